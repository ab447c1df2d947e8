/*
 * Lays out a list of PreventBean task entries in pages of five for a ViewPager, listing each
 * page's slice in a vertical RecyclerView. instantiateItem picks the slice from the page index and
 * paging_num, destroyItem removes that page's layout, and setPrimaryItem tracks the visible page.
 * A row tap combines the row index with the visible page to reach the full-list entry and opens
 * TaskDataActivity with its id under "taskId".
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
import com.solteno.bean.PreventBean;
import com.solteno.view.mainPage.workPage.taskPage.TaskDataActivity;

import java.util.List;

public class UltraPagerTaskAdapter extends PagerAdapter {
    private Context mContext;
    private List<PreventBean> mPreventBean;
    /**
     * A single field reused for every page; each instantiateItem call replaces it with that page's
     * slice before the row adapter is made.
     */
    private List<PreventBean> mPreventBean_new;

    private int paging_num;
    private int allItem_size;

    /**
     * Updated by setPrimaryItem as the user swipes and read only when a row is tapped.
     */
    private int position_now;

    public UltraPagerTaskAdapter(Context context, List<PreventBean> list, int paging_num, int allItem_size) {
        this.mContext = context;
        this.mPreventBean = list;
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
            // When fewer than five tasks exist, the first page shows them all without slicing.
            if(allItem_size<5)
                mPreventBean_new = mPreventBean;
            else
                mPreventBean_new = mPreventBean.subList(0,5);
        }else if(position>0 && position<paging_num-1){
            // A middle page p spans p*5 to p*5+5, so page 2 is subList(10,15).
            mPreventBean_new = mPreventBean.subList(position*5,position*5+5);
        }else if(position==paging_num-1){
            // The last page ends at allItem_size when the total divides by five, otherwise five
            // times the page index plus the remainder; 9 entries on 2 pages give subList(5,9).
            if(allItem_size%5==0)
                mPreventBean_new = mPreventBean.subList(position*5,allItem_size);
            else
                mPreventBean_new = mPreventBean.subList(position*5,position*5+allItem_size%5);
        }

        rv_ultrapager.setLayoutManager(new LinearLayoutManager(mContext));
        RvTaskAdapter rvTaskAdapter = new RvTaskAdapter(R.layout.item_rv_task,mPreventBean_new);
        rv_ultrapager.setAdapter(rvTaskAdapter);

        rvTaskAdapter.setOnItemClickListener(((adapter, view1, position1) -> {
            Intent intent = new Intent();
            // Page 0 row 2 maps to index 2, page 1 row 2 to 2+1*5=7.
            intent.putExtra("taskId",mPreventBean.get(position1+position_now*5).getId());
            intent.setClass(mContext, TaskDataActivity.class);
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
        // Relies on instantiateItem having returned the RelativeLayout as the page object.
        container.removeView((RelativeLayout)object);
    }
}
