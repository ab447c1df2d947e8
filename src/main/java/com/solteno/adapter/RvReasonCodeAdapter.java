/*
 * RecyclerView adapter over reason codes. Each row shows the code followed by a full-width colon,
 * plus the item's getDicName text. Optional click and long-click listeners report the row
 * position. getPositionForSection maps a letter from the side index to the first matching row.
 */
package com.solteno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.bean.ReasonCodeBean;

import java.util.List;

/**
 * 原因代码列表，按首字母定位（侧边字母栏）
 */
public class RvReasonCodeAdapter extends RecyclerView.Adapter<RvReasonCodeAdapter.ViewHolder> {
    /**
     * Assigned by reference in the constructor, so getItemCount and binding read the caller's list
     * directly. Changes to it need a notify call to appear.
     */
    private List<ReasonCodeBean> mData;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public RvReasonCodeAdapter(Context context, List<ReasonCodeBean> list) {
        mData = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rv_reason_code, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // For example, a code of E01 is shown as E01 followed by the full-width colon.
        holder.mTextView_code.setText(String.format("%s：", mData.get(position).getDataCode()));
        holder.mTextView_codeName.setText(mData.get(position).getDicName());
        // Listeners attach only if they were set before this row binds; a listener set later
        // reaches a row only once that row is rebound.
        if (mOnItemClickListener != null) {
            // getLayoutPosition is read at click time rather than captured from the bound
            // position, so a row that has moved since binding reports its current place.
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition()));
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                mOnItemLongClickListener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                // Returning true consumes the long press, so the ordinary click does not also
                // fire.
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView_code;
        TextView mTextView_codeName;

        ViewHolder(View view) {
            super(view);
            mTextView_code = view.findViewById(R.id.tv_faultCode);
            mTextView_codeName = view.findViewById(R.id.tv_faultCodeName);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * 返回首字母（大写）等于section的第一项位置，没有则返回-1
     */
    public int getPositionForSection(int section) {
        // Linear scan from the top. For section 'B', an item whose letters start with "b" matches
        // after upper-casing, and the first such index is returned.
        for (int i = 0; i < getItemCount(); i++) {
            if (mData.get(i).getLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}
