package com.solteno.admin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solteno.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.solteno.tool.util.ClickUtil;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Admin screens opened from their own screens (A21-A25): picker results, guarded taps, list reads. */
abstract class AdminPlanTest extends AdminTest {

    /** A logged-in admin opens a screen as its siblings would. */
    protected <T extends Activity> T open(Class<T> cls, Intent extras) throws Exception {
        login = member();
        return launch(cls, extras);
    }

    /** Adds a photo as the user would: the photo sheet, the gallery, one picture picked there. */
    protected static void photo(Activity a) throws Exception {
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(a, R.id.iv_camera);
        tap(dialog().findViewById(R.id.tv_photo));
        LocalMedia m = LocalMedia.create();
        File f = File.createTempFile("photo", ".jpg");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        m.setRealPath(f.getPath());
        shadowOf(a).receiveResult(nextIntent(), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", new ArrayList<>(List.of(m))));
        settle();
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
