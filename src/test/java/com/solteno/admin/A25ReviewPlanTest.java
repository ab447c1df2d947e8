/*
 * Covers adding a layered-audit plan and then a task linked to it. The test checks both the form
 * validation and what the server holds afterwards. A check list is created on the server first, so
 * the list picker has a row. The plan's id, read back from the plan list, is handed to the task
 * screen through its intent. The final check proves the stored plan now points at the new task.
 */
package com.solteno.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.solteno.R;
import com.solteno.view.choicePage.ReviewCheckSingleChoiceActivity;
import com.solteno.view.mainPage.adminPage.reviewPlanPage.reviewPlanAddPage.ReviewPlanAddActivity;
import com.solteno.view.mainPage.adminPage.reviewPlanPage.reviewPlanAddPage.ReviewPlanTaskAddActivity;

import org.junit.Test;

import java.util.Map;

/** A25: layered-audit plans and their tasks (no screen reaches them: opened as a plan list would). */
public class A25ReviewPlanTest extends AdminPlanTest {

    @Test
    public void addAPlanThenATaskLinkedToIt() throws Exception {
        ReviewPlanAddActivity a = open(ReviewPlanAddActivity.class, new Intent());
        // The check list is added before any submit, so the picker at index 0 returns it and the
        // list field then shows its name.
        add("sflayeredprocesslist/add", Map.of("name", "巡线清单", "status", 0));
        submit(a, R.id.btn_confirm);
        assertEquals("请填写计划名称", toast());
        type(a, R.id.et_title, "班组周审");
        // A count of 0 is refused with the "enter a correct value" toast even though the title is
        // filled.
        type(a, R.id.et_no, "0");
        submit(a, R.id.btn_confirm);
        assertEquals("请填写正确数值", toast());
        tap(a, R.id.tv_list);
        pick(a, ReviewCheckSingleChoiceActivity.class, 0);
        assertEquals("巡线清单", text(a, R.id.tv_list));
        tap(a, R.id.tv_frequency);
        choose(2);
        // Frequency option index 2 shows the unit "月" (month). The server then stores periodType
        // 2, with periodInterval 2 taken from et_no.
        assertEquals("月", text(a, R.id.tv_unit));
        type(a, R.id.et_no, "2");
        submit(a, R.id.btn_confirm);
        assertEquals("添加成功", toast());
        assertTrue(a.isFinishing());
        JsonObject plan = list("sflayeredprocessplan/list", Map.of("type", 0)).get(0).getAsJsonObject();
        assertEquals("班组周审", plan.get("name").getAsString());
        assertEquals(2, plan.get("periodType").getAsInt());
        assertEquals(2, plan.get("periodInterval").getAsInt());

        // The task screen gets the plan id, title, type and state through its intent, the same way
        // the plan screen would pass them.
        ReviewPlanTaskAddActivity t = launch(ReviewPlanTaskAddActivity.class, new Intent().putExtra("reviewPlanId", plan.get("id").getAsInt())
                .putExtra("reviewPlanTaskName", "新增审核任务").putExtra("reviewPlanTaskType", 1).putExtra("reviewPlanTaskState", 2));
        submit(t, R.id.btn_confirm);
        assertEquals("请详细描述审核内容", toast());
        type(t, R.id.et_describe, "检查工装点检表");
        submit(t, R.id.btn_confirm);
        assertEquals("关联成功", toast());
        assertTrue(t.isFinishing());
        JsonObject task = list("sflayeredprocessaudit/list", Map.of()).get(0).getAsJsonObject();
        assertEquals("检查工装点检表", task.get("remark").getAsString());
        plan = list("sflayeredprocessplan/list", Map.of("type", 0)).get(0).getAsJsonObject();
        // On the server, the "关联成功" (linked) toast means the plan's layeredProcessAuditId now
        // equals the new task's id.
        assertEquals(task.get("id").getAsInt(), plan.get("layeredProcessAuditId").getAsInt());
    }
}
