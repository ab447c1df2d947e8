/*
 * Binds each ProductBean to a row showing a cycle-time text, name, number, quality counts, a work
 * time in minutes and seconds, and optional plan, work number and process name. The right-hand
 * block ll_right is shown only for items with isClick set, and is hidden otherwise.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ProductBean;

import java.util.List;

public class RvSummaryClassProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    public RvSummaryClassProductAdapter(int layoutResId, List<ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        if (!item.isClick()){
            helper.setGone(R.id.ll_right,true);
        }else {
            helper.setGone(R.id.ll_right,false);
        }
        if (item.getProductCT()!=null){
            String unit = "";
            if (item.getProductPrickleTime()!=null){
                // Unit codes 0, 1 and 2 pick 秒, 分 or 时, and any other code leaves the unit empty.
                // For example, CT 30 with code 1 and name X gives "30分/X".
                switch (item.getProductPrickleTime()){
                    case 0:
                        unit = "秒";
                        break;

                    case 1:
                        unit = "分";
                        break;

                    case 2:
                        unit = "时";
                        break;
                }
            }
            String prickleName = "";
            if (item.getProductPrickleName()!=null){
                prickleName = item.getProductPrickleName();
            }
            // A null prickle name still leaves the trailing slash, so CT 30 with unit code 0 gives
            // "30秒/".
            helper.setText(R.id.tv_ct, item.getProductCT() + unit + "/" + prickleName);
        }else {
            helper.setText(R.id.tv_ct, "无" );
        }
        helper.setText(R.id.tv_productName,  item.getProductName());
        helper.setText(R.id.tv_productNo,  item.getProductNo());
        helper.setText(R.id.tv_qualifiedFirst,  String.valueOf(item.getQualifiedFirst()));
        helper.setText(R.id.tv_qualifiedSecond,  String.valueOf(item.getQualifiedSecond()));
        helper.setText(R.id.tv_unQualified,  String.valueOf(item.getUnqualified()));
        if (item.getManHour()!=null){

            // manHour is treated as minutes: 2.5 becomes 150 seconds and shows 2'30'', and 0.75
            // shows 45''. The int cast truncates, so 1.999 gives 119 seconds, shown as 1'59''.
            int allSecond = (int) (item.getManHour()*60f);
            int minute = allSecond / 60;
            int second = allSecond % 60;
            if (minute>0){
                helper.setText(R.id.tv_productTime, minute + "'" + second + "''");
            }else {
                helper.setText(R.id.tv_productTime, second + "''");
            }
        }

        // This field and the ones below are written only when non-null, so for a missing value a
        // recycled row keeps the previous item's text.
        if (item.getYieldNum()!=null){
            helper.setText(R.id.tv_plan,  String.valueOf(item.getYieldNum()));
        }



        if (item.getWorkNumber()!=null){
            helper.setText(R.id.tv_workNumber,  item.getWorkNumber());
        }
        if (item.getPartsProcessName()!=null){
            helper.setText(R.id.tv_ProcessName,  item.getPartsProcessName());
        }

    }


}
