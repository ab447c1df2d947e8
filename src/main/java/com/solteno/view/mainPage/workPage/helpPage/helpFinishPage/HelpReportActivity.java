/*
 * Collects a help report: the user picks a problem type in ReasonCodeSingleChoiceActivity,
 * attaches photos from the camera or gallery, and submits the text with the chosen code value.
 * Photos are uploaded as soon as they are picked. AllSelectList holds the local media shown in the
 * grid, and AllSelectListData holds the server file name and id for each uploaded photo; the two
 * are kept index-aligned through upload, delete and upload failure. Presenter callbacks share one
 * entry point and are told apart by the type string: "upload", "delete" or "reportHelp". The
 * finish button submits only after a problem type has been chosen.
 */
package com.solteno.view.mainPage.workPage.helpPage.helpFinishPage;

import android.app.Activity;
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

import androidx.annotation.Nullable;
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
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HelpReportActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    private ImageView mImageView_camera;
    private RecyclerView mRecyclerView;
    private RelativeLayout mRelativeLayout_problemType;
    private TextView mTextView_problemType;
    private EditText mEditText_report;
    private Button mButton_finish;
    private BottomSheetDialog mBottomSheetDialog;

    /**
     * Read from the launching intent, defaulting to 0. Both are sent with the report, and
     * eventType is also passed as typeId to the type chooser.
     */
    private int relevanceId;
    private int eventType;
    private String typeName;
    /**
     * These three are set only when the chooser returns REASON_CODE_RESULT. codeValue staying null
     * means no type was chosen, and that blocks submission.
     */
    private String code;
    private String codeName;
    private String codeValue;

    /**
     * Photos are appended here as soon as the picker returns, before the upload finishes;
     * showErrorToast trims them if the upload fails.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    /**
     * Raw list of HashMaps with fileName and id. Entry i belongs to AllSelectList entry i, and
     * this list is what goes out with the report and the delete request.
     */
    private List AllSelectListData = new ArrayList<>();
    /**
     * Number of photos shown, refreshed only after an upload or delete succeeds. The camera
     * button's four-photo limit reads it.
     */
    private int nowUpLoadNum;
    /**
     * Index saved when a delete is confirmed and used by the "delete" callback to remove the same
     * entry from both lists.
     */
    private int select_position;

    private ProgressDialog mProgressDialog;

    private RvPhotoLocalAdapter mAdapter;

    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_report);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.name_helpReport);
        setSupportActionBar(toolbar);

        mRelativeLayout_problemType = findViewById(R.id.rl_problemType);
        mTextView_problemType = findViewById(R.id.tv_problemType);
        mEditText_report = findViewById(R.id.et_helpReport);
        mImageView_camera = findViewById(R.id.iv_camera);
        mRecyclerView = findViewById(R.id.rv_photo);
        mButton_finish = findViewById(R.id.btn_finish);
        mRelativeLayout_problemType.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_finish.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the dialog stays up until hideProgress dismisses it when the request
        // ends.
        mProgressDialog.setCancelable(false);

        //获取上个页面的数据
        Intent intent = getIntent();
        relevanceId = intent.getIntExtra("relevanceId", 0);
        eventType = intent.getIntExtra("eventType", 0);
        typeName = intent.getStringExtra("typeName");

        initDialog();
        initAdapter();
    }

    private void initDialog() {
        //自定义BottomSheetDialog
        DialogUtil dialogFactory = new DialogUtil();
        // The tv_camera and tv_photo cases in onClick dismiss this sheet after starting the camera
        // or the gallery.
        mBottomSheetDialog = dialogFactory.bottomDialogPhoto(this);
    }

    private void initAdapter() {
        // Four columns, which matches the four-photo limit in onClick.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(mLayoutManager);

        //设置适配器
        mAdapter = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //问题类型
            case R.id.rl_problemType:
                Intent intent = new Intent();
                intent.putExtra("typeId", eventType);
                intent.putExtra("typeName", typeName);
                intent.setClass(this, ReasonCodeSingleChoiceActivity.class);
                //回调
                startActivityForResult(intent, 0);
                break;
            //提交任务
            case R.id.btn_finish:
                String report = mEditText_report.getText().toString();
                // Only the problem type is required. The report text may be empty, and
                // AllSelectListData holds only photos that finished uploading.
                if (codeValue == null) {
                    Toast.makeText(this, "请选择问题类型", Toast.LENGTH_SHORT).show();
                } else {
                    pSubmit.passHelpReportForSubmit(relevanceId, eventType, codeValue, AllSelectListData, report);
                }

                break;
            case R.id.iv_camera:
                // With four photos held, the picker sheet is not offered at all.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.tv_camera:
                ImageActivityUtil.Camera(this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_photo:
                // Passes the current photo count to the gallery helper.
                ImageActivityUtil.Gallery(this, nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code: picker results arrive as RESULT_OK and are then filtered by
        // CHOOSE_REQUEST, while the chooser returns its own code.
        switch (resultCode) {
            case Activity.RESULT_OK:
                //图片选择的请求码
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    List<File> files = new ArrayList<>();

                    //上传图片
                    for (int i = 0; i < selectList.size(); i++) {
                        String path;
                        // Uses the compressed file when its path is non-null and non-empty,
                        // otherwise the real path. For example, an empty compress path falls back
                        // to the real path.
                        if (selectList.get(i).getCompressPath() == null || selectList.get(i).getCompressPath().isEmpty()) {
                            path = selectList.get(i).getRealPath();
                        } else {
                            path = selectList.get(i).getCompressPath();
                        }
                        files.add(new File(path));
                        // Added before the upload result is known; see showErrorToast for how
                        // failures are rolled back.
                        AllSelectList.add(selectList.get(i));
                    }

                    // All files from one selection go out in a single upload call.
                    pSubmit.passPhotoForSubmit(files);
                }
                break;
            case ResultCodeKey.REASON_CODE_RESULT:
                code = data.getStringExtra("code");
                codeName = data.getStringExtra("codeName");
                codeValue = data.getStringExtra("codeValue");
                mTextView_problemType.setText(String.format("%s  %s", code, codeName));
                break;
            default:
        }
    }

    @Override
    public void vSubmitForResult(String data, String type) {
        switch (type) {
            case "upload":
                //删除所有缓存
                PictureCacheManager.deleteAllCacheDirFile(this);
                Toast.makeText(this, R.string.hint_photo_upload_success, Toast.LENGTH_SHORT).show();

                //解析Json为ListBean
                GsonBuilder builder = new GsonBuilder();
                Gson gson = builder.create();
                // Each returned entry is appended after the earlier uploads, so entry i lines up
                // with AllSelectList[i] when the response has one entry per file, in selection
                // order.
                List<UpPhotoBean> fileData = gson.fromJson(data, new TypeToken<List<UpPhotoBean>>() {}.getType());

                //发送请求的参数
                for (int i = 0; i < fileData.size(); i++) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("fileName", fileData.get(i).getFileName());
                    map.put("id", fileData.get(i).getId());
                    AllSelectListData.add(map);
                }

                // The count now includes the new photos, so the four-photo check sees them.
                nowUpLoadNum = AllSelectList.size();
                // The same AllSelectList object is passed every time, so the adapter and the
                // activity share one list; notifyDataSetChanged redraws it.
                mAdapter.setNewInstance(AllSelectList);
                mAdapter.notifyDataSetChanged();

                //点击预览图片
                mAdapter.setOnItemClickListener((adapter, view, position) -> ImageActivityUtil.openPreview(this, position, AllSelectList));
                //点击删除图片
                mAdapter.addChildClickViewIds(R.id.iv_delete);
                mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    //删除图片
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                    builder1.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialogInterface, i) -> {
                                // A one-element list holding the map at this position is the
                                // payload for the delete request. The position is saved so the
                                // success callback can remove the right entry.
                                List map = new ArrayList<>();
                                map.add(AllSelectListData.get(position));
                                select_position = position;
                                pSubmit.passDeletePhotoForSubmit(map);
                            })
                            .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                                //关闭对话框
                                dialogInterface.dismiss();
                            });

                    builder1.show();
                });
                break;
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                //删除数据与选择图片信息
                AllSelectList.remove(select_position);
                AllSelectListData.remove(select_position);

                nowUpLoadNum = AllSelectList.size();
                mAdapter.setNewInstance(AllSelectList);
                mAdapter.notifyDataSetChanged();
                break;
            case "reportHelp":
                Toast.makeText(this, R.string.hint_report_write_success, Toast.LENGTH_SHORT).show();
                // Closes the screen once the report is accepted.
                finish();
                break;
            default:
        }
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

    @Override
    public void showErrorToast(String s, String type) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        //上传失败时移除未上传成功的图片
        if ("upload".equals(type) && AllSelectList.size() > AllSelectListData.size()) {
            AllSelectList.subList(AllSelectListData.size(), AllSelectList.size()).clear();
        }
        // One specific error text closes the activity; any other error only shows the toast.
        if (s.equals("状态异常，请重新进入当前页面")) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/up button closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
