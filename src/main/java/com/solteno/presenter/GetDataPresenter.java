/*
 * Forwards each data request from a view to GetDataModel and passes the model's answers back to
 * that view. The constructor stores an IBaseDataView and builds one GetDataModel, handing it this
 * presenter so the model can reach returnDataForResult and returnServiceForFail. Most pass methods
 * call showProgress with a waiting message and then call the matching model method with their
 * arguments unchanged; some skip the progress step. Both return methods hide progress before
 * handing the view either a JSON string or an error message, each with its type tag. So a request
 * that opened the indicator relies on one of those two methods to close it.
 */
package com.solteno.presenter;

import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.model.GetDataModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 连接Model与View
 */
public class GetDataPresenter {
    /**
     * The view that receives progress, results and errors. It is set once in the constructor and
     * never reassigned in this class, so every callback goes to the same view for the presenter's
     * whole life.
     */
    private IBaseDataView vBaseData;
    /**
     * The single model that every pass method funnels into, so one presenter always pairs with
     * exactly one model.
     */
    private GetDataModel mGetData;
    /**
     * The view is assigned before the model is created. By the time the model holds this
     * presenter, returnDataForResult and returnServiceForFail already have a view to call.
     * Swapping the two lines would leave vBaseData null while GetDataModel's constructor runs.
     */
    public GetDataPresenter(IBaseDataView v) {
        vBaseData = v;
        mGetData = new GetDataModel(this);
    }

    /**
     * Forwards an upload request without showing progress. value is a primitive int, so a caller
     * holding a null Integer gets a NullPointerException from unboxing at the call site, before
     * this method runs.
     */
    public void passUpLoadForData(int value){
        mGetData.mUpLoadForData(value);
    }

    public void passAccountSwitchForList(){
        // The progress indicator opened here stays up until returnDataForResult or
        // returnServiceForFail runs. Nothing else in this class calls hideProgress.
        vBaseData.showProgress("请等待");
        mGetData.mAccountSwitchForList();
    }

    /**
     * The presenter neither checks nor copies mStateList. A null or empty list reaches the model
     * exactly as the caller gave it.
     */
    public void passCompanySwitchUserForList(List<Integer> mStateList){
        vBaseData.showProgress("请等待");
        mGetData.mCompanySwitchUserForList(mStateList);
    }

    /**
     * 获取设备列表
     */
    public void passDeviceForList(){
        vBaseData.showProgress("请等待");
        // No arguments are passed, so the scope of the device list is set entirely by the model.
        // The passDeviceQueryForList overloads below add a name filter and paging.
        mGetData.mDeviceForList();
    }

    /**
     * 获取设备列表
     * @param queryName 筛选
     */
    public void passDeviceQueryForList(String queryName){
        // This one-argument overload carries only a name filter and no paging. Java picks it
        // whenever a single String is passed.
        vBaseData.showProgress("请等待");
        mGetData.mDeviceQueryForList(queryName);
    }

    /**
     * 获取设备列表
     */
    public void passDeviceQueryForList(int page,int limit,String queryName,Integer regionId,String branchValue){
        // Overloads are chosen by argument count. For example, passDeviceQueryForList(1, 20, "a",
        // null, null) lands here with page 1, limit 20, name "a", and a null regionId and
        // branchValue. page and limit are int, so they cannot be null.
        vBaseData.showProgress("请等待");
        mGetData.mDeviceQueryForList(page,limit,queryName,regionId,branchValue);
    }

    /**
     * 获取设备排序列表
     */
    public void passDeviceSortForList(){
        vBaseData.showProgress("请等待");
        // No sort criteria are passed from here, so any ordering is left to the model.
        mGetData.mDeviceSortForList();
    }

    public void passDeviceForData(int did){
        // This method shows the same fixed "请等待" (please wait) text as almost every other method.
        // The view therefore cannot tell from the message alone which request is pending.
        vBaseData.showProgress("请等待");
        mGetData.mDeviceForData(did);
    }

    public void passDevicePersonForList(){
        // Unlike its neighbours, this method never calls showProgress. returnDataForResult still
        // calls hideProgress when the answer arrives, so the view's hideProgress must cope with
        // being called while nothing is showing.
        mGetData.mDevicePersonForList();
    }

    public void passPersonChoiceForList(int did){
        vBaseData.showProgress("请等待");
        // did is a primitive int, so the device id must be a real value. A null cannot reach the
        // model through this method.
        mGetData.mPersonChoiceForList(did);
    }

    /**
     * @param deviceId 设备id
     */
    public void passDeviceTimeForList(Integer deviceId){
        // deviceId is an Integer, so a null id is accepted and passed through untouched.
        // passDeviceForData, whose int parameter rules out null, behaves differently.
        vBaseData.showProgress("请等待");
        mGetData.mDeviceTimeForList(deviceId);
    }

    public void passDeviceAlarmForData(int did){
        vBaseData.showProgress("请等待");
        // Same pattern as the other per-device lookups: progress first, then the model call keyed
        // by the int device id.
        mGetData.mDeviceAlarmForData(did);
    }

    public void passDeviceChildForList(int deviceId){
        // Child lists for a device are fetched without a progress indicator, as is the station
        // list below.
        mGetData.mDeviceChildForList(deviceId);
    }

    public void passDeviceStationForList(int deviceId){
        // Also silent. A view that calls both this and passDeviceChildForList sees no waiting
        // indicator for either request.
        mGetData.mDeviceStationForList(deviceId);
    }

    public void passDeviceChildForData(Integer deviceChildId){
        vBaseData.showProgress("请等待");
        // Fetches a single child item. Unlike the child list above, it shows progress, and
        // deviceChildId may be null because it is boxed.
        mGetData.mDeviceChildForData(deviceChildId);
    }

    /**
     * 获取人员列表
     * @param queryName 查询条件
     */
    public void passPersonForList(Integer Paging,Integer limit,String queryName, String positionValue,
                                  String departmentValue, Integer queryQualification){
        vBaseData.showProgress("请等待");
        // Paging and limit are both Integer and are forwarded by position. The compiler would not
        // catch a call site that swaps them, and passing (20, 1) would ask for page 20 with 1 row.
        mGetData.mPersonForList(Paging, limit, queryName, positionValue, departmentValue, queryQualification);
    }

    public void passPersonOtherForList(){
        vBaseData.showProgress("请等待");
        // A parameterless list query, so whatever filtering applies is fixed in the model.
        mGetData.mPersonOtherForList();
    }

    /**
     * @param privilege 设置权限
     * @param companyId 点击的公司id
     */
    public void passPersonAdminForList(Integer Paging,Integer limit,Integer privilege, Integer companyId){
        vBaseData.showProgress("请等待");
        // privilege and companyId follow the paging pair. All four are Integer, so argument order
        // is the only thing that keeps them apart.
        mGetData.mPersonAdminForList(Paging, limit, privilege, companyId);
    }

    public void passInviteForList(List<Integer> mStateList){
        vBaseData.showProgress("请等待");
        // The state list is passed through unchanged. An empty list is forwarded as empty, not
        // replaced with a default.
        mGetData.mInviteForList(mStateList);
    }

    public void passInviteUserForList(List<Integer> mStateList){
        vBaseData.showProgress("请等待");
        // Mirrors passInviteForList but calls the model's user-scoped variant with the same single
        // list argument.
        mGetData.mInviteUserForList(mStateList);
    }

    /**
     * 获取人员详细信息
     */
    public void passPersonForData(int uid){
        vBaseData.showProgress("请等待");
        // uid is a primitive int, so the person detail request always carries a concrete id.
        mGetData.mPersonForData(uid);
    }

    public void passPersonApproveForList(){
        vBaseData.showProgress("请等待");
        // The approval list takes no filter from the view, so the model decides entirely which
        // entries come back.
        mGetData.mPersonApproveForList();
    }

    public void passProductForList(int page, int limit, Integer did, Float workNum,
                                   ArrayList<Integer> ids, String queryName,
                                   Integer productType, ArrayList<Integer> projectIds){
        vBaseData.showProgress("请等待");
        // Eight arguments of mixed types are forwarded in this exact order. For example, (1, 20,
        // 5, 2.5f, ids, "a", 0, projectIds) reaches the model as page 1, limit 20, did 5, workNum
        // 2.5, then ids, name "a", productType 0 and projectIds.
        mGetData.mProductForList(page,limit, did,workNum,ids,queryName,productType,projectIds);
    }

    public void passSummaryProductForList(Float workNum,String queryName){
        vBaseData.showProgress("请等待");
        // workNum is a boxed Float, so null is accepted here as well as a number.
        mGetData.mSummaryProductForList(workNum, queryName);
    }

    /**
     * 获取产品信息
     */
    public void passProductForData(int productId){
        vBaseData.showProgress("请等待");
        // Fetches product details by an int id. The next method asks a different model endpoint
        // with the same id type.
        mGetData.mProductForData(productId);
    }

    public void passProductCtForData(int productId){
        vBaseData.showProgress("请等待");
        // Same argument and progress handling as passProductForData. Only the model method
        // differs.
        mGetData.mProductCtForData(productId);
    }

    public void passProductCodeForData(String code,Integer relevanceType){
        vBaseData.showProgress("请等待");
        // This two-argument overload is chosen when an Integer relevanceType accompanies the code.
        // A call with only the code selects the overload below.
        mGetData.mProductCodeForData(code,relevanceType);
    }

    public void passProductCodeForData(String code){
        vBaseData.showProgress("请等待");
        // The single-String overload. Both overloads show progress, so the view behaves the same
        // whichever is chosen.
        mGetData.mProductCodeForData(code);
    }

    /**
     * 获取某个产品可以使用的设备列表
     */
    public void passDeviceChoiceForList(int productId){
        vBaseData.showProgress("请等待");
        // productId is an int. The device choice list is always scoped to one concrete product.
        mGetData.mDeviceChoiceForList(productId);
    }

    /**
     * @param queryName 查询条件
     */
    public void passAuxiliaryForList(String queryName, Integer typeId){
        vBaseData.showProgress("请等待");
        // Both filters are nullable (String and Integer) and are forwarded without defaults.
        mGetData.mAuxiliaryForList(queryName, typeId);
    }

    public void passAuxiliaryForData(Integer auxiliaryId){
        vBaseData.showProgress("请等待");
        // Fetches one auxiliary record. auxiliaryId is boxed, so null passes straight through.
        mGetData.mAuxiliaryForData(auxiliaryId);
    }

    public void passMouldForList(String queryName) {
        vBaseData.showProgress("请等待");
        // This one-argument mould list has no paging. The five-argument overload below adds page,
        // limit, relevance ids and mould type.
        mGetData.mMouldForList(queryName);
    }

    public void passMouldForList(int page,int limit,String queryName, ArrayList<Integer> relevanceIds, String moldType) {
        vBaseData.showProgress("请等待");
        // Picked when page and limit are supplied. relevanceIds is an ArrayList, not a List, so
        // callers must hold that concrete type.
        mGetData.mMouldForList(page,limit,queryName, relevanceIds, moldType);
    }

    public void passMouldForData(Integer mouldId,String signCode) {
        vBaseData.showProgress("请等待");
        // Takes both a mould id and a sign code. Either may be null, and both go to the model
        // unchanged.
        mGetData.mMouldForData(mouldId,signCode);
    }

    public void passMouldLogForList(int page,int limit,Integer mouldId) {
        vBaseData.showProgress("请等待");
        // Paged log for one mould. page and limit are int, while mouldId is boxed.
        mGetData.mMouldLogForList(page,limit, mouldId);
    }

    public void passMouldProductForList(Integer mouldId,Integer productId) {
        vBaseData.showProgress("请等待");
        // Both ids are forwarded in the order mouldId, productId.
        mGetData.mMouldProductForList(mouldId,productId);
    }

    public void passMouldFacilityForData(Integer mouldId,Integer facilityId,Integer isDeviceFacility) {
        vBaseData.showProgress("请等待");
        // isDeviceFacility is an Integer, not a boolean, so it is forwarded as whatever number or
        // null the caller chose.
        mGetData.mMouldFacilityForData(mouldId,facilityId,isDeviceFacility);
    }

