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
        return post(path, record, (String) SpUtil.getSP("token", "")).get("id").getAsInt();
    }

    /** The records a list shows (its adapter counts an empty-list hint as a row). */
    protected static int shown(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    protected static int uid() {
        return (int) SpUtil.getSP("uid", 0);
    }

    /** The view of row n of a list, laid out as on screen. */
    protected static View holder(RecyclerView rv, int n) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(n).itemView;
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

    /** Hands a picker screen's result (set as the user left it) back to the screen that started it. */
    protected static void back(Activity caller, Activity picker) {
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    /** The text of the alert (NiceDialogUtil) the screen shows. */
    protected static String message() {
        return ((TextView) dialog().findViewById(R.id.tv_msg)).getText().toString();
    }

    /** Takes what a time picker on screen proposes (tv_finish of its layout). */
    protected static void finishPicker() {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.tv_finish) != null) {
                tap(d.findViewById(R.id.tv_finish));
                return;
            }
        throw new AssertionError("no time picker");
    }

    /** Taps a submit button guarded by ClickUtil (which ignores taps within a second of the last). */
    protected static void submit(Activity activity, int id) {
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", 0L);
        tap(activity, id);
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
