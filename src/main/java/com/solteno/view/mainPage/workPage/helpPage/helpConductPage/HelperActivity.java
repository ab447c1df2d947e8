/*
 * Lets the user pick helpers for an event, attach up to four photos and submit both together.
 * Helpers come back from PersonMoreChoiceActivity as a PERSON_RESULT, which rebuilds the displayed
 * names and the uid list. Picked photos are uploaded as soon as the picker returns. The "upload"
 * reply then appends them to AllSelectList and appends their server records, at the same
 * positions, to AllSelectListData. Deleting a photo is a two-step exchange: the confirm dialog
 * stores the index in select_position and sends the record, and the "delete" reply removes that
 * index from both lists. The finish button submits the uids, records and message, and the
 * "addHelpUser" reply closes the screen.
 */
package com.solteno.view.mainPage.workPage.helpPage.helpConductPage;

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
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.view.choicePage.PersonMoreChoiceActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelperActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    //选择图片
    private BottomSheetDialog mBottomSheetDialog;
    private ProgressDialog mProgressDialog;
    private RelativeLayout mRelativeLayout_helper;
    private TextView mTextView_helper;
    private EditText mEditText_helperMessage;  //录入协助说明信息
    private ImageView mImageView_camera;
    private RecyclerView mRecyclerView;
    private Button mButton_finish;

    private RvPhotoLocalAdapter mAdapter;
    private ArrayList<PersonChoiceItemBean> mPersonChoiceItemList = new ArrayList<>();
    /**
     * Cleared and refilled from the chooser result each time, so it always mirrors the latest
     * selection.
     */
    private ArrayList<Integer> mArrayList_uid = new ArrayList<>();  //协助人员id的集合

    /**
     * Parallel to AllSelectListData: index i in both lists refers to the same photo, which the
     * delete steps rely on.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();  //总的图片集合
    /**
     * Held from the picker result until the "upload" reply, which appends it to AllSelectList only
     * after the server accepts the files.
     */
    private List<LocalMedia> selectList;  //已经选中的集合
    /**
     * Holds one map per uploaded photo with "fileName" and "id"; these maps are sent both on
     * delete and on the final submit.
     */
    private List AllSelectListData = new ArrayList();   //所有图片服务器返回来的数据
    /**
     * Kept equal to AllSelectList.size() after each upload and delete; once it reaches 4 the
     * camera icon stops opening the sheet.
     */
    private int nowUpLoadNum;  //已经上传的图片数量
    /**
     * Written when a delete is confirmed and read when the "delete" reply arrives.
     */
    private int select_position;  //选择需要删除的图片，移除index

    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    //界面传值参数
    private int deviceId;
    private int relevanceId;
    private int eventType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helper);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.name_helper);

        setSupportActionBar(toolbar);
        mRelativeLayout_helper = findViewById(R.id.rl_helper);
        mTextView_helper = findViewById(R.id.tv_helper);
        mEditText_helperMessage = findViewById(R.id.et_helperMessage);
        mImageView_camera = findViewById(R.id.iv_camera);
        mRecyclerView = findViewById(R.id.rv_photo);
        mButton_finish = findViewById(R.id.btn_finish);

        mRelativeLayout_helper.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_finish.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);  //不可取消

        //界面传值参数接受
        Intent mIntent = getIntent();
        // Each extra defaults to 0 when the launching intent does not carry it.
        deviceId = mIntent.getIntExtra("deviceId", 0);
        relevanceId = mIntent.getIntExtra("relevanceId", 0);
        eventType = mIntent.getIntExtra("eventType", 0);

        initDialog();
        initAdapter();
    }

    //初始化基础弹窗
    private void initDialog() {
        // onClick has cases for tv_camera and tv_photo, which launch the camera or gallery and
        // then dismiss this sheet.
        mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(this);
    }

    //初始化适配器
    private void initAdapter() {
        //设置显示的布局为网格
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(manager);
        //第一次加载为空
        mAdapter = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_helper:
                Intent mIntent = new Intent();
                // Sends the current selection along, and the chooser returns a full replacement
                // list.
                mIntent.putParcelableArrayListExtra("person_choice_list", mPersonChoiceItemList);
                mIntent.setClass(this, PersonMoreChoiceActivity.class);
                // The request code is not checked later; onActivityResult recognises the chooser
                // by its result code, PERSON_RESULT.
                startActivityForResult(mIntent, 0);
                break;
            case R.id.iv_camera:
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    mBottomSheetDialog.show();
                }
                break;

            case R.id.btn_finish:
                String mString_helperMessage = mEditText_helperMessage.getText().toString();  //录入的协助说明
                // At least one helper is required; the message and the photo list may be empty.
                if (mArrayList_uid.size() == 0) {
                    Toast.makeText(this, R.string.hint_choice_helper, Toast.LENGTH_SHORT).show();
                } else {
                    pSubmit.passHelpTransferForSubmit(deviceId, relevanceId, eventType, mArrayList_uid, AllSelectListData, mString_helperMessage);
                }
                break;

            case R.id.tv_camera:
                ImageActivityUtil.Camera(this);
                mBottomSheetDialog.dismiss();
                break;

            case R.id.tv_photo:
                // Passes the count already uploaded to the gallery helper.
                ImageActivityUtil.Gallery(this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code first: RESULT_OK is then narrowed to the picture picker's
        // request code, while PERSON_RESULT is taken regardless of request code.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        selectList = PictureSelector.obtainSelectorList(data);
                        List<File> fileList = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            String path;
                            // Uses the compressed file when the picker produced one, and the
                            // original path otherwise; a null or empty compress path both fall
                            // back to getRealPath().
                            if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().isEmpty()) {
                                path = selectList.get(i).getCompressPath();
                            } else {
                                path = selectList.get(i).getRealPath();
                            }
                            File file = new File(path);
                            fileList.add(file);
                        }
                        // The upload starts immediately; nothing is added to the grid until
                        // vSubmitForResult gets "upload".
                        pSubmit.passPhotoForSubmit(fileList);
                        break;
                    default:
                        break;
                }
                break;
            case ResultCodeKey.PERSON_RESULT:
                //选择了人员，进行添加人员
                mPersonChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                mArrayList_uid.clear();
                if (mPersonChoiceItemList.size() != 0) {
                    String userNameStr = "";
                    for (int i = 0; i < mPersonChoiceItemList.size(); i++) {
                        // Each name is put in front of the string built so far: picking A then B
                        // gives "A，" and then "B，A，", and the substring below drops the trailing
                        // full-width comma to give "B，A".
                        userNameStr = String.format("%s，%s", mPersonChoiceItemList.get(i).getUserName(), userNameStr);
                        mArrayList_uid.add(mPersonChoiceItemList.get(i).getUid());
                    }
                    // Only reached with at least one name, so the string is never empty here.
                    userNameStr = userNameStr.substring(0, userNameStr.length() - 1);
                    mTextView_helper.setText(userNameStr);
                } else {
                    mTextView_helper.setText(R.string.hint_choice_helper);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // The type strings are set by SubmitPresenter for each kind of request.
        switch (type) {
            case "upload":
                //将其加入到集合中
                AllSelectList.addAll(selectList);
                // Clears the picture library's cache directory once the files have reached the
                // server.
                PictureCacheManager.deleteAllCacheDirFile(this); //清除缓存
                Toast.makeText(this, R.string.hint_photo_upload_success, Toast.LENGTH_SHORT).show();
                List<UpPhotoBean> mList = new GsonBuilder().create().fromJson(
                        jsonStr, new TypeToken<List<UpPhotoBean>>() {
                        }.getType()
                );
                //后台会返回图片相关的数据，这里是为了方便日后删除图片，进行保存
                for (int i = 0; i < mList.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("fileName", mList.get(i).getFileName());
                    map.put("id", mList.get(i).getId());
                    AllSelectListData.add(map);
                }
                nowUpLoadNum = AllSelectList.size();
                // The same list object is passed on every call, and notifyDataSetChanged then
                // redraws the grid.
                mAdapter.setNewInstance(AllSelectList);
                mAdapter.notifyDataSetChanged();
                //点击图片进行预览
                mAdapter.setOnItemClickListener((adapter1, view1, position1) -> ImageActivityUtil.openPreview(HelperActivity.this, position1, AllSelectList));

                // The child-click id and listener are registered again on every upload.
                mAdapter.addChildClickViewIds(R.id.iv_delete);
                mAdapter.setOnItemChildClickListener((adapter1, view1, position1) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                List deleteIdList = new ArrayList();
                                // Sends the stored map for that photo; the local lists are changed
                                // only when the server confirms.
                                deleteIdList.add(AllSelectListData.get(position1));   //获取相应的id用于删除
                                select_position = position1;  //将需要移除图片的下标进行保存
                                pSubmit.passDeletePhotoForSubmit(deleteIdList);
                            }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    builder.show();
                });
                break;
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Removes the same index from both lists so they stay parallel; nowUpLoadNum then
                // drops, which lets the camera sheet open again below four photos.
                AllSelectList.remove(select_position);  //将图片移除掉
                AllSelectListData.remove(select_position);//将id移除点
                nowUpLoadNum = AllSelectList.size();
                mAdapter.setNewInstance(AllSelectList);
                mAdapter.notifyDataSetChanged();
                break;
            case "addHelpUser":
                // Closes the screen only once the server has accepted the submission; on failure
                // showErrorToast leaves the form as it is.
                finish();  // 添加协助人员后关闭界面
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorToast(String s, String type) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar back arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
