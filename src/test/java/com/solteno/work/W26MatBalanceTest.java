/*
 * Drives a container weighing task through the UI. The first test creates the task on the add
 * screen, opens it from the list, checks it by scanning its material and container codes, weighs
 * it and has it confirmed. The second test checks that resetting the record filter drops the
 * chosen executor. Scan results reach the screen through pick as intents carrying JSON text, built
 * by scan from a code type, the stored company id and a record id. The ids returned by add for the
 * container and material serve both as picker results and as the ids inside scanned codes, so each
 * scan matches only when those ids line up.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.homePage.recordPage.matBalancePage.MatBalanceRecordActivity;
import com.solteno.view.mainPage.workPage.matBalancePage.MaterialBalanceActivity;
import com.solteno.view.mainPage.workPage.matBalancePage.MaterialBalanceInfoActivity;
import com.solteno.view.mainPage.workPage.matBalancePage.matBalanceAddPage.MaterialBalanceAddActivity;

import org.junit.Test;

import java.util.Map;

/** W26: a container weighing task: assign, weigh with both codes checked, have it confirmed. */
public class W26MatBalanceTest extends WorkJobTest {

    @Test
    public void weighAndConfirm() throws Exception {
        tile(26);
        int can = add("sfcontainer/add", Map.of("name", "料罐1"));
        int material = add("sfproduct/addORUpdateProduct", Map.of("productName", "树脂"));
        MaterialBalanceActivity list = next(MaterialBalanceActivity.class);
        tap(list, R.id.fab);
        MaterialBalanceAddActivity add = next(MaterialBalanceAddActivity.class);
        tap(add, R.id.tv_container);
        // pick hands the add screen the result a container picker would return, so the id here
        // must be the one add just created.
        pick(add, ResultCodeKey.CONTAINER_RESULT, new Intent().putExtra("containerId", can).putExtra("containerName", "料罐1"));
        tap(add, R.id.tv_material);
        pick(add, ResultCodeKey.MATERIAL_RESULT, new Intent().putExtra("materialId", material).putExtra("materialName", "树脂"));
        type(add, R.id.et_weight, "50");
        tap(add, R.id.tv_executor);
        pick(add, ResultCodeKey.PERSON_RESULT, new Intent().putExtra("uid", uid()).putExtra("userName", "me"));
        tap(add, R.id.btn_submit);
        assertEquals("添加成功", toast());

        // The list is launched again so it reloads with the new task; its RecyclerView lives in
        // the first fragment, hence get(0).
        list = launch(MaterialBalanceActivity.class);
        RecyclerView rv = list.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_list);
        row(rv, 0);
        MaterialBalanceInfoActivity info = next(MaterialBalanceInfoActivity.class);
        assertEquals("待执行", text(info, R.id.tv_state));
        assertEquals("料罐1", text(info, R.id.tv_container_name));
        assertEquals("树脂", text(info, R.id.tv_material_name));
        tap(info, R.id.iv_scan_mat);
        // Scanning the container's id where the material is expected is refused with a mismatch
        // toast; only the material's own id passes on the next scan.
        pick(info, ResultCodeKey.SCAN_RESULT, scan(14, can));
        assertEquals("操作与要求物料不一致", toast());
        tap(info, R.id.iv_scan_mat);
        pick(info, ResultCodeKey.SCAN_RESULT, scan(14, material));
        tap(info, R.id.btn_submit);
        // Submitting before the real weight is entered is refused, so the weight dialog has to
        // come before the final submit.
        assertEquals("请输入实际重量", toast());
        tap(info, R.id.iv_real);
        Dialog weight = dialog();
        ((EditText) weight.findViewById(R.id.et_content)).setText("49.5");
        tap(weight.findViewById(R.id.btn_confirm));
        tap(info, R.id.iv_scan_con);
        // This code is built by hand with company id -1 instead of the stored cid and is refused
        // as another company's; the same container id with the stored cid then passes.
        pick(info, ResultCodeKey.SCAN_RESULT, new Intent().putExtra("result", "{\"type\":13,\"body\":{\"cid\":-1,\"id\":" + can + "}}"));
        assertEquals("您不属于该公司", toast());
        tap(info, R.id.iv_scan_con);
        pick(info, ResultCodeKey.SCAN_RESULT, scan(13, can));
        tap(info, R.id.btn_submit);
        // Once both scans and the weight are in, submit moves the task from 待执行 to 待审核, where it
        // waits for a confirmer.
        assertEquals("待审核", text(info, R.id.tv_state));

        // Confirming needs a person picked first; picking the current user lets this same session
        // finish the task.
        tap(info, R.id.btn_sure);
        pick(info, ResultCodeKey.PERSON_RESULT, new Intent().putExtra("uid", uid()).putExtra("userName", "me"));
        tap(info, R.id.btn_confirm);
        assertEquals("已完成", text(info, R.id.tv_state));
        assertEquals("49.5", text(info, R.id.tv_real_weight));
        assertEquals(" / 无部门", text(info, R.id.tv_endUserName)); // its finisher: this user (no name, no department)
    }

    @Test
    public void resetDropsTheChosenExecutorFromTheRecordFilter() throws Exception {
        // The two records differ only in executor; uid() + 1000 gives a second executor that a
        // filter on the current user must leave out.
        add("sfcontainertaskdetail/add", Map.of("taskType", 0, "executorUid", uid()));
        add("sfcontainertaskdetail/add", Map.of("taskType", 0, "executorUid", uid() + 1000));
        MatBalanceRecordActivity records = launch(MatBalanceRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.rv_list);
        assertEquals(2, shown(rv));
        View filter = records.findViewById(R.id.fl);
        tap(filter.findViewById(R.id.tv_person));
        pick(records, ResultCodeKey.PERSON_RESULT, new Intent().putExtra("uid", uid()).putExtra("userName", "me"));
        tap(filter.findViewById(R.id.tv_confirm));
        // Filtering on the current user leaves one of the two records.
        assertEquals(1, shown(rv));
        tap(filter.findViewById(R.id.tv_reset));
        tap(filter.findViewById(R.id.tv_confirm));
        // Reset followed by confirm must show both records again, which it cannot if reset keeps
        // the chosen executor.
        assertEquals(2, shown(rv));
    }

    /** What the scan screen hands back for a code of the given type naming a record. */
    private static Intent scan(int type, int id) {
        // cid is read through SpUtil with 0 as the default, so the code carries the signed-in
        // company; the id is the record the code names.
        return new Intent().putExtra("result", "{\"type\":" + type + ",\"body\":{\"cid\":" + SpUtil.getSP("cid", 0) + ",\"id\":" + id + "}}");
    }
}
