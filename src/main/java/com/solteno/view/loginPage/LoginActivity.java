/*
 * Login screen. It validates the mobile and password fields, encrypts the password and sends it
 * through LoginPresenter. On success it stores the user's data in SpUtil and routes by isAllow the
 * same way EnterActivity does. On create it also makes sure a server choice is saved and asks
 * GetDataPresenter for the latest version, offering a download dialog when the reply is newer than
 * the installed versionCode. The server picker either saves the first server directly or opens
 * ChangeServerActivity, and onRestart reloads the server name and mobile on return.
 */
package com.solteno.view.loginPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.GsonBuilder;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseLoginView;
import com.solteno.bean.LoginBean;
import com.solteno.bean.UpLoadBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.LoginPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.util.AESEncryptUtil;
import com.solteno.tool.util.DownloadUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.loginPage.changePasswordPage.ForgetPasswordActivity;
import com.solteno.view.loginPage.changeServerPage.ChangeServerActivity;
import com.solteno.view.loginPage.mineRealPage.CompanyApprovalActivity;
import com.solteno.view.loginPage.mineRealPage.MineRealActivity;
import com.solteno.view.loginPage.registerPage.RegisterActivity;
import com.solteno.view.mainPage.MainActivity;

public class LoginActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseLoginView{
    private Button mButton_register,mButton_login;
    private LinearLayout mLinearLayout_server;
    private TextView mTextView_serverName,mTextView_tourist,mTextView_forget_password,mTextView_agreement,mTextView_privacy;
    private EditText mEditText_mobile,mEditText_password;
    private CheckBox mCheckBox_agreement;
    /**
     * Filled from the fields on each login tap. vLoginForResult later uses mobile as the push
     * alias, so the tourist login sets it to its fixed number first.
     */
    private String mobile,password;

    /**
     * One dialog shared by showProgress, hideProgress and the forced-update path. Being
     * non-cancelable, it cannot be dismissed with Back.
     */
    private ProgressDialog mProgressDialog;

    /**
     * This activity serves both presenters: GetDataPresenter answers through vDataForResult and
     * LoginPresenter through vLoginForResult, while errors and progress from either go to the
     * shared callbacks.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private LoginPresenter pLogin = new LoginPresenter(this);
    /**
     * The installed versionCode, set in onRequest and compared in vDataForResult with the server's
     * version.
     */
    private int versionCode;
    //1为切换服务器（因为需要回调切换页面）
    private int service_choose=0;
    /**
     * The dialog's default index 0 and the switch on the entry text both depend on these two
     * strings and their order.
     */
    private String[] service_dialog = {"云服务器", "自有服务器"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        initView();

        // Created before onRequest so it already exists by the time any presenter callback or the
        // update dialog uses it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        UltimateBarX.statusBarOnly(this)                        // 仅管理状态栏
                .fitWindow(false)                                 // 设置5.0及以上时 fitWindow
                .apply();

        // Without a saved serverCode, the first entry's code and name are stored as defaults so a
        // later auto-login has a server. In that case the label keeps its layout text.
        if (!SpUtil.contain("serverCode")){
            //首次登录时，默认选择云服务器（用于自动登录）
            SpUtil.putSP("serverCode","001");
            SpUtil.putSP("serverName","云服务器");
        }else {
            mTextView_serverName.setText(SpUtil.getSP("serverName",""));
        }
        onRequest();
    }

