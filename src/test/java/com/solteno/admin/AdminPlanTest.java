package com.solteno.admin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solteno.R;
import com.solteno.tool.util.ClickUtil;

import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** Admin screens opened from their own screens (A21-A25): picker results, guarded taps, list reads. */
abstract class AdminPlanTest extends AdminTest {

    /** A logged-in admin opens a screen as its siblings would. */
    protected <T extends Activity> T open(Class<T> cls, Intent extras) throws Exception {
        login = member();
        return launch(cls, extras);
    }

    /** Taps a button guarded by ClickUtil (taps within a second of the last are ignored). */
    protected static void submit(Activity a, int id) {
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", 0L);
        tap(a, id);
    }

    /** Opens the picker the screen started, taps its row n and hands its result back to the screen. */
    protected static <T extends Activity> T pick(Activity screen, Class<T> cls, int n) {
        T picker = next(cls);
        row(picker.findViewById(R.id.rv), n);
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        return picker;
    }

    /** Adds a record as another client of the admin's company would; returns it. */
    protected JsonObject add(String path, Map<String, Object> record) throws Exception {
        return post(path, record, token());
    }

    /** The records a list read answers (a list, or a page's list). */
    protected JsonArray list(String path, Map<String, Object> query) throws Exception {
        okhttp3.Request r = new okhttp3.Request.Builder().url(server.baseUrl() + "/renren-fast/app/" + path).header("token", token())
                .post(okhttp3.RequestBody.create(new com.google.gson.Gson().toJson(query), okhttp3.MediaType.get("application/json"))).build();
        try (okhttp3.Response a = new okhttp3.OkHttpClient().newCall(r).execute()) {
            var data = JsonParser.parseString(a.body().string()).getAsJsonObject().get("data");
            return data.isJsonArray() ? data.getAsJsonArray() : data.getAsJsonObject().getAsJsonArray("list");
        }
    }
}
