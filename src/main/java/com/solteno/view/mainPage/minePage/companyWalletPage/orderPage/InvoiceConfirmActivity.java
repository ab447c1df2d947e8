/*
 * Lets the user pick an ordinary or special VAT invoice type for an order, shows the default
 * company invoice record and the invoice recipient, and submits the order's invoice request. The
 * data presenter's query results come back through vDataForResult. That method copies the parsed
 * fields into this activity's state and switches between the filled and the empty layouts. The ids
 * id_invoice and id_invoicePerson act as shared flags, with 0 meaning nothing loaded, and the
 * confirm button reads them together with invoiceType before submitting. Returning from either
 * edit screen re-queries through onRestart.
 */
package com.solteno.view.mainPage.minePage.companyWalletPage.orderPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CompanyInvoiceBean;
import com.solteno.bean.InvoicePersonBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.view.mainPage.minePage.companyWalletPage.invoicePage.CompanyInvoiceActivity;
import com.solteno.view.mainPage.minePage.companyWalletPage.invoicePage.InvoicePersonActivity;

/**
 * 开票信息页面
 */
public class InvoiceConfirmActivity extends BaseActivity implements IBaseDataView, IBaseSubmitView, View.OnClickListener {

    /**
     * Both presenters get this activity as their view, which implements IBaseDataView and
     * IBaseSubmitView, so query results arrive in vDataForResult and submit results in
     * vSubmitForResult.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(InvoiceConfirmActivity.this);
    private SubmitPresenter pSubmit = new SubmitPresenter(InvoiceConfirmActivity.this);

    /**
     * onClick keeps the two checkboxes mutually exclusive, but both may be unchecked, and then the
     * invoice section is hidden.
     */
    private CheckBox mCheckBox_invoiceOrdinary, mCheckBox_invoiceSpecialty;
    /**
     * mLinearLayout_invoice wraps the sections shown once a type is picked. Each Date and Person
     * pair is a clickable title plus a filled layout that alternates with the matching empty-text
     * view.
     */
    private LinearLayout mLinearLayout_invoice, mLinearLayout_invoiceDateTitle, mLinearLayout_invoiceDate,
            mLinearLayout_invoicePersonTitle, mLinearLayout_invoicePerson;
    private TextView mTextView_invoiceName, mTextView_invoiceNo, mTextView_invoiceBankDeposit,
            mTextView_invoiceBankAccount, mTextView_invoicePhone, mTextView_invoiceAddress, mTextView_invoicePersonName,
            mTextView_invoicePersonMobile, mTextView_invoicePersonAddress, mTextView_noInvoiceDate,
            mTextView_noInvoicePerson;
    private Button mButton_confirm;

    private ProgressDialog mProgressDialog;

