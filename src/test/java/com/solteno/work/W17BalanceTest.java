/*
 * Exercises line balancing in three scenarios. First, a balance for a product on a line is created
 * through the add form, one station is timed and its timing made the standard, and the balance is
 * approved by its creator and closed. Second, a timing is saved without running the timer, to show
 * that a zero standard yields zero percentages on the list and record rows. Third, a balance is
 * created and submitted for approval directly so the detail buttons after agreeing can be checked.
 * Each relaunch reuses a copy of the earlier screen's intent so the same record is reloaded.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.mainPage.workPage.balancePage.BalanceActivity;
import com.solteno.view.mainPage.workPage.balancePage.BalanceDataActivity;
import com.solteno.view.mainPage.workPage.balancePage.BalanceOperateDataActivity;
import com.solteno.view.mainPage.workPage.balancePage.balanceAddPage.BalanceAddActivity;
import com.solteno.view.mainPage.workPage.balancePage.balanceAddPage.BalanceTimeAddActivity;

import com.solteno.view.mainPage.homePage.recordPage.balanceRecordPage.BalanceRecordActivity;

import org.junit.Test;

import java.util.Map;

/** W17: balance a line's stations: measure a station's time, set it as standard, have it approved, close it. */
public class W17BalanceTest extends TabbedJobTest {

    @Test
    public void measureApproveAndClose() throws Exception {
        tile(17);
        BalanceActivity home = next(BalanceActivity.class);
        int line = add("sfdevice/addORUpdateDevice", Map.of("deviceName", "Line C"));
        int product = add("sfproduct/addORUpdateProduct", Map.of("productName", "Seat", "productNo", "S-1"));
        tap(home, R.id.fab);
        BalanceAddActivity add = next(BalanceAddActivity.class);
        submit(add, R.id.btn_confirm);
        assertEquals("请选择产品名称", toast());
        tap(add, R.id.tv_product);
        pick(add, ResultCodeKey.PRODUCT_RESULT, new Intent().putExtra("productId", product).putExtra("productName", "Seat"));
        tap(add, R.id.tv_device);
        pick(add, ResultCodeKey.DEVICE_RESULT, new Intent().putExtra("deviceId", line).putExtra("deviceName", "Line C"));
        // A worker count of 0 is refused; 2 is accepted just below.
        type(add, R.id.et_num, "0");
        submit(add, R.id.btn_confirm);
        assertEquals("请填写正确人数", toast());
        type(add, R.id.et_num, "2");
        submit(add, R.id.btn_confirm);
        assertEquals(add.getString(R.string.toast_add_success), toast());
        assertTrue(add.isFinishing());

        row(list(launch(BalanceActivity.class), 0), 0);
        BalanceDataActivity data = next(BalanceDataActivity.class);
        assertEquals("Seat", text(data, R.id.tv_product));
        assertEquals("Line C", text(data, R.id.tv_device));
        RecyclerView stations = data.findViewById(R.id.rv);
        // With a worker count of 2, the list holds one row per station plus a sum row, three in
        // all.
        assertEquals(3, shown(stations)); // two stations and the sum
        // The standard time starts at zero because no station has been timed yet.
        assertEquals("0''", text(data, R.id.tv_st));

        // time the first station's value-adding work for two seconds and make it the standard
        row(stations, 0);
        BalanceOperateDataActivity station = next(BalanceOperateDataActivity.class);
        tap(station, R.id.btn_add);
        BalanceTimeAddActivity timer = next(BalanceTimeAddActivity.class);
        // The first tap starts timing and the second stops it. Between them the loop keeps calling
        // settle for 2.5 seconds of wall time, so about two whole seconds are recorded.
        tap(timer, R.id.v_increment);
        for (long end = System.currentTimeMillis() + 2500; System.currentTimeMillis() < end; ) settle();
        tap(timer, R.id.v_increment);
        // The timing is saved here, confirmed by the add-success toast.
        tap(timer, R.id.v_saveLeft);
        assertEquals(timer.getString(R.string.toast_add_success), toast());
        station = launch(BalanceOperateDataActivity.class, new Intent(station.getIntent()));
        // Tapping the saved timing row and confirming the dialog makes it the station's standard.
        row(station.findViewById(R.id.rv), 0);
        confirm();
        assertEquals("设定成功", toast());
        data = launch(BalanceDataActivity.class, new Intent(data.getIntent()));
        // Once a nonzero timing is the standard, the balance's standard time no longer reads zero.
        assertNotEquals("0''", text(data, R.id.tv_st));

        // the creator asks themself to approve, agrees, closes
        tap(data, R.id.tv_approvePerson);
        pick(data, ResultCodeKey.PERSON_RESULT, new Intent().putExtra("uid", uid()).putExtra("userName", "me"));
        // The agree button appears because the current user is both the creator and the chosen
        // approver.
        assertEquals(View.VISIBLE, data.findViewById(R.id.btn_agree).getVisibility());
        tap(data, R.id.btn_agree);
        assertEquals("审核同意", toast());
        tap(data, R.id.tv_close);
        confirm();
        assertEquals("提交成功", toast());
        home = launch(BalanceActivity.class);
        // After closing, the balance leaves the first tab and appears in the second and in the
        // record list.
        assertEquals(0, shown(list(home, 0)));
        assertEquals(1, shown(list(home, 1)));
        assertEquals(1, shown(launch(BalanceRecordActivity.class).findViewById(R.id.rv)));
    }

