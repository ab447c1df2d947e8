/*
 * Shows one nonconforming-product record, fetched by the id passed in the intent, and lets the
 * logged-in user act on it. GetDataPresenter answers each onRequest key through vDataForResult,
 * which parses the JSON and fills the header, disposal, summary, alarm-level and comment-count
 * views. SubmitPresenter answers through vSubmitForResult, which mostly reloads the record or
 * closes the screen. The fields state, scanId, processType, operate and the two person flags are
 * shared between the parsed record and the click handlers, so the handlers act on whatever the
 * last "info" load stored. The add dialogs open other screens, and onRestart reloads the data when
 * the user comes back.
 */
package com.solteno.view.mainPage.workPage.unqualifiedPage;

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
import com.solteno.adapter.RvDisposalRecordAdapter;
import com.solteno.adapter.RvOtherProcessAdapter;
import com.solteno.adapter.RvPartAdapter;
import com.solteno.adapter.RvPhotoUnqualifiedAdapter;
import com.solteno.adapter.RvPhotoUnqualifiedReportAdapter;
import com.solteno.adapter.RvTeamProcessAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CommentBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.OtherProcessBean;
import com.solteno.bean.PartBean;
import com.solteno.bean.TeamProcessBean;
import com.solteno.bean.UnqualifiedBean;
import com.solteno.bean.UnqualifiedUpgradeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.RelevanceKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.RelevanceUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.adminPage.personPage.PersonActivity;
import com.solteno.view.mainPage.adminPage.preventPage.preventAddPage.PreventAddActivity;
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallAddPage.QualityWallAddActivity;
import com.solteno.view.mainPage.workPage.AlarmAddActivity;
import com.solteno.view.mainPage.workPage.OtherAddActivity;
import com.solteno.view.mainPage.workPage.TeamAddActivity;
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity;
import com.solteno.view.mainPage.workPage.faultPage.faultAddPage.FaultAddActivity;
import com.solteno.view.mainPage.workPage.fiveSPage.fiveSAddPage.FiveSAddActivity;
import com.solteno.view.mainPage.workPage.fourMPage.fourMAddPage.FourMAddActivity;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;
import com.solteno.view.mainPage.workPage.inspectPage.inspectAddPage.InspectAddActivity;
import com.solteno.view.mainPage.workPage.safetyPage.safetyAddPage.SafetyAddActivity;
import com.solteno.view.mainPage.workPage.suggestPage.suggestAddPage.SuggestAddActivity;
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldAddPage.ToolMoldAddActivity;
import com.solteno.view.mainPage.workPage.trainPage.trainAddPage.TrainAddActivity;
import com.solteno.view.mainPage.workPage.trainPage.trainAddPage.TrainSkillAddActivity;
import com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedAddPage.DisposalAddActivity;
import com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedAddPage.DisposalRecordAddActivity;
import com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedAddPage.UnqualifiedReportAddActivity;
import com.solteno.view.mainPage.workPage.wastePage.wasteAddPage.WasteAddActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Works as the view for both presenters: the data presenter reports back through vDataForResult,
 * the submit presenter through vSubmitForResult, and both use showProgress, hideProgress and
 * showErrorToast. The keys handled in vDataForResult are the same strings that onRequest sends, so
 * a new request type needs a case in both places.
 */
public class UnqualifiedDataActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView, IBaseDataView {
    private LinearLayout mLinearLayout_hide, mLinearLayout_control, mLinearLayout_d, mLinearLayout_a;
    private LinearLayout mLinearLayout_cancel, mLinearLayout_upgrade, mLinearLayout_telephone, mLinearLayout_close, mLinearLayout_comment, mLinearLayout_relevance;
    private RecyclerView mRecyclerView_part;
    private TextView mTextView_no;             //编号
    private TextView mTextView_describeType;   //描述类型
    private TextView mTextView_state;          //状态
    private TextView mTextView_receivePerson;    //责任人
    private TextView mTextView_createPerson;    //创建人
    private TextView mTextView_createTime;     //时间
    private TextView mTextView_device;         //产线
    private TextView mTextView_station;        //工站
    private TextView mTextView_describe;       //描述
    private TextView mTextView_product;        //产品型号
    private TextView mTextView_findWay;        //发现方式
    private TextView mTextView_num;            //关联数量
    private TextView mTextView_attribute;      //属性
    private TextView mTextView_finishTime;     //完成时间
    private TextView mTextView_createTime_d;     //时间
    private TextView mTextView_createPerson_d;     //处理人
    private TextView mTextView_reportCode, mTextView_partTitle;      //缺陷原因、部位标题
    private TextView mTextView_reportDescribe;      //描述
    private TextView mTextView_createTime_a;      //总结时间
    private TextView mTextView_createPerson_a;      //总结人
    private TextView mTextView_level;      //预警级别
    private TextView mTextView_solve, mTextView_team, mTextView_other;//切换处理方式
    private TextView mTextView_noData;
    private TextView mTextView_commentNum;
    private RecyclerView mRecyclerView_photoDescribe;   //描述照片
    private RecyclerView mRecyclerView_photoReport;   //总结照片
    private RecyclerView mRecyclerView_team, mRecyclerView_other, mRecyclerView_record;   //处理信息
    private ImageView mImageView_up, mImageView_down, mImageView_solveAdd, mImageView_teamAdd, mImageView_otherAdd, mImageView_recordAdd, mImageView_level;
    /**
     * Rebuilt on an "info" load only when the record has a nonzero alarm level and a non-empty log
     * list. The upgrade entry in onClick passes this list, as last built, to the upgrade screen.
     */
    private ArrayList<UnqualifiedUpgradeBean> mUnqualifiedUpgradeBeanList = new ArrayList<>();
    /**
     * Besides the tab clicks, each choice in the three add dialogs sets this value. After the add
     * screen closes, onRestart reloads "info", and the info handler reopens the tab this value
     * names and fetches its list again.
     */
    private Integer processType = 0;                  //0 处理方式，1 协同人员，2 其他方式
    /**
     * The loading, no-data and error views for the team and other lists, inflated once in
     * initBaseView and swapped in as the adapters' empty view while a request is pending, returns
     * nothing, or fails.
     */
    private View line, loadingView_team, notDataView_team, errorView_team, loadingView_other, notDataView_other, errorView_other;
    private RvPhotoUnqualifiedAdapter mPhotoDescribeAdapter;   //描述图片列表
    private RvPhotoUnqualifiedReportAdapter mRvPhotoUnqualifiedReportAdapter;   //总结图片列表
    /**
     * Holds one entry per count or barcode, built on an "info" load only when scanId is non-null.
     * It is sent on to the disposal screen only in barcode mode (scanId 1).
     */
    private ArrayList<PartBean> mPartBeanList;
    private RvPartAdapter mPartAdapter;               //出现部位列表
    private RvTeamProcessAdapter mTeamProcessAdapter;       //协同处理方式列表
    private RvOtherProcessAdapter mOtherProcessAdapter;     //其他处理方式列表
    private RvDisposalRecordAdapter mDisposalRecordAdapter;  //处置记录列表
    /**
     * operate comes from the "tipWorkOperate" preference. When it is false, every action handler
     * only shows a view-only toast. The two person flags are set again from every loaded record.
     */
    private boolean operate, isCreatePerson, isReceivePerson;


