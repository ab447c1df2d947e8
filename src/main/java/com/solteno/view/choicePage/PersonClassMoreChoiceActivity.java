/*
 * Lets the user pick several people from a server-side person list and returns the picks to the
 * calling screen. The selection list arrives in the intent, is changed in place as rows are
 * tapped, and is sent back when the contact button is pressed. The list has two modes. In one it
 * loads people page by page, filtered by the search text and by the position and department chosen
 * in an embedded filter fragment. In the other it loads the whole list for the user type passed in
 * the intent. Requests go out through GetDataPresenter, which replies through vDataForResult or
 * showErrorToast; only one request runs at a time.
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
 * Acts as the presenter's data view and handles clicks on the filter icon, the mode label and the
 * contact button.
 */
public class PersonClassMoreChoiceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    /**
     * Created with the activity so that it can be added to rl_fragment in initBaseView; the filter
     * panel sends its choice back as event 1016.
     */
    private PersonChoiceFragment mPersonChoiceFragment = new PersonChoiceFragment();
    private FragmentManager fragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private RelativeLayout mRelativeLayout_fragment;
    private RelativeLayout mRelativeLayout_search;
    private GetDataPresenter pGetData;
    private RecyclerView mRecyclerView;
    private RvPersonMoreChoiceAdapter mAdapter;
    private Button mButton_contact;
    private ImageView mImageView_filter;
    private EditText mEditText_search;
    private TextView mTextView_change;
    private PersonChoiceItemBean mPersonChoiceItemBean;
    /**
     * The caller's selection list, received under "person_choice_list" and returned under the same
     * key. Rows are matched to it by uid, both when rows are tapped and when a page arrives.
     */
    private ArrayList<PersonChoiceItemBean> mPersonChoiceItemList;
    private String positionValue;
    private String positionName;
    private String departmentValue;
    private View loadingView;
    private View notDataView;
    private View errorView;
    /**
     * The user type from the intent, -1 when absent, kept so the mode label can bring it back
     * after switching to the full list.
     */
    private Integer user_type;
    //请求参数
    private int page = 1, limit = 40;
    // Only one list request is in flight at a time. A request asked for meanwhile is sent again
    // with the current conditions once the outstanding response arrives.
    private boolean mRequesting = false;
    private boolean mRequestStale = false;
    /**
     * Trimmed search text, sent only with the paged list request.
     */
    private String queryName;
    /**
     * The current mode: null or -1 loads the paged list; any other value loads the list for that
     * type.
     */
    private Integer userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_class_more_choice);
        pGetData = new GetDataPresenter(this);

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

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择人员");
        setSupportActionBar(toolbar);

        Intent mIntent = getIntent();
        mPersonChoiceItemList = mIntent.getParcelableArrayListExtra("person_choice_list");
        // Both fields start with the intent's type, so the screen opens in the type list unless no
        // type was passed.
        userType = user_type = mIntent.getIntExtra("userType", -1);

        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts paging from page 1 and clears the rows, so results for the
                // old text are not kept. If a request is still running, the new one is only marked
                // stale.
                queryName = s.toString().trim();
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
            }
        });

        // initAdapter must run before onRequest, because onRequest sets the empty view on
        // mAdapter.
        initBaseView();
        initAdapter();
        onRequest();
    }

    //    initBaseView
    private void initBaseView() {
        // Registers for the event bus, which delivers the filter panel's result to onReceiveEvent.
        EventBusUtil.register(this);

        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();
        Bundle mBundle = new Bundle();
        // Both values are still null when this runs during onCreate.
        mBundle.putString("positionValue", positionValue);
        mBundle.putString("positionName", positionName);
        mPersonChoiceFragment.setArguments(mBundle);
        // Only adds the fragment when the container is empty, so a fragment already restored there
        // is not added a second time.
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) mFragmentTransaction.add(R.id.rl_fragment, mPersonChoiceFragment);
        mFragmentTransaction.commit();

        // The filter panel starts hidden; the filter icon and the back key toggle it.
        mRelativeLayout_fragment.setVisibility(View.GONE);

        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view retries with the current page and conditions.
        errorView.setOnClickListener(view -> onRequest());
    }

    //    initAdapter
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RvPersonMoreChoiceAdapter(R.layout.item_rv_person_more_choice, new ArrayList<>());
        // Scrolling to the end calls onRequest again, which loads the page number held in page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
        //监听事件
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Toggles the row. Selecting copies the row's fields into a new PersonChoiceItemBean
            // appended to the shared list, and unselecting drops entries with the same uid from
            // it.
            if (!mAdapter.getData().get(i).isChoice()) {
                //改变Item
                mAdapter.getData().get(i).setChoice(true);
                mAdapter.notifyItemChanged(i);
                //添加参数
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
            } else {
                //改变Item
                mAdapter.getData().get(i).setChoice(false);
                mAdapter.notifyItemChanged(i);
                //删除参数
                for (int j = 0; j < mPersonChoiceItemList.size(); j++) {
                    if (mAdapter.getData().get(i).getUid() == mPersonChoiceItemList.get(j).getUid()) {
                        mPersonChoiceItemList.remove(j);
                    }
                }
            }
        });
    }

    //    onRequest
    public void onRequest() {
        // The loading view is shown even when the call is only marked stale, because the stale
        // request is sent once the outstanding reply returns.
        mAdapter.setEmptyView(loadingView);
        if (mRequesting) {
            mRequestStale = true;
            return;
        }
        mRequesting = true;

        // With no type, or the -1 default, the paged list is queried with the current page, limit,
        // name, position and department. Any other type fetches that type's list in one call, with
        // no paging.
        if (userType == null || userType == -1) {//全部
            pGetData.passPersonForList(page, limit, queryName, positionValue, departmentValue, null);
        } else {//用户分类为支持
            pGetData.passClassSupportForData(userType);
        }
    }

    // Ends the outstanding request. When a newer one was asked for meanwhile, it is sent now and
    // this reply is dropped.
    private boolean dropStaleResponse() {
        // Example: the user types "a" and then "ab" while the "a" request is running. The second
        // call only sets mRequestStale. When the "a" reply arrives it is dropped, and a request
        // for "ab" is sent.
        mRequesting = false;
        if (mRequestStale) {
            mRequestStale = false;
            onRequest();
            return true;
        }
        return false;
    }

    //    vDataForResult
    @Override
    public void vDataForResult(String jsonStr, String type) {
        // A stale reply is thrown away before parsing, so it never reaches the adapter or the page
        // counter.
        if (dropStaleResponse()) {
            return;
        }
        switch (type) {
            case "list":
                //将Json数据解析成相应的映射对象
                PersonBean userListBean = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<PersonBean>() {
                }.getType());
                int totalPage = userListBean.getTotalPage();
                // Each incoming row is first unselected and then selected again if its uid is in
                // the shared list, so selections survive paging, searching and switching modes.
                for (int i = 0; i < userListBean.getList().size(); i++) {
                    userListBean.getList().get(i).setChoice(false);
                    //判断是否已选中
                    for (int j = 0; j < mPersonChoiceItemList.size(); j++) {
                        if (userListBean.getList().get(i).getUid() == mPersonChoiceItemList.get(j).getUid()) {
                            userListBean.getList().get(i).setChoice(true);
                        }
                    }
                }
                // A total page count of zero shows the no-data view and clears the rows.
                if (totalPage == 0) {
                    mAdapter.setEmptyView(notDataView);
                    mAdapter.setList(null);
                } else {
                    // The first page replaces the rows and later pages are appended. page then
                    // moves on so the next load-more fetches the following page.
                    if (page == 1) {
                        mAdapter.setList(userListBean.getList());
                    } else {
                        mAdapter.addData(userListBean.getList());
                    }
                    page = page + 1;
                    // A short page ends paging. With limit 40, a reply of 25 rows calls
                    // loadMoreEnd, while a full 40 rows lets load-more fire again.
                    if (userListBean.getList().size() < limit) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
                break;
            case "support":
                //将Json数据解析成相应的映射对象
                PersonBean userListBean2 = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<PersonBean>() {
                }.getType());
                for (int i = 0; i < userListBean2.getList().size(); i++) {
                    userListBean2.getList().get(i).setChoice(false);
                    //判断是否已选中
                    for (int j = 0; j < mPersonChoiceItemList.size(); j++) {
                        if (userListBean2.getList().get(i).getUid() == mPersonChoiceItemList.get(j).getUid()) {
                            userListBean2.getList().get(i).setChoice(true);
                        }
                    }
                }
                if (userListBean2.getList() != null && userListBean2.getList().size() > 0) {
                    mAdapter.setList(userListBean2.getList());
                    // The type list comes in one reply, so load-more is ended right after it is
                    // shown.
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.setEmptyView(notDataView);
                    mAdapter.setList(null);
                }
                break;
        }
    }

    //    点击事件
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_filter) {
            // Opening the filter panel hides the contact button, and closing it shows the button
            // again.
            if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                mButton_contact.setVisibility(View.GONE);
            } else {
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mButton_contact.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tv_change) {
            // When the label reads "全部", switching goes to the paged list from page 1, shows the
            // search bar and relabels to "支持". Otherwise the intent's type comes back, the search
            // bar is hidden and the label reads "全部".
            if (mTextView_change.getText().toString().equals("全部")) {
                mTextView_change.setText("支持");
                mRelativeLayout_search.setVisibility(View.VISIBLE);
                userType = null;
                page = 1;
                onRequest();
            } else {
                mTextView_change.setText("全部");
                mRelativeLayout_search.setVisibility(View.GONE);
                userType = user_type;
                onRequest();
            }
        } else if (id == R.id.btn_contact) {
            Intent mIntent = new Intent();
            // Returns the shared list with all the changes made on this screen under the key it
            // came in with, then closes the screen.
            mIntent.putParcelableArrayListExtra("person_choice_list", mPersonChoiceItemList);
            setResult(ResultCodeKey.PERSON_RESULT, mIntent);
            finish();
        }
    }

    //    订阅主线程
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        switch (mEventBusBean.getCode()) {
            //筛选
            case 1016:
                HashMap<String, Object> hashMap = (HashMap<String, Object>) mEventBusBean.getData();
                positionValue = (String) hashMap.get("positionValue");
                departmentValue = (String) hashMap.get("departmentValue");
                // The icon shows the filtered state when either value is set, and the plain icon
                // when both are null.
                if (positionValue != null || departmentValue != null) {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
                } else {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter);
                }
                //隐藏筛选组件，显示人员列表
                mRelativeLayout_fragment.setVisibility(View.GONE);

                mRelativeLayout_search.setVisibility(View.VISIBLE);
                mButton_contact.setVisibility(View.VISIBLE);

                // A filter applies only to the paged list, so the mode switches to it and paging
                // restarts from an empty adapter.
                userType = null;
                mTextView_change.setText("支持");
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
                break;
        }
    }

    //    显示Toast
    @Override
    public void showErrorToast(String jsonStr, String type) {
        // Error replies go through the same stale check, so a failure of an outdated request shows
        // no toast.
        if (dropStaleResponse()) {
            return;
        }
        Toast.makeText(PersonClassMoreChoiceActivity.this, jsonStr, Toast.LENGTH_SHORT).show();
        switch (type) {
            case "list":
                // A failure on the first page replaces the list with the tappable error view. A
                // failure on a later page keeps the loaded rows and marks the load-more footer as
                // failed.
                if (page == 1) {
                    mAdapter.setEmptyView(errorView);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
                break;
            case "support":
                mAdapter.setEmptyView(errorView);
                break;
        }
    }

    //    取消通知
    @Override
    public void hideProgress() {

    }

    /**
     * Left empty because the loading and error states are shown through the adapter's empty view.
     */
    @Override
    public void showProgress(String type) {

    }

    //    头部返回键
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button closes the screen without setting a result, so the caller
            // gets none of this screen's selections.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //    实体返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Back first closes an open filter panel and shows the list and contact button again.
            // Only when the panel is closed does back finish the screen, also without a result.
            if (mRelativeLayout_fragment.getVisibility() == View.VISIBLE) {
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mButton_contact.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
