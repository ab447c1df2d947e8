/*
 * Exercises the app's update prompt against the test server. The server's currentVersion, forced
 * and downloadLink fields decide what the app is told. release uploads a small temp file as the
 * APK and raises the version to 2, and update() returns the newest alert dialog after asserting
 * its title. The optional path downloads the file and hands it to the installer, the forced path
 * leaves MainActivity without fragments and allows no cancel, and the settings path compares the
 * check before and after a release. The @After hook puts version 1 back.
 */
package com.solteno.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.solteno.AppTest;
import com.solteno.view.enterPage.EnterActivity;
import com.solteno.view.loginPage.LoginActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.minePage.setPage.SetActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/** S10: the update check at start (optional or forced), its download and install, and the check from settings. */
public class S10UpdateTest extends AppTest {

    /**
     * Runs after every test, passed or failed, because release changes server fields that the
     * static release method reaches and the whole run shares; leaving version 2 would show an
     * update dialog in unrelated tests.
     */
    @After
    public void noNewVersion() {
        server.currentVersion = 1;
        server.forced = 0;
        server.downloadLink = "";
    }

    /** Publishes version 2 of the app and its APK on the server. */
    static void release(int forced) throws Exception {
        // The content apk-2 is what the optional-update test later reads back from the downloaded
        // copy.
        Path apk = Files.createTempFile("PlantKit", ".apk");
        Files.writeString(apk, "apk-2");
        Map<String, Object> f = server.put("file", Map.of("fileName", "PlantKit.apk", "path", apk.toString()));
        // Builds the link from the id the server gave the stored file, so it points at this
        // upload: an id of 7 gives baseUrl/files/7/PlantKit.apk.
        server.downloadLink = server.baseUrl() + "/files/" + f.get("id") + "/PlantKit.apk";
        server.currentVersion = 2;
        server.forced = forced;
    }

    /**
     * Fails unless the newest alert dialog carries the new-version title, so a second call returns
     * the same dialog as long as no newer one was shown.
     */
    static AlertDialog update() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(d).getTitle().toString());
        return d;
    }

    @Test
    public void optionalUpdateAtStartDownloadsTheApkAndOpensTheInstaller() throws Exception {
        member();
        release(0);
        launch(EnterActivity.class);
        MainActivity main = next(MainActivity.class);
        assertFalse(main.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(shadowOf(update()).isCancelable());
        tap(update().getButton(AlertDialog.BUTTON_POSITIVE));
        Intent install = null;
        // Polls up to 100 times, 50 ms apart (about five seconds), calling settle each round,
        // because the download does not finish within the tap. If no intent ever arrives, install
        // stays null and the next line throws.
        for (int i = 0; i < 100 && (install = shadowOf(main.getApplication()).getNextStartedActivity()) == null; i++) {
            Thread.sleep(50);
            settle();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download is saved in the app's external Downloads directory with the version in its
        // name, PlantKit_2.apk for version 2.
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "PlantKit_2.apk");
        assertEquals("apk-2", Files.readString(apk.toPath()));
    }

    @Test
    public void forcedUpdateHidesTheMainScreenAndCannotBeCancelled() throws Exception {
        member();
        release(1);
        launch(EnterActivity.class);
        MainActivity main = next(MainActivity.class);
        // An empty fragment list shows that a forced update keeps the tabs from being built.
        assertTrue(main.getSupportFragmentManager().getFragments().isEmpty());
        assertFalse(shadowOf(update()).isCancelable());
        tap(update().getButton(AlertDialog.BUTTON_POSITIVE));
        // After a forced update is accepted, a progress dialog with the forced-update message
        // replaces the prompt, and it cannot be cancelled either.
        assertEquals("强制更新中，请在下拉菜单中查看进度", shadowOf((ProgressDialog) dialog()).getMessage().toString());
        assertFalse(shadowOf(dialog()).isCancelable());

        // Launching the login screen brings the forced prompt back, so the block is not tied to
        // the start screen.
        launch(LoginActivity.class);
        assertFalse(shadowOf(update()).isCancelable());
    }

    @Test
    public void settingsCheckSaysLatestOrOffersTheUpdate() throws Exception {
        member();
        SetActivity set = launch(SetActivity.class);
        // The version preference's key is its Chinese label, version number, unlike the ASCII keys
        // used on the account screen.
        S6ChangePasswordTest.pref(set, "版本号");
        assertEquals("已是最新版本", toast());
        release(0);
        S6ChangePasswordTest.pref(set, "版本号");
        assertTrue(update().isShowing());
    }

    @Test
    public void forcedUpdateOffersNoCancel() throws Exception {
        member();
        release(1);
        launch(EnterActivity.class);
        next(MainActivity.class);
        // The negative button exists but is GONE, which is how the forced prompt leaves no way out
        // but updating.
        assertEquals(View.GONE, update().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }
}
