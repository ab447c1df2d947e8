/*
 * Shows a list of instructor entries taken from the launching intent's parcelable list, not
 * fetched at start. Each entry's create-person flag is cleared before display. A server response
 * through vDataForResult gets the same treatment and replaces the list. With no entries, the
 * adapter shows the no-data view. showProgress and hideProgress drive a progress dialog that
 * cannot be cancelled.
 */
package com.solteno.view.mainPage.adminPage.preventPage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvPreventBookAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.PreventBean;
import com.solteno.presenter.GetDataPresenter;

import java.util.ArrayList;

public class PreventBookActivity extends BaseActivity implements IBaseDataView {
    private RvPreventBookAdapter mPreventBookAdapter;
    private View notDataView;
    private RecyclerView mRecyclerView;
    private ProgressDialog mProgressDialog;
    private Integer preventId;
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private ArrayList<PreventBean.instructor> instructors = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prevent_book);
        //ToolBar(后退+标题)
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("作业指导书");
        setSupportActionBar(toolbar);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv);
        //基础初始化
        mProgressDialog = new ProgressDialog(this);
        // Not cancellable, so back or an outside tap cannot dismiss it; only hideProgress closes
        // it.
        mProgressDialog.setCancelable(false);
        //传参
        instructors = getIntent().getParcelableArrayListExtra("instructors");
        // Must run before the empty case below, so notDataView exists when it is set.
        initBaseView();
        initAdapter();
        //进入页面就设置数据
        if (instructors != null && !instructors.isEmpty()) {
            for (int i = 0; i < instructors.size(); i++) {
                PreventBean.instructor mInstructor = instructors.get(i);
                // Every entry has the flag cleared before it is handed to the adapter.
                mInstructor.setCreatePerson(false);
            }
            mPreventBookAdapter.setNewInstance(instructors);
        } else {
            mPreventBookAdapter.setEmptyView(notDataView);
            // Passing null gives the adapter an empty data set, so the no-data view appears.
            mPreventBookAdapter.setNewInstance(null);
        }
    }

    private void initBaseView() {
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mPreventBookAdapter = new RvPreventBookAdapter(R.layout.item_rv_prevent_book, new ArrayList<>());
        mRecyclerView.setAdapter(mPreventBookAdapter);
    }


    @Override
    public void vDataForResult(String jsonStr, String type) {
        PreventBean mPreventBean = new GsonBuilder().create().fromJson(jsonStr, PreventBean.class);
        // Same rules as onCreate: an empty list shows the no-data view, otherwise the flags are
        // cleared and the new list replaces the current data.
        if (mPreventBean.getInstructor().isEmpty()) {
            mPreventBookAdapter.setEmptyView(notDataView);
            mPreventBookAdapter.setNewInstance(null);
        } else {
            for (int i = 0; i < mPreventBean.getInstructor().size(); i++) {
                PreventBean.instructor mInstructor = mPreventBean.getInstructor().get(i);
                mInstructor.setCreatePerson(false);
            }
            mPreventBookAdapter.setNewInstance(mPreventBean.getInstructor());
        }
    }

    @Override
    public void showErrorToast(String s, String type) {
        // An error only shows a toast; the current list and empty view stay as they are.
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            //点击返回键,结束当前界面
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
