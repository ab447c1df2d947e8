/*
 * Shows one maintenance task's details and the three event lists attached to it, and lets a
 * permitted user act on them. onCreate reads the task id from the intent and the login uid and
 * operate flag from preferences, then asks GetDataPresenter for the task info and the comment
 * list. Every reply comes back through vDataForResult, routed by a params string. The info reply
 * fills the header and stores state, versionId and the executor flag in fields, then requests the
 * audit, solve, team and other lists, whose handlers depend on those fields. Item buttons confirm
 * in a dialog and send changes through SubmitPresenter, whose replies arrive in vSubmitForResult.
 */
package com.solteno.view.mainPage.workPage.taskPage;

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
import com.solteno.adapter.RvSolveProcessTaskAdapter;
import com.solteno.adapter.RvTaskAuditAdapter;
import com.solteno.adapter.RvTeamProcessAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CommentBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.MaintainAssignBean;
import com.solteno.bean.OtherProcessBean;
import com.solteno.bean.PreventAuditBean;
import com.solteno.bean.PreventBean;
import com.solteno.bean.SolveProcessBean;
import com.solteno.bean.TeamProcessBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.RelevanceKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.RelevanceUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.adminPage.personPage.PersonActivity;
import com.solteno.view.mainPage.adminPage.preventPage.PreventBookActivity;
import com.solteno.view.mainPage.workPage.OtherAddActivity;
import com.solteno.view.mainPage.workPage.SolveAddActivity;
import com.solteno.view.mainPage.workPage.TeamAddActivity;
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity;
import com.solteno.view.mainPage.workPage.faultPage.faultAddPage.FaultAddActivity;
import com.solteno.view.mainPage.workPage.fiveSPage.fiveSAddPage.FiveSAddActivity;
import com.solteno.view.mainPage.workPage.fourMPage.fourMAddPage.FourMAddActivity;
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
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the view for both presenters. IBaseDataView replies arrive in vDataForResult and
 * showErrorToast, IBaseSubmitView replies arrive in vSubmitForResult, and showProgress and
 * hideProgress drive the shared progress dialog. The activity is also the single click listener
 * for the header, tab, add, close, telephone and comment controls.
 */
public class TaskDataActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView, IBaseDataView {
    private View line;
    private TextView mImageView_pic, mTextView_no, mTextView_level, mTextView_state, mTextView_receivePerson,
            mTextView_createPerson, mTextView_createTime, mTextView_device, mTextView_deviceChild, mTextView_source,
            mTextView_frequency, mTextView_num, mTextView_auditTitle, mTextView_finishTime, mTextView_expectTime,
            mTextView_lifeNum, mTextView_commentNum,
            mTextView_solve, mTextView_team, mTextView_other;
    private LinearLayout mLinearLayout_num, mLinearLayout_life, mLinearLayout_hide, mLinearLayout_close,
            mLinearLayout_comment, mLinearLayout_telephone, mLinearLayout_relevance, mLinearLayout_planTime;
    private ImageView mImageView_up, mImageView_down, mImageView_expectTime, mImageView_solveAdd, mImageView_teamAdd, mImageView_otherAdd;
    private RecyclerView mRecyclerView_audit, mRecyclerView_solve, mRecyclerView_team, mRecyclerView_other;
    private RvTaskAuditAdapter auditAdapter;
    private RvSolveProcessTaskAdapter mSolveProcessAdapter;
    private RvTeamProcessAdapter mTeamProcessAdapter;
    private RvOtherProcessAdapter mOtherProcessAdapter;
    /**
     * Each event list has three alternative empty views. The loading view is installed just before
     * its request, the not-data view after an empty reply, and the error view after a failure;
     * tapping the error view repeats the request.
     */
    private View loadingView_solve, errorView_solve, notDataView_solve;
    private View loadingView_team, errorView_team, notDataView_team;
    private View loadingView_other, errorView_other, notDataView_other;
    private ProgressDialog mProgressDialog;
    /**
     * taskId comes from the intent and is 0 when the extra is absent; uidLogin comes from the
     * stored uid and is also 0 when absent. state and versionId stay null until the first info
     * reply, so any code that unboxes state or sends versionId has to run after that reply.
     */
    private Integer taskId, state, uidLogin, versionId;
    private int relevanceType;
    /**
     * Records which event category the user last opened or added to: 0 for solve, 1 for team, 2
     * for other. vSubmitForResult reads it to choose which list to reload after a deletion.
     */
    private Integer processType = 0;
    /**
     * operate is read once in onCreate from the stored tipWorkOperate flag and gates every edit
     * action; when it is false, list buttons only show a view-only toast. isSummary is set when a
     * solve record of type 4 arrives.
     */
    private boolean isSummary, operate, isSolveReceivePerson;
    /**
     * isExecutorUser is decided by the info reply and isClose by the team reply. The team handler
     * reads isExecutorUser to decide whether it may change the close button's visibility. Nothing
     * in this class sets isClose back to false.
     */
    private Boolean isClose = false, isExecutorUser = false;
    /**
     * Both presenters receive this activity as their view and report back through its callbacks,
     * tagging each reply with the params string that routes it.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private TimePickerView pvTime;
    /**
     * expectTime holds the raw plan time from the info reply and is the string expectTime()
     * parses. deviceChildName keeps the second part of the relevance name and is not cleared when
     * a later reply has only one part.
     */
    private String expectTime, deviceChildName;
    /**
     * Rebuilt on each info reply from the version's instructor list, and left empty when that list
     * is null. It is passed whole to PreventBookActivity when the picture view is tapped.
     */
    private ArrayList<PreventBean.instructor> instructors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views, listeners, the dialog and the adapters are all set up before any request is sent,
        // because the replies write into these views and adapters.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_data);
        //设置标题栏
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("维护保养任务详情");
        // Making this toolbar the action bar lets the menu from onCreateOptionsMenu and the home
        // item appear on it and reach onOptionsItemSelected.
        setSupportActionBar(mToolbar);