    public void passMouldOperateForList(int page,int limit,List<Integer> mStateList, Integer mouldId,
                                        Integer uid,Integer relevanceType,Integer relevanceId,
                                        List<Integer> queryRelevanceList,
                                        Date mDateBegin,Date mDateFinish) {
        vBaseData.showProgress("请等待");
        // The two dates are forwarded without any check that mDateBegin precedes mDateFinish or
        // that either is non-null. Any range validation has to happen before this call or in the
        // model.
        mGetData.mMouldOperateForList(page,limit,mStateList, mouldId,uid,relevanceType,relevanceId,
                queryRelevanceList,mDateBegin,mDateFinish);
    }

    public void passMouldOperateForData(Integer id) {
        vBaseData.showProgress("请等待");
        // Single operate-record detail, with the same progress handling as the other detail
        // lookups.
        mGetData.mMouldOperateForData(id);
    }

    public void passGoodsForList(Integer Paging,Integer limit,String queryName, Integer deviceId,Integer deviceTypeId,String goodsType,
                                 Integer levelId, Integer stockId,Integer picId) {
        vBaseData.showProgress("请等待");
        // Nine filters pass straight through. goodsType is the only String among them, and the
        // rest are Integer, so a misplaced id argument still compiles.
        mGetData.mGoodsForList(Paging,limit, queryName,deviceId,deviceTypeId,goodsType,levelId,stockId,picId);
    }

    public void passGoodsForData(Integer goodsId) {
        vBaseData.showProgress("请等待");
        // Goods detail by boxed id.
        mGetData.mGoodsForData(goodsId);
    }

    public void passGoodsDetailForList(Integer Paging,Integer limit, Integer goodsId,List<Integer> mStateList) {
        vBaseData.showProgress("请等待");
        // Paged detail list for one goods item, filtered by state. The paging pair comes first.
        mGetData.mGoodsDetailForList(Paging,limit, goodsId, mStateList);
    }

    public void passGoodsOutBatchForList(Integer Paging,Integer limit, String batchIdStr) {
        vBaseData.showProgress("请等待");
        // batchIdStr is a single String, so a batch selection is passed as one string value rather
        // than as a list.
        mGetData.mGoodsOutBatchForList(Paging,limit, batchIdStr);
    }

    public void passGoodsOperateForList(Integer goodsId,List<Integer> mStateList, List<Integer> mLogTypeList) {
        vBaseData.showProgress("请等待");
        // Two independent lists, states and log types, are forwarded side by side. Passing them in
        // the wrong order would still compile because both are List of Integer.
        mGetData.mGoodsOperateForList(goodsId, mStateList, mLogTypeList);
    }

    public void passGoodsOutUserForList(List<Integer> mStateList, List<Integer> mLogTypeList) {
        vBaseData.showProgress("请等待");
        // Same two-list filter as passGoodsOperateForList, with no goods id.
        mGetData.mGoodsOutUserForList(mStateList,mLogTypeList);
    }

    public void passGoodsOutForList(Integer Paging,Integer limit, List<Integer> mStateList,
                                    List<Integer> mLogTypeList,Integer deviceId,Integer deviceTypeId,
                                    Integer goodsId,Integer createPersonId, Date mDateBegin, Date mDateFinish) {
        vBaseData.showProgress("请等待");
        // Ten arguments are forwarded in declared order. Paging comes first and the date range
        // last, as in most record queries here.
        mGetData.mGoodsOutForList(Paging,limit, mStateList, mLogTypeList,deviceId,deviceTypeId,goodsId,createPersonId, mDateBegin, mDateFinish);
    }

    public void passGoodsOutForData(Integer goodsOutId) {
        vBaseData.showProgress("请等待");
        // Single goods-out record by boxed id.
        mGetData.mGoodsOutForData(goodsOutId);
    }

    public void passSupplierForList(String queryName) {
        vBaseData.showProgress("请等待");
        // The supplier list is filtered only by a name string.
        mGetData.mSupplierForList(queryName);
    }

    public void passProductSupplierForList(Integer productId) {
        vBaseData.showProgress("请等待");
        // Lists the suppliers tied to one product id.
        mGetData.mProductSupplierForList(productId);
    }

    public void passHelpTimeForList(boolean isUser,int page, int limit, List mStateList, List mDeviceIdList,
                                    List mDeviceChildIdList, Integer regionId,
                                    List mTypeIdList,Integer personId,
                                    Date startDate, Date endDate,String branchValue){
        // Raw List parameters accept lists of any element type without compile-time checks, so a
        // List of String passed as mDeviceIdList compiles. isUser is a primitive boolean and must
        // be given, and no progress is shown.
        mGetData.mHelpTimeForList(isUser,page,limit, mStateList, mDeviceIdList,
                mDeviceChildIdList,regionId,mTypeIdList,personId,
                startDate, endDate,branchValue);
    }

    public void passHelpMessageForData(int relevanceId){
        vBaseData.showProgress("请等待");
        // relevanceId is an int and is passed unchanged to the help message lookup.
        mGetData.mHelpMessageForData(relevanceId);
    }

    public void passTimeMessageForData(int relevanceId){
        vBaseData.showProgress("请等待");
        // Same shape as passHelpMessageForData but asks the model's time message lookup.
        mGetData.mTimeMessageForData(relevanceId);
    }

    public void passFaultForList(List<Integer> mStatusList, String relevanceIdStr) {
        // The fault list is fetched without progress. relevanceIdStr carries the relevance
        // selection as one string.
        mGetData.mFaultForList(mStatusList, relevanceIdStr);
    }

    public void passFaultUserForList(List<Integer> mStateList) {
        // A user-scoped fault list keyed only by states, also without progress.
        mGetData.mFaultUserForList(mStateList);
    }

    public void passFaultRecordForList(int page, int limit, List<Integer> mStateList, Integer isOverTimeId,
                                       Integer isExpectTimeId, Integer deviceTypeId, List mDeviceIdList,
                                       List mAuxiliaryIdList, List mRegionIdList,
                                       List mReasonCodeValueList, List mCreatePersonIdList,
                                       List mReceivePersonIdList, Date mDateBegin, Date mDateFinish) {
        vBaseData.showProgress("请等待");
        // Fourteen filters pass in fixed order. Six of the lists are raw, so their element types
        // are not checked anywhere in this method.
        mGetData.mFaultRecordForList(page, limit, mStateList,isOverTimeId,isExpectTimeId,deviceTypeId,mDeviceIdList,
                mAuxiliaryIdList,mRegionIdList,mReasonCodeValueList,mCreatePersonIdList,mReceivePersonIdList, mDateBegin, mDateFinish);
    }

    public void passFaultForData(Integer faultId) {
        vBaseData.showProgress("请等待");
        // Fault detail by boxed id.
        mGetData.mFaultForData(faultId);
    }

    public void passSafetyForList(List<Integer> mStatusList,String relevanceIdStr) {
        // Same signature and silent behaviour as passFaultForList, applied to the safety module.
        mGetData.mSafetyForList(mStatusList,relevanceIdStr);
    }

    public void passSafetyUserForList(List<Integer> mStateList) {
        // User-scoped safety list with no progress indicator.
        mGetData.mSafetyUserForList(mStateList);
    }

    public void passSafetyRecordForList(int page,int limit, List<Integer> mStateList,Integer isOverTimeId,
                                      Integer isExpectTimeId, Integer deviceTypeId, List mDeviceIdList,
                                List mAuxiliaryIdList, List mRegionIdList,
                                List mReasonCodeValueList, List mCreatePersonIdList,
                                List mReceivePersonIdList, Date startDate, Date endDate) {
        vBaseData.showProgress("请等待");
        // Parameter list identical to passFaultRecordForList. Only the target model method
        // differs, so a caller can reuse one filter set for both.
        mGetData.mSafetyRecordForList(page,limit,mStateList,isOverTimeId,isExpectTimeId,deviceTypeId,mDeviceIdList,
                mAuxiliaryIdList,mRegionIdList,mReasonCodeValueList,mCreatePersonIdList,mReceivePersonIdList,startDate, endDate);
    }

    public void passSafetyForData(Integer safetyId) {
        vBaseData.showProgress("请等待");
        // Safety detail by boxed id.
        mGetData.mSafetyForData(safetyId);
    }

    public void passPreventForList(List<Integer> mStateList, Integer createPersonId,
                                   Integer receivePersonId, Integer approvePersonId,
                                   Integer deviceTypeId, Integer deviceId,
                                   ArrayList<Integer> mLevelIdList,
                                   String relevanceIdStr) {
        vBaseData.showProgress("请等待");
        // The eight arguments mix single ids, a typed ArrayList of level ids and a relevance
        // string. All are forwarded unchanged.
        mGetData.mPreventForList(mStateList,createPersonId,receivePersonId,approvePersonId,deviceTypeId,
                deviceId,mLevelIdList,relevanceIdStr);
    }

    public void passPreventForData(Integer preventId) {
        vBaseData.showProgress("请等待");
        // Prevent detail by boxed id.
        mGetData.mPreventForData(preventId);
    }

    public void passTaskRecordForList(int Paging, int limit, List<Integer> mStateList,
                                    Integer receivePersonId,
                                    Integer queryRelevanceType,
                                    List<Integer> queryRelevanceList,
                                    Integer isOverTimeId,Integer isSuccessfulId,
                                    Date mDateBegin, Date mDateFinish){
        vBaseData.showProgress("请等待");
        // Although this method is named for task records, it forwards to the model's
        // mMaintainRecordForList with identical argument order.
        mGetData.mMaintainRecordForList(Paging,limit,mStateList, receivePersonId, queryRelevanceType,
                queryRelevanceList,isOverTimeId,isSuccessfulId, mDateBegin, mDateFinish);
    }

    public void  passTaskForList(List<Integer> statusList, Integer queryType){
        vBaseData.showProgress("请等待");
        // This method forwards to mMaintainForList, so the task list and that model method share
        // one status list and query type.
        mGetData.mMaintainForList(statusList, queryType);
    }

    public void  passTaskUserForList(List<Integer> statusList, Integer queryType){
        vBaseData.showProgress("请等待");
        // This method forwards to mMaintainAssignForList with the same two arguments as
        // passTaskForList.
        mGetData.mMaintainAssignForList(statusList, queryType);
    }

    public void  passTaskForData(Integer taskId){
        vBaseData.showProgress("请等待");
        // Unlike the two list calls above, the detail call goes to the model's mTaskForData.
        mGetData.mTaskForData(taskId);
    }

    public void  passAttentionForList(List<Integer> mStateList, Integer createPersonId,
                                      Integer approvePersonId, Integer deviceId,
                                      Integer stationId, Integer sourceId,
                                      Integer frequencyId, Integer methodId,
                                      String relevanceIdStr){
        vBaseData.showProgress("请等待");
        // Nine filters, all single values except the state list and the relevance string. None is
        // defaulted here.
        mGetData.mAttentionForList(mStateList, createPersonId,
                approvePersonId,  deviceId,
                stationId,  sourceId,
                frequencyId, methodId,
                relevanceIdStr);
    }

    public void passAttentionConfigForData(){
        vBaseData.showProgress("请等待");
        // No arguments are taken, so the configuration returned is whatever the model fetches
        // without input.
        mGetData.mAttentionConfigForData();
    }

    public void  passAttentionForData(Integer reviewExamineId,Integer attentionId){
        vBaseData.showProgress("请等待");
        // The review examine id comes before the attention id, and both are forwarded in that
        // order.
        mGetData.mAttentionForData(reviewExamineId,attentionId);
    }

    public void passSuggestRecordForList(int page,int limit,List<Integer> mStateList, Integer createPersonId,
                                         String createDepartmentValue,
                                         Integer receivePersonId,
                                         String receiveDepartmentValue,
                                         Integer overTimeId,Integer resultId,
                                         Date startDate, Date endDate){
        // Record query without progress. Department filters are Strings, while person filters are
        // Integer ids.
        mGetData.mSuggestRecordForList(page,limit,mStateList, createPersonId,createDepartmentValue,receivePersonId,
                receiveDepartmentValue,overTimeId,resultId,startDate, endDate);
    }

