/*
 * Collects a reviewer, an approver and a reason for revoking one quality wall record, then submits
 * them in two server steps. Tapping a person row opens PersonSingleChoiceActivity, and
 * onActivityResult fills whichever slot isPersonReview points at, storing the pick as a display
 * name, an id and a two-entry map. The confirm button checks those fields and, after a yes/no
 * dialog, sends both maps through SubmitPresenter. vSubmitForResult chains the second step: a
 * result tagged "addUser" submits the process step with code 14 and the saved remark, and a result
 * tagged "audit" closes the screen.
 */
package com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallConductPage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class QualityWallCancelActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    private TextView mTextView_personReview, mTextView_personApprove;
    private RelativeLayout mRelativeLayout_personReview, mRelativeLayout_personApprove;
    private EditText mEditText_reason;
    private Button mButton_confirm;

    /**
     * The display names also mark that a person has been picked, and confirm checks them. remark
     * is kept in a field because vSubmitForResult reads it again when it sends the second
     * submission.
     */
    private String personReview, personApprove, remark;
    private Integer personReviewId, personApproveId, qualityWallId;
    /**
     * Both pickers use request code 0, so this flag, set when a row is tapped, is the only thing
     * that tells onActivityResult which slot the returned person belongs to.
     */
    private boolean isPersonReview;//是否是审核人员选择

    /**
     * Each map holds a "type" key and a "uid" key. put overwrites both keys, so picking again
     * replaces the earlier person rather than adding a second one. The same map objects go into
     * the submitted list.
     */
    private HashMap<String, Integer> mPersonReviewMap = new HashMap<>();
    private HashMap<String, Integer> mPersonApproveMap = new HashMap<>();

    private ProgressDialog mProgressDialog;

    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_wall_cancel);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("撤销信息");
        setSupportActionBar(toolbar);

        mEditText_reason = (EditText) findViewById(R.id.et_reason);
        mRelativeLayout_personReview = (RelativeLayout) findViewById(R.id.rl_personReview);
        mRelativeLayout_personApprove = (RelativeLayout) findViewById(R.id.rl_personApprove);
        mTextView_personReview = (TextView) findViewById(R.id.tv_personReview);
        mTextView_personApprove = (TextView) findViewById(R.id.tv_personApprove);
        mButton_confirm = (Button) findViewById(R.id.btn_confirm);

        mRelativeLayout_personReview.setOnClickListener(this);
        mRelativeLayout_personApprove.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        // A missing extra leaves qualityWallId at 0, and this one id is used for both submissions.
        qualityWallId = intent.getIntExtra("qualityWallId", 0);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.rl_personReview://审核人员
                isPersonReview = true;
                intent = new Intent();
                intent.setClass(this, PersonSingleChoiceActivity.class);
                startActivityForResult(intent,0);
                break;
            case R.id.rl_personApprove://审批人员
                isPersonReview = false;
                intent = new Intent();
                intent.setClass(this, PersonSingleChoiceActivity.class);
                startActivityForResult(intent,0);
                break;
            case R.id.btn_confirm:
                // The validation and dialog below run only when ClickUtil.isFastClick() returns
                // true; otherwise the tap does nothing.
                if (ClickUtil.isFastClick()){
                    remark = mEditText_reason.getText().toString().trim();
                    // A break inside these checks leaves the whole switch, so the first missing
                    // value shows its toast and no dialog is built. The checks run in order:
                    // reviewer, approver, then reason. A reason of only spaces is empty after trim
                    // and is rejected.
                    if (personReview == null){
                        Toast.makeText(QualityWallCancelActivity.this,"请选择审核人员",Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (personApprove == null){
                        Toast.makeText(QualityWallCancelActivity.this,"请选择审批人员",Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (remark.isEmpty()){
                        Toast.makeText(QualityWallCancelActivity.this,"请填写撤销原因",Toast.LENGTH_SHORT).show();
                        break;
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice)
                            .setMessage("是否提交撤销？")
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                // The reviewer map is added before the approver map, so the list
                                // carries the type 5 entry first and the type 6 entry second.
                                ArrayList<HashMap<String,Integer>> inspectorList = new ArrayList<>();
                                inspectorList.add(mPersonReviewMap);
                                inspectorList.add(mPersonApproveMap);
                                pSubmit.passQualityWallInspectorForSubmit(qualityWallId,inspectorList,null);
                            })//在按下确定按钮后
                            .setNegativeButton(R.string.cancel, (dialog, which) -> {
                                dialog.dismiss();
                            });//在按下取消按钮后
                    builder.create();
                    builder.show();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode is not checked, so any result carrying PERSON_RESULT is treated as a person
        // pick. uid falls back to 0 when the extra is absent, but confirm checks only the name.
        if (resultCode == ResultCodeKey.PERSON_RESULT){
            if (isPersonReview){
                personReviewId = data.getIntExtra("uid",0);
                personReview = data.getStringExtra("userName");
                mPersonReviewMap.put("type",5);
                mPersonReviewMap.put("uid",personReviewId);
                mTextView_personReview.setText(personReview);
                mTextView_personReview.setTextColor(getResources().getColor(R.color.colorSecondary));
            }else {
                personApproveId = data.getIntExtra("uid",0);
                personApprove = data.getStringExtra("userName");
                mPersonApproveMap.put("type",6);
                mPersonApproveMap.put("uid",personApproveId);
                mTextView_personApprove.setText(personApprove);
                mTextView_personApprove.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
        }
    }

    @Override
    public void vSubmitForResult(String data, String method) {
        // Method names other than these two match no case and are ignored.
        switch (method){
            case "addUser":
                pSubmit.passQualityWallProcessForSubmit(qualityWallId,14,null,remark);
                break;
            case "audit":
                Toast.makeText(QualityWallCancelActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                // Hands result code 0 and an empty Intent back to the screen that started this one
                // before closing.
                setResult(0, new Intent());
                finish();
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String method) {
        // Only shows the message. The entered values stay in place, so the user can confirm again.
        Toast.makeText(QualityWallCancelActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String msg) {
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
