/*
 * Builds the end-of-shift summary screen for one device, shift and day, and in "summaryRecord"
 * mode shows the same data read-only with the production plan figures. onCreate reads the launch
 * extras and builds a day window from choiceTime. It then starts three GetDataPresenter requests,
 * whose replies come back through vDataForResult under the same type strings. The classProduct
 * reply fills the shared product list and chains the classProductCt and classEvent requests. Child
 * screens return edited products or shift times through onActivityResult, which recomputes the
 * rates and colours them against the KPI targets. Submitting posts the summary first and then,
 * using the returned summary id, the per-product yields through SubmitPresenter.
 */
package com.solteno.view.mainPage.workPage.summaryPage;

import android.app.ProgressDialog;
import android.content.Intent;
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvHelpTimeAdapter;
import com.solteno.adapter.RvSummaryClassProductAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.DeviceTimeBean;
import com.solteno.bean.KpiBean;
import com.solteno.bean.ProductBean;
import com.solteno.bean.ProductCtItemBean;
import com.solteno.bean.SummaryBean;
import com.solteno.bean.SummaryClassTnkBean;
import com.solteno.bean.WorkConductItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.workPage.helpPage.HelpDataActivity;
import com.solteno.view.mainPage.workPage.timePage.TimeDataActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as its own click listener and as the callback for both presenters, which are built with
 * this and report back by type string.
 */
public class SummaryAddActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {
    /**
     * Mode flag from the launch intent: "summaryRecord" makes the screen read-only, and any other
     * value is add mode. It must be non-null, because equals is called on it in several places.
     */
    private String page;
    private LinearLayout mLinearLayout_planTime,mLinearLayout_bottomPlan;
    private TextView mTextView_deviceName,mTextView_className,mTextView_personWork,mTextView_classTime,mTextView_beginTime, mTextView_endTime,
            mTextView_meeting,mTextView_fiveS,mTextView_tpm,mTextView_rest,mTextView_meal,
            mTextView_allPass,mTextView_firstPassRate,mTextView_passRate,mTextView_finishRate,mTextView_unqualifiedRate,mTextView_ppm,
            mTextView_product,mTextView_event,mTextView_productAdd,
            mTextView_allPlan,mTextView_ttTime,mTextView_allWorkerNum,mTextView_allTheoryWorkerNum,mTextView_allFeasibleWorkerNum;

    private TextView mTextView_confirm;
    private RecyclerView mRecyclerView_product;
    private RecyclerView mRecyclerView_event;
    private ImageView mImageView_planTime;

    /**
     * Both come from the intent with a default of 0. classType is also used as an index into
     * R.array.className, so it must fall inside that array.
     */
    private Integer deviceId;
    private Integer classType;
    private String deviceName,choiceTime;
    /**
     * Shift start and end as "yyyy-MM-dd HH:mm..." strings. Code takes characters 11 to 16 of each
     * for display and parses them on submit. They stay null until classProduct or the time page
     * sets them.
     */
    private String classBeginTime,classEndTime;
    /**
     * Worker count for the shift. It is set by classProduct, or to 0 when there is no data, or by
     * the time page, and it is sent with the CT request and the summary.
     */
    private Float workerNum;
    /**
     * Plan figures passed in by the caller. They are displayed only in summaryRecord mode.
     */
    private Integer allPlan;
    private Float allTtTime,allWorkerNum,allTheoryWorkerNum,allFeasibleWorkerNum;
    /**
     * Planned stop minutes. They stay null until selectByDid or the time page fills them, and the
     * confirm dialog refuses to submit while any is null. allPpm starts at 0 so the display has a
     * value before any product total exists.
     */
    private Integer meetingTime,fiveSTime,tpmTime,restTime,mealTime,allPpm=0;
    //KPI list
    private Float kpiFirstPassRate=0F, kpiPassRate=0F, kpiFinishRate=0F, kpiUnqualifiedRate=0F,kpiPpm=0F;
    /**
     * Rates computed in onActivityResult as fractions from 0 to 1. They are multiplied by 100
     * before they are compared with the KPI targets, so the targets are treated as percentages.
     */
    private Float allFirstPassRate=0F, allPassRate=0F, allFinishRate=0F, allUnqualifiedRate=0F;
    
    /**
     * Shown and hidden by the presenters through showProgress and hideProgress. It is made
     * non-cancelable in onCreate.
     */
    private ProgressDialog mProgressDialog;

    private RvSummaryClassProductAdapter mAdapter_product;
    private RvHelpTimeAdapter mAdapter_event;
    private View notDataView_product,notDataView_event;
    /**
     * Product list shared across the screen. classProduct appends to it, child screens replace it,
     * it is passed to children as a parcelable extra, and it is turned into maps on submit.
     * mProductIdList holds the same products' ids in the same order for the CT request.
     */
    private ArrayList<ProductBean> mProductChoiceItemList = new ArrayList<>();
    private ArrayList<Integer> mProductIdList = new ArrayList<>();

