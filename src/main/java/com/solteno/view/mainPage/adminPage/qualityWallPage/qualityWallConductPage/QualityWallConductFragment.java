/*
 * Lists the quality wall records whose status is 3 through 7 and opens the detail screen for a
 * tapped record. onCreateView builds the views, and every onStart asks GetDataPresenter for the
 * list, so the data reloads each time the fragment comes back into view. While the request is
 * pending, the adapter shows a loading view. vDataForResult then parses the answer and shows
 * either the rows or a no-data view, while showErrorToast shows an error view that retries when
 * tapped.
 */
package com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallConductPage;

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
import com.solteno.adapter.RvQualityWallAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.QualityWallBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.adminPage.qualityWallPage.QualityWallDataActivity;

import java.util.ArrayList;
import java.util.List;

public class QualityWallConductFragment extends Fragment implements IBaseDataView{

    private RecyclerView mRecyclerView;
    private View loadingView;
    private View notDataView;
    private View errorView;
    private RvQualityWallAdapter mAdapter;

    /**
     * Holds the status codes sent with every request; onCreateView refills it.
     */
    private List<Integer> mStatusList = new ArrayList<>();

    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quality_wall_conduct, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv);

        // The list is a field that outlives the view, so clearing it first stops a recreated view
        // from sending 3 to 7 twice.
        mStatusList.clear();
        mStatusList.add(3);
        mStatusList.add(4);
        mStatusList.add(5);
        mStatusList.add(6);
        mStatusList.add(7);

        initBaseView();
        initAdapter();
        return view;
    }

    private void initBaseView() {
        // Inflating against the RecyclerView's parent without attaching gives these views that
        // parent's layout params. This needs mRecyclerView to be set, so it must run after
        // findViewById.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new RvQualityWallAdapter(R.layout.item_rv_quality_wall,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        onRequest();
    }

    /**
     * mAdapter exists here because onCreateView runs before onStart.
     */
    private void onRequest(){
        mAdapter.setEmptyView(loadingView);
        pGetData.passQualityWallUserForList(mStatusList);
    }

    @Override
    public void vDataForResult(String data, String method) {
                //质量墙数据
                Gson gson = new GsonBuilder().create();
                // The method argument is ignored; every result is parsed as a JSON array of
                // QualityWallBean.
                List<QualityWallBean> qualityWallBeanList = gson.fromJson(data, new TypeToken<List<QualityWallBean>>(){}.getType());
                if (qualityWallBeanList.size() == 0){
                    mAdapter.setEmptyView(notDataView);
                    // Clearing the rows lets the no-data view set just above show.
                    mAdapter.setNewInstance(null);
                }else {
                    mAdapter.setNewInstance(qualityWallBeanList);
                }

                // The listener is set again on every result and replaces the previous one. It
                // reads the bean at the tapped position from the adapter's current data, so it
                // always follows the latest list.
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // Stores true under "tipAdminOperate" through SpUtil before opening the detail
                    // screen for that record's id.
                    SpUtil.putSP("tipAdminOperate",true);

                    Intent intent = new Intent();
                    intent.putExtra("qualityWallId",mAdapter.getData().get(position).getId());
                    intent.setClass(getActivity(), QualityWallDataActivity.class);
                    startActivity(intent);
            });
    }

    @Override
    public void showErrorToast(String msg, String method) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        // Showing the error view replaces the loading view; tapping it calls onRequest again.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

}
