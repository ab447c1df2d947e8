/*
 * Lets the user pick several projects from a list fetched through the presenter and hands the
 * picks back to the caller. onCreate reads the caller's productId, clientId and already-chosen
 * list, then onRequest asks GetDataPresenter for projects narrowed by pId and cId. The answer
 * arrives in vDataForResult, which ticks rows found in the chosen list and wires row taps to add
 * or remove entries in that same list. Reset clears the list and reloads, the filter button swaps
 * pId/cId between the caller's ids and null and reloads, and confirm returns the list with
 * PROJECT_RESULT.
 */
package com.solteno.view.choicePage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvProjectMoreChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ProjectBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择页面
 * 项目多选
 */
public class ProjectMoreChoiceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    private RecyclerView mRecyclerView;
    private Button mButton_reset, mButton_confirm;
    private TextView tvFilter;
    private RvProjectMoreChoiceAdapter mAdapter;
    /**
     * Shared by the incoming extra, the row-tap handler, reset and confirm; entries added by a tap
     * carry only id and project code.
     */
    private ArrayList<ProjectBean> mProjectChoiceItemList; // 选中的项目列表
    private ProjectBean mProjectItemBean;
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * pId and cId are the ids actually sent with each request. They start null, take
     * productId/clientId when either is non-zero, and are then toggled by the filter button.
     */
    private Integer pId;
    private Integer cId;
    private Integer productId; // 原productId
    private Integer clientId; // 原clientId
    /**
     * Starts at 1 to match pId/cId holding the caller's ids, so the first tap on the button
     * switches to the unfiltered list.
     */
    private Integer filter = 1; // 过滤切换按钮的值：0-项目列表不过滤；1-项目列表按productId和clientId过滤

    private View loadingView, notDataView, errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_more_choice);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择项目");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);
        mButton_reset = findViewById(R.id.btn_reset);
        mButton_confirm = findViewById(R.id.btn_confirm);
        tvFilter = findViewById(R.id.tvFilter);

        mButton_reset.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);
        tvFilter.setOnClickListener(this);

        // 接收传递过来的参数
        Intent intent = getIntent();
        // A missing extra reads as 0, which the checks below turn into null.
        productId = intent.getIntExtra("productId", 0);
        clientId = intent.getIntExtra("clientId", 0);
        // This list object is mutated in place and is the same object that confirm sends back.
        mProjectChoiceItemList = intent.getParcelableArrayListExtra("project_choice_list");

        // productId和clientId为0代表不需要过滤，传null
        if (productId == 0) {
            productId = null;
        }

        if (clientId == 0) {
            clientId = null;
        }

        // 初始化按钮
        if (productId == null && clientId == null) {
            // 不显示按钮
            tvFilter.setVisibility(View.GONE);
        } else {
            // 显示按钮
            pId = productId;
            cId = clientId;
            tvFilter.setVisibility(View.VISIBLE);
        }

        // The placeholder views and the adapter must exist before onRequest, which calls
        // setEmptyView on the adapter with loadingView.
        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initBaseView() {
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder retries with whatever pId and cId currently hold.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        // Starts empty so the empty-view placeholder shows until data arrives.
        mAdapter = new RvProjectMoreChoiceAdapter(R.layout.item_rv_project_more_choice, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest() {
        // The loading view stays until vDataForResult or showErrorToast replaces it.
        mAdapter.setEmptyView(loadingView);
        pGetData.passProjectForList(pId, cId);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        // jsonStr is read as a JSON array of ProjectBean; the type argument is not consulted.
        List<ProjectBean> data = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<ProjectBean>>() {
        }.getType());

        // 根据页面传递过来的项目列表设置选中
        for (int i = 0; i < data.size(); i++) {
            // Each row is cleared first, then ticked if its id matches any chosen entry; e.g.
            // chosen ids 3 and 7 over rows 1 to 9 tick exactly rows 3 and 7.
            data.get(i).setChoice(false);
            for (int j = 0; j < mProjectChoiceItemList.size(); j++) {
                if (data.get(i).getId() == mProjectChoiceItemList.get(j).getId()) {
                    data.get(i).setChoice(true);
                }
            }
        }


        if (data.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            // An empty array shows notDataView instead of a blank list.
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(data);
        }

        // The listener is set again on every response, replacing the earlier one.
        mAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (!mAdapter.getData().get(position).isChoice()) {
                // 该项目未被选中
                mAdapter.getData().get(position).setChoice(true);
                mAdapter.notifyDataSetChanged();
                // A new bean holding only the id and project code is appended, not the row object
                // itself.
                mProjectItemBean = new ProjectBean();
                mProjectItemBean.setId(mAdapter.getData().get(position).getId());
                mProjectItemBean.setProjectCode(mAdapter.getData().get(position).getProjectCode());
                mProjectChoiceItemList.add(mProjectItemBean);
            } else {
                mAdapter.getData().get(position).setChoice(false);
                mAdapter.notifyDataSetChanged();
                // Drops chosen entries whose id equals the tapped row's id.
                for (int i = 0; i < mProjectChoiceItemList.size(); i++) {
                    if (mAdapter.getData().get(position).getId() == mProjectChoiceItemList.get(i).getId()) {
                        mProjectChoiceItemList.remove(i);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reset:
                // 重置按钮
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("注意").setMessage("是否重置选择？")
                        .setPositiveButton("确定", (dialog, which) -> {
                            // 清空列表
                            mProjectChoiceItemList.clear();
                            // The reload runs vDataForResult again, which now ticks no rows
                            // because the list is empty.
                            onRequest();
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                        });
                //2、创建对象
                builder.create();
                //3、显示对话框
                builder.show();

                break;
            case R.id.btn_confirm:
                // 确定
                Intent returnIntent = new Intent();
                returnIntent.putParcelableArrayListExtra("project_choice_list", mProjectChoiceItemList);
                // The caller gets the possibly edited list under the same key it was sent with.
                setResult(ResultCodeKey.PROJECT_RESULT, returnIntent);
                finish();
                break;
            // Flips between filtered and unfiltered requests; e.g. with productId 5 and clientId
            // null, filtered requests send (5, null) and unfiltered ones (null, null).
            case R.id.tvFilter:
                // 按钮
                if (filter == 1) {
                    // 改为相关
                    filter = 0;
                    tvFilter.setText("相关");
                    // 不过滤
                    pId = null;
                    cId = null;
                } else {
                    // 改为全部
                    filter = 1;
                    tvFilter.setText("全部");
                    // 过滤
                    pId = productId;
                    cId = clientId;
                }
                // 重新请求数据
                onRequest();
                break;
        }
    }

    /**
     * Progress callbacks do nothing; the loading empty view stands in for them.
     */
    @Override
    public void showProgress(String type) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String jsonStr, String type) {
        Toast.makeText(this, jsonStr, Toast.LENGTH_SHORT).show();
        // jsonStr is shown as the toast text, and the error view then offers a retry tap.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the page without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
