package com.solteno.admin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.view.enterPage.EnterActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.AdminFragment;

import java.util.List;

/** The Admin tab's jobs: a new company's creator starts the app, opens the 管理员 tab and taps a grid item. */
abstract class AdminTest extends AppTest {
    protected JsonObject login;
    protected RecyclerView grid;

    /** Logs in a new admin (unless logged in), opens the Admin tab and taps grid item n; returns the screen it starts. */
    protected <T extends Activity> T admin(int n, Class<T> cls) throws Exception {
        if (login == null) login = member();
        post("userManger/updateUserInfo", java.util.Map.of("userName", "王主管"), token());
        launch(EnterActivity.class);
        MainActivity main = next(MainActivity.class);
        main.onTabSelected(2);
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof AdminFragment) grid = f.requireView().findViewById(R.id.rv);
        return open(n, cls);
    }

    /** Taps grid item n of the Admin tab again; returns the screen it starts. */
    protected <T extends Activity> T open(int n, Class<T> cls) {
        row(grid, n);
        return next(cls);
    }

    protected String token() {
        return login.get("token").getAsString();
    }

    /** The records a list shows. */
    protected static List<?> data(Activity a, int id) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter()).getData();
    }

    /** Row n of a list, laid out as shown. */
    protected static View item(Activity a, int list, int n) {
        return holder(a.findViewById(list), n);
    }

    /** Whether a list shows this text. */
    protected static boolean shows(Activity a, int list, String text) {
        item(a, list, 0);
        return withText(a.findViewById(list), text) != null;
    }

    /** Taps a button (DialogInterface.BUTTON_...) of the shown dialog. */
    protected static void button(int which) {
        Dialog d = dialog();
        Button b = d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(which)
                : ((android.app.AlertDialog) d).getButton(which);
        tap(b);
    }

}
