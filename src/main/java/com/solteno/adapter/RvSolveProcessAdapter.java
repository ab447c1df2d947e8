/*
 * Binds each SolveProcessBean to one row of a solve-process list; BaseQuickAdapter calls convert
 * once for every row it binds. The row title comes from a string array chosen by relevance type
 * and indexed by the item's type. A switch on type then picks which sections of the row are shown
 * and fills them from the item's status. A delete icon is shown to the creator unless the status
 * locks the entry, and the item's images go into a nested four-column grid whose clicks open
 * PreviewActivity. Row views are recycled, so a visibility or text set while binding one item
 * stays for the next item unless a branch sets it again.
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

public class RvSolveProcessAdapter extends BaseQuickAdapter<SolveProcessBean, BaseViewHolder> {
    /**
     * The layout id is inflated for every row, and the list becomes the adapter's data, whose
     * elements are passed to convert one at a time.
     */
    public RvSolveProcessAdapter(int layoutResId, List<SolveProcessBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SolveProcessBean item) {
        // Relevance type selects the array and item type selects the index. For suggest items,
        // type 6 reuses entry 0 and other types use their own index, so type 2 gives entry 2. For
        // task items the index is type minus 1, so type 1 gives entry 0 and these items need type
        // of at least 1. Other relevance types index solveType by the type itself.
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
                helper.setText(R.id.tv_type, getContext().getResources().getStringArray(R.array.solvePreventTaskTypeAdd)[item.getType() - 1]);
                break;
            default:
                helper.setText(R.id.tv_type, getContext().getResources().getStringArray(R.array.solveType)[item.getType()]);
                break;
        }
        // Both arrays are indexed by status, checkArray in the type 5 branch and suggestArray in
        // the type 6 branch, so those statuses must be within the arrays' lengths.
        String[] checkArray = getContext().getResources().getStringArray(R.array.solveCheck);
        String[] suggestArray = getContext().getResources().getStringArray(R.array.solveSuggest);

        helper.setText(R.id.tv_receivePerson, item.getRecipientUserName());

        // The remark is wrapped in double quotes, and a null remark shows a quoted placeholder
        // instead, so tv_describe is always rewritten.
        if (item.getRemark() != null) {
            helper.setText(R.id.tv_describe, String.format("\"%s\"", item.getRemark()));
        } else {
            helper.setText(R.id.tv_describe, "\"无信息\"");
        }
        // The first 16 characters of a "yyyy-MM-dd HH:mm:ss" value keep the date, hour and minute
        // and drop ":ss". createTime must be non-null and at least 16 characters long.
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName() + " / " + item.getCreateUserBranch());

        TextView tv_result = helper.getView(R.id.tv_result);
        // The underline flag is added to the paint's existing flags.
        tv_result.getPaint().setFlags(tv_result.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Only items flagged for title visibility show tv_type. All others hide it, including rows
        // that showed it under an earlier item.
        if (item.isTitleVisibility()) {
            helper.setGone(R.id.tv_type, false);
        } else {
            helper.setGone(R.id.tv_type, true);
        }

        // Type chooses the body: 0 and 2 use ll_task, 1 uses rl_plan inside rl_planConfirm, 3 uses
        // rl_planConfirm with the OK and NOK buttons, 4 uses tv_code, 5 uses tv_check and 6 uses
        // ll_suggest. A type outside 0 to 6 changes no section.
        switch (item.getType()) {
            case 0:
            case 2:
                helper.setGone(R.id.ll_suggest, true);
                helper.setGone(R.id.tv_check, true);
                helper.setGone(R.id.rl_planConfirm, true);
                helper.setGone(R.id.rl_plan, true);
                helper.setGone(R.id.tv_code, true);
                helper.setGone(R.id.ll_task, true);
                // Status 0 keeps ll_task hidden. Only statuses 1, 2 and 4 set a label and a
                // color.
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
                }
                break;
            // This plan row hides the confirmation views and names the measure in tv_plan. Measure
            // type 0 and 1 get fixed labels and null gets a generic label. Any other value leaves
            // tv_plan's text as it was.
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
                // Hiding the overdue label first means that it only shows when the check below
                // finds the deadline passed on this bind.
                helper.setGone(R.id.tv_overTime, true);
                // With no deadline, neither tv_expectTime nor the overdue label is updated beyond
                // the reset above.
                if (deadlineTime != null) {
                    helper.setText(R.id.tv_expectTime, deadlineTime.substring(0, 16));
                    // Both timestamps must match this pattern. A ParseException is only logged,
                    // and the overdue label stays hidden.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    try {
                        Date expectDate = format.parse(deadlineTime);
                        // A finished item compares its end time with the deadline, and an open
                        // item compares the current time. The test is strictly greater, so an end
                        // time one minute past the deadline shows the label, while an end time
                        // equal to the deadline does not.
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
                // Status 0 shows the in-progress label and the result link. Status 1 shows the
                // done label and " vs " followed by the end time cut to minutes, which needs a
                // non-null endTime at least 16 characters long. Other statuses leave these views
                // unchanged.
                switch (item.getStatus()) {
                    case 0:
                        helper.setGone(R.id.btn_finish, true);
                        helper.setGone(R.id.tv_finishTime, true);
                        helper.setGone(R.id.tv_state, false);
                        helper.setText(R.id.tv_state, "进行中");
                        helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.colorSecondary));
                        helper.setGone(R.id.tv_result, false);
                        // The recipient sees btn_finish in place of the state label. Other users
                        // keep the label set just above.
                        if (item.isReceivePerson()) {
                            helper.setGone(R.id.btn_finish, false);
                            helper.setGone(R.id.tv_state, true);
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
            // This confirmation row reuses rl_planConfirm with the plan part hidden, and it copies
            // the creator's and recipient's names into the second pair of name views.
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
                // Status 0 is pending feedback, and only the recipient gets the OK and NOK
                // buttons, which replace the pending label. Statuses 1 and 2 hide the buttons and
                // show a green or red result label.
                switch (item.getStatus()) {
                    case 0:
                        helper.setGone(R.id.btn_ok, true);
                        helper.setGone(R.id.btn_unOk, true);
                        helper.setGone(R.id.tv_state, false);
                        helper.setText(R.id.tv_state, "未反馈");
                        helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                        if (item.isReceivePerson()) {
                            helper.setGone(R.id.btn_ok, false);
                            helper.setGone(R.id.btn_unOk, false);
                            helper.setGone(R.id.tv_state, true);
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
            // tv_code shows the cause type text when the item has one, and it is hidden otherwise.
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
            // tv_check's text comes from checkArray at the status index. The color is orange,
            // green or red for status 0, 1 or 2, and any other status keeps the previous color.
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
            // Only status 1 and status 2 change tv_suggest's color, so status 0 shows
            // suggestArray[0] in whatever color the view already had.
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
        // Only the creator sees the delete icon, and not after a plan is finished or a
        // confirmation is answered. For example, type 3 with status 2 hides it, and type 3 with
        // status 0 shows it.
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
        // A new grid manager and photo adapter are created on each bind, so the nested grid always
        // lists this item's images in four columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(gridLayoutManager);
        RvPhotoSolveProcessAdapter adapter = new RvPhotoSolveProcessAdapter(R.layout.item_rv_photo_url, item.getImgList());
        rv.setAdapter(adapter);

        // The lambda captures this item, so position indexes the same image list that was given to
        // the photo adapter. The image URL is sent to PreviewActivity under the "url" key.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("url", item.getImgList().get(position).getUrl());
            intent.setClass(getContext(), PreviewActivity.class);
            getContext().startActivity(intent);
        });
    }
}
