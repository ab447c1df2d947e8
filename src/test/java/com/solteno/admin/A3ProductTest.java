/*
 * Tests the product admin screens. The first test adds a product, sets its cycle time, checks the
 * time-target trend icon and deletes the product. Further tests cover paging, a non-numeric CT
 * value, and a standard time shown on return. Screens are reached in the order a user would use
 * them. Lists are relaunched from a copy of their intent whenever they must show what the server
 * now holds. Later tests seed products with post and the session token, then open the needed
 * screen directly with the product id in its intent.
 */
package com.solteno.admin;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solteno.R;
import com.solteno.bean.ProductBean;
import com.solteno.bean.ProductCtItemBean;
import com.solteno.view.mainPage.adminPage.productPage.ProductActivity;
import com.solteno.view.mainPage.adminPage.productPage.productDataPage.ProductDataActivity;
import com.solteno.view.mainPage.adminPage.productPage.productDataPage.ProductEditActivity;
import com.solteno.view.mainPage.adminPage.productPage.productDataPage.productCtPage.ProductCtActivity;
import com.solteno.view.mainPage.adminPage.productPage.productDataPage.productTimePage.ProductTimeActivity;
import com.solteno.view.mainPage.adminPage.productPage.productDataPage.productTimePage.ProductTimeEditActivity;

import org.junit.Test;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** A3: products and their cycle times (CT). */
public class A3ProductTest extends AdminTest {

    @Test
    public void addAProductItsCtThenDelete() throws Exception {
        ProductActivity a = admin(3, ProductActivity.class);
        tap(a, R.id.fab);
        ProductEditActivity e = next(ProductEditActivity.class);
        type(e, R.id.et_productName, "齿轮");
        tap(e, R.id.btn_confirm);
        // The name is filled but the number is empty, so the refusal names the missing part
        // number.
        assertEquals("请填写零件编号", toast());
        type(e, R.id.et_productNo, "P-001");
        tap(e, R.id.btn_confirm);
        button(BUTTON_POSITIVE);
        assertEquals("新增成功", toast());
        ProductDataActivity d = next(ProductDataActivity.class);
        assertEquals("齿轮", text(d, R.id.tv_productName));
        assertEquals("未配置", text(d, R.id.tv_productCt));

        tap(d, R.id.cv_productCt);
        ProductCtActivity ct = next(ProductCtActivity.class);
        // The unit dialog takes "pcs" and the seconds option. The CT row then gets workers and
        // time, and the stored unit reads "秒/pcs" (seconds per pcs).
        tap(ct, R.id.tv_unit);
        ((EditText) dialog().findViewById(R.id.et_productType)).setText("pcs");
        tap(dialog().findViewById(R.id.rb_second));
        button(BUTTON_POSITIVE);
        row(ct.findViewById(R.id.rv), 0);
        ((EditText) dialog().findViewById(R.id.et_ctPerson)).setText("2");
        ((EditText) dialog().findViewById(R.id.et_ctTime)).setText("30");
        button(BUTTON_POSITIVE);
        assertEquals("添加成功", toast());
        ProductCtItemBean item = (ProductCtItemBean) data(ct, R.id.rv).get(0);
        // A delta of 0 requires the worker count and the time to be exactly 2 and 30.
        assertEquals(2f, item.getWorkersNumber(), 0);
        assertEquals(30f, item.getProductNeededTime(), 0);
        assertEquals("秒/pcs", item.getUnit());
        d = launch(ProductDataActivity.class, new Intent(d.getIntent()));
        // Once a CT is saved, the detail relaunched from its old intent reads "已配置" (configured).
        assertEquals("已配置", text(d, R.id.tv_productCt));
        for (int time : new int[] {30, 40}) // two time targets: the newer one shows its trend icon
            post("sfkpiconfig/add", Map.of("type", 21, "relevanceId", d.getIntent().getIntExtra("productId", 0), "kpiValue", time), token());
        // Both KPI values of type 21 are tied to the productId read from the detail's intent. The
        // first row of the time list must then show its trend icon.
        tap(d, R.id.cv_productTime);
        assertEquals(View.VISIBLE, item(next(ProductTimeActivity.class), R.id.rv, 0).findViewById(R.id.iv_trend).getVisibility());

        a = launch(ProductActivity.class);
        // The relaunched list counts "1条" (1 item) and shows the part number. Opening that row
        // shows the CT as configured, so the row leads to the same product.
        assertEquals("1条", text(a, R.id.tv_all));
        assertEquals("P-001", ((ProductBean) data(a, R.id.rv).get(0)).getProductNo());
        row(a.findViewById(R.id.rv), 0);
        assertEquals("已配置", text(next(ProductDataActivity.class), R.id.tv_productCt));

        // The delete goes through the edit screen of d. It finishes the detail, and the relaunched
        // list counts "0条" (0 items).
        tap(d, R.id.iv_edit);
        tap(next(ProductEditActivity.class), R.id.iv_delete);
        button(BUTTON_POSITIVE);
        assertEquals("删除成功", toast());
        assertTrue(d.isFinishing());
        assertEquals("0条", text(launch(ProductActivity.class), R.id.tv_all));
    }

