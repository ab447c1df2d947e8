/*
 * Shows one KPI's target history in two views: a line chart of target values for a chosen calendar
 * year, and a list of all recorded targets with a trend value per entry. onCreate reads the KPI
 * identity from the launching Intent and sets the comparison symbol. It then asks GetDataPresenter
 * for both data sets, and the replies come back through vDataForResult, told apart by the flag
 * string given in onRequest. The year arrows change queryYear and the begin and end dates, which
 * bound only the chart query. Deleting a list entry and opening KpiEditActivity both need the same
 * authority check, and a successful delete reloads both data sets.
 */
package com.solteno.view.mainPage.adminPage.kpiPage;

import android.annotation.SuppressLint;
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
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvApiAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.KpiBean;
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

public class KpiDataActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {

  private TextView mTextView_title, mTextView_symbol, mTextView_kpi, mTextView_year, mTextView_table, mTextView_list;
  private LinearLayout mLinearLayout_kpiTable;
  private ImageView mImageView_lastYear, mImageView_nextYear;
  private RecyclerView mRecyclerView;
  private RvApiAdapter mAdapter;
  private View notDataView;
  /**
   * goodType and kpiType default to 0 when the Intent lacks them. kpiType picks the symbol and
   * unit, goodType decides which direction of change gets trend 1 or 2, and queryYear is the year
   * the chart shows.
   */
  private Integer goodType, kpiType, queryYear;
  private String kpiName, kpi;
  /**
   * These bound the chart query for queryYear, and beginTime and endTime rebuild them together
   * before each kpiTableList request made after a year change.
   */
  private Date mBeginDate, mEndDate;
  private LineChart mLineChart;
  private ProgressDialog mProgressDialog;

  private GetDataPresenter pGetData = new GetDataPresenter(this);
  private SubmitPresenter pSubmit = new SubmitPresenter(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_kpi_data);
    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle("KPI目标设置详情");
    setSupportActionBar(toolbar);
    mLinearLayout_kpiTable = findViewById(R.id.ll_kpiTable);
    mImageView_lastYear = findViewById(R.id.iv_lastYear);
    mImageView_nextYear = findViewById(R.id.iv_nextYear);
    mTextView_title = findViewById(R.id.tv_title);
    mTextView_symbol = findViewById(R.id.tv_symbol);
    mTextView_kpi = findViewById(R.id.tv_kpi);
    mTextView_year = findViewById(R.id.tv_year);
    mTextView_table = findViewById(R.id.tv_table);
    mTextView_list = findViewById(R.id.tv_list);
    mLineChart = findViewById(R.id.lc);
    mRecyclerView = findViewById(R.id.rv);

    mImageView_lastYear.setOnClickListener(this);
    mImageView_nextYear.setOnClickListener(this);
    mTextView_kpi.setOnClickListener(this);
    mTextView_table.setOnClickListener(this);
    mTextView_list.setOnClickListener(this);

    mProgressDialog = new ProgressDialog(this);
    mProgressDialog.setCancelable(false);

    Intent intent = getIntent();
    goodType = intent.getIntExtra("goodType", 0);
    kpiType = intent.getIntExtra("kpiType", 0);
    kpiName = intent.getStringExtra("kpiName");
    mTextView_title.setText(kpiName);
    // A kpiType outside both case groups leaves mTextView_symbol unchanged.
    switch (kpiType) {
      // target is a lower bound
      case 0: case 1: case 3: case 5: case 6: case 7:
      case 10: case 11: case 12: case 13: case 14: case 15:
      case 16: case 17: case 18: case 19: case 20:
        mTextView_symbol.setText("≥");
        break;
      // target is an upper bound
      case 2: case 4: case 8: case 9:
        mTextView_symbol.setText("≤");
        break;
      default:
        break;
    }

