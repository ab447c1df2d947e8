/*
 * Sets the toolbar title, places SetFragment in the fl_set container and closes the screen on the
 * toolbar's home item.
 */
package com.solteno.view.mainPage.minePage.setPage;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.solteno.R;
import com.solteno.base.BaseActivity;

/**
 * 系统设置界面
 */

public class SetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("系统设置");
        setSupportActionBar(toolbar);
        // getFragmentManager is the framework manager, not the support one, so SetFragment must
        // extend the framework Fragment for this replace to compile.
        getFragmentManager().beginTransaction().replace(R.id.fl_set, new SetFragment()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
