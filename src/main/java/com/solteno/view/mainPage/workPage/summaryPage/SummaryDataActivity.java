/*
 * Shows one end-of-shift summary for a device, with shift details, time allocation, per-product
 * yields and rolled-up rates, shift events and a comment count, and lets the user edit, delete or
 * open comments. onCreate reads the launch extras and calls onRequest("info"), and the presenter
 * answers through vDataForResult. The summary case stores the shift times, dates and id, then
 * issues the KPI, event and comment requests, which depend on those values. The KPI case compares
 * the totals computed earlier with targets and turns failing figures red. Clicks switch lists,
 * open the editor or comments, or confirm a delete that closes the screen; onRestart reloads
 * everything.
 */
package com.solteno.view.mainPage.workPage.summaryPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvHelpTimeAdapter;
import com.solteno.adapter.RvSummaryProductAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CommentBean;
import com.solteno.bean.KpiBean;
import com.solteno.bean.SummaryBean;
import com.solteno.bean.WorkConductItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.RelevanceKey;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity;
import com.solteno.view.mainPage.workPage.helpPage.HelpDataActivity;
import com.solteno.view.mainPage.workPage.timePage.TimeDataActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the view for both presenters: data loads come back through vDataForResult and the delete
 * result through vSubmitForResult, each keyed by a code string.
 */
public class SummaryDataActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView, IBaseDataView {

    private TextView mTextView_product, mTextView_event, mTextView_update, mTextView_delete, mTextView_commentNum;
    private LinearLayout mLinearLayout_comment;
    private RecyclerView mRecyclerView_product, mRecyclerView_event;
    private RvSummaryProductAdapter mAdapter_product;
    private RvHelpTimeAdapter mAdapter_event;
    private View notDataView_product, notDataView_event;


    //设备名称/班次/人数/班次时间/会议/5s/tpm/小休息/餐食
    private TextView mTextView_deviceName, mTextView_className, mTextView_personWork, mTextView_classTime, mTextView_meeting, mTextView_fiveS, mTextView_tpm, mTextView_rest, mTextView_meal;
    //累计生产/首件合格率/送检合格率/总完成率/不合格率/PPM/DLE运行率/OEE
    private TextView mTextView_allPass, mTextView_firstPassRate, mTextView_passRate, mTextView_finishRate, mTextView_unqualifiedRate, mTextView_ppm, mTextView_dleRate, mTextView_oeeRate;
    /**
     * Starts from the summaryId extra, which is 0 when absent, and is replaced by the id of the
     * loaded summary. Later comment loads, the comment screen and delete therefore use the loaded
     * record's id.
     */
    private Integer summaryId;
    private Integer deviceId, classType;
    /**
     * page selects how the summary is loaded and should be summaryCalendar or summaryRecord.
     * classBeginTime and classEndTime are only known after the summary arrives, and they feed the
     * shift-event request.
     */
    private String page, deviceName, choiceTime, beginTime, finishTime, classBeginTime, classEndTime;

    private SubmitPresenter pSubmit;//删除总结
    private GetDataPresenter pGetData;//总结详情、班次事件、KPI、评论

    /**
     * Query window for the summary-record load and for the KPI request. It is set from the launch
     * times or, once the summary is loaded, from the summary's own shift start and end.
     */
    private Date mBeginDate, mEndDate;
    /**
     * allPpm holds the rolled-up PPM of all products, so the KPI result, which arrives later, can
     * compare against it.
     */
    private Integer uidLogin, allPpm = 0;
    /**
     * kpi* fields hold targets in percent (PPM for kpiPpm) read from the KPI response, while all*,
     * dleRate and oeeRate hold fractions, so every check multiplies by 100 first. For example,
     * allPassRate 0.96 is checked as 96 against a kpiPassRate of 98 and turns red. Until the KPI
     * response arrives, every target is 0.
     */
    private Float   kpiFirstPassRate = 0f, kpiPassRate = 0f, kpiFinishRate = 0f, kpiUnqualifiedRate = 0f, kpiPpm = 0f,
            kpiDleRate = 0f, kpiOeeRate = 0f, allFirstPassRate = 0f, allPassRate = 0f, allFinishRate = 0f, allUnqualifiedRate = 0f, dleRate = 0f, oeeRate = 0f;


