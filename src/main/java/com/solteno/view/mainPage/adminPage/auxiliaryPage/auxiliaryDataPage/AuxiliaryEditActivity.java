/*
 * Shows a form for adding or editing one auxiliary equipment record and passes the collected
 * values to a SubmitPresenter to add, update or delete it. onCreate binds the views and, when the
 * AuxiliaryBean passed in the Intent has an id, fills them from that bean. onClick opens list
 * dialogs, a date picker or the choice activities, and onActivityResult writes their picks back
 * into the shared fields. The confirm button checks the name and type, then sends an add (after a
 * confirmation dialog) or an update. The presenter answers through vSubmitForResult,
 * showErrorToast and the progress methods, which close or move away from this screen and drive the
 * modal progress dialog.
 */
package com.solteno.view.mainPage.adminPage.auxiliaryPage.auxiliaryDataPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.application.HomeApp;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.AuxiliaryBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AuxiliaryEditActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    /**
     * The presenter is given this activity as its IBaseSubmitView, so its answers arrive in
     * vSubmitForResult, showErrorToast, showProgress and hideProgress below.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private EditText mEditText_auxiliaryName,mEditText_factory,mEditText_model;
    private TextView mTextView_auxiliaryType,mTextView_auxiliaryPerson,mTextView_departmentAdmin,mTextView_departmentUse,mTextView_makeTime,mTextView_important;
    private RelativeLayout mRelativeLayout_auxiliaryPerson;
    private ImageView mImageView_delete;
    private Button mButton_confirm;
    private ProgressDialog mProgressDialog;

    private AuxiliaryBean mAuxiliaryBean;
    /**
     * Each stays null until set from the bean or a picker. A null auxiliaryId means add mode, and
     * a null auxiliaryTypeId blocks submitting. auxiliaryTypeId and importantId are positions in
     * the string arrays shown to the user.
     */
    private Integer auxiliaryId,auxiliaryTypeId,auxiliaryPersonId,importantId;
    /**
     * departmentAdminValue and departmentUseValue hold the code values sent to the presenter,
     * while the text views show code names. They are set only in onActivityResult, never from the
     * bean.
     */
    private String auxiliaryName,factory,model,auxiliaryPerson,departmentAdminValue,departmentUseValue;
    /**
     * Records which department field opened the shared code chooser, because both fields start it
     * with the same request code and get back the same result code.
     */
    private boolean isDepartmentAdmin;

    /*Selected manufacture date and its picker*/
    private Date mDate;
    /**
     * Kept in a field so the finish and cancel listeners of the custom picker layout can reach the
     * built picker.
     */
    private TimePickerView pvTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auxiliary_edit);
        Toolbar toolbar=findViewById(R.id.toolbar);
        mEditText_auxiliaryName=findViewById(R.id.et_auxiliaryName);
        mEditText_factory=findViewById(R.id.et_factory);
        mEditText_model=findViewById(R.id.et_model);
        mRelativeLayout_auxiliaryPerson=findViewById(R.id.rl_auxiliaryPerson);
        mTextView_auxiliaryType=findViewById(R.id.tv_auxiliaryType);
        mTextView_auxiliaryPerson=findViewById(R.id.tv_auxiliaryPerson);
        mTextView_departmentAdmin=findViewById(R.id.tv_departmentAdmin);
        mTextView_departmentUse=findViewById(R.id.tv_departmentUse);
        mTextView_makeTime=findViewById(R.id.tv_makeTime);
        mTextView_important=findViewById(R.id.tv_important);
        mImageView_delete=findViewById(R.id.iv_delete);
        mButton_confirm=findViewById(R.id.btn_confirm);

        mTextView_auxiliaryType.setOnClickListener(this);
        mRelativeLayout_auxiliaryPerson.setOnClickListener(this);
        mTextView_departmentAdmin.setOnClickListener(this);
        mTextView_departmentUse.setOnClickListener(this);
        mTextView_makeTime.setOnClickListener(this);
        mTextView_important.setOnClickListener(this);
        mImageView_delete.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);
        mProgressDialog = new ProgressDialog(this);
        // The user cannot dismiss the dialog while a submit is running; only hideProgress closes
        // it.
        mProgressDialog.setCancelable(false);

        /*An existing id means editing, otherwise adding*/
        Intent intent=getIntent();
        // The caller must put a bean under "mAuxiliaryBean" even for adding; its id alone decides
        // between edit mode and add mode.
        mAuxiliaryBean=intent.getParcelableExtra("mAuxiliaryBean");
        auxiliaryId=mAuxiliaryBean.getId();

        // These arrays turn the stored type and importance numbers into display text by index.
        final String[] auxiliaryTypeArray = getResources().getStringArray(R.array.auxiliaryType);
        final String[] importantTypeArray =getResources().getStringArray(R.array.importantType);

        if (auxiliaryId!=null){
            toolbar.setTitle("\u975e\u751f\u4ea7\u8bbe\u5907\u4fee\u6539");
            setSupportActionBar(toolbar);

            auxiliaryName=mAuxiliaryBean.getFacilityName();
            auxiliaryTypeId=mAuxiliaryBean.getFacilityType();
            auxiliaryPersonId=mAuxiliaryBean.getUid();
            auxiliaryPerson=mAuxiliaryBean.getUserName();

            String departmentAdmin=mAuxiliaryBean.getManageBranch();
            String departmentUse=mAuxiliaryBean.getUseBranch();
            String factory=mAuxiliaryBean.getManufacturer();
            String makeTime=mAuxiliaryBean.getManufacturerTime();
            String modle=mAuxiliaryBean.getFacilityModel();
            importantId=mAuxiliaryBean.getImportantLevel();

            mEditText_auxiliaryName.setText(auxiliaryName);
            // The stored facility type is used directly as an array index, so type 2 shows the
            // third entry of auxiliaryType.
            mTextView_auxiliaryType.setText(auxiliaryTypeArray[auxiliaryTypeId]);
            // colorSecondary marks a field that holds a value; fields left unset keep the default
            // color from the layout.
            mTextView_auxiliaryType.setTextColor(getResources().getColor(R.color.colorSecondary));
            if (auxiliaryPersonId!=null){
                mTextView_auxiliaryPerson.setText(auxiliaryPerson);
                mTextView_auxiliaryPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
            if (departmentAdmin!=null){
                mTextView_departmentAdmin.setText(departmentAdmin);
                mTextView_departmentAdmin.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
            if (departmentUse!=null){
                mTextView_departmentUse.setText(departmentUse);
                mTextView_departmentUse.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
            if (factory!=null){
                mEditText_factory.setText(factory);
                mEditText_factory.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
            if (makeTime!=null){
                // Keeps the first ten characters, the length of a yyyy-MM-dd date, so a longer
                // timestamp shows only its date part; a string shorter than ten characters throws
                // StringIndexOutOfBoundsException.
                mTextView_makeTime.setText(makeTime.substring(0,10));
                mTextView_makeTime.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
            if (modle!=null){
                mEditText_model.setText(modle);
                mEditText_model.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
            if (importantId!=null) {
                mTextView_important.setText(importantTypeArray[importantId]);
                mTextView_important.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
        }else {
            toolbar.setTitle("\u975e\u751f\u4ea7\u8bbe\u5907\u65b0\u589e");
            setSupportActionBar(toolbar);
        }




        /*Only users with the right authority may save or delete*/
        if (AuthorityKey.ADMIN==1||
                MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_AUXILIARY)){
            // Delete appears only in edit mode, where there is a record to remove. Without the
            // authority, both controls keep the visibility set in the layout.
            if (auxiliaryId!=null){
                mImageView_delete.setVisibility(View.VISIBLE);
            }
            mButton_confirm.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void vSubmitForResult(String s, String type) {
        // type is the operation tag the presenter sends back with the response body s.
        switch (type){
            case "add":
                Toast.makeText(AuxiliaryEditActivity.this,"\u65b0\u589e\u6210\u529f",Toast.LENGTH_SHORT).show();
                Gson gson=new GsonBuilder().create();
                // The add response is parsed only for the new record's id, which opens
                // AuxiliaryDataActivity for that record.
                AuxiliaryBean auxiliaryBean=gson.fromJson(s,AuxiliaryBean.class);
                Intent intent=new Intent();
                intent.putExtra("auxiliaryId",auxiliaryBean.getId());
                intent.setClass(AuxiliaryEditActivity.this, AuxiliaryDataActivity.class);
                startActivity(intent);
                break;
            case "update":
                Toast.makeText(AuxiliaryEditActivity.this,"\u4fee\u6539\u6210\u529f",Toast.LENGTH_SHORT).show();
                // Update and delete both call HomeApp's finishActivityClass for
                // AuxiliaryDataActivity before this form closes.
                HomeApp.getInstance().finishActivityClass(AuxiliaryDataActivity.class);
                break;
            case "delete":
                Toast.makeText(AuxiliaryEditActivity.this,"\u5220\u9664\u6210\u529f",Toast.LENGTH_SHORT).show();
                HomeApp.getInstance().finishActivityClass(AuxiliaryDataActivity.class);
                break;
        }
        // Runs after every type, including tags not matched above, so any successful submit closes
        // the form.
        finish();
    }

    @Override
    public void onClick(View v) {
        // A new Intent is built on every click but only the chooser branches fill it and use it.
        Intent intent=new Intent();
        switch (v.getId()){
            case R.id.tv_auxiliaryType:
                // The list comes from auxiliaryTypeAdd; the tapped position is stored as
                // auxiliaryTypeId and shown at once.
                final String[] auxiliaryTypeArray = getResources().getStringArray(R.array.auxiliaryTypeAdd);
                AlertDialog.Builder builderType=new AlertDialog.Builder(this);
                builderType.setItems(auxiliaryTypeArray, (dialog, which) -> {
                    auxiliaryTypeId=which;
                    mTextView_auxiliaryType.setText(auxiliaryTypeArray[which]);
                    mTextView_auxiliaryType.setTextColor(getResources().getColor(R.color.colorSecondary));
                });
                builderType.show();
                break;
            case R.id.rl_auxiliaryPerson:
                intent.setClass(AuxiliaryEditActivity.this, PersonSingleChoiceActivity.class);
                // Every chooser uses request code 0; onActivityResult tells the answers apart by
                // resultCode instead.
                startActivityForResult(intent,0);
                break;
            case R.id.tv_departmentAdmin:
                isDepartmentAdmin=true;
                // Both department fields ask for the same code table, typeId 41 labelled with
                // table_type41; only isDepartmentAdmin decides which field receives the result.
                intent.putExtra("typeId", 41);
                intent.putExtra("typeName",getString(R.string.table_type41));
                intent.setClass(AuxiliaryEditActivity.this,ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent,0);
                break;
            case R.id.tv_departmentUse:
                isDepartmentAdmin=false;
                intent.putExtra("typeId", 41);
                intent.putExtra("typeName",getString(R.string.table_type41));
                intent.setClass(AuxiliaryEditActivity.this,ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent,0);
                break;
            case R.id.tv_makeTime:
                // Builds and shows a new date picker each time; see expectTime.
                expectTime();
                break;
            case R.id.tv_important:
                final String[] importantType = getResources().getStringArray(R.array.importantType);
                AlertDialog.Builder builder=new AlertDialog.Builder(this);
                builder.setItems(importantType, (dialog, which) -> {
                    // The tapped position becomes the importance level sent on submit, matching
                    // the index onCreate uses with importantType.
                    importantId=which;
                    mTextView_important.setText(importantType[which]);
                    mTextView_important.setTextColor(getResources().getColor(R.color.colorSecondary));
                });
                builder.show();
                break;
            case R.id.btn_confirm:
                // Trimming makes a name of only spaces count as empty and be rejected below.
                auxiliaryName =mEditText_auxiliaryName.getText().toString().trim();
                factory=mEditText_factory.getText().toString().trim();
                model=mEditText_model.getText().toString().trim();

                // Checks run in order, name first and then type. Each failure shows a toast and
                // breaks before any submit; every other field is optional and may be sent as null.
                if (auxiliaryName.isEmpty()){
                    Toast.makeText(AuxiliaryEditActivity.this,"\u8bf7\u586b\u5199\u8bbe\u5907\u540d\u79f0",Toast.LENGTH_SHORT).show();
                    break;
                }
                if (auxiliaryTypeId==null){
                    Toast.makeText(AuxiliaryEditActivity.this,"\u8bf7\u9009\u62e9\u8bbe\u5907\u7c7b\u578b",Toast.LENGTH_SHORT).show();
                    break;
                }

                // Adding needs a confirmation tap first, while updating submits at once.
                if (auxiliaryId==null){
                    //Confirm before adding
                    AlertDialog.Builder builder1=new AlertDialog.Builder(this);
                    builder1.setTitle("\u6ce8\u610f")
                            .setMessage("\u8bf7\u786e\u8ba4\u8bbe\u5907\u4fe1\u606f\uff0c\u662f\u5426\u6dfb\u52a0\u975e\u751f\u4ea7\u8bbe\u5907\uff1f")
                            .setNegativeButton("\u53d6\u6d88", (dialog, which) -> dialog.dismiss())
                            .setPositiveButton("\u786e\u5b9a", (dialog, which) -> pSubmit.passAuxiliaryAddForSubmit(auxiliaryName,auxiliaryTypeId,auxiliaryPersonId,
                                    departmentAdminValue,departmentUseValue,factory,mDate,model,importantId)).show();


                }else {
                    // mDate is null unless the date picker was used while this screen was open.
                    pSubmit.passAuxiliaryUpdateForSubmit(auxiliaryId,auxiliaryName,auxiliaryTypeId,auxiliaryPersonId,
                            departmentAdminValue,departmentUseValue,factory,mDate,model,importantId);
                }

                break;
            case R.id.iv_delete:
                AlertDialog.Builder builder2=new AlertDialog.Builder(this);
                builder2.setTitle("\u6ce8\u610f")
                        .setMessage("\u662f\u5426\u5220\u9664\u8be5\u8bbe\u5907\uff1f")
                        .setPositiveButton("\u786e\u5b9a", (dialog, which) -> pSubmit.passAuxiliaryDeleteForSubmit(auxiliaryId))
                        .setNegativeButton("\u53d6\u6d88", (dialog, which) -> dialog.dismiss());
                builder2.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        /*100: person chosen, 500: department code chosen*/
        if (resultCode==ResultCodeKey.PERSON_RESULT) {
            // If the chooser returns no "uid" extra, the id falls back to 0, not null.
            auxiliaryPersonId = data.getIntExtra("uid", 0);
            auxiliaryPerson = data.getStringExtra("userName");
            mTextView_auxiliaryPerson.setText(auxiliaryPerson);
            mTextView_auxiliaryPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
        }

        // Checked separately from the person result, so the code chooser's answer is handled
        // whatever the person check found.
        if (resultCode==ResultCodeKey.REASON_CODE_RESULT) {
            String codeName = data.getStringExtra("codeName");
            String codeValue = data.getStringExtra("codeValue");

            // The flag set in onClick routes the chosen code to either the managing or the using
            // department.
            if (isDepartmentAdmin){
                departmentAdminValue=codeValue;
                mTextView_departmentAdmin.setText(codeName);
                mTextView_departmentAdmin.setTextColor(ContextCompat.getColor(this,R.color.colorSecondary));
            }else {
                departmentUseValue=codeValue;
                mTextView_departmentUse.setText(codeName);
                mTextView_departmentUse.setTextColor(ContextCompat.getColor(this,R.color.colorSecondary));
            }
        }

    }


    @Override
    public void showErrorToast(String s, String type) {
        // The type tag is ignored; each error, whatever the operation, shows the presenter's
        // message as it is.
        Toast.makeText(this,s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String content) {
        mProgressDialog.setMessage(content);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // The toolbar's up arrow closes the form without saving.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void expectTime(){
        // The picker always opens at the current date, not at a date picked earlier or loaded from
        // the bean.
        Calendar mNow = Calendar.getInstance();
        // A fixed locale keeps the yyyy-MM-dd text the same on every device.
        final SimpleDateFormat timeFormat=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        // The callback stores the raw Date for submitting and shows it formatted; it runs only
        // when returnData is called from the custom finish button.
        pvTime=new TimePickerBuilder(this, (date, v) -> {
            mDate=date;
            mTextView_makeTime.setText(String.format("%s", timeFormat.format(date)));
            mTextView_makeTime.setTextColor(getResources().getColor(R.color.colorSecondary));
        })
                .setDate(mNow)
                .setRangDate(null, null)
                .setLayoutRes(R.layout.layout_timepick, v -> {
                    // The custom layout supplies its own buttons: finish calls returnData, which
                    // fires the callback above, then dismisses; cancel only dismisses, leaving
                    // mDate as it was.
                    TextView mTextView_finish = v.findViewById(R.id.tv_finish);
                    TextView mTextView_cancel = v.findViewById(R.id.tv_cancel);
                    mTextView_finish.setOnClickListener(v1 -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                    mTextView_cancel.setOnClickListener(v12 -> pvTime.dismiss());
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(true)
                .setLabel("\u5e74", "\u6708", "\u65e5", "\u65f6","\u5206", "\u79d2")
                .setLineSpacingMultiplier(2.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(Color.GRAY)
                .isDialog(true)
                .build();
        // setType shows only the year, month and day wheels, so only the first three labels appear
        // and the picked Date carries no chosen time.
        pvTime.show();
    }

}