    public void passSuggestForList(List<Integer> mStateList,String relevanceIdStr) {
        // State and relevance-string list for suggestions, fetched silently.
        mGetData.mSuggestForList(mStateList,relevanceIdStr);
    }

    public void passSuggestUserForList(List<Integer> mStateList) {
        // User-scoped suggestion list, also silent.
        mGetData.mSuggestUserForList(mStateList);
    }

    public void passSuggestForData(Integer suggestId) {
        // One of the few detail lookups that skips showProgress. Its answer still triggers
        // hideProgress in returnDataForResult.
        mGetData.mSuggestForData(suggestId);
    }

    public void passSummaryCalendarForList(int did,String date){
        vBaseData.showProgress("请等待");
        // date is passed as a String, not a Date. Whatever format the model expects must already
        // be applied by the caller.
        mGetData.mSummaryCalendarForList(did,date);
    }

    public void passSummaryClassTimeForList(Integer deviceId, Integer classType, Integer queryType, Date mDate_begin, Date mDate_finish) {
        // All five arguments are nullable. Begin and end dates go through without ordering checks.
        mGetData.mSummaryClassTimeForList(deviceId,classType,queryType,mDate_begin,mDate_finish);
    }

    public void passSummaryClassProductForList( Integer deviceId, Integer classType, Integer queryType, Date mDate_begin, Date mDate_finish) {
        // Same argument list as passSummaryClassTimeForList, routed to the product variant.
        mGetData.mSummaryClassProductForList(deviceId,classType,queryType,mDate_begin,mDate_finish);
    }

    public void passSummaryClassProductCtForList(Float workerNum, ArrayList mProductIdList) {
        // mProductIdList is a raw ArrayList, and workerNum is a boxed Float that may be null.
        mGetData.mSummaryClassProductCtForList(workerNum, mProductIdList);
    }

    public void passSummaryClassEventForList(Integer deviceId, String classBeginTime, String classEndTime) {
        // The class begin and end times are Strings, so no Date conversion happens at this layer.
        mGetData.mSummaryClassEventForList(deviceId,classBeginTime,classEndTime);
    }

    public void passSummaryEventForList(int did,int classType,Date mDate_begin, Date mDate_finish) {
        vBaseData.showProgress("请等待");
        // did and classType are primitives and must be concrete values. The dates may be null.
        mGetData.mSummaryEventForList(did,classType,mDate_begin,mDate_finish);
    }

    public void passUnqualifiedRecordForList(int page, int limit,
                                             List<Integer> statusList, Integer type, String queryName,
                                             Integer mQualityWallId, ArrayList<Integer> mArrayList_did,
                                             Integer stationId, Integer regionId, Date mDateBegin, Date mDateFinish) {
        vBaseData.showProgress("请等待");
        // mQualityWallId and mArrayList_did are forwarded in their declared places between
        // queryName and stationId. The positions must match the model's parameter order exactly.
        mGetData.mUnqualifiedRecordForList(page,limit,statusList, type,queryName,
                mQualityWallId, mArrayList_did,stationId,regionId, mDateBegin, mDateFinish);
    }

    public void passUnqualifiedUserForList(List<Integer> statusList, Integer type) {
        vBaseData.showProgress("请等待");
        // The status list and type pair selects the user-scoped unqualified list.
        mGetData.mUnqualifiedUserForList(statusList,type);
    }

    public void passUnqualifiedForList(List<Integer> statusList,List<Integer> levelList, Integer type,String relevanceIdStr) {
        vBaseData.showProgress("请等待");
        // Two Integer lists, statuses then levels, are followed by type and the relevance string.
        mGetData.mUnqualifiedForList(statusList,levelList, type,relevanceIdStr);
    }

    public void passUnqualifiedForData(int unqualifiedId) {
        vBaseData.showProgress("请等待");
        // unqualifiedId is an int, so a detail request here always has a concrete id.
        mGetData.mUnqualifiedForData(unqualifiedId);
    }

    public void passQualityWallUserForList(List<Integer> statusList) {
        vBaseData.showProgress("请等待");
        // The status list alone selects the quality wall user list.
        mGetData.mQualityWallUserForList(statusList);
    }

    public void passQualityWallForList(List<Integer> mStatusList,String queryName,
                                       ArrayList<Integer> mPersonIdList,
                                       ArrayList<Integer> mStateIdList,
                                       Date mDateBegin, Date mDateFinish, String relevanceIdStr){
        vBaseData.showProgress("请等待");
        // Person and state filters are ArrayLists, while mStatusList is a plain List. All seven
        // arguments are forwarded unchanged.
        mGetData.mQualityWallForList(mStatusList, queryName,
                mPersonIdList, mStateIdList, mDateBegin, mDateFinish,relevanceIdStr);
    }

    public void passQualityWallPersonForList(Integer qualityWallId,Integer personType){
        vBaseData.showProgress("请等待");
        // personType distinguishes which people of the wall are wanted. It is forwarded as given.
        mGetData.mQualityWallPersonForList(qualityWallId,personType);
    }

    public void passQualityWallForData(Integer qualityWallId){
        vBaseData.showProgress("请等待");
        // Quality wall detail by boxed id.
        mGetData.mQualityWallForData(qualityWallId);
    }

    public void passInspectRecordForList(int page,int limit, List<Integer> mStateList, Integer isOverTimeId,
                                         Integer isExpectTimeId, Integer deviceTypeId, String productName,
                                         List mDeviceIdList, Integer typeId, List mCreatePersonIdList,
                                         List mReceivePersonIdList,
                                      Date mDateBegin, Date mDateFinish) {
        vBaseData.showProgress("请等待");
        // productName is the single String filter among thirteen arguments. The remaining list
        // filters are raw.
        mGetData.mInspectRecordForList(page,limit,mStateList,isOverTimeId,isExpectTimeId,
                deviceTypeId,productName,mDeviceIdList,typeId, mCreatePersonIdList, mReceivePersonIdList,mDateBegin, mDateFinish);
    }

    public void passInspectForList(List<Integer> mStateList,String relevanceIdStr) {
        vBaseData.showProgress("请等待");
        // State and relevance-string list, here with progress shown.
        mGetData.mInspectForList(mStateList,relevanceIdStr);
    }

    public void  passInspectUserForList(List<Integer> mStateList) {
        vBaseData.showProgress("请等待");
        // User-scoped inspect list with progress, unlike the silent user lists of the fault and
        // safety modules.
        mGetData.mInspectUserForList(mStateList);
    }

    public void  passInspectForData(Integer inspectId) {
        vBaseData.showProgress("请等待");
        // Inspect detail by boxed id.
        mGetData.mInspectForData(inspectId);
    }

    public void passFiveSRecordForList(int page,int limit, List<Integer> mStateList,Integer isOverTimeId,
                                       Integer isExpectTimeId, Integer deviceTypeId, List mDeviceIdList,
                                       List mAuxiliaryIdList, List mRegionIdList,
                                       List mReasonCodeValueList, List mCreatePersonIdList,
                                       List mReceivePersonIdList, Date startDate, Date endDate) {
        vBaseData.showProgress("请等待");
        // Same fourteen-parameter shape as the fault and safety record queries, forwarded to the
        // 5S record model call.
        mGetData.mFiveSRecordForList(page,limit,mStateList,isOverTimeId,isExpectTimeId,deviceTypeId,mDeviceIdList,
                mAuxiliaryIdList,mRegionIdList,mReasonCodeValueList,mCreatePersonIdList,mReceivePersonIdList,startDate, endDate);
    }

    public void  passFiveSForList(List<Integer> mStateList,String relevanceIdStr) {
        vBaseData.showProgress("请等待");
        // The 5S list shows progress before the model call.
        mGetData.mFiveSForList(mStateList,relevanceIdStr);
    }

    public void passFiveSUserForList(List<Integer> mStateList) {
        // The 5S user list does not show progress.
        mGetData.mFiveSUserForList(mStateList);
    }

    public void passFiveSForData(Integer fiveSId) {
        vBaseData.showProgress("请等待");
        // 5S detail by boxed id.
        mGetData.mFiveSForData(fiveSId);
    }

    public void passToolMoldRecordForList(int page,int limit, List<Integer> mStateList,Integer isOverTimeId,
                                       Integer isExpectTimeId, Integer deviceTypeId, List<Integer> mMouldIdList,
                                                  List<String> mReasonCodeValueList,
                                       List<Integer> mCreatePersonIdList,
                                       List<Integer> mReceivePersonIdList, Date startDate, Date endDate,
                                          String moldType) {
        vBaseData.showProgress("请等待");
        // Unlike the sibling record queries, the list filters here are typed (List of Integer or
        // String). moldType is appended last, after the date range.
        mGetData.mToolMoldRecordForList(page,limit,mStateList,isOverTimeId,isExpectTimeId,deviceTypeId,
                mMouldIdList,mReasonCodeValueList,
                mCreatePersonIdList,mReceivePersonIdList,startDate, endDate,moldType);
    }

    public void  passToolMoldForList(List<Integer> mStateList,String relevanceIdStr) {
        vBaseData.showProgress("请等待");
        // Tool mould list filtered by states and a relevance string.
        mGetData.mToolMoldForList(mStateList,relevanceIdStr);
    }

    public void passToolMoldUserForList(List<Integer> mStateList) {
        // User-scoped tool mould list without progress.
        mGetData.mToolMoldUserForList(mStateList);
    }

    public void passToolMoldForData(Integer toolMoldId) {
        vBaseData.showProgress("请等待");
        // Tool mould detail by boxed id.
        mGetData.mToolMoldForData(toolMoldId);
    }

    public void passWasteRecordForList(int page,int limit, List<Integer> mStateList,Integer isOverTimeId,
                                       Integer isExpectTimeId, Integer deviceTypeId, List mDeviceIdList,
                                       List mAuxiliaryIdList, List mRegionIdList,
                                       List mReasonCodeValueList, List mCreatePersonIdList,
                                       List mReceivePersonIdList, Date startDate, Date endDate) {
        vBaseData.showProgress("请等待");
        // Same fourteen-parameter record filter as the safety and 5S variants, routed to the waste
        // model call.
        mGetData.mWasteRecordForList(page,limit,mStateList,isOverTimeId,isExpectTimeId,deviceTypeId,
                mDeviceIdList,mAuxiliaryIdList,mRegionIdList,mReasonCodeValueList,
                mCreatePersonIdList,mReceivePersonIdList,startDate, endDate);
    }

    public void  passWasteForList(List<Integer> mStateList,String relevanceIdStr) {
        vBaseData.showProgress("请等待");
        // Waste list with progress shown.
        mGetData.mWasteForList(mStateList,relevanceIdStr);
    }

    public void passWasteUserForList(List<Integer> mStateList) {
        // Waste user list, silent.
        mGetData.mWasteUserForList(mStateList);
    }

    public void passWasteForData(Integer wasteId) {
        vBaseData.showProgress("请等待");
        // Waste detail by boxed id.
        mGetData.mWasteForData(wasteId);
    }

    public void passCustomerRecordForList(int page,int limit, List<Integer> mStateList,Integer isOverTimeId,
                                       Integer isExpectTimeId, Integer deviceTypeId, List mCustomerCodeValueList,
                                          List mReasonCodeValueList, List mCreatePersonIdList, List mReceivePersonIdList,
                                          Date startDate, Date endDate,Integer isIdentity) {
        vBaseData.showProgress("请等待");
        // isIdentity is appended after the date range and forwarded in that last position.
        mGetData.mCustomerRecordForList(page,limit,mStateList,isOverTimeId,isExpectTimeId,
                deviceTypeId,mCustomerCodeValueList,mReasonCodeValueList,mCreatePersonIdList,mReceivePersonIdList,
                startDate, endDate,isIdentity);
    }

