/*
 * Shows the detail screen for one tool-mold problem record, whose id comes in as the "toolMoldId"
 * intent extra, and lets the signed-in user act on it. onCreate finds the views, registers the
 * listeners and builds the adapters, then onRequest asks GetDataPresenter for the record and its
 * comment list. vDataForResult handles the replies under the same type strings, and showErrorToast
 * handles failures. The "info" case fills the header, works out the user's role, and loads
 * whichever of the three process lists (solve, team, other) processType selects. Row actions,
 * cancel, close and the expected-date picker submit through SubmitPresenter, and vSubmitForResult
 * then reloads data or closes the screen. The fields state, causeCode, processType and isSummary
 * carry values between callbacks, and only the "info" case sets state and causeCode.
 */
package com.solteno.view.mainPage.workPage.toolMoldPage;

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
import com.solteno.adapter.RvPhotoToolMoldAdapter;
import com.solteno.adapter.RvSolveProcessAdapter;
import com.solteno.adapter.RvTeamProcessAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CommentBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.OtherProcessBean;
import com.solteno.bean.SolveProcessBean;
import com.solteno.bean.TeamProcessBean;
import com.solteno.bean.ToolMoldBean;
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

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/*模具问题详情页面*/
public class ToolMoldDataActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView, IBaseDataView {
    //1.定义变量
    // 1.1页面变量
    private Integer toolMoldId;
    /**
     * Read once in onCreate through SpUtil under key "uid", with 0 as the default. It is compared
     * with the record's creator and recipient ids and with per-row user ids to set the role flags
     * below.
     */
    private Integer uidLogin;//登录id
    /**
     * Read once in onCreate from "tipWorkOperate" (default false), so a later change in
     * preferences only takes effect when the screen is created again. When it is false, every list
     * row action shows the view-only toast and the status block in the "info" case is skipped.
     */
    private boolean operate;//操作权
    /**
     * Set in the "info" case when the signed-in id equals the record's creator id. In state 0 it
     * shows both the cancel and the close buttons.
     */
    private boolean isCreatePerson;//是否为创建者
    /**
     * Set in the "info" case from the record's recipient id. Only a recipient in state 0 gets the
     * click listener on the expected-time row, and in state 0 a recipient sees the close button.
     */
    private boolean isReceivePerson;//是否为接收者
    /**
     * Recomputed on every child click in the solve list from that row's own recipient id, not the
     * record's. It is passed to ResultActivity.
     */
    private boolean isSolveReceivePerson;//处理流程是否为接收者
    private ProgressDialog mProgressDialog;
    /**
     * Selects the visible list: 0 solve, 1 team, 2 other. The tab clicks set it, and so do the add
     * dialogs before they open an add screen. When the user returns, onRestart requests "info",
     * and that reload fetches the list of the kind just added. processDelete also uses it to pick
     * the list to refresh.
     */
    private Integer processType = 0;//显示视图0：处理 1：小组 2：其他（默认：处理）
    /**
     * Record status from the "info" reply. It indexes R.array.state for the label, and the
     * permission block and all row click handlers branch on 0 and 1. The list handlers treat 1 as
     * a finished event.
     */
    private Integer state;//处理状态
    // 1.2控件变量
    private ImageView mImageView_expectTime, mImageView_up, mImageView_down;//期望完成时间、隐藏按钮、展开按钮
    private ImageView mImageView_solveAdd, mImageView_teamAdd, mImageView_otherAdd;//添加流程
    private TextView mTextView_solve, mTextView_team, mTextView_other, mTextView_commentNum;//处理、小组、其他、评论条数
    private TextView mTextView_no, mTextView_describeType, mTextView_state;//编号、描述类型、问题状态
    private TextView mTextView_receivePerson,mTextView_createPerson,mTextView_createTime;//接收人、创建人、创建时间
    private TextView mTextView_device, mTextView_describe, mTextView_describeWhy;//关联设备、问题描述、百问详细
    private TextView mTextView_finishTime, mTextView_expectTime, mTextView_delayTime, mTextView_life;//完成时间、期望完成时间、延期时间、使用次数
    private LinearLayout mLinearLayout_finishTime, mLinearLayout_expectTime, mLinearLayout_delayTime;//完成时间视图、期望完成时间视图、延期时间视图
    /**
     * Expandable block that iv_down opens and iv_up closes. Every tab click collapses it again.
     */
    private LinearLayout mLinearLayout_hide;//可展开隐藏的布局
    private LinearLayout mLinearLayout_cancel, mLinearLayout_close;//取消、关闭
    private LinearLayout mLinearLayout_relevance, mLinearLayout_telephone, mLinearLayout_comment;//关联视图、电话本视图、评论视图
    // 1.3数据变量
    private String createTime, expectTime, defaultTime, delayTime, finishTime;//创建时间、期望完成时间、默认完成时间、延期完成时间、完成时间
    /**
     * Root-cause code from the record. It is copied onto every summary row (type 4) of the solve
     * list, so the solve list must be loaded after "info".
     */
    private String causeCode;
    /**
     * Kept as a field so that the click handlers in the picker's custom layout, which run after
     * build() has returned, can call returnData and dismiss on the built picker.
     */
    private TimePickerView pvTime;
    // 1.4适配器变量
    private RecyclerView mRecyclerView_photoDescribe;
    private RvPhotoToolMoldAdapter mPhotoDescribeAdapter;
    private RecyclerView mRecyclerView_solve, mRecyclerView_team, mRecyclerView_other;
    private RvSolveProcessAdapter mSolveProcessAdapter;
    private RvTeamProcessAdapter mTeamProcessAdapter;
    private RvOtherProcessAdapter mOtherProcessAdapter;
    /**
     * Three sets of placeholder views, one set per list, swapped in as the adapter's empty view.
     * The loading view shows while a request runs, the no-data view when the reply is empty, and
     * the error view, which retries on tap, after a failure.
     */
    private View loadingView_solve, loadingView_team, loadingView_other;
    private View notDataView_solve, notDataView_team, notDataView_other;
    private View errorView_solve, errorView_team, errorView_other;
    /**
     * Becomes true when a loaded solve list has a type 4 (summary) row. While it is true, the
     * solve add dialog refuses a second summary. processDelete clears it before reloading so that
     * the reload can set it again.
     */
    private boolean isSummary;//是否有总结经验
    // 1.5Presenter变量
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    /**
     * Order matters here: views must be found before listeners and adapters refer to them.
     * Placeholder views and adapters must exist before the first request, because the "info" reply
     * goes on to fill the adapters and set their empty views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 2.设置参数
        setContentView(R.layout.activity_tool_mold_data);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("模具问题详情");
        setSupportActionBar(toolbar);

        // 3.初始化
        // 3.1控件资源初始化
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
        mTextView_no = findViewById(R.id.tv_no);
        mTextView_describeType = findViewById(R.id.tv_describeType);
        mTextView_state = findViewById(R.id.tv_state);
        mTextView_receivePerson = findViewById(R.id.tv_receivePerson);
        mTextView_createPerson = findViewById(R.id.tv_createPerson);
        mTextView_createTime = findViewById(R.id.tv_createTime);
        mTextView_device = findViewById(R.id.tv_device);
        mTextView_describe = findViewById(R.id.tv_describe);
        mTextView_describeWhy = findViewById(R.id.tv_describeWhy);
        mTextView_finishTime = findViewById(R.id.tv_finishTime);
        mTextView_expectTime = findViewById(R.id.tv_expectTime);
        mTextView_delayTime = findViewById(R.id.tv_delayTime);
        mTextView_commentNum = findViewById(R.id.tv_commentNum);
        mTextView_solve = findViewById(R.id.tv_solve);
        mTextView_team = findViewById(R.id.tv_team);
        mTextView_other = findViewById(R.id.tv_other);
        mTextView_life = findViewById(R.id.tv_lifeFrequency);

        // 3.2监听初始化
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

        // 3.3 Recyclerview初始化(禁止滑动)
        mRecyclerView_photoDescribe.setNestedScrollingEnabled(false);
        mRecyclerView_solve.setNestedScrollingEnabled(false);
        mRecyclerView_team.setNestedScrollingEnabled(false);
        mRecyclerView_other.setNestedScrollingEnabled(false);

        // 3.4 ProgressBar初始化
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // 3.5变量初始化
        toolMoldId = getIntent().getIntExtra("toolMoldId", 0);
        uidLogin = SpUtil.getSP("uid", 0);
        operate = (boolean) SpUtil.getSP("tipWorkOperate", false);

        // 3.6视图初始化
        initBaseView();//基础视图
        initAdapter();//适配器初始化并监听

        // 4.数据初始化
        onRequest("info");//主页数据
        onRequest("commentList");//评论条数
        // The related-asset section is filled by RelevanceUtil into mLinearLayout_relevance, keyed
        // by this record's id and the tool-mold relevance key.
        new RelevanceUtil(this,toolMoldId,RelevanceKey.RELEVANCE_TOOL_MOLD,mLinearLayout_relevance); //关联资产数据
    }

    // 3.6视图初始化
    private void initBaseView() {
        //处理流程视图
        loadingView_solve = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_solve.getParent(), false);
        notDataView_solve = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_solve.getParent(), false);
        errorView_solve = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_solve.getParent(), false);
        errorView_solve.setOnClickListener(view -> onRequest("SolveProcessList"));
        //小组流程视图
        loadingView_team = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_team.getParent(), false);
        notDataView_team = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_team.getParent(), false);
        errorView_team = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_team.getParent(), false);
        errorView_team.setOnClickListener(view -> onRequest("TeamProcessList"));
        //其他流程视图
        loadingView_other = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_other.getParent(), false);
        notDataView_other = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_other.getParent(), false);
        errorView_other = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_other.getParent(), false);
        errorView_other.setOnClickListener(view -> onRequest("OtherProcessList"));
    }

    // 3.7适配器初始化并监听
    private void initAdapter() {
        //图片说明Adapter（四列）
        GridLayoutManager fiveSLinearLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photoDescribe.setLayoutManager(fiveSLinearLayoutManager);
        mPhotoDescribeAdapter = new RvPhotoToolMoldAdapter(R.layout.item_rv_photo_url, new ArrayList<>());
        mRecyclerView_photoDescribe.setAdapter(mPhotoDescribeAdapter);
        //处理Adapter
        mRecyclerView_solve.setLayoutManager(new LinearLayoutManager(this));
        mSolveProcessAdapter = new RvSolveProcessAdapter(R.layout.item_rv_solve_process, new ArrayList<>());
        mRecyclerView_solve.setAdapter(mSolveProcessAdapter);
        //小组Adapter
        mRecyclerView_team.setLayoutManager(new LinearLayoutManager(this));
        mTeamProcessAdapter = new RvTeamProcessAdapter(R.layout.item_rv_team_process, new ArrayList<>());
        mRecyclerView_team.setAdapter(mTeamProcessAdapter);
        //其他Adapter
        mRecyclerView_other.setLayoutManager(new LinearLayoutManager(this));
        mOtherProcessAdapter = new RvOtherProcessAdapter(R.layout.item_rv_other_process, new ArrayList<>());
        mRecyclerView_other.setAdapter(mOtherProcessAdapter);
    }

    //2.请求数据(生命周期)---------------------------------------------------------------------------
    @Override
    protected void onRestart() {
        super.onRestart();
        onRequest("info");//主页数据
        onRequest("commentList");//评论条数
    }

    //2.1请求数据
    private void onRequest(String type) {
        switch (type) {
            case "info":
                pGetData.passToolMoldForData(toolMoldId);//主页数据
                break;
            case "SolveProcessList":
                mSolveProcessAdapter.setEmptyView(loadingView_solve);
                pGetData.passSolveProcessForList(toolMoldId, RelevanceKey.RELEVANCE_TOOL_MOLD);//处理流程列表
                break;
            case "TeamProcessList":
                mTeamProcessAdapter.setEmptyView(loadingView_team);
                pGetData.passTeamProcessForList(toolMoldId, RelevanceKey.RELEVANCE_TOOL_MOLD);//小组流程列表
                break;
            case "OtherProcessList":
                mOtherProcessAdapter.setEmptyView(loadingView_other);
                pGetData.passOtherProcessForList(toolMoldId, RelevanceKey.RELEVANCE_TOOL_MOLD);//其他流程列表
                break;
            case "commentList":
                pGetData.passCommentForList(toolMoldId, RelevanceKey.RELEVANCE_TOOL_MOLD);//评论条数
                break;
        }
    }

    //2.2获取数据
    @Override
    public void vDataForResult(String jsonStr, String type) {
        switch (type) {
            case "info": {
                //1.解析数据
                Gson gson = new GsonBuilder().create();
                ToolMoldBean bean = gson.fromJson(jsonStr, ToolMoldBean.class);

                /*2.全局变量赋值 */
                state = bean.getStatus();//状态
                Integer createUid = bean.getCreateUid();//创建人id
                String createUserName = bean.getCreateUserName();//创建人名字
                String createUserBranch = bean.getCreateUserBranch();//创建人部门
                Integer recipientUid = bean.getRecipientUid();//接收人id
                String recipientUserName = bean.getRecipientUserName();//接收人名字
                String recipientUserBranch = bean.getRecipientUserBranch();//接收人部门
                createTime = bean.getCreateTime();//创建时间
                expectTime = bean.getInitialDeadline();//期望时间
                defaultTime = bean.getDefaultDeadline();//默认时间
                delayTime = bean.getDeadline();//延期完成时间
                finishTime = bean.getEndTime();//完成时间
                String relevanceName = bean.getRelevanceName();//关联设备
                String remark = bean.getRemark();//详细描述
                String why = bean.getWhy();//百问详述
                causeCode = bean.getCauseType();//根本原因

