/*
 * Shows the finished list of nonconforming-item records using the same flow as the in-progress
 * page. When the fragment starts, it shows the loading view and requests state 3 only, with type 1
 * when the arguments mark the quality wall. Results fill the adapter or show the no-data view, and
 * a tapped row opens UnqualifiedDataActivity with its id. Unlike the in-progress page, no
 * shared-preference flag is written here.
 */
package com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedFinishPage;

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

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvUnqualifiedAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.UnqualifiedBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.view.mainPage.workPage.unqualifiedPage.UnqualifiedDataActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：不合格品项目的已完成页面
 * 类名：UnqualifiedFinishFragment
 */

public class UnqualifiedFinishFragment extends Fragment implements IBaseDataView {

    //不合格品状态
    private List<Integer> mStateList = new ArrayList<>();
    //type
    private Integer type;
    //视图
    private View loadingView, notDataView;
    /**
     * Tapping this view calls onRequest again, so it works as a retry control.
     */
    private View errorView;

    //适配器
    private RecyclerView mRecyclerView;
    /**
     * Created in initAdapter; onRequest, vDataForResult and showErrorToast all depend on it
     * existing.
     */
    private RvUnqualifiedAdapter mAdapter;
    //P层交互数据接口
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    /**
     * 当Fragment创建时回调
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //实例化View
        View view = inflater.inflate(R.layout.fragment_unqualified_finish, container, false);
        mRecyclerView = view.findViewById(R.id.rv);
        //已完成的状态
        mStateList.clear();
        // Finished records use only state 3. The list is cleared first so a recreated view does
        // not hold the value twice.
        mStateList.add(3);
        // The flag is read once and not stored; it only decides whether type becomes 1, and
        // otherwise type is sent as null.
        if (getArguments() != null) {
            if ((boolean) getArguments().get("isQualityWall")) {
                type = 1;
            }
        }
        // This order is required: the views inflate against mRecyclerView's parent, and the
        // adapter needs mRecyclerView.
        initBaseView();
        initAdapter();
        return view;
    }

    private void initBaseView() {
        //加载中、无数据、错误视图
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter() {
        //创建Adapter
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RvUnqualifiedAdapter(R.layout.item_rv_unqualified, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start of the fragment triggers a fresh request, so the list refreshes whenever the
        // page becomes visible again.
        onRequest();
    }

    //网络请求
    public void onRequest() {
        // The loading view is set before the request goes out and is replaced by one of the
        // callbacks.
        mAdapter.setEmptyView(loadingView);
        pGetData.passUnqualifiedUserForList(mStateList, type);
    }

    /**
     * 网络请求成功回调
     */
    @Override
    public void vDataForResult(String jsonStr, String type) {
        // Gson turns the JSON array into UnqualifiedBean objects.
        List<UnqualifiedBean> mList = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<UnqualifiedBean>>() {
        }.getType());
        if (mList.isEmpty()) {
            //如果数据为空
            mAdapter.setEmptyView(notDataView);
            // Null clears the earlier rows so the no-data view is what remains visible.
            mAdapter.setNewInstance(null);
        } else {
            //不为空，加载适配器
            mAdapter.setNewInstance(mList);
        }
        // The row is read from the adapter's data at the tapped position, and its id is passed as
        // unqualifiedId.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            //跳转数据详情
            Intent intent = new Intent();
            intent.putExtra("unqualifiedId", mAdapter.getData().get(i).getId());
            intent.setClass(getActivity(), UnqualifiedDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void showErrorToast(String s, String s1) {
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
        // The toast shows the first message argument; the second is not used.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {
    }

}
