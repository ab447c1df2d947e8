/*
 * Shows the escalation rules linked to one device and lets the user link or unlink them, using two
 * panels: the stop-line help rule (alarmType 0) and the nonconforming-product rule (alarmType 1).
 * onCreate reads the device from the launching Intent, and onRequest asks GetDataPresenter for the
 * linked rules. vDataForResult parses that JSON and switches each panel between an "add" state
 * (title clickable) and a "view/delete" state (data row and delete icon active). Linking goes
 * through a choice activity whose result onActivityResult submits, and unlinking submits after a
 * confirm dialog. Each submit result calls onRequest again, so the panels are redrawn from freshly
 * fetched data.
 */
package com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceUpgradePage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.UpgradeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.UpgradeHelpSingleChoiceActivity;
import com.solteno.view.choicePage.UpgradeUnqualifiedSingleChoiceActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.rulePage.upgradePage.upgradeHelpPage.UpgradeHelpDataActivity;
import com.solteno.view.mainPage.adminPage.rulePage.upgradePage.upgradeUnqualifiedPage.UpgradeUnqualifiedDataActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备详情 升级规则
 */
public class DeviceUpgradeActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {

    /**
     * Views ending in 1 belong to the help-rule panel and views ending in 2 to the nonconforming
     * panel; the three "_no" count views are filled only from an alarmType 1 rule and are shown or
     * hidden with panel 2.
     */
    private TextView   mTextView_title1;
    private TextView   mTextView_threeLevel_time1;
    private TextView   mTextView_twoLevel_time1;
    private TextView   mTextView_oneLevel_time1;
    private LinearLayout mLinearLayout_data1;
    private TextView   mTextView_title2;
    private TextView   mTextView_threeLevel_time2;
    private TextView   mTextView_twoLevel_time2;
    private TextView   mTextView_oneLevel_time2;
    private LinearLayout mLinearLayout_data2;
    private TextView   mTextView_deviceName;
    private ImageView  mImageView_delete1;
    private ImageView  mImageView_delete2;
    private TextView   mTextView_threeLevel_no;
    private TextView   mTextView_twoLevel_no;
    private TextView   mTextView_oneLevel_no;

    /**
     * Read once in onCreate and defaults to 0 when the launching Intent has no "deviceId" extra;
     * every fetch uses it.
     */
    private int         deviceId;
    /**
     * Set only in vDataForResult when a rule of that type is present, and read by the delete and
     * view click handlers; neither id is cleared when a rule disappears, but the panel's data row
     * and delete icon are then made unclickable or hidden.
     */
    private int         upgradeHelpId;
    private int         upgradeUnqualifiedId;
    /**
     * Holds just this device's id, added once in onCreate, because the submit call takes a list of
     * device ids.
     */
    private ArrayList<Integer> deviceIdList = new ArrayList<>();

