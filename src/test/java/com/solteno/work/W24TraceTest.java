package com.solteno.work;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solteno.R;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.DeviceTraceSingleChoiceActivity;
import com.solteno.view.mainPage.workPage.tracePage.TraceActivity;
import com.solteno.view.mainPage.workPage.tracePage.TraceDeviceActivity;

import org.junit.Test;

import java.util.Map;

/** W24: bind a hand-held terminal of a traced device, then record the key part built into a product. */
public class W24TraceTest extends TabbedJobTest {

    @Test
    public void bindATerminalThenTraceAProduct() throws Exception {
        tile(24);
        int device = add("sfdevice/addORUpdateDevice", Map.of("deviceName", "Press 9"));
        int product = add("sfproduct/addORUpdateProduct", Map.of("productName", "Pump", "productNo", "P-1"));
        add("retrospect/retrospectConfig/add", Map.of("deviceId", device, "deviceName", "Press 9"));
        add("retrospect/handHeldTerminal/add", Map.of("terminalName", "T-1", "deviceId", device, "deviceName", "Press 9",
                "stationName", "OP10"));
        add("retrospect/retrospectStep/add", Map.of("productId", product, "type", 1, "partNumber", "PN-5", "partName", "Shaft"));
        TraceActivity trace = next(TraceActivity.class);
        assertEquals(View.VISIBLE, trace.findViewById(R.id.tv_no).getVisibility());

        tap(trace, R.id.iv_trace_device);
        DeviceTraceSingleChoiceActivity devices = next(DeviceTraceSingleChoiceActivity.class);
        row(devices.findViewById(R.id.rv), 0);
        TraceDeviceActivity terminals = next(TraceDeviceActivity.class);
        row(terminals.findViewById(R.id.rv_list), 0);
        confirm();
        assertEquals("Press 9", text(trace, R.id.tv_deviceName));
        assertEquals("OP10", text(trace, R.id.tv_stationName));

        tap(trace, R.id.tv_product_name);
        pick(trace, ResultCodeKey.PRODUCT_RESULT, new Intent().putExtra("productId", product).putExtra("productNo", "P-1").putExtra("productName", "Pump"));
        RecyclerView steps = trace.findViewById(R.id.rv_list);
        assertEquals(1, shown(steps));
        tap(trace, R.id.tv_submit);
        assertEquals("关键部件未扫描", toast());
        ((EditText) holder(steps, 0).findViewById(R.id.tv_trace_code)).setText("SN-77");
        tap(trace, R.id.tv_submit);
        assertEquals("提交成功", toast());
    }
}
