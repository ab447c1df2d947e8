/*
 * Binds one goods log entry to each list row: a padded SA number, type and status text looked up
 * by index in string-array resources, quantity with unit, part name, model, optional location,
 * creation time and creator details. The status badge's color and outline depend on the status.
 * For finished entries they depend on the log type, which can also replace the badge text.
 * Implementing LoadMoreModule lets the list use the library's paged load-more support.
 */
package com.solteno.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.GoodsRecordBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class RvGoodsOutRecordAdapter extends BaseQuickAdapter<GoodsRecordBean.list, BaseViewHolder> implements LoadMoreModule {


    public RvGoodsOutRecordAdapter(int layoutResId, @Nullable List<GoodsRecordBean.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GoodsRecordBean.list item) {
        // Both arrays are read from resources on every bind. The status and use type values are
        // used directly as indexes, so each must fall within its array's length.
        String[] goodsStates = getContext().getResources().getStringArray(R.array.goodsLogState);
        String[] goodsType = getContext().getResources().getStringArray(R.array.goodsType);
        // The id is zero-padded to eight digits, so id 42 becomes SA00000042; ids with more than
        // eight digits are shown longer.
        helper.setText(R.id.tv_no, String.format("SA%08d", item.getId()));
        // A null use type skips the lookup, since unboxing null to build the array index would
        // throw.
        if (item.getUseType() != null) {
            helper.setText(R.id.tv_type, goodsType[item.getUseType()]);
        }
        helper.setText(R.id.tv_num, item.getStorageNumber() + item.getUnit());
        helper.setText(R.id.tv_name, item.getSparePartName());
        helper.setText(R.id.tv_modelType, item.getModelType());

        // A location shows the divider. Without one, the divider is hidden and the text is
        // cleared, so a reused row shows no location from an earlier item.
        if (item.getWarehousing() != null) {
            helper.setGone(R.id.line, false);
            helper.setText(R.id.tv_location, item.getWarehousing());
        }else{
            helper.setGone(R.id.line, true);
            helper.setText(R.id.tv_location, "");
        }
        // Only the first 16 characters of the creation time are shown.
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        helper.setText(R.id.tv_department, item.getCreateUserBranch());
        helper.setText(R.id.tv_state, goodsStates[item.getStatus()]);
        switch (item.getStatus()) {
            case 0://待送达
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12);
                break;
            case 1://已完成
                // Finished entries take their badge text from the log type instead of the status
                // array. Log types 3, 4 and 5 each set their own fixed text, color and outline.
                // Any other log type keeps the array text and sets no style here.
                switch (item.getLogType()) {
                    case 3://入库
                        helper.setText(R.id.tv_state, "入库");
                        helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                        helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12);
                        break;
                    case 4:
                        helper.setText(R.id.tv_state, "盘点-");
                        helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_red));
                        helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_red_12);
                        break;
                    case 5:
                        helper.setText(R.id.tv_state, "盘点+");
                        helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                        helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_yellow_12);
                        break;
                }
                break;
            case 2://已取消
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_red));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_red_12);
                break;
        }
    }
}
