/*
 * Implements a form screen for creating a maintenance plan. The user picks the equipment, level,
 * frequency, source, first date and receiver, fills in the text fields and may attach up to four
 * photos. Each photo batch is uploaded through SubmitPresenter as soon as it is picked. Picker
 * screens report back through onActivityResult, keyed by result code rather than request code.
 * Presenter outcomes come back through vSubmitForResult, keyed by the class name "upload",
 * "delete" or "add". The photo grid depends on AllSelectList and allSelectListData staying
 * index-aligned, with nowUpLoadNum kept equal to their size.
 */
package com.solteno.view.mainPage.adminPage.preventPage.preventAddPage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.solteno.bean.EventBusBean;
import com.solteno.bean.PreventBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.AuxiliarySingleChoiceActivity;
import com.solteno.view.choicePage.DeviceChildSingleChoiceActivity;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.MouldSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.mainPage.adminPage.preventPage.PreventDataActivity;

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
 * Acts both as the click handler for every tappable view and as the callback target of its own
 * SubmitPresenter, so all user input and all server replies meet in this one instance.
 */
public class PreventAddActivity extends BaseActivity implements View.OnClickListener,IBaseSubmitView {

    private TextView mTextView_createPerson;
    private TextView mTextView_createTime;
    private TextView mTextView_deviceType;
    private TextView mTextView_deviceChild;//设备子集
    private TextView mTextView_level;
    private TextView mTextView_frequency;//保养频次
    private TextView mTextView_unit;
    private TextView mTextView_why;
    private TextView mTextView_firstTime;//首次保养时间
    private TextView mTextView_receivePerson;
    private EditText mEditText_describe;
    private EditText mEditText_many;//每隔多久保养一次
    private EditText mEditText_num;
    private ImageView mImageView_camera;
    private RecyclerView mRecyclerView_photo;
    private Button mButton_confirm;
    private LinearLayout mLinearLayout_describe;
    private LinearLayout mLinearLayout_many;
    private LinearLayout mLinearLayout_num;

    private BottomSheetDialog mBottomSheetDialog;
    private RvPhotoLocalAdapter mAdapter_photo;
    private ProgressDialog mProgressDialog;
    /**
     * Local media already confirmed by an "upload" result. This is what the grid and the preview
     * show, and delete removes from it by adapter position.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    private ArrayList<LocalMedia> pendingSelectList = new ArrayList<>();//等待上传结果的图片
    private List<HashMap<String,Serializable>> allSelectListData = new ArrayList<>();//已上传图片的文件名和id
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    /**
     * Adapter position captured when a delete is confirmed and consumed when the "delete" result
     * arrives, since that callback carries no position of its own.
     */
    private int select_position;
    /**
     * Always reset to AllSelectList.size() after an upload or delete. It caps the camera button at
     * four photos and is handed to the gallery picker.
     */
    private int nowUpLoadNum;//已经上传的图片数量

    /**
     * Both relevance fields stay null when the launching intent lacked them, and they are passed
     * to the add call as-is.
     */
    private Integer relevanceId;//关联id
    private Integer relevanceType;//关联类型

