/*
 * Hosts the process-progress screen, which has a toolbar, a floating button and a two-tab pager.
 * The pages are the ongoing-list and finished-list fragments that onCreate puts into the shared
 * fragments list, and the inner adapter reads that list by position together with the Title array.
 * The activity registers with the event bus in onCreate and unregisters in onDestroy. Between
 * those two calls, an event with code 1027 can switch the visible tab. The floating button opens
 * the screen for adding a new entry.
 */
package com.solteno.view.mainPage.workPage.timePage;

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
import com.solteno.view.mainPage.workPage.timePage.timeAddPage.TimeAddNewActivity;
import com.solteno.view.mainPage.workPage.timePage.timeConductPage.TimeConductFragment;
import com.solteno.view.mainPage.workPage.timePage.timeFinishPage.TimeFinishFragment;

import java.util.ArrayList;
import java.util.List;

//工序进度页面
public class TimeActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Tab titles. Their order must match the fragments list, and their length sets how many pages
     * the pager shows.
     */
    private final String[] Title = {"进行中", "已完成"};

    private List<Fragment> fragments;

    private FloatingActionButton mFloatingActionButton;//浮动按钮
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.name_time);
        setSupportActionBar(toolbar);

        mFloatingActionButton = findViewById(R.id.fab);
        TabLayout tabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);

        mFloatingActionButton.setOnClickListener(this);

        fragments = new ArrayList<>();

        TimeConductFragment timeConductFragment = new TimeConductFragment();//进行中列表
        TimeFinishFragment timeFinishFragment = new TimeFinishFragment();//已完成列表

        fragments.add(timeConductFragment);
        fragments.add(timeFinishFragment);

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(fragmentAdapter);
        // With two pages, a limit of 2 keeps both fragments alive while the user swipes, so
        // neither one is torn down and rebuilt when the other tab is shown.
        mViewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // This registration is paired with the unregister in onDestroy, and onReceiveEvent is only
        // delivered between the two calls.
        EventBusUtil.register(this);
    }

    @Override
    public void onClick(View view) {
        // Only the floating button uses this listener, and the id check keeps any other view from
        // opening the add screen.
        if (view.getId() == R.id.fab) {
            Intent intent = new Intent();
            intent.setClass(this, TimeAddNewActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        int mCode = mEventBusBean.getCode();
        // A payload that is not a String is read as null, so events of other codes pass without a
        // cast. A null payload with code 1027 throws in the switch below.
        String id = mEventBusBean.getData() instanceof String ? (String) mEventBusBean.getData() : null;
        // Code 1027 carries a tab name: "finish" selects page 1, "conduct" selects page 0, and any
        // other string leaves the current page as it is.
        if (mCode == 1027) {
            switch (id) {
                case "finish":
                    mViewPager.setCurrentItem(1);
                    break;
                case "conduct":
                    mViewPager.setCurrentItem(0);
            }
        }
    }

    /**
     * Serves pages by position from the activity's fragments list and titles from Title. For
     * example, position 1 yields TimeFinishFragment with the second title, so both sources must
     * stay in the same order and have the same size.
     */
    class FragmentAdapter extends FragmentPagerAdapter {

        FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button closes this screen, and every other menu item goes to the
            // base class.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