    /**
     * All of these except uidLogin are copied from the latest "info" response. uidLogin comes from
     * the "uid" preference and defaults to 0. state indexes the unqualifiedState array and gates
     * every action, attributeId indexes the unqualifiedAttribute array, scanId picks count mode
     * (0) or barcode mode (1), and unqualifiedInfoId is passed to the disposal-record add screen.
     */
    private Integer attributeId, uidLogin, unqualifiedId, unqualifiedInfoId, state, scanId;
    /**
     * reportCode being non-null is what makes the summary section visible. num is the string form
     * of the record's number and is passed on to the disposal screen.
     */
    private String num, reportCode, createTime, finishTime, deviceName, stationName;
    /**
     * Cannot be dismissed by the user; it is shown and hidden only through showProgress and
     * hideProgress.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Both presenters receive this activity at construction, so their callbacks land in the
     * methods below.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds every view, reads the record id and preferences, prepares the empty-state views
        // and adapters, and only then sends the first requests. The response handlers use the
        // adapters and empty views, so those must exist before any request is made.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unqualified_data);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("不合格品详情");
        setSupportActionBar(toolbar);
        line = findViewById(R.id.line);
        mLinearLayout_hide = findViewById(R.id.ll_hide);
        mLinearLayout_control = findViewById(R.id.ll_control);
        mLinearLayout_d = findViewById(R.id.ll_d);
        mLinearLayout_a = findViewById(R.id.ll_a);
        mLinearLayout_cancel = findViewById(R.id.ll_cancel);
        mLinearLayout_close = findViewById(R.id.ll_close);
        mLinearLayout_upgrade = findViewById(R.id.ll_upgrade);
        mLinearLayout_relevance = findViewById(R.id.ll_relevance);
        mLinearLayout_telephone = findViewById(R.id.ll_telephone);
        mLinearLayout_comment = findViewById(R.id.ll_comment);
        mRecyclerView_photoDescribe = findViewById(R.id.rv_photoDescribe);
        mRecyclerView_photoReport = findViewById(R.id.rv_photoReport);
        mRecyclerView_part = findViewById(R.id.rv_part);
        mRecyclerView_team = findViewById(R.id.rv_team);
        mRecyclerView_other = findViewById(R.id.rv_other);
        mRecyclerView_record = findViewById(R.id.rv_record);
        mImageView_up = findViewById(R.id.iv_up);
        mImageView_down = findViewById(R.id.iv_down);
        mImageView_solveAdd = findViewById(R.id.iv_solveAdd);
        mImageView_teamAdd = findViewById(R.id.iv_teamAdd);
        mImageView_otherAdd = findViewById(R.id.iv_otherAdd);
        mImageView_recordAdd = findViewById(R.id.iv_recordAdd);
        mImageView_level = findViewById(R.id.iv_level);
        mTextView_no = findViewById(R.id.tv_no);
        mTextView_describeType = findViewById(R.id.tv_describeType);
        mTextView_state = findViewById(R.id.tv_state);
        mTextView_receivePerson = findViewById(R.id.tv_receivePerson);
        mTextView_createPerson = findViewById(R.id.tv_createPerson);
        mTextView_createTime = findViewById(R.id.tv_createTime);
        mTextView_device = findViewById(R.id.tv_device);
        mTextView_station = findViewById(R.id.tv_station);
        mTextView_describe = findViewById(R.id.tv_describe);
        mTextView_product = findViewById(R.id.tv_product);
        mTextView_findWay = findViewById(R.id.tv_findWay);
        mTextView_num = findViewById(R.id.tv_num);
        mTextView_attribute = findViewById(R.id.tv_attribute);
        mTextView_finishTime = findViewById(R.id.tv_finishTime);
        mTextView_createTime_d = findViewById(R.id.tv_createTime_d);
        mTextView_createPerson_d = findViewById(R.id.tv_createPerson_d);
        mTextView_reportCode = findViewById(R.id.tv_reportCode);
        mTextView_reportDescribe = findViewById(R.id.tv_reportDescribe);
        mTextView_createTime_a = findViewById(R.id.tv_createTime_a);
        mTextView_createPerson_a = findViewById(R.id.tv_createPerson_a);
        mTextView_level = findViewById(R.id.tv_level);
        mTextView_commentNum = findViewById(R.id.tv_commentNum);
        mTextView_partTitle = findViewById(R.id.tv_partTitle);
        mTextView_noData = findViewById(R.id.tv_noData);
        mTextView_solve = findViewById(R.id.tv_solve);
        mTextView_team = findViewById(R.id.tv_team);
        mTextView_other = findViewById(R.id.tv_other);
        // A single onClick handles all these views by switching on the view id. The row views and
        // list items get their own listeners.
        mTextView_solve.setOnClickListener(this);
        mTextView_team.setOnClickListener(this);
        mTextView_other.setOnClickListener(this);
        mImageView_up.setOnClickListener(this);
        mImageView_down.setOnClickListener(this);
        mImageView_solveAdd.setOnClickListener(this);
        mImageView_teamAdd.setOnClickListener(this);
        mImageView_otherAdd.setOnClickListener(this);
        mImageView_recordAdd.setOnClickListener(this);
        mLinearLayout_cancel.setOnClickListener(this);
        mLinearLayout_close.setOnClickListener(this);
        mLinearLayout_upgrade.setOnClickListener(this);
        mLinearLayout_telephone.setOnClickListener(this);
        mLinearLayout_comment.setOnClickListener(this);
        mRecyclerView_photoDescribe.setNestedScrollingEnabled(false);
        mRecyclerView_team.setNestedScrollingEnabled(false);
        mRecyclerView_other.setNestedScrollingEnabled(false);
        // Cancelling is turned off so the user cannot close the dialog while a presenter request
        // is running.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        Intent intent = getIntent();
        // A missing extra gives id 0, which is still sent to every request below.
        unqualifiedId = intent.getIntExtra("unqualifiedId", 0);
        uidLogin = SpUtil.getSP("uid", 0);
        // When this flag is false, every action handler on this screen shows only a view-only
        // toast.
        operate = SpUtil.getSP("tipWorkOperate", false);
        // initBaseView must run before any "TeamProcessList" or "OtherProcessList" request,
        // because onRequest installs loadingView_team or loadingView_other as the adapter's empty
        // view.
        initBaseView();
        initAdapter();
        onRequest("info");
        onRequest("commentList");
        // Receives the record id, the unqualified relevance key and the container that holds the
        // related items.
        new RelevanceUtil(this, unqualifiedId, RelevanceKey.RELEVANCE_UNQUALIFIED, mLinearLayout_relevance);
    }
    /**
     * Each view is inflated against the list's parent so it gets matching layout parameters, but
     * it is not attached (attachToRoot false), because the adapter attaches whichever one it shows
     * as the empty view. Tapping an error view sends the same list request again.
     */
    private void initBaseView() {
        loadingView_team = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_team.getParent(), false);
        notDataView_team = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_team.getParent(), false);
        errorView_team = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_team.getParent(), false);
        errorView_team.setOnClickListener(view -> {
            onRequest("TeamProcessList");
        });
        loadingView_other = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_other.getParent(), false);
        notDataView_other = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_other.getParent(), false);
        errorView_other = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_other.getParent(), false);
        errorView_other.setOnClickListener(view -> {
            onRequest("OtherProcessList");
        });
    }
    /**
     * Every adapter starts with an empty list and gets its real data later through setNewInstance
     * in vDataForResult. The two photo lists use four-column grids and the other lists use
     * vertical linear layouts.
     */
    private void initAdapter() {
        GridLayoutManager gridLayoutManager_photoDescribe = new GridLayoutManager(this, 4);
        mRecyclerView_photoDescribe.setLayoutManager(gridLayoutManager_photoDescribe);
        mPhotoDescribeAdapter = new RvPhotoUnqualifiedAdapter(R.layout.item_rv_photo_url, new ArrayList<UnqualifiedBean.unqualifiedInfo.imgList>());
        mRecyclerView_photoDescribe.setAdapter(mPhotoDescribeAdapter);
        GridLayoutManager gridLayoutManager_photoReport = new GridLayoutManager(this, 4);
        mRecyclerView_photoReport.setLayoutManager(gridLayoutManager_photoReport);
        mRvPhotoUnqualifiedReportAdapter = new RvPhotoUnqualifiedReportAdapter(R.layout.item_rv_photo_url, new ArrayList<UnqualifiedBean.imgList>());
        mRecyclerView_photoReport.setAdapter(mRvPhotoUnqualifiedReportAdapter);
        LinearLayoutManager linearLayoutManager_part = new LinearLayoutManager(this);
        mRecyclerView_part.setLayoutManager(linearLayoutManager_part);
        mPartAdapter = new RvPartAdapter(R.layout.item_rv_part_message, new ArrayList<PartBean>());
        mRecyclerView_part.setAdapter(mPartAdapter);
        LinearLayoutManager linearLayoutManager_team = new LinearLayoutManager(this);
        mRecyclerView_team.setLayoutManager(linearLayoutManager_team);
        mTeamProcessAdapter = new RvTeamProcessAdapter(R.layout.item_rv_team_process, new ArrayList<TeamProcessBean.userList>());
        mRecyclerView_team.setAdapter(mTeamProcessAdapter);
        LinearLayoutManager linearLayoutManager_other = new LinearLayoutManager(this);
        mRecyclerView_other.setLayoutManager(linearLayoutManager_other);
        mOtherProcessAdapter = new RvOtherProcessAdapter(R.layout.item_rv_other_process, new ArrayList<OtherProcessBean>());
        mRecyclerView_other.setAdapter(mOtherProcessAdapter);
        LinearLayoutManager linearLayoutManager_record = new LinearLayoutManager(this);
        mRecyclerView_record.setLayoutManager(linearLayoutManager_record);
        mDisposalRecordAdapter = new RvDisposalRecordAdapter(R.layout.item_rv_disposal_record, new ArrayList<UnqualifiedBean.unqualifiedInfo.processingList>());
        mRecyclerView_record.setAdapter(mDisposalRecordAdapter);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        onRequest("info");
        onRequest("commentList");
    }
    /**
     * Turns a key into a presenter call. The two process lists first show their loading view so
     * the list area is not blank while it waits. "info" and "commentList" show no placeholder, and
     * any unknown key does nothing.
     */
    private void onRequest(String type) {
        switch (type) {
            case "info":
                pGetData.passUnqualifiedForData(unqualifiedId);
                break;
            case "TeamProcessList":
                mTeamProcessAdapter.setEmptyView(loadingView_team);
                pGetData.passTeamProcessForList(unqualifiedId, RelevanceKey.RELEVANCE_UNQUALIFIED);
                break;
            case "OtherProcessList":
                mOtherProcessAdapter.setEmptyView(loadingView_other);
                pGetData.passOtherProcessForList(unqualifiedId, RelevanceKey.RELEVANCE_UNQUALIFIED);
                break;
            case "commentList":
                pGetData.passCommentForList(unqualifiedId, RelevanceKey.RELEVANCE_UNQUALIFIED);
                break;
            default:
                break;
        }
    }
    @Override
    public void vDataForResult(String data, String type) {
        switch (type) {
            case "info": {
                Gson gson = new GsonBuilder().create();
                UnqualifiedBean bean = gson.fromJson(data, UnqualifiedBean.class);
                // state is later auto-unboxed as an array index, so the response must carry a
                // status within the bounds of the unqualifiedState array.
                state = bean.getStatus();
                unqualifiedInfoId = bean.getUnqualifiedInfo().getId();
                Integer createUid = bean.getCreateUid();
                String createUserName = bean.getCreateUserName();
                String createUserBranch = bean.getCreateUserBranch();
                Integer leaderUid = bean.getLeaderUid();
                String leaderUserName = bean.getLeaderUserName();
                // Only the leader's branch falls back to an empty string. String.format writes
                // "null" for a null %s argument, so without this the receiver line would show that
                // word.
                String leaderUserBranch = bean.getLeaderUserBranch() != null ? bean.getLeaderUserBranch() : "";
                createTime = bean.getCreateTime();
                finishTime = bean.getEndTime();
                deviceName = bean.getDeviceName();
                stationName = bean.getStationName();
                String productName = bean.getProductName();
                String unqualifiedRemark = bean.getUnqualifiedInfo().getRemark();
                String findWay = bean.getUnqualifiedInfo().getFindWay();
                num = String.valueOf(bean.getNumber());
                attributeId = bean.getUnqualifiedInfo().getIsScrap();
                scanId = bean.getUnqualifiedInfo().getIsBatch();
                reportCode = bean.getCauseDeficiency();
                String[] unqualifiedState = getResources().getStringArray(R.array.unqualifiedState);
                String[] unqualifiedAttribute = getResources().getStringArray(R.array.unqualifiedAttribute);
                // Pads the id with zeros to eight digits after the prefix; for example, id 125
                // gives "NQ00000125".
                mTextView_no.setText(String.format("NQ%08d", bean.getId()));
                mTextView_describeType.setText(bean.getDefectType());
                mTextView_state.setText(unqualifiedState[state]);
                mTextView_receivePerson.setText(String.format("%s / %s", leaderUserName, leaderUserBranch));
                mTextView_createPerson.setText(String.format("%s / %s", createUserName, createUserBranch));
                // Keeps the first 16 characters and drops the rest. The value must be non-null and
                // at least 16 characters long, or substring throws.
                mTextView_createTime.setText(createTime.substring(0, 16));
                mTextView_device.setText(deviceName);
                // Type 0 shows the separator and station text only when a station name is present.
                // Type 1 writes the fixed label "质量门" (quality gate) into the station view without
                // changing its visibility. Other types leave the station view as it was.
                switch (bean.getType()) {
                    case 0:
                        if (stationName != null) {
                            line.setVisibility(View.VISIBLE);
                            mTextView_station.setVisibility(View.VISIBLE);
                            mTextView_station.setText(stationName);
                        }
                        break;
                    case 1:
                        mTextView_station.setText("质量门");
                        break;
                    default:
                        break;
                }
                mTextView_product.setText(productName);
                // The description is shown in double quotes. A null remark shows the quoted
                // placeholder "无信息" (no information) instead.
                if (unqualifiedRemark != null) {
                    mTextView_describe.setText(String.format("\"%s\"", unqualifiedRemark));
                } else {
                    mTextView_describe.setText("\"无信息\"");
                }
                mTextView_findWay.setText(findWay);
                mTextView_num.setText(num);
                // The label text is chosen by attributeId, which comes from the info object's
                // isScrap, while the color below comes from the record's own isScrap. Value 0
                // gives red, 1 orange, 2 the secondary color, and any other value keeps the
                // current color.
                mTextView_attribute.setText(unqualifiedAttribute[attributeId]);
                switch (bean.getIsScrap()) {
                    case 0:
                        mTextView_attribute.setTextColor(getResources().getColor(R.color.text_red));
                        break;
                    case 1:
                        mTextView_attribute.setTextColor(getResources().getColor(R.color.orange));
                        break;
                    case 2:
                        mTextView_attribute.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                    default:
                        break;
                }
                // The finish time is made visible only when the record has an end time; the same
                // 16-character rule applies.
                if (finishTime != null) {
                    mTextView_finishTime.setVisibility(View.VISIBLE);
                    mTextView_finishTime.setText(finishTime.substring(0, 16));
                }
                mPhotoDescribeAdapter.setNewInstance(bean.getUnqualifiedInfo().getImgList());
                // On a tap, the handler reads the URL at the tapped position from the same image
                // list given to the adapter and opens the preview screen with it.
                mPhotoDescribeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("url", bean.getUnqualifiedInfo().getImgList().get(position).getUrl());
                    intent.setClass(this, PreviewActivity.class);
                    startActivity(intent);
                });
                // Integer.equals compares values and returns false for a null uid, so a missing
                // creator or leader uid simply leaves the flag false.
                isCreatePerson = uidLogin.equals(createUid);
                isReceivePerson = uidLogin.equals(leaderUid);
                // A non-null scanId means a disposal has been recorded. In that case the disposal
                // and control sections are shown and filled. When it is null, only the no-data
                // text is shown.
                if (scanId != null) {
                    mTextView_noData.setVisibility(View.GONE);
                    mLinearLayout_control.setVisibility(View.VISIBLE);
                    mLinearLayout_d.setVisibility(View.VISIBLE);
                    mPartBeanList = new ArrayList<>();
                    String disposeTime = bean.getUnqualifiedInfo().getDisposeTime();
                    String disposeUserName = bean.getUnqualifiedInfo().getDisposeUserName();
                    String disposeUserBranch = bean.getUnqualifiedInfo().getDisposeUserBranch();
                    int qualifiedNum = bean.getUnqualifiedInfo().getQualifiedNum();
                    int scrapNum = bean.getUnqualifiedInfo().getScrapNum();
                    int reworkNum = bean.getUnqualifiedInfo().getReworkNum();
                    int repairNum = bean.getUnqualifiedInfo().getRepairNum();
                    int recycleNum = bean.getUnqualifiedInfo().getRecycleNum();
                    // In count mode (0), one row is added for each nonzero count, with the count
                    // as text in barCode and the disposal code 0 to 4 in the fixed order
                    // qualified, scrap, rework, repair, recycle. For example, scrap 3 and rework 2
                    // with the rest 0 give two rows: ("3", 1) and ("2", 2).
                    switch (scanId) {
                        case 0:
                            mTextView_partTitle.setText("数量");
                            if (qualifiedNum != 0) {
                                PartBean partBean = new PartBean();
                                partBean.setBarCode(String.valueOf(bean.getUnqualifiedInfo().getQualifiedNum()));
                                partBean.setDisposal(0);
                                mPartBeanList.add(partBean);
                            }
                            if (scrapNum != 0) {
                                PartBean partBean = new PartBean();
                                partBean.setBarCode(String.valueOf(bean.getUnqualifiedInfo().getScrapNum()));
                                partBean.setDisposal(1);
                                mPartBeanList.add(partBean);
                            }
                            if (reworkNum != 0) {
                                PartBean partBean = new PartBean();
                                partBean.setBarCode(String.valueOf(bean.getUnqualifiedInfo().getReworkNum()));
                                partBean.setDisposal(2);
                                mPartBeanList.add(partBean);
                            }
                            if (repairNum != 0) {
                                PartBean partBean = new PartBean();
                                partBean.setBarCode(String.valueOf(bean.getUnqualifiedInfo().getRepairNum()));
                                partBean.setDisposal(3);
                                mPartBeanList.add(partBean);
                            }
                            if (recycleNum != 0) {
                                PartBean partBean = new PartBean();
                                partBean.setBarCode(String.valueOf(bean.getUnqualifiedInfo().getRecycleNum()));
                                partBean.setDisposal(4);
                                mPartBeanList.add(partBean);
                            }
                            break;
                        // In barcode mode (1), each code entry is copied with its id, barcode and
                        // disposal method. Any other scanId leaves the list empty.
                        case 1:
                            mTextView_partTitle.setText("条码");
                            for (int i = 0; i < bean.getUnqualifiedInfo().getCodeList().size(); i++) {
                                PartBean partBean = new PartBean();
                                partBean.setId(bean.getUnqualifiedInfo().getCodeList().get(i).getId());
                                partBean.setBarCode(bean.getUnqualifiedInfo().getCodeList().get(i).getBarCode());
                                partBean.setDisposal(bean.getUnqualifiedInfo().getCodeList().get(i).getDisposalMethod());
                                mPartBeanList.add(partBean);
                            }
                            break;
                        default:
                            break;
                    }
                    mPartAdapter.setNewInstance(mPartBeanList);
                    // Requires disposeTime to be non-null and at least 16 characters long, the
                    // same as the other timestamps.
                    mTextView_createTime_d.setText(disposeTime.substring(0, 16));
                    mTextView_createPerson_d.setText(String.format("%s / %s", disposeUserName, disposeUserBranch));
                    // Flags each processing entry whose creator uid equals the logged-in uid as
                    // created by this user, before the list is given to the record adapter.
                    for (int i = 0; i < bean.getUnqualifiedInfo().getProcessingList().size(); i++) {
                        if (uidLogin.equals(bean.getUnqualifiedInfo().getProcessingList().get(i).getCreateUid())) {
                            bean.getUnqualifiedInfo().getProcessingList().get(i).setCreatePerson(true);
                        }
                    }
                    mDisposalRecordAdapter.setNewInstance(bean.getUnqualifiedInfo().getProcessingList());
                    mDisposalRecordAdapter.addChildClickViewIds(R.id.iv_delete);
                    // The id is read from the adapter's current data at tap time. If operate is
                    // false, the handler only shows a toast. In state 3 it refuses to delete. In
                    // any other state it asks for confirmation and then submits the delete.
                    mDisposalRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        if (operate) {
                            Integer id = mDisposalRecordAdapter.getData().get(position).getId();
                            switch (state) {
                                case 3:
                                    Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show();
                                    break;
                                default:
                                    new AlertDialog.Builder(this)
                                            .setTitle("注意")
                                            .setMessage("是否确认删除？")
                                            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                            .setPositiveButton("确定", (dialog, which) -> pSubmit.passDisposalRecordDeleteForSubmit(id))
                                            .show();
                                    break;
                            }
                        } else {
                            Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    mTextView_noData.setVisibility(View.VISIBLE);
                }
                // A non-null defect cause means the summary has been written, so the summary
                // section is filled from the record's remark, images and end user. It requires
                // getEndTime() to be non-null and at least 16 characters long.
                if (reportCode != null) {
                    mLinearLayout_a.setVisibility(View.VISIBLE);
                    mTextView_reportCode.setText(reportCode);
                    mTextView_reportDescribe.setText(bean.getRemark());
                    mRvPhotoUnqualifiedReportAdapter.setNewInstance(bean.getImgList());
                    mTextView_createPerson_a.setText(String.format("%s / %s", bean.getEndUserName(), bean.getEndUserBranch()));
                    mTextView_createTime_a.setText(bean.getEndTime().substring(0, 16));
                }
                // Levels -1 and 1 share the level-one icon and color, 2 and 3 get their own, and
                // any other value keeps the current icon. The upgrade list is cleared first so
                // reloads do not duplicate entries, and then only log entries with a nonzero level
                // are added; for example, logs with levels 0, 2 and 3 give two entries.
                if (bean.getLevelAlarm() != 0 && bean.getLogList().size() > 0) {
                    mLinearLayout_upgrade.setVisibility(View.VISIBLE);
                    mUnqualifiedUpgradeBeanList.clear();
                    switch (bean.getLevelAlarm()) {
                        case -1:
                        case 1:
                            mImageView_level.setImageResource(R.mipmap.ic_level_one);
                            mTextView_level.setTextColor(getResources().getColor(R.color.colorSecondary));
                            break;
                        case 2:
                            mImageView_level.setImageResource(R.mipmap.ic_level_two);
                            mTextView_level.setTextColor(getResources().getColor(R.color.orange));
                            break;
                        case 3:
                            mImageView_level.setImageResource(R.mipmap.ic_level_three);
                            mTextView_level.setTextColor(getResources().getColor(R.color.text_red));
                            break;
                        default:
                            break;
                    }
                    for (int i = 0; i < bean.getLogList().size(); i++) {
                        if (bean.getLogList().get(i).getLevelAlarm() != 0) {
                            UnqualifiedUpgradeBean upgradeBean = new UnqualifiedUpgradeBean();
                            upgradeBean.setCreateTime(bean.getLogList().get(i).getCreateTime());
                            upgradeBean.setLevelAlarm(bean.getLogList().get(i).getLevelAlarm());
                            upgradeBean.setText(bean.getLogList().get(i).getText());
                            mUnqualifiedUpgradeBeanList.add(upgradeBean);
                        }
                    }
                }
                // Applies only when operate is true. States 0, 4 and 5 show the three add icons.
                // Cancel is shown only to the creator in those states. In state 5, close is shown
                // to the creator or the receiver. State 3 hides the record-add icon and uses green
                // styling. Any other state changes nothing here.
                if (operate) {
                    switch (state) {
                        case 0:
                            if (isCreatePerson) {
                                mLinearLayout_cancel.setVisibility(View.VISIBLE);
                            }
                            mImageView_solveAdd.setVisibility(View.VISIBLE);
                            mImageView_teamAdd.setVisibility(View.VISIBLE);
                            mImageView_otherAdd.setVisibility(View.VISIBLE);
                            mTextView_state.setTextColor(getResources().getColor(R.color.colorSecondary));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_blue_12));
                            break;
                        case 3:
                            mImageView_recordAdd.setVisibility(View.GONE);
                            mTextView_state.setTextColor(getResources().getColor(R.color.text_green));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_green_12));
                            break;
                        case 4:
                            if (isCreatePerson) {
                                mLinearLayout_cancel.setVisibility(View.VISIBLE);
                            }
                            mImageView_solveAdd.setVisibility(View.VISIBLE);
                            mImageView_teamAdd.setVisibility(View.VISIBLE);
                            mImageView_otherAdd.setVisibility(View.VISIBLE);
                            mTextView_state.setTextColor(getResources().getColor(R.color.orange));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_yellow_12));
                            break;
                        case 5:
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
                        default:
                            break;
                    }
                }
                //切换处理方式
                switch (processType) {
                    case 0:
                        mLinearLayout_control.setVisibility(View.VISIBLE);
                        mRecyclerView_team.setVisibility(View.GONE);
                        mRecyclerView_other.setVisibility(View.GONE);
                        break;
                    case 1:
                        mLinearLayout_control.setVisibility(View.GONE);
                        mRecyclerView_team.setVisibility(View.VISIBLE);
                        mRecyclerView_other.setVisibility(View.GONE);
                        onRequest("TeamProcessList");
                        break;
                    case 2:
                        mLinearLayout_control.setVisibility(View.GONE);
                        mRecyclerView_team.setVisibility(View.GONE);
                        mRecyclerView_other.setVisibility(View.VISIBLE);
                        onRequest("OtherProcessList");
                        break;
                    default:
                        break;
                }
                break;
            }
            case "TeamProcessList": {
                // An empty user list shows the no-data view and clears the adapter. Otherwise,
                // each user entry is matched to every log entry whose createTime string is equal,
                // and that log's creator name, branch and remark are copied onto the entry. The
                // user entry's createTime must be non-null, because equals is called on it.
                TeamProcessBean teamProcessBean = (new GsonBuilder()).create().fromJson(data, TeamProcessBean.class);
                if (teamProcessBean.getUserList().isEmpty()) {
                    mTeamProcessAdapter.setEmptyView(notDataView_team);
                    mTeamProcessAdapter.setNewInstance(null);
                } else {
                    //操作协同信息匹配
                    for (int i = 0; i < teamProcessBean.getUserList().size(); i++) {
                        for (int j = 0; j < teamProcessBean.getLogList().size(); j++) {
                            if (teamProcessBean.getUserList().get(i).getCreateTime().equals(teamProcessBean.getLogList().get(j).getCreateTime())) {
                                String createUserName = teamProcessBean.getLogList().get(j).getCreateUserName();
                                String createUserBranch = teamProcessBean.getLogList().get(j).getCreateUserBranch();
                                String remark = teamProcessBean.getLogList().get(j).getRemark();
                                teamProcessBean.getUserList().get(i).setCreateUserName(createUserName);
                                teamProcessBean.getUserList().get(i).setCreateUserBranch(createUserBranch);
                                teamProcessBean.getUserList().get(i).setRemark(remark);
                                // operate is set only on entries that matched a log entry; an
                                // entry with no match keeps its parsed value.
                                if (uidLogin.equals(teamProcessBean.getUserList().get(i).getUid())) {
                                    teamProcessBean.getUserList().get(i).setOperate(true);
                                } else {
                                    teamProcessBean.getUserList().get(i).setOperate(false);
                                }
                            }
                        }
                    }
                    mTeamProcessAdapter.setNewInstance(teamProcessBean.getUserList());
                    mTeamProcessAdapter.addChildClickViewIds(R.id.btn_refuse, R.id.btn_agree);
                    // The lambda reads id and type from teamProcessBean, the parsed response
                    // captured when it was created, so a position must refer to that same list.
                    // Agree submits decision 1 and refuse submits decision 2, each after
                    // confirmation; in state 3 the handler only shows a toast.
                    mTeamProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        if (operate) {
                            Integer id = teamProcessBean.getUserList().get(position).getId();
                            Integer userType = teamProcessBean.getUserList().get(position).getType();
                            switch (state) {
                                case 3:
                                    Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                                    break;
                                default:
                                    switch (view.getId()) {
                                        case R.id.btn_agree:
                                            new AlertDialog.Builder(this)
                                                    .setTitle("注意")
                                                    .setMessage("是否确认同意？")
                                                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                    .setPositiveButton("确定", (dialog, which) -> pSubmit.passTeamOperateForSubmit(id, unqualifiedId, RelevanceKey.RELEVANCE_UNQUALIFIED, userType, 1))
                                                    .show();
                                            break;
                                        case R.id.btn_refuse:
                                            new AlertDialog.Builder(this)
                                                    .setTitle("注意")
                                                    .setMessage("是否确认拒绝？")
                                                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                    .setPositiveButton("确定", (dialog, which) -> pSubmit.passTeamOperateForSubmit(id, unqualifiedId, RelevanceKey.RELEVANCE_UNQUALIFIED, userType, 2))
                                                    .show();
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                            }
                        } else {
                            Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            }
            case "OtherProcessList": {
                // Gson needs the TypeToken here because the response is a JSON array, and a plain
                // class literal cannot carry the List element type.
                List<OtherProcessBean> otherProcessBeanList = new GsonBuilder().create().fromJson(data, new TypeToken<List<OtherProcessBean>>() {
                }.getType());
                if (otherProcessBeanList.isEmpty()) {
                    mOtherProcessAdapter.setEmptyView(notDataView_other);
                    mOtherProcessAdapter.setNewInstance(null);
                } else {
                    // An entry is flagged as operable when its uid equals the logged-in uid, and
                    // as created by this user when its createUid does. Both checks are
                    // independent, so one entry can get both flags.
                    for (int i = 0; i < otherProcessBeanList.size(); i++) {
                        if (uidLogin.equals(otherProcessBeanList.get(i).getUid())) {
                            otherProcessBeanList.get(i).setOperate(true);
                        }
                        if (uidLogin.equals(otherProcessBeanList.get(i).getCreateUid())) {
                            otherProcessBeanList.get(i).setCreatePerson(true);
                        }
                    }
                    mOtherProcessAdapter.setNewInstance(otherProcessBeanList);
                }
                // Unlike the team list, the child-click handler is registered even when the list
                // is empty. It reads from the captured otherProcessBeanList.
                mOtherProcessAdapter.addChildClickViewIds(R.id.btn_confirm, R.id.btn_refuse, R.id.btn_agree, R.id.iv_delete);
                mOtherProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (operate) {
                        Integer id = otherProcessBeanList.get(position).getId();
                        Integer status = otherProcessBeanList.get(position).getStatus();
                        switch (state) {
                            case 3:
                                Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                // Confirm submits operation 3, agree submits 1 and refuse submits
                                // 2, each after a dialog. Delete is offered only when the entry's
                                // status is 0; status 1 shows a completed toast, and any other
                                // status does nothing.
                                switch (view.getId()) {
                                    case R.id.btn_confirm:
                                        new AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认关注？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passProcessOperateForSubmit(id, 3))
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
                                    case R.id.btn_refuse:
                                        new AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认拒绝？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passProcessOperateForSubmit(id, 2))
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
                                            default:
                                                break;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            }
            case "commentList": {
                List<CommentBean> commentBeanList = (new GsonBuilder()).create().fromJson(data, new TypeToken<List<CommentBean>>() {
                }.getType());
                // The count text always shows the current number of comments, including zero.
                mTextView_commentNum.setText(String.valueOf(commentBeanList.size()));
                break;
            }
            default:
                break;
        }
    }
    @Override
    public void vSubmitForResult(String data, String type) {
        switch (type) {
            case "receiveResponse":
                onRequest("info");
                break;
            case "done":
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                EventBusUtil.sendEvent(new EventBusBean(1027, "finish"));
                finish();
                break;
            case "update":
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                onRequest("info");
                break;
            case "updateUser":
                onRequest("info");
                break;
            case "delete":
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "processDelete":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                // After a process delete, the other-process list is fetched again when processType
                // is 0 or 2. With the team tab selected (1), nothing is reloaded.
                switch (processType) {
                    case 0:
                    case 2:
                        onRequest("OtherProcessList");
                        break;
                    default:
                        break;
                }
                break;
            case "deleteUnqualifiedProcessing":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                // Reloading "info" rebuilds the disposal record list, because that list comes from
                // the record's processing list and not from its own request.
                onRequest("info");
                break;
            default:
                break;
        }
    }
    /**
     * Every failure shows the message; a failed process list also shows its error view.
     */
    @Override
    public void showErrorToast(String msg, String errorType) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Keys other than the two process lists need no view change beyond the toast above.
        switch (errorType) {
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
        // The same dialog instance is reused for every request, with only its message changed.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }
    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_solve:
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
            case R.id.ll_telephone:
                Intent intentPerson = new Intent();
                intentPerson.setClass(this, PersonActivity.class);
                startActivity(intentPerson);
                break;
            // Intent.putExtra resolves an ArrayList to its Serializable overload, so
            // UnqualifiedUpgradeBean must be serializable. The list sent is the one built on the
            // last info load.
            case R.id.ll_upgrade:
                Intent intentUpgrade = new Intent();
                intentUpgrade.putExtra("mUnqualifiedUpgradeBeanList", mUnqualifiedUpgradeBeanList);
                intentUpgrade.setClass(this, UnqualifiedUpgradeActivity.class);
                startActivity(intentUpgrade);
                break;
            // Confirming asks the presenter to cancel this record by id. The dialog's message
            // warns that nothing will be recorded after cancelling.
            case R.id.ll_cancel:
                AlertDialog.Builder mAlertDialog_cancel = new AlertDialog.Builder(this);
                mAlertDialog_cancel.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认取消，取消后系统将不记录任何数据")
                        .setPositiveButton(R.string.confirm, (dialogInterface, i1) -> {
                            pSubmit.passUnqualifiedCancelForSubmit(unqualifiedId);
                        }).setNegativeButton(R.string.cancel, (dialogInterface, i1) -> {
                    dialogInterface.dismiss();
                });
                mAlertDialog_cancel.create();
                mAlertDialog_cancel.show();
                break;
            // Confirming asks the presenter to close this record by id. The result arrives through
            // vSubmitForResult.
            case R.id.ll_close:
                AlertDialog.Builder mAlertDialog_close = new AlertDialog.Builder(this);
                mAlertDialog_close.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认关闭")
                        .setPositiveButton(R.string.confirm, (dialogInterface, i1) -> {
                            pSubmit.passUnqualifiedCloseForSubmit(unqualifiedId);
                        }).setNegativeButton(R.string.cancel, (dialogInterface, i1) -> {
                    dialogInterface.dismiss();
                });
                mAlertDialog_close.create();
                mAlertDialog_close.show();
                break;
            case R.id.ll_comment:
                Intent intentComment = new Intent();
                intentComment.putExtra("relevanceId", unqualifiedId);
                intentComment.putExtra("relevanceType", RelevanceKey.RELEVANCE_UNQUALIFIED);
                intentComment.setClass(this, CommentActivity.class);
                startActivity(intentComment);
                break;
            // The up and down arrows are shown one at a time, and each toggles the expandable
            // section between hidden and shown.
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
            // processType is set to 0 before any state check, so the first tab reopens on return
            // even when the action is refused. Disposal is allowed only in states 0 and 4, and the
            // summary only in states 4 and 5; other states get a toast.
            case R.id.iv_solveAdd:  //处理方式
                String[] unqualifiedTypeAdd = getResources().getStringArray(R.array.solveUnqualifiedTypeAdd);
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setItems(unqualifiedTypeAdd, (dialog, which) -> {
                    processType = 0;
                    switch (which) {
                        case 0:
                            switch (state) {
                                case 0:
                                case 4:
                                    Intent intent = new Intent();
                                    intent.putExtra("unqualifiedId", unqualifiedId);
                                    intent.putExtra("unqualifiedInfoId", unqualifiedInfoId);
                                    intent.putExtra("attributeId", attributeId);
                                    intent.putExtra("scanId", scanId);
                                    // scanId is an Integer, so the null check comes first;
                                    // comparing it with 1 unboxes it.
                                    if (scanId != null && scanId == 1) {
                                        //透传条码不良品出现部位信息
                                        intent.putExtra("mPartBeanList", mPartBeanList);
                                    }
                                    intent.putExtra("num", num);
                                    intent.setClass(this, DisposalAddActivity.class);
                                    startActivity(intent);
                                    break;
                                default:
                                    Toast.makeText(this, "总结已填写，无法再次处置", Toast.LENGTH_SHORT).show();
                                    break;
                            }
                            break;
                        case 1:
                            switch (state) {
                                case 4:
                                case 5:
                                    Intent intent = new Intent();
                                    intent.putExtra("unqualifiedId", unqualifiedId);
                                    intent.setClass(this, UnqualifiedReportAddActivity.class);
                                    startActivity(intent);
                                    break;
                                default:
                                    Toast.makeText(this, "暂未处置，无法填写总结经验", Toast.LENGTH_SHORT).show();
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                });
                builder1.show();
                break;
            case R.id.iv_teamAdd:  //协同处理
                String[] team = getResources().getStringArray(R.array.team);
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                // The chosen item's index is passed as teamType, so the order of the "team" array
                // decides which type each entry starts.
                builder2.setItems(team, (dialog, which) -> {
                    processType = 1;
                    Intent intent = new Intent();
                    intent.putExtra("teamType", which);
                    intent.putExtra("relevanceId", unqualifiedId);
                    intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_UNQUALIFIED);
                    intent.setClass(this, TeamAddActivity.class);
                    startActivity(intent);
                });
                builder2.show();
                break;
            case R.id.iv_otherAdd:  //其他处理
                String[] other = getResources().getStringArray(R.array.other);
                AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
                builder3.setItems(other, (dialog, which) -> {
                    processType = 2;
                    Intent intent = new Intent();
                    // The id is the chosen index plus one, so the first entry gives 1. The name is
                    // taken from the same array position.
                    intent.putExtra("otherTypeId", which + 1);
                    intent.putExtra("otherTypeName", other[which]);
                    intent.putExtra("relevanceId", unqualifiedId);
                    intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_UNQUALIFIED);
                    intent.setClass(this, OtherAddActivity.class);
                    startActivity(intent);
                });
                builder3.show();
                break;
            case R.id.iv_recordAdd:
                Intent intentRecord = new Intent();
                // The id is taken from the last info load; before that load returns it is still
                // null.
                intentRecord.putExtra("unqualifiedInfoId", unqualifiedInfoId);
                intentRecord.setClass(this, DisposalRecordAddActivity.class);
                startActivity(intentRecord);
                break;
            default:
                break;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_unqualified, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        intent.putExtra("relevanceId", unqualifiedId);
        intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_UNQUALIFIED);
        switch (item.getItemId()) {
            case R.id.toolbar_alarm:
                Intent intentAlarm = new Intent();
                intentAlarm.putExtra("relevanceId", unqualifiedId);
                intentAlarm.putExtra("relevanceType", 0);
                intentAlarm.putExtra("deviceName", deviceName);
                intentAlarm.putExtra("stationName", stationName);
                intentAlarm.setClass(this, AlarmAddActivity.class);
                startActivity(intentAlarm);
                break;
            case R.id.toolbar_fault:
                intent.setClass(this, FaultAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_prevent:
                intent.setClass(this, PreventAddActivity.class);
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
            case R.id.toolbar_safety:
                intent.setClass(this, SafetyAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fiveS:
                intent.setClass(this, FiveSAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fourM:
                intent.setClass(this, FourMAddActivity.class);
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
            case R.id.toolbar_train_skill:
                intent.setClass(this, TrainSkillAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_qualityWall:
                intent.setClass(this, QualityWallAddActivity.class);
                startActivity(intent);
                break;
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
