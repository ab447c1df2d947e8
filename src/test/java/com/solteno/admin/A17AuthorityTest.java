/*
 * Exercises roles that grant modules to people. An admin creates a role through the name dialog
 * and attaches a module and a person through the multi-choice screens. The admin then renames the
 * role and deletes it. In a second test a member builds a role through the server, and the
 * exchange-code add button must follow whether that member belongs to the role. Granted authority
 * is rebuilt by launching EnterActivity and waiting for MainActivity. AuthorityKey.ADMIN is then
 * forced to 0 after each of these re-entries.
 */
package com.solteno.admin;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.bean.AuthorityBean;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.choicePage.ModuleMoreChoiceActivity;
import com.solteno.view.choicePage.PersonMoreChoiceActivity;
import com.solteno.view.enterPage.EnterActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.authorityPage.AuthorityActivity;
import com.solteno.view.mainPage.adminPage.authorityPage.AuthorityDataActivity;
import com.solteno.view.mainPage.adminPage.rulePage.exchangeCodePage.ExchangeCodeActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** A17: roles that give people the right to change a module's data. */
public class A17AuthorityTest extends AdminTest {

    @Test
    public void aRoleGivesItsPeopleItsModules() throws Exception {
        AuthorityActivity a = admin(33, AuthorityActivity.class);
        tap(a, R.id.fab);
        ((EditText) dialog().findViewById(R.id.et_name)).setText("班组长");
        button(BUTTON_POSITIVE);
        // Confirming the name dialog opens the new role's screen, prefilled with that name.
        AuthorityDataActivity d = next(AuthorityDataActivity.class);
        assertEquals("班组长", text(d, R.id.et_name));

        tap(d, R.id.tv_add);
        ModuleMoreChoiceActivity m = next(ModuleMoreChoiceActivity.class);
        RecyclerView modules = m.findViewById(R.id.rv);
        // The last module row is scrolled into view before it is tapped, since a recycler view
        // binds only rows near the visible area.
        modules.scrollToPosition(rows(modules) - 1);
        row(modules, rows(modules) - 1);
        tap(m, R.id.tv_confirm);
        back(d, m);
        assertTrue(shows(d, R.id.rv_module, "让步申请"));

        // Switches the role screen to its people side, so the same add button now opens the person
        // picker instead of the module picker.
        tap(d, R.id.tv_person);
        tap(d, R.id.tv_add);
        PersonMoreChoiceActivity p = next(PersonMoreChoiceActivity.class);
        row(p.findViewById(R.id.rv), 0);
        tap(p, R.id.btn_contact);
        back(d, p);
        assertTrue(shows(d, R.id.rv_person, "王主管"));

        launch(EnterActivity.class);
        next(MainActivity.class);
        // Re-entering rebuilds MainActivity.AUTHORITY_LIST, which must now hold the key of the
        // module chosen above, because the admin is among the role's people.
        assertTrue(MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_LOCK_PRIOR_WITHDRAW));

        type(d, R.id.et_name, "");
        tap(d, R.id.tv_confirm);
        // An empty name is refused before the update is sent.
        assertEquals("请填写权限名称", toast());
        type(d, R.id.et_name, "班长");
        tap(d, R.id.tv_confirm);
        assertEquals("修改成功", toast());
        a = launch(AuthorityActivity.class);
        // The list is relaunched to read the stored name, not the text still held by the role
        // screen.
        assertEquals("班长", ((AuthorityBean) data(a, R.id.rv).get(0)).getRoleName());
        row(a.findViewById(R.id.rv), 0);
        tap(next(AuthorityDataActivity.class), R.id.iv_delete);
        button(BUTTON_POSITIVE);
        assertEquals("删除成功", toast());
        // After the delete confirmation, a relaunched list must be empty.
        assertEquals(0, data(launch(AuthorityActivity.class), R.id.rv).size());
    }

    @Test
    public void onlyThePeopleOfARoleMayChangeItsModulesData() throws Exception {
        login = member();
        // The role is built entirely through the server: created, given the exchange-code module,
        // then given the logged-in member's uid.
        int role = post("sfrole/add", Map.of("roleName", "安全员"), token()).get("id").getAsInt();
        post("sfrole/addRelevanceModule", Map.of("id", role, "moduleIdList", List.of(AuthorityKey.AUTHORITY_EXCHANGE_CODE)), token());
        post("sfrole/addRelevanceUser", Map.of("id", role, "relevanceUidList", List.of(login.get("uid").getAsInt())), token());
        launch(EnterActivity.class);
        next(MainActivity.class);
        AuthorityKey.ADMIN = 0; // a member, not the admin
        // The member belongs to the role, so the exchange-code add button is visible.
        assertEquals(View.VISIBLE, launch(ExchangeCodeActivity.class).findViewById(R.id.fab).getVisibility());

        AuthorityDataActivity d = launch(AuthorityDataActivity.class, new Intent().putExtra("authorityId", role));
        // A long press on the first person, then confirming, removes that person from the role.
        item(d, R.id.rv_person, 0).performLongClick();
        button(BUTTON_POSITIVE);
        assertEquals(0, data(d, R.id.rv_person).size());
        launch(EnterActivity.class);
        next(MainActivity.class);
        AuthorityKey.ADMIN = 0;
        // After re-entry without the role, the same add button must no longer be visible.
        assertNotEquals(View.VISIBLE, launch(ExchangeCodeActivity.class).findViewById(R.id.fab).getVisibility());
    }
}
