package com.solteno.home;

import static com.solteno.home.MainTabsTest.main;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.homePage.tablePage.abnormalTablePage.AbnormalReasonTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.artificialTablePage.ArtificialTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.changeMouldTablePage.ChangeModelTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.efficiencyTablePage.EfficiencyTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.faultTablePage.FaultTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.stationTablePage.StationTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.stationWallTablePage.StationWallTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.summaryTablePage.SummaryTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.trainTablePage.TrainTableActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** H5: each analysis tile of Home opens its chart, which loads its figures without an error. */
public class H5ChartsTest extends AppTest {

    @Test
    public void eachDataTileOpensItsChartAndLoadsIt() throws Exception {
        member();
        MainActivity main = main();
        RecyclerView data = main.findViewById(R.id.rv_data);
        List<Class<? extends Activity>> charts = List.of(EfficiencyTableActivity.class, FaultTableActivity.class,
                AbnormalReasonTableActivity.class, SummaryTableActivity.class, StationTableActivity.class,
                StationWallTableActivity.class, ArtificialTableActivity.class, ChangeModelTableActivity.class,
                TrainTableActivity.class);
        assertEquals(charts.size(), rows(data));
        for (int i = 0; i < charts.size(); i++) {
            ShadowToast.reset();
            row(data, i);
            next(charts.get(i));
            assertNull(charts.get(i).getSimpleName(), toast());
        }
    }
}
