/*
 * Tests the 4M change-point module, opened as work tile 11. The first test seeds a line and a
 * change-element config, then reports a point through the form. Along the way it checks that the
 * element is required, reads the new point's detail screen, adds a plan, sees the state change,
 * and withdraws the point until the list is empty. The second test builds a point and a check
 * confirmation with two confirmers on the server. It then checks that the confirm button is
 * offered to the test user.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.solteno.R;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.FourMCodeChoiceActivity;
import com.solteno.view.mainPage.workPage.fourMPage.FourMActivity;
import com.solteno.view.mainPage.workPage.fourMPage.FourMDataActivity;
import com.solteno.view.mainPage.workPage.fourMPage.fourMAddPage.FourMAddActivity;
import com.solteno.view.mainPage.workPage.fourMPage.fourMAddPage.FourMPlanAddActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** W11: a 4M change point is reported on a line, opened, given its plan, listed and withdrawn. */
public class W11FourMTest extends WorkJobTest {

    @Test
    public void reportAndWithdrawChangePoint() throws Exception {
        add("sfdevice/addORUpdateDevice", "deviceName", "Line 11");
        // Configures change element 1 so the element picker has an entry to pick.
        post("sfchangepointplan/addConfig", Map.of("changeElement", 1), token);
        FourMActivity fourM = open(11, FourMActivity.class);
        tap(fourM, R.id.fab);
        FourMAddActivity add = next(FourMAddActivity.class);
        tap(add, R.id.tv_device);
        pick(add, DeviceSingleChoiceActivity.class, 0);
        tap(add, R.id.btn_confirm);
        // With only the line picked, submitting must be refused with the toast asking for the
        // change element.
        assertEquals("请选择变化要素", toast());
        tap(add, R.id.tv_type);
        pick(add, FourMCodeChoiceActivity.class, 0);
        type(add, R.id.et_describe, "new operator");
        tap(add, R.id.btn_confirm);
        assertEquals("添加成功", toast());

        // A successful report opens the new point's detail screen directly.
        FourMDataActivity data = next(FourMDataActivity.class);
        assertEquals("Line 11", text(data, R.id.tv_device));
        assertEquals("设备变更", text(data, R.id.tv_describeType));
        assertEquals("待审批", text(data, R.id.tv_state));
        // A freshly reported, pending point does not show btn_confirm_a.
        assertEquals(View.GONE, data.findViewById(R.id.btn_confirm_a).getVisibility());
        tap(data, R.id.iv_solveAdd);
        // The add icon first offers a choice; option 0 leads to the plan form.
        choose(0);
        FourMPlanAddActivity plan = next(FourMPlanAddActivity.class);
        type(plan, R.id.et_point, "operator Li");
        type(plan, R.id.et_plan, "first 5 pieces checked");
        tap(plan, R.id.tv_station);
        choose(1);
        tap(plan, R.id.tv_level);
        choose(0);
        tap(plan, R.id.btn_confirm);
        assertEquals("提交成功", toast());
        // The list is reopened to load the point again, now showing the verifying state and the
        // entered point.
        row(open(11, FourMActivity.class).findViewById(R.id.rv), 0);
        FourMDataActivity planned = next(FourMDataActivity.class);
        assertEquals("验证中", text(planned, R.id.tv_state));
        assertEquals("operator Li", text(planned, R.id.tv_point));
        assertEquals(1, items(open(11, FourMActivity.class).findViewById(R.id.rv)));
        // The withdraw tap goes to the detail screen opened before the plan was added, not to the
        // reloaded one.
        tap(data, R.id.ll_cancel);
        confirm();
        assertEquals("撤销成功", toast());
        // After withdrawal the point leaves the list, which drops from one item to none.
        assertEquals(0, items(open(11, FourMActivity.class).findViewById(R.id.rv)));
    }

    @Test
    public void anyOfSeveralCheckConfirmersMayConfirm() throws Exception {
        int line = add("sfdevice/addORUpdateDevice", "deviceName", "Line 11");
        int point = add("sfchangepoint/add", "deviceId", line, "changeElement", 1, "remark", "new operator");
        // Two confirmers, both of userType 3: the test user and uid + 1.
        post("sfchangepoint/addCheckConfirm", Map.of("id", point, "remark", "checked", "userList",
                List.of(Map.of("uid", uid, "userType", 3, "userName", "Wang"), Map.of("uid", uid + 1, "userType", 3, "userName", "Li"))), token);
        row(open(11, FourMActivity.class).findViewById(R.id.rv), 0);
        FourMDataActivity data = next(FourMDataActivity.class);
        // The confirm button shows for the test user even though another confirmer is also listed.
        assertEquals(View.VISIBLE, data.findViewById(R.id.btn_confirm_c).getVisibility());
    }
}
