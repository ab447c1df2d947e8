/*
 * Fetches one dictionary list from the presenter and lets the user pick an entry, returned to the
 * caller as positionValue and positionName with the POSITION result code. onRequest shows the
 * loading view and sends the request; vDataForResult parses the JSON array and either shows the
 * no-data view or fills the adapter in one go, with no paging.
 */
package com.solteno.view.choicePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvDictionaryAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DictionaryBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

public class PositionSingleChoiceActivity extends BaseActivity implements IBaseDataView {

    private RecyclerView mRecyclerView;

    private View loadingView;
    private View notDataView;
    private View errorView;

    private RvDictionaryAdapter mAdapter;

    /**
     * Built with this activity so replies come back to vDataForResult or showErrorToast.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_single_choice);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("选择职位");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv_position);

        initBaseView();
        initAdapter();
        onRequest();

    }

    private void initBaseView(){

        //页面反馈
        loadingView = getLayoutInflater().inflate(
                R.layout.item_rv_loading,
                (ViewGroup) mRecyclerView.getParent(),
                false
        );
        notDataView = getLayoutInflater().inflate(
                R.layout.item_rv_nodata,
                (ViewGroup) mRecyclerView.getParent(),
                false
        );
        errorView = getLayoutInflater().inflate(
                R.layout.item_rv_error,
                (ViewGroup) mRecyclerView.getParent(),
                false
        );
        // Tapping the error view repeats the same request.
        errorView.setOnClickListener(view -> {
            onRequest();
        });

    }

    private void initAdapter(){
        //初始化列表适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvDictionaryAdapter(R.layout.item_rv_dictionary,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest(){
        mAdapter.setEmptyView(loadingView);
        // The whole list comes in one reply for argument 2, so there is no page state to reset.
        pGetData.passDictionaryForList(2);
    }

    @Override
    public void vDataForResult(String jsonStr, String requestApi) {

        //json转对象
        List<DictionaryBean> mDictionaryBean_list = new GsonBuilder().create().fromJson(jsonStr,
                new TypeToken<List<DictionaryBean>>(){}.getType());

        // An empty array shows the no-data view and empties the adapter; otherwise the adapter's
        // data is replaced by the new list.
        if (mDictionaryBean_list.size() == 0){
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }else{
            mAdapter.setNewInstance(mDictionaryBean_list);
        }

        // The listener indexes the list parsed in this reply rather than the adapter's data, and
        // is set anew on every reply.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String positionValue = mDictionaryBean_list.get(position).getDicValue();
            String positionName = mDictionaryBean_list.get(position).getDicName();
            Intent intent = new Intent();
            intent.putExtra("positionValue",positionValue);
            intent.putExtra("positionName",positionName);
            // Picking an entry ends the activity at once, with no confirmation.
            setResult(ResultCodeKey.POSITION,intent);
            finish();
        });

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg, String requestApi) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Any failure shows the error view, from which a tap retries.
        mAdapter.setEmptyView(errorView);
    }



    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
