/*
 * Collects a new quality wall entry (title, device, projects, reason code, deadline date and
 * frequency) through picker screens and a date dialog, then submits it through SubmitPresenter.
 * Each picker is started for a result with request code 0, and onActivityResult tells them apart
 * by result code, storing the value and restyling the label. Optional relevanceId and
 * relevanceType come from the starting intent and stay null when absent. On confirm, required
 * fields are checked in order and the first missing one is reported in a toast. The presenter
 * answers through the IBaseSubmitView callbacks, and a successful add opens the detail screen,
 * posts a code 1027 "approve" event and closes this screen.
 */
package com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallAddPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.ProjectBean;
import com.solteno.bean.QualityWallBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.ProjectMoreChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.adminPage.qualityWallPage.QualityWallDataActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class QualityWallAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    private EditText mEditText_title;
    private TextView mTextView_device;
    private TextView mTextView_project;
    private TextView mTextView_reason;
    private TextView mTextView_time;
    private TextView mTextView_all;
    private TextView mTextView_pick;
    private Button mButton_confirm;
    private TimePickerView pvTime;
    private ProgressDialog mProgressDialog;
    /**
     * Null until a device result arrives; confirm refuses to submit while it is null.
     */
    private Integer deviceId;
    private String deviceName;
    /**
     * Passed to the project picker on every open and replaced by whatever list that picker
     * returns.
     */
    private ArrayList<ProjectBean> mProjectChoiceItemList = new ArrayList<>();
    /**
     * The ids that are actually submitted, rebuilt from the chosen list on each project result; it
     * may be empty, since confirm does not check it.
     */
    private ArrayList<Integer> mProjectIdList = new ArrayList<>();
    /**
     * Used only to build the project label text and never submitted.
     */
    private String projectCode;
    private String reasonCode;
    /**
     * Set only by the date picker's select callback; confirm requires it.
     */
    private Date mDate;
    //判定频次（0为全部，1为拾取）
    private Integer frequency = 0;
    /**
     * relevanceId and relevanceType are null when the starting intent does not supply them, and
     * they are passed to the presenter as they are.
     */
    private Integer relevanceId;
    private Integer relevanceType;
    /**
     * Built with this activity as its view, so results and progress come back through the
     * callbacks below.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_wall_add);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("质量门新增");
        setSupportActionBar(toolbar);

        mEditText_title = findViewById(R.id.et_title);
        mTextView_device = findViewById(R.id.tv_device);
        mTextView_project = findViewById(R.id.tv_project);
        mTextView_reason = findViewById(R.id.tv_reason);
        mTextView_time = findViewById(R.id.tv_time);
        mTextView_all = findViewById(R.id.tv_all);
        mTextView_pick = findViewById(R.id.tv_pick);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mTextView_device.setOnClickListener(this);
        mTextView_project.setOnClickListener(this);
        mTextView_reason.setOnClickListener(this);
        mTextView_time.setOnClickListener(this);
        mTextView_all.setOnClickListener(this);
        mTextView_pick.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        // Not cancelable, so the user cannot dismiss it while a submit is running; showProgress
        // and hideProgress control it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        relevanceId = intent.getIntExtra("relevanceId", 0);
        relevanceType = intent.getIntExtra("relevanceType", -1);
        // The intent defaults 0 and -1 are treated as missing, so an intent without extras gives
        // null for both; a real id of 0 or type of -1 also becomes null.
        if(relevanceId==0){
            relevanceId = null;
        }
        if(relevanceType==-1){
            relevanceType = null;
        }
    }

    @Override
    public void onClick(View v) {
        // The three picker branches share request code 0; their replies are separated by result
        // code in onActivityResult.
        switch (v.getId()) {
            case R.id.tv_device:
                Intent intent_dSC = new Intent();
                intent_dSC.setClass(this, DeviceSingleChoiceActivity.class);
                startActivityForResult(intent_dSC, 0);
                break;
            case R.id.tv_project:
                Intent intent_pMC = new Intent();
                intent_pMC.putParcelableArrayListExtra("project_choice_list", mProjectChoiceItemList);
                intent_pMC.setClass(this, ProjectMoreChoiceActivity.class);
                startActivityForResult(intent_pMC, 0);
                break;
            case R.id.tv_reason:
                Intent intent_rSC = new Intent();
                // The reason picker receives a fixed type id of 25 with its matching
                // string-resource name.
                intent_rSC.putExtra("typeId", 25);
                intent_rSC.putExtra("typeName", getString(R.string.table_type25));
                intent_rSC.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent_rSC, 0);
                break;
            case R.id.tv_time:
                expectTime();
                break;
            case R.id.tv_all:
                // The two frequency options act as a pair: the chosen one gets the blue background
                // and the other the dark gray one.
                frequency = 0;
                mTextView_all.setBackground(getResources().getDrawable(R.drawable.square_fill_blue_8));
                mTextView_pick.setBackground(getResources().getDrawable(R.drawable.square_fill_gray_dark_8));
                break;
            case R.id.tv_pick:
                frequency = 1;
                mTextView_all.setBackground(getResources().getDrawable(R.drawable.square_fill_gray_dark_8));
                mTextView_pick.setBackground(getResources().getDrawable(R.drawable.square_fill_blue_8));
                break;
            case R.id.btn_confirm:
                // Submission runs only when ClickUtil.isFastClick() returns true; otherwise the
                // tap is ignored.
                if (ClickUtil.isFastClick()) {
                    // The title is trimmed, so a title of only spaces fails the check; each failed
                    // check shows its toast and breaks out of the switch without submitting.
                    String title = mEditText_title.getText().toString().trim();
                    if (title.isEmpty()) {
                        Toast.makeText(QualityWallAddActivity.this, "请填写质量门标题", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (deviceId == null) {
                        Toast.makeText(QualityWallAddActivity.this, "请选择产线", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (reasonCode == null) {
                        Toast.makeText(QualityWallAddActivity.this, "请选择创建原因", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (mDate == null) {
                        Toast.makeText(QualityWallAddActivity.this, "请选择截至日期", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // The project id list may be empty here, and relevanceId and relevanceType may
                    // be null.
                    pSubmit.passQualityWallAddForSubmit(title, deviceId, mProjectIdList, reasonCode, frequency, mDate, relevanceId, relevanceType);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code the picker set, not the request code; any other result code
        // changes nothing.
        switch (resultCode) {
            case ResultCodeKey.DEVICE_RESULT:
                // A missing deviceId extra yields 0, which is non-null and so passes the confirm
                // check.
                deviceId = data.getIntExtra("deviceId", 0);
                deviceName = data.getStringExtra("deviceName");
                mTextView_device.setText(deviceName);
                mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.PROJECT_RESULT:
                mProjectChoiceItemList = data.getParcelableArrayListExtra("project_choice_list");
                // Cleared before refilling so ids from an earlier selection never pile up.
                mProjectIdList.clear();
                // Label example: three projects whose first code is "P1" give "P1等，3个项目" with all
                // three ids added; an empty list restores the placeholder text and the secondary
                // text color.
                switch (mProjectChoiceItemList.size()) {
                    case 0:
                        mTextView_project.setText("请选择");
                        mTextView_project.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        projectCode = mProjectChoiceItemList.get(0).getProjectCode();
                        mTextView_project.setText(projectCode);
                        mTextView_project.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mProjectIdList.add(mProjectChoiceItemList.get(0).getId());
                        break;
                    default:
                        projectCode = mProjectChoiceItemList.get(0).getProjectCode() + "等，" + mProjectChoiceItemList.size() + "个项目";
                        mTextView_project.setText(projectCode);
                        mTextView_project.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for (int i = 0; i < mProjectChoiceItemList.size(); i++) {
                            mProjectIdList.add(mProjectChoiceItemList.get(i).getId());
                        }
                        break;
                }
                break;
            case ResultCodeKey.REASON_CODE_RESULT:
                String reason = data.getStringExtra("codeName");
                // The code value is kept for submission and the code name is only displayed.
                reasonCode = data.getStringExtra("codeValue");
                mTextView_reason.setText(reason);
                mTextView_reason.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
        }
    }

    @Override
    public void vSubmitForResult(String result, String type) {
        switch (type) {
            case "add":
                Toast.makeText(QualityWallAddActivity.this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                Gson gson = new GsonBuilder().create();
                QualityWallBean mQualityWallBean = gson.fromJson(result, QualityWallBean.class);
                Intent intent = new Intent();
                intent.putExtra("qualityWallId", mQualityWallBean.getId());
                intent.setClass(this, QualityWallDataActivity.class);
                startActivity(intent);
                // Lets an open QualityWallActivity switch to its first page through its code 1027
                // handler.
                EventBusUtil.sendEvent(new EventBusBean<>(1027, "approve"));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(QualityWallAddActivity.this, msg, Toast.LENGTH_SHORT).show();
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

    /**
     * 返回
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * 时间选择器
     */
    private void expectTime() {
        Calendar calendar = Calendar.getInstance();
        // Today at 23:59:59 serves both as the initial date and as the lower bound of the range,
        // so no earlier day can be picked; the upper bound is open.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 23, 59, 59);
        final SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The select callback stores the picked date and shows it as yyyy-MM-dd.
        pvTime = new TimePickerBuilder(QualityWallAddActivity.this, (date, v) -> { //选中事件回调
                    mDate = date;
                    mTextView_time.setText(String.format("%s", simpleDate.format(date)));
                    mTextView_time.setTextColor(getResources().getColor(R.color.colorSecondary));
                }).setDate(calendar)// 如果不设置的话，默认是系统时间
                .setRangDate(calendar, null)//起始终止年月日设定
                .setLayoutRes(R.layout.layout_timepick, v -> {
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(v1 -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                    tvCancel.setOnClickListener(v12 -> pvTime.dismiss());
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isCenterLabel(true) //设置是否显示标签
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0F)
                .setDividerType(WheelView.DividerType.WRAP)//设置分割线的类型
                .setDividerColor(Color.GRAY)
                .isDialog(true)
                .build();
        // A new picker is built on each tap, and pvTime always points to the newest one, which the
        // layout's button listeners use.
        pvTime.show();
    }
}
