/*
 * Lets the user pick alarm recipients on a multi-choice person page and submit a manual alarm for
 * the related item passed in by the launching Intent. onCreate reads the relation id, relation
 * type, device name and station name from the extras. onActivityResult rebuilds the chosen beans
 * and the id list from the returned selection. The confirm click sends those ids, with the stored
 * values, through SubmitPresenter. The presenter then calls showProgress, hideProgress,
 * vSubmitForResult or showErrorToast, and a success closes the page.
 */
package com.solteno.view.mainPage.workPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.PersonMoreChoiceActivity;

import java.util.ArrayList;

public class AlarmAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    private Integer relevanceId;
    private Integer relevanceType;
    private String stationName;
    private String deviceName;

    private TextView mTextView_person;

    private Button mButton_confirm;

    /**
     * The last selection returned by the choice page; it is passed back to that page as an extra
     * each time the person row is tapped.
     */
    private ArrayList<PersonChoiceItemBean> mPersonChoiceItemList = new ArrayList<>();
    /**
     * User ids taken from mPersonChoiceItemList. The confirm check reads only this list, so it
     * must be rebuilt whenever the selection changes.
     */
    private ArrayList<Integer> mPersonIdList = new ArrayList<>();

    private ProgressDialog mProgressDialog;
    /**
     * Built with this activity as its view at field initialisation, so the presenter's results
     * arrive in the callbacks at the end of this class.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_add);

        //初始化toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("手动警报");
        setSupportActionBar(toolbar);

        //初始化控件
        mTextView_person = findViewById(R.id.tv_person);

        mButton_confirm = findViewById(R.id.btn_confirm);

        mTextView_person.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        //初始化等待框
        mProgressDialog = new ProgressDialog(AlarmAddActivity.this);
        // Not cancelable, so the user cannot close the wait box while a submit runs; only
        // hideProgress dismisses it.
        mProgressDialog.setCancelable(false);

        //获取传值
        Intent task_intent = getIntent();
        // A missing extra gives 0 for the ids and null for the names, and these values are passed
        // to the submit call unchanged.
        relevanceId = task_intent.getIntExtra("relevanceId", 0);//关联id
        relevanceType = task_intent.getIntExtra("relevanceType", 0);//关联类型
        deviceName = task_intent.getStringExtra("deviceName");
        stationName = task_intent.getStringExtra("stationName");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_person:
                Intent person_choice_intent = new Intent();
                person_choice_intent.putParcelableArrayListExtra("person_choice_list", mPersonChoiceItemList);
                person_choice_intent.setClass(AlarmAddActivity.this, PersonMoreChoiceActivity.class);
                startActivityForResult(person_choice_intent, 0);
                break;
            case R.id.btn_confirm:
                // The list stays empty until a person result with at least one entry arrives, so
                // tapping confirm first shows a hint instead of submitting.
                if (mPersonIdList.isEmpty()) {
                    Toast.makeText(AlarmAddActivity.this, "请选择警报人员", Toast.LENGTH_SHORT).show();
                } else {
                    pSubmit.passAlarmAddForSubmit(relevanceId, relevanceType, mPersonIdList, deviceName, stationName);
                }
                break;
            default:
                break;
        }
    }

    //接收人员选择后返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //判断并获取返回的数据
        if (resultCode == ResultCodeKey.PERSON_RESULT) {
            // The choice page replies with PERSON_RESULT, not RESULT_OK. requestCode is not
            // checked.
            mPersonChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
            // Cleared before refilling so that ids from an earlier selection are not kept next to
            // the new ones.
            mPersonIdList.clear();

            //将名字拼接到textView中
            String user_name_list = "";
            for (int i = 0; i < mPersonChoiceItemList.size(); i++) {
                // Every pass prepends "、", so picking A and B builds "、A、B". substring(1) then
                // drops the leading separator to give "A、B". An empty returned list leaves the text
                // empty.
                user_name_list = String.format("%s、%s", user_name_list, mPersonChoiceItemList.get(i).getUserName());
                mPersonIdList.add(mPersonChoiceItemList.get(i).getUid());
            }
            mTextView_person.setText(user_name_list.isEmpty() ? "" : user_name_list.substring(1));
            // Switches the row to the secondary colour, even when the returned list is empty.
            mTextView_person.setTextColor(this.getResources().getColor(R.color.colorSecondary));
        }
    }

    @Override
    public void vSubmitForResult(String res, String type) {
        // Called only on success; finish returns to the launching page without setting a result.
        Toast.makeText(AlarmAddActivity.this, "手动警报成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showErrorToast(String res, String type) {
        Toast.makeText(AlarmAddActivity.this, res, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String hint) {
        mProgressDialog.setMessage(hint);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }
}
