/*
 * Collects and submits a safety risk report. onCreate binds the views, turns the optional
 * relevanceId/relevanceType extras into nullable fields, and shows the creator and today's date.
 * Taps open single-choice screens through startActivityForResult. onActivityResult then stores
 * each answer in one of five small maps, or in the describe and receiver fields, keyed by the
 * result code. Picked photos are uploaded through SubmitPresenter, which reports back through
 * vSubmitForResult with type "upload", "delete" or "add", or through showErrorToast. The local
 * media list and the server photo list are kept at matching indexes.
 */
package com.solteno.view.mainPage.workPage.safetyPage.safetyAddPage;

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
import com.solteno.bean.SafetyBean;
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
import com.solteno.view.choicePage.DeviceStationSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.choicePage.RegionSingleChoiceActivity;
import com.solteno.view.mainPage.workPage.safetyPage.SafetyDataActivity;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the presenter's view, via the IBaseSubmitView callbacks, and as the one click listener
 * for every tappable view. That includes the ids tv_photo, tv_camera and tv_cancel, which onCreate
 * does not bind; the activity is passed to bottomDialogPhoto.
 */
public class SafetyAddActivity extends BaseActivity implements IBaseSubmitView, View.OnClickListener {

    private Toolbar mToolbar;
    private LinearLayout mLinearLayout_deviceOther, mLinearLayout_describeOther;
    private TextView mTextView_createPerson, mTextView_createTime, mTextView_deviceType, mTextView_deviceChild,
            mTextView_station, mTextView_describeType, mTextView_receivePerson;
    private EditText mEditText_describe, mEditText_describeWhy;
    private ImageView mImageView_camera;
    private Button mButton_confirm;

    private RecyclerView mRecyclerView_photo;
    private RvPhotoLocalAdapter mAdapter_photo;
    private BottomSheetDialog mBottomSheetDialog;
    private ProgressDialog mProgressDialog;

    /**
     * These Integer fields stay null until set. relevanceId and relevanceType are passed to the
     * presenter as null when the screen was opened without them.
     */
    private Integer deviceId, auxiliaryId, deviceChildId, regionId, stationId, relevanceId, relevanceType;
    private String deviceName, auxiliaryName, deviceChildName, regionName, stationName,describeValue,receiveDepartmentValue,receivePerson;
    private Integer receivePersonId;
    /**
     * nowUpLoadNum is reset to AllSelectList.size() after every upload and delete, and drives the
     * four-photo cap. select_position holds the index waiting for the server to confirm a delete.
     */
    private int nowUpLoadNum,select_position;

    /**
     * Each map holds only the keys "relevanceId" and "relevanceType". Choosing a device, auxiliary
     * or region clears the other two of those maps and also the child and station maps, so at most
     * one of the three top-level maps is filled at a time.
     */
    private HashMap<String, Integer> mDeviceMap = new HashMap<>();
    private HashMap<String, Integer> mAuxiliaryMap = new HashMap<>();
    private HashMap<String, Integer> mRegionMap = new HashMap<>();
    private HashMap<String, Integer> mDeviceChildMap = new HashMap<>();
    private HashMap<String, Integer> mStationMap = new HashMap<>();

    /**
     * AllSelectList holds the local media in display order, and allSelectListData holds the server
     * records ("fileName", "id") in upload order. Index i of both lists is meant to be the same
     * photo, which is why deletes remove the same index from each.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    private List<HashMap<String, Serializable>> allSelectListData = new ArrayList<>();
    /**
     * Created when the field is initialised, with this activity as its view, so it is ready before
     * onCreate runs.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_add);

        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("安全风险报告");
        setSupportActionBar(mToolbar);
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

        mTextView_deviceType.setOnClickListener(this);
        mTextView_deviceChild.setOnClickListener(this);
        mTextView_station.setOnClickListener(this);
        mTextView_describeType.setOnClickListener(this);
        mTextView_receivePerson.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        // The intent defaults are 0 and -1, which are mapped to null below. A launch without
        // extras therefore leaves both fields null, and vSubmitForResult later takes the event-bus
        // branch instead of opening the detail screen.
        relevanceId = intent.getIntExtra("relevanceId", 0);
        relevanceType = intent.getIntExtra("relevanceType", -1);
        if (relevanceId == 0) {
            relevanceId = null;
        }
        if (relevanceType == -1) {
            relevanceType = null;
        }

        String userName = SpUtil.getSP("user_name", "");
        String branch = SpUtil.getSP("branch", "");
        // The full timestamp is formatted, but only the first 10 characters are shown. That is
        // exactly the "yyyy-MM-dd" part, so the time of day is dropped from the label.
        String createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis()));
        String createPerson = userName + " / " + branch;
        mTextView_createPerson.setText(createPerson);
        mTextView_createTime.setText(createTime.substring(0, 10));

        // The bottom sheet must exist before the camera icon is tapped, and the adapter before any
        // upload result arrives.
        initDialog();
        initAdapter();

    }

    /**
     * 初始化BottomSheetDialog
     */
    private void initDialog() {
        // The dialog is built with this activity, whose onClick handles the sheet's photo, camera
        // and cancel entries.
        mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(this);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        //适配器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(layoutManager);
        // Starts empty; it gets content only after a successful upload, in vSubmitForResult.
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }


