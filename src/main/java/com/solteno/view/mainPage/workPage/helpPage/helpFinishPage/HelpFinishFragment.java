/*
 * Loads a list of help records through the presenter and shows them in a RecyclerView, using the
 * adapter's empty view to switch between loading, no-data and error layouts. onCreateView builds
 * the state filter, the placeholder views and the adapter, and every onStart sends a fresh
 * request. The JSON result comes back through vDataForResult, is parsed into WorkConductItemBean
 * and fills the adapter. Tapping a row opens HelpDataActivity with that row's relevanceId and
 * eventType. A failure shows a toast and the error view, and tapping the error view sends the
 * request again.
 */
package com.solteno.view.mainPage.workPage.helpPage.helpFinishPage;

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
import com.solteno.adapter.RvHelpTimeAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.WorkConductItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.view.mainPage.workPage.helpPage.HelpDataActivity;

import java.util.ArrayList;
import java.util.List;

public class HelpFinishFragment extends Fragment implements IBaseDataView {

    private RecyclerView mRecyclerView;
    private RvHelpTimeAdapter mAdapter;
    private View loadingView;
    private View notDataView;
    private View errorView;

    /**
     * Page 1 and a page size of 99 go out with every request; nothing in this class changes either
     * value.
     */
    private int Paging = 1;
    private int limit = 99;
    /**
     * Filled in onCreateView. The field outlives the view, so it is cleared first; otherwise a
     * recreated view would add a second 1.
     */
    private List<Integer> mStateList = new ArrayList<>();

    /**
     * Built with this fragment as its view, so results arrive in vDataForResult and failures in
     * showErrorToast.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_finish, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv);

        //请求状态集合
        mStateList.clear();
        mStateList.add(1);

        initBaseView();
        initAdapter();

        return view;
    }

    /**
     * 初始状态布局
     */
    private void initBaseView() {
        // Inflated with the RecyclerView's parent only for layout params (attachToRoot false).
        // These views go on screen only through setEmptyView, so mRecyclerView must be found
        // first.
        loadingView= getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        //错误状态下，点击重新请求
        errorView.setOnClickListener(view -> onRequest());
    }

    /**
     * 初始化RecyclerView
     */
    private void initAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        //Adapter↓
        mAdapter = new RvHelpTimeAdapter(R.layout.item_rv_help_time, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        //Adapter↑
    }

    @Override
    public void onStart() {
        super.onStart();
        // Safe to call here because onCreateView, which creates mAdapter, runs before onStart.
        onRequest();
    }

    /**
     * 发起网络请求
     */
    public void onRequest() {
        List<Integer> eventType = new ArrayList<>();
        eventType.add(0);
        eventType.add(1);
        eventType.add(2);
        eventType.add(3);
        eventType.add(12);
        eventType.add(13);

        // The adapter shows the loading view while it holds no items, until the response swaps in
        // the no-data or error view.
        mAdapter.setEmptyView(loadingView);
        // Only the state list and the event types above are filled as filters; the other list and
        // object arguments are left empty or null.
        pGetData.passHelpTimeForList(true, Paging, limit, mStateList, new ArrayList<>(), new ArrayList<>(), null, eventType, null,  null, null, null);
    }

    @Override
    public void vDataForResult(String data, String type) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        WorkConductItemBean mData = gson.fromJson(data, new TypeToken<WorkConductItemBean>() {}.getType());

        //是否有数据
        if (mData.getList().size() == 0) {
            mAdapter.setEmptyView(notDataView);
            // Clearing the data makes the no-data view appear instead of leftover rows.
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(mData.getList());
        }

        //跳转到详情页面
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("relevanceId", mAdapter.getData().get(position).getRelevanceId());
            intent.putExtra("eventType", mAdapter.getData().get(position).getEventType());
            intent.setClass(getActivity(), HelpDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String s, String type) {
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
        // Replaces the loading view; its click listener from initBaseView calls onRequest again.
        mAdapter.setEmptyView(errorView);
    }
}
