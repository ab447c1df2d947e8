/*
 * Shows the list of finished entries, fetched through GetDataPresenter with the state codes 1 and
 * 7 and parsed from JSON into the adapter. onCreateView sets the filter and builds the
 * placeholders and the adapter, onStart sends the request, and vDataForResult or showErrorToast
 * handles the reply. While the list has no rows, a loading, no-data or error placeholder fills it,
 * and the error placeholder retries on tap. A tapped row opens the detail screen with that entry's
 * relevanceId and eventType.
 */
package com.solteno.view.mainPage.workPage.timePage.timeFinishPage;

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
import com.solteno.adapter.RvHelpTimeAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.WorkConductItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.view.mainPage.workPage.timePage.TimeDataActivity;

import java.util.ArrayList;
import java.util.List;

//已完成页面
public class TimeFinishFragment extends Fragment implements IBaseDataView {

    /**
     * In this class every request is for page 1 with at most 99 rows.
     */
    private int Paging = 1;//当前页
    private int limit = 99;//限制显示条数

    private RecyclerView mRecyclerView;
    private RvHelpTimeAdapter mAdapter;

    private View loadingView;
    private View notDataView;
    private View errorView;

    /**
     * Filter of state codes sent with the request. It is set in onCreateView.
     */
    private List<Integer> mStateList = new ArrayList<>();//状态
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_finish, container, false);

        mRecyclerView = view.findViewById(R.id.rv);
        // Clearing first keeps the two codes from piling up when the view is created again while
        // the same fragment object is kept.
        mStateList.clear();
        mStateList.add(1);
        mStateList.add(7);

        initBaseView();
        initAdapter();

        return view;
    }

    private void initBaseView(){
        //创建加载中视图
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup)mRecyclerView.getParent(), false);
        //创建没有数据时视图
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup)mRecyclerView.getParent(), false);
        //创建错误视图
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup)mRecyclerView.getParent(), false);
        // Tapping the error placeholder sends the request again.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter(){
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        //设置RecyclerView的布局
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new RvHelpTimeAdapter(R.layout.item_rv_help_time, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading in onStart fetches the list again every time the fragment starts, for example
        // after the user returns from the detail screen.
        onRequest();
    }

    public void onRequest() {
        // The same second filter as on the ongoing page, codes 4 through 11.
        List<Integer> list = new ArrayList<>();
        list.add(4);
        list.add(5);
        list.add(6);
        list.add(7);
        list.add(8);
        list.add(9);
        list.add(10);
        list.add(11);
        // The loading placeholder stays until the reply or the error replaces it.
        mAdapter.setEmptyView(loadingView);
        pGetData.passHelpTimeForList(true, Paging, limit, mStateList, new ArrayList<>(), new ArrayList<>(), null, list, null, null, null, null);
    }


    @Override
    public void vDataForResult(String jsonStr, String type) {
        // The type argument is ignored, and every reply is parsed as a WorkConductItemBean.
        WorkConductItemBean workConductItemBean = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<WorkConductItemBean>(){}.getType());

        if(workConductItemBean.getList().size() == 0){
            mAdapter.setEmptyView(notDataView);
            // Passing null empties the rows, so the no-data placeholder is what the user sees.
            mAdapter.setNewInstance(null);
        }else {
            mAdapter.setNewInstance(workConductItemBean.getList());
        }

        // Set again on every reply. The row is looked up in the adapter's data at click time, so
        // it always matches the list that was loaded last.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("relevanceId", mAdapter.getData().get(position).getRelevanceId());
            intent.putExtra("eventType", mAdapter.getData().get(position).getEventType());
            intent.setClass(getActivity(), TimeDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void showErrorToast(String s, String type) {
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
        // After the toast, the error placeholder takes the place of the list and retries on tap.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

}
