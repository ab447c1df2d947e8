/*
 * Lets a user file a stock-out request for one spare part, whose id arrives as the "goodsId"
 * intent extra. On create it asks GetDataPresenter for the part's details; vDataForResult then
 * fills the header and seeds the list of related devices. The user picks detail items, an approver
 * and a related device or child device through chooser activities. Their replies come back to
 * onActivityResult, which sorts them by result code and stores them in fields. Photos are uploaded
 * as soon as they are picked and held as server records, and confirm checks the form before
 * sending everything through SubmitPresenter, whose callbacks are told apart by a type string.
 */
package com.solteno.view.mainPage.workPage.goodsOutPage.goodsOutAddPage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.GoodsBean;
import com.solteno.bean.GoodsRelevanceBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.view.choicePage.DeviceChildSingleChoiceActivity;
import com.solteno.view.choicePage.GoodsDetailMoreChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.mainPage.adminPage.goodsPage.GoodsPicActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the view for both presenters and as the single click handler; its switch also covers
 * tv_camera, tv_photo and tv_cancel, ids whose listeners are not registered in onCreate.
 */
public class GoodsOutAddActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {

    //标题栏
    private TextView mTextView_name, mTextView_modelType, mTextView_level, mTextView_stockNow, mTextView_stockRange, mTextView_location,
            mTextView_time, mTextView_type, mTextView_damage, mTextView_drawing, mTextView_priceAverage, mTextView_priceAll, mTextView_remark;
    /**
     * The picture icon is made visible only when the part has images, and the alarm icon reflects
     * where current stock sits against the min/max range.
     */
    private ImageView mImageView_pic, mImageView_alarm;
    //内容
    private TextView mTextView_num, mTextView_approvePerson;
    private TextView mTextView_device, mTextView_deviceChild;
    /**
     * Made visible only after a related device with relevance type 0 is chosen.
     */
    private LinearLayout mLinearLayout_deviceChild;
    /**
     * The three boxes act as a single choice: each click forces its own box on and the others off,
     * and sets typeId.
     */
    private CheckBox mCheckBox_use, mCheckBox_borrow, mCheckBox_scrapped;
    private EditText mEditText_describe;
    private ImageView mImageView_camera;
    private RecyclerView mRecyclerView_photo;
    /**
     * Shows AllSelectList; it starts empty and is refilled with setList after each successful
     * upload or delete.
     */
    private RvPhotoLocalAdapter mAdapter_photo;

    private Button mButton_confirm;
    private ProgressDialog mProgressDialog;
    //底部图片选择Dialog
    private BottomSheetDialog mBottomSheetDialog;

    /**
     * Parallel to allSelectListData: index i in both lists describes the same photo, and deletes
     * remove the same index from both.
     */
    private final ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    /**
     * Each map holds the "fileName" and "id" the upload returned; one map is sent to delete a
     * photo, and the whole list goes with the final submit.
     */
    private final List<HashMap<String, Serializable>> allSelectListData = new ArrayList<>();
    /**
     * Photos of the upload in progress. They join AllSelectList only when the upload succeeds.
     */
    private final List<LocalMedia> pendingSelectList = new ArrayList<>();
    /**
     * nowUpLoadNum mirrors AllSelectList.size() and drives the four-photo cap, while
     * select_position keeps the index awaiting delete until the "delete" callback arrives.
     */
    private int nowUpLoadNum, select_position;
    //p层
    private final GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * Both presenters report back to this activity through the IBaseDataView and IBaseSubmitView
     * callbacks.
     */
    private final SubmitPresenter pSubmit = new SubmitPresenter(this);
    //传递过来的数据
    private Integer goodsId;
    /**
     * Null until a type checkbox is clicked; a null value stops submission.
     */
    private Integer typeId;

    /**
     * Both come from the part detail: unit is handed to the detail chooser, and remark is shown in
     * full in a dialog.
     */
    private String unit, remark;
    /**
     * Sum of the prices of the chosen detail items, rebuilt from 0 on every chooser result.
     */
    private Float money = 0f;

    /**
     * Handed to the detail chooser and replaced by the list it returns, so an earlier selection is
     * offered again when the chooser reopens.
     */
    private ArrayList<GoodsBean> mGoodsDetailChoiceList = new ArrayList<>();
    /**
     * Ids taken from mGoodsDetailChoiceList; an empty list blocks submission.
     */
    private ArrayList<Integer> mGoodsDetailIdList = new ArrayList<>();
    //关联设备list
    private ArrayList<GoodsRelevanceBean> mGoodsRelevanceBeanList = new ArrayList<>();

