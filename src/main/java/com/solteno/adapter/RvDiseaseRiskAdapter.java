/*
 * Binds each DiseaseBean risk case to a row. convert formats the id as a prefixed number, turns
 * the type and status codes into labels through two string arrays, and colours both labels by
 * code. The type and status values are used directly as array indices and switch keys, so they
 * must fall within the resource arrays. RvDiseaseRiskRecordAdapter applies the same binding and
 * colour rules to DiseaseRecordBean.list items.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.DiseaseBean;

import java.util.List;

public class RvDiseaseRiskAdapter extends BaseQuickAdapter<DiseaseBean, BaseViewHolder> {

    public RvDiseaseRiskAdapter(int layoutResId, List<DiseaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiseaseBean item) {
        String[] diseaseState = getContext().getResources().getStringArray(R.array.diseaseState);
        String[] diseaseType = getContext().getResources().getStringArray(R.array.diseaseRiskType);

        // %08d pads the id with zeros to eight digits, so id 123 becomes VR00000123. An id with
        // more digits is printed in full.
        helper.setText(R.id.tv_no, String.format("VR%08d", item.getId()));
        helper.setText(R.id.tv_diseaseType, diseaseType[item.getType()]);
        helper.setText(R.id.tv_state, diseaseState[item.getStatus()]);
        // Only the isolation time is optional and falls back to a placeholder. The creation time
        // below is always cut to 10 characters, so it must be present.
        if (item.getQuarantineTime() != null) {
            helper.setText(R.id.tv_time, item.getQuarantineTime().substring(0, 10));
        } else {
            helper.setText(R.id.tv_time, "暂无");
        }
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 10));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        helper.setText(R.id.tv_department, item.getCreateUserBranch());
        helper.setText(R.id.tv_riskPerson, item.getRiskUserName());
        helper.setText(R.id.tv_riskDepartment, item.getRiskUserBranch());

        // Type 0 is drawn in colorSecondary, and every other type is drawn in red.
        if (item.getType() != 0) {
            helper.setTextColor(R.id.tv_diseaseType,
                    getContext().getResources().getColor(R.color.text_red));
        } else {
            helper.setTextColor(R.id.tv_diseaseType,
                    getContext().getResources().getColor(R.color.colorSecondary));
        }

        // Status 0 gets a blue outline, 1 a red one, and 2 and 3 share the green style. Any other
        // status leaves the colour and background of the state view unchanged here.
        switch (item.getStatus()) {
            case 0: helper.setTextColor(R.id.tv_state,
                    getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12);
                break;
            case 1: helper.setTextColor(R.id.tv_state,
                    getContext().getResources().getColor(R.color.text_red));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_red_12);
                break;
            case 2: case 3:
                helper.setTextColor(R.id.tv_state,
                    getContext().getResources().getColor(R.color.text_green));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12);
                break;
        }
    }
}
