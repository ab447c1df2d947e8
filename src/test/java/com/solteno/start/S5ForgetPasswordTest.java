/*
 * Tests resetting a forgotten password from the login screen. The stored mobile is prefilled on
 * the reset screen, the send button asks the server for a code, and server.lastSmsCode plus a new
 * password completes the reset. Afterwards the old password fails and the new one logs in. The
 * error test goes from an empty mobile through an unknown mobile, a missing code and a short
 * password to a wrong code, and the screen stays open.
 */
package com.solteno.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.loginPage.LoginActivity;
import com.solteno.view.loginPage.changePasswordPage.ForgetPasswordActivity;
import com.solteno.view.loginPage.mineRealPage.MineRealActivity;

import org.junit.Test;

/** S5: reset a forgotten password with an SMS code, from the login screen. */
public class S5ForgetPasswordTest extends AppTest {

    @Test
    public void resetWithTheSmsCodeThenLogInWithTheNewPassword() throws Exception {
        String mobile = registered("123456");
        // Stores the mobile so the reset screen can prefill it, as the next assertion checks.
        SpUtil.putSP("mobile", mobile);
        tap(launch(LoginActivity.class), R.id.tv_forget_password);
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        assertEquals(mobile, text(forget, R.id.et_change_mobile));
        tap(forget, R.id.btn_change_smsCode);
        assertEquals("验证码已发送，请查看", toast());
        type(forget, R.id.et_change_smsCode, server.lastSmsCode(mobile));
        type(forget, R.id.et_change_password, "new654321");
        tap(forget, R.id.btn_change_submit);
        assertEquals("修改成功", toast());
        assertTrue(forget.isFinishing());

        // The old password must now be refused.
        S2LoginTest.logIn(mobile, "123456");
        assertEquals("账号或密码错误", toast());
        S2LoginTest.logIn(mobile, "new654321");
        next(MineRealActivity.class);
    }

    @Test
    public void emptyOrWrongFieldsGiveTheirMessages() throws Exception {
        ForgetPasswordActivity forget = launch(ForgetPasswordActivity.class);
        // Submitting with nothing typed stops at the mobile check first.
        tap(forget, R.id.btn_change_submit);
        assertEquals("请输入11位手机号码", toast());
        type(forget, R.id.et_change_mobile, newMobile());
        // A fresh mobile is unregistered, so the server sends no code.
        tap(forget, R.id.btn_change_smsCode);
        assertEquals("该手机号未注册", toast());

        String mobile = registered("123456");
        type(forget, R.id.et_change_mobile, mobile);
        tap(forget, R.id.btn_change_smsCode);
        // Submitting with the code field empty gives the six-digit message before the password is
        // looked at.
        tap(forget, R.id.btn_change_submit);
        assertEquals("请输入6位验证码", toast());
        type(forget, R.id.et_change_smsCode, server.lastSmsCode(mobile));
        type(forget, R.id.et_change_password, "12345");
        tap(forget, R.id.btn_change_submit);
        assertEquals("密码长度在6~16位之间，请重新输入", toast());
        // Uses whichever of 000000 and 111111 is not the sent code, so the code is surely wrong
        // while the password is valid.
        type(forget, R.id.et_change_smsCode, "000000".equals(server.lastSmsCode(mobile)) ? "111111" : "000000");
        type(forget, R.id.et_change_password, "123457");
        tap(forget, R.id.btn_change_submit);
        assertEquals("验证码错误", toast());
        // Each failing submit leaves the reset screen open.
        assertTrue(!forget.isFinishing());
    }
}
