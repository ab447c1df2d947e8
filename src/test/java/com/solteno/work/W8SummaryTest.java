/*
 * Exercises the end-of-shift summary screens against records posted through add and post. The
 * cases cover writing today's first-shift summary from the calendar, showing a zero rate for a
 * shift that made nothing, stepping a line's plan back one day, day colouring after scrolling,
 * opening an unwritten shift from a line's plan, and re-saving a summary. openCalendar reaches the
 * calendar by opening grid position 8 and answering its line picker with the first row, and
 * tapToday then finds today's cell in the adapter data. The record screens are checked by walking
 * the fragments of a launched SummaryRecordActivity and keeping the view of the wanted fragment
 * type.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solteno.R;
import com.solteno.adapter.RvSummaryCalendarAdapter;
import com.solteno.bean.SummaryCalendarBean;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.homePage.recordPage.summaryRecordPage.SummaryPlanFragment;
import com.solteno.view.mainPage.homePage.recordPage.summaryRecordPage.SummaryProductRecordActivity;
import com.solteno.view.mainPage.homePage.recordPage.summaryRecordPage.SummaryRecordActivity;
import com.solteno.view.mainPage.homePage.recordPage.summaryRecordPage.SummaryRecordFragment;
import com.solteno.view.mainPage.workPage.summaryPage.SummaryAddActivity;
import com.solteno.view.mainPage.workPage.summaryPage.SummaryCalendarActivity;
import com.solteno.view.mainPage.workPage.summaryPage.SummaryEditActivity;
import com.solteno.view.mainPage.workPage.summaryPage.SummaryTimeWriteActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** W8: the end-of-shift summary of today's first shift is written from the calendar, shows as filled and is listed
 * among the production records. */
public class W8SummaryTest extends WorkJobTest {

    @Test
    public void writeTodaysShiftSummary() throws Exception {
        add("sfdevice/addORUpdateDevice", "deviceName", "Line 8");
        tapToday(openCalendar());
        // Before anything is written, today's dialog shows the first shift as unscheduled, so its
        // label is checked before rl_a is tapped.
        assertEquals("未排班", text(dialog().findViewById(R.id.tv_write_a)));
        tap(dialog().findViewById(R.id.rl_a));
        SummaryAddActivity add = next(SummaryAddActivity.class);
        assertEquals("Line 8", text(add, R.id.tv_deviceName));
        // Clears earlier toasts so that the assertion after confirming reads only the toast from
        // this save attempt.
        ShadowToast.reset();
        tap(add, R.id.tv_confirm);
        confirm();
        // Saving with the default work times is refused; the end time has to be changed first.
        assertEquals("请修改上下班时间", toast());

        tap(add, R.id.ll_planTime);
        SummaryTimeWriteActivity times = next(SummaryTimeWriteActivity.class);
        // Tapping the end time leads to a confirmation and then a TimePickerDialog. Its time is
        // set to 16:00 directly before it is confirmed, and after btn_confirm, back returns to the
        // summary screen, which must then show 16:00.
        tap(times, R.id.tv_endTime);
        confirm();
        ((TimePickerDialog) dialog()).updateTime(16, 0);
        confirm();
        finishPicker();
        tap(times, R.id.btn_confirm);
        back(add, times);
        assertEquals("16:00", text(add, R.id.tv_endTime));
        tap(add, R.id.tv_confirm);
        confirm();
        assertEquals("班末总结添加成功", toast());

        // Reopening the calendar reloads today's cell, and the first shift now reads as written.
        tapToday(openCalendar());
        assertEquals("已填写", text(dialog().findViewById(R.id.tv_write_a)));

        // Home > Records > 生产计划 lists it
        RecyclerView rv = null;
        // The list sits in whichever fragment is a SummaryRecordFragment, so the loop keeps that
        // fragment's rv.
        for (Fragment f : launch(SummaryRecordActivity.class).getSupportFragmentManager().getFragments())
            if (f instanceof SummaryRecordFragment) rv = f.requireView().findViewById(R.id.rv);
        assertTrue(rv.isShown());
        assertEquals("Line 8", text(holder(rv, 0).findViewById(R.id.tv_device)));
    }

