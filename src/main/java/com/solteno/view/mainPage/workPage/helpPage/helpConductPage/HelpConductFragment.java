/*
 * Shows a list of help items that refreshes each time the fragment starts. onStart calls
 * onRequest, which puts the loading view in place and asks GetDataPresenter for page 1 with up to
 * 99 rows, filtered by two state lists. The presenter answers through vDataForResult or
 * showErrorToast. The parsed list either fills the adapter or leaves the no-data view showing, and
 * a SharedPreferences flag records whether any rows came back. Tapping a row opens
 * HelpDataActivity for that item. onCreateView must run before any request, because onRequest uses
 * the adapter and views that it builds.
 */
package com.solteno.view.mainPage.workPage.helpPage.helpConductPage;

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
import com.solteno.adapter.RvHelpTimeAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.WorkConductItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.helpPage.HelpDataActivity;

import java.util.ArrayList;
import java.util.List;

public class HelpConductFragment extends Fragment implements IBaseDataView {
    /**
     * Never changed in this class, so every request asks for the first page.
     */
    private int Paging = 1;  //分页 第n页
    private int limit = 99;  //限制条数

    private View errorView, loadingView, notDataView;  //错误视图、加载视图、空数据视图

    private RecyclerView mRecyclerView;
    private RvHelpTimeAdapter mAdapter;
    private List<Integer> mStateList = new ArrayList<>();  //状态集合
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    public HelpConductFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_help_conduct, container, false);
        mRecyclerView = view.findViewById(R.id.rv);

        // These values are the state filter sent as mStateList with every request. They are
        // reset each time the view is created.
        mStateList.clear();
        mStateList.add(0);
        mStateList.add(2);
        mStateList.add(3);
        mStateList.add(4);
        mStateList.add(5);
        mStateList.add(7);
        mStateList.add(8);
        initBaseView();
        initAdapter();
        return view;
    }

    //初始化基础视图
    private void initBaseView() {
        //加载中视图
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading,
                (ViewGroup) mRecyclerView.getParent(), false);
        //没有数据视图
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata,
                (ViewGroup) mRecyclerView.getParent(), false);
        //错误视图，点击重新请求
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error,
                (ViewGroup) mRecyclerView.getParent(), false);
        // Retrying goes through onRequest, which swaps the loading view back in before the new
        // request.
        errorView.setOnClickListener(view -> onRequest());
    }

    //初始化适配器
    private void initAdapter() {
        //设置显示的布局为线性
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        //第一次加载为空
        mAdapter = new RvHelpTimeAdapter(R.layout.item_rv_help_time, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the fragment becomes visible, for example on return from
        // HelpDataActivity, so the list is reloaded each time.
        onRequest();
    }

    public void onRequest() {
        // A second state filter, rebuilt on every request; it is passed as a separate argument
        // from mStateList.
        List<Integer> vrList = new ArrayList<>(); //查询状态
        vrList.add(0);
        vrList.add(1);
        vrList.add(2);
        vrList.add(3);
        vrList.add(12);
        vrList.add(13);
        // The loading view stays as the empty view until vDataForResult or showErrorToast replaces
        // it.
        mAdapter.setEmptyView(loadingView);

        // The two empty lists and the null arguments leave the presenter's remaining parameters
        // unset.
        pGetData.passHelpTimeForList(true, Paging, limit, mStateList,
                new ArrayList<>(), new ArrayList<>(), null,
                vrList, null, null, null, null);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        WorkConductItemBean myWorkConductItemBean = new GsonBuilder().create().fromJson(
                jsonStr,
                new TypeToken<WorkConductItemBean>() {
                }.getType()
        );
        // An empty list sets the flag to false and shows the no-data view; otherwise the flag is
        // true and the rows replace the adapter contents.
        if (myWorkConductItemBean.getList().size() == 0) {
            SpUtil.putSP("tipHelp", false);
            mAdapter.setEmptyView(notDataView);  //为空显示
            // Clearing the data is what lets the empty view show in place of the previous rows.
            mAdapter.setNewInstance(null);
        } else {
            SpUtil.putSP("tipHelp", true);
            mAdapter.setNewInstance(myWorkConductItemBean.getList());
        }

        // Re-registered on every result. It reads the adapter's current data at click time, so the
        // position always maps to the latest list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent mIntent = new Intent();
            mIntent.putExtra("relevanceId", mAdapter.getData().get(position).getRelevanceId());
            mIntent.putExtra("eventType", mAdapter.getData().get(position).getEventType());
            mIntent.setClass(getActivity(), HelpDataActivity.class);
            startActivity(mIntent);
        });
    }

    @Override
    public void showErrorToast(String s, String type) {
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
        // The error view's click listener set in initBaseView turns this into a tap-to-retry
        // state.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }
}
