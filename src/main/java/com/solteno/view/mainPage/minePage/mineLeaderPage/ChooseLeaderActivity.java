/*
 * Lets the user choose a direct superior from a paged list of people, narrowed by the search text
 * and by a position and department filter. The filter comes from an embedded PersonChoiceFragment
 * and arrives as EventBus code 1016. List calls are serialized by the requesting and requestAgain
 * flags: a call made while another is still running is deferred, the stale reply is dropped and a
 * fresh call is sent. Tapping a row that is not the current user asks for confirmation and then
 * submits through SubmitPresenter. On success, every activity is finished and EnterActivity is
 * started.
 */
package com.solteno.view.mainPage.minePage.mineLeaderPage;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvPersonAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.application.HomeApp;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.PersonBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.ShareUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.enterPage.EnterActivity;
import com.solteno.view.mainPage.adminPage.personPage.PersonChoiceFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class ChooseLeaderActivity extends BaseActivity implements IBaseDataView, IBaseSubmitView, View.OnClickListener {
    private ImageView mImageView_filter;
    private EditText mEditText_search;
    private RelativeLayout mRelativeLayout_fragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private PersonChoiceFragment mPersonChoiceFragment = new PersonChoiceFragment(); //筛选弹出
    private RecyclerView mRecyclerView;
    private FloatingActionButton mFloatingActionButton;
    private RvPersonAdapter mAdapter;
    /**
     * page starts at 1 and moves forward after each reply that has results; limit is the number of
     * rows asked for per page.
     */
    private int page = 1, limit = 40;
    private String queryName = "";
    /**
     * requesting is true while a list call is outstanding; requestAgain records that the inputs
     * changed during that call.
     */
    private boolean requesting = false, requestAgain = false;
    /**
     * These stay null until a filter event sets them, and they are passed to the request
     * unchanged.
     */
    private String positionValue = null, departmentValue = null;
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private View loadingView, notDataView, errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_leader);
        //NavigationBar相关
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("选择我的上级");
        setSupportActionBar(mToolbar);

        //控件关联
        mImageView_filter = findViewById(R.id.iv_filter);
        mEditText_search = findViewById(R.id.et_search);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mRecyclerView = findViewById(R.id.rv);
        mFloatingActionButton = findViewById(R.id.fab);
        mImageView_filter.setOnClickListener(this);
        mFloatingActionButton.setOnClickListener(this);
        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change resets to page 1 and clears the rows, so the new results
                // replace the old ones instead of being appended.
                queryName = s.toString().trim();
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
            }
        });

        initBaseView();
        initAdapter();
        onRequest();

    }

    private void initBaseView(){
        //注册EventBus
        EventBusUtil.register(this);

        //显示fragment
        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();
        // The filter fragment is added only if the container is still empty, which avoids stacking
        // a second copy.
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) mFragmentTransaction.add(R.id.rl_fragment,mPersonChoiceFragment);
        mFragmentTransaction.commit();
        // The filter panel starts hidden, and iv_filter toggles it.
        mRelativeLayout_fragment.setVisibility(View.GONE);

        //关联baseView
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter(){
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new RvPersonAdapter(R.layout.item_rv_person, new ArrayList<>());
        // Load-more reuses onRequest, which asks for whatever page the counter now holds.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);

    }

    public void onRequest(){
        mAdapter.setEmptyView(loadingView);
        // If a call is already running, this only flags a repeat; the reply to that running call
        // will trigger it through requestDone.
        if (requesting) {
            requestAgain = true;
            return;
        }
        requesting = true;
        pGetData.passPersonForList(page,limit,queryName,positionValue,departmentValue,null);
    }

    /**
     * Returns true when the reply just received is stale and a new call has already been sent, so
     * the caller must discard it. For example, typing "a" sends page 1 for "a"; typing "ab" before
     * the reply sets requestAgain. When the "a" reply arrives, this clears the flags, sends "ab"
     * and returns true, so the "a" rows are never shown.
     */
    private boolean requestDone(){
        requesting = false;
        if (!requestAgain) {
            return false;
        }
        requestAgain = false;
        onRequest();
        return true;
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        if (requestDone()) {
            return;
        }
        Gson mGson = new GsonBuilder().create();
        PersonBean mPersonBean = mGson.fromJson(jsonStr, new TypeToken<PersonBean>(){}.getType());
        // A total page count of 0 means nothing matches, so the no-data placeholder is shown.
        if (mPersonBean.getTotalPage() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            // The page counter moves forward before the check, and an empty list on a later page
            // marks the end of load-more.
            page++;
            if (mPersonBean.getList().isEmpty()) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.addData(mPersonBean.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }

        // The listener is set again on every reply, and it reads the row from the adapter's
        // current data at the tapped position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PersonBean.list mList = mAdapter.getData().get(position);
            int mUid = mList.getUid();
            // Compares the uid stored in preferences (default 0) with the row's uid, and a user
            // cannot pick themselves.
            if (SpUtil.getSP("uid",0) == mUid){
                Toast.makeText(ChooseLeaderActivity.this, "不能关联自己为直属上级", Toast.LENGTH_SHORT).show();
            }else {
                AlertDialog.Builder builder = new AlertDialog.Builder(ChooseLeaderActivity.this);
                // The submit call is sent only when the user confirms.
                builder.setTitle("注意").setMessage("是否关联此人为你的直属上级？").setPositiveButton("确定", (dialog, which) -> pSubmit.passChooseLeaderForSubmit(mUid)).setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                builder.create();
                builder.show();
            }

        });

    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        Toast.makeText(ChooseLeaderActivity.this, "关联直属上级成功", Toast.LENGTH_SHORT).show();
        HomeApp mHomeApp = HomeApp.getInstance();
        // All activities are closed before EnterActivity starts, and this one is finished as well.
        mHomeApp.finishAllActivity();
        Intent mIntent = new Intent();
        mIntent.setClass(this, EnterActivity.class);
        startActivity(mIntent);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.fab:
                ShareUtil.INSTANCE.weiXinIn(this);
                break;
            case R.id.iv_filter:
                // The filter panel and the list are shown one at a time, and each tap flips which
                // one is visible.
                if (mRelativeLayout_fragment.getVisibility() == View.GONE){
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        switch (mEventBusBean.getCode()){
            case 1016:
                // The event data must be a map holding non-null "positionValue" and
                // "departmentValue" strings, because isEmpty is called on both.
                HashMap<String,String> data = (HashMap<String, String>) mEventBusBean.getData();
                positionValue = data.get("positionValue");
                departmentValue = data.get("departmentValue");
                // The plain icon shows only when both filters are empty, and any value selects the
                // highlighted icon.
                if (positionValue.isEmpty() && departmentValue.isEmpty()){
                    mImageView_filter.setImageResource(R.mipmap.ic_filter);
                }else {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
                }
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // A new filter restarts from page 1 with cleared rows, then requests again.
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();

                break;
        }
    }

    @Override
    public void showProgress(String s) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String s, String type) {
        // A failed changeLeaders submit also lands here and must not end the list request.
        if ("list".equals(type) && requestDone()) {
            return;
        }
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show();
        // Page 1 still means no page has loaded, so the error placeholder is shown; otherwise the
        // load-more footer shows its failure state.
        if (page == 1){
            mAdapter.setEmptyView(errorView);
        }else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open filter panel and returns to the list, and finishes the screen
        // only when the panel is hidden; either way the key is consumed.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            if (mRelativeLayout_fragment.getVisibility() == View.VISIBLE){
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
