/*
 * Tests reporting a defect at a quality gate, opened as work tile 13. The main test seeds a line,
 * a gate on it and a product. It submits the form repeatedly to check the three validation toasts
 * in their order: where it happened, what the problem is, and the judgment attribute. The picks
 * are sent to the form as result intents. After a successful submit, the gate list is opened with
 * isQualityWall set, the first row of tab 0 is read, and the history must show the record once.
 * The other tests check that a line picked after the gate keeps the gate, and that two quick
 * searches list a defect once.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solteno.R;
import com.solteno.bean.ReasonCodeBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.mainPage.homePage.recordPage.unqualifiedWallRecordPage.UnqualifiedWallRecordActivity;
import com.solteno.view.mainPage.workPage.unqualifiedPage.UnqualifiedActivity;
import com.solteno.view.mainPage.workPage.unqualifiedPage.UnqualifiedDataActivity;
import com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedAddPage.UnqualifiedWallAddActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** W13: report a defect found at a quality gate, see it in the gate's list and in the gate's history. */
public class W13QualityWallTest extends TabbedJobTest {

    @Test
    public void reportAtAGateThenBrowseIt() throws Exception {
        tile(13);
        // The home screen is taken before seeding, so it only shows the new data when it is
        // launched again later.
        UnqualifiedActivity home = next(UnqualifiedActivity.class);
        int line = add("sfdevice/addORUpdateDevice", Map.of("deviceName", "Line A"));
        int wall = add("sfqualitywall/add", Map.of("qualityWallName", "Gate 1", "deviceId", line));
        int product = add("sfproduct/addORUpdateProduct", Map.of("productName", "Door"));
        tap(home, R.id.fab);
        UnqualifiedWallAddActivity add = next(UnqualifiedWallAddActivity.class);
        submit(add, R.id.btn_confirm);
        // The first check is where the defect happened, meaning the gate.
        assertEquals("请选择哪里产生？", toast());
        tap(add, R.id.tv_deviceType);
        // The gate result carries its line, which the form shows in tv_device without a separate
        // line pick.
        pick(add, ResultCodeKey.QUALITY_WALL, new Intent().putExtra("qualityWallId", wall).putExtra("qualityWallName", "Gate 1")
                .putExtra("deviceId", line).putExtra("deviceName", "Line A"));
        assertEquals("Line A", text(add, R.id.tv_device));
        submit(add, R.id.btn_confirm);
        assertEquals("请选择是什么问题", toast());
        ReasonCodeBean scratch = new ReasonCodeBean();
        scratch.setDicName("划伤");
        scratch.setDicValue("7");
        tap(add, R.id.tv_describeType);
        // Defects come as a ReasonCodeBean list under typeId 2; the finding way uses the same
        // result code with typeId 22 and a single name and value pair.
        pick(add, ResultCodeKey.REASON_CODE_RESULT, new Intent().putExtra("typeId", 2).putParcelableArrayListExtra("reasonCode_choice_list", new ArrayList<>(List.of(scratch))));
        tap(add, R.id.tv_product);
        pick(add, ResultCodeKey.PRODUCT_RESULT, new Intent().putExtra("productId", product).putExtra("productName", "Door"));
        tap(add, R.id.tv_findWay);
        pick(add, ResultCodeKey.REASON_CODE_RESULT, new Intent().putExtra("typeId", 22).putExtra("codeName", "目视").putExtra("codeValue", "2"));
        type(add, R.id.et_num, "4");
        submit(add, R.id.btn_confirm);
        assertEquals("请选择判断属性？", toast());
        tap(add, R.id.tv_attribute);
        // Option 1 is the judgment attribute that the detail screen later shows as its expected
        // text.
        choose(1);
        tap(add, R.id.tv_receivePerson);
        pick(add, ResultCodeKey.PERSON_RESULT, new Intent().putExtra("uid", uid()).putExtra("userName", "me"));
        type(add, R.id.et_describe, "Scratch on the panel");
        submit(add, R.id.btn_confirm);
        assertEquals(add.getString(R.string.toast_add_success), toast());
        // The form closes itself after a successful submit.
        assertTrue(add.isFinishing());

        // isQualityWall makes the screen list gate records, and list(home, 0) selects the first
        // tab.
        home = launch(UnqualifiedActivity.class, new Intent().putExtra("isQualityWall", true));
        row(list(home, 0), 0);
        UnqualifiedDataActivity data = next(UnqualifiedDataActivity.class);
        // For a gate defect, the station field shows the gate label and not a station name.
        assertEquals("质量门", text(data, R.id.tv_station));
        assertEquals("Line A", text(data, R.id.tv_device));
        assertEquals("Door", text(data, R.id.tv_product));
        assertEquals("4", text(data, R.id.tv_num));
        assertEquals("半成品", text(data, R.id.tv_attribute));

        UnqualifiedWallRecordActivity history = launch(UnqualifiedWallRecordActivity.class);
        assertEquals(1, shown(history.findViewById(R.id.rv)));
    }

    @Test
    public void theLinePickedAfterTheGateKeepsTheGate() throws Exception {
        tile(13);
        tap(next(UnqualifiedActivity.class), R.id.fab);
        UnqualifiedWallAddActivity add = next(UnqualifiedWallAddActivity.class);
        tap(add, R.id.tv_deviceType);
        pick(add, ResultCodeKey.QUALITY_WALL, new Intent().putExtra("qualityWallId", 1).putExtra("qualityWallName", "Gate 1")
                .putExtra("deviceId", 2).putExtra("deviceName", "Line A"));
        tap(add, R.id.tv_device);
        pick(add, ResultCodeKey.DEVICE_RESULT, new Intent().putExtra("deviceId", 3).putExtra("deviceName", "Line B"));
        // Picking Line B replaces the line but leaves Gate 1 in tv_deviceType.
        assertEquals("Gate 1", text(add, R.id.tv_deviceType));
        assertEquals("Line B", text(add, R.id.tv_device));
    }

    @Test
    public void aHistorySearchTypedQuicklyListsEachDefectOnce() throws Exception {
        // Type 1 marks the seeded record as one for the gate history.
        add("sfunqualifiedproducts/add", Map.of("productName", "Door", "type", 1, "unqualifiedInfo", Map.of("number", 3, "isScrap", 0)));
        UnqualifiedWallRecordActivity history = launch(UnqualifiedWallRecordActivity.class);
        type(history, R.id.et_search, "Do");
        type(history, R.id.et_search, "Door");
        settle();
        // Two searches are typed before the results settle, and the one matching record must be
        // listed only once.
        assertEquals(1, shown(history.findViewById(R.id.rv)));
    }
}
