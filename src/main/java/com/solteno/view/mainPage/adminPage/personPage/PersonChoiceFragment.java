/*
 * Filter panel for picking a position and a branch code. Each field opens a single-choice picker
 * activity keyed by a type id. onActivityResult stores the returned value and shows its name,
 * reset clears both, and confirm posts the two values on the event bus under code 1016. Values and
 * names can be preloaded from the fragment arguments, so a reopened panel shows the earlier
 * choice.
 */
package com.solteno.view.mainPage.adminPage.personPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;

import java.util.HashMap;
import java.util.Map;

public class PersonChoiceFragment extends Fragment implements View.OnClickListener {
    private TextView
            mTextView_position,
            mTextView_branch,
            mTextView_reset,
            mTextView_confirm;
    //显示名称
    private String positionName;
    /**
     * Names are display text only; the value fields below are what confirm sends.
     */
    private String branchName;
    //参数
    private String positionValue;
    private String branchValue;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_choice, container, false);
        mTextView_position = view.findViewById(R.id.tv_position);
        mTextView_branch = view.findViewById(R.id.tv_branch);
        mTextView_reset = view.findViewById(R.id.tv_reset);
        mTextView_confirm = view.findViewById(R.id.tv_confirm);
        //初始化监听器
        mTextView_position.setOnClickListener(this);
        mTextView_branch.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);
        //数据恢复
        if (getArguments() != null) {
            positionValue = (String) getArguments().get("positionValue");
            branchValue = (String) getArguments().get("branchValue");
            positionName = (String) getArguments().get("positionName");
            branchName = (String) getArguments().get("branchName");
        }
        if (positionName != null) {
            mTextView_position.setText(positionName);
        }
        if (branchName != null) {
            mTextView_branch.setText(branchName);
        }
        return view;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_position:
                Intent mIntent_position = new Intent();
                // Type id 42 marks the position picker. The picker returns typeId in its result,
                // and onActivityResult switches on it to decide which field to fill.
                mIntent_position.putExtra("typeId", 42);
                mIntent_position.putExtra("typeName", getString(R.string.table_type42));
                mIntent_position.setClass(getActivity(), ReasonCodeSingleChoiceActivity.class);
                // Both pickers share request code 0, so the typeId extra, not the request code,
                // tells their results apart.
                startActivityForResult(mIntent_position, 0);
                break;
            case R.id.tv_branch:
                Intent mIntent_branch = new Intent();
                mIntent_branch.putExtra("typeId", 41);
                mIntent_branch.putExtra("typeName", getString(R.string.table_type41));
                mIntent_branch.setClass(getActivity(), ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(mIntent_branch, 0);
                break;
            case R.id.tv_reset:
                mTextView_position.setText("请选择");
                mTextView_branch.setText("请选择");
                // Reset restores the hint text and color and nulls both values, but positionName
                // and branchName keep their old contents.
                mTextView_position.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_branch.setTextColor(getResources().getColor(R.color.text_secondary));
                positionValue = null;
                branchValue = null;
                break;
            case R.id.tv_confirm:
                // Null values go into the map as they are, since HashMap accepts null, so a
                // receiver sees a cleared field as null.
                Map<String, Object> setFilterParam = new HashMap<>();
                setFilterParam.put("positionValue", positionValue);
                // The branch value is sent under the key "departmentValue", so a receiver must
                // read that key.
                setFilterParam.put("departmentValue", branchValue);
                //发送事件
                EventBusUtil.sendEvent(new EventBusBean<>(1016, setFilterParam));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code is ignored, leaving both fields unchanged.
        if (resultCode == ResultCodeKey.REASON_CODE_RESULT) {
            // A missing typeId becomes 0, which matches neither case below and changes nothing.
            Integer typeId = data.getIntExtra("typeId", 0);
            String codeName = data.getStringExtra("codeName");
            String codeValue = data.getStringExtra("codeValue");
            switch (typeId) {
                case 42:
                    positionValue = codeValue;
                    mTextView_position.setText(codeName);
                    // A picked field takes the secondary color, which sets it apart from the
                    // text_secondary color that reset applies.
                    mTextView_position.setTextColor(ContextCompat.getColor(getActivity(), com.solteno.R.color.colorSecondary));
                    break;
                case 41:
                    branchValue = codeValue;
                    mTextView_branch.setText(codeName);
                    mTextView_branch.setTextColor(ContextCompat.getColor(getActivity(), com.solteno.R.color.colorSecondary));
                    break;
            }
        }
    }
}
