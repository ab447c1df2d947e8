/*
 * Lets the user pick one person and returns that person to the calling screen. The list comes from
 * GetDataPresenter in one of two modes. When userType is null it pages through all people using
 * the search text and the position and department filter. Otherwise it loads one unpaged support
 * list for that type. Replies arrive in vDataForResult or showErrorToast, tagged "list" or
 * "support". Search edits, the filter fragment's event 1016 and the mode toggle each change the
 * conditions and call onRequest, which keeps at most one request outstanding. Tapping a row asks
 * for confirmation, then finishes with ResultCodeKey.PERSON_RESULT and the person's details as
 * extras.
 */
package com.solteno.view.choicePage;

import android.app.AlertDialog;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvPersonAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.PersonBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.adminPage.personPage.PersonChoiceFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述：人员选择页面
 */
public class PersonClassSingleChoiceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private ImageView mImageView_filter;//筛选
    private TextView mTextView_change;//切换全部和支持
    private EditText mEditText_search;//搜索
    private RelativeLayout mRelativeLayout_fragment;//碎片
    private RelativeLayout mRelativeLayout_search;//搜索局部
    private FragmentManager fragmentManager;// 定义一个Fragment管理器对象
    private FragmentTransaction mFragmentTransaction;// 定义一个Fragment事物对象
    /**
     * Filter panel hosted in rl_fragment; the values chosen in it come back through the event bus
     * as code 1016 and are handled in onReceiveEvent.
     */
    private PersonChoiceFragment mPersonChoiceFragment = new PersonChoiceFragment();//人员筛选碎片
    private RecyclerView mRecyclerView;
    private View loadingView;
    private View notDataView;
    private View errorView;
    private RvPersonAdapter mAdapter;
    //定义分页查询默认请求参数
    private int page = 1;
    // Only one list request is in flight at a time. A request asked for meanwhile is sent again
    // with the current conditions once the outstanding response arrives.
    private boolean mRequesting = false;
    private boolean mRequestStale = false;
    /**
     * Page size sent with each "list" request; a page with fewer rows than this ends load-more,
     * e.g. 25 rows returned against a limit of 40 means no further page is requested.
     */
    private int limit = 40;
    private String queryName;
    private String positionValue;
    private String positionName;
    private String departmentValue;
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    //定义默认支持类人员
    private Integer userType;
    /**
     * Keeps the user type read from the intent, so the mode toggle can restore support mode after
     * userType has been set to null for all-people mode.
     */
    private Integer user_type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_class_single_choice);
        //ToolBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择人员");
        setSupportActionBar(toolbar);

        mImageView_filter = findViewById(R.id.iv_filter);
        mTextView_change = findViewById(R.id.tv_change);
        mEditText_search = findViewById(R.id.et_search);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mRecyclerView = findViewById(R.id.rv);
        mRelativeLayout_search = findViewById(R.id.rl_search);

        mImageView_filter.setOnClickListener(this);
        mTextView_change.setOnClickListener(this);

        Intent intent = getIntent();
        // getIntExtra returns a primitive that is boxed here, so userType starts non-null (-1 when
        // the extra is absent) and the first request always takes the support branch.
        userType = user_type =intent.getIntExtra("userType",-1);

        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //搜索功能，赋予queryName新值
                queryName = editable.toString().trim();
                //将页码置为1
                page = 1;
                //清空数据,刷新页面
                mAdapter.setNewInstance(null);
                // Runs on every edit, so each keystroke restarts from page 1; if a request is
                // still outstanding, onRequest only marks it stale and the newest text is sent
                // once that reply arrives.
                onRequest();
            }
        });

        //初始化基础页面
        initBaseView();

        //初始化适配器
        initAdapter();

        //加载数据
        onRequest();
    }

    private void initBaseView() {
        EventBusUtil.register(this);
        //装载fragment
        fragmentManager = getSupportFragmentManager();
        // The transaction below is committed whether or not the add runs; when a fragment already
        // sits in rl_fragment, the commit carries no operation.
        mFragmentTransaction = fragmentManager.beginTransaction();// 开启一个Fragment事务
        Bundle bundle = new Bundle();
        // positionValue and positionName have not been assigned yet in this activity, so the
        // fragment receives null for both.
        bundle.putString("positionValue", positionValue);
        bundle.putString("positionName", positionName);
        mPersonChoiceFragment.setArguments(bundle);
        //动态加载fragment
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) mFragmentTransaction.add(R.id.rl_fragment, mPersonChoiceFragment);
        mFragmentTransaction.commit();
        // The panel starts hidden; the filter icon toggles it and a back press closes it.
        mRelativeLayout_fragment.setVisibility(View.GONE);

        //加载界面
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        //无数据界面
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        //错误界面
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view retries with the current page and conditions.
        errorView.setOnClickListener(v -> {
            //点击刷新时刷新数据
            onRequest();
        });
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(PersonClassSingleChoiceActivity.this);
        mRecyclerView.setLayoutManager(layoutManager);

        //初始化适配器
        mAdapter = new RvPersonAdapter(R.layout.item_rv_person_single_choice, new ArrayList<>());
        //启动上拉加载功能(加载更多）
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        //将适配器加载到RecyclerView控件中
        mRecyclerView.setAdapter(mAdapter);

        /*
         * 子项的点击事件
         */
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击时弹窗提示
            final String userName = mAdapter.getData().get(position).getUserName();
            // The row index is read again inside the positive-button callback, so the returned
            // extras come from whatever the adapter holds at that position when the user confirms.
            AlertDialog.Builder builder = new AlertDialog.Builder(PersonClassSingleChoiceActivity.this);
            builder.setTitle("注意")
                    .setMessage("确认是否呼叫“" + userName + "”？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        //点击确定后，返回所选人员信息
                        Intent intent = new Intent();
                        intent.putExtra("uid", mAdapter.getData().get(position).getUid());
                        intent.putExtra("userName", mAdapter.getData().get(position).getUserName());
                        intent.putExtra("departmentName", mAdapter.getData().get(position).getBranch());
                        intent.putExtra("departmentValue", mAdapter.getData().get(position).getBranchValue());
                        intent.putExtra("url", mAdapter.getData().get(position).getPortrait());
                        intent.putExtra("phone", mAdapter.getData().get(position).getMobile());
                        intent.putExtra("leadersUser",mAdapter.getData().get(position).getLeadersUserName());
                        //自定义返回码100
                        setResult(ResultCodeKey.PERSON_RESULT, intent);
                        // The result set just above is delivered to the caller once this activity
                        // finishes.
                        finish();
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    });
            builder.create();
            builder.show();

        });
    }

    //更新数据
    public void onRequest() {
        //挂载加载界面
        mAdapter.setEmptyView(loadingView);
        // The loading view is attached before the busy check, so even a call that is only marked
        // stale shows the loading state.
        if (mRequesting) {
            mRequestStale = true;
            return;
        }
        mRequesting = true;

        // null selects the paged all-people query with page, limit, search text and both filter
        // values; any other value, including -1, requests the support list for that type, which
        // sends no search, filter or paging values.
        if (userType==null) {//查询全部人员
            pGetData.passPersonForList(page, limit, queryName, positionValue, departmentValue,null);//请求数据
        } else {//查询支持类人员
            pGetData.passClassSupportForData(userType);
        }

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    // Ends the outstanding request. When a newer one was asked for meanwhile, it is sent now and
    // this reply is dropped.
    private boolean dropStaleResponse() {
        // Cleared first so that the onRequest call below is actually sent instead of being marked
        // stale again.
        mRequesting = false;
        if (mRequestStale) {
            mRequestStale = false;
            onRequest();
            return true;
        }
        return false;
    }

    //刷新数据
    @Override
    public void vDataForResult(String jsonStr, String type) {
        // A reply for outdated conditions is thrown away, because its successor has already been
        // sent by dropStaleResponse.
        if (dropStaleResponse()) {
            return;
        }
        switch (type) {
            // page names the page just received and is incremented after its rows are stored; e.g.
            // page 1 returning 40 rows with limit 40 replaces the list, sets page to 2 and calls
            // loadMoreComplete, so the next load-more asks for page 2 and appends.
            case "list":
                //成功,加载数据
                PersonBean mPersonBean = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<PersonBean>() {
                }.getType());
                // A totalPage of 0 means no match, so the adapter is emptied and the no-data view
                // replaces the loading view.
                if (mPersonBean.getTotalPage() == 0) {
                    //未找到数据
                    //挂载无数据界面
                    mAdapter.setEmptyView(notDataView);
                    mAdapter.setList(null);
                } else {
                    //找到数据,加载数据
                    if (page == 1) {
                        //第一页
                        mAdapter.setList(mPersonBean.getList());
                    } else {
                        //第二页以后
                        mAdapter.addData(mPersonBean.getList());
                    }
                    //页码叠加
                    page++;
                    //判断是否还有更多数据
                    if (mPersonBean.getList().size() < limit) {
                        //加载结束
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        //加载完毕
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
                break;
            case "support":
                PersonBean rsp = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<PersonBean>() {
                }.getType());
                // Support results form one list: any rows replace the adapter contents and
                // load-more is ended at once, while a null or empty list shows the no-data view.
                if (rsp.getList() != null&&rsp.getList().size()>0) {
                    //加载数据
                    mAdapter.setList(rsp.getList());
                    //加载结束
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    //未找到数据
                    //挂载无数据界面
                    mAdapter.setEmptyView(notDataView);
                    mAdapter.setList(null);
                }
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        // A failure also ends the outstanding request, so a stale failure is dropped and the newer
        // request is sent instead.
        if (dropStaleResponse()) {
            return;
        }
        Toast.makeText(PersonClassSingleChoiceActivity.this, msg, Toast.LENGTH_SHORT).show();

        switch (type) {
            case "list":
                // On the first page there are no rows to keep, so the tappable error view fills
                // the list; on later pages only the load-more footer fails and the rows already
                // shown remain.
                if (page == 1) {
                    //挂载错误界面
                    mAdapter.setEmptyView(errorView);
                } else {
                    //加载失败
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
                break;
            case "support":
                //挂载错误界面
                mAdapter.setEmptyView(errorView);
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        switch (mEventBusBean.getCode()) {
            case 1016://接收筛选参数
                // Unchecked cast: the sender of code 1016 must put a HashMap<String, String> in
                // the data; a missing key leaves that field null, and both null restores the plain
                // filter icon.
                HashMap<String, String> map = (HashMap<String, String>) mEventBusBean.getData();
                positionValue = map.get("positionValue");
                departmentValue = map.get("departmentValue");
                //若数据为空，更换图标
                if (positionValue==null&&departmentValue==null){
                    mImageView_filter.setImageResource(R.mipmap.ic_filter);
                }else {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
                }

                //隐藏碎片
                mRelativeLayout_fragment.setVisibility(View.GONE);
                //显示搜索框
                mRelativeLayout_search.setVisibility(View.VISIBLE);
                //切换为查询全部人员
                userType = null;
                // Applying a filter always switches to all-people mode, because the support
                // request sends no filter values; the toggle label is set to match that mode.
                mTextView_change.setText("支持");
                //将页码置为1
                page = 1;
                //清空数据,刷新页面
                mAdapter.setNewInstance(null);
                onRequest();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_filter:
                // Only the filter panel is toggled here; the list and the search box keep their
                // state.
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                } else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_change:
                // The label names the mode a tap switches to: "全部" means the screen is in support
                // mode, and a tap moves to all-people mode from page 1 with the search box shown.
                if (mTextView_change.getText().toString().equals("全部")){
                    mTextView_change.setText("支持");
                    mRelativeLayout_search.setVisibility(View.VISIBLE);
                    userType = null;
                    page=1;
                    onRequest();
                }else {
                    mTextView_change.setText("全部");
                    mRelativeLayout_search.setVisibility(View.GONE);
                    // Support mode restores the type from the intent; page is left as it is,
                    // because the support request does not send it.
                    userType = user_type;
                    onRequest();
                }
                break;
        }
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open filter panel and only finishes the activity when the panel is
        // already hidden; either way the key event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mRelativeLayout_fragment.getVisibility()==View.VISIBLE){
                //隐藏碎片
                mRelativeLayout_fragment.setVisibility(View.GONE);
                //显示recyclerview
                mRecyclerView.setVisibility(View.VISIBLE);
            }else {
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