                // The label is looked up as stateArray[state], so every status the server sends
                // must be a valid index into R.array.state.
                String[] stateArray = this.getResources().getStringArray(R.array.state);

                /*2.视图赋值*/
                mTextView_no.setText(String.format("TM%08d", bean.getId()));
                mTextView_describeType.setText(bean.getFaultType());
                mTextView_state.setText(stateArray[state]);
                mTextView_receivePerson.setText(String.format("%s / %s", recipientUserName, recipientUserBranch));
                mTextView_createPerson.setText(String.format("%s / %s", createUserName, createUserBranch));
                // Keeps the first 16 characters, the part that the "yyyy-MM-dd HH:mm" pattern in
                // expectTime() covers, so seconds and anything after them are not shown.
                mTextView_createTime.setText(createTime.substring(0, 16));
                mTextView_device.setText(relevanceName);
                mTextView_describe.setText(remark);
                // When why is null, the view keeps whatever text it already had from the layout or
                // from an earlier load.
                if (why != null) { //详述赋值
                    mTextView_describeWhy.setText(why);
                }
                //使用次数
                String lifeFrequency;
                // Turns a count into a label. A frequency of 5 gives "第 5 次", and a missing value
                // gives "无".
                if (bean.getUseLifeFrequency() != null) {
                    lifeFrequency = "第 " + bean.getUseLifeFrequency() + " 次";
                } else {
                    lifeFrequency = "无";
                }
                mTextView_life.setText(lifeFrequency);
                // 2.3时间视图初始化
                //完成时间与期望时间
                if (finishTime != null) {
                    mLinearLayout_finishTime.setVisibility(View.VISIBLE);
                    mTextView_finishTime.setText(finishTime.substring(0, 16));
                }
                // Shows only the date part (10 characters) and falls back to the default deadline
                // when no expected time was ever set.
                if (expectTime != null) {// 期望时间为空（null），显示默认时间
                    mTextView_expectTime.setText(expectTime.substring(0, 10));
                } else {
                    mTextView_expectTime.setText(defaultTime.substring(0, 10));
                }
                // The delay row appears only when a deadline exists and differs from the expected
                // time. If expectTime is null and a deadline is present, equals(null) is false, so
                // the row is shown.
                if (delayTime != null && !delayTime.equals(expectTime)) {//延期时间不为空、不等于期望时间，延期时间才有意义
                    mLinearLayout_delayTime.setVisibility(View.VISIBLE);
                    mTextView_delayTime.setText(delayTime.substring(0, 10));
                }

