/*
 * Checks the planned-time settings screen. The set helper taps a row, fills the hours field of the
 * dialog that opens and confirms it. Values are read back from a freshly launched screen, to prove
 * they were stored and not only shown.
 */
package com.solteno.admin;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.solteno.R;
import com.solteno.view.mainPage.adminPage.rulePage.planTimePage.PlanTimeActivity;

import org.junit.Test;

import java.util.Map;

/** A16: default planned completion times per record type. */
public class A16PlanTimeTest extends AdminTest {

    /**
     * Asserts nothing itself, so each caller checks the toast or the row text it expects.
     */
    private static void set(PlanTimeActivity a, int row, String hours) {
        tap(a, row);
        ((EditText) dialog().findViewById(R.id.et_planTime)).setText(hours);
        button(BUTTON_POSITIVE);
    }

    @Test
    public void aCompletionTimeIsSetThenChanged() throws Exception {
        PlanTimeActivity a = admin(32, PlanTimeActivity.class);
        set(a, R.id.rl_fault, "");
        // An empty hours field is refused before anything is sent.
        assertEquals("请填写截止时间", toast());
        set(a, R.id.rl_fault, "24");
        assertEquals("修改成功", toast());
        assertEquals("24", text(a, R.id.tv_timeFault));
        set(a, R.id.rl_fault, "36");
        set(a, R.id.rl_safety, "8");

        // Neither of the last two changes had its toast checked, so only this relaunch shows that
        // the fault row kept 36 rather than 24 and that the safety row saved 8.
        a = launch(PlanTimeActivity.class);
        assertEquals("36", text(a, R.id.tv_timeFault));
        assertEquals("8", text(a, R.id.tv_timeSafety));
    }

    @Test
    public void anInspectionTimeLeavesTheSpotRowAlone() throws Exception {
        admin(32, PlanTimeActivity.class);
        // Two configs are posted directly; the screen must show the 12 hours of relevance type 37
        // in the spot row, and the 48 of type 46 must not appear there.
        post("sftaskdeadlineconfig/add", Map.of("relevanceType", 37, "deadlineHour", 12), token());
        post("sftaskdeadlineconfig/add", Map.of("relevanceType", 46, "deadlineHour", 48), token());
        PlanTimeActivity a = launch(PlanTimeActivity.class);
        assertEquals("12", text(a, R.id.tv_timeSpot));
        set(a, R.id.rl_spot, "6");
        assertEquals("修改成功", toast());
        // The changed spot value must survive a relaunch.
        assertEquals("6", text(launch(PlanTimeActivity.class), R.id.tv_timeSpot));
    }
}
