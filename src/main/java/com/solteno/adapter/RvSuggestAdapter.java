/*
 * Binds a SuggestBean to a card showing a zero-padded number, several text fields, an optional
 * adoption label, a feedback-day count colored against its deadline, and a status badge. isAdopt
 * and status are used directly as indexes into two string-array resources, so their values must
 * lie within those arrays. The adoption label keeps the view's original text colors in a tag under
 * a resource-id key. That lets a recycled view return to those colors when the label is neither
 * green nor red.
 */
package com.solteno.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.SuggestBean;

import java.util.List;

public class RvSuggestAdapter extends BaseQuickAdapter<SuggestBean, BaseViewHolder> {
    public RvSuggestAdapter(int layoutResId, List<SuggestBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestBean item) {
        String[] stateNames = getContext().getResources().getStringArray(R.array.suggestState);
        String[] list = getContext().getResources().getStringArray(R.array.solveSuggestList);
        Integer time = item.getFeedbackDays();
        Integer deadlineDays = item.getDeadlineDays();
        Integer isAdopt = item.getIsAdopt();
        // This pads the id to eight digits, so id 42 gives "PP00000042". The %d conversion needs
        // an integer-typed id.
        helper.setText(R.id.tv_no,  String.format("PP%08d",item.getId()));
        helper.setText(R.id.tv_type,  item.getFaultType());
        helper.setText(R.id.tv_source,  item.getFindWay());
        helper.setText(R.id.tv_receivePerson,  item.getRecipientUserName());
        // This keeps the first 16 characters of createTime. A shorter value makes substring throw.
        helper.setText(R.id.tv_createTime,  item.getCreateTime().substring(0,16));
        helper.setText(R.id.tv_createPerson,  item.getCreateUserName());
        helper.setText(R.id.tv_department,  item.getCreateUserBranch());
        helper.setText(R.id.tv_title,  item.getTitle());
        if (isAdopt!=null){
            helper.setGone(R.id.tv_suggestType,false);
            helper.setText(R.id.tv_suggestType,  list[ isAdopt]);
            // Only 1 and 2 set a color. Any other isAdopt value restores the layout's original text color.
            TextView suggestType = helper.getView(R.id.tv_suggestType);
            // The colors are saved only on the first bind of this view, before any green or red is
            // applied. The tag therefore keeps the layout's color through every later recycle.
            if (suggestType.getTag(R.id.tv_suggestType) == null) {
                suggestType.setTag(R.id.tv_suggestType, suggestType.getTextColors());
            }
            switch (isAdopt){
                case 1:
                    helper.setTextColor(R.id.tv_suggestType, getContext().getResources().getColor(R.color.text_green));
                    break;
                case 2:
                    helper.setTextColor(R.id.tv_suggestType, getContext().getResources().getColor(R.color.text_red));
                    break;
                default:
                    suggestType.setTextColor((ColorStateList) suggestType.getTag(R.id.tv_suggestType));
                    break;
            }
        }else {
            helper.setGone(R.id.tv_suggestType,true);
        }

        // Both values are unboxed, so a null in either one throws. For example, 3 days against a
        // deadline of 5 shows green, and 5 against 5 shows red.
        if (time<deadlineDays){
            helper.setTextColor(R.id.tv_feedbackTime, getContext().getResources().getColor(R.color.text_green));
        }else {
            helper.setTextColor(R.id.tv_feedbackTime, getContext().getResources().getColor(R.color.text_red));
        }
        helper.setText(R.id.tv_feedbackTime,  time+"d");
        helper.setText(R.id.tv_state,  stateNames[item.getStatus()]);
        // A status outside 0 to 2 still gets its name from the array, but it keeps whatever color
        // and background the recycled view last had.
        switch (item.getStatus()){
            case 0:
                helper.setTextColor(R.id.tv_state,  getContext().getResources().getColor(R.color.text_red));
                helper.setBackgroundResource(R.id.tv_state,  R.drawable.square_line_red_12);
                break;
            case 1:
                helper.setTextColor(R.id.tv_state,  getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state,  R.drawable.square_line_blue_12);
                break;
            case 2:
                helper.setTextColor(R.id.tv_state,  getContext().getResources().getColor(R.color.text_green));
                helper.setBackgroundResource(R.id.tv_state,  R.drawable.square_line_green_12);
                break;
        }

    }
}
