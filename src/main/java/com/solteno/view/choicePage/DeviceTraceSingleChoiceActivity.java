/*
 * Lists the devices returned by the presenter's trace-device request and, on a tap, opens
 * TraceDeviceActivity for that device in place of this screen. onCreate hides the search box and
 * filter controls, attaches the search watcher, registers with EventBusUtil, builds the
 * placeholders and the adapter, and then requests page 1. Every request goes out through onRequest
 * with page and limit, and the presenter answers through vDataForResult or showErrorToast. page,
 * queryName and filter are shared state: the search watcher, the filter click and the retry change
 * them before they call onRequest again.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvDeviceTraceSingleChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.TraceDeviceBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.tracePage.TraceDeviceActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

//选择设备——单选
public class DeviceTraceSingleChoiceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private RecyclerView mRecyclerView;
    private RvDeviceTraceSingleChoiceAdapter mAdapter;
    private View loadingView, notDataView, errorView;
    private RelativeLayout mRelativeLayout;
    private ImageView mImageView_filter;
    private EditText mEditText_search;
    private TextView mTextView_filter;
    private String queryName;//搜索名称
    /**
     * The filter label's click handler toggles this between 1 and 0; it starts at 1.
     */
    private Integer filter = 1;//查询设备(1:全部设备、0:关联设备)

    /**
     * This 1-based page number is sent with every request, and it goes back to 1 whenever the
     * query, the filter or a retry restarts the list.
     */
    private int page = 1;//开始页
    /**
     * With 1000 rows per page, page 1 covers rows 1–1000 and page 2 covers rows 1001–2000.
     */
    private int limit = 1000;//页面取值1000条

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_single_choice);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.name_deviceChoice);
        setSupportActionBar(toolbar);

        mRelativeLayout = findViewById(R.id.rl_search);
        mRecyclerView = findViewById(R.id.rv);
        mEditText_search = findViewById(R.id.et_search);
        mTextView_filter = findViewById(R.id.tv_filter);
        mImageView_filter = findViewById(R.id.iv_filter);

        // The search and filter controls start hidden, so their listeners only act if these views
        // are shown again.
        mEditText_search.setVisibility(View.GONE);
        mTextView_filter.setVisibility(View.GONE);
        mImageView_filter.setVisibility(View.GONE);

        //监听器
        initChoice();
        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initChoice() {
        //        编辑框输入监听
        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // On every edit the trimmed text is stored, the page goes back to 1 and a new
                // request is fired.
                queryName = s.toString().trim();
                page = 1;
                onRequest();
            }
        });
    }

    private void initBaseView() {
        //注册事件
        EventBusUtil.register(this);
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // A retry starts from page 1 rather than from the page that failed.
        errorView.setOnClickListener(v -> {
            page = 1;
            onRequest();
        });
    }

    private void initAdapter() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new RvDeviceTraceSingleChoiceAdapter(R.layout.item_rv_device_single_choice, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent mIntent = new Intent();
            // The device id and name of the tapped row go to TraceDeviceActivity as extras.
            mIntent.putExtra("deviceId", mAdapter.getData().get(position).getDeviceId());
            mIntent.putExtra("deviceName", mAdapter.getData().get(position).getDeviceName());
            mIntent.setClass(DeviceTraceSingleChoiceActivity.this, TraceDeviceActivity.class);
            startActivity(mIntent);
            // finish removes the picker, so going back from TraceDeviceActivity skips it.
            finish();
        });
    }


    public void onRequest() {
        // The loading placeholder covers the list until a response or an error arrives.
        mAdapter.setEmptyView(loadingView);
        pGetData.passTraceDeviceConfigForList(page, limit);
    }

    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more event asks for the next page; for example, after page 1 the next
                // request sends page 2 with limit 1000.
                page++;
                onRequest();
            }
        });
    }

    @Override
    public void showProgress(String s) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void vDataForResult(String result, String s) {
        // result is parsed as a JSON array of TraceDeviceBean.
        Type type = new TypeToken<List<TraceDeviceBean>>() {
        }.getType();
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        List<TraceDeviceBean> mList = gson.fromJson(result, type);

        // The no-data placeholder is set before setList so that it shows if the parsed list is
        // empty; a non-empty list replaces all current rows.
        mAdapter.setEmptyView(notDataView);
        mAdapter.setList(mList);
    }

    @Override
    public void showErrorToast(String result, String s) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        // The error placeholder can be tapped, and it retries from page 1.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_filter://过滤设备——关联设备、全部设备
                // The filter flips between 1 (label 全部) and 0 (label 相关); for example, one tap
                // from the starting value 1 gives 0 and the label 相关.
                if (filter == 0) {
                    filter = 1;
                    mTextView_filter.setText("全部");
                } else {
                    filter = 0;
                    mTextView_filter.setText("相关");
                }
                // A filter change restarts at page 1 and sends a new request.
                page = 1;
                onRequest();
                break;
            default:
                break;
        }
    }
}
