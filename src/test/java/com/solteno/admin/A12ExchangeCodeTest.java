package com.solteno.admin;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solteno.R;
import com.solteno.bean.ExchangeCodeBean;
import com.solteno.view.mainPage.adminPage.rulePage.exchangeCodePage.ExchangeCodeActivity;
import com.solteno.view.mainPage.adminPage.rulePage.exchangeCodePage.ExchangeCodeAddActivity;

import org.junit.Test;

/** A12: safety-incident categories that shift handovers pick from. */
public class A12ExchangeCodeTest extends AdminTest {

    @Test
    public void addEditAndDeleteAnIncidentCategory() throws Exception {
        ExchangeCodeActivity list = admin(23, ExchangeCodeActivity.class);
        tap(list, R.id.fab);
        ExchangeCodeAddActivity add = next(ExchangeCodeAddActivity.class);
        // With both fields empty only the code is reported, so the code is checked before the
        // definition.
        tap(add, R.id.btn_confirm);
        assertEquals("请填写事故代码", toast());
        type(add, R.id.et_codeNo, "S01");
        tap(add, R.id.btn_confirm);
        assertEquals("请填写事故定义", toast());
        type(add, R.id.et_codeName, "轻伤");
        tap(add, R.id.btn_confirm);
        // Adding asks for confirmation in a dialog, while the edit further down saves with no
        // dialog.
        button(BUTTON_POSITIVE);
        assertEquals("新增成功", toast());
        assertTrue(add.isFinishing());

        list = launch(ExchangeCodeActivity.class);
        assertTrue(shows(list, R.id.rv, "轻伤"));
        row(list.findViewById(R.id.rv), 0);
        // Clicking a row opens the add screen filled in from that entry, which makes it the edit
        // screen.
        ExchangeCodeAddActivity edit = next(ExchangeCodeAddActivity.class);
        assertEquals("S01", text(edit, R.id.et_codeNo));
        type(edit, R.id.et_codeName, "重伤");
        tap(edit, R.id.btn_confirm);
        assertEquals("修改成功", toast());
        list = launch(ExchangeCodeActivity.class);
        assertEquals("重伤", ((ExchangeCodeBean) data(list, R.id.rv).get(0)).getIncidentsLevel());

        row(list.findViewById(R.id.rv), 0);
        // Deleting is started from the edit screen, and it too waits for a dialog.
        tap(next(ExchangeCodeAddActivity.class), R.id.iv_delete);
        button(BUTTON_POSITIVE);
        assertEquals("删除成功", toast());
        assertEquals(0, data(launch(ExchangeCodeActivity.class), R.id.rv).size());
    }
}
