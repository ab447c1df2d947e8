/*
 * Covers receiving, where goods from a supplier are booked in and then moved through their states
 * on the detail page. The main test builds a receipt the way the delivery test builds an order. It
 * then presses tv_sure three times, checking after each press that the label names the next step,
 * until the button is hidden. Closing is refused until every product line is confirmed. The two
 * shorter tests launch the serial-number confirm screen and the add form directly, and check that
 * their row data stays right after deletes and edits.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solteno.R;
import com.solteno.bean.DeliverProductSnBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.mainPage.workPage.receivePage.ReceiveActivity;
import com.solteno.view.mainPage.workPage.receivePage.ReceiveInfoActivity;
import com.solteno.view.mainPage.workPage.receivePage.ReceiverConfirmActivity;
import com.solteno.view.mainPage.workPage.receivePage.ReceiverOrderAddActivity;

import org.junit.Test;

import java.util.Map;

/** W21: register goods coming from a supplier, unload them, confirm the products, close the receipt. */
public class W21ReceiveTest extends TabbedJobTest {

    @Test
    public void receiveUnloadConfirmClose() throws Exception {
        tile(21);
        ReceiveActivity home = next(ReceiveActivity.class);
        int supplier = add("sfsupplier/add", Map.of("supplierName", "Parts Co"));
        int product = add("sfproduct/addORUpdateProduct", Map.of("productName", "Nut", "productNo", "N-1"));
        tap(home, R.id.fab);
        ReceiverOrderAddActivity add = next(ReceiverOrderAddActivity.class);
        tap(add, R.id.btn_confirm);
        // The party is checked first and the time second, the same order as the delivery form.
        assertEquals("请选择客户", toast());
        tap(add, R.id.tv_client);
        // The supplier comes back under ResultCodeKey.SUPPLIER with supplierId and supplierName,
        // not the client keys that deliveries use.
        pick(add, ResultCodeKey.SUPPLIER, new Intent().putExtra("supplierId", supplier).putExtra("supplierName", "Parts Co"));
        tap(add, R.id.btn_confirm);
        assertEquals("请选择交付时间", toast());
        tap(add, R.id.tv_time);
        finishPicker();
        tap(add, R.id.tv_add);
        Dialog line = dialog();
        tap(line.findViewById(R.id.tv_product_name));
        pick(add, ResultCodeKey.PRODUCT_RESULT, new Intent().putExtra("productId", product).putExtra("productName", "Nut").putExtra("productNo", "N-1"));
        ((EditText) line.findViewById(R.id.et_product_num)).setText("10");
        tap(line.findViewById(R.id.btn_confirm));
        // The one line of 10 Nut is in place, so this submit passes every check.
        tap(add, R.id.btn_confirm);
        assertEquals("提交成功", toast());
        assertTrue(add.isFinishing());

        // Tab 0 lists open receipts, and row 0 is the one just submitted.
        row(list(launch(ReceiveActivity.class), 0), 0);
        ReceiveInfoActivity info = next(ReceiveInfoActivity.class);
        assertEquals("Parts Co", text(info, R.id.tv_supplier_name));
        // The button names the next action: 到达 (arrive), then 开始卸货 (start unloading), then 完成卸货
        // (finish unloading). Each tap sets the state to the step just taken.
        assertEquals("到达", text(info, R.id.tv_sure));
        tap(info, R.id.tv_sure);
        assertEquals("到达", text(info, R.id.tv_state));
        assertEquals("开始卸货", text(info, R.id.tv_sure));
        tap(info, R.id.tv_sure);
        assertEquals("卸货中", text(info, R.id.tv_state));
        assertEquals("完成卸货", text(info, R.id.tv_sure));
        tap(info, R.id.tv_sure);
        // Once unloading is finished the step button is hidden, leaving only close.
        assertEquals(View.GONE, info.findViewById(R.id.tv_sure).getVisibility());
        tap(info, R.id.tv_close);
        // Closing is refused while a product line is still unconfirmed.
        assertEquals("有产品未确认，请确认后完成", toast());
        // Tapping the first line's state and confirming its dialog confirms that product. The
        // receipt has only this one line.
        tap(holder(info.findViewById(R.id.rv_list), 0).findViewById(R.id.tv_state));
        tap(dialog().findViewById(R.id.btn_confirm));
        tap(info, R.id.tv_close);
        // A closed receipt hides the close button, reads 已完成 and moves from tab 0 to tab 1.
        assertEquals(View.GONE, info.findViewById(R.id.tv_close).getVisibility());
        assertEquals("已完成", text(info, R.id.tv_state));
        home = launch(ReceiveActivity.class);
        assertEquals(0, shown(list(home, 0)));
        assertEquals(1, shown(list(home, 1)));
    }

    @Test
    public void aDeletedSerialRowStaysDeletedWhenAnotherIsAdded() {
        // The confirm screen takes the order line id, product number and planned quantity 10 as
        // extras, so no order has to be loaded first.
        ReceiverConfirmActivity confirm = launch(ReceiverConfirmActivity.class,
                new Intent().putExtra("orderProductId", 1).putExtra("productNo", "N-1").putExtra("planQuantity", 10));
        tap(confirm, R.id.iv_add);
        // dialog() is called again after each add tap, so it refers to the dialog that tap opened.
        type(dialog().findViewById(R.id.et_part_amount), "3");
        tap(dialog().findViewById(R.id.btn_confirm));
        RecyclerView rows = confirm.findViewById(R.id.rv_list);
        // Deleting row 0 empties the list before the second amount is added.
        tap(holder(rows, 0).findViewById(R.id.iv_delete));
        tap(confirm, R.id.iv_add);
        type(dialog().findViewById(R.id.et_part_amount), "2");
        tap(dialog().findViewById(R.id.btn_confirm));
        // The deleted row of 3 must not come back: one row is left and the confirmed total is 2,
        // not 5.
        assertEquals(1, shown(rows));
        assertEquals("2", text(confirm, R.id.tv_confirm_num));
    }

    @Test
    public void editingAnEarlierScannedRowKeepsItsProduct() throws Exception {
        add("sfproduct/addORUpdateProduct", Map.of("productName", "Nut", "productNo", "N-1"));
        add("sfproduct/addORUpdateProduct", Map.of("productName", "Washer", "productNo", "W-1"));
        ReceiverOrderAddActivity add = launch(ReceiverOrderAddActivity.class);
        tap(add, R.id.tv_scan);
        // Each scan opens a line dialog whose confirm adds a row. The assertions expect the
        // earlier scan, N-1, at index 1, so the later scan sits above it.
        scan(add, "N-1");
        tap(dialog().findViewById(R.id.btn_confirm));
        tap(add, R.id.tv_scan);
        scan(add, "W-1");
        tap(dialog().findViewById(R.id.btn_confirm));
        RecyclerView rows = add.findViewById(R.id.rv_list);
        // Row 1 is edited to 6. It must still hold Nut, not the product scanned last.
        row(rows, 1);
        type(dialog().findViewById(R.id.et_product_num), "6");
        tap(dialog().findViewById(R.id.btn_confirm));
        // The adapter's beans are read directly, so the stored fields are checked and not only the
        // row text.
        DeliverProductSnBean nut = (DeliverProductSnBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(1);
        assertEquals("N-1", nut.getProductSn());
        assertEquals("Nut", nut.getProductName());
        assertEquals(6, (int) nut.getQuantity());
    }
}
