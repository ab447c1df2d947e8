package com.solteno.work;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.view.mainPage.workPage.qualityPage.QualityActivity;
import com.solteno.view.mainPage.workPage.qualityPage.QualityInfoActivity;
import com.solteno.view.mainPage.workPage.qualityPage.qualityAddPage.QualityPlanListActivity;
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
        add("sfqualitycheckplan/add", Map.of("planName", "首件检查", "status", 0, "versionStatus", 2, "relevanceId", device,
                "relevanceType", 0, "planExecutorUidList", List.of(uid()), "auditList", List.of(Map.of("id", 901,
                        "checkContent", "外观", "standardList", List.of(Map.of("id", 902, "standardName", "无毛刺"))))));
        QualityActivity quality = next(QualityActivity.class);
        tap(quality, R.id.fab);
        QualityPlanListActivity plans = next(QualityPlanListActivity.class);
        row(plans.findViewById(R.id.rv_spot_list), 0);
        confirm();
        int reason = add("sfcompanydicdata/add", Map.of("typeId", 54, "dicName", "例行检查"));
        pick(plans, 500, new Intent().putExtra("codeValue", String.valueOf(reason)));
        QualityInfoActivity info = next(QualityInfoActivity.class);
        assertEquals("首件检查", text(info, R.id.tv_plan));
        assertEquals("例行检查", text(info, R.id.tv_reason));
        assertEquals("注塑机2", text(info, R.id.tv_device));
        tap(info, R.id.ll_cancel);
        assertEquals("当前质检有未检查不可关闭", toast());

        RecyclerView standards = holder(info.findViewById(R.id.rv), 0).findViewById(R.id.rv);
        tap(holder(standards, 0).findViewById(R.id.ll_ok));
        assertEquals("1", text(info, R.id.tv_num));
        tap(info, R.id.ll_sign);
        assertEquals(0, items(next(QualitySignActivity.class).findViewById(R.id.rv_sign)));
        tap(info, R.id.ll_cancel);
        confirm();
        assertEquals("提交成功", toast());
        quality = launch(QualityActivity.class);
        assertEquals(1, shown(quality.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.rv)));
    }
}