    initBaseView();
    initAdapter();
    // Each reply is routed by its flag in vDataForResult, so the chart and the list are filled
    // independently.
    onRequest("kpiTableList");
    onRequest("kpiList");
  }

  private void initBaseView() {
    Calendar now = Calendar.getInstance();
    queryYear = now.get(Calendar.YEAR);
    mTextView_year.setText(String.valueOf(queryYear));
    beginTime(queryYear);
    endTime(queryYear);
    // Inflated once and reused as the adapter's empty view, both at start and when a later kpiList
    // reply is empty.
    notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView.getParent(), false);
  }

  private void initAdapter() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(linearLayoutManager);
    mAdapter = new RvApiAdapter(R.layout.item_rv_kpi, new ArrayList<>());
    mAdapter.setEmptyView(notDataView);
    mRecyclerView.setAdapter(mAdapter);
  }

  /**
   * Both data sets are reloaded when this screen comes back into view, so a target saved in
   * KpiEditActivity appears without recreating the activity.
   */
  @Override
  protected void onRestart() {
    super.onRestart();
    onRequest("kpiTableList");
    onRequest("kpiList");
  }

  /**
   * Only the chart request is bounded by mBeginDate and mEndDate. The list request takes no dates,
   * so the year arrows do not affect it. An unknown flag does nothing.
   */
  @SuppressWarnings("rawtypes")
  public void onRequest(String flag) {
    switch (flag) {
      case "kpiTableList":
        pGetData.passKpiTableForList(0, kpiType, mBeginDate, mEndDate, null);
        break;
      case "kpiList":
        pGetData.passKpiForList(0, kpiType, null);
        break;
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void vDataForResult(String data, String flag) {
    // Both flags share one reply shape, a JSON array of KpiBean, so the parse happens once before
    // the switch.
    List<KpiBean> dataList = new GsonBuilder().create().fromJson(data, new TypeToken<List<KpiBean>>(){}.getType());
    switch (flag) {
      case "kpiList":
        if (dataList.isEmpty()) {
          mAdapter.setEmptyView(notDataView);
          mAdapter.setNewInstance(null);
          mTextView_kpi.setText("");
        } else {
          mAdapter.setNewInstance(dataList);
          // The first element's value is shown as the current target.
          kpi = String.valueOf(mAdapter.getData().get(0).getKpiValue());
          // Units by kpiType: minutes for 2, 3 and 4, none for 9, and a percent sign for the other
          // listed types. Any other value keeps the previous text.
          switch (kpiType) {
            case 0: case 1: case 5: case 6: case 7: case 8:
            case 10: case 11: case 12: case 13: case 14: case 15:
            case 16: case 17: case 18: case 19: case 20:
              mTextView_kpi.setText(kpi + "%");
              break;
            case 2: case 3: case 4:
              mTextView_kpi.setText(kpi + "min");
              break;
            case 9:
              mTextView_kpi.setText("" + kpi);
              break;
          }
          // The last entry has no next entry to compare with, so its trend is fixed at 0 and the
          // loop below never reaches the comparison for it.
          mAdapter.getData().get(mAdapter.getData().size() - 1).setTrend(0);
          // Entry i is compared with entry i + 1. If it is lower, the trend is 2 for goodType 0
          // and 1 for goodType 1; if higher, the values swap. Example: values 80 then 75 with
          // goodType 0, so entry 0 gets 1. Any other goodType leaves the trend of unequal entries
          // unset.
          for (int i = 0; i < mAdapter.getData().size(); i ++) {
            if (i + 1 < mAdapter.getData().size()) {
              // equals compares the boxed values, so equal values take this branch, and the
              // relational checks below unbox them.
              if (mAdapter.getData().get(i).getKpiValue().equals(mAdapter.getData().get(i + 1).getKpiValue())) {
                mAdapter.getData().get(i).setTrend(3);
              } else if (mAdapter.getData().get(i).getKpiValue() < mAdapter.getData().get(i + 1).getKpiValue()) {
                switch (goodType) {
                  case 0:
                    mAdapter.getData().get(i).setTrend(2);
                    break;
                  case 1:
                    mAdapter.getData().get(i).setTrend(1);
                    break;
                }
              } else if (mAdapter.getData().get(i).getKpiValue() > mAdapter.getData().get(i + 1).getKpiValue()) {
                switch (goodType) {
                  case 0:
                    mAdapter.getData().get(i).setTrend(1);
                    break;
                  case 1:
                    mAdapter.getData().get(i).setTrend(2);
                    break;
                }
              }
            }
          }
        }

        // Set on every kpiList reply, even an empty one. The lambda reads position at click time,
        // so the deleted id comes from the adapter's current data.
        mAdapter.addChildClickViewIds(R.id.iv_delete);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
          // Deleting needs the admin flag equal to 1 or the KPI authority in
          // MainActivity.AUTHORITY_LIST. Without either, only a toast is shown.
          if (AuthorityKey.ADMIN != 1 && !MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_KPI)) {
            Toast.makeText(KpiDataActivity.this, R.string.no_authority, Toast.LENGTH_SHORT).show();
            return;
          }

          new AlertDialog.Builder(KpiDataActivity.this)
              .setTitle("注意")
              .setMessage("是否删除？")
              .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
              .setPositiveButton("确定", (dialog, which) -> {
                // Only the server request is sent here. The list is refreshed from
                // vSubmitForResult after the delete succeeds.
                pSubmit.passKpiDeleteForSubmit(mAdapter.getData().get(position).getId());
              })
              .show();
        });
        break;
      case "kpiTableList":
        if (dataList.isEmpty()) {
          mLineChart.setData(null);
          mLineChart.setNoDataText(getString(R.string.table_no_data));
          mLineChart.setNoDataTextColor(Color.GRAY);
          mLineChart.invalidate();
        } else {
          // Values and labels are filled in parallel so that index n of one belongs to index n of
          // the other.
          ArrayList<Float> dataListForChart = new ArrayList<>();
          ArrayList<String> labelListForChart = new ArrayList<>();
          for (int i = 0; i < dataList.size(); i++) {
            dataListForChart.add(dataList.get(i).getKpiValue());
            // Characters 5 to 9 of createTime become the label, which for a yyyy-MM-dd string is
            // month and day. A createTime needs at least 10 characters here.
            labelListForChart.add(dataList.get(i).getCreateTime().substring(5, 10));
          }

          // Both lists are reversed together, so the chart draws entries in the reverse of the
          // reply order and each label stays with its value.
          Collections.reverse(dataListForChart);
          Collections.reverse(labelListForChart);

          MPLineChartUtil.init(mLineChart, labelListForChart, dataListForChart);
        }

        break;
    }
  }

  /**
   * passKpiDeleteForSubmit is the only submit this screen sends, so any success is reported as a
   * deletion without checking the flag, and both data sets are reloaded.
   */
  @SuppressWarnings("rawtypes")
  @Override
  public void vSubmitForResult(String data, String flag) {
    Toast.makeText(KpiDataActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
    onRequest("kpiTableList");
    onRequest("kpiList");
  }

  /**
   * The arrows move queryYear by one, rebuild the date bounds and reload only the chart. The list
   * and the current target shown stay as they are.
   */
  @SuppressLint({"ResourceType", "SimpleDateFormat"})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_lastYear:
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
      case R.id.tv_kpi:
        if (AuthorityKey.ADMIN != 1 && !MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_KPI)) {
          Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show();
        } else {
          Intent intent = new Intent();
          intent.putExtra("kpiName", kpiName);
          intent.putExtra("goodType", goodType);
          intent.putExtra("kpiType", kpiType);
          intent.setClass(KpiDataActivity.this, KpiEditActivity.class);
          startActivity(intent);
        }
        break;
      case R.id.tv_table:
        // The two tabs swap highlight colors and show either the chart container or the list,
        // never both.
        mTextView_table.setTextColor(getResources().getColor(R.color.colorSecondary));
        mTextView_list.setTextColor(getResources().getColor(R.color.text_secondary));
        mLinearLayout_kpiTable.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        break;
      case R.id.tv_list:
        mTextView_table.setTextColor(getResources().getColor(R.color.text_secondary));
        mTextView_list.setTextColor(getResources().getColor(R.color.colorSecondary));
        mLinearLayout_kpiTable.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        break;
    }
  }

  @SuppressLint("ShowToast")
  @Override
  public void showErrorToast(String errorMsg, String flag) {
    Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showProgress(String flag) {
    mProgressDialog.setMessage(flag);
    mProgressDialog.show();
  }

  @Override
  public void hideProgress() {
    mProgressDialog.dismiss();
  }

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
   * clear() zeroes every field first, so setting only the year gives the first instant of that
   * year, January 1 at 00:00:00.000 in the default time zone.
   */
  private void beginTime(Integer year) {
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(Calendar.YEAR, year);
    mBeginDate = c.getTime();
  }

  private void endTime(Integer year) {
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(Calendar.YEAR, year);
    // roll changes DAY_OF_YEAR without touching YEAR, so stepping back from day 1 wraps to the
    // last day of the same year, 365 or 366 in a leap year.
    c.roll(Calendar.DAY_OF_YEAR, -1);
    c.set(Calendar.HOUR_OF_DAY, 23);
    c.set(Calendar.MINUTE, 59);
    c.set(Calendar.SECOND, 59);
    // Milliseconds stay 0 from clear(), so the bound is 23:59:59.000 on that last day.
    mEndDate = c.getTime();
  }
}
