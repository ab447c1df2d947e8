/*
 * Provides one form for creating a spare-part record or, when started with a nonzero "goodsId"
 * extra plus a parcelable GoodsBean, for editing or deleting an existing one. onClick gathers and
 * checks the input, then hands it to a SubmitPresenter. The presenter reports back through the
 * IBaseSubmitView callbacks, and vSubmitForResult branches on a type string. Photos are tracked in
 * two parallel lists: AllSelectList holds the LocalMedia shown in the grid, and allSelectListData
 * holds the server-side maps sent with the record; upload, delete and error handling keep them
 * matched by position. Choices of reason code and related equipment come back from child
 * activities through onActivityResult.
 */
package com.solteno.view.mainPage.adminPage.goodsPage.goodsAddPage;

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
import com.solteno.base.application.HomeApp;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.AuxiliaryBean;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.DeviceChildBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.GoodsBean;
import com.solteno.bean.GoodsRelevanceBean;
import com.solteno.bean.MouldBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.adminPage.goodsPage.GoodsDataActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as its own click listener for every control and as the presenter's view, so all user
 * actions and all server answers pass through onClick and the IBaseSubmitView methods below.
 */
public class GoodsAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    //适配器
    private RvPhotoLocalAdapter mAdapter_photo;
    /**
     * Bottom sheet built by DialogUtil with this activity; the onClick cases for tv_cancel,
     * tv_camera and tv_photo handle its buttons.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Shown and hidden by the presenter through showProgress and hideProgress; made non-cancelable
     * in onCreate so it stays up for the whole request.
     */
    private ProgressDialog mProgressDialog;

    //界面组件
    private EditText mEditText_name,         //备件名称
            mEditText_modelType,             //型号or类型
            mEditText_min,                   //最小库存
            mEditText_max,                   //最大库存
            mEditText_unit,
            mEditText_location,
            mEditText_cycle,
            mEditText_price,
            mEditText_drawing,
            mEditText_remark;
    /**
     * Used as a two-way yes/no pair: onClick checks one and unchecks the other, and records the
     * choice in damage.
     */
    private CheckBox mCheckBox_no, mCheckBox_yes;
    private TextView mTextView_type,
            mTextView_influence,         //对生产影响
            mTextView_relevance;
    private RecyclerView mRecyclerView_photo;

    /**
     * Read only in edit mode, where onCreate copies its values and relevance list into the form.
     */
    private GoodsBean mGoodsBean;
    /**
     * Labels loaded from a string array resource; influence stores an index into this array, not
     * the label text.
     */
    private String[] influenceList;
    /**
     * Remembers which photo the user confirmed for deletion, because the "delete" result callback
     * carries no position; that case removes this index from both photo lists.
     */
    private int select_position;
    /**
     * Starts at 0 so a new record sends 0 unless "yes" is ticked; in edit mode it takes the bean's
     * value, which may be null.
     */
    private Integer damage = 0;          //是否快速损坏
    /**
     * Count of photos currently in the grid; onClick refuses the camera button at four or more and
     * passes the count to the gallery picker. It is reset to AllSelectList.size() after loading,
     * upload and delete.
     */
    private int nowUpLoadNum;
    /**
     * Form values as strings. In edit mode they are first filled from the bean, then overwritten
     * from the text fields when confirm is pressed. codeValue is assigned only from the
     * reason-code picker result.
     */
    private String name,
            modelTypeName,
            codeValue,
            codeName,
            min,
            max,
            unit,
            location,
            cycle,
            price,
            drawing,
            remark;
    /**
     * influence is null until chosen and otherwise indexes influenceList; a goodsId of 0 selects
     * add mode and any other value selects edit mode.
     */
    private Integer influence, goodsId;

    /**
     * Combined relevance list sent with the record; the four typed lists below split the same
     * choices by category and go to GoodsRelevanceActivity so it can restore the current
     * selection.
     */
    private ArrayList<GoodsRelevanceBean> mGoodsRelevanceBeanList = new ArrayList<>();
    private ArrayList<DeviceBean> mDeviceChoiceList = new ArrayList<>();
    private ArrayList<DeviceChildBean> mDeviceChildChoiceList = new ArrayList<>();
    private ArrayList<AuxiliaryBean> mAuxiliaryChoiceList = new ArrayList<>();
    private ArrayList<MouldBean> mMouldChoiceList = new ArrayList<>();
    /**
     * Photos shown in the grid: server URLs wrapped as LocalMedia in edit mode, and new picks
     * appended in onActivityResult before their upload answers.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    /**
     * One map per photo in the same order as AllSelectList, with "id" and, after an upload,
     * "fileName"; sent with add/update and used to name a photo for deletion.
     */
    private List<HashMap<String, Object>> allSelectListData = new ArrayList<>();
    /**
     * Created at field initialisation with this activity as its view, so results come back to the
     * callbacks below.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_add);

        Toolbar toolbar = findViewById(R.id.toolbar);

        // Kept local because they only need click listeners, which are attached below.
        ImageView mImageView_delete,
                mImageView_camera;
        Button mButton_confirm;

        mImageView_delete = findViewById(R.id.iv_delete);
        mImageView_camera = findViewById(R.id.iv_camera);
        mCheckBox_no = findViewById(R.id.cb_no);
        mCheckBox_yes = findViewById(R.id.cb_yes);
        mEditText_name = findViewById(R.id.et_name);
        mEditText_modelType = findViewById(R.id.et_modelType);
        mEditText_min = findViewById(R.id.et_min);
        mEditText_max = findViewById(R.id.et_max);
        mEditText_unit = findViewById(R.id.et_unit);
        mEditText_location = findViewById(R.id.et_location);
        mEditText_cycle = findViewById(R.id.et_cycle);
        mEditText_price = findViewById(R.id.et_price);
        mEditText_drawing = findViewById(R.id.et_drawing);
        mEditText_remark = findViewById(R.id.et_remark);
        mTextView_type = findViewById(R.id.tv_type);
        mTextView_influence = findViewById(R.id.tv_influence);
        mTextView_relevance = findViewById(R.id.tv_relevance);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mButton_confirm = findViewById(R.id.btn_confirm);

        // Every clickable control routes to onClick, which tells them apart by view id.
        mImageView_delete.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mCheckBox_no.setOnClickListener(this);
        mCheckBox_yes.setOnClickListener(this);
        mTextView_type.setOnClickListener(this);
        mTextView_influence.setOnClickListener(this);
        mTextView_relevance.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Non-cancelable so the user cannot dismiss it while a request is running.
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        // A missing extra yields 0, which leaves the screen in add mode.
        goodsId = intent.getIntExtra("goodsId", 0);
        mGoodsBean = intent.getParcelableExtra("mGoodsBean");

        // Loaded before the edit branch, which indexes into it with the stored influence.
        influenceList = getResources().getStringArray(R.array.goodsInfluence);

        // Must run before the edit branch, which calls setList on mAdapter_photo.
        initDialog();
        initAdapter();

        if (goodsId != 0) {
            // Title is set before setSupportActionBar so the toolbar shows it; the same order is
            // used in the add branch.
            toolbar.setTitle("备件修改");
            setSupportActionBar(toolbar);
            // The record delete icon is made visible only when editing an existing record.
            mImageView_delete.setVisibility(View.VISIBLE);
            //赋值
            name = mGoodsBean.getSparePartName();
            modelTypeName = mGoodsBean.getModelType();
            codeName = mGoodsBean.getSparePartType();
            if (mGoodsBean.getMinInventoryNumber() != null) {
                min = String.valueOf(mGoodsBean.getMinInventoryNumber());
            }
            if (mGoodsBean.getMaxInventoryNumber() != null) {
                max = String.valueOf(mGoodsBean.getMaxInventoryNumber());
            }
            unit = mGoodsBean.getUnit();
            location = mGoodsBean.getWarehousing();
            damage = mGoodsBean.getRapidWear();
            cycle = mGoodsBean.getProcurementCycle();
            influence = mGoodsBean.getProductionEffect();
            if (mGoodsBean.getPrice() != null) {
                price = String.valueOf(mGoodsBean.getPrice());
            }
            drawing = mGoodsBean.getDrawingPath();
            remark = mGoodsBean.getRemark();
            //设置显示内容
            mEditText_name.setText(name);
            mEditText_modelType.setText(modelTypeName);
            // Text and colour change only when a type name exists; otherwise the layout's
            // placeholder stays.
            if (codeName != null) {
                mTextView_type.setText(codeName);
                mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
            mEditText_min.setText(min);
            mEditText_max.setText(max);
            if (unit != null) {
                mEditText_unit.setText(unit);
            }
            if (location != null) {
                mEditText_location.setText(location);
            }
            // A value other than 0 or 1 leaves both checkboxes as the layout sets them.
            if (damage != null) {
                switch (damage) {
                    case 0:
                        mCheckBox_no.setChecked(true);
                        mCheckBox_yes.setChecked(false);
                        break;
                    case 1:
                        mCheckBox_no.setChecked(false);
                        mCheckBox_yes.setChecked(true);
                }
            }
            if (cycle != null) {
                mEditText_cycle.setText(cycle);
            }
            // The stored index selects the label, e.g. influence 1 shows influenceList[1].
            if (influence != null) {
                mTextView_influence.setText(influenceList[influence]);
                mTextView_influence.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
            mEditText_price.setText(price);
            if (drawing != null) {
                mEditText_drawing.setText(drawing);
            }
            if (remark != null) {
                mEditText_remark.setText(remark);
            }
            // Each stored relation is copied into the combined list and also into one typed list
            // by relevanceType: 0 device, 1 device child, 2 auxiliary, 8 mould. Any other type
            // lands only in the combined list.
            if (!mGoodsBean.getResponseCommonRelevanceList().isEmpty()) {
                for (int i = 0; i < mGoodsBean.getResponseCommonRelevanceList().size(); i++) {
                    GoodsRelevanceBean bean = new GoodsRelevanceBean();
                    bean.setRelevanceId(mGoodsBean.getResponseCommonRelevanceList().get(i).getRelevanceId());
                    bean.setRelevanceType(mGoodsBean.getResponseCommonRelevanceList().get(i).getRelevanceType());
                    bean.setRelevanceName(mGoodsBean.getResponseCommonRelevanceList().get(i).getRelevanceName());
                    mGoodsRelevanceBeanList.add(bean);

                    int type = mGoodsBean.getResponseCommonRelevanceList().get(i).getRelevanceType();
                    switch (type) {
                        case 0:
                            DeviceBean deviceBean = new DeviceBean();
                            deviceBean.setDid(mGoodsBean.getResponseCommonRelevanceList().get(i).getRelevanceId());
                            deviceBean.setDeviceName(mGoodsBean.getResponseCommonRelevanceList().get(i).getRelevanceName());
                            mDeviceChoiceList.add(deviceBean);
                            break;
                        case 1:
                            DeviceChildBean deviceChildBean = new DeviceChildBean();
                            deviceChildBean.setId(mGoodsBean.getResponseCommonRelevanceList().get(i).getRelevanceId());
                            deviceChildBean.setFacilityName(mGoodsBean.getResponseCommonRelevanceList().get(i).getRelevanceName());
                            mDeviceChildChoiceList.add(deviceChildBean);
                            break;
                        case 2:
                            AuxiliaryBean auxiliaryBean = new AuxiliaryBean();
                            auxiliaryBean.setId(mGoodsBean.getResponseCommonRelevanceList().get(i).getRelevanceId());
                            auxiliaryBean.setFacilityName(mGoodsBean.getResponseCommonRelevanceList().get(i).getRelevanceName());
                            mAuxiliaryChoiceList.add(auxiliaryBean);
                            break;
                        case 8:
                            MouldBean mouldBean = new MouldBean();
                            mouldBean.setId(mGoodsBean.getResponseCommonRelevanceList().get(i).getRelevanceId());
                            mouldBean.setMoldName(mGoodsBean.getResponseCommonRelevanceList().get(i).getRelevanceName());
                            mMouldChoiceList.add(mouldBean);
                            break;
                    }
                }
                // Summary shows the first name and the count, e.g. a first entry "Pump A" with
                // three relations gives "Pump A...x3".
                mTextView_relevance.setText(mGoodsRelevanceBeanList.get(0).getRelevanceName() + "...x" + mGoodsRelevanceBeanList.size());
                mTextView_relevance.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
            // Existing images become LocalMedia with the URL as path, and their ids go into
            // allSelectListData in the same order; these maps have no "fileName", unlike freshly
            // uploaded ones.
            if (mGoodsBean.getImgList() != null) {
                for (int i = 0; i < mGoodsBean.getImgList().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(mGoodsBean.getImgList().get(i).getUrl());
                    AllSelectList.add(localMedia);
                }
                mAdapter_photo.setList(AllSelectList);
                nowUpLoadNum = AllSelectList.size();
                for (int i = 0; i < mGoodsBean.getImgList().size(); i++) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", mGoodsBean.getImgList().get(i).getId());
                    allSelectListData.add(map);
                }
                // Tapping a photo opens a preview; tapping its iv_delete child asks for
                // confirmation first.
                mAdapter_photo.setOnItemClickListener((adapter, view, position) ->
                        ImageActivityUtil.openPreview(this, position, AllSelectList));
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice).setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                // Only the chosen photo's map is sent, and nothing is removed
                                // locally until the "delete" result arrives and uses this saved
                                // index.
                                select_position = position;
                                List<HashMap<String, Object>> list = new ArrayList<>();
                                list.add(allSelectListData.get(position));
                                pSubmit.passDeletePhotoForSubmit(list);
                            }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    builder.show();
                });
            }
        } else {
            // Add mode: no prefill, no delete icon, and no photo click listeners until the first
            // upload succeeds.
            toolbar.setTitle("备件新增");
            setSupportActionBar(toolbar);
        }
    }

    //bottomDialog 初始化
    private void initDialog() {
        mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(this);
    }

    //Adapter适配
    private void initAdapter() {
        //手机相册List适配器
        GridLayoutManager photoLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(photoLayoutManager);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    @Override
    public void showProgress(String msg) {
        // Called by the presenter around each request with the message to show.
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public void vSubmitForResult(String res, String type) {
        // The type string says which request finished; each case below reacts to one presenter
        // call.
        switch (type) {
            // Posts an EventBusBean(1017) for other listeners, closes any open GoodsDataActivity
            // through HomeApp so the deleted record is not returned to, then closes this screen.
            case "goodsDelete":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                EventBusUtil.sendEvent(new EventBusBean(1017));
                HomeApp.getInstance().finishActivityClass(GoodsDataActivity.class);
                finish();
                break;
            // The response body is parsed as a GoodsBean only to get the new id, which opens its
            // GoodsDataActivity before this screen closes.
            case "add":
                Toast.makeText(this, "新增成功", Toast.LENGTH_SHORT).show();
                EventBusUtil.sendEvent(new EventBusBean(1017));
                Gson addGson = new GsonBuilder().create();
                GoodsBean bean = addGson.fromJson(res, GoodsBean.class);
                Intent intent = new Intent();
                intent.putExtra("goodsId", bean.getId());
                intent.setClass(this, GoodsDataActivity.class);
                startActivity(intent);
                finish();
                break;
            // As after deletion, the detail screen is closed as well as this one, and the 1017
            // event is posted.
            case "update":
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                EventBusUtil.sendEvent(new EventBusBean(1017));
                HomeApp.getInstance().finishActivityClass(GoodsDataActivity.class);
                finish();
                break;
            // Clears the picture library cache, parses the response as a list of UpPhotoBean and
            // appends one map per file. The LocalMedia were already appended in onActivityResult,
            // so the lists match again: one existing photo plus two picks gives 3 LocalMedia and 1
            // map before the call, and 3 of each after.
            case "upload":
                PictureCacheManager.deleteAllCacheDirFile(this);
                Gson gson = new GsonBuilder().create();
                List<UpPhotoBean> photoList = gson.fromJson(res, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                for (int i = 0; i < photoList.size(); i++) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("fileName", photoList.get(i).getFileName());
                    map.put("id", photoList.get(i).getId());
                    allSelectListData.add(map);
                }
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                // Listeners are attached here as well because in add mode onCreate never sets
                // them.
                mAdapter_photo.setOnItemClickListener((adapter, view, position) ->
                        ImageActivityUtil.openPreview(this, position, AllSelectList));
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice).setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                select_position = position;
                                List<HashMap<String, Object>> list = new ArrayList<>();
                                list.add(allSelectListData.get(position));
                                pSubmit.passDeletePhotoForSubmit(list);
                            }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    builder.show();
                });
                break;
            // Removes the same saved index from both lists so they stay in step, then recounts and
            // redraws the grid.
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                AllSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
        }
    }

    @Override
    public void showErrorToast(String message, String type) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        while (AllSelectList.size() > allSelectListData.size()) {
            AllSelectList.remove(AllSelectList.size() - 1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Deletes the whole record, not a photo, after confirmation; the answer arrives as
            // "goodsDelete".
            case R.id.iv_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("注意").setMessage("是否删除该备件？")
                        .setPositiveButton("确定", (dialog, which) ->
                                pSubmit.passGoodsDeleteForSubmit(goodsId))
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                builder.show();
                break;
            case R.id.iv_camera:
                // Four counted photos block new picks; the bottom sheet then never opens.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                    return;
                }
                mBottomSheetDialog.show();
                break;
            // Ticking either box forces the pair into a single choice and records 0 or 1.
            case R.id.cb_no:
                damage = 0;
                mCheckBox_no.setChecked(true);
                mCheckBox_yes.setChecked(false);
                break;
            case R.id.cb_yes:
                damage = 1;
                mCheckBox_no.setChecked(false);
                mCheckBox_yes.setChecked(true);
                break;
            // Opens the reason-code picker with fixed typeId and label extras; its answer is
            // recognised in onActivityResult by the result code REASON_CODE_RESULT, not by this
            // request code.
            case R.id.tv_type:
                Intent intent_type = new Intent();
                intent_type.putExtra("typeId", 38);
                intent_type.putExtra("typeName", getString(R.string.table_type38));
                intent_type.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent_type, 0);
                break;
            // The tapped row's index becomes influence, and the label and colour update at once.
            case R.id.tv_influence:
                AlertDialog.Builder builder_influence = new AlertDialog.Builder(this);
                builder_influence.setItems(influenceList, (dialog, which) -> {
                    influence = which;
                    mTextView_influence.setText(influenceList[which]);
                    mTextView_influence.setTextColor(getResources().getColor(R.color.colorSecondary));
                });
                builder_influence.show();
                break;
            // All five lists go out so the relevance screen can show the current picks; they come
            // back together under the GOODS_RELEVANCE result code.
            case R.id.tv_relevance:
                Intent intent_relevance = new Intent();
                intent_relevance.putParcelableArrayListExtra("goods_device_choice_list", mGoodsRelevanceBeanList);
                intent_relevance.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceList);
                intent_relevance.putParcelableArrayListExtra("deviceChild_choice_list", mDeviceChildChoiceList);
                intent_relevance.putParcelableArrayListExtra("auxiliary_choice_list", mAuxiliaryChoiceList);
                intent_relevance.putParcelableArrayListExtra("mould_choice_list", mMouldChoiceList);
                intent_relevance.setClass(this, GoodsRelevanceActivity.class);
                startActivityForResult(intent_relevance, 0);
                break;
            // Trimmed text is read fresh on every confirm, so edits since the prefill win.
            case R.id.btn_confirm:
                name = mEditText_name.getText().toString().trim();
                modelTypeName = mEditText_modelType.getText().toString().trim();
                min = mEditText_min.getText().toString().trim();
                max = mEditText_max.getText().toString().trim();
                unit = mEditText_unit.getText().toString().trim();
                location = mEditText_location.getText().toString().trim();
                cycle = mEditText_cycle.getText().toString().trim();
                price = mEditText_price.getText().toString().trim();
                drawing = mEditText_drawing.getText().toString().trim();
                remark = mEditText_remark.getText().toString().trim();

                // Checks run in order and stop at the first failure: name, model, non-negative
                // minimum, non-negative maximum, then minimum below maximum.
                if (name.isEmpty()) {
                    Toast.makeText(this, "请填写备件名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (modelTypeName.isEmpty()) {
                    Toast.makeText(this, "请填写备件型号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!min.isEmpty()) {
                    // Integer.parseInt accepts a leading sign, so "-3" parses and is rejected by
                    // the check below.
                    int mMinCount = Integer.parseInt(min);
                    if (mMinCount < 0) {
                        Toast.makeText(this, "最小库存不能小于0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (!max.isEmpty()) {
                    int mMaxCount = Integer.parseInt(max);
                    if (mMaxCount < 0) {
                        Toast.makeText(this, "最大库存不能小于0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Runs only when both fields are filled, and requires a strictly smaller minimum:
                // 10 and 10 is rejected, 10 and 11 passes.
                if (!min.isEmpty() && !max.isEmpty()) {
                    int mMinCount = Integer.parseInt(min);
                    int mMaxCount = Integer.parseInt(max);
                    if (mMinCount >= mMaxCount) {
                        Toast.makeText(this, "最大库存应大于最小库存，请重新填写", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // An update is sent at once with the record id; a new record first needs a
                // confirmation dialog.
                if (goodsId != 0) {
                    pSubmit.passGoodsUpdateForSubmit(
                            goodsId,
                            name, modelTypeName, codeValue, min, max, unit,
                            location, damage, cycle, influence, price, drawing, remark, mGoodsRelevanceBeanList, allSelectListData);
                } else {
                    AlertDialog.Builder builder_confirm = new AlertDialog.Builder(this);
                    builder_confirm.setTitle("注意").setMessage("请确认备件信息，是否添加备品备件？")
                            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                            .setPositiveButton("确定", (dialog, which) -> pSubmit.passGoodsAddForSubmit(
                                    name, modelTypeName, codeValue, min,
                                    max, unit, location, damage, cycle,
                                    influence, price, drawing, remark, mGoodsRelevanceBeanList, allSelectListData));
                    builder_confirm.show();
                }
                break;
            // The three cases below handle the photo bottom sheet's buttons.
            case R.id.tv_cancel:
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_camera:
                // The sheet is closed after starting capture; the result comes back through
                // onActivityResult.
                ImageActivityUtil.Camera(this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_photo:
                // The current photo count is passed along with the request.
                ImageActivityUtil.Gallery(this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code first; only RESULT_OK also checks the request code.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    ArrayList<LocalMedia> selectedList = PictureSelector.obtainSelectorList(data);
                    List<File> photoList = new ArrayList<>();
                    for (int i = 0; i < selectedList.size(); i++) {
                        String path;
                        // Prefers the compressed file when it has a non-empty path, otherwise the
                        // real path.
                        if (selectedList.get(i).getCompressPath() != null && !selectedList.get(i).getCompressPath().isEmpty()) {
                            path = selectedList.get(i).getCompressPath();
                        } else {
                            path = selectedList.get(i).getRealPath();
                        }
                        photoList.add(new File(path));
                        // Appended before the upload answers; a later error trims these again in
                        // showErrorToast.
                        AllSelectList.add(selectedList.get(i));
                    }
                    // The whole batch is uploaded in one call and answered as "upload".
                    pSubmit.passPhotoForSubmit(photoList);
                }
                break;
            case ResultCodeKey.REASON_CODE_RESULT:
                // This local variable shadows the field, so only the label shows the new name;
                // codeValue is what gets submitted.
                String codeName = data.getStringExtra("codeName");
                codeValue = data.getStringExtra("codeValue");
                mTextView_type.setText(codeName);
                mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.GOODS_RELEVANCE:
                // All five lists are replaced by the returned ones. The summary changes only when
                // the combined list is non-empty, so an empty result leaves the previous text.
                mGoodsRelevanceBeanList = data.getParcelableArrayListExtra("goods_device_choice_list");
                mDeviceChoiceList = data.getParcelableArrayListExtra("device_choice_list");
                mDeviceChildChoiceList = data.getParcelableArrayListExtra("deviceChild_choice_list");
                mAuxiliaryChoiceList = data.getParcelableArrayListExtra("auxiliary_choice_list");
                mMouldChoiceList = data.getParcelableArrayListExtra("mould_choice_list");
                if (!mGoodsRelevanceBeanList.isEmpty()) {
                    mTextView_relevance.setText(mGoodsRelevanceBeanList.get(0).getRelevanceName() + "...x" + mGoodsRelevanceBeanList.size());
                    mTextView_relevance.setTextColor(getResources().getColor(R.color.colorSecondary));
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
