/*
 * Pages FourMBean records into ViewPager pages of five, each page a RecyclerView holding an
 * RvFourMAdapter over its slice of the full list. setPrimaryItem stores the current page. A row
 * tap combines that page with the row index to look up the record and open FourMDataActivity with
 * its id.
 */
package com.solteno.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.solteno.R;
import com.solteno.bean.FourMBean;
import com.solteno.view.mainPage.workPage.fourMPage.FourMDataActivity;

import java.util.List;

public class UltraPagerFourMAdapter extends PagerAdapter {
    private Context mContext;
    private List<FourMBean> mFourMBean;
    /**
     * Holds the slice built for the latest page; each instantiateItem call replaces it after
     * handing it to that page's adapter.
     */
    private List<FourMBean> mFourMBean_new;
    private int paging_num, position_now, allItem_size;

    public UltraPagerFourMAdapter(Context context, List<FourMBean> list, int paging_num, int allItem_size) {
        mContext = context;
        mFourMBean = list;
        this.paging_num = paging_num;
        this.allItem_size = allItem_size;

    }

    @Override
    public int getCount() {
        return paging_num;
    }

    @SuppressLint("InflateParams")
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {

        final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_ultrapager, null);
        final RelativeLayout mRelativeLayout = view.findViewById(R.id.rl_ultrapager);
        RecyclerView mRecyclerView = view.findViewById(R.id.rv_item_ultrapager);

        // With 15 items on 3 pages, pages 0 and 1 take indices 0–4 and 5–9. The last page takes
        // 10–14, since 15 % 5 is 0 and its end is then allItem_size.
        if (position == 0) {
            if (allItem_size < 5) {
                mFourMBean_new = mFourMBean;
            } else {
                mFourMBean_new = mFourMBean.subList(0, 5);
            }
        } else if (position > 0 && position < paging_num - 1) {
            mFourMBean_new = mFourMBean.subList(position * 5, position * 5 + 5);
        } else if (position == paging_num - 1) {
            if (allItem_size % 5 == 0) {
                mFourMBean_new = mFourMBean.subList(position * 5, allItem_size);
            } else {
                mFourMBean_new = mFourMBean.subList(position * 5, position * 5 + allItem_size % 5);
            }
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RvFourMAdapter mRvFourMAdapter = new RvFourMAdapter(R.layout.item_rv_four_m, mFourMBean_new);
        mRecyclerView.setAdapter(mRvFourMAdapter);

        mRvFourMAdapter.setOnItemClickListener((adapter, view1, position1) -> {
            Intent intent = new Intent();
            // The index is the row plus five per page, so row 4 on page 2 reads item 14 of the
            // full list.
            intent.putExtra("fourMId", mFourMBean.get(position1 + position_now * 5).getId());
            intent.setClass(mContext, FourMDataActivity.class);
            mContext.startActivity(intent);
        });

        container.addView(mRelativeLayout);
        return mRelativeLayout;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Stores the current page for the click offset, updated whenever the pager reports its
        // primary item.
        position_now = position;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so an identity comparison identifies the
        // page.
        return view == object;
    }

}