    /**
     * The begin and end dates bound the data requests for the chosen day. The class dates are
     * parsed from the shift strings only when the summary is submitted.
     */
    private Date mBeginDate,mEndDate;
    private Date mBeginClassDate,mEndClassDate;
    //presenter
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * Submit results come back to vSubmitForResult.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    /**
     * Sets up the views, reads the launch extras and configures the screen for record or add mode.
     * The data requests are issued last, so every view and adapter already exists when the replies
     * arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_add);
        Toolbar toolbar = findViewById(R.id.toolbar);

        mLinearLayout_planTime = findViewById(R.id.ll_planTime);
        mLinearLayout_bottomPlan = findViewById(R.id.ll_bottomPlan);
        mImageView_planTime = findViewById(R.id.iv_planTime);
        mTextView_deviceName = findViewById(R.id.tv_deviceName);
        mTextView_className = findViewById(R.id.tv_className);
        mTextView_personWork = findViewById(R.id.tv_personWork);
        mTextView_classTime = findViewById(R.id.tv_classTime);
        mTextView_beginTime = findViewById(R.id.tv_beginTime);
        mTextView_endTime = findViewById(R.id.tv_endTime);
        mTextView_meeting = findViewById(R.id.tv_meeting);
        mTextView_fiveS = findViewById(R.id.tv_fiveS);
        mTextView_tpm = findViewById(R.id.tv_tpm);
        mTextView_rest = findViewById(R.id.tv_rest);
        mTextView_meal = findViewById(R.id.tv_meal);

        mTextView_allPass = findViewById(R.id.tv_allPass);
        mTextView_firstPassRate = findViewById(R.id.tv_firstPassRate);
        mTextView_passRate = findViewById(R.id.tv_passRate);
        mTextView_finishRate = findViewById(R.id.tv_finishRate);
        mTextView_unqualifiedRate = findViewById(R.id.tv_unqualifiedRate);
        mTextView_ppm = findViewById(R.id.tv_ppm);
        
        mTextView_product = findViewById(R.id.tv_product);
        mTextView_event = findViewById(R.id.tv_event);

        mTextView_allPlan = findViewById(R.id.tv_allPlan);
        mTextView_ttTime = findViewById(R.id.tv_ttTime);
        mTextView_allWorkerNum = findViewById(R.id.tv_allWorkerNum);
        mTextView_allTheoryWorkerNum = findViewById(R.id.tv_allTheoryWorkerNum);
        mTextView_allFeasibleWorkerNum = findViewById(R.id.tv_allFeasibleWorkerNum);

        mTextView_productAdd = findViewById(R.id.tv_productAdd);
        mTextView_confirm = findViewById(R.id.tv_confirm);
        mRecyclerView_product = findViewById(R.id.rv_product);
        mRecyclerView_event = findViewById(R.id.rv_event);

        // setOnClickListener marks a view clickable, so record mode turns the plan-time row off
        // again with setClickable(false) further down. That call must stay after this line.
        mLinearLayout_planTime.setOnClickListener(this);
        mTextView_product.setOnClickListener(this);
        mTextView_event.setOnClickListener(this);
        mTextView_productAdd.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);

        // Code shares one dialog across every request the presenters report on.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // Missing numeric extras fall back to 0. page, deviceName and choiceTime have no default
        // and are used directly below.
        Intent intent = getIntent();
        page = intent.getStringExtra("page");
        deviceId = intent.getIntExtra("deviceId",0);
        classType = intent.getIntExtra("classType",0);
        deviceName = intent.getStringExtra("deviceName");
        choiceTime = intent.getStringExtra("choiceTime");
        allPlan = intent.getIntExtra("allPlan",0);
        allTtTime = intent.getFloatExtra("allTtTime",0F);
        allWorkerNum = intent.getFloatExtra("allWorkerNum",0F);
        allTheoryWorkerNum = intent.getFloatExtra("allTheoryWorkerNum",0F);
        allFeasibleWorkerNum = intent.getFloatExtra("allFeasibleWorkerNum",0F);

        //班级
        String[] className = getResources().getStringArray(R.array.className);
        // Throws if classType is outside the string array; for example, the default 0 picks the
        // first name.
        mTextView_className.setText(className[classType]);
        //设备
        mTextView_deviceName.setText(deviceName);
        //日期
        mTextView_classTime.setText(choiceTime.substring(0,10));
        //开始时间为所选时间，结束时间为当天23:59:59
        SimpleDateFormat mDateFormat;
        // choiceTime must match this pattern. If it holds 09:30:00, the window runs from 09:30:00
        // to 23:59:59 of the same day. The milliseconds stay 0 because set only changes the fields
        // it is given.
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            mBeginDate = mDateFormat.parse(choiceTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mBeginDate);
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            mEndDate = calendar.getTime();
        } catch (ParseException e) {
            // When parsing fails, both dates stay null and the KPI and classProduct requests are
            // sent with null bounds.
            e.printStackTrace();
        }

        //设置页面
        if (page.equals("summaryRecord")){
            //排产计划添加
            mImageView_planTime.setVisibility(View.GONE);
            // In record mode the plan-time arrow and the add-product button are hidden, so nothing
            // can be edited.
            mTextView_productAdd.setVisibility(View.GONE);
            //排产计划显示
            mLinearLayout_bottomPlan.setVisibility(View.VISIBLE);
            //设置不可点击 不可选择上下班时间
            mLinearLayout_planTime.setClickable(false);
            //计划排产
            mTextView_allPlan.setText(String.valueOf(allPlan));
            //计算节拍TT
            if (allTtTime != null){
                // allTtTime is in minutes, and the cast truncates to whole seconds. For example,
                // 2.5 gives 150 s and is shown as 2'30'', while 0.75 gives 45 s and is shown as
                // 45''. The minutes part appears only when it is above 0.
                int allSecond = (int)(allTtTime*60);
                int allMinute = allSecond/60;
                int remainderSecond = allSecond%60;
                if (allMinute > 0){
                    mTextView_ttTime.setText(allMinute+"'"+remainderSecond+"''");
                } else {
                    mTextView_ttTime.setText(remainderSecond+"''");
                }
            }
            //保留一位小数
            mTextView_allWorkerNum.setText(String.format("%.1f", allWorkerNum));
            mTextView_allTheoryWorkerNum.setText(String.format("%.1f", allTheoryWorkerNum));
            mTextView_allFeasibleWorkerNum.setText(String.format("%.1f", allFeasibleWorkerNum));

            toolbar.setTitle("排产计划");
            setSupportActionBar(toolbar);
        } else {
            toolbar.setTitle("班末总结.新增");
            setSupportActionBar(toolbar);
        }
        //权限判断
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_SUMMARY)){
            //总结
            if (!page.equals("summaryRecord")){
                // Confirm becomes visible only here, and only in add mode for an admin or a user
                // holding the summary authority.
                mTextView_confirm.setVisibility(View.VISIBLE);
            }
        }

        // The empty views and adapters must exist before onRequest, because the replies call
        // setEmptyView and setNewInstance on them.
        initBaseView();
        initAdapter();

        //选中设备数据请求
        onRequest("selectByDid");

        //KPI数据
        onRequest("queryKpiByTypeList");

        //班次&良品数量
        onRequest("classProduct");
    }

    /**
     * Starts the presenter call for a type string, and the reply arrives in vDataForResult under
     * the same string. An unknown type does nothing. classEvent depends on the shift strings, and
     * classProductCt depends on workerNum and mProductIdList, so both are sent only after
     * classProduct or the time page has set those values.
     */
    public void onRequest(String type) {
        switch (type){
            //基础信息
            case "selectByDid":
                //选中设备数据
                pGetData.passDeviceTimeForList(deviceId);
                break;
            case "queryKpiByTypeList":
                //KPI数据
                ArrayList<Integer> list=new ArrayList<>();
                // These five type codes are the ones the queryKpiByTypeList reply maps onto the
                // kpi fields.
                list.add(5);list.add(6);list.add(7);list.add(8);list.add(9);
                pGetData.passKpiSummaryForList(list,mBeginDate,mEndDate);
                break;

            //总结
            case "classProduct":
                //班次&良品数量
                pGetData.passSummaryClassProductForList(deviceId,classType,null,mBeginDate,mEndDate);
                break;
            case "classEvent":
                //班事件
                pGetData.passSummaryClassEventForList(deviceId,classBeginTime,classEndTime);
                break;
            case "classProductCt":
                //产品生产工时
                pGetData.passSummaryClassProductCtForList(workerNum,mProductIdList);
                break;
        }
    }

