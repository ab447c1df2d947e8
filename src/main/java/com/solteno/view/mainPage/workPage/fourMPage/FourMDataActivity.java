/*
 * Shows one 4M change-point record, whose id arrives as the "fourMId" intent extra, and lets the
 * logged-in user act on it. Reads go out through GetDataPresenter and come back as JSON in
 * vDataForResult, keyed by the same type strings onRequest uses; actions go out through
 * SubmitPresenter and come back in vSubmitForResult, which mostly asks for "info" again. Each
 * "info" result sets the role flags from the user list and walks the log list by log type to fill
 * the page sections. It also records every log type in logTypes, which onClick later checks to
 * decide which next-step screen may open. Three tabs (solve, team, other) are tracked in
 * processType, and showProcess reapplies the chosen tab after each reload; onRestart reloads so
 * that changes made in launched screens appear.
 */
package com.solteno.view.mainPage.workPage.fourMPage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvFourMPlanCheckAdapter;
import com.solteno.adapter.RvFourMPlanDesAdapter;
import com.solteno.adapter.RvOtherProcessAdapter;
import com.solteno.adapter.RvPhotoFourMAAdapter;
import com.solteno.adapter.RvPhotoFourMAdapter;
import com.solteno.adapter.RvPhotoFourMBreakpointAAdapter;
import com.solteno.adapter.RvPhotoFourMBreakpointCAdapter;
import com.solteno.adapter.RvPhotoFourMCAdapter;
import com.solteno.adapter.RvTeamProcessAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CommentBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.FourMBean;
import com.solteno.bean.FourMPlanCheckBean;
import com.solteno.bean.OtherProcessBean;
import com.solteno.bean.PlanNodesListBean;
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
import com.solteno.view.mainPage.workPage.TeamAddActivity;
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity;
import com.solteno.view.mainPage.workPage.faultPage.faultAddPage.FaultAddActivity;
import com.solteno.view.mainPage.workPage.fiveSPage.fiveSAddPage.FiveSAddActivity;
import com.solteno.view.mainPage.workPage.fourMPage.fourMAddPage.FourMAddActivity;
import com.solteno.view.mainPage.workPage.fourMPage.fourMAddPage.FourMPlanAddActivity;
import com.solteno.view.mainPage.workPage.fourMPage.fourMAddPage.FourMPlanCheckAddActivity;
import com.solteno.view.mainPage.workPage.fourMPage.fourMConductPage.FourMBreakpointAddActivity;
import com.solteno.view.mainPage.workPage.fourMPage.fourMConductPage.FourMPlanCheckConfirmActivity;
import com.solteno.view.mainPage.workPage.fourMPage.fourMConductPage.FourMPlanCheckResultActivity;
import com.solteno.view.mainPage.workPage.fourMPage.fourMConductPage.FourMPlanFinishActivity;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;
import com.solteno.view.mainPage.workPage.inspectPage.inspectAddPage.InspectAddActivity;
import com.solteno.view.mainPage.workPage.safetyPage.safetyAddPage.SafetyAddActivity;
import com.solteno.view.mainPage.workPage.suggestPage.suggestAddPage.SuggestAddActivity;
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldAddPage.ToolMoldAddActivity;
import com.solteno.view.mainPage.workPage.trainPage.trainAddPage.TrainAddActivity;
import com.solteno.view.mainPage.workPage.trainPage.trainAddPage.TrainSkillAddActivity;
import com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedAddPage.UnqualifiedAddActivity;
import com.solteno.view.mainPage.workPage.wastePage.wasteAddPage.WasteAddActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the view for both presenters: fetched data reaches vDataForResult, submit
 * outcomes reach vSubmitForResult, and failures reach showErrorToast, each tagged with a type
 * string that picks the branch.
 */
public class FourMDataActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView, IBaseDataView {
    /**
     * Photo grids for the description, measures, measure breakpoint, confirmation and confirmation
     * breakpoint, plus lists for plan checks, team process, other process and proof nodes.
     */
    private RecyclerView mRecyclerView_photoDescribe, mRecyclerView_proof, mRecyclerView_photoBreakpoint_c,
            mRecyclerView_photoBreakpoint_a, mRecyclerView_photo_c, mRecyclerView_photo_a, mRecyclerView_check,
            mRecyclerView_team, mRecyclerView_other;
    private LinearLayout mLinearLayout_hide, mLinearLayout_product, mLinearLayout_p, mLinearLayout_d, mLinearLayout_a,
            mLinearLayout_c, mLinearLayout_result_c, mLinearLayout_result_a, mLinearLayout_breakpoint_c,
            mLinearLayout_breakpoint_a, mLinearLayout_customer, mLinearLayout_projectNo, mLinearLayout_control,
            mLinearLayout_cancel, mLinearLayout_telephone, mLinearLayout_comment, mLinearLayout_relevance;
    private ImageView mImageView_up, mImageView_down, mImageView_breakpoint_c, mImageView_breakpoint_a,
            mImageView_solveAdd, mImageView_teamAdd, mImageView_otherAdd, mImageView_planCheckAdd;
    private TextView mTextView_no, mTextView_describeType, mTextView_state, mTextView_state_c, mTextView_state_a,
            mTextView_createPerson, mTextView_createTime, mTextView_device, mTextView_station, mTextView_describe,
            mTextView_describeWhy, mTextView_product, mTextView_customer, mTextView_projectNo,
            mTextView_finishTime, mTextView_level, mTextView_point, mTextView_other, mTextView_team,
            mTextView_commentNum, mTextView_plan, mTextView_inspector, mTextView_createTime_p, mTextView_createPerson_p,
            mTextView_result_d, mTextView_createTime_d, mTextView_createPerson_d, mTextView_createPerson_c1,
            mTextView_data_c, mTextView_createTime_c, mTextView_createPerson_c, mTextView_breakpoint_c,
            mTextView_createTime_breakpoint_c, mTextView_createPerson_breakpoint_c,
            mTextView_createTime_result_c, mTextView_createPerson_result_c, mTextView_createPerson_a1,
            mTextView_data_a, mTextView_createTime_a, mTextView_createPerson_a, mTextView_breakpoint_a,
            mTextView_createTime_breakpoint_a, mTextView_createPerson_breakpoint_a, mTextView_createTime_result_a,
            mTextView_createPerson_result_a, mTextView_receivePerson_c1, mTextView_receivePerson_a1,
            mTextView_state_close, mTextView_solve;
    /**
     * Placeholder rows for the team and other lists, inflated once in initBaseView. Each list
     * shows one of them as its adapter's empty view: loading while a request runs, no-data for an
     * empty result, and error after a failure.
     */
    private View line1, loadingView_team, loadingView_other, notDataView_team, notDataView_other, errorView_other, errorView_team;
    private RvPhotoFourMAdapter mPhotoDescribeAdapter;
    private RvPhotoFourMCAdapter mPhotoFourMCAdapter;
    private RvPhotoFourMBreakpointCAdapter mPhotoFourMBreakpointCAdapter;
    private RvPhotoFourMAAdapter mPhotoFourMAAdapter;
    private RvPhotoFourMBreakpointAAdapter mPhotoFourMBreakpointAAdapter;
    private RvFourMPlanCheckAdapter mFourMPlanCheckAdapter;
    private RvTeamProcessAdapter mTeamProcessAdapter;
    private RvOtherProcessAdapter mOtherProcessAdapter;
    private RvFourMPlanDesAdapter mProofAdapter;
    private Button mButton_confirm_c, mButton_confirm_a;

