/*
 * Builds and submits a tool-mold problem report. Selection screens are started for results, and
 * onActivityResult stores what comes back: the mould, which sets mMouldMap, the problem and
 * mold-type codes, and the receiving person. Photos picked in the gallery or camera are uploaded
 * immediately through SubmitPresenter; vSubmitForResult keeps the local media list and the
 * server's file records side by side at matching indexes, and showErrorToast rolls back a failed
 * upload. The confirm button checks the required choices and sends everything, including uploaded
 * photo records and optional relevance ids from the launching intent, in one add request.
 */
package com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldAddPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solteno.bean.EventBusBean;
import com.solteno.bean.ToolMoldBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.MouldSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.workPage.toolMoldPage.ToolMoldDataActivity;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ToolMoldAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    private TextView mTextView_createPerson;
    private TextView mTextView_createTime;
    private EditText mEditText_describe;
    private TextView mTextView_deviceType;
    private TextView mTextView_receivePerson;
    private TextView mTextView_describeType;
    private LinearLayout mLinearLayout_describeOther;
    private EditText mEditText_describeWhy;
    private ImageView mImageView_camera;
    private RecyclerView mRecyclerView_photo;
    private Button mButton_confirm;
    private TextView mTextView_moldType;

    private String describeValue;//是什么问题
    /**
     * Null when the launching intent had no such extras; passed as-is into the add request and
     * checked after a successful add.
     */
    private Integer relevanceId, relevanceType;//记录关联ID和类型

    private ProgressDialog mProgressDialog;//进度条dialog
    private BottomSheetDialog mBottomSheetDialog;//拍照和相册dialog

    /**
     * Holds relevanceId (the chosen mould id) and relevanceType 8; null until a mould is picked
     * and cleared again whenever the mold type changes, which makes confirm ask for a mould.
     */
    private HashMap<String, Integer> mMouldMap;//模具map
    private Integer receivePersonId;//接收人id
    private String receivePerson;//接收人
    private String receiveDepartmentValue;//接收部门value
    private String moldType;//模具类型

    private RvPhotoLocalAdapter mAdapter_photo;
    /**
     * Local media for every picked photo; indexes line up with allSelectListData once an upload
     * succeeds, and the two lists are trimmed or removed together.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    private List<HashMap<String, Serializable>> allSelectListData = new ArrayList<>();//存储key为fileName和id的map
    /**
     * Photo count checked against 4 before the picker sheet opens; it is set from AllSelectList's
     * size after each upload or delete.
     */
    private int nowUpLoadNum;//现在已上传图片张数
    /**
     * Remembers which photo the delete dialog targeted, so the "delete" result can remove the same
     * index from both lists.
     */
    private int select_position;//点击删除时选择的那一项position

    private String mouldName;
    private Integer mouldId;
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_mold_add);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("工装问题报告");
        setSupportActionBar(toolbar);

        mLinearLayout_describeOther = findViewById(R.id.ll_describeOther);
        mTextView_createPerson = findViewById(R.id.tv_createPerson);
        mTextView_createTime = findViewById(R.id.tv_createTime);
        mTextView_deviceType = findViewById(R.id.tv_deviceType);
        mTextView_describeType = findViewById(R.id.tv_describeType);
        mTextView_receivePerson = findViewById(R.id.tv_receivePerson);

        mEditText_describe = findViewById(R.id.et_describe);
        mEditText_describeWhy = findViewById(R.id.et_describeWhy);

        mImageView_camera = findViewById(R.id.iv_camera);
        mRecyclerView_photo = findViewById(R.id.rv_photo);

        mButton_confirm = findViewById(R.id.btn_confirm);

        mTextView_moldType = findViewById(R.id.tv_moldType);

        mTextView_deviceType.setOnClickListener(this);
        mTextView_describeType.setOnClickListener(this);
        mTextView_receivePerson.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);
        mTextView_moldType.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        // Missing extras read as 0 and -1, and both are then turned into null; the fab in
        // ToolMoldActivity starts this screen with no extras, so both stay null there.
        relevanceId = intent.getIntExtra("relevanceId", 0);
        relevanceType = intent.getIntExtra("relevanceType", -1);
        if (relevanceId == 0) {
            relevanceId = null;
        }
        if (relevanceType == -1) {
            relevanceType = null;
        }

        String createPerson = SpUtil.getSP("user_name", "");
        String createDepartment = SpUtil.getSP("branch", "");
        String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis()));

        mTextView_createPerson.setText(String.format("%s / %s", createPerson, createDepartment));
        // Only the first 10 characters are shown, the yyyy-MM-dd part of the formatted time.
        mTextView_createTime.setText(nowTime.substring(0, 10));

        initDialog();
        initAdapter();
    }

    private void initDialog() {
        DialogUtil dialogClass = new DialogUtil();
        mBottomSheetDialog = dialogClass.bottomDialogPhoto(this);
    }

    private void initAdapter() {
        // Grid of 4 columns, one row for the maximum of 4 photos.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(gridLayoutManager);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    @Override
    public void vSubmitForResult(String result, String where) {
        // The where tag tells which request finished: "add" for the report, "upload" for photos,
        // "delete" for removing one photo.
        switch (where) {
            case "add":
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();

                Gson gson = new GsonBuilder().create();
                ToolMoldBean toolMoldBean = gson.fromJson(result, ToolMoldBean.class);

                // Opened with a relevance id: go to the detail screen of the new record.
                // Otherwise, tell ToolMoldActivity to show the in-progress tab.
                if (relevanceId != null) {
                    Intent intent = new Intent();
                    intent.putExtra("toolMoldId", toolMoldBean.getId());
                    intent.setClass(this, ToolMoldDataActivity.class);
                    startActivity(intent);
                } else {
                    EventBusUtil.sendEvent(new EventBusBean<>(1027, "conduct"));
                }

                finish();
                break;
            case "upload":
                PictureCacheManager.deleteAllCacheDirFile(this);
                Gson gson1 = new GsonBuilder().create();
                // One record per uploaded file is appended, so AllSelectList and allSelectListData
                // stay index-aligned only if the response lists files in the order they were sent.
                List<UpPhotoBean> mPhotoBeans = gson1.fromJson(result, new TypeToken<List<UpPhotoBean>>() {}.getType());
                for (int i = 0; i < mPhotoBeans.size(); i++) {
                    HashMap<String, Serializable> map = new HashMap<>();
                    map.put("fileName", mPhotoBeans.get(i).getFileName());
                    map.put("id", mPhotoBeans.get(i).getId());
                    allSelectListData.add(map);
                }
                nowUpLoadNum = AllSelectList.size();

                mAdapter_photo.setList(AllSelectList);
                // Listeners are set again after each upload; item clicks open a preview of all
                // local photos starting at the tapped position.
                mAdapter_photo.setOnItemClickListener((adapter, view, position) ->
                        ImageActivityUtil.openPreview(this, position, AllSelectList));

                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                List<HashMap<String, Serializable>> map = new ArrayList<>();
                                // Only the tapped photo's server record is sent for deletion; the
                                // local lists change when the "delete" result arrives.
                                map.add(allSelectListData.get(position));
                                select_position = position;
                                pSubmit.passDeletePhotoForSubmit(map);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());

                    builder.show();
                });
                break;
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();

                // Both lists drop the same index, which keeps them aligned. Example: deleting
                // position 1 of 3 leaves 2 entries in each list, and nowUpLoadNum becomes 2.
                AllSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();

                mAdapter_photo.setList(AllSelectList);
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Request code 0 is used for mould, person and problem choice, which are told apart by
        // their result codes; mold type uses 1 because it shares REASON_CODE_RESULT with the
        // problem choice.
        switch (v.getId()) {
            case R.id.tv_deviceType:
                intent = new Intent();
                // Passes the chosen mold type to the mould chooser; it is null until a mold type
                // has been picked.
                intent.putExtra("moldType", moldType);
                intent.setClass(this, MouldSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_receivePerson:
                intent = new Intent();
                intent.setClass(this, PersonSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_describeType:
                intent = new Intent();
                intent.putExtra("typeId", 34);
                intent.putExtra("typeName", getString(R.string.table_type34));
                intent.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_moldType:
                intent = new Intent();
                intent.putExtra("typeId", 61);
                intent.putExtra("typeName", getString(R.string.table_type61));
                intent.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_camera:
                // With 4 photos already uploaded, only a toast is shown and the sheet stays
                // closed.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            // These ids belong to rows of the bottom sheet built in initDialog.
            case R.id.tv_photo:
                // Passes the current count to the gallery helper along with this activity.
                ImageActivityUtil.Gallery(this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_camera:
                ImageActivityUtil.Camera(this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_cancel:
                mBottomSheetDialog.dismiss();
                break;
            case R.id.btn_confirm:
                // The form is only checked and sent when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    String describe = mEditText_describe.getText().toString().trim();
                    String describeWhy = mEditText_describeWhy.getText().toString().trim();

                    // Required choices are checked in this order, and only the first missing one
                    // is reported; the two text fields may be empty.
                    if (mMouldMap == null) {
                        Toast.makeText(this, "请选择哪里发现？", Toast.LENGTH_SHORT).show();
                    } else if (describeValue == null) {
                        Toast.makeText(this, "请选择是什么问题？", Toast.LENGTH_SHORT).show();
                    } else if (receivePersonId == null) {
                        Toast.makeText(this, "请选择接收人", Toast.LENGTH_SHORT).show();
                    } else {
                        pSubmit.passToolMoldAddForSubmit(mMouldMap, describeValue, receivePersonId, receiveDepartmentValue, describeWhy, describe, allSelectListData, relevanceId, relevanceType);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch uses resultCode first, each chooser returning its own code; requestCode then
        // separates the two code-list choosers.
        switch (resultCode) {
            case ResultCodeKey.REASON_CODE_RESULT://代码单选返回
                String codeName = data.getStringExtra("codeName");
                String codeValue = data.getStringExtra("codeValue");

                switch (requestCode) {
                    case 0:
                        describeValue = codeValue;

                        mTextView_describeType.setText(codeName);
                        mTextView_describeType.setTextColor(getResources().getColor(R.color.colorSecondary));
                        // Choosing a problem code shows the extra explanation field.
                        mLinearLayout_describeOther.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        moldType = codeValue;

                        mTextView_moldType.setText(codeName);
                        mTextView_moldType.setTextColor(getResources().getColor(R.color.colorSecondary));

                        // A new mold type voids the earlier mould choice, so the mould label goes
                        // back to its prompt and must be picked again.
                        mouldId = 0;
                        mMouldMap = null;
                        mTextView_deviceType.setText("*请选择");
                        mTextView_deviceType.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                }
                break;
            case ResultCodeKey.PERSON_RESULT://人员单选返回
                // A missing uid reads as 0, which is non-null and passes the receiver check in
                // onClick.
                receivePersonId = data.getIntExtra("uid", 0);
                receivePerson = data.getStringExtra("userName");
                String receiveDepartment = data.getStringExtra("departmentName");
                receiveDepartmentValue = data.getStringExtra("departmentValue");

                mTextView_receivePerson.setText(String.format("%s / %s", receivePerson, receiveDepartment));
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.MOULD://模具单选返回
                mouldId = data.getIntExtra("mouldId", 0);
                mouldName = data.getStringExtra("mouldName");

                mMouldMap = new HashMap<>();
                mMouldMap.put("relevanceId", mouldId);
                // Type 8 marks the relevance as a tool-mold (工装) record.
                mMouldMap.put("relevanceType", 8);//工装

                mTextView_deviceType.setText(mouldName);
                mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case RESULT_OK:
                //图片选择返回
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<LocalMedia> mResult = PictureSelector.obtainSelectorList(data);
                    List<File> fileList = new ArrayList<>();
                    for (int i = 0; i < mResult.size(); i++) {
                        String path;
                        // The compressed copy is uploaded when the picker made one; otherwise the
                        // real path is used.
                        if (mResult.get(i).getCompressPath() != null && !mResult.get(i).getCompressPath().isEmpty()) {
                            path = mResult.get(i).getCompressPath();
                        } else {
                            path = mResult.get(i).getRealPath();
                        }
                        File upFile = new File(path);
                        fileList.add(upFile);
                        // Local media is added before the upload result; showErrorToast removes it
                        // again if the upload fails.
                        AllSelectList.add(mResult.get(i));
                    }

                    pSubmit.passPhotoForSubmit(fileList);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorToast(String errorInfo, String where) {
        Toast.makeText(this, errorInfo, Toast.LENGTH_SHORT).show();
        // After a failed upload, the new local entries that have no server record are dropped.
        // Example: 2 uploaded, 2 more picked gives 4 against 2, so two are removed to restore the
        // match.
        if ("upload".equals(where)) {
            while (AllSelectList.size() > allSelectListData.size()) {
                AllSelectList.remove(AllSelectList.size() - 1);
            }
        }
    }

    @Override
    public void showProgress(String message) {
        // The dialog is made non-cancelable in onCreate, so it stays up until hideProgress.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
