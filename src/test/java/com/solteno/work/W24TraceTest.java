/*
 * Tests the trace screen. It needs a device's hand-held terminal bound first, then a product whose
 * trace steps become rows to fill in. Both tests create a device, its trace config, a terminal at
 * station OP10 and the steps through add. They then bind by picking the device and the terminal
 * before choosing the product. The first test has one key-part step (type 1) and checks that
 * submit is refused until its code is entered. The second has thirty measured steps (type 2) and
 * checks that values typed into recycled rows land on the right steps.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solteno.R;
import com.solteno.adapter.RvTraceStepAdapter;
import com.solteno.bean.TraceStepBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.DeviceTraceSingleChoiceActivity;
import com.solteno.view.mainPage.workPage.tracePage.TraceActivity;
import com.solteno.view.mainPage.workPage.tracePage.TraceDeviceActivity;

import org.junit.Test;

import java.util.List;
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
        // tv_no shows while no terminal is bound.
        assertEquals(View.VISIBLE, trace.findViewById(R.id.tv_no).getVisibility());

        tap(trace, R.id.iv_trace_device);
        DeviceTraceSingleChoiceActivity devices = next(DeviceTraceSingleChoiceActivity.class);
        // The only configured device is row 0, and picking it opens its terminal list.
        row(devices.findViewById(R.id.rv), 0);
        TraceDeviceActivity terminals = next(TraceDeviceActivity.class);
        row(terminals.findViewById(R.id.rv_list), 0);
        // Confirming the binding fills the device name and station on the trace page.
        confirm();
        assertEquals("Press 9", text(trace, R.id.tv_deviceName));
        assertEquals("OP10", text(trace, R.id.tv_stationName));

        tap(trace, R.id.tv_product_name);
        pick(trace, ResultCodeKey.PRODUCT_RESULT, new Intent().putExtra("productId", product).putExtra("productNo", "P-1").putExtra("productName", "Pump"));
        RecyclerView steps = trace.findViewById(R.id.rv_list);
        // One step gives one row.
        assertEquals(1, shown(steps));
        tap(trace, R.id.tv_submit);
        // A key-part row with no code blocks the submit.
        assertEquals("关键部件未扫描", toast());
        ((EditText) holder(steps, 0).findViewById(R.id.tv_trace_code)).setText("SN-77");
        // With SN-77 in the row's field, submit succeeds.
        tap(trace, R.id.tv_submit);
        assertEquals("提交成功", toast());
    }

    @Test
    public void scrolledResultRowsKeepTheirOwnValues() throws Exception {
        tile(24);
        int device = add("sfdevice/addORUpdateDevice", Map.of("deviceName", "Press 9"));
        int product = add("sfproduct/addORUpdateProduct", Map.of("productName", "Pump", "productNo", "P-1"));
        add("retrospect/retrospectConfig/add", Map.of("deviceId", device, "deviceName", "Press 9"));
        add("retrospect/handHeldTerminal/add", Map.of("terminalName", "T-1", "deviceId", device, "deviceName", "Press 9",
                "stationName", "OP10"));
        // Thirty steps, P0 to P29, are more rows than fit in the 800-pixel list laid out below, so
        // the list has to recycle rows while scrolling.
        for (int i = 0; i < 30; i++)
            add("retrospect/retrospectStep/add", Map.of("productId", product, "type", 2, "parameterName", "P" + i,
                    "lowSymbol", 3, "lowValue", 10, "upSymbol", 4, "upValue", 20, "unit", "mm"));
        TraceActivity trace = next(TraceActivity.class);
        tap(trace, R.id.iv_trace_device);
        row(next(DeviceTraceSingleChoiceActivity.class).findViewById(R.id.rv), 0);
        row(next(TraceDeviceActivity.class).findViewById(R.id.rv_list), 0);
        confirm();
        tap(trace, R.id.tv_product_name);
        pick(trace, ResultCodeKey.PRODUCT_RESULT, new Intent().putExtra("productId", product).putExtra("productNo", "P-1").putExtra("productName", "Pump"));

        RecyclerView steps = trace.findViewById(R.id.rv_list);
        ((EditText) holder(steps, 0).findViewById(R.id.tv_trace_result)).setText("15");
        // The list is measured and laid out by hand at 1080 by 800 so it has a size that scrollBy
        // can move within.
        steps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        steps.layout(0, 0, 1080, 800);
        // Forty scrolls of 200 pixels, 8000 in all, go past the first rows to the end, where row
        // 29 can be bound in a reused view.
        for (int i = 0; i < 40; i++) steps.scrollBy(0, 200);
        ((EditText) steps.findViewHolderForAdapterPosition(29).itemView.findViewById(R.id.tv_trace_result)).setText("25");
        // Values are read from the adapter's beans, not the views, so a value that stayed with a
        // recycled view would show up here.
        List<TraceStepBean> data = ((RvTraceStepAdapter) steps.getAdapter()).getData();
        // Typed values are stored as numbers: 15 reads back as 15.0.
        assertEquals("15.0", data.get(0).getParameterCriterion());
        assertEquals("25.0", data.get(29).getParameterCriterion());
        // Only the two edited steps hold a value. A third would mean a typed value leaked into
        // another step.
        assertEquals(2, data.stream().filter(s -> s.getParameterCriterion() != null).count());
    }
}
