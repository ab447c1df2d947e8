/*
 * Exercises three help-call scenarios: a call raised for a device, then answered, marked arrived
 * and given a helper; a call with no one to ask, which is refused; and a call raised with several
 * devices chosen, which is tied to the first of them. Setup creates devices and a class through
 * add calls. One class gets the current user as a support user, so the first test has someone to
 * call. Completion is posted straight to the server because the screen only allows ending a call
 * after it has lasted a minute.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solteno.R;
import com.solteno.bean.DeviceBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.PersonMoreChoiceActivity;
import com.solteno.view.mainPage.workPage.helpPage.HelpActivity;
import com.solteno.view.mainPage.workPage.helpPage.HelpDataActivity;
import com.solteno.view.mainPage.workPage.helpPage.helpAddPage.HelpAddNewActivity;
import com.solteno.view.mainPage.workPage.helpPage.helpConductPage.HelperActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** W1: a line-stop help call is raised, listed, opened and answered. */
public class W1HelpTest extends WorkJobTest {

    @Test
    public void raiseAnswerHelpCall() throws Exception {
        add("sfdevice/addORUpdateDevice", "deviceName", "Line 1");
        int cls = add("sfcompanyclass/add", "className", "A");
        // Adding the current user to class A as a support user (userType 0) gives the help dialog
        // someone to ask. The second test skips this step and is refused.
        post("sfcompanyclass/addSupportUser", Map.of("id", cls, "userType", 0, "uidList", List.of(uid)), token);

        HelpActivity help = open(1, HelpActivity.class);
        tap(help, R.id.fab);
        HelpAddNewActivity add = next(HelpAddNewActivity.class);
        // The only device created is filled in as the call's device without a pick.
        assertEquals("Line 1", text(add, R.id.tv_helpDevice));
        type(add, R.id.et_describe, "motor stuck");
        row(add.findViewById(R.id.rv_helpType), 0);
        tap(dialog().findViewById(R.id.btn_confirm));
        assertEquals("添加成功", toast());

        help = open(1, HelpActivity.class);
        RecyclerView rv = help.findViewById(R.id.rv);
        assertEquals(1, items(rv));
        row(rv, 0);
        HelpDataActivity data = next(HelpDataActivity.class);
        assertEquals("Line 1", text(data, R.id.tv_device));
        assertEquals("未应答", text(data, R.id.tv_state));
        tap(data, R.id.btn_helpAnswer);
        assertEquals("已应答", text(data, R.id.tv_state));
        tap(data, R.id.btn_helpArrive);
        assertEquals("已到达", text(data, R.id.tv_state));
        // Once the helper has arrived, the answer button is hidden.
        assertEquals(android.view.View.GONE, data.findViewById(R.id.btn_helpAnswer).getVisibility());
        tap(data, R.id.btn_helpComplete);
        // Completing right away is refused because the call has not lasted a minute.
        assertEquals("事件需持续1分钟后，才能结束", toast());

        tap(data, R.id.btn_helper);
        HelperActivity helper = next(HelperActivity.class);
        tap(helper, R.id.btn_finish);
        assertEquals("请选择协助人", toast());
        tap(helper, R.id.rl_helper);
        PersonMoreChoiceActivity people = next(PersonMoreChoiceActivity.class);
        row(people.findViewById(R.id.rv), 0);
        tap(people, R.id.btn_contact);
        // The chosen helper is handed back to the helper screen before finishing succeeds.
        back(helper, people);
        tap(helper, R.id.btn_finish);
        assertTrue(helper.isFinishing());

        // completed (the call lasts a minute first, so the completion is sent as the screen sends it)
        post("sfdevicehelp/finishHelp", Map.of("relevanceId", data.getIntent().getIntExtra("relevanceId", 0),
                "status", 7, "endTime", "2030-01-01 10:00:00"), token);
        assertEquals("求助完成", text(launch(HelpDataActivity.class, data.getIntent()), R.id.tv_state));
    }

    @Test
    public void helpCallNeedsSomeoneToAsk() throws Exception {
        add("sfdevice/addORUpdateDevice", "deviceName", "Line 1");
        tap(open(1, HelpActivity.class), R.id.fab);
        HelpAddNewActivity add = next(HelpAddNewActivity.class);
        row(add.findViewById(R.id.rv_helpType), 0);
        // No support user exists, so the dialog opens with no one named.
        assertEquals("", text(dialog().findViewById(R.id.tv_person_name)));
        tap(dialog().findViewById(R.id.btn_confirm));
        assertEquals("请选择求助对象", toast());
        // The refused call leaves the list empty.
        assertEquals(0, items(open(1, HelpActivity.class).findViewById(R.id.rv)));
    }

    @Test
    public void callGoesToTheFirstOfTheChosenLines() throws Exception {
        add("sfdevice/addORUpdateDevice", "deviceName", "Line 1");
        tap(open(1, HelpActivity.class), R.id.fab);
        HelpAddNewActivity add = next(HelpAddNewActivity.class);
        assertEquals("Line 1", text(add, R.id.tv_helpDevice));
        ArrayList<DeviceBean> chosen = new ArrayList<>();
        for (String name : List.of("Line 2", "Line 3")) {
            DeviceBean line = new DeviceBean();
            line.setDid(add("sfdevice/addORUpdateDevice", "deviceName", name));
            line.setDeviceName(name);
            chosen.add(line);
        }
        tap(add, R.id.tv_helpDevice);
        pick(add, ResultCodeKey.DEVICE_RESULT, new Intent().putParcelableArrayListExtra("device_choice_list", chosen));
        // Row 1 of the call list is used. The check below shows the created call's relevanceId is
        // the first chosen line's id, not the second's.
        row(add.findViewById(R.id.rv_call), 1);
        tap(dialog().findViewById(R.id.btn_confirm));
        assertEquals("呼叫成功", toast());
        JsonObject call = post("sfcalluser/queryList", Map.of("page", 1, "limit", 10), token).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(chosen.get(0).getDid(), call.get("relevanceId").getAsInt());
    }
}
