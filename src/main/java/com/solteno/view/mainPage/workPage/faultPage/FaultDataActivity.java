/*
 * Shows one equipment-fault record with the solve, team and other process lists attached to it,
 * and lets the signed-in user act on them. onCreate reads the fault id from the intent and the
 * user id and operate flag from SpUtil, then asks GetDataPresenter for the record and its
 * comments. Every answer comes back through vDataForResult, keyed by a type string, and every
 * SubmitPresenter action comes back through vSubmitForResult. A record load also reloads the list
 * selected by processType, so processType, state, uidLogin and operate are shared by every click
 * handler.
 */
package com.solteno.view.mainPage.workPage.faultPage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvOtherProcessAdapter;
import com.solteno.adapter.RvPhotoFaultAdapter;
import com.solteno.adapter.RvSolveProcessAdapter;
import com.solteno.adapter.RvTeamProcessAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CommentBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.FaultBean;
import com.solteno.bean.OtherProcessBean;
import com.solteno.bean.SolveProcessBean;
import com.solteno.bean.TeamProcessBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.RelevanceKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.RelevanceUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.adminPage.personPage.PersonActivity;
import com.solteno.view.mainPage.adminPage.preventPage.preventAddPage.PreventAddActivity;
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallAddPage.QualityWallAddActivity;
import com.solteno.view.mainPage.workPage.OtherAddActivity;
import com.solteno.view.mainPage.workPage.SolveAddActivity;
import com.solteno.view.mainPage.workPage.TeamAddActivity;
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity;
import com.solteno.view.mainPage.workPage.faultPage.faultAddPage.FaultAddActivity;
import com.solteno.view.mainPage.workPage.fiveSPage.fiveSAddPage.FiveSAddActivity;
import com.solteno.view.mainPage.workPage.fourMPage.fourMAddPage.FourMAddActivity;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;
import com.solteno.view.mainPage.workPage.inspectPage.inspectAddPage.InspectAddActivity;
import com.solteno.view.mainPage.workPage.resultPage.ResultActivity;
import com.solteno.view.mainPage.workPage.safetyPage.safetyAddPage.SafetyAddActivity;
import com.solteno.view.mainPage.workPage.suggestPage.suggestAddPage.SuggestAddActivity;
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldAddPage.ToolMoldAddActivity;
import com.solteno.view.mainPage.workPage.trainPage.trainAddPage.TrainAddActivity;
import com.solteno.view.mainPage.workPage.trainPage.trainAddPage.TrainSkillAddActivity;
import com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedAddPage.UnqualifiedAddActivity;
import com.solteno.view.mainPage.workPage.wastePage.wasteAddPage.WasteAddActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the view for both presenters: data replies arrive in vDataForResult, submit replies in
 * vSubmitForResult, and failures in showErrorToast. The same type strings ("info",
 * "SolveProcessList", "TeamProcessList", "OtherProcessList", "commentList") select both the
 * request in onRequest and the branch that handles its reply.
 */
public class FaultDataActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView, IBaseDataView {
    /**
     * The photo grid plus the three process lists. Only one process list is visible at a time, and
     * which one is decided by processType.
     */
    private RecyclerView mRecyclerView_photoDescribe, mRecyclerView_solve, mRecyclerView_team, mRecyclerView_other;
    private TextView mTextView_solve, mTextView_team, mTextView_other, mTextView_no, mTextView_describeType,
            mTextView_state, mTextView_receivePerson, mTextView_createPerson, mTextView_createTime, mTextView_device,
            mTextView_deviceChild, mTextView_station, mTextView_describe, mTextView_describeWhy, mTextView_findWay,
            mTextView_finishTime, mTextView_expectTime, mTextView_delayTime, mTextView_commentNum;
    /**
     * Separators before the sub-device and station texts. They are shown only when the record
     * carries those values.
     */
    private View line1, line2;
    private LinearLayout mLinearLayout_expectTime, mLinearLayout_delayTime, mLinearLayout_cancel, mLinearLayout_close,
            mLinearLayout_hide, mLinearLayout_relevance, mLinearLayout_telephone, mLinearLayout_comment, mLinearLayout_finishTime;
    private ImageView mImageView_solveAdd, mImageView_teamAdd, mImageView_otherAdd, mImageView_expectTime, mImageView_up, mImageView_down;
    /**
     * faultId comes from the intent, falling back to 0 when the extra is absent. processType
     * selects the visible list: 0 is solve, 1 is team, 2 is other. uidLogin is compared with the
     * uids in the record and list items to set the per-item flags. state indexes the R.array.state
     * labels and picks the branch for 0 or 1 in every permission switch.
     */
    private Integer faultId, processType = 0, uidLogin, state;
    private TimePickerView pvTime;
    /**
     * Raw time strings from the record, kept so that expectTime() can seed the picker from
     * createTime. causeCode is copied onto summary (type 4) solve items.
     */
    private String createTime, expectTime, defaultTime, delayTime, finishTime, causeCode;
    /**
     * operate comes from preferences and gates every edit action. isSummary records whether the
     * loaded solve list already holds a type-4 item, which blocks adding a second one.
     * isSolveReceivePerson is recomputed on each solve-item click before it is passed to
     * ResultActivity.
     */
    private boolean operate, isCreatePerson, isReceivePerson, isSummary, isSolveReceivePerson;

    private RvPhotoFaultAdapter mPhotoDescribeAdapter;
    private RvSolveProcessAdapter mSolveProcessAdapter;
    private RvTeamProcessAdapter mTeamProcessAdapter;
    private RvOtherProcessAdapter mOtherProcessAdapter;

