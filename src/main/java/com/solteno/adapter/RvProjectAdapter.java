/*
 * Binds project summaries: code, name, client, related product count, creator and creation time. A
 * null name shows as empty and a null client as 无客户, while createTime is cut to its first 16
 * characters, so it must be non-null and at least that long.
 */
package com.solteno.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ProjectBean;

import java.util.List;

public class RvProjectAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {
    public RvProjectAdapter(int layoutResId, @Nullable List<ProjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProjectBean item) {
        String projectCode = item.getProjectCode();
        String projectName = item.getProjectName();
        String client = item.getClient();

        helper.setText(R.id.tv_projectNo, projectCode);
        helper.setText(R.id.tv_projectName, projectName == null ? "" : projectName);
        helper.setText(R.id.tv_customer, client == null ? "无客户" : client);
        // productNum is appended directly after 产品X, so 3 gives 产品X3.
        helper.setText(R.id.tv_relation, "产品X" + item.getProductNum());
        helper.setText(R.id.tv_createPerson, "创建人：" + item.getCreateUserName());
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
    }
}