    /**
     * Both presenters get this activity as their view, so their results return through
     * vDataForResult, vSubmitForResult, showErrorToast, showProgress and hideProgress.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter  pSubmit  = new SubmitPresenter(this);
    private ProgressDialog   mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_upgrade);

        //初始化顶部标题栏
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("升级规则");
        setSupportActionBar(toolbar);

        //控件初始化
        mLinearLayout_data1 = findViewById(R.id.ll_data1);
        mLinearLayout_data2 = findViewById(R.id.ll_data2);
        mImageView_delete1 = findViewById(R.id.iv_delete1);
        mImageView_delete2 = findViewById(R.id.iv_delete2);
        mTextView_deviceName = findViewById(R.id.tv_deviceName);
        mTextView_title1 = findViewById(R.id.tv_title1);
        mTextView_title2 = findViewById(R.id.tv_title2);
        mTextView_threeLevel_time1 = findViewById(R.id.tv_threeLevel_time1);
        mTextView_threeLevel_time2 = findViewById(R.id.tv_threeLevel_time2);
        mTextView_twoLevel_time1 = findViewById(R.id.tv_twoLevel_time1);
        mTextView_twoLevel_time2 = findViewById(R.id.tv_twoLevel_time2);
        mTextView_oneLevel_time1 = findViewById(R.id.tv_oneLevel_time1);
        mTextView_oneLevel_time2 = findViewById(R.id.tv_oneLevel_time2);
        mTextView_threeLevel_no = findViewById(R.id.tv_threeLevel_no);
        mTextView_twoLevel_no = findViewById(R.id.tv_twoLevel_no);
        mTextView_oneLevel_no = findViewById(R.id.tv_oneLevel_no);

        //事件监听
        mLinearLayout_data1.setOnClickListener(this);
        mLinearLayout_data2.setOnClickListener(this);
        mTextView_title1.setOnClickListener(this);
        mTextView_title2.setOnClickListener(this);
        mImageView_delete1.setOnClickListener(this);
        mImageView_delete2.setOnClickListener(this);

        // Not cancelable, so the user cannot dismiss it while a request runs; only hideProgress
        // closes it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        //拿到上个界面传递过来的数据
        Intent intent = getIntent();
        // The name is only displayed, while the id drives every request and submit.
        deviceId = intent.getIntExtra("deviceId", 0);
        String deviceName = intent.getStringExtra("deviceName");
        mTextView_deviceName.setText(deviceName);
        // Filled before any click can trigger a submit, so the list is never empty when passed to
        // SubmitPresenter.
        deviceIdList.add(deviceId);
        // Initial fetch; the panels keep their layout defaults until vDataForResult runs.
        onRequest();
    }

    //请求数据
    public void onRequest(){
        // The answer arrives in vDataForResult as a JSON array of UpgradeBean.
        pGetData.passUpgradeRelevanceForData(deviceId);
    }

    //接收请求的数据
    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        // The anonymous TypeToken subclass keeps the generic element type so Gson builds
        // UpgradeBean objects rather than maps.
        List<UpgradeBean> mList = gson.fromJson(jsonStr, new TypeToken<List<UpgradeBean>>() {}.getType());
        // No linked rules: both panels go to the add state, with titles clickable, data rows
        // unclickable, delete icons and counts hidden, and times shown as "无".
        if (mList.isEmpty()){//该设备没有相关联的升级规则
            mImageView_delete2.setVisibility(View.GONE);
            mImageView_delete1.setVisibility(View.GONE);
            mTextView_title1.setClickable(true);
            mTextView_title2.setClickable(true);
            mLinearLayout_data1.setClickable(false);
            mLinearLayout_data2.setClickable(false);
            mTextView_title1.setText("点击添加停线求助升级规则");
            mTextView_title1.setTextColor(getResources().getColor(R.color.colorSecondary));
            mTextView_threeLevel_time1.setText("无");
            mTextView_twoLevel_time1.setText("无");
            mTextView_oneLevel_time1.setText("无");
            mTextView_title2.setText("点击添加不合格品升级规则");
            mTextView_title2.setTextColor(getResources().getColor(R.color.colorSecondary));
            mTextView_threeLevel_time2.setText("无");
            mTextView_twoLevel_time2.setText("无");
            mTextView_oneLevel_time2.setText("无");
            mTextView_threeLevel_no.setVisibility(View.GONE);
            mTextView_twoLevel_no.setVisibility(View.GONE);
            mTextView_oneLevel_no.setVisibility(View.GONE);
        }else{
            // Only sizes 1 and 2 are handled; any other size falls to default and leaves every
            // view as it was.
            switch (mList.size()){
                case 2:
                    mImageView_delete2.setVisibility(View.VISIBLE);
                    mImageView_delete1.setVisibility(View.VISIBLE);
                    mTextView_title1.setClickable(false);
                    mTextView_title2.setClickable(false);
                    mLinearLayout_data1.setClickable(true);
                    mLinearLayout_data2.setClickable(true);
                    mTextView_threeLevel_no.setVisibility(View.VISIBLE);
                    mTextView_twoLevel_no.setVisibility(View.VISIBLE);
                    mTextView_oneLevel_no.setVisibility(View.VISIBLE);
                    // Each rule is routed by alarmType, type 0 to panel 1 and type 1 to panel 2;
                    // other types are skipped, so two rules of the same type fill one panel twice
                    // and leave the other with its previous text.
                    for (int i = 0; i < mList.size(); i++) {
                            switch (mList.get(i).getAlarmType()){
                            case 0:
                                // Help-rule times are divided by 60 and shown with one decimal
                                // plus "h"; for example 90 gives 1.5 and "1.5h", and 100 gives
                                // 1.666… which DecimalFormat's default half-even rounding turns
                                // into "1.7h".
                                DecimalFormat df = new DecimalFormat("0.0");
                                String s1 = df.format(mList.get(i).getFinalAlarmTime() / 60.0f);
                                String s2 = df.format(mList.get(i).getSecondAlarmTime() / 60.0f);
                                String s3 = df.format(mList.get(i).getFirstAlarmTime() / 60.0f);
                                // Stored so the view and delete clicks on panel 1 know which rule
                                // to open or unlink.
                                upgradeHelpId = mList.get(i).getId();
                                mTextView_title1.setText(mList.get(i).getRemark());
                                mTextView_title1.setTextColor(getResources().getColor(R.color.text_secondary));
                                mTextView_threeLevel_time1.setText(String.format("%sh", s1));
                                mTextView_twoLevel_time1.setText(String.format("%sh", s2));
                                mTextView_oneLevel_time1.setText(String.format("%sh", s3));
                                break;
                            case 1:
                                // Nonconforming-rule times are shown raw with a "min" suffix,
                                // unlike the hours shown for the help rule.
                                upgradeUnqualifiedId = mList.get(i).getId();
                                mTextView_title2.setText(mList.get(i).getRemark());
                                mTextView_title2.setTextColor(getResources().getColor(R.color.text_secondary));
                                mTextView_threeLevel_time2.setText(mList.get(i).getFinalAlarmTime() + "min");
                                mTextView_twoLevel_time2.setText(mList.get(i).getSecondAlarmTime() + "min");
                                mTextView_oneLevel_time2.setText(mList.get(i).getFirstAlarmTime() + "min");
                                // The count per escalation level is shown with the "件" suffix;
                                // these views were made visible above for the size-2 case.
                                mTextView_threeLevel_no.setText(mList.get(i).getFinalNum() + "件");
                                mTextView_twoLevel_no.setText(mList.get(i).getSecondNum() + "件");
                                mTextView_oneLevel_no.setText(mList.get(i).getFirstNum() + "件");
                                break;
                            default:
                                break;
                        }
                    }

                    break;
                // One rule: the panel of the rule's type gets the view/delete state and its data,
                // and the other panel is reset to the add state, which also undoes a previous
                // size-2 display.
                case 1:
                    switch (mList.get(0).getAlarmType()){
                        // The counts are hidden here because they belong only to the absent
                        // nonconforming rule.
                        case 0:
                            mImageView_delete1.setVisibility(View.VISIBLE);
                            mImageView_delete2.setVisibility(View.GONE);
                            mTextView_title1.setClickable(false);
                            mTextView_title2.setClickable(true);
                            mLinearLayout_data1.setClickable(true);
                            mLinearLayout_data2.setClickable(false);
                            mTextView_title2.setText("点击添加不合格品升级规则");
                            mTextView_title2.setTextColor(getResources().getColor(R.color.colorSecondary));
                            mTextView_threeLevel_time2.setText("无");
                            mTextView_twoLevel_time2.setText("无");
                            mTextView_oneLevel_time2.setText("无");
                            mTextView_threeLevel_no.setVisibility(View.GONE);
                            mTextView_twoLevel_no.setVisibility(View.GONE);
                            mTextView_oneLevel_no.setVisibility(View.GONE);
                            // Same minutes-to-hours formatting as in the two-rule case.
                            DecimalFormat df = new DecimalFormat("0.0");
                            String s1 = df.format(mList.get(0).getFinalAlarmTime() / 60.0f);
                            String s2 = df.format(mList.get(0).getSecondAlarmTime() / 60.0f);
                            String s3 = df.format(mList.get(0).getFirstAlarmTime() / 60.0f);
                            upgradeHelpId = mList.get(0).getId();
                            mTextView_title1.setText(mList.get(0).getRemark());
                            mTextView_title1.setTextColor(getResources().getColor(R.color.text_secondary));
                            mTextView_threeLevel_time1.setText(String.format("%sh", s1));
                            mTextView_twoLevel_time1.setText(String.format("%sh", s2));
                            mTextView_oneLevel_time1.setText(String.format("%sh", s3));
                            break;
                        // The counts are shown again here because the nonconforming rule is the
                        // one present.
                        case 1:
                            mImageView_delete2.setVisibility(View.VISIBLE);
                            mImageView_delete1.setVisibility(View.GONE);
                            mTextView_title1.setClickable(true);
                            mTextView_title2.setClickable(false);
                            mLinearLayout_data1.setClickable(false);
                            mLinearLayout_data2.setClickable(true);
                            mTextView_title1.setText("点击添加停线求助升级规则");
                            mTextView_title1.setTextColor(getResources().getColor(R.color.colorSecondary));
                            mTextView_threeLevel_time1.setText("无");
                            mTextView_twoLevel_time1.setText("无");
                            mTextView_oneLevel_time1.setText("无");
                            mTextView_threeLevel_no.setVisibility(View.VISIBLE);
                            mTextView_twoLevel_no.setVisibility(View.VISIBLE);
                            mTextView_oneLevel_no.setVisibility(View.VISIBLE);
                            upgradeUnqualifiedId = mList.get(0).getId();
                            mTextView_title2.setText(mList.get(0).getRemark());
                            mTextView_title2.setTextColor(getResources().getColor(R.color.text_secondary));
                            mTextView_threeLevel_time2.setText(mList.get(0).getFinalAlarmTime() + "min");
                            mTextView_twoLevel_time2.setText(mList.get(0).getSecondAlarmTime() + "min");
                            mTextView_oneLevel_time2.setText(mList.get(0).getFirstAlarmTime() + "min");
                            mTextView_threeLevel_no.setText(mList.get(0).getFinalNum() + "件");
                            mTextView_twoLevel_no.setText(mList.get(0).getSecondNum() + "件");
                            mTextView_oneLevel_no.setText(mList.get(0).getFirstNum() + "件");
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }

        }
    }

    //接收数据提交的结果
    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // The type string comes from SubmitPresenter; "relevance" is toasted as assigned and
        // "delete" as unlinked, and other types only refresh.
        switch (type){
            case "relevance":
                Toast.makeText(DeviceUpgradeActivity.this,"分配成功",Toast.LENGTH_SHORT).show();
                break;
            case "delete":
                Toast.makeText(DeviceUpgradeActivity.this,"关联取消",Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        // Refetching after every submit result keeps the panels, clickability and stored ids in
        // step with the new links.
        onRequest();
    }


    //控件点击的事件
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_delete1://点击删除第一个升级规则
                // Only users with the admin flag or the device authority in
                // MainActivity.AUTHORITY_LIST may unlink; others get a toast and nothing is sent.
                if (AuthorityKey.ADMIN == 1 ||
                        MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_DEVICE)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(DeviceUpgradeActivity.this);
                    builder.setTitle("注意").setMessage("是否取消关联该升级规则？")
                            .setPositiveButton("确定", (dialog, which) -> {
                                // Sends the help rule id with final argument 1, the value both
                                // delete buttons use, while linking in onActivityResult passes 0;
                                // the refresh then comes through vSubmitForResult.
                                pSubmit.passUpgradeRelevanceForSubmit(deviceIdList,upgradeHelpId,0,1);
                            })
                            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                    builder.show();
                }else{
                    Toast.makeText(DeviceUpgradeActivity.this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                }
                break;
            // Same permission check and confirm dialog as the first delete, but for the
            // nonconforming rule's id.
            case R.id.iv_delete2://点击删除第二个升级规则
                if (AuthorityKey.ADMIN == 1 ||
                        MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_DEVICE)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(DeviceUpgradeActivity.this);
                    builder.setTitle("注意").setMessage("是否取消关联该升级规则？")
                            .setPositiveButton("确定", (dialog, which) -> {
                                pSubmit.passUpgradeRelevanceForSubmit(deviceIdList,upgradeUnqualifiedId,0,1);
                            })
                            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                    builder.show();
                }else{
                    Toast.makeText(DeviceUpgradeActivity.this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                }
                break;
            // This row is clickable only when a help rule is linked, so upgradeHelpId has been set
            // by vDataForResult.
            case R.id.ll_data1://查看停线求助升级规则
                Intent intent1 = new Intent();
                intent1.putExtra("upgradeId",upgradeHelpId);
                intent1.setClass(DeviceUpgradeActivity.this, UpgradeHelpDataActivity.class);
                startActivity(intent1);
                break;
            // Clickable only when a nonconforming rule is linked; opens its detail screen with
            // upgradeUnqualifiedId.
            case R.id.ll_data2://查看不合格品升级规则
                Intent intent2 = new Intent();
                intent2.putExtra("upgradeId",upgradeUnqualifiedId);
                intent2.setClass(DeviceUpgradeActivity.this, UpgradeUnqualifiedDataActivity.class);
                startActivity(intent2);
                break;
            // The title is clickable only in the add state; the choice screen's answer comes back
            // through onActivityResult with request code 0.
            case R.id.tv_title1://添加停线求助升级规则
                if (AuthorityKey.ADMIN == 1 ||
                        MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_DEVICE)) {
                    Intent intent3 = new Intent();
                    intent3.setClass(DeviceUpgradeActivity.this, UpgradeHelpSingleChoiceActivity.class);
                    startActivityForResult(intent3, 0);
                }else{
                    Toast.makeText(DeviceUpgradeActivity.this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                }
                break;
            // Uses the same request code 0 as the other choice screen; onActivityResult tells the
            // two apart, if at all, by result code.
            case R.id.tv_title2://添加不合格品升级规则
                if (AuthorityKey.ADMIN == 1 ||
                        MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_DEVICE)) {
                    Intent intent3 = new Intent();
                    intent3.setClass(DeviceUpgradeActivity.this, UpgradeUnqualifiedSingleChoiceActivity.class);
                    startActivityForResult(intent3, 0);
                }else{
                    Toast.makeText(DeviceUpgradeActivity.this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }

    }


    //接收返回的数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked; either accepted result code leads to the same link call,
        // because the chosen rule's id alone decides which rule is linked.
        if (resultCode == ResultCodeKey.UPGRADE_HELP // 接收点击 停线求助升级规则 返回的值
                || resultCode == ResultCodeKey.UPGRADE_UNQUALIFIED) {// 接收点击 不合格品升级规则 返回的值
            // Falls back to 0 when the result carries no "upgradeId" extra, and that value is
            // still submitted.
            int upgradeId = data.getIntExtra("upgradeId", 0);
            pSubmit.passUpgradeRelevanceForSubmit(deviceIdList,upgradeId,0,0);
        }
    }


    //错误时的提示信息
    @Override
    public void showErrorToast(String msg, String type) {
        // Every error, whatever its type, is shown only as a short toast, and no refetch follows.
        Toast.makeText(DeviceUpgradeActivity.this,msg,Toast.LENGTH_SHORT).show();
    }


    //刷新框
    @Override
    public void showProgress(String msg) {
        // The same dialog instance is reused; a new message simply replaces the old one.
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    //隐藏刷新框
    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }


    //点击顶部左按钮的事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item closes the screen; other items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
