/*
 * Shows a single quality issue, loaded by the id passed in the launching intent, and lets the
 * signed-in user act on it and on its three process lists: measures, team consultations and other
 * items. onCreate reads the id, the login uid and the operate flag, then asks GetDataPresenter for
 * the issue info and the comment list. Each reply reaches vDataForResult under a string key. The
 * "info" branch fills the header, works out the user's roles and the allowed actions, and then
 * requests whichever process list processType selects. Row buttons, header buttons and the time
 * picker send actions through SubmitPresenter, and vSubmitForResult either reloads info, reloads
 * the current list or closes the page. The fields state, processType, isSummary, causeCode and the
 * time strings are written by data callbacks and read later by click handlers, so those handlers
 * depend on at least one info load having finished.
 */
package com.solteno.view.mainPage.workPage.inspectPage;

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
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvOtherProcessAdapter;
import com.solteno.adapter.RvPhotoInspectAdapter;
import com.solteno.adapter.RvSolveProcessAdapter;
import com.solteno.adapter.RvTeamProcessAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CommentBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.InspectBean;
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
import com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedAddPage.UnqualifiedAddActivity;
import com.solteno.view.mainPage.workPage.wastePage.wasteAddPage.WasteAddActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 质量问题详情页面
 */
public class InspectDataActivity extends BaseActivity
        implements View.OnClickListener, IBaseSubmitView, IBaseDataView {
    /**
     * Modal progress dialog that the presenters drive through showProgress and hideProgress; this
     * class never shows it directly.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Data presenter bound to this activity as its IBaseDataView, so every load it starts comes
     * back through vDataForResult or showErrorToast with the same key string that onRequest used.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * Submit presenter bound to this activity as its IBaseSubmitView; results come back through
     * vSubmitForResult and failures through showErrorToast.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    /**
     * ll_hide is the collapsible detail block toggled by the up/down arrows and by tab switches.
     * ll_cancel and ll_close start hidden and are only made visible by the info load, when operate
     * is true and state is 0.
     */
    private LinearLayout mLinearLayout_finishTime, mLinearLayout_expectTime, mLinearLayout_delayTime,
            mLinearLayout_hide, mLinearLayout_product, mLinearLayout_projectNo, mLinearLayout_cancel,
            mLinearLayout_close, mLinearLayout_telephone, mLinearLayout_comment, mLinearLayout_relevance;
    /**
     * Header text views, all written from the info reply. tv_solve, tv_team and tv_other also act
     * as the three process tabs, and onClick recolours them to mark the selected tab.
     */
    private TextView mTextView_no, mTextView_describeType, mTextView_state, mTextView_receivePerson, mTextView_createPerson,
            mTextView_createTime, mTextView_device, mTextView_station, mTextView_describe,
            mTextView_describeWhy, mTextView_product, mTextView_projectNo, mTextView_way, mTextView_num, mTextView_finishTime,
            mTextView_expectTime, mTextView_delayTime, mTextView_commentNum,
            mTextView_solve, mTextView_team, mTextView_other;
    /**
     * The three add icons and the expected-time edit icon are only made visible by the info load,
     * and only when operate is true and state is 0.
     */
    private ImageView mImageView_expectTime, mImageView_up, mImageView_down, mImageView_solveAdd, mImageView_teamAdd, mImageView_otherAdd;
    /**
     * Divider that the info load makes visible together with the station text, only when a station
     * name is present.
     */
    private View line1;
    /**
     * Of the solve, team and other lists, exactly one is visible at a time. processType picks it,
     * both in the info callback and in the tab clicks.
     */
    private RecyclerView mRecyclerView_photoDescribe, mRecyclerView_solve, mRecyclerView_team, mRecyclerView_other;
    /*适配器*/
    private RvPhotoInspectAdapter mPhotoDescribeAdapter;
    /**
     * Measure rows of types 0 to 5, grouped under type titles by the second pass in the
     * SolveProcessList branch.
     */
    private RvSolveProcessAdapter mSolveProcessAdapter;
    private RvTeamProcessAdapter mTeamProcessAdapter;
    /**
     * Rows are flagged with operate and createPerson for the login user before they are handed to
     * this adapter.
     */
    private RvOtherProcessAdapter mOtherProcessAdapter;
    /**
     * Each list has its own loading, no-data and error placeholders. Loading is set before every
     * request, no-data on an empty reply and error on failure, and tapping an error view sends the
     * request again.
     */
    private View loadingView_solve, notDataView_solve, errorView_solve, loadingView_team, notDataView_team, errorView_team,
            loadingView_other, notDataView_other, errorView_other;


    /*全局变量*/
    private Integer inspectId, state, uidLogin, processType = 0;
    /**
     * isSummary is true when the latest measure list holds a type 4 row, and it blocks adding a
     * second summary. operate comes from a stored preference; when it is false the page is
     * view-only and every row action shows a history toast instead.
     */
    private boolean isCreatePerson, isReceivePerson, isSummary, operate;
    /**
     * Server time strings that the info load cuts by length: substring(0, 16) keeps the date and
     * minutes, and substring(0, 10) keeps only the date. Any string shown this way must be at
     * least that long.
     */
    private String createTime, defaultTime, expectTime, delayTime, finishTime;
    /**
     * Cause type taken from the last info reply and copied onto the type 4 summary row, so that
     * row can show it under its title.
     */
    private String causeCode;
    /**
     * Recreated on every expectTime() call. It is kept in a field because the custom layout's
     * buttons call returnData and dismiss on it.
     */
    private TimePickerView pvTime;
    //当前用户是否为所点措施的责任人
    private boolean isSolveReceivePerson;

    /**
     * Views and listeners are set up before initBaseView and initAdapter, which need the recyclers
     * and their parents. Adapters exist before any reply arrives, because the data callbacks write
     * into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_data);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("质量问题详情");
        setSupportActionBar(toolbar);

        /*获取控件*/
        mLinearLayout_finishTime = findViewById(R.id.ll_finishTime);
        mLinearLayout_expectTime = findViewById(R.id.ll_expectTime);
        mLinearLayout_delayTime = findViewById(R.id.ll_delayTime);
        mLinearLayout_hide = findViewById(R.id.ll_hide);
        mLinearLayout_product = findViewById(R.id.ll_product);
        mLinearLayout_projectNo = findViewById(R.id.ll_projectNo);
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
        mTextView_no = findViewById(R.id.tv_no);
        mTextView_describeType = findViewById(R.id.tv_describeType);
        mTextView_state = findViewById(R.id.tv_state);
        mTextView_receivePerson = findViewById(R.id.tv_receivePerson);
        mTextView_createPerson = findViewById(R.id.tv_createPerson);
        mTextView_createTime = findViewById(R.id.tv_createTime);
        mTextView_device = findViewById(R.id.tv_device);
        mTextView_station = findViewById(R.id.tv_station);
        mTextView_describe = findViewById(R.id.tv_describe);
        mTextView_describeWhy = findViewById(R.id.tv_describeWhy);
        mTextView_product = findViewById(R.id.tv_product);
        mTextView_projectNo = findViewById(R.id.tv_projectNo);
        mTextView_way = findViewById(R.id.tv_way);
        mTextView_num = findViewById(R.id.tv_num);
        mTextView_finishTime = findViewById(R.id.tv_finishTime);
        mTextView_expectTime = findViewById(R.id.tv_expectTime);
        mTextView_delayTime = findViewById(R.id.tv_delayTime);
        mTextView_commentNum = findViewById(R.id.tv_commentNum);
        mTextView_solve = findViewById(R.id.tv_solve);
        mTextView_team = findViewById(R.id.tv_team);
        mTextView_other = findViewById(R.id.tv_other);
        /*设置点击事件*/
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

        /*滑动嵌套*/
        mRecyclerView_photoDescribe.setNestedScrollingEnabled(false);
        mRecyclerView_solve.setNestedScrollingEnabled(false);
        mRecyclerView_team.setNestedScrollingEnabled(false);
        mRecyclerView_other.setNestedScrollingEnabled(false);

        // Made non-cancelable on the next line, so the dialog stays up until a presenter calls
        // hideProgress.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        //传入质量问题id
        inspectId = getIntent().getIntExtra("inspectId", 0);
        //获取当前登录人uid
        uidLogin = SpUtil.getSP("uid", 0);
        //获取历史或操作权限判断
        operate = (boolean) SpUtil.getSP("tipWorkOperate", false);
        //初始化控件
        initBaseView();
        //初始化适配器
        initAdapter();
        //请求基本信息、评论
        onRequest("info");
        // The comment request is independent of info and its reply only sets the counter. No
        // process list is requested here; the info callback requests it once state and roles are
        // known.
        onRequest("commentList");
        //关联信息
        new RelevanceUtil(this, inspectId, RelevanceKey.RELEVANCE_INSPECT, mLinearLayout_relevance);
    }

    /**
     * 初始化控件
     */
    private void initBaseView() {
        // Inflated against the recycler's parent with attachToRoot false, so the view gets
        // matching layout params but is not added there. The adapter attaches it later as an empty
        // view, and each list has its own copies because one view cannot have two parents.
        loadingView_solve = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_solve.getParent(), false);
        notDataView_solve = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_solve.getParent(), false);
        errorView_solve = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_solve.getParent(), false);
        //错误界面添加点击事件
        errorView_solve.setOnClickListener(view -> {
            //重新请求网络
            onRequest("SolveProcessList");
        });
        // Same three placeholders for the team list; its error view retries only the team request.
        loadingView_team = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_team.getParent(), false);
        notDataView_team = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_team.getParent(), false);
        errorView_team = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_team.getParent(), false);
        //错误界面添加点击事件
        errorView_team.setOnClickListener(view -> {
            //重新请求网络
            onRequest("TeamProcessList");
        });
        // Same three placeholders for the other list; its error view retries only the other
        // request.
        loadingView_other = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_other.getParent(), false);
        notDataView_other = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_other.getParent(), false);
        errorView_other = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_other.getParent(), false);
        //错误界面添加点击事件
        errorView_other.setOnClickListener(view -> {
            //重新请求网络
            onRequest("OtherProcessList");
        });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        //描述照片、照片视频网格展示
        GridLayoutManager layoutManager01 = new GridLayoutManager(this, 4);
        // Photo and video thumbnails are laid out four per row, starting from an empty list that
        // the info load replaces.
        mRecyclerView_photoDescribe.setLayoutManager(layoutManager01);
        mPhotoDescribeAdapter = new RvPhotoInspectAdapter(R.layout.item_rv_photo_url, new ArrayList<>());
        mRecyclerView_photoDescribe.setAdapter(mPhotoDescribeAdapter);
        //临时措施、永久措施线性布局
        LinearLayoutManager layoutManager02 = new LinearLayoutManager(this);
        // The three process recyclers each get their own LinearLayoutManager, because a layout
        // manager cannot be shared between RecyclerViews.
        mRecyclerView_solve.setLayoutManager(layoutManager02);
        mSolveProcessAdapter = new RvSolveProcessAdapter(R.layout.item_rv_solve_process, new ArrayList<>());
        mRecyclerView_solve.setAdapter(mSolveProcessAdapter);
        //组队、多方会诊线性布局
        LinearLayoutManager layoutManager03 = new LinearLayoutManager(this);
        mRecyclerView_team.setLayoutManager(layoutManager03);
        mTeamProcessAdapter = new RvTeamProcessAdapter(R.layout.item_rv_team_process, new ArrayList<>());
        mRecyclerView_team.setAdapter(mTeamProcessAdapter);
        //其它线性布局
        LinearLayoutManager layoutManager04 = new LinearLayoutManager(this);
        mRecyclerView_other.setLayoutManager(layoutManager04);
        mOtherProcessAdapter = new RvOtherProcessAdapter(R.layout.item_rv_other_process, new ArrayList<>());
        mRecyclerView_other.setAdapter(mOtherProcessAdapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //请求信息和评论
        onRequest("info");
        // Runs each time the page comes back from an add, result or comment screen. The info reply
        // also re-requests the list selected by processType, and the add dialogs set processType
        // before leaving, so the list just added to is the one refreshed.
        onRequest("commentList");
    }

    /*请求网络数据*/
    private void onRequest(String str) {
        // Maps a key to one presenter call. Only the three process-list keys put a loading view in
        // place first; "info" and "commentList" change nothing until their reply arrives. Unknown
        // keys do nothing.
        switch (str) {
            case "info":
                /*请求基本信息*/
                pGetData.passInspectForData(inspectId);
                break;
            case "SolveProcessList":
                /*请求临时措施、永久措施列表*/
                mSolveProcessAdapter.setEmptyView(loadingView_solve);
                pGetData.passSolveProcessForList(inspectId, RelevanceKey.RELEVANCE_INSPECT);
                break;
            case "TeamProcessList":
                /*请求组队、多方会诊*/
                mTeamProcessAdapter.setEmptyView(loadingView_team);
                pGetData.passTeamProcessForList(inspectId, RelevanceKey.RELEVANCE_INSPECT);
                break;
            case "OtherProcessList":
                /*请求其它*/
                mOtherProcessAdapter.setEmptyView(loadingView_other);
                pGetData.passOtherProcessForList(inspectId, RelevanceKey.RELEVANCE_INSPECT);
                break;
            case "commentList":
                /*请求评论列表*/
                pGetData.passCommentForList(inspectId, RelevanceKey.RELEVANCE_INSPECT);
                break;
        }
    }

    /*data请求回调*/
    @Override
    public void vDataForResult(String json, String str) {
        // Switches on the key the request was made with. JSON parsing happens inside each branch,
        // so every branch depends on the reply matching the bean type it uses.
        switch (str) {
            case "info": {
                /*质量问题信息*/
                InspectBean mBean = new GsonBuilder().create().fromJson(json, InspectBean.class);
                state = mBean.getStatus();
                Integer createUid = mBean.getCreateUid();
                String createUserName = mBean.getCreateUserName();
                String createUserBranch = mBean.getCreateUserBranch();
                Integer recipientUid = mBean.getRecipientUid();
                String recipientUserName = mBean.getRecipientUserName();
                String recipientUserBranch = mBean.getRecipientUserBranch();
                //如果没有编辑预设时限，则显示默认时限
                createTime = mBean.getCreateTime();
                expectTime = mBean.getInitialDeadline();
                defaultTime = mBean.getDefaultDeadline();
                delayTime = mBean.getDeadline();
                finishTime = mBean.getEndTime();
                String productLineName = mBean.getRelevanceName();
                String stationName = mBean.getStationName();
                String productName = mBean.getProductName();
                String projectCode = mBean.getProjectCode();
                String inspectRemark = mBean.getRemark();
                String why = mBean.getWhy();
                String how = mBean.getHow();
                // String.valueOf on the boxed amount gives the number as text; the amount is shown
                // as it is, without formatting.
                String num = String.valueOf(mBean.getAmount());
                causeCode = mBean.getCauseType();
                String[] states = getResources().getStringArray(R.array.state);
                String[] inspectType = getResources().getStringArray(R.array.inspectType);

                // Zero-pads the id to eight digits after the prefix. For example, id 42 gives
                // "QC00000042" and id 123456 gives "QC00123456".
                mTextView_no.setText(String.format("QC%08d", mBean.getId()));
                // The fault type arrives as a numeric string and is used as an index into the
                // inspectType array, so "2" shows the third entry. It must parse to an index
                // inside that array.
                mTextView_describeType.setText(inspectType[Integer.parseInt(mBean.getFaultType())]);
                // state indexes the states string array directly, so every status the server sends
                // must have an entry there.
                mTextView_state.setText(states[state]);
                mTextView_receivePerson.setText(String.format("%s / %s", recipientUserName, recipientUserBranch));
                mTextView_createPerson.setText(String.format("%s / %s", createUserName, createUserBranch));
                mTextView_createTime.setText(createTime.substring(0, 16));
                mTextView_device.setText(productLineName);
                // Optional fields (station, product, project code, finish time) are only ever
                // switched to VISIBLE here. Their rows start hidden in the layout and stay hidden
                // when the value is null.
                if (stationName != null) {
                    line1.setVisibility(View.VISIBLE);
                    mTextView_station.setVisibility(View.VISIBLE);
                    mTextView_station.setText(stationName);
                }
                if (productName != null) {
                    mLinearLayout_product.setVisibility(View.VISIBLE);
                    mTextView_product.setText(productName);
                }
                if (projectCode != null) {
                    mLinearLayout_projectNo.setVisibility(View.VISIBLE);
                    mTextView_projectNo.setText(projectCode);
                }
                mTextView_describe.setText(inspectRemark);
                // why and how are only written when non-null, so a null leaves whatever text the
                // view already had.
                if (why != null)
                    mTextView_describeWhy.setText(why);
                if (how != null)
                    mTextView_way.setText(how);
                mTextView_num.setText(num);
                // The finish-time row appears only once an end time exists, shown with date and
                // minutes.
                if (finishTime != null) {
                    mLinearLayout_finishTime.setVisibility(View.VISIBLE);
                    mTextView_finishTime.setText(finishTime.substring(0, 16));
                }
                // Shows the initial deadline's date when one is set and otherwise the default
                // deadline's date, so defaultTime must be present whenever no initial deadline is.
                if (expectTime != null)
                    mTextView_expectTime.setText(expectTime.substring(0, 10));
                else
                    mTextView_expectTime.setText(defaultTime.substring(0, 10));
                // The delayed-deadline row appears only when a deadline exists and differs from
                // the initial one. With equal strings it stays hidden. With no initial deadline,
                // equals(null) is false, so any deadline is shown.
                if (delayTime != null && !delayTime.equals(expectTime)) {
                    mLinearLayout_delayTime.setVisibility(View.VISIBLE);
                    mTextView_delayTime.setText(delayTime.substring(0, 10));
                }
                // Both role flags are set again from every info load.
                isCreatePerson = uidLogin.equals(createUid);
                // Integer.equals compares values, so a null uid in the reply just gives false
                // instead of throwing.
                isReceivePerson = uidLogin.equals(recipientUid);
                // Only this block attaches or removes the expected-time row's click listener: for
                // the receiver in state 0 it attaches, and in any other state it removes. The icon
                // made visible further down for state 0 does not by itself make the row tappable.
                if (isReceivePerson && operate) {/*响应人修改预设时限*/
                    if (state == 0) {
                        mImageView_expectTime.setVisibility(View.VISIBLE);
                        mLinearLayout_expectTime.setOnClickListener(this);
                    } else {
                        mImageView_expectTime.setVisibility(View.GONE);
                        mLinearLayout_expectTime.setOnClickListener(null);
                    }
                }
                /*描述照片视频*/
                mPhotoDescribeAdapter.setNewInstance(mBean.getImgList());
                mPhotoDescribeAdapter.setOnItemClickListener(((adapter, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("url", mBean.getImgList().get(position).getUrl());
                    intent.setClass(this, PreviewActivity.class);
                    startActivity(intent);
                }));

                /*判断操作权限并设置相关view*/
                if (operate) {
                    switch (state) {
                        case 0:
                            // The creator gets both cancel and close, and the receiver gets close
                            // only. A user who is both ends up with both, because the two checks
                            // are independent.
                            if (isCreatePerson) {
                                /*创建人可以关闭、取消*/
                                mLinearLayout_cancel.setVisibility(View.VISIBLE);
                                mLinearLayout_close.setVisibility(View.VISIBLE);
                            }
                            if (isReceivePerson) {
                                /*响应人可以关闭*/
                                mLinearLayout_close.setVisibility(View.VISIBLE);
                            }
                            // In state 0 every user with operate sees the edit icon and the three
                            // add icons, whatever their role on this issue.
                            mImageView_expectTime.setVisibility(View.VISIBLE);
                            /*添加新增措施*/
                            mImageView_solveAdd.setVisibility(View.VISIBLE);
                            mImageView_teamAdd.setVisibility(View.VISIBLE);
                            mImageView_otherAdd.setVisibility(View.VISIBLE);
                            // getColor(int) and getDrawable(int) on Resources are the older
                            // overloads that take no theme; they still resolve the values by
                            // resource id.
                            mTextView_state.setTextColor(getResources().getColor(R.color.colorSecondary));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_blue_12));
                            break;
                        case 1:
                            mTextView_state.setTextColor(getResources().getColor(R.color.text_green));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_green_12));
                            break;
                    }
                }
                // Every info reply ends by re-requesting the current tab's list. So onRestart,
                // "update", "updateUser" and "receiveResponse" all refresh that list as well.
                switch (processType) {
                    case 0:
                        mRecyclerView_solve.setVisibility(View.VISIBLE);
                        mRecyclerView_team.setVisibility(View.GONE);
                        mRecyclerView_other.setVisibility(View.GONE);
                        //请求临时措施、永久措施列表
                        onRequest("SolveProcessList");
                        break;
                    case 1:
                        mRecyclerView_solve.setVisibility(View.GONE);
                        mRecyclerView_team.setVisibility(View.VISIBLE);
                        mRecyclerView_other.setVisibility(View.GONE);
                        //请求组队、多方会诊
                        onRequest("TeamProcessList");
                        break;
                    case 2:
                        mRecyclerView_solve.setVisibility(View.GONE);
                        mRecyclerView_team.setVisibility(View.GONE);
                        mRecyclerView_other.setVisibility(View.VISIBLE);
                        //请求其它列表
                        onRequest("OtherProcessList");
                        break;
                }
                break;
            }
            case "SolveProcessList": {
                /*临时措施、永久措施列表*/
                List<SolveProcessBean> mBeans = new GsonBuilder().create().fromJson(json, new TypeToken<List<SolveProcessBean>>() {
                }.getType());
                // One id list per measure type (0, 1, 2, 3 and 5), in reply order, so the second
                // pass can find the first row of each type. Type 4 needs no list, because its row
                // always gets a title in the first pass.
                List<Integer> list1 = new ArrayList<>();
                List<Integer> list2 = new ArrayList<>();
                List<Integer> list3 = new ArrayList<>();
                List<Integer> list4 = new ArrayList<>();
                List<Integer> list5 = new ArrayList<>();
                //按最新列表重新判断是否已有总结经验
                isSummary = false;
                // An empty reply swaps the loading view for the no-data view and clears the rows.
                // The child listener below is still attached, but with no rows it never fires.
                if (mBeans.isEmpty()) {
                    mSolveProcessAdapter.setEmptyView(notDataView_solve);
                    mSolveProcessAdapter.setNewInstance(null);
                } else {
                    // First pass: collects ids by type, marks the summary, and flags rows created
                    // by or assigned to the login user. The adapter uses these flags to decide
                    // which buttons to show.
                    for (int i = 0; i < mBeans.size(); i++) {
                        switch (mBeans.get(i).getType()) {
                            case 0:
                                list1.add(mBeans.get(i).getId());
                                break;
                            case 1:
                                list2.add(mBeans.get(i).getId());
                                break;
                            case 2:
                                list3.add(mBeans.get(i).getId());
                                break;
                            case 3:
                                list4.add(mBeans.get(i).getId());
                                break;
                            // A type 4 row sets isSummary, which the add dialog checks. It also
                            // gets causeCode from the last info load, which always happens before
                            // this list is requested from the info callback.
                            case 4:
                                //有总结经验后，不能再添加
                                isSummary = true;
                                //显示标题事件类型
                                mBeans.get(i).setTitleVisibility(true);
                                mBeans.get(i).setCauseType(causeCode);
                                break;
                            case 5:
                                list5.add(mBeans.get(i).getId());
                                break;
                        }
                        // Both flags are compared per row against the login uid. They are only
                        // ever set to true, because each parse creates fresh beans.
                        if (uidLogin.equals(mBeans.get(i).getCreateUid())) {
                            //设置是否是创建人标识
                            mBeans.get(i).setCreatePerson(true);
                        }
                        if (uidLogin.equals(mBeans.get(i).getRecipientUid())) {
                            //设置是否是是响应人标识
                            mBeans.get(i).setReceivePerson(true);
                        }
                    }
                    // Second pass: only the first row of each type shows its title, so rows read
                    // as groups. Example: types [0, 0, 1, 0] with ids [7, 8, 9, 10] give list1 =
                    // [7, 8, 10] and list2 = [9], so rows 7 and 9 get titles and rows 8 and 10 do
                    // not. Rows of an unlisted type get no title.
                    for (int i = 0; i < mBeans.size(); i++) {
                        switch (mBeans.get(i).getType()) {
                            case 0:
                                if (!list1.isEmpty() && mBeans.get(i).getId().equals(list1.get(0))) {
                                    //显示标题事件类型
                                    mBeans.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 1:
                                if (!list2.isEmpty() && mBeans.get(i).getId().equals(list2.get(0))) {
                                    //显示标题事件类型
                                    mBeans.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 2:
                                if (!list3.isEmpty() && mBeans.get(i).getId().equals(list3.get(0))) {
                                    //显示标题事件类型
                                    mBeans.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 3:
                                if (!list4.isEmpty() && mBeans.get(i).getId().equals(list4.get(0))) {
                                    //显示标题事件类型
                                    mBeans.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 5:
                                if (!list5.isEmpty() && mBeans.get(i).getId().equals(list5.get(0))) {
                                    //显示标题事件类型
                                    mBeans.get(i).setTitleVisibility(true);
                                }
                                break;
                        }
                    }
                    // Rows are handed over only after both passes, so the adapter binds the final
                    // titles and flags.
                    mSolveProcessAdapter.setNewInstance(mBeans);
                }
                //设置子控件点击事件
                mSolveProcessAdapter.addChildClickViewIds(R.id.btn_ok, R.id.btn_unOk, R.id.btn_finish, R.id.tv_result, R.id.iv_delete);
                mSolveProcessAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
                    // operate is checked first, so in history mode every button, the result link
                    // included, only shows the view-only toast.
                    if (operate) {
                        Integer solveId = mBeans.get(position).getId();
                        Integer type = mBeans.get(position).getType();
                        Integer status = mBeans.get(position).getStatus();
                        Integer recipientUid = mBeans.get(position).getRecipientUid();
                        //判断当前用户是否是责任人
                        isSolveReceivePerson = uidLogin.equals(recipientUid);
                        // The result page opens before the state check, so it opens in any state.
                        // The state switch below is skipped for this click.
                        if (view.getId() == R.id.tv_result) {
                            /*跳转措施展望页面*/
                            Intent intent = new Intent();
                            intent.putExtra("id", solveId);
                            // Passes the issue state along, so the result page can tell whether
                            // the issue is still open.
                            intent.putExtra("state", state);
                            intent.putExtra("isSolveReceivePerson", isSolveReceivePerson);
                            intent.setClass(this, ResultActivity.class);
                            startActivity(intent);
                            return;
                        }
                        // The row buttons themselves only act in state 0; state 1 shows the
                        // completed toast, and any other state does nothing.
                        switch (state) {
                            case 0:
                                switch (view.getId()) {
                                    // The buttons map to operate codes for
                                    // passSolveOperateForSubmit: OK sends 1, NOK sends 2, and
                                    // finish also sends 1. Each goes through a confirm dialog
                                    // first.
                                    case R.id.btn_ok:
                                        /*OK*/
                                        new AlertDialog
                                                .Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认OK？")
                                                .setNegativeButton("取消", (dialog, which) -> {
                                                    dialog.dismiss();
                                                })
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passSolveOperateForSubmit(solveId, 1);
                                                })
                                                .show();
                                        break;
                                    case R.id.btn_unOk:
                                        /*NOK*/
                                        new AlertDialog
                                                .Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认NOK？")
                                                .setNegativeButton("取消", (dialog, which) -> {
                                                    dialog.dismiss();
                                                })
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passSolveOperateForSubmit(solveId, 2);
                                                })
                                                .show();
                                        break;
                                    case R.id.btn_finish:
                                        /*完成*/
                                        new AlertDialog
                                                .Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认完成？")
                                                .setNegativeButton("取消", (dialog, which) -> {
                                                    dialog.dismiss();
                                                })
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passSolveOperateForSubmit(solveId, 1);
                                                })
                                                .show();
                                        break;
                                    // Whether a delete is allowed depends on the row's own status.
                                    // Status 0 can always be deleted after confirming. Status 1
                                    // can only be deleted for type 5 rows and otherwise shows the
                                    // finished toast. Any other status does nothing.
                                    case R.id.iv_delete:
                                        /*删除*/
                                        switch (status) {
                                            case 0:
                                                new AlertDialog
                                                        .Builder(this)
                                                        .setTitle("注意")
                                                        .setMessage("是否确认删除？")
                                                        .setNegativeButton("取消", (dialog, which) -> {
                                                            dialog.dismiss();
                                                        })
                                                        .setPositiveButton("确定", (dialog, which) -> {
                                                            pSubmit.passSolveDeleteForSubmit(solveId);
                                                        })
                                                        .show();
                                                break;
                                            case 1:
                                                if (type==5)
                                                    new AlertDialog
                                                            .Builder(this)
                                                            .setTitle("注意")
                                                            .setMessage("是否确认删除？")
                                                            .setNegativeButton("取消", (dialog, which) -> {
                                                                dialog.dismiss();
                                                            })
                                                            .setPositiveButton("确定", (dialog, which) -> {
                                                                pSubmit.passSolveDeleteForSubmit(solveId);
                                                            })
                                                            .show();
                                                else
                                                    Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show();
                                                break;
                                        }
                                        break;
                                }
                                break;
                            // In state 1, every row button on a measure, except the result link
                            // handled above, only shows the completed toast.
                            case 1:
                                Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                    }
                }));
            }
            break;
            case "TeamProcessList": {
                /*数据处理*/
                TeamProcessBean mBean = new GsonBuilder().create().fromJson(json, TeamProcessBean.class);
                // The team reply is one object holding a user list and a log list. Only an empty
                // user list counts as no data.
                if (mBean.getUserList().isEmpty()) {
                    mTeamProcessAdapter.setEmptyView(notDataView_team);
                    mTeamProcessAdapter.setNewInstance(null);
                } else {
                    // Joins each user entry to the log entries whose createTime string is equal,
                    // copying the creator name, branch and remark, and setting operate only when
                    // the entry's uid is the login user. If several logs match, the last one wins.
                    // Users with no matching log keep their defaults. The cost grows with users
                    // times logs.
                    for (int i = 0; i < mBean.getUserList().size(); i++) {
                        for (int j = 0; j < mBean.getLogList().size(); j++) {
                            if (mBean.getUserList().get(i).getCreateTime().equals(mBean.getLogList().get(j).getCreateTime())) {
                                /*根据时间拼接用户人员列表、评论以及创建信息*/
                                String createUserName = mBean.getLogList().get(j).getCreateUserName();
                                String createUserBranch = mBean.getLogList().get(j).getCreateUserBranch();
                                String remark = mBean.getLogList().get(j).getRemark();
                                mBean.getUserList().get(i).setCreateUserName(createUserName);
                                mBean.getUserList().get(i).setCreateUserBranch(createUserBranch);
                                mBean.getUserList().get(i).setRemark(remark);

                                /*添加判断，被邀请人员才能操作*/
                                if (uidLogin.equals(mBean.getUserList().get(i).getUid())) {
                                    mBean.getUserList().get(i).setOperate(true);
                                } else {
                                    mBean.getUserList().get(i).setOperate(false);
                                }
                            }
                        }
                    }
                    // The adapter shows the enriched user entries, not the log list.
                    mTeamProcessAdapter.setNewInstance(mBean.getUserList());
                    //事件处理
                    mTeamProcessAdapter.addChildClickViewIds(R.id.btn_refuse, R.id.btn_agree);
                    mTeamProcessAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
                        if (operate) {
                            // Agree sends 1 and refuse sends 2 to passTeamOperateForSubmit,
                            // together with the row id, this issue's id, the relevance type and
                            // the row's team type.
                            Integer id = mBean.getUserList().get(position).getId();
                            Integer type = mBean.getUserList().get(position).getType();

                            // Same gate as the other lists: act in state 0, show the completed
                            // toast in state 1, and do nothing in other states.
                            switch (state) {
                                case 0:
                                    switch (view.getId()) {
                                        case R.id.btn_agree:
                                            //同意
                                            new AlertDialog
                                                    .Builder(this)
                                                    .setTitle("注意")
                                                    .setMessage("是否确认同意？")
                                                    .setNegativeButton("取消", (dialog, which) -> {
                                                        dialog.dismiss();
                                                    })
                                                    .setPositiveButton("确定", (dialog, which) -> {
                                                        pSubmit.passTeamOperateForSubmit(id, inspectId, RelevanceKey.RELEVANCE_INSPECT, type, 1);
                                                    })
                                                    .show();
                                            break;
                                        case R.id.btn_refuse:
                                            //拒绝
                                            new AlertDialog
                                                    .Builder(this)
                                                    .setTitle("注意")
                                                    .setMessage("是否确认拒绝？")
                                                    .setNegativeButton("取消", (dialog, which) -> {
                                                        dialog.dismiss();
                                                    })
                                                    .setPositiveButton("确定", (dialog, which) -> {
                                                        pSubmit.passTeamOperateForSubmit(id, inspectId, RelevanceKey.RELEVANCE_INSPECT, type, 2);
                                                    })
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
                    }));
                }
            }
            break;
            case "OtherProcessList": {
                /*其它列表*/
                List<OtherProcessBean> mBeans = new GsonBuilder().create().fromJson(json, new TypeToken<List<OtherProcessBean>>() {
                }.getType());
                // An empty reply shows the no-data view. The listener below is still attached and
                // indexes this mBeans.
                if (mBeans.isEmpty()) {
                    mOtherProcessAdapter.setEmptyView(notDataView_other);
                    mOtherProcessAdapter.setNewInstance(null);
                } else {
                    // operate marks rows assigned to the login user, and createPerson marks rows
                    // the login user created. The adapter uses both flags to choose the buttons it
                    // shows.
                    for (int i = 0; i < mBeans.size(); i++) {
                        if (uidLogin.equals(mBeans.get(i).getUid())) {
                            mBeans.get(i).setOperate(true);
                        }
                        if (uidLogin.equals(mBeans.get(i).getCreateUid())) {
                            mBeans.get(i).setCreatePerson(true);
                        }
                    }
                    mOtherProcessAdapter.setNewInstance(mBeans);
                }
                // These buttons map to passProcessOperateForSubmit codes: agree sends 1, refuse
                // sends 2 and confirm sends 3. Each is sent only after its confirm dialog.
                mOtherProcessAdapter.addChildClickViewIds(R.id.btn_confirm, R.id.btn_refuse, R.id.btn_agree, R.id.iv_delete);
                mOtherProcessAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
                    if (operate) {
                        Integer id = mBeans.get(position).getId();
                        Integer status = mBeans.get(position).getStatus();

                        // The issue state is checked before the button id, so no row action goes
                        // through unless state is 0.
                        switch (state) {
                            case 0:
                                switch (view.getId()) {
                                    case R.id.btn_agree:
                                        //同意
                                        new AlertDialog
                                                .Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认同意？")
                                                .setNegativeButton("取消", (dialog, which) -> {
                                                    dialog.dismiss();
                                                })
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passProcessOperateForSubmit(id, 1);
                                                })
                                                .show();
                                        break;
                                    case R.id.btn_refuse:
                                        //拒绝
                                        new AlertDialog
                                                .Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认拒绝？")
                                                .setNegativeButton("取消", (dialog, which) -> {
                                                    dialog.dismiss();
                                                })
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passProcessOperateForSubmit(id, 2);
                                                })
                                                .show();
                                        break;
                                    case R.id.btn_confirm:
                                        //关注
                                        new AlertDialog
                                                .Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认关注？")
                                                .setNegativeButton("取消", (dialog, which) -> {
                                                    dialog.dismiss();
                                                })
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passProcessOperateForSubmit(id, 3);
                                                })
                                                .show();
                                        break;
                                    // Deleting depends on the row status. Status 0 asks to confirm
                                    // and then calls passProcessDeleteForSubmit. Status 1 shows
                                    // the finished toast. Any other status does nothing.
                                    case R.id.iv_delete:
                                        /*删除*/
                                        switch (status) {
                                            case 0:
                                                new AlertDialog
                                                        .Builder(this)
                                                        .setTitle("注意")
                                                        .setMessage("是否确认删除？")
                                                        .setNegativeButton("取消", (dialog, which) -> {
                                                            dialog.dismiss();
                                                        })
                                                        .setPositiveButton("确定", (dialog, which) -> {
                                                            pSubmit.passProcessDeleteForSubmit(id);
                                                        })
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
                }));
                break;
            }
            // Only the list size is used here; the comment texts themselves are not shown on this
            // page.
            case "commentList": {
                /*评论列表*/
                List<CommentBean> mBeans = new GsonBuilder().create().fromJson(json, new TypeToken<List<CommentBean>>() {
                }.getType());
                // The count text always shows the current number of comments, including zero.
                mTextView_commentNum.setText(String.valueOf(mBeans.size()));
                break;
            }
        }
    }

    /*提交回调*/
    @Override
    public void vSubmitForResult(String json, String str) {
        // Reacts to each submit key. Some keys close the page, some reload info (and with it the
        // current list), and "processDelete" reloads only the list. Other keys do nothing.
        switch (str) {
            case "delete":
                /*撤销*/
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            // Before closing, sends an EventBusBean with code 1027 and "finish" through
            // EventBusUtil, so subscribers can react to this issue being closed.
            case "done":
                /*关闭*/
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                EventBusUtil.sendEvent(new EventBusBean(1027, "finish"));
                finish();
                break;
            // No break here: "receiveResponse" falls through into "updateUser", so both reload
            // info without showing a toast.
            case "receiveResponse":
                //响应或取消
            case "updateUser":
                /*更新响应人修改预计时间*/
                onRequest("info");
                break;
            // Reloads info after the toast, so the new expected date and any deadline change
            // appear.
            case "update":
                /*更新*/
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                onRequest("info");
                break;
            // Deletions can only come from measure or other rows, because only those adapters
            // register iv_delete. That is why only processType 0 and 2 are reloaded.
            case "processDelete":
                /*删除措施或其它*/
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                switch (processType) {
                    case 0:
                        //刷新临时措施、永久措施列表
                        onRequest("SolveProcessList");
                        break;
                    case 2:
                        //刷新其它列表
                        onRequest("OtherProcessList");
                        break;
                }
                break;
        }
    }

    /*通用方法调用此弹框*/
    @Override
    public void showErrorToast(String Error, String str) {
        // A failed process list load shows its error view, which retries when tapped.
        Toast.makeText(this, Error, Toast.LENGTH_SHORT).show();
        // Only process-list failures swap in an error view. Failures of info, comments or submits
        // just show the toast and leave the views as they were.
        switch (str) {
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

    @Override
    public void showProgress(String message) {
        // The presenter supplies the message, so the dialog can show a different text for each
        // request.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    /*创建菜单*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu holds the add entries handled in onOptionsItemSelected; returning true makes it
        // visible.
        getMenuInflater().inflate(R.menu.menu_inspect, menu);
        return true;
    }

    /*菜单选项点击事件*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // One intent carries this issue's id and relevance type to whichever add page is picked,
        // so the new record is linked to this issue. For home and for unknown items the intent is
        // simply not used.
        Intent intent = new Intent();
        intent.putExtra("relevanceId", inspectId);
        intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_INSPECT);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.toolbar_prevent:
                //新增预防
                intent.setClass(this, PreventAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fourM:
                //新增4M
                intent.setClass(this, FourMAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_toolMold:
                //新增工装模具
                intent.setClass(this, ToolMoldAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_safety:
                //新增安全
                intent.setClass(this, SafetyAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_suggest:
                //新增建议
                intent.setClass(this, SuggestAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_waste:
                //新增浪费
                intent.setClass(this, WasteAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fiveS:
                //新增5S
                intent.setClass(this, FiveSAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fault:
                //新增故障
                intent.setClass(this, FaultAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_unqualified:
                //新增不合格
                intent.setClass(this, UnqualifiedAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_inspect:
                //新增质量问题
                intent.setClass(this, InspectAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_qualityWall:
                //新增质量墙
                intent.setClass(this, QualityWallAddActivity.class);
                startActivity(intent);
                break;
        }
        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Shared handler for every view that registered this activity in onCreate, plus the
        // expected-time row when the info load enabled it.
        switch (view.getId()) {
            // The down arrow expands the hidden block and the up arrow collapses it. The two
            // arrows are always swapped, so only one is visible at a time.
            case R.id.iv_down:
                mLinearLayout_hide.setVisibility(View.VISIBLE);
                mImageView_up.setVisibility(View.VISIBLE);
                mImageView_down.setVisibility(View.GONE);
                break;
            case R.id.iv_up:
                mLinearLayout_hide.setVisibility(View.GONE);
                mImageView_up.setVisibility(View.GONE);
                mImageView_down.setVisibility(View.VISIBLE);
                break;
            // Each tab click sets processType, highlights its own label, collapses the hidden
            // block, shows only its own recycler and requests its list. Because processType is set
            // here, later info reloads and deletions refresh this tab.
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
                //请求临时措施、永久措施
                onRequest("SolveProcessList");
                break;
            // Team tab: processType 1. The next info reload therefore re-requests the team list.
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
                //请求组队、多方会诊
                onRequest("TeamProcessList");
                break;
            // Other tab: processType 2. Deletions from this tab reload this list.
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
                //请求其它列表
                onRequest("OtherProcessList");
                break;
            // Opens a list of measure types from solveInspectTypeAdd. The picked index is turned
            // into a type id for SolveAddActivity.
            case R.id.iv_solveAdd:
                /*添加措施*/
                String[] solveInspectType = getResources().getStringArray(R.array.solveInspectTypeAdd);
                AlertDialog.Builder builder01 = new AlertDialog.Builder(this);
                builder01.setItems(solveInspectType, (dialog, which) -> {
                    // Set before starting SolveAddActivity, so the info reload in onRestart
                    // refreshes the measure list. It is set even when the summary check below
                    // stops the add.
                    processType = 0;
                    // Index 4 matches measure type 4, the summary, and isSummary comes from the
                    // last measure list load.
                    if (which == 4 && isSummary) {
                        //总结经验只能添加一次
                        Toast.makeText(this, "已填写总结经验，请删除后再添加", Toast.LENGTH_SHORT).show();
                    } else {
                        //跳转添加页面，并传递参数
                        Intent intent = new Intent();
                        // The index passes through unchanged except 2: 0→0, 1→1, 2→5, 3→3, 4→4.
                        // This page never sends type 2.
                        if (which == 2) {
                            //第三项对应措施类型5
                            intent.putExtra("solveTypeId", 5);
                        } else {
                            intent.putExtra("solveTypeId", which);
                        }
                        // The picked label goes along as the name, so the add page can show which
                        // type was chosen.
                        intent.putExtra("solveTypeName", solveInspectType[which]);
                        intent.putExtra("relevanceId", inspectId);
                        intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_INSPECT);
                        intent.setClass(this, SolveAddActivity.class);
                        startActivity(intent);
                    }
                });
                builder01.show();
                break;
            // Team dialog: the picked index is sent unchanged as teamType, and processType becomes
            // 1 so the team list refreshes on return.
            case R.id.iv_teamAdd:
                /*添加组队和多方会诊*/
                String[] teamInspectType = getResources().getStringArray(R.array.team);
                AlertDialog.Builder builder02 = new AlertDialog.Builder(this);
                builder02.setItems(teamInspectType, (dialog, which) -> {
                    processType = 1;
                    //跳转添加页面，并传递参数
                    Intent intent = new Intent();
                    intent.putExtra("teamType", which);
                    intent.putExtra("relevanceId", inspectId);
                    intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_INSPECT);
                    intent.setClass(this, TeamAddActivity.class);
                    startActivity(intent);
                });
                builder02.show();
                break;
            // Other dialog: otherTypeId is the index plus one, so the first item sends 1 and the
            // third sends 3.
            case R.id.iv_otherAdd:
                /*添加其它*/
                String[] solveInspectTypeOther = getResources().getStringArray(R.array.other);
                AlertDialog.Builder builder03 = new AlertDialog.Builder(this);
                builder03.setItems(solveInspectTypeOther, (dialog, which) -> {
                    processType = 2;
                    //跳转添加页面，并传递参数
                    Intent intent = new Intent();
                    intent.putExtra("otherTypeId", which + 1);
                    intent.putExtra("otherTypeName", solveInspectTypeOther[which]);
                    intent.putExtra("relevanceId", inspectId);
                    intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_INSPECT);
                    intent.setClass(this, OtherAddActivity.class);
                    startActivity(intent);
                });
                builder03.show();
                break;
            // Only reachable when the info load attached this listener, which happens for the
            // receiver with operate in state 0.
            case R.id.ll_expectTime:
                //编辑预期时间
                expectTime();
                break;
            // Cancel asks for confirmation, then calls passInspectCancelForSubmit with this
            // issue's id. The dialog text warns that no data will be kept after cancelling.
            case R.id.ll_cancel:
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认取消，取消后系统将不记录任何数据")
                        .setPositiveButton(R.string.confirm, (dialog, which) -> {
                            pSubmit.passInspectCancelForSubmit(inspectId);
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                            dialog.dismiss();
                        });
                // The builder's show() builds and shows its own dialog.
                builder2.create();
                builder2.show();
                break;
            // Close confirms, then calls passInspectCloseForSubmit; what follows depends on the
            // key that comes back in vSubmitForResult.
            case R.id.ll_close:
                AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
                builder3.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认关闭")
                        .setPositiveButton(R.string.confirm, (dialog, which) -> {
                            pSubmit.passInspectCloseForSubmit(inspectId);
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                            dialog.dismiss();
                        });
                builder3.create();
                builder3.show();
                break;
            // Opens the contacts page with no extras, so it does not depend on this issue.
            case R.id.ll_telephone:
                //通讯录
                Intent intent = new Intent();
                intent.setClass(this, PersonActivity.class);
                startActivity(intent);
                break;
            // Opens comments for this issue. Returning triggers onRestart, which reloads the
            // comment count.
            case R.id.ll_comment:
                //评论
                Intent intent2 = new Intent();
                intent2.putExtra("relevanceId", inspectId);
                intent2.putExtra("relevanceType", RelevanceKey.RELEVANCE_INSPECT);
                intent2.setClass(this, CommentActivity.class);
                startActivity(intent2);
                break;
        }
    }

    /*预计问题修复完成时间*/
    private void expectTime() {
        try {
            // The picker starts at the current time, or at createTime when no initial deadline is
            // set. Because setRangDate uses that same start with no end, earlier dates cannot be
            // picked.
            Calendar selectedDate = Calendar.getInstance();
            //格式化时间
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            // DateFormat.parse(String) only needs the pattern to match the start of the text, so
            // trailing seconds in createTime are ignored. If the start does not match,
            // ParseException is thrown and no picker is shown.
            if (expectTime == null)
                //设置选择框初始展示时间
                selectedDate.setTime(format.parse(createTime));
            //时间选择器
            pvTime = new TimePickerBuilder(this, (date, v) -> {
                //选中时间回调
                pSubmit.passInspectUpdateForSubmit(inspectId, date);
            })
                    .setDate(selectedDate)
                    .setRangDate(selectedDate, null)
                    .setLayoutRes(R.layout.layout_timepick, v -> {
                        //自定义布局
                        TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        // The custom layout provides its own finish and cancel views, and they are
                        // wired here instead of using the picker's default buttons.
                        TextView ivCancel = v.findViewById(R.id.tv_cancel);
                        // returnData passes the selected date to the builder's callback, which
                        // calls passInspectUpdateForSubmit. Its "update" reply then reloads info.
                        // Cancel only dismisses, so nothing is sent.
                        tvSubmit.setOnClickListener(v1 -> {
                            //点击完成关闭控件
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                        ivCancel.setOnClickListener(v12 -> {
                            pvTime.dismiss();
                        });
                    })
                    //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .isCenterLabel(true)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(2.0f)
                    //分割线类型
                    .setDividerType(WheelView.DividerType.WRAP)
                    //分割线颜色
                    .setDividerColor(Color.GRAY)
                    .isDialog(true)
                    .build();
            // Seconds are hidden by setType, so the picked date is sent with minute precision.
            pvTime.show();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
