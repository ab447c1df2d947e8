/*
 * Tests 5S non-conformity reports. report fills in and submits the add screen reached from the
 * Work tile. The first test then closes the report from its detail screen. The second deletes a
 * summary step seeded on the report and opens the add-step screen again. report leaves its toast
 * unchecked, so each caller asserts it or not. The detail intent's fiveSId extra is the id used to
 * seed the step.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.SolveAddActivity;
import com.solteno.view.mainPage.workPage.fiveSPage.FiveSActivity;
import com.solteno.view.mainPage.workPage.fiveSPage.FiveSDataActivity;
import com.solteno.view.mainPage.workPage.fiveSPage.fiveSAddPage.FiveSAddActivity;

import org.junit.Test;

import java.util.Map;

/** W32: report a 5S non-conformity, see it in progress, close it. */
public class W32FiveSTest extends WorkJobTest {

    /** Reports a blocked aisle in area A, sorted under 整理, to the user himself, from the Work tile's list. */
    private void report() throws Exception {
        tile(33);
        tap(next(FiveSActivity.class), R.id.fab);
        FiveSAddActivity add = next(FiveSAddActivity.class);
        tap(add, R.id.tv_deviceType);
        // choose(2) takes the third place option, after which a region result is injected.
        choose(2);
        pick(add, ResultCodeKey.REGION_RESULT, new Intent().putExtra("regionId", 5).putExtra("regionName", "A区"));
        tap(add, R.id.tv_describeType);
        // The sort entry is created after the kind field is tapped and is passed back by its id as
        // a string.
        int sort = add("sfcompanydicdata/add", "typeId", 32, "dicName", "整理");
        pick(add, ResultCodeKey.REASON_CODE_RESULT, new Intent().putExtra("codeName", "整理").putExtra("codeValue", String.valueOf(sort)));
        tap(add, R.id.tv_receivePerson);
        // The recipient is the signed-in uid read through SpUtil, cast to int for the extra.
        pick(add, ResultCodeKey.PERSON_RESULT, new Intent().putExtra("uid", (int) SpUtil.getSP("uid", 0)).putExtra("userName", "me"));
        type(add, R.id.et_describe, "通道堵塞");
        submit(add, R.id.btn_confirm);
    }

    @Test
    public void reportThenCloseFromTheList() throws Exception {
        report();
        assertEquals("添加成功", toast());

        FiveSActivity list = launch(FiveSActivity.class);
        RecyclerView rv = list.findViewById(R.id.viewpager).findViewById(R.id.rv);
        row(rv, 0);
        FiveSDataActivity data = next(FiveSDataActivity.class);
        assertEquals("通道堵塞", text(data, R.id.tv_describe));
        assertEquals("整理", text(data, R.id.tv_describeType));
        // Closing from the detail screen needs a confirmation before it succeeds.
        tap(data, R.id.ll_close);
        confirm();
        assertEquals("提交成功", toast());
    }

    @Test
    public void aDeletedSummaryMayBeWrittenAgain() throws Exception {
        report();
        row(launch(FiveSActivity.class).findViewById(R.id.viewpager).findViewById(R.id.rv), 0);
        FiveSDataActivity data = next(FiveSDataActivity.class);
        // A type 4 step is posted directly with the report's fiveSId and the session token, and
        // the screen is launched again with the same intent so it loads that step.
        post("sfrelevanceprocedure/add", Map.of("relevanceId", data.getIntent().getIntExtra("fiveSId", 0),
                "relevanceType", 13, "type", 4, "status", 0, "remark", "先清后整"), token);
        data = launch(FiveSDataActivity.class, data.getIntent());
        // Deleting the only step leaves rv_solve empty.
        tap(holder(data.findViewById(R.id.rv_solve), 0).findViewById(R.id.iv_delete));
        confirm();
        assertEquals("删除成功", toast());
        tap(data, R.id.iv_solveAdd);
        choose(4);
        // Once the summary is deleted, option 4 must open the step add screen again.
        next(SolveAddActivity.class);
    }
}
