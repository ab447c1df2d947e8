/*
 * Provides the screen that adds, updates or deletes a tooling mould record. On create it reads the
 * MouldBean extra. A non-null id puts it in edit mode and fills every widget from the bean; a null
 * id leaves a blank add form. Picker results for the person, departments, dates and importance are
 * held in fields, while the text inputs are read only when confirm is tapped, and all of them go
 * to SubmitPresenter. Results arrive through the IBaseSubmitView callbacks: a progress dialog, an
 * error toast, and vSubmitForResult, which navigates according to the request tag and then closes
 * this screen.
 */
package com.solteno.view.mainPage.adminPage.mouldPage.mouldDataPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.application.HomeApp;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.MouldBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MouldEditActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    /**
     * The presenter is constructed with this activity, which acts as its IBaseSubmitView through
     * the callback methods below.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    private RelativeLayout mRelativeLayout_product;
    private EditText mEditText_mouldName;
    private RadioGroup radioGroup;
    private RelativeLayout mRelativeLayout_auxiliaryPerson;
    private TextView mTextView_product;
    private EditText mEditText_productNum;
    private EditText mEditText_factory;
    private TextView mTextView_auxiliaryPerson;
    private TextView mTextView_departmentAdmin;
    private TextView mTextView_makeTime;
    private TextView mTextView_departmentUse;
    private TextView mTextView_important;
    private EditText mEditText_model;
    private ImageView mImageView_deletePerson;
    private ImageView mImageView_deleteProduct;
    private ImageView mImageView_delete;
    private Button mButton_confirm;

    private RadioButton state1;
    private RadioButton state2;
    private RadioButton state3;
    private RadioButton state4;

    private EditText mEditText_assetsTag;//资产标签编号
    private EditText mEditText_lifeFrequency;//模具寿命
    private TextView mTextView_startTime;//模具开始投用时间
    private ProgressDialog mProgressDialog;

    private String mouldName;//模具名称
    private Integer productId;//产品ID
    private Integer auxiliaryPersonId;//负责人ID
    private String productName;//产品名称
    private String auxiliaryPerson;//负责人名称
    /**
     * Code value of the managing department, which is what gets submitted; the screen shows the
     * matching code name instead.
     */
    private String departmentAdminValue;
    /**
     * Code value of the using department, submitted in the same way; the label shows the code
     * name.
     */
    private String departmentUseValue;
    private String productNum;//产品规格
    private String factory;//生产厂家
    private String model;//模具型号
    private String assetsTag;//资产标签编号
    /**
     * Index into R.array.importantType, used both to look up the shown label and as the submitted
     * importance level.
     */
    private Integer importantId;//重要性ID
    /**
     * Null means add mode. It is set once from the incoming bean and decides the title, the delete
     * button and which submit call confirm makes.
     */
    private Integer mouldId;//模具ID
    /**
     * Status code 0, 2, 3 or 4, mapped from the four radio buttons. It starts at 0, which matches
     * the first button for a new mould.
     */
    private Integer status = 0;//工装模具状态
    /**
     * Kept as text: the bean's value is converted with toString, and the edit text is read back
     * into it on confirm.
     */
    private String lifeFrequency;//模具寿命

    /**
     * Start-of-use date. It stays null until it is loaded from the bean or picked, and it is sent
     * exactly as it stands.
     */
    private Date mStartDate;//模具开始投用时间


    /**
     * Rebuilt on every date pick; the custom layout's button listeners reach the current picker
     * through this field.
     */
    private TimePickerView pvTime;
    private MouldBean mMouldBean;

    /**
     * Manufacture date, set from the bean or from the picker and submitted as the make time; it is
     * null if neither happened.
     */
    private Date mDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mould_edit);
        Toolbar toolbar = findViewById(R.id.toolbar);
        mEditText_mouldName = findViewById(R.id.et_mouldName);
        mEditText_factory = findViewById(R.id.et_factory);
        mEditText_model = findViewById(R.id.et_model);
        mRelativeLayout_auxiliaryPerson=findViewById(R.id.rl_auxiliaryPerson);
        mTextView_auxiliaryPerson = findViewById(R.id.tv_auxiliaryPerson);
        mTextView_departmentAdmin = findViewById(R.id.tv_departmentAdmin);
        mTextView_departmentUse = findViewById(R.id.tv_departmentUse);
        mTextView_makeTime = findViewById(R.id.tv_makeTime);
        mTextView_important = findViewById(R.id.tv_important);


        mImageView_deletePerson=findViewById(R.id.iv_deletePerson);
        mImageView_delete=findViewById(R.id.iv_delete);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mEditText_assetsTag=findViewById(R.id.et_assetsTag);
        mEditText_lifeFrequency = findViewById(R.id.et_lifeFrequency);
        mTextView_startTime=findViewById(R.id.tv_startTime);
        radioGroup=findViewById(R.id.rg_state);
        state1=findViewById(R.id.cb_state1);
        state2=findViewById(R.id.cb_state2);
        state3=findViewById(R.id.cb_state3);
        state4=findViewById(R.id.cb_state4);
        mRelativeLayout_auxiliaryPerson.setOnClickListener(this);
        mTextView_departmentAdmin.setOnClickListener(this);
        mTextView_departmentUse.setOnClickListener(this);
        mTextView_makeTime.setOnClickListener(this);
        mTextView_important.setOnClickListener(this);
        mImageView_deletePerson.setOnClickListener(this);
        mImageView_delete.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);
        mTextView_startTime.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the back key cannot dismiss the progress dialog while a request runs;
        // only hideProgress closes it.
        mProgressDialog.setCancelable(false);


        // The bean is read without a check, so a caller opening the add form passes a bean whose
        // id is null.
        mMouldBean = getIntent().getParcelableExtra("mMouldBean");
        mouldId = mMouldBean.getId();

        if (mouldId != null) {
            toolbar.setTitle("工装模具修改");//设置主标题的名称
            setSupportActionBar(toolbar);
            // Hidden first; it becomes visible again further down only when the user holds admin
            // or mould authority.
            mImageView_delete.setVisibility(View.GONE);
            mouldName = mMouldBean.getMoldName();
            auxiliaryPersonId = mMouldBean.getPrincipalUid();
            auxiliaryPerson = mMouldBean.getPrincipalUserName();
            // The branch name is what the label shows, while the separate value field is what a
            // later submit sends, so both are read.
            String manageBranch = mMouldBean.getManageBranch();
            departmentAdminValue=mMouldBean.getManageBranchValue();
            String useBranch = mMouldBean.getUseBranch();
            departmentUseValue = mMouldBean.getUseBranchValue();
            String manufacturer = mMouldBean.getManufacturer();
            String makeTime = mMouldBean.getManufacturerTime();
            String facilityModel = mMouldBean.getFacilityModel();
            importantId = mMouldBean.getImportantLevel();
            status = mMouldBean.getStatus();
            assetsTag = mMouldBean.getAssetsTag();
            // Guarded because calling toString on a null life count would throw.
            if (mMouldBean.getLifeFrequency()!=null){
                lifeFrequency = mMouldBean.getLifeFrequency().toString();
            }
            String startTime = mMouldBean.getStartTime();

            mEditText_mouldName.setText(mouldName);

            if (auxiliaryPersonId != null) {
                mImageView_deletePerson.setVisibility(View.VISIBLE);
                mTextView_auxiliaryPerson.setText(auxiliaryPerson);
                mTextView_auxiliaryPerson.setTextColor(getResources().getColor(R.color.colorSecondary));

            }
            if (manageBranch != null) {
                mTextView_departmentAdmin.setText(manageBranch);
                mTextView_departmentAdmin.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
            if (useBranch != null) {
                mTextView_departmentUse.setText(useBranch);
                mTextView_departmentUse.setTextColor(getResources().getColor(R.color.colorSecondary));

            }
            if (manufacturer != null) {
                mEditText_factory.setText(manufacturer);
            }
            if (makeTime != null) {
                // Only the first ten characters, the yyyy-MM-dd part, are shown and parsed, so any
                // time portion of the stored string is dropped.
                mTextView_makeTime.setText(makeTime.substring(0, 10));
                // If the day does not parse, parseDay returns null and mDate stays unset, just as
                // if no date had been given.
                mDate = parseDay(makeTime.substring(0, 10));
                mTextView_makeTime.setTextColor(getResources().getColor(R.color.colorSecondary));

            }
            if (facilityModel != null) {
                mEditText_model.setText(facilityModel);
            }
            if (importantId != null) {
                // importantId indexes this array directly, so level 0 shows the first entry and
                // level 2 the third.
                String[] importantLevelType = getResources().getStringArray(R.array.importantType);
                mTextView_important.setText(importantLevelType[importantId]);
                mTextView_important.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
            if (assetsTag!=null){
                mEditText_assetsTag.setText(assetsTag);
            }
            if (lifeFrequency!=null){
                mEditText_lifeFrequency.setText(lifeFrequency);
            }
            if (startTime!=null){
                mTextView_startTime.setText(startTime.substring(0,10));
                mStartDate = parseDay(startTime.substring(0,10));
                mTextView_startTime.setTextColor(getResources().getColor(R.color.colorSecondary));
            }

            // This runs before the radio listener below is attached, so checking a button here
            // does not write status again. Codes other than 0, 2, 3 and 4 leave every button
            // unchecked.
            switch (status) {
                case 0:
                    state1.setChecked(true);
                    break;
                case 2:
                    state2.setChecked(true);
                    break;
                case 3:
                    state3.setChecked(true);
                    break;
                case 4:
                    state4.setChecked(true);
                    break;
            }



        } else {
            toolbar.setTitle("工装模具新增");//设置主标题的名称
            setSupportActionBar(toolbar);

        }

        // Full admin or the mould authority unlocks the confirm button and, in edit mode only, the
        // delete icon. These buttons are made visible only here.
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_MOULD)) {
            if (mouldId!=null){
                mImageView_delete.setVisibility(View.VISIBLE);
            }
            mButton_confirm.setVisibility(View.VISIBLE);
        }

        // Keeps status in step with the user's choice, so the four buttons map to codes 0, 2, 3
        // and 4. An unknown id leaves the current code unchanged.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.cb_state1:
                    status = 0;
                    break;
                case R.id.cb_state2:
                    status = 2;
                    break;
                case R.id.cb_state3:
                    status = 3;
                    break;
                case R.id.cb_state4:
                    status = 4;
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void vSubmitForResult(String msgParam,String request) {
        switch (request){
            case "add"://新增
                Toast.makeText(this, "新增成功", Toast.LENGTH_SHORT).show();
                // The add response is parsed as a MouldBean only to get the new id, which then
                // opens the detail screen for the mould just created.
                Gson gson = new GsonBuilder().create();
                MouldBean mMouldBean = gson.fromJson(msgParam, MouldBean.class);
                Intent intent = new Intent();
                intent.putExtra("mouldId",mMouldBean.getId());
                intent.setClass(this, MouldDataActivity.class);
                startActivity(intent);
                break;
            case "update"://修改
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                // Asks HomeApp to finish any open MouldDataActivity, so the earlier detail screen
                // does not stay behind this one after an update or delete.
                HomeApp.getInstance().finishActivityClass(MouldDataActivity.class);
                break;
            case "delete"://删除
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                HomeApp.getInstance().finishActivityClass(MouldDataActivity.class);
                break;
        }
        // Runs for every tag, including unmatched ones, so this screen closes after any result
        // delivered here.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Text inputs are read only at this point; the picker-backed values were already
                // stored in fields when chosen.
                mouldName = mEditText_mouldName.getText().toString().trim();
                factory = mEditText_factory.getText().toString().trim();
                model = mEditText_model.getText().toString().trim();
                assetsTag = mEditText_assetsTag.getText().toString().trim();
                lifeFrequency= mEditText_lifeFrequency.getText().toString().trim();
                // The mould name is the only required input. Every other value may be empty or
                // null when submitted, including the life count as an empty string.
                if (mouldName.isEmpty()) {
                    Toast.makeText(this, "请填写模具名称", Toast.LENGTH_SHORT).show();
                    break;
                }
                // New moulds need a confirmation dialog first, while edits go straight to the
                // presenter. Both calls pass the same values in the same order, including the two
                // nulls.
                if (mouldId == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("注意")
                            .setMessage("请确认模具信息，是否添加工装模具？")
                            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                            .setPositiveButton("确定", (dialog, which) -> pSubmit.passMouldAddForSubmit(mouldName, auxiliaryPersonId,  departmentAdminValue, departmentUseValue,
                                    factory, mDate,model, importantId,  mStartDate,  assetsTag,lifeFrequency,null,null,status))
                            .show();
                }else {
                    pSubmit.passMouldUpdateForSubmit(mouldId, mouldName, auxiliaryPersonId,   departmentAdminValue, departmentUseValue,
                            factory, mDate,model, importantId,  mStartDate,  assetsTag,lifeFrequency,null,null,status);
                } break;
            // This icon is visible only in edit mode with authority, so mouldId is set when the
            // positive button submits the delete.
            case R.id.iv_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("注意").setMessage("是否删除该模具？")
                        .setPositiveButton("确定", (dialog, which) -> pSubmit.passMouldDeleteForSubmit(mouldId))
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                        });
                builder.show();
                break;
            case R.id.iv_deletePerson:
                // Removing the person takes effect only on the positive button; the change is
                // local until the next submit.
                AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
                builder3.setTitle("注意").setMessage("是否移除负责人？")
                        .setPositiveButton("确定", (dialog, which) -> {
                                    // Clearing the id to null makes the next submit send no
                                    // responsible person, and the label returns to its prompt text
                                    // and colour.
                                    auxiliaryPersonId = null;
                                    mTextView_auxiliaryPerson.setText("请选择");
                                    mTextView_auxiliaryPerson.setTextColor(getResources().getColor(R.color.text_auxiliary));
                                    mImageView_deletePerson.setVisibility(View.GONE);
                                }
                        ).setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                builder3.create();
                builder3.show();
                break;
            case R.id.rl_auxiliaryPerson:
                Intent intent = new Intent();
                intent.setClass(this, PersonSingleChoiceActivity.class);
                // Request code 0 is never checked; onActivityResult recognises the person pick by
                // its result code alone.
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_departmentAdmin:
                intent = new Intent();
                // Both department pickers open the same code list, type 41. Request codes 100 and
                // 200 tell onActivityResult which field the chosen code fills.
                intent.putExtra("typeId", 41);
                intent.putExtra("typeName", getString(R.string.table_type41));
                intent.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_departmentUse:
                intent = new Intent();
                intent.putExtra("typeId", 41);
                intent.putExtra("typeName", getString(R.string.table_type41));
                intent.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_makeTime:
                // Tag 0 targets the manufacture date and tag 1 the start date; expectTime uses the
                // tag to decide which field and label to write.
                expectTime(0);
                break;
            case R.id.tv_startTime:
                expectTime(1);
                break;
            case R.id.tv_important:
                // The same array onCreate uses for the label, so the tapped index and the stored
                // level stay aligned.
                String[] importantLevelType = getResources().getStringArray(R.array.importantType);
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setItems(importantLevelType, (dialog, which) -> {
                    // The tapped row index becomes importantId; for example, tapping the second
                    // row stores 1 and shows importantType[1].
                    importantId = which;
                    mTextView_important.setText(importantLevelType[which]);
                    mTextView_important.setTextColor(getResources().getColor(R.color.colorSecondary));
                });
                builder2.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the result code set by the picker activity, and then on the request code
        // for department results. Cancelled or other results fall through and change nothing.
        switch (resultCode) {
            case ResultCodeKey.PERSON_RESULT://负责人
                // Defaults to 0 if the picker returns no uid extra.
                auxiliaryPersonId = data.getIntExtra("uid", 0);
                auxiliaryPerson = data.getStringExtra("userName");
                mTextView_auxiliaryPerson.setText(auxiliaryPerson);
                mTextView_auxiliaryPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.REASON_CODE_RESULT:
                // The name is only displayed; the value is what gets submitted.
                String codeName = data.getStringExtra("codeName");
                String codeValue = data.getStringExtra("codeValue");
                switch (requestCode) {
                    case 100:
                        departmentAdminValue = codeValue;
                        mTextView_departmentAdmin.setText(codeName);
                        mTextView_departmentAdmin.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                    case 200:
                        departmentUseValue = codeValue;
                        mTextView_departmentUse.setText(codeName);
                        mTextView_departmentUse.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                }
                break;
        }
    }

    @Override
    public void showErrorToast(String errorMsg, String request) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String request) {
        // The request tag passed in is shown directly as the dialog message.
        mProgressDialog.setMessage(request);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen without saving anything typed.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Parses a yyyy-MM-dd day with the CHINA locale and returns null instead of throwing on a
     * malformed string, so callers simply store the null.
     */
    private Date parseDay(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Builds and shows a fresh day-only picker. Tag 0 writes mDate and the make-time label, tag 1
     * writes mStartDate and the start-time label, and any other tag discards the pick.
     */
    private void expectTime(Integer tag) {
        // The picker opens on the current date, not on a date already chosen or loaded from the
        // bean.
        Calendar calendar = Calendar.getInstance();
        // Uses the same pattern as parseDay, so picked labels and loaded labels share the
        // yyyy-MM-dd form.
        final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            if (tag==0){
                mDate = date;
                mTextView_makeTime.setText(String.format("%s", mFormat.format(date)));
                mTextView_makeTime.setTextColor(getResources().getColor(R.color.colorSecondary));
            }else if (tag==1){
                mStartDate = date;
                mTextView_startTime.setText(String.format("%s", mFormat.format(date)));
                mTextView_startTime.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
        })
                .setDate(calendar)// 如果不设置的话，默认是系统时间
                .setRangDate(null, null)//起始终止年月日设定
                .setLayoutRes(R.layout.layout_timepick, v -> {
                    // The custom layout provides its own finish and cancel views. Finish calls
                    // returnData to hand the wheel's selection to the listener above, then closes
                    // the picker; cancel closes it without a callback.
                    final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    final TextView ivCancel = v.findViewById(R.id.tv_cancel);
                    tvSubmit.setOnClickListener(v1 -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                    ivCancel.setOnClickListener(v12 -> pvTime.dismiss());
                })
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .isCenterLabel(true)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(Color.GRAY)
                .isDialog(true)//是否显示为对话框样式
                .build();

        // The picker is built as a dialog, so it shows over the form until finish or cancel is
        // tapped.
        pvTime.show();
    }
}
