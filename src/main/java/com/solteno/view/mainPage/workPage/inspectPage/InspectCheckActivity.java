/*
 * Records the result of one inspection: a no-hazard or hazard choice, a message and photos, which
 * SubmitPresenter then sends. Photos come back from the camera through onActivityResult and are
 * uploaded right away. Only when the presenter answers with type "upload" are they added to the
 * grid, together with the server's fileName/id records. AllSelectList and AllSelectListData stay
 * index-aligned, so a delete at position n removes the same photo from both once the "delete"
 * answer arrives. The presenter reports back through the IBaseSubmitView methods:
 * vSubmitForResult, showErrorToast, showProgress and hideProgress.
 */
package com.solteno.view.mainPage.workPage.inspectPage;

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
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.ImageActivityUtil;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 巡检结果提交页
 * 上传巡检结果数据（是否存在隐患、提交信息、图片等）
 */
public class InspectCheckActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    private CheckBox mCheckBox_ok;
    private CheckBox mCheckBox_unOk;
    private EditText mEditText_message;
    private RecyclerView mRecyclerView_photo;
    private ImageView mImageView_camera;
    private Button mButton_confirm;

    private RvPhotoLocalAdapter mAdapter_photo;
    private BottomSheetDialog mBottomSheetDialog;

    /**
     * Built with this activity as its view, so the result of every request comes back through the
     * IBaseSubmitView callbacks below.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    /**
     * Read from the "inspectId" extra, and 0 when the extra is missing.
     */
    private Integer inspectId;
    /**
     * Stays null until one of the checkboxes is clicked. The confirm button refuses to submit
     * while it is null.
     */
    private Integer type;//验证结果 0 无隐患 1 有隐患

    /**
     * Reset to AllSelectList.size() after each upload answer and each delete answer.
     */
    private int nowUpLoadNum;//已选图片数量
    /**
     * Holds the index chosen in the delete dialog until the "delete" answer arrives, which then
     * removes that index from both lists.
     */
    private int select_position;

    /**
     * Local media shown in the grid and passed to the preview. Index i refers to the same photo as
     * index i of AllSelectListData.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    /**
     * The latest batch picked from the camera, waiting for its upload answer before it moves into
     * AllSelectList.
     */
    private List<LocalMedia> pendingSelectList = new ArrayList<>();
    /**
     * Server records for the uploaded photos, with keys fileName and id. All of them are sent with
     * the final submit, and single entries are sent for deletes.
     */
    private List<HashMap<String, Serializable>> AllSelectListData = new ArrayList<>();

    private ProgressDialog mProgressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_check);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("提交检验结果");
        setSupportActionBar(toolbar);

        mEditText_message = findViewById(R.id.et_message);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mImageView_camera = findViewById(R.id.iv_camera);
        mCheckBox_ok = findViewById(R.id.cb_ok);
        mCheckBox_unOk = findViewById(R.id.cb_unOk);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mCheckBox_ok.setOnClickListener(this);
        mCheckBox_unOk.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        // Not cancelable, so the user cannot dismiss it while a request runs. Only showProgress
        // and hideProgress open and close it.
        mProgressDialog = new ProgressDialog(InspectCheckActivity.this);
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        inspectId = intent.getIntExtra("inspectId", 0);

        initAdapter();
    }

    /**
     * 列表适配器
     */
    private void initAdapter() {
        // Four photos per row.
        GridLayoutManager GridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(GridLayoutManager);
        // Starts empty and is first filled after an upload answer.
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    /**
     * 监听事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_camera://添加新的图片
                ImageActivityUtil.Camera(InspectCheckActivity.this);
                break;
            // Both boxes are set by hand so they act as a radio pair. Clicking a box that is
            // already checked leaves it checked instead of unchecking it.
            case R.id.cb_ok://选择 无隐患
                mCheckBox_ok.setChecked(true);
                mCheckBox_unOk.setChecked(false);
                type = 0;
                break;
            case R.id.cb_unOk://选择 有隐患
                mCheckBox_ok.setChecked(false);
                mCheckBox_unOk.setChecked(true);
                type = 1;
                break;
            case R.id.btn_confirm://信息无误--提交
                if (ClickUtil.isFastClick()) {
                    String message = mEditText_message.getText().toString().trim();
                    // Only the hazard choice is required. The message may be an empty string after
                    // trim.
                    if (type!=null) {//提交 巡检信息
                        // Sends every uploaded photo record. A successful answer arrives as type
                        // "verification".
                        pSubmit.passInspectPlanCheckForSubmit(inspectId,type,message,AllSelectListData);
                    } else {
                        Toast.makeText(InspectCheckActivity.this, "请选择验证结果", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.tv_cancel://弹出框“取消”
                mBottomSheetDialog.dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * 拍照后的图片返回操作
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://选取的图片

                    //上传图片
                    List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    List<File> fileList_add = new ArrayList<>();
                    // Replaced with every new batch, so it only ever holds the most recent pick.
                    pendingSelectList = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        //若图片压缩，则取压缩后路径，否则取真实路径
                        String path;
                        // A null or empty compressed path falls back to the real path. For
                        // example, a compressed path of "" means the real path is the file that
                        // gets uploaded.
                        if (result.get(i).getCompressPath() != null &&
                                !result.get(i).getCompressPath().isEmpty()) {
                            path = result.get(i).getCompressPath();
                        } else {
                            path = result.get(i).getRealPath();
                        }
                        File file = new File(path);
                        fileList_add.add(file);
                        // Held until the upload answer arrives, then moved into AllSelectList in
                        // the "upload" callback.
                        pendingSelectList.add(result.get(i));
                    }
                    // One request covers the whole batch, and its answer comes back as type
                    // "upload".
                    pSubmit.passPhotoForSubmit(fileList_add);
                    break;
            }
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        switch (type) {
            // After the result is accepted, the screen closes.
            case "verification"://验证结果
                Toast.makeText(InspectCheckActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "upload"://图片上传
                //删除原始图片文件夹中保存的所有图片
                PictureCacheManager.deleteAllCacheDirFile(InspectCheckActivity.this);

                Gson g = new GsonBuilder().create();
                Type listType = new TypeToken<List<UpPhotoBean>>() {
                }.getType();
                // Each UpPhotoBean becomes a fileName/id map appended in order. This keeps the
                // maps aligned with the media only if the answer lists one entry per uploaded
                // file, in upload order.
                List<UpPhotoBean> mList_temp = g.fromJson(jsonStr, listType);
                for (int i = 0; i < mList_temp.size(); i++) {
                    HashMap<String, Serializable> map = new HashMap<>();
                    map.put("fileName", mList_temp.get(i).getFileName());
                    map.put("id", mList_temp.get(i).getId());
                    AllSelectListData.add(map);
                }

                // The batch joins the grid only at this point, so an upload that ends in
                // showErrorToast leaves AllSelectList unchanged.
                AllSelectList.addAll(pendingSelectList);
                pendingSelectList = new ArrayList<>();
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                // The listeners are set again on every upload answer. They read the fields at
                // click time, so they always see the current lists.
                mAdapter_photo.setOnItemClickListener((adapter, view, position) -> {
                    //开启预览页面
                    ImageActivityUtil.openPreview(InspectCheckActivity.this, position, AllSelectList);
                });
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    //删除图片，提供提示弹框
                    AlertDialog.Builder tablet_dialog =
                            new AlertDialog.Builder(InspectCheckActivity.this);
                    tablet_dialog.setTitle(R.string.dialog_title_notice).
                            setMessage(R.string.hint_photo_ifDelete).
                            setPositiveButton(
                                    R.string.confirm,
                                    (dialog, which) -> {
                                        // Sends only the record at the clicked position. The local
                                        // lists change later, when the "delete" answer arrives,
                                        // using select_position.
                                        List<HashMap<String, Serializable>> fileList_add = new ArrayList<>();
                                        fileList_add.add(AllSelectListData.get(position));
                                        select_position = position;
                                        pSubmit.passDeletePhotoForSubmit(fileList_add);
                                    }).setNegativeButton(
                            R.string.cancel,
                            (dialog, which) -> dialog.dismiss());
                    tablet_dialog.show();
                });
                break;
            case "delete":
                Toast.makeText(InspectCheckActivity.this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Removes the same index from both lists to keep them aligned. For example, with
                // photos A, B and C, deleting position 1 removes B and its record, and C moves to
                // position 1 in both lists.
                AllSelectList.remove(select_position);
                AllSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
        }
    }

    @Override
    public void showErrorToast(String message, String type) {
        Toast.makeText(InspectCheckActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String hint) {
        mProgressDialog.setMessage(hint);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    /**
     * 左上角返回监听事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
