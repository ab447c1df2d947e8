/*
 * Hosts two tabs of suggestion lists, the conduct and finish fragments, in a ViewPager tied to a
 * TabLayout. The floating button opens SuggestAddActivity to add a suggestion. An event-bus event
 * with code 1027 and the data "conduct" or "finish" switches to page 0 or page 1. The toolbar's
 * home button closes the activity.
 */
package com.solteno.view.mainPage.workPage.suggestPage;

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
import com.solteno.view.mainPage.workPage.suggestPage.suggestAddPage.SuggestAddActivity;
import com.solteno.view.mainPage.workPage.suggestPage.suggestConductPage.SuggestConductFragment;
import com.solteno.view.mainPage.workPage.suggestPage.suggestFinishPage.SuggestFinishFragment;

import java.util.ArrayList;
import java.util.List;

public class SuggestActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tab labels by position; their count also sets the page count in getCount, so it has to match
     * the two fragments.
     */
    private final String[] Title = {"进行中", "已完成"};
    private FloatingActionButton mFloatingActionButton;
    private ViewPager mViewPager;
    /**
     * Built once in onCreate and handed out by position from FragmentAdapter.getItem.
     */
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("改善提案");
        setSupportActionBar(toolbar);
        mFloatingActionButton = findViewById(R.id.fab);
        TabLayout mTabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);
        mFloatingActionButton.setOnClickListener(this);

        fragments = new ArrayList<>();
        SuggestConductFragment conductFragment = new SuggestConductFragment();
        SuggestFinishFragment finishFragment = new SuggestFinishFragment();
        // Adding order fixes the positions, conduct at 0 and finish at 1, which the tab titles and
        // the event switch rely on.
        fragments.add(conductFragment);
        fragments.add(finishFragment);
        FragmentAdapter adpter = new FragmentAdapter(getSupportFragmentManager());

        mViewPager.setAdapter(adpter);
        // With only two pages, a limit of 2 keeps both fragments alive as the user switches tabs.
        mViewPager.setOffscreenPageLimit(2);
        // Tab labels come from FragmentAdapter.getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Registering lets posted events reach onReceiveEvent.
        EventBusUtil.register(this);
    }

    @Override
    public void onClick(View v) {
        // Only the floating button is handled; any other view's click is ignored.
        if (v.getId() == R.id.fab) {
            Intent mIntent = new Intent();
            mIntent.setClass(this, SuggestAddActivity.class);
            startActivity(mIntent);

        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        int code = mEventBusBean.getCode();
        // Data that is not a String is read as null, so events of other codes pass without a cast.
        String msgStr = mEventBusBean.getData() instanceof String ? (String) mEventBusBean.getData() : null;
        // For code 1027 the string data picks the page: "conduct" shows position 0, "finish"
        // position 1, and any other text leaves the current page.
        if (code == 1027) {
            switch (msgStr) {
                case "conduct" -> mViewPager.setCurrentItem(0);
                case "finish" -> mViewPager.setCurrentItem(1);
            }
        }
    }

    /**
     * toolbar上返回按钮的下一步事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow on the toolbar set as the action bar, and finishing
        // returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner class so getItem and the title methods can read the activity's fragments and Title
     * fields.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        FragmentAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            // Returns the instance made in onCreate, so the pager shows the same fragment objects
            // each time.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return Title[position];
        }

        @Override
        public int getCount() {
            // Page count follows the title array, currently 2.
            return Title.length;
        }
    }
}
