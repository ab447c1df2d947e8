package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.RegionBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 区域数据源填充
 */
public class RvRegionAdapter extends BaseQuickAdapter<RegionBean, BaseViewHolder> {
    public RvRegionAdapter(int layoutResId, @Nullable List<RegionBean> data) {
        super(layoutResId, data);
    }

    /**
     * The principal label shows a name only when one exists, else it is cleared. A device count of 3 reads "分配3条产线".
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull RegionBean item) {
        helper.setText(R.id.tv_regionName, item.getArea());
        if (item.getPrincipalName() != null) {
            helper.setText(R.id.tv_person, "负责人：" + item.getPrincipalName());
        } else {
            helper.setText(R.id.tv_person, "");
        }
        helper.setText(R.id.tv_relation, "分配" + item.getDeviceNum() + "条产线");
    }
}
