/*
 * Builds a help request form where the user picks one or more production lines, an optional child
 * device of a single line, one of six help types, the people to notify, a description and photos,
 * then submits it. Lists are fetched through GetDataPresenter and come back in vDataForResult or
 * showErrorToast, keyed by a type string. Photo upload, photo deletion and the final submit go
 * through SubmitPresenter and return in vSubmitForResult. The pickers for lines and people are
 * separate activities whose picks return through onActivityResult. The id lists, helpType,
 * deviceChildId and the photo lists are shared fields that these callbacks fill and the submit
 * button reads, and repeatHelp prefills them all when the isRepeat extra is set.
 */
package com.solteno.view.mainPage.workPage.helpPage.helpAddPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.solteno.adapter.RvDeviceChildQuickChoiceAdapter;
import com.solteno.adapter.RvDeviceSingleChoiceAdapter;
import com.solteno.adapter.RvPersonPhoneAdapter;
import com.solteno.adapter.RvPhotoLocalAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.application.HomeApp;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.DeviceAddTypeItemBean;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.DeviceChildBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.view.choicePage.DeviceMoreChoiceActivity;
import com.solteno.view.choicePage.PersonClassMoreChoiceActivity;
import com.solteno.view.mainPage.workPage.helpPage.HelpDataActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for both presenters: data replies arrive in vDataForResult, submit replies in
 * vSubmitForResult, and failures of either in showErrorToast. onClick handles the section labels
 * and icons and the submit button, and also has cases for the tv_cancel, tv_camera and tv_photo
 * ids.
 */
public class HelpAddActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {
    private ImageView mImageView_helpDevice, mImageView_helpType, mImageView_helpPerson, mImageView_helpDescribe, mImageView_camera;
    private TextView mTextView_helpDevice, mTextView_helpType, mTextView_helpPerson, mTextView_helpDeviceChild;
    private RecyclerView mRecyclerView_helpDevice, mRecyclerView_helpType, mRecyclerView_helpPerson, mRecyclerView_photo, mRecyclerView_helpDeviceChild;
    private RvDeviceSingleChoiceAdapter mAdapter_device;
    private RvDeviceAddTypeAdapter mAdapter_deviceAddType;
    private RvDeviceChildQuickChoiceAdapter mAdapter_deviceChild;
    private ProgressDialog mProgressDialog;
    /**
     * Boxed so that null can mean nothing chosen: submit is refused while helpType is null, and
     * deviceChildId is sent as null when no child device is picked.
     */
    private Integer deviceId, deviceChildId, helpType, personId, userType;
    private String describe, deviceName, deviceChildName, helpTypeName, positionName, positionValue, personName;
    /**
     * Last line list parsed from the server; the line list's item click reads rows from this
     * field, so it must hold the list the adapter shows.
     */
    private ArrayList<DeviceBean> mDeviceItemList;
    /**
     * Lines currently picked; passed to DeviceMoreChoiceActivity under device_choice_list and
     * replaced by the list that picker returns.
     */
    private ArrayList<DeviceBean> mDeviceChoiceItemList = new ArrayList<>();
    /**
     * People currently picked; passed to PersonClassMoreChoiceActivity, replaced by its answer,
     * and also used as the data of the call dialog after a successful submit.
     */
    private ArrayList<PersonChoiceItemBean> mPersonChoiceItemList = new ArrayList<>();
    private LinearLayout mLinearLayout_helpDescribe;
    private InputMethodManager imm;
    private EditText mEditText_describe;

    /**
     * Placeholder views that the line and child device adapters show as their empty view while
     * loading, when the server returns nothing, and after a failed request.
     */
    private View loadingView_device, notDataView_device, errorView_device, loadingView_deviceChild, notDataView_deviceChild, errorView_deviceChild;
    private Button mButton_submit; //提交按钮

    /**
     * Both presenters are built with this activity as their view, so their results come back
     * through the interface callbacks below.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    private RvPhotoLocalAdapter mAdapter_photo;
    private BottomSheetDialog mBottomSheetDialog;

    /**
     * Number of attached photos, reset to AllSelectList.size() after each upload, delete or
     * prefill; the camera icon refuses to open the photo sheet once it reaches 4.
     */
    private int nowUpLoadNum;
    /**
     * Photos of an earlier request, read from the intent in repeatHelp.
     */
    private ArrayList<UpPhotoBean> mUpPhotoBeanList = new ArrayList<>();
    /**
     * Line ids sent on submit; submit is refused while this list is empty.
     */
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();
    /**
     * Person uids sent on submit; submit is refused while this list is empty.
     */
    private ArrayList<Integer> mPersonIdList = new ArrayList<>();
    /**
     * Photos shown in the thumbnail grid; entry i pairs with entry i of allSelectListData, and
     * both preview and delete depend on that pairing.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    /**
     * One map per uploaded photo holding the server's fileName and id; the whole list goes out
     * with the request, and a single entry of it is sent to delete one photo.
     */
    private List<HashMap<String, Object>> allSelectListData = new ArrayList<>();
    /**
     * Photos of the batch being uploaded, moved into AllSelectList once the upload succeeds.
     */
    private List<LocalMedia> mUploadingList = new ArrayList<>();
    /**
     * Index of the photo awaiting deletion, recorded when the delete is confirmed and used by the
     * delete reply to drop that entry from both photo lists.
     */
    private int select_position;

