/*
 * Drives the daily health check-in screens as a user would: each test launches a screen, fills or
 * taps its fields, then reads back the toast or a screen started afterwards. The check-in tests
 * first submit with fields missing, so each validation message is seen in the order the form
 * checks them, and then submit valid values. The photo tests write a small JPEG and hand it back
 * as the picker's activity result, then count the rows the screen shows.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import com.solteno.R;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.homePage.recordPage.diseaseRecordPage.DiseaseRecordActivity;
import com.solteno.view.mainPage.workPage.diseasePage.DiseaseActivity;
import com.solteno.view.mainPage.workPage.diseasePage.DiseaseDailyDataActivity;
import com.solteno.view.mainPage.workPage.diseasePage.DiseaseRiskDataActivity;
import com.solteno.view.mainPage.workPage.diseasePage.diseaseAddPage.DiseaseAddActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** W34 (not reachable from the grid): check in one's daily health, then open the day's report. */
public class W34DiseaseTest extends WorkJobTest {

    @Test
    public void dailyCheckIn() throws Exception {
        DiseaseActivity disease = launch(DiseaseActivity.class);
        tap(disease, R.id.fab);
        DiseaseAddActivity add = next(DiseaseAddActivity.class);
        // An empty submit must stop at the type check first; the temperature message only appears
        // once a type has been chosen.
        submit(add, R.id.btn_confirm);
        assertEquals("请选择类型", toast());
        tap(add, R.id.tv_diseaseType);
        choose(0);
        submit(add, R.id.btn_confirm);
        assertEquals("请填写体温", toast());
        type(add, R.id.et_temperature, "36.6");
        type(add, R.id.et_location, "厂区宿舍");
        submit(add, R.id.btn_confirm);
        assertEquals("添加成功", toast());

        // The list is launched again so that it loads after the save and holds the new record as
        // row 0.
        disease = launch(DiseaseActivity.class);
        row(disease.findViewById(R.id.rv), 0);
        DiseaseDailyDataActivity data = next(DiseaseDailyDataActivity.class);
        assertEquals("厂区宿舍", text(data, R.id.tv_location));
    }

    @Test
    public void aTemperatureThatIsNoNumberIsRefused() {
        DiseaseAddActivity add = launch(DiseaseAddActivity.class);
        tap(add, R.id.tv_diseaseType);
        choose(0);
        // A lone dot is text but not a number, so the form answers with its own wrong-temperature
        // message rather than the empty-temperature one.
        type(add, R.id.et_temperature, ".");
        type(add, R.id.et_location, "厂区宿舍");
        submit(add, R.id.btn_confirm);
        assertEquals("请填写正确的体温", toast());
    }

    @Test
    public void onlyManagersSeeTheCompanyRecords() {
        // The manager flag is stored before each launch, and each value gets its own fresh screen,
        // first hiding the company link and then letting it open the records.
        SpUtil.putSP("is_manager", 0);
        assertEquals(View.GONE, launch(DiseaseActivity.class).findViewById(R.id.tv_company).getVisibility());
        SpUtil.putSP("is_manager", 1);
        tap(launch(DiseaseActivity.class), R.id.tv_company);
        next(DiseaseRecordActivity.class);
    }

    @Test
    public void aPhotoAddedToTheDaysReportJoinsIt() throws Exception {
        DiseaseAddActivity add = launch(DiseaseAddActivity.class);
        tap(add, R.id.tv_diseaseType);
        choose(0);
        type(add, R.id.et_temperature, "36.6");
        type(add, R.id.et_location, "厂区宿舍");
        submit(add, R.id.btn_confirm);
        row(launch(DiseaseActivity.class).findViewById(R.id.rv), 0);
        DiseaseDailyDataActivity data = next(DiseaseDailyDataActivity.class);
        addPhoto(data);
        assertEquals(1, shown(data.findViewById(R.id.rv_comment)));
    }

    @Test
    public void aPhotoAddedToARiskJoinsIt() throws Exception {
        // The risk record is created directly on the server, and its returned id is passed under
        // diseaseRiskId so the screen loads that record.
        int riskId = add("sfquarantine/add", Map.of("createUid", uid(), "type", 5));
        DiseaseRiskDataActivity risk = launch(DiseaseRiskDataActivity.class, new Intent().putExtra("diseaseRiskId", riskId));
        addPhoto(risk);
        assertEquals(1, shown(risk.findViewById(R.id.rv_comment)));
    }

    /** Adds a photo as the user would: the add button, one picture picked in the gallery. */
    private static void addPhoto(Activity screen) throws Exception {
        // The add button is tapped first so the screen starts the picker; the result below is then
        // delivered against the intent it started.
        tap(screen, R.id.iv_photoAdd);
        File photo = new File(screen.getCacheDir(), "photo.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            // A blank 64x48 bitmap compressed as JPEG at quality 90 gives a real image file on
            // disk for the screen to take in.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia shot = new LocalMedia();
        shot.setRealPath(photo.getPath());
        shadowOf(screen).receiveResult(nextIntent(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(List.of(shot))));
        // settle is called so the work queued by the result has run before the caller counts the
        // rows.
        settle();
    }
}
