/*
 * Lets the user pick any number of event states from a fixed resource list and returns the picks
 * to the caller. No network is used: the full list is built from the fourMState string array, with
 * each state's number equal to its array index. States found in the incoming state_choice_list are
 * pre-marked. Taps toggle the choice flag and keep that list in step with the flags. Reset clears
 * everything after confirmation, and confirm returns the list under STATE_RESULT.
 */
package com.solteno.view.choicePage;

import android.annotation.SuppressLint;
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

public class FourMStateMoreChoiceActivity extends BaseActivity implements View.OnClickListener{
    private RecyclerView mRecyclerView;
    private RvStateMoreChoiceAdapter mAdapter;
    private Button mButton_reset, mButton_confirm;
    /**
     * Scratch field reused for each new bean while building the list and on each selecting tap.
     */
    private StateItemBean mStateItemBean;
    /**
     * The caller's current selection, edited in place on every tap and sent back on confirm.
     */
    private ArrayList<StateItemBean> mStateChoiceItemList;
    /**
     * One entry per resource string, fed straight to the adapter, so flag changes here show after
     * notify calls.
     */
    private ArrayList<StateItemBean> mStateItemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_mstate_more_choice);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("选择事件状态");
        setSupportActionBar(toolbar);

        mRecyclerView = (RecyclerView)findViewById(R.id.rv);
        mButton_reset = (Button)findViewById(R.id.btn_reset);
        mButton_confirm = (Button)findViewById(R.id.btn_confirm);
        mButton_reset.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        // The loops below dereference this list, so the caller must always supply the extra,
        // possibly empty.
        mStateChoiceItemList = getIntent().getParcelableArrayListExtra("state_choice_list");
        String[] fourMState = getResources().getStringArray(R.array.fourMState);
        mStateItemList = new ArrayList<>();
        // The state number is the array index; with three strings the states are 0, 1 and 2.
        for (int i = 0; i < fourMState.length; i++){
            mStateItemBean = new StateItemBean();
            mStateItemBean.setStateName(fourMState[i]);
            mStateItemBean.setState(i);
            mStateItemList.add(mStateItemBean);
        }

        // Mark the states that were already chosen by the caller
        for (int i = 0; i < mStateItemList.size(); i++){
            // An item is marked chosen when any incoming entry shares its state number; duplicate
            // entries still mark it once.
            mStateItemList.get(i).setChoice(false);
            for (int k = 0; k < mStateChoiceItemList.size(); k++){
                if (mStateItemList.get(i).getState() == mStateChoiceItemList.get(k).getState()){
                    mStateItemList.get(i).setChoice(true);
                }
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvStateMoreChoiceAdapter(R.layout.item_rv_state_more_choice, mStateItemList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Selecting sets the flag and appends a new bean copying state and name; unselecting
            // clears the flag and drops entries with that state.
            if (mAdapter.getData().get(position).isChoice() == false){
                mAdapter.getData().get(position).setChoice(true);
                // notifyDataSetChanged rebinds every row so the new flag is drawn.
                mAdapter.notifyDataSetChanged();
                mStateItemBean = new StateItemBean();
                mStateItemBean.setState(mAdapter.getData().get(position).getState());
                mStateItemBean.setStateName(mAdapter.getData().get(position).getStateName());
                mStateChoiceItemList.add(mStateItemBean);
            } else {
                mAdapter.getData().get(position).setChoice(false);
                mAdapter.notifyDataSetChanged();
                for (int k = 0; k < mStateChoiceItemList.size(); k++){
                    if (mAdapter.getData().get(position).getState() == mStateChoiceItemList.get(k).getState()){
                        mStateChoiceItemList.remove(k);
                    }
                }
            }

        });


    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_reset:
                // The selection is cleared only from the dialog's positive button; the negative
                // one just dismisses it.
                AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(this);
                mAlertDialog.setTitle("注意")
                        .setMessage("是否重置选择？")
                        .setPositiveButton("确定", (dialog, which) ->{
                            // Clearing both the list and every flag keeps the two views of the
                            // selection consistent.
                            mStateChoiceItemList.clear();
                            for (int i = 0; i < mStateItemList.size(); i++){
                                mStateItemList.get(i).setChoice(false);
                            }
                            mAdapter.notifyDataSetChanged();
                        })
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                mAlertDialog.create();
                mAlertDialog.show();
                break;
            case R.id.btn_confirm:
                Intent intent=new Intent();
                // Sent back under the key it arrived with, so the caller can pass it in again to
                // restore the marks.
                intent.putParcelableArrayListExtra("state_choice_list", mStateChoiceItemList);
                //返回结果码
                setResult(ResultCodeKey.STATE_RESULT, intent);
                //销毁当前Activity
                finish();
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes without setResult, so the caller receives RESULT_CANCELED and no selection.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
