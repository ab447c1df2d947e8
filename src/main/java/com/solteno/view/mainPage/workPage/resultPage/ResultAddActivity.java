/*
 * Collects a description and photos for a new result on the item whose id came in the launch
 * Intent, then submits it. Each camera capture is uploaded right away through SubmitPresenter. The
 * server's file name and id for each photo are kept in allSelectListData, index-aligned with the
 * local LocalMedia objects in AllSelectList that drive the thumbnail grid. Deleting a thumbnail
 * asks the server to remove that upload, and the confirm button sends the id, the trimmed
 * description and the photo maps. Server replies return through vSubmitForResult or showErrorToast
 * and are told apart by the action string ("add", "upload", "delete").
 */
package com.solteno.view.mainPage.workPage.resultPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResultAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    private RvPhotoLocalAdapter mAdapter_photo;
    private RecyclerView mRecyclerView_photo;

    private EditText mEditText_describe;

    private ImageView mImageView_camera;

    private Button mButton_confirm;

    private ProgressDialog mProgressDialog;

    private Integer id;
    /**
     * Count of photos in the local list, refreshed only after an upload or delete succeeds. The
     * camera will not open once the count reaches 4.
     */
    private int nowUpLoadNum;
    /**
     * Index of the photo whose delete request is in flight. The "delete" reply uses it to drop
     * that index from both lists, and it holds only one pending position.
     */
    private int select_position;
    /**
     * Kept in step with allSelectListData by index, because a thumbnail's grid position picks both
     * the preview item and the server record to delete.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>(); //已选择图片的本地对象集合
    /**
     * Each map holds "fileName" and "id" from one UpPhotoBean, and the whole list goes with the
     * description on submit.
     */
    private List<HashMap<String, Serializable>> allSelectListData = new ArrayList<>(); //上传的图片+id数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_add);
        //设置toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("新增结果");
        setSupportActionBar(toolbar);
        //控件初始化
        mEditText_describe = findViewById(R.id.et_describe);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mImageView_camera = findViewById(R.id.iv_camera);
        mButton_confirm = findViewById(R.id.btn_confirm);
        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        id = getIntent().getIntExtra("id", 0);
        initAdapter();
    }

    //初始化适配器
    private void initAdapter() {
        // Thumbnails are laid out four per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(layoutManager);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_camera) { //调用相机（添加图片）
            // For example, with four photos uploaded the hint toast shows. After one is deleted
            // the count drops to 3 and the camera opens again.
            if (nowUpLoadNum >= 4) Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
            else ImageActivityUtil.Camera(this);
        } else if (viewId == R.id.btn_confirm) { //确定
            // Nothing happens on this tap when ClickUtil.isFastClick() returns false.
            if (ClickUtil.isFastClick()) {
                String describe = mEditText_describe.getText().toString().trim();
                if (describe.isEmpty()) Toast.makeText(this, "请填写描述信息", Toast.LENGTH_SHORT).show();
                else pSubmit.passResultAddForSubmit(id, describe, allSelectListData);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns another result code and leaves both lists untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: { //相机
                    List<LocalMedia> select = PictureSelector.obtainSelectorList(data);
                    List<File> selectList = new ArrayList<>();
                    for (int i = 0; i < select.size(); i++) {
                        String path;
                        //是否开启了压缩
                        if (select.get(i).getCompressPath() != null && !select.get(i).getCompressPath().isEmpty()) {
                            path = select.get(i).getCompressPath();
                        } else {
                            path = select.get(i).getRealPath();
                        }
                        selectList.add(new File(path));
                        // Local entries are appended before the upload finishes, and
                        // showErrorToast removes them again if the upload fails.
                        AllSelectList.add(select.get(i));
                    }
                    // All files from this capture go up in one request.
                    pSubmit.passPhotoForSubmit(selectList); //上传
                    break;
                }
            }
        }
    }

    @Override
    public void vSubmitForResult(String data, String action) {
        switch (action) {
            case "add": {
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                finish();
                break;
            }
            case "upload": { //上传成功
                PictureCacheManager.deleteAllCacheDirFile(this); //清除压缩缓存
                Gson gson = new GsonBuilder().create();
                // The reply is a JSON array of UpPhotoBean. Each entry becomes one map appended
                // after any earlier uploads.
                List<UpPhotoBean> upPhotos = gson.fromJson(data, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                for (int i = 0; i < upPhotos.size(); i++) {
                    HashMap<String, Serializable> map = new HashMap<>();
                    map.put("fileName", upPhotos.get(i).getFileName());
                    map.put("id", upPhotos.get(i).getId());
                    allSelectListData.add(map);
                }
                // Counted from the local list, so the limit check in onClick covers every photo
                // added so far.
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                //设置子view操作
                mAdapter_photo.setOnItemClickListener((adapter, view, position) -> ImageActivityUtil.openPreview(this, position, AllSelectList));
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                List<HashMap<String, Serializable>> list = new ArrayList<>();
                                // Only the selected photo's map is sent, wrapped in a one-element
                                // list.
                                list.add(allSelectListData.get(position));
                                // Saved in a field because the server's reply arrives later, in
                                // the "delete" branch of vSubmitForResult.
                                select_position = position;
                                pSubmit.passDeletePhotoForSubmit(list);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    builder.show();
                });
                break;
            }
            case "delete": {
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Removing the same index from both lists keeps them aligned. For example,
                // deleting position 1 of three photos leaves positions 0 and 1 holding the former
                // 0 and 2.
                AllSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
            }
        }
    }

    @Override
    public void showErrorToast(String msg, String action) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Only upload failures need cleanup; errors from add or delete leave both lists as they
        // are.
        if ("upload".equals(action)) {
            // Drops the entries appended in onActivityResult that have no server record. For
            // example, with two photos uploaded and two more captured, a failed upload cuts
            // AllSelectList from 4 back to 2.
            while (AllSelectList.size() > allSelectListData.size()) {
                AllSelectList.remove(AllSelectList.size() - 1);
            }
        }
    }

    @Override
    public void showProgress(String msg) {
        // The dialog is non-cancelable, so it stays until hideProgress is called.
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    //设置返回键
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
