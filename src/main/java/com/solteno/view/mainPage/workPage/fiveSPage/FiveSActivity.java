/*
 * Hosts two list fragments in a ViewPager linked to a TabLayout. The screen also has a floating
 * button that opens FiveSAddActivity and a home menu item that closes the screen. The pager
 * adapter serves fragments from the list built in onCreate, and takes its titles and page count
 * from Title, so the two must keep the same length and order. The activity registers with
 * EventBusUtil, and an event with code 1027 switches the visible tab according to its string data.
 */
package com.solteno.view.mainPage.workPage.fiveSPage;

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
import com.solteno.view.mainPage.workPage.fiveSPage.fiveSAddPage.FiveSAddActivity;
import com.solteno.view.mainPage.workPage.fiveSPage.fiveSConductPage.FiveSConductFragment;
import com.solteno.view.mainPage.workPage.fiveSPage.fiveSFinishPage.FiveSFinishFragment;

import java.util.ArrayList;
import java.util.List;

public class FiveSActivity extends BaseActivity implements View.OnClickListener{

    private List<Fragment> fragments;
    private ViewPager mViewPager;

    /**
     * Index 0 and 1 label the fragments at the same positions, and getCount returns this array's
     * length, which is 2.
     */
    private String Title[] = {"进行中","已完成"};
    private FloatingActionButton mFloatingActionButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_five_s);

        //获取Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.name_fiveS);
        setSupportActionBar(toolbar);

        mFloatingActionButton = findViewById(R.id.fab);
        TabLayout mTabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);

        mFloatingActionButton.setOnClickListener(this);

        fragments = new ArrayList<>();
        FiveSConductFragment fsConductFragment = new FiveSConductFragment();
        FiveSFinishFragment fsFinishFragment = new FiveSFinishFragment();
        fragments.add(fsConductFragment);
        fragments.add(fsFinishFragment);

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments' views alive, so switching tabs
        // does not recreate either view.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);

        //设置tab模式，当前为系统默认模式
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Registering lets onReceiveEvent below receive events posted through EventBusUtil.
        EventBusUtil.register(this);
    }

    //ViewPager适配器
    class FragmentAdapter extends FragmentPagerAdapter {

        FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instances created in onCreate, so position 0 is FiveSConductFragment and
            // position 1 is FiveSFinishFragment.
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

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.fab){
            Intent intent = new Intent();
            intent.setClass(this, FiveSAddActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        int code = mEventBusBean.getCode();
        // Data that is not a String is read as null, so events of other codes pass without a cast.
        String mode = mEventBusBean.getData() instanceof String ? (String) mEventBusBean.getData() : null;

        // For code 1027, "finish" shows page 1 and "conduct" shows page 0; any other string leaves
        // the current page unchanged.
        if (code == 1027){
            switch (mode){
                case "finish":
                    //跳转到已完成item
                    mViewPager.setCurrentItem(1);
                    break;
                case "conduct":
                    //跳转到进行中item
                    mViewPager.setCurrentItem(0);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // A home item closes this activity and reports the event as handled; any other item falls
        // through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
