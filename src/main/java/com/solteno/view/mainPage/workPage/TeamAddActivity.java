/*
 * Handles two team actions for a related item, chosen by the teamType extra: 0 invites several
 * helpers picked on the multi-choice page, and 1 transfers the task to one person picked on the
 * single-choice page. teamType sets the toolbar title and subtitle, which choice page opens, what
 * onActivityResult stores (mPersonIdList or personId) and which presenter call the confirm button
 * makes. The presenter reports back through the view callbacks, and any success callback closes
 * the page.
 */
package com.solteno.view.mainPage.workPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.view.choicePage.PersonMoreChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;

import java.util.ArrayList;

public class TeamAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    /**
     * Only 0 and 1 are handled. Any other value leaves the titles unset, opens no choice page and
     * submits nothing.
     */
    private Integer teamType;
    private Integer relevanceId;
    private Integer relevanceType;
    /**
     * Used only for a transfer; null until the single-choice page returns.
     */
    private Integer personId;

    private TextView mTextView_title;
    private TextView mTextView_person;
    private EditText mEditText_describe;
    private Button mButton_confirm;

    /**
     * Used only for an invite; passed back to the multi-choice page so it receives the previous
     * selection.
     */
    private ArrayList<PersonChoiceItemBean> mPersonChoiceItemList = new ArrayList<>();
    /**
     * Ids sent with an invite, rebuilt from mPersonChoiceItemList on each result.
     */
    private ArrayList<Integer> mPersonIdList = new ArrayList<>();

    private ProgressDialog mProgressDialog;
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_add);

        //初始化toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        mTextView_title = findViewById(R.id.tv_title);
        mTextView_person = findViewById(R.id.tv_person);
        mEditText_describe = findViewById(R.id.et_describe);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mTextView_person.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        //初始化等待框
        mProgressDialog = new ProgressDialog(TeamAddActivity.this);
        mProgressDialog.setCancelable(false);

        //用于区分传递过来的类型
        Intent intent = getIntent();
        // A missing extra defaults to 0, the invite mode.
        teamType = intent.getIntExtra("teamType", 0);
        relevanceId = intent.getIntExtra("relevanceId", 0);//关联id
        relevanceType = intent.getIntExtra("relevanceType", 0);//关联类型

        //用于类型配置
        if (teamType == 0) {
            toolbar.setTitle("邀请参与");
            mTextView_title.setText("请求帮助，共同解决问题");
        } else if (teamType == 1) {
            toolbar.setTitle("任务转移");
            mTextView_title.setText("将任务转移给正确负责人");
        }

        setSupportActionBar(toolbar);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_person:
                Intent person_choice_intent = new Intent();
                if (teamType == 0) {
                    person_choice_intent.putParcelableArrayListExtra("person_choice_list", mPersonChoiceItemList);
                    person_choice_intent.setClass(TeamAddActivity.this, PersonMoreChoiceActivity.class);
                    // The request code tells the two pages apart on return: PERSON_RESULT for the
                    // multi-choice page and 200 for the single-choice page.
                    startActivityForResult(person_choice_intent, ResultCodeKey.PERSON_RESULT);
                } else if (teamType == 1) {
                    person_choice_intent.setClass(TeamAddActivity.this, PersonSingleChoiceActivity.class);
                    startActivityForResult(person_choice_intent, 200);
                }
                break;
            case R.id.btn_confirm:
                if (ClickUtil.isFastClick()) {
                    String describe = mEditText_describe.getText().toString().trim();
                    // Each mode checks only its own field, so an invite needs at least one id and
                    // a transfer needs a personId.
                    if (teamType == 0 && mPersonIdList.isEmpty()) {
                        Toast.makeText(TeamAddActivity.this, "请选择接收人", Toast.LENGTH_SHORT).show();
                    } else if (teamType == 1 && personId == null) {
                        Toast.makeText(TeamAddActivity.this, "请选择接收人", Toast.LENGTH_SHORT).show();
                    } else {
                        if (teamType == 0) {
                            pSubmit.passTeamHelperForSubmit(relevanceId, relevanceType, mPersonIdList, describe);
                        } else if (teamType == 1) {
                            pSubmit.passTeamTransferForSubmit(relevanceId, relevanceType, personId, describe);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    //接收人员选择后返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both choice pages reply with PERSON_RESULT, so requestCode decides the handling.
        if (resultCode == ResultCodeKey.PERSON_RESULT) {
            switch (requestCode) {
                case ResultCodeKey.PERSON_RESULT:
                    //判断并获取返回的数据
                    mPersonChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");

                    mPersonIdList.clear();

                    // An empty selection restores the placeholder and grey text. One person shows
                    // that name. More show the first name with a count, so 3 picks show the first
                    // name followed by "...(3人)".
                    switch (mPersonChoiceItemList.size()) {
                        case 0:
                            mTextView_person.setText("请选择（必选）");
                            mTextView_person.setTextColor(this.getResources().getColor(R.color.text_secondary));
                            break;
                        case 1:
                            String name = mPersonChoiceItemList.get(0).getUserName();
                            mTextView_person.setText(name);
                            mTextView_person.setTextColor(this.getResources().getColor(R.color.colorSecondary));

                            mPersonIdList.add(mPersonChoiceItemList.get(0).getUid());
                            break;
                        default:
                            String user_name_list = mPersonChoiceItemList.get(0).getUserName() + "...(" + mPersonChoiceItemList.size() + "人)";
                            mTextView_person.setText(user_name_list);
                            mTextView_person.setTextColor(this.getResources().getColor(R.color.colorSecondary));

                            for (int i = 0; i < mPersonChoiceItemList.size(); i++) {
                                mPersonIdList.add(mPersonChoiceItemList.get(i).getUid());
                            }
                            break;
                    }
                    break;
                case 200:
                    // Falls back to 0 when the reply carries no uid, which still passes the
                    // non-null check on confirm.
                    personId = data.getIntExtra("uid", 0);
                    String userName = data.getStringExtra("userName");

                    mTextView_person.setText(userName);
                    mTextView_person.setTextColor(this.getResources().getColor(R.color.colorSecondary));
                    break;
            }
        }
    }

    @Override
    public void vSubmitForResult(String res, String type) {
        switch (type) {
            case "addUser":
                Toast.makeText(TeamAddActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                break;
            case "transfer":
                Toast.makeText(TeamAddActivity.this, "转移成功", Toast.LENGTH_SHORT).show();
                break;
        }

        // Runs after any success type, including one not matched above.
        finish();
    }

    @Override
    public void showErrorToast(String res, String type) {
        Toast.makeText(TeamAddActivity.this, res, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String hint) {
        mProgressDialog.setMessage(hint);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    //toolbar返回
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes the page without submitting.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
