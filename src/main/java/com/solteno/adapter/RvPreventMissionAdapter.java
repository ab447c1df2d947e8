/*
 * Binds each PreventBean.plannedList task as a row with a zero-padded MA number, execution time to
 * the minute, principal, department and a status label. The label's layout text colours are
 * stashed in a view tag on first bind so later binds can restore them for statuses that have no
 * colour of their own.
 */
package com.solteno.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.PreventBean;

import java.util.List;

public class RvPreventMissionAdapter extends BaseQuickAdapter<PreventBean.plannedList, BaseViewHolder> {

    public RvPreventMissionAdapter(int layoutResId, @Nullable List<PreventBean.plannedList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PreventBean.plannedList item) {
        // Status indexes this array directly, so it must lie within preventTaskState's length.
        String[] stateArray = getContext().getResources().getStringArray(R.array.preventTaskState);
        //编号
        helper.setText(R.id.tv_no, String.format("MA%08d", item.getId()));
        //执行时间
        helper.setText(R.id.tv_createTime, item.getExecutionTime().substring(0, 16));
        //负责人
        helper.setText(R.id.tv_createPerson, item.getPrincipalUserName());
        //负责人部门
        helper.setText(R.id.tv_department, item.getPrincipalUserBranch());
        //状态
        helper.setText(R.id.tv_state, stateArray[item.getStatus()]);
        // Statuses 0 and 1 recolour the label; others keep the layout's colour. No background is set here, unlike
        // RvPreventAdapter.
        TextView tvState = helper.getView(R.id.tv_state);
        // Only the first bind of a given TextView stores its colours; the null check stops a
        // recycled label already tinted green from saving green as its layout colour. The key is
        // an id resource, as View.setTag(int, Object) requires.
        if (tvState.getTag(R.id.tv_state) == null) {
            tvState.setTag(R.id.tv_state, tvState.getTextColors());
        }
        switch (item.getStatus()) {
            case 0:
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.colorSecondary));
                break;
            case 1:
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                break;
            default:
                // Restores the stashed layout colours, undoing a tint left from the holder's
                // previous task.
                tvState.setTextColor((ColorStateList) tvState.getTag(R.id.tv_state));
                break;
        }
    }
}
