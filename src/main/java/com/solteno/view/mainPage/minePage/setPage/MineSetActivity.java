/*
 * Hosts MineSetFragment, which holds the account and security settings, under its own toolbar, and
 * closes when the toolbar home button is pressed.
 */
package com.solteno.view.mainPage.minePage.setPage;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.solteno.R;
import com.solteno.base.BaseActivity;

/**
 * 账号与安全界面
 */

public class MineSetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("账户与安全");
        setSupportActionBar(toolbar);
        // Uses the framework fragment manager because MineSetFragment extends
        // android.preference.PreferenceFragment, not an androidx fragment. replace puts a fresh
        // fragment into fl_set on every onCreate, including after recreation.
        getFragmentManager().beginTransaction().replace(R.id.fl_set, new MineSetFragment()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
