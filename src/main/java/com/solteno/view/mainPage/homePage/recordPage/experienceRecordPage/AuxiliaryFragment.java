/*
 * Shows a searchable list of auxiliary items and opens a detail screen when one is tapped.
 * Building the view wires the search box, inflates three placeholder views and creates the
 * adapter, then fires the first request through the presenter. Each change to the search text
 * stores the trimmed query and requests again. The presenter reports back through vDataForResult
 * with a JSON array, or through showErrorToast on failure. The loading placeholder is shown before
 * every request and is replaced by the rows, the no-data view or the error view, and tapping the
 * error view retries the same query.
 */
package com.solteno.view.mainPage.homePage.recordPage.experienceRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvAuxiliarySingleChoiceAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.AuxiliaryBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.view.mainPage.adminPage.auxiliaryPage.auxiliaryDataPage.AuxiliaryDataActivity;

import java.util.ArrayList;
import java.util.List;

public class AuxiliaryFragment extends Fragment implements IBaseDataView {

    private EditText mEditText_search;
    /**
     * Trimmed search text sent with every request; it stays an empty string until the user types.
     */
    private String queryName = "";//查询

    private RecyclerView mRecyclerView;
    private RvAuxiliarySingleChoiceAdapter mAdapter;

    /**
     * Presenter built with this fragment as its view, so results arrive in vDataForResult and
     * failures in showErrorToast.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private View loadingView;//加载等待
    private View notDataView;//没有数据
    private View errorView;//数据请求失败

    private Integer typeId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_auxiliary, container, false);

        mEditText_search =(EditText)view.findViewById(R.id.et_search);
        mRecyclerView = (RecyclerView)view.findViewById(R.id.rv);

        // Order matters: initBaseView needs mRecyclerView already found, since placeholders are
        // inflated against its parent, and onRequest needs mAdapter from initAdapter to hold the
        // loading view.
        initChoice();//模糊查询
        initBaseView();
        initAdapter();
        onRequest();//接口请求

        return view;
    }

    //模糊查询
    private void initChoice() {

        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change sends a new request, so typing "ab" queries once for "a" and
                // once for "ab"; a trailing space trims to the same query and resends it.
                queryName = s.toString().trim();

                onRequest();
            }
        });
    }

    //加载loading页，没有数据页，数据错误页
    private void initBaseView(){
        // Inflated with the list's parent for layout params but not attached, so the adapter can
        // take each one as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading,(ViewGroup) mRecyclerView.getParent(),false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata,(ViewGroup) mRecyclerView.getParent(),false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error,(ViewGroup) mRecyclerView.getParent(),false);
        errorView.setOnClickListener(l->{
            onRequest();
        });
    }

    //recyclerView适配器
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvAuxiliarySingleChoiceAdapter(R.layout.item_rv_auxiliary_single_choice,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    //接口请求

    public void onRequest() {
        // The loading view shows only while the adapter holds no rows; the result or error
        // callback swaps it out.
        mAdapter.setEmptyView(loadingView);
        pGetData.passAuxiliaryForList(queryName,typeId);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        // The TypeToken keeps the generic element type so Gson builds AuxiliaryBean objects, which
        // means the body must be a JSON array.
        List<AuxiliaryBean> dataList = gson.fromJson(jsonStr,new TypeToken<List<AuxiliaryBean>>(){}.getType());
        if(dataList.size()==0){
            mAdapter.setEmptyView(notDataView);
            // Clearing the data lets the no-data view set just above appear, e.g. a search
            // matching nothing removes the previous rows.
            mAdapter.setNewInstance(null);
        }else{
            mAdapter.setNewInstance(dataList);
        }

        //item监听单击事件
        mAdapter.setOnItemClickListener((adapter, view, position) ->{
            Intent intent=new Intent();
            intent.putExtra("auxiliaryId",mAdapter.getData().get(position).getId());
            intent.setClass(getActivity(), AuxiliaryDataActivity.class);
            startActivity(intent);
        });
    }

    //错误信息提示,弹toast，并赋值errorView
    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
        // The empty view is visible only while the list has no rows, so a failed search leaves
        // rows from an earlier result on screen.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }
}
