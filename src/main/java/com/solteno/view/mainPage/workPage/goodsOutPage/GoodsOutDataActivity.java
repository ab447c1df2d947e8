/*
 * Shows one spare-part request with its part, approval state and comment count, and lets the
 * assigned approver agree or refuse. onCreate asks GetDataPresenter for the request and its
 * comments. The request result fills the form and only then issues the part request, because the
 * part id may come from the request itself. Load results arrive in vDataForResult keyed by a type
 * tag, while a submitted decision comes back through vSubmitForResult and closes the screen.
 * goodsId and batchIdStr, filled from the request, feed the batch-list and picture screens.
 */
package com.solteno.view.mainPage.workPage.goodsOutPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvPhotoGoodsOutAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CommentBean;
import com.solteno.bean.GoodsBean;
import com.solteno.databinding.ActivityGoodsOutDataBinding;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.RelevanceKey;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.adminPage.goodsPage.GoodsPicActivity;
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 备件申请详情：申请信息、备件信息、审批结果；审批人可同意或拒绝
 */
public class GoodsOutDataActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {

    private ActivityGoodsOutDataBinding binding;
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private RvPhotoGoodsOutAdapter mPhotoAdapter;
    /**
     * Request id from the intent extra (0 if absent). It keys the detail load, the comment list
     * and the approval submit.
     */
    private Integer goodsOutId;
    /**
     * 0 when the intent has none; it is then replaced by the request's spare part id once
     * goodsOutInfo arrives. Until that point the batch and picture screens receive 0.
     */
    private Integer goodsId;
    private String batchIdStr;      //出库批次id
    /**
     * Logged-in user id from shared preferences. It is compared with the request's approver to
     * decide whether the agree/refuse bar shows.
     */
    private Integer uidLogin;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoodsOutDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("备件申请详情");
        setSupportActionBar(binding.toolbar);
        goodsOutId = getIntent().getIntExtra("goodsOutId", 0);
        //消息进入时没有备件id，从申请详情中取
        goodsId = getIntent().getIntExtra("goodsId", 0);
        uidLogin = SpUtil.getSP("uid", 0);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        binding.btnAgree.setOnClickListener(this);
        binding.btnRefuse.setOnClickListener(this);
        binding.llComment.setOnClickListener(this);
        binding.tvView.setOnClickListener(this);
        binding.ivPic.setOnClickListener(this);
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        mPhotoAdapter = new RvPhotoGoodsOutAdapter(R.layout.item_rv_photo_url, new ArrayList<>());
        binding.rvPhoto.setAdapter(mPhotoAdapter);
        // Opens PreviewActivity with the tapped image's url.
        mPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("url", mPhotoAdapter.getData().get(position).getUrl());
            intent.setClass(this, PreviewActivity.class);
            startActivity(intent);
        });
        // Both requests start together. The part detail request is sent later, from the
        // goodsOutInfo branch.
        pGetData.passGoodsOutForData(goodsOutId);
        pGetData.passCommentForList(goodsOutId, RelevanceKey.RELEVANCE_GOODS_OUT);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads only the comment list when the user returns, e.g. from CommentActivity, so the
        // count reflects comments added there.
        pGetData.passCommentForList(goodsOutId, RelevanceKey.RELEVANCE_GOODS_OUT);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        switch (type) {
            case "goodsOutInfo": {
                GoodsBean bean = gson.fromJson(jsonStr, GoodsBean.class);
                String[] goodsLogState = getResources().getStringArray(R.array.goodsLogState);
                String[] goodsType = getResources().getStringArray(R.array.goodsType);
                batchIdStr = bean.getRelevanceId();
                // Zero-pads the id to eight digits, e.g. 42 becomes SA00000042.
                binding.tvId.setText(String.format("SA%08d", bean.getId()));
                // useType and status are used directly as indexes into the goodsType and
                // goodsLogState string arrays.
                if (bean.getUseType() != null) binding.tvOutType.setText(goodsType[bean.getUseType()]);
                binding.tvNum.setText(bean.getStorageNumber() + (bean.getUnit() != null ? bean.getUnit() : ""));
                // Two decimals in the default locale, e.g. 12.5 shows as 12.50.
                if (bean.getTotalPrice() != null) binding.tvPriceAll.setText(String.format("%.2f", bean.getTotalPrice()));
                binding.tvCreatePerson.setText(bean.getCreateUserName());
                binding.tvCreatePerson1.setText(bean.getCreateUserName());
                binding.tvDepartmentCreate.setText(bean.getCreateUserBranch());
                // Keeps the first 16 characters of the server time string, so the string must be
                // at least that long.
                binding.tvCreateTime.setText(bean.getCreateTime().substring(0, 16));
                binding.tvDescribe.setText(bean.getRemark() != null ? bean.getRemark() : "无");
                binding.tvApprovePerson.setText(bean.getApproverUserName());
                binding.tvApprovePerson1.setText(bean.getApproverUserName());
                binding.tvDepartmentApprove.setText(bean.getApproverUserBranch());
                binding.tvState.setText(goodsLogState[bean.getStatus()]);
                if (bean.getImgList() != null) mPhotoAdapter.setList(bean.getImgList());
                //0：待审批，只有审批人可以操作；1、2：已同意/已拒绝
                if (bean.getStatus() == 0) {
                    binding.llResult.setVisibility(View.GONE);
                    // For a pending request the bar shows only when the logged-in uid equals the
                    // approver uid. Integer.equals returns false when the approver uid is null, so
                    // the bar then stays hidden.
                    binding.llBottom.setVisibility(uidLogin.equals(bean.getApproverUid()) ? View.VISIBLE : View.GONE);
                } else {
                    binding.llResult.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.GONE);
                    binding.tvResult.setText(goodsLogState[bean.getStatus()]);
                    if (bean.getAuditTime() != null) binding.tvApproveTime.setText(bean.getAuditTime().substring(0, 16));
                }
                // The part request is chained here so it can use the id taken from the request
                // when the intent gave none.
                if (goodsId == 0) goodsId = bean.getSparePartId();
                pGetData.passGoodsForData(goodsId);
                break;
            }
            case "goodsInfo": {
                GoodsBean bean = gson.fromJson(jsonStr, GoodsBean.class);
                String unit = bean.getUnit() != null ? bean.getUnit() : "";
                // Null stock and limits count as 0, so a part with no figures shows 0~0 and stock
                // 0, which takes the equal-to-minimum branch below.
                int stock = bean.getInventoryStock() != null ? bean.getInventoryStock() : 0;
                int min = bean.getMinInventoryNumber() != null ? bean.getMinInventoryNumber() : 0;
                int max = bean.getMaxInventoryNumber() != null ? bean.getMaxInventoryNumber() : 0;
                binding.tvName.setText(bean.getSparePartName());
                binding.tvModelType.setText(bean.getModelType());
                binding.tvType.setText(bean.getSparePartType() != null ? bean.getSparePartType() : "无类型");
                binding.tvLocation.setText(bean.getWarehousing() != null ? bean.getWarehousing() : "无库位");
                binding.tvStockNow.setText(stock + unit);
                binding.tvStockRange.setText(min + "~" + max + unit);
                if (bean.getAveragePrice() != null) binding.tvPriceAverage.setText(String.format("%.2f", bean.getAveragePrice()));
                if (bean.getRapidWear() != null) binding.tvDamage.setText(bean.getRapidWear() == 1 ? "是" : "否");
                binding.tvDrawing.setText(bean.getDrawingPath() != null ? bean.getDrawingPath() : "无");
                binding.tvRemark.setText(bean.getRemark() != null ? bean.getRemark() : "无");
                // Level 0, 1 and 2 show A, B and C.
                if (bean.getLevel() != null) binding.tvLevel.setText(new String[]{"A", "B", "C"}[bean.getLevel()]);
                //库存报警：低于下限三级、等于下限二级、高于上限一级
                binding.ivAlarm.setVisibility(View.VISIBLE);
                // The equality test comes first, so stock equal to min always gives level two.
                // With min 5 and max 20, stock 3 gives level three, 25 gives level one and 10
                // hides the icon.
                if (stock == min) binding.ivAlarm.setImageResource(R.mipmap.ic_level_two);
                else if (stock < min) binding.ivAlarm.setImageResource(R.mipmap.ic_level_three);
                else if (stock > max) binding.ivAlarm.setImageResource(R.mipmap.ic_level_one);
                else binding.ivAlarm.setVisibility(View.GONE);
                break;
            }
            case "commentList": {
                List<CommentBean> list = gson.fromJson(jsonStr, new TypeToken<List<CommentBean>>() {
                }.getType());
                // Only the number of parsed comments is shown here.
                binding.tvCommentNum.setText(String.valueOf(list.size()));
                break;
            }
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // The only submit this screen makes is the decision, so any success shows the approval
        // toast and closes the screen regardless of type.
        Toast.makeText(this, "审批成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_agree) {
            // 1 agrees and 2 refuses, the same codes the status field uses for agreed and refused.
            pSubmit.passGoodsOutResultForSubmit(goodsOutId, 1);
        } else if (id == R.id.btn_refuse) {
            pSubmit.passGoodsOutResultForSubmit(goodsOutId, 2);
        } else if (id == R.id.ll_comment) {
            Intent intent = new Intent();
            intent.putExtra("relevanceId", goodsOutId);
            intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_GOODS_OUT);
            intent.setClass(this, CommentActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_view) { //出库批次详情
            Intent intent = new Intent();
            intent.putExtra("goodsId", goodsId);
            // batchIdStr is the relevanceId from the loaded request, null until it arrives.
            intent.putExtra("batchIdStr", batchIdStr);
            intent.setClass(this, GoodsOutDataListActivity.class);
            startActivity(intent);
        } else if (id == R.id.iv_pic) {
            Intent intent = new Intent();
            intent.putExtra("goodsId", goodsId);
            intent.setClass(this, GoodsPicActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        // A failed load or decision only shows the message; the screen stays open.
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
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
