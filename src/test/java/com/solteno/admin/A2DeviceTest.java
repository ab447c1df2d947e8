/*
 * Tests the production-line admin screens: adding a line, adding a child device and a station from
 * the line's detail, renaming the line and deleting it. Three more tests cover paging and editing.
 * The first test walks the screens in the order a user would, reaching each with next after a tap
 * on the one before. A list is relaunched from a copy of its intent whenever it must show server
 * changes. The other tests seed data with post and the session token, then open the screen
 * directly. The two paging tests use 21 records so that a second page has to load.
 */
package com.solteno.admin;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solteno.R;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.DeviceChildBean;
import com.solteno.bean.StationBean;
import com.solteno.view.mainPage.adminPage.devicePage.DeviceActivity;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.DeviceDataActivity;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.DeviceEditActivity;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceChildPage.DeviceChildActivity;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceChildPage.deviceChildDataPage.DeviceChildDataActivity;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceChildPage.deviceChildDataPage.DeviceChildEditActivity;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceProductPage.DeviceProductActivity;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceStationPage.DeviceStationActivity;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceStationPage.DeviceStationDataActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A2: production lines, their child devices and stations. */
public class A2DeviceTest extends AdminTest {

    @Test
    public void addALineItsDeviceAndStationThenRenameAndDelete() throws Exception {
        DeviceActivity a = admin(2, DeviceActivity.class);
        tap(a, R.id.fab);
        DeviceEditActivity e = next(DeviceEditActivity.class);
        tap(e, R.id.btn_confirm);
        assertEquals("请填写产线名称", toast());
        type(e, R.id.et_deviceName, "注塑一线");
        tap(e, R.id.btn_confirm);
        // A new line needs a confirm in the dialog before it is saved; its detail screen opens
        // next.
        button(BUTTON_POSITIVE);
        assertEquals("新增成功", toast());
        DeviceDataActivity d = next(DeviceDataActivity.class);
        assertEquals("注塑一线", text(d, R.id.tv_deviceName));
        // A new line has no products yet, so its product field reads "未配置" (not configured).
        assertEquals("未配置", text(d, R.id.tv_deviceProduct));

        tap(d, R.id.cv_deviceChild);
        DeviceChildActivity c = next(DeviceChildActivity.class);
        tap(c, R.id.fab);
        DeviceChildEditActivity ce = next(DeviceChildEditActivity.class);
        type(ce, R.id.et_deviceChildName, "注塑机A");
        tap(ce, R.id.btn_confirm);
        button(BUTTON_POSITIVE);
        assertEquals("新增成功", toast());
        DeviceChildDataActivity cd = next(DeviceChildDataActivity.class);
        assertEquals("注塑机A", text(cd, R.id.tv_deviceChildName));
        // A fresh child device starts with zero frequencies and zero tasks.
        assertEquals("0", text(cd, R.id.tv_allFrequency));
        assertEquals("0", text(cd, R.id.tv_allTask));
        // Relaunching the child list from a copy of its intent reloads it, which is how the new
        // row becomes visible.
        c = launch(DeviceChildActivity.class, new Intent(c.getIntent()));
        assertEquals("注塑机A", ((DeviceChildBean) data(c, R.id.rv_deviceChild).get(0)).getFacilityName());

        tap(d, R.id.cv_deviceStation);
        DeviceStationActivity s = next(DeviceStationActivity.class);
        tap(s, R.id.fab);
        DeviceStationDataActivity sd = next(DeviceStationDataActivity.class);
        // Only the station name is filled, so the first confirm is refused for the missing station
        // number.
        type(sd, R.id.et, "焊接");
        tap(sd, R.id.btn_confirm);
        assertEquals("请填写工位编号", toast());
        type(sd, R.id.et_no, "S01");
        tap(sd, R.id.btn_confirm);
        assertEquals("新增成功", toast());
        s = launch(DeviceStationActivity.class, new Intent(s.getIntent()));
        assertEquals("焊接", ((StationBean) data(s, R.id.rv).get(0)).getStationName());

        // d is still the line detail from above, so the edit is opened from it directly.
        tap(d, R.id.iv_edit);
        e = next(DeviceEditActivity.class);
        type(e, R.id.et_deviceName, "注塑二线");
        tap(e, R.id.btn_confirm);
        assertEquals("修改成功", toast());
        a = launch(DeviceActivity.class);
        // The rename is checked on the line list, which is relaunched so it reads the stored name.
        assertEquals("注塑二线", ((DeviceBean) data(a, R.id.rv).get(0)).getDeviceName());

        tap(d, R.id.iv_edit);
        tap(next(DeviceEditActivity.class), R.id.iv_delete);
        button(BUTTON_POSITIVE);
        assertEquals("删除成功", toast());
        // Deleting the line also finishes its detail screen, and the relaunched list then counts
        // "0条" (0 items).
        assertTrue(d.isFinishing());
        a = launch(DeviceActivity.class);
        assertEquals("0条", text(a, R.id.tv_all));
    }

