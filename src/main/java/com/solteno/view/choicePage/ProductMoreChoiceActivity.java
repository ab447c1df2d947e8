/*
 * Lets the user pick several products from a paged, searchable server list and hands the picks
 * back to the caller. The launching Intent supplies the earlier picks, a device, a worker count
 * and product and project id lists. onRequest sends the current page, search text, type and id
 * filters to the presenter, which answers through vDataForResult or showErrorToast.
 * mProductChoiceItemList is the shared selection: row taps add or remove copies, each loaded page
 * is re-marked against it, and the confirm button returns it with ResultCodeKey.PRODUCT_RESULT.
 * Every search, filter or reset change sets page back to 1, and load-more advances it.
 */
package com.solteno.view.choicePage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvProductMoreChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ProductBean;
import com.solteno.bean.ProductPageBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

/**
 *  名称：选择产品页面
 *     特点：多选功能
 */
public class ProductMoreChoiceActivity extends BaseActivity implements IBaseDataView, View.OnClickListener {
    private EditText mEditText_search;
    private TextView mTextFilter;
    private RecyclerView mRecyclerView;
    private RvProductMoreChoiceAdapter mAdapter;
    /**
     * Holds the picked products across searches and pages; it is replaced by the caller's list
     * from the Intent, so those products show as already checked.
     */
    private ArrayList<ProductBean> mProductChoiceItemList = new ArrayList<>();
    private ProductBean mProductItemBean;
    /**
     * Built during field initialisation with this activity as its view, so results come back
     * through the IBaseDataView callbacks below.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private Integer deviceId;
    private String queryName;
    /**
     * productIdList and projectIdList keep the Intent's original id lists, while ids and
     * projectIds are the values actually sent; the tv_filter toggle swaps the sent values between
     * null and these originals.
     */
    private ArrayList<Integer> productIdList = new ArrayList<>();
    private Float workerNum;
    private Integer productType;
    private View loadingView, errorView, notDataView;
    private ArrayList<Integer> ids = new ArrayList<>();
    private Button mButton_contact, mButton_reset;
    private ImageView mImageView_filter;
    /**
     * 0 means the Intent's id lists are sent and 1 means null is sent instead; only the tv_filter
     * click changes it.
     */
    private Integer filter = 0;
    /**
     * 1-based page index; limit is both the requested page size and the threshold used to detect
     * the last page.
     */
    private int page = 1;
    private int limit = 20;
    private ArrayList<Integer> projectIds = new ArrayList<>();
    private ArrayList<Integer> projectIdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_more_choice);
        // 设置标题
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择产品");
        setSupportActionBar(toolbar);

        mEditText_search = findViewById(R.id.et_search);
        mTextFilter = findViewById(R.id.tv_filter);
        mRecyclerView = findViewById(R.id.rv);
        mButton_contact = findViewById(R.id.btn_contact);
        mButton_reset = findViewById(R.id.btn_reset);
        mImageView_filter = findViewById(R.id.iv_filter);
        mImageView_filter.setOnClickListener(this);
        mTextFilter.setOnClickListener(this);
        mButton_contact.setOnClickListener(this);
        mButton_reset.setOnClickListener(this);

        Intent intent = getIntent();
        // A missing deviceId extra gives 0 and a missing workerNum gives -1; the list extras come
        // back null when absent.
        deviceId = intent.getIntExtra("deviceId", 0);
        mProductChoiceItemList = intent.getParcelableArrayListExtra("product_choice_list");
        productIdList = intent.getIntegerArrayListExtra("product_id_list");
        workerNum = intent.getFloatExtra("workerNum", -1);
        projectIdList = intent.getIntegerArrayListExtra("project_id_list");

        // The second check sets the final visibility of the toggle: with a null or empty project
        // list it is hidden even when product ids were given, though those ids are still sent.
        if (productIdList != null && !productIdList.isEmpty()) {
            mTextFilter.setVisibility(View.VISIBLE);
            ids = productIdList;
        }
        if (projectIdList != null && !projectIdList.isEmpty()) {
            mTextFilter.setVisibility(View.VISIBLE);
            projectIds = projectIdList;
        } else {
            mTextFilter.setVisibility(View.GONE);
        }

        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each text change, including clearing the box, restarts at page 1 and sends a
                // request straight away.
                queryName = editable.toString().trim();
                page = 1;
                onRequest();
            }
        });

        // The empty-state views and the adapter must exist before onRequest calls setEmptyView, so
        // these steps run in this order before the first request.
        initBaseView();
        initAdapter();
        onRequest();
        initLoadMore();
    }

    /**
     * Inflated against the list's parent without attaching, so the adapter can use them as empty
     * views; tapping the error view retries from page 1.
     */
    private void initBaseView() {
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> {
            page = 1;
            onRequest();
        });
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RvProductMoreChoiceAdapter(R.layout.item_rv_product_more_choice, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        // A tap toggles the row. Selecting copies the row's fields into a new ProductBean with
        // click and add set, productId equal to the row id and every count and percentage zeroed,
        // then appends it to the selection. Deselecting removes selection entries whose id
        // matches, so products restored from the Intent are removed as well even though they are
        // different objects.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (!mAdapter.getData().get(i).isChoice()) {
                mAdapter.getData().get(i).setChoice(true);
                mAdapter.notifyDataSetChanged();
                mProductItemBean = new ProductBean();
                mProductItemBean.setId(mAdapter.getData().get(i).getId());
                mProductItemBean.setProductName(mAdapter.getData().get(i).getProductName());
                mProductItemBean.setProductNo(mAdapter.getData().get(i).getProductNo());
                mProductItemBean.setProductPrickleName(mAdapter.getData().get(i).getProductPrickleName());
                mProductItemBean.setProductPrickleTime(mAdapter.getData().get(i).getProductPrickleTime());
                mProductItemBean.setProductYield(mAdapter.getData().get(i).getProductYield());

                mProductItemBean.setClick(true);
                mProductItemBean.setAdd(true);
                mProductItemBean.setProductId(mAdapter.getData().get(i).getId());
                mProductItemBean.setProcessId(mAdapter.getData().get(i).getProcessId());
                mProductItemBean.setPartsProcessName(mAdapter.getData().get(i).getPartsProcessName());
                mProductItemBean.setProductCT(mAdapter.getData().get(i).getProductCT());
                mProductItemBean.setManHour(mAdapter.getData().get(i).getManHour());

                mProductItemBean.setQualifiedFirst(0);
                mProductItemBean.setQualifiedSecond(0);
                mProductItemBean.setUnqualified(0);
                mProductItemBean.setPercentPass(0f);
                mProductItemBean.setPercentGood(0f);
                mProductItemBean.setPercentFinish(0f);
                mProductItemBean.setTotal(0);
                mProductChoiceItemList.add(mProductItemBean);
            } else {
                mAdapter.getData().get(i).setChoice(false);
                mAdapter.notifyDataSetChanged();
                for (int j = 0; j < mProductChoiceItemList.size(); j++) {
                    if (mAdapter.getData().get(i).getId().equals(mProductChoiceItemList.get(j).getId())) {
                        mProductChoiceItemList.remove(j);
                    }
                }
            }
        });
    }

    /**
     * Shows the loading view, then requests the current page with every active filter; after the
     * toggle, ids and projectIds go out as null.
     */
    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passProductForList(page, limit, deviceId, workerNum, ids, queryName, productType, projectIds);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Parses the response with Gson whatever the type. Each row's choice flag is cleared and set
     * again when its id is in the selection, so checks survive paging and new searches. Page 1
     * replaces the list, and an empty page 1 shows notDataView; later pages are appended. Fewer
     * rows than limit ends load-more: 13 rows with limit 20 call loadMoreEnd, while exactly 20
     * call loadMoreComplete, so another page can be requested.
     */
    @Override
    public void vDataForResult(String strRet, String type) {
                Gson gson = new GsonBuilder().create();
                ProductPageBean bean = gson.fromJson(strRet, ProductPageBean.class);
                List<ProductBean> list = bean.getList();
                //遍历数组，将有选择过的数据显示选择

                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChoice(false);
                    for (int j = 0; j < mProductChoiceItemList.size(); j++) {
                        if (list.get(i).getId().equals(mProductChoiceItemList.get(j).getId())) {
                            list.get(i).setChoice(true);
                        }
                    }
                }
                int size = list.size();
                if (page == 1) {
                    if (size == 0) {
                        mAdapter.setList(null);
                        mAdapter.setEmptyView(notDataView);
                    } else {
                        mAdapter.setList(list);
                    }
                } else {
                    mAdapter.addData(list);
                }
                if (size < limit) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Sends the selection back under the same "product_choice_list" key it arrived with.
            case R.id.btn_contact:
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("product_choice_list", mProductChoiceItemList);
                setResult(ResultCodeKey.PRODUCT_RESULT, intent);
                finish();
                break;
            case R.id.btn_reset:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Confirming empties the selection and the search text. setText also triggers the
                // watcher above, which resets the page and requests on its own, and the explicit
                // onRequest then sends page 1 again.
                builder.setTitle("注意").setMessage("是否重置选择？").setPositiveButton("确定", (di, i) -> {
                    mProductChoiceItemList.clear();
                    queryName = "";
                    mEditText_search.setText(queryName);
                    page = 1;
                    onRequest();
                    return;
                }).setNegativeButton("取消", (di, i) -> di.dismiss());
                builder.create();
                builder.show();
                break;
            case R.id.iv_filter:
                String[] productTypeItems = getResources().getStringArray(R.array.productType);
                AlertDialog.Builder builderTypeOfProduct = new AlertDialog.Builder(this);
                // The dialog index maps to productType: 0 clears it, 1 and 2 become 0 and 1, and 3
                // stays 3. For example, picking index 2 sends productType 1. Any other index
                // leaves the type unchanged but still reloads page 1.
                builderTypeOfProduct.setTitle("选择属性判断").setItems(productTypeItems, (di, i) -> {
                    switch (i) {
                        case 0:
                            productType = null;
                            mImageView_filter.setImageResource(R.mipmap.ic_filter);
                            break;
                        case 1:
                        case 2:
                            productType = i - 1;
                            mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
                            break;
                        case 3:
                            productType = i;
                            mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
                            break;
                    }
                    page = 1;
                    onRequest();
                });
                builderTypeOfProduct.show();
                break;
            case R.id.tv_filter:
                // The first tap sends null id lists and labels the toggle "相关"; the next tap
                // restores the Intent's lists and the "全部" label.
                if (filter == 0) {
                    filter = 1;
                    mTextFilter.setText("相关");
                    ids = null;
                    projectIds = null;
                } else if (filter == 1) {
                    filter = 0;
                    mTextFilter.setText("全部");
                    ids = productIdList;
                    projectIds = projectIdList;
                }
                page = 1;
                onRequest();
                break;
            default:
                break;
        }
    }
    /**
     * Each load-more advances page before requesting; showErrorToast steps it back when that
     * request fails.
     */
    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                onRequest();
            }
        });
    }
    @Override
    public void showErrorToast(String error, String type) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        switch (type) {
            case "selectProductByDidORCId":
                if (page > 1) {
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
                mAdapter.setEmptyView(errorView);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home button closes the screen without setting a result, so the caller gets
        // no selection.
        if(item.getItemId()== android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
