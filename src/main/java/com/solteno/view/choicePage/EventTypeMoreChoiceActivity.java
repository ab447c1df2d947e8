/*
 * Multi-select picker over a fixed list of event types. onCreate builds one row for each entry of
 * the parallel name and code arrays, then ticks each row whose code appears in the list passed in
 * as eventType_choice_list. Taps and the preset, reset and confirm buttons keep two things in
 * step: the choice flag on each row, and mEventTypeChoiceItemList, which holds a separate bean for
 * each selected type. Confirm returns that list under the same extra key with
 * ResultCodeKey.EVENT_TYPE_RESULT, while the toolbar back arrow returns nothing.
 */
package com.solteno.view.choicePage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.adapter.RvEventTypeMoreChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.bean.EventTypeItemBean;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;

//事件类型——多选
public class EventTypeMoreChoiceActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTextView_all, mTextView_error, mTextView_plan;
    private RecyclerView mRecyclerView;
    private Button mButton_reset, mButton_confirm;
    private RvEventTypeMoreChoiceAdapter mAdapter;
    /**
     * This scratch bean is reused by every loop that adds to a list, and each add first creates a
     * fresh instance, so no two list entries are the same object.
     */
    private EventTypeItemBean mEventTypeItemBean;
    /**
     * mEventTypeItemList is handed to the adapter as its rows, and mEventTypeChoiceItemList is the
     * selection sent back to the caller.
     */
    private ArrayList<EventTypeItemBean> mEventTypeChoiceItemList, mEventTypeItemList;
    /**
     * Names and codes are paired by index, so both arrays must keep the same length and order; for
     * example, index 3 pairs 物料短缺 with code 0. The presets depend on this order: the first six
     * entries form the problem group and the remaining seven form the plan group.
     */
    private static String[] item_eventTypeName = new String[]{"设备故障", "质量缺陷", "工艺问题",
            "物料短缺", "安全风险", "模具故障", "员工培训", "快速换型", "维护保养",
            "试模调试", "开班开机", "项目生产", "返工生产"};

    private static int[] item_eventType = new int[]{1, 2, 3, 0, 12, 13, 4, 8, 6,
            5, 9, 10, 11};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_type_more_choice);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("选择事件类型");
        setSupportActionBar(toolbar);

        mTextView_all = findViewById(R.id.tv_all);
        mTextView_error = findViewById(R.id.tv_error);
        mTextView_plan = findViewById(R.id.tv_plan);

        mRecyclerView = findViewById(R.id.rv);

        mButton_reset = findViewById(R.id.btn_reset);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mTextView_all.setOnClickListener(this);
        mTextView_error.setOnClickListener(this);
        mTextView_plan.setOnClickListener(this);
        mButton_reset.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        // The caller must pass this list, possibly empty; getParcelableArrayListExtra returns null
        // when the extra is missing.
        mEventTypeChoiceItemList = getIntent().getParcelableArrayListExtra("eventType_choice_list");
        mEventTypeItemList = new ArrayList<>();

        for (int i = 0; i < item_eventTypeName.length; i++) {
            mEventTypeItemBean = new EventTypeItemBean();
            mEventTypeItemBean.setEventTypeName(item_eventTypeName[i]);
            mEventTypeItemBean.setEventType(item_eventType[i]);
            mEventTypeItemList.add(mEventTypeItemBean);
        }

        // Rows are matched to the incoming selection by code, not by name; for example, an
        // incoming list with codes 1 and 4 starts with 设备故障 and 员工培训 ticked.
        for (int i = 0; i < mEventTypeItemList.size(); i++) {
            mEventTypeItemList.get(i).setChoice(false);
            for (int j = 0; j < mEventTypeChoiceItemList.size(); j++) {
                if (mEventTypeItemList.get(i).getEventType() == mEventTypeChoiceItemList.get(j).getEventType()) {
                    mEventTypeItemList.get(i).setChoice(true);
                }
            }
        }

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new RvEventTypeMoreChoiceAdapter(R.layout.item_rv_event_type_more_choice, mEventTypeItemList);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (!mAdapter.getData().get(position).isChoice()) {
                mAdapter.getData().get(position).setChoice(true);
                mAdapter.notifyDataSetChanged();
                // A new bean, not the row itself, goes into the selection, so later flag changes
                // on the row do not touch it.
                mEventTypeItemBean = new EventTypeItemBean();
                mEventTypeItemBean.setEventType(mAdapter.getData().get(position).getEventType());
                mEventTypeItemBean.setEventTypeName(mAdapter.getData().get(position).getEventTypeName());
                mEventTypeChoiceItemList.add(mEventTypeItemBean);
            } else {
                mAdapter.getData().get(position).setChoice(false);
                mAdapter.notifyDataSetChanged();
                // Deselecting removes the selection entries that carry the tapped row's code.
                for (int j = 0; j < mEventTypeChoiceItemList.size(); j++) {
                    if (mAdapter.getData().get(position).getEventType() == mEventTypeChoiceItemList.get(j).getEventType()) {
                        mEventTypeChoiceItemList.remove(j);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all://全部
                // Each preset clears the selection, unticks every row, then ticks and copies its
                // own range; this one covers all 13 entries.
                mEventTypeChoiceItemList.clear();
                for (int i = 0; i < mEventTypeItemList.size(); i++) {//设置状态都为false
                    mAdapter.getData().get(i).setChoice(false);
                }
                for (int i = 0; i < mEventTypeItemList.size(); i++) {
                    mAdapter.getData().get(i).setChoice(true);
                    mEventTypeItemBean = new EventTypeItemBean();
                    mEventTypeItemBean.setEventType(mAdapter.getData().get(i).getEventType());
                    mEventTypeItemBean.setEventTypeName(mAdapter.getData().get(i).getEventTypeName());
                    mEventTypeChoiceItemList.add(mEventTypeItemBean);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_error://问题
                mEventTypeChoiceItemList.clear();
                for (int i = 0; i < mEventTypeItemList.size(); i++) {//设置状态都为false
                    mAdapter.getData().get(i).setChoice(false);
                }
                // The problem preset covers indices 0–5, which is 设备故障 through 模具故障.
                for (int i = 0; i < 6; i++) {
                    mAdapter.getData().get(i).setChoice(true);
                    mEventTypeItemBean = new EventTypeItemBean();
                    mEventTypeItemBean.setEventType(mAdapter.getData().get(i).getEventType());
                    mEventTypeItemBean.setEventTypeName(mAdapter.getData().get(i).getEventTypeName());
                    mEventTypeChoiceItemList.add(mEventTypeItemBean);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_plan://计划
                mEventTypeChoiceItemList.clear();
                for (int i = 0; i < mEventTypeItemList.size(); i++) {//设置状态都为false
                    mAdapter.getData().get(i).setChoice(false);
                }
                // The plan preset runs from index 6 to the end, which is 7 entries from 员工培训
                // through 返工生产; together with the problem preset it covers all 13 exactly once.
                for (int i = 6; i < mEventTypeItemList.size(); i++) {
                    mAdapter.getData().get(i).setChoice(true);
                    mEventTypeItemBean = new EventTypeItemBean();
                    mEventTypeItemBean.setEventType(mAdapter.getData().get(i).getEventType());
                    mEventTypeItemBean.setEventTypeName(mAdapter.getData().get(i).getEventTypeName());
                    mEventTypeChoiceItemList.add(mEventTypeItemBean);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_reset://重置
                AlertDialog.Builder builder = new AlertDialog.Builder(EventTypeMoreChoiceActivity.this);
                builder.setTitle("注意").setMessage("是否重置选择？")
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            mEventTypeChoiceItemList.clear();
                            for (int j = 0; j < mEventTypeItemList.size(); j++) {
                                mEventTypeItemList.get(j).setChoice(false);
                            }
                            mAdapter.notifyDataSetChanged();
                        })
                        .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss());
                builder.create();
                builder.show();
                break;
            case R.id.btn_confirm://确认选择
                Intent intent = new Intent();
                // The selection goes back under the same key it was read from in onCreate.
                intent.putParcelableArrayListExtra("eventType_choice_list", mEventTypeChoiceItemList);
                setResult(ResultCodeKey.EVENT_TYPE_RESULT, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