    @Test
    public void unlinkingAProductAfterASecondPageKeepsTheOthers() throws Exception {
        admin(2, DeviceActivity.class);
        // The line and 21 products are created on the server, and all the products are linked to
        // the line in one call with insertType 0.
        int line = post("sfdevice/addORUpdateDevice", Map.of("deviceName", "注塑一线"), token()).get("id").getAsInt();
        List<Integer> ids = new ArrayList<>();
        for (int i = 1; i <= 21; i++)
            ids.add(post("sfproduct/addORUpdateProduct", Map.of("productName", "齿轮" + i, "productNo", "P-" + i), token()).get("id").getAsInt());
        post("sfproduct/addORUpdateDeviceProduct", Map.of("did", line, "insertType", 0, "ids", ids), token());
        DeviceProductActivity p = launch(DeviceProductActivity.class, new Intent().putExtra("deviceId", line));
        ((BaseQuickAdapter<?, ?>) ((RecyclerView) p.findViewById(R.id.rv_product)).getAdapter()).getLoadMoreModule().loadMoreToLoading();
        settle();
        assertEquals(21, data(p, R.id.rv_product).size());
        // A long press on row 0 plus a confirm unlinks that one product. The server count of 20,
        // queried with a limit of 40 so one page holds them all, shows the other products stayed
        // linked.
        item(p, R.id.rv_product, 0).performLongClick();
        button(BUTTON_POSITIVE);
        settle();
        assertEquals("分配成功", toast());
        assertEquals(20, post("sfproduct/queryList", Map.of("page", 1, "limit", 40, "deviceId", line), token()).get("totalCount").getAsInt());
    }

    @Test
    public void backFromALineAfterPageTwoListsEachLineOnce() throws Exception {
        login = member();
        for (int i = 1; i <= 21; i++) post("sfdevice/addORUpdateDevice", Map.of("deviceName", "线" + i), token());
        DeviceActivity a = admin(2, DeviceActivity.class);
        ((RecyclerView) a.findViewById(R.id.rv)).scrollToPosition(20);
        // Reaching row 20 after scrolling there loads the second page, so all 21 lines are held
        // before the restart.
        item(a, R.id.rv, 20);
        settle();
        assertEquals(21, data(a, R.id.rv).size());
        // Restarting the activity matches returning from a line's screen. A distinct-did count
        // equal to the list size then proves no line is listed twice.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(a);
        settle();
        List<?> lines = data(a, R.id.rv);
        assertEquals(lines.size(), lines.stream().map(l -> ((DeviceBean) l).getDid()).distinct().count());
    }

    @Test
    public void aChildDeviceWithNoPersonCanBeRenamed() throws Exception {
        admin(2, DeviceActivity.class);
        int line = post("sfdevice/addORUpdateDevice", Map.of("deviceName", "注塑一线"), token()).get("id").getAsInt();
        int child = post("sfdevicefacility/add", Map.of("deviceId", line, "facilityName", "注塑机A"), token()).get("id").getAsInt();
        // The child is created with no person and opened straight from the line and child ids. Its
        // title opens the edit form, where a rename must still succeed.
        tap(launch(DeviceChildDataActivity.class, new Intent().putExtra("deviceId", line).putExtra("deviceChildId", child)), R.id.ll_title);
        DeviceChildEditActivity ce = next(DeviceChildEditActivity.class);
        type(ce, R.id.et_deviceChildName, "注塑机B");
        tap(ce, R.id.btn_confirm);
        assertEquals("修改成功", toast());
    }
}
