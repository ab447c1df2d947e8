/*
 * Hosts the maintenance plan screen: three tabbed list fragments in a ViewPager, plus a filter
 * fragment shown in place of the main content when toggled. The filter panel reports its choices
 * over the event bus with code 1016. On that code the activity stores the filter fields, changes
 * the filter icon to show whether any filter is active and hides the panel again. Code 1027
 * carries a page name that switches the visible tab, and the floating button opens the add screen.
 * Event bus registration happens in initBaseView, during onCreate.
 */
package com.solteno.view.mainPage.adminPage.preventPage;

import android.content.Intent;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.adminPage.preventPage.preventAddPage.PreventAddActivity;
import com.solteno.view.mainPage.adminPage.preventPage.preventFinishPage.PreventFinishFragment;
import com.solteno.view.mainPage.adminPage.preventPage.preventUnApprovePage.PreventUnApproveFragment;
import com.solteno.view.mainPage.adminPage.preventPage.prevnetConductPage.PreventConductFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PreventActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager mViewPager;
    /**
     * The tab titles also set the adapter's page count, so the fragments list must hold the same
     * number of entries in the same order.
     */
    private final String[] Title = {"待审批", "执行中", "已停止"};
    private List<Fragment> fragments;
    private FloatingActionButton mFloatingActionButton;
    //筛选相关
    private ImageView mImageView_filter;
    /**
     * Created up front, but replaced by the restored instance in initBaseView when the activity is
     * recreated, so the field is only reliable after initBaseView.
     */
    private PreventChoiceFragment mPreventChoiceFragment = new PreventChoiceFragment();
    private RelativeLayout mRelativeLayout_fragment;
    private CoordinatorLayout mCoordinatorLayout;
    private Integer createPersonId;
    private Integer receivePersonId;
    private Integer deviceTypeId;
    private Integer deviceId;
    /**
     * Starts empty rather than null; each 1016 event then replaces it with the list the panel
     * sends.
     */
    private ArrayList<Integer> mLevelIdList = new ArrayList<>();
    private boolean isCreateMy;
    private boolean isReceiveMy;
    private boolean isApproveMy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prevent);
        //ToolBar(后退+标题)
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("维护保养计划");
        setSupportActionBar(toolbar);
        TabLayout mTabLayout = (TabLayout) findViewById(R.id.tablayout);
        mRelativeLayout_fragment = (RelativeLayout) findViewById(R.id.rl_fragment);
        mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.cl);
        mImageView_filter = (ImageView) findViewById(R.id.iv_filter);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mFloatingActionButton = (FloatingActionButton) findViewById(R.id.fab);
        //初始化监听器
        mImageView_filter.setOnClickListener(this);
        mFloatingActionButton.setOnClickListener(this);
        //基础生成
        initBaseView();
        //Fragment设置
        fragments = new ArrayList<>();
        PreventUnApproveFragment mPreventUnApproveFragment = new PreventUnApproveFragment();
        PreventConductFragment mPreventConductFragment = new PreventConductFragment();
        PreventFinishFragment mPreventFinishFragment = new PreventFinishFragment();
        fragments.add(mPreventUnApproveFragment);
        fragments.add(mPreventConductFragment);
        fragments.add(mPreventFinishFragment);
        // getItem maps each position to the fragments list by index, and getPageTitle gives each
        // tab its label.
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        // With three pages, the offscreen limit of 3 below keeps every tab alive once created.
        // setupWithViewPager then takes the tab labels from getPageTitle.
        mViewPager.setAdapter(mFragmentAdapter);
        //设置可以缓存的预加载
        mViewPager.setOffscreenPageLimit(3);
        //绑定tab
        mTabLayout.setupWithViewPager(mViewPager);
        //tab固定
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * 基础初始化
     */
    private void initBaseView() {
        // Registered here so that events with codes 1016 and 1027 reach onReceiveEvent while the
        // activity lives.
        EventBusUtil.register(this);
        //FragmentManager和事务的开启
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager puts the filter fragment back into rl_fragment.
        // Reusing it keeps a second copy from being added on top.
        Fragment restoredFragment = fm.findFragmentById(R.id.rl_fragment);
        if (restoredFragment instanceof PreventChoiceFragment) {
            mPreventChoiceFragment = (PreventChoiceFragment) restoredFragment;
        } else {
            FragmentTransaction mFragmentTransaction = fm.beginTransaction();
            //加载fragment
            mFragmentTransaction.add(R.id.rl_fragment, mPreventChoiceFragment);
            mFragmentTransaction.commit();
        }
        // The panel starts hidden whether it was restored or newly added; the filter icon toggles
        // it.
        mRelativeLayout_fragment.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                Intent mIntent = new Intent();
                mIntent.setClass(this, PreventAddActivity.class);
                startActivity(mIntent);
                break;
            case R.id.iv_filter:
                // Swaps the filter panel and the main content, so exactly one of the two
                // containers is visible after each tap.
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    mCoordinatorLayout.setVisibility(View.GONE);
                } else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mCoordinatorLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 事件处理
     *
     * @param mEventBusBean
     */
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        // The base class handles the event first, then this switch reacts to the codes this screen
        // uses.
        super.onReceiveEvent(mEventBusBean);
        switch (mEventBusBean.getCode()) {
            //选项结果传递
            case 1016:
                // Every key is read with a cast, so the sender must supply matching types. The
                // three boolean flags are unboxed, so those keys must be present.
                HashMap setFilterParam = (HashMap) mEventBusBean.getData();
                createPersonId = (Integer) setFilterParam.get("createPersonId");
                receivePersonId = (Integer) setFilterParam.get("receivePersonId");
                deviceTypeId = (Integer) setFilterParam.get("deviceTypeId");
                deviceId = (Integer) setFilterParam.get("deviceId");
                mLevelIdList = (ArrayList<Integer>) setFilterParam.get("mLevelIdList");
                isCreateMy = (boolean) setFilterParam.get("isCreateMy");
                isReceiveMy = (boolean) setFilterParam.get("isReceiveMy");
                isApproveMy = (boolean) setFilterParam.get("isApproveMy");
                //筛选按钮颜色显示
                if (createPersonId == null && receivePersonId == null && deviceTypeId == null && deviceId == null && mLevelIdList.isEmpty() && !isCreateMy && !isReceiveMy && !isApproveMy) {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter);
                } else {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
                }
                // Confirming a filter always closes the panel and brings back the list content.
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mCoordinatorLayout.setVisibility(View.VISIBLE);
                break;
            // The data names a tab to jump to; an unknown name leaves the current tab as it is.
            case 1027:
                String changePageName = (String) mEventBusBean.getData();
                switch (changePageName) {
                    case "finish":
                        // Indices follow the Title order: approve is 0, conduct is 1 and finish is
                        // 2.
                        mViewPager.setCurrentItem(2);
                        break;
                    case "approve":
                        mViewPager.setCurrentItem(0);
                        break;
                    case "conduct":
                        mViewPager.setCurrentItem(1);
                        break;
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            //点击返回键,结束当前界面
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This inner class reads the activity's fragments and Title fields directly.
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

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return Title[position];
        }

        @Override
        public int getCount() {
            // The count follows Title, so getItem fails if fragments holds fewer entries.
            return Title.length;
        }
    }
}
