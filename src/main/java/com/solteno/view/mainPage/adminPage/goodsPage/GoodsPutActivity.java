/*
 * Records a stock-in entry for one spare-parts item, whose id, name, model and unit arrive in the
 * launching Intent. The user picks a supplier on a separate choice screen, which reports back
 * through onActivityResult. The user may pick a date on a wheel picker and must pick one stock-in
 * type from five check boxes that behave as one group. Confirm checks the quantity and type, then
 * passes every value to SubmitPresenter. The presenter calls back through the IBaseSubmitView
 * methods to show or hide the progress dialog, report an error, or close the screen on success.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.view.choicePage.SupplierSingleChoiceActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GoodsPutActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    private TextView mTextView_name;
    private TextView mTextView_modelType;
    private TextView mTextView_supplier;
    private TextView mTextView_time;
    private TextView mTextView_unit;

    private EditText mEditText_num;
    private EditText mEditText_price;

    private CheckBox mCheckBox_buy;
    private CheckBox mCheckBox_use;
    private CheckBox mCheckBox_borrow;
    private CheckBox mCheckBox_back;
    private CheckBox mCheckBox_return;

    private Button mButton_confirm;

    /**
     * Taken from the "goodsId" extra, which becomes 0 when the launcher leaves it out.
     */
    private Integer goodsId;
    private Integer supplierId;
    /**
     * Stays null until a supplier result arrives, and is passed to the presenter as it stands.
     */
    private String supplierName;
    /**
     * Null means no type has been chosen, and confirm then refuses to submit; the check boxes set
     * it to 0, 1, 2, 3 or 7.
     */
    private Integer typeId;

    /**
     * A new picker is built on every tap of the date field; the finish and cancel buttons in its
     * custom layout act through this field.
     */
    private TimePickerView pvTime;
    /**
     * Stays null until the user confirms a date in the picker, and is passed to the presenter in
     * that state.
     */
    private Date mDate;

    /**
     * Built when the field is initialised, with this activity as the view that receives its
     * callbacks.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_put);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("备件入库");
        setSupportActionBar(mToolbar);

        mTextView_name = findViewById(R.id.tv_name);
        mTextView_modelType = findViewById(R.id.tv_modelType);
        mTextView_supplier = findViewById(R.id.tv_supplier);
        mTextView_time = findViewById(R.id.tv_time);
        mTextView_unit = findViewById(R.id.tv_unit);

        mEditText_num = findViewById(R.id.et_num);
        mEditText_price = findViewById(R.id.et_price);

        mCheckBox_buy = findViewById(R.id.cb_buy);
        mCheckBox_use = findViewById(R.id.cb_use);
        mCheckBox_borrow = findViewById(R.id.cb_borrow);
        mCheckBox_back = findViewById(R.id.cb_back);
        mCheckBox_return = findViewById(R.id.cb_return);

        mButton_confirm = findViewById(R.id.btn_confirm);

        mTextView_supplier.setOnClickListener(this);
        mTextView_time.setOnClickListener(this);
        mCheckBox_buy.setOnClickListener(this);
        mCheckBox_use.setOnClickListener(this);
        mCheckBox_borrow.setOnClickListener(this);
        mCheckBox_back.setOnClickListener(this);
        mCheckBox_return.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Cannot be cancelled, so it stays up until the presenter calls hideProgress.
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        goodsId = intent.getIntExtra("goodsId", 0);
        String name = intent.getStringExtra("name");
        String modelType = intent.getStringExtra("modelType");
        String unit = intent.getStringExtra("unit");

        mTextView_name.setText(name);
        // Wraps the value in brackets, so "X1" shows as "(X1)"; a missing extra shows as "(null)"
        // because String.format prints null as text.
        mTextView_modelType.setText(String.format("(%s)", modelType));
        mTextView_unit.setText(String.format("(%s)", unit));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_supplier:
                // 跳转至供应商选择界面
                Intent intent = new Intent();
                intent.setClass(this, SupplierSingleChoiceActivity.class);
                // The request code is always 0; onActivityResult tells results apart by their
                // result code instead.
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_time:
                expectTime();
                break;
            // Each check-box case checks its own box and clears the other four, so only one stays
            // checked. Clicking an already checked box leaves it checked, because setChecked(true)
            // runs after the click toggles it.
            case R.id.cb_buy:
                mCheckBox_buy.setChecked(true);
                mCheckBox_use.setChecked(false);
                mCheckBox_borrow.setChecked(false);
                mCheckBox_back.setChecked(false);
                mCheckBox_return.setChecked(false);
                typeId = 0;
                break;
            case R.id.cb_use:
                mCheckBox_buy.setChecked(false);
                mCheckBox_use.setChecked(true);
                mCheckBox_borrow.setChecked(false);
                mCheckBox_back.setChecked(false);
                mCheckBox_return.setChecked(false);
                typeId = 1;
                break;
            case R.id.cb_borrow:
                mCheckBox_buy.setChecked(false);
                mCheckBox_use.setChecked(false);
                mCheckBox_borrow.setChecked(true);
                mCheckBox_back.setChecked(false);
                mCheckBox_return.setChecked(false);
                typeId = 2;
                break;
            case R.id.cb_back:
                mCheckBox_buy.setChecked(false);
                mCheckBox_use.setChecked(false);
                mCheckBox_borrow.setChecked(false);
                mCheckBox_back.setChecked(true);
                mCheckBox_return.setChecked(false);
                typeId = 3;
                break;
            case R.id.cb_return:
                mCheckBox_buy.setChecked(false);
                mCheckBox_use.setChecked(false);
                mCheckBox_borrow.setChecked(false);
                mCheckBox_back.setChecked(false);
                mCheckBox_return.setChecked(true);
                typeId = 7;
                break;
            case R.id.btn_confirm:
                // The submit body runs only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    String num = mEditText_num.getText().toString().trim();
                    String price = mEditText_price.getText().toString().trim();

                    // Quantity is checked before type, so only the first missing field is
                    // reported. The quantity goes on as a trimmed string and is not parsed here.
                    if (num.isEmpty()) {
                        Toast.makeText(this, "请填写入库数量", Toast.LENGTH_SHORT).show();
                    } else if (typeId == null) {
                        Toast.makeText(this, "请选择入库类型", Toast.LENGTH_SHORT).show();
                    } else {
                        // An empty price is sent as "0", so price is optional while quantity is
                        // not.
                        if (price.isEmpty()) {
                            price = "0";
                        }
                        pSubmit.passGoodsPutForSubmit(goodsId, supplierName, num, mDate, price, typeId, 1);
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode. Data is read only in the supplier case, and any
        // other result is ignored.
        switch (resultCode) {
            case ResultCodeKey.SUPPLIER:
                supplierId = data.getIntExtra("supplierId", 0);
                supplierName = data.getStringExtra("supplierName");
                mTextView_supplier.setText(supplierName);
                // The secondary colour marks the field as filled in.
                mTextView_supplier.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // The reply body and type are not read; any success closes the screen.
        Toast.makeText(this, "入库成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String msg) {
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen without submitting anything.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds and shows a dialog picker that has only year, month and day wheels, starting at the
     * current date and using it as the lower bound of the range. A confirmed day is stored in
     * mDate and shown as year-month-day with hyphens.
     */
    private void expectTime() {
        Calendar nowTime = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        // Runs only when returnData is called from the custom finish button.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            mDate = date;
            mTextView_time.setText(formatter.format(date));
            mTextView_time.setTextColor(getResources().getColor(R.color.colorSecondary));
        })
                .setDate(nowTime)
                .setRangDate(nowTime, null)
                .setLayoutRes(R.layout.layout_timepick, view -> {
                    final TextView tvFinish = view.findViewById(R.id.tv_finish);
                    TextView tvCancel = view.findViewById(R.id.tv_cancel);
                    // returnData hands the wheel selection to the select callback before
                    // dismissing. Cancel only dismisses the picker, which leaves mDate and the
                    // label unchanged.
                    tvFinish.setOnClickListener(v -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                    tvCancel.setOnClickListener(v -> pvTime.dismiss());
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(true)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(Color.GRAY)
                .isDialog(true)
                .build();
        pvTime.show();
    }
}
