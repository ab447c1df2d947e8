/*
 * Runs the start-up check flows against records posted through add and post. One check is started
 * from a plan, has one item filled, is listed and is then cancelled. Other cases cover the confirm
 * entry being hidden once AuthorityKey.ADMIN is 0, a measured value being validated, a sign log
 * without a picture, a second confirmation not counting the first one's photo, and a rectification
 * that cannot be closed once its only result is deleted. startCheck builds the shared setup, a new
 * line whose plan holds the given items plus the reason entry, then starts the check through the
 * plan list and returns the info screen that opens.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.solteno.R;
import com.solteno.bean.SpotListBean;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.SolveAddActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.workPage.spotPage.SpotActivity;
import com.solteno.view.mainPage.workPage.spotPage.SpotInfoActivity;
import com.solteno.view.mainPage.workPage.spotPage.signPage.SpotSignActivity;
import com.solteno.view.mainPage.workPage.spotPage.spotAddPage.SpotPlanListActivity;
import com.solteno.view.mainPage.workPage.spotPage.spotAddPage.SpotTaskStandardAddActivity;
import com.solteno.view.mainPage.workPage.spotPage.spotSurePage.SpotSureActivity;
import com.solteno.view.mainPage.workPage.spotPage.spotTaskPage.SpotTaskInfoActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** W9: a production start-up check is started from a plan, opened, an item checked, and closed. */
public class W9SpotTest extends WorkJobTest {

    @Test
    public void startAndCloseStartUpCheck() throws Exception {
        int line = add("sfdevice/addORUpdateDevice", "deviceName", "Line 9");
        List<Object> standards = List.of(Map.of("id", 901, "description", "5.5-6.5 bar", "type", 0));
        // The item has one standard of type 0, and the same standard list is repeated inside the
        // plan's auditList.
        int item = add("sfspotcheckaudit/add", "checkContent", "Air pressure", "standardList", standards);
        add("sfspotcheckplan/add", "planName", "Start-up L9", "relevanceId", line, "relevanceType", 0, "listId", 91,
                "versionId", 92, "auditList", List.of(Map.of("id", item, "checkContent", "Air pressure", "standardList", standards)));
        // Adds a company dictionary entry with typeId 45, which is then picked as row 0 of the
        // reason-code picker.
        add("sfcompanydicdata/add", "typeId", 45, "dataCode", "S1", "dicName", "Shift start");
        SpotActivity spot = open(9, SpotActivity.class);
        tap(spot, R.id.fab);
        SpotPlanListActivity plans = next(SpotPlanListActivity.class);
        row(plans.findViewById(R.id.rv_spot_list), 0);
        // Choosing the plan asks for a confirmation, and after that a reason code is required
        // before the check is created.
        confirm();
        pick(plans, ReasonCodeSingleChoiceActivity.class, 0);
        assertEquals("点检指派新增成功", toast());
        SpotInfoActivity info = next(SpotInfoActivity.class);
        assertEquals("Line 9", text(info, R.id.tv_device));
        assertEquals("Start-up L9", text(info, R.id.tv_plan));
        assertEquals("待确认", text(info, R.id.tv_state));
        row(info.findViewById(R.id.rv), 0);
        // Submits the first item's standard screen without typing anything into it.
        submit(next(SpotTaskStandardAddActivity.class), R.id.btn_confirm);
        assertEquals("添加成功", toast());
        RecyclerView checks = open(9, SpotActivity.class).findViewById(R.id.rv);
        assertEquals(1, items(checks));
        row(checks, 0);
        info = next(SpotInfoActivity.class);
        // The reopened check counts the one item that was filled.
        assertEquals("1", text(info, R.id.tv_num));
        tap(info, R.id.ll_sign);
        // No sign log has been added yet, so the sign list is empty.
        assertEquals(0, items(next(SpotSignActivity.class).findViewById(R.id.rv_sign)));

        // ll_cancel ends the check after a confirmation, after which the check list is empty.
        tap(info, R.id.ll_cancel);
        confirm();
        assertEquals("提交成功", toast());
        assertEquals(0, items(open(9, SpotActivity.class).findViewById(R.id.rv)));
    }

    @Test
    public void confirmingChecksNeedsTheSubmitRight() throws Exception {
        assertEquals(View.VISIBLE, open(9, SpotActivity.class).findViewById(R.id.tv_spotSure).getVisibility());
        // AuthorityKey.ADMIN is a static field, so setting it to 0 changes what the next opened
        // screen shows.
        AuthorityKey.ADMIN = 0;
        assertEquals(View.GONE, open(9, SpotActivity.class).findViewById(R.id.tv_spotSure).getVisibility());
    }

    /** Starts a check, for the reason Shift start, of a new line's plan holding these items. */
    private SpotInfoActivity startCheck(List<Object> auditList) throws Exception {
        int line = add("sfdevice/addORUpdateDevice", "deviceName", "Line 9");
        add("sfspotcheckplan/add", "planName", "Start-up L9", "relevanceId", line, "relevanceType", 0, "listId", 91,
                "versionId", 92, "auditList", auditList);
        add("sfcompanydicdata/add", "typeId", 45, "dataCode", "S1", "dicName", "Shift start");
        tap(open(9, SpotActivity.class), R.id.fab);
        SpotPlanListActivity plans = next(SpotPlanListActivity.class);
        row(plans.findViewById(R.id.rv_spot_list), 0);
        confirm();
        pick(plans, ReasonCodeSingleChoiceActivity.class, 0);
        return next(SpotInfoActivity.class);
    }