    private void initView() {
        mLinearLayout_server = findViewById(R.id.ll_server);
        mButton_register = findViewById(R.id.btn_register);
        mButton_login = findViewById(R.id.btn_login);
        mTextView_serverName = findViewById(R.id.tv_serverName);
        mTextView_tourist = findViewById(R.id.tv_tourist);
        mTextView_forget_password = findViewById(R.id.tv_forget_password);
        mEditText_mobile = findViewById(R.id.et_login_mobile);
        mEditText_password = findViewById(R.id.et_login_password);
        mTextView_agreement = findViewById(R.id.tv_agreement);
        mTextView_privacy = findViewById(R.id.tv_privacy);
        mCheckBox_agreement = findViewById(R.id.cb_agreement);

        // Prefills the last saved mobile and moves the cursor to its end.
        mEditText_mobile.setText(SpUtil.getSP("mobile",""));
        mEditText_mobile.setSelection(mEditText_mobile.getText().toString().length());

        mButton_register.setOnClickListener(this);
        mButton_login.setOnClickListener(this);
        mLinearLayout_server.setOnClickListener(this);
        mTextView_tourist.setOnClickListener(this);
        mTextView_forget_password.setOnClickListener(this);
        mTextView_agreement.setOnClickListener(this);
        mTextView_privacy.setOnClickListener(this);
        mTextView_forget_password.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTextView_tourist.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /*
     * 检查版本更新
     */
    public void onRequest(){
        try {
            // Reads the installed versionCode and sends it with the version request. On
            // NameNotFoundException it only prints the trace, so versionCode stays 0 and no
            // request is sent.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(),0);
            versionCode=packageInfo.versionCode;
            pGetData.passUpLoadForData(versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 服务器选择后，返回回调更改服务器名称
     */
    @Override
    protected void onRestart() {
        // Runs when returning from ChangeServerActivity or any other screen started here, so the
        // server label and mobile shown reflect what those screens saved.
        super.onRestart();

        mEditText_mobile.setText(SpUtil.getSP("mobile",""));
        mTextView_serverName.setText(SpUtil.getSP("serverName",""));
    }

    @Override
    public void onClick(View v) {
        // One intent is shared by the branches that start a screen; the server branch builds its
        // own inside the dialog callback.
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.btn_register:
                intent.setClass(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_login:
                mobile = mEditText_mobile.getText().toString();
                password = mEditText_password.getText().toString();
                // Checks run in order and stop at the first failure: a mobile shorter than 11
                // characters, then a password outside 6 to 16 characters, then an unchecked
                // agreement box. For example, "13800" with any password only shows the mobile
                // message. Mobiles longer than 11 characters are not rejected here.
                if (mobile.length()<11){
                    Toast.makeText(this, "请输入11位手机号码", Toast.LENGTH_SHORT).show();
                }else if(password.length()<6||password.length()>16){
                    Toast.makeText(this, "密码长度在6~16位之间，请重新输入", Toast.LENGTH_SHORT).show();
                }else if (!mCheckBox_agreement.isChecked()){
                    Toast.makeText(this, "请阅读并同意《用户协议》和《隐私声明》", Toast.LENGTH_SHORT).show();
                }else {
                    // The password is encrypted by AESEncryptUtil with a fixed key, and a fixed
                    // suffix is appended before sending; on this path the typed password is not
                    // sent as is.
                    String passwordAppend=AESEncryptUtil.encrypt(password, "YOUR_AES_KEY_16B")+"_samplecorp";
                    pLogin.passMsgForLogin(mobile,passwordAppend);
                }
                break;
            case R.id.ll_server:
                // Reset to 0 each time the dialog opens so it matches the default selection.
                // Otherwise an earlier pick of 1 would apply when OK is pressed without choosing.
                service_choose=0;
                final AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                builder.setTitle("请选择服务器");
                //第二个参数是默认选项，此处设置为0
                builder.setSingleChoiceItems(service_dialog, 0,
                        (dialog, which) -> {
                            // Maps the tapped entry's text back to an index.
                            switch (service_dialog[which]){
                                case "云服务器":
                                    service_choose=0;
                                    break;
                                case "自有服务器":
                                    service_choose=1;
                                    break;
                            }
                        });
                builder.setPositiveButton("确定", (dialog, which) -> {
                    switch (service_choose){
                        case 0:
                            // The first choice is saved at once and the label updated from
                            // storage.
                            SpUtil.putSP("serverCode","001");
                            SpUtil.putSP("serverName","云服务器");
                            mTextView_serverName.setText(SpUtil.getSP("serverName",""));
                            Toast.makeText(this, "成功切换至：云服务器", Toast.LENGTH_SHORT).show();
                            break;

                        case 1:
                            // Nothing is saved here; onRestart reloads serverName after the user
                            // returns from ChangeServerActivity.
                            Intent intent1 = new Intent();
                            intent1.setClass(this, ChangeServerActivity.class);
                            startActivity(intent1);
                            break;
                    }
                });
                builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                builder.show();
                break;

            case R.id.tv_tourist:
                // Tourist login uses fixed credentials and skips the length checks, the agreement
                // box and the encryption step above.
                mobile = "12345678912";
                password = "111111";
                pLogin.passMsgForLogin(mobile,password);
                break;
            case R.id.tv_forget_password:
                intent.setClass(this, ForgetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_agreement:
                // Opens the agreement page in whichever app handles a browsable VIEW intent.
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setData(Uri.parse("http://www.samplecorp.example/user-agreement.html"));
                startActivity(intent);
                break;
            case R.id.tv_privacy:
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setData(Uri.parse("http://www.samplecorp.example/user-privacy-agreement.html"));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        // Parses the version reply. version is a float, and the int versionCode is widened to
        // compare with it. For example, versionCode 12 and version 13.0 show the dialog, and the
        // download name uses (int) 13.0, which is 13.
        UpLoadBean upLoadBean = new GsonBuilder().create().fromJson(jsonStr, UpLoadBean.class);

        final float version = upLoadBean.getVersion();
        String remark = upLoadBean.getRemark();
        final String downloadLink = upLoadBean.getDownloadLink();
        final int isForced = upLoadBean.getIsForced();

        if(versionCode<version){
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setTitle(R.string.dialog_title_newVersion)
                    .setMessage(remark).setPositiveButton(R.string.update, (dialog, which) -> {
                // 自定义下载文件名
                new DownloadUtil(this,downloadLink,"PlantKit_"+ (int) version +".apk");
                Toast.makeText(this, "正在下载中，请在下拉菜单中查看进度", Toast.LENGTH_LONG).show();
                // For a forced update the shared non-cancelable progress dialog is shown, and
                // nothing on this path dismisses it.
                if (isForced==1){
                    mProgressDialog.setMessage("强制更新中，请在下拉菜单中查看进度");
                    mProgressDialog.show();
                }
            });
            builder.create();
            //isForced=1强制更新、=0非强制更新
            if (isForced==1){
                //屏蔽返回键	Dialog是否可由”Back键”取消，为true可以取消，反之不可以取消.
                builder.setCancelable(false);
            }
            // show() builds a dialog from the builder, so the cancelable setting above takes
            // effect even though create() ran before it.
            builder.show();
        }
    }

    @Override
    public void vLoginForResult(String jsonStr, String type) {
        // The push alias is set from the mobile used for this login before the reply is parsed,
        // with 0 as the call's sequence number.
        JPushInterface.setAlias(this, 0,mobile);

        // Same storage and routing as EnterActivity.vLoginForResult: isAllow 0 goes to
        // CompanyApprovalActivity, 1 or 3 to MainActivity, 2 or 4 to MineRealActivity, and any
        // other value leaves this screen open. The token and mobile written here are what
        // EnterActivity checks and this screen prefills.
        LoginBean loginBean = new GsonBuilder().create().fromJson(jsonStr, LoginBean.class);
        Intent intent = new Intent();
        SpUtil.putSP("uid",loginBean.getUid());
        SpUtil.putSP("rest",loginBean.getIsRest());
        SpUtil.putSP("mobile",loginBean.getMobile());
        SpUtil.putSP("InviteCode_out",loginBean.getGeneralizeCode());
        SpUtil.putSP("company_name",loginBean.getCompanyName());
        SpUtil.putSP("companyAddress",loginBean.getCompanyAddress());
        SpUtil.putSP("user_name",loginBean.getUserName());
        SpUtil.putSP("branch",loginBean.getBranch());
        SpUtil.putSP("branchValue",loginBean.getBranchValue());
        SpUtil.putSP("email",loginBean.getEmail());
        // leaderUid keeps its old value when the reply has none.
        if (loginBean.getLeadersUId()!=null){
            SpUtil.putSP("leaderUid",loginBean.getLeadersUId());
        }
        SpUtil.putSP("leaderName",loginBean.getLeadersName());
        SpUtil.putSP("token",loginBean.getToken());
        SpUtil.putSP("is_whole",loginBean.getIsWhole());
        SpUtil.putSP("is_allow",loginBean.getIsAllow());
        SpUtil.putSP("is_manager",loginBean.getPrivilege());
        SpUtil.putSP("face",loginBean.getIsFaceFeature());
        SpUtil.putSP("version",loginBean.getVersion());
        AuthorityKey.ADMIN= loginBean.getPrivilege();

        intent.putExtra("url",loginBean.getPortrait());
        intent.putExtra("email",loginBean.getEmail());
        intent.putExtra("position",loginBean.getPosition());
        intent.putExtra("no",loginBean.getNo());
        intent.putExtra("time",loginBean.getEntryTime());
        intent.putExtra("downloadLink",loginBean.getDownloadLink());
        intent.putExtra("remark",loginBean.getRemark());
        intent.putExtra("isForced",loginBean.getIsForced());

        switch (loginBean.getIsAllow()){
            case 0:
                //未加入公司
                SpUtil.putSP("cid",loginBean.getCompanyStaffRelations().getCompanyId());
                intent.putExtra("companyName",loginBean.getCompanyStaffRelations().getName());
                intent.putExtra("revokeId",loginBean.getCompanyStaffRelations().getId());
                intent.setClass(LoginActivity.this, CompanyApprovalActivity.class);
                startActivity(intent);
                finish();
                break;
            case 3:
            case 1:
                //审核通过
                SpUtil.putSP("cid",loginBean.getCid());
                intent.putExtra("companyName",loginBean.getCompanyName());

                intent.setClass(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case 4:
            case 2:
                //审核中
                SpUtil.putSP("cid",loginBean.getCid());
                intent.putExtra("url",loginBean.getPortrait());
                intent.putExtra("name",loginBean.getUserName());
                intent.setClass(LoginActivity.this, MineRealActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void showErrorToast(String result, String type) {
        // Errors only show a toast here, so the user stays on the form to retry.
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String progressContent) {
        // The same dialog is reused, and each call replaces its message.
        mProgressDialog.setMessage(progressContent);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }
}
