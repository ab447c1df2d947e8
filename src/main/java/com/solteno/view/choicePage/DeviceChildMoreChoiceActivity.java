/*
 * Lets the user tick any number of child devices of one device and returns the chosen set. The
 * caller passes deviceId and its current choices, and each response from GetDataPresenter is
 * marked against that choice list. Every tap toggles a row's flag and adds or removes a matching
 * entry in the same list, so the list follows the ticks. Reset clears the choices after a
 * confirmation and reloads. Confirm returns the list under the key it arrived with, using
 * ResultCodeKey.DEVICE_CHILD_RESULT.
 */
package com.solteno.view.choicePage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvDeviceChildMoreChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DeviceChildBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 类用途：子级设备多选
 **/
public class DeviceChildMoreChoiceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {


    private RecyclerView mRecyclerView;
    private Button mButton_reset, mButton_confirm;
    private View loadingView, notDataView, errorView;
    private RvDeviceChildMoreChoiceAdapter mAdapter;
    /**
     * It is 0 when the caller passes no deviceId extra.
     */
    private int deviceId;
    /**
     * Choices received from the caller. Taps and reset edit it in place, and confirm sends it
     * back.
     */
    private ArrayList<DeviceChildBean> mDeviceChildChoiceItemList;
    /**
     * Holds the copy most recently added to the choice list; a fresh bean is made on each tick.
     */
    private DeviceChildBean mDeviceChildItemBean;
    private GetDataPresenter pGetData;

    public DeviceChildMoreChoiceActivity() {
        pGetData=new GetDataPresenter(this);
    }

    // ==============================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_child_more_choice);

        // 标题
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("选择子级设备");
        setSupportActionBar(mToolbar);

        mRecyclerView = findViewById(R.id.rv);
        mButton_reset = findViewById(R.id.btn_reset);
        mButton_confirm = findViewById(R.id.btn_confirm);

        // 设置点击事件
        mButton_reset.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        // 获取Intent传过来的参数
        Intent intent = getIntent();
        deviceId = intent.getIntExtra("deviceId", 0);
        // Reads the caller's choices under deviceChild_choice_list, the same key confirm uses for
        // the result.
        mDeviceChildChoiceItemList = intent.getParcelableArrayListExtra("deviceChild_choice_list");

        // 初始化界面
        initBaseView();

        // 初始化Adapter
        initAdapter();

        // 第一次进入页面请求数据
        onRequest();
    }

    /**
     * Builds the empty-state views. It runs before onRequest, which shows loadingView.
     */
    private void initBaseView() {

        // 初始化RecyclerView的EmptyView
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view reloads with the same deviceId.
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
        mAdapter = new RvDeviceChildMoreChoiceAdapter(R.layout.item_rv_device_child_more_choice, new ArrayList<DeviceChildBean>());
        // 设置Adapter到RecyclerView
        mRecyclerView.setAdapter(mAdapter);
    }

    //==============================================================================================
    public void onRequest() {
        // 显示加载视图
        mAdapter.setEmptyView(loadingView);
        //请求数据
        pGetData.passDeviceChildForList(deviceId);
    }
    //==============================================================================================

    @Override
    public void vDataForResult(String response, String methodName) {
        // Parses the server's list of DeviceChildBean for this deviceId.
        List<DeviceChildBean> list = new GsonBuilder().create().fromJson(response, new TypeToken<List<DeviceChildBean>>() {}.getType());

        // 更新被选中的项
        for (int i = 0; i < list.size(); i++) {
            // 默认设置所有项都没被选中
            list.get(i).setChoice(false);
            // 然后检测列表在选择项中是否有该项，有的话就设置为选中
            for (int i1 = 0; i1 < mDeviceChildChoiceItemList.size(); i1++) {
                // Every row is first cleared, then ticked when its id equals the id of any choice
                // entry. For example, choices with ids 3 and 7 against a response of 3, 5 and 7
                // tick 3 and 7 and leave 5 clear.
                if (list.get(i).getId() == mDeviceChildChoiceItemList.get(i1).getId()) {
                    list.get(i).setChoice(true);
                }
            }
        }

        // An empty response shows notDataView; otherwise the marked rows replace the list.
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

                // 更新被选中的项
                if (!mAdapter.getData().get(position).isChoice()) {
                    // Ticking an unticked row sets its flag and appends a new bean carrying only
                    // its id and facility name to the choice list.
                    mAdapter.getData().get(position).setChoice(true);
                    // 刷新整个列表，无动画的
                    mAdapter.notifyDataSetChanged();

                    // 同时添加项到选择项中
                    mDeviceChildItemBean = new DeviceChildBean();
                    mDeviceChildItemBean.setId(mAdapter.getData().get(position).getId());
                    mDeviceChildItemBean.setFacilityName(mAdapter.getData().get(position).getFacilityName());
                    mDeviceChildChoiceItemList.add(mDeviceChildItemBean);

                } else {
                    // Unticking clears the flag and removes the choice entry whose id matches the
                    // row.
                    mAdapter.getData().get(position).setChoice(false);
                    // 刷新整个列表，无动画的
                    mAdapter.notifyDataSetChanged();

                    // 同时在选择项中删除该项
                    for (int i = 0; i < mDeviceChildChoiceItemList.size(); i++) {
                        if (mAdapter.getData().get(position).getId() == mDeviceChildChoiceItemList.get(i).getId()) {
                            mDeviceChildChoiceItemList.remove(i);
                        }
                    }
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_reset:
                // Reset asks for confirmation first. Confirming empties the choice list and
                // reloads, so every row comes back unticked; cancelling only dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("注意")
                        .setMessage("是否重置选择？")
                        .setPositiveButton("确定", (dialog1, which) -> {
                            mDeviceChildChoiceItemList.clear();
                            onRequest();
                        }).setNegativeButton("取消", (dialog12, which) -> {
                    dialog12.dismiss();
                });
                builder.create();
                builder.show();
                break;
            case R.id.btn_confirm:
                Intent intent = new Intent();
                // Returns the edited choice list, which is empty after a reset, under the key it
                // was received with.
                intent.putParcelableArrayListExtra("deviceChild_choice_list", mDeviceChildChoiceItemList);
                setResult(ResultCodeKey.DEVICE_CHILD_RESULT, intent);
                finish();
                break;
        }
    }


    @Override
    public void showProgress(String url) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg, String methodName) {
        // Shows the message and the retry view; the choice list is kept.
        Toast.makeText(DeviceChildMoreChoiceActivity.this, msg, Toast.LENGTH_SHORT).show();
        // 显示错误界面
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow finishes without setting a result, so edits are not returned.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
