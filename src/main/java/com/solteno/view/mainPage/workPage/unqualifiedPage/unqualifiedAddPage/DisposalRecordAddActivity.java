/*
 * Lets the user write a disposal description for the record whose id arrives in the Intent, take
 * photos, upload them and then submit everything together. A camera result adds the picked media
 * to AllSelectList and sends the files to SubmitPresenter. The "upload" reply turns the server
 * data into maps in AllSelectListData and refreshes the photo grid. The two lists are kept
 * parallel by index, so a delete removes the same position from both only after the "delete"
 * reply. Confirm sends the id, the text and the maps, and the "addProcessing" reply closes the
 * screen.
 */
package com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedAddPage;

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

public class DisposalRecordAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    private EditText mEditText_describe;
    private RecyclerView mRecyclerView_photo;
    private ImageView mImageView_camera;
    private Button mButton_confirm;

    /**
     * AllSelectList holds the picked media shown in the grid, and AllSelectListData holds the
     * server's fileName and id for each uploaded photo. Between a camera result and its upload
     * reply, AllSelectList is temporarily longer.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    private List<HashMap<String, Serializable>> AllSelectListData = new ArrayList<>();

    private RvPhotoLocalAdapter mAdapter_photo;
    /**
     * nowUpLoadNum is reset to AllSelectList's size after each upload or delete reply.
     * select_position keeps the index chosen for deletion until the delete reply arrives.
     */
    private int nowUpLoadNum, select_position;

    private ProgressDialog mProgressDialog;
    /**
     * The presenter reports back through vSubmitForResult with a type string, or through
     * showErrorToast on failure.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    private Integer unqualifiedInfoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disposal_record_add);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("处理记录");
        setSupportActionBar(toolbar);
        mEditText_describe = findViewById(R.id.et_describe);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mImageView_camera = findViewById(R.id.iv_camera);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // Falls back to 0 when the extra is missing, and is passed unchanged to the final submit.
        unqualifiedInfoId = getIntent().getIntExtra("unqualifiedInfoId", 0);

        initAdapter();
    }

    private void initAdapter() {
        // Lays out the photo thumbnails four to a row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(layoutManager);
        // Starts empty and is filled by setList after the first upload reply.
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_camera) {
            // Uses the count from the last reply: with 3 photos the camera opens, with 4 a toast
            // is shown instead.
            if (nowUpLoadNum >= 4) {
                Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
            } else {
                ImageActivityUtil.Camera(this);
            }
        } else if (id == R.id.btn_confirm) {
            // The submit path runs only when ClickUtil.isFastClick() returns true.
            if (ClickUtil.isFastClick()) {
                String content = mEditText_describe.getText().toString().trim();
                if (content.isEmpty()) {
                    Toast.makeText(this, "请记录相关信息", Toast.LENGTH_SHORT).show();
                } else {
                    // Requires at least one photo, since AllSelectListData only grows from
                    // successful upload replies.
                    if (AllSelectListData.isEmpty()) {
                        Toast.makeText(this, "请上传图片", Toast.LENGTH_SHORT).show();
                    } else {
                        pSubmit.passDisposalRecordAddForSubmit(unqualifiedInfoId, content, AllSelectListData);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picture selector's request code is handled.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            List<File> fileList = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                // Prefer the compressed file when one was produced
                String newPath;
                // Falls back to the real path when the compress path is null or empty.
                if (selectList.get(i).getCompressPath() != null && !(selectList.get(i).getCompressPath().isEmpty())) {
                    newPath = selectList.get(i).getCompressPath();
                } else {
                    newPath = selectList.get(i).getRealPath();
                }
                File file = new File(newPath);
                fileList.add(file);
                // The media is added before the upload finishes, and showErrorToast trims it back
                // if the upload fails.
                AllSelectList.add(selectList.get(i));
            }
            pSubmit.passPhotoForSubmit(fileList);
        }
    }

    @Override
    public void vSubmitForResult(String result, String type) {
        switch (type) {
            case "upload":
                PictureCacheManager.deleteAllCacheDirFile(this);
                Gson I_find_gson = new GsonBuilder().create();
                // Expects a JSON array of UpPhotoBean. Entries are appended in reply order, so map
                // i pairs with AllSelectList entry i as long as the reply follows the file order.
                List<UpPhotoBean> UpPhotoBeanList = I_find_gson.fromJson(result, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                for (int i = 0; i < UpPhotoBeanList.size(); i++) {
                    HashMap<String, Serializable> mHashMap = new HashMap<>();
                    mHashMap.put("fileName", UpPhotoBeanList.get(i).getFileName());
                    mHashMap.put("id", UpPhotoBeanList.get(i).getId());
                    AllSelectListData.add(mHashMap);
                }
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                // Both listeners are set again on every upload reply. Tapping a photo previews the
                // whole list starting at that position.
                mAdapter_photo.setOnItemClickListener((adapter, view, position) -> ImageActivityUtil.openPreview(this, position, AllSelectList));

                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                // Sends a one-element list holding that photo's map. The local
                                // lists change only when the "delete" reply comes back.
                                List<HashMap<String, Serializable>> needDeleteData = new ArrayList<>();
                                needDeleteData.add(AllSelectListData.get(position));
                                select_position = position;
                                pSubmit.passDeletePhotoForSubmit(needDeleteData);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    builder.show();
                });
                break;
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Removes the same index from both lists to keep them aligned: deleting position 1
                // of 3 leaves 2 photos and nowUpLoadNum 2.
                AllSelectList.remove(select_position);
                AllSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
            case "addProcessing":
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @Override
    public void showErrorToast(String message, String type) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Only an upload failure changes the lists; other failures just show the message.
        if ("upload".equals(type)) {
            // Drops the media that never got server data. For example, with 2 uploaded and 3 more
            // picked, a failure trims AllSelectList from 5 back to 2.
            while (AllSelectList.size() > AllSelectListData.size()) {
                AllSelectList.remove(AllSelectList.size() - 1);
            }
        }
    }

    @Override
    public void showProgress(String text) {
        // The dialog cannot be cancelled (set in onCreate), so it stays until hideProgress runs.
        mProgressDialog.setMessage(text);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen without submitting.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }
}
