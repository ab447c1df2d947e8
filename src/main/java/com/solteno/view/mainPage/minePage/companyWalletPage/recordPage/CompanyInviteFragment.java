/*
 * Loads a list of CompanyInviteItemBean records through GetDataPresenter and shows them in a
 * RecyclerView. onCreateView builds the share dialog, the placeholder views and the adapter, then
 * sends the first request. The list area shows a loading, no-data or error placeholder depending
 * on the outcome, and tapping the error placeholder retries. The floating button opens a share
 * bottom sheet, and both of its items are handled by this fragment's onClick.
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
import com.solteno.adapter.RvCompanyInviteAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.CompanyInviteItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.ShareUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我VIP推荐的用户
 */
public class CompanyInviteFragment extends Fragment implements IBaseDataView, View.OnClickListener {

    private RecyclerView mRecyclerView;
    private FloatingActionButton mFloatingActionButton;
    private RvCompanyInviteAdapter mAdapter;
    /**
     * Created with this fragment as its view, so results arrive through vDataForResult and
     * failures through showErrorToast.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private View loadingView, notDataView, errorView;
    private BottomSheetDialog mBottomSheetDialog; //分享弹出框


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_invite, container, false);
        mRecyclerView = view.findViewById(R.id.rv_companyInvite);
        mFloatingActionButton = view.findViewById(R.id.fab);
        mFloatingActionButton.setOnClickListener(this);
        // initBaseView needs mRecyclerView already found, and onRequest needs mAdapter, so these
        // calls must keep this order.
        initDialog();
        initBaseView();
        initAdapter();
        onRequest();
        return view;
    }

    private void initDialog(){
        DialogUtil mDialogUtil = new DialogUtil();
        // Passing this as the listener routes the sheet's tv_weixin_circle and tv_weixin_person
        // clicks into onClick below.
        mBottomSheetDialog = mDialogUtil.bottomDialogShare(getContext(), this);
    }

    private void initBaseView(){
        // Inflated with the RecyclerView's parent only for layout params (attach is false), so the
        // adapter can use it as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder sends the same request again, and onRequest puts the
        // loading placeholder back first.
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter(){
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new RvCompanyInviteAdapter(R.layout.item_rv_company_invite, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }


    public void onRequest(){
        // The loading placeholder shows only while the adapter has no rows, and it stays until a
        // result or an error replaces it.
        mAdapter.setEmptyView(loadingView);
        pGetData.passCompanyInviteForList();
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson mGson = new GsonBuilder().create();
        // The response is parsed as a JSON array, so an empty array gives a list of size 0, not
        // null.
        List<CompanyInviteItemBean> mCompanyInviteItemBeans = mGson.fromJson(jsonStr, new TypeToken<List<CompanyInviteItemBean>>(){}.getType());
        if (mCompanyInviteItemBeans.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            // Clearing the rows makes the adapter fall back to the no-data placeholder just set.
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(mCompanyInviteItemBeans);
        }
    }

    @Override
    public void onClick(View view) {
        // One handler serves both the floating button and the two items inside the share sheet.
        switch (view.getId()){
            case R.id.fab:
                mBottomSheetDialog.show();
                break;
            case R.id.tv_weixin_circle:
                // The circle item passes 1 and the person item passes 0 to the same share call,
                // and the sheet is closed after either one.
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
        // Only the "queryShareList" failure swaps in the error placeholder; any other type just
        // shows the toast.
        switch (type){
            case "queryShareList":
                mAdapter.setEmptyView(errorView);
                break;
        }
    }
}
