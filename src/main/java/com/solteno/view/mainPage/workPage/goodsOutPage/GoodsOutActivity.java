/*
 * Hosts a two-tab pager, backed by GoodsOutConductFragment and GoodsOutFinishFragment, and offers
 * two ways to pick a goods item before starting GoodsOutAddActivity. The floating button opens a
 * goods chooser and the scan icon opens a QR scanner, and both are started for a result.
 * onActivityResult then tells the outcomes apart by result code and passes the chosen goods id on.
 * A scanned code counts only if it parses as GoodsBean JSON whose company id matches the one
 * stored under "cid".
 */
package com.solteno.view.mainPage.workPage.goodsOutPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.bean.GoodsBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.GoodsSingleChoiceActivity;
import com.solteno.view.choicePage.QRScanActivity;
import com.solteno.view.mainPage.workPage.goodsOutPage.goodsOutAddPage.GoodsOutAddActivity;
import com.solteno.view.mainPage.workPage.goodsOutPage.goodsOutConductPage.GoodsOutConductFragment;
import com.solteno.view.mainPage.workPage.goodsOutPage.goodsOutFinishPage.GoodsOutFinishFragment;

import java.util.ArrayList;
import java.util.List;

public class GoodsOutActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mImageView_scan;
    private FloatingActionButton mFloatingActionButton;
    /**
     * Tab titles are in the same order as the fragments list, and the length of this array is the
     * page count, so the two must stay the same size.
     */
    private String[] Title = {"待批准", "已批准",};
    /**
     * This list is filled once in onCreate, and the pager adapter reads pages from it by position.
     */
    private List<Fragment> fragments;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_out);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("备件申请");
        setSupportActionBar(toolbar);
        mImageView_scan = findViewById(R.id.iv_scan);
        mFloatingActionButton = findViewById(R.id.fab);
        TabLayout mTabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);
        //点击事件
        mImageView_scan.setOnClickListener(this);
        mFloatingActionButton.setOnClickListener(this);

        fragments = new ArrayList<>();
        Fragment conductFragment = new GoodsOutConductFragment();
        Fragment finishFragment = new GoodsOutFinishFragment();
        fragments.add(conductFragment);
        fragments.add(finishFragment);

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // A limit of 2 with only two pages keeps both pages attached, so switching tabs does not
        // tear down either fragment's view.
        mViewPager.setOffscreenPageLimit(2);
        // The tabs are built from the pager adapter's titles, so the adapter has to be set before
        // this call.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                Intent intent = new Intent();
                intent.setClass(GoodsOutActivity.this, GoodsSingleChoiceActivity.class);
                // Both screens are launched with request code 0, so onActivityResult tells them
                // apart by result code instead.
                startActivityForResult(intent, 0);
                break;
            case R.id.iv_scan:
                Intent intent1 = new Intent();
                intent1.setClass(GoodsOutActivity.this, QRScanActivity.class);
                startActivityForResult(intent1, 0);
                break;

        }
    }

    /**
     * Position 0 maps to the first fragment and the first title, and position 1 to the second,
     * with the count taken from Title.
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
            return Title.length;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only GOODS and SCAN_RESULT lead anywhere, and any other result code, such as a cancelled
        // pick, falls through and does nothing.
        switch (resultCode) {
            case ResultCodeKey.GOODS:
                // A missing extra yields 0, which is passed on unchanged as the goods id.
                Integer goodId = data.getIntExtra("goodsId",0);
                Intent intent = new Intent();
                intent.putExtra("goodsId",goodId);
                intent.setClass(GoodsOutActivity.this, GoodsOutAddActivity.class);
                startActivity(intent);
                break;
            case ResultCodeKey.SCAN_RESULT:
                String result = data.getStringExtra("result");
                GoodsBean goodsBean = null;
                try {
                    // Gson returns null for a null or empty string, and a syntax error also leaves
                    // the bean null, so both cases end at the toast below.
                    goodsBean = new Gson().fromJson(result, GoodsBean.class);
                } catch (JsonSyntaxException e) {
                    // Text that is not goods JSON is treated as a wrong code below.
                }
                // The company id saved under "cid" defaults to 0 when absent.
                Integer companyId = SpUtil.getSP("cid", 0);
                // For example, a code whose companyId is 3 opens the add screen only when the
                // stored cid is also 3, and otherwise a toast asks for a correct code.
                if (goodsBean != null && goodsBean.getCompanyId().equals(companyId)) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("goodsId",goodsBean.getId());
                    intent2.setClass(GoodsOutActivity.this, GoodsOutAddActivity.class);
                    startActivity(intent2);
                } else {
                    Toast.makeText(this, "请扫描正确的二维码", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
