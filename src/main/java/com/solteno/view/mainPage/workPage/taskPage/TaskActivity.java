/*
 * Hosts the in-progress and finished task fragments in a ViewPager with fixed tabs whose titles
 * come from Title. The activity registers with EventBus, and onReceiveEvent switches the visible
 * page when an event of code 0x403 carries "conduct" or "finish".
 */
package com.solteno.view.mainPage.workPage.taskPage;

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
import com.solteno.bean.EventBusBean;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.taskPage.taskConductPage.TaskConductFragment;
import com.solteno.view.mainPage.workPage.taskPage.taskFinishPage.TaskFinishFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: app任务主界面
 */
public class TaskActivity extends BaseActivity {
    /**
     * Title order matches the order of fragments, and getCount uses Title.length, so the two must
     * stay the same length.
     */
    private final String[] Title = {"进行中", "已完成"};
    private ViewPager mViewPager;
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        //顶部回退导航
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.name_task);
        setSupportActionBar(mToolbar);
        //TabLayout
        TabLayout mTabLayout = findViewById(R.id.tablayout);
        //ViewPager
        mViewPager = findViewById(R.id.viewpager);
        // The two fragments are created once and then handed out by the adapter for their
        // positions.
        fragments = new ArrayList<>();
        TaskConductFragment mTaskConductFragment = new TaskConductFragment();
        TaskFinishFragment mTaskFinishFragment = new TaskFinishFragment();
        fragments.add(mTaskConductFragment);
        fragments.add(mTaskFinishFragment);
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mFragmentAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(2);
        // The tab labels come from the adapter's getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        //注册到EventBus
        EventBusUtil.register(this);
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        int mCode = mEventBusBean.getCode();
        // Data that is not a String is read as null, so events of other codes pass without a cast.
        String mData = mEventBusBean.getData() instanceof String ? (String) mEventBusBean.getData() : null;
        // Only this code is handled: "conduct" selects page 0 and "finish" selects page 1; other
        // strings leave the page unchanged.
        if (mCode == 0x403) {
            switch (mData) {
                case "conduct"://切换进行中fragment
                    mViewPager.setCurrentItem(0);
                    break;
                case "finish"://切换完成fragment
                    mViewPager.setCurrentItem(1);
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * ViewPager适配器
     **/
    class FragmentAdapter extends FragmentPagerAdapter {
        FragmentAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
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
