/*
 * Single-select picker over a fixed list of event types with an extra 全部类型 entry at the top.
 * onCreate turns the parallel name and code arrays into rows. A tap returns the row's code as type
 * and its name as typeName with result code 100, then closes the screen.
 */
package com.solteno.view.choicePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.adapter.RvEventTypeSingleChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.bean.EventTypeItemBean;

import java.util.ArrayList;

//事件类型——单选
public class EventTypeSingleChoiceActivity extends BaseActivity {
    private RecyclerView mRecyclerView;

    /**
     * The names are paired by index with item_eventType, so both arrays must keep the same length
     * and order. Compared with the multi-select list, every entry sits one position lower because
     * of the leading entry.
     */
    private static String[] item_eventTypeName = new String[]{"全部类型", "设备故障", "质量缺陷", "工艺问题",
            "物料短缺", "安全风险", "模具故障", "员工培训", "快速换型", "维护保养",
            "试模调试", "开班开机", "项目生产", "返工生产"};

    /**
     * The leading -1 is the code returned for 全部类型; for example, tapping row 1 returns type 1 with
     * typeName 设备故障.
     */
    private static int[] item_eventType = new int[]{-1, 1, 2, 3, 0, 12, 13, 4, 8, 6,
            5, 9, 10, 11};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_record_type_choice);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("选择事件类型");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv_eventType);

        ArrayList<EventTypeItemBean> mList = new ArrayList<>();
        for (int i = 0; i < item_eventTypeName.length; i++) {
            EventTypeItemBean mEventTypeItemBean = new EventTypeItemBean();
            mEventTypeItemBean.setEventTypeName(item_eventTypeName[i]);
            mEventTypeItemBean.setEventType(item_eventType[i]);
            mList.add(mEventTypeItemBean);
        }

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        RvEventTypeSingleChoiceAdapter mAdapter = new RvEventTypeSingleChoiceAdapter(R.layout.item_rv_event_type_single_choice, mList);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("type", mAdapter.getData().get(position).getEventType());
            intent.putExtra("typeName", mAdapter.getData().get(position).getEventTypeName());
            // The result code is the literal 100 rather than a ResultCodeKey constant.
            setResult(100, intent);
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the screen without setting a result.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
