/*
 * Covers help-call escalation rules. A rule is created with a title and, for each of three levels,
 * a time and a head count, then checked in the list. Its first-level people are named through the
 * multi-choice screen, and it is renamed and deleted. Two member tests post rules straight to the
 * server. One checks that without admin rights the confirm button is gone and naming people
 * reports no authority. The other checks that confirming a loaded rule unchanged writes back the
 * same stored times.
 */
package com.solteno.admin;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.solteno.R;
import com.solteno.bean.UpgradeBean;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.choicePage.PersonMoreChoiceActivity;
import com.solteno.view.mainPage.adminPage.rulePage.upgradePage.UpGradeActivity;
import com.solteno.view.mainPage.adminPage.rulePage.upgradePage.upgradeHelpPage.UpgradeHelpActivity;
import com.solteno.view.mainPage.adminPage.rulePage.upgradePage.upgradeHelpPage.UpgradeHelpDataActivity;
import com.solteno.view.mainPage.adminPage.rulePage.upgradePage.upgradeUnqualifiedPage.UpgradeUnqualifiedActivity;

import org.junit.Test;

import java.util.Map;

/** A22: escalation rules of help calls (no screen reaches them: opened as a rule page would). */
public class A22UpgradeTest extends AdminPlanTest {

    @Test
    public void addAHelpRuleNameItsFirstLevelPeopleThenEditAndDelete() throws Exception {
        UpGradeActivity up = open(UpGradeActivity.class, new Intent());
        post("userManger/updateUserInfo", Map.of("userName", "王主管"), token());
        tap(up, R.id.cv_help);
        UpgradeHelpActivity list = next(UpgradeHelpActivity.class);
        tap(list, R.id.fab);
        UpgradeHelpDataActivity d = next(UpgradeHelpDataActivity.class);
        tap(d, R.id.btn_confirm);
        // The title is checked first, before any time or count.
        assertEquals("请填写规则标题", toast());
        type(d, R.id.et_title, "停线升级");
        // Each level gets its time and its head count as typed text.
        type(d, R.id.et_oneLevel_time, "10");
        type(d, R.id.et_twoLevel_time, "30");
        type(d, R.id.et_threeLevel_time, "60");
        type(d, R.id.et_oneLevel_no, "1");
        type(d, R.id.et_twoLevel_no, "1");
        type(d, R.id.et_threeLevel_no, "2");
        tap(d, R.id.btn_confirm);
        assertEquals("新增成功", toast());
        assertTrue(d.isFinishing());

        list = launch(UpgradeHelpActivity.class);
        UpgradeBean rule = (UpgradeBean) data(list, R.id.rv).get(0);
        assertEquals("停线升级", rule.getRemark());
        // The list shows the first-level time typed as 10 in the form 10.0h.
        assertTrue(shows(list, R.id.rv, "10.0h"));
        // A help rule must not appear on the unqualified-rules list.
        assertEquals(0, data(launch(UpgradeUnqualifiedActivity.class), R.id.rv).size());
        row(list.findViewById(R.id.rv), 0);
        d = next(UpgradeHelpDataActivity.class);
        tap(d, R.id.tv_oneLevel_person);
        PersonMoreChoiceActivity people = next(PersonMoreChoiceActivity.class);
        row(people.findViewById(R.id.rv), 0);
        tap(people, R.id.btn_contact);
        back(d, people);
        // The first person is added as soon as the picker returns, with its own success toast,
        // without pressing confirm.
        assertEquals("添加成功", toast());
        // Relaunched from a copy of its intent to reload the rule: the first level now names the
        // person, and the second still shows its placeholder.
        d = launch(UpgradeHelpDataActivity.class, new Intent(d.getIntent()));
        assertEquals("王主管", text(d, R.id.tv_oneLevel_person));
        assertEquals("请选择", text(d, R.id.tv_twoLevel_person));

        type(d, R.id.et_title, "停线升级(一线)");
        tap(d, R.id.btn_confirm);
        assertEquals("修改成功", toast());
        // The stored title of the first rule in a relaunched list must be the new one.
        assertEquals("停线升级(一线)", ((UpgradeBean) data(launch(UpgradeHelpActivity.class), R.id.rv).get(0)).getRemark());
        d = launch(UpgradeHelpDataActivity.class, new Intent(d.getIntent()));
        tap(d, R.id.iv_delete);
        button(BUTTON_POSITIVE);
        assertEquals("删除成功", toast());
        assertEquals(0, data(launch(UpgradeHelpActivity.class), R.id.rv).size());
    }

    @Test
    public void withoutTheRuleAuthorityNoPeopleAreNamed() throws Exception {
        login = member();
        // The rule is posted by the member with a first alarm time of 600.
        long id = add("sfalarm/add", Map.of("alarmType", 0, "remark", "停线升级", "firstAlarmTime", 600)).get("id").getAsLong();
        AuthorityKey.ADMIN = 0;
        // The id is cast to int so the extra is stored as an int rather than a long.
        UpgradeHelpDataActivity d = launch(UpgradeHelpDataActivity.class, new Intent().putExtra("upgradeId", (int) id));
        assertEquals("停线升级", text(d, R.id.et_title));
        // Without admin the rule still loads, but the confirm button is gone.
        assertEquals(View.GONE, d.findViewById(R.id.btn_confirm).getVisibility());
        tap(d, R.id.tv_oneLevel_person);
        // Tapping the first level's people shows only the no-authority toast.
        assertEquals(d.getString(R.string.no_authority), toast());
    }

    @Test
    public void aRuleConfirmedUnchangedKeepsItsTimes() throws Exception {
        login = member();
        // Stored times are 90, 120 and 180, with head counts 1, 1 and 2.
        long id = add("sfalarm/add", Map.of("alarmType", 0, "remark", "停线升级", "firstAlarmTime", 90, "secondAlarmTime", 120,
                "finalAlarmTime", 180, "firstNum", 1, "secondNum", 1, "finalNum", 2)).get("id").getAsLong();
        UpgradeHelpDataActivity d = launch(UpgradeHelpDataActivity.class, new Intent().putExtra("upgradeId", (int) id));
        // The form shows the stored 90 as 1.5, that is 90 divided by 60.
        assertEquals("1.5", text(d, R.id.et_oneLevel_time));
        tap(d, R.id.btn_confirm);
        assertEquals("修改成功", toast());
        UpgradeBean rule = (UpgradeBean) data(launch(UpgradeHelpActivity.class), R.id.rv).get(0);
        // Confirming the unchanged form must save 90 and 180 back exactly, with no loss from
        // turning 1.5 back into the stored value.
        assertEquals(90f, rule.getFirstAlarmTime(), 0);
        assertEquals(180f, rule.getFinalAlarmTime(), 0);
    }
}