    @Test
    public void aShiftThatMadeNothingShowsARateOfZero() throws Exception {
        int line = add("sfdevice/addORUpdateDevice", "deviceName", "Line 8");
        // Start and end are both the current moment, in the yyyy-MM-dd HH:mm:ss form that the
        // summary is posted with.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        int summary = add("sfclassendsummarize/addClassEndSummarize", "deviceId", line, "classType", 0,
                "workStartTime", now, "workEndTime", now);
        // Nothing was made: every count on the one product is 0, and each rate checked below must
        // still read 0.0.
        post("sfclassendsummarize/addProductYield", Map.of("classEndSummarizeId", summary, "productYields", List.of(Map.of("productId", 1,
                "productName", "P1", "yieldNum", 0, "availableNum", 0, "twiceAvailableNum", 0, "unusableNum", 0))), token);
        post("sfkpiconfig/add", Map.of("type", 6, "kpiValue", 90), token);
        launch(MainActivity.class, new Intent().putExtra("companyName", login.get("companyName").getAsString()));
        android.view.View records = null;
        for (Fragment f : launch(SummaryRecordActivity.class).getSupportFragmentManager().getFragments())
            if (f instanceof SummaryRecordFragment) records = f.requireView();
        assertEquals("0.0", text(records.findViewById(R.id.tv_qualified)));
        // iv_right opens the per-product records, where both the header and the first row must
        // show 0.0 as well.
        tap(records.findViewById(R.id.iv_right));
        SummaryProductRecordActivity products = next(SummaryProductRecordActivity.class);
        assertEquals("0.0", text(products, R.id.tv_qualified));
        assertEquals("0.0", text(holder(products.findViewById(R.id.rv), 0).findViewById(R.id.tv_qualified)));
    }

    @Test
    public void oneLinesPlanStepsToThePreviousDay() throws Exception {
        int line = add("sfdevice/addORUpdateDevice", "deviceName", "Line 8");
        android.view.View plan = null;
        for (Fragment f : launch(SummaryRecordActivity.class, new Intent().putExtra("device_id", line)).getSupportFragmentManager().getFragments())
            if (f instanceof SummaryPlanFragment) plan = f.requireView();
        // One tap on iv_lastDay moves the plan back a day.
        tap(plan.findViewById(R.id.iv_lastDay));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -1);
        // Calendar.MONTH counts from 0, so 1 is added, and neither month nor day is zero-padded;
        // for instance, month index 2 with day 9 is expected as -3-9.
        assertEquals(day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DATE),
                text(plan.findViewById(R.id.tv_time)));
    }

    @Test
    public void daysScrolledInAfterLastMonthsAreNotGreyedOut() throws Exception {
        add("sfdevice/addORUpdateDevice", "deviceName", "Line 8");
        SummaryCalendarActivity calendar = openCalendar();
        RecyclerView rv = calendar.findViewById(R.id.rv);
        // Steps back month by month until the third cell of the grid belongs to the previous
        // month, so that the grid opens with leftover days of the month before.
        while (!((RvSummaryCalendarAdapter) rv.getAdapter()).getData().get(2).isLastMonth())
            tap(calendar, R.id.iv_lastMonth);
        // Sizes the list at 1080 by 60 so that only a few rows are laid out; scrolling by 2000
        // then makes the adapter bind rows further down.
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(60, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 60);
        rv.scrollBy(0, 2000);
        // After the scroll, no visible day number may use the grey text_auxiliary colour.
        int grey = ContextCompat.getColor(calendar, R.color.text_auxiliary);
        for (int i = 0; i < rv.getChildCount(); i++)
            assertNotEquals(grey, ((android.widget.TextView) rv.getChildAt(i).findViewById(R.id.tv_no)).getCurrentTextColor());
    }

    /**
     * Opens grid position 8 and answers its line picker with row 0.
     */
    private SummaryCalendarActivity openCalendar() {
        SummaryCalendarActivity calendar = open(8, SummaryCalendarActivity.class);
        pick(calendar, DeviceSingleChoiceActivity.class, 0);
        return calendar;
    }

    /**
     * Today's label is the day of the month followed by 日, for example 5日 on the fifth.
     * Previous-month cells can carry the same label, so they are skipped, and the test fails when
     * no cell matches.
     */
    private static void tapToday(SummaryCalendarActivity calendar) {
        RecyclerView rv = calendar.findViewById(R.id.rv);
        String today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "日";
        java.util.List<SummaryCalendarBean> days = ((RvSummaryCalendarAdapter) rv.getAdapter()).getData();
        for (int i = 0; i < days.size(); i++)
            if (!days.get(i).isLastMonth() && today.equals(days.get(i).getTime())) {
                row(rv, i);
                return;
            }
        throw new AssertionError("today is not on the calendar");
    }

    @Test
    public void aLinesOwnPlanOpensAnUnwrittenShiftOnItsDay() throws Exception {
        int line = add("sfdevice/addORUpdateDevice", "deviceName", "Line 8");
        // Gives the line a single work period from 08:00 to 16:00, so that its plan lists a shift
        // row to tap.
        post("sfdeviceconfig/addORUpdateDeviceConfig", Map.of("did", line, "workPeriodJsonList",
                List.of(Map.of("workPeriodStart", "08:00", "workPeriodEnd", "16:00"))), token);
        launch(MainActivity.class, new Intent().putExtra("companyName", login.get("companyName").getAsString()));
        RecyclerView plan = null;
        for (Fragment f : launch(SummaryRecordActivity.class, new Intent().putExtra("device_id", line)).getSupportFragmentManager().getFragments())
            if (f instanceof SummaryPlanFragment) plan = f.requireView().findViewById(R.id.rv);
        // Tapping the unwritten shift opens a new summary whose class time is today, in the
        // yyyy-MM-dd form.
        row(plan, 0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(next(SummaryAddActivity.class), R.id.tv_classTime));
    }

    @Test
    public void aSummarySavedAgainKeepsItsProductsProcessAndTotal() throws Exception {
        int line = add("sfdevice/addORUpdateDevice", "deviceName", "Line 8");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        int summary = add("sfclassendsummarize/addClassEndSummarize", "deviceId", line, "classType", 0,
                "workStartTime", now, "workEndTime", now);
        // The one product carries partsProcessId 7 and a yield of 10, and both must survive the
        // re-save.
        post("sfclassendsummarize/addProductYield", Map.of("classEndSummarizeId", summary, "productYields", List.of(Map.of("productId", 1,
                "productName", "P1", "yieldNum", 10, "availableNum", 9, "twiceAvailableNum", 0, "unusableNum", 1, "partsProcessId", 7))), token);
        // Opens the edit screen directly on the saved summary, identified by line, class type 0,
        // time and summary id, and then saves it unchanged.
        SummaryEditActivity edit = launch(SummaryEditActivity.class,
                new Intent().putExtra("deviceId", line).putExtra("classType", 0).putExtra("choiceTime", now).putExtra("summaryId", summary));
        tap(edit, R.id.tv_confirm);
        confirm();
        // Reads the summary back from the server to see what the re-save stored.
        JsonObject saved = post("sfclassendsummarize/queryClassEndSummarize", Map.of("deviceId", line, "classType", 0), token);
        // String.valueOf gives the JSON text of the element, so the number 7 reads as "7", and a
        // missing field, for which get returns null, reads as "null".
        assertEquals("7", String.valueOf(saved.getAsJsonArray("productYields").get(0).getAsJsonObject().get("partsProcessId")));
        assertEquals("10", String.valueOf(saved.get("sumYieldNum")));
    }
}
