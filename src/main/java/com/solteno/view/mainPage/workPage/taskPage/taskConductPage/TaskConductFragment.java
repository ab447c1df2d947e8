/*
 * Shows the list of tasks requested with state 0 and opens a task's detail screen when a row is
 * tapped. onCreateView builds the list and its loading, no-data and error placeholders, then asks
 * the presenter for data, and onStart asks again, so the list reloads each time the fragment
 * becomes visible. The presenter answers through vDataForResult with a JSON array, or through
 * showErrorToast, and either path swaps the adapter's empty view. Whether the answer held any
 * tasks is also saved under the "tipTask" key through SpUtil.
 */
package com.solteno.view.mainPage.workPage.taskPage.taskConductPage;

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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvMaintainAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.MaintainAssignBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.taskPage.TaskDataActivity;

import java.util.ArrayList;
import java.util.List;

public class TaskConductFragment extends Fragment implements IBaseDataView {

    private RecyclerView mRecyclerView;
    private RvMaintainAdapter mAdapter;

    /**
     * State filter sent with every request; it is cleared before 0 is added so that recreating the
     * view doesn't pile up repeated entries.
     */
    private List<Integer> mStateList = new ArrayList<>();
    /**
     * Created at field initialisation with this fragment as the callback, so results arrive
     * through the IBaseDataView methods below.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private View loadingView;
    private View notDataView;
    private View errorView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_conduct, container, false);
        mRecyclerView = view.findViewById(R.id.rv);
        mStateList.clear();
        mStateList.add(0);
        initBaseView();
        initAdapter();
        onRequest();
        return view;
    }

    /**
     * The placeholders are inflated against the RecyclerView's parent without attaching, so the
     * adapter can show them as empty views; this must run after mRecyclerView is found. Tapping
     * the error view sends the request again.
     */
    private void initBaseView(){
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading,(ViewGroup) mRecyclerView.getParent(),
                false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata,(ViewGroup) mRecyclerView.getParent(),
                false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error,(ViewGroup) mRecyclerView.getParent(),
                false);
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RvMaintainAdapter(R.layout.item_rv_task, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        onRequest();
    }

    /**
     * Shows the loading placeholder until the presenter calls back; it needs mAdapter, so it can
     * only run after initAdapter.
     */
    public void onRequest(){
        mAdapter.setEmptyView(loadingView);
        pGetData.passTaskUserForList(mStateList, 0);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        List<MaintainAssignBean> list = gson.fromJson(jsonStr, new TypeToken<List<MaintainAssignBean>>(){}.getType());
        // An empty array clears the adapter's data so the no-data placeholder shows, and stores
        // false for "tipTask"; a non-empty one stores true.
        if (list.isEmpty()){
            SpUtil.putSP("tipTask",false);
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }else {
            SpUtil.putSP("tipTask",true);
            mAdapter.setNewInstance(list);
        }
        // The listener is registered again on every result and replaces the previous one; it reads
        // the tapped row's id from the adapter's current data and passes it to TaskDataActivity as
        // the "taskId" extra.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("taskId",mAdapter.getData().get(i).getId());
            intent.setClass(getActivity(), TaskDataActivity.class);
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
    public void showErrorToast(String msg, String type) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // The error placeholder replaces the loading one, and tapping it retries through
        // onRequest.
        mAdapter.setEmptyView(errorView);
    }
}
