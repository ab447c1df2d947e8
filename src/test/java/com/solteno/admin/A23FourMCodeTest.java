/*
 * Drives the 4M change-code rule screens end to end, three levels deep. An element is added on the
 * code list. Its control point is added on the point screen reached from that element's row. A
 * plan is added on the plan screen reached from the point's row. Each level opens only by tapping
 * a row of the level above, so the steps must run in this order. The test then edits the plan and
 * deletes bottom-up, the point before the element, checking the toast and list size after each
 * action.
 */
package com.solteno.admin;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.solteno.R;
import com.solteno.bean.FourMCodeBean;
import com.solteno.view.mainPage.adminPage.rulePage.fourMCodePage.FourMCodeActivity;
import com.solteno.view.mainPage.adminPage.rulePage.fourMCodePage.FourMPlanActivity;
import com.solteno.view.mainPage.adminPage.rulePage.fourMCodePage.FourMPointActivity;

import org.junit.Test;

/** A23: 4M change elements, their control points and plans (no screen reaches them: opened as a rule page would). */
public class A23FourMCodeTest extends AdminPlanTest {

    @Test
    public void addAnElementItsPointAndAPlanThenEditAndDelete() throws Exception {
        FourMCodeActivity code = open(FourMCodeActivity.class, new Intent());
        tap(code, R.id.fab);
        choose(1);
        assertEquals("新增成功", toast());
        assertEquals(1, data(code, R.id.rv).size());
        // Choosing the same option index again is refused with an "already added, choose again"
        // toast, so the element list holds at most one entry per option.
        tap(code, R.id.fab);
        choose(1);
        assertEquals("设备变更 已经添加，请重新选择", toast());

        row(code.findViewById(R.id.rv), 0);
        FourMPointActivity point = next(FourMPointActivity.class);
        // The first submit leaves the point text empty, so its confirm must be refused before the
        // second dialog, with text filled, succeeds.
        submit(point, R.id.fab);
        button(BUTTON_POSITIVE);
        assertEquals("请填写变化点", toast());
        submit(point, R.id.fab);
        ((EditText) dialog().findViewById(R.id.et_point)).setText("更换模具");
        button(BUTTON_POSITIVE);
        assertEquals("新增成功", toast());

        row(point.findViewById(R.id.rv), 0);
        FourMPlanActivity plan = next(FourMPlanActivity.class);
        submit(plan, R.id.fab);
        AlertDialog d = (AlertDialog) dialog();
        ((EditText) d.findViewById(R.id.et_plan)).setText("首件检验");
        // The plan text is filled but no station is chosen, so the refusal shows a station is
        // required on its own.
        tap(d.getButton(BUTTON_POSITIVE));
        assertEquals("请选择工位", toast());
        submit(plan, R.id.fab);
        d = (AlertDialog) dialog();
        ((EditText) d.findViewById(R.id.et_plan)).setText("首件检验");
        tap(d.findViewById(R.id.tv_station));
        choose(1);
        tap(d.findViewById(R.id.tv_level));
        choose(2);
        tap(d.getButton(BUTTON_POSITIVE));
        assertEquals("新增成功", toast());
        FourMCodeBean p = (FourMCodeBean) data(plan, R.id.rv).get(0);
        assertEquals(1, data(plan, R.id.rv).size());
        assertEquals("首件检验", p.getChangeProof());
        // The stored risk level is 2, the same as the option index picked for tv_level above.
        assertEquals(2, (int) p.getRiskLevel());

        item(plan, R.id.rv, 0).performLongClick();
        ((EditText) dialog().findViewById(R.id.et_plan)).setText("首件全尺寸检验");
        button(BUTTON_POSITIVE);
        assertEquals("修改成功", toast());
        assertEquals("首件全尺寸检验", ((FourMCodeBean) data(plan, R.id.rv).get(0)).getChangeProof());

        // Relaunching the point screen from a copy of its first intent reads its list afresh, so
        // the count reflects what is now stored.
        point = launch(FourMPointActivity.class, new Intent(point.getIntent()));
        assertEquals(1, data(point, R.id.rv).size());
        item(point, R.id.rv, 0).performLongClick();
        button(BUTTON_NEGATIVE);
        button(BUTTON_POSITIVE);
        assertEquals("删除成功", toast());
        assertEquals(0, data(point, R.id.rv).size());

        item(code, R.id.rv, 0).performLongClick();
        button(BUTTON_POSITIVE);
        assertEquals("删除成功", toast());
        assertEquals(0, data(code, R.id.rv).size());
    }
}
