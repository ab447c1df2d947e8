/*
 * Shows the change records of one device as a paged list. GetDataPresenter fetches the data and
 * calls back into vDataForResult or showErrorToast, because the fragment registers itself as the
 * presenter's view. Each onStart resets to page 1 and empties the adapter. Each request sends the
 * current page, the fixed page size, the device id and the fixed state list. A non-empty response
 * appends rows and advances page, and the adapter's load-more module calls onRequest again for the
 * next page. The shared page value also decides whether a failure replaces the whole list or only
 * marks the load-more footer as failed.
 */
package com.solteno.view.mainPage.adminPage.goodsPage.goodsDetailPage;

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
import com.solteno.adapter.RvGoodsDetailAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.GoodsDetailBean;
import com.solteno.presenter.GetDataPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备变更明细界面
 */
public class GoodsDetailFragment extends Fragment implements IBaseDataView {

    private GetDataPresenter pGetData;                                      //管理模块提供获取数据的接口类
    private Integer goodsId;                                                //设备ID
    private RecyclerView mRecyclerView;                                     //RecyclerView界面组件
    private View loadingView,notDataView,errorView;                         //RecyclerView的三种占位图
    private List<Integer> mStateList=new ArrayList<>();                     //状态列表
    private RvGoodsDetailAdapter mAdapter;                                  //RecyclerView的的Adapter
    private Integer page=1;                                                 //页码
    private Integer limit=100;                                              //每页显示数量

    public GoodsDetailFragment() {
        // Built in the constructor, before any view exists, so results can arrive only through the
        // callbacks this fragment implements.
        pGetData=new GetDataPresenter((IBaseDataView)this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_goods_detail, container, false);

        mRecyclerView=(RecyclerView)view.findViewById(R.id.rv);
        // The list field outlives the view, and onCreateView can run again on the same instance,
        // so it is cleared first to keep the values from being added twice.
        mStateList.clear();
        mStateList.add(1);
        mStateList.add(3);

        //获取Bundle传递的参数
        if (getArguments()!=null){
            // goodsId stays null when no arguments were supplied, and it is passed to the
            // presenter as it is.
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
        // Retrying reuses the current page, because page only advances after a successful
        // response.
        errorView.setOnClickListener((v)->{
            onRequest();
        });
    }

    /**初始化Adapter*/
    private void initAdapter(){
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter=new RvGoodsDetailAdapter(R.layout.item_rv_goods_detail,new ArrayList<>());
        // Load-more reuses onRequest. page was already incremented in vDataForResult, so after
        // page 1 succeeds, page is 2 when the user reaches the end of the list.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reset on every start, so returning to this fragment reloads from the first page instead
        // of appending the same rows again.
        page=1;
        mAdapter.setNewInstance(null);
        onRequest();
    }

    /**向后台请求数据*/
    public void onRequest(){
        //显示加载动画
        mAdapter.setEmptyView(loadingView);
        //请求数据
        pGetData.passGoodsDetailForList(page,limit,goodsId,mStateList);
    }

    @Override
    public void vDataForResult(String data, String TAG) {
        GoodsDetailBean detailBean=new GsonBuilder().create().fromJson(data,new TypeToken<GoodsDetailBean>() {}.getType());
        //判断是否包含数据
        if (detailBean.getTotalPage()==0){
            //直接显示没有数据
            mAdapter.setEmptyView(notDataView);
            // Clears any rows so only the no-data placeholder is shown.
            mAdapter.setNewInstance(null);
        }else {
            // Advances whenever the total page count is non-zero, even when this page's list turns
            // out to be empty.
            page++;
            //判断是否还有更多
            if (detailBean.getList().isEmpty()){
                // An empty page marks the end of the data, so load-more stops asking for further
                // pages.
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }else {
                mAdapter.addData(detailBean.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void showErrorToast(String error,String TAG) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        // page is still 1 only when nothing has loaded since the last start, so the error view
        // replaces the list. Later failures keep the loaded rows and show the load-more failure
        // state.
        if (page==1){
            //直接显示加载失败
            mAdapter.setEmptyView(errorView);
        }else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }
}
