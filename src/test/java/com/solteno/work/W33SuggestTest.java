/*
 * Tests improvement proposals. One test fills the add screen field by field, with each submit
 * refused until the next required field is set, adopts the proposal through the step screen and
 * then closes it. The other backdates a proposal to Wednesday of the previous week and checks that
 * the last-week filter in the records lists it. Dictionary entries are seeded with add and passed
 * back with pick. The approver is the signed-in user read through SpUtil.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.solteno.R;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.homePage.recordPage.suggestRecordPage.SuggestRecordActivity;
import com.solteno.view.mainPage.workPage.SolveAddActivity;
import com.solteno.view.mainPage.workPage.suggestPage.SuggestActivity;
import com.solteno.view.mainPage.workPage.suggestPage.SuggestDataActivity;
import com.solteno.view.mainPage.workPage.suggestPage.suggestAddPage.SuggestAddActivity;

import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Map;

/** W33: submit an improvement proposal, adopt it, close it. */
public class W33SuggestTest extends WorkJobTest {

    @Test
    public void proposeThenClose() throws Exception {
        tile(34);
        SuggestActivity list = next(SuggestActivity.class);
        tap(list, R.id.fab);
        SuggestAddActivity add = next(SuggestAddActivity.class);
        tap(add, R.id.tv_source);
        // The source is picked without a codeValue, and the category is the field the next submit
        // asks for.
        pick(add, ResultCodeKey.REASON_CODE_RESULT, new Intent().putExtra("typeId", 19).putExtra("codeName", "现场"));
        submit(add, R.id.btn_confirm);
        assertEquals("请选择提案类别", toast());
        tap(add, R.id.tv_type);
        int efficiency = add("sfcompanydicdata/add", "typeId", 18, "dicName", "效率");
        pick(add, ResultCodeKey.REASON_CODE_RESULT, new Intent().putExtra("typeId", 18).putExtra("codeName", "效率").putExtra("codeValue", String.valueOf(efficiency)));
        type(add, R.id.et_describe, "搬运距离长");
        submit(add, R.id.btn_confirm);
        // With the category and description set, the improvement plan is the next required field.
        assertEquals("请填写改进方案", toast());
        type(add, R.id.et_describeSuggest, "物料就近摆放");
        submit(add, R.id.btn_confirm);
        // The approver is the last required field before the add succeeds.
        assertEquals("请选择审批人", toast());
        tap(add, R.id.tv_receivePerson);
        pick(add, ResultCodeKey.PERSON_RESULT, new Intent().putExtra("uid", (int) SpUtil.getSP("uid", 0)).putExtra("userName", "me"));
        submit(add, R.id.btn_confirm);
        assertEquals("添加成功", toast());

        list = launch(SuggestActivity.class);
        row(list.findViewById(R.id.viewpager).findViewById(R.id.rv), 0);
        SuggestDataActivity data = next(SuggestDataActivity.class);
        assertEquals("物料就近摆放", text(data, R.id.tv_describeSuggest));
        assertEquals("效率", text(data, R.id.tv_describeType));
        // Close stays hidden until the proposal is adopted.
        assertEquals(View.GONE, data.findViewById(R.id.ll_close).getVisibility());
        tap(data, R.id.iv_solveAdd);
        choose(0);
        SolveAddActivity adopt = next(SolveAddActivity.class);
        // choose(0) opens the step screen, where ticking cb_agree makes the saved step adopt the
        // proposal.
        tap(adopt, R.id.cb_agree);
        submit(adopt, R.id.btn_confirm);
        assertEquals("添加成功", toast());
        data = launch(SuggestDataActivity.class, data.getIntent());
        // The detail is launched again with the same intent so it reloads and shows 已采纳.
        assertEquals("已采纳", text(data, R.id.tv_state));
        tap(data, R.id.ll_close);
        confirm();
        assertEquals("提交成功", toast());
        // After the close, the reloaded detail shows 已关闭.
        assertEquals("已关闭", text(launch(SuggestDataActivity.class, data.getIntent()), R.id.tv_state));
        // The closed proposal is listed in the second tab's list of the list screen.
        assertEquals(1, items(TabbedJobTest.list(launch(SuggestActivity.class), 1)));
    }

    @Test
    public void lastWeekListsLastWeeksProposals() throws Exception {
        // The proposal is created now and only then backdated.
        int proposal = add("sfrationalizationproposal/add", "title", "搬运距离长");
        post("sfrationalizationproposal/update", Map.of("id", proposal,
                "createTime", LocalDate.now().minusWeeks(1).with(DayOfWeek.WEDNESDAY) + " 10:00:00"), token);
        SuggestRecordActivity records = launch(SuggestRecordActivity.class);
        tap(records, R.id.tv_lastWeek);
        // Only that one backdated proposal exists, so exactly one item is listed.
        assertEquals(1, items(records.findViewById(R.id.rv)));
    }
}
