/*
 * Collects a health daily report and its photos, then submits it through SubmitPresenter, which
 * calls back into vSubmitForResult with an action tag. Photos go through two steps. A camera
 * result is uploaded first and held in pendingSelectList, and only when the "upload" callback
 * arrives are the local items and the returned fileName/id maps appended to two parallel lists.
 * Deleting a photo also waits for the server: the chosen index is stored, and the "delete"
 * callback removes that index from both lists. The form is checked locally, then sent with the
 * maps of all photos uploaded so far.
 */
package com.solteno.view.mainPage.workPage.diseasePage.diseaseAddPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.ImageActivityUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新增健康日报：类型、症状、体温、地点、备注、图片
 */
public class DiseaseAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    /**
     * Created with this activity as its view, so every upload, delete and add result comes back
     * through the IBaseSubmitView methods below.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private RvPhotoLocalAdapter mAdapter_photo;
    private TextView mTextView_diseaseType;
    private EditText mEditText_bodyDescribe, mEditText_temperature, mEditText_location, mEditText_describe;
    private ProgressDialog mProgressDialog;
    private Integer diseaseType;                //R.array.diseaseType 的下标
    /**
     * Number of photos already uploaded, recomputed from AllSelectList after each upload or
     * delete. The camera is refused once it reaches 4.
     */
    private int nowUpLoadNum;
    /**
     * Index picked in the delete dialog, kept until the "delete" callback, which carries no
     * position of its own.
     */
    private int select_position;
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>(); //已选择图片的本地对象集合
    private List<HashMap<String, Serializable>> allSelectListData = new ArrayList<>(); //上传的图片+id数据
    private List<LocalMedia> pendingSelectList = new ArrayList<>(); //正在上传的图片本地对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease_add);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("健康日报");
        setSupportActionBar(toolbar);
        mTextView_diseaseType = findViewById(R.id.tv_diseaseType);
        mEditText_bodyDescribe = findViewById(R.id.et_bodyDescribe);
        mEditText_temperature = findViewById(R.id.et_temperature);
        mEditText_location = findViewById(R.id.et_location);
        mEditText_describe = findViewById(R.id.et_describe);
        mTextView_diseaseType.setOnClickListener(this);
        findViewById(R.id.iv_camera).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        RecyclerView mRecyclerView_photo = findViewById(R.id.rv_photo);
        mRecyclerView_photo.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
        // Tapping a thumbnail opens a preview of the locally held images, starting at the tapped
        // position.
        mAdapter_photo.setOnItemClickListener((adapter, view, position) -> ImageActivityUtil.openPreview(this, position, AllSelectList));
        mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
        mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_notice)
                .setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // The delete request takes a list, so the single fileName/id map at this
                    // position is wrapped in a one-element list. Nothing is removed locally until
                    // the server confirms.
                    List<HashMap<String, Serializable>> list = new ArrayList<>();
                    list.add(allSelectListData.get(position));
                    select_position = position;
                    pSubmit.passDeletePhotoForSubmit(list);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show());
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_diseaseType) {
            String[] items = getResources().getStringArray(R.array.diseaseType);
            // The chosen index stays null until a choice is made, which blocks submitting. The
            // label takes the entry text and the secondary color.
            new AlertDialog.Builder(this).setItems(items, (dialog, which) -> {
                diseaseType = which;
                mTextView_diseaseType.setText(items[which]);
                mTextView_diseaseType.setTextColor(getResources().getColor(R.color.colorSecondary));
            }).show();
        } else if (viewId == R.id.iv_camera) { //调用相机（添加图片）
            // With 4 photos uploaded, for example, the camera is not opened and a hint is shown
            // instead.
            if (nowUpLoadNum >= 4) Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
            else ImageActivityUtil.Camera(this);
        } else if (viewId == R.id.btn_confirm && ClickUtil.isFastClick()) {
            String bodyDescribe = mEditText_bodyDescribe.getText().toString().trim();
            String temperature = mEditText_temperature.getText().toString().trim();
            String location = mEditText_location.getText().toString().trim();
            String describe = mEditText_describe.getText().toString().trim();
            // 未填写症状即为无异常，详情页据此显示“正常”
            if (bodyDescribe.isEmpty()) bodyDescribe = "无异常症状";
            // Checks run in this order and stop at the first gap, so only one toast shows: type,
            // then temperature, then location. Symptoms and notes are optional.
            if (diseaseType == null) Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT).show();
            else if (temperature.isEmpty()) Toast.makeText(this, "请填写体温", Toast.LENGTH_SHORT).show();
            else if (location.isEmpty()) Toast.makeText(this, "请填写所在地点", Toast.LENGTH_SHORT).show();
            else {
                float bodyTemperature;
                try {
                    // Parses the trimmed text, e.g. "36.5" gives 36.5f. Text that is not a number
                    // shows a toast and returns without submitting.
                    bodyTemperature = Float.parseFloat(temperature);
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "请填写正确的体温", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Empty notes are sent as null rather than an empty string. allSelectListData
                // carries every photo uploaded so far.
                pSubmit.passDiseaseDailyAddForSubmit(diseaseType, bodyDescribe, bodyTemperature,
                        location, describe.isEmpty() ? null : describe, allSelectListData);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) { //相机
            List<LocalMedia> select = PictureSelector.obtainSelectorList(data);
            List<File> fileList = new ArrayList<>();
            for (LocalMedia media : select) {
                //是否开启了压缩
                String path = media.getCompressPath() != null && !media.getCompressPath().isEmpty() ? media.getCompressPath() : media.getRealPath();
                fileList.add(new File(path));
            }
            // The selection is parked here until the upload succeeds. If the upload fails, the
            // visible list is unchanged and the next camera result replaces this list.
            pendingSelectList = new ArrayList<>(select);
            pSubmit.passPhotoForSubmit(fileList); //上传
        }
    }

    @Override
    public void vSubmitForResult(String data, String action) {
        switch (action) {
            case "add":
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "upload": //上传成功
                // The upload has succeeded, so the picture library's compression cache directory
                // is cleared.
                PictureCacheManager.deleteAllCacheDirFile(this); //清除压缩缓存
                // Each returned UpPhotoBean becomes a map holding its fileName and id, the shape
                // the add and delete requests take.
                List<UpPhotoBean> upPhotos = new GsonBuilder().create().fromJson(data, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                for (UpPhotoBean photo : upPhotos) {
                    HashMap<String, Serializable> map = new HashMap<>();
                    map.put("fileName", photo.getFileName());
                    map.put("id", photo.getId());
                    allSelectListData.add(map);
                }
                // Local items are appended only now. Entries in AllSelectList and
                // allSelectListData are added and removed together at the same index, so one
                // adapter position addresses both.
                AllSelectList.addAll(pendingSelectList);
                pendingSelectList = new ArrayList<>();
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Removes the stored index from both lists so they stay aligned, then recounts and
                // refreshes the grid.
                AllSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String action) {
        // Shows the error message for any action. The lists are not touched here, since uploads
        // and deletes change them only in vSubmitForResult.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String msg) {
        // The dialog was made non-cancelable in onCreate, so it stays until hideProgress is
        // called.
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes the form without submitting.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
