/*
 * Covers the shop page opened from the Mine tab in WebActivity. Its url must carry a token. Its
 * WebViewClient must keep links on the shop's own host inside the page and hand other sites to a
 * browser intent. link() builds a minimal request so the client's shouldOverrideUrlLoading can be
 * called directly.
 */
package com.solteno.mine;

import static com.solteno.home.MainTabsTest.main;
import static com.solteno.home.MainTabsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.view.WebActivity;

import org.junit.Test;

import java.util.Map;

/** M11: the shop opens in the app's web page with a shop token. */
public class M11ShopTest extends AppTest {

    @Test
    public void theShopOpensWithAToken() throws Exception {
        member();
        tap(tab(main(), 3).findViewById(R.id.rl_shop));
        String url = next(WebActivity.class).getIntent().getStringExtra("url");
        // The url must end with token= followed by word characters, so a missing or empty token
        // fails.
        assertTrue(url, url.matches(".*token=\\w+"));
    }

    /** A link the page follows, as the web view asks its client about it. */
    static WebResourceRequest link(String url) {
        // The request reports a main-frame GET made with a user gesture, not a redirect, and
        // carrying no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserNotInTheShopPage() throws Exception {
        member();
        tap(tab(main(), 3).findViewById(R.id.rl_shop));
        WebActivity shop = next(WebActivity.class);
        Uri url = Uri.parse(shop.getIntent().getStringExtra("url"));
        WebView web = shop.findViewById(R.id.wv);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A path on the shop url's own scheme and authority returns false, so the web view loads
        // it itself.
        assertFalse(client.shouldOverrideUrlLoading(web, link(url.getScheme() + "://" + url.getAuthority() + "/pages/goods/list")));
        // A different host returns true and must start a VIEW intent carrying that exact address.
        assertTrue(client.shouldOverrideUrlLoading(web, link("https://elsewhere.example/offer")));
        Intent browser = nextIntent();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/offer", browser.getDataString());
    }
}
