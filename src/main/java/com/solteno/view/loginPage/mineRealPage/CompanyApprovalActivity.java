/*
 * Shows a pending request to join a company and lets the user switch accounts, withdraw the
 * request, or open its approval details. onCreate reads the request id and company name from the
 * launching intent, and onClick routes the three taps. Withdrawal goes through SubmitPresenter,
 * which reports back through the IBaseSubmitView callbacks: showProgress and hideProgress drive a
 * non-cancelable dialog, vSubmitForResult handles the "revocation" result by removing the push
 * alias and returning to login, and showErrorToast shows failures.
 */
package com.solteno.view.loginPage.mineRealPage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import cn.jpush.android.api.JPushInterface;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.application.HomeApp;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.loginPage.LoginActivity;
import com.solteno.view.mainPage.adminPage.personPage.ApproveActivity;

public class CompanyApprovalActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    private TextView mTextView_logout;//退出登录
    private TextView mTextView_name;//公司名称
    private LinearLayout mLinearLayout_revoke;//撤销
    private LinearLayout mLinearLayout_search;//查看审批详情
    /**
     * Id of the join request to withdraw; it is 0 when the launching intent carries no "revokeId"
     * extra.
     */
    private Integer revokeId;
    /**
     * Built at field initialisation with this activity as its view, so the presenter's results
     * arrive in the callback methods below.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_approval);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("审批信息");
        mTextView_logout = findViewById(R.id.tv_logout);
        mTextView_name = findViewById(R.id.tv_name);
        mLinearLayout_revoke = findViewById(R.id.ll_revoke);
        mLinearLayout_search = findViewById(R.id.ll_search);
        mTextView_logout.setOnClickListener(this);
        mLinearLayout_revoke.setOnClickListener(this);
        mLinearLayout_search.setOnClickListener(this);
        mProgressDialog = new ProgressDialog(this);
        // Non-cancelable, so only hideProgress can close it while a submit is running.
        mProgressDialog.setCancelable(false);
        Intent intent = getIntent();
        revokeId = intent.getIntExtra("revokeId", 0);
        String companyName = intent.getStringExtra("companyName");
        mTextView_name.setText(companyName);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_logout:
                AlertDialog.Builder login = new AlertDialog.Builder(this);
                login.setTitle("注意").setMessage("是否切换账号？")
                        .setPositiveButton("确定", (dialog, which) -> {
                            // The server settings are read before the wipe at SpUtil.clear() and
                            // written back after it, so the login screen keeps the same server.
                            String serverCode = SpUtil.getSP("serverCode", "");
                            String serverName = SpUtil.getSP("serverName", "");
                            //移除登录信息
                            SpUtil.remove("token");
                            //移除设备别名
                            JPushInterface.deleteAlias(CompanyApprovalActivity.this, 0);
                            //关闭全部Activity
                            HomeApp.getInstance().finishAllActivity();
                            // Clears every stored preference, then writes back only the first-run
                            // flag (false), the agreement flag (true) and the two server values.
                            SpUtil.clear();
                            SpUtil.putSP("is_first", false);
                            SpUtil.putSP("is_agree", true);
                            SpUtil.putSP("serverCode", serverCode);
                            SpUtil.putSP("serverName", serverName);
                            Intent intent = new Intent();
                            intent.setClass(this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                login.show();
                break;
            case R.id.ll_revoke:
                AlertDialog.Builder agree = new AlertDialog.Builder(this);
                // Confirming only sends revokeId to the presenter; the screen changes later, when
                // vSubmitForResult receives the "revocation" result.
                agree.setTitle("注意").setMessage("是否撤销加入公司申请？")
                        .setPositiveButton("确定", (dialog, which) -> pSubmit.passCompanyRevokeForSubmit(revokeId))
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                agree.show();
                break;
            case R.id.ll_search:
                // The details screen is keyed by the company id stored under "cid"; if nothing is
                // stored there, 0 is passed.
                Intent intent = new Intent();
                intent.setClass(this, ApproveActivity.class);
                //申请加入的公司（登录时存入cid）
                intent.putExtra("companyId", (int) SpUtil.getSP("cid", 0));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // Only the "revocation" type is handled; any other result type is ignored.
        switch (type) {
            case "revocation":
                Toast.makeText(this, "已撤销申请", Toast.LENGTH_SHORT).show();
                //移除设备别名
                JPushInterface.deleteAlias(this, 0);
                //关闭全部Activity
                HomeApp.getInstance().finishAllActivity();
                // A fresh login screen is started and this activity finishes; unlike the account
                // switch, stored preferences are left in place.
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        // Every error type gets the same toast; the type argument is ignored.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String msg) {
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }
}
