/*
 * Lets the user pick several stock-detail records of one goods item, starting from a selection
 * handed in by the caller and handing the edited selection back. onCreate reads the goods id, unit
 * and current selection from the intent, then onRequest asks the presenter for pages of 100
 * records restricted to states 1 and 3. Each reply reaches vDataForResult, which marks the records
 * already in the selection as chosen and appends them to the adapter; scrolling to the end
 * requests the next page. Item taps and the select-all box keep the adapter's choice flags,
 * mGoodsDetailChoiceList and the count label in step, and confirm returns the list with
 * ResultCodeKey.GOODS_DETAIL.
 */
package com.solteno.view.choicePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvGoodDetailMoreChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.GoodsBean;
import com.solteno.bean.GoodsDetailBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 物资库存明细多选页面
 */

public class GoodsDetailMoreChoiceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    private RecyclerView mRecyclerView;
    private RvGoodDetailMoreChoiceAdapter mAdapter;
    private View loadingView;
    private View notDataView;
    private View errorView;
    private CheckBox mCheckBox_all;
    private TextView mTextView_num;
    private TextView mTextView_unit;
    private Button mButton_confirm;

    /**
     * Scratch holder: every add builds a fresh GoodsBean that carries only the record's id and
     * price, so the selection never holds the adapter's own row objects.
     */
    private GoodsBean mGoodsDetailChoiceBean;
    /**
     * Selection shared across all pages; it arrives through the intent and is sent back on
     * confirm, and onCreate calls size() on it, so the caller must supply the list.
     */
    private ArrayList<GoodsBean> mGoodsDetailChoiceList;
    /**
     * State filter passed unchanged with every page request; onCreate fills it with 1 and 3.
     */
    private List<Integer> mStateList = new ArrayList<>();
    /**
     * Next page to fetch: it starts at 1 and grows by one after each reply whose totalPage is not
     * 0, so the load-more request after the first page asks for page 2.
     */
    private Integer page = 1;
    private Integer limit = 100;
    private Integer goodsId;
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail_more_choice);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        toolbar.setTitle("选择库存明细");
        setSupportActionBar(toolbar);

        mCheckBox_all = findViewById(R.id.cb_all);
        mRecyclerView = findViewById(R.id.rv);
        mTextView_num = findViewById(R.id.tv_num);
        mTextView_unit = findViewById(R.id.tv_unit);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mCheckBox_all.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        Intent intent = getIntent();
        // Falls back to 0 when the caller gives no goods id.
        goodsId = intent.getIntExtra("goodsId", 0);
        String goodsUnit = intent.getStringExtra("unit");
        mGoodsDetailChoiceList = intent.getParcelableArrayListExtra("goods_detail_choice_list");

        mTextView_unit.setText(goodsUnit);
        mTextView_num.setText(String.valueOf(mGoodsDetailChoiceList.size()));
        mStateList.add(1);
        mStateList.add(3);

        // onRequest needs both the adapter and loadingView, so it must run after these two set-up
        // calls.
        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initBaseView() {
        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // these views as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view retries with the same page number, since page only advances on a
        // successful reply.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new RvGoodDetailMoreChoiceAdapter(R.layout.item_rv_goods_detail_more_choice, new ArrayList<>());
        // Load-more reuses onRequest, which always sends the current page value.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest() {
        // The loading view is set as the empty view before each request, so it appears while no
        // rows are shown.
        mAdapter.setEmptyView(loadingView);
        pGetData.passGoodsDetailForList(page, limit, goodsId, mStateList);
    }

    @Override
    public void vDataForResult(String json, String pageNumContent) {
        Gson gson = new GsonBuilder().create();
        GoodsDetailBean mDetailBean = gson.fromJson(json, new TypeToken<GoodsDetailBean>(){}.getType());
        Integer totalPage = mDetailBean.getTotalPage();

        // Every row is first cleared and then set chosen if any selected entry has an equal id, so
        // the flags come only from the selection list and not from the server data.
        for (int i=0; i<mDetailBean.getList().size(); i++) {
            mDetailBean.getList().get(i).setChoice(false);
            for (int j=0; j<mGoodsDetailChoiceList.size(); j++) {
                if (mDetailBean.getList().get(i).getId().equals(mGoodsDetailChoiceList.get(j).getId())) {
                    mDetailBean.getList().get(i).setChoice(true);
                }
            }
        }

        // A totalPage of 0 means the goods has no matching records, so the list is emptied and the
        // no-data view shown.
        if(totalPage == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            // The page advances even when this page is empty; an empty list then ends load-more so
            // no further pages are requested.
            page++;
            if (mDetailBean.getList().isEmpty()) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.addData(mDetailBean.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }

        // The listener is installed again after every reply and always reads the row by position
        // from the adapter's current data.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping toggles the row: an unchosen row is added to the selection as a new
            // id-and-price bean, a chosen one is removed by id.
            if (!mAdapter.getData().get(position).isChoice()) {
                mAdapter.getData().get(position).setChoice(true);
                mAdapter.notifyDataSetChanged();
                mGoodsDetailChoiceBean = new GoodsBean();
                mGoodsDetailChoiceBean.setId(mAdapter.getData().get(position).getId());
                mGoodsDetailChoiceBean.setPrice(mAdapter.getData().get(position).getPrice());
                mGoodsDetailChoiceList.add(mGoodsDetailChoiceBean);
            } else {
                mAdapter.getData().get(position).setChoice(false);
                mAdapter.notifyDataSetChanged();

                for (int i=0; i<mGoodsDetailChoiceList.size(); i++) {
                    if (mAdapter.getData().get(position).getId().equals(mGoodsDetailChoiceList.get(i).getId())) {
                        mGoodsDetailChoiceList.remove(i);
                    }
                }
            }
            // The count label always shows the selection size, not the number of flagged rows.
            mTextView_num.setText(String.valueOf(mGoodsDetailChoiceList.size()));
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_all: {
                // Select-all rebuilds the selection from scratch, so entries passed in that are
                // not on a loaded page are dropped; checked adds every loaded row, unchecked
                // leaves the selection empty.
                mGoodsDetailChoiceList.clear();
                if (mCheckBox_all.isChecked()) {
                    // Only rows loaded so far are covered; rows from later pages are marked only
                    // if their id is already in the selection.
                    for (int i=0; i<mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setChoice(true);
                        mAdapter.notifyDataSetChanged();
                        mGoodsDetailChoiceBean = new GoodsBean();
                        mGoodsDetailChoiceBean.setId(mAdapter.getData().get(i).getId());
                        mGoodsDetailChoiceBean.setPrice(mAdapter.getData().get(i).getPrice());
                        mGoodsDetailChoiceList.add(mGoodsDetailChoiceBean);
                    }
                } else {
                    for (int i=0; i<mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setChoice(false);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                mTextView_num.setText(String.valueOf(mGoodsDetailChoiceList.size()));
            }
            break;

            case R.id.btn_confirm: {
                Intent intent = new Intent();
                // The caller gets the edited list under the same key it used to pass it in.
                intent.putParcelableArrayListExtra("goods_detail_choice_list", mGoodsDetailChoiceList);
                setResult(ResultCodeKey.GOODS_DETAIL, intent);
                finish();
            }
            break;

            default:
        }
    }

    @Override
    public void showErrorToast(String error, String pageNumContent) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // Page still being 1 means no page has loaded yet, so the error view replaces the list;
        // otherwise load-more shows its retry state.
        if (page == 1) {
            mAdapter.setEmptyView(errorView);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showProgress(String loadContent) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the page without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
