/*
 * Collects a new end date, a reviewer, an approver and a reason for delaying one quality wall
 * record, then submits them in two server steps. The date row opens a year-month-day picker that
 * starts at the last second of the current endTime from the Intent and allows no earlier date.
 * Tapping a person row opens PersonSingleChoiceActivity, and onActivityResult fills the slot
 * chosen by isPersonReview. Confirm checks all four values and, after a yes/no dialog, sends the
 * two person maps. vSubmitForResult then sends the process step with code 13, the picked date and
 * the remark on "addUser", and closes the screen on "audit".
 */
package com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallConductPage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class QualityWallDelayActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    private TextView mTextView_time,mTextView_personReview, mTextView_personApprove;
    private RelativeLayout mRelativeLayout_time,mRelativeLayout_personReview, mRelativeLayout_personApprove;
    private EditText mEditText_reason;
    private Button mButton_confirm;
    /**
     * Kept as a field because the buttons in the picker's custom layout call returnData and
     * dismiss on it. Those clicks happen only after build() has assigned it.
     */
    private TimePickerView pvTime;

    /**
     * Only the picker callback sets this. It is both the "date chosen" marker that confirm checks
     * and the date sent in the second submission.
     */
    private Date mDate;
    /**
     * endTime is the record's current end date as a "yyyy-MM-dd" string from the Intent.
     * expectTime parses it again every time the picker opens.
     */
    private String personReview, personApprove, remark,endTime;
    private Integer personReviewId, personApproveId,qualityWallId;
    /**
     * Both pickers use request code 0, so this flag, set when a row is tapped, is the only thing
     * that tells onActivityResult which slot the returned person belongs to.
     */
    private boolean isPersonReview;//是否是审核人员选择

    /**
     * Each map holds a "type" key and a "uid" key (3 for the reviewer, 4 for the approver). put
     * overwrites both keys, so picking again replaces the earlier person. The same map objects go
     * into the submitted list.
     */
    private HashMap<String, Integer> mPersonReviewMap = new HashMap<>();
    private HashMap<String, Integer> mPersonApproveMap = new HashMap<>();

    private ProgressDialog mProgressDialog;
    
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_wall_delay);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("延期信息");
        setSupportActionBar(toolbar);

        mEditText_reason = (EditText) findViewById(R.id.et_reason);
        mRelativeLayout_time = (RelativeLayout) findViewById(R.id.rl_time);
        mRelativeLayout_personReview = (RelativeLayout) findViewById(R.id.rl_personReview);
        mRelativeLayout_personApprove = (RelativeLayout) findViewById(R.id.rl_personApprove);
        mTextView_time = (TextView) findViewById(R.id.tv_time);
        mTextView_personReview = (TextView) findViewById(R.id.tv_personReview);
        mTextView_personApprove = (TextView) findViewById(R.id.tv_personApprove);
        mButton_confirm = (Button) findViewById(R.id.btn_confirm);

        mRelativeLayout_time.setOnClickListener(this);
        mRelativeLayout_personReview.setOnClickListener(this);
        mRelativeLayout_personApprove.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        // A missing extra leaves qualityWallId at 0, and this one id is used for both submissions.
        qualityWallId = intent.getIntExtra("qualityWallId",0);
        endTime = intent.getStringExtra("endTime");
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.rl_time://选择时间
                expectTime();
                break;
            case R.id.rl_personReview://审核人员
                isPersonReview = true;
                intent = new Intent();
                intent.setClass(this, PersonSingleChoiceActivity.class);
                startActivityForResult(intent,0);
                break;
            case R.id.rl_personApprove://审批人员
                isPersonReview = false;
                intent = new Intent();
                intent.setClass(this, PersonSingleChoiceActivity.class);
                startActivityForResult(intent,0);
                break;
            case R.id.btn_confirm:
                // The validation and dialog run only when ClickUtil.isFastClick() returns true;
                // otherwise the tap does nothing.
                if (ClickUtil.isFastClick()){
                    remark = mEditText_reason.getText().toString().trim();
                    // A break inside these checks leaves the whole switch, so the first missing
                    // value shows its toast and no dialog is built. The checks run in order: date,
                    // reviewer, approver, then reason. A reason of only spaces is empty after trim
                    // and is rejected.
                    if (mDate == null){
                        Toast.makeText(QualityWallDelayActivity.this,"请选择截至日期",Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (personReview == null){
                        Toast.makeText(QualityWallDelayActivity.this,"请选择审核人员",Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (personApprove == null){
                        Toast.makeText(QualityWallDelayActivity.this,"请选择审批人员",Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (remark.isEmpty()){
                        Toast.makeText(QualityWallDelayActivity.this,"请填写延期原因",Toast.LENGTH_SHORT).show();
                        break;
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice)
                            .setMessage("是否提交延期？")
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                // The reviewer map goes first and the approver map second, so the
                                // list carries the type 3 entry before the type 4 entry.
                                ArrayList<HashMap<String,Integer>> inspectorList = new ArrayList<>();
                                inspectorList.add(mPersonReviewMap);
                                inspectorList.add(mPersonApproveMap);
                                pSubmit.passQualityWallInspectorForSubmit(qualityWallId,inspectorList,null);
                            })//在按下确定按钮后
                            .setNegativeButton(R.string.cancel, (dialog, which) -> {
                                dialog.dismiss();
                            });//在按下取消按钮后
                    builder.create();
                    builder.show();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode is not checked, so any PERSON_RESULT is taken as a person pick. uid falls
        // back to 0 when the extra is absent, but confirm checks only the name.
        if (resultCode == ResultCodeKey.PERSON_RESULT){
            if (isPersonReview){
                personReviewId = data.getIntExtra("uid",0);
                personReview = data.getStringExtra("userName");
                mPersonReviewMap.put("type",3);
                mPersonReviewMap.put("uid",personReviewId);
                mTextView_personReview.setText(personReview);
                mTextView_personReview.setTextColor(getResources().getColor(R.color.colorSecondary));
            }else {
                personApproveId = data.getIntExtra("uid",0);
                personApprove = data.getStringExtra("userName");
                mPersonApproveMap.put("type",4);
                mPersonApproveMap.put("uid",personApproveId);
                mTextView_personApprove.setText(personApprove);
                mTextView_personApprove.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
        }
    }

    @Override
    public void vSubmitForResult(String data, String method) {
        switch (method){
            case "addUser":
                // Sends code 13 with the whole Date chosen in the picker and the trimmed reason
                // saved when confirm was pressed.
                pSubmit.passQualityWallProcessForSubmit(qualityWallId,13,mDate,remark);
                break;
            case "audit":
                Toast.makeText(QualityWallDelayActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                // Hands result code 0 and an empty Intent back to the calling screen before
                // closing.
                setResult(0, new Intent());
                finish();
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String method) {
        // Only shows the message. The chosen date, people and reason stay in place, so the user
        // can confirm again.
        Toast.makeText(QualityWallDelayActivity.this, msg, Toast.LENGTH_SHORT).show();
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
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("SimpleDateFormat")
    private void expectTime() {
        // One formatter both parses endTime and formats the picked date, so the date is displayed
        // with the same year-month-day pattern endTime uses.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        Date date
                = null;
        try {
            date = sdf.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Moving the parsed day to 23:59:59 makes the end date itself the earliest day the picker
        // allows. For example, an endTime naming day D gives both the starting value and the lower
        // bound D at 23:59:59, so no earlier day can be chosen.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(date);
        endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);

        // The Date handed to this callback is stored whole in mDate, and only its year, month and
        // day are displayed.
        pvTime = new TimePickerBuilder(this, (date1, v) -> {//选中事件回调
            mDate = date1;
            mTextView_time.setText(String.format("%s", sdf.format(date1)));
            mTextView_time.setTextColor(getResources().getColor(R.color.colorSecondary));
        })
                .setDate(endCalendar)
                .setRangDate(endCalendar, null)
                .setLayoutRes(R.layout.layout_timepick, v -> {
                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    // returnData passes the current wheel values to the selection callback above,
                    // which sets mDate, and dismiss then closes the picker. Cancel only dismisses,
                    // so mDate keeps any earlier choice.
                    tvFinish.setOnClickListener(view -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                    tvCancel.setOnClickListener(view -> pvTime.dismiss());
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