    @Test
    public void comingBackAfterASecondPageShowsNoRowTwice() throws Exception {
        admin(3, ProductActivity.class);
        for (int i = 1; i <= 21; i++) post("sfproduct/addORUpdateProduct", Map.of("productName", "齿轮" + i, "productNo", "P-" + i), token());
        ProductActivity a = launch(ProductActivity.class);
        ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter()).getLoadMoreModule().loadMoreToLoading();
        settle();
        assertEquals(21, data(a, R.id.rv).size());
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(a); // back from a product
        settle();
        Set<Integer> ids = new HashSet<>();
        for (Object p : data(a, R.id.rv)) assertTrue(ids.add(((ProductBean) p).getId()));
    }

    @Test
    public void aCtTimeThatIsNoNumberIsRefused() throws Exception {
        admin(3, ProductActivity.class);
        int id = post("sfproduct/addORUpdateProduct", Map.of("productName", "齿轮", "productNo", "P-001"), token()).get("id").getAsInt();
        ProductCtActivity ct = launch(ProductCtActivity.class, new Intent().putExtra("productId", id));
        row(ct.findViewById(R.id.rv), 0);
        ((EditText) dialog().findViewById(R.id.et_ctPerson)).setText("2");
        ((EditText) dialog().findViewById(R.id.et_ctTime)).setText(".");
        button(BUTTON_POSITIVE);
        assertEquals("请填写正确的人数和时间", toast());
        // The list still holds just its single row, so the refused input added nothing.
        assertEquals(1, data(ct, R.id.rv).size());
    }

    @Test
    public void aNewStandardTimeShowsOnReturn() throws Exception {
        admin(3, ProductActivity.class);
        int id = post("sfproduct/addORUpdateProduct", Map.of("productName", "齿轮", "productNo", "P-001", "manHour", "2.5"), token()).get("id").getAsInt();
        ProductTimeActivity t = launch(ProductTimeActivity.class, new Intent().putExtra("productId", id).putExtra("productName", "齿轮")
                .putExtra("productNo", "P-001").putExtra("productTime", 2.5f));
        tap(t, R.id.tv_time);
        ProductTimeEditActivity e = next(ProductTimeEditActivity.class);
        // Entering 1 minute and 40 seconds and then restarting the screen shows "1分40秒". This
        // proves the screen rereads the saved time on return rather than keeping the 2.5 passed in
        // its intent.
        type(e, R.id.et_minuteTime, "1");
        type(e, R.id.et_secondTime, "40");
        tap(e, R.id.btn_confirm);
        assertEquals("设置成功", toast());
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(t); // back from the edit screen
        settle();
        assertEquals("1分40秒", text(t, R.id.tv_time));
    }
}
