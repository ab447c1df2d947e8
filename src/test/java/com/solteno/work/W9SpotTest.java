package com.solteno.work;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.solteno.R;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.workPage.spotPage.SpotActivity;
import com.solteno.view.mainPage.workPage.spotPage.SpotInfoActivity;
import com.solteno.view.mainPage.workPage.spotPage.spotAddPage.SpotPlanListActivity;

import org.junit.Test;

/** W9: a production start-up check is started from a plan, opened, and closed. */
public class W9SpotTest extends WorkJobTest {

    @Test
    public void startAndCloseStartUpCheck() throws Exception {
        int line = add("sfdevice/addORUpdateDevice", "deviceName", "Line 9");
        add("sfspotcheckplan/add", "planName", "Start-up L9", "relevanceId", line, "relevanceType", 0, "listId", 91,
                "versionId", 92);
        add("sfcompanydicdata/add", "typeId", 45, "dataCode", "S1", "dicName", "Shift start");
        SpotActivity spot = open(9, SpotActivity.class);
        tap(spot, R.id.fab);
        SpotPlanListActivity plans = next(SpotPlanListActivity.class);
        row(plans.findViewById(R.id.rv_spot_list), 0);
        confirm();
        pick(plans, ReasonCodeSingleChoiceActivity.class, 0);
        assertEquals("点检指派新增成功", toast());
        SpotInfoActivity info = next(SpotInfoActivity.class);
        assertEquals("Line 9", text(info, R.id.tv_device));
        assertEquals("Start-up L9", text(info, R.id.tv_plan));
        assertEquals("待确认", text(info, R.id.tv_state));
        assertEquals(1, items(open(9, SpotActivity.class).findViewById(R.id.rv)));

        tap(info, R.id.ll_cancel);
        confirm();
        assertEquals("提交成功", toast());
        assertEquals(0, items(open(9, SpotActivity.class).findViewById(R.id.rv)));
    }

    @Test
    public void confirmingChecksNeedsTheSubmitRight() throws Exception {
        assertEquals(View.VISIBLE, open(9, SpotActivity.class).findViewById(R.id.tv_spotSure).getVisibility());
        AuthorityKey.ADMIN = 0;
        assertEquals(View.GONE, open(9, SpotActivity.class).findViewById(R.id.tv_spotSure).getVisibility());
    }
}