    /**
     * state holds the record status from the latest "info" load and is compared against 5, 6 and 7
     * throughout. processType selects the tab and starts at 0. logType keeps the type of the last
     * log entry seen and stays null until a load with log entries arrives. elementId indexes the
     * fourMCodeChoice array.
     */
    private Integer fourMId, uidLogin, state, processType = 0, logType, elementId;
    /**
     * operate comes from shared preferences and, when false, makes the page read-only. The four
     * role flags are only ever set to true, so once set they keep that value for the life of this
     * activity, across reloads.
     */
    private boolean operate, isInspector, isCheckConfirmPerson, isFinishPerson, isCreatePerson;
    /**
     * elementName is stored while "info" is rendered so the solve dialog can pass it to the
     * plan-add screen. stateClose holds the label shown for log types 7, 8 and 13.
     */
    private String createTime, finishTime, stateClose, elementName;
    /**
     * Holds the plan-check entries, built from log types 1 and 2 on each load that has log
     * entries. The delete handler looks up the clicked row by adapter position in this same list.
     */
    private ArrayList<FourMPlanCheckBean> mFourMInspectBeanList = new ArrayList<>();

    /**
     * Both presenters receive this activity at field initialisation, so they exist before onCreate
     * runs.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    /**
     * Created in onCreate with setCancelable(false), so the user cannot dismiss it while a submit
     * is in progress.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Every logType from the latest non-empty log list, kept in list order. A load whose log list
     * is empty does not clear it, so the previous contents remain.
     */
    private List<Integer> logTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_mdata);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar title is set before setSupportActionBar so that the action bar takes it
        // over.
        toolbar.setTitle("4M变化点详情");
        setSupportActionBar(toolbar);
        //UI
        mLinearLayout_hide = findViewById(R.id.ll_hide);
        mLinearLayout_product = findViewById(R.id.ll_product);
        mLinearLayout_customer = findViewById(R.id.ll_customer);
        mLinearLayout_projectNo = findViewById(R.id.ll_projectNo);
        mLinearLayout_control = findViewById(R.id.ll_control);
        mLinearLayout_p = findViewById(R.id.ll_p);
        mLinearLayout_d = findViewById(R.id.ll_d);
        mLinearLayout_c = findViewById(R.id.ll_c);
        mLinearLayout_a = findViewById(R.id.ll_a);
        mLinearLayout_result_c = findViewById(R.id.ll_result_c);
        mLinearLayout_result_a = findViewById(R.id.ll_result_a);
        mLinearLayout_breakpoint_c = findViewById(R.id.ll_breakpoint_c);
        mLinearLayout_breakpoint_a = findViewById(R.id.ll_breakpoint_a);
        mLinearLayout_cancel = findViewById(R.id.ll_cancel);
        mLinearLayout_relevance = findViewById(R.id.ll_relevance);
        mLinearLayout_telephone = findViewById(R.id.ll_telephone);
        mLinearLayout_comment = findViewById(R.id.ll_comment);
        mRecyclerView_photoDescribe = findViewById(R.id.rv_photoDescribe);
        mRecyclerView_photo_c = findViewById(R.id.rv_photo_c);
        mRecyclerView_photoBreakpoint_c = findViewById(R.id.rv_photoBreakpoint_c);
        mRecyclerView_photo_a = findViewById(R.id.rv_photo_a);
        mRecyclerView_photoBreakpoint_a = findViewById(R.id.rv_photoBreakpoint_a);
        mRecyclerView_team = findViewById(R.id.rv_team);
        mRecyclerView_other = findViewById(R.id.rv_other);
        mRecyclerView_check = findViewById(R.id.rv_check);
        mImageView_up = findViewById(R.id.iv_up);
        mImageView_down = findViewById(R.id.iv_down);
        mImageView_solveAdd = findViewById(R.id.iv_solveAdd);
        mImageView_teamAdd = findViewById(R.id.iv_teamAdd);
        mImageView_otherAdd = findViewById(R.id.iv_otherAdd);
        mImageView_planCheckAdd = findViewById(R.id.iv_planCheckAdd);
        mImageView_breakpoint_c = findViewById(R.id.iv_breakpoint_c);
        mImageView_breakpoint_a = findViewById(R.id.iv_breakpoint_a);
        line1 = findViewById(R.id.line1);
        mTextView_no = findViewById(R.id.tv_no);
        mTextView_describeType = findViewById(R.id.tv_describeType);
        mTextView_state = findViewById(R.id.tv_state);
        mTextView_state_c = findViewById(R.id.tv_state_c);
        mTextView_state_close = findViewById(R.id.tv_state_close);
        mTextView_state_a = findViewById(R.id.tv_state_a);
        mTextView_createPerson = findViewById(R.id.tv_createPerson);
        mTextView_createTime = findViewById(R.id.tv_createTime);
        mTextView_device = findViewById(R.id.tv_device);
        mTextView_station = findViewById(R.id.tv_station);
        mTextView_describe = findViewById(R.id.tv_describe);
        mTextView_describeWhy = findViewById(R.id.tv_describeWhy);
        mTextView_product = findViewById(R.id.tv_product);
        mTextView_customer = findViewById(R.id.tv_customer);
        mTextView_projectNo = findViewById(R.id.tv_projectNo);
        mTextView_finishTime = findViewById(R.id.tv_finishTime);
        mTextView_level = findViewById(R.id.tv_level);
        mTextView_point = findViewById(R.id.tv_point);
        mTextView_plan = findViewById(R.id.tv_plan);
        mTextView_inspector = findViewById(R.id.tv_inspector);
        mTextView_createTime_p = findViewById(R.id.tv_createTime_p);
        mTextView_createPerson_p = findViewById(R.id.tv_createPerson_p);
        mTextView_result_d = findViewById(R.id.tv_result_d);
        mTextView_createTime_d = findViewById(R.id.tv_createTime_d);
        mTextView_createPerson_d = findViewById(R.id.tv_createPerson_d);
        mTextView_createPerson_c1 = findViewById(R.id.tv_createPerson_c1);
        mTextView_receivePerson_c1 = findViewById(R.id.tv_receivePerson_c1);
        mTextView_data_c = findViewById(R.id.tv_data_c);
        mTextView_createTime_c = findViewById(R.id.tv_createTime_c);
        mTextView_createPerson_c = findViewById(R.id.tv_createPerson_c);
        mTextView_breakpoint_c = findViewById(R.id.tv_breakpoint_c);
        mTextView_createTime_breakpoint_c = findViewById(R.id.tv_createTime_breakpoint_c);
        mTextView_createPerson_breakpoint_c = findViewById(R.id.tv_createPerson_breakpoint_c);
        mTextView_createTime_result_c = findViewById(R.id.tv_createTime_result_c);
        mTextView_createPerson_result_c = findViewById(R.id.tv_createPerson_result_c);
        mTextView_createPerson_a1 = findViewById(R.id.tv_createPerson_a1);
        mTextView_receivePerson_a1 = findViewById(R.id.tv_receivePerson_a1);
        mTextView_data_a = findViewById(R.id.tv_data_a);
        mTextView_createTime_a = findViewById(R.id.tv_createTime_a);
        mTextView_createPerson_a = findViewById(R.id.tv_createPerson_a);
        mTextView_breakpoint_a = findViewById(R.id.tv_breakpoint_a);
        mTextView_createTime_breakpoint_a = findViewById(R.id.tv_createTime_breakpoint_a);
        mTextView_createPerson_breakpoint_a = findViewById(R.id.tv_createPerson_breakpoint_a);
        mTextView_createTime_result_a = findViewById(R.id.tv_createTime_result_a);
        mTextView_createPerson_result_a = findViewById(R.id.tv_createPerson_result_a);
        mTextView_commentNum = findViewById(R.id.tv_commentNum);
        mTextView_solve = findViewById(R.id.tv_solve);
        mTextView_team = findViewById(R.id.tv_team);
        mTextView_other = findViewById(R.id.tv_other);
        mButton_confirm_c = findViewById(R.id.btn_confirm_c);
        mButton_confirm_a = findViewById(R.id.btn_confirm_a);
        mRecyclerView_proof = findViewById(R.id.rv_proof);
