/*
 * Screen for editing an existing record identified by `preventId`. `onCreate` fills the form from
 * intent extras. The user can then re-pick level, frequency and receiver, and add or remove
 * photos. Every network step goes through `SubmitPresenter`, which calls back into `showProgress`,
 * `hideProgress`, `showErrorToast` and `vSubmitForResult`. `vSubmitForResult` branches on a
 * `jsonType` tag: "upload" appends uploaded photos, "delete" removes one, and "updateRule" opens
 * the follow-up add screen and closes this one. `mUpPhotoList` is the shared state: the adapter
 * displays it, uploads and deletions change it, and submit sends it.
 */
package com.solteno.view.mainPage.adminPage.preventPage;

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
import com.solteno.adapter.RvPhotoAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.mainPage.adminPage.preventPage.preventAddPage.PreventSolveAddActivity;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PreventUpdateActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    /**
     * Photos shown in the grid and sent on submit. `onCreate` replaces this initial list with the
     * one from the intent, and `initAdapter` hands that list to the adapter. Later changes are
     * made on this list and followed by `notifyDataSetChanged`.
     */
    private ArrayList<UpPhotoBean> mUpPhotoList = new ArrayList<>();

    /**
     * Built with this activity as its view, so every result and progress change comes back through
     * the `IBaseSubmitView` methods below.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    /**
     * Index of the last photo confirmed for deletion; the "delete" branch of `vSubmitForResult`
     * removes the item at this index.
     */
    private int select_position;

    private BottomSheetDialog mBottomSheetDialog;

    private ImageView mImageView_camera;

    private LinearLayout mLinearLayout_describe, mLinearLayout_many, mLinearLayout_num;

    private TextView mTextView_createPerson, mTextView_createTime, mTextView_deviceType, mTextView_deviceChild, mTextView_level, mTextView_frequency, mTextView_unit, mTextView_why, mTextView_firstTime, mTextView_receivePerson;

    private EditText mEditText_describe, mEditText_many, mEditText_num;

    private RecyclerView mRecyclerView_photo;
    private RvPhotoAdapter mPhotoAdapter;

    private Button mButton_confirm;

    private ProgressDialog mProgressDialog;

    /**
     * `getIntExtra` returns 0 when an extra is missing, so after `onCreate` these hold 0 rather
     * than null unless the extra was present. `levelId` and `frequencyType` double as indexes into
     * the `preventLevel` and `preventFrequency` string arrays.
     */
    private Integer preventId, levelId, frequencyType, receivePersonId;
    private String createPerson, createDepartment, createTime, deviceName, deviceChildName, describe, frequency, source, firstTime, num, receivePerson, receiveDepartment, receiveDepartmentValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prevent_update);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("维护保养计划报告");
        setSupportActionBar(toolbar);

        mLinearLayout_describe = findViewById(R.id.ll_describe);
        mLinearLayout_many = findViewById(R.id.ll_many);
        mLinearLayout_num = findViewById(R.id.ll_num);
        mTextView_createPerson = findViewById(R.id.tv_createPerson);
        mTextView_createTime = findViewById(R.id.tv_createTime);
        mTextView_deviceType = findViewById(R.id.tv_deviceType);
        mTextView_deviceChild = findViewById(R.id.tv_deviceChild);
        mTextView_level = findViewById(R.id.tv_level);
        mTextView_frequency = findViewById(R.id.tv_frequency);
        mTextView_unit = findViewById(R.id.tv_unit);
        mTextView_why = findViewById(R.id.tv_why);
        mTextView_firstTime = findViewById(R.id.tv_firstTime);
        mTextView_receivePerson = findViewById(R.id.tv_receivePerson);

        mEditText_describe = findViewById(R.id.et_describe);
        mEditText_many = findViewById(R.id.et_many);
        mEditText_num = findViewById(R.id.et_num);
        mImageView_camera = findViewById(R.id.iv_camera);
        mRecyclerView_photo = findViewById(R.id.rv_photo);

        mButton_confirm = findViewById(R.id.btn_confirm);

        mTextView_level.setOnClickListener(this);
        mTextView_frequency.setOnClickListener(this);
        mTextView_receivePerson.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        // Record id sent back unchanged on submit and passed on to `PreventSolveAddActivity` after
        // a successful update.
        preventId = intent.getIntExtra("preventId", 0);
        createPerson = intent.getStringExtra("createPerson");
        createDepartment = intent.getStringExtra("createDepartment");
        createTime = intent.getStringExtra("createTime");
        deviceName = intent.getStringExtra("deviceName");
        deviceChildName = intent.getStringExtra("deviceChildName");
        levelId = intent.getIntExtra("levelId", 0);
        describe = intent.getStringExtra("describe");

        // This list becomes the adapter's data in `initAdapter`, so it must be read before that
        // call.
        mUpPhotoList = intent.getParcelableArrayListExtra("mUpPhotoList");

        frequencyType = intent.getIntExtra("frequencyType", 0);
        frequency = intent.getStringExtra("frequency");
        source = intent.getStringExtra("source");
        firstTime = intent.getStringExtra("firstTime");
        num = intent.getStringExtra("num");

        receivePersonId = intent.getIntExtra("receivePersonId", 0);
        receivePerson = intent.getStringExtra("receivePerson");
        receiveDepartment = intent.getStringExtra("receiveDepartment");
        receiveDepartmentValue = intent.getStringExtra("receiveDepartmentValue");

        // Shows creator and department as "name / department".
        mTextView_createPerson.setText(String.format("%s / %s", createPerson, createDepartment));
        // Keeps the first 16 characters of the creation time; a value shorter than 16 characters,
        // or null, throws here.
        mTextView_createTime.setText(createTime.substring(0, 16));
        mTextView_deviceType.setText(deviceName);
        // The child-device row is made visible only when that extra was supplied; otherwise it
        // keeps its layout visibility.
        if (deviceChildName != null) {
            mTextView_deviceChild.setVisibility(View.VISIBLE);
            mTextView_deviceChild.setText(deviceChildName);
        }
        String[] level = getResources().getStringArray(R.array.preventLevel);
        // `levelId` must lie within the `preventLevel` array; for example, 2 shows the third
        // entry.
        mTextView_level.setText(level[levelId]);
        mEditText_describe.setText(describe);

        String[] frequencyNames = getResources().getStringArray(R.array.preventFrequency);
        // The same frequency name fills both the frequency label and the unit label next to the
        // interval field.
        mTextView_frequency.setText(frequencyNames[frequencyType]);
        mTextView_unit.setText(frequencyNames[frequencyType]);
        mEditText_many.setText(frequency);
        mTextView_why.setText(source);
        // Shows only the first 10 characters of the first time; a shorter or null value throws.
        mTextView_firstTime.setText(firstTime.substring(0, 10));
        mEditText_num.setText(num);

        mTextView_receivePerson.setText(String.format("%s / %s", receivePerson, receiveDepartment));

        // Runs after all fields are filled, because `initAdapter` binds `mUpPhotoList`.
        initDialog();
        initAdapter();
    }

    private void initDialog() {
        // Bottom sheet with photo-source options; `onClick` dismisses it from the `tv_camera`,
        // `tv_photo` and `tv_cancel` cases.
        mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(this);
    }

    private void initAdapter() {
        // Photos are laid out four per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(manager);
        // The adapter starts with an empty list and is switched to `mUpPhotoList` just below.
        mPhotoAdapter = new RvPhotoAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setNewInstance(mUpPhotoList);

        // Tapping a photo opens `PreviewActivity` with that item's url.
        mPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("url", mPhotoAdapter.getData().get(position).getUrl());
            intent.setClass(this, PreviewActivity.class);
            startActivity(intent);
        });

        // The delete icon inside each item must be registered here, or the child click listener
        // below never fires.
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete);
        // Deletion asks for confirmation first; cancelling only dismisses the dialog.
        mPhotoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.dialog_title_notice)
                    .setMessage(R.string.hint_photo_ifDelete)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        // Removal is local only: the photo simply drops out of the list sent on
                        // submit.
                        select_position = position;
                        mUpPhotoList.remove(position);
                        mPhotoAdapter.notifyDataSetChanged();

                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                    });
            builder.show();

        });
    }

    @Override
    public void vSubmitForResult(String jsonString, String jsonType) {
        // The tag names which presenter call succeeded; a tag not listed here is ignored.
        switch (jsonType) {
            case "upload":
                // Once files are uploaded, the picture selector's cache directory is cleared.
                PictureCacheManager.deleteAllCacheDirFile(this);
                Gson gson = new GsonBuilder().create();
                // The response is parsed as a JSON array of photo beans. Each `id` and `url` is
                // copied into a new bean and appended, so two uploaded photos grow the list by
                // two.
                List<UpPhotoBean> photoList = gson.fromJson(jsonString, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                for (int i = 0; i < photoList.size(); i++) {
                    UpPhotoBean photoBean = new UpPhotoBean();
                    photoBean.setId(photoList.get(i).getId());
                    photoBean.setUrl(photoList.get(i).getUrl());
                    mUpPhotoList.add(photoBean);
                }
                mPhotoAdapter.notifyDataSetChanged();
                break;
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Removes the item at `select_position`, the index recorded when a deletion was
                // last confirmed.
                mUpPhotoList.remove(select_position);
                mPhotoAdapter.notifyDataSetChanged();
                break;
            case "updateRule":
                Toast.makeText(this, R.string.toast_update_success, Toast.LENGTH_SHORT).show();
                // After a successful update this opens `PreventSolveAddActivity` with type index
                // 0, the first name from `solvePreventTypeAdd`, and this record's id. It then
                // finishes, so back does not return to the edited form.
                String[] type = getResources().getStringArray(R.array.solvePreventTypeAdd);
                Intent intent = new Intent();
                intent.putExtra("typeId", 0);
                intent.putExtra("typeName", type[0]);
                intent.putExtra("preventId",preventId);
                intent.setClass(this, PreventSolveAddActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_level:
                String[] level = getResources().getStringArray(R.array.preventLevel);
                androidx.appcompat.app.AlertDialog.Builder builder1 = new androidx.appcompat.app.AlertDialog.Builder(this);
                // The chosen index becomes the new `levelId`, the label is recolored, and the
                // describe row is shown.
                builder1.setItems(level, (dialog, which) -> {
                    levelId = which;
                    mTextView_level.setText(level[which]);
                    mTextView_level.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mLinearLayout_describe.setVisibility(View.VISIBLE);
                });
                builder1.show();
                break;
            case R.id.tv_frequency:
                String[] frequency = getResources().getStringArray(R.array.preventFrequency);
                androidx.appcompat.app.AlertDialog.Builder builder2 = new androidx.appcompat.app.AlertDialog.Builder(this);
                // The chosen index becomes `frequencyType`; its name updates both labels and the
                // interval row is shown.
                builder2.setItems(frequency, (dialog, which) -> {
                    frequencyType = which;
                    String string = frequency[which];
                    mTextView_frequency.setText(string);
                    mTextView_frequency.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mTextView_unit.setText(string);
                    mLinearLayout_many.setVisibility(View.VISIBLE);
                });
                builder2.show();
                break;
            case R.id.tv_receivePerson:
                Intent intent = new Intent();
                intent.setClass(this, PersonSingleChoiceActivity.class);
                // Request code 0 is not checked on return; `onActivityResult` recognizes the
                // picker's reply by result code `PERSON_RESULT`.
                startActivityForResult(intent, 0);
                break;
            case R.id.iv_camera:
                mBottomSheetDialog.show();
                break;
            case R.id.tv_camera:
                //拍照
                ImageActivityUtil.Camera(this);
                mBottomSheetDialog.dismiss();
                break;

            case R.id.tv_photo:
                //相册选择
                ImageActivityUtil.Gallery_PhotoMax(this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_cancel:
                mBottomSheetDialog.dismiss();
                break;
            case R.id.btn_confirm:
                // Describe, interval and count are read fresh from the text fields at submit time,
                // not from the values loaded in `onCreate`.
                String describes = mEditText_describe.getText().toString().trim();
                String many = mEditText_many.getText().toString().trim();
                String num = mEditText_num.getText().toString().trim();

                // Validation and submission run only when `ClickUtil.isFastClick()` returns true.
                if (ClickUtil.isFastClick()) {
                    // Checks run in this order, and the first failing one shows its toast and
                    // returns without submitting.
                    if (levelId == null) {
                        Toast.makeText(this, "请选择保养什么", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (describes.isEmpty()) {
                        Toast.makeText(this, "请填写详细信息", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (frequencyType == null) {
                        Toast.makeText(this, "请选择什么频次？", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (many.isEmpty()) {
                        Toast.makeText(this, "请填写每隔时间", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // `source` is never changed on this screen, so this check depends only on the
                    // intent extra.
                    if (source == null) {
                        Toast.makeText(this, "请选择为什么保养？", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (num.isEmpty()) {
                        Toast.makeText(this, "请填写保养次数", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (receivePersonId == null) {
                        Toast.makeText(this, "请选择接收人", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Sends the edited values and the current photo list; on success the presenter
                    // reports "updateRule".
                    pSubmit.passPreventUpdateForSubmit(preventId, levelId, frequencyType, source, receivePersonId, receiveDepartmentValue, describes, many, num, mUpPhotoList);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on result code first. `RESULT_OK` is handled only for
        // `PictureConfig.CHOOSE_REQUEST`; `PERSON_RESULT` comes back from
        // `PersonSingleChoiceActivity`.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {//相册返回选择图片
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    List<File> pic = new ArrayList<>();
                    File file;
                    for (int i = 0; i < selectList.size(); i++) {
                        // Uses the compressed file when a non-empty compress path exists and the
                        // original real path otherwise, keeping one file per selected item.
                        if(selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().isEmpty()){
                            file = new File(selectList.get(i).getCompressPath());
                        }else{
                            file = new File(selectList.get(i).getRealPath());
                        }
                        pic.add(file);
                    }
                    // Uploads the files; the "upload" branch of `vSubmitForResult` then appends
                    // the server's photo entries.
                    pSubmit.passPhotoForSubmit(pic);
                }
                break;
            case ResultCodeKey.PERSON_RESULT:
                // Takes the picked user's id, name and department value for the next submit. The
                // department name is only shown here; the `receiveDepartment` field is not
                // updated.
                receivePersonId = data.getIntExtra("uid", 0);
                receivePerson = data.getStringExtra("userName");
                String department = data.getStringExtra("departmentName");
                receiveDepartmentValue = data.getStringExtra("departmentValue");
                mTextView_receivePerson.setText(receivePerson + " / " + department);
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
        }
    }

    @Override
    public void showErrorToast(String errorValue, String jsonType) {
        // Every failure is shown the same way, whatever its `jsonType`.
        Toast.makeText(this, errorValue, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String messageId) {
        // The argument is used directly as the dialog text, not as a resource id.
        mProgressDialog.setMessage(messageId);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home arrow closes the screen without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
