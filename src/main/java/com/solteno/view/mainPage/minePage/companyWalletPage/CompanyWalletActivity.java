/*
 * Shows the group wallet screen: it displays the deadline handed in by the caller and routes taps
 * on its three cards. onCreate reads the manager flag from shared preferences once and keeps it in
 * privilege, which onClick checks for the recharge and order cards. Any value other than 1 makes
 * those two cards show a refusal toast instead of acting. The record card needs no check and
 * always opens CompanyRecordActivity.
 */
package com.solteno.view.mainPage.minePage.companyWalletPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.minePage.companyWalletPage.recordPage.CompanyRecordActivity;

/**
 * <p>Description:团体充值页面</p>
 */
public class CompanyWalletActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTextView_deadline;
    private CardView mCardView_companyRecharge,mCardView_companyRecord,mCardView_companyOrder;
    /**
     * A value of 1 marks a manager; it is read with a default of 0, so a missing preference counts
     * as an ordinary staff member.
     */
    private int privilege;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_wallet);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //初始化组件
        mTextView_deadline = findViewById(R.id.tv_deadline);
        mCardView_companyRecharge = findViewById(R.id.cv_companyRecharge);
        mCardView_companyRecord = findViewById(R.id.cv_companyRecord);
        mCardView_companyOrder = findViewById(R.id.cv_companyOrder);

        //绑定点击事件
        mCardView_companyRecharge.setOnClickListener(this);
        mCardView_companyRecord.setOnClickListener(this);
        mCardView_companyOrder.setOnClickListener(this);

        //读取SP
        privilege = (int)SpUtil.getSP("is_manager",0);

        //显示到期时间
        Intent intent = getIntent();
        // Only the first ten characters of the "deadline" extra are shown; the extra must be
        // present and at least ten characters long, or substring throws.
        mTextView_deadline.setText(intent.getStringExtra("deadline").substring(0,10));
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // intent stays null in the two privilege-gated cases; only the record case builds one and
        // starts it.
        switch (v.getId()) {

            //团队充值
            case R.id.cv_companyRecharge:
                if(privilege == 1){

                }else{
                    Toast.makeText(this,"普通员工无法充值",Toast.LENGTH_SHORT).show();
                }
                break;

            //充值记录
            case R.id.cv_companyRecord:
                intent = new Intent();
                intent.setClass(this, CompanyRecordActivity.class);
                startActivity(intent);
                break;

            //团体订单
            case R.id.cv_companyOrder:
                if(privilege == 1){

                }else{
                    Toast.makeText(this,"普通员工无法查看订单",Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home; it closes this screen instead of
        // going through the default handling.
        if(id ==  android.R.id.home){//返回键
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
