/*
 * Shows the details of one spare part, chosen by the goodsId extra, above three tab pages: stock
 * batches, in/out records and pictures. GetDataPresenter fetches the part when the page is created
 * and again on every restart. vDataForResult parses the JSON into a GoodsBean and fills the header
 * text views. The edit, put-in and stock-check controls are shown only to admins or to users
 * holding the spare-part authority. Each of them opens its page with goodsId plus fields from the
 * loaded bean. Every restart also posts event 1017.
 */
package com.solteno.view.mainPage.adminPage.goodsPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.GoodsBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.goodsPage.goodsAddPage.GoodsAddActivity;
import com.solteno.view.mainPage.adminPage.goodsPage.goodsDetailPage.GoodsDetailFragment;
import com.solteno.view.mainPage.adminPage.goodsPage.goodsOperatePage.GoodsOperateFragment;
import com.solteno.view.mainPage.adminPage.goodsPage.goodsPicPage.GoodsPicFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 备件详情：备件信息，入库、盘点、修改；库存批次、出入库记录、图片三页
 */
public class GoodsDataActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private TextView mTextView_name, mTextView_modelType, mTextView_goodsType, mTextView_level, mTextView_num,
            mTextView_location, mTextView_price;
    /**
     * Titles and pages are paired by index, so this order must match the fragments created in
     * onCreate.
     */
    private String[] Title = {"库存批次", "出入库记录", "图片"};
    /**
     * Filled once in onCreate; the adapter reads it by position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * Is 0 when the extra is missing, and that 0 is still sent to the presenter and to all three
     * pages.
     */
    private Integer goodsId;
    /**
     * Stays null until the first response arrives; onClick relies on that to ignore early taps.
     */
    private GoodsBean mGoodsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_data);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("备件详情");
        setSupportActionBar(toolbar);
        mTextView_name = findViewById(R.id.tv_name);
        mTextView_modelType = findViewById(R.id.tv_modelType);
        mTextView_goodsType = findViewById(R.id.tv_goodsType);
        mTextView_level = findViewById(R.id.tv_level);
        mTextView_num = findViewById(R.id.tv_num);
        mTextView_location = findViewById(R.id.tv_location);
        mTextView_price = findViewById(R.id.tv_price);
        findViewById(R.id.iv_edit).setOnClickListener(this);
        findViewById(R.id.tv_put).setOnClickListener(this);
        findViewById(R.id.tv_inventory).setOnClickListener(this);
        goodsId = getIntent().getIntExtra("goodsId", 0);
        //修改、入库、盘点需要备件权限
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_GOODS)) {
            findViewById(R.id.iv_edit).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_operate).setVisibility(View.VISIBLE);
        }
        Bundle bundle = new Bundle();
        // The same Bundle object becomes the arguments of all three pages.
        bundle.putInt("goodsId", goodsId);
        Fragment[] pages = {new GoodsDetailFragment(), new GoodsOperateFragment(), new GoodsPicFragment()};
        for (Fragment page : pages) {
            page.setArguments(bundle);
            fragments.add(page);
        }
        ViewPager mViewPager = findViewById(R.id.viewpager);
        // FragmentPagerAdapter calls getItem only for positions it has not yet added to the
        // FragmentManager. With an offscreen limit of 3, all three pages stay attached.
        mViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager()));
        mViewPager.setOffscreenPageLimit(3);
        TabLayout mTabLayout = findViewById(R.id.tablayout);
        // setupWithViewPager builds the tabs from getPageTitle, so the tab labels come from Title.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        pGetData.passGoodsForData(goodsId);
    }

    @Override
    protected void onRestart() {
        // onRestart runs when the activity comes back from being stopped, for example after the
        // edit, put-in or stock-check page, so the header is reloaded each time.
        super.onRestart();
        //入库、盘点、修改后刷新库存，备件列表也刷新
        pGetData.passGoodsForData(goodsId);
        EventBusUtil.sendEvent(new EventBusBean(1017));
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        // Each response replaces mGoodsBean, so later clicks pass on the latest data.
        mGoodsBean = new GsonBuilder().create().fromJson(jsonStr, GoodsBean.class);
        String unit = mGoodsBean.getUnit() != null ? mGoodsBean.getUnit() : "";
        mTextView_name.setText(mGoodsBean.getSparePartName());
        mTextView_modelType.setText("型号：" + mGoodsBean.getModelType());
        mTextView_goodsType.setText("类型：" + (mGoodsBean.getSparePartType() != null ? mGoodsBean.getSparePartType() : "无类型"));
        // Levels 0, 1 and 2 show as A, B and C, the same coding the filter panel sends.
        mTextView_level.setText("等级：" + (mGoodsBean.getLevel() != null ? new String[]{"A", "B", "C"}[mGoodsBean.getLevel()] : "无"));
        // Example: stock 5, unit "pcs", minimum 2 and maximum 10 display as "库存：5pcs（2~10）". A
        // null stock displays as 0.
        mTextView_num.setText("库存：" + (mGoodsBean.getInventoryStock() != null ? mGoodsBean.getInventoryStock() : 0) + unit
                + "（" + mGoodsBean.getMinInventoryNumber() + "~" + mGoodsBean.getMaxInventoryNumber() + "）");
        mTextView_location.setText("库位：" + (mGoodsBean.getWarehousing() != null ? mGoodsBean.getWarehousing() : "无库位"));
        mTextView_price.setText("均价：" + (mGoodsBean.getAveragePrice() != null ? mGoodsBean.getAveragePrice() : 0));
    }

    @Override
    public void onClick(View v) {
        // 数据未返回前不跳转
        if (mGoodsBean == null) return;
        // Every target page receives goodsId. The edit page also gets the whole bean, while the
        // put-in and stock-check pages get the name, model type and unit.
        Intent intent = new Intent();
        intent.putExtra("goodsId", goodsId);
        int id = v.getId();
        if (id == R.id.iv_edit) {
            intent.putExtra("mGoodsBean", mGoodsBean);
            intent.setClass(this, GoodsAddActivity.class);
        } else {
            intent.putExtra("name", mGoodsBean.getSparePartName());
            intent.putExtra("modelType", mGoodsBean.getModelType());
            intent.putExtra("unit", mGoodsBean.getUnit());
            // Any view other than iv_edit and tv_put opens the stock-check page. Only iv_edit,
            // tv_put and tv_inventory register this listener.
            intent.setClass(this, id == R.id.tv_put ? GoodsPutActivity.class : GoodsInventoryActivity.class);
        }
        startActivity(intent);
    }

    /**
     * A non-static inner class, so it can read the activity's fragments and Title.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return Title[position];
        }

        @Override
        public int getCount() {
            // The count comes from Title, so Title and fragments must have the same length.
            return Title.length;
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Left empty, so no progress indicator appears while the part is loading.
     */
    @Override
    public void showProgress(String msg) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
