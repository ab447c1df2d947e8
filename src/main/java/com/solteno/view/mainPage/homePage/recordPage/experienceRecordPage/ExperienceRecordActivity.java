/*
 * Hosts two tabs in a ViewPager: the device list fragment and the auxiliary list fragment, titled
 * from Title. Both fragments are created once in onCreate and held in fragments. The inner adapter
 * serves them and their titles by position, and the TabLayout builds its tabs from that adapter.
 * The toolbar's home item closes the screen.
 */
package com.solteno.view.mainPage.homePage.recordPage.experienceRecordPage;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ExperienceRecordActivity extends BaseActivity {

    /**
     * Tab titles by position; Title.length sets the page count, so it must match the size and
     * order of fragments.
     */
    private final String[] Title = new String[]{"生产设备","非生产设备"};// 页卡标题集合
    private ViewPager mViewPager;
    /**
     * Index 0 holds the device list and index 1 the auxiliary list, in the same order as Title.
     */
    private List<Fragment> fragments;//fragment集合，装fragment

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_record);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("设备履历表");
        setSupportActionBar(toolbar);
        TabLayout tablayout=(TabLayout)findViewById(R.id.tablayout);

        mViewPager = (ViewPager)findViewById(R.id.viewpager);
        fragments = new ArrayList<>();
        DeviceFragment deviceFragment = new DeviceFragment();
        AuxiliaryFragment auxiliaryFragment = new AuxiliaryFragment();
        fragments.add(deviceFragment);
        fragments.add(auxiliaryFragment);
        //适配器
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        // Set after fragments is filled, because getItem reads from it. The offscreen limit of one
        // page on each side keeps both of the two pages alive, so switching tabs does not rebuild
        // them or rerun their first request.
        mViewPager.setAdapter(adapter);
        //viewPager关联tab
        mViewPager.setOffscreenPageLimit(1);
        // Tab labels come from the adapter's getPageTitle.
        tablayout.setupWithViewPager(mViewPager);
        //使导航按钮多列直接展示在标签栏上
        tablayout.setTabMode(TabLayout.MODE_FIXED);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            // The toolbar's home item closes this screen; any other item goes to the superclass.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //tab页的适配器
    class FragmentAdapter extends FragmentPagerAdapter {

        FragmentAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in onCreate rather than creating a new one.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return Title[position];
        }

        @Override
        public int getCount() {
            // The count comes from Title, so a title without a matching fragment would make
            // getItem fail at that position.
            return Title.length;
        }
    }
}
