/*
 * Covers quality checks. The first test starts a check from a seeded plan tied to a device,
 * records its only standard and closes it. Three narrower tests cover repeated signatures, closing
 * a rectification with no execution step, and filtering the record list while it is still loading.
 * Plans, checks, tasks and steps are seeded through add, and the returned ids tie them together:
 * the plan's relevanceId is the device id and the check's planId is the plan id. Screens are
 * reached either through the Work tile and next, or launched directly with the id in the intent.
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
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.homePage.recordPage.qualityRecordPage.QualityRecordActivity;
import com.solteno.view.mainPage.workPage.qualityPage.QualityActivity;
import com.solteno.view.mainPage.workPage.qualityPage.QualityInfoActivity;
import com.solteno.view.mainPage.workPage.qualityPage.qualityAddPage.QualityPlanListActivity;
import com.solteno.view.mainPage.workPage.qualityPage.qualityTaskPage.QualityTaskInfoActivity;
import com.solteno.view.mainPage.workPage.qualityPage.signPage.QualitySignActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** W27: start a quality check from its plan, record its standards, close it. */
public class W27QualityTest extends WorkJobTest {

    @Test
    public void checkFromAPlanThenClose() throws Exception {
        tile(27);
        int device = add("sfdevice/addORUpdateDevice", Map.of("deviceName", "注塑机2"));
        // The plan has one audit item holding one standard, so the info screen shows a single
        // standard and the count reaches 1 after a single tap; the current user is its only
        // executor.
        add("sfqualitycheckplan/add", Map.of("planName", "首件检查", "status", 0, "versionStatus", 2, "relevanceId", device,
                "relevanceType", 0, "planExecutorUidList", List.of(uid()), "auditList", List.of(Map.of("id", 901,
                        "checkContent", "外观", "standardList", List.of(Map.of("id", 902, "standardName", "无毛刺"))))));
        QualityActivity quality = next(QualityActivity.class);
        tap(quality, R.id.fab);
        QualityPlanListActivity plans = next(QualityPlanListActivity.class);
        row(plans.findViewById(R.id.rv_spot_list), 0);
        // Choosing a plan asks for confirmation and then a reason; the reason's dictionary entry
        // is created only after that and is passed back by its id as a string codeValue.
        confirm();
        int reason = add("sfcompanydicdata/add", Map.of("typeId", 54, "dicName", "例行检查"));
        pick(plans, ResultCodeKey.REASON_CODE_RESULT, new Intent().putExtra("codeValue", String.valueOf(reason)));
        QualityInfoActivity info = next(QualityInfoActivity.class);
        assertEquals("首件检查", text(info, R.id.tv_plan));
        assertEquals("例行检查", text(info, R.id.tv_reason));
        assertEquals("注塑机2", text(info, R.id.tv_device));
        // Closing is refused while any standard is unchecked, so this attempt has to come before
        // the standard is marked.
        tap(info, R.id.ll_cancel);
        assertEquals("当前质检有未检查不可关闭", toast());

        // Standards are nested: the first audit row holds its own RecyclerView, also with id rv,
        // and ll_ok in its first row marks that standard.
        RecyclerView standards = holder(info.findViewById(R.id.rv), 0).findViewById(R.id.rv);
        tap(holder(standards, 0).findViewById(R.id.ll_ok));
        assertEquals("1", text(info, R.id.tv_num));
        tap(info, R.id.ll_sign);
        // No signature has been drawn yet, so the sign list is empty.
        assertEquals(0, items(next(QualitySignActivity.class).findViewById(R.id.rv_sign)));
        // With its only standard checked, the close now goes through after the confirmation.
        tap(info, R.id.ll_cancel);
        confirm();
        assertEquals("提交成功", toast());
        quality = launch(QualityActivity.class);
        // The closed check is expected in the list of the second fragment, index 1.
        assertEquals(1, shown(quality.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.rv)));
    }

    /** Two signatures in a row on the check's signature list: each record carries its own picture only. */
    @Test
    public void eachSignatureCarriesItsOwnPicture() throws Exception {
        int plan = add("sfqualitycheckplan/add", Map.of("planName", "首件检查", "status", 0, "versionStatus", 2));
        // type 1 and executorUid tie the check to the current user; its returned id opens the sign
        // screen as spotId.
        int check = add("sfqualitycheckassign/add", Map.of("planId", plan, "type", 1, "executorUid", uid()));
        QualitySignActivity sign = launch(QualitySignActivity.class, new Intent().putExtra("spotId", check));
        // Each pass draws a stroke and submits it. The second record must not carry the first
        // picture along, so each one ends with exactly one image.
        for (int i = 0; i < 2; i++) {
            Phone.stroke(sign.findViewById(R.id.signature_check));
            submit(sign, R.id.tv_submit_sign);
            assertEquals("提交成功", toast());
        }
        List<SpotListBean> signs = ((RvSpotSignAdapter) ((RecyclerView) sign.findViewById(R.id.rv_sign)).getAdapter()).getData();
        assertEquals(2, signs.size());
        for (SpotListBean s : signs) assertEquals(1, s.getImgList().size());
    }

    /** A rectification whose only execution step was deleted can't be closed. */
    @Test
    public void aRectificationWithoutAnExecutionStepCannotBeClosed() throws Exception {
        SpUtil.putSP("tipWorkOperate", true);
        int task = add("sfqualitychecktask/add", Map.of("status", 0, "recipientUid", uid(), "defaultDeadline", "2026-12-31 18:00:00"));
        // This is the only step, linked to the task by relevanceId, so it is row 0 of rv_solve
        // that the next tap deletes.
        add("sfrelevanceprocedure/add", Map.of("relevanceId", task, "relevanceType", 46, "type", 2, "status", 0, "remark", "更换刀具"));
        QualityTaskInfoActivity info = launch(QualityTaskInfoActivity.class, new Intent().putExtra("spotTaskId", task));
        tap(holder(info.findViewById(R.id.rv_solve), 0).findViewById(R.id.iv_delete));
        confirm();
        assertEquals("删除成功", toast());
        tap(info, R.id.tv_close);
        // With no execution step left, closing is refused with a prompt to fill one in.
        assertEquals("请填写执行实施", toast());
    }

    /** The filter confirmed while the list is still loading: each check is listed once. */
    @Test
    public void aFilterAppliedWhileTheRecordsLoadListsEachCheckOnce() throws Exception {
        int plan = add("sfqualitycheckplan/add", Map.of("planName", "首件检查", "status", 0, "versionStatus", 2));
        add("sfqualitycheckassign/add", Map.of("planId", plan, "type", 1, "executorUid", uid()));
        QualityRecordActivity records = launch(QualityRecordActivity.class);
        tap(records, R.id.iv_filter);
        // performClick is used here instead of tap, so the filter is confirmed before the list's
        // first load settles; settle then lets both loads finish.
        records.findViewById(R.id.tv_examine).performClick();
        records.findViewById(R.id.tv_confirm).performClick();
        settle();
        // The one seeded check must show once and not be duplicated by the two overlapping loads.
        assertEquals(1, shown(records.findViewById(R.id.rv_examine)));
    }
}
