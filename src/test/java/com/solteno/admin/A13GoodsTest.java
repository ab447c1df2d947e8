/*
 * Covers the spare-parts catalogue: adding a part with stock limits, stocking it in, editing and
 * deleting it. It also covers a search typed twice in quick succession and a scanned code that
 * names no part. Adding and deleting go through a confirmation dialog. Stock changes are checked
 * on the list screen that is still open, on a relaunched detail screen and in the detail screen's
 * two fragments, so one stock-in shows up in every view of the part.
 */
package com.solteno.admin;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solteno.R;
import com.solteno.bean.GoodsListBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.mainPage.adminPage.goodsPage.GoodsActivity;
import com.solteno.view.mainPage.adminPage.goodsPage.GoodsDataActivity;
import com.solteno.view.mainPage.adminPage.goodsPage.GoodsPutActivity;
import com.solteno.view.mainPage.adminPage.goodsPage.goodsAddPage.GoodsAddActivity;
import com.solteno.view.mainPage.adminPage.goodsPage.goodsDetailPage.GoodsDetailFragment;
import com.solteno.view.mainPage.adminPage.goodsPage.goodsOperatePage.GoodsOperateFragment;

import org.junit.Test;

import java.util.Map;

/** A13: the spare-parts catalogue and its stock. */
public class A13GoodsTest extends AdminTest {

    @Test
    public void aPartIsAddedStockedInEditedAndDeleted() throws Exception {
        GoodsActivity list = admin(29, GoodsActivity.class);
        tap(list, R.id.fab);
        GoodsAddActivity add = next(GoodsAddActivity.class);
        type(add, R.id.et_name, "轴承");
        // Only the model is left empty here, so the name alone is not enough.
        tap(add, R.id.btn_confirm);
        assertEquals("请填写备件型号", toast());
        type(add, R.id.et_modelType, "6204");
        // Equal limits, 5 and 5, are refused; the check needs the maximum strictly above the
        // minimum, and 20 then passes.
        type(add, R.id.et_min, "5");
        type(add, R.id.et_max, "5");
        tap(add, R.id.btn_confirm);
        assertEquals("最大库存应大于最小库存，请重新填写", toast());
        type(add, R.id.et_max, "20");
        type(add, R.id.et_unit, "个");
        tap(add, R.id.btn_confirm);
        button(BUTTON_POSITIVE);
        assertEquals("新增成功", toast());
        // A successful add leads straight to the new part's detail screen.
        GoodsDataActivity d = next(GoodsDataActivity.class);
        assertEquals("轴承", text(d, R.id.tv_name));

        tap(d, R.id.tv_put);
        GoodsPutActivity put = next(GoodsPutActivity.class);
        type(put, R.id.et_num, "3");
        // Marking the stock-in as a return makes its record show the type 退回 in the operations
        // tab.
        tap(put, R.id.cb_return);
        type(put, R.id.et_price, "12.5");
        tap(put, R.id.btn_confirm);
        assertEquals("入库成功", toast());
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(d); // back on the part's detail
        settle();
        // The list screen opened at the start is read again, so its first row must have picked up
        // the new stock of 3.
        assertEquals(3, (int) ((GoodsListBean.list) data(list, R.id.rv).get(0)).getInventoryStock());
        d = launch(GoodsDataActivity.class, new Intent(d.getIntent()));
        // The line joins stock, unit and limits: 3, 个, 5 and 20 give 库存：3个（5~20）.
        assertEquals("库存：3个（5~20）", text(d, R.id.tv_num));
        // One stock-in at 12.5 makes the average 12.5.
        assertEquals("均价：12.5", text(d, R.id.tv_price));
        for (Fragment f : d.getSupportFragmentManager().getFragments()) {
            // The detail tab is expected to hold three rows after this single stock-in.
            if (f instanceof GoodsDetailFragment) assertEquals(3, ((BaseQuickAdapter<?, ?>) ((RecyclerView) f.requireView().findViewById(R.id.rv)).getAdapter()).getData().size());
            if (f instanceof GoodsOperateFragment) {
                assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) f.requireView().findViewById(R.id.rv)).getAdapter()).getData().size());
                assertEquals("退回", ((TextView) holder(f.requireView().findViewById(R.id.rv), 0).findViewById(R.id.tv_type)).getText().toString());
            }
        }

        // Editing reuses the add screen, opened from the part's detail.
        tap(d, R.id.iv_edit);
        GoodsAddActivity edit = next(GoodsAddActivity.class);
        type(edit, R.id.et_name, "深沟轴承");
        tap(edit, R.id.btn_confirm);
        assertEquals("修改成功", toast());
        assertTrue(shows(launch(GoodsActivity.class), R.id.rv, "深沟轴承"));
        // The detail screen is relaunched from its copied intent before deleting.
        d = launch(GoodsDataActivity.class, new Intent(d.getIntent()));
        tap(d, R.id.iv_edit);
        tap(next(GoodsAddActivity.class), R.id.iv_delete);
        button(BUTTON_POSITIVE);
        assertEquals("删除成功", toast());
        assertEquals(0, data(launch(GoodsActivity.class), R.id.rv).size());
    }

    @Test
    public void aSearchTypedQuicklyListsEachPartOnce() throws Exception {
        login = member();
        // The part is added on the server directly, so the list starts with exactly one entry.
        post("sfsparepart/add", Map.of("sparePartName", "轴承", "modelType", "6204", "unit", "个"), token());
        GoodsActivity list = admin(29, GoodsActivity.class);
        // Two searches in a row may both answer; the list must still hold the part once and not
        // once per search.
        type(list, R.id.et_search, "轴");
        type(list, R.id.et_search, "轴承");
        settle();
        assertEquals(1, data(list, R.id.rv).size());
    }

    @Test
    public void aScannedCodeThatIsNoPartIsRefused() throws Exception {
        GoodsActivity list = admin(29, GoodsActivity.class);
        tap(list, R.id.iv_scan);
        // The scan screen's result is handed back by hand with the scan result code and a value
        // that names no part.
        shadowOf(list).receiveResult(nextIntent(), ResultCodeKey.SCAN_RESULT, new Intent().putExtra("result", "BOX-0001"));
        settle();
        assertEquals("请扫描正确的二维码", toast());
    }
}
