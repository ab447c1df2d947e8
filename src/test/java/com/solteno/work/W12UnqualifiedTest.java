/*
 * Tests the non-conforming product module, opened as work tile 12, and the screens around it. The
 * main test seeds a line, dictionary entries of typeId 2 and 22, and a product linked to the line.
 * It then reports through the form and checks that the judgment attribute is required. It reads
 * each field back on the detail screen, then closes the record. defectProductAndFinder() fills the
 * shared part of the form for two tests. Other tests deliver picker results straight to the form
 * as result intents, check the search on the record list, and check that an alarm whose people
 * were cleared is refused.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ProductSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeMoreChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.homePage.recordPage.unqualifiedRecordPage.UnqualifiedRecordActivity;
import com.solteno.view.mainPage.workPage.AlarmAddActivity;
import com.solteno.view.mainPage.workPage.unqualifiedPage.UnqualifiedActivity;
import com.solteno.view.mainPage.workPage.unqualifiedPage.UnqualifiedDataActivity;
import com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedAddPage.UnqualifiedAddActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** W12: a non-conforming product is reported, listed, opened and closed. */
public class W12UnqualifiedTest extends WorkJobTest {

    @Test
    public void reportOpenAndCloseNonConforming() throws Exception {
        int line = add("sfdevice/addORUpdateDevice", "deviceName", "Line 12");
        // typeId 2 entries serve the defect picker and typeId 22 entries the finding-way picker;
        // each picker picks row 0, so one entry each is enough.
        add("sfcompanydicdata/add", "typeId", 2, "dataCode", "D1", "dicName", "Burr");
        add("sfcompanydicdata/add", "typeId", 22, "dataCode", "V1", "dicName", "Visual");
        // The product is linked to the line through deviceIdList.
        add("sfproduct/addORUpdateProduct", "productName", "Bracket", "productNo", "P-12", "deviceIdList", List.of(line));
        tap(open(12, UnqualifiedActivity.class), R.id.fab);
        UnqualifiedAddActivity add = next(UnqualifiedAddActivity.class);
        tap(add, R.id.tv_deviceType);
        pick(add, DeviceSingleChoiceActivity.class, 0);
        defectProductAndFinder(add);
        tap(add, R.id.btn_confirm);
        // With line, defect, product, finding way and count filled but no judgment attribute,
        // submitting is refused.
        assertEquals("请选择判断属性？", toast());
        tap(add, R.id.cb_unqualified);
        // The checkbox's own label is kept and compared on the detail screen, so the test does not
        // hardcode that text.
        String judged = text(add, R.id.cb_unqualified);
        tap(add, R.id.tv_receivePerson);
        pick(add, PersonSingleChoiceActivity.class, 0);
        tap(add, R.id.btn_confirm);
        assertEquals("添加成功", toast());

        RecyclerView rv = open(12, UnqualifiedActivity.class).findViewById(R.id.rv);
        assertEquals(1, items(rv));
        row(rv, 0);
        UnqualifiedDataActivity data = next(UnqualifiedDataActivity.class);
        assertEquals("Line 12", text(data, R.id.tv_device));
        assertEquals("Bracket", text(data, R.id.tv_product));
        assertEquals("Visual", text(data, R.id.tv_findWay));
        // The count of 3 typed by defectProductAndFinder().
        assertEquals("3", text(data, R.id.tv_num));
        assertEquals(judged, text(data, R.id.tv_attribute));
        tap(data, R.id.ll_close);
        confirm();
        assertEquals("提交成功", toast());
        assertEquals(0, items(open(12, UnqualifiedActivity.class).findViewById(R.id.rv)));
        // Reopening the detail with the same intent shows the record as closed, although it no
        // longer appears in the list.
        assertEquals("已关闭", text(launch(UnqualifiedDataActivity.class, data.getIntent()), R.id.tv_state));
    }

