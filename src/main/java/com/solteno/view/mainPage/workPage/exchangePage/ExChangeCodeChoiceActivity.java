/*
 * Lets the user pick one ExchangeCodeBean from a list and returns it to the calling screen.
 * onCreate sets the toolbar, builds the empty-state views and the adapter, then requests the list
 * once through GetDataPresenter. vDataForResult fills the rows, and tapping a row sets a result
 * with that row's id and incident number and closes the screen. A failed load shows a toast and
 * the error view, and tapping that view requests again.
 */
package com.solteno.view.mainPage.workPage.exchangePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvExchangeCodeAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ExchangeCodeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择安全事故
 */
public class ExChangeCodeChoiceActivity extends BaseActivity implements IBaseDataView{

    private RecyclerView mRecyclerView;
    private RvExchangeCodeAdapter mAdapter;

    //空布局
    private View loadingView;//加载时的view
    private View errorView;//加载错误view
    private View notDataView;//无数据view


    /**
     * Takes this activity as its IBaseDataView, whose callbacks below take the list JSON or an
     * error.
     */
    private GetDataPresenter pGetData=new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ex_change_code_choice);

        Toolbar toolbar1= findViewById(R.id.toolbar);

        toolbar1.setTitle("选择安全事故");

        setSupportActionBar(toolbar1);

        mRecyclerView=findViewById(R.id.rv);

        initBaseView();

        initAdapter();

        // Requested after initAdapter, since onRequest needs mAdapter and the loading view.
        onRequest();
    }


    /**
     * 初始化布局view
     */
    private void initBaseView(){
        //初始化布局
        loadingView=getLayoutInflater().inflate(R.layout.item_rv_loading,(ViewGroup) mRecyclerView.getParent(),false);
        notDataView=getLayoutInflater().inflate(R.layout.item_rv_nodata,(ViewGroup) mRecyclerView.getParent(),false);
        // Inflated with the RecyclerView's parent only for layout params; the adapter shows them
        // as its empty view.
        errorView=getLayoutInflater().inflate(R.layout.item_rv_error,(ViewGroup) mRecyclerView.getParent(),false);
        //Click点击事件，重新加载数据
        errorView.setOnClickListener((view)-> {
                onRequest();
        });
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter(){
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter=new RvExchangeCodeAdapter(R.layout.item_rv_exchange_code,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }


    public void onRequest(){
        // The loading view shows until a reply sets rows or another empty view.
        mAdapter.setEmptyView(loadingView);

            pGetData.passExchangeCodeForList();

    }

//   =========================回数=========================

    @Override
    public void vDataForResult(String json,String where) {
        GsonBuilder gsonBuilder=new GsonBuilder();
        Gson gson=gsonBuilder.create();

        List<ExchangeCodeBean> userBeans=gson.fromJson(json,new TypeToken<List<ExchangeCodeBean>>(){}.getType());

        if (userBeans.isEmpty()){
            mAdapter.setEmptyView(notDataView);
            // With no codes, no click listener is set, so there is nothing to pick and the screen
            // stays open until the user goes back.
            mAdapter.setNewInstance(null);
        }
        else {
            mAdapter.setNewInstance(userBeans);
            // Registered only when rows exist; the position indexes the adapter's current data.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent=new Intent();
                intent.putExtra("codeId", mAdapter.getData().get(position).getId());
                intent.putExtra("codeNo", mAdapter.getData().get(position).getIncidentsNo());

                // The caller must check for EXCHANGE_CODE, not RESULT_OK. The extras are codeId
                // and codeNo.
                setResult(ResultCodeKey.EXCHANGE_CODE,intent);

                // Closing right after setResult hands the picked code back to the caller.
                finish();
            });
        }




    }

    @Override
    public void showErrorToast(String msg,String where) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
        // The loading view is replaced, so tapping the error view can retry.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    // 接收点击事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar's up button closes the screen without setting a result.
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
