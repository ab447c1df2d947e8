/*
 * Builds and submits an unqualified-product report form. Picker screens are opened with
 * startActivityForResult, and their answers come back through onActivityResult, keyed by result
 * code, into id and value fields that the confirm button checks before handing them to
 * SubmitPresenter. Photos are uploaded as soon as they are picked. The presenter answers through
 * vSubmitForResult or showErrorToast with a type of "add", "upload" or "delete". AllSelectList
 * (local media) and allSelectListData (server file name and id) must stay index-aligned, because
 * preview, delete and upload rollback all address both lists by the same position.
 */
package com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedAddPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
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
import com.solteno.bean.ReasonCodeBean;
import com.solteno.bean.UnqualifiedBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.DeviceStationSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ProductSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeMoreChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.workPage.unqualifiedPage.UnqualifiedDataActivity;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class UnqualifiedAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    /**
     * Both layouts stay hidden until a device or a describe type has been chosen in
     * onActivityResult.
     */
    private LinearLayout mLinearLayout_deviceOther, mLinearLayout_describeOther;
    private CheckBox mCheckBox_unqualified, mCheckBox_doubt, mCheckBox_change;
    private TextView mTextView_createPerson, mTextView_createTime, mTextView_deviceType, mTextView_station,
            mTextView_describeType, mTextView_product, mTextView_findWay, mTextView_receivePerson;
    private EditText mEditText_describe, mEditText_num;
    private ImageView mImageView_camera;
    private RecyclerView mRecyclerView_photo;
    private Button mButton_confirm;
    private ProgressDialog mProgressDialog;
    private BottomSheetDialog mBottomSheetDialog;
    private RvPhotoLocalAdapter mAdapter_photo;
    //Choice
    private ArrayList<ReasonCodeBean> mReasonCodeChoiceItemList = new ArrayList<>();
    /**
     * Code value of the find-way reason code (type 22); null until one is picked, which blocks
     * submission.
     */
    private String findWayValue;
    private String deviceName, stationName, productName, receivePerson;
    /**
     * Each id stays null while unset; the confirm checks test for null, so 0 from a picker counts
     * as set. stationId is not required to submit.
     */
    private Integer deviceId, stationId, productId, attributeId, receivePersonId, relevanceId, relevanceType;
    /**
     * Only the dicValue of each chosen describe reason code is kept here, and this is what gets
     * submitted.
     */
    private ArrayList<String> mReasonCodeValueList = new ArrayList<>();
    //已选择图片List
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    //已上传图片List(用于删除)
    private List<HashMap<String, Serializable>> allSelectListData = new ArrayList<>();

    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    /**
     * Photo count used by the camera icon, which refuses to open the picker sheet at 4 or more; it
     * is refreshed only after an upload or delete succeeds.
     */
    private int nowUpLoadNum;
    /**
     * Index of the photo whose delete request is in flight; the "delete" callback carries no
     * position, so it is read from here.
     */
    private int select_position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unqualified_add);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("不合格品报告");
        setSupportActionBar(toolbar);
        //控件查找
        mLinearLayout_deviceOther = findViewById(R.id.ll_deviceOther);
        mLinearLayout_describeOther = findViewById(R.id.ll_describeOther);
        mCheckBox_unqualified = findViewById(R.id.cb_unqualified);
        mCheckBox_doubt = findViewById(R.id.cb_doubt);
        mCheckBox_change = findViewById(R.id.cb_change);
        mTextView_createPerson = findViewById(R.id.tv_createPerson);
        mTextView_createTime = findViewById(R.id.tv_createTime);
        mTextView_deviceType = findViewById(R.id.tv_deviceType);
        mTextView_station = findViewById(R.id.tv_station);
        mTextView_describeType = findViewById(R.id.tv_describeType);
        mTextView_product = findViewById(R.id.tv_product);
        mTextView_findWay = findViewById(R.id.tv_findWay);
        mTextView_receivePerson = findViewById(R.id.tv_receivePerson);
        mEditText_describe = findViewById(R.id.et_describe);
        mEditText_num = findViewById(R.id.et_num);
        mImageView_camera = findViewById(R.id.iv_camera);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mButton_confirm = findViewById(R.id.btn_confirm);
        //设置监听
        mCheckBox_unqualified.setOnClickListener(this);
        mCheckBox_doubt.setOnClickListener(this);
        mCheckBox_change.setOnClickListener(this);
        mTextView_deviceType.setOnClickListener(this);
        mTextView_station.setOnClickListener(this);
        mTextView_describeType.setOnClickListener(this);
        mTextView_product.setOnClickListener(this);
        mTextView_findWay.setOnClickListener(this);
        mTextView_receivePerson.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        //获取传值
        Intent intent = getIntent();
        // Missing extras come back as the defaults 0 and -1, which are turned into null so the add
        // request sends no relevance at all.
        relevanceId = intent.getIntExtra("relevanceId", 0);
        relevanceType = intent.getIntExtra("relevanceType", -1);
        if (relevanceId == 0) {
            relevanceId = null;
        }
        if (relevanceType == -1) {
            relevanceType = null;
        }
        //本地读取
        String name = SpUtil.getSP("user_name", "");
        String deptName = SpUtil.getSP("branch", "");
        // The pattern yields 19 characters; substring(0, 16) below keeps year through minutes and
        // drops ":ss".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String CreateTime_text = dateFormat.format(new Date(System.currentTimeMillis()));
        mTextView_createPerson.setText(String.format("%s / %s", name, deptName));
        mTextView_createTime.setText(CreateTime_text.substring(0, 16));
        initDialog();
        initAdapter();
    }

    /**
     * 对话框的初始化
     */
    private void initDialog() {
        mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(this);
    }

    /**
     * Adapter适配器的初始化
     */
    private void initAdapter() {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(manager);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    /**
     * Dispatches presenter successes by the type string. "add" closes the page, "upload" records
     * server ids for newly picked photos and rebinds the grid, and "delete" drops the photo at
     * select_position from both lists.
     */
    @Override
    public void vSubmitForResult(String data, String type) {
        switch (type) {
            case "add":
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                UnqualifiedBean unqualifiedBean = new GsonBuilder().create().fromJson(data, UnqualifiedBean.class);
                // A report tied to a relevance opens its own detail page with the id parsed from the
                // response. Otherwise an event with code 1027 and "conduct" is sent so listeners
                // can react, and the page closes in both cases.
                if (relevanceId != null) {
                    Intent intent = new Intent();
                    intent.putExtra("unqualifiedId", unqualifiedBean.getId());
                    intent.setClass(this, UnqualifiedDataActivity.class);
                    startActivity(intent);
                } else {
                    EventBusUtil.sendEvent(new EventBusBean<>(1027, "conduct"));
                }
                finish();
                break;
            case "upload":
                // Clears the picture selector's cache directory once the files have reached the
                // server.
                PictureCacheManager.deleteAllCacheDirFile(this);
                List<UpPhotoBean> upPhotoList = new GsonBuilder().create().fromJson(data, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                // Server entries are appended in response order, matching the order in which
                // onActivityResult appended the local media, so index i in both lists refers to
                // one photo.
                for (int i = 0; i < upPhotoList.size(); i++) {
                    HashMap<String, Serializable> mapData = new HashMap<>();
                    mapData.put("fileName", upPhotoList.get(i).getFileName());
                    mapData.put("id", upPhotoList.get(i).getId());
                    allSelectListData.add(mapData);
                }
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                // Listeners are set again on every successful upload; the setters replace the
                // previous ones, so only the latest applies.
                mAdapter_photo.setOnItemClickListener((adapter, view, position) -> ImageActivityUtil.openPreview(UnqualifiedAddActivity.this, position, AllSelectList));
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(UnqualifiedAddActivity.this);
                    builder.setTitle(R.string.dialog_title_notice).setMessage(R.string.hint_photo_ifDelete).setPositiveButton(R.string.confirm, (dialog, which) -> {
                        // The delete request carries a one-element list holding the same map that
                        // was stored for this photo on upload.
                        List<HashMap<String, Serializable>> delList = new ArrayList<>();
                        delList.add(allSelectListData.get(position));
                        //先记录position
                        select_position = position;
                        //再进行删除
                        pSubmit.passDeletePhotoForSubmit(delList);
                    }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    builder.show();
                });
                break;
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Both lists are trimmed at the same index to keep them aligned; for example,
                // deleting position 1 of three photos leaves two, and nowUpLoadNum becomes 2.
                AllSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
        }
    }

    @Override
    public void showErrorToast(String data, String type) {
        Toast.makeText(this, data, Toast.LENGTH_SHORT).show();
        if ("upload".equals(type)) {
            while (AllSelectList.size() > allSelectListData.size()) {
                AllSelectList.remove(AllSelectList.size() - 1);
            }
        }
    }

    @Override
    public void showProgress(String type) {
        mProgressDialog.setMessage(type);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The three boxes act as a single choice: each click forces its own box on, even if it
            // was already checked, and the others off, setting attributeId to 0, 1 or 2.
            case R.id.cb_unqualified:
                attributeId = 0;
                mCheckBox_unqualified.setChecked(true);
                mCheckBox_doubt.setChecked(false);
                mCheckBox_change.setChecked(false);
                break;
            case R.id.cb_doubt:
                attributeId = 1;
                mCheckBox_unqualified.setChecked(false);
                mCheckBox_doubt.setChecked(true);
                mCheckBox_change.setChecked(false);
                break;
            case R.id.cb_change:
                attributeId = 2;
                mCheckBox_unqualified.setChecked(false);
                mCheckBox_doubt.setChecked(false);
                mCheckBox_change.setChecked(true);
                break;
            case R.id.iv_camera:
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            // These three ids are not among the views wired in onCreate; they are handled here for
            // whichever view with that id is given this activity as its click listener.
            case R.id.tv_photo:
                // The current photo count is passed to the gallery helper along with the activity.
                ImageActivityUtil.Gallery(UnqualifiedAddActivity.this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_camera:
                ImageActivityUtil.Camera(UnqualifiedAddActivity.this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_cancel:
                mBottomSheetDialog.dismiss();
                break;
            // Every picker is started with request code 0; onActivityResult tells the answers
            // apart by the result code the picker returns instead.
            case R.id.tv_deviceType:
                Intent intent_deviceType = new Intent();
                intent_deviceType.setClass(this, DeviceSingleChoiceActivity.class);
                startActivityForResult(intent_deviceType, 0);
                break;
            case R.id.tv_station:
                Intent intent_station = new Intent();
                // deviceId may still be null here when no device has been picked yet.
                intent_station.putExtra("deviceId", deviceId);
                intent_station.setClass(this, DeviceStationSingleChoiceActivity.class);
                startActivityForResult(intent_station, 0);
                break;
            case R.id.tv_product:
                Intent intent_product = new Intent();
                intent_product.putExtra("deviceId", deviceId);
                intent_product.setClass(this, ProductSingleChoiceActivity.class);
                startActivityForResult(intent_product, 0);
                break;
            case R.id.tv_findWay:
                Intent intent_findWay = new Intent();
                // The find-way and describe pickers both return REASON_CODE_RESULT; the typeId
                // sent here (22 or 2) is read back in onActivityResult to route the answer.
                intent_findWay.putExtra("typeId", 22);
                intent_findWay.putExtra("typeName", getString(R.string.table_type22));
                intent_findWay.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent_findWay, 0);
                break;
            case R.id.tv_receivePerson:
                Intent intent_receivePerson = new Intent();
                intent_receivePerson.setClass(this, PersonSingleChoiceActivity.class);
                startActivityForResult(intent_receivePerson, 0);
                break;
            case R.id.tv_describeType:
                Intent intent_describe = new Intent();
                intent_describe.putExtra("typeId", 2);
                intent_describe.putExtra("typeName", getString(R.string.table_type2));
                intent_describe.putExtra("reasonCode_choice_list", mReasonCodeChoiceItemList);
                intent_describe.setClass(this, ReasonCodeMoreChoiceActivity.class);
                startActivityForResult(intent_describe, 0);
                break;
            case R.id.btn_confirm:
                // The form is only processed when ClickUtil.isFastClick() returns true; otherwise
                // the tap is ignored.
                if (ClickUtil.isFastClick()) {
                    String otherDescribe = mEditText_describe.getText().toString().trim();
                    String num = mEditText_num.getText().toString().trim();
                    // Checks run in a fixed order and only the first missing item is reported.
                    // Station and the free-text description are optional, and the quantity is sent
                    // as the trimmed string.
                    if (deviceId == null) {
                        Toast.makeText(this, "请选择哪里产生？", Toast.LENGTH_SHORT).show();
                    } else if (mReasonCodeValueList.isEmpty()) {
                        Toast.makeText(this, "请选择是什么问题", Toast.LENGTH_SHORT).show();
                    } else if (productId == null) {
                        Toast.makeText(this, "请选择产品", Toast.LENGTH_SHORT).show();
                    } else if (findWayValue == null) {
                        Toast.makeText(this, "请选择发现方法？", Toast.LENGTH_SHORT).show();
                    } else if (num.isEmpty()) {
                        Toast.makeText(this, "请填写多少件？", Toast.LENGTH_SHORT).show();
                    } else if (attributeId == null) {
                        Toast.makeText(this, "请选择判断属性？", Toast.LENGTH_SHORT).show();
                    } else if (receivePersonId == null) {
                        Toast.makeText(this, "请选择接收人", Toast.LENGTH_SHORT).show();
                    } else {
                        pSubmit.passUnqualifiedAddForSubmit(null, receivePersonId, deviceId, stationId, productId, findWayValue, mReasonCodeValueList, otherDescribe, allSelectListData, attributeId, num, null, relevanceId, relevanceType);
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                //回传处理（选择的图片上传）
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<LocalMedia> resultIcon = PictureSelector.obtainSelectorList(data);
                    List<File> list = new ArrayList<>();
                    for (int i = 0; i < resultIcon.size(); i++) {
                        // The compressed file is used when a compress path exists and is
                        // non-empty; otherwise the real path is uploaded.
                        String path = resultIcon.get(i).getCompressPath() == null || resultIcon.get(i).getCompressPath().isEmpty() ? resultIcon.get(i).getRealPath() : resultIcon.get(i).getCompressPath();
                        list.add(new File(path));
                        // Media is appended before the upload finishes so the grid can show it on
                        // success; showErrorToast removes it again on failure.
                        AllSelectList.add(resultIcon.get(i));
                    }
                    pSubmit.passPhotoForSubmit(list);
                }
                break;
            case ResultCodeKey.DEVICE_RESULT:
                //获取ID、名称
                deviceId = data.getIntExtra("deviceId", 0);
                deviceName = data.getStringExtra("deviceName");
                mTextView_deviceType.setText(deviceName);
                mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));
                mLinearLayout_deviceOther.setVisibility(View.VISIBLE);
                mTextView_station.setText("选择工位");
                mTextView_station.setTextColor(getResources().getColor(R.color.text_auxiliary));
                stationId = null;
                stationName = null;
                break;
            case ResultCodeKey.REASON_CODE_RESULT:
                //获取ID、名称
                int typeId = data.getIntExtra("typeId", 0);
                String codeName = data.getStringExtra("codeName");
                String codeValue = data.getStringExtra("codeValue");
                switch (typeId) {
                    case 22:
                        findWayValue = codeValue;
                        mTextView_findWay.setText(codeName);
                        mTextView_findWay.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                    case 2:
                        //获取Item和value集合
                        mReasonCodeChoiceItemList = data.getParcelableArrayListExtra("reasonCode_choice_list");
                        // The previous values are dropped and rebuilt from the returned list, so
                        // the submitted codes always match the latest selection.
                        mReasonCodeValueList.clear();
                        //开始拼接处理
                        switch (mReasonCodeChoiceItemList.size()) {
                            // An empty selection restores the required prompt and leaves
                            // mReasonCodeValueList empty, which blocks the confirm step.
                            case 0:
                                mTextView_describeType.setText("请选择（必选）");
                                mTextView_describeType.setTextColor(getResources().getColor(R.color.text_important));
                                break;
                            case 1:
                                String item = mReasonCodeChoiceItemList.get(0).getDicName();
                                String value = mReasonCodeChoiceItemList.get(0).getDicValue();
                                mTextView_describeType.setText(item);
                                mTextView_describeType.setTextColor(getResources().getColor(R.color.colorSecondary));
                                mReasonCodeValueList.add(value);
                                break;
                            default:
                                // Several choices show the first name plus the count; for example,
                                // three picks starting with "A" display "A...(3)", while all three
                                // values are kept for submission.
                                String itemList = mReasonCodeChoiceItemList.get(0).getDicName() + "..." + "(" + mReasonCodeChoiceItemList.size() + ")";
                                mTextView_describeType.setText(itemList);
                                mTextView_describeType.setTextColor(getResources().getColor(R.color.colorSecondary));
                                for (int i = 0; i < mReasonCodeChoiceItemList.size(); i++) {
                                    String valueList = mReasonCodeChoiceItemList.get(i).getDicValue();
                                    mReasonCodeValueList.add(valueList);
                                }
                                break;
                        }
                        mLinearLayout_describeOther.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case ResultCodeKey.DEVICE_STATION:
                //获取ID、名称
                stationId = data.getIntExtra("stationId", 0);
                stationName = data.getStringExtra("stationName");
                mTextView_station.setText(stationName);
                mTextView_station.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.PRODUCT_RESULT:
                //获取ID、名称
                productId = data.getIntExtra("productId", 0);
                productName = data.getStringExtra("productName");
                mTextView_product.setText(productName);
                mTextView_product.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.PERSON_RESULT:
                //获取ID、名称
                receivePersonId = data.getIntExtra("uid", 0);
                receivePerson = data.getStringExtra("userName");
                String departmentName = data.getStringExtra("departmentName");
                mTextView_receivePerson.setText(receivePerson + " / " + departmentName);
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the form without submitting; photos already uploaded
        // are not deleted here.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
