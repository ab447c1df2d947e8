/*
 * Form for adding or editing a product, chosen by the productId extra. A value of 0 means add, as
 * when the list's add button opens it with no extras; any other value edits that product. The
 * confirm button checks the trimmed name and number, asks for confirmation only when adding, and
 * submits through SubmitPresenter. Delete always asks first. vSubmitForResult tells add, update
 * and delete replies apart by type, then closes the screen.
 */
package com.solteno.view.mainPage.adminPage.productPage.productDataPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.application.HomeApp;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.ProductBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;

public class ProductEditActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    /*表示层*/
    private Button mButton_confirm;
    private EditText mEditText_productName, mEditText_productNo, mEditText_identifier;
    private ImageView mImageView_delete;
    private ProgressDialog mProgressDialog;

    /*数据层*/
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    /**
     * 0 means add mode. It decides whether the delete icon shows, whether a confirmation dialog
     * appears, and how the add-or-update reply is handled.
     */
    private Integer productId;
    private String productName, productNo, identifier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_edit);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("产品信息");
        setSupportActionBar(toolbar);

        mEditText_productName = (EditText) findViewById(R.id.et_productName);
        mEditText_productNo = (EditText) findViewById(R.id.et_productNo);
        mEditText_identifier = (EditText) findViewById(R.id.et_identifier);
        mImageView_delete = (ImageView) findViewById(R.id.iv_delete);
        mButton_confirm = (Button) findViewById(R.id.btn_confirm);

        mImageView_delete.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        // Without extras the id is 0 and the strings are null, so the fields start empty for a new
        // product.
        productId = intent.getIntExtra("productId", 0);
        productName = intent.getStringExtra("productName");
        productNo = intent.getStringExtra("productNo");
        identifier = intent.getStringExtra("identifier");

        mEditText_productName.setText(productName);
        mEditText_productNo.setText(productNo);
        mEditText_identifier.setText(identifier);

        // Both actions keep their layout visibility unless the admin flag is 1 or the product
        // authority is held. Delete also needs an existing product.
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PRODUCT)) {
            if (productId != 0)
                mImageView_delete.setVisibility(View.VISIBLE);
            mButton_confirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        switch (type) {
            case "addORUpdateProduct":
                // After an add, the reply is parsed as the saved product and its id opens the
                // detail screen. After an update, the detail screen underneath refreshes in its
                // own onRestart.
                if (productId == 0) {
                    Toast.makeText(this, "新增成功", Toast.LENGTH_SHORT).show();
                    Gson gson = new GsonBuilder().create();
                    ProductBean bean = gson.fromJson(jsonStr, ProductBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("productId", bean.getId());
                    intent.setClass(ProductEditActivity.this, ProductDataActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                }
                break;

            case "delProduct":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                // The detail screen class of the deleted product is passed to
                // HomeApp.finishActivityClass before this screen finishes.
                HomeApp.getInstance().finishActivityClass(ProductDataActivity.class);
                break;
        }
        // Reached for every reply type, so the form never stays open after a successful submit.
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Trimmed values overwrite the fields, so a name of only spaces becomes empty and
                // is rejected below.
                productName = mEditText_productName.getText().toString().trim();
                productNo = mEditText_productNo.getText().toString().trim();
                // The identifier is not checked and is sent as an empty string when left blank.
                identifier = mEditText_identifier.getText().toString().trim();

                // The name is checked before the number, so with both empty only the name message
                // shows.
                if (productName.isEmpty()) {
                    Toast.makeText(this, "请填写产品名称", Toast.LENGTH_SHORT).show();
                } else if (productNo.isEmpty()) {
                    Toast.makeText(this, "请填写零件编号", Toast.LENGTH_SHORT).show();
                } else {
                    // Add and update use the same call; only whether productId is 0 tells them
                    // apart.
                    if (productId == 0) { //新增
                        new AlertDialog.Builder(this)
                                .setTitle("注意")
                                .setMessage("请确认产品信息，是否添加产品？")
                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                .setPositiveButton("确定", (dialog, which) -> {
                                    pSubmit.passProductAddForSubmit(productId, productName, productNo, identifier,
                                            null, null, null, null, null);
                                })
                                .show();
                    } else { //修改
                        pSubmit.passProductAddForSubmit(productId, productName, productNo, identifier,
                                null, null, null, null, null);
                    }
                }
                break;

            case R.id.iv_delete:
                new AlertDialog.Builder(this)
                        .setTitle("注意")
                        .setMessage("是否删除该产品？")
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Submits the id received at start; the icon only becomes visible for
                            // a non-zero id.
                            pSubmit.passProductDeleteForSubmit(productId);
                        })
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .show();
                break;
        }
    }

    /**
     * On failure the form stays open with the entered values, so the user can submit again.
     */
    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String progress) {
        mProgressDialog.setMessage(progress);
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
