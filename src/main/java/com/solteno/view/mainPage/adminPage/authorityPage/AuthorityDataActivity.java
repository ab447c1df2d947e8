/*
 * Shows one authority record and edits it: its name, the modules linked to it and the users linked
 * to it, shown in two lists that the user switches between. onCreate reads the "authorityId" extra
 * and onRequest loads the record. vDataForResult then rebuilds mModuleChoiceList and
 * mPersonChoiceList and fills the adapters. Each link change sends the complete remaining id list
 * for one side. This happens after a long-press removal, or after a chooser activity returns
 * through onActivityResult. The "addRelevance" results then trigger a reload. Renaming and
 * deleting go through SubmitPresenter, and their results close the screen. Delete and the bottom
 * bar appear only when AuthorityKey.ADMIN is 1.
 */
package com.solteno.view.mainPage.adminPage.authorityPage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvModuleSingleChoiceAdapter;
import com.solteno.adapter.RvPersonChoiceListAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.AuthorityBean;
import com.solteno.bean.ModuleBean;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.ModuleMoreChoiceActivity;
import com.solteno.view.choicePage.PersonMoreChoiceActivity;

import java.util.ArrayList;

public class AuthorityDataActivity extends BaseActivity implements IBaseDataView, IBaseSubmitView, View.OnClickListener {

    //#################################################
    private ImageView mImageView_delete;
    private EditText mEditText_name;
    private RelativeLayout mRelativeLayout_bottom;
    private RecyclerView mRecyclerView_module, mRecyclerView_person;
    private TextView mTextView_module, mTextView_person, mTextView_add, mTextView_confirm;

    private RvModuleSingleChoiceAdapter mModuleAdapter;
    private RvPersonChoiceListAdapter mPersonAdapter;

    private ProgressDialog mProgressDialog;

    /**
     * Holds the linked modules as shown on screen. It is also passed to the module chooser and is
     * the source for mModuleIdList before each module submit.
     */
    private ArrayList<ModuleBean> mModuleChoiceList = new ArrayList<>();
    /**
     * Rebuilt from the matching choice list right before each submit; the server always receives
     * the full set, never a single change.
     */
    private ArrayList<Integer> mModuleIdList = new ArrayList<>();
    private ArrayList<PersonChoiceItemBean> mPersonChoiceList = new ArrayList<>();
    private ArrayList<Integer> mPersonIdList = new ArrayList<>();

    /**
     * Starts false, so the add action opens the module chooser until the person tab is tapped.
     */
    private boolean isPerson; //是否是选人

    //#################################################
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    //#################################################


    private Integer authorityId;

