/*
 * Shows one customer quality record, picked by the customerId extra, and lets the user act on it
 * and on its linked process items. onCreate fires the config, info and commentList requests
 * through GetDataPresenter, and each answer returns to vDataForResult under the same key string.
 * The info branch fills the header, sets state and the ownership flags, then requests whichever
 * process list processType selects. Item actions, close and cancel go through SubmitPresenter and
 * return to vSubmitForResult, which reloads info or a list, or finishes. The PDCA flags from
 * config, the four id lists, isSummary and causeCode together decide whether closing is allowed.
 */
package com.solteno.view.mainPage.workPage.customerPage;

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
import com.solteno.adapter.RvPhotoCustomerAdapter;
import com.solteno.adapter.RvSolveProcessAdapter;
import com.solteno.adapter.RvTeamProcessAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CommentBean;
import com.solteno.bean.CustomerBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.OtherProcessBean;
import com.solteno.bean.PdcaConfigBean;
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
import com.solteno.view.mainPage.workPage.customerPage.customerAddPage.CustomerAddActivity;
import com.solteno.view.mainPage.workPage.faultPage.faultAddPage.FaultAddActivity;
import com.solteno.view.mainPage.workPage.fiveSPage.fiveSAddPage.FiveSAddActivity;
import com.solteno.view.mainPage.workPage.fourMPage.fourMAddPage.FourMAddActivity;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;
import com.solteno.view.mainPage.workPage.inspectPage.inspectAddPage.InspectAddActivity;
import com.solteno.view.mainPage.workPage.resultPage.ResultActivity;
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
 * @描述：客户质量投诉数据显示页面
 */

public class CustomerDataActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView, IBaseDataView {

    /**
     * Layout rows toggled from code. The product, customer, project, finish-time and delay-time
     * rows are only switched to VISIBLE when the info result carries a value, and no path here
     * hides them again. The hide row is collapsed and expanded by the up and down arrows and by
     * the tab handlers.
     */
    private LinearLayout mLinearLayout_finishTime, mLinearLayout_expectTime, mLinearLayout_delayTime, mLinearLayout_hide;
    private LinearLayout mLinearLayout_product, mLinearLayout_customer, mLinearLayout_projectNo, mLinearLayout_cancel, mLinearLayout_close;
    private LinearLayout mLinearLayout_relevance, mLinearLayout_telephone, mLinearLayout_comment;
    private RecyclerView mRecyclerView_photoDescribe, mRecyclerView_solve, mRecyclerView_team, mRecyclerView_other;
    private ImageView mImageView_expectTime, mImageView_up, mImageView_down;
    private ImageView mImageView_solveAdd, mImageView_teamAdd, mImageView_otherAdd;
    private TextView tvIdentity; //供应商/客户
    private TextView mTextView_no, mTextView_describeType, mTextView_state, mTextView_receivePerson, mTextView_createPerson, mTextView_createTime, mTextView_findPerson, mTextView_findTime;
    private TextView mTextView_device, mTextView_describe, mTextView_describeWhy, mTextView_product, mTextView_customer, mTextView_projectNo;
    private TextView mTextView_findWay, mTextView_num, mTextView_finishTime, mTextView_expectTime;
    private TextView mTextView_delayTime, mTextView_commentNum, mTextView_solve, mTextView_team, mTextView_other;
    /**
     * Placeholder views, one set per process list. onRequest installs the loading view before a
     * list request, vDataForResult installs the not-data view for an empty result, and
     * showErrorToast installs the error view. Tapping the error view repeats that list's request.
     */
    private View loadingView_solve, notDataView_solve, errorView_solve, loadingView_team, notDataView_team, errorView_team;
    private View loadingView_other, notDataView_other, errorView_other;
    private TimePickerView pvTime;
    private RvPhotoCustomerAdapter mPhotoDescribeAdapter;
    private RvSolveProcessAdapter mSolveProcessAdapter;
    private RvTeamProcessAdapter mTeamProcessAdapter;
    private RvOtherProcessAdapter mOtherProcessAdapter;

    /**
     * Read from the launching intent with a default of 0. It is passed as the record or relevance
     * id to every request, submit and add screen below.
     */
    private Integer customerId;
    /**
     * Only processType has an initializer here; uidLogin and state start as null. state is copied
     * from the record status on each info load, where 0 allows item actions and 1 only shows a
     * completed toast. processType picks which list is shown and reloaded: 0 solve, 1 team, 2
     * other.
     */
    private Integer uidLogin, state, processType = 0; //0-解决方案，1-组内讨论，2-其他流程
    /**
     * Kept as the server's strings. The code takes the first 16 characters for a date and minute
     * display and the first 10 for a date alone. expectTime() parses createTime with the pattern
     * yyyy-MM-dd HH:mm. causeCode is copied onto the summary item and checked before closing.
     */
    private String createTime, expectTime, defaultTime, delayTime, finishTime, causeCode;
    /**
     * The ownership flags are set again from every info load.
     */
    private boolean isCreatePerson, isReceivePerson, isSolveReceivePerson, isSummary, operate;
    /**
     * Not cancelable, so the user cannot dismiss it by hand; only hideProgress closes it.
     * Presenters are expected to drive it through showProgress and hideProgress.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Both presenters receive this activity as their view. Results come back through
     * vDataForResult, vSubmitForResult and showErrorToast, each tagged with a key that the switch
     * statements below match.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    //解决方案中已添加项ID——用于关闭前检查
    ArrayList<Integer> p1_List = new ArrayList<>();
    /**
     * Filled per solve item type: type 0 into p1_List, 1 into p2_List, 2 into d_List and 3 into
     * c_List. Each list is rebuilt from scratch on every SolveProcessList result. Its first
     * element also marks which item heads its group.
     */
    ArrayList<Integer> p2_List = new ArrayList<>();
    ArrayList<Integer> d_List = new ArrayList<>();
    ArrayList<Integer> c_List = new ArrayList<>();
    //PDCA配置；关闭前判断对应项是否必填
    private Boolean isP1 = false, isP2 = false, isD = false, isC = false, isA = false;

