/*
 * Tests the department code list, opened from the department card of the department-and-position
 * screen. That card opens the shared reason-code list with typeId 41. The test adds a department
 * with a chosen code and number, renames it through the row dialog and deletes it with a long
 * press. It checks the empty state before and after.
 */
package com.solteno.admin;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.solteno.R;
import com.solteno.view.mainPage.adminPage.rulePage.ReasonCodeActivity;
import com.solteno.view.mainPage.adminPage.rulePage.ReasonCodeAddActivity;
import com.solteno.view.mainPage.adminPage.rulePage.branchPositionCodePage.BranchPositionCodeActivity;

import org.junit.Test;

/** A4: departments and positions: add, rename, delete a department. */
public class A4BranchPositionTest extends AdminTest {

    @Test
    public void addRenameAndDeleteADepartment() throws Exception {
        tap(admin(4, BranchPositionCodeActivity.class), R.id.cv_branch);
        ReasonCodeActivity list = next(ReasonCodeActivity.class);
        assertEquals(41, list.getIntent().getIntExtra("typeId", 0));
        // No departments exist yet, so the list shows its noData view.
        assertEquals(View.VISIBLE, list.findViewById(R.id.noData).getVisibility());
        tap(list, R.id.fab);
        ReasonCodeAddActivity add = next(ReasonCodeAddActivity.class);
        tap(add, R.id.btn_confirm);
        assertEquals("请填写代码名称", toast());
        // Code row 1 and number row 0 give the new row its "B01：" prefix, which is checked after
        // the relaunch below.
        tap(add, R.id.btn_code);
        row(add.findViewById(R.id.rv), 1);
        tap(add, R.id.btn_codeNo);
        row(add.findViewById(R.id.rv), 0);
        type(add, R.id.et_codeName, "生产部");
        tap(add, R.id.btn_confirm);
        assertEquals("新增成功", toast());
        assertTrue(add.isFinishing());

        list = launch(ReasonCodeActivity.class, new Intent(list.getIntent()));
        assertTrue(shows(list, R.id.rv, "B01："));
        assertTrue(shows(list, R.id.rv, "生产部"));
        row(list.findViewById(R.id.rv), 0);
        ((EditText) dialog().findViewById(R.id.et_codeName)).setText("装配部");
        button(BUTTON_POSITIVE);
        assertEquals("修改成功", toast());
        assertTrue(shows(list, R.id.rv, "装配部"));

        item(list, R.id.rv, 0).performLongClick();
        button(BUTTON_POSITIVE);
        assertEquals("删除成功", toast());
        // With the only department deleted, the list is hidden and noData shows again.
        assertFalse(list.findViewById(R.id.rv).isShown());
        assertEquals(View.VISIBLE, list.findViewById(R.id.noData).getVisibility());
    }
}
