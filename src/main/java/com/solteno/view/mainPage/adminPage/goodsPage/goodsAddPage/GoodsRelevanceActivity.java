/*
 * Edits the set of equipment a goods item is linked to: main devices, their child devices,
 * auxiliary devices and moulds. Four selection lists and the combined display list arrive through
 * the launching Intent. The floating button opens one of three multi-choice screens, and each
 * result replaces the matching list. After any result, the display list is rebuilt from all four
 * lists in a fixed order and shown in the RecyclerView, or an empty view is shown. Leaving by the
 * toolbar home button or by back returns all five lists under the same extra keys with result code
 * GOODS_RELEVANCE, so the caller can reopen this screen in the same state.
 */
package com.solteno.view.mainPage.adminPage.goodsPage.goodsAddPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solteno.R;
import com.solteno.adapter.RvGoodsRelevanceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.bean.AuxiliaryBean;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.DeviceChildBean;
import com.solteno.bean.GoodsRelevanceBean;
import com.solteno.bean.MouldBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.AuxiliaryMoreChoiceActivity;
import com.solteno.view.choicePage.DeviceChildMoreChoiceActivity;
import com.solteno.view.choicePage.DeviceMoreChoiceActivity;
import com.solteno.view.choicePage.MouldMoreChoiceActivity;

import java.util.ArrayList;

