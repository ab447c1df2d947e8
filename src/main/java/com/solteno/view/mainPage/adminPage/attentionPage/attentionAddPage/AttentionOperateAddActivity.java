/*
 * Lets the user file an operation request on an existing attention record by choosing an approver
 * and, depending on the type passed in, a date or a switched attention method. onCreate reads
 * typeId, attentionId and methodId from the launching intent and shows the delay date for typeId 1
 * or the method row for typeId 2. The approver comes back from a person picker through
 * onActivityResult, and dates come from a day-only picker built in expectTime. Confirm checks the
 * approver and the date, then hands everything to SubmitPresenter, which reports back through the
 * IBaseSubmitView callbacks for progress, errors and success.
 */
package com.solteno.view.mainPage.adminPage.attentionPage.attentionAddPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 关注操作申请界面
 */

public class AttentionOperateAddActivity extends BaseActivity implements View.OnClickListener,IBaseSubmitView {

    private LinearLayout mLinearLayout_method;
    private TextView mTextView_person, mTextView_method, mTextView_endTime, mTextView_delayTime;
    private Button mButton_confirm;
    /**
     * Created in the field initializer with this activity as its view, before onCreate runs.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private ProgressDialog mProgressDialog;

    private Date mDate;
    private TimePickerView pvTime;

    /**
     * personId stays null until the person picker returns, and confirm refuses to submit while it
     * is null. When typeId is 2, methodId holds the method being switched to, not the one passed
     * in.
     */
    private Integer typeId, methodId, personId, attentionId;
    /**
     * Department value from the person picker, sent along with personId.
     */
    private String departmentValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_operate_add);

        Toolbar toolbar = findViewById(R.id.toolbar);
        mLinearLayout_method = findViewById(R.id.ll_method);
        mTextView_person = findViewById(R.id.tv_person);
        mTextView_method = findViewById(R.id.tv_method);
        mTextView_endTime = findViewById(R.id.tv_endTime);
        mTextView_delayTime = findViewById(R.id.tv_delayTime);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mTextView_person.setOnClickListener(this);
        mTextView_endTime.setOnClickListener(this);
        mTextView_delayTime.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the dialog only goes away through hideProgress.
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        // Missing extras default to 0, and typeId 0 shows neither a date field nor the method row.
        typeId = intent.getIntExtra("typeId",0);
        String typeName = intent.getStringExtra("typeName");
        attentionId = intent.getIntExtra("attentionId",0);
        methodId = intent.getIntExtra("methodId",0);

        toolbar.setTitle(typeName);
        setSupportActionBar(toolbar);

        switch (typeId){
            case 1:
                mTextView_delayTime.setVisibility(View.VISIBLE);
                break;
            case 2:
                //设定变化数据
                mLinearLayout_method.setVisibility(View.VISIBLE);
                // The incoming methodId is flipped to the other method. 0 becomes 1 and shows the
                // dynamic label with an end date, while 1 becomes 0 with the common label and no
                // date. Any other value is sent unchanged and leaves the label as laid out.
                switch (methodId){
                    case 0:
                        methodId = 1;
                        mTextView_method.setText("可变关注");
                        mTextView_endTime.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        methodId = 0;
                        mTextView_method.setText("常规关注");
                        break;
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //选择审批人
            case R.id.tv_person:
                Intent intent = new Intent();
                intent.setClass(this, PersonSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            // Both date fields share one picker, and its result is written to both.
            case R.id.tv_endTime:
            case R.id.tv_delayTime:
                expectTime();
                break;
            case R.id.btn_confirm:
                //防止短时间内重复提交
                if (ClickUtil.isFastClick()) {
                    // The approver is checked first. A date is then required only if one of the
                    // date fields is visible.
                    if (personId == null){
                        Toast.makeText(this,"请选择审核人", Toast.LENGTH_SHORT).show();
                    }else if (mDate == null && (mTextView_delayTime.getVisibility() == View.VISIBLE
                            || mTextView_endTime.getVisibility() == View.VISIBLE)){
                        Toast.makeText(this,"请选择日期", Toast.LENGTH_SHORT).show();
                    }else {
                        // The request type sent is typeId + 1, so typeId 2 submits 3. mDate is
                        // still null only when no date field is shown.
                        pSubmit.passAttentionOperateAddForSubmit(attentionId, typeId + 1, personId, departmentValue, methodId, mDate);
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==ResultCodeKey.PERSON_RESULT){
            // getIntExtra gives 0 if uid is missing, which still counts as chosen because personId
            // is no longer null.
            personId = data.getIntExtra("uid", 0);
            String userName = data.getStringExtra("userName");
            departmentValue = data.getStringExtra("departmentValue");
            mTextView_person.setText(userName);
            mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));
        }
    }

    /**
     * 接收结果
     *
     * @param jsonStr 请求结果
     * @param title 请求类型
     */
    @Override
    public void vSubmitForResult(String jsonStr, String title) {
        // Only the changeType and commitAudit titles close the screen with a success toast; any
        // other title is ignored here.
        switch (title){
            case "changeType":
            case "commitAudit":
                Toast.makeText(this,R.string.toast_add_success,Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    /**
     * 错误信息
     *
     * @param msg 错误信息
     */
    @Override
    public void showErrorToast(String msg, String type) {
        // The type argument is not used, so every error is shown the same way.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示进度框
     */
    @Override
    public void showProgress(String desc) {
        mProgressDialog.setMessage(desc);
        mProgressDialog.show();
    }

    /**
     * 隐藏进度框
     */
    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up button closes the screen without submitting.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void expectTime(){
        Calendar selectedDate = Calendar.getInstance();
        // yyyy-MM-dd always yields 10 characters, so the substring(0,10) calls below take the
        // whole string.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        // A new picker is built on every call. This callback runs when the custom finish button
        // calls returnData.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            mDate = date;
            //设置选择日期的时间为23时59分59秒
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mDate);
            // Keeps the chosen year, month and day but moves the time to 23:59:59, so any picked
            // day is stored as the last second of that day.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            mDate = calendar.getTime();
            String expectTime = sdf.format(mDate);
            // Both labels are updated, though only the one visible for the current type shows it.
            mTextView_endTime.setText(expectTime.substring(0,10));
            mTextView_delayTime.setText(expectTime.substring(0,10));
            mTextView_endTime.setTextColor(getResources().getColor(R.color.colorSecondary));
            mTextView_delayTime.setTextColor(getResources().getColor(R.color.colorSecondary));
        }).setDate(selectedDate).setRangDate(selectedDate,null).setLayoutRes(R.layout.layout_timepick, v -> {
            final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
            final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
            tvSubmit.setOnClickListener(v13 -> {
                pvTime.returnData();
                pvTime.dismiss();
            });
            tvCancel.setOnClickListener(v12 -> pvTime.dismiss());
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(true)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier((float) 2.0)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(Color.GRAY)
                .isDialog(true)
                .build();
        pvTime.show();

    }
}
