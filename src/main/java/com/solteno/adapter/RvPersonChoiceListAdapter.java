/*
 * Binds one selectable person per row: avatar through Glide or a default head image, name, mobile,
 * branch and dash-prefixed position, a privilege badge, and travel and leave markers driven by
 * status and rest codes.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.PersonChoiceItemBean;

import java.util.List;

public class RvPersonChoiceListAdapter extends BaseQuickAdapter<PersonChoiceItemBean,BaseViewHolder> {
    public RvPersonChoiceListAdapter(int layoutResId, List<PersonChoiceItemBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, PersonChoiceItemBean item) {
        // Clearing first cancels any Glide request still aimed at this recycled ImageView, so a
        // late load for an earlier row cannot replace the default head image.
        if (item.getPortrait()!=null){
            Glide.with(getContext()).load(item.getPortrait()).into((ImageView) holder.getView(R.id.iv_realPic));
        }else {
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.iv_realPic));
            holder.setImageResource(R.id.iv_realPic,R.mipmap.ic_head);
        }
        holder.setText(R.id.tv_personName,item.getUserName());
        holder.setText(R.id.tv_personMobile,item.getMobile());
        holder.setText(R.id.tv_branch,item.getBranch());
        holder.setText(R.id.tv_position,"—"+item.getPosition());
        // Privileges 0, 1 and 2 each map to one badge image; any other value leaves the badge as
        // the holder last had it.
        switch (item.getPrivilege()){
            case 0:
                holder.setImageResource(R.id.iv_manager, R.mipmap.ic_white);
                break;
            case 1:
                holder.setImageResource(R.id.iv_manager, R.mipmap.bg_level_one);
                break;
            case 2:
                holder.setImageResource(R.id.iv_manager, R.mipmap.bg_level_two);
                break;
        }
        //是否出差中
        switch (item.getStatus()){
            case 1:
                holder.setVisible(R.id.iv_personMission,false);
                break;
            case 4:
                holder.setVisible(R.id.iv_personMission,true);
                break;
        }
        //是否请假中
        switch (item.isRest()){
            case 0:
                holder.setVisible(R.id.iv_personRest,false);
                break;
            case 1:
                holder.setVisible(R.id.iv_personRest,true);
                break;
        }
    }
}
