/*
 * Covers switching the current company and switching accounts. The first test takes a member
 * already in a company and creates a second company for it on the server. After a restart, the
 * stored cid must differ from the first company, so a later switch back is observable. It then
 * marks the first company as default on the switch screen, switches to it, and checks the values
 * stored through SpUtil. The second test logs out and checks which stored values survive.
 */
package com.solteno.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.enterPage.EnterActivity;
import com.solteno.view.loginPage.LoginActivity;
import com.solteno.view.loginPage.mineRealPage.MineRealActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.homePage.switchPage.SwitchActivity;

import org.junit.Test;

import java.util.Map;

/** S9: switch to another company (Home > switch), or to another account. */
public class S9SwitchTest extends AppTest {

    @Test
    public void makeOneCompanyDefaultThenSwitchToIt() throws Exception {
        JsonObject m = member();
        int first = m.get("cid").getAsInt();
        // Rebuilds the first company's name from the stored mobile; the assertions below depend on
        // member() having created it under that name.
        String firstName = "Company " + SpUtil.getSP("mobile", "");
        post("sfcompany/createcompany", Map.of("name", "Second " + first, "industryCategories", 1,
                "industrySubdivision", 2, "position", "主管"), m.get("token").getAsString());
        launch(EnterActivity.class);
        MainActivity main = next(MainActivity.class);
        // After the second company is created, the app starts in a company other than the first,
        // so switching back changes something.
        assertTrue(first != (int) SpUtil.getSP("cid", 0));
        // The Home screen is fragment 0 of MainActivity, and the switch icon sits in its view.
        tap(main.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.iv_switch));
        SwitchActivity sw = next(SwitchActivity.class);
        RecyclerView rv = sw.findViewById(R.id.rv);
        assertEquals(2, rows(rv));

        tap(S7JoinOrCreateCompanyTest.rowView(rv, firstName).findViewById(R.id.sc_isDefault));
        // The row is looked up again after the tap, and both switches are checked: only the first
        // company may be marked default.
        View row = S7JoinOrCreateCompanyTest.rowView(rv, firstName);
        assertTrue(((SwitchCompat) row.findViewById(R.id.sc_isDefault)).isChecked());
        assertTrue(!((SwitchCompat) S7JoinOrCreateCompanyTest.rowView(rv, "Second " + first).findViewById(R.id.sc_isDefault)).isChecked());

        // Tapping the row itself, not its switch, starts the switch and asks for confirmation.
        tap(row);
        confirm();
        assertEquals("切换成功", toast());
        // A switch passes through EnterActivity again before MainActivity, and afterwards cid and
        // company_name both name the first company.
        next(EnterActivity.class);
        next(MainActivity.class);
        assertEquals(first, (int) SpUtil.getSP("cid", 0));
        assertEquals(firstName, SpUtil.getSP("company_name", ""));
    }

    @Test
    public void switchAccountLeavesTheServerChoice() throws Exception {
        // Stored before login, so the test can show that logging out keeps the server choice.
        SpUtil.putSP("serverCode", "001");
        S2LoginTest.logIn(registered("123456"), "123456");
        tap(next(MineRealActivity.class), R.id.tv_logout);
        confirm();
        next(LoginActivity.class);
        // Logout clears the token to an empty string but keeps both serverCode and the is_agree
        // flag.
        assertEquals("", SpUtil.getSP("token", ""));
        assertEquals("001", SpUtil.getSP("serverCode", ""));
        assertEquals(Boolean.TRUE, SpUtil.getSP("is_agree", false));
    }
}
