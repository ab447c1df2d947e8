/*
 * Shows one product's CT entries, each pairing a worker count with the time needed per piece, and
 * lets users with product authority add, edit or delete them and set the product's quantity and
 * time units. onCreate reads the product from intent extras, fixes isPower once and requests the
 * CT list. vDataForResult fills the two-column grid and appends an add cell when isPower is true.
 * Each dialog submits through pSubmit, and vSubmitForResult reloads the list after every
 * successful change. The unit dialog parks its choice in pendingType and pendingUnit, which are
 * copied into productType and timeUnit only once the server confirms.
 */
package com.solteno.view.mainPage.adminPage.productPage.productDataPage.productCtPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvProductCtAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.ProductCtItemBean;
import com.solteno.databinding.LayoutDialogCtTimeBinding;
import com.solteno.databinding.LayoutDialogCtUnitBinding;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品CT：按人数配置单件所需时间（新增、修改、删除），以及产品的数量单位和时间单位
 */
public class ProductCtActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {

    /**
     * Display labels indexed by timeUnit: 0 is seconds, 1 minutes, 2 hours; any other value has no
     * label.
     */
    private static final String[] TIME_UNIT = {"秒", "分", "时"};
    private TextView mTextView_unit;
    private RvProductCtAdapter mAdapter;
    private ProgressDialog mProgressDialog;
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private boolean isPower;
    private int productId;
    private String productName, productNo, identifier, productType;
    /**
     * Boxed so a missing extra stays null; it is only passed back when the unit dialog resubmits
     * the product.
     */
    private Float productTime;
    private Integer timeUnit;       //0秒 1分 2时
    /**
     * Unit choice awaiting server confirmation; vSubmitForResult copies it into productType and
     * timeUnit on the "addORUpdateProduct" result, so a failed submit leaves the shown units
     * unchanged.
     */
    private String pendingType;
    private Integer pendingUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_ct);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("产品CT");
        setSupportActionBar(toolbar);
        // 0 when the extra is absent; this same id keys every list request and submission on the
        // screen.
        productId = getIntent().getIntExtra("productId", 0);
        productName = getIntent().getStringExtra("productName");
        productNo = getIntent().getStringExtra("productNo");
        identifier = getIntent().getStringExtra("identifier");
        productType = getIntent().getStringExtra("productType");
        //Float、Integer 以 Serializable 传入，可能为null
        productTime = (Float) getIntent().getSerializableExtra("productTime");
        timeUnit = (Integer) getIntent().getSerializableExtra("timeUnit");
        // Computed once here; the grid clicks, the delete icon, the unit dialog and the add cell
        // all depend on it, so a permission change needs the screen reopened.
        isPower = AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PRODUCT);
        ((TextView) findViewById(R.id.tv_productName)).setText(productName);
        ((TextView) findViewById(R.id.tv_productNo)).setText("编号：" + productNo);
        mTextView_unit = findViewById(R.id.tv_unit);
        mTextView_unit.setOnClickListener(this);
        // Needs mTextView_unit assigned on the line above.
        showUnit();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        RecyclerView mRecyclerView = findViewById(R.id.rv);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new RvProductCtAdapter(R.layout.item_rv_product_ct, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        // Tapping a cell opens ctDialog, which treats the appended add cell as new and any other
        // cell as an edit.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isPower) ctDialog(mAdapter.getData().get(position));
            else Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show();
        });
        // Only the delete icon inside a cell is routed to the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.iv_ctDelete);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!isPower) {
                Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                return;
            }
            // The id is read from the adapter when the user confirms, at the position captured by
            // the click.
            new AlertDialog.Builder(this)
                    .setTitle("注意")
                    .setMessage("是否删除该CT？")
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("确定", (dialog, which) -> pSubmit.passProductCtDeleteForSubmit(mAdapter.getData().get(position).getId()))
                    .show();
        });
        // First load; the reply arrives in vDataForResult.
        pGetData.passProductCtForData(productId);
    }

    private void showUnit() {
        // Falls back to "未设置" for null or out-of-range values; e.g. timeUnit 1 gives "分", while
        // timeUnit 5 or null gives the fallback.
        String time = timeUnit != null && timeUnit >= 0 && timeUnit < TIME_UNIT.length ? TIME_UNIT[timeUnit] : "未设置";
        mTextView_unit.setText("单位：" + (productType != null ? productType : "未设置") + "　时间单位：" + time);
    }

    /**
     * CT新增（add项）或修改
     */
    private void ctDialog(ProductCtItemBean item) {
        // A fresh binding per dialog, so values typed into a cancelled dialog do not carry over.
        LayoutDialogCtTimeBinding dialogBinding = LayoutDialogCtTimeBinding.inflate(getLayoutInflater());
        dialogBinding.tvUnitPerson.setText("人");
        dialogBinding.tvUnitTime.setText(timeUnit != null && timeUnit >= 0 && timeUnit < TIME_UNIT.length ? TIME_UNIT[timeUnit] : "");
        // Only an existing CT pre-fills its values; the add cell opens with empty fields.
        if (!item.isAdd()) {
            dialogBinding.etCtPerson.setText(String.valueOf(item.getWorkersNumber()));
            dialogBinding.etCtTime.setText(String.valueOf(item.getProductNeededTime()));
        }
        new AlertDialog.Builder(this)
                .setTitle(item.isAdd() ? "新增CT" : "修改CT")
                .setView(dialogBinding.getRoot())
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> {
                    String person = dialogBinding.etCtPerson.getText().toString().trim();
                    String time = dialogBinding.etCtTime.getText().toString().trim();
                    // Checked before parsing so an empty field gets its own message instead of the
                    // format error.
                    if (person.isEmpty() || time.isEmpty()) {
                        Toast.makeText(this, "请填写人数和时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    float personNum, timeNum;
                    try {
                        // Both fields accept decimals, e.g. "2" becomes 2.0f and "1.5" becomes
                        // 1.5f; text such as "a" lands in the catch and nothing is submitted.
                        personNum = Float.parseFloat(person);
                        timeNum = Float.parseFloat(time);
                    } catch (NumberFormatException e) {
                        Toast.makeText(this, "请填写正确的人数和时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // New entries are sent with the product id only; edits also send the entry's
                    // own id.
                    if (item.isAdd()) {
                        pSubmit.passProductCtForSubmit(productId, personNum, timeNum);
                    } else {
                        pSubmit.passProductCtUpdateForSubmit(productId, item.getId(), personNum, timeNum);
                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        //产品单位、时间单位
        if (v.getId() == R.id.tv_unit) {
            // Same gate as the grid clicks.
            if (!isPower) {
                Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                return;
            }
            LayoutDialogCtUnitBinding dialogBinding = LayoutDialogCtUnitBinding.inflate(getLayoutInflater());
            dialogBinding.etProductType.setText(productType);
            // Leaves the radio group unchecked when timeUnit is null or outside 0 to 2, which
            // forces a choice before the dialog can submit.
            if (timeUnit != null) {
                if (timeUnit == 0) dialogBinding.rbSecond.setChecked(true);
                else if (timeUnit == 1) dialogBinding.rbMinute.setChecked(true);
                else if (timeUnit == 2) dialogBinding.rbHour.setChecked(true);
            }
            new AlertDialog.Builder(this)
                    .setTitle("单位设置")
                    .setView(dialogBinding.getRoot())
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("确定", (dialog, which) -> {
                        String type = dialogBinding.etProductType.getText().toString().trim();
                        int checkedId = dialogBinding.rgTime.getCheckedRadioButtonId();
                        // Maps the checked radio button back to the 0/1/2 code used by TIME_UNIT;
                        // no selection yields null.
                        Integer unit = checkedId == R.id.rb_second ? Integer.valueOf(0) : checkedId == R.id.rb_minute ? Integer.valueOf(1) : checkedId == R.id.rb_hour ? Integer.valueOf(2) : null;
                        if (type.isEmpty() || unit == null) {
                            Toast.makeText(this, "请填写单位并选择时间单位", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Stored rather than applied, since the request may still fail.
                        pendingType = type;
                        pendingUnit = unit;
                        // Resubmits the product with its existing name, number, identifier and
                        // time so that only the unit and type change; a null productTime is passed
                        // as null rather than the text "null".
                        pSubmit.passProductAddForSubmit(productId, productName, productNo, identifier,
                                productTime != null ? String.valueOf(productTime) : null, unit, type, null, null);
                    })
                    .show();
        }
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        // Gson builds a new list from the JSON array, which can then be appended to below.
        List<ProductCtItemBean> list = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<ProductCtItemBean>>() {
        }.getType());
        //有权限时末尾放一个新增项
        if (isPower) {
            ProductCtItemBean addItem = new ProductCtItemBean();
            addItem.setAdd(true);
            list.add(addItem);
        }
        // Replaces the whole list, so each reload shows exactly the server state.
        mAdapter.setNewInstance(list);
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // Each type string names the request that succeeded; every branch reloads the CT list
        // afterwards.
        switch (type) {
            case "addORUpdateProduct":
                Toast.makeText(this, R.string.toast_update_success, Toast.LENGTH_SHORT).show();
                // Applies the values held back when the unit dialog was confirmed.
                productType = pendingType;
                timeUnit = pendingUnit;
                showUnit();
                //CT显示的时间单位随之更新
                pGetData.passProductCtForData(productId);
                break;
            case "addProductCT":
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                pGetData.passProductCtForData(productId);
                break;
            case "delProductCT":
                Toast.makeText(this, R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                pGetData.passProductCtForData(productId);
                break;
            default: //updateProductCT
                Toast.makeText(this, R.string.toast_update_success, Toast.LENGTH_SHORT).show();
                pGetData.passProductCtForData(productId);
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String msg) {
        // Shared by the data and submit presenters; it is not cancelable, so the user waits for
        // each call.
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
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
