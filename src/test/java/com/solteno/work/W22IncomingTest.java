/*
 * Tests incoming inspection: material is recorded on the add form and then inspected from the
 * detail page until the record reads as inspected. The product's checkType matters here. With 0
 * every count must match the due quantity exactly, while with 2 the record saves with an empty
 * count. The last two tests open the box and record screens directly on records made through add.
 * They check that scanned codes, from a hardware scanner broadcast or from the scan button, are
 * matched against the record.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.mainPage.workPage.incomingPage.IncomingActivity;
import com.solteno.view.mainPage.workPage.incomingPage.IncomingAddActivity;
import com.solteno.view.mainPage.workPage.incomingPage.IncomingBoxDataActivity;
import com.solteno.view.mainPage.workPage.incomingPage.IncomingDataActivity;
import com.solteno.view.mainPage.workPage.incomingPage.IncomingInfoActivity;
import com.solteno.view.mainPage.workPage.incomingPage.IncomingInspectionActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** W22: record incoming material to inspect, inspect it in full, see it inspected. */
public class W22IncomingTest extends TabbedJobTest {

    @Test
    public void recordThenInspectInFull() throws Exception {
        tile(22);
        IncomingActivity home = next(IncomingActivity.class);
        // checkType 0 makes the product fully inspected, which leads to both count-mismatch toasts
        // below.
        int product = add("sfproduct/addORUpdateProduct", Map.of("productName", "Gear", "productNo", "G-1", "checkType", 0));
        tap(home, R.id.fab);
        IncomingAddActivity add = next(IncomingAddActivity.class);
        tap(add, R.id.btn_confirm);
        assertEquals("未检测到产品，重新扫描装箱码", toast());
        tap(add, R.id.tv_product);
        pick(add, ResultCodeKey.PRODUCT_RESULT, new Intent().putExtra("productId", product).putExtra("productName", "Gear").putExtra("productNo", "G-1"));
        // Picking the product also warns that it has no storage setup. The form stays usable.
        assertEquals("产品未配置存储配置", toast());
        type(add, R.id.et_check_num, "5");
        tap(add, R.id.iv_add);
        Dialog line = dialog();
        ((EditText) line.findViewById(R.id.et_qualified_num)).setText("4");
        // The first line records 4 qualified of the 5 incoming.
        tap(line.findViewById(R.id.btn_confirm));
        tap(add, R.id.btn_confirm);
        // 4 is below the incoming 5, so full inspection refuses the submit.
        assertEquals("该产品为全检，检验数量少于来料数量", toast());
        tap(add, R.id.iv_add);
        line = dialog();
        ((EditText) line.findViewById(R.id.et_unqualified_num)).setText("1");
        tap(line.findViewById(R.id.btn_confirm));
        tap(add, R.id.btn_confirm);
        assertTrue(add.isFinishing());

        // Tab 0 lists records waiting for inspection.
        row(list(launch(IncomingActivity.class), 0), 0);
        IncomingInfoActivity info = next(IncomingInfoActivity.class);
        assertEquals("G-1", text(info, R.id.tv_product_no));
        assertEquals("Gear", text(info, R.id.tv_product_name));
        assertEquals("5", text(info, R.id.tv_check_number));
        assertEquals("待检验", text(info, R.id.tv_state));
        // The detail has two rows, one for each line entered above, and each is inspected in turn.
        for (int i = 0; i < 2; i++) {
            row(info.findViewById(R.id.rv_list), i);
            IncomingInspectionActivity check = next(IncomingInspectionActivity.class);
            // checkNumber is the quantity due on that row, read back from the intent the detail
            // page built.
            int due = check.getIntent().getIntExtra("checkNumber", 0);
            // One more than due is refused for a fully inspected product. Exactly the due count is
            // then accepted.
            type(check, R.id.et_qualified, String.valueOf(due + 1));
            tap(check, R.id.btn_confirm);
            assertEquals("该产品为全检，检验数量与待检数量不符", toast());
            type(check, R.id.et_qualified, String.valueOf(due));
            tap(check, R.id.btn_confirm);
            assertEquals("结果提交成功", toast());
            // The detail is launched again with a copy of its intent, so it reloads the record and
            // its rows after each submit.
            info = launch(IncomingInfoActivity.class, new Intent(info.getIntent()));
        }
        assertEquals("已检验", text(info, R.id.tv_state));
        assertEquals("已检验", text(holder(info.findViewById(R.id.rv_list), 1).findViewById(R.id.tv_state)));
        // Tab 2 lists finished records. Its one row shows 5 qualified: 4 on the first row plus 1
        // typed as due on the second.
        RecyclerView done = list(launch(IncomingActivity.class), 2);
        assertEquals(1, shown(done));
        assertEquals("5", text(holder(done, 0).findViewById(R.id.item_qualified_num)));
    }

    @Test
    public void recordAnExemptProductWithoutACount() throws Exception {
        tile(22);
        IncomingActivity home = next(IncomingActivity.class);
        // checkType 2 is set on the product and also passed in the picked result, and with it an
        // empty count still saves.
        int product = add("sfproduct/addORUpdateProduct", Map.of("productName", "Gear", "productNo", "G-1", "checkType", 2));
        tap(home, R.id.fab);
        IncomingAddActivity add = next(IncomingAddActivity.class);
        tap(add, R.id.tv_product);
        pick(add, ResultCodeKey.PRODUCT_RESULT, new Intent().putExtra("productId", product).putExtra("productName", "Gear").putExtra("productNo", "G-1")
                .putExtra("checkType", 2));
        // The count is cleared so that the submit runs with no number.
        type(add, R.id.et_check_num, "");
        tap(add, R.id.btn_confirm);
        assertTrue(add.isFinishing());
    }

    @Test
    public void aHardwareScanInspectsTheScannedLine() throws Exception {
        int product = add("sfproduct/addORUpdateProduct", Map.of("productName", "Gear", "productNo", "G-1"));
        // The record is tied to box BOX-1 with two serial lines of one unit each, giving the box
        // screen lines to match a scan against.
        add("sfincominginspection/add", Map.of("deliverBoxCode", "BOX-1", "productId", product, "checkNumber", 2,
                "extList", List.of(Map.of("productSn", "SN-1", "quantity", 1), Map.of("productSn", "SN-2", "quantity", 1))));
        IncomingBoxDataActivity box = launch(IncomingBoxDataActivity.class, new Intent().putExtra("box_code", "BOX-1"));
        // The code arrives as a scanner broadcast in SCAN_BARCODE1. settle runs before dialog()
        // looks up the dialog the receiver opens.
        box.sendBroadcast(new Intent("nlscan.action.SCANNER_RESULT").putExtra("SCAN_BARCODE1", "SN-2"));
        settle();
        // Accepting the positive button inspects SN-2 and reports success.
        tap(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("检验成功", toast());
    }

    @Test
    public void theScanButtonChecksTheScannedProduct() throws Exception {
        int product = add("sfproduct/addORUpdateProduct", Map.of("productName", "Gear", "productNo", "G-1"));
        int record = add("sfincominginspection/add", Map.of("productId", product, "checkNumber", 2));
        IncomingDataActivity data = launch(IncomingDataActivity.class, new Intent().putExtra("id", record));
        tap(data, R.id.iv_scan);
        // The QR text is JSON of type 14 holding the logged-in company id and code X-9. X-9 is not
        // the record's product, so the screen asks for the correct product code.
        scan(data, "{\"type\":14,\"body\":{\"cid\":" + login.get("cid").getAsInt() + ",\"code\":\"X-9\"}}");
        assertEquals("请扫描正确产品二维码", toast());
    }
}
