/*
 * Lets the user file a waste report: where the problem was found (a device, an auxiliary item or a
 * region, plus an optional station), a reason code, a receiving person, free text and photos, sent
 * through SubmitPresenter. Picker screens report back through onActivityResult, and the result
 * code decides which selection is stored. Among the device, auxiliary and region maps, at most one
 * holds data at a time. Photos are uploaded as soon as they are picked, and the presenter answers
 * through vSubmitForResult or showErrorToast with a type tag of "upload", "delete" or "add".
 */
package com.solteno.view.mainPage.workPage.wastePage.wasteAddPage;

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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.solteno.bean.UpPhotoBean;
import com.solteno.bean.WasteBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.AuxiliarySingleChoiceActivity;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.DeviceStationSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.choicePage.RegionSingleChoiceActivity;
import com.solteno.view.mainPage.workPage.wastePage.WasteDataActivity;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the click listener for its own views and as the view that SubmitPresenter calls back
 * with results, errors and progress.
 */
public class WasteAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    // 绑定布局元素
    private LinearLayout mLinearLayout_deviceOther, mLinearLayout_describeOther;
    /**
     * The picker labels start with placeholder text. Once a choice comes back, they show its name
     * in colorSecondary.
     */
    private TextView mTextView_createPerson, mTextView_createTime, mTextView_deviceType, mTextView_station,
            mTextView_describeType, mTextView_receivePerson;
    private EditText mEditText_describe, mEditText_describeWhy;
    private ImageView mImageView_camera;
    private RecyclerView mRecyclerView_photo;
    private Button mButton_confirm;
    // 工具
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Cannot be cancelled, so the user waits until the presenter calls hideProgress.
     */
    private ProgressDialog mProgressDialog;
    // RecyclerView适配器
    private RvPhotoLocalAdapter mAdapter_photo;

    // 保留参数的HashMap
    private HashMap<String, Integer> mDeviceMap = new HashMap<>(), mAuxiliaryMap = new HashMap<>(),
            mRegionMap = new HashMap<>(), mStationMap = new HashMap<>();
    // 照片数量
    private int nowUpLoadNum;
    // 关联单据
    private Integer relevanceId, relevanceType;
    // 页面跳转接收参数
    private Integer deviceId, auxiliaryId, regionId, stationId, receivePersonId;
    /**
     * describeValue stays null until a reason code is returned, and the confirm button refuses to
     * submit while it is null. receiveDepartmentValue is sent together with the chosen receiver.
     */
    private String deviceName, auxiliaryName, regionName, stationName, describeValue, receivePerson,
            receiveDepartmentValue;
    // 图片集合
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    /**
     * Holds one map per uploaded photo, with keys "fileName" and "id". Index i must refer to the
     * same photo as index i of AllSelectList, because deletion removes the same position from both
     * lists. This list is what the add request sends.
     */
    private List<HashMap<String, Serializable>> allSelectListData = new ArrayList<>();

    // 数据接口
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waste_add);

        // 定义toolbar实例
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("7大浪费报告");
        setSupportActionBar(toolbar);

        // 创建控件实例
        mLinearLayout_deviceOther = findViewById(R.id.ll_deviceOther);
        mLinearLayout_describeOther = findViewById(R.id.ll_describeOther);
        mTextView_createPerson = findViewById(R.id.tv_createPerson);
        mTextView_createTime = findViewById(R.id.tv_createTime);
        mTextView_deviceType = findViewById(R.id.tv_deviceType);
        mTextView_station = findViewById(R.id.tv_station);
        mTextView_describeType = findViewById(R.id.tv_describeType);
        mTextView_receivePerson = findViewById(R.id.tv_receivePerson);
        mEditText_describe = findViewById(R.id.et_describe);
        mEditText_describeWhy = findViewById(R.id.et_describeWhy);
        mImageView_camera = findViewById(R.id.iv_camera);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mButton_confirm = findViewById(R.id.btn_confirm);
        // 设置点击监听
        mTextView_deviceType.setOnClickListener(this);
        mTextView_station.setOnClickListener(this);
        mTextView_describeType.setOnClickListener(this);
        mTextView_receivePerson.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);
        // 创建progressdialog，并设置不可取消
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // 页面接收参数
        Intent intent = getIntent();
        // The defaults 0 and -1 mean no related record was passed. Both are turned into null, and
        // the add result later tests relevanceId against null to choose where to go next.
        relevanceId = intent.getIntExtra("relevanceId", 0);
        relevanceType = intent.getIntExtra("relevanceType", -1);
        if (relevanceId == 0) {
            relevanceId = null;
        }
        if (relevanceType == -1) {
            relevanceType = null;
        }

        // 显示表单创建人和创建时间
        String user = SpUtil.getSP("user_name", ""),
                general = SpUtil.getSP("branch", "");
        // The formatted time is used only for display.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());
        String time = formatter.format(curDate);
        mTextView_createPerson.setText(String.format("%s / %s", user, general));
        // The first ten characters are the yyyy-MM-dd part of the pattern, so the time of day is
        // dropped.
        mTextView_createTime.setText(time.substring(0, 10));

        // 初始化对话框/adapter
        initDialog();
        initAdapter();
    }

    // 对话框初始化
    private void initDialog() {
        // onClick also handles the ids tv_photo, tv_camera and tv_cancel, and dismisses this sheet
        // after each of them.
        DialogUtil dialogUtil = new DialogUtil();
        mBottomSheetDialog = dialogUtil.bottomDialogPhoto(this);
    }

    // adapter初始化
    private void initAdapter() {
        // 照片
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        // Four columns, starting from an empty list. The list is replaced with AllSelectList after
        // each upload or deletion.
        mRecyclerView_photo.setLayoutManager(mLayoutManager);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    @Override
    public void vSubmitForResult(String json, String type) {
        // The type tag tells which presenter request this JSON answers.
        switch (type) {
            case "upload":
                // Clears the picture selector's cache directories once the upload has succeeded.
                PictureCacheManager.deleteAllCacheDirFile(this);

                // Records are appended in the order the response lists them. The delete handler
                // assumes this order matches the order in which the photos were added to
                // AllSelectList.
                List<UpPhotoBean> photoList = new GsonBuilder().create().fromJson(json,
                        new TypeToken<List<UpPhotoBean>>() {
                        }.getType());
                for (int i = 0; i < photoList.size(); i++) {
                    HashMap<String, Serializable> map = new HashMap<>();
                    map.put("fileName", photoList.get(i).getFileName());
                    map.put("id", photoList.get(i).getId());
                    allSelectListData.add(map);
                }
                // Counts the photos held locally. The camera button checks this count against the
                // limit of four, and the gallery picker is given it.
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                // Tapping a thumbnail opens a preview at that position over the full local list.
                mAdapter_photo.setOnItemClickListener((adapter, v, position) -> ImageActivityUtil.openPreview(WasteAddActivity.this, position, AllSelectList));
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                // Deleting a photo asks the server to remove its record, then removes the same
                // position from both lists so they stay aligned. For example, with three photos,
                // deleting position 1 leaves two in each list and sets nowUpLoadNum to 2.
                mAdapter_photo.setOnItemChildClickListener((adapter, v, position) -> {
                    AlertDialog.Builder deletePicAlert = new AlertDialog.Builder(this);
                    deletePicAlert.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                List<HashMap<String, Serializable>> deleteId = new ArrayList<>();
                                deleteId.add(allSelectListData.get(position));
                                pSubmit.passDeletePhotoForSubmit(deleteId);
                                AllSelectList.remove(position);
                                allSelectListData.remove(position);
                                nowUpLoadNum = AllSelectList.size();
                                mAdapter_photo.setList(AllSelectList);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    deletePicAlert.show();
                });
                break;
            // Only a toast is shown, because the local lists were already updated when the
            // deletion was confirmed.
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                break;
            // Reads the new record's id from the response. With a related record, it opens
            // WasteDataActivity for that id. Without one, it posts EventBus code 1027 with
            // "conduct". The page closes in both cases.
            case "add":
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                Gson gson = new GsonBuilder().create();
                WasteBean bean = gson.fromJson(json, WasteBean.class);
                if (relevanceId != null) {
                    Intent intent = new Intent();
                    intent.putExtra("wasteId", bean.getId());
                    intent.setClass(this, WasteDataActivity.class);
                    startActivity(intent);
                } else {
                    // 刷新列表
                    EventBusUtil.sendEvent(new EventBusBean<>(1027, "conduct"));
                }
                // 关闭页面
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // 设备类型选择
            case R.id.tv_deviceType:
                // The index of the tapped item picks the picker: 0 for device, 1 for auxiliary, 2
                // for region. All three use request code 0, and onActivityResult tells them apart
                // by result code.
                String[] items = getResources().getStringArray(R.array.deviceType);
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.setItems(items, (dialog, which) -> {
                    Intent choiceIntent;
                    switch (which) {
                        case 0:
                            choiceIntent = new Intent();
                            choiceIntent.setClass(this, DeviceSingleChoiceActivity.class);
                            startActivityForResult(choiceIntent, 0);
                            break;
                        case 1:
                            choiceIntent = new Intent();
                            choiceIntent.setClass(this, AuxiliarySingleChoiceActivity.class);
                            startActivityForResult(choiceIntent, 0);
                            break;
                        case 2:
                            choiceIntent = new Intent();
                            choiceIntent.setClass(this, RegionSingleChoiceActivity.class);
                            startActivityForResult(choiceIntent, 0);
                            break;
                    }
                });
                builder.show();
                break;
            // 选择工位
            case R.id.tv_station:
                intent = new Intent();
                // deviceId is null until a device has been picked. Choosing a region or an
                // auxiliary item later does not reset it.
                intent.putExtra("deviceId", deviceId);
                intent.setClass(this, DeviceStationSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            // 选择问题类型
            case R.id.tv_describeType:
                intent = new Intent();
                // The reason code picker is opened with the fixed type id 35 and its display name.
                intent.putExtra("typeId", 35);
                intent.putExtra("typeName", getString(R.string.table_type35));
                intent.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            // 选择接收人
            case R.id.tv_receivePerson:
                intent = new Intent();
                intent.setClass(this, PersonSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            // 拍照的方式
            case R.id.iv_camera:
                // Once four photos are held, the photo source sheet is not offered and a toast is
                // shown instead.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.tv_photo:
                // Passes the current photo count to the gallery helper.
                ImageActivityUtil.Gallery(this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_camera:
                ImageActivityUtil.Camera(this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_cancel:
                mBottomSheetDialog.dismiss();
                break;
            // 添加
            case R.id.btn_confirm:
                // 点击无效
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                // Both text fields are optional. They are only trimmed before being sent.
                String describe = mEditText_describe.getText().toString().trim(),
                        describeWhy = mEditText_describeWhy.getText().toString().trim();
                // Checks run in this order: location, problem type, receiver. The first missing
                // one shows a toast and stops the submit.
                if (mDeviceMap.isEmpty() && mAuxiliaryMap.isEmpty() && mRegionMap.isEmpty()) {
                    Toast.makeText(this, "请选择哪里发现？", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (describeValue == null) {
                    Toast.makeText(this, "请选择是什么问题？", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (receivePersonId == null) {
                    Toast.makeText(this, "请选择接收人", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The station map and the photo list may be empty, and relevanceId and
                // relevanceType may be null.
                pSubmit.passWasteAddForSubmit(mDeviceMap, mAuxiliaryMap, mRegionMap, mStationMap,
                        describeValue, receivePersonId, receiveDepartmentValue, describeWhy, describe, allSelectListData,
                        relevanceId, relevanceType);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        List<File> photoList;
        List<LocalMedia> selectList;

        // The switch is on resultCode, because every picker here is started with request code 0.
        // Only the RESULT_OK branch also checks requestCode, to recognise the picture selector.
        switch (resultCode) {
            case RESULT_OK:
                // 图片选择返回
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    selectList = PictureSelector.obtainSelectorList(data);
                    photoList = new ArrayList<>();
                    // 保存图片
                    for (int i = 0; i < selectList.size(); i++) {
                        String path;
                        // 如果压缩路径存在且不为空
                        if (selectList.get(i).getCompressPath() != null &&
                                !selectList.get(i).getCompressPath().isEmpty()) {
                            path = selectList.get(i).getCompressPath();
                        } else {
                            path = selectList.get(i).getRealPath();
                        }
                        photoList.add(new File(path));
                        // Media are added to AllSelectList before the upload finishes. If the
                        // upload fails, showErrorToast trims the extra entries off again.
                        AllSelectList.add(selectList.get(i));
                    }
                    // 数据请求
                    pSubmit.passPhotoForSubmit(photoList);
                }
                break;
            case ResultCodeKey.REGION_RESULT:
                // Selecting a region empties the device, auxiliary and station maps, so only the
                // region is sent. Its map holds the id with relevanceType 9.
                regionId = data.getIntExtra("regionId", 0);
                regionName = data.getStringExtra("regionName");
                mDeviceMap.clear();
                mAuxiliaryMap.clear();
                mStationMap.clear();
                mRegionMap.put("relevanceId", regionId);
                mRegionMap.put("relevanceType", 9);
                mTextView_deviceType.setText(regionName);
                mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));
                // The device-only section is hidden, and the station label goes back to its
                // placeholder.
                mLinearLayout_deviceOther.setVisibility(View.GONE);
                mTextView_station.setText("选择工位");
                mTextView_station.setTextColor(getResources().getColor(R.color.text_auxiliary));
                break;
            case ResultCodeKey.AUXILIARY_RESULT:
                // Same pattern as a region, but for an auxiliary item with relevanceType 2.
                auxiliaryId = data.getIntExtra("auxiliaryId", 0);
                auxiliaryName = data.getStringExtra("auxiliaryName");
                mDeviceMap.clear();
                mRegionMap.clear();
                mStationMap.clear();
                mAuxiliaryMap.put("relevanceId", auxiliaryId);
                mAuxiliaryMap.put("relevanceType", 2);
                mTextView_deviceType.setText(auxiliaryName);
                mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));
                mLinearLayout_deviceOther.setVisibility(View.GONE);
                mTextView_station.setText("选择工位");
                mTextView_station.setTextColor(getResources().getColor(R.color.text_auxiliary));
                break;
            case ResultCodeKey.DEVICE_RESULT:
                // Same pattern with relevanceType 0, except that the device-only section is shown.
                deviceId = data.getIntExtra("deviceId", 0);
                deviceName = data.getStringExtra("deviceName");
                mAuxiliaryMap.clear();
                mRegionMap.clear();
                mStationMap.clear();
                mDeviceMap.put("relevanceId", deviceId);
                mDeviceMap.put("relevanceType", 0);
                mTextView_deviceType.setText(deviceName);
                mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));
                mLinearLayout_deviceOther.setVisibility(View.VISIBLE);
                mTextView_station.setText("选择工位");
                mTextView_station.setTextColor(getResources().getColor(R.color.text_auxiliary));
                break;
            case ResultCodeKey.DEVICE_STATION:
                // A station is added without clearing any location map, so it is sent alongside
                // whichever location is set.
                stationId = data.getIntExtra("stationId", 0);
                stationName = data.getStringExtra("stationName");
                mStationMap.put("relevanceId", stationId);
                mStationMap.put("relevanceType", 4);
                mTextView_station.setText(stationName);
                mTextView_station.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.REASON_CODE_RESULT:
                // The display name is shown, and the code value is what gets submitted.
                String describeType = data.getStringExtra("codeName");
                describeValue = data.getStringExtra("codeValue");
                mTextView_describeType.setText(describeType);
                mTextView_describeType.setTextColor(getResources().getColor(R.color.colorSecondary));
                mLinearLayout_describeOther.setVisibility(View.VISIBLE);
                break;
            case ResultCodeKey.PERSON_RESULT:
                // A missing uid defaults to 0, which still counts as chosen for the null check on
                // submit.
                receivePersonId = data.getIntExtra("uid", 0);
                receivePerson = data.getStringExtra("userName");
                String department = data.getStringExtra("departmentName");
                receiveDepartmentValue = data.getStringExtra("departmentValue");
                mTextView_receivePerson.setText(receivePerson + " / " + department);
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
        }
    }

    @Override
    public void showErrorToast(String message, String type) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // After a failed upload, entries are removed from the end of AllSelectList until its size
        // matches the uploaded records. For example, with two records and four local photos, the
        // last two are removed. nowUpLoadNum changes only on success, so it keeps its earlier
        // value.
        if ("upload".equals(type)) {
            while (AllSelectList.size() > allSelectListData.size()) {
                AllSelectList.remove(AllSelectList.size() - 1);
            }
        }
    }

    @Override
    public void showProgress(String message) {
        // Called by the presenter around its requests. Because the dialog cannot be cancelled,
        // only hideProgress removes it.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button closes the page without submitting.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
