/*
 * Shows a paged, load-more list of persons for the company whose id comes from the launching
 * intent. onCreate builds the three state views and the adapter, then sends the first request. The
 * presenter answers through vDataForResult or showErrorToast. Each answer with a non-zero total
 * page count moves the page counter on, so the next load-more call asks for the following page.
 * The adapter's empty view switches between the loading, no-data and error views to show the
 * request state.
 */
package com.solteno.view.mainPage.adminPage.personPage;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvApproveAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.PersonBean;
import com.solteno.presenter.GetDataPresenter;

import java.util.ArrayList;

public class ApproveActivity extends BaseActivity implements IBaseDataView {
    private RvApproveAdapter mAdapter;
    private View loadingView;
    private View notDataView;
    private RecyclerView mRecyclerView;
    private View errorView;
    /**
     * Next page to request, starting at 1. It grows after every response whose total page count is
     * non-zero, and showErrorToast checks page == 1 to tell a first-load failure from a load-more
     * failure.
     */
    private Integer page = 1;
    private Integer limit = 40;
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private Integer companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve);
        //ToolBar(后退+标题)
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("审批人员");
        setSupportActionBar(toolbar);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv);
        // Falls back to 0 when the intent carries no companyId extra.
        companyId = getIntent().getIntExtra("companyId", 0);
        // Must run before initAdapter and onRequest, since onRequest sets loadingView as the
        // adapter's empty view.
        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initBaseView() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params are
        // resolved but the adapter, not the parent, holds the view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view retries with the current page value.
        errorView.setOnClickListener(v ->
                onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RvApproveAdapter(R.layout.item_rv_approver, new ArrayList<>());
        // Load-more reuses onRequest, which posts the request with the current page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        // The reply comes back later through vDataForResult on success or showErrorToast on
        // failure.
        pGetData.passPersonAdminForList(page, limit, 1, companyId);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        //完成时
        PersonBean mData = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<PersonBean>() {
        }.getType());
        // A total page count of 0 means there is nothing at all, so the list is cleared and the
        // no-data view is shown, and page is not advanced.
        if (mData.getTotalPage() == 0) {
            //无数据
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            //有数据时:分页+1
            page++;
            //判断是否为最后一页
            if (mData.getList().isEmpty()) {
                // An empty page after filled ones means the end of the data, and loadMoreEnd stops
                // further load-more calls. For example, with limit 40 and 90 rows, pages 1 to 3
                // add 40, 40 and 10 rows, and an empty page after that ends loading.
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                // Rows are appended rather than replaced, so the list grows page by page.
                mAdapter.addData(mData.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void showErrorToast(String s, String type) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        // Page only advances on a successful answer, so page 1 here means nothing has loaded yet
        // and the whole list is replaced by the error view. Otherwise only the load-more footer
        // shows the failure, and it can be retried.
        if (page == 1) {
            mAdapter.setEmptyView(errorView);
        } else {
            //更新一页时,失败
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showProgress(String message) {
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