    /**
     * Id actually submitted. Depending on the last picker result, it holds a main device, child
     * device, auxiliary or mould id.
     */
    private Integer deviceId;//设备ID
    /**
     * Only set by a main-device result and kept when a child is picked, so the child picker always
     * lists children of the last main device.
     */
    private Integer mainDeviceId;//主设备ID，子集选择用
    /**
     * Kind code sent with the plan, set in onActivityResult: 0 main device, 1 child device, 2
     * auxiliary, 8 mould.
     */
    private Integer deviceTypeId;
    private String deviceName;//设备名称
    /**
     * Position of the chosen entry in R.array.preventLevel, not a server id.
     */
    private Integer levelId;//保养等级
    /**
     * Position of the chosen entry in R.array.preventFrequency. The same entry's text is reused as
     * the unit label.
     */
    private Integer frequencyType;//保养频次类型
    /**
     * Holds the chosen text of R.array.preventSource itself, not its index.
     */
    private String source;//来源
    private String receiveDepartmentValue;//接收部门值
    private Integer receivePersonId;
    private String receivePerson;
    private TimePickerView pvTime;
    /**
     * Chosen first date, normalised to 23:59:59 of that day by expectTime.
     */
    private Date mFirstDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prevent_add);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("维护保养计划报告");
        this.setSupportActionBar(toolbar);
        mLinearLayout_describe = findViewById(R.id.ll_describe);
        mLinearLayout_many = findViewById(R.id.ll_many);
        mLinearLayout_num = findViewById(R.id.ll_num);
        mTextView_createPerson = findViewById(R.id.tv_createPerson);
        mTextView_createTime = findViewById(R.id.tv_createTime);
        mTextView_deviceType = findViewById(R.id.tv_deviceType);
        mTextView_deviceChild = findViewById(R.id.tv_deviceChild);
        mTextView_level = findViewById(R.id.tv_level);
        mTextView_frequency = findViewById(R.id.tv_frequency);
        mTextView_unit = findViewById(R.id.tv_unit);
        mTextView_why = findViewById(R.id.tv_why);
        mTextView_firstTime = findViewById(R.id.tv_firstTime);
        mTextView_receivePerson = findViewById(R.id.tv_receivePerson);
        mEditText_describe = findViewById(R.id.et_describe);
        mEditText_many = findViewById(R.id.et_many);
        mEditText_num = findViewById(R.id.et_num);
        mImageView_camera = findViewById(R.id.iv_camera);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mButton_confirm = findViewById(R.id.btn_confirm);
        mTextView_deviceType.setOnClickListener(this);
        mTextView_deviceChild.setOnClickListener(this);
        mTextView_level.setOnClickListener(this);
        mTextView_frequency.setOnClickListener(this);
        mTextView_why.setOnClickListener(this);
        mTextView_firstTime.setOnClickListener(this);
        mTextView_receivePerson.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);


        // Not cancelable, so the user cannot dismiss it while a presenter call shown through
        // showProgress is still running.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        Intent intent = getIntent();
        // getIntExtra needs a default, so 0 and -1 act as "absent" markers and are turned into
        // null just below. Because of this, a real relevanceId of 0 would also read as absent.
        relevanceId = intent.getIntExtra("relevanceId", 0);
        relevanceType = intent.getIntExtra("relevanceType", -1);
        if (relevanceId == 0) {
            relevanceId = null;
        }
        if (relevanceType == -1) {
            relevanceType = null;
        }
        // Values cached by SpUtil; an empty string is shown when either is missing.
        String createPerson = SpUtil.getSP("user_name", "");
        String createDepartment = SpUtil.getSP("branch", "");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // Formatted with seconds and then cut to the first 16 characters, so the label reads
        // "yyyy-MM-dd HH:mm". This creation time is display only and is not submitted.
        String createTime = sdf.format(new Date(System.currentTimeMillis()));
        mTextView_createPerson.setText(String.format("%s / %s", createPerson, createDepartment));
        mTextView_createTime.setText(createTime.substring(0, 16));
        initDialog();
        initAdapter();
    }

    /**
     * onClick has cases for the sheet's tv_camera, tv_photo and tv_cancel views, and each of them
     * dismisses this sheet.
     */
    private void initDialog() {
        DialogUtil dialogUtil = new DialogUtil();
        mBottomSheetDialog = dialogUtil.bottomDialogPhoto(this);
    }

    private void initAdapter() {
        // Four columns, matching the four-photo cap. The adapter starts empty and is refilled from
        // AllSelectList on each upload or delete result.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(gridLayoutManager);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    @Override
    public void vSubmitForResult(String msg, String className) {
        // className tells which presenter call finished. Any other value is ignored.
        switch (className) {
            case "upload":
                // Clears the picture library's cache files once the server holds the images.
                PictureCacheManager.deleteAllCacheDirFile(this);
                Gson gson = new GsonBuilder().create();
                // msg is expected to be a JSON array of UpPhotoBean, one per file sent by
                // passPhotoForSubmit. For each one, a map of fileName and id is appended, and that
                // map list is what add and delete send.
                List<UpPhotoBean> photoBeans = gson.fromJson(msg, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                for (int i = 0; i < photoBeans.size(); i++) {
                    HashMap<String, Serializable> temp = new HashMap<>();
                    temp.put("fileName", photoBeans.get(i).getFileName());
                    temp.put("id", photoBeans.get(i).getId());
                    allSelectListData.add(temp);
                }
                // Server ids and the pending local media are appended together here, so index i
                // in AllSelectList and allSelectListData must name the same photo; delete relies
                // on this pairing.
                AllSelectList.addAll(pendingSelectList);
                pendingSelectList.clear();
                // Keeps the photo cap in step. For example, after two uploads of two photos each
                // the count is 4 and the camera button only shows a toast.
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                // Preview opens at the tapped position within AllSelectList. These listeners are
                // only installed once an upload has succeeded, when the grid first has items.
                mAdapter_photo.setOnItemClickListener((adapter, view, position) ->
                        ImageActivityUtil.openPreview(this, position, AllSelectList));
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog1, which) -> {
                                // The delete call receives a one-element list holding only the
                                // server map for the tapped photo. The position is remembered for
                                // the "delete" branch.
                                List<HashMap<String, Serializable>> list = new ArrayList<>();
                                list.add(allSelectListData.get(position));
                                select_position = position;
                                pSubmit.passDeletePhotoForSubmit(list);
                            })
                            .setNegativeButton(R.string.cancel, (dialog12, which) -> dialog12.dismiss());
                    dialog.show();
                });
                break;
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Removing the same index from both lists keeps them paired. For example, with
                // three photos, deleting position 1 leaves two, nowUpLoadNum becomes 2 and the
                // camera button works again.
                AllSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
            case "add":
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                Gson gson1 = new GsonBuilder().create();
                PreventBean preventBean = gson1.fromJson(msg,PreventBean.class);
                // Without a relevance link, an event with code 1027 and text "approve" is posted.
                // With one, the new plan's detail screen opens using the id parsed from msg.
                // Either way this screen closes.
                if (relevanceId == null) {
                    EventBusUtil.sendEvent(new EventBusBean<>(1027, "approve"));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("preventId", preventBean.getId());
                    intent.setClass(this, PreventDataActivity.class);
                    startActivity(intent);
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String ErrorClassName) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String msg) {
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_deviceType:
                // Each list index opens a different single-choice screen, all with request code 0.
                // The screens are told apart later by the result code they return.
                String[] arrayDeviceType = getResources().getStringArray(R.array.deviceTypeMould);
                androidx.appcompat.app.AlertDialog.Builder builderDeviceType = new androidx.appcompat.app.AlertDialog.Builder(this);
                builderDeviceType.setItems(arrayDeviceType, (dialog, which) -> {
                    switch (which) {
                        case 0://主设备
                            Intent intent0 = new Intent();
                            intent0.setClass(this, DeviceSingleChoiceActivity.class);
                            startActivityForResult(intent0, 0);
                            break;
                        case 1://辅助设备
                            Intent intent2 = new Intent();
                            intent2.setClass(this, AuxiliarySingleChoiceActivity.class);
                            startActivityForResult(intent2, 0);
                            break;
                        case 2://模具
                            Intent intent3 = new Intent();
                            intent3.setClass(this, MouldSingleChoiceActivity.class);
                            startActivityForResult(intent3, 0);
                            break;
                    }
                });
                builderDeviceType.show();
                break;
            case R.id.tv_deviceChild:
                // The child picker is launched with mainDeviceId, the id of the last main device
                // picked.
                Intent intent1 = new Intent();
                intent1.putExtra("deviceId", mainDeviceId);
                intent1.setClass(this, DeviceChildSingleChoiceActivity.class);
                startActivityForResult(intent1, 0);
                break;
            case R.id.tv_level:
                String[] arrayLevel = getResources().getStringArray(R.array.preventLevel);
                androidx.appcompat.app.AlertDialog.Builder builderLevel = new androidx.appcompat.app.AlertDialog.Builder(this);
                builderLevel.setItems(arrayLevel, (dialog, which) -> {
                    // Choosing a level also reveals the description row, which the confirm check
                    // then requires.
                    levelId = which;
                    mTextView_level.setText(arrayLevel[which]);
                    mTextView_level.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mLinearLayout_describe.setVisibility(View.VISIBLE);
                });
                builderLevel.show();
                break;
            case R.id.tv_why:
                String[] arrayWhy = getResources().getStringArray(R.array.preventSource);
                androidx.appcompat.app.AlertDialog.Builder builderWhy = new androidx.appcompat.app.AlertDialog.Builder(this);
                builderWhy.setItems(arrayWhy, (dialog, which) -> {
                    source = arrayWhy[which];
                    mTextView_why.setText(source);
                    mTextView_why.setTextColor(getResources().getColor(R.color.colorSecondary));
                });
                builderWhy.show();
                break;
            case R.id.tv_frequency:
                String[] arrayFrequency = getResources().getStringArray(R.array.preventFrequency);
                androidx.appcompat.app.AlertDialog.Builder builderFrequency = new androidx.appcompat.app.AlertDialog.Builder(this);
                builderFrequency.setItems(arrayFrequency, (dialog, which) -> {
                    // The frequency text doubles as the unit shown beside the interval field, and
                    // that interval row is revealed at the same time.
                    frequencyType = which;
                    String unit = arrayFrequency[which];
                    mTextView_frequency.setText(unit);
                    mTextView_frequency.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mTextView_unit.setText(unit);
                    mLinearLayout_many.setVisibility(View.VISIBLE);
                });
                builderFrequency.show();
                break;
            case R.id.tv_firstTime:
                expectTime();
                break;
            case R.id.tv_receivePerson:
                Intent intent3 = new Intent();
                intent3.setClass(this, PersonSingleChoiceActivity.class);
                startActivityForResult(intent3, 0);
                break;
            case R.id.iv_camera:
                // Counts only photos already confirmed by an upload result, so photos still
                // uploading are not included.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.tv_camera:
                ImageActivityUtil.Camera(this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_photo:
                // Passes how many photos are already uploaded.
                ImageActivityUtil.Gallery(this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_cancel:
                mBottomSheetDialog.dismiss();
                break;
            case R.id.btn_confirm:
                // The form is checked and sent only when ClickUtil.isFastClick() returns true;
                // otherwise the tap does nothing.
                if (ClickUtil.isFastClick()) {
                    String describe = mEditText_describe.getText().toString().trim();
                    String many = mEditText_many.getText().toString().trim();
                    String num = mEditText_num.getText().toString().trim();
                    // Checks run in a fixed order and only the first missing item is reported, so
                    // each tap shows at most one toast. Photos and relevance are optional, and the
                    // interval and count go to the presenter as trimmed strings, unparsed.
                    if (deviceId == null) {
                        Toast.makeText(this, "请选择哪台设备？", Toast.LENGTH_SHORT).show();
                    } else if (levelId == null) {
                        Toast.makeText(this, "请选择保养什么", Toast.LENGTH_SHORT).show();
                    } else if (describe.isEmpty()) {
                        Toast.makeText(this, "请填写详细信息", Toast.LENGTH_SHORT).show();
                    } else if (frequencyType == null) {
                        Toast.makeText(this, "请选择什么频次？", Toast.LENGTH_SHORT).show();
                    } else if (many.isEmpty()) {
                        Toast.makeText(this, "请填写每隔时间", Toast.LENGTH_SHORT).show();
                    } else if (source == null) {
                        Toast.makeText(this, "请选择为什么保养？", Toast.LENGTH_SHORT).show();
                    } else if (mFirstDate == null) {
                        Toast.makeText(this, "请选择首次保养时间？", Toast.LENGTH_SHORT).show();
                    } else if (num.isEmpty()) {
                        Toast.makeText(this, "请填写保养次数", Toast.LENGTH_SHORT).show();
                    } else if (receivePersonId == null) {
                        Toast.makeText(this, "请选择接收人", Toast.LENGTH_SHORT).show();
                    } else {
                        pSubmit.passPreventAddForSubmit(deviceTypeId,deviceId,levelId,frequencyType,source,mFirstDate,receivePersonId,
                                receiveDepartmentValue,describe,many,num,allSelectListData,relevanceId,relevanceType);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picker returns its own ResultCodeKey value, so these checks rely on resultCode
        // alone. A missing id extra would read as 0.
        if (resultCode == ResultCodeKey.DEVICE_RESULT) {//设备单选返回而已
            deviceId = data.getIntExtra("deviceId", 0);
            mainDeviceId = deviceId;
            deviceName = data.getStringExtra("deviceName");
            mTextView_deviceType.setText(deviceName);
            // A main device sets both deviceId and mainDeviceId and marks the kind as 0.
            deviceTypeId = 0;
            mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));
            // A new main device clears any earlier child label and shows the child picker again,
            // which is launched with this main device's id.
            mTextView_deviceChild.setVisibility(View.VISIBLE);
            mTextView_deviceChild.setText("*选择子集设备");
            mTextView_deviceChild.setTextColor(getResources().getColor(R.color.text_secondary));
        }
        if (resultCode == ResultCodeKey.DEVICE_CHILD_RESULT) {//设备子集单选返回而已
            // A child replaces deviceId but leaves mainDeviceId alone, so the kind becomes 1 while
            // the child picker keeps using the same main device.
            deviceId = data.getIntExtra("deviceChildId", 0);
            deviceName = data.getStringExtra("deviceChildName");
            mTextView_deviceChild.setText(deviceName);
            mTextView_deviceChild.setTextColor(getResources().getColor(R.color.colorSecondary));
            deviceTypeId = 1;
        }
        if (resultCode == ResultCodeKey.AUXILIARY_RESULT) {//设备辅助单选返回而已
            // Auxiliary and mould results only touch the main label and the kind code (2 and 8).
            // mainDeviceId and the child label are left as they were.
            deviceId = data.getIntExtra("auxiliaryId", 0);
            deviceName = data.getStringExtra("auxiliaryName");
            mTextView_deviceType.setText(deviceName);
            deviceTypeId = 2;
            mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));
        }
        if (resultCode == ResultCodeKey.MOULD) {//模具单选返回而已
            deviceId = data.getIntExtra("mouldId", 0);
            deviceName = data.getStringExtra("mouldName");
            mTextView_deviceType.setText(deviceName);
            mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));
            deviceTypeId = 8;
        }
        if (resultCode == ResultCodeKey.PERSON_RESULT) {//人员单选返回而已
            // The department name is only shown, while the department value is what the add call
            // submits.
            receivePersonId = data.getIntExtra("uid", 0);
            receivePerson = data.getStringExtra("userName");
            String receiveDepartmentKey       = data.getStringExtra("departmentName");
            receiveDepartmentValue = data.getStringExtra("departmentValue");
            mTextView_receivePerson.setText(receivePerson + " / " + receiveDepartmentKey);
            mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    List<File> imgs = new ArrayList<>();
                    // Clearing first means any earlier pick whose upload never reported back is
                    // dropped rather than merged into this batch.
                    pendingSelectList.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        String path;
                        // Uses the compressed file when the selector produced one, otherwise the
                        // original file path.
                        if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().isEmpty()) {
                            path = selectList.get(i).getCompressPath();
                        } else {
                            path = selectList.get(i).getRealPath();
                        }
                        imgs.add(new File(path));
                        // The media wait here until the "upload" result arrives, so the grid
                        // and the server id list stay aligned.
                        pendingSelectList.add(selectList.get(i));
                    }
                    //把选中的图片上传到后台
                    pSubmit.passPhotoForSubmit(imgs);
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's back arrow closes the screen without saving anything.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a new picker on every tap and stores it in pvTime, which the layout's button lambdas
     * use to return data and dismiss.
     */
    private void expectTime() {
        // Today is both the initial selection and the earliest selectable day. The null end leaves
        // no upper limit.
        Calendar selectedDate = Calendar.getInstance();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        //时间选择器
        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            mFirstDate = date;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mFirstDate);
            // Keeps the picked year, month and day but forces the time to 23:59:59. For example,
            // any time on a chosen day becomes that day at 23:59:59 before it is stored and shown
            // as yyyy-MM-dd.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            mFirstDate = calendar.getTime();
            String newDate = simpleDateFormat.format(mFirstDate);
            mTextView_firstTime.setText(newDate);
            mTextView_firstTime.setTextColor(getResources().getColor(R.color.colorSecondary));
            // Picking a date reveals the count row, whose value the confirm check requires.
            mLinearLayout_num.setVisibility(View.VISIBLE);
        })
                .setDate(selectedDate)
                .setRangDate(selectedDate,null)
                .setLayoutRes(R.layout.layout_timepick, v -> {
                    //页面初始化
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    // With the custom layout, the finish button has to call returnData itself to
                    // fire the selection callback above, then close the picker.
                    tvFinish.setOnClickListener(v1 -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                    tvCancel.setOnClickListener(v12 -> pvTime.dismiss());
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isCenterLabel(true)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(0xFF888888)
                .isDialog(true)
                .build();
        pvTime.show();
    }


}
