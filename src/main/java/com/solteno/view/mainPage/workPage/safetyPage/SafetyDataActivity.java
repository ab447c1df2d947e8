/*
 * Shows one safety-risk record, picked by the "safetyId" intent extra, and lets the user act on it
 * and on its three process lists. onCreate binds views and adapters and asks GetDataPresenter for
 * "info" and "commentList". Replies reach vDataForResult keyed by the same type strings, and
 * failures reach showErrorToast. The info reply fills the header, checks whether the logged-in uid
 * created or receives the record, then requests the list of the tab held in processType. Row
 * buttons confirm through dialogs and call SubmitPresenter, whose replies in vSubmitForResult
 * close the screen or reload data, and onRestart reloads info and comments.
 */
package com.solteno.view.mainPage.workPage.safetyPage;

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
import com.solteno.adapter.RvPhotoSafetyAdapter;
import com.solteno.adapter.RvSolveProcessAdapter;
import com.solteno.adapter.RvTeamProcessAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CommentBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.OtherProcessBean;
import com.solteno.bean.SafetyBean;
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
 * description：安全风险详情页面
 */
public class SafetyDataActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView, IBaseDataView {

    /**
     * Shown and hidden through the showProgress and hideProgress callbacks.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Issues the read requests in onRequest; this activity is handed to it as the view that
     * receives the results.
     */
    private GetDataPresenter pGetData;
    /**
     * Issues every change to the record and its process rows; outcomes arrive in vSubmitForResult.
     */
    private SubmitPresenter pSubmit;

    /**
     * Both flags start false and are set again from every info load.
     */
    private boolean isReceivePerson,isCreatePerson;//判断是否是消息接收本人
    /**
     * Only the solve-list reply writes this flag, so it reflects the solve list last loaded even
     * while another tab is showing; the solve add dialog reads it.
     */
    private boolean isSummary;//判断当前任务单和消息接收人是否已填写总结经验
    /**
     * Recomputed on every solve-row click from that row's recipientUid and handed to
     * ResultActivity.
     */
    private boolean isSolveReceivePerson;//判断当前消息接收人是否是该处置流程的直接接收人
    /**
     * Read once in onCreate from the stored "tipWorkOperate" value, default false; when false, the
     * cancel, close and add controls stay hidden and every row button except the result link only
     * shows a view-only toast.
     */
    private boolean operate;//当绑定本人人员时允许对事件进行操作
    /**
     * Null until the first info reply; it is then used as an index into R.array.state and read by
     * every row-button handler, which acts only on 0 and toasts on 1.
     */
    private Integer state;//消息状态 0:待处理 1:已完成
    /**
     * Stored "uid", default 0 when nothing is stored; compared with the record's and each row's
     * uids to decide who may act.
     */
    private Integer uidLogin;
    /**
     * Taken from the intent extra, 0 when absent, and sent with every request and submit on this
     * screen.
     */
    private Integer safetyId;
    /**
     * Set by the tab labels and by picks in the add dialogs; read after each info reply to choose
     * which list to load, and after a process delete to choose which list to reload.
     */
    private Integer processType;//用于标记处置流程板块类型 0:处置措施 1:组织协调 2:其他

    /**
     * Kept in a field because the custom layout's finish and cancel listeners call back into the
     * picker they belong to.
     */
    private TimePickerView pvTime;
    /**
     * Deadline strings from the info reply: delayTime is the current deadline, expectTime the
     * initial one and defaultTime the fallback shown when no initial one exists.
     */
    private String delayTime;
    private String expectTime;
    private String defaultTime;
    /**
     * Creation time from the info reply; expectTime() parses it with the pattern yyyy-MM-dd HH:mm,
     * and the header shows its first 16 characters.
     */
    private String createTime;
    /**
     * End time from the info reply; the finish row appears only when it is non-null.
     */
    private String finishTime;
    /**
     * Cause type from the info reply, copied onto the summary row of the solve list.
     */
    private String causeCode;

    /**
     * ll_hide is the collapsible section toggled by the up and down arrows; the cancel, close and
     * expectTime rows are shown or made clickable by the info reply.
     */
    private LinearLayout mLinearLayout_finishTime,mLinearLayout_hide,mLinearLayout_cancel,mLinearLayout_close,
            mLinearLayout_expectTime,mLinearLayout_delayTime,mLinearLayout_relevance,mLinearLayout_telephone,mLinearLayout_comment;
    private RecyclerView mRecyclerView_photoDescribe,mRecyclerView_solve,mRecyclerView_team,mRecyclerView_other;
    /**
     * Divider views next to the device-child and station texts.
     */
    private View line1,line2;
    /**
     * The up and down arrows swap visibility with each other whenever the hidden section is opened
     * or closed.
     */
    private ImageView mImageView_expectTime,mImageView_up,mImageView_down;
    /**
     * Add icons, shown only when operate is on and the record is pending; each opens a type-choice
     * dialog.
     */
    private ImageView mImageView_solveAdd,mImageView_teamAdd,mImageView_otherAdd;
    private TextView mTextView_no,mTextView_describeType,mTextView_state,mTextView_receivePerson,mTextView_createPerson,mTextView_createTime,
            mTextView_device,mTextView_deviceChild,mTextView_station,mTextView_describe,mTextView_describeWhy,mTextView_findWay,mTextView_commentNum,
            mTextView_finishTime,mTextView_expectTime,mTextView_delayTime,mTextView_solve,mTextView_team,mTextView_other;
    /**
     * One adapter per list; the three process adapters switch between the loading, no-data and
     * error views below as their empty view.
     */
    private RvPhotoSafetyAdapter mPhotoDescribeAdapter;
    private RvSolveProcessAdapter mSolveProcessAdapter;
    private RvTeamProcessAdapter mTeamProcessAdapter;
    private RvOtherProcessAdapter mOtherProcessAdapter;
    /**
     * Placeholder views inflated in initBaseView; each error view retries its own list when
     * tapped.
     */
    private View loadingView_solve, notDataView_solve, errorView_solve;
    private View loadingView_team, notDataView_team, errorView_team;
    private View loadingView_other, notDataView_other, errorView_other;

