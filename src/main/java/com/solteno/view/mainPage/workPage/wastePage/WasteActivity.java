/*
 * Main screen for waste and invalidation records, with two tabs: in-progress and finished. The
 * ViewPager takes its pages from the fragments list and its titles from Title, which must stay in
 * the same order. The floating button opens WasteAddActivity. EventBus events with code 1027
 * switch tabs by name: "conduct" selects page 0 and "finish" selects page 1. The activity
 * registers with EventBusUtil in onCreate and overrides BaseActivity's onReceiveEvent to react.
 */
package com.solteno.view.mainPage.workPage.wastePage;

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
import com.solteno.view.mainPage.workPage.wastePage.wasteAddPage.WasteAddActivity;
import com.solteno.view.mainPage.workPage.wastePage.wasteConductPage.WasteConductFragment;
import com.solteno.view.mainPage.workPage.wastePage.wasteFinishPage.WasteFinishFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：废止失效项目主页面
 * 类名：WasteActivity
 */

public class WasteActivity extends BaseActivity implements View.OnClickListener {

    //String
    private String[] Title = {"进行中", "已完成"};

    //控件
    private ViewPager mViewPager;
    /**
     * Its only action is opening the add screen, handled in onClick.
     */
    private FloatingActionButton mFloatingActionButton;

    //Fragment
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waste);
        //初始化toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.name_waste);
        setSupportActionBar(toolbar);
        //初始化控件
        mFloatingActionButton = findViewById(R.id.fab);
        TabLayout mTabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);
        //绑定点击事件
        mFloatingActionButton.setOnClickListener(this);
        //初始化Fragment
        fragments = new ArrayList<>();
        // The order in which fragments are added must match Title, because onReceiveEvent selects
        // tabs by these indexes.
        WasteConductFragment mFragment = new WasteConductFragment();
        WasteFinishFragment mFragment2 = new WasteFinishFragment();
        fragments.add(mFragment);
        fragments.add(mFragment2);
        //初始化适配器
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mFragmentAdapter);
        // A limit of 2 covers both pages, so neither fragment's view is destroyed when the user
        // swipes between tabs.
        mViewPager.setOffscreenPageLimit(2);
        //关联ViewPager
        mTabLayout.setupWithViewPager(mViewPager);
        //设置固定模式
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        //注册EventBus
        EventBusUtil.register(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab) {
            Intent intent = new Intent();
            intent.setClass(WasteActivity.this, WasteAddActivity.class);
            startActivity(intent);
        }
    }

    /**
     * EventBus回调
     */
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        int mCode = mEventBusBean.getCode();
        String data = (String) (mEventBusBean.getData());
        // Only code 1027 is handled here. Any other data string leaves the current tab unchanged.
        if (mCode == 1027) {
            switch (data) {
                case "conduct":
                    mViewPager.setCurrentItem(0);
                    break;
                case "finish":
                    mViewPager.setCurrentItem(1);
                    break;
            }
        }
    }

    /**
     * 菜单项点击监听
     *
     * @param item 选中item
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and closes this screen.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 适配器
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the instances created in onCreate instead of building new ones, so the index
            // matches the fragments list.
            return fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab text comes from Title, so position 0 reads 进行中 and position 1 reads 已完成.
            return Title[position];
        }

        @Override
        public int getCount() {
            // The page count comes from Title, so fragments must hold at least as many entries as
            // Title.
            return Title.length;
        }
    }

}
