package com.solteno.admin;

import static org.junit.Assert.assertEquals;

import com.solteno.R;
import com.solteno.bean.SupplierBean;
import com.solteno.view.mainPage.adminPage.supplierPage.SupplierActivity;

import org.junit.Test;

import java.util.Map;

/** A10: the suppliers list (kept by the server; the app only reads it), searched by name. */
public class A10SupplierTest extends AdminTest {

    @Test
    public void suppliersAreListedAndSearched() throws Exception {
        login = member();
        post("sfsupplier/add", Map.of("supplierName", "宏达钢材", "contacts", "李四", "contactNumber", "021-1234"), token());
        post("sfsupplier/add", Map.of("supplierName", "远航橡胶", "contacts", "赵六", "contactNumber", "021-5678"), token());
        SupplierActivity a = admin(11, SupplierActivity.class);
        assertEquals(2, data(a, R.id.rv).size());
        type(a, R.id.et_search, "远航");
        settle();
        assertEquals(1, data(a, R.id.rv).size());
        assertEquals("远航橡胶", ((SupplierBean) data(a, R.id.rv).get(0)).getSupplierName());
        row(a.findViewById(R.id.rv), 0);
        assertEquals(false, a.isFinishing()); // outside choice mode a row picks nothing
    }
}
