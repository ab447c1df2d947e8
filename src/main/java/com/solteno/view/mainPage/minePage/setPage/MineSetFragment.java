/*
 * Shows the account and security preferences and handles three of them: password change, account
 * cancellation and logout. Password change opens ChangePasswordActivity, while cancellation and
 * logout each ask for confirmation first. Logout resets the session at once. Cancellation sends a
 * request through SubmitPresenter and runs the same reset only when vSubmitForResult reports
 * success. The reset keeps the server code and name across the SharedPreferences wipe, finishes
 * all activities through HomeApp and returns to LoginActivity.
 */
package com.solteno.view.mainPage.minePage.setPage;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.jpush.android.api.JPushInterface;

import com.solteno.R;
import com.solteno.base.application.HomeApp;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.loginPage.LoginActivity;
import com.solteno.view.loginPage.changePasswordPage.ChangePasswordActivity;

/**
 * 账号与安全Fragment
 */

public class MineSetFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener, IBaseSubmitView {

    /**
     * Receives this fragment as its IBaseSubmitView, so the outcome of the cancellation request
     * arrives in vSubmitForResult or showErrorToast.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载Preference文件
        addPreferencesFromResource(R.xml.preferences_mineset);
        //获取控件并添加点击事件
        Preference pPasswordFix = getPreferenceManager().findPreference("fix_password");
        // The keys must match those in preferences_mineset. A missing key makes findPreference
        // return null, and this call then throws.
        pPasswordFix.setOnPreferenceClickListener(this);
        Preference pAccountCanceled = getPreferenceManager().findPreference("logout");
        pAccountCanceled.setOnPreferenceClickListener(this);
        Preference pExit = getPreferenceManager().findPreference("exit_login");
        pExit.setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Keys are compared ignoring case. The three checks are separate ifs, but the keys differ,
        // so at most one branch runs per click.
        if ("fix_password".equalsIgnoreCase(preference.getKey())) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ChangePasswordActivity.class);
            startActivity(intent);
        }
        if ("logout".equalsIgnoreCase(preference.getKey())) {
            AlertDialog.Builder cancelDialog = new AlertDialog.Builder(getActivity());
            cancelDialog.setTitle("注意")
                    .setMessage("是否注销账号，注销后相关信息会被删除？")
                    .setPositiveButton("确定", (dialogInterface, i) -> {
                        // Only sends the request; the session is not touched until
                        // vSubmitForResult reports success.
                        pSubmit.passRealMessageDelForSubmit(5);
                    })
                    .setNegativeButton("取消", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    });
            cancelDialog.show();
        }
        if ("exit_login".equalsIgnoreCase(preference.getKey())) {
            AlertDialog.Builder exitDialog = new AlertDialog.Builder(getActivity());
            exitDialog.setTitle("注意").setMessage("是否退出登录？")
                    .setPositiveButton("确定", (dialogInterface, i) -> {
                        //保存服务器的相关信息
                        String serverCode = SpUtil.getSP("serverCode", "");
                        // Server code and name are read before SpUtil.clear wipes everything and
                        // written back afterwards. Together with is_first and is_agree, they are
                        // the stored values that survive the logout.
                        String serverName = SpUtil.getSP("serverName", "");
                        //清除token
                        SpUtil.remove("token");
                        //删除推送别名
                        JPushInterface.deleteAlias(getActivity(), 0);
                        //结束所有正在运行的Activity
                        HomeApp.getInstance().finishAllActivity();
                        //清除SP所有的值
                        SpUtil.clear();
                        //标记不是第一次进入应用
                        SpUtil.putSP("is_first", false);
                        //标记用户同意隐私政策
                        SpUtil.putSP("is_agree", true);
                        //再存入服务器的相关信息
                        SpUtil.putSP("serverCode", serverCode);
                        SpUtil.putSP("serverName", serverName);
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        // Closes the hosting settings screen once LoginActivity has been started.
                        getActivity().finish();
                        Toast.makeText(getActivity(), "已退出登录", Toast.LENGTH_SHORT).show();
                    })
                    .setNegativeButton("取消", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    });
            exitDialog.show();
        }
        // Returning true marks every click as handled, including keys that match no branch.
        return true;
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        //保存服务器的相关信息
        String serverCode = SpUtil.getSP("serverCode", "");
        String serverName = SpUtil.getSP("serverName", "");
        //清除token
        SpUtil.remove("token");
        //删除推送别名
        JPushInterface.deleteAlias(getActivity(), 0);
        //结束所有正在运行的Activity
        HomeApp.getInstance().finishAllActivity();
        //清除SP所有的值
        SpUtil.clear();
        //标记不是第一次进入应用
        SpUtil.putSP("is_first", false);
        //标记用户同意隐私政策
        SpUtil.putSP("is_agree", true);
        //再存入服务器的相关信息
        SpUtil.putSP("serverCode", serverCode);
        SpUtil.putSP("serverName", serverName);
        Intent intent = new Intent();
        intent.setClass(getActivity(), LoginActivity.class);
        startActivity(intent);
        getActivity().finish();
        Toast.makeText(getActivity(), "注销成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorToast(String showMessage, String error) {
        Toast.makeText(getActivity(), showMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Left empty, so no progress indicator appears while the cancellation request runs.
     */
    @Override
    public void showProgress(String loadingMessage) {

    }

    @Override
    public void hideProgress() {

    }

}
