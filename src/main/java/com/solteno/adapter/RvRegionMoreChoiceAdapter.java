/*
 * Binds regions to multi-choice rows that show the area, principal, assigned line count and a
 * checkbox mirroring each bean's choice flag.
 */
package com.solteno.adapter;

import android.widget.CheckBox;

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
public class RvRegionMoreChoiceAdapter extends BaseQuickAdapter<RegionBean, BaseViewHolder> {
    public RvRegionMoreChoiceAdapter(int layoutResId, @Nullable List<RegionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull RegionBean item) {
        helper.setText(R.id.tv_regionName, item.getArea());
        // The principal text is cleared when there is no name, because a recycled row would
        // otherwise keep the previous region's principal.
        if (item.getPrincipalName() != null) {
            helper.setText(R.id.tv_person, "负责人：" + item.getPrincipalName());
        } else {
            helper.setText(R.id.tv_person, "");
        }
        helper.setText(R.id.tv_relation, "分配" + item.getDeviceNum() + "条产线");
        // The checkbox is set on every bind, so a reused view always matches isChoice.
        CheckBox checkBox = helper.findView(R.id.cb);
        checkBox.setChecked(item.isChoice());
    }
}
