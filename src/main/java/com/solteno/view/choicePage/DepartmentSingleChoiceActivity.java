/*
 * Shows the department entries and returns the tapped entry's value and name to the caller.
 * onCreate sets up the list with its loading, empty and error views and requests dictionary
 * entries through GetDataPresenter with the argument 10. vDataForResult fills the adapter and sets
 * the click that finishes with ResultCodeKey.DEPARTMENT. Errors show a toast and a retry view that
 * repeats the same request.
 */
package com.solteno.view.choicePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvDictionaryAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DictionaryBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 类用途：部门单选
 **/
public class DepartmentSingleChoiceActivity extends BaseActivity implements IBaseDataView {


    private RecyclerView mRecyclerView;
    private View loadingView, notDataView, errorView;
    private RvDictionaryAdapter mAdapter;
    private GetDataPresenter pGetData;

    /**
     * Creating the presenter in the constructor makes it ready before onCreate calls onRequest.
     */
    public  DepartmentSingleChoiceActivity(){
        pGetData=new GetDataPresenter(this);
    }
    // ==============================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_single_choice);

        // 标题
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("选择部门");
        setSupportActionBar(mToolbar);

        // In this layout the list's id is rv_department, not rv.
        mRecyclerView = findViewById(R.id.rv_department);

        // 初始化界面
        initBaseView();

        // 初始化Adapter
        initAdapter();

        // 第一次进入页面请求数据
        onRequest();
    }

    /**
     * Builds the three empty-state views. It must run before onRequest, which installs
     * loadingView.
     */
    private void initBaseView() {

        // 初始化RecyclerView的EmptyView
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view sends the same request again.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRequest();
            }
        });

    }

    private void initAdapter() {
        // 初始化RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        // 初始化Adapter
        mAdapter = new RvDictionaryAdapter(R.layout.item_rv_dictionary, new ArrayList<DictionaryBean>());
        // 设置Adapter到RecyclerView
        mRecyclerView.setAdapter(mAdapter);
    }


    //==============================================================================================
    public void onRequest(){
        // 显示加载视图
        mAdapter.setEmptyView(loadingView);
        //请求数据
        pGetData.passDictionaryForList(10);
    }
    //==============================================================================================

    @Override
    public void vDataForResult(String response, String methodName) {
        // Parses the body as a JSON array of DictionaryBean. Zero entries show notDataView and
        // clear the rows.
        List<DictionaryBean> list = new GsonBuilder().create().fromJson(response, new TypeToken<List<DictionaryBean>>() {}.getType());

        if (list.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(list);
        }


        // 设置Adapter点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads from the list parsed in this response, not from mAdapter.getData(), so
                // position 2 gives that list's third entry.
                String departmentValue = list.get(position).getDicValue();
                String departmentName = list.get(position).getDicName();

                Intent intent = new Intent();
                intent.putExtra("departmentValue", departmentValue);
                intent.putExtra("departmentName", departmentName);
                // Returns the dictionary value as departmentValue and the name as departmentName.
                setResult(ResultCodeKey.DEPARTMENT, intent);
                finish();
            }
        });

    }

    @Override
    public void showProgress(String url) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg, String methodName) {
        // Toast first, then the retry view inside the list.
        Toast.makeText(DepartmentSingleChoiceActivity.this, msg, Toast.LENGTH_SHORT).show();
        // 显示错误界面
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow finishes with no result set.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
