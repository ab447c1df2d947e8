/*
 * Shows a screen with two tabs, a daily page and a risk page, inside a ViewPager whose tab labels
 * come from the inner adapter. onCreateView puts the pages into the fragments list, and the
 * adapter reads that list by position, so it and Title must keep the same order and length. A
 * company link appears only when the stored is_manager flag equals 1, and clicking it opens
 * DiseaseRecordActivity.
 */
package com.solteno.view.mainPage.workPage.diseasePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solteno.R;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.homePage.recordPage.diseaseRecordPage.DiseaseRecordActivity;
import com.solteno.view.mainPage.workPage.diseasePage.diseaseDailyPage.DiseaseDailyFragment;
import com.solteno.view.mainPage.workPage.diseasePage.diseaseRiskPage.DiseaseRiskFragment;

import java.util.ArrayList;
import java.util.List;

public class DiseaseFragment extends Fragment implements View.OnClickListener {


    //选项卡上的文字
    private String Title[] = new String[]{"日报", "风险"};
    /**
     * Filled in onCreateView: index 0 is the daily page and index 1 is the risk page, in the same
     * order as Title.
     */
    private List<Fragment> fragments;
    private TextView mTextView_company;
    private ViewPager mViewPager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_disease, container, false);

        //工具栏设置
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.name_disease);
        mTextView_company = view.findViewById(R.id.tv_company);
        TabLayout mTabLayout = view.findViewById(R.id.tablayout);
        mViewPager = view.findViewById(R.id.viewpager);

        mTextView_company.setOnClickListener(this);
        //非管理员隐藏公司入口
        int i = (int) SpUtil.getSP("is_manager", 0);
        if (i != 1) {

            mTextView_company.setVisibility(View.GONE);
        }

        //页面设置
        fragments = new ArrayList<>();
        DiseaseDailyFragment diseaseDailyFragment = new DiseaseDailyFragment();
        DiseaseRiskFragment diseaseRiskFragment = new DiseaseRiskFragment();

        fragments.add(diseaseDailyFragment);
        fragments.add(diseaseRiskFragment);

        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        //将两个Fragment显示到ViewPager中显示
        mViewPager.setAdapter(fragmentAdapter);
        //设置ViewPager最多缓存的页面个数
        mViewPager.setOffscreenPageLimit(2);
        //将ViewPager与TabLayout关联起来
        mTabLayout.setupWithViewPager(mViewPager);
        //设置固定模式
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Only the company link registers this listener here, but the id check keeps any other
        // view from opening the record screen.
        if (view.getId() == R.id.tv_company) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), DiseaseRecordActivity.class);
            startActivity(intent);
        }
    }

    class FragmentAdapter extends FragmentPagerAdapter {

        FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Throws IndexOutOfBoundsException if getCount ever returns more than the list holds.
            return fragments.get(i);
        }


        @Override
        public CharSequence getPageTitle(int position) {

            return Title[position];
        }

        @Override
        public int getCount() {
            // The page count comes from Title, not from fragments, so with two titles only
            // positions 0 and 1 are requested.
            return Title.length;
        }
    }

}
