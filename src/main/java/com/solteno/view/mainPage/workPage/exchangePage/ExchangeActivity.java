/*
 * Hosts a two-tab ViewPager, with the conduct fragment at page 0 and the finish fragment at page
 * 1, and a floating button that opens the add screen. onCreate builds the fragment list, hands it
 * to the inner FragmentAdapter and links the TabLayout to the pager. It then registers with
 * EventBusUtil. onReceiveEvent switches pages when an event with code 1027 carries "finish" or
 * "conduct".
 */
package com.solteno.view.mainPage.workPage.exchangePage;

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
import com.solteno.view.mainPage.workPage.exchangePage.exchangeAddPage.ExchangeAddActivity;
import com.solteno.view.mainPage.workPage.exchangePage.exchangeConductPage.ExchangeConductFragment;
import com.solteno.view.mainPage.workPage.exchangePage.exchangeFinishPage.ExchangeFinishFragment;

import java.util.ArrayList;
import java.util.List;

public class ExchangeActivity extends BaseActivity implements View.OnClickListener {

    private FloatingActionButton mFloatingActionButton;


    /**
     * Tab titles; their count sets the page count, and each index matches the fragment at the same
     * index in fragments.
     */
    private String[] Title={"进行中","已完成"};

    private TabLayout tabLayout;
    private ViewPager mViewPager;

    /**
     * Built once in onCreate; the order of adding decides the page index.
     */
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        Toolbar toolbar1= findViewById(R.id.toolbar);

        toolbar1.setTitle("交接班");

        setSupportActionBar(toolbar1);

        mFloatingActionButton=findViewById(R.id.fab);
        tabLayout =findViewById(R.id.tablayout);
        mViewPager=findViewById(R.id.viewpager);

        mFloatingActionButton.setOnClickListener(this);


        fragments=new ArrayList<>();

        ExchangeConductFragment conductFragment =new ExchangeConductFragment();
        ExchangeFinishFragment finishFragment=new ExchangeFinishFragment();
        fragments.add(conductFragment);
        fragments.add(finishFragment);

        FragmentAdapter adapter=new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);

        // With two pages, this keeps both fragments' views while either one is shown.
        mViewPager.setOffscreenPageLimit(2);//设置缓存fragment
        tabLayout.setupWithViewPager(mViewPager);//设置tablayout和viewpager联动
        tabLayout.setTabMode(TabLayout.MODE_FIXED);//设置tab切换模式，此处为固定模式，也是默认模式

        // Registered after the pager is set up, since onReceiveEvent moves mViewPager.
        EventBusUtil.register(this);
    }

//    ===================点击事件=====================

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Opens the add screen with no extras.
            case R.id.fab:
                Intent intent=new Intent();
                intent.setClass(this, ExchangeAddActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        int Code = mEventBusBean.getCode();
        // Data that is not a String is read as null, so events of other codes pass without a cast.
        String data = mEventBusBean.getData() instanceof String ? (String) mEventBusBean.getData() : null;
        // Only code 1027 is acted on; its data names the tab to show, and any other string leaves
        // the page unchanged.
        if (Code==1027){
            switch (data){
                case "finish":
                    // Page 1 is the finish fragment and page 0 the conduct one, as added in
                    // onCreate.
                    mViewPager.setCurrentItem(1);
                    break;
                case "conduct":
                    mViewPager.setCurrentItem(0);
                    break;
            }
        }
    }

    // 接收点击事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Serves pages from the outer fragments list and the Title array, so both must stay the same
     * length.
     */
    class FragmentAdapter extends FragmentPagerAdapter {

        FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        /**
         * 设置tab标题
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return Title[position];
        }

        @Override
        public int getCount() {
            // Uses the title count, 2, so getItem is asked only for indexes 0 and 1.
            return Title.length;
        }

    }


}
