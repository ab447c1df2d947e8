/*
 * Tests password login on LoginActivity and where each kind of user ends up. logIn fills mobile
 * and password, ticks the agreement and taps the button; each test then checks the next screen or
 * the toast. A member reaches MainActivity with token, cid and is_allow 1 stored, and a later
 * start skips login. A user without a company reaches real-name details with is_allow 2. Field
 * errors and wrong credentials each give their own toast, and a stored token the server rejects
 * sends EnterActivity back to login.
 */
package com.solteno.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.enterPage.EnterActivity;
import com.solteno.view.loginPage.LoginActivity;
import com.solteno.view.loginPage.mineRealPage.MineRealActivity;
import com.solteno.view.mainPage.MainActivity;

import org.junit.Test;

/** S2: log in with a password, auto-login with the saved token, routing by company status, an expired token. */
public class S2LoginTest extends AppTest {

    /** Types the mobile and password on the login screen, ticks the agreement and taps log in. */
    static LoginActivity logIn(String mobile, String password) {
        // Each call launches a fresh login screen, so one test can call it again with other
        // inputs.
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_login_mobile, mobile);
        type(login, R.id.et_login_password, password);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(login, R.id.btn_login);
        return login;
    }

    @Test
    public void memberLogsInToTheMainScreenAndLaterStartsLoggedIn() throws Exception {
        JsonObject m = member();
        String mobile = SpUtil.getSP("mobile", "");
        // Clears all stored preferences after reading the mobile, so the login below is a real one
        // and not a reuse of member()'s token.
        SpUtil.clear();
        logIn(mobile, "123456");
        next(MainActivity.class);
        assertEquals(m.get("cid").getAsInt(), (int) SpUtil.getSP("cid", 0));
        assertEquals(1, (int) SpUtil.getSP("is_allow", -1));
        assertNotEquals("", SpUtil.getSP("token", ""));

        launch(EnterActivity.class);
        next(MainActivity.class);
    }

    @Test
    public void userWithoutCompanyGoesToRealNameDetails() throws Exception {
        logIn(registered("123456"), "123456");
        next(MineRealActivity.class);
        assertEquals(2, (int) SpUtil.getSP("is_allow", -1));
    }

    @Test
    public void emptyOrWrongFieldsGiveTheirMessages() throws Exception {
        String mobile = registered("123456");
        // A three-digit mobile fails the 11-digit rule before the password is looked at.
        logIn("138", "123456");
        assertEquals("请输入11位手机号码", toast());
        // Five characters is one short of the 6 to 16 range.
        logIn(mobile, "12345");
        assertEquals("密码长度在6~16位之间，请重新输入", toast());
        // Fills valid fields by hand and leaves the agreement unticked, since logIn always ticks
        // it, to reach the agreement message.
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_login_mobile, mobile);
        type(login, R.id.et_login_password, "123456");
        tap(login, R.id.btn_login);
        assertEquals("请阅读并同意《用户协议》和《隐私声明》", toast());
        logIn(mobile, "654321");
        assertEquals("账号或密码错误", toast());
        // A failed login must store no token.
        assertEquals("", SpUtil.getSP("token", ""));
    }

    @Test
    public void expiredTokenGoesBackToLogin() {
        // The server does not know this token, so EnterActivity shows the expired message and
        // returns to login.
        SpUtil.putSP("token", "expired");
        launch(EnterActivity.class);
        assertEquals("Token已过期，请重新登录", toast());
        next(LoginActivity.class);
    }
}
