/*
 * Drives regions. A user name is set and a device posted first, so the pickers have rows to
 * choose. A region is then created with a head from the person list and one line from the device
 * multi-choice screen. It is reopened, renamed and deleted. The second test, as a member with
 * ADMIN forced to 0, checks the add and edit controls.
 */
package com.solteno.admin;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.solteno.R;
import com.solteno.bean.RegionBean;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.choicePage.DeviceMoreChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.mainPage.adminPage.regionPage.RegionActivity;
import com.solteno.view.mainPage.adminPage.regionPage.RegionDataActivity;

import org.junit.Test;

import java.util.Map;

/** A21: regions, their head and their lines (no screen reaches them: opened as a sibling would). */
public class A21RegionTest extends AdminPlanTest {

    @Test
    public void addARegionWithItsHeadAndALineThenRenameAndDelete() throws Exception {
        RegionActivity a = open(RegionActivity.class, new Intent());
        post("userManger/updateUserInfo", Map.of("userName", "王主管"), token());
        add("sfdevice/addORUpdateDevice", Map.of("deviceName", "注塑一线"));
        tap(a, R.id.fab);
        RegionDataActivity d = next(RegionDataActivity.class);
        tap(d, R.id.tv_confirm);
        // The name is checked before anything else, even before a head or line is chosen.
        assertEquals("请填写区域名称", toast());
        type(d, R.id.et, "A区");
        tap(d, R.id.tv_person);
        pick(d, PersonSingleChoiceActivity.class, 0);
        tap(d, R.id.tv_add);
        DeviceMoreChoiceActivity lines = next(DeviceMoreChoiceActivity.class);
        row(lines.findViewById(R.id.rv), 0);
        tap(lines, R.id.btn_confirm);
        // The first device is selected and confirmed, then the region screen is returned to with
        // that line attached.
        back(d, lines);
        tap(d, R.id.tv_confirm);
        assertEquals("新增成功", toast());
        assertTrue(d.isFinishing());

        a = launch(RegionActivity.class);
        // A relaunched list must hold the new region, with its name in the area field.
        assertEquals("A区", ((RegionBean) data(a, R.id.rv).get(0)).getArea());
        row(a.findViewById(R.id.rv), 0);
        d = next(RegionDataActivity.class);
        assertEquals("王主管", text(d, R.id.tv_person));
        assertTrue(shows(d, R.id.rv, "注塑一线"));
        type(d, R.id.et, "A区(注塑)");
        tap(d, R.id.tv_confirm);
        // The rename is confirmed without a toast check; success shows only as the screen closing
        // and the list below.
        assertTrue(d.isFinishing());
        a = launch(RegionActivity.class);
        assertTrue(shows(a, R.id.rv, "A区(注塑)"));
        // The row summary counts the region's lines: one attached line gives 分配1条产线.
        assertTrue(shows(a, R.id.rv, "分配1条产线"));
        row(a.findViewById(R.id.rv), 0);
        d = next(RegionDataActivity.class);
        tap(d, R.id.iv_delete);
        button(BUTTON_POSITIVE);
        assertEquals("删除成功", toast());
        assertEquals(0, data(launch(RegionActivity.class), R.id.rv).size());
    }

    @Test
    public void withoutTheRegionAuthorityNothingCanBeChanged() throws Exception {
        login = member();
        AuthorityKey.ADMIN = 0;
        // Accepts either INVISIBLE or GONE for the add button, while the region screen's bottom
        // bar must be exactly GONE.
        assertTrue(launch(RegionActivity.class).findViewById(R.id.fab).getVisibility() != View.VISIBLE);
        // The region id only opens the screen; the assertion is on the bar's visibility, not on
        // any loaded data.
        assertEquals(View.GONE, launch(RegionDataActivity.class, new Intent().putExtra("regionId", 1)).findViewById(R.id.rl_bottom).getVisibility());
    }
}
