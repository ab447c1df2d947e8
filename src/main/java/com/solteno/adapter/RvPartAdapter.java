/*
 * Shows each part's bar code and a disposal label: a non-null disposal code indexes the
 * R.array.disposal string array and picks a colour, while a null code shows the red "未处置" text.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.PartBean;

import java.util.List;

public class RvPartAdapter extends BaseQuickAdapter<PartBean,BaseViewHolder> {
    public RvPartAdapter(int layoutResId, List<PartBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PartBean item) {
        holder.setText(R.id.tv_no,item.getBarCode());
        if (item.getDisposal()!=null){
            // The disposal code must be a valid index into R.array.disposal or the array lookup
            // throws; for example, code 1 shows the array's second entry.
            holder.setText(R.id.tv_disposal,getContext().getResources().getStringArray(R.array.disposal)[item.getDisposal()]);
            // Code 0 is green, 1 red and 2 to 4 secondary; any other code that indexes the array
            // keeps the text colour the recycled view already had.
            switch (item.getDisposal()) {
                case 0:
                    holder.setTextColor(R.id.tv_disposal, getContext().getResources().getColor(R.color.text_green));
                    break;
                case 1:
                    holder.setTextColor(R.id.tv_disposal,getContext().getResources().getColor(R.color.text_red));
                    break;
                case 2:
                case 3:
                case 4:
                    holder.setTextColor(R.id.tv_disposal,getContext().getResources().getColor(R.color.text_secondary));
                    break;
            }
        }else {
            holder.setText(R.id.tv_disposal,"未处置");
            holder.setTextColor(R.id.tv_disposal,getContext().getResources().getColor(R.color.text_red));
        }
    }
}