    private void initBaseView(){
        // Each is inflated against its list's parent for layout params, but not attached. The
        // adapter shows it when a list has no data.
        notDataView_product = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup)mRecyclerView_product.getParent(), false);
        notDataView_event = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup)mRecyclerView_event.getParent(), false);
    }

    private void initAdapter(){
        //产品选择页面adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView_product.setLayoutManager(layoutManager);
        // Both adapters start empty and later receive data through setNewInstance.
        mAdapter_product = new RvSummaryClassProductAdapter(R.layout.item_rv_summary_class_product,new ArrayList<>());
        mRecyclerView_product.setAdapter(mAdapter_product);

        //班事件页面adapter
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        mRecyclerView_event.setLayoutManager(layoutManager2);
        mAdapter_event = new RvHelpTimeAdapter(R.layout.item_rv_help_time,new ArrayList<>());
        mRecyclerView_event.setAdapter(mAdapter_event);
    }

    /**
     * Handles every GetDataPresenter reply, parsing jsonStr with Gson into the bean type that
     * matches the request string. The classProduct branch starts the follow-up requests, so its
     * reply must come before CT data or events can load.
     */
    @Override
    public void vDataForResult(String jsonStr, String type) {
        switch (type){
            case "selectByDid":
                //新增选中设备信息
                Gson DeviceTimeGson = new GsonBuilder().create();
                DeviceTimeBean deviceTime_bean = DeviceTimeGson.fromJson(jsonStr,new TypeToken<DeviceTimeBean>(){}.getType());
                // Only the first work period is used, and any missing stop time becomes 0. When
                // the list is null or empty, the five fields stay null and submitting later shows
                // the planned-stop warning.
                if (deviceTime_bean.getWorkPeriodJsonList() != null && !deviceTime_bean.getWorkPeriodJsonList().isEmpty()){
                    meetingTime = deviceTime_bean.getWorkPeriodJsonList().get(0).getMorningMeeting();
                    fiveSTime = deviceTime_bean.getWorkPeriodJsonList().get(0).getFiveS();
                    tpmTime = deviceTime_bean.getWorkPeriodJsonList().get(0).getTpmTime();
                    restTime = deviceTime_bean.getWorkPeriodJsonList().get(0).getLittleRest();
                    mealTime = deviceTime_bean.getWorkPeriodJsonList().get(0).getMealtime();
                    if (meetingTime == null){
                        meetingTime = 0;
                    }
                    if (fiveSTime == null){
                        fiveSTime = 0;
                    }
                    if (tpmTime == null){
                        tpmTime = 0;
                    }
                    if (restTime == null){
                        restTime = 0;
                    }
                    if (mealTime == null){
                        mealTime = 0;
                    }
                    mTextView_meeting.setText(String.valueOf(meetingTime));
                    mTextView_fiveS.setText(String.valueOf(fiveSTime));
                    mTextView_tpm.setText(String.valueOf(tpmTime));
                    mTextView_rest.setText(String.valueOf(restTime));
                    mTextView_meal.setText(String.valueOf(mealTime));
                }
                break;
            case "classProduct":
                //当日良品数量
                Gson SummaryClassTnkGson = new GsonBuilder().create();
                List<SummaryClassTnkBean> summaryClassTnkList = SummaryClassTnkGson.fromJson(jsonStr,new TypeToken<List<SummaryClassTnkBean>>(){}.getType());
                // With no records, both shift times are set to 08:00:00 on the chosen day.
                // substring(0,11) keeps the date and its trailing space. Because begin equals end,
                // the confirm check rejects the summary until the user changes the times on the
                // time page.
                if (summaryClassTnkList.isEmpty()){
                    classBeginTime = choiceTime.substring(0,11) + "08:00:00";
                    classEndTime = choiceTime.substring(0,11) + "08:00:00";
                    workerNum = 0F;
                    Toast.makeText(this, "请修改上下班时间", Toast.LENGTH_LONG).show();
                    mAdapter_product.setEmptyView(notDataView_product);
                    mAdapter_product.setNewInstance(null);
                } else {
                    // The first record's shift times and worker count are taken for the whole
                    // shift.
                    classBeginTime = summaryClassTnkList.get(0).getWorkPeriodStartTime();
                    classEndTime = summaryClassTnkList.get(0).getWorkPeriodEndTime();
                    workerNum = summaryClassTnkList.get(0).getWorkerNum();
                    //替换上下班时间显示
                    mTextView_beginTime.setText(classBeginTime.substring(11,16));
                    mTextView_endTime.setText(classEndTime.substring(11,16));
                    if (workerNum == null){
                        workerNum = 0F;
                    }
                    mTextView_personWork.setText(String.valueOf(workerNum));
                    // Each record becomes one product row whose click flag is on only in add mode.
                    // Rows are appended to the list without clearing it, and each id goes into
                    // mProductIdList at the same position.
                    for (int i=0;i<summaryClassTnkList.size();i++){
                        ProductBean product_item_bean = new ProductBean();
                        product_item_bean.setClick(!page.equals("summaryRecord"));
                        product_item_bean.setProductId(summaryClassTnkList.get(i).getProductId());
                        product_item_bean.setProductName(summaryClassTnkList.get(i).getProductName());
                        product_item_bean.setProductNo(summaryClassTnkList.get(i).getProductNo());
                        product_item_bean.setProductPrickleName(summaryClassTnkList.get(i).getProductPrickleName());
                        product_item_bean.setProductPrickleTime(summaryClassTnkList.get(i).getProductPrickleTime());
                        product_item_bean.setYieldNum(summaryClassTnkList.get(i).getPlanYield());
                        product_item_bean.setManHour(summaryClassTnkList.get(i).getManHour());
                        product_item_bean.setQualifiedFirst(summaryClassTnkList.get(i).getAvailableNum());
                        product_item_bean.setQualifiedSecond(summaryClassTnkList.get(i).getTwiceAvailableNum());
                        product_item_bean.setUnqualified(summaryClassTnkList.get(i).getUnusableNum());
                        //作业内容
                        product_item_bean.setWorkNumber(summaryClassTnkList.get(i).getWorkNumber());
                        //工序信息
                        product_item_bean.setProcessId(summaryClassTnkList.get(i).getPartsProcessId());
                        product_item_bean.setPartsProcessName(summaryClassTnkList.get(i).getPartsProcessName());
                        mProductChoiceItemList.add(product_item_bean);
                        mProductIdList.add(summaryClassTnkList.get(i).getProductId());
                    }
                    mAdapter_product.setNewInstance(mProductChoiceItemList);
                    // CT is requested only when products exist, while the event list is loaded in
                    // both cases.
                    onRequest("classProductCt");
                }
                //班事件
                onRequest("classEvent");
                //点击进入产量数量填写界面
                mAdapter_product.setOnItemClickListener((adapter, view, position) -> {
                    if (!page.equals("summaryRecord")){
                        Intent intent = new Intent();
                        intent.putExtra("position",position);
                        intent.putParcelableArrayListExtra("product_choice_list",mProductChoiceItemList);
                        intent.setClass(this, SummaryYieldWriteActivity.class);
                        startActivityForResult(intent,0);
                    }
                });
                break;
            case "classEvent":
                //班事件
                Gson summaryEventGson = new GsonBuilder().create();
                WorkConductItemBean summaryEventBean = summaryEventGson.fromJson(jsonStr,WorkConductItemBean.class);
                //班事件列表赋值
                if (summaryEventBean.getList().isEmpty()){
                    mAdapter_event.setEmptyView(notDataView_event);
                    mAdapter_event.setNewInstance(null);
                } else {
                    mAdapter_event.setNewInstance(summaryEventBean.getList());
                }
                //设置时间轴点击事件：类型大于3且不是12、13时进入时间详情，否则进入求助详情
                mAdapter_event.setOnItemClickListener((adapter, view, position) -> {
                    int eventType = mAdapter_event.getData().get(position).getEventType();
                    if (eventType > 3 && eventType != 12 && eventType != 13){
                        Intent intent_time = new Intent();
                        intent_time.putExtra("relevanceId",mAdapter_event.getData().get(position).getRelevanceId());
                        intent_time.putExtra("eventType",mAdapter_event.getData().get(position).getEventType());
                        intent_time.setClass(this, TimeDataActivity.class);
                        startActivity(intent_time);
                    } else {
                        Intent intent_help = new Intent();
                        intent_help.putExtra("relevanceId",mAdapter_event.getData().get(position).getRelevanceId());
                        intent_help.putExtra("eventType",mAdapter_event.getData().get(position).getEventType());
                        intent_help.setClass(this, HelpDataActivity.class);
                        startActivity(intent_help);
                    }
                });
                break;
            case "classProductCt":
                //产品生产工时
                Gson ProductCtGson = new GsonBuilder().create();
                // Matches CT rows to products by productId, and every product's id must be
                // non-null for equals. When several rows share an id, the last one wins, and
                // products without a match keep their previous CT.
                List<ProductCtItemBean> productCtItemList = ProductCtGson.fromJson(jsonStr,new TypeToken<List<ProductCtItemBean>>(){}.getType());
                if (!productCtItemList.isEmpty()){
                    for (int i=0;i<mProductChoiceItemList.size();i++){
                        for (int j=0;j<productCtItemList.size();j++){
                            if (mProductChoiceItemList.get(i).getProductId().equals(productCtItemList.get(j).getProductId())){
                                mProductChoiceItemList.get(i).setProductCT(productCtItemList.get(j).getProductNeededTime());
                            }
                        }
                    }
                } else {
                    // An empty reply clears every product's CT instead of leaving old values.
                    for (int i=0;i<mProductChoiceItemList.size();i++){
                        mProductChoiceItemList.get(i).setProductCT(null);
                    }
                }
                // Updated beans stay in the list the adapter already holds, so a notify is enough
                // to redraw them.
                mAdapter_product.notifyDataSetChanged();
                break;
            case "queryKpiByTypeList":
                // Type 5 sets the first-pass target, 6 the pass target, 7 the finish target, 8 the
                // unqualified target and 9 the ppm target. Other types are ignored, a repeated
                // type keeps its last value, and a type that is missing leaves its target at 0.
                List<KpiBean> KpiList = new GsonBuilder().create().fromJson(jsonStr,new TypeToken<List<KpiBean>>(){}.getType());
                //找出对应KPI
                for (int i=0;i<KpiList.size();i++){
                    switch (KpiList.get(i).getType()){
                        case 5:
                            kpiFirstPassRate = KpiList.get(i).getKpiValue();
                            break;
                        case 6:
                            kpiPassRate = KpiList.get(i).getKpiValue();
                            break;
                        case 7:
                            kpiFinishRate = KpiList.get(i).getKpiValue();
                            break;
                        case 8:
                            kpiUnqualifiedRate = KpiList.get(i).getKpiValue();
                            break;
                        case 9:
                            kpiPpm = KpiList.get(i).getKpiValue();
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Handles the two-step save: the summary reply supplies the id that the product-yield request
     * needs, and the yield reply ends the flow.
     */
    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        switch (type) {
            case "addClassEndSummarize":
                //班末总结新增 返回班末总结id
                SummaryBean summaryBean = new GsonBuilder().create().fromJson(jsonStr, SummaryBean.class);
                Integer classEndSummarizeId = summaryBean.getClassEndSummarizeId();
                //生产良品数量新增
                List<Map<String, Object>> productYieldList = new ArrayList<>();
                for (int i = 0; i < mProductChoiceItemList.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("productId", mProductChoiceItemList.get(i).getProductId());
                    map.put("availableNum", mProductChoiceItemList.get(i).getQualifiedFirst());
                    map.put("twiceAvailableNum", mProductChoiceItemList.get(i).getQualifiedSecond());
                    map.put("unusableNum", mProductChoiceItemList.get(i).getUnqualified());
                    //预计产量
                    map.put("estimatedOutput", mProductChoiceItemList.get(i).getYieldNum());
                    map.put("yieldNum", mProductChoiceItemList.get(i).getTotal());
                    map.put("percentPass", mProductChoiceItemList.get(i).getPercentPass());
                    map.put("productPrickleTime", mProductChoiceItemList.get(i).getProductPrickleTime());
                    map.put("productCT", mProductChoiceItemList.get(i).getProductCT());
                    map.put("manHour", mProductChoiceItemList.get(i).getManHour());
                    //模具id 是否计数 模具生产产品数量
                    map.put("toolingMoldId", mProductChoiceItemList.get(i).getToolingMoldId());
                    map.put("toolingMoldIsCount",mProductChoiceItemList.get(i).getIsCount());
                    map.put("toolingMoldProductNum",mProductChoiceItemList.get(i).getProductNum());
                    //作业内容
                    map.put("workNumber",mProductChoiceItemList.get(i).getWorkNumber());

                    //工序id
                    map.put("partsProcessId", mProductChoiceItemList.get(i).getProcessId());
                    productYieldList.add(i, map);
                }
                // With no products, the second request is skipped and the screen shows the success
                // message and opens the calendar at once. The addProductYield branch does the
                // same.
                if (productYieldList.isEmpty()) {
                    Toast.makeText(this, "班末总结添加成功", Toast.LENGTH_SHORT).show();
                    Intent intent2 = new Intent();
                    intent2.setClass(this, SummaryCalendarActivity.class);
                    startActivity(intent2);
                } else {
                    pSubmit.passSummaryProductYieldForSubmit(deviceId, classEndSummarizeId, productYieldList);
                }
                break;
            case "addProductYield":
                Toast.makeText(this, "班末总结添加成功", Toast.LENGTH_SHORT).show();
                Intent intent1 = new Intent();
                intent1.setClass(this, SummaryCalendarActivity.class);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Handles the clickable views set up in onCreate: the plan-time row, the two tabs, the
     * add-product button and confirm.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sends the current shift values to the time page, which returns edited strings under
            // ResultCodeKey.SUMMARY_TIME.
            case R.id.ll_planTime:
                Intent intent = new Intent();
                intent.putExtra("deviceName",deviceName);
                intent.putExtra("classType",classType);
                intent.putExtra("workerNum",workerNum);
                intent.putExtra("choiceTime",choiceTime);
                intent.putExtra("classBeginTime",classBeginTime);
                intent.putExtra("classEndTime",classEndTime);
                intent.putExtra("meetingTime",meetingTime);
                intent.putExtra("fiveSTime",fiveSTime);
                intent.putExtra("tpmTime",tpmTime);
                intent.putExtra("restTime",restTime);
                intent.putExtra("mealTime",mealTime);
                intent.setClass(this, SummaryTimeWriteActivity.class);
                startActivityForResult(intent,0);
                break;
            // Product tab: it highlights its own label and shows the product list. The add button
            // comes back only in add mode.
            case R.id.tv_product:
                mTextView_product.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_event.setTextColor(getResources().getColor(R.color.text_secondary));
                if (!page.equals("summaryRecord")){
                    mTextView_productAdd.setVisibility(View.VISIBLE);
                }
                mRecyclerView_product.setVisibility(View.VISIBLE);
                mRecyclerView_event.setVisibility(View.GONE);
                break;
            // Event tab: it hides the add button in every mode because adding applies only to
            // products.
            case R.id.tv_event:
                mTextView_product.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_event.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_productAdd.setVisibility(View.GONE);
                mRecyclerView_product.setVisibility(View.GONE);
                mRecyclerView_event.setVisibility(View.VISIBLE);
                break;
            // The choice page gets the current list and workerNum, and returns the edited list
            // under a product result code.
            case R.id.tv_productAdd:
                Intent intent2 = new Intent();
                intent2.putExtra("workerNum",workerNum);
                intent2.putParcelableArrayListExtra("product_choice_list",mProductChoiceItemList);
                intent2.setClass(this, SummaryProductChoiceActivity.class);
                startActivityForResult(intent2,0);
                break;
            // Code asks for confirmation, then submits only when both shift times are set and
            // differ and all five stop times are non-null. The placeholder 08:00:00 pair from an
            // empty classProduct reply fails the first check.
            case R.id.tv_confirm:
                AlertDialog.Builder builder  = new AlertDialog.Builder(this);
                builder.setTitle("注意")
                    .setMessage("是否提交班末总结？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        if (classBeginTime == null || classEndTime == null || classBeginTime.equals(classEndTime)){
                            Toast.makeText(this, "请修改上下班时间", Toast.LENGTH_LONG).show();
                        } else {
                            if (meetingTime == null || fiveSTime == null || tpmTime == null || restTime == null || mealTime == null){
                                Toast.makeText(this,"未设置计划停机时间",Toast.LENGTH_LONG).show();
                            } else {
                                SimpleDateFormat mDateFormat;
                                // parse reads only "yyyy-MM-dd HH:mm" and ignores trailing text,
                                // so a value ending in 08:00:00 becomes 08:00. On a parse failure,
                                // the class dates keep their earlier values, null at first, and
                                // are still submitted.
                                mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                                try {
                                    mBeginClassDate = mDateFormat.parse(classBeginTime);
                                    mEndClassDate = mDateFormat.parse(classEndTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                //总结表 新增数据
                                Map<String, Object> plannedStoppage = new HashMap<>();
                                plannedStoppage.put("morningMeeting",meetingTime);
                                plannedStoppage.put("fiveS",fiveSTime);
                                plannedStoppage.put("tpmTime",tpmTime);
                                plannedStoppage.put("littleRest",restTime);
                                plannedStoppage.put("mealtime",mealTime);
                                pSubmit.passSummaryAddForSubmit(deviceId, workerNum, classType, plannedStoppage, mBeginClassDate,mEndClassDate);
                            }
                        }
                    }).setNegativeButton("取消",(dialog, which) -> dialog.dismiss());
                builder.show();
                break;
        }
    }

    /**
     * Dispatches on resultCode and ignores requestCode, which is 0 for every child. data must be
     * non-null for the handled codes, since it is read without a check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case ResultCodeKey.PRODUCT_RESULT:
            case ResultCodeKey.PRODUCT_YIELD:
                // This replaces the list with the one the child returned. mProductIdList is
                // rebuilt from it, so a later classProductCt request sends the current ids.
                mProductChoiceItemList = data.getParcelableArrayListExtra("product_choice_list");
                mProductIdList.clear();
                for (ProductBean product : mProductChoiceItemList) {
                    mProductIdList.add(product.getProductId());
                }
                // An empty returned list clears the rows but leaves the previous totals and rates
                // on screen.
                if (mProductChoiceItemList.isEmpty()) {
                    mAdapter_product.setEmptyView(notDataView_product);
                    mAdapter_product.setNewInstance(null);
                } else {
                    mAdapter_product.setNewInstance(mProductChoiceItemList);
                    // Totals across all products. For example, first 90, second 5 and unqualified
                    // 5 give Total 100, first-pass 0.9, pass 0.95, unqualified 0.05 and ppm 50000.
                    // With a planned yield of 100, the finish rate is 0.95. Products with a null
                    // planned yield add nothing to yield.
                    int firstPass = 0,secondPass = 0,unqualified = 0, yield=0,Total=0;
                    for (int i=0;i<mProductChoiceItemList.size();i++){
                        firstPass += mProductChoiceItemList.get(i).getQualifiedFirst();
                        secondPass += mProductChoiceItemList.get(i).getQualifiedSecond();
                        unqualified += mProductChoiceItemList.get(i).getUnqualified();
                        if (mProductChoiceItemList.get(i).getYieldNum() != null) {
                            yield += mProductChoiceItemList.get(i).getYieldNum();
                        }
                    }
                    Total = firstPass+secondPass+unqualified;
                    // When Total or yield is 0, the matching rates keep their earlier values,
                    // which start at 0, so no division by zero occurs.
                    if (Total != 0){
                        allFirstPassRate = (float) firstPass/Total;
                        allPassRate = (float)(firstPass+secondPass)/Total;
                        allUnqualifiedRate = (float) unqualified/Total;

                        // The long cast keeps unqualified times one million from overflowing int.
                        // For example, 3000 unqualified gives 3,000,000,000, which is beyond the
                        // int range.
                        allPpm = (int) ((long) unqualified*1000000/Total);
                    }
                    if (yield!= 0){
                        allFinishRate = (float)(firstPass+secondPass)/yield;
                    }
                    //合格数赋值+颜色赋值
                    mTextView_allPass.setText(String.valueOf(firstPass+secondPass));
                    // Rates are shown as percentages with one decimal, so 0.95 shows as 95.0.
                    mTextView_firstPassRate.setText(String.format("%.1f",allFirstPassRate*100));
                    mTextView_passRate.setText(String.format("%.1f",allPassRate*100));
                    mTextView_finishRate.setText(String.format("%.1f",allFinishRate*100));
                    mTextView_unqualifiedRate.setText(String.format("%.1f",allUnqualifiedRate*100));
                    mTextView_ppm.setText(String.valueOf(allPpm));
                    //颜色判断
                    if (firstPass+secondPass < yield){
                        mTextView_allPass.setTextColor(getResources().getColor(R.color.text_red));
                    } else if (firstPass+secondPass >= yield){
                        mTextView_allPass.setTextColor(getResources().getColor(R.color.text_green));
                    }
                    // For the first-pass, pass and finish rates, a value below the KPI target is
                    // red. For unqualified and ppm, a value above the target is red. An equal
                    // value is always green.
                    if (allFirstPassRate*100 < kpiFirstPassRate){
                        mTextView_firstPassRate.setTextColor(getResources().getColor(R.color.text_red));
                    } else {
                        mTextView_firstPassRate.setTextColor(getResources().getColor(R.color.text_green));
                    }
                    if (allPassRate*100 < kpiPassRate){
                        mTextView_passRate.setTextColor(getResources().getColor(R.color.text_red));
                    } else {
                        mTextView_passRate.setTextColor(getResources().getColor(R.color.text_green));
                    }
                    if (allFinishRate*100 < kpiFinishRate){
                        mTextView_finishRate.setTextColor(getResources().getColor(R.color.text_red));
                    } else {
                        mTextView_finishRate.setTextColor(getResources().getColor(R.color.text_green));
                    }
                    if (allUnqualifiedRate*100 > kpiUnqualifiedRate){
                        mTextView_unqualifiedRate.setTextColor(getResources().getColor(R.color.text_red));
                    } else {
                        mTextView_unqualifiedRate.setTextColor(getResources().getColor(R.color.text_green));
                    }
                    if (allPpm > kpiPpm){
                        mTextView_ppm.setTextColor(getResources().getColor(R.color.text_red));
                    } else {
                        mTextView_ppm.setTextColor(getResources().getColor(R.color.text_green));
                    }
                }
                break;
            // The time page returns every value as a string, and a non-numeric string would make
            // the parse throw. After the update, CT is requested again with the new workerNum, and
            // events are reloaded for the new shift window. The product list itself is not fetched
            // again.
            case ResultCodeKey.SUMMARY_TIME:
                workerNum = Float.parseFloat(data.getStringExtra("workerNum"));
                classBeginTime = data.getStringExtra("classBeginTime");
                classEndTime = data.getStringExtra("classEndTime");
                meetingTime = Integer.parseInt(data.getStringExtra("meetingTime"));
                fiveSTime = Integer.parseInt(data.getStringExtra("fiveSTime"));
                tpmTime = Integer.parseInt(data.getStringExtra("tpmTime"));
                restTime = Integer.parseInt(data.getStringExtra("restTime"));
                mealTime = Integer.parseInt(data.getStringExtra("mealTime"));
                //替换上下班时间显示
                mTextView_personWork.setText(String.valueOf(workerNum));
                mTextView_beginTime.setText(classBeginTime.substring(11,16));
                mTextView_endTime.setText(classEndTime.substring(11,16));
                //计划停机时间显示
                mTextView_meeting.setText(String.valueOf(meetingTime));
                mTextView_fiveS.setText(String.valueOf(fiveSTime));
                mTextView_tpm.setText(String.valueOf(tpmTime));
                mTextView_rest.setText(String.valueOf(restTime));
                mTextView_meal.setText(String.valueOf(mealTime));
                //重新获取产品CT
                onRequest("classProductCt");
                //刷新计划外事件list
                onRequest("classEvent");
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        // Any presenter error is shown as a short toast whatever its type.
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String msg){
        // Because the dialog is non-cancelable, it stays until hideProgress is called.
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }
    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button just closes this screen without saving anything.
        if (item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
