/*
 * Collects a disposition summary for one unqualified item and reports it: the user picks a reason
 * code in a separate chooser screen, types a description, attaches photos, then submits. Each
 * photo batch is uploaded as soon as it is picked, and the presenter calls back into
 * vSubmitForResult with a method name ("upload", "delete" or "report") that decides how the local
 * state changes. Two parallel lists are kept at matching indexes: one holds the picked local media
 * shown in the grid, the other the server fileName/id entries sent with the report. Deleting a
 * photo and trimming after a failed upload both rely on those indexes staying aligned.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：不合格处理项上报
 */
public class UnqualifiedReportAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    private RelativeLayout mRelativeLayout_code;
    private TextView mTextView_code;
    private EditText mEditText_describe;
    private RecyclerView mRecyclerView_photo;
    private ImageView mImageView_camera;
    private Button mButton_confirm;
    private ProgressDialog mProgressDialog;
    private BottomSheetDialog mBottomSheetDialog;
    private RvPhotoLocalAdapter mAdapter_photo;
    /**
     * Taken from the launching intent; 0 when the extra is absent.
     */
    private Integer unqualifiedId;
    private String codeName;
    /**
     * Stays null until a reason code comes back from the chooser, and a null value blocks
     * submission.
     */
    private String codeValue;
    /**
     * Local media shown in the photo grid, in the order it was picked; index i matches index i of
     * allSelectListData once its upload succeeds.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    /**
     * One map per uploaded photo with the server "fileName" and "id"; sent whole with the report
     * and, one entry at a time, for deletion.
     */
    private List<HashMap<String, Serializable>> allSelectListData = new ArrayList<>();
    /**
     * Number of photos currently shown, refreshed from AllSelectList after each upload or delete;
     * it gates the photo sheet and is passed to the gallery picker.
     */
    private int nowUpLoadNum;
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    /**
     * Index chosen in the delete dialog, kept until the "delete" callback arrives so both lists
     * drop the same entry.
     */
    private int select_position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unqualified_report_add);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("处置总结");
        setSupportActionBar(toolbar);

        mRelativeLayout_code = findViewById(R.id.rl_code);
        mTextView_code = findViewById(R.id.tv_code);
        mEditText_describe = findViewById(R.id.et_describe);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mImageView_camera = findViewById(R.id.iv_camera);
        mButton_confirm = findViewById(R.id.btn_confirm);
        mRelativeLayout_code.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while a request is running.
        mProgressDialog.setCancelable(false);
        unqualifiedId = getIntent().getIntExtra("unqualifiedId", 0);
        initDialog();
        initAdapter();
    }

    private void initDialog() {
        mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(this);
    }

    private void initAdapter() {
        // Four-column grid, matching the limit of four photos checked before the photo sheet
        // opens.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(layoutManager);
        // Starts empty; the list is only set once the first upload succeeds.
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_code:
                Intent intent = new Intent();
                // Opens the reason-code chooser with type 24 and its label; the reply is matched
                // by ResultCodeKey.REASON_CODE_RESULT in onActivityResult, not by request code 0.
                intent.putExtra("typeId", 24);
                intent.putExtra("typeName", getString(R.string.table_type24));
                intent.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.iv_camera:
                // Example: with four photos shown, nowUpLoadNum is 4, so a toast appears and the
                // sheet stays closed.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                    return;
                }
                mBottomSheetDialog.show();
                break;
            case R.id.btn_confirm:
                // The submit branch runs only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    String describe = mEditText_describe.getText().toString().trim();
                    // Checks run in order, so a missing reason code is reported before an empty
                    // description.
                    if (codeValue == null) {
                        Toast.makeText(this, "请选择缺陷产生", Toast.LENGTH_SHORT).show();
                    } else if (describe.isEmpty()) {
                        Toast.makeText(this, "请填写描述信息", Toast.LENGTH_SHORT).show();
                    } else {
                        pSubmit.passUnqualifiedReportAddForSubmit(unqualifiedId, codeValue, describe, allSelectListData);
                    }
                }
                break;
            case R.id.tv_camera:
                // The camera, gallery and cancel options each close the bottom sheet after acting.
                ImageActivityUtil.Camera(this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_photo:
                // The gallery picker gets the current photo count.
                ImageActivityUtil.Gallery(this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_cancel:
                mBottomSheetDialog.dismiss();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results need RESULT_OK; the reason-code reply uses its own result code, so it is
        // checked in the else branch.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                List<File> selectListData = new ArrayList<>();
                for (int i = 0; i < localMedia.size(); i++) {
                    // Uses the compressed file when it has a non-empty path, otherwise the real
                    // path; e.g. a null compressed path means the original file is uploaded.
                    String filePath = localMedia.get(i).getCompressPath() != null && !localMedia.get(i).getCompressPath().isEmpty()
                            ? localMedia.get(i).getCompressPath()
                            : localMedia.get(i).getRealPath();
                    selectListData.add(new File(filePath));
                    // Added to the display list before the upload result is known; a failed upload
                    // trims these entries again in showErrorToast.
                    AllSelectList.add(localMedia.get(i));
                }
                // The server reply arrives in vSubmitForResult under "upload".
                pSubmit.passPhotoForSubmit(selectListData);
            }
        } else if (resultCode == ResultCodeKey.REASON_CODE_RESULT) {
            // Reads the chosen code's display name and value; the value is what gets submitted.
            codeName = data.getStringExtra("codeName");
            codeValue = data.getStringExtra("codeValue");
            mTextView_code.setText(codeName);
            mTextView_code.setTextColor(getResources().getColor(R.color.colorSecondary));
        }
    }

    @Override
    public void vSubmitForResult(String resultJson, String methodName) {
        switch (methodName) {
            case "upload":
                // Clears the picker's cache directory once the upload has returned.
                PictureCacheManager.deleteAllCacheDirFile(this);
                List<UpPhotoBean> upPhotoBean = new GsonBuilder().create().fromJson(resultJson, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                // Server entries are appended in the order returned, so they line up with the
                // media appended in onActivityResult only if the server keeps that order.
                for (int i = 0; i < upPhotoBean.size(); i++) {
                    HashMap<String, Serializable> photoPath = new HashMap<>();
                    photoPath.put("fileName", upPhotoBean.get(i).getFileName());
                    photoPath.put("id", upPhotoBean.get(i).getId());
                    allSelectListData.add(photoPath);
                }

                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                // Listeners are set after each upload; tapping a photo opens a preview at that
                // position over the whole local list.
                mAdapter_photo.setOnItemClickListener((adapter, v, position) -> ImageActivityUtil.openPreview(this, position, AllSelectList));
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                mAdapter_photo.setOnItemChildClickListener((adapter, v, position) -> {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog1, which) -> {
                                List<HashMap<String, Serializable>> dataList = new ArrayList<>();
                                // Sends only the tapped photo's server entry; the local lists stay
                                // unchanged until the "delete" callback confirms success.
                                dataList.add(allSelectListData.get(position));
                                select_position = position;
                                pSubmit.passDeletePhotoForSubmit(dataList);
                            }).setNegativeButton(R.string.cancel, (dialog12, which) -> dialog12.dismiss());
                    dialog.show();
                });
                break;
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Removes the same index from both lists to keep them aligned, then recounts and
                // redraws.
                AllSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
            case "report":
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                // Closes the screen after a successful report.
                finish();
                break;
        }
    }

    @Override
    public void showErrorToast(String errorMessage, String methodName) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        if ("upload".equals(methodName)) {
            // Drops local media that never got a server entry; e.g. with 2 uploaded and 3 newly
            // picked, the 5 local items shrink back to 2.
            while (AllSelectList.size() > allSelectListData.size()) {
                AllSelectList.remove(AllSelectList.size() - 1);
            }
        }
    }

    @Override
    public void showProgress(String text) {
        // Shows the presenter's message in the non-cancelable progress dialog.
        mProgressDialog.setMessage(text);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
