/*
 * Shows a paged, searchable and filterable list of goods, and opens a detail screen for an item
 * that is tapped or scanned. Each reload resets page to 1, clears the adapter and calls onRequest;
 * a reload comes from a search text change, filter event 1016 or refresh event 1017. Load-more
 * calls onRequest with the current page. onRequest keeps at most one request in flight: a call
 * made during that time sets requestStale, and then the next reply or error is discarded and a
 * fresh request goes out with the current query. A successful reply appends rows and advances
 * page, while a failure shows either the error view or a load-more failure.
 */
package com.solteno.view.mainPage.adminPage.goodsPage;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvGoodsAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.GoodsBean;
import com.solteno.bean.GoodsListBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.QRScanActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.goodsPage.goodsAddPage.GoodsAddActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 备件: 备件管理
 */

public class GoodsActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private FloatingActionButton mFloatingActionButton;                                             //添加备件按钮
    private ImageView mImageView_scan;                                                              //扫一扫
    private ImageView mImageView_filter;                                                            //筛选
    private EditText mEditText_search;                                                              //搜索框
    private RecyclerView mRecyclerView;                                                             //列表
    /**
     * Totals taken from the reply's parameter block: an item count, and a value rounded to a whole
     * number.
     */
    private TextView mTextView_num;
    private TextView mTextView_money;

    /**
     * Added to rl_fragment once; that container stays hidden until the filter icon toggles it.
     */
    private GoodsChoiceFragment mGoodsChoiceFragment = new GoodsChoiceFragment();   //筛选界面
    //筛选出来的条件
    private Integer deviceId;
    private Integer deviceTypeId;
    private String goodsType;
    private Integer levelId;
    private Integer stockId;
    private Integer picId;
    //筛选的fragment
    private RelativeLayout mRelativeLayout_fragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction mFragmentTransaction;

    //列表展示
    private RvGoodsAdapter mAdapter;
    private View loadingView;
    private View notDataView;
    private View errorView;
    /**
     * The next page to request, starting at 1. It advances after every successful reply except an
     * empty first page. limit fixes the page size at 40.
     */
    private Integer page = 1;
    private Integer limit = 40;
    private String queryName;

    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * requesting is true from the moment a request is sent until a result handler runs.
     * requestStale records that onRequest was called during that window.
     */
    private boolean requesting = false;
    private boolean requestStale = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods);

        Toolbar mToolbar = findViewById(R.id.toolbar);      //Toolbar
        mToolbar.setTitle("备件管理");                        //Toolbar标题
        setSupportActionBar(mToolbar);

        mFloatingActionButton = findViewById(R.id.fab);
        mImageView_scan = findViewById(R.id.iv_scan);
        mImageView_filter = findViewById(R.id.iv_filter);
        mEditText_search = findViewById(R.id.et_search);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mRecyclerView = findViewById(R.id.rv);
        mTextView_num = findViewById(R.id.tv_num);
        mTextView_money = findViewById(R.id.tv_money);

        //点击事件
        mFloatingActionButton.setOnClickListener(this);
        mImageView_scan.setOnClickListener(this);
        mImageView_filter.setOnClickListener(this);

        //判断是否有添加权限
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_GOODS)){
            mFloatingActionButton.show();
        }


        initBaseView();
        initAdapter();
        onRequest();

    }

    /**
     * 初始化界面
     */
    private void initBaseView() {
        // Registers so that events arrive in onReceiveEvent.
        EventBusUtil.register(this);

        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();
        // The check keeps a second choice fragment from being added when the fragment manager
        // already holds one in the container.
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) mFragmentTransaction.add(R.id.rl_fragment, mGoodsChoiceFragment);
        mFragmentTransaction.commit();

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
                // Every keystroke triggers a reload. If a request is already pending, the
                // keystrokes typed meanwhile lead to only one extra request, sent with the latest
                // text.
                queryName = s.toString().trim();
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
            }
        });

        // The parent is passed without attaching, so the empty views get layout params matching
        // the list's container.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // A retry uses the current page, which is still 1 after a failed first load.
        errorView.setOnClickListener(view -> onRequest());
    }

    /**
     * 初始化 adapter
     */
    private void initAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // 设置 adapter
        mAdapter = new RvGoodsAdapter(R.layout.item_rv_goods, new ArrayList<>());
        // 加载更多
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 加载数据
     */
    public void onRequest() {
        // The loading view is set before the in-flight check, so a coalesced call still shows it
        // while the list is empty.
        mAdapter.setEmptyView(loadingView);
        // While a request is in flight, its reply is dropped and the latest query is sent once it
        // returns.
        if (requesting) {
            requestStale = true;
            return;
        }
        requesting = true;
        pGetData.passGoodsForList(page, limit, queryName, deviceId, deviceTypeId, goodsType, levelId, stockId, picId);
    }

    /**
     * Both result handlers call this first. Example: a request for query "a" is in flight and the
     * user types "ab", so onRequest sets requestStale. When the "a" reply arrives, this clears
     * requesting, sends the "ab" request and returns true, and the caller ignores the "a" reply.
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

    /**
     * 数据获取成功
     * @param jsonStr
     * @param type
     */
    @Override
    public void vDataForResult(String jsonStr, String type) {
        if (dropStaleResponse()) {
            return;
        }
        // 使用GsonBuilder解析json数据
        Gson gson = new GsonBuilder().create();
        // 解析数据
        GoodsListBean bean = gson.fromJson(jsonStr, new TypeToken<GoodsListBean>() {}.getType());

        bean.getTotalPage();                                                            //总页数
        Integer num = bean.getParameter().getTotalNumber();                             //总个数
        Float money = bean.getParameter().getTotalPrice();                              //总价值

        // A missing total leaves the previous text unchanged.
        if (num != null) {
            mTextView_num.setText(String.valueOf(num));
        }
        if (money != null) {
            //四舍五入保留整数
            mTextView_money.setText(String.format("%.0f", money));
        }

        // 判断当前是否第一页并且无数据
        if (page == 1 && bean.getList().isEmpty()) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            // 当前page数 +1
            page++;
            // 当前page已没有更多数据
            if (bean.getList().isEmpty()) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                // 有下一页数据
                mAdapter.addData(bean.getList());
                // 加载更多完成
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }

        //点击事件
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            // Position i indexes the adapter's current data, so the id sent is that of the row
            // tapped.
            intent.putExtra("goodsId", mAdapter.getData().get(i).getId());                                           //把id传过去
            intent.setClass(GoodsActivity.this, GoodsDataActivity.class);
            startActivity(intent);
        });
    }

    /**
     * 点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //添加备件
            case R.id.fab: {
                Intent intent = new Intent();
                intent.setClass(GoodsActivity.this, GoodsAddActivity.class);
                // Both launches use request code 0, so onActivityResult tells them apart only by
                // resultCode.
                startActivityForResult(intent, 0);
                break;
            }
            //扫一扫
            case R.id.iv_scan: {
                Intent intent = new Intent();
                intent.setClass(GoodsActivity.this, QRScanActivity.class);
                startActivityForResult(intent, 0);
                break;
            }
            //筛选；显示选择界面
            case R.id.iv_filter: {
                // Swaps which of the filter panel and the list is visible.
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }


    /**
     * 扫一扫返回结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only scan results are handled here; results from the add screen are ignored.
        if (resultCode == ResultCodeKey.SCAN_RESULT){
            String result = data.getStringExtra("result");          // 获取扫描返回结果
            //转换为实体类
            Gson gson = new Gson();
            GoodsBean bean = null;
            // A scanned string that is not valid GoodsBean JSON leaves bean null, which leads to
            // the toast below.
            try {
                bean = gson.fromJson(result, GoodsBean.class);
            } catch (JsonParseException e) {
                bean = null;
            }
            // The item opens only if its companyId equals the value stored under "cid", which is 0
            // when nothing is stored. A missing companyId fails the check as well.
            Integer companyId = SpUtil.getSP("cid", 0);
            if (bean != null && bean.getCompanyId() != null && bean.getCompanyId().equals(companyId)){
                Intent intent = new Intent();
                intent.putExtra("goodsId", bean.getId());                                           //把id传过去
                intent.setClass(GoodsActivity.this, GoodsDataActivity.class);
                startActivity(intent);
            }else {
                Toast.makeText(this, "请扫描正确的二维码", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 接收消息,执行相关操作
     * @param mEventBusBean 接收到的EventBus
     */
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);

        switch (mEventBusBean.getCode()){
            //选择查询条件
            case 1016: {
                //传过来的数据
                HashMap<String, Object> map = (HashMap<String, Object>) mEventBusBean.getData();
                deviceId = (Integer) map.get("deviceId");
                deviceTypeId = (Integer) map.get("deviceTypeId");
                goodsType = (String) map.get("goodsType");
                levelId = (Integer) map.get("levelId");
                stockId = (Integer) map.get("stockId");
                picId = (Integer) map.get("picId");
                // The filter icon shows whether any criterion is active.
                if (deviceId == null && deviceTypeId == null && goodsType == null && levelId == null && stockId == null && picId == null) {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter);
                } else {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
                }
                // Closes the panel and reloads from page 1 with the new criteria and the current
                // search text.
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
                break;
            }
            //刷新列表
            case 1017: {
                // Reloads from page 1, keeping the current filters and search text.
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
                break;
            }
        }
    }

    /**
     * 访问失败
     * @param s
     * @param type
     */
    @Override
    public void showErrorToast(String s, String type) {
        if (dropStaleResponse()) {
            return;
        }
        Toast.makeText(GoodsActivity.this, s, Toast.LENGTH_SHORT).show();
        // 判断当前是否第一页
        if (page == 1){
            mAdapter.setEmptyView(errorView);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * 点击toolbar中的back返回键，退出
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //点击的是返回键，就退出
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void hideProgress() {}
    @Override
    public void showProgress(String s) {}
}
