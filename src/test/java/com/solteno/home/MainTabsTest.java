/*
 * Covers the main screen's start and its four tabs, and holds the static helpers other tests
 * import. main() opens the screen through the start screen. tab() switches the bottom bar and
 * returns the shown fragment's view. cell() and data() read rows and record counts from a list.
 * The first test seeds a role, a KPI setting and a message before start, then checks what start
 * loaded and how each tab's grid gates its taps. The second checks that a user not yet admitted to
 * the company is stopped at the Work and Admin grids.
 */
package com.solteno.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.KpiKey;
import com.solteno.tool.util.SpUtil;
import com.solteno.tool.util.SpUtil2;
import com.solteno.view.enterPage.EnterActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.personPage.PersonActivity;
import com.solteno.view.mainPage.homePage.recordPage.helpTimeRecordPage.HelpTimeRecordActivity;
import com.solteno.view.mainPage.workPage.faultPage.FaultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The main screen: what it loads at start, and each tab's grid with its gates and badges. */
public class MainTabsTest extends AppTest {

    /** The main screen as the start screen opens it for a logged-in member (auto-login). */
    public static MainActivity main() {
        // next() hands back the MainActivity that the start screen launched on its own.
        launch(EnterActivity.class);
        return next(MainActivity.class);
    }

    /** The records a list holds (its empty view aside). */
    public static int data(RecyclerView rv) {
        // The cast expects a BaseQuickAdapter. Counting getData() leaves out any header, footer or
        // empty view the adapter adds to its item count.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** The text of a view of the n-th row of a list. */
    public static String cell(RecyclerView rv, int n, int id) {
        // Scrolling first lays the row out, since a row that is off screen has no view holder to
        // search.
        rv.scrollToPosition(n);
        return ((TextView) holder(rv, n).findViewById(id)).getText().toString();
    }

    /** Taps a tab of the bottom bar and returns the view of the one tab then shown. */
    public static View tab(MainActivity main, int tab) {
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(tab);
        // Settling lets the fragment switch finish before the fragment manager is read.
        settle();
        // The fragment is picked by its index in the fragment manager, which expects fragments in
        // tab order. The isVisible check fails the test on a mismatch.
        Fragment f = main.getSupportFragmentManager().getFragments().get(tab);
        assertTrue(f.isVisible());
        return f.requireView();
    }

    @Test
    public void startLoadsAuthorityKpiAndMessagesAndTheTabsShowTheirGrids() throws Exception {
        JsonObject login = member();
        String token = login.get("token").getAsString();
        int uid = login.get("uid").getAsInt();
        // A role that links the member to module 28 should make 28 the only right loaded at start.
        post("sfrole/add", Map.of("roleName", "记录", "relevanceUidList", List.of(uid), "moduleIdList", List.of(28)), token);
        post("sfkpiconfig/add", Map.of("type", 0, "kpiValue", 85), token);
        // The message is written into the server's store directly, not posted. Its type 17 must
        // end up in the per-user message cache.
        server.put("sfmessage", Map.of("uid", uid, "cid", login.get("cid").getAsInt(), "type", 17, "title", "设备异常"));
        MainActivity main = main();
        // ADMIN is forced to 0 after start, so the grid taps below are gated by the loaded list
        // alone.
        AuthorityKey.ADMIN = 0;
        assertEquals(List.of(28), MainActivity.AUTHORITY_LIST);
        assertEquals(85f, KpiKey.OEE, 0.01f);
        // The cache is JSON mapping each uid to its list of message types, so one message of type
        // 17 gives {"uid":[17]} with the real uid.
        assertEquals("{\"" + uid + "\":[17]}", SpUtil2.getSP("messageUserCache", ""));

        RecyclerView records = tab(main, 0).findViewById(R.id.rv_record);
        assertEquals(10, rows(records));
        // Row 1 of the Home grid is refused with a toast, and row 0 opens HelpTimeRecordActivity.
        row(records, 1);
        assertEquals(main.getString(R.string.no_authority), toast());
        row(records, 0);
        assertEquals(HelpTimeRecordActivity.class.getName(), nextIntent().getComponent().getClassName());

        RecyclerView work = tab(main, 1).findViewById(R.id.rv);
        assertEquals(35, rows(work));
        // Row 3 of the Work grid must show its tip badge and row 2 must not, and tapping row 3
        // opens FaultActivity.
        row(work, 3);
        assertEquals(View.VISIBLE, work.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_tip).getVisibility());
        assertEquals(View.GONE, work.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_tip).getVisibility());
        assertEquals(FaultActivity.class.getName(), nextIntent().getComponent().getClassName());

        RecyclerView admin = tab(main, 2).findViewById(R.id.rv);
        assertEquals(36, rows(admin));
        row(admin, 1);
        assertEquals(PersonActivity.class.getName(), nextIntent().getComponent().getClassName());

        // The Mine tab must show its settings row.
        assertEquals(View.VISIBLE, tab(main, 3).findViewById(R.id.rl_set).getVisibility());
    }

    @Test
    public void aUserNotYetInTheCompanyIsStoppedAtTheWorkAndAdminGrids() throws Exception {
        member();
        // is_allow 2 marks the user as not yet in the company. MainActivity is then launched
        // directly with a companyName extra instead of through the start screen.
        SpUtil.putSP("is_allow", 2);
        MainActivity main = launch(MainActivity.class, new Intent().putExtra("companyName", "C"));
        row(tab(main, 1).findViewById(R.id.rv), 1);
        assertEquals(main.getString(R.string.hint_company_unJoin), toast());
        row(tab(main, 2).findViewById(R.id.rv), 1);
        assertEquals(main.getString(R.string.hint_company_unJoin), toast());
    }
}
