/*
 * Tests packing products into a box code. The first test scans a box, adds a product count through
 * a dialog and submits, then checks the list row and the box detail. The second adds two products
 * and edits the count on row 1. The box scan result is the raw box string, not JSON, and the
 * product picker result is injected with pick while the count dialog stays open.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.solteno.R;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.mainPage.workPage.packPage.ProductPackActivity;
import com.solteno.view.mainPage.workPage.packPage.ProductPackAddActivity;
import com.solteno.view.mainPage.workPage.packPage.ProductPackInfoActivity;

import org.junit.Test;

import java.util.Map;

/** W28: pack a product into a scanned box, then view the box. */
public class W28PackTest extends WorkJobTest {

    @Test
    public void packIntoAScannedBox() throws Exception {
        tile(28);
        int product = add("sfproduct/addORUpdateProduct", Map.of("productName", "电机", "productNo", "M-01"));
        ProductPackActivity list = next(ProductPackActivity.class);
        tap(list, R.id.fab);
        ProductPackAddActivity add = next(ProductPackAddActivity.class);
        tap(add, R.id.ivBoxScan);
        // The scanned text is shown unchanged as the box code.
        pick(add, ResultCodeKey.SCAN_RESULT, new Intent().putExtra("result", "BOX-0001"));
        assertEquals("BOX-0001", text(add, R.id.tv_code));
        tap(add, R.id.tv_add);
        Dialog count = dialog();
        // Confirming the count dialog before a product is chosen is refused, and the same dialog
        // stays in use for the next steps.
        tap(count.findViewById(R.id.btn_confirm));
        assertEquals("请选择产品", toast());
        tap(count.findViewById(R.id.tv_product_name));
        pick(add, ResultCodeKey.PRODUCT_RESULT, new Intent().putExtra("productId", product).putExtra("productName", "电机").putExtra("productNo", "M-01"));
        // With a product chosen and a count of 3, confirm adds the row; that 3 later shows as the
        // box's count in the list.
        type(count.findViewById(R.id.et_product_num), "3");
        tap(count.findViewById(R.id.btn_confirm));
        tap(add, R.id.btn_confirm);
        assertEquals("提交成功", toast());

        list = launch(ProductPackActivity.class);
        assertEquals("3", text(holder(list.findViewById(R.id.rv_list), 0).findViewById(R.id.tv_num)));
        row(list.findViewById(R.id.rv_list), 0);
        ProductPackInfoActivity info = next(ProductPackInfoActivity.class);
        assertEquals("BOX-0001", text(info, R.id.tv_box_code));
        assertEquals(1, shown(info.findViewById(R.id.rv_list)));
    }

    @Test
    public void anEditedRowKeepsItsProduct() throws Exception {
        tile(28);
        ProductPackActivity list = next(ProductPackActivity.class);
        tap(list, R.id.fab);
        ProductPackAddActivity add = next(ProductPackAddActivity.class);
        // Each product is created just before its row is added, and no count is typed for either.
        for (String[] p : new String[][]{{"齿轮", "G-01"}, {"电机", "M-01"}}) {
            int product = add("sfproduct/addORUpdateProduct", Map.of("productName", p[0], "productNo", p[1]));
            tap(add, R.id.tv_add);
            Dialog count = dialog();
            tap(count.findViewById(R.id.tv_product_name));
            pick(add, ResultCodeKey.PRODUCT_RESULT, new Intent().putExtra("productId", product).putExtra("productName", p[0]).putExtra("productNo", p[1]));
            tap(count.findViewById(R.id.btn_confirm));
        }
        // Tapping row 1 opens the edit dialog for that row, where only its count changes, to 4.
        row(add.findViewById(R.id.rv_list), 1);
        Dialog edit = dialog();
        type(edit.findViewById(R.id.et_product_num), "4");
        tap(edit.findViewById(R.id.btn_confirm));
        // Row 1 must still show product number G-01 after the edit, so editing a count must not
        // swap that row's product.
        assertEquals("G-01", text(holder(add.findViewById(R.id.rv_list), 1).findViewById(R.id.tv_product_no)));
    }
}
