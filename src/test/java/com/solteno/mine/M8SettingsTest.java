/*
 * Walks the settings screen opened from the Mine tab and fires three of its preferences in turn:
 * account security, company profile, then the version check. click looks each preference up by the
 * string resource used as its key and calls its listener directly before settle(). With no newer
 * release on the server, the version check ends in the latest-version toast.
 */
package com.solteno.mine;

import static com.solteno.home.MainTabsTest.main;
import static com.solteno.home.MainTabsTest.tab;
import static org.junit.Assert.assertEquals;

import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.view.mainPage.minePage.setPage.CompanyProfileActivity;
import com.solteno.view.mainPage.minePage.setPage.MineSetActivity;
import com.solteno.view.mainPage.minePage.setPage.SetActivity;

import org.junit.Test;

/** M8: settings — account security, company profile, the version check. */
public class M8SettingsTest extends AppTest {

    /**
     * Calls the click listener itself instead of going through the list. A key with no preference,
     * or a preference with no listener, fails with a NullPointerException.
     */
    static void click(PreferenceFragment set, int key) {
        Preference p = set.findPreference(set.getString(key));
        p.getOnPreferenceClickListener().onPreferenceClick(p);
        settle();
    }

    @Test
    public void theSettingsOpenTheirScreensAndTheVersionCheckFindsNothingNewer() throws Exception {
        member();
        tap(tab(main(), 3).findViewById(R.id.rl_set));
        SetActivity setActivity = next(SetActivity.class);
        // The preferences sit in a framework PreferenceFragment inside fl_set, so it is found
        // through getFragmentManager and not the support manager.
        PreferenceFragment set = (PreferenceFragment) setActivity.getFragmentManager().findFragmentById(R.id.fl_set);
        click(set, R.string.key_set_mine);
        next(MineSetActivity.class);
        click(set, R.string.key_company);
        next(CompanyProfileActivity.class);
        // Expected toast: already the latest version.
        click(set, R.string.key_version_name);
        assertEquals("已是最新版本", toast());
    }
}
