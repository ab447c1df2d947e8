/*
 * Binds each SolveProcessBean to one row of a solve-process list, the same way as a row adapter
 * whose title strings come from solvePreventTaskTypeAdd2 and solveType2. convert picks the title
 * by relevance type and item type, shows one body section per type, sets labels and colors from
 * status, and shows a delete icon to the creator while the entry is still open. Several branches
 * set both outcomes of a recipient or status check explicitly, so a recycled row keeps no
 * visibility from an earlier item. Each row also gets a four-column photo grid, and tapping a
 * photo opens PreviewActivity with that photo's URL.
 */
package com.solteno.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.SolveProcessBean;
import com.solteno.tool.key.RelevanceKey;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RvSolveProcessTaskAdapter extends BaseQuickAdapter<SolveProcessBean, BaseViewHolder> {
    /**
     * The layout id is inflated for each row, and the list is the adapter's data, which convert
     * receives one element at a time.
     */
    public RvSolveProcessTaskAdapter(int layoutResId, List<SolveProcessBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SolveProcessBean item) {
        // For suggest items, type 6 shares entry 0 of solveSuggestTypeAdd and other types index it
        // directly. Task items index solvePreventTaskTypeAdd2 at type minus 1, so type 3 reads
        // entry 2 and type must be at least 1. Any other relevance indexes solveType2 by type.
        switch (item.getRelevanceType()) {
            case RelevanceKey.RELEVANCE_SUGGEST:
                String[] typeAddArray = getContext().getResources().getStringArray(R.array.solveSuggestTypeAdd);
                if (item.getType() == 6) {
                    helper.setText(R.id.tv_type, typeAddArray[0]);
                } else {
                    helper.setText(R.id.tv_type, typeAddArray[item.getType()]);
                }
                break;
            case RelevanceKey.RELEVANCE_TASK:
                helper.setText(R.id.tv_type, getContext().getResources().getStringArray(R.array.solvePreventTaskTypeAdd2)[item.getType() - 1]);
                break;
            default:
                helper.setText(R.id.tv_type, getContext().getResources().getStringArray(R.array.solveType2)[item.getType()]);
                break;
        }
        // These arrays are read in the type 5 and type 6 branches at the status index, so those
        // statuses must be valid positions in them.
        String[] checkArray = getContext().getResources().getStringArray(R.array.solveCheck);
        String[] suggestArray = getContext().getResources().getStringArray(R.array.solveSuggest);

        helper.setText(R.id.tv_receivePerson, item.getRecipientUserName());

        // A null remark is replaced by a quoted placeholder, so tv_describe never keeps an earlier
        // row's remark.
        if (item.getRemark() != null) {
            helper.setText(R.id.tv_describe, String.format("\"%s\"", item.getRemark()));
        } else {
            helper.setText(R.id.tv_describe, "\"无信息\"");
        }
        // The create time must be at least 16 characters. Cutting a "yyyy-MM-dd HH:mm:ss" value
        // there keeps everything up to the minutes.
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName() + " / " + item.getCreateUserBranch());

        TextView tv_result = helper.getView(R.id.tv_result);
        // Adds the underline flag and keeps the other paint flags.
        tv_result.getPaint().setFlags(tv_result.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // tv_type appears only on items whose titleVisibility flag is true, and it is hidden on
        // all others.
        if (item.isTitleVisibility()) {
            helper.setGone(R.id.tv_type, false);
        } else {
            helper.setGone(R.id.tv_type, true);
        }

        // The sections per type are as follows: 0 and 2 use ll_task, 1 uses the plan block, 3 uses
        // the confirmation buttons, 4 uses tv_code, 5 uses tv_check and 6 uses ll_suggest. Other
        // type values leave every section as it was.
        switch (item.getType()) {
            case 0:
            case 2:
                helper.setGone(R.id.ll_suggest, true);
                helper.setGone(R.id.tv_check, true);
                helper.setGone(R.id.rl_planConfirm, true);
                helper.setGone(R.id.rl_plan, true);
                helper.setGone(R.id.tv_code, true);
                // ll_task is hidden for status 0. Statuses 1, 2 and 4 get a label
                // and color; any other non-zero status keeps the current text.
                if (item.getStatus() != 0) {
                    helper.setGone(R.id.ll_task, false);
                    switch (item.getStatus()) {
                        case 1:
                            helper.setText(R.id.tv_task, "OK");
                            helper.setTextColor(R.id.tv_task, getContext().getResources().getColor(R.color.text_green));
                            break;
                        case 2:
                            helper.setText(R.id.tv_task, "NOK");
                            helper.setTextColor(R.id.tv_task, getContext().getResources().getColor(R.color.text_red));
                            break;
                        case 4:
                            helper.setText(R.id.tv_task, "放弃");
                            helper.setTextColor(R.id.tv_task, getContext().getResources().getColor(R.color.text_red));
                            break;
                    }
                } else {
                    helper.setGone(R.id.ll_task, true);
                }
                break;
            // This plan row names the measure: measure type 0 and 1 get fixed labels, null gets a
            // generic label, and any other number keeps tv_plan's earlier text.
            case 1:
                helper.setGone(R.id.ll_task, true);
                helper.setGone(R.id.ll_suggest, true);
                helper.setGone(R.id.tv_check, true);
                helper.setGone(R.id.rl_planConfirm, false);
                helper.setGone(R.id.rl_plan, false);
                helper.setGone(R.id.tv_plan, false);
                helper.setGone(R.id.ll_confirm, true);
                helper.setGone(R.id.tv_code, true);
                helper.setGone(R.id.btn_ok, true);
                helper.setGone(R.id.btn_unOk, true);
                if (item.getMeasureType() != null) {
                    switch (item.getMeasureType()) {
                        case 0:
                            helper.setText(R.id.tv_plan, "临时方案");
                            break;
                        case 1:
                            helper.setText(R.id.tv_plan, "永久措施");
                            break;
                    }
                } else {
                    helper.setText(R.id.tv_plan, "行动计划");
                }
                String deadlineTime = item.getDeadline();
                String endTime = item.getEndTime();
                // Reset before the check, so the overdue label only appears when this item's own
                // times show it late.
                helper.setGone(R.id.tv_overTime, true);
                // Without a deadline, both the expected-time text and the overdue check are
                // skipped.
                if (deadlineTime != null) {
                    helper.setText(R.id.tv_expectTime, deadlineTime.substring(0, 16));
                    // Deadline and end time must follow this pattern. A parse failure is printed,
                    // and tv_overTime stays hidden.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    try {
                        Date expectDate = format.parse(deadlineTime);
                        // A finished item is late if its end time is after the deadline, and an
                        // open item is late if the current time is. Equal times are not late
                        // because the comparison is strict.
                        if (endTime != null) {
                            if (format.parse(endTime).getTime() > expectDate.getTime()) {
                                helper.setGone(R.id.tv_overTime, false);
                            }
                        } else {
                            Date currentDate = Calendar.getInstance().getTime();
                            if (currentDate.getTime() > expectDate.getTime()) {
                                helper.setGone(R.id.tv_overTime, false);
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // For status 0 the result link is shown and the finish time is hidden. For status
                // 1 the finish time reads " vs " plus endTime cut to minutes, so endTime must be
                // set and at least 16 characters long.
                switch (item.getStatus()) {
                    case 0:
                        helper.setText(R.id.tv_state, "进行中");
                        helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.colorSecondary));
                        helper.setGone(R.id.tv_result, false);
                        helper.setGone(R.id.tv_finishTime, true);
                        // Both outcomes are set here: the recipient gets btn_finish without the
                        // state label, and anyone else gets the label without the button.
                        if (item.isReceivePerson()) {
                            helper.setGone(R.id.btn_finish, false);
                            helper.setGone(R.id.tv_state, true);
                        } else {
                            helper.setGone(R.id.btn_finish, true);
                            helper.setGone(R.id.tv_state, false);
                        }
                        break;
                    case 1:
                        helper.setGone(R.id.btn_finish, true);
                        helper.setGone(R.id.tv_result, false);
                        helper.setGone(R.id.tv_finishTime, false);
                        helper.setGone(R.id.tv_state, false);
                        helper.setText(R.id.tv_state, "已完成");
                        helper.setText(R.id.tv_finishTime, " vs " + item.getEndTime().substring(0, 16));
                        helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                        break;
                }
                break;
            // Confirmation rows show rl_planConfirm without the plan part, with the creator's and
            // recipient's names in their own views, and they never show btn_finish.
            case 3:
                helper.setGone(R.id.ll_task, true);
                helper.setGone(R.id.ll_suggest, true);
                helper.setGone(R.id.tv_check, true);
                helper.setGone(R.id.rl_planConfirm, false);
                helper.setGone(R.id.rl_plan, true);
                helper.setGone(R.id.tv_plan, true);
                helper.setGone(R.id.tv_code, true);
                helper.setText(R.id.tv_createPerson1, item.getCreateUserName());
                helper.setText(R.id.tv_receivePerson1, item.getRecipientUserName());
                helper.setGone(R.id.btn_finish, true);
                // Only a pending status 0 can offer the OK and NOK buttons, and only to the
                // recipient. Answered statuses 1 and 2 show a colored result label instead.
                switch (item.getStatus()) {
                    case 0:
                        helper.setText(R.id.tv_state, "未反馈");
                        helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                        if (item.isReceivePerson()) {
                            helper.setGone(R.id.btn_ok, false);
                            helper.setGone(R.id.btn_unOk, false);
                            helper.setGone(R.id.tv_state, true);
                        } else {
                            helper.setGone(R.id.btn_ok, true);
                            helper.setGone(R.id.btn_unOk, true);
                            helper.setGone(R.id.tv_state, false);
                        }
                        break;
                    case 1:
                        helper.setGone(R.id.btn_ok, true);
                        helper.setGone(R.id.btn_unOk, true);
                        helper.setGone(R.id.tv_state, false);
                        helper.setText(R.id.tv_state, "确认OK");
                        helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                        break;
                    case 2:
                        helper.setGone(R.id.btn_ok, true);
                        helper.setGone(R.id.btn_unOk, true);
                        helper.setGone(R.id.tv_state, false);
                        helper.setText(R.id.tv_state, "确认NOK");
                        helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_red));
                        break;
                }
                break;
            // The cause code is shown when causeType is present and hidden when it is null, so no
            // earlier code remains visible.
            case 4:
                helper.setGone(R.id.ll_task, true);
                helper.setGone(R.id.ll_suggest, true);
                helper.setGone(R.id.tv_check, true);
                helper.setGone(R.id.rl_planConfirm, true);
                helper.setGone(R.id.rl_plan, true);
                if (item.getCauseType() != null) {
                    helper.setGone(R.id.tv_code, false);
                    helper.setText(R.id.tv_code, item.getCauseType());
                } else {
                    helper.setGone(R.id.tv_code, true);
                }
                break;
            // tv_check shows checkArray at the status index. Status 0, 1 and 2 map to orange,
            // green and red, and other statuses keep the view's previous color.
            case 5:
                helper.setGone(R.id.ll_task, true);
                helper.setGone(R.id.ll_suggest, true);
                helper.setGone(R.id.tv_check, false);
                helper.setGone(R.id.rl_planConfirm, true);
                helper.setGone(R.id.rl_plan, true);
                helper.setGone(R.id.tv_code, true);
                helper.setText(R.id.tv_check, checkArray[item.getStatus()]);
                switch (item.getStatus()) {
                    case 0:
                        helper.setTextColor(R.id.tv_check, getContext().getResources().getColor(R.color.orange));
                        break;
                    case 1:
                        helper.setTextColor(R.id.tv_check, getContext().getResources().getColor(R.color.text_green));
                        break;
                    case 2:
                        helper.setTextColor(R.id.tv_check, getContext().getResources().getColor(R.color.text_red));
                        break;
                }
                break;
            // suggestArray[status] gives the text, but only status 1 (green) and status 2 (red)
            // set a color. Status 0 keeps the color the view already had.
            case 6:
                helper.setGone(R.id.ll_task, true);
                helper.setGone(R.id.ll_suggest, false);
                helper.setGone(R.id.tv_check, true);
                helper.setGone(R.id.rl_planConfirm, true);
                helper.setGone(R.id.rl_plan, true);
                helper.setGone(R.id.tv_code, true);
                helper.setText(R.id.tv_suggest, suggestArray[item.getStatus()]);
                switch (item.getStatus()) {
                    case 1:
                        helper.setTextColor(R.id.tv_suggest, getContext().getResources().getColor(R.color.text_green));
                        break;
                    case 2:
                        helper.setTextColor(R.id.tv_suggest, getContext().getResources().getColor(R.color.text_red));
                        break;
                }
                break;
        }
        // Creators see the delete icon unless a type 1 item is finished or a type 3 item is
        // answered. For example, type 1 with status 0 shows it and type 1 with status 1 hides it.
        // Non-creators never see it.
        if (item.isCreatePerson()) {
            helper.setGone(R.id.iv_delete, false);
            if (item.getType() == 1 && item.getStatus() == 1) {
                helper.setGone(R.id.iv_delete, true);
            }
            if (item.getType() == 3 && item.getStatus() != 0) {
                helper.setGone(R.id.iv_delete, true);
            }
        } else {
            helper.setGone(R.id.iv_delete, true);
        }
        // The layout manager and photo adapter are rebuilt on every bind, so a recycled row's grid
        // shows only the current item's images.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(gridLayoutManager);
        RvPhotoSolveProcessAdapter adapter = new RvPhotoSolveProcessAdapter(R.layout.item_rv_photo_url, item.getImgList());
        rv.setAdapter(adapter);

        // The click handler reads the URL from the captured item's image list at the tapped
        // position and passes it to PreviewActivity as the "url" extra.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("url", item.getImgList().get(position).getUrl());
            intent.setClass(getContext(), PreviewActivity.class);
            getContext().startActivity(intent);
        });
    }
}
