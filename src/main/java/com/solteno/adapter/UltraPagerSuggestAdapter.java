/*
 * Pages a list of suggestion entries five at a time for a ViewPager, each page listing its slice
 * in a vertical RecyclerView. instantiateItem cuts the slice for the requested page and returns
 * its RelativeLayout as the page key, which isViewFromObject and destroyItem both rely on.
 * setPrimaryItem stores the page on screen so that a row tap can rebuild the full-list index and
 * open SuggestDataActivity with that entry's id under "suggestId".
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
import com.solteno.bean.SuggestBean;
import com.solteno.view.mainPage.workPage.suggestPage.SuggestDataActivity;

import java.util.List;

public class UltraPagerSuggestAdapter extends PagerAdapter {
    private Context mContext;
    private List<SuggestBean> mSuggestItemBean;
    /**
     * Overwritten each time a page is built, so it always points to the newest page's slice rather
     * than to any fixed page.
     */
    private List<SuggestBean> mSuggestItemBean_new;

    private int paging_num;
    private int allItem_size;

    /**
     * Left at the int default of 0 until setPrimaryItem runs, which puts taps on page 0 at their
     * own row index.
     */
    private int position_now ;

    public UltraPagerSuggestAdapter(Context context,List<SuggestBean> list,int paging_num,int allItem_size) {
        this.mContext = context;
        this.mSuggestItemBean = list;
        this.paging_num = paging_num;
        this.allItem_size = allItem_size;

    }

    @Override
    public int getCount() {
        return paging_num;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the same RelativeLayout it adds to the container, so identity
        // comparison is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_ultrapager, null);
        RelativeLayout rl_ultrapager = (RelativeLayout)view.findViewById(R.id.rl_ultrapager);
        RecyclerView rv_ultrapager = (RecyclerView)view.findViewById(R.id.rv_item_ultrapager);

        //将分页的数据保存在一个新的集合里面
        if(position==0){
            // A total under five is a one-page list, so page 0 simply reuses the full list.
            if(allItem_size<5)
                mSuggestItemBean_new = mSuggestItemBean;
            else
                mSuggestItemBean_new = mSuggestItemBean.subList(0,5);
        }else if(position>0 && position<paging_num-1){
            mSuggestItemBean_new = mSuggestItemBean.subList(position*5,position*5+5);
        }else if(position==paging_num-1){
            // An exact multiple such as 15 on 3 pages leaves remainder 0, so the last page runs
            // from 10 to allItem_size; 13 entries would give 10 plus 13%5=3, that is
            // subList(10,13).
            if(allItem_size%5==0)
                mSuggestItemBean_new = mSuggestItemBean.subList(position*5,allItem_size);
            else
                mSuggestItemBean_new = mSuggestItemBean.subList(position*5,position*5+allItem_size%5);
        }

        rv_ultrapager.setLayoutManager(new LinearLayoutManager(mContext));
        RvSuggestAdapter rvSuggestAdapter = new RvSuggestAdapter(R.layout.item_rv_suggest,mSuggestItemBean_new);
        rv_ultrapager.setAdapter(rvSuggestAdapter);

        rvSuggestAdapter.setOnItemClickListener(((adapter, view1, position1) -> {
            Intent intent = new Intent();
            // Row 4 on page 3 maps to index 4+3*5=19.
            intent.putExtra("suggestId",mSuggestItemBean.get(position1+position_now*5).getId());
            intent.setClass(mContext, SuggestDataActivity.class);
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
        container.removeView((RelativeLayout)object);
    }
}
