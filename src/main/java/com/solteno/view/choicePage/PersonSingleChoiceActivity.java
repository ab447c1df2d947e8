/*
 * Shows a paged, searchable list of people and returns the one the user confirms to the calling
 * screen. Typing in the search box, a filter event, the error view and the adapter's load-more all
 * lead to onRequest, which keeps a single list request in flight and marks a re-send when
 * conditions change meanwhile. Replies come back through vDataForResult or showErrorToast, and
 * each first lets dropStaleResponse discard an outdated reply. The filter button and the back key
 * switch between the embedded fragment panel and the list.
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
 * Acts as the presenter's data view: GetDataPresenter is built with this activity and reports back
 * through the IBaseDataView callbacks.
 */
public class PersonSingleChoiceActivity extends BaseActivity implements View.OnClickListener ,IBaseDataView{

    private EditText mEditText_search;
    private ImageView mImageView_filter;
    private RelativeLayout mRelativeLayout_fragment;
    private RecyclerView mRecyclerView;
    private View loadingView;
    private View notDataView;
    private View errorView;

    //分页查询使用
    private RvPersonAdapter mAdapter;

    private PersonChoiceFragment mPersonChoiceFragment = new PersonChoiceFragment();
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager fragmentManager;

    /**
     * The search keyword and the two filter values; all three are passed as they are, possibly
     * null, to every list request.
     */
    private String queryName;
    private String positionValue;
    private String departmentValue;

    private GetDataPresenter pGetData = new GetDataPresenter(this);



    //分页查询使用
    private int page = 1; //当前页码
    // Only one list request is in flight at a time. A request asked for meanwhile is sent again
    // with the current conditions once the outstanding response arrives.
    private boolean mRequesting = false;
    private boolean mRequestStale = false;
    private int limit = 40; //页面记录数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_single_choice);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择人员");
        setSupportActionBar(toolbar);

        mImageView_filter        = (ImageView) findViewById(R.id.iv_filter);
        mEditText_search         = findViewById(R.id.et_search);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mRecyclerView            = findViewById(R.id.rv);

        mImageView_filter.setOnClickListener(this);

        //搜索框监听
        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // A new keyword restarts paging: page 1, an emptied adapter, then a request that
                // may only be marked stale if one is still outstanding.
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
        //页面反馈
        loadingView = getLayoutInflater().inflate(
                R.layout.item_rv_loading,
                (ViewGroup) mRecyclerView.getParent(),
                false
        );
        notDataView = getLayoutInflater().inflate(
                R.layout.item_rv_nodata,
                (ViewGroup) mRecyclerView.getParent(),
                false
        );
        errorView = getLayoutInflater().inflate(
                R.layout.item_rv_error,
                (ViewGroup) mRecyclerView.getParent(),
                false
        );
        errorView.setOnClickListener(view -> {
            onRequest();
        });

