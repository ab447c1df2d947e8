/*
 * Tests picking a direct leader. A second user is added to the company. The member list refuses
 * the user themself at row 0 and accepts row 1 after a confirm. A restart shows the leader on the
 * Mine tab, and removing the leader leaves leadersName empty on the server. The second test checks
 * that quick typing in the search leaves only the last query's results.
 */
package com.solteno.mine;

import static com.solteno.home.MainTabsTest.data;
import static com.solteno.home.MainTabsTest.main;
import static com.solteno.home.MainTabsTest.tab;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.view.enterPage.EnterActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.minePage.mineLeaderPage.ChooseLeaderActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** M3: choose my direct leader among the members, then remove them. */
public class M3LeaderTest extends AppTest {

    @Test
    public void chooseALeaderThenRemoveThem() throws Exception {
        JsonObject login = member();
        // The added user gives the member list a second row, and the password is sent through
        // encrypted().
        post("userManger/addUserList", Map.of("userList", List.of(Map.of("mobile", newMobile(), "userName", "李四",
                "password", encrypted("123456")))), login.get("token").getAsString());
        MainActivity main = main();
        tap(tab(main, 3).findViewById(R.id.rl_mineLeader));
        ChooseLeaderActivity choose = next(ChooseLeaderActivity.class);
        RecyclerView members = choose.findViewById(R.id.rv);
        // Row 0 is the logged-in user and is refused with a toast. Row 1 is the added user and
        // needs a confirm.
        row(members, 0);
        assertEquals("不能关联自己为直属上级", toast());
        row(members, 1);
        confirm();
        assertEquals("关联直属上级成功", toast());
        next(EnterActivity.class);
        main = next(MainActivity.class);
        View mine = tab(main, 3);
        assertEquals("李四", ((TextView) mine.findViewById(R.id.tv_mineLeader)).getText().toString());
        tap(mine.findViewById(R.id.tv_mineLeader_delete));
        confirm();
        assertEquals("已解除直属上级", toast());
        // getAsString succeeds only if the field is present, so the server must return leadersName
        // as an empty string after the removal.
        assertEquals("", post("autoLogin", Map.of(), login.get("token").getAsString()).get("leadersName").getAsString());
    }

    @Test
    public void aSearchTypedQuicklyListsOnlyItsLastText() throws Exception {
        JsonObject login = member();
        post("userManger/addUserList", Map.of("userList", List.of(Map.of("mobile", newMobile(), "userName", "李四",
                "password", encrypted("123456")))), login.get("token").getAsString());
        ChooseLeaderActivity choose = launch(ChooseLeaderActivity.class);
        // If the answer to 李 arrived after the answer to 李四, the list would hold whatever 李
        // matches. A count of one record shows that only the last query's result stayed.
        type(choose, R.id.et_search, "李");
        type(choose, R.id.et_search, "李四");
        settle();
        assertEquals(1, data(choose.findViewById(R.id.rv)));
    }
}