    public void  passCustomerForList(List<Integer> mStateList,String relevanceIdStr) {
        vBaseData.showProgress("请等待");
        // Customer list by states and relevance string.
        mGetData.mCustomerForList(mStateList,relevanceIdStr);
    }

    public void passCustomerUserForList(List<Integer> mStateList,Integer isIdentity) {
        // isIdentity also scopes the user list. No progress is shown.
        mGetData.mCustomerUserForList(mStateList,isIdentity);
    }

    public void passCustomerForData(Integer customerId) {
        vBaseData.showProgress("请等待");
        // Customer detail by boxed id.
        mGetData.mCustomerForData(customerId);
    }

    public void passDiseaseDailyRecordForList( List<Integer> mStateList,Integer loginId, Integer personId, String departmentValue,
                                              Integer diseaseType, Integer abnormalType, Integer reportType,
                                              Double temperatureBegin,Double temperatureFinish,Date mDateBegin, Date mDateFinish) {
        // temperatureBegin and temperatureFinish are boxed Double, so null is accepted for either
        // bound and reaches the model as given. loginId is the extra argument that distinguishes
        // this from passDiseaseDailyForList.
        mGetData.mDiseaseDailyRecordForList(mStateList,loginId,personId,departmentValue,diseaseType,
                abnormalType,reportType, temperatureBegin,temperatureFinish,mDateBegin,mDateFinish);
    }

    public void passDiseaseDailyForList( List<Integer> mStateList,Integer personId, String departmentValue,
                                              Integer diseaseType, Integer abnormalType, Integer reportType,
                                              Double temperatureBegin,Double temperatureFinish,Date mDateBegin, Date mDateFinish) {
        // Same filters as the record query minus loginId, and also shown without progress.
        mGetData.mDiseaseDailyForList(mStateList,personId,departmentValue,diseaseType,
                abnormalType,reportType,temperatureBegin,temperatureFinish,mDateBegin,mDateFinish);
    }

    public void passDiseaseDailyUserForList(List<Integer> mStateList) {
        // Daily user list keyed only by states.
        mGetData.mDiseaseDailyUserForList(mStateList);
    }

    public void passDiseaseDailyForData(Integer createPersonId,Date startDate, Date endDate) {
        vBaseData.showProgress("请等待");
        // Daily detail is looked up by person plus a date range, not by a record id.
        mGetData.mDiseaseDailyForData(createPersonId,startDate, endDate);
    }

    public void passDiseaseRiskRecordForList( List<Integer> mStateList,Integer loginId, Integer personId, String departmentValue,
                                               Integer diseaseType, Integer abnormalType, Integer reportType,
                                               Double temperatureBegin,Double temperatureFinish,Date mDateBegin, Date mDateFinish) {
        // Same parameter list as passDiseaseDailyRecordForList, routed to the risk record model
        // call.
        mGetData.mDiseaseRiskRecordForList(mStateList,loginId,personId,departmentValue,diseaseType,
                abnormalType,reportType, temperatureBegin,temperatureFinish,mDateBegin,mDateFinish);
    }

    public void passDiseaseRiskForList( List<Integer> mStateList,Integer personId, String departmentValue,
                                         Integer diseaseType, Integer abnormalType, Integer reportType,
                                         Double temperatureBegin,Double temperatureFinish,Date mDateBegin, Date mDateFinish) {
        // Mirrors passDiseaseDailyForList for the risk module, without loginId.
        mGetData.mDiseaseRiskForList(mStateList,personId,departmentValue,diseaseType,
                abnormalType,reportType,temperatureBegin,temperatureFinish,mDateBegin,mDateFinish);
    }

    public void passDiseaseRiskUserForList(List<Integer> mStateList) {
        // Risk user list, silent.
        mGetData.mDiseaseRiskUserForList(mStateList);
    }

    public void passDiseaseRiskForData(Integer diseaseRiskId) {
        vBaseData.showProgress("请等待");
        // Risk detail by a boxed id, unlike the daily detail, which is keyed by person and dates.
        mGetData.mDiseaseRiskForData(diseaseRiskId);
    }

    public void passTrainRecordForList(int page, int limit,String queryName,
                                       Integer isQualification, List<Integer> mStateList,
                                       ArrayList<String> mReasonCodeValueList,
                                       ArrayList<String> mSourceCodeNameList,
                                       String branchValue, Integer trainTimeType,
                                       Date mBeginDate, Date mEndDate){
        // Reason codes and source names are ArrayLists of String. trainTimeType sits between
        // branchValue and the date range.
        mGetData.mTrainRecordForList(page, limit, queryName,
                isQualification, mStateList,mReasonCodeValueList,
                mSourceCodeNameList, branchValue,trainTimeType,mBeginDate, mEndDate);
    }

    public void passTrainClockRecordForList(int page, int limit,String queryName,
                                       Integer isQualification, List<Integer> mStateList,
                                       ArrayList<String> mReasonCodeValueList,
                                       ArrayList<String> mSourceCodeNameList,
                                       String branchValue, Integer trainTimeType,
                                       Date mBeginDate, Date mEndDate){
        // The parameter list is identical to passTrainRecordForList, and only the model method
        // differs. A caller switching between the two needs no argument changes.
        mGetData.mTrainClockRecordForList(page, limit, queryName,
                isQualification, mStateList,mReasonCodeValueList,
                mSourceCodeNameList, branchValue,trainTimeType,mBeginDate, mEndDate);
    }

    public void  passTrainUserForList(List<Integer> mStateList,Integer type, Integer personId,Integer skillId) {
        vBaseData.showProgress("请等待");
        // Filters by states, type, person and skill, with progress shown.
        mGetData.mTrainUserForList(mStateList,type,personId,skillId);
    }

    /**
     * Paged clock list for one train time. page and limit are boxed here, so null is accepted.
     */
    public void  passTrainClockForList(Integer page,Integer limit, Integer trainTimeId) {
        mGetData.mTrainClockForList(page,limit,trainTimeId);
    }

    public void  passTraineeClockForList(Integer page, Integer limit,Integer trainId,Integer personId) {
        // Paged clock list for one trainee within one train.
        mGetData.mTraineeClockForList(page,limit,trainId,personId);
    }

    public void  passTrainForData(Integer trainId) {
        vBaseData.showProgress("请等待");
        // Train detail by boxed id.
        mGetData.mTrainForData(trainId);
    }

    public void  passTrainPersonForData(Integer trainUserId) {
        vBaseData.showProgress("请等待");
        // Looks up one trainee's record through the train user id, not the person id.
        mGetData.mTrainPersonForData(trainUserId);
    }

    public void  passTrainLogForList(Integer trainUserId) {
        vBaseData.showProgress("请等待");
        // Log list for the same train user id used by passTrainPersonForData.
        mGetData.mTrainLogForList(trainUserId);
    }

    public void  passTrainEvaluationForData(Integer trainId) {
        vBaseData.showProgress("请等待");
        // Evaluation data for a train, with progress shown.
        mGetData.mTrainEvaluationForData(trainId);
    }

    public void  passTrainEvaluationForList(Integer trainId) {
        vBaseData.showProgress("请等待");
        // Evaluation list for the same train id.
        mGetData.mTrainEvaluationForList(trainId);
    }

    public void   passTrainSupplementForList(Integer trainId) {
        vBaseData.showProgress("请等待");
        // Supplement list for a train, with progress shown.
        mGetData.mTrainSupplementForList(trainId);
    }

    public void  passBalanceRecordForList(int Paging, int limit, List<Integer> mStatusList, Integer deviceId,Integer productId,
                                          Integer createPersonId, Date mDateBegin, Date mDateFinish){
        // Paged balance records. The product and creator filters are forwarded as separate
        // Integers.
        mGetData.mBalanceRecordForList(Paging,limit,mStatusList,deviceId,productId,createPersonId, mDateBegin, mDateFinish);
    }

    public void passBalanceUserForList(List<Integer> mStateList) {
        // Balance user list, silent.
        mGetData.mBalanceUserForList(mStateList);
    }

    public void passBalanceForData(Integer balanceId) {
        vBaseData.showProgress("请等待");
        // Balance detail by boxed id.
        mGetData.mBalanceForData(balanceId);
    }

    public void passBalanceTimeForData(Integer balanceId,Integer timeId) {
        vBaseData.showProgress("请等待");
        // Takes both balance and time ids, in that order.
        mGetData.mBalanceTimeForData(balanceId,timeId);
    }

    public void passReviewCheckForList( List<Integer> mStateList) {
        // Review check list by states only, without progress.
        mGetData.mReviewCheckForList(mStateList);
    }

    public void passReviewPlanForList( List<Integer> mStateList) {
        // Review plan list by states only, also silent.
        mGetData.mReviewPlanForList(mStateList);
    }

    public void passReviewPlanForData( Integer reviewPlanId) {
        vBaseData.showProgress("请等待");
        // Plan detail, with progress shown.
        mGetData.mReviewPlanForData(reviewPlanId);
    }

    public void passReviewPlanTaskForList(Integer reviewPlanTaskType, String reviewPlanTaskIdSt) {
        vBaseData.showProgress("请等待");
        // The task ids arrive as one String, reviewPlanTaskIdSt, and are forwarded without
        // splitting.
        mGetData.mReviewPlanTaskForList(reviewPlanTaskType,reviewPlanTaskIdSt);
    }

    public void passReviewExamineRecordForList(int page,int limit,List<Integer> mStatusList,Integer personId,
                                               Date mBeginDate, Date mEndDate,Integer areaId,String branchCode) {
        // areaId and branchCode follow the date range. branchCode is a String, while areaId is an
        // Integer.
        mGetData.mReviewExamineRecordForList(page,limit,mStatusList,personId, mBeginDate, mEndDate,areaId,branchCode);
    }

    public void passReviewExamineForList(List<Integer> mStateList,Integer reviewPlanId, Integer reviewPersonId,
                                         Date mBeginDate, Date mEndDate) {
        // Both the plan id and the reviewer id may be null, and they are forwarded after the state
        // list.
        mGetData.mReviewExamineForList(mStateList, reviewPlanId,reviewPersonId,mBeginDate, mEndDate);
    }

    public void passReviewExamineUserForList(List<Integer> mStateList) {
        // Examine user list, silent.
        mGetData.mReviewExamineUserForList(mStateList);
    }

    public void passReviewExamineForData(Integer reviewExamineId) {
        vBaseData.showProgress("请等待");
        // Examine detail by boxed id.
        mGetData.mReviewExamineForData(reviewExamineId);
    }

    public void passReviewListForData( Integer reviewExamineId,Integer reviewListId) {
        vBaseData.showProgress("请等待");
        // Takes the examine id first and the list id second, matching the model call.
        mGetData.mReviewListForData(reviewExamineId,reviewListId);
    }

    public void passReviewTaskRecordForList(int page,int limit,List<Integer> mStatusList,Integer personId,
                                             Date mDateBegin, Date mDateFinish,Integer areaId,String branchCode) {
        // Parameter shape is identical to passReviewExamineRecordForList, routed to the task
        // record call.
        mGetData.mReviewTaskRecordForList(page,limit,mStatusList,personId, mDateBegin, mDateFinish,areaId,branchCode);
    }

    public void passReviewTaskUserForList(List<Integer> mStateList) {
        // Review task user list, silent.
        mGetData.mReviewTaskUserForList(mStateList);
    }

    public void passReviewTaskForList(List<Integer> mStateList) {
        // Review task list, silent.
        mGetData.mReviewTaskForList(mStateList);
    }

    public void passReviewStateLayerForList(String mBeginDate, String mEndDate, String queryReportType) {
        // The begin and end dates are Strings here, unlike most range queries in this class, which
        // take Date.
        mGetData.mReviewStateLayerForList(mBeginDate,mEndDate,queryReportType);
    }

    public void passReviewTaskForData(Integer reviewTaskId) {
        // A detail lookup that does not show progress.
        mGetData.mReviewTaskForData(reviewTaskId);
    }

