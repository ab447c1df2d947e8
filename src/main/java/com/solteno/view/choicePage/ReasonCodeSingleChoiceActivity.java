/*
 * Lets the user pick one fault reason code from a list loaded for a type id passed in by the
 * caller. onCreate reads the type from the intent and calls onRequest, which shows the loading
 * view and asks the presenter for the list. The presenter answers through vDataForResult or
 * showErrorToast. Only entries with status 0 are listed, and tapping one sends its type id, code,
 * name and value back and closes the page.
 */
package com.solteno.view.choicePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvReasonCodeAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ReasonCodeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.view.SideBarView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 故障原因代码 单选
 */
public class ReasonCodeSingleChoiceActivity
        extends BaseActivity
        implements SideBarView.OnTouchingLetterChangedListener, IBaseDataView {

    /**
     * Type whose codes are requested. It starts as the intent value, or 0 when the extra is
     * absent, and is overwritten with the picked row's own type id just before the result is
     * returned.
     */
    private int typeId;

    private String typeName;
    /**
     * Values of the picked row, filled in the click handler and copied into the result intent.
     */
    private String code;
    private String codeName;
    private String codeValue;

    private RecyclerView mRecyclerView;
    private RvReasonCodeAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;

    private View loading;
    private View noData;
    private View error;
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reason_code_new);


        Toolbar toolbar = findViewById(R.id.toolbar);
        mRecyclerView = findViewById(R.id.rv);

        loading = findViewById(R.id.loading);
        noData = findViewById(R.id.noData);
        error = findViewById(R.id.error);

        Intent intent = getIntent();

        typeId = intent.getIntExtra("typeId", 0);
        typeName = intent.getStringExtra("typeName");


        toolbar.setTitle("选择" + typeName);

        setSupportActionBar(toolbar);

        onRequest();


    }

    /**
     * Puts the page into its loading state and starts the request. It is also the retry action of
     * the error view.
     */
    public void onRequest() {
        mRecyclerView.setVisibility(View.GONE);
        noData.setVisibility(View.GONE);
        error.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);

        // Removes at index 0 each time because the remaining decorations shift down after each
        // removal; this clears them all.
        while (mRecyclerView.getItemDecorationCount() > 0) {
            mRecyclerView.removeItemDecorationAt(0);
        }

        pGetData.passFaultNoCodeForList(typeId, 0);
    }

    /**
     * Gson turns the JSON array into ReasonCodeBean objects. An empty array shows the no-data
     * view; otherwise a new layout manager, adapter and click listener are set up on every call.
     */
    @Override
    public void vDataForResult(String jsonStr, String type) {
        Type listType = new TypeToken<List<ReasonCodeBean>>() {
        }.getType();
        Gson gson = new GsonBuilder().create();
        final List<ReasonCodeBean> lstResult = gson.fromJson(jsonStr, listType);

        if (lstResult.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            error.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            error.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);


            // Keeps only rows whose status is 0, in response order, and both the adapter and the
            // click handler index this filtered list. With statuses 0, 1, 0 it holds the first and
            // third entries, so adapter position 1 is the third entry of the response.
            final List<ReasonCodeBean> lstDate = new ArrayList<>();

            for (int i = 0; i < lstResult.size(); i++) {
                if (lstResult.get(i).getStatus() == 0) {
                    lstDate.add(lstResult.get(i));
                }
            }


            //创建线性管理者
            linearLayoutManager = new LinearLayoutManager(this);
            //设置管理者
            mRecyclerView.setLayoutManager(linearLayoutManager);
            //设置Adapter
            mAdapter = new RvReasonCodeAdapter(this, lstDate);
            mRecyclerView.setAdapter(mAdapter);

            // Tapping a row returns it under REASON_CODE_RESULT and closes the page.
            mAdapter.setOnItemClickListener((view, position) -> {
                typeId = lstDate.get(position).getTypeId();
                code = lstDate.get(position).getDataCode();
                codeName = lstDate.get(position).getDicName();
                codeValue = lstDate.get(position).getDicValue();

                Intent intent = new Intent();
                intent.putExtra("typeId", typeId);
                intent.putExtra("code", code);
                intent.putExtra("codeName", codeName);
                intent.putExtra("codeValue", codeValue);
                setResult(ResultCodeKey.REASON_CODE_RESULT, intent);
                finish();
            });


        }

    }

    /**
     * The adapter maps the first character of s to the first row for that letter, or -1 when none
     * matches, and then nothing scrolls. Offset 0 puts that row at the top.
     */
    @Override
    public void onTouchingLetterChanged(String s) {
        //该字母首次出现的位置
        int position = mAdapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            linearLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }


    /**
     * Every error shows the message, but only the "list" type switches to the error view, which
     * reruns onRequest on tap. Other types leave the current views unchanged.
     */
    @Override
    public void showErrorToast(String errorMsg, String type) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        switch (type) {
            case "list":
                mRecyclerView.setVisibility(View.GONE);
                noData.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);

                error.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRequest();
                    }
                });
                break;
            default:
                break;
        }
    }




    /**
     * The toolbar home button closes the page without setting a result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }
}
