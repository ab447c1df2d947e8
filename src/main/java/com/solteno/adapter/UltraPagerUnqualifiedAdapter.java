/*
 * Presents a list of unqualified entries as ViewPager pages of five, each page listing its slice
 * in a vertical RecyclerView. instantiateItem slices the full list by page index and returns the
 * page's RelativeLayout, which destroyItem later removes. setPrimaryItem keeps the on-screen page
 * index, and a row tap uses it with the row index to find the full-list entry and open
 * UnqualifiedDataActivity with its id under "unqualifiedId".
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
import com.solteno.bean.UnqualifiedBean;
import com.solteno.view.mainPage.workPage.unqualifiedPage.UnqualifiedDataActivity;

import java.util.List;

public class UltraPagerUnqualifiedAdapter extends PagerAdapter {
    private Context mContext;
    private List<UnqualifiedBean> mUnqualifiedBean;
    /**
     * Replaced with the current page's slice on each instantiateItem call; it does not keep
     * earlier pages' slices.
     */
    private List<UnqualifiedBean> mUnqualifiedBean_new;

    private int paging_num;
    private int allItem_size;

    /**
     * Holds the page the pager last reported as primary; the click handler multiplies it by five
     * to get the page offset.
     */
    private int position_now;

    public UltraPagerUnqualifiedAdapter(Context context,List<UnqualifiedBean> list,int paging_num,int allItem_size) {
        this.mContext = context;
        this.mUnqualifiedBean = list;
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
            // Under five entries, page 0 holds the whole list unchanged.
            if(allItem_size<5)
                mUnqualifiedBean_new = mUnqualifiedBean;
            else
                mUnqualifiedBean_new = mUnqualifiedBean.subList(0,5);
        }else if(position>0 && position<paging_num-1){
            // Each middle page covers five entries starting at five times its index.
            mUnqualifiedBean_new = mUnqualifiedBean.subList(position*5,position*5+5);
        }else if(position==paging_num-1){
            // For 11 entries on 3 pages, the remainder 1 gives subList(10,11); for 20 entries on 4
            // pages, the remainder 0 gives subList(15,20).
            if(allItem_size%5==0)
                mUnqualifiedBean_new = mUnqualifiedBean.subList(position*5,allItem_size);
            else
                mUnqualifiedBean_new = mUnqualifiedBean.subList(position*5,position*5+allItem_size%5);
        }

        rv_ultrapager.setLayoutManager(new LinearLayoutManager(mContext));
        RvUnqualifiedAdapter rvUnqualifiedAdapter = new RvUnqualifiedAdapter(R.layout.item_rv_unqualified,mUnqualifiedBean_new);
        rv_ultrapager.setAdapter(rvUnqualifiedAdapter);

        rvUnqualifiedAdapter.setOnItemClickListener(((adapter, view1, position1) -> {
            Intent intent = new Intent();
            // Row 0 on page 2 resolves to index 0+2*5=10 in the full list.
            intent.putExtra("unqualifiedId",mUnqualifiedBean.get(position1+position_now*5).getId());
            intent.setClass(mContext, UnqualifiedDataActivity.class);
            mContext.startActivity(intent);
        }));

        container.addView(rl_ultrapager);
        return rl_ultrapager;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Must run before a tap is handled, or the click handler would apply the previous page's
        // offset.
        position_now = position;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast matches the RelativeLayout returned from instantiateItem.
        container.removeView((RelativeLayout)object);
    }
}
