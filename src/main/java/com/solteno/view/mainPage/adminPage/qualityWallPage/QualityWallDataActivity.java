/*
 * Shows one quality wall record, loaded by the id passed in the launching intent, and lets the
 * signed-in user act on it according to the record's status and the user's role. onCreate binds
 * the views, reads the user's uid, manager flag and operate flag from SpUtil, and requests the
 * record. vDataForResult parses the returned JSON into QualityWallBean, caches ids and names in
 * fields, fills the texts, lists and photo grids, and calls stateJudge to show only the buttons
 * this user may press. Actions either open other screens with startActivityForResult, handled in
 * onActivityResult, or go straight to SubmitPresenter. vSubmitForResult then shows a toast and
 * usually re-requests the record so the screen shows the new state.
 */
package com.solteno.view.mainPage.adminPage.qualityWallPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.solteno.R;
import com.solteno.adapter.RvPreventPlanAdapter;
import com.solteno.adapter.RvQualityWallInspectorAdapter;
import com.solteno.adapter.RvQualityWallProcessAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.bean.PreventPlanBean;
import com.solteno.bean.ProjectBean;
import com.solteno.bean.QualityWallBean;
import com.solteno.bean.QualityWallProcessBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.RelevanceKey;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.tool.util.RelevanceUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.PersonMoreChoiceActivity;
import com.solteno.view.choicePage.UpgradeQualityWallSingleChoiceActivity;
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallAddPage.QualityWallUpdateActivity;
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallConductPage.QualityWallCancelActivity;
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallConductPage.QualityWallDelayActivity;
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallUnApprovePage.QualityWallSubmitActivity;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click listener for its own views and as the view callback for both presenters,
 * which are built in the field initialisers with this activity.
 */
public class QualityWallDataActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {
    private ProgressDialog mProgressDialog;
    private ImageView mImageView_edit, mImageView_upGradeAdd, mImageView_upGradeDelete,
            mImageView_inspectorAdd, mImageView_bookAdd, mImageView_opinionAdd, mImageView_relevance;
    private LinearLayout mLinearLayout_unUpgrade, mLinearLayout_upgrade, mLinearLayout_unInspector, mLinearLayout_inspector, mLinearLayout_unBook, mLinearLayout_unOpinion, mLinearLayout_process;
    private TextView mTextView_no, mTextView_title, mTextView_state, mTextView_overTime, mTextView_createPerson, mTextView_createTime,
            mTextView_department, mTextView_reason, mTextView_device, mTextView_project, mTextView_frequency, mTextView_endTime,
            mTextView_oneLevel_time, mTextView_twoLevel_time, mTextView_threeLevel_time,
            mTextView_oneLevel_no, mTextView_twoLevel_no, mTextView_threeLevel_no,
            mTextView_upgradeTitle;
    private RecyclerView mRecyclerView_inspector, mRecyclerView_book, mRecyclerView_opinion, mRecyclerView_process;
    private Button mButton_delete, mButton_submit, mButton_review, mButton_approve,
            mButton_delay, mButton_delayReview, mButton_delayApprove,
            mButton_cancel, mButton_cancelReview, mButton_cancelApprove;
    private RvQualityWallInspectorAdapter mInspectorAdapter;
    private RvPreventPlanAdapter mBookAdapter, mOpinionAdapter;
    private RvQualityWallProcessAdapter mProcessAdapter;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Plain copies of record values, kept so the edit and delay screens can be pre-filled without
     * parsing the bean again.
     */
    private String title, deviceName, endTime,
            reason, reasonCode,
            personReview, personApprove, //审核人审批人名称
            department;
    /**
     * Boxed ids, so null means "not present in the record". stateJudge compares the role ids with
     * uidLogin through equals, and imageChoice (0 instructor images, 1 customer approval images)
     * tells the upload reply which photo list to extend.
     */
    private Integer qualityWallId, uidLogin, state, privilege, deviceId, frequency,
            personReviewId, personApproveId,//审核人审批人id
            personDelayReviewId, personDelayApproveId,
            personCancelReviewId, personCancelApproveId,
            upgradeId, alarmRulesId, alarmRulesRelevanceId, personCreateId,
            imageChoice;//上传图片类型 0指导书 1客户批准

    /**
     * Latest parsed record. It is null until the first data response arrives, and onClick reads
     * its lists directly for the edit and photo-limit checks.
     */
    private QualityWallBean mQualityWallBean;
    /**
     * Raw list of single-entry maps {"id": photoId}, rebuilt from scratch before every photo
     * delete or image-link submit.
     */
    private List mList_photo;

    /**
     * Read from the "tipAdminOperate" preference, defaulting to false. When false, every add icon
     * is hidden, stateJudge is skipped and photo deletes are refused with a toast.
     */
    private boolean operate; //无权限则不为true

    /**
     * Items of the pass/refuse dialog in stateProcess; index 0 means pass and index 1 means
     * refuse, matching the values stored in choose.
     */
    private final String[] stateDialog = {"通过", "不通过"};

    /**
     * Holds only this record's id, added once in onCreate.
     */
    private ArrayList<Integer> qualityWallIdList = new ArrayList<>();

    /**
     * Index picked in the stateProcess dialog. It is reset to 0 each time the dialog opens so it
     * matches the preselected first item.
     */
    private Integer choose = 0;

    private String frequencyName;

    /**
     * Users of type 0 from the record's user list. The list is sent to PersonMoreChoiceActivity as
     * the current selection and replaced by that screen's returned list.
     */
    private ArrayList<PersonChoiceItemBean> mInspectorList = new ArrayList<>();

