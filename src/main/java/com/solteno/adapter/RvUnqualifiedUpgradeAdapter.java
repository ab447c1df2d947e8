/*
 * Binds alarm upgrade entries into rows, each with an alarm title and icon chosen by level, the
 * creation time to the minute, and an optional text line.
 */
package com.solteno.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.UnqualifiedUpgradeBean;

import java.util.List;

public class RvUnqualifiedUpgradeAdapter extends BaseQuickAdapter<UnqualifiedUpgradeBean, BaseViewHolder> {

    public RvUnqualifiedUpgradeAdapter(int layoutResId, @Nullable List<UnqualifiedUpgradeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnqualifiedUpgradeBean item) {
        // Level -1 is the manual alarm and uses the level-one icon. Levels 1 to 10 get titles
        // reading "level one alarm" through "level ten alarm", and levels 3 and above share the
        // level-three icon. Level 0 and any other value set neither title nor icon.
        switch (item.getLevelAlarm()) {
            case -1:
                helper.setText(R.id.tv_title, "手动警报");
                helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_one);
                break;
            case 1:
                helper.setText(R.id.tv_title, "一级警报");
                helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_one);
                break;
            case 2:
                helper.setText(R.id.tv_title, "二级警报");
                helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_two);
                break;
            case 3:
                helper.setText(R.id.tv_title, "三级警报");
                helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_three);
                break;
            case 4:
                helper.setText(R.id.tv_title, "四级警报");
                helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_three);
                break;
            case 5:
                helper.setText(R.id.tv_title, "五级警报");
                helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_three);
                break;
            case 6:
                helper.setText(R.id.tv_title, "六级警报");
                helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_three);
                break;
            case 7:
                helper.setText(R.id.tv_title, "七级警报");
                helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_three);
                break;
            case 8:
                helper.setText(R.id.tv_title, "八级警报");
                helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_three);
                break;
            case 9:
                helper.setText(R.id.tv_title, "九级警报");
                helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_three);
                break;
            case 10:
                helper.setText(R.id.tv_title, "十级警报");
                helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_three);
                break;
        }
        // Keeps the first 16 characters, so a yyyy-MM-dd HH:mm:ss value loses its seconds; a
        // shorter string throws StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_time, item.getCreateTime().substring(0, 16));
        // An empty text leaves tv_person unchanged; getText must not return null, since isEmpty is
        // called on it.
        if (!item.getText().isEmpty()) {
            helper.setText(R.id.tv_person, item.getText());
        }
    }
}
