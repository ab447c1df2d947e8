/*
 * Shows three swipeable pages of quality wall items, each backed by a prebuilt fragment, with tabs
 * bound to the pager and a toolbar whose home item closes the screen. onCreate builds the fragment
 * list in page order and hands it to the inner pager adapter, which reads both that list and the
 * Title array, so the two must stay index-aligned. The floating button opens the add screen and
 * the tv_all text opens the record screen. Once the pager is ready, the activity registers for
 * events, and a code 1027 event carrying one of three keywords moves the pager to the matching
 * page; the add screen posts such an event after a successful save.
 */
package com.solteno.view.mainPage.adminPage.qualityWallPage;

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
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallAddPage.QualityWallAddActivity;
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallConductPage.QualityWallConductFragment;
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallFinishPage.QualityWallFinishFragment;
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallRecordPage.QualityWallRecordActivity;
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallUnApprovePage.QualityWallUnApproveFragment;

import java.util.ArrayList;
import java.util.List;

public class QualityWallActivity extends BaseActivity implements View.OnClickListener {
    private FloatingActionButton mFloatingActionButton;
    private TextView mTextView_all;
    private ViewPager mViewPager;
    private List<Fragment> fragments;
    /**
     * Tab labels by page index; the array length is also the page count returned by getCount, so
     * it must equal the number of fragments added in onCreate.
     */
    private final String[] Title = {"待批准", "执行中", "已撤销"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_wall);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("质量门");
        setSupportActionBar(toolbar);

        mFloatingActionButton = findViewById(R.id.fab);
        TabLayout mTabLayout = findViewById(R.id.tablayout);
        mTextView_all = findViewById(R.id.tv_all);
        mViewPager = findViewById(R.id.viewpager);

        mTextView_all.setOnClickListener(this);
        mFloatingActionButton.setOnClickListener(this);

        // The order of the adds fixes pages 0, 1 and 2, which onReceiveEvent and the Title entries
        // both rely on.
        fragments = new ArrayList<>();
        Fragment mFragment_unApprove = new QualityWallUnApproveFragment();
        Fragment mFragment_conduct = new QualityWallConductFragment();
        Fragment mFragment_finish = new QualityWallFinishFragment();
        fragments.add(mFragment_unApprove);
        fragments.add(mFragment_conduct);
        fragments.add(mFragment_finish);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // Three pages leave at most two neighbours for any page, so a limit of 3 keeps every
        // fragment alive while swiping.
        mViewPager.setOffscreenPageLimit(3);//左右预加载页面的个数
        // Tab texts come from the adapter's getPageTitle, so the adapter is set before this call.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Registered only after the pager and adapter exist, so an event handled in onReceiveEvent
        // can call setCurrentItem safely.
        EventBusUtil.register(this);
    }

    @Override
    public void onClick(View v) {
        // Both branches start a screen without asking for a result; this activity stays underneath
        // and is shown again on return.
        switch (v.getId()) {
            case R.id.fab:
                Intent intent0 = new Intent();
                intent0.setClass(this, QualityWallAddActivity.class);
                startActivity(intent0);
                break;
            case R.id.tv_all:
                Intent intent1 = new Intent();
                intent1.setClass(this, QualityWallRecordActivity.class);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        int code = mEventBusBean.getCode();
        // Data that is not a String is read as null, so events of other codes pass without a cast.
        // For code 1027 the data must be non-null, because the switch on a null String throws.
        String info = mEventBusBean.getData() instanceof String ? (String) mEventBusBean.getData() : null;
        if (code == 1027) {
            switch (info) {
                case "approve":
                    mViewPager.setCurrentItem(0);
                    break;
                case "conduct":
                    mViewPager.setCurrentItem(1);
                    break;
                case "finish":
                    mViewPager.setCurrentItem(2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 返回
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item finishes this screen; every other item goes to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Serves the fragments built in onCreate instead of creating new ones, so each page keeps the
     * same fragment instance.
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
        public int getCount() {
            // The count comes from Title, not from the fragment list, so a fourth title without a
            // fourth fragment would make getItem throw IndexOutOfBoundsException.
            return Title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return Title[position];
        }
    }
}
