/*
 * Fills each related-item row with an icon chosen by the item's relevance type and shows the
 * item's name as text. This adapter has no load-more module.
 */
package com.solteno.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.GoodsRelevanceBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class RvGoodsRelevanceAdapter extends BaseQuickAdapter<GoodsRelevanceBean, BaseViewHolder> {

    public RvGoodsRelevanceAdapter(int layoutResId, @Nullable List<GoodsRelevanceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GoodsRelevanceBean item) {
        // Types 1 and 2 share one icon. Types other than 0, 1, 2 and 8 show no icon.
        switch (item.getRelevanceType()) {
            case 0://大设备
                helper.setImageResource(R.id.iv_title, R.mipmap.ic_device_head);
                break;
            case 1://辅机
            case 2://悬臂
                helper.setImageResource(R.id.iv_title, R.mipmap.ic_auxiliary);
                break;
            case 8://模具
                helper.setImageResource(R.id.iv_title, R.mipmap.ic_tool_mold);
                break;
            default:
                // Setting null removes any icon that a reused row view still holds from an earlier
                // item.
                helper.setImageDrawable(R.id.iv_title, null);
                break;
        }
        helper.setText(R.id.tv_name, item.getRelevanceName());
    }
}
