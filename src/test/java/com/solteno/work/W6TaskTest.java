/*
 * Runs a maintenance task from assignment to closing, and checks who may close it, the last-week
 * record filter and the delay report. Each test creates a device and a task assigned on the
 * server. openTask() opens the task list, expects exactly one task and opens it. In the main test
 * the checklist item is carried out through its form, the task is reopened so its close control
 * shows, and after closing the list is empty.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.mainPage.homePage.recordPage.taskRecordPage.TaskRecordActivity;
import com.solteno.view.mainPage.workPage.taskPage.PreventTaskAddActivity;
import com.solteno.view.mainPage.workPage.taskPage.PreventTaskDataActivity;
import com.solteno.view.mainPage.workPage.taskPage.TaskActivity;
import com.solteno.view.mainPage.workPage.taskPage.TaskDataActivity;
import com.solteno.view.mainPage.workPage.taskPage.taskFinishPage.TaskReportActivity;

import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Map;

/** W6: a due maintenance task is opened, its checklist item carried out, and the task closed. */
public class W6TaskTest extends WorkJobTest {

    @Test
    public void carryOutAndCloseTask() throws Exception {
        int line = add("sfdevice/addORUpdateDevice", "deviceName", "Line 6");
        add("sfmaintainaudit/add", "versionId", 61, "title", "Check oil", "auditType", "0");
        add("sfmaintainassign/add", "executorUid", uid, "maintainLevel", 0, "relevanceId", line, "relevanceType", 0,
                "version", Map.of("id", 61, "source", "Manual"));

        TaskDataActivity task = openTask();
        // Opening a valid task must show no toast at all.
        assertEquals(null, toast());
        assertEquals("Line 6", text(task, R.id.tv_device));
        row(task.findViewById(R.id.rv_audit), 0);
        PreventTaskAddActivity check = next(PreventTaskAddActivity.class);
        tap(check, R.id.btn_confirm);
        assertEquals("请选择实施人", toast());
        tap(check, R.id.tv_task_person);
        pick(check, PersonSingleChoiceActivity.class, 0);
        type(check, R.id.et_describe, "topped up");
        tap(check, R.id.btn_confirm);
        assertEquals("添加成功", toast());

        task = openTask();
        row(task.findViewById(R.id.rv_audit), 0);
        // Opening the item's detail shows the checklist entry was saved before the close row is
        // checked.
        next(PreventTaskDataActivity.class);
        assertEquals(android.view.View.VISIBLE, task.findViewById(R.id.ll_close).getVisibility());
        tap(task, R.id.ll_close);
        confirm();
        assertEquals("提交成功", toast());
        assertEquals(0, items(open(5, TaskActivity.class).findViewById(R.id.rv)));
    }

    @Test
    public void onlyTheExecutorClosesATask() throws Exception {
        int line = add("sfdevice/addORUpdateDevice", "deviceName", "Line 6");
        // The executor is a different uid, so the current user must see no close control.
        add("sfmaintainassign/add", "executorUid", uid + 1000, "maintainLevel", 0, "relevanceId", line, "relevanceType", 0,
                "version", Map.of("id", 62));
        assertEquals(android.view.View.GONE, openTask().findViewById(R.id.ll_close).getVisibility());
    }

    @Test
    public void lastWeekListsLastWeeksTasks() throws Exception {
        int line = add("sfdevice/addORUpdateDevice", "deviceName", "Line 6");
        int task = add("sfmaintainassign/add", "executorUid", uid, "maintainLevel", 0, "relevanceId", line, "relevanceType", 0,
                "version", Map.of("id", 63));
        // The creation time is moved to Wednesday of the previous ISO week: minusWeeks(1) lands in
        // that week, and with(WEDNESDAY) stays inside it whatever weekday today is, so the
        // last-week filter must list the task.
        post("sfmaintainassign/update", Map.of("id", task,
                "createTime", LocalDate.now().minusWeeks(1).with(DayOfWeek.WEDNESDAY) + " 10:00:00"), token);
        TaskRecordActivity records = launch(TaskRecordActivity.class);
        tap(records, R.id.tv_lastWeek);
        assertEquals(1, items(records.findViewById(R.id.rv)));
    }

    @Test
    public void delayReportSendsThePickedDate() throws Exception {
        int line = add("sfdevice/addORUpdateDevice", "deviceName", "Line 6");
        int task = add("sfmaintainassign/add", "executorUid", uid, "maintainLevel", 0, "relevanceId", line, "relevanceType", 0,
                "version", Map.of("id", 64));
        TaskReportActivity report = launch(TaskReportActivity.class,
                new Intent().putExtra("taskId", task).putExtra("type", "delay"));
        tap(report, R.id.rl_delayTime);
        // The picker is finished as it stands, and the assertion below expects that to give
        // tomorrow's date.
        finishPicker();
        tap(report, R.id.btn_finish);
        // The first 11 characters of the stored executionTime are the 10-character ISO date and
        // the space before the time, so only the day is compared with tomorrow.
        assertEquals(LocalDate.now().plusDays(1) + " ", post("sfmaintainassign/info", Map.of("id", task), token)
                .get("executionTime").getAsString().substring(0, 11));
        assertEquals(true, report.isFinishing());
    }

    /**
     * openTask() fails early unless the list holds exactly one task, so the row it taps is the one
     * the test created.
     */
    private TaskDataActivity openTask() {
        RecyclerView rv = open(5, TaskActivity.class).findViewById(R.id.rv);
        assertEquals(1, items(rv));
        row(rv, 0);
        return next(TaskDataActivity.class);
    }
}
