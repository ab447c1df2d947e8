/*
 * Shows the customer screen: a toolbar, a two-page ViewPager with fixed tabs for the in-progress
 * and finished customer lists, a floating button that opens the add-customer screen, and a label
 * that toggles the customer type. Each tap on the label flips clientType between 0 and 1 and posts
 * it on EventBus under code 1030; both list fragments subscribe to that code and refetch. An
 * incoming code 1027 event switches the visible page. The inner adapter serves pages from
 * fragments and takes its count and titles from Title, so the two must keep the same length and
 * order.
 */
package com.solteno.view.mainPage.workPage.customerPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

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
import com.solteno.view.mainPage.workPage.customerPage.customerAddPage.CustomerAddActivity;
import com.solteno.view.mainPage.workPage.customerPage.customerConductPage.CustomerConductFragment;
import com.solteno.view.mainPage.workPage.customerPage.customerFinishPage.CustomerFinishFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:客户
 */
public class CustomerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab titles in page order, conduct first and finish second; the adapter also uses this length
     * as the page count.
     */
    private String[] Title = {"进行中", "已完成"};
    private List<Fragment> fragments;
    private TextView tvType;
    /**
     * Lives only in the activity and reaches the fragments only through the 1030 event; it starts
     * at 0, the same as each fragment's isIdentity, so nothing needs sending before the first
     * toggle.
     */
    private Integer clientType = 0; //客户类型 0：外部版 1：内部版
    private FloatingActionButton mFloatingActionButton;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.name_customer);
        setSupportActionBar(toolbar);

        mFloatingActionButton = findViewById(R.id.fab);
        TabLayout mTabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);
        tvType = findViewById(R.id.tv_type);

        mFloatingActionButton.setOnClickListener(this);
        tvType.setOnClickListener(this);

        // 设置viewPager
        fragments = new ArrayList<>();
        CustomerConductFragment conductFragment = new CustomerConductFragment();
        CustomerFinishFragment finishFragment = new CustomerFinishFragment();
        fragments.add(conductFragment);
        fragments.add(finishFragment);

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments and their views alive, so both
        // stay registered on EventBus and refetch on a type change even while off-screen.
        mViewPager.setOffscreenPageLimit(2);  //设置viewpager加载页面的缓存数
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED); //设置Tablayout样式

        EventBusUtil.register(this);  //注册EventBus
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab://添加客户
                Intent intentAdd = new Intent();
                intentAdd.setClass(this, CustomerAddActivity.class);
                startActivity(intentAdd);
                break;
            case R.id.tv_type:
                // Toggles between the two types: 0 becomes 1 and the label shows the internal
                // text, and a second tap gives back 0; the new value is then posted to the
                // fragments under code 1030.
                if (clientType == 1) {
                    clientType = 0;
                    tvType.setText("外部版");
                } else {
                    clientType = 1;
                    tvType.setText("内部版");
                }
                // 通知发生改变
                EventBusUtil.sendEvent(new EventBusBean<>(1030, clientType));
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        int code = mEventBusBean.getCode();
        switch (code) {
            // Code 1027 carries a page name: "conduct" selects page 0, "finish" selects page 1,
            // and any other string leaves the current page unchanged.
            case 1027:
                String data = (String) mEventBusBean.getData();
                switch (data) {
                    case "conduct":
                        mViewPager.setCurrentItem(0);
                        break;
                    case "finish":
                        mViewPager.setCurrentItem(1);
                        break;
                }
                break;
        }
    }

    /**
     * 返回
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home, and closing the activity handles
        // it; any other item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the fragment instances built in onCreate instead of creating new ones, so each page
     * is the same object the activity holds in fragments.
     */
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
            // The count comes from Title, not from fragments, so a title with no matching fragment
            // would fail in getItem.
            return Title.length;
        }

    }

}
