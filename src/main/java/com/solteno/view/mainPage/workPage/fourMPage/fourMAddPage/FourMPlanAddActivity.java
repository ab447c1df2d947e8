/*
 * Collects a new 4M change control plan and submits it through SubmitPresenter. The change content
 * and the plan can each be typed in or picked from choice screens started with
 * startActivityForResult. Their results come back in onActivityResult, which branches on the
 * result code rather than the request code. The plan is either free text or a list of
 * department/proof entries edited in showProofDialog, and filling one clears the other on screen.
 * Station and risk level are stored as indexes into string arrays, and verifiers as a uid list
 * that starts with the logged-in user. Confirm checks the form in a fixed order, and a successful
 * submit closes the screen.
 */
package com.solteno.view.mainPage.workPage.fourMPage.fourMAddPage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.adapter.RvFourMPlanDesAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.bean.PlanNodesListBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.FourMPlanChoiceActivity;
import com.solteno.view.choicePage.FourMPointChoiceActivity;
import com.solteno.view.choicePage.PersonMoreChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;

import java.util.ArrayList;

/**
 * 4M变化控制方案新增界面
 */

public class FourMPlanAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    /**
     * Cannot be cancelled by the user; only showProgress and hideProgress, called by the
     * presenter, open and close it.
     */
    private ProgressDialog mProgressDialog;
    private TextView mTextView_element, mTextView_person, mEditText_plan, mTextView_point, mTextView_plan;
    private TextView mTextView_station, mTextView_level, mTextView_Add;
    private EditText mEditText_point;
    private RecyclerView mRecyclerView;
    private Button mButton_confirm;
    /**
     * Read from the launching intent and passed on as codeType to narrow the change-content
     * chooser.
     */
    private Integer elementId;
    private String elementName;
    private Integer fourMId;
    private String planName, branchName, personName, pointName;
    private RvFourMPlanDesAdapter mAdapter;
    /**
     * Two parallel lists: the bean list is handed to the person chooser so it can show current
     * picks, while the uid list is what confirm checks and submits. PERSON_RESULT rebuilds both.
     */
    private ArrayList<PersonChoiceItemBean> mPersonChoiceItemList = new ArrayList<>();
    private ArrayList<Integer> mPersonIdList = new ArrayList<>();
    /**
     * Labels loaded from resources; level and stationId hold the picked position in these arrays,
     * not a separate code.
     */
    private String[] fourMLevel, fourMStation;
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    /**
     * level and stationId stay null until chosen, which confirm checks. pointId is set only by a
     * change-content pick and gates the plan chooser. branchId belongs to the proof entry open in
     * the dialog.
     */
    private Integer level, stationId, pointId, branchId;
    /**
     * Proof entries; when this list is non-empty it counts as the plan even if the plan text box
     * is empty.
     */
    private ArrayList<PlanNodesListBean> pointList = new ArrayList<>();
    /**
     * Points at the department label of the most recently opened dialog, so the department result
     * in onActivityResult can update it.
     */
    private TextView tvBranch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_mplan_add);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("控制方案");
        setSupportActionBar(toolbar);
        mTextView_element = findViewById(R.id.tv_element);
        mTextView_point = findViewById(R.id.tv_point);
        mTextView_plan = findViewById(R.id.tv_plan);
        mTextView_station = findViewById(R.id.tv_station);
        mTextView_level = findViewById(R.id.tv_level);
        mTextView_person = findViewById(R.id.tv_person);
        mEditText_point = findViewById(R.id.et_point);
        mEditText_plan = findViewById(R.id.et_plan);
        mButton_confirm = findViewById(R.id.btn_confirm);
        mTextView_Add = findViewById(R.id.tv_add);
        mRecyclerView = findViewById(R.id.rv_proof);

        mTextView_point.setOnClickListener(this);
        mTextView_plan.setOnClickListener(this);
        mTextView_station.setOnClickListener(this);
        mTextView_level.setOnClickListener(this);
        mTextView_person.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);
        mTextView_Add.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        Intent intent = this.getIntent();
        // Missing extras fall back to 0 for fourMId and -1 for elementId.
        fourMId = intent.getIntExtra("fourMId", 0);
        elementId = intent.getIntExtra("elementId", -1);
        elementName = intent.getStringExtra("elementName");

        // The logged-in user from shared preferences is preselected as the sole verifier in both
        // lists, so confirm passes the verifier check without opening the chooser.
        String user_name = SpUtil.getSP("user_name", "");
        Integer uid = SpUtil.getSP("uid", 0);

        mTextView_element.setText(elementName);
        mTextView_person.setText(user_name);
        mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));
        PersonChoiceItemBean item = new PersonChoiceItemBean();
        item.setUid(uid);
        item.setUserName(user_name);
        mPersonChoiceItemList.add(item);
        mPersonIdList.add(uid);

        // Both arrays must be loaded before any dialog or result handler indexes into them.
        this.fourMStation = getResources().getStringArray(R.array.fourMStation);
        this.fourMLevel = getResources().getStringArray(R.array.fourMLevel);

        initAdapter();
    }

    /**
     * 适配器
     */
    private void initAdapter() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // Starts empty; rows appear only when setList is called with pointList.
        mAdapter = new RvFourMPlanDesAdapter(R.layout.item_rv_plan_describe2, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        // 子项点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) ->  {
            // Tapping a row reopens the proof dialog in edit mode for that index.
            showProofDialog(position);
        });
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm://确认
                // Typed text is read at confirm time, so it overrides any name set earlier by a
                // chooser result.
                String point = mEditText_point.getText().toString().trim();
                String plan = mEditText_plan.getText().toString().trim();
                this.pointName = point;
                this.planName = plan;
                if (point.isEmpty()) {
                    Toast.makeText(this, "请填写变化内容", Toast.LENGTH_SHORT).show();
                } else if (pointList.isEmpty() && plan.isEmpty()) {
                    Toast.makeText(this, "请填写验证方案", Toast.LENGTH_SHORT).show();
                } else if (stationId == null) {
                    Toast.makeText(this, "请选择适用工位", Toast.LENGTH_SHORT).show();
                } else if (level == null) {
                    Toast.makeText(this, "请选择风险等级", Toast.LENGTH_SHORT).show();
                } else if (mPersonIdList.isEmpty()) {
                    Toast.makeText(this, "请选择验证人员", Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only after all five checks pass; the result arrives in
                    // vSubmitForResult or showErrorToast.
                    pSubmit.passFourMPlanAddForSubmit(fourMId, pointName, planName, pointList, level,
                            stationId, mPersonIdList);
                }
                break;
            case R.id.tv_point://变化内容
                Intent intent = new Intent();
                // Element id and name tell the chooser which change contents to list.
                intent.putExtra("codeType", elementId);//要素
                intent.putExtra("codeName", elementName);
                intent.setClass(this, FourMPointChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_plan://验证方案
                // pointId is set only by a FOUR_M_POINT result, so typing the change content by
                // hand does not unlock the plan chooser.
                if (pointId == null) {
                    Toast.makeText(this, "请先选择变化内容", Toast.LENGTH_SHORT).show();
                    break;
                }
                intent = new Intent();
                intent.putExtra("pointId", pointId);
                intent.setClass(this, FourMPlanChoiceActivity.class);
                // Every chooser except the person chooser uses request code 0; results are told
                // apart by their result codes.
                startActivityForResult(intent,0);
                break;
            case R.id.tv_add: // 新增预案
                showProofDialog(null);
                break;
            case R.id.tv_station://适用工位
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setItems(fourMStation, (dialog, which) -> {
                    // which is the 0-based row index; picking the third station stores 2, and that
                    // number is sent on submit.
                    this.stationId = which;
                    mTextView_station.setText(fourMStation[which]);
                    mTextView_station.setTextColor(getResources().getColor(R.color.colorSecondary));
                });
                builder.show();
                break;
            case R.id.tv_level://风险等级
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setItems(fourMLevel, (dialog, which) -> {
                    this.level = which;
                    mTextView_level.setText(fourMLevel[which]);
                    mTextView_level.setTextColor(getResources().getColor(R.color.colorSecondary));
                });
                builder1.show();
                break;
            case R.id.tv_person://验证人员
                intent = new Intent();
                // Current picks go to the chooser so it opens with them already selected.
                intent.putParcelableArrayListExtra("person_choice_list", mPersonChoiceItemList);
                intent.setClass(this, PersonMoreChoiceActivity.class);
                startActivityForResult(intent, ResultCodeKey.PERSON_RESULT);
                break;
            default:
                break;

        }
    }

    /**
     * 预案填写弹窗
     */
    @SuppressLint("ResourceAsColor")
    public void showProofDialog(Integer clickPosition) {
        // Each call inflates a fresh dialog view and repoints tvBranch at its label.
        View view = View.inflate(this, R.layout.layout_dialog_proof, null);
        tvBranch = view.findViewById(R.id.tv_branch);
        EditText mEditText_content = view.findViewById(R.id.et_content);
        ImageView iv_delete = view.findViewById(R.id.iv_delete);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView btn_confirm = view.findViewById(R.id.btn_confirm);

        // A non-null position means editing an existing entry, so the delete icon is shown and the
        // fields are prefilled.
        if (clickPosition != null) {
            iv_delete.setVisibility(View.VISIBLE);
            tvBranch.setText(pointList.get(clickPosition).getBranch());
            mEditText_content.setText(pointList.get(clickPosition).getChangeProof());
            // Only edit mode loads branchId and branchName from the entry; a new entry starts with
            // whatever the shared fields last held.
            branchId = pointList.get(clickPosition).getBranchId();
            branchName = pointList.get(clickPosition).getBranch();
        } else {
            iv_delete.setVisibility(View.GONE);
        }

        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).show();

        // 设置部门
        tvBranch.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("typeId", 41); // 41表示部门
            intent.putExtra("typeName", getString(R.string.table_type41));
            intent.setClass(this, ReasonCodeSingleChoiceActivity.class);
            // The department pick returns as REASON_CODE_RESULT, which sets branchId, branchName
            // and tvBranch.
            startActivityForResult(intent, 0);
        });

        btn_cancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        btn_confirm.setOnClickListener(v -> {
            String content = mEditText_content.getText().toString().trim();
            PlanNodesListBean bean = new PlanNodesListBean();
            // The department is checked before the text, so an entry with neither shows only the
            // department prompt.
            if (branchId == null) {
                Toast.makeText(this, "请选择部门", Toast.LENGTH_SHORT).show();
            } else if (content.isEmpty()) {
                Toast.makeText(this, "请选择填写预案", Toast.LENGTH_SHORT).show();
            } else {
                bean.setBranchId(branchId);
                bean.setBranch(branchName);
                bean.setChangeProof(content);

                // The list now stands for the plan, so the free-text plan is cleared.
                mEditText_plan.setText("");
                if (clickPosition != null) {
                    // Edit mode replaces the entry in place; a new entry is appended at the end.
                    pointList.set(clickPosition, bean);
                } else {
                    pointList.add(bean);
                }
                mAdapter.setList(pointList);

                alertDialog.dismiss();
            }
        });

        iv_delete.setOnClickListener(v -> {
            if (clickPosition != null) {
                // Looks up the entry at the position and removes it by object; without a position
                // nothing is removed, but the list is still refreshed.
                pointList.remove(pointList.get(clickPosition));
            }
            mAdapter.setList(pointList);
            alertDialog.dismiss();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode because most choosers share request code 0.
        switch (resultCode) {
            case ResultCodeKey.FOUR_M_POINT: // 变化内容
                // Defaults to 0 if the chooser sends no pointId.
                pointId = data.getIntExtra("pointId", 0);
                pointName = data.getStringExtra("pointName");
                mEditText_point.setText(pointName);
                break;
            case ResultCodeKey.FOUR_M_PLAN: // 验证方案
                planName = data.getStringExtra("planName");
                level = data.getIntExtra("level", 0);
                stationId = data.getIntExtra("stationId", -1);
                // Replaces the whole list with the chosen plan's entries, discarding entries added
                // through the dialog.
                pointList = (ArrayList<PlanNodesListBean>) data.getSerializableExtra("pointList");

                // A plan with entries shows them and clears the text; a plan without entries shows
                // its name as text instead.
                if (pointList != null && pointList.size() > 0) {
                    mEditText_plan.setText("");
                    mAdapter.setList(pointList);
                } else {
                    if (pointList == null) {
                        // A missing list becomes an empty one so later isEmpty, add and set calls
                        // have a list to work on.
                        pointList = new ArrayList<>();
                    }
                    mAdapter.setList(null);
                    mEditText_plan.setText(planName);
                }

                // The returned level and stationId are used directly as indexes into the label
                // arrays.
                mTextView_level.setText(fourMLevel[level]);
                mTextView_level.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_station.setText(fourMStation[stationId]);
                mTextView_station.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.PERSON_RESULT: // 验证人员
                mPersonChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                // Cleared first so the ids exactly match the returned selection, including removal
                // of the preselected user.
                mPersonIdList.clear();
                String name;
                switch (mPersonChoiceItemList.size()) { // 根据人员个数 显示不同
                    case 0:
                        mTextView_person.setText("*请选择");
                        mTextView_person.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        name = mPersonChoiceItemList.get(0).getUserName();
                        this.personName = name;
                        mTextView_person.setText(name);
                        mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mPersonIdList.add(mPersonChoiceItemList.get(0).getUid());
                        break;
                    default:
                        // With three people where the first is Li, the label reads Li...(3人), and
                        // all three uids are added.
                        name = mPersonChoiceItemList.get(0).getUserName() + "...(" + mPersonChoiceItemList.size() + "人)";
                        this.personName = name;
                        mTextView_person.setText(name);
                        mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));
                        //遍历并加入集合
                        for (int i = 0; i < mPersonChoiceItemList.size(); i++) {
                            mPersonIdList.add(mPersonChoiceItemList.get(i).getUid());
                        }
                        break;
                }
                break;
            case ResultCodeKey.REASON_CODE_RESULT: // 部门
                branchName = data.getStringExtra("codeName");
                // codeValue arrives as a string; Integer.parseInt throws NumberFormatException if
                // it is not a decimal integer.
                branchId = Integer.parseInt(data.getStringExtra("codeValue"));
                tvBranch.setText(branchName);
                tvBranch.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button closes the screen without saving.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showErrorToast(String error,String type) {
        // The form stays open with its values, so the user can retry.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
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
