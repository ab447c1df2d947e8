/*
 * Creates an extra request for a related item: the user may pick one recipient, type a description
 * and attach up to four photos before submitting. Photos are uploaded as soon as they are chosen.
 * onActivityResult sends the files to SubmitPresenter, and the "upload" callback stores each
 * returned file name and id in allSelectListData, index-aligned with AllSelectList. Deleting a
 * photo asks the presenter to delete that record, and the "delete" callback removes the same index
 * from both lists. The final submit sends the uploaded-photo records with the other fields, and
 * "add" closes the page. otherTypeId from the Intent sets the subtitle and decides whether a
 * recipient is required.
 */
package com.solteno.view.mainPage.workPage;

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
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OtherAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    /**
     * Read from the Intent. 0 means no recipient is needed and the camera icon opens the camera
     * directly; 1 to 3 each pick a subtitle.
     */
    private Integer otherTypeId;
    private Integer relevanceId;
    private Integer relevanceType;
    /**
     * Stays null until a single-choice result arrives; for any type other than 0, submit is
     * refused while it is null.
     */
    private Integer personId;

    private TextView mTextView_title;
    private TextView mTextView_person;

    private EditText mEditText_describe;
    private RecyclerView mRecyclerView_photo;
    private ImageView mImageView_camera;
    private BottomSheetDialog mBottomSheetDialog;

    private RvPhotoLocalAdapter mAdapter_photo;

    private Button mButton_confirm;

    /**
     * Local media for every picked photo. Entries are added before their upload succeeds and are
     * trimmed back if the upload fails.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    /**
     * One map per uploaded photo, holding the server's fileName and id, in the same order as
     * AllSelectList. This is the list sent on submit and the source of delete requests.
     */
    private List<HashMap<String, Serializable>> allSelectListData = new ArrayList<>();

    /**
     * Set to AllSelectList.size() only after an upload or a delete succeeds, so it counts
     * confirmed photos and caps new picks at four.
     */
    private int nowUpLoadNum;//当前已上传照片数量

    private ProgressDialog mProgressDialog;
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    /**
     * Index confirmed in the delete dialog; the "delete" callback reads it to remove that same
     * index from both lists.
     */
    private int select_position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_add);

        //初始化toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        mTextView_title = findViewById(R.id.tv_title);

        //初始化层级控件
        mTextView_person = findViewById(R.id.tv_person);
        mEditText_describe = findViewById(R.id.et_describe);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mImageView_camera = findViewById(R.id.iv_camera);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mTextView_person.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        //初始化等待框
        mProgressDialog = new ProgressDialog(OtherAddActivity.this);
        mProgressDialog.setCancelable(false);

        //初始化传递值
        Intent intent = getIntent();
        String title = intent.getStringExtra("otherTypeName");

        otherTypeId = intent.getIntExtra("otherTypeId", 0);//类型id
        relevanceId = intent.getIntExtra("relevanceId", 0);//关联id
        relevanceType = intent.getIntExtra("relevanceType", 0);//关联类型

        toolbar.setTitle(title);
        setSupportActionBar(toolbar);

        //根据类型设置小标题
        switch (otherTypeId) {
            case 1:
                mTextView_title.setText("通知相关人关注任务进展");
                break;
            case 2:
                mTextView_title.setText("额外请求相关人审核结果");
                break;
            case 3:
                mTextView_title.setText("额外请求相关人批准结果");
                break;
        }

        //初始化弹窗及适配器
        initDialog();
        initAdapter();
    }

    private void initDialog() {
        mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(OtherAddActivity.this);
    }

    private void initAdapter() {
        // Four photos per row. The adapter starts empty and receives AllSelectList after each
        // successful upload.
        GridLayoutManager manager = new GridLayoutManager(OtherAddActivity.this, 4);
        mRecyclerView_photo.setLayoutManager(manager);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_person:
                Intent person_choice_intent = new Intent();
                person_choice_intent.setClass(OtherAddActivity.this, PersonSingleChoiceActivity.class);
                startActivityForResult(person_choice_intent, 0);
                break;
            case R.id.iv_camera:
                // For example, with 3 confirmed photos one more pick is allowed, and with 4 only
                // the hint shows.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(OtherAddActivity.this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    // Type 0 skips the bottom sheet and opens the camera directly; other types let
                    // the user choose gallery or camera.
                    if (otherTypeId == 0) {
                        ImageActivityUtil.Camera(OtherAddActivity.this);
                    } else {
                        mBottomSheetDialog.show();
                    }
                }
                break;
            case R.id.btn_confirm:
                if (ClickUtil.isFastClick()) {
                    // Trimmed, so a description of only spaces is sent as an empty string.
                    String describe = mEditText_describe.getText().toString().trim();
                    //类型0无需选择接收人
                    if (otherTypeId == 0 || personId != null) {
                        pSubmit.passOtherAddForSubmit(relevanceId, relevanceType, otherTypeId, personId, describe, allSelectListData);
                    } else {
                        Toast.makeText(OtherAddActivity.this, "请选择接收人", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.tv_photo:
                // Gets the confirmed-photo count, so the gallery can limit how many more images
                // are chosen.
                ImageActivityUtil.Gallery(OtherAddActivity.this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_camera:
                ImageActivityUtil.Camera(OtherAddActivity.this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_cancel:
                mBottomSheetDialog.dismiss();
                break;
        }
    }

    //接收图片选择及人员选择后返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Called first so the base class also sees every result before the branches below.
        super.onActivityResult(requestCode, resultCode, intent);

        // RESULT_OK comes from the picture selector (request CHOOSE_REQUEST). The person page
        // answers with PERSON_RESULT, which is handled in the else branch.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> list = PictureSelector.obtainSelectorList(intent);
                List<File> FileList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    String path;
                    // 优先使用压缩后的路径，否则使用原始路径
                    if (list.get(i).getCompressPath() == null || list.get(i).getCompressPath().isEmpty()) {
                        path = list.get(i).getRealPath();
                    } else {
                        path = list.get(i).getCompressPath();
                    }
                    File file = new File(path);
                    FileList.add(file);
                    // Added before the upload result is known; showErrorToast removes these
                    // entries again if the upload fails.
                    AllSelectList.add(list.get(i));
                }
                // Uploads only this batch; the reply comes back as the "upload" callback, or as an
                // error with type "upload".
                pSubmit.passPhotoForSubmit(FileList);
            }
        } else {
            if (resultCode == ResultCodeKey.PERSON_RESULT) {
                // Falls back to 0 when the reply carries no uid, which still counts as a chosen
                // recipient.
                personId = intent.getIntExtra("uid", 0);
                String userName = intent.getStringExtra("userName");
                mTextView_person.setText(userName);
                mTextView_person.setTextColor(this.getResources().getColor(R.color.colorSecondary));
            }
        }
    }

    @Override
    public void vSubmitForResult(String res, String type) {
        switch (type) {
            case "upload":
                // Clears the picture selector's cache directory once the server holds the files.
                PictureCacheManager.deleteAllCacheDirFile(OtherAddActivity.this);//清除缓存

                //generate the gson parser
                Gson uploadGson = new GsonBuilder().create();
                List<UpPhotoBean> upPhotoBeanList = uploadGson.fromJson(res, new TypeToken<List<UpPhotoBean>>() {
                }.getType());

                // Appending the returned records in reply order keeps index i of allSelectListData
                // matched to index i of AllSelectList, which preview and delete rely on.
                for (int i = 0; i < upPhotoBeanList.size(); i++) {
                    HashMap<String, Serializable> map = new HashMap<>();
                    map.put("fileName", upPhotoBeanList.get(i).getFileName());
                    map.put("id", upPhotoBeanList.get(i).getId());
                    allSelectListData.add(map);
                }
                // For example, 2 earlier photos plus 2 new ones give 4, which blocks further
                // picks.
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);

                //setting adapter
                mAdapter_photo.setOnItemClickListener((adapter, view, position) -> {
                    ImageActivityUtil.openPreview(OtherAddActivity.this, position, AllSelectList);
                });
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice)
                        .setMessage(R.string.hint_photo_ifDelete)
                        .setPositiveButton(R.string.confirm, (dialog, which) -> {
                            List<HashMap<String, Serializable>> fileList = new ArrayList<>();
                            fileList.add(allSelectListData.get(position));
                            // Only one pending delete index is kept, and the callback uses it once
                            // the server confirms.
                            select_position = position;
                            pSubmit.passDeletePhotoForSubmit(fileList);
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    builder.show();
                });
                break;
            case "delete":
                Toast.makeText(OtherAddActivity.this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();//设置删除成功
                // Both lists drop the same index so they stay aligned; deleting position 1 of 3
                // leaves 2 entries in each.
                AllSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
            case "add":
                Toast.makeText(OtherAddActivity.this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @Override
    public void showErrorToast(String res, String type) {
        if ("upload".equals(type)) {
            // Removes the unconfirmed tail. With 2 uploaded and 3 more picked, AllSelectList holds
            // 5 and allSelectListData holds 2, so the last 3 are dropped.
            while (AllSelectList.size() > allSelectListData.size()) {
                AllSelectList.remove(AllSelectList.size() - 1);
            }
        }
        // For every error type, the server or presenter message is shown as given.
        Toast.makeText(OtherAddActivity.this, res, Toast.LENGTH_SHORT).show();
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

    //toolbar返回
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the page without submitting.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
