/*
 * Drives the delivery screens from the work tile. Records made through add supply the ids that
 * each pick call returns as an activity result, so the form sees a client or product as if it came
 * from a picker. The first test starts with the empty-form validation toasts and goes on to submit
 * an order. It then opens the order from list tab 0, ships it after a confirm dialog, marks it
 * delivered and checks that it moves to tab 1. The other two tests launch one screen each, without
 * the tile.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.BoxSingleChoiceActivity;
import com.solteno.view.mainPage.workPage.deliverPage.DeliverActivity;
import com.solteno.view.mainPage.workPage.deliverPage.DeliverInfoActivity;
import com.solteno.view.mainPage.workPage.deliverPage.DeliverOrderAddActivity;

import org.junit.Test;

import java.util.Map;

/** W20: make a delivery order for a customer, ship it, see it delivered. */
public class W20DeliverTest extends TabbedJobTest {

    @Test
    public void orderShipAndDeliver() throws Exception {
        tile(20);
        DeliverActivity home = next(DeliverActivity.class);
        // The client and product exist before the form opens, and their returned ids go into the
        // result intents below, so the submitted order points at real records.
        int client = add("sfclient/add", Map.of("clientName", "Acme", "clientCode", "C01"));
        int product = add("sfproduct/addORUpdateProduct", Map.of("productName", "Hub", "productNo", "H-1"));
        tap(home, R.id.fab);
        DeliverOrderAddActivity add = next(DeliverOrderAddActivity.class);
        // Submitting the empty form shows the check order: client first, then delivery time, then
        // the product lines.
        tap(add, R.id.btn_confirm);
        assertEquals("请选择客户", toast());
        tap(add, R.id.tv_client);
        // pick hands the form the result a client picker would return under CLIENT_RESULT, without
        // driving the picker screen.
        pick(add, ResultCodeKey.CLIENT_RESULT, new Intent().putExtra("clientId", client).putExtra("clientName", "Acme").putExtra("clientCode", "C01"));
        tap(add, R.id.btn_confirm);
        assertEquals("请选择交付时间", toast());
        tap(add, R.id.tv_time);
        // The time picker is closed as it stands, because only some time needs to be set.
        finishPicker();
        tap(add, R.id.tv_add);
        Dialog line = dialog();
        // Confirming the line dialog with no product chosen must fail with the product toast and
        // leave the dialog open for the next steps.
        tap(line.findViewById(R.id.btn_confirm));
        assertEquals("请选择产品", toast());
        tap(line.findViewById(R.id.tv_product_name));
        // The product result is delivered to the activity while the line dialog is still showing,
        // so that dialog's product field is filled from it.
        pick(add, ResultCodeKey.PRODUCT_RESULT, new Intent().putExtra("productId", product).putExtra("productName", "Hub").putExtra("productNo", "H-1"));
        ((EditText) line.findViewById(R.id.et_product_num)).setText("4");
        tap(line.findViewById(R.id.btn_confirm));
        // One confirmed line gives exactly one row in the order's list.
        assertEquals(1, shown(add.findViewById(R.id.rv_list)));
        tap(add, R.id.btn_confirm);
        assertEquals("提交成功", toast());
        // A successful submit finishes the form.
        assertTrue(add.isFinishing());

        // The list is launched again so it reloads. Tab 0 holds undelivered orders, and row 0 is
        // the order made here.
        row(list(launch(DeliverActivity.class), 0), 0);
        DeliverInfoActivity info = next(DeliverInfoActivity.class);
        assertEquals("Acme", text(info, R.id.tv_client_name));
        // No delivery place was picked, so the address is client code and name joined by a hyphen:
        // C01 and Acme give C01-Acme.
        assertEquals("C01-Acme", text(info, R.id.tv_deliver_address));
        assertEquals("未发货", text(info, R.id.tv_state));
        RecyclerView products = info.findViewById(R.id.rv_list);
        assertEquals(1, shown(products));
        tap(info, R.id.tv_sure);
        // Shipping goes through a confirm dialog. The next tap on the same button marks the order
        // delivered without one.
        tap(dialog().findViewById(R.id.btn_confirm));
        assertEquals("发货成功", toast());
        assertEquals("已发货", text(info, R.id.tv_state));
        tap(info, R.id.tv_sure);
        assertEquals("送达成功", toast());
        assertEquals("已送达", text(info, R.id.tv_state));
        home = launch(DeliverActivity.class);
        // After delivery the order leaves tab 0 and shows only in tab 1.
        assertEquals(0, shown(list(home, 0)));
        assertEquals(1, shown(list(home, 1)));
    }

    @Test
    public void aClientPickedAfterThePlaceShowsTheAddressSent() {
        DeliverOrderAddActivity add = launch(DeliverOrderAddActivity.class);
        tap(add, R.id.tv_address);
        // A place is picked first under REASON_CODE_RESULT. Picking a client afterwards replaces
        // it, so the address ends as the client's code-name.
        pick(add, ResultCodeKey.REASON_CODE_RESULT, new Intent().putExtra("typeId", 47).putExtra("codeName", "Dock 2"));
        tap(add, R.id.tv_client);
        pick(add, ResultCodeKey.CLIENT_RESULT, new Intent().putExtra("clientId", 1).putExtra("clientName", "Acme").putExtra("clientCode", "C01"));
        assertEquals("C01-Acme", text(add, R.id.tv_address));
    }

    @Test
    public void theBoxPickerListsTheCompanysBoxes() throws Exception {
        // One packing box added for the company must be the single row of the box picker.
        add("sftransportpackingbox/add", Map.of("code", "BX-01"));
        BoxSingleChoiceActivity boxes = launch(BoxSingleChoiceActivity.class);
        assertEquals(1, shown(boxes.findViewById(R.id.rv)));
    }
}
