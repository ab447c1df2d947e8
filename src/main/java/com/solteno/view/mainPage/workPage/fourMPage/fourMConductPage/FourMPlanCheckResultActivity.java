/*
 * Records a pass or fail verdict with an optional description for the 4M plan item whose id
 * arrives in the launching intent, then submits it. Two checkboxes act as a radio pair and set
 * type. The confirm button sends fourMId, type and the description through SubmitPresenter. The
 * presenter reports back through the IBaseSubmitView callbacks below: progress show and hide, an
 * error toast, and a success that closes the screen.
 */
package com.solteno.view.mainPage.workPage.fourMPage.fourMConductPage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.presenter.SubmitPresenter;

/**
 * @Description: 4m计划内容待办事项--->验证结果
 */
public class FourMPlanCheckResultActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    /**
     * Built with this activity as its view, so every request result comes back through
     * vSubmitForResult, showErrorToast, showProgress and hideProgress.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    private CheckBox mCheckBox_ok, mCheckBox_unOk;
    private EditText mEditText_describe;
    private Button mButton_confirm;

    /*加载请稍后*/
    private ProgressDialog mProgressDialog;

    private Integer fourMId;
    /**
     * Null until a checkbox is tapped, which is how the confirm handler knows no verdict was
     * chosen.
     */
    private Integer type; //验证结果 -- 3OK，4NG


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_mplan_check_result);

        //        ToolBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("验证结论");
        setSupportActionBar(toolbar);

        mCheckBox_ok = findViewById(R.id.cb_ok);
        mCheckBox_unOk = findViewById(R.id.cb_unOk);
        mEditText_describe = findViewById(R.id.et_describe);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mCheckBox_ok.setOnClickListener(this);
        mCheckBox_unOk.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss the dialog while a request is running.
        mProgressDialog.setCancelable(false);
        // Falls back to 0 when the extra is missing, so a submit then sends 0 rather than failing.
        fourMId = getIntent().getIntExtra("fourMId", 0);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each tap forces its own box on and the other off, so the pair behaves like radio
            // buttons and tapping an already checked box does not clear it.
            case R.id.cb_ok:
                mCheckBox_ok.setChecked(true);
                mCheckBox_unOk.setChecked(false);
                type = 3;
                break;
            case R.id.cb_unOk:
                mCheckBox_ok.setChecked(false);
                mCheckBox_unOk.setChecked(true);
                type = 4;
                break;
            case R.id.btn_confirm:
                String mDescribe = mEditText_describe.getText().toString().trim();
                if (type == null) {
                    Toast.makeText(this, "请选择验证结果", Toast.LENGTH_SHORT).show();
                } else {
                    pSubmit.passFourMPlanCheckResultForSubmit(fourMId, type, mDescribe);
                }
                break;
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String actionKey) {
        // actionKey is ignored because this screen only ever sends one kind of request.
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showErrorToast(String s, String flag) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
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


    //menu点击事件监听器
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow closes the screen without submitting.
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
