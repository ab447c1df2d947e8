/*
 * Shows a list of DiseaseBean records fetched through GetDataPresenter, and opens a detail screen
 * for the tapped record's creator and creation day. onCreateView builds the views and the adapter,
 * and onStart calls onRequest, which puts the loading view in the list and asks the presenter for
 * data with the state list. The returned JSON is handled in vDataForResult; a failure goes to
 * showErrorToast, which swaps in the error view, and tapping that view calls onRequest again. The
 * floating button opens the add screen.
 */
package com.solteno.view.mainPage.workPage.diseasePage.diseaseDailyPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvDiseaseDailyAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DiseaseBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.view.mainPage.workPage.diseasePage.DiseaseDailyDataActivity;
import com.solteno.view.mainPage.workPage.diseasePage.diseaseAddPage.DiseaseAddActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DiseaseDailyFragment extends Fragment implements IBaseDataView,View.OnClickListener {

    private FloatingActionButton mFloatingActionButton;

    private RecyclerView mRecyclerView;
    private RvDiseaseDailyAdapter mAdapter;


    /**
     * State values sent with each request; onCreateView rebuilds it to hold just 0.
     */
    private List<Integer> mStateList=new ArrayList<>();

    //空布局
    private View loadingView;//加载时的view
    private View errorView;//加载错误view
    private View notDataView;//无数据view

    /**
     * Receives this fragment as its IBaseDataView, the interface whose callbacks below take the
     * list JSON or an error message.
     */
    private GetDataPresenter pGetData=new GetDataPresenter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view1 =inflater.inflate(R.layout.fragment_disease_daily, container, false);

        mFloatingActionButton=view1.findViewById(R.id.fab);
        mRecyclerView=view1.findViewById(R.id.rv);

        // Cleared first because onCreateView can run again on the same instance when the view is
        // rebuilt; without this the list would grow to [0, 0].
        mStateList.clear();
        mStateList.add(0);

        mFloatingActionButton.setOnClickListener(this);

        initBaseView();

        initAdapter();

        return view1;
    }


    /**
     * 初始化布局view
     */
    private void initBaseView(){
        //初始化布局
        loadingView=getLayoutInflater().inflate(R.layout.item_rv_loading,(ViewGroup) mRecyclerView.getParent(),false);
        // Like the loading view, inflated against the RecyclerView's parent for layout params but
        // not attached; the adapter shows these as its empty view when it has no rows.
        notDataView=getLayoutInflater().inflate(R.layout.item_rv_nodata,(ViewGroup) mRecyclerView.getParent(),false);
        errorView=getLayoutInflater().inflate(R.layout.item_rv_error,(ViewGroup) mRecyclerView.getParent(),false);
        //Click点击事件，重新加载数据
        errorView.setOnClickListener((view)-> {
                onRequest();
        });
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter(){
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter=new RvDiseaseDailyAdapter(R.layout.item_rv_disease_daily,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
   }

    @Override
    public void onStart() {
        // Runs on every start, so returning from an opened screen fetches the list again.
        super.onStart();
        //请求数据
        onRequest();
    }

    public void onRequest(){
        // The loading view stays while no data is set; a reply replaces it with rows, the no-data
        // view or the error view.
        mAdapter.setEmptyView(loadingView);
            pGetData.passDiseaseDailyUserForList(mStateList);
    }

//   =========================回数=========================

    @Override
    public void vDataForResult(String json,String where) {
        GsonBuilder gsonBuilder=new GsonBuilder();
        Gson gson=gsonBuilder.create();

        List<DiseaseBean> userBeans=gson.fromJson(json,new TypeToken<List<DiseaseBean>>(){}.getType());

        if (userBeans.isEmpty()){
            mAdapter.setEmptyView(notDataView);
            // Setting null data clears rows left from an earlier reply, so the no-data view shows.
            mAdapter.setNewInstance(null);
        }
        else {
            mAdapter.setNewInstance(userBeans);
        }

        // Registered on each reply; the position indexes the adapter's current data.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            String createTime= mAdapter.getData().get(position).getCreateTime();

            // Only the leading yyyy-MM-dd part of createTime is needed, because parse ignores any
            // text after it, such as a time.
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

            try {
                Date date=simpleDateFormat.parse(createTime);

                Calendar calendar=Calendar.getInstance();
                calendar.setTime(date);

                int year=calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so a March date gives 2 and is sent as 3.
                int month=calendar.get(Calendar.MONTH)+1;
                int day=calendar.get(Calendar.DAY_OF_MONTH);

                Intent intent=new Intent();
                intent.putExtra("createPersonId", mAdapter.getData().get(position).getCreateUid());
                intent.putExtra("queryYear",year);
                intent.putExtra("queryMonth",month);
                intent.putExtra("queryDay",day);

                intent.setClass(getActivity(), DiseaseDailyDataActivity.class);
                startActivity(intent);

            } catch (ParseException e) {
                // If createTime does not start with a date in this form, the error is only logged
                // and no screen opens.
                e.printStackTrace();
            }
        });
    }

    @Override
    public void showErrorToast(String msg,String where) {
        Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

//    ===================点击事件=====================

    @Override
    public void onClick(View v) {
        // Only the floating button is handled; it opens the add screen without any extras.
        switch (v.getId()){
            case R.id.fab:
                Intent intent=new Intent();
                intent.setClass(getActivity(), DiseaseAddActivity.class);
                startActivity(intent);
                break;
        }
    }
}
