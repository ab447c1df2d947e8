/*
 * Shows one waste record, picked by the id in the launching intent, and lets the user act on it
 * and on its three process lists: solve, team and other. onCreate binds the views and builds the
 * adapters and the empty-state views, then asks GetDataPresenter for the record info and the
 * comment list. Each response comes back to vDataForResult under a string tag, and the info
 * response then requests whichever process list processType selects. User actions pass through
 * confirmation dialogs to SubmitPresenter, and its results reach vSubmitForResult, which either
 * closes the screen or requests data again. The fields state, operate, uidLogin and processType
 * are shared by the response handlers, the click listeners and the submit callbacks. onRestart
 * reloads the info and the comments, so changes made in screens launched from here appear on
 * return.
 */
package com.solteno.view.mainPage.workPage.wastePage;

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
import com.solteno.adapter.RvPhotoWasteAdapter;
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
import com.solteno.bean.WasteBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.RelevanceKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.RelevanceUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.adminPage.personPage.PersonActivity;
import com.solteno.view.mainPage.adminPage.preventPage.preventAddPage.PreventAddActivity;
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

public class WasteDataActivity extends BaseActivity
        implements View.OnClickListener, IBaseSubmitView, IBaseDataView {
    /**
     * Read once in onCreate from the preference "tipWorkOperate", default false. When false, the
     * state-based buttons are never made visible, and every action on a list item only shows a
     * toast instead of submitting.
     */
    private boolean operate;
    /**
     * Selected process tab: 0 is solve, 1 is team and 2 is other. The tab clicks set it, and so do
     * the add dialogs before they launch an add screen. Because onRestart reloads the info and the
     * info handler requests the list for this value, the tab chosen when adding decides which list
     * is refreshed on return.
     */
    private Integer processType = 0;
    private TextView mTextView_no;
    private TextView mTextView_describeType;
    private TextView mTextView_state;
    private TextView mTextView_receivePerson;
    private TextView mTextView_createPerson;
    private TextView mTextView_createTime;
    private TextView mTextView_device;
    private TextView mTextView_deviceChild;
    private TextView mTextView_station;
    private TextView mTextView_describe;
    private TextView mTextView_describeWhy;
    private TextView mTextView_finishTime;
    private TextView mTextView_expectTime;
    private TextView mTextView_delayTime;
    private TextView mTextView_solve;
    private TextView mTextView_team;
    private TextView mTextView_other;
    private TextView mTextView_commentNum;
    private LinearLayout mLinearLayout_finishTime;
    private LinearLayout mLinearLayout_expectTime;
    private LinearLayout mLinearLayout_delayTime;
    private LinearLayout mLinearLayout_hide;
    private LinearLayout mLinearLayout_cancel;
    private LinearLayout mLinearLayout_close;
    private LinearLayout mLinearLayout_relevance;
    private LinearLayout mLinearLayout_telephone;
    private LinearLayout mLinearLayout_comment;
    private RecyclerView mRecyclerView_photoDescribe;
    private RecyclerView mRecyclerView_solve;
    private RecyclerView mRecyclerView_team;
    private RecyclerView mRecyclerView_other;
    private ImageView mImageView_expectTime;
    private ImageView mImageView_up;
    private ImageView mImageView_down;
    private ImageView mImageView_solveAdd;
    private ImageView mImageView_teamAdd;
    private ImageView mImageView_otherAdd;
    /**
     * Separators that go with the facility and station texts. The info handler makes them visible
     * only when the facility name or station name is present, and it never hides them again.
     */
    private View line1;
    private View line2;
    /**
     * The loading, no-data and error views for each process list are inflated once in initBaseView
     * and set as the adapter's empty view by turns. The loading view is set when a request starts,
     * the no-data view when the response is empty, and the error view when showErrorToast reports
     * a failure for that list.
     */
    private View loadingView_solve;
    private View notDataView_solve;
    private View errorView_solve;
    private View loadingView_team;
    private View notDataView_team;
    private View errorView_team;
    private View loadingView_other;
    private View notDataView_other;
    private View errorView_other;
    private ProgressDialog mProgressDialog;
    private RvPhotoWasteAdapter mPhotoDescribeAdapter;
    private RvSolveProcessAdapter mSolveProcessAdapter;
    private RvTeamProcessAdapter mTeamProcessAdapter;
    private RvOtherProcessAdapter mOtherProcessAdapter;
    /**
     * Both presenters get this activity as their view. Their results come back through
     * vDataForResult, vSubmitForResult, showErrorToast and the progress methods, each tagged with
     * a string that the switches below dispatch on.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    /**
     * Taken from the intent extra "wasteId", or 0 when the extra is absent. It is the record id
     * for every request and the relevanceId passed to every screen launched from here.
     */
    private Integer wasteId;
    /**
     * Login uid from preferences, default 0. It is compared with Integer.equals against the uids
     * in the responses, so a null uid in a response never counts as the current user.
     */
    private Integer uidLogin;
    /**
     * Status of the record from the latest info response. It indexes R.array.state, and its values
     * 0 and 1 choose which buttons show and what the list item clicks do. It stays null until the
     * first info response arrives.
     */
    private Integer state;
    /**
     * Raw time strings from the info response. The handler shows the first 16 characters as date
     * plus minutes and the first 10 as the date alone, so each value must be at least that long.
     * expectTime() also parses createTime with the pattern "yyyy-MM-dd HH:mm".
     */
    private String createTime;
    private String defaultTime;
    private String expectTime;
    private String delayTime;
    private String finishTime;
    /**
     * Cause type from the info response, copied onto every type 4 entry of the solve list so that
     * the adapter can show it.
     */
    private String causeCode;
    /**
     * Kept in a field because the listeners inside the picker's custom layout are created while
     * the builder expression is still running, and they need the built picker to call returnData
     * and dismiss.
     */
    private TimePickerView pvTime;
    /**
     * isCreatePerson and isReceivePerson are set again from every info load.
     */
    private boolean isCreatePerson;
    private boolean isReceivePerson;
    /**
     * Worked out again on every child click in the solve list, from that entry's recipient uid,
     * and passed to ResultActivity.
     */
    private boolean isSolveReceivePerson;
    /**
     * isSummary is cleared on each solve list response and set to true when that list holds a
     * type 4 entry.
     */
    private boolean isSummary;

    /**
     * Views are bound before any listener or request uses them. The expected-time row is not
     * registered here; it becomes clickable only in the info handler, when the user is the
     * recipient and the state is 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waste_data);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("7大浪费详情");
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
        mTextView_finishTime = findViewById(R.id.tv_finishTime);
        mTextView_expectTime = findViewById(R.id.tv_expectTime);
        mTextView_delayTime = findViewById(R.id.tv_delayTime);
        mTextView_commentNum = findViewById(R.id.tv_commentNum);
        mTextView_solve = findViewById(R.id.tv_solve);
        mTextView_team = findViewById(R.id.tv_team);
        mTextView_other = findViewById(R.id.tv_other);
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

        // Nested scrolling is turned off on each list, so a list does not scroll on its own and
        // its scrolling is left to its parent.
        mRecyclerView_photoDescribe.setNestedScrollingEnabled(false);
        mRecyclerView_solve.setNestedScrollingEnabled(false);
        mRecyclerView_team.setNestedScrollingEnabled(false);
        mRecyclerView_other.setNestedScrollingEnabled(false);

        // Not cancelable, so the user cannot dismiss it while a presenter call runs; the
        // presenters show and hide it through showProgress and hideProgress.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // Order matters here. The id and the preferences are read first, then initBaseView creates
        // the loading views that onRequest sets, and initAdapter creates the adapters that the
        // responses fill. Only after that are the info and comments requested.
        wasteId = getIntent().getIntExtra("wasteId", 0);
        uidLogin = SpUtil.getSP("uid", 0);
        operate = SpUtil.getSP("tipWorkOperate", false);
        initBaseView();
        initAdapter();
        onRequest("info");
        onRequest("commentList");
        // The instance is not stored, so whatever it does with the record id, the relevance key
        // and the relevance layout starts from its constructor.
        new RelevanceUtil(this, wasteId, RelevanceKey.RELEVANCE_WASTE, mLinearLayout_relevance);
    }

    /**
     * Each view is inflated with the list's parent as the layout-params source and with
     * attachToRoot false; the adapters attach them later as empty views. Tapping an error view
     * repeats the request for its own list, which first puts the loading view back.
     */
    private void initBaseView() {
        loadingView_solve = getLayoutInflater().inflate(
                R.layout.item_rv_loading, (ViewGroup) mRecyclerView_solve.getParent(), false);
        notDataView_solve = getLayoutInflater().inflate(
                R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_solve.getParent(), false);
        errorView_solve = getLayoutInflater().inflate(
                R.layout.item_rv_error, (ViewGroup) mRecyclerView_solve.getParent(), false);
        errorView_solve.setOnClickListener(view -> onRequest("SolveProcessList"));
        loadingView_team = getLayoutInflater().inflate(
                R.layout.item_rv_loading, (ViewGroup) mRecyclerView_team.getParent(), false);
        notDataView_team = getLayoutInflater().inflate(
                R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_team.getParent(), false);
        errorView_team = getLayoutInflater().inflate(
                R.layout.item_rv_error, (ViewGroup) mRecyclerView_team.getParent(), false);
        errorView_team.setOnClickListener(view -> onRequest("TeamProcessList"));
        loadingView_other = getLayoutInflater().inflate(
                R.layout.item_rv_loading, (ViewGroup) mRecyclerView_other.getParent(), false);
        notDataView_other = getLayoutInflater().inflate(
                R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_other.getParent(), false);
        errorView_other = getLayoutInflater().inflate(
                R.layout.item_rv_error, (ViewGroup) mRecyclerView_other.getParent(), false);
        errorView_other.setOnClickListener(view -> onRequest("OtherProcessList"));
    }

    /**
     * Photos sit in a 4-column grid, and the three process lists use vertical linear layouts.
     * Every adapter starts with an empty list and is filled only by the response handlers.
     */
    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photoDescribe.setLayoutManager(gridLayoutManager);
        mPhotoDescribeAdapter =
                new RvPhotoWasteAdapter(R.layout.item_rv_photo_url, new ArrayList<>());
        mRecyclerView_photoDescribe.setAdapter(mPhotoDescribeAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView_solve.setLayoutManager(linearLayoutManager);
        mSolveProcessAdapter =
                new RvSolveProcessAdapter(R.layout.item_rv_solve_process, new ArrayList<>());
        mRecyclerView_solve.setAdapter(mSolveProcessAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        mRecyclerView_team.setLayoutManager(linearLayoutManager2);
        mTeamProcessAdapter =
                new RvTeamProcessAdapter(R.layout.item_rv_team_process, new ArrayList<>());
        mRecyclerView_team.setAdapter(mTeamProcessAdapter);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        mRecyclerView_other.setLayoutManager(linearLayoutManager3);
        mOtherProcessAdapter =
                new RvOtherProcessAdapter(R.layout.item_rv_other_process, new ArrayList<>());
        mRecyclerView_other.setAdapter(mOtherProcessAdapter);
    }

    /**
     * Runs when the user comes back from a launched screen such as an add, comment or result
     * screen. The process list is not requested here, because the info response requests the list
     * for the current processType.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        onRequest("info");
        onRequest("commentList");
    }

    /**
     * Sends a string tag to the matching presenter call. The same strings come back as the what
     * tags handled in vDataForResult and showErrorToast. Only the three process-list requests set
     * a loading view first; an unknown tag does nothing.
     */
    private void onRequest(String method) {
        switch (method) {
            case "info":
                pGetData.passWasteForData(wasteId);
                break;
            case "SolveProcessList":
                mSolveProcessAdapter.setEmptyView(loadingView_solve);
                pGetData.passSolveProcessForList(wasteId, RelevanceKey.RELEVANCE_WASTE);
                break;
            case "TeamProcessList":
                mTeamProcessAdapter.setEmptyView(loadingView_team);
                pGetData.passTeamProcessForList(wasteId, RelevanceKey.RELEVANCE_WASTE);
                break;
            case "OtherProcessList":
                mOtherProcessAdapter.setEmptyView(loadingView_other);
                pGetData.passOtherProcessForList(wasteId, RelevanceKey.RELEVANCE_WASTE);
                break;
            case "commentList":
                pGetData.passCommentForList(wasteId, RelevanceKey.RELEVANCE_WASTE);
                break;
        }
    }

    /**
     * result is JSON text. Each case turns it with Gson into the bean or list for its tag, then
     * updates the views and stores whatever state the click listeners need later.
     */
    @Override
    public void vDataForResult(String result, String what) {
        switch (what) {
            case "info": {
                // Everything that depends on the record is reset from this bean: the state, the
                // time strings, the creator and recipient flags and causeCode.
                WasteBean wasteBean = new GsonBuilder().create().fromJson(result, WasteBean.class);
                state = wasteBean.getStatus();
                Integer createUid = wasteBean.getCreateUid();
                String createUserName = wasteBean.getCreateUserName();
                String createUserBranch = wasteBean.getCreateUserBranch();
                Integer recipientUid = wasteBean.getRecipientUid();
                String recipientUserName = wasteBean.getRecipientUserName();
                String recipientUserBranch = wasteBean.getRecipientUserBranch();
                createTime = wasteBean.getCreateTime();
                expectTime = wasteBean.getInitialDeadline();
                defaultTime = wasteBean.getDefaultDeadline();
                delayTime = wasteBean.getDeadline();
                finishTime = wasteBean.getEndTime();
                String relevanceName = wasteBean.getRelevanceName();
                String facilityName = wasteBean.getFacilityName();
                String stationName = wasteBean.getStationName();
                String remark = wasteBean.getRemark();
                String why = wasteBean.getWhy();
                causeCode = wasteBean.getCauseType();
                // The status indexes this resource array directly, so it must lie within the
                // array's bounds.
                String[] stateArray = getResources().getStringArray(R.array.state);
                // Record number formatted as "7W" plus the id zero-padded to 8 digits; for
                // example, id 123 gives "7W00000123".
                mTextView_no.setText(String.format("7W%08d", wasteBean.getId()));
                mTextView_describeType.setText(wasteBean.getFaultType());
                mTextView_state.setText(stateArray[state]);
                mTextView_receivePerson.setText(
                        String.format("%s / %s", recipientUserName, recipientUserBranch));
                mTextView_createPerson.setText(
                        String.format("%s / %s", createUserName, createUserBranch));
                mTextView_createTime.setText(createTime.substring(0, 16));
                mTextView_device.setText(relevanceName);
                // The facility name is split on commas and the second part is shown; for example,
                // "A,B" shows "B".
                if (facilityName != null) {
                    line1.setVisibility(View.VISIBLE);
                    mTextView_deviceChild.setVisibility(View.VISIBLE);
                    mTextView_deviceChild.setText(facilityName.split(",")[1]);
                }
                if (stationName != null) {
                    line2.setVisibility(View.VISIBLE);
                    mTextView_station.setVisibility(View.VISIBLE);
                    mTextView_station.setText(stationName);
                }
                mTextView_describe.setText(remark);
                if (why != null) {
                    mTextView_describeWhy.setText(why);
                }
                if (finishTime != null) {
                    mLinearLayout_finishTime.setVisibility(View.VISIBLE);
                    mTextView_finishTime.setText(finishTime.substring(0, 16));
                }
                // The initial deadline is shown when present, otherwise the default deadline, cut
                // to its first 10 characters.
                if (expectTime != null) {
                    mTextView_expectTime.setText(expectTime.substring(0, 10));
                } else {
                    mTextView_expectTime.setText(defaultTime.substring(0, 10));
                }
                // The delay row appears only when a deadline exists and differs from the initial
                // deadline. A null initial deadline with any deadline set also shows it, since
                // equals(null) is false.
                if (delayTime != null && !delayTime.equals(expectTime)) {
                    mLinearLayout_delayTime.setVisibility(View.VISIBLE);
                    mTextView_delayTime.setText(delayTime.substring(0, 10));
                }
                // Both flags are reset on every info response, so a change of creator or recipient
                // takes effect on the next reload.
                isCreatePerson = uidLogin.equals(createUid);
                isReceivePerson = uidLogin.equals(recipientUid);
                // Only the recipient can open the deadline picker, and only while the state is 0.
                // The listener is added here and is never removed on later reloads.
                if (isReceivePerson && state == 0) {
                    mImageView_expectTime.setVisibility(View.VISIBLE);
                    mLinearLayout_expectTime.setOnClickListener(this);
                }
                // The click listener captures this response's bean, so a tapped position sends the
                // URL of that photo to PreviewActivity, and each new info response replaces the
                // listener.
                mPhotoDescribeAdapter.setNewInstance(wasteBean.getImgList());
                mPhotoDescribeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("url", wasteBean.getImgList().get(position).getUrl());
                    intent.setClass(this, PreviewActivity.class);
                    startActivity(intent);
                });
                // With operate true and state 0, the creator gets cancel and close and the
                // recipient gets close. Any operating user also gets the three add icons and the
                // deadline icon, and the state label takes the blue style. State 1 only restyles
                // the label green, and other states change nothing here.
                if (operate) {
                    switch (state) {
                        case 0:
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
                // Each info load also refreshes the list of the current tab and shows only that
                // list's view. This is how submissions that reload the info also refresh the
                // process list on screen.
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
            // The parsed list is the one the adapter shows and the one the child-click listener
            // below captures, so a click position indexes straight into it.
            case "SolveProcessList": {
                List<SolveProcessBean> solveList =
                        new GsonBuilder().create().fromJson(result,
                                new TypeToken<List<SolveProcessBean>>() {
                                }.getType());
                // Cleared before scanning, so deleting the only type 4 entry lets the add dialog
                // offer that type again on the next load.
                isSummary = false;
                // An empty response shows the no-data view and passes null as the new data.
                if (solveList.size() == 0) {
                    mSolveProcessAdapter.setEmptyView(notDataView_solve);
                    mSolveProcessAdapter.setNewInstance(null);
                } else {
                    // First pass. It collects the ids of types 0 to 3 in list order, titles every
                    // type 4 entry at once and gives it causeCode, and marks the entries that the
                    // current user created or receives. For example, types [1,0,1,4] with ids
                    // [5,6,7,8] give countType1 [5,7] and countType0 [6], and entry 8 is titled
                    // here.
                    List<Integer> countType0 = new ArrayList<>();
                    List<Integer> countType1 = new ArrayList<>();
                    List<Integer> countType2 = new ArrayList<>();
                    List<Integer> countType3 = new ArrayList<>();
                    for (int i = 0; i < solveList.size(); i++) {
                        switch (solveList.get(i).getType()) {
                            case 0:
                                countType0.add(solveList.get(i).getId());
                                break;
                            case 1:
                                countType1.add(solveList.get(i).getId());
                                break;
                            case 2:
                                countType2.add(solveList.get(i).getId());
                                break;
                            case 3:
                                countType3.add(solveList.get(i).getId());
                                break;
                            case 4:
                                isSummary = true;
                                solveList.get(i).setTitleVisibility(true);
                                solveList.get(i).setCauseType(causeCode);
                                break;
                        }
                        // These flags are only ever set to true here, and the beans come from this
                        // response's parse.
                        if (uidLogin.equals(solveList.get(i).getCreateUid())) {
                            solveList.get(i).setCreatePerson(true);
                        }
                        if (uidLogin.equals(solveList.get(i).getRecipientUid())) {
                            solveList.get(i).setReceivePerson(true);
                        }
                    }
                    // Show the title only on the first entry of each type
                    for (int i = 0; i < solveList.size(); i++) {
                        // Second pass. It titles an entry when its id equals the first id
                        // collected for its type. Continuing the example, ids 5 and 6 get titles
                        // and id 7 does not. Because the match is by id, entries that share the
                        // first id of a type would all be titled.
                        switch (solveList.get(i).getType()) {
                            case 0:
                                if (!countType0.isEmpty() &&
                                        solveList.get(i).getId().equals(countType0.get(0))) {
                                    solveList.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 1:
                                if (!countType1.isEmpty() &&
                                        solveList.get(i).getId().equals(countType1.get(0))) {
                                    solveList.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 2:
                                if (!countType2.isEmpty() &&
                                        solveList.get(i).getId().equals(countType2.get(0))) {
                                    solveList.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 3:
                                if (!countType3.isEmpty() &&
                                        solveList.get(i).getId().equals(countType3.get(0))) {
                                    solveList.get(i).setTitleVisibility(true);
                                }
                                break;
                            case 4:
                                break;
                        }
                    }
                    mSolveProcessAdapter.setNewInstance(solveList);
                }
                // The child-click ids and the listener are registered again on every response. The
                // new listener captures this response's list, so positions always map to the data
                // now shown.
                mSolveProcessAdapter.addChildClickViewIds(
                        R.id.btn_ok, R.id.btn_unOk, R.id.btn_finish, R.id.tv_result, R.id.iv_delete);
                mSolveProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    Integer id = solveList.get(position).getId();
                    Integer status = solveList.get(position).getStatus();
                    Integer recipientUid = solveList.get(position).getRecipientUid();
                    // Recomputed for the tapped entry before the result screen is opened, and left
                    // in the field afterwards.
                    isSolveReceivePerson = uidLogin.equals(recipientUid);
                    // Opening the result works whatever the values of operate and state, and it
                    // passes the record state and the recipient flag of the entry.
                    if (view.getId() == R.id.tv_result) {
                        Intent intent = new Intent();
                        intent.putExtra("id", id);
                        intent.putExtra("state", state);
                        intent.putExtra("isSolveReceivePerson", isSolveReceivePerson);
                        intent.setClass(WasteDataActivity.this, ResultActivity.class);
                        startActivity(intent);
                        return;
                    }
                    // With operate on and state 0, OK submits code 1, NOK submits code 2, finish
                    // also submits code 1, and delete is offered only for an entry with status 0.
                    // State 1 gives a toast and any other state does nothing.
                    if (operate) {
                        switch (state) {
                            case 0:
                                switch (view.getId()) {
                                    case R.id.btn_ok:
                                        AlertDialog.Builder b = new AlertDialog.Builder(this);
                                        b.setTitle("注意")
                                                .setMessage("是否确认OK？")
                                                .setNegativeButton(
                                                        "取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton(
                                                        "确定",
                                                        (dialog, which) -> pSubmit.passSolveOperateForSubmit(id, 1))
                                                .show();
                                        break;
                                    case R.id.btn_unOk:
                                        AlertDialog.Builder b1 = new AlertDialog.Builder(this);
                                        b1.setTitle("注意")
                                                .setMessage("是否确认NOK？")
                                                .setNegativeButton(
                                                        "取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton(
                                                        "确定",
                                                        (dialog, which) -> pSubmit.passSolveOperateForSubmit(id, 2))
                                                .show();
                                        break;
                                    case R.id.btn_finish:
                                        AlertDialog.Builder b2 = new AlertDialog.Builder(this);
                                        b2.setTitle("注意")
                                                .setMessage("是否确认完成？")
                                                .setNegativeButton(
                                                        "取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton(
                                                        "确定",
                                                        (dialog, which) -> pSubmit
                                                                .passSolveOperateForSubmit(id, 1))
                                                .show();
                                        break;
                                    case R.id.iv_delete:
                                        // An entry with status 1 only gets a toast; any other
                                        // status does nothing.
                                        switch (status) {
                                            case 0:
                                                AlertDialog.Builder b4 =
                                                        new AlertDialog.Builder(this);
                                                b4.setTitle("注意")
                                                        .setMessage("是否确认删除？")
                                                        .setNegativeButton(
                                                                "取消",
                                                                (dialog, which) -> dialog.dismiss())
                                                        .setPositiveButton(
                                                                "确定",
                                                                (dialog, which) -> pSubmit
                                                                        .passSolveDeleteForSubmit(id))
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
            // The team response is one object holding a user list and a log list. The user list is
            // what the adapter shows.
            case "TeamProcessList": {
                TeamProcessBean teamProcessBean =
                        new GsonBuilder().create().fromJson(result, TeamProcessBean.class);
                // An empty user list shows the no-data view, and the break leaves the case before
                // the click setup, so the listener from an earlier response stays registered.
                if (teamProcessBean.getUserList().isEmpty()) {
                    mTeamProcessAdapter.setEmptyView(notDataView_team);
                    mTeamProcessAdapter.setNewInstance(null);
                    break;
                } else {
                    // Copy the matching log details onto each user entry
                    for (int i = 0; i < teamProcessBean.getUserList().size(); i++) {
                        for (int j = 0; j < teamProcessBean.getLogList().size(); j++) {
                            if (teamProcessBean
                                    .getUserList()
                                    .get(i)
                                    .getCreateTime()
                                    .equals(teamProcessBean.getLogList().get(j).getCreateTime())) {
                                String createUserName =
                                        teamProcessBean.getLogList().get(j).getCreateUserName();
                                String createUserBranch =
                                        teamProcessBean.getLogList().get(j).getCreateUserBranch();
                                String remark = teamProcessBean.getLogList().get(j).getRemark();
                                teamProcessBean.getUserList().get(i).setCreateUserName(createUserName);
                                teamProcessBean
                                        .getUserList()
                                        .get(i)
                                        .setCreateUserBranch(createUserBranch);
                                teamProcessBean.getUserList().get(i).setRemark(remark);

                                // The flag is set true or false only on a match, and it is true
                                // only when the entry's uid is the current user's.
                                if (uidLogin.equals(teamProcessBean.getUserList().get(i).getUid())) {
                                    teamProcessBean.getUserList().get(i).setOperate(true);
                                } else {
                                    teamProcessBean.getUserList().get(i).setOperate(false);
                                }
                            }
                        }
                    }
                    mTeamProcessAdapter.setNewInstance(teamProcessBean.getUserList());
                }
                // Refuse submits code 2 and agree submits code 1. Both also send the entry id, the
                // record id, the waste relevance key and the entry type, and both act only with
                // operate on and state 0.
                mTeamProcessAdapter.addChildClickViewIds(R.id.btn_refuse, R.id.btn_agree);
                mTeamProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (operate) {
                        // Id and type are read from the list this listener captured, at the tapped
                        // position.
                        Integer teamId = teamProcessBean.getUserList().get(position).getId();
                        Integer teamType = teamProcessBean.getUserList().get(position).getType();
                        switch (state) {
                            case 0:
                                switch (view.getId()) {
                                    case R.id.btn_refuse:
                                        AlertDialog.Builder b = new AlertDialog.Builder(this);
                                        b.setTitle("注意")
                                                .setMessage("是否确认拒绝？")
                                                .setNegativeButton(
                                                        "取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton(
                                                        "确定",
                                                        (dialog, which) -> pSubmit
                                                                .passTeamOperateForSubmit(
                                                                        teamId,
                                                                        wasteId,
                                                                        RelevanceKey.RELEVANCE_WASTE,
                                                                        teamType,
                                                                        2))
                                                .show();
                                        break;
                                    case R.id.btn_agree:
                                        AlertDialog.Builder b1 = new AlertDialog.Builder(this);
                                        b1.setTitle("注意")
                                                .setMessage("是否确认同意？")
                                                .setNegativeButton(
                                                        "取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton(
                                                        "确定",
                                                        (dialog, which) -> pSubmit
                                                                .passTeamOperateForSubmit(
                                                                        teamId,
                                                                        wasteId,
                                                                        RelevanceKey.RELEVANCE_WASTE,
                                                                        teamType,
                                                                        1))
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
            // Each entry is flagged for operation when its uid is the current user's, and as
            // created by the user when its createUid matches. Entries that match neither keep
            // their parsed flags.
            case "OtherProcessList": {
                List<OtherProcessBean> otherList =
                        new GsonBuilder().create().fromJson(result,
                                new TypeToken<List<OtherProcessBean>>() {
                                }.getType());
                if (otherList.isEmpty()) {
                    mOtherProcessAdapter.setEmptyView(notDataView_other);
                    mOtherProcessAdapter.setNewInstance(null);
                } else {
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
                // With operate on and state 0, confirm submits code 3, refuse code 2 and agree
                // code 1. Delete is offered only for an entry with status 0, and status 1 gets a
                // toast.
                mOtherProcessAdapter.addChildClickViewIds(
                        R.id.btn_confirm, R.id.btn_refuse, R.id.btn_agree, R.id.iv_delete);
                mOtherProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (operate) {
                        Integer id = otherList.get(position).getId();
                        Integer status = otherList.get(position).getStatus();
                        switch (state) {
                            case 0:
                                switch (view.getId()) {
                                    case R.id.btn_confirm:
                                        AlertDialog.Builder b = new AlertDialog.Builder(this);
                                        b.setTitle("注意")
                                                .setMessage("是否确认关注？")
                                                .setNegativeButton(
                                                        "取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton(
                                                        "确定",
                                                        (dialog, which) -> pSubmit
                                                                .passProcessOperateForSubmit(id, 3))
                                                .show();
                                        break;
                                    case R.id.btn_refuse:
                                        AlertDialog.Builder b3 = new AlertDialog.Builder(this);
                                        b3.setTitle("注意")
                                                .setMessage("是否确认拒绝？")
                                                .setNegativeButton(
                                                        "取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton(
                                                        "确定",
                                                        (dialog, which) -> pSubmit
                                                                .passProcessOperateForSubmit(id, 2))
                                                .show();
                                        break;
                                    case R.id.btn_agree:
                                        AlertDialog.Builder b2 = new AlertDialog.Builder(this);
                                        b2.setTitle("注意")
                                                .setMessage("是否确认同意？")
                                                .setNegativeButton(
                                                        "取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton(
                                                        "确定",
                                                        (dialog, which) -> pSubmit
                                                                .passProcessOperateForSubmit(id, 1))
                                                .show();
                                        break;
                                    case R.id.iv_delete:
                                        switch (status) {
                                            case 0:
                                                AlertDialog.Builder b4 =
                                                        new AlertDialog.Builder(this);
                                                b4.setTitle("注意")
                                                        .setMessage("是否确认删除？")
                                                        .setNegativeButton(
                                                                "取消",
                                                                (dialog, which) -> dialog.dismiss())
                                                        .setPositiveButton(
                                                                "确定",
                                                                (dialog, which) -> pSubmit
                                                                        .passProcessDeleteForSubmit(id))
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
            // The list is parsed only to be counted; the comments themselves are shown in
            // CommentActivity.
            case "commentList": {
                List<CommentBean> commentList = new GsonBuilder().create().fromJson(result,
                        new TypeToken<List<CommentBean>>() {
                        }.getType());
                // The count text always shows the current number of comments, including zero.
                mTextView_commentNum.setText(String.valueOf(commentList.size()));
                break;
            }
        }
    }

    /**
     * "done" posts an event bus message with code 1027 and "finish" before closing this screen.
     * "delete" closes without posting. "update", "receiveResponse" and "updateUser" reload the
     * info, and that reload also reloads the current list.
     */
    @Override
    public void vSubmitForResult(String result, String what) {
        switch (what) {
            case "done":
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                EventBusUtil.sendEvent(new EventBusBean<>(1027, "finish"));
                finish();
                break;
            case "delete":
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "update":
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                onRequest("info");
                break;
            // Only the solve and other lists are requested again after a process delete. With
            // processType 1 no list is reloaded.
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
            case "receiveResponse":
            case "updateUser":
                onRequest("info");
                break;
        }
    }

    /**
     * Tab clicks set processType, color the chosen tab, collapse the hidden section and request
     * that tab's list. The add icons open item dialogs whose callbacks set processType before
     * launching the add screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
            // The other type id sent is the picked index plus one, so the first item gives 1. The
            // name sent is the array entry at the picked index.
            case R.id.iv_otherAdd:
                String[] other = getResources().getStringArray(R.array.other);
                AlertDialog.Builder o = new AlertDialog.Builder(this);
                o.setItems(
                        other,
                        (dialog, which) -> {
                            processType = 2;
                            Intent intent = new Intent();
                            intent.putExtra("otherTypeId", which + 1);
                            intent.putExtra("otherTypeName", other[which]);
                            intent.putExtra("relevanceId", wasteId);
                            intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_WASTE);
                            intent.setClass(this, OtherAddActivity.class);
                            startActivity(intent);
                        });
                o.show();
                break;
            // The team type sent is the picked index itself, starting at 0.
            case R.id.iv_teamAdd:
                String[] team = getResources().getStringArray(R.array.team);
                AlertDialog.Builder t = new AlertDialog.Builder(this);
                t.setItems(
                        team,
                        (dialog, which) -> {
                            processType = 1;
                            Intent intent = new Intent();
                            intent.putExtra("teamType", which);
                            intent.putExtra("relevanceId", wasteId);
                            intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_WASTE);
                            intent.setClass(this, TeamAddActivity.class);
                            startActivity(intent);
                        });
                t.show();
                break;
            // The solve type id is the picked index. Index 4 is refused while isSummary is true,
            // which matches solve entries of type 4 in the list. For example, picking the fifth
            // item when a type 4 entry exists shows a toast and launches nothing.
            case R.id.iv_solveAdd:
                String[] solve = getResources().getStringArray(R.array.solveTypeAdd);
                AlertDialog.Builder s = new AlertDialog.Builder(this);
                s.setItems(
                        solve,
                        (dialog, which) -> {
                            processType = 0;
                            if (which == 4 && isSummary) {
                                Toast.makeText(this, "已填写总结经验，请删除后再添加", Toast.LENGTH_SHORT)
                                        .show();
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("solveTypeId", which);
                                intent.putExtra("solveTypeName", solve[which]);
                                intent.putExtra("relevanceId", wasteId);
                                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_WASTE);
                                intent.setClass(this, SolveAddActivity.class);
                                startActivity(intent);
                            }
                        });
                s.show();
                break;
            // The two arrows toggle the same section. Exactly one arrow is visible at a time, and
            // the tab clicks leave the section collapsed.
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
            // Cancel is visible only to the creator, and close only to the creator or the
            // recipient, in state 0 with operate on. Their confirmed submissions come back to
            // vSubmitForResult.
            case R.id.ll_cancel:
                AlertDialog.Builder c = new AlertDialog.Builder(this);
                c.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认取消，取消后系统将不记录任何数据")
                        .setPositiveButton(
                                R.string.confirm,
                                (dialog, which) -> pSubmit.passWasteCancelForSubmit(wasteId))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                c.create();
                c.show();
                break;
            case R.id.ll_close:
                AlertDialog.Builder c2 = new AlertDialog.Builder(this);
                c2.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认关闭")
                        .setPositiveButton(
                                R.string.confirm,
                                (dialog, which) -> pSubmit.passWasteCloseForSubmit(wasteId))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                c2.create();
                c2.show();
                break;
            case R.id.ll_expectTime:
                expectTime();
                break;
            // Opens PersonActivity with no extras.
            case R.id.ll_telephone:
                Intent telephone = new Intent();
                telephone.setClass(this, PersonActivity.class);
                startActivity(telephone);
                break;
            // Opens the comment screen for this record; the comment count here is refreshed by
            // onRestart on return.
            case R.id.ll_comment:
                Intent comment = new Intent();
                comment.putExtra("relevanceId", wasteId);
                comment.putExtra("relevanceType", RelevanceKey.RELEVANCE_WASTE);
                comment.setClass(this, CommentActivity.class);
                startActivity(comment);
                break;
        }
    }

    /**
     * Shows the message for any failed request; a failed process list shows its error view.
     */
    @Override
    public void showErrorToast(String e, String what) {
        Toast.makeText(this, e, Toast.LENGTH_SHORT).show();
        // A failed process list shows its error view in place of the loading view, and tapping
        // that view repeats the request. Failures for other tags only show the toast.
        switch (what) {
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
     * Called by the presenters around their requests; the dialog cannot be cancelled by the user.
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
     * Returning true makes the inflated menu show in the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_waste, menu);
        return true;
    }

    /**
     * Every menu item opens an add screen with this record as the relevanceId and the waste
     * relevance key, and home closes this screen. The result of the superclass is returned in
     * every case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        intent.putExtra("relevanceId", wasteId);
        intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_WASTE);
        switch (item.getItemId()) {
            case R.id.toolbar_fiveS:
                intent.setClass(this, FiveSAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fourM:
                intent.setClass(this, FourMAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_inspect:
                intent.setClass(this, InspectAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fault:
                intent.setClass(this, FaultAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_safety:
                intent.setClass(this, SafetyAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_prevent:
                intent.setClass(this, PreventAddActivity.class);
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
            case R.id.toolbar_waste:
                intent.setClass(this, WasteAddActivity.class);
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
     * The picker starts at the current time, or at createTime when there is no initial deadline,
     * and that start is also the lower bound of the range; null is passed as the end date. Only
     * year to minute are shown. A picked date is submitted at once with wasteId, and a "update"
     * result reloads the info. If createTime cannot be parsed, the exception is printed and no
     * picker is shown.
     */
    private void expectTime() {
        try {
            Calendar selectedDate = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            if (expectTime == null) {
                // DateFormat.parse(String) reads from the start of the text, so a createTime
                // longer than "yyyy-MM-dd HH:mm" still parses, and its seconds are dropped.
                selectedDate.setTime(simpleDateFormat.parse(createTime));
            }
            Calendar endDate = null;
            pvTime =
                    new TimePickerBuilder(
                            this,
                            (date, v) -> pSubmit.passWasteUpdateForSubmit(wasteId, date))
                            .setDate(selectedDate)
                            .setRangDate(selectedDate, endDate)
                            .setLayoutRes(
                                    R.layout.layout_timepick,
                                    v -> {
                                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                                        tvFinish.setOnClickListener(v1 -> {
                                            // returnData hands the wheel's date to the select
                                            // listener given to the builder, which submits it;
                                            // dismiss then closes the dialog.
                                            pvTime.returnData();
                                            pvTime.dismiss();
                                        });
                                        tvCancel.setOnClickListener(v12 -> pvTime.dismiss());
                                    })
                            .setType(new boolean[]{true, true, true, true, true, false})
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
