/*
 * Lets the user choose one goods item from a searchable, filterable list or by scanning a QR code.
 * The search box and filter events reset paging to page 1 and re-query the presenter for pages of
 * 40 with the current name and filter fields. The requesting and requestStale flags keep one
 * request in flight at a time: a change made while one is pending marks it stale, and when its
 * reply or error arrives, dropStaleResponse discards it and sends the newest query. A tapped row
 * returns its id and name with ResultCodeKey.GOODS; a scanned code returns only the id and only
 * when its company id matches the stored one.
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvGoodsAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.GoodsBean;
import com.solteno.bean.GoodsListBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.adminPage.goodsPage.GoodsChoiceFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 物资单选页面
 */

public class GoodsSingleChoiceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    private RecyclerView mRecyclerView;
    private RvGoodsAdapter mAdapter;
    private View loadingView;
    private View notDataView;
    private View errorView;
    private ImageView mImageView_scan;
    private ImageView mImageView_filter;
    private EditText mEditText_search;
    private RelativeLayout mRelativeLayout_fragment;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Created with the activity and added to the filter container only when the container does not
     * already hold a fragment.
     */
    private GoodsChoiceFragment mGoodsChoiceFragment = new GoodsChoiceFragment();
    private FragmentManager fragmentManager;

    /**
     * Next page to fetch; every new search or filter sets it back to 1, and each reply with
     * totalPage not 0 adds one.
     */
    private Integer page = 1;
    private Integer limit = 40;
    private String queryName;
    /**
     * Filter fields sent with every request; they stay null until a filter event sets them.
     */
    private Integer deviceId;
    private Integer deviceTypeId;
    private String goodsType;
    private Integer levelId;
    private Integer stockId;
    private Integer picId;
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * True from sending a request until its reply or error is handled.
     */
    private boolean requesting = false;
    /**
     * Set when onRequest is called while a request is pending. For example, typing "a" then "ab"
     * quickly: "a" is sent, "ab" only sets this flag, and when the "a" reply arrives it is
     * discarded and "ab" is sent.
     */
    private boolean requestStale = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_single_choice);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        toolbar.setTitle("请选择备件");
        setSupportActionBar(toolbar);

        mImageView_scan = findViewById(R.id.iv_scan);
        mImageView_filter = findViewById(R.id.iv_filter);
        mEditText_search = findViewById(R.id.et_search);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mRecyclerView = findViewById(R.id.rv);

        mImageView_scan.setOnClickListener(this);
        mImageView_filter.setOnClickListener(this);

        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initBaseView() {
        // Registers this activity with the event bus so that onReceiveEvent gets the filter
        // results.
        EventBusUtil.register(this);
        //筛选页面对象的创建
        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();
        // The null check avoids adding a second filter fragment when the fragment manager has
        // already restored one into the container.
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) mFragmentTransaction.add(R.id.rl_fragment, mGoodsChoiceFragment);
        mFragmentTransaction.commit();
        // The filter panel starts hidden so the list shows first.
        mRelativeLayout_fragment.setVisibility(View.GONE);

        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change restarts the query from page 1 with the trimmed text and an
                // emptied list, so results from two searches never mix. While a request is in
                // flight, its reply is dropped and the latest query is sent once it returns.
                queryName = s.toString().trim();
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
            }
        });

        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Retry resends the current page with the current query and filters.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new RvGoodsAdapter(R.layout.item_rv_goods, new ArrayList<>());
        // Load-more goes through onRequest, so it also waits for a pending request.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest() {
        // The loading view is set before the in-flight check, so it shows even when the request is
        // only deferred.
        mAdapter.setEmptyView(loadingView);
        if (requesting) {
            requestStale = true;
            return;
        }
        requesting = true;
        // Null query or filter fields are passed as they are.
        pGetData.passGoodsForList(page, limit, queryName, deviceId, deviceTypeId, goodsType, levelId, stockId, picId);
    }

    /**
     * Called first in both reply callbacks: it always clears the in-flight flag, and when a newer
     * query is waiting it sends that query and returns true so the caller ignores the reply it was
     * handling.
     */
    private boolean dropStaleResponse() {
        requesting = false;
        if (requestStale) {
            requestStale = false;
            onRequest();
            return true;
        }
        return false;
    }

    @Override
    public void vDataForResult(String json, String pageNumContent) {
        if (dropStaleResponse()) {
            return;
        }
        Gson gson = new GsonBuilder().create();
        GoodsListBean mListBean = gson.fromJson(json, new TypeToken<GoodsListBean>(){}.getType());
        Integer totalPage = mListBean.getTotalPage();

        // A totalPage of 0 means nothing matches, so the list is cleared and the no-data view
        // shown.
        if(totalPage == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            // The page advances before the empty check; an empty page ends load-more.
            page++;

            if (mListBean.getList().isEmpty()) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.addData(mListBean.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }

        // Reinstalled after each reply; the tapped row's id and name are returned and the page
        // closes.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("goodsId", mAdapter.getData().get(i).getId());
            intent.putExtra("goodsName", mAdapter.getData().get(i).getSparePartName());
            setResult(ResultCodeKey.GOODS, intent);
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_scan: {
                Intent intent = new Intent();
                // The scan result is matched in onActivityResult by its result code only, not by
                // this request code 0.
                intent.setClass(this, QRScanActivity.class);
                startActivityForResult(intent, 0);
            }
            break;

            case R.id.iv_filter: {
                //切换筛选页面与列表的显示
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }
            break;

            default:

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as the scanner being cancelled, leaves the page open with no
        // message.
        if(resultCode == ResultCodeKey.SCAN_RESULT) {
            String goodsGson = data.getStringExtra("result");
            Gson gson = new Gson();
            GoodsBean goodsBean = null;
            try {
                goodsBean = gson.fromJson(goodsGson, GoodsBean.class);
            } catch (JsonSyntaxException e) {
                // Text that is not goods JSON is treated as a wrong code below.
            }
            // The company id is read from preferences with 0 as the default; a scanned item is
            // accepted only when its company id equals this value.
            Integer companyId = SpUtil.getSP("cid", 0);

            if (goodsBean != null && goodsBean.getCompanyId().equals(companyId)) {
                Intent intent = new Intent();
                intent.putExtra("goodsId", goodsBean.getId());
                // A scan returns only goodsId, while a tapped row also returns goodsName.
                setResult(ResultCodeKey.GOODS, intent);
                finish();
            } else {
                Toast.makeText(this, "请扫描正确的二维码", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        // Event 1016 carries the filter map; any key may be missing, which leaves that field null
        // and drops it from the query.
        if (mEventBusBean.getCode() == 1016) {
            HashMap<String, Object> map = (HashMap<String, Object>) mEventBusBean.getData();
            deviceId = (Integer) map.get("deviceId");
            deviceTypeId = (Integer) map.get("deviceTypeId");
            goodsType = (String) map.get("goodsType");
            levelId = (Integer) map.get("levelId");
            stockId = (Integer) map.get("stockId");
            picId = (Integer) map.get("picId");
            // The filter icon shows the chosen state when at least one filter field is set.
            if (deviceId == null && deviceTypeId == null && goodsType == null &&
                    levelId == null && stockId == null && picId == null) {
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }
            // Applying filters closes the panel and shows the list again before the new query
            // starts from page 1.
            mRelativeLayout_fragment.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            page = 1;
            mAdapter.setNewInstance(null);
            onRequest();
        }
    }

    @Override
    public void showErrorToast(String error, String pageNumContent) {
        if (dropStaleResponse()) {
            return;
        }
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // Page still being 1 means the first page failed, so the error view replaces the list;
        // later pages show load-more's retry state.
        if (page == 1) {
            mAdapter.setEmptyView(errorView);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showProgress(String loadContent) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the page without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
