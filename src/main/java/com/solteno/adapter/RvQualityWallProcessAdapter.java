/*
 * Renders a quality-wall process timeline in which each item is either an event row or a review
 * record. Items with a title show the event header, the reviewer and approver names, and an
 * optional reason and delay date. Items without a title show a record whose result and action
 * labels are derived from type. Each branch sets visibility for all of its views because rows are
 * reused.
 */
package com.solteno.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.QualityWallProcessBean;

import java.util.List;

public class RvQualityWallProcessAdapter extends BaseQuickAdapter<QualityWallProcessBean, BaseViewHolder> {
    public RvQualityWallProcessAdapter(int layoutResId, @Nullable List<QualityWallProcessBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QualityWallProcessBean item) {

        // A non-null title selects the event layout and hides both process sections.
        if (!(item.getTitle() == null)) {
            helper.setGone(R.id.rl_title, false);
            helper.setGone(R.id.ll_person, false);
            helper.setGone(R.id.ll_processTitle, true);
            helper.setGone(R.id.ll_processData, true);

            if (item.getRemark() != null) {
                helper.setGone(R.id.tv_reason, false);
                helper.setText(R.id.tv_reason, "理由：" + item.getRemark());
            } else {
                helper.setGone(R.id.tv_reason, true);
            }

            if (item.getDelayTime() != null) {
                helper.setGone(R.id.tv_delayTime, false);
                // Only the first ten characters of delayTime are shown after 延期至：.
                helper.setText(R.id.tv_delayTime, "延期至：" + item.getDelayTime().substring(0, 10));
            } else {
                helper.setGone(R.id.tv_delayTime, true);
            }
            helper.setText(R.id.tv_title, item.getPerson() + "  " + item.getTitle());
            // Time must be non-null, with at least 16 characters for this row and at least ten for
            // the record row below.
            helper.setText(R.id.tv_timeTitle, item.getTime().substring(0, 16));
            helper.setText(R.id.tv_personReview, "待审核人：" + item.getPersonReview());
            helper.setText(R.id.tv_personApprove, "待批准人：" + item.getPersonApprove());

        } else {
            helper.setGone(R.id.rl_title, true);
            helper.setGone(R.id.tv_delayTime, true);
            helper.setGone(R.id.ll_person, true);
            helper.setGone(R.id.tv_reason, true);
            helper.setGone(R.id.ll_processData, false);

            // The process title shows only for the even types 0 to 10, the same types labelled 审核
            // below; odd types hide it.
            if (item.getType() == 0 || item.getType() == 6 || item.getType() == 2 || item.getType() == 8 ||
                    item.getType() == 4 || item.getType() == 10) {
                helper.setGone(R.id.ll_processTitle, false);
            } else {
                helper.setGone(R.id.ll_processTitle, true);
            }

            // Types 0 to 5 read 已通过 in green and 6 to 11 read 已拒绝 in red, while parity picks the
            // action label. Type 7 is therefore a refused 批准 and type 4 a passed 审核. A type
            // outside 0 to 11 leaves tv_result and tv_permit as last bound.
            switch (item.getType()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    helper.setText(R.id.tv_result, "已通过");
                    helper.setTextColor(R.id.tv_result, getContext().getResources().getColor(R.color.text_green));
                    break;
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    helper.setText(R.id.tv_result, "已拒绝");
                    helper.setTextColor(R.id.tv_result, getContext().getResources().getColor(R.color.text_red));
                    break;
            }

            switch (item.getType()) {
                case 0:
                case 2:
                case 4:
                case 6:
                case 8:
                case 10:
                    helper.setText(R.id.tv_permit, "审核");
                    break;
                case 1:
                case 3:
                case 5:
                case 7:
                case 9:
                case 11:
                    helper.setText(R.id.tv_permit, "批准");
                    break;
            }

            helper.setText(R.id.tv_name, item.getPerson());
            helper.setText(R.id.tv_time, item.getTime().substring(0, 10));

        }
    }
}
