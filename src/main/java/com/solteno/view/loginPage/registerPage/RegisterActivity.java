/*
 * Registration screen with a server choice, an SMS code request on a 60-second cooldown, and
 * account submission through LoginPresenter. The "app/sendCode" result stores a bizId that is
 * later sent with the register request, so a code has to be requested in this screen before bizId
 * is non-null. The password is AES-encrypted and given a fixed suffix before it reaches the
 * presenter. On success the mobile number is stored and the screen closes. The server label is
 * reread from preferences on create and on restart, because the own-server choice is saved by
 * ChangeServerActivity.
 */
package com.solteno.view.loginPage.registerPage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseLoginView;
import com.solteno.bean.RegisterBean;
import com.solteno.presenter.LoginPresenter;
import com.solteno.tool.util.AESEncryptUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.loginPage.changeServerPage.ChangeServerActivity;

public class RegisterActivity extends BaseActivity implements View.OnClickListener, IBaseLoginView {
    private LinearLayout mLinearLayout_server;//服务器
    private TextView mTextView_serverName;//服务器名称
    private Button mButton_register_smsCode;//获取短信验证码按钮
    private EditText mEditText_register_mobile;
    private EditText mEditText_register_smsCode;
    private EditText mEditText_register_password;
    private Button mButton_register_now;
    private TextView mTextView_agreement;
    private TextView mTextView_privacy;
    private TextView mTextView_back;
    private CheckBox mCheckBox_agreement;
    /**
     * Index picked in the server dialog: 0 for the cloud server, 1 for an own server.
     */
    private int service_choose;//切换服务器
    /**
     * The dialog listener matches these labels by text, so renaming one means changing its switch
     * case too.
     */
    private final String[] service_dialog = new String[]{"云服务器", "自有服务器"};
    private InputMethodManager imm;//虚拟键盘
    private CountDownTimer mDownTimer;
    /**
     * False while the countdown runs; buttonMessage uses it to avoid starting a second timer.
     */
    private Boolean isCode = true;
    private LoginPresenter pLogin = new LoginPresenter(this);
    private ProgressDialog mProgressDialog;
    /**
     * Set from the "app/sendCode" result and sent with the register request; null until a code has
     * been sent.
     */
    private String bizId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        mLinearLayout_server = findViewById(R.id.ll_server);
        mEditText_register_mobile = findViewById(R.id.et_register_mobile);
        mEditText_register_smsCode = findViewById(R.id.et_register_smsCode);
        mEditText_register_password = findViewById(R.id.et_register_password);
        mButton_register_smsCode = findViewById(R.id.btn_register_smsCode);
        mButton_register_now = findViewById(R.id.btn_register_now);
        mTextView_agreement = findViewById(R.id.tv_agreement);
        mTextView_privacy = findViewById(R.id.tv_privacy);
        mTextView_back = findViewById(R.id.tv_back);
        mTextView_serverName = findViewById(R.id.tv_serverName);
        mCheckBox_agreement = findViewById(R.id.cb_agreement);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mLinearLayout_server.setOnClickListener(this);
        mButton_register_smsCode.setOnClickListener(this);
        mButton_register_now.setOnClickListener(this);
        mTextView_agreement.setOnClickListener(this);
        mTextView_privacy.setOnClickListener(this);
        mTextView_back.setOnClickListener(this);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        UltimateBarX.statusBarOnly(this).fitWindow(false).apply();
        mTextView_serverName.setText(SpUtil.getSP("serverName", ""));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the label on return, for example from ChangeServerActivity, which may have
        // changed "serverName".
        mTextView_serverName.setText(SpUtil.getSP("serverName", ""));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_server:
                // Reset on each opening to match the preselected first item, so pressing 确定
                // without touching the list picks the cloud server.
                service_choose = 0;
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("请选择服务器");
                dialog.setSingleChoiceItems(service_dialog, 0, (dialog1, which) -> {
                    switch (service_dialog[which]) {
                        case "云服务器":
                            service_choose = 0;
                            break;
                        case "自有服务器":
                            service_choose = 1;
                            break;
                        default:
                            break;
                    }
                });
                dialog.setPositiveButton("确定", (dialog2, which) -> {
                    switch (service_choose) {
                        case 0:
                            // The cloud choice writes code "001" and its name here; the own-server
                            // choice leaves both values to ChangeServerActivity.
                            SpUtil.putSP("serverCode", "001");
                            SpUtil.putSP("serverName", "云服务器");
                            mTextView_serverName.setText(SpUtil.getSP("serverName", ""));
                            break;
                        case 1:
                            Intent intent3 = new Intent();
                            intent3.setClass(this, ChangeServerActivity.class);
                            startActivity(intent3);
                            break;
                        default:
                            break;
                    }
                });
                dialog.setNegativeButton("取消", (dialog3, which) -> dialog3.dismiss());
                dialog.show();
                break;
            case R.id.btn_register_smsCode:
                String mobile = mEditText_register_mobile.getText().toString().trim();
                // Only a minimum length is checked: 10 characters are rejected, while 11 or more
                // pass.
                if (mobile.length() < 11) {
                    Toast.makeText(this, "请输入11位手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // While the cooldown runs, a tap does nothing after the length check.
                if (!isCode) {
                    break;
                }
                // The countdown starts before the request is sent, so it runs even if sending
                // fails.
                buttonMessage(mButton_register_smsCode);
                pLogin.passMobileForSmsCode(mobile,0);
                break;
            case R.id.btn_register_now:
                //获取输入的账号信息
                String mobile2 = mEditText_register_mobile.getText().toString().trim();
                String smsCode = mEditText_register_smsCode.getText().toString().trim();
                String password = mEditText_register_password.getText().toString().trim();
                //隐藏虚拟键盘
                imm.hideSoftInputFromWindow(mButton_register_now.getWindowToken(), 0);
                if (mobile2.length() < 11) {
                    Toast.makeText(this, "请输入11位手机号码", Toast.LENGTH_SHORT).show();
                } else if (smsCode.length() == 0 || smsCode.length() < 6) {
                    // Reached for any code shorter than 6 characters; longer codes pass.
                    Toast.makeText(this, "请输入6位验证码", Toast.LENGTH_SHORT).show();
                } else if (password.length() < 6 || password.length() > 16) {
                    // The trimmed password must be 6 to 16 characters inclusive, so lengths of 5
                    // or 17 are rejected.
                    Toast.makeText(this, "密码长度在6~16位之间，请重新输入", Toast.LENGTH_SHORT).show();
                } else {
                    if (mCheckBox_agreement.isChecked()) {
                        // The presenter never receives the plain password, only the encrypted text
                        // with a fixed suffix appended.
                        String passwordAES = AESEncryptUtil.encrypt(password, "YOUR_AES_KEY");
                        String passwordEnd = passwordAES + "_vendor";
                        // bizId comes from the last send-code result in this activity and is null
                        // if no code was requested.
                        pLogin.passMsgForRegister(mobile2, passwordEnd, smsCode,bizId);
                    } else {
                        Toast.makeText(this, "只有阅读并同意《用户协议》和《隐私声明》两个协议才可以注册", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.tv_agreement:
                Intent intent1 = new Intent();
                // Opens the agreement page in a browser through a VIEW intent with the BROWSABLE
                // category.
                intent1.setAction("android.intent.action.VIEW");
                intent1.addCategory("android.intent.category.BROWSABLE");
                intent1.setData(Uri.parse("http://www.vendor.example/user-agreement.html"));
                startActivity(intent1);
                break;
            case R.id.tv_privacy:
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.VIEW");
                intent2.addCategory("android.intent.category.BROWSABLE");
                intent2.setData(Uri.parse("http://www.vendor.example/user-privacy-agreement.html"));
                startActivity(intent2);
                break;
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void buttonMessage(final Button mButton_register_code) {
        // Runs for 60 s and ticks every second; with 42,500 ms left, 42500 / 1000 gives the label
        // "42秒后重试".
        if (isCode) {
            isCode = false;
            mDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mButton_register_code.setClickable(false);
                    mButton_register_code.setText(millisUntilFinished / 1000 + "秒后重试");
                    mButton_register_code.setTextColor(0xFFFFFFFF);
                }

                @Override
                public void onFinish() {
                    // Restores clickability, text, background and isCode, so a new code can be
                    // requested.
                    mButton_register_code.setClickable(true);
                    mButton_register_code.setText("重新获取");
                    @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = getResources().getDrawable(R.drawable.btn_login);
                    mButton_register_code.setBackground(drawable);
                    isCode = true;
                }
            }.start();
        }
    }

    @Override
    public void vLoginForResult(String jsonData, String type) {
        switch (type) {
            // The type strings are request paths passed back by the presenter; the send-code reply
            // is parsed as RegisterBean to get bizId.
            case "app/sendCode":
                //发送验证码后返回字段进行解析
                Gson gson = new GsonBuilder().create();
                RegisterBean registerBean = gson.fromJson(jsonData, RegisterBean.class);
                bizId = registerBean.getBizId();
                Toast.makeText(this, "验证码已发送，请查看", Toast.LENGTH_SHORT).show();
                break;
            case "app/register":
                Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT).show();
                // The mobile number is read from the field when the result arrives, not when the
                // form was submitted.
                SpUtil.putSP("mobile", mEditText_register_mobile.getText().toString().trim());
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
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
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so its callbacks stop updating the button once the activity is
        // destroyed.
        super.onDestroy();
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
    }
}
