package com.solteno.model;

import android.util.ArrayMap;

import com.solteno.base.api.ApiUrl;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;
import java.util.Date;
import java.util.List;

/**
 * Each method builds an ArrayMap of request keys and passes it to httpTokenPost with a type tag.
 * The reply or failure returns through the two overrides below carrying that same tag. Many
 * requests share the tags "list" and "info", so the presenter cannot tell those apart by tag
 * alone.
 */
public class GetDataModel extends HttpModel{

    /**
     * Receives every result and failure. Both callbacks call it directly, so it must be set before
     * any response arrives.
     */
    private GetDataPresenter pGetData;

    /**
     * 获取关联的uid_list（设备）
     * @param inRelevanceId
     * @param inRelevanceType
     */
    public void mRelevanceOutForList(Integer inRelevanceId, Integer inRelevanceType){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("inRelevanceId",inRelevanceId);
        map.put("inRelevanceType",inRelevanceType);
        // Tagged "relevanceOutList" rather than "list", so its result stays distinct from the
        // generic list replies.
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfrelevancemodule/list", map,"relevanceOutList");
    }

    /**
     * 获取关联的uid_data（设备）
     * @param outRelevanceId
     * @param outRelevanceType
     */
    public void mRelevanceInForData(Integer outRelevanceId, Integer outRelevanceType){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("outRelevanceId",outRelevanceId);
        map.put("outRelevanceType",outRelevanceType);
        // Tagged "relevanceInData", distinct from the generic "info" tag.
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfrelevancemodule/info", map,"relevanceInData");
    }

    /**
     * 获取客户列表
     * @param queryName
     */
    public void mClientForList(String queryName){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // A null or empty query leaves queryFuzzy out, so the list comes back unfiltered.
        if(queryName!=null && !queryName.equals("")){
            map.put("queryFuzzy",queryName);
        }
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfclient/list", map,"list");
    }

    /**
     * 获取车间列表
     */
    public void mChoochooForList(){
        ArrayMap<String, Object> map = new ArrayMap<>();
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfchoochoo/list", map,"list");
    }

    /**
     * 获取生产信息的工单列表
     * @param selectType
     * @param pickingType
     */
    public void mTrainProductForList(Integer selectType, String workNumber, Integer pickingType){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // -1 and null both mean no filter for selectType, and then the key is omitted.
        if(selectType!=null && selectType != -1){
            map.put("selectType",selectType);
        }
        // Null or empty workNumber is omitted, not sent as "".
        if(workNumber!=null && !workNumber.equals("")){
            map.put("workNumber",workNumber);
        }
        // pickingType is sent under the key isPicking; -1 or null omits it.
        if(pickingType!=null && pickingType != -1){
            map.put("isPicking",pickingType);
        }
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfchoochoo/getTrainProductList", map,"list");
    }

    /**
     * 获取我的班组
     */
    public void mMyTrainsForList(){
        ArrayMap<String, Object> map = new ArrayMap<>();
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfchoochoo/getMyTrains", map,"TrainsList");
    }

    /**
     * 获取出货的产品列表
     * @param queryStatusList
     * @param queryType
     */
    public void mOrderProductForList(List<Integer> queryStatusList, Integer queryType){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Both values are put as given, including null, with no empty-list check.
        map.put("queryStatusList",queryStatusList);
        map.put("queryType",queryType);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfclientorderproduct/queryAllDeliverList", map,"list");
    }

    /**
     * 获取配送运输列表
     * @param mCurPage
     * @param mPagerSize
     * @param status
     * @param queryStatusList
     */
    public void mDeliverTaskForList(int mCurPage, int mPagerSize, Integer status, List<Integer> queryStatusList){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // page and limit are the paging keys used by every paged request in this class.
        map.put("page",mCurPage);
        map.put("limit",mPagerSize);
        map.put("queryStatusList",queryStatusList);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sforderdelivertask/list", map,"list");
    }

