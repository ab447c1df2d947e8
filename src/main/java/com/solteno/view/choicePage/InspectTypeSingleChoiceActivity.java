/*
 * Shows the inspect types listed in the R.array.inspectType string resource as a single-choice
 * list, and on a tap returns that entry's index and name with ResultCodeKey.INSPECT_TYPE, then
 * closes.
 */
package com.solteno.view.choicePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.adapter.RvStateSingleChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.bean.StateItemBean;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;

/**
 * 检验类别单选页面
 */

public class InspectTypeSingleChoiceActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    private RvStateSingleChoiceAdapter mAdapter;
    /**
     * Scratch holder reused while building the list; each entry gets its own new bean.
     */
    private StateItemBean mTypeItemBean;
    private ArrayList<StateItemBean> mTypeItemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_type_single_choice);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        toolbar.setTitle("选择检验类别");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);

        String[] typeName = getResources().getStringArray(R.array.inspectType);
        mTypeItemList = new ArrayList<>();
        for (int i=0; i<typeName.length; i++) {
            mTypeItemBean = new StateItemBean();
            mTypeItemBean.setStateName(typeName[i]);
            // The state is the entry's array index, so the second string in the resource is
            // returned as inspectTypeId 1; reordering the resource changes the ids returned.
            mTypeItemBean.setState(i);
            mTypeItemList.add(mTypeItemBean);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new RvStateSingleChoiceAdapter(R.layout.item_rv_state_single_choice, mTypeItemList);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The id and name come from the adapter's data at the tapped position, which is the
            // list built above.
            intent.putExtra("inspectTypeId", mAdapter.getData().get(position).getState());
            intent.putExtra("inspectTypeName", mAdapter.getData().get(position).getStateName());
            setResult(ResultCodeKey.INSPECT_TYPE, intent);
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the page without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
