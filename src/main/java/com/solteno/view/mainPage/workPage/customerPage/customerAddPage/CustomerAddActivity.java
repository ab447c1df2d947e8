/*
 * Collects a quality report about either a customer or a supplier and submits it through
 * SubmitPresenter. Picker screens are opened with startActivityForResult, and their answers come
 * back in onActivityResult, which fills customerValue, describeValue, findWayValue, the product
 * and project id lists and the receiver; the find time comes from an in-place wheel picker. Photos
 * are uploaded as soon as they are picked, and the presenter answers in vSubmitForResult under the
 * keys "upload", "add" or "delete", or in showErrorToast on failure. AllSelectList (local media)
 * and allSelectListData (server file name and id) are kept index-aligned so that preview, delete
 * and the photo count agree. The confirm button checks the required fields in a fixed order and
 * then sends all collected state in one call.
 */
package com.solteno.view.mainPage.workPage.customerPage.customerAddPage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.solteno.R;
import com.solteno.adapter.RvPhotoLocalAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CustomerBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.ProductBean;
import com.solteno.bean.ProjectBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ProductMoreChoiceActivity;
import com.solteno.view.choicePage.ProjectMoreChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.adminPage.clientPage.ClientActivity;
import com.solteno.view.mainPage.adminPage.supplierPage.SupplierActivity;
import com.solteno.view.mainPage.workPage.customerPage.CustomerDataActivity;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CustomerAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    /**
     * Id passed in by the launching screen; an intent value of 0 becomes null so that "no
     * relation" is submitted as null. A non-null value also makes a successful add open the new
     * record's detail page instead of posting an event.
     */
    private Integer relevanceId;

    /**
     * Type paired with relevanceId; the default -1 is turned into null before submission.
     */
    private Integer relevanceType;

    /**
     * Rebuilt on each tap of the find-time field; kept in a field so the custom layout's button
     * listeners can reach the picker that is built after them.
     */
    private TimePickerView pvTime;

    private TextView mTextView_describeType, mTextView_product, mTextView_customer, mTextView_findTime, mTextView_project, mTextView_findWay, mTextView_receivePerson;


    private EditText mEditText_findPerson, mEditText_describe, mEditText_describeWhy, mEditText_num, mEditText_device;

    private LinearLayout mLinearLayout_describeOther;

    /**
     * Stays null until the picker's confirm button returns a date; the confirm button rejects the
     * report while it is null.
     */
    private Date mFindDate;

    private ImageView mImageView_camera;

    private RecyclerView mRecyclerView_photo;

    private BottomSheetDialog mBottomSheetDialog;

    private RvPhotoLocalAdapter mAdapter_photo;

    private RadioGroup rgIdentity;

    private CheckBox cbNotice;

    private TextView tvTip;

    private Button mButton_confirm;


    /**
     * Sent to ProductMoreChoiceActivity on every open and replaced by what that screen returns;
     * mProductIdList is rebuilt from it and is the list actually submitted.
     */
    private ArrayList<ProductBean> mProductChoiceItemList = new ArrayList<>();

    private ArrayList<Integer> mProductIdList = new ArrayList<>();

    private String productName;

    /**
     * Same round trip as the product list, with ProjectMoreChoiceActivity; mProjectIdList holds
     * the submitted project ids.
     */
    private ArrayList<ProjectBean> mProjectChoiceItemList = new ArrayList<>();

    private ArrayList<Integer> mProjectIdList = new ArrayList<>();

    private String projectCode;

    /**
     * customerValue holds the chosen client or supplier id as a decimal string, for example id 42
     * becomes "42"; null means nothing chosen, and switching identity resets it.
     * receiveDepartmentValue comes from the person picker.
     */
    private String customerValue, receiveDepartmentValue;

    /**
     * Code values returned by the reason-code picker, describeValue for typeId 2 and findWayValue
     * for typeId 22; null means not yet chosen.
     */
    private String findWayValue, describeValue, receivePerson;//codeValue，receiveDepartmentValue作为提交参数值，codeName作为显示

    /**
     * uid from the person picker; null means no receiver, which confirm refuses unless the company
     * notice box is ticked.
     */
    private Integer receivePersonId;

    /**
     * Count of photos the server has confirmed; it changes only after an upload or delete reply.
     * The camera button refuses at 4 or more, and the gallery receives it as an argument.
     */
    private int nowUpLoadNum;

    /**
     * Index of the photo whose delete request is in flight; the "delete" reply removes that same
     * index from both photo lists.
     */
    private int select_position;

    /**
     * Local media shown in the grid; while an upload is pending it can be longer than
     * allSelectListData.
     */
    private ArrayList<LocalMedia> AllSelectList = new ArrayList<>();
    private ProgressDialog mProgressDialog;
    /**
     * One map per uploaded photo with the server's "fileName" and "id"; these maps, not the files,
     * go with the report and with delete requests.
     */
    private List<HashMap<String, Serializable>> allSelectListData = new ArrayList<>();
    /**
     * Presenter built with this activity as its view, so its replies arrive through the
     * IBaseSubmitView methods below.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);


    private Integer identity=0;//0客户  1供应商
    /**
     * Stays null until the box is toggled or confirm is pressed; confirm copies the box state into
     * it before any check unboxes it.
     */
    private Integer isSendCompany;//0不发送 1发送
    /**
     * Set from the supplier picker's result; confirm requires it when a supplier report is sent to
     * the company.
     */
    private String contactNumber;//供应商联系电话

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views, wires click and check listeners, reads the relation extras and
        // pre-fills the finder before setting up the photo sheet and grid.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_add);
        Toolbar mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mToolBar.setTitle("客户质量报告");

        setSupportActionBar(mToolBar);
        mLinearLayout_describeOther = (LinearLayout) findViewById(R.id.ll_describeOther);

        mEditText_findPerson = (EditText) findViewById(R.id.et_findPerson);
        mTextView_findTime = (TextView) findViewById(R.id.tv_findTime);
        mEditText_device = (EditText) findViewById(R.id.et_device);
        mTextView_describeType = (TextView) findViewById(R.id.tv_describeType);
        mTextView_product = (TextView) findViewById(R.id.tv_product);
        mTextView_customer = (TextView) findViewById(R.id.tv_customer);
        mTextView_project = (TextView) findViewById(R.id.tv_project);
        mTextView_findWay = (TextView) findViewById(R.id.tv_findWay);
        mTextView_receivePerson = (TextView) findViewById(R.id.tv_receivePerson);

        mEditText_describe = (EditText) findViewById(R.id.et_describe);
        mEditText_describeWhy = (EditText) findViewById(R.id.et_describeWhy);
        mEditText_num = (EditText) findViewById(R.id.et_num);

        mImageView_camera = (ImageView) findViewById(R.id.iv_camera);
        mRecyclerView_photo = (RecyclerView) findViewById(R.id.rv_photo);
        mButton_confirm = (Button) findViewById(R.id.btn_confirm);

        rgIdentity = findViewById(R.id.rg_identity);
        cbNotice = findViewById(R.id.cb_notice);
        tvTip = findViewById(R.id.tv_tips);


        mTextView_findTime.setOnClickListener(this);
        mTextView_describeType.setOnClickListener(this);
        mTextView_product.setOnClickListener(this);
        mTextView_customer.setOnClickListener(this);
        mTextView_project.setOnClickListener(this);
        mTextView_findWay.setOnClickListener(this);
        mTextView_receivePerson.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        // Client ids and supplier ids are not interchangeable, so each identity switch clears the
        // chosen party, its contact number and the receiver below.
        rgIdentity.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_custom) {
                identity=0;
                mTextView_customer.setHint("*选择客户？");
                // A customer report is never sent to the company, so a hidden tick must not stay.
                cbNotice.setChecked(false);
                cbNotice.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_supplier) {
                identity=1;
                mTextView_customer.setHint("*选择供应商？");
                cbNotice.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.VISIBLE);
            }
            // The receiver is cleared for both identities because the notice box and contact
            // number it may depend on have just changed.
            receivePersonId=null;
            mTextView_receivePerson.setText("");
            customerValue=null;
            contactNumber= null;
            mTextView_customer.setText("");
        });
        // Ticking locks the receiver field and shows the supplier's contact number in it;
        // unticking clears receivePersonId so a person must be picked again.
        cbNotice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                isSendCompany=1;
                mTextView_receivePerson.setClickable(false);
                mTextView_receivePerson.setText(contactNumber!= null ?contactNumber:"");
            }else{
                isSendCompany=0;
                mTextView_receivePerson.setClickable(true);
                receivePersonId=null;
                mTextView_receivePerson.setText("");
            }

        });

        // Not cancelable, so the form cannot be edited while a request runs; the presenter shows
        // and hides it through showProgress and hideProgress.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        // 0 and -1 serve as "not passed" markers and are mapped to null just below.
        relevanceId = intent.getIntExtra("relevanceId", 0);
        relevanceType = intent.getIntExtra("relevanceType", -1);

        if (relevanceId == 0) {
            relevanceId = null;
        }
        if (relevanceType == -1) {
            relevanceType = null;
        }

        // Pre-fills the finder with the stored user name; the field stays editable.
        String userName = SpUtil.getSP("user_name", "");
        mEditText_findPerson.setText(userName);
        initDialog();
        initAdapter();
    }

    private void initDialog() {
        // onClick has cases for tv_photo, tv_camera and tv_cancel, each of which dismisses this
        // sheet.
        DialogUtil dialogUtil = new DialogUtil();
        mBottomSheetDialog = dialogUtil.bottomDialogPhoto(this);
    }

    private void initAdapter() {
        // Four photos per row; the adapter starts empty and is filled only from the upload and
        // delete replies.
        GridLayoutManager mlayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_photo.setLayoutManager(mlayoutManager);
        mAdapter_photo = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }


    @Override
    public void vSubmitForResult(String jsonData, String jsonClassName) {
        // Dispatches on the request kind the presenter reports; any other kind is ignored.
        switch (jsonClassName) {
            case "upload":
                // The picked files have already been sent, so the picture selector's cache is
                // cleared.
                PictureCacheManager.deleteAllCacheDirFile(this);
                Gson gson = new GsonBuilder().create();
                List<UpPhotoBean> entityList = gson.fromJson(jsonData, new TypeToken<List<UpPhotoBean>>() {
                }.getType());

                // Appends one map per returned photo after the earlier ones, in the order the
                // server lists them, so allSelectListData grows toward AllSelectList's length.
                for (int i = 0; i < entityList.size(); i++) {
                    HashMap<String, Serializable> data = new HashMap<>();
                    data.put("fileName", entityList.get(i).getFileName());
                    data.put("id", entityList.get(i).getId());
                    allSelectListData.add(data);
                }
                // For example, 2 earlier photos plus 1 new one gives 3, and the camera button then
                // allows one more.
                nowUpLoadNum = AllSelectList.size();//记录上次图片上传数量
                mAdapter_photo.setList(AllSelectList);
                // Listeners are set again after each upload; tapping a photo opens the preview at
                // that position over AllSelectList.
                mAdapter_photo.setOnItemClickListener((adapter, view, position) -> ImageActivityUtil.openPreview(CustomerAddActivity.this, position, AllSelectList));
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                mAdapter_photo.setOnItemChildClickListener((adapter, view, position) -> {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(CustomerAddActivity.this);
                    dialog.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog1, which) -> {
                                // Only the tapped photo's server map is sent; the local lists
                                // change when the "delete" reply arrives, not here.
                                List<HashMap<String, Serializable>> deleteList = new ArrayList<>();
                                deleteList.add(allSelectListData.get(position));
                                select_position = position;
                                pSubmit.passDeletePhotoForSubmit(deleteList);
                            })
                            .setNegativeButton(R.string.cancel, (dialog12, which) -> dialog12.dismiss());
                    dialog.show();
                });
                break;
            case "add":
                // On success the new record's id is read from the reply; with a relation it opens
                // CustomerDataActivity for that id, otherwise it posts event 1027 with "conduct",
                // and the screen closes in both cases.
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show();
                gson = new GsonBuilder().create();
                CustomerBean customerBean = gson.fromJson(jsonData, CustomerBean.class);
                if (relevanceId != null) {
                    Intent intent = new Intent();
                    intent.putExtra("customerId", customerBean.getId());
                    intent.setClass(this, CustomerDataActivity.class);
                    startActivity(intent);
                } else {
                    EventBusUtil.sendEvent(new EventBusBean<>(1027, "conduct"));
                }
                finish();
                break;
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();//删除提示
                // Removes the same index from both lists so they stay aligned, then resets the
                // count and the grid.
                AllSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                nowUpLoadNum = AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Input is trimmed, so a field holding only spaces counts as empty.
        String findPerson, describe, describeWhy, device, num;
        switch (v.getId()) {
            case R.id.btn_confirm:
                // The whole submit runs only when ClickUtil.isFastClick returns true.
                if (ClickUtil.isFastClick()) {
                    findPerson = mEditText_findPerson.getText().toString().trim();
                    device = mEditText_device.getText().toString().trim();
                    describe = mEditText_describe.getText().toString().trim();
                    describeWhy = mEditText_describeWhy.getText().toString().trim();
                    num = mEditText_num.getText().toString().trim();
                    // Syncs isSendCompany with the box, since it is still null if the box was
                    // never toggled and the checks below unbox it.
                    if(cbNotice.isChecked()){isSendCompany=1;}else{isSendCompany=0;}

                    // Checks run in screen order; the first failure shows a toast and returns
                    // without submitting.
                    if (findPerson.isEmpty()) {
                        Toast.makeText(this, "请填写谁发现？", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (mFindDate == null) {
                        Toast.makeText(this, "请选择发现时间？", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (device.isEmpty()) {
                        Toast.makeText(this, "请填写哪里发现？", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (describeValue == null) {
                        Toast.makeText(this, "请选择是什么问题？", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (mProductIdList.isEmpty()) {
                        Toast.makeText(this, "请选择产品", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (customerValue == null) {
                        if(identity==1){
                            Toast.makeText(this, "请选择供应商", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(this, "请选择客户", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    if (mProjectIdList.isEmpty()) {
                        Toast.makeText(this, "请选择项目", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (findWayValue == null) {
                        Toast.makeText(this, "请选择发现方法？", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (num.isEmpty()) {
                        Toast.makeText(this, "请填写多少件？", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // For a customer the box is hidden and unticked, so isSendCompany is 0 and a
                    // receiver is required; a ticked supplier report instead needs the contact
                    // number from the supplier picker.
                    if (isSendCompany==0 && receivePersonId == null) {
                        Toast.makeText(this, "请选择接收人", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (isSendCompany==1 && identity==1 && contactNumber==null) {
                        Toast.makeText(this, "未设置供应商联系人电话", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Sends every collected value in one call, photos as their server maps; the
                    // reply comes back as "add" or through showErrorToast.
                    pSubmit.passCustomerAddForSubmit(findPerson, mFindDate, device, mProductIdList, customerValue, mProjectIdList, describeValue, findWayValue, receivePersonId,receiveDepartmentValue, describeWhy, describe, allSelectListData, num, relevanceId, relevanceType,identity,isSendCompany);
                }
                break;
            case R.id.tv_describeType:
                // Requests reason codes of type 2; the same typeId returns with the result so
                // onActivityResult knows which field to fill.
                Intent intent = new Intent();
                intent.putExtra("typeId", 2);
                intent.putExtra("typeName", getString(R.string.table_type2));
                intent.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_product:
                // Passes the current product selection and the chosen project ids to the product
                // chooser.
                intent = new Intent();
                intent.putParcelableArrayListExtra("product_choice_list", mProductChoiceItemList);
                intent.putIntegerArrayListExtra("project_id_list", mProjectIdList);
                intent.setClass(this, ProductMoreChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_customer:
                // Both branches pass isChoice; the chosen screen answers with result code
                // CLIENT_RESULT or SUPPLIER.
                intent = new Intent();
                if(identity==1){
                    intent.putExtra("isChoice", true);
                    intent.setClass(this, SupplierActivity.class);
                }else{
                    intent.putExtra("isChoice", true);
                    intent.setClass(this, ClientActivity.class);
                }

                startActivityForResult(intent, 0);
                break;
            case R.id.tv_findTime:
                expectTime();
                break;
            case R.id.tv_project:
                intent = new Intent();

                // Only customers limit the project search by client. A null customerValue, as
                // left by an identity switch, sends no clientId.
                if(identity==0){//客户需带入查询
                    if(customerValue != null && !customerValue.isEmpty()){
                        intent.putExtra("clientId", Integer.valueOf(customerValue));
                    }
                }

                // The current project selection is passed along as well.
                intent.putParcelableArrayListExtra("project_choice_list", mProjectChoiceItemList);
                intent.setClass(this, ProjectMoreChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_findWay:
                intent = new Intent();
                // Type 22 is the find-method code list, handled by the typeId 22 branch in
                // onActivityResult.
                intent.putExtra("typeId", 22);
                intent.putExtra("typeName", getString(R.string.table_type22));
                intent.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_receivePerson:
                // Matches the listener that makes the field unclickable when the box is ticked, so
                // no person can be picked while the company is notified.
                if(!cbNotice.isChecked()){//添加供应商联系人限制
                    intent= new Intent();
                    intent.setClass(this,PersonSingleChoiceActivity.class);
                    startActivityForResult(intent,0);
                }

                break;
            case R.id.iv_camera:
                // Counts only confirmed uploads; at 4 or more the photo sheet is not shown.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.tv_photo:
                // Passes the confirmed photo count so the gallery can limit how many more may be
                // picked.
                ImageActivityUtil.Gallery(this, nowUpLoadNum);//图册,限制剩余张数
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_camera:
                // Camera capture; the photo sheet is closed right after.
                ImageActivityUtil.Camera(this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_cancel:
                mBottomSheetDialog.dismiss();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every picker is started with request code 0, so results are told apart by resultCode;
        // only the photo picker answers with RESULT_OK plus CHOOSE_REQUEST.
        super.onActivityResult(requestCode, resultCode, data);
        String codeName, codeValue, departmentName;
        int typeId;
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // Collects one File per picked item and sends the whole batch in one upload
                    // request.
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    List<File> uploadList = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        String path;
                        // Prefers the compressed file when its path is non-empty, otherwise uses
                        // the real path.
                        if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().isEmpty()) {
                            path = selectList.get(i).getCompressPath();
                        } else {
                            path = selectList.get(i).getRealPath();
                        }
                        File file = new File(path);
                        uploadList.add(file);
                        // Each item joins AllSelectList before the upload request; a failed
                        // upload drops it again in showErrorToast.
                        AllSelectList.add(selectList.get(i));
                    }

                    pSubmit.passPhotoForSubmit(uploadList);

                }
                break;
            case ResultCodeKey.CLIENT_RESULT://选择客户返回
                // clientId defaults to 0, which would be stored as "0" and pass the null check on
                // confirm.
                int clientId = data.getIntExtra("clientId", 0);
                codeName = data.getStringExtra("clientName");
                codeValue = data.getStringExtra("clientCode");
                // Concatenation turns the int into its decimal string, for example 15 becomes
                // "15".
                customerValue = clientId + "";
                mTextView_customer.setText(codeName);
                mTextView_customer.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.SUPPLIER://选择供应商返回
                int supplierId = data.getIntExtra("supplierId", 0);
                codeName = data.getStringExtra("supplierName");
                customerValue = supplierId + "";
                mTextView_customer.setText(codeName);
                mTextView_customer.setTextColor(getResources().getColor(R.color.colorSecondary));
                // Kept for a later tick of the notice box and for the confirm check.
                contactNumber=data.getStringExtra("contactNumber");
                String contacts=data.getStringExtra("contacts");

                // Only when the box is already ticked: shows the contact name, or the number if
                // there is no name, leaving the text unchanged when both are empty.
                if(isSendCompany !=null && isSendCompany==1){
                    if(contacts!=null && !contacts.isEmpty()){
                        mTextView_receivePerson.setText(contacts);
                    }else if(contactNumber!=null && !contactNumber.isEmpty()){
                        mTextView_receivePerson.setText(contactNumber);
                    }
                    mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                }

                break;
            case ResultCodeKey.PROJECT_RESULT://项目复选返回
                // The id list is cleared first so ids from an earlier selection never survive a
                // new one.
                mProjectChoiceItemList = data.getParcelableArrayListExtra("project_choice_list");
                mProjectIdList.clear();
                switch (mProjectChoiceItemList.size()) {
                    case 0:
                        mTextView_project.setText("*选择项目？");
                        mTextView_project.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        projectCode = mProjectChoiceItemList.get(0).getProjectCode();
                        mTextView_project.setText(projectCode);
                        mTextView_project.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mProjectIdList.add(mProjectChoiceItemList.get(0).getId());
                        break;
                    default:
                        // For example, three projects whose first code is "P1" show as "P1...(3)",
                        // and all three ids are added.
                        projectCode = mProjectChoiceItemList.get(0).getProjectCode() + "...(" + mProjectChoiceItemList.size() + ")";
                        mTextView_project.setText(projectCode);
                        mTextView_project.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for (int i = 0; i < mProjectChoiceItemList.size(); i++) {
                            mProjectIdList.add(mProjectChoiceItemList.get(i).getId());
                        }
                        break;
                }
                break;
            case ResultCodeKey.PRODUCT_RESULT://产品复选返回
                // Same rebuild as for projects: replace the selection, clear the ids, then refill
                // them by count.
                mProductChoiceItemList = data.getParcelableArrayListExtra("product_choice_list");
                mProductIdList.clear();
                switch (mProductChoiceItemList.size()) {
                    case 0:
                        mTextView_product.setText("*选择产品？");
                        mTextView_product.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        productName = mProductChoiceItemList.get(0).getProductName();
                        mTextView_product.setText(productName);
                        mTextView_product.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mProductIdList.add(mProductChoiceItemList.get(0).getId());
                        break;
                    default:
                        // For example, two products with the first named "Pump" show as
                        // "Pump...(2)".
                        productName = mProductChoiceItemList.get(0).getProductName() + "...(" + mProductChoiceItemList.size() + ")";
                        mTextView_product.setText(productName);
                        mTextView_product.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for (int i = 0; i < mProductChoiceItemList.size(); i++) {
                            mProductIdList.add(mProductChoiceItemList.get(i).getId());
                        }
                        break;
                }
                break;
            case ResultCodeKey.REASON_CODE_RESULT://码表单选返回
                // typeId echoes the value sent when the picker was opened; other values change
                // nothing.
                typeId = data.getIntExtra("typeId", 0);
                codeName = data.getStringExtra("codeName");
                codeValue = data.getStringExtra("codeValue");
                switch (typeId) {
                    case 2://是什么问题
                        describeValue = codeValue;
                        mTextView_describeType.setText(codeName);
                        mTextView_describeType.setTextColor(getResources().getColor(R.color.colorSecondary));
                        // The extra description section becomes visible once a problem type is
                        // chosen and is not hidden again.
                        mLinearLayout_describeOther.setVisibility(View.VISIBLE);
                        break;
                    case 22://发现方法
                        findWayValue = codeValue;
                        mTextView_findWay.setText(codeName);
                        mTextView_findWay.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                }
                break;
            case ResultCodeKey.PERSON_RESULT://人员选择单选返回
                // uid defaults to 0, so a result without it still counts as a chosen receiver.
                receivePersonId = data.getIntExtra("uid", 0);
                receivePerson=data.getStringExtra("userName");
                departmentName = data.getStringExtra("departmentName");
                receiveDepartmentValue = data.getStringExtra("departmentValue");
                // Shown as "name / department".
                mTextView_receivePerson.setText(receivePerson + " / " + departmentName);
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
        }
    }

    @Override
    public void showErrorToast(String error, String type) {
        // On a failed upload, AllSelectList is trimmed back to the length of allSelectListData;
        // for example, 2 confirmed photos plus 3 pending leaves 2.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        if ("upload".equals(type)) {
            while (AllSelectList.size() > allSelectListData.size()) {
                AllSelectList.remove(AllSelectList.size() - 1);
            }
        }
    }

    @Override
    public void showProgress(String info) {
        // Called by the presenter around each request; the dialog cannot be dismissed by the user.
        mProgressDialog.setMessage(info);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override//返回上个活动
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home arrow just closes the screen without saving.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //发现时间
    private void expectTime() {
        // Now is both the initial date and the upper bound, so a future find time cannot be
        // picked; the null start leaves the lower bound to the library.
        Calendar selectedDate = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // The select callback stores the date and shows it as "yyyy-MM-dd HH:mm"; it runs when
        // returnData is called below.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            mFindDate = date;
            mTextView_findTime.setText(String.format("%s", format.format(date)));
            mTextView_findTime.setTextColor(getResources().getColor(R.color.colorSecondary));
        }).setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(null, selectedDate)// 起始终止年月日设定
                .setLayoutRes(R.layout.layout_timepick, v -> {
                            // The custom layout supplies its own buttons: finish hands the wheel
                            // values to the callback above and closes, cancel only closes.
                            TextView finishView = (TextView) v.findViewById(R.id.tv_finish);
                            TextView cancelView = (TextView) v.findViewById(R.id.tv_cancel);
                            finishView.setOnClickListener(v1 -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                            cancelView.setOnClickListener(v12 -> pvTime.dismiss());
                        }
                ).setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(true) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(Color.GRAY)
                .isDialog(true)
                .build();

        pvTime.show();

    }
}
