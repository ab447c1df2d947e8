/*
 * Binds StationTableBean rows into a table whose look depends on isSum. The values null, 0 and 1
 * each set their own mix of visible views, text colors and bold or regular type, and after that
 * every row gets its six count columns. The library recycles row views, so each branch sets
 * visibility, color and typeface explicitly. Anything a branch leaves untouched keeps the state of
 * the item last bound to that view. Case 0 turns reportTime into an hour range, case 1 shows the
 * first five characters of reportTime, and the null case shows the cause text in a second reason
 * view.
 */
package com.solteno.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.StationTableBean;

import java.util.List;

public class RvStationTableAdapter extends BaseQuickAdapter<StationTableBean, BaseViewHolder> {
    public RvStationTableAdapter(int layoutResId, List<StationTableBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationTableBean item) {
        // A null isSum takes the else branch. A value other than 0 or 1 matches no case, so for
        // that row only the cause text and the counts below are written.
        if (item.getIsSum()!=null){//是否为总和
            switch (item.getIsSum()){
                case 0:
                    // reportTime must parse as a whole number here, or parseInt throws
                    // NumberFormatException. The parsed value is the start hour, and the next
                    // lines turn it into the end hour.
                    int hour = Integer.parseInt(item.getReportTime());
                    // The end hour wraps past midnight, so "23" gives "23:00-0:00" and "9" gives
                    // "9:00-10:00". The start is printed from the raw string, so "09" stays
                    // "09:00-10:00".
                    if (hour==23){
                        hour = 0;
                    }else {
                        hour+=1;
                    }
                    // This shows line and ll_day and hides tv_reason2. The other two branches set
                    // these same three views, so a recycled view moving between row kinds is fully
                    // reset.
                    helper.setGone(R.id.line,false);
                    helper.setGone(R.id.ll_day,false);
                    helper.setGone(R.id.tv_reason2,true);
                    helper.setText(R.id.tv_time,item.getReportTime()+":00-"+hour+":00");
                    helper.setTextColor(R.id.tv_time, getContext().getResources().getColor(R.color.colorSecondary));
                    helper.setTextColor(R.id.tv_all, getContext().getResources().getColor(R.color.colorSecondary));
                    helper.setTextColor(R.id.tv_ok, getContext().getResources().getColor(R.color.text_green));
                    helper.setTextColor(R.id.tv_scrapped, getContext().getResources().getColor(R.color.text_red));
                    helper.setTextColor(R.id.tv_rework, getContext().getResources().getColor(R.color.orange));
                    helper.setTextColor(R.id.tv_repair, getContext().getResources().getColor(R.color.orange));
                    helper.setTextColor(R.id.tv_recover, getContext().getResources().getColor(R.color.orange));
                    TextView tvTime = helper.findView(R.id.tv_time);
                    TextView tvAll = helper.findView(R.id.tv_all);
                    TextView tvOk = helper.findView(R.id.tv_ok);
                    TextView tvScrapped = helper.findView(R.id.tv_scrapped);
                    TextView tvRework = helper.findView(R.id.tv_rework);
                    TextView tvRepair = helper.findView(R.id.tv_repair);
                    TextView tvRecover = helper.findView(R.id.tv_recover);

                    // Bold is set explicitly because case 1 puts these same views in regular type,
                    // and a recycled view would otherwise keep that type.
                    tvTime.setTypeface(Typeface.DEFAULT_BOLD);
                    tvAll.setTypeface(Typeface.DEFAULT_BOLD);
                    tvOk.setTypeface(Typeface.DEFAULT_BOLD);
                    tvScrapped.setTypeface(Typeface.DEFAULT_BOLD);
                    tvRework.setTypeface(Typeface.DEFAULT_BOLD);
                    tvRepair.setTypeface(Typeface.DEFAULT_BOLD);
                    tvRecover.setTypeface(Typeface.DEFAULT_BOLD);
                    break;
                // Case 1 hides the divider line and gives the time the secondary text color. It
                // also sets regular type on every column, which undoes bold left by case 0 or the
                // null branch.
                case 1:
                    helper.setGone(R.id.line,true);
                    helper.setGone(R.id.ll_day,false);
                    helper.setGone(R.id.tv_reason2,true);
                    // reportTime must be at least five characters long here, or substring throws.
                    // Longer values are cut to their first five characters.
                    helper.setText(R.id.tv_time,item.getReportTime().substring(0,5));
                    helper.setTextColor(R.id.tv_time, getContext().getResources().getColor(R.color.text_secondary));
                    helper.setTextColor(R.id.tv_all, getContext().getResources().getColor(R.color.colorSecondary));
                    helper.setTextColor(R.id.tv_ok, getContext().getResources().getColor(R.color.text_green));
                    helper.setTextColor(R.id.tv_scrapped, getContext().getResources().getColor(R.color.text_red));
                    helper.setTextColor(R.id.tv_rework, getContext().getResources().getColor(R.color.orange));
                    helper.setTextColor(R.id.tv_repair, getContext().getResources().getColor(R.color.orange));
                    helper.setTextColor(R.id.tv_recover, getContext().getResources().getColor(R.color.orange));
                    ((TextView) helper.findView(R.id.tv_time)).setTypeface(Typeface.DEFAULT);
                    ((TextView) helper.findView(R.id.tv_all)).setTypeface(Typeface.DEFAULT);
                    ((TextView) helper.findView(R.id.tv_ok)).setTypeface(Typeface.DEFAULT);
                    ((TextView) helper.findView(R.id.tv_scrapped)).setTypeface(Typeface.DEFAULT);
                    ((TextView) helper.findView(R.id.tv_rework)).setTypeface(Typeface.DEFAULT);
                    ((TextView) helper.findView(R.id.tv_repair)).setTypeface(Typeface.DEFAULT);
                    ((TextView) helper.findView(R.id.tv_recover)).setTypeface(Typeface.DEFAULT);
                    break;
            }
            // tv_reason is written only on the non-null isSum path. A row from the null branch
            // leaves it as the recycled view last had it.
            if (item.getCauseDeficiency()!=null){
                helper.setGone(R.id.tv_reason,false);
                helper.setText(R.id.tv_reason,item.getCauseDeficiency());
            }else {
                helper.setGone(R.id.tv_reason,true);
            }
        }else {
            // For a null isSum, ll_day is hidden and tv_reason2 is shown with the cause text,
            // while the divider line stays visible.
            helper.setGone(R.id.line,false);
            helper.setGone(R.id.ll_day,true);
            helper.setGone(R.id.tv_reason2,false);
            helper.setText(R.id.tv_reason2,item.getCauseDeficiency());
            helper.setTextColor(R.id.tv_reason2, getContext().getResources().getColor(R.color.text_secondary));
            helper.setTextColor(R.id.tv_all, getContext().getResources().getColor(R.color.colorSecondary));
            helper.setTextColor(R.id.tv_ok, getContext().getResources().getColor(R.color.text_green));
            helper.setTextColor(R.id.tv_scrapped, getContext().getResources().getColor(R.color.text_red));
            helper.setTextColor(R.id.tv_rework, getContext().getResources().getColor(R.color.orange));
            helper.setTextColor(R.id.tv_repair, getContext().getResources().getColor(R.color.orange));
            helper.setTextColor(R.id.tv_recover, getContext().getResources().getColor(R.color.orange));
            // tv_time gets no text or color in this branch, only bold type, so its text stays
            // whatever the view last held.
            TextView tvTime = helper.findView(R.id.tv_time);
            TextView tvAll = helper.findView(R.id.tv_all);
            TextView tvOk = helper.findView(R.id.tv_ok);
            TextView tvScrapped = helper.findView(R.id.tv_scrapped);
            TextView tvRework = helper.findView(R.id.tv_rework);
            TextView tvRepair = helper.findView(R.id.tv_repair);
            TextView tvRecover = helper.findView(R.id.tv_recover);

            tvTime.setTypeface(Typeface.DEFAULT_BOLD);
            tvAll.setTypeface(Typeface.DEFAULT_BOLD);
            tvOk.setTypeface(Typeface.DEFAULT_BOLD);
            tvScrapped.setTypeface(Typeface.DEFAULT_BOLD);
            tvRework.setTypeface(Typeface.DEFAULT_BOLD);
            tvRepair.setTypeface(Typeface.DEFAULT_BOLD);
            tvRecover.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // The counts are written last for every row, whatever isSum is, so the branches above only
        // decide the styling of these views.
        helper.setText(R.id.tv_scrapped,  String.valueOf(item.getScrapNum()));
        helper.setText(R.id.tv_all,  String.valueOf(item.getNumber()));
        helper.setText(R.id.tv_ok,  String.valueOf(item.getQualifiedNum()));
        helper.setText(R.id.tv_rework,  String.valueOf(item.getReworkNum()));
        helper.setText(R.id.tv_repair,  String.valueOf(item.getRepairNum()));
        helper.setText(R.id.tv_recover,  String.valueOf(item.getRecycleNum()));
    }
}
