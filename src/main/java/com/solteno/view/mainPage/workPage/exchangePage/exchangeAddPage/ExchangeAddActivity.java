/*
 * Collects a shift report (one of three shift types, a team picked on a separate choice screen,
 * and start and end times from a wheel picker) and submits it through SubmitPresenter. Clicks go
 * through onClick. The team id and name come back through onActivityResult. The times exist only
 * as formatted text in their TextViews until confirm parses them. When the presenter reports
 * "add", the screen shows a toast, posts event 1027 with "conduct" on the event bus, and finishes.
 */
package com.solteno.view.mainPage.workPage.exchangePage.exchangeAddPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.EventBusBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.choicePage.ClassSingleChoiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 交接班-班报告-添加
 */

public class ExchangeAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    /**
     * The presenter gets this activity as its view and answers through showProgress, hideProgress,
     * vSubmitForResult and showErrorToast.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private ProgressDialog mProgressDialog;  // 等待框

    private TimePickerView pvTime;  // 时间选择框
    private TextView mTextView_class,mTextView_classA,mTextView_classB,mTextView_classC,mTextView_timeBegin,mTextView_timeEnd;//班次,班(A,B,C),期望完成时间(开始，结束)

    private Button mButton_confirm;

    /**
     * Both stay null until chosen. classType is 0, 1 or 2 for buttons A, B and C, and classId is
     * -1 when the choice screen returned no id.
     */
    private Integer classId,classType;
    /**
     * Read from the two time views only when confirm is pressed; the placeholder text "请选择*" means
     * no time was picked.
     */
    private String timeBegin,timeEnd;//开始结束时间
    /**
     * The parsed begin and end times handed to the presenter on submit.
     */
    private Date mBeginDate,mEndDate;


    /**
     * 打开 Activity 的相关操作写在这里
     *
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_add);

        //设置标题
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("交接班报告");
        setSupportActionBar(toolbar);

        // 初始化绑定 基本控件
        mTextView_class = findViewById(R.id.tv_class);
        mTextView_classA = findViewById(R.id.tv_classA);
        mTextView_classB = findViewById(R.id.tv_classB);
        mTextView_classC = findViewById(R.id.tv_classC);
        mTextView_timeBegin = findViewById(R.id.tv_timeBegin);
        mTextView_timeEnd = findViewById(R.id.tv_timeEnd);
        mButton_confirm = findViewById(R.id.btn_confirm);

        // 设置监听，实现对应 操作
        mTextView_class.setOnClickListener(this);
        mTextView_classA.setOnClickListener(this);
        mTextView_classB.setOnClickListener(this);
        mTextView_classC.setOnClickListener(this);
        mTextView_timeBegin.setOnClickListener(this);
        mTextView_timeEnd.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        // 初始化等待框
        mProgressDialog = new ProgressDialog(this);
        // With cancel disabled, the back key cannot close the wait dialog; only hideProgress does.
        mProgressDialog.setCancelable(false);
    }


    /**
     * 获取Presenter层最终结果
     *
     * @param result 结果
     */
    @Override
    public void vSubmitForResult(String result, String flag) {
        // The flag names which presenter request finished; only "add" is acted on here.
        switch (flag) {
            case "add":
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                // 发送Bean至事件中心
                EventBusBean<String> eventBusBean = new EventBusBean<>(1027, "conduct");
                // The event is sent before finish(), so it goes out while this screen still
                // exists.
                EventBusUtil.sendEvent(eventBusBean);
                finish();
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
            case R.id.tv_class://班次
                Intent intent = new Intent();
                intent.setClass(this, ClassSingleChoiceActivity.class);
                // Request code 0 is not checked on return; onActivityResult matches on result code
                // CLASS_RESULT only.
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_classA://班次设置
                // Each shift case paints the tapped button blue and the other two gray, so exactly
                // one of A, B and C looks selected.
                classType = 0;
                //改变样式
                mTextView_classA.setBackground(getResources().getDrawable(R.drawable.square_fill_blue_8));
                mTextView_classB.setBackground(getResources().getDrawable(R.drawable.square_fill_gray_dark_8));
                mTextView_classC.setBackground(getResources().getDrawable(R.drawable.square_fill_gray_dark_8));
                break;
            case R.id.tv_classB://班次设置
                classType = 1;
                //改变样式
                mTextView_classA.setBackground(getResources().getDrawable(R.drawable.square_fill_gray_dark_8));
                mTextView_classB.setBackground(getResources().getDrawable(R.drawable.square_fill_blue_8));
                mTextView_classC.setBackground(getResources().getDrawable(R.drawable.square_fill_gray_dark_8));
                break;
            case R.id.tv_classC://班次设置
                classType = 2;
                //改变样式
                mTextView_classA.setBackground(getResources().getDrawable(R.drawable.square_fill_gray_dark_8));
                mTextView_classB.setBackground(getResources().getDrawable(R.drawable.square_fill_gray_dark_8));
                mTextView_classC.setBackground(getResources().getDrawable(R.drawable.square_fill_blue_8));
                break;
            case R.id.tv_timeBegin:// 期望完成时间-a
                // Both time fields share one picker helper, which writes the chosen time back into
                // whichever view is passed in.
                expectTime(mTextView_timeBegin);
                break;
            case R.id.tv_timeEnd:// 期望完成时间-b
                expectTime(mTextView_timeEnd);
                break;
            case R.id.btn_confirm: //确认添加
                timeBegin = mTextView_timeBegin.getText().toString();
                timeEnd = mTextView_timeEnd.getText().toString();
                // All validation and submission run only when ClickUtil.isFastClick() returns
                // true; otherwise the tap does nothing.
                if (ClickUtil.isFastClick() ) {//空值判断
                    // Checks run in order (shift type, team, start time, end time), and the first
                    // failure shows its toast and submits nothing.
                    if (classType == null){
                        Toast.makeText(ExchangeAddActivity.this, "请选择班次", Toast.LENGTH_SHORT).show();
                    }else if (classId == null || classId == -1){
                        Toast.makeText(ExchangeAddActivity.this, "请选择班组", Toast.LENGTH_SHORT).show();
                    }else if (timeBegin.equals("请选择*")) {//判断开始时间
                        Toast.makeText(ExchangeAddActivity.this, "请选择上班时间", Toast.LENGTH_SHORT).show();
                    }else if (timeEnd.equals("请选择*")){ //判断结束时间
                        Toast.makeText(ExchangeAddActivity.this, "请选择下班时间", Toast.LENGTH_SHORT).show();
                    }else{
                        //时间范围判断
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                        try{
                            mBeginDate = format.parse(timeBegin);
                            mEndDate = format.parse(timeEnd);
                            // Only a start strictly after the end is rejected; equal start and end
                            // times pass, and the early return skips the submit.
                            if (mBeginDate.getTime() > mEndDate.getTime()){
                                Toast.makeText(ExchangeAddActivity.this, "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }catch (ParseException e){
                            e.printStackTrace();
                        }
                        // 有效参数完备，启动提交！
                        pSubmit.passExchangeAddForSubmit(classId,classType,mBeginDate,mEndDate);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * 获取 ClassSingleChoiceActivity 返回值
     *
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data 返回类
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CLASS_RESULT is handled, whatever the request code. The data intent is read
        // without a null check.
        if (resultCode == ResultCodeKey.CLASS_RESULT ){
            // 获取选择的班组ID，和相对应的班组名称进行显示
            classId  = data.getIntExtra("classId",-1);
            String className = data.getStringExtra("className");
            mTextView_class.setText(className);
            // Switching to the secondary color marks the field as filled rather than showing the
            // placeholder style.
            mTextView_class.setTextColor(getResources().getColor(R.color.colorSecondary));
        }
    }
    /**
     * 错误消息提示
     *
     * @param msg 错误信息
     */
    @Override
    public void showErrorToast(String msg, String flag) {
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
        mProgressDialog.dismiss();
    }
    /**
     * 返回键监听器
     *
     * @param item 按键元素
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home (up) item closes the screen without submitting.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     *  期望完成时间选择
     *
     */
    private void expectTime(TextView mTextView) {
        // The current moment is both the picker's starting value and its lower bound; null leaves
        // the upper bound open, so a time earlier than when the picker opened cannot be chosen.
        Calendar selectedDate = Calendar.getInstance();

        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // A new picker is built on every call and replaces pvTime; the finish and cancel lambdas
        // below read pvTime when tapped, after build() has assigned it.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            // The same yyyy-MM-dd HH:mm pattern as the confirm parser.
            mTextView.setText(String.format("%s", format.format(date)));
            mTextView.setTextColor(getResources().getColor(R.color.colorSecondary));
        }).setDate(selectedDate).setRangDate(selectedDate, null)
                .setLayoutRes(R.layout.layout_timepick, view -> {
                    TextView mTextView_finish = view.findViewById(R.id.tv_finish);
                    TextView mTextView_cancel = view.findViewById(R.id.tv_cancel);

                    mTextView_finish.setOnClickListener(v -> {
                        // returnData() fires the select callback above, which writes the text, and
                        // the dialog is then closed.
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                    mTextView_cancel.setOnClickListener(v -> pvTime.dismiss());
                }).setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(true).setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0f).setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(Color.GRAY).isDialog(true).build();
        pvTime.show();
    }
}
