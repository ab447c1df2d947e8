/*
 * Edits a product's standard work time, which is entered as minutes plus seconds and submitted as
 * fractional minutes, together with a reason and attached photos. onCreate reads the product and
 * any existing time from the Intent and splits the time into the two fields. Photo picking starts
 * from a bottom sheet; onActivityResult uploads the chosen files through SubmitPresenter and parks
 * them in pendingSelectList. The "upload" result in vSubmitForResult then moves them into
 * allSelectList and records their server ids. Deletes and the final confirm go through the same
 * presenter and come back by type string.
 */
package com.solteno.view.mainPage.adminPage.productPage.productDataPage.productTimePage;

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
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.view.mainPage.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductTimeEditActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView
{
    private Button mButton_confirm;  // 确认创建
    private EditText mEditText_minuteTime, mEditText_secondTime, mEditText_reason; // 标准工时，备注
    private TextView mTextView_productName, mTextView_productNo; // 产品名称，产品型号
    private ProgressDialog mProgressDialog;  // 加载提示框
    /**
     * The activity is passed as the view, so upload, delete and save outcomes come back through
     * vSubmitForResult, showErrorToast and the progress methods below.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this); // 相关数据提交P层
    private int productId; // 产品id
    /**
     * Reset to allSelectList's size after each upload or delete result. The camera icon compares
     * it with 4, and the gallery picker receives it.
     */
    private int nowUpLoadNum; // 正在或已经上传的照片数量
    /**
     * Index of the photo whose delete was confirmed. The "delete" result removes this index from
     * both photo lists, so it must still match when that result arrives.
     */
    private int select_position; // 当前选择图片的位置
    private BottomSheetDialog mBottomSheetDialog; // 图片上传底部选择弹窗
    private ImageView mImageView_camera; // 上传图片图标
    private RecyclerView mRecyclerView; // 照片rv
    private RvPhotoLocalAdapter mAdapter; // 照片rv适配器
    private ArrayList<LocalMedia> allSelectList = new ArrayList<>(); // 所选择上传本地照片集合(含地址)，用于预览
    /**
     * Holds the latest gallery selection between sending the upload and receiving its result. Each
     * new selection clears it first.
     */
    private List<LocalMedia> pendingSelectList = new ArrayList<>(); // 正在上传的本地照片集合
    /**
     * Kept index-aligned with allSelectList: entry i is a map of "fileName" and "id" for photo i.
     * It is sent whole with the confirm request and per entry with a delete.
     */
    private List allSelectListData = new ArrayList<>(); // 选择上传的照片文件名称，标识，id集合
    private String identifier;
    private String productName, productNo;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_time_edit);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("KPI目标修改");
        setSupportActionBar(toolbar);

        mTextView_productName = (TextView) findViewById(R.id.tv_productName);
        mTextView_productNo = (TextView) findViewById(R.id.tv_productNo);
        mEditText_minuteTime = (EditText) findViewById(R.id.et_minuteTime);
        mEditText_secondTime = (EditText) findViewById(R.id.et_secondTime);
        mEditText_reason = (EditText) findViewById(R.id.et_reason);
        mImageView_camera = (ImageView) findViewById(R.id.iv_camera);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_photo);
        mButton_confirm = (Button) findViewById(R.id.btn_confirm);

        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        // A missing productId falls back to 0.
        productId = intent.getIntExtra("productId", 0);
        productName = intent.getStringExtra("productName");
        productNo = intent.getStringExtra("productNo");
        identifier = intent.getStringExtra("identifier");
        // -1 means no existing time was passed, so both time fields stay empty.
        float productTime = intent.getFloatExtra("productTime", -1);

        mTextView_productName.setText(productName);
        mTextView_productNo.setText(productNo);

        if (productTime != -1)
        {
            // The stored time is in minutes and may be fractional. For example, 1.5 becomes 90
            // seconds, shown as 1 and 30. Rounding to the nearest second, so 1.01 (60.6 s) shows as 1 and 1.
            int sec = Math.round(productTime * 60);
            int minute = sec / 60;
            int second = sec % 60;
            // Both branches give the same text, because minute is 0 in the else case; for example,
            // 0.5 becomes 30 seconds and shows as 0 and 30.
            if (minute > 0)
            {
                mEditText_minuteTime.setText(String.valueOf(minute));
                mEditText_secondTime.setText(String.valueOf(second));
            } else
            {
                mEditText_minuteTime.setText("0");
                mEditText_secondTime.setText(String.valueOf(second));
            }
        }

        // This is the only place the confirm button is made visible: for the admin flag or holders
        // of the product authority.
        if ((AuthorityKey.ADMIN == 1) || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PRODUCT))
            mButton_confirm.setVisibility(View.VISIBLE);

        initDialog();
        initAdapter();
    }

    private void initDialog()
    {
        // onClick handles the sheet's tv_camera and tv_photo ids.
        mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(this);
    }

    private void initAdapter()
    {
        // 设置rv相关
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void vSubmitForResult(String data, String type)
    {
        switch (type)
        {
            case "upload":
                // Clears the picture library's cached files once the upload has succeeded.
                PictureCacheManager.deleteAllCacheDirFile(this);
                Toast.makeText(this, R.string.hint_photo_upload_success, Toast.LENGTH_SHORT).show();
                Gson gsonPhoto = new GsonBuilder().create();
                List<UpPhotoBean> upPhotoBeans = gsonPhoto.fromJson(data, new TypeToken<List<UpPhotoBean>>()
                {
                }.getType());

                // Entries are appended in the order the response lists them. Index i here lines up
                // with photo i in allSelectList only when the response follows upload order.
                for (int i = 0; i < upPhotoBeans.size(); i++)
                {
                    Map<String, Object> map = new HashMap<>();
                    map.put("fileName", upPhotoBeans.get(i).getFileName());
                    map.put("id", upPhotoBeans.get(i).getId());
                    allSelectListData.add(map);
                }
                // 将上传成功的照片显示在adapter中
                allSelectList.addAll(pendingSelectList);
                pendingSelectList.clear();
                nowUpLoadNum = allSelectList.size();
                mAdapter.setNewInstance(allSelectList);
                mAdapter.notifyDataSetChanged();

                // Both listeners are set again after every upload. A tap previews allSelectList
                // starting at the tapped position.
                mAdapter.setOnItemClickListener((adapter, view, position) ->
                        ImageActivityUtil.openPreview(this, position, allSelectList));

                mAdapter.addChildClickViewIds(R.id.iv_delete);
                mAdapter.setOnItemChildClickListener((adapter, view, position) ->
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, which) ->
                            {
                                // The delete request carries a one-element list holding the id map
                                // for that position. The position is stored so that the "delete"
                                // result can remove the same row.
                                List ids = new ArrayList();
                                ids.add(allSelectListData.get(position));
                                select_position = position;
                                pSubmit.passDeletePhotoForSubmit(ids);
                            }).setNegativeButton(R.string.cancel,
                            (dialog, which) -> dialog.dismiss());
                    builder.show();
                });

                break;
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // 删除所选择的照片
                allSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                nowUpLoadNum = allSelectList.size();
                mAdapter.setNewInstance(allSelectList);
                mAdapter.notifyDataSetChanged();
                break;
            case "addORUpdateProduct":
                // A successful save closes the screen.
                Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_confirm: // 确认添加
                String time_m_s = mEditText_minuteTime.getText().toString().trim();
                String time_s = mEditText_secondTime.getText().toString().trim();
                String reason = mEditText_reason.getText().toString().trim();
                float productTime = 0;
                float time_minute = 0;
                float time_second = 0;

                // Minutes are turned into seconds, added to the seconds field, then divided by 60
                // back into minutes. For example, 1 and 30 gives (60 + 30) / 60 = 1.5. A seconds
                // value above 59 also works: 0 and 90 gives 1.5.
                if (!time_m_s.isEmpty())
                    time_minute = Float.parseFloat(time_m_s) * 60;

                if (!time_s.isEmpty())
                    time_second = Float.parseFloat(time_s);

                productTime = (time_minute + time_second) / 60;

                // The checks run in order: both fields empty, then a zero total. Only a nonzero
                // time reaches the presenter.
                if (time_m_s.isEmpty() && time_s.isEmpty())
                    Toast.makeText(this, "请填写标准工时", Toast.LENGTH_SHORT).show();
                else if (productTime == 0)
                    Toast.makeText(this, "标准工时不能为0，请重新填写", Toast.LENGTH_SHORT).show();
                else
                {
                    // The time is sent as the float's string form, for example "1.5", with the
                    // reason and every uploaded photo's id map.
                    pSubmit.passProductAddForSubmit(productId, productName, productNo, identifier, String.valueOf(productTime), null, null, reason, allSelectListData);
                }
                break;
            case R.id.iv_camera: // 上传照片
                // Once four photos are held, the picker sheet no longer opens.
                if (nowUpLoadNum >= 4)
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                else
                    mBottomSheetDialog.show();
                break;
            case R.id.tv_camera: // 拍照
                // Launches the camera and closes the sheet. Only CHOOSE_REQUEST results are
                // handled in onActivityResult.
                ImageActivityUtil.Camera(this);

                // 关闭底部弹窗
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_photo: // 打开相册
                // Passes the current photo count to the gallery picker before closing the sheet.
                ImageActivityUtil.Gallery(this, nowUpLoadNum);

                // 关闭底部弹窗
                mBottomSheetDialog.dismiss();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                // The compressed path is preferred when present; otherwise the real path is used.
                // Items join the preview list, together with their ids, only once the upload
                // result arrives.
                case PictureConfig.CHOOSE_REQUEST: // 相册回调
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    List<File> files = new ArrayList<>();
                    // A new pick discards any earlier selection whose upload result has not yet
                    // come back.
                    pendingSelectList.clear();
                    for (int i = 0; i < selectList.size(); i++)
                    {
                        String path;
                        if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().isEmpty())
                            path = selectList.get(i).getCompressPath();
                        else
                            path = selectList.get(i).getRealPath();

                        File f = new File(path);
                        files.add(f);

                        pendingSelectList.add(selectList.get(i));
                    }

                    // All picked files are sent in one request.
                    pSubmit.passPhotoForSubmit(files);

                    break;
            }
        }
    }

    @Override
    public void showErrorToast(String errorMsg, String type)
    {
        // Upload or delete failures only show a toast. Photos in pendingSelectList are not added
        // to the list and are dropped at the next pick.
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String hint)
    {
        // The dialog was made non-cancelable in onCreate, so it blocks input until hideProgress
        // runs.
        mProgressDialog.setMessage(hint);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress()
    {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's home arrow closes the screen.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
