/*
 * Splits one list of quality wall entries into pages of five and shows each page as a vertical
 * RecyclerView inside a ViewPager. The pager asks getCount for the page total, builds each page in
 * instantiateItem by slicing the list, and removes it in destroyItem. setPrimaryItem records the
 * page on screen, and a row tap adds that page's offset to the row index to find the entry whose
 * id is sent to QualityWallDataActivity.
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
import com.solteno.bean.QualityWallBean;
import com.solteno.view.mainPage.adminPage.qualityWallPage.QualityWallDataActivity;

import java.util.List;

public class UltraPagerQualityWallAdapter extends PagerAdapter {
    private Context mContext;
    private List<QualityWallBean> mQualityWallBean;
    /**
     * Reassigned on every instantiateItem call, so it holds only the slice of the page built last;
     * each row adapter is handed the value it had at that moment.
     */
    private List<QualityWallBean> mQualityWallBean_new;

    private int paging_num;
    private int allItem_size;

    /**
     * Page index last passed to setPrimaryItem; it is 0 until the pager first calls it.
     */
    private int position_now;

    public UltraPagerQualityWallAdapter(Context context,List<QualityWallBean> list,int paging_num,int allItem_size) {
        this.mContext = context;
        this.mQualityWallBean = list;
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
            // Fewer than five entries all fit on the first page, so the whole list is used as is.
            if(allItem_size<5)
                mQualityWallBean_new = mQualityWallBean;
            else
                mQualityWallBean_new = mQualityWallBean.subList(0,5);
        }else if(position>0 && position<paging_num-1){
            mQualityWallBean_new = mQualityWallBean.subList(position*5,position*5+5);
        }else if(position==paging_num-1){
            // With 12 entries on 3 pages the last page starts at 10 and 12%5=2 gives
            // subList(10,12); with 10 entries on 2 pages the remainder is 0, so the end is
            // allItem_size itself.
            if(allItem_size%5==0)
                mQualityWallBean_new = mQualityWallBean.subList(position*5,allItem_size);
            else
                mQualityWallBean_new = mQualityWallBean.subList(position*5,position*5+allItem_size%5);
        }

        rv_ultrapager.setLayoutManager(new LinearLayoutManager(mContext));
        RvQualityWallAdapter rvQualityWallAdapter = new RvQualityWallAdapter(R.layout.item_rv_quality_wall,mQualityWallBean_new);
        rv_ultrapager.setAdapter(rvQualityWallAdapter);

        rvQualityWallAdapter.setOnItemClickListener(((adapter, view1, position1) -> {
            Intent intent = new Intent();
            // The row index is local to its page, so the page offset is added back: on page 2, row
            // 1 gives index 1+2*5=11.
            intent.putExtra("qualityWallId",mQualityWallBean.get(position1+position_now*5).getId());
            intent.setClass(mContext, QualityWallDataActivity.class);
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
        // The object is the RelativeLayout returned by instantiateItem, which is why this cast
        // holds.
        container.removeView((RelativeLayout)object);
    }
}
