/*
 * Shows reason codes as checkbox rows, each one read straight from the list given to the
 * constructor. That list is not copied, so if a caller changes a bean's choice flag or the list,
 * the adapter must be notified before rows redraw. The click listener is attached during binding,
 * so rows bound before setOnItemClickListener get none until they rebind. The section methods map
 * rows to the first letter of each bean's letters string.
 */
package com.solteno.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.bean.ReasonCodeBean;

import java.util.List;

public class RvReasonCodeMoreChoiceAdapter extends RecyclerView.Adapter<RvReasonCodeMoreChoiceAdapter.ViewHolder> {
    private List<ReasonCodeBean> mData;
    private Context mContext;
    private RvReasonCodeAdapter.OnItemClickListener mOnItemClickListener;

    public RvReasonCodeMoreChoiceAdapter(Context context, List<ReasonCodeBean> list) {
        mData = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rv_reason_code_more_choice, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A full-width colon is added after the code, so the code E01 reads "E01：" beside the name
        // view.
        holder.mTextView_code.setText(String.format("%s：", mData.get(position).getDataCode()));
        holder.mTextView_codeName.setText(mData.get(position).getDicName());
        // The checkbox only mirrors isChoice, and tapping the row does not toggle it here; it
        // changes only once the bean is updated and the row is rebound.
        holder.mCheckBox.setChecked(mData.get(position).isChoice());
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, not taken from the bound position, so it
                // stays correct after rows are inserted or removed above this one.
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(holder.itemView, pos);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(RvReasonCodeAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView_code;
        TextView mTextView_codeName;
        CheckBox mCheckBox;

        ViewHolder(View view) {
            super(view);
            mTextView_code = view.findViewById(R.id.tv_faultCode);
            mTextView_codeName = view.findViewById(R.id.tv_faultCodeName);
            mCheckBox = view.findViewById(R.id.cb);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    public int getSectionForPosition(int position) {
        // Returns the raw character code of the first letter, so 'A' gives 65; letters must not be
        // empty, or charAt throws.
        return mData.get(position).getLetters().charAt(0);
    }

    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            ReasonCodeBean bean = mData.get(i);
            String pinyin = bean.getLetters();
            // The first letter is uppercased before the comparison, so letters "abc" matches
            // section 65; the first matching row is returned, and -1 means no row starts with that
            // letter.
            char sectionFirstLetter = pinyin.toUpperCase().charAt(0);
            if (sectionFirstLetter == section) {
                return i;
            }
        }
        return -1;
    }
}
