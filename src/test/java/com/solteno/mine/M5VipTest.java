/*
 * Opens the VIP screen from the Mine tab and expects its record list and its time list to hold no
 * data. It then expects the Work grid's row 1 to show its deadline mark.
 */
package com.solteno.mine;

import static com.solteno.home.MainTabsTest.main;
import static com.solteno.home.MainTabsTest.tab;
import static com.solteno.home.MainTabsTest.data;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.minePage.vipPage.VipActivity;

import org.junit.Test;

/** M5: VIP modules — nothing is bought (no payment here), so there are no records or dates and the modules show lapsed. */
public class M5VipTest extends AppTest {

    @Test
    public void withNothingBoughtTheVipScreenIsEmptyAndTheModulesShowLapsed() throws Exception {
        member();
        MainActivity main = main();
        tap(tab(main, 3).findViewById(R.id.rl_vip));
        VipActivity vip = next(VipActivity.class);
        // data() counts records, so an empty view shown by the adapter does not count.
        assertEquals(0, data(vip.findViewById(R.id.rv_record)));
        assertEquals(0, data(vip.findViewById(R.id.rv_time)));

        RecyclerView work = tab(main, 1).findViewById(R.id.rv);
        row(work, 1);
        // The lapsed state is read from the iv_deadline view of row 1.
        assertEquals(View.VISIBLE, work.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_deadline).getVisibility());
    }
}
