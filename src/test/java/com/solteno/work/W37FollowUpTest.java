/*
 * Covers the follow-up actions on a record's detail screen, using an open 5S issue created on the
 * server and opened by its id. Each test starts from record(), opens one action from the detail
 * screen, checks the form's missing-field message, completes the form, then relaunches the detail
 * with the same intent so the saved item is loaded and counted. The last test signs one delivery
 * twice from a single SignActivity and checks that each of the two records holds exactly one
 * picture.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.adapter.RvSpotSignAdapter;
import com.solteno.bean.SpotListBean;
import com.solteno.stubs.phone.Phone;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.PersonMoreChoiceActivity;
import com.solteno.view.mainPage.workPage.OtherAddActivity;
import com.solteno.view.mainPage.workPage.SolveAddActivity;
import com.solteno.view.mainPage.workPage.TeamAddActivity;
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity;
import com.solteno.view.mainPage.workPage.fiveSPage.FiveSDataActivity;
import com.solteno.view.mainPage.workPage.resultPage.ResultActivity;
import com.solteno.view.mainPage.workPage.resultPage.ResultAddActivity;
import com.solteno.view.mainPage.workPage.signPage.SignActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** W37: follow up on a record (here an open 5S issue): comment on it, ask the team for help, ask
 * someone to follow it up, plan a step and record its result. */
public class W37FollowUpTest extends WorkJobTest {

    /** An open 5S issue the member reported to himself, opened from its list as FiveSConductFragment does. */
    private static FiveSDataActivity record() throws Exception {
        // The returned id is what the detail screen needs under fiveSId to load this issue.
        int id = add("sffieldmanage/add", Map.of("faultType", "1", "recipientUid", uid(), "remark", "地面油污"));
        return launch(FiveSDataActivity.class, new Intent().putExtra("fiveSId", id));
    }

    @Test
    public void comment() throws Exception {
        FiveSDataActivity data = record();
        tap(data, R.id.ll_comment);
        CommentActivity comments = next(CommentActivity.class);
        tap(comments, R.id.iv_add);
        assertEquals("请输入评论内容", toast());
        type(comments, R.id.et, "已安排清理");
        tap(comments, R.id.iv_add);
        assertEquals("评论成功", toast());
        assertEquals(1, shown(comments.findViewById(R.id.rv)));
        // Relaunching with the first screen's intent reloads the same record, so the comment count
        // now reads 1.
        data = launch(FiveSDataActivity.class, data.getIntent());
        assertEquals("1", text(data, R.id.tv_commentNum));
    }

    @Test
    public void askTheTeamForHelp() throws Exception {
        FiveSDataActivity data = record();
        tap(data, R.id.iv_teamAdd);
        // The add icon first shows a choice; taking option 0 leads to the team form, as the next
        // line expects.
        choose(0);
        TeamAddActivity team = next(TeamAddActivity.class);
        submit(team, R.id.btn_confirm);
        assertEquals("请选择接收人", toast());
        tap(team, R.id.tv_person);
        PersonMoreChoiceActivity people = next(PersonMoreChoiceActivity.class);
        row(people.findViewById(R.id.rv), 0);
        tap(people, R.id.btn_contact);
        // The chooser is closed back into the team form, so the picked person reaches it before
        // the second submit.
        back(team, people);
        submit(team, R.id.btn_confirm);
        assertEquals("添加成功", toast());
        data = launch(FiveSDataActivity.class, data.getIntent());
        tap(data, R.id.tv_team);
        assertEquals(1, shown(data.findViewById(R.id.rv_team)));
    }

    @Test
    public void askSomeoneToFollowUp() throws Exception {
        FiveSDataActivity data = record();
        tap(data, R.id.iv_otherAdd);
        choose(0);
        OtherAddActivity other = next(OtherAddActivity.class);
        submit(other, R.id.btn_confirm);
        assertEquals("请选择接收人", toast());
        tap(other, R.id.tv_person);
        // Instead of driving the chooser, the result it would return is delivered directly: the
        // current uid and a name under PERSON_RESULT.
        pick(other, ResultCodeKey.PERSON_RESULT, new Intent().putExtra("uid", uid()).putExtra("userName", "me"));
        type(other, R.id.et_describe, "请安全员确认");
        submit(other, R.id.btn_confirm);
        assertEquals("添加成功", toast());
        data = launch(FiveSDataActivity.class, data.getIntent());
        tap(data, R.id.tv_other);
        assertEquals(1, shown(data.findViewById(R.id.rv_other)));
    }

    @Test
    public void planAStepAndRecordItsResult() throws Exception {
        FiveSDataActivity data = record();
        tap(data, R.id.iv_solveAdd);
        choose(0);
        SolveAddActivity step = next(SolveAddActivity.class);
        type(step, R.id.et_describe, "油管接头老化");
        submit(step, R.id.btn_confirm);
        assertEquals("添加成功", toast());
        data = launch(FiveSDataActivity.class, data.getIntent());
        // The result screen opens from the tv_result control inside row 0 of the solve list, not
        // from a tap on the row itself.
        tap(holder(data.findViewById(R.id.rv_solve), 0).findViewById(R.id.tv_result));
        ResultActivity results = next(ResultActivity.class);
        tap(results, R.id.fab);
        ResultAddActivity result = next(ResultAddActivity.class);
        submit(result, R.id.btn_confirm);
        assertEquals("请填写描述信息", toast());
        type(result, R.id.et_describe, "已更换接头");
        submit(result, R.id.btn_confirm);
        assertEquals("添加成功", toast());
        // The result list is relaunched with the same intent, so it reloads and must show the one
        // result just added.
        assertEquals(1, shown(launch(ResultActivity.class, results.getIntent()).findViewById(R.id.rv)));
    }

    /** Two e-signatures in a row on a delivery (as DeliverInfoActivity opens them): each record carries its own picture only. */
    @Test
    public void eachSignatureCarriesItsOwnPicture() throws Exception {
        int delivery = add("sforderdelivertask/add", Map.of("deliverAddress", "C01-Acme"));
        SignActivity sign = launch(SignActivity.class, new Intent().putExtra("relevanceId", delivery).putExtra("relevanceType", 38));
        // Each pass draws a fresh stroke before submitting, so each record is signed with its own
        // drawing; afterwards the adapter's data is read straight from the list.
        for (int i = 0; i < 2; i++) {
            Phone.stroke(sign.findViewById(R.id.signature_check));
            submit(sign, R.id.tv_submit_sign);
            assertEquals("提交成功", toast());
        }
        List<SpotListBean> signs = ((RvSpotSignAdapter) ((RecyclerView) sign.findViewById(R.id.rv_sign)).getAdapter()).getData();
        assertEquals(2, signs.size());
        for (SpotListBean s : signs) assertEquals(1, s.getImgList().size());
    }
}
