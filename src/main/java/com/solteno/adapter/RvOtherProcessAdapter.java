/*
 * Binds one workflow record per list row: creator, receiver, quoted remark and trimmed time, plus
 * a label and either a state text or action buttons chosen by the record's type, status and
 * operate flag. It also shows a delete icon for the creator and a nested four-column grid of the
 * record's images. Each bind builds a fresh photo adapter for the row's inner RecyclerView and
 * wires its clicks to open the tapped image's url in PreviewActivity. Holders are recycled, so
 * every matched status branch sets all four of tv_state, btn_refuse, btn_agree and btn_confirm
 * from the item alone.
 */
package com.solteno.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.OtherProcessBean;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;

import java.util.List;

/**
 * Keeps no fields of its own; the row layout id and the list given to the constructor are held by
 * BaseQuickAdapter, which calls convert for each row it binds.
 */
public class RvOtherProcessAdapter extends BaseQuickAdapter<OtherProcessBean,BaseViewHolder> {
    public RvOtherProcessAdapter(int layoutResId, List<OtherProcessBean> data) {
        super(layoutResId, data);
    }


    /**
     * Runs on every bind, including rebinding a recycled holder, so any view it sets reflects only
     * the current item.
     */
    @Override
    protected void convert(BaseViewHolder holder, OtherProcessBean item) {
        holder.setText(R.id.tv_createPerson,item.getCreateUserName());
        holder.setText(R.id.tv_receivePerson,item.getReceiveUserName());
        holder.setText(R.id.tv_describe,String.format("\"%s\"",item.getRemark()));
        // Keeps the first 16 characters, so a "yyyy-MM-dd HH:mm:ss" value shows as "yyyy-MM-dd
        // HH:mm"; createTime must be non-null and at least 16 characters long or substring throws.
        holder.setText(R.id.tv_time,item.getCreateTime().substring(0,16));
        // Joins name and branch with " / ", so a name A in branch B shows as "A / B".
        holder.setText(R.id.tv_createPerson2,item.getCreateUserName()+" / "+item.getCreateUserBranch());

        // The type picks the tv_receiveData label and which statuses are handled: type 1 handles
        // statuses 0 and 3, types 2 and 3 handle 0, 1 and 2. Any other type or status runs none of
        // these setters, leaving those views as the holder last had them.
        switch (item.getType()) {
            case 1:
                holder.setText(R.id.tv_receiveData, "提交关注通知");
                switch (item.getStatus()) {
                    case 0:
                        // A pending notice the current user may act on shows only the confirm
                        // button; otherwise the orange "未反馈" state label replaces all three
                        // buttons.
                        if (item.isOperate()) {
                            holder.setGone(R.id.tv_state,true);
                            holder.setGone(R.id.btn_refuse, true);
                            holder.setGone(R.id.btn_agree, true);
                            holder.setGone(R.id.btn_confirm, false);
                        } else {
                            holder.setGone(R.id.tv_state,false);
                            holder.setGone(R.id.btn_refuse, true);
                            holder.setGone(R.id.btn_agree, true);
                            holder.setGone(R.id.btn_confirm, true);
                            holder.setText(R.id.tv_state, "未反馈");
                            holder.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                        }
                        break;
                    // Status 3 is the settled state for type 1 and shows the green "已关注" label
                    // with every button hidden.
                    case 3:
                        holder.setGone(R.id.tv_state,false);
                        holder.setGone(R.id.btn_refuse, true);
                        holder.setGone(R.id.btn_agree, true);
                        holder.setGone(R.id.btn_confirm, true);
                        holder.setText(R.id.tv_state, "已关注");
                        holder.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                        break;
                }
                break;
            case 2:
                holder.setText(R.id.tv_receiveData, "提交审核申请");
                switch (item.getStatus()) {
                    case 0:
                        // A pending request the user may act on shows refuse and agree together
                        // and hides the state label and confirm button, unlike type 1, which shows
                        // only confirm.
                        if (item.isOperate()) {
                            holder.setGone(R.id.tv_state, true);
                            holder.setGone(R.id.btn_refuse, false);
                            holder.setGone(R.id.btn_agree, false);
                            holder.setGone(R.id.btn_confirm, true);
                        } else {
                            holder.setGone(R.id.tv_state, false);
                            holder.setGone(R.id.btn_refuse, true);
                            holder.setGone(R.id.btn_agree, true);
                            holder.setGone(R.id.btn_confirm, true);
                            holder.setText(R.id.tv_state, "未反馈");
                            holder.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                        }
                        break;
                    // Status 1 shows the green "已同意" label and status 2 the red "已拒绝" label; both
                    // hide all three buttons.
                    case 1:
                        holder.setGone(R.id.tv_state,false);
                        holder.setGone(R.id.btn_refuse, true);
                        holder.setGone(R.id.btn_agree, true);
                        holder.setGone(R.id.btn_confirm, true);
                        holder.setText(R.id.tv_state, "已同意");
                        holder.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                        break;

                    case 2:
                        holder.setGone(R.id.tv_state,false);
                        holder.setGone(R.id.btn_refuse, true);
                        holder.setGone(R.id.btn_agree, true);
                        holder.setGone(R.id.btn_confirm, true);
                        holder.setText(R.id.tv_state, "已拒绝");
                        holder.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_red));
                        break;
                }
                break;
            case 3:
                // Type 3 repeats the status handling of type 2 with only the label text differing,
                // so a change to one block has to be copied to the other to keep them alike.
                holder.setText(R.id.tv_receiveData, "提交批准申请");
                switch (item.getStatus()) {
                    case 0:
                        if (item.isOperate()) {
                            holder.setGone(R.id.tv_state, true);
                            holder.setGone(R.id.btn_refuse, false);
                            holder.setGone(R.id.btn_agree, false);
                            holder.setGone(R.id.btn_confirm, true);
                        } else {
                            holder.setGone(R.id.tv_state, false);
                            holder.setGone(R.id.btn_refuse, true);
                            holder.setGone(R.id.btn_agree, true);
                            holder.setGone(R.id.btn_confirm, true);
                            holder.setText(R.id.tv_state, "未反馈");
                            holder.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                        }
                        break;
                    case 1:
                        holder.setGone(R.id.tv_state, false);
                        holder.setGone(R.id.btn_refuse, true);
                        holder.setGone(R.id.btn_agree, true);
                        holder.setGone(R.id.btn_confirm, true);
                        holder.setText(R.id.tv_state, "已同意");
                        holder.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                        break;
                    case 2:
                        holder.setGone(R.id.tv_state, false);
                        holder.setGone(R.id.btn_refuse, true);
                        holder.setGone(R.id.btn_agree, true);
                        holder.setGone(R.id.btn_confirm, true);
                        holder.setText(R.id.tv_state, "已拒绝");
                        holder.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_red));
                        break;
                }
                break;
        }

        //判断是不是创建人，创建人可以删除评论
        if (item.isCreatePerson()){
            holder.setGone(R.id.iv_delete,false);
            // Order matters: the icon is first shown for the creator, then hidden again for
            // statuses 1, 2 and 3. A creator keeps it only for other statuses, and non-creators
            // never see it.
            if (item.getStatus()==1||item.getStatus()==2||item.getStatus()==3){
                holder.setGone(R.id.iv_delete,true);
            }
        } else {
            holder.setGone(R.id.iv_delete,true);
        }

        // The layout manager and photo adapter are replaced on every bind so the inner
        // RecyclerView shows this item's images, not those of the record the recycled holder
        // showed before.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),4);//网格布局管理器，4列
        RecyclerView rv = holder.getView(R.id.rv);
        rv.setLayoutManager(layoutManager);
        // The nested adapter is given item.getImgList() itself, so the click position below
        // indexes that same list.
        RvPhotoOtherProcessAdapter adapter = new RvPhotoOtherProcessAdapter(R.layout.item_rv_photo_url,item.getImgList());
        rv.setAdapter(adapter);

        //子项点击监听
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The lambda captures this row's item, so position picks the tapped image of this row;
            // its url is passed to PreviewActivity as the "url" extra.
            Intent intent = new Intent();
            intent.putExtra("url",item.getImgList().get(position).getUrl());
            intent.setClass(getContext(), PreviewActivity.class);
            getContext().startActivity(intent);
        });

    }
}
