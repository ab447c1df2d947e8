/*
 * Form that adds, edits or deletes one mould–product link. onCreate reads id, mouldId, productId,
 * productName and num from the intent. A productId of 0 selects add mode with only the confirm
 * button; any other value selects edit mode with the update and delete buttons and prefilled
 * fields. The product is picked in ProductSingleChoiceActivity and returned through
 * onActivityResult. Buttons validate input and call SubmitPresenter, which drives showProgress and
 * hideProgress and then answers with vSubmitForResult, which toasts and finishes, or
 * showErrorToast, which keeps the form open.
 */
package com.solteno.view.mainPage.adminPage.mouldPage.mouldDataPage.mouldProductPage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.solteno.view.choicePage.ProductSingleChoiceActivity;

/**
 * 文件名: MouldProductAddActivity
 * 描    述：关联产品新增、修改页面
 */

public class MouldProductAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    private RelativeLayout mRelativeLayout_product;
    private TextView mTextView_product;
    private EditText mEditText_num;
    private Button mButton_add, mButton_update, mButton_cancel;

    private Integer id, mouldId, productId;
    private String productName, num;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mould_product_add);

        Toolbar mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mRelativeLayout_product = (RelativeLayout) findViewById(R.id.rl_product);
        mTextView_product = (TextView) findViewById(R.id.tv_product);
        mEditText_num = (EditText) findViewById(R.id.et_num);
        mButton_add = (Button) findViewById(R.id.btn_confirm);
        mButton_update = (Button) findViewById(R.id.btn_update);
        mButton_cancel = (Button) findViewById(R.id.btn_cancel);

        mRelativeLayout_product.setOnClickListener(this);
        mButton_add.setOnClickListener(this);
        mButton_update.setOnClickListener(this);
        mButton_cancel.setOnClickListener(this);

        //获取对话框
        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss the dialog while a request is running.
        mProgressDialog.setCancelable(false);

        Intent intent = this.getIntent();
        // Missing int extras become 0 and missing strings become null; the list's add button sends
        // only mouldId.
        id = intent.getIntExtra("id", 0);
        mouldId = intent.getIntExtra("mouldId", 0);
        productId = intent.getIntExtra("productId", 0);
        productName = intent.getStringExtra("productName");
        num = intent.getStringExtra("num");

        // Example: from the add button productId is 0, so add mode; from a row with productId 7,
        // edit mode with that product's name and count filled in.
        if (productId == 0) {
            mButton_add.setVisibility(View.VISIBLE);
            mButton_update.setVisibility(View.GONE);
            mButton_cancel.setVisibility(View.GONE);
            mToolBar.setTitle("新增关联产品");
        } else {
            mButton_add.setVisibility(View.GONE);
            mButton_update.setVisibility(View.VISIBLE);
            mButton_cancel.setVisibility(View.VISIBLE);
            mToolBar.setTitle("修改关联产品");
            mTextView_product.setText(productName);
            mEditText_num.setText(num);
        }

        setSupportActionBar(mToolBar);
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // The type is the operation key the presenter passes back; an unknown type shows no toast
        // but still finishes.
        switch (type) {
            case "add":
                Toast.makeText(this, "新增成功", Toast.LENGTH_SHORT).show();
                break;
            case "update":
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                break;
            case "delete":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                break;
        }
        // Finishing returns to the list, whose onRestart reloads the data.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_product:
                Intent intent = new Intent();
                intent.setClass(this, ProductSingleChoiceActivity.class);
                // onActivityResult checks only the result code, not this request code.
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_confirm:
                // Trimmed, so input of only spaces counts as empty and is rejected.
                num = mEditText_num.getText().toString().trim();
                if (productId == null || productId == 0) {
                    Toast.makeText(this, "请选择产品", Toast.LENGTH_SHORT).show();
                } else if (num.isEmpty()) {
                    Toast.makeText(this, "请填写一模几件", Toast.LENGTH_SHORT).show();
                } else {
                    pSubmit.passMouldProductAddForSubmit(mouldId, productId, num);
                }
                break;
            case R.id.btn_update:
                num = mEditText_num.getText().toString().trim();
                if (productId == null || productId == 0) {
                    Toast.makeText(this, "请选择产品", Toast.LENGTH_SHORT).show();
                } else if (num.isEmpty()) {
                    Toast.makeText(this, "请填写一模几件", Toast.LENGTH_SHORT).show();
                } else {
                    // The keyboard is hidden only on the update path.
                    InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    //关闭软键盘
                    inputMethodManager.hideSoftInputFromWindow(mEditText_num.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    pSubmit.passMouldProductUpdateForSubmit(id, mouldId, productId, num);
                }
                break;
            case R.id.btn_cancel:
                // Deletes using the id and productId loaded in onCreate, without validating the
                // form.
                pSubmit.passMouldProductDeleteForSubmit(id, mouldId, productId);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 600: 产品选择页返回的结果码
        if (resultCode == ResultCodeKey.PRODUCT_RESULT) {
            // Replaces productId, so the next add or update submits the newly chosen product.
            productId = data.getIntExtra("productId", 0);
            productName = data.getStringExtra("productName");
            mTextView_product.setText(productName);
            // Recolours the label to mark that a product has been chosen.
            mTextView_product.setTextColor(getResources().getColor(R.color.colorSecondary));
        }
    }

    @Override
    public void showErrorToast(String error, String type) {
        // The form stays open on error, so the user can correct it and resubmit.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String message) {
        // The message text comes from the presenter for the current request.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
