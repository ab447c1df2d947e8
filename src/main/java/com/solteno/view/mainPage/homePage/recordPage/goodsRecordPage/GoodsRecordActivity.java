/*
 * Shows spare-part records on three tabs (out, in, inventory) and a filter panel that can be
 * switched on over them. onCreate finds the views, then calls initBaseView to register for events
 * and add GoodsRecordChoiceFragment to the panel container. It then builds the fragment list and
 * the pager adapter that serves it. The filter icon toggles between the panel and the tab area.
 * When the panel posts a filter event with code 1016, onReceiveEvent stores the values, updates
 * the icon and brings the tabs back.
 */
package com.solteno.view.mainPage.homePage.recordPage.goodsRecordPage;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.solteno.view.mainPage.homePage.recordPage.goodsRecordPage.goodsInventoryRecordPage.GoodsInventoryRecordFragment;
import com.solteno.view.mainPage.homePage.recordPage.goodsRecordPage.goodsOutRecordPage.GoodsOutRecordFragment;
import com.solteno.view.mainPage.homePage.recordPage.goodsRecordPage.goodsPutRecordPage.GoodsPutRecordFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class GoodsRecordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tab titles by index; their order must match the fragments list, because the adapter pairs
     * Title[i] with fragments.get(i).
     */
    private final String [] Title = {"出库","入库","盘点"};
    /**
     * The filter values from the latest 1016 event; every one is null when no filter is set.
     */
    private Integer deviceId;
    private Integer deviceTypeId;
    private Integer goodsId;
    private Integer createPersonId;
    private Date mDateBegin;
    private Date mDateFinish;
    private ViewPager mViewPager;
    private List<Fragment> fragments;
    private RelativeLayout mRelativeLayout_fragment;
    private ImageView mImageView_filter;
    private CoordinatorLayout mCoordinatorLayout;
    /**
     * Created with the activity; initBaseView adds it to the panel container only when that
     * container has no fragment yet.
     */
    private GoodsRecordChoiceFragment mGoodsRecordChoiceFragment = new GoodsRecordChoiceFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_record);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("备件管理记录");
        setSupportActionBar(toolbar);

        TabLayout tabLayout = findViewById(R.id.tablayout);
        mRelativeLayout_fragment = this.findViewById(R.id.rl_fragment);
        mCoordinatorLayout = this.findViewById(R.id.cl);
        mImageView_filter = this.findViewById(R.id.iv_filter);
        mViewPager = this.findViewById(R.id.viewpager);
        mImageView_filter.setOnClickListener(this);

        // Must run after mRelativeLayout_fragment is found above, since it hides that view.
        initBaseView();

        // Index 0 is out, 1 is put and 2 is inventory, the same order as Title.
        fragments = new ArrayList<>();
        GoodsOutRecordFragment goodsOutRecordFragment = new GoodsOutRecordFragment();
        GoodsPutRecordFragment goodsPutRecordFragment  = new GoodsPutRecordFragment();
        GoodsInventoryRecordFragment goodsInventoryRecordFragment  = new GoodsInventoryRecordFragment();
        fragments.add(goodsOutRecordFragment);
        fragments.add(goodsPutRecordFragment);
        fragments.add(goodsInventoryRecordFragment);

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(fragmentAdapter);
        // With 3 fragments the limit is 2, so from the first or last tab the other two pages stay
        // created.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);     //预加载所有的frg
        // The tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }


    class FragmentAdapter extends FragmentPagerAdapter {
        FragmentAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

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
            // The count comes from Title, not fragments, so fragments needs at least Title.length
            // entries or getItem fails.
            return Title.length;
        }
    }


    private void initBaseView() {
        // Registers with EventBusUtil, the same helper the choice fragment posts its filter
        // through.
        EventBusUtil.register(this);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // After recreation the fragment manager already holds the restored panel fragment, so
        // adding only when the container is empty avoids stacking a second copy.
        if (fm.findFragmentById(R.id.rl_fragment) == null) transaction.add(R.id.rl_fragment, mGoodsRecordChoiceFragment);
        transaction.commit();

        mRelativeLayout_fragment.setVisibility(View.GONE);        //设置frg
    }


    @Override
    public void onClick(View v) {
        // The panel and the CoordinatorLayout are shown one at a time; each click swaps which of
        // the two is visible.
        if (v.getId() == R.id.iv_filter) {
            if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                mCoordinatorLayout.setVisibility(View.GONE);
            } else {
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mCoordinatorLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean){
        super.onReceiveEvent(mEventBusBean);
        if (mEventBusBean.getCode() == 1016){
            // This unchecked cast works only while the sender posts a HashMap; a key that is
            // absent reads as null.
            HashMap<String, Object> receiveMap = (HashMap<String, Object>) mEventBusBean.getData();

            this.deviceId = (Integer) receiveMap.get("deviceId");
            this.deviceTypeId = (Integer) receiveMap.get("deviceTypeId");
            this.goodsId = (Integer) receiveMap.get("goodsId");
            this.createPersonId = (Integer) receiveMap.get("createPersonId");
            this.mDateBegin = (Date) receiveMap.get("timeBegin");
            this.mDateFinish = (Date) receiveMap.get("timeFinish");

            // The plain icon shows only when all six values are null; a single set value switches
            // to the choice icon.
            if (deviceId == null && deviceTypeId == null && goodsId == null && createPersonId == null
                    && mDateBegin == null && mDateFinish == null){
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            }else{
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }

            // Applying a filter closes the panel and shows the tabs, whatever the icon state.
            mRelativeLayout_fragment.setVisibility(View.GONE);
            mCoordinatorLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
