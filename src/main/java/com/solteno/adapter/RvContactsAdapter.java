/*
 * Binds contact rows: the portrait is loaded with Glide into iv_head, or a default head icon is
 * shown when the portrait is null. The user name and remark text follow.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ContactsItemBean;

import java.util.List;

/**
 * 紧急联系人：头像、姓名（或号码）、备注
 */
public class RvContactsAdapter extends BaseQuickAdapter<ContactsItemBean, BaseViewHolder> {
    public RvContactsAdapter(int layoutResId, List<ContactsItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContactsItemBean item) {
        if (item.getPortrait() != null) {
            Glide.with(getContext()).load(item.getPortrait()).into((ImageView) holder.getView(R.id.iv_head));
        } else {
            // Clearing first stops a load still running for the row's previous contact from
            // overwriting the default icon.
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.iv_head));
            holder.setImageResource(R.id.iv_head, R.mipmap.ic_head);
        }
        holder.setText(R.id.tv_name, item.getUserName());
        holder.setText(R.id.tv_remark, item.getRemark());
    }
}
