package com.solteno.work;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.util.ClickUtil;
import com.solteno.view.mainPage.MainActivity;

import org.robolectric.util.ReflectionHelpers;

/** Jobs of the Work tab: the grid, picker answers, the guarded submit buttons. */
public abstract class WorkJobTest extends AppTest {

    /** A logged-in member opens the Work tab and taps grid item n. */
    protected static void tile(int n) throws Exception {
        String company = member().get("companyName").getAsString();
        MainActivity main = launch(MainActivity.class, new Intent().putExtra("companyName", company));
        main.onTabSelected(1);
        settle();
        RecyclerView rv = main.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.rv);
        rv.scrollToPosition(n);
        row(rv, n);
    }

    /** Answers the screen `caller` started last as the picker does (its result code and extras). */
    protected static void pick(Activity caller, int code, Intent data) {
        shadowOf(caller).receiveResult(nextIntent(), code, data);
        settle();
    }

    /** Picks item n of the list dialog on screen. */
    protected static void item(int n) {
        ListView lv = dialog() instanceof AlertDialog d ? d.getListView() : ((android.app.AlertDialog) dialog()).getListView();
        lv.performItemClick(lv.getAdapter().getView(n, null, lv), n, n);
        settle();
    }

    /** Taps the positive button of the dialog on screen. */
    protected static void ok() {
        tap(dialog() instanceof AlertDialog d ? d.getButton(-1) : ((android.app.AlertDialog) dialog()).getButton(-1));
    }

    /** Taps a submit button guarded by ClickUtil (which ignores taps within a second of the last). */
    protected static void submit(Activity activity, int id) {
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", 0L);
        tap(activity, id);
    }
}
