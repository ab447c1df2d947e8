/*
 * Lists devices fetched through GetDataPresenter, lets the user pick several of them, and
 * publishes the picks over EventBus. onCreateView reads the earlier picks and a page tag from the
 * arguments, builds the list and starts the request. The JSON answer arrives in vDataForResult,
 * which puts an entry with did 0 first, restores earlier picks and installs the row click handler.
 * mDeviceChoiceItemList holds the current picks and follows each row's choice flag. Both the did 0
 * row and the confirm button send the picks with event code 1008 when the page tag is "firstPage",
 * otherwise with 1009.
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
import com.solteno.adapter.RvTableDeviceChoiceAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.EventBusBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceChoiceFragment extends Fragment implements View.OnClickListener,IBaseDataView{

    private Button mButton_contact;
    private Button mButton_clear;
    private RecyclerView mRecyclerView;
    private View loadingView;
    private View notDataView;
    private View errorView;
    private RvTableDeviceChoiceAdapter mAdapter;
    /**
     * Page tag from the arguments; only the value "firstPage" selects event code 1008, and
     * anything else, including null, selects 1009.
     */
    private String pageDeviceChoice;
    /**
     * Rows shown in the list, with the did 0 entry at index 0; stays null until the first result
     * arrives.
     */
    private List<DeviceBean> mDeviceItemList;
    private ArrayList<DeviceBean> mDeviceChoiceItemList = new ArrayList<>();
    /**
     * Earlier picks, read from the arguments under "mDeviceChoiceItemList"; becomes null if that
     * argument is absent, which vDataForResult checks for.
     */
    private ArrayList<DeviceBean> mDevicePassItemList = new ArrayList<>();

    private GetDataPresenter pGetData = new GetDataPresenter(this);

    public DeviceChoiceFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_device_choice,container,false);
        mRecyclerView = view.findViewById(R.id.rv_device);
        mButton_contact = view.findViewById(R.id.btn_contact);
        mButton_clear = view.findViewById(R.id.btn_clear);
        mButton_contact.setOnClickListener(this);
        mButton_clear.setOnClickListener(this);

        if(getArguments() != null){
            mDevicePassItemList = (ArrayList<DeviceBean>)getArguments().get("mDeviceChoiceItemList");
            pageDeviceChoice = (String)getArguments().get("pageDeviceChoice");
        }

        // Order matters: the placeholder views need mRecyclerView's parent, and onRequest needs
        // both those views and the adapter from initAdapter.
        initBaseView();
        initAdapter();
        onRequest();
        return view;
    }


    private void initBaseView() {
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder repeats the request.
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvTableDeviceChoiceAdapter(R.layout.item_rv_table_device_choice,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest() {
        // The loading view stays as the empty view until vDataForResult or showErrorToast replaces
        // it.
        mAdapter.setEmptyView(loadingView);
        pGetData.passDeviceForList();
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gsonBuilder = new GsonBuilder().create();
        mDeviceItemList = gsonBuilder.fromJson(jsonStr,new TypeToken<List<DeviceBean>>(){ }.getType());
        //列表第一项添加全部产线
        DeviceBean deviceBean = new DeviceBean();
        deviceBean.setDid(0);
        deviceBean.setDeviceName("全体产线");
        deviceBean.setChoice(false);
        // The did 0 row is the all-lines choice; the click handler recognises it by did 0, not by
        // its position.
        mDeviceItemList.add(0,deviceBean);
        // Only the did 0 row is left, so the parsed list was empty; the adapter is emptied so the
        // no-data view shows.
        if(mDeviceItemList.size() <= 1){
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }else {
            //都置成未选中状态
            for(int i=0; i < mDeviceItemList.size(); i++){
                mDeviceItemList.get(i).setChoice(false);
            }
            //初始化选中
            if(mDevicePassItemList != null){
                // Marks rows whose did matches an earlier pick; j starts at 1 so the did 0 row is
                // never marked. Example: earlier picks 3 and 7 against rows 0, 3, 5 mark only row
                // 3, while 7 has no row but stays in the pick list.
                for(int i=0; i < mDevicePassItemList.size(); i++){
                    for(int j=1; j < mDeviceItemList.size(); j++){
                        if(mDeviceItemList.get(j).getDid() == mDevicePassItemList.get(i).getDid()){
                            mDeviceItemList.get(j).setChoice(true);
                        }
                    }
                }
                // From here both fields refer to the same list, so later toggles add to and remove
                // from the list taken from the arguments.
                mDeviceChoiceItemList = mDevicePassItemList;
            }

            mAdapter.setNewInstance(mDeviceItemList);
        }
        // Installed on both branches; it reads mDeviceItemList when tapped, so it uses the latest
        // parsed list.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if(mDeviceItemList.get(position).getDid() == 0){
                // Tapping the did 0 row drops every pick and sends empty lists at once, without
                // waiting for the confirm button.
                mDeviceChoiceItemList.clear();

                for(int i=0; i<mDeviceItemList.size();i++){
                    mDeviceItemList.get(i).setChoice(false);
                }
                mAdapter.notifyDataSetChanged();

                Map<String,Object> map = new HashMap<>();
                map.put("mDeviceChoiceItemList",new ArrayList<DeviceBean>());
                map.put("mListDeviceId",new ArrayList<Integer>());

                if(pageDeviceChoice != null && pageDeviceChoice.equals("firstPage")){
                    EventBusBean eventBusBean = new EventBusBean<>(1008,map);
                    EventBusUtil.sendEvent(eventBusBean);
                }else {
                    EventBusBean eventBusBean = new EventBusBean<>(1009,map);
                    EventBusUtil.sendEvent(eventBusBean);
                }
            }
            else {

                if(!mDeviceItemList.get(position).isChoice()){
                    mDeviceItemList.get(position).setChoice(true);
                    mAdapter.notifyDataSetChanged();
                    mDeviceChoiceItemList.add(mDeviceItemList.get(position));
                }else {
                    mDeviceItemList.get(position).setChoice(false);
                    mAdapter.notifyDataSetChanged();

                    // Removes each pick whose did equals the tapped row's did.
                    for(int i=0; i<mDeviceChoiceItemList.size();i++){
                        if(mDeviceItemList.get(position).getDid() == mDeviceChoiceItemList.get(i).getDid()){
                            mDeviceChoiceItemList.remove(i);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        switch (type) {
            case "selectDeviceListByCompanyId":
                // Only this request type swaps in the retryable error view; other types just show
                // the toast.
                mAdapter.setEmptyView(errorView);
                break;
        }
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
                mDeviceChoiceItemList.clear();
                // The null check covers a tap before any result has arrived; clearing sends no
                // event until confirm is pressed.
                for(int i=0; mDeviceItemList != null && i<mDeviceItemList.size();i++){
                    mDeviceItemList.get(i).setChoice(false);
                }
                mAdapter.notifyDataSetChanged();
                break;

            //确定
            case R.id.btn_contact:
                // Collects the dids in pick order; the map uses the same two keys as the did 0
                // branch, here filled with the picked beans and their ids.
                List<Integer> mListDeviceId = new ArrayList<>();
                for(int i=0; i<mDeviceChoiceItemList.size();i++){
                    mListDeviceId.add(mDeviceChoiceItemList.get(i).getDid());
                }

                Map<String,Object> map = new HashMap<>();
                map.put("mDeviceChoiceItemList",mDeviceChoiceItemList);
                map.put("mListDeviceId",mListDeviceId);


                if(pageDeviceChoice != null && pageDeviceChoice.equals("firstPage")){
                    EventBusBean eventBusBean = new EventBusBean<>(1008,map);
                    EventBusUtil.sendEvent(eventBusBean);
                }else {
                    EventBusBean eventBusBean = new EventBusBean<>(1009,map);
                    EventBusUtil.sendEvent(eventBusBean);
                }
                break;
        }
    }
}
