/*
 * Shows three fixed onboarding pages in a RecyclerView-backed pager, each an image, with an enter
 * button only on the last page. Pressing the button stores is_first as false through SpUtil,
 * starts LoginActivity and finishes the hosting activity, so the context given to the constructor
 * must be an Activity.
 */
package com.solteno.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.loginPage.LoginActivity;

public class UltraPagerGuideAdapter extends RecyclerView.Adapter<UltraPagerGuideAdapter.MyViewHolder> {
    private Context mContext;

    public UltraPagerGuideAdapter(Context ctx) {
        mContext = ctx;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_ultrapager, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The button is hidden first on every bind because holders are reused, and only position 2
        // shows it again.
        holder.mButton_enter.setVisibility(View.GONE);
        switch (position) {
            case 0:
                holder.mImageView.setBackgroundResource(R.mipmap.ic_guide_one);
                break;
            case 1:
                holder.mImageView.setBackgroundResource(R.mipmap.ic_guide_two);
                break;
            case 2:
                holder.mImageView.setBackgroundResource(R.mipmap.ic_guide_three);
                holder.mButton_enter.setVisibility(View.VISIBLE);
                // Casting the stored context to Activity throws ClassCastException if a
                // non-Activity context was passed in.
                holder.mButton_enter.setOnClickListener(v -> {
                    Activity activity = (Activity) mContext;
                    SpUtil.putSP("is_first", false);
                    Intent intent = new Intent();
                    intent.setClass(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at three to match the cases in onBindViewHolder.
        return 3;
    }

    /**
     * Caches the page's views, which are looked up once per inflated item.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRelativeLayout;
        ImageView mImageView;
        Button mButton_enter;

        MyViewHolder(View ItemView) {
            super(ItemView);
            mRelativeLayout = ItemView.findViewById(R.id.rl_ultrapager);
            mImageView = ItemView.findViewById(R.id.iv_ultrapager);
            mButton_enter = ItemView.findViewById(R.id.btn_enter);
        }
    }
}
