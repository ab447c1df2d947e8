/*
 * Binds each shift-plan summary item to a list row. The row shows the shift name, the device and a
 * red or green summary badge. It also shows the shift time window, planned output, takt time in
 * minutes and seconds, and actual and theoretical worker counts. The base adapter calls convert
 * for every row it binds. Each view written in one branch of an if is also written in the other,
 * so a reused row never keeps an earlier item's value.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.SummaryPlanBean;

import java.util.List;

public class RvSummaryPlanAdapter extends BaseQuickAdapter<SummaryPlanBean,BaseViewHolder> {
    public RvSummaryPlanAdapter(int layoutResId, List<SummaryPlanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryPlanBean item) {
        // getClassType() is used directly as an index into the className string array, so it must
        // lie between 0 and the array length minus one.
        helper.setText(R.id.tv_className,getContext().getResources().getStringArray(R.array.className)[item.getClassType()]);
        helper.setText(R.id.tv_device,item.getDeviceName());

        // A null end-of-shift summary id marks a shift that has not been summarized yet.
        if (item.getClassEndSummarizeId() == null){
            helper.setText(R.id.tv_state,"未总结");
            helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.text_red));
            helper.setBackgroundResource(R.id.tv_state,R.drawable.square_line_red_12);
        }else {
            helper.setText(R.id.tv_state,"已总结");
            helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.text_green));
            helper.setBackgroundResource(R.id.tv_state,R.drawable.square_line_green_12);
        }
        // Characters 0–16 of the start keep the date plus hours:minutes, and 11–16 of the end keep
        // only hours:minutes. For example, "YYYY-MM-DD 08:00:00" and "YYYY-MM-DD 16:00:00" give
        // "YYYY-MM-DD 08:00-16:00". Both strings must be at least 16 characters long.
        helper.setText(R.id.tv_classTime,item.getWorkPeriodStartTime().substring(0,16)+"-"+item.getWorkPeriodEndTime().substring(11,16));
        helper.setText(R.id.tv_plan,String.valueOf(item.getEstimatedOutput()));

        if (item.getTaktTime() != null){
            // 计算节拍时间
            int ctInt = (int) (item.getTaktTime() * 60);
            // Takt time is scaled by 60 and truncated to an int. For example, 2.5 becomes 150 and
            // shows as 2'30''. 0.75 becomes 45, which is under a minute, so only 45'' is shown.
            if(ctInt/60 > 0){
                helper.setText(R.id.tv_ttTime,ctInt/60 +"'"+ ctInt%60 +"''");
            }else {
                helper.setText(R.id.tv_ttTime,ctInt +"''");
            }
        }else {
            helper.setText(R.id.tv_ttTime,"0");
        }

        helper.setText(R.id.tv_workerNum,item.getWorkerNum()+"人");
        // The theoretical worker count is printed with one decimal place, so 4.56 shows as "4.6人".
        if (item.getTheoreticalWorkersNum() != null){
            helper.setText(R.id.tv_theoryWorkerNum,String.format("%.1f",item.getTheoreticalWorkersNum())+"人");
        }else {
            helper.setText(R.id.tv_theoryWorkerNum,"0人");
        }
    }
}
