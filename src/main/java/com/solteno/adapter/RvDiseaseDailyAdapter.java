/*
 * Binds daily disease records to rows: a coloured type badge, address, creation date, creator and
 * department, colour-coded symptom and temperature, and small marker icons for risk, quarantine,
 * comments and remarks. Most fields also set a value for the null case, so a recycled row is
 * redrawn from the current item.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.DiseaseBean;

import java.util.List;

/**
 * @Description: 疾病登记表适配器
 */
public class RvDiseaseDailyAdapter extends BaseQuickAdapter<DiseaseBean, BaseViewHolder> {

    public RvDiseaseDailyAdapter(int layoutResId, List<DiseaseBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, DiseaseBean item) {
        // The type code indexes the diseaseType array, so type 2 shows entry 2 of that array.
        String[] stringArray = getContext().getResources().getStringArray(R.array.diseaseType);
        // A null type shows a not-filled placeholder in orange with a yellow outline.
        if (item.getType() != null) {
            helper.setText(R.id.tv_diseaseType, stringArray[item.getType()]);
            // Type 0 draws green text on a green outline; any other type draws red on red.
            if (item.getType() != 0) {
                helper.setTextColor(R.id.tv_diseaseType, getContext().getResources().getColor(R.color.text_red));
                helper.setBackgroundResource(R.id.tv_diseaseType, R.drawable.square_line_red_12);
            } else {
                helper.setTextColor(R.id.tv_diseaseType, getContext().getResources().getColor(R.color.text_green));
                helper.setBackgroundResource(R.id.tv_diseaseType, R.drawable.square_line_green_12);
            }
        } else {
            helper.setText(R.id.tv_diseaseType, "未填");
            helper.setTextColor(R.id.tv_diseaseType, getContext().getResources().getColor(R.color.orange));
            helper.setBackgroundResource(R.id.tv_diseaseType, R.drawable.square_line_yellow_12);
        }
        // A null address clears the text, so a recycled row does not keep the previous address.
        if (item.getAddress() != null) {
            helper.setText(R.id.tv_address, item.getAddress());
        } else {
            helper.setText(R.id.tv_address, "");
        }
        // Only the first ten characters of the creation time are shown, keeping the leading part
        // of the timestamp.
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 10));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        helper.setText(R.id.tv_department, item.getCreateUserBranch());

        // A symptom equal to the no-abnormal-symptom text is green and any other symptom red; a
        // missing one shows a placeholder in the secondary colour.
        if (item.getSymptom() != null) {
            helper.setText(R.id.tv_bodyDescribe, item.getSymptom());
            helper.getView(R.id.tv_bodyDescribe).setSelected(true);
            if (item.getSymptom().equals("无异常症状")) {
                helper.setTextColor(R.id.tv_bodyDescribe, getContext().getResources().getColor(R.color.text_green));
            } else {
                helper.setTextColor(R.id.tv_bodyDescribe, getContext().getResources().getColor(R.color.text_red));
            }
        } else {
            helper.setText(R.id.tv_bodyDescribe, "无");
            helper.setTextColor(R.id.tv_bodyDescribe, getContext().getResources().getColor(R.color.text_secondary));
        }
        if (item.getAnimalHeat() != null) {
            helper.setText(R.id.tv_temperature, item.getAnimalHeat());
            // The temperature is parsed as a float and compared with 37: "37.2" shows red and
            // "36.5" green. A null value shows the placeholder.
            if (Float.parseFloat(item.getAnimalHeat()) >= 37) {
                helper.setTextColor(R.id.tv_temperature, getContext().getResources().getColor(R.color.text_red));
            } else {
                helper.setTextColor(R.id.tv_temperature, getContext().getResources().getColor(R.color.text_green));
            }
        } else {
            helper.setText(R.id.tv_temperature, "无");
            helper.setTextColor(R.id.tv_temperature, getContext().getResources().getColor(R.color.text_secondary));
        }

        // The risk and quarantine flags show their icon only for 1; 0 or null hides it with GONE,
        // so it takes no space.
        if (item.getIsRisk() != null) {
            switch (item.getIsRisk()) {
                case 1:
                    helper.setGone(R.id.iv_risk, false);
                    break;
                case 0:
                    helper.setGone(R.id.iv_risk, true);
                    break;
            }
        } else {
            helper.setGone(R.id.iv_risk, true);
        }
        if (item.getIsQuarantine() != null) {
            switch (item.getIsQuarantine()) {
                case 1:
                    helper.setGone(R.id.iv_isolation, false);
                    break;
                case 0:
                    helper.setGone(R.id.iv_isolation, true);
                    break;
            }
        } else {
            helper.setGone(R.id.iv_isolation, true);
        }
        // The comment icon shows for any non-zero comment count, and the remark icon for any
        // non-null remark, even an empty one.
        if(item.getCommentNum() == 0) {
            helper.setGone(R.id.iv_comment, true);
        } else {
            helper.setGone(R.id.iv_comment, false);
        }
        if(item.getRemark() == null) {
            helper.setGone(R.id.iv_describe, true);
        } else {
            helper.setGone(R.id.iv_describe, false);
        }
    }
}