    /** Picks the first defect, product and finding way, and a count of 3. */
    private void defectProductAndFinder(UnqualifiedAddActivity add) {
        tap(add, R.id.tv_describeType);
        ReasonCodeMoreChoiceActivity defects = next(ReasonCodeMoreChoiceActivity.class);
        row(defects.findViewById(R.id.rv), 0);
        tap(defects, R.id.btn_confirm);
        // The defect picker takes several choices: tick row 0, confirm, then back() returns its
        // result to the form.
        back(add, defects);
        tap(add, R.id.tv_product);
        pick(add, ProductSingleChoiceActivity.class, 0);
        tap(add, R.id.tv_findWay);
        pick(add, ReasonCodeSingleChoiceActivity.class, 0);
        type(add, R.id.et_num, "3");
    }

    @Test
    public void anotherLineDropsTheStationOfTheFirst() throws Exception {
        int first = add("sfdevice/addORUpdateDevice", "deviceName", "Line 12");
        int line = add("sfdevice/addORUpdateDevice", "deviceName", "Line 13");
        int station = add("sfdevicestation/add", "deviceId", first, "stationName", "OP10");
        add("sfcompanydicdata/add", "typeId", 2, "dataCode", "D1", "dicName", "Burr");
        add("sfcompanydicdata/add", "typeId", 22, "dataCode", "V1", "dicName", "Visual");
        add("sfproduct/addORUpdateProduct", "productName", "Bracket", "productNo", "P-12", "deviceIdList", List.of(line));
        tap(open(12, UnqualifiedActivity.class), R.id.fab);
        UnqualifiedAddActivity add = next(UnqualifiedAddActivity.class);
        tap(add, R.id.tv_deviceType);
        // The line is sent as a DEVICE_RESULT intent instead of going through the picker screen.
        pick(add, ResultCodeKey.DEVICE_RESULT, new Intent().putExtra("deviceId", first).putExtra("deviceName", "Line 12"));
        tap(add, R.id.tv_station);
        // The station belongs to the first line only.
        pick(add, ResultCodeKey.DEVICE_STATION, new Intent().putExtra("stationId", station).putExtra("stationName", "OP10"));
        tap(add, R.id.tv_deviceType);
        // Picking the second line after the station was set should drop that station.
        pick(add, ResultCodeKey.DEVICE_RESULT, new Intent().putExtra("deviceId", line).putExtra("deviceName", "Line 13"));
        defectProductAndFinder(add);
        tap(add, R.id.cb_unqualified);
        tap(add, R.id.tv_receivePerson);
        pick(add, PersonSingleChoiceActivity.class, 0);
        tap(add, R.id.btn_confirm);
        assertEquals("添加成功", toast());

        row(open(12, UnqualifiedActivity.class).findViewById(R.id.rv), 0);
        UnqualifiedDataActivity data = next(UnqualifiedDataActivity.class);
        assertEquals("Line 13", text(data, R.id.tv_device));
        // Only checks that OP10 is gone, whatever the empty station text is.
        assertNotEquals("OP10", text(data, R.id.tv_station));
    }

    @Test
    public void aSearchReplacesTheListedRecords() throws Exception {
        // A record is seeded directly on the server with a count of 3 and no scrap.
        add("sfunqualifiedproducts/add", "productName", "Bracket", "unqualifiedInfo", Map.of("number", 3, "isScrap", 0));
        UnqualifiedRecordActivity records = launch(UnqualifiedRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.rv);
        assertEquals(1, items(rv));
        type(records, R.id.et_search, "Brack");
        settle();
        // Typing "Brack" matches the one record, and the list must still hold one item rather than
        // two.
        assertEquals(1, items(rv));
    }

    @Test
    public void anAlarmWhosePeopleWereAllClearedAsksForPeople() throws Exception {
        AlarmAddActivity alarm = launch(AlarmAddActivity.class, new Intent().putExtra("relevanceId", 1));
        tap(alarm, R.id.tv_person);
        // The person result arrives with an empty list, as when every chosen person was cleared.
        pick(alarm, ResultCodeKey.PERSON_RESULT, new Intent().putParcelableArrayListExtra("person_choice_list", new ArrayList<>()));
        assertEquals("", text(alarm, R.id.tv_person));
        tap(alarm, R.id.btn_confirm);
        // With the label left empty, confirming is refused with the toast asking for alarm people.
        assertEquals("请选择警报人员", toast());
    }
}
