/*
 * Shows a fixed list of proposal states, lets the user toggle several of them, and returns the
 * chosen ones. The parallel arrays build one StateItemBean per state, marked as chosen when its
 * state number is in the list passed through the Intent. Row taps and the reset dialog keep
 * mStateChoiceItemList in step with the row flags, and confirm sends that list back with
 * ResultCodeKey.STATE_RESULT.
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

/**
 * @Description:提案状态多选页面
 */
public class SuggestStateMoreChoiceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Both arrays are read at the same index and must stay the same length; item_state holds the
     * number that choices are matched on.
     */
    private static String[] item_stateName = {"等待回复", "回复超期", "实施中", "实施超期", "实施完成","确认","不采纳"};
    private static int[] item_state = { 0, 1, 2, 3, 4, 5, 6 };

    private ArrayList<StateItemBean> mStateItemList;
    /**
     * Passed in by the caller and changed in place, so it must be non-null.
     */
    private ArrayList<StateItemBean> mStateChoiceItemList;//已选中的Bean列表
    private StateItemBean mStateItemBean;

    private RecyclerView mRecyclerView;//rv
    private Button mButton_reset;//重置按钮
    private Button mButton_confirm;//确认选择

    private RvStateMoreChoiceAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_state_more_choice);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择提案状态");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);
        mButton_reset = findViewById(R.id.btn_reset);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mButton_reset.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        Intent intent = getIntent();
        mStateChoiceItemList = intent.getParcelableArrayListExtra("state_choice_list");

        mStateItemList = new ArrayList<>();
        for (int i = 0; i < item_stateName.length; i++) {
            mStateItemBean = new StateItemBean();
            mStateItemBean.setStateName(item_stateName[i]);
            mStateItemBean.setState(item_state[i]);
            mStateItemList.add(mStateItemBean);
        }

        // Example: if the passed list holds state 2, only the row at index 2 starts out chosen.
        for (int i = 0;i < mStateItemList.size();i++){
            mStateItemList.get(i).setChoice(false);
            for (int j = 0;j < mStateChoiceItemList.size();j++){
                if (mStateItemList.get(i).getState() == mStateChoiceItemList.get(j).getState()){
                    mStateItemList.get(i).setChoice(true);
                }
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RvStateMoreChoiceAdapter(R.layout.item_rv_state_more_choice, mStateItemList);
        mRecyclerView.setAdapter(mAdapter);
        // Selecting adds a new bean with the row's state and name; deselecting removes the entries
        // with the same state number.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (!mAdapter.getData().get(i).isChoice()){
                mAdapter.getData().get(i).setChoice(true);
                mAdapter.notifyDataSetChanged();
                mStateItemBean = new StateItemBean();
                mStateItemBean.setState(mAdapter.getData().get(i).getState());
                mStateItemBean.setStateName(mAdapter.getData().get(i).getStateName());
                mStateChoiceItemList.add(mStateItemBean);
            }else {
                mAdapter.getData().get(i).setChoice(false);
                mAdapter.notifyDataSetChanged();
                for (int j = 0;j < mStateChoiceItemList.size();j++){
                    if (mAdapter.getData().get(i).getState() == mStateChoiceItemList.get(j).getState()){
                        mStateChoiceItemList.remove(j);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_reset://重置选择
                // Reset asks for confirmation first, then clears both the chosen list and every
                // row flag.
                AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(this);
                mAlertDialog.setTitle("注意").setMessage("是否重置选择？")
                        .setPositiveButton("确定", (dialog, which) -> {
                            mStateChoiceItemList.clear();
                            for (int i = 0;i < mStateItemList.size();i++){
                                mStateItemList.get(i).setChoice(false);
                            }
                            mAdapter.notifyDataSetChanged();
                        }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                mAlertDialog.create();
                mAlertDialog.show();
                break;
            case R.id.btn_confirm://确认选择
                Intent intent = new Intent();
                // Confirm returns the list even when nothing is chosen.
                intent.putParcelableArrayListExtra("state_choice_list",mStateChoiceItemList);
                setResult(ResultCodeKey.STATE_RESULT,intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        //关闭当前页面
        if (item.getItemId() == android.R.id.home){
            // The home button closes the page without setting a result, so the caller gets no
            // choice list.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