    @Test
    public void standardOfZeroTimesShowsZeroShares() throws Exception {
        tile(17);
        BalanceActivity home = next(BalanceActivity.class);
        int line = add("sfdevice/addORUpdateDevice", Map.of("deviceName", "Line D"));
        int product = add("sfproduct/addORUpdateProduct", Map.of("productName", "Door", "productNo", "D-1"));
        tap(home, R.id.fab);
        BalanceAddActivity add = next(BalanceAddActivity.class);
        tap(add, R.id.tv_product);
        pick(add, ResultCodeKey.PRODUCT_RESULT, new Intent().putExtra("productId", product).putExtra("productName", "Door"));
        tap(add, R.id.tv_device);
        pick(add, ResultCodeKey.DEVICE_RESULT, new Intent().putExtra("deviceId", line).putExtra("deviceName", "Line D"));
        type(add, R.id.et_num, "1");
        submit(add, R.id.btn_confirm);
        row(list(launch(BalanceActivity.class), 0), 0);
        row(next(BalanceDataActivity.class).findViewById(R.id.rv), 0);
        BalanceOperateDataActivity station = next(BalanceOperateDataActivity.class);
        tap(station, R.id.btn_add);
        tap(next(BalanceTimeAddActivity.class), R.id.v_saveLeft); // saved before any timing: every time is 0
        station = launch(BalanceOperateDataActivity.class, new Intent(station.getIntent()));
        // Confirming an all-zero timing as standard still succeeds, which the percentage checks
        // below depend on.
        row(station.findViewById(R.id.rv), 0);
        confirm();
        assertEquals("设定成功", toast());
        View balance = holder(list(launch(BalanceActivity.class), 0), 0);
        // Both shares on the list row read 0.0% when the standard is all zeros.
        assertEquals("0.0%", text(balance.findViewById(R.id.tv_incrementRate)));
        assertEquals("0.0%", text(balance.findViewById(R.id.tv_unNeedRate)));
        View record = holder(launch(BalanceRecordActivity.class).findViewById(R.id.rv), 0);
        assertEquals("0.0%", text(record.findViewById(R.id.tv_needRate)));
    }

    @Test
    public void anAgreedBalanceOffersNoSecondApproval() throws Exception {
        int line = add("sfdevice/addORUpdateDevice", Map.of("deviceName", "Line E"));
        int product = add("sfproduct/addORUpdateProduct", Map.of("productName", "Hood", "productNo", "H-1"));
        // The balance is created and sent for approval through the server with the current user as
        // approver, so the detail screen opens awaiting this user's decision.
        int balance = add("sfstandardizedoperation/add", Map.of("productId", product, "deviceId", line, "workNum", 1));
        post("sfstandardizedoperation/commitAudit", Map.of("id", balance, "auditUid", uid()), token);
        BalanceDataActivity data = launch(BalanceDataActivity.class, new Intent().putExtra("balanceId", balance));
        tap(data, R.id.btn_agree);
        assertEquals("审核同意", toast());
        // After agreeing, the agree and refuse buttons are both hidden, so no second decision can
        // be made.
        assertEquals(View.GONE, data.findViewById(R.id.btn_agree).getVisibility());
        assertEquals(View.GONE, data.findViewById(R.id.btn_refuse).getVisibility());
    }
}
