/*
 * Edits the single stored value of one code category through a text field. onCreate reads the
 * category id and title from the launching intent, hides the confirm button for users without the
 * needed authority, and asks GetDataPresenter for the category's entries. vDataForResult fills the
 * field from the first entry and remembers its id. Confirm sends that id and the edited text to
 * SubmitPresenter, whose callbacks drive the progress dialog, error toasts and a success toast.
 */
package com.solteno.view.mainPage.adminPage.rulePage.suggestCodePage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.ReasonCodeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;

import java.util.List;

public class SuggestTimeCodeActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {
    private EditText mEditText_time;
    private Button mButton_confirm;

    private ProgressDialog mProgressDialog;
    /**
     * Both presenters are built in field initializers with this activity as their view, so they
     * exist before onCreate runs and report back through the IBaseDataView and IBaseSubmitView
     * callbacks.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    private String typeName;
    private int typeId;

    /**
     * These are the id and value of the first entry returned for the category. codeId stays 0
     * until a non-empty list arrives, and confirm submits whatever it holds.
     */
    private int codeId;
    private String codeValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_time_code);
        Toolbar toolbar = findViewById(R.id.toolbar);
        mEditText_time = findViewById(R.id.et_time);
        mButton_confirm = findViewById(R.id.btn_confirm);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // The dialog is not cancelable, so it stays up from showProgress until a presenter calls
        // hideProgress.
        mProgressDialog.setCancelable(false);

        // The button stays visible when ADMIN equals 1 or when MainActivity's authority list
        // contains the suggest-code authority; otherwise the screen only displays the value.
        if (AuthorityKey.ADMIN != 1 && !MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_SUGGEST_CODE)) {
            mButton_confirm.setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        // A missing extra gives typeId 0 and a null title.
        typeId = intent.getIntExtra("typeId", 0);
        typeName = intent.getStringExtra("typeName");
        toolbar.setTitle(typeName);
        setSupportActionBar(toolbar);
        onRequest();
    }

    public void onRequest() {
        pGetData.passFaultCodeForList(typeId, 0);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        List<ReasonCodeBean> list = gson.fromJson(jsonStr, new TypeToken<List<ReasonCodeBean>>() {
        }.getType());
        // An empty list leaves the field blank and codeId unchanged.
        if (list.isEmpty()) {
            return;
        }
        codeId = list.get(0).getId();
        codeValue = list.get(0).getDicValue();
        mEditText_time.setText(codeValue);
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // On success only a toast is shown and nothing is reloaded; the field already holds the
        // text that was sent.
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                codeValue = mEditText_time.getText().toString().trim();
                // Trimmed input that is empty or exactly "0" is rejected with a toast. Any other
                // text, such as "00", is passed on unchanged.
                if (codeValue.isEmpty() || codeValue.equals("0")) {
                    Toast.makeText(this, "请填写正确的反馈时间", Toast.LENGTH_SHORT).show();
                } else {
                    pSubmit.passFaultCodeUpdateForSubmit(codeId, null, codeValue);
                }
                break;
        }
    }

    @Override
    public void showErrorToast(String s, String type) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
