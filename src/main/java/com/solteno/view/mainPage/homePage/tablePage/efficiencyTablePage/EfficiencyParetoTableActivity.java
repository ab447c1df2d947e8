/*
 * Shows two combined Pareto charts, one for OEE and one for TRS, for a chosen set of production
 * lines over a chosen period of year, half-year, season, month or day. The starting lines, period
 * type, year and month come from the launching Intent, and two hidden dropdown fragments later
 * send new selections back through onReceiveEvent. The fields queryYear, queryMonth, queryDay,
 * startMonth and endMonth hold the current period, and they are changed by onCycleForShow and the
 * arrow handler onChangeTitle. Each change ends in onRequest, which fires both presenter requests.
 * Both answers come back through vDataForResult, which uses the msg tag to pick the chart to fill.
 */
package com.solteno.view.mainPage.homePage.tablePage.efficiencyTablePage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.TableBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.chartUtil.MPCombinedChartParetoUtil;
import com.solteno.view.mainPage.homePage.tablePage.DeviceChoiceFragment;
import com.solteno.view.mainPage.homePage.tablePage.TimeChoiceFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the IBaseDataView for its own presenter and as the click listener for the dropdown
 * headers and all ten period arrows.
 */
public class EfficiencyParetoTableActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    /**
     * Its foreground alpha is 0 while both dropdowns are closed and 134 while one is open, which
     * dims the charts under the open list.
     */
    private FrameLayout mFrameLayout_table;                                         // 遮罩层

    /**
     * Only one of these five period bars is visible at a time, and onCycleForShow picks which one
     * from timeCycle.
     */
    private RelativeLayout mRelativeLayout_titleDay;                                // 时间周期栏(日)
    private RelativeLayout mRelativeLayout_titleMonth;                              // 时间周期栏(月)
    private RelativeLayout mRelativeLayout_titleSeason;                             // 时间周期栏(季)
    private RelativeLayout mRelativeLayout_titleHalfYear;                           // 时间周期栏(半年)
    private RelativeLayout mRelativeLayout_titleYear;                               // 时间周期栏(年)

    private LinearLayout mLinearLayout_deviceChoice;                                // 产线筛选项
    private LinearLayout mLinearLayout_timeCycleChoice;                             // 周期筛选项

    private TextView mTextView_day;                                                 // 日时间周期
    private TextView mTextView_month;                                               // 月时间周期
    private TextView mTextView_season;                                              // 季时间周期
    private TextView mTextView_halfYear;                                            // 半年时间周期
    private TextView mTextView_year;                                                // 年时间周期

    private TextView mTextView_deviceChoice;                                        // 产线选择
    private TextView mTextView_timeCycleChoice;                                     // 时间周期

    /**
     * Each arrow pair steps its own period through onChangeTitle, and every step is followed by a
     * fresh request.
     */
    private ImageView mImageView_lastYear;                                          // 年 <
    private ImageView mImageView_nextYear;                                          // 年 >
    private ImageView mImageView_lastHalfYear;                                      // 半年 <
    private ImageView mImageView_nextHalfYear;                                      // 半年 >
    private ImageView mImageView_lastSeason;                                        // 季 <
    private ImageView mImageView_nextSeason;                                        // 季 >
    private ImageView mImageView_lastMonth;                                         // 月 <
    private ImageView mImageView_nextMonth;                                         // 月 >
    private ImageView mImageView_lastDay;                                           // 日 <
    private ImageView mImageView_nextDay;                                           // 日 >

    private ImageView mImageView_deviceChoice;                                      // 产线图标
    private ImageView mImageView_timeCycleChoice;                                   // 周期图标

    /**
     * Both charts are filled from the same callback, vDataForResult, and the response tag decides
     * which one gets the data.
     */
    private CombinedChart mCombinedChart_oee;                                       // OEE帕拉图
    private CombinedChart mCombinedChart_tOee;                                      // TRS帕拉图

    private String deviceChoiceName;                                               // 产线名称
    private String timeCycleName;                                                  // 周期名称
    /**
     * The values 0 to 4 select year, half-year, season, month and day, as the cases in
     * onCycleForShow show; the value comes from the Intent first and later from event 1011.
     */
    private int timeCycle;                                                         // 周期

    private ArrayList<DeviceBean> mDeviceChoiceItemList;                            // 产线名称Item

    private DeviceChoiceFragment mDeviceChoiceFragment = new DeviceChoiceFragment();// 产线选择Fragment
    private TimeChoiceFragment mTimeChoiceFragment = new TimeChoiceFragment();      // 周期选择Fragment
    private FragmentManager fragmentManager;
    private FragmentTransaction mFragmentTransaction;

    /**
     * Built with this activity as its view, so the activity's IBaseDataView methods are the
     * presenter's callback target.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    /**
     * The whole list is replaced, first by the Intent extra and later by event 1009; an empty list
     * is labelled as all lines.
     */
    private List<Integer> mListDeviceId = new ArrayList<>();               // 产线

    /**
     * queryMonth is 1-based (1 to 12), while startMonth and endMonth are 0-based, so queryMonth 7
     * gives startMonth 6.
     */
    private int queryYear;                                                          // 时间
    private int queryMonth;
    /**
     * A single Calendar is shared as scratch space: the month and day steps load the shown date
     * into it before moving, so its own state never carries over between steps.
     */
    private Calendar calendar;
    /**
     * An inclusive 0-based month range that is sent with every request; the year cycle (0) leaves
     * it as it was, and it starts at 0.
     */
    private int startMonth, endMonth;
    /**
     * Starts as today's day of the month, and only the day arrows change it after that.
     */
    private int queryDay;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_efficiency_pareto_table);

        // 初始化ToolBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("综合效率");
        setSupportActionBar(toolbar);

        mFrameLayout_table = findViewById(R.id.fl_table);

        mRelativeLayout_titleYear = findViewById(R.id.rl_titleYear);
        mRelativeLayout_titleHalfYear = findViewById(R.id.rl_titleHalfYear);
        mRelativeLayout_titleSeason = findViewById(R.id.rl_titleSeason);
        mRelativeLayout_titleMonth = findViewById(R.id.rl_titleMonth);
        mRelativeLayout_titleDay = findViewById(R.id.rl_titleDay);

        mLinearLayout_deviceChoice = findViewById(R.id.ll_deviceChoice);
        mLinearLayout_timeCycleChoice = findViewById(R.id.ll_timeCycleChoice);

        mTextView_year = findViewById(R.id.tv_year);
        mTextView_halfYear = findViewById(R.id.tv_halfYear);
        mTextView_season = findViewById(R.id.tv_season);
        mTextView_month = findViewById(R.id.tv_month);
        mTextView_day = findViewById(R.id.tv_day);

        mImageView_deviceChoice = findViewById(R.id.iv_deviceChoice);
        mImageView_timeCycleChoice = findViewById(R.id.iv_timeCycleChoice);

        mImageView_lastYear = findViewById(R.id.iv_lastYear);
        mImageView_nextYear = findViewById(R.id.iv_nextYear);

        mImageView_lastHalfYear = findViewById(R.id.iv_lastHalfYear);
        mImageView_nextHalfYear = findViewById(R.id.iv_nextHalfYear);

        mImageView_lastSeason = findViewById(R.id.iv_lastSeason);
        mImageView_nextSeason = findViewById(R.id.iv_nextSeason);

        mImageView_lastMonth = findViewById(R.id.iv_lastMonth);
        mImageView_nextMonth = findViewById(R.id.iv_nextMonth);

        mImageView_lastDay = findViewById(R.id.iv_lastDay);
        mImageView_nextDay = findViewById(R.id.iv_nextDay);

        mTextView_deviceChoice = findViewById(R.id.tv_deviceChoice);
        mTextView_timeCycleChoice = findViewById(R.id.tv_timeCycleChoice);

        mCombinedChart_oee = findViewById(R.id.cc_oee);
        mCombinedChart_tOee = findViewById(R.id.cc_tOee);

        mLinearLayout_deviceChoice.setOnClickListener(this);
        mLinearLayout_timeCycleChoice.setOnClickListener(this);

        mImageView_lastYear.setOnClickListener(this);
        mImageView_nextYear.setOnClickListener(this);

        mImageView_lastHalfYear.setOnClickListener(this);
        mImageView_nextHalfYear.setOnClickListener(this);

        mImageView_lastSeason.setOnClickListener(this);
        mImageView_nextSeason.setOnClickListener(this);

        mImageView_lastMonth.setOnClickListener(this);
        mImageView_nextMonth.setOnClickListener(this);

        mImageView_lastDay.setOnClickListener(this);
        mImageView_nextDay.setOnClickListener(this);

        // Must run after every findViewById above because it writes into those views, and it must
        // finish before onRequest so the first request uses the Intent's values.
        initBaseView();

        // The first load, using the period and lines passed in.
        onRequest();

    }

    /**
     * 初始化控件
     */
    private void initBaseView() {

        // 设置遮罩层透明度
        mFrameLayout_table.getForeground().setAlpha(0);
        // Registering here lets the dropdown fragments' confirmations reach onReceiveEvent.
        EventBusUtil.register(this);

        calendar = Calendar.getInstance();
        // Only the day is taken from the current date; year and month come from the Intent below.
        queryDay = calendar.get(Calendar.DAY_OF_MONTH);

        Intent intent = getIntent();
        deviceChoiceName = intent.getStringExtra("deviceChoiceName");// 产线名称
        mDeviceChoiceItemList = intent.getParcelableArrayListExtra("mDeviceChoiceItemList");            // 产线名称Item
        mListDeviceId = intent.getIntegerArrayListExtra("mListDeviceId");
        timeCycleName = intent.getStringExtra("timeCycleName");
        timeCycle = intent.getIntExtra("timeCycle", 0);                                                 // 周期
        // A missing extra leaves queryYear at 0, because no fallback to the current year is
        // applied.
        queryYear = intent.getIntExtra("queryYear", 0);                                                 // 查询年份
        // -1 marks a missing month, and the check below replaces it with the current month.
        queryMonth = intent.getIntExtra("queryMonth", -1);
        // 默认时间
        if (queryMonth == -1){
            // Calendar.MONTH is 0-based, so adding 1 matches the 1-based queryMonth.
            queryMonth = calendar.get(Calendar.MONTH) + 1;
        }
        mTextView_deviceChoice.setText(deviceChoiceName);
        mTextView_timeCycleChoice.setText(timeCycleName);

        // These plain numbers are placeholders; onCycleForShow just below rewrites the label of
        // the visible bar in its formatted form.
        mTextView_year.setText(String.valueOf(queryYear));
        mTextView_month.setText(String.valueOf(queryMonth));
        mTextView_day.setText(String.valueOf(queryDay));

        // Also sets startMonth and endMonth for the passed cycle, and onRequest reads them right
        // after.
        onCycleForShow(timeCycle);  // 切换时间周期布局

        // 加载fragment默认布局
        fragmentManager = getSupportFragmentManager();
        // Both fragments are added to the same container and then hidden in one transaction, so
        // onClick can toggle them by checking isHidden.
        mFragmentTransaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        // The device fragment gets the same list the header was built from, so its selection
        // starts from the Intent's state.
        bundle.putParcelableArrayList("mDeviceChoiceItemList",mDeviceChoiceItemList);
        mDeviceChoiceFragment.setArguments(bundle);
        mFragmentTransaction.add(R.id.fl_fragment, mDeviceChoiceFragment);
        Bundle bundle0 = new Bundle();
        // The time fragment is only given this flag; what it changes is decided inside that
        // fragment.
        bundle0.putBoolean("isDay", true);
        mTimeChoiceFragment.setArguments(bundle0);
        mFragmentTransaction.add(R.id.fl_fragment, mTimeChoiceFragment);
        mFragmentTransaction.hide(mDeviceChoiceFragment);
        mFragmentTransaction.hide(mTimeChoiceFragment);
        mFragmentTransaction.commit();

    }

    /**
     * 请求接口
     */
    public void onRequest() {

        // 请求OEE数据
        pGetData.passOeeParetoTableForList(mListDeviceId,
                timeCycle, queryYear, queryMonth, queryDay, startMonth, endMonth);

        // 请求TRS数据
        pGetData.passTrsParetoTableForList(mListDeviceId,
                timeCycle, queryYear, queryMonth, queryDay, startMonth, endMonth);

    }

    /**
     * Left empty, so no loading indicator is shown while the two requests run.
     */
    @Override
    public void showProgress(String msg) {
    }

    @Override
    public void hideProgress() {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void vDataForResult(String jsonStrData, String msg) {

        // The response is parsed as a list of TableBean, and only the first bean is read below.
        Gson gson = new GsonBuilder().create();
        //json转泛型
        List<TableBean> tableBeanList = gson.fromJson(jsonStrData,new TypeToken<List<TableBean>>() {}.getType());

        // A first bean with no reports takes the else branch and clears the chart named by msg
        // instead of drawing it.
        if (tableBeanList.get(0).getReports().size() != 0){
            // mList and mList_xLabel grow together, one entry per report, so index i in both
            // refers to the same report.
            List<Map<String,Object>> mList = new ArrayList<>();
            ArrayList<String> mList_xLabel = new ArrayList<>();

            for (int i = 0; i < tableBeanList.get(0).getReports().size(); i++) {
                Map<String,Object> mMap = new HashMap<>();

                // X轴类型
                xLabel(tableBeanList.get(0).getReports().get(i).getType(),mList_xLabel);

                // The chart util is told below to use the "useTime" key as the bar value; "pareto"
                // is stored beside it.
                mMap.put("useTime",tableBeanList.get(0).getReports().get(i).getUseTime());
                mMap.put("pareto",tableBeanList.get(0).getReports().get(i).getPareto());

                mList.add(mMap);

            }

            // The first bean's orderByType is handed to the chart util as is and is not read
            // anywhere else here.
            int typeOee = tableBeanList.get(0).getOrderByType();

            // Both requests report through this single callback, so the tag is the only thing that
            // tells OEE data from TRS data; other tags are ignored.
            switch (msg) {
                case "queryReportOeeParetoTime":
                    MPCombinedChartParetoUtil.init(mCombinedChart_oee,mList_xLabel,"useTime",mList,typeOee);

                    break;
                case "queryReportTRSParetoTime":
                    MPCombinedChartParetoUtil.init(mCombinedChart_tOee,mList_xLabel,"useTime",mList,typeOee);

                    break;
                default:
                    break;
            }
        }else {
            // setData(null) plus the no-data text and invalidate clear any chart drawn by an
            // earlier request, so an empty period does not keep showing old bars.
            switch (msg) {
                case "queryReportOeeParetoTime":
                    mCombinedChart_oee.setData(null);
                    mCombinedChart_oee.setNoDataText(getString(R.string.table_no_data));
                    mCombinedChart_oee.setNoDataTextColor(Color.GRAY);
                    mCombinedChart_oee.invalidate();
                    break;
                case "queryReportTRSParetoTime":
                    mCombinedChart_tOee.setData(null);
                    mCombinedChart_tOee.setNoDataText(getString(R.string.table_no_data));
                    mCombinedChart_tOee.setNoDataTextColor(Color.GRAY);
                    mCombinedChart_tOee.invalidate();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * A new transaction is begun on each click, and only the two dropdown cases commit theirs.
     */
    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    public void onClick(View v) {

        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();

        switch (v.getId()) {

            // Toggles the device dropdown; whatever its state, the time dropdown is then hidden
            // and its header reset, so at most one list is open.
            case R.id.ll_deviceChoice:
                if (mDeviceChoiceFragment.isHidden()){
                    mFragmentTransaction.show(mDeviceChoiceFragment);
                    mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mImageView_deviceChoice.setImageResource(R.mipmap.ic_up);
                    // Dims the charts behind the open list; the else branch sets it back to 0.
                    mFrameLayout_table.getForeground().setAlpha(134);
                }else {
                    mFragmentTransaction.hide(mDeviceChoiceFragment);
                    mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                    mImageView_deviceChoice.setImageResource(R.mipmap.ic_down);
                    mFrameLayout_table.getForeground().setAlpha(0);
                }
                // The time dropdown is hidden in the same transaction, so switching from one
                // dropdown to the other happens in a single commit.
                mFragmentTransaction.hide(mTimeChoiceFragment);
                mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);
                mFragmentTransaction.commit();
                break;

            case R.id.ll_timeCycleChoice:
                // Mirror of the device case with the two fragments swapped.
                if (mTimeChoiceFragment.isHidden()){
                    mFragmentTransaction.show(mTimeChoiceFragment);
                    mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_up);
                    mFrameLayout_table.getForeground().setAlpha(134);
                }else {
                    mFragmentTransaction.hide(mTimeChoiceFragment);
                    mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                    mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);
                    mFrameLayout_table.getForeground().setAlpha(0);
                }
                mFragmentTransaction.hide(mDeviceChoiceFragment);
                mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_deviceChoice.setImageResource(R.mipmap.ic_down);
                mFragmentTransaction.commit();
                break;

            // Each arrow is mapped to a string tag, and onChangeTitle switches on that tag to
            // update the period and request again.
            case R.id.iv_lastYear:
                onChangeTitle("lastYear");
                break;
            case R.id.iv_nextYear:
                onChangeTitle("nextYear");
                break;

            case R.id.iv_lastHalfYear:
                onChangeTitle("lastHalfYear");
                break;
            case R.id.iv_nextHalfYear:
                onChangeTitle("nextHalfYear");
                break;

            case R.id.iv_lastSeason:
                onChangeTitle("lastSeason");
                break;
            case R.id.iv_nextSeason:
                onChangeTitle("nextSeason");
                break;

            case R.id.iv_lastMonth:
                onChangeTitle("lastMonth");
                break;
            case R.id.iv_nextMonth:
                onChangeTitle("nextMonth");
                break;

            case R.id.iv_lastDay:
                onChangeTitle("lastDay");
                break;
            case R.id.iv_nextDay:
                onChangeTitle("nextDay");
                break;

            default:
                break;
        }

    }

    /**
     * Runs after BaseActivity's own handling; after the switch, any event code, including ones not
     * listed, closes both dropdowns, clears the mask and requests data again.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {

        super.onReceiveEvent(mEventBusBean);

        // 请求信息（用于更新视图）
        switch (mEventBusBean.getCode()) {

            // 产线筛选确定按钮监听
            case 1009:
                // The payload must be a HashMap that holds "mDeviceChoiceItemList" and
                // "mListDeviceId"; any other type makes the unchecked cast throw
                // ClassCastException.
                HashMap<String, Object> mMap = (HashMap<String, Object>) mEventBusBean.getData();

                // 产线名称Item
                mDeviceChoiceItemList = (ArrayList<DeviceBean>)  mMap.get("mDeviceChoiceItemList");

                // 产线Id
                mListDeviceId = (ArrayList<Integer>) mMap.get("mListDeviceId");

                mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_deviceChoice.setImageResource(R.mipmap.ic_down);

                // With two lines picked the header reads 产线(2); with none it shows the all-lines
                // text.
                if (mListDeviceId.size() != 0){
                    mTextView_deviceChoice.setText("产线(" + mListDeviceId.size() + ")");
                }else {
                    mTextView_deviceChoice.setText("全体产线");
                }

                break;

            // 周期选择确定按钮监听
            case 1011:
                HashMap<String, Object> mMap1 = (HashMap<String, Object>) mEventBusBean.getData();

                // The cast unboxes an Integer, so a missing "timeCycle" key yields null and throws
                // NullPointerException.
                timeCycle = (int) mMap1.get("timeCycle");

                mTextView_timeCycleChoice.setText((String) mMap1.get("timeCycleName"));
                mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);

                // Switching the cycle resets the range to that cycle's start: S1 or Q1 of
                // queryYear, or the current queryMonth for month and day.
                onCycleForShow(timeCycle);  // 切换时间周期布局

                break;

            default:
                break;
        }

        // Commits a separate hide of both fragments, because the header resets above only touch
        // the text and icons.
        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();

        mFragmentTransaction.hide(mDeviceChoiceFragment);
        mFragmentTransaction.hide(mTimeChoiceFragment);
        mFragmentTransaction.commit();

        mFrameLayout_table.getForeground().setAlpha(0);

        // The new selection takes effect only through this request; the charts are not changed
        // until the answers arrive.
        onRequest();

    }

    /**
     * Only the first message is shown; the second argument is not used for the toast.
     */
    @Override
    public void showErrorToast(String msg, String msg1) {
        Toast.makeText(EfficiencyParetoTableActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen.
            case android.R.id.home:
                this.finish();  // 返回
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * X轴数据
     */
    private void xLabel(int typeOee, List<String> mList_xLabel) {

        // The named array holds the labels for non-negative report types, each type being used
        // directly as an index.
        String[] xLabel = getResources().getStringArray(R.array.helpTimeType);

        // Types -1 to -7 map to the fixed strings table_item1 to table_item7, and any other value
        // indexes the array, so type 2 gives xLabel[2].
        switch (typeOee) {
            // 日
            case -1:
                mList_xLabel.add(getString(R.string.table_item1));
                break;
            case -2:
                mList_xLabel.add(getString(R.string.table_item2));
                break;
            case -3:
                mList_xLabel.add(getString(R.string.table_item3));
                break;
            case -4:
                mList_xLabel.add(getString(R.string.table_item4));
                break;
            case -5:
                mList_xLabel.add(getString(R.string.table_item5));
                break;
            case -6:
                mList_xLabel.add(getString(R.string.table_item6));
                break;
            case -7:
                mList_xLabel.add(getString(R.string.table_item7));
                break;
            default:
                // A non-negative type must be below the array's length, and any other negative
                // type lands here and throws ArrayIndexOutOfBoundsException.
                mList_xLabel.add(xLabel[typeOee]);
                break;

        }
    }

    /**
     * 切换时间周期
     */
    @SuppressLint("SetTextI18n")
    private void onCycleForShow(int timeCycle) {

        // Each case shows one bar, writes its label and sets the month range; an unknown cycle
        // changes nothing.
        switch (timeCycle) {
            case 0:
                mRelativeLayout_titleYear.setVisibility(View.VISIBLE);
                mRelativeLayout_titleHalfYear.setVisibility(View.GONE);
                mRelativeLayout_titleSeason.setVisibility(View.GONE);
                mRelativeLayout_titleMonth.setVisibility(View.GONE);
                mRelativeLayout_titleDay.setVisibility(View.GONE);

                // The year cycle keeps startMonth and endMonth from before.
                mTextView_year.setText(String.valueOf(queryYear));
                break;
            case 1:
                mRelativeLayout_titleYear.setVisibility(View.GONE);
                mRelativeLayout_titleHalfYear.setVisibility(View.VISIBLE);
                mRelativeLayout_titleSeason.setVisibility(View.GONE);
                mRelativeLayout_titleMonth.setVisibility(View.GONE);
                mRelativeLayout_titleDay.setVisibility(View.GONE);

                // The half-year view always opens on S1 (months 0 to 5), whatever queryMonth is.
                mTextView_halfYear.setText(String.format("%s-S1", String.valueOf(queryYear)));

                startMonth = 0;

                endMonth = 5;

                break;
            case 2:
                mRelativeLayout_titleYear.setVisibility(View.GONE);
                mRelativeLayout_titleHalfYear.setVisibility(View.GONE);
                mRelativeLayout_titleSeason.setVisibility(View.VISIBLE);
                mRelativeLayout_titleMonth.setVisibility(View.GONE);
                mRelativeLayout_titleDay.setVisibility(View.GONE);

                // The season view always opens on Q1 (months 0 to 2).
                mTextView_season.setText(String.format("%s-Q1",String.valueOf(queryYear)));

                startMonth = 0;

                endMonth = 2;

                break;
            case 3:
                mRelativeLayout_titleYear.setVisibility(View.GONE);
                mRelativeLayout_titleHalfYear.setVisibility(View.GONE);
                mRelativeLayout_titleSeason.setVisibility(View.GONE);
                mRelativeLayout_titleMonth.setVisibility(View.VISIBLE);
                mRelativeLayout_titleDay.setVisibility(View.GONE);

                mTextView_month.setText(String.format("%s-%s", String.valueOf(queryYear),String.valueOf(queryMonth)));

                // For a single month the range is one month wide, so queryMonth 7 gives startMonth
                // = endMonth = 6.
                startMonth = queryMonth - 1;

                endMonth = startMonth;

                break;
            case 4:
                mRelativeLayout_titleYear.setVisibility(View.GONE);
                mRelativeLayout_titleHalfYear.setVisibility(View.GONE);
                mRelativeLayout_titleSeason.setVisibility(View.GONE);
                mRelativeLayout_titleMonth.setVisibility(View.GONE);
                mRelativeLayout_titleDay.setVisibility(View.VISIBLE);

                // The day view uses the same one-month range as the month view; the day itself is
                // sent separately as queryDay.
                mTextView_day.setText(String.format("%s-%s-%s", String.valueOf(queryYear),String.valueOf(queryMonth),String.valueOf(queryDay)));

                startMonth = queryMonth - 1;

                endMonth = startMonth;

                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void onChangeTitle(String msg) {

        // Every tag ends in onRequest below, so each arrow press is one fresh pair of requests.
        switch (msg) {
            // 前一年
            case "lastYear":
                // Only the label changes; the month range is left as it was for the year cycle.
                queryYear--;
                mTextView_year.setText(String.valueOf(queryYear));
                break;
            // 后一年
            case "nextYear":
                queryYear++;
                mTextView_year.setText(String.valueOf(queryYear));
                break;

            // 前半年
            case "lastHalfYear":
                // startMonth 0 means S1, so going back from S1 moves to S2 (months 6 to 11) of the
                // previous year, and going back from S2 moves to S1 of the same year.
                if (startMonth == 0){
                    startMonth = 6;
                    endMonth = 11;
                    queryYear--;
                    mTextView_halfYear.setText(String.format("%s-S2", String.valueOf(queryYear)));
                }else {
                    startMonth = 0;
                    endMonth = 5;
                    mTextView_halfYear.setText(String.format("%s-S1", String.valueOf(queryYear)));
                }
                break;
            // 后半年
            case "nextHalfYear":
                // Going forward from S1 stays in the same year at S2, and going forward from S2
                // rolls over to S1 of the next year.
                if (startMonth == 0){
                    startMonth = 6;
                    endMonth = 11;
                    mTextView_halfYear.setText(String.format("%s-S2", String.valueOf(queryYear)));
                }else {
                    startMonth = 0;
                    endMonth = 5;
                    queryYear++;
                    mTextView_halfYear.setText(String.format("%s-S1", String.valueOf(queryYear)));
                }
                break;

            // 前一季
            case "lastSeason":
                // The season is found from startMonth being 0, 3, 6 or 9; any other value, such as
                // one left from the month view, matches no case, yet a request is still sent.
                switch (startMonth){
                    // 第一季
                    case 0:
                        startMonth = 9;
                        endMonth = 11;
                        queryYear--;
                        // Only the step back from Q1 lowers the year, giving Q4 (months 9 to 11)
                        // of the previous year.
                        mTextView_season.setText(String.format("%s-Q4", String.valueOf(queryYear)));
                        break;
                    // 第二季
                    case 3:
                        startMonth = 0;
                        endMonth = 2;
                        mTextView_season.setText(String.format("%s-Q1", String.valueOf(queryYear)));
                        break;
                    // 第三季
                    case 6:
                        startMonth = 3;
                        endMonth = 5;
                        mTextView_season.setText(String.format("%s-Q2", String.valueOf(queryYear)));
                        break;
                    // 第四季
                    case 9:
                        startMonth = 6;
                        endMonth = 8;
                        mTextView_season.setText(String.format("%s-Q3", String.valueOf(queryYear)));
                        break;
                    default:
                        break;
                }
                break;
            // 后一季
            case "nextSeason":
                switch (startMonth) {
                    // 第一季
                    case 0:
                        startMonth = 3;
                        endMonth = 5;
                        mTextView_season.setText(String.format("%s-Q2", String.valueOf(queryYear)));
                        break;
                    // 第二季
                    case 3:
                        startMonth = 6;
                        endMonth = 8;
                        mTextView_season.setText(String.format("%s-Q3", String.valueOf(queryYear)));
                        break;
                    // 第三季
                    case 6:
                        startMonth = 9;
                        endMonth = 11;
                        mTextView_season.setText(String.format("%s-Q4", String.valueOf(queryYear)));
                        break;
                    // 第四季
                    case 9:
                        startMonth = 0;
                        endMonth = 2;
                        // Only the step forward from Q4 raises the year, back to Q1.
                        queryYear++;
                        mTextView_season.setText(String.format("%s-Q1", String.valueOf(queryYear)));
                        break;
                    default:
                        break;
                }
                break;

            // 前一月
            case "lastMonth":

                // The shown year and month are copied into the calendar, on day 1, before the
                // step, and Calendar carries across the year, so January 2024 minus one gives
                // 2023-12.
                calendar.set(queryYear, queryMonth - 1, 1);
                calendar.add(Calendar.MONTH,-1);

                // Year and month are read back from the Calendar, so the rollover it did becomes
                // the new query state.
                queryYear = calendar.get(Calendar.YEAR);
                queryMonth = calendar.get(Calendar.MONTH) + 1;

                // Keeps the range at one month so the request matches the shown month.
                startMonth = queryMonth - 1;

                endMonth = startMonth;

                mTextView_month.setText(queryYear + "-" + queryMonth);

                break;
            // 后一月
            case "nextMonth":

                calendar.set(queryYear, queryMonth - 1, 1);
                // Mirror of the step back; from month 12, adding one gives month 1 of the next
                // year.
                calendar.add(Calendar.MONTH,1);

                queryYear = calendar.get(Calendar.YEAR);
                queryMonth = calendar.get(Calendar.MONTH) + 1;

                startMonth = queryMonth - 1;

                endMonth = startMonth;

                mTextView_month.setText(queryYear + "-" + queryMonth);

                break;

            // 前一天
            case "lastDay":

                // Year, month and queryDay are copied in before the step, the day capped at the
                // month's length. For example 2024-3-1 minus one day gives 2024-2-29.
                calendar.set(queryYear, queryMonth - 1, 1);
                calendar.set(Calendar.DAY_OF_MONTH, Math.min(queryDay, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                calendar.add(Calendar.DAY_OF_MONTH, -1);

                queryYear = calendar.get(Calendar.YEAR);
                queryMonth = calendar.get(Calendar.MONTH) + 1;
                // All three fields are read back so that the label and the next step both start
                // from the new date.
                queryDay = calendar.get(Calendar.DAY_OF_MONTH);

                startMonth = queryMonth - 1;

                endMonth = startMonth;

                mTextView_day.setText(queryYear + "-" + queryMonth + "-" + queryDay);

                break;
            // 后一天
            case "nextDay":

                calendar.set(queryYear, queryMonth - 1, 1);
                // The same cap as the step back is applied, so day 31 of a 30-day month is first
                // treated as day 30.
                calendar.set(Calendar.DAY_OF_MONTH, Math.min(queryDay, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                // A step past the month's last day rolls into day 1 of the next month, and from
                // the last day of month 12 into the next year.
                calendar.add(Calendar.DAY_OF_MONTH, 1);

                queryYear = calendar.get(Calendar.YEAR);
                queryMonth = calendar.get(Calendar.MONTH) + 1;
                queryDay = calendar.get(Calendar.DAY_OF_MONTH);

                // Moving the day into another month also moves the one-month range sent with the
                // request.
                startMonth = queryMonth - 1;

                endMonth = startMonth;

                mTextView_day.setText(queryYear + "-" + queryMonth + "-" + queryDay);

                break;

            default:
                break;
        }

        // Runs for every tag, including unknown ones and season steps that matched no case.
        onRequest();
    }

}
