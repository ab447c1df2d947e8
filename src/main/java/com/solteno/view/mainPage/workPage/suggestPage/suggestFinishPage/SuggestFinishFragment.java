/*
 * Shows the list of suggestions fetched for state code 2, and opens the detail screen for a tapped
 * row. The fragment acts as the view for GetDataPresenter. Each onStart goes through onRequest,
 * which puts up the loading placeholder and sends the request. vDataForResult receives the reply,
 * and showErrorToast receives any failure. Loading, no-data and error placeholders take turns in
 * the adapter's one empty-view slot. Unlike the other suggestion list, this one writes no
 * preference flag.
 */
package com.solteno.view.mainPage.workPage.suggestPage.suggestFinishPage;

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
import com.solteno.view.mainPage.workPage.suggestPage.SuggestDataActivity;

import java.util.ArrayList;
import java.util.List;

public class SuggestFinishFragment extends Fragment implements IBaseDataView {
    private RecyclerView mRecyclerView;
    private RvSuggestAdapter mAdapter;
    /**
     * Holds the single state code used as the request filter.
     */
    private List<Integer> mStateList = new ArrayList<>();

    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private View loadingView;
    private View notDataView;
    private View errorView;

    public SuggestFinishFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggest_finish, container, false);
        mRecyclerView = view.findViewById(R.id.rv);
        // The fragment instance outlives its view, so the list is cleared first; otherwise every
        // view rebuild would add another 2.
        mStateList.clear();
        mStateList.add(2);
        initBaseView();
        initAdapter();
        return view;
    }

    private void initBaseView() {
        // The parent supplies layout params only; with attachToRoot false the placeholders stay
        // detached until the adapter shows one.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // A tap on the error placeholder sends the request again.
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
        // Fetching on each start keeps the list current after returning from a suggestion's detail
        // screen.
        onRequest();
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passSuggestUserForList(mStateList);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        // The reply must be a JSON array of suggestion objects.
        List<SuggestBean> suggestBeans = gson.fromJson(jsonStr, new TypeToken<List<SuggestBean>>(){}.getType());
        if (suggestBeans.isEmpty()) {
            mAdapter.setEmptyView(notDataView);
            // A null list gives the adapter zero rows, leaving the no-data placeholder visible.
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(suggestBeans);
        }
        // Replaced on every reply; the clicked position is looked up in the adapter's live data to
        // get the suggestion id passed on.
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
        // The error placeholder becomes the retry control.
        mAdapter.setEmptyView(errorView);
    }
}
