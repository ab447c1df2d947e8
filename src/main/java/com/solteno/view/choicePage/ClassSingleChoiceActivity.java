/*
 * Shows the teams for one device and returns the tapped team's id and name to the caller. onCreate
 * reads deviceId from the intent, prepares the list and its loading, empty and error views, and
 * then asks GetDataPresenter for the list. vDataForResult fills the adapter and wires the click
 * that sets the result and finishes. A failed request shows a toast and a tappable retry view.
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
import com.solteno.adapter.RvClassAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ClassBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 类用途：班组单选
 **/
public class ClassSingleChoiceActivity extends BaseActivity implements IBaseDataView {


    private RecyclerView mRecyclerView;
    private View loadingView, notDataView, errorView;
    private RvClassAdapter mAdapter;
    /**
     * Read once in onCreate; it is 0 when the caller passed no deviceId extra.
     */
    private int deviceId;
    private GetDataPresenter pGetData;
    /**
     * The presenter is created here so it exists before onCreate calls onRequest.
     */
    public  ClassSingleChoiceActivity(){
        pGetData=new GetDataPresenter(this);
    }
    // ==============================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_single_choice);

        // 标题
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("选择班组");
        setSupportActionBar(mToolbar);

        mRecyclerView = findViewById(R.id.rv);

        // 获取Intent传过来的参数
        deviceId = getIntent().getIntExtra("deviceId", 0);

        // 初始化界面
        initBaseView();

        // 初始化Adapter
        initAdapter();

        // 第一次进入页面请求数据
        onRequest();
    }

    /**
     * Must run before onRequest because it builds loadingView, which onRequest installs.
     */
    private void initBaseView() {

        // 初始化RecyclerView的EmptyView
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view repeats the same request with the same deviceId.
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
        mAdapter = new RvClassAdapter(R.layout.item_rv_class, new ArrayList<ClassBean>());
        // 设置Adapter到RecyclerView
        mRecyclerView.setAdapter(mAdapter);
    }


    //==============================================================================================
    public void onRequest(){
        // 显示加载视图
        mAdapter.setEmptyView(loadingView);
        //请求数据
        pGetData.passClassForList(null,null,deviceId);
    }
    //==============================================================================================

    @Override
    public void vDataForResult(String response, String methodName) {
        // Parses the response as a JSON array of ClassBean. An empty array shows notDataView and
        // clears the rows; any other array replaces them.
        List<ClassBean> list = new GsonBuilder().create().fromJson(response, new TypeToken<List<ClassBean>>() {}.getType());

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

                Intent intent = new Intent();
                intent.putExtra("classId", mAdapter.getData().get(position).getId());
                intent.putExtra("className", mAdapter.getData().get(position).getClassName());
                // Returns classId and className under ResultCodeKey.CLASS_RESULT, then closes.
                setResult(ResultCodeKey.CLASS_RESULT, intent);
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
        // Shows the message, then the retry view in place of the list.
        Toast.makeText(ClassSingleChoiceActivity.this, msg, Toast.LENGTH_SHORT).show();
        // 显示错误界面
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes the screen without setting a result.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