    public void passExchangeRecordForList(int page, int limit, List<Integer> mStatusList,String queryName,
                                          Integer classId, Integer createPersonId,Integer receivePersonId,
                                          List<Integer> mClassTypeList, Date mDateBegin, Date mDateFinish){
        // mClassTypeList comes after the person ids and before the dates.
        mGetData.mExchangeRecordForList(page,limit, mStatusList, queryName,
                classId,createPersonId,receivePersonId,mClassTypeList,mDateBegin, mDateFinish);
    }

    public void passExchangeUserForList(List<Integer> mStateList) {
        // Exchange user list, silent.
        mGetData.mExchangeUserForList(mStateList);
    }

    public void passExchangeForData(Integer exchangeId) {
        vBaseData.showProgress("请等待");
        // Exchange detail by boxed id.
        mGetData.mExchangeForData(exchangeId);
    }

    public void passExchangeCodeForList() {
        vBaseData.showProgress("请等待");
        // The code list takes no arguments.
        mGetData.mExchangeCodeForList();
    }

    public void  passSpotRecordForList(int page,int limit,
                                       List<Integer> mStateList, Integer executorUid,
                                       Integer createUid, Integer relevanceType,
                                       List<Integer> deviceIdList,
                                       Date mBeginDate, Date mEndDate,
                                       Integer querySignType,Integer checkType,
                                       List<Integer> executorSelectTypeList) {
        vBaseData.showProgress("请等待");
        // executorSelectTypeList is the trailing argument. passQualityRecordForList, which
        // otherwise mirrors this method, has no counterpart for it.
        mGetData.mSpotRecordForList(page,limit,mStateList, executorUid,
                createUid,relevanceType, deviceIdList,
                mBeginDate, mEndDate,querySignType,checkType,executorSelectTypeList);
    }

    public void  passSpotTaskRecordForList(int page,int limit,
                                           List<Integer> mStateList,Integer personId,
                                           Date mBeginDate, Date mEndDate) {
        vBaseData.showProgress("请等待");
        // Paged spot task records for one person over a date range.
        mGetData.mSpotTaskRecordForList(page,limit,mStateList, personId,
                mBeginDate, mEndDate);
    }

    public void  passSpotUserForList(List<Integer> mStateList) {
        vBaseData.showProgress("请等待");
        // Spot user list with progress, unlike several other modules' user lists.
        mGetData.mSpotUserForList(mStateList);
    }

    public void  passSpotReportForList() {
        vBaseData.showProgress("请等待");
        // The spot report list takes no arguments.
        mGetData.mSpotReportForList();
    }

    public void passSpotTaskUserForList(List<Integer> mStateList) {
        vBaseData.showProgress("请等待");
        // Spot task user list with progress.
        mGetData.mSpotTaskUserForList(mStateList);
    }

    public void passSpotPlanForList(List<Integer> mStateList, List<Integer> mVersionStateList) {
        vBaseData.showProgress("请等待");
        // Two Integer lists, plan states then version states, are forwarded in that order.
        mGetData.mSpotPlanForList(mStateList,mVersionStateList);
    }

    public void passSpotPlanForData(Integer spotPlanId,List<Integer> mStateList) {
        vBaseData.showProgress("请等待");
        // The plan detail call also passes a state list, so the caller's state filter travels with
        // the id.
        mGetData.mSpotPlanForData(spotPlanId,mStateList);
    }

    public void passSpotForData(Integer spotId,Integer queryInWork) {
        vBaseData.showProgress("请等待");
        // queryInWork is forwarded as an Integer flag alongside the spot id.
        mGetData.mSpotForData(spotId,queryInWork);
    }

    public void  passSpotLogForList(Integer spotId,Integer relevanceType,List<Integer> mTypeList) {
        // Spot log list, without progress. The type list narrows the log types.
        mGetData.mSpotLogForList(spotId,relevanceType,mTypeList);
    }

    public void  passSpotTaskForData(Integer spotTaskId,Integer assignId,Integer spotCheckId) {
        vBaseData.showProgress("请等待");
        // Three ids are forwarded in the order task, assign, check. Any of them may be null.
        mGetData.mSpotTaskForData(spotTaskId,assignId,spotCheckId);
    }

    public void  passSpotTaskLogForList(Integer spotTaskId,List<Integer> mStateList,
                                        Date mBeginDate, Date mEndDate, Integer isMoreLog) {
        vBaseData.showProgress("请等待");
        // isMoreLog is an Integer flag that follows the date range.
        mGetData.mSpotTaskLogForList(spotTaskId,mStateList,mBeginDate, mEndDate,isMoreLog);
    }

    public void passSpotTaskPageLogForList(int page,int limit, Integer spotTaskId, List<Integer> mStateList,
                                           Date mBeginDate, Date mEndDate) {
        vBaseData.showProgress("请等待");
        // The paged form of the task log query, without the isMoreLog flag.
        mGetData.mSpotTaskPageLogForList(page,limit,spotTaskId, mStateList, mBeginDate, mEndDate);
    }

    public void passSpotTaskLogForInfo(Integer spotTaskId,Integer assignId,Integer spotCheckId) {
        vBaseData.showProgress("请等待");
        // Takes the same three ids as passSpotTaskForData but calls the log-info model method.
        mGetData.mSpotTaskLogForInfo(spotTaskId,assignId,spotCheckId);
    }

    public void passSpotTaskForInfo(Integer spotTaskId) {
        // Task info by id, with no progress shown.
        mGetData.mSpotTaskForInfo(spotTaskId);
    }

    public void  passQualityRecordForList(int page, int limit, List<Integer> mStateList, Integer executorUid,
                                       Integer createUid, Integer relevanceType, List<Integer> deviceIdList, Date mBeginDate,
                                       Date mEndDate,
                                       Integer querySignType,Integer checkType) {
        vBaseData.showProgress("请等待");
        // Mirrors passSpotRecordForList without executorSelectTypeList, and routes to the quality
        // record call.
        mGetData.mQualityRecordForList(page, limit, mStateList, executorUid,
                createUid, relevanceType, deviceIdList, mBeginDate,
                mEndDate,querySignType,checkType);
    }

    public void passQualityTaskRecordForList(int page, int limit, List<Integer> mStateList, Integer personId,
                                          Date mBeginDate, Date mEndDate) {
        vBaseData.showProgress("请等待");
        // Same shape as passSpotTaskRecordForList, applied to quality.
        mGetData.mQualityTaskRecordForList(page, limit, mStateList, personId,
                mBeginDate, mEndDate);
    }

    public void passQualityUserForList(List<Integer> mStateList) {
        vBaseData.showProgress("请等待");
        // Quality user list with progress.
        mGetData.mQualityUserForList(mStateList);
    }

    public void  passQualityReportForList() {
        vBaseData.showProgress("请等待");
        // The quality report list takes no arguments.
        mGetData.mQualityReportForList();
    }

    public void  passQualityTaskUserForList(List<Integer> mStateList) {
        vBaseData.showProgress("请等待");
        // Quality task user list with progress.
        mGetData.mQualityTaskUserForList(mStateList);
    }

    public void passQualityPlanForList(List<Integer> mStateList, List<Integer> mVersionStateList) {
        vBaseData.showProgress("请等待");
        // Plan states and version states are forwarded in that order.
        mGetData.mQualityPlanForList(mStateList,mVersionStateList);
    }

    public void passQualityPlanForData(Integer spotPlanId,List<Integer> mStateList) {
        vBaseData.showProgress("请等待");
        // The id parameter is named spotPlanId but is passed to mQualityPlanForData, so it
        // identifies a quality plan in this call.
        mGetData.mQualityPlanForData(spotPlanId,mStateList);
    }

  public void passQualityForData(Integer spotId,Integer queryInWork) {
        vBaseData.showProgress("请等待");
        // Again the parameter is named spotId, but it is forwarded to mQualityForData together
        // with the queryInWork flag.
        mGetData.mQualityForData(spotId,queryInWork);
    }

    public void  passQualityLogForList(Integer spotId,Integer relevanceType,List<Integer> mTypeList) {
        // Quality log list, silent, with the same three-argument shape as the spot log.
        mGetData.mQualityLogForList(spotId,relevanceType,mTypeList);
    }

    public void  passQualityTaskForData(Integer spotTaskId,Integer assignId,Integer spotCheckId) {
        vBaseData.showProgress("请等待");
        // Task, assign and check ids are forwarded in that order.
        mGetData.mQualityTaskForData(spotTaskId,assignId,spotCheckId);
    }

    public void  passQualityTaskLogForList(Integer spotTaskId,List<Integer> mStateList, Date mBeginDate, Date mEndDate,Integer isMoreLog) {
        vBaseData.showProgress("请等待");
        // isMoreLog trails the date range, as in the spot variant.
        mGetData.mQualityTaskLogForList(spotTaskId,mStateList,mBeginDate, mEndDate,isMoreLog);
    }

    public void passQualityTaskPageLogForList(int page, int limit, Integer spotTaskId, List<Integer> mStateList,
                                               Date mBeginDate, Date mEndDate) {
        vBaseData.showProgress("请等待");
        // Paged quality task log, without isMoreLog.
        mGetData.mQualityTaskPageLogForList(page, limit, spotTaskId, mStateList, mBeginDate, mEndDate);
    }

    public void passQualityTaskLogForInfo(Integer spotTaskId, Integer assignId, Integer spotCheckId) {
        vBaseData.showProgress("请等待");
        // Log info for the three quality ids.
        mGetData.mQualityTaskLogForInfo(spotTaskId,assignId,spotCheckId);
    }

    public void passQualityTaskForInfo(Integer spotTaskId) {
        // Quality task info, without progress.
        mGetData.mQualityTaskForInfo(spotTaskId);
    }

    public void passSolveProcessForList(Integer relevanceId, Integer relevanceType) {
        // Solve process list by relevance id and type, silent.
        mGetData.mSolveProcessForList(relevanceId,relevanceType);
    }

    public void passResultForList(Integer id) {
        // Result list for one id, silent.
        mGetData.mResultForList(id);
    }

    public void passTeamProcessForList(Integer relevanceId, Integer relevanceType) {
        // Same argument pair as passSolveProcessForList, routed to the team process call.
        mGetData.mTeamProcessForList(relevanceId,relevanceType);
    }

    public void passOtherProcessForList(Integer relevanceId, Integer relevanceType) {
        // Same argument pair, routed to the other process call.
        mGetData.mOtherProcessForList(relevanceId,relevanceType);
    }

    public void passContactsForList() {
        vBaseData.showProgress("请等待");
        // The contacts list takes no arguments and shows progress.
        mGetData.mContactsForList();
    }

    public void passRegionForList() {
        vBaseData.showProgress("请等待");
        // The region list takes no arguments.
        mGetData.mRegionForList();
    }

    public void passRegionForData(Integer regionId) {
        vBaseData.showProgress("请等待");
        // Region detail by boxed id.
        mGetData.mRegionForData(regionId);
    }

    public void passClassForList(String queryName, String departmentValue, Integer deviceId) {
        vBaseData.showProgress("请等待");
        // Filters by name, department string and device id. Each may be null.
        mGetData.mClassForList(queryName,departmentValue,deviceId);
    }

    public void passPersonClassForData() {
        vBaseData.showProgress("请等待");
        // This no-argument overload shows progress. The Integer overload below does not.
        mGetData.mPersonClassForData();
    }

    public void passClassForData(Integer classId) {
        vBaseData.showProgress("请等待");
        // Class detail by boxed id.
        mGetData.mClassForData(classId);
    }

    public void passClassSupportForData(Integer userType) {
        vBaseData.showProgress("请等待");
        // Class support data scoped by a userType Integer.
        mGetData.mClassSupportForData(userType);
    }

    public void passPersonClassForData(Integer personId) {
        // The Integer overload of passPersonClassForData skips showProgress. Which overload is
        // called decides whether the view shows a waiting indicator.
        mGetData.mPersonClassForData(personId);
    }