        //fragment初始化
        EventBusUtil.register(this);
        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction =fragmentManager.beginTransaction();
        // After the activity is recreated the fragment manager may already hold a fragment in
        // rl_fragment, so a second copy is added only when none is found there.
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) mFragmentTransaction.add(R.id.rl_fragment, mPersonChoiceFragment);
        mFragmentTransaction.commit();
        // The filter panel starts hidden so the list shows first.
        mRelativeLayout_fragment.setVisibility(View.GONE);
    }

    private void initAdapter(){
        //初始化列表适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvPersonAdapter(R.layout.item_rv_person_single_choice, new ArrayList<>());
        // Load-more just calls onRequest; page was already moved on by the last successful reply,
        // so the next page is asked for.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest); //上拉加载
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Shows the loading view, then either sends the request for the current page and conditions
     * or, when one is outstanding, only marks it stale. Example: the user types "ab" while page 1
     * is loading; the keyword change sets page to 1 and marks stale, and when the old reply
     * arrives dropStaleResponse sends page 1 for "ab" and throws the old reply away.
     */
    public void onRequest(){
        mAdapter.setEmptyView(loadingView);
        if (mRequesting) {
            mRequestStale = true;
            return;
        }
        mRequesting = true;
        pGetData.passPersonForList(page,limit,queryName,positionValue,departmentValue,null);
    }

    // Ends the outstanding request. When a newer one was asked for meanwhile, it is sent now and
    // this reply is dropped.
    private boolean dropStaleResponse() {
        mRequesting = false;
        if (mRequestStale) {
            mRequestStale = false;
            onRequest();
            return true;
        }
        return false;
    }

    @Override
    public void vDataForResult(String jsonStr, String requestApi) {
        if (dropStaleResponse()) {
            return;
        }

        //json转对象
        PersonBean mPersonBean = new GsonBuilder().create().fromJson(jsonStr,
                new TypeToken<PersonBean>(){}.getType());

        // A total page count of zero means no matches, so the no-data view is shown and the list
        // emptied. Otherwise page moves on by one even when this page came back empty, and an
        // empty page ends load-more.
        if (mPersonBean.getTotalPage() == 0){
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }else{
            page++;
            if (mPersonBean.getList().isEmpty()) {
                mAdapter.getLoadMoreModule().loadMoreEnd();//上拉加载完成
            } else {
                //添加后续数据
                mAdapter.addData(mPersonBean.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();//上拉加载完成
            }
        }

        // The click listener is set anew on every reply; it reads the person at the clicked
        // position from the adapter's current data, asks for confirmation, and returns that
        // person's fields under fixed extra keys with the PERSON_RESULT code.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String userName = mAdapter.getData().get(position).getUserName();
            AlertDialog.Builder builder = new AlertDialog.Builder(PersonSingleChoiceActivity.this);
            builder.setTitle("注意").setMessage("确认是否选择“"+userName+"”？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        Intent intent = new Intent();
                        intent.putExtra("uid",mAdapter.getData().get(position).getUid());
                        intent.putExtra("userName",mAdapter.getData().get(position).getUserName());
                        intent.putExtra("departmentName",mAdapter.getData().get(position).getBranch());
                        intent.putExtra("departmentValue",mAdapter.getData().get(position).getBranchValue());
                        intent.putExtra("url",mAdapter.getData().get(position).getPortrait());
                        intent.putExtra("phone",mAdapter.getData().get(position).getMobile());
                        intent.putExtra("leadersUser",mAdapter.getData().get(position).getLeadersUserName());
                        setResult(ResultCodeKey.PERSON_RESULT,intent);
                        finish();
                    }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
            builder.create();
            builder.show();
        });
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg, String requestApi) {
        // A stale failure is dropped the same way as a stale reply. page only advances on success,
        // so a failure on page 1 shows the error view, whose tap retries page 1, while a later
        // page marks load-more as failed and the retry asks for the same page.
        if (dropStaleResponse()) {
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        if (page == 1){
            mAdapter.setEmptyView(errorView);
        }else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_filter){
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open filter panel and only finishes the activity when the list is
        // showing; either way the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //判断 RelativeLayout_fragment 是否在显示中
            if (mRelativeLayout_fragment.getVisibility() == View.VISIBLE) {
                //此时 mRelativeLayout_fragment 在显示中，则隐藏 mRelativeLayout_fragment
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);

            } else {
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //接收筛选条件
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);

        // Code 1016 carries a map with positionValue and departmentValue, and the filter icon
        // shows the plain image only when both are null. Whatever the code, every event received
        // then closes the panel and restarts the list from page 1.
        if (mEventBusBean.getCode() == 1016){
            HashMap hashMap= (HashMap) mEventBusBean.getData();
            positionValue = (String) hashMap.get("positionValue");
            departmentValue = (String) hashMap.get("departmentValue");
            if (positionValue == null && departmentValue == null){
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            }else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }
        }

        //执行页面交互
        mRelativeLayout_fragment.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        //重新查询
        mAdapter.setNewInstance(null);//清空原有适配器数据
        page = 1;
        onRequest();
    }
}
