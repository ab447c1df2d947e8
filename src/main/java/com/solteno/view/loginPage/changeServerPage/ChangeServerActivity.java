/*
 * Lets the user enter an enterprise server code and saves it only after the server confirms the
 * code exists. The confirm button trims the input, rejects empty text with a toast, and passes the
 * code to SubmitPresenter. The presenter answers through the IBaseSubmitView callbacks. A result
 * of type "isExist" stores serverCode and serverName in preferences, shows a toast and closes the
 * page, while errors are shown as toasts.
 */
package com.solteno.view.loginPage.changeServerPage;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.util.SpUtil;

/**
 * 自有服务器：输入企业服务码，服务器确认存在后保存为serverCode
 */
public class ChangeServerActivity extends BaseActivity implements IBaseSubmitView {
    private EditText mEditText_serverCode;
    /**
     * Holds the code that was last submitted. vSubmitForResult saves this field rather than the
     * current text, so edits made while a request is running are not saved.
     */
    private String serverCode;
    /**
     * The presenter is created in a field initializer with this view, so it already exists before
     * onCreate runs.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_server);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("自有服务器");
        setSupportActionBar(toolbar);
        mEditText_serverCode = findViewById(R.id.et_serverCode);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            serverCode = mEditText_serverCode.getText().toString().trim();
            if (serverCode.isEmpty()) {
                Toast.makeText(this, "请输入企业服务码", Toast.LENGTH_SHORT).show();
            } else {
                pSubmit.passServerCodeForSubmit(serverCode);
            }
        });
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // Results of any other type are ignored, and the page stays open.
        if ("isExist".equals(type)) {
            SpUtil.putSP("serverCode", serverCode);
            SpUtil.putSP("serverName", "自有服务器");
            Toast.makeText(this, "成功切换至：自有服务器", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String msg) {
        // The message is not displayed; only the base class's progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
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