    public void passProjectForList(Integer productId,Integer clientId) {
        vBaseData.showProgress("请等待");
        // Project list filtered by product and client ids.
        mGetData.mProjectForList(productId,clientId);
    }

    public void passProjectForData(Integer projectId) {
        vBaseData.showProgress("请等待");
        // Project detail by boxed id.
        mGetData.mProjectForData(projectId);
    }

    public void passCompanyForData() {
        vBaseData.showProgress("请等待");
        // The company data request takes no arguments.
        mGetData.mCompanyForData();
    }

    public void passCompanyIdForData(int cid) {
        vBaseData.showProgress("请等待");
        // cid is an int, so this lookup always names one company.
        mGetData.mCompanyIdForData(cid);
    }

    public void passCompanyNameSearchForData(String companyName) {
        // The name search runs without progress, unlike the code search below.
        mGetData.mCompanyNameSearchForData(companyName);
    }

    public void passCompanyCodeSearchForData(String code) {
        vBaseData.showProgress("请等待");
        // Company search by code, with progress shown.
        mGetData.mCompanyCodeSearchForData(code);
    }

    public void passReportForList(List<Integer> mStateList, Integer Paging, Integer limit) {
        vBaseData.showProgress("请等待");
        // Unlike most paged methods, the state list comes first and Paging and limit come last.
        // The model call keeps that same order.
        mGetData.mReportForList(mStateList, Paging, limit);
    }

    public void passReportMessageForData(int reportId){
        vBaseData.showProgress("请等待");
        // reportId is an int and is passed unchanged to the report message lookup.
        mGetData.mReportMessageForData(reportId);
    }

    public void passNewsForList(int Paging,int limit) {
        vBaseData.showProgress("请等待");
        // Paged news list. Paging and limit are primitive ints.
        mGetData.mNewsForList(Paging,limit);
    }

    public void passNewsUserCacheForList() {
        // The cached news list is requested without progress.
        mGetData.mNewsUserCacheForList();
    }

    public void passClearNewsForList() {
        // The clear-news call forwards with no arguments and no progress.
        mGetData.mClearNewsForList();
    }

    public void passNewsUserTypeForList(List<Integer> typeList) {
        vBaseData.showProgress("请等待");
        // Filters news by a list of type Integers.
        mGetData.mNewsUserTypeForList(typeList);
    }

    public void passTableTypeForList(List mListDeviceId,int cycle,int queryType,int queryYear) {
        vBaseData.showProgress("请等待");
        // cycle, queryType and queryYear are primitive ints, so each must be a concrete value.
        // mListDeviceId is a raw List.
        mGetData.mTableTypeForList(mListDeviceId,cycle,queryType,queryYear);
    }

    public void passTableReasonForList(List mListDeviceId,int cycle,int queryYear,int queryMonth,int startMonth,int endMonth) {
        vBaseData.showProgress("请等待");
        // All six ints are forwarded unchanged. A range such as startMonth 3 and endMonth 6
        // reaches the model as 3 and 6, with no check that start is not after end.
        mGetData.mTableReasonForList(mListDeviceId,cycle,queryYear,queryMonth,startMonth,endMonth);
    }

    public void passTableSortForList(int cycle,int queryType,int queryYear,int queryMonth,int startMonth,int endMonth) {
        vBaseData.showProgress("请等待");
        // Same period ints as passTableReasonForList but without a device list. The leading
        // argument is cycle.
        mGetData.mTableSortForList(cycle,queryType,queryYear,queryMonth,startMonth,endMonth);
    }

    public void passMTTRTableForList(List mListDeviceId,int cycle,int queryYear,int queryMonth) {
        vBaseData.showProgress("请等待");
        // Device list plus cycle, year and month ints.
        mGetData.mMTTRTableForList(mListDeviceId,cycle,queryYear,queryMonth);
    }

    public void passMTBFTableForList(List mListDeviceId,int cycle,int queryYear,int queryMonth) {
        vBaseData.showProgress("请等待");
        // Same four-argument shape as the MTTR table, routed to the MTBF call.
        mGetData.mMTBFTableForList(mListDeviceId,cycle,queryYear,queryMonth);
    }

    public void passAnalysisReasonTableForList(List mListDeviceId,int cycle,int queryYear,int queryMonth,int startMonth,int endMonth) {
        vBaseData.showProgress("请等待");
        // Same six trailing period arguments as passTableReasonForList, routed to the analysis
        // reason call.
        mGetData.mAnalysisReasonTableForList(mListDeviceId,cycle,queryYear,queryMonth,startMonth,endMonth);
    }

    public void passOeeTableForList(List mListDeviceId,int cycle,int queryYear,int queryMonth) {
        vBaseData.showProgress("请等待");
        // Four arguments, forwarded to the OEE table call.
        mGetData.mOeeTableForList(mListDeviceId,cycle,queryYear,queryMonth);
    }

    public void passTrsTableForList(List mListDeviceId,int cycle,int queryYear,int queryMonth) {
        vBaseData.showProgress("请等待");
        // Four arguments, forwarded to the TRS table call.
        mGetData.mTrsTableForList(mListDeviceId,cycle,queryYear,queryMonth);
    }

    public void passOeeParetoTableForList(List mListDeviceId,int cycle,int queryYear,int queryMonth,int queryDay,int startMonth,int endMonth) {
        vBaseData.showProgress("请等待");
        // queryDay sits between queryMonth and the start and end months, giving seven arguments in
        // total.
        mGetData.mOeeParetoTableForList(mListDeviceId,cycle,queryYear,queryMonth,queryDay,startMonth,endMonth);
    }

    public void passTrsParetoTableForList(List mListDeviceId,int cycle,int queryYear,int queryMonth,int queryDay,int startMonth,int endMonth) {
        vBaseData.showProgress("请等待");
        // Same seven arguments as the OEE Pareto query, routed to the TRS Pareto call.
        mGetData.mTrsParetoTableForList(mListDeviceId,cycle,queryYear,queryMonth,queryDay,startMonth,endMonth);
    }

    public void passSummaryTableForList(Integer regionId, Integer deviceId, Integer productId,
                                        Integer timeCycleId, Integer queryYear, Integer queryMonth) {
        vBaseData.showProgress("请等待");
        // All six filters are boxed Integers, so any of them may be null.
        mGetData.mSummaryTableForList(regionId,deviceId,productId,timeCycleId,queryYear,queryMonth);
    }

    public void passStationTableForList(List<Integer> statusList, Integer type,
                                        Integer timeChoice, Integer qualityWallId,
                                        List<Integer> mArrayList_did, Integer stationId,
                                        Date mDayDateBegin, Date mDayDateFinish,
                                        Date mMonthDateBegin, Date mMonthDatFinish) {
        vBaseData.showProgress("请等待");
        // Two date ranges, daily and monthly, are forwarded as four separate Dates. The order is
        // day begin, day finish, month begin, month finish.
        mGetData.mStationTableForList(statusList,type,timeChoice,qualityWallId,mArrayList_did,stationId,mDayDateBegin,
                mDayDateFinish,mMonthDateBegin,mMonthDatFinish);
    }

    public void passArtificialTableForList(Integer regionId, Integer deviceId,
                                        Integer timeCycleId, Integer queryYear, Integer queryMonth) {
        vBaseData.showProgress("请等待");
        // Same shape as passSummaryTableForList without productId.
        mGetData.mArtificialTableForList(regionId,deviceId,timeCycleId,queryYear,queryMonth);
    }

    public void passChangeModelTableForList(Integer regionId, List mDeviceIdList, Integer personId,
                                        Integer productFromId, Integer productToId, Date mBeginDate, Date mEndDate) {
        vBaseData.showProgress("请等待");
        // productFromId and productToId are distinct Integers. Passing them swapped would still
        // compile.
        mGetData.mChangeModelTableForList(regionId,mDeviceIdList,personId,productFromId,productToId,mBeginDate,mEndDate);
    }

    public void passTrainTableForList(Integer isQualification,
                                       ArrayList<String> mReasonCodeValueList,
                                       String branchValueFrom,String branchValueTo,
                                       Integer timeCycle, Integer queryYear, Integer queryMonth) {
        vBaseData.showProgress("请等待");
        // branchValueFrom and branchValueTo bound the branch range as Strings, before the period
        // Integers.
        mGetData.mTrainTableForList(isQualification,mReasonCodeValueList,branchValueFrom,branchValueTo,
                timeCycle,queryYear,queryMonth);
    }

    public void passSummaryRecordForList(int Paging,int limit,Integer regionId, ArrayList<Integer> mDeviceIdList, List<Integer> mClassIdList, Integer personId,
                                         Date startDate, Date endDate) {
        // Paged summary records without progress. mDeviceIdList must be an ArrayList.
        mGetData.mSummaryRecordForList(Paging, limit, regionId,mDeviceIdList, mClassIdList, personId,startDate, endDate);
    }

    public void passSummaryPlanForList(ArrayList<Integer> mDeviceIdList,
                                       List<Integer> mClassIdList,
                                       Date startDate, Date endDate) {
        // Plan summary over devices, classes and a date range, silent.
        mGetData.mSummaryPlanForList(mDeviceIdList, mClassIdList, startDate, endDate);
    }

    public void passSummaryProductRecordForList(Integer regionId,ArrayList<Integer> mDeviceIdList,
                                                List<Integer> mClassIdList, Integer personId,
                                                Date startDate, Date endDate) {
        // Same filters as passSummaryRecordForList without paging.
        mGetData.mSummaryProductRecordForList(regionId,mDeviceIdList,mClassIdList,personId,startDate, endDate);
    }

    public void passSummaryRecordDataForList(Integer deviceId, Integer summaryId,Date startDate, Date endDate) {
        vBaseData.showProgress("请等待");
        // Per-device summary data for a summary id and date range, with progress shown.
        mGetData.mSummaryRecordDataForList(deviceId,summaryId,startDate, endDate);
    }

    public void passSummaryDataForList(Integer deviceId, Integer classType,String choiceTime) {
        vBaseData.showProgress("请等待");
        // choiceTime is a String, so no Date conversion happens here.
        mGetData.mSummaryDataForList(deviceId,classType,choiceTime);
    }

    public void passAuthorityForList() {
        vBaseData.showProgress("请等待");
        // The authority list takes no arguments.
        mGetData.mAuthorityForList();
    }

    public void passAuthorityModuleForList() {
        vBaseData.showProgress("请等待");
        // The authority module list takes no arguments.
        mGetData.mAuthorityModuleForList();
    }

    public void passAuthorityForData(Integer authorityId) {
        vBaseData.showProgress("请等待");
        // Authority detail by boxed id.
        mGetData.mAuthorityForData(authorityId);
    }

    public void passAuthorityUserForData(Integer uid) {
        vBaseData.showProgress("请等待");
        // Authority data for one user id.
        mGetData.mAuthorityUserForData(uid);
    }

    public void passVipFunctionForList() {
        vBaseData.showProgress("请等待");
        // The VIP function list takes no arguments.
        mGetData.mVipFunctionForList();
    }

    public void passVipRecordForList() {
        vBaseData.showProgress("请等待");
        // The VIP record list takes no arguments.
        mGetData.mVipRecordForList();
    }

    public void passVipTimeForList() {
        vBaseData.showProgress("请等待");
        // The VIP time list takes no arguments.
        mGetData.mVipTimeForList();
    }

    public void passCompanyInviteForList() {
        vBaseData.showProgress("请等待");
        // The company invite list takes no arguments.
        mGetData.mCompanyInviteForList();
    }

    public void passCompanyPayForList() {
        vBaseData.showProgress("请等待");
        // The company pay list takes no arguments.
        mGetData.mCompanyPayForList();
    }

    public void passCompanyInvoiceForList() {
        vBaseData.showProgress("请等待");
        // The invoice list takes no arguments.
        mGetData.mCompanyInvoiceForList();
    }

    public void passCompanyInvoiceForData() {
        vBaseData.showProgress("请等待");
        // The no-argument invoice data call. The id-based variant is below.
        mGetData.mCompanyInvoiceForData();
    }

