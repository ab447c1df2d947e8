/*
 * Lists products with a name, a part number prefixed by 零件号： and a checkbox mirroring the item's
 * choice flag. Implementing LoadMoreModule lets the library attach paged loading to this adapter.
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

public class RvProductMoreChoiceAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder>
        implements LoadMoreModule {
    public RvProductMoreChoiceAdapter(int layoutResId, @Nullable List<ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductBean item) {
        helper.setText(R.id.tv_productName, item.getProductName());
        helper.setText(R.id.tv_productNumber, "零件号：" + item.getProductNo());
        // The checkbox is only set from the bean; nothing here writes a toggle back, so a
        // selection must be stored on the item and the row rebound.
        CheckBox checkBox = (CheckBox) helper.findView(R.id.cb_product);
        checkBox.setChecked(item.isChoice());
    }
}
