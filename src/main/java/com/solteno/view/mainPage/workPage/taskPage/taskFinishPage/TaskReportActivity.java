/*
 * Collects a task report, an unfinished-task report or a delay request, with optional photos, and
 * submits it through SubmitPresenter. The "type" extra chooses the mode: "delay" shows the date
 * row and needs a date, "unComplete" falls back to default text, and anything else needs typed
 * text. Photos from the camera are uploaded as soon as they return, and each confirmed photo is
 * added both to AllSelectList (shown in the grid) and to AllSelectListData (server ids sent with
 * the report) at the same index, which photo deletion relies on. Every presenter reply arrives in
 * vSubmitForResult keyed by an operation name.
 */
package com.solteno.view.mainPage.workPage.taskPage.taskFinishPage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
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
import com.solteno.tool.util.ImageActivityUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TaskReportActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    private int taskId;
    private String type;

    private LinearLayout mLinearLayout_delay;
    private RelativeLayout mRelativeLayout_delayTime;
    private TextView mTextView_delayTime;
    private EditText mEditText_report;
    private ImageView mImageView_camera;
    private RecyclerView mRecyclerView;
    private Button mButton_finish;

    /**
     * Photos whose upload succeeded, shown by the adapter; index i here matches index i in
     * AllSelectListData.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    /**
     * One map per uploaded photo holding the server's "fileName" and "id"; this list is what the
     * report submissions send.
     */
    private List AllSelectListData = new ArrayList();
    /**
     * Photos from the latest camera result, held until the upload succeeds so that a failed upload
     * doesn't add them to the grid.
     */
    private List<LocalMedia> pendingSelectList = new ArrayList<>();

    private RvPhotoLocalAdapter mAdapter;
    /**
     * Number of uploaded photos; the camera is refused once it reaches 4.
     */
    private int nowUpLoadNum;
    /**
     * Index of the photo whose deletion was confirmed, read when the "delete" reply arrives.
     */
    private int select_position;

    private TimePickerView pvTime;
    private Date delayDate;//延期时间

    //进度框
    private ProgressDialog mProgressDialog;

    //presenter
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_report);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.name_helpReport);
        setSupportActionBar(mToolbar);
        mLinearLayout_delay = findViewById(R.id.ll_delay);
        mRelativeLayout_delayTime = findViewById(R.id.rl_delayTime);
        mTextView_delayTime = findViewById(R.id.tv_delayTime);
        mEditText_report = findViewById(R.id.et_report);
        mImageView_camera = findViewById(R.id.iv_camera);
        mRecyclerView = findViewById(R.id.rv_photo);
        mButton_finish = findViewById(R.id.btn_finish);
        mRelativeLayout_delayTime.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_finish.setOnClickListener(this);
        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the back key can't dismiss it while a request is running.
        mProgressDialog.setCancelable(false);
        Intent intent = getIntent();
        // A missing "taskId" extra gives 0.
        taskId = intent.getIntExtra("taskId", 0);
        type = intent.getStringExtra("type");
        // A null type becomes empty so that the equals call and the switch in onClick, which would
        // throw on null, both work.
        if (type == null){
            type = "";
        }

        if (type.equals("delay")){
            mLinearLayout_delay.setVisibility(View.VISIBLE);
        }
        initAdapter();
    }

    private void initAdapter(){
        // Photos are laid out in four columns.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_camera) {
            // Only uploaded photos count: with 3 uploaded the camera opens, with 4 the hint shows
            // instead.
            if (nowUpLoadNum >= 4){
                Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
            }else {
                ImageActivityUtil.Camera(this);
            }
        } else if (id == R.id.rl_delayTime) {
            expectTime();
        } else if (id == R.id.btn_finish) {
            String mReport = mEditText_report.getText().toString();
            switch (type) {
                case "delay":
                    // A delay request is sent only after a date has been picked in expectTime.
                    if (delayDate == null) {
                        Toast.makeText(this, "请选择延期时间", Toast.LENGTH_SHORT).show();
                    }else {
                        pSubmit.passTaskDelayForSubmit(taskId, delayDate);
                    }
                    break;
                case "unComplete":
                    // An unfinished report never blocks on empty text; the default text is sent
                    // instead.
                    if (mReport.isEmpty()) {
                        mReport = "完成不OK";
                    }
                    pSubmit.passTaskUnCompleteForSubmit(taskId, AllSelectListData, mReport);
                    break;
                default:
                    // A normal report needs typed text, and its photos are optional.
                    if (mReport.isEmpty()) {
                        Toast.makeText(this, "请填写报告", Toast.LENGTH_SHORT).show();
                    }else {
                        pSubmit.passTaskReportForSubmit(taskId,AllSelectListData, mReport);
                    }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results of the picture chooser request are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {

            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            List<File> fileList = new ArrayList<>();
            // Cleared so that only this result's photos wait for the upload reply.
            pendingSelectList.clear();
            for (int i = 0; i < selectList.size(); i++) {
                String path;
                //是否压缩。
                if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().isEmpty()) {
                    path = selectList.get(i).getCompressPath();
                } else {
                    path = selectList.get(i).getRealPath();
                }
                File file = new File(path);
                fileList.add(file);
                pendingSelectList.add(selectList.get(i));
            }
            // All files go up in one request, and the reply arrives as "upload".
            pSubmit.passPhotoForSubmit(fileList);
        }
    }


    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        switch (type) {
            case "upload":
                PictureCacheManager.deleteAllCacheDirFile(this);
                Toast.makeText(this, R.string.hint_photo_upload_success, Toast.LENGTH_SHORT).show();

                Gson gson = new GsonBuilder().create();
                List<UpPhotoBean> list = gson.fromJson(jsonStr, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                // Each returned entry is appended as a map after earlier photos, and
                // pendingSelectList is appended to AllSelectList in the same way just below, so
                // both lists grow together.
                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("fileName", list.get(i).getFileName());
                    map.put("id", list.get(i).getId());
                    AllSelectListData.add(map);
                }
                AllSelectList.addAll(pendingSelectList);
                pendingSelectList.clear();
                // The count becomes the total, e.g. 2 earlier photos plus 1 new one gives 3.
                nowUpLoadNum = AllSelectList.size();
                mAdapter.setNewInstance(AllSelectList);
                // The listeners are set again after each upload; tapping a photo opens a preview
                // at that position in AllSelectList.
                mAdapter.setOnItemClickListener((adapter, view, i) -> ImageActivityUtil.openPreview(this,i,AllSelectList));
                mAdapter.addChildClickViewIds(R.id.iv_delete);
                // Confirming sends a one-element list with that photo's server map; the index is
                // saved because both lists are trimmed only once the "delete" reply arrives.
                mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dia, wh) -> {
                                List list1 = new ArrayList();
                                list1.add(AllSelectListData.get(i));
                                select_position = i;
                                pSubmit.passDeletePhotoForSubmit(list1);
                            }).setNegativeButton(R.string.cancel, (dia, wh) -> dia.dismiss());
                    builder.show();
                });
                break;

            case "report":
            // All three final submissions close the screen on success.
            case "doneNotOK":
            case "extension":
                Toast.makeText(this,R.string.hint_report_write_success,Toast.LENGTH_SHORT).show();
                finish();
                break;

            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
                // The same index is removed from both lists to keep them aligned, and the count
                // drops so the camera can be used again.
                AllSelectList.remove(select_position);
                AllSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter.setNewInstance(AllSelectList);
                break;
        }
    }

    @Override
    public void showProgress(String msg) {
        // Shows the presenter's message in the non-cancelable dialog until hideProgress.
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }


    @Override
    public void showErrorToast(String msg, String type) {
        // Only a toast; pending photos stay until the next camera result clears them.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a dialog picker that shows only year, month and day, starting at tomorrow with no
     * upper limit, so today or earlier can't be picked. Choosing a date stores it in delayDate and
     * shows it formatted as yyyy-MM-dd.
     */
    private void expectTime() {
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.DATE, +1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            this.delayDate = date;
            mTextView_delayTime.setText(String.format("%s", format.format(date)));
        }).setDate(startDate)
                .setRangDate(startDate, null)
                .setLayoutRes(R.layout.layout_timepick, v -> {
                    final TextView tvSubmit =  v.findViewById(R.id.tv_finish);
                    final TextView ivCancel =  v.findViewById(R.id.tv_cancel);
                    tvSubmit.setOnClickListener(view -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                    ivCancel.setOnClickListener(view -> pvTime.dismiss());
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(true)
                .setLabel("年","月","日","时","分","秒")
                .setLineSpacingMultiplier(2.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(Color.GRAY)
                .isDialog(true)
                .build();
        pvTime.show();
    }



}