//        Listener
        mTextView_solve.setOnClickListener(this);
        // Every listener here is this activity, so the single onClick method dispatches on view
        // id.
        mTextView_team.setOnClickListener(this);
        mTextView_other.setOnClickListener(this);
        mImageView_solveAdd.setOnClickListener(this);
        mImageView_teamAdd.setOnClickListener(this);
        mImageView_otherAdd.setOnClickListener(this);
        mImageView_up.setOnClickListener(this);
        mImageView_down.setOnClickListener(this);
        mImageView_planCheckAdd.setOnClickListener(this);
        mImageView_breakpoint_c.setOnClickListener(this);
        mImageView_breakpoint_a.setOnClickListener(this);
        mButton_confirm_c.setOnClickListener(this);
        mButton_confirm_a.setOnClickListener(this);
        mLinearLayout_cancel.setOnClickListener(this);
        mLinearLayout_telephone.setOnClickListener(this);
        mLinearLayout_comment.setOnClickListener(this);
//      嵌套滑动
        mRecyclerView_photoDescribe.setNestedScrollingEnabled(false);
        // Nested scrolling is turned off for these lists so they scroll along with the outer page
        // rather than inside it.
        mRecyclerView_team.setNestedScrollingEnabled(false);
        mRecyclerView_other.setNestedScrollingEnabled(false);
//        ProgressDialog
        mProgressDialog = new ProgressDialog(this);
        // With cancelling turned off, only hideProgress closes the dialog.
        mProgressDialog.setCancelable(false);
//        全局变量
        fourMId = getIntent().getIntExtra("fourMId", 0);
        // The uid defaults to 0 when none is stored. It is compared with server uids through
        // Integer.equals, so a null uid from the server never matches.
        uidLogin = SpUtil.getSP("uid", 0);
        // This flag decides whether any change action is allowed on the page; see the read-only
        // toasts in the click handlers.
        operate = (boolean) SpUtil.getSP("tipWorkOperate", false);
//        其它
        initBaseView();
        // The adapters must exist before the first request because vDataForResult writes straight
        // into them.
        initAdapter();
        // Both requests are sent together; this code does not control which response comes back
        // first.
        onRequest("info");
        onRequest("commentList");
        // The helper is created only for its effect: it gets the record id, the 4M relevance key
        // and the container layout, and the instance is not kept.
        new RelevanceUtil(this, fourMId, RelevanceKey.RELEVANCE_FOUR_M, mLinearLayout_relevance);
    }

    /**
     * Inflates each placeholder against its list's parent so layout params resolve, but with
     * attachToRoot false, so the adapter can attach it later as an empty view.
     */
    private void initBaseView() {
//        团队处理
        loadingView_team = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_team.getParent(), false);
        notDataView_team = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_team.getParent(), false);
        errorView_team = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_team.getParent(), false);
        // Tapping the error row sends the team request again, which first puts the loading view
        // back.
        errorView_team.setOnClickListener(view -> onRequest("TeamProcessList"));
