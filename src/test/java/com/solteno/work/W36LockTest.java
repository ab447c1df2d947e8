/*
 * Walks the lock concession form from the list's add button through its two validation messages to
 * a saved request, then opens it from the first list fragment and checks the cause. A lock card, a
 * lock and two single-auditor templates are seeded first, so the lock, assess and affirm lists
 * each have a row 0 to pick.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;

import com.solteno.R;
import com.solteno.view.mainPage.workPage.lockPage.LockPriorActivity;
import com.solteno.view.mainPage.workPage.lockPage.LockPriorAddActivity;
import com.solteno.view.mainPage.workPage.lockPage.LockPriorDataActivity;

import org.junit.Test;

import java.util.Map;

/** W36 (nothing opens it): request a LOTO concession on a lock, find it in progress. */
public class W36LockTest extends WorkJobTest {

    @Test
    public void requestAConcession() throws Exception {
        add("sflockcard/add", Map.of("uid", uid(), "name", "卡1"));
        add("sflock/add", Map.of("lockNo", "L-01", "lockName", "主电源锁"));
        // One template per step name, each with the current user as auditor, fills rvAssess and
        // rvAffirm below.
        for (String step : new String[]{"评估", "审批"}) {
            int template = add("sfcommonexaminetemplate/add", Map.of("moduleType", 50, "name", step));
            add("sfcommonexaminetemplateconfig/add", Map.of("templateId", template, "auditUid", uid(), "auditName", step));
        }
        LockPriorActivity list = launch(LockPriorActivity.class);
        tap(list, R.id.fab);
        LockPriorAddActivity add = next(LockPriorAddActivity.class);
        tap(add, R.id.btnConfirm);
        assertEquals("请选择关联锁", message());
        row(add.findViewById(R.id.rvLock), 0);
        tap(add, R.id.btnConfirm);
        assertEquals("请选择开始和结束时间", message());
        tap(add, R.id.tv_timeBegin);
        // Each time field is set by finishing its picker; after both, the form passes its time
        // check and the later submit can go through.
        finishPicker();
        tap(add, R.id.tv_timeFinish);
        finishPicker();
        row(add.findViewById(R.id.rvAssess), 0);
        row(add.findViewById(R.id.rvAffirm), 0);
        type(add, R.id.etDescCause, "更换保险丝");
        tap(add, R.id.btnConfirm);
        assertEquals(true, add.isFinishing());

        list = launch(LockPriorActivity.class);
        // The list lives in the first fragment, so its row is looked up in that fragment's view.
        row(list.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_list), 0);
        LockPriorDataActivity data = next(LockPriorDataActivity.class);
        assertEquals("更换保险丝", text(data, R.id.tvDescCause));
    }
}
