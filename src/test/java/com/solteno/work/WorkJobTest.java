package com.solteno.work;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.QRScanActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.workPage.WorkFragment;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Jobs of the Work tab: the grid, picker answers, the guarded submit buttons. */
public abstract class WorkJobTest extends AppTest {

    /** A logged-in member opens the Work tab and taps grid item n. */
    protected static void tile(int n) {
        MainActivity main = launch(MainActivity.class, new Intent().putExtra("companyName", company));
        main.onTabSelected(1);
        settle();
        RecyclerView rv = main.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.rv);
        rv.scrollToPosition(n);
        row(rv, n);
    }

    /** Stores a record as another client of the member's company would; returns its id. */
    protected static int add(String path, Map<String, Object> record) throws Exception {
        return post(path, record, SpUtil.getSP("token", "")).get("id").getAsInt();
    }

    /** The records a list shows (its adapter counts an empty-list hint as a row). */
    protected static int shown(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    protected static int uid() {
        return (int) SpUtil.getSP("uid", 0);
    }

    /** Answers the screen `caller` started last as the picker does (its result code and extras). */
    protected static void pick(Activity caller, int code, Intent data) {
        shadowOf(caller).receiveResult(nextIntent(), code, data);
        settle();
    }

    /** The text of the alert (NiceDialogUtil) the screen shows. */
    protected static String message() {
        return ((TextView) dialog().findViewById(R.id.tv_msg)).getText().toString();
    }

    protected JsonObject login;
    protected String token;
    protected int uid;
    private static String company;

    @Before
    public void signIn() throws Exception {
        login = member();
        token = login.get("token").getAsString();
        uid = login.get("uid").getAsInt();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        company = login.get("companyName").getAsString();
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

    /** A record added as another client would; returns its id. */
    protected int add(String path, Object... keyValues) throws Exception {
        Map<String, Object> body = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) body.put((String) keyValues[i], keyValues[i + 1]);
        return post(path, body, token).get("id").getAsInt();
    }
}
