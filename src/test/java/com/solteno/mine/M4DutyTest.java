/*
 * Toggles the Mine tab's duty switch twice and checks each side: the toast, the local rest
 * preference, and the isRest flag the server returns on autoLogin.
 */
package com.solteno.mine;

import static com.solteno.home.MainTabsTest.main;
import static com.solteno.home.MainTabsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.google.gson.JsonObject;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.util.SpUtil;

import org.junit.Test;

import java.util.Map;

/** M4: the on-duty / rest switch of the Mine tab. */
public class M4DutyTest extends AppTest {

    @Test
    public void switchToRestAndBackToDuty() throws Exception {
        JsonObject login = member();
        String token = login.get("token").getAsString();
        CompoundButton duty = tab(main(), 3).findViewById(R.id.sc_duty);
        // A fresh member starts on duty, so the switch starts checked.
        assertTrue(duty.isChecked());
        tap(duty);
        assertEquals("已切换为休息", toast());
        // Going to rest stores rest 1 locally and isRest 1 on the server. The switch back is
        // checked on the server only, at 0.
        assertEquals(1, (int) SpUtil.getSP("rest", 0));
        assertEquals(1, post("autoLogin", Map.of(), token).get("isRest").getAsInt());
        tap(duty);
        assertEquals("已切换为在岗", toast());
        assertEquals(0, post("autoLogin", Map.of(), token).get("isRest").getAsInt());
    }
}
