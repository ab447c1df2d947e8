package com.solteno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.utils.DoubleUtils;
import com.solteno.stubs.server.StubServer;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.util.AESEncryptUtil;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.SpUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Runs the app's own screens under Robolectric against the server stand-in, which is started once for the
 * whole run; the app's start (HomeApp) sends every request to it through the setting solteno.server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;
    private static final AtomicLong MOBILES = new AtomicLong(13800000000L);
    private static final OkHttpClient HTTP = new OkHttpClient();

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("solteno.server", server.baseUrl());
        }
    }

    /**
     * The gallery library ignores an opening within 0.6 s of its last one, kept in a static field but timed by the
     * clock that each test starts anew: a test opening it must not be refused for an earlier test's opening.
     */
    @Before
    public void forgetLastGalleryOpening() throws Exception {
        java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -600_000);
    }

    /** A mobile number no other test has used. */
    protected static String newMobile() {
        return String.valueOf(MOBILES.incrementAndGet());
    }

    /** Runs the main looper until the app's requests are answered and nothing more is queued. */
    protected static void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long start = System.currentTimeMillis(), quiet = start;
        int events = server.events();
        while (System.currentTimeMillis() - quiet < 300 && System.currentTimeMillis() - start < 20000) {
            boolean busy = !looper.isIdle();
            looper.idle();
            long next = looper.getNextScheduledTaskTime().toMillis();
            if (next > 0 && next - SystemClock.uptimeMillis() < 1500) {
                looper.idleFor(Duration.ofMillis(Math.max(1, next - SystemClock.uptimeMillis())));
                busy = true;
            }
            if (busy || server.busy() || server.events() != events) {
                events = server.events();
                quiet = System.currentTimeMillis();
            }
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent());
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** The intent of the next screen the app started (from any screen). */
    protected static Intent nextIntent() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** Opens the next screen the app started and checks that it is the expected one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> cls) {
        Intent intent = nextIntent();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        settle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Row n of a list, laid out as shown. */
    protected static View holder(RecyclerView rv, int n) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(n);
        assertNotNull("no row " + n, holder);
        return holder.itemView;
    }

    /** Clicks the n-th row of a list as a user would. */
    protected static void row(RecyclerView rv, int n) {
        tap(holder(rv, n));
    }

    /** Hands the result of a screen opened for a result (now finished) back to the screen that opened it. */
    protected static void back(Activity caller, Activity picker) {
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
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

    /** The alert dialog shown last that is still showing. */
    protected static Dialog alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && (d instanceof AlertDialog || d instanceof android.app.AlertDialog)) return d;
        }
        throw new AssertionError("no dialog");
    }

    /** Taps the confirming button of the alert dialog shown last. */
    protected static void confirm() {
        Dialog d = alert();
        tap(d instanceof AlertDialog ? ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Picks row n of the shown list dialog. */
    protected static void choose(int n) {
        Dialog d = dialog();
        ListView l = d instanceof AlertDialog ? ((AlertDialog) d).getListView() : ((android.app.AlertDialog) d).getListView();
        l.performItemClick(null, n, n);
        settle();
    }

    /** Takes what a time picker on screen proposes (tv_finish of the app's picker layout). */
    protected static void finishPicker() {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.tv_finish) != null) {
                tap(d.findViewById(R.id.tv_finish));
                return;
            }
        throw new AssertionError("no time picker");
    }

    /** Taps a button guarded by ClickUtil (which ignores taps within a second of the last). */
    protected static void submit(Activity activity, int id) {
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", 0L);
        tap(activity, id);
    }

    protected static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Finds a view by the text it shows. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // ------------------------------------------------------------ an account, made as another client would

    /** Posts to the server stand-in as another client would, and returns the answer's data. */
    protected static JsonObject post(String path, Map<String, Object> body, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + "/renren-fast/app/" + path)
                .header("serverCode", "001")
                .post(RequestBody.create(new Gson().toJson(body), MediaType.get("application/json")));
        if (token != null) request.header("token", token);
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            JsonObject answer = new Gson().fromJson(response.body().string(), JsonObject.class);
            assertEquals(answer.toString(), "200", answer.get("code").getAsString());
            return answer.has("data") && answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
        }
    }

    /** The password as the app sends it (see LoginActivity). */
    protected static String encrypted(String password) {
        return AESEncryptUtil.encrypt(password, "YOUR_AES_KEY_16B") + "_samplecorp";
    }

    /** Registers a new user; returns its mobile. */
    protected static String registered(String password) throws Exception {
        String mobile = newMobile();
        post("sendCode", Map.of("mobile", mobile, "type", 0), null);
        post("register", Map.of("mobile", mobile, "password", encrypted(password), "smsCode", server.lastSmsCode(mobile)), null);
        return mobile;
    }

    /**
     * A logged-in member (the company's creator and admin) of a new company, stored in the app's settings as
     * the app's login stores it; returns the login answer.
     */
    protected static JsonObject member() throws Exception {
        String mobile = registered("123456");
        JsonObject login = post("login", Map.of("mobile", mobile, "password", encrypted("123456")), null);
        String token = login.get("token").getAsString();
        post("sfcompany/createcompany", Map.of("name", "Company " + mobile, "industryCategories", 1,
                "industrySubdivision", 2, "position", "主管"), token);
        login = post("login", Map.of("mobile", mobile, "password", encrypted("123456")), null);
        SpUtil.putSP("token", login.get("token").getAsString());
        SpUtil.putSP("uid", login.get("uid").getAsInt());
        SpUtil.putSP("cid", login.get("cid").getAsInt());
        SpUtil.putSP("is_allow", login.get("isAllow").getAsInt());
        SpUtil.putSP("is_manager", login.get("privilege").getAsInt());
        SpUtil.putSP("mobile", mobile);
        SpUtil.putSP("user_name", login.has("userName") ? login.get("userName").getAsString() : "");
        AuthorityKey.ADMIN = login.get("privilege").getAsInt();
        return login;
    }
}
