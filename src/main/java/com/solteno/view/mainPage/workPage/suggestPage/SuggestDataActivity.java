/*
 * Shows one improvement suggestion and lets the logged-in user act on it and on its three process
 * lists: solution, team and other. onCreate wires the views, reads the suggestion id, the stored
 * user id and the operate flag, then asks GetDataPresenter for the record and its comments. Every
 * reply comes back through vDataForResult under a type string, failures through showErrorToast,
 * and SubmitPresenter replies through vSubmitForResult. The record reply fills the header, decides
 * which controls show from state and the user's role, then loads whichever list processType
 * selects, and list taps open confirmation dialogs that submit through SubmitPresenter.
 */
package com.solteno.view.mainPage.workPage.suggestPage;

import android.app.ProgressDialog;
import android.content.Intent;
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvOtherProcessAdapter;
import com.solteno.adapter.RvPhotoDescribeSuggestAdapter;
import com.solteno.adapter.RvPhotoSuggestAdapter;
import com.solteno.adapter.RvSolveProcessAdapter;
import com.solteno.adapter.RvTeamProcessAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CommentBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.OtherProcessBean;
import com.solteno.bean.SolveProcessBean;
import com.solteno.bean.SuggestBean;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 改善提案详情
 */
public class SuggestDataActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView, IBaseDataView {

    /**
     * Status index of the suggestion, taken from the latest "info" reply. It picks the label from
     * the suggestState array and gates every list action: 0 and 1 allow actions and 2 shows the
     * "completed" toast. It stays null until the first record reply arrives.
     */
    private Integer state;

    /**
     * Id of the suggestion shown here, read from the "suggestId" intent extra with 0 when absent.
     * It is sent with every request and handed to each child screen as relevanceId.
     */
    private Integer suggestId;

    /**
     * Logged-in user id from SpUtil key "uid", default 0. It is compared with equals against the
     * uids in each reply to set the role flags on the record and on list items.
     */
    private Integer uidLogin;

    /**
     * True when the logged-in user created the suggestion. It is recomputed on every record reply
     * and lets the cancel control show in states 0 and 1, and close in state 1.
     */
    private boolean isCreatePerson = false;

    private boolean isReceivePerson = false;

    /**
     * Recomputed on each solution-list tap for the tapped item's recipient and passed to
     * ResultActivity, so it always reflects the last row tapped.
     */
    private boolean isSolveReceivePerson = false;

    /**
     * True when the last loaded solution list held a type-4 item. The add dialog reads it to
     * refuse a second entry at index 4. It is reset each time the solution list loads and is not
     * touched by the other lists.
     */
    private boolean isSummary = false;

    private String createTime;

    private String finishTime;

    private String feedbackTime;

    private String deadlineTime;

    /**
     * Cause type from the record. It is copied onto the type-4 solution item, so a solution list
     * loaded before the first record reply copies null.
     */
    private String causeCode;

    /**
     * Operate flag from SpUtil key "tipWorkOperate", default false. When false the screen is
     * read-only: action controls keep their layout visibility and every list action except opening
     * a result shows the history-only toast.
     */
    private boolean operate;

    /**
     * Selected process tab: 0 solution, 1 team, 2 other. It survives reloads, so each record reply
     * and each process delete reloads the list of this tab. The add dialogs set it before opening
     * their screen, so the matching list reloads on return.
     */
    private Integer processType = 0;

    private ImageView mImageView_up;

    private ImageView mImageView_down;

    private RecyclerView mRecyclerView_photoDescribe;

    private RecyclerView mRecyclerView_photoDescribeSuggest;

    private RecyclerView mRecyclerView_solve;

    private RecyclerView mRecyclerView_team;

    private RecyclerView mRecyclerView_other;

    private RvPhotoSuggestAdapter mPhotoDescribeAdapter;

    private RvPhotoDescribeSuggestAdapter mPhotoDescribeSuggestAdapter;

    private RvSolveProcessAdapter mSolveProcessAdapter;

    private RvTeamProcessAdapter mTeamProcessAdapter;

    private RvOtherProcessAdapter mOtherProcessAdapter;

    private LinearLayout mLinearLayout_hide;

    private LinearLayout mLinearLayout_cancel;

    private LinearLayout mLinearLayout_close;

    private LinearLayout mLinearLayout_relevance;

    private LinearLayout mLinearLayout_telephone;

    private LinearLayout mLinearLayout_comment;

    private TextView mTextView_no;

    private TextView mTextView_describeType;

    private TextView mTextView_state;

    private TextView mTextView_receivePerson;

    private TextView mTextView_createPerson;

    private TextView mTextView_createTime;

    private TextView mTextView_source;

    private TextView mTextView_describe;

    private TextView mTextView_describeSuggest;

    private TextView mTextView_finishTime;

    private TextView mTextView_feedbackTime;

    private TextView mTextView_deadlineTime;

    private TextView mTextView_commentNum;

    private TextView mTextView_solve;

    private TextView mTextView_team;

    private TextView mTextView_other;

    private ImageView mImageView_solveAdd;

    private ImageView mImageView_teamAdd;

    private ImageView mImageView_otherAdd;

    /**
     * Placeholder views per list. A list shows its loading view while a request is pending, then
     * the no-data view on an empty reply or the error view on failure, and a tap on the error view
     * requests the list again.
     */
    private View loadingView_solve, errorView_solve, notDataView_solve;

    private View loadingView_team, errorView_team, notDataView_team;

    private View loadingView_other, errorView_other, notDataView_other;

