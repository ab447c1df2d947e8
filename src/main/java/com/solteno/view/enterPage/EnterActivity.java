/*
 * Decides where a launch goes. With no saved token it sends the user straight to LoginActivity;
 * otherwise it asks LoginPresenter to log in automatically and waits for the IBaseLoginView
 * callbacks. A successful reply is parsed into a LoginBean, most of its fields are written to
 * SpUtil storage, a few go into intent extras, and the isAllow value picks the next screen. Any
 * error sends the user back to the login screen. Third-party SDK setup runs in onCreate before
 * either branch.
 */
package com.solteno.view.enterPage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.GsonBuilder;
import com.tencent.bugly.crashreport.CrashReport;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseLoginView;
import com.solteno.bean.LoginBean;
import com.solteno.presenter.LoginPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.loginPage.LoginActivity;
import com.solteno.view.loginPage.mineRealPage.CompanyApprovalActivity;
import com.solteno.view.loginPage.mineRealPage.MineRealActivity;
import com.solteno.view.mainPage.MainActivity;

public class EnterActivity extends BaseActivity implements IBaseLoginView {
    /**
     * The presenter is built with this activity as its view, so its results come back through
     * vLoginForResult and showErrorToast.
     */
    private LoginPresenter pLogin = new LoginPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter);

        UltimateBarX.statusBarOnly(this)                        // 仅管理状态栏
                .fitWindow(false)                                 // 设置5.0及以上时 fitWindow
                .light(true)                                    // 白底黑字状态栏
                .apply();

        // SDK setup runs on every launch, before the token check, whichever branch is then taken.
        initSdk();
        // An empty or missing token (default "") means there is no prior login. finish() removes
        // this screen so Back does not return to it.
        if (SpUtil.getSP("token","").isEmpty()){
            Intent intent = new Intent();
            intent.setClass(EnterActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }else {
            pLogin.passMsgForAutoLogin();
        }
    }

    /**
     * 初始化第三方SDK
     */
    private void initSdk(){
        //关闭debug
        JPushInterface.setDebugMode(false);
        //初始化jPush
        JPushInterface.init(this);
        //初始化bug日志收集
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        CrashReport.setUserSceneTag(getApplicationContext(), 251565);
    }

    @Override
    public void vLoginForResult(String jsonStr, String type) {
        // Parses the auto-login reply. The same field copying and routing appear in
        // LoginActivity.vLoginForResult, so a change to these storage keys or branches should be
        // made in both places.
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
        // leaderUid is only overwritten when the reply carries one, so a null leader keeps
        // whatever value an earlier login saved.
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
        // Privilege is kept both in storage as is_manager and in the static AuthorityKey.ADMIN,
        // which lives only as long as the process.
        AuthorityKey.ADMIN= loginBean.getPrivilege();

        intent.putExtra("url",loginBean.getPortrait());
        intent.putExtra("email",loginBean.getEmail());
        intent.putExtra("position",loginBean.getPosition());
        intent.putExtra("no",loginBean.getNo());
        intent.putExtra("time",loginBean.getEntryTime());
        intent.putExtra("downloadLink",loginBean.getDownloadLink());
        intent.putExtra("remark",loginBean.getRemark());
        intent.putExtra("isForced",loginBean.getIsForced());

        // isAllow picks the next screen: 0 opens CompanyApprovalActivity with the pending company
        // relation, 1 or 3 open MainActivity, and 2 or 4 open MineRealActivity. Any other value
        // starts nothing and this screen stays open. For example, isAllow 3 stores getCid() as cid
        // and goes to MainActivity.
        switch (loginBean.getIsAllow()) {
            case 0:
                //未加入公司
                SpUtil.putSP("cid",loginBean.getCompanyStaffRelations().getCompanyId());
                intent.putExtra("companyName",loginBean.getCompanyStaffRelations().getName());
                intent.putExtra("revokeId",loginBean.getCompanyStaffRelations().getId());
                intent.setClass(EnterActivity.this, CompanyApprovalActivity.class);
                startActivity(intent);
                finish();
                break;
            case 3:
            case 1:
                //审核通过
                SpUtil.putSP("cid",loginBean.getCid());
                intent.putExtra("companyName",loginBean.getCompanyName());

                intent.setClass(EnterActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case 4:
            case 2:
                //审核中
                SpUtil.putSP("cid",loginBean.getCid());
                // url is put again with the same portrait value already set above; name carries
                // the user name for the pending screen.
                intent.putExtra("url",loginBean.getPortrait());
                intent.putExtra("name",loginBean.getUserName());
                intent.setClass(EnterActivity.this, MineRealActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void showErrorToast(String result, String type) {
        // Both branches end on LoginActivity. A 401 result shows a fixed expired-token message,
        // and any other result is shown as the toast text itself.
        switch (result) {
            case "401":
                Toast.makeText(this, "Token已过期，请重新登录", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setClass(EnterActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;
            default:
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                Intent intent2 = new Intent();
                intent2.setClass(EnterActivity.this, LoginActivity.class);
                startActivity(intent2);
                finish();
        }
    }

    /**
     * Auto-login shows no progress UI, so both progress callbacks do nothing.
     */
    @Override
    public void showProgress(String progressContent) {

    }

    @Override
    public void hideProgress() {

    }

}
