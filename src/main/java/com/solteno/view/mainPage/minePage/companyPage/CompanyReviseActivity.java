/*
 * Edits the company's details. The form is prefilled from the extras CompanyActivity sends, and
 * the changes are submitted through SubmitPresenter. The region comes from a CityPickerView wheel,
 * and the industry comes back from CompanyIndustryActivity through onActivityResult; both write
 * into the same fields that the prefill set. Confirm reads the text fields, checks them in order,
 * and only then calls passCompanyReviseForSubmit. The presenter reports back through showProgress,
 * hideProgress, showErrorToast and vSubmitForResult.
 */
package com.solteno.view.mainPage.minePage.companyPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.view.loginPage.mineRealPage.CompanyIndustryActivity;
import com.solteno.view.mainPage.MainActivity;

public class CompanyReviseActivity extends BaseActivity implements IBaseSubmitView, View.OnClickListener {
    private CityPickerView mPicker = new CityPickerView();
    private ProgressDialog mProgressDialog;
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private EditText mEditText_companyName, mEditText_companyAddress, mEditText_companyInfo;
    private TextView mTextView_companyRegion, mTextView_companyIndustry;
    private Button mButton_confirm;
    /**
     * region starts as "" and serves as the "region chosen" test in confirm.
     * industryCategoriesValue also starts as "", but onCreate overwrites it with an extra that may
     * be null, which is why confirm checks for null too.
     */
    private String region = "", companyName, province, city, district, address, info,
            industryCategoriesName, industrySubdivisionName,
            industryCategoriesValue = "", industrySubdivisionValue = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_revise);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("修改公司信息");//设置toolbar的title
        setSupportActionBar(toolbar);

        mEditText_companyName = findViewById(R.id.et_companyName);
        mTextView_companyRegion = findViewById(R.id.tv_companyRegion);
        mEditText_companyAddress = findViewById(R.id.et_companyAddress);
        mEditText_companyInfo = findViewById(R.id.et_companyInfo);
        mTextView_companyIndustry = findViewById(R.id.tv_companyIndustry);
        mButton_confirm = findViewById(R.id.btn_confirm);
        mTextView_companyRegion.setOnClickListener(this);
        mTextView_companyIndustry.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        // The picker is set up with this activity once, before any showCityPicker call.
        mPicker.init(this);

        Intent intent = getIntent();
        companyName = intent.getStringExtra("companyName");
        province = intent.getStringExtra("province");
        city = intent.getStringExtra("city");
        district = intent.getStringExtra("district");
        address = intent.getStringExtra("address");
        info = intent.getStringExtra("info");
        industryCategoriesName = intent.getStringExtra("industryCategoriesName");
        industrySubdivisionName = intent.getStringExtra("industrySubdivisionName");
        industryCategoriesValue = intent.getStringExtra("industryCategoriesValue");
        industrySubdivisionValue = intent.getStringExtra("industrySubdivisionValue");
        // region is non-empty only when province, city and district are all present, for example
        // "P C D". Otherwise confirm demands a new choice.
        region = (province != null && city != null && district != null) ? province + " " + city + " " + district : "";

        mEditText_companyName.setText(companyName);
        // The region text is shown whenever a province is present; city and district are not
        // checked here.
        if (province != null) {
            mTextView_companyRegion.setText(String.format("%s %s %s", province, city, district));
        }
        mEditText_companyAddress.setText(address);
        if (info != null) {
            mEditText_companyInfo.setText(info);
        }
        if (industryCategoriesName != null) {
            mTextView_companyIndustry.setText(String.format("%s > %s", industryCategoriesName, industrySubdivisionName));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_companyRegion: {//选择所在区域
                // The picker opens at a preset default province, city and district every time. A
                // selection overwrites province, city, district and region together, and
                // cancelling leaves them unchanged.
                CityConfig config = new CityConfig.Builder().province("湖北省").city("武汉市").district("武昌区").build();
                mPicker.setConfig(config);
                mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean mProvinceBean, CityBean mCityBean, DistrictBean mDistrictBean) {
                        province = mProvinceBean.getName();
                        city = mCityBean.getName();
                        district = mDistrictBean.getName();
                        // Rebuilt in the same space-separated format as in onCreate, so the
                        // confirm check treats a picked region and a prefilled region alike.
                        region = province + " " + city + " " + district;
                        mTextView_companyRegion.setText(region);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                mPicker.showCityPicker();
                break;
            }
            case R.id.tv_companyIndustry: {//选择公司行业
                Intent intent = new Intent();
                intent.setClass(this, CompanyIndustryActivity.class);
                // Request code 0 is not checked on return. onActivityResult acts on the result
                // code only.
                startActivityForResult(intent, 0);
                break;
            }
            case R.id.btn_confirm: {
                // Values are trimmed, so a field holding only spaces counts as empty in the checks
                // below.
                companyName = mEditText_companyName.getText().toString().trim();
                address = mEditText_companyAddress.getText().toString().trim();
                info = mEditText_companyInfo.getText().toString().trim();

                // Checks run in order: name, region, address, industry category. The first one
                // that fails shows its toast, and nothing is sent. The subdivision and info are
                // not checked, so an empty info is submitted as "".
                if (companyName.isEmpty()) {
                    Toast.makeText(this, "请填写公司全称", Toast.LENGTH_SHORT).show();
                } else if (region.isEmpty()) {
                    Toast.makeText(this, "请选择公司所在地区", Toast.LENGTH_SHORT).show();
                } else if (address.isEmpty()) {
                    Toast.makeText(this, "请填写公司详细地址", Toast.LENGTH_SHORT).show();
                } else if (industryCategoriesValue == null || industryCategoriesValue.isEmpty()) {
                    Toast.makeText(this, "请选择公司所属行业", Toast.LENGTH_SHORT).show();
                } else {
                    // Province, city and district are the picker or prefill values, not text typed
                    // in the form.
                    pSubmit.passCompanyReviseForSubmit(province, city, district, companyName, address,
                            industryCategoriesValue, industrySubdivisionValue, info);
                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 100 updates the industry. Any other code, such as the platform's 0 when
        // the user backs out, keeps the previous choice.
        if (resultCode == 100) {
            industryCategoriesName = data.getStringExtra("industryCategoriesName");
            industrySubdivisionName = data.getStringExtra("industrySubdivisionName");
            industryCategoriesValue = data.getStringExtra("industryCategoriesValue");
            industrySubdivisionValue = data.getStringExtra("industrySubdivisionValue");
            mTextView_companyIndustry.setText(String.format("%s > %s", industryCategoriesName, industrySubdivisionName));
        }
    }

    @Override
    public void vSubmitForResult(String json, String url) {
        // The result's json and url are not read. Any success shows the toast and opens
        // MainActivity.
        Toast.makeText(this, "修改公司信息成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void showErrorToast(String msg, String url) {
        // The presenter's message is shown as is.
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
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home arrow closes the form without submitting.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