    /**
     * Rows for the process history list, rebuilt from the record's log list on each load.
     */
    private ArrayList<QualityWallProcessBean> mProcessList = new ArrayList<>();
    /**
     * Id and URL pairs behind the two photo grids. They are changed locally on delete and upload,
     * and refilled from the record on each load.
     */
    private List<PreventPlanBean> mPlanBeanList = new ArrayList<>(), mOpinionList = new ArrayList<>();

    /**
     * Reads go through pGetData and every write goes through pSubmit; both report back to this
     * activity.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_wall_data);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("质量门详情");
        setSupportActionBar(toolbar);

        mTextView_no = (TextView) findViewById(R.id.tv_no);
        mTextView_title = (TextView) findViewById(R.id.tv_title);
        mTextView_state = (TextView) findViewById(R.id.tv_state);
        mTextView_overTime = (TextView) findViewById(R.id.tv_overTime);
        mTextView_createPerson = (TextView) findViewById(R.id.tv_createPerson);
        mTextView_createTime = (TextView) findViewById(R.id.tv_createTime);
        mTextView_department = (TextView) findViewById(R.id.tv_department);
        mTextView_reason = (TextView) findViewById(R.id.tv_reason);
        mTextView_device = (TextView) findViewById(R.id.tv_device);
        mTextView_project = (TextView) findViewById(R.id.tv_project);
        mTextView_frequency = (TextView) findViewById(R.id.tv_frequency);
        mTextView_endTime = (TextView) findViewById(R.id.tv_endTime);
        mTextView_upgradeTitle = (TextView) findViewById(R.id.tv_upgradeTitle);
        mTextView_threeLevel_time = (TextView) findViewById(R.id.tv_threeLevel_time);
        mTextView_twoLevel_time = (TextView) findViewById(R.id.tv_twoLevel_time);
        mTextView_oneLevel_time = (TextView) findViewById(R.id.tv_oneLevel_time);
        mTextView_threeLevel_no = (TextView) findViewById(R.id.tv_threeLevel_no);
        mTextView_twoLevel_no = (TextView) findViewById(R.id.tv_twoLevel_no);
        mTextView_oneLevel_no = (TextView) findViewById(R.id.tv_oneLevel_no);
        mLinearLayout_unUpgrade = (LinearLayout) findViewById(R.id.ll_unUpgrade);
        mLinearLayout_upgrade = (LinearLayout) findViewById(R.id.ll_upgrade);
        mLinearLayout_unInspector = (LinearLayout) findViewById(R.id.ll_unInspector);
        mLinearLayout_inspector = (LinearLayout) findViewById(R.id.ll_inspector);
        mLinearLayout_unBook = (LinearLayout) findViewById(R.id.ll_unBook);
        mLinearLayout_unOpinion = (LinearLayout) findViewById(R.id.ll_unOpinion);
        mLinearLayout_process = (LinearLayout) findViewById(R.id.ll_process);
        mImageView_edit = (ImageView) findViewById(R.id.iv_edit);
        mImageView_upGradeAdd = (ImageView) findViewById(R.id.iv_upGradeAdd);
        mImageView_upGradeDelete = (ImageView) findViewById(R.id.iv_upGradeDelete);
        mImageView_inspectorAdd = (ImageView) findViewById(R.id.iv_inspectorAdd);
        mImageView_bookAdd = (ImageView) findViewById(R.id.iv_bookAdd);
        mImageView_opinionAdd = (ImageView) findViewById(R.id.iv_opinionAdd);
        mImageView_relevance = (ImageView) findViewById(R.id.iv_relevance);
        mRecyclerView_inspector = (RecyclerView) findViewById(R.id.rv_inspector);
        mRecyclerView_book = (RecyclerView) findViewById(R.id.rv_book);
        mRecyclerView_opinion = (RecyclerView) findViewById(R.id.rv_opinion);
        mRecyclerView_process = (RecyclerView) findViewById(R.id.rv_process);
        mButton_delete = (Button) findViewById(R.id.btn_delete);
        mButton_submit = (Button) findViewById(R.id.btn_submit);
        mButton_review = (Button) findViewById(R.id.btn_review);
        mButton_approve = (Button) findViewById(R.id.btn_approve);
        mButton_delay = (Button) findViewById(R.id.btn_delay);
        mButton_delayReview = (Button) findViewById(R.id.btn_delayReview);
        mButton_delayApprove = (Button) findViewById(R.id.btn_delayApprove);
        mButton_cancel = (Button) findViewById(R.id.btn_cancel);
        mButton_cancelReview = (Button) findViewById(R.id.btn_cancelReview);
        mButton_cancelApprove = (Button) findViewById(R.id.btn_cancelApprove);

        mImageView_edit.setOnClickListener(this);
        mImageView_upGradeAdd.setOnClickListener(this);
        mImageView_upGradeDelete.setOnClickListener(this);
        mImageView_inspectorAdd.setOnClickListener(this);
        mImageView_bookAdd.setOnClickListener(this);
        mImageView_opinionAdd.setOnClickListener(this);
        mButton_delete.setOnClickListener(this);
        mButton_submit.setOnClickListener(this);
        mButton_review.setOnClickListener(this);
        mButton_approve.setOnClickListener(this);
        mButton_delay.setOnClickListener(this);
        mButton_delayReview.setOnClickListener(this);
        mButton_delayApprove.setOnClickListener(this);
        mButton_cancel.setOnClickListener(this);
        mButton_cancelReview.setOnClickListener(this);
        mButton_cancelApprove.setOnClickListener(this);

        // One progress dialog shared by showProgress and hideProgress. It cannot be dismissed by
        // the user, so it stays until a presenter hides it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // The stored values default to 0, 0 and false when their keys are absent. privilege == 1
        // marks a manager in stateJudge.
        uidLogin = SpUtil.getSP("uid", 0);
        privilege = SpUtil.getSP("is_manager", 0);
        operate = SpUtil.getSP("tipAdminOperate", false);

        // A missing extra gives id 0, which is then requested like any other id.
        qualityWallId = getIntent().getIntExtra("qualityWallId", 0);
        qualityWallIdList.add(qualityWallId);
        // The dialog and adapters must exist before onRequest, because the response handler fills
        // the adapters and the add icons show the sheet.
        initDialog();
        initAdapter();
        onRequest();
        // RelevanceUtil gets this record's id, the quality-wall relevance key and the relevance
        // icon; what it does with them is up to that class.
        new RelevanceUtil(QualityWallDataActivity.this, qualityWallId, RelevanceKey.RELEVANCE_QUALITY_WALL, mImageView_relevance);
    }

    private void initDialog() {
        // Bottom sheet for choosing how to add photos. The tv_photo and tv_camera cases in onClick
        // open the gallery or camera and then dismiss it.
        mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(this);
    }

    /**
     * Each adapter starts with an empty list; vDataForResult later swaps in real data with
     * setNewInstance.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView_inspector.setLayoutManager(layoutManager);
        mInspectorAdapter = new RvQualityWallInspectorAdapter(R.layout.item_rv_quality_wall_inspector, new ArrayList<>());
        mRecyclerView_inspector.setAdapter(mInspectorAdapter);

        // The four-column grid matches the limit in onClick, where an add icon refuses to open the
        // sheet once a section already holds 4 images.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_book.setLayoutManager(gridLayoutManager);
        mBookAdapter = new RvPreventPlanAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_book.setAdapter(mBookAdapter);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        mRecyclerView_opinion.setLayoutManager(gridLayoutManager2);
        mOpinionAdapter = new RvPreventPlanAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_opinion.setAdapter(mOpinionAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView_process.setLayoutManager(linearLayoutManager);
        mProcessAdapter = new RvQualityWallProcessAdapter(R.layout.item_rv_quality_wall_process, new ArrayList<>());
        mRecyclerView_process.setAdapter(mProcessAdapter);
    }

    private void onRequest() {
        // Requests the full record for qualityWallId. It is called again after most successful
        // submits and after returning from other screens, so the whole screen is rebuilt each
        // time.
        pGetData.passQualityWallForData(qualityWallId);
    }

    /**
     * Rebuilds the whole screen from one JSON record. Every section is recomputed, so repeated
     * calls after submits converge on the server state.
     */
    @Override
    public void vDataForResult(String code, String type) {
        mQualityWallBean = new GsonBuilder().create().fromJson(code, QualityWallBean.class);
        state = mQualityWallBean.getStatus();
        title = mQualityWallBean.getQualityWallName();
        personCreateId = mQualityWallBean.getCreateUid();
        String personCreate = mQualityWallBean.getCreateUserName();
        String createTime = mQualityWallBean.getCreateTime();
        // Keeps the first 16 characters of the server's creation time for display; the deadline
        // below keeps only the first 10.
        String time = createTime.substring(0, 16);
        reasonCode = mQualityWallBean.getCreateCauseValue();
        reason = mQualityWallBean.getCreateCause();
        deviceId = mQualityWallBean.getDeviceId();
        deviceName = mQualityWallBean.getDeviceName();
        endTime = mQualityWallBean.getDeadlineTime().substring(0, 10);

        // Builds a list joined by full-width commas by prepending a separator each time. For codes
        // A and B the value goes "" then "，A" then "，A，B", and substring(1) below leaves "A，B".
        String projects = "";
        for (int i = 0; i < mQualityWallBean.getProjectList().size(); i++) {
            projects = String.format("%s，%s", projects, mQualityWallBean.getProjectList().get(i).getProjectCode());
        }
        // 去掉开头的分隔符
        if (!projects.isEmpty()) {
            projects = projects.substring(1);
        }

        // Unboxes the Integer for the switch. Codes other than 0 and 1 leave frequencyName at its
        // previous value, which is null on the first load.
        frequency = mQualityWallBean.getCheckFrequency();
        switch (frequency) {
            case 0:
                frequencyName = "全检";
                break;
            case 1:
                frequencyName = "抽检";
                break;
        }

        // Zero-pads the id to eight digits after the prefix, so id 42 is shown as QG00000042.
        mTextView_no.setText(String.format("QG%08d", mQualityWallBean.getId()));
        mTextView_title.setText(title);
        mTextView_createPerson.setText(personCreate);
        mTextView_createTime.setText(time);
        // Only overwrites the department when the branch is present, so the layout's text stays
        // otherwise.
        if (mQualityWallBean.getBranch() != null) {
            mTextView_department.setText(mQualityWallBean.getBranch());
        }
        mTextView_reason.setText(reason);
        mTextView_device.setText(deviceName);
        mTextView_project.setText(projects);
        mTextView_frequency.setText(frequencyName);
        mTextView_endTime.setText(endTime);
        // The status is used directly as an index into the qualityWallState array, so it must lie
        // within that array's bounds.
        String[] dialogItems = getResources().getStringArray(R.array.qualityWallState);
        mTextView_state.setText(dialogItems[state]);
        // Status 3 is styled blue, status 8 green, and the other listed statuses orange. Any
        // status not listed keeps whatever style the view already had.
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
                mTextView_state.setTextColor(getResources().getColor(R.color.orange));
                mTextView_state.setBackground((getResources().getDrawable(R.drawable.square_line_yellow_12)));
                break;
            case 3:
                mTextView_state.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_state.setBackground((getResources().getDrawable(R.drawable.square_line_blue_12)));
                break;
            case 8:
                mTextView_state.setTextColor(getResources().getColor(R.color.text_green));
                mTextView_state.setBackground((getResources().getDrawable(R.drawable.square_line_green_12)));
                break;
        }
        // getIsTimeout is an Integer, so it is null-checked before comparing with 1. Any value
        // other than 1 hides the overtime label.
        if (mQualityWallBean.getIsTimeout() != null && mQualityWallBean.getIsTimeout() == 1) {
            mTextView_overTime.setVisibility(View.VISIBLE);
        } else {
            mTextView_overTime.setVisibility(View.GONE);
        }

