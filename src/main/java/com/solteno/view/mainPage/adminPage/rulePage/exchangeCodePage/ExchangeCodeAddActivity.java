/*
 * Adds, edits or deletes one accident code, choosing the mode from the "codeId" extra: 0 means a
 * new entry, and any other id means the page was opened from a list row along with that row's
 * number and name. Confirm checks both fields. In add mode it asks for confirmation before calling
 * the add submit; in edit mode it calls the update submit directly. The delete icon asks for
 * confirmation, then submits a delete by id. The submit presenter reports back through
 * vSubmitForResult with a type of "add", "update" or "delete", and through the progress and error
 * callbacks.
 */
package com.solteno.view.mainPage.adminPage.rulePage.exchangeCodePage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.application.HomeApp;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.auxiliaryPage.auxiliaryDataPage.AuxiliaryDataActivity;

public class ExchangeCodeAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    private EditText mEditText_codeNo;
    private EditText mEditText_codeName;
    private ImageView mImageView_delete;
    private Button mButton_confirm;

    private ProgressDialog mProgressDialog;

    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    /**
     * codeId uses 0 to mark add mode, which is also the default when the extra is absent; codeNo
     * and codeName start as the passed-in values and are overwritten with the trimmed field text
     * on confirm.
     */
    private Integer codeId;
    private String codeNo;
    private String codeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_code_add);

        Toolbar toolbar = findViewById(R.id.toolbar);
        mEditText_codeNo = findViewById(R.id.et_codeNo);
        mEditText_codeName = findViewById(R.id.et_codeName);
        mImageView_delete = findViewById(R.id.iv_delete);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mImageView_delete.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        //初始化加载框
        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so it stays up until the presenter calls hideProgress.
        mProgressDialog.setCancelable(false);

        //从上一个页面获取传参
        Intent intent = getIntent();

        codeId = intent.getIntExtra("codeId", 0);
        codeNo = intent.getStringExtra("codeNo");
        codeName = intent.getStringExtra("codeName");

        // Edit mode prefills both fields from the extras; the delete icon stays hidden until rights are checked.
        if (codeId != 0) {
            toolbar.setTitle("安全事故修改");
            setSupportActionBar(toolbar);
            //将信息填入文本框
            mEditText_codeNo.setText(codeNo);
            mEditText_codeName.setText(codeName);
        } else {
            toolbar.setTitle("安全事故新增");
            setSupportActionBar(toolbar);
        }

        // The confirm button and, in edit mode, the delete icon are made visible here only for an
        // administrator or a holder of the accident-code right.
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_EXCHANGE_CODE)) {
            if (codeId != 0) {
                mImageView_delete.setVisibility(View.VISIBLE);
            }
            mButton_confirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // type tells which request finished; update and delete also ask HomeApp to finish
        // AuxiliaryDataActivity, while add does not.
        switch (type) {
            case "add":
                Toast.makeText(this, "新增成功", Toast.LENGTH_SHORT).show();
                break;
            case "update":
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                HomeApp.getInstance().finishActivityClass(AuxiliaryDataActivity.class);
                break;
            case "delete":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                HomeApp.getInstance().finishActivityClass(AuxiliaryDataActivity.class);
                break;
        }
        // The page closes after every success, so returning to the list page triggers its
        // onRestart reload.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // The fields are read again on each tap and stored back into codeNo and codeName,
                // so the dialog callback below sends the values checked here.
                codeNo = mEditText_codeNo.getText().toString().trim();
                codeName = mEditText_codeName.getText().toString().trim();

                // The number is checked before the name, so only the first missing field is
                // reported.
                if (codeNo.isEmpty()) {
                    Toast.makeText(this, "请填写事故代码", Toast.LENGTH_SHORT).show();
                } else if (codeName.isEmpty()) {
                    Toast.makeText(this, "请填写事故定义", Toast.LENGTH_SHORT).show();
                } else {
                    //判断提交类型
                    if (codeId == 0) {
                        //确认添加数据
                        new AlertDialog.Builder(this)
                                .setTitle("注意")
                                .setMessage("请确认信息，是否添加安全事故？")
                                .setNegativeButton("取消", (dialog, which) -> {
                                    //关闭弹窗
                                    dialog.dismiss();
                                }).setPositiveButton("确定", (dialog, which) -> {
                            //添加数据
                            pSubmit.passExchangeCodeAddForSubmit(codeNo, codeName);
                        }).show();
                    } else {
                        //修改数据
                        pSubmit.passExchangeCodeUpdateForSubmit(codeId, codeNo, codeName);
                    }
                }
                break;
            case R.id.iv_delete:
                //确认删除
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("注意")
                        .setMessage("是否删除该设备？")
                        .setPositiveButton("确定", (dialog1, which) -> pSubmit.passExchangeCodeDeleteForSubmit(codeId))
                        .setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss());
                dialog.show();
                break;
        }
    }

    @Override
    public void showProgress(String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void showErrorToast(String errorMessage, String type) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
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
