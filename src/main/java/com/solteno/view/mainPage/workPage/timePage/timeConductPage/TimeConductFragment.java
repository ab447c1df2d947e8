/*
 * Shows the list of entries that are still ongoing, loaded through GetDataPresenter and parsed
 * from JSON. onCreateView fills the state filter and builds the placeholder views and the adapter,
 * and onStart then sends the request. The reply arrives in vDataForResult, or in showErrorToast on
 * failure. While the list has no rows, a loading, no-data or error placeholder fills it, and
 * tapping the error placeholder repeats the request.
 */
package com.solteno.view.mainPage.workPage.timePage.timeConductPage;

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
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.timePage.TimeDataActivity;

import java.util.ArrayList;
import java.util.List;

//进度进行中
public class TimeConductFragment extends Fragment implements IBaseDataView {

    /**
     * Every request asks for page 1 with up to 99 rows, and this class never changes either value.
     */
    private int Paging = 1;  // 当前页
    private int limit = 99;  // 限制显示条数

    private RecyclerView mRecyclerView;
    private RvHelpTimeAdapter mAdapter;

    private View loadingView;
    private View notDataView;
    private View errorView;

    /**
     * State codes sent as a filter with every request. They are filled in onCreateView.
     */
    private List<Integer> mStateList = new ArrayList<>();//状态
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_time_conduct, container, false);

        mRecyclerView = view.findViewById(R.id.rv);

        // The field outlives the view, so clearing it first stops the six codes from being added a
        // second time when the view is created again.
        mStateList.clear();
        mStateList.add(0);
        mStateList.add(2);
        mStateList.add(3);
        mStateList.add(4);
        mStateList.add(5);
        mStateList.add(8);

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
        // The error placeholder doubles as a retry button.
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
        // Requesting in onStart reloads the list every time the fragment starts again, for example
        // after the user returns from the add screen or the detail screen.
        onRequest();
    }

    public void onRequest() {
        // A second filter list, codes 4 through 11, sent along with the state codes. The remaining
        // filters are passed as empty lists or null.
        List<Integer> list = new ArrayList<>();

        list.add(4);
        list.add(5);
        list.add(6);
        list.add(7);
        list.add(8);
        list.add(9);
        list.add(10);
        list.add(11);
        // The loading placeholder stays until vDataForResult or showErrorToast replaces it.
        mAdapter.setEmptyView(loadingView);
        pGetData.passHelpTimeForList(true, Paging, limit, mStateList, new ArrayList<>(), new ArrayList<>(), null, list, null, null, null, null);
    }



    @Override
    public void vDataForResult(String jsonStr, String type) {
        // The type argument is not used, and every reply is read as a WorkConductItemBean.
        WorkConductItemBean workConductItemBean = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<WorkConductItemBean>(){}.getType());
            //判断服务器返回列表大小是否为零
        if(workConductItemBean.getList().size() == 0){
            // Stores under the key tipTime whether the ongoing list had any rows: an empty result
            // writes false here, and a non-empty result writes true below.
            SpUtil.putSP("tipTime", false);
            mAdapter.setEmptyView(notDataView);
            // Clearing the rows lets the no-data placeholder show instead of the rows from an
            // earlier load.
            mAdapter.setNewInstance(null);
        }else {
            SpUtil.putSP("tipTime", true);
            mAdapter.setNewInstance(workConductItemBean.getList());
        }

        // The listener is set again on every reply. It reads the clicked row from the adapter's
        // current data and passes that row's relevanceId and eventType to the detail screen.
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
        // Shows the message from the presenter, then puts the error placeholder in place of the
        // list so the user can retry.
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

}
