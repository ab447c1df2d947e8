/*
 * Lets the user tick any number of levels and returns the ticked ones to the caller. The rows come
 * from the preventLevel string array, each level's state being its index, and are pre-ticked from
 * the level_choice_list extra. mLevelChoiceItemList is the result list: row taps add or remove
 * entries by state, reset empties it and unticks every row, and confirm sends it back under the
 * same extra key with the TASK_LEVEL result code.
 */
package com.solteno.view.choicePage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.adapter.RvStateMoreChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.bean.StateItemBean;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;

public class PreventLevelMoreChoiceActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private Button mButton_reset,mButton_confirm;

    private ArrayList<StateItemBean> mLevelChoiceItemList; //选择结果集合
    /**
     * One row per preventLevel entry, in array order; its choice flags drive the ticks the adapter
     * draws.
     */
    private ArrayList<StateItemBean> mLevelItemList;
    private RvStateMoreChoiceAdapter mAdapter;
    /**
     * Scratch field reused for each newly built item, not a record of the selected item.
     */
    private StateItemBean mLevelItemBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_level_more_choice);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("选择维护等级");
        setSupportActionBar(toolbar);

        mRecyclerView   = findViewById(R.id.rv);
        mButton_reset   = findViewById(R.id.btn_reset);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mButton_reset.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        // The caller must supply this extra, even as an empty list, since it is read without a
        // null check below and is later added to and returned.
        mLevelChoiceItemList = getIntent().getParcelableArrayListExtra("level_choice_list");

        //选择列表初始化
        String[] mLevelList = this.getResources().getStringArray(R.array.preventLevel);
        mLevelItemList = new ArrayList<>();

        for (int i=0;i<mLevelList.length;i++){
            mLevelItemBean = new StateItemBean();
            mLevelItemBean.setStateName(mLevelList[i]);
            // A level's state is its array index, so selections are matched by position in the
            // array, not by name.
            mLevelItemBean.setState(i);
            mLevelItemBean.setChoice(false);
            mLevelItemList.add(mLevelItemBean);
        }

        // Ticks every row whose state appears in the incoming selection. Example: with three
        // levels and an incoming list holding state 2, only the third row starts ticked.
        for (int j = 0; j<mLevelItemList.size();j++){
            for (int k=0;k<mLevelChoiceItemList.size();k++){
                if (mLevelItemList.get(j).getState() == mLevelChoiceItemList.get(k).getState()){
                    mLevelItemList.get(j).setChoice(true);
                }
            }
        }

        //初始化列表适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvStateMoreChoiceAdapter(R.layout.item_rv_state_more_choice,mLevelItemList);
        mRecyclerView.setAdapter(mAdapter);

        //点击处理
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // An unticked row is ticked and a fresh item with its state and name is appended to
            // the result; a ticked row is unticked and the entry with its state is removed from
            // the result.
            if (mAdapter.getData().get(position).isChoice() == false){
                //点击添加到选择集合
                mAdapter.getData().get(position).setChoice(true);
                mAdapter.notifyDataSetChanged();
                mLevelItemBean = new StateItemBean();
                mLevelItemBean.setState(mAdapter.getData().get(position).getState());
                mLevelItemBean.setStateName(mAdapter.getData().get(position).getStateName());
                mLevelChoiceItemList.add(mLevelItemBean);
            } else {
                mAdapter.getData().get(position).setChoice(false);
                mAdapter.notifyDataSetChanged();
                for (int m = 0;m<mLevelChoiceItemList.size();m++){
                    //处理集合
                    if (mAdapter.getData().get(position).getState() == mLevelChoiceItemList.get(m).getState()){
                        mLevelChoiceItemList.remove(m);
                    }
                }
            }
        });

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

    @Override
    public void onClick(View v){
        int id = v.getId();
        if (id == R.id.btn_confirm){
            Intent intent = new Intent();
            // The result may be empty when nothing is ticked.
            intent.putParcelableArrayListExtra("level_choice_list",mLevelChoiceItemList);
            setResult(ResultCodeKey.TASK_LEVEL,intent);
            finish();
        }else if (id == R.id.btn_reset){
            AlertDialog.Builder builder = new AlertDialog.Builder(PreventLevelMoreChoiceActivity.this);
            builder.setTitle("注意").setMessage("是否重置选择？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        // The result list and the row flags are both cleared so the two stay in
                        // step.
                        mLevelChoiceItemList.clear();
                        //清除list的选中记录
                        for (int k=0;k<mLevelItemList.size();k++){
                            mLevelItemList.get(k).setChoice(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
            builder.create();
            builder.show();
        }
    }

}
