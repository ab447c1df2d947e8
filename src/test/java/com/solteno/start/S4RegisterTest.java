/*
 * Tests registration with the SMS code the test server records. register fills mobile, code,
 * password and the agreement box, then taps register; a null code makes it read the last code the
 * server sent to that mobile. The success path sends a code, registers, expects the login screen
 * to prefill the new mobile, and expects the new user to land on real-name details. The error test
 * feeds one bad field at a time and reads each toast.
 */
package com.solteno.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.loginPage.LoginActivity;
import com.solteno.view.loginPage.mineRealPage.MineRealActivity;
import com.solteno.view.loginPage.registerPage.RegisterActivity;

import org.junit.Test;

/** S4: register a new account with the SMS code the server sends. */
public class S4RegisterTest extends AppTest {

    /** Fills the register screen (the code as typed, or the one sent if null) and taps register. */
    static void register(RegisterActivity reg, String mobile, String code, String password, boolean agree) {
        type(reg, R.id.et_register_mobile, mobile);
        // A null code is fetched at call time, so the send-code button must already have been
        // tapped for this mobile; an empty string is typed as it is.
        type(reg, R.id.et_register_smsCode, code != null ? code : server.lastSmsCode(mobile));
        type(reg, R.id.et_register_password, password);
        ((CheckBox) reg.findViewById(R.id.cb_agreement)).setChecked(agree);
        tap(reg, R.id.btn_register_now);
    }

    @Test
    public void registerFromLoginWithTheSmsCodeThenLogIn() {
        String mobile = newMobile();
        tap(launch(LoginActivity.class), R.id.btn_register);
        RegisterActivity reg = next(RegisterActivity.class);
        type(reg, R.id.et_register_mobile, mobile);
        tap(reg, R.id.btn_register_smsCode);
        // Expected toast: the code was sent.
        assertEquals("验证码已发送，请查看", toast());
        register(reg, mobile, null, "abc12345", true);
        assertEquals("注册成功", toast());
        assertTrue(reg.isFinishing());

        LoginActivity login = launch(LoginActivity.class);
        // The login screen shows the mobile just registered, so registration stores it for the
        // next screen.
        assertEquals(mobile, text(login, R.id.et_login_mobile));
        S2LoginTest.logIn(mobile, "abc12345");
        next(MineRealActivity.class);
    }

    @Test
    public void emptyOrWrongFieldsGiveTheirMessages() throws Exception {
        RegisterActivity reg = launch(RegisterActivity.class);
        tap(reg, R.id.btn_register_smsCode);
        assertEquals("请输入11位手机号码", toast());
        // An already registered mobile is refused before any code is sent.
        type(reg, R.id.et_register_mobile, registered("123456"));
        tap(reg, R.id.btn_register_smsCode);
        assertEquals("该手机号已注册", toast());

        String mobile = newMobile();
        type(reg, R.id.et_register_mobile, mobile);
        tap(reg, R.id.btn_register_smsCode);
        // The empty code gives the six-digit message before the password or agreement is checked.
        register(reg, mobile, "", "123456", true);
        assertEquals("请输入6位验证码", toast());
        // The real code with a five-character password reaches the length check.
        register(reg, mobile, null, "12345", true);
        assertEquals("密码长度在6~16位之间，请重新输入", toast());
        register(reg, mobile, null, "123456", false);
        assertEquals("只有阅读并同意《用户协议》和《隐私声明》两个协议才可以注册", toast());
        // Picks a code sure to differ from the one sent: 000000, unless that is the code sent,
        // then 111111.
        register(reg, mobile, "000000".equals(server.lastSmsCode(mobile)) ? "111111" : "000000", "123456", true);
        assertEquals("验证码错误", toast());
        // None of the failed attempts stored a mobile.
        assertEquals("", SpUtil.getSP("mobile", ""));
    }
}
