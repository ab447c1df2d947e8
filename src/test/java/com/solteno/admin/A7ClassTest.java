/*
 * Drives the team screens through Robolectric. Data is seeded by posting to the server with the
 * login's token. Each test then taps through the team list, the team form and its pickers, and
 * checks toasts, list contents and, by relaunching the list, what was saved. A picker's choice
 * reaches the form through back(form, picker), so every pick is followed by it before the form is
 * read.
 */
package com.solteno.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.solteno.R;
import com.solteno.bean.ClassBean;
import com.solteno.bean.DeviceBean;
import com.solteno.view.choicePage.DeviceMoreChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.choicePage.SubordinateMoreChoiceActivity;
import com.solteno.view.mainPage.adminPage.classPage.ClassActivity;
import com.solteno.view.mainPage.adminPage.classPage.ClassDataActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Map;

/** A7: teams: add a team of a department, link a line to it. */
public class A7ClassTest extends AdminTest {

    @Test
    public void addATeamAndLinkALine() throws Exception {
        // Set before admin() so that it skips its own login, and the department and line posted
        // next share the token the team screens use.
        login = member();
        post("sfcompanydicdata/add", Map.of("typeId", 41, "dataCode", "A01", "dicName", "生产部"), token());
        post("sfdevice/addORUpdateDevice", Map.of("deviceName", "装配线", "isOee", 1, "deviceStatus", -1), token());
        // Grid item 8 of the Admin tab opens the team list.
        ClassActivity a = admin(8, ClassActivity.class);
        tap(a, R.id.fab);
        ClassDataActivity d = next(ClassDataActivity.class);
        type(d, R.id.et_className, "甲班");
        tap(d, R.id.tv_confirm);
        // Confirming with only a name is refused, so the form stays open and a department can
        // still be picked.
        assertEquals("请选择所属部门", toast());
        tap(d, R.id.tv_department);
        ReasonCodeSingleChoiceActivity code = next(ReasonCodeSingleChoiceActivity.class);
        row(code.findViewById(R.id.rv), 0);
        back(d, code);
        assertEquals("生产部", text(d, R.id.tv_department));
        tap(d, R.id.tv_confirm);
        // After a valid confirm the form stays open and reveals ll_data, where lines and people
        // are linked to the saved team.
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_data).getVisibility());

        tap(d, R.id.tv_add);
        DeviceMoreChoiceActivity lines = next(DeviceMoreChoiceActivity.class);
        // Row 0 is the line posted above, the only one this company has.
        row(lines.findViewById(R.id.rv), 0);
        tap(lines, R.id.btn_confirm);
        back(d, lines);
        assertEquals("关联成功", toast());
        assertEquals("装配线", ((DeviceBean) data(d, R.id.rv).get(0)).getDeviceName());
        tap(d, R.id.tv_personSupport);
        assertTrue(d.findViewById(R.id.tv_monitor).isShown() && d.findViewById(R.id.tv_fix).isShown());

        // Relaunching reads the list from the server again, so the name, department and single
        // linked line checked here were stored and not just shown.
        a = launch(ClassActivity.class);
        ClassBean team = (ClassBean) data(a, R.id.rv).get(0);
        assertEquals("甲班", team.getClassName());
        assertEquals("生产部", team.getClassBranch());
        assertTrue(team.getDeviceList().size() == 1);
    }

    @Test
    public void aNewShiftLeaderReplacesTheOldOne() throws Exception {
        login = member();
        post("sfcompanydicdata/add", Map.of("typeId", 41, "dataCode", "A01", "dicName", "生产部"), token());
        ClassActivity a = admin(8, ClassActivity.class);
        tap(a, R.id.fab);
        ClassDataActivity d = next(ClassDataActivity.class);
        type(d, R.id.et_className, "甲班");
        tap(d, R.id.tv_department);
        ReasonCodeSingleChoiceActivity code = next(ReasonCodeSingleChoiceActivity.class);
        row(code.findViewById(R.id.rv), 0);
        back(d, code);
        tap(d, R.id.tv_confirm);
        // The same leader slot is picked twice, and the saved team must keep one entry, so the
        // second pick replaces the first.
        tap(d, R.id.rl_monitorA);
        pick(d, PersonSingleChoiceActivity.class, 0);
        tap(d, R.id.rl_monitorA);
        pick(d, PersonSingleChoiceActivity.class, 0);
        ClassBean team = (ClassBean) data(launch(ClassActivity.class), R.id.rv).get(0);
        assertEquals(1, team.getClassInfoList().size());
    }

    @Test
    public void aCrewSearchTypedQuicklyListsEachPersonOnce() throws Exception {
        login = member();
        // Gives this user the name the search below types, so exactly one person matches.
        post("userManger/updateUserInfo", Map.of("userName", "王主管"), token());
        SubordinateMoreChoiceActivity p = launch(SubordinateMoreChoiceActivity.class,
                new Intent().putParcelableArrayListExtra("person_choice_list", new ArrayList<>()));
        type(p, R.id.et_search, "王");
        type(p, R.id.et_search, "王主");
        // Both searches are sent before settle() lets their answers arrive, and one row means the
        // answers did not stack.
        settle();
        assertEquals(1, data(p, R.id.rv).size());
    }
}
