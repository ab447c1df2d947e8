/*
 * Tests member management against both the person screens and the server. Inviting raises the
 * count shown, and the invitee is made admin through the authority dialog and later removed. A
 * join request, posted by a freshly registered account, is approved from the approval list. Counts
 * are checked through the members helper, which returns the server's totalCount rather than
 * reading the screen.
 */
package com.solteno.admin;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solteno.R;
import com.solteno.bean.PersonBean;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.adminPage.personPage.PersonActivity;
import com.solteno.view.mainPage.adminPage.personPage.PersonApproveActivity;
import com.solteno.view.mainPage.adminPage.personPage.PersonDataActivity;

import org.junit.Test;

import java.util.Map;

/** A1: member management: invite, make admin, remove; approve a join request. */
public class A1PersonTest extends AdminTest {

    @Test
    public void inviteMakeAdminAndRemove() throws Exception {
        PersonActivity a = admin(1, PersonActivity.class);
        // Only the logged-in admin is counted at the start.
        assertEquals("1人", text(a, R.id.tv_all));
        tap(a, R.id.fab);
        ((EditText) dialog().findViewById(R.id.et_name)).setText("张三");
        ((EditText) dialog().findViewById(R.id.et_phone)).setText(newMobile());
        button(BUTTON_POSITIVE);
        assertEquals("邀请成功", toast());
        assertEquals("2人", text(a, R.id.tv_all));
        // The invitee is expected as the second row, after the admin.
        assertEquals("张三", ((PersonBean.list) data(a, R.id.rv).get(1)).getUserName());

        row(a.findViewById(R.id.rv), 1);
        PersonDataActivity d = next(PersonDataActivity.class);
        assertEquals("张三", text(d, R.id.tv_person_name));
        tap(d, R.id.ll_authority);
        choose(1);
        button(BUTTON_POSITIVE);
        assertEquals("权限任命成功", toast());
        // Choosing the option at index 1 and confirming must leave two members with privilege 1:
        // the admin and the invitee.
        assertEquals(2, members(1));
        row(a.findViewById(R.id.rv), 1);
        tap(next(PersonDataActivity.class), R.id.ll_authority); // confirmed as it opens
        button(BUTTON_POSITIVE);
        // Confirming again for someone who already holds it leaves the count at two.
        assertEquals(2, members(1));

        row(a.findViewById(R.id.rv), 1);
        d = next(PersonDataActivity.class);
        tap(d, R.id.btn_kickOut);
        button(BUTTON_POSITIVE);
        assertEquals("已移除该员工", toast());
        assertTrue(d.isFinishing());
        // Removal closes the member screen and leaves only the admin in the unfiltered count.
        assertEquals(1, members(null));
    }

    @Test
    public void approveAJoinRequest() throws Exception {
        PersonActivity a = admin(1, PersonActivity.class);
        String mobile = registered("123456");
        // The new account logs in with its password passed through encrypted, and its token posts
        // a join request of type 1 to the admin's company id.
        String t = post("login", Map.of("mobile", mobile, "password", encrypted("123456")), null).get("token").getAsString();
        post("sfinviteuser/add", Map.of("companyId", login.get("cid").getAsInt(), "type", 1), t);

        tap(a, R.id.iv_approve);
        PersonApproveActivity p = next(PersonApproveActivity.class);
        assertEquals(1, data(p, R.id.rv).size());
        row(p.findViewById(R.id.rv), 0); // a pending row opens nothing
        tap(item(p, R.id.rv, 0).findViewById(R.id.ll_agree));
        button(BUTTON_POSITIVE);
        // Agreeing to the request empties the pending list and raises the company to two members.
        assertEquals("权限任命成功", toast());
        assertEquals(0, data(p, R.id.rv).size());
        assertEquals(2, members(null));
    }

    @Test
    public void withoutAuthorityNoInviteNoApprove() throws Exception {
        PersonActivity a = admin(1, PersonActivity.class);
        AuthorityKey.ADMIN = 0;
        // The screen is launched again after the flag is cleared, since the one from admin() was
        // built while the flag still held its earlier value.
        a = launch(PersonActivity.class);
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.iv_approve).getVisibility());
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.fab).getVisibility());
    }

    /** The company's members (with this privilege), as the list query answers another client. */
    private int members(Integer privilege) throws Exception {
        // Two literal maps are chosen between because Map.of rejects null values, so the privilege
        // key is left out instead of set to null.
        Map<String, Object> q = privilege == null ? Map.of("page", 1, "limit", 40) : Map.of("page", 1, "limit", 40, "privilege", privilege);
        JsonObject page = post("userManger/list", q, token());
        return page.get("totalCount").getAsInt();
    }
}
