/*
 * Shows the products linked to one device, whose id comes from the intent, in a paged list, and
 * lets users with the admin flag or device authority change that set. Loads go through
 * GetDataPresenter and arrive as JSON in vDataForResult. Every change sends this device's full
 * product id list through SubmitPresenter, with vSubmitForResult answering. A change can come from
 * the product chooser, from copying another device's products, or from removing one item by long
 * press. The page field is shared by the first load, retries, load-more and reference loads, and
 * both chooser screens are told apart only by their result code.
 */
package com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceProductPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvProductAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.ProductBean;
import com.solteno.bean.ProductPageBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.DeviceReferenceSingleChoiceActivity;
import com.solteno.view.choicePage.ProductMoreChoiceActivity;
import com.solteno.view.mainPage.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class DeviceProductActivity extends BaseActivity implements View.OnClickListener,
        IBaseDataView, IBaseSubmitView {

    /**
     * Shown from showProgress and closed in hideProgress; it is made non-cancelable in onCreate,
     * so the user cannot dismiss it while a request runs.
     */
    private ProgressDialog mProgressDialog;
    private RecyclerView mRecyclerView;
    private RvProductAdapter mAdapter;
    /**
     * Reassigned by each data result and by the product chooser result, so it holds the last list
     * received, not the adapter's contents.
     */
    private ArrayList<ProductBean> mProductItemList = new ArrayList<>();
    private FloatingActionButton mFloatingActionButton;
    private TextView mTextView_reference;
    /**
     * Set by a line-chooser result (700). It is cleared once the loaded ids are submitted as this
     * device's products, so later data results do not submit.
     */
    private boolean isReference = false;
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    /**
     * 1-based page sent with each list request; it is set back to 1 before a fresh load, raised by
     * load-more, and lowered again when a load-more fails.
     */
    private int page = 1; // 页码
    /**
     * A page holding fewer items than this is taken as the last page.
     */
    private int limit = 20; // 每页数据条数
    private int deviceId;
    private View notDataView; // 无数据布局
    private View errorView; // 错误提示布局
    private View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_product);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("分配产品");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv_product);
        mFloatingActionButton = findViewById(R.id.fab);
        mTextView_reference = findViewById(R.id.tv_reference);
        mTextView_reference.setOnClickListener(this);
        mFloatingActionButton.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // Falls back to 0 when the extra is missing.
        deviceId = getIntent().getIntExtra("deviceId", 0);

        // 设置权限操作
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_DEVICE)) {
            // Only users passing this check get the add and reference controls; the long-press
            // removal in vDataForResult uses the same check.
            mFloatingActionButton.show();
            mTextView_reference.setVisibility(View.VISIBLE);
        }

        // Order matters: the status views and the adapter must exist before onRequest, which sets
        // loadingView as the adapter's empty view.
        initBaseView();
        initAdapter();
        onRequest(deviceId);
        initLoadMore();
    }

    /**
     * 加载页面显示
     */
    private void initBaseView() {
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);

        // Retry starts again from page 1, so its result replaces the list instead of being
        // appended.
        errorView.setOnClickListener(view -> {
            // 重新加载
            page = 1;
            onRequest(deviceId);
        });
    }

    /**
     * 适配器
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvProductAdapter(R.layout.item_rv_product, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 请求网络数据
     *
     * @param deviceId 设备id
     */
    public void onRequest(int deviceId) {
        // The empty view is visible only while the adapter list is empty.
        mAdapter.setEmptyView(loadingView); // 加载页面
        // Only the page, the page size and the device id carry values here; the other arguments
        // are passed as null or an empty list.
        pGetData.passProductForList(page, limit, deviceId, null, new ArrayList<>(), null,
                null, null);
    }

    @Override
    public void vDataForResult(String data, String key) {
        ProductPageBean bean = new GsonBuilder().create().fromJson(data, ProductPageBean.class);
        // Holds only the latest page, not everything loaded. The reference submit reads from it.
        mProductItemList = (ArrayList<ProductBean>) bean.getList();
        int size = mProductItemList.size();
        // Page 1 replaces the list, and later pages append. For example, with limit 20, a first
        // page of 20 calls loadMoreComplete so scrolling asks for page 2. If page 2 then returns
        // 7, those 7 are appended and loadMoreEnd stops further loads.
        if (page == 1) {
            if (size == 0) {
                mAdapter.setList(null);
                mAdapter.setEmptyView(notDataView);
            } else mAdapter.setList(mProductItemList);
        } else {
            mAdapter.addData(mProductItemList);
        }

        if (size < limit) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // After a reference choice the loaded list belongs to the chosen device, and its ids are
        // submitted as this device's products. Only this one page, at most limit items, is sent.
        if (isReference) {
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < mProductItemList.size(); i++)
                list.add(mProductItemList.get(i).getId());
            pSubmit.passProductChoiceForSubmit(deviceId, list);
            isReference = false;
        }

        // item长按事件
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_DEVICE)) {
            // Set again on every data result, replacing the previous listener.
            mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否取消 " + mAdapter.getData().get(position).getProductName()
                                + " 与产线的关联")
                        .setPositiveButton(R.string.confirm, (dialog, which) -> {
                            // 与相关产品解除绑定
                            mAdapter.getData().remove(position);
                            // The item is removed from the adapter data without a notify call; the
                            // list is redrawn in vSubmitForResult after the submit succeeds. The
                            // remaining ids are sent as the device's complete product set.
                            List<Integer> list = new ArrayList<>();
                            for (int i = 0; i < mAdapter.getData().size(); i++)
                                list.add(mAdapter.getData().get(i).getId());
                            pSubmit.passProductChoiceForSubmit(deviceId, list);
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder.create();
                builder.show();

                // Returning true consumes the long press.
                return true;
            });
        }
    }

    @Override
    public void vSubmitForResult(String data, String key) {
        Toast.makeText(this, "分配成功", Toast.LENGTH_SHORT).show();
        // Redraws the list, which makes a long-press removal visible.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {

        // Both targets are started with request code 0, so onActivityResult branches on the result
        // code alone.
        Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.tv_reference: // 引用
                // 跳走到，单选产线（产线树型图）界面，选择一个产线;
                intent.setClass(this, DeviceReferenceSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.fab: // 添加
                // 跳转到，产品多选界面，选择要关联的产品
                intent.putParcelableArrayListExtra("product_choice_list", new ArrayList<ProductBean>(mAdapter.getData()));
                intent.setClass(this, ProductMoreChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
        }
    }

    /**
     * 上拉加载更多
     */
    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request; showErrorToast lowers it again if this load fails.
                page++;
                onRequest(deviceId);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            // The chooser's list replaces the adapter contents, and its ids are submitted as the
            // full product set of this device. An empty choice shows the no-data view and submits
            // an empty list.
            case ResultCodeKey.PRODUCT_RESULT: {
                // 产品多选界面返回的数据
                mProductItemList = data.getParcelableArrayListExtra("product_choice_list");
                if (mProductItemList.size() == 0) {
                    mAdapter.setEmptyView(notDataView);
                    mAdapter.setNewInstance(null);
                } else mAdapter.setNewInstance(mProductItemList);
                List<Integer> list = new ArrayList<>();
                for (int i = 0; i < mProductItemList.size(); i++)
                    list.add(mProductItemList.get(i).getId());
                pSubmit.passProductChoiceForSubmit(deviceId, list);
                break;
            }
            case ResultCodeKey.DEVICE_REFERENCE: {
                // 单选产线界面返回的数据
                int deviceId = data.getIntExtra("deviceId", 0);
                isReference = true;
                page = 1;
                onRequest(deviceId);
            }
        }
    }

    @Override
    public void showErrorToast(String error, String key) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // Only a failed load-more steps page back, so the next scroll asks for the same page
        // again.
        if (mAdapter.getLoadMoreModule().isLoading()) {
            page--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
        // The error view appears only when the list is empty, and tapping it reloads from page 1.
        mAdapter.setEmptyView(errorView);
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
        switch (itemId) {
            // The toolbar's home button closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
