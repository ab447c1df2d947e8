/*
 * Renders quality-wall cards with a zero-padded number built from the id, title, device, project,
 * cause, deadline, creation date, creator and department. Each card also carries an overdue tag
 * and a coloured status badge. The status indexes the qualityWallState string array and picks the
 * badge colour and background, and status 8 is both green and exempt from the overdue check.
 * Deadline strings are parsed with the yyyy-MM-dd HH:mm:ss pattern and compared with the current
 * time.
 */
package com.solteno.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.QualityWallBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RvQualityWallAdapter extends BaseQuickAdapter<QualityWallBean, BaseViewHolder> {
    public RvQualityWallAdapter(int layoutResId, @Nullable List<QualityWallBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QualityWallBean item) {
        // The array must hold at least nine entries, one for each status from 0 to 8 read below.
        String[] qualityStates = getContext().getResources().getStringArray(R.array.qualityWallState);

        // The id is padded to eight digits after QG, so id 42 yields QG00000042; a longer id
        // prints all of its digits.
        helper.setText(R.id.tv_no, String.format("QG%08d", item.getId()));
        helper.setText(R.id.tv_title, item.getQualityWallName());
        helper.setText(R.id.tv_device, item.getDeviceName());
        helper.setText(R.id.tv_project, item.getProjectName());
        helper.setText(R.id.tv_reason, item.getCreateCause());
        // A TextView only runs a marquee while selected, so this lets a long reason scroll if the
        // layout sets marquee ellipsizing.
        helper.getView(R.id.tv_reason).setSelected(true);
        if (item.getDeadlineTime() != null) {
            // Only the first ten characters, the date part in the parse pattern used below, are
            // shown; a null deadline shows empty text.
            helper.setText(R.id.tv_expectTime, item.getDeadlineTime().substring(0, 10));
        } else {
            helper.setText(R.id.tv_expectTime, "");
        }
        // createTime is not null-checked here and must have at least ten characters.
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 10));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        // When branch is null, tv_department keeps whatever text it already had.
        if (item.getBranch() != null) {
            helper.setText(R.id.tv_department, item.getBranch());
        }

        // Status 8 never shows the overdue tag. Any other status shows it only when now is past
        // the deadline. A null deadline hides it, and an unparsable deadline leaves tv_overTime
        // as it was.
        if (item.getStatus() != 8) {
            // SimpleDateFormat parses from the start of the string and ignores any trailing text,
            // so the deadline needs at least a full date and time in this pattern.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date = new Date(System.currentTimeMillis());
            try {
                if (item.getDeadlineTime() != null) {
                    Date date1 = sdf.parse(item.getDeadlineTime());
                    // Because the test is strictly greater, a deadline equal to the current
                    // millisecond is not yet overdue.
                    if (date.getTime() > date1.getTime()) {
                        helper.setGone(R.id.tv_overTime, false);
                    } else {
                        helper.setGone(R.id.tv_overTime, true);
                    }
                } else {
                    helper.setGone(R.id.tv_overTime, true);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            helper.setGone(R.id.tv_overTime, true);
        }

        // Statuses 0 to 2 and 4 to 7 share orange text and a yellow outline, 3 uses the secondary
        // colour with a blue outline and 8 uses green. A status outside 0 to 8 leaves the badge as
        // last bound.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.tv_state, qualityStates[0]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_yellow_12);
                break;
            case 1:
                helper.setText(R.id.tv_state, qualityStates[1]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_yellow_12);
                break;
            case 2:
                helper.setText(R.id.tv_state, qualityStates[2]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_yellow_12);
                break;
            case 3:
                helper.setText(R.id.tv_state, qualityStates[3]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12);
                break;
            case 4:
                helper.setText(R.id.tv_state, qualityStates[4]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_yellow_12);
                break;
            case 5:
                helper.setText(R.id.tv_state, qualityStates[5]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_yellow_12);
                break;
            case 6:
                helper.setText(R.id.tv_state, qualityStates[6]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_yellow_12);
                break;
            case 7:
                helper.setText(R.id.tv_state, qualityStates[7]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_yellow_12);
                break;
            case 8:
                helper.setText(R.id.tv_state, qualityStates[8]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12);
                break;
        }
    }
}
