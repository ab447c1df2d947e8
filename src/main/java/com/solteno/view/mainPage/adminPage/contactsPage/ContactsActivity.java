/*
 * Shows the emergency contacts as a three-column grid and opens ContactsDataActivity to view, edit
 * or add one. onCreate builds the placeholder views and the adapter, then sends the first list
 * request through GetDataPresenter. The presenter reports back through vDataForResult with the
 * JSON list, or through showErrorToast on failure. Each result swaps the adapter's empty view
 * between loading, no-data and error. The list is requested again whenever the activity restarts,
 * so changes made in the detail screen show up on return.
 */
package com.solteno.view.mainPage.adminPage.contactsPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvContactsAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ContactsItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 服务于zngc项目的 ContactsActivity
 */
public class ContactsActivity extends BaseActivity implements View.OnClickListener,IBaseDataView {

    /**
     * Bound to this activity as its view, so passContactsForList results arrive in vDataForResult
     * and failures in showErrorToast.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private RecyclerView mRecyclerView;
    private RvContactsAdapter mAdapter;
    private FloatingActionButton mFloatingActionButton;

    /**
     * Three placeholders set as the adapter's empty view: loading before each request, no-data for
     * an empty result, error on failure. They show only while the adapter holds no items.
     */
    private View loadingView;
    private View errorView;
    private View notDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("紧急联系人");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);
        mFloatingActionButton = findViewById(R.id.fab);
        mFloatingActionButton.setOnClickListener(this);
        // The add button is shown only for admins or users whose authority list holds the contacts
        // key. The click listener is attached either way.
        if(AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_CONTACTS)){
            mFloatingActionButton.show();
        }

        initBaseView();
        initAdapter();
        onRequest();
    }
    //初始化缺省页面
    private void initBaseView(){
        //加载页面布局
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(),false);
        //暂无数据页面布局
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(),false);
        //加载失败页面布局
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(),false);
        // Tapping the error placeholder repeats the same list request.
        errorView.setOnClickListener(v -> {
            onRequest();
        });
    }

    private void initAdapter(){
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        mRecyclerView.setLayoutManager(layoutManager);

        // Starts with an empty list so the loading placeholder is visible until the first
        // response.
        mAdapter = new RvContactsAdapter(R.layout.item_rv_contacts,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // ContactsDataActivity finishes after every add, update or delete, which brings this
        // screen back through onRestart and reloads the list.
        onRequest();
    }

    public void onRequest(){
        // The loading view is set before the request so it covers the wait, and a later result or
        // error replaces it.
        mAdapter.setEmptyView(loadingView);
        pGetData.passContactsForList();
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        List<ContactsItemBean> data = gson.fromJson(jsonStr, new TypeToken<List<ContactsItemBean>>(){}.getType());

        // An empty result clears the list with null and sets the no-data view, so items from an
        // earlier load do not stay on screen.
        if(data.size() == 0){
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }else {
            mAdapter.setNewInstance(data);
        }
        // The listener is set again on every response and reads the tapped item from the adapter's
        // current data, so it follows the latest list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // These keys match what ContactsDataActivity reads. A nonzero contactsId opens it in
            // detail mode.
            intent.putExtra("contactsId",mAdapter.getData().get(position).getId());
            intent.putExtra("url",mAdapter.getData().get(position).getPortrait());
            intent.putExtra("personId",mAdapter.getData().get(position).getRelevanceUid());
            intent.putExtra("person",mAdapter.getData().get(position).getUserName());
            intent.putExtra("remark",mAdapter.getData().get(position).getRemark());
            intent.putExtra("phone",mAdapter.getData().get(position).getMobile());
            intent.setClass(this,ContactsDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fab:
                Intent intent = new Intent();
                // No contactsId is passed, so ContactsDataActivity reads the default 0 and opens
                // in add mode.
                intent.putExtra("isAdd",true);
                intent.setClass(this,ContactsDataActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this,msg, Toast.LENGTH_SHORT).show();
        // The error view is seen only when the list is empty. If items are already loaded, only
        // the toast appears.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress(String title) {

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
