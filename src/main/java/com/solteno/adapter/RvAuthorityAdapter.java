/*
 * Lists permission roles, one row per AuthorityBean. The row layout and initial list come from the
 * constructor.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.AuthorityBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 权限分配：角色列表
 */
public class RvAuthorityAdapter extends BaseQuickAdapter<AuthorityBean, BaseViewHolder> {
    public RvAuthorityAdapter(int layoutResId, @Nullable List<AuthorityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AuthorityBean item) {
        // Only the role name is bound; the bean's module and user lists do not appear in this row.
        helper.setText(R.id.tv_name, item.getRoleName());
    }
}
