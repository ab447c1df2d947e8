/*
 * Binds each comment row: the author's portrait or a default icon, the name, time and text, then a
 * nested four-column grid of the comment's photos. Tapping a photo opens PreviewActivity with that
 * photo's URL in the "url" extra.
 */
package com.solteno.adapter;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.CommentBean;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;

import java.util.List;

/**
 * 评论列表：头像、评论人、时间、内容和评论照片
 */
public class RvCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    public RvCommentAdapter(int layoutResId, List<CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean item) {
        if (item.getPortrait() != null) {
            Glide.with(getContext()).load(item.getPortrait()).into((ImageView) holder.getView(R.id.iv_realPic));
        } else {
            // Cancels any load still pending on the recycled view, so the previous comment's
            // portrait cannot replace the default icon.
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.iv_realPic));
            holder.setImageResource(R.id.iv_realPic, R.mipmap.ic_head);
        }
        holder.setText(R.id.tv_userName, item.getCreateUserName())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_commentMessage, item.getContent());
        //评论照片，点击预览
        RecyclerView rv = holder.getView(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // A new nested adapter and layout manager are built on every bind from getImgList(). The
        // click positions below index that same list.
        RvPhotoCommentAdapter adapter = new RvPhotoCommentAdapter(R.layout.item_rv_photo_url, item.getImgList());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            // The position comes from the nested grid. For example, tapping the third photo gives
            // 2 and sends the URL of getImgList().get(2).
            intent.putExtra("url", item.getImgList().get(position).getUrl());
            intent.setClass(getContext(), PreviewActivity.class);
            getContext().startActivity(intent);
        });
    }
}
