/*
 * Multi-select screen for reason codes of one type, chosen from a list loaded from the server.
 * onRequest shows the loading view and asks GetDataPresenter for the codes of typeId.
 * vDataForResult marks codes already chosen by id, keeps only codes with status 0 and builds a new
 * adapter. Taps add or remove codes in mReasonCodeChoiceItemList, which came from the caller.
 * Confirm returns typeId and that list with REASON_CODE_RESULT, and the letter side bar scrolls to
 * the first code for a letter.
 */
package com.solteno.view.choicePage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvReasonCodeMoreChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ReasonCodeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.view.SideBarView;

import java.util.ArrayList;
import java.util.List;

//事件原因多选
public class ReasonCodeMoreChoiceActivity extends BaseActivity implements View.OnClickListener,
        SideBarView.OnTouchingLetterChangedListener, IBaseDataView {

    private RecyclerView mRecyclerView;
    private RvReasonCodeMoreChoiceAdapter mAdapter;
    private ArrayList<ReasonCodeBean> mReasonCodeChoiceItemList;
    private ReasonCodeBean mReasonCodeItemBean;
    private Button mButton_reset, mButton_confirm;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Only one of these three views or the list is visible at a time; onRequest, vDataForResult
     * and showErrorToast each set all four.
     */
    private View loading, noData, error;
    private String typeName;
    private int typeId;

    // Get data instance
    private GetDataPresenter pGetData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reason_code_more_choice_new);

        Toolbar toolbar = findViewById(R.id.toolbar);
        mRecyclerView = findViewById(R.id.rv);
        loading = findViewById(R.id.loading);
        noData = findViewById(R.id.noData);
        error = findViewById(R.id.error);
        mButton_reset = findViewById(R.id.btn_reset);
        mButton_confirm = findViewById(R.id.btn_confirm);
        mButton_reset.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent. It is sent with the request and returned with
        // the result, so the caller can tell which type the codes belong to.
        typeId = intent.getIntExtra("typeId", 0);
        typeName = intent.getStringExtra("typeName");
        //获取已选信息
        mReasonCodeChoiceItemList = intent.getParcelableArrayListExtra("reasonCode_choice_list");
        //初始化控件
        toolbar.setTitle("选择" + typeName);
        setSupportActionBar(toolbar);

        pGetData = new GetDataPresenter(this);
        onRequest();
    }

    /**
     * Hides the list and every other state view before showing loading, so stale data is not
     * visible while the request runs.
     */
    public void onRequest() {
        mRecyclerView.setVisibility(View.GONE);
        noData.setVisibility(View.GONE);
        error.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        // Always removes index 0, because the remaining decorations shift down after each removal.
        while (mRecyclerView.getItemDecorationCount() > 0) {
            mRecyclerView.removeItemDecorationAt(0);
        }
        pGetData.passFaultNoCodeForList(typeId, 0);
    }

    @Override
    public void vDataForResult(String result, String type) {
        Gson gson = new GsonBuilder().create();
        List<ReasonCodeBean> mList = gson.fromJson(result, new TypeToken<List<ReasonCodeBean>>() {}.getType());
        // Flags are cleared and then set by matching ids against the current selection, so a
        // reload after reset leaves every code unmarked.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setChoice(false);
            //遍历已选列表
            for (int j = 0; j < mReasonCodeChoiceItemList.size(); j++) {
                //判断两者信息相同
                if (mList.get(i).getId() == mReasonCodeChoiceItemList.get(j).getId()) {
                    mList.get(i).setChoice(true);
                }
            }
        }

        // An empty response shows only the no-data view and leaves any earlier adapter in place.
        if (mList.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            error.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            error.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
            List<ReasonCodeBean> mParseList = new ArrayList<>();
            // Only codes with status 0 are listed. Marking runs before this filter, so a chosen
            // code with another status stays in the selection and is returned but not shown.
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getStatus() == 0) {
                    mParseList.add(mList.get(i));
                }
            }
            // The layout manager and the adapter are set only here, so onTouchingLetterChanged
            // relies on a non-empty response having arrived first.
            linearLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mAdapter = new RvReasonCodeMoreChoiceAdapter(this, mParseList);
            mRecyclerView.setAdapter(mAdapter);
            // Toggles the row in mParseList, the list the adapter shows. On selection it stores a
            // new bean holding only id, dicValue and dicName.
            mAdapter.setOnItemClickListener((view, position) -> {
                //未选中时
                if (!mParseList.get(position).isChoice()) {
                    //更改状态
                    mParseList.get(position).setChoice(true);
                    mAdapter.notifyDataSetChanged();
                    //记录点击的item
                    mReasonCodeItemBean = new ReasonCodeBean();
                    mReasonCodeItemBean.setId(mParseList.get(position).getId());
                    mReasonCodeItemBean.setDicValue(mParseList.get(position).getDicValue());
                    mReasonCodeItemBean.setDicName(mParseList.get(position).getDicName());
                    //存入已选列表中
                    mReasonCodeChoiceItemList.add(mReasonCodeItemBean);
                } else {
                    mParseList.get(position).setChoice(false);
                    mAdapter.notifyDataSetChanged();
                    for (int i = 0; i < mReasonCodeChoiceItemList.size(); i++) {
                        // Deselection removes entries by id, so a code picked on an earlier visit
                        // is removed even though it is a different object.
                        if (mParseList.get(position).getId() == mReasonCodeChoiceItemList.get(i).getId()) {
                            mReasonCodeChoiceItemList.remove(i);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reset:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("注意").setMessage("是否重置选择？").setPositiveButton("确定",
                        (dialog, id) -> {
                            // After confirmation, reset empties the selection and reloads, so
                            // every flag is recomputed against an empty list.
                            mReasonCodeChoiceItemList.clear();
                            onRequest();
                        }).setNegativeButton("取消", (dialog, id) -> dialog.dismiss());
                builder.create();
                builder.show();
                break;
            case R.id.btn_confirm:
                // Sends back typeId with the list, under the same key the list arrived with.
                Intent intent = new Intent();
                intent.putExtra("typeId", typeId);
                intent.putParcelableArrayListExtra("reasonCode_choice_list", mReasonCodeChoiceItemList);
                setResult(ResultCodeKey.REASON_CODE_RESULT, intent);
                finish();
                break;
        }
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        //该字母首次出现的位置
        int position = mAdapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            // An offset of 0 places that item at the top of the list.
            linearLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        mRecyclerView.setVisibility(View.GONE);
        noData.setVisibility(View.GONE);
        error.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        // The listener is set on each error, and a tap on the error view repeats the same request.
        error.setOnClickListener(v -> onRequest());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button finishes without setResult, so changes to the selection are not returned
        // as a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
