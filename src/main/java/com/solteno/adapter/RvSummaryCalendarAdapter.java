/*
 * Binds each SummaryCalendarBean to a calendar cell showing its day text and up to three shift
 * labels, tv_A, tv_B and tv_C, selected by the codes "0", "1" and "2". All three labels are hidden
 * at the start of every bind, and then classWorkList and classTypeList reveal the labels they
 * list. Days marked isLastMonth are dimmed and show no labels. Label backgrounds are layered:
 * first red for isLastDay or transparent otherwise, then green for each code in classTypeList,
 * which wins because it runs last.
 */
package com.solteno.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.SummaryCalendarBean;

import java.util.List;

public class RvSummaryCalendarAdapter extends BaseQuickAdapter<SummaryCalendarBean, BaseViewHolder> {
    public RvSummaryCalendarAdapter(int layoutResId, List<SummaryCalendarBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryCalendarBean item) {

        helper.setText(R.id.tv_no,  item.getTime());
        // Hiding every label first clears whatever a recycled cell showed, so only codes in the
        // current item's lists can appear.
        helper.setGone(R.id.tv_A,true);
        helper.setGone(R.id.tv_B,true);
        helper.setGone(R.id.tv_C,true);

        // Cells flagged isLastMonth take the auxiliary color and hide their label row, whatever
        // their lists contain.
        if (item.isLastMonth()){
            helper.setTextColor(R.id.tv_no, ContextCompat.getColor(getContext(), R.color.text_auxiliary));
            helper.setGone(R.id.ll_class,true);
        }else {
            helper.setTextColor(R.id.tv_no, ContextCompat.getColor(getContext(), R.color.text_important));
            if (item.getClassWorkList()!=null){
                helper.setGone(R.id.ll_class,false);

                // isLastDay only colors labels that the lists below reveal. For example, with
                // classWorkList ["0","2"], classTypeList ["2"] and isLastDay true, A shows red, C
                // shows green and B stays hidden.
                if (item.isLastDay()){
                    helper.setBackgroundColor(R.id.tv_A, ContextCompat.getColor(getContext(), R.color.text_red));
                    helper.setBackgroundColor(R.id.tv_B, ContextCompat.getColor(getContext(), R.color.text_red));
                    helper.setBackgroundColor(R.id.tv_C, ContextCompat.getColor(getContext(), R.color.text_red));
                }else {
                    helper.setBackgroundColor(R.id.tv_A, Color.TRANSPARENT);
                    helper.setBackgroundColor(R.id.tv_B, Color.TRANSPARENT);
                    helper.setBackgroundColor(R.id.tv_C, Color.TRANSPARENT);
                }

                // classWorkList only reveals labels and never hides one. A label not listed stays
                // hidden.
                for (int i = 0; i < item.getClassWorkList().size(); i++) {
                    switch (item.getClassWorkList().get(i)){
                        case "0":
                            helper.setGone(R.id.tv_A,false);
                            break;
                        case "1":
                            helper.setGone(R.id.tv_B,false);
                            break;
                        case "2":
                            helper.setGone(R.id.tv_C,false);
                            break;
                    }
                }

                // This loop runs after the work list, so its green replaces the red or transparent
                // set above. Codes other than "0", "1" and "2" are ignored here and in the work
                // list.
                if (item.getClassTypeList()!=null){
                    for (int i = 0; i < item.getClassTypeList().size(); i++) {
                        switch (item.getClassTypeList().get(i)){
                            case "0":
                                helper.setGone(R.id.tv_A,false);
                                helper.setBackgroundColor(R.id.tv_A, ContextCompat.getColor(getContext(), R.color.text_green));
                                break;
                            case "1":
                                helper.setGone(R.id.tv_B,false);
                                helper.setBackgroundColor(R.id.tv_B, ContextCompat.getColor(getContext(), R.color.text_green));
                                break;
                            case "2":
                                helper.setGone(R.id.tv_C,false);
                                helper.setBackgroundColor(R.id.tv_C, ContextCompat.getColor(getContext(), R.color.text_green));
                                break;
                        }
                    }
                }
            }else {
                // Without a work list the row stays hidden unless classTypeList is non-null.
                // Backgrounds are not reset on this path, but every label it reveals is painted
                // green.
                helper.setGone(R.id.ll_class,true);


                if (item.getClassTypeList()!=null){
                    helper.setGone(R.id.ll_class,false);
                    for (int i = 0; i < item.getClassTypeList().size(); i++) {
                        switch (item.getClassTypeList().get(i)){
                            case "0":
                                helper.setGone(R.id.tv_A,false);
                                helper.setBackgroundColor(R.id.tv_A, ContextCompat.getColor(getContext(), R.color.text_green));
                                break;
                            case "1":
                                helper.setGone(R.id.tv_B,false);
                                helper.setBackgroundColor(R.id.tv_B, ContextCompat.getColor(getContext(), R.color.text_green));
                                break;
                            case "2":
                                helper.setGone(R.id.tv_C,false);
                                helper.setBackgroundColor(R.id.tv_C, ContextCompat.getColor(getContext(), R.color.text_green));
                                break;
                        }
                    }
                }
            }
        }
    }
}
