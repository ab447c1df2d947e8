/*
 * Exercises the complaint form in both its customer and supplier modes. form() fills the fields
 * both modes share, creating a defect reason code of type 2 and a product whose bean is passed
 * back as a parcelable list. It returns the still-open add screen, and each test then completes or
 * changes the mode-specific fields. One test submits a full complaint, checks the detail screen,
 * sees that closing only asks for confirmation, and then cancels the complaint. The others check
 * the supplier notice, the supplier requirement after switching modes, and the reset when
 * switching back.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.solteno.R;
import com.solteno.bean.ProductBean;
import com.solteno.bean.ProjectBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.mainPage.workPage.customerPage.CustomerActivity;
import com.solteno.view.mainPage.workPage.customerPage.CustomerDataActivity;
import com.solteno.view.mainPage.workPage.customerPage.customerAddPage.CustomerAddActivity;

import com.solteno.view.mainPage.homePage.recordPage.customerRecordPage.CustomerRecordActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** W16: record a customer's quality complaint, see its detail, which closes without a summary when none is required. */
public class W16CustomerTest extends TabbedJobTest {

    /**
     * Leaves the customer, project, discovery way, quantity and receiver unset; callers rely on
     * the returned add screen still being open.
     */
    static CustomerAddActivity form() throws Exception {
        tile(16);
        tap(next(CustomerActivity.class), R.id.fab);
        CustomerAddActivity add = next(CustomerAddActivity.class);
        type(add, R.id.et_findPerson, "Li");
        tap(add, R.id.tv_findTime);
        // No date is chosen here, so the find time is whatever the picker finishes with.
        finishPicker();
        type(add, R.id.et_device, "Customer line 3");
        tap(add, R.id.tv_describeType);
        int size = add("sfcompanydicdata/add", Map.of("typeId", 2, "dicName", "尺寸"));
        // typeId 2 fills the defect kind. The same REASON_CODE_RESULT with typeId 22 later fills
        // the discovery way, so the extra decides which field is set.
        pick(add, ResultCodeKey.REASON_CODE_RESULT, new Intent().putExtra("typeId", 2).putExtra("codeName", "尺寸").putExtra("codeValue", String.valueOf(size)));
        ProductBean product = new ProductBean();
        product.setId(add("sfproduct/addORUpdateProduct", Map.of("productName", "Hub")));
        product.setProductName("Hub");
        tap(add, R.id.tv_product);
        pick(add, ResultCodeKey.PRODUCT_RESULT, new Intent().putParcelableArrayListExtra("product_choice_list", new ArrayList<>(List.of(product))));
        return add;
    }

