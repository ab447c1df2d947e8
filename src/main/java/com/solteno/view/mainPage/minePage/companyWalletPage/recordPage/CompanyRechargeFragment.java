/*
 * Loads a list of VipRecordItemBean records through passVipRecordForList and shows them with
 * RvVipRecordAdapter. The view setup, the placeholder handling and the share sheet work the same
 * way as in the invite list: onCreateView wires the views, the adapter's empty view moves between
 * loading, no-data and error, and the error view retries. Clicks from the floating button and from
 * the share sheet items all end up in onClick.
 */
package com.solteno.view.mainPage.minePage.companyWalletPage.recordPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvVipRecordAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.VipRecordItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.ShareUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司方充值记录
 */
public class CompanyRechargeFragment extends Fragment implements IBaseDataView, View.OnClickListener {

    private RecyclerView mRecyclerView;
    private FloatingActionButton mFloatingActionButton;
    private RvVipRecordAdapter mAdapter;
    /**
     * Bound to this fragment, so the list result comes back through vDataForResult and errors
     * through showErrorToast.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private View loadingView, notDataView, errorView;
    private BottomSheetDialog mBottomSheetDialog; //分享弹出框

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_recharge, container, false);
        mRecyclerView = view.findViewById(R.id.rv_companyRecharge);
        mFloatingActionButton = view.findViewById(R.id.fab);
        mFloatingActionButton.setOnClickListener(this);
        // The views are set up before onRequest, because onRequest reads mAdapter and loadingView.
        initDialog();
        initBaseView();
        initAdapter();
        onRequest();
        return view;
    }

    private void initDialog(){
        DialogUtil mDialogUtil = new DialogUtil();
        // The sheet gets this fragment as its click listener, which is why the share item ids
        // appear in onClick.
        mBottomSheetDialog = mDialogUtil.bottomDialogShare(getContext(), this);
    }

    private void initBaseView(){
        // The placeholders are inflated but not attached, and the adapter shows one of them
        // whenever it has no rows.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // The error placeholder doubles as a retry button.
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter(){
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new RvVipRecordAdapter(R.layout.item_rv_vip_record, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }


    public void onRequest(){
        // The loading view shows until the response arrives.
        mAdapter.setEmptyView(loadingView);
        pGetData.passVipRecordForList();
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson mGson = new GsonBuilder().create();
        // The body is read as a JSON array of records, and a size of 0 selects the no-data branch.
        List<VipRecordItemBean> mVipRecordItemBeans= mGson.fromJson(jsonStr, new TypeToken<List<VipRecordItemBean>>(){}.getType());
        if (mVipRecordItemBeans.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            // Dropping any rows already shown lets the no-data placeholder become visible.
            mAdapter.setNewInstance(null);
        } else {
            // A non-empty list replaces the whole contents, so a retry never appends duplicates.
            mAdapter.setNewInstance(mVipRecordItemBeans);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.fab:
                mBottomSheetDialog.show();
                break;
            case R.id.tv_weixin_circle:
                // The circle option passes 1 and the person option passes 0, and each closes the
                // sheet afterwards.
                ShareUtil.INSTANCE.weiXinOut(getActivity(),1);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_weixin_person:
                ShareUtil.INSTANCE.weiXinOut(getActivity(),0);
                mBottomSheetDialog.dismiss();
                break;
        }
    }

    @Override
    public void showProgress(String s) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String s, String type) {
        Toast.makeText(getContext(),s,Toast.LENGTH_SHORT).show();
        switch (type){
            // Only the "queryWalletLog" type switches to the error placeholder, which the user can
            // tap to retry.
            case "queryWalletLog":
                mAdapter.setEmptyView(errorView);
                break;
        }
    }
}