        // Role types 1 to 6 fill the reviewer, approver, delay-review, delay-approve,
        // cancel-review and cancel-approve ids; type 0 inspectors are collected further down. The
        // fields are not cleared first, so a role missing from a later response keeps the id from
        // an earlier load.
        for (int i = 0; i < mQualityWallBean.getUserList().size(); i++) {
            switch (mQualityWallBean.getUserList().get(i).getType()) {
                case 1:
                    personReviewId = mQualityWallBean.getUserList().get(i).getUid();
                    personReview = mQualityWallBean.getUserList().get(i).getUserName();
                    break;
                case 2:
                    personApproveId = mQualityWallBean.getUserList().get(i).getUid();
                    personApprove = mQualityWallBean.getUserList().get(i).getUserName();
                    break;
                case 3:
                    personDelayReviewId = mQualityWallBean.getUserList().get(i).getUid();
                    break;
                case 4:
                    personDelayApproveId = mQualityWallBean.getUserList().get(i).getUid();
                    break;
                case 5:
                    personCancelReviewId = mQualityWallBean.getUserList().get(i).getUid();
                    break;
                case 6:
                    personCancelApproveId = mQualityWallBean.getUserList().get(i).getUid();
                    break;
            }
        }

        // A null rule id means no upgrade rule is linked. In that case the add icon shows;
        // otherwise the rule name and delete icon show, and the relevance id needed to unlink it
        // is stored.
        alarmRulesId = mQualityWallBean.getAlarmRulesId();

