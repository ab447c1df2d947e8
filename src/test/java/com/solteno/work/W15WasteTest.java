/*
 * Exercises four parts of waste reporting: a full report that is reopened and closed, a summary
 * deleted from a detail screen, the add form's required-field prompts, and the history filter
 * after a cancelled picker. Devices, reason codes and the waste itself are created through add
 * calls. Their returned ids are passed back in picker intents, so the screens refer to records
 * that exist. Closing moves a report from the first list tab to the second and into the history
 * record list.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.mainPage.workPage.SolveAddActivity;
import com.solteno.view.mainPage.workPage.wastePage.WasteActivity;
import com.solteno.view.mainPage.workPage.wastePage.WasteDataActivity;
import com.solteno.view.mainPage.workPage.wastePage.wasteAddPage.WasteAddActivity;

import com.solteno.view.mainPage.homePage.recordPage.wasteRecordPage.WasteRecordActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** W15: report one of the seven wastes, see it in progress, close it, see it finished. */
public class W15WasteTest extends TabbedJobTest {

    @Test
    public void reportThenCloseAWaste() throws Exception {
        tile(15);
        WasteActivity home = next(WasteActivity.class);
        int device = add("sfdevice/addORUpdateDevice", Map.of("deviceName", "Press 7"));
        tap(home, R.id.fab);
        WasteAddActivity add = next(WasteAddActivity.class);
        tap(add, R.id.tv_deviceType);
        // Index 0 is followed by a device result here, while index 2 in the later tests is
        // followed by a region result.
        choose(0);
        pick(add, ResultCodeKey.DEVICE_RESULT, new Intent().putExtra("deviceId", device).putExtra("deviceName", "Press 7"));
        tap(add, R.id.tv_describeType);
        // The reason code is created under type 35, and its id travels back as a string codeValue
        // in the picker intent.
        int wait = add("sfcompanydicdata/add", Map.of("typeId", 35, "dicName", "等待"));
        pick(add, ResultCodeKey.REASON_CODE_RESULT, new Intent().putExtra("codeName", "等待").putExtra("codeValue", String.valueOf(wait)));
        tap(add, R.id.tv_receivePerson);
        pick(add, ResultCodeKey.PERSON_RESULT, new Intent().putExtra("uid", uid()).putExtra("userName", "Me"));
        type(add, R.id.et_describe, "Parts wait at the press");
        submit(add, R.id.btn_confirm);
        assertEquals(add.getString(R.string.toast_add_success), toast());
        assertTrue(add.isFinishing());

        home = launch(WasteActivity.class);
        RecyclerView rv = list(home, 0);
        assertEquals(1, shown(rv));
        row(rv, 0);
        WasteDataActivity data = next(WasteDataActivity.class);
        assertEquals("Press 7", text(data, R.id.tv_device));
        assertEquals("等待", text(data, R.id.tv_describeType));
        // The cancel entry is visible while the report is still open, before the close below.
        assertEquals(View.VISIBLE, data.findViewById(R.id.ll_cancel).getVisibility());
        tap(data, R.id.ll_close);
        confirm();
        assertEquals("提交成功", toast());
        assertTrue(data.isFinishing());
        home = launch(WasteActivity.class);
        assertEquals(0, shown(list(home, 0)));
        assertEquals(1, shown(list(home, 1)));
        assertEquals(1, shown(history(WasteRecordActivity.class).findViewById(R.id.rv)));
    }

    @Test
    public void aDeletedSummaryMayBeWrittenAgain() throws Exception {
        tile(15);
        tap(next(WasteActivity.class), R.id.fab);
        WasteAddActivity add = next(WasteAddActivity.class);
        tap(add, R.id.tv_deviceType);
        choose(2);
        pick(add, ResultCodeKey.REGION_RESULT, new Intent().putExtra("regionId", 1).putExtra("regionName", "Hall"));
        tap(add, R.id.tv_describeType);
        int wait = add("sfcompanydicdata/add", Map.of("typeId", 35, "dicName", "等待"));
        pick(add, ResultCodeKey.REASON_CODE_RESULT, new Intent().putExtra("codeName", "等待").putExtra("codeValue", String.valueOf(wait)));
        tap(add, R.id.tv_receivePerson);
        pick(add, ResultCodeKey.PERSON_RESULT, new Intent().putExtra("uid", uid()).putExtra("userName", "Me"));
        type(add, R.id.et_describe, "Parts wait in the hall");
        submit(add, R.id.btn_confirm);
        row(list(launch(WasteActivity.class), 0), 0);
        WasteDataActivity data = next(WasteDataActivity.class);
        // A summary is attached to the report's wasteId with relevance type 17. The detail screen
        // is then relaunched with the same intent so it loads that summary with a delete icon on
        // its first row.
        add("sfrelevanceprocedure/add", Map.of("relevanceId", data.getIntent().getIntExtra("wasteId", 0),
                "relevanceType", 17, "type", 4, "status", 0, "remark", "先拉动再生产"));
        data = launch(WasteDataActivity.class, data.getIntent());
        tap(holder(data.findViewById(R.id.rv_solve), 0).findViewById(R.id.iv_delete));
        confirm();
        assertEquals("删除成功", toast());
        // After the delete, adding a summary again must still reach the summary form through
        // option 4.
        tap(data, R.id.iv_solveAdd);
        choose(4);
        next(SolveAddActivity.class);
    }

    @Test
    public void theFormAsksForWhereWhatAndWho() throws Exception {
        tile(15);
        tap(next(WasteActivity.class), R.id.fab);
        WasteAddActivity add = next(WasteAddActivity.class);
        // Submitting the empty form names the first missing field. Each later submit names the
        // next one after the previous is filled, ending at the receiver.
        submit(add, R.id.btn_confirm);
        assertEquals("请选择哪里发现？", toast());
        tap(add, R.id.tv_deviceType);
        choose(2);
        pick(add, ResultCodeKey.REGION_RESULT, new Intent().putExtra("regionId", 1).putExtra("regionName", "Hall"));
        submit(add, R.id.btn_confirm);
        assertEquals("请选择是什么问题？", toast());
        tap(add, R.id.tv_describeType);
        // This codeValue is a plain string not tied to a created record, since only the form's
        // checks are exercised.
        pick(add, ResultCodeKey.REASON_CODE_RESULT, new Intent().putExtra("codeName", "等待").putExtra("codeValue", "3"));
        submit(add, R.id.btn_confirm);
        assertEquals("请选择接收人", toast());
    }

    @Test
    public void aKindWhosePickerWasCancelledDoesNotReplaceThePickedLines() throws Exception {
        int device = add("sfdevice/addORUpdateDevice", Map.of("deviceName", "Press 7"));
        // The report is created directly with one device relevance line of type 0, so the history
        // list starts with one entry.
        add("sfeventwaste/add", Map.of("relevanceList", List.of(Map.of("relevanceType", 0, "relevanceId", device)),
                "deviceType", 0, "recipientUid", uid(), "remark", "Parts wait at the press"));
        WasteRecordActivity history = history(WasteRecordActivity.class);
        pickALineThenCancelTheNextKind(history);
        tap(history, R.id.tv_confirm);
        // After confirming, the list still shows the one report, so the cancelled kind left the
        // earlier picked line in place.
        assertEquals(1, shown(history.findViewById(R.id.rv)));
    }
}