        //初始化控件
        line = findViewById(R.id.line);
        mImageView_pic = findViewById(R.id.iv_pic);
        mLinearLayout_num = findViewById(R.id.ll_num);
        mLinearLayout_life = findViewById(R.id.ll_life);
        mLinearLayout_hide = findViewById(R.id.ll_hide);
        mLinearLayout_close = findViewById(R.id.ll_close);
        mLinearLayout_relevance = findViewById(R.id.ll_relevance);
        mLinearLayout_telephone = findViewById(R.id.ll_telephone);
        mLinearLayout_comment = findViewById(R.id.ll_comment);
        mLinearLayout_planTime = findViewById(R.id.ll_planTime);
        mRecyclerView_audit = findViewById(R.id.rv_audit);
        mRecyclerView_solve = findViewById(R.id.rv_solve);
        mRecyclerView_team = findViewById(R.id.rv_team);
        mRecyclerView_other = findViewById(R.id.rv_other);
        mImageView_up = findViewById(R.id.iv_up);
        mImageView_down = findViewById(R.id.iv_down);
        mImageView_expectTime = findViewById(R.id.iv_expectTime);
        mImageView_solveAdd = findViewById(R.id.iv_solveAdd);
        mImageView_teamAdd = findViewById(R.id.iv_teamAdd);
        mImageView_otherAdd = findViewById(R.id.iv_otherAdd);
        mTextView_no = findViewById(R.id.tv_no);
        mTextView_level = findViewById(R.id.tv_level);

        mTextView_state = findViewById(R.id.tv_state);
        mTextView_receivePerson = findViewById(R.id.tv_receivePerson);
        mTextView_createPerson = findViewById(R.id.tv_createPerson);
        mTextView_createTime = findViewById(R.id.tv_createTime);
        mTextView_device = findViewById(R.id.tv_device);
        mTextView_deviceChild = findViewById(R.id.tv_deviceChild);
        mTextView_source = findViewById(R.id.tv_source);
        mTextView_frequency = findViewById(R.id.tv_frequency);
        mTextView_num = findViewById(R.id.tv_num);
        mTextView_auditTitle = findViewById(R.id.tv_audit_title);
        mTextView_finishTime = findViewById(R.id.tv_finishTime);
        mTextView_expectTime = findViewById(R.id.tv_expectTime);
        mTextView_lifeNum = findViewById(R.id.tv_life_num);
        mTextView_commentNum = findViewById(R.id.tv_commentNum);
        mTextView_solve = findViewById(R.id.tv_solve);
        mTextView_team = findViewById(R.id.tv_team);
        mTextView_other = findViewById(R.id.tv_other);
        //设置监听器
        mImageView_pic.setOnClickListener(this);
        mTextView_solve.setOnClickListener(this);
        mTextView_team.setOnClickListener(this);
        mTextView_other.setOnClickListener(this);
        mImageView_solveAdd.setOnClickListener(this);
        mImageView_teamAdd.setOnClickListener(this);
        mImageView_otherAdd.setOnClickListener(this);
        mImageView_up.setOnClickListener(this);
        mImageView_down.setOnClickListener(this);
        mImageView_solveAdd.setOnClickListener(this);
        mImageView_teamAdd.setOnClickListener(this);
        mImageView_otherAdd.setOnClickListener(this);
        mLinearLayout_close.setOnClickListener(this);
        mLinearLayout_telephone.setOnClickListener(this);
        mLinearLayout_comment.setOnClickListener(this);
        //解除recycleView嵌套滑动，避免根布局滑动后不能再滚动内容
        mRecyclerView_audit.setNestedScrollingEnabled(false);
        mRecyclerView_solve.setNestedScrollingEnabled(false);
        mRecyclerView_team.setNestedScrollingEnabled(false);
        mRecyclerView_other.setNestedScrollingEnabled(false);

        //创建进度框并设置不可取消
        mProgressDialog = new ProgressDialog(this);
        // Because back presses and outside taps are ignored, the dialog closes only when a
        // presenter calls hideProgress.
        mProgressDialog.setCancelable(false);

        //获取传递的值
        taskId = getIntent().getIntExtra("taskId", 0);
        // Both values are read from shared preferences. uid defaults to 0 and tipWorkOperate
        // defaults to false, so without a stored flag every list stays view-only.
        uidLogin = SpUtil.getSP("uid", 0);