    /**
     * Binds every view and wires this activity as click listener, then builds the placeholders and
     * adapters before any request goes out, because the result callbacks install those
     * placeholders and fill those adapters. Closing depends on the config flags, while the info
     * answer is what triggers the first process list request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_data);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("客户质量详情");
        setSupportActionBar(toolbar);

        mLinearLayout_finishTime = findViewById(R.id.ll_finishTime);
        mLinearLayout_expectTime = findViewById(R.id.ll_expectTime);
        mLinearLayout_delayTime = findViewById(R.id.ll_delayTime);
        mLinearLayout_hide = findViewById(R.id.ll_hide);
        mLinearLayout_product = findViewById(R.id.ll_product);
        mLinearLayout_customer = findViewById(R.id.ll_customer);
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

        mTextView_no = findViewById(R.id.tv_no);
        mTextView_describeType = findViewById(R.id.tv_describeType);
        mTextView_state = findViewById(R.id.tv_state);
        mTextView_receivePerson = findViewById(R.id.tv_receivePerson);
        mTextView_createPerson = findViewById(R.id.tv_createPerson);
        mTextView_createTime = findViewById(R.id.tv_createTime);
        mTextView_findPerson = findViewById(R.id.tv_findPerson);
        mTextView_findTime = findViewById(R.id.tv_findTime);
        mTextView_device = findViewById(R.id.tv_device);
        mTextView_describe = findViewById(R.id.tv_describe);
        mTextView_describeWhy = findViewById(R.id.tv_describeWhy);
        mTextView_product = findViewById(R.id.tv_product);
        mTextView_customer = findViewById(R.id.tv_customer);
        mTextView_projectNo = findViewById(R.id.tv_projectNo);
        mTextView_findWay = findViewById(R.id.tv_findWay);
        mTextView_num = findViewById(R.id.tv_num);
        mTextView_finishTime = findViewById(R.id.tv_finishTime);
        mTextView_expectTime = findViewById(R.id.tv_expectTime);
        mTextView_delayTime = findViewById(R.id.tv_delayTime);
        mTextView_commentNum = findViewById(R.id.tv_commentNum);
        mTextView_solve = findViewById(R.id.tv_solve);
        mTextView_team = findViewById(R.id.tv_team);
        mTextView_other = findViewById(R.id.tv_other);
        tvIdentity = findViewById(R.id.tv_identity);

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

        //禁止recyclerView嵌套滑动
        mRecyclerView_photoDescribe.setNestedScrollingEnabled(false);
        mRecyclerView_solve.setNestedScrollingEnabled(false);
        mRecyclerView_team.setNestedScrollingEnabled(false);
        mRecyclerView_other.setNestedScrollingEnabled(false);

        mProgressDialog = new ProgressDialog(this);
        // A non-cancelable dialog ignores the back key, so submits cannot be left half visible.
        mProgressDialog.setCancelable(false);

        // When the extra is missing, the id 0 is still used for every request.
        customerId = getIntent().getIntExtra("customerId", 0);
        uidLogin = SpUtil.getSP("uid", 0);
        // The stored tipWorkOperate flag gates all item actions and the status styling. When it is
        // false, every item tap only shows the view-only toast, and the cancel, close and add
        // controls keep their layout defaults.
        operate = SpUtil.getSP("tipWorkOperate", false);

        initBaseView();
        initAdapter();
        // Three independent requests. The process list is not requested here; it is chained from
        // the info result, so it always follows a fresh state and causeCode.
        onRequest("config");
        onRequest("info");
        onRequest("commentList");

        //显示关联任务
        new RelevanceUtil(this, customerId, RelevanceKey.RELEVANCE_CUSTOMER, mLinearLayout_relevance);
    }

    //初始化主要View
    private void initBaseView() {

        // Inflated against the list's parent to get its layout params but not attached (false),
        // since the adapter takes each view as its empty view later.
        loadingView_solve = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_solve.getParent(), false);
        notDataView_solve = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_solve.getParent(), false);
        errorView_solve = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_solve.getParent(), false);
        // The retry runs the full request path, so the loading view replaces the error view before
        // the request is sent again.
        errorView_solve.setOnClickListener(view -> {
            onRequest("SolveProcessList");
        });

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

    //初始化Adapter
    private void initAdapter() {

        // Photos use a 4-column grid. Every adapter starts with an empty list and gets its data
        // only through setNewInstance in vDataForResult.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photoDescribe.setLayoutManager(mGridLayoutManager);
        mPhotoDescribeAdapter = new RvPhotoCustomerAdapter(R.layout.item_rv_photo_url, new ArrayList<>());
        mRecyclerView_photoDescribe.setAdapter(mPhotoDescribeAdapter);

        LinearLayoutManager mSolveLayoutManager = new LinearLayoutManager(this);
        mRecyclerView_solve.setLayoutManager(mSolveLayoutManager);
        mSolveProcessAdapter = new RvSolveProcessAdapter(R.layout.item_rv_solve_process, new ArrayList<>());
        mRecyclerView_solve.setAdapter(mSolveProcessAdapter);

        LinearLayoutManager mTeamLayoutManager = new LinearLayoutManager(this);
        mRecyclerView_team.setLayoutManager(mTeamLayoutManager);
        mTeamProcessAdapter = new RvTeamProcessAdapter(R.layout.item_rv_team_process, new ArrayList<>());
        mRecyclerView_team.setAdapter(mTeamProcessAdapter);

        LinearLayoutManager mOtherLayoutManager = new LinearLayoutManager(this);
        mRecyclerView_other.setLayoutManager(mOtherLayoutManager);
        mOtherProcessAdapter = new RvOtherProcessAdapter(R.layout.item_rv_other_process, new ArrayList<>());
        mRecyclerView_other.setAdapter(mOtherProcessAdapter);
    }

    //每次回到当前Activity时，刷新HEAD及评论数量
    @Override
    protected void onRestart() {
        // Because the info result also reloads the list chosen by processType, coming back from an
        // add screen refreshes that list as well. The add dialogs set processType before they
        // leave, so the list just added to is the one reloaded.
        super.onRestart();
        onRequest("info");
        onRequest("commentList");
    }

    //网络请求
    private void onRequest(String listType) {

        // Keys not listed here do nothing. Only the three list keys touch the placeholders: each
        // shows its loading view before it sends the request. The other three keys send their
        // request without any visual change.
        switch (listType) {
            case "config":
                pGetData.passPdcaConfigForDataForData(19);
                break;
            case "info":
                pGetData.passCustomerForData(customerId);
                break;
            case "SolveProcessList":
                mSolveProcessAdapter.setEmptyView(loadingView_solve);
                pGetData.passSolveProcessForList(customerId, RelevanceKey.RELEVANCE_CUSTOMER);
                break;
            case "TeamProcessList":
                mTeamProcessAdapter.setEmptyView(loadingView_team);
                pGetData.passTeamProcessForList(customerId, RelevanceKey.RELEVANCE_CUSTOMER);
                break;
            case "OtherProcessList":
                mOtherProcessAdapter.setEmptyView(loadingView_other);
                pGetData.passOtherProcessForList(customerId, RelevanceKey.RELEVANCE_CUSTOMER);
                break;
            case "commentList":
                pGetData.passCommentForList(customerId, RelevanceKey.RELEVANCE_CUSTOMER);
                break;
        }
    }

    //请求列表回调
    @Override
    public void vDataForResult(String jsonStr, String listType) {

        // Each branch parses jsonStr into the shape its key expects, then fills the matching
        // adapter or field.
        Gson gson = new GsonBuilder().create();

        switch (listType) {
            // The team result holds a user list and a log list that are joined below.
            case "TeamProcessList":
                TeamProcessBean bean = gson.fromJson(jsonStr, TeamProcessBean.class);
                // The break here leaves the whole switch. An empty team list gets the not-data
                // view and a null list, and no child click listener is registered for it.
                if (bean.getUserList().isEmpty()) {
                    mTeamProcessAdapter.setEmptyView(notDataView_team);
                    mTeamProcessAdapter.setNewInstance(null);
                    break;
                } else {
                    // Joins each user entry with every log entry that has an equal createTime
                    // string, copying name, branch and remark onto the user entry. If several logs
                    // match, the last one wins. A user entry with no match keeps its parsed values
                    // and is left without an operate value. For example, 2 users and 3 logs make 6
                    // comparisons.
                    for (int i = 0; i < bean.getUserList().size(); i++) {
                        for (int j = 0; j < bean.getLogList().size(); j++) {
                            if (bean.getUserList().get(i).getCreateTime().equals(bean.getLogList().get(j).getCreateTime())) {
                                String createUserName = bean.getLogList().get(j).getCreateUserName();
                                String createUserBranch = bean.getLogList().get(j).getCreateUserBranch();
                                String remark = bean.getLogList().get(j).getRemark();
                                bean.getUserList().get(i).setCreateUserName(createUserName);
                                bean.getUserList().get(i).setCreateUserBranch(createUserBranch);
                                bean.getUserList().get(i).setRemark(remark);
                                // Integer.equals is used, so a null uid on the item compares as
                                // not equal and the item becomes non-operable.
                                if (uidLogin.equals(bean.getUserList().get(i).getUid()))
                                    bean.getUserList().get(i).setOperate(true);
                                else
                                    bean.getUserList().get(i).setOperate(false); //主要用于刷新列表,否则view会重用
                            }
                        }
                    }
                    mTeamProcessAdapter.setNewInstance(bean.getUserList());
                }
                //子项中控件监听响应
                mTeamProcessAdapter.addChildClickViewIds(R.id.btn_refuse, R.id.btn_agree);
                mTeamProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {

                    if (operate) {
                        Integer id = bean.getUserList().get(position).getId();
                        Integer type = bean.getUserList().get(position).getType();
                        // Only state 0 reaches the buttons. State 1 shows a completed toast; any
                        // other value does nothing.
                        switch (state) {
                            case 0:
                                switch (view.getId()) {
                                    //拒绝
                                    case R.id.btn_refuse:
                                        new AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认拒绝？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    // The last argument of the team submit is 2 for
                                                    // refuse and 1 for agree, sent along with the item's
                                                    // own type.
                                                    pSubmit.passTeamOperateForSubmit(id, customerId, RelevanceKey.RELEVANCE_CUSTOMER, type, 2);
                                                }).show();
                                        break;
                                    //同意
                                    case R.id.btn_agree:
                                        new AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认同意？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passTeamOperateForSubmit(id, customerId, RelevanceKey.RELEVANCE_CUSTOMER, type, 1);
                                                }).show();
                                        break;
                                }
                                break;
                            //事件已完成
                            case 1:
                                Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                    }
                });

                break;
            case "OtherProcessList":
                // Unlike the team branch, the empty case falls through to the listener
                // registration, so the listener is set on every result.
                List<OtherProcessBean> mOtherProcessList = gson.fromJson(jsonStr, new TypeToken<List<OtherProcessBean>>() {
                }.getType());
                if (mOtherProcessList.isEmpty()) {
                    mOtherProcessAdapter.setEmptyView(notDataView_other);
                    mOtherProcessAdapter.setNewInstance(null);
                } else {
                    // Only the true case is written. Each item comes fresh from this parse, so no
                    // flag from an older result is carried over.
                    for (int i = 0; i < mOtherProcessList.size(); i++) {
                        if (uidLogin.equals(mOtherProcessList.get(i).getUid()))
                            mOtherProcessList.get(i).setOperate(true);
                        if (uidLogin.equals(mOtherProcessList.get(i).getCreateUid()))
                            mOtherProcessList.get(i).setCreatePerson(true);
                    }
                    mOtherProcessAdapter.setNewInstance(mOtherProcessList);
                }
                //子项中控件监听响应
                mOtherProcessAdapter.addChildClickViewIds(R.id.btn_confirm, R.id.btn_refuse, R.id.btn_agree, R.id.iv_delete);
                mOtherProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {

                    if (operate) {
                        // Read at tap time from the list captured by this result's listener.
                        Integer id = mOtherProcessList.get(position).getId();
                        Integer itemStatus = mOtherProcessList.get(position).getStatus();

                        switch (state) {
                            case 0:
                                switch (view.getId()) {
                                    //关注
                                    case R.id.btn_confirm:
                                        new AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认关注？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    // The other-process submit takes 3 for confirm, 2
                                                    // for refuse and 1 for agree.
                                                    pSubmit.passProcessOperateForSubmit(id, 3);
                                                }).show();
                                        break;
                                    //拒绝
                                    case R.id.btn_refuse:
                                        new AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认拒绝？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passProcessOperateForSubmit(id, 2);
                                                }).show();
                                        break;
                                    //同意
                                    case R.id.btn_agree:
                                        new AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认同意？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passProcessOperateForSubmit(id, 1);
                                                }).show();
                                        break;
                                    //删除
                                    case R.id.iv_delete:
                                        // Deleting is allowed only while the item status is 0.
                                        // Status 1 shows a toast, and any other status does
                                        // nothing.
                                        switch (itemStatus) {
                                            //未完成
                                            case 0:
                                                new AlertDialog.Builder(this)
                                                        .setTitle("注意")
                                                        .setMessage("是否确认删除？")
                                                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                        .setPositiveButton("确定", (dialog, which) -> {
                                                            pSubmit.passProcessDeleteForSubmit(id);
                                                        }).show();
                                                break;
                                            //已完成
                                            case 1:
                                                Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show();
                                                break;
                                        }
                                        break;
                                }
                                break;
                            //事件已完成
                            case 1:
                                Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case "SolveProcessList":
                List<SolveProcessBean> list = gson.fromJson(jsonStr, new TypeToken<List<SolveProcessBean>>() {
                }.getType());
                // The id lists and isSummary are cleared before the rebuild, so items deleted on
                // the server no longer count at the close check.
                p1_List.clear();
                p2_List.clear();
                d_List.clear();
                c_List.clear();
                isSummary = false;
                if (list.isEmpty()) {
                    mSolveProcessAdapter.setEmptyView(notDataView_solve);
                    mSolveProcessAdapter.setNewInstance(null);
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        // Types 0 to 3 only record ids here. Type 4 marks a summary: it sets
                        // isSummary, always shows its title, and takes causeCode from the last
                        // info result, so the summary shows the cause of the current record.
                        switch (list.get(i).getType()) { //记录已添加项
                            case 0:
                                p1_List.add(list.get(i).getId());
                                break;
                            case 1:
                                p2_List.add(list.get(i).getId());
                                break;
                            case 2:
                                d_List.add(list.get(i).getId());
                                break;
                            case 3:
                                c_List.add(list.get(i).getId());
                                break;
                            case 4:
                                isSummary = true;
                                list.get(i).setTitleVisibility(true);
                                list.get(i).setCauseType(causeCode);
                                break;
                        }
                        // Creator and recipient flags are set only when true, per item, for the
                        // adapter to use.
                        if (uidLogin.equals(list.get(i).getCreateUid()))
                            list.get(i).setCreatePerson(true);
                        if (uidLogin.equals(list.get(i).getRecipientUid()))
                            list.get(i).setReceivePerson(true);
                    }
                    // The second pass needs the lists completed by the first. It gives a title
                    // only to the first item of each type, by list order. For example, types 0, 0,
                    // 2, 0 with ids a, b, c, d give p1_List a, b, d and d_List c, so only items a
                    // and c show a title.
                    for (int i = 0; i < list.size(); i++) {
                        switch (list.get(i).getType()) {
                            case 0:
                                if (!p1_List.isEmpty())
                                    if (list.get(i).getId().equals(p1_List.get(0)))
                                        list.get(i).setTitleVisibility(true);
                                break;
                            case 1:
                                if (!p2_List.isEmpty())
                                    if (list.get(i).getId().equals(p2_List.get(0)))
                                        list.get(i).setTitleVisibility(true);
                                break;
                            case 2:
                                if (!d_List.isEmpty())
                                    if (list.get(i).getId().equals(d_List.get(0)))
                                        list.get(i).setTitleVisibility(true);
                                break;
                            case 3:
                                if (!c_List.isEmpty())
                                    if (list.get(i).getId().equals(c_List.get(0)))
                                        list.get(i).setTitleVisibility(true);
                                break;
                        }
                    }
                    mSolveProcessAdapter.setNewInstance(list);
                }
                //子项中控件监听响应
                mSolveProcessAdapter.addChildClickViewIds(R.id.btn_ok, R.id.btn_unOk, R.id.btn_finish, R.id.tv_result, R.id.iv_delete);
                // Replaced on each solve result like the other lists; positions index the list
                // parsed in this call.
                mSolveProcessAdapter.setOnItemChildClickListener((adapter, view, position) -> {

                    if (operate) {
                        Integer id = list.get(position).getId();
                        Integer itemStatus = list.get(position).getStatus();
                        Integer recipientUid = list.get(position).getRecipientUid();

                        // This flag is set from the tapped item and passed on to its result view.
                        isSolveReceivePerson = uidLogin.equals(recipientUid);

                        //查看结果
                        if (view.getId() == R.id.tv_result) {
                            Intent intent = new Intent();
                            intent.putExtra("id", id);
                            intent.putExtra("state", state);
                            intent.putExtra("isSolveReceivePerson", isSolveReceivePerson);
                            intent.setClass(CustomerDataActivity.this, ResultActivity.class);
                            startActivity(intent);
                            return;
                        }

                        switch (state) {
                            case 0:
                                switch (view.getId()) {
                                    //ok
                                    case R.id.btn_ok:
                                        new AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认OK？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    // The solve submit takes 1 for OK and 2 for NOK. The
                                                    // finish button also sends 1.
                                                    pSubmit.passSolveOperateForSubmit(id, 1);
                                                }).show();
                                        break;
                                    //nok
                                    case R.id.btn_unOk:
                                        new AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认NOK？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passSolveOperateForSubmit(id, 2);
                                                }).show();
                                        break;
                                    //完成
                                    case R.id.btn_finish:
                                        new AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认完成？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    pSubmit.passSolveOperateForSubmit(id, 1);
                                                }).show();
                                        break;
                                    //删除
                                    case R.id.iv_delete:
                                        // Same rule as the other list: delete only at status 0, a
                                        // toast at status 1.
                                        switch (itemStatus) {
                                            //未完成
                                            case 0:
                                                new AlertDialog.Builder(this)
                                                        .setTitle("注意")
                                                        .setMessage("是否确认删除？")
                                                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                        .setPositiveButton("确定", (dialog, which) -> {
                                                            pSubmit.passSolveDeleteForSubmit(id);
                                                        }).show();
                                                break;
                                            //已完成
                                            case 1:
                                                Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show();
                                                break;
                                        }
                                        break;
                                }
                                break;
                            //事件已完成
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
                // Only the size of the parsed list is used; the comments themselves are shown
                // elsewhere.
                List<CommentBean> mCommentList = gson.fromJson(jsonStr, new TypeToken<List<CommentBean>>() {
                }.getType());
                // The count shows zero when no comment exists.
                mTextView_commentNum.setText(String.valueOf(mCommentList.size()));
                break;
            case "config":
                // A flag turns true only when an entry's operateType matches and its configValue
                // is the string 1; a null configValue is skipped. No branch sets a flag back to
                // false, and config is only requested from onCreate, so the flags last for the
                // life of the activity.
                List<PdcaConfigBean> mConfigList = gson.fromJson(jsonStr, new TypeToken<List<PdcaConfigBean>>() {
                }.getType());
                for (int i = 0; i < mConfigList.size(); i++) {
                    if (mConfigList.get(i).getOperateType().equals("P1"))
                        if (mConfigList.get(i).getConfigValue() != null && mConfigList.get(i).getConfigValue().equals("1"))
                            isP1 = true;
                    if (mConfigList.get(i).getOperateType().equals("P2"))
                        if (mConfigList.get(i).getConfigValue() != null && mConfigList.get(i).getConfigValue().equals("1"))
                            isP2 = true;
                    if (mConfigList.get(i).getOperateType().equals("D"))
                        if (mConfigList.get(i).getConfigValue() != null && mConfigList.get(i).getConfigValue().equals("1"))
                            isD = true;
                    if (mConfigList.get(i).getOperateType().equals("C"))
                        if (mConfigList.get(i).getConfigValue() != null && mConfigList.get(i).getConfigValue().equals("1"))
                            isC = true;
                    if (mConfigList.get(i).getOperateType().equals("A"))
                        if (mConfigList.get(i).getConfigValue() != null && mConfigList.get(i).getConfigValue().equals("1"))
                            isA = true;
                }
                break;
            case "info":
                // The record fields are read first; the views and the ownership flags are then
                // updated from them in the order below.
                CustomerBean customerBean = gson.fromJson(jsonStr, CustomerBean.class);
                state = customerBean.getStatus();
                Integer createUid = customerBean.getCreateUid();
                String createUserName = customerBean.getCreateUserName();
                String createUserBranch = customerBean.getCreateUserBranch();
                Integer recipientUid = customerBean.getRecipientUid();
                String recipientUserName = customerBean.getRecipientUserName();
                // Adds a separator and the branch only when a branch exists, so the recipient
                // shows as name / branch, or as the name alone.
                String recipientUserBranch = customerBean.getRecipientUserBranch() !=null?" / " + customerBean.getRecipientUserBranch():"";
                createTime = customerBean.getCreateTime();
                expectTime = customerBean.getInitialDeadline();
                defaultTime = customerBean.getDefaultDeadline();
                delayTime = customerBean.getDeadline(); //与预计完成时间不同代表延期
                finishTime = customerBean.getEndTime();

                String location = customerBean.getSiteDescription();
                String productName = customerBean.getProductName();
                String clientName = customerBean.getClientName();
                String projectCode = customerBean.getProjectCode();
                String describeText = customerBean.getRemark();
                String describeWhy = customerBean.getWhy();
                String customerType = customerBean.getFindWay();
                String num = String.valueOf(customerBean.getAmount());
                causeCode = customerBean.getCauseType();

                String[] stateArray = getResources().getStringArray(R.array.state); //状态：进行中，已完成
                // The number is CQ followed by the id padded with zeros to 8 digits. For example,
                // id 123 becomes CQ00000123.
                mTextView_no.setText(String.format("CQ%08d", customerBean.getId()));
                mTextView_describeType.setText(customerBean.getFaultType());
                // state is used directly as an index into the state string array.
                mTextView_state.setText(stateArray[state]);
                mTextView_receivePerson.setText(recipientUserName + recipientUserBranch);
                mTextView_createPerson.setText(String.format("%s / %s", createUserName, createUserBranch));
                mTextView_createTime.setText(createTime.substring(0, 16));
                mTextView_findPerson.setText(customerBean.getWho());
                mTextView_findTime.setText(customerBean.getDiscoveryTime().substring(0, 16));
                mTextView_device.setText(location);
                // Client type 1 labels the party as supplier; every other value labels it as
                // customer.
                if (customerBean.getClientType() == 1) {
                    tvIdentity.setText("供应商：");
                } else {
                    tvIdentity.setText("客户：");
                }
                // Each optional row is shown only for a non-null value and keeps its text from an
                // earlier load otherwise.
                if (productName != null) {
                    mLinearLayout_product.setVisibility(View.VISIBLE);
                    mTextView_product.setText(productName);
                }
                if (clientName != null) {
                    mLinearLayout_customer.setVisibility(View.VISIBLE);
                    mTextView_customer.setText(clientName);
                }
                if (projectCode != null) {
                    mLinearLayout_projectNo.setVisibility(View.VISIBLE);
                    mTextView_projectNo.setText(projectCode);
                }
                if (describeText != null)
                    mTextView_describe.setText(describeText);
                if (describeWhy != null)
                    mTextView_describeWhy.setText(describeWhy);
                mTextView_findWay.setText(customerType);
                mTextView_num.setText(num);
                // The finish time is shown to the minute, and its row is shown only once an end
                // time exists.
                if (finishTime != null) {
                    mLinearLayout_finishTime.setVisibility(View.VISIBLE);
                    mTextView_finishTime.setText(finishTime.substring(0, 16));
                }
                //展示预计完成时间分两种情况
                if (expectTime != null)
                    mTextView_expectTime.setText(expectTime.substring(0, 10));
                else
                    mTextView_expectTime.setText(defaultTime.substring(0, 10));
                // The delay row appears when a deadline exists and differs from the initial
                // deadline. This includes the case where the initial deadline is null and a
                // deadline is set.
                if (delayTime != null && !delayTime.equals(expectTime)) {
                    mLinearLayout_delayTime.setVisibility(View.VISIBLE);
                    mTextView_delayTime.setText(delayTime.substring(0, 10));
                }
                // Recomputed on every info load, so a change of recipient reported through
                // updateUser or receiveResponse changes the allowed actions.
                isCreatePerson = uidLogin.equals(createUid);
                isReceivePerson = uidLogin.equals(recipientUid);
                // The expected-time row becomes clickable only for the recipient while the record
                // is open. Otherwise the listener is removed again.
                if (isReceivePerson && state == 0) {
                    mImageView_expectTime.setVisibility(View.VISIBLE);
                    mLinearLayout_expectTime.setOnClickListener(this);
                } else {
                    mLinearLayout_expectTime.setOnClickListener(null);
                }

                // The preview listener reads from this load's customerBean, so taps always match
                // the photos now shown.
                mPhotoDescribeAdapter.setNewInstance(customerBean.getImgList());
                //adapter中控件监听响应
                mPhotoDescribeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    //图片放大预览
                    Intent intent = new Intent();
                    intent.putExtra("url", customerBean.getImgList().get(position).getUrl());
                    intent.setClass(CustomerDataActivity.this, PreviewActivity.class);
                    startActivity(intent);
                });

                //根据状态显示
                if (operate) {
                    switch (state) {
                        case 0:
                            mLinearLayout_close.setVisibility(View.GONE);
                            if (isCreatePerson) { //创建人可关闭，可取消
                                mLinearLayout_cancel.setVisibility(View.VISIBLE);
                                mLinearLayout_close.setVisibility(View.VISIBLE);
                            }
                            if (isReceivePerson) { //处理负责人可关闭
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
                //根据processType显示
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
    }

    //提交数据回调
    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // The switch keys are the type strings the submit presenter reports. Unknown keys do
        // nothing.
        switch (type) {
            case "delete":
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "update":
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                onRequest("info");
                break;
            case "done":
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                // Posts an EventBusBean with code 1027 and the text finish before closing this
                // screen.
                EventBusUtil.sendEvent(new EventBusBean<String>(1027, "finish"));
                finish();
                break;
            case "receiveResponse":
                // No toast here; the reload alone refreshes the header, the flags and the current
                // list.
                onRequest("info");
                break;
            // The id lists and isSummary are cleared here and rebuilt only by the next
            // SolveProcessList result. Only processType 0 and 2 reload a list, matching the two
            // lists that offer a delete icon.
            case "processDelete":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();

                //删除项后刷新PDCA已添加项集合及总结经验
                p1_List.clear();
                p2_List.clear();
                d_List.clear();
                c_List.clear();
                isSummary = false;

                //更改对应列表数据
                switch (processType) {
                    case 0:
                        onRequest("SolveProcessList");
                        break;
                    case 2:
                        onRequest("OtherProcessList");
                        break;
                }
                break;
            case "updateUser":
                onRequest("info");
                break;
        }
    }

    @Override
    public void onClick(View view) {

        // All clickable views set in onCreate, plus the deadline row, share this one handler.
        switch (view.getId()) {
            // Reached only when the info load registered this row, that is for the recipient while
            // state is 0.
            case R.id.ll_expectTime:
                expectTime();
                break;
            case R.id.iv_solveAdd:
                // Dialog positions are sent as solveTypeId. Position 4 is checked against
                // isSummary, the same index the solve list uses for the summary type, so only one
                // summary can be added at a time.
                String[] solveTypeArray = getResources().getStringArray(R.array.solveTypeAdd);
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setItems(solveTypeArray, (dialog, which) -> {
                    // Set before leaving so that onRestart, through the info result, reloads the
                    // solve list on return.
                    processType = 0;
                    if (which == 4 && isSummary) {
                        Toast.makeText(CustomerDataActivity.this, "已填写总结经验，请删除后再添加", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("solveTypeId", which);
                        intent.putExtra("solveTypeName", solveTypeArray[which]);
                        intent.putExtra("relevanceId", customerId);
                        intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_CUSTOMER);
                        intent.setClass(CustomerDataActivity.this, SolveAddActivity.class);
                        startActivity(intent);
                    }
                });
                builder1.show();
                break;
            case R.id.iv_teamAdd:
                // The chosen position goes out as teamType, and processType 1 makes the team list
                // reload on return.
                String[] teamArray = getResources().getStringArray(R.array.team);
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setItems(teamArray, (dialog, which) -> {
                    processType = 1;
                    Intent intent = new Intent();
                    intent.putExtra("teamType", which);
                    intent.putExtra("relevanceId", customerId);
                    intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_CUSTOMER);
                    intent.setClass(CustomerDataActivity.this, TeamAddActivity.class);
                    startActivity(intent);
                });
                builder2.show();
                break;
            case R.id.iv_otherAdd:
                String[] otherArray = getResources().getStringArray(R.array.other);
                AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
                builder3.setItems(otherArray, (dialog, which) -> {
                    processType = 2;
                    Intent intent = new Intent();
                    // Other types are numbered from 1, so the first dialog entry is sent as 1 and
                    // the third as 3.
                    intent.putExtra("otherTypeId", which + 1);
                    intent.putExtra("otherTypeName", otherArray[which]);
                    intent.putExtra("relevanceId", customerId);
                    intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_CUSTOMER);
                    intent.setClass(CustomerDataActivity.this, OtherAddActivity.class);
                    startActivity(intent);
                });
                builder3.show();
                break;
            // The up and down arrows are exclusive: one is visible at a time and they collapse or
            // expand the hide row.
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
            // Each tab sets processType, highlights its own title, collapses the hide row, shows
            // only its list and requests it again. The other two tabs follow the same steps.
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
            case R.id.ll_cancel:
                // Confirmation only; the record is cancelled on the server by
                // passCustomerCancelForSubmit after the positive button.
                AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
                builder4.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认取消，取消后系统将不记录任何数据")
                        .setPositiveButton(R.string.confirm, (dialog, which) -> {
                            pSubmit.passCustomerCancelForSubmit(customerId);
                        }).setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                });
                builder4.create();
                builder4.show();
                break;
            case R.id.ll_telephone:
                // Opens the person screen without any extras.
                Intent intent1 = new Intent();
                intent1.setClass(CustomerDataActivity.this, PersonActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_close:
                // The checks run in the order P1, P2, D, C, A, and the first one that fails shows
                // its toast and stops the close. For example, with isP1 true and p1_List empty,
                // only the P1 tip appears, whatever the other flags are.
                if (isP1 && p1_List.isEmpty()) {
                    Toast.makeText(this, R.string.tip_fill_p1, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isP2 && p2_List.isEmpty()) {
                    Toast.makeText(this, R.string.tip_fill_p2, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isD && d_List.isEmpty()) {
                    Toast.makeText(this, R.string.tip_fill_d, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isC && c_List.isEmpty()) {
                    Toast.makeText(this, R.string.tip_fill_c, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The A rule needs both a non-empty cause code from the record and a summary item
                // in the solve list.
                if (isA && (causeCode == null || causeCode.isEmpty() || !isSummary)) {
                    Toast.makeText(this, R.string.tip_fill_a, Toast.LENGTH_SHORT).show();
                    return;
                }

                AlertDialog.Builder builder5 = new AlertDialog.Builder(this);
                builder5.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认关闭")
                        .setPositiveButton(R.string.confirm, (dialog, which) -> {
                            pSubmit.passCustomerCloseForSubmit(customerId);
                        }).setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                });
                builder5.create();
                builder5.show();
                break;
            case R.id.ll_comment:
                Intent intent2 = new Intent();
                intent2.putExtra("relevanceId", customerId);
                intent2.putExtra("relevanceType", RelevanceKey.RELEVANCE_CUSTOMER);
                intent2.setClass(CustomerDataActivity.this, CommentActivity.class);
                startActivity(intent2);
                break;
        }
    }

    //创建Progress对话框
    @Override
    public void showProgress(String title) {
        // The title given by the presenter is used as the dialog message.
        mProgressDialog.setMessage(title);
        mProgressDialog.show();
    }

    //隐藏Progress对话框
    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    //错误信息提示
    @Override
    public void showErrorToast(String msg, String type) {
        // The toast always shows. Only the three list keys also switch that list to its error
        // view, whose tap repeats the request.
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

    //创建菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the toolbar show the inflated menu.
        getMenuInflater().inflate(R.menu.menu_customer, menu);
        return true;
    }

    //创建菜单选项点击事件监听器
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // One intent carrying the relevance id and type is shared by every add screen, so each new
        // record is linked to this one. Home only finishes, and the result is taken from the
        // superclass.
        Intent intent = new Intent();
        intent.putExtra("relevanceId", customerId);
        intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_CUSTOMER);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.toolbar_fourM:
                intent.setClass(CustomerDataActivity.this, FourMAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_inspect:
                intent.setClass(CustomerDataActivity.this, InspectAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_waste:
                intent.setClass(CustomerDataActivity.this, WasteAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_unqualified:
                intent.setClass(CustomerDataActivity.this, UnqualifiedAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fault:
                intent.setClass(CustomerDataActivity.this, FaultAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_customer:
                intent.setClass(CustomerDataActivity.this, CustomerAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_suggest:
                intent.setClass(CustomerDataActivity.this, SuggestAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_prevent:
                intent.setClass(CustomerDataActivity.this, PreventAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_qualityWall:
                intent.setClass(CustomerDataActivity.this, QualityWallAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_toolMold:
                intent.setClass(CustomerDataActivity.this, ToolMoldAddActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_fiveS:
                intent.setClass(CustomerDataActivity.this, FiveSAddActivity.class);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    //预计完成时间选择弹窗
    private void expectTime() {
        // The picker starts at the current time, or at createTime when no initial deadline exists.
        // Its range begins at that start and has no end. The chosen date is submitted as an
        // update, and the update result reloads info.
        try {
            Calendar startDate = Calendar.getInstance();
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            // Parsing needs createTime in the yyyy-MM-dd HH:mm form; a ParseException skips the
            // picker, since show is never reached.
            if (expectTime == null)
                startDate.setTime(format.parse(createTime));

            pvTime = new TimePickerBuilder(this, (date, v) -> {
                pSubmit.passCustomerUpdateForSubmit(customerId, date);
            }).setDate(startDate)
                    .setRangDate(startDate, null)
                    .setLayoutRes(R.layout.layout_timepick, v -> {
                        // The custom layout supplies its own buttons. Finish calls returnData,
                        // which hands the wheel's date to the builder callback, and then
                        // dismisses.
                        final TextView tvComplete = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvComplete.setOnClickListener(v1 -> {
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                        tvCancel.setOnClickListener(v12 -> pvTime.dismiss());
                    }).setType(new boolean[]{true, true, true, true, true, false}) //显示项
                    .isCenterLabel(true) //仅中间项显示单位
                    .setLabel("年", "月", "日", "时", "分", "秒") //设置单位
                    .setLineSpacingMultiplier(2f) //设置间距
                    .setDividerType(WheelView.DividerType.WRAP) //设置分割线类型
                    .setDividerColor(Color.GRAY)
                    .isDialog(true)//是否是弹窗
                    .build();
            // Built again on each call, so the start date follows the latest info load.
            pvTime.show();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
