/*
 * Hosts two fault pages, FaultConductFragment and FaultFinishFragment, in a ViewPager with fixed
 * tabs, and opens FaultAddActivity from the floating button. onCreate creates both fragments once
 * and keeps them in fragments, which FragmentAdapter serves by position, with tab labels taken
 * from Title. Events with code 1027 choose a page by name, and the toolbar home item closes the
 * activity.
 */
package com.solteno.view.mainPage.workPage.faultPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.solteno.view.mainPage.workPage.faultPage.faultAddPage.FaultAddActivity;
import com.solteno.view.mainPage.workPage.faultPage.faultConductPage.FaultConductFragment;
import com.solteno.view.mainPage.workPage.faultPage.faultFinishPage.FaultFinishFragment;

import java.util.ArrayList;
import java.util.List;

public class FaultActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager mViewPager;
    private FloatingActionButton mFloatingActionButton;
    private List<Fragment> fragments;
    /**
     * The order matches fragments: index 0 labels the first fragment and index 1 the second. The
     * array's length also sets the page count.
     */
    private String[] Title = {"进行中", "已完成"};//标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.name_fault);
        setSupportActionBar(toolbar);
        mFloatingActionButton = findViewById(R.id.fab);
        TabLayout tabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);
        mFloatingActionButton.setOnClickListener(this);
        fragments = new ArrayList<>();
        // Both pages are created once here, and the adapter hands out these same instances.
        FaultConductFragment conductFragment = new FaultConductFragment();
        FaultFinishFragment finishFragment = new FaultFinishFragment();
        //添加到视图数组
        fragments.add(conductFragment);
        fragments.add(finishFragment);
        //设置页面适配器
        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either view.
        mViewPager.setOffscreenPageLimit(2);
        // The tabs take their labels from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);//不滑动
        // Registers the activity so that onReceiveEvent can receive posted events.
        EventBusUtil.register(this);
    }

/**
 * onClick：按钮点击事件
 * @param view：事件所在视图
 */
    @Override
    public void onClick(View view) {
        // Only R.id.fab is handled, and a click from any other view does nothing.
        int rid = view.getId();
        if (rid == R.id.fab) {//添加数据
            Intent mIntent = new Intent();
            mIntent.setClass(this, FaultAddActivity.class);
            startActivity(mIntent);
        }
    }

/**
 * onReceiveEvent(com.solteno.bean.EventBusBean):EventBus接收信具体实现
 * @param mEventBusBean：EventBus传递的数据
 */
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        // The base class handles the event first, and the page switch below is added after it.
        super.onReceiveEvent(mEventBusBean);
        int code = mEventBusBean.getCode();
        // Data that is not a String is read as null, so events of other codes pass without a cast.
        String data = mEventBusBean.getData() instanceof String ? (String) mEventBusBean.getData() : null;
        // For example, code 1027 with data "finish" moves the pager to index 1, the
        // FaultFinishFragment page. Any other string leaves the current page unchanged.
        if (code == 1027) {//切换页面事件
            switch (data) {
                case "conduct":
                    mViewPager.setCurrentItem(0);//转到0页
                    break;
                case "finish":
                    mViewPager.setCurrentItem(1);
                    break;
                default:
                    break;
            }
        }
    }

    class FragmentAdapter extends FragmentPagerAdapter {
        FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in onCreate, so fragments must be filled before the
            // adapter is set on the pager.
            return fragments.get(position); //显示第几个页面
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return Title[position]; //获取标题
        }

        @Override
        public int getCount() {
            // The count comes from Title, not from fragments, so the two must keep the same length
            // or getItem would read past the end of fragments.
            return Title.length;
        }
    }

/**
 * onOptionsItemSelected(android.view.MenuItem):监听工具栏返回按钮
 * @param item：当前按下的视图
 * @return true
 */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the id the action bar gives its home button. Other items go to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
