/*
 * Shows spare-part stock movement totals and a paged list of records for the inventory history
 * screen. onCreateView binds the views, sets fixed log types and an optional device filter from
 * the host activity's intent, then sends the first request through GetDataPresenter. Results come
 * back to vDataForResult and failures come back to showErrorToast. Both paths share the page
 * counter: it starts at 1, advances only after a response reporting a nonzero page count, and
 * decides whether a failure replaces the whole list or only the load-more footer. An EventBus
 * event with code 1016 replaces the filters and restarts from page 1.
 */
package com.solteno.view.mainPage.homePage.recordPage.goodsRecordPage.goodsInventoryRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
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
 * 首页历史记录-备品备件-库存记录界面
 */
public class GoodsInventoryRecordFragment extends BaseFragment implements View.OnClickListener, IBaseDataView {
    /**
     * Placeholders set as the adapter's empty view: loading while a request is out, no-data when
     * the server reports zero pages, and error when the first page fails.
     */
    private View loadingView,errorView,notDataView;

    //出库记录
    private LinearLayout mLinearLayout_count2;
    /**
     * Up hides the second row of counts and down shows it again; onClick keeps exactly one of the
     * two visible.
     */
    private ImageView mImageView_up;
    private ImageView mImageView_down;

    /**
     * Outbound amounts by kind; vDataForResult puts their sum in mTextView_outMoney.
     */
    private TextView mTextView_use;
    private TextView mTextView_scrapped;
    private TextView mTextView_lend;
    private TextView mTextView_outMoney;

    /**
     * Inbound amounts by kind; vDataForResult puts their sum in mTextView_putMoney.
     */
    private TextView mTextView_stock;
    private TextView mTextView_reuse;
    private TextView mTextView_lease;
    private TextView mTextView_back;
    private TextView mTextView_return;
    private TextView mTextView_putMoney;

    private RecyclerView mRecyclerView;

    /**
     * Log type codes sent with every request; onCreateView clears and refills the list so a
     * recreated view does not append duplicates.
     */
    private List<Integer> mLogTypeList = new ArrayList<>();

    private GetDataPresenter pGetData;

    private RvGoodsOutRecordAdapter mAdapter;

    /**
     * Next page to request, counted from 1; a value of 1 also means no rows are loaded yet, which
     * showErrorToast relies on.
     */
    private Integer page = 1;
    private Integer limit = 40;
    /**
     * Query filters, null until the intent or a filter event sets them, passed unchanged to the
     * presenter.
     */
    private Integer deviceId,deviceTypeId,goodsId,createPersonId;
    private Date mDateBegin,mDateFinish;

    /**
     * Creates the presenter eagerly with this fragment as its view, so replies arrive in
     * vDataForResult and showErrorToast.
     */
    public GoodsInventoryRecordFragment() {
        pGetData = new GetDataPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_inventory_record, container, false);

