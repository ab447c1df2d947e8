/*
 * Drives the live status board reached from the main screen's rv_state list, using records seeded
 * on the test server. Each test logs in with member() and posts the records it needs with that
 * login's token. It then opens the board, either by tapping a row of rv_state or by building
 * StateActivity directly. It finds the tab's list by scanning the board's fragments for one of the
 * expected class. Data must be posted before a screen loads. The later tests pause and resume the
 * board to check what changes when the user comes back.
 */
package com.solteno.home;

import static com.solteno.home.MainTabsTest.main;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.homePage.statePage.FaultStateFragment;
import com.solteno.view.mainPage.homePage.statePage.HelpStateFragment;
import com.solteno.view.mainPage.homePage.statePage.ReviewStateFragment;
import com.solteno.view.mainPage.homePage.statePage.StateActivity;
import com.solteno.view.mainPage.workPage.faultPage.FaultDataActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

/** H6: the live status board; the fault tile lists the open faults, which open their detail. */
public class H6StateTest extends AppTest {

    @Test
    public void theFaultTileListsOpenFaultsOnly() throws Exception {
        JsonObject login = member();
        String token = login.get("token").getAsString();
        // A fault's faultType carries the dictionary entry's returned dicValue, not its name, yet
        // the fault list later shows the name.
        String noise = post("sfcompanydicdata/add", Map.of("typeId", 14, "dicName", "异响"), token).get("dicValue").getAsString();
        int open = post("sfdeviceexception/add", Map.of("faultType", noise, "remark", "主轴异响"), token).get("id").getAsInt();
        // A second fault posted with status 1 must stay off the list, so a count of exactly 1
        // below proves the filter.
        post("sfdeviceexception/add", Map.of("faultType", noise, "remark", "已修好", "status", 1), token);
        MainActivity main = main();
        RecyclerView state = main.findViewById(R.id.rv_state);
        // The main screen's state list is expected to hold 11 tiles.
        assertEquals(11, rows(state));
        for (int i = 0; i < rows(state); i++) {
            TextView num = holder(state, i).findViewById(R.id.tv_num);
            // A hidden count view is read as empty text. A tile therefore fails only when its
            // count is shown and still reads the literal 数量.
            assertNotEquals("数量", num.isShown() ? num.getText().toString() : "");
        }
        // Tapping the tile at position 4 must hand that same index to StateActivity as its
        // position extra.
        row(state, 4);
        StateActivity board = next(StateActivity.class);
        assertEquals(4, board.getIntent().getIntExtra("position", -1));
        RecyclerView faults = null;
        // faults stays null if no FaultStateFragment is attached to the board.
        for (Fragment f : board.getSupportFragmentManager().getFragments())
            if (f instanceof FaultStateFragment) faults = f.requireView().findViewById(R.id.rv);
        assertEquals(1, rows(faults));
        assertEquals("异响", ((TextView) holder(faults, 0).findViewById(R.id.tv_type)).getText().toString());
        row(faults, 0);
        // The tap must start FaultDataActivity with the id of the open fault, not the repaired
        // one.
        Intent detail = nextIntent();
        assertEquals(FaultDataActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(open, detail.getIntExtra("faultId", 0));
    }

    @Test
    public void theReviewTileShowsAPeriodicPlanWithoutPeriodUnit() throws Exception {
        JsonObject login = member();
        // The plan is posted with type 0 and a periodInterval of 2 but no period unit, which is
        // the case whose period text must read 定期未设置.
        post("sflayeredprocessassign/add", Map.of("type", 0, "periodInterval", 2, "executorUid", login.get("uid").getAsInt(),
                "listName", "Press line audit", "planTime", "2025-01-06 08:00:00"), login.get("token").getAsString());
        row(main().findViewById(R.id.rv_state), 2);
        StateActivity board = next(StateActivity.class);
        RecyclerView plans = null;
        for (Fragment f : board.getSupportFragmentManager().getFragments())
            if (f instanceof ReviewStateFragment) plans = f.requireView().findViewById(R.id.rv_review_state);
        assertEquals(1, rows(plans));
        assertEquals("定期未设置", ((TextView) holder(plans, 0).findViewById(R.id.tv_review_periods)).getText().toString());
    }

    @Test
    public void aReviewTabSwitchAfterComingBackSendsOneRequest() throws Exception {
        member();
        row(main().findViewById(R.id.rv_state), 2);
        // The intent the tile tap produced is rebuilt under an ActivityController, so the test can
        // drive pause and resume by hand.
        ActivityController<StateActivity> board = Robolectric.buildActivity(StateActivity.class, nextIntent()).setup();
        settle();
        // Two pause and resume rounds model coming back to the board twice. The tab switch below
        // must still send a single request however many times the board resumed.
        board.pause().resume();
        board.pause().resume();
        settle();
        TabLayout tabs = null;
        for (Fragment f : board.get().getSupportFragmentManager().getFragments())
            if (f instanceof ReviewStateFragment) tabs = f.requireView().findViewById(R.id.tab_review);
        // The server's event count is taken after every load has settled, so the difference counts
        // only what the tab switch caused: one request plus its answer makes 2.
        int events = server.events();
        tabs.getTabAt(1).select();
        settle();
        assertEquals("one request and its answer", 2, server.events() - events);
    }

    @Test
    public void aLineWhoseCallEndedLosesTheCallsIconAndColour() throws Exception {
        String token = member().get("token").getAsString();
        // The posted device is the line, and an event of type 0 on it with an empty log list is
        // the open call.
        int line = post("sfdevice/addORUpdateDevice", Map.of("deviceName", "冲压机1"), token).get("id").getAsInt();
        int call = post("sfevent/add", Map.of("deviceId", line, "eventType", 0, "eventLogList", List.of()), token).get("id").getAsInt();
        // The board is opened directly with position 0 rather than through a main screen tile.
        ActivityController<StateActivity> board = Robolectric.buildActivity(StateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StateActivity.class).putExtra("position", 0)).setup();
        settle();
        RecyclerView lines = null;
        for (Fragment f : board.get().getSupportFragmentManager().getFragments())
            if (f instanceof HelpStateFragment) lines = f.requireView().findViewById(R.id.rv);
        // While the call is open, the line's state text is coloured text_red.
        assertEquals(board.get().getColor(R.color.text_red), ((TextView) holder(lines, 0).findViewById(R.id.tv_deviceState)).getCurrentTextColor());
        // The call is ended on the server only, so the board can learn of it only by reloading
        // when it resumes.
        post("sfdevicehelp/finishHelp", Map.of("relevanceId", call), token);
        // The same RecyclerView is read again after the resume, so the first row must be rebound
        // with the new state.
        board.pause().resume();
        settle();
        TextView state = holder(lines, 0).findViewById(R.id.tv_deviceState);
        assertEquals("设备正常", state.getText().toString());
        assertNotEquals(board.get().getColor(R.color.text_red), state.getCurrentTextColor());
        // The title icon must be ic_task_record again, checked through the resource id Robolectric
        // records for the drawable.
        assertEquals(R.mipmap.ic_task_record, shadowOf(((ImageView) holder(lines, 0).findViewById(R.id.iv_title)).getDrawable()).getCreatedFromResId());
    }
}
