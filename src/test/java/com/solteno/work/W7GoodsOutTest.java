/*
 * Drives the goods-out screens of the Work tab against records posted through add. In the main
 * case a spare part with one stock detail is requested, its quantity is picked from stock, an
 * approver is chosen and the request is approved, after which the request list is empty again. The
 * other cases check two things: scanned text that is no part code is refused on both the list and
 * the part picker, and cancelling the line picker's own picker leaves that picker open. Each flow
 * starts with open on grid position 6, and the tap made just before each next decides which
 * started activity next returns.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.GoodsDetailMoreChoiceActivity;
import com.solteno.view.choicePage.GoodsSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.mainPage.workPage.goodsOutPage.GoodsOutActivity;
import com.solteno.view.mainPage.workPage.goodsOutPage.GoodsOutDataActivity;
import com.solteno.view.mainPage.workPage.goodsOutPage.goodsOutAddPage.GoodsOutAddActivity;
import com.solteno.view.mainPage.workPage.goodsOutPage.goodsOutAddPage.GoodsRelevanceChoiceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** W7: a spare part is requested from stock, listed, and approved by its approver. */
public class W7GoodsOutTest extends WorkJobTest {

    @Test
    public void requestAndApproveSparePart() throws Exception {
        int part = add("sfsparepart/add", "sparePartName", "Bearing", "unit", "pc", "rapidWear", 0);
        // The part gets one detail row with status 1, so that the stock picker opened from tv_num
        // has a row 0 to tick later.
        add("sfsparepartdetail/add", "sparePartId", part, "status", 1, "price", 2.5);
        GoodsOutActivity goods = open(6, GoodsOutActivity.class);
        tap(goods, R.id.fab);
        pick(goods, GoodsSingleChoiceActivity.class, 0);
        GoodsOutAddActivity add = next(GoodsOutAddActivity.class);
        assertEquals("Bearing", text(add, R.id.tv_name));
        assertEquals("N", text(add, R.id.tv_damage));
        tap(add, R.id.cb_use);
        // Confirming while tv_num is still empty must be refused with a toast before any quantity
        // is chosen.
        tap(add, R.id.btn_confirm);
        assertEquals("请选择数量", toast());
        tap(add, R.id.tv_num);
        GoodsDetailMoreChoiceActivity stock = next(GoodsDetailMoreChoiceActivity.class);
        row(stock.findViewById(R.id.rv), 0);
        tap(stock, R.id.btn_confirm);
        // Forwards the stock picker's own intent, result code and result intent to the request
        // screen, as the system would on finish. With one row ticked, the quantity reads 1.
        shadowOf(add).receiveResult(stock.getIntent(), shadowOf(stock).getResultCode(), shadowOf(stock).getResultIntent());
        assertEquals("1", text(add, R.id.tv_num));
        tap(add, R.id.tv_approvePerson);
        pick(add, PersonSingleChoiceActivity.class, 0);
        tap(add, R.id.btn_confirm);
        assertEquals("申请成功，请等待批准", toast());

        // A fresh open reloads the list, which must hold this one request, showing quantity and
        // unit joined as 1pc.
        RecyclerView rv = open(6, GoodsOutActivity.class).findViewById(R.id.rv);
        assertEquals(1, items(rv));
        assertEquals("1pc", text(holder(rv, 0).findViewById(R.id.tv_num)));
        row(rv, 0);
        GoodsOutDataActivity data = next(GoodsOutDataActivity.class);
        assertEquals("Bearing", text(data, R.id.tv_name));
        tap(data, R.id.btn_agree);
        assertEquals("审批成功", toast());
        // Once approved, the request no longer appears in a newly opened list.
        assertEquals(0, items(open(6, GoodsOutActivity.class).findViewById(R.id.rv)));
    }

    @Test
    public void scanningTextThatIsNoPartCodeIsRefused() throws Exception {
        GoodsOutActivity goods = open(6, GoodsOutActivity.class);
        tap(goods, R.id.iv_scan);
        scan(goods, "not a part");
        assertEquals("请扫描正确的二维码", toast());
        // Clears the list screen's toast so that the next assertion reads only the toast raised by
        // the part picker.
        ShadowToast.reset();
        tap(goods, R.id.fab);
        GoodsSingleChoiceActivity parts = next(GoodsSingleChoiceActivity.class);
        tap(parts, R.id.iv_scan);
        scan(parts, "not a part");
        assertEquals("请扫描正确的二维码", toast());
        // After a bad scan the picker must stay open rather than finish without a part.
        assertFalse(parts.isFinishing());
    }

    @Test
    public void backingOutOfTheLinePickerChoosesNoLine() throws Exception {
        add("sfsparepart/add", "sparePartName", "Bearing", "unit", "pc", "rapidWear", 0);
        GoodsOutActivity goods = open(6, GoodsOutActivity.class);
        tap(goods, R.id.fab);
        pick(goods, GoodsSingleChoiceActivity.class, 0);
        GoodsOutAddActivity add = next(GoodsOutAddActivity.class);
        tap(add, R.id.tv_device);
        GoodsRelevanceChoiceActivity lines = next(GoodsRelevanceChoiceActivity.class);
        tap(lines, R.id.btn_more);
        choose(0);
        // Answers the picker that lines started with RESULT_CANCELED and no data; the line picker
        // must neither finish nor choose a line.
        pick(lines, Activity.RESULT_CANCELED, null);
        assertFalse(lines.isFinishing());
    }
}
