/*
 * Lets the user pick several auxiliary items from a fetched list and returns that selection to the
 * caller. The selection list arrives in the intent, and each fetched item is marked as chosen when
 * its id appears in that list. Tapping an item adds it to the list or removes it. Each search
 * keystroke, filter event, reset or error tap calls onRequest, which shows a loading view and asks
 * the presenter for data by query name and type id. The presenter answers through vDataForResult
 * or showErrorToast, and confirm returns the list under the same extra key.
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
import com.solteno.adapter.RvAuxiliaryMoreChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.AuxiliaryBean;
import com.solteno.bean.EventBusBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.adminPage.auxiliaryPage.AuxiliaryChoiceFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuxiliaryMoreChoiceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    private EditText mEditText_search;
    private ImageView mImageView_filter;
    //筛选
    private RelativeLayout mRelativeLayout_fragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Created along with the activity, but only added when the container holds no fragment yet.
     */
    private AuxiliaryChoiceFragment mAuxiliaryChoiceFragment = new AuxiliaryChoiceFragment();
    /**
     * Empty-state views that take turns as the adapter's empty view: loading while a request runs,
     * no-data for an empty result, and error on failure.
     */
    private View loadingView, errorView, notDataView;
    //list
    private RecyclerView mRecyclerView;
    private RvAuxiliaryMoreChoiceAdapter mAdapter;
    //按钮
    private Button mButton_reset, mButton_confirm;
    //传递数据
    private AuxiliaryBean mAuxiliaryItemBean;
    /**
     * Shared selection state. It is read from the intent, updated by item taps and reset, and sent
     * back on confirm. Items added by a tap carry only an id and a facility name.
     */
    private ArrayList<AuxiliaryBean> mAuxiliaryChoiceItemList;
    //查询
    private String queryName = "";
    /**
     * Stays null until a filter event with code 1016 sets it; a null value also selects the plain
     * filter icon.
     */
    private Integer typeId;

    /**
     * The presenter is given this activity as its view, so results come back through
     * vDataForResult and failures through showErrorToast.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auxiliary_more_choice);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择非生产设备");
        setSupportActionBar(toolbar);

        //初始化view
        mEditText_search = findViewById(R.id.et_search);
        mImageView_filter = findViewById(R.id.iv_filter);
        mEditText_search = findViewById(R.id.et_search);

        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mRecyclerView = findViewById(R.id.rv);

        mButton_reset = findViewById(R.id.btn_reset);
        mButton_confirm = findViewById(R.id.btn_confirm);

        //设置监听
        mImageView_filter.setOnClickListener(this);
        mButton_reset.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        //获取传递的数据
        mAuxiliaryChoiceItemList = getIntent().getParcelableArrayListExtra("auxiliary_choice_list");

        //设置View
        initChoice();
        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initChoice() {
        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change starts a new request, so each keystroke refetches the list.
                queryName = s.toString().trim();
                //刷新adapter
                onRequest();
            }
        });

    }

    private void initBaseView() {
        //订阅
        EventBusUtil.register(this);

        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();
        // The check avoids adding a second fragment when the fragment manager has already restored
        // one after the activity was recreated.
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) mFragmentTransaction.add(R.id.rl_fragment, mAuxiliaryChoiceFragment);
        mFragmentTransaction.commit();
        mRelativeLayout_fragment.setVisibility(View.GONE);

        //加载等待界面
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // Starts empty; rows arrive only when vDataForResult sets a new list.
        mAdapter = new RvAuxiliaryMoreChoiceAdapter(R.layout.item_rv_auxiliary_more_choice, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passAuxiliaryForList(queryName, typeId);
    }

    @Override
    public void vDataForResult(final String str, String requestTag) {
        // Parses the response as a JSON array of AuxiliaryBean, then compares ids pairwise against
        // the selection. For example, selection ids {3, 7} and fetched ids 1, 3, 5 mark only 3 as
        // chosen.
        List<AuxiliaryBean> auxiliaryBeanList = new GsonBuilder().create().fromJson(str, new TypeToken<List<AuxiliaryBean>>() {
        }.getType());
        for (int i = 0; i < auxiliaryBeanList.size(); i++) {
            auxiliaryBeanList.get(i).setChoice(false);
            for (int j = 0; j < mAuxiliaryChoiceItemList.size(); j++) {
                if (auxiliaryBeanList.get(i).getId().equals(mAuxiliaryChoiceItemList.get(j).getId())) {
                    auxiliaryBeanList.get(i).setChoice(true);
                }
            }
        }

        // An empty result swaps in the no-data view and clears the rows so that view shows.
        if (auxiliaryBeanList.size() == 0) {//显示空界面
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else
            mAdapter.setNewInstance(auxiliaryBeanList);

        //设置监听
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //根据点击item的状态，分别添加和删除
            if (!mAdapter.getData().get(position).isChoice()) {
                mAdapter.getData().get(position).setChoice(true);
                mAdapter.notifyDataSetChanged();
                // Copies only the id and facility name into a new bean, so the returned list holds
                // these two fields for items added here.
                mAuxiliaryItemBean = new AuxiliaryBean();
                mAuxiliaryItemBean.setId(mAdapter.getData().get(position).getId());
                mAuxiliaryItemBean.setFacilityName(mAdapter.getData().get(position).getFacilityName());
                mAuxiliaryChoiceItemList.add(mAuxiliaryItemBean);
            } else {
                mAdapter.getData().get(position).setChoice(false);
                mAdapter.notifyDataSetChanged();
                // Removes the selection entries whose id equals the tapped item's id.
                for (int j = 0; j < mAuxiliaryChoiceItemList.size(); j++) {
                    if (mAdapter.getData().get(position).getId().equals(mAuxiliaryChoiceItemList.get(j).getId())) {
                        mAuxiliaryChoiceItemList.remove(j);
                    }
                }
            }
        });
    }

    @Override
    public void showErrorToast(String errorStr, String requestTag) {
        Toast.makeText(AuxiliaryMoreChoiceActivity.this, errorStr, Toast.LENGTH_SHORT).show();
        // The error view is clickable and retries the request.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Toggles between the filter panel and the list so that one of them is shown at a
            // time.
            case R.id.iv_filter: {
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.btn_reset: {
                AlertDialog.Builder builder = new AlertDialog.Builder(AuxiliaryMoreChoiceActivity.this);
                builder.setTitle("注意").setMessage("是否重置选择？").setPositiveButton("确定", (dialog, which) -> {
                    // Clears every selection, empties the search and refetches; setText("") also
                    // runs the search watcher, which starts a request of its own.
                    mAuxiliaryChoiceItemList.clear();

                    queryName = "";
                    mEditText_search.setText("");
                    onRequest();
                })
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                builder.create();
                builder.show();

                break;
            }
            case R.id.btn_confirm: {
                Intent mIntent = new Intent();
                // Uses the same extra key as the incoming intent, with
                // ResultCodeKey.AUXILIARY_RESULT as the result code.
                mIntent.putParcelableArrayListExtra("auxiliary_choice_list", mAuxiliaryChoiceItemList);
                setResult(ResultCodeKey.AUXILIARY_RESULT, mIntent);
                finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        //筛选
        if (mEventBusBean.getCode() == 1016) {
            // The map's "typeId" value may be null, which leaves typeId null and restores the
            // plain filter icon.
            HashMap<String, Object> map = (HashMap<String, Object>) mEventBusBean.getData();
            typeId = (Integer) map.get("typeId");
            if (typeId == null)
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            else
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
        }
        // These steps run for every event, not only code 1016: close the panel, clear the rows and
        // refetch.
        mRelativeLayout_fragment.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.setNewInstance(null);
        onRequest();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing without setResult gives the caller RESULT_CANCELED, so changes to the
            // selection are not returned.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open filter panel first and leaves the screen only when the list is
        // showing; the event is consumed in both cases.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mRelativeLayout_fragment.getVisibility() == View.VISIBLE) {
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty because loading is shown through the adapter's empty view.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress(String message) {

    }
}
