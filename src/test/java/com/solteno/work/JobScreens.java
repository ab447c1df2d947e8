package com.solteno.work;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.AppTest;
import com.solteno.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Parts of the module screens the W13-W24 tests share. */
final class JobScreens {
    private JobScreens() {}

    /** The list of tab page n of a module's host screen (pages in progress, finished...). */
    static RecyclerView list(FragmentActivity a, int page) {
        View v = a.getSupportFragmentManager().getFragments().get(page).requireView();
        return v.findViewById(R.id.rv) != null ? v.findViewById(R.id.rv) : v.findViewById(R.id.rv_list);
    }

    /** Confirms the app's date/time picker (its own layout's finish button) with the moment it shows. */
    static void finishPicker() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).findViewById(R.id.tv_finish);
            if (v != null && shown.get(i).isShowing()) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no picker on screen");
    }
}
