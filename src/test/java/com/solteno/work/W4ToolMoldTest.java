/*
 * Reports a tooling repair from the list's add button through the mould, reason-code and receiver
 * choosers, then reopens the list to find the one request. It opens the request, checks its mould
 * and reason, withdraws it after confirming, and expects an empty list when the list is opened
 * again.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.view.choicePage.MouldSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.workPage.toolMoldPage.ToolMoldDataActivity;
import com.solteno.view.mainPage.workPage.toolMoldPage.ToolMoldNActivity;
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldAddPage.ToolMoldAddActivity;

import org.junit.Test;

/** W4: a tooling repair request is reported, listed, opened and withdrawn. */
public class W4ToolMoldTest extends WorkJobTest {

    @Test
    public void reportOpenAndCancelRepair() throws Exception {
        add("sftoolingmold/add", "moldName", "Die 4");
        add("sfcompanydicdata/add", "typeId", 34, "dataCode", "T1", "dicName", "Crack");
        ToolMoldNActivity tool = open(4, ToolMoldNActivity.class);
        tap(tool, R.id.fab);
        ToolMoldAddActivity add = next(ToolMoldAddActivity.class);
        tap(add, R.id.tv_deviceType);
        pick(add, MouldSingleChoiceActivity.class, 0);
        // Only the mould is chosen so far, so the form stops at the missing problem type.
        tap(add, R.id.btn_confirm);
        assertEquals("请选择是什么问题？", toast());
        tap(add, R.id.tv_describeType);
        pick(add, ReasonCodeSingleChoiceActivity.class, 0);
        tap(add, R.id.tv_receivePerson);
        pick(add, PersonSingleChoiceActivity.class, 0);
        type(add, R.id.et_describe, "edge chipped");
        tap(add, R.id.btn_confirm);
        assertEquals("添加成功", toast());

        // A fresh open loads the list from the server, which must now hold exactly the one
        // request.
        RecyclerView rv = open(4, ToolMoldNActivity.class).findViewById(R.id.rv);
        assertEquals(1, items(rv));
        row(rv, 0);
        ToolMoldDataActivity data = next(ToolMoldDataActivity.class);
        assertEquals("Die 4", text(data, R.id.tv_device));
        assertEquals("Crack", text(data, R.id.tv_describeType));
        // Withdrawing needs the confirm dialog; the list is then opened again so it reloads
        // without the withdrawn request.
        tap(data, R.id.ll_cancel);
        confirm();
        assertEquals("撤销成功", toast());
        assertEquals(0, items(open(4, ToolMoldNActivity.class).findViewById(R.id.rv)));
    }
}
