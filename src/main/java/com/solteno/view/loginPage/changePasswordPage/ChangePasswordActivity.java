/*
 * Screen for setting a new password without an SMS code. The user enters the new password twice,
 * and both entries must be 6 to 16 characters after trimming and must match. The password is then
 * AES-encrypted, a fixed suffix is appended, and the result goes to the LoginPresenter. The
 * presenter answers through the IBaseLoginView callbacks. These drive a progress dialog, show
 * error toasts, and dispatch results by request url. The screen closes when a "forgetPassword"
 * result arrives, and also from the back text or the home action.
 */
package com.solteno.view.loginPage.changePasswordPage;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseLoginView;
import com.solteno.bean.RegisterBean;
import com.solteno.presenter.LoginPresenter;
import com.solteno.tool.util.AESEncryptUtil;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, IBaseLoginView {

    private EditText mEditText_change_password, mEditText_change_password1;
    private Button mButton_change_submit;
    private TextView mTextView_back;
    private InputMethodManager imm;
    private CountDownTimer mDownTimer;
    /**
     * Gates buttonMessage so that a countdown only starts when this is true; onFinish sets it back
     * to true.
     */
    private Boolean isCode = true;//是否再次获取验证码

    /**
     * Built at field initialisation with this activity as its view, so every presenter callback
     * below lands on this instance.
     */
    private LoginPresenter pLogin = new LoginPresenter(this);
    private ProgressDialog mProgressDialog;
    //短信业务ID
    private String bizId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        //给控件赋值
        mEditText_change_password = findViewById(R.id.et_change_password);
        mEditText_change_password1 = findViewById(R.id.et_change_password1);
        mButton_change_submit = findViewById(R.id.btn_change_submit);
        mTextView_back = findViewById(R.id.tv_back);
        // 隐藏软键盘
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //开启按钮事件
        mButton_change_submit.setOnClickListener(this);
        mTextView_back.setOnClickListener(this);

        //加载提示框
        mProgressDialog = new ProgressDialog(this);
        // Cannot be dismissed by the user, so only hideProgress closes it while a request is in
        // flight.
        mProgressDialog.setCancelable(false);

        // Applies UltimateBarX styling to the status bar only, with fitWindow(false) so the layout
        // is not inset for the status bar.
        UltimateBarX.statusBarOnly(this)
                .fitWindow(false)
                .apply();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case  R.id.btn_change_submit:
                String password = mEditText_change_password.getText().toString().trim();
                String password1 = mEditText_change_password1.getText().toString().trim();
                // The keyboard is hidden on every submit tap, including taps that fail validation,
                // so the toast is not covered.
                imm.hideSoftInputFromWindow(mButton_change_submit.getWindowToken(), 0);
                // Lengths are checked on trimmed text, so "  abc12 " counts as 5 characters and is
                // rejected, as is any 17-character entry. Only the first failing check shows a
                // toast.
                if ((password.length() < 6 || password.length() > 16)){
                    Toast.makeText(ChangePasswordActivity.this,
                            "密码长度在6~16位之间，请重新输入", Toast.LENGTH_SHORT).show();
                }else if ((password1.length() < 6 || password1.length() > 16)){
                    Toast.makeText(ChangePasswordActivity.this,
                            "密码长度在6~16位之间，请重新输入", Toast.LENGTH_SHORT).show();
                }else if (!password.equals(password1)){//判断两次密码是否一致
                    Toast.makeText(ChangePasswordActivity.this,
                            "两次密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
                }else {
                    // Only the AES ciphertext with "_foxlean" appended reaches the presenter.
                    String SPassword = AESEncryptUtil.
                            encrypt(password, "YOUR_AES_KEY_16B")+ "_foxlean";
                    pLogin.passForChangePassword(SPassword);
                }
                break;
            case  R.id.tv_back:
                finish();
                break;
        }
    }

    //设置获取验证码按钮的显示
    private void buttonMessage(final Button mButton_register_code){
        //判断是否可以可以获取
        if(isCode){
            //创建倒计时对象
            mDownTimer = new CountDownTimer(60 * 1000 , 1000) {
                //周期性调用
                @Override
                public void onTick(long l) {
                    //不让按钮可以点击
                    mButton_register_code.setClickable(false);
                    //改变按钮显示的文字
                    mButton_register_code.setText(String.format("%s秒后重试",String.valueOf(l / 1000)));
                    // Each one-second tick shows whole seconds left, because l / 1000 truncates:
                    // 59400 ms left shows "59秒后重试".
                    mButton_register_code.setTextColor(Color.WHITE);
                }
                //结束调用
                @Override
                public void onFinish() {
                    //让按钮可以再次使用
                    mButton_register_code.setClickable(true);
                    //改变按钮显示的内容
                    mButton_register_code.setText("重新获取");
                    //改变按钮的背景图片
                    mButton_register_code.setBackground(getResources().getDrawable(R.drawable.btn_prove_register));
                    // Set once the full 60 seconds have run, which allows the next call to start a
                    // new countdown.
                    isCode = true;
                }
            }.start();//开始倒计时
        }
    }

    @Override
    public void vLoginForResult(String data, String url) {
        // Any url other than the two listed is ignored without feedback.
        switch (url){
            case "app/sendCode":
                // Gson maps the JSON response onto RegisterBean only to take its bizId; malformed
                // JSON makes fromJson throw.
                RegisterBean registerBean = new GsonBuilder().create().fromJson(data ,RegisterBean.class);
                bizId = registerBean.getBizId();
                Toast.makeText(ChangePasswordActivity.this,
                        "验证码已发送，请查看", Toast.LENGTH_SHORT).show();
                break;
            case "forgetPassword":
                Toast.makeText(ChangePasswordActivity.this,
                        "修改成功", Toast.LENGTH_SHORT).show();
                // A successful result closes the screen right after the toast.
                finish();
                break;
        }
    }

    @Override
    public void showErrorToast(String error, String url) {
        // The url is ignored, so errors from every request are shown the same way.
        Toast.makeText(ChangePasswordActivity.this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String prompt) {
        mProgressDialog.setMessage(prompt);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar home/up arrow closes the screen just like the back text.
            case android.R.id.home:{
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after buttonMessage has run. Cancelling it stops ticks from
        // touching the button after the activity is gone.
        if (mDownTimer != null){
            mDownTimer.cancel();
        }
    }
}
