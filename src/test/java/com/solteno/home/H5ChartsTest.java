/*
 * Opens each analysis tile on Home and checks that its chart loads without a toast. It also checks
 * the fault chart's MTTR and MTBF against two seeded faults, the downtime chart under a
 * comma-decimal locale, month stepping in the efficiency Pareto, and the training-hours chart
 * after filtering. Records are written straight into the server store with the login's company id.
 * This month's bar is read at index Calendar.MONTH, the zero-based month.
 */
package com.solteno.home;

import static com.solteno.home.MainTabsTest.main;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.gson.JsonObject;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.view.choicePage.ReasonCodeMoreChoiceActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.homePage.tablePage.abnormalTablePage.AbnormalReasonTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.artificialTablePage.ArtificialTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.changeMouldTablePage.ChangeModelTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.efficiencyTablePage.EfficiencyParetoTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.efficiencyTablePage.EfficiencyTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.faultTablePage.FaultTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.stationTablePage.StationTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.stationWallTablePage.StationWallTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.summaryTablePage.SummaryTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.trainTablePage.TrainTableActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** H5: each analysis tile of Home opens its chart, which loads its figures without an error; MTTR/MTBF from the faults. */
public class H5ChartsTest extends AppTest {

    @Test
    public void eachDataTileOpensItsChartAndLoadsIt() throws Exception {
        JsonObject login = member();
        // two faults this month, two hours apart, repaired in 30 and 90 minutes
        String day = new SimpleDateFormat("yyyy-MM-01 ").format(new Date());
        // Worked figures: the repairs take 30 and 90 minutes, so MTTR is their mean of 60. The
        // faults start at 00:00 and 02:00, 120 minutes apart, which gives the MTBF.
        for (String[] f : new String[][]{{"00:00", "00:30"}, {"02:00", "03:30"}})
            server.put("sfdeviceexception", Map.of("cid", login.get("cid").getAsLong(), "createTime", day + f[0] + ":00",
                    "endTime", day + f[1] + ":00"));
        MainActivity main = main();
        RecyclerView data = main.findViewById(R.id.rv_data);
        // Listed in tile order, so tile i must open charts.get(i); the count check below catches a
        // tile added or removed.
        List<Class<? extends Activity>> charts = List.of(EfficiencyTableActivity.class, FaultTableActivity.class,
                AbnormalReasonTableActivity.class, SummaryTableActivity.class, StationTableActivity.class,
                StationWallTableActivity.class, ArtificialTableActivity.class, ChangeModelTableActivity.class,
                TrainTableActivity.class);
        assertEquals(charts.size(), rows(data));
        for (int i = 0; i < charts.size(); i++) {
            // Cleared before each tile so toast() is null only if this chart raised none; the
            // chart's name labels a failure.
            ShadowToast.reset();
            row(data, i);
            Activity chart = next(charts.get(i));
            assertNull(charts.get(i).getSimpleName(), toast());
            if (chart instanceof FaultTableActivity) // this month's bars: MTTR the mean repair time, MTBF the time between
                for (int[] c : new int[][]{{R.id.cc_mttr, 60}, {R.id.cc_mtbf, 120}})
                    assertEquals(c[1], ((CombinedChart) chart.findViewById(c[0])).getData().getBarData().getDataSets().get(0)
                            .getEntries().get(Calendar.getInstance().get(Calendar.MONTH)).getY(), 0);
        }
    }

    @Test
    public void downtimeBarsLoadWhereTheDecimalSeparatorIsAComma() throws Exception {
        member();
        RecyclerView data = main().findViewById(R.id.rv_data);
        Locale locale = Locale.getDefault();
        // Germany formats decimals with a comma; the finally block restores the old default so
        // later tests do not run under it.
        Locale.setDefault(Locale.GERMANY);
        try {
            ShadowToast.reset();
            // Tile 2 is the downtime-reason chart, as in the tile list of the first test.
            row(data, 2);
            next(AbnormalReasonTableActivity.class);
            assertNull(toast());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void theEfficiencyParetoStepsFromTheMonthItWasOpenedOn() throws Exception {
        member();
        // queryMonth is 1-based: January to June get 9 and July to December get 3, so it never
        // equals the current month. Stepping back from 9 expects "2024-8", with no zero padding.
        int month = Calendar.getInstance().get(Calendar.MONTH) < 6 ? 9 : 3; // a month other than this one
        EfficiencyParetoTableActivity pareto = launch(EfficiencyParetoTableActivity.class, new Intent()
                .putIntegerArrayListExtra("mListDeviceId", new ArrayList<>()).putExtra("timeCycle", 3)
                .putExtra("queryYear", 2024).putExtra("queryMonth", month));
        tap(pareto, R.id.iv_lastMonth);
        assertEquals("2024-" + (month - 1), text(pareto, R.id.tv_month));
    }

    @Test
    public void theSkillChartDropsTheTrainingTypesPickedBefore() throws Exception {
        JsonObject login = member();
        long cid = login.get("cid").getAsLong();
        // A training type; it is row 0 of the type picker opened from the filter.
        post("sfcompanydicdata/add", Map.of("typeId", 39, "dicName", "Safety"), login.get("token").getAsString());
        Object skill = server.put("sftrain", Map.of("cid", cid, "type", "0", "isQualification", 0)).get("id");
        String day = new SimpleDateFormat("yyyy-MM-dd ").format(new Date());
        // One session today from 09:00 to 11:00 lasts 120 minutes, which this month's bar must
        // show after filtering by the picked type and the skill box.
        server.put("sftraintime", Map.of("cid", cid, "trainId", skill, "startTime", day + "09:00:00", "endTime", day + "11:00:00"));
        TrainTableActivity chart = launch(TrainTableActivity.class);
        tap(chart, R.id.iv_filter);
        tap(chart, R.id.tv_type);
        ReasonCodeMoreChoiceActivity types = next(ReasonCodeMoreChoiceActivity.class);
        row(types.findViewById(R.id.rv), 0);
        tap(types, R.id.btn_confirm);
        back(chart, types);
        tap(chart, R.id.cb_skill);
        tap(chart, R.id.tv_confirm);
        assertEquals(120, ((BarChart) chart.findViewById(R.id.bc)).getData().getDataSets().get(0)
                .getEntries().get(Calendar.getInstance().get(Calendar.MONTH)).getY(), 0);
    }
}
