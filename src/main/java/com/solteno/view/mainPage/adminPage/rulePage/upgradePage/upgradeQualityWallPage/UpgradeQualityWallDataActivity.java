/*
 * Edits one upgrade rule made of a title plus three levels, each with a time, a count and a set of
 * people. An upgradeId of 0 means a new rule; any other id loads the rule through GetDataPresenter
 * and fills the form in vDataForResult. Confirm validates the form and sends an add or an update
 * through SubmitPresenter. Each people field opens PersonMoreChoiceActivity under its own request
 * code, and onActivityResult sends that level's chosen uids at once. That send uses upgradeId,
 * which comes from the intent, from the loaded rule, or from the add response, whichever came
 * last.
 */
package com.solteno.view.mainPage.adminPage.rulePage.upgradePage.upgradeQualityWallPage;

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

public class UpgradeQualityWallDataActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {

    /**
     * Made visible only once the rule has an id, either from the intent or after a successful add.
     */
    private LinearLayout mLinearLayout_data;

    private TextView mTextView_threeLevel_person, mTextView_twoLevel_person, mTextView_oneLevel_person;
    private EditText mEditText_title, mEditText_threeLevel_time, mEditText_threeLevel_no, mEditText_twoLevel_time,
            mEditText_twoLevel_no, mEditText_oneLevel_time, mEditText_oneLevel_no;
    private ImageView mImageView_delete;
    private Button mButton_confirm;

    /**
     * The current people selection for levels three, two and one; each is sent to the picker and
     * replaced by the list it returns.
     */
    private ArrayList<PersonChoiceItemBean> mPersonChoiceItemList_three = new ArrayList<>(), mPersonChoiceItemList_two = new ArrayList<>(),
            mPersonChoiceItemList_one = new ArrayList<>();
    /**
     * Scratch list rebuilt on every picker result; it holds only the uids of the level just
     * edited.
     */
    private ArrayList<Integer> mArrayList_uid = new ArrayList<>();

