/*
 * Binds a subordinate's avatar, name, branch and dash-prefixed position; a null portrait clears
 * pending Glide work and falls back to the default head image.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ClassBean;

import java.util.List;

public class RvPersonSubordinateAdapter extends BaseQuickAdapter<ClassBean.userList,BaseViewHolder> {
    public RvPersonSubordinateAdapter(int layoutResId, List<ClassBean.userList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassBean.userList item) {
        if (item.getPortrait()!=null){
            Glide.with(getContext()).load(item.getPortrait()).into((ImageView) holder.getView(R.id.iv_realPic));
        }else {
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.iv_realPic));
            holder.setImageResource(R.id.iv_realPic,R.mipmap.ic_head);
        }
        holder.setText(R.id.tv_personName,item.getUserName());
        holder.setText(R.id.tv_branch,item.getBranch());
        // The position is shown after a leading dash, so a position X reads as "—X".
        holder.setText(R.id.tv_position,"—"+item.getPosition());
    }
}