    /**
     * Not cancelable, so the user cannot dismiss it while the presenter is working. It is shown
     * and hidden through showProgress and hideProgress.
     */
    private ProgressDialog mProgressDialog;

    /**
     * The presenters are created here, before onCreate, with this activity as their callback view.
     */
    public SummaryDataActivity() {
        pGetData = new GetDataPresenter(this);
        pSubmit = new SubmitPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_data);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("班末总结详情");
        setSupportActionBar(toolbar);

        mLinearLayout_comment = findViewById(R.id.ll_comment);
        mTextView_deviceName = findViewById(R.id.tv_deviceName);
        mTextView_className = findViewById(R.id.tv_className);
        mTextView_personWork = findViewById(R.id.tv_personWork);
        mTextView_classTime = findViewById(R.id.tv_classTime);
        mTextView_meeting = findViewById(R.id.tv_meeting);    //会议
        mTextView_fiveS = findViewById(R.id.tv_fiveS);        //5s
        mTextView_tpm = findViewById(R.id.tv_tpm);            //TPM
        mTextView_rest = findViewById(R.id.tv_rest);          //休息
        mTextView_meal = findViewById(R.id.tv_meal);          //餐食
        mTextView_allPass = findViewById(R.id.tv_allPass);    //累计合格数量
        mTextView_firstPassRate = findViewById(R.id.tv_firstPassRate);//首件合格率
        mTextView_passRate = findViewById(R.id.tv_passRate);
        mTextView_finishRate = findViewById(R.id.tv_finishRate);      //完成率
        mTextView_unqualifiedRate = findViewById(R.id.tv_unqualifiedRate);//不合格率
        mTextView_ppm = findViewById(R.id.tv_ppm);            //PPM
        mTextView_dleRate = findViewById(R.id.tv_dleRate);//运行率
        mTextView_oeeRate = findViewById(R.id.tv_oeeRate);
        mTextView_product = findViewById(R.id.tv_product);
        mTextView_event = findViewById(R.id.tv_event);
        mTextView_update = findViewById(R.id.tv_update);
        mTextView_delete = findViewById(R.id.tv_delete);
        mTextView_commentNum = findViewById(R.id.tv_commentNum);
        mRecyclerView_product = findViewById(R.id.rv_product);
        mRecyclerView_event = findViewById(R.id.rv_event);

        mTextView_product.setOnClickListener(this);
        mTextView_event.setOnClickListener(this);
        mTextView_update.setOnClickListener(this);
        mTextView_delete.setOnClickListener(this);
        mLinearLayout_comment.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        // The logged-in user's id, 0 when not stored. It is compared with the summary's creator to
        // decide whether edit and delete are shown.
        uidLogin = SpUtil.getSP("uid", 0);
        Intent intent = getIntent();
        page = intent.getStringExtra("page");
        // Integer extras default to 0 when missing. classType indexes the className array below,
        // so it must be a valid index into that array.
        deviceId = intent.getIntExtra("deviceId", 0);
        classType = intent.getIntExtra("classType", 0);
        deviceName = intent.getStringExtra("deviceName");
        choiceTime = intent.getStringExtra("choiceTime");
        beginTime = intent.getStringExtra("beginTime");
        finishTime = intent.getStringExtra("finishTime");
        summaryId = intent.getIntExtra("summaryId", 0);

        String[] className = getResources().getStringArray(R.array.className);
        // classType is used directly as the array position; for example, 1 shows the second shift
        // name.
        mTextView_className.setText(className[classType]);
        mTextView_deviceName.setText(deviceName);

