/*
 * Shows pick-one dialogs and bottom sheets for forms. Each static method shows an AlertDialog
 * listing one of the class's fixed string arrays and writes the tapped entry's text into the given
 * TextView, so the view holds a label, not an index. The instance methods inflate a bottom-sheet
 * layout and route its buttons' clicks to a listener the caller supplies as the Context or
 * Fragment. They return the dialog unshown, so the caller must call show() and must tell the
 * clicks apart by view id.
 */
package com.solteno.tool.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solteno.R;

/**
 * The item arrays are static and shared by every call, so changing an entry changes every later
 * dialog that lists it.
 */
public class DialogUtil {

    // 选择解决部门
    private static String[] item_department = new String[]{"总经办", "人力资源部", "生产部","物流部", "质量部", "工程技术部", "维修部", "采购部", "财务部", "项目部", "研发部"};
    // 选择部门职位
    private static String[] item_position = new String[]{"总经理", "副总经理", "厂长","总监", "运营经理", "部长|经理", "主管|科长", "班组长", "生产作业员", "物料员", "质量工程师", "工艺工程师", "维修工程师"};

    // 选择问题类型
    private static String[] item_problemType = new String[]{"软件程序", "电气系统", "机械故障","模具故障", "夹具故障", "液压系统", "气路故障", "能源供应", "操作失误", "其他故障"};

    // 选择计划完成日期
    private static String[] item_time = new String[]{"1天", "2天", "3天", "4天", "5天", "6天", "7天"};
    // 选择计划完成日期单位
    private static String[] item_timeUnit = new String[]{"秒", "分", "时"};

    // 选择周期类型
    private static String[] item_cycle = new String[]{"年度", "半年度", "季度", "月度", "单日"};
    // 选择周期类型（无单日）
    private static String[] item_cycle_noDay = new String[]{"年度", "半年度", "季度", "月度"};

    // 辅助资产设备类型
    private static String[] item_auxiliary_type = new String[]{"办公类", "物流类", "辅助生产类"};

    // 辅助资产设备类型编号
    private static String[] item_code = new String[]{"A", "B", "C" };
    // 辅助资产设备类型编号
    private static String[] item_codeNo = new String[]{"办公类","物流类", "辅助生产类"};

    /**
     * 辅助资产设备类型编号选择
     */
    public static void codeNoItemDialog(Context context, TextView textView) {
        AlertDialog.Builder codeNoItemDialog;
        codeNoItemDialog = new AlertDialog.Builder(context);
        // The same array feeds setItems and the lookup, so which is always a valid index. This
        // dialog lists item_auxiliary_type, the same entries as auxiliaryTypeItemDialog.
        codeNoItemDialog.setItems(item_auxiliary_type, (dialog, which) -> textView.setText(item_auxiliary_type[which]));
        // The dialog created by show() is not kept or returned, so the caller cannot reach it
        // afterwards.
        codeNoItemDialog.show();
    }

    /**
     * 设备类型选择
     */
    public static void auxiliaryTypeItemDialog(Context context, TextView textView) {
        AlertDialog.Builder auxiliaryTypeItemDialog;
        auxiliaryTypeItemDialog = new AlertDialog.Builder(context);
        auxiliaryTypeItemDialog.setItems(item_auxiliary_type, (dialog, which) -> textView.setText(item_auxiliary_type[which]));
        auxiliaryTypeItemDialog.show();
    }

    /**
     * 上传图片，从底部弹出
     */
    public BottomSheetDialog bottomDialogPhoto(Context context) {
        @SuppressLint("InflateParams")
        View view = View.inflate(context, R.layout.layout_dialog_bottom_photo, null);
        TextView tv_photo = view.findViewById(R.id.tv_photo);
        TextView tv_camera = view.findViewById(R.id.tv_camera);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        // The context is cast to View.OnClickListener, so the Activity passed in must implement it
        // or this cast throws ClassCastException. That one listener receives all three buttons and
        // must switch on their ids.
        tv_photo.setOnClickListener((View.OnClickListener) context);
        tv_camera.setOnClickListener((View.OnClickListener) context);
        tv_cancel.setOnClickListener((View.OnClickListener) context);

        BottomSheetDialog dialog = new BottomSheetDialog(context);
        // The dialog is returned without show(); the caller decides when to show it and when to
        // dismiss it.
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * 上传图片（第二种布局），从底部弹出
     */
    public BottomSheetDialog bottomDialogPhoto2(Context context) {
        @SuppressLint("InflateParams")
        View view = View.inflate(context, R.layout.layout_dialog_bottom_photo2, null);
        // Follows the same flow as bottomDialogPhoto, but with the second layout. The listener
        // must check the ids tv_photo2, tv_camera2 and tv_cancel2 rather than the first set.
        TextView tv_photo = view.findViewById(R.id.tv_photo2);
        TextView tv_camera = view.findViewById(R.id.tv_camera2);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel2);
        tv_photo.setOnClickListener((View.OnClickListener) context);
        tv_camera.setOnClickListener((View.OnClickListener) context);
        tv_cancel.setOnClickListener((View.OnClickListener) context);

        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        return dialog;
    }


