/*
 * Binds a person to a row by user name and, when present, department; a null branch leaves
 * tv_department with whatever text the reused row last held.
 */
package com.solteno.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.PersonChoiceItemBean;

import java.util.List;

public class RvQualityWallInspectorAdapter extends BaseQuickAdapter<PersonChoiceItemBean, BaseViewHolder> {
    public RvQualityWallInspectorAdapter(int layoutResId, @Nullable List<PersonChoiceItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PersonChoiceItemBean item) {

        helper.setText(R.id.tv_name, item.getUserName());
        if (item.getBranch() != null) {
            helper.setText(R.id.tv_department, item.getBranch());
        }


    }
}
