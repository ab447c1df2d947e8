package com.solteno.mine;

import static com.solteno.home.MainTabsTest.main;
import static com.solteno.home.MainTabsTest.tab;
import static org.junit.Assert.assertEquals;

import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.enterPage.EnterActivity;
import com.solteno.view.loginPage.mineRealPage.MineSupplementActivity;
import com.solteno.view.mainPage.MainActivity;

import android.widget.TextView;

import java.util.Map;

import org.junit.Test;

/** M1: my profile — edit my real-name details from the Mine tab. */
public class M1ProfileTest extends AppTest {

    @Test
    public void editMyNameAndMailThenTheMineTabShowsThem() throws Exception {
        post("sfcompanydicdata/add", Map.of("typeId", 41, "dicName", "生产部"), member().get("token").getAsString());
        MainActivity main = main();
        tap(tab(main, 3).findViewById(R.id.ll_realNameMessage));
        MineSupplementActivity edit = next(MineSupplementActivity.class);
        type(edit, R.id.et_name, " ");
        tap(edit, R.id.btn_update);
        assertEquals("请填写真实姓名", toast());
        type(edit, R.id.et_name, "张三");
        type(edit, R.id.et_email, "zhangsan@");
        tap(edit, R.id.btn_update);
        assertEquals("请填写正确的邮箱格式", toast());
        type(edit, R.id.et_email, "zhangsan@example.com");
        tap(edit, R.id.tv_branch);
        pick(edit, ReasonCodeSingleChoiceActivity.class, 0);
        tap(edit, R.id.btn_update);
        assertEquals("个人信息更新成功", toast());
        next(EnterActivity.class);
        main = next(MainActivity.class);
        assertEquals("张三", ((TextView) tab(main, 3).findViewById(R.id.tv_mineName)).getText().toString());
        assertEquals("生产部  主管", ((TextView) tab(main, 3).findViewById(R.id.tv_department_position)).getText().toString());
    }
}