    /**
     * @return 分享到微信，从底部弹出
     */
    public BottomSheetDialog bottomDialogShareActivity(Context context) {
        @SuppressLint("InflateParams")
        View view = View.inflate(context, R.layout.layout_dialog_bottom_share, null);
        TextView tv_weixin_person = view.findViewById(R.id.tv_weixin_person);
        TextView tv_weixin_circle = view.findViewById(R.id.tv_weixin_circle);
        // There are only two share buttons and no cancel button, so closing relies on the sheet's
        // own dismissal.
        tv_weixin_person.setOnClickListener((View.OnClickListener) context);
        tv_weixin_circle.setOnClickListener((View.OnClickListener) context);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        return dialog;
    }


    /**
     * Fragment variant of bottomDialogShareActivity: the context only inflates the views and
     * builds the dialog, while clicks go to the fragment.
     */
    public BottomSheetDialog bottomDialogShare(Context context, Fragment fragment) {
        @SuppressLint("InflateParams")
        View view = View.inflate(context, R.layout.layout_dialog_bottom_share, null);
        TextView tv_weixin_person = view.findViewById(R.id.tv_weixin_person);
        TextView tv_weixin_circle = view.findViewById(R.id.tv_weixin_circle);
        // The fragment must implement View.OnClickListener or this cast throws ClassCastException.
        tv_weixin_person.setOnClickListener((View.OnClickListener) fragment);
        tv_weixin_circle.setOnClickListener((View.OnClickListener) fragment);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        return dialog;
    }


    /**
     * 周期类型选择
     */
    public static void cycleItemDialog(Context context, TextView textView) {
        AlertDialog.Builder cycleItemDialog;
        cycleItemDialog = new AlertDialog.Builder(context);
        // Example: tapping the fourth entry sets the TextView to item_cycle[3], "月度".
        cycleItemDialog.setItems(item_cycle, (dialog, which) -> textView.setText(item_cycle[which]));
        cycleItemDialog.show();
    }

    /**
     * 周期类型选择（无天选择）
     */
    public static void cycleNoDayItemDialog(Context context, TextView textView) {
        AlertDialog.Builder cycleNoDayItemDialog;
        cycleNoDayItemDialog = new AlertDialog.Builder(context);
        // Lists the same choices as cycleItemDialog, minus the final single-day entry.
        cycleNoDayItemDialog.setItems(item_cycle_noDay, (dialog, which) -> textView.setText(item_cycle_noDay[which]));
        cycleNoDayItemDialog.show();
    }

    /**
     * 部门选择
     */
    public static void departmentItemDialog(Context context, TextView textView) {
        AlertDialog.Builder departmentItemDialog;
        departmentItemDialog = new AlertDialog.Builder(context);
        // Example: the first entry writes "总经办" into the TextView.
        departmentItemDialog.setItems(item_department, (dialog, which) -> textView.setText(item_department[which]));
        departmentItemDialog.show();
    }

    /**
     * 部门职位选择
     */
    public static void positionItemDialog(Context context, TextView textView) {
        AlertDialog.Builder positionItemDialog;
        positionItemDialog = new AlertDialog.Builder(context);
        positionItemDialog.setItems(item_position, (dialog, which) -> textView.setText(item_position[which]));
        positionItemDialog.show();
    }

    /**
     * 问题类型选择
     */
    public static void problemTypeItemDialog(Context context, TextView textView) {
        AlertDialog.Builder problemTypeItemDialog;
        problemTypeItemDialog = new AlertDialog.Builder(context);
        problemTypeItemDialog.setItems(item_problemType, (dialog, which) -> textView.setText(item_problemType[which]));
        problemTypeItemDialog.show();
    }

    /**
     * 计划完成时间选择
     */
    public static void timeItemDialog(Context context, TextView textView) {
        AlertDialog.Builder timeItemDialog;
        timeItemDialog = new AlertDialog.Builder(context);
        // Writes the label text itself, such as "3天", so a caller that needs a number must parse
        // it back out.
        timeItemDialog.setItems(item_time, (dialog, which) -> textView.setText(item_time[which]));
        timeItemDialog.show();
    }

    /**
     * 计划完成时间单位选择
     */
    public static void timeUnitItemDialog(Context context, TextView textView) {
        AlertDialog.Builder timeItemDialog;
        timeItemDialog = new AlertDialog.Builder(context);
        // Offers the three units from item_timeUnit, with the same write-the-label behaviour as
        // the other pickers.
        timeItemDialog.setItems(item_timeUnit, (dialog, which) -> textView.setText(item_timeUnit[which]));
        timeItemDialog.show();
    }

}
