package com.solteno.work;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.workPage.faultPage.FaultActivity;
import com.solteno.view.mainPage.workPage.faultPage.FaultDataActivity;
import com.solteno.view.mainPage.workPage.faultPage.faultAddPage.FaultAddActivity;

import org.junit.Test;

/** W3: an equipment fault is reported, listed, opened and closed. */
public class W3FaultTest extends WorkJobTest {

    @Test
    public void reportOpenAndCloseFault() throws Exception {
        add("sfdevice/addORUpdateDevice", "deviceName", "Press 3");
        add("sfcompanydicdata/add", "typeId", 14, "dataCode", "F1", "dicName", "Leak");
        FaultActivity fault = open(3, FaultActivity.class);
        tap(fault, R.id.fab);
        FaultAddActivity add = next(FaultAddActivity.class);
        tap(add, R.id.btn_confirm);
        assertEquals("请选择哪里发现？", toast());
        tap(add, R.id.tv_deviceType);
        choose(0);
        pick(add, DeviceSingleChoiceActivity.class, 0);
        tap(add, R.id.tv_describeType);
        pick(add, ReasonCodeSingleChoiceActivity.class, 0);
        tap(add, R.id.tv_receivePerson);
        pick(add, PersonSingleChoiceActivity.class, 0);
        type(add, R.id.et_describe, "oil on floor");
        tap(add, R.id.btn_confirm);
        assertEquals("添加成功", toast());

        RecyclerView rv = open(3, FaultActivity.class).findViewById(R.id.rv);
        assertEquals(1, items(rv));
        row(rv, 0);
        FaultDataActivity data = next(FaultDataActivity.class);
        assertEquals("Press 3", text(data, R.id.tv_device));
        assertEquals("\"oil on floor\"", text(data, R.id.tv_describe));
        tap(data, R.id.ll_close);
        confirm();
        assertEquals("提交成功", toast());
        assertEquals(0, items(open(3, FaultActivity.class).findViewById(R.id.rv)));
    }
}
