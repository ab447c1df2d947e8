/*
 * Tests the deviation screens, where a deviation is applied for and then goes through an approval.
 * The first test sets up a product and a one-step approval template for module type 43, then fills
 * in and submits the form. It next requests approval with the current user as auditor and agrees,
 * following the state from 待审核 through 审核中 to 已通过. The second test builds a deviation already
 * under audit through add and post. It checks that a refusal returns the deviation to 待审核 and
 * marks the audit 已拒绝.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.ProductMoreChoiceActivity;
import com.solteno.view.mainPage.workPage.deviationPage.DeviationActivity;
import com.solteno.view.mainPage.workPage.deviationPage.DeviationAddActivity;
import com.solteno.view.mainPage.workPage.deviationPage.DeviationDataActivity;
import com.solteno.view.mainPage.workPage.deviationPage.DeviationExamineActivity;
import com.solteno.view.mainPage.workPage.deviationPage.ExamineAddActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** W25: apply for a product deviation, have it approved. */
public class W25DeviationTest extends WorkJobTest {

    @Test
    public void applyForAProductDeviation() throws Exception {
        tile(25);
        // A single product means row 0 of the product picker is 支架A.
        add("sfproduct/addORUpdateProduct", Map.of("productName", "支架A"));
        // The template for module 43 has one audit step, sorted 1, which the request page shows as
        // its row 0.
        int apply = add("sfcommonexaminetemplate/add", Map.of("moduleType", 43, "type", 0, "name", "偏差申请"));
        add("sfcommonexaminetemplateconfig/add", Map.of("templateId", apply, "auditName", "质量经理", "auditSort", 1));
        DeviationActivity list = next(DeviationActivity.class);
        tap(list, R.id.fab);
        DeviationAddActivity add = next(DeviationAddActivity.class);
        tap(add, R.id.btn_confirm);
        assertEquals("请选择偏差来源", toast());
        tap(add, R.id.tv_source);
        // choose(1) sets a source, so the next check moves on to the product.
        choose(1);
        tap(add, R.id.btn_confirm);
        assertEquals("请选择关联产品", toast());
        tap(add, R.id.tv_product);
        ProductMoreChoiceActivity products = next(ProductMoreChoiceActivity.class);
        row(products.findViewById(R.id.rv), 0);
        // btn_contact confirms the multi-choice picker. back then returns to the add form with its
        // result.
        tap(products, R.id.btn_contact);
        back(add, products);
        assertEquals("支架A", text(add, R.id.tv_product));
        tap(add, R.id.btn_confirm);
        assertEquals("添加成功", toast());

        list = launch(DeviationActivity.class);
        // The list sits in the activity's first fragment.
        RecyclerView rv = list.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_list);
        row(rv, 0);
        DeviationDataActivity data = next(DeviationDataActivity.class);
        assertEquals("待审核", text(data, R.id.tv_state));
        assertEquals("支架A", text(data, R.id.tv_products));

        tap(data, R.id.tv_examine);
        DeviationExamineActivity examine = next(DeviationExamineActivity.class);
        // With no approval yet, confirming on the examine page opens the request form.
        tap(examine, R.id.btn_confirm);
        ExamineAddActivity request = next(ExamineAddActivity.class);
        tap(request, R.id.btn_confirm);
        // The one audit step must have an auditor before the request submits.
        assertEquals("请选择审核人员", toast());
        tap(holder(request.findViewById(R.id.rv_list), 0).findViewById(R.id.et_audit_user));
        // The current user is named as auditor, so the same login can agree in the next step.
        pick(request, ResultCodeKey.PERSON_RESULT, new Intent().putExtra("uid", uid()).putExtra("userName", "me"));
        tap(request, R.id.btn_confirm);
        assertEquals("提交成功", toast());
        // Submitting returns to a fresh detail page that reads 审核中.
        data = next(DeviationDataActivity.class);
        assertEquals("审核中", text(data, R.id.tv_state));

        tap(data, R.id.tv_examine);
        examine = next(DeviationExamineActivity.class);
        // The examine page nests the audit tasks in a second list inside its first row.
        RecyclerView tasks = holder(examine.findViewById(R.id.rv_list), 0).findViewById(R.id.rv_task);
        tap(holder(tasks, 0).findViewById(R.id.item_audit_agree));
        confirm();
        // The detail is launched again with the same intent so it reloads the state after
        // agreeing.
        data = launch(DeviationDataActivity.class, data.getIntent());
        assertEquals("已通过", text(data, R.id.tv_state));
    }

    @Test
    public void aRefusalSendsTheDeviationBackForReview() throws Exception {
        int deviation = add("sfdeviationmanage/add", Map.of("deviationSource", 0, "deviationType", 1, "remark", "焊缝偏移"));
        int template = add("sfcommonexaminetemplate/add", Map.of("moduleType", 43, "type", 0, "name", "偏差申请"));
        // post adds the approval directly with the current user as auditor, putting the deviation
        // under audit without going through the request form.
        post("sfcommonexamine/add", Map.of("relevanceId", deviation, "relevanceType", 43, "templateId", template,
                "taskEntityList", List.of(Map.of("auditUid", uid, "auditName", "质量经理"))), token);
        SpUtil.putSP("tipWorkOperate", true); // as the Work tab in front sets it
        DeviationDataActivity data = launch(DeviationDataActivity.class, new Intent().putExtra("deviation_id", deviation));
        assertEquals("审核中", text(data, R.id.tv_state));
        tap(data, R.id.tv_examine);
        DeviationExamineActivity examine = next(DeviationExamineActivity.class);
        RecyclerView tasks = holder(examine.findViewById(R.id.rv_list), 0).findViewById(R.id.rv_task);
        tap(holder(tasks, 0).findViewById(R.id.item_audit_refuse));
        confirm();
        data = launch(DeviationDataActivity.class, data.getIntent());
        // A refusal sets the deviation back to 待审核, while its approval row keeps the refused
        // status.
        assertEquals("待审核", text(data, R.id.tv_state));
        tap(data, R.id.tv_examine);
        examine = next(DeviationExamineActivity.class);
        assertEquals("已拒绝", ((TextView) holder(examine.findViewById(R.id.rv_list), 0).findViewById(R.id.item_status)).getText().toString());
    }
}
