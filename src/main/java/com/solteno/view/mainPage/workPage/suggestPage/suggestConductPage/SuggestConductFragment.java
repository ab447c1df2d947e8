/*
 * Shows the list of suggestions fetched for state codes 0 and 1, and opens the detail screen for a
 * tapped row. The fragment hands itself to GetDataPresenter as its view. onStart calls onRequest,
 * which shows the loading placeholder and asks the presenter for the list. The reply is handled in
 * vDataForResult, and a failure in showErrorToast. The loading, no-data and error placeholders
 * share the adapter's single empty-view slot, so only one of them is shown at a time. The reply
 * also writes to the tipSuggest preference whether the list came back non-empty.
 */
package com.solteno.view.mainPage.workPage.suggestPage.suggestConductPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvSuggestAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.SuggestBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.suggestPage.SuggestDataActivity;

import java.util.ArrayList;
import java.util.List;

public class SuggestConductFragment extends Fragment implements IBaseDataView {
    private RecyclerView mRecyclerView;
    private RvSuggestAdapter mAdapter;
    /**
     * State codes sent to the presenter as the list filter; onCreateView fills it.
     */
    private List<Integer> mStateList = new ArrayList<>();

    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private View loadingView;
    private View notDataView;
    private View errorView;

    public SuggestConductFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggest_conduct, container, false);
        mRecyclerView = view.findViewById(R.id.rv);
        // Cleared before adding because the view can be rebuilt on the same fragment instance,
        // which keeps this field; without the clear, each rebuild would append 0 and 1 again.
        mStateList.clear();
        mStateList.add(0);
        mStateList.add(1);
        initBaseView();
        initAdapter();
        return view;
    }

    private void initBaseView() {
        // The RecyclerView's parent is passed only so the placeholders get matching layout params;
        // attachToRoot is false, so nothing is added to it here.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder repeats the same request.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvSuggestAdapter(R.layout.item_rv_suggest, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requesting on every start also refreshes the list when the user comes back from the
        // detail screen.
        onRequest();
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passSuggestUserForList(mStateList);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        // Expects jsonStr to hold a JSON array of suggestion objects.
        List<SuggestBean> suggestBeans = gson.fromJson(jsonStr, new TypeToken<List<SuggestBean>>(){}.getType());
        if (suggestBeans.isEmpty()) {
            // The flag is false when the list is empty and true otherwise, so it is rewritten on
            // every reply.
            SpUtil.putSP("tipSuggest", false);
            mAdapter.setEmptyView(notDataView);
            // Passing null leaves the adapter with no rows, so the no-data placeholder is what
            // shows.
            mAdapter.setNewInstance(null);
        } else {
            SpUtil.putSP("tipSuggest", true);
            mAdapter.setNewInstance(suggestBeans);
        }
        // Registered again on each reply, replacing the earlier listener; it reads the row from
        // the adapter's current data, so the id sent matches the row on screen.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("suggestId", mAdapter.getData().get(i).getId());
            intent.setClass(getActivity(), SuggestDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // After a failure the error placeholder takes the empty slot, and tapping it retries.
        mAdapter.setEmptyView(errorView);
    }
}