    @Test
    public void recordAComplaintAndOpenIt() throws Exception {
        CustomerAddActivity add = form();
        submit(add, R.id.btn_confirm);
        // With all shared fields filled, the first missing one is the customer.
        assertEquals("请选择客户", toast());
        int client = add("sfclient/add", Map.of("clientName", "Acme"));
        tap(add, R.id.tv_customer);
        pick(add, ResultCodeKey.CLIENT_RESULT, new Intent().putExtra("clientId", client).putExtra("clientName", "Acme"));
        ProjectBean project = new ProjectBean();
        project.setId(add("sfproject/add", Map.of("projectName", "Wheel", "projectCode", "PJ-9")));
        project.setProjectCode("PJ-9");
        tap(add, R.id.tv_project);
        pick(add, ResultCodeKey.PROJECT_RESULT, new Intent().putParcelableArrayListExtra("project_choice_list", new ArrayList<>(List.of(project))));
        tap(add, R.id.tv_findWay);
        int incoming = add("sfcompanydicdata/add", Map.of("typeId", 22, "dicName", "来料"));
        pick(add, ResultCodeKey.REASON_CODE_RESULT, new Intent().putExtra("typeId", 22).putExtra("codeName", "来料").putExtra("codeValue", String.valueOf(incoming)));
        type(add, R.id.et_num, "12");
        tap(add, R.id.tv_receivePerson);
        pick(add, ResultCodeKey.PERSON_RESULT, new Intent().putExtra("uid", uid()).putExtra("userName", "me"));
        submit(add, R.id.btn_confirm);
        assertEquals(add.getString(R.string.toast_add_success), toast());
        assertTrue(add.isFinishing());

        CustomerActivity home = launch(CustomerActivity.class);
        row(list(home, 0), 0);
        CustomerDataActivity data = next(CustomerDataActivity.class);
        assertEquals("Customer line 3", text(data, R.id.tv_device));
        assertEquals("Hub", text(data, R.id.tv_product));
        assertEquals("尺寸", text(data, R.id.tv_describeType));
        assertEquals("来料", text(data, R.id.tv_findWay));
        assertEquals("Acme", text(data, R.id.tv_customer));
        assertEquals("12", text(data, R.id.tv_num));
        // The identity label reads as customer because customer mode was kept.
        assertEquals("客户：", text(data, R.id.tv_identity));
        assertEquals(1, shown(history(CustomerRecordActivity.class).findViewById(R.id.rv)));
        // the company requires no PDCA part (no summary either), so closing only asks to confirm
        tap(data, R.id.ll_close);
        assertEquals("是否确认关闭", ((TextView) alert().findViewById(android.R.id.message)).getText().toString());
        alert().dismiss();
        tap(data, R.id.ll_cancel);
        // Cancelling instead of closing removes the complaint from the first tab of the list.
        confirm();
        assertEquals("撤销成功", toast());
        assertEquals(0, shown(list(launch(CustomerActivity.class), 0)));
    }

    @Test
    public void aSupplierNoticeNeedsTheSuppliersPhone() throws Exception {
        CustomerAddActivity add = form();
        tap(add, R.id.rb_supplier);
        tap(add, R.id.tv_customer);
        pick(add, ResultCodeKey.SUPPLIER, new Intent().putExtra("supplierId", 1).putExtra("supplierName", "Parts Co"));
        ProjectBean project = new ProjectBean();
        project.setId(1);
        project.setProjectCode("PJ-1");
        tap(add, R.id.tv_project);
        pick(add, ResultCodeKey.PROJECT_RESULT, new Intent().putParcelableArrayListExtra("project_choice_list", new ArrayList<>(List.of(project))));
        tap(add, R.id.tv_findWay);
        // This discovery-way codeValue is a bare string, not a created record.
        pick(add, ResultCodeKey.REASON_CODE_RESULT, new Intent().putExtra("typeId", 22).putExtra("codeName", "来料").putExtra("codeValue", "1"));
        type(add, R.id.et_num, "2");
        // Ticking the notice box in supplier mode makes the submit check the supplier's contact
        // phone, which the picked supplier with id 1 does not have.
        tap(add, R.id.cb_notice);
        submit(add, R.id.btn_confirm);
        assertEquals("未设置供应商联系人电话", toast());
    }

    @Test
    public void switchingToSupplierNeedsASupplierPicked() throws Exception {
        CustomerAddActivity add = form();
        tap(add, R.id.tv_customer);
        pick(add, ResultCodeKey.CLIENT_RESULT, new Intent().putExtra("clientId", 1).putExtra("clientName", "Acme"));
        // The customer picked before switching does not count once supplier mode is on.
        tap(add, R.id.rb_supplier);
        submit(add, R.id.btn_confirm);
        assertEquals("请选择供应商", toast());
    }

    @Test
    public void backToCustomerAfterASupplierNoticeLetsAReceiverBePicked() throws Exception {
        CustomerAddActivity add = form();
        tap(add, R.id.rb_supplier);
        tap(add, R.id.cb_notice);
        tap(add, R.id.rb_custom);
        // Returning to customer mode unticks the notice and makes the receiver field clickable
        // again.
        assertFalse(((android.widget.CheckBox) add.findViewById(R.id.cb_notice)).isChecked());
        assertTrue(add.findViewById(R.id.tv_receivePerson).isClickable());
    }
}