    /**
     * 获取配送运输信息
     * @param mNumber
     */
    public void mDeliverTaskForData(int mNumber){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id",mNumber);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sforderdelivertask/info", map,"info");
    }

    /**
     * 获取出货追溯的产品信息
     * @param systemType 1出货
     * @param clientOrderId 过程
     * @param feedbackId 配送
     * @param deliverAddress
     * @param deliveryTime
     */
    public void mOrderProductForData(Integer systemType,Integer clientOrderId,Integer feedbackId,String deliverAddress, String deliveryTime){
        ArrayMap<String, Object> map = new ArrayMap<>();
        String path = "app/sfclientorderproduct/";
        // systemType 1 switches to the feedback endpoint and sends only feedbackId; any other
        // value keeps the client-order endpoint and sends only clientOrderId. systemType must not
        // be null, because comparing the Integer with 1 unboxes it and would throw a
        // NullPointerException.
        if (systemType==1){
            map.put("feedbackId",feedbackId);
            path = "app/sfclientorderfeedbackproduct/";
        }else {
            map.put("clientOrderId",clientOrderId);
        }
        map.put("deliverAddress",deliverAddress);
        map.put("deliveryTime",deliveryTime);
        // The path is spliced between the base and "info", so systemType 1 posts to
        // ".../renren-fast/app/sfclientorderfeedbackproduct/info". Both paths end with a slash for
        // that reason.
        httpTokenPost("https://www.shopfloor.example/renren-fast/"+path+"info", map,"info");
    }

    /**
     * 获取送货的产品列表
     * @param queryStatusList
     * @param queryType
     */
    public void mOrderDeliverForList(List<Integer> queryStatusList, Integer queryType){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("queryStatusList",queryStatusList);
        map.put("queryType",queryType);
        // Tagged "queryDeliverList", distinct from the generic "list" tag.
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfclientorderfeedbackproduct/queryDeliverList", map,"queryDeliverList");
    }

    /**
     * 获取序列号列表
     * @param orderProductId
     */
    public void mOrderSerialForList(Integer orderProductId, Integer relevanceType){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("orderProductId",orderProductId);
        map.put("relevanceType",relevanceType);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfclientorderproductext/list", map,"list");
    }

    /**
     * 获取序列号
     * @param deliverAddress
     * @param deliveryTime
     * @param orderId
     * @param systemType
     * @param orderProductId
     * @param productId
     */
    public void mOrderBoxSerialForList(String deliverAddress, String deliveryTime, Integer orderId,
                                       Integer systemType, Integer orderProductId, Integer productId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("deliverAddress",deliverAddress);
        map.put("deliveryTime",deliveryTime);
        // All six values are put as given, including nulls, so the server receives every key.
        map.put("orderId",orderId);
        map.put("systemType",systemType);
        map.put("orderProductId",orderProductId);
        map.put("productId",productId);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfclientorderproductext/listWithBox", map,"listWithBox");
    }

    /**
     * 到货管理类型列表
     * @param mCurPage
     * @param queryCompanyType
     * @param queryList
     */
    public void mReceiveForList(int mCurPage,int mPagerSize,Integer queryCompanyType,
                                List<Integer> queryList){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",mCurPage);
        map.put("limit",mPagerSize);
        map.put("queryCompanyType",queryCompanyType);
        map.put("queryStatusList",queryList);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfreceivegoods/queryList", map,"list");
    }

    /**
     * 获取到货管理的信息
     * @param feedbackId
     * @param deliverAddress
     * @param deliveryTime
     */
    public void mReceiveForData(Integer feedbackId, String deliverAddress, String deliveryTime){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // feedbackId is sent under the key id.
        map.put("id",feedbackId);
        map.put("deliverAddress",deliverAddress);
        map.put("deliveryTime",deliveryTime);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfreceivegoods/info", map,"info");
    }

    /**
     * 确认到货的序列号
     * @param orderProductId
     */
    public void mReceiveConfirmForList(Integer orderProductId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("orderProductId",orderProductId);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfclientorderproductext/confirmList", map,"list");
    }

    /**
     * 获取品检点检记录列表
     * @param mCurPage
     * @param mPagerSize
     * @param mStateList
     */
    public void mIncomingForList(int mCurPage,int mPagerSize,List<Integer> mStateList){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",mCurPage);
        map.put("limit",mPagerSize);
        map.put("queryStatusList",mStateList);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfincominginspection/list", map,"list");
    }

    /**
     * 获取品检点检的信息
     * @param mNumber
     */
    public void mIncomingForData(int mNumber){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id",mNumber);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfincominginspection/info", map,"info");
    }

    /**
     * 获取品检点检的列表
     * @param status
     */
    public void mIncomingBoxForList(Integer status){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The status argument is sent as boxStatus.
        map.put("boxStatus",status);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfincominginspection/listWithBox", map,"list");
    }

    /**
     * 获取品检点检的子项
     * @param id
     * @param code
     */
    public void mIncomingBoxForData(Integer id, String code){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Id and code are both sent, under deliverBoxId and deliverBoxCode, even when one is null.
        map.put("deliverBoxId",id);
        map.put("deliverBoxCode",code);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfincominginspection/infoOfBox", map,"info");
    }

    /**
     * 获取点检审核列表
     * @param id
     * @param versionId
     */
    public void mMaintainAuditForList(Integer id, Integer versionId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The id argument goes out as assignId.
        map.put("assignId",id);
        map.put("versionId",versionId);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfmaintainaudit/list", map,"list");
    }

    /**
     * 获取品检点检记录
     * @param id
     */
    public void mMaintainAuditLogForList(Integer id){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("auditId",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfmaintainauditlog/list", map,"list");
    }

    /**
     * 获取入库仓位
     * @param id
     */
    public void mStorageLocationPutForList(Integer id){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The product id is sent as productId. The put, delivery and return recommendation calls
        // differ only in endpoint.
        map.put("productId",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfstoragelocation/queryEntryRecommend", map,"list");
    }

    /**
     * 获取出库仓位
     * @param id
     */
    public void mStorageLocationOutForList(Integer id){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("productId",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfstoragelocation/queryDeliveryRecommend", map,"list");
    }

    /**
     * 获取退货仓位
     * @param id
     */
    public void mStorageLocationReturnForList(Integer id){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("productId",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfstoragelocation/queryReturnRecommend", map,"list");
    }

    /**
     * 获取所有仓位
     * @param rackId
     * @param storeyNo
     * @param columnNo
     */
    public void mStorageLocationForList(Integer rackId,Integer storeyNo,Integer columnNo){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // All three location coordinates are put as given, including nulls.
        map.put("rackId",rackId);
        map.put("storeyNo",storeyNo);
        map.put("columnNo",columnNo);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfstoragelocation/list", map,"list");
    }

    /**
     * 获取仓位信息
     * @param id
     * @param isReturn
     * @param isInventory
     * @param type
     */
    public void mStorageLocationForData(Integer id, Boolean isReturn, Integer isInventory, Integer type){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id",id);
        map.put("isReturn",isReturn);
        map.put("isInventory",isInventory);
        // The last argument is sent under inventoryTaskId. isReturn and isInventory are put even
        // when null.
        map.put("inventoryTaskId",type);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfstoragelocation/info", map,"info");
    }

    /**
     * 获取原材料的信息
     * @param id
     */
    public void mStoragePackForList(Integer id){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("productId",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfstoragepack/list", map,"packList");
    }

    /**
     * 获取原材料的详情
     * @param id
     * @param barCode
     */
    public void mStoragePackForData(Integer id,String barCode){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Each key is added only when its argument is non-null, so the lookup can be by productId,
        // by barcode, or both. barCode travels as productNo, and an empty string is still sent.
        if(id!=null){
            map.put("productId",id);
        }
        if (barCode!=null){
            map.put("productNo",barCode);
        }
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfstoragepack/info", map,"packInfo");
    }

    public void mStorageWarehouseForList(){
        ArrayMap<String, Object> map = new ArrayMap<>();
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfstoragewarehouse/list", map,"list");
    }

    /**
     * 获取库存盘点列表
     * @param mCurPage
     * @param mPagerSize
     * @param mStatusList
     */
    public void mStorageInventoryForList(int mCurPage, int mPagerSize, List<Integer> mStatusList){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",mCurPage);
        map.put("limit",mPagerSize);
        map.put("queryStatusList",mStatusList);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfstorageinventorytask/queryList", map,"list");
    }

    /**
     * 获取库存盘点信息
     * @param id
     */
    public void mStorageInventoryForData(Integer id){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfstorageinventorytask/info", map,"info");
    }

    /**
     * 获取偏离记录的列表
     * @param mStateList
     * @param mCurPage
     * @param mPagerSize
     * @param mName
     * @param mDeviceId
     * @param mDateBegin
     * @param mDateFinish
     */
    public void mDeviationRecordForList(List<Integer> mStateList, Integer mCurPage, Integer mPagerSize,
                                        String mName, Integer mDeviceId,Date mDateBegin,Date mDateFinish){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // mStateList must not be null because size() is called on it. An empty list leaves
        // queryStatusList out instead of sending [].
        if(mStateList.size()>0){
            map.put("queryStatusList",mStateList);
        }
        map.put("page",mCurPage);
        map.put("limit",mPagerSize);
        // Only null omits queryFuzzy; an empty string is still sent.
        if (mName!=null){
            map.put("queryFuzzy",mName);
        }
        // Both null and 0 mean no device, and then productLineIds is omitted. A single id is sent
        // under that key.
        if(mDeviceId!=null && mDeviceId!=0){
            map.put("productLineIds",mDeviceId);
        }
        // Each date bound is optional and independent. Either may be sent alone, formatted by
        // TimeFormatUtil.change.
        if(mDateBegin!=null){
            map.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if(mDateFinish!=null){
            map.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfdeviationmanage/queryList", map,"queryList");
    }

    /**
     * 获取偏离申请的列表
     * @param mStateList
     * @param mCurPage
     * @param mPagerSize
     */
    public void mDeviationForList(List<Integer> mStateList,Integer mCurPage,Integer mPagerSize){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // mStateList must not be null; an empty list omits queryStatusList.
        if(mStateList.size()>0){
            map.put("queryStatusList",mStateList);
        }
        map.put("page",mCurPage);
        map.put("limit",mPagerSize);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfdeviationmanage/queryListByUid", map,"queryListByUid");
    }

    /**
     * 获取偏离申请的信息
     * @param id
     */
    public void mDeviationForData(Integer id){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfdeviationmanage/info", map,"info");
    }

    /**
     * 获取审核列表
     * @param relevanceId
     * @param status
     */
    public void mExamineForList(Integer relevanceId, List<String> status){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The status list holds strings here, unlike the Integer status lists used elsewhere.
        map.put("relevanceId",relevanceId);
        map.put("queryStatusList",status);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfcommonexamine/list", map,"list");
    }

    /**
     * 获取审核的模板列表
     * @param moduleType
     */
    public void mExamineTemplateForList(Integer moduleType){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("moduleType",moduleType);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfcommonexaminetemplate/list", map,"list");
    }

    /**
     * 根据模板id获取审核人员
     * @param id
     */
    public void mExamineConfigForList(Integer id){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The id argument is the template id and is sent as templateId.
        map.put("templateId",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfcommonexaminetemplateconfig/queryAuditList", map,"queryAuditList");
    }

    /**
     * 获取容器列表
     */
    public void mContainerForForList(){
        ArrayMap<String, Object> map = new ArrayMap<>();
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfcontainer/list", map,"list");
    }

    /**
     * 获取容器详情
     * @param id
     */
    public void mContainerForForData(Integer id){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfcontainer/info", map,"info");
    }

    /**
     * 获取物料平衡任务列表
     * @param mCurPage
     * @param mPagerSize
     * @param mStateList
     * @param mTypeList
     */
    public void mMaterialBalanceForForList(int mCurPage,int mPagerSize,List<Integer> mStateList, List<Integer> mTypeList){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Only the two filter lists are put into the map.
        map.put("queryStatusList",mStateList);
        map.put("queryTaskTypeList",mTypeList);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfcontainertaskdetail/queryListByUid", map,"queryListByUid");
    }

    /**
     * 获取物料平衡任务详情
     * @param id
     */
    public void mMaterialBalanceForForData(Integer id){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfcontainertaskdetail/info", map,"info");
    }

    /**
     * 获取物料平衡记录列表
     * @param mStateList
     * @param mCurPage
     * @param mPagerSize
     * @param mTypeList
     * @param mUid
     * @param mDateBegin
     * @param mDateFinish
     */
    public void mMatBalanceRecordForList(List<Integer> mStateList, Integer mCurPage, Integer mPagerSize, List<Integer> mTypeList,
                                         Integer mUid, Date mDateBegin,Date mDateFinish){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Both mStateList and mTypeList must be non-null because size() is called on each. Empty
        // lists leave their keys out.
        if(mStateList.size()>0){
            map.put("queryStatusList",mStateList);
        }
        map.put("page",mCurPage);
        map.put("limit",mPagerSize);
        if(mTypeList.size()>0){
            map.put("queryTaskTypeList",mTypeList);
        }
        // A null executor omits executorUid, so the records are not filtered by executor.
        if(mUid!=null){
            map.put("executorUid",mUid);
        }
        if(mDateBegin!=null){
            map.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if(mDateFinish!=null){
            map.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfcontainertaskdetail/queryList", map,"queryList");
    }

    /**
     * 获取商城的口令
     */
    public void mShopForToken(){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // An empty map is posted. The result is tagged "Token" so the presenter can tell it apart
        // from list and info results.
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/shop/generateToken", map,"Token");
    }

    /**
     * 获取打包
     * @param mCurPage
     * @param mPagerSize
     */
    public void mProductPackingForList(Integer mCurPage,Integer mPagerSize){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",mCurPage);
        map.put("limit",mPagerSize);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfpackingbox/queryList", map,"queryList");
    }

    /**
     * 获取打包
     */
    public void mProductPackingForInfo(Integer id){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfpackingbox/info", map,"info");
    }

    /**
     * 节拍记录
     * @param mCurPage
     * @param mPagerSize
     * @param workNumber
     * @param date
     * @param classes
     * @param workStatus
     */
    public void mWorkOrderAllForList(Integer mCurPage,Integer mPagerSize,String workNumber,String date,
                                     Integer classes,List<Integer> workStatus){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",mCurPage);
        map.put("limit",mPagerSize);
        // Every filter is optional: empty strings, a null classes and a null or empty status list
        // are all left out. Only page and limit are always sent.
        if (workNumber!=null && !workNumber.isEmpty()){
            map.put("workNumber",workNumber);
        }
        if (date!=null && !date.isEmpty()){
            map.put("requestClassesDate",date);
        }
        if (classes!=null){
            map.put("classes",classes);
        }
        if (workStatus!=null && !workStatus.isEmpty()){
            map.put("queryWorkStatusList",workStatus);
        }
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfworkorder/workDetails", map,"list");
    }

    /**
     * 获取产品交付历史
     * @param mCurPage
     * @param mPagerSize
     * @param workNumber
     */
    public void mWorkOrderForList(Integer mCurPage,Integer mPagerSize,String workNumber){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",mCurPage);
        map.put("limit",mPagerSize);
        // An empty or null workNumber is omitted, so only page and limit go out.
        if (workNumber!=null && !workNumber.isEmpty()){
            map.put("workNumber",workNumber);
        }
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfworkorder/productDeliveryHistoryByWorkNumber1", map,"list");
    }

    /**
     * 模具入库推荐仓位
     * @param mMoldId
     */
    public void mToolMoldStoragePutForList(Integer mMoldId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("toolingMoldId",mMoldId);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sftoolingmoldstorehouselocation/getRecommendLocaltion", map,"list");
    }

    /**
     * 获取模具仓位信息
     * @param id
     */
    public void mToolMoldStorageForData(Integer id){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sftoolingmoldstorehouselocation/info", map,"storageInfo");
    }

    /**
     * 获取模具出库推荐
     * @param mMoldId
     */
    public void mToolMoldStorageOutForList(Integer mMoldId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("toolingMoldId",mMoldId);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sftoolingmoldstorehouselocationlog/queryListInStorehouse", map,"list");
    }

    /**
     * 模具未归还仓库记录
     */
    public void mToolMoldStorageForList(Integer mCurPage,Integer mPageSize,String mSearchName,Integer mUid,Integer mStorageId,
                                        Integer mStatus, Date mDateBegin, Date mDateFinish){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",mCurPage);
        map.put("limit",mPageSize);
        // A null argument omits its key. mSearchName is sent as moldType, mStorageId as
        // toolingMoldId and mStatus as logType. An empty mSearchName is still sent.
        if(mSearchName!=null){
            map.put("moldType",mSearchName);
        }
        if(mUid!=null){
            map.put("createUid",mUid);
        }
        if(mStorageId!=null){
            map.put("toolingMoldId",mStorageId);
        }
        if(mStatus!=null){
            map.put("logType",mStatus);
        }
        // Date bounds are formatted with TimeFormatUtil.change and sent only when non-null.
        if (mDateBegin!=null){
            map.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish!=null){
            map.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sftoolingmoldstorehouselocationlog/queryList", map,"list");
    }

    /**
     * 模具已归还仓库记录
     */
    public void mToolMoldStorageCountForList(Integer mCurPage,Integer mPageSize,String mSearchName,Integer mUid,Integer mStorageId,
                                             Date mDateBegin, Date mDateFinish){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",mCurPage);
        map.put("limit",mPageSize);
        // Same optional filters as the not-returned query except logType. Null omits each key; an
        // empty mSearchName is still sent.
        if(mSearchName!=null){
            map.put("moldType",mSearchName);
        }
        if(mUid!=null){
            map.put("createUid",mUid);
        }
        if(mStorageId!=null){
            map.put("toolingMoldId",mStorageId);
        }
        if (mDateBegin!=null){
            map.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish!=null){
            map.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sftoolingmoldstorehouselocationlog/queryListOutStorehouse", map,"list");
    }

    /**
     * 获取pdca配置
     * @param id
     */
    public void mPdcaConfigForData(Integer id){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The id is sent as moduleId.
        map.put("moduleId",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfpdcaconfig/info", map,"config");
    }

    /**
     * 获取装车方案
     * @param mCurPage
     * @param mPageSize
     */
    public void mPackingBoxForList(Integer mCurPage, Integer mPageSize){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",mCurPage);
        map.put("limit",mPageSize);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfpdcaconfig/info", map,"config");

    }

    /**
     * 查询公司发货地址
     */
    public void mTraceIpForData(){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // companyId is read through SpUtil under "cid" with 0 as the fallback, so this request
        // carries no caller-supplied id.
        map.put("companyId", SpUtil.getSP("cid", 0));
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfcompanyaddress/queryByCompanyId", map,"traceIp");
    }

    /**
     * 根据轨迹节点获取绑定信息
     * @param id
     */
    public void mTraceDeviceForList(Integer id){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // uid and companyId come from SpUtil with 0 passed as the fallback, so a missing stored
        // value is sent as 0 rather than omitted.
        map.put("uid", SpUtil.getSP("uid", 0));
        map.put("companyId", SpUtil.getSP("cid", 0));
        map.put("deviceId",id);
        // These retrospect requests use ApiUrl.URL_HTTP2 rather than the fixed host used
        // elsewhere. The path is appended with no leading slash, so that base must end with "/".
        httpTokenPost(ApiUrl.URL_HTTP2+"retrospect/equipmentRelevance/list", map,"list");
    }

    /**
     * 获取设备配置表的列表
     * @param mCurPage
     * @param mPagerSize
     */
    public void mTraceDeviceConfigForList(int mCurPage,int mPagerSize){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", mCurPage);
        map.put("limit", mPagerSize);
        map.put("companyId", SpUtil.getSP("cid", 0));
        httpTokenPost(ApiUrl.URL_HTTP2+"retrospect/retrospectConfig/list", map,"list");
    }

    /**
     * 获取手持端的列表
     */
    public void mTraceDeviceUserForList(){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("uid", SpUtil.getSP("uid", 0));
        map.put("companyId", SpUtil.getSP("cid", 0));
        httpTokenPost(ApiUrl.URL_HTTP2+"retrospect/handHeldTerminal/getListByUid", map,"list");
    }

    /**
     * 获取产品轨迹的列表
     * @param number
     * @param mDeviceId
     * @param mDeviceTypeId
     */
    public void mTraceDeviceForData(String number,Integer mDeviceId,Integer mDeviceTypeId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("companyId", SpUtil.getSP("cid", 0));
        // number must not be null, since isEmpty() is called on it; an empty string leaves
        // productNumber out. mDeviceId must not be null either, because the -1 check unboxes it.
        // -1 means no product filter, so productId is omitted.
        if(!number.isEmpty()){
            map.put("productNumber",number);
        }
        if(mDeviceId!=-1){
            map.put("productId",mDeviceId);
        }
        // handHeldTerminalId is always put, even when mDeviceTypeId is null, unlike the two
        // filters above.
        map.put("handHeldTerminalId",mDeviceTypeId);
        httpTokenPost(ApiUrl.URL_HTTP2+"retrospect/handHeldTerminal/getProductStep", map,"info");
    }

    @Override
    protected void mHttpForResult(String jsonStr, String type) {
        // Forwards the raw JSON unchanged, together with the tag that was given to httpTokenPost
        // for this request.
        pGetData.returnDataForResult(jsonStr,type);
    }

    @Override
    protected void mServiceFailForResult(String errorMsg, String type) {
        // Forwards the failure message with the same tag, so the presenter can match it to the
        // request that failed.
        pGetData.returnServiceForFail(errorMsg,type);
    }

}