    /**
     * Modal progress dialog driven by showProgress and hideProgress. It is made non-cancelable in
     * onCreate, so the user can't dismiss it with Back while a request runs.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Both presenters get this activity as their view, so data replies arrive in vDataForResult
     * and showErrorToast, and submit replies arrive in vSubmitForResult.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    /**
     * Builds the screen, then starts the first loads. Views, the placeholder views and the
     * adapters must all exist before onRequest runs, because the replies write into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_data);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("改善提案详情");
        setSupportActionBar(toolbar);
        /* 控件初始化 */
        mLinearLayout_hide = findViewById(R.id.ll_hide);
        mLinearLayout_cancel = findViewById(R.id.ll_cancel);
        mLinearLayout_close = findViewById(R.id.ll_close);
        mLinearLayout_relevance = findViewById(R.id.ll_relevance);
        mLinearLayout_telephone = findViewById(R.id.ll_telephone);
        mLinearLayout_comment = findViewById(R.id.ll_comment);
        mRecyclerView_photoDescribe = findViewById(R.id.rv_photoDescribe);
        mRecyclerView_photoDescribeSuggest = findViewById(R.id.rv_photoDescribeSuggest);
        mRecyclerView_solve = findViewById(R.id.rv_solve);
        mRecyclerView_team = findViewById(R.id.rv_team);
        mRecyclerView_other = findViewById(R.id.rv_other);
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
        mTextView_source = findViewById(R.id.tv_source);
        mTextView_describe = findViewById(R.id.tv_describe);
        mTextView_describeSuggest = findViewById(R.id.tv_describeSuggest);
        mTextView_finishTime = findViewById(R.id.tv_finishTime);
        mTextView_feedbackTime = findViewById(R.id.tv_feedbackTime);
        mTextView_deadlineTime = findViewById(R.id.tv_deadlineTime);
        mTextView_commentNum = findViewById(R.id.tv_commentNum);
        mTextView_solve = findViewById(R.id.tv_solve);
        mTextView_team = findViewById(R.id.tv_team);
        mTextView_other = findViewById(R.id.tv_other);
        // Every clickable control here routes to the single onClick below, which switches on the
        // view id.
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
        // Nested scrolling is turned off on all five lists, so none of them takes part in nested
        // scroll dispatch with an enclosing scrolling parent.
        mRecyclerView_photoDescribe.setNestedScrollingEnabled(false);
        mRecyclerView_photoDescribeSuggest.setNestedScrollingEnabled(false);
        mRecyclerView_solve.setNestedScrollingEnabled(false);
        mRecyclerView_team.setNestedScrollingEnabled(false);
        mRecyclerView_other.setNestedScrollingEnabled(false);
        // Built once and reused for every showProgress call. Only the message changes between
        // uses.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        Intent intent = getIntent();
        suggestId = intent.getIntExtra("suggestId", 0);
        // Both values come from SpUtil with defaults. With the default uid 0 no role flag is set
        // unless a reply carries uid 0.
        uidLogin = SpUtil.getSP("uid", 0);
        operate = SpUtil.getSP("tipWorkOperate",false);
        // Order matters here: the placeholder views and adapters must be ready before the first
        // reply can call setEmptyView or setNewInstance on them.
        initBaseView();
        initAdapter();
        // Only the record and the comment count are requested directly. The selected process list
        // is requested after the record reply, because its handlers need state.
        onRequest("info");
        onRequest("commentList");
        // RELEVANCE_SUGGEST is the relevance type this screen uses for every request, submit and
        // child screen it starts. It must stay the same everywhere for the related records to line
        // up.
        new RelevanceUtil(this,
                suggestId,
                RelevanceKey.RELEVANCE_SUGGEST,
                mLinearLayout_relevance);
    }

    /**
     * 初始化基础视图
     */
    private void initBaseView() {
        // Each placeholder is inflated with its list's parent so it gets that parent's layout
        // params, but with attachToRoot false so it isn't added there. The adapter shows it when
        // it is set as the empty view.
        loadingView_solve = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_solve.getParent(), false);
        notDataView_solve = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_solve.getParent(), false);
        errorView_solve = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_solve.getParent(), false);
        // A tap on an error view requests that list again. onRequest then swaps in the loading
        // view before the request goes out.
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
     * 初始化RecyclerView
     */
    private void initAdapter() {
        // Both photo grids use four columns. Each RecyclerView gets its own layout manager,
        // because a LayoutManager can be attached to only one RecyclerView at a time.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photoDescribe.setLayoutManager(gridLayoutManager);//布局管理器。
        // All adapters start with empty lists, and each reply replaces the items through
        // setNewInstance.
        mPhotoDescribeAdapter = new RvPhotoSuggestAdapter(R.layout.item_rv_photo_url,new ArrayList<>());
        mRecyclerView_photoDescribe.setAdapter(mPhotoDescribeAdapter);//设置适配器。

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        mRecyclerView_photoDescribeSuggest.setLayoutManager(gridLayoutManager2);//布局管理器。
        mPhotoDescribeSuggestAdapter = new RvPhotoDescribeSuggestAdapter(R.layout.item_rv_photo_url,new ArrayList<>());
        mRecyclerView_photoDescribeSuggest.setAdapter(mPhotoDescribeSuggestAdapter);//设置适配器。

        // The three process lists use vertical linear layouts. Only one of them is visible at a
        // time, chosen by processType.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView_solve.setLayoutManager(linearLayoutManager);//布局管理器。
        mSolveProcessAdapter = new RvSolveProcessAdapter(R.layout.item_rv_solve_process,new ArrayList<>());
        mRecyclerView_solve.setAdapter(mSolveProcessAdapter);//设置适配器。

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        mRecyclerView_team.setLayoutManager(linearLayoutManager2);//布局管理器。
        mTeamProcessAdapter = new RvTeamProcessAdapter(R.layout.item_rv_team_process,new ArrayList<>());
        mRecyclerView_team.setAdapter(mTeamProcessAdapter);//设置适配器。

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        mRecyclerView_other.setLayoutManager(linearLayoutManager3);//布局管理器。
        mOtherProcessAdapter = new RvOtherProcessAdapter(R.layout.item_rv_other_process,new ArrayList<>());
        mRecyclerView_other.setAdapter(mOtherProcessAdapter);//设置适配器。
    }

    /**
     * Runs when the user comes back from a child screen such as an add, result or comment screen.
     * It reloads the record and the comment count, and the record reply then reloads the list of
     * the selected tab, so new or changed items show up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        onRequest("info");
        onRequest("commentList");
    }

    /**
     * 请求接口汇总
     * @param type 接口类型
     */
    private void onRequest(String type) {
        // Maps a request key to a presenter call. The same keys come back as the type argument of
        // vDataForResult and showErrorToast. A key with no case here does nothing.
        switch (type) {
            // 提案信息
            case "info":
                pGetData.passSuggestForData(suggestId);
                break;

            // 评论列表
            case "commentList":
                pGetData.passCommentForList(suggestId,RelevanceKey.RELEVANCE_SUGGEST);
                break;

            // 方案流程列表
            case "SolveProcessList":
                // The loading view is set as the empty view before the request, so it shows while
                // the list has no items. The reply replaces it with the no-data view, or
                // showErrorToast replaces it with the error view.
                mSolveProcessAdapter.setEmptyView(loadingView_solve);
                pGetData.passSolveProcessForList(suggestId,RelevanceKey.RELEVANCE_SUGGEST);
                break;

            // 小组流程列表
            case "TeamProcessList":
                mTeamProcessAdapter.setEmptyView(loadingView_team);
                pGetData.passTeamProcessForList(suggestId,RelevanceKey.RELEVANCE_SUGGEST);
                break;

            // 其他流程列表
            case "OtherProcessList":
                mOtherProcessAdapter.setEmptyView(loadingView_other);
                pGetData.passOtherProcessForList(suggestId,RelevanceKey.RELEVANCE_SUGGEST);
                break;
        }
    }

    /**
     * Handles every data reply by the key that onRequest sent. Each list case also re-registers
     * its item-child click handler, and that handler reads from the list parsed in the same reply,
     * so taps always act on the latest data.
     */
    @Override
    public void vDataForResult(String jsonStr, String type) {
        switch (type) {
            case "info":
                Gson gson = new GsonBuilder().create();
                // The record JSON is parsed with a default Gson. The code below needs at least two
                // entries in the procedure list: entry 0 is the description and entry 1 is the
                // suggestion.
                SuggestBean bean = gson.fromJson(jsonStr, SuggestBean.class);
                // 提案基本信息
                state = bean.getStatus();
                Integer suggestCreateId = bean.getCreateUid(); // 提案提出人
                String suggestCreateName = bean.getCreateUserName();
                String suggestCreateBranch = bean.getCreateUserBranch();
                Integer suggestReceiveId = bean.getRecipientUid(); // 提案接收人
                String suggestReceiveName = bean.getRecipientUserName();
                String suggestReceiveBranch = bean.getRecipientUserBranch();
                createTime = bean.getCreateTime();
                finishTime = bean.getEndTime();
                // Both day counts are turned into strings for display and parsed back to ints for
                // the colour test below.
                feedbackTime = String.valueOf(bean.getFeedbackDays());
                deadlineTime = String.valueOf(bean.getDeadlineDays());
                // 提案章节
                String findWay = bean.getFindWay();
                String desTip = bean.getProcedureList().get(0).getRemark();
                String desSuggest = bean.getProcedureList().get(1).getRemark();
                // 原因类型
                causeCode = bean.getCauseType();
                String suggestStatusTip[] = getResources().getStringArray(R.array.suggestState);
                // 基本信息显示
                mTextView_no.setText(String.format("PP%08d",bean.getId()));
                mTextView_describeType.setText(bean.getFaultType());
                // state is used directly as an index into the suggestState string array, so it
                // must lie within that array's bounds.
                mTextView_state.setText(suggestStatusTip[state]);
                mTextView_receivePerson.setText(String.format("%s / %s",suggestReceiveName,suggestReceiveBranch));
                mTextView_createPerson.setText(String.format("%s / %s",suggestCreateName,suggestCreateBranch));
                // Only the first 16 characters of the creation time are shown, so the value must
                // be at least 16 characters long.
                mTextView_createTime.setText(createTime.substring(0,16));
                mTextView_source.setText(findWay);
                mTextView_describe.setText(desTip);
                mTextView_describeSuggest.setText(desSuggest);
                mTextView_feedbackTime.setText(feedbackTime);
                mTextView_deadlineTime.setText(String.format("期限%sd",deadlineTime));
                // The end time shows only when it is present. Nothing here hides it again, so once
                // shown it stays visible on later reloads.
                if (finishTime != null) {
                    mTextView_finishTime.setVisibility(View.VISIBLE);
                    mTextView_finishTime.setText(finishTime);
                }
                // Green when feedback came in fewer days than the deadline, otherwise red. For
                // example, feedback 3 and deadline 5 gives green, while 5 and 5 gives red.
                if (Integer.parseInt(feedbackTime) < Integer.parseInt(deadlineTime)) {
                    mTextView_feedbackTime.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    mTextView_feedbackTime.setTextColor(getResources().getColor(R.color.text_red));
                }
                // 判断操作
                isCreatePerson = uidLogin.equals(suggestCreateId);
                isReceivePerson = uidLogin.equals(suggestReceiveId);
                // 显示描述图片
                mPhotoDescribeAdapter.setNewInstance(bean.getProcedureList().get(0).getImgList());
                mPhotoDescribeAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    Intent bigPhotoIntent = new Intent();
                    bigPhotoIntent.putExtra("url",bean.getProcedureList().get(0).getImgList().get(position).getUrl());
                    bigPhotoIntent.setClass(SuggestDataActivity.this, PreviewActivity.class);
                    startActivity(bigPhotoIntent);
                });
                // 显示提案图片
                mPhotoDescribeSuggestAdapter.setNewInstance(bean.getProcedureList().get(1).getImgList());
                mPhotoDescribeSuggestAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    Intent bigPhotoIntent = new Intent();
                    bigPhotoIntent.putExtra("url",bean.getProcedureList().get(1).getImgList().get(position).getUrl());
                    bigPhotoIntent.setClass(SuggestDataActivity.this, PreviewActivity.class);
                    startActivity(bigPhotoIntent);
                });
                // The cancel, close and add controls, and the colours of the state label, change
                // only in operate mode. In read-only mode they keep whatever the layout or an
                // earlier reply set.
                if (operate) {
                // Only states 0, 1 and 2 have branches. Controls are hidden first on every reload,
                // so only those allowed by the current state are revealed again.
                mLinearLayout_cancel.setVisibility(View.GONE);
                mLinearLayout_close.setVisibility(View.GONE);
                mImageView_solveAdd.setVisibility(View.GONE);
                mImageView_teamAdd.setVisibility(View.GONE);
                mImageView_otherAdd.setVisibility(View.GONE);
                // State 0: the creator may cancel and anyone may add process items. State 1: the
                // creator may cancel or close, the recipient may close, and adding stays open.
                // State 2 shows no action controls.
                switch (state) {
                    case 0:
                        if (isCreatePerson){
                            mLinearLayout_cancel.setVisibility(View.VISIBLE);
                        }
                        mImageView_solveAdd.setVisibility(View.VISIBLE);
                        mImageView_teamAdd.setVisibility(View.VISIBLE);
                        mImageView_otherAdd.setVisibility(View.VISIBLE);
                        mTextView_state.setTextColor(getResources().getColor(R.color.text_red));
                        mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_red_12));
                        break;
                    // A user who is both creator and recipient just gets close made visible twice,
                    // which has no extra effect.
                    case 1:
                        if (isCreatePerson) {
                            mLinearLayout_cancel.setVisibility(View.VISIBLE);
                            mLinearLayout_close.setVisibility(View.VISIBLE);
                        }
                        if (isReceivePerson) {
                            mLinearLayout_close.setVisibility(View.VISIBLE);
                        }
                        mImageView_solveAdd.setVisibility(View.VISIBLE);
                        mImageView_teamAdd.setVisibility(View.VISIBLE);
                        mImageView_otherAdd.setVisibility(View.VISIBLE);
                        mTextView_state.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_blue_12));
                        break;
                    case 2:
                        mTextView_state.setTextColor(getResources().getColor(R.color.text_green));
                        mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_green_12));
                        break;
                }
                }
                // The record reply also loads the list of the selected tab, so that list's
                // handlers see the current state. On the first load processType is 0, so the
                // solution list loads.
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
                Gson gsonProcess = new GsonBuilder().create();
                // The solution list arrives as a JSON array. The two loops below mark role flags
                // and decide which rows show a group title before the list reaches the adapter.
                List<SolveProcessBean> listSolve = gsonProcess.fromJson(jsonStr, new TypeToken<List<SolveProcessBean>>() {
                }.getType());
                // Reset before scanning, so deleting the type-4 item and reloading lets the add
                // dialog offer index 4 again.
                isSummary = false;
                // Setting the no-data view first and then clearing the items makes the adapter
                // show that placeholder in place of rows.
                if (listSolve.isEmpty()) {
                    mSolveProcessAdapter.setEmptyView(notDataView_solve);
                    mSolveProcessAdapter.setNewInstance(null);
                } else {
                    // Ids seen for types 6, 1, 2 and 3, in list order. The second loop uses only
                    // the first id of each type.
                    List<Integer> typeNoSummary = new ArrayList<>();
                    List<Integer> typeNoWea = new ArrayList<>();
                    List<Integer> typeNoPda = new ArrayList<>();
                    List<Integer> typeAgreed = new ArrayList<>();
                    // 记录各类型的流程，每类只在第一条显示标题
                    for (int i = 0; i < listSolve.size(); i++) {
                        switch (listSolve.get(i).getType()) {
                            case 6:
                                typeNoSummary.add(listSolve.get(i).getId());
                                break;
                            case 1:
                                typeNoWea.add(listSolve.get(i).getId());
                                break;
                            case 2:
                                typeNoPda.add(listSolve.get(i).getId());
                                break;
                            case 4:
                                // Type 4 gets its title unconditionally and also receives the
                                // record's cause type. Any type-4 row sets isSummary.
                                isSummary = true;
                                listSolve.get(i).setTitleVisibility(true);
                                listSolve.get(i).setCauseType(causeCode);
                                break;
                            case 3:
                                typeAgreed.add(listSolve.get(i).getId());
                                break;
                        }
                        // Marks the rows created by, or addressed to, the logged-in user, so the
                        // adapter can act on these flags.
                        if (uidLogin.equals(listSolve.get(i).getCreateUid())) {
                            listSolve.get(i).setCreatePerson(true);
                        }
                        if (uidLogin.equals(listSolve.get(i).getRecipientUid())) {
                            listSolve.get(i).setReceivePerson(true);
                        }
                    }
                    // Gives a title only to the first row of each tracked type. For example, rows
                    // with types [1, 1, 6, 1] and ids [10, 11, 12, 13] give titles to ids 10 and
                    // 12 only. Rows of other types get no title here.
                    for (int i = 0; i < listSolve.size(); i++) {
                        switch (listSolve.get(i).getType()) {
                            case 6:
                                if (!typeNoSummary.isEmpty() &&
                                        listSolve.get(i).getId().equals(typeNoSummary.get(0))){
                                    listSolve.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 1:
                                if (!typeNoWea.isEmpty() &&
                                        listSolve.get(i).getId().equals(typeNoWea.get(0))){
                                    listSolve.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 2:
                                if (!typeNoPda.isEmpty() &&
                                        listSolve.get(i).getId().equals(typeNoPda.get(0))){
                                    listSolve.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 3:
                                if (!typeAgreed.isEmpty() &&
                                        listSolve.get(i).getId().equals(typeAgreed.get(0))){
                                    listSolve.get(i).setTitleVisibility(true);
                                }
                                break;
                        }
                    }
                    mSolveProcessAdapter.setNewInstance(listSolve);
                }

                // Child views whose taps reach the handler below. Taps on other parts of a row are
                // not handled here.
                mSolveProcessAdapter.addChildClickViewIds(R.id.btn_ok,
                        R.id.btn_unOk,
                        R.id.btn_finish,
                        R.id.tv_result,
                        R.id.iv_delete);
                // The handler reads the tapped row from listSolve at the adapter position, so it
                // relies on the adapter holding that same list.
                mSolveProcessAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
                    Integer processId = listSolve.get(position).getId();
                    Integer typeEmpirical = listSolve.get(position).getType();
                    Integer statusEmpirical = listSolve.get(position).getStatus();
                    Integer recipientUid = listSolve.get(position).getRecipientUid();
                    // Worked out per tap from the tapped row's recipient, before the result check,
                    // so ResultActivity receives it.
                    isSolveReceivePerson = uidLogin.equals(recipientUid);
                    // The result screen opens whatever operate and state are, so results stay
                    // viewable in history mode. The operate check below is skipped for this tap.
                    if (view.getId() == R.id.tv_result) {
                        Intent result = new Intent();
                        result.putExtra("id",processId);
                        result.putExtra("state", state);
                        result.putExtra("isSolveReceivePerson", isSolveReceivePerson);
                        result.putExtra("relevanceId", RelevanceKey.RELEVANCE_SUGGEST);
                        result.setClass(SuggestDataActivity.this, ResultActivity.class);
                        startActivity(result);
                        return;
                    }
                    // In state 0 or 1 the tap goes to a confirmation dialog. State 2 and read-only
                    // mode show a toast, and a null state would throw when the switch unboxes it.
                    if (operate){
                        switch (state){
                            case 0:
                            case 1:
                                switch (view.getId()) {
                                    // Finish and OK both submit operation code 1 for the process
                                    // item after confirmation.
                                    case R.id.btn_finish:
                                        new androidx.appcompat.app.AlertDialog.Builder(SuggestDataActivity.this)
                                                .setTitle("注意")
                                                .setMessage("是否确认完成？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passSolveOperateForSubmit(processId, 1)).show();
                                        break;
                                    case R.id.btn_ok:
                                        new androidx.appcompat.app.AlertDialog.Builder(SuggestDataActivity.this)
                                                .setTitle("注意")
                                                .setMessage("是否确认OK？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passSolveOperateForSubmit(processId, 1)).show();
                                        break;
                                    // NOK submits operation code 2 for the process item.
                                    case R.id.btn_unOk:
                                        new androidx.appcompat.app.AlertDialog.Builder(SuggestDataActivity.this)
                                                .setTitle("注意")
                                                .setMessage("是否确认NOK？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passSolveOperateForSubmit(processId, 2)).show();
                                        break;
                                    // A row with status 0 can always be deleted. With status 1 or
                                    // 2 only type 6 can be deleted, and other types get the
                                    // "completed" toast. Other status values do nothing.
                                    case R.id.iv_delete:
                                        switch (statusEmpirical) {
                                            case 0:
                                                new androidx.appcompat.app.AlertDialog.Builder(SuggestDataActivity.this)
                                                        .setTitle("注意")
                                                        .setMessage("是否确认删除？")
                                                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                        .setPositiveButton("确定", (dialog, which) -> pSubmit.passSolveDeleteForSubmit(processId)).show();
                                                break;
                                            case 1:
                                            case 2:
                                                switch (typeEmpirical) {
                                                    case 6:
                                                        new androidx.appcompat.app.AlertDialog.Builder(SuggestDataActivity.this)
                                                                .setTitle("注意")
                                                                .setMessage("是否确认删除？")
                                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passSolveDeleteForSubmit(processId)).show();
                                                        break;
                                                    default:
                                                        Toast.makeText(SuggestDataActivity.this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show();
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            // In state 2 every action except opening a result is refused with a
                            // toast.
                            case 2:
                                Toast.makeText(SuggestDataActivity.this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    } else {
                        Toast.makeText(SuggestDataActivity.this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                    }
                });
                break;

            // 小组流程
            case "TeamProcessList":
                // The team reply is one object that holds a user list and a log list. Rows come
                // from the user list, and their name, branch and remark come from matching log
                // entries.
                Gson gsonTeam = new GsonBuilder().create();
                TeamProcessBean teamBean = gsonTeam.fromJson(jsonStr, TeamProcessBean.class);
                // On an empty user list the break leaves the whole "TeamProcessList" case, so this
                // reply registers no click handler.
                if (teamBean.getUserList().isEmpty()) {
                    mTeamProcessAdapter.setEmptyView(notDataView_team);
                    mTeamProcessAdapter.setNewInstance(null);
                    break;
                } else {
                    // A user entry is matched to a log entry when their creation time strings are
                    // equal. If several log entries match, the last one wins, and a user entry
                    // with no match keeps its own fields.
                    for(int i=0; i<teamBean.getUserList().size(); i++){
                        for (int j=0; j<teamBean.getLogList().size(); j++){
                            if (teamBean.getUserList().get(i).getCreateTime().equals(teamBean.getLogList().get(j).getCreateTime())){
                                String participant = teamBean.getLogList().get(j).getCreateUserName();
                                String participantBranch = teamBean.getLogList().get(j).getCreateUserBranch();
                                String remark = teamBean.getLogList().get(j).getRemark();
                                teamBean.getUserList().get(i).setCreateUserName(participant);
                                teamBean.getUserList().get(i).setCreateUserBranch(participantBranch);
                                teamBean.getUserList().get(i).setRemark(remark);
                                // Only matched entries get the operate flag. It is true when that
                                // member's uid is the logged-in user.
                                if (uidLogin.equals(teamBean.getUserList().get(i).getUid())){
                                    teamBean.getUserList().get(i).setOperate(true);
                                } else {
                                    teamBean.getUserList().get(i).setOperate(false);
                                }
                            }
                        }
                    }
                    mTeamProcessAdapter.setNewInstance(teamBean.getUserList());
                }
                mTeamProcessAdapter.addChildClickViewIds(R.id.btn_refuse,R.id.btn_agree);
                // The team handler acts only in operate mode with state 0 or 1. Refuse and agree
                // both send the process id, this suggestion's id and relevance type, and the row's
                // type.
                mTeamProcessAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
                    if (operate){
                        Integer processId = teamBean.getUserList().get(position).getId();
                        Integer typeProcess = teamBean.getUserList().get(position).getType();
                        switch (state){
                            case 0:
                            case 1:
                                switch (view.getId()) {
                                    // Agree sends operation code 1 and refuse sends code 2.
                                    case R.id.btn_agree:
                                        new androidx.appcompat.app.AlertDialog.Builder(SuggestDataActivity.this)
                                                .setTitle("注意")
                                                .setMessage("是否确认同意？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passTeamOperateForSubmit(processId, suggestId, RelevanceKey.RELEVANCE_SUGGEST, typeProcess, 1)).show();
                                        break;
                                    case R.id.btn_refuse:
                                        new androidx.appcompat.app.AlertDialog.Builder(SuggestDataActivity.this)
                                                .setTitle("注意")
                                                .setMessage("是否确认拒绝？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passTeamOperateForSubmit(processId, suggestId, RelevanceKey.RELEVANCE_SUGGEST, typeProcess, 2)).show();
                                        break;
                                }
                                break;
                            case 2:
                                Toast.makeText(SuggestDataActivity.this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    } else {
                        Toast.makeText(SuggestDataActivity.this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                    }
                });
                break;

            // The other-process list arrives as a JSON array. Rows get the operate flag when
            // assigned to the logged-in user and the creator flag when created by them.
            case "OtherProcessList":
                Gson gsonOther = new GsonBuilder().create();
                List<OtherProcessBean> listOther = gsonOther.fromJson(jsonStr, new TypeToken<List<OtherProcessBean>>() {
                }.getType());
                if (listOther.isEmpty()) {
                    mOtherProcessAdapter.setEmptyView(notDataView_other);
                    mOtherProcessAdapter.setNewInstance(null);
                } else {
                    for (int i=0; i<listOther.size(); i++){
                        if (uidLogin.equals(listOther.get(i).getUid())) {
                            listOther.get(i).setOperate(true);
                        }
                        if (uidLogin.equals(listOther.get(i).getCreateUid())){
                            listOther.get(i).setCreatePerson(true);
                        }
                    }
                    mOtherProcessAdapter.setNewInstance(listOther);
                }
                // Confirm, agree, refuse and delete are the child views handled for this list.
                mOtherProcessAdapter.addChildClickViewIds(R.id.btn_confirm,R.id.btn_refuse,R.id.btn_agree,R.id.iv_delete);
                mOtherProcessAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
                    if (operate){
                        Integer processId = listOther.get(position).getId();
                        Integer statusProcess = listOther.get(position).getStatus();
                        switch (state){
                            case 0:
                            case 1:
                                switch (view.getId()) {
                                    // Confirm sends operation code 3, agree sends 1 and refuse
                                    // sends 2, each after its dialog is confirmed.
                                    case R.id.btn_confirm:
                                        new androidx.appcompat.app.AlertDialog.Builder(SuggestDataActivity.this)
                                                .setTitle("注意")
                                                .setMessage("是否确认关注？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passProcessOperateForSubmit(processId, 3)).show();
                                        break;
                                    case R.id.btn_agree:
                                        new androidx.appcompat.app.AlertDialog.Builder(SuggestDataActivity.this)
                                                .setTitle("注意")
                                                .setMessage("是否确认同意？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passProcessOperateForSubmit(processId, 1)).show();
                                        break;
                                    case R.id.btn_refuse:
                                        new androidx.appcompat.app.AlertDialog.Builder(SuggestDataActivity.this)
                                                .setTitle("注意")
                                                .setMessage("是否确认拒绝？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passProcessOperateForSubmit(processId, 2)).show();
                                        break;
                                    // Only status 0 rows can be deleted. Status 1 gets the
                                    // "completed" toast, and any other status does nothing.
                                    case R.id.iv_delete:
                                        switch (statusProcess){
                                            case 0:
                                                new androidx.appcompat.app.AlertDialog.Builder(SuggestDataActivity.this)
                                                        .setTitle("注意")
                                                        .setMessage("是否确认删除？")
                                                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                        .setPositiveButton("确定", (dialog, which) -> pSubmit.passProcessDeleteForSubmit(processId)).show();
                                                break;
                                            case 1:
                                                Toast.makeText(SuggestDataActivity.this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show();
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case 2:
                                Toast.makeText(SuggestDataActivity.this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    } else {
                        Toast.makeText(SuggestDataActivity.this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                    }
                });
                break;

            // Only the count of the parsed comments is used. The comments themselves are shown in
            // CommentActivity.
            case "commentList":
                Gson comment_gson = new GsonBuilder().create();
                List<CommentBean> comment_list = comment_gson.fromJson(jsonStr, new TypeToken<List<CommentBean>>() {
                }.getType());
                // The count text always shows the current number of comments, including zero.
                mTextView_commentNum.setText(String.valueOf(comment_list.size()));
                break;
        }
    }

    /**
     * Every failure shows the presenter's message. For the three process lists the error view also
     * replaces the placeholder and offers a retry, while record and comment failures only show the
     * toast.
     */
    @Override
    public void showErrorToast(String err, String type) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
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
     * Handles submit replies by type. Several of them reload the record, which in turn reloads the
     * selected list, so a successful action shows up without leaving the screen.
     */
    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        switch (type) {
            // A "delete" reply closes this screen after its toast, since the suggestion no longer
            // needs to be shown.
            case "delete":
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "update":
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                onRequest("info");
                break;
            // These replies refresh silently through the record reload.
            case "receiveResponse":
            case "updateUser":
                onRequest("info");
                break;
            // Posts an EventBus event with code 1027 and the text "finish" before closing, so any
            // subscriber to that event can react.
            case "done":
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                EventBusUtil.sendEvent(new EventBusBean<>(1027, "finish"));
                finish();
                break;
            // After a process item is deleted, the solution or other list reloads according to
            // processType. With processType 1 no list is reloaded.
            case "processDelete": // 流程删除回调
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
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
     * Called by the presenters around requests. The same dialog instance is reused with a new
     * message each time.
     */
    @Override
    public void showProgress(String msg) {
        mProgressDialog.setMessage(msg);// 设置ProgressDialog 提示信息
        mProgressDialog.show();// 显示出该对话框
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    /**
     * One handler for every control wired in onCreate, dispatched by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both cancel and close ask for confirmation first. Only the positive button submits,
            // with this suggestion's id.
            case R.id.ll_cancel: // 撤销提案
                AlertDialog.Builder cancel = new AlertDialog.Builder(this);
                cancel.setTitle(R.string.dialog_title_notice)// 设置提示框的标题
                        .setMessage("是否确认取消，取消后系统将不记录任何数据")// 设置要显示的信息
                        .setPositiveButton(R.string.confirm, (dialog, which) -> pSubmit.passSuggestCancelForSubmit(suggestId))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                cancel.create();// 创建对话框
                cancel.show();// 显示对话框
                break;

            case R.id.ll_close: // 关闭提案
                AlertDialog.Builder close = new AlertDialog.Builder(this);
                close.setTitle(R.string.dialog_title_notice)// 设置提示框的标题
                        .setMessage("是否确认关闭")// 设置要显示的信息
                        .setPositiveButton(R.string.confirm, (dialog, which) -> pSubmit.passSuggestCloseForSubmit(suggestId))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                close.create();// 创建对话框
                close.show();// 显示对话框
                break;

            // Opens the comment screen for this suggestion. When the user comes back, onRestart
            // refreshes the comment count.
            case R.id.ll_comment:
                Intent commentIntent = new Intent();
                commentIntent.putExtra("relevanceId",suggestId);
                commentIntent.putExtra("relevanceType",RelevanceKey.RELEVANCE_SUGGEST);
                commentIntent.setClass(SuggestDataActivity.this, CommentActivity.class);
                startActivity(commentIntent);
                break;

            // Opens PersonActivity with no extras.
            case R.id.ll_telephone:
                Intent intent = new Intent();
                intent.setClass(SuggestDataActivity.this, PersonActivity.class);
                startActivity(intent);
                break;

            // Up collapses the section in ll_hide and down expands it again. The two arrows swap
            // so exactly one of them is visible.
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

            // Each tab tap stores its index in processType, highlights its own label, collapses
            // the section in ll_hide, shows only its list and requests that list again. The team
            // and other cases below follow the same steps.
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

            // The chosen index becomes the solution type sent to SolveAddActivity. processType is
            // set to 0 first, so the solution list is the one reloaded on return.
            case R.id.iv_solveAdd:
                String solveSuggestTypeAdd[] = getResources().getStringArray(R.array.solveSuggestTypeAdd);
                AlertDialog.Builder solveAddBuilder = new AlertDialog.Builder(this);
                solveAddBuilder.setItems(solveSuggestTypeAdd, (dialog, which) -> {
                    processType = 0;
                    // Index 4 matches the type-4 item. It is refused while the last loaded
                    // solution list already holds one, so the user gets a toast and no screen
                    // opens.
                    if (which == 4) {
                        if (isSummary) {
                            Toast.makeText(SuggestDataActivity.this, "已填写总结经验，请删除后再添加", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    Intent solveAdd = new Intent();
                    // Index 0 maps to type 6 and every other index is passed as is. For example,
                    // index 2 sends solveTypeId 2 and index 0 sends 6.
                    if (which == 0) {
                        solveAdd.putExtra("solveTypeId", 6);
                    } else {
                        solveAdd.putExtra("solveTypeId", which);
                    }
                    solveAdd.putExtra("solveTypeName", solveSuggestTypeAdd[which]);
                    solveAdd.putExtra("relevanceId", suggestId);
                    solveAdd.putExtra("relevanceType", RelevanceKey.RELEVANCE_SUGGEST);
                    solveAdd.setClass(SuggestDataActivity.this, SolveAddActivity.class);
                    startActivity(solveAdd);
                });
                solveAddBuilder.show();
                break;

            // The team type is the raw index of the chosen item. processType is set to 1, so the
            // team list reloads on return.
            case R.id.iv_teamAdd:
                String team[] = getResources().getStringArray(R.array.team);
                AlertDialog.Builder teamBuilder = new AlertDialog.Builder(this);
                teamBuilder.setItems(team, (dialog, which) -> {
                    processType = 1;
                    Intent team1 = new Intent();
                    team1.putExtra("teamType", which);
                    team1.putExtra("relevanceId", suggestId);
                    team1.putExtra("relevanceType", RelevanceKey.RELEVANCE_SUGGEST);
                    team1.setClass(SuggestDataActivity.this, TeamAddActivity.class);
                    startActivity(team1);
                });
                teamBuilder.show();
                break;

            // The other type id is the index plus one. For example, the first item sends
            // otherTypeId 1, and its label is sent with it.
            case R.id.iv_otherAdd:
                String other[] = getResources().getStringArray(R.array.other);
                AlertDialog.Builder otherBuilder = new AlertDialog.Builder(this);
                otherBuilder.setItems(other, (dialog, which) -> {
                    processType = 2;
                    Intent other1 = new Intent();
                    other1.putExtra("otherTypeId",which+1);
                    other1.putExtra("otherTypeName",other[which]);
                    other1.putExtra("relevanceId", suggestId);
                    other1.putExtra("relevanceType",RelevanceKey.RELEVANCE_SUGGEST);
                    other1.setClass(SuggestDataActivity.this, OtherAddActivity.class);
                    startActivity(other1);
                });
                otherBuilder.show();
                break;
        }
    }

    /**
     * Inflates the menu of linked record types. Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_suggest, menu);
        return true;
    }

    /**
     * Each menu item opens the add screen of another record type, carrying this suggestion's id
     * and relevance type. The home item closes this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A single intent with the shared extras is built up front, and each case only sets its
        // target class.
        Intent intent = new Intent();
        intent.putExtra("relevanceId", suggestId);
        intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_SUGGEST);
        switch (item.getItemId()) {
            case R.id.toolbar_inspect:
                intent.setClass(SuggestDataActivity.this, InspectAddActivity.class);
                startActivity(intent);
                break;

            case R.id.toolbar_prevent:
                intent.setClass(SuggestDataActivity.this, PreventAddActivity.class);
                startActivity(intent);
                break;

            case R.id.toolbar_qualityWall:
                intent.setClass(SuggestDataActivity.this, QualityWallAddActivity.class);
                startActivity(intent);
                break;

            case R.id.toolbar_fault:
                intent.setClass(SuggestDataActivity.this, FaultAddActivity.class);
                startActivity(intent);
                break;

            case R.id.toolbar_unqualified:
                intent.setClass(SuggestDataActivity.this, UnqualifiedAddActivity.class);
                startActivity(intent);
                break;

            case R.id.toolbar_fourM:
                intent.setClass(SuggestDataActivity.this, FourMAddActivity.class);
                startActivity(intent);
                break;

            case R.id.toolbar_safety:
                intent.setClass(SuggestDataActivity.this, SafetyAddActivity.class);
                startActivity(intent);
                break;

            case R.id.toolbar_toolMold:
                intent.setClass(SuggestDataActivity.this, ToolMoldAddActivity.class);
                startActivity(intent);
                break;

            case R.id.toolbar_fiveS:
                intent.setClass(SuggestDataActivity.this, FiveSAddActivity.class);
                startActivity(intent);
                break;

            case R.id.toolbar_train:
                intent.setClass(SuggestDataActivity.this, TrainAddActivity.class);
                startActivity(intent);
                break;

            case R.id.toolbar_train_skill:
                intent.setClass(SuggestDataActivity.this, TrainSkillAddActivity.class);
                startActivity(intent);
                break;

            case R.id.toolbar_waste:
                intent.setClass(SuggestDataActivity.this, WasteAddActivity.class);
                startActivity(intent);
                break;

            case R.id.toolbar_suggest:
                intent.setClass(SuggestDataActivity.this, SuggestAddActivity.class);
                startActivity(intent);
                break;

            case android.R.id.home:
                finish();
                break;
        }
        // The result from the superclass is returned for every item, including the handled ones.
        return super.onOptionsItemSelected(item);
    }

}
