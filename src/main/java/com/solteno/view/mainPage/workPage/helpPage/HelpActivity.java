/*
 * Hosts the help list screen: a toolbar, a fixed two-tab TabLayout bound to a ViewPager, and a
 * floating button that opens HelpAddNewActivity to create a new entry. The pager shows
 * HelpConductFragment at position 0 and HelpFinishFragment at position 1, titled from Title in the
 * same order. The activity registers with EventBusUtil and switches the visible tab on event code
 * 1027, which lets HelpCloseActivity bring the finished page forward after a help item is closed.
 */
package com.solteno.view.mainPage.workPage.helpPage;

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
import com.solteno.view.mainPage.workPage.helpPage.helpAddPage.HelpAddNewActivity;
import com.solteno.view.mainPage.workPage.helpPage.helpConductPage.HelpConductFragment;
import com.solteno.view.mainPage.workPage.helpPage.helpFinishPage.HelpFinishFragment;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tab titles in pager order: the in-progress page first, the completed page second. getCount
     * returns this array's length, so it must stay the same size as fragments, or getItem will
     * index past the list.
     */
    private final String[] Title = {"进行中", "已完成"};
    private List<Fragment> fragments;
    private ViewPager mViewPager;
    private FloatingActionButton mFloatingActionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.name_help);
        setSupportActionBar(toolbar);

        mFloatingActionButton = findViewById(R.id.fab);
        TabLayout tabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);
        mFloatingActionButton.setOnClickListener(this);

        fragments = new ArrayList<>();
        HelpConductFragment conductPage = new HelpConductFragment();
        HelpFinishFragment finishPage = new HelpFinishFragment();
        fragments.add(conductPage);
        fragments.add(finishPage);
        FragmentAdapter fa = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(fa);
        //设置缓存数量 防止销毁
        mViewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(mViewPager);//带有ViewPager的初始化
        //设置模式
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Registration comes after mViewPager is assigned, because onReceiveEvent dereferences it
        // to switch pages.
        EventBusUtil.register(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab){
            Intent it = new Intent();
            it.setClass(this, HelpAddNewActivity.class);
            startActivity(it);
        }
    }


    /**
     * Pager adapter that reads the outer fragments list and Title array by position. Item i of
     * each must describe the same page.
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
        public CharSequence getPageTitle(int position){
            return Title[position];
        }
        @Override
        public int getCount() {
            return Title.length;
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        int code = mEventBusBean.getCode();
        String data = mEventBusBean.getData() instanceof String ? (String) mEventBusBean.getData() : null;
        // Code 1027 carries a page key: "finish" selects index 1 (completed) and "conduct" selects
        // index 0 (in progress). Any other string leaves the current page unchanged.
        if (code == 1027){
            switch (data) {
                case "finish":
                    mViewPager.setCurrentItem(1);
                    break;
                case "conduct":
                    mViewPager.setCurrentItem(0);
                    break;
            }//switch

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The toolbar's home/up button just finishes this screen rather than using the default
        // navigation.
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
