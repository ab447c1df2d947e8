/*
 * Shows a list of records filtered by state 6 and reloads it each time the fragment starts.
 * onCreateView builds the recycler view, three placeholder views and an empty adapter. onStart
 * calls onRequest, which shows the loading placeholder and hands the filter to the presenter. The
 * IBaseDataView callbacks receive the outcome: vDataForResult fills the rows from JSON, and
 * showErrorToast shows a retry placeholder. Tapping a row opens FourMDataActivity with that row's
 * id.
 */
package com.solteno.view.mainPage.workPage.fourMPage.fourMFinishPage;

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
import com.solteno.adapter.RvFourMAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.FourMBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.view.mainPage.workPage.fourMPage.FourMDataActivity;

import java.util.ArrayList;
import java.util.List;

public class FourMFinishFragment extends Fragment implements IBaseDataView {
    private RvFourMAdapter mAdapter;
    private View loadingView,notDataView,errorView;
    private RecyclerView mRecyclerView;
    private List<Integer> mStateList=new ArrayList<>();
    /**
     * Created with this fragment as its view before any view exists, so one presenter serves every
     * request, including retries.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_four_mfinish, container, false);
        mRecyclerView=view.findViewById(R.id.rv);
        // The list is a field, so it outlives the view; it is cleared on each view creation so the
        // filter sent with each request holds a single 6.
        mStateList.clear();
        mStateList.add(6);
        initBaseView();
        initAdapter();
        return view;
    }

    /**
     * The placeholders are inflated against the list's parent so their layout params fit it, which
     * means mRecyclerView must already be found.
     */
    private void initBaseView() {
        loadingView=getLayoutInflater().inflate(R.layout.item_rv_loading,(ViewGroup) mRecyclerView.getParent(),false);
        notDataView=getLayoutInflater().inflate(R.layout.item_rv_nodata,(ViewGroup) mRecyclerView.getParent(),false);
        errorView=getLayoutInflater().inflate(R.layout.item_rv_error,(ViewGroup) mRecyclerView.getParent(),false);
        // Tapping the error placeholder repeats the same request with the same filter.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        mAdapter = new RvFourMAdapter(R.layout.item_rv_four_m,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        onRequest();

    }

    /**
     * The loading placeholder stays until a callback swaps in rows, the no-data view or the error
     * view.
     */
    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passFourMUserForList(mStateList);
    }

    @Override
    public void vDataForResult(String data, String type) {
        // The whole response is parsed as a JSON array of FourMBean, and the type argument is not
        // used.
        List<FourMBean> listData = new GsonBuilder().create().fromJson(data,new TypeToken<List<FourMBean>>(){}.getType());
        if (listData.isEmpty()){
            mAdapter.setEmptyView(notDataView);
            // An empty array clears the rows so the no-data placeholder shows instead of items
            // from an earlier load.
            mAdapter.setNewInstance(null);
        }else {
            mAdapter.setNewInstance(listData);
        }
        
        //点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The id is read from the adapter's current data at the tapped position, so it follows
            // whichever list the last response set.
            intent.putExtra("fourMId",mAdapter.getData().get(position).getId());
            intent.setClass(getActivity(), FourMDataActivity.class);
            startActivity(intent);
        });

    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String msg) {
        
    }

    @Override
    public void hideProgress() {

    }
}
