/*
 * Shows outbound spare-part totals and a paged list of outbound records, and opens a detail screen
 * when a row is tapped. onCreateView fixes the query lists and an optional device filter from the
 * intent, onRequest asks GetDataPresenter for the current page, and vDataForResult or
 * showErrorToast handles the reply using the shared page counter. A filter event with code 1016
 * replaces the filters, clears the list and starts again from page 1. The total shown comes
 * straight from the server's totalPrice rather than being summed here.
 */
package com.solteno.view.mainPage.homePage.recordPage.goodsRecordPage.goodsOutRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvGoodsOutRecordAdapter;
import com.solteno.base.BaseFragment;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.GoodsRecordBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.goodsOutPage.GoodsOutDataActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 备品备件-出库记录界面
 */
public class GoodsOutRecordFragment extends BaseFragment implements IBaseDataView {
    /**
     * Placeholders used as the adapter's empty view for loading, no data, and a failed first page.
     */
    private View loadingView,errorView,notDataView;

    //出库记录
    private TextView mTextView_use;
    private TextView mTextView_scrapped;
    private TextView mTextView_lend;
    private TextView mTextView_outMoney;

    private RecyclerView mRecyclerView;

    private RvGoodsOutRecordAdapter mAdapter;

    /**
     * State and log type codes sent with every request; onCreateView clears and refills them so
     * they hold exactly 0, 1, 2 and 0.
     */
    private List<Integer> mStateList = new ArrayList<>();
    private List<Integer> mLogTypeList = new ArrayList<>();
    private GetDataPresenter pGetData;

    /**
     * Next page to request, counted from 1; showErrorToast treats 1 as nothing loaded yet.
     */
    private Integer page = 1;
    private Integer limit = 40;
    private Integer deviceId,deviceTypeId,goodsId,createPersonId;
    private Date mDateBegin,mDateFinish;

    /**
     * Builds the presenter with this fragment as its view, so replies reach vDataForResult and
     * showErrorToast.
     */
    public GoodsOutRecordFragment() {
        pGetData = new GetDataPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_out_record, container, false);

        mTextView_use = (TextView)view.findViewById(R.id.tv_use);
        mTextView_scrapped=(TextView)view.findViewById(R.id.tv_scrapped);
        mTextView_lend=(TextView)view.findViewById(R.id.tv_lend);
        mTextView_outMoney=(TextView)view.findViewById(R.id.tv_outMoney);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv);

        mStateList.clear();
        mLogTypeList.clear();
        mStateList.add(0);
        mStateList.add(1);
        mStateList.add(2);
        mLogTypeList.add(0);

        Intent intent = getActivity().getIntent();

        // A missing extra reads as 0 and adds no filter; a nonzero id sets the device filter and a
        // device type of 0.
        int inputDeviceId = intent.getIntExtra("device_id", 0);
        if(inputDeviceId!=0){
            deviceId = inputDeviceId;
            deviceTypeId = 0;
        }

        // The placeholders and adapter must exist before onRequest uses them.
        initBaseView();
        initAdapter();
        page = 1;
        onRequest();

        return view;
    }

    private void initBaseView(){
        EventBusUtil.register(this);
        ViewGroup parent = (ViewGroup) mRecyclerView.getParent();
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, parent, false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, parent, false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, parent, false);
        // Retry asks again for the same page, since page advances only after a successful reply.
        errorView.setOnClickListener(view -> onRequest());
    }


    private void initAdapter(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new RvGoodsOutRecordAdapter(R.layout.item_rv_goods_out, new ArrayList<>());
        // Reaching the end of the list triggers onRequest with the current page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void  onRequest(){
        mAdapter.setEmptyView(loadingView);
        pGetData.passGoodsOutForList(page, limit, mStateList, mLogTypeList, deviceId,deviceTypeId,goodsId,createPersonId,mDateBegin,mDateFinish);
    }

    @Override
    public void vDataForResult(String str, String type) {
        Gson gson = new GsonBuilder().create();
        // The TypeToken here resolves to the plain GoodsRecordBean type.
        GoodsRecordBean goodsRecordBean = gson.fromJson(str, new TypeToken<GoodsRecordBean>(){}.getType());

        Float usePrice = goodsRecordBean.getParameter().getUsePrice();
        Float scrapPrice = goodsRecordBean.getParameter().getScrapPrice();
        Float loanPrice = goodsRecordBean.getParameter().getLoanPrice();
        // totalPrice is taken from the server, not computed, so it can differ from use plus scrap
        // plus loan. Each null becomes 0 before formatting.
        Float totalPrice = goodsRecordBean.getParameter().getTotalPrice();

        usePrice = usePrice == null ? 0f : usePrice;
        scrapPrice = scrapPrice == null ? 0f : scrapPrice;
        loanPrice = loanPrice == null ? 0f : loanPrice;
        totalPrice = totalPrice == null ? 0f : totalPrice;

        mTextView_use.setText(String.format("%.0f",usePrice));

        mTextView_scrapped.setText(String.format("%.0f",scrapPrice));

        mTextView_lend.setText(String.format("%.0f",loanPrice));
        mTextView_outMoney.setText(String.format("%.0f",totalPrice));

        // Zero pages shows the no-data view and clears the list without advancing page.
        if(goodsRecordBean.getTotalPage()==0){
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }
        else {
            // After page 1 arrives, page becomes 2 for the next load-more; an empty list ends
            // loading, otherwise the rows are appended.
            page ++;
            if(goodsRecordBean.getList().isEmpty()){
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
            else {
                mAdapter.addData(goodsRecordBean.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }

        // The listener is set again after each reply, replacing the previous one. It reads the
        // tapped row from the adapter's current data and passes its id and spare part id to
        // GoodsOutDataActivity.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击事件
            Intent intent = new Intent();
            intent.putExtra("goodsOutId", mAdapter.getData().get(position).getId());
            intent.putExtra("goodsId", mAdapter.getData().get(position).getSparePartId());
            intent.setClass(getActivity(), GoodsOutDataActivity.class);
            startActivity(intent);
        });

    }

    @Override
    public void showErrorToast(String string, String type) {
        Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();
        // Page 1 means nothing has loaded, so the error view fills the list; otherwise only the
        // load-more footer shows the failure.
        if(page==1){
            mAdapter.setEmptyView(errorView);
        }
        else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * No-op, because loading is shown through loadingView.
     */
    @Override
    public void showProgress(String str) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusBean event){
        // Only code 1016 is handled; the new filters replace all old ones, and a missing key
        // clears that filter.
        if(event.getCode() == 1016){
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            deviceId = (Integer) map.get("deviceId");
            deviceTypeId = (Integer) map.get("deviceTypeId");
            goodsId = (Integer) map.get("goodsId");
            createPersonId = (Integer)map.get("createPersonId");
            mDateBegin = (Date) map.get("timeBegin");
            mDateFinish = (Date) map.get("timeFinish");
            // Page is reset and the rows are cleared so the fresh query starts an empty list.
            page = 1;
            mAdapter.setNewInstance(null);
            onRequest();
        }

    }

}
