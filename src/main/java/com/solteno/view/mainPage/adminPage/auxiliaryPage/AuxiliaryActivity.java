/*
 * Lists auxiliary (non-production) devices, with a text search, a type filter panel and an add
 * button. Each list load goes through onRequest, which shows the loading view and asks
 * GetDataPresenter for data using the current queryName and typeId. The answer comes back through
 * vDataForResult or showErrorToast. AuxiliaryChoiceFragment sits in the filter panel and reports
 * the chosen type as an event with code 1016; onReceiveEvent stores it in typeId and reloads. The
 * filter panel and the RecyclerView are always toggled together so that only one of them is
 * visible at a time.
 */
package com.solteno.view.mainPage.adminPage.auxiliaryPage;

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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvAuxiliarySingleChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.AuxiliaryBean;
import com.solteno.bean.EventBusBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.auxiliaryPage.auxiliaryDataPage.AuxiliaryDataActivity;
import com.solteno.view.mainPage.adminPage.auxiliaryPage.auxiliaryDataPage.AuxiliaryEditActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuxiliaryActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    /**
     * Created with the activity and added to the filter container in initBaseView, so its picked
     * type outlives hiding and showing the panel.
     */
    private AuxiliaryChoiceFragment mAuxiliaryChoiceFragment = new AuxiliaryChoiceFragment();
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private ImageView mImageView_filter;
    private EditText mEditText_search;
    private RelativeLayout mRelativeLayout_fragment;
    private RecyclerView mRecyclerView;
    private FloatingActionButton mFloatingActionButton;

    private FragmentManager fragmentManager;
    private FragmentTransaction mFragmentTransaction;

    /**
     * Search text and type filter sent with every request; null means no constraint of that kind.
     */
    private String queryName;
    private Integer typeId;

    private RvAuxiliarySingleChoiceAdapter mAdapter;
    private View loadingView;
    private View notDataView;
    private View errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auxiliary);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("非生产设备");
        setSupportActionBar(mToolbar);
        mImageView_filter = findViewById(R.id.iv_filter);
        mEditText_search = findViewById(R.id.et_search);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mRecyclerView = findViewById(R.id.rv);
        mFloatingActionButton = findViewById(R.id.fab);

        mImageView_filter.setOnClickListener(this);
        // The add button is shown only for admins or users holding the auxiliary authority;
        // otherwise it keeps its layout state.
        mFloatingActionButton.setOnClickListener(this);
        //设置权限
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_AUXILIARY)) {
            mFloatingActionButton.show();
        }
        // Order matters: initBaseView builds the empty-state views and initAdapter builds
        // mAdapter, and onRequest needs both.
        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initBaseView() {
        // Registered so onReceiveEvent can receive the filter fragment's 1016 event.
        EventBusUtil.register(this);
        //设置筛选
        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is added only when the container is empty, so a fragment already restored
        // there is not added a second time.
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) mFragmentTransaction.add(R.id.rl_fragment, mAuxiliaryChoiceFragment);
        mFragmentTransaction.commit();
        mRelativeLayout_fragment.setVisibility(View.GONE);
        //设置搜索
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
                // Reloads on every edit, so typing a five-letter word sends five requests, each
                // with the trimmed text.
                onRequest();
            }
        });
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder retries the same query.
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new RvAuxiliarySingleChoiceAdapter(R.layout.item_rv_auxiliary_single_choice, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the list when returning from the detail or edit screen, since those may have
        // changed the data.
        onRequest();
    }

    public void onRequest() {
        // The loading placeholder shows until vDataForResult or showErrorToast replaces it.
        mAdapter.setEmptyView(loadingView);
        pGetData.passAuxiliaryForList(queryName, typeId);
    }

    //请求结果回调
    @Override
    public void vDataForResult(String jsonStr, String type) {
        // The response is expected to be a JSON array of AuxiliaryBean.
        List<AuxiliaryBean> auxiliaryBeans = new GsonBuilder().create().fromJson(jsonStr,
                new TypeToken<List<AuxiliaryBean>>() {
                }.getType());
        if (auxiliaryBeans.isEmpty()) {
            mAdapter.setEmptyView(notDataView);
            // Clearing the data lets the no-data placeholder show instead of the previous results.
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(auxiliaryBeans);
        }

        // Re-set on every result; at tap time it reads the id from the adapter's current data and
        // passes it to the detail screen as "auxiliaryId".
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("auxiliaryId", mAdapter.getData().get(i).getId());
            intent.setClass(this, AuxiliaryDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                Intent intent = new Intent();
                // The edit screen is opened with a new, empty AuxiliaryBean under the key
                // "mAuxiliaryBean".
                intent.putExtra("mAuxiliaryBean", new AuxiliaryBean());
                intent.setClass(this, AuxiliaryEditActivity.class);
                startActivity(intent);
                break;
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
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean eventBusBean) {
        super.onReceiveEvent(eventBusBean);
        // 1016 is the code AuxiliaryChoiceFragment sends when its confirm button is tapped.
        if (eventBusBean.getCode() == 1016) {
            Map map = (HashMap) eventBusBean.getData();
            typeId = (Integer) map.get("typeId");
            // A null typeId means the filter was reset, so the plain filter icon is shown; any
            // chosen type shows the highlighted icon.
            if (typeId == null) {
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }
            mRelativeLayout_fragment.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Old rows are cleared before reloading so the loading placeholder becomes visible.
            mAdapter.setNewInstance(null);
            onRequest();
        }
    }

    @Override
    public void showErrorToast(String errorMessage, String type) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        // Replaces the loading placeholder; tapping it calls onRequest again.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String tipText) {
    }

    @Override
    public void hideProgress() {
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
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back first closes an open filter panel and only leaves the screen when the list is
            // showing.
            if(mRelativeLayout_fragment.getVisibility()==View.VISIBLE){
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