        operate = SpUtil.getSP("tipWorkOperate", false);
        //初始化视图和适配器
        initBaseView();
        initAdapter();
        //从Activity请求数据
        onRequest("info");
        onRequest("commentList");
        new RelevanceUtil(this,taskId, RelevanceKey.RELEVANCE_TASK,mLinearLayout_relevance);

    }

    //初始化所有RecycleView的无数据等视图
    private void initBaseView() {
        // Each view is inflated against the list's parent so it gets layout parameters, but it is
        // not attached (false). The adapter can then install it as its empty view later.
        loadingView_solve = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_solve.getParent(), false);
        notDataView_solve = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_solve.getParent(), false);
        errorView_solve = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_solve.getParent(), false);
        // Tapping the error view re-sends the same list request, which first swaps the loading
        // view back in.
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

    //初始化所有RecycleView的适配器
    private void initAdapter() {
        //设置现场事件的RecyclerView的adapter和其他信息
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Each RecyclerView gets its own LinearLayoutManager because one manager cannot be
        // attached to two lists. Each adapter starts from an empty list, so nothing shows until
        // its reply arrives.
        mRecyclerView_solve.setLayoutManager(layoutManager);
        mSolveProcessAdapter = new RvSolveProcessTaskAdapter(R.layout.item_rv_solve_process_task, new ArrayList<>());
        mRecyclerView_solve.setAdapter(mSolveProcessAdapter);
        //设置团队讨论的RecyclerView的adapter和其他信息
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        mRecyclerView_team.setLayoutManager(layoutManager2);
        mTeamProcessAdapter = new RvTeamProcessAdapter(R.layout.item_rv_team_process, new ArrayList<>());
        mRecyclerView_team.setAdapter(mTeamProcessAdapter);
        //设置其他事件的RecyclerView的adapter和其他信息
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        mRecyclerView_other.setLayoutManager(layoutManager3);
        mOtherProcessAdapter = new RvOtherProcessAdapter(R.layout.item_rv_other_process, new ArrayList<>());
        mRecyclerView_other.setAdapter(mOtherProcessAdapter);
        //设置任务审核的RecyclerView的adapter和其他信息
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        mRecyclerView_audit.setLayoutManager(layoutManager1);
        auditAdapter = new RvTaskAuditAdapter(R.layout.item_rv_task_audit, new ArrayList<>());
        mRecyclerView_audit.setAdapter(auditAdapter);

        /**
         * Description：列表点击事件，已有记录进入详情页面，无记录且可操作时进入填写页面，否则弹出提示
         **/
        auditAdapter.setOnItemClickListener((adapter, view, position) -> {
            // All extras come from the tapped audit item at position. A null log list marks an
            // item with no record yet. The state == 0 check unboxes state, which the info reply
            // sets before this list is ever requested, so state is not null once items exist. Only
            // PreventTaskDataActivity also receives the task state.
            Intent intent = new Intent();
            intent.putExtra("assignId", taskId);
            intent.putExtra("auditId", auditAdapter.getData().get(position).getId());
            intent.putExtra("auditType", auditAdapter.getData().get(position).getAuditType());
            intent.putExtra("title", auditAdapter.getData().get(position).getTitle());
            intent.putExtra("remark", auditAdapter.getData().get(position).getRemark());
            intent.putExtra("imgList", auditAdapter.getData().get(position).getImgList());
            if (auditAdapter.getData().get(position).getLogList() == null) {
                if (operate && state == 0) {
                    intent.setClass(TaskDataActivity.this, PreventTaskAddActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                }
            } else {
                intent.putExtra("state", state);
                intent.setClass(TaskDataActivity.this, PreventTaskDataActivity.class);
                startActivity(intent);
            }

        });
    }

    @Override
    protected void onRestart() {
        // Runs whenever the user comes back from another screen, such as an add, result or comment
        // page. Reloading info also re-requests the audit list and the three event lists, and
        // reloading comments updates the count.
        super.onRestart();
        onRequest("info");
        onRequest("commentList");
    }

    /**
     * Description：从Activity向Presenter请求数据
     **/
    private void onRequest(String params) {
        // Maps a params key to one presenter call, and unknown keys do nothing. The event-list
        // keys first show the loading view, which the reply later replaces with data, the not-data
        // view or the error view. vDataForResult and showErrorToast route replies by these same
        // strings.
        switch (params) {
            case "info":
                pGetData.passTaskForData(taskId);
                break;
            case "list":
                // versionId comes only from the info reply, so this key is sent from that reply
                // and not from onCreate.
                pGetData.passMaintainAuditForList(taskId, versionId);
                break;
            case "commentList":
                pGetData.passCommentForList(taskId, RelevanceKey.RELEVANCE_TASK);
                break;
            case "SolveProcessList":
                mSolveProcessAdapter.setEmptyView(loadingView_solve);
                pGetData.passSolveProcessForList(taskId, RelevanceKey.RELEVANCE_TASK);
                break;
            case "TeamProcessList":
                mTeamProcessAdapter.setEmptyView(loadingView_team);
                pGetData.passTeamProcessForList(taskId, RelevanceKey.RELEVANCE_TASK);
                break;
            case "OtherProcessList":
                mOtherProcessAdapter.setEmptyView(loadingView_other);
                pGetData.passOtherProcessForList(taskId, RelevanceKey.RELEVANCE_TASK);
                break;
            default:
                break;
        }
    }

    /**
     * Description：获取Presenter处理后的数据并在UI上显示出来
     **/
    @Override
    public void vDataForResult(String jsonStr, String params) {
        // The four id lists are rebuilt for every reply and are filled only in the
        // SolveProcessList case. There they record ids for each record type in arrival order.
        List<SolveProcessBean> processList;
        ArrayList<Integer> eIdList = new ArrayList<>();
        ArrayList<Integer> dIdList = new ArrayList<>();
        ArrayList<Integer> cIdList = new ArrayList<>();
        ArrayList<Integer> bIdList = new ArrayList<>();
        switch (params) {
            case "info":
                Gson gson = new GsonBuilder().create();
                MaintainAssignBean bean = gson.fromJson(jsonStr, MaintainAssignBean.class);
                // state is written to the field before anything else uses it, because the audit,
                // solve, team and other click handlers all read it.
                state = bean.getStatus();
                Integer level = bean.getMaintainLevel();
                String receivePerson = bean.getExecutorUserName();
                // A null branch name is replaced by a fixed placeholder text, so the person line
                // always has two parts around the slash.
                String receiveBranch = bean.getExecutorUserBranch() != null ? bean.getExecutorUserBranch() : "无部门";
                String relevanceName;
                String createPerson = bean.getCreateUserName();
                String createBranch = bean.getCreateUserBranch() != null ? bean.getCreateUserBranch() : "无部门";
                String createTime = bean.getCreateTime();
                String finishTime = bean.getEndTime();
                //版本信息
                PreventBean bean2 = bean.getVersion();
                // getVersion() is read without a null check, so the info reply is expected to
                // carry a version. Its id becomes versionId for the audit list request.
                versionId = bean2.getId();
                instructors = new ArrayList<>();
                if (bean2.getInstructor() != null) {
                    instructors.addAll(bean2.getInstructor());
                }
                String remark = bean2.getRemark();
                String source = bean2.getSource();
                Integer periodType = bean2.getPeriodType();
                String periodInterval = String.valueOf(bean2.getPeriodInterval());
                // Counts instructors for the count text and gives 0 when the version has no
                // instructor list. For example, three instructors show as 3 followed by the unit
                // character.
                int instructorNum = bean2.getInstructor()!= null ? bean2.getInstructor().size() : 0;
                Integer live = bean2.getFrequencyInterval() ;

                // These arrays are indexed directly by the state, maintain level and period type
                // from the reply, so each of those values must be a valid index into its array.
                String[] state_arr = getResources().getStringArray(R.array.preventTaskState);
                String[] level_arr = getResources().getStringArray(R.array.preventLevel);
                String[] frequencyType = getResources().getStringArray(R.array.reviewPlanFrequency);
                //关联名称以逗号分隔，第二项为子设备名称
                if (bean.getRelevanceName() != null) {
                    // For example, the relevance name "A,B" shows A as the device and B as the
                    // child device, and it reveals the divider and the child text view. A name of
                    // "A" alone shows only A. The divider and child view are made visible here and
                    // never hidden again.
                    String[] strings = bean.getRelevanceName().split(",");
                    relevanceName = strings[0];
                    if (strings.length>1){
                        line.setVisibility(View.VISIBLE);
                        mTextView_deviceChild.setVisibility(View.VISIBLE);
                        deviceChildName = strings[1];
                    }
                } else {
                    relevanceName = "无";
                }
                expectTime = bean.getPlanTime();
                relevanceType = bean.getRelevanceType();

                if (periodType!= null) {
                    mLinearLayout_num.setVisibility(View.VISIBLE);
                    // Shows the interval, then the frequency label picked by periodType, then a
                    // per-time suffix. For example, interval 3 gives "3" followed by that label
                    // and "/次". The row is left untouched when periodType is null.
                    mTextView_frequency.setText(String.format("%s%s/次",periodInterval, frequencyType[periodType]));
                }
                if (live!= null) {
                    mLinearLayout_life.setVisibility(View.VISIBLE);
                    // The life-count row is likewise revealed only when the version has a
                    // frequency interval.
                    mTextView_lifeNum.setText(String.format("%s次",live));
                }

                // The task number is the id zero-padded to eight digits after MA. For example,
                // taskId 42 gives MA00000042; an id longer than eight digits prints in full.
                mTextView_no.setText(String.format("MA%08d", taskId));
                mTextView_level.setText(level_arr[level]);
                mTextView_state.setText(state_arr[state]);
                mTextView_receivePerson.setText(String.format("%s / %s", receivePerson, receiveBranch));
                mTextView_createPerson.setText(String.format("%s / %s", createPerson, createBranch));
                mTextView_device.setText(relevanceName);
                // This runs even when the reply had no child part. In that case the view shows the
                // previous child name, or nothing if there was none.
                mTextView_deviceChild.setText(deviceChildName);
                mTextView_source.setText(source);
                mTextView_num.setText(String.format("%s条", instructorNum));

                if (createTime != null) {
                    // Keeps the first 16 characters, the length of the yyyy-MM-dd HH:mm pattern
                    // used by expectTime(). A string shorter than 16 characters would throw
                    // StringIndexOutOfBoundsException.
                    mTextView_createTime.setText(createTime.substring(0, 16));
                }
                //显示计划时间
                if (expectTime != null) {
                    mLinearLayout_planTime.setVisibility(View.VISIBLE);
                    // Only the first 10 characters are shown for the plan time, which is the date
                    // part in that pattern.
                    mTextView_expectTime.setText(expectTime.substring(0, 10));
                }

                //如果完成时间不为空，则置为可视
                if (finishTime != null) {
                    mTextView_finishTime.setVisibility(View.VISIBLE);
                    mTextView_finishTime.setText(finishTime.substring(0, 16));
                }

                // When operate is false this whole block is skipped. The close button and the add
                // icons then keep whatever visibility they already have, and no state colour is
                // applied.
                if (operate){
                    switch (state) {
                        //进行中
                        case 0:
                            //如果是执行者，则展示关闭按钮
                            if (uidLogin.equals(bean.getExecutorUid())) {
                                isExecutorUser = true;
                                mLinearLayout_close.setVisibility(View.VISIBLE);
                            } else {
                                isExecutorUser = false;
                                mLinearLayout_close.setVisibility(View.GONE);
                            }
                            mImageView_solveAdd.setVisibility(View.VISIBLE);
                            mImageView_teamAdd.setVisibility(View.VISIBLE);
                            mImageView_otherAdd.setVisibility(View.VISIBLE);
                            mTextView_state.setTextColor(getResources().getColor(R.color.colorSecondary));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_blue_12));
                            break;
                        //已完成
                        case 1:
                            mLinearLayout_close.setVisibility(View.GONE);
                            mImageView_solveAdd.setVisibility(View.GONE);
                            mImageView_teamAdd.setVisibility(View.GONE);
                            mImageView_otherAdd.setVisibility(View.GONE);
                            mTextView_state.setTextColor(getResources().getColor(R.color.text_green));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_green_12));
                            break;
                        default:
                            break;
                    }
                }

                //从Presenter中获取数据放于RecyclerView中
                onRequest("list");
                onRequest("SolveProcessList");
                onRequest("TeamProcessList");
                onRequest("OtherProcessList");
                break;
            case "list":
                // The reply is a JSON array, so it is parsed through a TypeToken for List of
                // PreventAuditBean. setList replaces whatever the adapter held before.
                List<PreventAuditBean> auditBeanList = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<PreventAuditBean>>() {
                }.getType());
                //审核项目为空时隐藏标题
                if (auditBeanList.isEmpty()) {
                    mTextView_auditTitle.setVisibility(View.GONE);
                } else {
                    mTextView_auditTitle.setVisibility(View.VISIBLE);
                }
                auditAdapter.setList(auditBeanList);
                break;
            case "commentList":
                List<CommentBean> list4 = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<CommentBean>>() {
                }.getType());
                // The count text always shows the current number of comments, including zero.
                mTextView_commentNum.setText(String.valueOf(list4.size()));
                break;
            case "SolveProcessList":
                //解析返回数据并封装至实体类上
                processList = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<SolveProcessBean>>() {
                }.getType());
                if (processList.isEmpty()) {
                    mSolveProcessAdapter.setEmptyView(notDataView_solve);
                    mSolveProcessAdapter.setNewInstance(null);
                } else {
                    // The first pass sorts record ids into one list per type 0 to 3 in arrival
                    // order. It also gives type 4 records a visible title at once, and flags the
                    // records the login user created or receives.
                    for (int i = 0; i < processList.size(); i++) {
                        int type = processList.get(i).getType();
                        switch (type) {
                            case 0:
                                eIdList.add(processList.get(i).getId());
                                break;
                            case 1:
                                dIdList.add(processList.get(i).getId());
                                break;
                            case 2:
                                cIdList.add(processList.get(i).getId());
                                break;
                            case 3:
                                bIdList.add(processList.get(i).getId());
                                break;
                            case 4:
                                //标记已存在总结类型的内容
                                isSummary = true;
                                processList.get(i).setTitleVisibility(true);
                                break;
                            default:
                                break;
                        }
                        //标记登录人是否为创建人
                        if (uidLogin.equals(processList.get(i).getCreateUid())) {
                            processList.get(i).setCreatePerson(true);
                        }
                        if (uidLogin.equals(processList.get(i).getRecipientUid())) {
                            processList.get(i).setReceivePerson(true);
                        }
                    }
                    // The second pass gives a visible title only to the first record of each type
                    // 0 to 3. For example, types [1, 0, 1, 4] with ids [10, 11, 12, 13] give
                    // type-1 ids [10, 12] and type-0 ids [11], so titles show on 10, 11 and 13 but
                    // not on 12.
                    for (int i = 0; i < processList.size(); i++) {
                        int type1 = processList.get(i).getType();
                        switch (type1) {
                            case 0:
                                //每个类型的第一条记录需要显示标题
                                if (!eIdList.isEmpty() && processList.get(i).getId().equals(eIdList.get(0))) {
                                    processList.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 1:
                                //每个类型的第一条记录需要显示标题
                                if (!dIdList.isEmpty() && processList.get(i).getId().equals(dIdList.get(0))) {
                                    processList.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 2:
                                //每个类型的第一条记录需要显示标题
                                if (!cIdList.isEmpty() && processList.get(i).getId().equals(cIdList.get(0))) {
                                    processList.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 3:
                                //每个类型的第一条记录需要显示标题
                                if (!bIdList.isEmpty() && processList.get(i).getId().equals(bIdList.get(0))) {
                                    processList.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 4:
                                break;
                        }
                    }
                    mSolveProcessAdapter.setNewInstance(processList);
                }
                // The click ids and the listener are set again on every reply. The listener
                // therefore always reads processList from the latest reply, and positions index
                // into that same list.
                mSolveProcessAdapter.addChildClickViewIds(R.id.btn_ok, R.id.btn_unOk, R.id.btn_finish, R.id.tv_result, R.id.iv_delete);
                //处理事件：ok，nonOk，完成，结果，删除
                mSolveProcessAdapter.setOnItemChildClickListener((adapter1, view1, position) -> {
                    //获取id和状态供操作使用
                    Integer id = processList.get(position).getId();
                    Integer type = processList.get(position).getType();
                    Integer status = processList.get(position).getStatus();
                    Integer recipientUid = processList.get(position).getRecipientUid();
                    //判断登录人是否为接收人
                    isSolveReceivePerson = uidLogin.equals(recipientUid);

                    // The result link is handled before the operate and state checks, so it opens
                    // the result page in view-only mode and for a finished task as well. The page
                    // receives the record id, the task state and whether the login user is the
                    // record's receiver.
                    if (view1.getId() == R.id.tv_result) {
                        Intent intent = new Intent();
                        intent.putExtra("id", id);
                        intent.putExtra("state", state);
                        intent.putExtra("isSolveReceivePerson", isSolveReceivePerson);
                        intent.setClass(TaskDataActivity.this, ResultActivity.class);
                        startActivity(intent);
                        return;
                    }

                    // Every other button acts only when operate is on and the task state is 0.
                    // State 1 shows a finished toast, and any other state does nothing. Each
                    // action asks for confirmation first and sends nothing if the user cancels.
                    if (operate) {
                        switch (state) {
                            case 0:
                                switch (view1.getId()) {
                                    // OK and finish both submit operation code 1, and NOK submits
                                    // 2. The presenter call is made only from the dialog's confirm
                                    // button.
                                    case R.id.btn_ok:
                                        new AlertDialog.Builder(TaskDataActivity.this)
                                                .setTitle("注意")
                                                .setMessage("是否确认OK？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) ->
                                                        pSubmit.passSolveOperateForSubmit(id, 1))
                                                .show();
                                        break;
                                    case R.id.btn_unOk:
                                        new AlertDialog.Builder(TaskDataActivity.this)
                                                .setTitle("注意")
                                                .setMessage("是否确认NOK？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) ->
                                                        pSubmit.passSolveOperateForSubmit(id, 2))
                                                .show();
                                        break;
                                    case R.id.btn_finish:
                                        new AlertDialog.Builder(TaskDataActivity.this)
                                                .setTitle("注意")
                                                .setMessage("是否确认完成？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) ->
                                                        pSubmit.passSolveOperateForSubmit(id, 1))
                                                .show();
                                        break;
                                    // Deletion depends on the record's status. Status 0 can always
                                    // be deleted, and status 1 only when the record type is 2;
                                    // otherwise a toast refuses, and other statuses do nothing.
                                    // The switch unboxes status, so the record must carry one.
                                    case R.id.iv_delete:
                                        switch (status) {
                                            case 0:
                                                new AlertDialog.Builder(TaskDataActivity.this)
                                                        .setTitle("注意")
                                                        .setMessage("是否确认删除？")
                                                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                        .setPositiveButton("确定", (dialog, which) ->
                                                                pSubmit.passSolveDeleteForSubmit(id))
                                                        .show();
                                                break;
                                            case 1:
                                                if (type == 2) {
                                                    new AlertDialog.Builder(TaskDataActivity.this)
                                                            .setTitle("注意")
                                                            .setMessage("是否确认删除？")
                                                            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                            .setPositiveButton("确定", (dialog, which) ->
                                                                    pSubmit.passSolveDeleteForSubmit(id))
                                                            .show();
                                                } else {
                                                    Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show();
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case 1:
                                Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case "TeamProcessList":
                //解析返回数据并封装至实体类上
                TeamProcessBean bean3 = new GsonBuilder().create().fromJson(jsonStr, TeamProcessBean.class);
                if (bean3.getUserList().isEmpty()) {
                    mTeamProcessAdapter.setEmptyView(notDataView_team);
                    mTeamProcessAdapter.setNewInstance(null);
                    break;
                } else {
                    // Copies the creator name, branch and remark from a log entry onto a user
                    // entry when their create times are equal strings. If several logs match one
                    // user, the last match in the log list wins. A user with a null create time
                    // never matches.
                    for (int i = 0; i < bean3.getUserList().size(); i++) {
                        for (int j = 0; j < bean3.getLogList().size(); j++) {
                            String time = bean3.getUserList().get(i).getCreateTime();
                            String time2 = bean3.getLogList().get(j).getCreateTime();
                            if (time != null && time.equals(time2)) {
                                String createUserName = bean3.getLogList().get(j).getCreateUserName();
                                String createUserBranch = bean3.getLogList().get(j).getCreateUserBranch();
                                String remark2 = bean3.getLogList().get(j).getRemark();
                                bean3.getUserList().get(i).setCreateUserName(createUserName);
                                bean3.getUserList().get(i).setCreateUserBranch(createUserBranch);
                                bean3.getUserList().get(i).setRemark(remark2);
                            }
                        }
                        // Only the login user's own entry becomes operable. If that entry has
                        // status 1, isClose is set, which later lets a user who is not the
                        // executor close the task.
                        if (uidLogin.equals(bean3.getUserList().get(i).getUid())) {
                            bean3.getUserList().get(i).setOperate(true);
                            if (bean3.getUserList().get(i).getStatus() == 1) {
                                isClose = true;
                            }
                        } else {
                            bean3.getUserList().get(i).setOperate(false);
                        }
                    }
                    // The check below relies on isExecutorUser, which the info reply that requests
                    // this list has already set.
                    mTeamProcessAdapter.setNewInstance(bean3.getUserList());
                    //非执行者时，仅在可操作、进行中且登录人的团队状态为1时显示关闭按钮
                    if (!isExecutorUser) {
                        if (operate && isClose && state == 0) {
                            mLinearLayout_close.setVisibility(View.VISIBLE);
                        } else {
                            mLinearLayout_close.setVisibility(View.GONE);
                        }
                    }
                }
                mTeamProcessAdapter.addChildClickViewIds(R.id.btn_refuse, R.id.btn_agree);
                //处理事件：拒绝、同意
                mTeamProcessAdapter.setOnItemChildClickListener((adapter12, view12, position) -> {
                    if (operate) {
                        Integer id = bean3.getUserList().get(position).getId();
                        Integer type = bean3.getUserList().get(position).getType();
                        switch (state) {
                            case 0:
                                switch (view12.getId()) {
                                    case R.id.btn_agree:
                                        new AlertDialog.Builder(TaskDataActivity.this)
                                                .setTitle("注意")
                                                .setMessage("是否确认同意？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) ->
                                                        pSubmit.passTeamOperateForSubmit(id, taskId, RelevanceKey.RELEVANCE_TASK, type, 1))
                                                .show();
                                        break;
                                    case R.id.btn_refuse:
                                        new AlertDialog.Builder(TaskDataActivity.this)
                                                .setTitle("注意")
                                                .setMessage("是否确认拒绝？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) ->
                                                        pSubmit.passTeamOperateForSubmit(id, taskId, RelevanceKey.RELEVANCE_TASK, type, 2))
                                                .show();
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case 1:
                                Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case "OtherProcessList":
                // Other events arrive as a JSON array. Before the list is shown, the login user's
                // own entries are marked operable and entries they created are marked as theirs.
                List<OtherProcessBean> otherProcessList = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<OtherProcessBean>>() {
                }.getType());
                if (otherProcessList.isEmpty()) {
                    mOtherProcessAdapter.setEmptyView(notDataView_other);
                    mOtherProcessAdapter.setNewInstance(null);
                } else {
                    for (int i = 0; i < otherProcessList.size(); i++) {
                        if (uidLogin.equals(otherProcessList.get(i).getUid())) {
                            otherProcessList.get(i).setOperate(true);
                        }
                        //标记登录人是否为创建人
                        if (uidLogin.equals(otherProcessList.get(i).getCreateUid())) {
                            otherProcessList.get(i).setCreatePerson(true);
                        }
                    }
                    mOtherProcessAdapter.setNewInstance(otherProcessList);
                }

                mOtherProcessAdapter.addChildClickViewIds(R.id.btn_confirm, R.id.btn_refuse, R.id.btn_agree,R.id.iv_delete);
                //处理事件：关注、拒绝、同意、删除
                mOtherProcessAdapter.setOnItemChildClickListener((adapter13, view13, position) -> {
                    if (operate) {
                        Integer id = otherProcessList.get(position).getId();
                        Integer status = otherProcessList.get(position).getStatus();
                        switch (state) {
                            case 0:
                                switch (view13.getId()) {
                                    case R.id.btn_confirm:
                                        new AlertDialog.Builder(TaskDataActivity.this)
                                                .setTitle("注意")
                                                .setMessage("是否确认关注？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) ->
                                                        pSubmit.passProcessOperateForSubmit(id, 3))
                                                .show();
                                        break;
                                    case R.id.btn_agree:
                                        new AlertDialog.Builder(TaskDataActivity.this)
                                                .setTitle("注意")
                                                .setMessage("是否确认同意？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) ->
                                                        pSubmit.passProcessOperateForSubmit(id, 1))
                                                .show();
                                        break;
                                    case R.id.btn_refuse:
                                        new AlertDialog.Builder(TaskDataActivity.this)
                                                .setTitle("注意")
                                                .setMessage("是否确认拒绝？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) ->
                                                        pSubmit.passProcessOperateForSubmit(id, 2))
                                                .show();
                                        break;
                                    case R.id.iv_delete:
                                        switch (status) {
                                            case 0:
                                                new AlertDialog.Builder(TaskDataActivity.this)
                                                        .setTitle("注意")
                                                        .setMessage("是否确认删除？")
                                                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                        .setPositiveButton("确定", (dialog, which) ->
                                                                pSubmit.passProcessDeleteForSubmit(id))
                                                        .show();
                                                break;
                                            case 1:
                                                Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show();
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case 1:
                                Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }

                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                    }
                });

                break;
            default:
                break;
        }
    }


    /**
     * Description：请求成功后接口重新刷新数据
     **/
    @Override
    public void vSubmitForResult(String jsonStr, String params) {
        // Routes each submission reply by its params string, and names not listed here are
        // ignored. A change they report shows only after a later reload, such as onRestart or a
        // tab tap.
        switch (params) {
            case "updateUser":
                Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
                // updateUser and done both close this screen. done first posts an EventBusBean
                // carrying 1027 and "finish" through EventBusUtil.
                this.finish();
                break;
            case "done":
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                EventBusUtil.sendEvent(new EventBusBean<>(1027, "finish"));
                this.finish();
                break;
            case "receiveResponse":
                // receiveResponse and extension reload the info reply, and that reply in turn
                // reloads the audit list and the event lists.
                onRequest("info");
                break;
            case "extension":
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                onRequest("info");
                break;
            case "processDelete":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                // Reloads the list that matches processType: 0 for solve and 2 for other. The team
                // list has no delete button in its handler, so value 1 reloads nothing.
                switch (processType){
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
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pic:
                // Passes the instructor list built from the latest info reply; before that reply
                // arrives, the list is null.
                Intent intent = new Intent();
                intent.putExtra("instructors", instructors);
                intent.setClass(TaskDataActivity.this, PreventBookActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_solve:
                // Each tab tap records its category in processType and highlights its own label.
                // It also collapses the detail section to the down-arrow state, shows only its own
                // list and requests that list again. The audit list and its title are shown only
                // with the solve tab.
                processType = 0;
                mTextView_solve.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_team.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_other.setTextColor(getResources().getColor(R.color.text_secondary));
                mLinearLayout_hide.setVisibility(View.GONE);
                mImageView_up.setVisibility(View.GONE);
                mImageView_down.setVisibility(View.VISIBLE);
                mRecyclerView_solve.setVisibility(View.VISIBLE);
                mRecyclerView_audit.setVisibility(View.VISIBLE);
                mTextView_auditTitle.setVisibility(View.VISIBLE);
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
                mRecyclerView_audit.setVisibility(View.GONE);
                mTextView_auditTitle.setVisibility(View.GONE);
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
                mRecyclerView_audit.setVisibility(View.GONE);
                mTextView_auditTitle.setVisibility(View.GONE);
                mRecyclerView_team.setVisibility(View.GONE);
                mRecyclerView_other.setVisibility(View.VISIBLE);
                onRequest("OtherProcessList");
                break;
            case R.id.iv_up:
                // The up and down arrows toggle the hidden detail section, and only one of the two
                // arrows is visible at a time.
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
                // The dialog offers a single option, so the chosen index is ignored. The solve
                // type id is fixed at 3, and the option's text is sent as its name.
                String[] solveTypes = {"C : 检查确认"};
                //事件类型选择框
                AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
                // processType changes only when an option is chosen, not when the dialog is
                // dismissed.
                builder3.setItems(solveTypes, (dialog, which) -> {
                            processType = 0;
                            Intent intent1 = new Intent();
                            intent1.putExtra("solveTypeId", 3);
                            intent1.putExtra("solveTypeName", solveTypes[0]);
                            intent1.putExtra("relevanceId", taskId);
                            intent1.putExtra("relevanceType", RelevanceKey.RELEVANCE_TASK);
                            intent1.setClass(TaskDataActivity.this, SolveAddActivity.class);
                            startActivity(intent1);
                        }
                );
                builder3.show();
                break;
            case R.id.iv_teamAdd:
                // teamType is the chosen index itself, starting at 0; for example, choosing the
                // second item sends 1. This differs from the other-event dialog below, which adds
                // 1.
                String[] teamTypes = getResources().getStringArray(R.array.team);
                //团队类型选择框
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setItems(teamTypes, (dialog, which) -> {
                            processType = 1;
                            Intent intent5 = new Intent();
                            intent5.putExtra("teamType", which);
                            intent5.putExtra("relevanceId", taskId);
                            intent5.putExtra("relevanceType", RelevanceKey.RELEVANCE_TASK);

                            intent5.setClass(TaskDataActivity.this, TeamAddActivity.class);
                            startActivity(intent5);
                        }
                );
                builder1.show();
                break;
            case R.id.iv_otherAdd:
                String[] otherTypes = getResources().getStringArray(R.array.other);
                //其他事件类型选择框
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setItems(otherTypes, (dialog, which) -> {
                            processType = 2;
                            Intent intent6 = new Intent();
                            // Type ids start at 1. For example, choosing the third item (index 2)
                            // sends otherTypeId 3 together with that item's text.
                            intent6.putExtra("otherTypeId", which + 1);
                            intent6.putExtra("otherTypeName", otherTypes[which]);
                            intent6.putExtra("relevanceId", taskId);
                            intent6.putExtra("relevanceType", RelevanceKey.RELEVANCE_TASK);
                            intent6.setClass(TaskDataActivity.this, OtherAddActivity.class);
                            startActivity(intent6);
                        }
                );
                builder2.show();
                break;
            case R.id.ll_close:
                // Asks for confirmation, then submits a close for this task; the reply is routed
                // through vSubmitForResult.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认关闭")
                        .setPositiveButton(R.string.confirm, (dialog, which)
                                -> pSubmit.passTaskCloseForSubmit(taskId))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());//关闭对话框
                builder.create();
                builder.show();
                break;
            case R.id.ll_telephone:
                Intent intent7 = new Intent();
                // Opens PersonActivity without passing any extras.
                intent7.setClass(TaskDataActivity.this, PersonActivity.class);
                startActivity(intent7);
                break;
            case R.id.ll_comment:
                // Opens the comment screen for this task. Coming back triggers onRestart, which
                // refreshes the comment count.
                Intent intent2 = new Intent();
                intent2.putExtra("relevanceId", taskId);
                intent2.putExtra("relevanceType", RelevanceKey.RELEVANCE_TASK);
                intent2.setClass(TaskDataActivity.this, CommentActivity.class);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * Description：请求错误时处理
     **/
    @Override
    public void showErrorToast(String msg, String params) {
        // Every failure shows its message as a toast. Only the three event lists also swap in
        // their error view, which retries when tapped. Failures of info, list or commentList leave
        // the content already on screen as it is.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        switch (params) {
            case "SolveProcessList":
                mSolveProcessAdapter.setEmptyView(errorView_solve);
                break;
            case "TeamProcessList":
                mTeamProcessAdapter.setEmptyView(errorView_team);
                break;
            case "OtherProcessList":
                mOtherProcessAdapter.setEmptyView(errorView_other);
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress(String msg) {
        // One dialog is shared by all requests, and each call replaces its message.
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    /**
     * 主菜单上的按钮监听
     */
    @Override//添加菜单项
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the add items that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_task, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The intent is built before the switch so that every add screen receives this task as its
        // relevance; the home item finishes the activity instead.
        Intent intent = new Intent();
        intent.putExtra("relevanceId", taskId);
        intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_TASK);

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.toolbar_safety:
                intent.setClass(this, SafetyAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_waste:
                intent.setClass(this, WasteAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fourM:
                intent.setClass(this, FourMAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_unqualified:
                intent.setClass(this, UnqualifiedAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_inspect:
                intent.setClass(this, InspectAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fiveS:
                intent.setClass(this, FiveSAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_suggest:
                intent.setClass(this, SuggestAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_toolMold:
                intent.setClass(this, ToolMoldAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_train:
                intent.setClass(this, TrainAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fault:
                intent.setClass(this, FaultAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_train_skill:
                intent.setClass(this, TrainSkillAddActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
        // Returns the superclass result for every item, including the items handled above.
        return super.onOptionsItemSelected(item);
    }

    //选择日期控件的弹出框
    private void expectTime() {
        // Opens a date-only picker that starts at the plan date. expectTime must match the
        // yyyy-MM-dd HH:mm pattern. If parsing fails, the exception is printed and no picker
        // appears.
        Calendar startDate = Calendar.getInstance();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            Date date = simpleDateFormat.parse(expectTime);
            startDate.setTime(date);
            // The selection callback is empty. Tapping finish runs returnData into this callback
            // and then dismisses the picker, so the picked date is not stored anywhere.
            pvTime = new TimePickerBuilder(TaskDataActivity.this, (date1, v) -> {

            })
                    .setDate(startDate)    //设置默认日期为计划时间
                    .setRangDate(startDate, null)   //设置可选日期范围
                    .setLayoutRes(R.layout.layout_timepick, v -> {
                        // The custom layout supplies its own finish and cancel texts. Their
                        // handlers read the pvTime field, which build() has assigned before show()
                        // makes them tappable.
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(v1 -> {
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                        tvCancel.setOnClickListener(v3 -> pvTime.dismiss());
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                    .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setLabel("年", "月", "日", "时", "分", "秒")//设置年月日时分秒的标签
                    .setLineSpacingMultiplier(2.0f)//设置两横线之间的间隔倍数
                    .setDividerType(WheelView.DividerType.WRAP)//设置分割线的类型
                    .setDividerColor(Color.GRAY)//设置分割线的颜色
                    .isDialog(true)//是否显示为对话框样式
                    .build();
            pvTime.show();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

}
