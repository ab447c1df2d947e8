/*
 * Binds each participant entry of a team process list into a row. A row shows the receiving user,
 * an optional creator block, a label for the request type, and either a status label or a pair of
 * refuse and agree buttons. All of these decisions come from the item's fields in convert. Most
 * branches set visibility in both directions, so a reused row does not show another item's state.
 */
package com.solteno.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.TeamProcessBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class RvTeamProcessAdapter extends BaseQuickAdapter<TeamProcessBean.userList, BaseViewHolder> {

    public RvTeamProcessAdapter(int layoutResId, @Nullable List<TeamProcessBean.userList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TeamProcessBean.userList item) {
        helper.setText(R.id.tv_receivePerson, item.getUserName());
        // A null creator name hides the whole creator block, and none of the creator, time or
        // remark fields are read in that case.
        if (item.getCreateUserName() != null) {
            helper.setGone(R.id.rl_create, false);
            helper.setText(R.id.tv_createPerson, item.getCreateUserName());
            helper.setText(R.id.tv_department, item.getCreateUserBranch());
            // Keeps the first 16 characters of the creation time, so a value in the form
            // yyyy-MM-dd HH:mm:ss drops its seconds; a shorter string throws
            // StringIndexOutOfBoundsException.
            helper.setText(R.id.tv_time, item.getCreateTime().substring(0, 16));
            helper.setText(R.id.tv_createPerson2, item.getCreateUserName());
            if (item.getRemark() != null) {
                // Wraps the remark in double quotes, so a remark abc shows as "abc"; a null remark
                // clears the text so an earlier remark is not left behind.
                helper.setText(R.id.tv_describe, String.format("\"%s\"", item.getRemark()));
            } else {
                helper.setText(R.id.tv_describe, "");
            }
        } else {
            helper.setGone(R.id.rl_create, true);
        }
        // Runs after the creator block, so type 2 hides the creator name filled in above, while
        // types 0 and 1 show it; the labels read request assistance, transfer task and assign
        // task, and other type values change neither view.
        switch (item.getType()) {
            case 0:
                helper.setGone(R.id.tv_createPerson, false).setText(R.id.tv_receiveData, "请求协助");
                break;
            case 1:
                helper.setGone(R.id.tv_createPerson, false).setText(R.id.tv_receiveData, "转移任务");
                break;
            case 2:
                helper.setGone(R.id.tv_createPerson, true).setText(R.id.tv_receiveData, "指派任务");
                break;
        }
        switch (item.getStatus()) {
            case 0:
                // When getOperate is true, a pending item shows the refuse and agree buttons in
                // place of the status label; otherwise it shows an orange "no feedback" label and
                // hides both buttons.
                if (item.getOperate()) {
                    helper.setGone(R.id.tv_state, true);
                    helper.setGone(R.id.btn_refuse, false);
                    helper.setGone(R.id.btn_agree, false);
                } else {
                    helper.setGone(R.id.tv_state, false);
                    helper.setText(R.id.tv_state, "未反馈");
                    helper.setGone(R.id.btn_refuse, true);
                    helper.setGone(R.id.btn_agree, true);
                    helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                }
                break;
            case 1:
                // Accepted and refused items hide both buttons and show a green "accepted" or red
                // "refused" label.
                helper.setGone(R.id.tv_state, false);
                helper.setGone(R.id.btn_refuse, true);
                helper.setGone(R.id.btn_agree, true);
                helper.setText(R.id.tv_state, "已接受");
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                break;
            case 2:
                helper.setGone(R.id.tv_state, false);
                helper.setGone(R.id.btn_refuse, true);
                helper.setGone(R.id.btn_agree, true);
                helper.setText(R.id.tv_state, "已拒绝");
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_red));
                break;
        }
    }
}
