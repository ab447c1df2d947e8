/*
 * Shows the 5S items that GetDataPresenter returns for the single state value 0, and opens
 * FiveSDataActivity for the item the user taps. onCreateView sets the state list, builds three
 * placeholder views and attaches the adapter. Each onStart then calls onRequest, which shows the
 * loading view and asks the presenter for data. Results come back through the IBaseDataView
 * callbacks: vDataForResult parses the JSON into the adapter and stores a tipFiveS preference
 * flag, while showErrorToast swaps in an error view that retries when tapped.
 */
package com.solteno.view.mainPage.workPage.fiveSPage.fiveSConductPage;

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
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.fiveSPage.FiveSDataActivity;

import java.util.ArrayList;
import java.util.List;

public class FiveSConductFragment extends Fragment implements IBaseDataView {

    private RecyclerView mRecyclerView;
    private RvFiveSAdapter mAdapter;
    /**
     * Holds the state values sent with every request; onCreateView fills it before any request can
     * run.
     */
    private List<Integer> mStateList=new ArrayList<>();
    private GetDataPresenter pGetData=new GetDataPresenter(this);
    //提示视图
    private View loadingView,notDataView,errorView;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_five_sconduct, container, false);
        mRecyclerView=view.findViewById(R.id.rv);
        // The fragment object can outlive its view, so the list is cleared first to keep exactly
        // one value when the view is created again.
        mStateList.clear();
        mStateList.add(0);
        initBaseView();
        initAdapter();
        return view;
    }

    private void initBaseView(){
        // The placeholders borrow the RecyclerView's parent only for layout parameters and are not
        // attached to it; they are handed to the adapter as its empty view.
        loadingView=getLayoutInflater().inflate(R.layout.item_rv_loading,(ViewGroup)mRecyclerView.getParent(),false);
        notDataView=getLayoutInflater().inflate(R.layout.item_rv_nodata,(ViewGroup)mRecyclerView.getParent(),false);
        errorView=getLayoutInflater().inflate(R.layout.item_rv_error,(ViewGroup)mRecyclerView.getParent(),false);
        // Tapping the error view repeats the whole request, loading view included.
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
        // Because the request runs in onStart, the list reloads every time the fragment starts
        // again, for example after coming back from FiveSDataActivity.
        onRequest();
    }

    public void onRequest(){
        mAdapter.setEmptyView(loadingView);
        pGetData.passFiveSUserForList(mStateList);
    }

    @Override
    public void vDataForResult(String data, String mode) {
        Gson gson=new GsonBuilder().create();
        List<FiveSBean> fiveSBeanList=gson.fromJson(data, new TypeToken<List<FiveSBean>>(){}.getType());
        //记录当前是否存在进行中的5S项
        if(fiveSBeanList.isEmpty()){
            SpUtil.putSP("tipFiveS",false);
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }else{
            // The flag follows the latest load: true for any non-empty list, false for an empty
            // one.
            SpUtil.putSP("tipFiveS",true);
            mAdapter.setNewInstance(fiveSBeanList);
        }
        // The listener is set again on every result. It reads mAdapter.getData() when the tap
        // happens, so the id comes from the list shown at that moment, not from fiveSBeanList.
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
        // After a failure the list shows the error view, and tapping it calls onRequest again.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }
}
