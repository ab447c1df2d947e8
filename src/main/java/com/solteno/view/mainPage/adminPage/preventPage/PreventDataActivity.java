/*
 * Shows one record named by the "preventId" extra and lets users with the prevent authority edit
 * it, cancel it, add or delete log and instructor entries, and agree to or refuse log entries.
 * onCreate binds the views, builds four list adapters and asks GetDataPresenter for the record and
 * its comments. The replies arrive in vDataForResult, which fills the text views and lists and
 * wires the item listeners. Actions go through SubmitPresenter, whose replies in vSubmitForResult
 * either reload the record or close the screen. processType keeps the chosen tab across reloads,
 * and onRestart repeats both requests when the user returns from a screen opened here.
 */
package com.solteno.view.mainPage.adminPage.preventPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.solteno.adapter.RvPhotoPreventAdapter;
import com.solteno.adapter.RvPreventBookAdapter;
import com.solteno.adapter.RvPreventMissionAdapter;
import com.solteno.adapter.RvPreventSolveAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CommentBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.PreventBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.RelevanceKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.RelevanceUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.personPage.PersonActivity;
import com.solteno.view.mainPage.adminPage.preventPage.preventAddPage.PreventBookAddActivity;
import com.solteno.view.mainPage.adminPage.preventPage.preventAddPage.PreventSolveAddActivity;
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both presenters. GetDataPresenter answers through vDataForResult with a
 * type of "info" or "commentList", and SubmitPresenter answers through vSubmitForResult. Both
 * share showProgress, hideProgress and showErrorToast. Every click on this screen goes through the
 * single onClick switch.
 */
public class PreventDataActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView, IBaseDataView {
    /**
     * One blocking dialog is shared by all requests: showProgress shows it and hideProgress
     * dismisses it. onCreate makes it non-cancelable, so the user cannot close it while a request
     * is still running.
     */
    private ProgressDialog mProgressDialog;
    private TextView mTextView_no, mTextView_level, mTextView_state, mTextView_receivePerson, mTextView_createPerson, mTextView_createTime, mTextView_device, mTextView_deviceChild,
            mTextView_describe, mTextView_source, mTextView_frequency, mTextView_num, mTextView_firstTime, mTextView_finishTime, mTextView_commentNum;
    private TextView mTextView_solve, mTextView_book, mTextView_mission;
    private LinearLayout mLinearLayout_update, mLinearLayout_cancel, mLinearLayout_relevance, mLinearLayout_telephone, mLinearLayout_comment, mLinearLayout_hide;
    private RecyclerView mRecyclerView_photoDescribe, mRecyclerView_solve, mRecyclerView_book, mRecyclerView_mission;
    private ImageView mImageView_up, mImageView_down, mImageView_solveAdd, mImageView_bookAdd;
    /**
     * The divider between the device and sub-device texts, plus three empty-state views.
     * initBaseView inflates the empty-state views, and the adapters receive them when a list comes
     * back empty.
     */
    private View line, notDataView_solve, notDataView_book, notDataView_mission;

    private RvPhotoPreventAdapter mPhotoDescribeAdapter;
    private RvPreventSolveAdapter mPreventSolveAdapter;
    private RvPreventBookAdapter mPreventBookAdapter;
    private RvPreventMissionAdapter mPreventMissionAdapter;

    /**
     * The record fields below are copied from the last "info" reply, so the edit button can
     * forward them to PreventUpdateActivity without another request. They stay null until the
     * first reply arrives.
     */
    private String createPerson, createDepartment;
    private String receivePerson, receiveDepartment, receiveDepartmentValue;
    private String createTime, finishTime, deviceName, deviceChildName, describe, source, frequency, num, firstTime;
    /**
     * state, levelId and frequencyType are used as indexes into string arrays, so each must stay
     * inside its array's range. processType is the selected tab: 0 is the log list, 1 the
     * instructor list and 2 the planned list. It starts at 0 and is kept across reloads.
     */
    private Integer uidLogin, preventId, state, levelId, frequencyType, receivePersonId, processType = 0;
    /**
     * operate comes from the "tipWorkOperate" preference. When it is false, the log-item buttons
     * only show a toast and the status badge keeps its default style. The two person flags are
     * recomputed on every "info" reply by comparing ids with the logged-in uid.
     */
    private boolean operate, isCreatePerson, isReceivePerson;

