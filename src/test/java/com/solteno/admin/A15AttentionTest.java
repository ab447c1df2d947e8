/*
 * Drives the attention-point screens end to end. A point is created through the add form, opened
 * from the unapproved tab, and given a follow-up record that names an approver. That record is
 * approved, and the point is then expected on the in-progress tab. A second test posts a point
 * straight to the server as a member and checks that a delay record is refused until a date is
 * picked. The list helper searches the activity's attached fragments for the given tab class and
 * returns that tab's recycler view.
 */
package com.solteno.admin;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.mainPage.adminPage.attentionPage.AttentionActivity;
import com.solteno.view.mainPage.adminPage.attentionPage.AttentionDataActivity;
import com.solteno.view.mainPage.adminPage.attentionPage.attentionAddPage.AttentionAddActivity;
import com.solteno.view.mainPage.adminPage.attentionPage.attentionAddPage.AttentionOperateAddActivity;
import com.solteno.view.mainPage.adminPage.attentionPage.attentionConductPage.AttentionConductFragment;
import com.solteno.view.mainPage.adminPage.attentionPage.attentionUnApprovePage.AttentionUnApproveFragment;

import org.junit.Test;

import java.util.Map;

/** A15: quality attention points, approved before they run, with their follow-up log. */
public class A15AttentionTest extends AdminPlanTest {

    private static RecyclerView list(AttentionActivity a, Class<?> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f)) return f.requireView().findViewById(R.id.rv);
        // Reached only when no attached fragment is an instance of the tab class; the message
        // carries the class's simple name so the missing tab can be told apart.
        throw new AssertionError(tab.getSimpleName());
    }

    @Test
    public void aPointIsAddedApprovedAndFollowedUp() throws Exception {
        AttentionActivity home = admin(31, AttentionActivity.class);
        SpUtil.putSP("tipWorkOperate", true);
        // The device is created on the server before the form opens, so the device picker has a
        // first row to choose; its name is what the detail screen must show later.
        add("sfdevice/addORUpdateDevice", Map.of("deviceName", "注塑一线"));
        tap(home, R.id.fab);
        AttentionAddActivity a = next(AttentionAddActivity.class);
        // The validation messages come in a fixed order: an empty form is refused for the missing
        // line first, and only once line and description are set is it refused for the missing
        // reason.
        submit(a, R.id.btn_confirm);
        assertEquals("请选择产线", toast());
        tap(a, R.id.tv_device);
        pick(a, DeviceSingleChoiceActivity.class, 0);
        type(a, R.id.et_describe, "毛刺超标");
        submit(a, R.id.btn_confirm);
        assertEquals("请选择关注原因", toast());
        tap(a, R.id.tv_why);
        choose(1);
        submit(a, R.id.btn_confirm);
        assertEquals(a.getString(R.string.toast_add_success), toast());
        assertTrue(a.isFinishing());

        // A fresh AttentionActivity is launched because the one that opened the form was built
        // before the point existed; the new point is expected as the first row of the unapproved
        // tab.
        row(list(launch(AttentionActivity.class), AttentionUnApproveFragment.class), 0);
        AttentionDataActivity d = next(AttentionDataActivity.class);
        assertEquals("注塑一线", text(d, R.id.tv_device));
        tap(d, R.id.iv_recordAdd);
        choose(0);
        AttentionOperateAddActivity o = next(AttentionOperateAddActivity.class);
        // Without an approver the record is refused, so the person picker must come before a
        // successful submit.
        submit(o, R.id.btn_confirm);
        assertEquals("请选择审核人", toast());
        tap(o, R.id.tv_person);
        pick(o, PersonSingleChoiceActivity.class, 0);
        submit(o, R.id.btn_confirm);
        assertEquals(a.getString(R.string.toast_add_success), toast());

        // Relaunched from a copy of the detail screen's intent, so the same point is loaded again
        // with its new record.
        d = launch(AttentionDataActivity.class, new Intent(d.getIntent()));
        tap(item(d, R.id.rv_record, 0).findViewById(R.id.btn_agree));
        button(BUTTON_POSITIVE);
        tap(d, R.id.iv_recordAdd);
        choose(0);
        // Three record rows are expected at this point, and the approved point must be the only
        // row of the in-progress tab, so approval is expected to move it off the unapproved tab.
        assertEquals(3, rows(d.findViewById(R.id.rv_record)));
        assertEquals(1, rows(list(launch(AttentionActivity.class), AttentionConductFragment.class)));
    }

    @Test
    public void aDelayIsSentOnlyWithItsNewDate() throws Exception {
        login = member();
        // The point is created as the member through the server, and the returned id is what the
        // operate form attaches its record to.
        int id = add("sfqualityfollow/add", Map.of("describe", "毛刺超标", "status", 5)).get("id").getAsInt();
        // The extras open the operate form directly in its delay type for that point, without
        // going through the detail screen.
        AttentionOperateAddActivity o = launch(AttentionOperateAddActivity.class,
                new Intent().putExtra("typeId", 1).putExtra("typeName", "延期").putExtra("attentionId", id));
        tap(o, R.id.tv_person);
        pick(o, PersonSingleChoiceActivity.class, 0);
        submit(o, R.id.btn_confirm);
        // With an approver chosen but no date, the date message is shown, so the date check comes
        // after the approver check.
        assertEquals("请选择日期", toast());
        tap(o, R.id.tv_delayTime);
        // The picker is closed without choosing a day, so the date it opens on is the one sent.
        finishPicker();
        submit(o, R.id.btn_confirm);
        assertEquals(o.getString(R.string.toast_add_success), toast());
    }
}
