/*
 * Lets the user view and save the company's invoice details. onCreate sets the invoice type from
 * the "invoiceType" extra and asks GetDataPresenter for the stored record. vDataForResult then
 * fills the fields and sets id_invoice, which onClick uses to choose between creating and updating
 * through SubmitPresenter. id_invoice is shared state with three meanings: null while the load has
 * not returned, 0 when the server has no record, and the record id otherwise. The presenters
 * report back through showProgress, hideProgress and showErrorToast, and a successful submit
 * closes the screen.
 */
package com.solteno.view.mainPage.minePage.companyWalletPage.invoicePage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CompanyInvoiceBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;

/**
 * <p>Description:公司发票信息页面</p>
 */
public class CompanyInvoiceActivity extends BaseActivity implements IBaseDataView, IBaseSubmitView, View.OnClickListener {

    /**
     * Both presenters take this activity as their view, so their results come back through
     * vDataForResult, vSubmitForResult and the progress and error methods below.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    //公司信息表id
    private Integer id_invoice;

    //公司信息
    private String invoiceName,invoiceNo,invoiceBankDeposit,invoiceBankAccount,invoicePhone,invoiceAddress;

    //向服务器传递的发票类型
    private Integer invoiceType;

    //发票类型
    private CheckBox mCheckBox_invoiceOrdinary, mCheckBox_invoiceSpecialty;
    private EditText mEditText_invoiceName,mEditText_invoiceNo,mEditText_invoiceBankDeposit,mEditText_invoiceBankAccount,mEditText_invoicePhone,mEditText_invoiceAddress;
    private Button mButton_confirm;

    //Dialog
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_invoice);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("发票信息");
        setSupportActionBar(toolbar);

        //初始化组件
        mCheckBox_invoiceOrdinary = findViewById(R.id.cb_invoiceOrdinary);
        mCheckBox_invoiceSpecialty = findViewById(R.id.cb_invoiceSpecialty);

        mEditText_invoiceName = findViewById(R.id.et_invoiceName);
        mEditText_invoiceNo = findViewById(R.id.et_invoiceNo);
        mEditText_invoiceBankDeposit = findViewById(R.id.et_invoiceBankDeposit);
        mEditText_invoiceBankAccount = findViewById(R.id.et_invoiceBankAccount);
        mEditText_invoicePhone = findViewById(R.id.et_invoicePhone);
        mEditText_invoiceAddress = findViewById(R.id.et_invoiceAddress);

        mButton_confirm = findViewById(R.id.btn_confirm);

        //绑定点击事件
        mCheckBox_invoiceOrdinary.setOnClickListener(this);
        mCheckBox_invoiceSpecialty.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        //Dialog
        mProgressDialog = new ProgressDialog(this);
        // Because the dialog is not cancelable, the user cannot dismiss it while a request runs;
        // only hideProgress closes it.
        mProgressDialog.setCancelable(false);

        //从上级页面接收发票类型
        Intent intent = getIntent();
        // 0 is an ordinary invoice and 1 a special one, and a missing extra defaults to 0. Any
        // other value leaves both boxes unchecked, while invoiceType keeps that value for the
        // submit.
        invoiceType = intent.getIntExtra("invoiceType",0);
        if(invoiceType == 0){
            mCheckBox_invoiceOrdinary.setChecked(true);
        }else if(invoiceType == 1){
            mCheckBox_invoiceSpecialty.setChecked(true);
        }

        //发送加载请求
        pGetData.passCompanyInvoiceForData();
    }



    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        CompanyInvoiceBean companyInvoiceBean = gson.fromJson(jsonStr, CompanyInvoiceBean.class);
        // A null id means the server holds no record, so id_invoice becomes 0 and the next submit
        // adds one. The type argument is not used here.
        if(companyInvoiceBean.getId() != null){
            id_invoice = companyInvoiceBean.getId();
            invoiceName = companyInvoiceBean.getInvoiceName();
            invoiceNo = companyInvoiceBean.getInvoiceNo();
            invoiceBankDeposit = companyInvoiceBean.getInvoiceBankDeposit();
            invoiceBankAccount = companyInvoiceBean.getInvoiceBankAccount();
            invoicePhone = companyInvoiceBean.getInvoicePhone();
            invoiceAddress = companyInvoiceBean.getInvoiceAddress();

            // Name and tax number are written as received, while the four optional fields are
            // written only when they are non-null.
            mEditText_invoiceName.setText(invoiceName);
            mEditText_invoiceNo.setText(invoiceNo);
            if(invoiceBankDeposit!=null){
                mEditText_invoiceBankDeposit.setText(invoiceBankDeposit);
            }
            if(invoiceBankAccount!=null){
                mEditText_invoiceBankAccount.setText(invoiceBankAccount);
            }
            if(invoicePhone!=null){
                mEditText_invoicePhone.setText(invoicePhone);
            }
            if(invoiceAddress!=null){
                mEditText_invoiceAddress.setText(invoiceAddress);
            }
        }else {
            id_invoice = 0;
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // This runs after either an add or an update. The response body is not read; the screen
        // just confirms and closes.
        Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            //单选框：普通发票
            case R.id.cb_invoiceOrdinary:
                // The two checkboxes act as a radio pair: checking one unchecks the other and
                // records its type. Unchecking the box that was checked leaves both empty, but
                // invoiceType keeps its last value and the submit still uses it.
                if(mCheckBox_invoiceOrdinary.isChecked()){
                    mCheckBox_invoiceSpecialty.setChecked(false);
                    invoiceType = 0;
                }
                break;

            //单选框：专用发票
            case R.id.cb_invoiceSpecialty:
                if(mCheckBox_invoiceSpecialty.isChecked()){
                    mCheckBox_invoiceOrdinary.setChecked(false);
                    invoiceType = 1;
                }
                break;

            //提交按钮
            case R.id.btn_confirm:
                // Every field is read and trimmed before validation, so input of only spaces
                // counts as empty and the values sent carry no outer spaces.
                invoiceName = mEditText_invoiceName.getText().toString().trim();
                invoiceNo = mEditText_invoiceNo.getText().toString().trim();
                invoiceBankDeposit = mEditText_invoiceBankDeposit.getText().toString().trim();
                invoiceBankAccount = mEditText_invoiceBankAccount.getText().toString().trim();
                invoicePhone = mEditText_invoicePhone.getText().toString().trim();
                invoiceAddress = mEditText_invoiceAddress.getText().toString().trim();
                // Each failed check ends the case with break, so only the first problem gets a
                // toast. Title and tax number are required for both invoice types.
                if(invoiceName.length() == 0){
                    Toast.makeText(this,"请填写发票抬头",Toast.LENGTH_SHORT).show();
                    break;
                }
                if(invoiceNo.length() == 0){
                    Toast.makeText(this,"请填写税号",Toast.LENGTH_SHORT).show();
                    break;
                }
                // The record id is unknown until the load returns, so nothing is sent before that.
                if(id_invoice == null){
                    Toast.makeText(this,"发票信息加载中，请稍后再试",Toast.LENGTH_SHORT).show();
                    // The record is requested again, so a later tap can go through once
                    // vDataForResult has set id_invoice.
                    pGetData.passCompanyInvoiceForData();
                    break;
                }
                // A special invoice (type 1) also needs bank, account, phone and address. For
                // example, type 1 with an empty bank field stops at the bank toast and sends
                // nothing. An ordinary invoice sends these four fields as they are, even when
                // empty.
                if(invoiceType == 1){
                    if(invoiceBankDeposit.length() == 0){
                        Toast.makeText(this,"请填写开户银行",Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if(invoiceBankAccount.length() == 0){
                        Toast.makeText(this,"请填写银行账号",Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if(invoicePhone.length() == 0){
                        Toast.makeText(this,"请填写企业电话",Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if(invoiceAddress.length() == 0){
                        Toast.makeText(this,"请填写企业地址",Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // 0 means no stored record, so the details are added; any other id updates
                    // that record.
                    if(id_invoice == 0){
                        //新增信息
                        pSubmit.passInvoiceForSubmit(invoiceType,invoiceName,invoiceNo,invoiceBankDeposit,invoiceBankAccount,invoicePhone,invoiceAddress);
                    }else{
                        //更新信息
                        pSubmit.passInvoiceUpdateForSubmit(id_invoice,invoiceType,invoiceName,invoiceNo,invoiceBankDeposit,invoiceBankAccount,invoicePhone,invoiceAddress);
                    }

                }else{
                    if(id_invoice == 0){
                        //新增信息
                        pSubmit.passInvoiceForSubmit(invoiceType,invoiceName,invoiceNo,invoiceBankDeposit,invoiceBankAccount,invoicePhone,invoiceAddress);
                    }else{
                        //更新信息
                        pSubmit.passInvoiceUpdateForSubmit(id_invoice,invoiceType,invoiceName,invoiceNo,invoiceBankDeposit,invoiceBankAccount,invoicePhone,invoiceAddress);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void showErrorToast(String s, String type) {
        // Presenter errors are shown exactly as given; the type argument is ignored.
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
        // The up arrow closes the screen without submitting anything.
        if(id ==  android.R.id.home){//返回键
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
