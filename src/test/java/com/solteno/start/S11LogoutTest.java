/*
 * Covers the two exits on the account-security screen. Logging out must clear the token and
 * company id but keep the chosen server code, and a later start from GuideActivity must reach
 * login through EnterActivity. Deleting the account also clears the token, after which the old
 * mobile and password are refused.
 */
package com.solteno.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solteno.AppTest;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.enterPage.EnterActivity;
import com.solteno.view.enterPage.GuideActivity;
import com.solteno.view.loginPage.LoginActivity;
import com.solteno.view.mainPage.minePage.setPage.MineSetActivity;

import org.junit.Test;

/** S11: log out, or delete the account (Mine tab > settings > account security). */
public class S11LogoutTest extends AppTest {

    @Test
    public void logOutKeepsTheServerAndConsentThenStartsAtLogin() throws Exception {
        member();
        // Stores a server code before logging out so the test can show that it survives.
        SpUtil.putSP("serverCode", "001");
        MineSetActivity security = S6ChangePasswordTest.accountSecurity();
        S6ChangePasswordTest.pref(security, "exit_login");
        confirm();
        assertEquals("已退出登录", toast());
        next(LoginActivity.class);
        assertTrue(security.isFinishing());
        assertEquals("", SpUtil.getSP("token", ""));
        assertEquals(0, (int) SpUtil.getSP("cid", 0));
        assertEquals("001", SpUtil.getSP("serverCode", ""));

        // Going from GuideActivity through EnterActivity to login is the route S1 shows for a
        // start after consent, so consent was not wiped.
        launch(GuideActivity.class);
        next(EnterActivity.class);
        next(LoginActivity.class);
    }

    @Test
    public void deleteTheAccountThenItNoLongerLogsIn() throws Exception {
        member();
        String mobile = SpUtil.getSP("mobile", "");
        // The key logout deletes the account; exit_login above is the plain log out.
        S6ChangePasswordTest.pref(S6ChangePasswordTest.accountSecurity(), "logout");
        confirm();
        assertEquals("注销成功", toast());
        next(LoginActivity.class);
        assertEquals("", SpUtil.getSP("token", ""));
        S2LoginTest.logIn(mobile, "123456");
        assertEquals("账号或密码错误", toast());
    }
}