    /**
     * approvePersonId stays null until an approver is picked, and the device fields stay null, and
     * are submitted as null, when no device is chosen.
     */
    private Integer approvePersonId, relevanceDeviceId, relevanceDeviceType;
    private String approvePerson, approveDepartmentValue, relevanceDeviceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound and goodsId is read before onRequest, and the progress dialog and
        // adapter are built first, so the callbacks always find them in place.
        super.onCreate(savedInstanceState);
        //初始化界面
        setContentView(R.layout.activity_goods_out_add);
        // 关联控件
        Toolbar toolbar = findViewById(R.id.toolbar);
        //顶部标题
        toolbar.setTitle("申请出库");
        setSupportActionBar(toolbar);
        //标题栏
        mLinearLayout_deviceChild = findViewById(R.id.ll_deviceChild);
        mTextView_name = findViewById(R.id.tv_name);
        mTextView_modelType = findViewById(R.id.tv_modelType);
        mTextView_level = findViewById(R.id.tv_level);
        mTextView_stockNow = findViewById(R.id.tv_stockNow);
        mTextView_stockRange = findViewById(R.id.tv_stockRange);
        mTextView_location = findViewById(R.id.tv_location);
        mTextView_time = findViewById(R.id.tv_time);
        mTextView_type = findViewById(R.id.tv_type);
        mTextView_damage = findViewById(R.id.tv_damage);
        mTextView_drawing = findViewById(R.id.tv_drawing);
        mTextView_priceAverage = findViewById(R.id.tv_priceAverage);
        mTextView_priceAll = findViewById(R.id.tv_priceAll);
        mTextView_remark = findViewById(R.id.tv_remark);
        mImageView_pic = findViewById(R.id.iv_pic);
        mImageView_alarm = findViewById(R.id.iv_alarm);
        //内容
        mTextView_num = findViewById(R.id.tv_num);
        mTextView_approvePerson = findViewById(R.id.tv_approvePerson);
        mTextView_device = findViewById(R.id.tv_device);
        mTextView_deviceChild = findViewById(R.id.tv_deviceChild);
        mCheckBox_use = findViewById(R.id.cb_use);
        mCheckBox_borrow = findViewById(R.id.cb_borrow);
        mCheckBox_scrapped = findViewById(R.id.cb_scrapped);
        mEditText_describe = findViewById(R.id.et_describe);
        mImageView_camera = findViewById(R.id.iv_camera);
        mRecyclerView_photo = findViewById(R.id.rv_photo);

