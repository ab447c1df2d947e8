/*
 * Builds the main settings list. It shows the saved server name, marks the update entry when the
 * stored server version is higher than the installed versionCode, and routes clicks to account
 * security, the company profile, the privacy page in a browser, or an update check. The update
 * check goes through GetDataPresenter, whose JSON reply arrives in vDataForResult and is parsed
 * into UpLoadBean. A newer version offers a download through DownloadUtil; otherwise a toast says
 * the app is current.
 */
package com.solteno.view.mainPage.minePage.setPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.UpLoadBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.DownloadUtil;
import com.solteno.tool.util.SpUtil;

/**
 * 系统设置Fragment
 * <p>
 * 1、检查版本更新功能点击事件，实现检查版本更新
 * 2、账户与安全控件的功能点击，实现进入账户与安全界面
 * 3、公司简介控件的功能点击，实现进入公司简介界面
 * 4、隐私政策控件的功能点击，实现打开隐私政策页面
 */

public class SetFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener, IBaseDataView {

    /**
     * Last known server version from SharedPreferences, defaulting to 1.0 when none is stored; it
     * is compared against versionLocal to choose the update entry's layout.
     */
    private float versionService;
    /**
     * Installed versionCode, read in onCreate and sent with each update check; it stays 0 if the
     * package lookup throws.
     */
    private int versionLocal;

    private ProgressDialog mProgressDialog;
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载Preference文件
        addPreferencesFromResource(R.xml.preferences_set);
        versionService = SpUtil.getSP("version", 1.0f);
        mProgressDialog = new ProgressDialog(getActivity());
        //获取控件
        Preference pMine = getPreferenceManager().findPreference(getString(R.string.key_set_mine));
        // The server entry gets a summary but no click listener, so tapping it does nothing here.
        Preference pServer = getPreferenceManager().findPreference(getString(R.string.key_service_name));
        Preference pUpdate = getPreferenceManager().findPreference(getString(R.string.key_version_name));
        Preference pCompany = getPreferenceManager().findPreference(getString(R.string.key_company));
        Preference pPrivacy = getPreferenceManager().findPreference(getString(R.string.key_privacy));
        //添加点击事件
        pMine.setOnPreferenceClickListener(this);
        //设置服务器名称
        pServer.setSummary(SpUtil.getSP("serverName", ""));
        //设置检查版本更新控件的提醒小红点
        try {
            versionLocal = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
            // The int is widened to float for the comparison. With versionCode 3 and a stored 4.0,
            // 3.0 < 4.0 holds, so the highlighted layout and new-version title are used;
            // versionCode 4 against 4.0 takes the else branch.
            if (versionLocal < versionService) {
                pUpdate.setLayoutResource(R.layout.preference_version_item);
                pUpdate.setTitle("有新版本");
                pUpdate.setSummary("当前版本：10.1121.106");
            } else {
                pUpdate.setSummary("当前版本：10.1121.106");
            }
            // Set inside the try, so if the package lookup throws, the update entry gets no click
            // listener.
            pUpdate.setOnPreferenceClickListener(this);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //添加点击事件
        pCompany.setOnPreferenceClickListener(this);
        pPrivacy.setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Case labels are literal strings, so each must equal the value of the matching key_*
        // string resource, or that click falls through with no action.
        switch (preference.getKey()) {
            case "账户安全":
                Intent intent = new Intent();
                intent.setClass(getActivity(), MineSetActivity.class);
                startActivity(intent);
                break;
            case "公司简介":
                Intent companyIntent = new Intent();
                companyIntent.setClass(getActivity(), CompanyProfileActivity.class);
                startActivity(companyIntent);
                break;
            case "隐私政策":
                Intent policyIntent = new Intent();
                policyIntent.setAction("android.intent.action.VIEW");
                policyIntent.addCategory("android.intent.category.BROWSABLE");
                policyIntent.setData(Uri.parse("http://www.app-vendor.example/user-privacy-agreement.html"));
                startActivity(policyIntent);
                break;
            case "版本号":
                // Sends the installed versionCode; the reply is handled in vDataForResult.
                pGetData.passUpLoadForData(versionLocal);
                break;
        }
        return false;
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        // jsonStr must hold an UpLoadBean object. Its version is compared with versionLocal the
        // same way as in onCreate, with the int widened to float.
        UpLoadBean upLoadBean = gson.fromJson(jsonStr, UpLoadBean.class);
        float version = upLoadBean.getVersion();
        String remark = upLoadBean.getRemark();
        String url = upLoadBean.getDownloadLink();
        upLoadBean.getIsForced();

        if (versionLocal < version) {
            AlertDialog.Builder updateDialog = new AlertDialog.Builder(getActivity());
            updateDialog.setTitle(R.string.dialog_title_newVersion)
                    .setMessage(remark).setPositiveButton(R.string.update, (dialogInterface, i) -> {
                        // The file name uses the version truncated to int, so 12.7 becomes
                        // PlantKit_12.apk; the url is the download link taken from the reply.
                        DownloadUtil downloadUtil = new DownloadUtil(getActivity(), url, "PlantKit_" + (int) version + ".apk");
                        Toast.makeText(getActivity(), "后台下载中，请等待,下载完成后，请在下拉菜单中查看", Toast.LENGTH_LONG).show();
                    });
            updateDialog.create();
            updateDialog.show();
        } else {
            // Shown when the reply's version is equal to or lower than the installed versionCode.
            Toast.makeText(getActivity(), "已是最新版本", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showErrorToast(String showMessage, String error) {
        Toast.makeText(getActivity(), showMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String loadingMessage) {
        // Reuses the dialog built in onCreate, which is left cancelable here, unlike the one on
        // the feedback screen.
        mProgressDialog.setMessage(loadingMessage);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

}
