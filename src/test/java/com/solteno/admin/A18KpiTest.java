/*
 * Covers KPI targets, each kept as a history of values. The target helper opens the edit screen
 * from the value header and submits a value with a fixed reason. It checks the success toast and
 * that the edit screen closes. It then relaunches the data screen from a copy of its intent, so
 * the new history is loaded. The tests set two values and delete the newer one, delete a lone
 * value, refuse a bare decimal point, and check the no-authority toast.
 */
package com.solteno.admin;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solteno.R;
import com.solteno.bean.KpiBean;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.adminPage.kpiPage.KpiActivity;
import com.solteno.view.mainPage.adminPage.kpiPage.KpiDataActivity;
import com.solteno.view.mainPage.adminPage.kpiPage.KpiEditActivity;

import org.junit.Test;

/** A18: KPI targets, each kept as a history of values (the newest counts). */
public class A18KpiTest extends AdminTest {

    /**
     * Callers must carry on with the returned screen, since the one passed in still shows the
     * history from before the update.
     */
    private KpiDataActivity target(KpiDataActivity d, String value) {
        tap(d, R.id.tv_kpi);
        KpiEditActivity e = next(KpiEditActivity.class);
        type(e, R.id.et_kpi, value);
        type(e, R.id.et_reason, "年度目标");
        tap(e, R.id.btn_confirm);
        assertEquals("更新成功", toast());
        assertTrue(e.isFinishing());
        return launch(KpiDataActivity.class, new Intent(d.getIntent()));
    }

    @Test
    public void setATargetTwiceThenDeleteTheNewest() throws Exception {
        KpiActivity a = admin(34, KpiActivity.class);
        tap(a, R.id.tv_oee);
        KpiDataActivity d = next(KpiDataActivity.class);
        assertEquals("OEE", text(d, R.id.tv_title));
        tap(d, R.id.tv_kpi);
        KpiEditActivity e = next(KpiEditActivity.class);
        tap(e, R.id.btn_confirm);
        // Confirming with no value typed is refused.
        assertEquals("请填写目标值", toast());

        d = target(d, "85");
        d = target(d, "90");
        // After 85 then 90, the header shows the newest value as 90.0% (one decimal and a percent
        // sign). The history holds two entries, with 90 first.
        assertEquals("90.0%", text(d, R.id.tv_kpi));
        assertEquals(2, data(d, R.id.rv).size());
        assertEquals(90f, ((KpiBean) data(d, R.id.rv).get(0)).getKpiValue(), 0);
        assertEquals("90.0%", text(launch(KpiActivity.class), R.id.tv_oee));

        // Switches to the history list before the first entry's delete icon is tapped.
        tap(d, R.id.tv_list);
        tap(item(d, R.id.rv, 0).findViewById(R.id.iv_delete));
        button(BUTTON_POSITIVE);
        assertEquals("删除成功", toast());
        // Deleting 90 brings the header back to the older 85, on this screen without a relaunch
        // and on the KPI home screen.
        assertEquals("85.0%", text(d, R.id.tv_kpi));
        assertEquals(1, data(d, R.id.rv).size());
        assertEquals("85.0%", text(launch(KpiActivity.class), R.id.tv_oee));
    }

    @Test
    public void deletingTheOnlyTargetClearsTheHeader() throws Exception {
        KpiActivity a = admin(34, KpiActivity.class);
        tap(a, R.id.tv_oee);
        KpiDataActivity d = target(next(KpiDataActivity.class), "85");
        tap(d, R.id.tv_list);
        tap(item(d, R.id.rv, 0).findViewById(R.id.iv_delete));
        button(BUTTON_POSITIVE);
        assertEquals("删除成功", toast());
        // With no value left, the header text is empty rather than a stale number.
        assertEquals("", text(d, R.id.tv_kpi));
    }

    @Test
    public void aTargetThatIsNoNumberIsRefused() throws Exception {
        login = member();
        // The extras open the data screen directly for OEE with kpiType 0, without the home
        // screen.
        KpiDataActivity d = launch(KpiDataActivity.class, new Intent().putExtra("kpiName", "OEE").putExtra("kpiType", 0));
        tap(d, R.id.tv_kpi);
        KpiEditActivity e = next(KpiEditActivity.class);
        // A lone decimal point is refused with the same message as an empty field.
        type(e, R.id.et_kpi, ".");
        tap(e, R.id.btn_confirm);
        assertEquals("请填写目标值", toast());
    }

    @Test
    public void withoutTheKpiAuthorityNoTargetIsSet() throws Exception {
        login = member();
        AuthorityKey.ADMIN = 0;
        KpiDataActivity d = launch(KpiDataActivity.class, new Intent().putExtra("kpiName", "MTTR").putExtra("kpiType", 2));
        // For kpiType 2 the comparison symbol is ≤.
        assertEquals("≤", text(d, R.id.tv_symbol));
        tap(d, R.id.tv_kpi);
        // With ADMIN forced to 0 and no granted role, tapping the header only shows the
        // no-authority toast.
        assertEquals(d.getString(R.string.no_authority), toast());
    }
}
