/*
 * Filter panel for the tool/mold life list: the user picks projects and a mold type, and confirm
 * or reset posts event 1016 through EventBusUtil. Projects are chosen in ProjectMoreChoiceActivity
 * and the type in ReasonCodeSingleChoiceActivity; both are started with request code 0, so
 * onActivityResult tells their replies apart by result code alone. The chosen projects, their ids
 * and the mold type value stay in fields between clicks and are read when confirm is pressed.
 */
package com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldLifePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.ProjectBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.choicePage.ProjectMoreChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ToolMoldLifeChoiceFragment extends Fragment implements View.OnClickListener {
    private TextView mTextView_project;
    private TextView mTextView_reset;
    private TextView mTextView_confirm;
    private TextView mTextView_type;

    /**
     * The full selected ProjectBean objects; handed to the project chooser and replaced by the
     * list it returns.
     */
    private ArrayList<ProjectBean> mProjectChoiceList = new ArrayList<>();
    /**
     * Ids taken from mProjectChoiceList, rebuilt on each project result and sent as projectIds on
     * confirm.
     */
    private ArrayList<Integer> mProjectIdList = new ArrayList<>();
    /**
     * Display text for the project field: one code, or the first code plus the count; it is not
     * part of the confirm event.
     */
    private String projectName;
    /**
     * The codeValue returned by the reason-code chooser, sent as moldType; null until a type is
     * chosen and again after reset.
     */
    private String moldType;
    private boolean isOverTime;

    public ToolMoldLifeChoiceFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tool_mold_choice_life, container, false);
        mTextView_project = view.findViewById(R.id.tv_project);
        mTextView_reset = view.findViewById(R.id.tv_reset);
        mTextView_confirm = view.findViewById(R.id.tv_confirm);
        mTextView_type = view.findViewById(R.id.tv_moldType);
        mTextView_project.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);
        mTextView_type.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                //重置
                mTextView_project.setText("请选择");
                projectName = null;
                mProjectChoiceList.clear();
                mProjectIdList.clear();
                mTextView_project.setTextColor(getResources().getColor(R.color.text_secondary));

                moldType = null;
                mTextView_type.setText("请选择");
                mTextView_type.setTextColor(getResources().getColor(R.color.text_secondary));

                Map<String, Object> paramsRe = new HashMap<>();
                // Posts 1016 with an empty map, so receivers get no projectIds or moldType keys at
                // all. A confirm with nothing chosen instead sends both keys, holding an empty
                // list and null.
                EventBusUtil.sendEvent(new EventBusBean<>(1016, paramsRe));

                break;
            case R.id.tv_confirm:
                //确认
                Map<String, Object> paramsCf = new HashMap<>();
                // The id list sent here is the one rebuilt in onActivityResult, so it reflects the
                // last project result or reset.
                paramsCf.put("projectIds", mProjectIdList);
                paramsCf.put("moldType", moldType);

                EventBusUtil.sendEvent(new EventBusBean<>(1016, paramsCf));

                break;
            case R.id.tv_project:
                //切换项目选择
                Intent intent = new Intent();
                // Hands over the current selection under the same key the reply is read back from.
                intent.putParcelableArrayListExtra("project_choice_list", mProjectChoiceList);
                intent.setClass(getContext(), ProjectMoreChoiceActivity.class);
                // Request code 0 is shared with the mold type chooser; onActivityResult branches
                // on resultCode instead.
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_moldType:
                //进入模具种类
                Intent intent1 = new Intent();
                intent1.putExtra("typeId", 61);
                intent1.putExtra("typeName", getString(R.string.table_type61));
                intent1.setClass(getContext(), ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent1, 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two result codes change state; any other result code leaves the current
        // selection as it was.
        if (resultCode == ResultCodeKey.PROJECT_RESULT) {
            mProjectChoiceList = data.getParcelableArrayListExtra("project_choice_list");
            // Cleared before rebuilding so ids from the previous selection don't stay alongside
            // the new ones.
            mProjectIdList.clear();
            switch (mProjectChoiceList.size()) {
                case 0:
                    //无项目
                    mTextView_project.setText("请选择");
                    mTextView_project.setTextColor(getResources().getColor(R.color.text_secondary));
                    break;
                case 1:
                    //一个项目
                    projectName = mProjectChoiceList.get(0).getProjectCode();
                    mTextView_project.setText(projectName);
                    mTextView_project.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mProjectIdList.add(mProjectChoiceList.get(0).getId());
                    break;
                default:
                    //多个项目
                    projectName = mProjectChoiceList.get(0).getProjectCode() + "...(" + mProjectChoiceList.size() + ")";
                    mTextView_project.setText(projectName);
                    mTextView_project.setTextColor(getResources().getColor(R.color.colorSecondary));
                    for (int i = 0; i < mProjectChoiceList.size(); i++) {
                       mProjectIdList.add(mProjectChoiceList.get(i).getId());
                   }
                   break;
           }
       } else if (resultCode == ResultCodeKey.REASON_CODE_RESULT) {
            String code = data.getStringExtra("codeName");
            // The readable codeName goes into the text field, while codeValue is kept as the value
            // confirm sends.
            moldType = data.getStringExtra("codeValue");
            mTextView_type.setText(code);
            mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
        }
   }
}
