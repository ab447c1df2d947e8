/*
 * Shows one product line's standard time and its KPI history, either as a yearly line chart or as
 * a list, and lets permitted users edit the time or delete KPI records. Intent extras fill the
 * header; onRequest sends "kpiTableList" (bounded by the selected year's start and end dates) and
 * "kpiList" through GetDataPresenter. vDataForResult routes each response by its request code: a
 * product refresh updates the time label, the table response feeds the chart, and the list
 * response feeds the adapter with a computed trend per row. Deletions go through SubmitPresenter,
 * and vSubmitForResult reloads both views. Changing the year recomputes the date range and reloads
 * only the chart.
 */
package com.solteno.view.mainPage.adminPage.productPage.productDataPage.productTimePage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvApiAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.KpiBean;
import com.solteno.bean.ProductBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.util.chartUtil.MPLineChartUtil;
import com.solteno.view.mainPage.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ProductTimeActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {

    private TextView mTextView_productName; // 產線名稱
    private TextView mTextView_productNo; // 產線編號
    private TextView mTextView_time; // 產線工時
    private TextView mTextView_year; // 查詢年份
    private TextView mTextView_table; // 顯示圖表
    private TextView mTextView_list; // 顯示列表

    private ImageView mImageView_lastYear; // 選前一年
    private ImageView mImageView_nextYear; // 選後一年

    private LinearLayout mLinearLayout_kpiTable;
    private LineChart mLineChart;

    private RecyclerView mRecyclerView;
    private ProgressDialog mProgressDialog;

    private View notDataView;

    private RvApiAdapter mAdapter;

    // presenter
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    /**
     * queryYear, mBeginDate and mEndDate must move together: every year change recomputes both
     * dates before the chart is requested again.
     */
    private Integer queryYear; // 查詢年份
    private Date mBeginDate; // KpiTable 起始日期
    private Date mEndDate; // KpiTable 結束日期

    private Integer productId;
    private String productName;
    private String productNo;
    private String identifier;
    /**
     * Holds a time in minutes that may carry a fraction; it is multiplied by 60 to get whole
     * seconds for display. The value -1 means no time was supplied.
     */
    private Float productTime;

    // presenter
    private SubmitPresenter pSubmit = new SubmitPresenter(this);



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_time);

        // toolbar设置
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("标准工时详情");
        setSupportActionBar(toolbar);

        mLinearLayout_kpiTable = (LinearLayout) findViewById(R.id.ll_kpiTable);
        mImageView_lastYear = (ImageView) findViewById(R.id.iv_lastYear);
        mImageView_nextYear= (ImageView) findViewById(R.id.iv_nextYear);
        mTextView_productName = (TextView) findViewById(R.id.tv_productName);
        mTextView_productNo = (TextView) findViewById(R.id.tv_productNo);
        mTextView_time= (TextView) findViewById(R.id.tv_time);
        mTextView_year= (TextView) findViewById(R.id.tv_year);
        mTextView_table = (TextView) findViewById(R.id.tv_table);
        mTextView_list = (TextView) findViewById(R.id.tv_list);
        mLineChart = (LineChart) findViewById(R.id.lc);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv);

        mImageView_lastYear.setOnClickListener(this);
        mImageView_nextYear.setOnClickListener(this);
        mTextView_time.setOnClickListener(this);
        mTextView_table.setOnClickListener(this);
        mTextView_list.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // 初始化数据
        Intent intent = getIntent();
        productId = intent.getIntExtra("productId",0);
        productName = intent.getStringExtra("productName");
        productNo = intent.getStringExtra("productNo");
        identifier = intent.getStringExtra("identifier");
        // Without the extra, the default of -1 leaves the time label as laid out.
        productTime = intent.getFloatExtra("productTime",-1);

        mTextView_productName.setText(productName);
        mTextView_productNo.setText(productNo);
        if(productTime != -1){
            // The cast truncates rather than rounds. For example, 2.5 gives 150 seconds, shown as
            // "2分30秒", and 1.999 gives 119 seconds, shown as "1分59秒".
            int time =(int)(60*productTime);
            int second = time % 60;
            int minute = time / 60;
            if(minute > 0){
                mTextView_time.setText(minute+"分"+second+"秒");
            }else{
                mTextView_time.setText("0分"+second+"秒");
            }
        }

        // initBaseView must come first: it sets the date range that onRequest("kpiTableList")
        // sends and inflates the notDataView that initAdapter installs.
        initBaseView();
        initAdapter();
        onRequest("kpiTableList");
        onRequest("kpiList");

    }

    private void initBaseView() {
        // 設置KPI Table年份
        queryYear = Calendar.getInstance().get(Calendar.YEAR);
        mTextView_year.setText(String.valueOf(queryYear));
        // 設置KPI Table起始日期
        beginTime(queryYear);
        // 設置KPI Table結束日期
        endTime(queryYear);

        // Inflated against the RecyclerView's parent only to resolve its layout params; the
        // adapter attaches it as the empty view.
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView.getParent(), false);
    }

    /**
     * 初始化列表
     */
    private void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);

        // 设置recyclerView的布局管理器
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // 设置KPI RV 适配器
        mAdapter = new RvApiAdapter(R.layout.item_rv_kpi, new ArrayList<>());
        mAdapter.setEmptyView(notDataView);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The standard time may have been changed on the edit screen, so it is read again too.
        pGetData.passProductForData(productId);
        onRequest("kpiTableList");
        onRequest("kpiList");
    }

    /**
     * 获取KPI
     */
    public void onRequest(String type) {
        switch (type) {
            case "kpiList":
                // Both requests pass the same 0 and 21 arguments; only the table request is
                // limited to the selected year's date range, so the list does not follow the year
                // arrows.
                pGetData.passKpiForList(0, 21, productId);
                break;
            case "kpiTableList":
                pGetData.passKpiTableForList(0, 21, mBeginDate,  mEndDate, productId);
                break;
        }
    }

    @Override
    public void vDataForResult(String result, String string) {
        Gson gson = new GsonBuilder().create();
        // The product response is a single ProductBean rather than a list, so it is handled and
        // returned before the list parse below.
        if (string.equals("selectProductById")) {
            Float manHour = gson.fromJson(result, ProductBean.class).getManHour();
            // A null manHour keeps the previous productTime and label. Otherwise the label is
            // rebuilt the same way as in onCreate; for example, 0.75 becomes 45 seconds, shown as
            // "0分45秒".
            if (manHour != null) {
                productTime = manHour;
                int time = (int) (60 * productTime);
                mTextView_time.setText(time / 60 + "分" + time % 60 + "秒");
            }
            return;
        }
        List<KpiBean> kpiBeans = gson.fromJson(result, new TypeToken<List<KpiBean>>() {
        }.getType());
        switch (string) {
            case "kpiTableList":
                // 无数据
                if (kpiBeans.isEmpty()) {
                    // Clearing the chart data and invalidating forces the chart to redraw its grey
                    // no-data text instead of the previous year's line.
                    mLineChart.setData(null);
                    mLineChart.setNoDataText(getString(R.string.table_no_data));
                    mLineChart.setNoDataTextColor(Color.GRAY);
                    mLineChart.invalidate();
                } else {
                    ArrayList<Float> yVals = new ArrayList<Float>();
                    ArrayList<String> xVals = new ArrayList<>();
                    for (int i = 0; i < kpiBeans.size(); i++) {
                        yVals.add(kpiBeans.get(i).getKpiValue());
                        // Takes characters 5 to 9 of createTime. For a "yyyy-MM-dd ..." string
                        // this is the "MM-dd" part, and any string shorter than 10 characters
                        // throws.
                        xVals.add(kpiBeans.get(i).getCreateTime().substring(5, 10));
                    }
                    // Both lists are reversed together so each label stays paired with its value,
                    // and the chart runs in the opposite order from the response.
                    Collections.reverse(yVals);
                    Collections.reverse(xVals);
                    MPLineChartUtil.init(mLineChart, xVals, yVals);

                }

                break;
            case "kpiList":
                // 无数据
                if (kpiBeans.isEmpty()) {
                    mAdapter.setEmptyView(notDataView);
                    mAdapter.setNewInstance(null);
                } else {
                    mAdapter.setNewInstance(kpiBeans);
                    // 最后一条数据无可比较项，趋势置0；其余与下一条比较
                    mAdapter.getData().get(mAdapter.getData().size() - 1).setTrend(0);
                    for(int j = 0; j < mAdapter.getData().size(); j++){
                        if(j + 1 < mAdapter.getData().size()){
                            if(mAdapter.getData().get(j).getKpiValue().equals(mAdapter.getData().get(j + 1).getKpiValue())){
                                mAdapter.getData().get(j).setTrend(3); // 趨勢相等
                            }else if(mAdapter.getData().get(j).getKpiValue() < mAdapter.getData().get(j + 1).getKpiValue()){
                                mAdapter.getData().get(j).setTrend(1);
                            }else if(mAdapter.getData().get(j).getKpiValue() > mAdapter.getData().get(j + 1).getKpiValue()){
                                mAdapter.getData().get(j).setTrend(2);
                            }
                        }

                    }
                }

                // 设置Rv item 内部控件监听
                mAdapter.addChildClickViewIds(R.id.iv_delete);
                // The delete icon is handled here. Users pass if the ADMIN flag is 1 or the
                // authority list holds the KPI authority; everyone else gets the no-authority
                // toast.
                mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_KPI)) {
                        new AlertDialog.Builder(this)
                                .setTitle("注意")
                                .setMessage("是否删除？")
                                .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                                .setPositiveButton("确定", (dialogInterface, i) -> pSubmit.passKpiDeleteForSubmit(mAdapter.getData().get(position).getId()))
                                .show();
                    } else {
                        Toast.makeText(ProductTimeActivity.this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    @Override
    public void vSubmitForResult(String result, String requestCode) {
        // The request code is not checked, so any submit result shows the deletion toast and
        // reloads both the chart and the list.
        Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
        onRequest("kpiTableList");
        onRequest("kpiList");
    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_lastYear:
                // The previous-year and next-year arrows only shift the year, its label and its
                // date range, then reload the chart.
                queryYear--;
                mTextView_year.setText(String.valueOf(queryYear));
                beginTime(queryYear);
                endTime(queryYear);
                onRequest("kpiTableList");
                break;
            case R.id.iv_nextYear:
                queryYear++;
                mTextView_year.setText(String.valueOf(queryYear));
                beginTime(queryYear);
                endTime(queryYear);
                onRequest("kpiTableList");
                break;
            case R.id.tv_list:
                // The two tabs swap which view is visible and which tab text is highlighted;
                // neither one sends a request.
                mTextView_table.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_list.setTextColor(getResources().getColor(R.color.colorSecondary));
                mLinearLayout_kpiTable.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_table:
                mTextView_table.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_list.setTextColor(getResources().getColor(R.color.text_secondary));
                mLinearLayout_kpiTable.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                break;
            case R.id.tv_time:
                // Uses the same permission check as deletion; the edit screen receives all header
                // values, including the current productTime.
                if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_KPI)) {
                    Intent intent = new Intent();
                    intent.putExtra("productId",productId);
                    intent.putExtra("productName",productName);
                    intent.putExtra("productNo",productNo);
                    intent.putExtra("identifier",identifier);
                    intent.putExtra("productTime",productTime);
                    intent.setClass(this, ProductTimeEditActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(ProductTimeActivity.this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    public void showErrorToast(String message, String requestCode) {
        // There is no error view here, so after a failure the chart and list keep whatever they
        // showed before.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String msg) {
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    /**
     * 标题栏返回按钮
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * 查询年份起始日期（一月初）
     * 用于查询KPI Table
     *
     * @param year 年份
     */
    private void beginTime(Integer year) {
        Calendar beginCalendar = Calendar.getInstance();
        // clear() resets every field, so the result is the first instant of January 1 of that
        // year, at 00:00:00.000 in the default time zone.
        beginCalendar.clear();
        beginCalendar.set(Calendar.YEAR, year);
        mBeginDate = beginCalendar.getTime();
    }

    /**
     * 查询年份结束日期（十二月末）
     * 用于查询KPI Table
     *
     * @param year 年份
     */
    private void endTime(Integer year) {
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.clear();
        endCalendar.set(Calendar.YEAR, year);
        // roll moves day 1 back to the last day of the same year (365, or 366 in a leap year)
        // without changing the year, which add would do. Setting the time to 23:59:59 with
        // milliseconds still 0 from clear() makes the range cover the whole final day.
        endCalendar.roll(Calendar.DAY_OF_YEAR, -1);
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
        mEndDate = endCalendar.getTime();
    }

}
