/*
 * Walks the real-name profile editor opened from the Mine tab. A camera photo is taken through the
 * picture selector. Then the name and email are validated before the update is sent. A restart
 * through EnterActivity must show the new name and the department. A department dictionary entry
 * is posted first, so the branch picker has one choice.
 */
package com.solteno.mine;

import static com.solteno.home.MainTabsTest.main;
import static com.solteno.home.MainTabsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.enterPage.EnterActivity;
import com.solteno.view.loginPage.mineRealPage.MineSupplementActivity;
import com.solteno.view.mainPage.MainActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;

import java.io.OutputStream;
import java.util.Map;

import org.junit.Test;

/** M1: my profile — edit my real-name details from the Mine tab. */
public class M1ProfileTest extends AppTest {

    @Test
    public void editMyNameAndMailThenTheMineTabShowsThem() throws Exception {
        post("sfcompanydicdata/add", Map.of("typeId", 41, "dicName", "生产部"), member().get("token").getAsString());
        MainActivity main = main();
        tap(tab(main, 3).findViewById(R.id.ll_realNameMessage));
        MineSupplementActivity edit = next(MineSupplementActivity.class);
        // The camera permission is granted and a camera app is registered for
        // ACTION_IMAGE_CAPTURE, so the capture intent has a handler.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = cameraApp.activityInfo.name = "camera";
        shadowOf(edit.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        tap(edit, R.id.iv_realPic);
        tap(dialog().findViewById(R.id.tv_camera));
        // The selector's transparent activity starts first, and then the capture intent whose
        // EXTRA_OUTPUT uri the test fills.
        PictureSelectorTransparentActivity camera = next(PictureSelectorTransparentActivity.class);
        Intent shot = nextIntent();
        try (OutputStream out = edit.getContentResolver().openOutputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class))) {
            // A 64 by 48 JPEG is written to that uri before the result comes back.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The capture result is RESULT_OK with an empty intent.
        shadowOf(camera).receiveResult(shot, Activity.RESULT_OK, new Intent());
        settle();
        back(edit, camera);
        assertEquals(edit.getString(R.string.hint_photo_upload_success), toast());
        // A successful photo upload marks the face field as verified with （已认证）.
        assertEquals("（已认证）", ((TextView) edit.findViewById(R.id.tv_face)).getText().toString());
        // A name of a single space must count as missing.
        type(edit, R.id.et_name, " ");
        tap(edit, R.id.btn_update);
        assertEquals("请填写真实姓名", toast());
        type(edit, R.id.et_name, "张三");
        // An email ending at the @ sign has no domain and must fail the format check.
        type(edit, R.id.et_email, "zhangsan@");
        tap(edit, R.id.btn_update);
        assertEquals("请填写正确的邮箱格式", toast());
        type(edit, R.id.et_email, "zhangsan@example.com");
        tap(edit, R.id.tv_branch);
        // Picking row 0 of the choice screen takes the one department posted at the start.
        pick(edit, ReasonCodeSingleChoiceActivity.class, 0);
        tap(edit, R.id.btn_update);
        assertEquals("个人信息更新成功", toast());
        // A successful update restarts through EnterActivity, which then opens MainActivity again.
        next(EnterActivity.class);
        main = next(MainActivity.class);
        assertEquals("张三", ((TextView) tab(main, 3).findViewById(R.id.tv_mineName)).getText().toString());
        // The department and the position are joined by two spaces, and the position part is not
        // set anywhere in this test.
        assertEquals("生产部  主管", ((TextView) tab(main, 3).findViewById(R.id.tv_department_position)).getText().toString());
    }
}
