/*
 * Exercises the shift handover screens. form() opens the add screen and submits it repeatedly to
 * check the required fields in order, picking the B shift and a created team between submits. It
 * returns the screen with only the times left to set. One test sets both times, adds the handover,
 * submits it and confirms it, following the state from 待提交 through 待交接 to 已交接. Another types a
 * history search twice in quick succession, and the last sets a start a day after the end.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solteno.R;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.mainPage.workPage.exchangePage.ExchangeActivity;
import com.solteno.view.mainPage.workPage.exchangePage.ExchangeDataActivity;
import com.solteno.view.mainPage.workPage.exchangePage.exchangeAddPage.ExchangeAddActivity;

import com.solteno.view.mainPage.homePage.recordPage.exchangeRecordPage.ExchangeRecordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Map;

/** W18: write a shift handover, hand it over, have it confirmed. */
public class W18ExchangeTest extends TabbedJobTest {

    static ExchangeAddActivity form() throws Exception {
        tile(18);
        ExchangeActivity home = next(ExchangeActivity.class);
        int team = add("sfcompanyclass/add", Map.of("className", "Team 1"));
        tap(home, R.id.fab);
        ExchangeAddActivity add = next(ExchangeAddActivity.class);
        submit(add, R.id.btn_confirm);
        assertEquals("请选择班次", toast());
        // Tapping the B shift option is enough to pass the shift check.
        tap(add, R.id.tv_classB);
        submit(add, R.id.btn_confirm);
        assertEquals("请选择班组", toast());
        tap(add, R.id.tv_class);
        pick(add, ResultCodeKey.CLASS_RESULT, new Intent().putExtra("classId", team).putExtra("className", "Team 1"));
        submit(add, R.id.btn_confirm);
        assertEquals("请选择上班时间", toast());
        return add;
    }

    @Test
    public void writeHandOverAndConfirm() throws Exception {
        ExchangeAddActivity add = form();
        tap(add, R.id.tv_timeBegin);
        finishPicker();
        tap(add, R.id.tv_timeEnd);
        finishPicker();
        submit(add, R.id.btn_confirm);
        assertEquals(add.getString(R.string.toast_add_success), toast());
        assertTrue(add.isFinishing());

        ExchangeActivity home = launch(ExchangeActivity.class);
        row(list(home, 0), 0);
        ExchangeDataActivity data = next(ExchangeDataActivity.class);
        assertEquals("Team 1", text(data, R.id.tv_className));
        assertEquals("B班", text(data, R.id.tv_classType));
        assertEquals("待提交", text(data, R.id.tv_state));
        // Submitting moves the handover to 待交接 and shows the confirm action, which the same user
        // then uses.
        tap(data, R.id.tv_submit);
        confirm();
        assertEquals("待交接", text(data, R.id.tv_state));
        assertEquals(View.VISIBLE, data.findViewById(R.id.tv_confirm).getVisibility());
        tap(data, R.id.tv_confirm);
        confirm();
        assertEquals("提交成功", toast());
        assertTrue(data.isFinishing());
        home = launch(ExchangeActivity.class);
        assertEquals(0, shown(list(home, 0)));
        assertEquals(1, shown(list(home, 1)));
        // The finished tab's first row shows the handed-over state.
        assertEquals("已交接", ((TextView) holder(list(home, 1), 0).findViewById(R.id.tv_state)).getText().toString());
        assertEquals(1, shown(launch(ExchangeRecordActivity.class).findViewById(R.id.rv)));
    }

    @Test
    public void aHistorySearchTypedQuicklyListsEachHandoverOnce() throws Exception {
        // The handover is created directly with classType 1 and a remark that begins with the text
        // typed below.
        add("sfshiftingduty/add", "classType", 1, "remark", "Team 1");
        ExchangeRecordActivity history = launch(ExchangeRecordActivity.class);
        // Two searches are typed back to back before settling. The list must hold the single
        // handover once, not once per typed text.
        type(history, R.id.et_search, "Te");
        type(history, R.id.et_search, "Tea");
        settle();
        assertEquals(1, shown(history.findViewById(R.id.rv)));
    }

    @Test
    public void theShiftCannotEndBeforeItBegins() throws Exception {
        ExchangeAddActivity add = form();
        tap(add, R.id.tv_timeEnd);
        finishPicker();
        tap(add, R.id.tv_timeBegin);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date picker is moved to tomorrow and accepted, then the time picker is accepted as
        // is. This makes the start a day later than the end already set, which the submit rejects.
        day.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        tap(day.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        finishPicker();
        submit(add, R.id.btn_confirm);
        assertEquals("时间范围错误，请重新选择", toast());
    }
}
