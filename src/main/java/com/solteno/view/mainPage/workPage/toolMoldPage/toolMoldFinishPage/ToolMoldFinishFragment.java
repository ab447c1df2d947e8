/*
 * Lists tool/mold records fetched with request state 1, using the adapter's empty view for the
 * loading, no-data and error states. The constructor attaches a GetDataPresenter to this fragment.
 * onCreateView prepares the state list, placeholders and adapter, and onStart calls onRequest, so
 * the list is fetched again on every start. vDataForResult parses the JSON reply into ToolMoldBean
 * rows and makes each row open ToolMoldDataActivity. showErrorToast reports a failure and shows a
 * retry view.
 */
package com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldFinishPage;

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
import com.solteno.view.mainPage.workPage.toolMoldPage.ToolMoldDataActivity;

import java.util.ArrayList;
import java.util.List;

public class ToolMoldFinishFragment extends Fragment implements IBaseDataView {
    /**
     * Receives this fragment as its IBaseDataView, so request outcomes arrive in vDataForResult or
     * showErrorToast.
     */
    private GetDataPresenter pGetData;

    private RvToolMoldAdapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Filter sent with each request; onCreateView refills it with the single value 1, where the
     * in-progress tab uses 0.
     */
    private List<Integer> mStateList = new ArrayList<>();

    private View loadingView;
    private View notDataView;
    private View errorView;

    public ToolMoldFinishFragment() {
        pGetData = new GetDataPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tool_mold_finish, container, false);
        mRecyclerView = view.findViewById(R.id.rv);

        // Cleared before adding because the field outlives the view; without this, a second
        // onCreateView on the same instance would send [1, 1].
        mStateList.clear();
        mStateList.add(1);//请求状态
        // Needs mRecyclerView to be set already, because each placeholder is inflated against its
        // parent without being attached.
        initBaseView();//初始化RecyclerView基础视图
        initAdapter();//初始化并加载列表适配器
        return view;
    }

    private void initBaseView() {
        //初始化RecyclerView基础视图
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // The error placeholder works as a retry button: onRequest restores the loading view and
        // asks again.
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
        // Fetches on every start, so changes made in ToolMoldDataActivity show up when the user
        // comes back.
        onRequest();
    }

    /**
     * 请求数据
     */
    public void onRequest() {
        // Loading view first; the reply later swaps in the no-data or error view, or fills the
        // rows.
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
        // Unlike the in-progress tab, this branch records no flag; it only chooses between the
        // no-data placeholder and the parsed rows.
        if (ToolMoldList.size() == 0) {
            //暂无数据
            mAdapter.setEmptyView(notDataView);
            // Emptying the items after setting notDataView leaves the no-data placeholder as the
            // visible state and removes rows from any previous load.
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(ToolMoldList);
        }
        // Replaced on every reply; it reads getData() when tapped, so the position maps to the
        // current list and that row's id goes out as toolMoldId.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            //进入模具数据界面
            Intent intent = new Intent();
            intent.putExtra("toolMoldId", mAdapter.getData().get(i).getId());
            intent.setClass(getActivity(), ToolMoldDataActivity.class);
            startActivity(intent);
        });

    }

    /**
     * No-op: the loadingView set in onRequest does this job.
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
        // Shows the retry placeholder in place of the loading view; existing rows are left in the
        // adapter.
        mAdapter.setEmptyView(errorView);
    }
}
