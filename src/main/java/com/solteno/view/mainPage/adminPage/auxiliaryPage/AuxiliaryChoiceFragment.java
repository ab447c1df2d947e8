/*
 * Filter panel for AuxiliaryActivity that lets the user pick one device type from the
 * auxiliaryType string array, clear the choice, or confirm it. Confirming posts an EventBus event
 * with code 1016 carrying a map whose "typeId" entry is the chosen index or null; the activity
 * hides the panel and reloads its list when it receives it.
 */
package com.solteno.view.mainPage.adminPage.auxiliaryPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.util.EventBusUtil;

import java.util.HashMap;
import java.util.Map;

public class AuxiliaryChoiceFragment extends Fragment implements View.OnClickListener {
    private TextView mTextView_deviceType, mTextView_reset, mTextView_confirm;
    /**
     * Index into the auxiliaryType array, or null when nothing is chosen; it persists between
     * openings of the panel.
     */
    private Integer typeId;
    private String[] auxiliaryType;

    public AuxiliaryChoiceFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auxiliary_choice, container, false);
        mTextView_deviceType = view.findViewById(R.id.tv_deviceType);
        mTextView_reset = view.findViewById(R.id.tv_reset);
        mTextView_confirm = view.findViewById(R.id.tv_confirm);
        mTextView_deviceType.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_deviceType:
                // The array is reloaded on each tap so the dialog callback can index into it.
                auxiliaryType = getResources().getStringArray(R.array.auxiliaryType);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setItems(auxiliaryType, (di, i) -> {
                    String value = auxiliaryType[i];
                    // The type id is the position in the array, so picking the first entry gives
                    // typeId 0, not a server id.
                    typeId = i;
                    mTextView_deviceType.setText(value);
                    mTextView_deviceType.setTextColor(getResources().getColor(R.color.colorSecondary));
                });
                builder.show();
                break;
            case R.id.tv_reset:
                //重置
                mTextView_deviceType.setText("请选择");
                mTextView_deviceType.setTextColor(getResources().getColor(R.color.text_secondary));
                // Only the local choice is cleared; the activity's list keeps its filter until
                // confirm is tapped.
                typeId = null;
                break;
            case R.id.tv_confirm:
                Map map = new HashMap();
                // typeId may be null here, which the activity treats as no filter.
                map.put("typeId", typeId);
                EventBusUtil.sendEvent(new EventBusBean<>(1016, map));
                break;
        }
    }

}
