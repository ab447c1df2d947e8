/*
 * Shows one disease-risk record: the at-risk person's details with the disposal log, that person's
 * daily health reports, and the comments attached to the record. Each section is loaded by a named
 * request ("info", "list", "commentList") sent through onRequest, and the answer comes back to
 * vDataForResult under the same key. Managers can record a disposal step from a dialog, and any
 * user can add photos or comments. The submit answers arrive in vSubmitForResult, which reloads
 * the sections they affect. The record id and person id read from the launch intent are the shared
 * keys for every request.
 */
package com.solteno.view.mainPage.workPage.diseasePage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.solteno.R;
import com.solteno.adapter.RvCommentAdapter;
import com.solteno.adapter.RvDiseaseDailyAdapter;
import com.solteno.adapter.RvDiseaseProcessAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CommentBean;
import com.solteno.bean.DiseaseBean;
import com.solteno.bean.DiseaseProcessBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.RelevanceKey;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.helpPage.CommentAddActivity;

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
 * Implements both presenter view interfaces, so this one activity receives loaded data, submit
 * answers, error messages and progress show and hide calls.
 */
public class DiseaseRiskDataActivity extends BaseActivity implements View.OnClickListener,IBaseSubmitView, IBaseDataView {

    //状态
    private List<Integer> mStateList = new ArrayList<>();

    //照片视图
    private ImageView mImageView_realPic, mImageView_process,mImageView_photoAdd,mImageView_commentAdd;

    //文字视图
    private TextView mTextView_riskPerson, mTextView_riskDepartment, mTextView_riskPosition;
    private TextView mTextView_diseaseType, mTextView_bodyType, mTextView_temperature;

    //列表对象
    private RecyclerView mRecyclerView_diseaseDaily, mRecyclerView_process, mRecyclerView_comment;
    //列表适配器
    private RvDiseaseDailyAdapter mDiseaseDailyAdapter;
    /**
     * Shows the disposal log that vDataForResult rebuilds, with the first type-0 entry moved to
     * the top.
     */
    private RvDiseaseProcessAdapter mRvDiseaseProcessAdapter;
    private RvCommentAdapter mCommentAdapter;
    //列表空白视图和错误视图
    private View notDataView,notDataView_comment,errorView_comment;

    //加载动画
    private ProgressDialog mProgressDialog;

    //日期选择对象
    private TimePickerView pvTime;
    //上传图片数据
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    private List AllSelectListData = new ArrayList();
    //绑定数据和提交视图的数据请求
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * Both presenters are given this activity as their view. Field initializers run before
     * onCreate, so the presenters exist before the first request goes out.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    //数据查询信息
    private Integer diseaseRiskId,riskPersonId;

