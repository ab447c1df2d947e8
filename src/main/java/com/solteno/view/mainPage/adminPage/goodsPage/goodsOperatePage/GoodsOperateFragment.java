/*
 * Shows every operation record of one device in a single unpaged request. The fragment acts as the
 * view for GetDataPresenter, sending the device id with a fixed state list and a fixed
 * operation-type list, then receiving the result in vDataForResult or showErrorToast. A request is
 * made on every onStart, and each response replaces the adapter's whole contents. A failure swaps
 * in an error view that retries when tapped.
 */
package com.solteno.view.mainPage.adminPage.goodsPage.goodsOperatePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvGoodsOperateAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.GoodsBean;
import com.solteno.presenter.GetDataPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备操作记录界面
 */
public class GoodsOperateFragment extends Fragment implements IBaseDataView {

    private GetDataPresenter pGetData;                                          //管理模块数据交互接口类
    private Integer goodsId;                                                    //设备ID
    private RecyclerView mRecyclerView;                                         //RecyclerView组件
    private View loadingView,notDataView,errorView;                             //RecyclerView的三种占位图
    private List<Integer> mStateList=new ArrayList<>();                         //状态列表
    private List<Integer> mLogTypeList=new ArrayList<>();                       //操作类型列表
    private RvGoodsOperateAdapter mAdapter;                                     //RecyclerView的适配器

    public GoodsOperateFragment() {
        // The presenter keeps this fragment as its callback target from construction onward.
        pGetData=new GetDataPresenter((IBaseDataView)this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_goods_operate, container, false);

        mRecyclerView=(RecyclerView)view.findViewById(R.id.rv);

        // Both list fields survive a view rebuild, so they are emptied before refilling; otherwise
        // each new view would send repeated filter values.
        mStateList.clear();
        mLogTypeList.clear();
        mStateList.add(1);
        // Fixed filter values sent unchanged with every request: one state value and five
        // operation-type values.
        mLogTypeList.add(0);
        mLogTypeList.add(3);
        mLogTypeList.add(4);
        mLogTypeList.add(5);
        mLogTypeList.add(6);


        //获取Bundle传递的参数
        if (getArguments()!=null){
            // goodsId stays null when no arguments were supplied.
            goodsId=(Integer) getArguments().get("goodsId");
        }

        initBaseView();
        initAdapter();

        return view;
    }

    /**初始化基础组件*/
    private void initBaseView(){
        //初始化所有空数据视图
        loadingView=getLayoutInflater().inflate(R.layout.item_rv_loading,(ViewGroup)mRecyclerView.getParent(),false);
        notDataView=getLayoutInflater().inflate(R.layout.item_rv_nodata_process,(ViewGroup)mRecyclerView.getParent(),false);
        errorView=getLayoutInflater().inflate(R.layout.item_rv_error,(ViewGroup)mRecyclerView.getParent(),false);
        // Tapping the error placeholder repeats the same request.
        errorView.setOnClickListener((v)->{
            onRequest();
        });
    }

    /**初始化Adapter*/
    private void initAdapter(){
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter=new RvGoodsOperateAdapter(R.layout.item_rv_goods_operate,new ArrayList<>());
        // No load-more listener is set, because the whole list arrives in one response.
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // No reset is needed before requesting, because vDataForResult replaces the data through
        // setNewInstance instead of appending.
        onRequest();
    }

    /**向后台请求数据*/
    public void onRequest(){
        //显示加载动画
        mAdapter.setEmptyView(loadingView);
        //请求数据
        pGetData.passGoodsOperateForList(goodsId,mStateList,mLogTypeList);
    }

    @Override
    public void vDataForResult(String data, String TAG) {
        // The response body is a JSON array of GoodsBean.
        List<GoodsBean> list=new GsonBuilder().create().fromJson(data,new TypeToken<List<GoodsBean>>() {}.getType());
        //判断是否包含数据
        if (list.isEmpty()){
            //直接显示没有数据
            mAdapter.setEmptyView(notDataView);
            // Clears stale rows so the no-data placeholder stands alone.
            mAdapter.setNewInstance(null);
        }else {
            //添加数据
            mAdapter.setNewInstance(list);
        }
    }

    @Override
    public void showErrorToast(String error,String TAG) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        //显示加载失败
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }
}
