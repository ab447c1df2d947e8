/*
 * Shows a list of safety entries five per page in a ViewPager, with each page's slice listed in a
 * vertical RecyclerView. instantiateItem slices the list by page index, setPrimaryItem keeps the
 * visible page, and destroyItem removes a page's layout again. Tapping a row sends the id of the
 * matching full-list entry under "safetyId" to SafetyDataActivity, with the index rebuilt from the
 * row and the visible page.
 */
package com.solteno.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.solteno.R;
import com.solteno.bean.SafetyBean;
import com.solteno.view.mainPage.workPage.safetyPage.SafetyDataActivity;

import java.util.List;

//安全
public class UltraPagerSafetyAdapter extends PagerAdapter {
    private Context mContext;
    private List<SafetyBean> mSafetyBean;
    /**
     * Shared by all pages and replaced on each instantiateItem call; it only matters for the row
     * adapter built in that same call.
     */
    private List<SafetyBean> mSafetyBean_new;

    private int paging_num;
    private int allItem_size;

    /**
     * Read by the row click handler at tap time, so it reflects the page shown then, not the page
     * the row was built for.
     */
    private int position_now;

    public UltraPagerSafetyAdapter(Context context,List<SafetyBean> list,int paging_num,int allItem_size) {
        this.mContext = context;
        this.mSafetyBean = list;
        this.paging_num = paging_num;
        this.allItem_size = allItem_size;

    }
    @Override
    public int getCount() {
        return paging_num;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_ultrapager, null);
        RelativeLayout rl_ultrapager = (RelativeLayout)view.findViewById(R.id.rl_ultrapager);
        RecyclerView rv_ultrapager = (RecyclerView)view.findViewById(R.id.rv_item_ultrapager);

        //将分页的数据保存在一个新的集合里面
        if(position==0){
            // Any total under five means a single short first page, which takes the entire list.
            if(allItem_size<5)
                mSafetyBean_new = mSafetyBean;
            else
                mSafetyBean_new = mSafetyBean.subList(0,5);
        }else if(position>0 && position<paging_num-1){
            // Pages between the first and last hold exactly five rows; page 1 is subList(5,10).
            mSafetyBean_new = mSafetyBean.subList(position*5,position*5+5);
        }else if(position==paging_num-1){
            if(allItem_size%5==0)
                mSafetyBean_new = mSafetyBean.subList(position*5,allItem_size);
            else
                mSafetyBean_new = mSafetyBean.subList(position*5,position*5+allItem_size%5);
        }

        rv_ultrapager.setLayoutManager(new LinearLayoutManager(mContext));
        RvSafetyAdapter rvSafetyAdapter = new RvSafetyAdapter(R.layout.item_rv_safety,mSafetyBean_new);
        rv_ultrapager.setAdapter(rvSafetyAdapter);

        rvSafetyAdapter.setOnItemClickListener(((adapter, view1, position1) -> {
            Intent intent = new Intent();
            // On page 1, row 3 resolves to index 3+1*5=8 in the full list.
            intent.putExtra("safetyId",mSafetyBean.get(position1+position_now*5).getId());
            intent.setClass(mContext, SafetyDataActivity.class);
            mContext.startActivity(intent);
        }));

        container.addView(rl_ultrapager);
        return rl_ultrapager;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        position_now = position;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Works because instantiateItem returns the RelativeLayout as the page key.
        container.removeView((RelativeLayout)object);
    }
}
