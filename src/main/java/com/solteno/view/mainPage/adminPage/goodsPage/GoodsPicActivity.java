/*
 * Shows the images of one spare-part item in a four-column grid and opens a full preview when one
 * is tapped. onCreate runs in a fixed order: initView finds the views and reads goodsId,
 * initBaseView inflates the empty-result view against the RecyclerView's parent, initAdapter
 * installs an empty adapter, and onRequest asks GetDataPresenter for the item. The JSON reply is
 * parsed by Gson into a GoodsBean; an empty image list shows the empty view, otherwise the list
 * fills the grid and taps open PreviewActivity with the image URL.
 */
package com.solteno.view.mainPage.adminPage.goodsPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvPhotoGoodsAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.GoodsBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;

import java.util.ArrayList;

public class GoodsPicActivity extends BaseActivity implements IBaseDataView {


    private ProgressDialog mProgressDialog;

    private Toolbar mToolbar;

    private RecyclerView mRecyclerView;
    private RvPhotoGoodsAdapter mAdapter;
    private View notDataView;

    /**
     * Falls back to 0 when the launching intent has no "goodsId" extra, and that 0 is then
     * requested as is.
     */
    private Integer goodsId;

    private GoodsBean mGoodsBean;
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_pic);
        initView();
        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("备件图片");
        setSupportActionBar(mToolbar);

        mRecyclerView = findViewById(R.id.rv);

        //progressDialog
        mProgressDialog = new ProgressDialog(this);
        // The back key cannot close the dialog, so only hideProgress dismisses it.
        mProgressDialog.setCancelable(false);

        Intent mIntent = getIntent();
        goodsId = mIntent.getIntExtra("goodsId", 0);
    }

    /**
     * 初始化result的空数据显示view
     */
    private void initBaseView(){
        // Needs mRecyclerView from initView; its parent supplies layout params, and false keeps
        // the view unattached until the adapter uses it as the empty view.
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
    }

    /**
     * 适配器初始化
     */
    private void initAdapter(){
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(layoutManager);
        // Starts with an empty list so the grid exists before the request returns.
        mAdapter = new RvPhotoGoodsAdapter(R.layout.item_rv_photo_url, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * 联网请求
     */
    public void onRequest(){
        pGetData.passGoodsForData(goodsId);
    }


    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        // Assumes the reply parses into a GoodsBean whose image list is not null, because isEmpty
        // is called on it next.
        mGoodsBean = gson.fromJson(jsonStr, GoodsBean.class);
        if (mGoodsBean.getImgList().isEmpty()) {
            mAdapter.setEmptyView(notDataView);
            // The empty view is set first and the data cleared, so the grid shows the no-data
            // layout rather than stale images.
            mAdapter.setNewInstance(null);
        }else {
            mAdapter.setNewInstance(mGoodsBean.getImgList());
            // The listener reads mGoodsBean at tap time, so a position always maps to the list
            // from the latest response.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent mIntent = new Intent();
                mIntent.putExtra("url", mGoodsBean.getImgList().get(position).getUrl());
                mIntent.setClass(GoodsPicActivity.this, PreviewActivity.class);
                startActivity(mIntent);
            });
        }
    }

    @Override
    public void showErrorToast(String error, String type) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String type) {
        mProgressDialog.setMessage(type);
        mProgressDialog.show();

    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
