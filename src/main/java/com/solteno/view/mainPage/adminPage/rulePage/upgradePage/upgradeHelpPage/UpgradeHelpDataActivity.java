/*
 * Edits a three-level escalation rule for line-stop help requests, where each level has a time, a
 * count and a set of notified people. An upgradeId of 0 opens an empty add form; any other id
 * shows the data section and loads the rule through pGetData, whose reply fills the fields and the
 * three person lists. Picking people starts PersonMoreChoiceActivity with request code 100, 200 or
 * 300 for levels one to three, and onActivityResult immediately sends that level's user ids to the
 * server. The confirm button sends the title, times and counts as an add or update, and add,
 * update or delete results close the screen.
 */
package com.solteno.view.mainPage.adminPage.rulePage.upgradePage.upgradeHelpPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.bean.UpgradeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.PersonMoreChoiceActivity;
import com.solteno.view.mainPage.MainActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 停线求助升级规则详情：upgradeId 为0时新增，否则查看、修改、删除；三级各有时间、次数和通知人员
 */
public class UpgradeHelpDataActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {
    /**
     * Shown as comma-joined names, or as the "请选择" hint in the auxiliary color when a level has
     * nobody.
     */
    private TextView mTextView_threeLevel_person, mTextView_twoLevel_person, mTextView_oneLevel_person;
    private EditText mEditText_title, mEditText_threeLevel_time, mEditText_twoLevel_time, mEditText_oneLevel_time,
            mEditText_threeLevel_no, mEditText_twoLevel_no, mEditText_oneLevel_no;
    private LinearLayout mLinearLayout_data;
    private ImageView mImageView_delete;
    private Button mButton_confirm;
    /**
     * 0 means add mode; vDataForResult and the "add" result overwrite it with the server id.
     */
    private Integer upgradeId;
    //接收数组返回
    private ArrayList<PersonChoiceItemBean> mPersonChoiceItemList_three = new ArrayList<>();
    private ArrayList<PersonChoiceItemBean> mPersonChoiceItemList_two = new ArrayList<>();
    private ArrayList<PersonChoiceItemBean> mPersonChoiceItemList_one = new ArrayList<>();
    /**
     * Uids of the one level just picked; cleared at the start of every onActivityResult, so only
     * that level's ids are sent.
     */
    private ArrayList<Integer> mArrayList_uid = new ArrayList<>();
    //presenter层
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private ProgressDialog mProgressDialog;
    /**
     * Times prepared for submission by the confirm button, each being the entered value times 60.
     */
    private Float threeLevelTime, twoLevelTime, oneLevelTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_help_data);
        Toolbar toolbar = findViewById(R.id.toolbar);
        mLinearLayout_data = findViewById(R.id.ll_data);
        mTextView_threeLevel_person = findViewById(R.id.tv_threeLevel_person);
        mTextView_twoLevel_person = findViewById(R.id.tv_twoLevel_person);
        mTextView_oneLevel_person = findViewById(R.id.tv_oneLevel_person);
        mEditText_title = findViewById(R.id.et_title);
        mEditText_threeLevel_time = findViewById(R.id.et_threeLevel_time);
        mEditText_threeLevel_no = findViewById(R.id.et_threeLevel_no);
        mEditText_twoLevel_time = findViewById(R.id.et_twoLevel_time);
        mEditText_twoLevel_no = findViewById(R.id.et_twoLevel_no);
        mEditText_oneLevel_time = findViewById(R.id.et_oneLevel_time);
        mEditText_oneLevel_no = findViewById(R.id.et_oneLevel_no);
        mImageView_delete = findViewById(R.id.iv_delete);
        mButton_confirm = findViewById(R.id.btn_confirm);
        mTextView_threeLevel_person.setOnClickListener(this);
        mTextView_twoLevel_person.setOnClickListener(this);
        mTextView_oneLevel_person.setOnClickListener(this);
        mImageView_delete.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // A missing extra yields 0, which means add mode.
        upgradeId = getIntent().getIntExtra("upgradeId", 0);
        // Without authority the confirm button stays hidden; the delete icon additionally needs an
        // existing rule.
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_UPGRADE_HELP)) {
            if (upgradeId != 0) {
                mImageView_delete.setVisibility(View.VISIBLE);
            }
            mButton_confirm.setVisibility(View.VISIBLE);
        }

        if (upgradeId != 0) {
            //标题-规则详情
            toolbar.setTitle("升级规则详情");
            setSupportActionBar(toolbar);
            // The data section is only made visible for an existing rule.
            mLinearLayout_data.setVisibility(View.VISIBLE);
            onRequest();
        } else {
            //添加规则: 标题-新增规则
            toolbar.setTitle("升级规则新增");
            setSupportActionBar(toolbar);
        }
    }

    public void onRequest() {
        // Loads the rule for upgradeId; the reply arrives in vDataForResult.
        pGetData.passUpgradeForData(upgradeId, 0);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        // Each reply rebuilds every field and all three person lists, so local unsaved edits are
        // replaced.
        UpgradeBean upgradeBean = new GsonBuilder().create().fromJson(jsonStr, UpgradeBean.class);
        upgradeId = upgradeBean.getId();
        mEditText_title.setText(String.valueOf(upgradeBean.getRemark()));
        // Stored times are divided by 60 and shown with at most two decimals and no trailing
        // zeros, e.g. 120 shows as "2"; the confirm button multiplies by 60 again.
        DecimalFormat hours = new DecimalFormat("0.##");
        mEditText_threeLevel_time.setText(hours.format(upgradeBean.getFinalAlarmTime() / 60));
        mEditText_twoLevel_time.setText(hours.format(upgradeBean.getSecondAlarmTime() / 60));
        mEditText_oneLevel_time.setText(hours.format(upgradeBean.getFirstAlarmTime() / 60));
        mEditText_threeLevel_no.setText(String.valueOf(upgradeBean.getFinalNum()));
        mEditText_twoLevel_no.setText(String.valueOf(upgradeBean.getSecondNum()));
        mEditText_oneLevel_no.setText(String.valueOf(upgradeBean.getFirstNum()));
        // Cleared first so that a repeated load does not append to earlier picks.
        mPersonChoiceItemList_three.clear();
        mPersonChoiceItemList_two.clear();
        mPersonChoiceItemList_one.clear();
        if (!upgradeBean.getFinalUserList().isEmpty()) {
            // Each name is prefixed with "，", so the string starts with one separator that
            // substring(1) drops; e.g. names A and B build "，A，B" and show "A，B".
            String person3String = "";
            for (int i = 0; i < upgradeBean.getFinalUserList().size(); i++) {
                PersonChoiceItemBean mBean = new PersonChoiceItemBean();
                mBean.setUid(upgradeBean.getFinalUserList().get(i).getUid());
                mBean.setUserName(upgradeBean.getFinalUserList().get(i).getUserName());
                mPersonChoiceItemList_three.add(mBean);
                person3String = String.format("%s，%s", person3String, upgradeBean.getFinalUserList().get(i).getUserName());
            }
            // Only reached when the list is non-empty, so at least the leading separator is there
            // to drop.
            mTextView_threeLevel_person.setText(person3String.substring(1));
            mTextView_threeLevel_person.setTextColor(getResources().getColor(R.color.colorSecondary));
        } else {
            mTextView_threeLevel_person.setText("请选择");
            mTextView_threeLevel_person.setTextColor(getResources().getColor(R.color.text_auxiliary));
        }
        // Same steps for level two.
        if (!upgradeBean.getSecondUserList().isEmpty()) {
            String person2String = "";
            for (int i = 0; i < upgradeBean.getSecondUserList().size(); i++) {
                PersonChoiceItemBean mBean = new PersonChoiceItemBean();
                mBean.setUid(upgradeBean.getSecondUserList().get(i).getUid());
                mBean.setUserName(upgradeBean.getSecondUserList().get(i).getUserName());
                mPersonChoiceItemList_two.add(mBean);
                person2String = String.format("%s，%s", person2String, upgradeBean.getSecondUserList().get(i).getUserName());
            }
            mTextView_twoLevel_person.setText(person2String.substring(1));
            mTextView_twoLevel_person.setTextColor(getResources().getColor(R.color.colorSecondary));
        } else {
            mTextView_twoLevel_person.setText("请选择");
            mTextView_twoLevel_person.setTextColor(getResources().getColor(R.color.text_auxiliary));
        }
        // Same steps for level one.
        if (!upgradeBean.getFirstUserList().isEmpty()) {
            String person1String = "";
            for (int i = 0; i < upgradeBean.getFirstUserList().size(); i++) {
                PersonChoiceItemBean mBean = new PersonChoiceItemBean();
                mBean.setUid(upgradeBean.getFirstUserList().get(i).getUid());
                mBean.setUserName(upgradeBean.getFirstUserList().get(i).getUserName());
                mPersonChoiceItemList_one.add(mBean);
                person1String = String.format("%s，%s", person1String, upgradeBean.getFirstUserList().get(i).getUserName());
            }
            mTextView_oneLevel_person.setText(person1String.substring(1));
            mTextView_oneLevel_person.setTextColor(getResources().getColor(R.color.colorSecondary));
        } else {
            mTextView_oneLevel_person.setText("请选择");
            mTextView_oneLevel_person.setTextColor(getResources().getColor(R.color.text_auxiliary));
        }
    }

    @Override
    public void vSubmitForResult(String str_json, String type) {
        // Type strings come from pSubmit and name the request that succeeded.
        switch (type) {
            case "add":
                Toast.makeText(UpgradeHelpDataActivity.this, "新增成功", Toast.LENGTH_SHORT).show();
                // The new id is stored before finish(), which ends this screen.
                UpgradeBean upgradeBean = new GsonBuilder().create().fromJson(str_json, UpgradeBean.class);
                upgradeId = upgradeBean.getId();
                mLinearLayout_data.setVisibility(View.VISIBLE);
                finish();
                break;
            case "update":
                Toast.makeText(UpgradeHelpDataActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "delete":
                Toast.makeText(UpgradeHelpDataActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            // Person changes keep the screen open so that further levels can be picked.
            case "relevanceUid":
                Toast.makeText(UpgradeHelpDataActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each picker sends that level's current list, so the chooser receives the current
        // selection.
        switch (v.getId()) {
            //传递数组到选人activity
            case R.id.tv_threeLevel_person:
                // Authority is re-checked on each tap rather than kept in a field.
                if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_UPGRADE_HELP)) {
                    // Request codes 300, 200 and 100 tell onActivityResult which level to update;
                    // it maps them to actionCode 3, 2 and 1.
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("person_choice_list", mPersonChoiceItemList_three);
                    intent.setClass(this, PersonMoreChoiceActivity.class);
                    //三级
                    startActivityForResult(intent, 300);
                } else {
                    Toast.makeText(UpgradeHelpDataActivity.this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_twoLevel_person:
                if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_UPGRADE_HELP)) {
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("person_choice_list", mPersonChoiceItemList_two);
                    intent.setClass(this, PersonMoreChoiceActivity.class);
                    //二级
                    startActivityForResult(intent, 200);
                } else {
                    Toast.makeText(UpgradeHelpDataActivity.this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_oneLevel_person:
                if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_UPGRADE_HELP)) {
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("person_choice_list", mPersonChoiceItemList_one);
                    intent.setClass(this, PersonMoreChoiceActivity.class);
                    //一级
                    startActivityForResult(intent, 100);
                } else {
                    Toast.makeText(UpgradeHelpDataActivity.this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_delete:
                //弹出对话框
                AlertDialog.Builder deleteDialog = new AlertDialog.Builder(this);
                // Deletes by the current upgradeId; the "delete" result closes the screen.
                deleteDialog.setTitle("注意")
                        .setMessage("是否删除该升级规则？")
                        .setPositiveButton("确定", (dialogInterface, i) -> pSubmit.passUpgradeDeleteForSubmit(upgradeId))
                        .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss());
                deleteDialog.show();
                break;
            case R.id.btn_confirm:
                // Counts are sent as raw trimmed text; only the title and the three times are
                // checked here.
                String upgradeTitle = mEditText_title.getText().toString().trim();
                String threeLevelTimeText = mEditText_threeLevel_time.getText().toString().trim();
                String twoLevelTimeText = mEditText_twoLevel_time.getText().toString().trim();
                String oneLevelTimeText = mEditText_oneLevel_time.getText().toString().trim();
                String threeLevelNoText = mEditText_threeLevel_no.getText().toString().trim();
                String twoLevelNoText = mEditText_twoLevel_no.getText().toString().trim();
                String oneLevelNoText = mEditText_oneLevel_no.getText().toString().trim();

                // break leaves the switch without submitting.
                if (upgradeTitle.isEmpty()) {
                    Toast.makeText(UpgradeHelpDataActivity.this, "请填写规则标题", Toast.LENGTH_SHORT).show();
                    break;
                }
                //单位分钟
                try {
                    // Each entered value is multiplied by 60, e.g. 1.5 becomes 90.0; an empty or
                    // non-numeric field throws and stops before any request is made.
                    threeLevelTime = Float.parseFloat(threeLevelTimeText) * 60;
                    twoLevelTime = Float.parseFloat(twoLevelTimeText) * 60;
                    oneLevelTime = Float.parseFloat(oneLevelTimeText) * 60;
                } catch (NumberFormatException e) {
                    Toast.makeText(UpgradeHelpDataActivity.this, "请填写正确的时间", Toast.LENGTH_SHORT).show();
                    break;
                }
                // An id of 0 means the rule does not exist yet, so it is added; otherwise the
                // loaded id is updated.
                if (upgradeId == 0) {
                    pSubmit.passUpgradeAddForSubmit(0, upgradeTitle, threeLevelTime, twoLevelTime, oneLevelTime, threeLevelNoText, twoLevelNoText, oneLevelNoText);
                } else {
                    pSubmit.passUpgradeUpdateForSubmit(upgradeId, 0, upgradeTitle, threeLevelTime, twoLevelTime, oneLevelTime, threeLevelNoText, twoLevelNoText, oneLevelNoText);
                }
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stays null if the request code is not 100, 200 or 300.
        Integer actionCode = null;
        String personString = "";
        // Reset so that ids from a previous pick are never resent.
        mArrayList_uid.clear();
        // Any other result code, such as backing out of the chooser, changes nothing and sends
        // nothing.
        if (resultCode == ResultCodeKey.PERSON_RESULT) {
            switch (requestCode) {
                case 100:
                    actionCode = 1;
                    // Replaces the level's list with the chooser's returned one, which later
                    // picker launches pass back in.
                    mPersonChoiceItemList_one = data.getParcelableArrayListExtra("person_choice_list");
                    // An empty selection shows the hint again and still sends an empty id list for
                    // that level.
                    if (mPersonChoiceItemList_one.size() > 0) {
                        for (int i = 0; i < mPersonChoiceItemList_one.size(); i++) {
                            mArrayList_uid.add(mPersonChoiceItemList_one.get(i).getUid());
                            personString = String.format("%s，%s", personString, mPersonChoiceItemList_one.get(i).getUserName());
                        }
                        // substring(1) strips the leading "，" added by the first format call.
                        mTextView_oneLevel_person.setText(personString.substring(1));
                        mTextView_oneLevel_person.setTextColor(getResources().getColor(R.color.colorSecondary));
                    } else {
                        mTextView_oneLevel_person.setText("请选择");
                        mTextView_oneLevel_person.setTextColor(getResources().getColor(R.color.text_auxiliary));
                    }
                    break;
                case 200:
                    actionCode = 2;
                    mPersonChoiceItemList_two = data.getParcelableArrayListExtra("person_choice_list");
                    if (mPersonChoiceItemList_two.size() > 0) {
                        for (int i = 0; i < mPersonChoiceItemList_two.size(); i++) {
                            mArrayList_uid.add(mPersonChoiceItemList_two.get(i).getUid());
                            personString = String.format("%s，%s", personString, mPersonChoiceItemList_two.get(i).getUserName());
                        }
                        mTextView_twoLevel_person.setText(personString.substring(1));
                        mTextView_twoLevel_person.setTextColor(getResources().getColor(R.color.colorSecondary));
                    } else {
                        mTextView_twoLevel_person.setText("请选择");
                        mTextView_twoLevel_person.setTextColor(getResources().getColor(R.color.text_auxiliary));
                    }
                    break;
                case 300:
                    actionCode = 3;
                    mPersonChoiceItemList_three = data.getParcelableArrayListExtra("person_choice_list");
                    if (mPersonChoiceItemList_three.size() != 0) {
                        for (int i = 0; i < mPersonChoiceItemList_three.size(); i++) {
                            mArrayList_uid.add(mPersonChoiceItemList_three.get(i).getUid());
                            personString = String.format("%s，%s", personString, mPersonChoiceItemList_three.get(i).getUserName());
                        }
                        mTextView_threeLevel_person.setText(personString.substring(1));
                        mTextView_threeLevel_person.setTextColor(getResources().getColor(R.color.colorSecondary));
                    } else {
                        mTextView_threeLevel_person.setText("请选择");
                        mTextView_threeLevel_person.setTextColor(getResources().getColor(R.color.text_auxiliary));
                    }
                    break;
            }
            // Sent right after each pick with the current upgradeId, separately from the confirm
            // button; the level number travels as actionCode.
            pSubmit.passUpgradeUidForSubmit(upgradeId, 0, actionCode, mArrayList_uid);
        }
    }


    @Override
    public void showErrorToast(String message, String type) {
        Toast.makeText(UpgradeHelpDataActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String info) {
        // The dialog is not cancelable, so the user waits for each request to finish.
        mProgressDialog.setMessage(info);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    //点击导航栏的返回箭头Finish本页面
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
        }
        return super.onOptionsItemSelected(item);
    }
}
