/*
 * Binds each product yield entry of a summary to a row. The row shows the cycle time with a unit
 * and the entry's prickle name, then the product name and number. It also shows first-pass,
 * second-pass and scrap counts, and man-hours as minutes and seconds. Plan quantity, work order
 * number and process name are optional. The cycle time shows "无" when absent. The optional fields
 * are written only when their value is non-null.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.SummaryBean;

import java.util.List;

public class RvSummaryProductAdapter extends BaseQuickAdapter<SummaryBean.productYields, BaseViewHolder> {
    public RvSummaryProductAdapter(int layoutResId, List<SummaryBean.productYields> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryBean.productYields item) {

        //CT
        if (item.getProductCT() != null){
            // Both parts default to empty, so a missing unit code or name simply drops out of the
            // text. For example, CT 30 with unit code 0 and no name renders "30秒/".
            String ctTimeUnit = "";
            String ctTimeType = "";
            if (item.getProductPrickleTime() != null){
                // 0秒 1分 2时/小时
                switch (item.getProductPrickleTime()){
                    case 0:
                        ctTimeUnit = "秒";
                        break;
                    case 1:
                        ctTimeUnit = "分";
                        break;
                    case 2:
                        ctTimeUnit = "时";
                        break;
                }
            }

            if (item.getProductPrickleName() != null){
                ctTimeType = item.getProductPrickleName();
            }
            // The CT value is concatenated as-is, followed by the unit, a slash and the name.
            helper.setText(R.id.tv_ct,item.getProductCT()+ ctTimeUnit +"/"+ ctTimeType );
        }else {
            helper.setText(R.id.tv_ct,"无");
        }

        // 产品名
        helper.setText(R.id.tv_productName,item.getProductName());
        // 产品单号
        helper.setText(R.id.tv_productNo,item.getProductNo());
        // 一次合格数量
        helper.setText(R.id.tv_qualifiedFirst,String.valueOf(item.getAvailableNum()));
        // 二次合格数量
        helper.setText(R.id.tv_qualifiedSecond, String.valueOf(item.getTwiceAvailableNum()));
        // 废品数量
        helper.setText(R.id.tv_unQualified,String.valueOf(item.getUnusableNum()));
        // 计算工时
        if (item.getManHour() != null){
            // Man-hours are scaled by 60 and truncated. For example, 1.5 gives 90 and shows
            // 1'30''; 0.5 gives 30 and shows 30''. When man-hours are null, tv_productTime is not
            // written at all.
            int ttInt = (int) (item.getManHour() * 60);
            if(ttInt/60 > 0){
                helper.setText(R.id.tv_productTime,ttInt/60 +"'"+ ttInt%60 +"''");
            }else {
                helper.setText(R.id.tv_productTime,ttInt +"''");
            }
        }
        // 计划数量
        if (item.getEstimatedOutput() != null){
            // Plan quantity, work number and process name are each set only when non-null.
            // Otherwise their views are left as they are.
            helper.setText(R.id.tv_plan,String.valueOf(item.getEstimatedOutput()));
        }
        // 工单号
        if (item.getWorkNumber() != null){
            helper.setText(R.id.tv_workNumber,item.getWorkNumber());
        }
        // 工序
        if (item.getPartsProcessName() != null){
            helper.setText(R.id.tv_ProcessName,item.getPartsProcessName());
        }

    }
}
