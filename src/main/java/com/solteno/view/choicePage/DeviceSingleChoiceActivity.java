/*
 * Lets the user pick one device and hands its id and name back to the caller as an activity
 * result. Two modes share one list: mode 0 pages through a device query narrowed by the search
 * text and by the area and branch that the embedded filter fragment posts over the event bus. Mode
 * 1 loads everything at once, either through the person list request or, when a class id was
 * passed in, the devices of that class. Each change of search text, mode or filter resets to page
 * 1 and calls onRequest. vDataForResult renders only the reply that matches the current mode.
 */
package com.solteno.view.choicePage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvDeviceSingleChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ClassBean;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.DevicePageBean;
import com.solteno.bean.EventBusBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceSingleChoiceActivity extends BaseActivity implements View.OnClickListener,IBaseDataView {

    private EditText mEditText_search;
    private TextView mTextView_filter;
    private ImageView mImageView_filter;
    private RelativeLayout mRelativeLayout_fragment,mRelativeLayout;
    private RecyclerView mRecyclerView;
    private RvDeviceSingleChoiceAdapter mAdapter;

    /**
     * Search text, area and branch reach the request only in mode 0. Area and branch stay null
     * until the filter fragment posts event 1016.
     */
    private String queryName, branchCode;
    /**
     * filter picks the mode: 0 is the paged, filterable query and 1, the starting mode, is the
     * unpaged person or class list. A classId of 0 means no class was given.
     */
    private Integer areaId, classId, filter = 1;

    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private FragmentManager fragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private DeviceFilterFragment choiceFragment = new DeviceFilterFragment();

    private View loadingView, notDataView, errorView;
    /**
     * page is 1-based: it goes up on each load-more and back down when a load-more fails. limit is
     * the page size and is also how the last page is recognised.
     */
    private int page = 1, limit = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_single_choice);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.name_deviceChoice);
        setSupportActionBar(mToolbar);

        mRelativeLayout = findViewById(R.id.rl_search);
        mRecyclerView = findViewById(R.id.rv);
        mEditText_search = findViewById(R.id.et_search);
        mTextView_filter = findViewById(R.id.tv_filter);
        mImageView_filter = findViewById(R.id.iv_filter);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);

        mImageView_filter.setOnClickListener(this);
        mTextView_filter.setOnClickListener(this);

        // A missing extra gives 0, which onRequest treats as no class.
        classId = getIntent().getIntExtra("classId", 0);

        initChoice();

        initBaseView();

        initAdapter();

        onRequest();

        initLoadMore();
    }

    /**
     * 搜索设备
     */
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
                // Every edit restarts from page 1, so the new results replace the list instead of
                // being appended to it.
                queryName = s.toString().trim();
                page = 1;
                onRequest();
            }
        });
    }

    private void initBaseView() {
        EventBusUtil.register(this);

        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is added only when the container is empty, so a recreated activity whose
        // fragment manager restored the first copy does not get a second one.
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) mFragmentTransaction.add(R.id.rl_fragment, choiceFragment);
        mFragmentTransaction.commit();
        mRelativeLayout_fragment.setVisibility(View.GONE);

        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);

        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Retry always starts over at page 1, because the error view stands in for the whole list.
        errorView.setOnClickListener(view -> {
            page = 1;
            onRequest();
        });
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new RvDeviceSingleChoiceAdapter(R.layout.item_rv_device_single_choice, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        // The tapped row's did and name go back under DEVICE_RESULT with the keys deviceId and
        // deviceName, and the screen closes.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("deviceId", mAdapter.getData().get(position).getDid());
            intent.putExtra("deviceName", mAdapter.getData().get(position).getDeviceName());
            setResult(ResultCodeKey.DEVICE_RESULT, intent);
            finish();
        });
    }

    public void onRequest() {
        // The loading view is set before every request. vDataForResult or showErrorToast later
        // swaps it for the no-data view or the error view.
        mAdapter.setEmptyView(loadingView);
        // The filter icon is offered only in mode 0, the one mode whose request carries area and
        // branch.
        if (filter == 0) {
            mImageView_filter.setVisibility(View.VISIBLE);
            pGetData.passDeviceQueryForList(page, limit, queryName, areaId, branchCode);
        } else {
            mImageView_filter.setVisibility(View.GONE);
            // Without a class id, mode 1 uses the person list request. With a class id, the search
            // bar and the mode toggle are hidden, because the class request takes neither search
            // text nor mode.
            if (classId == 0)
                pGetData.passDevicePersonForList();
            else {
                mRelativeLayout.setVisibility(View.GONE);
                mTextView_filter.setVisibility(View.GONE);
                pGetData.passClassForData(classId);
            }
        }
    }

    @Override
    public void vDataForResult(String result, String msg) {
        // A reply to the other mode's request was sent before the mode toggle was tapped.
        if ((filter == 0) != "selectDeviceListByCompanyId".equals(msg))
            return;
        if (filter == 0) {
            List<DeviceBean> list = new GsonBuilder().create().fromJson(result, DevicePageBean.class).getList();
            // index is the number of rows in this page. Page 1 replaces the list, and an empty
            // first page shows the no-data view; later pages are appended.
            int index = list.size();
            if (page == 1) {
                if (index == 0) {
                    mAdapter.setList(null);
                    mAdapter.setEmptyView(notDataView);
                } else
                    mAdapter.setList(list);
            } else {
                mAdapter.addData(list);
            }

            // A short page means there is no more data. With limit 20, a page of 20 rows leaves
            // load-more open for the next page, while a page of 7 or 0 rows ends it.
            if (index < limit)
                mAdapter.getLoadMoreModule().loadMoreEnd();
            else
                mAdapter.getLoadMoreModule().loadMoreComplete();

        } else {
            // Mode 1 replies are not paged, so load-more is ended as soon as the rows are shown.
            if (classId == 0) {
                ArrayList<DeviceBean> list = new GsonBuilder().create().fromJson(result, new TypeToken<List<DeviceBean>>() {
                }.getType());
                if (list.size() == 0) {
                    mAdapter.setEmptyView(notDataView);
                    mAdapter.setList(null);
                } else {
                    mAdapter.setList(list);
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                ClassBean classBean = new GsonBuilder().create().fromJson(result, ClassBean.class);
                if (classBean.getDeviceList().isEmpty()) {
                    mAdapter.setEmptyView(notDataView);
                    mAdapter.setList(null);
                } else {
                    ArrayList<DeviceBean> mDeviceItemList = new ArrayList<>();
                    for (int i = 0; i < classBean.getDeviceList().size(); i++) {
                        DeviceBean itemBean = new DeviceBean();
                        // Class entries carry the device id as relevanceId. It is copied into did
                        // so the click handler can return it like any other row.
                        itemBean.setDid(classBean.getDeviceList().get(i).getRelevanceId());
                        itemBean.setDeviceName(classBean.getDeviceList().get(i).getDeviceName());
                        mDeviceItemList.add(itemBean);
                    }
                    mAdapter.setList(mDeviceItemList);
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }
    }

    @Override

    public void showErrorToast(String message, String msg) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // A failed load-more steps page back so the next scroll retries the same page: a failure
        // on page 3 leaves page at 2, and the next load-more asks for page 3 again. A failed first
        // page keeps page 1.
        if (page > 1) {
            page--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_filter:
                // The filter icon toggles between the filter panel and the list, so only one of
                // the two is visible at a time.
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_filter:
                // Tapping the text switches between the two modes, swaps its label and reloads
                // from page 1 in the new mode.
                if (filter == 0) {
                    filter = 1;
                    mTextView_filter.setText("全部");
                } else {
                    filter = 0;
                    mTextView_filter.setText("相关");
                }
                page = 1;
                onRequest();
                break;
        }
    }

    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request, so vDataForResult sees page > 1 and appends
                // the rows.
                page++;
                onRequest();
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onReceiveEvent(EventBusBean event) {
        super.onReceiveEvent(event);
        // Event 1016 carries a map holding areaId and branchCode from the filter fragment. The
        // icon uses the highlighted variant when either value is set and the plain one when both
        // are null.
        if (event.getCode() == 1016) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            areaId = (Integer) map.get("areaId");
            branchCode = (String) map.get("branchCode");
            if (areaId == null && branchCode == null) {
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }
        }
        // These steps run for every event this method receives, not only 1016. The panel closes,
        // the list is cleared and page 1 is requested with the current filters.
        mRelativeLayout_fragment.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.setList(null);
        page = 1;
        onRequest();
    }

}
