/*
 * Lets the user pick several devices from a paged list that can be searched and filtered, then
 * returns the picked set. The caller's current selection arrives as a parcelable list under
 * "device_choice_list", and this one list is the working selection. Item clicks add to it or
 * remove from it, reset clears it, each arriving page is marked from it, and confirm sends it back
 * with DEVICE_RESULT. A query combines the search text with areaId and branchCode, which arrive in
 * an EventBus event with code 1016. Every change of criteria sets page back to 1 and calls
 * onRequest, load-more moves to the next page, and vDataForResult either replaces or appends rows
 * depending on page.
 */
package com.solteno.view.choicePage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvDeviceMoreChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.DevicePageBean;
import com.solteno.bean.EventBusBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 多选产线
 */
public class DeviceMoreChoiceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    private GetDataPresenter pGetData;
    private RecyclerView mRecyclerView;
    private EditText mEditText_search;
    private Button mButton_reset, mButton_confirm;
    private ImageView mImageView_filter;
    private RelativeLayout mRelativeLayout_fragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * A fragment instance is created with the activity but is only added in initBaseView when the
     * container holds no fragment yet.
     */
    private DeviceFilterFragment choiceFragment;
    private RvDeviceMoreChoiceAdapter mAdapter;

    private ArrayList<DeviceBean> mDeviceChoiceItemList;
    private DeviceBean mDeviceItemBean;

    private View loadingView;
    private View notDataView;
    private View errorView;

    /**
     * The search text starts empty, while areaId and branchCode stay null until a filter event
     * sets them, and all three are passed to the query as they are.
     */
    private String queryName = "";
    private Integer areaId;
    private String branchCode;

    //当前请求
    private int page, limit;

    /**
     * page starts at 1 and limit is 20 rows per request; limit also decides in vDataForResult
     * whether a page was the last one.
     */
    public DeviceMoreChoiceActivity() {
        pGetData = new GetDataPresenter(this);
        choiceFragment = new DeviceFilterFragment();
        page = 1;
        limit = 20;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_more_choice);

        //设置Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择产线");
        setSupportActionBar(toolbar);

        mEditText_search = findViewById(R.id.et_search);
        mRecyclerView = findViewById(R.id.rv);
        mButton_reset = findViewById(R.id.btn_reset);
        mButton_confirm = findViewById(R.id.btn_confirm);
        mImageView_filter = findViewById(R.id.iv_filter);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);

        //设置监听器
        mImageView_filter.setOnClickListener(this);
        mButton_reset.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        // The caller is expected to supply this list, because clicks, reset and the per-page
        // marking all read or change it directly.
        mDeviceChoiceItemList = getIntent().getParcelableArrayListExtra("device_choice_list");

        //初始化筛选方案
        initChoice();

        //初始化界面
        initBaseView();

        //初始化列表及Adapter
        initAdapter();

        //首次初始化
        onRequest();

        //初始化上拉加载
        initLoadMore();
    }

    private void initChoice() {
        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change, including the setText done by reset, stores the trimmed text
                // and restarts from page 1, so the list follows each keystroke.
                queryName = s.toString().trim();
                //重置单页请求数量
                page = 1;
                //发送请求数据
                onRequest();
            }
        });
    }

    private void initBaseView() {
        // Registering lets onReceiveEvent get the filter result that updates areaId and
        // branchCode.
        EventBusUtil.register(this);

        //初始化Fragment
        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();
        // After the activity is recreated the restored fragment is kept, and the fresh instance
        // from the constructor is not added on top of it.
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) mFragmentTransaction.add(R.id.rl_fragment, choiceFragment);
        mFragmentTransaction.commit();
        //设置Fragment隐藏
        mRelativeLayout_fragment.setVisibility(View.GONE);

        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // A retry from the error view always restarts from page 1.
        errorView.setOnClickListener(v -> {
            page = 1;
            onRequest();
        });
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        //初始化Adapter
        mAdapter = new RvDeviceMoreChoiceAdapter(R.layout.item_rv_device_more_choice, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        // A click toggles the row's choice flag and keeps the selection list in step with it.
        // Selecting appends a new entry for the row, and deselecting removes the entries whose did
        // matches the row's did.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!mAdapter.getData().get(position).isChoice()) {
                mAdapter.getData().get(position).setChoice(true);

                //刷新Adapter数据
                mAdapter.notifyDataSetChanged();

                // The stored entry is a new DeviceBean that copies only did, device name and
                // isCompletion, so the returned list holds these copies rather than the adapter's
                // row objects.
                mDeviceItemBean = new DeviceBean();
                mDeviceItemBean.setDid(mAdapter.getData().get(position).getDid());
                mDeviceItemBean.setDeviceName(mAdapter.getData().get(position).getDeviceName());
                mDeviceItemBean.setIsCompletion(mAdapter.getData().get(position).getIsCompletion());
                mDeviceChoiceItemList.add(mDeviceItemBean);
            } else {
                mAdapter.getData().get(position).setChoice(false);

                //刷新Adapter数据
                mAdapter.notifyDataSetChanged();

                for (int i = 0; i < mDeviceChoiceItemList.size(); i++) {
                    if (mAdapter.getData().get(position).getDid() == mDeviceChoiceItemList.get(i).getDid()) {
                        mDeviceChoiceItemList.remove(i);
                    }
                }
            }
        });
    }

    /**
     * The loading view goes in as the empty view before each request and stays there until the
     * response replaces the list.
     */
    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passDeviceQueryForList(page, limit, queryName, areaId, branchCode);
    }

    @Override
    public void vDataForResult(String string, String url) {
        Gson mGson = new GsonBuilder().create();
        DevicePageBean bean = mGson.fromJson(string, DevicePageBean.class);
        List<DeviceBean> dataList = bean.getList();

        // Rows from the server are first unmarked and then marked again if their did appears in
        // the selection list. For example, if the caller passed a list containing did 7, the row
        // with did 7 comes back checked on whatever page it appears.
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setChoice(false);
            for (int j = 0; j < mDeviceChoiceItemList.size(); j++) {
                if (dataList.get(i).getDid() == mDeviceChoiceItemList.get(j).getDid()) {
                    dataList.get(i).setChoice(true);
                }
            }
        }

        //获得返回值长度
        int dataSize = dataList.size();

        //第一次请求
        if (page == 1) {
            //判断返回值是否为空值
            if (dataSize == 0) {
                mAdapter.setList(null);
                mAdapter.setEmptyView(notDataView);
            } else {
                mAdapter.setList(dataList);
            }
        } else {
            mAdapter.addData(dataList);
        }

        // A page shorter than limit is treated as the last one. With limit 20, a page of 13 rows
        // ends load-more, while a full page of 20 completes it so the next scroll asks for the
        // following page.
        if (dataSize < limit) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showProgress(String url) {

    }

    @Override
    public void hideProgress() {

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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_filter:
                // The filter icon swaps between the filter panel and the list, and only one of
                // them is visible at a time.
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_reset:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("注意").setMessage("是否重置选择？").setPositiveButton("确定", (dialog, which) -> {
                    // Reset empties the selection and the search text but keeps areaId and
                    // branchCode. The setText call also fires the TextWatcher, which itself sets
                    // page to 1 and calls onRequest.
                    mDeviceChoiceItemList.clear();

                    //重置查询条件
                    queryName = "";
                    mEditText_search.setText(queryName);
                    //重置单页请求数量
                    page = 1;
                    //发送请求数据
                    onRequest();
                }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                builder.create();
                builder.show();
                break;
            case R.id.btn_confirm:
                //发送结果及finish
                Intent intent = new Intent();
                // The whole working list is returned, so it includes entries the caller passed in
                // unless they were deselected or reset.
                intent.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceItemList);
                setResult(ResultCodeKey.DEVICE_RESULT, intent);
                finish();
                break;
        }
    }

    private void initLoadMore() {
        // page is raised before the request, and showErrorToast lowers it again if that page
        // fails.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //页码自增
                page += 1;
                //发送请求加载
                onRequest();
            }
        });
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        // Only events with code 1016 carry a map whose "areaId" and "branchCode" values become the
        // new filter. The icon shows the filtered state when either value is non-null.
        if (mEventBusBean.getCode() == 1016) {
            HashMap<String, Object> bean = (HashMap<String, Object>) mEventBusBean.getData();
            areaId = (Integer) bean.get("areaId");
            branchCode = (String) bean.get("branchCode");
            if (areaId == null && branchCode == null) {
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }
        }
        //设置Fragment隐藏
        mRelativeLayout_fragment.setVisibility(View.GONE);
        // Every event received here, whatever its code, hides the filter panel, clears the list
        // and reloads from page 1.
        mRecyclerView.setVisibility(View.VISIBLE);

        mAdapter.setList(null);
        //重置单页请求数量
        page = 1;
        //发送请求数据
        onRequest();
    }

    @Override
    public void showErrorToast(String msg, String url) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // A failed later page rolls the page back and fails the load-more footer. Otherwise the
        // error view shows, and tapping it reloads from page 1.
        if (page > 1) {
            page -= 1;
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            mAdapter.setEmptyView(errorView);
        }
    }

}
