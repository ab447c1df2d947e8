/*
 * Collects a 4M change report (device, optional station, change element, two descriptions and
 * photos) and submits it through SubmitPresenter, which answers in vSubmitForResult with a type
 * key of "add", "upload" or "delete". Chooser screens are all started with request code 0, and
 * their answers are told apart in onActivityResult by result code. Photos are uploaded as soon as
 * they are picked, and the server's fileName/id pairs are kept in allSelectListData at the same
 * index as the matching LocalMedia in AllSelectList. Deleting by grid position relies on that
 * pairing, and the final submit sends those pairs rather than files.
 */
package com.solteno.view.mainPage.workPage.fourMPage.fourMAddPage;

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
import com.solteno.bean.FourMBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.DeviceStationSingleChoiceActivity;
import com.solteno.view.choicePage.FourMCodeChoiceActivity;
import com.solteno.view.mainPage.workPage.fourMPage.FourMDataActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lint check is suppressed because onClick switches on R.id values, which are not compile-time
 * constants in library modules.
 */
@SuppressLint("NonConstantResourceId")
public class FourMAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    private TextView mTextView_device, mTextView_station, mTextView_type;
    private EditText mEditText_describe, mEditText_describeWhy;
    private ImageView mImageView_camera;
    private RecyclerView mRecyclerView_photo;
    private Button mButton_confirm;
    private RvPhotoLocalAdapter mAdapter_photo;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Grid position of the photo whose delete request is in flight; the "delete" callback removes
     * this index, so only one pending delete is tracked at a time.
     */
    private int select_position;
    private ProgressDialog mProgressDialog;
    private SubmitPresenter pSubmit;

    private String deviceName, stationName, codeName;
    /**
     * Boxed types so that null means "not chosen yet"; the confirm check tests deviceId and
     * codeType for null.
     */
    private Integer deviceId, stationId, codeType, relevanceId, relevanceType;
    /**
     * After a station is picked this holds relevanceId = stationId and relevanceType = 4. It is
     * emptied when the device changes, and is sent empty if no station is chosen.
     */
    private HashMap<String, Integer> mStationMap = new HashMap<>();
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();//全部图片
    private List<LocalMedia> pendingSelectList = new ArrayList<>();
    /**
     * Parallel to AllSelectList: entry i holds the server fileName and id for photo i, and both
     * lists must grow and shrink together.
     */
    private List<HashMap<String, Serializable>> allSelectListData = new ArrayList<>();
    /**
     * Number of photos already uploaded and shown; it gates the camera button and is handed to the
     * gallery picker.
     */
    private int nowUpLoadNum;

    public FourMAddActivity() {
        // The presenter is built in the constructor, before onCreate, with this activity as its
        // view, so its callbacks land in the methods below.
        pSubmit = new SubmitPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_madd);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("4M变化点报告");
        setSupportActionBar(toolbar);

        mTextView_device = findViewById(R.id.tv_device);
        mTextView_station = findViewById(R.id.tv_station);
        mTextView_type = findViewById(R.id.tv_type);
        mEditText_describe = findViewById(R.id.et_describe);
        mEditText_describeWhy = findViewById(R.id.et_describeWhy);
        mImageView_camera = findViewById(R.id.iv_camera);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mButton_confirm = findViewById(R.id.btn_confirm);
        mTextView_device.setOnClickListener(this);
        mTextView_station.setOnClickListener(this);
        mTextView_type.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(FourMAddActivity.this);
        mProgressDialog.setCancelable(false);
        Intent intent = getIntent();
        // Missing extras come back as the defaults 0 and -1, which are turned into null below so
        // the presenter gets null rather than a sentinel.
        relevanceId = intent.getIntExtra("relevanceId", 0);
        relevanceType = intent.getIntExtra("relevanceType", -1);
        if (relevanceId == 0) {
            relevanceId = null;
        }
        if (relevanceType == -1) {
            relevanceType = null;
        }
        // Both must run after the views are found, because initAdapter uses mRecyclerView_photo.
        initDialog();//初始化照相选择dialog
        initAdapter();//初始化照相列表
    }

    private void initDialog() {
        mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(FourMAddActivity.this);
    }

    private void initAdapter() {
        // Four columns; the same number as the photo cap checked on the camera button.
        GridLayoutManager manager = new GridLayoutManager(FourMAddActivity.this, 4);
        mRecyclerView_photo.setLayoutManager(manager);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // The type string tells which presenter call this result belongs to.
        switch (type) {
            case "add":
                Toast.makeText(FourMAddActivity.this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                Gson gson = new GsonBuilder().create();
                // The new record's id from the response opens its detail screen. The form then
                // finishes so Back does not return to an already submitted report.
                FourMBean mFourMBean = gson.fromJson(jsonStr, FourMBean.class);
                Intent intent = new Intent();
                intent.putExtra("fourMId", mFourMBean.getId());
                intent.setClass(FourMAddActivity.this, FourMDataActivity.class);
                startActivity(intent);
                finish();
                break;
            case "upload":
                PictureCacheManager.deleteAllCacheDirFile(FourMAddActivity.this); //上传完毕即刻清除
                Gson gsonUp = new GsonBuilder().create();
                List<UpPhotoBean> mUpPhotoBeanList = gsonUp.fromJson(jsonStr, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                // Each returned bean becomes one fileName/id map, appended in response order. The
                // pairing with photos holds only if that order matches pendingSelectList.
                for (int i = 0; i < mUpPhotoBeanList.size(); i++) {
                    HashMap<String, Serializable> map = new HashMap<>();
                    map.put("fileName", mUpPhotoBeanList.get(i).getFileName());
                    map.put("id", mUpPhotoBeanList.get(i).getId());
                    allSelectListData.add(map);
                }
                // Pending photos move to the shown list only now, so a failed upload never enters
                // the grid or the count.
                AllSelectList.addAll(pendingSelectList);
                pendingSelectList.clear();
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                // Listeners are set again on every upload; setting replaces the earlier listener,
                // so repeats do no harm.
                mAdapter_photo.setOnItemClickListener((adapter, view, position) -> {
                    ImageActivityUtil.openPreview(FourMAddActivity.this, position, AllSelectList);
                });
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(FourMAddActivity.this);
                    builder.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                // Only the tapped photo's server entry is sent. The position is
                                // saved first so the "delete" answer knows which index to drop.
                                List<HashMap<String, Serializable>> deleteList = new ArrayList<>();
                                deleteList.add(allSelectListData.get(position));
                                select_position = position;
                                pSubmit.passDeletePhotoForSubmit(deleteList);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> {
                                dialog.dismiss();
                            });
                    builder.show();
                });
                break;
            case "delete":
                Toast.makeText(FourMAddActivity.this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // The same index is removed from both lists to keep them paired. For example, with
                // three photos, deleting position 1 drops the second entry of each, nowUpLoadNum
                // becomes 2, and the camera button opens again.
                AllSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Only the submit button is gated by ClickUtil.isFastClick(); the chooser buttons
                // are not.
                if (ClickUtil.isFastClick()) {
                    String describeStr = mEditText_describe.getText().toString().trim();
                    String describeWhyStr = mEditText_describeWhy.getText().toString().trim();
                    // Device and change element are required. Station, descriptions and photos are
                    // optional, and empty descriptions are sent as empty strings.
                    if (deviceId == null) {
                        Toast.makeText(FourMAddActivity.this, "请选择产线", Toast.LENGTH_SHORT).show();
                    } else if (codeType == null) {
                        Toast.makeText(FourMAddActivity.this, "请选择变化要素", Toast.LENGTH_SHORT).show();
                    } else {
                        pSubmit.passFourMAddForSubmit(deviceId, mStationMap, codeType, describeStr, describeWhyStr, allSelectListData, relevanceId, relevanceType);
                    }
                }
                break;
            case R.id.tv_device:
                intent = new Intent();
                intent.setClass(FourMAddActivity.this, DeviceSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_station:
                intent = new Intent();
                // deviceId is passed as it stands, so it is null when no device has been chosen
                // yet.
                intent.putExtra("deviceId", deviceId);
                intent.setClass(FourMAddActivity.this, DeviceStationSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_type:
                intent = new Intent();
                intent.setClass(FourMAddActivity.this, FourMCodeChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.iv_camera:
                // Once four photos are held, the picker sheet is not shown.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(FourMAddActivity.this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            // These ids belong to views inside the bottom sheet and are handled here with the
            // form's own views.
            case R.id.tv_camera:
                ImageActivityUtil.Camera(FourMAddActivity.this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_photo:
                // The count already held is passed to the gallery picker.
                ImageActivityUtil.Gallery(FourMAddActivity.this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_cancel:
                mBottomSheetDialog.dismiss();
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode because the chooser screens all use request code 0. Photo
        // results arrive as RESULT_OK and are checked against CHOOSE_REQUEST.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    List<File> fileList = new ArrayList<>();
                    // A new pick replaces any pending photos whose upload has not answered yet.
                    pendingSelectList.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        String path;
                        // The compressed file is preferred; the real path is used when no
                        // compressed path was produced.
                        if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().isEmpty()) {
                            path = selectList.get(i).getCompressPath();
                        } else {
                            path = selectList.get(i).getRealPath();
                        }
                        fileList.add(new File(path));
                        // Photos are held as pending until the upload answers. AllSelectList, the
                        // grid and nowUpLoadNum only pick them up in the "upload" callback.
                        pendingSelectList.add(selectList.get(i));
                    }
                    // All picked files go up in one request; the "upload" branch of
                    // vSubmitForResult handles the answer.
                    pSubmit.passPhotoForSubmit(fileList);
                }
                break;
            case ResultCodeKey.DEVICE_RESULT:
                // If the extra is missing it defaults to 0, which is non-null, so the confirm
                // check still passes.
                deviceId = data.getIntExtra("deviceId", 0);
                deviceName = data.getStringExtra("deviceName");
                // The station list depends on the device, so an earlier station choice is dropped
                // and the label is reset to its prompt.
                mStationMap.clear();
                mTextView_device.setText(deviceName);
                mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_station.setText("请选择");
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
            case ResultCodeKey.FOUR_M_CODE:
                // Same default of 0 as deviceId when the extra is missing.
                codeType = data.getIntExtra("codeType", 0);
                codeName = data.getStringExtra("codeName");
                mTextView_type.setText(codeName);
                mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String errType) {
        // errType is ignored; every error is shown as a short toast.
        Toast.makeText(FourMAddActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String message) {
        // The dialog was made non-cancelable in onCreate, so it stays until hideProgress is
        // called.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes the form without submitting it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
