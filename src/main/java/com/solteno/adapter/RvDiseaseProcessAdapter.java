/*
 * Binds each DiseaseProcessBean as one step of a handling log. convert uses the log type to decide
 * whether the row shows an isolation-date block or a fixed result text. It then fills in the time
 * and creator fields that every row type shares.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.DiseaseProcessBean;

import java.util.List;

public class RvDiseaseProcessAdapter extends BaseQuickAdapter<DiseaseProcessBean, BaseViewHolder> {

    public RvDiseaseProcessAdapter(int layoutResId, List<DiseaseProcessBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiseaseProcessBean item) {
        // Log type 0 shows the isolation block with the first 10 characters of quarantineTime.
        // Types 1 and 2 hide that block and show a fixed result string instead. Any other type
        // matches no case, so neither view is touched.
        switch (item.getLogType()) {
            case 0:
                helper.setGone(R.id.ll_isolation, false);
                helper.setGone(R.id.tv_result, true);
                helper.setText(R.id.tv_isolation, item.getQuarantineTime().substring(0, 10));
                break;
            case 1:
                helper.setGone(R.id.ll_isolation, true);
                helper.setGone(R.id.tv_result, false);
                helper.setText(R.id.tv_result, "同意返岗");
                break;
            case 2:
                helper.setGone(R.id.ll_isolation, true);
                helper.setGone(R.id.tv_result, false);
                helper.setText(R.id.tv_result, "同意工作");
                break;
        }
        // Cutting at 16 characters keeps a yyyy-MM-dd HH:mm:ss timestamp up to the minute. A null
        // or shorter value throws.
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        helper.setText(R.id.tv_department, item.getCreateUserBranch());
    }
}
