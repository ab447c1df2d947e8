/*
 * Builds a 4M change-point report for the report whose id arrives in the launching intent: a text
 * description plus up to four photos. Photos taken with the camera or picked from the gallery come
 * back through onActivityResult. They are staged in pendingSelectList and uploaded through the
 * presenter. On the "upload" result, the server's id and fileName pairs go into allSelectListData
 * and the staged media into AllSelectList, two lists kept in the same index order so one grid
 * position points into both. Deleting asks first, sends that entry to the presenter, and removes
 * the same index from both lists on "delete". Confirm submits the description and the
 * uploaded-photo entries.
 */
package com.solteno.view.mainPage.workPage.exchangePage.exchangeAddPage;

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

import androidx.appcompat.app.AlertDialog;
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
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.ImageActivityUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 交接班-4M变化点报告-添加
 */

public class ExchangeOtherAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    /**
     * The presenter answers through vSubmitForResult with the flags "add", "upload" or "delete",
     * and through the progress and error methods.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private ProgressDialog mProgressDialog;  // 等待框


    private BottomSheetDialog mBottomSheetDialog;// 弹窗
    private TextView mTextView_title;
    private EditText mEditText_describe;//详细描述
    private ImageView mImageView_camera;//拍照
    private RecyclerView mRecyclerView_photo;//图片展示
    private Button mButton_confirm;

    private RvPhotoLocalAdapter mAdapter_photo;
    /**
     * The media shown in the grid; index i here is the same photo as index i in allSelectListData.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();// 存放所有的图片数据
    /**
     * Each map holds "fileName" and "id" from the upload result; this list is what confirm and
     * delete send to the presenter.
     */
    private List<HashMap<String , Serializable>> allSelectListData = new ArrayList<>();// 存放上传图片接口返回的 id，fileName
    /**
     * Cleared at each new pick and moved into AllSelectList only once the "upload" result arrives.
     */
    private List<LocalMedia> pendingSelectList = new ArrayList<>();// 等待上传结果的图片数据

    /**
     * Reset to AllSelectList.size() after each upload and delete; the camera button refuses at 4,
     * and the count is passed to the gallery picker.
     */
    private int nowUpLoadNum;           // 现在上传图片数,最多四张
    /**
     * Holds the grid index between the delete confirmation and the "delete" result, so the right
     * entry is removed.
     */
    private int select_position;        // 已选中图片的动作指针

    //上页面携带过来的值
    private Integer exchangeId,otherType;
    private String otherName;


    /**
     * 打开 Activity 的相关操作写在这里
     *
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_other_add);

        //设置标题
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("4M变化点报告");
        setSupportActionBar(toolbar);

        // 初始化绑定 基本控件
        mTextView_title = findViewById(R.id.tv_title);
        mEditText_describe = findViewById(R.id.et_describe);
        mImageView_camera = findViewById(R.id.iv_camera);
        mRecyclerView_photo = findViewById(R.id.rv_photo);
        mButton_confirm = findViewById(R.id.btn_confirm);

        //设置监听事件
        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        // 初始化等待框
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // 接收上页面传过来的值
        Intent intent = getIntent();
        // Both ints default to 0 when the extra is absent.
        exchangeId = intent.getIntExtra("exchangeId", 0);//被录入班报告ID
        otherType = intent.getIntExtra("otherType", 0);//4M类型
        otherName = intent.getStringExtra("otherName");//4M名称

        //设置标题文字
        mTextView_title.setText(otherName);

        // 初始化加载弹窗器
        initDialog();

        // 初始化主适配器
        initAdapter();
    }


    /**
     * 初始化弹窗器
     *
     */
    private void initDialog() {

        // onClick has cases for this sheet's tv_camera, tv_photo and tv_cancel ids.
        DialogUtil dialogUtil = new DialogUtil();
        // Sheet版 选择框
        mBottomSheetDialog = dialogUtil.bottomDialogPhoto(this);
    }

    /**
     * 初始化主要适配器
     *
     */
    private void initAdapter() {
        // 图片列表初始化
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 4);
        // Photos are laid out four to a row, matching the four-photo limit.
        mRecyclerView_photo.setLayoutManager(layoutManager2);
        // Starts empty; each upload or delete replaces the contents through setList.
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo,new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }



    /**
     * 获取Presenter层最终结果
     *
     * @param result 结果
     */
    @Override
    public void vSubmitForResult(String result, String flag) {

        switch (flag) {
            case "add" :
                Toast.makeText(ExchangeOtherAddActivity.this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                finish();
                break;
            // "upload" arrives after the batch staged in onActivityResult has been sent.
            case "upload":

                // 删除缓存文件夹，避免下次打开还存在图片
                PictureCacheManager.deleteAllCacheDirFile(this);

                // The result is a JSON array of UpPhotoBean. Entries are appended in order,
                // matching the media held in pendingSelectList since onActivityResult.
                List<UpPhotoBean> listBeanInfos = new GsonBuilder().create().fromJson(result,
                        new TypeToken<List<UpPhotoBean>>() {}.getType());
                // One map is added per returned bean, in the order the server lists them.
                for (int i = 0; i < listBeanInfos.size(); i++ ){
                    HashMap<String ,Serializable> hashData = new HashMap<>();
                    hashData.put("fileName",listBeanInfos.get(i).getFileName());
                    hashData.put("id",listBeanInfos.get(i).getId());
                    allSelectListData.add(hashData);
                }
                // Maps are appended before the media, so both lists grow at the same indexes: with
                // 2 photos already held and 2 new ones, both new entries land at indexes 2 and 3.
                AllSelectList.addAll(pendingSelectList);
                pendingSelectList.clear();
                //更新适配器
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);

                // 图片设置点击监听器
                mAdapter_photo.setOnItemClickListener((adapter1, view1, position) -> ImageActivityUtil.openPreview(ExchangeOtherAddActivity.this,position,AllSelectList));

                // 删除设置
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                // The position given is the grid index, used to look up the uploaded entry.
                mAdapter_photo.setOnItemChildClickListener((adapter1, view1, position) -> {
                    // 询问是否删除
                    AlertDialog.Builder builder = new AlertDialog.Builder(ExchangeOtherAddActivity.this);
                    builder.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                // The entry is wrapped in a one-item list for the presenter call.
                                List<HashMap<String ,Serializable>> listDate = new ArrayList<>();
                                listDate.add(allSelectListData.get(position));
                                select_position = position;
                                pSubmit.passDeletePhotoForSubmit(listDate);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    builder.show();
                });
                break;
            case "delete":
                Toast.makeText(ExchangeOtherAddActivity.this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // The same index comes out of both lists. For example, deleting position 1 of 3
                // leaves both lists and nowUpLoadNum at 2.
                AllSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
            default:
                break;
        }
    }


    /**
     * 过程监听器
     *
     * @param v 触发监听操作的View
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm: //确认添加
                if (ClickUtil.isFastClick() ) {
                    //详细描述和图片都为空时，不得提交
                    String describe = mEditText_describe.getText().toString().trim();
                    // A trimmed non-empty description or at least one uploaded photo is enough;
                    // staged photos whose upload has not returned do not count.
                    if (!describe.isEmpty() || !allSelectListData.isEmpty()){
                        // 有效参数完备，启动提交！
                        pSubmit.passExchangeOtherAddForSubmit(exchangeId,otherType,describe,allSelectListData);
                    }else {
                        Toast.makeText(ExchangeOtherAddActivity.this, "请填写内容或上传图片", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.iv_camera://拍照
                // The limit counts only photos whose upload has already returned.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(ExchangeOtherAddActivity.this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    // 弹出popWindow
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.tv_camera:  // 拍照
                // The sheet closes right after the camera is started.
                ImageActivityUtil.Camera(this);
                //消失popWindow
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_photo:   // 相册选择
                //获取当前真实上传总数，旧数据和新数据共享限制
                ImageActivityUtil.Gallery(this,nowUpLoadNum);
                //消失popWindow
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_cancel: // 点击取消按钮
                mBottomSheetDialog.dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * onActivityResult 监听器
     *
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data 返回类
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results carrying PictureConfig.CHOOSE_REQUEST are handled.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {

                // 获取 图片，视频，音频 所有选择数据
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                List<File> fileList = new ArrayList<>();
                // Clearing first means only this batch is staged for the coming upload result.
                pendingSelectList.clear();
                for (int i = 0; i < selectList.size(); i++) {
                    String imagePath;
                    // A non-empty compressed path is used in preference to the real path.
                    if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().isEmpty()){
                        // 存在压缩图选择压缩图，否则使用真实路径
                        imagePath = selectList.get(i).getCompressPath();
                    } else {
                        imagePath = selectList.get(i).getRealPath();
                    }
                    // 图片路径添加至数据中
                    fileList.add(new File(imagePath));
                    // 数据暂存，上传成功后加入总集
                    pendingSelectList.add(selectList.get(i));
                }
                // 上传照片
                pSubmit.passPhotoForSubmit(fileList);
            }
        }
    }


    /**********************************已有UI规范实现**********************************/
    /**
     * 错误消息提示
     *
     * @param msg 错误信息
     */
    @Override
    public void showErrorToast(String msg, String flag) {
        // The flag is not used; every error shows as a short toast.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 启动等待框
     *
     * @param msg 文字描述
     */
    @Override
    public void showProgress(String msg) {
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    /**
     * 关闭等待框
     */
    @Override
    public void hideProgress() {
        // The wait dialog cannot be cancelled, so this is the only way it closes.
        mProgressDialog.dismiss();
    }

    /**
     * 返回键监听器
     *
     * @param item 按键元素
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home item closes the screen; photos already uploaded remain on the
            // server.
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
