/*
 * Drives an inspection issue through its screens from creation to closure. A device and a product
 * are created first so their returned ids can be handed back in picker intents. The add form is
 * submitted with one field missing at a time, and each prompt names the next required field. After
 * a successful add, the list is reopened and the first row's detail is checked against the entered
 * values. The issue is then closed, and the counts show it moved from the first tab to the second
 * and into the history record list.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solteno.R;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.mainPage.workPage.inspectPage.InspectActivity;
import com.solteno.view.mainPage.workPage.inspectPage.InspectDataActivity;
import com.solteno.view.mainPage.workPage.inspectPage.inspectAddPage.InspectAddActivity;

import com.solteno.view.mainPage.homePage.recordPage.inspectRecordPage.InspectRecordActivity;

import org.junit.Test;

import java.util.Map;

/** W14: raise a quality issue found on a sample, follow it in progress, close it. */
public class W14InspectTest extends TabbedJobTest {

    @Test
    public void raiseThenCloseAQualityIssue() throws Exception {
        tile(14);
        InspectActivity home = next(InspectActivity.class);
        int device = add("sfdevice/addORUpdateDevice", Map.of("deviceName", "Lathe 2"));
        int product = add("sfproduct/addORUpdateProduct", Map.of("productName", "Shaft"));
        tap(home, R.id.fab);
        InspectAddActivity add = next(InspectAddActivity.class);
        tap(add, R.id.tv_deviceType);
        pick(add, ResultCodeKey.DEVICE_RESULT, new Intent().putExtra("deviceId", device).putExtra("deviceName", "Lathe 2"));
        submit(add, R.id.btn_confirm);
        // Only the device has been picked, so the form stops at the next required field, the kind
        // of inspection.
        assertEquals("请选择检验什么？", toast());
        tap(add, R.id.tv_describeType);
        // Option index 1 is the kind the detail screen later shows as 巡检.
        choose(1);
        submit(add, R.id.btn_confirm);
        assertEquals("请选择产品", toast());
        tap(add, R.id.tv_product);
        pick(add, ResultCodeKey.PRODUCT_RESULT, new Intent().putExtra("productId", product).putExtra("productName", "Shaft"));
        tap(add, R.id.tv_receivePerson);
        pick(add, ResultCodeKey.PERSON_RESULT, new Intent().putExtra("uid", uid()).putExtra("userName", "me"));
        type(add, R.id.et_describe, "Burr on the shaft end");
        type(add, R.id.et_num, "3");
        submit(add, R.id.btn_confirm);
        assertEquals(add.getString(R.string.toast_add_success), toast());
        assertTrue(add.isFinishing());

        // The add screen finishes after a successful submit, so the list is launched again to load
        // the new row.
        home = launch(InspectActivity.class);
        row(list(home, 0), 0);
        InspectDataActivity data = next(InspectDataActivity.class);
        assertEquals("巡检", text(data, R.id.tv_describeType));
        assertEquals("Lathe 2", text(data, R.id.tv_device));
        assertEquals("Shaft", text(data, R.id.tv_product));
        assertEquals("3", text(data, R.id.tv_num));
        tap(data, R.id.ll_close);
        confirm();
        assertEquals("提交成功", toast());
        home = launch(InspectActivity.class);
        assertEquals(0, shown(list(home, 0)));
        assertEquals(1, shown(list(home, 1)));
        assertEquals(1, shown(history(InspectRecordActivity.class).findViewById(R.id.rv)));
    }
}
