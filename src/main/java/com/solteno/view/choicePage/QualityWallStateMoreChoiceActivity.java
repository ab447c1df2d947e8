/*
 * Multi-select screen for event states that returns the chosen set to its caller. The options come
 * from the qualityWallState string array. Options already in the incoming list are marked as
 * chosen, and each tap adds a copy of an option to that list or removes it by state number. Reset
 * clears everything after a confirmation dialog. Confirm returns the list under the key it arrived
 * with, using result code STATE_RESULT.
 */
package com.solteno.view.choicePage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.adapter.RvStateMoreChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.bean.StateItemBean;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;

//事件状态多选
public class QualityWallStateMoreChoiceActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private RvStateMoreChoiceAdapter mAdapter;
    /**
     * mStateItemList holds every option shown. mStateChoiceItemList is the chosen subset: it is
     * received from the caller, changed in place and sent back.
     */
    private ArrayList<StateItemBean> mStateItemList, mStateChoiceItemList;
    private StateItemBean mStateItemBean;
    private Button mButton_reset,mButton_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_wall_state_more_choice);

        //初始化控件
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择事件状态");
        setSupportActionBar(toolbar);
        mRecyclerView = findViewById(R.id.rv);
        mButton_reset = findViewById(R.id.btn_reset);
        mButton_confirm = findViewById(R.id.btn_confirm);
        mButton_reset.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        /**
         * 获取选择数据
         */
        Intent intent = getIntent();
        // The caller must pass this extra, since the marking loop, the tap handler and reset all
        // use it directly.
        mStateChoiceItemList = intent.getParcelableArrayListExtra("state_choice_list");
        //获取状态数组内容
        String[] mStateArray = getResources().getStringArray(R.array.qualityWallState);
        //先储存数组内容
        mStateItemList = new ArrayList<>();
        //遍历所有数组
        for (int i = 1; i < mStateArray.length - 1; i++) {
            //单个保存item内容
            mStateItemBean = new StateItemBean();
            mStateItemBean.setStateName(mStateArray[i]);
            mStateItemBean.setState(i);
            //加入list之中
            mStateItemList.add(mStateItemBean);
        }
        //遍历mStateItemList列表
        for (int i = 0; i < mStateItemList.size(); i++) {
            mStateItemList.get(i).setChoice(false);
            //遍历已选列表
            for (int j = 0; j < mStateChoiceItemList.size(); j++) {
                //判断两者信息相同
                if (mStateItemList.get(i).getState() == mStateChoiceItemList.get(j).getState()) {
                    mStateItemList.get(i).setChoice(true);
                }
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvStateMoreChoiceAdapter(R.layout.item_rv_state_more_choice, mStateItemList);
        mRecyclerView.setAdapter(mAdapter);
        // A tap toggles the row; the adapter shares the beans in mStateItemList, so setChoice here
        // changes the same objects that reset clears.
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            //未选中时
            if (!mAdapter.getData().get(position).isChoice()) {
                //更改状态
                mAdapter.getData().get(position).setChoice(true);
                mAdapter.notifyDataSetChanged();
                //记录点击的item
                mStateItemBean = new StateItemBean();
                mStateItemBean.setState(mAdapter.getData().get(position).getState());
                mStateItemBean.setStateName(mAdapter.getData().get(position).getStateName());
                //存入已选列表中
                mStateChoiceItemList.add(mStateItemBean);
            } else {
                mAdapter.getData().get(position).setChoice(false);
                mAdapter.notifyDataSetChanged();
                for (int i = 0; i < mStateChoiceItemList.size(); i++) {
                    if (mAdapter.getData().get(position).getState() == mStateChoiceItemList.get(i).getState()) {
                        mStateChoiceItemList.remove(i);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset changes nothing until the user confirms the dialog; it then empties the
            // selection and unmarks every row.
            case R.id.btn_reset:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("注意").setMessage("是否重置选择？").setPositiveButton("确定",
                        (dialog, id) -> {
                            mStateChoiceItemList.clear();
                            for (int i = 0; i < mStateItemList.size(); i++) {
                                mStateItemList.get(i).setChoice(false);
                            }
                            mAdapter.notifyDataSetChanged();
                        }).setNegativeButton("取消", (dialog, id) -> dialog.dismiss());
                builder.create();
                builder.show();
                break;
            case R.id.btn_confirm:
                // Returns the selection under the same key it arrived with, so the caller can
                // reopen this screen with the result.
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("state_choice_list", mStateChoiceItemList);
                setResult(ResultCodeKey.STATE_RESULT, intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button finishes without setResult, so the caller gets no selection back.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
