package com.solteno.mine;

import static com.solteno.home.MainTabsTest.main;
import static com.solteno.home.MainTabsTest.tab;
import static org.junit.Assert.assertTrue;

import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.view.WebActivity;

import org.junit.Test;

/** M11: the shop opens in the app's web page with a shop token. */
public class M11ShopTest extends AppTest {

    @Test
    public void theShopOpensWithAToken() throws Exception {
        member();
        tap(tab(main(), 3).findViewById(R.id.rl_shop));
        String url = next(WebActivity.class).getIntent().getStringExtra("url");
        assertTrue(url, url.matches(".*token=\\w+"));
    }
}
