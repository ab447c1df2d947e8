/*
 * Lists products as selectable rows and publishes the chosen product ids over EventBus with event
 * code 1010. onCreateView builds the list, its loading, no-data and error placeholders and the
 * adapter. Rows arrive as JSON in vDataForResult, which puts a row with id 0 first and installs
 * the click handler. mProductChoiceItemList holds the picked beans and follows each row's choice
 * flag. The id 0 row clears everything and sends empty lists at once, while the confirm button
 * sends only the id list.
 */
package com.solteno.view.mainPage.homePage.tablePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvTableProductChoiceAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.ProductBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductChoiceFragment extends Fragment implements View.OnClickListener,IBaseDataView{

    private Button mButton_contact;
    private Button mButton_clear;
    private RecyclerView mRecyclerView;
    private View loadingView;
    private View notDataView;
    private View errorView;
    private RvTableProductChoiceAdapter mAdapter;
    /**
     * Starts as an empty list, so the clear button works before any result arrives; vDataForResult
     * replaces it with the parsed list.
     */
    private List<ProductBean> mProductItemList = new ArrayList<>();
    private ArrayList<ProductBean> mProductChoiceItemList = new ArrayList<>();
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    public ProductChoiceFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product_choice,container,false);
        mRecyclerView = view.findViewById(R.id.rv);
        mButton_contact = view.findViewById(R.id.btn_contact);
        mButton_clear = view.findViewById(R.id.btn_clear);
        mButton_contact.setOnClickListener(this);
        mButton_clear.setOnClickListener(this);
        // initBaseView needs mRecyclerView's parent and onRequest needs the adapter, so these run
        // after the views are found and in this order.
        initBaseView();
        initAdapter();
        onRequest();
        return view;
    }

    private void initBaseView() {
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvTableProductChoiceAdapter(R.layout.item_rv_table_product_choice,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest() {
        // Only shows the loading placeholder; it is also what the error view runs when tapped.
        mAdapter.setEmptyView(loadingView);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gsonBuilder = new GsonBuilder().create();
        mProductItemList = gsonBuilder.fromJson(jsonStr,new TypeToken<List<ProductBean>>(){ }.getType());
        //列表第一项添加全部产品
        ProductBean productBean = new ProductBean();
        productBean.setId(0);
        productBean.setProductName("全体产品");
        productBean.setChoice(false);
        // The id 0 row is the all-products choice; the click handler recognises it by id 0.
        mProductItemList.add(0,productBean);

        // Size 1 means the parsed list was empty, so the no-data view is shown; the other branch
        // restores no earlier picks and starts every row unchosen.
        if(mProductItemList.size() == 1){
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }else {
            //都置成未选中状态
            for(int i=0; i < mProductItemList.size(); i++){
                mProductItemList.get(i).setChoice(false);
            }
            mAdapter.setNewInstance(mProductItemList);
        }
        // Installed on both branches; it reads mProductItemList when tapped, so it uses the latest
        // parsed list.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if(mProductItemList.get(position).getId() == 0){
                // The id 0 row drops all picks and sends empty lists right away under the keys
                // "mProductChoiceItemList" and "mProductIdList".
                mProductChoiceItemList.clear();

                for(int i=0; i<mProductItemList.size();i++){
                    mProductItemList.get(i).setChoice(false);
                }
                mAdapter.notifyDataSetChanged();

                Map<String,Object> map = new HashMap<>();
                map.put("mProductChoiceItemList",new ArrayList<ProductBean>());
                map.put("mProductIdList",new ArrayList<Integer>());

                EventBusBean eventBusBean = new EventBusBean<>(1010,map);
                EventBusUtil.sendEvent(eventBusBean);
            }
            else {

                if(!mProductItemList.get(position).isChoice()){
                    mProductItemList.get(position).setChoice(true);
                    mAdapter.notifyDataSetChanged();
                    // The row bean itself is stored, so it shares its choice flag with the row.
                    mProductChoiceItemList.add(mProductItemList.get(position));
                }else {
                    mProductItemList.get(position).setChoice(false);
                    mAdapter.notifyDataSetChanged();

                    for(int i=0; i<mProductChoiceItemList.size();i++){
                        // Removes each pick whose id equals the tapped row's id.
                        if(mProductItemList.get(position).getId() == mProductChoiceItemList.get(i).getId()){
                            mProductChoiceItemList.remove(i);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

        // Every error type shows the error view, and tapping that view calls onRequest.
        mAdapter.setEmptyView(errorView);

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            //清空
            case R.id.btn_clear:
                mProductChoiceItemList.clear();
                // Clearing only unchecks rows locally; nothing is sent until confirm is pressed.
                for(int i=0; i<mProductItemList.size();i++){
                    mProductItemList.get(i).setChoice(false);
                }
                mAdapter.notifyDataSetChanged();
                break;

            //确定
            case R.id.btn_contact:
                List<Integer> mProductIdList = new ArrayList<>();
                for(int i=0; i<mProductChoiceItemList.size();i++){
                    mProductIdList.add(mProductChoiceItemList.get(i).getId());
                }

                Map<String,Object> map = new HashMap<>();
                // Only the id list goes into the map here, unlike the id 0 branch, which sends
                // both keys.
                map.put("mProductIdList",mProductIdList);

                EventBusBean eventBusBean = new EventBusBean<>(1010,map);
                EventBusUtil.sendEvent(eventBusBean);
                break;
        }
    }
}