        // Views and adapters must be ready before the first request, because its callback fills
        // them.
        initBaseView();
        initAdapter();
        onRequest("info");
    }

    private void initBaseView() {
        // Placeholder rows for lists that come back empty. They are inflated against the list's
        // parent to get layout params, without being attached to it.
        notDataView_product = getLayoutInflater().inflate(R.layout.item_rv_nodata_process,
                (ViewGroup) mRecyclerView_product.getParent(), false);
        notDataView_event = getLayoutInflater().inflate(R.layout.item_rv_nodata_process,
                (ViewGroup) mRecyclerView_event.getParent(), false);
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(this);
        mRecyclerView_product.setLayoutManager(linearLayoutManager5);
        // Both adapters start with empty lists and receive their data through setNewInstance when
        // the responses arrive.
        mAdapter_product = new RvSummaryProductAdapter(R.layout.item_rv_summary_class_product, new ArrayList<>());
        mRecyclerView_product.setAdapter(mAdapter_product);

        LinearLayoutManager linearLayoutManager6 = new LinearLayoutManager(this);
        mRecyclerView_event.setLayoutManager(linearLayoutManager6);
        mAdapter_event = new RvHelpTimeAdapter(R.layout.item_rv_help_time, new ArrayList<>());
        mRecyclerView_event.setAdapter(mAdapter_event);
    }

    @Override
    protected void onRestart() {
        // Reloads after returning from the edit, comment, help or time screens so that changes
        // show. The info load also triggers the KPI, event and comment requests again.
        super.onRestart();
        onRequest("info");
        onRequest("commentList");
    }

    //-------------------------------------------Presenter部分-------------------------------------------------------
    private void onRequest(String code) {
        // Maps a request name to a presenter call. Answers come back asynchronously in
        // vDataForResult, and the summary is handled there under queryClassEndSummarize.
        switch (code) {
            case "info":
                // The calendar entry looks up the summary by device, shift and chosen day. The
                // record entry looks it up by id within the launch time window. Any other page
                // value issues no request.
                switch (page) {
                    case "summaryCalendar":
                        pGetData.passSummaryDataForList(deviceId, classType, choiceTime);

                        break;
                    case "summaryRecord":
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                        // If either time is missing or fails to parse, the dates keep their
                        // previous values, which are null on the first load.
                        if (beginTime != null && finishTime != null) {
                            try {
                                mBeginDate = sdf.parse(beginTime);
                                mEndDate = sdf.parse(finishTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        pGetData.passSummaryRecordDataForList(deviceId, summaryId, mBeginDate, mEndDate);
                        break;
                }
                break;
            case "classEvent":
                // Needs the shift start and end taken from the loaded summary, so it is only
                // requested after the summary response.
                pGetData.passSummaryClassEventForList(deviceId, classBeginTime, classEndTime);
                break;
            case "queryKpiByTypeList":
                // Asks for exactly the KPI types the result handler maps: 5 to 9 for the product
                // rates and PPM, 10 for the run rate and 0 for OEE.
                List<Integer> assessmentItems = new ArrayList<>();
                assessmentItems.add(0);
                assessmentItems.add(5);
                assessmentItems.add(6);
                assessmentItems.add(7);
                assessmentItems.add(8);
                assessmentItems.add(9);
                assessmentItems.add(10);
                // Uses the shift window that the loaded summary set.
                pGetData.passKpiSummaryForList(assessmentItems, mBeginDate, mEndDate);

                break;
            case "commentList":
                // By the time this runs from the summary chain, summaryId holds the loaded
                // summary's id.
                pGetData.passCommentForList(summaryId, RelevanceKey.RELEVANCE_SUMMARY);
                break;
        }
    }

    @Override
    public void vDataForResult(String jsonStr, String code) {
        // Each case parses jsonStr with Gson into the bean for its code and updates the views.
        // Unknown codes are ignored.
        switch (code) {
            case "queryClassEndSummarize":
                SummaryBean summaryBean = new GsonBuilder().create().fromJson(jsonStr, SummaryBean.class);
                // Replaces the launch summaryId, so comments and delete target this record.
                summaryId = summaryBean.getId();
                Integer createUid = summaryBean.getCreateUid();
                String workersNumber = String.valueOf(summaryBean.getWorkersNumber());
                classBeginTime = summaryBean.getClassStartTime();
                classEndTime = summaryBean.getClassEndTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                // On a parse failure the dates keep their old values, and the KPI request that
                // follows uses them.
                try {
                    mBeginDate = sdf.parse(classBeginTime);
                    mEndDate = sdf.parse(classEndTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                //工时分配
                if (summaryBean.getWorkPeriodJSONEntity() != null) {
                    Integer morningMeeting = summaryBean.getWorkPeriodJSONEntity().getMorningMeeting();
                    Integer fiveS = summaryBean.getWorkPeriodJSONEntity().getFiveS();
                    Integer tpmTime = summaryBean.getWorkPeriodJSONEntity().getTpmTime();
                    Integer littleRest = summaryBean.getWorkPeriodJSONEntity().getLittleRest();
                    Integer mealtime = summaryBean.getWorkPeriodJSONEntity().getMealtime();
                    mTextView_meeting.setText(String.valueOf(morningMeeting));
                    mTextView_fiveS.setText(String.valueOf(fiveS));
                    mTextView_tpm.setText(String.valueOf(tpmTime));
                    mTextView_rest.setText(String.valueOf(littleRest));
                    mTextView_meal.setText(String.valueOf(mealtime));
                }

                if (summaryBean.getDleTime()!=null) {
                    dleRate =summaryBean.getDleTime();
                    // Stored as a fraction and shown as a percent with one decimal, so 0.853 shows
                    // as 85.3. The field is kept for the later KPI check.
                    mTextView_dleRate.setText(String.format("%.1f", dleRate * 100));
                }
                if (summaryBean.getPercentOeeTime()!=null) {
                    oeeRate =summaryBean.getPercentOeeTime();
                    mTextView_oeeRate.setText(String.format("%.1f", oeeRate * 100));
                }

                // Edit and delete appear only for the calendar entry, and only for an admin, a
                // user holding the summary authority, or the summary's creator.
                if (page.equals("summaryCalendar") && (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(
                        AuthorityKey.AUTHORITY_SUMMARY) || uidLogin.equals(createUid))) {
                    mTextView_delete.setVisibility(View.VISIBLE);
                    mTextView_update.setVisibility(View.VISIBLE);
                }

                //班次时间，人数
                mTextView_classTime.setText(String.format("%s-%s",
                        classBeginTime.substring(0, 16), classEndTime.substring(11, 16)));
                // The shift-time text set just before shows the start as yyyy-MM-dd HH:mm and only
                // HH:mm of the end, ending for example in 08:00-20:00. Both time strings therefore
                // need at least 16 characters.
                mTextView_personWork.setText(workersNumber);

                // An empty product list shows the placeholder and leaves the total views and the
                // all* fields untouched. The item listener is only set when there are products.
                if (summaryBean.getProductYields().isEmpty()) {
                    mAdapter_product.setEmptyView(notDataView_product);
                    mAdapter_product.setNewInstance(null);
                } else {
                    mAdapter_product.setNewInstance(summaryBean.getProductYields());
                    // Each tap recomputes that product's figures and shows them in a dialog. The
                    // check uses whatever KPI targets are held at the moment of the tap.
                    mAdapter_product.setOnItemClickListener((adapter, view, position) -> {
                        String productName = summaryBean.getProductYields().get(position).getProductName();
                        String productNo = summaryBean.getProductYields().get(position).getProductNo();
                        Integer availableNum = summaryBean.getProductYields().get(position).getAvailableNum();
                        Integer twiceAvailableNum = summaryBean.getProductYields().get(position).getTwiceAvailableNum();
                        Integer unusableNum = summaryBean.getProductYields().get(position).getUnusableNum();
                        Integer estimatedOutput = summaryBean.getProductYields().get(position).getEstimatedOutput();
                        float firstPassRate;
                        float passRate;
                        float unqualifiedRate;
                        int ppm;
                        // The three counts are unboxed, so they must be non-null. For example, 90
                        // first-pass, 6 second-pass and 4 unusable give a total of 100, so
                        // first-pass is 0.90, pass is 0.96 and unqualified is 0.04.
                        if ((availableNum + twiceAvailableNum + unusableNum) != 0) {
                            firstPassRate = (float) availableNum / (availableNum + twiceAvailableNum + unusableNum);
                            passRate = (float) (availableNum + twiceAvailableNum) / (availableNum + twiceAvailableNum + unusableNum);
                            unqualifiedRate = (float) unusableNum / (availableNum + twiceAvailableNum + unusableNum);
                            // Integer math, so the PPM is truncated: 4 unusable out of 100 gives 4
                            // * 1000000 / 100 = 40000. The product is taken in long, so large
                            // unusable counts stay correct.
                            ppm = (int) ((long) unusableNum * 1000000 / (availableNum + twiceAvailableNum + unusableNum));
                        } else {
                            // With no production, every rate and the PPM are 0 rather than a
                            // division by zero.
                            firstPassRate = 0;
                            passRate = 0;
                            unqualifiedRate = 0;
                            ppm = 0;
                        }
                        float finishRate = 0;
                        // The finish rate counts both pass kinds against the estimate: 96
                        // qualified of an estimate of 120 gives 0.8, shown as 80.0. A missing or
                        // zero estimate leaves it at 0.
                        if (estimatedOutput != null && estimatedOutput != 0) {
                            finishRate = (float) (availableNum + twiceAvailableNum) / estimatedOutput;
                        }
                        // The dialog layout is built fresh on each tap. Its local TextViews shadow
                        // the activity's fields of the same names.
                        View view_product = View.inflate(this, R.layout.layout_dialog_summary_product, null);
//产品名称/型号/累计生产/首件合格率/送检合格率/总完成率/不合格率/PPM
                        TextView mTextView_allPass = view_product.findViewById(R.id.tv_allPass);    //累计生产
                        TextView mTextView_firstPassRate = view_product.findViewById(R.id.tv_firstPassRate);//首件合格率
                        TextView mTextView_passRate = view_product.findViewById(R.id.tv_passRate);
                        TextView mTextView_finishRate = view_product.findViewById(R.id.tv_finishRate);//总完成率
                        TextView mTextView_unqualifiedRate = view_product.findViewById(R.id.tv_unqualifiedRate);//不合格率
                        TextView mTextView_ppm = view_product.findViewById(R.id.tv_ppm);            //PPM
                        TextView tv_productName = view_product.findViewById(R.id.tv_productName);
                        TextView tv_productNo = view_product.findViewById(R.id.tv_productNo);
                        tv_productName.setText(productName);
                        tv_productNo.setText(productNo);
                        mTextView_allPass.setText(String.valueOf(availableNum + twiceAvailableNum));
                        // Rates are fractions, shown as a percent with one decimal; for example,
                        // 0.96 shows as 96.0.
                        mTextView_firstPassRate.setText(String.format("%.1f", firstPassRate * 100));
                        mTextView_passRate.setText(String.format("%.1f", passRate * 100));
                        mTextView_finishRate.setText(String.format("%.1f", finishRate * 100));
                        mTextView_unqualifiedRate.setText(String.format("%.1f", unqualifiedRate * 100));
                        mTextView_ppm.setText(String.valueOf(ppm));

                        // The qualified count is red below the estimate and green when it equals
                        // it. Above the estimate, or with no estimate, it keeps the layout color.
                        if (estimatedOutput != null) {
                            if ((availableNum + twiceAvailableNum) < estimatedOutput) {
                                mTextView_allPass.setTextColor(getResources().getColor(R.color.text_red));
                            } else if ((availableNum + twiceAvailableNum) == estimatedOutput) {
                                mTextView_allPass.setTextColor(getResources().getColor(R.color.text_green));
                            }
                        }
                        // Rates below target turn red, while the unqualified rate and PPM turn red
                        // when above target. Colors land on fresh dialog views, so nothing carries
                        // over between taps.
                        if (null != kpiFirstPassRate && firstPassRate * 100 < kpiFirstPassRate) {
                            mTextView_firstPassRate.setTextColor(getResources().getColor(R.color.text_red));
                        }
                        if (null != kpiPassRate && passRate * 100 < kpiPassRate) {
                            mTextView_passRate.setTextColor(getResources().getColor(R.color.text_red));
                        }
                        if (null != kpiFinishRate && finishRate * 100 < kpiFinishRate) {
                            mTextView_finishRate.setTextColor(getResources().getColor(R.color.text_red));
                        }
                        if (null != kpiUnqualifiedRate && unqualifiedRate * 100 > kpiUnqualifiedRate) {
                            mTextView_unqualifiedRate.setTextColor(getResources().getColor(R.color.text_red));
                        }
                        if (null != kpiPpm && ppm > kpiPpm) {
                            mTextView_ppm.setTextColor(getResources().getColor(R.color.text_red));
                        }

                        new AlertDialog.Builder(this).setView(view_product).show();
                    });
                    // Totals sum every product's counts. Products without an estimate add nothing
                    // to the total estimate.
                    int allTwiceAvailableNum = 0;
                    int allAvailableNum = 0;
                    int allUnusableNum = 0;
                    int allEstimatedOutput = 0;
                    for (int i = 0; i < summaryBean.getProductYields().size(); i++) {
                        allAvailableNum += summaryBean.getProductYields().get(i).getAvailableNum();
                        allTwiceAvailableNum += summaryBean.getProductYields().get(i).getTwiceAvailableNum();
                        allUnusableNum += summaryBean.getProductYields().get(i).getUnusableNum();
                        if (summaryBean.getProductYields().get(i).getEstimatedOutput() != null) {
                            allEstimatedOutput += summaryBean.getProductYields().get(i).getEstimatedOutput();
                        }
                    }
                    // The same formulas as the dialog apply. For example, products with 50/2/3 and
                    // 40/4/1 give 90 first-pass, 6 second-pass and 4 unusable, so 100 produced and
                    // 96 qualified.
                    int allProduction = allAvailableNum + allTwiceAvailableNum + allUnusableNum;
                    int allQualified = allTwiceAvailableNum + allAvailableNum;
                    // The all* rates are fields and are cleared here. With zero production
                    // they stay 0.
                    allFirstPassRate = allPassRate = allUnqualifiedRate = allFinishRate = 0f;
                    allPpm = 0;
                    if (allProduction != 0) {
                        allFirstPassRate = (float) allAvailableNum / allProduction;
                        allPassRate = (float) allQualified / allProduction;
                        allUnqualifiedRate = (float) allUnusableNum / allProduction;
                        // Same truncating integer PPM as the dialog, with the product taken in
                        // long so large unusable counts stay correct.
                        allPpm = (int) ((long) allUnusableNum * 1000000 / allProduction);
                    }
                    // allFinishRate is a field. With a zero total estimate it stays 0.
                    if (allEstimatedOutput != 0) {
                        // For example, 96 qualified against estimates of 70 and 50 gives 96/120 =
                        // 0.8, shown as 80.0.
                        allFinishRate = (float) allQualified / allEstimatedOutput;
                    }
                    // Shown now; the KPI colors for these totals are applied later, when the KPI
                    // response arrives.
                    mTextView_allPass.setText(String.valueOf(allQualified));
                    mTextView_firstPassRate.setText(String.format("%.1f", allFirstPassRate * 100));//首件合格率
                    mTextView_passRate.setText(String.format("%.1f", allPassRate * 100));//送检合格率
                    mTextView_finishRate.setText(String.format("%.1f", allFinishRate * 100));
                    mTextView_unqualifiedRate.setText(String.format("%.1f", allUnqualifiedRate * 100));
                    mTextView_ppm.setText(String.valueOf(allPpm));


                    //设置产品数量文本颜色
                    if (allQualified < allEstimatedOutput) {
                        mTextView_allPass.setTextColor(getResources().getColor(R.color.text_red));
                    } else if (allQualified >= allEstimatedOutput) {
                        mTextView_allPass.setTextColor(getResources().getColor(R.color.text_green));
                    }
                }
                // These requests run only after the summary has set the shift dates, times and id
                // they use. The KPI case also relies on the totals computed above.
                onRequest("queryKpiByTypeList");
                onRequest("classEvent");
                onRequest("commentList");
                break;
            case "classEvent":
                WorkConductItemBean eventBean = new GsonBuilder().create().fromJson(jsonStr,
                        WorkConductItemBean.class);
                // An empty event list shows the placeholder, and the adapter is given null, as in
                // the product list.
                if (eventBean.getList().isEmpty()) {
                    mAdapter_event.setEmptyView(notDataView_event);
                    mAdapter_event.setNewInstance(null);
                } else {
                    mAdapter_event.setNewInstance(eventBean.getList());
                }
                // The listener reads the adapter's current data at tap time, so it follows the
                // latest list.
                mAdapter_event.setOnItemClickListener((adapter, view, position) -> {
                    int eventType = mAdapter_event.getData().get(position).getEventType();
                    // Types above 3, other than 12 and 13, open the time screen; the rest open the
                    // help screen. For example, 2 and 12 go to help, and 5 goes to time.
                    if (eventType > 3 && eventType != 12 && eventType != 13) {
                        Intent intentTime = new Intent();
                        intentTime.putExtra("relevanceId", mAdapter_event.getData().get(position).getRelevanceId());
                        intentTime.putExtra("eventType", mAdapter_event.getData().get(position).getEventType());
                        intentTime.setClass(this, TimeDataActivity.class);
                        startActivity(intentTime);
                    } else {
                        Intent intentHelp = new Intent();
                        intentHelp.putExtra("relevanceId", mAdapter_event.getData().get(position).getRelevanceId());
                        intentHelp.putExtra("eventType", mAdapter_event.getData().get(position).getEventType());
                        intentHelp.setClass(this, HelpDataActivity.class);
                        startActivity(intentHelp);
                    }
                });
                break;
            case "queryKpiByTypeList":
                List<KpiBean> kpiBeans = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<KpiBean>>() {
                }.getType());
                // Each type sets one target, and a later entry of the same type overwrites an
                // earlier one. Unlisted types are ignored. If a value comes back null, that target
                // becomes null and its check below is skipped.
                for (int i = 0; i < kpiBeans.size(); i++) {
                    switch (kpiBeans.get(i).getType()) {
                        case 5:
                            kpiFirstPassRate = kpiBeans.get(i).getKpiValue();
                            break;
                        case 6:
                            kpiPassRate = kpiBeans.get(i).getKpiValue();
                            break;
                        case 7:
                            kpiFinishRate = kpiBeans.get(i).getKpiValue();
                            break;
                        case 8:
                            kpiUnqualifiedRate = kpiBeans.get(i).getKpiValue();
                            break;
                        case 9:
                            kpiPpm = kpiBeans.get(i).getKpiValue();
                            break;
                        case 10:
                            kpiDleRate = kpiBeans.get(i).getKpiValue();
                            break;
                        case 0:
                            kpiOeeRate = kpiBeans.get(i).getKpiValue();
                            break;
                    }
                }

                // These checks only ever set red and never restore a normal color. For example,
                // allFirstPassRate 0.90 against a target of 95 gives 90 < 95, so it turns red.
                if (null != kpiFirstPassRate && allFirstPassRate * 100 < kpiFirstPassRate) {
                    mTextView_firstPassRate.setTextColor(getResources().getColor(R.color.text_red));
                }
                if (null != kpiPassRate && allPassRate * 100 < kpiPassRate) {
                    mTextView_passRate.setTextColor(getResources().getColor(R.color.text_red));
                }
                if (null != kpiFinishRate && allFinishRate * 100 < kpiFinishRate) {
                    mTextView_finishRate.setTextColor(getResources().getColor(R.color.text_red));
                }
                if (null != kpiUnqualifiedRate && allUnqualifiedRate * 100 > kpiUnqualifiedRate) {
                    mTextView_unqualifiedRate.setTextColor(getResources().getColor(R.color.text_red));
                }
                if (null != kpiPpm && allPpm > kpiPpm) {
                    mTextView_ppm.setTextColor(getResources().getColor(R.color.text_red));
                }
                // DLE and OEE come from the summary response fields, not from the product totals.
                if (null != kpiDleRate && dleRate * 100 < kpiDleRate) {
                    mTextView_dleRate.setTextColor(getResources().getColor(R.color.text_red));
                }
                if (null != kpiOeeRate && oeeRate * 100 < kpiOeeRate) {
                    mTextView_oeeRate.setTextColor(getResources().getColor(R.color.text_red));
                }
                break;
            case "commentList":
                // Only the size of the list is used here; the comments themselves are shown on the
                // comment screen.
                List<CommentBean> commentBeans = new GsonBuilder().create().fromJson(jsonStr,
                        new TypeToken<List<CommentBean>>() {
                        }.getType());
                // The count text always shows the current number of comments, including zero.
                mTextView_commentNum.setText(String.valueOf(commentBeans.size()));
                break;
        }

    }

    @Override
    public void vSubmitForResult(String jsonStr, String code) {
        // Only the delete result acts: a short toast, then the screen closes.
        if (code.equals("deleteClassEndSummarizeList")) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The two tabs swap text colors and which list is visible, so only one list shows at a
        // time.
        switch (v.getId()) {
            case R.id.tv_event://点击事件
                mTextView_product.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_event.setTextColor(getResources().getColor(R.color.colorSecondary));
                mRecyclerView_product.setVisibility(View.GONE);
                mRecyclerView_event.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_product://点击产品
                mTextView_product.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_event.setTextColor(getResources().getColor(R.color.text_secondary));
                mRecyclerView_product.setVisibility(View.VISIBLE);
                mRecyclerView_event.setVisibility(View.GONE);
                break;
            case R.id.tv_update://更新
                // Opens the editor with the same device, shift and day the calendar lookup used.
                // onRestart reloads the summary after returning.
                Intent intent = new Intent();
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("deviceName", deviceName);
                intent.putExtra("classType", classType);
                intent.putExtra("choiceTime", choiceTime);
                intent.setClass(this, SummaryEditActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_delete://删除
                AlertDialog.Builder dialogDelete = new AlertDialog.Builder(this);
                // Deletion happens only after the positive button. The presenter's answer then
                // closes the screen through vSubmitForResult.
                dialogDelete.setTitle("注意").setMessage("是否删除此班末总结信息？").setPositiveButton("确定", (dialog, which) -> pSubmit.passSummaryDeleteForSubmit(summaryId)).setNegativeButton("取消", (dialog, id) -> dialog.dismiss());
                dialogDelete.create();
                dialogDelete.show();
                break;
            case R.id.ll_comment://查看评论列表
                Intent intentComment = new Intent();
                // Holds the loaded summary's id once the summary response has been handled.
                intentComment.putExtra("relevanceId", summaryId);
                // The same RELEVANCE_SUMMARY is passed with summaryId when the comment list is loaded.
                intentComment.putExtra("relevanceType", RelevanceKey.RELEVANCE_SUMMARY);
                intentComment.setClass(this, CommentActivity.class);
                startActivity(intentComment);
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String s) {
        // Shows only the message; the second argument is not used.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String s) {
        mProgressDialog.setMessage(s);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The toolbar's home button closes the screen.
        if (i == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
