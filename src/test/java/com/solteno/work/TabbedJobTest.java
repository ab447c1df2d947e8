package com.solteno.work;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.solteno.R;
import com.solteno.view.choicePage.DeviceMoreChoiceActivity;
import com.solteno.view.mainPage.MainActivity;

/** Jobs whose host screen holds tabs of lists (in progress, finished...), with pickers and a history screen. */
abstract class TabbedJobTest extends WorkJobTest {

    /** Shows tab page n of a module's host screen, as a tap on its tab does, and returns its list. */
    static RecyclerView list(FragmentActivity a, int page) {
        View pager = pager(a.getWindow().getDecorView());
        if (pager instanceof ViewPager2 p) p.setCurrentItem(page, false);
        if (pager instanceof ViewPager p) p.setCurrentItem(page, false);
        settle();
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + page);
        View v = (f != null ? f : a.getSupportFragmentManager().getFragments().get(page)).requireView();
        return v.findViewById(R.id.rv) != null ? v.findViewById(R.id.rv) : v.findViewById(R.id.rv_list);
    }

    static View pager(View v) {
        if (v instanceof ViewPager || v instanceof ViewPager2) return v;
        for (int i = 0; v instanceof ViewGroup g && i < g.getChildCount(); i++) {
            View found = pager(g.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The module's history screen, after the app started again (reading the KPI targets, none set by the company). */
    static <T extends Activity> T history(Class<T> cls) {
        launch(MainActivity.class, new Intent().putExtra("companyName", "Company"));
        return launch(cls);
    }

    /** In a history's filter: the first line picked, then the next device kind's picker cancelled. */
    static void pickALineThenCancelTheNextKind(Activity history) {
        tap(history, R.id.iv_filter);
        tap(history, R.id.tv_device);
        choose(0);
        DeviceMoreChoiceActivity lines = next(DeviceMoreChoiceActivity.class);
        row(lines.findViewById(R.id.rv), 0);
        tap(lines, R.id.btn_confirm);
        back(history, lines);
        tap(history, R.id.tv_device);
        choose(1);
        pick(history, Activity.RESULT_CANCELED, null);
    }
}