    /**
     * 描述：生命周期方法 onCreate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_data);
        //初始化基础控件
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("安全风险详情");
        setSupportActionBar(toolbar);
        //初始化视图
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
        //初始化监听器
        mTextView_solve.setOnClickListener(this);
        mTextView_team.setOnClickListener(this);
        mTextView_other.setOnClickListener(this);
        mImageView_solveAdd.setOnClickListener(this);
        mImageView_teamAdd.setOnClickListener(this);
        mImageView_otherAdd.setOnClickListener(this);
        mImageView_up.setOnClickListener(this);
        mImageView_down.setOnClickListener(this);
        // ll_expectTime is not registered here; the info reply attaches its listener only for the
        // recipient of a pending record.
        mLinearLayout_cancel.setOnClickListener(this);
        mLinearLayout_close.setOnClickListener(this);
        mLinearLayout_telephone.setOnClickListener(this);
        mLinearLayout_comment.setOnClickListener(this);
        //recyclerView设置不滑动，由scrollView统一滑动
        mRecyclerView_photoDescribe.setNestedScrollingEnabled(false);
        mRecyclerView_solve.setNestedScrollingEnabled(false);
        mRecyclerView_team.setNestedScrollingEnabled(false);
        mRecyclerView_other.setNestedScrollingEnabled(false);
        //初始化进度加载
        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so Back cannot dismiss it while a request is running.
        mProgressDialog.setCancelable(false);
        //初始化数据
        pGetData = new GetDataPresenter(this);
        pSubmit = new SubmitPresenter(this);
        // Starting at 0 makes the first info reply load the solve list.
        processType = 0;
        Intent intent = getIntent();
        safetyId = intent.getIntExtra("safetyId",0);
        uidLogin = SpUtil.getSP("uid", 0);
        operate = SpUtil.getSP("tipWorkOperate",false);
        //初始化基础视图
        initBaseView();
        //初始化适配器
        initAdapter();
        //刷新主页数据
        onRequest("info");
        // These requests run only after the placeholders and adapters are built, because the info
        // reply goes on to request a list, which sets those placeholders on those adapters.
        onRequest("commentList");
        //关联相关信息请求
        new RelevanceUtil(this, safetyId,RelevanceKey.RELEVANCE_SAFETY, mLinearLayout_relevance);
    }

    /**
     * 功能模块：初始化基础视图
     */
    private void initBaseView() {
        // Inflated against the list's parent with attachToRoot false, so each view gets that
        // parent's layout parameters without being added to it; the adapters take them later as
        // empty views.
        loadingView_solve = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_solve.getParent(), false);
        notDataView_solve = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_solve.getParent(), false);
        errorView_solve = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_solve.getParent(), false);
        // Tapping the error view reissues the same list request, which first swaps the loading
        // view back in.
        errorView_solve.setOnClickListener(v -> onRequest("SolveProcessList"));
        loadingView_team = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_team.getParent(), false);
        notDataView_team = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_team.getParent(), false);
        errorView_team = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_team.getParent(), false);
        errorView_team.setOnClickListener(v -> onRequest("TeamProcessList"));
        loadingView_other = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_other.getParent(), false);
        notDataView_other = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_other.getParent(), false);
        errorView_other = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_other.getParent(), false);
        errorView_other.setOnClickListener(v -> onRequest("OtherProcessList"));
    }

    /**
     * 功能模块：初始化适配器
     */
    private void initAdapter() {
        // Photos sit in a four-column grid; every adapter starts with an empty list and is filled
        // by setNewInstance when replies arrive.
        GridLayoutManager photoDescribeLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photoDescribe.setLayoutManager(photoDescribeLayoutManager);
        mPhotoDescribeAdapter = new RvPhotoSafetyAdapter(R.layout.item_rv_photo_url, new ArrayList<>());
        mRecyclerView_photoDescribe.setAdapter(mPhotoDescribeAdapter);

        LinearLayoutManager solveLayoutManager = new LinearLayoutManager(this);
        mRecyclerView_solve.setLayoutManager(solveLayoutManager);
        mSolveProcessAdapter = new RvSolveProcessAdapter(R.layout.item_rv_solve_process, new ArrayList<>());
        mRecyclerView_solve.setAdapter(mSolveProcessAdapter);

        LinearLayoutManager teamLayoutManager = new LinearLayoutManager(this);
        mRecyclerView_team.setLayoutManager(teamLayoutManager);
        mTeamProcessAdapter = new RvTeamProcessAdapter(R.layout.item_rv_team_process, new ArrayList<>());
        mRecyclerView_team.setAdapter(mTeamProcessAdapter);

        LinearLayoutManager otherLayoutManager = new LinearLayoutManager(this);
        mRecyclerView_other.setLayoutManager(otherLayoutManager);
        mOtherProcessAdapter = new RvOtherProcessAdapter(R.layout.item_rv_other_process, new ArrayList<>());
        mRecyclerView_other.setAdapter(mOtherProcessAdapter);
    }

    /**
     * 描述：生命周期方法 onRestart
     */
    @Override
    protected void onRestart() {
        // Runs when the user comes back from any screen launched here, such as an add, comment or
        // result page, so changes made there appear; the info reply also reloads the list of the
        // current tab.
        super.onRestart();
        onRequest("info");
        onRequest("commentList");
    }

    /**
     * 描述：向服务器请求数据
     */
    private void onRequest(String type) {
        // Type strings not listed here do nothing. The three list requests first put the loading
        // view in place as the adapter's empty view; the info and comment requests show no
        // placeholder.
        switch (type) {
            case "info":
                pGetData.passSafetyForData(safetyId);
                break;
            case "SolveProcessList"://请求处置措施-详情类型列表
                mSolveProcessAdapter.setEmptyView(loadingView_solve);
                pGetData.passSolveProcessForList(safetyId,RelevanceKey.RELEVANCE_SAFETY);
                break;
            case "TeamProcessList"://请求组织协调-详情类型列表
                mTeamProcessAdapter.setEmptyView(loadingView_team);
                pGetData.passTeamProcessForList(safetyId,RelevanceKey.RELEVANCE_SAFETY);
                break;
            case "OtherProcessList"://请求其他-详情类型列表
                mOtherProcessAdapter.setEmptyView(loadingView_other);
                pGetData.passOtherProcessForList(safetyId,RelevanceKey.RELEVANCE_SAFETY);
                break;
            case "commentList"://评论列表
                pGetData.passCommentForList(safetyId, RelevanceKey.RELEVANCE_SAFETY);
                break;
        }
    }

    /**
     * 描述：数据请求服务器--请求成功
     */
    @Override
    public void vDataForResult(String jsonStr, String type) {
        // Each branch parses jsonStr with Gson and handles the reply for the type string of the
        // same name used in onRequest.
        switch (type) {
            case "info": {
                SafetyBean bean = new GsonBuilder().create().fromJson(jsonStr, SafetyBean.class);
                //获取相关传递数据
                state = bean.getStatus();
                // The creator and recipient uids stay local and are compared with uidLogin further
                // down; createTime and expectTime go into fields because expectTime() reads them.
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
                String deviceName = bean.getRelevanceName();
                String deviceChildListName = bean.getFacilityName();
                String stationListName = bean.getStationName();
                String describe = bean.getRemark();
                String describeWhy = bean.getWhy();
                String findWay = bean.getFindWay();
                causeCode = bean.getCauseType();

                //初始化String数组
                String[] strArrayState = getResources().getStringArray(R.array.state);

                //bean赋值
                mTextView_no.setText(String.format("SR%08d",bean.getId()));
                // The number line just before pads the id to eight digits after SR, so id 42 shows
                // as SR00000042; the state text below indexes R.array.state with state, which must
                // lie within that array.
                mTextView_describeType.setText(bean.getFaultType());
                mTextView_state.setText(strArrayState[state]);
                mTextView_receivePerson.setText(String.format("%s / %s", recipientUserName, recipientUserBranch));
                mTextView_createPerson.setText(String.format("%s / %s", createUserName, createUserBranch));
                // Keeps the first 16 characters, the date with hours and minutes in the yyyy-MM-dd
                // HH:mm form that expectTime() parses; createTime must be non-null and at least
                // that long.
                mTextView_createTime.setText(createTime.substring(0,16));
                mTextView_device.setText(deviceName);
                // The device-child and station texts and their dividers start hidden and appear
                // only when the reply carries those values.
                if(deviceChildListName!=null) {
                    line1.setVisibility(View.VISIBLE);
                    mTextView_deviceChild.setVisibility(View.VISIBLE);
                    // Shows only the second comma-separated part, so a value such as "a,b"
                    // displays "b"; the value must contain at least one comma.
                    mTextView_deviceChild.setText(deviceChildListName.split(",")[1]);
                }
                if(stationListName!=null) {
                    line2.setVisibility(View.VISIBLE);
                    mTextView_station.setVisibility(View.VISIBLE);
                    mTextView_station.setText(stationListName);
                }
                mTextView_describe.setText(describe);
                // Without a cause text the view keeps whatever it already shows.
                if(describeWhy!=null) mTextView_describeWhy.setText(describeWhy);
                mTextView_findWay.setText(findWay);
                // The finish row appears only once an end time exists.
                if(finishTime!=null) {
                    mLinearLayout_finishTime.setVisibility(View.VISIBLE);
                    mTextView_finishTime.setText(finishTime.substring(0,16));
                }
                // The initial deadline is shown as its first 10 characters, the date part; without
                // one, defaultTime is shown instead and must then be non-null.
                if(expectTime != null) {
                    mTextView_expectTime.setText(expectTime.substring(0,10));
                } else {
                    mTextView_expectTime.setText(defaultTime.substring(0,10));
                }
                // The extended deadline appears only when it differs from the initial one; with no
                // initial deadline any non-null deadline is shown, because equals(null) is false.
                if(delayTime!=null&&!delayTime.equals(expectTime)) {
                    mLinearLayout_delayTime.setVisibility(View.VISIBLE);
                    mTextView_delayTime.setText(delayTime.substring(0, 10));
                }
                //获取相关属性配置
                isCreatePerson = uidLogin.equals(createUid);
                // Both flags use Integer.equals, so a null uid in the reply simply counts as not
                // matching.
                isReceivePerson = uidLogin.equals(recipientUid);
                //若当前账号是事件接收人且事件状态为待处理，则允许修改限时
                if(isReceivePerson && state ==0) {
                    // Only the recipient of a pending record gets a clickable deadline row; the
                    // operate branch below may also show the icon, but that branch attaches no
                    // listener.
                    mImageView_expectTime.setVisibility(View.VISIBLE);
                    mLinearLayout_expectTime.setOnClickListener(this);
                }
                //适配器赋值与监听
                mPhotoDescribeAdapter.setNewInstance(bean.getImgList());
                // The click handler reads the photo list of this reply's bean, so a position maps
                // to the image shown in that slot, and its URL goes to PreviewActivity.
                mPhotoDescribeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("url", bean.getImgList().get(position).getUrl());
                    intent.setClass(this, PreviewActivity.class);
                    startActivity(intent);
                });
                //若绑定本人人员则进行当前事件状态判断显示控件
                if(operate) {
                    // In state 0 the creator gets cancel and close, the recipient gets close, and
                    // the deadline and add icons appear; states 0 and 1 each get their own label
                    // colours. Without operate none of this runs and the label keeps its layout
                    // colours.
                    switch (state) {
                        case 0://事件状态为待处理
                            if (isCreatePerson) {
                                mLinearLayout_cancel.setVisibility(View.VISIBLE);
                                mLinearLayout_close.setVisibility(View.VISIBLE);
                            }
                            if (isReceivePerson) {
                                mLinearLayout_close.setVisibility(View.VISIBLE);
                            }
                            mImageView_expectTime.setVisibility(View.VISIBLE);
                            mImageView_solveAdd.setVisibility(View.VISIBLE);
                            mImageView_teamAdd.setVisibility(View.VISIBLE);
                            mImageView_otherAdd.setVisibility(View.VISIBLE);
                            mTextView_state.setTextColor(getResources().getColor(R.color.colorSecondary));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_blue_12));
                            break;
                        case 1://事件状态为已完成
                            mTextView_state.setTextColor(getResources().getColor(R.color.text_green));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_green_12));
                            break;
                    }
                }
                // Shows only the list of the current tab and requests it, so every info reload
                // also refreshes that list; the tab label colours are changed only by the tab
                // clicks in onClick.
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
            }
            case "SolveProcessList": {//请求处置措施-详情类型列表
                // Rows carry a type from 0 to 4; types 0 to 3 are grouped so each group gets one
                // title, and type 4 is the summary handled below.
                List<SolveProcessBean> solveList = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<SolveProcessBean>>(){}.getType());
                isSummary = false;
                // An empty reply shows the no-data view and clears the rows, leaving isSummary
                // false.
                if(solveList.isEmpty()) {
                    mSolveProcessAdapter.setEmptyView(notDataView_solve);
                    mSolveProcessAdapter.setNewInstance(null);
                } else {
                    //声明变量存放每种类型列表首位id
                    List<Integer> zeroFirstList = new ArrayList<>();
                    List<Integer> oneFirstList = new ArrayList<>();
                    List<Integer> twoFirstList = new ArrayList<>();
                    List<Integer> threeFirstList = new ArrayList<>();
                    // First pass: records every id per type in list order and flags rows created
                    // by or addressed to the logged-in uid for the adapter; only element 0 of each
                    // id list is used later.
                    for (int i = 0;i < solveList.size();i++) {
                        switch (solveList.get(i).getType()) {
                            case 0:
                                zeroFirstList.add(solveList.get(i).getId());
                                break;
                            case 1:
                                oneFirstList.add(solveList.get(i).getId());
                                break;
                            case 2:
                                twoFirstList.add(solveList.get(i).getId());
                                break;
                            case 3:
                                threeFirstList.add(solveList.get(i).getId());
                                break;
                            // Type 4 rows are the summary. Every such row shows its title and
                            // takes causeType from the info response. It also sets isSummary
                            // (cleared on each response above), which blocks picking the summary
                            // entry again in the add dialog.
                            case 4:
                                isSummary = true;
                                //若存在总结经验-标记为已填写并直接显示标题
                                solveList.get(i).setTitleVisibility(true);
                                //将总结经验-原因代码赋值
                                solveList.get(i).setCauseType(causeCode);
                                break;
                        }
                        if(uidLogin.equals(solveList.get(i).getCreateUid())) {
                            solveList.get(i).setCreatePerson(true);
                        }
                        if(uidLogin.equals(solveList.get(i).getRecipientUid())) {
                            solveList.get(i).setReceivePerson(true);
                        }
                    }
                    //遍历列表若存在.getId与指定的Integer相等则显示标题
                    for (int i = 0;i < solveList.size();i++) {
                        // Second pass: only the first row of each type gets a title. Example:
                        // types 0,0,1,0 with ids 5,6,7,8 give the type-0 list [5,6,8] and the
                        // type-1 list [7], so rows 5 and 7 show titles. Ids are compared with
                        // equals, so rows of one type sharing the first id would all get titles.
                        switch (solveList.get(i).getType()) {
                            case 0:
                                if(!zeroFirstList.isEmpty()&&solveList.get(i).getId().equals(zeroFirstList.get(0))) {
                                    solveList.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 1:
                                if(!oneFirstList.isEmpty()&&solveList.get(i).getId().equals(oneFirstList.get(0))) {
                                    solveList.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 2:
                                if(!twoFirstList.isEmpty()&&solveList.get(i).getId().equals(twoFirstList.get(0))) {
                                    solveList.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 3:
                                if(!threeFirstList.isEmpty()&&solveList.get(i).getId().equals(threeFirstList.get(0))) {
                                    solveList.get(i).setTitleVisibility(true);
                                }
                                break;
                        }
                    }
                    //适配器赋值
                    mSolveProcessAdapter.setNewInstance(solveList);
                }
                //适配器监听
                mSolveProcessAdapter.addChildClickViewIds(R.id.btn_ok, R.id.btn_unOk, R.id.btn_finish, R.id.tv_result, R.id.iv_delete);
                // Registered on every reply, including an empty one; the lambda captures this
                // reply's solveList, so adapter positions index the rows currently shown.
                mSolveProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    Integer id = solveList.get(position).getId();
                    Integer status = solveList.get(position).getStatus();
                    Integer recipientUid = solveList.get(position).getRecipientUid();
                    //判断当前消息接收人是否是该处置流程的直接接收人
                    isSolveReceivePerson = uidLogin.equals(recipientUid);
                    //跳转页面方法
                    if(view.getId() == R.id.tv_result){
                        // The result link works in every state and without operate; it returns
                        // before the operate and state checks.
                        Intent intent = new Intent();
                        intent.putExtra("id", id);
                        intent.putExtra("state", state);
                        intent.putExtra("isSolveReceivePerson", isSolveReceivePerson);
                        intent.setClass(this, ResultActivity.class);
                        startActivity(intent);
                        return;
                    }
                    //若绑定本人人员则按钮可以进行点击生效
                    if (operate) {
                        // Row buttons act only on a pending record (state 0); a finished record
                        // toasts, and any other state value does nothing.
                        switch (state) {
                            case 0:
                                switch (view.getId()) {
                                    case R.id.btn_unOk:
                                        // NOK submits status 2, while OK and finish both submit 1.
                                        new AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认NOK？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passSolveOperateForSubmit(id,2))
                                                .show();
                                        break;
                                    case R.id.btn_ok:
                                        new AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认OK？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passSolveOperateForSubmit(id,1))
                                                .show();
                                        break;
                                    case R.id.btn_finish:
                                        new AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认完成？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passSolveOperateForSubmit(id,1))
                                                .show();
                                        break;
                                    case R.id.iv_delete:
                                        // Only rows with status 0 can be deleted; status 1 toasts
                                        // and other values do nothing.
                                        switch (status) {
                                            case 0:
                                                new AlertDialog.Builder(this)
                                                        .setTitle("注意")
                                                        .setMessage("是否确认删除？")
                                                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                        .setPositiveButton("确定", (dialog, which) -> pSubmit.passSolveDeleteForSubmit(id))
                                                        .show();
                                                break;
                                            case 1:
                                                Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show();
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
            }
            case "TeamProcessList": {//请求组织协调-详情类型列表
                // The team reply is one object holding a user list and a log list; log entries are
                // matched to users by equal createTime strings.
                TeamProcessBean team_bean = new GsonBuilder().create().fromJson(jsonStr, TeamProcessBean.class);
                // With no users the no-data view shows, and the break leaves the switch before the
                // listener registration below.
                if(team_bean.getUserList().isEmpty()) {
                    mTeamProcessAdapter.setEmptyView(notDataView_team);
                    mTeamProcessAdapter.setNewInstance(null);
                    break;
                } else {
                    // Every log is checked for each user, so a later log with the same createTime
                    // overwrites an earlier match; users with no matching log keep the name,
                    // branch, remark and operate values Gson gave them. The operate flag marks
                    // rows belonging to the logged-in uid.
                    for (int i = 0;i < team_bean.getUserList().size();i++) {
                        for (int j = 0;j < team_bean.getLogList().size();j++) {
                            if(team_bean.getUserList().get(i).getCreateTime().equals(team_bean.getLogList().get(j).getCreateTime())) {
                                //获取相关传递数据
                                String createUserName = team_bean.getLogList().get(j).getCreateUserName();
                                String createUserBranch = team_bean.getLogList().get(j).getCreateUserBranch();
                                String remark = team_bean.getLogList().get(j).getRemark();
                                //获取相关属性配置
                                team_bean.getUserList().get(i).setCreateUserName(createUserName);
                                team_bean.getUserList().get(i).setCreateUserBranch(createUserBranch);
                                team_bean.getUserList().get(i).setRemark(remark);
                                //若绑定本人人员则进行是否是本人流程判断是否显示功能按钮
                                if(uidLogin.equals(team_bean.getUserList().get(i).getUid())) {
                                    team_bean.getUserList().get(i).setOperate(true);
                                } else {
                                    team_bean.getUserList().get(i).setOperate(false);
                                }
                            }
                        }
                    }
                    //新实例化适配器
                    mTeamProcessAdapter.setNewInstance(team_bean.getUserList());
                }
                //适配器监听
                mTeamProcessAdapter.addChildClickViewIds(R.id.btn_refuse, R.id.btn_agree);
                // As with the solve list, the lambda captures this reply's team_bean, so positions
                // map to its user list.
                mTeamProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // The row's id and type are forwarded with the record id and relevance type;
                    // refuse submits 2 and agree submits 1, only while state is 0.
                    Integer id = team_bean.getUserList().get(position).getId();
                    Integer teamType = team_bean.getUserList().get(position).getType();
                    //若绑定本人人员则按钮可以进行点击生效
                    if (operate) {
                        switch (state) {
                            case 0:
                                switch (view.getId()) {
                                    case R.id.btn_refuse:
                                        new AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认拒绝？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passTeamOperateForSubmit(id, safetyId, RelevanceKey.RELEVANCE_SAFETY, teamType, 2))
                                                .show();
                                        break;
                                    case R.id.btn_agree:
                                        new AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认同意？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passTeamOperateForSubmit(id, safetyId, RelevanceKey.RELEVANCE_SAFETY, teamType, 1))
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
                break;
            }
            case "OtherProcessList": {//请求其他-详情类型列表
                // Rows whose uid matches the login get operate, and rows it created get
                // createPerson; neither flag is touched otherwise.
                List<OtherProcessBean> otherList = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<OtherProcessBean>>(){}.getType());
                if(otherList.isEmpty()) {
                    mOtherProcessAdapter.setEmptyView(notDataView_other);
                    mOtherProcessAdapter.setNewInstance(null);
                } else {
                    //获取相关属性配置
                    for (int i = 0;i < otherList.size();i++) {
                        if(uidLogin.equals(otherList.get(i).getUid())) {
                            otherList.get(i).setOperate(true);
                        }
                        if(uidLogin.equals(otherList.get(i).getCreateUid())) {
                            otherList.get(i).setCreatePerson(true);
                        }
                    }
                    //新实例化适配器
                    mOtherProcessAdapter.setNewInstance(otherList);
                }
                //适配器监听
                mOtherProcessAdapter.addChildClickViewIds(R.id.btn_confirm,R.id.btn_refuse, R.id.btn_agree, R.id.iv_delete);
                // The lambda captures this reply's otherList, so positions map to the rows shown.
                mOtherProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    //若绑定本人人员则按钮可以进行点击生效
                    if (operate) {
                        // Unlike the solve list, id and status are read only after the operate
                        // check.
                        Integer id = otherList.get(position).getId();
                        Integer status = otherList.get(position).getStatus();
                        switch (state) {
                            case 0:
                                switch (view.getId()) {
                                    // Refuse submits 2, agree submits 1 and confirm submits 3;
                                    // delete needs row status 0.
                                    case R.id.btn_refuse:
                                        new AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认拒绝？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passProcessOperateForSubmit(id, 2))
                                                .show();
                                        break;
                                    case R.id.btn_agree:
                                        new AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认同意？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passProcessOperateForSubmit(id, 1))
                                                .show();
                                        break;
                                    case R.id.btn_confirm:
                                        new AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认关注？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passProcessOperateForSubmit(id, 3))
                                                .show();
                                        break;
                                    case R.id.iv_delete:
                                        switch (status) {
                                            case 0:
                                                new AlertDialog.Builder(this)
                                                        .setTitle("注意")
                                                        .setMessage("是否确认删除？")
                                                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                        .setPositiveButton("确定", (dialog, which) -> pSubmit.passProcessDeleteForSubmit(id))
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
            }
            case "commentList": {//请求评论数据
                // Only the size of the parsed list is used.
                List<CommentBean> list = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<CommentBean>>(){}.getType());
                // The count text always shows the current number of comments, including zero.
                mTextView_commentNum.setText(String.valueOf(list.size()));
                break;
            }
        }
    }

    /**
     * 描述：数据请求服务器--请求失败
     */
    @Override
    public void showErrorToast(String s, String type) {
        // Every failure shows the message; list failures also swap in that list's error view,
        // which retries on tap. A failed info or comment request leaves the screen as it was.
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show();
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
     * 描述：提交数据服务器--请求成功
     */
    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // Each branch handles one outcome type string reported back by SubmitPresenter.
        switch (type) {
            case "done":
                // Event 1027 with "finish" is posted to the event bus before this screen closes;
                // the delete branch closes without posting.
                Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show();
                //发送数据
                EventBusUtil.sendEvent(new EventBusBean<>(1027, "finish"));
                //界面跳转
                finish();
                break;
            case "update":
                Toast.makeText(this,"修改成功",Toast.LENGTH_SHORT).show();
                // The info reload in turn reloads the current tab's list.
                onRequest("info");
                break;
            case "delete":
                Toast.makeText(this,"撤销成功",Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "updateUser":
            case "receiveResponse":
                // These reload silently, with no toast.
                onRequest("info");
                break;
            case "processDelete":
                Toast.makeText(this,"删除成功",Toast.LENGTH_SHORT).show();
                // Reloads the list the deleted row came from, chosen by processType; only the
                // solve and other lists register delete buttons, so type 1 has no case.
                switch (processType) {
                    case 0:
                        onRequest("SolveProcessList");
                        break;
                    case 2:
                        onRequest("OtherProcessList");
                        break;
                }
                break;
        }
    }

    /**
     * 描述：点击事件方法
     */
    @Override
    public void onClick(View v) {
        // intent is shared by the telephone and comment branches; the other branches build their
        // own.
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_down:
                // Down opens the hidden section and swaps the arrows; up reverses both.
                mLinearLayout_hide.setVisibility(View.VISIBLE);
                mImageView_up.setVisibility(View.VISIBLE);
                mImageView_down.setVisibility(View.GONE);
                break;
            case R.id.iv_up:
                mLinearLayout_hide.setVisibility(View.GONE);
                mImageView_up.setVisibility(View.GONE);
                mImageView_down.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_solveAdd://弹框处置措施-详情类型
                String[] solveStr = getResources().getStringArray(R.array.solveTypeAdd);
                AlertDialog.Builder solveAdd = new AlertDialog.Builder(this);
                // The chosen index is passed as solveTypeId together with its label from
                // R.array.solveTypeAdd.
                solveAdd.setItems(solveStr, (dialog, which) -> {
                    // Set before launching, so the solve tab is the one loaded when onRestart
                    // reloads info after the add screen closes.
                    processType = 0;
                    //已填写总结经验，无法弹出总结经验的填写界面，同时进行提示
                    if(which == 4&&isSummary) {
                        // Index 4 is the summary entry; it is refused while the loaded solve list
                        // already holds a summary row.
                        Toast.makeText(this,"已填写总结经验，请删除后再添加",Toast.LENGTH_SHORT).show();
                    } else {
                        Intent solveIntent = new Intent();
                        solveIntent.putExtra("solveTypeId", which);
                        solveIntent.putExtra("solveTypeName", solveStr[which]);
                        solveIntent.putExtra("relevanceId", safetyId);
                        solveIntent.putExtra("relevanceType",RelevanceKey.RELEVANCE_SAFETY);
                        solveIntent.setClass(this, SolveAddActivity.class);
                        startActivity(solveIntent);
                    }
                });
                solveAdd.show();
                break;
            case R.id.iv_teamAdd://弹框组织协调-详情类型
                String[] teamStr = getResources().getStringArray(R.array.team);
                AlertDialog.Builder teamAdd = new AlertDialog.Builder(this);
                teamAdd.setItems(teamStr, (dialog, which) -> {
                    processType = 1;
                    Intent teamIntent = new Intent();
                    // Team types are passed as the 0-based index.
                    teamIntent.putExtra("teamType", which);
                    teamIntent.putExtra("relevanceId", safetyId);
                    teamIntent.putExtra("relevanceType",RelevanceKey.RELEVANCE_SAFETY);
                    teamIntent.setClass(this, TeamAddActivity.class);
                    startActivity(teamIntent);
                });
                teamAdd.show();
                break;
            case R.id.iv_otherAdd://弹框其他-详情类型
                String[] otherStr = getResources().getStringArray(R.array.other);
                AlertDialog.Builder otherAdd = new AlertDialog.Builder(this);
                otherAdd.setItems(otherStr, (dialog, which) -> {
                    processType = 2;
                    Intent otherIntent = new Intent();
                    // Other types are 1-based: the first entry, index 0, is sent as otherTypeId 1.
                    otherIntent.putExtra("otherTypeId", which + 1);
                    otherIntent.putExtra("otherTypeName", otherStr[which]);
                    otherIntent.putExtra("relevanceId", safetyId);
                    otherIntent.putExtra("relevanceType",RelevanceKey.RELEVANCE_SAFETY);
                    otherIntent.setClass(this, OtherAddActivity.class);
                    startActivity(otherIntent);
                });
                otherAdd.show();
                break;
            case R.id.tv_solve:
                // Each tab sets processType, highlights its own label, collapses the hidden
                // section, shows only its list and requests it.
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
            case R.id.ll_expectTime:
                // Reachable only after the info reply attached this listener for the recipient of
                // a pending record.
                expectTime();
                break;
            case R.id.ll_cancel:
                // Cancel and close each ask first and then submit for the whole record; their
                // outcomes come back through vSubmitForResult.
                AlertDialog.Builder cancle = new AlertDialog.Builder(this);
                cancle.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认取消，取消后系统将不记录任何数据")
                        .setPositiveButton(R.string.confirm, (dialog, which) -> pSubmit.passSafetyCancelForSubmit(safetyId))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                cancle.create();
                cancle.show();
                break;
            case R.id.ll_close:
                AlertDialog.Builder close = new AlertDialog.Builder(this);
                close.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认关闭")
                        .setPositiveButton(R.string.confirm, (dialog, which) -> pSubmit.passSafetyCloseForSubmit(safetyId))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                close.create();
                close.show();
                break;
            case R.id.ll_telephone:
                // Opens the person list with no extras.
                intent = new Intent();
                intent.setClass(this, PersonActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_comment:
                // The comment screen gets this record's id and relevance type; the count here is
                // refreshed by onRestart on return.
                intent = new Intent();
                intent.putExtra("relevanceId", safetyId);
                intent.putExtra("relevanceType",RelevanceKey.RELEVANCE_SAFETY);
                intent.setClass(this, CommentActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 描述：显示提示框
     */
    @Override
    public void showProgress(String s) {
        // The message is set each time before showing, since one dialog serves every request.
        mProgressDialog.setMessage(s);
        mProgressDialog.show();
    }

    /**
     * 描述：取消提示框
     */
    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu of add actions for records linked to this one.
        getMenuInflater().inflate(R.menu.menu_safety, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every add screen receives this record's id and relevance type, so the new entry is
        // linked to it; the home button closes this screen.
        Intent intent = new Intent();
        intent.putExtra("relevanceId", safetyId);
        intent.putExtra("relevanceType",RelevanceKey.RELEVANCE_SAFETY);
        switch (item.getItemId()) {
            case R.id.toolbar_safety:
                intent.setClass(SafetyDataActivity.this, SafetyAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fourM:
                intent.setClass(SafetyDataActivity.this, FourMAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_toolMold:
                intent.setClass(SafetyDataActivity.this, ToolMoldAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fiveS:
                intent.setClass(SafetyDataActivity.this, FiveSAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_train:
                intent.setClass(SafetyDataActivity.this, TrainAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_train_skill:
                intent.setClass(SafetyDataActivity.this, TrainSkillAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_unqualified:
                intent.setClass(SafetyDataActivity.this, UnqualifiedAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_suggest:
                intent.setClass(SafetyDataActivity.this, SuggestAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_inspect:
                intent.setClass(SafetyDataActivity.this, InspectAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fault:
                intent.setClass(SafetyDataActivity.this, FaultAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_prevent:
                intent.setClass(SafetyDataActivity.this, PreventAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_waste:
                intent.setClass(SafetyDataActivity.this, WasteAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_qualityWall:
                intent.setClass(SafetyDataActivity.this, QualityWallAddActivity.class);
                startActivity(intent);
                break;
            case android.R.id.home:
                finish();
                break;
        }
        // The superclass result is returned for every item, handled or not.
        return super.onOptionsItemSelected(item);
    }

    /**
     * 作用：限时选择器
     */
    private void expectTime() {
        try {
            // The picker starts at the current time; only when no initial deadline exists does it
            // start at the creation time instead.
            Calendar startDate = Calendar.getInstance();
            String pattern = "yyyy-MM-dd HH:mm";
            // parse reads from the start of the text, so extra characters after the minutes in
            // createTime are ignored; an unparseable createTime raises ParseException and no
            // picker is shown.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            if (expectTime == null) {
                startDate.setTime(format.parse(createTime));
            }
            // The chosen Date goes straight to passSafetyUpdateForSubmit. The start date is also
            // the earliest selectable date, there is no upper limit, and only year, month and day
            // wheels are shown.
            pvTime = new TimePickerBuilder(this, (date, v) -> pSubmit.passSafetyUpdateForSubmit(safetyId, date))
                    .setDate(startDate)
                    .setRangDate(startDate, null)
                    .setLayoutRes(R.layout.layout_timepick, v -> {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        // Finish calls returnData, which runs the callback above, and then closes;
                        // cancel only closes.
                        tvFinish.setOnClickListener(v1 -> {
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                        tvCancel.setOnClickListener(v2 -> pvTime.dismiss());
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isCenterLabel(true)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(2)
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
