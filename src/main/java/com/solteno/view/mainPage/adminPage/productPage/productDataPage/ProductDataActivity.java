/*
 * Shows one product's details, and whether its CT, man-hours and devices are allocated, for the
 * productId in the starting Intent. onCreate fires three independent requests through
 * GetDataPresenter, and onRestart fires them again after returning from any opened screen.
 * vDataForResult tells the replies apart by their type string, and each case updates only its own
 * views. The product reply also caches name, number, identifier, time, unit and type in fields.
 * onClick then forwards these as extras to the CT, man-hour, device and edit screens.
 */
package com.solteno.view.mainPage.adminPage.productPage.productDataPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.ProductBean;
import com.solteno.bean.ProductCtItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.productPage.productDataPage.productCtPage.ProductCtActivity;
import com.solteno.view.mainPage.adminPage.productPage.productDataPage.productDevicePage.ProductDeviceActivity;
import com.solteno.view.mainPage.adminPage.productPage.productDataPage.productTimePage.ProductTimeActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductDataActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {
    /*表示层*/
    private CardView mCardView_productCt, mCardView_productTime, mCardView_productDevice;
    private ImageView mImageView_edit;
    private TextView mTextView_productName, mTextView_productNo, mTextView_identifier;
    private TextView mTextView_productCt, mTextView_productTime, mTextView_productTimeTip, mTextView_productDevice;
    private ProgressDialog mProgressDialog;

    /*数据层*/
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * productId is 0 when the starting Intent carried no id. timeUnit takes getProductPrickleTime
     * from the product reply.
     */
    private Integer productId, timeUnit;
    /**
     * These are null until the selectProductById reply arrives, so a card tapped earlier forwards
     * null extras.
     */
    private String productName, productNo, identifier, productType;
    /**
     * Man-hour value from the reply. Whether it is null decides the red or green tip.
     */
    private Float productTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_data);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("产品信息");
        setSupportActionBar(toolbar);

        mImageView_edit = (ImageView) findViewById(R.id.iv_edit);
        mCardView_productCt = (CardView) findViewById(R.id.cv_productCt);
        mCardView_productTime = (CardView) findViewById(R.id.cv_productTime);
        mCardView_productDevice = (CardView) findViewById(R.id.cv_productDevice);

        mTextView_productName = (TextView) findViewById(R.id.tv_productName);
        mTextView_productNo = (TextView) findViewById(R.id.tv_productNo);
        mTextView_identifier = (TextView) findViewById(R.id.tv_identifier);
        mTextView_productTime = (TextView) findViewById(R.id.tv_productTime);
        mTextView_productCt = (TextView) findViewById(R.id.tv_productCt);
        mTextView_productTimeTip = (TextView) findViewById(R.id.tv_productTimeTip);
        mTextView_productDevice = (TextView) findViewById(R.id.tv_productDevice);

        mImageView_edit.setOnClickListener(this);
        mCardView_productCt.setOnClickListener(this);
        mCardView_productTime.setOnClickListener(this);
        mCardView_productDevice.setOnClickListener(this);

        // Back cannot dismiss this dialog; only hideProgress closes it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // Defaults to 0 when no id extra is present, and the three requests below are still sent
        // with that value.
        productId = getIntent().getIntExtra("productId", 0);

        // The edit icon is made visible only for admin flag 1 or the product authority; otherwise
        // it keeps its layout visibility.
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PRODUCT))
            mImageView_edit.setVisibility(View.VISIBLE);

        // Each reply is handled by its own case in vDataForResult and writes only to its own
        // views, so the order in which they arrive does not matter.
        pGetData.passProductForData(productId);
        pGetData.passProductCtForData(productId);
        pGetData.passDeviceChoiceForList(productId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading all three after returning picks up changes made on the edit, CT, man-hour or
        // device screens.
        pGetData.passProductForData(productId);
        pGetData.passProductCtForData(productId);
        pGetData.passDeviceChoiceForList(productId);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        switch (type) {
            case "selectProductById":
                ProductBean bean = gson.fromJson(jsonStr, ProductBean.class);
                productName = bean.getProductName();
                productNo = bean.getProductNo();
                identifier = bean.getIdentificationCode();
                // A non-null man-hour value shows the allocated tip in green; null shows
                // unallocated in red.
                productTime = bean.getManHour();
                timeUnit = bean.getProductPrickleTime();
                productType = bean.getProductPrickleName();

                mTextView_productName.setText(productName);
                mTextView_productNo.setText("编号：" + productNo);
                // A null identifier leaves the identifier line unchanged, so an earlier value
                // stays after a reload that returns none.
                if (identifier != null)
                    mTextView_identifier.setText("识别码：" + identifier);
                if (productTime != null) {
                    mTextView_productTimeTip.setText(getResources().getString(R.string.allocated));
                    mTextView_productTimeTip.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    mTextView_productTimeTip.setText(getResources().getString(R.string.unallocated));
                    mTextView_productTimeTip.setTextColor(getResources().getColor(R.color.text_red));
                }
                break;

            case "queryProductCT":
                List<ProductCtItemBean> list = gson.fromJson(jsonStr, new TypeToken<List<ProductCtItemBean>>() {
                }.getType());
                // Only whether the list has entries matters here: 0 items gives red unallocated,
                // and 1 or more gives green allocated.
                if (list.size() == 0) { //未分配
                    mTextView_productCt.setText(getResources().getString(R.string.unallocated));
                    mTextView_productCt.setTextColor(getResources().getColor(R.color.text_red));
                } else {
                    mTextView_productCt.setText(getResources().getString(R.string.allocated));
                    mTextView_productCt.setTextColor(getResources().getColor(R.color.text_green));
                }
                break;

            case "selectDeviceListByPID":
                // The variable is an ArrayList while the TypeToken asks for a List. This works
                // because Gson builds an ArrayList for a List type by default.
                ArrayList<DeviceBean> deviceList = gson.fromJson(jsonStr, new TypeToken<List<DeviceBean>>() {
                }.getType());
                if (deviceList.size() == 0) { //未分配
                    mTextView_productDevice.setText(getResources().getString(R.string.unallocated));
                    mTextView_productDevice.setTextColor(getResources().getColor(R.color.text_red));
                } else {
                    mTextView_productDevice.setText(getResources().getString(R.string.allocated));
                    mTextView_productDevice.setTextColor(getResources().getColor(R.color.text_green));
                }
                break;
        }
    }

    /**
     * Any submit reply, whatever its type, shows the product-deleted toast and closes this screen.
     */
    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        Toast.makeText(this, "删除产品" + "成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onClick(View view) {
        // One Intent serves every case, with different extras per target. The CT screen gets all
        // cached fields, the man-hour screen all but unit and type, the device screen only the id,
        // and the edit screen id, name, number and identifier.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.cv_productCt:
                intent.putExtra("productId", productId);
                intent.putExtra("productName", productName);
                intent.putExtra("productNo", productNo);
                intent.putExtra("identifier", identifier);
                // productTime and timeUnit are boxed values, so Java picks the Serializable
                // putExtra overload. A null value is therefore stored as null rather than failing
                // on unboxing.
                intent.putExtra("productTime", productTime);
                intent.putExtra("timeUnit", timeUnit);
                intent.putExtra("productType", productType);
                intent.setClass(ProductDataActivity.this, ProductCtActivity.class);
                startActivity(intent);
                break;

            case R.id.cv_productTime: //工时信息
                intent.putExtra("productId", productId);
                intent.putExtra("productName", productName);
                intent.putExtra("productNo", productNo);
                intent.putExtra("identifier", identifier);
                intent.putExtra("productTime", productTime);
                intent.setClass(ProductDataActivity.this, ProductTimeActivity.class);
                startActivity(intent);
                break;

            case R.id.cv_productDevice: //设备信息
                intent.putExtra("productId", productId);
                intent.setClass(ProductDataActivity.this, ProductDeviceActivity.class);
                startActivity(intent);
                break;

            case R.id.iv_edit:
                // A non-zero productId here makes ProductEditActivity open in edit mode instead of
                // add mode.
                intent.putExtra("productId", productId);
                intent.putExtra("productName", productName);
                intent.putExtra("productNo", productNo);
                intent.putExtra("identifier", identifier);
                intent.setClass(this, ProductEditActivity.class);
                startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Errors from any of the three requests only show a toast; the status views keep their
     * previous text.
     */
    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each call replaces the message of the one shared dialog.
     */
    @Override
    public void showProgress(String progress) {
        mProgressDialog.setMessage(progress);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }
}
