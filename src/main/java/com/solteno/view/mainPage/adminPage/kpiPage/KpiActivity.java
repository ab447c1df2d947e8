/*
 * Shows an admin screen of 21 KPI values and lets the user open a detail screen for any one of
 * them. On creation and again on every restart, it asks GetDataPresenter for the KPI list; the
 * presenter answers through the IBaseDataView callbacks, passing JSON to vDataForResult or a
 * message to showErrorToast, and drives the progress dialog. vDataForResult parses the JSON into
 * KpiBean objects and routes each value to its TextView by the bean's integer type code, adding a
 * unit suffix. Tapping a value starts KpiDataActivity with extras whose kpiType uses the same type
 * codes, so the two switch statements must stay in step.
 */
package com.solteno.view.mainPage.adminPage.kpiPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.KpiBean;
import com.solteno.presenter.GetDataPresenter;

import java.util.List;

/**
 * Acts as its own click listener and as the view callback target for the presenter, so every
 * callback below writes straight into this activity's widgets.
 */
public class KpiActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    /**
     * One TextView per KPI; each field is paired with one type code in vDataForResult and one view
     * id in onClick, and a new KPI needs an entry in all three places.
     */
    private TextView mTextView_oee,mTextView_trs,mTextView_mttr,mTextView_mtbf,mTextView_smed;
    private TextView mTextView_firstPassRate,mTextView_passRate,mTextView_finishRate,mTextView_unqualifiedRate;
    private TextView mTextView_ppm,mTextView_dle;
    private TextView mTextView_fiveS,mTextView_toolMold,mTextView_fault,mTextView_safety;
    private TextView mTextView_task,mTextView_inspect,mTextView_waste,mTextView_customer;
    private TextView mTextView_suggest,mTextView_suggestAdoption;
    /**
     * Shared by showProgress and hideProgress so the presenter can reuse one dialog across
     * repeated requests.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Built during field initialisation, before onCreate, with this activity as its view; it must
     * not call back into the activity before the TextViews and dialog are assigned in onCreate.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_kpi);

        // The title is set before setSupportActionBar, because once the toolbar becomes the action
        // bar the activity label can replace a title set later.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("KPI设置");
        setSupportActionBar(toolbar);

        // These lookups must follow setContentView, since before the layout is inflated
        // findViewById finds nothing and the later setText calls would fail.
        mTextView_oee = (TextView) findViewById(R.id.tv_oee);
        mTextView_trs = (TextView) findViewById(R.id.tv_trs);
        mTextView_mttr = (TextView) findViewById(R.id.tv_mttr);
        mTextView_mtbf = (TextView) findViewById(R.id.tv_mtbf);
        mTextView_smed = (TextView) findViewById(R.id.tv_smed);
        mTextView_firstPassRate = (TextView) findViewById(R.id.tv_firstPassRate);
        mTextView_passRate = (TextView) findViewById(R.id.tv_passRate);
        mTextView_finishRate = (TextView) findViewById(R.id.tv_finishRate);
        mTextView_unqualifiedRate = (TextView) findViewById(R.id.tv_unqualifiedRate);
        mTextView_ppm = (TextView) findViewById(R.id.tv_ppm);
        mTextView_dle = (TextView) findViewById(R.id.tv_dle);
        mTextView_fiveS = (TextView) findViewById(R.id.tv_fiveS);
        mTextView_toolMold = (TextView) findViewById(R.id.tv_toolMold);
        mTextView_fault = (TextView) findViewById(R.id.tv_fault);
        mTextView_safety = (TextView) findViewById(R.id.tv_safety);
        mTextView_task = (TextView) findViewById(R.id.tv_task);
        mTextView_inspect = (TextView) findViewById(R.id.tv_inspect);
        mTextView_waste = (TextView) findViewById(R.id.tv_waste);
        mTextView_customer = (TextView) findViewById(R.id.tv_customer);
        mTextView_suggest = (TextView) findViewById(R.id.tv_suggest);
        mTextView_suggestAdoption = (TextView) findViewById(R.id.tv_suggestAdoption);

        // All 21 views share this activity as their listener, and onClick tells them apart by view
        // id.
        mTextView_oee.setOnClickListener(this);
        mTextView_trs.setOnClickListener(this);
        mTextView_mttr.setOnClickListener(this);
        mTextView_mtbf.setOnClickListener(this);
        mTextView_smed.setOnClickListener(this);
        mTextView_firstPassRate.setOnClickListener(this);
        mTextView_passRate.setOnClickListener(this);
        mTextView_finishRate.setOnClickListener(this);
        mTextView_unqualifiedRate.setOnClickListener(this);
        mTextView_ppm.setOnClickListener(this);
        mTextView_dle.setOnClickListener(this);
        mTextView_fiveS.setOnClickListener(this);
        mTextView_toolMold.setOnClickListener(this);
        mTextView_fault.setOnClickListener(this);
        mTextView_safety.setOnClickListener(this);
        mTextView_task.setOnClickListener(this);
        mTextView_inspect.setOnClickListener(this);
        mTextView_waste.setOnClickListener(this);
        mTextView_customer.setOnClickListener(this);
        mTextView_suggest.setOnClickListener(this);
        mTextView_suggestAdoption.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // The user cannot dismiss the dialog with back or an outside tap, so it stays up until the
        // presenter calls hideProgress.
        mProgressDialog.setCancelable(false);

        // The first request is sent only after every field above is assigned, because the result
        // callbacks write to those views and the dialog.
        onRequest();
    }

    /**
     * onRestart runs when the stopped activity comes back to the front, for example after
     * returning from KpiDataActivity, but not on first launch, so onCreate and this method
     * together load the list once per visible return.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        onRequest();
    }

    /**
     * Passes fixed arguments to the presenter; the result does not come back from this call but
     * through vDataForResult or showErrorToast.
     */
    public void onRequest() {
        pGetData.passKpiForList(1,null,null);
    }

    @Override
    public void vDataForResult(String data,String flag){
        Gson gson = new GsonBuilder().create();
        // The anonymous TypeToken subclass keeps the generic type List<KpiBean>, so Gson builds
        // KpiBean elements instead of generic maps.
        List<KpiBean> kpiList = gson.fromJson(data, new TypeToken<List<KpiBean>>() {}.getType());

        // An empty list changes nothing, so the views keep the values from any earlier load.
        if(!kpiList.isEmpty()){
            for(int i=0;i<kpiList.size();i++){
                // If two entries share a type code, the later one in the list wins because it
                // overwrites the same view; codes outside 0 to 20 match no case and are skipped.
                int type = kpiList.get(i).getType();
                Float kpiValue = kpiList.get(i).getKpiValue();
                switch (type){
                    case 0 :
                        // String concatenation of the Float uses Float.toString, so a value of
                        // 85.5 shows as "85.5%" and 90 shows as "90.0%".
                        mTextView_oee.setText(kpiValue + "%");
                        break;
                    case 1 :
                        mTextView_trs.setText(kpiValue + "%");
                        break;
                    case 2 :
                        // The "%.0f" pattern rounds to a whole number in the default locale, half
                        // up, so 37.6 shows as "38min" and 37.4 as "37min".
                        mTextView_mttr.setText(String.format("%.0f",kpiValue) + "min");
                        break;
                    case 3 :
                        mTextView_mtbf.setText(String.format("%.0f",kpiValue) + "min");
                        break;
                    case 4 :
                        // Unlike MTTR and MTBF, this value is not rounded, so 12 shows as
                        // "12.0min".
                        mTextView_smed.setText(kpiValue + "min");
                        break;
                    case 5 :
                        mTextView_firstPassRate.setText(kpiValue + "%");
                        break;
                    case 6 :
                        mTextView_passRate.setText(kpiValue + "%");
                        break;
                    case 7 :
                        mTextView_finishRate.setText(kpiValue + "%");
                        break;
                    case 8 :
                        mTextView_unqualifiedRate.setText(kpiValue + "%");
                        break;
                    case 9 :
                        // The empty string forces string concatenation; PPM is shown with no unit
                        // suffix.
                        mTextView_ppm.setText("" + kpiValue);
                        break;
                    case 10 :
                        mTextView_dle.setText(kpiValue + "%");
                        break;
                    case 11 :
                        mTextView_fiveS.setText(kpiValue + "%");
                        break;
                    case 12 :
                        mTextView_toolMold.setText(kpiValue + "%");
                        break;
                    case 13 :
                        mTextView_fault.setText(kpiValue + "%");
                        break;
                    case 14 :
                        mTextView_safety.setText(kpiValue + "%");
                        break;
                    case 15 :
                        mTextView_task.setText(kpiValue + "%");
                        break;
                    // Case order does not matter in a switch; codes 18, 19 and 20 map to these
                    // views and 16 and 17 follow, matching the kpiType extras sent in onClick.
                    case 18 :
                        mTextView_inspect.setText(kpiValue + "%");
                        break;
                    case 19 :
                        mTextView_waste.setText(kpiValue + "%");
                        break;
                    case 20 :
                        mTextView_customer.setText(kpiValue + "%");
                        break;
                    case 16 :
                        mTextView_suggest.setText(kpiValue + "%");
                        break;
                    case 17 :
                        mTextView_suggestAdoption.setText(kpiValue + "%");
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Using R.id values as case labels requires them to be compile-time constants, which holds
        // for resource ids in an application module.
        switch (view.getId()){
            case R.id.tv_oee:
                // The variable is declared in the first case but is in scope for the whole switch
                // block; each later case assigns a new Intent before using it, so no case reads
                // another's extras.
                Intent intent = new Intent();
                intent.putExtra("kpiName","OEE");
                intent.putExtra("goodType",0);
                intent.putExtra("kpiType", 0);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_trs:
                intent = new Intent();
                intent.putExtra("kpiName","TRS");
                intent.putExtra("goodType",0);
                intent.putExtra("kpiType",1);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_mttr:
                intent = new Intent();
                intent.putExtra("kpiName","MTTR");
                // goodType is 1 for MTTR, changeover time, the unqualified rate and PPM, and 0 for
                // every other KPI.
                intent.putExtra("goodType",1);
                intent.putExtra("kpiType",2);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_mtbf:
                intent = new Intent();
                intent.putExtra("kpiName","MTBF");
                intent.putExtra("goodType",0);
                intent.putExtra("kpiType",3);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_smed:
                intent = new Intent();
                intent.putExtra("kpiName","换型时间");
                intent.putExtra("goodType",1);
                intent.putExtra("kpiType",4);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_firstPassRate:
                intent = new Intent();
                intent.putExtra("kpiName","首次合格率");
                intent.putExtra("goodType",0);
                intent.putExtra("kpiType",5);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_passRate:
                intent = new Intent();
                intent.putExtra("kpiName","合格率");
                intent.putExtra("goodType",0);
                intent.putExtra("kpiType",6);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_finishRate:
                intent = new Intent();
                intent.putExtra("kpiName","达成率");
                intent.putExtra("goodType",0);
                intent.putExtra("kpiType",7);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_unqualifiedRate:
                intent = new Intent();
                intent.putExtra("kpiName","不合格率");
                intent.putExtra("goodType",1);
                intent.putExtra("kpiType",8);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_ppm:
                intent = new Intent();
                intent.putExtra("kpiName","PPM");
                intent.putExtra("goodType",1);
                intent.putExtra("kpiType",9);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_dle:
                intent = new Intent();
                intent.putExtra("kpiName","DLE");
                intent.putExtra("goodType",0);
                intent.putExtra("kpiType",10);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_fiveS:
                intent = new Intent();
                intent.putExtra("kpiName","5S改善准时完成率");
                intent.putExtra("goodType",0);
                intent.putExtra("kpiType",11);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_toolMold:
                intent = new Intent();
                intent.putExtra("kpiName","模具问题准时完成率");
                intent.putExtra("goodType",0);
                intent.putExtra("kpiType",12);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_fault:
                intent = new Intent();
                intent.putExtra("kpiName","设备异常准时完成率");
                intent.putExtra("goodType",0);
                intent.putExtra("kpiType",13);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_safety:
                intent = new Intent();
                intent.putExtra("kpiName","安全风险准时完成率");
                intent.putExtra("goodType",0);
                intent.putExtra("kpiType",14);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_task:
                intent = new Intent();
                intent.putExtra("kpiName","维护保养准时完成率");
                intent.putExtra("goodType",0);
                intent.putExtra("kpiType",15);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_inspect:
                intent = new Intent();
                intent.putExtra("kpiName","质量问题准时完成率");
                intent.putExtra("goodType",0);
                intent.putExtra("kpiType",18);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_waste:
                intent = new Intent();
                intent.putExtra("kpiName","7大浪费准时完成率");
                intent.putExtra("goodType",0);
                intent.putExtra("kpiType",19);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_customer:
                intent = new Intent();
                intent.putExtra("kpiName","客户质量准时完成率");
                intent.putExtra("goodType",0);
                intent.putExtra("kpiType",20);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_suggest:
                intent = new Intent();
                intent.putExtra("kpiName","改善提案准时回复率");
                intent.putExtra("goodType",0);
                intent.putExtra("kpiType",16);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_suggestAdoption:
                intent = new Intent();
                intent.putExtra("kpiName","改善提案采纳率");
                intent.putExtra("goodType",0);
                intent.putExtra("kpiType",17);
                intent.setClass(this,KpiDataActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showErrorToast(String data,String flag){
        Toast.makeText(this, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String data) {
        // The message is set before show so the dialog opens with the given text, and a dialog
        // that is already showing just updates its text.
        mProgressDialog.setMessage(data);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Closes the non-cancelable dialog opened by showProgress, the only way it goes away in
        // this activity.
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
