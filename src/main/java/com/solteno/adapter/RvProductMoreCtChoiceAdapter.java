/*
 * Lists products for multi-choice with name, part number, process name and a CT line, plus a
 * checkbox tracking the choice flag. The CT line joins the CT value, a unit chosen by
 * productPrickleTime and productPrickleName. LoadMoreModule enables the library's paged loading.
 */
package com.solteno.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ProductBean;

import java.util.List;

public class RvProductMoreCtChoiceAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder>
        implements LoadMoreModule {
    public RvProductMoreCtChoiceAdapter(int layoutResId, @Nullable List<ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductBean item) {
        helper.setText(R.id.tv_productName, item.getProductName());
        helper.setText(R.id.tv_productNumber, "零件号：" + item.getProductNo());
        // A null process name falls back to 全序.
        helper.setText(R.id.tv_processName, "工序名：" + (item.getPartsProcessName() != null ? item.getPartsProcessName() : "全序"));

        // Codes 0, 1 and 2 map to 秒, 分 and 时, and a null or other code leaves the unit empty; code
        // 1 with CT 2.5 gives CT：2.5分/ followed by the prickle name.
        String ctUnit = "";
        if (item.getProductPrickleTime() != null) {
            switch (item.getProductPrickleTime()) {
                case 0:
                    ctUnit = "秒";
                    break;
                case 1:
                    ctUnit = "分";
                    break;
                case 2:
                    ctUnit = "时";
                    break;
            }
        }
        // A null CT and a CT of exactly zero both show the same red no-value message; only a
        // nonzero value prints the CT, in secondary text colour.
        if (item.getProductCT() != null) {
            if (item.getProductCT().floatValue() != 0.0f) {
                helper.setText(R.id.tv_productCT, "CT：" + item.getProductCT() + ctUnit + "/" + item.getProductPrickleName());
                helper.setTextColor(R.id.tv_productCT, getContext().getResources().getColor(R.color.text_secondary));
            } else {
                helper.setText(R.id.tv_productCT, "CT：暂无该人数所对应的CT值");
                helper.setTextColor(R.id.tv_productCT, getContext().getResources().getColor(R.color.text_red));
            }
        } else {
            helper.setText(R.id.tv_productCT, "CT：暂无该人数所对应的CT值");
            helper.setTextColor(R.id.tv_productCT, getContext().getResources().getColor(R.color.text_red));
        }

        CheckBox checkBox = (CheckBox) helper.findView(R.id.cb_product);
        checkBox.setChecked(item.isChoice());
    }
}
