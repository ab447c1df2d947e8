/*
 * Tests safety hazard reports. One test walks the add screen through its required choices, opens
 * the report from the list and withdraws it. The other checks the record filter when the picker
 * for a further kind is cancelled after a line was picked. Devices and dictionary entries are
 * seeded with add, and their ids are passed back with pick. The filter steps come from
 * TabbedJobTest.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.mainPage.homePage.recordPage.safetyRecordPage.SafetyRecordActivity;
import com.solteno.view.mainPage.workPage.safetyPage.SafetyActivity;
import com.solteno.view.mainPage.workPage.safetyPage.SafetyDataActivity;
import com.solteno.view.mainPage.workPage.safetyPage.safetyAddPage.SafetyAddActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** W31: report a safety hazard at a device, see it in progress, withdraw it. */
public class W31SafetyTest extends WorkJobTest {

    @Test
    public void reportAtADeviceThenWithdraw() throws Exception {
        tile(32);
        int device = add("sfdevice/addORUpdateDevice", Map.of("deviceName", "冲压机1"));
        SafetyActivity list = next(SafetyActivity.class);
        tap(list, R.id.fab);
        SafetyAddActivity add = next(SafetyAddActivity.class);
        submit(add, R.id.btn_confirm);
        // The first submit is refused until the place of discovery is chosen.
        assertEquals("请选择哪里发现？", toast());
        tap(add, R.id.tv_deviceType);
        // choose(0) takes the first place option, after which the device picker's result is
        // injected.
        choose(0);
        pick(add, ResultCodeKey.DEVICE_RESULT, new Intent().putExtra("deviceId", device).putExtra("deviceName", "冲压机1"));
        tap(add, R.id.tv_describeType);
        int leak = add("sfcompanydicdata/add", Map.of("typeId", 16, "dicName", "漏电"));
        // The hazard kind's entry is created after the kind field is tapped and is returned by its
        // id as a string codeValue.
        pick(add, ResultCodeKey.REASON_CODE_RESULT, new Intent().putExtra("codeName", "漏电").putExtra("codeValue", String.valueOf(leak)));
        submit(add, R.id.btn_confirm);
        // With the place and kind set, the recipient is the next required field.
        assertEquals("请选择接收人", toast());
        tap(add, R.id.tv_receivePerson);
        pick(add, ResultCodeKey.PERSON_RESULT, new Intent().putExtra("uid", uid()).putExtra("userName", "me"));
        type(add, R.id.et_describe, "电线裸露");
        submit(add, R.id.btn_confirm);
        assertEquals("添加成功", toast());

        list = launch(SafetyActivity.class);
        // The list lives inside the view pager, so rv is looked up through it.
        RecyclerView rv = list.findViewById(R.id.viewpager).findViewById(R.id.rv);
        row(rv, 0);
        SafetyDataActivity data = next(SafetyDataActivity.class);
        assertEquals("电线裸露", text(data, R.id.tv_describe));
        assertEquals("冲压机1", text(data, R.id.tv_device));
        assertEquals("漏电", text(data, R.id.tv_describeType));
        tap(data, R.id.ll_cancel);
        confirm();
        assertEquals("撤销成功", toast());
        list = launch(SafetyActivity.class);
        // After the withdrawal, the list opened again shows no rows.
        assertEquals(0, shown(list.findViewById(R.id.viewpager).findViewById(R.id.rv)));
    }

    @Test
    public void aKindWhosePickerWasCancelledDoesNotReplaceThePickedLines() throws Exception {
        int device = add("sfdevice/addORUpdateDevice", Map.of("deviceName", "冲压机1"));
        // A single report is seeded on that device, received by the current user.
        add("sfsecurityrisk/add", Map.of("relevanceList", List.of(Map.of("relevanceType", 0, "relevanceId", device)),
                "deviceType", 0, "recipientUid", uid(), "remark", "电线裸露"));
        SafetyRecordActivity history = TabbedJobTest.history(SafetyRecordActivity.class);
        TabbedJobTest.pickALineThenCancelTheNextKind(history);
        tap(history, R.id.tv_confirm);
        // The cancelled kind picker must leave the picked line in place, so the single report
        // still shows after confirm.
        assertEquals(1, shown(history.findViewById(R.id.rv)));
    }
}
