/*
 * Records a stocktake adjustment for one spare-part item, as either a put-in or a take-out. Eight
 * checkboxes act as one single-choice group: each click sets typeId and isPut and shows either the
 * put-in panel or the take-out panel. The put-in path reads quantity, price, the chosen supplier
 * name and the picked date; the take-out path uses detail records chosen in
 * GoodsDetailMoreChoiceActivity, whose result fills the id list and the summed price. The confirm
 * button checks the chosen path and hands it to SubmitPresenter, built with this activity as its
 * IBaseSubmitView, whose callbacks show progress, show errors, or close the screen on success.
 */
package com.solteno.view.mainPage.adminPage.goodsPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.GoodsBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.view.choicePage.GoodsDetailMoreChoiceActivity;
import com.solteno.view.choicePage.SupplierSingleChoiceActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GoodsInventoryActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    private ProgressDialog mProgressDialog;

    private Toolbar mToolbar;

    private LinearLayout mLinearLayout_put;
    private LinearLayout mLinearLayout_out;
    private TextView mTextView_name;
    private TextView mTextView_modelType;
    private TextView mTextView_supplier;
    private TextView mTextView_time;
    private TextView mTextView_unit;
    private TextView mTextView_num;
    private EditText mEditText_num;
    private EditText mEditText_price;
    private CheckBox mCheckBox_use;
    private CheckBox mCheckBox_borrow;
    private CheckBox mCheckBox_scrapped;
    private CheckBox mCheckBox_stock;
    private CheckBox mCheckBox_reuse;
    private CheckBox mCheckBox_lease;
    private CheckBox mCheckBox_back;
    private CheckBox mCheckBox_return;
    private Button mButton_confirm;


    private Integer supplierId;
    /**
     * Sent as the supplier of a put-in submission; it stays null if no supplier was ever chosen.
     */
    private String supplierName;
    /**
     * Null until a date is picked in expectTime; it is passed to the put-in submission as it is,
     * null included.
     */
    private Date mDate;
    /**
     * Read from the launching intent, shown in brackets, and forwarded to the detail chooser.
     */
    private String unit;
    //折旧总价值
    private Float money = 0f;
    /**
     * The current detail selection; it is sent to the chooser on each launch and replaced
     * wholesale by the chooser's result.
     */
    private ArrayList<GoodsBean> mGoodsDetailChoiceList = new ArrayList<>();
    /**
     * Ids derived from mGoodsDetailChoiceList; it is rebuilt together with money each time a
     * selection comes back, and an empty list blocks the take-out submission.
     */
    private ArrayList<Integer> mGoodsDetailIdList = new ArrayList<>();

    //盘点类型ID，盘盈入库或盘亏出库的ID
    private Integer typeId;
    /**
     * Three states: null means no type chosen yet, true means the put-in path and false means the
     * take-out path; it is always set together with typeId.
     */
    private Boolean isPut;
    /**
     * Falls back to 0 when the launching intent carries no "goodsId" extra.
     */
    private Integer goodsId;
    private TimePickerView pvTime;
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_inventory);
        initBaseView();
    }

    private void initBaseView() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("备件盘点");
        setSupportActionBar(mToolbar);

        mLinearLayout_put = findViewById(R.id.ll_put);
        mLinearLayout_out = findViewById(R.id.ll_out);

        mTextView_name = findViewById(R.id.tv_name);
        mTextView_modelType = findViewById(R.id.tv_modelType);
        mTextView_supplier = findViewById(R.id.tv_supplier);
        mTextView_time = findViewById(R.id.tv_time);
        mTextView_unit = findViewById(R.id.tv_unit);
        mTextView_num = findViewById(R.id.tv_num);

        mEditText_num = findViewById(R.id.et_num);
        mEditText_price = findViewById(R.id.et_price);

        mCheckBox_use = findViewById(R.id.cb_use);
        mCheckBox_borrow = findViewById(R.id.cb_borrow);
        mCheckBox_scrapped = findViewById(R.id.cb_scrapped);
        mCheckBox_stock = findViewById(R.id.cb_stock);
        mCheckBox_reuse = findViewById(R.id.cb_reuse);
        mCheckBox_lease = findViewById(R.id.cb_lease);
        mCheckBox_back = findViewById(R.id.cb_back);
        mCheckBox_return = findViewById(R.id.cb_return);

        mButton_confirm = findViewById(R.id.btn_confirm);

        mTextView_supplier.setOnClickListener(this);
        mTextView_time.setOnClickListener(this);
        mTextView_num.setOnClickListener(this);
        mCheckBox_use.setOnClickListener(this);
        mCheckBox_borrow.setOnClickListener(this);
        mCheckBox_scrapped.setOnClickListener(this);
        mCheckBox_stock.setOnClickListener(this);
        mCheckBox_reuse.setOnClickListener(this);
        mCheckBox_lease.setOnClickListener(this);
        mCheckBox_back.setOnClickListener(this);
        mCheckBox_return.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);


        //progressDialog
        mProgressDialog = new ProgressDialog(this);
        // The back key cannot close the dialog, so only hideProgress dismisses it.
        mProgressDialog.setCancelable(false);


        Intent mIntent = getIntent();
        goodsId = mIntent.getIntExtra("goodsId", 0);
        String name = mIntent.getStringExtra("name");
        String modelType = mIntent.getStringExtra("modelType");
        unit = mIntent.getStringExtra("unit");
        mTextView_name.setText(name);
        // String.format turns a null model type into the text "(null)" rather than failing.
        mTextView_modelType.setText(String.format("(%s)", modelType));
        mTextView_unit.setText(String.format("(%s)", unit));

    }

    @Override
    public void onClick(View v) {

        Intent mIntent = null;
        switch (v.getId()) {
            // Both pickers use request code 0, so onActivityResult tells their results apart by
            // resultCode, not by request code.
            case R.id.tv_supplier:
                mIntent = new Intent();
                mIntent.setClass(this, SupplierSingleChoiceActivity.class);
                startActivityForResult(mIntent, 0);
                break;
            case R.id.tv_time:
                expectTime();
                break;
            case R.id.tv_num:
                mIntent = new Intent();
                mIntent.putExtra("goodsId", goodsId);
                mIntent.putExtra("unit", unit);
                // The current selection goes to the chooser, which returns a full list under the
                // same key.
                mIntent.putParcelableArrayListExtra("goods_detail_choice_list", mGoodsDetailChoiceList);
                mIntent.setClass(this, GoodsDetailMoreChoiceActivity.class);
                startActivityForResult(mIntent, 0);
                break;

            // Each case forces its own box on, re-checking it even if the click just unchecked it,
            // and clears the other seven, so exactly one type stays selected. Use, borrow and
            // scrapped are the take-out types 4, 5 and 6 with isPut false; stock, reuse, lease,
            // back and return are the put-in types 0, 1, 2, 3 and 7 with isPut true.
            case R.id.cb_use:
                mCheckBox_use.setChecked(true);
                mCheckBox_borrow.setChecked(false);
                mCheckBox_scrapped.setChecked(false);
                mCheckBox_stock.setChecked(false);
                mCheckBox_reuse.setChecked(false);
                mCheckBox_lease.setChecked(false);
                mCheckBox_back.setChecked(false);
                mCheckBox_return.setChecked(false);
                mLinearLayout_put.setVisibility(View.GONE);
                mLinearLayout_out.setVisibility(View.VISIBLE);
                typeId = 4;
                isPut = false;
                break;
            case R.id.cb_borrow:
                mCheckBox_use.setChecked(false);
                mCheckBox_borrow.setChecked(true);
                mCheckBox_scrapped.setChecked(false);
                mCheckBox_stock.setChecked(false);
                mCheckBox_reuse.setChecked(false);
                mCheckBox_lease.setChecked(false);
                mCheckBox_back.setChecked(false);
                mCheckBox_return.setChecked(false);
                mLinearLayout_put.setVisibility(View.GONE);
                mLinearLayout_out.setVisibility(View.VISIBLE);
                typeId = 5;
                isPut = false;
                break;
            case R.id.cb_scrapped:
                mCheckBox_use.setChecked(false);
                mCheckBox_borrow.setChecked(false);
                mCheckBox_scrapped.setChecked(true);
                mCheckBox_stock.setChecked(false);
                mCheckBox_reuse.setChecked(false);
                mCheckBox_lease.setChecked(false);
                mCheckBox_back.setChecked(false);
                mCheckBox_return.setChecked(false);
                mLinearLayout_put.setVisibility(View.GONE);
                mLinearLayout_out.setVisibility(View.VISIBLE);
                typeId = 6;
                isPut = false;
                break;
            case R.id.cb_stock:
                mCheckBox_use.setChecked(false);
                mCheckBox_borrow.setChecked(false);
                mCheckBox_scrapped.setChecked(false);
                mCheckBox_stock.setChecked(true);
                mCheckBox_reuse.setChecked(false);
                mCheckBox_lease.setChecked(false);
                mCheckBox_back.setChecked(false);
                mCheckBox_return.setChecked(false);
                mLinearLayout_put.setVisibility(View.VISIBLE);
                mLinearLayout_out.setVisibility(View.GONE);
                typeId = 0;
                isPut = true;
                break;
            case R.id.cb_reuse:
                mCheckBox_use.setChecked(false);
                mCheckBox_borrow.setChecked(false);
                mCheckBox_scrapped.setChecked(false);
                mCheckBox_stock.setChecked(false);
                mCheckBox_reuse.setChecked(true);
                mCheckBox_lease.setChecked(false);
                mCheckBox_back.setChecked(false);
                mCheckBox_return.setChecked(false);
                mLinearLayout_put.setVisibility(View.VISIBLE);
                mLinearLayout_out.setVisibility(View.GONE);
                typeId = 1;
                isPut = true;
                break;
            case R.id.cb_lease:
                mCheckBox_use.setChecked(false);
                mCheckBox_borrow.setChecked(false);
                mCheckBox_scrapped.setChecked(false);
                mCheckBox_stock.setChecked(false);
                mCheckBox_reuse.setChecked(false);
                mCheckBox_lease.setChecked(true);
                mCheckBox_back.setChecked(false);
                mCheckBox_return.setChecked(false);
                mLinearLayout_put.setVisibility(View.VISIBLE);
                mLinearLayout_out.setVisibility(View.GONE);
                typeId = 2;
                isPut = true;
                break;
            case R.id.cb_back:
                mCheckBox_use.setChecked(false);
                mCheckBox_borrow.setChecked(false);
                mCheckBox_scrapped.setChecked(false);
                mCheckBox_stock.setChecked(false);
                mCheckBox_reuse.setChecked(false);
                mCheckBox_lease.setChecked(false);
                mCheckBox_back.setChecked(true);
                mCheckBox_return.setChecked(false);
                mLinearLayout_put.setVisibility(View.VISIBLE);
                mLinearLayout_out.setVisibility(View.GONE);
                typeId = 3;
                isPut = true;
                break;
            case R.id.cb_return:
                mCheckBox_use.setChecked(false);
                mCheckBox_borrow.setChecked(false);
                mCheckBox_scrapped.setChecked(false);
                mCheckBox_stock.setChecked(false);
                mCheckBox_reuse.setChecked(false);
                mCheckBox_lease.setChecked(false);
                mCheckBox_back.setChecked(false);
                mCheckBox_return.setChecked(true);
                mLinearLayout_put.setVisibility(View.VISIBLE);
                mLinearLayout_out.setVisibility(View.GONE);
                typeId = 7;
                isPut = true;
                break;
            case R.id.btn_confirm:
                // The submission runs only when ClickUtil.isFastClick() returns true; otherwise
                // the tap does nothing.
                if (ClickUtil.isFastClick()) {
                    if (isPut == null) {
                        Toast.makeText(this, "请选择盘点类型", Toast.LENGTH_SHORT).show();
                    } else if (isPut) {
                        // Only emptiness is checked here; the text goes to the presenter as a
                        // string.
                        String num = mEditText_num.getText().toString().trim();
                        String price = mEditText_price.getText().toString().trim();
                        if (num.isEmpty()) {
                            Toast.makeText(this, "请填写入库数量", Toast.LENGTH_SHORT).show();
                        } else if (typeId == null) {
                            Toast.makeText(this, "请选择入库类型", Toast.LENGTH_SHORT).show();
                        } else {
                            // An empty price is sent as "0", so price is optional while quantity
                            // is required.
                            if (price.isEmpty()) {
                                price = "0";
                            }
                            // Supplier name and date may still be null here, because neither is
                            // checked before submitting.
                            pSubmit.passGoodsPutForSubmit(goodsId, supplierName, num, mDate, price, typeId, 3);
                        }
                    } else if (mGoodsDetailIdList.isEmpty()) {
                        Toast.makeText(this, "请选择数量", Toast.LENGTH_SHORT).show();
                    } else {
                        // Sends the chosen detail ids and their summed price; the put-in fields
                        // are not used on this path.
                        pSubmit.passGoodsOutForSubmit(goodsId, typeId, mGoodsDetailIdList, money, null, null, null, null, 2, null, null);
                    }
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode, because both child screens are started with request code 0.
        switch (resultCode) {
            case ResultCodeKey.GOODS_DETAIL:
                mGoodsDetailChoiceList = data.getParcelableArrayListExtra("goods_detail_choice_list");
                // Clearing the ids and zeroing money before the loop keeps a second selection from
                // adding to the first.
                mGoodsDetailIdList.clear();
                money = 0f;
                // An empty selection brings back the placeholder text and the secondary colour.
                if (mGoodsDetailChoiceList.isEmpty()) {
                    mTextView_num.setText("*请选择");
                    mTextView_num.setTextColor(getResources().getColor(R.color.text_secondary));
                } else {
                    // For example, prices 12.5, null and 7.5 give three ids, money 20.0 and the
                    // label "3"; a null price adds nothing but its id is still kept.
                    for (int i = 0; i < mGoodsDetailChoiceList.size(); i++) {
                        mGoodsDetailIdList.add(mGoodsDetailChoiceList.get(i).getId());
                        if (mGoodsDetailChoiceList.get(i).getPrice() != null) {
                            money = money + mGoodsDetailChoiceList.get(i).getPrice();
                        }
                    }
                    mTextView_num.setText(String.valueOf(mGoodsDetailChoiceList.size()));
                    mTextView_num.setTextColor(getResources().getColor(R.color.colorSecondary));
                }
                break;
            case ResultCodeKey.SUPPLIER:
                // supplierId falls back to 0 if the chooser returns no id.
                supplierId = data.getIntExtra("supplierId", 0);
                supplierName = data.getStringExtra("supplierName");
                mTextView_supplier.setText(supplierName);
                mTextView_supplier.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // Any success result shows the same message and closes the screen; jsonStr and type are
        // not read.
        Toast.makeText(this, "已盘点修改", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showErrorToast(String error, String type) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String text) {
        mProgressDialog.setMessage(text);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 时间选择器
     */
    private void expectTime() {
        // Serves both as the wheels' starting date and as the lower bound of the range, so dates
        // before now cannot be picked; no upper bound is passed.
        Calendar mCalendar = Calendar.getInstance();
        //时间选择器
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // A new picker is built on every tap and stored in pvTime, so the custom buttons below act
        // on the most recent picker.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            //选中事件回调
            mDate = date;
            mTextView_time.setText(format.format(date));
            mTextView_time.setTextColor(getResources().getColor(R.color.colorSecondary));
        })
                .setDate(mCalendar)
                .setRangDate(mCalendar, null)
                .setLayoutRes(R.layout.layout_timepick, v -> {
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(v1 -> {
                        // returnData runs the selection callback above before dismiss closes the
                        // dialog; with dismiss alone the choice would be lost.
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                    // Cancel closes the picker without calling the selection callback, so mDate
                    // and the label keep their old values.
                    tvCancel.setOnClickListener(v12 -> pvTime.dismiss());
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(true)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(Color.GRAY)
                .isDialog(true)
                .build();
        // The picker is built as a dialog with only the year, month and day wheels enabled.
        pvTime.show();
    }
}
