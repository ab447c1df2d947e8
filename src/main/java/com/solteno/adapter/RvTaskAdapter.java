/*
 * Binds each maintenance task to a list row. The row shows an "MA" number, the main device and an
 * optional sub-device, the execution date and a level name from a string array. It also shows the
 * responsible person, creator name and branch, and a scrolling remark. An optional result label, a
 * timeout marker and a coloured status badge complete the row.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.PreventBean;

import java.util.List;

public class RvTaskAdapter extends BaseQuickAdapter<PreventBean, BaseViewHolder> {
    public RvTaskAdapter(int layoutResId, List<PreventBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreventBean item) {
        String[] type = getContext().getResources().getStringArray(R.array.preventLevel);
        // The id is zero-padded to eight digits, so 45 becomes "MA00000045".
        helper.setText(R.id.tv_no, String.format("MA%08d",item.getId()));
        // The device name is split on commas. "Press,Motor" shows "Press" and reveals the divider
        // and child view with "Motor". A name with no comma hides both. Parts after the second are
        // not shown.
        String[] subDeviceName = item.getDeviceName().split(",");
        helper.setText(R.id.tv_device,subDeviceName[0]);
        if (subDeviceName.length > 1){
            helper.setGone(R.id.line,false);
            helper.setGone(R.id.tv_deviceChild,false);
            helper.setText(R.id.tv_deviceChild,subDeviceName[1]);
        }else {
            helper.setGone(R.id.line,true);
            helper.setGone(R.id.tv_deviceChild,true);
        }
        // The first 10 characters keep only the date of the execution time. The creation time
        // below keeps the date plus hours:minutes.
        helper.setText(R.id.tv_executionTime,item.getExecutionTime().substring(0,10));
        // maintenanceLevel indexes the preventLevel string array, so it must be a valid position
        // in that array.
        helper.setText(R.id.tv_type,type[item.getMaintenanceLevel()]);
        helper.setText(R.id.tv_chargePerson,item.getPrincipalUserName());
        helper.setText(R.id.tv_createTime,item.getCreateTime().substring(0,16));
        helper.setText(R.id.tv_createPerson,item.getCreateUserName());
        helper.setText(R.id.tv_department,item.getCreateUserBranch());
        // Selecting the TextView is what lets a marquee-ellipsized TextView scroll. Without it the
        // remark would stay still and be cut off.
        helper.setText(R.id.tv_describe,item.getRemark());
        //设置描述跑马灯效果
        helper.getView(R.id.tv_describe).setSelected(true);
        if (item.getIsSuccessful() != null){
            // The result view is shown whenever a result exists. Values other than 1, 2 and 4 show
            // it without setting its text or colour.
            helper.setGone(R.id.tv_result,false);
            //isSuccessful的值 1 完成OK 2 完成NOK 4 放弃
            switch (item.getIsSuccessful()){
                case 1:
                    helper.setText(R.id.tv_result,"完成OK");
                    helper.setTextColor(R.id.tv_result,getContext().getResources().getColor(R.color.text_green));
                    break;
                case 2:
                    helper.setText(R.id.tv_result,"完成NOK");
                    helper.setTextColor(R.id.tv_result, getContext().getResources().getColor(R.color.text_red));
                    break;
                case 4:
                    helper.setText(R.id.tv_result,"放弃");
                    helper.setTextColor(R.id.tv_result,getContext().getResources().getColor(R.color.text_red));
                    break;
            }
        }else {
            helper.setGone(R.id.tv_result,true);
        }
        // setGone(true) hides the view, so the overtime marker is visible only when isTimeout
        // equals 1.
        helper.setGone(R.id.tv_overTime,item.getIsTimeout() != 1);

        /*
         根据保养单状态 status 设置状态显示
         0 进行中 1 已完成 2 已放弃
         */
        switch (item.getStatus()){
            case 0:
                helper.setText(R.id.tv_state,"进行中");
                helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state,R.drawable.square_line_blue_12);
                break;
            case 1:
                helper.setText(R.id.tv_state,"已完成");
                helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.text_green));
                helper.setBackgroundResource(R.id.tv_state,R.drawable.square_line_green_12);
                break;
            case 2:
                helper.setText(R.id.tv_state,"已放弃");
                helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.text_green));
                helper.setBackgroundResource(R.id.tv_state,R.drawable.square_line_green_12);
                break;
        }
    }
}