    /**
     * Three empty-state views per process list (loading, no data, error), swapped in through
     * setEmptyView as requests start, return empty or fail.
     */
    private View loadingView_solve, loadingView_team, loadingView_other;
    private View notDataView_solve, notDataView_team, notDataView_other;
    private View errorView_solve, errorView_team, errorView_other;

    /**
     * Both presenters are built in field initializers with this as their view, so they exist
     * before onCreate issues the first request.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    /**
     * One shared progress dialog, reused for every request and not cancelable by the user.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up right after setContentView and before any request, because the reply
        // handlers write into these fields.
        setContentView(R.layout.activity_fault_data);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("设备异常详情");
        setSupportActionBar(toolbar);
        mLinearLayout_finishTime = findViewById(R.id.ll_finishTime);
        mLinearLayout_expectTime = findViewById(R.id.ll_expectTime);
        mLinearLayout_delayTime = findViewById(R.id.ll_delayTime);
        mLinearLayout_hide = findViewById(R.id.ll_hide);
        mLinearLayout_cancel = findViewById(R.id.ll_cancel);
        mLinearLayout_close = findViewById(R.id.ll_close);
        mLinearLayout_relevance = findViewById(R.id.ll_relevance);
        mLinearLayout_telephone = findViewById(R.id.ll_telephone);
        mLinearLayout_comment = findViewById(R.id.ll_comment);
        mRecyclerView_photoDescribe = findViewById(R.id.rv_photoDescribe);
        mRecyclerView_solve = findViewById(R.id.rv_solve);
        mRecyclerView_team = findViewById(R.id.rv_team);
        mRecyclerView_other = findViewById(R.id.rv_other);
        mImageView_expectTime = findViewById(R.id.iv_expectTime);
        mImageView_up = findViewById(R.id.iv_up);
        mImageView_down = findViewById(R.id.iv_down);
        mImageView_solveAdd = findViewById(R.id.iv_solveAdd);
        mImageView_teamAdd = findViewById(R.id.iv_teamAdd);
        mImageView_otherAdd = findViewById(R.id.iv_otherAdd);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        mTextView_no = findViewById(R.id.tv_no);
        mTextView_describeType = findViewById(R.id.tv_describeType);
        mTextView_state = findViewById(R.id.tv_state);
        mTextView_receivePerson = findViewById(R.id.tv_receivePerson);
        mTextView_createPerson = findViewById(R.id.tv_createPerson);
        mTextView_createTime = findViewById(R.id.tv_createTime);
        mTextView_device = findViewById(R.id.tv_device);
        mTextView_deviceChild = findViewById(R.id.tv_deviceChild);
        mTextView_station = findViewById(R.id.tv_station);
        mTextView_describe = findViewById(R.id.tv_describe);
        mTextView_describeWhy = findViewById(R.id.tv_describeWhy);
        mTextView_findWay = findViewById(R.id.tv_findWay);
        mTextView_finishTime = findViewById(R.id.tv_finishTime);
        mTextView_expectTime = findViewById(R.id.tv_expectTime);
        mTextView_delayTime = findViewById(R.id.tv_delayTime);
        mTextView_commentNum = findViewById(R.id.tv_commentNum);
        mTextView_solve = findViewById(R.id.tv_solve);
        mTextView_team = findViewById(R.id.tv_team);
        mTextView_other = findViewById(R.id.tv_other);
        // Every tappable view below routes to this activity's onClick, which switches on the view
        // id.
        mTextView_solve.setOnClickListener(this);
        mTextView_team.setOnClickListener(this);
        mTextView_other.setOnClickListener(this);
        mImageView_solveAdd.setOnClickListener(this);
        mImageView_teamAdd.setOnClickListener(this);
        mImageView_otherAdd.setOnClickListener(this);
        mImageView_up.setOnClickListener(this);
        mImageView_down.setOnClickListener(this);
        mLinearLayout_cancel.setOnClickListener(this);
        mLinearLayout_close.setOnClickListener(this);
        mLinearLayout_telephone.setOnClickListener(this);
        mLinearLayout_comment.setOnClickListener(this);

        // Nested scrolling is turned off on all four lists, so they do not handle nested-scroll
        // gestures themselves.
        mRecyclerView_photoDescribe.setNestedScrollingEnabled(false);
        mRecyclerView_solve.setNestedScrollingEnabled(false);
        mRecyclerView_team.setNestedScrollingEnabled(false);
        mRecyclerView_other.setNestedScrollingEnabled(false);

        // setCancelable(false) keeps back presses from dismissing the dialog while a request runs;
        // only hideProgress closes it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        faultId = getIntent().getIntExtra("faultId", 0);
        // With no stored uid, uidLogin is 0, so it matches a creator or recipient only if that uid
        // is also 0.
        uidLogin = SpUtil.getSP("uid", 0);
        // When the stored flag is false, the page is read-only: every edit action in the list
        // handlers shows a view-only toast instead.
        operate = SpUtil.getSP("tipWorkOperate", false);
        // The empty-state views must exist before any list request, since onRequest installs the
        // loading view and the error view's tap handler calls onRequest again. The adapters must
        // exist before the replies that fill them.
        initBaseView();
        initAdapter();
        // Only the record and the comment count are requested here. The first process list is
        // requested from the "info" reply, so it always loads after state is known.
        onRequest("info");
        onRequest("commentList");
        // Hands the fault id, the fault relevance key and the relevance container to
        // RelevanceUtil. The instance itself is not kept.
        new RelevanceUtil(this, faultId, RelevanceKey.RELEVANCE_FAULT, mLinearLayout_relevance);
    }

    /**
     * Inflates one loading, one no-data and one error view for each process list. Passing the
     * list's parent with attachToRoot false gives each view layout params from that parent without
     * adding it there.
     */
    private void initBaseView() {
        loadingView_solve = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_solve.getParent(), false);
        notDataView_solve = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_solve.getParent(), false);
        errorView_solve = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_solve.getParent(), false);
        // Tapping the error view retries the same list request, which puts the loading view back
        // first.
        errorView_solve.setOnClickListener(view -> onRequest("SolveProcessList"));

        loadingView_team = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_team.getParent(), false);
        notDataView_team = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_team.getParent(), false);
        errorView_team = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_team.getParent(), false);
        errorView_team.setOnClickListener(view -> onRequest("TeamProcessList"));

        loadingView_other = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_other.getParent(), false);
        notDataView_other = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_other.getParent(), false);
        errorView_other = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_other.getParent(), false);
        errorView_other.setOnClickListener(view -> onRequest("OtherProcessList"));
    }

    /**
     * Creates each adapter with an empty ArrayList, so the lists render empty until their reply
     * arrives.
     */
    private void initAdapter() {
        // Photos are shown in a four-column grid; the three process lists use vertical linear
        // layouts.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photoDescribe.setLayoutManager(mGridLayoutManager);
        mPhotoDescribeAdapter = new RvPhotoFaultAdapter(R.layout.item_rv_photo_url, new ArrayList<>());
        mRecyclerView_photoDescribe.setAdapter(mPhotoDescribeAdapter);

        LinearLayoutManager mLinearLayoutManager_solve = new LinearLayoutManager(this);
        mRecyclerView_solve.setLayoutManager(mLinearLayoutManager_solve);
        mSolveProcessAdapter = new RvSolveProcessAdapter(R.layout.item_rv_solve_process, new ArrayList<>());
        mRecyclerView_solve.setAdapter(mSolveProcessAdapter);

        LinearLayoutManager mLinearLayoutManager_team = new LinearLayoutManager(this);
        mRecyclerView_team.setLayoutManager(mLinearLayoutManager_team);
        mTeamProcessAdapter = new RvTeamProcessAdapter(R.layout.item_rv_team_process, new ArrayList<>());
        mRecyclerView_team.setAdapter(mTeamProcessAdapter);

        LinearLayoutManager mLinearLayoutManager_other = new LinearLayoutManager(this);
        mRecyclerView_other.setLayoutManager(mLinearLayoutManager_other);
        mOtherProcessAdapter = new RvOtherProcessAdapter(R.layout.item_rv_other_process, new ArrayList<>());
        mRecyclerView_other.setAdapter(mOtherProcessAdapter);
    }

    /**
     * Runs when the user comes back from a pushed screen such as an add page or the comment page.
     * Reloading "info" also reloads the list selected by processType, so a process added elsewhere
     * appears without a manual refresh.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        onRequest("info");
        onRequest("commentList");
    }

    /**
     * Maps a type string to one presenter call. The three list types first show their loading view
     * as the empty view; "info" and "commentList" do not touch any adapter. An unknown type does
     * nothing.
     */
    private void onRequest(String type) {
        switch (type) {
            case "info":
                pGetData.passFaultForData(faultId);
                break;
            case "SolveProcessList":
                mSolveProcessAdapter.setEmptyView(loadingView_solve);
                // All list requests pass faultId together with RelevanceKey.RELEVANCE_FAULT, so
                // the presenter fetches items tied to this fault.
                pGetData.passSolveProcessForList(faultId, RelevanceKey.RELEVANCE_FAULT);
                break;
            case "TeamProcessList":
                mTeamProcessAdapter.setEmptyView(loadingView_team);
                pGetData.passTeamProcessForList(faultId, RelevanceKey.RELEVANCE_FAULT);
                break;
            case "OtherProcessList":
                mOtherProcessAdapter.setEmptyView(loadingView_other);
                pGetData.passOtherProcessForList(faultId, RelevanceKey.RELEVANCE_FAULT);
                break;
            case "commentList":
                pGetData.passCommentForList(faultId, RelevanceKey.RELEVANCE_FAULT);
                break;
        }
    }

    //获取数据返回信息
    @Override
    public void vDataForResult(String jsonStr, String type) {
        // Parses jsonStr according to the request type and fills views or adapters. Each list
        // branch also installs a new child-click listener that closes over the freshly parsed
        // data, so clicks always read the latest load.
        switch (type) {
            case "info":
                Gson gson = new GsonBuilder().create();
                // The record's fields are copied into locals, and the time strings into fields,
                // before any view is filled.
                FaultBean bean = gson.fromJson(jsonStr, FaultBean.class);
                // state is stored in a field because the list click handlers and ResultActivity
                // read it long after this reply.
                state = bean.getStatus();
                Integer createUid = bean.getCreateUid();
                String createUserName = bean.getCreateUserName();
                String createUserBranch = bean.getCreateUserBranch();
                Integer recipientUid = bean.getRecipientUid();
                String recipientUserName = bean.getRecipientUserName();
                String recipientUserBranch = bean.getRecipientUserBranch();
                createTime = bean.getCreateTime();
                expectTime = bean.getInitialDeadline();
                defaultTime = bean.getDefaultDeadline();
                delayTime = bean.getDeadline();
                finishTime = bean.getEndTime();
                String relevanceName = bean.getRelevanceName();
                String facilityName = bean.getFacilityName();
                String stationName = bean.getStationName();
                String remark = bean.getRemark();
                String why = bean.getWhy();
                String findWay = bean.getFindWay();
                causeCode = bean.getCauseType();
                // The state label comes from R.array.state by position, so the array order must
                // match the status numbers.
                String[] s = getResources().getStringArray(R.array.state);

                // Zero-pads the id to eight digits after the "AB" prefix; for example, id 123 is
                // shown as AB00000123.
                mTextView_no.setText(String.format("AB%08d", bean.getId()));
                mTextView_describeType.setText(bean.getFaultType());
                mTextView_state.setText(s[state]);
                mTextView_receivePerson.setText(String.format("%s / %s", recipientUserName, recipientUserBranch));
                mTextView_createPerson.setText(String.format("%s / %s", createUserName, createUserBranch));
                // Keeps the first 16 characters of createTime, which is the "yyyy-MM-dd HH:mm"
                // part that expectTime() later parses.
                mTextView_createTime.setText(createTime.substring(0, 16));
                mTextView_device.setText(relevanceName);
                if (facilityName != null) {
                    line1.setVisibility(View.VISIBLE);
                    mTextView_deviceChild.setVisibility(View.VISIBLE);
                    // Shows only the second comma-separated part of facilityName; for example,
                    // "Line A,Motor 3" shows "Motor 3". This needs at least one comma in the
                    // value.
                    mTextView_deviceChild.setText(facilityName.split(",")[1]);
                }
                if (stationName != null) {
                    line2.setVisibility(View.VISIBLE);
                    mTextView_station.setVisibility(View.VISIBLE);
                    mTextView_station.setText(stationName);
                }
                if (remark != null) {
                    // The description and find-way texts are wrapped in double quotes; the cause
                    // text is shown as is.
                    mTextView_describe.setText(String.format("\"%s\"", remark));
                }
                if (why != null) {
                    mTextView_describeWhy.setText(why);
                }
                mTextView_findWay.setText(String.format("\"%s\"", findWay));
                if (finishTime != null) {
                    mLinearLayout_finishTime.setVisibility(View.VISIBLE);
                    mTextView_finishTime.setText(finishTime.substring(0, 16));
                }
                // The expected date shows the first ten characters, the yyyy-MM-dd part. It falls
                // back to the default deadline when no initial deadline is set.
                if (expectTime != null) {
                    mTextView_expectTime.setText(expectTime.substring(0, 10));
                } else {
                    mTextView_expectTime.setText(defaultTime.substring(0, 10));
                }
                // A delay row appears only when a deadline exists and its string differs from the
                // initial deadline; equal strings mean no extension.
                if (delayTime != null && !delayTime.equals(expectTime)) {
                    mLinearLayout_delayTime.setVisibility(View.VISIBLE);
                    mTextView_delayTime.setText(delayTime.substring(0, 10));
                }
                // These flags are set again from every info load.
                isCreatePerson = uidLogin.equals(createUid);
                isReceivePerson = uidLogin.equals(recipientUid);
                // Only the recipient of an open (state 0) fault gets a click listener on the
                // expected-time row, which opens the date picker.
                if (isReceivePerson) {
                    if (state == 0) {
                        mImageView_expectTime.setVisibility(View.VISIBLE);
                        mLinearLayout_expectTime.setOnClickListener(this);
                    }
                }
                // Each image tap opens PreviewActivity with that image's url, read by position
                // from the same bean that filled the grid.
                mPhotoDescribeAdapter.setNewInstance(bean.getImgList());
                mPhotoDescribeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("url", bean.getImgList().get(position).getUrl());
                    intent.setClass(this, PreviewActivity.class);
                    startActivity(intent);
                });
                //权限判断
                if (operate) {
                    // State 0 shows the add icons and the cancel and close rows: cancel only for
                    // the creator, close for the creator or the recipient. It also tints the label
                    // blue. State 1 only tints it green. Other states leave the views unchanged,
                    // and nothing runs unless operate is true.
                    switch (state) {
                        case 0:
                            if (isCreatePerson) {
                                mLinearLayout_cancel.setVisibility(View.VISIBLE);
                                mLinearLayout_close.setVisibility(View.VISIBLE);
                            }
                            if (isReceivePerson) {
                                mLinearLayout_close.setVisibility(View.VISIBLE);
                            }
                            // This icon is made visible for any operator on an open fault, but the
                            // row's click listener is attached only in the recipient branch above.
                            mImageView_expectTime.setVisibility(View.VISIBLE);
                            mImageView_solveAdd.setVisibility(View.VISIBLE);
                            mImageView_teamAdd.setVisibility(View.VISIBLE);
                            mImageView_otherAdd.setVisibility(View.VISIBLE);
                            mTextView_state.setTextColor(getResources().getColor(R.color.colorSecondary));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_blue_12));
                            break;
                        case 1:
                            mTextView_state.setTextColor(getResources().getColor(R.color.text_green));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_green_12));
                            break;
                    }
                }
                // Reloads whichever list is selected and shows only its RecyclerView. This keeps
                // the selected list in step after onRestart or an "update" reply.
                switch (processType) {
                    case 0:
                        mRecyclerView_solve.setVisibility(View.VISIBLE);
                        mRecyclerView_team.setVisibility(View.GONE);
                        mRecyclerView_other.setVisibility(View.GONE);
                        onRequest("SolveProcessList");
                        break;
                    case 1:
                        mRecyclerView_solve.setVisibility(View.GONE);
                        mRecyclerView_team.setVisibility(View.VISIBLE);
                        mRecyclerView_other.setVisibility(View.GONE);
                        onRequest("TeamProcessList");
                        break;
                    case 2:
                        mRecyclerView_solve.setVisibility(View.GONE);
                        mRecyclerView_team.setVisibility(View.GONE);
                        mRecyclerView_other.setVisibility(View.VISIBLE);
                        onRequest("OtherProcessList");
                        break;
                }
                break;
            case "SolveProcessList":
                Gson gson1 = new GsonBuilder().create();
                // TypeToken keeps the generic List element type, so Gson builds SolveProcessBean
                // items rather than untyped maps.
                List<SolveProcessBean> list = gson1.fromJson(jsonStr, new TypeToken<List<SolveProcessBean>>() {
                }.getType());
                // Reset before scanning, so deleting the summary item and reloading lets a new
                // summary be added again.
                isSummary = false;
                // An empty reply shows the no-data view and clears the adapter. The click listener
                // below is still installed, but with no rows it never fires.
                if (list.size() == 0) {
                    mSolveProcessAdapter.setEmptyView(notDataView_solve);
                    mSolveProcessAdapter.setNewInstance(null);
                } else {
                    // The first pass collects item ids by type, 0 to 3, in list order, marks every
                    // type-4 item as a titled summary carrying causeCode, and flags the items the
                    // user created or received.
                    List<Integer> id0 = new ArrayList<>();
                    List<Integer> id1 = new ArrayList<>();
                    List<Integer> id2 = new ArrayList<>();
                    List<Integer> id3 = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        switch (list.get(i).getType()) {
                            case 0:
                                id0.add(list.get(i).getId());
                                break;
                            case 1:
                                id1.add(list.get(i).getId());
                                break;
                            case 2:
                                id2.add(list.get(i).getId());
                                break;
                            case 3:
                                id3.add(list.get(i).getId());
                                break;
                            case 4:
                                isSummary = true;
                                list.get(i).setTitleVisibility(true);
                                list.get(i).setCauseType(causeCode);
                                break;
                        }
                        // The flags are set per item, so one item can be both created by and
                        // addressed to the current user.
                        if (uidLogin.equals(list.get(i).getCreateUid())) {
                            list.get(i).setCreatePerson(true);
                        }
                        if (uidLogin.equals(list.get(i).getRecipientUid())) {
                            list.get(i).setReceivePerson(true);
                        }
                    }
                    // The second pass shows a title only on the first item of each type 0 to 3.
                    // For example, types [0,0,1,0] with ids [5,6,7,8] give id0=[5,6,8] and
                    // id1=[7], so only items 5 and 7 get titles.
                    for (int i = 0; i < list.size(); i++) {
                        switch (list.get(i).getType()) {
                            case 0:
                                if (!id0.isEmpty()) {
                                    if (list.get(i).getId().equals(id0.get(0))) {
                                        list.get(i).setTitleVisibility(true);
                                    }
                                }
                                break;
                            case 1:
                                if (!id1.isEmpty()) {
                                    if (list.get(i).getId().equals(id1.get(0))) {
                                        list.get(i).setTitleVisibility(true);
                                    }
                                }
                                break;
                            case 2:
                                if (!id2.isEmpty()) {
                                    if (list.get(i).getId().equals(id2.get(0))) {
                                        list.get(i).setTitleVisibility(true);
                                    }
                                }
                                break;
                            case 3:
                                if (!id3.isEmpty()) {
                                    if (list.get(i).getId().equals(id3.get(0))) {
                                        list.get(i).setTitleVisibility(true);
                                    }
                                }
                                break;
                        }
                    }
                    // The adapter receives the same list object that the click listener below
                    // reads by position.
                    mSolveProcessAdapter.setNewInstance(list);
                }
                // Child clicks are registered for the OK, NOK, finish, result and delete controls;
                // any other child view in the row does not reach the listener.
                mSolveProcessAdapter.addChildClickViewIds(R.id.btn_ok, R.id.btn_unOk, R.id.btn_finish, R.id.tv_result, R.id.iv_delete);
                mSolveProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    Integer id = list.get(position).getId();
                    Integer status = list.get(position).getStatus();
                    Integer recipientId = list.get(position).getRecipientUid();
                    // Computed from the tapped item's recipient, not from the fault's recipient,
                    // and stored before the result screen is opened.
                    isSolveReceivePerson = uidLogin.equals(recipientId);
                    // The result link skips the operate and state checks, so it opens
                    // ResultActivity even in read-only history view or on a finished fault.
                    if (view.getId() == R.id.tv_result) {
                        Intent intent = new Intent();
                        intent.putExtra("id", id);
                        intent.putExtra("state", state);
                        intent.putExtra("isSolveReceivePerson", isSolveReceivePerson);
                        intent.setClass(this, ResultActivity.class);
                        startActivity(intent);
                        return;
                    }
                    if (operate) {
                        switch (state) {
                            case 0:
                                switch (view.getId()) {
                                    // OK and finish both submit operation code 1 and NOK submits
                                    // 2. Each runs only after the user confirms the dialog.
                                    case R.id.btn_ok:
                                        new AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认OK？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passSolveOperateForSubmit(id, 1))
                                                .show();
                                        break;
                                    case R.id.btn_unOk:
                                        new AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认NOK？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passSolveOperateForSubmit(id, 2))
                                                .show();
                                        break;
                                    case R.id.btn_finish:
                                        new AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认完成？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passSolveOperateForSubmit(id, 1))
                                                .show();
                                        break;
                                    // A solve item can be deleted only while its own status is 0.
                                    // Status 1 shows a toast, and other status values do nothing.
                                    case R.id.iv_delete:
                                        switch (status) {
                                            case 0:
                                                new AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认删除？")
                                                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                        .setPositiveButton("确定", (dialog, which) -> pSubmit.passSolveDeleteForSubmit(id))
                                                        .show();
                                                break;
                                            case 1:
                                                Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show();
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case 1:
                                Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case "TeamProcessList":
                Gson gson2 = new GsonBuilder().create();
                // The team reply is one object holding a member list (getUserList) and a log list
                // (getLogList), not a plain list.
                TeamProcessBean bean2 = gson2.fromJson(jsonStr, TeamProcessBean.class);
                // An empty member list shows the no-data view. In that case no click listener is
                // installed, unlike the solve and other branches.
                if (bean2.getUserList().isEmpty()) {
                    mTeamProcessAdapter.setEmptyView(notDataView_team);
                    mTeamProcessAdapter.setNewInstance(null);
                } else {
                    //按创建时间把日志中的创建人、部门和备注并入成员列表
                    for (int i = 0; i < bean2.getUserList().size(); i++) {
                        // For each member, every log with an identical createTime string copies
                        // its creator name, branch and remark onto the member. A later match
                        // overwrites an earlier one, and members with no matching log keep their
                        // parsed values.
                        for (int j = 0; j < bean2.getLogList().size(); j++) {
                            if (bean2.getUserList().get(i).getCreateTime().equals(bean2.getLogList().get(j).getCreateTime())) {
                                String createUserName1 = bean2.getLogList().get(j).getCreateUserName();
                                String createUserBranch1 = bean2.getLogList().get(j).getCreateUserBranch();
                                String remark1 = bean2.getLogList().get(j).getRemark();
                                bean2.getUserList().get(i).setCreateUserName(createUserName1);
                                bean2.getUserList().get(i).setCreateUserBranch(createUserBranch1);
                                bean2.getUserList().get(i).setRemark(remark1);
                                // The operate flag is set per member only when a log matches; it
                                // is true when the member's uid is the current user.
                                if (uidLogin.equals(bean2.getUserList().get(i).getUid())) {
                                    bean2.getUserList().get(i).setOperate(true);
                                } else {
                                    bean2.getUserList().get(i).setOperate(false);
                                }
                            }
                        }
                    }
                    mTeamProcessAdapter.setNewInstance(bean2.getUserList());
                    // Only the refuse and agree buttons are wired. The listener reads from bean2,
                    // so positions line up with the list given to the adapter.
                    mTeamProcessAdapter.addChildClickViewIds(R.id.btn_refuse, R.id.btn_agree);
                    mTeamProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        // Agree submits code 1 and refuse submits code 2, along with the member's
                        // id and type and this fault's relevance. Both need operate, state 0 and a
                        // confirmation.
                        if (operate) {
                            Integer id = bean2.getUserList().get(position).getId();
                            Integer userType = bean2.getUserList().get(position).getType();
                            switch (state) {
                                case 0:
                                    switch (view.getId()) {
                                        case R.id.btn_agree:
                                            new AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认同意？")
                                                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                    .setPositiveButton("确定", (dialog, which) -> pSubmit.passTeamOperateForSubmit(id, faultId, RelevanceKey.RELEVANCE_FAULT, userType, 1))
                                                    .show();
                                            break;
                                        case R.id.btn_refuse:
                                            new AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认拒绝？")
                                                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                    .setPositiveButton("确定", (dialog, which) -> pSubmit.passTeamOperateForSubmit(id, faultId, RelevanceKey.RELEVANCE_FAULT, userType, 2))
                                                    .show();
                                            break;
                                    }
                                    break;
                                case 1:
                                    Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        } else {
                            Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            case "OtherProcessList":
                Gson gson3 = new GsonBuilder().create();
                // Parsed like the solve list, as a typed List of OtherProcessBean.
                List<OtherProcessBean> list3 = gson3.fromJson(jsonStr, new TypeToken<List<OtherProcessBean>>() {
                }.getType());
                if (list3.isEmpty()) {
                    mOtherProcessAdapter.setEmptyView(notDataView_other);
                    mOtherProcessAdapter.setNewInstance(null);
                } else {
                    // Marks items addressed to the current user (uid) as operable and items the
                    // user created as their own, so the adapter can tell them apart.
                    for (int i = 0; i < list3.size(); i++) {
                        if (uidLogin.equals(list3.get(i).getUid())) {
                            list3.get(i).setOperate(true);
                        }
                        if (uidLogin.equals(list3.get(i).getCreateUid())) {
                            list3.get(i).setCreatePerson(true);
                        }
                    }
                    mOtherProcessAdapter.setNewInstance(list3);
                }
                // Confirm, refuse, agree and delete clicks are registered. The listener reads
                // list3 by position.
                mOtherProcessAdapter.addChildClickViewIds(R.id.btn_confirm, R.id.btn_refuse, R.id.btn_agree, R.id.iv_delete);
                mOtherProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (operate) {
                        // id and status are read from the tapped item before the state switch;
                        // status is used only by the delete branch.
                        Integer id = list3.get(position).getId();
                        Integer status = list3.get(position).getStatus();
                        switch (state) {
                            case 0:
                                switch (view.getId()) {
                                    // Confirm submits operation code 3, agree 1 and refuse 2, each
                                    // through passProcessOperateForSubmit after a confirmation
                                    // dialog.
                                    case R.id.btn_confirm:
                                        new AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认关注？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passProcessOperateForSubmit(id, 3))
                                                .show();
                                        break;
                                    case R.id.btn_agree:
                                        new AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认同意？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passProcessOperateForSubmit(id, 1))
                                                .show();
                                        break;
                                    case R.id.btn_refuse:
                                        new AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认拒绝？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passProcessOperateForSubmit(id, 2))
                                                .show();
                                        break;
                                    case R.id.iv_delete:
                                        // Same delete rule as the solve list: allowed at status 0,
                                        // a toast at status 1, and nothing for other values.
                                        switch (status) {
                                            case 0:
                                                new AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认删除？")
                                                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                        .setPositiveButton("确定", (dialog, which) -> pSubmit.passProcessDeleteForSubmit(id))
                                                        .show();
                                                break;
                                            case 1:
                                                Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show();
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case 1:
                                Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case "commentList":
                // Only the count of comments is used here; the comments themselves are shown on
                // CommentActivity.
                Gson gson4 = new GsonBuilder().create();
                List<CommentBean> list4 = gson4.fromJson(jsonStr, new TypeToken<List<CommentBean>>() {
                }.getType());
                // The count text always shows the current number of comments, including zero.
                mTextView_commentNum.setText(String.valueOf(list4.size()));
                break;
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // Handles submit replies by type. Most reload "info", which in turn reloads the selected
        // list, rather than patching views locally.
        switch (type) {
            // Sent after the expected-date picker submits. Reloading shows the new date and any
            // delay row.
            case "update":
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                onRequest("info");
                break;
            // Confirming the cancel dialog ends with this reply, which closes the page.
            case "delete":
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            // Both types only reload the record and show no toast.
            case "receiveResponse":
            case "updateUser":
                onRequest("info");
                break;
            // After a delete, the list matching processType is reloaded. Team (1) has no delete
            // button here, so nothing reloads for it.
            case "processDelete":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                switch (processType) {
                    case 0:
                        onRequest("SolveProcessList");
                        break;
                    case 2:
                        onRequest("OtherProcessList");
                        break;
                    default:
                        break;
                }
                break;
            // Shows a toast, posts an EventBusBean with code 1027 and "finish" to other
            // subscribers, and then closes this page.
            case "done":
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                EventBusUtil.sendEvent(new EventBusBean<>(1027, "finish"));
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches every click registered in onCreate, plus the expected-time row, which is
        // registered only for the recipient of an open fault.
        switch (v.getId()) {
            // Each of the three tab texts sets processType, highlights itself, collapses the
            // hidden section, shows only its list and requests that list again.
            case R.id.tv_solve:
                processType = 0;
                mTextView_solve.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_team.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_other.setTextColor(getResources().getColor(R.color.text_secondary));
                mLinearLayout_hide.setVisibility(View.GONE);
                mImageView_up.setVisibility(View.GONE);
                mImageView_down.setVisibility(View.VISIBLE);
                mRecyclerView_solve.setVisibility(View.VISIBLE);
                mRecyclerView_team.setVisibility(View.GONE);
                mRecyclerView_other.setVisibility(View.GONE);
                onRequest("SolveProcessList");
                break;
            case R.id.tv_team:
                processType = 1;
                mTextView_solve.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_team.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_other.setTextColor(getResources().getColor(R.color.text_secondary));
                mLinearLayout_hide.setVisibility(View.GONE);
                mImageView_up.setVisibility(View.GONE);
                mImageView_down.setVisibility(View.VISIBLE);
                mRecyclerView_solve.setVisibility(View.GONE);
                mRecyclerView_team.setVisibility(View.VISIBLE);
                mRecyclerView_other.setVisibility(View.GONE);
                onRequest("TeamProcessList");
                break;
            case R.id.tv_other:
                processType = 2;
                mTextView_solve.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_team.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_other.setTextColor(getResources().getColor(R.color.colorSecondary));
                mLinearLayout_hide.setVisibility(View.GONE);
                mImageView_up.setVisibility(View.GONE);
                mImageView_down.setVisibility(View.VISIBLE);
                mRecyclerView_solve.setVisibility(View.GONE);
                mRecyclerView_team.setVisibility(View.GONE);
                mRecyclerView_other.setVisibility(View.VISIBLE);
                onRequest("OtherProcessList");
                break;
            // Offers the solve types from R.array.solveTypeAdd and opens SolveAddActivity with the
            // chosen position and name. processType is set to 0 so the solve list reloads when the
            // user returns.
            case R.id.iv_solveAdd:
                String[] solves = getResources().getStringArray(R.array.solveTypeAdd);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setItems(solves, (dialog, which) -> {
                    processType = 0;
                    // Position 4 is the summary type. It is refused while a type-4 item is present
                    // in the last loaded solve list.
                    if (which == 4 && isSummary) {
                        Toast.makeText(this, "已填写总结经验，请删除后再添加", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("solveTypeId", which);
                        intent.putExtra("solveTypeName", solves[which]);
                        intent.putExtra("relevanceId", faultId);
                        intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_FAULT);
                        intent.setClass(this, SolveAddActivity.class);
                        startActivity(intent);
                    }
                });
                builder.show();
                break;
            // Passes the chosen position of R.array.team as teamType and sets processType to 1 so
            // the team list reloads on return.
            case R.id.iv_teamAdd:
                String[] teams = getResources().getStringArray(R.array.team);
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setItems(teams, (dialog, which) -> {
                    processType = 1;
                    Intent intent = new Intent();
                    intent.putExtra("teamType", which);
                    intent.putExtra("relevanceId", faultId);
                    intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_FAULT);
                    intent.setClass(this, TeamAddActivity.class);
                    startActivity(intent);
                });
                builder1.show();
                break;
            // Sets processType to 2 so the other list reloads on return.
            case R.id.iv_otherAdd:
                String[] others = getResources().getStringArray(R.array.other);
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setItems(others, (dialog, which) -> {
                    processType = 2;
                    Intent intent = new Intent();
                    // The type id is the list position plus one; for example, picking the first
                    // entry sends otherTypeId 1.
                    intent.putExtra("otherTypeId", which + 1);
                    intent.putExtra("otherTypeName", others[which]);
                    intent.putExtra("relevanceId", faultId);
                    intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_FAULT);
                    intent.setClass(this, OtherAddActivity.class);
                    startActivity(intent);
                });
                builder2.show();
                break;
            // The up and down arrows toggle the hidden section, and only one of the two arrows is
            // visible at a time.
            case R.id.iv_up:
                mLinearLayout_hide.setVisibility(View.GONE);
                mImageView_up.setVisibility(View.GONE);
                mImageView_down.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_down:
                mLinearLayout_hide.setVisibility(View.VISIBLE);
                mImageView_up.setVisibility(View.VISIBLE);
                mImageView_down.setVisibility(View.GONE);
                break;
            // This id reaches onClick only after the recipient branch in "info" has attached the
            // listener.
            case R.id.ll_expectTime:
                expectTime();
                break;
            // Confirming sends passFaultCancelForSubmit for this fault; the page closes when the
            // "delete" reply arrives.
            case R.id.ll_cancel:
                AlertDialog.Builder builder5 = new AlertDialog.Builder(this);
                builder5.setTitle(R.string.dialog_title_notice).setMessage("是否确认取消，取消后系统将不记录任何数据")
                        .setPositiveButton(R.string.confirm, (dialog, which) -> pSubmit.passFaultCancelForSubmit(faultId))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder5.create();
                builder5.show();
                break;
            // Confirming sends passFaultCloseForSubmit. Its reply type is handled by
            // vSubmitForResult only if it is one of the listed cases.
            case R.id.ll_close:
                AlertDialog.Builder builder6 = new AlertDialog.Builder(this);
                builder6.setTitle(R.string.dialog_title_notice).setMessage("是否确认关闭")
                        .setPositiveButton(R.string.confirm, (dialog, which) -> pSubmit.passFaultCloseForSubmit(faultId))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder6.create();
                builder6.show();
                break;
            // Opens the comment page for this fault. onRestart refreshes the count afterwards.
            case R.id.ll_comment:
                Intent intent = new Intent();
                intent.putExtra("relevanceId", faultId);
                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_FAULT);
                intent.setClass(this, CommentActivity.class);
                startActivity(intent);
                break;
            // Opens PersonActivity without any extras.
            case R.id.ll_telephone:
                Intent intentPerson = new Intent();
                intentPerson.setClass(this, PersonActivity.class);
                startActivity(intentPerson);
                break;
        }
    }

    /**
     * Always toasts the message. For the three list types it also shows that list's error view,
     * which retries on tap; for other types the views stay as they were.
     */
    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        switch (type) {
            case "SolveProcessList":
                mSolveProcessAdapter.setEmptyView(errorView_solve);
                break;
            case "TeamProcessList":
                mTeamProcessAdapter.setEmptyView(errorView_team);
                break;
            case "OtherProcessList":
                mOtherProcessAdapter.setEmptyView(errorView_other);
                break;
        }
    }

    /**
     * Progress callback from the view interface: sets the message on the shared non-cancelable
     * dialog and shows it.
     */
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
     * Inflates menu_fault and returns true so that the toolbar menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fault, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu entry opens a different add page, and all of them receive this fault as
        // relevanceId with RELEVANCE_FAULT as relevanceType, so the new record is linked here.
        Intent intent = new Intent();
        intent.putExtra("relevanceId", faultId);
        intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_FAULT);
        switch (item.getItemId()) {
            case R.id.toolbar_fault:
                intent.setClass(this, FaultAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_inspect:
                intent.setClass(this, InspectAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_unqualified:
                intent.setClass(this, UnqualifiedAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_waste:
                intent.setClass(this, WasteAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_toolMold:
                intent.setClass(this, ToolMoldAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_suggest:
                intent.setClass(this, SuggestAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_train:
                intent.setClass(this, TrainAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_train_skill:
                intent.setClass(this, TrainSkillAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_safety:
                intent.setClass(this, SafetyAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fourM:
                intent.setClass(this, FourMAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_prevent:
                intent.setClass(this, PreventAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_qualityWall:
                intent.setClass(this, QualityWallAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fiveS:
                intent.setClass(this, FiveSAddActivity.class);
                startActivity(intent);
                break;
            // The toolbar's home arrow simply closes the page.
            case android.R.id.home:
                finish();
                break;
        }
        // The superclass result is returned for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    //预计解决时间
    private void expectTime() {
        // Builds and shows a date-only picker whose confirm submits the chosen date as the new
        // expected time for this fault.
        try {
            // Starts at the current time. It is moved back to createTime only when no initial
            // deadline is set.
            final Calendar selectedDate = Calendar.getInstance();
            // The pattern matches the 16-character "yyyy-MM-dd HH:mm" prefix. parse reads from the
            // start of the string, so any trailing seconds in createTime are ignored.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            if (expectTime == null) {
                selectedDate.setTime(simpleDateFormat.parse(createTime));
            }
            // The callback passes the selected Date straight to passFaultUpdateForSubmit, and the
            // "update" reply then reloads the record.
            pvTime = new TimePickerBuilder(this, (date, v) -> pSubmit.passFaultUpdateForSubmit(faultId, date))
                    .setDate(selectedDate)
                    .setRangDate(selectedDate, null)
                    .setLayoutRes(R.layout.layout_timepick, v -> {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(v12 -> {
                            // returnData fires the submit callback with the current wheel date,
                            // and the picker is then dismissed.
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                        tvCancel.setOnClickListener(v1 -> pvTime.dismiss());
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isCenterLabel(true)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(2.0f)
                    .setDividerType(WheelView.DividerType.WRAP)
                    .setDividerColor(Color.GRAY)
                    .isDialog(true)
                    .build();
            pvTime.show();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
