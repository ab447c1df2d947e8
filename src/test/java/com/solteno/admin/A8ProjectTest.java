/*
 * Creates a project through its form, with the customer taken from the customer list and a product
 * from the product picker. It then reopens the project from the project list to check that its
 * code, product count, name, customer and product came back from the server.
 */
package com.solteno.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solteno.R;
import com.solteno.bean.ProductBean;
import com.solteno.bean.ProjectBean;
import com.solteno.view.choicePage.ProductMoreChoiceActivity;
import com.solteno.view.mainPage.adminPage.clientPage.ClientActivity;
import com.solteno.view.mainPage.adminPage.projectPage.ProjectActivity;
import com.solteno.view.mainPage.adminPage.projectPage.ProjectDataActivity;

import org.junit.Test;

import java.util.Map;

/** A8: projects with their customer and products. */
public class A8ProjectTest extends AdminTest {

    @Test
    public void addAProjectWithCustomerAndProduct() throws Exception {
        login = member();
        post("sfclient/add", Map.of("clientCode", "C01", "clientName", "华东汽车"), token());
        post("sfproduct/addORUpdateProduct", Map.of("productName", "齿轮", "productNo", "P-001"), token());
        ProjectActivity a = admin(9, ProjectActivity.class);
        tap(a, R.id.fab);
        ProjectDataActivity d = next(ProjectDataActivity.class);
        tap(d, R.id.tv_confirm);
        // An empty project code is refused first, with this toast.
        assertEquals("请填写项目代号", toast());
        type(d, R.id.et_no, "X1");
        type(d, R.id.et_name, "新能源项目");
        tap(d, R.id.rl_customer);
        // The customer picker here is the customer admin list itself.
        ClientActivity c = next(ClientActivity.class);
        row(c.findViewById(R.id.rv), 0);
        back(d, c);
        assertEquals("华东汽车", text(d, R.id.tv_customer));
        tap(d, R.id.tv_add);
        ProductMoreChoiceActivity p = next(ProductMoreChoiceActivity.class);
        row(p.findViewById(R.id.rv), 0);
        // btn_contact is the product picker's confirm.
        tap(p, R.id.btn_contact);
        back(d, p);
        tap(d, R.id.tv_confirm);
        assertEquals("新增成功", toast());
        // A successful add closes the form.
        assertTrue(d.isFinishing());

        a = launch(ProjectActivity.class);
        assertEquals("X1", ((ProjectBean) data(a, R.id.rv).get(0)).getProjectCode());
        assertEquals(1, ((ProjectBean) data(a, R.id.rv).get(0)).getProductNum().intValue());
        // Tapping the row opens the same form, filled from the saved project.
        row(a.findViewById(R.id.rv), 0);
        d = next(ProjectDataActivity.class);
        assertEquals("新能源项目", text(d, R.id.et_name));
        assertEquals("华东汽车", text(d, R.id.tv_customer));
        assertEquals("齿轮", ((ProductBean) data(d, R.id.rv).get(0)).getProductName());
    }
}
