/*
 * Closes a 4M plan item: the user picks one of three outcomes, picks a confirming person, attaches
 * up to four photos and adds a description, then submits. Photos are uploaded as soon as they are
 * picked: onActivityResult sends the files through SubmitPresenter and holds their LocalMedia in
 * pendingSelectList. The "upload" reply moves them into AllSelectList and stores each server
 * fileName and id in AllSelectListData. A "delete" reply removes one index from both lists, and
 * "closeChangePoint" ends the screen. The two lists are read by the same index, so a photo's
 * preview entry and its server record always share a position.
 */
package com.solteno.view.mainPage.workPage.fourMPage.fourMConductPage;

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
import com.solteno.view.choicePage.PersonSingleChoiceActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 4m计划内容待办事项--->管控结束
 */
public class FourMPlanFinishActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    private CheckBox mCheckBox_ok, mCheckBox_unOk, mCheckBox_repeat;
    private EditText mEditText_describe;
    private RecyclerView mRecyclerView_photo;
    private ImageView mImageView_camera;
    private TextView mTextView_person;
    private Button mButton_confirm;

    /*加载请稍后*/
    private ProgressDialog mProgressDialog;
    /*上传文件*/
    private BottomSheetDialog mBottomSheetDialog;
    private RvPhotoLocalAdapter mAdapter_photo;
    /**
     * Local media of photos whose upload succeeded, shown in the grid and passed to preview;
     * index-aligned with AllSelectListData.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    //已选择但尚未上传成功的图片
    private ArrayList<LocalMedia> pendingSelectList = new ArrayList<>();
    /**
     * One map per uploaded photo holding the server's fileName and id; the whole list goes with
     * the final submit, and a single entry goes with a delete request.
     */
    private List<HashMap<String, Serializable>> AllSelectListData = new ArrayList<>();
    //已上传图片长度
    private int nowUpLoadNum;
    //操作的下标
    private int select_position;

    private Integer fourMId;
    /**
     * type and closeType are always set together: ok gives 0 and 7, unOk gives 1 and 8, repeat
     * gives 3 and 13.
     */
    private Integer type;//管控结束类型
    private Integer closeType;//7ok，8未接触，13重复
    /**
     * Stays null until the person picker returns, and submission is refused until then.
     */
    private Integer personId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_mplan_finish);

        //        ToolBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("管控结束");
        setSupportActionBar(toolbar);

        mCheckBox_ok = findViewById(R.id.cb_ok);
        mCheckBox_unOk = findViewById(R.id.cb_unOk);
        mCheckBox_repeat = findViewById(R.id.cb_repeat);
        mEditText_describe = findViewById(R.id.et_describe);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mImageView_camera = findViewById(R.id.iv_camera);
        mTextView_person = findViewById(R.id.tv_person);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mCheckBox_ok.setOnClickListener(this);
        mCheckBox_unOk.setOnClickListener(this);
        mCheckBox_repeat.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mTextView_person.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        fourMId = getIntent().getIntExtra("fourMId", 0);

        initDialog();
        initAdapter();
    }

    //初始化底部选择弹窗
    private void initDialog() {
        // onClick also has tv_camera and tv_photo cases, which this activity never binds itself;
        // they open the camera or gallery and then dismiss this sheet.
        mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(this);
    }

    //初始化已选图片适配器
    private void initAdapter() {
        // Four columns, so the four-photo limit fits in a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(layoutManager);
        // Starts empty; its list is replaced with AllSelectList after each upload or delete reply.
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_camera:
                ImageActivityUtil.Camera(this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_photo:
                ImageActivityUtil.Gallery(this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.cb_ok:
                // Same radio-style handling as the other two boxes: the tapped one is forced on
                // and the rest off.
                mCheckBox_ok.setChecked(true);
                mCheckBox_unOk.setChecked(false);
                mCheckBox_repeat.setChecked(false);
                type = 0;
                closeType = 7;
                break;
            case R.id.cb_unOk:
                mCheckBox_ok.setChecked(false);
                mCheckBox_unOk.setChecked(true);
                mCheckBox_repeat.setChecked(false);
                type = 1;
                closeType = 8;
                break;
            case R.id.cb_repeat:
                mCheckBox_ok.setChecked(false);
                mCheckBox_unOk.setChecked(false);
                mCheckBox_repeat.setChecked(true);
                type = 3;
                closeType = 13;
                break;
            case R.id.tv_person:
                Intent intent = new Intent();
                intent.setClass(this, PersonSingleChoiceActivity.class);
                // Request code 0 is not checked later; onActivityResult recognises this reply by
                // its PERSON_RESULT result code.
                startActivityForResult(intent, 0);
                break;
            case R.id.iv_camera:
                // Counts only photos whose upload has been confirmed. With 3 uploaded, the sheet
                // still opens; with 4, only the toast shows.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.btn_confirm:
                String mDescribe = mEditText_describe.getText().toString().trim();
                // The submit runs only when ClickUtil.isFastClick() returns true; otherwise the
                // tap is silently dropped.
                if (ClickUtil.isFastClick()) {
                    if (type == null) {
                        Toast.makeText(this, "请选择验证结果", Toast.LENGTH_SHORT).show();
                    } else if (personId == null) {
                        Toast.makeText(this, "请选择确认人", Toast.LENGTH_SHORT).show();
                    } else {
                        // closeType is non-null whenever type is, since both are set in the same
                        // branches; AllSelectListData may be empty if no photo was uploaded.
                        pSubmit.passFourMPlanFinishForSubmit(fourMId, type, closeType, personId, mDescribe, AllSelectListData);
                    }
                }
                break;
        }
    }

    /**
     * @param requestCode:调用onActivityResult的请求码
     * @param resultCode:onActivityResult执行的代码如果一切正常执行了，则保存为-1
     * @param data:代表你传进onActivityResult方法中的，即要跳转的Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode. The person picker is recognised by
        // PERSON_RESULT, whatever request code it answers.
        switch (resultCode) {
            case RESULT_OK:
                // Under RESULT_OK, only picker results are handled; any other request code is
                // ignored.
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // 图片选择结果回调
                    List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                    // Picked media wait in pendingSelectList until the upload reply arrives.
                    List<File> fileList = new ArrayList<>();
                    // Clearing first discards an earlier selection whose upload reply never
                    // arrived, so it is not added twice.
                    pendingSelectList.clear();
                    for (int i = 0; i < localMedia.size(); i++) {
                        String filePath;
                        // Uses the compressed file when the picker produced a non-empty compressed
                        // path, otherwise the original file's real path.
                        if (localMedia.get(i).getCompressPath() != null && !localMedia.get(i).getCompressPath().isEmpty()) {
                            filePath = localMedia.get(i).getCompressPath();
                        } else {
                            filePath = localMedia.get(i).getRealPath();
                        }
                        fileList.add(new File(filePath));
//                        对象存入全局用于预览使用
                        pendingSelectList.add(localMedia.get(i));
                    }
                    //调用接口开始上传
                    pSubmit.passPhotoForSubmit(fileList);
                }
                break;
            case ResultCodeKey.PERSON_RESULT:
                // uid defaults to 0 if missing, so personId is non-null after any return with
                // PERSON_RESULT.
                personId = data.getIntExtra("uid", 0);
                String userName = data.getStringExtra("userName");
                mTextView_person.setText(userName);
                // Recolouring the text marks that a person has now been chosen.
                mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            default:
                break;
        }
    }


    @Override
    public void vSubmitForResult(String jsonStr, String actionKey) {
        // actionKey names which presenter request this reply answers.
        switch (actionKey) {
            case "closeChangePoint": //管控结束
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            //上传文件
            case "upload":
                //成功后清空缓存
                PictureCacheManager.deleteAllCacheDirFile(this);
                // The reply is parsed as a JSON array of UpPhotoBean, and each element yields one
                // map in AllSelectListData.
                List<UpPhotoBean> UpPhotoList = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                for (int i = 0; i < UpPhotoList.size(); i++) {
                    HashMap<String, Serializable> add = new HashMap<>();
                    add.put("fileName", UpPhotoList.get(i).getFileName());
                    add.put("id", UpPhotoList.get(i).getId());
                    AllSelectListData.add(add);
                }
                // Appending the pending media after the server records keeps both lists aligned,
                // provided the reply lists one entry per sent file in the same order.
                AllSelectList.addAll(pendingSelectList);
                pendingSelectList.clear();
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                // 图片预览
                mAdapter_photo.setOnItemClickListener((adapter, view, position) -> {
                    ImageActivityUtil.openPreview(this, position, AllSelectList);
                });
                // 删除照片
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                List<HashMap<String, Serializable>> deleteList = new ArrayList<>();
                                // Only the server record at the tapped position is sent; the local
                                // lists stay unchanged until the "delete" reply confirms it.
                                deleteList.add(AllSelectListData.get(position));
                                select_position = position;
                                pSubmit.passDeletePhotoForSubmit(deleteList);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    builder.show();
                });
                break;
            //删除文件
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Removing the same index from both lists keeps them aligned. Example: deleting
                // position 1 of three photos moves the old position 2 to 1, sets nowUpLoadNum to
                // 2, and the camera button opens the sheet again.
                AllSelectList.remove(select_position);
                AllSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
        }

    }

    @Override
    public void showErrorToast(String s, String flag) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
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


    //menu点击事件监听器
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow closes the screen; uploaded photos stay on the server.
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
