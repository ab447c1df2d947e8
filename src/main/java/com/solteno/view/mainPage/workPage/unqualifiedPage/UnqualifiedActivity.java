/*
 * Shows unqualified items on two tabs, in progress and completed. Each tab is a fragment in a
 * ViewPager that is bound to a TabLayout. onCreate reads the "isQualityWall" intent extra once.
 * That flag sets the toolbar title, is passed to both fragments as an argument, and picks which
 * add screen the floating button opens. The activity registers with the event bus in onCreate and
 * switches tabs when an event with code 1027 arrives. The inner adapter reads both the fragments
 * list and the Title array, so the two must keep the same length and order.
 */
package com.solteno.view.mainPage.workPage.unqualifiedPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedAddPage.UnqualifiedAddActivity;
import com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedAddPage.UnqualifiedWallAddActivity;
import com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedConductPage.UnqualifiedConductFragment;
import com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedFinishPage.UnqualifiedFinishFragment;

import java.util.ArrayList;
import java.util.List;

public class UnqualifiedActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Tab titles, by index. Entry 0 pairs with the conduct fragment and entry 1 with the finish
     * fragment. getCount returns this array's length, so a new tab needs both a title here and a
     * fragment in the list.
     */
    private final String[] Title = new String[]{"进行中","已完成"};
    private ViewPager mViewPager;
    private FloatingActionButton mFloatingActionButton;//添加按钮
    private List<Fragment> fragments;

    /**
     * Set once in onCreate and read later by onClick. It is false when the caller sends no extra.
     */
    private boolean isQualityWall;//是否是质量墙不合格品

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unqualified);
        Toolbar toolbar = findViewById(R.id.toolbar);
        mFloatingActionButton = findViewById(R.id.fab);
        TabLayout tabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);
        mFloatingActionButton.setOnClickListener(this);

        isQualityWall = getIntent().getBooleanExtra("isQualityWall",false);
        // Both branches set a title and then call setSupportActionBar. Only the title source
        // differs: a string resource or the quality-door text.
        if (!isQualityWall){
            toolbar.setTitle(R.string.name_unqualified);
            setSupportActionBar(toolbar);
        }else {
            toolbar.setTitle("质量门不合格品");
            setSupportActionBar(toolbar);
        }

        fragments = new ArrayList<>();
        UnqualifiedConductFragment ConductFragment = new UnqualifiedConductFragment();
        UnqualifiedFinishFragment FinishFragment = new UnqualifiedFinishFragment();
        //质量门传参
        Bundle bundle  = new Bundle();
        // One Bundle instance is given to both fragments. Each fragment reads the same flag to
        // choose its data.
        bundle.putBoolean("isQualityWall",isQualityWall);
        ConductFragment.setArguments(bundle);
        FinishFragment.setArguments(bundle);

        // The order added here fixes the page index: conduct is 0 and finish is 1. onReceiveEvent
        // relies on these indices.
        fragments.add(ConductFragment);
        fragments.add(FinishFragment);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());//初始化adapter
        mViewPager.setAdapter(adapter);//viewpager加载adapter
        // fragments.size() is 2 here, so the page not on screen is kept alive when the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());//缓存页面数
        // The tabs are built from the adapter's getPageTitle. The adapter must therefore be set on
        // the pager before this call.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        //订阅
        EventBusUtil.register(this);
    }


    @Override
    public void onClick(View v) {
        // Only the floating button is handled. It opens the normal add screen or the quality-wall
        // add screen, depending on isQualityWall.
        if (v.getId() == R.id.fab){
            Intent intent = new Intent();
            if (!isQualityWall){
                intent.setClass(this, UnqualifiedAddActivity.class);
            }else {
                intent.setClass(this, UnqualifiedWallAddActivity.class);
            }
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){//toolbar返回
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //viewpager适配器
    class FragmentAdapter extends FragmentPagerAdapter {
        FragmentAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {//必须重写getItem方法
            // Returns the instances built once in onCreate, not new fragments per call.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {//重写getPageTitle方法，可以为TabLayout指定不同的title
            return Title[position];
        }

        @Override
        public int getCount() {//必须重写这个方法
            // The page count comes from Title, not from fragments. The two lengths must match or
            // getItem goes out of range.
            return Title.length;
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        int code = mEventBusBean.getCode();
        // Data that is not a String gives a null name.
        String name = mEventBusBean.getData() instanceof String ? (String) mEventBusBean.getData() : null;
        switch (code) {
            case 1027:
                // "conduct" selects page 0 and "finish" selects page 1. Any other name leaves the
                // current page unchanged.
                switch (name) {
                    case "conduct":
                        //跳转到进行中
                        mViewPager.setCurrentItem(0);
                        break;
                    case "finish":
                        //跳转到已完成
                        mViewPager.setCurrentItem(1);
                        break;
                }
                break;
        }
    }
}
