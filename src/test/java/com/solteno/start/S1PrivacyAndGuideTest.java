/*
 * Drives the first run. GuideActivity shows a consent dialog whose agree button stores is_agree as
 * true. The intro pages live in a ViewPager2; the test jumps to the third page and taps its enter
 * button, which must open login and finish the guide. A second launch of the guide then passes
 * through EnterActivity, and refusing consent finishes the guide with is_agree still false.
 */
package com.solteno.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.enterPage.EnterActivity;
import com.solteno.view.enterPage.GuideActivity;
import com.solteno.view.loginPage.LoginActivity;

import org.junit.Test;

/** S1: the privacy consent and the first-run intro pages, then the start screen. */
public class S1PrivacyAndGuideTest extends AppTest {

    @Test
    public void consentThenIntroThenLoginAndLaterStraightToEnter() {
        GuideActivity guide = launch(GuideActivity.class);
        assertTrue(dialog().isShowing());
        tap(dialog().findViewById(R.id.btn_agree));
        assertEquals(Boolean.TRUE, SpUtil.getSP("is_agree", false));

        ViewPager2 pager = guide.findViewById(R.id.ultra_viewpager);
        // Jumps to index 2, the page holding the enter button, without a smooth scroll so there is
        // no animation to run.
        pager.setCurrentItem(2, false);
        settle();
        // ViewPager2 keeps its pages in an inner RecyclerView as child 0.
        // findViewHolderForAdapterPosition gives null for a page that is not laid out, which is
        // why settle runs first.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View enter = pages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_enter);
        assertEquals(View.VISIBLE, enter.getVisibility());
        tap(enter);
        next(LoginActivity.class);
        assertTrue(guide.isFinishing());

        // Later starts skip both and go to the start screen, which sends a user with no token to log in.
        launch(GuideActivity.class);
        next(EnterActivity.class);
        next(LoginActivity.class);
    }

    @Test
    public void refusingTheConsentClosesTheApp() {
        GuideActivity guide = launch(GuideActivity.class);
        tap(dialog().findViewById(R.id.btn_refuse_exit));
        // Refusal finishes the guide and stores nothing, so is_agree reads as its default of
        // false.
        assertTrue(guide.isFinishing());
        assertEquals(Boolean.FALSE, SpUtil.getSP("is_agree", false));
    }
}
