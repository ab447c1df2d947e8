/*
 * Shows and edits one work group: its name and department, three shift leaders (A, B, C) with
 * their members, linked production lines, and seven kinds of support staff. onCreate reads classId
 * from the Intent, where 0 means a new record, and wires click listeners according to the user's
 * permission. For an existing record it asks GetDataPresenter for the data, and the "info"
 * callback parses the JSON into a ClassBean and fills every list and label. Each edit opens a
 * chooser with startActivityForResult, and onActivityResult turns the returned selection into an
 * id list for SubmitPresenter. Submit results come back through vSubmitForResult, keyed by a type
 * string, and the link and support results call onRequest so the whole screen is rebuilt from
 * fresh data.
 */
package com.solteno.view.mainPage.adminPage.classPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvDeviceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.ClassBean;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.DeviceMoreChoiceActivity;
import com.solteno.view.choicePage.PersonMoreChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.choicePage.SubordinateMoreChoiceActivity;
import com.solteno.view.mainPage.MainActivity;

import java.util.ArrayList;

/**
 * Serves as the view for both presenters. IBaseDataView receives load results and IBaseSubmitView
 * receives save results, and each is routed by a type string. A single onClick switch handles
 * every control that can be tapped.
 */
public class ClassDataActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {
    private Toolbar mToolbar;

    /**
     * mLinearLayout_monitor, the RecyclerView and mLinearLayout_personSupport are the three tab
     * panels, and onClick shows exactly one of them at a time. mLinearLayout_data holds the detail
     * section and is only revealed once a record exists.
     */
    private LinearLayout mLinearLayout_data, mLinearLayout_monitor, mLinearLayout_personSupport;
    private EditText mEditText_className;
    private TextView mTextView_department, mTextView_monitor, mTextView_device, mTextView_personSupport, mTextView_add, mTextView_confirm,
            mTextView_monitorA, mTextView_monitorB, mTextView_monitorC, mTextView_personA, mTextView_personB, mTextView_personC,
            mTextView_fix, mTextView_quality, mTextView_technology, mTextView_materiel, mTextView_mould, mTextView_mouldChange, mTextView_safe;
    /**
     * The record delete icon and the three leader delete icons. A leader icon becomes visible only
     * when the loaded data has a leader in that slot, and it is hidden again on every reload.
     */
    private ImageView mImageView_delete, mImageView_monitorDeleteA, mImageView_monitorDeleteB, mImageView_monitorDeleteC;
    private RecyclerView mRecyclerView;
    private RelativeLayout mRelativeLayout_monitorA, mRelativeLayout_monitorB, mRelativeLayout_monitorC;

    /**
     * Each choice list holds the items last loaded or last returned by a chooser, and it is passed
     * back to that chooser on the next click. Its paired Id list is cleared and rebuilt from it
     * just before each submit, so the Id lists carry nothing from one submit to the next.
     */
    private ArrayList<DeviceBean> mDeviceChoiceItemList = new ArrayList<>();  //产线的集合
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();   //产线Id集合
    /**
     * Unlike the other Id lists, this one holds the relevance ids of the leader links, not user
     * ids. The "info" branch refills it from classInfoList, the "relevance" step swaps in a new
     * link, and the leader delete dialogs rebuild it. It is always sent with relation type 1.
     */
    private ArrayList<Integer> mClassChildIdList = new ArrayList<>();   //班长Id集合
    private ArrayList<PersonChoiceItemBean> mFixChoiceItemList = new ArrayList<>();  //维修的集合
    private ArrayList<Integer> mFixIdList = new ArrayList<>();      //维修Id集合
    private ArrayList<PersonChoiceItemBean> mQualityChoiceItemList = new ArrayList<>();  //品质的集合
    private ArrayList<Integer> mQualityIdList = new ArrayList<>();      //品质Id集合
    private ArrayList<PersonChoiceItemBean> mTechnologyChoiceItemList = new ArrayList<>();  //工艺的集合
    private ArrayList<Integer> mTechnologyIdList = new ArrayList<>();      //工艺Id集合
    private ArrayList<PersonChoiceItemBean> mMaterielChoiceItemList = new ArrayList<>();  //物料的集合
    private ArrayList<Integer> mMaterielIdList = new ArrayList<>();      //物料Id集合
    private ArrayList<PersonChoiceItemBean> mMouldChoiceItemList = new ArrayList<>();  //模具的集合
    private ArrayList<Integer> mMouldIdList = new ArrayList<>();      //模具Id集合
    private ArrayList<PersonChoiceItemBean> mMouldChangeChoiceItemList = new ArrayList<>();  //换模的集合
    private ArrayList<Integer> mMouldChangeIdList = new ArrayList<>();      //换模Id集合
    private ArrayList<PersonChoiceItemBean> mSafeChoiceItemList = new ArrayList<>();  //安全的集合
    private ArrayList<Integer> mSafeIdList = new ArrayList<>();             //安全Id集合
    private ArrayList<PersonChoiceItemBean> mAClassItemList = new ArrayList<>();  //A班的集合
    private ArrayList<Integer> mAClassIdList = new ArrayList<>();           //A班Id集合
    private ArrayList<PersonChoiceItemBean> mBClassItemList = new ArrayList<>();  //B班的集合
    private ArrayList<Integer> mBClassIdList = new ArrayList<>();           //B班Id集合
    private ArrayList<PersonChoiceItemBean> mCClassItemList = new ArrayList<>();  //C班的集合
    private ArrayList<Integer> mCClassIdList = new ArrayList<>();           //C班Id集合

    /**
     * Placeholder view that the adapter shows when the record has no production lines.
     */
    private View notDataView;
    private RvDeviceAdapter mAdapter;

    private ProgressDialog mProgressDialog;

    /**
     * Both presenters receive this activity as their view. Their outcomes reach the
     * vDataForResult, vSubmitForResult, showErrorToast, showProgress and hideProgress callbacks
     * below.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    /**
     * departmentName also serves as the "department chosen" check in the save handler.
     * departmentValue is the code that add and update send, and only the department chooser sets
     * it.
     */
    private String departmentName;  //部门名称
    private String departmentValue;    //部门value编码
    /**
     * classId 0 marks an unsaved record. It takes the server id after "info" or "add", and from
     * then on the save button calls update instead of add.
     */
    private Integer classId;    //班组Id
    /**
     * classChildId holds the id of the leader link created in the "classChildAdd" step, and the
     * "relevance" step that follows reuses it.
     */
    private Integer classChildId;    //班组子Id
    private String className;   //班组名称
    /**
     * Leader user ids per slot, null while a slot is empty. Each one is handed to the member
     * chooser of its own slot as the "monitorId" extra.
     */
    private Integer monitorAId, monitorBId, monitorCId; //班长A、B、C的id
    private String monitor; //班长名称
    /**
     * monitorId and classType remember the leader being assigned while the add request runs, so
     * the "personClass" dialog and the "relevance" step can reuse them. classType follows the
     * chooser request codes 100, 200 and 300 as 0, 1 and 2.
     */
    private Integer monitorId, classType;   //班长和班组关联关系    0:A、1:B、2:C