    public void passCompanyInvoiceIdForData(int id_invoice) {
        vBaseData.showProgress("请等待");
        // id_invoice is an int and selects a single invoice.
        mGetData.mCompanyInvoiceIdForData(id_invoice);
    }

    public void passInvoicePersonForData() {
        vBaseData.showProgress("请等待");
        // The no-argument invoice person call.
        mGetData.mInvoicePersonForData();
    }

    public void passInvoicePersonIdForData(int id_invoicePerson) {
        vBaseData.showProgress("请等待");
        // id_invoicePerson is an int and selects a single invoice person.
        mGetData.mInvoicePersonIdForData(id_invoicePerson);
    }

    public void passCompanyOrderForList() {
        vBaseData.showProgress("请等待");
        // The company order list takes no arguments.
        mGetData.mCompanyOrderForList();
    }

    public void passCompanyOrderMessageForData(int id_order) {
        vBaseData.showProgress("请等待");
        // id_order is an int and selects one order's message data.
        mGetData.mCompanyOrderMessageForData(id_order);
    }

    public void passPlanTimeForList() {
        // The plan time list is fetched silently with no arguments.
        mGetData.mPlanTimeForList();
    }

    public void passFaultCodeForList(int typeId,Integer state) {
        // typeId is an int, so it cannot be null, but state is a boxed Integer and may be.
        mGetData.mFaultCodeForList(typeId,state);
    }

    public void passFaultNoCodeForList(int typeId,Integer state) {
        // Same argument pair as passFaultCodeForList, routed to the no-code variant.
        mGetData.mFaultNoCodeForList(typeId,state);
    }

    public void passUpgradeForList(int type) {
        vBaseData.showProgress("请等待");
        // type is an int and selects the upgrade list.
        mGetData.mUpgradeForList(type);
    }

    public void passUpgradeForData(int upGradeId,int type) {
        vBaseData.showProgress("请等待");
        // The upgrade id comes first and type second, matching the model call.
        mGetData.mUpgradeForData(upGradeId, type);
    }

    public void passUpgradeRelevanceForData(int id) {
        vBaseData.showProgress("请等待");
        // Relevance data for one upgrade id.
        mGetData.mUpgradeRelevanceForData(id);
    }

    public void passKpiTableForList(Integer isNew, Integer kpiType, Date mBeginDate, Date mEndDate, Integer productId) {
        vBaseData.showProgress("请等待");
        // isNew and kpiType lead, and productId trails the date range.
        mGetData.mKpiTableForList(isNew,kpiType,mBeginDate, mEndDate,productId);
    }

    public void passKpiForList(Integer isNew, Integer kpiType, Integer productId) {
        vBaseData.showProgress("请等待");
        // Same isNew, kpiType and productId as the table query, without dates.
        mGetData.mKpiForList(isNew,kpiType,productId);
    }

    public void passKpiRecentForList(Integer kpiType, Date mDate) {
        vBaseData.showProgress("请等待");
        // This forwards to a model method spelled passKpiRecentForList rather than the m-prefixed
        // form used elsewhere. Renaming either side means renaming both.
        mGetData.passKpiRecentForList(kpiType, mDate);
    }

    public void passKpiSummaryForList(List typeList, Date mBeginDate, Date mEndDate) {
        vBaseData.showProgress("请等待");
        // Also calls a model method with the pass prefix. typeList is a raw List.
        mGetData.passKpiSummaryForList(typeList, mBeginDate, mEndDate);
    }

    public void passKpiAllTimeForList(List kpiTypeList, Integer timeCycleId, Date mBeginDate, Date mEndDate) {
        // Calls passKpiAllTimeForList on the model and skips showProgress, unlike the other KPI
        // calls.
        mGetData.passKpiAllTimeForList(kpiTypeList, timeCycleId, mBeginDate, mEndDate);
    }

    public void passFourMRecordForList(int page,int limit,List<Integer> statusList, List mDeviceIdList,
                                       Integer codeType,Integer personId,
                                       List mStateIdList, Date startDate,
                                       Date endDate,Integer regionId,String branchValue) {
        // mStateIdList and regionId are separate filters. branchValue trails as a String.
        mGetData.mFourMRecordForList(page,limit,statusList, mDeviceIdList,codeType,personId, mStateIdList,
                startDate, endDate,regionId,branchValue);
    }

    public void passFourMForList(List<Integer> mStateList,String relevanceIdStr) {
        // Four-M list by states and relevance string, silent.
        mGetData.mFourMForList(mStateList,relevanceIdStr);
    }

    public void passFourMUserForList(List<Integer> mStateList) {
        // Four-M user list, silent.
        mGetData.mFourMUserForList(mStateList);
    }

    public void passFourMForData(Integer fourMId) {
        vBaseData.showProgress("请等待");
        // Four-M detail by boxed id, with progress shown.
        mGetData.mFourMForData(fourMId);
    }

    public void passFourMCodeForList() {
        // The Four-M code list takes no arguments.
        mGetData.mFourMCodeForList();
    }

    public void passFourMPointForList(Integer codeType) {
        // Point list scoped by code type.
        mGetData.mFourMPointForList(codeType);
    }

    public void passFourMPlanForList(Integer pointId) {
        // Plan list scoped by point id.
        mGetData.mFourMPlanForList(pointId);
    }

    public void passSkillForList() {
        // The skill list takes no arguments and shows no progress.
        mGetData.mSkillForList();
    }

    public void passSkillForData(Integer id) {
        // Skill detail by id, silent.
        mGetData.mSkillForData(id);
    }

    public void passSkillPersonForData(Integer personId,Integer skillId) {
        // Person skill data, with the person id before the skill id.
        mGetData.mSkillPersonForData(personId,skillId);
    }

    public void passSkillPersonForList(Integer personId,Integer skillId) {
        // Same argument pair as passSkillPersonForData, routed to the list call.
        mGetData.mSkillPersonForList(personId,skillId);
    }

    public void passSkillJobForList() {
        // The skill job list takes no arguments.
        mGetData.mSkillJobForList();
    }

    public void passSkillPicForList() {
        // The skill picture list takes no arguments.
        mGetData.mSkillPicForList();
    }

    public void passSkillLogForList(Integer skillId,Integer personId) {
        // The order here is skill id first, then person id, the reverse of passSkillPersonForData.
        mGetData.mSkillLogForList(skillId,personId);
    }

    public void passCustomizeTableForList() {
        // The customised table list takes no arguments.
        mGetData.mCustomizeTableForList();
    }

    public void passCustomizeTableRecordForList(Integer customizeTableId,Date startDate, Date endDate) {
        vBaseData.showProgress("请等待");
        // Records for one customised table over a date range, with progress shown.
        mGetData.mCustomizeTableRecordForList(customizeTableId,startDate,endDate);
    }

    public void passDictionaryForList(int typeId) {
        vBaseData.showProgress("请等待");
        // typeId is an int and selects the dictionary entries.
        mGetData.mDictionaryForList(typeId);
    }

    public void passRelevanceOutForList(Integer inRelevanceId,Integer inRelevanceType) {
        vBaseData.showProgress("请等待");
        // Takes the in-side relevance id and type, and lists the out-side relevances.
        mGetData.mRelevanceOutForList(inRelevanceId,inRelevanceType);
    }

    public void passRelevanceInForData(Integer outRelevanceId,Integer outRelevanceType) {
        vBaseData.showProgress("请等待");
        // The inverse of passRelevanceOutForList: out-side id and type in, in-side data requested.
        mGetData.mRelevanceInForData(outRelevanceId,outRelevanceType);
    }

    public void passCommentForList(Integer relevanceId,Integer relevanceType) {
        // Comments for one relevance, fetched without progress.
        mGetData.mCommentForList(relevanceId,relevanceType);
    }

    public void passCommonSignForList(int relevanceId,int relevanceType) {
        vBaseData.showProgress("请等待");
        // Both arguments are primitive ints here, unlike passCommentForList, which takes boxed
        // values.
        mGetData.mCommonSignForList(relevanceId,relevanceType);
    }

    public void passCommonTemplateForData(Integer relevanceType,Integer relevanceId) {
        // The argument order is relevanceType then relevanceId, the reverse of the neighbouring
        // relevance methods.
        mGetData.mCommonTemplateForData(relevanceType,relevanceId);
    }

    public void passClientForList(String queryName) {
        vBaseData.showProgress("请等待");
        // Client list filtered by name.
        mGetData.mClientForList(queryName);
    }

    public void passChoochooForList() {
        // This list call forwards with no arguments and no progress.
        mGetData.mChoochooForList();
    }

    public void passTrainProductForList(Integer selectType,String workNumber,Integer isPicking) {
        // selectType, workNumber and isPicking are forwarded in that order.
        mGetData.mTrainProductForList(selectType,workNumber,isPicking);
    }

    public void passMyTrainsForList() {
        // This list call takes no arguments.
        mGetData.mMyTrainsForList();
    }

    public void passOrderProductForList(List<Integer> statusList, Integer queryType) {
        // Status list plus query type for order products.
        mGetData.mOrderProductForList(statusList,queryType);
    }

    public void passDeliverTaskForList(int page,int limit,Integer status,List<Integer> statusList) {
        // A single status Integer and a status list are both forwarded. The presenter does not
        // reconcile them.
        mGetData.mDeliverTaskForList(page,limit,status,statusList);
    }

    public void passDeliverTaskForData(int id) {
        // id is an int and selects one deliver task.
        mGetData.mDeliverTaskForData(id);
    }

    public void passOrderProductForData(Integer systemType,Integer clientOrderId,Integer feedbackId,
                                        String deliverAddress,String deliveryTime) {
        // deliverAddress and deliveryTime are Strings appended after the three ids.
        mGetData.mOrderProductForData(systemType,clientOrderId,feedbackId,deliverAddress,deliveryTime);
    }

    public void passOrderDeliverForList(List<Integer> statusList, Integer queryType) {
        // Same status list and query type pair as passOrderProductForList.
        mGetData.mOrderDeliverForList(statusList,queryType);
    }

    public void passOrderSerialForList(Integer orderProductId, Integer relevanceType) {
        // Serials for one order product under a relevance type.
        mGetData.mOrderSerialForList(orderProductId,relevanceType);
    }

    public void passOrderBoxSerialForList(String deliverAddress,String deliveryTime,Integer orderId, Integer systemType,Integer orderProductId,Integer productId) {
        // Six arguments, with the address and time Strings first, followed by four ids.
        mGetData.mOrderBoxSerialForList(deliverAddress,deliveryTime,orderId,systemType,orderProductId,productId);
    }

    public void passReceiveForList(int page,int limit,Integer queryCompanyType,List<Integer> statusList) {
        // queryCompanyType sits between the paging pair and the status list.
        mGetData.mReceiveForList(page,limit,queryCompanyType,statusList);
    }

    public void passReceiveForData(Integer feedbackId,String deliverAddress,String deliveryTime) {
        // The feedback id is followed by the address and time Strings.
        mGetData.mReceiveForData(feedbackId,deliverAddress,deliveryTime);
    }

    public void passReceiveConfirmForList(Integer orderProductId) {
        // Confirmation list for one order product.
        mGetData.mReceiveConfirmForList(orderProductId);
    }

    public void passIncomingForList(int page,int limit,List<Integer> statusList) {
        // Paged incoming list filtered by status list, silent.
        mGetData.mIncomingForList(page,limit,statusList);
    }

    public void passIncomingForData(int id) {
        vBaseData.showProgress("请等待");
        // The incoming detail call shows progress, unlike the list above.
        mGetData.mIncomingForData(id);
    }

    public void passIncomingBoxForList(Integer status) {
        vBaseData.showProgress("请等待");
        // Box list filtered by one status Integer.
        mGetData.mIncomingBoxForList(status);
    }

    public void passIncomingBoxForData(Integer id,String code) {
        vBaseData.showProgress("请等待");
        // Box detail by id plus code. Either may be null.
        mGetData.mIncomingBoxForData(id,code);
    }

