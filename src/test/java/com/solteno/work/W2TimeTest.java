/*
 * Tests idle-time events on a line. One test starts an event from the Work tile and sees it
 * listed, has an early stop refused and then cancels the event. The other adds two camera photos
 * as comments on a seeded event. For that, a camera app is registered in the shadow package
 * manager so the picture selector's image capture intent resolves. A JPEG is written to the output
 * Uri that intent carries, and the result is handed back to the selector activity.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.solteno.R;
import com.solteno.adapter.RvCommentAdapter;
import com.solteno.view.mainPage.workPage.timePage.TimeActivity;
import com.solteno.view.mainPage.workPage.timePage.TimeDataActivity;
import com.solteno.view.mainPage.workPage.timePage.timeAddPage.TimeAddNewActivity;

import org.junit.Test;

import java.io.OutputStream;
import java.util.List;
import java.util.stream.Collectors;

/** W2: idle time is started on a line, listed, opened and stopped. */
public class W2TimeTest extends WorkJobTest {

    @Test
    public void startListAndCancelTimer() throws Exception {
        add("sfdevice/addORUpdateDevice", "deviceName", "Line 2");
        TimeActivity time = open(2, TimeActivity.class);
        // the one-minute rule counts from the start's minute: start well inside one
        while (System.currentTimeMillis() % 60000 > 45000) Thread.sleep(1000);
        tap(time, R.id.fab);
        TimeAddNewActivity add = next(TimeAddNewActivity.class);
        assertEquals("Line 2", text(add, R.id.tv_helpDevice));
        // Choosing the first time type and confirming creates the event on the device shown.
        row(add.findViewById(R.id.rv_timeType), 0);
        confirm();
        assertEquals("添加成功", toast());

        time = open(2, TimeActivity.class);
        RecyclerView rv = time.findViewById(R.id.rv);
        // Exactly one event is listed after the screen is opened again.
        assertEquals(1, items(rv));
        row(rv, 0);
        TimeDataActivity data = next(TimeDataActivity.class);
        assertEquals("Line 2", text(data, R.id.tv_device));
        tap(data, R.id.btn_timeComplete);
        // Completing right after the start is refused because less than a minute has passed.
        assertEquals("事件需持续1分钟后，才能结束", toast());
        tap(data, R.id.btn_timeCancel);
        confirm();
        assertEquals(data.getString(R.string.hint_time_isCancel), toast());
        // After the cancel, the list opened again is empty.
        assertEquals(0, items(open(2, TimeActivity.class).findViewById(R.id.rv)));
    }

    @Test
    public void eachPhotoCommentCarriesOnlyItsOwnPhoto() throws Exception {
        // The event starts with empty log and text lists, so both comments found at the end come
        // from the two photos.
        int timer = add("sfevent/add", "deviceName", "Line 2", "eventType", 4, "status", 0, "eventLogList", List.of(), "textInfoList", List.of());
        TimeDataActivity data = launch(TimeDataActivity.class, new Intent().putExtra("relevanceId", timer));
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = cameraApp.activityInfo.name = "camera";
        // The ResolveInfo is registered for ACTION_IMAGE_CAPTURE so the capture intent resolves to
        // an activity in the shadow package manager.
        shadowOf(data.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        for (int n = 0; n < 2; n++) {
            forgetLastGalleryOpening();
            tap(data, R.id.iv_photoAdd);
            PictureSelectorTransparentActivity camera = next(PictureSelectorTransparentActivity.class);
            Intent shot = nextIntent();
            // The capture intent names its output Uri in EXTRA_OUTPUT, and a 64 by 48 JPEG at
            // quality 90 is written there as the photo.
            try (OutputStream out = data.getContentResolver().openOutputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class))) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // RESULT_OK is delivered to the selector for the capture intent, after the file was
            // written.
            shadowOf(camera).receiveResult(shot, Activity.RESULT_OK, new Intent());
            settle();
            // The screen goes back from the selector to the event screen before the next round.
            back(data, camera);
        }
        RvCommentAdapter comments = (RvCommentAdapter) ((RecyclerView) data.findViewById(R.id.rv_comment)).getAdapter();
        // Each of the two comments must hold one image, so the second photo must not also land on
        // the first comment.
        assertEquals(List.of(1, 1), comments.getData().stream().map(c -> c.getImgList().size()).collect(Collectors.toList()));
    }
}
