/*
 * Shows the 5S items that GetDataPresenter returns for the single state value 1, and opens
 * FiveSDataActivity for the item the user taps. onCreateView fills the state list, builds loading,
 * no-data and error views and attaches the adapter. Each onStart calls onRequest, which shows the
 * loading view and starts the presenter request. The presenter answers through vDataForResult,
 * which puts the parsed JSON list into the adapter, or through showErrorToast, which shows an
 * error view that retries when tapped. Unlike the conduct list, this one writes no preference.
 */
package com.solteno.view.mainPage.workPage.fiveSPage.fiveSFinishPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvFiveSAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.FiveSBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.view.mainPage.workPage.fiveSPage.FiveSDataActivity;

import java.util.ArrayList;
import java.util.List;

public class FiveSFinishFragment extends Fragment implements IBaseDataView {

    private RecyclerView mRecyclerView;
    private RvFiveSAdapter mAdapter;
    /**
     * This single-value list is what separates this page's request from the conduct page's, which
     * sends 0.
     */
    private List<Integer> mStateList=new ArrayList<>();
    private GetDataPresenter pGetData=new GetDataPresenter(this);
    //提示视图
    private View loadingView,notDataView,errorView;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_five_sfinish, container, false);
        mRecyclerView=view.findViewById(R.id.rv);
        // Clearing first stops the value from being added again each time the view is recreated on
        // the same fragment instance.
        mStateList.clear();
        mStateList.add(1);
        initBaseView();
        initAdapter();
        return view;
    }

    private void initBaseView(){
        // The parent is used only for layout parameters; attachToRoot is false, so the views stay
        // detached until the adapter shows one as its empty view.
        loadingView=getLayoutInflater().inflate(R.layout.item_rv_loading,(ViewGroup)mRecyclerView.getParent(),false);
        notDataView=getLayoutInflater().inflate(R.layout.item_rv_nodata,(ViewGroup)mRecyclerView.getParent(),false);
        errorView=getLayoutInflater().inflate(R.layout.item_rv_error,(ViewGroup)mRecyclerView.getParent(),false);
        // A tap on the error view runs the full request again, starting with the loading view.
        errorView.setOnClickListener(view -> {onRequest();});
    }

    private void initAdapter(){
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mAdapter=new RvFiveSAdapter(R.layout.item_rv_five_s,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so the list refreshes after returning from FiveSDataActivity.
        onRequest();
    }

    public void onRequest(){
        mAdapter.setEmptyView(loadingView);
        pGetData.passFiveSUserForList(mStateList);
    }

    @Override
    public void vDataForResult(String data, String mode) {
        Gson mGson=new GsonBuilder().create();
        List<FiveSBean> fiveSBeanList=mGson.fromJson(data, new TypeToken<List<FiveSBean>>(){}.getType());
        // An empty list shows the no-data view and clears the adapter's data; otherwise the parsed
        // list replaces whatever was shown.
        if(fiveSBeanList.size()==0){
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }else{
            mAdapter.setNewInstance(fiveSBeanList);
        }
        // Set again on each result, the listener looks up the tapped position in
        // mAdapter.getData() at click time, so it always matches the rows on screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent mIntent=new Intent();
            mIntent.putExtra("fiveSId",mAdapter.getData().get(position).getId());
            mIntent.setClass(getActivity(), FiveSDataActivity.class);
            startActivity(mIntent);
        });
    }

    @Override
    public void showErrorToast(String msg, String mode) {
        Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
        // The error view stays in place until a tap on it or the next onStart starts a new
        // request.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }
}
