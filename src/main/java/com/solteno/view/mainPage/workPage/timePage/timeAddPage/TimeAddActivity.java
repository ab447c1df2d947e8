/*
 * Runs a form for adding a time entry with chosen production line(s), one entry type, an optional
 * from/to product pair, a person, photos and a description. onCreate wires the views, prefills the
 * person from SpUtil and asks GetDataPresenter for the device list, which comes back through
 * vDataForResult. Picker screens return through onActivityResult and are told apart mainly by
 * resultCode. Photos upload as soon as they are picked, and the id list built from their results
 * is what submit sends. SubmitPresenter reports the submit, upload and delete results to
 * vSubmitForResult, or failures to showErrorToast.
 */
package com.solteno.view.mainPage.workPage.timePage.timeAddPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.solteno.adapter.RvDeviceAddTypeAdapter;
import com.solteno.adapter.RvDeviceSingleChoiceAdapter;
import com.solteno.adapter.RvPhotoLocalAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.DeviceAddTypeItemBean;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.DeviceMoreChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ProductSingleChoiceActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 计工添加页面
 *
 */
public class TimeAddActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {
    //控件
    private ImageView mImageView_timeDevice, mImageView_timeType, mImageView_timeDescribe, mImageView_camera;
    private TextView mTextView_timeDevice, mTextView_timeType, mTextView_person, mTextView_productFrom, mTextView_productTo;
    private RecyclerView mRecyclerView_timeDevice, mRecyclerView_timeType, mRecyclerView_photo;
    private LinearLayout mLinearLayout_other, mLinearLayout_timeDescribe;
    private EditText mEditText_describe;
    private Button mButton_submit;
    /**
     * Shared placeholder views used as the device adapter's empty view: loading while the request
     * runs, notData for an empty result, error on failure (tapping it retries).
     */
    private View loadingView, notDataView, errorView;
    //Adapter
    private RvDeviceSingleChoiceAdapter mAdapter_device;
    private RvDeviceAddTypeAdapter mAdapter_deviceAddType;
    private RvPhotoLocalAdapter mAdapter_photo;
    //dialog
    private BottomSheetDialog mBottomSheetDialog;
    private ProgressDialog mProgressDialog;
    //变量
    private ArrayList<DeviceBean> mDeviceItemList, mDeviceChoiceItemList = new ArrayList<>();
    /**
     * Device ids that submit sends; an empty list blocks submit. Both the inline list tap and the
     * picker result clear it before refilling it.
     */
    private ArrayList<Integer> mArrayList_did = new ArrayList<>();
    /**
     * These stay null until chosen; submit checks timeType for null, and deviceId is null until a
     * device is picked, which is what the product pickers then receive.
     */
    private Integer personId, deviceId, timeType, productFromId, productToId;
    private String deviceName, personName, departmentValue, departmentName, productFromName, productToName;
    /**
     * nowUpLoadNum mirrors the number of uploaded photos and caps the camera button at 4;
     * select_position keeps the index a pending delete applies to until the "delete" result
     * arrives.
     */
    private int nowUpLoadNum, select_position;
    /**
     * AllSelectList (local media shown in the grid) and AllSelectListData (server fileName/id
     * maps) are kept parallel by index. New picks are added to the first before upload, and the
     * second catches up when the upload result arrives.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    private List<HashMap<String, Serializable>> AllSelectListData = new ArrayList<>();
    //presenter
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_add);

        //找到控件
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.name_timeAdd);
        setSupportActionBar(toolbar);

        mImageView_timeDevice = findViewById(R.id.iv_timeDevice);
        mImageView_timeType = findViewById(R.id.iv_timeType);
        mImageView_timeDescribe = findViewById(R.id.iv_timeDescribe);
        mImageView_camera = findViewById(R.id.iv_camera);
        mTextView_timeDevice = findViewById(R.id.tv_timeDevice);
        mTextView_timeType = findViewById(R.id.tv_timeType);
        mTextView_productFrom = findViewById(R.id.tv_productFrom);
        mTextView_productTo = findViewById(R.id.tv_productTo);
        mTextView_person = findViewById(R.id.tv_person);
        mRecyclerView_timeDevice = findViewById(R.id.rv_timeDevice);
        mRecyclerView_timeType = findViewById(R.id.rv_timeType);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mLinearLayout_other = findViewById(R.id.ll_other);
        mLinearLayout_timeDescribe = findViewById(R.id.ll_timeDescribe);
        mEditText_describe = findViewById(R.id.et_describe);
        mButton_submit = findViewById(R.id.btn_submit);

        //绑定监听事件
        mImageView_timeDevice.setOnClickListener(this);
        mImageView_timeType.setOnClickListener(this);
        mImageView_timeDescribe.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mTextView_timeDevice.setOnClickListener(this);
        mTextView_timeType.setOnClickListener(this);
        mTextView_productFrom.setOnClickListener(this);
        mTextView_productTo.setOnClickListener(this);
        mTextView_person.setOnClickListener(this);
        mButton_submit.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        // Prefills the person and department with the stored user, falling back to 0 and "" when
        // nothing is stored; the person picker can replace them.
        personId = SpUtil.getSP("uid", 0);
        personName = SpUtil.getSP("user_name", "");
        departmentValue = SpUtil.getSP("branchValue", "");
        departmentName = SpUtil.getSP("branch", "");

        mTextView_person.setText(personName + " / " + departmentName);
        mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));

        // Order matters: initBaseView inflates against the device RecyclerView's parent and
        // initAdapter creates mAdapter_device, and onRequest needs both loadingView and that
        // adapter.
        initDialog();
        initBaseView();
        initAdapter();
        initTypeAdapter();
        onRequest();
    }

    //初始化dialog
    private void initDialog() {
        mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(TimeAddActivity.this);
    }

    /**
     * 初始化共用View
     * 1.loading
     * 2.notData
     * 3.error
     */
    private void initBaseView() {
        // Inflating with the RecyclerView's parent but attachToRoot false gives the views proper
        // layout params without adding them to the hierarchy; the adapter attaches them as needed.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_timeDevice.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nocontact_device, (ViewGroup) mRecyclerView_timeDevice.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_timeDevice.getParent(), false);

        errorView.setOnClickListener(view -> onRequest());
    }