        mLinearLayout_count2=(LinearLayout)view.findViewById(R.id.ll_count2);
        mImageView_up=(ImageView)view.findViewById(R.id.iv_up);
        mImageView_down=(ImageView)view.findViewById(R.id.iv_down);
        mTextView_use=(TextView)view.findViewById(R.id.tv_use);
        mTextView_scrapped=(TextView)view.findViewById(R.id.tv_scrapped);
        mTextView_lend=(TextView)view.findViewById(R.id.tv_lend);
        mTextView_outMoney=(TextView)view.findViewById(R.id.tv_outMoney);
        mTextView_stock=(TextView)view.findViewById(R.id.tv_stock);
        mTextView_reuse=(TextView)view.findViewById(R.id.tv_reuse);
        mTextView_lease=(TextView)view.findViewById(R.id.tv_lease);
        mTextView_back=(TextView)view.findViewById(R.id.tv_back);
        mTextView_return=(TextView)view.findViewById(R.id.tv_return);
        mTextView_putMoney=(TextView)view.findViewById(R.id.tv_putMoney);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv);

        mImageView_up.setOnClickListener(this);
        mImageView_down.setOnClickListener(this);

        // Clearing first keeps exactly the two values 4 and 5 even if onCreateView runs again on
        // the same fragment.
        mLogTypeList.clear();
        mLogTypeList.add(4);
        mLogTypeList.add(5);

        Intent intent = getActivity().getIntent();

        // The extra defaults to 0 when absent, so only a nonzero device id becomes a filter, and
        // the device type filter is then set to 0 alongside it.
        int inputDeviceId = intent.getIntExtra("device_id", 0);
        if(inputDeviceId!=0){
            deviceId = inputDeviceId;
            deviceTypeId = 0;
        }

        // Both setup calls must come before onRequest, which uses loadingView and mAdapter.
        initBaseView();
        initAdapter();
        page = 1;
        onRequest();

        return view;
    }

    private void initBaseView(){
        // Registers this fragment so onReceiveEvent receives filter events.
        EventBusUtil.register(this);
        ViewGroup parent = (ViewGroup) mRecyclerView.getParent();
        // Each placeholder is inflated against the list's parent for its layout params but is not
        // attached; the adapter shows it as needed.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, parent, false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, parent, false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, parent, false);
        // Tapping the error view retries the same page, because page only advances after a
        // successful reply.
        errorView.setOnClickListener(view -> onRequest());
    }


    private void initAdapter(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new RvGoodsOutRecordAdapter(R.layout.item_rv_goods_out, new ArrayList<>());
        // Reaching the end of the list calls onRequest, which fetches whatever page currently
        // holds.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void  onRequest(){
        mAdapter.setEmptyView(loadingView);
        // Passes null for the state list; only the log types and the filter fields are given.
        pGetData.passGoodsOutForList(page, limit, null, mLogTypeList, deviceId,deviceTypeId,goodsId,createPersonId,mDateBegin,mDateFinish);
    }

    @Override
    public void vDataForResult(String str, String type) {
        Gson gson = new GsonBuilder().create();
        GoodsRecordBean goodsRecordBean = gson.fromJson(str, GoodsRecordBean.class);

        Float usePrice = goodsRecordBean.getParameter().getUsePrice();
        Float scrapPrice = goodsRecordBean.getParameter().getScrapPrice();
        Float loanPrice = goodsRecordBean.getParameter().getLoanPrice();
        Float purchasePrice = goodsRecordBean.getParameter().getPurchasePrice();
        Float reusePrice = goodsRecordBean.getParameter().getReusePrice();
        Float leasePrice = goodsRecordBean.getParameter().getLeasePrice();
        Float returnPrice = goodsRecordBean.getParameter().getReturnPrice();
        Float sendBackPrice = goodsRecordBean.getParameter().getSendBackPrice();

        // Totals start at 0, and each null amount counts as 0. Example: use 120.4, scrap 30.3 and
        // loan null give outMoney 150.7, shown as 151, while the parts show 120, 30 and 0, so the
        // shown parts need not add up to the shown total.
        Float outMoney = 0f;
        Float inMoney = 0f;
        if(usePrice == null){
            usePrice=0f;
        }
        outMoney+=usePrice;
        // %.0f rounds to a whole number and formats with the default locale.
        mTextView_use.setText(String.format("%.0f",usePrice));
        if(scrapPrice == null){
            scrapPrice=0f;
        }
        outMoney+=scrapPrice;
        mTextView_scrapped.setText(String.format("%.0f",scrapPrice));
        if(loanPrice == null){
            loanPrice=0f;
        }
        outMoney+=loanPrice;
        mTextView_lend.setText(String.format("%.0f",loanPrice));
        mTextView_outMoney.setText(String.format("%.0f",outMoney));

        // The inbound total adds the purchase, reuse, lease, return and send-back amounts in the
        // same way.
        if(purchasePrice == null){
            purchasePrice=0f;
        }
        inMoney+=purchasePrice;
        mTextView_stock.setText(String.format("%.0f",purchasePrice));
        if(reusePrice == null){
            reusePrice=0f;
        }
        inMoney+=reusePrice;
        mTextView_reuse.setText(String.format("%.0f",reusePrice));
        if(leasePrice == null){
            leasePrice=0f;
        }
        inMoney+=leasePrice;
        mTextView_lease.setText(String.format("%.0f",leasePrice));
        if(returnPrice == null){
            returnPrice=0f;
        }
        inMoney+=returnPrice;
        mTextView_back.setText(String.format("%.0f",returnPrice));
        if(sendBackPrice == null){
            sendBackPrice=0f;
        }
        inMoney+=sendBackPrice;
        mTextView_return.setText(String.format("%.0f",sendBackPrice));
        mTextView_putMoney.setText(String.format("%.0f",inMoney));

        // Zero pages means no matching records, so the no-data view is shown, the list is cleared
        // and page stays unchanged.
        if(goodsRecordBean.getTotalPage()==0){
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
            return;
        }
        // Advancing here makes the next load-more ask for the following page; after page 1
        // arrives, page becomes 2.
        page ++;
        // An empty page ends load-more; otherwise the rows are appended and the footer is reset
        // for the next load.
        if(goodsRecordBean.getList().isEmpty()){
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
        else {
            mAdapter.addData(goodsRecordBean.getList());
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showErrorToast(String string, String type) {
        Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();
        // If page is still 1, nothing has loaded, so the whole list area shows the clickable error
        // view; for later pages only load-more is marked failed so its own retry can run.
        if(page==1){
            mAdapter.setEmptyView(errorView);
        }
        else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Left empty because loading is shown through loadingView instead.
     */
    @Override
    public void showProgress(String str) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //点击收起
            case R.id.iv_up:
                // INVISIBLE keeps the arrow's space, so the header does not shift when the two
                // arrows swap.
                mImageView_up.setVisibility(View.INVISIBLE);
                mImageView_down.setVisibility(View.VISIBLE);
                mLinearLayout_count2.setVisibility(View.GONE);
                break;
            //点击展开
            case R.id.iv_down:
                mImageView_up.setVisibility(View.VISIBLE);
                mImageView_down.setVisibility(View.INVISIBLE);
                mLinearLayout_count2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusBean event){
        // Events with any other code are ignored.
        if(event.getCode() == 1016){
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            // Every filter is overwritten, including a device id taken from the intent. A key
            // missing from the map yields null and clears that filter, and a value of another type
            // fails the cast.
            deviceId = (Integer) map.get("deviceId");
            deviceTypeId = (Integer) map.get("deviceTypeId");
            goodsId = (Integer) map.get("goodsId");
            createPersonId = (Integer)map.get("createPersonId");
            mDateBegin = (Date) map.get("timeBegin");
            mDateFinish = (Date) map.get("timeFinish");
            // Page is reset and the rows are cleared before the request, so the new results start
            // a fresh list.
            page = 1;
            mAdapter.setNewInstance(null);
            onRequest();
        }

    }
}
