/*
 * Binds one daily health record per row. convert maps each nullable field of a
 * DiseaseRecordBean.list item onto fixed views and picks the text colour and outline drawable from
 * the field's value. A missing type, symptom or temperature shows placeholder text in orange or
 * the secondary colour instead of being left blank. The risk, quarantine, comment and remark
 * fields only change whether an icon is shown. The adapter keeps no state of its own: the layout
 * and list come in through the constructor, and the library calls convert for each row it binds.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.DiseaseRecordBean;

import java.util.List;

public class RvDiseaseDailyRecordAdapter extends BaseQuickAdapter<DiseaseRecordBean.list, BaseViewHolder> {

    public RvDiseaseDailyRecordAdapter(int layoutResId, List<DiseaseRecordBean.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiseaseRecordBean.list item) {
        // The array is read from resources on every bind. The type code is used as a direct index
        // into it, so a type outside the array's bounds throws ArrayIndexOutOfBoundsException.
        String[] diseaseType = getContext().getResources().getStringArray(R.array.diseaseType);
        if (item.getType() != null) {
            helper.setText(R.id.tv_diseaseType, diseaseType[item.getType()]);
            // Type 0 gets green text and a green outline. Any other non-null code, for example 2,
            // gets red, so 0 is the only type shown in green.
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

        helper.setText(R.id.tv_address, item.getAddress() != null ? item.getAddress() : "");
        // Keeps only the first 10 characters of the creation time, which is the date part of a
        // yyyy-MM-dd timestamp. A null or shorter value throws.
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 10));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        helper.setText(R.id.tv_department, item.getCreateUserBranch());

        if (item.getSymptom() != null) {
            helper.setText(R.id.tv_bodyDescribe, item.getSymptom());
            // A TextView must be selected for marquee scrolling to run when it uses that ellipsize
            // mode.
            helper.getView(R.id.tv_bodyDescribe).setSelected(true);
            // Only an exact match with this literal turns the symptom green. Any other non-null
            // text, including the same words with extra spaces, is shown in red.
            if (item.getSymptom().equals("无异常症状")) {
                helper.setTextColor(R.id.tv_bodyDescribe,
                        getContext().getResources().getColor(R.color.text_green));
            } else {
                helper.setTextColor(R.id.tv_bodyDescribe,
                        getContext().getResources().getColor(R.color.text_red));
            }
        } else {
            helper.setText(R.id.tv_bodyDescribe, "无");
            helper.setTextColor(R.id.tv_bodyDescribe,
                    getContext().getResources().getColor(R.color.text_secondary));
        }

        if (item.getAnimalHeat() != null) {
            helper.setText(R.id.tv_temperature, item.getAnimalHeat());
            // The temperature string is parsed as a float, so non-numeric text throws
            // NumberFormatException. Only values strictly above 37 are red: 37.5 is red, while 37
            // or 36.8 stay green.
            if (Float.parseFloat(item.getAnimalHeat()) > 37) {
                helper.setTextColor(R.id.tv_temperature,
                        getContext().getResources().getColor(R.color.text_red));
            } else {
                helper.setTextColor(R.id.tv_temperature,
                        getContext().getResources().getColor(R.color.text_green));
            }
        } else {
            helper.setText(R.id.tv_temperature, "无");
            helper.setTextColor(R.id.tv_temperature,
                    getContext().getResources().getColor(R.color.text_secondary));
        }

        // An isRisk of 1 shows the risk icon, and 0 or null hides it. The quarantine flag below
        // follows the same rule for the isolation icon.
        if (item.getIsRisk() != null) {
            switch (item.getIsRisk()) {
                case 0: helper.setGone(R.id.iv_risk, true);
                break;
                case 1: helper.setGone(R.id.iv_risk, false);
                break;
            }
        } else {
            helper.setGone(R.id.iv_risk, true);
        }

        if (item.getIsQuarantine() != null) {
            switch (item.getIsQuarantine()) {
                case 0: helper.setGone(R.id.iv_isolation, true);
                break;
                case 1: helper.setGone(R.id.iv_isolation, false);
                break;
            }
        } else {
            helper.setGone(R.id.iv_isolation, true);
        }

        // A comment count of zero hides the comment icon, and any other count shows it.
        if (item.getCommentNum() == 0) {
            helper.setGone(R.id.iv_comment, true);
        } else {
            helper.setGone(R.id.iv_comment, false);
        }

        // Only a null remark hides the describe icon, so an empty remark string still shows it.
        if (item.getRemark() == null) {
            helper.setGone(R.id.iv_describe, true);
        } else {
            helper.setGone(R.id.iv_describe, false);
        }
    }
}
