/*
 * Two-level picker for a company industry, built from dictionary lists fetched by
 * GetDataPresenter. onRequest loads the top-level list (dictionary type 11). Tapping a category
 * requests its subdivision list, using the category's dicValue parsed as an int. Tapping a
 * subdivision returns both levels' values and names to the caller with result code 100. The flags
 * isFirstPage and isSubdivisionPending carry the page state between the tap handler, the data
 * callback and the error callback, and back navigation on the second level reloads the top list
 * instead of closing.
 */
package com.solteno.view.loginPage.mineRealPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvDictionaryAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DictionaryBean;
import com.solteno.presenter.GetDataPresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CompanyIndustryActivity extends BaseActivity implements IBaseDataView {
    private Toolbar mToolbar;
    private RecyclerView mRecyclerView;
    private RvDictionaryAdapter mAdapter;
    /**
     * True while the top-level list is shown, so taps are read as category picks.
     */
    private boolean isFirstPage = true;//判断当前页面为一级菜单页或者二级菜单页
    /**
     * Set when a subdivision request is sent and cleared by the next result or a dictionary error,
     * so isFirstPage only turns false once the subdivision list has actually arrived.
     */
    private boolean isSubdivisionPending = false;//已请求二级菜单，尚未返回
    private View loadingView;//加载中页面
    private View notDataView;//空数据页面
    private View errorView;//加载错误页面
    private String industryCategoriesValue;//行业大类值
    private String industrySubdivisionValue;//行业小类值
    private String industryCategoriesName;//行业大类名称
    private String industrySubdivisionName;//行业小类名称
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_industry);
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.name_companyIndustry);
        setSupportActionBar(mToolbar);
        mRecyclerView = findViewById(R.id.rv_companyIndustry);
        initBaseView();
        initAdapter();
        onRequest();
    }

    /**
     * 初始化数据视图
     */
    private void initBaseView() {
        // Inflated against the RecyclerView's parent without attaching, so the layout params fit
        // while the adapter shows them as empty views.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view reloads the top-level list, even when the failed request was for
        // subdivisions.
        errorView.setOnClickListener(v -> onRequest());
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RvDictionaryAdapter(R.layout.item_rv_dictionary, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 请求加载数据
     */
    public void onRequest() {
        // The loading view stays as the empty view until a result or error replaces it.
        mAdapter.setEmptyView(loadingView);
        pGetData.passDictionaryForList(11);
    }

    @Override
    public void vDataForResult(String jsonData, String type) {
        Gson gson = new GsonBuilder().create();
        Type listType = new TypeToken<List<DictionaryBean>>() {
        }.getType();
        // Both levels arrive through this one callback; only isSubdivisionPending tells which
        // level this list belongs to.
        List<DictionaryBean> authenList = gson.fromJson(jsonData, listType);
        if (isSubdivisionPending) {
            isSubdivisionPending = false;
            isFirstPage = false;
        }
        // An empty list swaps in the no-data view and clears the adapter's items.
        if (authenList.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(authenList);
        }
        // The listener is set again on every result, so it captures the list now on screen and
        // position indexes into that list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isFirstPage) {
                industryCategoriesValue = authenList.get(position).getDicValue();
                industryCategoriesName = authenList.get(position).getDicName();
                mToolbar.setTitle(industryCategoriesName);
                // dicValue must be an integer string, or Integer.parseInt throws; for example a
                // category whose dicValue is "23" requests dictionary type 23.
                pGetData.passDictionaryForList(Integer.parseInt(industryCategoriesValue));
                // Flipped when the subdivision list arrives, so only taps on that list are
                // handled as subdivision picks.
                isSubdivisionPending = true;
            } else {
                industrySubdivisionValue = authenList.get(position).getDicValue();
                industrySubdivisionName = authenList.get(position).getDicName();
                Intent intent = new Intent();
                intent.putExtra("industryCategoriesValue", industryCategoriesValue);
                intent.putExtra("industryCategoriesName", industryCategoriesName);
                intent.putExtra("industrySubdivisionValue", industrySubdivisionValue);
                intent.putExtra("industrySubdivisionName", industrySubdivisionName);
                // The caller receives result code 100 and reads the four extras from this intent.
                setResult(100, intent);
                finish();
            }
        });
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        switch (type) {
            // Only dictionary query errors show the error view.
            case "queryDicDataByType":
                // Dropping the pending flag keeps isFirstPage unchanged, so a failed subdivision
                // request leaves the page on the top level.
                isSubdivisionPending = false;
                mAdapter.setEmptyView(errorView);
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home button follows the same rule as the hardware back key: on the
        // subdivision level it resets the title and reloads the top list instead of finishing.
        if (item.getItemId() == android.R.id.home) {
            if (isFirstPage) {
                finish();
            } else {
                mToolbar.setTitle("选择行业");
                onRequest();
                // Only isFirstPage is reset here; the top-level list shows once its asynchronous
                // result arrives.
                isFirstPage = true;
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFirstPage) {
                finish();
            } else {
                mToolbar.setTitle("选择行业");
                onRequest();
                isFirstPage = true;
            }
            // Back is handled here in both branches without passing the key to super.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
