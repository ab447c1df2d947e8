/*
 * Loads the configured 4M change-element codes through GetDataPresenter and turns each code into a
 * titled item by indexing two string arrays. The items are shown in a three-column grid. Tapping
 * an item opens FourMPointActivity with its name and code. A long press lets permitted users
 * confirm a delete, and the floating button lets them pick a new element to add. Both changes go
 * through SubmitPresenter, and any submit result reloads the list. The last parsed FourMCodeBean
 * is shared with the add dialog for its duplicate check.
 */
package com.solteno.view.mainPage.adminPage.rulePage.fourMCodePage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvFourMCodeConfigAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.FourMCodeBean;
import com.solteno.bean.FourMCodeConfigBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;

import java.util.ArrayList;

public class FourMCodeActivity extends BaseActivity implements View.OnClickListener,
        IBaseDataView, IBaseSubmitView {

    private RecyclerView mRecyclerView;
    private FloatingActionButton mFloatingActionButton;

    private FourMCodeBean mFourMCodeBean;
    private RvFourMCodeConfigAdapter mAdapter;
    /**
     * Cleared and refilled on each non-empty load and handed to the adapter, so the long-press
     * handler can read codeType from it by position.
     */
    private ArrayList<FourMCodeConfigBean> mFourMCodeConfigBeanList = new ArrayList<>();

    /**
     * Filled in initAdapter. fourMCodeList and fourMCodeEgList are indexed by code value, while
     * fourMCodeChoiceList is indexed by dialog position.
     */
    private String[] fourMCodeChoiceList;
    private String[] fourMCodeList;
    private String[] fourMCodeEgList;

    private View loadingView;
    private View notDataView;
    private View errorView;

    /**
     * Both presenters report back through this activity: vDataForResult, vSubmitForResult,
     * showErrorToast, showProgress and hideProgress.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_mcode);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("4M变化点预案");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);
        mFloatingActionButton = findViewById(R.id.fab);
        mFloatingActionButton.setOnClickListener(this);

        // Made non-cancelable so the user cannot dismiss it while a request runs; hideProgress
        // closes it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // show() is called only for admins or holders of the 4M authority; the long-press delete
        // checks the same condition.
        if (AuthorityKey.ADMIN == 1
                || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_FOUR_M_CODE)) {
            mFloatingActionButton.show();
        }

        // The order is required: onRequest uses mAdapter, created in initAdapter, and loadingView,
        // inflated in initBaseView.
        initBaseView();
        initAdapter();
        onRequest();
    }

    /**
     * The placeholders are inflated against the RecyclerView's parent for layout params but not
     * attached; the adapter shows one at a time as its empty view.
     */
    private void initBaseView() {
        loadingView = getLayoutInflater().inflate(
                R.layout.item_rv_loading,
                (ViewGroup) mRecyclerView.getParent(),
                false);
        notDataView = getLayoutInflater().inflate(
                R.layout.item_rv_nodata,
                (ViewGroup) mRecyclerView.getParent(),
                false);
        errorView = getLayoutInflater().inflate(
                R.layout.item_rv_error,
                (ViewGroup) mRecyclerView.getParent(),
                false);
        // Tapping the error placeholder retries the query.
        errorView.setOnClickListener(v -> {
            onRequest();
        });
    }

    private void initAdapter() {
        fourMCodeChoiceList = this.getResources().getStringArray(R.array.fourMCodeChoice);
        fourMCodeList = this.getResources().getStringArray(R.array.fourMCode);
        fourMCodeEgList = this.getResources().getStringArray(R.array.fourMCodeEg);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RvFourMCodeConfigAdapter(R.layout.item_rv_four_mcode, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Shows the loading placeholder, then asks the presenter for data; the answer arrives in
     * vDataForResult, or in showErrorToast on failure.
     */
    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passFourMCodeForList();
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        // The type argument is not checked, so every data result is parsed as a FourMCodeBean.
        Gson gson = new GsonBuilder().create();
        mFourMCodeBean = gson.fromJson(jsonStr, FourMCodeBean.class);
        // When the list is empty, passing null clears the items so notDataView shows; no click
        // listeners are set on this path.
        if (mFourMCodeBean.getChangeElementList().size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mFourMCodeConfigBeanList.clear();
            // Each element is a code used directly as an index. For example, code 2 gets its title
            // from fourMCodeEgList[2] and its name from fourMCodeList[2], so every code must lie
            // within both arrays.
            for (int i = 0; i < mFourMCodeBean.getChangeElementList().size(); i++) {
                FourMCodeConfigBean mFourMCodeConfigBean = new FourMCodeConfigBean();
                mFourMCodeConfigBean.setCodeType(mFourMCodeBean.getChangeElementList().get(i));
                mFourMCodeConfigBean.setCodeTitle(fourMCodeEgList[mFourMCodeBean.getChangeElementList().get(i)]);
                mFourMCodeConfigBean.setCodeName(fourMCodeList[mFourMCodeBean.getChangeElementList().get(i)]);
                mFourMCodeConfigBeanList.add(mFourMCodeConfigBean);
            }
            mAdapter.setNewInstance(mFourMCodeConfigBeanList);

            // The listeners are registered again on each non-empty load, replacing the earlier
            // ones. Returning true consumes the long press.
            mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                if (AuthorityKey.ADMIN == 1
                        || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_FOUR_M_CODE)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("注意");
                    builder.setMessage("是否删除 "+
                            mAdapter.getData().get(position).getCodeName() + " 变化要素？");
                    builder.setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    });
                    builder.setPositiveButton("确定", (dialog, which) -> {
                        // Deletes by codeType; success comes back as "delConfig" in
                        // vSubmitForResult, which reloads the list.
                        pSubmit.passFourMCodeDeleteForSubmit(mFourMCodeConfigBeanList.get(position).getCodeType());
                    });
                    builder.show();
                } else {
                    Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                }
                return true;
            });

            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent();
                intent.putExtra("toolName", mAdapter.getData().get(position).getCodeName());
                intent.putExtra("codeType", mAdapter.getData().get(position).getCodeType());
                intent.setClass(this, FourMPointActivity.class);
                startActivity(intent);
            });
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // The list is reloaded after every submit result, including types other than these two,
        // which show no toast.
        switch (type) {
            case "delConfig":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                break;
            case "addConfig":
                Toast.makeText(this, "新增成功", Toast.LENGTH_SHORT).show();
                break;
        }
        onRequest();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // which is the picked position in fourMCodeChoiceList and is compared with the stored
            // codes, so position n stands for code n. For example, with codes [0, 2] stored,
            // picking position 2 shows the "already added" toast and submits nothing.
            builder.setItems(fourMCodeChoiceList, (dialog, which) -> {
                // Until the first successful load, mFourMCodeBean is null and any pick is ignored.
                if (mFourMCodeBean == null) {
                    return;
                }
                for (int i = 0; i < mFourMCodeBean.getChangeElementList().size(); i++) {
                    if (which == mFourMCodeBean.getChangeElementList().get(i)) {
                        Toast.makeText(this, fourMCodeChoiceList[which] + " 已经添加，请重新选择", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                pSubmit.passFourMCodeAddForSubmit(which);
            });
            builder.show();
        }
    }

    @Override
    public void showErrorToast(String errMsg, String type) {
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
        // Only a failed query swaps in errorView, which retries on tap; submit failures just show
        // the toast.
        switch (type) {
            case "queryConfig":
                mAdapter.setEmptyView(errorView);
                break;
        }
    }

    @Override
    public void showProgress(String progressMsg) {
        mProgressDialog.setMessage(progressMsg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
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
