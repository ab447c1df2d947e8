package com.solteno.work;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.JsonObject;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.view.choicePage.QRScanActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.workPage.WorkFragment;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Work-tab jobs: a logged-in member opens a module from the Work grid. */
public abstract class WorkJobTest extends AppTest {
    protected JsonObject login;
    protected String token;
    protected int uid;

    @Before
    public void signIn() throws Exception {
        login = member();
        token = login.get("token").getAsString();
        uid = login.get("uid").getAsInt();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Opens the Work tab, taps the grid item at position and opens the screen it starts. */
    protected <T extends Activity> T open(int position, Class<T> cls) {
        MainActivity main = launch(MainActivity.class,
                new Intent().putExtra("companyName", login.get("companyName").getAsString()));
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(1);
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof WorkFragment) row(f.requireView().findViewById(R.id.rv), position);
        return next(cls);
    }

    /** Opens the picker the screen started, taps its row n and hands the picker's result back to the screen. */
    protected static <T extends Activity> T pick(Activity screen, Class<T> cls, int n) {
        T picker = next(cls);
        row(picker.findViewById(R.id.rv), n);
        if (!picker.isFinishing()) confirm();
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        return picker;
    }

    /** Plays the camera on the scan screen the screen started and hands the scanned text back to the screen. */
    protected static void scan(Activity screen, String text) {
        QRScanActivity scanner = next(QRScanActivity.class);
        QRCodeView.deliverScan(text);
        shadowOf(screen).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        settle();
    }

    /** The QR code the app prints for a record of a type (11 facility, 12 mould...). */
    protected String qr(int type, int id, String name, int kind) {
        return "{\"type\":" + type + ",\"body\":{\"cid\":" + login.get("cid").getAsInt() + ",\"id\":" + id
                + ",\"name\":\"" + name + "\",\"type\":" + kind + "}}";
    }

    protected static void type(android.view.View view, String text) {
        ((android.widget.EditText) view).setText(text);
    }

    protected static String text(android.view.View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    /** The records a list shows (its adapter counts an empty view as a row). */
    protected static int items(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** Taps the positive button of the dialog on top. */
    protected static void confirm() {
        android.app.Dialog d = dialog();
        tap(d instanceof AlertDialog ? ((AlertDialog) d).getButton(-1) : ((android.app.AlertDialog) d).getButton(-1));
    }

    /** Taps item n of the list dialog on top. */
    protected static void choose(int n) {
        android.app.Dialog d = dialog();
        ListView items = d instanceof AlertDialog ? ((AlertDialog) d).getListView() : ((android.app.AlertDialog) d).getListView();
        items.performItemClick(items, n, n);
        settle();
    }

    /** A record added as another client would; returns its id. */
    protected int add(String path, Object... keyValues) throws Exception {
        Map<String, Object> body = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) body.put((String) keyValues[i], keyValues[i + 1]);
        return post(path, body, token).get("id").getAsInt();
    }
}
