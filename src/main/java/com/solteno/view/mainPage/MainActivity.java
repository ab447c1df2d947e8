/*
 * Hosts the main screen: a four-tab bottom bar switches between home, work, admin and personal
 * fragments that all live in one container and are toggled by show/hide rather than replaced. On
 * creation it reads user and upgrade values from the launching intent, then asks the presenter for
 * the user's authorities, the KPI list and the message cache. The replies arrive in
 * vDataForResult, keyed by action name, and fill the static AUTHORITY_LIST, the static KpiKey
 * fields and the stored per-user message cache. upLoad decides whether the fragments are built at
 * once or an upgrade dialog comes first. The class also prompts for notification permission and
 * needs a double back press to exit.
 */
package com.solteno.view.mainPage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.application.HomeApp;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.AuthorityBean;
import com.solteno.bean.KpiBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.KpiKey;
import com.solteno.tool.util.DownloadUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.tool.util.SpUtil2;
import com.solteno.view.mainPage.adminPage.AdminFragment;
import com.solteno.view.mainPage.homePage.HomeFragment;
import com.solteno.view.mainPage.minePage.MineFragment;
import com.solteno.view.mainPage.workPage.WorkFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener, IBaseDataView {
    /**
     * 底部导航栏角标
     */
    private ShapeBadgeItem mShapeBadgeItem;

    /**
     * Fragment管理
     */
    private FragmentManager fm;
    //定义事务
    private FragmentTransaction mTransaction;
    //声明4个Fragment对象
    private HomeFragment mHomeFragment;
    private WorkFragment mWorkFragment;
    private AdminFragment mAdminFragment;
    private MineFragment mMineFragment;
    //ArrayList对象，将创建的Fragment对象保存到集合中
    private ArrayList<Fragment> mArrayList_fragment;

    /**
     * Static, so it is shared with every other class that reads it; each queryListByUid reply
     * replaces its whole content with the ids of the returned authority beans.
     */
    public static List<Integer> AUTHORITY_LIST = new ArrayList<>();

    /**
     * Intent传值
     * HomeFragment
     */
    private String companyName;
    /**
     * Intent传值
     * MineFragment
     */
    private String url;
    private String email;
    private String position;
    private String no;
    private String time;

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always exceed the 2000 ms window.
     */
    private long exitTime = 0;
    /**
     * The presenter gets this activity as its view, so its results come back through
     * vDataForResult, showErrorToast and the progress callbacks below.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * Stored upgrade version, compared as a float against the integer versionCode of the installed
     * package.
     */
    private float version;
    private String downloadLink;
    private String remark;
    /**
     * Only the value 1 means a forced upgrade; any other value, including the default 0 when the
     * extra is absent, is treated as optional.
     */
    private int isForced;
    /**
     * Intent传值
     */
    private int id;
    private String branch;
    private String userName;
    private int uidLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationBar bottomNavigationBar = findViewById(R.id.bottom_navigation_bar);
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);

        bottomNavigationBar.setActiveColor(R.color.colorSecondary);

        //底部导航栏角标
        mShapeBadgeItem = new ShapeBadgeItem();
        mShapeBadgeItem
                .setShape(ShapeBadgeItem.SHAPE_OVAL)
                .setShapeColor(Color.RED)
                .setAnimationDuration(200)
                .hide();
        //底部4个选项卡
        BottomNavigationItem home = new BottomNavigationItem(R.mipmap.ic_bottom_home, "主页");
        BottomNavigationItem work = new BottomNavigationItem(R.mipmap.ic_bottom_work, "工作");
        BottomNavigationItem admin = new BottomNavigationItem(R.mipmap.ic_bottom_admin, "管理员");
        BottomNavigationItem mine = new BottomNavigationItem(R.mipmap.ic_bottom_mine, "个人");
        // The order of addItem fixes the tab positions 0 to 3 that onTabSelected switches on, and
        // position 0 matches the home fragment shown first by setDefaultFragment.
        bottomNavigationBar
                .addItem(home)
                .addItem(work)
                .addItem(admin)
                .addItem(mine)
                .setFirstSelectedPosition(0)
                .initialise();

        bottomNavigationBar.setTabSelectedListener(this);

        //接收传递的用户数据
        Intent intent = getIntent();
        //MineFragment
        url = intent.getStringExtra("url");
        userName = intent.getStringExtra("userName");
        email = intent.getStringExtra("email");
        branch = intent.getStringExtra("branch");
        position = intent.getStringExtra("position");
        no = intent.getStringExtra("no");
        time = intent.getStringExtra("time");
        //HomeFragment
        companyName = intent.getStringExtra("companyName");
        //APP升级
        id = intent.getIntExtra("id", 0);
        downloadLink = intent.getStringExtra("downloadLink");
        remark = intent.getStringExtra("remark");
        isForced = intent.getIntExtra("isForced", 0);

        // The stored uid, default 0, is the key both for the authority request and for this user's
        // entry in the message cache map.
        uidLogin = SpUtil.getSP("uid", 0);

        // The message cache is requested only here, while onRequest also runs again from
        // onNewIntent.
        pGetData.passNewsUserCacheForList();
        onRequest();

        //更新APP
        upLoad();

        //未开启通知时，提示推送权限
        if (JPushInterface.isNotificationEnabled(this) != 1) {
            // The notification check reports enabled only as 1, so any other result opens the
            // permission prompt.
            pushPermissionDialog();
        }
    }

    /**
     * Asks for the logged-in user's authorities and the KPI list; both results are parsed in
     * vDataForResult.
     */
    public void onRequest() {
        pGetData.passAuthorityUserForData(uidLogin);
        pGetData.passKpiForList(1, null, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent is not called, so getIntent and the fields read in onCreate keep the first
        // intent's values; a new intent only refreshes the data and repeats the permission check.
        super.onNewIntent(intent);
        onRequest();

        //重新进入应用时，提示推送权限
        if (JPushInterface.isNotificationEnabled(this) != 1) {
            pushPermissionDialog();
        }
    }

    @Override
    public void vDataForResult(String result, String action) {
        // Any action not listed below falls to the default branch and is ignored.
        switch (action) {
            case "queryListByUid": {
                Gson gson = new GsonBuilder().create();
                Type type = new TypeToken<List<AuthorityBean>>() {
                }.getType();
                List<AuthorityBean> list = gson.fromJson(result, type);
                // The list is cleared only after parsing succeeds, so a null or empty reply leaves
                // it empty rather than keeping the previous user's ids.
                AUTHORITY_LIST.clear();
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        AUTHORITY_LIST.add(list.get(i).getId());
                    }
                }
            }
            break;
            case "kpiList": {
                Gson gson = new GsonBuilder().create();
                Type type = new TypeToken<List<KpiBean>>() {
                }.getType();
                List<KpiBean> list = gson.fromJson(result, type);
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        // Each bean's type must be non-null because the switch unboxes it; types
                        // outside 0 to 20 are skipped, and a later entry with a repeated type
                        // overwrites an earlier one, e.g. type 3 with value 12.5 sets MTBF to
                        // 12.5.
                        Integer kpiType = list.get(i).getType();
                        Float kpiValue = list.get(i).getKpiValue();
                        switch (kpiType) {
                            case 0:
                                KpiKey.OEE = kpiValue;
                                break;
                            case 1:
                                KpiKey.TRS = kpiValue;
                                break;
                            case 2:
                                KpiKey.MTTR = kpiValue;
                                break;
                            case 3:
                                KpiKey.MTBF = kpiValue;
                                break;
                            case 4:
                                KpiKey.SMED = kpiValue;
                                break;
                            case 5:
                                KpiKey.FIRST_PASS_RATE = kpiValue;
                                break;
                            case 6:
                                KpiKey.PASS_RATE = kpiValue;
                                break;
                            case 7:
                                KpiKey.FINISH_RATE = kpiValue;
                                break;
                            case 8:
                                KpiKey.UNQUALIFIED_RATE = kpiValue;
                                break;
                            case 9:
                                KpiKey.PPM = kpiValue;
                                break;
                            case 10:
                                KpiKey.DLE = kpiValue;
                                break;
                            case 11:
                                KpiKey.FIVE_S = kpiValue;
                                break;
                            case 12:
                                KpiKey.TOOL_MOLD = kpiValue;
                                break;
                            case 13:
                                KpiKey.FAULT = kpiValue;
                                break;
                            case 14:
                                KpiKey.SAFETY = kpiValue;
                                break;
                            case 15:
                                KpiKey.TASK = kpiValue;
                                break;
                            case 16:
                                KpiKey.SUGGEST = kpiValue;
                                break;
                            case 17:
                                KpiKey.SUGGEST_ADOPTION = kpiValue;
                                break;
                            case 18:
                                KpiKey.INSPECT = kpiValue;
                                break;
                            case 19:
                                KpiKey.WASTE = kpiValue;
                                break;
                            case 20:
                                KpiKey.CUSTOMER = kpiValue;
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            break;

            //合并当前用户的消息缓存并去重
            case "app/sfmessage": {
                Gson gson = new GsonBuilder().create();
                Type type = new TypeToken<List<Integer>>() {
                }.getType();
                List<Integer> listM = new ArrayList<>();
                // An empty reply or the literal text null leaves listM as an empty list, since
                // parsing "null" would give a null list that addAll and the HashSet below cannot
                // take.
                if (!result.isEmpty() && !result.equals("null")) {
                    listM = gson.fromJson(result, type);
                }
                // The cache is a JSON object mapping each uid to its message ids, so entries of
                // other users survive every rewrite.
                String messageUserCache = SpUtil2.getSP("messageUserCache", "");
                Logger.v("MESSAGE_USER_CACHE=v1：" + messageUserCache);
                HashMap<Integer, List<Integer>> mMap = new HashMap<>();

                // An empty string or an empty JSON array counts as no cache; an empty object
                // written earlier is parsed into an empty map and takes the branch where the uid
                // is missing.
                if (!messageUserCache.isEmpty() && !messageUserCache.equals("[]")) {
                    Type type2 = new TypeToken<HashMap<Integer, List<Integer>>>() {
                    }.getType();
                    mMap = gson.fromJson(messageUserCache, type2);

                    // Example: new ids [5, 7] and cached ids [7, 9] for this uid give [5, 7, 7,
                    // 9], then the HashSet reduces them to 5, 7 and 9 in no fixed order before
                    // they are stored under the uid.
                    if (mMap.containsKey(uidLogin)) {
                        for (Map.Entry<Integer, List<Integer>> entry : mMap.entrySet()) {
                            // 获取到map中等于uid的值
                            if (entry.getKey().equals(uidLogin)) {
                                if (!entry.getValue().isEmpty()) {
                                    listM.addAll(entry.getValue());
                                }
                                HashSet<Integer> hashSet = new HashSet<>(listM);
                                listM.clear();
                                listM.addAll(hashSet);
                                // Replacing the value of a key already in the map is not a
                                // structural change, so iterating entrySet can go on after this
                                // put.
                                mMap.put(uidLogin, listM);
                            }
                        }
                    } else {
                        // For a uid with no cached entry, a key is added only if the reply held
                        // ids; an empty reply leaves the other users' entries untouched.
                        if (!listM.isEmpty()) {
                            HashSet<Integer> hashSet = new HashSet<>(listM);
                            listM.clear();
                            listM.addAll(hashSet);
                            mMap.put(uidLogin, listM);
                        }
                    }
                } else {
                    // Without any cache the map holds at most the current user's entry.
                    if (!listM.isEmpty()) {
                        HashSet<Integer> hashSet = new HashSet<>(listM);
                        listM.clear();
                        listM.addAll(hashSet);
                        mMap.put(uidLogin, listM);
                    }
                }

                Logger.v("MESSAGE_USER_CACHE=v2：" + gson.toJson(mMap));
                // The map is written back on every reply, even when unchanged; an empty map is
                // stored as an empty JSON object.
                SpUtil2.putSP("messageUserCache", gson.toJson(mMap));
            }
            break;

            default:
                break;
        }
    }

    /**
     * 更新APP
     */
    private void upLoad() {

        //版本更新
        PackageManager pm = getPackageManager();
        try {
            //获取升级信息，默认1.0f（不需要升级）
            version = SpUtil.getSP("version", 1.0f);
            // With the default of 1.0 no dialog appears for any versionCode of 1 or more; e.g. a
            // stored 5.0 against an installed versionCode of 4 gives 4 < 5.0 and shows the dialog.
            PackageInfo pi = pm.getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
            //当前版本
            int code = pi.versionCode;
            if (code < version) {
                //强制更新则无需显示主页界面及允许取消
                if (isForced != 1) {
                    // An optional upgrade builds the tabs behind the dialog, while a forced one
                    // skips setDefaultFragment so no page content is added under the dialog.
                    setDefaultFragment();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle(R.string.dialog_title_newVersion)
                        .setMessage(remark)
                        .setPositiveButton(R.string.update, (dialog, which) -> {
                            // The file name uses the version truncated to an int, so a stored 5.7
                            // gives a name ending in _5.apk.
                            new DownloadUtil(MainActivity.this, downloadLink, "PlantKit_" + (int) version + ".apk");
                            Toast.makeText(MainActivity.this, "后台下载中，请等待,下载完成后，请在下拉菜单中查看", Toast.LENGTH_LONG).show();
                            if (isForced == 1) {
                                // For a forced upgrade a non-cancelable progress dialog is left on
                                // screen after the download starts.
                                ProgressDialog dialog2 = new ProgressDialog(MainActivity.this);
                                dialog2.setCancelable(false);
                                dialog2.setMessage("强制更新中，请在下拉菜单中查看进度");
                                dialog2.show();
                            }
                        });
                //强制更新时不可取消
                if (isForced != 1) {
                    builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                }
                builder.create();
                // The dialog made by create() is discarded and show() builds a new one from the
                // builder, so setting cancelable afterwards still applies to the dialog that
                // appears.
                if (isForced == 1) {
                    builder.setCancelable(false);
                }
                builder.show();
            } else {
                setDefaultFragment();
            }

        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, neither the dialog nor the fragments are created.
            e.printStackTrace();
        }
    }

    /**
     * 默认选中第一个页面HomeFragment
     */
    private void setDefaultFragment() {
        // All four fragments are added to the same container in one transaction and then every one
        // but home is hidden, so switching tabs later only changes visibility and keeps each
        // fragment's state.
        fm = getSupportFragmentManager();
        //开启事务
        mTransaction = fm.beginTransaction();
        //创建ArrayList对象
        mArrayList_fragment = new ArrayList<>();
        //创建Fragment对象，传值到HomeFragment
        mHomeFragment = new HomeFragment();
        Bundle bundle0 = new Bundle();
        //绑定数据
        bundle0.putString("companyName", companyName);
        mHomeFragment.setArguments(bundle0);
        //把Home的Fragment添加到事务
        mTransaction.add(R.id.fl_main, mHomeFragment);
        //创建Fragment对象，传值到WorkFragment
        mWorkFragment = new WorkFragment();
        Bundle bundle1 = new Bundle();
        // The work fragment gets an empty bundle and the admin fragment gets no arguments at all.
        mWorkFragment.setArguments(bundle1);
        //把Work的Fragment添加到事务
        mTransaction.add(R.id.fl_main, mWorkFragment);
        //创建AdminFragment对象
        mAdminFragment = new AdminFragment();
        //把Admin的Fragment添加到事务
        mTransaction.add(R.id.fl_main, mAdminFragment);
        //创建Fragment对象，传值到MineFragment
        mMineFragment = new MineFragment();
        Bundle bundle3 = new Bundle();
        //绑定数据
        bundle3.putString("url", url);
        bundle3.putString("email", email);
        bundle3.putString("position", position);
        bundle3.putString("no", no);
        bundle3.putString("time", time);
        bundle3.putString("companyName", companyName);
        mMineFragment.setArguments(bundle3);
        //把Mine的Fragment添加到事务
        mTransaction.add(R.id.fl_main, mMineFragment);
        //将4个Fragment对象添加到集合中
        mArrayList_fragment.add(mHomeFragment);
        mArrayList_fragment.add(mWorkFragment);
        mArrayList_fragment.add(mAdminFragment);
        mArrayList_fragment.add(mMineFragment);
        // Hiding the other three before commit makes home the only visible page, matching the
        // first selected tab.
        isFragmentShow(mTransaction, mHomeFragment);
        //提交事务
        mTransaction.commit();
    }

    /**
     * 底部导航栏选中状态
     *
     * @param position 位置
     */
    @Override
    public void onTabSelected(int position) {
        // Each switch uses a new transaction that shows one fragment and hides the rest; it reads
        // the list filled by setDefaultFragment, so that method must have run first.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                isFragmentShow(transaction, mHomeFragment);
                break;
            case 1: {
                //切换到此页面，清空消息角标
                JPushInterface.setBadgeNumber(this, 0);
                // Selecting the work tab also resets the app icon badge count to 0.
                isFragmentShow(transaction, mWorkFragment);
            }
            break;
            case 2:
                isFragmentShow(transaction, mAdminFragment);
                break;
            case 3:
                isFragmentShow(transaction, mMineFragment);
                break;
            default:
                break;
        }
        transaction.commit();
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    /**
     * 判断当前Fragment与ArrayList中存储的对象是否一致，若一致则显示
     *
     * @param mTransaction Fragment事务
     * @param mFragment    目的Fragment
     */
    private void isFragmentShow(FragmentTransaction mTransaction, Fragment mFragment) {
        // Fragments are matched by reference; if the target is not in the list, every stored
        // fragment is hidden and none is shown.
        for (int i = 0; i < mArrayList_fragment.size(); i++) {
            if (mFragment == mArrayList_fragment.get(i)) {
                mTransaction.show(mFragment);
            } else {
                mTransaction.hide(mArrayList_fragment.get(i));
            }
        }
    }

    /**
     * 不保存实例状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void showProgress(final String content) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String message, String content) {
        // Only the message is shown; the content argument is not used.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 推送权限
     */
    private void pushPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewDialog = View.inflate(this, R.layout.d_dialog_two_button, null);
        TextView mBtnOk = viewDialog.findViewById(R.id.btn_ok);
        TextView mBtnCancel = viewDialog.findViewById(R.id.btn_cancel);
        Dialog dialog = builder.create();
        dialog.show();
        // The custom two-button layout replaces the window content after show(), and its buttons
        // were looked up on the inflated view so their listeners still work.
        dialog.getWindow().setContentView(viewDialog);

        mBtnCancel.setOnClickListener(v -> dialog.dismiss());

        mBtnOk.setOnClickListener(v -> {
            JPushInterface.goToAppNotificationSettings(this);
            dialog.dismiss();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 使用back按键退出
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10000 ms with exitTime 0 gives 10000 > 2000, so the toast shows
            // and exitTime becomes 10000; a press at 11500 ms gives 1500 and exits, while one at
            // 13000 ms shows the toast again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                HomeApp.exitApp();
            }
            // Returning true consumes the back press, so the default handling never finishes the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