    /**
     * Views, listeners and adapters are set up before the three requests are sent, because
     * vDataForResult writes straight into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease_risk_data);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("风险详情");
        setSupportActionBar(toolbar);

        //获取视图
        mImageView_realPic = findViewById(R.id.iv_realPic);
        mImageView_process = findViewById(R.id.iv_process);
        mImageView_photoAdd = findViewById(R.id.iv_photoAdd);
        mImageView_commentAdd = findViewById(R.id.iv_commentAdd);
        mTextView_riskPerson = findViewById(R.id.tv_riskPerson);
        mTextView_riskDepartment = findViewById(R.id.tv_riskDepartment);
        mTextView_riskPosition = findViewById(R.id.tv_riskPosition);
        mTextView_diseaseType = findViewById(R.id.tv_diseaseType);
        mTextView_bodyType = findViewById(R.id.tv_bodyType);
        mTextView_temperature = findViewById(R.id.tv_temperature);
        mRecyclerView_diseaseDaily = findViewById(R.id.rv_diseaseDaily);
        mRecyclerView_process = findViewById(R.id.rv_process);
        mRecyclerView_comment = findViewById(R.id.rv_comment);

        mImageView_process.setOnClickListener(this);
        mImageView_photoAdd.setOnClickListener(this);
        mImageView_commentAdd.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // The dialog can't be cancelled, so it stays on screen until hideProgress dismisses it and
        // the back key can't hide it during a request.
        mProgressDialog.setCancelable(false);

        //获取启动参数
        Intent intent = getIntent();
        // A missing extra yields 0, and that 0 is then sent as the id in every request.
        diseaseRiskId = intent.getIntExtra("diseaseRiskId",0);
        riskPersonId = intent.getIntExtra("riskPersonId",0);
        //若不是管理员
        int isManager = SpUtil.getSP("is_manager",0);
        // Only a stored value of exactly 1 keeps the disposal button. The default 0, used when
        // nothing is stored, hides it, so onClick's iv_process branch can't be reached.
        if (isManager != 1){
            mImageView_process.setVisibility(View.GONE);
        }


        //添加搜索类型
        mStateList.add(0);

        // Both set-up steps must run before the requests, because the answers use the placeholder
        // views and adapters they create.
        initBaseView();
        initAdapter();
        onRequest("info");
        onRequest("list");
        onRequest("commentList");
    }

    //初始化列表基础视图
    private void initBaseView() {

        // The three placeholder views are inflated against the comment list's parent only to get
        // layout params. The false flag keeps them detached, so an adapter can take them as its
        // empty view.
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_comment.getParent(), false);
        notDataView_comment = getLayoutInflater().inflate(R.layout.item_rv_nocomment, (ViewGroup) mRecyclerView_comment.getParent(), false);
        errorView_comment = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_comment.getParent(), false);

        //设置错误视图
        errorView_comment.setOnClickListener(v -> onRequest("commentList"));

    }

    //初始化适配器
    private void initAdapter() {

        //列表对象
        LinearLayoutManager recyclerLayoutManager_diseaseDaily = new LinearLayoutManager(this);
        mRecyclerView_diseaseDaily.setLayoutManager(recyclerLayoutManager_diseaseDaily);
        // Each adapter starts with an empty list, which setNewInstance replaces when data arrives.
        mDiseaseDailyAdapter = new RvDiseaseDailyAdapter(R.layout.item_rv_disease_risk_daily, new ArrayList<>());
        mRecyclerView_diseaseDaily.setAdapter(mDiseaseDailyAdapter);

        LinearLayoutManager recyclerLayoutManager_process = new LinearLayoutManager(this);
        mRecyclerView_process.setLayoutManager(recyclerLayoutManager_process);
        mRvDiseaseProcessAdapter = new RvDiseaseProcessAdapter(R.layout.item_rv_disease_process, new ArrayList<>());
        mRecyclerView_process.setAdapter(mRvDiseaseProcessAdapter);

        LinearLayoutManager recyclerLayoutManager_Comment = new LinearLayoutManager(this);
        mRecyclerView_comment.setLayoutManager(recyclerLayoutManager_Comment);
        mCommentAdapter = new RvCommentAdapter(R.layout.item_rv_comment,new ArrayList<>());
        mRecyclerView_comment.setAdapter(mCommentAdapter);
    }

    @Override
    protected void onRestart() {
        // Coming back to this screen, for example from CommentAddActivity or the daily-report
        // screen, reloads all three sections, so a comment written elsewhere shows up without a
        // manual refresh.
        super.onRestart();
        onRequest("info");
        onRequest("list");
        onRequest("commentList");
    }

    //发起数据请求
    private void onRequest(String msg) {
        // A key that matches no case sends nothing.
        switch (msg){
            case "info":
                pGetData.passDiseaseRiskForData(diseaseRiskId);
                break;
            case "list":
                // The daily list is queried by riskPersonId rather than the record id. mStateList
                // holds only the 0 added in onCreate and is sent as the state filter.
                pGetData.passDiseaseDailyForList(mStateList,riskPersonId,null,null,null,null,null,null,null,null);
                break;
            case "commentList":
                // RELEVANCE_DISEASE_RISK must match the relevanceType sent to CommentAddActivity,
                // so new comments appear in this list.
                pGetData.passCommentForList(diseaseRiskId,RelevanceKey.RELEVANCE_DISEASE_RISK);
                break;
        }
    }

    //绑定数据事件
    @Override
    public void vDataForResult(String bindDataBean, String dataKey) {
        // Keys match the ones onRequest uses, and any other key is ignored. Each branch parses the
        // JSON string with its own Gson instance.
        switch (dataKey){
            case "info":
                DiseaseBean bindDiseaseBean = new GsonBuilder().create().fromJson(bindDataBean, DiseaseBean.class);
                Integer bindStatus = bindDiseaseBean.getStatus();
                String bindRiskUserName  = bindDiseaseBean.getRiskUserName();
                String bindRiskUserBranch  = bindDiseaseBean.getRiskUserBranch();
                String bindRiskUserPosition  = bindDiseaseBean.getRiskUserPosition();
                String bindCreateTime = bindDiseaseBean.getCreateTime();
                String bindRemark = bindDiseaseBean.getRemark();
                String[] stateArray = getResources().getStringArray(R.array.diseaseState);

                //绑定文字
                mTextView_riskPerson.setText(bindRiskUserName);
                mTextView_riskDepartment.setText(bindRiskUserBranch);
                mTextView_riskPosition.setText(bindRiskUserPosition);
                //绑定照片-头像
                if (bindDiseaseBean.getRiskUserPortrait() != null){
                    Glide.with(this).load(bindDiseaseBean.getRiskUserPortrait()).into(mImageView_realPic);
                }

                //处置流程列表
                if (bindDiseaseBean.getLogList().isEmpty()){
                    mRvDiseaseProcessAdapter.setEmptyView(notDataView);
                    mRvDiseaseProcessAdapter.setNewInstance(null);
                }else {
                    // Rebuilds the log in display order. The first entry with log type 0 goes
                    // first and is the only row given the record's quarantine time. Every entry of
                    // another type then follows in its original order, and later type-0 entries
                    // are dropped. Log types 2, 0, 1, 0 become 0, 2, 1. With no type-0 entry, only
                    // the others are shown.
                    List<DiseaseProcessBean> disposalData = new ArrayList<>();
                    //第一条类型为0的记录带隔离时间，排在最前
                    for (int i = 0; i < bindDiseaseBean.getLogList().size(); i++) {
                        if (bindDiseaseBean.getLogList().get(i).getLogType()==0){
                            DiseaseProcessBean diseaseProcessBean = new DiseaseProcessBean();
                            diseaseProcessBean.setCreateTime(bindDiseaseBean.getLogList().get(i).getCreateTime());
                            diseaseProcessBean.setCreateUserName(bindDiseaseBean.getLogList().get(i).getCreateUserName());
                            diseaseProcessBean.setCreateUserBranch(bindDiseaseBean.getLogList().get(i).getCreateUserBranch());
                            diseaseProcessBean.setLogType(bindDiseaseBean.getLogList().get(i).getLogType());
                            diseaseProcessBean.setQuarantineTime(bindDiseaseBean.getQuarantineTime());
                            disposalData.add(diseaseProcessBean);
                            // Stopping at the first match means at most one type-0 row is added.
                            break;
                        }
                    }
                    for (int i = 0; i < bindDiseaseBean.getLogList().size(); i++) {
                        if (bindDiseaseBean.getLogList().get(i).getLogType()!=0){
                            DiseaseProcessBean diseaseProcessBean = new DiseaseProcessBean();
                            diseaseProcessBean.setCreateTime(bindDiseaseBean.getLogList().get(i).getCreateTime());
                            diseaseProcessBean.setCreateUserName(bindDiseaseBean.getLogList().get(i).getCreateUserName());
                            diseaseProcessBean.setCreateUserBranch(bindDiseaseBean.getLogList().get(i).getCreateUserBranch());
                            diseaseProcessBean.setLogType(bindDiseaseBean.getLogList().get(i).getLogType());
                            disposalData.add(diseaseProcessBean);
                        }
                    }
                    // Rows are fresh DiseaseProcessBean objects carrying only creation time, user
                    // name, branch and type, plus the quarantine time on the type-0 row.
                    mRvDiseaseProcessAdapter.setNewInstance(disposalData);
                }
                break;
            case "list":
                Gson gson = new GsonBuilder().create();
                List<DiseaseBean> diseaseList = gson.fromJson(bindDataBean,new TypeToken<List<DiseaseBean>>() {}.getType());
                // An empty list clears the adapter but leaves the header fields as they were.
                if (diseaseList.isEmpty()) mDiseaseDailyAdapter.setNewInstance(null);
                else {
                    mDiseaseDailyAdapter.setNewInstance(diseaseList);
                    String[] diseaseTypes = getResources().getStringArray(R.array.diseaseType);
                    //绑定数据事件
                    Integer lastDiseaseType = diseaseList.get(0).getType();
                    if (lastDiseaseType != null){
                        // The type indexes straight into the diseaseType string array, so type 0
                        // shows the array's first entry.
                        mTextView_diseaseType.setText(diseaseTypes[lastDiseaseType]);
                        if (lastDiseaseType != 0)mTextView_diseaseType.setTextColor(getResources().getColor(R.color.text_red));
                        else mTextView_diseaseType.setTextColor(getResources().getColor(R.color.text_green));

                        // Only this exact symptom string counts as normal, and any other text
                        // marks the body state abnormal. Both branches overwrite the disease-type
                        // color set just above, so its final color follows the symptom, not the
                        // type.
                        if (diseaseList.get(0).getSymptom().equals("无异常症状")){
                            mTextView_bodyType.setText("正常");
                            mTextView_bodyType.setTextColor(getResources().getColor(R.color.text_green));
                            mTextView_diseaseType.setTextColor(getResources().getColor(R.color.colorSecondary));
                        }else {
                            mTextView_bodyType.setText("异常");
                            mTextView_bodyType.setTextColor(getResources().getColor(R.color.text_red));
                            mTextView_diseaseType.setTextColor(getResources().getColor(R.color.text_red));
                        }

                        if (diseaseList.get(0).getAnimalHeat() != null){
                            mTextView_temperature.setText(diseaseList.get(0).getAnimalHeat() + " ℃");
                            // The temperature arrives as a string and is parsed here. Values of 37
                            // and above are red, so "36.9" shows green and "37.0" red.
                            if(Float.parseFloat(diseaseList.get(0).getAnimalHeat())>=37) mTextView_temperature.setTextColor(getResources().getColor(R.color.text_red));
                            else mTextView_temperature.setTextColor(getResources().getColor(R.color.text_green));
                        }
                    }
                }
                //适配器item监听事件
                mDiseaseDailyAdapter.setOnItemClickListener((adapter, view, position) -> {
                    String date_xmlStr = mDiseaseDailyAdapter.getData().get(position).getCreateTime();
                    // SimpleDateFormat.parse(String) need not consume the whole text, so a time
                    // part after the date does not cause an error.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "yyyy-MM-dd", Locale.CHINA );
                    try {
                        Date date_xml = simpleDateFormat.parse(date_xmlStr);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime( date_xml );
                        int year = calendar.get( Calendar.YEAR );
                        // Calendar months start at 0, so January comes out as 0 and is sent as
                        // queryMonth 1.
                        int month = calendar.get( Calendar.MONTH )+1;
                        int day = calendar.get( Calendar.DAY_OF_MONTH );

                        Intent intent = new Intent();
                        // The daily-report screen receives the report author's id plus that day's
                        // year, month and day.
                        intent.putExtra("createPersonId",mDiseaseDailyAdapter.getData().get(position).getCreateUid());
                        intent.putExtra("queryYear",year);
                        intent.putExtra("queryMonth",month);
                        intent.putExtra("queryDay",day);
                        intent.setClass(this,DiseaseDailyDataActivity.class);
                        startActivity(intent);
                    } catch (ParseException e) {
                        // A createTime that does not start with a date only logs the stack trace,
                        // and no screen opens.
                        e.printStackTrace();
                    }

                });
                break;
            case "commentList":
                //点评列表
                Gson gson_comment = new GsonBuilder().create();
                List<CommentBean> commentList = gson_comment.fromJson(bindDataBean,new TypeToken<List<CommentBean>>() {}.getType());
                if (commentList.size()==0){
                    mCommentAdapter.setEmptyView(notDataView_comment);
                    mCommentAdapter.setNewInstance(null);
                }else {
                    mCommentAdapter.setNewInstance(commentList);
                }
                //按钮监听事件
                mCommentAdapter.addChildClickViewIds(R.id.tv_userName);
                // The lambda captures this load's commentList, which is the list just given to the
                // adapter, so position picks the tapped comment's mobile number. ACTION_DIAL opens
                // the dialer with the number filled in but does not place the call.
                mCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    //点击发布人拨打其电话
                    Intent phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + commentList.get(position).getMobile()));
                    startActivity(phone);
                });
                break;
        }

    }

    //提交数据事件
    @Override
    public void vSubmitForResult(String verifyResult, String verifyType) {
        // verifyType names the submit that finished.
        switch (verifyType){
            case "upload":
                //删除图片缓存
                PictureCacheManager.deleteAllCacheDirFile(this);
                Toast.makeText(this,R.string.hint_photo_upload_success,Toast.LENGTH_SHORT).show();
                //将上传的图片数据添加到提交记录中
                List<UpPhotoBean> upPhotoBeans = (List<UpPhotoBean>) new GsonBuilder().create().fromJson(verifyResult, new TypeToken<List<UpPhotoBean>>() {}.getType());
                for (int i = 0; i < upPhotoBeans.size(); i++) {
                    Map fileNameAndId = new HashMap();
                    fileNameAndId.put("fileName",upPhotoBeans.get(i).getFileName());
                    fileNameAndId.put("id",upPhotoBeans.get(i).getId());
                    AllSelectListData.add(fileNameAndId);
                }
                // The photos join the risk as a comment without text, whose answer ("add")
                // reloads the comment list.
                pSubmit.passCommentForSubmit(diseaseRiskId, RelevanceKey.RELEVANCE_DISEASE_RISK, "", new ArrayList<>(upPhotoBeans));
                break;
            // These three keys reload every section, so the header, log and comments show the
            // record's new state.
            case "isNormal":
            case "quarantine":
            case "returnWork":
                onRequest("info");
                onRequest("list");
                onRequest("commentList");
                break;
            case "add":
                Toast.makeText(this,R.string.hint_comment_write_success,Toast.LENGTH_SHORT).show();
                // Only the comment list is reloaded after a comment is added, including the
                // text-less photo comment sent in the upload case.
                onRequest("commentList");
                break;

        }
    }

    @Override
    public void showErrorToast(String verifyMsg,String verifyType) {
        // verifyType is ignored, so every failure shows only its message text.
        Toast.makeText(this,verifyMsg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The button is hidden for non-managers in onCreate. The dialog's item index picks the
        // step: 0 and 1 ask for confirmation before submitting, 2 opens the date picker, and items
        // after 2 in diseaseProcess do nothing.
        if (id == R.id.iv_process) {
            String[] process = getResources().getStringArray(R.array.diseaseProcess);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // 设置参数
            builder.setItems(process, (dialog, which) -> {
                switch (which){
                    case 0:
                        AlertDialog.Builder builder_work = new AlertDialog.Builder(this);
                        builder_work.setTitle(R.string.dialog_title_notice)
                                .setMessage("是否同意工作")
                                .setPositiveButton(R.string.confirm, (dialog1, which1) -> {
                                    // Only the confirm button sends the request. Cancelling just
                                    // closes the dialog and changes nothing.
                                    pSubmit.passDiseaseWorkForSubmit(diseaseRiskId);
                                })
                                .setNegativeButton(R.string.cancel, (dialog12, which12) -> {
                                    dialog12.dismiss();
                                });
                        builder_work.show();
                        break;
                    case 1:
                        AlertDialog.Builder builder_return = new AlertDialog.Builder(this);
                        builder_return.setTitle(R.string.dialog_title_notice)
                                .setMessage("是否同意返岗")
                                .setPositiveButton(R.string.confirm, (dialog13, which13) -> {
                                    pSubmit.passDiseaseReturnForSubmit(diseaseRiskId);
                                })
                                .setNegativeButton(R.string.cancel, (dialog14, which14) -> {
                                    dialog14.dismiss();
                                });
                        builder_return.show();
                        break;
                    case 2:
                        expectTime();
                        break;
                }
            });
            builder.show();
        } else if (id == R.id.iv_photoAdd) {
            //选择图片
            ImageActivityUtil.Camera(this);
        } else if (id == R.id.iv_commentAdd) {
            // CommentAddActivity gets the same relevance type and record id that the comment list
            // request uses, and the list reloads in onRestart when this screen comes back.
            Intent intent_commentAdd = new Intent();
            intent_commentAdd.putExtra("relevanceType",RelevanceKey.RELEVANCE_DISEASE_RISK);
            intent_commentAdd.putExtra("relevanceId",diseaseRiskId);
            //跳转参数
            intent_commentAdd.setClass(this, CommentAddActivity.class);
            startActivity(intent_commentAdd);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and only CHOOSE_REQUEST results are handled.
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            switch (requestCode){
                //图片返回值
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // All picked files go out in one upload call, and the "upload" answer in
                    // vSubmitForResult then attaches them to the record.
                    List<File> filesList = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        //如果是压缩图片，获取压缩后的图片
                        String srcFile;
                        // The compressed file is used when its path is non-empty. Otherwise the
                        // original's real path is used.
                        if (selectList.get(i).getCompressPath()!=null&&!selectList.get(i).getCompressPath().isEmpty()){
                            srcFile = selectList.get(i).getCompressPath();
                        }else {
                            srcFile = selectList.get(i).getRealPath();
                        }
                        File file = new File(srcFile);
                        filesList.add(file);
                        //记录所有上传图片信息
                        AllSelectList.add(selectList.get(i));
                    }
                    //上传图片
                    pSubmit.passPhotoForSubmit(filesList);
                    break;
            }
        }
    }
    //弹窗事件
    @Override
    public void showProgress(String msg) {
        // Each call reuses the single dialog created in onCreate and only changes its message.
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }
    //隐藏弹窗事件
    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen, and every other item goes to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //日期选择按钮
    private void expectTime() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // The picker shows only year, month and day. It opens at the current time, and its range
        // starts there with no upper bound, so only today or later can be chosen. pvTime must be a
        // field because the custom layout's button listeners refer to it at click time, after
        // build has assigned it.
        pvTime = new TimePickerBuilder(DiseaseRiskDataActivity.this, (date1, v) -> {
            //选中事件回调
            pSubmit.passDiseaseIsolationForSubmit(diseaseRiskId, date1);
        }).setDate(selectedDate)
                .setRangDate(selectedDate, null)
                .setLayoutRes(R.layout.layout_timepick, view -> {
                    //自定义布局中的控件初始化及事件处理
                    TextView finishPick = view.findViewById(R.id.tv_finish);
                    TextView cancel = view.findViewById(R.id.tv_cancel);
                    finishPick.setOnClickListener(view1 -> {
                        // returnData fires the select callback above, which submits the chosen
                        // date as the isolation date. The cancel button only dismisses the picker
                        // and submits nothing.
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                    cancel.setOnClickListener(view12 -> pvTime.dismiss());
                }) .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(true)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(Color.GRAY)
                .isDialog(true)
                .build();
        pvTime.show();
    }
}
