/*
 * Shows one person's daily health report for a single chosen day, lets the viewer step back and
 * forward by day, and lets them add comments or photos; managers can also start a risk record. The
 * date from the intent becomes a begin/end range covering that whole day, and GetDataPresenter
 * uses it to fetch the report. The "info" answer fills the views and, when a report exists, sets
 * diseaseDailyId and requests the comment list. Both presenters report back through vDataForResult
 * and vSubmitForResult, keyed by request-type strings. Picked photos are uploaded, then attached
 * to the report as a comment, and that comment's "add" answer reloads the comments.
 */
package com.solteno.view.mainPage.workPage.diseasePage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.solteno.R;
import com.solteno.adapter.RvCommentAdapter;
import com.solteno.adapter.RvPhotoDiseaseDailyAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CommentBean;
import com.solteno.bean.DiseaseBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.RelevanceKey;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.helpPage.CommentAddActivity;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the view for both presenters and as the single click listener for every tappable image,
 * with clicks told apart by view id in onClick.
 */
public class DiseaseDailyDataActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView, IBaseDataView {
    /**
     * Not cancellable, so the user cannot dismiss it while a request runs; only hideProgress
     * closes it.
     */
    private ProgressDialog mProgressDialog;
    //组件
    private RecyclerView mRecyclerView_photoDescribe;
    private RecyclerView mRecyclerView_comment;
    private TextView mTextView_createPerson;
    private TextView mTextView_department;
    private TextView mTextView_describe;
    private TextView mTextView_temperature;
    private TextView mTextView_location;
    private TextView mTextView_position;
    private TextView mTextView_diseaseType;
    private TextView mTextView_bodyType;
    private TextView mTextView_time;
    private TextView mTextView_bodyDescribe;
    private ImageView mImageView_isolation;
    private ImageView mImageView_risk;
    private ImageView mImageView_realPic;
    private ImageView mImageView_photoAdd;
    private ImageView mImageView_commentAdd;
    private ImageView mImageView_manual;
    private ImageView mImageView_lastDay;
    private ImageView mImageView_nextDay;
    //Adapter
    private RvPhotoDiseaseDailyAdapter mPhotoDescribeAdapter;
    private RvCommentAdapter mCommentAdapter;
    /**
     * Placeholder views for the comment list, inflated once in initBaseView and reused as the
     * adapter's empty view.
     */
    private View loadingView_comment;
    private View errorView_comment;
    private View notDataView_comment;
    //Data
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    /**
     * Receives one map per uploaded photo, holding its fileName and id from the upload answer.
     */
    private List AllSelectListData = new ArrayList();
    //Presenter
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    //Value
    private Integer diseaseDailyId;
    private Integer createPersonId;
    /**
     * Taken from the last loaded report and sent with a manual risk request; null until a report
     * has loaded.
     */
    private String createDepartmentValue;
    /**
     * Both strings hold the same day text; they differ only after parsing, where the finish date
     * is pushed to the end of that day.
     */
    private String timeBegin;
    private String timeFinish;
    private Date mDate_begin;
    private Date mDate_finish;
    private Calendar calendar;
    /**
     * Month is 1-based here, unlike Calendar: onChangeTitle subtracts 1 before setting
     * Calendar.MONTH and adds 1 when reading it back.
     */
    private int queryYear;
    private int queryMonth;
    private int queryDay;

