/*
 * Checks that the ad image on the main screen and row 0 of both the Work and Admin grids each
 * launch a browser view intent.
 */
package com.solteno.home;

import static com.solteno.home.MainTabsTest.main;
import static com.solteno.home.MainTabsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.view.mainPage.MainActivity;

import org.junit.Test;

/** H9: the ad image and the first tiles of Work and Admin open the web portal in the browser. */
public class H9WebLinkTest extends AppTest {

    /**
     * Reads the next started intent and requires a VIEW action, the BROWSABLE category and an
     * address starting with http. Each call consumes one intent, so it must follow exactly one
     * tap.
     */
    static void opensTheBrowser() {
        Intent web = nextIntent();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertTrue(web.getDataString().startsWith("http"));
    }

    @Test
    public void theAdAndTheFirstWorkAndAdminTilesOpenTheBrowser() throws Exception {
        member();
        MainActivity main = main();
        tap(main, R.id.iv_ad);
        opensTheBrowser();
        row(tab(main, 1).findViewById(R.id.rv), 0);
        opensTheBrowser();
        row(tab(main, 2).findViewById(R.id.rv), 0);
        opensTheBrowser();
    }
}
