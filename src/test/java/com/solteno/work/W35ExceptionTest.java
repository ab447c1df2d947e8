/*
 * Exercises the abnormal-event screens. Types are first created on the server as a parent with one
 * child that carries a problem location and a recipient. The add form is then walked through its
 * validation messages, saved, and found again in the first list fragment. Two shorter tests check
 * the message shown when no type exists, and that the deadline row opens no dialog with a finish
 * control for a user who is not the recipient.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;

import com.solteno.R;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.exceptionPage.ExceptionActivity;
import com.solteno.view.mainPage.workPage.exceptionPage.ExceptionAddActivity;
import com.solteno.view.mainPage.workPage.exceptionPage.ExceptionDataActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** W35 (nothing opens it): report an abnormal event of a configured type, find it in progress. */
public class W35ExceptionTest extends WorkJobTest {

    @Test
    public void reportAnAbnormalEvent() throws Exception {
        int parent = add("sfexceptiontype/add", Map.of("parentId", 0, "name", "设备"));
        // The child links to the parent id and carries the one location and user the form lists in
        // rv_problem and rv_user, so both lists have a row 0 to pick.
        add("sfexceptiontype/add", Map.of("parentId", parent, "name", "停机",
                "problemLocationList", List.of(Map.of("id", 77, "relevanceValue", "A线")), "userList", List.of(Map.of("relevanceId", uid()))));
        ExceptionActivity list = launch(ExceptionActivity.class);
        tap(list, R.id.fab);
        ExceptionAddActivity add = next(ExceptionAddActivity.class);
        tap(add, R.id.btnConfirm);
        assertEquals("请选择类型", message());
        row(add.findViewById(R.id.rv_exception), 0);
        row(add.findViewById(R.id.rv_exception_child), 0);
        tap(add, R.id.btnConfirm);
        assertEquals("请选择问题定位", message());
        row(add.findViewById(R.id.rv_problem), 0);
        row(add.findViewById(R.id.rv_user), 0);
        type(add, R.id.et_describe, "主轴异响");
        tap(add, R.id.btnConfirm);
        assertEquals(true, add.isFinishing());

        list = launch(ExceptionActivity.class);
        // The list sits in the activity's first fragment, so the row is looked up in that
        // fragment's view rather than in the activity.
        row(list.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_list), 0);
        ExceptionDataActivity data = next(ExceptionDataActivity.class);
        // The detail screen wraps the description in double quotes, so the expected text includes
        // them.
        assertEquals("\"主轴异响\"", text(data, R.id.tv_describe));
        assertEquals("A线", text(data, R.id.tv_device));
    }

    @Test
    public void withoutConfiguredTypesTheFormSendsToThePc() {
        launch(ExceptionAddActivity.class);
        assertEquals("未配置类型，前往PC端配置", message());
    }

    @Test
    public void onlyTheRecipientOrARightMovesTheDeadline() throws Exception {
        SpUtil.putSP("tipWorkOperate", false);
        // The recipient is uid() + 1, so the current user is not the one the record was sent to.
        int id = add("sfexceptionmanage/add", Map.of("status", 0, "recipientUid", uid() + 1, "describe", "主轴异响"));
        ExceptionDataActivity data = launch(ExceptionDataActivity.class, new Intent().putExtra("id", id));
        tap(data, R.id.ll_expectTime);
        // Every shown dialog is checked, so the test passes whether no dialog opened or one opened
        // without the finish control.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertNull(d.findViewById(R.id.tv_finish));
    }
}
