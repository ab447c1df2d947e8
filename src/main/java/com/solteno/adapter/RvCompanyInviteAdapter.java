/*
 * Lists invited companies. Each row shows the invited company's name and the record's createTime
 * string as received, with no reformatting.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.CompanyInviteItemBean;

import java.util.List;

/**
 * 推荐的公司：公司名称和推荐时间
 */
public class RvCompanyInviteAdapter extends BaseQuickAdapter<CompanyInviteItemBean, BaseViewHolder> {
    public RvCompanyInviteAdapter(int layoutResId, List<CompanyInviteItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyInviteItemBean item) {
        holder.setText(R.id.tv_companyName, item.getInvitedCompanyName());
        holder.setText(R.id.tv_time, item.getCreateTime());
    }
}
