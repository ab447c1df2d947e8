/*
 * Tests choosing the server from the login and register screens through a two-item dialog. Item 0
 * sets the cloud code 001 at once, while item 1 opens ChangeServerActivity to type a company's
 * service code. The test server accepts one code at a time through server.serverCode, and the app
 * stores the chosen code as serverCode; once the server stops knowing that code, login is refused.
 * The @After hook sets the server back to 001.
 */
package com.solteno.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.loginPage.LoginActivity;
import com.solteno.view.loginPage.changeServerPage.ChangeServerActivity;
import com.solteno.view.loginPage.mineRealPage.MineRealActivity;
import com.solteno.view.loginPage.registerPage.RegisterActivity;

import org.junit.After;
import org.junit.Test;

/** S3: choose the server, the cloud or an own server by its service code; later requests carry it. */
public class S3ServerChoiceTest extends AppTest {

    @After
    public void cloudAgain() {
        // Runs after each test so a changed server code does not carry over into later tests.
        server.serverCode = "001";
    }

    /** Taps the server row and picks item n of the dialog. */
    static void choose(Activity screen, int n) {
        // Taps the server row, picks item n and confirms with the positive button; the tests use 0
        // for the cloud and 1 for an own server.
        tap(screen, R.id.ll_server);
        AlertDialog d = (AlertDialog) dialog();
        shadowOf(d).clickOnItem(n);
        tap(d.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void ownServerByItsCodeThenLogInThere() throws Exception {
        // Makes the server answer to 778899 before registering, so the code typed below is one it
        // knows.
        server.serverCode = "778899";
        String mobile = registered("123456");
        choose(launch(LoginActivity.class), 1);
        ChangeServerActivity change = next(ChangeServerActivity.class);
        type(change, R.id.et_serverCode, "778899");
        tap(change, R.id.btn_confirm);
        assertEquals("成功切换至：自有服务器", toast());
        assertTrue(change.isFinishing());
        assertEquals("778899", SpUtil.getSP("serverCode", ""));

        S2LoginTest.logIn(mobile, "123456");
        next(MineRealActivity.class);
        // A server that does not know the stored code refuses the login
        server.serverCode = "001";
        // Clears the token so the next attempt is a password login and not the session just made.
        SpUtil.putSP("token", "");
        S2LoginTest.logIn(mobile, "123456");
        assertEquals("服务代码不存在", toast());
    }

    @Test
    public void cloudFromLoginAndOwnServerFromRegister() {
        SpUtil.putSP("serverCode", "778899");
        LoginActivity login = launch(LoginActivity.class);
        choose(login, 0);
        assertEquals("成功切换至：云服务器", toast());
        assertEquals("001", SpUtil.getSP("serverCode", ""));
        // The label showing the server name follows the choice, as well as the stored code.
        assertEquals("云服务器", text(login, R.id.tv_serverName));
        choose(launch(RegisterActivity.class), 1);
        next(ChangeServerActivity.class);
    }

    @Test
    public void emptyOrUnknownCodeGivesItsMessage() {
        ChangeServerActivity change = launch(ChangeServerActivity.class);
        // With the field empty, the request-the-code message comes before any lookup.
        tap(change, R.id.btn_confirm);
        assertEquals("请输入企业服务码", toast());
        type(change, R.id.et_serverCode, "123123");
        tap(change, R.id.btn_confirm);
        assertEquals("服务代码不存在", toast());
        // A rejected code must not be stored, so the preference stays empty.
        assertEquals("", SpUtil.getSP("serverCode", ""));
    }
}
