/*
 * Shows two bar charts, one of summed use time and one of occurrence counts per period, for a
 * selected set of lines, time cycle, type and year. onCreate binds the views, and initBaseView
 * attaches three hidden filter panels, registers for events and sets the start year. onRequest
 * then hands the filter state to the presenter, which answers through vDataForResult with JSON
 * that is parsed into chart labels and values. The filter panels report choices as events with
 * codes 1009, 1011 and 1012. onReceiveEvent updates the shared fields timeCycle, mListDeviceId,
 * queryType and queryYear, closes every panel and queries again.
 */
package com.solteno.view.mainPage.homePage.tablePage.abnormalTablePage;

import android.app.ProgressDialog;
import android.content.Intent;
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.base.BarChartInViewPager;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.TableBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.chartUtil.MPSingleBarChartUtil;
import com.solteno.view.mainPage.homePage.tablePage.DeviceChoiceFragment;
import com.solteno.view.mainPage.homePage.tablePage.TimeChoiceFragment;
import com.solteno.view.mainPage.homePage.tablePage.TypeChoiceFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the click listener for all filter headers, year arrows and the two navigation labels. As
 * an IBaseDataView it receives the presenter's results, errors and progress calls.
 */
public class AbnormalReasonTableActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    /**
     * Made non-cancelable in onCreate, so the user cannot dismiss it; it closes only when
     * hideProgress is called.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Built in the constructor with this activity as its view, so every result or error comes back
     * to the callbacks below.
     */
    private GetDataPresenter pGetData;
    /**
     * Its foreground drawable acts as a dim overlay: alpha 0 while all panels are closed, 134 of
     * 255 (about half) while one is open.
     */
    private FrameLayout mFrameLayout_table;
    private RelativeLayout mRelativeLayout_titleYear;
    private LinearLayout mLinearLayout_deviceChoice, mLinearLayout_timeCycleChoice, mLinearLayout_typeChoice;
    private ImageView mImageView_deviceChoice, mImageView_timeCycleChoice, mImageView_typeChoice;
    private ImageView mImageView_lastYear, mImageView_nextYear;
    private TextView mTextView_deviceChoice, mTextView_timeCycleChoice, mTextView_typeChoice;
    private TextView mTextView_year, mTextView_non_oee, mTextView_non_tOee;


    /**
     * The three panels are created once and only toggled with show and hide afterwards, so each
     * keeps its own state between openings.
     */
    private DeviceChoiceFragment mDeviceChoiceFragment;
    private TimeChoiceFragment mTimeChoiceFragment;
    private TypeChoiceFragment mTypeChoiceFragment;

    /**
     * Reassigned before each use; a committed FragmentTransaction cannot be reused, so every
     * change starts a new one from this manager.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private BarChartInViewPager mBarChart_abnormal_time, mBarChart_abnormal_frequency;

    /**
     * 0 means all years, 1 yearly, 2 quarterly and 3 monthly, per the switch in onReceiveEvent;
     * the constructor starts it at 3.
     */
    private int timeCycle; //时间周期
    /**
     * Stays null until the first 1009 event. It is null both when initBaseView puts it into the
     * panel's arguments and when it is forwarded before any selection.
     */
    private ArrayList<DeviceBean> mDeviceChoiceItemList; //产线选择列表，用于传递
    /**
     * Starts empty and is replaced wholesale by the list from a 1009 event; its size drives the
     * header label.
     */
    private ArrayList<Integer> mListDeviceId; //产线Id列表，用于传递
    private int queryType; //类型-1代表全部类型
    /**
     * Set to the current calendar year in initBaseView, then only moved by one with the year
     * arrows; there is no lower or upper limit.
     */
    private int queryYear; //查询年份

    /**
     * Gives the filter defaults before any view exists. No request is sent until onRequest runs at
     * the end of onCreate.
     */
    public AbnormalReasonTableActivity() {
        mDeviceChoiceFragment = new DeviceChoiceFragment();
        mTimeChoiceFragment = new TimeChoiceFragment();
        mTypeChoiceFragment = new TypeChoiceFragment();
        timeCycle = 3;
        mListDeviceId = new ArrayList<>();
        queryType = -1;
        pGetData = new GetDataPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abnormal_reason_table);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("异常停机");
        setSupportActionBar(toolbar);
        mFrameLayout_table = (FrameLayout) findViewById(R.id.fl_table);
        mRelativeLayout_titleYear = (RelativeLayout) findViewById(R.id.rl_titleYear);
        mLinearLayout_deviceChoice = (LinearLayout) findViewById(R.id.ll_deviceChoice);
        mLinearLayout_timeCycleChoice = (LinearLayout) findViewById(R.id.ll_timeCycleChoice);
        mLinearLayout_typeChoice = (LinearLayout) findViewById(R.id.ll_typeChoice);
        mImageView_deviceChoice = (ImageView) findViewById(R.id.iv_deviceChoice);
        mImageView_timeCycleChoice = (ImageView) findViewById(R.id.iv_timeCycleChoice);
        mImageView_typeChoice = (ImageView) findViewById(R.id.iv_typeChoice);
        mImageView_lastYear = (ImageView) findViewById(R.id.iv_lastYear);
        mImageView_nextYear = (ImageView) findViewById(R.id.iv_nextYear);
        mTextView_deviceChoice = (TextView) findViewById(R.id.tv_deviceChoice);
        mTextView_timeCycleChoice = (TextView) findViewById(R.id.tv_timeCycleChoice);
        mTextView_typeChoice = (TextView) findViewById(R.id.tv_typeChoice);
        mTextView_year = (TextView) findViewById(R.id.tv_year);
        mTextView_non_oee = (TextView) findViewById(R.id.tv_non_oee);
        mTextView_non_tOee = (TextView) findViewById(R.id.tv_non_tOee);
        mBarChart_abnormal_time = (BarChartInViewPager) findViewById(R.id.bc_abnormal_time);
        mBarChart_abnormal_frequency = (BarChartInViewPager) findViewById(R.id.bc_abnormal_frequency);
        mLinearLayout_deviceChoice.setOnClickListener(this);
        mLinearLayout_timeCycleChoice.setOnClickListener(this);
        mLinearLayout_typeChoice.setOnClickListener(this);
        mTextView_non_oee.setOnClickListener(this);
        mTextView_non_tOee.setOnClickListener(this);
        mImageView_lastYear.setOnClickListener(this);
        mImageView_nextYear.setOnClickListener(this);

        // Created before initBaseView and onRequest so it exists when the presenter reports
        // progress.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        // Must run before onRequest: queryYear is only set inside initBaseView, and otherwise the
        // first query would send year 0.
        initBaseView();
        onRequest();
    }

    private void initBaseView() {
        // Starts the overlay transparent because every panel is added hidden.
        mFrameLayout_table.getForeground().setAlpha(0);
        //注册事件
        EventBusUtil.register(this);
        //初始默认当年
        queryYear = Calendar.getInstance().get(Calendar.YEAR);
        mTextView_year.setText(String.valueOf(queryYear));
        //初始加 fragment
        fragmentManager = getSupportFragmentManager();
        // 开启一个Fragment事务
        mFragmentTransaction = fragmentManager.beginTransaction();
        //传入参数(产线选择)
        Bundle bundle = new Bundle();
        // The list is still null here, since the constructor leaves it unset.
        bundle.putParcelableArrayList("mDeviceChoiceItemList", mDeviceChoiceItemList);
        mDeviceChoiceFragment.setArguments(bundle);
        //加 fragment
        mFragmentTransaction.add(R.id.fl_fragment, mDeviceChoiceFragment);
        mFragmentTransaction.add(R.id.fl_fragment, mTimeChoiceFragment);
        mFragmentTransaction.add(R.id.fl_fragment, mTypeChoiceFragment);
        mFragmentTransaction.hide(mDeviceChoiceFragment);
        mFragmentTransaction.hide(mTimeChoiceFragment);
        mFragmentTransaction.hide(mTypeChoiceFragment);
        // 关闭事务
        mFragmentTransaction.commit();
    }

    /**
     * Queries again whenever the activity returns from the stopped state, so the charts reflect
     * the current filters after coming back from another screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        onRequest();
    }

    /**
     * Single entry point for loading data, called from onCreate, onRestart, the year arrows and
     * every received event, always with the current field values.
     */
    public void onRequest() {
        //deviceList为空则代表查询所有产线的数据
        //查询类型 queryType   类型-1代表全部类型
        pGetData.passTableTypeForList(mListDeviceId, timeCycle, queryType, queryYear);
    }

    /**
     * Parses the JSON into a list of TableBean and builds three parallel lists with one entry per
     * report: use time, frequency and label. requestUrl is not consulted, so every result is drawn
     * into the same two charts.
     */
    @Override
    public void vDataForResult(String jsonObject, String requestUrl) {
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<List<TableBean>>() {
        }.getType();
        List<TableBean> mTableList = gson.fromJson(jsonObject, type);
        List<Float> list_time = new ArrayList<>();
        List<Integer> list_frequency = new ArrayList<>();
        List<String> dataList = new ArrayList<>();
        // Yearly mode flattens the reports of every TableBean. Each label is the bean's year with
        // the report time appended and no separator: year Y and report time T give "YT".
        if (timeCycle == 1) {
            for (int i = 0; i < mTableList.size(); i++) {
                String year = String.valueOf(mTableList.get(i).getYear());
                for (int ii = 0; ii < mTableList.get(i).getReports().size(); ii++) {
                    list_time.add(mTableList.get(i).getReports().get(ii).getUseTime());
                    list_frequency.add(mTableList.get(i).getReports().get(ii).getFrequency());
                    dataList.add(year + mTableList.get(i).getReports().get(ii).getReportTime());
                }
            }
            String[] yearNames = dataList.toArray(new String[dataList.size()]);
            // Both charts receive the same label array, so bar i in each chart belongs to the same
            // period. The last argument selects which series the chart utility draws.
            MPSingleBarChartUtil.init(mBarChart_abnormal_time, yearNames, list_time, "time");
            MPSingleBarChartUtil.init(mBarChart_abnormal_frequency, yearNames, list_frequency, "frequency");
        } else {
            // The other modes read only the first TableBean. The isEmpty test in the loop
            // condition means an empty result draws two empty charts instead of calling get(0) on
            // nothing.
            for (int i = 0; !mTableList.isEmpty() && i < mTableList.get(0).getReports().size(); i++) {
                list_time.add(mTableList.get(0).getReports().get(i).getUseTime());
                list_frequency.add(mTableList.get(0).getReports().get(i).getFrequency());
                // The label suffix follows the cycle: year number plus 年 for 0, report time plus 季
                // for 2, and month plus 月 for 3. Any other value adds a value but no label.
                switch (timeCycle) {
                    case 0:
                        dataList.add(mTableList.get(0).getReports().get(i).getReportYear() + "年");
                        break;
                    case 2:
                        dataList.add(mTableList.get(0).getReports().get(i).getReportTime() + "季");
                        break;
                    case 3:
                        dataList.add(mTableList.get(0).getReports().get(i).getReportMonth() + "月");
                        break;
                    default:
                        break;
                }
            }
            String[] yearNames = dataList.toArray(new String[dataList.size()]);
            MPSingleBarChartUtil.init(mBarChart_abnormal_time, yearNames, list_time, "time");
            MPSingleBarChartUtil.init(mBarChart_abnormal_frequency, yearNames, list_frequency, "frequency");
        }
    }

    /**
     * A new transaction is begun for every click, but only the three panel cases commit it.
     */
    @Override
    public void onClick(View view) {
        //开启一个Fragment事务
        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.ll_deviceChoice: //产线选择
                // Toggles the line panel. If it is hidden, it is shown, its header is highlighted
                // with an up arrow and the table is dimmed; otherwise all of that is reversed.
                if (mDeviceChoiceFragment.isHidden()) {
                    mFragmentTransaction.show(mDeviceChoiceFragment);
                    mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mImageView_deviceChoice.setImageResource(R.mipmap.ic_up);
                    mFrameLayout_table.getForeground().setAlpha(134);
                } else {
                    mFragmentTransaction.hide(mDeviceChoiceFragment);
                    mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                    mImageView_deviceChoice.setImageResource(R.mipmap.ic_down);
                    mFrameLayout_table.getForeground().setAlpha(0);
                }
                //关闭其他
                mFragmentTransaction.hide(mTimeChoiceFragment);
                mFragmentTransaction.hide(mTypeChoiceFragment);
                mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);
                mTextView_typeChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_typeChoice.setImageResource(R.mipmap.ic_down);
                //关闭事务
                mFragmentTransaction.commit();
                break;
            case R.id.ll_timeCycleChoice:
                // Same toggle for the time panel, with the line and type panels forced closed.
                if (mTimeChoiceFragment.isHidden()) {
                    mFragmentTransaction.show(mTimeChoiceFragment);
                    mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_up);
                    mFrameLayout_table.getForeground().setAlpha(134);
                } else {
                    mFragmentTransaction.hide(mTimeChoiceFragment);
                    mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                    mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);
                    mFrameLayout_table.getForeground().setAlpha(0);
                }
                //关闭其他
                mFragmentTransaction.hide(mDeviceChoiceFragment);
                mFragmentTransaction.hide(mTypeChoiceFragment);
                mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_deviceChoice.setImageResource(R.mipmap.ic_down);
                mTextView_typeChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_typeChoice.setImageResource(R.mipmap.ic_down);
                //关闭事务
                mFragmentTransaction.commit();
                break;
            case R.id.ll_typeChoice:
                // Same toggle for the type panel, with the line and time panels forced closed.
                if (mTypeChoiceFragment.isHidden()) {
                    mFragmentTransaction.show(mTypeChoiceFragment);
                    mTextView_typeChoice.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mImageView_typeChoice.setImageResource(R.mipmap.ic_up);
                    mFrameLayout_table.getForeground().setAlpha(134);
                } else {
                    mFragmentTransaction.hide(mTypeChoiceFragment);
                    mTextView_typeChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                    mImageView_typeChoice.setImageResource(R.mipmap.ic_down);
                    mFrameLayout_table.getForeground().setAlpha(0);
                }
                //关闭其他
                mFragmentTransaction.hide(mDeviceChoiceFragment);
                mFragmentTransaction.hide(mTimeChoiceFragment);
                mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_deviceChoice.setImageResource(R.mipmap.ic_down);
                mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);
                //关闭事务
                mFragmentTransaction.commit();
                break;
            // The year text is updated before the request so the header matches the queried year;
            // going back from year N sends N-1.
            case R.id.iv_lastYear: //上一年
                queryYear--;
                mTextView_year.setText(String.valueOf(queryYear));
                onRequest();
                break;
            case R.id.iv_nextYear: //下一年
                queryYear++;
                mTextView_year.setText(String.valueOf(queryYear));
                onRequest();
                break;
            // Opens AbnormalSortTableActivity with the full filter state and the current header
            // texts, so that screen starts with the same selection.
            case R.id.tv_non_oee:
                Intent intent = new Intent();
                intent.putExtra("deviceChoiceName", mTextView_deviceChoice.getText().toString());
                // May carry null when no line choice has arrived yet.
                intent.putParcelableArrayListExtra("mDeviceChoiceItemList", mDeviceChoiceItemList);
                intent.putIntegerArrayListExtra("mListDeviceId", mListDeviceId);
                intent.putExtra("timeCycle", timeCycle); //时间周期（用于日期选择）
                intent.putExtra("timeCycleName", mTextView_timeCycleChoice.getText().toString());
                intent.putExtra("type", queryType);
                intent.putExtra("typeName", mTextView_typeChoice.getText().toString());
                intent.putExtra("queryYear", queryYear);
                intent.setClass(this, AbnormalSortTableActivity.class);
                startActivity(intent);
                break;
            // Sends exactly the same extras and target as the tv_non_oee case, so both labels lead
            // to the same screen with the same data.
            case R.id.tv_non_tOee:
                Intent intent1 = new Intent();
                intent1.putExtra("deviceChoiceName", mTextView_deviceChoice.getText().toString());
                intent1.putParcelableArrayListExtra("mDeviceChoiceItemList", mDeviceChoiceItemList);
                intent1.putIntegerArrayListExtra("mListDeviceId", mListDeviceId);
                intent1.putExtra("timeCycle", timeCycle); //时间周期（用于日期选择）
                intent1.putExtra("timeCycleName", mTextView_timeCycleChoice.getText().toString());
                intent1.putExtra("type", queryType);
                intent1.putExtra("typeName", mTextView_typeChoice.getText().toString());
                intent1.putExtra("queryYear", queryYear);
                intent1.setClass(this, AbnormalSortTableActivity.class);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * Handles selections posted by the panels. After the switch, every event, including codes not
     * listed, closes all panels, clears the dim and sends a new request.
     */
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        int tag = mEventBusBean.getCode();
        switch (tag) {
            case 1009:  //接受选择的产线
                // The casts assume the payload is a HashMap with these keys and value types as the
                // line panel posts them.
                HashMap<String, Object> data_1 = (HashMap<String, Object>) mEventBusBean.getData();
                mDeviceChoiceItemList = (ArrayList<DeviceBean>) data_1.get("mDeviceChoiceItemList");
                mListDeviceId = (ArrayList<Integer>) data_1.get("mListDeviceId");
                mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_deviceChoice.setImageResource(R.mipmap.ic_down);
                // A non-empty selection shows its count, for example three ids give 产线(3); an
                // empty list, meaning all lines, shows the all-lines label.
                if (mListDeviceId.size() != 0) {
                    mTextView_deviceChoice.setText("产线(" + mListDeviceId.size() + ")");
                } else {
                    mTextView_deviceChoice.setText("全体产线");
                }
                break;
            case 1011: //接收时间选择
                HashMap<String, Object> data_2 = (HashMap<String, Object>) mEventBusBean.getData();
                // Unboxes the Integer stored in the map; this field decides both the chart
                // labelling and the year bar below.
                timeCycle = (int) data_2.get("timeCycle");
                mTextView_timeCycleChoice.setText((String) data_2.get("timeCycleName"));
                mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);

                //timeCycle 时间周期
                //(0:按历年 1:按年 2:按季度 3:按月)
                switch (timeCycle) {
                    case 0:
                        mRelativeLayout_titleYear.setVisibility(View.GONE);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        mRelativeLayout_titleYear.setVisibility(View.VISIBLE);
                        mTextView_year.setText(String.valueOf(queryYear));
                        break;
                }
                break;
            // Type choice; a type of -1 means all types, matching the constructor default.
            case 1012:
                HashMap<String, Object> data_3 = (HashMap<String, Object>) mEventBusBean.getData();
                queryType = (int) data_3.get("type");
                mTextView_typeChoice.setText((String) data_3.get("typeName"));
                mTextView_typeChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_typeChoice.setImageResource(R.mipmap.ic_down);
                break;
        }
        //开启一个Fragment事务
        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();
        // All three panels are hidden here, so the dim overlay is cleared right after the commit.
        mFragmentTransaction.hide(mDeviceChoiceFragment);
        mFragmentTransaction.hide(mTimeChoiceFragment);
        mFragmentTransaction.hide(mTypeChoiceFragment);
        mFragmentTransaction.commit();
        mFrameLayout_table.getForeground().setAlpha(0);

        onRequest();
    }

    /**
     * Shows the presenter's message briefly, whatever the request was.
     */
    @Override
    public void showErrorToast(String msg, String requestUrl) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reuses the one dialog, replacing its message on each call.
     */
    @Override
    public void showProgress(String str) {
        mProgressDialog.setMessage(str);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }


    /**
     * The toolbar home button closes this screen; any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
