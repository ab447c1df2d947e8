/*
 * Shows one product from a list passed in by the caller, lets the user fill in its quantities and
 * work number, and returns the whole list with that entry updated. onCreate reads the list and
 * index from the intent and pre-fills the fields. Tapping the CT or mould text opens a picker
 * screen, and onActivityResult stores the picked values in the ct and Mold* fields. On confirm,
 * onClick checks the three quantity fields, writes the entered text and the held selections into
 * the list entry at position, and finishes with result code PRODUCT_YIELD.
 */
package com.solteno.view.mainPage.workPage.summaryPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.bean.ProductBean;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;

/**
 * @Description: 产量填报
 */
public class SummaryYieldWriteActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Index of the edited product in mProductChoiceItemList; every read in onCreate and every
     * write on confirm goes through this index.
     */
    private int position;
    private int productId;

    private String productName;
    private String productNo;
    /**
     * Set only in onCreate when productPrickleTime is 0, 1 or 2; otherwise it stays null and is
     * still sent to the CT picker.
     */
    private String timeUnit;//时间单位
    private String unit;//数量单位

    /**
     * onCreate calls equals on these three values, so it expects the bean to supply non-null
     * counts.
     */
    private Integer qualifiedFirst;
    private Integer qualifiedSecond;
    private Integer unQualified;

    /**
     * Current CT: starts from the bean, is replaced when the CT picker returns, and is written
     * back to the bean on confirm.
     */
    private Float ct;
    /**
     * The Mold* fields form one selection that a MOULD result replaces as a group; confirm writes
     * all of them back, so untouched values are kept.
     */
    private Integer MoldId;//关联的模具id
    private Integer MoldIsCount;
    private Integer MoldProductNum;
    private String MoldProductName;//关联的模具名称
    private String WorkNumber;

    /**
     * The full list is kept, not just one item, because confirm sends the whole list back to the
     * caller.
     */
    private ArrayList<ProductBean> mProductChoiceItemList = new ArrayList<>();

    private EditText mEditText_qualifiedFirst;
    private EditText mEditText_qualifiedSecond;
    private EditText mEditText_unQualified;
    private EditText mEditText_workNumber;
    private TextView mTextView_productName;
    private TextView mTextView_productNo;
    private TextView mTextView_unitFirst;
    private TextView mTextView_unitSecond;
    private TextView mTextView_unitUnQualified;
    private TextView mTextView_ct;
    private TextView mTextView_mould;
    private Button mButton_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_yield_write);

        //顶部回退导航
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("填写产量");
        setSupportActionBar(mToolbar);

        mEditText_qualifiedFirst = findViewById(R.id.et_qualifiedFirst);
        mEditText_qualifiedSecond = findViewById(R.id.et_qualifiedSecond);
        mEditText_unQualified = findViewById(R.id.et_unQualified);
        mEditText_workNumber = findViewById(R.id.et_workNumber);
        mTextView_productName = findViewById(R.id.tv_productName);
        mTextView_productNo = findViewById(R.id.tv_productNo);
        mTextView_unitFirst = findViewById(R.id.tv_unitFirst);
        mTextView_unitSecond = findViewById(R.id.tv_unitSecond);
        mTextView_unitUnQualified = findViewById(R.id.tv_unitUnQualified);
        mTextView_ct = findViewById(R.id.tv_ct);
        mTextView_mould = findViewById(R.id.tv_mould);
        mButton_confirm = findViewById(R.id.btn_confirm);

        // Only the second-pass and unqualified fields get the focus listener that clears a leading
        // "0"; the first field gets none.
        mEditText_qualifiedSecond.setOnFocusChangeListener(this);
        mEditText_unQualified.setOnFocusChangeListener(this);
        mTextView_ct.setOnClickListener(this);
        mTextView_mould.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        Intent mIntent = getIntent();
        this.position = mIntent.getIntExtra("position", 0);
        this.mProductChoiceItemList = mIntent.getParcelableArrayListExtra("product_choice_list");
        this.productId = mProductChoiceItemList.get(position).getProductId();
        this.productName = mProductChoiceItemList.get(position).getProductName();
        this.productNo = mProductChoiceItemList.get(position).getProductNo();
        this.unit = mProductChoiceItemList.get(position).getProductPrickleName();
        this.qualifiedFirst = mProductChoiceItemList.get(position).getQualifiedFirst();
        this.qualifiedSecond = mProductChoiceItemList.get(position).getQualifiedSecond();
        this.unQualified = mProductChoiceItemList.get(position).getUnqualified();
        this.ct = mProductChoiceItemList.get(position).getProductCT();
        this.MoldId = mProductChoiceItemList.get(position).getToolingMoldId();
        this.MoldIsCount = mProductChoiceItemList.get(position).getIsCount();
        this.MoldProductNum = mProductChoiceItemList.get(position).getProductNum();
        this.MoldProductName = mProductChoiceItemList.get(position).getToolingMoldName();
        this.WorkNumber = mProductChoiceItemList.get(position).getWorkNumber();


        mTextView_productName.setText(productName);
        mTextView_productNo.setText(productNo);

        // The unit labels are made visible only when a unit exists; otherwise the layout's default
        // visibility stays.
        if (unit != null) {
            mTextView_unitFirst.setVisibility(View.VISIBLE);
            mTextView_unitSecond.setVisibility(View.VISIBLE);
            mTextView_unitUnQualified.setVisibility(View.VISIBLE);
            mTextView_unitFirst.setText(String.format("(%s)", unit));
            mTextView_unitSecond.setText(String.format("(%s)", unit));
            mTextView_unitUnQualified.setText(String.format("(%s)", unit));
        }

        // A zero count leaves its field empty rather than showing "0": qualifiedFirst 0 gives an
        // empty field, 12 gives "12".
        if (!qualifiedFirst.equals(0)) {
            mEditText_qualifiedFirst.setText(String.valueOf(qualifiedFirst));
        }
        if (!qualifiedSecond.equals(0)) {
            mEditText_qualifiedSecond.setText(String.valueOf(qualifiedSecond));
        }
        if (!unQualified.equals(0)) {
            mEditText_unQualified.setText(String.valueOf(unQualified));
        }
        // Maps the time flag 0, 1 or 2 to one of three time-unit labels used in the CT text.
        if (mProductChoiceItemList.get(position).getProductPrickleTime() != null) {
            int mUnitFlag = mProductChoiceItemList.get(position).getProductPrickleTime();
            switch (mUnitFlag) {
                case 0:
                    this.timeUnit = "秒";
                    break;
                case 1:
                    this.timeUnit = "分";
                    break;
                case 2:
                    this.timeUnit = "时";
                    break;
            }
            // A non-zero CT is shown as value, time label and unit, e.g. 2.5 with the seconds
            // label and the unit name; a zero or null CT leaves the layout text.
            if (ct != null && ct.floatValue() != 0f) {
                mTextView_ct.setText(String.format("%s%s/%s", ct, timeUnit, unit));
            }
        }
        // Both null and 0 mean no mould is linked, so the name is shown only for a non-zero id.
        if (MoldId != null && !MoldId.equals(0)) {
            mTextView_mould.setText(MoldProductName);
        }
        if (WorkNumber != null) {
            mEditText_workNumber.setText(WorkNumber);
        }
    }

    @Override
    public void onFocusChange(View v, boolean focus) {
        switch (v.getId()) {
            case R.id.et_qualifiedSecond:// 判断是否是第二行文本框
                String mEditText_qualifiedSecond = this.mEditText_qualifiedSecond.getText().toString().trim();
                if (focus && mEditText_qualifiedSecond.equals("0")) {// 如果获得焦点
                    this.mEditText_qualifiedSecond.setText("");
                }
                break;
            case R.id.et_unQualified:// 判断是否是第三行文本框
                String mEditText_unQualified = this.mEditText_unQualified.getText().toString().trim();
                if (focus && mEditText_unQualified.equals("0")) {// 如果获得焦点
                    this.mEditText_unQualified.setText("");
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Intent mIntent;
        switch (v.getId()) {
            case R.id.tv_ct:
                mIntent = new Intent();
                mIntent.putExtra("productId", productId);
                mIntent.putExtra("timeUnit", timeUnit);
                mIntent.putExtra("unit", unit);
                mIntent.setClass(this, ProductCtSingleChoiceActivity.class);//跳转CT单选页面
                startActivityForResult(mIntent, 0);
                break;
            case R.id.tv_mould:
                mIntent = new Intent();
                mIntent.putExtra("productId", productId);
                mIntent.setClass(this, ProductMouldActivity.class);//跳转模具页面
                startActivityForResult(mIntent, 0);
                break;
            case R.id.btn_confirm:
                String mEditQualifiedFirst = mEditText_qualifiedFirst.getText().toString().trim();
                String mEditQualifiedSecond = mEditText_qualifiedSecond.getText().toString().trim();
                String mEditTextUnQualified = mEditText_unQualified.getText().toString().trim();
                String mEditTextWorkNumber = mEditText_workNumber.getText().toString().trim();
                // Fields are checked in order: first-pass, second-pass, unqualified. The first
                // empty one shows a toast and stops; the work number may be empty.
                if (mEditQualifiedFirst.isEmpty()) {
                    Toast.makeText(this, "请填写首次合格数量", Toast.LENGTH_SHORT).show();
                } else {
                    if (mEditQualifiedSecond.isEmpty()) {
                        Toast.makeText(this, "请填写二次合格数量", Toast.LENGTH_SHORT).show();
                    } else {
                        if (mEditTextUnQualified.isEmpty()) {
                            Toast.makeText(this, "请填写不合格数量", Toast.LENGTH_SHORT).show();
                        } else {
                            //这里设置值
                            mProductChoiceItemList.get(position).setQualifiedFirst(Integer.parseInt(mEditQualifiedFirst));
                            mProductChoiceItemList.get(position).setQualifiedSecond(Integer.parseInt(mEditQualifiedSecond));
                            mProductChoiceItemList.get(position).setUnqualified(Integer.parseInt(mEditTextUnQualified));
                            // The stored total is the sum of the three counts, e.g. 10 + 2 + 1
                            // gives 13.
                            int mTotal = Integer.parseInt(mEditQualifiedFirst) + Integer.parseInt(mEditQualifiedSecond) + Integer.parseInt(mEditTextUnQualified);
                            mProductChoiceItemList.get(position).setTotal(mTotal);
                            // CT and mould come from activity state, so choices made in the picker
                            // screens reach the caller only through this confirm.
                            mProductChoiceItemList.get(position).setProductCT(ct);
                            mProductChoiceItemList.get(position).setProductNum(MoldProductNum);
                            mProductChoiceItemList.get(position).setToolingMoldId(MoldId);
                            mProductChoiceItemList.get(position).setIsCount(MoldIsCount);
                            mProductChoiceItemList.get(position).setToolingMoldName(MoldProductName);
                            mProductChoiceItemList.get(position).setWorkNumber(mEditTextWorkNumber);

                            mIntent = new Intent();
                            // The updated list goes back under the same extra key it arrived with.
                            mIntent.putParcelableArrayListExtra("product_choice_list", mProductChoiceItemList);
                            setResult(ResultCodeKey.PRODUCT_YIELD, mIntent);
                            this.finish();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on result code only; any other code, such as a cancelled picker, leaves the
        // state unchanged.
        switch (resultCode) {
            case ResultCodeKey.PRODUCT_CT://返回选中CT的操作
                // A missing extra gives a CT of 0.0.
                this.ct = data.getFloatExtra("ct", 0.0f);
                // Null units become empty strings here, e.g. CT 3.0 with no time unit or quantity
                // unit gives "3.0/".
                mTextView_ct.setText(String.format("%s%s/%s", ct, timeUnit == null ? "" : timeUnit, unit == null ? "" : unit));
                break;
            case ResultCodeKey.MOULD:
                this.MoldId = data.getIntExtra("MoldId", 0);
                this.MoldIsCount = data.getIntExtra("MoldIsCount", 0);
                this.MoldProductNum = data.getIntExtra("MoldProductNum", 0);
                this.MoldProductName = data.getStringExtra("MoldProductName");
                mTextView_mould.setText(MoldProductName);
                // The colour change marks that a mould was picked on this screen.
                mTextView_mould.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow finishes without setResult, so any edits made here are dropped.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
