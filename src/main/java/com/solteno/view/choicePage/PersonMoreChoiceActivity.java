/*
 * Lets the user tick several people and returns the ticked set to the calling screen. The set
 * starts as the list passed in under "person_choice_list" and is edited in place, so the caller
 * must supply it. Each page loaded through GetDataPresenter.passPersonForList is marked against
 * that set by uid, and tapping a row adds or removes that person. Search edits and the filter
 * fragment's event 1016 reset to page 1 and call onRequest, which allows one outstanding request
 * and resends when the conditions changed meanwhile. The contact button finishes with
 * ResultCodeKey.PERSON_RESULT and the edited list.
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

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvPersonMoreChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.PersonBean;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.adminPage.personPage.PersonChoiceFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述：人员选择页面
 */
public class PersonMoreChoiceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private ImageView mImageView_filter;//筛选
    private EditText mEditText_search;//搜索
    private RelativeLayout mRelativeLayout_fragment;//碎片
    private FragmentManager fragmentManager;// 定义一个Fragment管理器对象
    private FragmentTransaction mFragmentTransaction;// 定义一个Fragment事物对象
    /**
     * Filter panel in rl_fragment, seeded with the position filter from the intent; its choices
     * arrive back as event 1016.
     */
    private PersonChoiceFragment mPersonChoiceFragment = new PersonChoiceFragment();//人员筛选碎片
    private RecyclerView mRecyclerView;
    private View loadingView;
    private View notDataView;
    private View errorView;
    private RvPersonMoreChoiceAdapter mAdapter;
    //定义分页查询默认请求参数
    private int page = 1;
    // Only one list request is in flight at a time. A request asked for meanwhile is sent again
    // with the current conditions once the outstanding response arrives.
    private boolean mRequesting = false;
    private boolean mRequestStale = false;
    /**
     * Rows asked for per page; here paging ends only when a page comes back empty, not when it is
     * shorter than this.
     */
    private int limit = 40;
    private String queryName;
    private String positionValue;
    private String positionName;
    private String departmentValue;
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private Button mButton_contact;//人员按钮
    /**
     * Holds the entry built on the latest ticking tap; each tap creates a new one before appending
     * it to the selection list.
     */
    private PersonChoiceItemBean mPersonChoiceItemBean;
    //定义人员列表
    private ArrayList<PersonChoiceItemBean> mPersonChoiceItemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_more_choice);
        //ToolBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择人员");
        setSupportActionBar(toolbar);

        mImageView_filter = findViewById(R.id.iv_filter);
        mEditText_search = findViewById(R.id.et_search);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mRecyclerView = findViewById(R.id.rv);
        mButton_contact = findViewById(R.id.btn_contact);

        mImageView_filter.setOnClickListener(this);
        mButton_contact.setOnClickListener(this);

        /*
         * 获取上个页面的信息
         */
        Intent intent = getIntent();
        //获取人员列表
        mPersonChoiceItemList = intent.getParcelableArrayListExtra("person_choice_list");
        //岗位筛选参数
        positionValue = intent.getStringExtra("positionValue");
        // Only positionName decides which filter icon is shown; positionValue is passed on to the
        // request and to the fragment.
        positionName = intent.getStringExtra("positionName");
        if (positionName==null){
            mImageView_filter.setImageResource(R.mipmap.ic_filter);
        }else {
            mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
        }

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
                // The adapter is cleared before the request because vDataForResult only appends;
                // without this clear, old rows would mix with the new search results.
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
        mFragmentTransaction = fragmentManager.beginTransaction();// 开启一个Fragment事务
        Bundle bundle = new Bundle();
        bundle.putString("positionValue", positionValue);
        bundle.putString("positionName", positionName);
        mPersonChoiceFragment.setArguments(bundle);
        //动态加载fragment
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) {
            mFragmentTransaction.add(R.id.rl_fragment, mPersonChoiceFragment);
            mFragmentTransaction.commit();
        }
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(PersonMoreChoiceActivity.this);
        mRecyclerView.setLayoutManager(layoutManager);

        //初始化适配器
        mAdapter = new RvPersonMoreChoiceAdapter(R.layout.item_rv_person_more_choice, new ArrayList<>());
        //启动上拉加载功能(加载更多）
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        //将适配器加载到RecyclerView控件中
        mRecyclerView.setAdapter(mAdapter);
    }

    //更新数据
    public void onRequest() {
        //挂载加载界面
        mAdapter.setEmptyView(loadingView);
        // While a reply is pending, this call only records that the conditions changed; the
        // loading view above is still attached.
        if (mRequesting) {
            mRequestStale = true;
            return;
        }
        mRequesting = true;

        // Always the paged all-people query; its reply reaches vDataForResult, which does not
        // check the type tag.
        pGetData.passPersonForList(page, limit, queryName, positionValue, departmentValue,null);//请求数据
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
        // Cleared first so that the resend below goes out instead of being flagged stale again.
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
        // Stale replies are discarded before parsing, so the choice flags and the page counter
        // change only for current results.
        if (dropStaleResponse()) {
            return;
        }

        PersonBean mPersonBean = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<PersonBean>() {
        }.getType());

        int totalPage = mPersonBean.getTotalPage();

        //判断是否已添加选择
        for (int i = 0; i < mPersonBean.getList().size(); i++) {

            // Each row's flag is reset and then set by comparing its uid with every selection
            // entry, so people ticked earlier or passed in show as ticked; 40 rows against 5
            // selections means 200 comparisons.
            mPersonBean.getList().get(i).setChoice(false);

            for (int j = 0; j < mPersonChoiceItemList.size(); j++) {
                //若列表中包含此人，则将标志设为true
                if (mPersonBean.getList().get(i).getUid() == mPersonChoiceItemList.get(j).getUid()) {
                    mPersonBean.getList().get(i).setChoice(true);
                }
            }
        }

        // totalPage 0 empties the adapter under the no-data view; otherwise page advances even for
        // an empty page, rows are appended whatever the page number, and only an empty page ends
        // load-more, e.g. 90 people at 40 per page give 40, 40 and 10 rows, then page 4 returns
        // none and calls loadMoreEnd.
        if (totalPage == 0) {
            //未找到数据
            //挂载无数据界面
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {


            //页码叠加
            page++;
            //判断是否还有更多数据
            if (mPersonBean.getList().isEmpty()) {
                //加载结束
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                //加载数据
                mAdapter.addData(mPersonBean.getList());
                //加载完毕
                mAdapter.getLoadMoreModule().loadMoreComplete();

            }
        }


        //子项的点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            //判断是否存在于列表中
            if (!mAdapter.getData().get(position).isChoice()) {
                //点击时改变状态
                mAdapter.getData().get(position).setChoice(true);
                // The click listener is installed again on every reply, replacing the previous
                // one; ticking redraws the whole list and copies the row's fields into a
                // PersonChoiceItemBean, the type the caller receives.
                mAdapter.notifyDataSetChanged();
                //将其添加到列表中
                mPersonChoiceItemBean = new PersonChoiceItemBean();
                mPersonChoiceItemBean.setUid(mAdapter.getData().get(position).getUid());
                mPersonChoiceItemBean.setPortrait(mAdapter.getData().get(position).getPortrait());
                mPersonChoiceItemBean.setUserName(mAdapter.getData().get(position).getUserName());
                mPersonChoiceItemBean.setMobile(mAdapter.getData().get(position).getMobile());
                mPersonChoiceItemBean.setBranch(mAdapter.getData().get(position).getBranch());
                mPersonChoiceItemBean.setBranchValue(mAdapter.getData().get(position).getBranchValue());
                mPersonChoiceItemBean.setPosition(mAdapter.getData().get(position).getPosition());
                mPersonChoiceItemBean.setStatus(mAdapter.getData().get(position).getStatus());
                mPersonChoiceItemBean.setPrivilege(mAdapter.getData().get(position).getPrivilege());
                mPersonChoiceItemList.add(mPersonChoiceItemBean);
            } else {
                //点击时改变状态
                mAdapter.getData().get(position).setChoice(false);
                // Unticking redraws the list and removes the selection entries whose uid matches
                // the tapped row.
                mAdapter.notifyDataSetChanged();
                //将其从列表中移除
                for (int i = 0; i < mPersonChoiceItemList.size(); i++) {
                    if (mAdapter.getData().get(position).getUid() == mPersonChoiceItemList.get(i).getUid()) {
                        mPersonChoiceItemList.remove(i);
                    }
                }
            }

        });
    }

    @Override
    public void showErrorToast(String msg, String type) {
        // A failure also ends the outstanding request; if the conditions changed meanwhile, it is
        // dropped and the newer request is sent.
        if (dropStaleResponse()) {
            return;
        }
        Toast.makeText(PersonMoreChoiceActivity.this, msg, Toast.LENGTH_SHORT).show();

        // page is still 1 only when nothing has loaded since the last reset, so the error view
        // fills the list; later failures only mark the load-more footer as failed.
        if (page == 1) {
            //挂载错误界面
            mAdapter.setEmptyView(errorView);
        } else {
            //加载失败
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        switch (mEventBusBean.getCode()) {
            case 1016://接收筛选参数
                // Unchecked cast: the sender of code 1016 must put a HashMap<String, String> in
                // the data, and a missing key leaves that filter null.
                HashMap<String, String> map = (HashMap<String, String>) mEventBusBean.getData();
                positionValue = map.get("positionValue");
                departmentValue = map.get("departmentValue");
                //若数据为空，更换图标
                if (positionValue == null && departmentValue == null) {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter);
                } else {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
                }

                //隐藏碎片
                mRelativeLayout_fragment.setVisibility(View.GONE);
                //显示recyclerview
                mRecyclerView.setVisibility(View.VISIBLE);
                //显示联系按钮
                mButton_contact.setVisibility(View.VISIBLE);
                //将页码置为1
                page = 1;
                //清空数据,刷新页面
                mAdapter.setNewInstance(null);
                // Filter results replace the list from page 1, while the selection list is kept,
                // so people ticked under the old filter stay chosen and are marked again when they
                // reappear.
                onRequest();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_filter:
                // The panel and the list are shown alternately, and the contact button follows the
                // list, so the selection cannot be confirmed while the filter panel is open.
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    //显示碎片
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    //隐藏recyclerview
                    mRecyclerView.setVisibility(View.GONE);
                    //隐藏联系按钮
                    mButton_contact.setVisibility(View.GONE);
                } else {
                    //隐藏碎片
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    //显示recyclerview
                    mRecyclerView.setVisibility(View.VISIBLE);
                    //显示联系按钮
                    mButton_contact.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_contact:
                //返回所选人员列表
                Intent mIntent = new Intent();
                // Returns the selection list as edited on this screen, including entries that were
                // passed in but never shown in the list.
                mIntent.putParcelableArrayListExtra("person_choice_list", mPersonChoiceItemList);
                //自定义返回码100
                setResult(ResultCodeKey.PERSON_RESULT, mIntent);
                finish();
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
        // Back closes an open filter panel and brings back the list and contact button; only when
        // the panel is hidden does it finish, and the key event is consumed in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mRelativeLayout_fragment.getVisibility() == View.VISIBLE) {
                //隐藏碎片
                mRelativeLayout_fragment.setVisibility(View.GONE);
                //显示recyclerview
                mRecyclerView.setVisibility(View.VISIBLE);
                //显示联系按钮
                mButton_contact.setVisibility(View.VISIBLE);
            } else {
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
