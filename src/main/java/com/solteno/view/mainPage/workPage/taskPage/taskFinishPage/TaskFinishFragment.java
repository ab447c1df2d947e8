/*
 * Shows the list of tasks requested with state 1 and opens a task's detail screen when a row is
 * tapped. onCreateView builds the list and its loading, no-data and error placeholders, then
 * requests data; onStart requests again, so the list reloads whenever the fragment becomes
 * visible. The presenter replies through vDataForResult with a JSON array or through
 * showErrorToast, and each reply decides which placeholder the adapter shows.
 */
package com.solteno.view.mainPage.workPage.taskPage.taskFinishPage;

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
import com.solteno.view.mainPage.workPage.taskPage.TaskDataActivity;

import java.util.ArrayList;
import java.util.List;

public class TaskFinishFragment extends Fragment implements IBaseDataView {

    private RecyclerView mRecyclerView;
    private RvMaintainAdapter mAdapter;

    /**
     * State filter for the request; it is reset to the single value 1 whenever the view is
     * created, so repeated creation adds no duplicates.
     */
    private List<Integer> mStateList = new ArrayList<>();
    /**
     * Built with this fragment as its callback, so replies come back through the IBaseDataView
     * methods.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private View loadingView;
    private View notDataView;
    private View errorView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_finish, container, false);
        mRecyclerView = view.findViewById(R.id.rv_taskFinish);
        mStateList.clear();
        mStateList.add(1);
        initBaseView();
        initAdapter();
        onRequest();
        return view;
    }

    /**
     * Inflated against the RecyclerView's parent but not attached, so the adapter can use them as
     * empty views; mRecyclerView must already be set. Tapping the error view retries.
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
     * The loading placeholder stays until the presenter calls back; this list passes null as the
     * second argument, while the in-progress list passes 0.
     */
    public void onRequest(){
        mAdapter.setEmptyView(loadingView);
        pGetData.passTaskUserForList(mStateList, null);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        List<MaintainAssignBean> list = gson.fromJson(jsonStr, new TypeToken<List<MaintainAssignBean>>(){}.getType());
        // Clearing the data on an empty array is what makes the no-data placeholder visible.
        if (list.isEmpty()){
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }else {
            mAdapter.setNewInstance(list);
        }
        // Set anew on each result, replacing the earlier listener; the tapped row's id goes to
        // TaskDataActivity as "taskId".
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
        // Replaces the loading placeholder with the error view, whose click handler calls
        // onRequest again.
        mAdapter.setEmptyView(errorView);
    }
}
