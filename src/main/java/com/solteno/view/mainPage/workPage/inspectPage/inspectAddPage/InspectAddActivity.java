/*
 * Runs a form screen for filing an inspection report. The user picks a device, an optional
 * station, an inspection type, a product, optional projects and a receiving person, types
 * free-text details, and attaches up to four photos, all sent through a SubmitPresenter. Choice
 * screens report back through onActivityResult, and the result code, not the request code, decides
 * which field is filled. Photos are uploaded as soon as they are picked. The presenter answers
 * through vSubmitForResult or showErrorToast under the tags "add", "upload" and "delete".
 * AllSelectList (local media) and allSelectListData (server file records) must stay aligned by
 * index across uploads and deletions.
 */
package com.solteno.view.mainPage.workPage.inspectPage.inspectAddPage;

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
import com.solteno.bean.InspectBean;
import com.solteno.bean.ProjectBean;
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
import com.solteno.view.choicePage.ProjectMoreChoiceActivity;
import com.solteno.view.mainPage.workPage.inspectPage.InspectDataActivity;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class InspectAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    /**
     * Hidden until a device is chosen; revealed in the device branch of onActivityResult.
     */
    private LinearLayout mLinearLayout_deviceOther;
    /**
     * Revealed once an inspection type is picked from the dialog in onClick.
     */
    private LinearLayout mLinearLayout_describeOther;
    private TextView mTextView_createPerson;
    private TextView mTextView_createTime;
    private TextView mTextView_deviceType;
    private TextView mTextView_station;
    private TextView mTextView_describeType;
    private TextView mTextView_product;
    private TextView mTextView_project;
    private TextView mTextView_receivePerson;
    private EditText mEditText_describe;
    private EditText mEditText_describeWhy;
    private EditText mEditText_way;
    private EditText mEditText_num;
    private ImageView mImageView_camera;
    private RecyclerView mRecyclerView_photo;
    private Button mButton_confirm;
    private RvPhotoLocalAdapter mAdapter_photo;
    private BottomSheetDialog mBottomSheetDialog;
    private ProgressDialog mProgressDialog;

    /**
     * Sent to the station chooser, so the station list can depend on it; still null if no device
     * has been picked.
     */
    private Integer deviceId;
    private String deviceName;
    private Integer stationId;
    private String stationName;
    private Integer productId;
    private String productName;
    /**
     * Index into R.array.inspectType chosen in the dialog; null means nothing is chosen yet, which
     * blocks submission.
     */
    private Integer inspectTypeId;
    private String projectCode;
    private String receivePerson;
    /**
     * Read from the person chooser's result and passed unchanged to the submit call.
     */
    private String receiveDepartmentValue;
    private Integer receivePersonId;
    /**
     * Count of photos confirmed by the server, set only after a successful upload or delete; it
     * caps the camera button at four and is handed to the gallery helper.
     */
    private int nowUpLoadNum;
    /**
     * Index of the photo whose delete request is in flight; the "delete" callback carries no
     * index, so it is read back from here.
     */
    private int select_position;
    /**
     * Both relevance fields come from the launching intent and are null when that intent did not
     * supply them; relevanceId decides where the screen goes after a successful add.
     */
    private Integer relevanceId;
    private Integer relevanceType;

    /**
     * Holds relevanceId = chosen device id and relevanceType = 0; submission is refused while it
     * is empty.
     */
    private HashMap<String, Integer> mDeviceMap = new HashMap<>();
    /**
     * Holds the chosen station with relevanceType 4; cleared whenever a new device is chosen,
     * because a station belongs to one device.
     */
    private HashMap<String, Integer> mStationMap = new HashMap<>();
    /**
     * Sent back to the project chooser so it opens with the previous selection, and replaced by
     * whatever that chooser returns.
     */
    private ArrayList<ProjectBean> mProjectChoiceList = new ArrayList<>();
    /**
     * Ids of the selected projects that are actually submitted; rebuilt from mProjectChoiceList on
     * every project result.
     */
    private ArrayList<Integer> mProjectIdList = new ArrayList<>();
    /**
     * Local media items; entry i matches allSelectListData entry i, a map of the server's fileName
     * and id for that photo.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    private List<HashMap<String, Serializable>> allSelectListData = new ArrayList<>();
    /**
     * Presenter that performs add, upload and delete requests and reports back to this activity as
     * its IBaseSubmitView.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_add);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("质量问题报告");
        setSupportActionBar(toolbar);

        mLinearLayout_deviceOther = findViewById(R.id.ll_deviceOther);
        mLinearLayout_describeOther = findViewById(R.id.ll_describeOther);
        mTextView_createPerson = findViewById(R.id.tv_createPerson);
        mTextView_createTime = findViewById(R.id.tv_createTime);
        mTextView_deviceType = findViewById(R.id.tv_deviceType);
        mTextView_station = findViewById(R.id.tv_station);
        mTextView_describeType = findViewById(R.id.tv_describeType);
        mTextView_product = findViewById(R.id.tv_product);
        mTextView_project = findViewById(R.id.tv_project);
        mTextView_receivePerson = findViewById(R.id.tv_receivePerson);
        mEditText_describe = findViewById(R.id.et_describe);
        mEditText_describeWhy = findViewById(R.id.et_describeWhy);
        mEditText_way = findViewById(R.id.et_way);
        mEditText_num = findViewById(R.id.et_num);
        mImageView_camera = findViewById(R.id.iv_camera);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mTextView_deviceType.setOnClickListener(this);
        mTextView_product.setOnClickListener(this);
        mTextView_project.setOnClickListener(this);
        mTextView_station.setOnClickListener(this);
        mTextView_describeType.setOnClickListener(this);
        mTextView_receivePerson.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss the spinner while a request is running.
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        // 0 and -1 stand for "extra absent" and become null below, so an actual relevanceId of 0
        // is also treated as absent.
        relevanceId = intent.getIntExtra("relevanceId", 0);
        relevanceType = intent.getIntExtra("relevanceType", -1);

        if (relevanceId == 0) {
            relevanceId = null;
        }
        if (relevanceType == -1) {
            relevanceType = null;
        }

        String uname = SpUtil.getSP("user_name", "");
        String ubranch = SpUtil.getSP("branch", "");
        String getDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis()));
        mTextView_createPerson.setText(String.format("%s / %s", uname, ubranch));
        // Only the first ten characters are shown, i.e. the "yyyy-MM-dd" date part without the
        // time.
        mTextView_createTime.setText(getDate.substring(0, 10));

        initDialog();
        initAdapter();
    }

    private void initDialog() {
        // onClick has cases for tv_camera, tv_photo and tv_cancel, each of which dismisses this
        // sheet after acting.
        mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(this);
    }

    private void initAdapter() {
        // Four columns, matching the four-photo limit enforced in onClick.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(manager);
        // Starts empty; the list is set only after an upload or delete succeeds.
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    /**
     * Dispatches on the tag the presenter attaches to each successful response.
     */
    @Override
    public void vSubmitForResult(String json, String name) {
        switch (name) {
            case "add":
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                Gson gson = new GsonBuilder().create();
                // The new report's id is parsed from the response. With a relevance link, the
                // detail screen for that id opens. Without one, an event with code 1027 and
                // "conduct" is posted instead. The form then closes either way.
                InspectBean inspectBean = gson.fromJson(json, InspectBean.class);
                if (relevanceId != null) {
                    Intent intent = new Intent();
                    intent.putExtra("inspectId", inspectBean.getId());
                    intent.setClass(this, InspectDataActivity.class);
                    startActivity(intent);
                } else {
                    EventBusUtil.sendEvent(new EventBusBean<>(1027, "conduct"));
                }
                finish();
                break;
            case "upload":
                // Once the server holds the files, the picture library's cache directory is
                // emptied.
                PictureCacheManager.deleteAllCacheDirFile(this);
                Gson gson1 = new GsonBuilder().create();
                List<UpPhotoBean> upPhotoBeans = gson1.fromJson(json, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                // Server records are appended in response order. This relies on that order
                // matching the order the local items were appended in onActivityResult, so the two
                // lists stay index-aligned.
                for (int i = 0; i < upPhotoBeans.size(); i++) {
                    HashMap<String, Serializable> map = new HashMap<>();
                    map.put("fileName", upPhotoBeans.get(i).getFileName());
                    map.put("id", upPhotoBeans.get(i).getId());
                    allSelectListData.add(map);
                }
                // Counting the local list here means items that were picked but never confirmed
                // are not counted, since showErrorToast trims them on failure.
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                // Tapping a photo opens a preview of the whole list starting at the tapped
                // position.
                mAdapter_photo.setOnItemClickListener((adapter, view1, postion) -> ImageActivityUtil.openPreview(this, postion, AllSelectList));
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                mAdapter_photo.setOnItemChildClickListener((adapter, view1, postion) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                // The delete request sends a one-element list holding the server
                                // record at the tapped index. The index is saved so the "delete"
                                // callback knows which entries to drop.
                                List<HashMap<String, Serializable>> thisList = new ArrayList<>();
                                thisList.add(allSelectListData.get(postion));
                                select_position = postion;
                                pSubmit.passDeletePhotoForSubmit(thisList);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    builder.show();
                });
                break;
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Both lists lose the same index to keep them aligned. For example, photos [A, B,
                // C] with B deleted at index 1 become [A, C], and nowUpLoadNum drops to 2.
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
            case R.id.tv_deviceType:
                Intent intent1 = new Intent();
                intent1.setClass(this, DeviceSingleChoiceActivity.class);
                // All choice screens use request code 0; onActivityResult tells them apart by the
                // result code each one returns.
                startActivityForResult(intent1, 0);
                break;
            case R.id.tv_product:
                Intent intent2 = new Intent();
                intent2.setClass(this, ProductSingleChoiceActivity.class);
                startActivityForResult(intent2, 0);
                break;
            case R.id.tv_station:
                Intent intent3 = new Intent();
                intent3.putExtra("deviceId", deviceId);
                intent3.setClass(this, DeviceStationSingleChoiceActivity.class);
                startActivityForResult(intent3, 0);
                break;
            case R.id.tv_project:
                Intent intent4 = new Intent();
                // The current selection is passed along so the multi-choice screen opens with it.
                intent4.putParcelableArrayListExtra("project_choice_list", mProjectChoiceList);
                intent4.setClass(this, ProjectMoreChoiceActivity.class);
                startActivityForResult(intent4, 0);
                break;
            case R.id.tv_receivePerson:
                Intent intent5 = new Intent();
                intent5.setClass(this, PersonSingleChoiceActivity.class);
                startActivityForResult(intent5, 0);
                break;
            case R.id.tv_describeType:
                String[] inspectTypeList = getResources().getStringArray(R.array.inspectType);
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.setItems(inspectTypeList, (dialog, which) -> {
                    // The dialog's item position is stored directly as the type id. For example,
                    // tapping the third entry gives inspectTypeId = 2.
                    inspectTypeId = which;
                    mTextView_describeType.setText(inspectTypeList[which]);
                    mTextView_describeType.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mLinearLayout_describeOther.setVisibility(View.VISIBLE);
                });
                builder.show();
                break;
            case R.id.iv_camera:
                // With three confirmed photos the picker sheet opens; with four, only the limit
                // toast appears.
                if (nowUpLoadNum < 4) {
                    mBottomSheetDialog.show();
                } else {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_camera:
                ImageActivityUtil.Camera(this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_photo:
                // The current confirmed count is passed to the gallery helper along with this
                // activity.
                ImageActivityUtil.Gallery(this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_cancel:
                mBottomSheetDialog.dismiss();
                break;
            case R.id.btn_confirm:
                // Submission proceeds only when ClickUtil.isFastClick() returns true; otherwise
                // the tap does nothing.
                if (ClickUtil.isFastClick()) {
                    String describe = mEditText_describe.getText().toString().trim();
                    String way = mEditText_way.getText().toString().trim();
                    String whyDescribe = mEditText_describeWhy.getText().toString().trim();
                    String num = mEditText_num.getText().toString().trim();
                    // Checks run in a fixed order (device, inspection type, product, receiver),
                    // and only the first missing one is reported. Station, projects, text fields
                    // and photos may all be empty.
                    if (mDeviceMap.isEmpty()) {
                        Toast.makeText(this, "请选择哪里制造样件？", Toast.LENGTH_SHORT).show();
                    } else if (inspectTypeId == null) {
                        Toast.makeText(this, "请选择检验什么？", Toast.LENGTH_SHORT).show();
                    } else if (productId == null) {
                        Toast.makeText(this, "请选择产品", Toast.LENGTH_SHORT).show();
                    } else if (receivePersonId == null) {
                        Toast.makeText(this, "请选择接收人", Toast.LENGTH_SHORT).show();
                    } else {
                        // Photos are sent as the server records collected from earlier uploads,
                        // not as files.
                        pSubmit.passInspectAddForSubmit(mDeviceMap, mStationMap, inspectTypeId, productId,
                                mProjectIdList, receivePersonId, receiveDepartmentValue, describe, whyDescribe, way, num, allSelectListData, relevanceId, relevanceType);
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result codes returned by the choice pages: 200 device, 1700 station, 600 product, 1800 project, 100 person
        switch (resultCode) {
            case RESULT_OK:
                // Only the picture selector's request code is handled under RESULT_OK; the choice
                // screens return their own result codes instead.
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    List<File> mImageFileList = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        String imgPath;
                        // The compressed file is preferred when its path is non-empty; otherwise
                        // the original's real path is used.
                        if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().isEmpty()) {
                            imgPath = selectList.get(i).getCompressPath();
                        } else {
                            imgPath = selectList.get(i).getRealPath();
                        }
                        File file = new File(imgPath);
                        mImageFileList.add(file);
                        // Items are added to the local list before the upload finishes. If the
                        // upload fails, showErrorToast removes them again.
                        AllSelectList.add(selectList.get(i));
                    }
                    pSubmit.passPhotoForSubmit(mImageFileList);
                }
                break;
            case ResultCodeKey.DEVICE_RESULT:
                deviceId = data.getIntExtra("deviceId", 0);
                deviceName = data.getStringExtra("deviceName");
                // Changing the device invalidates the station: its map is cleared and its label is
                // reset to the placeholder below.
                mStationMap.clear();
                // put overwrites the same two keys, so the map only ever describes the latest
                // device.
                mDeviceMap.put("relevanceId", deviceId);
                mDeviceMap.put("relevanceType", 0);
                mTextView_deviceType.setText(deviceName);
                mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));
                mLinearLayout_deviceOther.setVisibility(View.VISIBLE);
                mTextView_station.setText("选择工位");
                mTextView_station.setTextColor(getResources().getColor(R.color.text_auxiliary));
                break;
            case ResultCodeKey.DEVICE_STATION:
                stationId = data.getIntExtra("stationId", 0);
                stationName = data.getStringExtra("stationName");
                mStationMap.put("relevanceId", stationId);
                mStationMap.put("relevanceType", 4);
                mTextView_station.setText(stationName);
                mTextView_station.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.PRODUCT_RESULT:
                productId = data.getIntExtra("productId", 0);
                productName = data.getStringExtra("productName");
                mTextView_product.setText(productName);
                mTextView_product.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.PROJECT_RESULT:
                // The returned list replaces the old one wholesale, so an empty result means the
                // user cleared every project.
                mProjectChoiceList = data.getParcelableArrayListExtra("project_choice_list");
                mProjectIdList.clear();
                switch (mProjectChoiceList.size()) {
                    case 0:
                        mTextView_project.setText("请选择（可选）");
                        mTextView_project.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        projectCode = mProjectChoiceList.get(0).getProjectCode();
                        mTextView_project.setText(projectCode);
                        mTextView_project.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mProjectIdList.add(mProjectChoiceList.get(0).getId());
                        break;
                    default:
                        // With several projects the label shows the first code plus the count. For
                        // example, three projects whose first code is "P1" display "P1...(3)".
                        projectCode = mProjectChoiceList.get(0).getProjectCode() + "...(" + mProjectChoiceList.size() + ")";
                        mTextView_project.setText(projectCode);
                        mTextView_project.setTextColor(getResources().getColor(R.color.colorSecondary));
                        // Every selected id is collected. The single-project case adds just its
                        // one id, and the empty case leaves the cleared list empty.
                        for (int i = 0; i < mProjectChoiceList.size(); i++) {
                            mProjectIdList.add(mProjectChoiceList.get(i).getId());
                        }
                        break;
                }
                break;
            case ResultCodeKey.PERSON_RESULT:
                // The id is read with a default of 0, which is non-null, so it would pass the
                // receiver check on submit.
                receivePersonId = data.getIntExtra("uid", 0);
                receivePerson = data.getStringExtra("userName");
                String departmentName = data.getStringExtra("departmentName");
                receiveDepartmentValue = data.getStringExtra("departmentValue");
                // Shows "name / department", the same pattern as the creator line set in onCreate.
                mTextView_receivePerson.setText(receivePerson + " / " + departmentName);
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
        }
    }

    /**
     * Shows the presenter's message. Only a failed "upload" also changes state.
     */
    @Override
    public void showErrorToast(String msg, String name) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        if ("upload".equals(name)) {
            // Drops the local items appended before the failed upload until the list is as long as
            // the confirmed server records. For example, with 2 confirmed photos and 3 new picks,
            // the list goes from 5 back to 2.
            while (AllSelectList.size() > allSelectListData.size()) {
                AllSelectList.remove(AllSelectList.size() - 1);
            }
        }
    }

    @Override
    public void showProgress(String message) {
        // Reuses the single non-cancelable dialog created in onCreate; hideProgress dismisses it.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the form without submitting.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