        if (alarmRulesId == null) {
            mLinearLayout_unUpgrade.setVisibility(View.VISIBLE);
            mLinearLayout_upgrade.setVisibility(View.GONE);
            mImageView_upGradeAdd.setVisibility(View.VISIBLE);
            mImageView_upGradeDelete.setVisibility(View.GONE);
        } else {
            mLinearLayout_unUpgrade.setVisibility(View.GONE);
            mLinearLayout_upgrade.setVisibility(View.VISIBLE);
            mImageView_upGradeAdd.setVisibility(View.GONE);
            mImageView_upGradeDelete.setVisibility(View.VISIBLE);
            alarmRulesRelevanceId = mQualityWallBean.getAlarmRulesRelevanceId();
            mTextView_upgradeTitle.setText(mQualityWallBean.getAlarmRulesName());
        }

        // Cleared before refilling so a reload after a submit does not duplicate inspectors.
        mInspectorList.clear();
        for (int i = 0; i < mQualityWallBean.getUserList().size(); i++) {
            if (mQualityWallBean.getUserList().get(i).getType() == 0) {
                PersonChoiceItemBean personChoiceItemBean = new PersonChoiceItemBean();
                personChoiceItemBean.setUid(mQualityWallBean.getUserList().get(i).getUid());
                personChoiceItemBean.setUserName(mQualityWallBean.getUserList().get(i).getUserName());
                personChoiceItemBean.setBranch(mQualityWallBean.getUserList().get(i).getBranch());
                mInspectorList.add(personChoiceItemBean);
            }
        }
        // An empty inspector list shows the placeholder layout and leaves the adapter untouched.
        if (mInspectorList.size() == 0) {
            mLinearLayout_unInspector.setVisibility(View.VISIBLE);
            mLinearLayout_inspector.setVisibility(View.GONE);
        } else {
            mLinearLayout_unInspector.setVisibility(View.GONE);
            mLinearLayout_inspector.setVisibility(View.VISIBLE);
            mInspectorAdapter.setNewInstance(mInspectorList);
        }

