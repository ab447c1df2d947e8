/*
 * Lets the user pick one item to link, either from a list passed in by the caller or through one
 * of three single-choice screens, and hands the pick back to the caller. onCreate shows the list
 * held in the goods_device_choice_list extra, and tapping a row returns that row at once. The more
 * button opens a dialog whose choice starts a device, auxiliary or mould picker, and
 * onActivityResult turns that picker's reply into the same three extras. Both paths finish with
 * result code GOODS_RELEVANCE_CHOICE, so the caller reads one result shape whichever way the item
 * was chosen.
 */
package com.solteno.view.mainPage.workPage.goodsOutPage.goodsOutAddPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.adapter.RvGoodsRelevanceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.bean.GoodsRelevanceBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.AuxiliarySingleChoiceActivity;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.MouldSingleChoiceActivity;

import java.util.ArrayList;

/**
 * 选择关联设备
 */

public class GoodsRelevanceChoiceActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private RvGoodsRelevanceAdapter mAdapter;
    private ArrayList<GoodsRelevanceBean> mGoodsRelevanceBeanList = new ArrayList<>();
    private View notDataView;
    private Button mButton_more;

    //返回数据
    private Integer relevanceDeviceId;
    /**
     * These three fields are filled only in onActivityResult, just before being copied into the
     * result intent; nothing else reads them.
     */
    private String relevanceDeviceName;
    private Integer relevanceDeviceType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_relevance_choice);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择设备");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);
        mButton_more = findViewById(R.id.btn_more);
        mButton_more.setOnClickListener(this);

        // 获取传递的数据
        Intent intent = getIntent();
        // The caller must put this list into the intent; it replaces the empty list the field
        // started with and is exactly what the screen offers.
        mGoodsRelevanceBeanList = intent.getParcelableArrayListExtra("goods_device_choice_list");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new RvGoodsRelevanceAdapter(R.layout.item_rv_goods_relevance, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        // Inflated against the RecyclerView's parent so it gets that parent's layout params, with
        // false so it is not attached there; the adapter shows it in place of rows.
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);

        // Row clicks are wired only when the list has items, so with an empty list the user can
        // pick only through the more button.
        if (mGoodsRelevanceBeanList.isEmpty()) {
            // 没有数据，显示空白页面
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(mGoodsRelevanceBeanList);
            mAdapter.setOnItemClickListener((adapter, view, i) -> {
                Intent intent1 = new Intent();

                // The clicked row's id, name and type are read from the adapter's data and sent
                // under the same keys onActivityResult uses, so the caller handles both paths
                // alike.
                intent1.putExtra("relevanceDeviceId", mAdapter.getData().get(i).getRelevanceId());
                intent1.putExtra("relevanceDeviceName", mAdapter.getData().get(i).getRelevanceName());
                intent1.putExtra("relevanceDeviceType", mAdapter.getData().get(i).getRelevanceType());

                setResult(ResultCodeKey.GOODS_RELEVANCE_CHOICE, intent1);
                finish();
            });
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_more) {
            // Dialog items come from the deviceTypeMould string array, so that array's order must
            // match the cases below: index 0 opens the device picker, 1 the auxiliary picker, 2
            // the mould picker, and any other index does nothing.
            String[] deviceTypes = getResources().getStringArray(R.array.deviceTypeMould);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setItems(deviceTypes, (dialogInterface, i) -> {
                switch (i) {
                    case 0:
                        // 选择关联设备
                        Intent intent = new Intent();
                        intent.setClass(GoodsRelevanceChoiceActivity.this, DeviceSingleChoiceActivity.class);
                        // All three pickers use request code 0; onActivityResult tells them apart
                        // by result code instead.
                        startActivityForResult(intent, 0);
                        break;
                    case 1:
                        // 选择关联辅机
                        Intent intent2 = new Intent();
                        intent2.setClass(GoodsRelevanceChoiceActivity.this, AuxiliarySingleChoiceActivity.class);
                        startActivityForResult(intent2, 0);
                        break;
                    case 2:
                        // 选择关联模具
                        Intent intent3 = new Intent();
                        intent3.setClass(GoodsRelevanceChoiceActivity.this, MouldSingleChoiceActivity.class);
                        startActivityForResult(intent3, 0);
                        break;
                    default:
                        break;
                }
            });
            builder.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the picker's result code. Each branch reads that picker's own id and name
        // keys, with the id defaulting to 0 if the extra is absent, and sets the type code for
        // that branch: 0 for a device, 2 for an auxiliary, 8 for a mould.
        switch (resultCode) {
            case ResultCodeKey.DEVICE_RESULT:
                relevanceDeviceId = data.getIntExtra("deviceId", 0);
                relevanceDeviceName = data.getStringExtra("deviceName");
                relevanceDeviceType = 0;
                break;
            case ResultCodeKey.AUXILIARY_RESULT:
                relevanceDeviceId = data.getIntExtra("auxiliaryId", 0);
                relevanceDeviceName = data.getStringExtra("auxiliaryName");
                relevanceDeviceType = 2;
                break;
            case ResultCodeKey.MOULD:
                relevanceDeviceId = data.getIntExtra("mouldId", 0);
                relevanceDeviceName = data.getStringExtra("mouldName");
                relevanceDeviceType = 8;
                break;
            default:
                // Any result code not matched above leaves this screen open and sets no result.
                return;
        }

        Intent intent1 = new Intent();

        intent1.putExtra("relevanceDeviceId", relevanceDeviceId);
        intent1.putExtra("relevanceDeviceName", relevanceDeviceName);
        intent1.putExtra("relevanceDeviceType", relevanceDeviceType);

        // Passes the chosen item up and closes, so a choice made in a picker also ends this screen
        // in one step.
        setResult(ResultCodeKey.GOODS_RELEVANCE_CHOICE, intent1);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes the screen without setResult, so the caller receives no
        // choice from it.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
