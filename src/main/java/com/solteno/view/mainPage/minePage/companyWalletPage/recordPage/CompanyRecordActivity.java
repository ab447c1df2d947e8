/*
 * Shows two record lists as tabs: a ViewPager holds a recharge fragment and an invite fragment,
 * and a TabLayout is linked to it. The fragments list and the Title array share index order, with
 * index 0 for recharge and index 1 for invite. The toolbar's home button closes the screen.
 */
package com.solteno.view.mainPage.minePage.companyWalletPage.recordPage;

import android.os.Bundle;
import android.view.MenuItem;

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
 * 公司方记录
 */
public class CompanyRecordActivity extends BaseActivity {
    private List<Fragment> fragments;
    /**
     * The tab labels are taken by index, so this order must match the order in which fragments are
     * added, and both must have the same length because getCount uses Title.length.
     */
    private final String[] Title = {"充值记录","推荐记录"};
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_record);
        //NavigationBar相关
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("公司记录");
        setSupportActionBar(mToolbar);

        //控件关联
        TabLayout mTabLayout = (TabLayout) findViewById(R.id.tablayout);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);

        //初始化fragment
        fragments = new ArrayList<>();
        CompanyRechargeFragment mCompanyRechargeFragment = new CompanyRechargeFragment();
        CompanyInviteFragment mCompanyInviteFragment = new CompanyInviteFragment();
        // The fragments are added in tab order, recharge first, so getItem(0) returns the recharge
        // list.
        fragments.add(mCompanyRechargeFragment);
        fragments.add(mCompanyInviteFragment);
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mFragmentAdapter);
        // With a limit of 1 and only two pages, the neighbouring page is kept alive, so both
        // fragments are created and each sends its own request at start.
        mViewPager.setOffscreenPageLimit(1);
        // setupWithViewPager builds the tabs from the adapter, taking their labels from
        // getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

    }

    /**
     * The inner class reads the activity's fragments and Title fields, so it must be created after
     * fragments is filled.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in onCreate instead of creating new ones.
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

    //NavigationBar点击事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
