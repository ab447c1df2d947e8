/*
 * Binds a person's avatar, name and mobile number; the avatar loads through Glide, or, when the
 * portrait is null, any pending load is cleared and the default head image is shown.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.PersonChoiceItemBean;

import java.util.List;

public class RvPersonPhoneAdapter extends BaseQuickAdapter<PersonChoiceItemBean,BaseViewHolder> {
    public RvPersonPhoneAdapter(int layoutResId, List<PersonChoiceItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonChoiceItemBean item) {
        // Both branches set the ImageView, so a recycled row never keeps the previous person's
        // avatar.
        if (item.getPortrait()!=null){
            Glide.with(getContext()).load(item.getPortrait()).into((ImageView) holder.getView(R.id.iv_realPic));
        }else {
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.iv_realPic));
            holder.setImageResource(R.id.iv_realPic,R.mipmap.ic_head);
        }
        holder.setText(R.id.tv_personName,item.getUserName());
        holder.setText(R.id.tv_personMobile,item.getMobile());
    }
}
