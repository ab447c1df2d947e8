/*
 * Lists quality-wall records across statuses 1 to 8, narrowed by a search box and by a filter
 * panel hosted in the rl_fragment container. Each edit of the search text and each received event
 * calls onRequest, which puts the loading view in the adapter and hands every filter field to
 * GetDataPresenter; vDataForResult and showErrorToast then fill the list or swap in the no-data or
 * error view. QualityWallRecordChoiceFragment sends its choices as an event with code 1016, and
 * onReceiveEvent copies them into the filter fields, recolours the filter icon, hides the panel
 * and reloads. The filter icon and the back key switch between the panel and the list.
 */
package com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallRecordPage;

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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvQualityWallAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.QualityWallBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.adminPage.qualityWallPage.QualityWallDataActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class QualityWallRecordActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private RecyclerView mRecyclerView;

    private ImageView mImageView_filter;

    private EditText mEditText_search;

    private RelativeLayout mRelativeLayout_fragment;

    private RvQualityWallAdapter mAdapter;

    /**
     * Created with the activity; it is added to rl_fragment only when that container holds no
     * fragment yet.
     */
    private QualityWallRecordChoiceFragment mQualityWallRecordChoiceFragment = new QualityWallRecordChoiceFragment();

    //加载中布局
    private View loadingView;
    //加载错误布局
    private View errorView;
    //无数据布局
    private View notDataView;

    private GetDataPresenter pGetData = new GetDataPresenter(this);

    /**
     * Fixed set of statuses 1 to 8 sent on every request, separate from mStateIdList, which holds
     * the states picked in the filter panel.
     */
    private List<Integer> mStateList = new ArrayList<>();

    /**
     * Trimmed search text; it stays null until the first edit.
     */
    private String queryName;

    /**
     * Holds zero or one id, rebuilt from personId on each 1016 event.
     */
    private ArrayList<Integer> mPersonIdList = new ArrayList<>();

    //状态id
    private ArrayList<Integer> mStateIdList = new ArrayList<>();

    /**
     * Person chosen in the filter panel, or null when none is chosen.
     */
    private Integer personId;

    /**
     * Date range from the filter panel. Both dates are null when no range is chosen, and the panel
     * has already moved the finish date to the end of its day.
     */
    private Date mDateBegin;

    private Date mDateFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_wall_record);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("质量门记录");
        setSupportActionBar(mToolbar);

        mImageView_filter = (ImageView) findViewById(R.id.iv_filter);
        mEditText_search = (EditText) findViewById(R.id.et_search);
        mRelativeLayout_fragment = (RelativeLayout) findViewById(R.id.rl_fragment);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv);

        mImageView_filter.setOnClickListener(this);

        //添加状态信息
        mStateList.add(1);
        mStateList.add(2);
        mStateList.add(3);
        mStateList.add(4);
        mStateList.add(5);
        mStateList.add(6);
        mStateList.add(7);
        mStateList.add(8);

        initBaseView();

        initAdapter();

        // The first load has to come after initBaseView and initAdapter, because onRequest uses
        // mAdapter and loadingView.
        onRequest();
    }

    private void initBaseView() {

        // Registration lets onReceiveEvent receive the filter panel's events.
        EventBusUtil.register(this);

        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                //获取编辑后的字符串
                queryName = editable.toString().trim();

                // Every change reloads, so typing sends one request per keystroke, each carrying
                // the current panel filters as well.
                onRequest();
            }
        });

        // Skipping the add when the container already holds a fragment avoids stacking a second
        // panel when the activity is recreated and the FragmentManager restores the earlier one.
        FragmentManager fragmentManager = getSupportFragmentManager();
        //开启事务，fragment的增删改操作需要在一个事务中完成
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //往布局中添加fragment(add中的参数是容器
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) transaction.add(R.id.rl_fragment, mQualityWallRecordChoiceFragment);
        //提交事务
        transaction.commit();

        // The panel starts hidden, so only the list shows.
        mRelativeLayout_fragment.setVisibility(View.GONE);

        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);

        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);

        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);

        // Tapping the error view repeats the request with the filters unchanged.
        errorView.setOnClickListener((view) -> {
            onRequest();
        });
    }

    private void initAdapter() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new RvQualityWallAdapter(R.layout.item_rv_quality_wall, new ArrayList<>());

        mRecyclerView.setAdapter(mAdapter);
    }

    private void onRequest() {
        mAdapter.setEmptyView(loadingView);
        // Sends the fixed status set with the current search text, person ids, chosen states and
        // date range; this screen always passes null as the last argument.
        pGetData.passQualityWallForList(mStateList, queryName, mPersonIdList, mStateIdList, mDateBegin, mDateFinish, null);
    }



    @Override
    public void vDataForResult(String data, String type) {
        Gson mGson = new GsonBuilder().create();
        //解析gson(使用TypeToken获取列表对象内容）
        List<QualityWallBean> mList = mGson.fromJson(data, new TypeToken<List<QualityWallBean>>() {
        }.getType());

        //判断数据大小确定显示布局或刷新列表信息
        if (mList.size() == 0) {
            // The no-data view is set before the list is emptied, so it takes the loading view's
            // place.
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(mList);
        }


        // The listener is replaced after every load, and position indexes the adapter's current
        // rows. Unlike QualityWallFinishFragment, this screen stores false under the same
        // preference key before opening the detail screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            //判断管理员操作提示是否显示设置
            SpUtil.putSP("tipAdminOperate", false);

            Intent intent = new Intent();
            intent.putExtra("qualityWallId", mAdapter.getData().get(position).getId());
            intent.setClass(QualityWallRecordActivity.this, QualityWallDataActivity.class);
            startActivity(intent);

        });
    }

    //点击事件
    @Override
    public void onClick(View view) {

        // The filter icon swaps visibility, so exactly one of the panel and the list is shown.
        switch (view.getId()) {
            case R.id.iv_filter:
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
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);

        // Code 1016 carries the map that QualityWallRecordChoiceFragment sends on confirm. Its
        // state id list is copied into a new list because the fragment keeps that same list object
        // and clears it on reset or on a new state choice, which would otherwise change this
        // activity's filter too.
        if (mEventBusBean.getCode() == 1016) {

            HashMap<String, Object> map;
            //强制类型转换，1016表示HashMap类型
            map = (HashMap<String, Object>) mEventBusBean.getData();

            //获取表单的用户id
            QualityWallRecordActivity.this.personId = (Integer) map.get("personId");
            //获取表单的状态id数组
            QualityWallRecordActivity.this.mStateIdList = new ArrayList<>((ArrayList<Integer>) map.get("mStateIdList"));
            //获取表单的开始时间
            QualityWallRecordActivity.this.mDateBegin = (Date) map.get("timeBegin");
            //获取表单的结束时间
            QualityWallRecordActivity.this.mDateFinish = (Date) map.get("timeFinish");

            //清空人员id列表
            mPersonIdList.clear();
            //添加个人id数据
            if (QualityWallRecordActivity.this.personId != null) {
                // Example: the panel confirms person 5 with no states or dates, so mPersonIdList
                // becomes [5] and the icon below switches to ic_filter_choice.
                mPersonIdList.add(QualityWallRecordActivity.this.personId);
            }

            //判断筛选信息是否为空，动态设置筛选图标颜色
            if (personId == null && mDateBegin == null && mDateFinish == null
                    && mStateIdList.isEmpty()) {
                // The plain icon is used only when every filter is unset.
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }
        }
        // This step and the reload below run for any received event, not only code 1016: the panel
        // closes, the old rows are dropped and the list is fetched again with the current filters.
        mRelativeLayout_fragment.setVisibility(View.GONE);

        mRecyclerView.setVisibility(View.VISIBLE);

        //清空原列表数据
        mAdapter.setNewInstance(null);

        //请求数据
        onRequest();
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The error view replaces the loading view, and tapping it retries.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String msg) {
    }

    @Override
    public void hideProgress() {
    }

    //点击返回按钮关闭页面
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home button closes the screen.
                finish();
                return true;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    //实体返回按键监听
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // KeyEvent.ACTION_DOWN 判断按下键盘
        // KeyEvent.KEYCODE_BACK 判断点击返回键
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            //设置返回按钮事件
            //如果当前筛选框已经开启则关闭
            if (mRelativeLayout_fragment.getVisibility() == View.VISIBLE) {
                // Back pressed while the panel is open only closes the panel and shows the list;
                // otherwise the activity finishes. Both paths consume the key-down event.
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                QualityWallRecordActivity.this.finish();
            }

            return true;
        }
        // Other keys, and back key-up events, go to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
