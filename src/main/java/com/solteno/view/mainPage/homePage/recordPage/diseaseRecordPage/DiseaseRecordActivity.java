/*
 * Shows a company record screen with two tabs, daily and risk, held in a ViewPager, plus a filter
 * panel fragment that sits in rl_fragment. The filter icon switches between the panel and the tab
 * area, and only one of the two is visible at a time. When the filter fragment confirms, it posts
 * an event with code 1016 carrying a map of criteria. onReceiveEvent copies that map into the
 * fields below, colours the filter icon by whether any criterion is set, and brings the tabs back.
 */
package com.solteno.view.mainPage.homePage.recordPage.diseaseRecordPage;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * 传染病信息上报（公司记录）
 */
public class DiseaseRecordActivity extends BaseActivity implements View.OnClickListener{

    private ImageView mImageView_filter;//筛选
    private TextView mTextView_mine;//我的
    private CoordinatorLayout mCoordinatorLayout;//日报风险界面
    private RelativeLayout mRelativeLayout_fragment;//筛选界面
    private ViewPager mViewPager;//日报风险切换
    private FragmentManager fragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Created when the activity is built, but added to the layout only when the fragment manager
     * holds nothing in rl_fragment.
     */
    private DiseaseRecordChoiceFragment mDiseaseRecordChoiceFragment = new DiseaseRecordChoiceFragment();//筛选碎片

    private List<Fragment> fragments;//日报风险碎片集合
    /**
     * getCount returns this array's length, so it must stay the same size as fragments. Index 0 is
     * the daily page and index 1 is the risk page.
     */
    private String[] Title={"日报","风险"};//日报风险碎片切换标题

    //人员选择筛选条件
    private Integer personId;
    /**
     * These fields hold the criteria from the last confirmed filter event. A null or false value
     * means that criterion is not set.
     */
    private String departmentValue;
    private Integer diseaseType;
    private Integer abnormalType;
    private boolean isSubordinate;
    private boolean isReport;
    private boolean isUntreated;
    private boolean isIsolation;
    private boolean isReturn;
    private boolean isWork;
    private Double temperatureBegin;
    private Double temperatureFinish;
    private Date mDateBegin;
    private Date mDateFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease_record);
        //设置Toolbar标题
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("公司记录");
        setSupportActionBar(mToolbar);
        //初始化控件
        mImageView_filter=(ImageView)findViewById(R.id.iv_filter);
        mTextView_mine=(TextView)findViewById(R.id.tv_mine);
        mCoordinatorLayout=(CoordinatorLayout)findViewById(R.id.cl);
        mRelativeLayout_fragment=(RelativeLayout)findViewById(R.id.rl_fragment);
        TabLayout mTabLayout=(TabLayout)findViewById(R.id.tablayout);
        mViewPager=(ViewPager)findViewById(R.id.viewpager);
        mImageView_filter.setOnClickListener(this);
        mTextView_mine.setOnClickListener(this);

        //加载日报风险模块
        fragments=new ArrayList<>();
        DiseaseRecordDailyFragment mDiseaseRecordDailyFragment=new DiseaseRecordDailyFragment();
        DiseaseRecordRiskFragment mDiseaseRecordRiskFragment=new DiseaseRecordRiskFragment();
        fragments.add(mDiseaseRecordDailyFragment);
        fragments.add(mDiseaseRecordRiskFragment);
        //初始化日报风险适配器
        FragmentAdapter mFragmentAdapter=new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mFragmentAdapter);
        //保持2个Fragment
        mViewPager.setOffscreenPageLimit(2);
        // The tabs are built from the adapter's getPageTitle, so their labels come from Title.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        initBaseView();
    }

    /**
     * 初始化筛选界面
     */
    private void initBaseView(){
        //注册
        EventBusUtil.register(this);
        //添加筛选碎片
        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the manager restores the earlier filter fragment into
        // this container, and this check stops a second one from being stacked on top.
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) {
            mFragmentTransaction = fragmentManager.beginTransaction();
            mFragmentTransaction.add(R.id.rl_fragment, mDiseaseRecordChoiceFragment);
            mFragmentTransaction.commit();
        }
        //隐藏筛选碎片
        mRelativeLayout_fragment.setVisibility(View.GONE);
    }

    //监听筛选
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.iv_filter://点击筛选，展开筛选条件
                // Visibility of the panel is the only toggle state. Whichever container is shown,
                // the other is hidden.
                if(mRelativeLayout_fragment.getVisibility()==View.GONE){
                    //显示筛选碎片
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    mCoordinatorLayout.setVisibility(View.GONE);
                }else{
                    //隐藏筛选碎片
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mCoordinatorLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_mine://点击我的，关闭当前页面
                finish();
                break;
        }
    }

    /**
     * EventBus接收数据用于刷新新的数据
     * @param mEventBusBean
     */
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        switch (mEventBusBean.getCode()) {
            // This code must match the one the filter fragment sends from its confirm button.
            case 1016://接收筛选条件
                // The keys read here must match those the fragment puts. The six flag keys must be
                // present, because unboxing a missing Boolean into a boolean field throws
                // NullPointerException.
                HashMap<String,Object> map=(HashMap<String,Object>)mEventBusBean.getData();
                personId=(Integer)map.get("personId");
                departmentValue=(String)map.get("departmentValue");
                diseaseType=(Integer)map.get("diseaseType");
                abnormalType=(Integer)map.get("abnormalType");
                isSubordinate=(Boolean)map.get("isSubordinate");
                isReport=(Boolean)map.get("isReport");
                isUntreated=(Boolean)map.get("isUntreated");
                isIsolation=(Boolean)map.get("isIsolation");
                isReturn=(Boolean)map.get("isReturn");
                isWork=(Boolean)map.get("isWork");
                temperatureBegin=(Double)map.get("temperatureBegin");
                temperatureFinish=(Double)map.get("temperatureFinish");
                mDateBegin=(Date)map.get("timeBegin");
                mDateFinish=(Date)map.get("timeFinish");
                //判断是否设置了筛选条件，true蓝色筛选，false黑色筛选
                if(personId!=null||departmentValue!=null||diseaseType!=null||abnormalType!=null||isSubordinate||isReport||isUntreated||
                    isIsolation||isReturn||isWork||temperatureBegin!=null||temperatureFinish!=null||mDateBegin!=null||mDateFinish!=null){
                    // A single set criterion is enough for the highlighted icon. For example,
                    // isReport alone being true selects ic_filter_choice.
                    mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
                }else{
                    // Reached only when every object criterion is null and every flag is false,
                    // which is what a confirm right after reset sends.
                    mImageView_filter.setImageResource(R.mipmap.ic_filter);
                }
                //隐藏筛选碎片
                mRelativeLayout_fragment.setVisibility(View.GONE);
                // A confirmed filter always closes the panel, whatever the icon state was.
                mCoordinatorLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    //监听返回事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the toolbar's up button. It closes the screen the same way the
        // "mine" label does.
        if (id==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //日报风险碎片适配器
    class FragmentAdapter extends FragmentPagerAdapter {

        FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for a page it has not already attached, and
            // then reuses the attached instance.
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
