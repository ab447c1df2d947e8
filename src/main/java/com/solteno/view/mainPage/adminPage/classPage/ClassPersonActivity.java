/*
 * Shows the people assigned to one class, taken from the launching intent, and lets managers
 * reassign them. The FAB opens PersonMoreChoiceActivity with the current list preselected. On
 * return, the user ids of the new selection are submitted through SubmitPresenter, together with
 * the class id and user type from the intent. A successful submit shows a toast and closes the
 * screen, so the list is never reloaded here.
 */
package com.solteno.view.mainPage.adminPage.classPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solteno.R;
import com.solteno.adapter.RvPersonChoiceListAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.PersonMoreChoiceActivity;

import java.util.ArrayList;

/**
 * 班组人员
 */

public class ClassPersonActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    private FloatingActionButton mFloatingActionButton;

    /**
     * Replaced in onCreate by the intent's list and later by the picker's result. It is null if
     * the launching intent has no such extra.
     */
    private ArrayList<PersonChoiceItemBean> mPersonChoiceItemList = new ArrayList<>();
    /**
     * Rebuilt from scratch before each submit.
     */
    private ArrayList<Integer> mPersonIdList = new ArrayList<>();

    private ProgressDialog mProgressDialog;

    private RecyclerView mRecyclerView;
    private RvPersonChoiceListAdapter mAdapter;
    private View loadingView;
    private View errorView;
    private View notDataView;
    //班组id
    private Integer classId;
    //用户类型
    private Integer userType;
    /**
     * Read from the is_manager preference with a default of 0. Only the value 1 enables
     * reassignment.
     */
    private int privilege;

    //提交接口的Presenter
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_person);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("分配人员");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);
        mFloatingActionButton = findViewById(R.id.fab);
        mFloatingActionButton.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the user can't dismiss it while a submit is running.
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        // Both values default to 0 when the extra is absent, and both are sent unchanged with
        // every submit.
        classId = intent.getIntExtra("classId", 0);
        userType = intent.getIntExtra("userType", 0);
        // Null when the extra is missing. initAdapter then shows the no-data view.
        mPersonChoiceItemList = intent.getParcelableArrayListExtra("person_choice_list");

        privilege = SpUtil.getSP("is_manager", 0);
        //权限控制
        if (privilege == 1) {
            // The FAB appears only for managers. Without it, the screen cannot submit.
            mFloatingActionButton.show();
        }

        initBaseView();
        initAdapter();
    }

    /**
     * 初始化一些基础布局
     */
    private void initBaseView() {
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvPersonChoiceListAdapter(R.layout.item_rv_person, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        //没有传入列表时显示空布局
        if (mPersonChoiceItemList == null) {
            // With no list passed in, the no-data placeholder is shown and the adapter holds no
            // rows.
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            // The adapter is given the passed list object itself.
            mAdapter.setNewInstance(mPersonChoiceItemList);
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // Called after the presenter reports success. The screen closes right after the toast.
        Toast.makeText(this, "分配成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                Intent intent = new Intent();
                // Passes the current list so the picker opens with these people already selected.
                intent.putParcelableArrayListExtra("person_choice_list", mPersonChoiceItemList);
                intent.setClass(this, PersonMoreChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
        }
    }

    /**
     * 接收传回的多选值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, and the request code is ignored. Other results leave
        // the list and the server untouched.
        if (resultCode == ResultCodeKey.PERSON_RESULT) {
            mPersonChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
            // Cleared so ids from an earlier submit don't carry over.
            mPersonIdList.clear();
            for (int i = 0; i < mPersonChoiceItemList.size(); i++) {
                // Collects the uid of each selected person in order. For example, people with uids
                // 3 and 7 give [3, 7].
                mPersonIdList.add(mPersonChoiceItemList.get(i).getUid());
            }
            // Sends the class id, the user type and the full list of selected ids, not only the
            // changes.
            pSubmit.passClassSupportForSubmit(classId, userType, mPersonIdList);
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String s) {
        mProgressDialog.setMessage(s);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