    /**
     * Finds every view and makes this activity their click listener, then sets up the dialogs,
     * placeholder views and adapters before onRequest, which needs both mAdapter_device and
     * loadingView_device to exist. repeatHelp runs last because it fills the photo adapter that
     * initAdapter creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_add);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.name_helpAdd);
        setSupportActionBar(toolbar);
        mImageView_helpDevice = findViewById(R.id.iv_helpDevice);
        mImageView_helpType = findViewById(R.id.iv_helpType);
        mImageView_helpPerson = findViewById(R.id.iv_helpPerson);
        mImageView_helpDescribe = findViewById(R.id.iv_helpDescribe);
        mImageView_camera = findViewById(R.id.iv_camera);
        mTextView_helpDevice = findViewById(R.id.tv_helpDevice);
        mTextView_helpDeviceChild = findViewById(R.id.tv_helpDeviceChild);
        mTextView_helpType = findViewById(R.id.tv_helpType);
        mTextView_helpPerson = findViewById(R.id.tv_helpPerson);
        mRecyclerView_helpDevice = findViewById(R.id.rv_helpDevice);
        mRecyclerView_helpDeviceChild = findViewById(R.id.rv_helpDeviceChild);
        mRecyclerView_helpType = findViewById(R.id.rv_helpType);
        mRecyclerView_helpPerson = findViewById(R.id.rv_helpPerson);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mLinearLayout_helpDescribe = findViewById(R.id.ll_helpDescribe);
        mEditText_describe = findViewById(R.id.et_describe);
        mButton_submit = findViewById(R.id.btn_submit);
        mImageView_helpDevice.setOnClickListener(this);
        mImageView_helpType.setOnClickListener(this);
        mImageView_helpPerson.setOnClickListener(this);
        mImageView_helpDescribe.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mTextView_helpDevice.setOnClickListener(this);
        mTextView_helpDeviceChild.setOnClickListener(this);
        mTextView_helpType.setOnClickListener(this);
        mTextView_helpPerson.setOnClickListener(this);
        mButton_submit.setOnClickListener(this);
        // Not cancelable, so the user cannot dismiss it while a request runs; only hideProgress
        // closes it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        initDialog();
        initBaseView();
        initAdapter();
        initTypeAdapter();
        onRequest();
        repeatHelp();
    }

    /**
     * Builds the photo source bottom sheet once; the camera icon shows it and the onClick cases
     * for its buttons dismiss it.
     */
    private void initDialog() { //初始化底部弹出对话框
        mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(this);
    }

