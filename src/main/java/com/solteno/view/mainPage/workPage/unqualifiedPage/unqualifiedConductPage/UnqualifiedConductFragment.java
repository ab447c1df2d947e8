/*
 * Shows the in-progress list of nonconforming-item records. Each time the fragment starts,
 * onRequest puts the loading view into the adapter and asks the presenter for records in states 0,
 * 2, 4 and 5, with type 1 only when the arguments mark the quality wall. The IBaseDataView
 * callbacks handle the outcome. vDataForResult parses the JSON into the adapter or shows the
 * no-data view, and stores a flag in shared preferences saying whether any records exist.
 * showErrorToast swaps in the error view, which retries when tapped. onCreateView must run before
 * onStart, because onRequest uses the adapter and views it builds.
 */
package com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedConductPage;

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
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.unqualifiedPage.UnqualifiedDataActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：不合格品项目的进行中页面
 * 类名：UnqualifiedConductFragment
 */

public class UnqualifiedConductFragment extends Fragment implements IBaseDataView {

    //不合格品状态
    private List<Integer> mStateList = new ArrayList<>();
    //type
    private Integer type;
    //是否是质量墙
    private boolean isQualityWall;
    //视图
    private View loadingView, notDataView;
    /**
     * Its click listener re-runs onRequest, so this view also acts as the retry button after a
     * failed request.
     */
    private View errorView;

    //适配器
    private RecyclerView mRecyclerView;
    /**
     * Built in initAdapter; onRequest and both result callbacks use it, so they need onCreateView
     * to have run.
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
        View view = inflater.inflate(R.layout.fragment_unqualified_conduct, container, false);
        mRecyclerView = view.findViewById(R.id.rv);
        //进行中包含的状态
        mStateList.clear();
        // The list is cleared first because the field outlives the view, and a recreated view
        // would otherwise add the same states again.
        mStateList.add(0);
        mStateList.add(2);
        mStateList.add(4);
        mStateList.add(5);
        // type stays null unless isQualityWall is true; the flag also chooses which preference key
        // vDataForResult writes.
        if (getArguments() != null) {
            isQualityWall = (boolean) getArguments().get("isQualityWall");
            if (isQualityWall) {
                type = 1;
            }
        }
        // initBaseView inflates against the RecyclerView's parent, so mRecyclerView has to be
        // found before this call.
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
        // Requesting here rather than in onCreateView reloads the list each time the fragment
        // starts again.
        onRequest();
    }

    //网络请求
    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passUnqualifiedUserForList(mStateList, type);
    }

    /**
     * 网络请求成功回调
     */
    @Override
    public void vDataForResult(String jsonStr, String type) {
        // The JSON is expected to be an array of UnqualifiedBean objects.
        List<UnqualifiedBean> mList = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<UnqualifiedBean>>() {
        }.getType());
        // An empty result stores false under tipUnqualified, or under tipUnqualifiedQuality on the
        // quality wall. A non-empty result stores true under the same key.
        if (mList.isEmpty()) {
            //如果数据为空
            if (!isQualityWall) SpUtil.putSP("tipUnqualified", false);
            else SpUtil.putSP("tipUnqualifiedQuality", false);
            mAdapter.setEmptyView(notDataView);
            // Setting null drops the previous rows, so the no-data view shows instead of stale
            // records.
            mAdapter.setNewInstance(null);
        } else {
            //不为空，加载适配器
            if (!isQualityWall) SpUtil.putSP("tipUnqualified", true);
            else SpUtil.putSP("tipUnqualifiedQuality", true);
            mAdapter.setNewInstance(mList);
        }
        // The listener reads the adapter's current data at the tapped position, so it opens
        // whichever list was set last. It is registered again on every response.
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
        // The error view replaces the loading view, and tapping it starts a new request.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {
    }

}
