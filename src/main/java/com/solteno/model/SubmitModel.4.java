package com.solteno.model;

import android.util.ArrayMap;
import com.solteno.bean.PartBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each method puts the fields of one form into an ArrayMap and passes it, together with an
 * endpoint URL and a short name, to httpTokenPost. File uploads go through httpUpLoadPost instead.
 * No method returns anything. Several different endpoints share the same last argument, such as
 * "add", "delete", "done" and "report".
 */
public class SubmitModel extends HttpModel{

    //修改指派的任务处理延期
    public void mTaskDelayForSubmit(Integer id, Date mExecuteDate) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("id", id);
        params.put("executionTime", TimeFormatUtil.change(mExecuteDate));
        httpTokenPost("https://www.service.example/renren-fast/app/sfmaintainassign/extension",params,"extension");
    }
    //关闭完成

    public void mTaskCloseForSubmit(Integer id) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("id", id);
        httpTokenPost("https://www.service.example/renren-fast/app/sfmaintainassign/done",params,"done");
    }
    //重新指派
    public void mTaskUpdateForSubmit (Integer id, Integer principalUid) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("id",id);
        params.put("principalUid",principalUid);
        httpTokenPost("https://www.service.example/renren-fast/app/sfmaintainassign/update",params,"update");
    }

    //点检不通过
    public void mTaskUnCompleteForSubmit (Integer id,List imgList,String info) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("id",id);
        // Photos and text are optional here: each is left out of the request when null.
        if(imgList!=null){
            params.put("imgList",imgList);
        }
        if(info!=null){
            params.put("info",info);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfmaintainassign/doneNotOK",params,"doneNotOK");
    }
    //完成任务
    public void mTaskCompleteForSubmit (Integer id) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("id",id);
        // Sends exactly the same request as mTaskCloseForSubmit, with the same endpoint, field and
        // last argument.
        httpTokenPost("https://www.service.example/renren-fast/app/sfmaintainassign/done",params,"done");
    }
    //汇报任务
    public void mTaskReportForSubmit (Integer id,List imgList,String info) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("id",id);
        // info is always put in, even when null. Only imgList is optional.
        params.put("info",info);
        if(imgList!=null){
            params.put("imgList",imgList);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfmaintainassign/report",params,"report");
    }

    //关注添加
    public void mAttentionAddForSubmit(Integer equipment_id, Integer station_id, Integer method_id,Date mFinishDate, Integer source, String describe, ArrayList<UpPhotoBean> mUpPhotoList, Integer relevanceId, Integer relevanceType) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("deviceType",0);
        params.put("deviceId",equipment_id);
        params.put("stationId",station_id);
        params.put("type",method_id);
        //关注来源
        params.put("source",source);
        // method_id must not be null, because the comparison unboxes it. The deadline is sent only
        // for type 1, and mFinishDate is read only in that case.
        if(method_id==1){
            params.put("deadline",TimeFormatUtil.change(mFinishDate));
        }
        params.put("remark",describe);
        ArrayList list = new ArrayList();
        // mUpPhotoList must not be null. Each photo is reduced to a map holding only its id, so
        // photos with ids 5 and 9 become [{"id":5},{"id":9}]. An empty list still sends an empty
        // imgList.
        for(int i=0;i<mUpPhotoList.size();i++){
            HashMap hs=new HashMap();
            hs.put("id", mUpPhotoList.get(i).getId());
            list.add(hs);
        }
        params.put("imgList",list);
        params.put("relevanceId",relevanceId);
        params.put("relevanceType",relevanceType);
        httpTokenPost("https://www.service.example/renren-fast/app/sfqualityfollow/add",params,"add");
    }
    //关注开启
    public void mAttentionOperateAddForSubmit(Integer id, Integer status, Integer approverUid, String approverUserBranch,Integer methodType,Date mFinishDate) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("id",id);
        params.put("status",status);
        params.put("approverUid",approverUid);
        params.put("approverUserBranch",approverUserBranch);
        // type and auditDeadline are optional and are left out when null. The other four fields
        // are always sent.
        if(methodType!=null){
            params.put("type",methodType);
        }
        if(mFinishDate!=null){
            params.put("auditDeadline",TimeFormatUtil.change(mFinishDate));
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfqualityfollow/commitAudit",params,"commitAudit");
    }

    public void mAttentionLogAddForSubmit(Integer id, Integer logType ) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        // The id passed in is sent as relevanceId, not as id.
        params.put("relevanceId",id);
        params.put("logType",logType);
        httpTokenPost("https://www.service.example/renren-fast/app/sfqualityfollowlog/add",params,"add");
    }
    //关注审核
    public void mAttentionCheckForSubmit(Integer id, Integer departpass,Integer methodType ) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("id",id);
        params.put("auditResults",departpass);
        // type is sent only when methodType is non-null. departpass is sent as auditResults.
        if(methodType!=null){
            params.put("type",methodType);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfqualityfollow/audit",params,"audit");
    }
    //关注取消
    public void mAttentionCancelForSubmit(Integer id ) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("id",id);
        httpTokenPost("https://www.service.example/renren-fast/app/sfqualityfollow/delete",params,"delete");
    }

    //合理化建议添加
    public void mSuggestAddForSubmit(String findWay, String faultType, Integer recipientUid, String recipientUserBranch, String title, HashMap<String, Object> mHashMap, HashMap<String, Object> mSuggestHashMap,Integer relevanceId,Integer relevanceType) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("findWay",findWay);
        params.put("faultType",faultType);
        params.put("recipientUid",recipientUid);
        params.put("recipientUserBranch",recipientUserBranch);
        params.put("title",title);
        // The two maps are sent as nested objects under "what" and "how".
        params.put("what",mHashMap);
        params.put("how",mSuggestHashMap);
        params.put("relevanceId",relevanceId);
        params.put("relevanceType",relevanceType);
        httpTokenPost("https://www.service.example/renren-fast/app/sfrationalizationproposal/add",params,"add");
    }
    //合理化建议取消
    public void mSuggestCancelForSubmit(Integer id) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("id",id);
        httpTokenPost("https://www.service.example/renren-fast/app/sfrationalizationproposal/delete",params,"delete");
    }
    //合理化建议关闭
    public void mSuggestCloseForSubmit(Integer id) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("id",id);
        httpTokenPost("https://www.service.example/renren-fast/app/sfrationalizationproposal/done",params,"done");
    }
    //添加评论
    public void mCommentForSubmit(int relevanceId, int relevanceType, String content, ArrayList<UpPhotoBean> mUpPhotoList) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("relevanceId",relevanceId);
        params.put("relevanceType",relevanceType);
        params.put("content",content);
        ArrayList list = new ArrayList();
        // mUpPhotoList must not be null. Only each photo's id is sent, as a one-entry map.
        for(int i=0;i<mUpPhotoList.size();i++){
            HashMap hs=new HashMap();
            hs.put("id", mUpPhotoList.get(i).getId());
            list.add(hs);
        }
        params.put("imgList",list);
        httpTokenPost("https://www.service.example/renren-fast/app/sfcomment/add",params,"add");
    }
    //通用介入
    public void mCommonSignForSubmit(int relevanceId, int relevanceType, ArrayList<UpPhotoBean> mUpPhotoList) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("relevanceId",relevanceId);
        params.put("relevanceType",relevanceType);
        ArrayList list = new ArrayList();
        // Same id-only photo mapping as in mCommentForSubmit. A null list throws, and an empty one
        // sends an empty imgList.
        for(int i=0;i<mUpPhotoList.size();i++){
            HashMap hs=new HashMap();
            hs.put("id", mUpPhotoList.get(i).getId());
            list.add(hs);
        }
        params.put("imgList",list);
        httpTokenPost("https://www.service.example/renren-fast/app/sfcommonsign/add",params,"add");
    }
    //添加停线
    public void mSummaryScheduleForSubmit(int deviceId, int isRest, List<String> classProgramList, List<String> programTimeList) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("deviceId",deviceId);
        params.put("isRest",isRest);
        // classProgramList is sent only when isRest is 0, while programTimeList is sent in every
        // case.
        if(isRest==0){
            params.put("classProgramList",classProgramList);
        }
        params.put("programTimeList",programTimeList);
        httpTokenPost("https://www.service.example/renren-fast/app/sfclassendsummarize/addClassRest",params,"addClassRest");
    }
    //呼叫维修工助力时间修改
    public void mSummaryHelpMessageForSubmit(int deviceId, int finishState, Date mDate_begin, Date mDate_finish) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("relevanceId",deviceId);
        params.put("eventType",finishState);
        // Unlike the other date fields in this class, these Dates are put in as Date objects and
        // do not go through TimeFormatUtil.change. The device id is sent as relevanceId.
        params.put("eventCreateTime",mDate_begin);
        params.put("eventEndTime",mDate_finish);
        httpTokenPost("https://www.service.example/renren-fast/app/sfdevicehelp/updateHelpEndTime",params,"updateHelpEndTime");
    }
    //呼叫制造工程师助力时间修改
    public void mSummaryTimeMessageForSubmit(int deviceId, int finishState, Date mDate_begin, Date mDate_finish) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("relevanceId",deviceId);
        params.put("eventType",finishState);
        // Same field layout as mSummaryHelpMessageForSubmit; only the endpoint differs.
        params.put("eventCreateTime",mDate_begin);
        params.put("eventEndTime",mDate_finish);
        httpTokenPost("https://www.service.example/renren-fast/app/sftimer/updateTimerEndTime",params,"updateTimerEndTime");
    }
    //添加总结
    public void mSummaryAddForSubmit(Integer device_id, Float realNum, Integer summaryType, HashMap mClassPlanTimeMap,Date beginDate,Date finishDate) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("deviceId",device_id);
        params.put("workersNumber",realNum);
        params.put("classType",summaryType);
        // The map is sent unchanged as workPeriodJSONEntity. Both work times are formatted with
        // TimeFormatUtil.change.
        params.put("workPeriodJSONEntity",mClassPlanTimeMap);
        params.put("workStartTime",TimeFormatUtil.change(beginDate));
        params.put("workEndTime",TimeFormatUtil.change(finishDate));
        httpTokenPost("https://www.service.example/renren-fast/app/sfclassendsummarize/addClassEndSummarize",params,"addClassEndSummarize");
    }
    //添加产率
    public void mSummaryProductYieldForSubmit(Integer deviceId,Integer classEndSummarizeId, List productYields ) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("deviceId",deviceId);
        params.put("classEndSummarizeId",classEndSummarizeId);
        // productYields is passed through as given. It is tied to a summary by
        // classEndSummarizeId.
        params.put("productYields",productYields);
        httpTokenPost("https://www.service.example/renren-fast/app/sfclassendsummarize/addProductYield",params,"addProductYield");
    }
    //删除总结
    public void mSummaryDeleteForSubmit(int summarizeId ) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("classEndSummarizeId",summarizeId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfclassendsummarize/deleteClassEndSummarizeList",params,"deleteClassEndSummarizeList");
    }
    //不合格添加
    public void mUnqualifiedAddForSubmit(Integer unqualified_display_id, Integer prepare_user, Integer equipment_id, Integer station_id, Integer product_id, String findWay,  ArrayList methodList ,String describe, List imgList, Integer scrap_id, String work_sn,Integer isQualityWall,Integer relevanceId,Integer relevanceType) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        // qualityWallId and type are added only when non-null. All the other fields are sent even
        // when null.
        if(unqualified_display_id!=null){
            params.put("qualityWallId",unqualified_display_id);
        }
        params.put("leaderUid",prepare_user);
        params.put("deviceId",equipment_id);
        params.put("stationId",station_id);
        params.put("productId",product_id);
        // The defect details go nested under unqualifiedInfo, not at the top level of the request.
        HashMap map1=new HashMap();
        map1.put("findWay",findWay);
        map1.put("defectType",methodList);
        // describe must not be null, since isEmpty is called on it. An empty string leaves remark
        // out of unqualifiedInfo.
        if(!describe.isEmpty()){
            map1.put("remark",describe);
        }
        map1.put("imgList",imgList);
        map1.put("isScrap",scrap_id);
        map1.put("number",work_sn);
        params.put("unqualifiedInfo",map1);
        if(isQualityWall!=null){
            params.put("type",isQualityWall);
        }
        params.put("relevanceId",relevanceId);
        params.put("relevanceType",relevanceType);
        httpTokenPost("https://www.service.example/renren-fast/app/sfunqualifiedproducts/add",params,"add");
    }
    //不合格取消
    public void mUnqualifiedCancelForSubmit(Integer id) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("id",id);
        httpTokenPost("https://www.service.example/renren-fast/app/sfunqualifiedproducts/delete",params,"delete");
    }
    //不合格关闭
    public void mUnqualifiedCloseForSubmit(Integer id) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("id",id);
        httpTokenPost("https://www.service.example/renren-fast/app/sfunqualifiedproducts/done",params,"done");
    }
    //不合格品处理
    public void mDisposalAddForSubmit(Integer unqualified_display_id,Integer id,Integer handle_way ,Integer handle_number,Integer disposal_num_one ,Integer disposal_num_two ,Integer disposal_num_three ,Integer disposal_num_four, ArrayList<PartBean> mPartItemBeanList ,Integer partNum) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("id",unqualified_display_id);
        HashMap map2=new HashMap();
        map2.put("id",id);
        map2.put("isBatch",handle_way);
        // "number" always carries partNum, while handle_number goes to qualifiedNum in the
        // quantity branch.
        map2.put("number",partNum);
        // handle_way is unboxed here, so a null value throws NullPointerException before anything
        // is sent. Only 1 (per barcode) and 0 (per quantity) add detail; any other value sends
        // just id, isBatch and number.
        switch (handle_way) {
            case 1:
                //按条码逐件处置
                if(mPartItemBeanList.size()!=0){
                    ArrayList list = new ArrayList();
                    for(int i=0;i<mPartItemBeanList.size();i++){
                        HashMap map = new HashMap();
                        map.put("barCode",mPartItemBeanList.get(i).getBarCode());
                        map.put("disposalMethod",mPartItemBeanList.get(i).getDisposal());
                        list.add(map);
                    }
                    map2.put("codeList",list);
                }
                break;
            case 0:
                //按数量处置
                map2.put("qualifiedNum",handle_number);
                map2.put("scrapNum",disposal_num_one);
                map2.put("reworkNum",disposal_num_two);
                map2.put("repairNum",disposal_num_three);
                map2.put("recycleNum",disposal_num_four);
                break;
            default:break;
        }
        params.put("unqualifiedInfo",map2);
        httpTokenPost("https://www.service.example/renren-fast/app/sfunqualifiedproducts/disposal",params,"disposal");
    }
    //不合格处理方案
    public void mDisposalRecordAddForSubmit(Integer unqualified_display_id, String describe, List imgList ) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("relevanceId",unqualified_display_id);
        params.put("remark",describe);
        // imgList and remark are sent even when null.
        params.put("imgList",imgList);
        httpTokenPost("https://www.service.example/renren-fast/app/sfunqualifiedproducts/addProcessing",params,"addProcessing");
    }
    //不合格处理方案删除
    public void mDisposalRecordDeleteForSubmit(Integer id ) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("id",id);
        httpTokenPost("https://www.service.example/renren-fast/app/sfunqualifiedproducts/deleteUnqualifiedProcessing",params,"deleteUnqualifiedProcessing");
    }

    //不合格上报
    public void mUnqualifiedReportAddForSubmit(int unqualified_display_id, String cause_deficiency_code, String describe, List imgList) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("id",unqualified_display_id);
        params.put("causeDeficiency",cause_deficiency_code);
        params.put("remark",describe);
        // The defect cause is sent as causeDeficiency, alongside the remark and photos.
        params.put("imgList",imgList);
        httpTokenPost("https://www.service.example/renren-fast/app/sfunqualifiedproducts/report",params,"report");
    }
    //意见反馈
    public void mOpinionForSubmit(String text) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("text",text);
        httpTokenPost("https://www.service.example/renren-fast/app/sffeedback/addFeedback",params,"addFeedback");
    }
    /*人脸采集上传照片*/
    public void mFaceFeatureForSubmit(List<File> imgList){
        // The last argument here is a path-like string, whereas the other methods pass just the
        // endpoint's final segment.
        httpUpLoadPost("https://www.service.example/renren-fast/app/face/getFaceFeature",imgList,"app/face/getFaceFeature");
    }
    /*上传照片*/
    public void mPhotoForSubmit(List<File> imgList){
        httpUpLoadPost("https://www.service.example/renren-fast/app/sfimgManageController/upload",imgList,"upload");
    }
    /*删除照片*/
    public void mDeletePhotoForSubmit(List formsList){
        Map<String,Object> params=new ArrayMap<String,Object>();
        // The list is sent unchanged under "forms".
        params.put("forms",formsList);
        httpTokenPost("https://www.service.example/renren-fast/app/sfimgManageController/delete",params,"delete");
    }
    /*邮件发送*/
    public void mEmailDocumentForSubmit(String email){
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("email",email);
        httpTokenPost("https://www.service.example/renren-fast/app/appsupport/sendAppHelpEmail",params,"sendAppHelpEmail");
    }
    /*添加新发票*/
    public void mInvoiceForSubmit(int invoiceType, String invoiceName, String invoiceNo, String invoiceBankDeposit, String invoiceBankAccount, String invoicePhone, String invoiceAddress){
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("type",invoiceType);
        params.put("invoiceName",invoiceName);
        params.put("invoiceNo",invoiceNo);
        params.put("invoiceBankDeposit",invoiceBankDeposit);
        params.put("invoiceBankAccount",invoiceBankAccount);
        params.put("invoicePhone",invoicePhone);
        params.put("invoiceAddress",invoiceAddress);
        // New invoices are always added with isDefault 0. Updates also reset it to 0.
        params.put("isDefault",0);
        httpTokenPost("https://www.service.example/renren-fast/app/sfinvoice/addInvoiceInfo",params,"addInvoiceInfo");
    }
    /*修改发票*/
    public void mInvoiceUpdateForSubmit(int id_invoice, int invoiceType, String invoiceName, String invoiceNo, String invoiceBankDeposit, String invoiceBankAccount, String invoicePhone, String invoiceAddress) {
        Map<String, Object> params = new ArrayMap<String, Object>();
        params.put("id", id_invoice);
        params.put("type", invoiceType);
        params.put("invoiceName", invoiceName);
        params.put("invoiceNo", invoiceNo);
        params.put("invoiceBankDeposit", invoiceBankDeposit);
        params.put("invoiceBankAccount", invoiceBankAccount);
        params.put("invoicePhone", invoicePhone);
        params.put("invoiceAddress", invoiceAddress);
        // isDefault is forced to 0 on every update, whatever its value was before.
        params.put("isDefault", 0);
        httpTokenPost("https://www.service.example/renren-fast/app/sfinvoice/updateInvoiceInfo", params, "updateInvoiceInfo");
    }
    /*添加新发票收件人*/
    public void mInvoicePersonForSubmit(String name, String mobile, String address) {
        Map<String, Object> params = new ArrayMap<String, Object>();
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("address", address);
        httpTokenPost("https://www.service.example/renren-fast/app/sfuserinvoiceaddress/addUserInvoiceAddress", params, "addUserInvoiceAddress");
    }
    /*修改发票收件人*/
    public void mInvoicePersonUpdateForSubmit(int id, String name, String mobile, String address) {
        Map<String, Object> params = new ArrayMap<String, Object>();
        params.put("id", id);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("address", address);
        httpTokenPost("https://www.service.example/renren-fast/app/sfuserinvoiceaddress/updateUserInvoiceAddress", params, "updateUserInvoiceAddress");
    }
    /*账户缴费生成订单*/
    public void mCompanyOrderForSubmit(int id_money,int id_invoice, int id_invoicePerson, int day, double defaultMoney, double actualMoney) {
        Map<String, Object> params = new ArrayMap<String, Object>();
        params.put("walletConfigId", id_money);
        // 0 means no invoice or no recipient was chosen, and the field is then left out of the
        // order.
        if(id_invoice!=0){
            params.put("invoiceId", id_invoice);
        }
        if(id_invoicePerson!=0){
            params.put("userInvoiceAddressId", id_invoicePerson);
        }
        params.put("days", day);
        // Both the list price and the amount actually charged are sent, as doubles.
        params.put("money", defaultMoney);
        params.put("actualMoney", actualMoney);
        httpTokenPost("https://www.service.example/renren-fast/app/sfpay/createPaymentOrder", params, "createPaymentOrder");
    }
    /*关闭订单*/
    public void mCompanyOrderCloseForSubmit(int id_order) {
        Map<String, Object> params = new ArrayMap<String, Object>();
        params.put("id", id_order);
        httpTokenPost("https://www.service.example/renren-fast/app/sfpay/orderPayInvoiceClose", params, "orderPayInvoiceClose");
    }
    /*添加发票*/
    public void mOrderInvoiceForSubmit(int id_order,int id_invoice) {
        Map<String, Object> params = new ArrayMap<String, Object>();
        params.put("id", id_order);
        params.put("invoiceId", id_invoice);
        httpTokenPost("https://www.service.example/renren-fast/app/sfpay/updateOrderPayInvoiceId", params, "updateOrderPayInvoiceId");
    }

}
