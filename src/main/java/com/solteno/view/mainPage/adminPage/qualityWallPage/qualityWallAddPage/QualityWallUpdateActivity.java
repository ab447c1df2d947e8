/*
 * Edits an existing quality wall. onCreate fills the form from Intent extras. The device, project
 * and reason fields open choice screens whose results come back through onActivityResult, while
 * the two frequency tabs and a date picker change fields directly. The confirm button checks the
 * title and device, then hands the collected fields to SubmitPresenter. Because this activity is
 * the presenter's view, the presenter calls back into showProgress, hideProgress, showErrorToast
 * and vSubmitForResult here. The fields, not the TextViews, hold the values that are actually
 * submitted.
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
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.ProjectBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.ProjectMoreChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/*
    质量门修改
 */
public class QualityWallUpdateActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    private EditText mEditText_title;
    private TextView mTextView_device, mTextView_project, mTextView_reason, mTextView_time;
    private TextView mTextView_all, mTextView_pick;
    private Button mButton_confirm;
    private ProgressDialog mProgressDialog;
    private Integer qualityWallId; //质量门ID
    private String title; //质量门标题
    /**
     * Filled through getIntExtra in onCreate, so it holds 0 rather than null when no device extra
     * was passed; a device pick replaces it.
     */
    private Integer deviceId; //产线Id
    private String deviceName; //产线名称
    private String projectCode; //项目代码
    private String reason; //原因
    private String reasonCode; //原因代码
    /**
     * 0 highlights the "all" tab and 1 the "pick" tab. Any other value leaves both backgrounds as
     * the layout set them.
     */
    private Integer frequency; //频率
    /**
     * Expected in "yyyy-MM-dd HH:mm:ss" form and at least ten characters long, because onCreate
     * both parses it and cuts its date part.
     */
    private String endTime; //到期时间
    /**
     * The deadline that is submitted. It starts as the parsed endTime and is replaced by any date
     * chosen in the picker.
     */
    private Date mDate; //日期

    /**
     * Kept as a field so the Finish and Cancel buttons in the picker's custom layout can reach the
     * picker that expectTime builds.
     */
    private TimePickerView pvTime;
    /**
     * Created with this activity as its view, so its progress, error and result callbacks land in
     * the methods below.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    /**
     * Replaced by the Intent's list in onCreate and by each project pick result. It is also passed
     * to the project picker as that screen's starting list.
     */
    private ArrayList<ProjectBean> mProjectChoiceItemList = new ArrayList<>();
    /**
     * The project ids that are submitted. It is rebuilt from mProjectChoiceItemList whenever that
     * list is set.
     */
    private ArrayList<Integer> mProjectIdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_wall_update);
        //Toolbar设置标题等属性
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("质量门修改");
        setSupportActionBar(mToolbar);
        //绑定控件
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

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        //获取Intent
        Intent intent = getIntent();
        // A missing extra gives 0 here.
        qualityWallId = intent.getIntExtra("qualityWallId", 0);
        title = intent.getStringExtra("title");
        deviceId = intent.getIntExtra("deviceId", 0);
        deviceName = intent.getStringExtra("deviceName");
        // The Intent's list replaces the empty initial list, and size() is called on it below.
        mProjectChoiceItemList = intent.getParcelableArrayListExtra("mProjectChoiceItemList");
        reason = intent.getStringExtra("reason");
        reasonCode = intent.getStringExtra("reasonCode");
        frequency = intent.getIntExtra("frequency", 0);
        endTime = intent.getStringExtra("endTime");

        mEditText_title.setText(title);
        mEditText_title.setTextColor(getResources().getColor(R.color.colorSecondary));
        mTextView_device.setText(deviceName);
        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
        // Chooses the project label by count: 0 shows the placeholder, 1 shows that project's
        // code, and more shows the first code plus the count. For example, three projects whose
        // first code is "P01" show "P01等，3个项目". projectCode only keeps this display text; the ids
        // go into mProjectIdList.
        int mProjectCount = mProjectChoiceItemList.size();
        switch (mProjectCount) {
            case 0:
                mTextView_project.setText("请选择");
                mTextView_project.setTextColor(getResources().getColor(R.color.text_auxiliary));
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

        mTextView_reason.setText(reason);
        mTextView_reason.setTextColor(getResources().getColor(R.color.colorSecondary));
        switch (frequency) {
            case 0:
                mTextView_all.setBackground(getResources().getDrawable(R.drawable.square_fill_blue_8));
                mTextView_pick.setBackground(getResources().getDrawable(R.drawable.square_fill_gray_dark_8));
                break;
            case 1:
                mTextView_all.setBackground(getResources().getDrawable(R.drawable.square_fill_gray_dark_8));
                mTextView_pick.setBackground(getResources().getDrawable(R.drawable.square_fill_blue_8));
                break;
        }
        // If parsing fails, the stack trace is printed and mDate stays null, and that null is what
        // would be submitted unless a new date is picked.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date strToDate = null;
        try {
            strToDate = sdf.parse(endTime);
            mDate = strToDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Shows only the yyyy-MM-dd part of endTime, so the time of day is hidden from the user.
        mTextView_time.setText(endTime.substring(0, 10));
        mTextView_time.setTextColor(getResources().getColor(R.color.colorSecondary));
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // All three choice screens are started with request code 0, so onActivityResult tells them
        // apart by result code.
        switch (v.getId()) {
            case R.id.tv_device:
                intent = new Intent();
                intent.setClass(this, DeviceSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_project:
                intent = new Intent();
                intent.putParcelableArrayListExtra("project_choice_list", mProjectChoiceItemList);
                intent.setClass(this, ProjectMoreChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_reason:
                intent = new Intent();
                // The reason picker receives type 25 with its display name from string resources.
                intent.putExtra("typeId", 25);
                intent.putExtra("typeName", getString(R.string.table_type25));
                intent.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_all:
                // Setting frequency and swapping the two backgrounds together keeps the
                // highlighted tab in line with the value that will be submitted.
                frequency = 0;
                mTextView_all.setBackground(getResources().getDrawable(R.drawable.square_fill_blue_8));
                mTextView_pick.setBackground(getResources().getDrawable(R.drawable.square_fill_gray_dark_8));
                break;
            case R.id.tv_pick:
                frequency = 1;
                mTextView_all.setBackground(getResources().getDrawable(R.drawable.square_fill_gray_dark_8));
                mTextView_pick.setBackground(getResources().getDrawable(R.drawable.square_fill_blue_8));
                break;
            case R.id.tv_time:
                expectTime();
                break;
            case R.id.btn_confirm:
                // The submit path runs only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    // This trimmed local shadows the title field. A blank title shows a toast and
                    // stops before any request.
                    String title = mEditText_title.getText().toString().trim();
                    if (title.isEmpty()) {
                        Toast.makeText(this, "请填写质量门标题", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (deviceId == null) {
                        Toast.makeText(this, "请选择产线", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // Projects, reason code and date are not checked here and go to the presenter
                    // as they stand. The presenter reports back through the view callbacks below.
                    pSubmit.passQualityWallUpdateForSubmit(qualityWallId, title, deviceId, mProjectIdList, reasonCode, frequency, mDate);
                }
                break;
        }
    }

    //选择页回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on the result code because every picker uses request code 0. Each picker's
        // result key selects which fields to update.
        switch (resultCode) {
            case ResultCodeKey.DEVICE_RESULT:
                // A missing deviceId extra in the result gives 0.
                deviceId = data.getIntExtra("deviceId", 0);
                deviceName = data.getStringExtra("deviceName");
                mTextView_device.setText(deviceName);
                mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.REASON_CODE_RESULT:
                String reasonCodeName = data.getStringExtra("codeName");
                reasonCode = data.getStringExtra("codeValue");
                mTextView_reason.setText(reasonCodeName);
                mTextView_reason.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.PROJECT_RESULT:
                // The new list replaces the old one, and the id list is cleared first so ids from
                // the previous selection do not stay behind when it is rebuilt.
                mProjectChoiceItemList = data.getParcelableArrayListExtra("project_choice_list");
                mProjectIdList.clear();
                int mProjectCount = mProjectChoiceItemList.size();
                switch (mProjectCount) {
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
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // Only the "update" result type is handled; other types are ignored. Result code 0 is set
        // before finish() so the caller receives it.
        switch (type) {
            case "update":
                Toast.makeText(this, R.string.toast_update_success, Toast.LENGTH_SHORT).show();
                setResult(0, new Intent());
                finish();
                break;
        }
    }

    @Override
    public void showErrorToast(String message, String type) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String message) {
        // The message is set on each call. Because the dialog was made non-cancelable in onCreate,
        // it stays up until hideProgress dismisses it.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    /**
     * 标题栏回退键监听
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar back arrow closes the screen without setting any result.
            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a new picker on every tap of the time field and stores it in pvTime before showing
     * it.
     */
    private void expectTime() {
        //时间选择器
        Calendar endDate = Calendar.getInstance();
        int year = endDate.get(Calendar.YEAR);
        int month = endDate.get(Calendar.MONTH);
        int day = endDate.get(Calendar.DAY_OF_MONTH);
        // Sets endDate to today at 23:59:59. It is used both as the initial selection and as the
        // lower bound of the range, which has no upper bound, so earlier days cannot be chosen.
        endDate.set(year, month, day, 23, 59, 59);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // On selection, mDate receives the full Date, while the field shows only its yyyy-MM-dd
        // form.
        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            mDate = date;
            mTextView_time.setText(String.format("%s", format.format(date)));//来显示用户选中的时间
            mTextView_time.setTextColor(getResources().getColor(R.color.colorSecondary));
        })
                .setDate(endDate)
                .setRangDate(endDate, null)
                .setLayoutRes(R.layout.layout_timepick, v -> {
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    // returnData() fires the selection callback above with the current wheel
                    // values, and dismiss() then closes the picker.
                    tvFinish.setOnClickListener(view -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                    tvCancel.setOnClickListener(view -> pvTime.dismiss());
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(true)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(Color.GRAY)
                .isDialog(true)
                .build();
        pvTime.show();
    }
}
