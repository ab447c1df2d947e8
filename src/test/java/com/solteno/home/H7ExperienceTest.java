/*
 * Covers the device history screens. The history tile lists the company's devices and opens one,
 * and a record cell of a device's history screen refuses to open without its right. Rights are set
 * by writing the static AuthorityKey.ADMIN and MainActivity.AUTHORITY_LIST after the screen has
 * loaded, so they take effect at tap time.
 */
package com.solteno.home;

import static com.solteno.home.MainTabsTest.main;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceChildPage.DeviceChildActivity;
import com.solteno.view.mainPage.homePage.recordPage.experienceRecordPage.DeviceFragment;
import com.solteno.view.mainPage.homePage.recordPage.experienceRecordPage.ExperienceDataActivity;
import com.solteno.view.mainPage.homePage.recordPage.experienceRecordPage.ExperienceRecordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** H7: the equipment history file; a device opens its history. */
public class H7ExperienceTest extends AppTest {

    @Test
    public void theHistoryTileListsTheDevicesAndOpensOne() throws Exception {
        JsonObject login = member();
        // The id returned for the posted device is what the device row must later pass on.
        int did = post("sfdevice/add", Map.of("deviceName", "注塑机1"), login.get("token").getAsString()).get("id").getAsInt();
        MainActivity main = main();
        // ADMIN is set to 0 and only the experience right is added, so the tap at row 6 passes the
        // gate as a non-admin holding just that right.
        AuthorityKey.ADMIN = 0;
        MainActivity.AUTHORITY_LIST.add(AuthorityKey.AUTHORITY_EXPERIENCE);
        row(main.findViewById(R.id.rv_record), 6);
        ExperienceRecordActivity history = next(ExperienceRecordActivity.class);
        RecyclerView devices = null;
        for (Fragment f : history.getSupportFragmentManager().getFragments())
            if (f instanceof DeviceFragment) devices = f.requireView().findViewById(R.id.rv);
        // The device name shown is the one just posted.
        assertEquals("注塑机1", text(history, R.id.tv_deviceName));
        row(devices, 0);
        Intent open = nextIntent();
        assertEquals(DeviceChildActivity.class.getName(), open.getComponent().getClassName());
        // The device row must open DeviceChildActivity with the posted device's id as its deviceId
        // extra.
        assertEquals(did, open.getIntExtra("deviceId", 0));
    }

    @Test
    public void aDevicesRecordCellWithoutItsRightOpensNothing() throws Exception {
        member();
        AuthorityKey.ADMIN = 0;
        // Clearing the list while ADMIN is 0 leaves the user with no right at all.
        MainActivity.AUTHORITY_LIST.clear();
        ExperienceDataActivity history = launch(ExperienceDataActivity.class,
                new Intent().putExtra("deviceId", 1).putExtra("deviceName", "注塑机1"));
        // Row 12 of the record list is gated, so the tap must start no activity and only toast the
        // no_authority string.
        row(history.findViewById(R.id.rv_record), 12);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(history.getString(R.string.no_authority), toast());
    }
}
