/*
 * Tests the production progress tile. In the expanded record grid of the main screen, row 23 is
 * gated by the progress record right. The progress screen's second page lists work orders, and an
 * order opens its history by work number. One work order is posted first, so the order list has
 * exactly the row read below.
 */
package com.solteno.home;

import static com.solteno.home.MainTabsTest.cell;
import static com.solteno.home.MainTabsTest.main;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.homePage.recordPage.progressRecordPage.ProduceProgressDataActivity;
import com.solteno.view.mainPage.homePage.recordPage.progressRecordPage.ProduceProgressOrderFragment;
import com.solteno.view.mainPage.homePage.recordPage.progressRecordPage.ProduceProgressRecordActivity;

import org.junit.Test;

import java.util.Map;

/** H8: production progress — the work orders (from the production system) and one order's history. */
public class H8ProgressTest extends AppTest {

    @Test
    public void theProgressTileListsTheWorkOrdersAndOpensOne() throws Exception {
        JsonObject login = member();
        post("sfworkorder/add", Map.of("workNumber", "WO-1", "productName", "壳体", "productionLineName", "L1",
                "workStatus", 1), login.get("token").getAsString());
        MainActivity main = main();
        RecyclerView records = main.findViewById(R.id.rv_record);
        // Tapping the more link expands the record grid from the 10 rows the Home tab shows at
        // first to 28.
        tap(main, R.id.tv_recordMore);
        assertEquals(28, rows(records));
        // With ADMIN at 0 and no rights, the tap on row 23 only toasts. Adding the progress record
        // right lets the second tap through.
        AuthorityKey.ADMIN = 0;
        MainActivity.AUTHORITY_LIST.clear();
        row(records, 23);
        assertEquals(main.getString(R.string.no_authority), toast());
        MainActivity.AUTHORITY_LIST.add(AuthorityKey.AUTHORITY_PRODUCE_PROGRESS_RECORD);
        row(records, 23);
        ProduceProgressRecordActivity progress = next(ProduceProgressRecordActivity.class);
        ((ViewPager2) progress.findViewById(R.id.pager)).setCurrentItem(1, false);
        // The order list sits on page 1 of the pager. Switching without animation and settling
        // lets its fragment create its view before the scan.
        settle();
        RecyclerView orders = null;
        for (Fragment f : progress.getSupportFragmentManager().getFragments())
            if (f instanceof ProduceProgressOrderFragment) orders = f.requireView().findViewById(R.id.rv_list);
        // cell scrolls to the row before reading it, and the first order must show the posted work
        // number.
        assertEquals("WO-1", cell(orders, 0, R.id.item_order));
        row(orders, 0);
        // The history screen receives the order's work number string, not an id.
        assertEquals("WO-1", next(ProduceProgressDataActivity.class).getIntent().getStringExtra("workNumber"));
    }
}