    @Override
    //初始化
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease_daily_data);
        //initialize
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("日报详情");
        setSupportActionBar(toolbar);
        mImageView_manual = findViewById(R.id.iv_manual);
        mImageView_realPic = findViewById(R.id.iv_realPic);
        mImageView_isolation = findViewById(R.id.iv_isolation);
        mImageView_risk = findViewById(R.id.iv_risk);
        mImageView_lastDay = findViewById(R.id.iv_lastDay);
        mImageView_nextDay = findViewById(R.id.iv_nextDay);
        mImageView_photoAdd = findViewById(R.id.iv_photoAdd);
        mImageView_commentAdd = findViewById(R.id.iv_commentAdd);
        mTextView_createPerson = findViewById(R.id.tv_createPerson);
        mTextView_department = findViewById(R.id.tv_department);
        mTextView_position = findViewById(R.id.tv_position);
        mTextView_diseaseType = findViewById(R.id.tv_diseaseType);
        mTextView_bodyType = findViewById(R.id.tv_bodyType);
        mTextView_time = findViewById(R.id.tv_time);
        mTextView_bodyDescribe = findViewById(R.id.tv_bodyDescribe);
        mTextView_temperature = findViewById(R.id.tv_temperature);
        mTextView_location = findViewById(R.id.tv_location);
        mTextView_describe = findViewById(R.id.tv_describe);
        mRecyclerView_photoDescribe = findViewById(R.id.rv_photoDescribe);
        mRecyclerView_comment = findViewById(R.id.rv_comment);

        //Listener
        mImageView_manual.setOnClickListener(this);
        mImageView_lastDay.setOnClickListener(this);
        mImageView_nextDay.setOnClickListener(this);
        mImageView_photoAdd.setOnClickListener(this);
        mImageView_commentAdd.setOnClickListener(this);
        //设置RecyclerView不独自滚动
        mRecyclerView_photoDescribe.setNestedScrollingEnabled(false);
        mRecyclerView_comment.setNestedScrollingEnabled(false);
        //进度条
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        //获取值
        Intent intent = getIntent();
        // Defaults to 0 when the caller sends no person id.
        createPersonId = intent.getIntExtra("createPersonId", 0);
        queryYear=intent.getIntExtra("queryYear",0);
        // The defaults are 0 for year and day and -1 for month.
        queryMonth=intent.getIntExtra("queryMonth",-1);
        queryDay=intent.getIntExtra("queryDay",0);

        //判断是否是管理者
        Integer flag = SpUtil.getSP("is_manager", 0);
        if (flag != 1) {
            mImageView_manual.setVisibility(View.GONE);
        }
        calendar = Calendar.getInstance();
        // The day is written without zero padding, so month 5 and day 7 give text ending in
        // "-5-7".
        mTextView_time.setText(queryYear+"-"+queryMonth+"-"+queryDay);
        timeBegin = mTextView_time.getText().toString();
        timeFinish = mTextView_time.getText().toString();
        // The "yyyy-MM-dd" pattern still accepts single-digit months and days, because the '-'
        // separators delimit the numeric fields when parsing.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        try {
            mDate_begin = simpleDateFormat.parse(timeBegin);
            mDate_finish = simpleDateFormat.parse(timeFinish);
            Calendar c = Calendar.getInstance();
            c.setTime(mDate_finish);
            // Moves the finish date to 23:59:59 of the same day, so begin (midnight) and finish
            // together span the whole day.
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            mDate_finish = c.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //初始化View
        initBaseView();
        //初始化适配器
        initAdapter();
        //获取数据
        onRequest("info");
    }

    //初始化View
    private void initBaseView() {
        // Inflated with the list's parent for layout params but not attached, so the adapter can
        // take each view as its empty view.
        loadingView_comment = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_comment.getParent(), false);
        notDataView_comment = getLayoutInflater().inflate(R.layout.item_rv_nocomment, (ViewGroup) mRecyclerView_comment.getParent(), false);
        errorView_comment = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_comment.getParent(), false);
        // Tapping the error placeholder retries only the comment list, not the report.
        errorView_comment.setOnClickListener(v -> {
            onRequest("commentList");
        });
    }

    //初始化适配器
    private void initAdapter() {
        // Report photos are laid out four per row.
        GridLayoutManager gd = new GridLayoutManager(this, 4);
        mRecyclerView_photoDescribe.setLayoutManager(gd);
        // Both adapters start empty and are filled later through setNewInstance.
        mPhotoDescribeAdapter = new RvPhotoDiseaseDailyAdapter(R.layout.item_rv_photo_url, new ArrayList<>());
        mRecyclerView_photoDescribe.setAdapter(mPhotoDescribeAdapter);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRecyclerView_comment.setLayoutManager(llm);
        mCommentAdapter = new RvCommentAdapter(R.layout.item_rv_comment, new ArrayList<>());
        mRecyclerView_comment.setAdapter(mCommentAdapter);
    }

    //重新启动
    @Override
    protected void onRestart() {
        // Returning to this screen, for example from CommentAddActivity or PreviewActivity,
        // reloads the report, and the report answer then reloads its comments.
        super.onRestart();
        onRequest("info");
    }

    //发起请求
    private void onRequest(String requestType) {
        // "info" asks for the report of the person and day range; the answer comes back to
        // vDataForResult under the same request type.
        switch (requestType) {
            case "info":
                pGetData.passDiseaseDailyForData(createPersonId, mDate_begin, mDate_finish);
                break;
            case "commentList":
                // RELEVANCE_DISEASE_DAILY must match the relevanceType sent to CommentAddActivity
                // in onClick, or new comments will not appear in this list.
                pGetData.passCommentForList(diseaseDailyId, RelevanceKey.RELEVANCE_DISEASE_DAILY);
                break;
        }
    }

    /**
     * Handles fetched data. "info" fills the report views and chains a comment request, while
     * "commentList" fills the comment list.
     */
    @Override
    public void vDataForResult(String info, String requestType) {
        switch (requestType) {
            case "info":
                Gson gson = new GsonBuilder().create();
                // Gson returns null for empty or "null" JSON, which leads to the no-report branch
                // below.
                DiseaseBean diseaseBean = gson.fromJson(info, DiseaseBean.class);
                if (diseaseBean != null) {
                    // The id is set before the type check; a report without a type code resets it
                    // to null in the branch below.
                    diseaseDailyId = diseaseBean.getId();
                    Integer diseaseTypeCode = diseaseBean.getType();
                    String createUserName = diseaseBean.getCreateUserName();
                    String createBranch = diseaseBean.getCreateUserBranch();
                    createDepartmentValue = diseaseBean.getCreateUserBranchValue();
                    String createPosition = diseaseBean.getCreateUserPosition();
                    String describe = diseaseBean.getRemark();
                    // The type code is used directly as an index into this string array, so it
                    // must lie within the array's range.
                    String[] arrayDiseaseType = getResources().getStringArray(R.array.diseaseType);
                    //赋值
                    mTextView_createPerson.setText(createUserName);
                    mTextView_department.setText(createBranch);
                    mTextView_position.setText(createPosition);
                    if (diseaseBean.getCreateUserPortrait()!=null){
                        Glide.with(this).load(diseaseBean.getCreateUserPortrait()).into(mImageView_realPic);
                    }

                    // Only values 0 and 1 change the risk icon; any other value leaves its
                    // visibility as it was, and null hides it.
                    if (diseaseBean.getIsRisk() != null) {
                        int risk = diseaseBean.getIsRisk();
                        switch (risk) {
                            case 0:
                                mImageView_risk.setVisibility(View.GONE);
                                break;
                            case 1:
                                mImageView_risk.setVisibility(View.VISIBLE);
                                break;
                        }
                    } else {
                        mImageView_risk.setVisibility(View.GONE);
                    }
                    // Value 0 makes the isolation icon INVISIBLE, which keeps its space, while
                    // null uses GONE, which frees the space.
                    if (diseaseBean.getIsQuarantine() != null) {
                        int quarantine = diseaseBean.getIsQuarantine();
                        switch (quarantine) {
                            case 0:
                                mImageView_isolation.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                mImageView_isolation.setVisibility(View.VISIBLE);
                                break;
                        }
                    } else {
                        mImageView_isolation.setVisibility(View.GONE);
                    }
                    // A present type code is what marks the day as having a filled report; a null
                    // code is shown the same way as no report at all.
                    if (diseaseTypeCode != null) {
                        mTextView_diseaseType.setText(arrayDiseaseType[diseaseTypeCode]);
                        mTextView_bodyDescribe.setText(diseaseBean.getSymptom());
                        mTextView_temperature.setText(diseaseBean.getAnimalHeat() + " ℃");
                        mTextView_location.setText(diseaseBean.getAddress());
                        // Body state is "normal" only when the symptom text equals this exact
                        // string; any other text, including a different spelling, shows as
                        // abnormal.
                        if (diseaseBean.getSymptom().equals("无异常症状")) {
                            mTextView_bodyType.setText("正常");
                            mTextView_bodyType.setTextColor(getResources().getColor(R.color.text_green));
                        } else {
                            mTextView_bodyType.setText("异常");
                            mTextView_bodyType.setTextColor(getResources().getColor(R.color.text_red));
                        }
                        // Type code 0 shows in green and every other code in red.
                        if (diseaseTypeCode != 0) {
                            mTextView_diseaseType.setTextColor(getResources().getColor(R.color.text_red));
                        } else {
                            mTextView_diseaseType.setTextColor(getResources().getColor(R.color.text_green));
                        }
                        if (diseaseBean.getAnimalHeat() != null) {
                            // The comparison is inclusive, so "37.0" turns red and "36.9" turns
                            // green.
                            if (Float.parseFloat(diseaseBean.getAnimalHeat()) >= 37.0f) {
                                mTextView_temperature.setTextColor(getResources().getColor(R.color.text_red));
                            } else {
                                mTextView_temperature.setTextColor(getResources().getColor(R.color.text_green));
                            }
                        }

                        if (describe != null) {
                            mTextView_describe.setText(describe);
                        } else {
                            mTextView_describe.setText("无");
                        }
                        // An empty image list clears the grid; otherwise each tap opens
                        // PreviewActivity with the url of the tapped image.
                        if (diseaseBean.getImgList().isEmpty()) {
                            mPhotoDescribeAdapter.setNewInstance(null);
                        } else {
                            mPhotoDescribeAdapter.setNewInstance(diseaseBean.getImgList());
                            // The listener is set again on each load, and it reads positions from
                            // the report parsed in this call.
                            mPhotoDescribeAdapter.setOnItemClickListener((adapter, view, position) -> {
                                Intent intent = new Intent();
                                intent.putExtra("url", diseaseBean.getImgList().get(position).getUrl());
                                intent.setClass(this, PreviewActivity.class);
                                startActivity(intent);
                            });
                        }
                        //获取评论列表
                        onRequest("commentList");
                    } else {
                        // Clears the id so that comment and photo actions no longer refer to the
                        // previous day's report, then blanks every field and greys the colored
                        // ones.
                        diseaseDailyId = null;
                        Toast.makeText(this, "该日期没有提交日报", Toast.LENGTH_SHORT).show();
                        mImageView_isolation.setVisibility(View.GONE);
                        mImageView_risk.setVisibility(View.GONE);
                        mTextView_diseaseType.setText("无");
                        mTextView_bodyType.setText("无");
                        mTextView_temperature.setText("无");
                        mTextView_bodyDescribe.setText("无");
                        mTextView_location.setText("无");
                        mTextView_describe.setText("无");
                        mPhotoDescribeAdapter.setNewInstance(null);
                        mCommentAdapter.setEmptyView(notDataView_comment);
                        mCommentAdapter.setNewInstance(null);
                        mTextView_diseaseType.setTextColor(getResources().getColor(R.color.text_secondary));
                        mTextView_bodyType.setTextColor(getResources().getColor(R.color.text_secondary));
                        mTextView_temperature.setTextColor(getResources().getColor(R.color.text_secondary));
                    }
                } else {
                    // Same reset as above, for the case where the answer did not parse into any
                    // report.
                    diseaseDailyId = null;
                    Toast.makeText(this, "该日期没有提交日报", Toast.LENGTH_SHORT).show();
                    mImageView_isolation.setVisibility(View.GONE);
                    mImageView_risk.setVisibility(View.GONE);
                    mTextView_diseaseType.setText("无");
                    mTextView_bodyType.setText("无");
                    mTextView_temperature.setText("无");
                    mTextView_bodyDescribe.setText("无");
                    mTextView_location.setText("无");
                    mTextView_describe.setText("无");
                    mPhotoDescribeAdapter.setNewInstance(null);
                    mCommentAdapter.setEmptyView(notDataView_comment);
                    mCommentAdapter.setNewInstance(null);
                    mTextView_diseaseType.setTextColor(getResources().getColor(R.color.text_secondary));
                    mTextView_bodyType.setTextColor(getResources().getColor(R.color.text_secondary));
                    mTextView_temperature.setTextColor(getResources().getColor(R.color.text_secondary));
                }
                break;
            case "commentList":
                Gson gsonForCommentList = new GsonBuilder().create();
                List<CommentBean> commentBeanList = gsonForCommentList.fromJson(info, new TypeToken<List<CommentBean>>() {
                }.getType());
                // An empty list shows the no-comment placeholder instead of rows.
                if (commentBeanList.size() == 0) {
                    mCommentAdapter.setEmptyView(notDataView_comment);
                    mCommentAdapter.setNewInstance(null);
                } else {
                    mCommentAdapter.setNewInstance(commentBeanList);
                }
                // Tapping a commenter's name opens the dialer with that commenter's mobile number
                // prefilled. ACTION_DIAL does not place the call itself.
                mCommentAdapter.addChildClickViewIds(R.id.tv_userName);
                // The listener captures this response's list, so positions match the rows
                // currently shown.
                mCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + commentBeanList.get(position).getMobile()))));
                break;
        }
    }

    /**
     * Handles submit results. "add" reloads comments, "upload" records the photos and attaches
     * them to the report, and "riskAdd" closes the screen.
     */
    @Override
    public void vSubmitForResult(String info, String requestType) {
        switch (requestType) {
            case "add":
                Toast.makeText(this, R.string.hint_comment_write_success, Toast.LENGTH_SHORT).show();
                onRequest("commentList");
                break;
            case "upload":
                // The picker's cache files are deleted only after the server has accepted the
                // upload.
                PictureCacheManager.deleteAllCacheDirFile(this);
                Toast.makeText(this, R.string.hint_photo_upload_success, Toast.LENGTH_SHORT).show();
                Gson gser = new GsonBuilder().create();
                List<UpPhotoBean> upPhotoBeanList = gser.fromJson(info, new TypeToken<List<UpPhotoBean>>() {
                }.getType());
                // Each uploaded photo's fileName and id are kept as a map alongside the earlier
                // ones.
                for (int i = 0; i < upPhotoBeanList.size(); i++) {
                    Map m_data = new HashMap<>();
                    m_data.put("fileName", upPhotoBeanList.get(i).getFileName());
                    m_data.put("id", upPhotoBeanList.get(i).getId());
                    AllSelectListData.add(m_data);
                }
                // The photos join the report as a comment without text, whose answer ("add")
                // reloads the comment list. A day without a report has nothing to link them to.
                if (diseaseDailyId != null) {
                    pSubmit.passCommentForSubmit(diseaseDailyId, RelevanceKey.RELEVANCE_DISEASE_DAILY, "", new ArrayList<>(upPhotoBeanList));
                }
                break;
            case "riskAdd":
                // After a successful manual risk request the screen closes instead of refreshing.
                Toast.makeText(this, "风险生成成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view. Each case matches one image whose listener was
        // set in onCreate.
        switch (view.getId()) {
            case R.id.iv_manual:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否手动生成风险？")
                        .setPositiveButton(R.string.confirm, (dialog, which) -> {
                            // Sends the person id, the department value from the last loaded
                            // report and a fixed 5; the answer arrives as "riskAdd".
                            pSubmit.passDiseaseRiskAddForSubmit(createPersonId,createDepartmentValue,5);
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                            dialog.dismiss();
                        });
                builder.show();
                break;
            case R.id.iv_lastDay:
                onChangeTitle("lastDay");
                break;
            case R.id.iv_nextDay:
                onChangeTitle("nextDay");
                break;
            case R.id.iv_photoAdd:
                // Opens the photo picker; the chosen files come back in onActivityResult.
                ImageActivityUtil.Camera(this);
                break;
            case R.id.iv_commentAdd:
                Intent intent = new Intent();
                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_DISEASE_DAILY);
                // diseaseDailyId is null until a report has loaded, and is cleared again when the
                // shown day has no report.
                intent.putExtra("relevanceId", diseaseDailyId);
                // When CommentAddActivity closes, onRestart reloads the report and, through it,
                // the comments.
                intent.setClass(this, CommentAddActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showErrorToast(String info, String requestType) {
        // Shows the presenter's message for every request type and does not switch the comment
        // list to its error view.
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String info) {
        // The same dialog is reused for every request; only its message changes.
        mProgressDialog.setMessage(info);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    //监听Toolbar点击事件
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored.
        if (resultCode == RESULT_OK) {
            // CHOOSE_REQUEST is the request code this screen expects back from the picker started
            // by ImageActivityUtil.Camera.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                List<File> fileList = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    String path = "";
                    // Uses the compressed file when the picker produced a non-empty compress path,
                    // and otherwise falls back to the original file's real path.
                    if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().isEmpty()) {
                        path = selectList.get(i).getCompressPath();
                    } else {
                        path = selectList.get(i).getRealPath();
                    }
                    fileList.add(new File(path));
                    AllSelectList.add(selectList.get(i));
                }
                // All chosen files go up in a single call, whose answer arrives as "upload".
                pSubmit.passPhotoForSubmit(fileList);
            }
        }
    }

    /**
     * Moves the shown day by one and reloads. Calendar.add handles month and year rollover, so
     * stepping back from month 1, day 1 gives month 12, day 31 of the previous year.
     */
    private void onChangeTitle(String changeType) {
        switch (changeType) {
            case "lastDay":
                // The shared calendar is rebuilt from the query fields before each step, so only
                // those fields decide the current day.
                calendar.set(Calendar.YEAR, queryYear);
                calendar.set(Calendar.MONTH, queryMonth - 1);
                calendar.set(Calendar.DAY_OF_MONTH, queryDay);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                queryYear = calendar.get(Calendar.YEAR);
                queryMonth = calendar.get(Calendar.MONTH) + 1;
                queryDay = calendar.get(Calendar.DAY_OF_MONTH);
                mTextView_time.setText(queryYear + "-" + queryMonth+"-"+queryDay);
                break;
            case "nextDay":
                calendar.set(Calendar.YEAR, queryYear);
                calendar.set(Calendar.MONTH, queryMonth - 1);
                calendar.set(Calendar.DAY_OF_MONTH, queryDay);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                queryYear = calendar.get(Calendar.YEAR);
                queryMonth = calendar.get(Calendar.MONTH) + 1;
                queryDay = calendar.get(Calendar.DAY_OF_MONTH);
                mTextView_time.setText(queryYear + "-" + queryMonth+"-"+queryDay);
                break;
        }
        // Rebuilds the whole-day range exactly as onCreate does, so the request below asks for the
        // newly shown day.
        timeBegin = mTextView_time.getText().toString();
        timeFinish = mTextView_time.getText().toString();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            mDate_begin = simpleDateFormat.parse(timeBegin);
            mDate_finish = simpleDateFormat.parse(timeFinish);
            Calendar c = Calendar.getInstance();
            c.setTime(mDate_finish);
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            mDate_finish = c.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //获取数据
        onRequest("info");
    }
}