//        其它处理
        loadingView_other = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_other.getParent(), false);
        notDataView_other = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_other.getParent(), false);
        errorView_other = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_other.getParent(), false);
        // This works the same way as the team retry above, but for the other-process list.
        errorView_other.setOnClickListener(view -> onRequest("OtherProcessList"));
    }

    /**
     * Builds each list with an empty backing list. The photo lists use a 4-column grid and the
     * rest are vertical lists; later loads replace the data through setNewInstance or setList.
     */
    private void initAdapter() {
        //        描述照片
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photoDescribe.setLayoutManager(gridLayoutManager);
        mPhotoDescribeAdapter = new RvPhotoFourMAdapter(R.layout.item_rv_photo_url, new ArrayList<>());
        mRecyclerView_photoDescribe.setAdapter(mPhotoDescribeAdapter);
//        措施照片
        GridLayoutManager gridLayoutManager_c = new GridLayoutManager(this, 4);
        mRecyclerView_photo_c.setLayoutManager(gridLayoutManager_c);
        mPhotoFourMCAdapter = new RvPhotoFourMCAdapter(R.layout.item_rv_photo_url, new ArrayList<>());
        mRecyclerView_photo_c.setAdapter(mPhotoFourMCAdapter);
        //        措施断点照片
        GridLayoutManager gridLayoutManager_breakpoint_c = new GridLayoutManager(this, 4);
        mRecyclerView_photoBreakpoint_c.setLayoutManager(gridLayoutManager_breakpoint_c);
        mPhotoFourMBreakpointCAdapter = new RvPhotoFourMBreakpointCAdapter(R.layout.item_rv_photo_url, new ArrayList<>());
        mRecyclerView_photoBreakpoint_c.setAdapter(mPhotoFourMBreakpointCAdapter);
        //        确认照片
        GridLayoutManager gridLayoutManager_a = new GridLayoutManager(this, 4);
        mRecyclerView_photo_a.setLayoutManager(gridLayoutManager_a);
        mPhotoFourMAAdapter = new RvPhotoFourMAAdapter(R.layout.item_rv_photo_url, new ArrayList<>());
        mRecyclerView_photo_a.setAdapter(mPhotoFourMAAdapter);
        //        确认断点照片
        GridLayoutManager gridLayoutManager_breakpoint_a = new GridLayoutManager(this, 4);
        mRecyclerView_photoBreakpoint_a.setLayoutManager(gridLayoutManager_breakpoint_a);
        mPhotoFourMBreakpointAAdapter = new RvPhotoFourMBreakpointAAdapter(R.layout.item_rv_photo_url, new ArrayList<>());
        mRecyclerView_photoBreakpoint_a.setAdapter(mPhotoFourMBreakpointAAdapter);
//        检查确认
        LinearLayoutManager linearLayoutManager_check = new LinearLayoutManager(this);
        mRecyclerView_check.setLayoutManager(linearLayoutManager_check);
        // Plan-check rows come from log types 1 and 2 in the info response; no separate request
        // fills this list.
        mFourMPlanCheckAdapter = new RvFourMPlanCheckAdapter(R.layout.item_rv_four_m_plan_check, new ArrayList<>());
        mRecyclerView_check.setAdapter(mFourMPlanCheckAdapter);
//        团队处理
        LinearLayoutManager linearLayoutManager_team = new LinearLayoutManager(this);
        mRecyclerView_team.setLayoutManager(linearLayoutManager_team);
        mTeamProcessAdapter = new RvTeamProcessAdapter(R.layout.item_rv_team_process, new ArrayList<>());
        mRecyclerView_team.setAdapter(mTeamProcessAdapter);
//        其它处理
        LinearLayoutManager linearLayoutManager_other = new LinearLayoutManager(this);
        mRecyclerView_other.setLayoutManager(linearLayoutManager_other);
        mOtherProcessAdapter = new RvOtherProcessAdapter(R.layout.item_rv_other_process, new ArrayList<>());
        mRecyclerView_other.setAdapter(mOtherProcessAdapter);
//        验证结论之计划描述
        LinearLayoutManager linearLayoutManager_check_describe = new LinearLayoutManager(this);
        mRecyclerView_proof.setLayoutManager(linearLayoutManager_check_describe);
        // Filled in the log type 0 branch when the record has change-point nodes; otherwise it is
        // cleared and the plain proof text is shown instead.
        mProofAdapter = new RvFourMPlanDesAdapter(R.layout.item_rv_plan_describe2, new ArrayList<>());
        mRecyclerView_proof.setAdapter(mProofAdapter);
    }

    @Override
    protected void onRestart() {
        // Screens opened from here are started with startActivity and not for a result, so coming
        // back triggers this reload of the record and the comment count.
        super.onRestart();
        onRequest("info");
        onRequest("commentList");
    }

    /**
     * Maps a type string to a presenter call; any unknown type does nothing. The two list types
     * first show the loading view, which stays until a result or showErrorToast replaces it.
     */
    private void onRequest(String type) {
        switch (type) {
            case "info":
                pGetData.passFourMForData(fourMId);
                break;
            case "TeamProcessList":
                mTeamProcessAdapter.setEmptyView(loadingView_team);
                pGetData.passTeamProcessForList(fourMId, RelevanceKey.RELEVANCE_FOUR_M);
                break;
            case "OtherProcessList":
                mOtherProcessAdapter.setEmptyView(loadingView_other);
                pGetData.passOtherProcessForList(fourMId, RelevanceKey.RELEVANCE_FOUR_M);
                break;
            case "commentList":
                pGetData.passCommentForList(fourMId, RelevanceKey.RELEVANCE_FOUR_M);
                break;
        }
    }

    /**
     * Parses the JSON for the given type and updates the page. "info" also resets the
     * control-section data and then calls showProcess, which may send a list request of its own.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void vDataForResult(String jsonStr, String type) {
        switch (type) {
            case "info":
                // A new Gson instance parses each response; the whole record, including the user
                // and log lists, comes from this one payload.
                FourMBean bean = new GsonBuilder().create().fromJson(jsonStr, FourMBean.class);
                // state is unboxed in later comparisons and is used as an array index, so the
                // response must carry a status that lies inside the fourMState array.
                state = bean.getStatus();
                Integer createUid = bean.getCreateUid();
                String station, product, customer, projectNo;
                createTime = bean.getCreateTime();
                finishTime = bean.getEndTime();
                String device = bean.getDeviceName();
                station = bean.getStationName();
                product = bean.getProductName();
                customer = bean.getClientName();
                projectNo = bean.getProjectCode();
                String description = bean.getRemark();
                String why = bean.getWhy();

                // elementId indexes fourMCodeChoice right below, so it must be non-null and within
                // that array's length.
                elementId = bean.getChangeElement();
                String[] fourMState = getResources().getStringArray(R.array.fourMState);
                String[] fourMCode = getResources().getStringArray(R.array.fourMCodeChoice);

                // The id is zero-padded to 8 digits: an id of 42 is shown as "4M00000042".
                mTextView_no.setText(String.format("4M%08d", bean.getId()));
                // The assignment inside the argument saves the element name for the solve dialog
                // while it is displayed.
                mTextView_describeType.setText(elementName = fourMCode[elementId]);
                mTextView_state.setText(fourMState[state]);
                mTextView_createPerson.setText(String.format("%s / %s", bean.getCreateUserName(), bean.getCreateUserBranch()));
                // Keeps the first 16 characters of the creation time; a shorter string throws
                // StringIndexOutOfBoundsException, so the server value must be at least that long.
                mTextView_createTime.setText(createTime.substring(0, 16));
                mTextView_device.setText(device);
                // Optional fields only ever turn their rows visible. A null value leaves the row
                // as the layout or an earlier load left it.
                if (station != null) {
                    line1.setVisibility(View.VISIBLE);
                    mTextView_station.setVisibility(View.VISIBLE);
                    mTextView_station.setText(station);
                }
                if (product != null) {
                    mLinearLayout_product.setVisibility(View.VISIBLE);
                    mTextView_product.setText(product);
                }
                if (customer != null) {
                    mLinearLayout_customer.setVisibility(View.VISIBLE);
                    mTextView_customer.setText(customer);
                }
                if (projectNo != null) {
                    mLinearLayout_projectNo.setVisibility(View.VISIBLE);
                    mTextView_projectNo.setText(projectNo);
                }
                if (description != null) {
                    mTextView_describe.setText(description);
                }
                if (why != null) {
                    mTextView_describeWhy.setText(why);
                }
                // The end time row appears only once the server supplies an end time, and it is
                // cut to 16 characters the same way as the creation time.
                if (finishTime != null) {
                    mTextView_finishTime.setVisibility(View.VISIBLE);
                    mTextView_finishTime.setText(finishTime.substring(0, 16));
                }
                // equals is called on the logged-in uid, so a null createUid simply leaves the
                // flag unchanged.
                if (uidLogin.equals(createUid)) {
                    isCreatePerson = true;
                }
//                描述照片
                mPhotoDescribeAdapter.setNewInstance(bean.getImgList());
                mPhotoDescribeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("url", (bean.getImgList().get(position).getUrl()));
                    intent.setClass(this, PreviewActivity.class);
                    startActivity(intent);
                });
//                用户
                String user = "";
                // Only user types 0, 3 and 4 are handled. Each type sets its role flag when the
                // uid matches the logged-in user and writes that user's name into its own text
                // view.
                for (int i = 0; i < bean.getUserList().size(); i++) {
                    switch (bean.getUserList().get(i).getUserType()) {
                        case 0:
                            Integer uid_i = bean.getUserList().get(i).getUid();
                            if (uidLogin.equals(uid_i)) {
                                isInspector = true;
                            }
                            user = String.format("%s、%s", user, bean.getUserList().get(i).getUserName());
                            // The text is rewritten on every type 0 user, so after the loop it
                            // lists all of them.
                            mTextView_inspector.setText(user.substring(1));
                            break;
                        case 3:
                            Integer uid_iv = bean.getUserList().get(i).getUid();
                            // Like types 0 and 4, this only ever sets its flag to true, so any
                            // type 3 user in the list can be the logged-in user.
                            if (uidLogin.equals(uid_iv)) {
                                isCheckConfirmPerson = true;
                            }
                            // With several type 3 users, the last one in list order is the name
                            // left on screen.
                            mTextView_receivePerson_c1.setText(bean.getUserList().get(i).getUserName());
                            break;
                        case 4:
                            Integer uid_ic = bean.getUserList().get(i).getUid();
                            if (uidLogin.equals(uid_ic)) {
                                isFinishPerson = true;
                            }
                            // As with type 3, the last type 4 user in list order is the name that
                            // stays in this view.
                            mTextView_receivePerson_a1.setText(bean.getUserList().get(i).getUserName());
                            break;
                    }
                }
//                角色权限
                if (isInspector) {
                    mImageView_planCheckAdd.setVisibility(View.VISIBLE);
                }
                // The confirm button is shown only when the user holds this role and state is 7.
                // Everyone else sees a text status instead: orange "待确认" at state 7 and green
                // "已确认" otherwise.
                if (isCheckConfirmPerson) {
                    if (state == 7) {
                        mButton_confirm_c.setVisibility(View.VISIBLE);
                        mTextView_state_c.setVisibility(View.GONE);
                    } else {
                        mButton_confirm_c.setVisibility(View.GONE);
                        mTextView_state_c.setVisibility(View.VISIBLE);
                        mTextView_state_c.setText("已确认");
                        mTextView_state_c.setTextColor(getResources().getColor(R.color.text_green));
                    }
                } else {
                    mButton_confirm_c.setVisibility(View.GONE);
                    mTextView_state_c.setVisibility(View.VISIBLE);
                    if (state == 7) {
                        mTextView_state_c.setText("待确认");
                        mTextView_state_c.setTextColor(getResources().getColor(R.color.orange));
                    } else {
                        mTextView_state_c.setText("已确认");
                        mTextView_state_c.setTextColor(getResources().getColor(R.color.text_green));
                    }
                }
                // Same pattern as above, but the trigger state is 5 and it drives the closing
                // confirm button and its status text.
                if (isFinishPerson) {
                    if (state == 5) {
                        mButton_confirm_a.setVisibility(View.VISIBLE);
                        mTextView_state_a.setVisibility(View.GONE);
                    } else {
                        mButton_confirm_a.setVisibility(View.GONE);
                        mTextView_state_a.setVisibility(View.VISIBLE);
                        mTextView_state_a.setText("已确认");
                        mTextView_state_a.setTextColor(getResources().getColor(R.color.text_green));
                    }
                } else {
                    mTextView_state_a.setVisibility(View.VISIBLE);
                    if (state == 5) {
                        mTextView_state_a.setText("待确认");
                        mTextView_state_a.setTextColor(getResources().getColor(R.color.orange));
                    } else {
                        mTextView_state_a.setText("已确认");
                        mTextView_state_a.setTextColor(getResources().getColor(R.color.text_green));
                    }
                }
//                控制方案
                if (bean.getLogList().size() > 0) {
                    mLinearLayout_control.setVisibility(View.VISIBLE);
                    mLinearLayout_breakpoint_a.setVisibility(View.GONE);
                    mFourMInspectBeanList.clear();
                    mFourMPlanCheckAdapter.setNewInstance(null);
                    logTypes.clear();
                    for (int i = 0; i < bean.getLogList().size(); i++) {
                        logTypes.add(bean.getLogList().get(i).getLogType());
                        // Overwritten on every pass, so after the loop logType is the type of the
                        // last entry. onClick tests it against null and against 7 or more.
                        logType = bean.getLogList().get(i).getLogType();
                        String logRemark = bean.getLogList().get(i).getRemark();
                        List<FourMBean.logList.imgList> logImgList = bean.getLogList().get(i).getImgList();
                        String logCreateTime = bean.getLogList().get(i).getCreateTime();
                        String logCreateUserName = bean.getLogList().get(i).getCreateUserName();
                        String logCreateUserBranch = bean.getLogList().get(i).getBranch();
                        // Each log type fills its own section, and a later entry of the same type
                        // overwrites an earlier one. Types with no case here, such as 10, are
                        // still recorded in logTypes.
                        switch (logType) {
                            case 0:
                                mLinearLayout_p.setVisibility(View.VISIBLE);
                                String[] fourMStationType = getResources().getStringArray(R.array.fourMStation);
                                String[] fourMRiskLevel = getResources().getStringArray(R.array.fourMLevel);
                                String stationType, riskLevel;
                                // Combines two array lookups. A station type of 1 and a risk level
                                // of 2 give fourMStation[1] + "-" + fourMLevel[2]. With a null
                                // station type and a risk level present, the text starts with "-".
                                stationType = bean.getStationType() != null ? fourMStationType[bean.getStationType()] : "";
                                riskLevel = bean.getRiskLevel() != null ? "-" + fourMRiskLevel[bean.getRiskLevel()] : "";
                                mTextView_level.setText(stationType + riskLevel);
                                mTextView_point.setText(bean.getChangePoint());
                                List<PlanNodesListBean> changePointVos = bean.getChangePointVos();
                                // A non-empty node list replaces the plain proof text; otherwise
                                // the list is cleared and changeProof is shown.
                                if (changePointVos != null && changePointVos.size() > 0) {
                                    mTextView_plan.setVisibility(View.GONE);
                                    mProofAdapter.setList(changePointVos);
                                } else {
                                    mTextView_plan.setVisibility(View.VISIBLE);
                                    mProofAdapter.setList(null);
                                    mTextView_plan.setText(bean.getChangeProof());
                                }
                                // Every log branch trims its creation time to 16 characters, so
                                // each entry must have a time at least that long.
                                mTextView_createTime_p.setText(logCreateTime.substring(0, 16));
                                mTextView_createPerson_p.setText(String.format("%s / %s", logCreateUserName, logCreateUserBranch));
                                break;
                            // Types 3 and 4 share one section and differ only in the result label
                            // and its colour (OK in green, NOK in red). Whichever of them comes
                            // last in the list is shown.
                            case 3:
                                mLinearLayout_d.setVisibility(View.VISIBLE);
                                mTextView_result_d.setText("OK");
                                mTextView_result_d.setTextColor(getResources().getColor(R.color.text_green));
                                mTextView_createTime_d.setText(logCreateTime.substring(0, 16));
                                mTextView_createPerson_d.setText(String.format("%s / %s", logCreateUserName, logCreateUserBranch));
                                break;
                            case 4:
                                mLinearLayout_d.setVisibility(View.VISIBLE);
                                mTextView_result_d.setText("NOK");
                                mTextView_result_d.setTextColor(getResources().getColor(R.color.text_red));
                                mTextView_createTime_d.setText(logCreateTime.substring(0, 16));
                                mTextView_createPerson_d.setText(String.format("%s / %s", logCreateUserName, logCreateUserBranch));
                                break;
                            case 12:
                                mLinearLayout_c.setVisibility(View.VISIBLE);
                                // The lambda captures logImgList from this iteration, so a preview
                                // opens the image list of the entry that last filled this section.
                                mPhotoFourMCAdapter.setNewInstance(logImgList);
                                mPhotoFourMCAdapter.setOnItemClickListener((adapter, view, position) -> {
                                    Intent intent = new Intent();
                                    intent.putExtra("url", (logImgList.get(position).getUrl()));
                                    intent.setClass(this, PreviewActivity.class);
                                    startActivity(intent);
                                });
                                mTextView_createPerson_c1.setText(logCreateUserName);
                                mTextView_data_c.setText(logRemark);
                                mTextView_createTime_c.setText(logCreateTime.substring(0, 16));
                                mTextView_createPerson_c.setText(String.format("%s / %s", logCreateUserName, logCreateUserBranch));
                                break;
                            // Each type 1 or 2 entry is copied into a FourMPlanCheckBean and
                            // appended. The adapter is given the same list again and the same
                            // listener is registered again on every such entry; the final
                            // registration is the one that stays.
                            case 1:
                            case 2:
                                FourMPlanCheckBean checkBean = new FourMPlanCheckBean();
                                // Marks entries that the logged-in user created, so the row
                                // adapter can tell them apart.
                                if (uidLogin.equals(bean.getLogList().get(i).getCreateUid())) {
                                    checkBean.setCreatePerson(true);
                                }
                                checkBean.setId(bean.getLogList().get(i).getId());
                                checkBean.setLogType(bean.getLogList().get(i).getLogType());
                                checkBean.setRemark(bean.getLogList().get(i).getRemark());
                                checkBean.setCreateTime(bean.getLogList().get(i).getCreateTime());
                                checkBean.setCreateUserName(bean.getLogList().get(i).getCreateUserName());
                                checkBean.setBranch(bean.getLogList().get(i).getBranch());
                                checkBean.setImgList(bean.getLogList().get(i).getImgList());
                                mFourMInspectBeanList.add(checkBean);
                                mFourMPlanCheckAdapter.setNewInstance(mFourMInspectBeanList);
                                mFourMPlanCheckAdapter.addChildClickViewIds(R.id.iv_delete);
                                mFourMPlanCheckAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                    // Deleting needs the page to be writable (operate) and the
                                    // record not to be in state 6, and the user must also confirm
                                    // in a dialog. The id is read from the field list when the
                                    // click happens.
                                    if (operate) {
                                        Integer id = mFourMInspectBeanList.get(position).getId();
                                        if (state != 6) {
                                            new AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认删除？")
                                                    .setNegativeButton("取消", (di, which) -> di.dismiss())
                                                    .setPositiveButton("确定", (di, which) -> pSubmit.passFourMPlanCheckDeleteForSubmit(id)).show();
                                        } else {
                                            Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                break;
                            case 6:
                                mLinearLayout_breakpoint_c.setVisibility(View.VISIBLE);
                                mPhotoFourMBreakpointCAdapter.setNewInstance(logImgList);
                                mPhotoFourMBreakpointCAdapter.setOnItemClickListener((adapter, view, position) -> {
                                    Intent intent = new Intent();
                                    intent.putExtra("url", (logImgList.get(position).getUrl()));
                                    intent.setClass(this, PreviewActivity.class);
                                    startActivity(intent);
                                });
                                // Types 6 and 9 are the breakpoint log types that onClick sends to
                                // FourMBreakpointAddActivity, and each has its own section here.
                                mTextView_breakpoint_c.setText(logRemark);
                                mTextView_createTime_breakpoint_c.setText(logCreateTime.substring(0, 16));
                                mTextView_createPerson_breakpoint_c.setText(String.format("%s / %s", logCreateUserName, logCreateUserBranch));
                                break;
                            case 5:
                                mLinearLayout_result_c.setVisibility(View.VISIBLE);
                                mTextView_createTime_result_c.setText(logCreateTime.substring(0, 16));
                                mTextView_createPerson_result_c.setText(String.format("%s / %s", logCreateUserName, logCreateUserBranch));
                                break;
                            // Types 7, 8 and 13 share one section, and the type picks the label.
                            // Given [7, 13], the later 13 leaves "重新验证" on screen.
                            case 7:
                            case 8:
                            case 13:
                                mLinearLayout_a.setVisibility(View.VISIBLE);
                                if (logType == 7) {
                                    stateClose = "正式化";
                                }
                                if (logType == 8) {
                                    stateClose = "恢复原状";
                                }
                                if (logType == 13) {
                                    stateClose = "重新验证";
                                }
                                mTextView_state_close.setText(stateClose);
                                mPhotoFourMAAdapter.setNewInstance(logImgList);
                                mPhotoFourMAAdapter.setOnItemClickListener((adapter, view, position) -> {
                                    Intent intent = new Intent();
                                    intent.putExtra("url", (logImgList.get(position).getUrl()));
                                    intent.setClass(this, PreviewActivity.class);
                                    startActivity(intent);
                                });
                                mTextView_createPerson_a1.setText(logCreateUserName);
                                // A non-null remark is wrapped in double quotes, so abc is shown
                                // as "abc"; a null remark leaves the previous text.
                                if (logRemark != null) {
                                    mTextView_data_a.setText(String.format("\"%s\"", logRemark));
                                }
                                mTextView_createTime_a.setText(logCreateTime.substring(0, 16));
                                mTextView_createPerson_a.setText(String.format("%s / %s", logCreateUserName, logCreateUserBranch));
                                break;
                            case 9:
                                mLinearLayout_breakpoint_a.setVisibility(View.VISIBLE);
                                mPhotoFourMBreakpointAAdapter.setNewInstance(logImgList);
                                mPhotoFourMBreakpointAAdapter.setOnItemClickListener((adapter, view, position) -> {
                                    Intent intent = new Intent();
                                    intent.putExtra("url", (logImgList.get(position).getUrl()));
                                    intent.setClass(this, PreviewActivity.class);
                                    startActivity(intent);
                                });
                                mTextView_breakpoint_a.setText(logRemark);
                                mTextView_createTime_breakpoint_a.setText(logCreateTime.substring(0, 16));
                                mTextView_createPerson_breakpoint_a.setText(String.format("%s / %s", logCreateUserName, logCreateUserBranch));
                                break;
                            case 11:
                                mLinearLayout_result_a.setVisibility(View.VISIBLE);
                                mTextView_createTime_result_a.setText(logCreateTime.substring(0, 16));
                                mTextView_createPerson_result_a.setText(String.format("%s / %s", logCreateUserName, logCreateUserBranch));
                                break;
                        }
                    }
                } else {
                    // This hides the section only for the moment: when processType is 0,
                    // showProcess(0) at the end of this branch makes it visible again.
                    mLinearLayout_control.setVisibility(View.GONE);
                }
//                按钮权限
                if (operate) {
                    switch (state) {
                        case 0:
                        case 3:
                            mTextView_state.setTextColor(getResources().getColor(R.color.text_red));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_red_12));
                            break;
                        case 1:
                        case 7:
                            mTextView_state.setTextColor(getResources().getColor(R.color.orange));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_yellow_12));
                            break;
                        case 2:
                            mTextView_state.setTextColor(getResources().getColor(R.color.text_green));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_green_12));
                            break;
                        case 4:
                        case 5:
                            mTextView_state.setTextColor(getResources().getColor(R.color.colorSecondary));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_blue_12));
                            break;
                        case 6:
                            mImageView_solveAdd.setVisibility(View.GONE);
                            mImageView_teamAdd.setVisibility(View.GONE);
                            mImageView_otherAdd.setVisibility(View.GONE);
                            mImageView_planCheckAdd.setVisibility(View.GONE);
                            mImageView_breakpoint_c.setVisibility(View.GONE);
                            mImageView_breakpoint_a.setVisibility(View.GONE);
                            mLinearLayout_cancel.setVisibility(View.GONE);
                            mTextView_state.setTextColor(getResources().getColor(R.color.text_green));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_green_12));
                            break;
                    }
                    // The cancel row is offered only to the record's creator, and only while the
                    // state is not 6.
                    if (isCreatePerson && state != 6) {
                        mLinearLayout_cancel.setVisibility(View.VISIBLE);
                    }
                    // The solve, team and other add icons come back for any state other than 6.
                    // The plan-check and breakpoint icons are not shown again here.
                    if (state != 6) {
                        mImageView_solveAdd.setVisibility(View.VISIBLE);
                        mImageView_teamAdd.setVisibility(View.VISIBLE);
                        mImageView_otherAdd.setVisibility(View.VISIBLE);
                    }
                } else {
                    // In read-only mode every action control is hidden, whatever the role flags
                    // say.
                    mImageView_planCheckAdd.setVisibility(View.GONE);
                    mImageView_breakpoint_c.setVisibility(View.GONE);
                    mImageView_breakpoint_a.setVisibility(View.GONE);
                    mButton_confirm_c.setVisibility(View.GONE);
                    mButton_confirm_a.setVisibility(View.GONE);
                }
                // Reapplies the chosen tab after every info load. For tab 1 or 2 this sends a
                // fresh list request as well.
                showProcess(processType);
                break;
            case "commentList":
                // Only the size of the list is used. An empty list leaves the count text as it
                // was.
                List<CommentBean> CommentBeans = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<CommentBean>>() {
                }.getType());
                if (!CommentBeans.isEmpty()) {
                    mTextView_commentNum.setText(String.valueOf(CommentBeans.size()));
                }
                break;
            case "TeamProcessList":
                TeamProcessBean teamProcessBean = new GsonBuilder().create().fromJson(jsonStr, TeamProcessBean.class);
                // An empty user list swaps in the no-data view and clears the rows, and no click
                // listener is registered.
                if (teamProcessBean.getUserList().isEmpty()) {
                    mTeamProcessAdapter.setEmptyView(notDataView_team);
                    mTeamProcessAdapter.setNewInstance(null);
                } else {
                    // Joins users to log entries whose createTime strings are equal. A matched
                    // user takes the log's name, branch and remark and is marked operable when its
                    // uid matches the logged-in user. If several logs match, the last one wins;
                    // users with no match keep their own fields.
                    for (int i = 0; i < teamProcessBean.getUserList().size(); i++) {
                        for (int p = 0; p < teamProcessBean.getLogList().size(); p++) {
                            if (teamProcessBean.getUserList().get(i).getCreateTime().equals(teamProcessBean.getLogList().get(p).getCreateTime())){
                                String userName = teamProcessBean.getLogList().get(p).getCreateUserName();
                                String userPosition = teamProcessBean.getLogList().get(p).getCreateUserBranch();
                                String userRemark = teamProcessBean.getLogList().get(p).getRemark();
                                teamProcessBean.getUserList().get(i).setCreateUserName(userName);
                                teamProcessBean.getUserList().get(i).setCreateUserBranch(userPosition);
                                teamProcessBean.getUserList().get(i).setRemark(userRemark);
                                if (uidLogin.equals(teamProcessBean.getUserList().get(i).getUid())) {
                                    teamProcessBean.getUserList().get(i).setOperate(true);
                                } else {
                                    teamProcessBean.getUserList().get(i).setOperate(false);
                                }
                            }
                        }
                    }
                    mTeamProcessAdapter.setNewInstance(teamProcessBean.getUserList());
//                    同意/拒绝
                    mTeamProcessAdapter.addChildClickViewIds(R.id.btn_refuse, R.id.btn_agree);
                    mTeamProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        if (operate) {
                            // Reads from the bean captured for this load, which is the same list
                            // the adapter shows, so positions line up.
                            Integer teamId = teamProcessBean.getUserList().get(position).getId();
                            Integer userType = teamProcessBean.getUserList().get(position).getType();
                            if (state != 6) {
                                switch (view.getId()) {
                                    case R.id.btn_refuse:
                                        new AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认拒绝？")
                                                .setNegativeButton("取消", (di, which) -> di.dismiss())
                                                .setPositiveButton("确定", (di, which) -> pSubmit.passTeamOperateForSubmit(teamId,
                                                        fourMId, RelevanceKey.RELEVANCE_FOUR_M, userType, 2)).show();
                                        break;
                                    case R.id.btn_agree:
                                        new AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认同意？")
                                                .setNegativeButton("取消", (di, which) -> di.dismiss())
                                                .setPositiveButton("确定", (di, which) -> pSubmit.passTeamOperateForSubmit(teamId,
                                                        fourMId, RelevanceKey.RELEVANCE_FOUR_M, userType, 1)).show();
                                        break;
                                }
                            } else {
                                Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            case "OtherProcessList":
                List<OtherProcessBean> otherProcessBeans = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<OtherProcessBean>>() {
                }.getType());
                // As with the team list, an empty result shows the no-data view. Unlike the team
                // list, the click listener below is registered in both cases.
                if (otherProcessBeans.isEmpty()) {
                    mOtherProcessAdapter.setEmptyView(notDataView_other);
                    mOtherProcessAdapter.setNewInstance(null);
                } else {
                    // Flags are only set to true: operate when the logged-in user is the assigned
                    // uid, and createPerson when that user created the item.
                    for (int i = 0; i < otherProcessBeans.size(); i++) {
                        if (uidLogin.equals(otherProcessBeans.get(i).getUid())) {
                            otherProcessBeans.get(i).setOperate(true);
                        }
                        if (uidLogin.equals(otherProcessBeans.get(i).getCreateUid())) {
                            otherProcessBeans.get(i).setCreatePerson(true);
                        }
                    }
                    mOtherProcessAdapter.setNewInstance(otherProcessBeans);
                }
//                删除/接收/拒绝/关注
                mOtherProcessAdapter.addChildClickViewIds(R.id.btn_confirm, R.id.btn_refuse, R.id.btn_agree, R.id.iv_delete);
                mOtherProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (operate) {
                        // status is unboxed by the switch below, so a delete tap on an item whose
                        // status is null would throw.
                        Integer processId = otherProcessBeans.get(position).getId();
                        Integer status = otherProcessBeans.get(position).getStatus();
                        if (state != 6) {
                            switch (view.getId()) {
                                // Action codes sent to the presenter: 1 for agree, 2 for refuse
                                // and 3 for follow (关注).
                                case R.id.btn_agree:
                                    new AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认同意？")
                                            .setNegativeButton("取消", (di, which) -> di.dismiss())
                                            .setPositiveButton("确定", (di, which) -> pSubmit.passProcessOperateForSubmit(processId, 1)).show();
                                    break;
                                case R.id.btn_refuse:
                                    new AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认拒绝？")
                                            .setNegativeButton("取消", (di, which) -> di.dismiss())
                                            .setPositiveButton("确定", (di, which) -> pSubmit.passProcessOperateForSubmit(processId, 2)).show();
                                    break;
                                case R.id.btn_confirm:
                                    new AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认关注？")
                                            .setNegativeButton("取消", (di, which) -> di.dismiss())
                                            .setPositiveButton("确定", (di, which) -> pSubmit.passProcessOperateForSubmit(processId, 3)).show();
                                    break;
                                case R.id.iv_delete:
                                    // Deleting is offered only for status 0; status 1 shows a
                                    // toast, and any other status does nothing.
                                    switch (status) {
                                        case 1:
                                            Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show();
                                            break;
                                        case 0:
                                            new AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认删除？")
                                                    .setNegativeButton("取消", (di, which) -> di.dismiss())
                                                    .setPositiveButton("确定", (di, which) -> pSubmit.passProcessDeleteForSubmit(processId)).show();
                                            break;
                                    }
                                    break;
                            }
                        } else {
                            Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        switch (type) {
            case "update":
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                onRequest("info");
                break;
            case "updateUser":
            // These results change the record itself, so only the main info is fetched again. That
            // fetch redraws the roles, buttons and log sections.
            case "receiveResponse":
            case "closePrincipalVerify":
            case "normalizationPrincipalVerify":
                onRequest("info");
                break;
            case "done":
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                // Before closing, an EventBusBean with code 1027 and payload "finish" is posted so
                // that subscribers elsewhere can react.
                EventBusUtil.sendEvent(new EventBusBean<>(1027, "finish"));
                finish();
                break;
            case "delete":
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            // Plan-check rows come from the info log list, so reloading info is how the deleted
            // row disappears.
            case "fourMPlanCheckDelete":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                onRequest("info");
                break;
            case "processDelete":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                // The other list is fetched again only when its tab is the current one; in any
                // other tab nothing is reloaded.
                if (processType == 2) {
                    onRequest("OtherProcessList");
                }
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // The up and down arrows collapse and expand the header block; only one of them is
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
            case R.id.iv_solveAdd:
                // The four solve options are checked against logTypes. Choosing any of them sets
                // processType to 0, so after returning the control section is the tab shown.
                String[] solveFourM = getResources().getStringArray(R.array.solveFourMTypeAdd);
                AlertDialog.Builder builder_solve = new AlertDialog.Builder(this);
                builder_solve.setItems(solveFourM, (dialog, which) -> {
                    processType = 0;
                    switch (which) {
                        case 0:
                            // Option 0 opens plan editing unless a verification result (log type 3
                            // or 4) already exists.
                            if (logType != null && (logTypes.contains(3) || logTypes.contains(4))) {
                                Toast.makeText(this, "已验证结论，无法修改", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent_solve = new Intent();
                                intent_solve.putExtra("fourMId", fourMId);
                                intent_solve.putExtra("elementId", elementId);
                                intent_solve.putExtra("elementName", elementName);
                                intent_solve.setClass(this, FourMPlanAddActivity.class);
                                startActivity(intent_solve);
                            }
                            break;
                        case 1:
                            // Option 1 needs at least one log entry to have been seen, and it is
                            // blocked once log type 5 is present.
                            if (logType == null) {
                                Toast.makeText(this, "请先新增控制方案", Toast.LENGTH_SHORT).show();
                            } else if (logTypes.contains(5)) {
                                Toast.makeText(this, "已确认检查结果，无法修改", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent_solve = new Intent();
                                intent_solve.putExtra("fourMId", fourMId);
                                intent_solve.setClass(this, FourMPlanCheckResultActivity.class);
                                startActivity(intent_solve);
                            }
                            break;
                        case 2:
                            // Option 2 needs a type 3 or 4 entry, and it is blocked if any of
                            // types 7, 8 or 9 or type 5 is present. For example, [0, 3] opens the
                            // screen, while [0, 3, 5] shows the "已确认检查结果" toast.
                            if (logType != null && (logTypes.contains(3) || logTypes.contains(4))) {
                                if (logTypes.contains(7) || logTypes.contains(8) || logTypes.contains(9)) {
                                    Toast.makeText(this, "管控结束，无法修改", Toast.LENGTH_SHORT).show();
                                } else if (logTypes.contains(5)) {
                                    Toast.makeText(this, "已确认检查结果，无法修改", Toast.LENGTH_SHORT).show();
                                } else {
                                    Intent intent_solve = new Intent();
                                    intent_solve.putExtra("fourMId", fourMId);
                                    intent_solve.setClass(this, FourMPlanCheckConfirmActivity.class);
                                    startActivity(intent_solve);
                                }
                            } else {
                                Toast.makeText(this, "请先新增验证结论", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case 3:
                            // Option 3 gets into its inner check when type 5 is present or the
                            // last type is 7 or more, but it still requires 5 before opening. [0,
                            // 3, 9] gives "请先确认检查结果", while [0, 3] gives "请先新增检查确认".
                            if (logType != null && (logTypes.contains(5) || (logType >= 7))) {
                                if (!logTypes.contains(5)) {
                                    Toast.makeText(this, "请先确认检查结果", Toast.LENGTH_SHORT).show();
                                } else {
                                    Intent intent_solve = new Intent();
                                    intent_solve.putExtra("fourMId", fourMId);
                                    intent_solve.setClass(this, FourMPlanFinishActivity.class);
                                    startActivity(intent_solve);
                                }
                            } else {
                                Toast.makeText(this, "请先新增检查确认", Toast.LENGTH_SHORT).show();
                            }
                            break;
                    }
                });
                builder_solve.show();
                break;
            case R.id.iv_teamAdd:
                intent = new Intent();
                // teamType 0 together with the record id and the 4M relevance key tells the team
                // screen which record the members are attached to.
                intent.putExtra("teamType", 0);
                intent.putExtra("relevanceId", fourMId);
                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_FOUR_M);
                intent.setClass(this, TeamAddActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_otherAdd:
                String[] other = getResources().getStringArray(R.array.other);
                AlertDialog.Builder builder_other = new AlertDialog.Builder(this);
                builder_other.setItems(other, (dialog, which) -> {
                    // Setting processType to 2 means the reload after returning (onRestart, then
                    // info, then showProcess) opens the other tab and fetches its list.
                    processType = 2;
                    Intent intent_other = new Intent();
                    // which is raised for the id and lowered again for the name, so picking the
                    // third entry (which = 2) sends otherTypeId 3 and otherTypeName other[2].
                    intent_other.putExtra("otherTypeId", ++which);
                    intent_other.putExtra("otherTypeName", other[--which]);
                    intent_other.putExtra("relevanceId", fourMId);
                    intent_other.putExtra("relevanceType", RelevanceKey.RELEVANCE_FOUR_M);
                    intent_other.setClass(this, OtherAddActivity.class);
                    startActivity(intent_other);
                });
                builder_other.show();
                break;
            case R.id.iv_planCheckAdd:
                intent = new Intent();
                intent.putExtra("fourMId", fourMId);
                intent.setClass(this, FourMPlanCheckAddActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_solve:
                // Each tab click highlights its label, collapses the header block and shows only
                // its own area. The team and other tabs also fetch their list at once.
                processType = 0;
                mTextView_solve.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_team.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_other.setTextColor(getResources().getColor(R.color.text_secondary));
                mLinearLayout_hide.setVisibility(View.GONE);
                mImageView_up.setVisibility(View.GONE);
                mImageView_down.setVisibility(View.VISIBLE);
                mLinearLayout_control.setVisibility(View.VISIBLE);
                mRecyclerView_team.setVisibility(View.GONE);
                mRecyclerView_other.setVisibility(View.GONE);
                break;
            case R.id.tv_team:
                processType = 1;
                mTextView_solve.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_team.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_other.setTextColor(getResources().getColor(R.color.text_secondary));
                mLinearLayout_hide.setVisibility(View.GONE);
                mImageView_up.setVisibility(View.GONE);
                mImageView_down.setVisibility(View.VISIBLE);
                mLinearLayout_control.setVisibility(View.GONE);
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
                mLinearLayout_control.setVisibility(View.GONE);
                mRecyclerView_team.setVisibility(View.GONE);
                mRecyclerView_other.setVisibility(View.VISIBLE);
                onRequest("OtherProcessList");
                break;
            case R.id.iv_breakpoint_c:
                intent = new Intent();
                intent.putExtra("fourMId", fourMId);
                // The breakpoint screen is told which log type to write: 6 here and 9 for the
                // other icon. vDataForResult shows these as the two breakpoint sections.
                intent.putExtra("logType", 6);
                intent.setClass(this, FourMBreakpointAddActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_breakpoint_a:
                intent = new Intent();
                intent.putExtra("fourMId", fourMId);
                intent.putExtra("logType", 9);
                intent.setClass(this, FourMBreakpointAddActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_confirm_c:
                AlertDialog.Builder builder_result = new AlertDialog.Builder(this);
                builder_result.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认验证结论？")
                        .setPositiveButton(R.string.confirm, (dialog, which) -> pSubmit.passFourMPlanCheckConfirmResultForSubmit(fourMId))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder_result.create();
                builder_result.show();
                break;
            case R.id.btn_confirm_a:
                AlertDialog.Builder builder_close_result = new AlertDialog.Builder(this);
                builder_close_result.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认验证关闭？")
                        .setPositiveButton(R.string.confirm, (dialog, which) -> pSubmit.passFourMPlanFinishConfirmForSubmit(fourMId))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder_close_result.create();
                builder_close_result.show();
                break;
            case R.id.ll_cancel:
                AlertDialog.Builder builder_cancel = new AlertDialog.Builder(this);
                // The cancel request is sent only after this confirmation; its "delete" result
                // closes the page.
                builder_cancel.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认取消，取消后系统将不记录任何数据")
                        .setPositiveButton(R.string.confirm, (dialog, which) -> pSubmit.passFourMCancelForSubmit(fourMId))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder_cancel.create();
                builder_cancel.show();
                break;
            case R.id.ll_telephone:
                intent = new Intent();
                // The person screen is opened with no extras.
                intent.setClass(this, PersonActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_comment:
                intent = new Intent();
                intent.putExtra("relevanceId", fourMId);
                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_FOUR_M);
                intent.setClass(this, CommentActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows one of three areas by type. Types 1 and 2 also request their list, and any value
     * outside 0 to 2 changes nothing.
     */
    private void showProcess(Integer type) {
        if (type == 0) {
            mLinearLayout_control.setVisibility(View.VISIBLE);
            mRecyclerView_team.setVisibility(View.GONE);
            mRecyclerView_other.setVisibility(View.GONE);
        } else if (type == 1) {
            mLinearLayout_control.setVisibility(View.GONE);
            mRecyclerView_team.setVisibility(View.VISIBLE);
            mRecyclerView_other.setVisibility(View.GONE);
            onRequest("TeamProcessList");
        } else if (type == 2) {
            mLinearLayout_control.setVisibility(View.GONE);
            mRecyclerView_team.setVisibility(View.GONE);
            mRecyclerView_other.setVisibility(View.VISIBLE);
            onRequest("OtherProcessList");
        }
    }

    @Override
    public void showErrorToast(String errorMsg, String type) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        if ("TeamProcessList".equals(type)) {
            mTeamProcessAdapter.setEmptyView(errorView_team);
        } else if ("OtherProcessList".equals(type)) {
            mOtherProcessAdapter.setEmptyView(errorView_other);
        }
    }

    @Override
    public void showProgress(String msg) {
        // The message comes from the presenter; the dialog stays up until hideProgress dismisses
        // it.
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_four_m, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent;
        // The intent is built before the switch, so it is also created for the home item, which
        // never uses it.
        intent = new Intent();
        intent.putExtra("relevanceId", fourMId);
        intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_FOUR_M);
        switch (id) {
            case R.id.toolbar_fourM:
                intent.setClass(this, FourMAddActivity.class);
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
            case R.id.toolbar_unqualified:
                intent.setClass(this, UnqualifiedAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_toolMold:
                intent.setClass(this, ToolMoldAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fault:
                intent.setClass(this, FaultAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_qualityWall:
                intent.setClass(this, QualityWallAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_inspect:
                intent.setClass(this, InspectAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_waste:
                intent.setClass(this, WasteAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_suggest:
                intent.setClass(this, SuggestAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_prevent:
                intent.setClass(this, PreventAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_safety:
                intent.setClass(this, SafetyAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fiveS:
                intent.setClass(this, FiveSAddActivity.class);
                startActivity(intent);
                break;
            case android.R.id.home:
                finish();
                break;
        }
        // The result of the superclass call is returned for every item, including those handled
        // above.
        return super.onOptionsItemSelected(item);
    }
}
