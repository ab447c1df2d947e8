/*
 * Lets the user tick any number of application modules, starting from the selection passed in by
 * the calling screen and sending the edited selection back as a result. onCreate reads the
 * incoming list, builds the placeholder views and the adapter, then asks the presenter for the
 * full module list; the presenter answers through vDataForResult on success or showErrorToast on
 * failure. The fetched rows are marked against mModuleChoiceList, which row taps, select-all and
 * reset edit in place, and confirm returns it with ResultCodeKey.MODULE.
 */
package com.solteno.view.choicePage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvModuleMoreChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ModuleBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

public class ModuleMoreChoiceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private RvModuleMoreChoiceAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private View loadingView, errorView, notDataView;
    /**
     * Selection shared by every handler: it starts as the list from the launching intent, holds
     * copies carrying only id and name, and is the list returned on confirm.
     */
    private ArrayList<ModuleBean> mModuleChoiceList;
    private ModuleBean mModuleBean;
    private TextView mTextView_all,mTextView_reset,mTextView_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_more_choice);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择应用模块");
        setSupportActionBar(toolbar);

        mTextView_all = findViewById(R.id.tv_all);
        mTextView_reset = findViewById(R.id.tv_reset);
        mTextView_confirm = findViewById(R.id.tv_confirm);
        mRecyclerView = findViewById(R.id.rv);

        mTextView_all.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);

        //获取已被选中的模块集合
        Intent intent = getIntent();
        // The same extra key is used again when the selection is returned on confirm.
        mModuleChoiceList = intent.getParcelableArrayListExtra("module_choice_list");

        // Order matters: onRequest calls mAdapter and shows loadingView at once, so both the
        // placeholders and the adapter must exist first.
        initBaseView();

        initAdapter();

        onRequest();
    }

    private void initBaseView() {
        // Inflated against the RecyclerView's parent only for layout params and not attached
        // (false); the adapter shows whichever one is set as its empty view while it has no rows.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder simply repeats the same request.
        errorView.setOnClickListener(view -> {
            onRequest();
        });
    }

    private void initAdapter() {
        //设置线性布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);

        //实例化RvAdapter
        mAdapter = new RvModuleMoreChoiceAdapter(R.layout.item_rv_module_more_choice, new ArrayList<ModuleBean>());
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Shows the loading placeholder, then starts the presenter call, whose reply comes back in
     * vDataForResult or showErrorToast.
     */
    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passAuthorityModuleForList();
    }

    @Override
    public void vDataForResult(final String jsonStr, final String type) {
        //解析数据
        Gson gson = new GsonBuilder().create();
        // The response is a bare JSON array rather than a paged wrapper, so all modules arrive in
        // one request.
        List<ModuleBean> Module_list = gson.fromJson(jsonStr, new TypeToken<List<ModuleBean>>() {
        }.getType());
        // Each module's flag is first reset, then set when its id equals the id of any selection
        // entry; e.g. fetched ids A, B, C against a selection holding B leave only B ticked.
        for (int i = 0; i < Module_list.size(); i++) {
            Module_list.get(i).setChoice(false);
            for (int j = 0; j < mModuleChoiceList.size(); j++) {
                if ((Module_list.get(i).getId().equals(mModuleChoiceList.get(j).getId()))) {
                    Module_list.get(i).setChoice(true);
                }
            }
        }
        if (Module_list.isEmpty()) {
            // An empty reply swaps the loading placeholder for the no-data one and clears the
            // rows.
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(Module_list);
        }

        // Registered on each successful reply; a tap flips the row's flag and mirrors the change
        // into the selection.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!mAdapter.getData().get(position).isChoice()) {
                mAdapter.getData().get(position).setChoice(true);
                mAdapter.notifyDataSetChanged();

                // A new bean with only id and name goes into the selection, not the row object
                // itself, so later flag changes on the row do not touch the selection entry.
                mModuleBean = new ModuleBean();
                mModuleBean.setId(mAdapter.getData().get(position).getId());
                mModuleBean.setName(mAdapter.getData().get(position).getName());
                mModuleChoiceList.add(mModuleBean);
            } else {
                mAdapter.getData().get(position).setChoice(false);
                mAdapter.notifyDataSetChanged();

                // Removes selection entries whose id matches the tapped row.
                for (int i = 0; i < mModuleChoiceList.size(); i++) {
                    if (mAdapter.getData().get(position).getId().equals(mModuleChoiceList.get(i).getId())) {
                        mModuleChoiceList.remove(i);
                    }
                }

            }
        });
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:   //全选
                //先清空后添加
                mModuleChoiceList.clear();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setChoice(true);
                    mModuleBean = new ModuleBean();
                    mModuleBean.setId(mAdapter.getData().get(i).getId());
                    mModuleBean.setName(mAdapter.getData().get(i).getName());
                    mModuleChoiceList.add(mModuleBean);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_reset:     //重置
                //询问是否重置选择
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Confirming empties the selection and reloads, so vDataForResult re-marks every
                // row as unchosen; cancel only closes the dialog.
                builder.setTitle("注意").setMessage("是否重置选择？").setPositiveButton("确定", (dialog, which) -> {
                    mModuleChoiceList.clear();
                    onRequest();
                }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                builder.create();
                builder.show();
                break;
            case R.id.tv_confirm:   //确认
                //返回上一个Activity
                Intent intent = new Intent();
                // Returned under the key it was read from, with ResultCodeKey.MODULE as the result
                // code.
                intent.putParcelableArrayListExtra("module_choice_list", mModuleChoiceList);
                setResult(ResultCodeKey.MODULE, intent);
                finish();
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The error placeholder is visible only while the adapter has no rows, and tapping it
        // retries.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home arrow closes the screen without setting a result.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
