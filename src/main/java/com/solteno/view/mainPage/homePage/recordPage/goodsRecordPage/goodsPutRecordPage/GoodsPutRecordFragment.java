/*
 * Shows a paged list of goods records of log type 3 with six cost totals, loaded through a data
 * presenter and refiltered through EventBus. onCreateView wires the views, takes a device filter
 * from the host activity's "device_id" extra and sends the first request. onRequest serves that
 * first call, the load-more listener, the error view's click and filter events alike, always with
 * the same presenter call. vDataForResult fills the totals and appends rows, and showErrorToast
 * handles failures. The page field is shared by all of them: it holds the next page to ask for and
 * decides whether a failure replaces the list or only marks the load-more footer.
 */
package com.solteno.view.mainPage.homePage.recordPage.goodsRecordPage.goodsPutRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvGoodsOutRecordAdapter;
import com.solteno.base.BaseFragment;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.GoodsRecordBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类说明：
 * 出货明细的列表页面
 */
public class GoodsPutRecordFragment extends BaseFragment implements IBaseDataView {
    //----------控件
    private TextView
            mTextView_stock,   //备货成本
            mTextView_reuse,   //外领成本
            mTextView_lease,   //领用成本
            mTextView_back,    //归还成本
            mTextView_return,  //退拨成本
            mTextView_putMoney; //出货成本
    /**
     * Placeholders swapped in as the adapter's empty view: loading while a request is out, no-data
     * when the server reports zero pages, and error after a failed first page.
     */
    private View
            loadingView, //刷新显示的View
            notDataView, //无数据显示的View
            errorView; //网络错误的View
    private RecyclerView mRecyclerView;//显示recyclerView
    private RvGoodsOutRecordAdapter mAdapter;//recyclerView的adapter

    //----------传递参数
    private List<Integer> mLogTypeList=new ArrayList<>();
    //----------返回参数
    private Integer
            page=1,
            limit=40,
            deviceId,
            deviceTypeId,
            goodsId,
            createPersonId;
    /**
     * Both stay null until a filter event sets them, and are passed as they are to the presenter.
     */
    private Date
            mDateBegin,//开始时间范围
            mDateFinish;//结束时间范围
    //----------presenter
    private GetDataPresenter pGetData=new GetDataPresenter(this);


    /**
     * 类说明：
     * 加载布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_goods_put_record,container,false);
        //-----初始化控件
        mTextView_stock=(TextView)view.findViewById(R.id.tv_stock);
        mTextView_reuse=(TextView)view.findViewById(R.id.tv_reuse);
        mTextView_lease=(TextView)view.findViewById(R.id.tv_lease);
        mTextView_back=(TextView)view.findViewById(R.id.tv_back);
        mTextView_return=(TextView)view.findViewById(R.id.tv_return);
        mTextView_putMoney=(TextView)view.findViewById(R.id.tv_putMoney);
        mRecyclerView=(RecyclerView)view.findViewById(R.id.rv);
        //-----申请参数------
        mLogTypeList.clear();
        // Clearing first keeps the list at the single type 3 if the view is created again for the
        // same fragment instance, since fields outlive the view.
        mLogTypeList.add(3);
        //-----获取上一个界面传来的相对于的参数------
        Intent intent = getActivity().getIntent();
        // A missing extra yields 0, which leaves deviceId and deviceTypeId null so no device
        // filter is set; a nonzero id also fixes deviceTypeId to 0.
        int params = intent.getIntExtra("device_id", 0);
        if (params != 0)
        {
            deviceId = params;
            deviceTypeId = 0;
        }
        //-----显示与adapter

        initBaseView();
        initAdapter();
        // Reset here because fields survive a view recreation; without it a recreated view would
        // request the page the earlier view had reached.
        page = 1;

        onRequest();


        return view;

    }


    /**
     * 类说明：
     * 初始化控件
     * mRecyclerView:显示的主体
     * loadingView：刷新显示的View
     * notDataView：无数据显示View
     */
    private void initBaseView() {
        // Registration is what lets onReceiveEvent get filter changes.
        EventBusUtil.register(this);
        //刷新显示
        loadingView=getLayoutInflater().inflate(R.layout.item_rv_loading,(ViewGroup) mRecyclerView.getParent(),false);
        //无数据显示
        notDataView=getLayoutInflater().inflate(R.layout.item_rv_nodata,(ViewGroup) mRecyclerView.getParent(),false);
        //网络错误显示
        errorView=getLayoutInflater().inflate(R.layout.item_rv_error,(ViewGroup) mRecyclerView.getParent(),false);
        // Tapping the error view retries the same page, which is still 1 because a failed first
        // page never advances it.
        errorView.setOnClickListener(view -> onRequest());


    }


