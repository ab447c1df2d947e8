/*
 * Shows the details of one mould, fetched by the "mouldId" intent extra and rendered field by
 * field in vDataForResult. The parsed bean is kept in mMouldBean so a title tap can hand it to the
 * edit page. The product card and template card open other pages keyed by the same id. The title
 * is clickable only for admins or holders of mould authority. The progress dialog is driven by the
 * presenter's showProgress and hideProgress callbacks.
 */
package com.solteno.view.mainPage.adminPage.mouldPage.mouldDataPage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.MouldBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.RelevanceKey;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.mouldPage.mouldDataPage.mouldProductPage.MouldProductActivity;
import com.solteno.view.mainPage.workPage.commonPage.CommonActivity;

/**
 * @description: 工装模具详情页面
 */
public class MouldDataActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private TextView mTextView_mouldName, mTextView_person, mTextView_departmentAdmin, mTextView_departmentUse,
            mTextView_factory, mTextView_makeTime, mTextView_model, mTextView_important, mTextView_assetsTag,
            mTextView_lifeFrequency, mTextView_startTime, mTextView_state, mTextView_product, mTextView_productNum;
    private CardView mCardView_mouldProduct, mCardView_mouldTemplate;
    private LinearLayout mLinearLayout_title;

    private MouldBean mMouldBean;
    /**
     * Set from the intent, with 0 when the extra is missing. It is used for the request and both
     * card pages.
     */
    private Integer mouldId;

    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mould_data);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("工装模具详情");
        setSupportActionBar(toolbar);

        mLinearLayout_title = findViewById(R.id.ll_title);
        mTextView_mouldName = findViewById(R.id.tv_mouldName);
        mTextView_person = findViewById(R.id.tv_person);
        mTextView_departmentAdmin = findViewById(R.id.tv_departmentAdmin);
        mTextView_departmentUse = findViewById(R.id.tv_departmentUse);
        mTextView_factory = findViewById(R.id.tv_factory);
        mTextView_makeTime = findViewById(R.id.tv_makeTime);
        mTextView_model = findViewById(R.id.tv_model);
        mTextView_important = findViewById(R.id.tv_important);
        mTextView_assetsTag = findViewById(R.id.tv_assetsTag);
        mTextView_lifeFrequency = findViewById(R.id.tv_lifeFrequency);
        mTextView_startTime = findViewById(R.id.tv_startTime);
        mCardView_mouldProduct = findViewById(R.id.cv_mouldProduct);
        mCardView_mouldTemplate = findViewById(R.id.cv_mouldTemplate);
        mTextView_state = findViewById(R.id.tv_state);

        mCardView_mouldProduct.setOnClickListener(this);
        mCardView_mouldTemplate.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while a request runs. Only hideProgress
        // closes it.
        mProgressDialog.setCancelable(false);

        mouldId = getIntent().getIntExtra("mouldId", 0);

        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_MOULD)) {
            // Without this listener, tapping the title does nothing for other users.
            mLinearLayout_title.setOnClickListener(this);
        }


        // Fetches by id, with the name argument left null.
        onRequest();
    }

    public void onRequest() {
        pGetData.passMouldForData(mouldId, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void vDataForResult(String s, String key) {
        Gson gson = new GsonBuilder().create();
        // Every reply is parsed as a MouldBean whatever its key, and is kept for the edit page.
        mMouldBean = gson.fromJson(s, MouldBean.class);
        String moldName = mMouldBean.getMoldName();
        String principalUserName = mMouldBean.getPrincipalUserName();
        String manageBranch = mMouldBean.getManageBranch();
        String useBranch = mMouldBean.getUseBranch();
        String manufacturer = mMouldBean.getManufacturer();
        String manufacturerTime = mMouldBean.getManufacturerTime();
        String facilityModel = mMouldBean.getFacilityModel();
        Integer importantLevel = mMouldBean.getImportantLevel();
        String assetsTag = mMouldBean.getAssetsTag();
        Integer lifeFrequency = mMouldBean.getLifeFrequency();
        String startTime = mMouldBean.getStartTime();
        mMouldBean.getProductName();
        mMouldBean.getProductNum();
        Integer status = mMouldBean.getStatus();

        String[] important = getResources().getStringArray(R.array.importantType);

        // The name is set even when null. The other text fields keep their layout text when their
        // value is null.
        mTextView_mouldName.setText(moldName);


        if (principalUserName != null) {
            mTextView_person.setText(principalUserName);

        }

        if (manageBranch != null) {
            mTextView_departmentAdmin.setText(manageBranch);

        }

        if (useBranch != null) {
            mTextView_departmentUse.setText(useBranch);

        }

        if (manufacturer != null) {
            mTextView_factory.setText(manufacturer);

        }

        if (manufacturerTime != null) {
            // Keeps the first 10 characters, so a value shaped like "yyyy-MM-dd HH:mm:ss" shows as
            // "yyyy-MM-dd". The string must be at least 10 characters long.
            mTextView_makeTime.setText(manufacturerTime.substring(0, 10));
        }

        if (facilityModel != null) {
            mTextView_model.setText(facilityModel);
        }

        if (importantLevel != null) {
            // The level is a direct index into the importantType array, so it must lie between 0
            // and the array length minus one.
            mTextView_important.setText(important[importantLevel]);
        }

        if (assetsTag != null) {
            mTextView_assetsTag.setText(assetsTag);
        }

        if (lifeFrequency != null) {
            // For example, 500 is shown as "500次".
            mTextView_lifeFrequency.setText(lifeFrequency + "次");
        }

        if (startTime != null) {
            mTextView_startTime.setText(startTime.substring(0, 10));
        }


        String[] mouldTypes = getResources().getStringArray(R.array.mouldType);

        if (status != null) {
            // The status indexes the mouldType array, with the same range rule as importantLevel.
            mTextView_state.setText(mouldTypes[status]);
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_title:
                intent = new Intent();
                // Passes the bean from the last reply, so the edit page gets whatever was loaded
                // most recently.
                intent.putExtra("mMouldBean", mMouldBean);
                intent.setClass(MouldDataActivity.this, MouldEditActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_mouldProduct:
                intent = new Intent();
                intent.putExtra("mouldId", mouldId);
                intent.setClass(MouldDataActivity.this, MouldProductActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_mouldTemplate:
                intent = new Intent();
                intent.putExtra("relevanceName", "工装模具配置");
                intent.putExtra("relevanceId", mouldId);
                // The relevance type, id and name tell the shared page which mould's configuration
                // to show.
                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_TOOL_MOLD);
                intent.setClass(MouldDataActivity.this, CommonActivity.class);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void showErrorToast(String s, String key) {
        Toast.makeText(MouldDataActivity.this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String text) {
        // The message text comes from the presenter. The same dialog is reused for every request.
        mProgressDialog.setMessage(text);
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