    public void passMaintainAuditForList(Integer id, Integer versionId) {
        // Audit list for an id and a version id.
        mGetData.mMaintainAuditForList(id, versionId);
    }

    public void passMaintainAuditLogForList(Integer id) {
        // Audit log for one id.
        mGetData.mMaintainAuditLogForList(id);
    }

    public void passStorageLocationPutForList(Integer id) {
        // Put-location list for one id.
        mGetData.mStorageLocationPutForList(id);
    }

    public void passStorageLocationOutForList(Integer id) {
        // Out-location list for one id.
        mGetData.mStorageLocationOutForList(id);
    }

    public void passStorageLocationReturnForList(Integer id) {
        // Return-location list for one id.
        mGetData.mStorageLocationReturnForList(id);
    }

    public void passStorageLocationForList(Integer rackId, Integer storeyNo, Integer columnNo) {
        // Rack, storey and column ids narrow the storage location list.
        mGetData.mStorageLocationForList(rackId, storeyNo, columnNo);
    }

    public void passStorageLocationForData(Integer locationId,Boolean isReturn,Integer isInventory,Integer inventoryTaskId) {
        // isReturn is a boxed Boolean, so it may be null. It is forwarded beside the two inventory
        // Integers.
        mGetData.mStorageLocationForData(locationId,isReturn,isInventory,inventoryTaskId);
    }

    public void passStoragePackForList(Integer id) {
        // Pack list for one id.
        mGetData.mStoragePackForList(id);
    }

    public void passStoragePackForData(Integer id,String productNo) {
        // Pack detail by id and product number string.
        mGetData.mStoragePackForData(id,productNo);
    }

    public void passStorageWarehouseForList() {
        // The warehouse list takes no arguments.
        mGetData.mStorageWarehouseForList();
    }

    public void passStorageInventoryForList(int page,int limit,List<Integer> mStatusList) {
        // Paged inventory list filtered by statuses.
        mGetData.mStorageInventoryForList(page,limit,mStatusList);
    }

    public void passStorageInventoryForData(Integer id) {
        // Inventory detail by boxed id.
        mGetData.mStorageInventoryForData(id);
    }

    /**
     * 忽略记录
     * @param mStateList 状态
     * @param page 几页
     * @param limit 一页几条
     * @param queryFuzzy 搜索内容
     * @param deviceId 设备id
     * @param startDate 开始时间
     * @param endDate 结束时间
     */
    public void passDeviationRecordForList(List<Integer> mStateList,Integer page,Integer limit,String queryFuzzy,Integer deviceId,Date startDate,Date endDate) {
        // Here the state list comes before page and limit, unlike the page-first record methods
        // elsewhere.
        mGetData.mDeviationRecordForList(mStateList,page,limit,queryFuzzy,deviceId,startDate,endDate);
    }

    public void passDeviationForList(List<Integer> mStateList,Integer page,Integer limit) {
        // The state list comes first and page and limit follow.
        mGetData.mDeviationForList(mStateList,page,limit);
    }

    /**
     * 忽略记录详情
     */
    public void passDeviationForData(Integer id) {
        // The deviation detail call shows no progress.
        mGetData.mDeviationForData(id);
    }

    public void passExamineForList(Integer relevanceId, List<String> status) {
        // status is a List of String, not Integer, and is forwarded with the relevance id.
        mGetData.mExamineForList(relevanceId,status);
    }

    public void passExamineTemplateForList(Integer moduleType) {
        // Template list scoped by module type.
        mGetData.mExamineTemplateForList(moduleType);
    }

    public void passExamineConfigForList(Integer id) {
        // This one-argument config overload is chosen when only an id is given.
        mGetData.mExamineConfigForList(id);
    }

    public void passContainerForList() {
        // Forwards to the model's mContainerForForList. The model method name carries a doubled
        // "For".
        mGetData.mContainerForForList();
    }

    public void passContainerForData(Integer id) {
        // Also forwards to a doubled-"For" model method, mContainerForForData.
        mGetData.mContainerForForData(id);
    }

    public void passMaterialBalanceForList(int page,int limit,List<Integer> mStateList,List<Integer> mTypeList) {
        // The presenter name has a single "For", but the model method called is
        // mMaterialBalanceForForList.
        mGetData.mMaterialBalanceForForList(page,limit,mStateList,mTypeList);
    }

    public void passMaterialBalanceForForData(Integer id) {
        // Material balance detail by boxed id.
        mGetData.mMaterialBalanceForForData(id);
    }

    public void passMatBalanceRecordForList(List<Integer> mStateList,Integer page,Integer limit,List<Integer> mTypeList,Integer executorUid,
                                            Date startDate,Date endDate) {
        // The state list leads, then paging, the type list, the executor and the dates.
        mGetData.mMatBalanceRecordForList(mStateList,page,limit,mTypeList,executorUid,startDate,endDate);
    }

    public void passShopForToken() {
        // Uses its own longer waiting text, "商城加载中，请等待。。。" (the shop is loading, please wait),
        // instead of the shared short message.
        vBaseData.showProgress("商城加载中，请等待。。。");
        mGetData.mShopForToken();
    }

    public void passPackingBoxForList(Integer page,Integer limit) {
        // Paged packing box list with boxed page and limit.
        mGetData.mPackingBoxForList(page,limit);
    }

    public void passWorkOrderAllForList(Integer page,Integer limit,String workNumber,String requestClassesDate,Integer classes,
                                        List<Integer> workStatus) {
        // requestClassesDate is a String, and classes and workStatus follow it.
        mGetData.mWorkOrderAllForList(page,limit,workNumber,requestClassesDate,classes,workStatus);
    }

    public void passWorkOrderForList(Integer page,Integer limit,String workNumber) {
        // Paged work order list filtered by work number.
        mGetData.mWorkOrderForList(page,limit,workNumber);
    }

    public void passToolMoldStoragePutForList(Integer id) {
        // Put list for tool mould storage.
        mGetData.mToolMoldStoragePutForList(id);
    }

    public void passToolMoldStorageForData(Integer id) {
        // Tool mould storage detail by id.
        mGetData.mToolMoldStorageForData(id);
    }

    public void passToolMoldStorageOutForList(Integer id) {
        // Out list for tool mould storage.
        mGetData.mToolMoldStorageOutForList(id);
    }

    public void passToolMoldStorageForList(Integer page,Integer limit,String moldType,Integer personId,Integer moldId,Integer logType,Date startDate,Date endDate) {
        // logType sits between moldId and the date range.
        mGetData.mToolMoldStorageForList(page,limit,moldType,personId,moldId,logType,startDate,endDate);
    }

    public void passToolMoldStorageCountForList(Integer page,Integer limit,String moldType,Integer personId,Integer moldId,Date startDate,Date endDate) {
        // Same filters as passToolMoldStorageForList without logType.
        mGetData.mToolMoldStorageCountForList(page,limit,moldType,personId,moldId,startDate,endDate);
    }

    public void passPdcaConfigForDataForData(Integer id) {
        // The presenter name repeats "ForData", but it calls mPdcaConfigForData with the single
        // id.
        mGetData.mPdcaConfigForData(id);
    }

    public void passProductPackingForList(Integer page,Integer limit) {
        // This two-argument overload is picked when only page and limit are passed.
        mGetData.mProductPackingForList(page,limit);
    }

    public void passProductPackingForInfo(Integer id) {
        // The single-id overload of the packing info call.
        mGetData.mProductPackingForInfo(id);
    }

    public void passProductPackingForList(Integer page,Integer limit,Integer status,String code,Integer packType) {
        // The five-argument overload, adding status, code and packType after paging.
        mGetData.mProductPackingForList(page,limit,status,code,packType);
    }

    public void passProductPackingForInfo(Integer id,String code) {
        // The id-plus-code overload of the packing info call.
        mGetData.mProductPackingForInfo(id,code);
    }

    public void passPackGenerateSnForData(Integer productId) {
        vBaseData.showProgress("请等待");
        // Generates serial numbers for a product, with progress shown.
        mGetData.mPackGenerateSnForData(productId);
    }

    public void passExamineConfigForList(Integer id,List<Integer> templateIds) {
        // This two-argument overload adds a template id list. Java picks it whenever a second List
        // argument is given.
        mGetData.mExamineConfigForList(id,templateIds);
    }

    ///异常管理
    public void passExceptionManageForList(int page,int limit,List<Integer> mStateList) {
        // Paged exception list filtered by states, silent.
        mGetData.mExceptionManageForList(page,limit,mStateList);
    }

    public void passExceptionManageUserForList(int page,int limit,Integer status) {
        // Uses one status Integer instead of a list, after the paging pair.
        mGetData.mExceptionManageUserForList(page,limit,status);
    }

    public void passExceptionManageForData(Integer id) {
        vBaseData.showProgress("请等待");
        // Exception detail by boxed id.
        mGetData.mExceptionManageForData(id);
    }

    public void passExceptionTypeForList(Integer parentId) {
        vBaseData.showProgress("请等待");
        // Type list under a parent id, which may be null.
        mGetData.mExceptionTypeForList(parentId);
    }

    public void passExceptionTypeForData(Integer id) {
        vBaseData.showProgress("请等待");
        // Exception type detail by boxed id.
        mGetData.mExceptionTypeForData(id);
    }

    public void passAlarmRecorderForData(Integer relevanceId,Integer relevanceType) {
        // Alarm recorder data for a relevance id and type, silent.
        mGetData.mAlarmRecorderForData(relevanceId,relevanceType);
    }

    ///LOTO让步
    public void passLockForList() {
        // The lock list takes no arguments.
        mGetData.mLockForList();
    }

    public void passLockStatusForList(int page,int limit) {
        // Paged lock status list.
        mGetData.mLockStatusForList(page,limit);
    }

    public void passLockCardForList() {
        // The lock card list takes no arguments.
        mGetData.mLockCardForList();
    }

    public void passLockConcessionForUserForList(List<Integer> mStateList) {
        // User-scoped concession list filtered by states.
        mGetData.mLockConcessionForUserForList(mStateList);
    }

    public void passLockConcessionForData(Integer id) {
        vBaseData.showProgress("请等待");
        // Concession detail, with progress shown.
        mGetData.mLockConcessionForData(id);
    }

    public void passLockConcessionCheckForList(Integer id) {
        // Check list for one concession id.
        mGetData.mLockConcessionCheckForList(id);
    }

    public void passLockAssessForData(Integer id) {
        // Assessment data for one id.
        mGetData.mLockAssessForData(id);
    }

    public void passTraceIpForData() {
        // The trace IP call takes no arguments.
        mGetData.mTraceIpForData();
    }

    public void passTraceDeviceForList(Integer deviceId) {
        // Trace device list for one device id.
        mGetData.mTraceDeviceForList(deviceId);
    }

    public void passTraceDeviceConfigForList(int page,int limit) {
        // Paged trace device configuration.
        mGetData.mTraceDeviceConfigForList(page,limit);
    }

    public void passTraceDeviceUserForList() {
        vBaseData.showProgress("请等待");
        // The trace device user list shows progress.
        mGetData.mTraceDeviceUserForList();
    }

    public void passTraceDeviceForData(String productNumber,Integer productId,Integer terminalId) {
        // Product number, product id and terminal id are forwarded in that order.
        mGetData.mTraceDeviceForData(productNumber,productId,terminalId);
    }

    /**
     * 得到Json数据通知View层
     */
    public void returnDataForResult(String jsonStr,String type){
        // Progress is hidden before the data is delivered. If vDataForResult starts another
        // request that shows progress, this call does not hide that new indicator.
        vBaseData.hideProgress();
        vBaseData.vDataForResult(jsonStr,type);
    }

    /**
     * 得到报错数据通知View层
     */
    public void returnServiceForFail(String errorMsg,String type){
        // Mirrors returnDataForResult: the indicator is hidden first, then the error message and
        // its type tag go to showErrorToast, so a failed request never leaves the waiting
        // indicator open.
        vBaseData.hideProgress();
        vBaseData.showErrorToast(errorMsg,type);
    }
}
