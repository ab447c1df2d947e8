/*
 * Lets the user pick several people from a server-backed list and hands the picks back to the
 * caller. onCreate reads the already-chosen list and a monitor id from the Intent. After that,
 * each search edit, each all/subordinate toggle and each filter result from the event bus resets
 * the page and calls onRequest. onRequest picks between the paged, filtered list and the single
 * subordinate list, and the presenter answers through vDataForResult or showErrorToast. Both reply
 * paths mark a row as chosen when its uid is in mPersonChoiceItemList; row clicks keep that list
 * in step, and the confirm button returns it.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.solteno.bean.ClassBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.PersonBean;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.adminPage.personPage.PersonChoiceFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description:下属多选页面
 */
public class SubordinateMoreChoiceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private ImageView mImageView_filter;//筛选图标
    private TextView mTextView_change;//下属切换
    private EditText mEditText_search;//搜索文本框
    private RelativeLayout mRelativeLayout_fragment;//容器layout
    private RecyclerView mRecyclerView;//rv
    private Button mButton_contact;//确认选择按钮
    private RelativeLayout mRelativeLayout_search;//搜索框layout

    /**
     * Filter panel hosted in rl_fragment, which stays hidden until the filter icon is tapped.
     */
    private PersonChoiceFragment mPersonChoiceFragment = new PersonChoiceFragment();
    private FragmentManager fragmentManager;
    private FragmentTransaction mFragmentTransaction;

    private RvPersonMoreChoiceAdapter mAdapter;
    private PersonChoiceItemBean mPersonChoiceItemBean;
    /**
     * Comes from the caller's Intent and is changed in place by row clicks; this same list is sent
     * back on confirm, so the caller must pass a non-null list.
     */
    private ArrayList<PersonChoiceItemBean> mPersonChoiceItemList;//已选中的Bean列表

    /**
     * One-based page of the paged list; it is reset to 1 for each new query and advanced only
     * after a successful "list" reply.
     */
    private int page = 1;
    // Only one list request is in flight at a time. A request asked for meanwhile is sent again
    // with the current conditions once the outstanding response arrives.
    private boolean mRequesting = false;
    /**
     * Set when onRequest is called while mRequesting is true; dropStaleResponse reads and clears
     * it.
     */
    private boolean mRequestStale = false;
    /**
     * Page size; a reply shorter than this ends load-more.
     */
    private int limit = 40;
    private String positionValue;
    private String positionName;
    private String queryName;
    private String departmentValue;
    /**
     * The presenter gets this activity as its IBaseDataView, so results come back through
     * vDataForResult and showErrorToast, tagged with an interface key.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    /**
     * Holds -1 when the Intent has no "monitorId" extra, which onRequest treats the same as null.
     */
    private Integer monitor_id;//传入的monitorId
    /**
     * Set to null to query everyone, and restored from monitor_id when switching back to
     * subordinates.
     */
    private Integer monitorId;//当前查询用的ID，为空时查询全部

    private View errorView;//错误Layout
    private View notDataView;//空数据Layout
    private View loadingView;//加载动画layout

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_subordinate_more);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择组员");
        setSupportActionBar(toolbar);

        mImageView_filter = findViewById(R.id.iv_filter);
        mTextView_change = findViewById(R.id.tv_change);
        mEditText_search = findViewById(R.id.et_search);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mRecyclerView = findViewById(R.id.rv);
        mButton_contact = findViewById(R.id.btn_contact);
        mRelativeLayout_search = findViewById(R.id.rl_search);

        mImageView_filter.setOnClickListener(this);
        mTextView_change.setOnClickListener(this);
        mButton_contact.setOnClickListener(this);

        Intent intent = getIntent();
        mPersonChoiceItemList = intent.getParcelableArrayListExtra("person_choice_list");
        monitor_id = intent.getIntExtra("monitorId", -1);
        monitorId = monitor_id;

        // Each edit starts again from page 1 with an empty list, so typing sends a request per
        // change; requests that overlap are merged through mRequesting.
        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                queryName = s.toString().trim();
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
            }
        });

        // Order matters: the fragment, the empty views and mAdapter must exist before the first
        // onRequest, which sets an empty view on the adapter.
        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initBaseView(){
        // Registration is what lets onReceiveEvent get the filter result event.
        EventBusUtil.register(this);
        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        // positionValue and positionName are still null here, since onCreate has not assigned them
        // yet.
        bundle.putString("positionValue",positionValue);
        bundle.putString("positionName",positionName);
        mPersonChoiceFragment.setArguments(bundle);
        // The check avoids putting a second fragment into the container when one is already
        // attached, for example after the activity is recreated.
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) mFragmentTransaction.add(R.id.rl_fragment,mPersonChoiceFragment);
        mFragmentTransaction.commit();

        mRelativeLayout_fragment.setVisibility(View.GONE);

        // Inflated against the list's parent so layout params match, but not attached; the adapter
        // shows one of these three as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);

        //点击错误页面重新加载
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RvPersonMoreChoiceAdapter(R.layout.item_rv_person_more_choice, new ArrayList<>());
        // Load-more calls onRequest with the current page, which vDataForResult has already
        // advanced.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);

        // A tap toggles the row's choice flag and mirrors it in mPersonChoiceItemList: selecting
        // adds a new entry, and deselecting removes the entries with the same uid.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (!mAdapter.getData().get(i).isChoice()){
                mAdapter.getData().get(i).setChoice(true);
                mAdapter.notifyDataSetChanged();
                // A separate bean is built because the returned list holds PersonChoiceItemBean
                // rather than the adapter's row type.
                mPersonChoiceItemBean = new PersonChoiceItemBean();
                mPersonChoiceItemBean.setUid(mAdapter.getData().get(i).getUid());
                mPersonChoiceItemBean.setPortrait(mAdapter.getData().get(i).getPortrait());
                mPersonChoiceItemBean.setUserName(mAdapter.getData().get(i).getUserName());
                mPersonChoiceItemBean.setMobile(mAdapter.getData().get(i).getMobile());
                mPersonChoiceItemBean.setBranch(mAdapter.getData().get(i).getBranch());
                mPersonChoiceItemBean.setBranchValue(mAdapter.getData().get(i).getBranchValue());
                mPersonChoiceItemBean.setPosition(mAdapter.getData().get(i).getPosition());
                mPersonChoiceItemBean.setStatus(mAdapter.getData().get(i).getStatus());
                mPersonChoiceItemBean.setPrivilege(mAdapter.getData().get(i).getPrivilege());
                mPersonChoiceItemList.add(mPersonChoiceItemBean);
            }else {
                mAdapter.getData().get(i).setChoice(false);
                mAdapter.notifyDataSetChanged();
                for (int j = 0;j < mPersonChoiceItemList.size();j++){
                    if (mAdapter.getData().get(i).getUid() == mPersonChoiceItemList.get(j).getUid()){
                        mPersonChoiceItemList.remove(j);
                    }
                }
            }
        });
    }

    /**
     * The loading view is set even when the call is only merged into the pending request.
     */
    public void onRequest(){
        mAdapter.setEmptyView(loadingView);
        if (mRequesting) {
            mRequestStale = true;
            return;
        }
        mRequesting = true;
        // Example: an Intent without "monitorId" gives -1 and goes to the paged list; a passed id
        // such as 7 asks for that subordinate list, which arrives in one response under
        // "personClass".
        if (monitorId == null || monitorId == -1){
            //筛选后列表
            pGetData.passPersonForList(page,limit,queryName,positionValue,departmentValue,null);
        } else {
            //下属列表
            pGetData.passPersonClassForData(monitorId);
        }
    }

    // Ends the outstanding request. When a newer one was asked for meanwhile, it is sent now and
    // this reply is dropped.
    private boolean dropStaleResponse() {
        // Called first by both reply paths; it returns true when the reply must be ignored because
        // the query changed while the request was out.
        mRequesting = false;
        if (mRequestStale) {
            mRequestStale = false;
            onRequest();
            return true;
        }
        return false;
    }

    @Override
    public void vDataForResult(String jsonResult, String interfaceKey) {
        // A stale reply is dropped before parsing, so its rows never reach the adapter and page
        // does not advance.
        if (dropStaleResponse()) {
            return;
        }
        switch (interfaceKey){
            case "list":
                PersonBean mPersonBean = new GsonBuilder().create().fromJson(jsonResult, new TypeToken<PersonBean>() {}.getType());
                // 总页数为0代表无数据
                int totalPage = mPersonBean.getTotalPage();
                // Rows are checked against the chosen uids so that selections survive paging,
                // searching and switching lists.
                for (int i = 0;i < mPersonBean.getList().size();i++){
                    mPersonBean.getList().get(i).setChoice(false);
                    for (int j = 0;j < mPersonChoiceItemList.size();j++){
                        if (mPersonBean.getList().get(i).getUid() == mPersonChoiceItemList.get(j).getUid()){
                            mPersonBean.getList().get(i).setChoice(true);
                        }
                    }
                }

                if (totalPage == 0){
                    mAdapter.setEmptyView(notDataView);
                    mAdapter.setList(null);
                }else {
                    // Page 1 replaces the rows and later pages append to them.
                    if (page == 1){
                        mAdapter.setList(mPersonBean.getList());
                    }else {
                        mAdapter.addData(mPersonBean.getList());
                    }
                    // page advances only here, so a failed load-more asks for the same page again.
                    page++;
                    // Example with limit 40: a reply of 40 rows keeps load-more open for the next
                    // page, and a reply of 25 rows ends it.
                    if (mPersonBean.getList().size() < limit){
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
                break;
            case "personClass":
                // The subordinate reply is copied row by row into PersonBean.list so the same
                // adapter can show both sources.
                ClassBean mClassBean = new GsonBuilder().create().fromJson(jsonResult, ClassBean.class);
                if (mClassBean.getUserList().isEmpty()){
                    mAdapter.setEmptyView(notDataView);
                    mAdapter.setNewInstance(null);
                }else {
                    List<PersonBean.list> personBeansList = new ArrayList<>();
                    for (int i = 0;i < mClassBean.getUserList().size();i++){
                        PersonBean.list personBeans = new PersonBean.list();
                        personBeans.setUid(mClassBean.getUserList().get(i).getUid());
                        personBeans.setUserName(mClassBean.getUserList().get(i).getUserName());
                        personBeans.setMobile(mClassBean.getUserList().get(i).getMobile());
                        personBeans.setBranch(mClassBean.getUserList().get(i).getBranch());
                        personBeans.setPosition(mClassBean.getUserList().get(i).getPosition());
                        personBeans.setPortrait(mClassBean.getUserList().get(i).getPortrait());
                        personBeans.setEmail(mClassBean.getUserList().get(i).getEmail());
                        personBeans.setIsRest(mClassBean.getUserList().get(i).getIsRest());
                        personBeans.setStatus(mClassBean.getUserList().get(i).getStatus());
                        personBeans.setPrivilege(mClassBean.getUserList().get(i).getPrivilege());
                        personBeansList.add(personBeans);
                    }
                    for (int i = 0;i < personBeansList.size();i++){
                        personBeansList.get(i).setChoice(false);
                        for (int j = 0;j < mPersonChoiceItemList.size();j++){
                            if (personBeansList.get(i).getUid() == mPersonChoiceItemList.get(j).getUid()){
                                personBeansList.get(i).setChoice(true);
                            }
                        }
                    }
                    mAdapter.setNewInstance(personBeansList);
                }
                // The subordinate list comes in one response, so load-more is closed in both
                // branches.
                mAdapter.getLoadMoreModule().loadMoreEnd();
                break;
        }
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg, String interfaceKey) {
        if (dropStaleResponse()) {
            return;
        }
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
        switch (interfaceKey){
            case "list":
                // On the first page the whole list becomes the error view, whose click retries; on
                // later pages only the load-more footer fails and the loaded rows stay.
                if (page == 1){
                    mAdapter.setEmptyView(errorView);
                }else {
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
                break;
            case "personClass":
                mAdapter.setEmptyView(errorView);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_filter://筛选
                // The filter panel and the confirm button swap visibility, so the user cannot
                // confirm while the panel is open.
                if (mRelativeLayout_fragment.getVisibility() == View.GONE){
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    mButton_contact.setVisibility(View.GONE);
                }else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mButton_contact.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_change://下属切换
                // The label names the mode the next tap switches to and flips on each tap.
                if (mTextView_change.getText().toString().equals("全部")){
                    mTextView_change.setText("下属");
                    mRelativeLayout_search.setVisibility(View.VISIBLE);
                    // This branch leaves the adapter as it is; the page-1 reply replaces its rows
                    // through setList.
                    monitorId = null;
                    page = 1;
                    onRequest();
                }else {
                    mTextView_change.setText("全部");
                    mRelativeLayout_search.setVisibility(View.GONE);
                    monitorId = monitor_id;
                    // page restarts at 1, because without a passed id the paged list is requested.
                    page = 1;
                    mAdapter.setNewInstance(null);
                    onRequest();
                }
                break;
            case R.id.btn_contact://确认选择
                Intent intent = new Intent();
                // Sends back the caller's list together with the changes made on this page.
                intent.putParcelableArrayListExtra("person_choice_list",mPersonChoiceItemList);
                setResult(ResultCodeKey.PERSON_RESULT,intent);
                finish();
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        switch (mEventBusBean.getCode()){
            case 1016://筛选后传回的数据
                // The event data is cast to a map of strings; a missing key gives null, which
                // counts as that filter being cleared.
                HashMap<String,String> filterObj = (HashMap<String, String>) mEventBusBean.getData();
                positionValue = filterObj.get("positionValue");
                departmentValue = filterObj.get("departmentValue");

                // The icon switches to its chosen variant whenever either filter value is set.
                if (positionValue == null && departmentValue == null){
                    mImageView_filter.setImageResource(R.mipmap.ic_filter);
                }else {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
                }
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRelativeLayout_search.setVisibility(View.VISIBLE);
                mButton_contact.setVisibility(View.VISIBLE);

                // A filter result always moves to the full list, so monitorId is cleared and the
                // toggle label is set to match.
                monitorId = null;
                mTextView_change.setText("下属");
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        //关闭当前页面
        if (item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            // Back first closes an open filter panel, and the page finishes only on a later press.
            if (mRelativeLayout_fragment.getVisibility() == View.VISIBLE){
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mButton_contact.setVisibility(View.VISIBLE);
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
