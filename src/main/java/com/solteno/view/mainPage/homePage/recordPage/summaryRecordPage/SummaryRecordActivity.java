/*
 * Hosts two tabbed pages and a filter panel, and shows either the panel or the page content at any
 * time. The panel is a SummaryRecordChoiceFragment placed in rl_fragment. The filter icon switches
 * between the panel and the CoordinatorLayout. When the panel posts event 1016 with a HashMap of
 * filter values, onReceiveEvent stores them, changes the icon to show whether any filter is set,
 * and hides the panel again. initBaseView registers with the event bus during onCreate, before the
 * panel can be opened and confirmed.
 */
package com.solteno.view.mainPage.homePage.recordPage.summaryRecordPage;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.util.EventBusUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SummaryRecordActivity extends BaseActivity implements View.OnClickListener {
    private final String[] Title = new String[]{"班末总结", "排产计划"};
    //筛选框碎片
    private SummaryRecordChoiceFragment mSummaryRecordChoiceFragment = new SummaryRecordChoiceFragment();
    private RelativeLayout mRelativeLayout_fragment;//碎片
    private CoordinatorLayout mCoordinatorLayout;
    private ImageView mImageView_filter;//筛选图标
    private ViewPager mViewPager;
    private List<Fragment> fragments;//碎片
    private Date mDateBegin;//开始时间
    private Date mDateFinish;//结束时间
    /**
     * Starts empty and is then replaced by the list taken from each 1016 event.
     */
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();
    private Integer regionId;           //区域id
    private ArrayList<Integer> mClassIdList = new ArrayList<>();
    private Integer personId;           //用户id

    //重写方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_record);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("生产计划");//标题
        setSupportActionBar(toolbar);
        TabLayout tabLayout = findViewById(R.id.tablayout);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mCoordinatorLayout = findViewById(R.id.cl);
        mImageView_filter = findViewById(R.id.iv_filter);
        mViewPager = findViewById(R.id.viewpager);
        mImageView_filter.setOnClickListener(this);

        initBaseView();

        SummaryRecordFragment mInspectionRecordFragment = new SummaryRecordFragment();//创建碎片
        SummaryPlanFragment mPlanFragment = new SummaryPlanFragment();
        fragments = new ArrayList<>();//集合
        fragments.add(mInspectionRecordFragment);//添加碎片
        fragments.add(mPlanFragment);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());//适配器
        mViewPager.setAdapter(adapter);//页面适配器
        // With a limit of one page on each side and only two tabs, both page fragments stay alive
        // while either is shown.
        mViewPager.setOffscreenPageLimit(1);//预加载
        tabLayout.setupWithViewPager(mViewPager);//Tab，ViewPager 联动
        tabLayout.setTabMode(TabLayout.MODE_FIXED);//关闭滚动模式，平分宽度
    }

    private void initBaseView() {
        EventBusUtil.register(this);//启用事件总线
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // When the activity is recreated, the fragment manager may already have restored a
        // fragment in rl_fragment, and this check keeps a second panel from being added on top of
        // it.
        if (getSupportFragmentManager().findFragmentById(R.id.rl_fragment) == null) transaction.add(R.id.rl_fragment, mSummaryRecordChoiceFragment);
        transaction.commit();
        // The panel starts hidden, so the tab content is what the user sees first.
        mRelativeLayout_fragment.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_filter) {
            //筛选
            if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                mCoordinatorLayout.setVisibility(View.GONE);
            } else {
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mCoordinatorLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    //事件总线
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        // 1016 is the code SummaryRecordChoiceFragment uses when its confirm button sends the
        // filter map.
        if (mEventBusBean.getCode() == 1016) {
            // The raw casts depend on the fragment putting these exact keys with these value
            // types; a wrong key yields null, and a null list would make the isEmpty checks below
            // throw.
            HashMap hashMap = (HashMap) mEventBusBean.getData();
            regionId = (Integer) hashMap.get("regionId");
            mDeviceIdList = (ArrayList<Integer>) hashMap.get("mDeviceIdList");
            mClassIdList = (ArrayList<Integer>) hashMap.get("mClassIdList");
            personId = (Integer) hashMap.get("personId");
            mDateBegin = (Date) hashMap.get("timeBegin");
            mDateFinish = ((Date) hashMap.get("timeFinish"));

            //修改过滤图标
            if (regionId == null && mDeviceIdList.isEmpty() && mClassIdList.isEmpty()
                    && personId == null && mDateBegin == null && mDateFinish == null) {
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }
            // Confirming also closes the panel and brings the tabs back, the same result as the
            // else branch in onClick.
            mRelativeLayout_fragment.setVisibility(View.GONE);
            mCoordinatorLayout.setVisibility(View.VISIBLE);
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

    //内部类
    class FragmentAdapter extends FragmentPagerAdapter {
        FragmentAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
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
