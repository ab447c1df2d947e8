/*
 * Sends a feedback message from the Mine tab and checks the result in the app and on the server. A
 * member is logged in, the feedback row on tab 3 is tapped, and the text is typed and submitted;
 * the test then expects the success toast, the screen finishing, and the same text at the top of
 * the server's list.
 */
package com.solteno.mine;

import static com.solteno.home.MainTabsTest.main;
import static com.solteno.home.MainTabsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.view.mainPage.minePage.opinionPage.OpinionActivity;

import org.junit.Test;

import java.util.Map;

/** M7: send feedback. */
public class M7OpinionTest extends AppTest {

    @Test
    public void feedbackIsSentAndKept() throws Exception {
        JsonObject login = member();
        tap(tab(main(), 3).findViewById(R.id.rl_opinion));
        OpinionActivity opinion = next(OpinionActivity.class);
        type(opinion, R.id.et_opinionMessage, "希望增加夜间模式");
        tap(opinion, R.id.btn_submit);
        assertEquals("意见提交成功", toast());
        assertTrue(opinion.isFinishing());
        // Index 0 is taken as the entry just sent, so this relies on page 1 of the member's list
        // starting with the newest feedback.
        assertEquals("希望增加夜间模式", post("sffeedback/list", Map.of("page", 1), login.get("token").getAsString())
                .getAsJsonArray("list").get(0).getAsJsonObject().get("text").getAsString());
    }
}
