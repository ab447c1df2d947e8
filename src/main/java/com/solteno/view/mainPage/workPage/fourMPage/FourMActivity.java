/*
 * Hosts two tabbed 4M pages, in-progress and finished, in a ViewPager, with a floating button that
 * opens FourMAddActivity. onCreate sets up the toolbar, builds both fragments in a fixed order,
 * sets a pager adapter over them, links the tabs to the pager and registers for event-bus
 * delivery. An incoming event with code 1027 and the text "conduct" or "finish" switches to the
 * first or second page. The toolbar home item closes the activity.
 */
package com.solteno.view.mainPage.workPage.fourMPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.fourMPage.fourMAddPage.FourMAddActivity;
import com.solteno.view.mainPage.workPage.fourMPage.fourMConductPage.FourMConductFragment;
import com.solteno.view.mainPage.workPage.fourMPage.fourMFinishPage.FourMFinishFragment;

import java.util.ArrayList;
import java.util.List;

public class FourMActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager mViewPager;
    private FloatingActionButton mFloatingActionButton;
    private List<Fragment> fragments;
    /**
     * Tab titles by page index; getCount uses this array's length, so it must match the fragments
     * list in size and order.
     */
    private final String[] Title = {"进行中", "已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_m);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.name_fourM);
        setSupportActionBar(toolbar);
        mFloatingActionButton = findViewById(R.id.fab);
        TabLayout tableLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);
        mFloatingActionButton.setOnClickListener(this);
        fragments = new ArrayList<>();
        FourMConductFragment mPgConduct = new FourMConductFragment();
        FourMFinishFragment mPgFinish = new FourMFinishFragment();
        // The order here fixes the page indexes: 0 is the conduct page and 1 is the finish page,
        // which the event handler relies on.
        fragments.add(mPgConduct);
        fragments.add(mPgFinish);
        //viewpager加载adapter
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        //设置缓存数量
        mViewPager.setOffscreenPageLimit(2);
        //tab连接viewpager
        tableLayout.setupWithViewPager(mViewPager);
        //tab模式，当前为系统默认模式
        tableLayout.setTabMode(TabLayout.MODE_FIXED);
        // Registration is what makes onReceiveEvent get called for this activity.
        EventBusUtil.register(this);
    }

    @Override
    public void onClick(View v) {
        // Only the floating button is registered with this listener, but the id check keeps other
        // views from opening the add screen.
        if (v.getId() == R.id.fab) {
            Intent mIntent = new Intent();
            mIntent.setClass(this, FourMAddActivity.class);
            startActivity(mIntent);
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        int code = mEventBusBean.getCode();
        // Data that is not a String is read as null, so events of other codes pass without a cast.
        // Code 1027 needs a non-null value, since a switch on a null String throws.
        String result = mEventBusBean.getData() instanceof String ? (String) mEventBusBean.getData() : null;
        // Codes other than 1027 are ignored here after the base class has handled them.
        switch (code) {
            case 1027:
                // For example, code 1027 with "finish" selects page 1, the finished tab; any other
                // string leaves the current page unchanged.
                switch (result) {
                    case "conduct":
                        mViewPager.setCurrentItem(0);
                        break;
                    case "finish":
                        mViewPager.setCurrentItem(1);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up or home item finishes the activity; all other items go to the default
        // handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner class, so getItem and getPageTitle read the activity's fragments and Title fields
     * directly; the adapter returns the fragments that already exist and never creates new ones.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return Title[position];
        }

        @Override
        public int getCount() {
            return Title.length;
        }
    }
}