    /**
     * Inflates the loading, no-data and error placeholders against each list's parent without
     * attaching them, so the adapters can later show them as empty views.
     */
    private void initBaseView() {
        loadingView_device = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_helpDevice.getParent(), false);
        notDataView_device = getLayoutInflater().inflate(R.layout.item_rv_nocontact_device, (ViewGroup) mRecyclerView_helpDevice.getParent(), false);
        errorView_device = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_helpDevice.getParent(), false);
        // Tapping the line list's error view reruns the whole line request through onRequest.
        errorView_device.setOnClickListener(view -> onRequest());
        loadingView_deviceChild = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_helpDeviceChild.getParent(), false);
        notDataView_deviceChild = getLayoutInflater().inflate(R.layout.item_rv_nocontact_device_child, (ViewGroup) mRecyclerView_helpDeviceChild.getParent(), false);
        errorView_deviceChild = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_helpDeviceChild.getParent(), false);
        // Tapping this error view retries the child list of the chosen line.
        errorView_deviceChild.setOnClickListener(view -> {
            mAdapter_deviceChild.setEmptyView(loadingView_deviceChild);
            pGetData.passDeviceChildForList(deviceId);
        });
    }

    /**
     * Sets up the line and child device lists as vertical lists and the photo grid with four
     * columns; each adapter starts empty until a reply fills it.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView_helpDevice.setLayoutManager(linearLayoutManager);
        mAdapter_device = new RvDeviceSingleChoiceAdapter(R.layout.item_rv_device_single_choice, new ArrayList<>());
        mRecyclerView_helpDevice.setAdapter(mAdapter_device);

        LinearLayoutManager linearLayoutManager_Item = new LinearLayoutManager(this);
        mRecyclerView_helpDeviceChild.setLayoutManager(linearLayoutManager_Item);
        mAdapter_deviceChild = new RvDeviceChildQuickChoiceAdapter(R.layout.item_rv_device_child_quick_choice, new ArrayList<>());
        mRecyclerView_helpDeviceChild.setAdapter(mAdapter_deviceChild);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(layoutManager);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    /**
     * Builds the six help type tiles in a two-column grid. The event type of each tile equals the
     * index it reads from the helpTimeType array; for example, the tile with event type 12 shows
     * typeList[12]. The array must therefore hold at least 14 items. Clicking a tile stores its
     * event type in helpType, shows its name in colorSecondary, folds the type grid and opens the
     * person section in one step.
     */
    private void initTypeAdapter() {
        String[] typeList = getResources().getStringArray(R.array.helpTimeType);
        ArrayList<DeviceAddTypeItemBean> mItemList = new ArrayList<>();
        DeviceAddTypeItemBean deviceAddTypeItemBean_0 = new DeviceAddTypeItemBean(); //设备故障
        deviceAddTypeItemBean_0.setSrc(R.mipmap.ic_device_broken);
        deviceAddTypeItemBean_0.setEventType(1);
        deviceAddTypeItemBean_0.setEventTypeName(typeList[1]);
        DeviceAddTypeItemBean deviceAddTypeItemBean_1 = new DeviceAddTypeItemBean(); //质量异常
        deviceAddTypeItemBean_1.setSrc(R.mipmap.ic_quality);
        deviceAddTypeItemBean_1.setEventType(2);
        deviceAddTypeItemBean_1.setEventTypeName(typeList[2]);
        DeviceAddTypeItemBean deviceAddTypeItemBean_2 = new DeviceAddTypeItemBean(); //工艺异常
        deviceAddTypeItemBean_2.setSrc(R.mipmap.ic_technology);
        deviceAddTypeItemBean_2.setEventType(3);
        deviceAddTypeItemBean_2.setEventTypeName(typeList[3]);
        DeviceAddTypeItemBean deviceAddTypeItemBean_3 = new DeviceAddTypeItemBean(); //物料异常
        deviceAddTypeItemBean_3.setSrc(R.mipmap.ic_materiel);
        deviceAddTypeItemBean_3.setEventType(0);
        deviceAddTypeItemBean_3.setEventTypeName(typeList[0]);
        DeviceAddTypeItemBean deviceAddTypeItemBean_4 = new DeviceAddTypeItemBean(); //安全异常
        deviceAddTypeItemBean_4.setSrc(R.mipmap.ic_safety);
        deviceAddTypeItemBean_4.setEventType(12);
        deviceAddTypeItemBean_4.setEventTypeName(typeList[12]);
        DeviceAddTypeItemBean deviceAddTypeItemBean_5 = new DeviceAddTypeItemBean(); //模具异常
        deviceAddTypeItemBean_5.setSrc(R.mipmap.ic_mould);
        deviceAddTypeItemBean_5.setEventType(13);
        deviceAddTypeItemBean_5.setEventTypeName(typeList[13]);
        mItemList.add(deviceAddTypeItemBean_0);
        mItemList.add(deviceAddTypeItemBean_1);
        mItemList.add(deviceAddTypeItemBean_2);
        mItemList.add(deviceAddTypeItemBean_3);
        mItemList.add(deviceAddTypeItemBean_4);
        mItemList.add(deviceAddTypeItemBean_5);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView_helpType.setLayoutManager(linearLayoutManager);
        mAdapter_deviceAddType = new RvDeviceAddTypeAdapter(R.layout.item_rv_device_add_type, mItemList);
        mRecyclerView_helpType.setAdapter(mAdapter_deviceAddType);
        mAdapter_deviceAddType.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            helpType = mItemList.get(i).getEventType();
            mTextView_helpType.setText(mItemList.get(i).getEventTypeName());
            mTextView_helpType.setTextColor(getResources().getColor(R.color.colorSecondary));
            mRecyclerView_helpType.setVisibility(View.GONE);
            mTextView_helpPerson.setVisibility(View.VISIBLE);
            mRecyclerView_helpPerson.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Shows the loading placeholder and asks for the line list; the answer arrives in
     * vDataForResult under selectDeviceListByClassID, or in showErrorToast, which swaps in the
     * retry view.
     */
    public void onRequest() {
        mAdapter_device.setEmptyView(loadingView_device);
        pGetData.passDevicePersonForList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit: { //新增
                // Continues only when ClickUtil.isFastClick() returns true; otherwise the tap does
                // nothing.
                if (ClickUtil.isFastClick()) {
                    describe = mEditText_describe.getText().toString().trim();
                    // Checks lines, then people, then type, and stops at the first gap with its
                    // own hint, so each tap shows one hint at most. The child device, description
                    // and photos are optional: deviceChildId may go out as null and
                    // allSelectListData may be empty.
                    if (mDeviceIdList.size() == 0) {
                        Toast.makeText(this, R.string.hint_choice_device_help, Toast.LENGTH_SHORT).show();
                    } else if (mPersonIdList.size() == 0) {
                        Toast.makeText(this, R.string.hint_choice_person, Toast.LENGTH_SHORT).show();
                    } else if (helpType == null) {
                        Toast.makeText(this, R.string.hint_device_type, Toast.LENGTH_SHORT).show();
                    } else {
                        // The reply comes back in vSubmitForResult under addHelp.
                        pSubmit.passHelpAddForSubmit(mDeviceIdList, deviceChildId, helpType, allSelectListData, describe, mPersonIdList);
                    }
                }
                break;
            }
            case R.id.iv_helpDevice: { //产线图标
                hideRegion(0);
                break;
            }
            case R.id.iv_helpType: { //类型图标
                hideRegion(2);
                break;
            }
            case R.id.iv_helpPerson: { //人员图标
                hideRegion(3);
                break;
            }
            case R.id.iv_helpDescribe: { //描述图标
                hideRegion(4);
                break;
            }
            case R.id.iv_camera: { //加载图片
                // The count includes prefilled photos from repeatHelp; at 4 or more the sheet
                // stays closed and a hint shows instead.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            }
            case R.id.tv_helpDeviceChild: { //子集设备
                hideRegion(1);
                break;
            }
            case R.id.tv_helpDevice: { //产线
                // Opens the multi-line picker with the current picks; its answer reaches
                // onActivityResult with the DEVICE_RESULT result code.
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceItemList);
                intent.setClass(this, DeviceMoreChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            }
            case R.id.tv_helpPerson: { //人员
                // Maps the chosen help type to the userType handed to the person picker; for
                // example, type 2 gives userType 1 and type 12 gives 6. If no type is chosen, or
                // the type is none of these six, userType keeps its previous value, which is null
                // before any mapping.
                if (helpType != null) { //设备故障、质量异常、工艺异常、物料异常、安全异常、模具异常
                    switch (helpType) {
                        case 0:
                            userType = 3;
                            break;
                        case 1:
                            userType = 0;
                            break;
                        case 2:
                            userType = 1;
                            break;
                        case 3:
                            userType = 2;
                            break;
                        case 12:
                            userType = 6;
                            break;
                        case 13:
                            userType = 4;
                            break;
                    }
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("person_choice_list", mPersonChoiceItemList);
                intent.putExtra("userType", userType);
                intent.setClass(this, PersonClassMoreChoiceActivity.class);
                // The person picker answers with the PERSON_RESULT result code.
                startActivityForResult(intent, 0);
                break;
            }
            case R.id.tv_cancel: { //弹出按钮——取消
                mBottomSheetDialog.dismiss();
                break;
            }
            case R.id.tv_camera: { //弹出按钮——拍照
                ImageActivityUtil.Camera(this);
                mBottomSheetDialog.dismiss();
                break;
            }
            case R.id.tv_photo: { //弹出按钮——从相册选择
                ImageActivityUtil.Gallery(this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            }
        }
    }

    /**
     * Dispatches on the result code rather than the request code, because both pickers are started
     * with request code 0 and are told apart by the PERSON_RESULT or DEVICE_RESULT code they
     * return. Only the RESULT_OK branch also checks the request code, to pick out the photo
     * selector.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK: {
                // Any other RESULT_OK answer is ignored.
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // 图片选择结果回调
                    List<LocalMedia> mSelectList = PictureSelector.obtainSelectorList(data);
                    List<File> files = new ArrayList<>(); //图片集合
                    mUploadingList.clear();
                    for (int i = 0; i < mSelectList.size(); i++) {
                        //优先使用压缩图
                        String path = (mSelectList.get(i).getCompressPath() == null || mSelectList.get(i).getCompressPath().isEmpty()) ? mSelectList.get(i).getRealPath() : mSelectList.get(i).getCompressPath();
                        files.add(new File(path));
                        // Held apart until the upload finishes; the "upload" callback appends this
                        // batch to AllSelectList together with the matching server entries.
                        mUploadingList.add(mSelectList.get(i));
                    }
                    // Sends the whole batch in one upload; the reply arrives in vSubmitForResult
                    // under upload.
                    pSubmit.passPhotoForSubmit(files);
                }
                break;
            }
            // Replaces the person picks and rebuilds the uid list from them. With one person, the
            // label shows that name. With several, it shows the first name followed by the count;
            // for example, three picks give the first name and 3. Any non-empty pick also opens
            // the description block. An empty pick restores the placeholder label and leaves the
            // uid list empty, which blocks submit. That placeholder text must match the one
            // hideRegion compares against.
            case ResultCodeKey.PERSON_RESULT: { //人员
                mPersonChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                mPersonIdList.clear();
                switch (mPersonChoiceItemList.size()) {
                    case 0: { //没有
                        mTextView_helpPerson.setText("选择人员");
                        mTextView_helpPerson.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    }
                    case 1: { //一个
                        personName = mPersonChoiceItemList.get(0).getUserName();
                        personId = mPersonChoiceItemList.get(0).getUid();
                        mPersonIdList.add(personId);
                        mTextView_helpPerson.setText(personName);
                        mTextView_helpPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mLinearLayout_helpDescribe.setVisibility(View.VISIBLE);
                        break;
                    }
                    default: { //多个
                        personName = mPersonChoiceItemList.get(0).getUserName() + "等，" + mPersonChoiceItemList.size() + "名人员";
                        for (int i = 0; i < mPersonChoiceItemList.size(); i++) {
                            mPersonIdList.add(mPersonChoiceItemList.get(i).getUid());
                        }
                        mTextView_helpPerson.setText(personName);
                        mTextView_helpPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mLinearLayout_helpDescribe.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                break;
            }
            // Replaces the line picks and rebuilds the id list. Every branch resets the child
            // device label and clears deviceChildId, so a child device chosen for an earlier pick
            // is never submitted with a new one.
            case ResultCodeKey.DEVICE_RESULT: { //产线
                mDeviceChoiceItemList = data.getParcelableArrayListExtra("device_choice_list");
                mDeviceIdList.clear();
                // No line picked: the line list opens again and the child picker is hidden.
                switch (mDeviceChoiceItemList.size()) {
                    case 0: {
                        mTextView_helpDevice.setText("选择产线");
                        mTextView_helpDevice.setTextColor(getResources().getColor(R.color.text_secondary));
                        mTextView_helpDeviceChild.setText("选择子集设备");
                        mTextView_helpDeviceChild.setTextColor(getResources().getColor(R.color.text_secondary));
                        deviceChildId = null;
                        mTextView_helpDeviceChild.setVisibility(View.INVISIBLE);
                        mRecyclerView_helpDeviceChild.setVisibility(View.GONE);
                        mRecyclerView_helpDevice.setVisibility(View.VISIBLE);
                        break;
                    }
                    // Exactly one line: it becomes deviceId, the child section opens with the
                    // loading view, and its children are requested; the reply arrives in
                    // vDataForResult under list.
                    case 1: { //一个
                        deviceName = mDeviceChoiceItemList.get(0).getDeviceName();
                        deviceId = mDeviceChoiceItemList.get(0).getDid();
                        mDeviceIdList.add(deviceId);
                        mTextView_helpDevice.setText(deviceName);
                        mTextView_helpDevice.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mTextView_helpDeviceChild.setText("选择子集设备");
                        mTextView_helpDeviceChild.setTextColor(getResources().getColor(R.color.text_secondary));
                        deviceChildId = null;
                        mTextView_helpDeviceChild.setVisibility(View.VISIBLE);
                        mRecyclerView_helpDeviceChild.setVisibility(View.VISIBLE);
                        mRecyclerView_helpDevice.setVisibility(View.GONE);
                        mAdapter_deviceChild.setEmptyView(loadingView_deviceChild);
                        pGetData.passDeviceChildForList(deviceId);
                        break;
                    }
                    // Several lines: no child device list is offered and the form moves straight
                    // to the type section; deviceId keeps its earlier value here.
                    default: {
                        deviceName = mDeviceChoiceItemList.get(0).getDeviceName() + "等，" + mDeviceChoiceItemList.size() + "条产线";
                        for (int i = 0; i < mDeviceChoiceItemList.size(); i++) {
                            mDeviceIdList.add(mDeviceChoiceItemList.get(i).getDid());
                        }
                        mTextView_helpDevice.setText(deviceName);
                        mTextView_helpDevice.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mTextView_helpDeviceChild.setText("选择子集设备");
                        mTextView_helpDeviceChild.setTextColor(getResources().getColor(R.color.text_secondary));
                        deviceChildId = null;
                        mTextView_helpDeviceChild.setVisibility(View.INVISIBLE);
                        mRecyclerView_helpDeviceChild.setVisibility(View.GONE);
                        mRecyclerView_helpDevice.setVisibility(View.GONE);
                        mTextView_helpType.setVisibility(View.VISIBLE);
                        mRecyclerView_helpType.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Parses each JSON list reply with Gson and fills the adapter that matches the request type.
     * An empty list swaps in the no-data placeholder and clears the adapter's data. The item click
     * listener is set again on every reply, replacing the previous one.
     */
    @Override
    public void vDataForResult(String res, String type) {
        switch (type) {
            case "selectDeviceListByClassID": { //产线
                Gson gson = new GsonBuilder().create();
                mDeviceItemList = gson.fromJson(res, new TypeToken<List<DeviceBean>>() {
                }.getType());
                if (mDeviceItemList.isEmpty()) {
                    mAdapter_device.setEmptyView(notDataView_device);
                    mAdapter_device.setNewInstance(null);
                } else {
                    mAdapter_device.setNewInstance(mDeviceItemList);
                }
                // Picking a row here chooses exactly one line: both choice lists are reset to that
                // single entry, the line list folds, the child label resets, and the children of
                // the new line are requested.
                mAdapter_device.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                    mTextView_helpDevice.setText(mDeviceItemList.get(i).getDeviceName());
                    deviceId = mDeviceItemList.get(i).getDid();
                    mDeviceIdList.clear();
                    mDeviceChoiceItemList.clear();
                    mDeviceIdList.add(deviceId);
                    mDeviceChoiceItemList.add(mDeviceItemList.get(i));
                    mTextView_helpDevice.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mTextView_helpDeviceChild.setVisibility(View.VISIBLE);
                    mRecyclerView_helpDeviceChild.setVisibility(View.VISIBLE);
                    mRecyclerView_helpDevice.setVisibility(View.GONE);
                    mTextView_helpDeviceChild.setText("选择子集设备");//重置
                    mTextView_helpDeviceChild.setTextColor(getResources().getColor(R.color.text_secondary));
                    deviceChildId = null;
                    mAdapter_deviceChild.setEmptyView(loadingView_deviceChild);
                    pGetData.passDeviceChildForList(deviceId);
                });
                break;
            }
            case "list": { //子集设备列表
                Gson gson = new GsonBuilder().create();
                List<DeviceChildBean> mDeviceItemList_Item = gson.fromJson(res, new TypeToken<List<DeviceChildBean>>() {
                }.getType());
                if (mDeviceItemList_Item.size() == 0) {
                    mAdapter_deviceChild.setEmptyView(notDataView_deviceChild);
                    mAdapter_deviceChild.setNewInstance(null);
                } else {
                    mAdapter_deviceChild.setNewInstance(mDeviceItemList_Item);
                }
                // Reads the tapped row from the adapter's own data, so it matches what is on
                // screen. Choosing a child device stores its id, folds the child list and opens
                // the type section.
                mAdapter_deviceChild.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                    mTextView_helpDeviceChild.setText(mAdapter_deviceChild.getData().get(i).getFacilityName());
                    deviceChildId = mAdapter_deviceChild.getData().get(i).getId();
                    mTextView_helpDeviceChild.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mTextView_helpType.setVisibility(View.VISIBLE);
                    mRecyclerView_helpType.setVisibility(View.VISIBLE);
                    mRecyclerView_helpDeviceChild.setVisibility(View.INVISIBLE);
                });
                break;
            }
        }
    }

    /**
     * Handles submit presenter replies by type: upload attaches a photo batch, delete drops one
     * photo, and addHelp ends the flow with a call dialog.
     */
    @Override
    public void vSubmitForResult(String res, String type) {
        switch (type) {
            case "upload": {
                // Clears the picture selector's cache directory once the upload reply has arrived.
                PictureCacheManager.deleteAllCacheDirFile(this);
                Toast.makeText(this, R.string.hint_photo_upload_success, Toast.LENGTH_SHORT).show();
                Gson gson = new GsonBuilder().create();
                List<UpPhotoBean> upPhotoBeans = gson.fromJson(res, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                // Appends one fileName/id map per uploaded photo, in reply order, after the
                // existing entries. The maps pair by index with AllSelectList only if the reply
                // holds one entry per picked photo in the same order.
                for (int i = 0; i < upPhotoBeans.size(); i++) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("fileName", upPhotoBeans.get(i).getFileName());
                    map.put("id", upPhotoBeans.get(i).getId());
                    allSelectListData.add(map);
                }
                // This batch is appended to AllSelectList here, after its server entries.
                AllSelectList.addAll(mUploadingList);
                mUploadingList.clear();
                // For example, two photos already attached plus a batch of two gives 4, after
                // which the camera icon refuses new photos.
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                // Listeners are set again after every upload; tapping a thumbnail opens a preview
                // of AllSelectList at that index.
                mAdapter_photo.setOnItemClickListener((baseQuickAdapter, view, i) ->
                        ImageActivityUtil.openPreview(this, i, AllSelectList));
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete); //子控件加入监听
                // The delete button on a thumbnail asks for confirmation first, then sends only
                // the matching allSelectListData entry and remembers its index. Nothing is removed
                // locally until the delete reply arrives.
                mAdapter_photo.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                List<Map<String, Object>> mList = new ArrayList<>();
                                mList.add(allSelectListData.get(i));
                                select_position = i;
                                pSubmit.passDeletePhotoForSubmit(mList);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    builder.show();
                });
                break;
            }
            case "delete": {
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Removes the same index from both lists to keep them paired, then recounts, so
                // the camera icon works again below the limit.
                AllSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
            }
            // After a successful submit, hides the keyboard, posts an EventBus event with code
            // 1027 and payload conduct, and shows a dialog listing the chosen people.
            case "addHelp": {
                Toast.makeText(HelpAddActivity.this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEditText_describe.getWindowToken(), 0); //隐藏软键盘
                EventBusUtil.sendEvent(new EventBusBean<String>(1027, "conduct")); //刷新list
                View inflate = View.inflate(this, R.layout.layout_dialog_person_phone, null);
                RecyclerView mRecyclerView = inflate.findViewById(R.id.rv);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                RvPersonPhoneAdapter adapter = new RvPersonPhoneAdapter(R.layout.item_rv_person_phone, mPersonChoiceItemList);
                mRecyclerView.setAdapter(adapter);
                // Tapping a person opens the dialer filled with that person's mobile number and
                // closes this page; ACTION_DIAL only fills in the number, and the user places the
                // call.
                adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL); //拨号
                    Uri data = Uri.parse("tel:" + adapter.getData().get(i).getMobile()); //传入电话号码
                    intent.setData(data); //设置号码
                    startActivity(intent); //打开拨号界面
                    finish();
                });
                // Cancel closes this page and also asks HomeApp to finish HelpDataActivity.
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setView(inflate)
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                            HomeApp.getInstance().finishActivityClass(HelpDataActivity.class);
                        }).create();
                alertDialog.show();
                // Even though it is set after show, this makes the dialog ignore back presses and
                // outside taps, so the user must either pick a person or press cancel.
                alertDialog.setCancelable(false);
                break;
            }
        }
    }

    /**
     * Always shows the error text. For the two list requests it also swaps in the error
     * placeholder, whose tap retries that request; other failed types only show the text.
     */
    @Override
    public void showErrorToast(String error, String type) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        switch (type) {
            case "selectDeviceListByClassID": {
                mAdapter_device.setEmptyView(errorView_device);
                break;
            }
            case "list": {
                mAdapter_deviceChild.setEmptyView(errorView_deviceChild);
                break;
            }
        }
    }

    /**
     * Shows the non-cancelable progress dialog with the given message until hideProgress is
     * called.
     */
    @Override
    public void showProgress(String msg) {
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    /**
     * The toolbar's home button closes the page without submitting anything.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Folds the form so that one section is open at a time. It first hides all four lists, hides
     * each label that still shows its placeholder text, and hides the description block if the
     * text is empty. It then shows the label and list of the requested section: 0 line, 1 child
     * device, 2 type, 3 person, 4 description. Labels holding a real choice stay visible, so the
     * form keeps showing what was picked.
     */
    private void hideRegion(int field) {
        //隐藏所有项
        mRecyclerView_helpDevice.setVisibility(View.GONE);
        // The child list goes INVISIBLE rather than GONE, so it keeps its space in the layout.
        mRecyclerView_helpDeviceChild.setVisibility(View.INVISIBLE);
        mRecyclerView_helpType.setVisibility(View.GONE);
        mRecyclerView_helpPerson.setVisibility(View.GONE);
        if (mTextView_helpDevice.getText().equals("选择产线")) {
            mTextView_helpDevice.setVisibility(View.INVISIBLE);
        }

        if (mTextView_helpDeviceChild.getText().equals("选择子集设备")) {
            mTextView_helpDeviceChild.setVisibility(View.INVISIBLE);
        }
        if (mTextView_helpType.getText().equals("选择类型")) {
            mTextView_helpType.setVisibility(View.GONE);
        }
        if (mTextView_helpPerson.getText().equals("选择人员")) {
            mTextView_helpPerson.setVisibility(View.GONE);
        }
        if (mEditText_describe.getText().length() == 0) {
            mLinearLayout_helpDescribe.setVisibility(View.GONE);
        }
        //显示已选择的项
        switch (field) {
            case 0: { //产线
                mTextView_helpDevice.setVisibility(View.VISIBLE);
                mRecyclerView_helpDevice.setVisibility(View.VISIBLE);
                break;
            }
            case 1: { //子集设备
                mTextView_helpDeviceChild.setVisibility(View.VISIBLE);
                mRecyclerView_helpDeviceChild.setVisibility(View.VISIBLE);
                break;
            }
            case 2: { //类型
                mTextView_helpType.setVisibility(View.VISIBLE);
                mRecyclerView_helpType.setVisibility(View.VISIBLE);
                break;
            }
            case 3: { //人员
                mTextView_helpPerson.setVisibility(View.VISIBLE);
                mRecyclerView_helpPerson.setVisibility(View.VISIBLE);
                break;
            }
            case 4: { //描述
                mLinearLayout_helpDescribe.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Prefills the form from intent extras when isRepeat is true and does nothing otherwise.
     * Missing int extras default to 0, so deviceChildId and helpType become 0 rather than null
     * when they were not passed. The earlier line becomes the single entry of both line lists.
     * People are handled as in the person result, and earlier photos are attached together with
     * their fileName/id maps.
     */
    private void repeatHelp() {
        Intent intent = getIntent();
        if (intent.getBooleanExtra("isRepeat", false)) { //再次呼入
            deviceId = intent.getIntExtra("deviceId", 0);
            deviceName = intent.getStringExtra("deviceName");
            deviceChildId = intent.getIntExtra("deviceChildId", 0);
            deviceChildName = intent.getStringExtra("deviceChildName");
            helpType = intent.getIntExtra("helpType", 0);
            helpTypeName = intent.getStringExtra("helpTypeName");
            // These two intent lists replace the fields' empty lists, and size() is called on both
            // below, so both extras must be present.
            mPersonChoiceItemList = intent.getParcelableArrayListExtra("mPersonChoiceItemList");
            describe = intent.getStringExtra("remark");
            mUpPhotoBeanList = intent.getParcelableArrayListExtra("mUpPhotoBeanList");
            //显示
            mTextView_helpDevice.setVisibility(View.VISIBLE);
            mRecyclerView_helpDevice.setVisibility(View.GONE);
            mTextView_helpType.setVisibility(View.VISIBLE);
            mTextView_helpPerson.setVisibility(View.VISIBLE);
            mLinearLayout_helpDescribe.setVisibility(View.VISIBLE);
            //变色
            mTextView_helpDevice.setTextColor(getResources().getColor(R.color.colorSecondary));
            mTextView_helpDeviceChild.setTextColor(getResources().getColor(R.color.colorSecondary));
            mTextView_helpType.setTextColor(getResources().getColor(R.color.colorSecondary));
            mTextView_helpPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
            mEditText_describe.setTextColor(getResources().getColor(R.color.colorSecondary));
            //数据加载
            DeviceBean deviceBean = new DeviceBean();
            deviceBean.setDid(deviceId);
            deviceBean.setDeviceName(deviceName);
            mDeviceChoiceItemList.add(deviceBean);
            mDeviceIdList = new ArrayList<>();
            mDeviceIdList.add(deviceId);
            mTextView_helpDevice.setText(deviceName);
            // The child label is shown only when a child name was passed.
            if (deviceChildName != null) {
                mTextView_helpDeviceChild.setVisibility(View.VISIBLE);
                mTextView_helpDeviceChild.setText(deviceChildName);
            }
            mTextView_helpType.setText(helpTypeName);
            mPersonIdList.clear();
            // Uses the same labels and uid rebuild as the person result; the description block is
            // already shown above, so it is not reopened here.
            switch (mPersonChoiceItemList.size()) {
                case 0: { //没有
                    mTextView_helpPerson.setText("选择人员");
                    mTextView_helpPerson.setTextColor(getResources().getColor(R.color.text_secondary));
                    break;
                }
                case 1: { //一个
                    personName = mPersonChoiceItemList.get(0).getUserName();
                    personId = mPersonChoiceItemList.get(0).getUid();
                    mPersonIdList.add(personId);
                    mTextView_helpPerson.setText(personName);
                    mTextView_helpPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                    break;
                }
                default: { //多个
                    personName = mPersonChoiceItemList.get(0).getUserName() + "等，" + mPersonChoiceItemList.size() + "名人员";
                    for (int i = 0; i < mPersonChoiceItemList.size(); i++) {
                        mPersonIdList.add(mPersonChoiceItemList.get(i).getUid());
                    }
                    mTextView_helpPerson.setText(personName);
                    mTextView_helpPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                    break;
                }
            }
            mEditText_describe.setText(describe);
            // Earlier photos are shown from their server URL and count toward the limit at once.
            for (int i = 0; i < mUpPhotoBeanList.size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(mUpPhotoBeanList.get(i).getUrl());
                AllSelectList.add(media);
            }
            nowUpLoadNum = AllSelectList.size();
            mAdapter_photo.setList(AllSelectList);
            //已上传图片的提交数据
            for (int i = 0; i < mUpPhotoBeanList.size(); i++) {
                // Maps are added in the same order as the thumbnails above, so the entries pair by
                // index for delete.
                HashMap<String, Object> map = new HashMap<>();
                map.put("fileName", mUpPhotoBeanList.get(i).getFileName());
                map.put("id", mUpPhotoBeanList.get(i).getId());
                allSelectListData.add(map);
            }
        }
    }
}
