/*
 * Tests the storage screens against products, packs, locations and stock made through add. The
 * first test fills the put-away fragment of StorageActivity and follows its recommended location
 * to StorageDataActivity. There it puts away one box, found by scanning the product number. The
 * second test checks that a stock check prefills the pack size but records the count typed. The
 * third attaches a StorageCheckFragment by hand and checks the rack, storey and column passed on
 * when a stock row is opened.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solteno.R;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.mainPage.workPage.storagePage.StorageActivity;
import com.solteno.view.mainPage.workPage.storagePage.storageCheckPage.StorageCheckFragment;
import com.solteno.view.mainPage.workPage.storagePage.storageInventoryPage.StorageCheckActivity;
import com.solteno.view.mainPage.workPage.storagePage.storagePutPage.StorageDataActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** W23: put a box of products away at the location set aside for them. */
public class W23StorageTest extends TabbedJobTest {

    @Test
    public void putAwayAtTheRecommendedLocation() throws Exception {
        tile(23);
        int product = add("sfproduct/addORUpdateProduct", Map.of("productName", "Valve", "productNo", "V-1"));
        // The pack's boxNumber 6 becomes the default quantity in the box dialogs below.
        add("sfstoragepack/add", Map.of("productId", product, "productNo", "V-1", "productName", "Valve", "entryType", 1, "boxNumber", 6));
        // relevanceList links location L-01, on rack R1 in WH1, to the product, so the put-away
        // page can offer it.
        add("sfstoragelocation/add", Map.of("name", "L-01", "warehouseName", "WH1", "rackName", "R1",
                "relevanceList", List.of(Map.of("productId", product))));
        StorageActivity home = next(StorageActivity.class);
        // The put-away page is the first fragment, and its views are reached through that
        // fragment's root view.
        View put = home.getSupportFragmentManager().getFragments().get(0).requireView();
        tap(put.findViewById(R.id.iv_stock));
        // The stock button needs a product first.
        assertEquals("请先扫描或选择产品", toast());
        tap(put.findViewById(R.id.tv_product_name));
        pick(home, ResultCodeKey.PRODUCT_RESULT, new Intent().putExtra("productId", product).putExtra("productNo", "V-1").putExtra("productName", "Valve"));
        // Picking the product fills in the warehouse of its linked location.
        assertEquals("WH1", ((TextView) put.findViewById(R.id.tv_warehouse)).getText().toString());
        tap(put.findViewById(R.id.ll_recommend));

        StorageDataActivity location = next(StorageDataActivity.class);
        // The location reads as rack and name joined by a hyphen, R1 and L-01 giving R1-L-01, with
        // nothing stocked yet.
        assertEquals("R1-L-01", text(location, R.id.tv_location));
        assertEquals("0", text(location, R.id.tv_stock_current));
        tap(location, R.id.btn_put);
        // Scanning V-1 matches the pack and opens a box dialog prefilled with the pack's 6.
        pick(location, ResultCodeKey.SCAN_RESULT, new Intent().putExtra("result", "V-1"));
        Dialog box = dialog();
        assertEquals("6", ((EditText) box.findViewById(R.id.et_product_num)).getText().toString());
        tap(box.findViewById(R.id.btn_confirm));
        assertEquals("入库成功", toast());
        // After putting away one box of 6, tv_stock_current reads 1, not 6, and one row is listed.
        assertEquals("1", text(location, R.id.tv_stock_current));
        assertEquals(1, shown(location.findViewById(R.id.rv_list)));
    }

    @Test
    public void aStockCheckEntersTheCountTyped() throws Exception {
        int product = add("sfproduct/addORUpdateProduct", Map.of("productName", "Valve", "productNo", "V-1"));
        add("sfstoragepack/add", Map.of("productId", product, "productNo", "V-1", "productName", "Valve", "entryType", 1, "boxNumber", 6));
        int location = add("sfstoragelocation/add", Map.of("name", "L-01", "warehouseName", "WH1", "rackName", "R1",
                "relevanceList", List.of(Map.of("productId", product))));
        StorageCheckActivity check = launch(StorageCheckActivity.class, new Intent().putExtra("location_id", location)
                .putExtra("inventory_task_id", -1).putExtra("task_state", 1));
        tap(check, R.id.iv_add_material);
        pick(check, ResultCodeKey.SCAN_RESULT, new Intent().putExtra("result", "V-1"));
        EditText count = dialog().findViewById(R.id.et_product_num);
        // The count is prefilled with the pack's 6 and then overwritten with 4. The total shown
        // must follow the typed 4.
        assertEquals("6", count.getText().toString());
        count.setText("4");
        tap(dialog().findViewById(R.id.btn_confirm));
        assertEquals("(共4 件)", text(check, R.id.tv_stock_reserve));
    }

    @Test
    public void aStockRowOpensWithItsLocationsRackStoreyAndColumn() throws Exception {
        int product = add("sfproduct/addORUpdateProduct", Map.of("productName", "Valve", "productNo", "V-1"));
        int location = add("sfstoragelocation/add", Map.of("name", "L-01", "warehouseName", "WH1", "rackName", "R1",
                "rackId", 5, "storeyNo", 2, "columnNo", 3));
        // 6 units of the product are stocked at the location, giving the check fragment one row.
        add("sfstoragerepertory/add", Map.of("locationId", location, "productId", product, "enterNumber", 6));
        StorageActivity home = launch(StorageActivity.class);
        StorageCheckFragment check = new StorageCheckFragment();
        // commitNow adds the fragment at once, so requireView works on the next line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, check).commitNow();
        tap(check.requireView().findViewById(R.id.iv_stock));
        // The scanned text is JSON of type 12 whose body names the location by id, so the fragment
        // lists that location's stock.
        pick(home, ResultCodeKey.SCAN_RESULT, new Intent().putExtra("result", "{\"type\":12,\"body\":{\"type\":1,\"id\":" + location + "}}"));
        row(check.requireView().findViewById(R.id.rv_list), 0);
        Intent detail = nextIntent();
        // The opened detail must carry rack 5, storey 2 and column 3 from the location, not the
        // zero defaults.
        assertEquals(List.of(5, 2, 3), List.of(detail.getIntExtra("rackId", 0), detail.getIntExtra("storeyNo", 0), detail.getIntExtra("columnNo", 0)));
    }
}
