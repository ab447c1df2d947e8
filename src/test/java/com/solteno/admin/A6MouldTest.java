/*
 * Tests the tooling screens. A mould type and a product are seeded on the server first, so the
 * mould list has a tab to show and the product picker has a row. A mould is added and its detail
 * opens. From there a product is linked with a quantity. The link and the mould are then checked
 * on relaunched lists.
 */
package com.solteno.admin;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.solteno.R;
import com.solteno.bean.MouldBean;
import com.solteno.bean.ProductBean;
import com.solteno.view.choicePage.ProductSingleChoiceActivity;
import com.solteno.view.mainPage.adminPage.mouldPage.MouldActivity;
import com.solteno.view.mainPage.adminPage.mouldPage.mouldDataPage.MouldDataActivity;
import com.solteno.view.mainPage.adminPage.mouldPage.mouldDataPage.MouldEditActivity;
import com.solteno.view.mainPage.adminPage.mouldPage.mouldDataPage.mouldProductPage.MouldProductActivity;
import com.solteno.view.mainPage.adminPage.mouldPage.mouldDataPage.mouldProductPage.MouldProductAddActivity;

import org.junit.Test;

import java.util.Map;

/** A6: tooling and moulds: add a mould, link a product to it. */
public class A6MouldTest extends AdminTest {

    @Test
    public void addAMouldAndLinkAProduct() throws Exception {
        login = member();
        // This typeId 61 entry becomes the first tab of the mould list, as the tab-name assertion
        // below shows.
        post("sfcompanydicdata/add", Map.of("typeId", 61, "dataCode", "A01", "dicName", "注塑模"), token());
        post("sfproduct/addORUpdateProduct", Map.of("productName", "齿轮", "productNo", "P-001"), token());
        MouldActivity a = admin(6, MouldActivity.class);
        assertEquals("注塑模", ((TabLayout) a.findViewById(R.id.tab)).getTabAt(0).getText().toString());
        tap(a, R.id.fab);
        MouldEditActivity e = next(MouldEditActivity.class);
        tap(e, R.id.btn_confirm);
        // An empty mould name is refused before anything is saved.
        assertEquals("请填写模具名称", toast());
        type(e, R.id.et_mouldName, "齿轮模");
        tap(e, R.id.btn_confirm);
        button(BUTTON_POSITIVE);
        assertEquals("新增成功", toast());
        MouldDataActivity d = next(MouldDataActivity.class);
        assertEquals("齿轮模", text(d, R.id.tv_mouldName));

        tap(d, R.id.cv_mouldProduct);
        MouldProductActivity mp = next(MouldProductActivity.class);
        tap(mp, R.id.fab);
        MouldProductAddActivity add = next(MouldProductAddActivity.class);
        // The quantity is set before any product is picked, so the first confirm is refused only
        // for the missing product.
        type(add, R.id.et_num, "2");
        tap(add, R.id.btn_confirm);
        assertEquals("请选择产品", toast());
        tap(add, R.id.rl_product);
        ProductSingleChoiceActivity p = next(ProductSingleChoiceActivity.class);
        row(p.findViewById(R.id.rv), 0);
        // back hands the picked product to the add form, whose product field then shows its name.
        back(add, p);
        assertEquals("齿轮", text(add, R.id.tv_product));
        tap(add, R.id.btn_confirm);
        assertEquals("新增成功", toast());
        // Relaunching the link list from a copy of its intent reloads it, so the new link is read
        // as stored.
        mp = launch(MouldProductActivity.class, new Intent(mp.getIntent()));
        ProductBean linked = (ProductBean) data(mp, R.id.rv).get(0);
        assertEquals("齿轮", linked.getProductName());
        // The link keeps the entered quantity of 2 along with the product's number.
        assertEquals(2, linked.getProductNum().intValue());
        assertEquals("P-001", linked.getProductNo());

        a = launch(MouldActivity.class);
        // The relaunched mould list shows the new mould on its first row.
        assertEquals("齿轮模", ((MouldBean) data(a, R.id.rv).get(0)).getMoldName());
    }
}
