/*
 * Shows a vertical list of record-type choices and broadcasts the tapped one through EventBusUtil.
 * The list is built once when the view is created: a catch-all entry first, then six typed entries
 * whose labels come partly from string resources and partly from literals. Each tap sends event
 * code 1012 carrying the chosen type code and label in a map.
 */
package com.solteno.view.mainPage.homePage.tablePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.adapter.RvTableTypeChoiceAdapter;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.TableTypeItemBean;
import com.solteno.tool.util.EventBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeChoiceFragment extends Fragment {

    private RecyclerView mRecyclerView;

    private RvTableTypeChoiceAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_type_choice, container, false);
        mRecyclerView = view.findViewById(R.id.rv_type);


        initAdapter();
        return view;
    }

    /**
     * getString needs the fragment attached to a context; this runs from onCreateView, where that
     * holds.
     */
    private void initAdapter() {
        List<TableTypeItemBean> list = new ArrayList<>();
        // The first row uses code -1, outside the other codes, as its distinct selection value.
        TableTypeItemBean all=new TableTypeItemBean();
        all.setType(-1);
        all.setTypeName(getString(R.string.table_type));
        list.add(all);
        TableTypeItemBean b1 = new TableTypeItemBean();
        b1.setType(1);
        b1.setTypeName("设备异常");
        list.add(b1);
        TableTypeItemBean b2 = new TableTypeItemBean();
        b2.setType(2);
        b2.setTypeName("质量缺陷");
        list.add(b2);
        TableTypeItemBean b3 = new TableTypeItemBean();
        b3.setType(3);
        b3.setTypeName(getString(R.string.table_type3));
        list.add(b3);
        // Rows appear in insertion order, -1, 1, 2, 3, 0, 13, 12, not numeric order, so a row's
        // position does not equal its type code.
        TableTypeItemBean b0 = new TableTypeItemBean();
        b0.setType(0);
        b0.setTypeName(getString(R.string.table_type0));
        list.add(b0);
        TableTypeItemBean b13 = new TableTypeItemBean();
        b13.setType(13);
        b13.setTypeName("模具问题");
        list.add(b13);
        TableTypeItemBean b12=new TableTypeItemBean();
        b12.setType(12);
        b12.setTypeName("安全风险");
        list.add(b12);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvTableTypeChoiceAdapter(R.layout.item_rv_table_type_choice, list);
        mRecyclerView.setAdapter(mAdapter);
        // Position indexes the list captured here; for example, tapping the fifth row (position 4)
        // sends type 0 with its resource label.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Map<String, Object> map=new HashMap<>();
            map.put("type",list.get(position).getType());
            map.put("typeName",list.get(position).getTypeName());
            // Code 1012 separates this selection from the time chooser's 1011 for subscribers.
            EventBusUtil.sendEvent(new EventBusBean<>(1012, map));
        });
    }
}
