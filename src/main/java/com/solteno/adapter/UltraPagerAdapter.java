/*
 * Splits a device list into ViewPager pages of five, each holding a RecyclerView with an
 * RvDeviceStateAdapter over that page's slice. The caller supplies the page count and total item
 * count, and these must agree with the list size for the slice bounds to hold. setPrimaryItem
 * records the page the pager treats as current. The row click handler uses that page to map a row
 * back into the full list, then opens a detail screen chosen by the device status.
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
import com.solteno.bean.DeviceBean;
import com.solteno.view.mainPage.workPage.helpPage.HelpDataActivity;
import com.solteno.view.mainPage.workPage.timePage.TimeDataActivity;

import java.util.List;

public class UltraPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<DeviceBean> mDeviceItemBeanList;
    /**
     * Holds the slice for the most recently instantiated page; each instantiateItem call
     * overwrites it, and each page's adapter keeps the reference it was given.
     */
    private List<DeviceBean> mDeviceItemBeanList_new;
    /**
     * position_now is set by setPrimaryItem and read by the click handlers at click time, not when
     * a page is built.
     */
    private int paging_num, position_now, allItem_size;

    public UltraPagerAdapter(Context context, List<DeviceBean> list, int paging_num, int allItem_size) {
        mContext = context;
        mDeviceItemBeanList = list;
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

        // Slices are subList views of the full list. With 12 items on 3 pages, page 0 gets indices
        // 0–4, page 1 gets 5–9, and the last page gets 10–11 because 12 % 5 is 2. With exactly 10
        // items on 2 pages, the last page ends at index 10.
        if (position == 0) {
            if (allItem_size < 5) {
                mDeviceItemBeanList_new = mDeviceItemBeanList;
            } else {
                mDeviceItemBeanList_new = mDeviceItemBeanList.subList(0, 5);
            }
        } else if (position > 0 && position < paging_num - 1) {
            mDeviceItemBeanList_new = mDeviceItemBeanList.subList(position * 5, position * 5 + 5);
        } else if (position == paging_num - 1) {
            if (allItem_size % 5 == 0) {
                mDeviceItemBeanList_new = mDeviceItemBeanList.subList(position * 5, allItem_size);
            } else {
                mDeviceItemBeanList_new = mDeviceItemBeanList.subList(position * 5, position * 5 + allItem_size % 5);
            }
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RvDeviceStateAdapter mRvDeviceStateAdapter = new RvDeviceStateAdapter(R.layout.item_rv_device_state, mDeviceItemBeanList_new);
        mRecyclerView.setAdapter(mRvDeviceStateAdapter);

        mRvDeviceStateAdapter.setOnItemClickListener((adapter, view1, position1) -> {

            // The full-list index is position1 plus position_now * 5. Statuses 0 to 3, 12 and 13
            // open HelpDataActivity, 4 to 11 open TimeDataActivity, and any other status does
            // nothing.
            if (mDeviceItemBeanList.get(position_now * 5 + position1).getDeviceStatus() <= 3 && mDeviceItemBeanList.get(position_now * 5 + position1).getDeviceStatus() >= 0 || mDeviceItemBeanList.get(position_now * 5 + position1).getDeviceStatus() == 12 || mDeviceItemBeanList.get(position_now * 5 + position1).getDeviceStatus() == 13) {
                Intent intent = new Intent();
                intent.putExtra("relevanceId", mDeviceItemBeanList.get(position_now * 5 + position1).getRelevanceId());
                intent.putExtra("eventType", mDeviceItemBeanList.get(position1 + position_now * 5).getDeviceStatus());
                intent.setClass(mContext, HelpDataActivity.class);
                mContext.startActivity(intent);

            } else if (mDeviceItemBeanList.get(position_now * 5 + position1).getDeviceStatus() <= 11 && mDeviceItemBeanList.get(position_now * 5 + position1).getDeviceStatus() >= 4) {
                Intent intent = new Intent();
                intent.putExtra("relevanceId", mDeviceItemBeanList.get(position_now * 5 + position1).getRelevanceId());
                intent.putExtra("eventType", mDeviceItemBeanList.get(position1 + position_now * 5).getDeviceStatus());
                intent.setClass(mContext, TimeDataActivity.class);
                mContext.startActivity(intent);
            }

        });

        container.addView(mRelativeLayout);
        return mRelativeLayout;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Stores the page the pager treats as current, which the click handlers use as their page
        // offset.
        position_now = position;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are matched by the view itself, since instantiateItem returns the RelativeLayout
        // it added.
        return view == object;
    }

}
