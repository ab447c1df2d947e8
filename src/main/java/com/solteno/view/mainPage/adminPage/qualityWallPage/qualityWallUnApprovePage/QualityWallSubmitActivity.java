/*
 * Lets the user pick one reviewer and one approver, then submits both for the quality wall whose
 * id arrived in the launching intent. Tapping either row opens PersonSingleChoiceActivity for a
 * result, and onActivityResult stores the chosen uid and name in the fields and a per-role map.
 * Confirm checks that both names are set, then sends the two maps through SubmitPresenter. The
 * presenter answers through vSubmitForResult: an "addUser" reply triggers a second submission of
 * the process step, and an "audit" reply shows success and closes the screen.
 */
package com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallUnApprovePage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class QualityWallSubmitActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    /**
     * Clickable rows that open the person picker; the TextViews below show the chosen names.
     */
    private RelativeLayout mRelativeLayout_personReview;
    private RelativeLayout mRelativeLayout_personApprove;
    private TextView mTextView_personReview;
    private TextView mTextView_personApprove;
    private Button mButton_confirm;
    /**
     * Names returned by the picker; a null name is how confirm tells that a role has not been
     * picked yet.
     */
    private String personReview;
    private String personApprove;
    /**
     * Picked user ids, read with a fallback of 0 when the picker sends no "uid" extra.
     */
    private Integer personReviewId;
    private Integer personApproveId;

    /**
     * Non-cancelable loading dialog that the presenter shows and hides through showProgress and
     * hideProgress.
     */
    private ProgressDialog mProgressDialog;

    /*持久化参数*/
    private Integer qualityWallId;

    /**
     * Each map ends up with exactly two keys, "type" (1 for reviewer, 2 for approver) and "uid".
     * Picking again overwrites both keys, so each role always has one entry.
     */
    private HashMap<String, Integer> mPersonReviewMap = new HashMap<>();
    private HashMap<String, Integer> mPersonApproveMap = new HashMap<>();

    /**
     * The presenter is built at field-init time with this activity as its view, so its callbacks
     * land in the IBaseSubmitView methods below.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_wall_submit);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("提交信息");
        //添加标题
        setSupportActionBar(toolbar);

        /*控件声明*/
        mRelativeLayout_personReview = findViewById(R.id.rl_personReview);
        mRelativeLayout_personApprove = findViewById(R.id.rl_personApprove);
        mTextView_personReview = findViewById(R.id.tv_personReview);
        mTextView_personApprove = findViewById(R.id.tv_personApprove);
        mButton_confirm = findViewById(R.id.btn_confirm);

        /*设置监听*/
        mRelativeLayout_personReview.setOnClickListener(this);
        mRelativeLayout_personApprove.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // Falls back to 0 when the launcher passed no "qualityWallId", and 0 is then sent to the
        // presenter unchanged.
        qualityWallId = getIntent().getIntExtra("qualityWallId", 0);
    }

    /*监听类*/
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Request code 100 marks a reviewer pick and 200 an approver pick; onActivityResult
            // branches on these same two codes.
            case R.id.rl_personReview:
                //intent意图和调用
                intent = new Intent();
                //选人intent
                intent.setClass(QualityWallSubmitActivity.this, PersonSingleChoiceActivity.class);
                //开启Activity 并请求返回值
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_personApprove:
                //intent意图和调用
                intent = new Intent();
                //选人intent
                intent.setClass(QualityWallSubmitActivity.this, PersonSingleChoiceActivity.class);
                //开启Activity 并请求返回值
                startActivityForResult(intent, 200);
                break;
            case R.id.btn_confirm:
                //防重复点击
                if (ClickUtil.isFastClick()) {
                    // Validation checks the names rather than the ids, so an approver is never
                    // checked until a reviewer exists. The toast names whichever role is missing
                    // first.
                    if (personReview == null) {
                        Toast.makeText(this, "请选择审核人员", Toast.LENGTH_SHORT).show();
                    } else if (personApprove == null) {
                        Toast.makeText(this, "请选择审批人员", Toast.LENGTH_SHORT).show();
                    } else {
                        // List order is reviewer map, then approver map. Each map carries its own
                        // type, 1 or 2, so the role is explicit in the payload.
                        ArrayList<HashMap<String, Integer>> list = new ArrayList<>();
                        list.add(mPersonReviewMap);
                        list.add(mPersonApproveMap);
                        // The third argument is passed as null.
                        pSubmit.passQualityWallInspectorForSubmit(qualityWallId, list, null);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     *第二个参数的取值与源Activity中的第二个参数一致
     *第3个参数封装了目标Activity的回传值
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other result code are ignored, so backing out of the picker leaves the
        // earlier choice in place.
        if (resultCode == ResultCodeKey.PERSON_RESULT) {
            switch (requestCode) {
                case 100:
                    //获取封装的数据
                    personReviewId = data.getIntExtra("uid", 0);
                    personReview = data.getStringExtra("userName");
                    mPersonReviewMap.put("type", 1);
                    mPersonReviewMap.put("uid", personReviewId);
                    mTextView_personReview.setText(personReview);
                    // Switches the label to the secondary color so a filled role looks different
                    // from its placeholder.
                    mTextView_personReview.setTextColor(getResources().getColor(R.color.colorSecondary));
                    break;
                case 200:
                    //获取封装的数据
                    personApproveId = data.getIntExtra("uid", 0);
                    personApprove = data.getStringExtra("userName");
                    mPersonApproveMap.put("type", 2);
                    mPersonApproveMap.put("uid", personApproveId);
                    mTextView_personApprove.setText(personApprove);
                    mTextView_personApprove.setTextColor(getResources().getColor(R.color.colorSecondary));
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // Two replies drive a two-step flow. "addUser" leads to the process submission below, and
        // "audit" ends the screen. Any other type is ignored.
        switch (type) {
            case "audit":
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                // An empty intent is returned with RESULT_CANCELED before finishing.
                this.setResult(RESULT_CANCELED, intent);
                finish();
                break;
            case "addUser":
                //提交流程节点
                pSubmit.passQualityWallProcessForSubmit(qualityWallId,12,null,null);
                break;
            default:break;
        }
    }

    /*错误方法*/
    @Override
    public void showErrorToast(String error_msg,String errorType) {
        // Only shows the message; the picked people stay set, so confirm can be pressed again.
        Toast.makeText(this, error_msg, Toast.LENGTH_SHORT).show();
    }

    /*加载中*/
    @Override
    public void showProgress(String text) {
        mProgressDialog.setMessage(text);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Dismisses the dialog opened by showProgress; the presenter is expected to pair the two
        // calls.
        mProgressDialog.dismiss();
    }

    /*toolbar的点击事件*/
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
