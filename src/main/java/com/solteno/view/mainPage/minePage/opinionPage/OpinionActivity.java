/*
 * Collects free-text feedback and sends it through SubmitPresenter, which reports back through the
 * IBaseSubmitView callbacks this activity implements. The submit button hands the typed text to
 * the presenter. The progress callbacks show and hide a dialog, an error shows a toast, and
 * success shows a toast and closes the screen. The toolbar home button also closes it.
 */
package com.solteno.view.mainPage.minePage.opinionPage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.presenter.SubmitPresenter;

/**
 * 意见反馈界面
 */
public class OpinionActivity extends BaseActivity implements IBaseSubmitView, View.OnClickListener {

    private EditText mEditText_opinionMessage;
    private Button mButton_submit;
    /**
     * Built in onCreate and made non-cancelable, so the back key cannot dismiss it while
     * showProgress has it up; hideProgress is what closes it.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Created when the activity object is constructed, before onCreate runs. Clicks that reach it
     * only arrive after onCreate has bound the widgets and the listener.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("意见反馈");
        setSupportActionBar(toolbar);
        mEditText_opinionMessage = findViewById(R.id.et_opinionMessage);
        mButton_submit = findViewById(R.id.btn_submit);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mButton_submit.setOnClickListener(this);
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        Toast.makeText(this, "意见提交成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_submit:
                // The text is passed as typed, including an empty string; nothing is checked here
                // before the request.
                String opinionMessage = mEditText_opinionMessage.getText().toString();
                pSubmit.passOpinionForSubmit(opinionMessage);
                break;
        }
    }

    @Override
    public void showErrorToast(String showMessage, String error) {
        Toast.makeText(this, showMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String loadingMessage) {
        mProgressDialog.setMessage(loadingMessage);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button arrives here as android.R.id.home because the toolbar is set as
        // the support action bar; other items go to the superclass.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
