/*
 * Lets the user tick any number of regions and hand the ticked set back to the caller. The caller
 * passes the current choices as a parcelable list, and that same list is edited in place as rows
 * are tapped and returned by the confirm button. onRequest shows a loading empty view and asks the
 * presenter for all regions. vDataForResult ticks rows whose id is already in the list, and
 * showErrorToast swaps in a retry view. Reset empties the list and reloads, which leaves every row
 * unticked.
 */
package com.solteno.view.choicePage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvRegionMoreChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.RegionBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RegionMoreChoiceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    private RecyclerView mRecyclerView;
    private Button mButton_reset;
    private Button mButton_confirm;
    private View loadingView;
    private View notDataView;
    private View errorView;
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private RvRegionMoreChoiceAdapter mAdapter;
    /**
     * Bean made for the most recently ticked row; only its id and area are set.
     */
    private RegionBean mRegionItemBean;
    /**
     * Chosen regions, read from the intent and returned on confirm. The caller must supply this
     * extra, since the list is read and added to as is.
     */
    private ArrayList<RegionBean> mRegionChoiceItemList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_more_choice);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择区域");
        setSupportActionBar(toolbar);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv);
        mButton_reset = (Button) findViewById(R.id.btn_reset);
        mButton_confirm = (Button) findViewById(R.id.btn_confirm);
        mButton_reset.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        Intent intent = getIntent();
        mRegionChoiceItemList = intent.getParcelableArrayListExtra("region_choice_list");

        initBaseView();
        initAdapter();
        onRequest();

    }

    //设置询无数据\出错时的视图
    private void initBaseView() {
        // The three state views are inflated against the list's parent without being attached, so
        // the adapter can show one at a time as its empty view. A tap on the error view retries.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> onRequest());
    }

    //加载Adapter视图
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvRegionMoreChoiceAdapter(R.layout.item_rv_region_more_choice, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passRegionForList();
    }


    /**
     * Each row's choice flag is first cleared, then set when any chosen entry has an equal id, so
     * every loaded row needs a non-null id. With chosen [A] and loaded [A, B, C], only A starts
     * ticked.
     */
    @Override
    public void vDataForResult(String jsonStr, String type) {
        Type listType = new TypeToken<List<RegionBean>>() {}.getType();
        Gson gson = new GsonBuilder().create();
        List<RegionBean> mList = gson.fromJson(jsonStr, listType);

        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setChoice(false);

            for (int t = 0; t < mRegionChoiceItemList.size(); t++) {

                if (mList.get(i).getId().equals(mRegionChoiceItemList.get(t).getId())) {
                    mList.get(i).setChoice(true);
                }

            }

        }


        // An empty response shows the no-data view and leaves the adapter with no rows.
        if (mList.isEmpty()) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(mList);
        }

        // Tapping toggles the row. Ticking adds a new bean with the row's id and area to the
        // chosen list, and unticking removes chosen entries with that id. Starting from [A],
        // tapping B then A leaves [B]. The listener is set again on every response.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (!mAdapter.getData().get(position).isChoice()) {
                mAdapter.getData().get(position).setChoice(true);
                mAdapter.notifyDataSetChanged();

                mRegionItemBean = new RegionBean();
                mRegionItemBean.setId(mAdapter.getData().get(position).getId());
                mRegionItemBean.setArea(mAdapter.getData().get(position).getArea());

                mRegionChoiceItemList.add(mRegionItemBean);
            } else {
                mAdapter.getData().get(position).setChoice(false);
                mAdapter.notifyDataSetChanged();
                for (int i = 0; i < mRegionChoiceItemList.size(); i++) {
                    if (mAdapter.getData().get(position).getId().equals(mRegionChoiceItemList.get(i).getId())) {
                        mRegionChoiceItemList.remove(i);
                    }
                }

            }
        });
    }

    @Override
    public void showErrorToast(String errorMsg, String type) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Confirm returns the chosen list under REGION_RESULT and closes the page. Reset asks first
     * and only clears and reloads when the positive button is pressed.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_confirm) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("region_choice_list", mRegionChoiceItemList);
            setResult(ResultCodeKey.REGION_RESULT, intent);
            finish();
        } else if (id == R.id.btn_reset) {
            final AlertDialog.Builder notice = new AlertDialog.Builder(this);
            notice.setTitle("注意").setMessage("是否重置选择？")
                    .setPositiveButton("确定", (dialog, i) -> {
                        // The list is cleared before reloading, so vDataForResult finds no matches
                        // and unticks every row.
                        mRegionChoiceItemList.clear();

                        onRequest();
                    })
                    .setNegativeButton("取消", (dialog, i) -> dialog.dismiss());
            notice.create();
            notice.show();
        }
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }
}