public class GoodsRelevanceActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private RvGoodsRelevanceAdapter mAdapter;
    private FloatingActionButton mFloatingActionButton;
    private View notDataView;

    /**
     * The four selection lists are replaced in onCreate by Intent extras. The launcher must supply
     * every key, because getParcelableArrayListExtra yields null for a missing key and these lists
     * are iterated without null checks.
     */
    private ArrayList<DeviceBean> mDeviceChoiceList = new ArrayList<>();
    private ArrayList<DeviceChildBean> mDeviceChildChoiceList = new ArrayList<>();
    private ArrayList<AuxiliaryBean> mAuxiliaryChoiceList = new ArrayList<>();
    private ArrayList<MouldBean> mMouldChoiceList = new ArrayList<>();

    /**
     * The same list object is shown by the adapter and returned to the caller; onActivityResult
     * clears it and refills it in place.
     */
    private ArrayList<GoodsRelevanceBean> mGoodsRelevanceBeanList = new ArrayList<>();
    /**
     * Scratch reference that receives a fresh bean for each row added during the rebuild.
     */
    private GoodsRelevanceBean mGoodsRelevanceBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_relevance);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("关联设备");
        setSupportActionBar(mToolbar);

        mRecyclerView = findViewById(R.id.rv);
        mFloatingActionButton = findViewById(R.id.fab);
        mFloatingActionButton.setOnClickListener(this);

        Intent intent = getIntent();
        mGoodsRelevanceBeanList = intent.getParcelableArrayListExtra("goods_device_choice_list");
        mDeviceChoiceList = intent.getParcelableArrayListExtra("device_choice_list");
        mDeviceChildChoiceList = intent.getParcelableArrayListExtra("deviceChild_choice_list");
        mAuxiliaryChoiceList = intent.getParcelableArrayListExtra("auxiliary_choice_list");
        mMouldChoiceList = intent.getParcelableArrayListExtra("mould_choice_list");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager); //布局管理器

        mAdapter = new RvGoodsRelevanceAdapter(R.layout.item_rv_goods_relevance, new ArrayList<>());  //适配器
        mRecyclerView.setAdapter(mAdapter);

        // Inflated against the RecyclerView's parent for layout params but not attached, so the
        // adapter can use it as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);

        // With no rows, the adapter gets the empty view and null data; otherwise it shows the list
        // passed in from the launcher.
        if (mGoodsRelevanceBeanList.isEmpty()) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(mGoodsRelevanceBeanList);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                // Dialog items come from the deviceTypeMould array. Index 0 opens the device
                // picker, 1 the auxiliary picker and 2 the mould picker, and any other index
                // starts nothing.
                String[] type = getResources().getStringArray(R.array.deviceTypeMould);
                AlertDialog.Builder builder = new AlertDialog.Builder(GoodsRelevanceActivity.this);
                builder.setItems(type, (dialog, which) -> {
                    Intent intent = new Intent();
                    switch (which) {
                        case 0:
                            // 跳转至设备多选界面
                            intent.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceList);
                            intent.setClass(GoodsRelevanceActivity.this, DeviceMoreChoiceActivity.class);
                            startActivityForResult(intent, 0);
                            break;
                        case 1:
                            // 跳转至辅设备多选界面
                            intent.putParcelableArrayListExtra("auxiliary_choice_list", mAuxiliaryChoiceList);
                            intent.setClass(GoodsRelevanceActivity.this, AuxiliaryMoreChoiceActivity.class);
                            startActivityForResult(intent, 0);
                            break;
                        case 2:
                            // 跳转至模具多选界面
                            intent.putParcelableArrayListExtra("mould_choice_list", mMouldChoiceList);
                            intent.setClass(GoodsRelevanceActivity.this, MouldMoreChoiceActivity.class);
                            startActivityForResult(intent, 0);
                            break;
                    }
                });
                builder.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All pickers use request code 0, so the branch is chosen by result code. An unknown
        // result code, such as a cancelled picker, still falls through to the rebuild and produces
        // the same rows from the unchanged lists.
        switch (resultCode) {
            case ResultCodeKey.DEVICE_RESULT:
                mDeviceChoiceList = data.getParcelableArrayListExtra("device_choice_list");
                // Child devices are offered only when exactly one device is selected, because the
                // child picker is scoped to that one device's id. With zero or several devices
                // selected, the child list keeps its earlier contents.
                if (mDeviceChoiceList.size() == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(GoodsRelevanceActivity.this);
                    builder.setTitle(mDeviceChoiceList.get(0).getDeviceName())
                            .setMessage("是否需要关联该产线的子集设备？")
                            .setPositiveButton("确定", (dialog, which) -> {
                                // 跳转至设备子集多选界面
                                Intent intent = new Intent();
                                intent.putExtra("deviceId", mDeviceChoiceList.get(0).getDid());
                                intent.putParcelableArrayListExtra("deviceChild_choice_list", mDeviceChildChoiceList);
                                intent.setClass(GoodsRelevanceActivity.this, DeviceChildMoreChoiceActivity.class);
                                startActivityForResult(intent, 0);
                            })
                            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                    builder.create();
                    builder.show();
                }
                break;
            case ResultCodeKey.DEVICE_CHILD_RESULT:
                mDeviceChildChoiceList = data.getParcelableArrayListExtra("deviceChild_choice_list");
                break;
            case ResultCodeKey.AUXILIARY_RESULT:
                mAuxiliaryChoiceList = data.getParcelableArrayListExtra("auxiliary_choice_list");
                break;

            case ResultCodeKey.MOULD:
                mMouldChoiceList = data.getParcelableArrayListExtra("mould_choice_list");
                break;
        }

        // Rows are rebuilt in the order devices, child devices, auxiliaries, moulds, with
        // relevance types 0, 1, 2 and 8. For example, two devices and one mould give three rows of
        // types 0, 0 and 8.
        mGoodsRelevanceBeanList.clear();  // 刷新 Rv 集合

        // 设备
        for (int i = 0; i < mDeviceChoiceList.size(); i++) {
            Integer deviceId = mDeviceChoiceList.get(i).getDid();
            String deviceName = mDeviceChoiceList.get(i).getDeviceName();
            mGoodsRelevanceBean = new GoodsRelevanceBean();
            mGoodsRelevanceBean.setRelevanceId(deviceId);
            mGoodsRelevanceBean.setRelevanceName(deviceName);
            mGoodsRelevanceBean.setRelevanceType(0);
            mGoodsRelevanceBeanList.add(mGoodsRelevanceBean);
        }

        // 设备子集
        for (int i = 0; i < mDeviceChildChoiceList.size(); i++) {
            Integer deviceChildId = mDeviceChildChoiceList.get(i).getId();
            String deviceChildName = mDeviceChildChoiceList.get(i).getFacilityName();
            mGoodsRelevanceBean = new GoodsRelevanceBean();
            mGoodsRelevanceBean.setRelevanceId(deviceChildId);
            mGoodsRelevanceBean.setRelevanceName(deviceChildName);
            mGoodsRelevanceBean.setRelevanceType(1);
            mGoodsRelevanceBeanList.add(mGoodsRelevanceBean);
        }

        // 辅设备
        for (int i = 0; i < mAuxiliaryChoiceList.size(); i++) {
            Integer auxiliaryId = mAuxiliaryChoiceList.get(i).getId();
            String auxiliaryName = mAuxiliaryChoiceList.get(i).getFacilityName();
            mGoodsRelevanceBean = new GoodsRelevanceBean();
            mGoodsRelevanceBean.setRelevanceId(auxiliaryId);
            mGoodsRelevanceBean.setRelevanceName(auxiliaryName);
            mGoodsRelevanceBean.setRelevanceType(2);
            mGoodsRelevanceBeanList.add(mGoodsRelevanceBean);
        }

        // 模具
        for (int i = 0; i < mMouldChoiceList.size(); i++) {
            Integer mouldId = mMouldChoiceList.get(i).getId();
            String mouldName = mMouldChoiceList.get(i).getMoldName();
            mGoodsRelevanceBean = new GoodsRelevanceBean();
            mGoodsRelevanceBean.setRelevanceId(mouldId);
            mGoodsRelevanceBean.setRelevanceName(mouldName);
            mGoodsRelevanceBean.setRelevanceType(8);
            mGoodsRelevanceBeanList.add(mGoodsRelevanceBean);
        }

        // Same empty or filled switch as in onCreate, applied to the rebuilt list.
        if (mGoodsRelevanceBeanList.isEmpty()) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(mGoodsRelevanceBeanList);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent();
            // Sends back both the display rows and the four raw selections, so the next launch can
            // restore each picker's state.
            intent.putParcelableArrayListExtra("goods_device_choice_list", mGoodsRelevanceBeanList);
            intent.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceList);
            intent.putParcelableArrayListExtra("deviceChild_choice_list", mDeviceChildChoiceList);
            intent.putParcelableArrayListExtra("auxiliary_choice_list", mAuxiliaryChoiceList);
            intent.putParcelableArrayListExtra("mould_choice_list", mMouldChoiceList);
            setResult(ResultCodeKey.GOODS_RELEVANCE, intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Does not call super. It sets the same result as the home button before finishing, so leaving
     * by back keeps the edits.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("goods_device_choice_list", mGoodsRelevanceBeanList);
        intent.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceList);
        intent.putParcelableArrayListExtra("deviceChild_choice_list", mDeviceChildChoiceList);
        intent.putParcelableArrayListExtra("auxiliary_choice_list", mAuxiliaryChoiceList);
        intent.putParcelableArrayListExtra("mould_choice_list", mMouldChoiceList);
        setResult(ResultCodeKey.GOODS_RELEVANCE, intent);
        finish();
    }

}