        // Instructor images: a null or empty list shows the placeholder, otherwise the grid is
        // filled from fresh PreventPlanBean copies.
        if (mQualityWallBean.getInstructorImgList() == null || mQualityWallBean.getInstructorImgList().size() == 0) {
            mLinearLayout_unBook.setVisibility(View.VISIBLE);
            mRecyclerView_book.setVisibility(View.GONE);
        } else {
            mLinearLayout_unBook.setVisibility(View.GONE);
            mRecyclerView_book.setVisibility(View.VISIBLE);
            mPlanBeanList.clear();
            for (int i = 0; i < mQualityWallBean.getInstructorImgList().size(); i++) {
                PreventPlanBean bean = new PreventPlanBean();
                bean.setId(mQualityWallBean.getInstructorImgList().get(i).getId());
                bean.setUrl(mQualityWallBean.getInstructorImgList().get(i).getUrl());
                mPlanBeanList.add(bean);
            }
            mBookAdapter.setNewInstance(mPlanBeanList);
            // Tapping a tile opens PreviewActivity with that photo's URL, looked up by position in
            // mPlanBeanList.
            mBookAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent();
                intent.putExtra("url", mPlanBeanList.get(position).getUrl());
                intent.setClass(QualityWallDataActivity.this, PreviewActivity.class);
                startActivity(intent);
            });
            // Child click on the delete icon of a tile. It asks for confirmation only when operate
            // is true.
            mBookAdapter.addChildClickViewIds(R.id.iv_delete);
            mBookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (operate) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(QualityWallDataActivity.this);
                    dialog.setTitle(R.string.dialog_title_notice).setMessage(R.string.hint_photo_ifDelete).setPositiveButton(R.string.confirm, (d, w) -> {
                        // Marks the instructor section. All ids are mapped, but only the map at
                        // the tapped position is sent for deletion before the tile is removed from
                        // the local list; the "delete" reply reloads the record.
                        imageChoice = 0;
                        mList_photo = new ArrayList<>();
                        for (int i = 0; i < mPlanBeanList.size(); i++) {
                            Map<String, Integer> listMap = new HashMap<>();
                            listMap.put("id", mPlanBeanList.get(i).getId());
                            mList_photo.add(listMap);
                        }
                        List list = new ArrayList<>();
                        list.add(mList_photo.get(position));
                        pSubmit.passDeletePhotoForSubmit(list);
                        mPlanBeanList.remove(position);

                    }).setNegativeButton(R.string.cancel, (d, w) -> {
                        d.dismiss();
                    });
                    dialog.show();
                } else {
                    Toast.makeText(QualityWallDataActivity.this, "记录信息，无法删除图片", Toast.LENGTH_SHORT).show();
                }
            });
        }
        // Customer approval images follow the same pattern as the instructor images, with
        // imageChoice 1 and mOpinionList.
        if (mQualityWallBean.getCustomerApprovalImgList() == null || mQualityWallBean.getCustomerApprovalImgList().size() == 0) {
            mLinearLayout_unOpinion.setVisibility(View.VISIBLE);
            mRecyclerView_opinion.setVisibility(View.GONE);
        } else {
            mLinearLayout_unOpinion.setVisibility(View.GONE);
            mRecyclerView_opinion.setVisibility(View.VISIBLE);
            mOpinionList.clear();
            for (int i = 0; i < mQualityWallBean.getCustomerApprovalImgList().size(); i++) {
                PreventPlanBean bean = new PreventPlanBean();
                bean.setId(mQualityWallBean.getCustomerApprovalImgList().get(i).getId());
                bean.setUrl(mQualityWallBean.getCustomerApprovalImgList().get(i).getUrl());
                mOpinionList.add(bean);
            }
            mOpinionAdapter.setNewInstance(mOpinionList);
            mOpinionAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent();
                intent.putExtra("url", mOpinionList.get(position).getUrl());
                intent.setClass(QualityWallDataActivity.this, PreviewActivity.class);
                startActivity(intent);
            });
            mOpinionAdapter.addChildClickViewIds(R.id.iv_delete);
            mOpinionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (operate) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(QualityWallDataActivity.this);
                    dialog.setTitle(R.string.dialog_title_notice).setMessage(R.string.hint_photo_ifDelete).setPositiveButton(R.string.confirm, (d, w) -> {
                        // For instructor images, deletes only the tapped photo's id and then
                        // removes that entry from mOpinionList. The "delete" reply reloads the
                        // record.
                        imageChoice = 1;
                        mList_photo = new ArrayList<>();
                        for (int i = 0; i < mOpinionList.size(); i++) {
                            Map<String, Integer> listMap = new HashMap<>();
                            listMap.put("id", mOpinionList.get(i).getId());
                            mList_photo.add(listMap);
                        }
                        List list = new ArrayList<>();
                        list.add(mList_photo.get(position));
                        pSubmit.passDeletePhotoForSubmit(list);
                        mOpinionList.remove(position);
                    }).setNegativeButton(R.string.cancel, (d, w) -> {
                        d.dismiss();
                    });
                    dialog.show();
                } else {
                    Toast.makeText(QualityWallDataActivity.this, "记录信息，无法删除图片", Toast.LENGTH_SHORT).show();
                }
            });
        }
        // Log type 12 is creation, 13 is a delay request and 14 is a cancel request; these carry a
        // title and the reviewer and approver names. Any other type keeps only person, time and
        // type, so the process adapter must handle rows without a title.
        if (mQualityWallBean.getLogList().size() > 0) {
            mLinearLayout_process.setVisibility(View.VISIBLE);
            mProcessList.clear();
            for (int i = 0; i < mQualityWallBean.getLogList().size(); i++) {
                switch ((mQualityWallBean.getLogList().get(i).getLogType())) {
                    case 12:
                        QualityWallProcessBean bean = new QualityWallProcessBean();
                        bean.setTitle("申请建立质量门");
                        bean.setPerson(mQualityWallBean.getLogList().get(i).getCreateUserName());
                        bean.setTime(mQualityWallBean.getLogList().get(i).getCreateTime());
                        bean.setType(mQualityWallBean.getLogList().get(i).getLogType());
                        bean.setPersonReview(mQualityWallBean.getLogList().get(i).getAuditorUserName());
                        bean.setPersonApprove(mQualityWallBean.getLogList().get(i).getApproveUserName());
                        mProcessList.add(bean);
                        break;
                    case 13:
                        QualityWallProcessBean bean13 = new QualityWallProcessBean();
                        bean13.setTitle("申请延期执行");
                        bean13.setRemark(mQualityWallBean.getLogList().get(i).getRemark());
                        bean13.setPerson(mQualityWallBean.getLogList().get(i).getCreateUserName());
                        bean13.setTime(mQualityWallBean.getLogList().get(i).getCreateTime());
                        // The delay time comes from the record-level postpone time, not from the
                        // log entry, so every delay row shows the same value.
                        bean13.setDelayTime(mQualityWallBean.getPostponeTime());
                        bean13.setType(mQualityWallBean.getLogList().get(i).getLogType());
                        bean13.setPersonReview(mQualityWallBean.getLogList().get(i).getAuditorUserName());
                        bean13.setPersonApprove(mQualityWallBean.getLogList().get(i).getApproveUserName());
                        mProcessList.add(bean13);
                        break;
                    case 14:
                        QualityWallProcessBean bean14 = new QualityWallProcessBean();
                        bean14.setTitle("申请撤销执行");
                        bean14.setRemark(mQualityWallBean.getLogList().get(i).getRemark());
                        bean14.setPerson(mQualityWallBean.getLogList().get(i).getCreateUserName());
                        bean14.setTime(mQualityWallBean.getLogList().get(i).getCreateTime());
                        bean14.setType(mQualityWallBean.getLogList().get(i).getLogType());
                        bean14.setPersonReview(mQualityWallBean.getLogList().get(i).getAuditorUserName());
                        bean14.setPersonApprove(mQualityWallBean.getLogList().get(i).getApproveUserName());
                        mProcessList.add(bean14);
                        break;
                    default:
                        QualityWallProcessBean defaultBean = new QualityWallProcessBean();
                        defaultBean.setPerson(mQualityWallBean.getLogList().get(i).getCreateUserName());
                        defaultBean.setTime(mQualityWallBean.getLogList().get(i).getCreateTime());
                        defaultBean.setType(mQualityWallBean.getLogList().get(i).getLogType());
                        mProcessList.add(defaultBean);
                }
            }
            mProcessAdapter.setNewInstance(mProcessList);
        }

        // Without operate, only the add icons are hidden; stateJudge is skipped, so the action
        // buttons keep the layout's own visibility.
        if (operate) {
            stateJudge(mQualityWallBean.getStatus());//状态判断
        } else {
            mImageView_upGradeAdd.setVisibility(View.GONE);
            mImageView_upGradeDelete.setVisibility(View.GONE);
            mImageView_inspectorAdd.setVisibility(View.GONE);
            mImageView_bookAdd.setVisibility(View.GONE);
            mImageView_opinionAdd.setVisibility(View.GONE);
        }
    }

    /**
     * Handles success callbacks by the type tag. Most types show a toast and reload the record;
     * "upload" continues the photo flow and "deleteQualityWall" closes the screen.
     */
    @Override
    public void vSubmitForResult(String code, String type) {
        switch (type) {
            case "addUser":
                Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
                onRequest();
                break;
            case "image":
                Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
                onRequest();
                break;
            case "audit":
                Toast.makeText(this, "已提交", Toast.LENGTH_SHORT).show();
                onRequest();
                break;
            case "repulse":
                Toast.makeText(this, "已拒绝", Toast.LENGTH_SHORT).show();
                onRequest();
                break;
            case "approve":
                Toast.makeText(this, "已通过", Toast.LENGTH_SHORT).show();
                onRequest();
                break;
            case "upload":
                // Runs when photo files have been uploaded. The local picture cache is cleared,
                // and the reply is parsed as a list of UpPhotoBean holding the new ids and URLs.
                PictureCacheManager.deleteAllCacheDirFile(this);  //清空照片缓存
                List<UpPhotoBean> photoList = new GsonBuilder().create().fromJson(code, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                mList_photo = new ArrayList<>();
                // The new photos are appended to the section named by imageChoice, and then the
                // full id list for that section is submitted, not just the new ids. With 2
                // existing photos and 1 new one, 3 maps are sent. Section 0 is submitted with
                // category 0, and section 1 with category 2.
                switch (imageChoice) {
                    case 0:
                        for (int i = 0; i < photoList.size(); i++) {
                            PreventPlanBean bean = new PreventPlanBean();
                            bean.setId(photoList.get(i).getId());
                            bean.setUrl(photoList.get(i).getUrl());
                            mPlanBeanList.add(bean);
                        }
                        for (int i = 0; i < mPlanBeanList.size(); i++) {
                            Map<String, Integer> listMap = new HashMap<>();
                            listMap.put("id", mPlanBeanList.get(i).getId());
                            mList_photo.add(listMap);
                        }
                        pSubmit.passQualityWallImageForSubmit(qualityWallId, mList_photo, 0);
                        break;
                    case 1:
                        for (int i = 0; i < photoList.size(); i++) {
                            PreventPlanBean bean = new PreventPlanBean();
                            bean.setId(photoList.get(i).getId());
                            bean.setUrl(photoList.get(i).getUrl());
                            mOpinionList.add(bean);
                        }
                        for (int i = 0; i < mOpinionList.size(); i++) {
                            Map<String, Integer> listMap = new HashMap<>();
                            listMap.put("id", mOpinionList.get(i).getId());
                            mList_photo.add(listMap);
                        }
                        pSubmit.passQualityWallImageForSubmit(qualityWallId, mList_photo, 2);
                        break;
                }
                break;
            case "relevance":
                Toast.makeText(this, "分配成功", Toast.LENGTH_SHORT).show();
                onRequest();
                break;
            case "delete":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                onRequest();
                break;
            case "deleteQualityWall":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                // The record itself is gone, so the screen closes instead of reloading.
                finish();
                break;
        }
    }

    /**
     * Every startActivityForResult here uses request code 0; onActivityResult tells the flows
     * apart by result code.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Picks an upgrade rule; the chosen id comes back with the UPGRADE_QUALITY_WALL result
            // code.
            case R.id.iv_upGradeAdd:
                Intent intentUpgrade = new Intent();
                intentUpgrade.setClass(QualityWallDataActivity.this, UpgradeQualityWallSingleChoiceActivity.class);
                startActivityForResult(intentUpgrade, 0);
                break;
            case R.id.iv_upGradeDelete:
                AlertDialog.Builder upgradeDialog = new AlertDialog.Builder(this);
                upgradeDialog.setTitle("注意").setMessage("是否取消关联该升级规则？").setPositiveButton("确定", (d, w) -> {
                    // alarmRulesRelevanceId is set only when a rule is linked, which is also the
                    // only case in which this delete icon is shown.
                    pSubmit.passUpgradeRelevanceDelForSubmit(alarmRulesId, alarmRulesRelevanceId);
                }).setNegativeButton("取消", (d, w) -> {
                    d.dismiss();
                });
                upgradeDialog.show();
                break;
            case R.id.iv_inspectorAdd:
                Intent intentInspector = new Intent();
                // Passes the current inspectors so the chooser opens with them selected.
                intentInspector.putParcelableArrayListExtra("person_choice_list", mInspectorList);
                intentInspector.setClass(QualityWallDataActivity.this, PersonMoreChoiceActivity.class);
                startActivityForResult(intentInspector, 0);
                break;
            case R.id.iv_bookAdd:
                // imageChoice is set before the sheet opens so the later "upload" reply knows
                // which section to extend. The 4-image limit is checked against the record's list,
                // not the locally edited one.
                imageChoice = 0;
                if (mQualityWallBean.getInstructorImgList() != null && mQualityWallBean.getInstructorImgList().size() >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.iv_opinionAdd:
                imageChoice = 1;
                if (mQualityWallBean.getCustomerApprovalImgList() != null && mQualityWallBean.getCustomerApprovalImgList().size() >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.iv_edit:
                // Copies the record's projects into fresh ProjectBean objects so they can be
                // passed as an intent extra.
                ArrayList<ProjectBean> projectList = new ArrayList<>();
                for (int i = 0; i < mQualityWallBean.getProjectList().size(); i++) {
                    ProjectBean projectBean = new ProjectBean();
                    projectBean.setId(mQualityWallBean.getProjectList().get(i).getId());
                    projectBean.setProjectCode(mQualityWallBean.getProjectList().get(i).getProjectCode());
                    projectBean.setProjectName(mQualityWallBean.getProjectList().get(i).getProjectName());
                    projectList.add(projectBean);
                }

                // Re-reads the reviewer and approver from the record so the edit screen gets the
                // same values the record holds.
                for (int i = 0; i < mQualityWallBean.getUserList().size(); i++) {
                    switch (mQualityWallBean.getUserList().get(i).getType()) {
                        case 1:
                            personReviewId = mQualityWallBean.getUserList().get(i).getUid();
                            personReview = mQualityWallBean.getUserList().get(i).getUserName();
                            break;
                        case 2:
                            personApproveId = mQualityWallBean.getUserList().get(i).getUid();
                            personApprove = mQualityWallBean.getUserList().get(i).getUserName();
                            break;
                    }
                }

                Intent intent = new Intent();
                intent.putExtra("qualityWallId", qualityWallId);
                intent.putExtra("title", title);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("deviceName", deviceName);
                intent.putExtra("mProjectChoiceItemList", projectList);
                intent.putExtra("reason", reason);
                intent.putExtra("reasonCode", reasonCode);
                intent.putExtra("frequency", frequency);
                // The edit screen gets the untrimmed deadline string, while the delay screen below
                // gets the 10-character endTime.
                intent.putExtra("endTime", mQualityWallBean.getDeadlineTime());
                intent.putExtra("personReviewId", personReviewId);
                intent.putExtra("personReview", personReview);
                intent.putExtra("personApproveId", personApproveId);
                intent.putExtra("personApprove", personApprove);
                intent.setClass(QualityWallDataActivity.this, QualityWallUpdateActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_delete:
                AlertDialog.Builder closeDialog = new AlertDialog.Builder(this);
                closeDialog.setTitle(R.string.dialog_title_notice).setMessage(R.string.hint_close).setPositiveButton(R.string.confirm, (d, w) -> {
                    pSubmit.passQualityWallDeleteForSubmit(qualityWallId);
                }).setNegativeButton(R.string.cancel, (d, w) -> {
                    d.dismiss();
                });
                closeDialog.create();
                closeDialog.show();
                break;
            case R.id.btn_submit:
                Intent intent2 = new Intent();
                intent2.putExtra("qualityWallId", qualityWallId);
                intent2.setClass(QualityWallDataActivity.this, QualityWallSubmitActivity.class);
                startActivityForResult(intent2, 0);
                break;
            // Each stateProcess pair is a pass code and a refuse code, with refuse equal to pass
            // plus 6: (0,6), (1,7), (2,8), (3,9), (4,10) and (5,11).
            case R.id.btn_review://复审
                stateProcess(0, 6);
                break;
            case R.id.btn_approve://审批
                stateProcess(1, 7);
                break;
            case R.id.btn_delay://延期
                Intent intent1 = new Intent();
                intent1.putExtra("qualityWallId", qualityWallId);
                // Sends the trimmed endTime kept from the last load.
                intent1.putExtra("endTime",endTime);
                intent1.setClass(QualityWallDataActivity.this, QualityWallDelayActivity.class);
                startActivityForResult(intent1, 0);
                break;
            case R.id.btn_delayReview:
                stateProcess(2, 8);
                break;
            case R.id.btn_delayApprove:
                stateProcess(3, 9);
                break;
            case R.id.btn_cancel://撤销
                Intent intent4 = new Intent();
                intent4.putExtra("qualityWallId", qualityWallId);
                intent4.setClass(QualityWallDataActivity.this, QualityWallCancelActivity.class);
                startActivityForResult(intent4, 0);
                break;
            case R.id.btn_cancelReview://撤销
                stateProcess(4, 10);
                break;
            case R.id.btn_cancelApprove://撤销
                stateProcess(5, 11);
                break;
            case R.id.tv_photo:
                // Opens the gallery or the camera and then dismisses the bottom sheet. The picked
                // files come back through onActivityResult with PictureConfig.CHOOSE_REQUEST.
                ImageActivityUtil.Gallery(this, 0);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_camera:
                ImageActivityUtil.Camera(this);
                mBottomSheetDialog.dismiss();
                break;
        }
    }

    /**
     * Routes by result code. RESULT_OK uploads any picked photos and then reloads. PERSON_RESULT
     * submits the chosen inspectors, and UPGRADE_QUALITY_WALL links the chosen rule. Any other
     * code, including a cancel, just reloads the record.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择返回
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> mLocalMedia = PictureSelector.obtainSelectorList(data);
                List<File> files = new ArrayList<>();
                for (int i = 0; i < mLocalMedia.size(); i++) {   //优先使用压缩后的路径
                    String path;
                    // Uses the compressed file when the picker produced one, otherwise the
                    // original file path.
                    if (mLocalMedia.get(i).getCompressPath() != null && !mLocalMedia.get(i).getCompressPath().isEmpty()) {
                        path = mLocalMedia.get(i).getCompressPath();
                    } else {
                        path = mLocalMedia.get(i).getRealPath();
                    }
                    File file = new File(path);
                    files.add(file);
                }
                // The uploaded photos' ids and URLs are expected back in the "upload" branch of
                // vSubmitForResult, which then links them to this record.
                pSubmit.passPhotoForSubmit(files);
            }
            // Reloads for every RESULT_OK return, including photo picks, whose upload is still
            // pending at this point.
            onRequest();
        } else if (resultCode == ResultCodeKey.PERSON_RESULT) {
            // Replaces the field with the returned list, so the next chooser opens with this
            // selection. Each user becomes a {uid, type 0} map; an empty list is sent with a third
            // argument of 0, and a non-empty one with null.
            mInspectorList = data.getParcelableArrayListExtra("person_choice_list");
            ArrayList<HashMap<String, Integer>> mList = new ArrayList<>();
            if (mInspectorList.size() == 0) {
                pSubmit.passQualityWallInspectorForSubmit(qualityWallId, mList, 0);
            } else {
                for (int i = 0; i < mInspectorList.size(); i++) {
                    HashMap<String, Integer> map = new HashMap<>();
                    map.put("uid", mInspectorList.get(i).getUid());
                    map.put("type", 0);
                    mList.add(map);
                }
                pSubmit.passQualityWallInspectorForSubmit(qualityWallId, mList, null);
            }

        } else if (resultCode == ResultCodeKey.UPGRADE_QUALITY_WALL) {
            upgradeId = data.getIntExtra("upgradeId", 0);
            // Links the chosen rule to this record with a fixed third argument of 1; the
            // "relevance" reply reloads the record.
            pSubmit.passUpgradeRelevanceNewForSubmit(qualityWallId, upgradeId, 1);
        } else {
            onRequest();
        }
    }

    @Override
    public void showErrorToast(String error, String type) {
        // Shared error path for both presenters; the type tag is ignored and only the message is
        // shown.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showProgress(String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen, and other menu items go to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    //质量门状态判断
    private void stateJudge(Integer state) {
        // Hides every action first, so only the buttons matched below end up visible. Status 0 is
        // for the creator, statuses 1 and 2 for the reviewer and approver, status 3 for creator,
        // reviewer, approver or a manager, and statuses 4 to 7 for the matching delay and cancel
        // role holders.
        mImageView_edit.setVisibility(View.GONE);
        mButton_delete.setVisibility(View.GONE);
        mButton_submit.setVisibility(View.GONE);
        mButton_review.setVisibility(View.GONE);
        mButton_approve.setVisibility(View.GONE);
        mButton_delay.setVisibility(View.GONE);
        mButton_delayReview.setVisibility(View.GONE);
        mButton_delayApprove.setVisibility(View.GONE);
        mButton_cancel.setVisibility(View.GONE);
        mButton_cancelReview.setVisibility(View.GONE);
        mButton_cancelApprove.setVisibility(View.GONE);
        switch (state) {
            case 0:
                // The creator id is compared without a null check, so the record is expected to
                // always carry a creator.
                if (personCreateId.equals(uidLogin)) {
                    mButton_submit.setVisibility(View.VISIBLE);
                    mButton_delete.setVisibility(View.VISIBLE);
                    mImageView_edit.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (personReviewId != null && personReviewId.equals(uidLogin)) {
                    mButton_review.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (personApproveId != null && personApproveId.equals(uidLogin)) {
                    mButton_approve.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                // A manager (privilege 1) gets delay and cancel even without a role on the record.
                if (personCreateId.equals(uidLogin) || personReviewId.equals(uidLogin) || personApproveId.equals(uidLogin) || privilege == 1) {
                    mButton_delay.setVisibility(View.VISIBLE);
                    mButton_cancel.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                if (personDelayReviewId != null && personDelayReviewId.equals(uidLogin)) {
                    mButton_delayReview.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                if (personDelayApproveId != null && personDelayApproveId.equals(uidLogin)) {
                    mButton_delayApprove.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                if (personCancelReviewId != null && personCancelReviewId.equals(uidLogin)) {
                    mButton_cancelReview.setVisibility(View.VISIBLE);
                }
                break;
            case 7:
                if (personCancelApproveId != null && personCancelApproveId.equals(uidLogin)) {
                    mButton_cancelApprove.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    //申请通过或不通过选择弹窗
    private void stateProcess(Integer i, Integer type) {
        // Resets the choice so confirming without tapping an item means pass, matching the
        // preselected first item.
        choose = 0;
        AlertDialog.Builder processDialog = new AlertDialog.Builder(this);
        processDialog.setTitle("请选择操作结果");
        // Only records the selection; nothing is submitted until the positive button is pressed.
        processDialog.setSingleChoiceItems(stateDialog, 0, (d, i1) -> {
            switch (i1) {
                case 0:
                    choose = 0;
                    break;
                case 1:
                    choose = 1;
                    break;
            }
        });
        // Pass sends the pass code i, and refuse sends the paired refuse code type. Both reply
        // with their own type tags, which vSubmitForResult handles by reloading the record.
        processDialog.setPositiveButton("确定", (d, i1) -> {
            switch (choose) {
                case 0:
                    pSubmit.passQualityWallPassForSubmit(qualityWallId, i);
                    break;
                case 1:
                    pSubmit.passQualityWallRefuseForSubmit(qualityWallId, type);
                    break;
            }
        });
        processDialog.setNegativeButton("取消", (d, i1) -> {
            d.dismiss();
        });
        processDialog.show();
    }
}
