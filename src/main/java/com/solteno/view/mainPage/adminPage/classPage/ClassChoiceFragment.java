/*
 * Filter panel for ClassActivity. The user picks a department through
 * ReasonCodeSingleChoiceActivity, clears it with reset, or applies it with confirm. The choice is
 * kept only in departmentValue until confirm posts EventBus code 1016 with a map holding it. The
 * value is null when nothing is chosen, and ClassActivity treats that as no filter.
 */
package com.solteno.view.mainPage.adminPage.classPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;

import java.util.HashMap;

/**
 * 班组筛选的二级页面
 */

public class ClassChoiceFragment extends Fragment implements View.OnClickListener {
    private TextView mTextView_department;
    private TextView mTextView_reset;
    private TextView mTextView_confirm;

    /**
     * Code value of the chosen department. It is null before any pick and after a reset, and
     * confirm sends it as it is.
     */
    private String departmentValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_choice, container, false);
        mTextView_department = view.findViewById(R.id.tv_department);
        mTextView_reset = view.findViewById(R.id.tv_reset);
        mTextView_confirm = view.findViewById(R.id.tv_confirm);

        mTextView_department.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);
        return view;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_department:
                Intent intent = new Intent();
                // typeId and typeName are the extras that ReasonCodeSingleChoiceActivity is
                // started with.
                intent.putExtra("typeId", 41);
                intent.putExtra("typeName", this.getString(R.string.table_type41));
                intent.setClass(this.getActivity(), ReasonCodeSingleChoiceActivity.class);
                // Started from the fragment, so the result comes to this fragment's
                // onActivityResult rather than to ClassActivity.
                this.startActivityForResult(intent,0);
                break;
            case R.id.tv_reset:
                // Reset only clears local state. ClassActivity keeps its old filter until the user
                // taps confirm.
                mTextView_department.setText("请选择");
                departmentValue = null;
                mTextView_department.setTextColor(getResources().getColor(R.color.text_secondary));
                break;
            case R.id.tv_confirm:
                //发送事件类
                HashMap<String, String> map = new HashMap<>();
                // The key must match the one ClassActivity reads. HashMap accepts the null value
                // sent after a reset.
                map.put("departmentValue", departmentValue);
                EventBusUtil.sendEvent(new EventBusBean<>(1016, map));
                break;
        }
    }

    /**
     * 接收选择的部门返回值
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. Any other result, such as backing out of the picker,
        // leaves the current choice unchanged.
        if (resultCode == ResultCodeKey.REASON_CODE_RESULT) {
            // The readable name is shown in the label, while the code value is what gets sent on
            // confirm.
            String departmentName = data.getStringExtra("codeName");
            departmentValue = data.getStringExtra("codeValue");
            mTextView_department.setText(departmentName);
            mTextView_department.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorSecondary));
        }
    }
}
