/*
 * Checks the message inbox. message() writes a message record straight into the server store for
 * the login's user and company, and the inbox lists it. Tapping it either opens the record it
 * refers to or, for a join request, refuses a user who is not a top manager.
 */
package com.solteno.home;

import static com.solteno.home.MainTabsTest.main;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.homePage.newsPage.NewsActivity;
import com.solteno.view.mainPage.workPage.faultPage.FaultDataActivity;

import org.junit.Test;

import java.util.Map;

/** H3: the message inbox; a message opens the record it is about. */
public class H3NewsTest extends AppTest {

    /** A push the server made for this user (no screen of the app makes one). */
    static void message(JsonObject login, int type, Object relevanceId, String title) {
        // uid and cid tie the record to this user and company; relevanceId carries the id of the
        // record the message is about.
        server.put("sfmessage", Map.of("uid", login.get("uid").getAsInt(), "cid", login.get("cid").getAsInt(),
                "type", type, "relevanceId", relevanceId, "title", title, "content", title + "内容"));
    }

    @Test
    public void aMessageAboutAFaultOpensThatFault() throws Exception {
        JsonObject login = member();
        int fault = post("sfdeviceexception/add", Map.of("faultType", "1", "remark", "主轴异响"),
                login.get("token").getAsString()).get("id").getAsInt();
        // A type 17 message holding the fault's id; tapping it must start FaultDataActivity with
        // that id as faultId.
        message(login, 17, fault, "设备异常");
        MainActivity main = main();
        tap(main, R.id.iv_news);
        NewsActivity news = next(NewsActivity.class);
        RecyclerView rv = news.findViewById(R.id.rv);
        assertEquals("设备异常", text(news, R.id.tv_titleName));
        row(rv, 0);
        Intent open = nextIntent();
        assertEquals(FaultDataActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(fault, open.getIntExtra("faultId", 0));
    }

    @Test
    public void onlyATopManagerMayOpenAJoinRequest() throws Exception {
        JsonObject login = member();
        message(login, 1, 0, "加入申请");
        // Setting this preference to 0 before the inbox launches makes this user not a top
        // manager.
        SpUtil.putSP("is_manager", 0);
        NewsActivity news = launch(NewsActivity.class);
        row(news.findViewById(R.id.rv), 0);
        assertEquals("只有一级管理员才能审批人员", toast());
    }
}
