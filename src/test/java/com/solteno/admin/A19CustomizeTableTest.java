/*
 * Drives custom reports. A report is defined with a name and unit and opened from the list. It is
 * given a target through a dialog and an actual value, and its record is deleted. The report is
 * then renamed through the same add screen, opened from its title, and finally deleted. The second
 * test checks that a lone decimal point is refused for both the target and the actual value.
 */
package com.solteno.admin;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.solteno.R;
import com.solteno.bean.CustomizeTableBean;
import com.solteno.view.mainPage.adminPage.customizeTablePage.CustomizeTableActivity;
import com.solteno.view.mainPage.adminPage.customizeTablePage.CustomizeTableDataActivity;
import com.solteno.view.mainPage.adminPage.customizeTablePage.customizeTableAddPage.CustomizeTableAddActivity;

import org.junit.Test;

/** A19: custom reports, their daily records, renamed and deleted. */
public class A19CustomizeTableTest extends AdminPlanTest {

    @Test
    public void defineAReportEnterARecordRenameAndDelete() throws Exception {
        CustomizeTableActivity a = admin(35, CustomizeTableActivity.class);
        tap(a, R.id.fab);
        CustomizeTableAddActivity add = next(CustomizeTableAddActivity.class);
        type(add, R.id.et_name, "日产量");
        submit(add, R.id.btn_confirm);
        // A name alone is refused for the missing unit.
        assertEquals("请填写报表单位", toast());
        type(add, R.id.et_unit, "件");
        submit(add, R.id.btn_confirm);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());

        // The list is relaunched because the one that opened the form was built before the report
        // existed.
        a = launch(CustomizeTableActivity.class);
        row(a.findViewById(R.id.rv), 0);
        CustomizeTableDataActivity d = next(CustomizeTableDataActivity.class);
        assertEquals("单位：件", text(d, R.id.tv_unit));
        tap(d, R.id.btn_confirm);
        // Confirming with no actual value is refused, even before any target has been set.
        assertEquals("请填写实际值", toast());
        tap(d, R.id.tv_target);
        ((EditText) dialog().findViewById(R.id.et_target)).setText("100");
        button(BUTTON_POSITIVE);
        type(d, R.id.et_actual, "95");
        tap(d, R.id.btn_confirm);
        assertEquals("添加成功", toast());
        // The saved record carries the dialog's target (100) and the typed actual (95) as floats,
        // and the header shows the target as 100.0.
        CustomizeTableBean r = (CustomizeTableBean) data(d, R.id.rv).get(0);
        assertEquals(100f, r.getReportKpi(), 0);
        assertEquals(95f, r.getReportValue(), 0);
        assertEquals("100.0", text(d, R.id.tv_target));

        // Switches to the record list before the first record's delete icon is tapped.
        tap(d, R.id.tv_list);
        tap(item(d, R.id.rv, 0).findViewById(R.id.iv_delete));
        button(BUTTON_POSITIVE);
        assertEquals("删除成功", toast());
        assertEquals(0, data(d, R.id.rv).size());

        // Tapping the title reopens the add screen for this report, so a submit now updates the
        // report instead of creating one.
        tap(d, R.id.ll_title);
        CustomizeTableAddActivity edit = next(CustomizeTableAddActivity.class);
        type(edit, R.id.et_name, "日产量(一线)");
        submit(edit, R.id.btn_confirm);
        assertEquals("修改成功", toast());
        back(d, edit);
        // The new name shows on the data screen after returning, without a relaunch.
        assertEquals("日产量(一线)", text(d, R.id.tv_name));

        tap(d, R.id.iv_delete);
        button(BUTTON_POSITIVE);
        // Deleting the report closes its data screen, and a relaunched list is empty.
        assertTrue(d.isFinishing());
        assertEquals(0, data(launch(CustomizeTableActivity.class), R.id.rv).size());
    }

    @Test
    public void aLoneDecimalPointIsAskedForAgain() throws Exception {
        CustomizeTableActivity a = admin(35, CustomizeTableActivity.class);
        tap(a, R.id.fab);
        CustomizeTableAddActivity add = next(CustomizeTableAddActivity.class);
        type(add, R.id.et_name, "日产量");
        type(add, R.id.et_unit, "件");
        submit(add, R.id.btn_confirm);
        // The add is submitted without checking its toast; the relaunched list's first row is the
        // new report.
        row(launch(CustomizeTableActivity.class).findViewById(R.id.rv), 0);
        CustomizeTableDataActivity d = next(CustomizeTableDataActivity.class);
        tap(d, R.id.tv_target);
        ((EditText) dialog().findViewById(R.id.et_target)).setText(".");
        button(BUTTON_POSITIVE);
        // A lone decimal point in the target dialog is refused as if it were empty.
        assertEquals("请填写目标值", toast());
        type(d, R.id.et_actual, ".");
        tap(d, R.id.btn_confirm);
        // The same holds for the actual value field.
        assertEquals("请填写实际值", toast());
    }
}
