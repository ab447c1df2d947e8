/*
 * Binds nonconformance history records into rows for a paged list that supports the library's
 * load-more module. Its layout logic matches the plain nonconformance list field for field and
 * reads the same two string arrays for status and disposal text. It differs only in how the alarm
 * level picks the title icon.
 */
package com.solteno.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.UnqualifiedRecordItemBean;

import java.util.List;

public class RvUnqualifiedRecordAdapter extends BaseQuickAdapter<UnqualifiedRecordItemBean.list, BaseViewHolder> implements LoadMoreModule {

    public RvUnqualifiedRecordAdapter(int layoutResId, @Nullable List<UnqualifiedRecordItemBean.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnqualifiedRecordItemBean.list item) {
        @SuppressLint("ResourceType") String[] state = getContext().getResources().getStringArray(R.array.unqualifiedState);
        @SuppressLint("ResourceType") String[] attribute = getContext().getResources().getStringArray(R.array.unqualifiedAttribute);
        // Builds the number from the id with eight-digit zero padding, so id 12 becomes
        // NQ00000012.
        helper.setText(R.id.tv_no, String.format("NQ%08d", item.getId()));
        helper.setText(R.id.tv_type, item.getDefectType());
        helper.getView(R.id.tv_type).setSelected(true);
        helper.setText(R.id.tv_device, item.getDeviceName());
        // Guarded because a null Integer would throw NullPointerException in the switch; without a
        // type, the station line keeps its earlier visibility and text.
        if (item.getType() != null) {
            switch (item.getType()) {
                case 0:
                    // For type 0 the line is hidden when no station name exists; type 1 shows
                    // "quality gate" whatever the station.
                    if (item.getStationName() == null) {
                        helper.setGone(R.id.view1, true);
                    } else {
                        helper.setGone(R.id.view1, false);
                        helper.setText(R.id.tv_station, item.getStationName());
                    }
                    break;
                case 1:
                    helper.setGone(R.id.view1, false);
                    helper.setText(R.id.tv_station, "质量门");
                    break;
            }
        }
        helper.setText(R.id.tv_product, item.getProductName());
        helper.setText(R.id.tv_num, String.valueOf(item.getNumber()));
        // isScrap must be a valid index into the attribute array, or this throws
        // ArrayIndexOutOfBoundsException.
        helper.setText(R.id.tv_disposal, attribute[item.getIsScrap()]);
        // Colours the disposal text red, orange or the secondary colour for codes 0, 1 and 2.
        switch (item.getIsScrap()) {
            case 0:
                helper.setTextColor(R.id.tv_disposal, getContext().getResources().getColor(R.color.text_red));
                break;
            case 1:
                helper.setTextColor(R.id.tv_disposal, getContext().getResources().getColor(R.color.orange));
                break;
            case 2:
                helper.setTextColor(R.id.tv_disposal, getContext().getResources().getColor(R.color.colorSecondary));
                break;
        }
        helper.setText(R.id.tv_receivePerson, item.getLeaderUserName());
        // First 16 characters of the creation time; a shorter string throws
        // StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        helper.setText(R.id.tv_department, item.getCreateUserBranch());
        // An isTimeout of 1 shows the overtime label, and anything else hides it.
        helper.setGone(R.id.tv_overTime, !(item.getIsTimeout() == 1));
        // The status must be a valid index into the state array; the badge style below covers 0,
        // 2, 3, 4 and 5, with 0 and 5 both blue.
        helper.setText(R.id.tv_state, state[item.getStatus()]);
        switch (item.getStatus()) {
            case 0:
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12);
                break;
            case 2:
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_red));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_red_12);
                break;
            case 3:
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12);
                break;
            case 4:
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_yellow_12);
                break;
            case 5:
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12);
                break;
        }
        // Levels 1 to 3 get their level icon. The alarm log count is not consulted, and
        // other values get the plain icon.
        switch (item.getLevelAlarm()) {
            case 1:
                helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_one);
                break;
            case 2:
                helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_two);
                break;
            case 3:
                helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_three);
                break;
            default:
                helper.setImageResource(R.id.iv_title, R.mipmap.ic_unqualified);
                break;
        }
    }
}
