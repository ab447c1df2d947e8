/*
 * Checks the company screen opened from the Mine tab. The member from member() sees the update and
 * dissolve actions, and the invite QR screen receives the login's generalizeCode. With is_manager
 * set to 0, both actions are hidden and the member can only quit. After quitting, the server's
 * autoLogin reports isAllow 2.
 */
package com.solteno.mine;

import static com.solteno.home.MainTabsTest.main;
import static com.solteno.home.MainTabsTest.tab;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.loginPage.LoginActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.minePage.companyPage.CompanyActivity;
import com.solteno.view.mainPage.minePage.companyPage.CompanyQRCodeActivity;

import org.junit.Test;

import java.util.Map;

/** M2: company info — its details and invite QR, the manager's edit and dissolve, quitting. */
public class M2CompanyTest extends AppTest {

    @Test
    public void myCompanyShowsItsDetailsAndItsInviteCode() throws Exception {
        JsonObject login = member();
        MainActivity main = main();
        tap(tab(main, 3).findViewById(R.id.ll_companyMessage));
        CompanyActivity company = next(CompanyActivity.class);
        assertEquals(login.get("companyName").getAsString(), text(company, R.id.tv_companyName));
        // The member from member() is expected to be a manager, so update and delete are both
        // visible.
        assertEquals(View.VISIBLE, company.findViewById(R.id.tv_update).getVisibility());
        assertEquals(View.VISIBLE, company.findViewById(R.id.tv_delete).getVisibility());
        assertEquals("修改", text(company, R.id.tv_update));
        tap(company, R.id.iv_QRCode);
        // The invite code passed to the QR screen must be the login's generalizeCode field.
        assertEquals(login.get("generalizeCode").getAsString(),
                next(CompanyQRCodeActivity.class).getIntent().getStringExtra("inviteCode"));
    }

    @Test
    public void aMemberWhoIsNoManagerMayOnlyQuitAndIsThenOut() throws Exception {
        JsonObject login = member();
        // is_manager is written before launch, so the screen reads it while building its views.
        SpUtil.putSP("is_manager", 0);
        CompanyActivity company = launch(CompanyActivity.class);
        assertEquals(View.GONE, company.findViewById(R.id.tv_update).getVisibility());
        assertEquals(View.GONE, company.findViewById(R.id.tv_delete).getVisibility());
        tap(company, R.id.tv_quit);
        confirm();
        assertEquals("已退出公司", toast());
        // Quitting leaves the app on LoginActivity. An autoLogin on the old token then returns
        // isAllow 2, the value MainTabsTest uses for a user not yet in the company.
        next(LoginActivity.class);
        assertEquals(2, post("autoLogin", Map.of(), login.get("token").getAsString()).get("isAllow").getAsInt());
    }
}
