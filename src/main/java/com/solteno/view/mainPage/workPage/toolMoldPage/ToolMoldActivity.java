/*
 * Hosts the tool-mold list screen: a toolbar, a ViewPager with two fragments (in progress,
 * finished) tied to a fixed TabLayout, and a floating button that opens ToolMoldAddActivity.
 * onCreate registers the activity with EventBusUtil, so an event with code 1027 can switch the
 * pager to the tab named by its string data. ToolMoldAddActivity posts that event with "conduct"
 * after a successful add, which brings the user back to the first tab.
 */
package com.solteno.view.mainPage.workPage.toolMoldPage;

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
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldAddPage.ToolMoldAddActivity;
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldConductPage.ToolMoldConductFragment;
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldFinishPage.ToolMoldFinishFragment;

import java.util.ArrayList;
import java.util.List;

public class ToolMoldActivity extends BaseActivity implements View.OnClickListener {

    private FloatingActionButton mFloatingActionButton;
    /**
     * Pages in tab order; the adapter reads this list by position and takes its count from Title,
     * so both must hold the same number of entries in the same order.
     */
    private List<Fragment> fragments;

    /**
     * Tab labels for index 0 (in progress) and index 1 (finished), matching the fragment order
     * built in onCreate.
     */
    private String[] Title = new String[]{"进行中", "已完成"};
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_mold);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.name_toolMold);
        setSupportActionBar(toolbar);

        mFloatingActionButton = findViewById(R.id.fab);
        TabLayout mTabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);

        mFloatingActionButton.setOnClickListener(this);

        fragments = new ArrayList<>();
        ToolMoldConductFragment toolMoldConductFragment = new ToolMoldConductFragment();
        ToolMoldFinishFragment toolMoldFinishFragment = new ToolMoldFinishFragment();
        fragments.add(toolMoldConductFragment);//添加fragment到集合
        fragments.add(toolMoldFinishFragment);

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(fragmentAdapter);
        //设置ViewPager最大缓存的页面个数
        mViewPager.setOffscreenPageLimit(fragments.size());

        //将TabLayout和ViewPager关联起来
        mTabLayout.setupWithViewPager(mViewPager);
        //标签固定，不可滑动
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Registration lets onReceiveEvent receive events posted through EventBusUtil, including
        // the 1027 event sent by the add screen.
        EventBusUtil.register(this);
    }

    @Override
    public void onClick(View v) {
        // The intent carries no extras, so ToolMoldAddActivity leaves its relevance fields null;
        // after a successful add it posts 1027 "conduct" instead of opening a detail page.
        if (v.getId() == R.id.fab) {
            Intent mIntent = new Intent();
            mIntent.setClass(this, ToolMoldAddActivity.class);
            startActivity(mIntent);
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        int code = mEventBusBean.getCode();
        // Non-string payloads become null here.
        String receiveType = mEventBusBean.getData() instanceof String ? (String) mEventBusBean.getData() : null;

        switch (code) {
            case 1027://工装列表刷新并切换页面
                // "conduct" selects tab 0 and "finish" selects tab 1; any other string leaves the
                // current tab unchanged.
                switch (receiveType) {
                    case "conduct":
                        mViewPager.setCurrentItem(0);
                        break;
                    case "finish":
                        mViewPager.setCurrentItem(1);
                        break;
                }
                break;

            default:
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pager adapter over the outer fragments list and Title array; it holds no state of its own.
     */
    class FragmentAdapter extends FragmentPagerAdapter {

        FragmentAdapter(@NonNull FragmentManager fm) {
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
            return Title.length;
        }
    }

}
