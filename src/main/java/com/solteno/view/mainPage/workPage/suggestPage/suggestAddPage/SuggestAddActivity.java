/*
 * Form screen that collects an improvement proposal and submits it through SubmitPresenter:
 * source, category, approver, a current-status text, an improvement-plan text and up to four
 * photos for each text. Pickers for source, category and approver are separate activities started
 * with startActivityForResult, and their answers return in onActivityResult keyed by result code
 * and typeId. Photos are uploaded as soon as they are chosen, and the shared flag isDescribePic
 * decides whether a batch belongs to the status grid or the plan grid. Each grid keeps a
 * LocalMedia list for display and a parallel list of server fileName/id maps. The upload callbacks
 * keep the two lists index-aligned, and the map lists are what the final submit sends.
 */
package com.solteno.view.mainPage.workPage.suggestPage.suggestAddPage;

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
import com.solteno.bean.EventBusBean;
import com.solteno.bean.SuggestDataBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.workPage.suggestPage.SuggestDataActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own click listener for the form fields, both photo bottom sheets and the confirm
 * button, and as the view the presenter reports back to.
 */
public class SuggestAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    private TextView mTextView_source, mTextView_type, mTextView_receivePerson;
    private EditText mEditText_describe, mEditText_describeSuggest;
    private ImageView mImageView_camera, mImageView_cameraSuggest;
    private RecyclerView mRecyclerView_photo, mRecyclerView_photoSuggest;
    private Button mButton_confirm;

    /**
     * sourceValue stays null until a source is known, either from the launching intent or the
     * type-19 picker; describeValue holds the code value chosen in the type-18 picker. Both must
     * be non-null before submit is allowed.
     */
    private String sourceValue, describeValue, receiveDepartmentValue;
    private String receivePerson;
    /**
     * These stay null when absent instead of using 0 or -1, so later checks test for null;
     * relevanceId also decides whether the source can still be changed.
     */
    private Integer receivePersonId, relevanceId, relevanceType;
    private RvPhotoLocalAdapter mAdapter_photo, mAdapter_photoSuggest;
    /**
     * Set before a picker or delete is opened and read when upload results arrive, so only one
     * grid's batch can be in flight at a time.
     */
    private boolean isDescribePic;//是否为描述照片
    private ProgressDialog mProgressDialog;

    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>(), AllSelectSuggestList = new ArrayList<>();//所有的选中的照片列表
    /**
     * Index i of each map list describes the same photo as index i of the matching LocalMedia
     * list; the deletion handlers remove by position from both.
     */
    private List<HashMap<String, Serializable>> AllSelectListData = new ArrayList<>(), AllSelectSuggestListData = new ArrayList<>();//所有的选中的照片列表数据
    /**
     * Updated only after a successful upload or a delete, never when photos are merely picked, and
     * compared against the limit of 4.
     */
    private int nowUpLoadNum, nowUpLoadSuggestNum;//当前上传了的图片数量

    //打开图片选择等
    private BottomSheetDialog mBottomSheetDialog, mBottomSheetSuggestDialog;
    /**
     * Created with this activity as its view, so every presenter result comes back through
     * vSubmitForResult, showErrorToast and the progress methods below.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_add);

        //初始化toolbar
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("改善提案报告");
        setSupportActionBar(mToolbar);

        mTextView_source = findViewById(R.id.tv_source);
        mTextView_type = findViewById(R.id.tv_type);
        mTextView_receivePerson = findViewById(R.id.tv_receivePerson);
        mEditText_describe = findViewById(R.id.et_describe);
        mEditText_describeSuggest = findViewById(R.id.et_describeSuggest);
        mImageView_camera = findViewById(R.id.iv_camera);
        mImageView_cameraSuggest = findViewById(R.id.iv_cameraSuggest);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mRecyclerView_photoSuggest = findViewById(R.id.rv_photoSuggest);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mTextView_source.setOnClickListener(this);
        mTextView_type.setOnClickListener(this);
        mTextView_receivePerson.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mImageView_cameraSuggest.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        //接收获取的数据
        Intent intent = getIntent();
        // A relevanceId of 0 means the screen was opened without a linked event. Otherwise the
        // source label is looked up in R.array.relevanceType at index relevanceType, so a linked
        // launch must also pass a valid relevanceType.
        relevanceId = intent.getIntExtra("relevanceId", 0);
        relevanceType = intent.getIntExtra("relevanceType", -1);
        if (relevanceId != 0) {
            sourceValue = getResources().getStringArray(R.array.relevanceType)[relevanceType];
            mTextView_source.setText(sourceValue);
            mTextView_source.setTextColor(getResources().getColor(R.color.colorSecondary));
        } else {
            relevanceId = null;
        }
        // -1 is the default when the extra is missing; converting it to null makes the submit send
        // no type rather than -1.
        if (relevanceType == -1) {
            relevanceType = null;
        }

        initDialog();
        initAdapter();
    }

    private void initDialog() {
        DialogUtil mDialogUtil = new DialogUtil();

        mBottomSheetDialog = mDialogUtil.bottomDialogPhoto(this);//打开图片选择
        mBottomSheetSuggestDialog = mDialogUtil.bottomDialogPhoto2(this);
    }

    private void initAdapter() {
        // Both grids show four thumbnails per row, matching the four-photo limit each camera
        // button enforces.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(gridLayoutManager);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        mRecyclerView_photoSuggest.setLayoutManager(gridLayoutManager2);
        mAdapter_photoSuggest = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photoSuggest.setAdapter(mAdapter_photoSuggest);
    }

    @Override
    public void vSubmitForResult(String result, String resultType) {
        // resultType tells which presenter request finished; any other value is ignored.
        switch (resultType) {
            case "add":
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                Gson gson = new GsonBuilder().create();
                // A linked proposal opens its detail page using the id from the parsed reply. An
                // unlinked one only posts event 1027 with "conduct" through EventBusUtil. The form
                // closes in both cases.
                SuggestDataBean suggestDataBean = gson.fromJson(result, SuggestDataBean.class);
                if (relevanceId!=null) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("suggestId", suggestDataBean.getId());
                    intent1.setClass(this, SuggestDataActivity.class);
                    startActivity(intent1);
                }else{
                    EventBusUtil.sendEvent(new EventBusBean<>(1027, "conduct"));
                }
                finish();
                break;
            case "upload":
                // Picker cache files are cleared only after the server has accepted the upload,
                // since the File objects sent in onActivityResult point at those paths.
                PictureCacheManager.deleteAllCacheDirFile(this);//清除进行选择操作时的缓存图片

                Gson gsonPhoto = new GsonBuilder().create();
                List<UpPhotoBean> photoBeans = gsonPhoto.fromJson(result, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                // Maps are appended in the order the server returns them. For example, with two
                // photos already stored and a reply of three beans, the target map list grows from
                // 2 to 5 entries, matching the 5 LocalMedia entries added before upload.
                for (int i = 0; i < photoBeans.size(); i++) {
                    //把图片名称id储存到数据里
                    HashMap<String, Serializable> map = new HashMap<>();
                    map.put("fileName", photoBeans.get(i).getFileName());
                    map.put("id", photoBeans.get(i).getId());
                    if (isDescribePic) {
                        AllSelectListData.add(map);
                    }else{
                        AllSelectSuggestListData.add(map);
                    }
                }
                // Both counters and both adapters are refreshed from their full lists whatever
                // grid the upload was for, so each grid shows exactly what it holds.
                nowUpLoadNum = AllSelectList.size();
                nowUpLoadSuggestNum = AllSelectSuggestList.size();

                mAdapter_photo.setList(AllSelectList);
                mAdapter_photoSuggest.setList(AllSelectSuggestList);

                //设置预览图片
                mAdapter_photo.setOnItemClickListener((adapter, view, position) -> ImageActivityUtil.openPreview(this, position, AllSelectList));
                mAdapter_photoSuggest.setOnItemClickListener((adapter, view, position) -> ImageActivityUtil.openPreview(this, position, AllSelectSuggestList));

                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);//添加删除操作
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog1, which) -> {
                                isDescribePic = true;
                                List<HashMap<String, Serializable>> list = new ArrayList<>();
                                // The same position indexes the display list and the data list
                                // because they are aligned. Deleting position 1 of three photos
                                // sends that photo's map to the server, drops it from both lists,
                                // and lowers the count to 2 so the camera button works again.
                                list.add(AllSelectListData.get(position));
                                pSubmit.passDeletePhotoForSubmit(list);
                                AllSelectList.remove(position);
                                AllSelectListData.remove(position);
                                nowUpLoadNum = AllSelectList.size();
                                mAdapter_photo.setList(AllSelectList);
                            })
                            .setNegativeButton(R.string.cancel, (dialog12, which) -> dialog12.dismiss());
                    dialog.show();
                });

                mAdapter_photoSuggest.addChildClickViewIds(R.id.iv_delete);//添加删除操作
                mAdapter_photoSuggest.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog1, which) -> {
                                // The plan grid mirrors the status grid's delete flow against its
                                // own pair of lists and counter.
                                isDescribePic = false;

                                List<HashMap<String, Serializable>> list = new ArrayList<>();
                                list.add(AllSelectSuggestListData.get(position));
                                pSubmit.passDeletePhotoForSubmit(list);
                                AllSelectSuggestList.remove(position);
                                AllSelectSuggestListData.remove(position);
                                nowUpLoadSuggestNum = AllSelectSuggestList.size();
                                mAdapter_photoSuggest.setList(AllSelectSuggestList);
                            })
                            .setNegativeButton(R.string.cancel, (dialog12, which) -> dialog12.dismiss());
                    dialog.show();
                });
                break;
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_source://选择改善提案来源
                // A source that came from a linked event is locked. Otherwise the reason-code
                // picker opens with typeId 19, and onActivityResult uses that id to route the
                // answer.
                if (relevanceId==null) {
                    Intent source = new Intent();
                    source.putExtra("typeId", 19);
                    source.putExtra("typeName", getString(R.string.table_type19));
                    source.setClass(this, ReasonCodeSingleChoiceActivity.class);
                    startActivityForResult(source, 0);
                }else{
                    Toast.makeText(this, "与事件已建立关联，无法更改建议来源", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_type://选择改善提案种类
                Intent type = new Intent();
                type.putExtra("typeId", 18);
                type.putExtra("typeName", getString(R.string.table_type18));
                type.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(type, 0);
                break;
            case R.id.tv_receivePerson://选择改善提案接收人
                Intent receive = new Intent();
                receive.setClass(this, PersonSingleChoiceActivity.class);
                startActivityForResult(receive, 0);
                break;
            case R.id.iv_camera://打开图片选择
                // Once four photos are stored for this grid, the sheet is not shown. The flag is
                // set before showing it so the coming upload lands in the status lists.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    isDescribePic = true;
                    mBottomSheetDialog.show();//打开图片选择
                }
                break;
            case R.id.iv_cameraSuggest:
                if (nowUpLoadSuggestNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    isDescribePic = false;
                    mBottomSheetSuggestDialog.show();//打开图片选择
                }
                break;
            // These three cases serve the options of the status-grid sheet; each dismisses that
            // sheet after acting.
            case R.id.tv_camera://从相机选择图片
                ImageActivityUtil.Camera(this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_photo://从相册选择图片
                // Passes the number already stored for this grid to the gallery helper.
                ImageActivityUtil.Gallery(this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_cancel://隐藏底部弹窗
                mBottomSheetDialog.dismiss();
                break;
            // The plan-grid sheet's options; isDescribePic was already set to false when
            // iv_cameraSuggest opened it.
            case R.id.tv_camera2://从相机选择图片
                ImageActivityUtil.Camera(this);
                mBottomSheetSuggestDialog.dismiss();
                break;
            case R.id.tv_photo2://从相册选择图片
                isDescribePic = false;
                ImageActivityUtil.Gallery(this, nowUpLoadSuggestNum);
                mBottomSheetSuggestDialog.dismiss();
                break;
            case R.id.tv_cancel2://隐藏底部弹窗
                mBottomSheetSuggestDialog.dismiss();
                break;
            case R.id.btn_confirm:
                if (ClickUtil.isFastClick()) {//防重复点击事件
                    // describe and describeStatus both hold the trimmed text of the status field.
                    // The first is passed as its own argument and the second goes into
                    // statusParams.
                    String describe = mEditText_describe.getText().toString().trim();
                    String describeStatus = mEditText_describe.getText().toString().trim();
                    String describeSuggest = mEditText_describeSuggest.getText().toString().trim();

                    // Checks run in order and only the first failing one shows a toast, so the
                    // user fixes one missing field at a time.
                    if (sourceValue == null) {
                        Toast.makeText(this, "请选择提案来源", Toast.LENGTH_SHORT).show();
                    } else if (describeValue == null){
                        Toast.makeText(this, "请选择提案类别", Toast.LENGTH_SHORT).show();
                    } else if (describeStatus.isEmpty()){
                        Toast.makeText(this, "请填写当前状态", Toast.LENGTH_SHORT).show();
                    } else if (describeSuggest.isEmpty()){
                        Toast.makeText(this, "请填写改进方案", Toast.LENGTH_SHORT).show();
                    } else if (receivePersonId==null){
                        Toast.makeText(this, "请选择审批人", Toast.LENGTH_SHORT).show();
                    } else {
                        // The status text and its photos are sent with type "0", and the plan text
                        // and its photos with type "1". Each imgList is the fileName/id map list
                        // gathered from uploads.
                        HashMap<String,Object> statusParams = new HashMap<>();
                        statusParams.put("type", "0");
                        statusParams.put("remark", describeStatus);
                        statusParams.put("imgList", AllSelectListData);

                        HashMap<String,Object> suggestParams = new HashMap<>();
                        suggestParams.put("type", "1");
                        suggestParams.put("remark", describeSuggest);
                        suggestParams.put("imgList", AllSelectSuggestListData);

                        pSubmit.passSuggestAddForSubmit(sourceValue, describeValue, receivePersonId, receiveDepartmentValue,
                                describe, statusParams, suggestParams, relevanceId, relevanceType);
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker result is handled here, then the same call falls through to the result-code
        // switch below.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // onResult Callback
            List<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);

            List<File> files = new ArrayList<>();
            for (int i = 0; i < localMediaList.size(); i++) {
                //把图片转换成file格式
                String path;
                // The compressed file is uploaded when the picker produced a non-empty compress
                // path; otherwise the original file at the real path is sent.
                if (localMediaList.get(i).getCompressPath() != null && !localMediaList.get(i).getCompressPath().isEmpty()) {
                    path = localMediaList.get(i).getCompressPath();//插入压缩图片路径
                } else {
                    path = localMediaList.get(i).getRealPath();//插入原图路径
                }

                File file = new File(path);
                files.add(file);

                // Picked media are added to the display list before the upload result is known.
                // showErrorToast removes them again if the upload fails.
                if (isDescribePic) {
                    AllSelectList.add(localMediaList.get(i));
                }else{
                    AllSelectSuggestList.add(localMediaList.get(i));
                }
            }
            pSubmit.passPhotoForSubmit(files);//上传图片到服务器等
        }

        // Choice activities answer with their own result codes. For reason codes, typeId in the
        // returned data says whether category or source was picked.
        switch (resultCode) {
            case ResultCodeKey.REASON_CODE_RESULT:
                int selectType = data.getIntExtra("typeId", 0);
                String selectCode = data.getStringExtra("codeName");
                String selectCodeValue = data.getStringExtra("codeValue");
                switch (selectType) {
                    case 18:
                        describeValue = selectCodeValue;
                        mTextView_type.setText(selectCode);
                        mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                    case 19:
                        // The source keeps the displayed codeName, while the category keeps
                        // codeValue; the submit sends these as picked.
                        sourceValue = selectCode;
                        mTextView_source.setText(selectCode);
                        mTextView_source.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                }
                break;
            case ResultCodeKey.PERSON_RESULT://选择了审核人
                // Picking a person fills receivePersonId, which the confirm check requires. The
                // department value is sent with the proposal, and the department name is only
                // shown.
                receivePersonId = data.getIntExtra("uid", 0);
                receivePerson = data.getStringExtra("userName");
                String receiveDepartment = data.getStringExtra("departmentName");
                receiveDepartmentValue = data.getStringExtra("departmentValue");
                mTextView_receivePerson.setText(receivePerson+" / "+receiveDepartment);
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String resultType) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        if ("upload".equals(resultType)) {
            // After a failed upload, trailing LocalMedia entries with no server map are dropped
            // from both grids. Two stored photos plus three just picked gives 5 media and 2 maps,
            // and three media are removed to restore the pairing.
            while (AllSelectList.size() > AllSelectListData.size()) {
                AllSelectList.remove(AllSelectList.size() - 1);
            }
            while (AllSelectSuggestList.size() > AllSelectSuggestListData.size()) {
                AllSelectSuggestList.remove(AllSelectSuggestList.size() - 1);
            }
        }
    }

    @Override
    public void showProgress(String tips) {
        // The message comes from the presenter; setCancelable(false) in onCreate keeps the user
        // from dismissing it mid-request.
        mProgressDialog.setMessage(tips);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    //导航键监听点击事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar's home button closes the form without submitting.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
