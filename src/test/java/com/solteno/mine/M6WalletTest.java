/*
 * Opens the company wallet directly with a deadline extra and checks three things: the shown
 * expiry, the refusals for a non-manager, and an empty record list. The second test holds the
 * server's lock so the invoice screen's load gets no answer. It confirms an invoice meanwhile and
 * expects the screen to ask the user to try later.
 */
package com.solteno.mine;

import static com.solteno.home.MainTabsTest.data;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.minePage.companyWalletPage.CompanyWalletActivity;
import com.solteno.view.mainPage.minePage.companyWalletPage.invoicePage.CompanyInvoiceActivity;
import com.solteno.view.mainPage.minePage.companyWalletPage.recordPage.CompanyRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** M6: the company wallet (no caller; opened with the deadline extra it needs): expiry, records, the manager gate. */
public class M6WalletTest extends AppTest {

    @Test
    public void theWalletShowsTheExpiryAndItsRecordsAndKeepsRechargeAndOrdersForManagers() throws Exception {
        member();
        // is_manager 0 makes the recharge and order cards refuse with a toast, while the record
        // card still opens.
        SpUtil.putSP("is_manager", 0);
        CompanyWalletActivity wallet = launch(CompanyWalletActivity.class,
                new Intent().putExtra("deadline", "2030-06-30 00:00:00"));
        // The time part of the deadline extra is cut, leaving only the day.
        assertEquals("2030-06-30", text(wallet, R.id.tv_deadline));
        tap(wallet, R.id.cv_companyRecharge);
        assertEquals("普通员工无法充值", toast());
        tap(wallet, R.id.cv_companyOrder);
        assertEquals("普通员工无法查看订单", toast());
        tap(wallet, R.id.cv_companyRecord);
        CompanyRecordActivity records = next(CompanyRecordActivity.class);
        // The record screen opens, but its recharge list holds no records.
        assertEquals(0, data(records.findViewById(R.id.rv_companyRecharge)));
    }

    @Test
    public void anInvoiceConfirmedBeforeItsRecordHasLoadedWaitsForIt() throws Exception {
        member();
        synchronized (server) { // the server answers nothing till the block ends: the load is still out
            CompanyInvoiceActivity invoice = Robolectric.buildActivity(CompanyInvoiceActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CompanyInvoiceActivity.class)).setup().get();
            type(invoice, R.id.et_invoiceName, "Company A");
            type(invoice, R.id.et_invoiceNo, "91420100");
            // The click is made while the record load still has no answer.
            invoice.findViewById(R.id.btn_confirm).performClick();
        }
        settle();
        // The toast is read only after settle, once the lock has been released and pending work
        // has run.
        assertEquals("发票信息加载中，请稍后再试", toast());
    }
}
