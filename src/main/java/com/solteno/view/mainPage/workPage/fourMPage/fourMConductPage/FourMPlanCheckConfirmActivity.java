/*
 * Records a check confirmation for the fourMId from the launching Intent, with an optional
 * description, up to four uploaded photos and a required confirming person. The person is chosen
 * in PersonSingleChoiceActivity and comes back with the PERSON_RESULT code. Each photo pick is
 * uploaded first and added to the grid and to AllSelectListData only when the "upload" result
 * arrives. A delete is applied locally only after the "delete" result. Confirm sends everything
 * through SubmitPresenter, and the "addCheckConfirm" result closes the screen.
 */
package com.solteno.view.mainPage.workPage.fourMPage.fourMConductPage;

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

public class FourMPlanCheckConfirmActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    /**
     * fourMId comes from the Intent and defaults to 0. personId stays null until a person is
     * chosen, and submit is refused while it is null.
     */
    private Integer fourMId,personId;
    /**
     * Confirmed photos shown in the grid. Its indexes match AllSelectListData because both lists
     * are appended in the "upload" callback and removed at select_position in the "delete"
     * callback.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<LocalMedia>();
    /**
     * Photos picked but not yet confirmed by an "upload" result.
     */
    private List<LocalMedia> pendingSelectList = new ArrayList<>();
    /**
     * Server fileName and id for each confirmed photo. This list is what the submit carries and
     * what a delete request names.
     */
    private List<HashMap<String, Serializable>> AllSelectListData = new ArrayList<>();
    /**
     * Set to AllSelectList.size() after every upload or delete. At 4 the picker sheet is refused,
     * and the value is also handed to the gallery picker.
     */
    private int nowUpLoadNum;
    /**
     * Index saved when a delete is confirmed. The "delete" result uses it to remove the same entry
     * from both lists.
     */
    private int select_position;

    private ProgressDialog mProgressDialog;
    private EditText mEditText_describe;
    private TextView mTextView_person;
    private RecyclerView mRecyclerView_photo;
    private ImageView mImageView_camera;
    private Button mButton_confirm;
    private RvPhotoLocalAdapter mAdapter_photo;

    //Presenter层初始化
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    private BottomSheetDialog mBottomSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_mplan_check_confirm);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("检查确认");
        setSupportActionBar(toolbar);

        mEditText_describe = findViewById(R.id.et_describe);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mImageView_camera = findViewById(R.id.iv_camera);
        mTextView_person = findViewById(R.id.tv_person);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mImageView_camera.setOnClickListener(this);
        mTextView_person.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);//设置是否可以通过点击Back键取消

        Intent intent = getIntent();
        fourMId = intent.getIntExtra("fourMId", 0);

        // onClick also handles tv_camera, tv_photo and tv_cancel by dismissing mBottomSheetDialog,
        // so the sheet must exist before those clicks arrive.
        initDialog();
        initAdapter();
    }

    private void initDialog() {
        DialogUtil dialogUtil = new DialogUtil();
        mBottomSheetDialog = dialogUtil.bottomDialogPhoto(this);
    }

    private void initAdapter() {
        GridLayoutManager manager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView_photo.setLayoutManager(manager);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_camera:
                // Only server-confirmed photos count toward the limit. With 4 confirmed, a hint
                // toast replaces the sheet.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(FourMPlanCheckConfirmActivity.this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.tv_camera:
                ImageActivityUtil.Camera(FourMPlanCheckConfirmActivity.this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_photo:
                ImageActivityUtil.Gallery(FourMPlanCheckConfirmActivity.this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_person:
                Intent intent = new Intent();
                intent.setClass(FourMPlanCheckConfirmActivity.this, PersonSingleChoiceActivity.class);
                // The chosen person comes back with PERSON_RESULT and is handled below.
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_cancel:
                mBottomSheetDialog.dismiss();
                break;
            case R.id.btn_confirm:
                // The description is optional. Text made only of spaces is trimmed to an empty
                // string and still submitted.
                String message = mEditText_describe.getText().toString().trim();
                if (ClickUtil.isFastClick()) {
                    // personId is null only until the first PERSON_RESULT. Nothing here clears it
                    // once it is set.
                    if (personId==null){
                        Toast.makeText(this, "请选择确认人",Toast.LENGTH_SHORT).show();
                    }else {
                        pSubmit.passFourMPlanCheckConfirmForSubmit(fourMId, message, personId,AllSelectListData);
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Dispatch is on resultCode. RESULT_OK with CHOOSE_REQUEST marks a photo pick, and
        // PERSON_RESULT marks a person choice whatever the request code.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(intent);
                    List<File> files = new ArrayList<>();
                    // Cleared on each pick, so only this selection is appended when its upload
                    // returns.
                    pendingSelectList.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        // The compressed file is used when the picker gave a non-null, non-empty
                        // compress path; otherwise the real path is used.
                        String path = (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().isEmpty())
                                ? selectList.get(i).getCompressPath() : selectList.get(i).getRealPath();
                        File file = new File(path);
                        files.add(file);
                        // Photos are held here until the upload finishes. They and their server
                        // data are appended only in the "upload" callback.
                        pendingSelectList.add(selectList.get(i));
                    }
                    // All files of one pick go up in a single request, and the reply reaches
                    // vSubmitForResult with type "upload".
                    pSubmit.passPhotoForSubmit(files);
                }
                break;
            case ResultCodeKey.PERSON_RESULT:
                // A missing "uid" extra gives 0, which still counts as chosen, since only null
                // blocks the submit.
                personId = intent.getIntExtra("uid", 0);
                String username = intent.getStringExtra("userName");
                mTextView_person.setText(username);
                mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
        }
    }

    //提交结果加载
    @Override
    public void vSubmitForResult(String json, String type) {
        // type names the finished call: "addCheckConfirm" for the submit, "upload" for photos and
        // "delete" for a removal. Any other type is ignored.
        switch (type) {
            case "addCheckConfirm":
                Toast.makeText(this, "提交成功",Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "upload":
                PictureCacheManager.deleteAllCacheDirFile(FourMPlanCheckConfirmActivity.this);//清理缓存
                Gson gson = new GsonBuilder().create();
                // The reply is a JSON array with one entry per uploaded file, read into
                // UpPhotoBean for its fileName and id.
                List<UpPhotoBean> data = gson.fromJson(json, new TypeToken<List<UpPhotoBean>>() {}.getType());
                for (int i = 0; i < data.size(); i++) {
                    HashMap<String, Serializable> map = new HashMap<>();
                    map.put("fileName", data.get(i).getFileName());
                    map.put("id", data.get(i).getId());
                    AllSelectListData.add(map);
                }
                // The local photos are appended right after their server entries, which keeps the
                // lists in step. For example, one confirmed photo plus a pick of two puts the new
                // ones at indexes 1 and 2 in each list.
                AllSelectList.addAll(pendingSelectList);
                pendingSelectList.clear();
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);

//             点击图片预览
                mAdapter_photo.setOnItemClickListener((adapter, view, position) -> ImageActivityUtil.openPreview(FourMPlanCheckConfirmActivity.this, position, AllSelectList));
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                // A delete asks for confirmation and then sends only the map at the tapped
                // position. Local removal waits for the "delete" result.
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice);
                    builder.setMessage(R.string.hint_photo_ifDelete);
                    builder.setPositiveButton(R.string.confirm, (dialogInterface, i12) -> {
                        List<HashMap<String, Serializable>> fileNames = new ArrayList<>();
                        fileNames.add(AllSelectListData.get(position));
                        select_position = position;
                        pSubmit.passDeletePhotoForSubmit(fileNames);
                    });
                    builder.setNegativeButton(R.string.cancel, (dialog, i1) -> dialog.dismiss());
                    builder.show();
                });
                break;
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Removing the same select_position from both lists keeps them aligned before the
                // count and the grid are refreshed.
                AllSelectList.remove(select_position);
                AllSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        // Every failed call shows its message here regardless of type. After a failed upload,
        // pendingSelectList keeps its photos until the next pick clears it.
        Toast.makeText(FourMPlanCheckConfirmActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String msg) {
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    //toolbar返回
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen without submitting; any other item goes to the
        // default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                FourMPlanCheckConfirmActivity.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
