/*
 * Shows one project record so it can be viewed, created, edited or deleted, together with its
 * client and its linked products. A nonzero projectId extra means an existing project: its JSON is
 * requested through GetDataPresenter and comes back in vDataForResult, which fills the fields and
 * the product list. Confirm sends an add or update through SubmitPresenter. The reply in
 * vSubmitForResult then submits mProductIdList as the project's product links, and the "relevance"
 * reply closes the screen. Each time the product selection changes, mProductIdList is rebuilt from
 * mProductList so the two stay in the same order.
 */
package com.solteno.view.mainPage.adminPage.projectPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvProductAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.ProductBean;
import com.solteno.bean.ProjectBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.ProductMoreChoiceActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.clientPage.ClientActivity;

import java.util.ArrayList;

/**
 * Acts as the view for both presenters; their results and errors come back through the
 * IBaseDataView and IBaseSubmitView callbacks below.
 */
public class ProjectDataActivity extends BaseActivity implements
        View.OnClickListener, IBaseDataView, IBaseSubmitView {

    private RecyclerView mRecyclerView;
    private RvProductAdapter mAdapter;
    private View notDataView;
    private EditText mEditText_no, mEditText_name;
    private ImageView mImageView_deleteCustomer, mImageView_delete;
    private TextView mTextView_customer, mTextView_add, mTextView_confirm;
    private RelativeLayout mRelativeLayout_customer, mRelativeLayout_bottom;

    /**
     * 0 means a new project, which is also what getIntExtra returns when no "projectId" extra was
     * passed.
     */
    private Integer projectId;
    private ProgressDialog mProgressDialog;
    /**
     * codeValue is the client identifier sent with add and update; it becomes null when the client
     * is removed, and a picked client id such as 15 is stored as "15".
     */
    private String no, name, codeValue, codeName;
    /**
     * Holds the ids of mProductList in the same order; this is the list submitted as the project's
     * product links.
     */
    private ArrayList<Integer> mProductIdList = new ArrayList<>();
    private ArrayList<ProductBean> mProductList = new ArrayList<>();

    //实例化P层
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    /**
     * Both presenters get this activity as their view, so their replies arrive in vDataForResult
     * and vSubmitForResult.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_data);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        mRelativeLayout_bottom = findViewById(R.id.rl_bottom);
        mEditText_no = findViewById(R.id.et_no);
        mEditText_name = findViewById(R.id.et_name);
        mRelativeLayout_customer = findViewById(R.id.rl_customer);
        mTextView_customer = findViewById(R.id.tv_customer);
        mTextView_add = findViewById(R.id.tv_add);
        mTextView_confirm = findViewById(R.id.tv_confirm);
        mImageView_deleteCustomer = findViewById(R.id.iv_deleteCustomer);
        mImageView_delete = findViewById(R.id.iv_delete);
        mRecyclerView = findViewById(R.id.rv);

        mRelativeLayout_customer.setOnClickListener(this);
        mImageView_deleteCustomer.setOnClickListener(this);
        mImageView_delete.setOnClickListener(this);
        mTextView_add.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Not cancellable, so the back button cannot close the dialog while a request is running.
        mProgressDialog.setCancelable(false);

        //获取传递过来的值
        projectId = getIntent().getIntExtra("projectId", 0);
        //判断权限
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PROJECT)) {
            // The delete icon needs both the permission and an existing project; without the
            // permission the bottom bar stays hidden and the screen is read-only for saving.
            if (projectId != 0) {            //如果是点击item过来的
                mImageView_delete.setVisibility(View.VISIBLE);
            }
            mRelativeLayout_bottom.setVisibility(View.VISIBLE);
        }

        // initBaseView must come first because initAdapter passes notDataView to setEmptyView; in
        // the other order it would pass null.
        initBaseView();     //设置系统默认视图
        initAdapter();      //初始化适配器

        //判断传递过来的值是否为0
        if (projectId != 0) {            //如果是点击item过来的
            // The title is set before setSupportActionBar hands the toolbar to the action bar.
            mToolbar.setTitle("项目详情");
            //set Actionbar
            setSupportActionBar(mToolbar);

            //获取数据
            onRequest();
        } else {
            mToolbar.setTitle("项目新增");
            //set Actionbar
            setSupportActionBar(mToolbar);
        }
    }

    private void initBaseView() {
        // Inflated against the RecyclerView's parent for layout params, but not attached, because
        // the adapter shows it as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView.getParent(), false);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // Starts with an empty list so the empty view shows until products arrive.
        mAdapter = new RvProductAdapter(R.layout.item_rv_product, new ArrayList<>());
        mAdapter.setEmptyView(notDataView);                 //默认无数据时展示
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Only called from onCreate when projectId is nonzero.
     */
    public void onRequest() {
        // 获取数据
        pGetData.passProjectForData(projectId);
    }

    @Override
    public void vDataForResult(String string, String type) {
        // The reply is parsed as ProjectBean JSON; the type argument is not used here.
        ProjectBean mProjectBean = new GsonBuilder().create().fromJson(string, ProjectBean.class);
        //项目代号
        mEditText_no.setText(mProjectBean.getProjectCode());
        //项目名称
        mEditText_name.setText(mProjectBean.getProjectName());
        // 客户值
        codeValue = mProjectBean.getClientValue();
        //公司客户
        if (mProjectBean.getClient() != null) {
            // The clear icon and highlight colour are applied only when a client name exists;
            // otherwise the layout's defaults stay.
            mImageView_deleteCustomer.setVisibility(View.VISIBLE);
            mTextView_customer.setText(mProjectBean.getClient());
            mTextView_customer.setTextColor(getResources().getColor(R.color.colorSecondary));
        }
        //项目产品数据处理
        if (mProjectBean.getProductList() == null) {
            // No product list means the adapter gets no items, so the empty view from initAdapter
            // shows.
            mAdapter.setNewInstance(null);
        } else {
            // Copies only id, name and number into new beans, and appends each id in the same step
            // so index i of both lists refers to the same product.
            for (int i = 0; i < mProjectBean.getProductList().size(); i++) {
                ProductBean mProductBean = new ProductBean();
                mProductBean.setId(mProjectBean.getProductList().get(i).getId());
                mProductBean.setProductName(mProjectBean.getProductList().get(i).getProductName());
                mProductBean.setProductNo(mProjectBean.getProductList().get(i).getProductNo());
                mProductList.add(mProductBean);
                mProductIdList.add(mProjectBean.getProductList().get(i).getId());
            }
            // The adapter is given mProductList itself, so the removal below followed by
            // notifyDataSetChanged changes what is shown.
            mAdapter.setNewInstance(mProductList);

            //长按解除与产品的关联
            mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                new AlertDialog.Builder(ProjectDataActivity.this).setTitle("注意").setMessage("是否取消关联该产品？")
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setPositiveButton("确定", (dialog, which) -> {
                            //移除产品
                            mProductList.remove(position);
                            //更新产品id到集合
                            mProductIdList.clear();
                            for (int i = 0; i < mProductList.size(); i++) {
                                mProductIdList.add(mProductList.get(i).getId());
                            }
                            //跟新适配器
                            if (mProductList.isEmpty()) {
                                mAdapter.setNewInstance(null);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                        }).show();
                // Returning true consumes the long-click.
                return true;
            });
        }
    }

    @Override
    public void vSubmitForResult(String string, String type) {
        switch (type) {
            case "add":                 //新增返回结果
                //新项目id
                int newProjectId = new GsonBuilder().create().fromJson(string, ProjectBean.class).getId();
                //提交产品和项目的关联关系
                pSubmit.passProjectRelationForSubmit(newProjectId, mProductIdList);
                Toast.makeText(this, "新增成功", Toast.LENGTH_SHORT).show();
                break;
            case "update":              //更新返回结果
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                //提交产品和项目的关联关系
                pSubmit.passProjectRelationForSubmit(projectId, mProductIdList);
                break;
            case "delete":              //删除返回结果
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                // Deleting closes the screen straight away, without submitting product links.
                finish();
                break;
            case "relevance":           //关联关系提交后
                // Ends both the add flow and the update flow once the links are saved.
                finish();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_customer:              //选择客户
                Intent intentC = new Intent();
                intentC.putExtra("isChoice", true); // 传递是否选择
                intentC.setClass(this, ClientActivity.class);
                // Both choosers are started with request code 0, so onActivityResult tells them
                // apart by resultCode.
                startActivityForResult(intentC, 0);
                break;
            case R.id.iv_deleteCustomer:             //删除选择客户
                // Same permission test as onCreate; removing the client needs admin or project
                // authority.
                if (AuthorityKey.ADMIN != 1 && !MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PROJECT)) {
                    //判断权限
                    Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show();
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("注意").setMessage("是否移除公司客户？")
                        .setPositiveButton("确定", (dialog, which) -> {
                            //初始化数据
                            codeValue = null;
                            mTextView_customer.setText("请选择");
                            mTextView_customer.setTextColor(getResources().getColor(R.color.text_auxiliary));
                            mImageView_deleteCustomer.setVisibility(View.GONE);
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                        });
                builder.create();
                builder.show();
                break;
            case R.id.tv_add:             //关联产品数据
                Intent intent1 = new Intent();
                // Passes the current selection so the chooser receives the already linked
                // products.
                intent1.putParcelableArrayListExtra("product_choice_list", mProductList);
                intent1.setClass(this, ProductMoreChoiceActivity.class);
                startActivityForResult(intent1, 0);
                break;
            case R.id.tv_confirm:                 //确定
                // Both inputs are trimmed; only the project number is required, so the name may be
                // empty.
                no = mEditText_no.getText().toString().trim();
                name = mEditText_name.getText().toString().trim();
                // 判断是否填写代号
                if (no.isEmpty()) {
                    Toast.makeText(this, "请填写项目代号", Toast.LENGTH_SHORT).show();
                    return;
                }
                //判断是什么操作
                if (projectId == 0) {
                    pSubmit.passProjectAddForSubmit(no, name, codeValue);
                } else {
                    pSubmit.passProjectUpdateForSubmit(projectId, no, name, codeValue);
                }
                break;
            case R.id.iv_delete:                  //删除项目
                new AlertDialog.Builder(ProjectDataActivity.this).setTitle("注意").setMessage("是否删除该项目？")
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setPositiveButton("确定", (dialog, which) -> {
                            // This icon is only made visible when projectId is nonzero, so a real
                            // id is always deleted here.
                            pSubmit.passProjectDeleteForSubmit(projectId);
                        }).show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode because both choosers use request code 0; any other result code
        // leaves the state unchanged.
        switch (resultCode) {
            case ResultCodeKey.PRODUCT_RESULT:   //产品选择Activity 返回值
                // The whole list is replaced by the chooser's result, and the adapter receives
                // this new list below.
                mProductList = data.getParcelableArrayListExtra("product_choice_list");
                //更新产品用的的id集合
                mProductIdList.clear();
                // An empty result leaves the id list empty and shows the empty view; three
                // returned products give three ids in the same order.
                if (mProductList.size() == 0) {
                    mAdapter.setNewInstance(null);
                } else {
                    //如果不为空，则进行结果展示
                    for (int i = 0; i < mProductList.size(); i++) {
                        mProductIdList.add(mProductList.get(i).getId());
                    }
                    mAdapter.setNewInstance(mProductList);
                }
                break;
            case ResultCodeKey.CLIENT_RESULT:  //客户选择返回值
                // A missing clientId extra gives 0, which would be stored as "0".
                int clientId = data.getIntExtra("clientId", 0);
                codeName = data.getStringExtra("clientName");
                codeValue = clientId + "";
                mTextView_customer.setText(codeName);
                mTextView_customer.setTextColor(getResources().getColor(R.color.colorSecondary));
                mImageView_deleteCustomer.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        // Every failure shows the message, whatever the request type.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // 监听返回按钮
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