    /**
     * Read from the launching intent. It is 0 when the extra is missing and is passed unchanged to
     * the submit call.
     */
    private int id_order;               //订单的Id
    /**
     * Only ever set to a non-null bean id or to 0. This holds for id_invoicePerson too, so the
     * unboxing comparisons in onClick never meet null.
     */
    private Integer id_invoice = 0;          //开票信息的Id  如果为0则代表没有公司开票信息，如果大于0则代表数据库中有公司开票信息
    private String invoiceName;                  //纳税人姓名
    private String invoiceNo;                    //税务账号
    private String invoiceBankDeposit;   //开户银行
    private String invoiceBankAccount;    //开户账号
    private String invoicePhone;                 //注册固定电话
    private String invoiceAddress;               //注册场所地址
    private Integer id_invoicePerson = 0;    //收票人信息id  如果为0则代表没有收票人信息，如果大于0则代表有收票人信息
    private String invoicePersonName;            //收票人信息姓名
    private String invoicePersonMobile;          //收票人信息电话
    private String invoicePersonAddress;         //收票人信息邮寄地址
    /**
     * Set by the checkboxes and sent to CompanyInvoiceActivity. On confirm, the value 1 adds the
     * check that the four bank and registration fields are non-null.
     */
    private Integer invoiceType = 0;         //开票类型 type 0 普通增值税发票 1 专用增值税发票



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_confirm);

        //显示ToolBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title is set before setSupportActionBar hands the toolbar to the action bar.
        toolbar.setTitle("开票信息");
        setSupportActionBar(toolbar);

        //初始化控件
        mCheckBox_invoiceOrdinary = findViewById(R.id.cb_invoiceOrdinary);
        mCheckBox_invoiceSpecialty = findViewById(R.id.cb_invoiceSpecialty);
        mLinearLayout_invoice = findViewById(R.id.ll_invoice);
        mLinearLayout_invoiceDateTitle = findViewById(R.id.ll_invoiceDateTitle);
        mLinearLayout_invoiceDate = findViewById(R.id.ll_invoiceDate);
        mLinearLayout_invoicePersonTitle = findViewById(R.id.ll_invoicePersonTitle);
        mLinearLayout_invoicePerson = findViewById(R.id.ll_invoicePerson);
        mTextView_invoiceName = findViewById(R.id.tv_invoiceName);
        mTextView_invoiceNo = findViewById(R.id.tv_invoiceNo);
        mTextView_invoiceBankDeposit = findViewById(R.id.tv_invoiceBankDeposit);
        mTextView_invoiceBankAccount = findViewById(R.id.tv_invoiceBankAccount);
        mTextView_invoicePhone = findViewById(R.id.tv_invoicePhone);
        mTextView_invoiceAddress = findViewById(R.id.tv_invoiceAddress);
        mTextView_invoicePersonName = findViewById(R.id.tv_invoicePersonName);
        mTextView_invoicePersonMobile = findViewById(R.id.tv_invoicePersonMobile);
        mTextView_invoicePersonAddress = findViewById(R.id.tv_invoicePersonAddress);
        mTextView_noInvoiceDate = findViewById(R.id.tv_noInvoiceDate);
        mTextView_noInvoicePerson = findViewById(R.id.tv_noInvoicePerson);
        mButton_confirm = findViewById(R.id.btn_confirm);

        //设置按钮监听
        mCheckBox_invoiceOrdinary.setOnClickListener(this);
        mCheckBox_invoiceSpecialty.setOnClickListener(this);
        mLinearLayout_invoiceDateTitle.setOnClickListener(this);
        mLinearLayout_invoicePersonTitle.setOnClickListener(this);
        // Only the section titles open edit screens; the filled detail layouts have no listener.
        mButton_confirm.setOnClickListener(this);

        //初始化进度框
        mProgressDialog = new ProgressDialog(this);
        // Non-cancelable, so a back press cannot dismiss it during a request, and only
        // hideProgress closes it. After this, id_order is read and both default records are
        // queried before any type is chosen, with invoiceType still at its initial 0.
        mProgressDialog.setCancelable(false);

        //接收订单id
        id_order = getIntent().getIntExtra("id_order", 0);

        //发送请求查询默认公司开票信息
        pGetData.passCompanyInvoiceForData();
        //发送请求查询默认收票人信息
        pGetData.passInvoicePersonForData();
    }

    //界面回来时重新加载数据
    @Override
    protected void onRestart() {
        super.onRestart();

        // The company record is re-queried only while a type is checked, and invoiceType is
        // re-derived from whichever box is checked. With neither checked, no company query is
        // sent, but the recipient is always queried again.
        if(mCheckBox_invoiceOrdinary.isChecked()){
            invoiceType = 0;
            pGetData.passCompanyInvoiceForData();
        }else if(mCheckBox_invoiceSpecialty.isChecked()){
            invoiceType = 1;
            pGetData.passCompanyInvoiceForData();
        }

        //发送请求查询默认收票人信息
        pGetData.passInvoicePersonForData();
    }

    /*-------------------------- IBaseData接口回调方法 --------------------------*/

    //查询数据结果回调
    @Override
    public void vDataForResult(String result_json, String type) {
        // type is the request tag; any tag other than the two below is ignored.
        switch (type) {
            case "queryUserInvoiceAddress":     //查询用户收票地址
                //解析收票人信息
                InvoicePersonBean invoicePersonBean = new GsonBuilder().create().fromJson(result_json, InvoicePersonBean.class);
                // A null id marks an empty result. For example, a response without an id hides
                // mLinearLayout_invoicePerson and resets id_invoicePerson to 0, so a later confirm
                // stops at the recipient toast.
                if(invoicePersonBean.getId() != null){
                    //有数据就显示有数据的布局
                    mTextView_noInvoicePerson.setVisibility(View.GONE);
                    mLinearLayout_invoicePerson.setVisibility(View.VISIBLE);

                    //获取查询的结果
                    id_invoicePerson = invoicePersonBean.getId();
                    // These three are kept because clicking the recipient title forwards them to
                    // InvoicePersonActivity.
                    invoicePersonName = invoicePersonBean.getName();
                    invoicePersonMobile = invoicePersonBean.getMobile();
                    invoicePersonAddress = invoicePersonBean.getAddress();
                    //把结果放入控件
                    mTextView_invoicePersonName.setText(String.format("收票人姓名：%s", invoicePersonName));
                    mTextView_invoicePersonMobile.setText(String.format("收票人电话：%s", invoicePersonMobile));
                    mTextView_invoicePersonAddress.setText(String.format("邮寄地址：%s", invoicePersonAddress));
                }else {
                    //没有数据显示没有数据布局
                    mTextView_noInvoicePerson.setVisibility(View.VISIBLE);
                    mLinearLayout_invoicePerson.setVisibility(View.GONE);
                    // Only the id is reset. The earlier name, mobile and address stay in their
                    // fields and are still forwarded if the recipient title is clicked.
                    id_invoicePerson = 0;
                }

                break;
            case "queryInvoiceInfoByDefault":     //查询公司默认开票信息
                //解析公司开票信息
                CompanyInvoiceBean companyInvoiceBean = new GsonBuilder().create().fromJson(result_json, CompanyInvoiceBean.class);
                // Same empty-result rule as for the recipient: a null id shows the empty text and
                // sets id_invoice to 0, which blocks confirm with the invoice toast.
                if(companyInvoiceBean.getId() != null){
                    //有数据就显示有数据的布局
                    mTextView_noInvoiceDate.setVisibility(View.GONE);
                    mLinearLayout_invoiceDate.setVisibility(View.VISIBLE);

                    //获取查询的结果
                    id_invoice = companyInvoiceBean.getId();
                    // All six fields are overwritten from the bean, nulls included, so the type 1
                    // check on confirm sees only the latest record.
                    invoiceName = companyInvoiceBean.getInvoiceName();
                    invoiceNo = companyInvoiceBean.getInvoiceNo();
                    invoiceBankDeposit = companyInvoiceBean.getInvoiceBankDeposit();
                    invoiceBankAccount = companyInvoiceBean.getInvoiceBankAccount();
                    invoicePhone = companyInvoiceBean.getInvoicePhone();
                    invoiceAddress = companyInvoiceBean.getInvoiceAddress();

                    //把结果放入控件
                    mTextView_invoiceName.setText(String.format("纳税人姓名：%s", invoiceName));
                    // Name and number have no null check. String.format renders a null argument as
                    // the text "null" after the label.
                    mTextView_invoiceNo.setText(String.format("税务账号：%s",invoiceNo));

                    // The optional fields are written when present and cleared when missing. The type 1 check on
                    // confirm relies on these same fields being null when missing.
                    if(invoiceBankDeposit != null){
                        mTextView_invoiceBankDeposit.setText(String.format("开户银行：%s", invoiceBankDeposit));
                    }else {
                        mTextView_invoiceBankDeposit.setText("");
                    }
                    if(invoiceBankAccount != null) {
                        mTextView_invoiceBankAccount.setText(String.format("开户账号：%s", invoiceBankAccount));
                    }else {
                        mTextView_invoiceBankAccount.setText("");
                    }
                    if(invoicePhone != null) {
                        mTextView_invoicePhone.setText(String.format("注册固定电话：%s", invoicePhone));
                    }else {
                        mTextView_invoicePhone.setText("");
                    }
                    if(invoiceAddress != null) {
                        mTextView_invoiceAddress.setText(String.format("注册场所地址：%s", invoiceAddress));
                    }else {
                        mTextView_invoiceAddress.setText("");
                    }

                }else {
                    //没有数据显示没有数据布局
                    mTextView_noInvoiceDate.setVisibility(View.VISIBLE);
                    mLinearLayout_invoiceDate.setVisibility(View.GONE);
                    // Only id_invoice is reset, which alone blocks confirm; the bank, phone and
                    // address fields keep their previous values.
                    id_invoice = 0;
                }
                break;
        }
    }

    /*-------------------------- IBaseSubmit接口回调方法 --------------------------*/

    @Override
    public void vSubmitForResult(String result, String type) {
        // Neither the result nor the type is inspected. Any call here counts as success: the toast
        // is shown and the page closes.
        Toast.makeText(InvoiceConfirmActivity.this, "开票提交成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /*-------------------------- OnClickListener接口实现 --------------------------*/

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cb_invoiceOrdinary:       //普通增值税发票
                if(mCheckBox_invoiceOrdinary.isChecked()){
                    // setChecked changes the other box without running this click handler, so its
                    // else branch does not run. For example, with Ordinary checked, tapping
                    // Specialty unchecks Ordinary, sets invoiceType to 1 and queries both records
                    // again.
                    mCheckBox_invoiceSpecialty.setChecked(false);
                    invoiceType = 0;
                    pGetData.passCompanyInvoiceForData();
                    pGetData.passInvoicePersonForData();
                    mLinearLayout_invoice.setVisibility(View.VISIBLE);
                }else {
                    // Unchecking hides the section and zeroes id_invoice, so confirm refuses to
                    // submit until a type is picked again. invoiceType keeps its last value.
                    mLinearLayout_invoice.setVisibility(View.GONE);
                    id_invoice = 0;
                }
                break;
            case R.id.cb_invoiceSpecialty:    //专用增值税发票
                if(mCheckBox_invoiceSpecialty.isChecked()){
                    mCheckBox_invoiceOrdinary.setChecked(false);
                    invoiceType = 1;
                    pGetData.passCompanyInvoiceForData();
                    pGetData.passInvoicePersonForData();
                    mLinearLayout_invoice.setVisibility(View.VISIBLE);
                }else {
                    // Same as the ordinary branch: hide the section and zero id_invoice so confirm
                    // is blocked.
                    mLinearLayout_invoice.setVisibility(View.GONE);
                    id_invoice = 0;
                }
                break;
            case R.id.ll_invoiceDateTitle:      //发票信息Title点击事件
                Intent toInvoice = new Intent();
                // Only the type is passed. Any record changed there is shown again through the
                // default-record query that onRestart sends.
                toInvoice.putExtra("invoiceType", invoiceType);
                toInvoice.setClass(InvoiceConfirmActivity.this, CompanyInvoiceActivity.class);
                startActivity(toInvoice);
                break;
            case R.id.ll_invoicePersonTitle:          //收票人信息
                Intent toInvoicePerson = new Intent();
                // With no recipient loaded, this sends id 0 and whatever fields remain, which are
                // null if no recipient was ever loaded.
                toInvoicePerson.putExtra("id_invoicePerson", id_invoicePerson);
                toInvoicePerson.putExtra("invoicePersonName", invoicePersonName);
                toInvoicePerson.putExtra("invoicePersonMobile", invoicePersonMobile);
                toInvoicePerson.putExtra("invoicePersonAddress", invoicePersonAddress);
                toInvoicePerson.setClass(InvoiceConfirmActivity.this, InvoicePersonActivity.class);
                startActivity(toInvoicePerson);
                break;
            case R.id.btn_confirm:
                // Checks run in order: invoice, then recipient, then type-specific completeness.
                // Each failure shows one toast and stops. For example, id_invoice 5 with
                // id_invoicePerson 0 shows the recipient toast and submits nothing.
                if(id_invoice == 0) {
                    Toast.makeText(InvoiceConfirmActivity.this, "请填写发票信息", Toast.LENGTH_SHORT).show();
                    break;
                }
                if(id_invoicePerson == 0) {
                    Toast.makeText(InvoiceConfirmActivity.this, "请填写收票人信息", Toast.LENGTH_SHORT).show();
                    break;
                }
                // A special invoice needs all four optional fields non-null, as left by the last
                // company record parse. An ordinary one submits with whatever fields are present.
                if(invoiceType == 1){
                    if(invoiceBankDeposit == null || invoiceBankAccount == null || invoicePhone == null || invoiceAddress == null){
                        Toast.makeText(InvoiceConfirmActivity.this, "专用增值税发票信息不完整，请补充信息", Toast.LENGTH_SHORT).show();
                    }else {
                        // Only the order id and the invoice record id go to the submit call; the
                        // recipient id is checked above but not sent.
                        pSubmit.passOrderInvoiceForSubmit(id_order, id_invoice);
                    }
                }else {
                    pSubmit.passOrderInvoiceForSubmit(id_order, id_invoice);
                }
                break;
        }
    }

    /*-------------------------- IBaseView接口实现 --------------------------*/

    @Override
    public void showErrorToast(String msg, String type) {
        // msg is shown as given, and type is not used to tell requests apart.
        Toast.makeText(InvoiceConfirmActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String message) {
        // Setting the message before show lets one dialog serve every request with its own text.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    /*-------------------------- ActionBar按钮监听 --------------------------*/

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            //返回按钮
            case android.R.id.home:
                // The toolbar home button closes the page without submitting; any other item falls
                // through to the base class.
                finish();
                return true;
            default:         //默认
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
