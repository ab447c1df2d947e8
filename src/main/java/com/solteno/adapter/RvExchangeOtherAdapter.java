/*
 * Binds each log entry of an ExchangeBean as a row with a title, a quoted remark, a time and a
 * creator, plus a nested four-column photo grid. The photos come from item.getImgList() through a
 * new RvPhotoExchangeOtherAdapter created on each bind. Tapping a photo starts PreviewActivity
 * with that photo's url as an extra.
 */
package com.solteno.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ExchangeBean;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;

import java.util.List;

public class RvExchangeOtherAdapter extends BaseQuickAdapter<ExchangeBean.logList, BaseViewHolder> {

    public RvExchangeOtherAdapter(int layoutResId, List<ExchangeBean.logList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeBean.logList item) {
        String[] exchangeOtherAdd = getContext().getResources().getStringArray(R.array.exchangeOtherAdd);

        // titleType is a String that is parsed to an int and used as an index into
        // exchangeOtherAdd. It must be numeric and within the array's bounds; for example, "1"
        // picks the second entry.
        helper.setText(R.id.tv_title, exchangeOtherAdd[Integer.parseInt(item.getTitleType())]);
        // A null remark shows a quoted placeholder instead of being passed to format.
        if (item.getRemark() != null) {
            helper.setText(R.id.tv_describe, String.format("\"%s\"", item.getRemark()));
        } else {
            helper.setText(R.id.tv_describe, "\"无信息\"");
        }
        // Cutting at 16 characters keeps the timestamp up to the minute. A shorter or null value
        // throws.
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName() + " / " + item.getCreateUserBranch());

        // 设置照片九宫格
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(layoutManager);
        RvPhotoExchangeOtherAdapter adapter = new RvPhotoExchangeOtherAdapter(R.layout.item_rv_photo_url, item.getImgList());
        rv.setAdapter(adapter);
        //为item的每张照片绑定点击事件
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("url", item.getImgList().get(position).getUrl());
            intent.setClass(getContext(), PreviewActivity.class);
            getContext().startActivity(intent);
        });
    }
}