    //初始化RecyclerView
    private void initAdapter() {
        //timeDevice
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView_timeDevice.setLayoutManager(manager);
        // Starts empty; vDataForResult fills it once the device request returns.
        mAdapter_device = new RvDeviceSingleChoiceAdapter(R.layout.item_rv_device_single_choice, new ArrayList<>());
        mRecyclerView_timeDevice.setAdapter(mAdapter_device);

        //photo
        GridLayoutManager manager2 = new GridLayoutManager(this, 4);
        // Photos are laid out four per row, matching the four-photo cap enforced in onClick.
        mRecyclerView_photo.setLayoutManager(manager2);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    //初始化计工类型Adapter
    private void initTypeAdapter() {
        // Each entry's event type equals its index into this string array, so the array must have
        // at least 12 items or the lookups below throw.
        String[] stringArray = getResources().getStringArray(R.array.helpTimeType);

        final List<DeviceAddTypeItemBean> list = new ArrayList<>();

        // Seven types are offered (4, 5, 6, 8, 9, 10, 11), each with its own icon and a name from
        // the array.
        DeviceAddTypeItemBean item4 = new DeviceAddTypeItemBean();
        item4.setSrc(R.mipmap.ic_train);
        item4.setEventType(4);
        item4.setEventTypeName(stringArray[4]);

        DeviceAddTypeItemBean item5 = new DeviceAddTypeItemBean();
        item5.setSrc(R.mipmap.ic_test_model);
        item5.setEventType(5);
        item5.setEventTypeName(stringArray[5]);

        DeviceAddTypeItemBean item6 = new DeviceAddTypeItemBean();
        item6.setSrc(R.mipmap.ic_fix_model);
        item6.setEventType(6);
        item6.setEventTypeName(stringArray[6]);


        DeviceAddTypeItemBean item8 = new DeviceAddTypeItemBean();
        item8.setSrc(R.mipmap.ic_change_model);
        item8.setEventType(8);
        item8.setEventTypeName(stringArray[8]);

        DeviceAddTypeItemBean item9 = new DeviceAddTypeItemBean();
        item9.setSrc(R.mipmap.ic_open);
        item9.setEventType(9);
        item9.setEventTypeName(stringArray[9]);

        DeviceAddTypeItemBean item10 = new DeviceAddTypeItemBean();
        item10.setSrc(R.mipmap.ic_production);
        item10.setEventType(10);
        item10.setEventTypeName(stringArray[10]);

        DeviceAddTypeItemBean item11 = new DeviceAddTypeItemBean();
        item11.setSrc(R.mipmap.ic_return_production);
        item11.setEventType(11);
        item11.setEventTypeName(stringArray[11]);

        list.add(item4);
        list.add(item5);
        list.add(item6);
        list.add(item8);
        list.add(item9);
        list.add(item10);
        list.add(item11);

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerView_timeType.setLayoutManager(manager);

        mAdapter_deviceAddType = new RvDeviceAddTypeAdapter(R.layout.item_rv_device_add_type, list);
        mRecyclerView_timeType.setAdapter(mAdapter_deviceAddType);
        // Picking a type stores it, collapses the type grid and opens the description area; only
        // type 8 also reveals the from/to product row, which submit then requires.
        mAdapter_deviceAddType.setOnItemClickListener((adapter, view, i) -> {
            timeType = list.get(i).getEventType();
            mTextView_timeType.setText(list.get(i).getEventTypeName());
            mTextView_timeType.setTextColor(getResources().getColor(R.color.colorSecondary));
            mRecyclerView_timeType.setVisibility(View.GONE);
            mLinearLayout_timeDescribe.setVisibility(View.VISIBLE);
            if (timeType == 8) mLinearLayout_other.setVisibility(View.VISIBLE);
        });

    }

    //请求产线数据列表
    public void onRequest() {
        // Shows the loading view until the presenter answers through vDataForResult, or through
        // showErrorToast, which swaps in the error view.
        mAdapter_device.setEmptyView(loadingView);
        pGetData.passDevicePersonForList();
    }

    @Override
    public void onClick(View v) {
        // Also handles the bottom sheet's tv_photo, tv_camera and tv_cancel ids, presumably
        // because DialogUtil wires that sheet's buttons to this activity as the listener.
        switch (v.getId()) {
            case R.id.iv_timeDevice://产线图标
                hideRegion(0);
                break;
            case R.id.iv_camera://打开相机相册图标
                // Blocks the photo sheet once four photos are uploaded; nowUpLoadNum only grows
                // after an upload succeeds.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.iv_timeType://选择计工类型图标
                hideRegion(1);
                break;
            case R.id.iv_timeDescribe://填写描述栏图标
                hideRegion(2);
                break;
            case R.id.tv_timeDevice://选择设备方格
                Intent intent = new Intent();
                // Sends the current selection so the multi-choice picker opens with it; the result
                // comes back as DEVICE_RESULT.
                intent.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceItemList);
                intent.setClass(this, DeviceMoreChoiceActivity.class);
                // Request code 0 is shared with the person picker, so onActivityResult tells those
                // two results apart by resultCode alone.
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_productFrom:
                Intent intent1 = new Intent();
                intent1.putExtra("deviceId", deviceId);
                intent1.setClass(this, ProductSingleChoiceActivity.class);
                // Request codes 100 and 200 are how onActivityResult decides whether a product
                // result fills the From or the To side.
                startActivityForResult(intent1, 100);
                break;
            case R.id.tv_productTo:
                Intent intent2 = new Intent();
                intent2.putExtra("deviceId", deviceId);
                intent2.setClass(this, ProductSingleChoiceActivity.class);
                startActivityForResult(intent2, 200);
                break;
            case R.id.btn_submit://提交
                // Submission runs only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    String describe = mEditText_describe.getText().toString().trim();
                    // Checks run in order: devices, then a null type, then the type-8 To-product
                    // rule. timeType is tested for null before being compared with 8 because that
                    // comparison unboxes the Integer. productFromId may still be null when sent.
                    if (mArrayList_did.size() == 0) {
                        Toast.makeText(this, R.string.hint_choice_device, Toast.LENGTH_SHORT).show();
                    } else if (timeType == null) {
                        Toast.makeText(this, R.string.hint_device_type, Toast.LENGTH_SHORT).show();
                    } else if (timeType == 8 && productToId == null) {
                        Toast.makeText(this, "请选择To产品", Toast.LENGTH_SHORT).show();
                    } else {
                        // Sends the photo data maps gathered from the upload results rather than
                        // local paths; success comes back as "addTimer".
                        pSubmit.passTimeAddForSubmit(mArrayList_did, timeType, productFromId, productToId, personId, departmentValue, AllSelectListData, describe);
                    }
                }
                break;
            case R.id.tv_photo://从相册获得的图片
                // Passes the current upload count to the gallery helper; picked items return under
                // PictureConfig.CHOOSE_REQUEST.
                ImageActivityUtil.Gallery(TimeAddActivity.this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_cancel:
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_camera:
                ImageActivityUtil.Camera(TimeAddActivity.this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_person:
                Intent intent3 = new Intent();
                intent3.setClass(this, PersonSingleChoiceActivity.class);
                // Returns ResultCodeKey.PERSON_RESULT with uid, userName, departmentName and
                // departmentValue extras.
                startActivityForResult(intent3, 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo selector returns RESULT_OK here; the pickers return their own result
        // codes, handled in the branches below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // CHOOSE_REQUEST is the request code used for photo selector results.
                case PictureConfig.CHOOSE_REQUEST://选择的图片
                    // A photo is appended to AllSelectList before the upload; if the upload fails,
                    // showErrorToast trims the list back.
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    List<File> files = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        // Uses the compressed file when the selector produced a non-empty compress
                        // path, otherwise the original real path.
                        String compressPath = (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().isEmpty()) ? selectList.get(i).getCompressPath() : selectList.get(i).getRealPath();
                        files.add(new File(compressPath));
                        AllSelectList.add(selectList.get(i));
                    }
                    // All picked files go in one upload call; the "upload" result adds one data
                    // map per returned item.
                    pSubmit.passPhotoForSubmit(files);
                    break;
            }
        } else if (resultCode == ResultCodeKey.PERSON_RESULT) {
            // A missing uid extra becomes 0.
            personId = data.getIntExtra("uid", 0);
            personName = data.getStringExtra("userName");
            departmentName = data.getStringExtra("departmentName");
            departmentValue = data.getStringExtra("departmentValue");
            mTextView_person.setText(personName + " / " + departmentName);
            mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));
        } else if (resultCode == ResultCodeKey.DEVICE_RESULT) {
            // The picker's list replaces the stored selection, and the id list is rebuilt from it
            // for every size, including empty.
            mDeviceChoiceItemList = data.getParcelableArrayListExtra("device_choice_list");
            mArrayList_did.clear();
            // The first selected device's id is what the product pickers receive; an empty
            // selection resets it to null.
            deviceId = mDeviceChoiceItemList.isEmpty() ? null : mDeviceChoiceItemList.get(0).getDid();
            // For one device its name is shown; for none the placeholder returns and the inline
            // list reopens; for several a summary is built, e.g. three lines starting with A shows
            // "A等，3条产线", and every id is collected.
            switch (mDeviceChoiceItemList.size()) {
                case 1:
                    deviceName = mDeviceChoiceItemList.get(0).getDeviceName();
                    mArrayList_did.add(mDeviceChoiceItemList.get(0).getDid());
                    mTextView_timeDevice.setText(deviceName);
                    mTextView_timeDevice.setTextColor(getResources().getColor(R.color.colorSecondary));
                    //隐藏选中的布局，显示另一个布局
                    mRecyclerView_timeDevice.setVisibility(View.GONE);
                    mTextView_timeType.setVisibility(View.VISIBLE);
                    mRecyclerView_timeType.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    mTextView_timeDevice.setText("请选择");
                    mTextView_timeDevice.setTextColor(getResources().getColor(R.color.text_secondary));
                    mRecyclerView_timeDevice.setVisibility(View.VISIBLE);
                    break;
                default:
                    deviceName = mDeviceChoiceItemList.get(0).getDeviceName() + "等，" + mDeviceChoiceItemList.size() + "条产线";
                    for (int i = 0; i < mDeviceChoiceItemList.size(); i++) {
                        mArrayList_did.add(mDeviceChoiceItemList.get(i).getDid());
                    }
                    mTextView_timeDevice.setText(deviceName);
                    mTextView_timeDevice.setTextColor(getResources().getColor(R.color.colorSecondary));
                    //隐藏选中的布局，显示另一个布局
                    mRecyclerView_timeDevice.setVisibility(View.GONE);
                    mTextView_timeType.setVisibility(View.VISIBLE);
                    mRecyclerView_timeType.setVisibility(View.VISIBLE);
                    break;
            }

        } else if (resultCode == ResultCodeKey.PRODUCT_RESULT) {
            // Both product pickers use the same result code, so the request code (100 or 200)
            // decides which side is filled. A missing productId extra becomes 0.
            switch (requestCode) {
                case 100:
                    productFromId = data.getIntExtra("productId", 0);
                    productFromName = data.getStringExtra("productName");
                    mTextView_productFrom.setText(productFromName);
                    mTextView_productFrom.setTextColor(getResources().getColor(R.color.colorSecondary));
                    break;
                case 200:
                    productToId = data.getIntExtra("productId", 0);
                    productToName = data.getStringExtra("productName");
                    mTextView_productTo.setText(productToName);
                    mTextView_productTo.setTextColor(getResources().getColor(R.color.colorSecondary));
                    break;
            }
        }
    }


    private void hideRegion(int position) {
        // Collapses every expandable section, hides rows still showing their placeholder or an
        // empty description, then reopens only the requested one: 0 device, 1 type, 2 description.
        mRecyclerView_timeDevice.setVisibility(View.GONE);
        mRecyclerView_timeType.setVisibility(View.GONE);
        mLinearLayout_other.setVisibility(View.GONE);

        //隐藏未填写完成的item
        if (mTextView_timeDevice.getText().equals("选择产线")) mTextView_timeDevice.setVisibility(View.GONE);
        // Text is compared with the literal placeholder text, so these checks depend on the row
        // still showing exactly that text.
        if (mTextView_timeType.getText().equals("选择类型")) mTextView_timeType.setVisibility(View.GONE);
        if (mEditText_describe.getText().length() == 0) mLinearLayout_timeDescribe.setVisibility(View.GONE);

        switch (position) {
            case 0://产线
                mTextView_timeDevice.setVisibility(View.VISIBLE);
                mRecyclerView_timeDevice.setVisibility(View.VISIBLE);
                break;
            case 1://计工类型
                mTextView_timeType.setVisibility(View.VISIBLE);
                mRecyclerView_timeType.setVisibility(View.VISIBLE);
                break;
            case 2://描述
                mLinearLayout_timeDescribe.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void vDataForResult(String data, String requestType) {
        // Only the device-list request is handled; other request types are ignored.
        switch (requestType) {
            case "selectDeviceListByClassID":
                Gson gson = new GsonBuilder().create();
                // Gson builds a list of DeviceBean from the JSON array in data.
                mDeviceItemList = gson.fromJson(data, new TypeToken<List<DeviceBean>>() {
                }.getType());
                // Sorts by ascending device status first; the loop below then moves every status
                // -2 device to the end.
                Collections.sort(mDeviceItemList, (o1, o2) -> Integer.compare(o1.getDeviceStatus(), o2.getDeviceStatus()));

                //状态为-2的产线移到列表末尾
                List<DeviceBean> itemList = new ArrayList<>();
                // Removing at i shifts later items left, so i is stepped back to recheck the same
                // index. Example: statuses [-2, 0, 1] after sorting become [0, 1, -2]; several -2
                // items keep their relative order.
                for (int i = 0; i < mDeviceItemList.size(); i++) {
                    if (mDeviceItemList.get(i).getDeviceStatus() == -2) {
                        DeviceBean item = mDeviceItemList.get(i);
                        mDeviceItemList.remove(i);
                        itemList.add(item);
                        i--;
                    }
                }
                // If the list is empty the notData view is shown and the adapter gets no items;
                // otherwise the adapter shows mDeviceItemList itself.
                mDeviceItemList.addAll(itemList);

                if (mDeviceItemList.size() == 0) {
                    mAdapter_device.setEmptyView(notDataView);
                    mAdapter_device.setNewInstance(null);
                } else {
                    mAdapter_device.setNewInstance(mDeviceItemList);
                }

                // Indexes into mDeviceItemList, which is the adapter's own list here, so positions
                // match the visible rows.
                mAdapter_device.setOnItemClickListener((adapter, view, i) -> {
                    mTextView_timeDevice.setText(mDeviceItemList.get(i).getDeviceName());
                    // deviceId is set here, from a tap in the inline list, and it is what the
                    // product pickers receive.
                    deviceId = mDeviceItemList.get(i).getDid();
                    // A tap in the list replaces the previous selection with the tapped device.
                    mArrayList_did.clear();
                    mDeviceChoiceItemList.clear();
                    mArrayList_did.add(mDeviceItemList.get(i).getDid());
                    mDeviceChoiceItemList.add(mDeviceItemList.get(i));
                    mTextView_timeDevice.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mTextView_timeType.setVisibility(View.VISIBLE);
                    mRecyclerView_timeType.setVisibility(View.VISIBLE);
                    mRecyclerView_timeDevice.setVisibility(View.GONE);
                });
                break;
        }
    }

    @Override
    public void vSubmitForResult(String data, String requestType) {
        // Dispatches on the presenter's request type: "addTimer" closes the page, "upload" records
        // new photos, "delete" removes one.
        switch (requestType) {
            case "addTimer":
                Toast.makeText(this, R.string.hint_time_add_success, Toast.LENGTH_SHORT).show();
                // Posts an EventBusBean with code 1027 and "conduct" before finishing, so other
                // subscribers can react to the new entry.
                EventBusUtil.sendEvent(new EventBusBean<>(1027, "conduct"));
                finish();
                break;
            case "upload":
                // Clears the picture selector's cache files once their contents are uploaded.
                PictureCacheManager.deleteAllCacheDirFile(TimeAddActivity.this);
                Gson gson = new GsonBuilder().create();
                List<UpPhotoBean> upPhotoList = gson.fromJson(data, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                // Appends one fileName/id map per uploaded file, in response order, restoring the
                // index pairing with AllSelectList.
                for (int i = 0; i < upPhotoList.size(); i++) {
                    HashMap<String, Serializable> map = new HashMap<>();
                    map.put("fileName", upPhotoList.get(i).getFileName());
                    map.put("id", upPhotoList.get(i).getId());
                    AllSelectListData.add(map);
                }
                // Both the count and the grid come from AllSelectList. The click listeners are
                // re-registered on each upload, which just replaces the previous ones.
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                // Tapping a photo opens a preview of the whole list starting at that position.
                mAdapter_photo.setOnItemClickListener((adapter, view, position) -> ImageActivityUtil.openPreview(TimeAddActivity.this, position, AllSelectList));
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);//可点击删除键
                // Deleting first asks for confirmation, then sends only the server-side map for
                // that position; the local lists change only when "delete" succeeds.
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(TimeAddActivity.this);
                    dialog.setTitle(R.string.dialog_title_notice).setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog1, which) -> {
                                // The single-item list reads the map at the same index as the
                                // tapped photo, which depends on the two lists staying parallel.
                                List<HashMap<String, Serializable>> deleteList = new ArrayList<>();
                                deleteList.add(AllSelectListData.get(position));
                                // Stored for the "delete" case, since that callback carries no
                                // position of its own.
                                select_position = position;
                                pSubmit.passDeletePhotoForSubmit(deleteList);
                            }).setNegativeButton(R.string.cancel, (dialog12, which) -> dialog12.dismiss());
                    dialog.show();
                });
                break;
            case "delete":
                Toast.makeText(TimeAddActivity.this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Removes the same index from both lists so they stay paired, then refreshes the
                // count (reopening the camera button when it drops below four) and the grid.
                AllSelectList.remove(select_position);
                AllSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
        }
    }

    @Override
    public void showErrorToast(String message, String type) {
        Toast.makeText(TimeAddActivity.this, message, Toast.LENGTH_SHORT).show();
        // On a failed upload, the media added in onActivityResult beyond the last recorded data
        // map are dropped. Example: 2 uploaded plus 3 new gives sizes 5 and 2, and subList(2, 5)
        // is cleared.
        if ("upload".equals(type)) AllSelectList.subList(AllSelectListData.size(), AllSelectList.size()).clear();
        if ("selectDeviceListByClassID".equals(type)) mAdapter_device.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String msg) {
        // Driven by the presenters; the dialog is not cancelable, so it stays until hideProgress
        // is called.
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home/up button closes the page without saving.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
