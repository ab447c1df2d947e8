/*
 * Follows an equipment fault from report to closing, and also covers a device's fault history by
 * day and the preview of a fault photo. Setup adds a device, a facility under it and a reason code
 * on the server. Each choice field on the add form is filled through its chooser activity, always
 * taking row 0. The fault list is opened afresh after each change, so it reflects the server: one
 * row after the report and none after closing.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.solteno.R;
import com.solteno.view.choicePage.DeviceChildSingleChoiceActivity;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.homePage.recordPage.faultRecordPage.FaultRecordActivity;
import com.solteno.view.mainPage.workPage.faultPage.FaultActivity;
import com.solteno.view.mainPage.workPage.faultPage.FaultDataActivity;
import com.solteno.view.mainPage.workPage.faultPage.faultAddPage.FaultAddActivity;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** W3: an equipment fault is reported, listed, opened and closed. */
public class W3FaultTest extends WorkJobTest {

    @Test
    public void reportOpenAndCloseFault() throws Exception {
        int line = add("sfdevice/addORUpdateDevice", "deviceName", "Press 3");
        add("sfdevicefacility/add", "deviceId", line, "facilityName", "Spindle");
        add("sfcompanydicdata/add", "typeId", 14, "dataCode", "F1", "dicName", "Leak");
        // The same open call is made again after each change, so the list is rebuilt rather than
        // read from a screen opened earlier.
        FaultActivity fault = open(3, FaultActivity.class);
        tap(fault, R.id.fab);
        FaultAddActivity add = next(FaultAddActivity.class);
        tap(add, R.id.btn_confirm);
        // With nothing chosen, the form stops at its first check, the where-found field.
        assertEquals("请选择哪里发现？", toast());
        tap(add, R.id.tv_deviceType);
        // Option 0 of the type prompt is taken before the device chooser is used.
        choose(0);
        pick(add, DeviceSingleChoiceActivity.class, 0);
        tap(add, R.id.tv_deviceChild);
        pick(add, DeviceChildSingleChoiceActivity.class, 0);
        tap(add, R.id.tv_describeType);
        pick(add, ReasonCodeSingleChoiceActivity.class, 0);
        tap(add, R.id.tv_receivePerson);
        pick(add, PersonSingleChoiceActivity.class, 0);
        type(add, R.id.et_describe, "oil on floor");
        tap(add, R.id.btn_confirm);
        assertEquals("添加成功", toast());

        RecyclerView rv = open(3, FaultActivity.class).findViewById(R.id.rv);
        assertEquals(1, items(rv));
        row(rv, 0);
        FaultDataActivity data = next(FaultDataActivity.class);
        assertEquals("Press 3", text(data, R.id.tv_device));
        assertEquals("Spindle", text(data, R.id.tv_deviceChild));
        assertEquals("Leak", text(data, R.id.tv_describeType));
        // The description is shown wrapped in double quotes.
        assertEquals("\"oil on floor\"", text(data, R.id.tv_describe));
        tap(data, R.id.ll_close);
        // Closing asks for confirmation first; the success toast only follows the confirm.
        confirm();
        assertEquals("提交成功", toast());
        assertEquals(0, items(open(3, FaultActivity.class).findViewById(R.id.rv)));
    }

    @Test
    public void faultHistoryOfADeviceShowsTheDayTapped() throws Exception {
        int line = add("sfdevice/addORUpdateDevice", "deviceName", "Press 3");
        add("sfdeviceexception/add", "deviceId", line, "describe", "oil on floor");
        // The device id goes in under device_id; the record was created today, so the today view
        // lists it and the yesterday view is empty.
        FaultRecordActivity history = launch(FaultRecordActivity.class, new Intent().putExtra("device_id", line));
        RecyclerView rv = history.findViewById(R.id.rv);
        assertEquals(1, items(rv));
        tap(history, R.id.tv_yesterday);
        assertEquals(0, items(rv));
        tap(history, R.id.tv_today);
        assertEquals(1, items(rv));
    }

    @Test
    public void faultPhotoOpensInPreview() throws Exception {
        add("sfdevice/addORUpdateDevice", "deviceName", "Press 3");
        add("sfcompanydicdata/add", "typeId", 14, "dataCode", "F1", "dicName", "Leak");
        tap(open(3, FaultActivity.class), R.id.fab);
        FaultAddActivity add = next(FaultAddActivity.class);
        tap(add, R.id.tv_deviceType);
        choose(0);
        pick(add, DeviceSingleChoiceActivity.class, 0);
        tap(add, R.id.tv_describeType);
        pick(add, ReasonCodeSingleChoiceActivity.class, 0);
        tap(add, R.id.tv_receivePerson);
        pick(add, PersonSingleChoiceActivity.class, 0);
        tap(add, R.id.iv_camera);
        // The camera icon opens a dialog whose tv_photo option starts the picker, and the picker's
        // result is then delivered by hand.
        tap(dialog().findViewById(R.id.tv_photo));
        // The file only has to exist with a few bytes; its name is what the preview URL must end
        // with.
        Path photo = Files.write(File.createTempFile("leak", ".jpg").toPath(), new byte[]{1, 2, 3});
        LocalMedia m = LocalMedia.create();
        m.setRealPath(photo.toString());
        pick(add, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", new ArrayList<>(List.of(m))));
        tap(add, R.id.btn_confirm);
        assertEquals("添加成功", toast());

        row(open(3, FaultActivity.class).findViewById(R.id.rv), 0);
        FaultDataActivity data = next(FaultDataActivity.class);
        row(data.findViewById(R.id.rv_photoDescribe), 0);
        String url = next(PreviewActivity.class).getIntent().getStringExtra("url");
        // The URL must start with the stub server's files path and end with the picked file's
        // name; the URL itself doubles as the failure message.
        assertTrue(url, url.startsWith(server.baseUrl() + "/files/") && url.endsWith(photo.getFileName().toString()));
    }
}
