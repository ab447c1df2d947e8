/*
 * Binds one approver row per PersonBean.list item: portrait, name, department and position. A null
 * portrait falls back to a default head icon, and a null department or position falls back to
 * fixed placeholder text. Implementing LoadMoreModule turns on the base adapter's load-more
 * support.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.PersonBean;

import java.util.List;

/**
 * 审批人员：头像、姓名、部门和职位
 */
public class RvApproveAdapter extends BaseQuickAdapter<PersonBean.list, BaseViewHolder> implements LoadMoreModule {
    public RvApproveAdapter(int layoutResId, List<PersonBean.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonBean.list item) {
        if (item.getPortrait() != null) {
            Glide.with(getContext()).load(item.getPortrait()).into((ImageView) holder.getView(R.id.iv_realPic));
        } else {
            // Clearing first cancels any Glide load still pending on this recycled ImageView, so a
            // portrait from the row's previous item cannot land over the default icon.
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.iv_realPic));
            holder.setImageResource(R.id.iv_realPic, R.mipmap.ic_head);
        }
        holder.setText(R.id.tv_personName, item.getUserName());
        holder.setText(R.id.tv_branch, item.getBranch() != null ? item.getBranch() : "无部门");
        holder.setText(R.id.tv_position, item.getPosition() != null ? item.getPosition() : "无职位");
    }
}
