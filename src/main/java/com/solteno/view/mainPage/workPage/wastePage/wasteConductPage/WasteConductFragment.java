/*
 * Fetches the waste records whose state is 0 and shows them in a list, with loading, empty and
 * error views swapped in as the adapter's empty view. onStart calls onRequest, which shows the
 * loading view and asks GetDataPresenter for the list. The presenter answers through
 * vDataForResult, which parses the JSON and fills the adapter, or through showErrorToast. The
 * result also records in shared preferences whether any such records exist. Tapping a row opens
 * WasteDataActivity for that record's id.
 */
package com.solteno.view.mainPage.workPage.wastePage.wasteConductPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvWasteAdapter;
import com.solteno.base.BaseFragment;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.WasteBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.wastePage.WasteDataActivity;

import java.util.ArrayList;
import java.util.List;

public class WasteConductFragment extends BaseFragment implements IBaseDataView {
    private RecyclerView mRecyclerView;
    private View loadingView, notDataView, errorView;
    private RvWasteAdapter mAdapter;
    /**
     * Holds the state codes sent with each request; this fragment always sends the single code 0.
     */
    private List<Integer> mStateList = new ArrayList<>();
    /**
     * The presenter is given this fragment as its view, so its results arrive in vDataForResult or
     * showErrorToast.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_waste_conduct, container, false);
        mRecyclerView = view.findViewById(R.id.rv);
        // The field outlives the view, so onCreateView can run again on the same instance;
        // clearing first keeps the list at [0] instead of growing to [0, 0].
        mStateList.clear();
        mStateList.add(0);
        initBaseView();
        initAdapter();
        return view;
    }

    private void initBaseView() {
        // Each view takes its layout params from the RecyclerView's parent but is not attached to
        // it; the adapter shows it when needed.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view sends the same request again.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvWasteAdapter(R.layout.item_rv_waste, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from WasteDataActivity fetches the list again.
        onRequest();
    }

    public void onRequest() {
        // The loading view stays as the empty view until the presenter answers with data or an
        // error.
        mAdapter.setEmptyView(loadingView);
        pGetData.passWasteUserForList(mStateList);
    }

    @Override
    public void showProgress(@NonNull String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void vDataForResult(@NonNull String jsonData, @NonNull String msg) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        // The JSON is expected to be an array of WasteBean objects.
        List<WasteBean> dataList = gson.fromJson(jsonData, new TypeToken<List<WasteBean>>() {
        }.getType());
        // 如果为空，展示empty，并清空数据
        if (dataList.isEmpty()) {
            // Stores under "tipWaste" whether the state-0 list is non-empty; the empty branch
            // writes false and the other branch writes true.
            SpUtil.putSP("tipWaste", false);
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            SpUtil.putSP("tipWaste", true);
            mAdapter.setNewInstance(dataList);
        }

        // This listener is set again on every result and replaces the earlier one. It reads
        // mAdapter.getData() at click time, so the position always refers to the list currently
        // shown.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("wasteId", mAdapter.getData().get(position).getId());
            intent.setClass(getActivity(), WasteDataActivity.class);
            startActivity(intent);
        });
    }


    @Override
    public void showErrorToast(@NonNull String errorMsg, @NonNull String msg) {
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
        // Replaces the loading view, so the user can tap it to retry.
        mAdapter.setEmptyView(errorView);
    }
}
