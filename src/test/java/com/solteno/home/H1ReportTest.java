/*
 * Covers announcements from Home: one is published through the add form to a chosen department,
 * the newest shows on the Home tab with a pop-up, and the read count rises when the detail is
 * opened. A second test checks who sees the add button. Seed records are posted straight to the
 * server with the login's token.
 */
package com.solteno.home;

import static com.solteno.home.MainTabsTest.main;
import static com.solteno.home.MainTabsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.homePage.reportPage.ReportActivity;
import com.solteno.view.mainPage.homePage.reportPage.ReportAddActivity;
import com.solteno.view.mainPage.homePage.reportPage.ReportBranchActivity;
import com.solteno.view.mainPage.homePage.reportPage.ReportDataActivity;

import org.junit.Test;

import java.util.Map;

/** H1: company announcements — publish to departments, the pop-up of the newest, read it. */
public class H1ReportTest extends AppTest {

    @Test
    public void publishToADepartmentThenItPopsUpAndCountsItsReader() throws Exception {
        JsonObject login = member();
        post("sfcompanydicdata/add", Map.of("typeId", 41, "dicName", "生产部"), login.get("token").getAsString());
        MainActivity main = main();
        assertEquals("暂无公告", text(main, R.id.tv_report));
        // An older announcement is posted first, so the Home check after publishing proves the
        // newer title is shown.
        post("sfannouncement/addOrUpdate", Map.of("title", "旧通知", "content", "上月停电"), login.get("token").getAsString());
        tap(main, R.id.ll_report);
        ReportActivity list = next(ReportActivity.class);
        tap(list, R.id.fab);
        ReportAddActivity add = next(ReportAddActivity.class);
        tap(add, R.id.btn_confirm);
        assertEquals("请填写公告标题", toast());
        type(add, R.id.et_title, "停电通知");
        type(add, R.id.et_describe, "周六全厂停电");
        tap(add, R.id.btn_confirm);
        assertEquals("请选择接收部门", toast());
        tap(add, R.id.tv_branch);
        ReportBranchActivity branch = next(ReportBranchActivity.class);
        // Row 1 of the department picker is 生产部, as the 生产部(x1) label below shows.
        row(branch.findViewById(R.id.rv), 1);
        tap(branch, R.id.btn_confirm);
        back(add, branch);
        assertEquals("生产部(x1)", text(add, R.id.tv_branch));
        tap(add, R.id.btn_confirm);
        assertEquals("发布成功", toast());
        assertTrue(add.isFinishing());

        // Leaving Home and coming back makes it reload, so the new title and its pop-up appear.
        tab(main, 1);
        tab(main, 0);
        assertEquals("停电通知", text(main, R.id.tv_report));
        assertEquals("周六全厂停电", ((TextView) alert().findViewById(R.id.tv_data)).getText().toString());
        // Confirming the pop-up opens the announcement list.
        confirm();
        list = next(ReportActivity.class);
        // Nobody has read it yet; opening the detail below counts this user, so the detail shows
        // one reader.
        assertEquals("0人已读", ((TextView) holder(list.findViewById(R.id.rv), 0).findViewById(R.id.tv_readNum)).getText().toString());
        row(list.findViewById(R.id.rv), 0);
        ReportDataActivity data = next(ReportDataActivity.class);
        assertEquals("周六全厂停电", text(data, R.id.tv_describe));
        assertEquals("1人已读", text(data, R.id.tv_read_num));
    }

    @Test
    public void onlyAnAdminOrAHolderOfTheReportRightSeesTheAddButton() throws Exception {
        member();
        // ADMIN and AUTHORITY_LIST are static, so clearing them makes this user neither admin nor
        // holder of any right for the screens launched next.
        AuthorityKey.ADMIN = 0;
        MainActivity.AUTHORITY_LIST.clear();
        assertTrue(launch(ReportActivity.class).findViewById(R.id.fab).getVisibility() != View.VISIBLE);
        MainActivity.AUTHORITY_LIST.add(AuthorityKey.AUTHORITY_REPORT);
        assertEquals(View.VISIBLE, launch(ReportActivity.class).findViewById(R.id.fab).getVisibility());
    }
}
