/*
 * Runs one step of a problem-solving record, picked by the solveTypeId extra: it shows the fields
 * that step needs, uploads attached photos and submits the form through SubmitPresenter. onCreate
 * reads the intent extras and reveals the sections for the step, and onClick handles the pickers,
 * the exclusive checkbox groups, the photo sources and the confirm button. Photos returned to
 * onActivityResult wait in pendingSelectList while they upload. When vSubmitForResult gets the
 * "upload" flag, it adds the returned server entries to allSelectListData and moves the pending
 * photos into AllSelectList, so both lists keep the same order. Confirm checks the required fields
 * for the step, sends everything with allSelectListData to the presenter, and the "add" result
 * closes the screen.
 */
package com.solteno.view.mainPage.workPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.solteno.R;
import com.solteno.adapter.RvPhotoLocalAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Listens to clicks on its own views and is also the view that pSubmit reports back to, so
 * presenter results arrive in vSubmitForResult, showErrorToast, showProgress and hideProgress.
 */
public class SolveAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    private TextView mTextView_title, mTextView_personTitle, mTextView_person, mTextView_code, mTextView_expectTime, mTextView_describeTitle;
    private EditText mEditText_describe;
    /**
     * Optional form sections. onCreate sets some of them VISIBLE depending on solveTypeId and, for
     * some steps, relevanceType.
     */
    private LinearLayout mLinearLayout_person, mLinearLayout_code, mLinearLayout_expectTime, mLinearLayout_plan,  mLinearLayout_check, mLinearLayout_suggest,
                        mLinearLayout_task;
    /**
     * These boxes are used as exclusive groups. onClick forces the tapped box checked and its
     * siblings unchecked, so tapping a box that is already checked leaves it checked.
     */
    private CheckBox mCheckBox_plan0, mCheckBox_plan1, mCheckBox_ok, mCheckBox_unOk, mCheckBox_agree, mCheckBox_refuse,
                     mCheckBox_okTask, mCheckBox_unOkTask, mCheckBox_quit;
    private Button mButton_confirm;

    /**
     * Photos whose upload succeeded, in the same order as allSelectListData. Adapter position i
     * refers to entry i of both lists, and the delete handler relies on that.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    /**
     * Server references for uploaded photos, one map per photo with "fileName" and "id" keys. They
     * are built from the upload response and passed unchanged with the form.
     */
    private List<HashMap<String, Serializable>> allSelectListData = new ArrayList<>();
    /**
     * Photos of the upload in progress. They move to AllSelectList only after the upload
     * succeeds.
     */
    private List<LocalMedia> pendingSelectList = new ArrayList<>();

    private RecyclerView mRecyclerView_photo;
    private ImageView mImageView_camera;
    private RvPhotoLocalAdapter mAdapter_photo;
    private BottomSheetDialog mBottomSheetDialog;
    private ProgressDialog mProgressDialog;
    /**
     * Number of photos currently kept, recomputed from AllSelectList.size() after each upload and
     * delete. The camera icon refuses new picks once it reaches 4, and the gallery helper receives
     * it as well.
     */
    private int nowUpLoadNum;
    /**
     * Holds the adapter position of the last photo confirmed for deletion.
     */
    private int select_position;

    private TimePickerView pvTime;
    /**
     * Stays null until the time picker returns a date; confirm requires it only when solveTypeId
     * is 1.
     */
    private Date mExpectDate;

    /**
     * Created when the field is initialised, with this activity as its view.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    /**
     * Set in onCreate from solveTypeId. Types 0 to 4 map to the same value, type 5 maps to 2 and
     * type 6 maps to 0. Any other type leaves it null.
     */
    private Integer sortId;
    private Integer solveTypeId;
    private Integer relevanceId;
    private Integer relevanceType;
    /**
     * A null value means no person has been chosen yet; confirm checks for null on types 1 and 3.
     */
    private Integer receivePersonId;
    private String receiveDepartmentValue;
    /**
     * 0 or 1, set by the two plan checkboxes. It stays null until one of them is tapped.
     */
    private Integer planTypeId;
    /**
     * Shared by the check, suggest and task groups: 1 for the first option, 2 for the second, 4
     * for quit. onCreate reveals at most one of these groups for a given solveTypeId.
     */
    private Integer checkId;
    /**
     * Value returned by the reason-code picker and submitted with the form; codeName is used only
     * for display.
     */
    private String codeValue;
    private String codeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_solve_add);
        Toolbar toolbar=findViewById(R.id.toolbar);
        mLinearLayout_person = findViewById(R.id.ll_person);
        mLinearLayout_code = findViewById(R.id.ll_code);
        mLinearLayout_expectTime = findViewById(R.id.ll_expectTime);
        mLinearLayout_plan = findViewById(R.id.ll_plan);
        mLinearLayout_check = findViewById(R.id.ll_check);
        mLinearLayout_suggest = findViewById(R.id.ll_suggest);
        mLinearLayout_task = findViewById(R.id.ll_task);

        mCheckBox_plan0 = findViewById(R.id.cb_plan0);
        mCheckBox_plan1 = findViewById(R.id.cb_plan1);
        mCheckBox_ok = findViewById(R.id.cb_ok);
        mCheckBox_unOk = findViewById(R.id.cb_unOk);
        mCheckBox_agree = findViewById(R.id.cb_agree);
        mCheckBox_refuse = findViewById(R.id.cb_refuse);
        mCheckBox_okTask = findViewById(R.id.cb_okTask);
        mCheckBox_unOkTask= findViewById(R.id.cb_unOkTask);
        mCheckBox_quit = findViewById(R.id.cb_quit);

        mTextView_title = findViewById(R.id.tv_title);
        mTextView_personTitle = findViewById(R.id.tv_personTitle);
        mTextView_person = findViewById(R.id.tv_person);
        mTextView_code = findViewById(R.id.tv_code);
        mTextView_expectTime = findViewById(R.id.tv_expectTime);
        mTextView_describeTitle = findViewById(R.id.tv_describeTitle);
        mEditText_describe = findViewById(R.id.et_describe);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mImageView_camera = findViewById(R.id.iv_camera);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mTextView_person.setOnClickListener(this);
        mTextView_code.setOnClickListener(this);
        mTextView_expectTime.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mCheckBox_plan0.setOnClickListener(this);
        mCheckBox_plan1.setOnClickListener(this);
        mCheckBox_ok.setOnClickListener(this);
        mCheckBox_unOk.setOnClickListener(this);
        mCheckBox_agree.setOnClickListener(this);
        mCheckBox_refuse.setOnClickListener(this);
        mCheckBox_okTask.setOnClickListener(this);
        mCheckBox_unOkTask.setOnClickListener(this);
        mCheckBox_quit.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        String solveTypeName = intent.getStringExtra("solveTypeName");
        // A missing extra defaults to 0, so a launch without solveTypeId acts as step 0.
        // relevanceType is autoboxed from an int, so it is never null for the equals checks below.
        solveTypeId = intent.getIntExtra("solveTypeId", 0);
        relevanceId = intent.getIntExtra("relevanceId", 0);
        relevanceType = intent.getIntExtra("relevanceType", 0);

        toolbar.setTitle(solveTypeName);
        setSupportActionBar(toolbar);

        // Each case sets sortId and reveals the sections that step needs. A solveTypeId outside 0
        // to 6 matches no case, so sortId stays null and the layout keeps its defaults.
        switch (solveTypeId){
            case 0: //分析问题原因
                sortId = 0;
                mTextView_title.setText("分析问题可能因素");
                break;
            case 1: //制定落实方案
                sortId = 1;
                mLinearLayout_person.setVisibility(View.VISIBLE);
                // The plan section is hidden when relevanceType is 5. Confirm skips the planTypeId
                // check in the same case, so what is shown and what is required stay in step.
                if (!relevanceType.equals(5))
                    mLinearLayout_plan.setVisibility(View.VISIBLE);
                mLinearLayout_expectTime.setVisibility(View.VISIBLE);
                mTextView_title.setText("制定整改或实施行动计划");
                mTextView_personTitle.setText("负责人");
                mTextView_describeTitle.setText("行动方案");
                mEditText_describe.setHint("请填写详细行动方案");
                break;
            case 2: //整改结果
                sortId = 2;
                // The task group appears only for relevanceType 40, which is the same condition
                // confirm uses before requiring checkId on step 2.
                if (relevanceType.equals(40)) {
                    mLinearLayout_task.setVisibility(View.VISIBLE);
                }
                mTextView_title.setText("记录实施或整改结果");
                mEditText_describe.setHint("请描述实施结果");
                break;
            case 3: //结果确认
                sortId = 3;
                mLinearLayout_person.setVisibility(View.VISIBLE);
                mTextView_title.setText("请相关人确认结果");
                mTextView_personTitle.setText("确认人");
                break;
            case 4: //总结收益
                sortId = 4;
                // The code picker is hidden for relevanceType 40, and confirm skips the codeValue
                // check in that same case.
                if (!relevanceType.equals(40))
                    mLinearLayout_code.setVisibility(View.VISIBLE);
                mTextView_title.setText("总结问题发生原因或收益");
                mTextView_describeTitle.setText("补充信息");
                mEditText_describe.setHint("请填写详细信息");
                break;
            case 5: //检验结果
                // Uses the same sortId as step 2.
                sortId = 2;
                mLinearLayout_check.setVisibility(View.VISIBLE);
                mTextView_title.setText("记录检验结果");
                break;
            case 6: //采纳提案
                sortId = 0;
                mLinearLayout_suggest.setVisibility(View.VISIBLE);
                mTextView_title.setText("是否采纳提案？");
                mEditText_describe.setHint("请填写其他回复意见");
                break;
        }

        // Both helpers run after the views are bound. The adapter starts empty and gets data only
        // after an upload succeeds.
        initDialog();
        initAdapter();
    }
    /**
     * 底部弹出框的弹窗Dialog
     */
    private void initDialog() {
        DialogUtil dUtil = new DialogUtil();
        // onClick handles the tv_photo, tv_camera and tv_cancel ids, and each of those cases
        // dismisses this sheet.
        mBottomSheetDialog = dUtil.bottomDialogPhoto(SolveAddActivity.this);
    }
    /**
     * 设置适配器
     */
    private void initAdapter() {
        // The grid has four columns, so the four-photo limit fits on a single row.
        GridLayoutManager gLayoutManager = new GridLayoutManager(this, 4); //创建GridLayoutManager类
        mRecyclerView_photo.setLayoutManager(gLayoutManager);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<LocalMedia>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_person: {
                Intent intent = new Intent();
                intent.setClass(this, PersonSingleChoiceActivity.class);

                // Both pickers use request code 0. onActivityResult tells them apart by result
                // code (PERSON_RESULT and REASON_CODE_RESULT) instead.
                startActivityForResult(intent, 0);
            }
                break;
            // The picker gets its typeId and typeName from relevanceType. Any relevanceType not
            // listed starts it with no extras. Its answer comes back as REASON_CODE_RESULT.
            case R.id.tv_code: {

                Intent intent = new Intent();
                switch (relevanceType){
                    case 5:  //停线单
                        intent.putExtra("typeId", 37);
                        intent.putExtra("typeName", getString(R.string.table_type37) );
                        break;
                    case 8:  //尾检
                        intent.putExtra("typeId", 2);
                        intent.putExtra("typeName",  getString(R.string.table_type2));
                        break;
                    case 13:  //ITP
                        intent.putExtra("typeId", 33);
                        intent.putExtra("typeName",getString(R.string.table_type33) );
                        break;
                    case 14:  //首件1
                        intent.putExtra("typeId", 13);
                        intent.putExtra("typeName", getString(R.string.table_type13) );
                        break;
                    case 15:  //首件2
                        intent.putExtra("typeId", 1);
                        intent.putExtra("typeName", getString(R.string.table_type1));
                        break;
                    case 16:  //巡检--自控
                        intent.putExtra("typeId", 12);
                        intent.putExtra("typeName", getString(R.string.table_type12));
                        break;
                    case 17: //巡检--必改项
                        intent.putExtra("typeId", 36);
                        intent.putExtra("typeName", getString(R.string.table_type36));
                        break;
                    case 18:  //巡检--自改项
                        intent.putExtra("typeId", 24);
                        intent.putExtra("typeName", getString(R.string.table_type24));
                        break;
                    case 23:  //异常
                        intent.putExtra("typeId", 43);
                        intent.putExtra("typeName",  getString(R.string.table_type43));
                        break;
                    case 37:  //责改单
                        intent.putExtra("typeId",  44);
                        intent.putExtra("typeName",  getString(R.string.table_type44));
                        break;
                    case 46:  //钢制追溯
                        intent.putExtra("typeId", 56);
                        intent.putExtra("typeName", getString(R.string.table_type56));
                        break;
                }
                intent.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
            }
            break;
            case R.id.tv_expectTime:
                expectTime();
                break;
            case R.id.iv_camera:
                // The count covers only photos that finished uploading, not pending ones. At 4 or
                // more a toast appears and no source is opened.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    // Step 2 goes straight to the camera without offering the gallery; the other
                    // steps open the bottom sheet.
                    if (solveTypeId == 2) {
                        ImageActivityUtil.Camera(SolveAddActivity.this);
                    }else
                        mBottomSheetDialog.show();
                }
                break;
            case R.id.cb_plan0:
                // Tapping one box forces it checked and clears its partner. This keeps planTypeId
                // matched to the box that is shown checked.
                mCheckBox_plan0.setChecked(true);
                mCheckBox_plan1.setChecked(false);
                planTypeId = 0;
                break;
            case R.id.cb_plan1:
                mCheckBox_plan0.setChecked(false);
                mCheckBox_plan1.setChecked(true);
                planTypeId = 1;
                break;
            case R.id.cb_ok:
                mCheckBox_ok.setChecked(true);
                mCheckBox_unOk.setChecked(false);
                checkId = 1;
                break;
            case R.id.cb_unOk:
                mCheckBox_ok.setChecked(false);
                mCheckBox_unOk.setChecked(true);
                checkId = 2;
                break;
            case R.id.cb_agree:
                mCheckBox_agree.setChecked(true);
                mCheckBox_refuse.setChecked(false);
                checkId = 1;
                break;
            case R.id.cb_refuse:
                mCheckBox_agree.setChecked(false);
                mCheckBox_refuse.setChecked(true);
                checkId = 2;
                break;
            case R.id.cb_okTask:
                mCheckBox_okTask.setChecked(true);
                mCheckBox_unOkTask.setChecked(false);
                mCheckBox_quit.setChecked(false);
                checkId = 1;
                break;
            case R.id.cb_unOkTask:
                mCheckBox_okTask.setChecked(false);
                mCheckBox_unOkTask.setChecked(true);
                mCheckBox_quit.setChecked(false);
                checkId = 2;
                break;
            case R.id.cb_quit:
                mCheckBox_okTask.setChecked(false);
                mCheckBox_unOkTask.setChecked(false);
                mCheckBox_quit.setChecked(true);
                checkId = 4;
                break;
            case R.id.btn_confirm:
                // The whole submit body runs only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    String describe = mEditText_describe.getText().toString().trim();
                    // The checks run in order, and the first one that fails shows its toast and
                    // breaks out of the switch. For example, step 1 with no person and no date
                    // shows only the person message.
                    if (solveTypeId == 1 && receivePersonId == null) {
                        Toast.makeText(this, "请选择负责人", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (solveTypeId == 3 && receivePersonId == null) {
                        Toast.makeText(this, "请选择确认人", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (solveTypeId == 1 && mExpectDate == null) {
                        Toast.makeText(this, "请选择完成时间", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (solveTypeId == 1 && planTypeId == null && !relevanceType.equals(5)) {
                        Toast.makeText(this, "请选择计划类型", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // On step 2, checkId is required only when the task group is shown, which is
                    // relevanceType 40.
                    if (solveTypeId == 2 && checkId == null && relevanceType.equals(40)) {
                        Toast.makeText(this, "请选择执行结果", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (solveTypeId == 4 && codeValue == null && !relevanceType.equals(40)) {
                        Toast.makeText(this, "请选择经验归类", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (solveTypeId == 5 && checkId == null) {
                        Toast.makeText(this, "请选择检验结果", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // Fields that do not apply to the step are still null and are sent as null,
                    // for example planTypeId outside step 1. allSelectListData holds only photos
                    // whose upload succeeded.
                    pSubmit.passSolveAddForSubmit(relevanceId, relevanceType, sortId, solveTypeId, receivePersonId, receiveDepartmentValue,
                            planTypeId, checkId, codeValue, mExpectDate, describe, allSelectListData);
                }
                break;
            case R.id.tv_photo: //从相册选择
                // The current count is passed along so the gallery helper knows how many photos
                // are already kept.
                ImageActivityUtil.Gallery(SolveAddActivity.this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_camera: //拍照
                ImageActivityUtil.Camera(SolveAddActivity.this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_cancel: //取消选择窗口
                mBottomSheetDialog.dismiss();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode first. Photo results need RESULT_OK together with
        // CHOOSE_REQUEST. Both pickers are told apart only by their custom result codes, because
        // they share request code 0.
        switch (resultCode) {
            case RESULT_OK: //照片回调
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // 图片/视频/裁剪选择器结果回调
                    // 注意：用户开启了压缩应该使用压缩路径，否则用原图路径
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // Files to upload, in the same order as pendingSelectList.
                    List<File> file = new ArrayList<>();
                    // Clearing first means photos from an earlier pick that never uploaded are not
                    // added together with this batch.
                    pendingSelectList.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        String useFirst_path;
                        // The compressed path wins when it is non-null and non-empty; an empty or
                        // null compressPath falls back to getRealPath().
                        if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().isEmpty()) {
                            useFirst_path = selectList.get(i).getCompressPath();
                        } else {
                            useFirst_path = selectList.get(i).getRealPath();
                        }
                        file.add(new File(useFirst_path));
                        // Held as pending until the upload succeeds, then added and shown.
                        pendingSelectList.add(selectList.get(i));
                    }
                    // The presenter's answer arrives in vSubmitForResult with flag "upload", or in
                    // showErrorToast.
                    pSubmit.passPhotoForSubmit(file);
                }
                break;
            case ResultCodeKey.PERSON_RESULT: //选择调用人员信息
                // Any PERSON_RESULT makes receivePersonId non-null, even when "uid" is absent and
                // the value defaults to 0.
                receivePersonId = data.getIntExtra("uid", 0);
                String userName = data.getStringExtra("userName");
                String departmentName = data.getStringExtra("departmentName");
                receiveDepartmentValue = data.getStringExtra("departmentValue");
                // Shows the choice as "userName / departmentName" and switches the text to the
                // secondary colour, marking the field as filled.
                mTextView_person.setText(userName + " / " + departmentName);
                mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.REASON_CODE_RESULT: //选择经验归类
                codeName = data.getStringExtra("codeName");
                // codeValue is what confirm checks and submits; codeName is only shown.
                codeValue = data.getStringExtra("codeValue");

                mTextView_code.setText(codeName);
                mTextView_code.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;

        }
    }

    @Override
    public void vSubmitForResult(String str, String flag) {
        switch (flag) {
            case "upload": //上传照片成功
                //清除缓存
                PictureCacheManager.deleteAllCacheDirFile(this);
                //解析成相应的model
                Gson gson = new GsonBuilder().create();
                // The response is parsed as a JSON array of UpPhotoBean.
                List<UpPhotoBean> upFileList = gson.fromJson(str, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                // Each returned entry is appended as a map with fileName and id, after any entries
                // from earlier uploads.
                for (int i = 0; i < upFileList.size(); i++) {
                    HashMap<String, Serializable> param = new HashMap<>();
                    param.put("fileName", upFileList.get(i).getFileName());
                    param.put("id", upFileList.get(i).getId());
                    allSelectListData.add(param);
                }
                // Pending photos are appended in pick order. The pairing with allSelectListData
                // holds only when the response has one entry per pending photo, in the same order.
                AllSelectList.addAll(pendingSelectList);
                pendingSelectList.clear();
                //只予以显示
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                //设置预览照片监听
                mAdapter_photo.setOnItemClickListener((adapter, view, position) -> {
                    // Opens the preview at the tapped position over the full list of kept photos.
                    ImageActivityUtil.openPreview(this, position, AllSelectList);
                });
                //设置照片删除功能
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice).setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, id) -> {
                                // Builds a one-entry list holding the server reference at the
                                // tapped position, which is the form the delete call takes.
                                List<HashMap<String, Serializable>> list = new ArrayList<>();
                                list.add(allSelectListData.get(position));
                                select_position = position;
                                // The delete request is sent, and the local lists are updated
                                // right away in this handler rather than in the "delete" result.
                                pSubmit.passDeletePhotoForSubmit(list);

                                //移除对应的列表
                                AllSelectList.remove(position);
                                allSelectListData.remove(position);
                                nowUpLoadNum = AllSelectList.size();
                                //更新数据源
                                mAdapter_photo.setList(AllSelectList);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, id) -> {
                                dialog.dismiss();
                            });
                    builder.show();
                });
                break;
            case "delete": //删除照片成功
                // The lists were already updated when deletion was confirmed, so this only shows
                // the message.
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                break;
            case "add": //提交表单成功
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                // The form was accepted, so the screen closes and returns to the previous one.
                this.finish();
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String flag) {
        // Every flag gets the same treatment: the message is shown as a short toast.
        Toast.makeText(this,msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String message) {
        // The same non-cancellable dialog is reused for every presenter call; hideProgress
        // dismisses it.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 时间选择器
     */
    private void expectTime() {
        // The current moment serves as both the initial selection and the lower bound of the
        // picker.
        Calendar selectedDate = Calendar.getInstance();
        // Uses a 24-hour pattern, so a date picked at 2:05 pm displays as "HH:mm" 14:05.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // The callback stores the chosen Date for submission and shows it formatted, in the
        // secondary colour.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            mExpectDate = date;
            mTextView_expectTime.setText(formatter.format(date));
            mTextView_expectTime.setTextColor(getResources().getColor(R.color.colorSecondary));
        })
                .setDate(selectedDate)
                .setRangDate(selectedDate, null)
                .setLayoutRes(R.layout.layout_timepick, v -> {
                    TextView tv_finish = v.findViewById(R.id.tv_finish);
                    TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                    tv_finish.setOnClickListener(v1 -> {
                        // returnData delivers the wheel's current value to the select callback
                        // above, and dismiss then closes the picker.
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                    tv_cancel.setOnClickListener(v12 -> pvTime.dismiss());
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(true)
                .setLabel("年","月","日","时","分","秒")
                .setLineSpacingMultiplier(2f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(Color.GRAY)
                .isDialog(true)
                .build();
        // Every tap builds a new picker and replaces pvTime. The button lambdas read pvTime when
        // clicked, so they act on the picker that is showing.
        pvTime.show();
    }

}
