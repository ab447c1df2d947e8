/*
 * Checks that the share screen opened from the Mine tab will not share until title, content and
 * link are all filled. With only a title, the friends target gives an empty-field toast. Once the
 * other fields are filled, the moments target gives no toast at all.
 */
package com.solteno.mine;

import static com.solteno.home.MainTabsTest.main;
import static com.solteno.home.MainTabsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.view.mainPage.ShareActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** M9: share a link to WeChat friends or moments. */
public class M9ShareTest extends AppTest {

    @Test
    public void aLinkIsSharedOnlyWhenTitleTextAndLinkAreFilled() throws Exception {
        member();
        tap(tab(main(), 3).findViewById(R.id.rl_share));
        ShareActivity share = next(ShareActivity.class);
        type(share, R.id.et_title, "工厂开放日");
        tap(share, R.id.tv_weixin_person);
        assertEquals("不可为空", toast());
        // Clears the recorded toasts so the assertNull below sees only what the second tap
        // produces.
        ShadowToast.reset();
        type(share, R.id.et_content, "欢迎参观");
        type(share, R.id.et_link, "https://example.com/open-day");
        tap(share, R.id.tv_weixin_circle);
        // No toast is taken as acceptance; what the share itself sends is not checked.
        assertNull(toast());
    }
}