    /**
     * Each list gets its own empty view because one view cannot be the empty view of two adapters
     * at once.
     */
    private View notDataView_module, notDataView_person;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authority_data);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("权限详情");
        setSupportActionBar(toolbar);

        mRelativeLayout_bottom = findViewById(R.id.rl_bottom);
        mImageView_delete = findViewById(R.id.iv_delete);
        mEditText_name = findViewById(R.id.et_name);
        mRecyclerView_module = findViewById(R.id.rv_module);
        mRecyclerView_person = findViewById(R.id.rv_person);
        mTextView_module = findViewById(R.id.tv_module);
        mTextView_person = findViewById(R.id.tv_person);
        mTextView_add = findViewById(R.id.tv_add);
        mTextView_confirm = findViewById(R.id.tv_confirm);
        mImageView_delete.setOnClickListener(this);
        mTextView_person.setOnClickListener(this);
        mTextView_module.setOnClickListener(this);
        mTextView_add.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Cannot be dismissed by the user; only hideProgress closes it.
        mProgressDialog.setCancelable(false);

        // The delete icon and bottom bar become visible only when AuthorityKey.ADMIN equals 1.
        if (AuthorityKey.ADMIN == 1) {
            mImageView_delete.setVisibility(View.VISIBLE);
            mRelativeLayout_bottom.setVisibility(View.VISIBLE);
        }

        //---------------------------------------
        Intent intent = getIntent();
        authorityId = intent.getIntExtra("authorityId", 0);

        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initBaseView() {
        notDataView_module = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_module.getParent(), false);
        notDataView_person = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_module.getParent(), false);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView_module.setLayoutManager(manager);
        mModuleAdapter = new RvModuleSingleChoiceAdapter(R.layout.item_rv_module_single_choice, new ArrayList<>());
        mRecyclerView_module.setAdapter(mModuleAdapter);

        //---------------------------------------
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        mRecyclerView_person.setLayoutManager(manager1);
        mPersonAdapter = new RvPersonChoiceListAdapter(R.layout.item_rv_person, new ArrayList<>());
        mRecyclerView_person.setAdapter(mPersonAdapter);
    }

    public void onRequest() {
        // The record arrives in vDataForResult with type "info". This is also called again after
        // each link change succeeds.
        pGetData.passAuthorityForData(authorityId);
    }

    //---------------------------------------------------
    @Override
    public void vDataForResult(String data, String type) {
        switch (type) {
            case "info":
                Gson gson = new GsonBuilder().create();
                AuthorityBean bean = gson.fromJson(data, AuthorityBean.class);
                authorityId = bean.getId();
                mEditText_name.setText(bean.getRoleName());

                //----------------------------------------------
                //模块
                mModuleChoiceList.clear();
                if (bean.getModuleList().isEmpty()) {
                    mModuleAdapter.setEmptyView(notDataView_module);
                    // Passing null clears the rows so the module empty view shows.
                    mModuleAdapter.setNewInstance(null);
                } else {
                    for (int i = 0; i < bean.getModuleList().size(); i++) {
                        // Copies only id and name into new ModuleBean objects.
                        ModuleBean bean1 = new ModuleBean();
                        bean1.setId(bean.getModuleList().get(i).getId());
                        bean1.setName(bean.getModuleList().get(i).getName());
                        mModuleChoiceList.add(bean1);
                    }
                    mModuleAdapter.setNewInstance(mModuleChoiceList);

                    // A long press asks for confirmation, then drops the module at that position
                    // and refreshes the list. It then submits the ids of all remaining modules.
                    // For example, linked ids [3, 5, 8] with position 1 removed submit [3, 8].
                    mModuleAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                        new AlertDialog.Builder(this)
                                .setTitle("注意")
                                .setMessage("是否取消关联该模块？")
                                .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                                .setPositiveButton("确定", ((dialogInterface, i) -> {
                                    mModuleChoiceList.remove(position);
                                    mModuleAdapter.notifyDataSetChanged();

                                    //赋值
                                    mModuleIdList.clear();
                                    for (int i1 = 0; i1 < mModuleChoiceList.size(); i1++) {
                                        mModuleIdList.add(mModuleChoiceList.get(i1).getId());
                                    }
                                    // A successful submit returns "addRelevanceModule", which
                                    // reloads the record.
                                    pSubmit.passAuthorityModuleForSubmit(authorityId, mModuleIdList);
                                }))
                                .show();
                        // Returning true consumes the long press so no click fires after it.
                        return true;
                    });
                }


                //----------------------------------------------
                //人员
                mPersonChoiceList.clear();
                if (bean.getUserList().isEmpty()) {
                    mPersonAdapter.setEmptyView(notDataView_person);
                    mPersonAdapter.setNewInstance(null);
                } else {
                    for (int i = 0; i < bean.getUserList().size(); i++) {
                        // Copies uid, name, branch, position and mobile for each linked user.
                        PersonChoiceItemBean bean1 = new PersonChoiceItemBean();
                        bean1.setUid(bean.getUserList().get(i).getUid());
                        bean1.setUserName(bean.getUserList().get(i).getUserName());
                        bean1.setBranch(bean.getUserList().get(i).getBranch());
                        bean1.setPosition(bean.getUserList().get(i).getPosition());
                        bean1.setMobile(bean.getUserList().get(i).getMobile());
                        mPersonChoiceList.add(bean1);
                    }
                    mPersonAdapter.setNewInstance(mPersonChoiceList);

                    // Works like the module long press: confirm, remove at position, refresh, then
                    // submit the uids of the users that remain.
                    mPersonAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                        new AlertDialog.Builder(AuthorityDataActivity.this)
                                .setTitle("注意")
                                .setMessage("是否取消关联该人员？")
                                .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                                .setPositiveButton("确定", ((dialogInterface, i) -> {
                                    mPersonChoiceList.remove(position);
                                    mPersonAdapter.notifyDataSetChanged();

                                    //赋值
                                    mPersonIdList.clear();
                                    for (int i1 = 0; i1 < mPersonChoiceList.size(); i1++) {
                                        mPersonIdList.add(mPersonChoiceList.get(i1).getUid());
                                    }
                                    // A successful submit returns "addRelevanceUser", which
                                    // reloads the record.
                                    pSubmit.passAuthorityPersonForSubmit(authorityId, mPersonIdList);
                                }))
                                .show();
                        return true;
                    });
                }
                break;

        }
    }

    @Override
    public void vSubmitForResult(String data, String type) {
        // Update and delete both close this screen. AuthorityActivity then reloads its list in
        // onRestart.
        switch (type) {
            case "update":
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                finish();
                break;

            case "delete":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                finish();
                break;

            // Both link results fall through to the same reload, so the lists reflect what the
            // server stored.
            case "addRelevanceUser":
            case "addRelevanceModule":
                onRequest();
                break;

        }
    }

    //---------------------------------------------------
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                new AlertDialog.Builder(AuthorityDataActivity.this)
                        .setTitle("注意")
                        .setMessage("是否删除该权限？")
                        .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                        .setPositiveButton("确定", ((dialogInterface, i) -> {
                            // Delete is sent only after confirmation; the "delete" result then
                            // finishes the activity.
                            pSubmit.passAuthorityDeleteForSubmit(authorityId);
                        }))
                        .show();
                break;

            case R.id.tv_module:
                // Switching tabs sets isPerson, the add label, the highlighted tab and which list
                // is visible. isPerson also decides which chooser tv_add opens.
                isPerson = false;
                mTextView_add.setText("添加功能...");
                mTextView_module.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_person.setTextColor(getResources().getColor(R.color.text_secondary));
                mRecyclerView_module.setVisibility(View.VISIBLE);
                mRecyclerView_person.setVisibility(View.GONE);
                break;

            case R.id.tv_person:
                isPerson = true;
                mTextView_add.setText("添加人员...");
                mTextView_module.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));
                mRecyclerView_module.setVisibility(View.GONE);
                mRecyclerView_person.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_add:
                Intent intent = new Intent();
                intent.putExtra("authorityId", authorityId);
                if (isPerson) {
                    // The chooser receives the authority id and the current linked list under the
                    // key it returns its result with.
                    intent.putParcelableArrayListExtra("person_choice_list", mPersonChoiceList);
                    intent.setClass(this, PersonMoreChoiceActivity.class);
                } else {
                    intent.putParcelableArrayListExtra("module_choice_list", mModuleChoiceList);
                    intent.setClass(this, ModuleMoreChoiceActivity.class);
                }
                // Request code 0 is not checked later; onActivityResult dispatches on resultCode
                // only.
                startActivityForResult(intent, 0);
                break;

            case R.id.tv_confirm:
                // Trimmed, so an all-space name is rejected like an empty one and no update is
                // sent.
                String name = mEditText_name.getText().toString().trim();
                if (name.isEmpty()) {
                    Toast.makeText(this, "请填写权限名称", Toast.LENGTH_SHORT).show();
                } else {
                    pSubmit.passAuthorityUpdateForSubmit(authorityId, name);
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the PERSON_RESULT and MODULE result codes lead to a submit.
        switch (resultCode) {
            case ResultCodeKey.PERSON_RESULT:
                // The returned list replaces the field, and its uids are sent as the full new set.
                // The visible list refreshes once the submit result triggers onRequest.
                mPersonChoiceList = data.getParcelableArrayListExtra("person_choice_list");

                mPersonIdList.clear();
                for (int i = 0; i < mPersonChoiceList.size(); i++) {
                    mPersonIdList.add(mPersonChoiceList.get(i).getUid());
                }

                pSubmit.passAuthorityPersonForSubmit(authorityId, mPersonIdList);
                break;

            case ResultCodeKey.MODULE:
                // Same pattern as the person case: replace the list, rebuild the module ids and
                // submit them all.
                mModuleChoiceList = data.getParcelableArrayListExtra("module_choice_list");

                mModuleIdList.clear();
                for (int i = 0; i < mModuleChoiceList.size(); i++) {
                    mModuleIdList.add(mModuleChoiceList.get(i).getId());
                }

                pSubmit.passAuthorityModuleForSubmit(authorityId, mModuleIdList);
                break;

        }
    }


    @Override
    public void showProgress(String msg) {
        // The presenter supplies the message while a request runs; the dialog stays up until
        // hideProgress.
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public void showErrorToast(String msg, String pIsRefresh) {
        // Only a toast is shown here; unlike the list screen, there is no retry placeholder.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    //###################################
    //home键
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
