/*
 * Splits a fault list into ViewPager pages of five rows, each page a RecyclerView with its own
 * RvFaultAdapter over a subList slice of the full list. Tapping a row opens FaultDataActivity with
 * that fault's id. The fault is found by adding five times the current page, as recorded by
 * setPrimaryItem, to the row index.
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
import com.solteno.bean.FaultBean;
import com.solteno.view.mainPage.workPage.faultPage.FaultDataActivity;

import java.util.List;

public class UltraPagerFaultAdapter extends PagerAdapter {
    private Context mContext;
    private List<FaultBean> mFaultBean;
    private List<FaultBean> mFaultBean_new;
    /**
     * paging_num and allItem_size come from the caller and must match the list: paging_num pages
     * cover allItem_size items, five per page.
     */
    private int paging_num, position_now, allItem_size;

    public UltraPagerFaultAdapter(Context context, List<FaultBean> list, int paging_num, int allItem_size) {
        mContext = context;
        mFaultBean = list;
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

        // With 7 items on 2 pages, page 0 takes indices 0–4 and the last page takes 5–6 because 7
        // % 5 is 2; with fewer than five items, page 0 shows the whole list.
        if (position == 0) {
            if (allItem_size < 5) {
                mFaultBean_new = mFaultBean;
            } else {
                mFaultBean_new = mFaultBean.subList(0, 5);
            }
        } else if (position > 0 && position < paging_num - 1) {
            mFaultBean_new = mFaultBean.subList(position * 5, position * 5 + 5);
        } else if (position == paging_num - 1) {
            if (allItem_size % 5 == 0) {
                mFaultBean_new = mFaultBean.subList(position * 5, allItem_size);
            } else {
                mFaultBean_new = mFaultBean.subList(position * 5, position * 5 + allItem_size % 5);
            }
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RvFaultAdapter mRvFaultAdapter = new RvFaultAdapter(R.layout.item_rv_fault, mFaultBean_new);
        mRecyclerView.setAdapter(mRvFaultAdapter);

        mRvFaultAdapter.setOnItemClickListener((adapter, view1, position1) -> {
            Intent intent = new Intent();
            // position_now is read when the row is clicked, so tapping row 2 while page 1 is
            // current resolves to index 7.
            intent.putExtra("faultId", mFaultBean.get(position1 + position_now * 5).getId());
            intent.setClass(mContext, FaultDataActivity.class);
            mContext.startActivity(intent);
        });

        container.addView(mRelativeLayout);
        return mRelativeLayout;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Keeps the current page for the click handlers' offset.
        position_now = position;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the RelativeLayout that instantiateItem returned, so it can be removed
        // directly.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
