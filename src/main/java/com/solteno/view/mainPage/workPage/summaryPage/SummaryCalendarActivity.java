/*
 * Shows a month grid of summary status for one chosen production line and lets the user open or
 * add a summary for a past day. onCreate fixes today's year, month and day, computes the padding
 * for the displayed month, asks the presenter for the user's classes and opens the device chooser
 * at once. A device result triggers the calendar query for deviceId and classDate, and
 * vDataForResult marks the days already reached, prepends previous-month filler cells and binds
 * the list. Tapping a reached day opens a dialog with three rows, each leading to a data or an add
 * screen. yearNow/monthNow track the displayed month while yearThis/monthThis stay on today, and
 * dateSupplement must refresh weekDay and lastDay before each response is handled.
 */
package com.solteno.view.mainPage.workPage.summaryPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.solteno.R;
import com.solteno.adapter.RvSummaryCalendarAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ClassBean;
import com.solteno.bean.SummaryCalendarBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.ClassSingleChoiceActivity;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 班末总结--日历 Activity
 */
public class SummaryCalendarActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    /**
     * Replaced on every calendar response and bound to the adapter; the item click handler indexes
     * it by adapter position, so positions include the leading filler cells.
     */
    private List<SummaryCalendarBean> mSummaryClassItemBean;
    /**
     * The presenter reports back through vDataForResult or showErrorToast, with the same tag
     * string the request used.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private TextView mTextView_class, mTextView_device, mTextView_date;
    private RvSummaryCalendarAdapter mAdapter;
    private ImageView mImageView_delete, mImageView_lastMonth, mImageView_nextMonth;
    private RecyclerView mRecyclerView;

    private AlertDialog builder;

    /**
     * Set per dialog from the clicked day's classTypeList; each flag decides whether its row opens
     * the data screen or the add screen.
     */
    private boolean isWrite_a, isWrite_b, isWrite_c;
    private RelativeLayout mRelativeLayout_class;

    /**
     * classDate of the clicked cell, forwarded to the next screen as the choiceTime extra.
     */
    private String choiceTime;
    /**
     * classDate is the query parameter and is built with %s, so months are not zero-padded (March
     * gives "-3", not "-03"); classDate2 is the label text.
     */
    private String classDate, classDate2;
    /**
     * monthNow/yearNow are the displayed month and move with the arrows; monthThis/yearThis are
     * today's month and never change after onCreate; all months here are 1-based.
     */
    private int monthNow, monthThis, yearNow, yearThis;
    /**
     * weekDay is the Monday-first weekday (1..7) of the 1st of the displayed month, lastDay is the
     * last day number of the month before it, and dayNow is today's day of month.
     */
    private int weekDay, lastDay, dayNow;
    private String deviceName, className;
    /**
     * Boxed so null means nothing chosen; the month arrows, onRestart and showErrorToast all check
     * deviceId for null.
     */
    private Integer classId, deviceId;

    /**
     * Placeholders handed to the adapter as its empty view for the loading, error and empty
     * states.
     */
    private View loadingView, errorView, notDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_calendar);

        //toolBar方法
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("班末总结.日历");
        setSupportActionBar(toolbar);

        mImageView_delete = findViewById(R.id.iv_delete);
        mImageView_lastMonth = findViewById(R.id.iv_lastMonth);
        mImageView_nextMonth = findViewById(R.id.iv_nextMonth);
        mRelativeLayout_class = findViewById(R.id.rl_class);
        mTextView_class = findViewById(R.id.tv_class);
        mTextView_device = findViewById(R.id.tv_device);
        mTextView_date = findViewById(R.id.tv_date);
        mRecyclerView = findViewById(R.id.rv);

        mRelativeLayout_class.setOnClickListener(this);
        mTextView_device.setOnClickListener(this);
        mImageView_delete.setOnClickListener(this);
        mImageView_lastMonth.setOnClickListener(this);
        mImageView_nextMonth.setOnClickListener(this);

        Calendar calendar = Calendar.getInstance();
        yearNow = calendar.get(Calendar.YEAR);
        yearThis = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so +1 keeps these in the 1..12 range used by the strings and
        // the arrow wrap logic.
        monthThis = calendar.get(Calendar.MONTH) + 1;
        monthNow = calendar.get(Calendar.MONTH) + 1;
        dayNow = calendar.get(Calendar.DAY_OF_MONTH);

        classDate = String.format("%s-%s", yearNow, monthNow);
        classDate2 = String.format("%s年%s月", yearNow, monthNow);
        mTextView_date.setText(classDate2);

        //补充空格
        dateSupplement();

        initBaseView();
        initAdapter();
        onRequest("queryListByUid");

        // Opened without a classId extra and with request code 0; its DEVICE_RESULT sets deviceId
        // and starts the first calendar query.
        Intent intentWrite = new Intent();
        intentWrite.setClass(SummaryCalendarActivity.this, DeviceSingleChoiceActivity.class);
        startActivityForResult(intentWrite, 0);
    }


    private void initBaseView() {
        // Inflated against the RecyclerView's parent for layout params but not attached (false),
        // so the adapter can show them as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view retries the calendar query for the current device and month.
        errorView.setOnClickListener(view -> onRequest("queryClassEndSummarizeCalendar"));
    }


    private void initAdapter() {
        // Seven columns give one week per row; with weekDay-1 filler cells in front, day 1 lands
        // in its weekday column.
        GridLayoutManager manager = new GridLayoutManager(this, 7);
        mRecyclerView.setLayoutManager(manager);

        mAdapter = new RvSummaryCalendarAdapter(R.layout.item_rv_summary_class, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void onRestart() {
        super.onRestart();

        // Refreshes the grid when returning from the add or data screen, but only once a device is
        // chosen, since the query needs deviceId.
        if (deviceId != null)
            onRequest("queryClassEndSummarizeCalendar");
    }


    public void onRequest(String tag) {
        switch (tag) {
            case "queryListByUid":
                pGetData.passPersonClassForData();
                break;

            case "queryClassEndSummarizeCalendar":
                // The loading view stays until the response or error handler replaces it.
                mAdapter.setEmptyView(loadingView);
                pGetData.passSummaryCalendarForList(deviceId, classDate);
                break;
        }
    }


    @Override
    public void vDataForResult(String JSONStr, String tag) {
        switch (tag) {
            case "queryListByUid":
                List<ClassBean> Bean = new GsonBuilder().create().fromJson(JSONStr, new TypeToken<List<ClassBean>>() {
                }.getType());

                // The first class returned becomes the default selection; only the label and
                // classId change, and no calendar query is made.
                if (Bean.size() > 0) {
                    classId = Bean.get(0).getId();
                    className = Bean.get(0).getClassName();
                    mTextView_class.setText(className);
                    mTextView_class.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mImageView_delete.setVisibility(View.VISIBLE);
                }
                break;

            case "queryClassEndSummarizeCalendar":
                mSummaryClassItemBean = new GsonBuilder().create().fromJson(JSONStr, new TypeToken<List<SummaryCalendarBean>>() {
                }.getType());

                // An empty month shows the no-data view and clears the grid, but the click
                // listener below is still installed.
                if (mSummaryClassItemBean.isEmpty()) {
                    mAdapter.setEmptyView(notDataView);
                    mAdapter.setNewInstance(null);
                } else {
                    //标记已到达的日期
                    for (int i = 0; i < mSummaryClassItemBean.size(); i++) {
                        if (yearThis == yearNow) {
                            if (monthThis == monthNow) {
                                if (dayNow >= (i + 1)) {
                                    mSummaryClassItemBean.get(i).setLastDay(true);
                                } else {
                                    mSummaryClassItemBean.get(i).setLastDay(false);
                                }
                            } else if (monthThis > monthNow) {
                                mSummaryClassItemBean.get(i).setLastDay(true);
                            } else {
                                mSummaryClassItemBean.get(i).setLastDay(false);
                            }
                        } else if (yearThis > yearNow) {
                            mSummaryClassItemBean.get(i).setLastDay(true);
                        } else {
                            mSummaryClassItemBean.get(i).setLastDay(false);
                        }
                        // Overwrites any time label from the response with the day number plus the
                        // 日 suffix.
                        mSummaryClassItemBean.get(i).setTime(i + 1 + "日");
                    }

                    //补充上个月空格
                    if ((weekDay - 1) != 0) {
                        for (int i = 0; i < (weekDay - 1); i++) {
                            SummaryCalendarBean b = new SummaryCalendarBean();
                            b.setTime((lastDay - i) + "日");
                            b.setLastMonth(true);
                            mSummaryClassItemBean.add(0, b);
                        }
                    }

                    // Binds the same list object that the click handler below reads, so positions
                    // line up with the rendered cells.
                    mAdapter.setNewInstance(mSummaryClassItemBean);
                }


                // Reinstalled on every response; it reads mSummaryClassItemBean at click time and
                // clears the three flags, so no state leaks from the previous dialog.
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    isWrite_a = false;
                    isWrite_b = false;
                    isWrite_c = false;
                    // Read before the filler check; filler cells built above never get a classDate
                    // set, so they are rejected on the next line anyway.
                    choiceTime = mSummaryClassItemBean.get(position).getClassDate();

                    if (mSummaryClassItemBean.get(position).isLastMonth())
                        return;

                    // Days after today in the current month, and every day of a later month, only
                    // show a toast.
                    if (!mSummaryClassItemBean.get(position).isLastDay()) {
                        Toast.makeText(this, "未到该日期", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    View view_summary = View.inflate(this, R.layout.layout_dialog_summary, null);

                    RelativeLayout rl_a = view_summary.findViewById(R.id.rl_a);
                    RelativeLayout rl_b = view_summary.findViewById(R.id.rl_b);
                    RelativeLayout rl_c = view_summary.findViewById(R.id.rl_c);

                    TextView tv_a = view_summary.findViewById(R.id.tv_write_a);
                    TextView tv_b = view_summary.findViewById(R.id.tv_write_b);
                    TextView tv_c = view_summary.findViewById(R.id.tv_write_c);

                    // All three rows start as 未排班 in orange. classWorkList codes "0", "1" and "2"
                    // turn rows a, b and c red as 未填写. classTypeList runs afterwards, so a code in
                    // both lists ends green as 已填写 with its flag set. Unknown codes are ignored.
                    rl_a.setVisibility(View.VISIBLE);
                    rl_b.setVisibility(View.VISIBLE);
                    rl_c.setVisibility(View.VISIBLE);
                    tv_a.setText("未排班");
                    tv_a.setTextColor(getResources().getColor(R.color.orange));
                    tv_b.setText("未排班");
                    tv_b.setTextColor(getResources().getColor(R.color.orange));
                    tv_c.setText("未排班");
                    tv_c.setTextColor(getResources().getColor(R.color.orange));

                    if (mSummaryClassItemBean.get(position).getClassWorkList() != null) {
                        for (int i = 0; i < mSummaryClassItemBean.get(position).getClassWorkList().size(); i++) {
                            switch (mSummaryClassItemBean.get(position).getClassWorkList().get(i)) {
                                case "0":
                                    tv_a.setText("未填写");
                                    tv_a.setTextColor(getResources().getColor(R.color.text_red));
                                    break;
                                case "1":
                                    tv_b.setText("未填写");
                                    tv_b.setTextColor(getResources().getColor(R.color.text_red));
                                    break;
                                case "2":
                                    tv_c.setText("未填写");
                                    tv_c.setTextColor(getResources().getColor(R.color.text_red));
                                    break;
                            }
                        }
                    }

                    if (mSummaryClassItemBean.get(position).getClassTypeList() != null) {
                        for (int i = 0; i < mSummaryClassItemBean.get(position).getClassTypeList().size(); i++) {
                            switch (mSummaryClassItemBean.get(position).getClassTypeList().get(i)) {
                                case "0":
                                    isWrite_a = true;
                                    tv_a.setText("已填写");
                                    tv_a.setTextColor(getResources().getColor(R.color.text_green));
                                    break;
                                case "1":
                                    isWrite_b = true;
                                    tv_b.setText("已填写");
                                    tv_b.setTextColor(getResources().getColor(R.color.text_green));
                                    break;
                                case "2":
                                    isWrite_c = true;
                                    tv_c.setText("已填写");
                                    tv_c.setTextColor(getResources().getColor(R.color.text_green));
                                    break;
                            }
                        }
                    }


                    // Each row sends the same extras with its own classType (0, 1 or 2, matching
                    // rows a, b and c). Its flag picks SummaryDataActivity for a written shift or
                    // SummaryAddActivity otherwise, and on return onRestart reloads the month.
                    rl_a.setOnClickListener(view12 -> {
                        Intent intent = new Intent();
                        intent.putExtra("page", "summaryCalendar");
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("deviceName", deviceName);
                        intent.putExtra("classType", 0);
                        intent.putExtra("choiceTime", choiceTime);

                        if (isWrite_a) {
                            intent.setClass(SummaryCalendarActivity.this, SummaryDataActivity.class);
                        } else {
                            intent.setClass(SummaryCalendarActivity.this, SummaryAddActivity.class);
                        }
                        startActivity(intent);
                        // builder is assigned and shown below before any row can be clicked, so at
                        // click time it refers to this dialog.
                        builder.cancel();
                    });

                    rl_b.setOnClickListener(view12 -> {
                        Intent intent = new Intent();
                        intent.putExtra("page", "summaryCalendar");
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("deviceName", deviceName);
                        intent.putExtra("classType", 1);
                        intent.putExtra("choiceTime", choiceTime);

                        if (isWrite_b) {
                            intent.setClass(SummaryCalendarActivity.this, SummaryDataActivity.class);
                        } else {
                            intent.setClass(SummaryCalendarActivity.this, SummaryAddActivity.class);
                        }
                        startActivity(intent);
                        builder.cancel();
                    });

                    rl_c.setOnClickListener(view12 -> {
                        Intent intent = new Intent();
                        intent.putExtra("page", "summaryCalendar");
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("deviceName", deviceName);
                        intent.putExtra("classType", 2);
                        intent.putExtra("choiceTime", choiceTime);

                        if (isWrite_c) {
                            intent.setClass(SummaryCalendarActivity.this, SummaryDataActivity.class);
                        } else {
                            intent.setClass(SummaryCalendarActivity.this, SummaryAddActivity.class);
                        }
                        startActivity(intent);
                        builder.cancel();
                    });

                    // Kept in a field so the row listeners, created before it, can cancel the
                    // dialog after starting the next screen.
                    builder = new AlertDialog.Builder(this)
                            .setTitle("请选择班次")
                            .setView(view_summary)
                            .create();
                    builder.show();
                });


                break;
        }
    }

    @Override
    public void showErrorToast(String errorInfo, String requestCode) {
        Toast.makeText(SummaryCalendarActivity.this, errorInfo, Toast.LENGTH_SHORT).show();
        // The error view (whose tap retries) is used only when a device is chosen; otherwise the
        // current empty view is left as it is.
        if (deviceId != null)
            mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_class:
                Intent intentClass = new Intent();
                intentClass.setClass(SummaryCalendarActivity.this, ClassSingleChoiceActivity.class);
                // Both choosers use request code 0; onActivityResult tells them apart by result
                // code instead.
                startActivityForResult(intentClass, 0);
                break;

            case R.id.iv_delete:
                android.app.AlertDialog.Builder normalDialog = new android.app.AlertDialog.Builder(this);
                normalDialog.setTitle("注意")
                        .setMessage("是否清空班组选择？")
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            // Clearing resets the device as well as the class, so the month arrows
                            // and onRestart stop querying until a new device is picked.
                            classId = null;
                            deviceId = null;
                            mTextView_class.setText("选择班组");
                            mTextView_class.setTextColor(getResources().getColor(R.color.text_auxiliary));
                            mTextView_device.setText("选择产线");
                            mTextView_device.setTextColor(getResources().getColor(R.color.text_auxiliary));
                            mImageView_delete.setVisibility(View.GONE);
                            mAdapter.setEmptyView(notDataView);
                            mAdapter.setNewInstance(null);
                        }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                normalDialog.create();
                normalDialog.show();
                break;

            case R.id.tv_device:
                Intent intentWrite = new Intent();
                // classId may still be null here, before the class list arrives or after clearing.
                intentWrite.putExtra("classId", classId);
                intentWrite.setClass(SummaryCalendarActivity.this, DeviceSingleChoiceActivity.class);
                startActivityForResult(intentWrite, 0);
                break;

            case R.id.iv_lastMonth:
                // Month navigation needs a device because each move triggers the calendar query.
                if (deviceId == null) {
                    Toast.makeText(this, "请选择产线", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Going back from month 1 reaches 0, which wraps to December of the previous year.
                monthNow--;

                if (monthNow == 0) {
                    monthNow = 12;
                    yearNow--;
                }
                classDate = String.format("%s-%s", yearNow, monthNow);
                classDate2 = String.format("%s年%s月", yearNow, monthNow);
                mTextView_date.setText(classDate2);
                //补充空格
                dateSupplement();

                // Clears the old grid at once; onRequest then shows the loading view.
                mAdapter.setNewInstance(null);
                onRequest("queryClassEndSummarizeCalendar");
                break;

            case R.id.iv_nextMonth:
                if (deviceId == null) {
                    Toast.makeText(this, "请选择产线", Toast.LENGTH_SHORT).show();
                    break;
                }
                monthNow++;

                if (monthNow == 13) {
                    monthNow = 1;
                    yearNow++;
                }
                classDate = String.format("%s-%s", yearNow, monthNow);
                classDate2 = String.format("%s年%s月", yearNow, monthNow);
                mTextView_date.setText(classDate2);
                //补充空格
                dateSupplement();

                mAdapter.setNewInstance(null);
                onRequest("queryClassEndSummarizeCalendar");
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode, not requestCode; a missing int extra falls back to 0.
        switch (resultCode) {
            case ResultCodeKey.DEVICE_RESULT:
                deviceId = data.getIntExtra("deviceId", 0);
                deviceName = data.getStringExtra("deviceName");
                mTextView_device.setText(deviceName);
                mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));

                // A new device reloads the month currently displayed, not necessarily today's
                // month.
                onRequest("queryClassEndSummarizeCalendar");
                break;
            // A class choice only updates the label and delete icon and starts no query.
            case ResultCodeKey.CLASS_RESULT:
                classId = data.getIntExtra("classId", 0);
                className = data.getStringExtra("className");
                mTextView_class.setText(className);
                mTextView_class.setTextColor(getResources().getColor(R.color.colorSecondary));
                mImageView_delete.setVisibility(View.VISIBLE);
                break;
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button simply closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void dateSupplement() {
        // Used only to format the day-of-month of the computed date.
        SimpleDateFormat dft = new SimpleDateFormat("dd", Locale.CHINA);
        Calendar cal = Calendar.getInstance();
        cal.clear();
        // Clears the calendar so time fields don't carry over, then points it at the 1st of the
        // displayed month (month back to 0-based).
        cal.set(yearNow, monthNow - 1, 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs Sunday=1..Saturday=7; subtracting 1 gives Monday=1..Saturday=6 and
        // Sunday=0, remapped to 7, so a month starting on Sunday gets six filler cells.
        weekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekDay == 0) {
            weekDay = 7;
        }
        Logger.v("本月1号的星期：" + weekDay);

        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearNow, monthNow - 1, 1);
        // Day 0 rolls the lenient calendar back to the last day of the previous month; for January
        // that is December 31 of the year before.
        calendar.set(Calendar.DATE, 0);

        // The "dd" string is parsed back to a number, e.g. "29" becomes 29, and serves as the
        // highest filler day.
        lastDay = Integer.parseInt(dft.format(calendar.getTime()));
        Logger.v("上个月最后一天：" + lastDay);
    }
}
