/*
 * Binds each product record to a row showing total, first-pass, second-pass and scrap counts. It
 * also shows a one-decimal pass rate, coloured red below KpiKey.PASS_RATE and green otherwise.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.SummaryProductRecordBean;
import com.solteno.tool.key.KpiKey;

import java.util.List;

public class RvSummaryProductRecordAdapter extends BaseQuickAdapter<SummaryProductRecordBean, BaseViewHolder> {
    public RvSummaryProductRecordAdapter(int layoutResId, List<SummaryProductRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryProductRecordBean item) {
        // The counts are turned into strings once for display and later parsed back to ints for
        // the rate. Each value must therefore print as a plain integer.
        String allNum = String.valueOf(item.getSumYieldNum());
        String okFirst = String.valueOf(item.getSumAvailableNum());
        String okSecond = String.valueOf(item.getSumTwiceAvailableNum());
        String ng = String.valueOf(item.getSumUnusableNum());
        helper.setText(R.id.tv_product,item.getProductName());
        if (item.getProductNo() != null){
            helper.setText(R.id.tv_productNo,item.getProductNo());
        }else {
            // An empty string is written when the product number is null, so the view is always
            // set.
            helper.setText(R.id.tv_productNo,"");
        }
        helper.setText(R.id.tv_all,allNum);
        helper.setText(R.id.tv_qualifiedFirst,okFirst);
        helper.setText(R.id.tv_qualifiedSecond,okSecond);
        helper.setText(R.id.tv_unOk,ng);
        int ok = Integer.parseInt(okFirst);
        int ok_second = Integer.parseInt(okSecond);
        int ng_num = Integer.parseInt(ng);
        int okSum = ok + ok_second;
        // The rate is (first + second) / (first + second + scrap) × 100. For example, 90, 5 and 5
        // give 95/100 = 95.0. The separate total shown in tv_all is not used here. A zero total
        // gives 0 instead of dividing by zero.
        int total = okSum + ng_num;
        float qualified = total == 0 ? 0f : (float) okSum/total *100;
        helper.setText(R.id.tv_qualified, String.format("%.1f",qualified));
        // The colour test uses the unrounded rate. For example, 94.96 displays "95.0" but would be
        // red against a threshold of 95.
        if (qualified < KpiKey.PASS_RATE){
            helper.setTextColor(R.id.tv_qualified,getContext().getResources().getColor(R.color.text_red));
        }else {
            helper.setTextColor(R.id.tv_qualified,getContext().getResources().getColor(R.color.text_green));
        }
    }
}
