/*
 * Collects and submits a 5S problem report: the user picks where the problem was found (device,
 * auxiliary device or region, plus a station for devices), the problem type and the receiver
 * through picker activities started for result, then types a description and attaches photos.
 * Picker replies arrive in onActivityResult and fill the id fields and relevance maps. Photos are
 * uploaded as soon as they are picked, and the server's file records are kept in allSelectListData
 * index-aligned with AllSelectList. SubmitPresenter runs the upload, delete and add requests and
 * reports back through vSubmitForResult or showErrorToast, whose submitName selects the branch
 * that updates state.
 */
package com.solteno.view.mainPage.workPage.fiveSPage.fiveSAddPage;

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

import androidx.appcompat.app.AlertDialog;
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
import com.solteno.bean.FiveSBean;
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
import com.solteno.view.mainPage.workPage.fiveSPage.FiveSDataActivity;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Form activity whose click handler, presenter callbacks and picker results all write to the same
 * fields, so the submit step reads whatever the last picker reply left there.
 */
@SuppressWarnings({"unchecked", "ConstantConditions"})
public class FiveSAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    //点击控件
    private TextView mTextView_createPerson, mTextView_createTime, mTextView_deviceType, mTextView_station, mTextView_receivePerson,
            mTextView_describeType;
    // Free-text fields read only at submit time; both are trimmed, and neither is checked for
    // emptiness before the add request.
    private EditText mEditText_describe, mEditText_describeWhy;
    private Button mButton_confirm;
    private ImageView mImageView_camera;

    // Device-only extras are shown only after a device pick; problem-type extras are shown once a
    // type is picked.
    private LinearLayout mLinearLayout_deviceOther, mLinearLayout_describeOther;

    //加载圆圈
    private ProgressDialog mProgressDialog;
    //弹出底部窗口
    private BottomSheetDialog mBottomSheetDialog;

    //照片适配器
    private RecyclerView mRecyclerView_photo;
    // Starts with an empty list and is handed AllSelectList again after every successful upload or
    // delete.
    private RvPhotoLocalAdapter mAdapter_photo;

    //关联编号
    private Integer relevanceId, relevanceType, deviceId, stationId, auxiliaryId, regionId, receivePersonId;
    // describeValue and receivePersonId stay null until their pickers reply, and the confirm
    // button uses that null to block submission.
    private String describeValue, deviceName, stationName, auxiliaryName, regionName, receivePerson, receiveDepartmentValue;
    // Each map holds "relevanceId" and "relevanceType" for one kind of location; a device,
    // auxiliary or region pick clears the other two and the station map, so at most one location
    // map is filled at a time.
    private HashMap<String, Integer> mDeviceMap = new HashMap<>(), mAuxiliaryMap = new HashMap<>(), mRegionMap = new HashMap<>(),
            mStationMap = new HashMap<>();

    //图片
    private int nowUpLoadNum, select_position;
    // Every picked LocalMedia is added here before its upload finishes, so this list can briefly
    // run ahead of allSelectListData until the upload succeeds or fails.
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    // Server records (fileName, id) for uploaded photos, at the same index as the matching entry
    // in AllSelectList; delete requests and the add request send these maps.
    private List<HashMap<String, Serializable>> allSelectListData = new ArrayList<>();

    //提交Presenter
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    // Builds the form, wires click listeners, reads the optional relevance extras and fills the
    // creator and date rows.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_five_sadd);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Title text is "5S problem report".
        toolbar.setTitle("5S问题报告");
        setSupportActionBar(toolbar);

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

        mTextView_deviceType.setOnClickListener(this);
        mTextView_station.setOnClickListener(this);
        mTextView_describeType.setOnClickListener(this);
        mTextView_receivePerson.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss the spinner while a request is still running.
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        // An absent extra comes back as the default, so 0 for the id and -1 for the type mean "no
        // relevance" and are turned into null below; null later decides where the screen goes
        // after a successful add.
        relevanceId = intent.getIntExtra("relevanceId", 0);
        relevanceType = intent.getIntExtra("relevanceType", -1);
        if (relevanceId == 0)
            relevanceId = null;
        if (relevanceType == -1)
            relevanceType = null;

        String userName = SpUtil.getSP("user_name", "");
        String departmentName = SpUtil.getSP("branch", "");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String createTime = dateFormat.format(new Date(System.currentTimeMillis()));

        mTextView_createPerson.setText(String.format("%s / %s", userName, departmentName));
        // The timestamp is "yyyy-MM-dd HH:mm:ss", so the first ten characters are just the date
        // part without the time.
        mTextView_createTime.setText(createTime.substring(0, 10));

        // The dialog and the adapter must exist before any click or presenter callback can touch
        // them.
        initDialog();
        initAdapter();
    }

    /**
     * 初始化弹出窗口
     */
    private void initDialog() {
        // The bottom sheet is created with this activity passed in; its photo, camera and cancel
        // rows map to the tv_photo, tv_camera and tv_cancel cases in onClick.
        mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(this);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Four columns per row in the photo grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(gridLayoutManager);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    // Presenter success callback; submitName is "add", "upload" or "delete" and picks which state
    // to update.
    @Override
    public void vSubmitForResult(String result, String submitName) {
        switch (submitName) {
            case "add":
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                // The add response is parsed only to read the new record's id.
                FiveSBean fiveSBean = new GsonBuilder().create().fromJson(result, FiveSBean.class);
                // With a relevance id the new report's detail screen is opened; without one a
                // refresh event (code 1027, "conduct") is posted so a list screen can reload. The
                // activity finishes in both cases.
                if (relevanceId != null) {
                    Intent intent = new Intent();
                    intent.putExtra("fiveSId", fiveSBean.getId());
                    intent.setClass(this, FiveSDataActivity.class);
                    startActivity(intent);
                } else {
                    //发送刷新事件
                    EventBusUtil.sendEvent(new EventBusBean<>(1027, "conduct"));
                }
                finish();
                break;

            case "upload":
                //删除缓存中的图片
                PictureCacheManager.deleteAllCacheDirFile(this);

                // The upload reply is a JSON array with one UpPhotoBean per uploaded file,
                // appended in order so allSelectListData stays aligned with AllSelectList.
                Gson upGson = new GsonBuilder().create();
                List<UpPhotoBean> photoList = upGson.fromJson(result, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                for (int i = 0; i < photoList.size(); i++) {
                    HashMap<String, Serializable> oneData = new HashMap<>();
                    oneData.put("fileName", photoList.get(i).getFileName());
                    oneData.put("id", photoList.get(i).getId());
                    allSelectListData.add(oneData);
                }
                //设置上传数量为当前已选图片数
                nowUpLoadNum = AllSelectList.size();
                //用于经适配器传送进行查看
                mAdapter_photo.setList(AllSelectList);
                // Listeners are set again on every upload; each call replaces the previous
                // listener, so there is still a single handler.
                mAdapter_photo.setOnItemClickListener((adapter, view, position) -> ImageActivityUtil.openPreview(this, position, AllSelectList));
                //列表中图片删除按钮点击事件
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog1, which) -> {
                                // A one-element list is sent because the delete request takes a
                                // list of records.
                                List<HashMap<String, Serializable>> pictureList = new ArrayList<>();
                                pictureList.add(allSelectListData.get(position));
                                // The index is stored because the "delete" reply carries no
                                // position; that branch removes this same index from both lists.
                                select_position = position;
                                //提交删除
                                pSubmit.passDeletePhotoForSubmit(pictureList);
                            })
                            .setNegativeButton(R.string.cancel, (dialog2, which) -> dialog2.dismiss());
                    dialog.show();
                });
                break;

            // Removes the same index from both lists to keep them aligned. Example: with three
            // photos and position 1, both lists drop their second entry and nowUpLoadNum becomes
            // 2.
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                //列表中也移除对应的图片
                AllSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                //设置上传数量为当前已选图片数
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
        }
    }

    // Presenter failure callback; besides the toast it trims photos whose upload failed.
    @Override
    public void showErrorToast(String toast, String submitName) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
        // Entries past allSelectListData's size were picked but never stored. Example: two stored,
        // two more picked gives sizes 4 and 2, so indices 2 and 3 are cleared and both lists are
        // back to 2.
        if ("upload".equals(submitName) && AllSelectList.size() > allSelectListData.size()) {
            //上传失败时移除未上传成功的图片
            AllSelectList.subList(allSelectListData.size(), AllSelectList.size()).clear();
            mAdapter_photo.notifyDataSetChanged();
        }
    }

    // Presenter progress callbacks; the dialog shows the presenter's message while a request runs.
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the form without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Handles form rows, the camera icon, the bottom-sheet rows and the confirm button; each
    // picker row starts an activity with request code 0, and replies are told apart by result
    // code.
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_confirm:
                // The report is built and sent only when ClickUtil.isFastClick() returns true;
                // otherwise the tap is ignored.
                if (ClickUtil.isFastClick()) {
                    String describe = mEditText_describe.getText().toString().trim();
                    String describeWhy = mEditText_describeWhy.getText().toString().trim();

                    // Checks run in the order location, problem type, receiver, and stop at the
                    // first missing choice with a toast; the description and the station are not
                    // required.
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

                    //提交5S问题报告
                    pSubmit.passFiveSAddForSubmit(mDeviceMap, mAuxiliaryMap, mRegionMap, mStationMap, describeValue, receivePersonId, receiveDepartmentValue, describeWhy, describe, allSelectListData, relevanceId, relevanceType);
                }
                break;

            case R.id.iv_camera:
                // nowUpLoadNum counts only uploaded photos, so four stored photos block adding
                // more.
                if (nowUpLoadNum >= 4) {    //如果已选满4张
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {    //否则弹出底部窗选择
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.tv_photo:
                //选取本地照片
                ImageActivityUtil.Gallery(this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_camera:
                //拍照
                ImageActivityUtil.Camera(this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_cancel:
                mBottomSheetDialog.dismiss();
                break;

            case R.id.tv_deviceType:
                //设备位置
                String[] deviceTypes = getResources().getStringArray(R.array.deviceType); // 获取字符串数组
                // A dialog lists the three location kinds from R.array.deviceType; index 0 opens
                // the device picker, 1 the auxiliary picker, 2 the region picker.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);//创建AlertDialog
                builder.setItems(deviceTypes, (dialogInterface, i) -> {
                    switch (i) {
                        case 0: {
                            Intent choiceIntent = new Intent();
                            choiceIntent.setClass(this, DeviceSingleChoiceActivity.class);
                            startActivityForResult(choiceIntent, 0);
                            break;
                        }
                        case 1: {
                            Intent choiceIntent = new Intent();
                            choiceIntent.setClass(this, AuxiliarySingleChoiceActivity.class);
                            startActivityForResult(choiceIntent, 0);
                            break;
                        }
                        case 2: {
                            Intent choiceIntent = new Intent();
                            choiceIntent.setClass(this, RegionSingleChoiceActivity.class);
                            startActivityForResult(choiceIntent, 0);
                            break;
                        }
                    }
                });
                builder.show();
                break;
            case R.id.tv_deviceChild:
                //子设备位置
                intent = new Intent();
                // deviceId is the last device picked and stays null until one is chosen.
                intent.putExtra("deviceId", deviceId);
                intent.setClass(this, DeviceChildSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_station:
                //工位
                intent = new Intent();
                intent.putExtra("deviceId", deviceId);
                intent.setClass(this, DeviceStationSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;

            case R.id.tv_describeType:
                //5S问题类型
                intent = new Intent();
                // Type 32 with its table name tells the reason-code picker which code list to
                // show.
                intent.putExtra("typeId", 32);
                intent.putExtra("typeName", getString(R.string.table_type32));
                intent.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_receivePerson:
                //接收人
                intent = new Intent();
                intent.setClass(this, PersonSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
        }
    }

    // Applies each picker's reply to the form fields.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pickers return their own result codes (100, 200, 400, 1500, 1700, 500), so this
        // switch uses resultCode. Only RESULT_OK is then split by requestCode, for the gallery
        // reply CHOOSE_REQUEST.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST://本地相册照片
                        // Picked images are appended to AllSelectList before uploading, so a
                        // failed upload must trim them again in showErrorToast.
                        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);

                        //把结果存入多种数组中
                        List<File> fileList = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            //当机器处理后，已经压缩了就取压缩路径，否则直接取原图路径
                            String path;
                            // A compressed copy is used when present and non-empty; otherwise the
                            // original file path is uploaded.
                            if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().isEmpty())
                                path = selectList.get(i).getCompressPath();
                            else
                                path = selectList.get(i).getRealPath();
                            fileList.add(new File(path));
                            AllSelectList.add(selectList.get(i));
                        }

                        //上传图片
                        pSubmit.passPhotoForSubmit(fileList);
                        break;
                }
                break;
            case ResultCodeKey.PERSON_RESULT:   //接收人
                // A reply without "uid" yields 0, which is not null and so passes the receiver
                // check at submit.
                receivePersonId = data.getIntExtra("uid", 0);
                receivePerson = data.getStringExtra("userName");
                String receiveDepartmentName = data.getStringExtra("departmentName");
                receiveDepartmentValue = data.getStringExtra("departmentValue");
                mTextView_receivePerson.setText(receivePerson + " / " + receiveDepartmentName);
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.DEVICE_RESULT://设备
                // A device pick clears the other location maps and any earlier station, shows the
                // device extras, and resets the station row to its "select station" hint.
                deviceId = data.getIntExtra("deviceId", 0);
                deviceName = data.getStringExtra("deviceName");
                mStationMap.clear();
                mAuxiliaryMap.clear();
                mRegionMap.clear();
                // Relevance type 0 marks a device; auxiliary uses 2, region 9 and station 4.
                mDeviceMap.put("relevanceId", deviceId);
                mDeviceMap.put("relevanceType", 0);
                mTextView_deviceType.setText(deviceName);
                mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));
                mLinearLayout_deviceOther.setVisibility(View.VISIBLE);
                mTextView_station.setText("选择工位");
                mTextView_station.setTextColor(getResources().getColor(R.color.text_auxiliary));
                break;
            case ResultCodeKey.AUXILIARY_RESULT://辅助设备
                auxiliaryId = data.getIntExtra("auxiliaryId", 0);
                auxiliaryName = data.getStringExtra("auxiliaryName");
                // An auxiliary pick clears the device, station and region maps and hides the
                // device extras.
                mDeviceMap.clear();
                mStationMap.clear();
                mRegionMap.clear();
                mAuxiliaryMap.put("relevanceId", auxiliaryId);
                mAuxiliaryMap.put("relevanceType", 2);
                mTextView_deviceType.setText(auxiliaryName);
                mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));
                mLinearLayout_deviceOther.setVisibility(View.GONE);
                mTextView_station.setText("选择工位");
                mTextView_station.setTextColor(getResources().getColor(R.color.text_auxiliary));
                break;
            case ResultCodeKey.REGION_RESULT://区域
                regionId = data.getIntExtra("regionId", 0);
                regionName = data.getStringExtra("regionName");
                // A region pick clears the device, station and auxiliary maps and hides the device
                // extras.
                mDeviceMap.clear();
                mStationMap.clear();
                mAuxiliaryMap.clear();
                mRegionMap.put("relevanceId", regionId);
                mRegionMap.put("relevanceType", 9);
                mTextView_deviceType.setText(regionName);
                mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));
                mLinearLayout_deviceOther.setVisibility(View.GONE);
                mTextView_station.setText("选择工位");
                mTextView_station.setTextColor(getResources().getColor(R.color.text_auxiliary));
                break;
            case ResultCodeKey.DEVICE_STATION://工位
                stationId = data.getIntExtra("stationId", 0);
                stationName = data.getStringExtra("stationName");
                // The station map is filled on its own; a later device, auxiliary or region pick
                // clears it again.
                mStationMap.put("relevanceId", stationId);
                mStationMap.put("relevanceType", 4);
                mTextView_station.setText(stationName);
                mTextView_station.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;

            case ResultCodeKey.REASON_CODE_RESULT:   //5S类别
                String describeType = data.getStringExtra("codeName");
                // The display name and the code value are kept separately; only the value is sent
                // and checked at submit.
                describeValue = data.getStringExtra("codeValue");
                mTextView_describeType.setText(describeType);
                mTextView_describeType.setTextColor(getResources().getColor(R.color.colorSecondary));
                mLinearLayout_describeOther.setVisibility(View.VISIBLE);
                break;
        }
    }
}
