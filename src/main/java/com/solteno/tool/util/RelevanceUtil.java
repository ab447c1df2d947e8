/*
 * Shows the relevance icon only when the record given by relevanceId and relevanceType links to
 * other records or is linked from one. A tap on the icon opens RelevanceActivity for that record.
 * The constructor registers the click listener and sends two presenter queries. Their replies
 * arrive later in vDataForResult, keyed by method name, and either reply can make the icon
 * visible.
 */
package com.solteno.tool.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.RelevanceBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.view.mainPage.workPage.relevancePage.RelevanceActivity;

import java.util.List;

public class RelevanceUtil implements View.OnClickListener, IBaseDataView {
    private View mImageView_relevance;
    private Integer relevanceId;
    private Integer relevanceType;
    private Context mContext;

    /**
     * Field initializers run before the constructor body, so the presenter already exists when the
     * constructor sends its queries; this object receives the replies as the presenter's view.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    public RelevanceUtil(Context context, Integer relevanceId, Integer relevanceType, View mImageView_relevance) {
        this.mImageView_relevance = mImageView_relevance;
        this.relevanceId = relevanceId;
        this.relevanceType = relevanceType;
        this.mContext = context;
        this.mImageView_relevance.setOnClickListener(this);

        //查询关联信息
        pGetData.passRelevanceOutForList(relevanceId,relevanceType);
        //查询是否有被关联的信息
        pGetData.passRelevanceInForData(relevanceId,relevanceType);
    }

    @Override
    public void showProgress(String method) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg, String method) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void vDataForResult(String message, String method) {
        // A method name that matches neither case is ignored. Visibility is only ever raised to
        // VISIBLE here, so the order of the two replies makes no difference.
        switch (method) {
            //被关联数据(该单是被关联对象，可以查看关联单)
            case "relevanceInData":
                // A JSON null or empty reply parses to null and leaves the icon unchanged;
                // malformed JSON makes Gson throw, and nothing here catches it.
                RelevanceBean relevanceBean = new GsonBuilder().create().fromJson(message, RelevanceBean.class);
                if (relevanceBean != null) mImageView_relevance.setVisibility(View.VISIBLE);
                break;
            //关联列表(该单关联了其他单，可以查看被关联单)
            case "relevanceOutList":
                List<RelevanceBean> relevanceBeanList = new GsonBuilder().create().fromJson(message, new TypeToken<List<RelevanceBean>>() {
                }.getType());
                // An empty list counts as no links.
                if (relevanceBeanList != null && !relevanceBeanList.isEmpty()) mImageView_relevance.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 点击关联按钮响应的方法
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("relevanceId",relevanceId);
        intent.putExtra("relevanceType",relevanceType);
        intent.setClass(mContext, RelevanceActivity.class);
        mContext.startActivity(intent);
    }
}
