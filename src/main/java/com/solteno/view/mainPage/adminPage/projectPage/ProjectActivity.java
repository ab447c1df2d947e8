/*
 * Lists the company's projects and opens ProjectDataActivity for a tapped project, passing its id,
 * or from the floating button with no id. The list is requested through GetDataPresenter on
 * creation and again on every onRestart, so coming back from the detail screen reloads it. While a
 * request runs, the adapter's empty view shows a loading layout. It switches to a no-data layout
 * for an empty result, or to an error layout that retries on tap.
 */
package com.solteno.view.mainPage.adminPage.projectPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvProjectAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ProjectBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class ProjectActivity extends BaseActivity implements View.OnClickListener, IBaseDataView
{
    private RecyclerView mRecyclerView; // 项目列表rv
    private RvProjectAdapter mAdapter; // 项目列表rv适配器
    private FloatingActionButton mFloatingActionButton; // 新增项目fab
    private View loadingView, notDataView, errorView; // 各种view
    private GetDataPresenter pGetData = new GetDataPresenter(this); // 用户生产数据获取P层

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("公司项目");
        setSupportActionBar(toolbar);

        mRecyclerView = (RecyclerView) findViewById(R.id.rv);
        mFloatingActionButton = (FloatingActionButton) findViewById(R.id.fab);

        mFloatingActionButton.setOnClickListener(this);

        // The add button is shown only for the admin flag or holders of the project authority.
        if ((AuthorityKey.ADMIN == 1) || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PROJECT))
            mFloatingActionButton.show();

        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initBaseView()
    {
        // rv常用布局初始化
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view repeats the request.
        errorView.setOnClickListener(v ->
                onRequest());
    }

    private void initAdapter()
    {
        // 设置rv相关
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new RvProjectAdapter(R.layout.item_rv_project, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();

        // Reloads the list whenever the screen comes back into view, for example after adding or
        // editing a project.
        onRequest();
    }

    // 网络请求数据
    public void onRequest()
    {
        // The loading view stays until the result replaces the data or the empty view.
        mAdapter.setEmptyView(loadingView);

        // 请求项目列表数据
        pGetData.passProjectForList(null, null);
    }

    @Override
    public void vDataForResult(String data, String type) // 网络数据回调
    {
        Gson gson = new GsonBuilder().create();
        List<ProjectBean> projectBeans = gson.fromJson(data, new TypeToken<List<ProjectBean>>()
        {
        }.getType());

        // An empty result shows the no-data view and clears the list.
        if (projectBeans.isEmpty()) // 判断数据是否为空
        {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else
            mAdapter.setNewInstance(projectBeans);

        // The listener is set again on each result. It reads the id from the adapter's current
        // data at the tapped position.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            Intent intent = new Intent();
            intent.putExtra("projectId", mAdapter.getData().get(position).getId());
            intent.setClass(this, ProjectDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.fab: // 新增项目
                Intent intent = new Intent();
                // Starts the detail screen without a projectId extra, unlike the item click.
                intent.setClass(this, ProjectDataActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showErrorToast(String errorMsg, String type) // 显示错误信息
    {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
    }

    /**
     * No dialog is used; the loading state is shown through the adapter's empty view instead.
     */
    @Override
    public void showProgress(String hint)
    {

    }

    @Override
    public void hideProgress()
    {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