    /**
     * 类说明：
     * 初始化recycleView
     * adapter为框
     * mRecyclerView为显示主体
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter=new RvGoodsOutRecordAdapter(R.layout.item_rv_goods_out,new ArrayList<>());
        // Reaching the footer calls onRequest with the page already advanced by the last success,
        // so each load-more fetches the following page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * 类说明：
     * 按当前筛选条件申请出货记录
     */

    public void onRequest(){
        // The loading placeholder is set before every call and is later replaced by vDataForResult
        // or showErrorToast.
        mAdapter.setEmptyView(loadingView);
        pGetData.passGoodsOutForList(page,limit,null, mLogTypeList,
                deviceId,deviceTypeId,goodsId,createPersonId,
                mDateBegin,mDateFinish);
    }


    /**
     * 类说明：
     * 接收来自网络的信息
     * 在相对应的界面进行信息的显示
     */
    @Override
    public void vDataForResult(String data, String type) {

        // Each total below is read from getParameter(), so the response must carry that object.
        GoodsRecordBean mData =new GsonBuilder().create().fromJson(data,GoodsRecordBean.class);
        //-----------赋值
        Float stockZero=mData.getParameter().  getPurchasePrice();
        Float reuseZero=mData.getParameter().  getReusePrice();
        Float leaseZero=mData.getParameter().  getLeasePrice();
        Float backZero=mData.getParameter().   getReturnPrice();
        Float returnZero=mData.getParameter(). getSendBackPrice();
        Float putMoneyZero=mData.getParameter().getTotalPrice();
        //----------判空
        if(stockZero == null ){
            stockZero = 0F;
        }
        if(reuseZero == null ){
            reuseZero = 0F;
        }
        if(leaseZero == null ){
            leaseZero = 0F;
        }
        if(backZero == null ){
            backZero = 0F;
        }
        if(returnZero == null ){
            returnZero = 0F;
        }
        if(putMoneyZero == null ){
            putMoneyZero = 0F;
        }

        // "%.0f" rounds to a whole number, so 12.6 shows as "13" and 12.4 as "12".
        mTextView_stock.setText(  String.format("%.0f", stockZero));
        mTextView_reuse.setText(  String.format("%.0f", reuseZero));
        mTextView_lease.setText(  String.format("%.0f", leaseZero));
        mTextView_back.setText(   String.format("%.0f", backZero));
        mTextView_return.setText( String.format("%.0f", returnZero));
        mTextView_putMoney.setText(String.format("%.0f", putMoneyZero));

        // Zero pages means nothing matches the filter: the list is cleared, the no-data view is
        // shown and page is left as it was.
        if (mData.getTotalPage()==0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }  else {
            // After page 1 loads, page becomes 2, the value the next load-more sends.
            page++;
            // An empty page past the end stops further load-more; otherwise the rows are appended
            // to those already shown.
            if (mData.getList().isEmpty()) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.addData(mData.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }

    }

    //-----------------提供刷新的方法------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {

        // Code 1016 carries new filter values, and every filter field is overwritten, so a key
        // missing from the map clears that filter to null.
        if (mEventBusBean.getCode() == 1016) {
            HashMap<String, Object> hashMap = (HashMap<String, Object>) mEventBusBean.getData();
            deviceId = (Integer) hashMap.get("deviceId");
            deviceTypeId = (Integer) hashMap.get("deviceTypeId");
            goodsId = (Integer) hashMap.get("goodsId");
            createPersonId = (Integer) hashMap.get("createPersonId");
            mDateBegin = (Date) hashMap.get("timeBegin");
            mDateFinish = (Date) hashMap.get("timeFinish");

            // Restarting at page 1 with an emptied adapter makes the new results replace the old
            // list instead of being appended to it.
            page = 1;
            mAdapter.setNewInstance(null);
            onRequest();
        }
    }


    /**
     * 类说明：
     * 接收网络传来的错误信息
     * 显示网络错误的Toast
     *
     */
    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        // Example: if the first request fails, page is still 1, so the error view with retry is
        // shown; once page 1 has loaded, page is 2, so a failed load-more only marks the footer
        // and keeps the rows.
        if (page==1){
            mAdapter.setEmptyView(errorView);
        }else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }


}