    /**
     * The presenter calls this with the response JSON and the request type. "add" is the finished
     * report, "upload" is a batch of stored photos, and "delete" confirms removal of the photo at
     * select_position.
     */
    @Override
    public void vSubmitForResult(String jsonBean, String type) {
        switch (type) {
            case "add":
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                Gson gson = new GsonBuilder().create();
                SafetyBean safetyBean = gson.fromJson(jsonBean, SafetyBean.class);
                // When the report was created from a related record, the new report's detail
                // screen is opened using the id from the response. Otherwise event 1027 with
                // "conduct" is posted for listeners. In both cases this screen then closes.
                if (relevanceId != null) {
                    Intent intent = new Intent();
                    intent.putExtra("safetyId", safetyBean.getId());
                    intent.setClass(this, SafetyDataActivity.class);
                    startActivity(intent);
                } else {
                    EventBusUtil.sendEvent(new EventBusBean<>(1027, "conduct"));
                }
                finish();
                break;
            case "upload":
                // Empties the picture selector's cache directories once the files have reached the
                // server.
                PictureCacheManager.deleteAllCacheDirFile(this);
                Gson gson1 = new GsonBuilder().create();
                List<UpPhotoBean> upPhotoBean = gson1.fromJson(jsonBean, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                // Adds one record per returned photo to the end of allSelectListData, after the
                // entries of earlier batches.
                for (int i = 0; i < upPhotoBean.size(); i++) {
                    HashMap<String, Serializable> hashMap = new HashMap<>();
                    hashMap.put("fileName", upPhotoBean.get(i).getFileName());
                    hashMap.put("id", upPhotoBean.get(i).getId());
                    allSelectListData.add(hashMap);
                }
                // The adapter is given AllSelectList itself. The count is taken from the local
                // list, which by now includes this batch.
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                // Both listeners are set again on every upload; tapping a photo previews the local
                // list starting at that position.
                mAdapter_photo.setOnItemClickListener((adapter, view, position) ->
                        ImageActivityUtil.openPreview(SafetyAddActivity.this, position, AllSelectList));
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                //点击事件
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                // Only the tapped photo's server record is sent, as a one-element
                                // list. The local lists stay unchanged until the "delete" callback
                                // confirms.
                                List<HashMap<String, Serializable>> deleteList = new ArrayList<>();
                                deleteList.add(allSelectListData.get(position));
                                select_position = position;
                                pSubmit.passDeletePhotoForSubmit(deleteList);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    builder.show();
                });
                break;
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Removes the same index from both lists to keep them aligned. For example, with
                // photos A, B, C and B deleted at position 1, both lists lose index 1 and
                // nowUpLoadNum becomes 2.
                AllSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // Every chooser below uses request code 0; onActivityResult tells the answers apart by
        // result code alone.
        switch (view.getId()) {
            case R.id.tv_deviceType:
                // Item 0 opens the device chooser, 1 the auxiliary chooser and 2 the region
                // chooser. Each reply replaces the label on tv_deviceType.
                String[] items = getResources().getStringArray(R.array.deviceType);
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.setItems(items, (dialog, position) -> {
                    switch (position) {
                        case 0:
                            Intent intent1 = new Intent();
                            intent1.setClass(this, DeviceSingleChoiceActivity.class);
                            startActivityForResult(intent1, 0);
                            break;
                        case 1:
                            Intent intent2 = new Intent();
                            intent2.setClass(this, AuxiliarySingleChoiceActivity.class);
                            startActivityForResult(intent2, 0);
                            break;
                        case 2:
                            Intent intent3 = new Intent();
                            intent3.setClass(this, RegionSingleChoiceActivity.class);
                            startActivityForResult(intent3, 0);
                            break;
                    }
                });
                builder.show();
                break;
            case R.id.tv_deviceChild:
                // Passes the current deviceId, which is still null if no device has been picked.
                Intent intent = new Intent();
                intent.putExtra("deviceId", deviceId);
                intent.setClass(this, DeviceChildSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_station:
                Intent intent2 = new Intent();
                intent2.putExtra("deviceId", deviceId);
                intent2.setClass(this, DeviceStationSingleChoiceActivity.class);
                startActivityForResult(intent2, 0);
                break;
            case R.id.tv_describeType:
                Intent intent3 = new Intent();
                // The reason-code chooser is opened with the fixed type 16 and its matching name
                // string; its answer becomes describeValue.
                intent3.putExtra("typeId", 16);
                intent3.putExtra("typeName", getString(R.string.table_type16));
                intent3.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent3, 0);
                break;
            case R.id.tv_receivePerson:
                Intent intent4 = new Intent();
                intent4.setClass(this, PersonSingleChoiceActivity.class);
                startActivityForResult(intent4, 0);
                break;
            case R.id.iv_camera:
                // At four or more stored photos the picker is refused with a toast; otherwise the
                // gallery/camera sheet opens.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.tv_photo:
                // The gallery helper is given the number of photos already stored.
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
            case R.id.btn_confirm:
                // The form is only checked and sent when ClickUtil.isFastClick() returns true for
                // this tap.
                if (ClickUtil.isFastClick()) {
                    String describe = mEditText_describe.getText().toString().trim();
                    String describeWhy = mEditText_describeWhy.getText().toString().trim();
                    // The checks run in order: location (any of the three top-level maps), then
                    // problem code, then receiver. The first one missing shows its toast and
                    // stops. The child, station, text fields and photos are optional.
                    if (mDeviceMap.isEmpty() && mAuxiliaryMap.isEmpty() && mRegionMap.isEmpty()) {
                        Toast.makeText(this, "请选择哪里发现？", Toast.LENGTH_SHORT).show();
                    } else {
                        if (describeValue == null) {
                            Toast.makeText(this, "请选择是什么问题？", Toast.LENGTH_SHORT).show();
                        } else {
                            if (receivePersonId == null) {
                                Toast.makeText(this, "请选择接收人", Toast.LENGTH_SHORT).show();
                            } else
                                pSubmit.passSafetyAddForSubmit(mDeviceMap, mAuxiliaryMap, mRegionMap, mDeviceChildMap,
                                        mStationMap, describeValue, receivePersonId, receiveDepartmentValue, describeWhy, describe, allSelectListData,
                                        relevanceId, relevanceType);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is checked against a request code, the picture selector's. Every other
        // branch is chosen by a custom result code from a choice screen.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    List<File> fileList = new ArrayList<>();
                    for (int i=0;i<selectList.size();i++){
                        String media_path;
                        // Uses the compressed file when one exists and is non-empty, and otherwise
                        // the original path.
                        if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().isEmpty()) {
                            media_path = selectList.get(i).getCompressPath();
                        } else {
                            media_path = selectList.get(i).getRealPath();
                        }
                        File file = new File(media_path);
                        fileList.add(file);
                        // Local entries are appended before the upload succeeds. If it fails,
                        // showErrorToast trims them back off.
                        AllSelectList.add(selectList.get(i));
                    }
                    // The whole selection is uploaded in one call; the reply arrives as type
                    // "upload".
                    pSubmit.passPhotoForSubmit(fileList);
                }
                break;
            case ResultCodeKey.PERSON_RESULT:
                // Any person result makes receivePersonId non-null, which satisfies the receiver
                // check on submit.
                receivePersonId = data.getIntExtra("uid", 0);
                receivePerson = data.getStringExtra("userName");
                String departmentName = data.getStringExtra("departmentName");
                receiveDepartmentValue = data.getStringExtra("departmentValue");
                mTextView_receivePerson.setText(receivePerson + " / " + departmentName);
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.REASON_CODE_RESULT:
                String codeName = data.getStringExtra("codeName");
                // The stored value is what gets submitted; the name is only shown. Picking a code
                // also reveals the describe section.
                describeValue = data.getStringExtra("codeValue");
                mTextView_describeType.setText(codeName);
                mTextView_describeType.setTextColor(getResources().getColor(R.color.colorSecondary));
                mLinearLayout_describeOther.setVisibility(View.VISIBLE);
                break;
            case ResultCodeKey.AUXILIARY_RESULT:
                auxiliaryId = data.getIntExtra("auxiliaryId", 0);
                auxiliaryName = data.getStringExtra("auxiliaryName");
                // Switching to an auxiliary drops any device, child, station and region choice.
                // For example, after a device and a child, picking an auxiliary leaves only
                // mAuxiliaryMap = {relevanceId: id, relevanceType: 2}.
                mDeviceMap.clear();
                mDeviceChildMap.clear();
                mStationMap.clear();
                mRegionMap.clear();
                mAuxiliaryMap.put("relevanceId", auxiliaryId);
                mAuxiliaryMap.put("relevanceType", 2);
                mTextView_deviceType.setText(auxiliaryName);
                mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));
                // The device-only row is hidden, and the child and station labels return to their
                // placeholder text and colour.
                mLinearLayout_deviceOther.setVisibility(View.GONE);
                mTextView_deviceChild.setText("选择子集设备");
                mTextView_deviceChild.setTextColor(getResources().getColor(R.color.text_auxiliary));
                mTextView_station.setText("选择工位");
                mTextView_station.setTextColor(getResources().getColor(R.color.text_auxiliary));
                break;
            case ResultCodeKey.DEVICE_CHILD_RESULT:
                deviceChildId = data.getIntExtra("deviceChildId", 0);
                deviceChildName = data.getStringExtra("deviceChildName");
                // put overwrites, so picking another child replaces the earlier one; it is tagged
                // with type 1.
                mDeviceChildMap.put("relevanceId", deviceChildId);
                mDeviceChildMap.put("relevanceType", 1);
                mTextView_deviceChild.setText(deviceChildName);
                mTextView_deviceChild.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.DEVICE_RESULT:
                // deviceId is kept in a field because the child and station choosers are launched
                // with it.
                deviceId = data.getIntExtra("deviceId", 0);
                deviceName = data.getStringExtra("deviceName");
                // Child and station belonged to the previous device, so they are cleared along
                // with the auxiliary and region choices.
                mDeviceChildMap.clear();
                mStationMap.clear();
                mAuxiliaryMap.clear();
                mRegionMap.clear();
                mDeviceMap.put("relevanceId", deviceId);
                mDeviceMap.put("relevanceType", 0);
                mTextView_deviceType.setText(deviceName);
                mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));
                mLinearLayout_deviceOther.setVisibility(View.VISIBLE);
                mTextView_deviceChild.setText("选择子集设备");
                mTextView_deviceChild.setTextColor(getResources().getColor(R.color.text_auxiliary));
                mTextView_station.setText("选择工位");
                mTextView_station.setTextColor(getResources().getColor(R.color.text_auxiliary));
                break;
            case ResultCodeKey.REGION_RESULT:
                // Same reset as the auxiliary branch, but the map gets type 9 and the device-only
                // row stays hidden.
                regionId = data.getIntExtra("regionId", 0);
                regionName = data.getStringExtra("regionName");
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
            case ResultCodeKey.DEVICE_STATION:
                stationId = data.getIntExtra("stationId", 0);
                stationName = data.getStringExtra("stationName");
                // Tagged with type 4; a second pick overwrites the first.
                mStationMap.put("relevanceId", stationId);
                mStationMap.put("relevanceType", 4);
                mTextView_station.setText(stationName);
                mTextView_station.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
        }
    }

    /**
     * On a failed "upload", local entries are removed from the end until both lists have the same
     * length. For example, 2 stored photos plus 3 newly picked gives sizes 5 and 2, so the last 3
     * are dropped.
     */
    @Override
    public void showErrorToast(String message, String type) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        if ("upload".equals(type)) {
            while (AllSelectList.size() > allSelectListData.size()) {
                AllSelectList.remove(AllSelectList.size() - 1);
            }
        }
    }

    /**
     * The dialog cannot be cancelled by the user (set in onCreate), so it stays until the
     * presenter calls hideProgress.
     */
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
        int id = item.getItemId();

        // The toolbar's home arrow closes the screen without submitting or keeping anything.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }
}
