/*
 * Shows the fault records requested with state 1 in a RecyclerView, and swaps the adapter's empty
 * view between loading, no-data and error layouts. onCreateView sets the state list and builds the
 * placeholder views and the adapter. Each onStart then calls onRequest, which shows the loading
 * view and passes the list to the presenter. Results arrive through the IBaseDataView callbacks:
 * vDataForResult parses the JSON into FaultBean items and opens FaultDataActivity for a tapped
 * row, while showErrorToast shows an error view whose tap sends the request again.
 */
package com.solteno.view.mainPage.workPage.faultPage.faultFinishPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvFaultAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.FaultBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.view.mainPage.workPage.faultPage.FaultDataActivity;

import java.util.ArrayList;
import java.util.List;

public class FaultFinishFragment extends Fragment implements IBaseDataView {

    private RecyclerView mRecyclerView;

    private List<Integer> mStateList = new ArrayList<>();

    private RvFaultAdapter mAdapter;

    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private View loadingView;//加载中视图
    private View errorView;//加载失败视图
    private View notDataView;//没有内容视图

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_fault_finish, container, false);

        mRecyclerView = view.findViewById(R.id.rv);
        // The contains check keeps the list at exactly [1] when the view is recreated on the same
        // fragment instance, so no duplicate state is sent.
        if (!mStateList.contains(1)) mStateList.add(1);

        // initBaseView needs mRecyclerView's parent, so it must run after findViewById; mAdapter
        // must exist before onStart calls onRequest.
        initBaseView();
        initAdapter();

        return view;
    }

    private void initBaseView(){
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading,(ViewGroup)mRecyclerView.getParent(),false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata,(ViewGroup)mRecyclerView.getParent(),false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error,(ViewGroup)mRecyclerView.getParent(),false);
        errorView.setOnClickListener((view)->{
            onRequest();//重新请求
        });
    }

    private void initAdapter(){
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        mAdapter = new RvFaultAdapter(R.layout.item_rv_fault,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Requesting in onStart reloads the list whenever the fragment becomes visible again, such
        // as after closing FaultDataActivity.
        onRequest();
    }

    @Override
    public void vDataForResult(String jsonStr, String bz) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();

        List<FaultBean> recordList = gson.fromJson(jsonStr,new TypeToken<List<FaultBean>>(){}.getType());
        // An empty array clears the adapter and shows the no-data view; otherwise the parsed list
        // replaces the current data.
        if(recordList.isEmpty()){
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }else {
            mAdapter.setNewInstance(recordList);
        }

        // The listener is replaced on each response and reads mAdapter.getData() when clicked, so
        // the id sent as "faultId" matches the row currently shown.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("faultId",mAdapter.getData().get(position).getId());
            intent.setClass(getActivity(), FaultDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void showErrorToast(String errorInform, String bz) {
        Toast.makeText(getContext(),errorInform,Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
    }

    public void onRequest(){
        // The loading view is set first so that it shows until one of the callbacks changes the
        // adapter.
        mAdapter.setEmptyView(loadingView);
        pGetData.passFaultUserForList(mStateList);
    }

    @Override
    public void showProgress(@Nullable String s) {

    }

    @Override
    public void hideProgress() {

    }
}
