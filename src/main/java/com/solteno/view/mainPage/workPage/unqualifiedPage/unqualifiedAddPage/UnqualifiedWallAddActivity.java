/*
 * Collects a quality-wall nonconforming-product report and submits it through SubmitPresenter.
 * Each tappable field opens a chooser activity with request code 0. onActivityResult tells the
 * answers apart by result code, stores ids and values in fields, and shows names in the matching
 * TextView. Photos are picked from a bottom sheet and uploaded at once, then tracked in two
 * parallel lists: local media for display and server records for submission and deletion. The
 * presenter answers through vSubmitForResult, keyed by the method strings "upload", "delete" and
 * "add", and through showErrorToast and the progress callbacks.
 */
package com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedAddPage;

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
import com.solteno.bean.ReasonCodeBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ProductSingleChoiceActivity;
import com.solteno.view.choicePage.QualityWallSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeMoreChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class UnqualifiedWallAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {


    private LinearLayout mLinearLayout_deviceOther;
    private LinearLayout mLinearLayout_describeOther;

    private TextView mTextView_createPerson;
    private TextView mTextView_createTime;
    private TextView mTextView_deviceType;
    private TextView mTextView_device;
    private TextView mTextView_station;
    private TextView mTextView_describeType;
    private TextView mTextView_product;
    private TextView mTextView_findWay;
    private TextView mTextView_attribute;
    private TextView mTextView_receivePerson;

    private EditText mEditText_describe;
    private EditText mEditText_num;

    private ImageView mImageView_camera;
    private RecyclerView mRecyclerView_photo;

    private Button mButton_confirm;

    private ProgressDialog mProgressDialog;
    private BottomSheetDialog mBottomSheetDialog;
    private RvPhotoLocalAdapter mAdapter_photo;

    /**
     * Multi-choice reason-code items as last returned by the chooser. They are sent back to it on
     * the next open so earlier picks reappear, and mReasonCodeValueList is rebuilt from them on
     * every return.
     */
    private ArrayList<ReasonCodeBean> mReasonCodeChoiceItemList = new ArrayList<>();
    /**
     * Dic values of the chosen reason codes. While this list is empty, confirm refuses to submit.
     */
    private ArrayList<String> mReasonCodeValueList = new ArrayList<>();

    private String stationName;
    private String deviceName;
    private String qualityWallName;
    private String productName;
    private String findWayValue;
    private String receivePerson;

    /**
     * These ids stay null until their chooser returns, and the confirm check tests exactly that. A
     * result lacking the extra stores 0 from getIntExtra's default, and 0 passes the null check.
     */
    private Integer deviceId;
    private Integer qualityWallId;
    private Integer attributeId;
    private Integer stationId;
    private Integer productId;
    private Integer receivePersonId;

    /**
     * Number of uploaded photos, reset from AllSelectList's size after each upload or delete. The
     * camera button stops opening the picker once this reaches 4.
     */
    private int nowUpLoadNum;
    /**
     * Adapter position of the photo whose deletion is pending, read when the "delete" reply
     * arrives.
     */
    private int select_position;

    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    /**
     * AllSelectList and allSelectListData are parallel: index i in each refers to the same photo.
     * Preview, delete and error trimming all rely on their order and size matching.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    /**
     * Media from the latest pick, held here until the upload reply arrives.
     */
    private ArrayList<LocalMedia> pendingSelectList = new ArrayList<>();
    /**
     * One map per uploaded photo, with keys "fileName" and "id" from the server reply. This list
     * is sent with the report and supplies the record for each delete request.
     */
    private List<HashMap<String, Serializable>> allSelectListData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unqualified_wall_add);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("质量门不合格品报告");
        setSupportActionBar(toolbar);
        // Views must be bound before listeners, default text and the adapter are set, since those
        // steps dereference the fields found here.
        initView();
        initBoolean();
        initData();
        initDialog();
        initAdapter();
        initDialog();
        initAdapter();
    }

    private void initView() {
        mLinearLayout_deviceOther = findViewById(R.id.ll_deviceOther);
        mLinearLayout_describeOther = findViewById(R.id.ll_describeOther);
        mTextView_createPerson = findViewById(R.id.tv_createPerson);
        mTextView_createTime = findViewById(R.id.tv_createTime);
        mTextView_deviceType = findViewById(R.id.tv_deviceType);
        mTextView_device = findViewById(R.id.tv_device);
        mTextView_station = findViewById(R.id.tv_station);
        mTextView_describeType = findViewById(R.id.tv_describeType);
        mTextView_product = findViewById(R.id.tv_product);
        mTextView_findWay = findViewById(R.id.tv_findWay);
        mTextView_attribute = findViewById(R.id.tv_attribute);
        mTextView_receivePerson = findViewById(R.id.tv_receivePerson);

        mEditText_describe = findViewById(R.id.et_describe);
        mEditText_num = findViewById(R.id.et_num);

        mImageView_camera = findViewById(R.id.iv_camera);
        mRecyclerView_photo = findViewById(R.id.rv_photo);

        mButton_confirm = findViewById(R.id.btn_confirm);
    }

    /**
     * Registers this activity as click listener for the choosable fields, the camera icon and the
     * confirm button. The station field is left out.
     */
    private void initBoolean() {
        mTextView_deviceType.setOnClickListener(this);
        mTextView_device.setOnClickListener(this);
        mTextView_describeType.setOnClickListener(this);
        mTextView_product.setOnClickListener(this);
        mTextView_findWay.setOnClickListener(this);
        mTextView_attribute.setOnClickListener(this);
        mTextView_receivePerson.setOnClickListener(this);

        mImageView_camera.setOnClickListener(this);

        mButton_confirm.setOnClickListener(this);
    }

    private void initData() {
        mProgressDialog = new ProgressDialog(this);
        // Because the dialog is not cancellable, it stays up until the presenter calls
        // hideProgress.
        mProgressDialog.setCancelable(false);
        // Station is fixed text here rather than a choice, and it gets no click listener.
        mTextView_station.setText("质量门");
        mTextView_station.setTextColor(this.getResources().getColor(R.color.colorSecondary));
        // The creator line shows the stored user name and branch as "name / branch". Missing
        // values default to empty strings.
        String userName = SpUtil.getSP("user_name", "");
        String branch = SpUtil.getSP("branch", "");
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        @SuppressLint("SimpleDateFormat")
        String TimeNow = mSimpleDateFormat.format(new Date(System.currentTimeMillis()));
        mTextView_createPerson.setText(String.format("%s / %s", userName, branch));
        // The pattern produces 19 characters; keeping the first 16 leaves "yyyy-MM-dd HH:mm" and
        // drops the seconds.
        mTextView_createTime.setText(TimeNow.substring(0, 16));
    }

    private void initDialog() {
        // The sheet's camera, gallery and cancel ids are handled in onClick below as tv_camera,
        // tv_photo and tv_cancel.
        mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(this);
    }

    private void initAdapter() {
        // Four-column thumbnail grid, starting empty; it is filled only after the first successful
        // upload.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(mGridLayoutManager);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // The whole submit path runs only when ClickUtil.isFastClick() returns true;
                // otherwise the tap does nothing.
                if (ClickUtil.isFastClick()) {
                    String describe = mEditText_describe.getText().toString().trim();
                    String num = mEditText_num.getText().toString().trim();
                    // Checks run in form order and stop at the first missing field, showing one
                    // toast for it. The description is not checked and may be empty.
                    if (qualityWallId == null) {
                        Toast.makeText(this, "请选择哪里产生？", Toast.LENGTH_SHORT).show();
                    } else if (deviceId == null) {
                        Toast.makeText(this, "请选择产线", Toast.LENGTH_SHORT).show();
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
                        // The presenter receives the server photo records, not local files. Its
                        // reply comes back as the "add" method.
                        pSubmit.passUnqualifiedAddForSubmit(qualityWallId, receivePersonId, deviceId, stationId, productId, findWayValue, mReasonCodeValueList, describe, allSelectListData, attributeId, num, 1, null, null);
                    }
                }
                break;
            case R.id.tv_deviceType:
                Intent mIntent_qualityWall = new Intent();
                // The quality-wall chooser gets "isUser" set to true. Its result carries both the
                // quality wall and a device.
                mIntent_qualityWall.putExtra("isUser", true);
                mIntent_qualityWall.setClass(this, QualityWallSingleChoiceActivity.class);
                startActivityForResult(mIntent_qualityWall, 0);
                break;
            case R.id.tv_device:
                Intent mIntent_device = new Intent();
                mIntent_device.setClass(this, DeviceSingleChoiceActivity.class);
                startActivityForResult(mIntent_device, 0);
                break;
            case R.id.tv_describeType:
                Intent mIntent_describeType = new Intent();
                // typeId 2 opens the multi-choice picker, passing the current selection. The same
                // typeId comes back with the result and routes it in onActivityResult.
                mIntent_describeType.putExtra("typeId", 2);
                mIntent_describeType.putExtra("typeName", getString(R.string.table_type2));
                mIntent_describeType.putExtra("reasonCode_choice_list", mReasonCodeChoiceItemList);
                mIntent_describeType.setClass(this, ReasonCodeMoreChoiceActivity.class);
                startActivityForResult(mIntent_describeType, 0);
                break;
            case R.id.tv_product:
                Intent mIntent_product = new Intent();
                mIntent_product.setClass(this, ProductSingleChoiceActivity.class);
                startActivityForResult(mIntent_product, 0);
                break;
            case R.id.tv_findWay:
                Intent mIntent_findWay = new Intent();
                // typeId 22 opens the single-choice picker for the find-way code. It returns under
                // the same typeId.
                mIntent_findWay.putExtra("typeId", 22);
                mIntent_findWay.putExtra("typeName", getString(R.string.table_type22));
                mIntent_findWay.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(mIntent_findWay, 0);
                break;
            case R.id.tv_attribute:
                String[] attribute = getResources().getStringArray(R.array.unqualifiedAttribute);
                @SuppressLint("NonConstantResourceId") androidx.appcompat.app.AlertDialog.Builder attribute_builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                attribute_builder.setTitle("选择属性判断").setItems(attribute, (dialog, which) -> {
                    // attributeId is the index picked from the unqualifiedAttribute array. For
                    // example, picking index 1 stores 1 and colors the text orange. Indices above
                    // 2 keep whatever color was set before.
                    attributeId = which;
                    mTextView_attribute.setText(attribute[which]);
                    switch (which) {
                        case 0:
                            mTextView_attribute.setTextColor(getResources().getColor(R.color.text_red));
                            break;
                        case 1:
                            mTextView_attribute.setTextColor(getResources().getColor(R.color.orange));
                            break;
                        case 2:
                            mTextView_attribute.setTextColor(getResources().getColor(R.color.colorSecondary));
                            break;
                    }
                });
                attribute_builder.show();
                break;
            case R.id.tv_receivePerson:
                Intent mIntent_receivePerson = new Intent();
                mIntent_receivePerson.setClass(this, PersonSingleChoiceActivity.class);
                startActivityForResult(mIntent_receivePerson, 0);
                break;
            case R.id.iv_camera:
                // Only uploaded photos count here. With 3 uploaded the sheet still opens; with 4,
                // a hint toast shows instead.
                if (nowUpLoadNum < 4) {
                    mBottomSheetDialog.show();
                } else {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                }
                break;
            //相机按钮
            case R.id.tv_camera:
                // Each sheet button dismisses the sheet after launching its picker. The gallery
                // picker is given the current uploaded count.
                ImageActivityUtil.Camera(this);
                mBottomSheetDialog.dismiss();
                break;
            //相册按钮
            case R.id.tv_photo:
                ImageActivityUtil.Gallery(this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_cancel:
                mBottomSheetDialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 各选择页以返回码区分结果类型
        switch (resultCode) {
            // Under RESULT_OK, only PictureConfig.CHOOSE_REQUEST is handled. The choosers report
            // under their own ResultCodeKey codes, not under request code 0.
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // For each item, a non-empty compressed path wins over the real path. The
                        // whole batch is uploaded in a single call.
                        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                        List<File> imageFileList = new ArrayList<>();
                        // Clearing first drops any media left over from an earlier upload that
                        // failed.
                        pendingSelectList.clear();
                        for (int i = 0; i < selectList.size(); i++) {
                            String imagePath = null;
                            // 如果压缩了返回压缩路径
                            if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().isEmpty()) {
                                imagePath = selectList.get(i).getCompressPath();
                            }
                            // 否则真实路径
                            else if (selectList.get(i).getRealPath() != null) {
                                imagePath = selectList.get(i).getRealPath();
                            }
                            File file = new File(imagePath);
                            imageFileList.add(file);
                            // The media is held as pending and reaches AllSelectList together
                            // with its server record in the "upload" callback, so both lists
                            // grow together only after a successful upload.
                            pendingSelectList.add(selectList.get(i));
                        }
                        // The outcome arrives as the "upload" method in vSubmitForResult, or in
                        // showErrorToast on failure.
                        pSubmit.passPhotoForSubmit(imageFileList);
                        break;
                }
                break;
            //质量门及产线
            case ResultCodeKey.QUALITY_WALL:
                // This chooser also returns the device, so both fields fill and the device section
                // becomes visible. A later DEVICE_RESULT replaces only the device.
                qualityWallId = data.getIntExtra("qualityWallId", 0);
                qualityWallName = data.getStringExtra("qualityWallName");

                deviceId = data.getIntExtra("deviceId", 0);
                deviceName = data.getStringExtra("deviceName");

                mTextView_deviceType.setText(qualityWallName);
                mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));

                mTextView_device.setText(deviceName);
                mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));

                mLinearLayout_deviceOther.setVisibility(View.VISIBLE);
                break;
            case ResultCodeKey.PRODUCT_RESULT:
                productId = data.getIntExtra("productId", 0);
                productName = data.getStringExtra("productName");
                mTextView_product.setText(productName);
                mTextView_product.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.PERSON_RESULT:
                // The receiver id comes from "uid". The label reads "userName / departmentName".
                receivePersonId = data.getIntExtra("uid", 0);
                receivePerson = data.getStringExtra("userName");
                String departmentName = data.getStringExtra("departmentName");
                mTextView_receivePerson.setText(receivePerson + " / " + departmentName);
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.REASON_CODE_RESULT:
                // The returned typeId matches the one sent and decides which field the code fills.
                // Types other than 2 and 22 are ignored.
                int typeId_REASON_CODE = data.getIntExtra("typeId", 0);
                String codeName = data.getStringExtra("codeName");
                String codeValue = data.getStringExtra("codeValue");
                switch (typeId_REASON_CODE) {
                    case 22:
                        findWayValue = codeValue;
                        mTextView_findWay.setText(codeName);
                        mTextView_findWay.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                    case 2:
                        // The returned list replaces the old one and the values are rebuilt from
                        // scratch, so deselected codes drop out.
                        mReasonCodeChoiceItemList = data.getParcelableArrayListExtra("reasonCode_choice_list");
                        mReasonCodeValueList.clear();
                        // The label depends on the count. Zero restores the required-choice prompt
                        // and leaves the values empty, so confirm refuses. One shows its name.
                        // More shows the first name and the count: three items with the first
                        // named A give "A...(3)" and three values.
                        switch (mReasonCodeChoiceItemList.size()) {
                            case 0:
                                mTextView_describeType.setText("请选择（必选）");
                                mTextView_describeType.setTextColor(getResources().getColor(R.color.text_important));
                                break;
                            case 1:
                                String iName = mReasonCodeChoiceItemList.get(0).getDicName();
                                String iValue = mReasonCodeChoiceItemList.get(0).getDicValue();
                                mTextView_describeType.setText(iName);
                                mTextView_describeType.setTextColor(getResources().getColor(R.color.colorSecondary));
                                mReasonCodeValueList.add(iValue);
                                break;
                            default:
                                String s = mReasonCodeChoiceItemList.get(0).getDicName() + "...(" + mReasonCodeChoiceItemList.size() + ")";
                                mTextView_describeType.setText(s);
                                mTextView_describeType.setTextColor(getResources().getColor(R.color.colorSecondary));
                                for (int i = 0; i < mReasonCodeChoiceItemList.size(); i++) {
                                    String iiValue = mReasonCodeChoiceItemList.get(i).getDicValue();
                                    mReasonCodeValueList.add(iiValue);
                                }
                                break;
                        }
                        // The section becomes visible even when nothing was chosen.
                        mLinearLayout_describeOther.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case ResultCodeKey.DEVICE_RESULT:
                deviceId = data.getIntExtra("deviceId", 0);
                deviceName = data.getStringExtra("deviceName");
                mTextView_device.setText(deviceName);
                mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
        }
    }

    @Override
    public void vSubmitForResult(String result, String method) {
        switch (method) {
            case "upload":
                // Picture-selector cache files are cleared once the upload has returned.
                PictureCacheManager.deleteAllCacheDirFile(this);
                Gson gson = new GsonBuilder().create();
                // The reply is a JSON array of UpPhotoBean, appended in reply order. Pairing each
                // record with its media relies on the reply keeping the order of
                // pendingSelectList.
                List<UpPhotoBean> list = gson.fromJson(result, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                for (int i = 0; i < list.size(); i++) {
                    HashMap<String, Serializable> map = new HashMap<>();
                    map.put("fileName", list.get(i).getFileName());
                    map.put("id", list.get(i).getId());
                    allSelectListData.add(map);
                }
                // The new media are appended only here, after their records, so both lists grow by
                // the same batch.
                AllSelectList.addAll(pendingSelectList);
                pendingSelectList.clear();
                nowUpLoadNum = AllSelectList.size();
                // Tapping a thumbnail opens a preview at that position over AllSelectList.
                mAdapter_photo.setList(AllSelectList);
                //点击放大
                mAdapter_photo.setOnItemClickListener((adapter, view, position) -> ImageActivityUtil.openPreview(UnqualifiedWallAddActivity.this, position, AllSelectList));
                //点击删除照片
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(UnqualifiedWallAddActivity.this);
                    builder.setTitle(R.string.dialog_title_notice).setMessage(R.string.hint_photo_ifDelete).setPositiveButton(R.string.confirm, (dialog, which) -> {
                        List<HashMap<String, Serializable>> mlist = new ArrayList<>();
                        // Only this photo's server record is sent. Its position is stored so the
                        // "delete" reply can remove the same index from both lists.
                        mlist.add(allSelectListData.get(position));
                        select_position = position;
                        pSubmit.passDeletePhotoForSubmit(mlist);
                    }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    builder.show();
                });
                break;
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Removing the same index from both lists keeps them parallel. The count then
                // drops, so with fewer than four photos the camera button opens the sheet again.
                AllSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
            case "add":
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                // Posts an EventBus event with code 1027 and "conduct", then closes the form.
                EventBusUtil.sendEvent(new EventBusBean<>(1027, "conduct"));
                finish();
                break;
        }
    }


    @Override
    public void showErrorToast(String e, String method) {
        Toast.makeText(this, e, Toast.LENGTH_SHORT).show();
        if ("upload".equals(method)) {
            // After a failed upload, the media list is trimmed to the number of server records so
            // each index again pairs with a record. Pending media are discarded at the next pick.
            while (AllSelectList.size() > allSelectListData.size()) {
                AllSelectList.remove(AllSelectList.size() - 1);
            }
        }
    }

    @Override
    public void showProgress(String s) {
        // The presenter supplies the message; each call updates it and shows the same dialog.
        mProgressDialog.setMessage(s);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the form without submitting.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
