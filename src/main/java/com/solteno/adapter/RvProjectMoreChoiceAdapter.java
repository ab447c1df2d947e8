/*
 * Binds the same project summary fields as the plain project list and adds a checkbox that
 * reflects each item's choice flag for multi-selection. A null name and a null client fall back to
 * an empty string and 无客户.
 */
package com.solteno.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ProjectBean;

import java.util.List;

public class RvProjectMoreChoiceAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {
    public RvProjectMoreChoiceAdapter(int layoutResId, @Nullable List<ProjectBean> data) {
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
        helper.setText(R.id.tv_relation, "产品X" + item.getProductNum());
        helper.setText(R.id.tv_createPerson, "创建人：" + item.getCreateUserName());
        // createTime must be non-null and hold at least 16 characters, or substring throws before
        // the checkbox is bound.
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        // The cb view is only set from the bean; no listener here writes a toggle back.
        CheckBox checkBox = (CheckBox) helper.findView(R.id.cb);
        checkBox.setChecked(item.isChoice());
    }
}
