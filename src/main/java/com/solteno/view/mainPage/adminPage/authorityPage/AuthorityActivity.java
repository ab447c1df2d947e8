/*
 * Lists authority records fetched from the server and opens the detail screen for the one tapped.
 * When AuthorityKey.ADMIN is 1, a floating button lets the user create a new record by name.
 * onCreate builds the placeholder views and the adapter, then calls onRequest. GetDataPresenter
 * returns the list through vDataForResult, and SubmitPresenter returns a created record through
 * vSubmitForResult, which jumps straight to that record's detail screen. Failures come back
 * through showErrorToast, which swaps in a tappable retry view.
 */
package com.solteno.view.mainPage.adminPage.authorityPage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvAuthorityAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.AuthorityBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;

import java.util.ArrayList;
import java.util.List;

public class AuthorityActivity extends BaseActivity implements IBaseDataView, IBaseSubmitView, View.OnClickListener {

    //###################################
    private RvAuthorityAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private FloatingActionButton mFloatingActionButton;

    /**
     * Each of these is set as the adapter's empty view in turn: loadingView before a request,
     * notDataView when the list is empty, and errorView after a failure.
     */
    private View loadingView, errorView, notDataView;

    //###################################
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authority);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("公司权限");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);
        mFloatingActionButton = findViewById(R.id.fab);
        mFloatingActionButton.setOnClickListener(this);
        // The add button is shown only when AuthorityKey.ADMIN equals 1.
        if (AuthorityKey.ADMIN == 1) {
            mFloatingActionButton.show();
        }

        // The order matters: initBaseView reads mRecyclerView's parent, and onRequest sets an
        // empty view on mAdapter, so both must exist before the first request.
        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initBaseView() {
        // Inflated against the RecyclerView's parent only for layout params; attachToRoot is false
        // because the adapter adds the view itself as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder retries the same list request.
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RvAuthorityAdapter(R.layout.item_rv_authority, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches whenever the user comes back, so updates or deletes made on
        // AuthorityDataActivity show up in the list.
        onRequest();
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passAuthorityForList();
    }


    //---------------------------------------------------

    @Override
    public void vDataForResult(String data, String type) {
        Gson gson = new GsonBuilder().create();
        // The JSON array is parsed into AuthorityBean objects. A TypeToken is needed because a
        // plain List.class would lose the element type.
        List<AuthorityBean> list = gson.fromJson(data, new TypeToken<List<AuthorityBean>>() {
        }.getType());

        // An empty result swaps the placeholder to notDataView and clears any rows left from an
        // earlier load.
        if (list.isEmpty()) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(list);
        }


        // The listener is installed again on every result and replaces the previous one. It reads
        // the id from the adapter's current data at the tapped position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // AuthorityDataActivity reads this extra with a default of 0.
            intent.putExtra("authorityId", mAdapter.getData().get(position).getId());
            intent.setClass(this, AuthorityDataActivity.class);
            startActivity(intent);
        });

    }

    @Override
    public void vSubmitForResult(String data, String type) {
        // Only the "add" result is handled; any other type is ignored.
        switch (type) {
            case "add":
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();

                Gson gson = new GsonBuilder().create();
                // The response holds the newly created record, so its id can open the detail
                // screen without reloading the list.
                AuthorityBean bean = gson.fromJson(data, AuthorityBean.class);

                Intent intent = new Intent();
                intent.putExtra("authorityId", bean.getId());
                intent.setClass(this, AuthorityDataActivity.class);
                startActivity(intent);

                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab) {
            // The root is null because AlertDialog.setView attaches the view.
            @SuppressLint("InflateParams") View view1 = View.inflate(this, R.layout.layout_dialog_authority, null);
            EditText editText = view1.findViewById(R.id.et_name);

            new AlertDialog.Builder(this)
                    .setView(view1)
                    .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                    .setPositiveButton("确认", ((dialogInterface, i) -> {
                        // Trimmed, so a name made only of spaces is rejected by the empty check.
                        // In that case only a toast is shown and no request is sent.
                        String name = editText.getText().toString().trim();
                        if (name.isEmpty()) {
                            Toast.makeText(this, "请填写权限名称", Toast.LENGTH_SHORT).show();
                        } else {
                            pSubmit.passAuthorityAddForSubmit(name);
                        }
                    }))
                    .show();
        }
    }

    @Override
    public void showProgress(String msg) {
        //此方法废弃
    }

    @Override
    public void hideProgress() {
        //此方法废弃
    }

    @Override
    public void showErrorToast(String msg, String pIsRefresh) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // After a failure the retry view becomes the empty view. Its click listener calls
        // onRequest again.
        mAdapter.setEmptyView(errorView);
    }

    //###################################
    //home键
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
