/*
 * Collects the details of a device fault report, uploads its photos and submits it, then routes
 * the user onward depending on how the page was opened. The location, issue-type and receiver
 * fields are filled from separate picker activities, whose results arrive in onActivityResult and
 * are stored in fields and relevance maps. Photos are uploaded as soon as they are picked, and the
 * server ids come back through vSubmitForResult with way "upload". On confirm, onClick validates
 * the required choices and hands everything to SubmitPresenter. SubmitPresenter reports back
 * through vSubmitForResult, showErrorToast and the progress callbacks.
 */
package com.solteno.view.mainPage.workPage.faultPage.faultAddPage;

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

import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import com.solteno.bean.FaultBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.RelevanceKey;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.AuxiliarySingleChoiceActivity;
import com.solteno.view.choicePage.DeviceChildSingleChoiceActivity;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.DeviceStationSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.choicePage.RegionSingleChoiceActivity;
import com.solteno.view.mainPage.workPage.faultPage.FaultDataActivity;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 设备异常报告新增页面
 */
public class FaultAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    //region 控件
    private LinearLayout mLinearLayout_deviceOther, mLinearLayout_describeOther;
    /**
     * Read-only labels show the current picker choices; the ones with click listeners open the
     * matching picker activity.
     */
    private TextView mTextView_createPerson, mTextView_createTime, mTextView_deviceType, mTextView_deviceChild, mTextView_station, mTextView_describeType, mTextView_receivePerson;
    private EditText mEditText_describe, mEditText_describeWhy;
    private ImageView mImageView_camera;
    private RecyclerView mRecyclerView_photo;
    private Button mButton_confirm;

    /**
     * Bottom sheet offering camera, gallery or cancel; it is built once in initDialog and shown
     * from the camera icon.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private RvPhotoLocalAdapter mAdapter_photo;
    /**
     * Non-cancelable progress dialog that SubmitPresenter drives through showProgress and
     * hideProgress.
     */
    private ProgressDialog mProgressDialog;

    //endregion

    private HashMap<String, Integer> mDeviceMap = new HashMap<>();//区域、设备、附属设备的关联
    private HashMap<String, Integer> mAuxiliaryMap = new HashMap<>();
    private HashMap<String, Integer> mRegionMap = new HashMap<>();
    private HashMap<String, Integer> mDeviceChildMap = new HashMap<>();
    private HashMap<String, Integer> mStationMap = new HashMap<>();

    /**
     * Display names and the code value chosen in the pickers. Only describeValue, receivePerson
     * and receiveDepartmentValue are read again later; the others are set for display.
     */
    private String deviceName, auxiliaryName, regionName, deviceChildName, stationName,
            describeValue, receivePerson, receiveDepartmentValue;//区域、设备、附属设备选择后直接的内容
    /**
     * Boxed so that null can mean "not given". relevanceId and relevanceType come from the
     * launching intent, and the others come from picker results.
     */
    private Integer relevanceId, relevanceType, deviceId, auxiliaryId, regionId, deviceChildId, stationId, receivePersonId;

    /**
     * Count of photos that have finished uploading, refreshed after each upload or delete. The
     * camera icon compares it with the limit of 4.
     */
    private int nowUpLoadNum; //当前图片数量
    /**
     * Local media in the order they were picked. Entries are appended before their upload
     * completes, so they can briefly outnumber allSelectListData.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>(); //上传的列表.
    /**
     * Server records ({fileName, id}) for uploaded photos. Index i matches index i of
     * AllSelectList, and both delete and the upload-failure trim depend on that pairing.
     */
    private List<HashMap<String, Serializable>> allSelectListData = new ArrayList<>(); //之后上传的数据.

    /**
     * Presenter bound to this view; its results come back through the IBaseSubmitView callbacks
     * below.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    /**
     * Written when a delete is confirmed and read when the "delete" result arrives. This holds
     * only if one delete is in flight at a time.
     */
    private int select_position;//删除图片时，记录位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_add);
        //region 标题栏
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("设备异常报告");
        setSupportActionBar(toolbar);
        //endregion
        //region 寻找控件
        mLinearLayout_deviceOther = findViewById(R.id.ll_deviceOther);
        mLinearLayout_describeOther = findViewById(R.id.ll_describeOther);
        mTextView_createPerson = findViewById(R.id.tv_createPerson);
        mTextView_createTime = findViewById(R.id.tv_createTime);

        mTextView_deviceType = findViewById(R.id.tv_deviceType);
        mTextView_deviceChild = findViewById(R.id.tv_deviceChild);
        mTextView_station = findViewById(R.id.tv_station);
        mTextView_describeType = findViewById(R.id.tv_describeType);
        mTextView_receivePerson = findViewById(R.id.tv_receivePerson);
        mEditText_describe = findViewById(R.id.et_describe);
        mEditText_describeWhy = findViewById(R.id.et_describeWhy);
        mImageView_camera = findViewById(R.id.iv_camera);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mButton_confirm = findViewById(R.id.btn_confirm);
        //endregion
        //region 控件监听
        mTextView_deviceType.setOnClickListener(this);
        mTextView_deviceChild.setOnClickListener(this);
        mTextView_station.setOnClickListener(this);
        mTextView_describeType.setOnClickListener(this);
        mTextView_receivePerson.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);
        //endregion

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        //region 传过来的值
        Intent intent = getIntent();
        // getIntExtra falls back to 0 and -1 when the extras are missing. Those sentinels are
        // turned into null just below, so later null checks mean "not supplied".
        relevanceId = intent.getIntExtra("relevanceId", 0);
        relevanceType = intent.getIntExtra("relevanceType", -1);
        //重置
        if (relevanceId == 0) {
            relevanceId = null;
        }
        if (relevanceType == -1) {
            relevanceType = null;
        }
        //endregion

        String createPerson = SpUtil.getSP("user_name", "");
        String createDepartmentName = SpUtil.getSP("branch", "");
        // The full timestamp is formatted, but only its first ten characters, the yyyy-MM-dd part,
        // are displayed.
        String createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis()));

        mTextView_createPerson.setText(String.format("%s / %s", createPerson, createDepartmentName));
        mTextView_createTime.setText(createTime.substring(0, 10));

        // Both must run after the views are found: initAdapter uses mRecyclerView_photo, and the
        // bottom sheet must exist before the camera icon is tapped.
        initDialog();
        initAdapter();

    }


    /**
     * 初始化dialog
     */
    private void initDialog() {
        mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(this);
    }

    /**
     * 初始化RecyclerView
     */
    private void initAdapter() {
        // Four columns, one row for the maximum of four photos the camera check allows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(layoutManager);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    @Override
    public void vSubmitForResult(String result, String way) {
        switch (way) {
            case "add":
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                FaultBean bean = new GsonBuilder().create().fromJson(result, FaultBean.class);
                // relevanceId is checked first, so the relevanceType branches run only when no
                // relevanceId was passed. The 36 and 45 branches return the new fault id to the
                // caller, with different result codes.
                if (relevanceId != null) {
                    Intent intent = new Intent();
                    intent.putExtra("faultId", bean.getId());
                    intent.setClass(this, FaultDataActivity.class);
                    startActivity(intent);
                } else if (relevanceType != null && relevanceType == 36) {
                    Intent intent = new Intent();
                    intent.putExtra("relevanceId", bean.getId());
                    intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_FAULT);
                    setResult(ResultCodeKey.SPOT_RELEVANCE_RESULT, intent);
                    finish();
                } else if (relevanceType != null && relevanceType == 45) {
                    Intent intent = new Intent();
                    intent.putExtra("relevanceId", bean.getId());
                    intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_FAULT);
                    setResult(ResultCodeKey.QUALITY_RELEVANCE_RESULT, intent);
                    finish();
                } else {
                    // Default route when the page was opened without relevance extras: broadcast
                    // event 1027 with "conduct" instead of returning a result.
                    EventBusUtil.sendEvent(new EventBusBean<String>(1027, "conduct"));
                }
                finish();
                break;
            case "upload":
                // Runs once the files have reached the server, so the picker's cached files are no
                // longer needed.
                PictureCacheManager.deleteAllCacheDirFile(this); //清除缓存
                List<UpPhotoBean> beans = new GsonBuilder().create().fromJson(result, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                // Appends the server records in response order. This relies on the response
                // matching the order of uploadList built in onActivityResult, so each record lines
                // up with its AllSelectList entry.
                for (int i = 0; i < beans.size(); i++) {
                    HashMap<String, Serializable> hashMap = new HashMap<>();
                    hashMap.put("fileName", beans.get(i).getFileName());
                    hashMap.put("id", beans.get(i).getId());
                    allSelectListData.add(hashMap);
                }
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                //region adapter监听
                mAdapter_photo.setOnItemClickListener((adapter, view, position) -> {
                    ImageActivityUtil.openPreview(this, position, AllSelectList);
                });
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                    dialogBuilder.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                List<HashMap<String, Serializable>> list = new ArrayList<>();
                                // Only the server record at the tapped position is sent for
                                // deletion. The local lists are left untouched until the "delete"
                                // result confirms it.
                                list.add(allSelectListData.get(position));
                                select_position = position;
                                pSubmit.passDeletePhotoForSubmit(list);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    dialogBuilder.show();

                });
                //endregion
                break;
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Removing the same index from both lists keeps them paired. For example, deleting
                // position 1 of three photos leaves two entries in each list, and nowUpLoadNum
                // becomes 2.
                AllSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_deviceType://设备类型
                // Item order in R.array.deviceType selects the picker: 0 device, 1 auxiliary, 2
                // region. All three start with request code 0.
                String[] deviceTypes = getResources().getStringArray(R.array.deviceType);
                androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(this);
                dialog.setItems(deviceTypes, (dialog1, which) -> {
                    switch (which) {
                        case 0:
                            Intent intent0 = new Intent();
                            intent0.setClass(this, DeviceSingleChoiceActivity.class);
                            startActivityForResult(intent0, 0);
                            break;
                        case 1:
                            Intent intent1 = new Intent();
                            intent1.setClass(this, AuxiliarySingleChoiceActivity.class);
                            startActivityForResult(intent1, 0);
                            break;
                        case 2:
                            Intent intent2 = new Intent();
                            intent2.setClass(this, RegionSingleChoiceActivity.class);
                            startActivityForResult(intent2, 0);
                            break;
                    }
                });
                dialog.show();
                break;
            case R.id.tv_deviceChild://子集设备
                Intent intent = new Intent();
                // deviceId stays null until a device result arrives. The row holding this field
                // and station is made visible only in the device branch.
                intent.putExtra("deviceId", deviceId);
                intent.setClass(this, DeviceChildSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_station://工位
                Intent intent1 = new Intent();
                intent1.putExtra("deviceId", deviceId);
                intent1.setClass(this, DeviceStationSingleChoiceActivity.class);
                startActivityForResult(intent1, 0);
                break;
            case R.id.tv_describeType://问题分类
                Intent intent2 = new Intent();
                // Asks the reason-code picker for the category with id 14, and passes its label as
                // the title.
                intent2.putExtra("typeId", 14);
                intent2.putExtra("typeName", getString(R.string.table_type14));
                intent2.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent2, 0);
                break;
            case R.id.tv_receivePerson://接收人
                Intent intent3 = new Intent();
                intent3.setClass(this, PersonSingleChoiceActivity.class);
                startActivityForResult(intent3, 0);
                break;
            case R.id.iv_camera://照片
                // nowUpLoadNum counts only completed uploads, so photos still uploading do not
                // count toward the limit of 4.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            // These ids are not wired in onCreate. They are handled here for the bottom sheet
            // opened from iv_camera.
            case R.id.tv_camera://点击打开相机
                ImageActivityUtil.Camera(this);
                mBottomSheetDialog.dismiss();

                break;
            case R.id.tv_photo://点击打开相册
                // Passes the number already uploaded to the gallery helper.
                ImageActivityUtil.Gallery(this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;

            case R.id.tv_cancel://点击取消
                mBottomSheetDialog.dismiss();
                break;

            case R.id.btn_confirm://确定新增上传
                // The form is processed only when ClickUtil.isFastClick() returns true; otherwise
                // the tap does nothing.
                if (ClickUtil.isFastClick()) {
                    String describe = mEditText_describe.getText().toString().trim();
                    String describeWhy = mEditText_describeWhy.getText().toString().trim();
                    // Checks run in order: a location (device, auxiliary or region), then an issue
                    // type, then a receiver. The first missing one produces a toast and stops.
                    // Child device, station, the two text fields and photos are optional.
                    if (!mDeviceMap.isEmpty() || !mAuxiliaryMap.isEmpty() || !mRegionMap.isEmpty()) {
                        if (describeValue != null) {
                            if (receivePersonId != null) {
                                // Each map is passed as it stands; an empty map means nothing was
                                // chosen for that slot. relevanceId and relevanceType may be null.
                                pSubmit.passFaultAddForSubmit(mDeviceMap, mAuxiliaryMap, mRegionMap, mDeviceChildMap, mStationMap,
                                        describeValue, receivePersonId, receiveDepartmentValue,
                                        describeWhy, describe, allSelectListData, relevanceId, relevanceType);
                            } else {
                                Toast.makeText(this, "请选择接收人", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "请选择是什么问题？", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(this, "请选择哪里发现？", Toast.LENGTH_SHORT).show();

                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode. Every picker is started with request code 0 and
        // is told apart by the result code it returns: 100 receiver, 200 device, 300 child device,
        // 400 auxiliary, 500 issue type, 1500 region, 1700 station. Only RESULT_OK also checks
        // requestCode CHOOSE_REQUEST.
        switch (resultCode) {
            //region 摄像
            case RESULT_OK:
                //region 相册返回
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // 图片选择结果回调，优先取压缩路径
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // Builds the files to upload from the picked media. AllSelectList is appended
                    // in the same loop, so the upload response can be matched by index.
                    List<File> uploadList = new ArrayList<>();

                    for (int i = 0; i < selectList.size(); i++) {
                        String imagePath;
                        // A compressed copy is uploaded when the picker produced one. If the
                        // compress path is null or empty, the original real path is used instead.
                        if (selectList.get(i).getCompressPath() == null || selectList.get(i).getCompressPath().isEmpty()) {
                            imagePath = selectList.get(i).getRealPath();
                        } else {
                            imagePath = selectList.get(i).getCompressPath();

                        }
                        File file = new File(imagePath);
                        uploadList.add(file);
                        AllSelectList.add(selectList.get(i));
                    }
                    // The upload result returns through vSubmitForResult with way "upload", or
                    // through showErrorToast on failure.
                    pSubmit.passPhotoForSubmit(uploadList);
                    break;
                }
                //endregion
                break;//RESULT_OK
            //endregion
            //region 100人员--接收人
            case ResultCodeKey.PERSON_RESULT:
                // A missing uid would give 0 rather than null, and a 0 would still pass the
                // receiver check on confirm.
                receivePersonId = data.getIntExtra("uid", 0);
                receivePerson = data.getStringExtra("userName");
                String departmentName = data.getStringExtra("departmentName");
                receiveDepartmentValue = data.getStringExtra("departmentValue");

                mTextView_receivePerson.setText(receivePerson + " / " + departmentName);
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            //endregion
            //region 200设备--设备
            case ResultCodeKey.DEVICE_RESULT:
                deviceId = data.getIntExtra("deviceId", 0);
                deviceName = data.getStringExtra("deviceName");

                // Choosing a device clears the auxiliary and region choices, so only one location
                // type is ever submitted. Child device and station are cleared because they
                // belonged to the previous device.
                mDeviceChildMap.clear();
                mStationMap.clear();
                mAuxiliaryMap.clear();
                mRegionMap.clear();

                // put overwrites both keys, so re-picking a device replaces the old entry rather
                // than adding one.
                mDeviceMap.put("relevanceId", deviceId);
                mDeviceMap.put("relevanceType", 0);

                mTextView_deviceType.setText(deviceName);
                mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));
                // Child device and station only apply to a device, so their row is shown here and
                // hidden in the auxiliary and region branches.
                mLinearLayout_deviceOther.setVisibility(View.VISIBLE);
                mTextView_deviceChild.setText("选择子集设备");
                mTextView_deviceChild.setTextColor(getResources().getColor(R.color.text_auxiliary));
                mTextView_station.setText("选择工位");
                mTextView_station.setTextColor(getResources().getColor(R.color.text_auxiliary));
                break;
            //endregion 获取deviceId用于子集设备
            //region 1700工位--工位
            case ResultCodeKey.DEVICE_STATION:
                stationId = data.getIntExtra("stationId", 0);
                stationName = data.getStringExtra("stationName");

                // Adds to the current device's selection without clearing anything. The map is
                // cleared whenever a new location is chosen.
                mStationMap.put("relevanceId", stationId);
                mStationMap.put("relevanceType", 4);

                mTextView_station.setText(stationName);
                mTextView_station.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            //endregion
            //region 300子集设备
            case ResultCodeKey.DEVICE_CHILD_RESULT:
                deviceChildId = data.getIntExtra("deviceChildId", 0);
                deviceChildName = data.getStringExtra("deviceChildName");

                // Relevance type 1 marks the child device. Like station, it is optional on
                // confirm.
                mDeviceChildMap.put("relevanceId", deviceChildId);
                mDeviceChildMap.put("relevanceType", 1);

                mTextView_deviceChild.setText(deviceChildName);
                mTextView_deviceChild.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            //endregion
            //region 400附属设备--附属设备
            case ResultCodeKey.AUXILIARY_RESULT:
                auxiliaryId = data.getIntExtra("auxiliaryId", 0);
                auxiliaryName = data.getStringExtra("auxiliaryName");

                // Mirrors the device branch: an auxiliary choice clears every other location map,
                // so at most one location map is non-empty.
                mDeviceMap.clear();
                mDeviceChildMap.clear();
                mStationMap.clear();
                mRegionMap.clear();

                mAuxiliaryMap.put("relevanceId", auxiliaryId);
                mAuxiliaryMap.put("relevanceType", 2);

                mTextView_deviceType.setText(auxiliaryName);
                mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));
                mLinearLayout_deviceOther.setVisibility(View.GONE);
                mTextView_deviceChild.setText("选择子集设备");
                mTextView_deviceChild.setTextColor(getResources().getColor(R.color.text_auxiliary));
                mTextView_station.setText("选择工位");
                mTextView_station.setTextColor(getResources().getColor(R.color.text_auxiliary));
                break;
            //endregion
            //region 1500区域--区域
            case ResultCodeKey.REGION_RESULT:
                regionId = data.getIntExtra("regionId", 0);
                regionName = data.getStringExtra("regionName");

                // A region choice also clears the device, child device, station and auxiliary maps
                // before storing relevance type 9.
                mDeviceMap.clear();
                mDeviceChildMap.clear();
                mStationMap.clear();
                mAuxiliaryMap.clear();

                mRegionMap.put("relevanceId", regionId);
                mRegionMap.put("relevanceType", 9);

                mTextView_deviceType.setText(regionName);
                mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));
                mLinearLayout_deviceOther.setVisibility(View.GONE);
                mTextView_deviceChild.setText("选择子集设备");
                mTextView_deviceChild.setTextColor(getResources().getColor(R.color.text_auxiliary));
                mTextView_station.setText("选择工位");
                mTextView_station.setTextColor(getResources().getColor(R.color.text_auxiliary));
                break;
            //endregion
            //region 500异常描述
            case ResultCodeKey.REASON_CODE_RESULT:
                String describeName = data.getStringExtra("codeName");
                // Setting describeValue is what satisfies the issue-type check in the confirm
                // handler.
                describeValue = data.getStringExtra("codeValue");


                mTextView_describeType.setText(describeName);
                mTextView_describeType.setTextColor(getResources().getColor(R.color.colorSecondary));
                // The extra description row appears only once an issue type has been picked.
                mLinearLayout_describeOther.setVisibility(View.VISIBLE);
                break;
            //endregion
        }
    }


    @Override
    public void showErrorToast(String msg, String way) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        if ("upload".equals(way)) {
            // The trim relies on the failed entries being the newest, since onActivityResult
            // appends them at the end.
            while (AllSelectList.size() > allSelectListData.size()) {
                AllSelectList.remove(AllSelectList.size() - 1);
            }
        }
    }

    @Override
    public void showProgress(String message) {
        // The message comes from the presenter. Because the dialog cannot be cancelled, it stays
        // up until hideProgress runs.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the page without submitting; picked photos that were
        // already uploaded are not deleted here.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


}
