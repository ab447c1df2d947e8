/*
 * Lists tool/mold records fetched with request state 0, using the adapter's empty view to show
 * loading, no-data and error states. The constructor attaches a GetDataPresenter to this fragment.
 * onCreateView fills the state list, builds the placeholder views and sets up the adapter. onStart
 * then calls onRequest, so the list is fetched again every time the fragment starts. A successful
 * reply arrives in vDataForResult, which parses the JSON into ToolMoldBean rows; a failure arrives
 * in showErrorToast, which shows a retry view.
 */
package com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldConductPage;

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
import com.solteno.adapter.RvToolMoldAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ToolMoldBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.toolMoldPage.ToolMoldDataActivity;

import java.util.ArrayList;
import java.util.List;

public class ToolMoldConductFragment extends Fragment implements IBaseDataView {
    /**
     * Created in the constructor, before any view exists; the presenter gets this fragment as its
     * IBaseDataView, and outcomes come back through the callbacks below.
     */
    private GetDataPresenter pGetData;

    private RvToolMoldAdapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Filter sent with every request; onCreateView refills it with the single value 0, where the
     * finish tab uses 1.
     */
    private List<Integer> mStateList = new ArrayList<>();

    private View loadingView;
    private View notDataView;
    private View errorView;

    public ToolMoldConductFragment() {
        pGetData = new GetDataPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tool_mold_conduct, container, false);
        mRecyclerView = view.findViewById(R.id.rv);

        // The field lives longer than the view, so clearing first keeps a repeated onCreateView on
        // the same instance from sending [0, 0].
        mStateList.clear();
        mStateList.add(0);//请求状态
        // Must run after findViewById, because the placeholders are inflated against the
        // RecyclerView's parent; attachToRoot false keeps them detached until the adapter shows
        // one.
        initBaseView();//初始化List基础视图
        initAdapter();//初始化并加载列表适配器

        return view;
    }

    private void initBaseView() {
        //初始化List基础视图
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder calls onRequest again, which swaps the loading view back
        // in before the new request.
        errorView.setOnClickListener(v -> {
            //点击重新加载
            onRequest();
        });
    }

    private void initAdapter() {
        //初始化并加载列表适配器
        LinearLayoutManager layoutManager =  new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvToolMoldAdapter(R.layout.item_rv_tool_mold, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so coming back from ToolMoldDataActivity
        // reloads the list; the views already exist because onCreateView runs before onStart.
        onRequest();
    }

    /**
     * 请求数据
     */
    public void onRequest() {
        // The loading placeholder is set before the request so it shows while the list is empty; a
        // later callback replaces it with the no-data or error view.
        mAdapter.setEmptyView(loadingView);
        pGetData.passToolMoldUserForList(mStateList);
    }

    /**
     * 请求成功
     *
     * @param jsonStr
     * @param tag
     */
    @Override
    public void vDataForResult(String jsonStr, String tag) {
        Gson gson = new GsonBuilder().create();
        List<ToolMoldBean> ToolMoldList = gson.fromJson(jsonStr, new TypeToken<List<ToolMoldBean>>() {
        }.getType());
        if (ToolMoldList.size() == 0) {
            // tipToolMold is rewritten on every successful reply: false when this list is empty,
            // true when it has rows; the finish tab never writes it.
            SpUtil.putSP("tipToolMold", false);
            //暂无数据
            mAdapter.setEmptyView(notDataView);
            // Clearing the items after setting notDataView makes the no-data placeholder the
            // visible state and drops rows from an earlier load.
            mAdapter.setNewInstance(null);
        } else {
            SpUtil.putSP("tipToolMold", true);
            mAdapter.setNewInstance(ToolMoldList);
        }
        // Re-set on every reply, replacing the previous listener; it reads the adapter's data at
        // click time, so position i matches the row on screen and that row's id is sent as
        // toolMoldId.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            //进入模具数据界面
            Intent intent = new Intent();
            intent.putExtra("toolMoldId", mAdapter.getData().get(i).getId());
            intent.setClass(getActivity(), ToolMoldDataActivity.class);
            startActivity(intent);
        });

    }

    /**
     * Left empty because loading feedback comes from loadingView, set in onRequest.
     */
    @Override
    public void showProgress(String tag) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * 请求失败
     *
     * @param msg
     */
    @Override
    public void showErrorToast(String msg, String tag) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // The error view replaces the loading view; rows from an earlier successful load are not
        // cleared here.
        mAdapter.setEmptyView(errorView);
    }
}
