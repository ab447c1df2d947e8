/*
 * Shows a vertical list of reporting-period choices and broadcasts the tapped one through
 * EventBusUtil. onCreateView inflates the layout, reads the optional "isDay" argument and then
 * builds the list, so the argument is known before the options are chosen. Each tap sends event
 * code 1011 carrying the chosen period's code and label in a map.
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
import com.solteno.adapter.RvTableTimeChoiceAdapter;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.TableTimeItemBean;
import com.solteno.tool.util.EventBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeChoiceFragment extends Fragment {

    private RecyclerView mRecyclerView;

    /**
     * Set only from the "isDay" argument; when true, a fifth option with code 4 is appended.
     */
    private boolean isDay;

    private RvTableTimeChoiceAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_choice, container, false);
        mRecyclerView = view.findViewById(R.id.rv_time);
        // Without arguments isDay keeps its default false, so only the four codes 0 to 3 are
        // listed.
        if (getArguments() != null) {
            isDay = (boolean) getArguments().get("isDay");
        }

        // Must run after isDay is read, because initAdapter decides the list length from it.
        initAdapter();
        return view;
    }

    /**
     * Builds the option list in fixed order, codes 0, 1, 2, 3 and optionally 4, so each code
     * equals its row position.
     */
    private void initAdapter() {
        List<TableTimeItemBean> list = new ArrayList<>();
        TableTimeItemBean timeItemBean1 = new TableTimeItemBean();
        timeItemBean1.setTimeCycle(0);
        timeItemBean1.setTimeCycleName("年度");
        list.add(timeItemBean1);
        TableTimeItemBean timeItemBean2 = new TableTimeItemBean();
        timeItemBean2.setTimeCycle(1);
        timeItemBean2.setTimeCycleName("半年度");
        list.add(timeItemBean2);
        TableTimeItemBean timeItemBean3 = new TableTimeItemBean();
        timeItemBean3.setTimeCycle(2);
        timeItemBean3.setTimeCycleName("季度");
        list.add(timeItemBean3);
        TableTimeItemBean timeItemBean4 = new TableTimeItemBean();
        timeItemBean4.setTimeCycle(3);
        timeItemBean4.setTimeCycleName("月度");
        list.add(timeItemBean4);
        if(isDay){
            TableTimeItemBean timeItemBean5 = new TableTimeItemBean();
            timeItemBean5.setTimeCycle(4);
            timeItemBean5.setTimeCycleName("单日");
            list.add(timeItemBean5);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvTableTimeChoiceAdapter(R.layout.item_rv_table_time_choice, list);
        mRecyclerView.setAdapter(mAdapter);
        // The lambda indexes the same list passed to the adapter, so row position maps straight to
        // an entry; for example, tapping the third row (position 2) sends timeCycle 2.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Map<String, Object> map=new HashMap<>();
            map.put("timeCycle",list.get(position).getTimeCycle());
            map.put("timeCycleName",list.get(position).getTimeCycleName());
            // Receivers tell this selection apart from the type chooser's by code 1011 versus
            // 1012.
            EventBusUtil.sendEvent(new EventBusBean<>(1011, map));
        });
    }
}
