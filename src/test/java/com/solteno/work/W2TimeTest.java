package com.solteno.work;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.view.mainPage.workPage.timePage.TimeActivity;
import com.solteno.view.mainPage.workPage.timePage.TimeDataActivity;
import com.solteno.view.mainPage.workPage.timePage.timeAddPage.TimeAddNewActivity;

import org.junit.Test;

/** W2: idle time is started on a line, listed, opened and stopped. */
public class W2TimeTest extends WorkJobTest {

    @Test
    public void startListAndCancelTimer() throws Exception {
        add("sfdevice/addORUpdateDevice", "deviceName", "Line 2");
        TimeActivity time = open(2, TimeActivity.class);
        // the one-minute rule counts from the start's minute: start well inside one
        while (System.currentTimeMillis() % 60000 > 45000) Thread.sleep(1000);
        tap(time, R.id.fab);
        TimeAddNewActivity add = next(TimeAddNewActivity.class);
        assertEquals("Line 2", text(add, R.id.tv_helpDevice));
        row(add.findViewById(R.id.rv_timeType), 0);
        confirm();
        assertEquals("添加成功", toast());

        time = open(2, TimeActivity.class);
        RecyclerView rv = time.findViewById(R.id.rv);
        assertEquals(1, items(rv));
        row(rv, 0);
        TimeDataActivity data = next(TimeDataActivity.class);
        assertEquals("Line 2", text(data, R.id.tv_device));
        tap(data, R.id.btn_timeComplete);
        assertEquals("事件需持续1分钟后，才能结束", toast());
        tap(data, R.id.btn_timeCancel);
        confirm();
        assertEquals(data.getString(R.string.hint_time_isCancel), toast());
        assertEquals(0, items(open(2, TimeActivity.class).findViewById(R.id.rv)));
    }
}
