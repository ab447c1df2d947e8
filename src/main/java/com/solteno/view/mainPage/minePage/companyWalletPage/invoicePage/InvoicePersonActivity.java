/*
 * Edits the invoice recipient's name, phone and address and submits them. The caller passes any
 * existing record in the intent extras, and id_invoicePerson is 0 when no id extra is given.
 * onClick uses that id to choose between adding and updating through SubmitPresenter. This screen
 * loads nothing itself and relies only on the extras. A successful submit shows a toast and closes
 * the screen.
 */
package com.solteno.view.mainPage.minePage.companyWalletPage.invoicePage;

import android.app.ProgressDialog;
import android.content.Intent;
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
 * <p>Description:收票人信息页面</p>
 */
public class InvoicePersonActivity extends BaseActivity implements IBaseSubmitView, View.OnClickListener {

    /**
     * The presenter reports back through vSubmitForResult, showProgress, hideProgress and
     * showErrorToast.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    //收票人信息id
    private Integer id_invoicePerson;

    //收票人信息
    private String invoicePersonName,invoicePersonMobile,invoicePersonAddress;

    //组件
    private EditText mEditText_invoicePersonName,mEditText_invoicePersonMobile,mEditText_invoicePersonAddress;
    private Button mButton_confirm;

    //Dialog
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_person);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("收票人信息");
        setSupportActionBar(toolbar);

        //初始化组件
        mEditText_invoicePersonName = findViewById(R.id.et_invoicePersonName);
        mEditText_invoicePersonMobile = findViewById(R.id.et_invoicePersonMobile);
        mEditText_invoicePersonAddress = findViewById(R.id.et_invoicePersonAddress);

        mButton_confirm = findViewById(R.id.btn_confirm);

        //绑定点击事件
        mButton_confirm.setOnClickListener(this);

        //Dialog
        mProgressDialog = new ProgressDialog(this);
        // Because the dialog is not cancelable, it stays up until the presenter calls
        // hideProgress.
        mProgressDialog.setCancelable(false);

        //接收之前页面传来的Bundle
        Intent intent = getIntent();
        // A missing extra gives 0, which onClick treats as no saved record. The int is boxed into
        // the Integer field.
        id_invoicePerson = intent.getIntExtra("id_invoicePerson",0);
        invoicePersonName = intent.getStringExtra("invoicePersonName");
        invoicePersonMobile = intent.getStringExtra("invoicePersonMobile");
        invoicePersonAddress = intent.getStringExtra("invoicePersonAddress");

        //判断是否有记录
        if(id_invoicePerson!=null){
            mEditText_invoicePersonName.setText(invoicePersonName);
            mEditText_invoicePersonMobile.setText(invoicePersonMobile);
            mEditText_invoicePersonAddress.setText(invoicePersonAddress);

        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //提交按钮
            case R.id.btn_confirm:
                // Inputs are trimmed, so spaces alone count as empty. The else-if chain shows a
                // toast only for the first empty field; for example, an empty name and phone shows
                // only the name toast and sends nothing.
                invoicePersonName = mEditText_invoicePersonName.getText().toString().trim();
                invoicePersonMobile = mEditText_invoicePersonMobile.getText().toString().trim();
                invoicePersonAddress = mEditText_invoicePersonAddress.getText().toString().trim();
                if(invoicePersonName.length() == 0){
                    Toast.makeText(this,"请填写收票人姓名",Toast.LENGTH_SHORT).show();
                }else if(invoicePersonMobile.length() == 0){
                    Toast.makeText(this,"请填写收票人电话",Toast.LENGTH_SHORT).show();
                }else if(invoicePersonAddress.length() == 0){
                    Toast.makeText(this,"请填写收票人地址",Toast.LENGTH_SHORT).show();
                }else{
                    // An id of 0 adds a new recipient; any other id updates that record.
                    if(id_invoicePerson == 0){
                        //新增信息
                        pSubmit.passInvoicePersonForSubmit(invoicePersonName,invoicePersonMobile,invoicePersonAddress);
                    }else{
                        //更新信息
                        pSubmit.passInvoicePersonUpdateForSubmit(id_invoicePerson,invoicePersonName,invoicePersonMobile,invoicePersonAddress);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void showErrorToast(String s, String type) {
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show();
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
        int id = item.getItemId();
        // The up arrow closes the screen, and edits that were not submitted are dropped.
        if(id ==  android.R.id.home){//返回键
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
