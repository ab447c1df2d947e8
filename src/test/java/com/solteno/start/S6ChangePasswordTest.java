/*
 * Tests changing a logged-in member's password. pref finds a preference by key in a settings
 * screen and clicks it as a list tap would. accountSecurity reaches account security from the
 * start screen through the Mine tab; both helpers are reused by the logout and update tests. The
 * success test types the new password twice, expects the screen to finish, then logs in on the
 * server directly with it. The error test checks the short-password and mismatch toasts.
 */
package com.solteno.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.widget.ListAdapter;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.enterPage.EnterActivity;
import com.solteno.view.loginPage.changePasswordPage.ChangePasswordActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.minePage.setPage.MineSetActivity;
import com.solteno.view.mainPage.minePage.setPage.SetActivity;

import org.junit.Test;

import java.util.Map;

/** S6: change the password when logged in (Mine tab > settings > account security > change password). */
public class S6ChangePasswordTest extends AppTest {

    /** Taps the preference of this key in a settings screen's list. */
    static void pref(Activity screen, String key) {
        // Expects the screen to host a framework PreferenceFragment in fl_set; on any other screen
        // the cast or the null lookup fails.
        PreferenceScreen prefs = ((PreferenceFragment) screen.getFragmentManager().findFragmentById(R.id.fl_set)).getPreferenceScreen();
        ListAdapter items = prefs.getRootAdapter();
        // Walks the root adapter's items in order and clicks the first whose key matches, passing
        // its position to onItemClick; a null parent and view are enough for this call.
        for (int i = 0; i < items.getCount(); i++)
            if (key.equals(((android.preference.Preference) items.getItem(i)).getKey())) {
                prefs.onItemClick(null, null, i, i);
                settle();
                return;
            }
        // Reached only when no item has the key, so a renamed key fails the test at once.
        throw new AssertionError("no preference " + key);
    }

    /** A logged-in member's account security screen, reached from the start screen through the Mine tab. */
    static MineSetActivity accountSecurity() {
        launch(EnterActivity.class);
        MainActivity main = next(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        settle();
        tap(main.getSupportFragmentManager().getFragments().get(3).requireView().findViewById(R.id.rl_set));
        // The account-security preference is found by its Chinese label as the key.
        pref(next(SetActivity.class), "账户安全");
        return next(MineSetActivity.class);
    }

    @Test
    public void changeThePasswordThenItLogsIn() throws Exception {
        member();
        String mobile = SpUtil.getSP("mobile", "");
        pref(accountSecurity(), "fix_password");
        ChangePasswordActivity change = next(ChangePasswordActivity.class);
        type(change, R.id.et_change_password, "new654321");
        type(change, R.id.et_change_password1, "new654321");
        tap(change, R.id.btn_change_submit);
        assertEquals("修改成功", toast());
        assertTrue(change.isFinishing());
        // Logs in on the server directly with the encrypted new password, skipping the app's login
        // screen.
        post("login", Map.of("mobile", mobile, "password", encrypted("new654321")), null);
    }

    @Test
    public void shortOrDifferentPasswordsGiveTheirMessages() throws Exception {
        member();
        ChangePasswordActivity change = launch(ChangePasswordActivity.class);
        type(change, R.id.et_change_password, "12345");
        tap(change, R.id.btn_change_submit);
        assertEquals("密码长度在6~16位之间，请重新输入", toast());
        type(change, R.id.et_change_password, "123456");
        // A valid length with a different confirmation reaches the mismatch check.
        type(change, R.id.et_change_password1, "123457");
        tap(change, R.id.btn_change_submit);
        assertEquals("两次密码不一致，请重新输入", toast());
        // The change screen stays open after either error.
        assertTrue(!change.isFinishing());
    }
}