        mButton_confirm = findViewById(R.id.btn_confirm);
        //给控件设置监听
        mImageView_pic.setOnClickListener(this);
        mTextView_num.setOnClickListener(this);
        mTextView_approvePerson.setOnClickListener(this);
        mTextView_device.setOnClickListener(this);
        mTextView_deviceChild.setOnClickListener(this);
        mCheckBox_use.setOnClickListener(this);
        mCheckBox_borrow.setOnClickListener(this);
        mCheckBox_scrapped.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);
        //获取上一个页面传过来的数据
        Intent intent = getIntent();
        // Falls back to 0 when the extra is absent.
        goodsId = intent.getIntExtra("goodsId", 0);
        //初始化加载Dialog
        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so it stays up until the presenter calls hideProgress.
        mProgressDialog.setCancelable(false);
        //初始化图片选择Dialog
        initDialog();
        //初始化recyclerView
        initAdapter();
        //获取配件详细信息
        onRequest();
    }

    /**
     * 初始化图片选择Dialog
     */
    private void initDialog() {
        // The bottom sheet offers camera, gallery and cancel rows, handled in onClick by
        // tv_camera, tv_photo and tv_cancel.
        mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(this);
    }

    /**
     * 初始化recyclerView
     */
    private void initAdapter() {
        // Four thumbnails per row, matching the four-photo cap.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(manager);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    /**
     * 获取配件详细信息
     */
    public void onRequest() {
        // The answer comes back through vDataForResult on success or showErrorToast on failure.
        pGetData.passGoodsForData(goodsId);
    }

    /**
     * 成功处理返回数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void vDataForResult(String result, @NonNull String type) {
        // The whole result is parsed as one GoodsBean; type is not read because this page makes
        // only one data request.
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        GoodsBean goodsBean = gson.fromJson(result, GoodsBean.class);
        // 获取标题栏的内容
        String modelType = goodsBean.getModelType();
        String sparePartName = goodsBean.getSparePartName();
        // unit and remark are kept in fields because later clicks need them.
        unit = goodsBean.getUnit();
        Integer level = goodsBean.getLevel();
        Integer rapidWear = goodsBean.getRapidWear();
        Integer inventoryStock = goodsBean.getInventoryStock();
        Integer minInventoryNumber = goodsBean.getMinInventoryNumber();
        Integer maxInventoryNumber = goodsBean.getMaxInventoryNumber();
        String sparePartType = goodsBean.getSparePartType();
        String warehousing = goodsBean.getWarehousing();
        String drawingPath = goodsBean.getDrawingPath();
        String expirationDate = goodsBean.getExpirationDate();
        Float averagePrice = goodsBean.getAveragePrice();
        Float totalPrice = goodsBean.getTotalPrice();
        remark = goodsBean.getRemark();
        //设置页面显示内容
        mTextView_name.setText(sparePartName);
        // Wraps the model in parentheses, e.g. "X1" becomes "(X1)".
        mTextView_modelType.setText(String.format("(%s)", modelType));
        // Joins stock and unit with no space, e.g. 12 and "pcs" become "12pcs".
        mTextView_stockNow.setText(String.format("%s%s", inventoryStock, unit));
        // Shows the allowed range, e.g. min 2 and max 10 become "(2-10)".
        mTextView_stockRange.setText(String.format("(%s-%s)", minInventoryNumber, maxInventoryNumber));
        if (warehousing != null) {
            mTextView_location.setText(warehousing);
        }
        if (expirationDate != null) {
            // Only the first ten characters of the value are shown.
            mTextView_time.setText(expirationDate.substring(0, 10));
        }
        if (sparePartType != null) {
            mTextView_type.setText(sparePartType);
        }
        if (rapidWear != null) {
            // 0 shows N and 1 shows Y. Any other value leaves the text as it was.
            switch (rapidWear) {
                case 0:
                    mTextView_damage.setText("N");
                    break;
                case 1:
                    mTextView_damage.setText("Y");
                    break;
            }
        }
        if (drawingPath != null) {
            // Only the existence of a drawing is shown, not its path.
            mTextView_drawing.setText("有");
        }
        if (averagePrice != null) {
            // Two decimals, e.g. 3.456 shows as "3.46".
            mTextView_priceAverage.setText(String.format("%.2f", averagePrice));
        }
        if (totalPrice != null) {
            mTextView_priceAll.setText(String.format("%.2f", totalPrice));
        }
        if (remark != null) {
            mTextView_remark.setText(remark);
            // The listener is set only when a remark exists, so the tv_remark branch of onClick
            // can run only then.
            mTextView_remark.setOnClickListener(this);
        }
        // The picture icon is shown only when the part has at least one image.
        if (!goodsBean.getImgList().isEmpty()) {
            mImageView_pic.setVisibility(View.VISIBLE);
        }
        // Equality with the minimum is tested first. With min 2 and max 10, stock 2 shows
        // ic_level_two, stock 1 ic_level_three, stock 11 ic_level_one, and stock 5 or 10 hides the
        // icon.
        if (inventoryStock.equals(minInventoryNumber)) {
            //设置左上角图片显示
            mImageView_alarm.setVisibility(View.VISIBLE);
            mImageView_alarm.setImageResource(R.mipmap.ic_level_two);
        } else if (inventoryStock < minInventoryNumber) {
            //设置左上角图片显示
            mImageView_alarm.setVisibility(View.VISIBLE);
            mImageView_alarm.setImageResource(R.mipmap.ic_level_three);
        } else if (inventoryStock > maxInventoryNumber) {
            //设置左上角图片显示
            mImageView_alarm.setVisibility(View.VISIBLE);
            mImageView_alarm.setImageResource(R.mipmap.ic_level_one);
        } else {
            //设置左上角图片不显示
            mImageView_alarm.setVisibility(View.GONE);
        }
        // Maps 0, 1 and 2 to A, B and C with their own colours; any other value leaves the label
        // visible with its layout text.
        if (level != null) {
            mTextView_level.setVisibility(View.VISIBLE);
            switch (level) {
                case 0:
                    mTextView_level.setText("A");
                    mTextView_level.setTextColor(getResources().getColor(R.color.text_red));
                    break;
                case 1:
                    mTextView_level.setText("B");
                    mTextView_level.setTextColor(getResources().getColor(R.color.orange));
                    break;
                case 2:
                    mTextView_level.setText("C");
                    mTextView_level.setTextColor(getResources().getColor(R.color.colorSecondary));
                    break;
            }
        }
        // Copies id, type and name into new beans appended to mGoodsRelevanceBeanList, which is
        // passed to the related-device chooser.
        if (goodsBean.getResponseCommonRelevanceList() != null) {
            for (int i = 0; i < goodsBean.getResponseCommonRelevanceList().size(); i++) {
                GoodsRelevanceBean bean = new GoodsRelevanceBean();
                bean.setRelevanceId(goodsBean.getResponseCommonRelevanceList().get(i).getRelevanceId());
                bean.setRelevanceType(goodsBean.getResponseCommonRelevanceList().get(i).getRelevanceType());
                bean.setRelevanceName(goodsBean.getResponseCommonRelevanceList().get(i).getRelevanceName());
                mGoodsRelevanceBeanList.add(bean);
            }
        }
    }

    /**
     * 成功提交返回数据
     */
    @Override
    public void vSubmitForResult(@Nullable String result, @NonNull String type) {
        // The type string names which SubmitPresenter call finished.
        switch (type) {
            case "delete":
                //删除图片
                Toast.makeText(GoodsOutAddActivity.this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // Removes the same index from both lists to keep them aligned, then resyncs
                // nowUpLoadNum so the camera button allows another photo.
                AllSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
            case "upload":
                //获取多文件上传成功返回结果
                PictureCacheManager.deleteAllCacheDirFile(GoodsOutAddActivity.this);
                // The result is parsed as a JSON array of UpPhotoBean.
                List<UpPhotoBean> upPhotoBeanList = new GsonBuilder().create().fromJson(result, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                // Appends one record per uploaded file together with the pending local media, so
                // alignment depends on the server returning one entry per file in the same order.
                AllSelectList.addAll(pendingSelectList);
                pendingSelectList.clear();
                for (int i = 0; i < upPhotoBeanList.size(); i++) {
                    HashMap<String, Serializable> map = new HashMap<>();
                    map.put("fileName", upPhotoBeanList.get(i).getFileName());
                    map.put("id", upPhotoBeanList.get(i).getId());
                    allSelectListData.add(map);
                }
                // E.g. one existing photo plus two uploaded gives 3, so the camera allows one more
                // before the cap toast.
                nowUpLoadNum = AllSelectList.size();
                //使用Adapter显示
                mAdapter_photo.setList(AllSelectList);
                //设置点击事件（打开本地大图预览）
                mAdapter_photo.setOnItemClickListener((adapter, view, position) -> ImageActivityUtil.openPreview(GoodsOutAddActivity.this, position, AllSelectList));
                //设置删除按钮点击事件
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                // Listeners are set again on every upload; the position they receive indexes both
                // parallel lists.
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    //弹出dialog
                    AlertDialog.Builder builder = new AlertDialog.Builder(GoodsOutAddActivity.this);
                    //设置标题与信息
                    builder.setTitle(R.string.dialog_title_notice).setMessage(R.string.hint_photo_ifDelete)
                            //设置确定触发事件
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                // Sends a one-element list holding the tapped photo's record, and
                                // saves the index so the "delete" callback removes the right
                                // entry.
                                List<HashMap<String, Serializable>> data = new ArrayList<>();
                                data.add(allSelectListData.get(position));
                                select_position = position;
                                pSubmit.passDeletePhotoForSubmit(data);
                            }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    //将创建好的dialog显示
                    builder.show();
                });
                break;
            case "deliveryStorage":
                // Once the stock-out request is accepted, the page shows a toast and closes.
                Toast.makeText(GoodsOutAddActivity.this, "申请成功，请等待批准", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // One switch serves the header, form, bottom sheet and confirm button, matched by view id.
        switch (v.getId()) {
            case R.id.iv_pic:
                //跳转全屏图片页面
                Intent intent_goodsPicActivity = new Intent();
                // GoodsPicActivity receives only the part id.
                intent_goodsPicActivity.putExtra("goodsId", goodsId);
                intent_goodsPicActivity.setClass(GoodsOutAddActivity.this, GoodsPicActivity.class);
                startActivity(intent_goodsPicActivity);
                break;
            case R.id.tv_num:
                //跳转选择页面
                Intent intent_goodsDetailMoreChoiceActivity = new Intent();
                // Passes the part id, the unit and the current choice list so the chooser can show
                // the earlier selection; its reply uses result code GOODS_DETAIL.
                intent_goodsDetailMoreChoiceActivity.putExtra("goodsId", goodsId);
                intent_goodsDetailMoreChoiceActivity.putExtra("unit", unit);
                intent_goodsDetailMoreChoiceActivity.putParcelableArrayListExtra("goods_detail_choice_list", mGoodsDetailChoiceList);
                intent_goodsDetailMoreChoiceActivity.setClass(GoodsOutAddActivity.this, GoodsDetailMoreChoiceActivity.class);
                // Every chooser is started with request code 0; onActivityResult tells the replies
                // apart by resultCode instead.
                startActivityForResult(intent_goodsDetailMoreChoiceActivity, 0);
                break;
            case R.id.tv_approvePerson:
                //跳转选择页面
                Intent intent_personSingleChoiceActivity = new Intent();
                intent_personSingleChoiceActivity.setClass(GoodsOutAddActivity.this, PersonSingleChoiceActivity.class);
                startActivityForResult(intent_personSingleChoiceActivity, 0);
                break;
            case R.id.tv_device:
                //跳转选择页面
                Intent intent_goodsRelevanceChoiceActivity = new Intent();
                // The related-device chooser receives the list built from the part detail.
                intent_goodsRelevanceChoiceActivity.putParcelableArrayListExtra("goods_device_choice_list", mGoodsRelevanceBeanList);
                intent_goodsRelevanceChoiceActivity.setClass(GoodsOutAddActivity.this, GoodsRelevanceChoiceActivity.class);
                startActivityForResult(intent_goodsRelevanceChoiceActivity, 0);
                break;
            case R.id.tv_deviceChild:
                //跳转选择页面
                Intent intent_deviceChildSingleChoiceActivity = new Intent();
                // Passes whatever relevanceDeviceId currently holds: the device from the
                // related-device chooser, or the child id once a child has been picked.
                intent_deviceChildSingleChoiceActivity.putExtra("deviceId", relevanceDeviceId);
                intent_deviceChildSingleChoiceActivity.setClass(GoodsOutAddActivity.this, DeviceChildSingleChoiceActivity.class);
                startActivityForResult(intent_deviceChildSingleChoiceActivity, 0);
                break;
            case R.id.cb_use:
                // Setting the state explicitly keeps a box checked even when the user taps an
                // already checked one.
                mCheckBox_use.setChecked(true);
                mCheckBox_borrow.setChecked(false);
                mCheckBox_scrapped.setChecked(false);
                typeId = 4;
                break;
            case R.id.cb_borrow:
                mCheckBox_use.setChecked(false);
                mCheckBox_borrow.setChecked(true);
                mCheckBox_scrapped.setChecked(false);
                typeId = 5;
                break;
            case R.id.cb_scrapped:
                mCheckBox_use.setChecked(false);
                mCheckBox_borrow.setChecked(false);
                mCheckBox_scrapped.setChecked(true);
                typeId = 6;
                break;
            case R.id.tv_remark:
                // Shows the full remark text in a dialog.
                View view = View.inflate(GoodsOutAddActivity.this, R.layout.layout_dialog_remark, null);
                TextView textView = view.findViewById(R.id.tv_remark);
                textView.setText(remark);
                new AlertDialog.Builder(GoodsOutAddActivity.this).setView(view).show();
                break;
            case R.id.iv_camera:
                // At four photos the sheet is not shown, e.g. nowUpLoadNum 4 gives the toast and 3
                // opens the sheet.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    //对话框弹出选择
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.tv_camera:
                //打开摄像头
                ImageActivityUtil.Camera(GoodsOutAddActivity.this);
                //隐藏Dialog
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_photo:
                //打开本地相册
                ImageActivityUtil.Gallery(GoodsOutAddActivity.this, nowUpLoadNum);
                //隐藏Dialog
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_cancel:
                //隐藏Dialog
                mBottomSheetDialog.dismiss();
                break;
            case R.id.btn_confirm:
                // The body runs only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    // The use type sent is always 4.
                    Integer useTypeId = 4;
                    String s = mEditText_describe.getText().toString().trim();
                    // Checks run in order (type, quantity, approver); the first that fails shows a
                    // toast and returns without submitting.
                    if (typeId == null) {
                        Toast.makeText(GoodsOutAddActivity.this, "请选择出库类型", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (mGoodsDetailIdList.isEmpty()) {
                        Toast.makeText(GoodsOutAddActivity.this, "请选择数量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (approvePersonId == null) {
                        Toast.makeText(GoodsOutAddActivity.this, "请选择批准人", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Sends the summed price, the approver, the trimmed description, the uploaded
                    // photo records and the device fields, which may be null.
                    pSubmit.passGoodsOutForSubmit(goodsId, typeId, mGoodsDetailIdList, money, approvePersonId, approveDepartmentValue, s, allSelectListData, useTypeId, relevanceDeviceId, relevanceDeviceType);
                }
                break;
        }
    }

    /**
     * 接收回调信息
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies are told apart by resultCode; only the photo branch also checks requestCode.
        switch (resultCode) {
            case Activity.RESULT_OK:
                //相册选取
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    //选择本地相册返回
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    List<File> files = new ArrayList<>();
                    // Clearing first means only this selection waits for the upload result.
                    pendingSelectList.clear();
                    for (int i = 0; i < selectList.size(); ++i) {
                        //优先使用压缩路径，没有则使用真实路径
                        String path;
                        // Uses the compressed path when it is non-null and non-empty, else the
                        // real path.
                        if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().isEmpty()) {
                            path = selectList.get(i).getCompressPath();
                        } else {
                            path = selectList.get(i).getRealPath();
                        }
                        files.add(new File(path));
                        // Held until the upload result arrives. It is moved to AllSelectList with
                        // the matching server record only in the "upload" case.
                        pendingSelectList.add(selectList.get(i));
                    }
                    //提交到服务器
                    pSubmit.passPhotoForSubmit(files);
                }
                break;
            case ResultCodeKey.PERSON_RESULT:
                //人员返回
                approvePersonId = data.getIntExtra("uid", 0);
                approvePerson = data.getStringExtra("userName");
                String approveDepartment = data.getStringExtra("departmentName");
                approveDepartmentValue = data.getStringExtra("departmentValue");
                // Shown as "name / department".
                mTextView_approvePerson.setText(approvePerson + " / " + approveDepartment);
                mTextView_approvePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.DEVICE_CHILD_RESULT:
                //设备子类返回
                relevanceDeviceId = data.getIntExtra("deviceChildId", 0);
                relevanceDeviceName = data.getStringExtra("deviceChildName");
                relevanceDeviceType = 1;
                mTextView_deviceChild.setText(relevanceDeviceName);
                mTextView_deviceChild.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.GOODS_DETAIL:
                //配件明细多选返回
                mGoodsDetailChoiceList = data.getParcelableArrayListExtra("goods_detail_choice_list");
                mGoodsDetailIdList.clear();
                money = 0f;
                // An empty selection restores the placeholder, and the empty id list then blocks
                // submission.
                if (mGoodsDetailChoiceList.isEmpty()) {
                    mTextView_num.setText("请选择*");
                    mTextView_num.setTextColor(getResources().getColor(R.color.text_secondary));
                } else {
                    for (int i = 0; i < mGoodsDetailChoiceList.size(); i++) {
                        mGoodsDetailIdList.add(mGoodsDetailChoiceList.get(i).getId());
                        if (mGoodsDetailChoiceList.get(i).getPrice() != null) {
                            money += mGoodsDetailChoiceList.get(i).getPrice();
                        }
                    }
                    mTextView_num.setText(String.valueOf(mGoodsDetailChoiceList.size()));
                    mTextView_num.setTextColor(getResources().getColor(R.color.colorSecondary));
                }
                break;
            case ResultCodeKey.GOODS_RELEVANCE_CHOICE:
                //关联设备返回
                relevanceDeviceId = data.getIntExtra("relevanceDeviceId", 0);
                relevanceDeviceName = data.getStringExtra("relevanceDeviceName");
                relevanceDeviceType = data.getIntExtra("relevanceDeviceType", 0);
                mTextView_device.setText(relevanceDeviceName);
                mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                // Type 0 reveals the child-device row; other types leave its visibility unchanged.
                if (relevanceDeviceType == 0) {
                    mLinearLayout_deviceChild.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void showErrorToast(@NonNull String message, @NonNull String type) {
        // Every failure shows its message as a toast, and the type is not read.
        Toast.makeText(GoodsOutAddActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(@NonNull String message) {
        // The message is set again on each call, so one dialog serves every request.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    /**
     * 返回键关闭页面
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home button closes the page.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