    @Test
    public void aMeasuredValueIsJudgedAndCleared() throws Exception {
        // A type 1 standard with limits 5.5 and 6.5 bar takes its result as a number typed into
        // et_num.
        List<Object> standards = List.of(Map.of("id", 903, "type", 1, "lowerLimit", 5.5, "upperLimit", 6.5, "unit", "bar"));
        int item = add("sfspotcheckaudit/add", "checkContent", "Air pressure", "standardList", standards);
        SpotInfoActivity info = startCheck(List.of(Map.of("id", item, "checkContent", "Air pressure", "standardList", standards)));
        row(info.findViewById(R.id.rv), 0);
        SpotTaskStandardAddActivity check = next(SpotTaskStandardAddActivity.class);
        View num = holder(check.findViewById(R.id.rv_list), 0).findViewById(R.id.et_num);
        // The text -. is not a number, so the result counts as unfilled.
        type(num, "-.");
        submit(check, R.id.btn_confirm);
        assertEquals("请填写检查结果", toast());
        type(num, "6");
        // Typing 6 and then clearing it checks that the emptied field is not still taken as 6.
        type(num, "");
        submit(check, R.id.btn_confirm);
        assertEquals("请填写检查结果", toast());
        type(num, "6");
        submit(check, R.id.btn_confirm);
        assertEquals("添加成功", toast());
    }

    @Test
    public void aSignatureWithoutPictureIsListed() throws Exception {
        SpotInfoActivity info = startCheck(List.of());
        // Logs a sign for this check, with relevanceType 4 and one standard log and no picture,
        // taking the check id from the spotId extra of the info screen.
        post("sfspotcheckauditlog/add", Map.of("assignId", info.getIntent().getIntExtra("spotId", 0), "relevanceType", 4,
                "standardLogs", List.of(Map.of("id", 0))), token);
        tap(info, R.id.ll_sign);
        RecyclerView signs = next(SpotSignActivity.class).findViewById(R.id.rv_sign);
        assertEquals(1, items(signs));
        // A sign that has no picture hides its image view.
        assertEquals(View.GONE, holder(signs, 0).findViewById(R.id.item_sign_img).getVisibility());
    }

    /** What the photo picker hands back: one small picture. */
    private static Intent aPhoto() throws Exception {
        LocalMedia m = LocalMedia.create();
        // Writes three bytes to a temporary .jpg so that the path exists, and both the real path
        // and the compress path point at it.
        String path = Files.write(File.createTempFile("spot", ".jpg").toPath(), new byte[]{1, 2, 3}).toString();
        m.setRealPath(path);
        m.setCompressPath(path);
        // Wraps the one LocalMedia in an ArrayList under extra_result_media, the extra that the
        // picker result carries.
        return new Intent().putParcelableArrayListExtra("extra_result_media", new ArrayList<>(List.of(m)));
    }

    @Test
    public void aConfirmationDoesNotSendThePhotosOfTheLastOne() throws Exception {
        SpotInfoActivity info = startCheck(List.of());
        SpotSureActivity sure = launch(SpotSureActivity.class, new Intent().putExtra("spotId", info.getIntent().getIntExtra("spotId", 0)));
        tap(sure, R.id.iv_camera);
        tap(dialog().findViewById(R.id.tv_photo));
        // Answers the picker opened from the camera dialog with the one picture.
        pick(sure, Activity.RESULT_OK, aPhoto());
        submit(sure, R.id.iv_submit);
        assertEquals("提交成功", toast());
        // A second submit follows with no new photo picked.
        submit(sure, R.id.iv_submit);
        assertEquals("提交成功", toast());
        int sent = 0;
        // Across every row of the confirm list the pictures must add up to 1, which is the single
        // photo picked before the first submit.
        for (Object r : ((BaseQuickAdapter<?, ?>) ((RecyclerView) sure.findViewById(R.id.rv_spot_sure)).getAdapter()).getData())
            sent += ((SpotListBean) r).getImgList().size();
        assertEquals(1, sent);
    }

    @Test
    public void aRectificationWhoseResultIsDeletedCannotBeClosed() throws Exception {
        SpUtil.putSP("tipWorkOperate", true); // as leaving the Home tab does
        // A task with status 0 addressed to the signed-in member, whose info screen offers
        // iv_solveAdd.
        int task = add("sfspotchecktask/add", "status", 0, "recipientUid", uid, "remark", "Leak at gauge");
        SpotTaskInfoActivity info = launch(SpotTaskInfoActivity.class, new Intent().putExtra("spotTaskId", task));
        tap(info, R.id.iv_solveAdd);
        // choose(2) answers the choice that iv_solveAdd brings up, leading on to SolveAddActivity.
        choose(2);
        SolveAddActivity step = next(SolveAddActivity.class);
        type(step, R.id.et_describe, "Seal replaced");
        submit(step, R.id.btn_confirm);
        assertEquals("添加成功", toast());
        // Relaunching with the same intent reloads the task together with its new step.
        info = launch(SpotTaskInfoActivity.class, info.getIntent());
        tap(holder(info.findViewById(R.id.rv_solve), 0).findViewById(R.id.iv_delete));
        confirm();
        assertEquals("删除成功", toast());
        // With its only result deleted, closing the task is refused with a toast.
        tap(info, R.id.tv_close);
        assertEquals("请填写执行实施", toast());
    }
}
