/*
 * Shows the VIP screen: a toolbar with a back action and two swipeable tabs, purchase records and
 * expiry time, each backed by its own fragment. onCreate builds the fragment list and hands it to
 * the inner adapter. The ViewPager and the TabLayout then share that adapter for the pages and the
 * tab labels.
 */
package com.solteno.view.mainPage.minePage.vipPage;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solteno.R;
import com.solteno.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP服务详情Activity
 */
public class VipActivity extends BaseActivity {

    private List<Fragment> fragments;
    private ViewPager mViewPager;
    /**
     * Tab labels; their order must match the order fragments are added in onCreate, because the
     * same position indexes both.
     */
    private final String[] Title = {"购买记录", "到期时间"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);

        //标题栏
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.name_vip);
        setSupportActionBar(toolbar);

        //TabLayout+ViewPage
        TabLayout tabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);
        // Filled before the adapter is attached so getItem can find both pages; index 0 is the
        // records page, index 1 the expiry page.
        fragments = new ArrayList<>();
        Fragment fragment1 = new VipRecordFragment();
        Fragment fragment2 = new VipTimeFragment();
        fragments.add(fragment1);
        fragments.add(fragment2);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(fragmentAdapter);
        // With only two pages, a limit of 1 keeps the neighbouring page alive, so swiping does not
        // destroy the other page's view.
        mViewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    //标题栏功能
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes this screen; any other item falls through to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //加载viewPage的Fragment
    class FragmentAdapter extends FragmentPagerAdapter {

        FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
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
            // The count comes from the label array, so a new tab needs both a label and a
            // fragment, or getItem will index past the list.
            return Title.length;
        }
    }
}