                //2.4权限初始化赋值
                isCreatePerson = uidLogin.equals(createUid);
                isReceivePerson = uidLogin.equals(recipientUid);
                // The expected-time row becomes clickable only for the recipient while the state
                // is 0. In the operate block below, the edit icon is shown to every user in state
                // 0, but the click listener is attached only here.
                if (isReceivePerson && state == 0) {
                    mImageView_expectTime.setVisibility(View.VISIBLE);
                    mLinearLayout_expectTime.setOnClickListener(this);
                }

                //2.5点击监听
                // 图片说明数据
                mPhotoDescribeAdapter.setNewInstance(bean.getImgList());
                mPhotoDescribeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    //转到预览界面
                    Intent intent = new Intent();
                    intent.putExtra("url", bean.getImgList().get(position).getUrl());
                    intent.setClass(this, PreviewActivity.class);
                    startActivity(intent);
                });

                /*3.权限操作设置 */
                if (operate) {//判定权限为真
                    switch (state) {
                        case 0:
                            // The creator gets cancel and close, and the recipient gets close. A
                            // user who is both ends up with both buttons, because each check only
                            // shows buttons.
                            if (isCreatePerson) {//取消、关闭按钮显示
                                mLinearLayout_cancel.setVisibility(View.VISIBLE);
                                mLinearLayout_close.setVisibility(View.VISIBLE);
                            }
                            if (isReceivePerson) {
                                mLinearLayout_close.setVisibility(View.VISIBLE);
                            }
                            //期望完成时间、添加图标
                            mImageView_expectTime.setVisibility(View.VISIBLE);
                            mImageView_solveAdd.setVisibility(View.VISIBLE);
                            mImageView_teamAdd.setVisibility(View.VISIBLE);
                            mImageView_otherAdd.setVisibility(View.VISIBLE);
                            //视图显示
                            mTextView_state.setTextColor(getResources().getColor(R.color.colorSecondary));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_blue_12));
                            break;
                        // A finished record hides cancel, close and all three add icons, and
                        // colors the state label green.
                        case 1:
                            mLinearLayout_cancel.setVisibility(View.GONE);
                            mLinearLayout_close.setVisibility(View.GONE);
                            mImageView_solveAdd.setVisibility(View.GONE);
                            mImageView_teamAdd.setVisibility(View.GONE);
                            mImageView_otherAdd.setVisibility(View.GONE);
                            //视图显示
                            mTextView_state.setTextColor(getResources().getColor(R.color.text_green));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_green_12));
                            break;
                    }
                }

                /*4.流程切换、隐藏处理 */
                switch (processType) {
                    case 0:
                        mRecyclerView_solve.setVisibility(View.VISIBLE);
                        mRecyclerView_team.setVisibility(View.GONE);
                        mRecyclerView_other.setVisibility(View.GONE);
                        onRequest("SolveProcessList");//处理流程
                        break;
                    case 1:
                        mRecyclerView_solve.setVisibility(View.GONE);
                        mRecyclerView_team.setVisibility(View.VISIBLE);
                        mRecyclerView_other.setVisibility(View.GONE);
                        onRequest("TeamProcessList");//小组流程
                        break;
                    case 2:
                        mRecyclerView_solve.setVisibility(View.GONE);
                        mRecyclerView_team.setVisibility(View.GONE);
                        mRecyclerView_other.setVisibility(View.VISIBLE);
                        onRequest("OtherProcessList");//其他流程
                        break;
                }
                break;
            }
            case "SolveProcessList": {
                //处理流程
                //1.解析数据
                Gson gson1 = new GsonBuilder().create();
                Type type1 = new TypeToken<List<SolveProcessBean>>() {
                }.getType();
                List<SolveProcessBean> list1 = gson1.fromJson(jsonStr, type1);

                //2.视图初始化赋值
                if (list1.size() == 0) {
                    mSolveProcessAdapter.setEmptyView(notDataView_solve);//空视图
                    mSolveProcessAdapter.setNewInstance(null);
                } else {
                    //新建Id标题数组
                    ArrayList<Integer> idTitleList0 = new ArrayList<>();
                    ArrayList<Integer> idTitleList1 = new ArrayList<>();
                    ArrayList<Integer> idTitleList2 = new ArrayList<>();
                    ArrayList<Integer> idTitleList3 = new ArrayList<>();
                    //遍历处于同一类型的id（4为总结经验）
                    for (int i = 0; i < list1.size(); i++) {
                        switch (list1.get(i).getType()) {
                            case 0:
                                idTitleList0.add(list1.get(i).getId());
                                break;
                            case 1:
                                idTitleList1.add(list1.get(i).getId());
                                break;
                            case 2:
                                idTitleList2.add(list1.get(i).getId());
                                break;
                            case 3:
                                idTitleList3.add(list1.get(i).getId());
                                break;
                            case 4:
                                isSummary = true;
                                list1.get(i).setTitleVisibility(true);
                                list1.get(i).setCauseType(causeCode);
                                break;
                        }
                        if (uidLogin.equals(list1.get(i).getCreateUid())) {
                            list1.get(i).setCreatePerson(true);
                        }
                        if (uidLogin.equals(list1.get(i).getRecipientUid())) {
                            list1.get(i).setReceivePerson(true);
                        }
                    }
                    //遍历添加对应标题
                    for (int i = 0; i < list1.size(); i++) {
                        switch (list1.get(i).getType()) {
                            case 0:
                                if (!idTitleList0.isEmpty() && list1.get(i).getId().equals(idTitleList0.get(0))) {
                                    list1.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 1:
                                if (!idTitleList1.isEmpty() && list1.get(i).getId().equals(idTitleList1.get(0))) {
                                    list1.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 2:
                                if (!idTitleList2.isEmpty() && list1.get(i).getId().equals(idTitleList2.get(0))) {
                                    list1.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 3:
                                if (!idTitleList3.isEmpty() && list1.get(i).getId().equals(idTitleList3.get(0))) {
                                    list1.get(i).setTitleVisibility(true);
                                }
                                break;
                        }
                    }
                    //加入
                    mSolveProcessAdapter.setNewInstance(list1);
                }

                //3.子条目监听
                mSolveProcessAdapter.addChildClickViewIds(R.id.btn_ok, R.id.btn_unOk, R.id.btn_finish, R.id.tv_result,R.id.iv_delete);
                mSolveProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    Integer id = list1.get(position).getId();
                    Integer status = list1.get(position).getStatus();
                    Integer recipientUid1= list1.get(position).getRecipientUid();
                    //判断是否为接收人
                    isSolveReceivePerson = uidLogin.equals(recipientUid1);
                    // The result link opens for every user, whatever operate and state are, and
                    // passes the record's state and the row-level recipient flag.
                    if (view.getId() == R.id.tv_result){//转跳结果界面
                        Intent intent = new Intent();
                        intent.putExtra("id",id);
                        intent.putExtra("state",state);
                        intent.putExtra("isSolveReceivePerson",isSolveReceivePerson);
                        intent.setClass(ToolMoldDataActivity.this,ResultActivity.class);
                        startActivity(intent);
                        return;
                    }
                    // Every other child action needs operate and a record state of 0. State 1 gets
                    // a finished toast, and any other state does nothing.
                    if (operate) {//判断权限
                        //监听事件
                        switch (state) {
                            case 0:
                                switch (view.getId()) {
                                    // After confirmation, NOK submits code 2 for this row. OK and
                                    // finish below both submit code 1.
                                    case R.id.btn_unOk:
                                        //未处理未解决弹窗
                                        AlertDialog.Builder bUnOk = new AlertDialog.Builder(ToolMoldDataActivity.this);
                                        bUnOk.setTitle("注意")
                                                .setMessage("是否确认NOK？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passSolveOperateForSubmit(id, 2);
                                                }).show();
                                        break;
                                    case R.id.btn_ok:
                                        //未处理已解决弹窗
                                        AlertDialog.Builder bOk = new AlertDialog.Builder(ToolMoldDataActivity.this);
                                        bOk.setTitle("注意")
                                                .setMessage("是否确认OK？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passSolveOperateForSubmit(id, 1);
                                                }).show();
                                        break;
                                    case R.id.btn_finish:
                                        //未处理完成弹窗
                                        AlertDialog.Builder bFinish = new AlertDialog.Builder(ToolMoldDataActivity.this);
                                        bFinish.setTitle("注意")
                                                .setMessage("是否确认完成？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passSolveOperateForSubmit(id, 1);
                                                }).show();
                                        break;
                                    case R.id.iv_delete:
                                        // Deletion depends on the row's own status. Status 0 asks
                                        // before deleting, status 1 shows a toast, and other
                                        // values do nothing.
                                        switch (status){
                                            case 0:
                                                //未处理删除弹窗
                                                AlertDialog.Builder bDelete = new AlertDialog.Builder(ToolMoldDataActivity.this);
                                                bDelete.setTitle("注意")
                                                        .setMessage("是否确认删除？")
                                                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                        .setPositiveButton("确定", (dialog, which) -> {
                                                            pSubmit.passSolveDeleteForSubmit(id);
                                                        }).show();
                                                break;
                                            case 1:
                                                Toast.makeText(this,"事件已完成，不能删除",Toast.LENGTH_SHORT).show();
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
            case "TeamProcessList": {
                //小组流程
                //1.解析数据
                Gson gson2 = new GsonBuilder().create();
                TeamProcessBean bean2 = gson2.fromJson(jsonStr, TeamProcessBean.class);
                //2.视图初始化赋值
                if (bean2.getUserList().isEmpty()) {
                    mTeamProcessAdapter.setEmptyView(notDataView_team);//空视图
                    mTeamProcessAdapter.setNewInstance(null);
                    break;
                } else {
                    //遍历赋值人员
                    for (int i = 0; i < bean2.getUserList().size(); i++) {
                        for (int l = 0; l < bean2.getLogList().size(); l++) {
                            //根据操作时间区分，相同则添加姓名、意见与部门
                            if (bean2.getUserList().get(i).getCreateTime().equals(bean2.getLogList().get(l).getCreateTime())) {
                                //从遍历数据中拿取
                                String createUserName = bean2.getLogList().get(l).getCreateUserName();
                                String createUserBranch = bean2.getLogList().get(l).getCreateUserBranch();
                                String remark = bean2.getLogList().get(l).getRemark();
                                //重新添加至userList
                                bean2.getUserList().get(i).setCreateUserName(createUserName);
                                bean2.getUserList().get(i).setCreateUserBranch(createUserBranch);
                                bean2.getUserList().get(i).setRemark(remark);
                                //判定是否有操作权
                                if (uidLogin.equals(bean2.getUserList().get(i).getUid())) {//id等于登录id
                                    bean2.getUserList().get(i).setOperate(true);
                                } else {//id不等于登录id
                                    bean2.getUserList().get(i).setOperate(false);
                                }
                            }
                        }
                    }
                    mTeamProcessAdapter.setNewInstance(bean2.getUserList());//成员列表
                }
                //3.监听
                mTeamProcessAdapter.addChildClickViewIds(R.id.btn_refuse, R.id.btn_agree);
                mTeamProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (operate) {//权限判定
                        Integer id1 = bean2.getUserList().get(position).getId();//流程id
                        Integer type1 = bean2.getUserList().get(position).getType();//流程类型
                        switch (state) {//状态
                            case 0:
                                switch (view.getId()) {
                                    case R.id.btn_refuse:
                                        //未处理拒绝
                                        AlertDialog.Builder bRefuse = new AlertDialog.Builder(ToolMoldDataActivity.this);
                                        bRefuse.setTitle("注意")
                                                .setMessage("是否确认拒绝？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passTeamOperateForSubmit(id1, toolMoldId, RelevanceKey.RELEVANCE_TOOL_MOLD, type1, 2);//提交消息（拒绝）
                                                }).show();
                                        break;
                                    case R.id.btn_agree:
                                        //未处理同意
                                        AlertDialog.Builder bAgree = new AlertDialog.Builder(ToolMoldDataActivity.this);
                                        bAgree.setTitle("注意")
                                                .setMessage("是否确认同意？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passTeamOperateForSubmit(id1, toolMoldId, RelevanceKey.RELEVANCE_TOOL_MOLD, type1, 1);//提交消息（同意）
                                                }).show();
                                        break;
                                }
                                break;
                            case 1://事件已完成
                                Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            }
            case "OtherProcessList": {
                //其他流程
                //1.解析数据
                Gson gson3 = new GsonBuilder().create();
                Type type3 = new TypeToken<List<OtherProcessBean>>() {
                }.getType();
                List<OtherProcessBean> list3 = gson3.fromJson(jsonStr, type3);

                //2.视图赋值
                if (list3.isEmpty()) {
                    mOtherProcessAdapter.setEmptyView(notDataView_other);//空视图
                    mOtherProcessAdapter.setNewInstance(null);
                } else {
                    //遍历判定权限
                    for (int l = 0; l < list3.size(); l++) {
                        if (uidLogin.equals(list3.get(l).getUid())) {
                            list3.get(l).setOperate(true);
                        }
                        if (uidLogin.equals(list3.get(l).getCreateUid())) {
                            list3.get(l).setCreatePerson(true);
                        }
                    }
                    mOtherProcessAdapter.setNewInstance(list3);
                }
                //3.监听
                mOtherProcessAdapter.addChildClickViewIds(R.id.btn_confirm, R.id.btn_refuse, R.id.btn_agree, R.id.iv_delete);
                mOtherProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (operate) {//权限判定
                        Integer id3 = list3.get(position).getId();//流程id
                        Integer status3 = list3.get(position).getStatus();//流程状态
                        switch (state) {//状态
                            case 0:
                                switch (view.getId()) {
                                    case R.id.btn_refuse:
                                        //未处理拒绝
                                        AlertDialog.Builder bRefuse = new AlertDialog.Builder(ToolMoldDataActivity.this);
                                        bRefuse.setTitle("注意")
                                                .setMessage("是否确认拒绝？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passProcessOperateForSubmit(id3, 2);//提交消息（拒绝）
                                                }).show();
                                        break;
                                    case R.id.btn_agree:
                                        //未处理同意
                                        AlertDialog.Builder bAgree = new AlertDialog.Builder(ToolMoldDataActivity.this);
                                        bAgree.setTitle("注意")
                                                .setMessage("是否确认同意？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passProcessOperateForSubmit(id3, 1);//提交消息（同意）
                                                }).show();
                                        break;
                                    case R.id.btn_confirm:
                                        //未处理关注
                                        AlertDialog.Builder bConfirm = new AlertDialog.Builder(ToolMoldDataActivity.this);
                                        bConfirm.setTitle("注意")
                                                .setMessage("是否确认关注？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passProcessOperateForSubmit(id3, 3);//提交消息（关注）
                                                }).show();

                                        break;
                                    case R.id.iv_delete:
                                        switch (status3){
                                            case 0:
                                                //未处理删除弹窗
                                                AlertDialog.Builder bDelete = new AlertDialog.Builder(ToolMoldDataActivity.this);
                                                bDelete.setTitle("注意")
                                                        .setMessage("是否确认删除？")
                                                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                        .setPositiveButton("确定", (dialog, which) -> {
                                                            pSubmit.passProcessDeleteForSubmit(id3);
                                                        }).show();
                                                break;
                                            case 1:
                                                Toast.makeText(this,"事件已完成，不能删除",Toast.LENGTH_SHORT).show();
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case 1://事件已完成
                                Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            }
            case "commentList": {
                // The comment list is parsed only to count it.
                Gson gson = new GsonBuilder().create();//评论列表
                Type type2 = new TypeToken<List<CommentBean>>() {
                }.getType();
                List<CommentBean> list2 = gson.fromJson(jsonStr, type2);
                // The count text always shows the current number of comments, including zero.
                mTextView_commentNum.setText(String.valueOf(list2.size()));
                break;
            }
        }

    }

    //2.3提交结果
    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        switch (type) {
            //接收反馈、修改用户
            case "receiveResponse":
            case "updateUser":
                onRequest("info");
                break;
            //修改
            case "update":
                Toast.makeText(ToolMoldDataActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                onRequest("info");
                break;
            //撤销
            case "delete":
                Toast.makeText(ToolMoldDataActivity.this, "撤销成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            //关闭
            case "done":
                Toast.makeText(ToolMoldDataActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                EventBusUtil.sendEvent(new EventBusBean<>(1027, "finish"));
                finish();
                break;
            // Reloads the list the user is on. For the solve list, isSummary is cleared first, so
            // the add dialog allows a new summary once a summary row is deleted, and the reload
            // sets it again if a type 4 row remains. processType 1 has no case because team rows
            // have no delete button.
            case "processDelete":
                Toast.makeText(ToolMoldDataActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                switch (processType){
                    case 0:
                        isSummary = false;
                        onRequest("SolveProcessList");//处理流程
                        break;
                    case 2:
                        onRequest("OtherProcessList");//其他流程
                        break;
                }
                break;
        }
    }


    /*接口--------------------------------------------------------------------------------------*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opening and closing swap the up and down icons, so exactly one of them is visible at
            // a time.
            case R.id.iv_down://下弯向下（展开）
                mLinearLayout_hide.setVisibility(View.VISIBLE);
                mImageView_up.setVisibility(View.VISIBLE);
                mImageView_down.setVisibility(View.GONE);
                break;
            case R.id.iv_up://上弯向上（隐藏）
                mLinearLayout_hide.setVisibility(View.GONE);
                mImageView_up.setVisibility(View.GONE);
                mImageView_down.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_solveAdd://处理流程-添加
                // The chosen index is the position in R.array.solveTypeAdd. Index 4 is checked
                // against isSummary, the same flag that type 4 rows set. processType becomes 0 on
                // any choice, so the solve list reloads when the user returns.
                final String[] solveTypeArray = this.getResources().getStringArray(R.array.solveTypeAdd);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setItems(solveTypeArray, (dialog, which) -> {
                    processType = 0;
                    if (which == 4 && isSummary){
                        Toast.makeText(this,"已填写总结经验，请删除后再添加",Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent1 = new Intent();
                        // Passes both the index and its label, plus this record's id and relevance
                        // key, to the add screen.
                        intent1.putExtra("solveTypeId", which);//id
                        intent1.putExtra("solveTypeName", solveTypeArray[which]);//name
                        intent1.putExtra("relevanceId", toolMoldId);
                        intent1.putExtra("relevanceType", RelevanceKey.RELEVANCE_TOOL_MOLD);
                        intent1.setClass(this, SolveAddActivity.class);
                        startActivity(intent1);
                    }
                });
                builder.show();
                break;
            case R.id.iv_teamAdd://小组流程-添加
                final String[] teamTypeArray = this.getResources().getStringArray(R.array.team);
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setItems(teamTypeArray, (dialog, which) -> {
                    processType = 1;
                    Intent intent1 = new Intent();
                    intent1.putExtra("teamType", which);
                    intent1.putExtra("relevanceId", toolMoldId);
                    intent1.putExtra("relevanceType", RelevanceKey.RELEVANCE_TOOL_MOLD);
                    intent1.setClass(this, TeamAddActivity.class);
                    startActivity(intent1);
                });
                builder1.show();
                break;
            case R.id.iv_otherAdd://其他流程-添加
                final String[] otherTypeArray = this.getResources().getStringArray(R.array.other);
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setItems(otherTypeArray, (dialog, which) -> {
                    processType = 2;
                    Intent intent1 = new Intent();
                    // Sends the position plus one, so the first entry of R.array.other arrives as
                    // type 1, unlike the solve and team dialogs, which send the raw position.
                    intent1.putExtra("otherTypeId", which + 1);
                    intent1.putExtra("otherTypeName", otherTypeArray[which]);
                    intent1.putExtra("relevanceId", toolMoldId);
                    intent1.putExtra("relevanceType", RelevanceKey.RELEVANCE_TOOL_MOLD);
                    intent1.setClass(this, OtherAddActivity.class);
                    startActivity(intent1);
                });
                builder2.show();
                break;
            // Each tab click highlights its label, collapses the expandable block, shows only its
            // list and requests fresh data, even when that tab is already selected.
            case R.id.tv_solve://点击处理（变色）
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
                onRequest("SolveProcessList");//处理流程
                break;
            case R.id.tv_team://点击小组（变色）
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
                onRequest("TeamProcessList");//小组流程
                break;
            case R.id.tv_other://点击其他（变色）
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
                onRequest("OtherProcessList");//其他流程
                break;
            // The comment count on this screen is refreshed by onRestart after the comment screen
            // closes.
            case R.id.ll_comment://评论
                Intent intent = new Intent();
                intent.putExtra("relevanceId", toolMoldId);
                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_TOOL_MOLD);
                intent.setClass(this, CommentActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_telephone://电话本
                Intent intent1 = new Intent();
                intent1.setClass(this, PersonActivity.class);
                startActivity(intent1);
                break;
            // Submitting happens only from the positive button. Dismissing the dialog sends
            // nothing.
            case R.id.ll_cancel://取消
                AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
                builder3.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认取消，取消后系统将不记录任何数据")
                        .setPositiveButton(R.string.confirm, (dialog, which) -> {
                            pSubmit.passToolMoldCancelForSubmit(toolMoldId);
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder3.create();
                builder3.show();
                break;
            case R.id.ll_close://关闭
                AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
                builder4.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认关闭")
                        .setPositiveButton(R.string.confirm, (dialog, which) -> {
                            pSubmit.passToolMoldCloseForSubmit(toolMoldId);
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder4.create();
                builder4.show();
                break;
            // This case is reachable only after "info" set the listener, that is, for the
            // recipient while the state is 0.
            case R.id.ll_expectTime:
                expectTime();
                break;
        }
    }

    /**
     * Always shows the message. For the three list types it also swaps in that list's error view,
     * which retries on tap. For other types only the toast appears.
     */
    @Override
    public void showErrorToast(String s, String type) {
        Toast.makeText(ToolMoldDataActivity.this, s, Toast.LENGTH_SHORT).show();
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
     * The dialog was made non-cancelable in onCreate, so it stays until hideProgress dismisses it.
     */
    @Override
    public void showProgress(String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }


    /*Toolbar点击--------------------------------------------------------------------------------------*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {//显示三个点
        getMenuInflater().inflate(R.menu.menu_tool_mold, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {//三个点点击图标
        Intent intent = new Intent();
        intent.putExtra("relevanceId", toolMoldId);
        intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_TOOL_MOLD);
        switch (item.getItemId()) {
            case R.id.toolbar_fault:
                intent.setClass(this, FaultAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_inspect:
                intent.setClass(this, InspectAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_prevent:
                intent.setClass(this, PreventAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_suggest:
                intent.setClass(this, SuggestAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fourM:
                intent.setClass(this, FourMAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fiveS:
                intent.setClass(this, FiveSAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_qualityWall:
                intent.setClass(this, QualityWallAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_waste:
                intent.setClass(this, WasteAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_safety:
                intent.setClass(this, SafetyAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_toolMold:
                intent.setClass(this, ToolMoldAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_unqualified:
                intent.setClass(this, UnqualifiedAddActivity.class);
                startActivity(intent);
                break;
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a date-only picker for a new expected completion date and submits the chosen date for
     * this record through passToolMoldUpdateForSubmit.
     */
    private void expectTime() {
        try {
            /*时间初始化*/
            Calendar mCalendar = Calendar.getInstance();//开始时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            // Without an expected time, the creation time becomes both the initial and the
            // earliest selectable date. parse(String) reads the leading "yyyy-MM-dd HH:mm" text
            // and ignores anything after it.
            if (expectTime == null) {//期望时间为空，使用创建时间作为开始时间
                Date startDate = sdf.parse(createTime); //开始时间
                mCalendar.setTime(startDate);//加载开始时间
            }

            /*显示时间选择器*/
            pvTime = new TimePickerBuilder(this, (date, v) -> {//确认监听事件
                pSubmit.passToolMoldUpdateForSubmit(toolMoldId, date);
            })
                    .setDate(mCalendar)//加载起始时间展示
                    .setRangDate(mCalendar, null)//设置起始时间
                    .setLayoutRes(R.layout.layout_timepick, v -> {//添加视图及其监听事件
                        TextView finish = v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        finish.setOnClickListener(v1 -> {
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                        tv_cancel.setOnClickListener(v12 -> pvTime.dismiss());
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                    .isCenterLabel(true)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(2f)
                    .setDividerType(WheelView.DividerType.WRAP)
                    .setDividerColor(Color.GRAY)
                    .isDialog(true)//是否显示为对话框样式
                    .build();

            pvTime.show();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