    /**
     * Holds the last parsed response. The "info", "personClass" and "add" branches all overwrite
     * it, and the leader delete dialogs and the "relevance" step read its classInfoList.
     */
    private ClassBean mClassBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_data);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mLinearLayout_data = (LinearLayout) findViewById(R.id.ll_data);
        mLinearLayout_monitor = (LinearLayout) findViewById(R.id.ll_monitor);
        mLinearLayout_personSupport = (LinearLayout) findViewById(R.id.ll_personSupport);
        mEditText_className = (EditText) findViewById(R.id.et_className);
        mRelativeLayout_monitorA = (RelativeLayout) findViewById(R.id.rl_monitorA);
        mRelativeLayout_monitorB = (RelativeLayout) findViewById(R.id.rl_monitorB);
        mRelativeLayout_monitorC = (RelativeLayout) findViewById(R.id.rl_monitorC);
        mTextView_department = (TextView) findViewById(R.id.tv_department);
        mTextView_monitor = (TextView) findViewById(R.id.tv_monitor);
        mTextView_device = (TextView) findViewById(R.id.tv_device);
        mTextView_personSupport = (TextView) findViewById(R.id.tv_personSupport);
        mTextView_monitorA = (TextView) findViewById(R.id.tv_monitorA);
        mTextView_monitorB = (TextView) findViewById(R.id.tv_monitorB);
        mTextView_monitorC = (TextView) findViewById(R.id.tv_monitorC);
        mTextView_personA = (TextView) findViewById(R.id.tv_personA);
        mTextView_personB = (TextView) findViewById(R.id.tv_personB);
        mTextView_personC = (TextView) findViewById(R.id.tv_personC);
        mTextView_fix = (TextView) findViewById(R.id.tv_fix);
        mTextView_quality = (TextView) findViewById(R.id.tv_quality);
        mTextView_technology = (TextView) findViewById(R.id.tv_technology);
        mTextView_materiel = (TextView) findViewById(R.id.tv_materiel);
        mTextView_mould = (TextView) findViewById(R.id.tv_mould);
        mTextView_mouldChange = (TextView) findViewById(R.id.tv_mouldChange);
        mTextView_safe = (TextView) findViewById(R.id.tv_safe);
        mTextView_add = (TextView) findViewById(R.id.tv_add);
        mTextView_confirm = (TextView) findViewById(R.id.tv_confirm);
        mImageView_delete = (ImageView) findViewById(R.id.iv_delete);
        mImageView_monitorDeleteA = (ImageView) findViewById(R.id.iv_monitorDeleteA);
        mImageView_monitorDeleteB = (ImageView) findViewById(R.id.iv_monitorDeleteB);
        mImageView_monitorDeleteC = (ImageView) findViewById(R.id.iv_monitorDeleteC);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv);

        // The three tab headers and the three shift member fields get listeners for every user.
        // All other controls become clickable only inside the permission check below.
        mTextView_monitor.setOnClickListener(this);
        mTextView_device.setOnClickListener(this);
        mTextView_personSupport.setOnClickListener(this);
        mTextView_personA.setOnClickListener(this);
        mTextView_personB.setOnClickListener(this);
        mTextView_personC.setOnClickListener(this);

        // One dialog that cannot be cancelled is reused for every request. showProgress and
        // hideProgress only change its message and whether it is shown.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // A missing extra yields 0, which this screen treats as creating a new record.
        classId = getIntent().getIntExtra("classId", 0);  //新增显示0  修改显示班组Id

        // Editing requires the admin flag to equal 1 or the class authority in the user's list.
        // Without it, the edit controls get no listener and do nothing on tap, and this method
        // never makes the save or delete controls visible.
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_CLASS)) {
            mTextView_department.setOnClickListener(this);
            mRelativeLayout_monitorA.setOnClickListener(this);
            mRelativeLayout_monitorB.setOnClickListener(this);
            mRelativeLayout_monitorC.setOnClickListener(this);
            mTextView_fix.setOnClickListener(this);
            mTextView_quality.setOnClickListener(this);
            mTextView_technology.setOnClickListener(this);
            mTextView_materiel.setOnClickListener(this);
            mTextView_mould.setOnClickListener(this);
            mTextView_mouldChange.setOnClickListener(this);
            mTextView_safe.setOnClickListener(this);
            mTextView_add.setOnClickListener(this);
            mTextView_confirm.setOnClickListener(this);
            mImageView_delete.setOnClickListener(this);
            mImageView_monitorDeleteA.setOnClickListener(this);
            mImageView_monitorDeleteB.setOnClickListener(this);
            mImageView_monitorDeleteC.setOnClickListener(this);
            // An existing record shows the delete icon, the detail section and the save button. A
            // new record gets only the save button, because nothing exists yet to delete or attach
            // people to.
            if (classId != 0) {
                mImageView_delete.setVisibility(View.VISIBLE);
                mLinearLayout_data.setVisibility(View.VISIBLE);
                mTextView_confirm.setVisibility(View.VISIBLE);
            } else {
                mTextView_confirm.setVisibility(View.VISIBLE);
            }
        }

        // initBaseView must run first because initAdapter passes notDataView to setEmptyView. If
        // the two calls were swapped, the adapter would receive null as its empty view.
        initBaseView();
        initAdapter();

        // An existing record shows the detail section even without edit permission and then loads
        // its data. A new record keeps it hidden until the "add" result reveals it.
        if (classId == 0) {
            mToolbar.setTitle("班组新增");
            setSupportActionBar(mToolbar);
        } else {
            mToolbar.setTitle("班组详情");
            setSupportActionBar(mToolbar);
            mLinearLayout_data.setVisibility(View.VISIBLE);
            onRequest();
        }
    }

    /**
     * Reloads the record for the current classId. It runs on open and again after each successful
     * link or support change, so every tab is rebuilt from the response rather than from local
     * edits.
     */
    public void onRequest() {
        pGetData.passClassForData(classId);
    }

    private void initBaseView() {
        // Inflated against the RecyclerView's parent with attachToRoot false. This gives it layout
        // params from that parent without adding it to the hierarchy; the adapter displays it
        // instead.
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView.getParent(), false);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // The adapter starts with an empty list. Rows come only from the "info" branch, which
        // builds DeviceBeans from the response.
        mAdapter = new RvDeviceAdapter(R.layout.item_rv_device, new ArrayList<>());
        mAdapter.setEmptyView(notDataView);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Dispatches load results by type. "info" rebuilds the whole screen from a ClassBean, and
     * "personClass" decides whether a leader assignment needs confirmation first.
     */
    @Override
    public void vDataForResult(String jsonStr, String type) {
        switch (type) {
            case "info":
                Gson gsonInfo = new GsonBuilder().create();
                mClassBean = gsonInfo.fromJson(jsonStr, ClassBean.class);
                // Takes the id from the response so that later submits use it.
                classId = mClassBean.getId();   //查询返回班组Id
                departmentName = mClassBean.getClassBranch();
                mEditText_className.setText(mClassBean.getClassName());
                mTextView_department.setText(departmentName);
                // Throughout this class, colorSecondary marks a field that holds a value and
                // text_auxiliary marks placeholder text.
                mTextView_department.setTextColor(getResources().getColor(R.color.colorSecondary));

                // All three leader slots are reset to their empty state first. A slot removed
                // since the last load therefore falls back to placeholder text, a null leader id
                // and a hidden delete icon, instead of keeping its old values.
                mClassChildIdList.clear();
                monitorAId = null;
                monitorBId = null;
                monitorCId = null;
                mTextView_monitorA.setText("请选择");
                mTextView_personA.setText("无");
                mTextView_monitorB.setText("请选择");
                mTextView_personB.setText("无");
                mTextView_monitorC.setText("请选择");
                mTextView_personC.setText("无");
                mImageView_monitorDeleteA.setVisibility(View.GONE);
                mImageView_monitorDeleteB.setVisibility(View.GONE);
                mImageView_monitorDeleteC.setVisibility(View.GONE);
                mTextView_monitorA.setTextColor(getResources().getColor(R.color.text_auxiliary));
                mTextView_personA.setTextColor(getResources().getColor(R.color.text_auxiliary));
                mTextView_monitorB.setTextColor(getResources().getColor(R.color.text_auxiliary));
                mTextView_personB.setTextColor(getResources().getColor(R.color.text_auxiliary));
                mTextView_monitorC.setTextColor(getResources().getColor(R.color.text_auxiliary));
                mTextView_personC.setTextColor(getResources().getColor(R.color.text_auxiliary));
                // classType 0, 1 and 2 fill slots A, B and C, and any other value is skipped.
                // Every matching entry adds its relevance id to mClassChildIdList, while the
                // slot's text and leader id come from the last matching entry.
                for (int i = 0; i < mClassBean.getClassInfoList().size(); i++) {
                    switch (mClassBean.getClassInfoList().get(i).getClassType()) {
                        case 0:
                            // The relevance id identifies the link, not the person. Relation
                            // submits and the delete dialogs work with this id, while the squad
                            // leader uid goes to the member chooser.
                            mClassChildIdList.add(mClassBean.getClassInfoList().get(i).getRelevanceId());   //0:A、1:B、2:C
                            //班长ID
                            monitorAId = mClassBean.getClassInfoList().get(i).getSquadLeaderUid();
                            //名字
                            String name = mClassBean.getClassInfoList().get(i).getSquadLeaderUserName();
                            //人数
                            Integer num = mClassBean.getClassInfoList().get(i).getUserNum();
                            mTextView_monitorA.setText(name);
                            mTextView_monitorA.setTextColor(getResources().getColor(R.color.colorSecondary));
                            mImageView_monitorDeleteA.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            mClassChildIdList.add(mClassBean.getClassInfoList().get(i).getRelevanceId());   //0:A、1:B、2:C
                            //班长ID
                            monitorBId = mClassBean.getClassInfoList().get(i).getSquadLeaderUid();
                            //名字
                            String nameB = mClassBean.getClassInfoList().get(i).getSquadLeaderUserName();
                            //人数
                            Integer numB = mClassBean.getClassInfoList().get(i).getUserNum();
                            mTextView_monitorB.setText(nameB);
                            mTextView_monitorB.setTextColor(getResources().getColor(R.color.colorSecondary));
                            mImageView_monitorDeleteB.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            mClassChildIdList.add(mClassBean.getClassInfoList().get(i).getRelevanceId());   //0:A、1:B、2:C
                            //班长ID
                            monitorCId = mClassBean.getClassInfoList().get(i).getSquadLeaderUid();
                            //名字
                            String nameC = mClassBean.getClassInfoList().get(i).getSquadLeaderUserName();
                            //人数
                            Integer numC = mClassBean.getClassInfoList().get(i).getUserNum();
                            mTextView_monitorC.setText(nameC);
                            mTextView_monitorC.setTextColor(getResources().getColor(R.color.colorSecondary));
                            mImageView_monitorDeleteC.setVisibility(View.VISIBLE);
                            break;
                    }
                }

                // The device list and the adapter are emptied before rebuilding, so a reload never
                // appends to the old rows.
                mDeviceChoiceItemList.clear();
                mAdapter.setNewInstance(null);
                // With no lines, the placeholder view is set again and the adapter is given no
                // data.
                if (mClassBean.getDeviceList().isEmpty()) {
                    mAdapter.setEmptyView(notDataView);
                    mAdapter.setNewInstance(null);
                } else {
                    // Each server entry becomes a DeviceBean whose did is the entry's relevance
                    // id. Both the long-press unlink below and the device chooser result read ids
                    // from that did.
                    for (int i = 0; i < mClassBean.getDeviceList().size(); i++) {
                        DeviceBean bean = new DeviceBean();
                        bean.setDid(mClassBean.getDeviceList().get(i).getRelevanceId());
                        bean.setDeviceName(mClassBean.getDeviceList().get(i).getDeviceName());
                        mDeviceChoiceItemList.add(bean);
                    }
                    mAdapter.setNewInstance(mDeviceChoiceItemList);
                    // A long press offers to unlink that line. On confirm, the item is dropped,
                    // the ids are rebuilt from the rest, and the full remaining set is submitted
                    // with type 0. For example, lines with did 5, 8 and 9 and a press at position
                    // 1 submit [5, 9]. Returning true consumes the long press.
                    mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                        new AlertDialog.Builder(this)
                                .setTitle("注意")
                                .setMessage("是否取消关联该产线？")
                                .setNegativeButton("取消", (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .setPositiveButton("确定", (dialog, which) -> {
                                    mDeviceChoiceItemList.remove(position);
                                    mDeviceIdList.clear();
                                    for (int i = 0; i < mDeviceChoiceItemList.size(); i++) {
                                        mDeviceIdList.add(mDeviceChoiceItemList.get(i).getDid());
                                    }
                                    // The submit carries the complete remaining set, not the
                                    // single removed line.
                                    pSubmit.passClassRelationForSubmit(classId, 0, mDeviceIdList);
                                })
                                .show();
                        return true;
                    });
                }

                // All ten person lists are cleared before the user list is sorted into them. A
                // reload therefore replaces any selection that onActivityResult stored in these
                // fields.
                mFixChoiceItemList.clear();
                mQualityChoiceItemList.clear();
                mTechnologyChoiceItemList.clear();
                mMaterielChoiceItemList.clear();
                mMouldChoiceItemList.clear();
                mMouldChangeChoiceItemList.clear();
                mSafeChoiceItemList.clear();
                mAClassItemList.clear();
                mBClassItemList.clear();
                mCClassItemList.clear();
                // userType 0 to 6 are the support roles, and 7 to 9 are the members of shifts A, B
                // and C. These are the same type codes that onActivityResult sends through
                // passClassSupportForSubmit. Other values are ignored.
                for (int i = 0; i < mClassBean.getUserList().size(); i++) {
                    switch (mClassBean.getUserList().get(i).getUserType()) {
                        case 0: //维修
                            // Only uid, user name, branch and mobile are copied. These beans are
                            // what the choosers receive as the current selection.
                            PersonChoiceItemBean fix = new PersonChoiceItemBean();
                            fix.setUid(mClassBean.getUserList().get(i).getUid());
                            fix.setUserName(mClassBean.getUserList().get(i).getUserName());
                            fix.setBranch(mClassBean.getUserList().get(i).getBranch());
                            fix.setMobile(mClassBean.getUserList().get(i).getMobile());
                            mFixChoiceItemList.add(fix);
                            break;
                        case 1: //品质
                            PersonChoiceItemBean quality = new PersonChoiceItemBean();
                            quality.setUid(mClassBean.getUserList().get(i).getUid());
                            quality.setUserName(mClassBean.getUserList().get(i).getUserName());
                            quality.setBranch(mClassBean.getUserList().get(i).getBranch());
                            quality.setMobile(mClassBean.getUserList().get(i).getMobile());
                            mQualityChoiceItemList.add(quality);
                            break;
                        case 2: //工艺
                            PersonChoiceItemBean technology = new PersonChoiceItemBean();
                            technology.setUid(mClassBean.getUserList().get(i).getUid());
                            technology.setUserName(mClassBean.getUserList().get(i).getUserName());
                            technology.setBranch(mClassBean.getUserList().get(i).getBranch());
                            technology.setMobile(mClassBean.getUserList().get(i).getMobile());
                            mTechnologyChoiceItemList.add(technology);
                            break;
                        case 3: //物料
                            PersonChoiceItemBean materiel = new PersonChoiceItemBean();
                            materiel.setUid(mClassBean.getUserList().get(i).getUid());
                            materiel.setUserName(mClassBean.getUserList().get(i).getUserName());
                            materiel.setBranch(mClassBean.getUserList().get(i).getBranch());
                            materiel.setMobile(mClassBean.getUserList().get(i).getMobile());
                            mMaterielChoiceItemList.add(materiel);
                            break;
                        case 4: //模具
                            PersonChoiceItemBean mould = new PersonChoiceItemBean();
                            mould.setUid(mClassBean.getUserList().get(i).getUid());
                            mould.setUserName(mClassBean.getUserList().get(i).getUserName());
                            mould.setBranch(mClassBean.getUserList().get(i).getBranch());
                            mould.setMobile(mClassBean.getUserList().get(i).getMobile());
                            mMouldChoiceItemList.add(mould);
                            break;
                        case 5: //换模
                            PersonChoiceItemBean mouldChange = new PersonChoiceItemBean();
                            mouldChange.setUid(mClassBean.getUserList().get(i).getUid());
                            mouldChange.setUserName(mClassBean.getUserList().get(i).getUserName());
                            mouldChange.setBranch(mClassBean.getUserList().get(i).getBranch());
                            mouldChange.setMobile(mClassBean.getUserList().get(i).getMobile());
                            mMouldChangeChoiceItemList.add(mouldChange);
                            break;
                        case 6: //安全
                            PersonChoiceItemBean safe = new PersonChoiceItemBean();
                            safe.setUid(mClassBean.getUserList().get(i).getUid());
                            safe.setUserName(mClassBean.getUserList().get(i).getUserName());
                            safe.setBranch(mClassBean.getUserList().get(i).getBranch());
                            safe.setMobile(mClassBean.getUserList().get(i).getMobile());
                            mSafeChoiceItemList.add(safe);
                            break;
                        case 7: //A班
                            PersonChoiceItemBean a = new PersonChoiceItemBean();
                            a.setUid(mClassBean.getUserList().get(i).getUid());
                            a.setUserName(mClassBean.getUserList().get(i).getUserName());
                            a.setBranch(mClassBean.getUserList().get(i).getBranch());
                            a.setMobile(mClassBean.getUserList().get(i).getMobile());
                            mAClassItemList.add(a);
                            break;
                        case 8: //B班
                            PersonChoiceItemBean b = new PersonChoiceItemBean();
                            b.setUid(mClassBean.getUserList().get(i).getUid());
                            b.setUserName(mClassBean.getUserList().get(i).getUserName());
                            b.setBranch(mClassBean.getUserList().get(i).getBranch());
                            b.setMobile(mClassBean.getUserList().get(i).getMobile());
                            mBClassItemList.add(b);
                            break;
                        case 9: //C班
                            PersonChoiceItemBean c = new PersonChoiceItemBean();
                            c.setUid(mClassBean.getUserList().get(i).getUid());
                            c.setUserName(mClassBean.getUserList().get(i).getUserName());
                            c.setBranch(mClassBean.getUserList().get(i).getBranch());
                            c.setMobile(mClassBean.getUserList().get(i).getMobile());
                            mCClassItemList.add(c);
                            break;
                    }
                }
                // Names are joined by putting the 、 separator before each one and then cutting the
                // first character. For example, members p1 and p2 give "、p1、p2" and then "p1、p2".
                // The shift member fields need no else branch because they were already reset to 无
                // above.
                if (!mAClassItemList.isEmpty()) {
                    String nameA = "";
                    for (int i = 0; i < mAClassItemList.size(); i++) {
                        nameA = nameA + "、" + mAClassItemList.get(i).getUserName();
                    }
                    mTextView_personA.setText(nameA.substring(1));
                    mTextView_personA.setTextColor(getResources().getColor(R.color.colorSecondary));
                }
                if (!mBClassItemList.isEmpty()) {
                    String nameB = "";
                    for (int i = 0; i < mBClassItemList.size(); i++) {
                        nameB = nameB + "、" + mBClassItemList.get(i).getUserName();
                    }
                    mTextView_personB.setText(nameB.substring(1));
                    mTextView_personB.setTextColor(getResources().getColor(R.color.colorSecondary));
                }
                if (!mCClassItemList.isEmpty()) {
                    String nameC = "";
                    for (int i = 0; i < mCClassItemList.size(); i++) {
                        nameC = nameC + "、" + mCClassItemList.get(i).getUserName();
                    }
                    mTextView_personC.setText(nameC.substring(1));
                    mTextView_personC.setTextColor(getResources().getColor(R.color.colorSecondary));
                }
                // The support fields were not reset earlier in this branch. Each therefore needs
                // an else branch to return to 请选择 in the placeholder colour when its list is
                // empty.
                if (!mFixChoiceItemList.isEmpty()) {
                    String nameFix = "";
                    for (int i = 0; i < mFixChoiceItemList.size(); i++) {
                        nameFix = nameFix + "、" + mFixChoiceItemList.get(i).getUserName();
                    }
                    mTextView_fix.setText(nameFix.substring(1));
                    mTextView_fix.setTextColor(getResources().getColor(R.color.colorSecondary));
                } else {
                    mTextView_fix.setText("请选择");
                    mTextView_fix.setTextColor(getResources().getColor(R.color.text_auxiliary));
                }
                if (!mQualityChoiceItemList.isEmpty()) {
                    String nameQuality = "";
                    for (int i = 0; i < mQualityChoiceItemList.size(); i++) {
                        nameQuality = nameQuality + "、" + mQualityChoiceItemList.get(i).getUserName();
                    }
                    mTextView_quality.setText(nameQuality.substring(1));
                    mTextView_quality.setTextColor(getResources().getColor(R.color.colorSecondary));
                } else {
                    mTextView_quality.setText("请选择");
                    mTextView_quality.setTextColor(getResources().getColor(R.color.text_auxiliary));
                }
                if (!mTechnologyChoiceItemList.isEmpty()) {
                    String nameTechnology = "";
                    for (int i = 0; i < mTechnologyChoiceItemList.size(); i++) {
                        nameTechnology = nameTechnology + "、" + mTechnologyChoiceItemList.get(i).getUserName();
                    }
                    mTextView_technology.setText(nameTechnology.substring(1));
                    mTextView_technology.setTextColor(getResources().getColor(R.color.colorSecondary));
                } else {
                    mTextView_technology.setText("请选择");
                    mTextView_technology.setTextColor(getResources().getColor(R.color.text_auxiliary));
                }
                if (!mMaterielChoiceItemList.isEmpty()) {
                    String nameInventory = "";
                    for (int i = 0; i < mMaterielChoiceItemList.size(); i++) {
                        nameInventory = nameInventory + "、" + mMaterielChoiceItemList.get(i).getUserName();
                    }
                    mTextView_materiel.setText(nameInventory.substring(1));
                    mTextView_materiel.setTextColor(getResources().getColor(R.color.colorSecondary));
                } else {
                    mTextView_materiel.setText("请选择");
                    mTextView_materiel.setTextColor(getResources().getColor(R.color.text_auxiliary));
                }
                if (!mMouldChoiceItemList.isEmpty()) {
                    String nameMould = "";
                    for (int i = 0; i < mMouldChoiceItemList.size(); i++) {
                        nameMould = nameMould + "、" + mMouldChoiceItemList.get(i).getUserName();
                    }
                    mTextView_mould.setText(nameMould.substring(1));
                    mTextView_mould.setTextColor(getResources().getColor(R.color.colorSecondary));
                } else {
                    mTextView_mould.setText("请选择");
                    mTextView_mould.setTextColor(getResources().getColor(R.color.text_auxiliary));
                }
                if (!mMouldChangeChoiceItemList.isEmpty()) {
                    String nameMouldChange = "";
                    for (int i = 0; i < mMouldChangeChoiceItemList.size(); i++) {
                        nameMouldChange = nameMouldChange + "、" + mMouldChangeChoiceItemList.get(i).getUserName();
                    }
                    mTextView_mouldChange.setText(nameMouldChange.substring(1));
                    mTextView_mouldChange.setTextColor(getResources().getColor(R.color.colorSecondary));
                } else {
                    mTextView_mouldChange.setText("请选择");
                    mTextView_mouldChange.setTextColor(getResources().getColor(R.color.text_auxiliary));
                }
                if (!mSafeChoiceItemList.isEmpty()) {
                    String nameSecurity = "";
                    for (int i = 0; i < mSafeChoiceItemList.size(); i++) {
                        nameSecurity = nameSecurity + "、" + mSafeChoiceItemList.get(i).getUserName();
                    }
                    mTextView_safe.setText(nameSecurity.substring(1));
                    mTextView_safe.setTextColor(getResources().getColor(R.color.colorSecondary));
                } else {
                    mTextView_safe.setText("请选择");
                    mTextView_safe.setTextColor(getResources().getColor(R.color.text_auxiliary));
                }
                break;

            // The dialog text shows this result concerns a person already placed in another group.
            // Gson yields null for an empty or "null" body, and then the leader link is created
            // directly with the stored monitorId and classType. Otherwise the user must confirm
            // first, and cancelling sends nothing.
            case "personClass":    //班组关联员工
                Gson gsonClass = new GsonBuilder().create();
                mClassBean = gsonClass.fromJson(jsonStr, ClassBean.class);
                if (mClassBean == null) {
                    pSubmit.passClassChildAddForSubmit(monitorId, classType);
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle("注意")
                            .setMessage("该人员已分配班组，是否重新关联到本班组？")
                            .setNegativeButton("取消", (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .setPositiveButton("确定", (dialog, which) -> {
                                pSubmit.passClassChildAddForSubmit(monitorId, classType);
                            })
                            .show();
                }
                break;
        }
    }

    /**
     * Dispatches submit results. A leader assignment runs across three of them: "classChildAdd"
     * returns a link id, "relevance" merges it into the leader link list, and a relation submit
     * then sends that list.
     */
    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        switch (type) {
            case "delete":
                // The record is gone after a delete, so the screen closes.
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "add":
                // The new record's id replaces 0 here. From now on, tv_confirm sends an update,
                // and the delete icon, detail section and chooser submits use this id without
                // reopening the screen.
                Gson gson = new GsonBuilder().create();
                mClassBean = gson.fromJson(jsonStr, ClassBean.class);
                classId = mClassBean.getId();   //返回班组Id

                mImageView_delete.setVisibility(View.VISIBLE);
                mLinearLayout_data.setVisibility(View.VISIBLE);
                mTextView_confirm.setVisibility(View.VISIBLE);
                mToolbar.setTitle("班组详情");
                setSupportActionBar(mToolbar);
                break;
            case "classChildAdd":
                Gson gsonMonitor = new GsonBuilder().create();
                // Only the id of the parsed ClassBean is used. It is stored in classChildId and
                // passed straight to the next step.
                classChildId = gsonMonitor.fromJson(jsonStr, ClassBean.class).getId();  //班长和班组关联关系Id
                pSubmit.passClassChildRelevanceForSubmit(classChildId);
                break;
            case "relevance":
                //type:0产线、1班长
                if (mClassBean != null && mClassBean.getClassInfoList() != null) {
                    for (int i = 0; i < mClassBean.getClassInfoList().size(); i++) {
                        if (classType.equals(mClassBean.getClassInfoList().get(i).getClassType())) {
                            mClassChildIdList.remove(mClassBean.getClassInfoList().get(i).getRelevanceId());
                        }
                    }
                }
                mClassChildIdList.add(classChildId);
                pSubmit.passClassRelationForSubmit(classId, 1, mClassChildIdList);
                break;
            // Both link and support updates end in a reload, so the labels show what the server
            // returns rather than the local lists.
            case "addRelevanceUser":
            case "addSupportUser":
                Toast.makeText(this, "关联成功", Toast.LENGTH_SHORT).show();
                onRequest();
                break;
            case "update":
                // A successful update of name or department closes the screen.
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The tab handlers need no permission. Everything after them either opens a chooser whose
        // result is submitted, or opens a confirmation dialog.
        switch (v.getId()) {
            // Each tab highlights its own header, greys the other two, and shows only its own
            // panel. The add button is visible only on the production line tab.
            case R.id.tv_monitor:
                mTextView_monitor.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_personSupport.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_add.setVisibility(View.GONE);
                mLinearLayout_monitor.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mLinearLayout_personSupport.setVisibility(View.GONE);
                break;
            case R.id.tv_device:
                mTextView_monitor.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_personSupport.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_add.setVisibility(View.VISIBLE);
                mLinearLayout_monitor.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mLinearLayout_personSupport.setVisibility(View.GONE);
                break;
            case R.id.tv_personSupport:     //支持人员
                mTextView_monitor.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_personSupport.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_add.setVisibility(View.GONE);
                mLinearLayout_monitor.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                mLinearLayout_personSupport.setVisibility(View.VISIBLE);
                break;
            // The member chooser receives the slot's leader id and current members. Request codes
            // 1100, 1200 and 1300 map to support types 7, 8 and 9 when it returns.
            case R.id.tv_personA:
                intent = new Intent();
                intent.putExtra("monitorId", monitorAId);
                intent.putParcelableArrayListExtra("person_choice_list", mAClassItemList);
                intent.setClass(ClassDataActivity.this, SubordinateMoreChoiceActivity.class);
                startActivityForResult(intent, 1100);
                break;
            case R.id.tv_personB:
                intent = new Intent();
                intent.putExtra("monitorId", monitorBId);
                intent.putParcelableArrayListExtra("person_choice_list", mBClassItemList);
                intent.setClass(ClassDataActivity.this, SubordinateMoreChoiceActivity.class);
                startActivityForResult(intent, 1200);
                break;
            case R.id.tv_personC:
                intent = new Intent();
                intent.putExtra("monitorId", monitorCId);
                intent.putParcelableArrayListExtra("person_choice_list", mCClassItemList);
                intent.setClass(ClassDataActivity.this, SubordinateMoreChoiceActivity.class);
                startActivityForResult(intent, 1300);
                break;
            // All three leader slots use the same single-choice screen. Only request codes 100,
            // 200 and 300 tell them apart, and they map to classType 0, 1 and 2 on return.
            case R.id.rl_monitorA:
                intent = new Intent();
                intent.setClass(ClassDataActivity.this, PersonSingleChoiceActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_monitorB:
                intent = new Intent();
                intent.setClass(ClassDataActivity.this, PersonSingleChoiceActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.rl_monitorC:
                intent = new Intent();
                intent.setClass(ClassDataActivity.this, PersonSingleChoiceActivity.class);
                startActivityForResult(intent, 300);
                break;
            // Removing leader A clears mClassChildIdList and refills it with the links of the
            // other two slots only. For example, links A=11, B=12 and C=13 submit [12, 13]. The
            // list is built from mClassBean, so it reflects the last parsed data.
            case R.id.iv_monitorDeleteA:
                new AlertDialog.Builder(this)
                        .setTitle("注意")
                        .setMessage("是否删除A班班长？")
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setPositiveButton("确定", (dialog, which) -> {
                            mClassChildIdList.clear();
                            for (int i = 0; i < mClassBean.getClassInfoList().size(); i++) {
                                if (mClassBean.getClassInfoList().get(i).getClassType() == 1 || mClassBean.getClassInfoList().get(i).getClassType() == 2) {
                                    mClassChildIdList.add(mClassBean.getClassInfoList().get(i).getRelevanceId());
                                }
                            }
                            pSubmit.passClassRelationForSubmit(classId,1, mClassChildIdList);
                        })
                        .show();
                break;
            // Same pattern as slot A, keeping the links with classType 0 and 2.
            case R.id.iv_monitorDeleteB:
                new AlertDialog.Builder(this)
                        .setTitle("注意")
                        .setMessage("是否删除B班班长？")
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setPositiveButton("确定", (dialog, which) -> {
                            mClassChildIdList.clear();
                            for (int i = 0; i < mClassBean.getClassInfoList().size(); i++) {
                                if (mClassBean.getClassInfoList().get(i).getClassType() == 0 || mClassBean.getClassInfoList().get(i).getClassType() == 2) {
                                    mClassChildIdList.add(mClassBean.getClassInfoList().get(i).getRelevanceId());
                                }
                            }
                            pSubmit.passClassRelationForSubmit(classId, 1, mClassChildIdList);
                        })
                        .show();
                break;
            // Same pattern as slot A, keeping the links with classType 0 and 1.
            case R.id.iv_monitorDeleteC:
                new AlertDialog.Builder(this)
                        .setTitle("注意")
                        .setMessage("是否删除C班班长？")
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setPositiveButton("确定", (dialog, which) -> {
                            mClassChildIdList.clear();
                            for (int i = 0; i < mClassBean.getClassInfoList().size(); i++) {
                                if (mClassBean.getClassInfoList().get(i).getClassType() == 0 || mClassBean.getClassInfoList().get(i).getClassType() == 1) {
                                    mClassChildIdList.add(mClassBean.getClassInfoList().get(i).getRelevanceId());
                                }
                            }
                            pSubmit.passClassRelationForSubmit(classId, 1, mClassChildIdList);
                        })
                        .show();
                break;
            // Request code 0 is shared with tv_add. onActivityResult tells them apart only by the
            // result code each chooser returns.
            case R.id.tv_department:    //所属部门
                intent = new Intent();
                intent.putExtra("typeId", 41);  //部门Id
                intent.putExtra("typeName", getString(R.string.table_type41));  //部门名称
                intent.setClass(ClassDataActivity.this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            // The current lines are passed under "device_choice_list", the same key read back in
            // onActivityResult.
            case R.id.tv_add:   //添加产线
                intent = new Intent();
                intent.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceItemList);
                intent.setClass(ClassDataActivity.this, DeviceMoreChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            // Each support chooser gets its current list under "person_choice_list", the key read
            // back on return. Request codes 400 to 1000 rise in steps of 100 and map to support
            // types 0 to 6.
            case R.id.tv_fix:   //维修
                intent = new Intent();
                intent.putParcelableArrayListExtra("person_choice_list", mFixChoiceItemList);
                intent.setClass(ClassDataActivity.this, PersonMoreChoiceActivity.class);
                startActivityForResult(intent, 400);
                break;
            case R.id.tv_quality:   //品质
                intent = new Intent();
                intent.putParcelableArrayListExtra("person_choice_list", mQualityChoiceItemList);
                intent.setClass(ClassDataActivity.this, PersonMoreChoiceActivity.class);
                startActivityForResult(intent, 500);
                break;
            case R.id.tv_technology:   //工艺
                intent = new Intent();
                intent.putParcelableArrayListExtra("person_choice_list", mTechnologyChoiceItemList);
                intent.setClass(ClassDataActivity.this, PersonMoreChoiceActivity.class);
                startActivityForResult(intent, 600);
                break;
            case R.id.tv_materiel:  //物料
                intent = new Intent();
                intent.putParcelableArrayListExtra("person_choice_list", mMaterielChoiceItemList);
                intent.setClass(ClassDataActivity.this, PersonMoreChoiceActivity.class);
                startActivityForResult(intent, 700);
                break;
            case R.id.tv_mould:     //模具
                intent = new Intent();
                intent.putParcelableArrayListExtra("person_choice_list", mMouldChoiceItemList);
                intent.setClass(ClassDataActivity.this, PersonMoreChoiceActivity.class);
                startActivityForResult(intent, 800);
                break;
            case R.id.tv_mouldChange:     //换模
                intent = new Intent();
                intent.putParcelableArrayListExtra("person_choice_list", mMouldChangeChoiceItemList);
                intent.setClass(ClassDataActivity.this, PersonMoreChoiceActivity.class);
                startActivityForResult(intent, 900);
                break;
            case R.id.tv_safe:     //安全
                intent = new Intent();
                intent.putParcelableArrayListExtra("person_choice_list", mSafeChoiceItemList);
                intent.setClass(ClassDataActivity.this, PersonMoreChoiceActivity.class);
                startActivityForResult(intent, 1000);
                break;
            // Deletion happens only after confirmation, and its outcome arrives as "delete" in
            // vSubmitForResult.
            case R.id.iv_delete:    //点击删除班组
                new AlertDialog.Builder(this)
                        .setTitle("注意")
                        .setMessage("是否删除班组？")
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setPositiveButton("确定", (dialog, which) -> {
                            pSubmit.passClassDeleteForSubmit(classId);
                        })
                        .show();
                break;
            // Checks run in order: the trimmed name must be non-empty, then a department name must
            // be set. Only then does classId choose between add and update. Failing either check
            // shows a toast and sends nothing.
            case R.id.tv_confirm:   //点击保存按钮（新增班组或者修改班组信息）
                className = mEditText_className.getText().toString().trim();
                if (className.isEmpty()) {
                    Toast.makeText(this, "请填写班组名称", Toast.LENGTH_SHORT).show();
                } else {
                    if (departmentName == null) {
                        Toast.makeText(this, "请选择所属部门", Toast.LENGTH_SHORT).show();
                    } else {
                        if (classId == 0) {
                            pSubmit.passClassAddForSubmit(className, departmentValue);
                        } else {
                            pSubmit.passClassUpdateForSubmit(classId, className, departmentValue);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch is on resultCode first, which identifies the kind of chooser. requestCode is
        // checked only for person results, where several fields share one chooser result code.
        switch (resultCode) {
            case ResultCodeKey.PERSON_RESULT:       //人员选择后返回
                switch (requestCode) {
                    case 100:
                        // A missing uid becomes 0. The chosen person is stored as the pending
                        // leader together with its slot's classType, and then the link add request
                        // starts the chain handled in vSubmitForResult.
                        monitorId = data.getIntExtra("uid", 0);
                        monitor = data.getStringExtra("userName");
                        classType = 0;
                        pSubmit.passClassChildAddForSubmit(monitorId, classType);
                        break;
                    case 200:
                        monitorId = data.getIntExtra("uid", 0);
                        monitor = data.getStringExtra("userName");
                        classType = 1;
                        pSubmit.passClassChildAddForSubmit(monitorId, classType);
                        break;
                    case 300:
                        monitorId = data.getIntExtra("uid", 0);
                        monitor = data.getStringExtra("userName");
                        classType = 2;
                        pSubmit.passClassChildAddForSubmit(monitorId, classType);
                        break;
                    case 400:       //维修
                        // The returned list replaces the field, so the next click on this field
                        // hands the chooser the new selection. The Id list is rebuilt from it and
                        // sent with support type 0.
                        mFixChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                        mFixIdList.clear();
                        for (int i = 0; i < mFixChoiceItemList.size(); i++) {
                            mFixIdList.add(mFixChoiceItemList.get(i).getUid());
                        }
                        // The whole selection is sent, not the difference. An empty list submits
                        // an empty set for this role.
                        pSubmit.passClassSupportForSubmit(classId, 0, mFixIdList);  //0维修、1品质、2工艺、3物料、4模具、5换模、6安全
                        break;
                    case 500:   //品质
                        mQualityChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                        mQualityIdList.clear();
                        for (int i = 0; i < mQualityChoiceItemList.size(); i++) {
                            mQualityIdList.add(mQualityChoiceItemList.get(i).getUid());
                        }
                        pSubmit.passClassSupportForSubmit(classId, 1, mQualityIdList);  //0维修、1品质、2工艺、3物料、4模具、5换模、6安全
                        break;
                    case 600:   //工艺
                        mTechnologyChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                        mTechnologyIdList.clear();
                        for (int i = 0; i < mTechnologyChoiceItemList.size(); i++) {
                            mTechnologyIdList.add(mTechnologyChoiceItemList.get(i).getUid());
                        }
                        pSubmit.passClassSupportForSubmit(classId, 2, mTechnologyIdList);  //0维修、1品质、2工艺、3物料、4模具、5换模、6安全
                        break;
                    case 700:   //物料
                        mMaterielChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                        mMaterielIdList.clear();
                        for (int i = 0; i < mMaterielChoiceItemList.size(); i++) {
                            mMaterielIdList.add(mMaterielChoiceItemList.get(i).getUid());
                        }
                        pSubmit.passClassSupportForSubmit(classId, 3, mMaterielIdList);  //0维修、1品质、2工艺、3物料、4模具、5换模、6安全
                        break;
                    case 800:   //模具
                        mMouldChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                        mMouldIdList.clear();
                        for (int i = 0; i < mMouldChoiceItemList.size(); i++) {
                            mMouldIdList.add(mMouldChoiceItemList.get(i).getUid());
                        }
                        pSubmit.passClassSupportForSubmit(classId, 4, mMouldIdList);  //0维修、1品质、2工艺、3物料、4模具、5换模、6安全
                        break;
                    case 900:   //换模
                        mMouldChangeChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                        mMouldChangeIdList.clear();
                        for (int i = 0; i < mMouldChangeChoiceItemList.size(); i++) {
                            mMouldChangeIdList.add(mMouldChangeChoiceItemList.get(i).getUid());
                        }
                        pSubmit.passClassSupportForSubmit(classId, 5, mMouldChangeIdList);  //0维修、1品质、2工艺、3物料、4模具、5换模、6安全
                        break;
                    case 1000:   //安全
                        mSafeChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                        mSafeIdList.clear();
                        for (int i = 0; i < mSafeChoiceItemList.size(); i++) {
                            mSafeIdList.add(mSafeChoiceItemList.get(i).getUid());
                        }
                        pSubmit.passClassSupportForSubmit(classId, 6, mSafeIdList);  //0维修、1品质、2工艺、3物料、4模具、5换模、6安全
                        break;
                    // Shift members use the same support submit with types 7 to 9, the same codes
                    // the "info" branch reads from userType.
                    case 1100:
                        mAClassItemList = data.getParcelableArrayListExtra("person_choice_list");
                        mAClassIdList.clear();
                        for (int i = 0; i < mAClassItemList.size(); i++) {
                            mAClassIdList.add(mAClassItemList.get(i).getUid());
                        }
                        pSubmit.passClassSupportForSubmit(classId, 7, mAClassIdList);
                        break;
                    case 1200:
                        mBClassItemList = data.getParcelableArrayListExtra("person_choice_list");
                        mBClassIdList.clear();
                        for (int i = 0; i < mBClassItemList.size(); i++) {
                            mBClassIdList.add(mBClassItemList.get(i).getUid());
                        }
                        pSubmit.passClassSupportForSubmit(classId, 8, mBClassIdList);
                        break;
                    case 1300:
                        mCClassItemList = data.getParcelableArrayListExtra("person_choice_list");
                        mCClassIdList.clear();
                        for (int i = 0; i < mCClassItemList.size(); i++) {
                            mCClassIdList.add(mCClassItemList.get(i).getUid());
                        }
                        pSubmit.passClassSupportForSubmit(classId, 9, mCClassIdList);
                        break;
                }
                break;
            case ResultCodeKey.DEVICE_RESULT:   //产线
                // The returned list replaces the field, and its full set of line ids is sent with
                // relation type 0, exactly like the unlink path in the long-press dialog.
                mDeviceChoiceItemList = data.getParcelableArrayListExtra("device_choice_list");
                mDeviceIdList.clear();
                for (int i = 0; i < mDeviceChoiceItemList.size(); i++) {
                    mDeviceIdList.add(mDeviceChoiceItemList.get(i).getDid());
                }
                pSubmit.passClassRelationForSubmit(classId, 0, mDeviceIdList);  //type:0产线、1班长
                break;
            case ResultCodeKey.REASON_CODE_RESULT:   //部门
                // The name is shown and marks the department as chosen, while the value is what
                // add and update send. Nothing is submitted until the save button is pressed.
                String codeName = data.getStringExtra("codeName");
                departmentValue = data.getStringExtra("codeValue");
                departmentName = codeName;
                mTextView_department.setText(codeName);
                mTextView_department.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
        }
    }

    //网路请求结果失败
    @Override
    public void showErrorToast(String err, String type) {
        // Every failed request only shows the error text and ignores type. Fields already changed
        // before the request keep their new values until the next reload.
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

    //请求Loading展开
    @Override
    public void showProgress(String message) {
        // The same dialog instance is reused, with only its message replaced.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    //请求Loading关闭
    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    //点击返回键
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen, and any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
