/*
 * Binds each StationBean to a row with its number, its name and a check label built from three
 * flags. When all three flags are 0 the row shows the fixed bracketed text. Otherwise it lists the
 * texts of the flags that equal 1, joined by slashes.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.StationBean;

import java.util.List;

public class RvStationAdapter extends BaseQuickAdapter<StationBean, BaseViewHolder> {
    public RvStationAdapter(int layoutResId, List<StationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationBean item) {
        helper.setText(R.id.tv_stationNo,  item.getStationNo());
        helper.setText(R.id.tv_stationName,  item.getStationName());
        if (item.getIsSr()==0&&item.getIsCheck()==0&&item.getIsFinalCheck()==0){
            helper.setText(R.id.tv_check,  "(工位特性)");
        }else {
            String sr = "";
            String isCheck = "";
            String finalCheck = "";
            if (item.getIsSr()==1){
                sr ="S/R / ";

            }
            if (item.getIsCheck()==1){
                isCheck ="检查 / ";
            }
            if (item.getIsFinalCheck()==1){
                finalCheck ="终检 / ";
            }
            // Each flag equal to 1 adds its text plus " / ". For example, isSr=1 and
            // isFinalCheck=1 give "S/R / 终检 / ". Cutting the last two characters then leaves "S/R
            // / 终检 ".
            String s = sr+isCheck+finalCheck;
            helper.setText(R.id.tv_check,  s.substring(0, s.length()-2));
        }
    }


}
