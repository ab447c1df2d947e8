/*
 * Binds one person row for multiple selection: avatar, name, mobile, branch and position with
 * fallback text, a check box mirroring the item's choice flag, a privilege badge, and travel and
 * leave markers. Declaring the library's load-more and up-fetch modules lets BaseQuickAdapter
 * supply its paging helpers for this list.
 */
package com.solteno.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.PersonBean;

import java.util.List;

/**
 * Implementing LoadMoreModule and UpFetchModule is how BaseQuickAdapter is told to create those
 * helpers; no paging logic is written in this class.
 */
public class RvPersonMoreChoiceAdapter extends BaseQuickAdapter<PersonBean.list,BaseViewHolder>
        implements LoadMoreModule, UpFetchModule{
    public RvPersonMoreChoiceAdapter(int layoutResId, List<PersonBean.list> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, PersonBean.list item) {
        // Clearing before setting the default image stops a pending Glide load from an earlier row
        // overwriting it in the recycled ImageView.
        if (item.getPortrait()!=null){
            Glide.with(getContext()).load(item.getPortrait()).into((ImageView) holder.getView(R.id.iv_realPic));
        }else {
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.iv_realPic));
            holder.setImageResource(R.id.iv_realPic,R.mipmap.ic_head);
        }
        holder.setText(R.id.tv_personName,item.getUserName());
        holder.setText(R.id.tv_personMobile,item.getMobile());
        String branch;
        String position;
        // A null branch or position is replaced by "无部门" or "无职位", so the position line reads
        // "—无职位" rather than printing null.
        if (item.getBranch()!=null){
            branch=item.getBranch();
        }else {
            branch="无部门";
        }
        if (item.getPosition()!=null){
            position=item.getPosition();
        }else {
            position="无职位";
        }
        holder.setText(R.id.tv_branch,branch);
        holder.setText(R.id.tv_position,"—"+position);
        CheckBox cb_person = holder.findView(R.id.cb_person);
        // Setting the check state on every bind keeps a recycled check box from carrying a
        // previous row's tick; it follows item.isChoice() only.
        cb_person.setChecked(item.isChoice());

        // Privileges 0, 1 and 2 each choose a badge; other values leave the previous badge in
        // place.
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
            // default shares the case 1 branch, so every status except 4 hides the travel marker;
            // for example, status 2 hides it.
            case 1:
            default:
                holder.setVisible(R.id.iv_personMission,false);
                break;
            case 4:
                holder.setVisible(R.id.iv_personMission,true);
                break;
        }
        //是否请假中
        switch (item.getIsRest()){
            case 0:
                holder.setVisible(R.id.iv_personRest,false);
                break;
            case 1:
                holder.setVisible(R.id.iv_personRest,true);
                break;
        }
    }
}
