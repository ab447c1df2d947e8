/*
 * Tests the layered audit module, opened as work tile 10. Each test seeds one assignment through
 * sflayeredprocessassign/add with executorUid set to the test user's uid, so it appears in that
 * user's task list. The tests then open the first row and check the detail screen. The first test
 * answers one item and closes the audit with a reason. The others check that an audit still opens
 * when its period unit is missing and when it carries only quality attention points.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.view.mainPage.workPage.reviewPage.ReviewTaskActivity;
import com.solteno.view.mainPage.workPage.reviewPage.reviewExaminePage.ReviewExamineDataActivity;
import com.solteno.view.mainPage.workPage.reviewPage.reviewExaminePage.reviewListPage.ReviewListAddActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** W10: an assigned layered audit is listed, opened, an item answered, and the audit closed with a reason. */
public class W10ReviewTest extends WorkJobTest {

    @Test
    public void openAndCloseAssignedAudit() throws Exception {
        // Type 1 with a single audit item; the plan and process ids are fixed numbers that no
        // other record refers to.
        add("sflayeredprocessassign/add", "planId", 101, "layeredProcessId", 102, "type", 1, "executorUid", uid,
                "layerValue", 1, "listName", "Press line audit", "planName", "Weekly L1", "planTime", "2025-01-06 08:00:00",
                "auditList", List.of(Map.of("id", 17, "relevanceType", 0, "auditType", 0, "remark", "Torque marks")));
        RecyclerView rv = open(10, ReviewTaskActivity.class).findViewById(R.id.rv);
        assertEquals(1, items(rv));
        row(rv, 0);
        ReviewExamineDataActivity audit = next(ReviewExamineDataActivity.class);
        // The title joins the layer value 1, shown as L1, with the list name.
        assertEquals("L1 Press line audit", text(audit, R.id.tv_title));
        assertEquals("待审核", text(audit, R.id.tv_state));
        // tv_num counts the answered items, so it starts at 0.
        assertEquals("0", text(audit, R.id.tv_num));
        row(audit.findViewById(R.id.rv), 0);
        tap(next(ReviewListAddActivity.class), R.id.btn_confirm);
        assertEquals("添加成功", toast());
        // The list and the audit are opened again, so the count reloads and shows the saved answer
        // as 1.
        row(open(10, ReviewTaskActivity.class).findViewById(R.id.rv), 0);
        audit = next(ReviewExamineDataActivity.class);
        assertEquals("1", text(audit, R.id.tv_num));

        tap(audit, R.id.ll_close);
        // Picking the "other" reason and confirming with an empty text field must be refused with
        // a toast; only after a reason is typed does the submit succeed.
        tap(dialog().findViewById(R.id.tv_other));
        tap(dialog().findViewById(R.id.btn_confirm));
        assertEquals("请填写取消原因", toast());
        type(dialog().findViewById(R.id.et_reason), "line stopped");
        tap(dialog().findViewById(R.id.btn_confirm));
        assertEquals("提交成功", toast());
        // A closed audit leaves the assigned list, which is then empty.
        assertEquals(0, items(open(10, ReviewTaskActivity.class).findViewById(R.id.rv)));
    }

    @Test
    public void aPeriodicAuditWithoutPeriodUnitOpens() throws Exception {
        // Type 0 with periodInterval 2 but no period unit; the screen must still open and show the
        // "not set" frequency text.
        add("sflayeredprocessassign/add", "planId", 101, "layeredProcessId", 102, "type", 0, "periodInterval", 2,
                "executorUid", uid, "layerValue", 1, "listName", "Press line audit", "planTime", "2025-01-06 08:00:00");
        row(open(10, ReviewTaskActivity.class).findViewById(R.id.rv), 0);
        assertEquals("定期未设置", text(next(ReviewExamineDataActivity.class), R.id.tv_frequency));
    }

    @Test
    public void anAuditWithOnlyAttentionPointsOpens() throws Exception {
        // A quality follow record with status 3 is seeded before the assignment, which itself
        // carries no auditList.
        add("sfqualityfollow/add", "describe", "Burr on the edge", "status", 3, "type", 0);
        add("sflayeredprocessassign/add", "planId", 101, "layeredProcessId", 102, "type", 1, "executorUid", uid,
                "layerValue", 1, "listName", "Press line audit", "planName", "Weekly L1", "planTime", "2025-01-06 08:00:00");
        row(open(10, ReviewTaskActivity.class).findViewById(R.id.rv), 0);
        ReviewExamineDataActivity audit = next(ReviewExamineDataActivity.class);
        // The total reads "/1" and the follow label counts one record, although the assignment has
        // no audit items.
        assertEquals("/1", text(audit, R.id.tv_all_num));
        assertEquals("质量关注(1)", text(audit, R.id.tv_follow));
    }
}
