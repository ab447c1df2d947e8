/*
 * Binds maintenance task records to rows of a paged list. LoadMoreModule lets the base adapter
 * append further pages. Each row shows an "MA" number, the device with an optional sub-device, the
 * execution date and the level name. It also shows the responsible person and creator details, a
 * scrolling remark, an optional result label, a timeout marker and a status badge. The row layout
 * uses the same view ids and mapping as RvTaskAdapter, but reads PreventRecordBean.list entries.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.PreventRecordBean;

import java.util.List;

public class RvTaskRecordAdapter extends BaseQuickAdapter<PreventRecordBean.list, BaseViewHolder> implements LoadMoreModule {
    public RvTaskRecordAdapter(int layoutResId, List<PreventRecordBean.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreventRecordBean.list item) {
        String[] type = getContext().getResources().getStringArray(R.array.preventLevel);
        // The id is padded with zeros to eight digits, so 7 becomes "MA00000007". %d needs an
        // integer-typed id.
        helper.setText(R.id.tv_no, String.format("MA%08d",item.getId()));
        // Only the first two comma-separated parts are used. "Line1,Pump" puts "Pump" in the child
        // view and shows the divider. A single name hides both views, so a reused row does not
        // show an earlier child device.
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
        // substring(0,10) keeps the date of the execution time, and substring(0,16) keeps the
        // creation date plus hours:minutes. Each string must be at least that long.
        helper.setText(R.id.tv_executionTime,item.getExecutionTime().substring(0,10));
        // The maintenance level is an index into the preventLevel array and must be between 0 and
        // its length minus one.
        helper.setText(R.id.tv_type,type[item.getMaintenanceLevel()]);
        helper.setText(R.id.tv_chargePerson,item.getPrincipalUserName());
        helper.setText(R.id.tv_createTime,item.getCreateTime().substring(0,16));
        helper.setText(R.id.tv_createPerson,item.getCreateUserName());
        helper.setText(R.id.tv_department,item.getCreateUserBranch());
        helper.setText(R.id.tv_describe,item.getRemark());
        //设置描述跑马灯效果
        helper.getView(R.id.tv_describe).setSelected(true);
        if (item.getIsSuccessful() != null){
            // The result view becomes visible for any non-null result. The switch then sets text
            // and colour only for 1, 2 and 4.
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
            // A null result hides the view entirely, so no row shows a leftover result.
            helper.setGone(R.id.tv_result,true);
        }
        // The timeout marker is hidden unless isTimeout is exactly 1.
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
