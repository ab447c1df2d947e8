/*
 * Lets the user pick one quality wall from a server list and hands it back to the calling screen.
 * onCreate reads the isUser flag, fixes the status codes to query, builds the views and sends the
 * first request through GetDataPresenter. The presenter answers through vDataForResult or
 * showErrorToast, which swap the adapter's data or its placeholder view. A filter fragment, opened
 * from the filter icon, posts its choices over the event bus. onReceiveEvent stores those choices
 * and requests again, as does every edit of the search text.
 */
package com.solteno.view.choicePage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvQualityWallAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.QualityWallBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallRecordPage.QualityWallRecordChoiceFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class QualityWallSingleChoiceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private ImageView mImageView_filter;
    private EditText mEditText_search;
    private RelativeLayout mRelativeLayout_search;
    private RelativeLayout mRelativeLayout_fragment;
    private RecyclerView mRecyclerView;
    private RvQualityWallAdapter mAdapter;
    private View loadingView, notDataView, errorView;
    private QualityWallRecordChoiceFragment mQualityWallRecordChoiceFragment;
    /**
     * Sent with every request and filled only once in onCreate: 3 to 5 for ordinary users, 3 to 8
     * for everyone else.
     */
    private List<Integer> mStatusList = new ArrayList<>();//事件状态
    private String queryName;
    /**
     * Holds at most one id, because onReceiveEvent clears it and then adds personId only when
     * personId is set.
     */
    private ArrayList<Integer> mPersonIdList = new ArrayList<>();//上报人id
    private Integer personId;//上报人id，用来接收回调
    private ArrayList<Integer> mStateIdList = new ArrayList<>();//事件性质
    private Date mDateBegin, mDateFinish;//到达时间、完成时间
    private boolean isUser;//是否为普通用户

    // Get data instance
    private GetDataPresenter pGetData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_wall_single_choice);

        //实例化
        mQualityWallRecordChoiceFragment = new QualityWallRecordChoiceFragment();
        // Passing this activity lets the presenter report back through the IBaseDataView callbacks
        // implemented below.
        pGetData = new GetDataPresenter(this);

        //初始化控件
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择质量门");
        setSupportActionBar(toolbar);
        mImageView_filter = findViewById(R.id.iv_filter);
        mEditText_search = findViewById(R.id.et_search);
        mRelativeLayout_search = findViewById(R.id.rl_search);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mRecyclerView = findViewById(R.id.rv);
        mImageView_filter.setOnClickListener(this);

        //设置状态
        Intent intent = getIntent();
        isUser = intent.getBooleanExtra("isUser", false);
        // Ordinary users get fewer statuses and no search bar, since their request path sends
        // neither search text nor filters.
        if (isUser) {
            mStatusList.add(3);
            mStatusList.add(4);
            mStatusList.add(5);
            mRelativeLayout_search.setVisibility(View.GONE);
        } else {
            mStatusList.add(3);
            mStatusList.add(4);
            mStatusList.add(5);
            mStatusList.add(6);
            mStatusList.add(7);
            mStatusList.add(8);
        }

        //初始化
        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initBaseView() {
        // Registering lets onReceiveEvent receive the filter results posted by the filter
        // fragment.
        EventBusUtil.register(this);
        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a new request, so typing three characters sends three requests;
                // trimming keeps leading and trailing spaces out of the query.
                queryName = s.toString().trim();
                onRequest();
            }
        });

        //添加筛选fragment
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        // The fragment is added only when the container is empty, so a fragment the manager has
        // already restored is not added a second time.
        if (mFragmentManager.findFragmentById(R.id.rl_fragment) == null) mFragmentTransaction.add(R.id.rl_fragment, mQualityWallRecordChoiceFragment);
        mFragmentTransaction.commit();
        // The filter panel starts hidden; onClick and onKeyDown switch between it and the list.
        mRelativeLayout_fragment.setVisibility(View.GONE);

        //初始化占位图
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder repeats the last request with the current filters.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        //设置适配器
        mAdapter = new RvQualityWallAdapter(R.layout.item_rv_quality_wall, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Shows the loading placeholder first, so it stays visible until the presenter replies with
     * data or an error.
     */
    private void onRequest() {
        mAdapter.setEmptyView(loadingView);
        if (isUser) {
            pGetData.passQualityWallUserForList(mStatusList);
        } else {
            // The non-user path carries the search text and every filter field; any of them may
            // still be null or empty when no filter is set.
            pGetData.passQualityWallForList(mStatusList, queryName, mPersonIdList, mStateIdList, mDateBegin, mDateFinish,
                    null);
        }
    }

    @Override
    public void vDataForResult(String result, String type) {
        Gson gson = new GsonBuilder().create();
        // Parses the reply as a JSON array of QualityWallBean.
        List<QualityWallBean> mList = gson.fromJson(result, new TypeToken<List<QualityWallBean>>() {}.getType());
        // An empty result swaps in the no-data placeholder and clears the data so that placeholder
        // is what shows.
        if (mList.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(mList);
        }
        // The listener reads from the adapter's current data, so a tap always maps to the latest
        // list. It returns id, name, device id and device name with result code QUALITY_WALL, then
        // closes.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("qualityWallId", mAdapter.getData().get(position).getId());
            intent.putExtra("qualityWallName", mAdapter.getData().get(position).getQualityWallName());
            intent.putExtra("deviceId", mAdapter.getData().get(position).getDeviceId());
            intent.putExtra("deviceName", mAdapter.getData().get(position).getDeviceName());
            setResult(ResultCodeKey.QUALITY_WALL, intent);
            finish();
        });
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onClick(View v) {
        // The filter panel and the list are never shown together; each tap on the icon swaps which
        // one is visible.
        if (v.getId() == R.id.iv_filter) {
            if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean eventBusBean) {
        super.onReceiveEvent(eventBusBean);
        //接收上报人信息
        if (eventBusBean.getCode() == 1016) {
            HashMap<String, Object> map = (HashMap<String, Object>) eventBusBean.getData();
            // These casts assume each key holds the stated type. An absent key gives null, and an absent
            // state list throws when it is copied.
            personId = (Integer) map.get("personId");
            mStateIdList = new ArrayList<>((ArrayList<Integer>) map.get("mStateIdList"));
            mDateBegin = (Date) map.get("timeBegin");
            mDateFinish = (Date) map.get("timeFinish");
            // Cleared and refilled, so a filter event without a person also removes the person
            // sent before.
            mPersonIdList.clear();
            if (personId != null) {
                mPersonIdList.add(personId);
            }

            //判断图标变化
            if (personId == null && mDateBegin == null && mDateFinish == null
                    && mStateIdList.isEmpty()) {
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }
        }
        // Any received event closes the panel, empties the list and requests again with the stored
        // filters.
        mRelativeLayout_fragment.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.setNewInstance(null);
        onRequest();
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Shows the error placeholder, which retries when tapped.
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
     * 手势返回数据
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open filter panel, and only a second back finishes; returning true
        // stops the default back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (mRelativeLayout_fragment.getVisibility() == View.VISIBLE) {
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
