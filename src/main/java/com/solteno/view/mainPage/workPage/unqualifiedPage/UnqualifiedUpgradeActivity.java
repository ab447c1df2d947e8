/*
 * Shows a read-only list of upgrade-alarm items. The caller passes the list as a Parcelable list
 * extra. onCreate reads it, then initAdapter shows the items, or a no-data view when the list is
 * empty.
 */
package com.solteno.view.mainPage.workPage.unqualifiedPage;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.adapter.RvUnqualifiedUpgradeAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.bean.UnqualifiedUpgradeBean;

import java.util.ArrayList;

public class UnqualifiedUpgradeActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    private ArrayList<UnqualifiedUpgradeBean> mUnqualifiedUpgradeBeanList;
    private RvUnqualifiedUpgradeAdapter mAdapter_upgrade;
    private View notDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unqualified_upgrade);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("升级警报");
        setSupportActionBar(toolbar);
        mRecyclerView = findViewById(R.id.rv);

        // This must be read before initAdapter, which checks its size and hands the list to the
        // adapter.
        mUnqualifiedUpgradeBeanList = getIntent().getParcelableArrayListExtra("mUnqualifiedUpgradeBeanList");
        initBaseView();
        initAdapter();
    }


    //初始化base View
    private void initBaseView(){
        // The view is inflated with the RecyclerView's parent for layout parameters but not
        // attached. It is only used later as the adapter's empty view.
        notDataView = this.getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
    }

    //初始化适配器
    private void initAdapter(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // The adapter starts with an empty list. The real data is set just below.
        mAdapter_upgrade = new RvUnqualifiedUpgradeAdapter(R.layout.item_rv_upgrade_unqualified, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter_upgrade);
        // When the list is empty, the empty view is set first and the adapter is then given null
        // data, so the no-data view is what shows.
        if(mUnqualifiedUpgradeBeanList.isEmpty()){
            mAdapter_upgrade.setEmptyView(notDataView);
            mAdapter_upgrade.setNewInstance(null);
        }else{
            // The adapter gets the intent's list itself.
            mAdapter_upgrade.setNewInstance(mUnqualifiedUpgradeBeanList);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){//toolbar返回
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
