/*
 * Binds each product to a row with its name. An item with id 0 hides both the checkbox and the
 * image. Every other item shows them and ticks the checkbox from its choice flag.
 */
package com.solteno.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ProductBean;

import java.util.List;

public class RvTableProductChoiceAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    public RvTableProductChoiceAdapter(int layoutResId, List<ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        helper.setText(R.id.tv_product,item.getProductName());
        if (item.getId() == 0){
            // setVisible(false) makes the views invisible rather than gone, so they keep their
            // space in the row. The checkbox state is not touched for this item.
            helper.setVisible(R.id.cb,false);
            helper.setVisible(R.id.iv,false);
        }else {
            helper.setVisible(R.id.cb,true);
            helper.setVisible(R.id.iv,true);
            CheckBox cb = (CheckBox) helper.findView(R.id.cb);
            cb.setChecked(item.isChoice());
        }

    }

}
