/*
 * Shows a product record list beneath totals handed over by the caller: the overall total, first
 * and second pass counts, rejects and the pass rate. onCreate reads these figures and the query
 * filters from the intent, turning 0 extras for region, person and the two times into null, fills
 * the header and then calls onRequest. onRequest shows a loading placeholder and passes the
 * filters to GetDataPresenter; vDataForResult parses the JSON reply into rows, with a no-data
 * placeholder for an empty reply, and showErrorToast shows an error placeholder that retries on
 * tap.
 */
package com.solteno.view.mainPage.homePage.recordPage.summaryRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvSummaryProductRecordAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.SummaryProductRecordBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.KpiKey;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SummaryProductRecordActivity extends BaseActivity implements IBaseDataView {
    private View loadingView, notDataView, errorView;
    /**
     * Header figures copied from the intent; passRate is a fraction that is scaled by 100 for
     * display.
     */
    private int firstPass, secondPass, unqualified;
    /**
     * Boxed so that a 0 extra can be stored as null.
     */
    private Integer regionId, personId;
    private float passRate;
    private String all;
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();
    private ArrayList<Integer> mClassIdList = new ArrayList<>();
    /**
     * Milliseconds taken from the intent; 0 means absent and leaves the matching Date null.
     */
    private long beginTime, finishTime;
    private Date mDateBegin, mDateFinish;
    private TextView mTextView_all; // 总数
    private TextView mTextView_qualifiedFirst; // 一次合格数
    private TextView mTextView_qualifiedSecond; // 二次合格数
    private TextView mTextView_unOk; // 不合格
    private TextView mTextView_qualified; // 合格率
    private RecyclerView mRecyclerView;
    private RvSummaryProductRecordAdapter mAdapter;
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_product_record);

        //设置toolbar
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("产量统计");
        setSupportActionBar(mToolbar);

        mTextView_all = findViewById(R.id.tv_all);
        mTextView_qualifiedFirst = findViewById(R.id.tv_qualifiedFirst);
        mTextView_qualifiedSecond = findViewById(R.id.tv_qualifiedSecond);
        mTextView_unOk = findViewById(R.id.tv_unOk);
        mTextView_qualified = findViewById(R.id.tv_qualified);
        mRecyclerView = findViewById(R.id.rv);

        //得到intent
        Intent intent = getIntent();
        // all arrives as a string and is shown as given, while the counts are ints that default to
        // 0.
        all = intent.getStringExtra("all");
        firstPass = intent.getIntExtra("firstPass", 0);
        secondPass = intent.getIntExtra("secondPass", 0);
        unqualified = intent.getIntExtra("unqualified", 0);
        passRate = intent.getFloatExtra("passRate", 0);
        regionId = intent.getIntExtra("regionId", 0);
        // These replace the empty field defaults and become null when the extra is absent.
        mDeviceIdList = intent.getIntegerArrayListExtra("mDeviceIdList");
        mClassIdList = intent.getIntegerArrayListExtra("mClassIdList");
        personId = intent.getIntExtra("personId", 0);
        beginTime = intent.getLongExtra("mDateBegin", 0);
        finishTime = intent.getLongExtra("mDateFinish", 0);
        if (regionId == 0) {
            regionId = null;
        }
        if (personId == 0) {
            personId = null;
        }
        // A Date is built only when its time was passed, so a finish of 0 keeps mDateFinish null.
        if (beginTime != 0) {
            mDateBegin = new Date();
            mDateBegin.setTime(beginTime);
        }
        if (finishTime != 0) {
            mDateFinish = new Date();
            mDateFinish.setTime(finishTime);
        }

        mTextView_all.setText(all);
        mTextView_qualifiedFirst.setText(String.valueOf(firstPass));
        mTextView_qualifiedSecond.setText(String.valueOf(secondPass));
        mTextView_unOk.setText(String.valueOf(unqualified));
        // Shown as a percentage with one decimal, so 0.953 gives 95.3; a value below
        // KpiKey.PASS_RATE turns red. This is set only once, in onCreate.
        mTextView_qualified.setText(String.format("%.1f", passRate * 100));
        if (passRate * 100 < KpiKey.PASS_RATE) {
            mTextView_qualified.setTextColor(getResources().getColor(R.color.text_red));
        }

        // onRequest sets loadingView on mAdapter, so both helpers must run first.
        initBaseView();
        initAdapter();
        onRequest();
    }

    /**
     * 初始化加载loading，noData的View
     */
    private void initBaseView() {
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder repeats the request with the same filters.
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        //设置布局管理器
        // 设置每条Item数据的view
        mAdapter = new RvSummaryProductRecordAdapter(R.layout.item_rv_summary_product_record, new ArrayList<>());
        //为RecyclerView绑定适配器
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        // The six filter values read in onCreate are sent unchanged on every request, retries
        // included.
        pGetData.passSummaryProductRecordForList(regionId, mDeviceIdList, mClassIdList, personId, mDateBegin, mDateFinish);
    }

    @Override
    public void vDataForResult(String result, String prefer) {
        Gson gson = new GsonBuilder().create();
        List<SummaryProductRecordBean> mDataList = gson.fromJson(result, new TypeToken<List<SummaryProductRecordBean>>() {
        }.getType());
        if (mDataList.isEmpty()) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(mDataList);
        }
    }

    @Override
    public void showErrorToast(String msg, String prefer) {
        // The message is toasted and the error placeholder set as the empty view; the current rows
        // are not cleared here.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String url) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // The toolbar's home button closes the activity; other items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
