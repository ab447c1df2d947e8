/*
 * Records the result of verifying a 4M control plan, made of a confirmed/not-confirmed choice, a
 * note and photos, and submits it through SubmitPresenter. Photos are uploaded as soon as they are
 * picked. AllSelectList holds the local media and AllSelectListData the server's fileName and id
 * for each, kept index-aligned so a grid position names the same photo in both. The presenter
 * answers through vSubmitForResult with a type of "upload", "delete" or "addVerification", or
 * through showErrorToast. Only the server data list goes into the final submission.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

/**
 * 验证结果界面
 */

public class FourMPlanCheckAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView
{
    private ProgressDialog mProgressDialog;

    private EditText mEditText_message;
    private RecyclerView mRecyclerView_photo;
    private ImageView mImageView_camera;
    private CheckBox mCheckBox_ok, mCheckBox_unOk;
    private Button mButton_confirm;

    /**
     * Stays null until one of the two checkboxes is tapped; confirm refuses to submit while it is
     * null.
     */
    private Integer type;
    private Integer fourMId;

    private RvPhotoLocalAdapter mAdapter_photo;
    /**
     * The grid shows this list, while the parallel server list below is what gets submitted. An
     * index must refer to the same photo in both.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    private List<HashMap<String, Serializable>> AllSelectListData = new ArrayList<>();
    private SubmitPresenter pSubmit = new SubmitPresenter(this); //控制层
    /**
     * nowUpLoadNum mirrors the photo count after each upload or delete. select_position holds the
     * index waiting for the server to confirm a deletion.
     */
    private int nowUpLoadNum, select_position;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_mplan_check_add);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("提交验证");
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

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        Intent intent = this.getIntent();
        // Defaults to 0 when the launching intent has no fourMId.
        fourMId = intent.getIntExtra("fourMId",0);

        initAdapter();
    }

    /**
     * 图片适配器
     */
    private void initAdapter() {
        // Shows photos in a four-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
        mRecyclerView_photo.setLayoutManager(gridLayoutManager);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo,new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    /**---------------------------------按钮事件----------------------------------*/
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.iv_camera: // 打开相机\相册
                // Only the count before opening the picker is checked: with 3 photos the picker
                // opens, with 4 the hint is shown.
                if(nowUpLoadNum <4)
                    ImageActivityUtil.Camera(this);
                else
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_confirm: // 确认
                // The submit runs only when ClickUtil.isFastClick returns true, which guards
                // against repeated taps.
                if (ClickUtil.isFastClick()) {
                    String message = mEditText_message.getText().toString().trim();
                    // The note and the photo list may be empty; only the result choice is
                    // required.
                    if (type == null) {
                        Toast.makeText(this,"请选择验证结果",Toast.LENGTH_SHORT).show();
                    } else {
                        // message 备注信息, type 验证结果, 1 已确认，2 不确认
                        pSubmit.passFourMPlanCheckAddForSubmit(fourMId, type, message, AllSelectListData);
                    }
                }
                break;
            case R.id.cb_ok: // 确认
                // The two checkboxes act as one choice: tapping either sets both states
                // explicitly, so exactly one stays checked.
                mCheckBox_ok.setChecked(true);
                mCheckBox_unOk.setChecked(false);
                this.type = 1;
                break;
            case  R.id.cb_unOk: // 不确认
                mCheckBox_ok.setChecked(false);
                mCheckBox_unOk.setChecked(true);
                this.type = 2;
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker request is handled; a cancelled pick changes
        // nothing.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> images = PictureSelector.obtainSelectorList(data); //图片选择
            List<File> listFile = new ArrayList<>();
            //将图片添加到集合中并显示
            for (int i = 0; i < images.size(); i++) {
                String compressPath;
                // Uses the compressed file when its path is non-null and non-empty, otherwise the
                // original file.
                if (images.get(i).getCompressPath() != null && !images.get(i).getCompressPath().isEmpty()) {
                    compressPath = images.get(i).getCompressPath();   //获取已压缩的图片路径
                } else {
                    compressPath = images.get(i).getRealPath();
                }
                File file = new File(compressPath);
                listFile.add(file);
                // Media is appended before the upload, but its server data is appended only when
                // the upload succeeds, so the grid list can run ahead until then.
                AllSelectList.add(images.get(i));
            }
            //上传文件至服务器
            pSubmit.passPhotoForSubmit(listFile);
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        switch (type) {
            case "upload": // 上传
                // Clears the picker's cache directory once the upload has succeeded.
                PictureCacheManager.deleteAllCacheDirFile(this); //清除相关缓存
                Gson gson_upPhoto = new GsonBuilder().create(); //gson解析器
                List<UpPhotoBean> upPhotoBeanList = gson_upPhoto.fromJson(jsonStr, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                //将图片名称加入集合
                for (int i = 0; i < upPhotoBeanList.size(); i++)
                {
                    // One map per uploaded file is appended in the order the server returns them.
                    // Alignment with AllSelectList depends on that order matching the pick order.
                    HashMap<String ,Serializable> map = new HashMap<>();
                    map.put("fileName", upPhotoBeanList.get(i).getFileName());
                    map.put("id", upPhotoBeanList.get(i).getId());
                    AllSelectListData.add(map);
                }
                // The count only changes after the server replies, so the camera limit counts only
                // uploaded photos.
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                //预览图片
                mAdapter_photo.setOnItemClickListener((adapter, view, position) -> {
                    // Previews from the full local list, starting at the tapped photo.
                    ImageActivityUtil.openPreview(this, position, AllSelectList);
                });
                //删除图片
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                // The delete listener is registered only after an upload succeeds, which is also
                // when the grid first has items.
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder builder  = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, which) ->
                            {
                                List<HashMap<String, Serializable>> mapList = new ArrayList<>();
                                mapList.add(AllSelectListData.get(position));
                                // Both lists stay untouched until the server reports "delete";
                                // only then is this index removed.
                                select_position = position;
                                // Sends just the one photo's fileName/id map for deletion.
                                pSubmit.passDeletePhotoForSubmit(mapList);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) ->
                            {
                                dialog.dismiss();
                            });
                    builder.show();
                });
                break;
            case "delete": // 删除
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Removes the same index from both lists so they stay aligned.
                AllSelectList.remove(select_position);
                AllSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                mAdapter_photo.notifyDataSetChanged();
                break;
            case "addVerification": // 提交验证
                // A successful verification submit shows a toast and closes the screen.
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorToast(String error, String type) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // Photos without server data are dropped so both lists stay aligned.
        while (AllSelectList.size() > AllSelectListData.size()) {
            // With 3 photos uploaded and 2 more picked whose upload fails, the grid list has 5
            // items against 3 data maps, so the last 2 are removed.
            AllSelectList.remove(AllSelectList.size() - 1);
        }
        // The adapter already holds AllSelectList, so a refresh is enough to show the trimmed
        // list.
        mAdapter_photo.notifyDataSetChanged();
    }

    @Override
    public void showProgress(String msg) {
        // The dialog cannot be cancelled, so input is blocked until hideProgress runs.
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button closes the screen without submitting.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
