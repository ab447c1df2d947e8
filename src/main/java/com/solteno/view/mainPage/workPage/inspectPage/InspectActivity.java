/*
 * Shows the inspection plan screen as two tabs, in progress and finished, each backed by one
 * fragment in a ViewPager. onCreate builds the fragments list, and the inner FragmentAdapter reads
 * it together with the Title array, so the two must keep the same order and length. The floating
 * button opens InspectAddActivity. EventBus events with code 1027 switch the visible tab according
 * to their string payload.
 */
package com.solteno.view.mainPage.workPage.inspectPage;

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
import com.solteno.view.mainPage.workPage.inspectPage.inspectAddPage.InspectAddActivity;
import com.solteno.view.mainPage.workPage.inspectPage.inspectConductPage.InspectConductFragment;
import com.solteno.view.mainPage.workPage.inspectPage.inspectFinishPage.InspectFinishFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检计划
 */
public class InspectActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tab labels. getCount returns this array's length, so the page count comes from here and not
     * from fragments, and every index here must also exist in fragments.
     */
    private final String[] Title = {"进行中", "已完成"};
    private ViewPager mViewPager;
    private FloatingActionButton mFloatingActionButton;

    /**
     * Filled once in onCreate, with the in-progress fragment at position 0 and the finished
     * fragment at position 1. The adapter hands back these same instances instead of creating new
     * ones.
     */
    private List<Fragment> fragments;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.name_inspect);
        setSupportActionBar(toolbar);

        mFloatingActionButton = findViewById(R.id.fab);
        TabLayout mTabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);
        mFloatingActionButton.setOnClickListener(this);

        fragments = new ArrayList<>();

        InspectConductFragment mFragment1 = new InspectConductFragment();
        InspectFinishFragment mFragment2 = new InspectFinishFragment();
        fragments.add(mFragment1);
        fragments.add(mFragment2);

        FragmentAdapter mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mFragmentAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(2);
        // Builds the tabs from the adapter's getPageTitle, so it has to run after setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Registering lets onReceiveEvent receive events. It runs last so that mViewPager, which
        // onReceiveEvent uses, is already assigned.
        EventBusUtil.register(this);
    }


    /**
     * 底部悬浮按钮监听事件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab) {
            Intent intent = new Intent();
            intent.setClass(this, InspectAddActivity.class);
            startActivity(intent);
        }
    }

    /**
     * EventBus接收事件，需要跳转到指定页面
     *
     * @param mEventBusBean EventBus信号
     */
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        int code = mEventBusBean.getCode();
        // A payload that is not a String becomes null here.
        String mode = mEventBusBean.getData() instanceof String ? (String) mEventBusBean.getData() : null;
        switch (code) {
            // Code 1027 is the only one handled. The payload "finish" selects page 1 and "conduct"
            // selects page 0. Any other string leaves the current tab as it is.
            case 1027:
                switch (mode) {
                    case "finish":
                        mViewPager.setCurrentItem(1);
                        break;
                    case "conduct":
                        mViewPager.setCurrentItem(0);
                        break;
                }
                break;
        }
    }

    /**
     * 左上角返回监听事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    class FragmentAdapter extends FragmentPagerAdapter {

        FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getCount yields positions 0 and 1, and these index fragments directly.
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
