/*
 * Exercises the maintenance-plan screens, which are opened directly. The first test adds a plan
 * through the add form, checking the toast that blocks each incomplete submit. It then opens the
 * plan from the unapproved tab, attaches a work instruction and a change request, approves that
 * request, and finds the plan on the in-progress tab. The second test shows that a member with
 * ADMIN set to 0 is refused both the instruction add and the cancel action. The list helper finds
 * the RecyclerView of a given tab fragment, and both tab checks depend on it.
 */
package com.solteno.admin;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.mainPage.adminPage.preventPage.PreventActivity;
import com.solteno.view.mainPage.adminPage.preventPage.PreventDataActivity;
import com.solteno.view.mainPage.adminPage.preventPage.preventAddPage.PreventAddActivity;
import com.solteno.view.mainPage.adminPage.preventPage.preventAddPage.PreventBookAddActivity;
import com.solteno.view.mainPage.adminPage.preventPage.preventAddPage.PreventSolveAddActivity;
import com.solteno.view.mainPage.adminPage.preventPage.preventUnApprovePage.PreventUnApproveFragment;
import com.solteno.view.mainPage.adminPage.preventPage.prevnetConductPage.PreventConductFragment;

import org.junit.Test;

import java.util.Map;

/** A24: maintenance plans (their list screen has no entry: opened as its siblings would). */
public class A24PreventTest extends AdminPlanTest {

    /**
     * Returns the rv list of the first attached fragment that is an instance of tab. If none is
     * attached, it fails the test with the tab's simple name.
     */
    private static RecyclerView list(PreventActivity a, Class<?> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f)) return f.requireView().findViewById(R.id.rv);
        throw new AssertionError(tab.getSimpleName());
    }

    @Test
    public void addAPlanBookItAndHaveItsRuleApproved() throws Exception {
        PreventActivity home = open(PreventActivity.class, new Intent());
        SpUtil.putSP("tipWorkOperate", true); // as leaving the Home tab does
        // The device is created on the server before the form is used, so the device picker has a
        // row at index 0 to return.
        add("sfdevice/addORUpdateDevice", Map.of("deviceName", "注塑一线"));
        tap(home, R.id.fab);
        PreventAddActivity a = next(PreventAddActivity.class);
        // The empty form is refused for the device first, so the device is the first field
        // checked.
        submit(a, R.id.btn_confirm);
        assertEquals("请选择哪台设备？", toast());
        tap(a, R.id.tv_deviceType);
        choose(0);
        pick(a, DeviceSingleChoiceActivity.class, 0);
        tap(a, R.id.tv_level);
        choose(1);
        type(a, R.id.et_describe, "更换液压油");
        tap(a, R.id.tv_frequency);
        choose(1);
        type(a, R.id.et_many, "2");
        tap(a, R.id.tv_why);
        choose(0);
        tap(a, R.id.tv_firstTime);
        finishPicker();
        type(a, R.id.et_num, "5");
        // Every field but the receiver is filled by now, so the only refusal left is the missing
        // receiver.
        submit(a, R.id.btn_confirm);
        assertEquals("请选择接收人", toast());
        tap(a, R.id.tv_receivePerson);
        pick(a, PersonSingleChoiceActivity.class, 0);
        submit(a, R.id.btn_confirm);
        assertEquals("添加成功", toast());
        assertTrue(a.isFinishing());

        // Relaunching the plan list is what brings the new plan into the unapproved tab at row 0.
        home = launch(PreventActivity.class);
        row(list(home, PreventUnApproveFragment.class), 0);
        PreventDataActivity d = next(PreventDataActivity.class);
        assertEquals("注塑一线", text(d, R.id.tv_device));
        // Frequency option index 1 with a count of 2 entered in et_many shows as "2周" (2 weeks).
        assertEquals("2周", text(d, R.id.tv_frequency));

        tap(d, R.id.iv_bookAdd);
        PreventBookAddActivity b = next(PreventBookAddActivity.class);
        submit(b, R.id.btn_confirm);
        assertEquals("请上传作业指导书", toast());
        photo(b);
        type(b, R.id.et_describe, "换油步骤");
        submit(b, R.id.btn_confirm);
        assertEquals("添加成功", toast());

        tap(d, R.id.iv_solveAdd);
        choose(0);
        PreventSolveAddActivity s = next(PreventSolveAddActivity.class);
        submit(s, R.id.btn_confirm);
        assertEquals("请选择接收人", toast());
        tap(s, R.id.rl_person);
        pick(s, PersonSingleChoiceActivity.class, 0);
        submit(s, R.id.btn_confirm);
        assertEquals("添加成功", toast());

        // Reopening the detail from a copy of its intent reloads the state text and the
        // instruction list after both adds.
        d = launch(PreventDataActivity.class, new Intent(d.getIntent()));
        assertEquals("变更审批中", text(d, R.id.tv_state));
        assertEquals(1, rows(d.findViewById(R.id.rv_book)));
        tap(d, R.id.iv_solveAdd);
        // While the change request waits for approval, a second request is refused.
        assertEquals("等待批准，如需操作请删除申请", toast());
        tap(item(d, R.id.rv_solve, 0).findViewById(R.id.btn_agree));
        button(BUTTON_POSITIVE);
        // Agreeing to the request and confirming moves the state from "变更审批中" (change under
        // approval) to "执行中" (in progress).
        assertEquals("执行中", text(d, R.id.tv_state));
        tap(d, R.id.iv_solveAdd);
        choose(0);
        // Once the request is approved, another one is refused until the plan is modified.
        assertEquals("只有修改后，才需再次申请批准", toast());
        assertEquals(1, rows(list(launch(PreventActivity.class), PreventConductFragment.class)));
    }

    @Test
    public void withoutThePlanAuthorityNothingCanBeAdded() throws Exception {
        // The login is switched to a member and the static ADMIN value is zeroed before the screen
        // launches, so the authority checks see these values.
        login = member();
        AuthorityKey.ADMIN = 0;
        // preventId 1 is passed as it is, and no plan is created first, so only the refusal path
        // is reached.
        PreventDataActivity d = launch(PreventDataActivity.class, new Intent().putExtra("preventId", 1));
        tap(d, R.id.iv_bookAdd);
        assertEquals(d.getString(R.string.no_authority), toast());
        tap(d, R.id.ll_cancel);
        assertEquals(d.getString(R.string.no_authority), toast());
    }
}
