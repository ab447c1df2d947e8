/*
 * Shows the list of safety records in state 1, fetched again each time the fragment starts.
 * onCreateView sets the state filter, placeholder views and adapter, onStart triggers onRequest,
 * and the presenter answers through vDataForResult with a JSON array or through showErrorToast.
 * The adapter's empty view moves between loading, no-data and error placeholders. Tapping a row
 * opens SafetyDataActivity with that record's id.
 */
package com.solteno.view.mainPage.workPage.safetyPage.safetyFinishPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvSafetyAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.SafetyBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.view.mainPage.workPage.safetyPage.SafetyDataActivity;

import java.util.ArrayList;
import java.util.List;

public class SafetyFinishFragment extends Fragment implements IBaseDataView {
    /**
     * Placeholders swapped in as the adapter's empty view for loading, empty and failed requests.
     */
    private View errorView, loadingView, notDataView;
    private RecyclerView mRecyclerView;
    private RvSafetyAdapter mAdapter;

    /**
     * State filter passed with each request, holding only 1 once onCreateView has run.
     */
    private List<Integer> mStateList = new ArrayList<>();
    /**
     * Created with this fragment as its callback view, so answers arrive through vDataForResult
     * and showErrorToast.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_safety_finish, container, false);
        mRecyclerView = mView.findViewById(R.id.rv);
        // Clearing first keeps the filter at [1] if the view is created again, instead of growing
        // to [1, 1].
        mStateList.clear();
        mStateList.add(1);
        initBaseView();
        initAdapter();
        return mView;
    }

    private void initBaseView() {
        // Needs mRecyclerView set, because its parent provides the layout params; false leaves the
        // view unattached.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder repeats the request.
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new RvSafetyAdapter(R.layout.item_rv_safety, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list reloads each time the fragment starts, including after the detail screen
        // closes.
        onRequest();
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passSafetyUserForList(mStateList);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void vDataForResult(String str, String Code) {

        // Gson needs the TypeToken to know the list holds SafetyBean items.
        List<SafetyBean> mList = new GsonBuilder().create().fromJson(str, new TypeToken<List<SafetyBean>>() {
        }.getType());
        if (mList.isEmpty()) {
            mAdapter.setEmptyView(notDataView);
            // Null clears the old rows so the no-data placeholder becomes visible.
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(mList);
        }

        // Reset on each result; the id comes from the adapter's data at click time, so position 0
        // sends the first current record's id as "safetyId".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent mIntent = new Intent();
            mIntent.putExtra("safetyId", mAdapter.getData().get(position).getId());
            mIntent.setClass(getActivity(), SafetyDataActivity.class);
            startActivity(mIntent);
        });

    }

    @Override
    public void showErrorToast(String msg, String code) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // The error placeholder replaces the list after the toast, and tapping it calls onRequest
        // again.
        mAdapter.setEmptyView(errorView);
    }
}
