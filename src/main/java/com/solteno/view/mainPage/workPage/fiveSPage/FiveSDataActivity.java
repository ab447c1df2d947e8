/*
 * Shows one 5S improvement record, chosen by the "fiveSId" intent extra, and lets the signed-in
 * user act on the record and on its process entries. Requests go out through onRequest to
 * GetDataPresenter, and each reply returns to vDataForResult under the same type key, where Gson
 * parses the JSON and the views are filled. The "info" reply also sets the status and role flags,
 * then loads whichever process list (solve, team or other) processType selects, so processType is
 * the shared state that ties tabs, add dialogs and reloads together. Each action is confirmed in a
 * dialog, sent through SubmitPresenter and answered in vSubmitForResult.
 */
package com.solteno.view.mainPage.workPage.fiveSPage;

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
import com.solteno.adapter.RvPhotoFiveSAdapter;
import com.solteno.adapter.RvSolveProcessAdapter;
import com.solteno.adapter.RvTeamProcessAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CommentBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.FiveSBean;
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
import com.solteno.view.mainPage.workPage.OtherAddActivity;
import com.solteno.view.mainPage.workPage.SolveAddActivity;
import com.solteno.view.mainPage.workPage.TeamAddActivity;
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity;
import com.solteno.view.mainPage.workPage.faultPage.faultAddPage.FaultAddActivity;
import com.solteno.view.mainPage.workPage.fiveSPage.fiveSAddPage.FiveSAddActivity;
import com.solteno.view.mainPage.workPage.fourMPage.fourMAddPage.FourMAddActivity;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;
import com.solteno.view.mainPage.workPage.resultPage.ResultActivity;
import com.solteno.view.mainPage.workPage.safetyPage.safetyAddPage.SafetyAddActivity;
import com.solteno.view.mainPage.workPage.suggestPage.suggestAddPage.SuggestAddActivity;
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldAddPage.ToolMoldAddActivity;
import com.solteno.view.mainPage.workPage.wastePage.wasteAddPage.WasteAddActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One object serves as the click listener for the tabs, add icons, collapse arrows and action
 * rows, and as the view of both presenters, so every tap and every presenter reply ends up in this
 * class.
 */
