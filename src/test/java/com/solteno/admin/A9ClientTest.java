/*
 * Walks one customer through add, rename and delete on the customer form. It checks the refusal
 * toast for each required field and links the customer to the logged-in company, found by name in
 * the company picker. After each change it relaunches the list to read what the server kept.
 */
package com.solteno.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solteno.R;
import com.solteno.bean.ClientBean;
import com.solteno.view.choicePage.CompanyChoiceActivity;
import com.solteno.view.mainPage.adminPage.clientPage.ClientActivity;
import com.solteno.view.mainPage.adminPage.clientPage.ClientEditActivity;

import org.junit.Test;

/** A9: customers, linked to a registered company; rename and delete. */
public class A9ClientTest extends AdminTest {

    @Test
    public void addACustomerLinkedToACompanyThenRenameAndDelete() throws Exception {
        // login is still null, so admin() logs in a new admin first; grid item 10 is the customer
        // list.
        ClientActivity a = admin(10, ClientActivity.class);
        tap(a, R.id.fab);
        ClientEditActivity e = next(ClientEditActivity.class);
        tap(e, R.id.btn_confirm);
        assertEquals("请填写客户代码", toast());
        type(e, R.id.et_no, "C01");
        tap(e, R.id.btn_confirm);
        assertEquals("请填写客户名称", toast());
        type(e, R.id.et_name, "华东汽车");
        tap(e, R.id.rl_client);
        CompanyChoiceActivity c = next(CompanyChoiceActivity.class);
        String company = login.get("companyName").getAsString();
        type(c, R.id.et_search, company);
        // Lets the name search answer before row 0 is tapped, so row 0 is a search result.
        settle();
        row(c.findViewById(R.id.rv), 0);
        back(e, c);
        assertEquals(company, text(e, R.id.tv_c_name));
        tap(e, R.id.btn_confirm);
        assertEquals("添加成功", toast());
        assertTrue(e.isFinishing());

        a = launch(ClientActivity.class);
        ClientBean client = (ClientBean) data(a, R.id.rv).get(0);
        assertEquals("华东汽车", client.getClientName());
        assertEquals(company, client.getCompanyName());
        row(a.findViewById(R.id.rv), 0);
        e = next(ClientEditActivity.class);
        assertEquals(company, text(e, R.id.tv_c_name));
        type(e, R.id.et_name, "华东汽车集团");
        tap(e, R.id.btn_confirm);
        assertEquals("修改成功", toast());
        a = launch(ClientActivity.class);
        assertEquals("华东汽车集团", ((ClientBean) data(a, R.id.rv).get(0)).getClientName());

        row(a.findViewById(R.id.rv), 0);
        // btn_cancel on the edit form deletes the customer, as the toast and the empty list then
        // show.
        tap(next(ClientEditActivity.class), R.id.btn_cancel);
        assertEquals("删除成功", toast());
        assertTrue(data(launch(ClientActivity.class), R.id.rv).isEmpty());
    }
}
