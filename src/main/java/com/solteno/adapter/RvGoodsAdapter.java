/*
 * Binds spare-part rows in a paged list with load-more and up-fetch. Each row shows name, model
 * type, type, storage location, stock with its unit, a stock-alarm icon and an optional A/B/C
 * grade. The three inventory numbers default to 0 when null before they are compared, so the alarm
 * logic always has values to work with.
 */
package com.solteno.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.GoodsListBean;

import java.util.List;

public class RvGoodsAdapter extends BaseQuickAdapter<GoodsListBean.list, BaseViewHolder> implements LoadMoreModule, UpFetchModule {
    public RvGoodsAdapter(int layoutResId, @Nullable List<GoodsListBean.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsListBean.list data) {
        Integer maxInventoryNumber = data.getMaxInventoryNumber();
        Integer minInventoryNumber = data.getMinInventoryNumber();
        Integer inventoryStock = data.getInventoryStock();
        Integer level = data.getLevel();
        String sparePartType = data.getSparePartType();
        String warehousing = data.getWarehousing();

        helper.setText(R.id.tv_name, data.getSparePartName());
        // The model type is wrapped in parentheses and set whatever its value.
        helper.setText(R.id.tv_modelType, "("+data.getModelType()+")");
        if (sparePartType != null) {
            helper.setText(R.id.tv_goodsType, sparePartType);
        }else {
            helper.setText(R.id.tv_goodsType, "无类型");
        }
        if (warehousing != null) {
            helper.setText(R.id.tv_location, warehousing);
        }else {
            helper.setText(R.id.tv_location, "无库位");
        }

        //设置默认值解决空指针问题
        if (maxInventoryNumber == null)
            maxInventoryNumber = 0;
        if (minInventoryNumber == null)
            minInventoryNumber = 0;
        if (inventoryStock == null)
            inventoryStock = 0;
        // When a unit is present it is appended with no space, so 12 and "个" give "12个".
        if (data.getUnit() != null)
        helper.setText(R.id.tv_num, inventoryStock + data.getUnit());
        else
        helper.setText(R.id.tv_num, String.valueOf(inventoryStock));
        // Equality is tested first, so stock equal to the minimum shows the level-two icon. Stock
        // below the minimum shows level three, stock above the maximum shows level one, and
        // anything else hides the icon. With min 5 and max 20: stock 5 gives level two, 3 gives
        // level three, 25 gives level one and 10 gives no icon.
        if (inventoryStock.equals(minInventoryNumber)) {
            helper.setGone(R.id.iv_alarm, false);
            helper.setImageResource(R.id.iv_alarm, R.mipmap.ic_level_two);
        } else if (inventoryStock < minInventoryNumber) {
            helper.setGone(R.id.iv_alarm, false);
            helper.setImageResource(R.id.iv_alarm, R.mipmap.ic_level_three);
        } else if (inventoryStock > maxInventoryNumber) {
            helper.setGone(R.id.iv_alarm, false);
            helper.setImageResource(R.id.iv_alarm, R.mipmap.ic_level_one);
        } else {
            helper.setGone(R.id.iv_alarm, true);
        }

        // Grades 0, 1 and 2 show as A in red, B in orange and C in the secondary colour. A null
        // grade hides the view.
        if (level != null) {
            helper.setGone(R.id.tv_level, false);
            switch (level) {
                case 0:
                    helper.setText(R.id.tv_level,"A");
                    helper.setTextColor(R.id.tv_level, getContext().getResources().getColor(R.color.text_red));
                    break;
                case 1:
                    helper.setText(R.id.tv_level,"B");
                    helper.setTextColor(R.id.tv_level, getContext().getResources().getColor(R.color.orange));
                    break;
                case 2:
                    helper.setText(R.id.tv_level,"C");
                    helper.setTextColor(R.id.tv_level, getContext().getResources().getColor(R.color.colorSecondary));
                    break;
            }
        }
        else {
            helper.setGone(R.id.tv_level, true);
        }
    }
}