public class FiveSDataActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView, IBaseDataView {
    private LinearLayout mLinearLayout_finishTime, mLinearLayout_expectTime, mLinearLayout_delayTime, mLinearLayout_hide,
            mLinearLayout_cancel, mLinearLayout_close, mLinearLayout_relevance, mLinearLayout_telephone, mLinearLayout_comment;
    private RecyclerView mRecyclerView_photoDescribe, mRecyclerView_solve, mRecyclerView_team, mRecyclerView_other;
    private ImageView mImageView_expectTime, mImageView_up, mImageView_down, mImageView_solveAdd, mImageView_teamAdd,
            mImageView_otherAdd;
    private TextView mTextView_no, mTextView_describeType, mTextView_state, mTextView_receivePerson, mTextView_createPerson,
            mTextView_createTime, mTextView_device, mTextView_station, mTextView_describe, mTextView_describeWhy,
            mTextView_findWay, mTextView_finishTime, mTextView_expectTime, mTextView_delayTime, mTextView_commentNum;
    private TextView mTextView_solve, mTextView_team, mTextView_other;
    private View line1, loadingView_solve, notDataView_solve, errorView_solve, loadingView_team, notDataView_team,
            errorView_team, loadingView_other, notDataView_other, errorView_other;
    private ProgressDialog mProgressDialog;
    /**
     * Both presenters are built with this activity as their view before onCreate runs.
     * showErrorToast matches its status against the same strings onRequest and vDataForResult use,
     * so renaming a request key means changing it in all three places.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private RvPhotoFiveSAdapter mPhotoDescribeAdapter;
    private RvSolveProcessAdapter mSolveProcessAdapter;
    private RvTeamProcessAdapter mTeamProcessAdapter;
    private RvOtherProcessAdapter mOtherProcessAdapter;
    /**
     * state stays null until the first info reply. processType starts at 0 and picks the tab (0
     * solve, 1 team, 2 other) whose list every info reply reloads. uidLogin is compared with
     * server uids through Integer.equals, which compares values and gives false for a null
     * argument.
     */
    private Integer fiveSId, uidLogin, state, processType = 0;
    /**
     * All are filled from the info reply. createTime seeds the date picker, expectTime,
     * defaultTime and delayTime drive the deadline rows, and causeCode is copied onto summary rows
     * of the solve list.
     */
    private String createTime, expectTime, defaultTime, delayTime, finishTime, causeCode;
    /**
     * operate and isCreatePerson are only ever set to true in this class, and once true they stay
     * true for the life of the activity. The other flags are worked out again on each load or click.
     */
    private boolean operate, isCreatePerson, isReceivePerson, isSolveReceivePerson, isSummary;
    /**
     * Kept in a field because the custom layout's buttons call returnData and dismiss on the
     * finished picker, which cannot be referenced from inside its own builder chain.
     */
    private TimePickerView pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_five_sdata);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("5S改善详情");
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
        mTextView_findWay = findViewById(R.id.tv_findWay);
        mTextView_finishTime = findViewById(R.id.tv_finishTime);
        mTextView_expectTime = findViewById(R.id.tv_expectTime);
        mTextView_delayTime = findViewById(R.id.tv_delayTime);
        mTextView_commentNum = findViewById(R.id.tv_commentNum);
        mTextView_solve = findViewById(R.id.tv_solve);
        mTextView_team = findViewById(R.id.tv_team);
        mTextView_other = findViewById(R.id.tv_other);
        // The tabs, add icons, arrows and action rows all share this activity's onClick. The
        // deadline row is not wired here; the info reply sets or removes its listener depending on
        // role and state.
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
        mRecyclerView_photoDescribe.setNestedScrollingEnabled(false);
        mRecyclerView_solve.setNestedScrollingEnabled(false);
        mRecyclerView_team.setNestedScrollingEnabled(false);
        mRecyclerView_other.setNestedScrollingEnabled(false);
        // Not cancelable, so a back press cannot close it; it stays up until hideProgress
        // dismisses it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        Intent intent = getIntent();
        // A missing extra gives 0, and every request below then asks for record 0.
        fiveSId = intent.getIntExtra("fiveSId", 0);
        // Defaults to 0 when nothing is stored. Every creator, recipient and ownership check in
        // this class compares against this value.
        uidLogin = SpUtil.getSP("uid", 0);
        // When this flag is false, every process action below shows the history-only toast, and
        // the info reply leaves the cancel, close and add controls as the layout has them.
        operate = SpUtil.getSP("tipWorkOperate", false);
        // The placeholder views and adapters must exist before the first request, because the info
        // reply calls onRequest for a process list, which puts a loading view on an adapter.
        initBaseView();
        initAdapter();
        onRequest("info");
        onRequest("commentList");
        // The instance is not kept. It is given the record id, the 5S relevance key and the
        // relevance container.
        new RelevanceUtil(this, fiveSId, RelevanceKey.RELEVANCE_FIVE_S, mLinearLayout_relevance);
    }

    /**
     * Inflates a loading, an empty and an error placeholder for each process list. Each list's
     * parent supplies only layout params (attach is false), so the adapter can host the view as
     * its empty view. Each error view retries its own list on tap after showErrorToast has swapped
     * it in.
     */
    private void initBaseView() {
        loadingView_solve = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_solve.getParent(), false);
        notDataView_solve = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_solve.getParent(), false);
        errorView_solve = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_solve.getParent(), false);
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
     * The photo grid has four columns. Every adapter starts on an empty list and is replaced
     * wholesale by setNewInstance when a reply arrives.
     */
    private void initAdapter() {
        GridLayoutManager manager1 = new GridLayoutManager(this, 4);
        mRecyclerView_photoDescribe.setLayoutManager(manager1);
        mPhotoDescribeAdapter = new RvPhotoFiveSAdapter(R.layout.item_rv_photo_url, new ArrayList<>());
        mRecyclerView_photoDescribe.setAdapter(mPhotoDescribeAdapter);

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        mRecyclerView_solve.setLayoutManager(manager2);
        mSolveProcessAdapter = new RvSolveProcessAdapter(R.layout.item_rv_solve_process, new ArrayList<>());
        mRecyclerView_solve.setAdapter(mSolveProcessAdapter);

        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        mRecyclerView_team.setLayoutManager(manager3);
        mTeamProcessAdapter = new RvTeamProcessAdapter(R.layout.item_rv_team_process, new ArrayList<>());
        mRecyclerView_team.setAdapter(mTeamProcessAdapter);

        LinearLayoutManager manager4 = new LinearLayoutManager(this);
        mRecyclerView_other.setLayoutManager(manager4);
        mOtherProcessAdapter = new RvOtherProcessAdapter(R.layout.item_rv_other_process, new ArrayList<>());
        mRecyclerView_other.setAdapter(mOtherProcessAdapter);
    }

    /**
     * Whenever the activity restarts after being stopped, for example on return from an add page,
     * the record and the comment count reload. The info reply then reloads the list for
     * processType, which is why the add dialogs set processType before leaving.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        onRequest("info");
        onRequest("commentList");
    }

    /**
     * Process list requests put the loading view in place first, so it shows until the reply or an
     * error replaces it. info and commentList have no placeholder, and an unknown type sends
     * nothing.
     */
    private void onRequest(String type) {
        switch (type) {
            case "info":
                pGetData.passFiveSForData(fiveSId);
                break;
            case "SolveProcessList":
                mSolveProcessAdapter.setEmptyView(loadingView_solve);
                pGetData.passSolveProcessForList(fiveSId, RelevanceKey.RELEVANCE_FIVE_S);
                break;
            case "TeamProcessList":
                mTeamProcessAdapter.setEmptyView(loadingView_team);
                pGetData.passTeamProcessForList(fiveSId, RelevanceKey.RELEVANCE_FIVE_S);
                break;
            case "OtherProcessList":
                mOtherProcessAdapter.setEmptyView(loadingView_other);
                pGetData.passOtherProcessForList(fiveSId, RelevanceKey.RELEVANCE_FIVE_S);
                break;
            case "commentList":
                pGetData.passCommentForList(fiveSId, RelevanceKey.RELEVANCE_FIVE_S);
                break;
        }
    }

    /**
     * Each branch parses jsonStr into the shape its reply type carries: a single object for info
     * and TeamProcessList, and a list for the other types.
     */
    @Override
    public void vDataForResult(String jsonStr, String type) {
        switch (type) {
            case "info":
                Gson mGson1 = new GsonBuilder().create();
                FiveSBean bean = mGson1.fromJson(jsonStr, FiveSBean.class);
                state = bean.getStatus();
                Integer createUid = bean.getCreateUid();
                String createName = bean.getCreateUserName();
                String createBranch = bean.getCreateUserBranch();
                Integer recipientUid = bean.getRecipientUid();
                String recipientName = bean.getRecipientUserName();
                String recipientBranch = bean.getRecipientUserBranch();
                createTime = bean.getCreateTime();
                expectTime = bean.getInitialDeadline();
                defaultTime = bean.getDefaultDeadline();
                delayTime = bean.getDeadline();
                finishTime = bean.getEndTime();
                String relevance = bean.getRelevanceName();
                String station = bean.getStationName();
                String describe = bean.getRemark();
                String why = bean.getWhy();
                String findWay = bean.getFindWay();
                causeCode = bean.getCauseType();
                // state is used directly as an index into R.array.state, so the server status must
                // be a valid index. Status 0 shows the first entry.
                String[] state_array = getResources().getStringArray(R.array.state);
                // The id is zero-padded to eight digits, so id 42 shows as 5S00000042.
                mTextView_no.setText(String.format("5S%08d", bean.getId()));
                mTextView_describeType.setText(bean.getFaultType());
                mTextView_state.setText(state_array[state]);
                mTextView_receivePerson.setText(String.format("%s / %s", recipientName, recipientBranch));
                mTextView_createPerson.setText(String.format("%s / %s", createName, createBranch));
                // The first 16 characters match the yyyy-MM-dd HH:mm form that expectTime() later
                // parses. createTime must be non-null and at least that long.
                mTextView_createTime.setText(createTime.substring(0, 16));
                mTextView_device.setText(relevance);
                // The station row is only switched on here. A later reply with no station leaves
                // it as it was.
                if (station != null) {
                    line1.setVisibility(View.VISIBLE);
                    mTextView_station.setVisibility(View.VISIBLE);
                    mTextView_station.setText(station);
                }
                mTextView_describe.setText(describe);
                // A null reason leaves whatever text the view already had.
                if (why != null) {
                    mTextView_describeWhy.setText(why);
                }
                mTextView_findWay.setText(findWay);
                if (finishTime != null) {
                    mLinearLayout_finishTime.setVisibility(View.VISIBLE);
                    mTextView_finishTime.setText(finishTime.substring(0, 16));
                }
                // Shows the date part (the first 10 characters) of the initial deadline, or of the
                // default deadline when no initial one is set. In that case defaultTime must be
                // present.
                if (expectTime != null) {
                    mTextView_expectTime.setText(expectTime.substring(0, 10));
                } else {
                    mTextView_expectTime.setText(defaultTime.substring(0, 10));
                }
                // The extended-deadline row appears only when the deadline differs from the
                // initial one. With no initial deadline, any deadline counts as different, because
                // equals(null) is false.
                if (delayTime != null) {
                    if (!delayTime.equals(expectTime)) {
                        mLinearLayout_delayTime.setVisibility(View.VISIBLE);
                        mTextView_delayTime.setText(delayTime.substring(0, 10));
                    }
                }
                if (uidLogin.equals(createUid)) {
                    isCreatePerson = true;
                }
                // Only the recipient, and only while state is 0, gets a click listener on the
                // deadline row. Otherwise the listener is removed, so onClick never sees
                // ll_expectTime and expectTime() cannot run.
                isReceivePerson = uidLogin.equals(recipientUid);
                if (isReceivePerson && state == 0) {
                    mImageView_expectTime.setVisibility(View.VISIBLE);
                    mLinearLayout_expectTime.setOnClickListener(this);
                } else {
                    mLinearLayout_expectTime.setOnClickListener(null);
                }
                // The item listener is replaced on each info reply and reads image URLs from that
                // reply's bean, so a tapped position refers to the photos just shown.
                mPhotoDescribeAdapter.setNewInstance(bean.getImgList());
                mPhotoDescribeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("url", bean.getImgList().get(position).getUrl());
                    intent.setClass(this, PreviewActivity.class);
                    startActivity(intent);
                });
                // With operate on and state 0, close is hidden first and then shown to the creator
                // or the recipient, cancel is shown only to the creator, and the add icons and
                // deadline icon are shown to everyone. State 1 only recolours the status label,
                // and other states change nothing here.
                if (operate) {
                    switch (state) {
                        case 0:
                            mLinearLayout_close.setVisibility(View.GONE);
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
                        case 1:
                            mTextView_state.setTextColor(getResources().getColor(R.color.text_green));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_green_12));
                            break;
                    }
                }
                // Every info reply also reloads the visible process list, so a submit that ends in
                // an info reload refreshes that list too.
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
                Gson gson = new GsonBuilder().create();
                List<SolveProcessBean> mList = gson.fromJson(jsonStr, new TypeToken<List<SolveProcessBean>>() {
                }.getType());
                isSummary = false;
                if (mList.isEmpty()) {
                    mSolveProcessAdapter.setEmptyView(notDataView_solve);
                    mSolveProcessAdapter.setNewInstance(null);
                } else {
                    // Ids are grouped by row types 0 to 3 only to find the first id of each group.
                    // Type 4 rows get their title mark directly, and any other type is skipped in
                    // both passes.
                    List<Integer> solveList = new ArrayList<>();
                    List<Integer> teamList = new ArrayList<>();
                    List<Integer> otherList = new ArrayList<>();
                    List<Integer> summaryList = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        switch (mList.get(i).getType()) {
                            case 0:
                                solveList.add(mList.get(i).getId());
                                break;
                            case 1:
                                teamList.add(mList.get(i).getId());
                                break;
                            case 2:
                                otherList.add(mList.get(i).getId());
                                break;
                            case 3:
                                summaryList.add(mList.get(i).getId());
                                break;
                            case 4:
                                // A type 4 row marks that a summary exists. The add dialog reads
                                // this flag to refuse a second summary entry. Each load of this
                                // list clears it first.
                                isSummary = true;
                                mList.get(i).setTitleVisibility(true);
                                mList.get(i).setCauseType(causeCode);
                                break;
                        }
                        // Rows the current user created or received are flagged here, so the
                        // adapter gets these flags along with the rows.
                        if (uidLogin.equals(mList.get(i).getCreateUid())) {
                            mList.get(i).setCreatePerson(true);
                        }
                        if (uidLogin.equals(mList.get(i).getRecipientUid())) {
                            mList.get(i).setReceivePerson(true);
                        }
                    }
                    // The second pass marks the first row of each type, in list order rather than
                    // by id value, so one heading shows per group. Example: types 0, 0, 1, 4, 0
                    // give titles at positions 0, 2 and 3; position 4 gets none because its id
                    // differs from the first type 0 id.
                    for (int i = 0; i < mList.size(); i++) {
                        switch (mList.get(i).getType()) {
                            case 0:
                                if (solveList.isEmpty()) break;
                                if (mList.get(i).getId().equals(solveList.get(0))) {
                                    mList.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 1:
                                if (teamList.isEmpty()) break;
                                if (mList.get(i).getId().equals(teamList.get(0))) {
                                    mList.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 2:
                                if (otherList.isEmpty()) break;
                                if (mList.get(i).getId().equals(otherList.get(0))) {
                                    mList.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 3:
                                if (summaryList.isEmpty()) break;
                                if (mList.get(i).getId().equals(summaryList.get(0))) {
                                    mList.get(i).setTitleVisibility(true);
                                }
                                break;
                        }
                    }
                    mSolveProcessAdapter.setNewInstance(mList);
                }
                // Child click ids and the listener are set on every reply, even an empty one. The
                // listener captures this reply's mList, so positions refer to that list.
                mSolveProcessAdapter.addChildClickViewIds(R.id.btn_ok, R.id.btn_unOk, R.id.btn_finish, R.id.tv_result,
                        R.id.iv_delete);
                mSolveProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // Row data comes from the list captured with the listener. The row status
                    // decides later whether delete is allowed.
                    Integer processId = mList.get(position).getId();
                    Integer status = mList.get(position).getStatus();
                    // The field is true only when the clicked row's recipient is the current user,
                    // and is passed to ResultActivity as it stands.
                    Integer createPerson = mList.get(position).getRecipientUid();
                    isSolveReceivePerson = uidLogin.equals(createPerson);
                    // The result page is checked before operate, so it opens in history mode and
                    // in any state. It receives the record state and the recipient flag.
                    if (view.getId() == R.id.tv_result) {
                        Intent intent = new Intent();
                        intent.putExtra("id", processId);
                        intent.putExtra("state", state);
                        intent.putExtra("isSolveReceivePerson", isSolveReceivePerson);
                        intent.setClass(this, ResultActivity.class);
                        startActivity(intent);
                        return;
                    }
                    // Buttons act only with operate on and state 0. State 1 shows a toast and any
                    // other state does nothing. OK and finish both submit code 1; NOK submits 2.
                    if (operate) {
                        switch (state) {
                            case 0:
                                switch (view.getId()) {
                                    case R.id.btn_ok:
                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                                        builder1.setTitle("注意")
                                                .setMessage("是否确认OK？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) ->
                                                        pSubmit.passSolveOperateForSubmit(processId, 1))
                                                .show();
                                        break;
                                    case R.id.btn_unOk:
                                        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                                        builder2.setTitle("注意")
                                                .setMessage("是否确认NOK？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) ->
                                                        pSubmit.passSolveOperateForSubmit(processId, 2))
                                                .show();
                                        break;
                                    case R.id.btn_finish:
                                        AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
                                        builder3.setTitle("注意")
                                                .setMessage("是否确认完成？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) ->
                                                        pSubmit.passSolveOperateForSubmit(processId, 1))
                                                .show();
                                        break;
                                    case R.id.iv_delete:
                                        // Delete goes ahead only for rows with status 0. Status 1
                                        // shows a toast, and other statuses do nothing.
                                        switch (status) {
                                            case 0:
                                                AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
                                                builder4.setTitle("注意")
                                                        .setMessage("是否确认删除？")
                                                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                        .setPositiveButton("确定", (dialog, which) ->
                                                                pSubmit.passSolveDeleteForSubmit(processId))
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
                Gson gson1 = new GsonBuilder().create();
                // The bean carries two lists: the user rows that are shown, and log entries that
                // hold the creator name, branch and remark for them.
                TeamProcessBean teamBean = gson1.fromJson(jsonStr, TeamProcessBean.class);
                if (teamBean.getUserList().isEmpty()) {
                    mTeamProcessAdapter.setEmptyView(notDataView_team);
                    mTeamProcessAdapter.setNewInstance(null);
                } else {
                    // Joins the two lists on equal createTime. Each user row copies name, branch
                    // and remark from every matching log entry, so the last match wins, and
                    // operate is set from its uid only when some log matches. Every user row's
                    // createTime must be non-null.
                    for (int i = 0; i < teamBean.getUserList().size(); i++) {
                        for (int j = 0; j < teamBean.getLogList().size(); j++) {
                            if (teamBean.getUserList().get(i).getCreateTime().equals(teamBean.getLogList().get(j).getCreateTime())) {
                                String createUserName = teamBean.getLogList().get(j).getCreateUserName();
                                String createUserBranch = teamBean.getLogList().get(j).getCreateUserBranch();
                                String createRemark = teamBean.getLogList().get(j).getRemark();
                                teamBean.getUserList().get(i).setCreateUserName(createUserName);
                                teamBean.getUserList().get(i).setCreateUserBranch(createUserBranch);
                                teamBean.getUserList().get(i).setRemark(createRemark);
                                if (uidLogin.equals(teamBean.getUserList().get(i).getUid())) {
                                    teamBean.getUserList().get(i).setOperate(true);
                                } else {
                                    teamBean.getUserList().get(i).setOperate(false);
                                }
                            }
                        }
                    }
                    // Unlike the solve and other lists, child ids and the listener are set only
                    // when rows exist. Refuse submits 2 and agree submits 1, along with the row
                    // id, the record id, the 5S key and the row's type.
                    mTeamProcessAdapter.setNewInstance(teamBean.getUserList());
                    mTeamProcessAdapter.addChildClickViewIds(R.id.btn_refuse, R.id.btn_agree);
                    mTeamProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        if (operate) {
                            Integer id = teamBean.getUserList().get(position).getId();
                            Integer teamType = teamBean.getUserList().get(position).getType();
                            switch (state) {
                                case 0:
                                    switch (view.getId()) {
                                        case R.id.btn_refuse:
                                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                            builder.setTitle("注意")
                                                    .setMessage("是否确认拒绝？")
                                                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                    .setPositiveButton("确定", (dialog, which) ->
                                                            pSubmit.passTeamOperateForSubmit(id, fiveSId, RelevanceKey.RELEVANCE_FIVE_S, teamType, 2))
                                                    .show();
                                            break;
                                        case R.id.btn_agree:
                                            AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                                            builder2.setTitle("注意")
                                                    .setMessage("是否确认同意？")
                                                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                    .setPositiveButton("确定", (dialog, which) ->
                                                            pSubmit.passTeamOperateForSubmit(id, fiveSId, RelevanceKey.RELEVANCE_FIVE_S, teamType, 1))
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
                Gson gson2 = new GsonBuilder().create();
                List<OtherProcessBean> otherList = gson2.fromJson(jsonStr, new TypeToken<List<OtherProcessBean>>() {
                }.getType());
                // An empty reply shows the no-data view and clears the adapter by passing null to
                // setNewInstance.
                if (otherList.isEmpty()) {
                    mOtherProcessAdapter.setEmptyView(notDataView_other);
                    mOtherProcessAdapter.setNewInstance(null);
                } else {
                    // A row gets operate when the current user is its uid, and createPerson when
                    // the user created it.
                    for (int i = 0; i < otherList.size(); i++) {
                        if (uidLogin.equals(otherList.get(i).getUid())) {
                            otherList.get(i).setOperate(true);
                        }
                        if (uidLogin.equals(otherList.get(i).getCreateUid())) {
                            otherList.get(i).setCreatePerson(true);
                        }
                    }
                    mOtherProcessAdapter.setNewInstance(otherList);
                }
                // Confirm submits 3, refuse 2 and agree 1 through passProcessOperateForSubmit, and
                // delete works only on status 0 rows. As in the solve list, all of these need
                // operate on and state 0.
                mOtherProcessAdapter.addChildClickViewIds(R.id.btn_confirm, R.id.btn_refuse, R.id.btn_agree, R.id.iv_delete);
                mOtherProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (operate) {
                        Integer oid = otherList.get(position).getId();
                        Integer status = otherList.get(position).getStatus();
                        switch (state) {
                            case 0:
                                switch (view.getId()) {
                                    case R.id.btn_confirm:
                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                                        builder1.setTitle("注意")
                                                .setMessage("是否确认关注？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) ->
                                                        pSubmit.passProcessOperateForSubmit(oid, 3))
                                                .show();
                                        break;
                                    case R.id.btn_refuse:
                                        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                                        builder2.setTitle("注意")
                                                .setMessage("是否确认拒绝？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) ->
                                                        pSubmit.passProcessOperateForSubmit(oid, 2))
                                                .show();
                                        break;
                                    case R.id.btn_agree:
                                        AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
                                        builder3.setTitle("注意")
                                                .setMessage("是否确认同意？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) ->
                                                        pSubmit.passProcessOperateForSubmit(oid, 1))
                                                .show();
                                        break;
                                    case R.id.iv_delete:
                                        switch (status) {
                                            case 0:
                                                AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
                                                builder4.setTitle("注意")
                                                        .setMessage("是否确认删除？")
                                                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                        .setPositiveButton("确定", (dialog, which) ->
                                                                pSubmit.passProcessDeleteForSubmit(oid))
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
            case "commentList":
                Gson mGson4 = new GsonBuilder().create();
                List<CommentBean> mList1 = mGson4.fromJson(jsonStr, new TypeToken<List<CommentBean>>() {
                }.getType());
                // The count is written on every load. If the list comes back empty, it shows 0.
                mTextView_commentNum.setText(String.valueOf(mList1.size()));
                break;
        }
    }

    /**
     * Handles replies from SubmitPresenter calls by type. Types not listed here do nothing.
     */
    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        switch (type) {
            case "update":
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                onRequest("info");
                break;
            // Closes the page rather than reloading it.
            case "delete":
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            // Posts an EventBusBean with code 1027 and the text finish through EventBusUtil, then
            // closes the page.
            case "done":
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                EventBusUtil.sendEvent(new EventBusBean<>(1027, "finish"));
                finish();
                break;
            // Both reload info, which in turn reloads the visible process list.
            case "receiveResponse":
            case "updateUser":
                onRequest("info");
                break;
            // Only the solve and other lists have a delete action, so processType 1 reloads
            // nothing here.
            case "processDelete":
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_comment:
                Intent intent4 = new Intent();
                intent4.putExtra("relevanceId", fiveSId);
                intent4.putExtra("relevanceType", RelevanceKey.RELEVANCE_FIVE_S);
                intent4.setClass(this, CommentActivity.class);
                startActivity(intent4);
                break;
            // The chosen index becomes solveTypeId. Index 4 is refused while isSummary is set by
            // the last solve list load. processType is set to 0 first, so the solve list is the
            // one reloaded on return, even when the add is refused.
            case R.id.iv_solveAdd:
                String[] solveTypeAdd_array = getResources().getStringArray(R.array.solveTypeAdd);
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setItems(solveTypeAdd_array, (dialog, which) -> {
                    processType = 0;
                    if (which == 4) {
                        if (isSummary) {
                            Toast.makeText(this, "已填写总结经验，请删除后再添加", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    Intent intent6 = new Intent();
                    intent6.putExtra("solveTypeId", which);
                    intent6.putExtra("solveTypeName", solveTypeAdd_array[which]);
                    intent6.putExtra("relevanceId", fiveSId);
                    intent6.putExtra("relevanceType", RelevanceKey.RELEVANCE_FIVE_S);
                    intent6.setClass(this, SolveAddActivity.class);
                    startActivity(intent6);
                });
                builder2.show();
                break;
            // teamType is the chosen index. Only this add dialog recolours the tab labels at once;
            // the visible list switches when info reloads on return.
            case R.id.iv_teamAdd:
                String[] team_array = getResources().getStringArray(R.array.team);
                AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
                builder3.setItems(team_array, (dialog, which) -> {
                    processType = 1;
                    mTextView_solve.setTextColor(getResources().getColor(R.color.text_secondary));
                    mTextView_team.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mTextView_other.setTextColor(getResources().getColor(R.color.text_secondary));
                    Intent intent7 = new Intent();
                    intent7.putExtra("teamType", which);
                    intent7.putExtra("relevanceId", fiveSId);
                    intent7.putExtra("relevanceType", RelevanceKey.RELEVANCE_FIVE_S);
                    intent7.setClass(this, TeamAddActivity.class);
                    startActivity(intent7);
                });
                builder3.show();
                break;
            // otherTypeId is one more than the chosen index, so the first item sends 1 and the
            // third sends 3. The name sent is the item at the chosen index.
            case R.id.iv_otherAdd:
                String[] other_array = getResources().getStringArray(R.array.other);
                AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
                builder4.setItems(other_array, (dialog, which) -> {
                    processType = 2;
                    Intent intent8 = new Intent();
                    intent8.putExtra("otherTypeId", which + 1);
                    intent8.putExtra("otherTypeName", other_array[which]);
                    intent8.putExtra("relevanceId", fiveSId);
                    intent8.putExtra("relevanceType", RelevanceKey.RELEVANCE_FIVE_S);
                    intent8.setClass(this, OtherAddActivity.class);
                    startActivity(intent8);
                });
                builder4.show();
                break;
            // The arrows swap the collapsible block. Each tab click below also collapses it.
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
            // Each tab sets processType, highlights its own label, collapses the block, shows only
            // its own list and requests that list.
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
            // Reached only when the info reply set this listener, which means the current user is
            // the recipient and state is 0.
            case R.id.ll_expectTime:
                expectTime();
                break;
            // Confirming sends the cancel request for this record. No local state changes until a
            // reply arrives.
            case R.id.ll_cancel:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认取消，取消后系统将不记录任何数据")
                        .setPositiveButton(R.string.confirm, (dialog, which) ->
                                pSubmit.passFiveSCancelForSubmit(fiveSId))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder.create();
                builder.show();
                break;
            case R.id.ll_close:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认关闭")
                        .setPositiveButton(R.string.confirm, (dialog, which) ->
                                pSubmit.passFiveSCloseForSubmit(fiveSId))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder1.create();
                builder1.show();
                break;
            // Opens PersonActivity without extras.
            case R.id.ll_telephone:
                Intent intent = new Intent();
                intent.setClass(this, PersonActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String status) {
        // A failed process list load shows its error view, which retries when tapped.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Only the three process lists get an error view. Failed info and commentList requests
        // show the toast alone.
        switch (status) {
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
    public void showProgress(String msg) {
        // Reuses the single non-cancelable dialog created in onCreate; hideProgress dismisses it.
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
        getMenuInflater().inflate(R.menu.menu_five_s, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The intent and its relevanceId and relevanceType extras are built before the switch, so
        // every toolbar add page is tied to this record. The home item ignores them and closes the
        // page. The method returns super's result even after handling an item.
        Intent intent2 = new Intent();
        intent2.putExtra("relevanceId", fiveSId);
        intent2.putExtra("relevanceType", RelevanceKey.RELEVANCE_FIVE_S);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            case R.id.toolbar_fault:
                intent2.setClass(this, FaultAddActivity.class);
                startActivity(intent2);
                break;

            case R.id.toolbar_fourM:
                intent2.setClass(this, FourMAddActivity.class);
                startActivity(intent2);
                break;

            case R.id.toolbar_fiveS:
                intent2.setClass(this, FiveSAddActivity.class);
                startActivity(intent2);
                break;

            case R.id.toolbar_waste:
                intent2.setClass(this, WasteAddActivity.class);
                startActivity(intent2);
                break;

            case R.id.toolbar_safety:
                intent2.setClass(this, SafetyAddActivity.class);
                startActivity(intent2);
                break;

            case R.id.toolbar_suggest:
                intent2.setClass(this, SuggestAddActivity.class);
                startActivity(intent2);
                break;

            case R.id.toolbar_toolMold:
                intent2.setClass(this, ToolMoldAddActivity.class);
                startActivity(intent2);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void expectTime() {
        // Builds a fresh date picker on each call. When picking finishes, the chosen Date goes
        // straight to passFiveSUpdateForSubmit.
        try {
            // Starts at the current time, or at the creation time when no deadline is set yet
            Calendar selectedDate = Calendar.getInstance();
            // Parsing uses only as much of createTime as the pattern needs, so a longer timestamp
            // with seconds still parses. A shorter or differently shaped value throws
            // ParseException.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            if (expectTime == null) {
                selectedDate.setTime(sdf.parse(createTime));
            }
            // The same calendar is also the earliest selectable day. The deadline cannot be set
            // before today, or, when no deadline exists yet, before the creation time.
            pvTime = new TimePickerBuilder(this, (date, v) -> {
                pSubmit.passFiveSUpdateForSubmit(fiveSId, date);
            })
                    .setDate(selectedDate)
                    .setRangDate(selectedDate, null)
                    .setLayoutRes(R.layout.layout_timepick, v -> {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        // The custom layout replaces the stock buttons. Finish pushes the picked
                        // date to the select callback and then dismisses the picker, while cancel
                        // only dismisses it.
                        tvFinish.setOnClickListener(v1 -> {
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                        tvCancel.setOnClickListener(v12 -> pvTime.dismiss());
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
            // A parse failure is only printed, and no picker appears.
            e.printStackTrace();
        }
    }
}