    /**
     * Holds id and url copies of the record's images. It is cleared and rebuilt on every "info"
     * reply and passed whole to the edit screen under the "mUpPhotoList" extra.
     */
    private ArrayList<UpPhotoBean> mUpPhotoList = new ArrayList<>();
    /**
     * Both presenters take this activity as their view when constructed, so their callbacks land
     * in the interface methods of this class.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    /**
     * Order matters here: views are found and adapters are built before the first requests,
     * because the replies write straight into them. preventId falls back to 0 when the extra is
     * missing, and that 0 is then used in every request and intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prevent_data);


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("维护保养计划详情");
        setSupportActionBar(toolbar);

        line = findViewById(R.id.line);
        mLinearLayout_hide = findViewById(R.id.ll_hide);
        mLinearLayout_cancel = findViewById(R.id.ll_cancel);
        mLinearLayout_update = findViewById(R.id.ll_update);
        mLinearLayout_relevance = findViewById(R.id.ll_relevance);
        mLinearLayout_telephone = findViewById(R.id.ll_telephone);
        mLinearLayout_comment = findViewById(R.id.ll_comment);

        mRecyclerView_photoDescribe = findViewById(R.id.rv_photoDescribe);
        mRecyclerView_solve = findViewById(R.id.rv_solve);
        mRecyclerView_book = findViewById(R.id.rv_book);
        mRecyclerView_mission = findViewById(R.id.rv_mission);

        mImageView_up = findViewById(R.id.iv_up);
        mImageView_down = findViewById(R.id.iv_down);
        mImageView_solveAdd = findViewById(R.id.iv_solveAdd);
        mImageView_bookAdd = findViewById(R.id.iv_bookAdd);

        mTextView_no = findViewById(R.id.tv_no);
        mTextView_level = findViewById(R.id.tv_level);
        mTextView_state = findViewById(R.id.tv_state);
        mTextView_receivePerson = findViewById(R.id.tv_receivePerson);
        mTextView_createPerson = findViewById(R.id.tv_createPerson);
        mTextView_createTime = findViewById(R.id.tv_createTime);
        mTextView_device = findViewById(R.id.tv_device);
        mTextView_deviceChild = findViewById(R.id.tv_deviceChild);
        mTextView_describe = findViewById(R.id.tv_describe);
        mTextView_source = findViewById(R.id.tv_source);
        mTextView_frequency = findViewById(R.id.tv_frequency);
        mTextView_num = findViewById(R.id.tv_num);
        mTextView_firstTime = findViewById(R.id.tv_firstTime);
        mTextView_finishTime = findViewById(R.id.tv_finishTime);
        mTextView_commentNum = findViewById(R.id.tv_commentNum);

        mTextView_solve = findViewById(R.id.tv_solve);
        mTextView_book = findViewById(R.id.tv_book);
        mTextView_mission = findViewById(R.id.tv_mission);

        mTextView_solve.setOnClickListener(this);
        mTextView_book.setOnClickListener(this);
        mTextView_mission.setOnClickListener(this);
        mImageView_up.setOnClickListener(this);
        mImageView_down.setOnClickListener(this);
        mImageView_solveAdd.setOnClickListener(this);
        mImageView_bookAdd.setOnClickListener(this);

        mLinearLayout_cancel.setOnClickListener(this);
        mLinearLayout_update.setOnClickListener(this);
        mLinearLayout_telephone.setOnClickListener(this);
        mLinearLayout_comment.setOnClickListener(this);

        // Nested scrolling is turned off on all four lists, so they do not dispatch nested scroll
        // events to a scrolling parent.
        mRecyclerView_photoDescribe.setNestedScrollingEnabled(false);
        mRecyclerView_solve.setNestedScrollingEnabled(false);
        mRecyclerView_book.setNestedScrollingEnabled(false);
        mRecyclerView_mission.setNestedScrollingEnabled(false);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        preventId = getIntent().getIntExtra("preventId", 0);
        // uidLogin defaults to 0 when no uid is stored. It is later compared with the creator,
        // principal, log creator and auditor ids to set the person flags on the record and its
        // entries.
        uidLogin = SpUtil.getSP("uid", 0);
        operate = SpUtil.getSP("tipWorkOperate", false);

        // Users whose admin flag is 1, or who hold the prevent authority, see the add, cancel and
        // edit controls. The "info" reply can hide or show these controls again according to the
        // record's status. The same check is repeated inside each matching click handler.
        if ((AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PREVENT))) {
            mImageView_solveAdd.setVisibility(View.VISIBLE);
            mImageView_bookAdd.setVisibility(View.VISIBLE);
            mLinearLayout_cancel.setVisibility(View.VISIBLE);
            mLinearLayout_update.setVisibility(View.VISIBLE);
        }

        initBaseView();
        initAdapter();

        // The replies come back through vDataForResult under these same type strings.
        onRequest("info");
        onRequest("commentList");
        // RELEVANCE_PREVENT is the relevance type also used for the comment list and
        // CommentActivity. Keep the three values consistent.
        new RelevanceUtil(this, preventId, RelevanceKey.RELEVANCE_PREVENT, mLinearLayout_relevance);

    }

    /**
     * Inflates one empty-state view per process list. Passing the list's parent with attachToRoot
     * false gives each view layout params without adding it to the hierarchy. The adapters attach
     * the views later through setEmptyView.
     */
    private void initBaseView() {
        notDataView_solve = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_solve.getParent(), false);
        notDataView_book = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_book.getParent(), false);
        notDataView_mission = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_mission.getParent(), false);

    }

    /**
     * Every adapter starts with an empty list, so the lists exist before any data arrives.
     * vDataForResult later replaces their contents with setNewInstance.
     */
    private void initAdapter() {
        GridLayoutManager photoManager = new GridLayoutManager(this, 4);//四列
        mRecyclerView_photoDescribe.setLayoutManager(photoManager);
        mPhotoDescribeAdapter = new RvPhotoPreventAdapter(R.layout.item_rv_photo_url, new ArrayList<>());
        mRecyclerView_photoDescribe.setAdapter(mPhotoDescribeAdapter);

        LinearLayoutManager solveManager = new LinearLayoutManager(this);
        mRecyclerView_solve.setLayoutManager(solveManager);
        mPreventSolveAdapter = new RvPreventSolveAdapter(R.layout.item_rv_prevent_solve, new ArrayList<>());
        mRecyclerView_solve.setAdapter(mPreventSolveAdapter);

        LinearLayoutManager bookManager = new LinearLayoutManager(this);
        mRecyclerView_book.setLayoutManager(bookManager);
        mPreventBookAdapter = new RvPreventBookAdapter(R.layout.item_rv_prevent_book, new ArrayList<>());
        mRecyclerView_book.setAdapter(mPreventBookAdapter);

        LinearLayoutManager missionManager = new LinearLayoutManager(this);
        mRecyclerView_mission.setLayoutManager(missionManager);
        mPreventMissionAdapter = new RvPreventMissionAdapter(R.layout.item_rv_prevent_mission, new ArrayList<>());
        mRecyclerView_mission.setAdapter(mPreventMissionAdapter);

    }

    /**
     * Runs when the user comes back from a screen opened here, such as edit, add or comment. Both
     * requests are repeated so those changes appear. The "info" reply then restores the tab stored
     * in processType.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        onRequest("info");
        onRequest("commentList");
    }

    /**
     * Maps a request name to a presenter call. The names double as the type strings that come back
     * in vDataForResult. Any other name does nothing.
     */
    private void onRequest(String result) {
        switch (result) {
            case "info":
                pGetData.passPreventForData(preventId);
                break;
            case "commentList":
                pGetData.passCommentForList(preventId, RelevanceKey.RELEVANCE_PREVENT);
                break;
        }
    }

    /**
     * Handles data replies by type. For "info", the JSON is parsed into a PreventBean, copied into
     * fields and text views, and the three process lists are rebuilt along with their click
     * handlers. For "commentList", only the comment count changes.
     */
    @Override
    public void vDataForResult(String resultData, String type) {
        switch (type) {
            case "info":
                Gson infoGson = new GsonBuilder().create();
                PreventBean preventBean = infoGson.fromJson(resultData, PreventBean.class);
                state = preventBean.getStatus();
                levelId = preventBean.getMaintenanceLevel();
                Integer createPersonId;
                createPersonId = preventBean.getCreateUid();
                createPerson = preventBean.getCreateUserName();
                createDepartment = preventBean.getCreateUserBranch();
                receivePersonId = preventBean.getPrincipalUid();
                receivePerson = preventBean.getPrincipalUserName();
                receiveDepartment = preventBean.getPrincipalUserBranch();
                receiveDepartmentValue = preventBean.getPrincipalUserBranchValue();
                createTime = preventBean.getCreateTime();
                finishTime = preventBean.getEndTime();
                // The device name holds a device and an optional sub-device separated by a comma.
                // For example, "Pump,Motor" gives deviceName "Pump" and deviceChildName "Motor"
                // with the divider shown. "Pump" alone hides the divider and sub-device text and
                // clears deviceChildName. Anything after a second comma is ignored.
                String[] devices = preventBean.getDeviceName().split(",");
                deviceName = devices[0];
                if (devices.length > 1) {
                    line.setVisibility(View.VISIBLE);
                    mTextView_deviceChild.setVisibility(View.VISIBLE);
                    deviceChildName = devices[1];
                } else {
                    line.setVisibility(View.GONE);
                    mTextView_deviceChild.setVisibility(View.GONE);
                    deviceChildName = null;
                }
                describe = preventBean.getRemark();
                source = preventBean.getSource();
                frequencyType = preventBean.getPeriodType();
                frequency = String.valueOf(preventBean.getPeriodInterval());
                num = String.valueOf(preventBean.getPeriodNum());
                firstTime = preventBean.getStartTime();

                String[] stateArray = getResources().getStringArray(R.array.preventState);
                String[] levelArray = getResources().getStringArray(R.array.preventLevel);
                String[] frequencyArray = getResources().getStringArray(R.array.preventFrequency);

                // Formats the id as MR followed by eight zero-padded digits. For example, id 42
                // gives "MR00000042". Ids with more than eight digits are printed in full.
                mTextView_no.setText(String.format("MR%08d", preventId));
                // Level, status and period type are used directly as array indexes. A value
                // outside its resource array throws, and a null value fails on unboxing.
                mTextView_level.setText(levelArray[levelId]);
                mTextView_state.setText(stateArray[state]);
                mTextView_receivePerson.setText(String.format("%s / %s", receivePerson, receiveDepartment));
                mTextView_createPerson.setText(String.format("%s / %s", createPerson, createDepartment));
                // Creation and finish times are cut to their first 16 characters and the first
                // time to its first 10. Each string must therefore be at least that long.
                mTextView_createTime.setText(createTime.substring(0, 16));
                mTextView_device.setText(deviceName);
                mTextView_deviceChild.setText(deviceChildName);
                mTextView_describe.setText(describe);
                mTextView_source.setText(source);
                // The period text is the interval followed by the unit picked by frequencyType.
                // For example, interval 3 with frequencyType 1 shows "3" followed by the second
                // entry of the preventFrequency array.
                mTextView_frequency.setText(String.format("%s%s", frequency, frequencyArray[frequencyType]));
                mTextView_num.setText(String.format("%s次", num));
                mTextView_firstTime.setText(firstTime.substring(0, 10));
                // The finish-time view is switched to visible only when the reply carries an end
                // time.
                if (finishTime != null) {
                    mTextView_finishTime.setVisibility(View.VISIBLE);
                    mTextView_finishTime.setText(finishTime.substring(0, 16));
                }

                // The copy list is cleared before refilling, so a reload does not duplicate
                // images. When the reply has no image list, the copy stays empty and the photo
                // adapter keeps what it showed before.
                mUpPhotoList.clear();
                if (preventBean.getImgList() != null) {
                    for (int i = 0; i < preventBean.getImgList().size(); i++) {
                        UpPhotoBean upPhotoBean = new UpPhotoBean();
                        upPhotoBean.setId(preventBean.getImgList().get(i).getId());
                        upPhotoBean.setUrl(preventBean.getImgList().get(i).getUrl());
                        mUpPhotoList.add(upPhotoBean);
                    }
                    // The adapter shows the bean's own image objects, while mUpPhotoList holds
                    // separate UpPhotoBean copies for the edit screen. The click handler reads the
                    // url from the bean of this reply, so each reload installs a handler bound to
                    // the newest image list.
                    mPhotoDescribeAdapter.setNewInstance(preventBean.getImgList());
                    mPhotoDescribeAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent();
                        intent.putExtra("url", preventBean.getImgList().get(position).getUrl());
                        intent.setClass(this, PreviewActivity.class);
                        startActivity(intent);
                    });
                }

                // Integer.equals is used instead of ==, because == would compare boxed identity. A
                // null creator or principal id simply gives false.
                isCreatePerson = uidLogin.equals(createPersonId);

                isReceivePerson = uidLogin.equals(receivePersonId);

                // The log, instructor and planned lists must be non-null in the reply. An empty
                // list clears the adapter with null data and shows that list's empty-state view.
                if (preventBean.getLogList().isEmpty()) {
                    mPreventSolveAdapter.setEmptyView(notDataView_solve);
                    mPreventSolveAdapter.setNewInstance(null);
                } else {
                    // The first pass marks entries created or audited by the current user and
                    // collects ids per log type, in list order. Types other than 0 and 1 are
                    // neither collected nor given a title.
                    ArrayList<Integer> idList0 = new ArrayList<>();
                    ArrayList<Integer> idList1 = new ArrayList<>();
                    for (int i = 0; i < preventBean.getLogList().size(); i++) {
                        if (uidLogin.equals(preventBean.getLogList().get(i).getCreateUid())) {
                            preventBean.getLogList().get(i).setCreatePerson(true);
                        }
                        if (uidLogin.equals(preventBean.getLogList().get(i).getAuditorUid())) {
                            preventBean.getLogList().get(i).setReceivePerson(true);
                        }
                        switch (preventBean.getLogList().get(i).getLogType()) {
                            case 0:
                                idList0.add(preventBean.getLogList().get(i).getId());
                                break;
                            case 1:
                                idList1.add(preventBean.getLogList().get(i).getId());
                                break;
                        }
                    }
                    // The second pass turns on the title only for the first entry of each type, so
                    // the header appears once per group. For example, types 0,1,0,1 with ids
                    // 7,8,9,10 give idList0 [7,9] and idList1 [8,10], so entries 7 and 8 show
                    // titles. The match is by id, so a later entry with the same id would also get
                    // a title.
                    for (int i = 0; i < preventBean.getLogList().size(); i++) {
                        switch (preventBean.getLogList().get(i).getLogType()) {
                            case 0:
                                if (!idList0.isEmpty()) {
                                    if (preventBean.getLogList().get(i).getId().equals(idList0.get(0))) {
                                        preventBean.getLogList().get(i).setTitleVisibility(true);
                                    }
                                }
                                break;
                            case 1:
                                if (!idList1.isEmpty()) {
                                    if (preventBean.getLogList().get(i).getId().equals(idList1.get(0))) {
                                        preventBean.getLogList().get(i).setTitleVisibility(true);
                                    }
                                }
                                break;
                        }
                    }

                    // The adapter receives the same list whose flags were just set. The agree,
                    // refuse and delete buttons all route to one child-click handler.
                    mPreventSolveAdapter.setNewInstance(preventBean.getLogList());
                    mPreventSolveAdapter.addChildClickViewIds(R.id.btn_agree, R.id.btn_refuse, R.id.iv_delete);
                    mPreventSolveAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        // Id, status and log type are read from the adapter's current data at
                        // click time. The dialog callbacks capture these values for the request.
                        Integer id = mPreventSolveAdapter.getData().get(position).getId();
                        Integer status = mPreventSolveAdapter.getData().get(position).getStatus();
                        Integer logType = mPreventSolveAdapter.getData().get(position).getLogType();
                        if (operate) {
                            // Status 1 or 2 blocks every log-item action with a toast before any
                            // dialog opens. These are also the statuses that hide the edit
                            // controls further down.
                            if (state == 1 || state == 2) {
                                Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            switch (view.getId()) {
                                // Agree and refuse send the same request after confirmation,
                                // differing only in the decision value, 1 or 2. The dialog's
                                // cancel button only dismisses it.
                                case R.id.btn_agree:
                                    new AlertDialog.Builder(this)
                                            .setTitle("注意")
                                            .setMessage("是否确认同意？")
                                            .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                                            .setPositiveButton("确定", (dialogInterface, i) -> pSubmit.passPreventProcessOperateForSubmit(preventId, id, logType, 1))
                                            .show();
                                    break;
                                case R.id.btn_refuse:
                                    new AlertDialog.Builder(this)
                                            .setTitle("注意")
                                            .setMessage("是否确认拒绝？")
                                            .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                                            .setPositiveButton("确定", (dialogInterface, i) -> pSubmit.passPreventProcessOperateForSubmit(preventId, id, logType, 2))
                                            .show();
                                    break;
                                // Deleting a log entry needs the prevent authority and an entry
                                // status of 0. Any other status shows a toast instead of the
                                // dialog.
                                case R.id.iv_delete:
                                    if (AuthorityKey.ADMIN != 1 && !MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PREVENT)) {
                                        Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (status == 0) {
                                            new AlertDialog.Builder(this)
                                                    .setTitle("注意")
                                                    .setMessage("是否确认删除？")
                                                    .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                                                    .setPositiveButton("确定", (dialogInterface, i) -> pSubmit.passPreventProcessDeleteForSubmit(preventId, id, logType))
                                                    .show();
                                        } else {
                                            Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    break;
                            }
                        } else {
                            Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                if (preventBean.getInstructor().isEmpty()) {
                    mPreventBookAdapter.setEmptyView(notDataView_book);
                    mPreventBookAdapter.setNewInstance(null);
                } else {
                    // Instructor entries created by the current user are flagged for the adapter.
                    // Only the delete icon is registered as clickable.
                    for (int i = 0; i < preventBean.getInstructor().size(); i++) {
                        if (uidLogin.equals(preventBean.getInstructor().get(i).getCreateUid())) {
                            preventBean.getInstructor().get(i).setCreatePerson(true);
                        }
                    }
                    mPreventBookAdapter.setNewInstance(preventBean.getInstructor());
                    mPreventBookAdapter.addChildClickViewIds(R.id.iv_delete);
                    // Instructor deletion reuses the log delete call with a null record id and log
                    // type, sending only the entry id. It is guarded by the same authority check
                    // as the other actions.
                    mPreventBookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        if (AuthorityKey.ADMIN != 1 && !MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PREVENT)) {
                            Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                        } else {
                            Integer id = mPreventBookAdapter.getData().get(position).getId();
                            new AlertDialog.Builder(this)
                                    .setTitle("注意")
                                    .setMessage("是否确认删除？")
                                    .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                                    .setPositiveButton("确定", (dialogInterface, i) -> pSubmit.passPreventProcessDeleteForSubmit(null, id, null))
                                    .show();
                        }
                    });
                }

                // Planned entries are display only, so no click handler is set on this adapter.
                if (preventBean.getPlannedList().isEmpty()) {
                    mPreventMissionAdapter.setEmptyView(notDataView_mission);
                    mPreventMissionAdapter.setNewInstance(null);
                } else {
                    mPreventMissionAdapter.setNewInstance(preventBean.getPlannedList());
                }

                // Status styling applies only when operate is true. Status 1 and 2 hide the edit,
                // cancel and both add controls, and status 4 makes them visible. Status 0 and 5
                // only restyle the badge, and any other value leaves it unchanged.
                if (operate) {
                    switch (state) {
                        case 0:
                            mTextView_state.setTextColor(getResources().getColor(R.color.colorSecondary));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_blue_12));
                            break;
                        case 1:
                        case 2:
                            mTextView_state.setTextColor(getResources().getColor(R.color.text_green));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_green_12));
                            mLinearLayout_cancel.setVisibility(View.GONE);
                            mLinearLayout_update.setVisibility(View.GONE);
                            mImageView_solveAdd.setVisibility(View.GONE);
                            mImageView_bookAdd.setVisibility(View.GONE);
                            break;
                        case 4:
                            mLinearLayout_cancel.setVisibility(View.VISIBLE);
                            mLinearLayout_update.setVisibility(View.VISIBLE);
                            mImageView_solveAdd.setVisibility(View.VISIBLE);
                            mImageView_bookAdd.setVisibility(View.VISIBLE);
                            mTextView_state.setTextColor(getResources().getColor(R.color.text_red));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_red_12));
                            break;
                        case 5:
                            mTextView_state.setTextColor(getResources().getColor(R.color.orange));
                            mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_yellow_12));
                            break;
                    }
                }

                // Reapplies the selected tab after every reload. This keeps the list chosen in
                // onClick, or set just before an add screen opened, in view.
                switch (processType) {
                    case 0:
                        mRecyclerView_solve.setVisibility(View.VISIBLE);
                        mRecyclerView_book.setVisibility(View.GONE);
                        mRecyclerView_mission.setVisibility(View.GONE);
                        break;
                    case 1:
                        mRecyclerView_solve.setVisibility(View.GONE);
                        mRecyclerView_book.setVisibility(View.VISIBLE);
                        mRecyclerView_mission.setVisibility(View.GONE);
                        break;
                    case 2:
                        mRecyclerView_solve.setVisibility(View.GONE);
                        mRecyclerView_book.setVisibility(View.GONE);
                        mRecyclerView_mission.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case "commentList":
                Gson commentListGson = new GsonBuilder().create();
                // The comment list arrives as a JSON array of CommentBean, and only its size is
                // used.
                List<CommentBean> list = commentListGson.fromJson(resultData, new TypeToken<List<CommentBean>>() {
                }.getType());
                // An empty list sets the count text to zero.
                if (!list.isEmpty()) {
                    mTextView_commentNum.setText(String.valueOf(list.size()));
                } else {
                    mTextView_commentNum.setText("0");
                }
                break;
        }
    }

    /**
     * Handles submit replies by type. "deleteOrStop" and "done" close the screen, and "done" first
     * posts an EventBus event. "deleteLog", "processDelete", "updateUser" and "audit" reload the
     * record, "update" only shows a toast, and unknown types are ignored.
     */
    @Override
    public void vSubmitForResult(String resultData, String type) {
        switch (type) {
            case "update":
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                break;
            case "deleteOrStop":
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "deleteLog":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                onRequest("info");
                break;
            case "done":
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                EventBusUtil.sendEvent(new EventBusBean<String>(1027, "finish"));
                finish();
                break;
            case "updateUser":
            case "audit":
                onRequest("info");
                break;
            case "processDelete":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                onRequest("info");
                break;
        }
    }

    /**
     * Tab clicks set processType, highlight the chosen tab and show only the matching list. The
     * add, edit and cancel clicks check the prevent authority first and return early with a toast
     * when it is missing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_solve:
                processType = 0;

                mTextView_solve.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_book.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_mission.setTextColor(getResources().getColor(R.color.text_secondary));

                // Choosing a tab also collapses the ll_hide section, which leaves the down arrow
                // as the only way to expand it.
                mLinearLayout_hide.setVisibility(View.GONE);
                mImageView_up.setVisibility(View.GONE);
                mImageView_down.setVisibility(View.VISIBLE);

                mRecyclerView_solve.setVisibility(View.VISIBLE);
                mRecyclerView_book.setVisibility(View.GONE);
                mRecyclerView_mission.setVisibility(View.GONE);
                break;
            case R.id.tv_book:
                processType = 1;
                mTextView_solve.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_book.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_mission.setTextColor(getResources().getColor(R.color.text_secondary));
                mLinearLayout_hide.setVisibility(View.GONE);
                mImageView_up.setVisibility(View.GONE);
                mImageView_down.setVisibility(View.VISIBLE);
                mRecyclerView_solve.setVisibility(View.GONE);
                mRecyclerView_book.setVisibility(View.VISIBLE);
                mRecyclerView_mission.setVisibility(View.GONE);
                break;
            case R.id.tv_mission:
                processType = 2;
                mTextView_solve.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_book.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_mission.setTextColor(getResources().getColor(R.color.colorSecondary));
                mLinearLayout_hide.setVisibility(View.GONE);
                mImageView_up.setVisibility(View.GONE);
                mImageView_down.setVisibility(View.VISIBLE);
                mRecyclerView_solve.setVisibility(View.GONE);
                mRecyclerView_book.setVisibility(View.GONE);
                mRecyclerView_mission.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_bookAdd:
                if (AuthorityKey.ADMIN != 1 && !MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PREVENT)) {
                    Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                    return;
                }
                // processType is set before the add screen opens. When onRestart reloads, the
                // instructor list is then the one shown.
                processType = 1;
                Intent addIntent_one = new Intent();
                addIntent_one.putExtra("preventId", preventId);
                addIntent_one.setClass(this, PreventBookAddActivity.class);
                startActivity(addIntent_one);
                break;
            // iv_down and iv_up toggle the ll_hide section, and exactly one of the two arrows is
            // visible at a time.
            case R.id.iv_down:
                mLinearLayout_hide.setVisibility(View.VISIBLE);
                mImageView_up.setVisibility(View.VISIBLE);
                mImageView_down.setVisibility(View.GONE);
                break;
            case R.id.iv_solveAdd:
                if (AuthorityKey.ADMIN != 1 && !MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PREVENT)) {
                    Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Status 5 blocks adding log entries with a toast. Otherwise the user picks a type
                // from solvePreventTypeAdd. Index 0 is refused while the status is 0, and any
                // other choice opens the add screen with the index, its label and the record id.
                if (state != 5) {
                    String[] typeArray = getResources().getStringArray(R.array.solvePreventTypeAdd);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setItems(typeArray, (dialogInterface, i) -> {
                        if (state == 0 && i == 0) {
                            Toast.makeText(this, "只有修改后，才需再次申请批准", Toast.LENGTH_SHORT).show();
                        } else {
                            processType = 0;
                            Intent addIntent_two = new Intent();
                            addIntent_two.putExtra("typeId", i);
                            addIntent_two.putExtra("typeName", typeArray[i]);
                            addIntent_two.putExtra("preventId", preventId);
                            addIntent_two.setClass(this, PreventSolveAddActivity.class);
                            startActivity(addIntent_two);
                        }
                    });
                    builder.show();
                } else {
                    Toast.makeText(this, "等待批准，如需操作请删除申请", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_up:
                mLinearLayout_hide.setVisibility(View.GONE);
                mImageView_up.setVisibility(View.GONE);
                mImageView_down.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_cancel:
                if (AuthorityKey.ADMIN != 1 && !MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PREVENT)) {
                    Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Cancelling asks for confirmation first. The record id then goes to
                // passPreventCancelForSubmit, whose reply is handled in vSubmitForResult.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认取消，取消后系统将不记录任何数据")
                        .setPositiveButton(R.string.confirm, (dialogInterface, i) -> pSubmit.passPreventCancelForSubmit(preventId))
                        .setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss());
                builder.create();
                builder.show();
                break;
            case R.id.ll_telephone:
                // Opens PersonActivity with no extras.
                Intent callIntent = new Intent();
                callIntent.setClass(this, PersonActivity.class);
                startActivity(callIntent);
                break;
            case R.id.ll_update:
                if (AuthorityKey.ADMIN != 1 && !MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PREVENT)) {
                    Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Status 5 blocks editing just as it blocks adding log entries. Otherwise every
                // field cached from the last "info" reply is forwarded, so the edit screen
                // receives whatever that reply stored, or nulls if no reply has arrived yet.
                if (state != 5) {
                    Intent intent = new Intent();
                    intent.putExtra("preventId", preventId);
                    intent.putExtra("createPerson", createPerson);
                    intent.putExtra("createDepartment", createDepartment);
                    intent.putExtra("createTime", createTime);
                    intent.putExtra("deviceName", deviceName);
                    intent.putExtra("deviceChildName", deviceChildName);
                    intent.putExtra("levelId", levelId);
                    intent.putExtra("describe", describe);
                    intent.putExtra("mUpPhotoList", mUpPhotoList);
                    intent.putExtra("frequencyType", frequencyType);
                    intent.putExtra("frequency", frequency);
                    intent.putExtra("source", source);
                    intent.putExtra("firstTime", firstTime);
                    intent.putExtra("num", num);

                    intent.putExtra("receivePersonId", receivePersonId);
                    intent.putExtra("receivePerson", receivePerson);
                    intent.putExtra("receiveDepartment", receiveDepartment);
                    intent.putExtra("receiveDepartmentValue", receiveDepartmentValue);

                    intent.setClass(this, PreventUpdateActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "等待批准，如需操作请删除申请", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_comment:
                // Opens the comment screen with the same relevance id and type used for the
                // comment count request. onRestart then refreshes that count on return.
                Intent commentIntent = new Intent();
                commentIntent.putExtra("relevanceId", preventId);
                commentIntent.putExtra("relevanceType", RelevanceKey.RELEVANCE_PREVENT);
                commentIntent.setClass(this, CommentActivity.class);
                startActivity(commentIntent);
                break;
        }
    }

    /**
     * Called by both presenters with the message to display. Because the dialog cannot be
     * cancelled, it stays until hideProgress runs.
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
     * Shows the message for any failed request. The type is ignored, so no request-specific
     * recovery happens here.
     */
    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The toolbar's home button closes the screen, and every other item falls through to the base
     * class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
