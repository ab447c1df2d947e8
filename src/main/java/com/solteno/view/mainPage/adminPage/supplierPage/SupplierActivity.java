/*
 * Lists suppliers fetched through GetDataPresenter and filtered by the text in the search box;
 * when started with the "isChoice" extra set to true, it returns the tapped supplier to the
 * caller. Each request puts the loading placeholder in the adapter's empty view. The presenter
 * answers through vDataForResult with a JSON array, or through showErrorToast, and the answer
 * replaces the rows or shows the no-data or error placeholder. A request is sent on creation, on
 * every search edit and each time the screen restarts.
 */
package com.solteno.view.mainPage.adminPage.supplierPage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvSupplierAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.SupplierBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

public class SupplierActivity extends BaseActivity implements IBaseDataView {
    private RecyclerView mRecyclerView;
    private RvSupplierAdapter mAdapter;
    private EditText mEditText_search;
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * Stays null until the first edit of the search box, so the first request is sent with a null
     * name.
     */
    private String queryName;
    private View errorView,loadingView,notDataView;
    /**
     * Read once from the launching Intent; while it is false, tapping a row does nothing.
     */
    private Boolean isChoice = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("供应商清单");
        setSupportActionBar(toolbar);

        mEditText_search = findViewById(R.id.et_search);
        mRecyclerView = findViewById(R.id.rv);

        isChoice = getIntent().getBooleanExtra("isChoice",false);

        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initBaseView(){
        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Each change trims the text and sends a new request at once, so typing several
                // characters issues one request per change.
                queryName = s.toString().trim();
                onRequest();
            }
        });
        // The three placeholders are inflated against the list's parent without being attached, so
        // they can be handed to the adapter as empty views; tapping the error one retries the
        // request.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata,(ViewGroup) mRecyclerView.getParent(),false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter(){
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new RvSupplierAdapter(R.layout.item_rv_supplier,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The reply carries the row's id, name, contact person and number under
            // ResultCodeKey.SUPPLIER, then the screen closes so the caller receives it in its
            // result callback.
            if (isChoice){
                Intent mIntent = new Intent();
                mIntent.putExtra("supplierId",mAdapter.getData().get(i).getId());
                mIntent.putExtra("supplierName",mAdapter.getData().get(i).getSupplierName());
                mIntent.putExtra("contacts",mAdapter.getData().get(i).getContacts());
                mIntent.putExtra("contactNumber",mAdapter.getData().get(i).getContactNumber());
                setResult(ResultCodeKey.SUPPLIER, mIntent);
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        onRequest();
    }

    /**
     * Shows the loading placeholder while the list has no rows and asks the presenter for
     * suppliers matching queryName; the answer arrives later in one of the callbacks below.
     */
    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passSupplierForList(queryName);
    }

    @Override
    public void vDataForResult(String data, String type) {
        Gson gson = new GsonBuilder().create();
        List<SupplierBean> mList = gson.fromJson(data, new TypeToken<List<SupplierBean>>() {
        }.getType());
        // An empty array clears the rows so the no-data placeholder becomes visible; otherwise the
        // parsed list replaces the previous rows as a whole rather than being appended.
        if (mList.isEmpty()){
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }else {
            mAdapter.setNewInstance(mList);
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(SupplierActivity.this,msg,Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String msg) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