    private ProgressDialog mProgressDialog;

    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    /**
     * 0 marks a rule not yet saved; it becomes non-zero after load or add.
     */
    private Integer upgradeId;
    /**
     * The entered times, each multiplied by 60 in onClick before being submitted.
     */
    private Float threeLevelTime, twoLevelTime, oneLevelTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_quality_wall_data);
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
        // Not cancelable, so the user cannot dismiss it while a request is running.
        mProgressDialog.setCancelable(false);

        // Defaults to 0 when the extra is absent, as when the list page's floating button opens
        // this page.
        upgradeId = getIntent().getIntExtra("upgradeId", 0);

        //权限设置
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_UPGRADE_QUALITY_WALL)) {
            // Delete is offered only for an existing rule; confirm is offered for both add and
            // edit.
            if (upgradeId != 0)
                mImageView_delete.setVisibility(View.VISIBLE);
            mButton_confirm.setVisibility(View.VISIBLE);
        }

        // Only an existing rule is fetched; in add mode the form starts empty and the data section
        // keeps its layout visibility.
        if (upgradeId != 0) {
            toolbar.setTitle("\u5347\u7ea7\u89c4\u5219\u8be6\u60c5");
            setSupportActionBar(toolbar);
            mLinearLayout_data.setVisibility(View.VISIBLE);
            onRequest();
        } else {
            toolbar.setTitle("\u5347\u7ea7\u89c4\u5219\u65b0\u589e");
            setSupportActionBar(toolbar);
        }
    }

    public void onRequest() {
        // Type 2 matches the code used by the list page and by every submit call here.
        pGetData.passUpgradeForData(upgradeId, 2);
    }

    @Override
    public void vDataForResult(String jsonStr, String result) {
        UpgradeBean bean = new GsonBuilder().create().fromJson(jsonStr, UpgradeBean.class);
        // The id is taken from the response, so later submits use the server's id.
        upgradeId = bean.getId();
        mEditText_title.setText(String.valueOf(bean.getRemark()));
        // Stored times are divided by 60 back to the entered unit, fraction kept, so 150 shows as 2.5.
        DecimalFormat hours = new DecimalFormat("0.##");
        // Dividing by 60 reverses the scaling done on confirm; the "0.##" pattern drops trailing
        // zeros and keeps at most two decimals, so 2.0 shows as 2.
        mEditText_threeLevel_time.setText(hours.format(bean.getFinalAlarmTime() / 60));
        mEditText_twoLevel_time.setText(hours.format(bean.getSecondAlarmTime() / 60));
        mEditText_oneLevel_time.setText(hours.format(bean.getFirstAlarmTime() / 60));
        mEditText_threeLevel_no.setText(String.valueOf(bean.getFinalNum()));
        mEditText_twoLevel_no.setText(String.valueOf(bean.getSecondNum()));
        mEditText_oneLevel_no.setText(String.valueOf(bean.getFirstNum()));
        // Cleared first so that a repeat load does not append a second copy of each person.
        mPersonChoiceItemList_three.clear();
        mPersonChoiceItemList_two.clear();
        mPersonChoiceItemList_one.clear();

        if (!bean.getFinalUserList().isEmpty()) {
            String name_three = "";
            for (int i = 0; i < bean.getFinalUserList().size(); i++) {
                PersonChoiceItemBean item = new PersonChoiceItemBean();
                item.setUid(bean.getFinalUserList().get(i).getUid());
                item.setUserName(bean.getFinalUserList().get(i).getUserName());
                mPersonChoiceItemList_three.add(item);
                // Each pass prefixes one separator character, so users A and B build the string
                // separator+A+separator+B; substring(1) then drops only the leading separator.
                name_three = String.format("%s\uff0c%s", name_three, bean.getFinalUserList().get(i).getUserName());
            }
            mTextView_threeLevel_person.setText(name_three.substring(1));
            mTextView_threeLevel_person.setTextColor(getResources().getColor(R.color.colorSecondary));
        } else {
            // With nobody assigned, the field shows its prompt text in the auxiliary colour,
            // matching the picker's empty-result branch.
            mTextView_threeLevel_person.setText("\u8bf7\u9009\u62e9");
            mTextView_threeLevel_person.setTextColor(getResources().getColor(R.color.text_auxiliary));
        }

        // Same build as level three, for the second level's people.
        if (!bean.getSecondUserList().isEmpty()) {
            String name_two = "";
            for (int i = 0; i < bean.getSecondUserList().size(); i++) {
                PersonChoiceItemBean item = new PersonChoiceItemBean();
                item.setUid(bean.getSecondUserList().get(i).getUid());
                item.setUserName(bean.getSecondUserList().get(i).getUserName());
                mPersonChoiceItemList_two.add(item);
                name_two = String.format("%s\uff0c%s", name_two, bean.getSecondUserList().get(i).getUserName());
            }
            mTextView_twoLevel_person.setText(name_two.substring(1));
            mTextView_twoLevel_person.setTextColor(getResources().getColor(R.color.colorSecondary));
        } else {
            mTextView_twoLevel_person.setText("\u8bf7\u9009\u62e9");
            mTextView_twoLevel_person.setTextColor(getResources().getColor(R.color.text_auxiliary));
        }

        // Same build again, for the first level.
        if (!bean.getFirstUserList().isEmpty()) {
            String name_one = "";
            for (int i = 0; i < bean.getFirstUserList().size(); i++) {
                PersonChoiceItemBean item = new PersonChoiceItemBean();
                item.setUid(bean.getFirstUserList().get(i).getUid());
                item.setUserName(bean.getFirstUserList().get(i).getUserName());
                mPersonChoiceItemList_one.add(item);
                name_one = String.format("%s\uff0c%s", name_one, bean.getFirstUserList().get(i).getUserName());
            }
            mTextView_oneLevel_person.setText(name_one.substring(1));
            mTextView_oneLevel_person.setTextColor(getResources().getColor(R.color.colorSecondary));
        } else {
            mTextView_oneLevel_person.setText("\u8bf7\u9009\u62e9");
            mTextView_oneLevel_person.setTextColor(getResources().getColor(R.color.text_auxiliary));
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String result) {
        // The result tag names which SubmitPresenter call succeeded.
        switch (result) {
            case "add":
                Toast.makeText(this, "\u65b0\u589e\u6210\u529f", Toast.LENGTH_SHORT).show();
                UpgradeBean bean = new GsonBuilder().create().fromJson(jsonStr, UpgradeBean.class);
                // After an add the page stays open with the new id, so people can then be assigned
                // through the uid submits.
                upgradeId = bean.getId();
                mLinearLayout_data.setVisibility(View.VISIBLE);
                break;

            case "delete":
                Toast.makeText(this, "\u5220\u9664\u6210\u529f", Toast.LENGTH_SHORT).show();
                // Delete and update both close the page; the list page reloads in onRestart.
                finish();
                break;

            case "update":
                Toast.makeText(this, "\u4fee\u6539\u6210\u529f", Toast.LENGTH_SHORT).show();
                finish();
                break;

            case "relevanceUid":
                // Assigning people only shows a toast; the page stays open for further edits.
                Toast.makeText(this, "\u6dfb\u52a0\u6210\u529f", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("\u6ce8\u610f").setMessage("\u662f\u5426\u5220\u9664\u8be5\u5347\u7ea7\u89c4\u5219\uff1f").setPositiveButton("\u786e\u5b9a", (dialog1, which) -> {
                    // Deletion is sent only after the user confirms the dialog.
                    pSubmit.passUpgradeDeleteForSubmit(upgradeId);
                }).setNegativeButton("\u53d6\u6d88", (dialog1, which) -> dialog1.dismiss());
                dialog.show();
                break;

            case R.id.btn_confirm:
                String title = mEditText_title.getText().toString().trim();
                String threeLevelTime_str = mEditText_threeLevel_time.getText().toString().trim();
                String twoLevelTime_str = mEditText_twoLevel_time.getText().toString().trim();
                String oneLevelTime_str = mEditText_oneLevel_time.getText().toString().trim();
                String threeLevelNum_str = mEditText_threeLevel_no.getText().toString().trim();
                String twoLevelNum_str = mEditText_twoLevel_no.getText().toString().trim();
                String oneLevelNum_str = mEditText_oneLevel_no.getText().toString().trim();
                // The title is checked here, and the time fields must parse as numbers. The count
                // fields are passed on as their trimmed text.
                if (title.isEmpty()) {
                    Toast.makeText(this, "\u8bf7\u586b\u5199\u89c4\u5219\u6807\u9898", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A blank or non-numeric time throws NumberFormatException, which shows a toast
                // and stops the submit; an input of 2.5 is sent as 150.0.
                try {
                    // minutes entered, seconds submitted
                    threeLevelTime = Float.parseFloat(threeLevelTime_str) * 60;
                    twoLevelTime = Float.parseFloat(twoLevelTime_str) * 60;
                    oneLevelTime = Float.parseFloat(oneLevelTime_str) * 60;
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "\u8bf7\u586b\u5199\u5347\u7ea7\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                    return;
                }

                //新增或修改
                if (upgradeId == 0)
                    pSubmit.passUpgradeAddForSubmit(2, title, threeLevelTime, twoLevelTime, oneLevelTime, threeLevelNum_str, twoLevelNum_str, oneLevelNum_str);
                else
                    pSubmit.passUpgradeUpdateForSubmit(upgradeId, 2, title, threeLevelTime, twoLevelTime, oneLevelTime, threeLevelNum_str, twoLevelNum_str, oneLevelNum_str);
                break;

            case R.id.tv_threeLevel_person://第三级推送
                // The text views are always clickable, so permission is rechecked on every tap.
                if (AuthorityKey.ADMIN != 1 && !MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_UPGRADE_QUALITY_WALL)) {
                    Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent_three = new Intent();
                intent_three.putParcelableArrayListExtra("person_choice_list", mPersonChoiceItemList_three);
                intent_three.setClass(this, PersonMoreChoiceActivity.class);
                // The request code tells onActivityResult which level came back: 300 for three,
                // 200 for two, 100 for one.
                startActivityForResult(intent_three, 300);
                break;

            case R.id.tv_twoLevel_person://第二级推送
                if (AuthorityKey.ADMIN != 1 && !MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_UPGRADE_QUALITY_WALL)) {
                    Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent_two = new Intent();
                intent_two.putParcelableArrayListExtra("person_choice_list", mPersonChoiceItemList_two);
                intent_two.setClass(this, PersonMoreChoiceActivity.class);
                startActivityForResult(intent_two, 200);
                break;

            case R.id.tv_oneLevel_person://第一级推送
                if (AuthorityKey.ADMIN != 1 && !MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_UPGRADE_QUALITY_WALL)) {
                    Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent_one = new Intent();
                intent_one.putParcelableArrayListExtra("person_choice_list", mPersonChoiceItemList_one);
                intent_one.setClass(this, PersonMoreChoiceActivity.class);
                startActivityForResult(intent_one, 100);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared before every result, so the list sent below never mixes levels.
        mArrayList_uid.clear();//清空id列表
        // Only the picker's PERSON_RESULT code is handled; any other result leaves the selection
        // and labels unchanged.
        if (resultCode == ResultCodeKey.PERSON_RESULT) {
            Integer level = null;
            String name = "";
            switch (requestCode) {
                case 300:
                    level = 3;
                    // The picker's returned list replaces the stored selection outright.
                    mPersonChoiceItemList_three = data.getParcelableArrayListExtra("person_choice_list");
                    // The name label is built the same way as in vDataForResult: leading
                    // separator, then substring(1).
                    if (mPersonChoiceItemList_three.size() != 0) {
                        for (int i = 0; i < mPersonChoiceItemList_three.size(); i++) {
                            mArrayList_uid.add(mPersonChoiceItemList_three.get(i).getUid());
                            name = String.format("%s\uff0c%s", name, mPersonChoiceItemList_three.get(i).getUserName());
                        }
                        mTextView_threeLevel_person.setText(name.substring(1));
                        mTextView_threeLevel_person.setTextColor(getResources().getColor(R.color.colorSecondary));
                    } else {
                        mTextView_threeLevel_person.setText("\u8bf7\u9009\u62e9");
                        mTextView_threeLevel_person.setTextColor(getResources().getColor(R.color.text_auxiliary));
                    }
                    break;

                case 200:
                    level = 2;
                    // Level two follows the same steps as level three.
                    mPersonChoiceItemList_two = data.getParcelableArrayListExtra("person_choice_list");
                    if (mPersonChoiceItemList_two.size() > 0) {
                        for (int i = 0; i < mPersonChoiceItemList_two.size(); i++) {
                            mArrayList_uid.add(mPersonChoiceItemList_two.get(i).getUid());
                            name = String.format("%s\uff0c%s", name, mPersonChoiceItemList_two.get(i).getUserName());
                        }
                        mTextView_twoLevel_person.setText(name.substring(1));
                        mTextView_twoLevel_person.setTextColor(getResources().getColor(R.color.colorSecondary));
                    } else {
                        mTextView_twoLevel_person.setText("\u8bf7\u9009\u62e9");
                        mTextView_twoLevel_person.setTextColor(getResources().getColor(R.color.text_auxiliary));
                    }
                    break;

                case 100:
                    level = 1;
                    // Level one follows the same steps again.
                    mPersonChoiceItemList_one = data.getParcelableArrayListExtra("person_choice_list");
                    if (mPersonChoiceItemList_one.size() > 0) {
                        for (int i = 0; i < mPersonChoiceItemList_one.size(); i++) {
                            mArrayList_uid.add(mPersonChoiceItemList_one.get(i).getUid());
                            name = String.format("%s\uff0c%s", name, mPersonChoiceItemList_one.get(i).getUserName());
                        }
                        mTextView_oneLevel_person.setText(name.substring(1));
                        mTextView_oneLevel_person.setTextColor(getResources().getColor(R.color.colorSecondary));
                    } else {
                        mTextView_oneLevel_person.setText("\u8bf7\u9009\u62e9");
                        mTextView_oneLevel_person.setTextColor(getResources().getColor(R.color.text_auxiliary));
                    }
                    break;
            }

            //添加条件人员
            pSubmit.passUpgradeUidForSubmit(upgradeId, 1, level, mArrayList_uid);
        }
    }

    @Override
    public void showProgress(String message) {
        // Called by the presenters around their requests; the dialog shows the message they pass.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public void showErrorToast(String s, String result) {
        // Only a toast is shown; the form keeps its values so the user can try again.
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //通过select id来判断是哪个button被点击
        switch (item.getItemId()) {
            // The toolbar's home button closes the page without saving anything.
            case android.R.id.home:
                this.finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
