/*
 * Shows the class list, searchable by name and filterable by department, and loads it through
 * GetDataPresenter, which reports back through vDataForResult or showErrorToast. queryName and
 * departmentValue hold the current search and filter, and every onRequest call sends both. A text
 * change, a restart, a tap on the error view or a filter event each start a new request. The
 * filter panel is a ClassChoiceFragment placed in rl_fragment, and only one of the panel and the
 * list is visible at a time. When the user confirms a filter, the fragment posts EventBus code
 * 1016, and onReceiveEvent stores the department and reloads the list.
 */
package com.solteno.view.mainPage.adminPage.classPage;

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

import androidx.annotation.NonNull;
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
import com.solteno.adapter.RvClassAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ClassBean;
import com.solteno.bean.EventBusBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.MainActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 班组页面(管理员)
 */

public class ClassActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    /**
     * Holds the filter fragment. Its visibility is always set opposite to mRecyclerView's, so the
     * panel and the list never show together.
     */
    private RelativeLayout mRelativeLayout_fragment;
    /**
     * Created with the activity, but added to the container only when the fragment manager holds
     * none there. This keeps a restored instance from being added twice.
     */
    private ClassChoiceFragment mClassChoiceFragment = new ClassChoiceFragment();
    private EditText mEditText_search;
    private ImageView mImageView_filter;

    /**
     * Department code from the filter event. It is null when no department is chosen or the filter
     * was reset, and it is passed unchanged to every request.
     */
    private String departmentValue;
    /**
     * Trimmed search text. It stays null until the first edit, and clearing the box sets it to an
     * empty string, not null.
     */
    private String queryName;

    private FloatingActionButton mFloatingActionButton;

    private RecyclerView mRecyclerView;
    private RvClassAdapter mAdapter;
    private View loadingView;
    private View errorView;
    private View notDataView;

    /**
     * The presenter calls back into this activity through the IBaseDataView methods below.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("班组列表");
        setSupportActionBar(toolbar);

        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mEditText_search = findViewById(R.id.et_search);
        mImageView_filter = findViewById(R.id.iv_filter);
        mRecyclerView = findViewById(R.id.rv);
        mFloatingActionButton = findViewById(R.id.fab);

        mImageView_filter.setOnClickListener(this);
        mFloatingActionButton.setOnClickListener(this);
        //权限控制
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_CLASS)) {
            // The FAB is shown only for admins or for users whose authority list contains the
            // class authority. Otherwise it is left as the layout declares it.
            mFloatingActionButton.show();
        }

        // The order matters. onRequest uses loadingView, which initBaseView inflates, and
        // mAdapter, which initAdapter creates, so both must run before the first request.
        initBaseView();
        initAdapter();
        onRequest();
    }

    /**
     * 初始化一些基础布局
     */
    private void initBaseView() {
        //开启订阅者
        EventBusUtil.register(this);
        //文本变化监听器
        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit sends a new request with no delay. Typing "ab" sends one request for
                // "a" and then one for "ab".
                queryName = editable.toString().trim();
                onRequest();
            }
        });
        //加载filter布局
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment is added only if the container is empty. The transaction is committed
        // either way.
        if (fm.findFragmentById(R.id.rl_fragment) == null) ft.add(R.id.rl_fragment, mClassChoiceFragment);
        ft.commit();
        // The panel starts hidden so the list shows first.
        mRelativeLayout_fragment.setVisibility(View.GONE);

        // The placeholders are inflated with the RecyclerView's parent for layout params but are
        // not attached. The adapter shows one at a time as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder retries the same query.
        errorView.setOnClickListener(view -> onRequest());
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty, and vDataForResult fills it.
        mAdapter = new RvClassAdapter(R.layout.item_rv_class, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onRestart() {
        // Reloads when the user comes back from another screen, such as ClassDataActivity, so
        // changes made there appear in the list.
        super.onRestart();
        //onRestart生命周期 刷新页面
        onRequest();
    }

    /**
     * 请求数据的方法
     */
    public void onRequest() {
        // Shows the loading placeholder until vDataForResult or showErrorToast replaces it.
        mAdapter.setEmptyView(loadingView);
        // Sends the current name and department. Either may be null, and the third argument is
        // always null here.
        pGetData.passClassForList(queryName, departmentValue, null);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        // A TypeToken is needed because the generic type List<ClassBean> is erased at runtime, so
        // Gson can't see the element type otherwise.
        Type myType = new TypeToken<List<ClassBean>>() {
        }.getType();
        List<ClassBean> result = gson.fromJson(jsonStr, myType);
        // An empty array switches to the no-data placeholder and clears any old rows by passing
        // null.
        if (result.isEmpty()) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(result);
        }
        // The listener is set again on every result. It reads mAdapter.getData() at click time, so
        // the position maps to the list currently shown.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // ClassDataActivity is opened with the tapped row's id as classId.
            intent.putExtra("classId", mAdapter.getData().get(position).getId());
            intent.setClass(this, ClassDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress(String s) {

    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Shows the error placeholder, whose click listener retries the request.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_filter:
                // Toggles between the filter panel and the list.
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.fab:
                // Opens ClassDataActivity without a classId extra, unlike a row click.
                Intent intent = new Intent();
                intent.setClass(this, ClassDataActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * EventBus接收
     *
     * @param eventBusBean 事件类
     */
    @Override
    public void onReceiveEvent(EventBusBean eventBusBean) {
        super.onReceiveEvent(eventBusBean);
        //返回筛选值
        if (eventBusBean.getCode() == 1016) {
            // The map comes from ClassChoiceFragment and always has the key departmentValue,
            // though its value may be null.
            HashMap<String, String> data = (HashMap<String, String>) eventBusBean.getData();
            departmentValue = data.get("departmentValue");
            // A null value means no filter, so the plain icon is shown. Any chosen department
            // shows the highlighted icon.
            if (departmentValue == null) {
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }
            // Closes the panel and shows the list again.
            mRelativeLayout_fragment.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Clears the old rows before the request, so the loading placeholder appears in their
            // place.
            mAdapter.setNewInstance(null);
            onRequest();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
