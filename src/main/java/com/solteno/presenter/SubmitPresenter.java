/*
 * Connects a submit-capable view to SubmitModel. Nearly every public pass method first opens a
 * progress indicator on the view with a short message, then forwards its arguments unchanged to
 * exactly one SubmitModel method. The model is built in the constructor with a reference to this
 * presenter, and outcomes come back through returnSubmitForResult and returnServiceForFail. Both
 * of those close the progress indicator, then hand the JSON text or error message, plus a type
 * string, to the view. No argument is validated, defaulted, copied or transformed here, so nulls,
 * empty lists and out-of-range ids reach the model as given.
 */
package com.solteno.presenter;

import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CommonExamineAuditBean;
import com.solteno.bean.CommonTemplateBean;
import com.solteno.bean.DeliverProductSnBean;
import com.solteno.bean.DeviationPartAddBean;
import com.solteno.bean.GoodsRelevanceBean;
import com.solteno.bean.IncomingProductSnBean;
import com.solteno.bean.PartBean;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.bean.PlanNodesListBean;
import com.solteno.bean.ProductPackSnBean;
import com.solteno.bean.SpotAuditStandardBean;
import com.solteno.bean.SubAwaitDelivery;
import com.solteno.bean.TraceStepBean;
import com.solteno.bean.TrainBean;
import com.solteno.bean.UnqualifiedReasonBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.model.SubmitModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only the model and view references and no other state. Nothing here queues, caches or
 * merges calls, so calling the same pass method twice in quick succession reaches the model twice
 * and opens progress twice.
 */
public class SubmitPresenter {
    /**
     * Assigned once in the constructor and not reassigned anywhere in this class; every pass
     * method delegates to it.
     */
    private SubmitModel mModelSubmit;
    /**
     * Used for showProgress, hideProgress, vSubmitForResult and showErrorToast. It is not
     * null-checked, so a null view fails with a NullPointerException on the first progress or
     * result call.
     */
    private IBaseSubmitView vBaseSubmit;

    /**
     * The model is created before the view is stored. While the SubmitModel constructor runs, it
     * holds this presenter, but vBaseSubmit is still null at that point.
     */
    public SubmitPresenter(IBaseSubmitView view){
        mModelSubmit = new SubmitModel(this);
        vBaseSubmit = view;
    }

    ///登录相关
    public void passServerCodeForSubmit(String serverCode){
        // Progress is shown before the request is handed to the model. Any hideProgress from the
        // return methods therefore comes after the show, even if the model answers at once, and no
        // dialog is left open.
        vBaseSubmit.showProgress("请稍等");
        // serverCode is forwarded as is; an empty or null code is not rejected here.
        mModelSubmit.mServerCodeForSubmit(serverCode);
    }

    ///公司关联相关
    public void passCompanyAddForSubmit(String province, String city, String area, String companyName,
                                        String address, String industryCategoriesValue, String industrySubdivisionValue,
                                        String positionValue, String info) {
        // Nine Strings in a fixed positional order. Because they share one type, swapping two
        // arguments at a call site compiles and sends the value in the wrong field.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mCompanyAddForSubmit(province, city, area, companyName, address,
                industryCategoriesValue, industrySubdivisionValue, positionValue, info);
    }

    /**
     * Takes the same company fields as passCompanyAddForSubmit except positionValue. That leaves
     * eight Strings whose order must match the model call exactly.
     */
    public void passCompanyReviseForSubmit(String province, String city, String area,
                                           String companyName, String address, String industryCategoriesValue,
                                           String industrySubdivisionValue, String info) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mCompanyReviseForSubmit(province, city, area, companyName, address, industryCategoriesValue, industrySubdivisionValue, info);
    }

    /**
     * revoke_id is a boxed Integer, so a null from the caller is forwarded to the model rather
     * than failing here.
     */
    public void passCompanyRevokeForSubmit(Integer revoke_id) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mCompanyRevokeForSubmit(revoke_id);
    }

    /**
     * No company id leaves this method; which company is quit is not decided in this class.
     */
    public void passCompanyQuitForSubmit() {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mCompanyQuitForSubmit();
    }

    /**
     * uid is boxed and forwarded without a null check; any handling of a missing uid happens
     * outside this class.
     */
    public void passCompanyKickOutForSubmit(Integer uid) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mCompanyKickOutForSubmit(uid);
    }

    /**
     * Takes an id rather than a uid and reaches a different model method than
     * passCompanyKickOutForSubmit. Both take a single Integer, so calling the wrong one still
     * compiles.
     */
    public void passOtherCompanyKickOutForSubmit(Integer id) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mOtherCompanyKickOutForSubmit(id);
    }

    /**
     * Only the id is forwarded. This presenter keeps no current-company state, so nothing here
     * changes after a switch.
     */
    public void passChangeCompanyForSubmit(Integer id) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mChangeCompanyForSubmit(id);
    }

    /**
     * No id is passed; the target of the delete is not chosen in this class.
     */
    public void passDeleteCompanyForSubmit() {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mDeleteCompanyForSubmit();
    }

    /**
     * id is boxed and forwarded unchanged; null reaches the model.
     */
    public void passCompanySwitchDeleteForSubmit(Integer id) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mCompanySwitchDeleteForSubmit(id);
    }

    /**
     * remark may be null or empty; it is neither trimmed nor checked before forwarding.
     */
    public void passInviteAddForSubmit(Integer companyId, String remark) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mInviteAddForSubmit(companyId, remark);
    }

    /**
     * Arguments are positional: name, phone, password, isSms. The password String is forwarded
     * exactly as received, with no hashing or clearing here, and isSms is a boxed Integer that may
     * be null.
     */
    public void passInviteUserAddForSubmit(String name, String phone, String password, Integer isSms) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mInviteUserAddForSubmit(name, phone, password, isSms);
    }

    /**
     * Same single-Integer shape as passCompanySwitchDeleteForSubmit but a different model method;
     * the compiler cannot tell the two apart at a call site.
     */
    public void passCompanySwitchRevokeForSubmit(Integer id) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mCompanySwitchRevokeForSubmit(id);
    }

    ///账户相关
    public void passRealMessageForSubmit(Integer cid, String url, String userName, String email, String no,
                                         String branchValue, String positionValue, Date mDate, byte[] feature) {
        // feature is a byte array and mDate a Date, both passed by reference. If the caller
        // changes them after this call, anything that reads them later sees the change.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mRealMessageForSubmit(cid, url, userName, email, no, branchValue, positionValue, mDate, feature);
    }

    public void passRealMessageDelForSubmit(Integer status) {
        // status is boxed and not range-checked here.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mRealMessageDelForSubmit(status);
    }

    public void passInviteApproveForSubmit(Integer id, Integer acceptUid, Integer companyId, Integer state) {
        // Four Integers in a row (id, acceptUid, companyId, state), so a swapped pair compiles.
        // Callers must keep this exact order.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mInviteApproveForSubmit(id, acceptUid, companyId, state);
    }

    public void passInviteAdminForSubmit(Integer privilege, Integer uid) {
        // privilege comes first and uid second; both are Integer, so reversing them compiles and
        // forwards the values reversed.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mInviteAdminForSubmit(privilege, uid);
    }

    ///用户分组相关
    public void passChooseLeaderForSubmit(int leader_uid) {
        // leader_uid is a primitive int. A null Integer at the call site throws
        // NullPointerException during unboxing, before this method runs.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mChooseLeaderForSubmit(leader_uid);
    }

    public void passDutyForSubmit(int isRest) {
        // isRest is a primitive int and is not limited to 0 or 1 here; any int reaches the model.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mDutyForSubmit(isRest);
    }

    ///设备相关
    public void passDeviceMessageForSubmit(int deviceId, String deviceName, int isOee, Integer isSingle,
                                           int deviceStatus, String branchValue) {
        // Mixes primitive ints (deviceId, isOee, deviceStatus) with a boxed isSingle, so only
        // isSingle can carry null through to the model.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mDeviceMessageForSubmit(deviceId, deviceName, isOee, isSingle, deviceStatus, branchValue);
    }

    public void passDeviceDeleteForSubmit(int did) {
        // did is a primitive int; unboxing a null Integer at the call site fails before this line.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mDeviceDeleteForSubmit(did);
    }

    /**
     * mDeviceTimeList is a raw ArrayList, so its element type is not checked at compile time. The
     * list is forwarded without copying.
     */
    public void passDeviceTimeForSubmit(Integer deviceId, Integer deviceTimeId, ArrayList mDeviceTimeList) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mDeviceTimeForSubmit(deviceId, deviceTimeId, mDeviceTimeList);
    }

    /**
     * The uid list is passed by reference. If the caller clears or refills it after this call,
     * anything still holding it sees the new contents.
     */
    public void passPersonChoiceForSubmit(int deviceId, List<Integer> mPersonChoiceUidList) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mPersonChoiceForSubmit(deviceId, mPersonChoiceUidList);
    }

    /**
     * Alarm times and uid lists run from level three down to one, in the same order as the model
     * call. For example, times 30f, 20f, 10f with lists a, b, c reach the model as 30, 20, 10
     * followed by a, b, c. Reversing either group compiles.
     */
    public void passDeviceAlarmForSubmit(int deviceRuleId, int deviceId, float threeAlarmTime,
                                        float secondAlarmTime, float firstAlarmTime,
                                        List<Integer> mPersonChoiceUidList_three, List<Integer> mPersonChoiceUidList_two,
                                        List<Integer> mPersonChoiceUidList_one) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mDeviceAlarmForSubmit(deviceRuleId, deviceId, threeAlarmTime, secondAlarmTime, firstAlarmTime,
                mPersonChoiceUidList_three, mPersonChoiceUidList_two, mPersonChoiceUidList_one);
    }

    /**
     * Same shape as passPersonChoiceForSubmit (an int and an Integer list) but a different model
     * method; a mix-up compiles.
     */
    public void passProductChoiceForSubmit(int deviceId, List<Integer> mProductChoiceUidList) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mProductChoiceForSubmit(deviceId, mProductChoiceUidList);
    }

    /**
     * deviceChildPersonId and importantId are boxed here, but the update call takes
     * deviceChildPersonId as a primitive int. A null person id accepted by add therefore throws on
     * unboxing at an update call site.
     */
    public void passDeviceChildAddForSubmit(Integer deviceId, Integer deviceChildPersonId, String deviceChildName,
                                            String departmentAdminValue, String departmentUseValue, String factory,
                                            Date mDate, String model, Integer importantId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mDeviceChildAddForSubmit(deviceId, deviceChildPersonId, deviceChildName, departmentAdminValue,
                departmentUseValue, factory, mDate, model, importantId);
    }

    /**
     * Both leading ids are primitive ints. The remaining seven values keep the order of
     * passDeviceChildAddForSubmit.
     */
    public void passDeviceChildUpdateForSubmit(int deviceChildId, int deviceChildPersonId, String deviceChildName,
                                               String departmentAdminValue, String departmentUseValue, String factory,
                                               Date mDate, String model, Integer importantId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mDeviceChildUpdateForSubmit(deviceChildId, deviceChildPersonId, deviceChildName,
                departmentAdminValue, departmentUseValue, factory, mDate, model, importantId);
    }

    /**
     * deviceChildId is a primitive int; the presenter does no existence check.
     */
    public void passDeviceChildDeleteForSubmit(int deviceChildId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mDeviceChildDeleteForSubmit(deviceChildId);
    }

    /**
     * isSr, isCheck and isFinal are primitive ints. The presenter does not limit them to 0 or 1,
     * so any int reaches the model.
     */
    public void passStationAddForSubmit(int deviceId, String no, String name, int isSr, int isCheck, int isFinal) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mStationAddForSubmit(deviceId, no, name, isSr, isCheck, isFinal);
    }

    /**
     * deviceId comes before the station id. Both are int, so reversing them compiles and the model
     * receives them reversed.
     */
    public void passStationUpdateForSubmit(int deviceId, int id, String no, String name, int isSr, int isCheck,
                                           int isFinal) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mStationUpdateForSubmit(deviceId, id, no, name, isSr, isCheck, isFinal);
    }

    /**
     * Takes only the station id, with no device id, unlike the add and update calls above.
     */
    public void passStationDeleteForSubmit(int id) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mStationDeleteForSubmit(id);
    }

    /**
     * productTime is a String and timeUnit a separate Integer; no parsing or unit conversion
     * happens here. allSelectListData is a raw List forwarded by reference.
     */
    public void passProductAddForSubmit(int productId, String productName, String productNo, String identifier,
                                        String productTime, Integer timeUnit, String productType, String reason,
                                        List allSelectListData) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mProductAddForSubmit(productId, productName, productNo, identifier, productTime,
                timeUnit, productType, reason, allSelectListData);
    }

    /**
     * Both quantities are primitive floats with no range check. Zero or negative values, such as
     * workersNumber 0f, are forwarded unchanged.
     */
    public void passProductCtForSubmit(int productId, float workersNumber, float productNeededTime) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mProductCtForSubmit(productId, workersNumber, productNeededTime);
    }

    /**
     * productId comes before ctId, and both are int; the two floats follow in the same order as
     * passProductCtForSubmit.
     */
    public void passProductCtUpdateForSubmit(int productId, int ctId, float workersNumber, float productNeededTime) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mProductCtUpdateForSubmit(productId, ctId, workersNumber, productNeededTime);
    }

    /**
     * Only ctId is needed; the product id is not passed.
     */
    public void passProductCtDeleteForSubmit(int ctId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mProductCtDeleteForSubmit(ctId);
    }

    /**
     * The device id list is forwarded uncopied; an empty list is still sent, so the model decides
     * what an empty selection means.
     */
    public void passDeviceChoiceForSubmit(int productId, List<Integer> mDeviceChoiceUidList) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mDeviceChoiceForSubmit(productId, mDeviceChoiceUidList);
    }

    /**
     * pid is a primitive int; a null at the call site fails during unboxing.
     */
    public void passProductDeleteForSubmit(int pid) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mProductDeleteForSubmit(pid);
    }

    /**
     * From departmentAdminValue to importantId, the order matches passDeviceChildAddForSubmit.
     * That stretch has three Strings in a row, where a swap compiles.
     */
    public void passAuxiliaryAddForSubmit(String auxiliaryName, Integer auxiliaryTypeId, Integer auxiliaryPersonId,
                                          String departmentAdminValue, String departmentUseValue, String factory,
                                          Date mDate, String model, Integer importantId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mAuxiliaryAddForSubmit(auxiliaryName, auxiliaryTypeId, auxiliaryPersonId, departmentAdminValue,
                departmentUseValue, factory, mDate, model, importantId);
    }

    /**
     * auxiliaryId and auxiliaryTypeId are primitive here, while the add call takes a boxed
     * auxiliaryTypeId. A null type id is accepted by add but throws on unboxing at an update call
     * site.
     */
    public void passAuxiliaryUpdateForSubmit(int auxiliaryId, String auxiliaryName, int auxiliaryTypeId,
                                             Integer auxiliaryPersonId, String departmentAdminValue,
                                             String departmentUseValue, String factory, Date mDate,
                                             String model, Integer importantId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mAuxiliaryUpdateForSubmit(auxiliaryId, auxiliaryName, auxiliaryTypeId, auxiliaryPersonId,
                departmentAdminValue, departmentUseValue, factory, mDate, model, importantId);
    }

    /**
     * auxiliaryId is a primitive int and is forwarded unchanged.
     */
    public void passAuxiliaryDeleteForSubmit(int auxiliaryId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mAuxiliaryDeleteForSubmit(auxiliaryId);
    }

    /**
     * Fourteen parameters with two Dates (mDate, then mStartDate). lifeFrequency and productNum
     * are Strings, so no numeric validation happens before the model.
     */
    public void passMouldAddForSubmit(String mouldName, Integer auxiliaryPersonId, String departmentAdminValue,
                                      String departmentUseValue, String factory, Date mDate, String model,
                                      Integer importantId, Date mStartDate, String assetsTag, String lifeFrequency,
                                      Integer productId, String productNum, Integer status) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mMouldAddForSubmit(mouldName, auxiliaryPersonId, departmentAdminValue, departmentUseValue, factory,
                mDate, model, importantId, mStartDate, assetsTag, lifeFrequency, productId, productNum, status);
    }

    /**
     * Same order as passMouldAddForSubmit with mouldId prepended; every id is boxed, so nulls pass
     * through.
     */
    public void passMouldUpdateForSubmit(Integer mouldId, String mouldName, Integer auxiliaryPersonId,
                                      String departmentAdminValue, String departmentUseValue, String factory,
                                      Date mDate, String model, Integer importantId, Date mStartDate,
                                      String assetsTag, String lifeFrequency, Integer productId,
                                      String productNum, Integer status) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mMouldUpdateForSubmit(mouldId, mouldName, auxiliaryPersonId, departmentAdminValue,
                departmentUseValue, factory, mDate, model, importantId, mStartDate, assetsTag, lifeFrequency, productId,
                productNum, status);
    }

    /**
     * mouldId is boxed and forwarded as is.
     */
    public void passMouldDeleteForSubmit(Integer mouldId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mMouldDeleteForSubmit(mouldId);
    }

    /**
     * num is a String, not a number; any parsing happens outside this class.
     */
    public void passMouldProductAddForSubmit(Integer mouldId, Integer productId, String num) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mMouldProductAddForSubmit(mouldId, productId, num);
    }

    /**
     * The link id comes first, followed by mouldId and productId, all Integer; a shifted argument
     * compiles.
     */
    public void passMouldProductUpdateForSubmit(Integer id, Integer mouldId, Integer productId, String num) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mMouldProductUpdateForSubmit(id, mouldId, productId, num);
    }

    /**
     * All three ids are forwarded; none is checked against the others.
     */
    public void passMouldProductDeleteForSubmit(Integer id, Integer mouldId, Integer productId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mMouldProductDeleteForSubmit(id, mouldId, productId);
    }

    /**
     * isCount is a boxed Integer and is not restricted to 0 or 1 here.
     */
    public void passMouldProductIsCountForSubmit(Integer id, Integer mouldId, Integer isCount) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mMouldProductIsCountForSubmit(id, mouldId, isCount);
    }

    /**
     * lifeFrequency is an Integer here but a String in the mould add and update calls. Callers
     * that move between them do the conversion themselves.
     */
    public void passMouldLogAddForSubmit(Integer mouldId, Integer lifeFrequency, Integer logType, Integer relevanceId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mMouldLogAddForSubmit(mouldId, lifeFrequency, logType, relevanceId);
    }

    /**
     * Batch form of passMouldLogAddForSubmit. One lifeFrequency and one logType go with the whole
     * ids list, and there is no relevanceId. An empty ids list is still forwarded.
     */
    public void passMouldLogAddBatchForSubmit(List<Integer> ids, Integer lifeFrequency, Integer logType) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mMouldLogAddBatchForSubmit(ids, lifeFrequency, logType);
    }

    /**
     * id is forwarded without a null check.
     */
    public void passMouldLogDeleteForSubmit(Integer id) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mMouldLogDeleteForSubmit(id);
    }

    /**
     * mUpPhotoList carries UpPhotoBean objects that the presenter forwards without uploading
     * anything itself, unlike passPhotoForSubmit, which takes Files.
     */
    public void passMouldOperateAddForSubmit(Integer mouldId, Integer facilityId, Integer isDeviceFacility,
                                             Integer isExcepitonCreate, String describe, ArrayList<UpPhotoBean> mUpPhotoList) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mMouldOperateAddForSubmit(mouldId, facilityId, isDeviceFacility, isExcepitonCreate, describe,
                mUpPhotoList);
    }

    /**
     * Only the id is forwarded; no state value is passed with it.
     */
    public void passMouldOperateUpdateForSubmit(Integer id) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mMouldOperateUpdateForSubmit(id);
    }

    ///备件相关
    public void passGoodsAddForSubmit(String name, String modelTypeName, String codeValue, String min, String max,
                                      String unit, String location, Integer damage, String cycle, Integer influence,
                                      String price, String drawing, String remark,
                                      List<GoodsRelevanceBean> mGoodsRelevanceBeanList, List allSelectListData) {
        // Fifteen arguments, with min, max, cycle and price all passed as text. Nothing here
        // checks that min is not above max or that the numbers parse.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mGoodsAddForSubmit(name, modelTypeName, codeValue, min, max, unit, location, damage, cycle,
                influence, price, drawing, remark, mGoodsRelevanceBeanList, allSelectListData);
    }

    /**
     * Same order as passGoodsAddForSubmit with goodsId first. mGoodsRelevanceBeanList and the raw
     * allSelectListData are forwarded by reference.
     */
    public void passGoodsUpdateForSubmit(Integer goodsId, String name, String modelTypeName, String codeValue,
            String min, String max, String unit, String location, Integer damage, String cycle, Integer influence,
            String price, String drawing, String remark, List<GoodsRelevanceBean> mGoodsRelevanceBeanList,
            List allSelectListData) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mGoodsUpdateForSubmit(goodsId, name, modelTypeName, codeValue, min, max, unit, location, damage,
                cycle, influence, price, drawing, remark, mGoodsRelevanceBeanList, allSelectListData);
    }

    /**
     * goodsId is boxed and may arrive null.
     */
    public void passGoodsDeleteForSubmit(Integer goodsId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mGoodsDeleteForSubmit(goodsId);
    }

    /**
     * num and price are Strings, while typeId and state are Integers. mDate is forwarded as the
     * same Date object.
     */
    public void passGoodsPutForSubmit(Integer goodsId, String supplierName, String num, Date mDate,
                                      String price, Integer typeId, Integer state) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mGoodsPutForSubmit(goodsId, supplierName, num, mDate, price, typeId, state);
    }

    /**
     * Eleven arguments mixing a boxed Float money with Integer ids. mGoodsDetailIdList is passed
     * by reference, and a null money or state reaches the model unchanged.
     */
    public void passGoodsOutForSubmit(Integer goodsId, Integer typeId, ArrayList<Integer> mGoodsDetailIdList,
                                      Float money, Integer approvePersonId, String approveDepartmentValue,
                                      String describe, List allSelectListData, Integer state,
                                      Integer relevanceDeviceId, Integer relevanceDeviceType) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mGoodsOutForSubmit(goodsId, typeId, mGoodsDetailIdList, money, approvePersonId,
                approveDepartmentValue, describe, allSelectListData, state, relevanceDeviceId, relevanceDeviceType);
    }

    /**
     * Two Integers, goodsOutId then resultId; reversing them compiles.
     */
    public void passGoodsOutResultForSubmit(Integer goodsOutId, Integer resultId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mGoodsOutResultForSubmit(goodsOutId, resultId);
    }

    ///质量墙
    public void passQualityWallAddForSubmit(String title, Integer deviceId, ArrayList<Integer> mProjectIdList,
                                            String reasonCode, Integer frequency, Date mDate, Integer relevanceId,
                                            Integer relevanceType) {
        // mProjectIdList may be empty. relevanceId and relevanceType sit together at the end, as
        // in many add calls here, and both are boxed, so either can be null.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mQualityWallAddForSubmit(title, deviceId, mProjectIdList, reasonCode, frequency, mDate,
                relevanceId, relevanceType);
    }

    /**
     * mInspectorList holds maps from String to Integer whose keys are not checked here. userType
     * is a separate boxed Integer.
     */
    public void passQualityWallInspectorForSubmit(Integer qualityWallId,
                                                  ArrayList<HashMap<String, Integer>> mInspectorList, Integer userType) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mQualityWallInspectorForSubmit(qualityWallId, mInspectorList, userType);
    }

    /**
     * imageList is a raw List, so its element type is unchecked. imageType is forwarded alongside
     * it unchanged.
     */
    public void passQualityWallImageForSubmit(Integer qualityWallId, List imageList, Integer imageType) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mQualityWallImageForSubmit(qualityWallId, imageList, imageType);
    }

    /**
     * Matches passQualityWallAddForSubmit with qualityWallId first and without the trailing
     * relevance pair.
     */
    public void passQualityWallUpdateForSubmit(Integer qualityWallId, String title, Integer deviceId,
                                               ArrayList<Integer> mProjectIdList, String reasonCode, Integer frequency,
                                               Date mDate) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mQualityWallUpdateForSubmit(qualityWallId, title, deviceId, mProjectIdList, reasonCode, frequency,
                mDate);
    }

    /**
     * mDate and remark are forwarded as given; a null remark is not replaced.
     */
    public void passQualityWallProcessForSubmit(Integer qualityWallId, Integer processType,
                                                Date mDate, String remark) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mQualityWallProcessForSubmit(qualityWallId, processType, mDate, remark);
    }

    /**
     * Takes processPassType and reaches a different model method than the refuse call below,
     * though both have the same two-Integer shape.
     */
    public void passQualityWallPassForSubmit(Integer qualityWallId, Integer processPassType) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mQualityWallPassForSubmit(qualityWallId, processPassType);
    }

    /**
     * Same shape as passQualityWallPassForSubmit; choosing between them at a call site is the only
     * thing that picks pass or refuse.
     */
    public void passQualityWallRefuseForSubmit(Integer qualityWallId, Integer processRefuseType) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mQualityWallRefuseForSubmit(qualityWallId, processRefuseType);
    }

    /**
     * qualityWallId is forwarded without a null check.
     */
    public void passQualityWallDeleteForSubmit(Integer qualityWallId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mQualityWallDeleteForSubmit(qualityWallId);
    }

    ///通讯录相关
    public void passContactsAddForSubmit(String url, Integer personId, String remark, String phone) {
        // url and phone are plain Strings with no format check before forwarding.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mContactsAddForSubmit(url, personId, remark, phone);
    }

    /**
     * contactsId first, then the same four values as passContactsAddForSubmit in the same order.
     */
    public void passContactsUpdateForSubmit(Integer contactsId, String url, Integer personId, String remark,
                                            String phone) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mContactsUpdateForSubmit(contactsId, url, personId, remark, phone);
    }

    /**
     * contactsId is boxed; null reaches the model.
     */
    public void passContactsDeleteForSubmit(Integer contactsId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mContactsDeleteForSubmit(contactsId);
    }

    ///生产线相关
    public void passRegionAddForSubmit(String name, Integer personId) {
        // personId is boxed and optional as far as this class is concerned.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mRegionAddForSubmit(name, personId);
    }

    /**
     * The device id list is forwarded by reference; an empty list is still sent.
     */
    public void passRegionRelationForSubmit(Integer regionId, ArrayList<Integer> mDeviceIdList) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mRegionRelationForSubmit(regionId, mDeviceIdList);
    }

    /**
     * regionId first, then the fields of passRegionAddForSubmit in the same order.
     */
    public void passRegionUpdateForSubmit(Integer regionId, String name, Integer personId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mRegionUpdateForSubmit(regionId, name, personId);
    }

    /**
     * regionId is forwarded unchanged.
     */
    public void passRegionDeleteForSubmit(Integer regionId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mRegionDeleteForSubmit(regionId);
    }

    ///班组相关
    public void passClassAddForSubmit(String name, String departmentValue) {
        // Both values are Strings, name then departmentValue; swapping them compiles.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mClassAddForSubmit(name, departmentValue);
    }

    public void passClassChildAddForSubmit(Integer monitorId, Integer classType) {
        // Unlike its neighbours, this shows no progress before calling the model. If a result
        // still arrives through the return methods, hideProgress runs with nothing opened by this
        // call.
        mModelSubmit.mClassChildAddForSubmit(monitorId, classType);
    }

    public void passClassChildRelevanceForSubmit(Integer classChildId) {
        // Also skips showProgress, so the view shows no waiting state while this request is
        // handled.
        mModelSubmit.mClassChildRelevanceForSubmit(classChildId);
    }

    /**
     * id first, then the same two Strings as passClassAddForSubmit in the same order.
     */
    public void passClassUpdateForSubmit(Integer id, String name, String departmentValue) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mClassUpdateForSubmit(id, name, departmentValue);
    }

    /**
     * id is boxed and not null-checked.
     */
    public void passClassDeleteForSubmit(Integer id) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mClassDeleteForSubmit(id);
    }

    /**
     * relevanceType sits between classId and the id list. The list is forwarded uncopied, and an
     * empty list still reaches the model.
     */
    public void passClassRelationForSubmit(Integer classId, Integer relevanceType, ArrayList<Integer> mRelevanceIdList) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mClassRelationForSubmit(classId, relevanceType, mRelevanceIdList);
    }

    /**
     * userType sits between classId and the uid list; same forwarding rules as
     * passClassRelationForSubmit.
     */
    public void passClassSupportForSubmit(Integer classId, Integer userType, ArrayList<Integer> mUidList) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mClassSupportForSubmit(classId, userType, mUidList);
    }

    ///项目相关
    public void passProjectAddForSubmit(String no, String name, String codeValue) {
        // Three Strings in the order no, name, codeValue; a swap compiles.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mProjectAddForSubmit(no, name, codeValue);
    }

    /**
     * id is a primitive int; mArrayList_pid is forwarded by reference.
     */
    public void passProjectRelationForSubmit(int id, ArrayList<Integer> mArrayList_pid) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mProjectRelationForSubmit(id, mArrayList_pid);
    }

    /**
     * id first, then the add fields in the same order.
     */
    public void passProjectUpdateForSubmit(int id, String no, String name, String codeValue) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mProjectUpdateForSubmit(id, no, name, codeValue);
    }

    /**
     * id is a primitive int; a null Integer at the call site throws before this method runs.
     */
    public void passProjectDeleteForSubmit(int id) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mProjectDeleteForSubmit(id);
    }

    ///常用意见
    public void passReportAddForSubmit(String title, String describe, ArrayList<String> mDicValueList,
                                       ArrayList<UpPhotoBean> mUpPhotoList) {
        // mDicValueList holds Strings and mUpPhotoList UpPhotoBeans. Both may be empty and are
        // forwarded uncopied.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mReportAddForSubmit(title, describe, mDicValueList, mUpPhotoList);
    }

    /**
     * reportId is boxed here, while passReportDeleteForSubmit takes a primitive int.
     */
    public void passReportUserAddForSubmit(Integer reportId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mReportUserAddForSubmit(reportId);
    }

    /**
     * reportId is a primitive int; null cannot reach the model through this method.
     */
    public void passReportDeleteForSubmit(int reportId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mReportDeleteForSubmit(reportId);
    }

    ///求助相关
    public void passHelpAddForSubmit(ArrayList<Integer> mArrayList_did, Integer deviceChildId,
                                     Integer helpType, List allSelectListData,
                                     String describe, ArrayList<Integer> mArrayList_uid) {
        // Two Integer lists sit at opposite ends, mArrayList_did first and mArrayList_uid last.
        // Both are ArrayList<Integer>, so swapping them compiles.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mHelpAddForSubmit(mArrayList_did, deviceChildId, helpType, allSelectListData, describe, mArrayList_uid);
    }

    /**
     * mPersonIdList is a raw List, so its element type is unchecked.
     */
    public void passCallAddForSubmit(List mPersonIdList, Integer relevanceId, Integer relevanceType, Integer type) {
        // The progress text here is 请等待 rather than 请稍等; apart from the text, progress is handled
        // the same way.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mCallAddForSubmit(mPersonIdList, relevanceId, relevanceType, type);
    }

    /**
     * productFromId and productToId are consecutive boxed Integers with no check that they differ.
     */
    public void passTimeAddForSubmit(ArrayList<Integer> mArrayList_did, Integer timeType, Integer productFromId,
                                     Integer productToId, Integer personId, String departmentValue,
                                     List allSelectListData, String describe) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mTimeAddForSubmit(mArrayList_did, timeType, productFromId, productToId, personId, departmentValue,
                allSelectListData, describe);
    }

    /**
     * relevanceId and eventType are primitive ints, while deviceId and deviceChildId are boxed, so
     * only the last two can be null.
     */
    public void passHelpCompleteForSubmit(int relevanceId, int eventType, Date date, Integer deviceId,
                                          Integer deviceChildId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mHelpCompleteForSubmit(relevanceId, eventType, date, deviceId, deviceChildId);
    }

    /**
     * status is a primitive int and date a Date; the date is not compared with any other value
     * here.
     */
    public void passHelpCancelForSubmit(int relevanceId, int eventType, int status, Date date) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mHelpCancelForSubmit(relevanceId, eventType, status, date);
    }

    /**
     * Same two-int shape as passHelpAnswerForSubmit but a different model method.
     */
    public void passHelpArriveForSubmit(int relevanceId, int eventType) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mHelpArriveForSubmit(relevanceId, eventType);
    }

    /**
     * A mix-up with passHelpArriveForSubmit compiles, since the parameters are identical.
     */
    public void passHelpAnswerForSubmit(int relevanceId, int eventType) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mHelpAnswerForSubmit(relevanceId, eventType);
    }

    /**
     * codeValue and faultMessage are Strings around a raw allSelectListData; none is checked for
     * emptiness.
     */
    public void passHelpReportForSubmit(int relevanceId, int eventType, String codeValue,
                                        List allSelectListData, String faultMessage) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mHelpReportForSubmit(relevanceId, eventType, codeValue, allSelectListData, faultMessage);
    }

    /**
     * relevanceId is a primitive int; describe is forwarded even if empty.
     */
    public void passHelpReportDoneForSubmit(int relevanceId, String describe) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mHelpReportDoneForSubmit(relevanceId, describe);
    }

    /**
     * Starts with deviceId, unlike the other help calls that start with relevanceId. All three
     * leading values are ints, so an order slip compiles.
     */
    public void passHelpTransferForSubmit(int deviceId, int relevanceId, int eventType, ArrayList<Integer> mArrayList_uid,
                                          List allSelectListData, String helperMessage) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mHelpTransferForSubmit(deviceId, relevanceId, eventType, mArrayList_uid, allSelectListData,
                helperMessage);
    }

    /**
     * Same shape as the help calls above but reaches the time-finish model method.
     */
    public void passTimeFinishForSubmit(int relevanceId, int eventType, Date date) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mTimeFinishForSubmit(relevanceId, eventType, date);
    }

    /**
     * Mirrors passHelpCancelForSubmit with the time model method; the four parameters have the
     * same types.
     */
    public void passTimeCancelForSubmit(int relevanceId, int eventType, int status, Date date) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mTimeCancelForSubmit(relevanceId, eventType, status, date);
    }

    ///故障相关
    public void passFaultAddForSubmit(HashMap mDeviceMap, HashMap mAuxiliaryMap, HashMap mRegionMap,
                                      HashMap mDeviceChildMap, HashMap mStationMap, String describeValue,
                                      Integer receivePersonId, String receiveDepartmentValue, String describeWhy,
                                      String describe, List allSelectListData,
                                      Integer relevanceId, Integer relevanceType) {
        // Five raw HashMaps come first in a fixed order: device, auxiliary, region, device child,
        // station. Their contents are not inspected, and a null or empty map is forwarded as is.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFaultAddForSubmit(mDeviceMap, mAuxiliaryMap, mRegionMap, mDeviceChildMap, mStationMap,
                describeValue, receivePersonId, receiveDepartmentValue, describeWhy, describe, allSelectListData,
                relevanceId, relevanceType);
    }

    /**
     * faultId is boxed; null is forwarded.
     */
    public void passFaultCancelForSubmit(Integer faultId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mFaultCancelForSubmit(faultId);
    }

    /**
     * Same single-Integer shape as the cancel call; which model method runs depends only on which
     * pass method is called.
     */
    public void passFaultCloseForSubmit(Integer faultId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mFaultCloseForSubmit(faultId);
    }

    /**
     * date is forwarded as the same object; no comparison with the current time is made.
     */
    public void passFaultUpdateForSubmit(Integer faultId, Date date) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mFaultUpdateForSubmit(faultId, date);
    }

    ///安全相关
    public void passSafetyAddForSubmit(HashMap mDeviceMap, HashMap mAuxiliaryMap, HashMap mRegionMap,
                                       HashMap mDeviceChildMap, HashMap mStationMap, String describeValue,
                                       Integer receivePersonId, String receiveDepartmentValue, String describeWhy,
                                       String describe, List allSelectListData,
                                       Integer relevanceId, Integer relevanceType) {
        // Same thirteen-argument shape as passFaultAddForSubmit, but routed to
        // mSafetyAddForSubmit. Calling the fault method by mistake compiles.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mSafetyAddForSubmit(mDeviceMap, mAuxiliaryMap, mRegionMap, mDeviceChildMap, mStationMap,
                describeValue, receivePersonId, receiveDepartmentValue, describeWhy, describe, allSelectListData,
                relevanceId, relevanceType);
    }

    /**
     * safetyId is forwarded unchanged.
     */
    public void passSafetyCancelForSubmit(Integer safetyId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mSafetyCancelForSubmit(safetyId);
    }

    /**
     * Close and cancel take the same argument; only the method chosen decides which happens.
     */
    public void passSafetyCloseForSubmit(Integer safetyId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mSafetyCloseForSubmit(safetyId);
    }

    /**
     * date is passed through without checks.
     */
    public void passSafetyUpdateForSubmit(Integer safetyId, Date date) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mSafetyUpdateForSubmit(safetyId, date);
    }

    ///保养相关
    public void passPreventAddForSubmit(Integer deviceTypeId, Integer deviceId, Integer levelId, Integer frequencyType,
                                        String source, Date mFirstDate, Integer receivePersonId,
                                        String receiveDepartmentValue, String describe, String many, String num,
                                        List allSelectListData, Integer relevanceId, Integer relevanceType) {
        // many and num are Strings and mFirstDate a Date. levelId, frequencyType and the relevance
        // pair are boxed Integers.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mPreventAddForSubmit(deviceTypeId, deviceId, levelId, frequencyType, source, mFirstDate,
                receivePersonId, receiveDepartmentValue, describe, many, num, allSelectListData, relevanceId,
                relevanceType);
    }

    /**
     * Unlike the add call, this takes mUpPhotoList rather than allSelectListData, and has no
     * deviceTypeId, deviceId or first date.
     */
    public void passPreventUpdateForSubmit(Integer preventId, Integer levelId, Integer frequencyType, String source,
                                           Integer receivePersonId, String receiveDepartmentValue, String describe,
                                           String many, String num, ArrayList<UpPhotoBean> mUpPhotoList) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mPreventUpdateForSubmit(preventId, levelId, frequencyType, source, receivePersonId,
                receiveDepartmentValue, describe, many, num, mUpPhotoList);
    }

    /**
     * preventId is forwarded without a null check.
     */
    public void passPreventCancelForSubmit(Integer preventId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mPreventCancelForSubmit(preventId);
    }

    /**
     * typeId, then personId, then departmentValue; the raw list is forwarded by reference.
     */
    public void passPreventSolveAddForSubmit(Integer preventId, Integer typeId, Integer personId,
                                             String departmentValue, String describe, List allSelectListData) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mPreventSolveAddForSubmit(preventId, typeId, personId, departmentValue, describe,
                allSelectListData);
    }

    /**
     * describe and a raw list; neither is checked for emptiness.
     */
    public void passPreventBookAddForSubmit(Integer preventId, String describe, List allSelectListData) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mPreventBookAddForSubmit(preventId, describe, allSelectListData);
    }

    /**
     * Four Integers in a row (preventId, id, typeId, state); a swap compiles.
     */
    public void passPreventProcessOperateForSubmit(Integer preventId, Integer id, Integer typeId, Integer state) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mPreventProcessOperateForSubmit(preventId, id, typeId, state);
    }

    /**
     * Same leading three Integers as passPreventProcessOperateForSubmit, without state.
     */
    public void passPreventProcessDeleteForSubmit(Integer preventId, Integer id, Integer typeId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mPreventProcessDeleteForSubmit(preventId, id, typeId);
    }

    /**
     * unit, interval and frequency are Integers with no range checks, so zero or negative values
     * reach the model. startDate is not compared with today.
     */
    public void passPreventUpdateRuleForSubmit(Integer preventId, Integer uid, Date startDate, Integer unit,
                                               Integer interval, Integer frequency) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mPreventUpdateRuleForSubmit(preventId, uid, startDate, unit, interval, frequency);
    }

    /**
     * preventId is boxed and forwarded as is.
     */
    public void passPreventDeleteForSubmit(Integer preventId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mPreventDeleteForSubmit(preventId);
    }

    ///任务相关
    public void passTaskDelayForSubmit(Integer taskId, Date date) {
        // The new date is not checked against the task's current one here.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mTaskDelayForSubmit(taskId, date);
    }

    public void passTaskCloseForSubmit(Integer taskId) {
        // taskId is forwarded without checks.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mTaskCloseForSubmit(taskId);
    }

    public void passTaskUpdateForSubmit(Integer taskId, Integer uid) {
        // uid is boxed; null is forwarded.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mTaskUpdateForSubmit(taskId, uid);
    }

    public void passTaskUnCompleteForSubmit(Integer taskId, List allSelectListData, String safetyMessage) {
        // safetyMessage may be empty; the raw list is forwarded uncopied.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mTaskUnCompleteForSubmit(taskId, allSelectListData, safetyMessage);
    }

    public void passTaskCompleteForSubmit(Integer taskId) {
        // Takes only taskId, unlike the uncomplete call above, which also carries a message and
        // list.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mTaskCompleteForSubmit(taskId);
    }

    public void passTaskReportForSubmit(Integer taskId, List allSelectListData, String reportMessage) {
        // reportMessage and the raw list are forwarded without validation.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mTaskReportForSubmit(taskId, allSelectListData, reportMessage);
    }

    ///专注改善
    public void passAttentionAddForSubmit(Integer deviceId, Integer stationId, Integer methodId, Date mEndDate,
                                          Integer sourceId, String describe, ArrayList<UpPhotoBean> mUpPhotoList,
                                          Integer relevanceId, Integer relevanceType) {
        // mEndDate is not compared with any other date. The photo list and relevance pair are
        // forwarded unchanged.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mAttentionAddForSubmit(deviceId, stationId, methodId, mEndDate, sourceId, describe,
                mUpPhotoList, relevanceId, relevanceType);
    }

    public void passAttentionLogAddForSubmit(Integer attentionId, Integer logTyp) {
        // logTyp is forwarded as the second argument, exactly as spelled.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mAttentionLogAddForSubmit(attentionId, logTyp);
    }

    public void passAttentionOperateAddForSubmit(Integer attentionId, Integer state, Integer personId,
                                                 String departmentValue, Integer methodId, Date mDate) {
        // state, personId, departmentValue, methodId, then mDate; the three Integers before
        // departmentValue can be swapped without a compile error.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mAttentionOperateAddForSubmit(attentionId, state, personId, departmentValue, methodId, mDate);
    }

    public void passAttentionCheckForSubmit(Integer attentionId, Integer auditResult, Integer methodId) {
        // auditResult is a boxed Integer and is not restricted to a set of values here.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mAttentionCheckForSubmit(attentionId, auditResult, methodId);
    }

    public void passAttentionCancelForSubmit(Integer attentionId) {
        // attentionId is boxed; null passes through.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mAttentionCancelForSubmit(attentionId);
    }

    ///合理化建议
    public void passSuggestAddForSubmit(String sourceValue, String describeValue, Integer receivePersonId,
                                        String receiveDepartmentValue, String title, HashMap<String,Object> mHashMap,
                                        HashMap<String,Object> mSuggestHashMap, Integer relevanceId, Integer relevanceType){
        // mHashMap and mSuggestHashMap are typed String to Object, and their contents are not
        // examined here. Four Strings precede them, so order matters.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mSuggestAddForSubmit(sourceValue, describeValue, receivePersonId, receiveDepartmentValue, title,
                mHashMap, mSuggestHashMap, relevanceId, relevanceType);
    }

    /**
     * suggestId is forwarded unchanged.
     */
    public void passSuggestCancelForSubmit(Integer suggestId){
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mSuggestCancelForSubmit(suggestId);
    }

    /**
     * Same shape as the cancel call; the method chosen alone decides which model call runs.
     */
    public void passSuggestCloseForSubmit(Integer suggestId){
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mSuggestCloseForSubmit(suggestId);
    }

    /////////////任务日志反馈////////////////
    public void passCommentForSubmit(int relevanceId, int relevanceType, String commentMessage,
                                     ArrayList<UpPhotoBean> mUpPhotoList) {
        // relevanceId and relevanceType are primitive ints; commentMessage may be empty.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mCommentForSubmit(relevanceId, relevanceType, commentMessage, mUpPhotoList);
    }

    public void passCommonSignForSubmit(int relevanceId, int relevanceType, ArrayList<UpPhotoBean> mUpPhotoList) {
        // Takes photos but no message, unlike passCommentForSubmit.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mCommonSignForSubmit(relevanceId, relevanceType, mUpPhotoList);
    }

    ///////////////数据管理/////////////////////
    public void passSummaryScheduleForSubmit(int did, int isRest, List<String> classSchedule, List<String> classTime) {
        // classSchedule and classTime are separate String lists. Nothing here checks that they
        // have the same length.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mSummaryScheduleForSubmit(did, isRest, classSchedule, classTime);
    }

    public void passSummaryHelpMessageForSubmit(int relevanceId, int eventType, Date mDate_begin, Date mDate_finish) {
        // mDate_begin and mDate_finish are not compared, so a finish before begin is forwarded.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mSummaryHelpMessageForSubmit(relevanceId, eventType, mDate_begin, mDate_finish);
    }

    public void passSummaryTimeMessageForSubmit(int relevanceId, int eventType, Date mDate_begin, Date
            mDate_finish) {
        // Same shape as passSummaryHelpMessageForSubmit, routed to the time model method; the
        // dates are not ordered here.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mSummaryTimeMessageForSubmit(relevanceId, eventType, mDate_begin, mDate_finish);
    }

    /**
     * workerNum is a boxed Float and mClassPlanTimeMap a raw Map. The begin and end class dates
     * are not checked against each other.
     */
    public void passSummaryAddForSubmit(Integer deviceId, Float workerNum, Integer classType, Map mClassPlanTimeMap,
                                        Date mBeginClassDate, Date mEndClassDate) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mSummaryAddForSubmit(deviceId, workerNum, classType, mClassPlanTimeMap, mBeginClassDate,
                mEndClassDate);
    }

    /**
     * mAllYieldList is a raw List forwarded by reference.
     */
    public void passSummaryProductYieldForSubmit(Integer deviceId, Integer summaryId, List mAllYieldList) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mSummaryProductYieldForSubmit(deviceId, summaryId, mAllYieldList);
    }

    /**
     * summary_id is a primitive int.
     */
    public void passSummaryDeleteForSubmit(int summary_id) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mSummaryDeleteForSubmit(summary_id);
    }

    ///不良相关
    public void passUnqualifiedAddForSubmit(Integer qualityWallId, Integer personId, Integer deviceId,
                                            Integer stationId, Integer productId, String findCode,
                                            ArrayList defectCodeList, String describe, List allSelectListData,
                                            Integer attributeId, String partNo, Integer type,
                                            Integer relevanceId, Integer relevanceType) {
        // Fourteen arguments: defectCodeList is a raw ArrayList, and findCode and partNo are
        // Strings. Every Integer is boxed, so any of them may be null.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mUnqualifiedAddForSubmit(qualityWallId, personId, deviceId, stationId, productId, findCode,
                defectCodeList, describe, allSelectListData, attributeId, partNo, type, relevanceId, relevanceType);
    }

    /**
     * unqualifiedId is forwarded unchanged.
     */
    public void passUnqualifiedCancelForSubmit(Integer unqualifiedId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mUnqualifiedCancelForSubmit(unqualifiedId);
    }

    /**
     * Same single-Integer shape as the cancel call above.
     */
    public void passUnqualifiedCloseForSubmit(Integer unqualifiedId) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mUnqualifiedCloseForSubmit(unqualifiedId);
    }

    ///不良处理
    public void passDisposalAddForSubmit(Integer unqualifiedId, Integer unqualifiedInfoId, Integer scanId,
                                         Integer qualified, Integer scrapped, Integer rework, Integer repair,
                                         Integer recover, ArrayList<PartBean> mPartItemBeanList, Integer num) {
        // Five disposal counts (qualified, scrapped, rework, repair, recover) come as consecutive
        // Integers, with num last. Nothing here checks that they add up to num; for example 3, 1,
        // 0, 0, 0 with num 5 is forwarded unchanged.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mDisposalAddForSubmit(unqualifiedId, unqualifiedInfoId, scanId, qualified, scrapped, rework,
                repair, recover, mPartItemBeanList, num);
    }

    /**
     * unqualifiedInfoId, not unqualifiedId, identifies the target; the raw list is forwarded
     * uncopied.
     */
    public void passDisposalRecordAddForSubmit(Integer unqualifiedInfoId, String describe, List allSelectListData) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mDisposalRecordAddForSubmit(unqualifiedInfoId, describe, allSelectListData);
    }

    /**
     * id is boxed and not null-checked.
     */
    public void passDisposalRecordDeleteForSubmit(Integer id) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mDisposalRecordDeleteForSubmit(id);
    }

    ///不良汇报
    public void passUnqualifiedReportAddForSubmit(Integer unqualifiedId, String codeValue, String describe,
                                                  List allSelectListData) {
        // codeValue and describe are Strings that may be empty.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mUnqualifiedReportAddForSubmit(unqualifiedId, codeValue, describe, allSelectListData);
    }

    public void passOpinionForSubmit(String text) {
        // text is forwarded as given, even when empty.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mOpinionForSubmit(text);
    }

    public void passFaceFeatureForSubmit(List<File> mFileList) {
        // Shows 正在上传图片, like passPhotoForSubmit. The files are not checked for existence or size
        // before forwarding.
        vBaseSubmit.showProgress("正在上传图片");
        mModelSubmit.mFaceFeatureForSubmit(mFileList);
    }

    public void passPhotoForSubmit(List<File> mFileList) {
        // An empty mFileList is still forwarded and still opens progress.
        vBaseSubmit.showProgress("正在上传图片");
        mModelSubmit.mPhotoForSubmit(mFileList);
    }

    public void passDeletePhotoForSubmit(List list) {
        // list is a raw List; its element type is not checked here.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mDeletePhotoForSubmit(list);
    }

    public void passEmailDocumentForSubmit(String email) {
        // Shows no progress, and the email String gets no format check.
        mModelSubmit.mEmailDocumentForSubmit(email);
    }

    ////发票相关
    public void passInvoiceForSubmit(int invoiceType, String invoiceName, String invoiceNo,
                                     String invoiceBankDeposit, String invoiceBankAccount, String invoicePhone,
                                     String invoiceAddress) {
        // invoiceType is a primitive int followed by six Strings, so a swap among the Strings
        // compiles.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mInvoiceForSubmit(invoiceType, invoiceName, invoiceNo, invoiceBankDeposit, invoiceBankAccount,
                invoicePhone, invoiceAddress);
    }

    /**
     * id_invoice first, then the seven fields of passInvoiceForSubmit in the same order.
     */
    public void passInvoiceUpdateForSubmit(int id_invoice, int invoiceType, String invoiceName, String invoiceNo,
                                           String invoiceBankDeposit, String invoiceBankAccount, String invoicePhone,
                                           String invoiceAddress) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mInvoiceUpdateForSubmit(id_invoice, invoiceType, invoiceName, invoiceNo, invoiceBankDeposit,
                invoiceBankAccount, invoicePhone, invoiceAddress);
    }

    /**
     * Three Strings in the order name, mobile, address.
     */
    public void passInvoicePersonForSubmit(String name, String mobile, String address) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mInvoicePersonForSubmit(name, mobile, address);
    }

    /**
     * id first, then the same three Strings as passInvoicePersonForSubmit.
     */
    public void passInvoicePersonUpdateForSubmit(int id, String name, String mobile, String address) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mInvoicePersonUpdateForSubmit(id, name, mobile, address);
    }

    /**
     * defaultMoney and actualMoney are doubles that are not compared here. For example, 100.0 and
     * 80.0 reach the model as given; day is an int with no range check.
     */
    public void passCompanyOrderForSubmit(int id_money, int id_invoice, int id_invoicePerson, int day,
                                          double defaultMoney, double actualMoney) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mCompanyOrderForSubmit(id_money, id_invoice, id_invoicePerson, day, defaultMoney, actualMoney);
    }

    /**
     * id_order is a primitive int.
     */
    public void passCompanyOrderCloseForSubmit(int id_order) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mCompanyOrderCloseForSubmit(id_order);
    }

    /**
     * Both ids are ints, id_order then id_invoice; reversing them compiles.
     */
    public void passOrderInvoiceForSubmit(int id_order,int id_invoice) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mOrderInvoiceForSubmit(id_order, id_invoice);
    }

    ///报警相关
    public void passUpgradeAddForSubmit(Integer type, String title, Float threeLevelTime, Float twoLevelTime,
                                        Float oneLevelTime, String threeLevel_no, String twoLevel_no,
                                        String oneLevel_no) {
        // Level times go from three down to one, followed by the level numbers in the same three,
        // two, one order. For example, 30f, 20f, 10f precede the Strings for levels three, two and
        // one.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mUpgradeAddForSubmit(type, title, threeLevelTime, twoLevelTime, oneLevelTime, threeLevel_no,
                twoLevel_no, oneLevel_no);
    }

    /**
     * upgradeId first, then the same eight values as passUpgradeAddForSubmit in the same order.
     */
    public void passUpgradeUpdateForSubmit(Integer upgradeId, Integer type, String title, Float threeLevelTime,
                                           Float twoLevelTime, Float oneLevelTime, String threeLevel_no,
                                           String twoLevel_no, String oneLevel_no) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mUpgradeUpdateForSubmit(upgradeId, type, title, threeLevelTime, twoLevelTime, oneLevelTime,
                threeLevel_no, twoLevel_no, oneLevel_no);
    }

    /**
     * upgradeId is boxed and forwarded as is.
     */
    public void passUpgradeDeleteForSubmit(Integer upgradeId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mUpgradeDeleteForSubmit(upgradeId);
    }

    /**
     * level is boxed while upgradeId and type are primitive, so only level can be null.
     */
    public void passUpgradeUidForSubmit(int upgradeId, int type, Integer level, ArrayList<Integer> mArrayList_uid) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mUpgradeUidForSubmit(upgradeId, type, level, mArrayList_uid);
    }

    /**
     * The id list comes first and upgradeId second. unRelevance is a boxed Integer and is not
     * restricted to 0 or 1 here.
     */
    public void passUpgradeRelevanceForSubmit(ArrayList<Integer> mArrayList_id, int upgradeId, Integer relevanceType,
                                              Integer unRelevance) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mUpgradeRelevanceForSubmit(mArrayList_id, upgradeId, relevanceType, unRelevance);
    }

    /**
     * Takes a single relevanceId, where passUpgradeRelevanceForSubmit takes a list.
     */
    public void passUpgradeRelevanceNewForSubmit(int relevanceId, int upgradeId, Integer relevanceType) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mUpgradeRelevanceNewForSubmit(relevanceId, upgradeId, relevanceType);
    }

    /**
     * Forwards to the model method named passUpgradeRelevanceDelForSubmit, with alarmRulesId
     * first.
     */
    public void passUpgradeRelevanceDelForSubmit(int alarmRulesId, int relevanceId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.passUpgradeRelevanceDelForSubmit(alarmRulesId, relevanceId);
    }

    /////////4M变更//////////////
    public void passFourMAddForSubmit(Integer deviceId, HashMap mStationMap, Integer codeType, String describe,
                                      String describeWhy, List allSelectListData, Integer relevanceId,
                                      Integer relevanceType) {
        // mStationMap is a raw HashMap forwarded unchanged; describe comes before describeWhy.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMAddForSubmit(deviceId, mStationMap, codeType, describe, describeWhy, allSelectListData,
                relevanceId, relevanceType);
    }

    /**
     * The person id list is forwarded by reference; an empty list still reaches the model.
     */
    public void passFourMInspectorForSubmit(Integer fourMId, ArrayList<Integer> mPersonIdList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMInspectorForSubmit(fourMId, mPersonIdList);
    }

    /**
     * message, then levelId, then the person list; levelId is boxed.
     */
    public void passFourMPlanForSubmit(Integer fourMId, String message, Integer levelId,
                                       ArrayList<Integer> mPersonIdList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMPlanForSubmit(fourMId, message, levelId, mPersonIdList);
    }

    /**
     * Seven-argument overload keyed by fourMId. The four-argument passFourMPlanAddForSubmit below
     * takes a pointId instead, and a call shaped (Integer, String, Integer, Integer) selects that
     * one.
     */
    public void passFourMPlanAddForSubmit(Integer fourMId, String pointName, String planName,
                                          ArrayList<PlanNodesListBean> pointList, Integer levelId, Integer stationId,
                                          ArrayList<Integer> mPersonIdList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMPlanAddForSubmit(fourMId, pointName, planName, pointList, levelId, stationId, mPersonIdList);
    }

    /**
     * type is a boxed Integer and the raw list is forwarded uncopied.
     */
    public void passFourMPlanCheckAddForSubmit(Integer fourMId, Integer type, String message, List allSelectListData) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMPlanCheckAddForSubmit(fourMId, type, message, allSelectListData);
    }

    /**
     * id is forwarded unchanged.
     */
    public void passFourMPlanCheckDeleteForSubmit(Integer id) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMPlanCheckDeleteForSubmit(id);
    }

    /**
     * type and describe are forwarded without checks.
     */
    public void passFourMPlanCheckResultForSubmit(Integer fourMId, Integer type, String describe) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMPlanCheckResultForSubmit(fourMId, type, describe);
    }

    /**
     * The model receives personId before message, while this method takes message before personId.
     * Keep both orders in mind when changing either signature.
     */
    public void passFourMPlanCheckConfirmForSubmit(Integer fourMId, String message, Integer personId,
                                                   List allSelectListData) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMPlanCheckConfirmForSubmit(fourMId, personId, message, allSelectListData);
    }

    /**
     * Only fourMId is sent.
     */
    public void passFourMPlanCheckConfirmResultForSubmit(Integer fourMId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMPlanCheckConfirmResultForSubmit(fourMId);
    }

    /**
     * type and closeType are consecutive boxed Integers, followed by personId, so an order slip
     * among them compiles.
     */
    public void passFourMPlanFinishForSubmit(Integer fourMId, Integer type, Integer closeType, Integer personId,
                                             String message, List allSelectListData) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMPlanFinishForSubmit(fourMId, type, closeType, personId, message, allSelectListData);
    }

    /**
     * fourMId is forwarded without checks.
     */
    public void passFourMPlanFinishConfirmForSubmit(Integer fourMId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMPlanFinishConfirmForSubmit(fourMId);
    }

    /**
     * logType and message precede the raw list.
     */
    public void passFourMRecordAddForSubmit(Integer fourMId, Integer logType, String message, List allSelectListData) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMRecordAddForSubmit(fourMId, logType, message, allSelectListData);
    }

    /**
     * fourMId is boxed; null is forwarded.
     */
    public void passFourMCancelForSubmit(Integer fourMId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMCancelForSubmit(fourMId);
    }

    /**
     * changeElement is a boxed Integer and is not range-checked.
     */
    public void passFourMCodeAddForSubmit(Integer changeElement) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMCodeAddForSubmit(changeElement);
    }

    /**
     * Same argument as the add call; only the method chosen picks add or delete.
     */
    public void passFourMCodeDeleteForSubmit(Integer changeElement) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMCodeDeleteForSubmit(changeElement);
    }

    /**
     * codeType first, then pointName.
     */
    public void passFourMPointAddForSubmit(Integer codeType, String pointName) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMPointAddForSubmit(codeType, pointName);
    }

    /**
     * id first, then the new pointName.
     */
    public void passFourMPointUpdateForSubmit(Integer id, String pointName) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMPointUpdateForSubmit(id, pointName);
    }

    /**
     * pointId is forwarded unchanged.
     */
    public void passFourMPointDeleteForSubmit(Integer pointId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMPointDeleteForSubmit(pointId);
    }

    /**
     * Overload of the seven-argument method above. A call such as (pointId, "name", stationId,
     * levelId) resolves here because of its four-parameter shape, and it reaches a different model
     * method than the fourMId version.
     */
    public void passFourMPlanAddForSubmit(Integer pointId, String planName, Integer stationId, Integer levelId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMPlanAddForSubmit(pointId, planName, stationId, levelId);
    }

    /**
     * id first, then the fields of the four-argument plan add in the same order.
     */
    public void passFourMPlanUpdateForSubmit(Integer id, Integer pointId, String planName, Integer stationId,
                                             Integer levelId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMPlanUpdateForSubmit(id, pointId, planName, stationId, levelId);
    }

    /**
     * planId is boxed and not null-checked.
     */
    public void passFourMPlanDeleteForSubmit(Integer planId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFourMPlanDeleteForSubmit(planId);
    }

    ////点检相关
    public void passInspectAddForSubmit(HashMap mDeviceMap, HashMap mStationMap, Integer inspectTypeId,
                                        Integer productId, ArrayList<Integer> mProjectIdList, Integer receivePersonId,
                                        String receiveDepartmentValue, String describe, String describeWhy, String way,
                                        String num, List allSelectListData, Integer relevanceId, Integer relevanceType) {
        // Fourteen arguments: two raw maps come first, way and num are Strings, and mProjectIdList
        // is an Integer list forwarded uncopied.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mInspectAddForSubmit(mDeviceMap, mStationMap, inspectTypeId, productId, mProjectIdList,
                receivePersonId, receiveDepartmentValue, describe, describeWhy, way, num, allSelectListData,
                relevanceId, relevanceType);
    }

    /**
     * date is forwarded as given.
     */
    public void passInspectUpdateForSubmit(Integer inspectId, Date date) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mInspectUpdateForSubmit(inspectId, date);
    }

    /**
     * inspectId is forwarded unchanged.
     */
    public void passInspectCancelForSubmit(Integer inspectId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mInspectCancelForSubmit(inspectId);
    }

    /**
     * Same shape as the cancel call above.
     */
    public void passInspectCloseForSubmit(Integer inspectId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mInspectCloseForSubmit(inspectId);
    }

    /**
     * type is boxed, and message and the raw list are not validated.
     */
    public void passInspectPlanCheckForSubmit(Integer InspectId, Integer type, String message, List allSelectListData) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mInspectPlanCheckForSubmit(InspectId, type, message, allSelectListData);
    }

    ///5S相关
    public void passFiveSAddForSubmit(HashMap mDeviceMap, HashMap mAuxiliaryMap, HashMap mRegionMap,
                                      HashMap mStationMap, String describeValue, Integer receivePersonId,
                                      String receiveDepartmentValue, String describeWhy, String describe,
                                      List allSelectListData, Integer relevanceId, Integer relevanceType) {
        // The fault add shape without mDeviceChildMap: four raw maps, then the same describe and
        // relevance fields.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFiveSAddForSubmit(mDeviceMap, mAuxiliaryMap, mRegionMap, mStationMap, describeValue,
                receivePersonId, receiveDepartmentValue, describeWhy, describe, allSelectListData, relevanceId,
                relevanceType);
    }

    /**
     * date is passed through without comparison.
     */
    public void passFiveSUpdateForSubmit(Integer fiveSId, Date date) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFiveSUpdateForSubmit(fiveSId, date);
    }

    /**
     * fiveSId is forwarded as is.
     */
    public void passFiveSCancelForSubmit(Integer fiveSId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFiveSCancelForSubmit(fiveSId);
    }

    /**
     * Same shape as the cancel call; the method chosen alone decides the outcome.
     */
    public void passFiveSCloseForSubmit(Integer fiveSId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFiveSCloseForSubmit(fiveSId);
    }

    ///工装模具相关
    public void passToolMoldAddForSubmit(HashMap mMouldMap, String describeValue, Integer receivePersonId,
                                         String receiveDepartmentValue, String describeWhy, String describe,
                                         List allSelectListData, Integer relevanceId, Integer relevanceType) {
        // mMouldMap is a raw HashMap and the only map here, unlike the five-map fault add.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mToolMoldAddForSubmit(mMouldMap, describeValue, receivePersonId, receiveDepartmentValue,
                describeWhy, describe, allSelectListData, relevanceId, relevanceType);
    }

    /**
     * date is forwarded unchanged.
     */
    public void passToolMoldUpdateForSubmit(Integer toolsMoldId, Date date) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mToolMoldUpdateForSubmit(toolsMoldId, date);
    }

    /**
     * toolsMoldId is boxed.
     */
    public void passToolMoldCancelForSubmit(Integer toolsMoldId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mToolMoldCancelForSubmit(toolsMoldId);
    }

    /**
     * Same single-Integer shape as the cancel call above.
     */
    public void passToolMoldCloseForSubmit(Integer toolsMoldId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mToolMoldCloseForSubmit(toolsMoldId);
    }

    ///废弃物相关
    public void passWasteAddForSubmit(HashMap mDeviceMap, HashMap mAuxiliaryMap, HashMap mRegionMap,
                                      HashMap mStationMap, String describeValue, Integer receivePersonId,
                                      String receiveDepartmentValue, String describeWhy, String describe,
                                      List allSelectListData, Integer relevanceId, Integer relevanceType) {
        // Same shape as passFiveSAddForSubmit, routed to the waste model method.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mWasteAddForSubmit(mDeviceMap, mAuxiliaryMap, mRegionMap, mStationMap, describeValue,
                receivePersonId, receiveDepartmentValue, describeWhy, describe, allSelectListData, relevanceId,
                relevanceType);
    }

    /**
     * date is not checked here.
     */
    public void passWasteUpdateForSubmit(Integer wasteId, Date date) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mWasteUpdateForSubmit(wasteId, date);
    }

    /**
     * wasteId is forwarded as is.
     */
    public void passWasteCancelForSubmit(Integer wasteId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mWasteCancelForSubmit(wasteId);
    }

    /**
     * Close and cancel share a signature.
     */
    public void passWasteCloseForSubmit(Integer wasteId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mWasteCloseForSubmit(wasteId);
    }

    ///客诉相关
    public void passCustomerAddForSubmit(String findPerson, Date mFindDate, String device,
                                         ArrayList<Integer> mProductIdList, String customerValue,
                                         ArrayList<Integer> mProjectIdList, String describeValue,
                                         String findWayValue, Integer receivePersonId,
                                         String receiveDepartmentValue, String describeWhy, String describe,
                                         List allSelectListData, String num, Integer relevanceId,
                                         Integer relevanceType, Integer identity, Integer isSendCompany) {
        // Eighteen arguments, the longest here. Two Integer lists (mProductIdList, then
        // mProjectIdList) are separated by customerValue, and identity and isSendCompany are boxed
        // Integers at the end.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mCustomerAddForSubmit(findPerson, mFindDate, device, mProductIdList, customerValue, mProjectIdList,
                describeValue, findWayValue, receivePersonId, receiveDepartmentValue, describeWhy, describe,
                allSelectListData, num, relevanceId, relevanceType, identity, isSendCompany);
    }

    /**
     * date is forwarded without checks.
     */
    public void passCustomerUpdateForSubmit(Integer customerId, Date date) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mCustomerUpdateForSubmit(customerId, date);
    }

    /**
     * customerId is boxed; null passes through.
     */
    public void passCustomerCancelForSubmit(Integer customerId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mCustomerCancelForSubmit(customerId);
    }

    /**
     * Same shape as the cancel call above.
     */
    public void passCustomerCloseForSubmit(Integer customerId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mCustomerCloseForSubmit(customerId);
    }

    //////疫情///////
    public void passDiseaseDailyAddForSubmit(Integer diseaseType, String bodyDescribe, Float temperature,
                                             String location, String describe, List allSelectListData) {
        // temperature is a boxed Float with no range check, so null or any value reaches the
        // model.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mDiseaseDailyAddForSubmit(diseaseType, bodyDescribe, temperature, location, describe,
                allSelectListData);
    }

    /**
     * createPersonId, then createDepartmentValue, then type.
     */
    public void passDiseaseRiskAddForSubmit(Integer createPersonId, String createDepartmentValue, Integer type) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mDiseaseRiskAddForSubmit(createPersonId, createDepartmentValue, type);
    }

    /**
     * id is forwarded unchanged.
     */
    public void passDiseaseWorkForSubmit(Integer id) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mDiseaseWorkForSubmit(id);
    }

    /**
     * Same single-Integer shape as passDiseaseWorkForSubmit but a different model method.
     */
    public void passDiseaseReturnForSubmit(Integer id) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mDiseaseReturnForSubmit(id);
    }

    /**
     * date is forwarded as the same Date object.
     */
    public void passDiseaseIsolationForSubmit(Integer id, Date date) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mDiseaseIsolationForSubmit(id, date);
    }

    /////////////标准工时///////////////
    public void passBalanceAddForSubmit(Integer productId, Integer deviceId, Integer num) {
        // num is a boxed Integer with no range check.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mBalanceAddForSubmit(productId, deviceId, num);
    }

    /**
     * The person list is forwarded by reference.
     */
    public void passBalanceOperateAddForSubmit(Integer balanceId, ArrayList<Integer> mPersonIdList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mBalanceOperateAddForSubmit(balanceId, mPersonIdList);
    }

    /**
     * Same signature as passBalanceOperateAddForSubmit; a mix-up between add and delete compiles.
     */
    public void passBalanceOperateDeleteForSubmit(Integer balanceId, ArrayList<Integer> mPersonIdList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mBalanceOperateDeleteForSubmit(balanceId, mPersonIdList);
    }

    public void passBalancePersonAddForSubmit(Integer balanceId, Integer approvePersonId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mBalancePersonAddForSubmit(balanceId, approvePersonId);
    }

    /**
     * Seven time components follow the two ids as Integers in a fixed order. None is summed or
     * validated here.
     */
    public void passBalanceTimeAddForSubmit(Integer balanceId, Integer timeId, Integer incrementTime, Integer carryTime,
                                            Integer checkTime, Integer recordTime, Integer walkTime, Integer waitTime,
                                            Integer reworkTime) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mBalanceTimeAddForSubmit(balanceId, timeId, incrementTime, carryTime, checkTime,
                recordTime, walkTime, waitTime, reworkTime);
    }

    /**
     * st is a boxed Float and is forwarded unchanged.
     */
    public void passBalanceAgreeForSubmit(Integer balanceId, Float st) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mBalanceAgreeForSubmit(balanceId, st);
    }

    /**
     * balanceId is boxed.
     */
    public void passBalanceRefuseForSubmit(Integer balanceId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mBalanceRefuseForSubmit(balanceId);
    }

    /**
     * balanceId, timeId, then timeRecordId, all Integer.
     */
    public void passBalanceTimeSetForSubmit(Integer balanceId, Integer timeId, Integer timeRecordId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mBalanceTimeSetForSubmit(balanceId, timeId, timeRecordId);
    }

    /**
     * Same three Integers as passBalanceTimeSetForSubmit, routed to delete.
     */
    public void passBalanceTimeDeleteForSubmit(Integer balanceId, Integer timeId, Integer timeRecordId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mBalanceTimeDeleteForSubmit(balanceId, timeId, timeRecordId);
    }

    /**
     * timeName is forwarded even if empty.
     */
    public void passBalanceTimeNameUpdateForSubmit(Integer timeId, String timeName) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mBalanceTimeNameUpdateForSubmit(timeId, timeName);
    }

    /**
     * tt is a boxed Float.
     */
    public void passBalanceUpdateForSubmit(Integer balanceId, Float tt) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mBalanceUpdateForSubmit(balanceId, tt);
    }

    /**
     * balanceId is forwarded as is.
     */
    public void passBalanceCancelForSubmit(Integer balanceId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mBalanceCancelForSubmit(balanceId);
    }

    /**
     * Same shape as the cancel call above.
     */
    public void passBalanceCloseForSubmit(Integer balanceId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mBalanceCloseForSubmit(balanceId);
    }

    /**
     * mBeginDate and mEndDate are not compared.
     */
    public void passExchangeAddForSubmit(Integer classId, Integer classType, Date mBeginDate, Date mEndDate) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mExchangeAddForSubmit(classId, classType, mBeginDate, mEndDate);
    }

    /**
     * exchangeId is boxed.
     */
    public void passExchangeCancelForSubmit(Integer exchangeId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mExchangeCancelForSubmit(exchangeId);
    }

    /**
     * state and codeId follow exchangeId; all three are Integer.
     */
    public void passExchangeUpdateForSubmit(Integer exchangeId, Integer state, Integer codeId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mExchangeUpdateForSubmit(exchangeId, state, codeId);
    }

    /**
     * Only exchangeId is sent.
     */
    public void passExchangeConfirmForSubmit(Integer exchangeId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mExchangeConfirmForSubmit(exchangeId);
    }

    /**
     * otherType sits between exchangeId and describe.
     */
    public void passExchangeOtherAddForSubmit(Integer exchangeId, Integer otherType, String describe,
                                              List allSelectListData) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mExchangeOtherAddForSubmit(exchangeId, otherType, describe, allSelectListData);
    }

    /**
     * id is forwarded unchanged.
     */
    public void passExchangeOtherDeleteForSubmit(Integer id) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mExchangeOtherDeleteForSubmit(id);
    }

    /**
     * codeNo then codeName, both Strings.
     */
    public void passExchangeCodeAddForSubmit(String codeNo, String codeName) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mExchangeCodeAddForSubmit(codeNo, codeName);
    }

    /**
     * codeId first, then the add fields in order.
     */
    public void passExchangeCodeUpdateForSubmit(Integer codeId, String codeNo, String codeName) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mExchangeCodeUpdateForSubmit(codeId, codeNo, codeName);
    }

    /**
     * codeId is boxed.
     */
    public void passExchangeCodeDeleteForSubmit(Integer codeId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mExchangeCodeDeleteForSubmit(codeId);
    }

    /////////////首件抽检/////////////
    public void pasSpotUpdateForSubmit(Integer spotId, Integer helpPersonId, String spotCheckReason,
                                       String productIdString) {
        // Product ids arrive as one String, productIdString, not a list; no splitting happens in
        // this class.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mSpotUpdateForSubmit(spotId, helpPersonId, spotCheckReason, productIdString);
    }

    /**
     * doneType and doneState are consecutive boxed Integers.
     */
    public void passSpotFinishForSubmit(Integer spotId, Integer doneType, Integer doneState, String remark) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mSpotFinishForSubmit(spotId, doneType, doneState, remark);
    }

    /**
     * planTime is a String, so no date parsing happens here; listId comes before planId.
     */
    public void passSpotPlanAddForSubmit(Integer listId, Integer planId, String planTime, Integer type,
                                         Integer executorUid, String executorUserBranch, String spotCheckReason) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mSpotPlanAddForSubmit(listId, planId, planTime, type, executorUid, executorUserBranch,
                spotCheckReason);
    }

    /**
     * Ten-argument overload that sends one result with num and photos. The four-argument overload
     * below sends a list of SpotAuditStandardBean instead.
     */
    public void passSpotTaskAddForSubmit(Integer spotId, Integer spotVersionId, Integer spotTaskId,
                                         Integer reviewPersonId, String branchValue, Integer spotTaskResult, Float num,
                                         String describe, Integer relevanceType, ArrayList<UpPhotoBean> mUpPhotoList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mSpotTaskAddForSubmit(spotId, spotVersionId, spotTaskId, reviewPersonId, branchValue,
                spotTaskResult, num, describe, relevanceType, mUpPhotoList);
    }

    /**
     * A call whose fourth argument is an ArrayList<SpotAuditStandardBean> resolves here. The list
     * is forwarded uncopied, and an empty list is still sent.
     */
    public void passSpotTaskAddForSubmit(Integer spotId, Integer spotVersionId, Integer spotTaskId,
                                         ArrayList<SpotAuditStandardBean> standardList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mSpotTaskAddForSubmit(spotId, spotVersionId, spotTaskId, standardList);
    }

    /**
     * auditLogIds is an Integer list forwarded by reference; why and describe are separate
     * Strings.
     */
    public void passSpotTaskNoAddForSubmit(Integer reviewLogId, ArrayList<Integer> auditLogIds, Integer reviewPersonId,
                                           String branchValue, Integer relevanceId, Integer relevanceType,
                                           Integer spotCheckId, String why, String describe,
                                           ArrayList<UpPhotoBean> mUpPhotoList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mSpotTaskNoAddForSubmit(reviewLogId, auditLogIds, reviewPersonId, branchValue, relevanceId,
                relevanceType, spotCheckId, why, describe, mUpPhotoList);
    }

    /**
     * spotTaskId is forwarded unchanged.
     */
    public void passSpotTaskFinishForSubmit(Integer spotTaskId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mSpotTaskFinishForSubmit(spotTaskId);
    }

    /**
     * Same single-Integer shape as the finish call.
     */
    public void passSpotTaskCancelForSubmit(Integer spotTaskId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mSpotTaskCancelForSubmit(spotTaskId);
    }

    /**
     * date is forwarded as given.
     */
    public void passSpotTaskUpdateForSubmit(Integer spotTaskId, Date date) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mSpotTaskUpdateForSubmit(spotTaskId, date);
    }

    /**
     * spotTaskLogId first, then the relevance pair.
     */
    public void passSpotTaskLogUpdateForSubmit(Integer spotTaskLogId, Integer relevanceId, Integer relevanceType) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mSpotTaskLogUpdateForSubmit(spotTaskLogId, relevanceId, relevanceType);
    }

    /////////////质量检验抽检/////////////
    public void pasQualityUpdateForSubmit(Integer id, Integer helpPersonId, String checkReason, String productIdString) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mQualityUpdateForSubmit(id, helpPersonId, checkReason, productIdString);
    }

    /**
     * doneType and doneState are consecutive boxed Integers.
     */
    public void passQualityFinishForSubmit(Integer spotId, Integer doneType, Integer doneState, String remark) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mQualityFinishForSubmit(spotId, doneType, doneState, remark);
    }

    /**
     * No listId here, unlike passSpotPlanAddForSubmit; otherwise the same order.
     */
    public void passQualityPlanAddForSubmit(Integer planId, String planTime, Integer type, Integer executorUid,
                                            String executorUserBranch, String checkReason) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mQualityPlanAddForSubmit(planId, planTime, type, executorUid, executorUserBranch, checkReason);
    }

    /**
     * Ten-argument overload; the four-argument form below takes a SpotAuditStandardBean list.
     */
    public void passQualityTaskAddForSubmit(Integer spotId, Integer spotVersionId, Integer spotTaskId,
                                            Integer reviewPersonId, String branchValue, Integer spotTaskResult,
                                            Float num, String describe, Integer relevanceType,
                                            ArrayList<UpPhotoBean> mUpPhotoList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mQualityTaskAddForSubmit(spotId, spotVersionId, spotTaskId, reviewPersonId, branchValue,
                spotTaskResult, num, describe, relevanceType, mUpPhotoList);
    }

    /**
     * Selected when the fourth argument is an ArrayList<SpotAuditStandardBean>.
     */
    public void passQualityTaskAddForSubmit(Integer spotId, Integer spotVersionId, Integer spotTaskId,
                                            ArrayList<SpotAuditStandardBean> standardList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mQualityTaskAddForSubmit(spotId, spotVersionId, spotTaskId, standardList);
    }

    /**
     * Same parameters as passSpotTaskNoAddForSubmit, routed to the quality model method.
     */
    public void passQualityTaskNoAddForSubmit(Integer reviewLogId, ArrayList<Integer> auditLogIds,
                                              Integer reviewPersonId, String branchValue, Integer relevanceId,
                                              Integer relevanceType, Integer spotCheckId, String why,
                                              String describe, ArrayList<UpPhotoBean> mUpPhotoList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mQualityTaskNoAddForSubmit(reviewLogId, auditLogIds, reviewPersonId, branchValue, relevanceId,
                relevanceType, spotCheckId, why, describe, mUpPhotoList);
    }

    /**
     * spotTaskId is forwarded unchanged.
     */
    public void passQualityTaskFinishForSubmit(Integer spotTaskId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mQualityTaskFinishForSubmit(spotTaskId);
    }

    /**
     * Same shape as the finish call above.
     */
    public void passQualityTaskCancelForSubmit(Integer spotTaskId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mQualityTaskCancelForSubmit(spotTaskId);
    }

    /**
     * date is not compared here.
     */
    public void passQualityTaskUpdateForSubmit(Integer spotTaskId, Date date) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mQualityTaskUpdateForSubmit(spotTaskId, date);
    }

    /**
     * spotTaskLogId first, then the relevance pair.
     */
    public void passQualityTaskLogUpdateForSubmit(Integer spotTaskLogId, Integer relevanceId, Integer relevanceType) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mQualityTaskLogUpdateForSubmit(spotTaskLogId, relevanceId, relevanceType);
    }

    /////////////教育培训/////////////
    public void passTrainPersonAddForSubmit(Integer trainTypeValue, String trainSourceName, String title, String data,
                                            Integer teacherTypeId, ArrayList<PersonChoiceItemBean> mPersonChoiceItemList,
                                            String teacherOutName, String address, Date targetDate, Integer relevanceId,
                                            Integer relevanceType) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainPersonAddForSubmit(trainTypeValue, trainSourceName, title, data, teacherTypeId,
                mPersonChoiceItemList, teacherOutName, address, targetDate, relevanceId, relevanceType);
    }

    /**
     * status is a boxed Integer between address and targetDate.
     */
    public void passTrainPersonUpdateForSubmit(Integer trainId, Integer trainTypeValue, String trainSourceName,
                                               String title, String data, String address, Integer status, Date targetDate) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainPersonUpdateForSubmit(trainId, trainTypeValue, trainSourceName, title, data, address, status,
                targetDate);
    }

    /**
     * skillId replaces the title and type of the person training add; the remaining order is
     * similar.
     */
    public void passTrainSkillAddForSubmit(String trainSourceName, Integer skillId, String data, Integer teacherTypeId,
                                           ArrayList<PersonChoiceItemBean> mPersonChoiceItemList, String teacherOutName,
                                           String address, Date targetDate, Integer relevanceId, Integer relevanceType) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainSkillAddForSubmit(trainSourceName, skillId, data, teacherTypeId, mPersonChoiceItemList,
                teacherOutName, address, targetDate, relevanceId, relevanceType);
    }

    /**
     * trainId first; no teacher fields are passed.
     */
    public void passTrainSkillUpdateForSubmit(Integer trainId, String trainSourceName, Integer skillId, String data,
                                              String address, Date targetDate) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainSkillUpdateForSubmit(trainId, trainSourceName, skillId, data, address, targetDate);
    }

    /**
     * mTimeList carries every time slot in one call, whereas passTrainTimeAddForSubmit sends one
     * slot.
     */
    public void passTrainTimeAllAddForSubmit(Integer trainId, ArrayList<TrainBean> mTimeList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainTimeAllAddForSubmit(trainId, mTimeList);
    }

    /**
     * beginTime and endTime are Strings; their order and format are not checked.
     */
    public void passTrainTimeAddForSubmit(Integer trainId, String beginTime, String endTime) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainTimeAddForSubmit(trainId, beginTime, endTime);
    }

    /**
     * trainTimeId first, then the two time Strings.
     */
    public void passTrainTimeUpdateForSubmit(Integer trainTimeId, String beginTime, String endTime) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainTimeUpdateForSubmit(trainTimeId, beginTime, endTime);
    }

    /**
     * trainTimeId is boxed.
     */
    public void passTrainTimeDeleteForSubmit(Integer trainTimeId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainTimeDeleteForSubmit(trainTimeId);
    }

    /**
     * trainId then trainTimeId, both Integer.
     */
    public void passTrainScanSignForSubmit(Integer trainId, Integer trainTimeId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainScanSignForSubmit(trainId, trainTimeId);
    }

    /**
     * trainId is forwarded unchanged.
     */
    public void passTrainCancelForSubmit(Integer trainId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainCancelForSubmit(trainId);
    }

    /**
     * Forwards to the model method mTrainCloseFForSubmit, spelled as shown.
     */
    public void passTrainCloseForSubmit(Integer trainId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainCloseFForSubmit(trainId);
    }

    /**
     * targetId and qualificationId sit between trainId and the person list.
     */
    public void passTrainUserAddForSubmit(Integer trainId, Integer targetId, Integer qualificationId,
                                          ArrayList<PersonChoiceItemBean> mPersonChoiceItemList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainUserAddForSubmit(trainId, targetId, qualificationId, mPersonChoiceItemList);
    }

    /**
     * Four Integers in a row, so a swap compiles.
     */
    public void passTrainUserUpdateForSubmit(Integer trainUserId, Integer attendId, Integer targetId,
                                             Integer resultType) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainUserUpdateForSubmit(trainUserId, attendId, targetId, resultType);
    }

    /**
     * trainUserId is boxed.
     */
    public void passTrainUserDeleteForSubmit(Integer trainUserId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainUserDeleteForSubmit(trainUserId);
    }

    /**
     * teacherOutName comes after the person list; both may be set or empty.
     */
    public void passTrainTeacherUpdateForSubmit(Integer trainId, Integer teacherType,
                                                ArrayList<PersonChoiceItemBean> mPersonChoiceItemList,
                                                String teacherOutName) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainTeacherUpdateForSubmit(trainId, teacherType, mPersonChoiceItemList, teacherOutName);
    }

    /**
     * resultType is not range-checked.
     */
    public void passTrainTeacherCheckForSubmit(Integer trainId, Integer resultType) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainTeacherCheckForSubmit(trainId, resultType);
    }

    /**
     * Shows no progress, unlike passTrainUserCheckUpdateForSubmit.
     */
    public void passTrainUserCheckAddForSubmit(Integer trainId, Integer userId,
                                               ArrayList<PersonChoiceItemBean> mAuditList) {
        mModelSubmit.mTrainUserCheckAddForSubmit(trainId, userId, mAuditList);
    }

    /**
     * personTypeId comes last, after branchValue.
     */
    public void passTrainUserCheckUpdateForSubmit(Integer confirmId, Integer personId, String branchValue,
                                                  Integer personTypeId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainUserCheckUpdateForSubmit(confirmId, personId, branchValue, personTypeId);
    }

    /**
     * state is a boxed Integer.
     */
    public void passTrainUserCheckAuditForSubmit(Integer id, Integer state) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainUserCheckAuditForSubmit(id, state);
    }

    /**
     * classScore and teacherScore are boxed Floats with no range check.
     */
    public void passTrainEvaluationAddForSubmit(Integer trainId, Float classScore, Float teacherScore) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainEvaluationAddForSubmit(trainId, classScore, teacherScore);
    }

    /**
     * mAllSelectListData is a raw List.
     */
    public void passTrainSupplementAddForSubmit(Integer trainId, String describe, List mAllSelectListData) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainSupplementAddForSubmit(trainId, describe, mAllSelectListData);
    }

    /**
     * id is forwarded unchanged.
     */
    public void passTrainSupplementDeleteForSubmit(Integer id) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTrainSupplementDeleteForSubmit(id);
    }

    ////////////线上稽核/////////////
    public void passReviewPlanAddForSubmit(String title, Integer planType, Integer no, Date mDate) {
        // no is an Integer here, not a String; mDate is passed as is.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mReviewPlanAddForSubmit(title, planType, no, mDate);
    }

    /**
     * helpPersonId is boxed.
     */
    public void passReviewExamineUpdateForSubmit(Integer reviewExamineId, Integer helpPersonId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mReviewExamineUpdateForSubmit(reviewExamineId, helpPersonId);
    }

    /**
     * doneType and doneState are consecutive Integers.
     */
    public void passReviewExamineFinishForSubmit(Integer reviewExamineId, Integer doneType, Integer doneState,
                                                 String remark) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mReviewExamineFinishForSubmit(reviewExamineId, doneType, doneState, remark);
    }

    /**
     * reviewTaskId is forwarded unchanged.
     */
    public void passReviewTaskFinishForSubmit(Integer reviewTaskId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mReviewTaskFinishForSubmit(reviewTaskId);
    }

    /**
     * Same shape as the finish call above.
     */
    public void passReviewTaskCancelForSubmit(Integer reviewTaskId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mReviewTaskCancelForSubmit(reviewTaskId);
    }

    /**
     * date is not checked here.
     */
    public void passReviewTaskUpdateForSubmit(Integer reviewTaskId, Date date) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mReviewTaskUpdateForSubmit(reviewTaskId, date);
    }

    /**
     * Fourteen arguments. The location ids (regionId, deviceId, stationId, productId, classId) and
     * classType are boxed Integers in a row, so a shifted argument compiles.
     */
    public void passReviewListCheckForSubmit(Integer reviewExamineId, Integer reviewListId, Integer reviewPersonId,
                                             String branchValue, Integer resultState, Integer taskState,
                                             Integer regionId, Integer deviceId, Integer stationId, Integer productId,
                                             Integer classId, Integer classType, String describe,
                                             ArrayList<UpPhotoBean> mUpPhotoList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mReviewListCheckForSubmit(reviewExamineId, reviewListId, reviewPersonId, branchValue, resultState,
                taskState, regionId, deviceId, stationId, productId, classId, classType, describe, mUpPhotoList);
    }

    /**
     * Adds layeredProcessId after reviewListId and drops productId, classId and classType compared
     * with passReviewListCheckForSubmit.
     */
    public void passAttentionListCheckForSubmit(Integer reviewExamineId, Integer reviewListId, Integer layeredProcessId,
                                                Integer reviewPersonId, String branchValue, Integer resultState,
                                                Integer taskState, Integer regionId, Integer deviceId,
                                                Integer stationId, String describe, ArrayList<UpPhotoBean> mUpPhotoList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mAttentionListCheckForSubmit(reviewExamineId, reviewListId, layeredProcessId, reviewPersonId,
                branchValue, resultState, taskState, regionId, deviceId, stationId, describe, mUpPhotoList);
    }

    /**
     * auditType replaces resultState and taskState; why and describe are separate Strings.
     */
    public void passReviewListTaskAddForSubmit(Integer reviewLogId, Integer auditType, Integer reviewPersonId,
                                               String branchValue, Integer regionId, Integer deviceId,
                                               Integer stationId, Integer productId, Integer classId,
                                               Integer classType, String why, String describe,
                                               ArrayList<UpPhotoBean> mUpPhotoList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mReviewListTaskAddForSubmit(reviewLogId, auditType, reviewPersonId, branchValue, regionId,
                deviceId, stationId, productId, classId, classType, why, describe, mUpPhotoList);
    }

    /**
     * reviewPlanTaskType then reviewPlanTaskState, both boxed.
     */
    public void passReviewPlanTaskAddForSubmit(Integer reviewPlanTaskType, Integer reviewPlanTaskState, String describe,
                                               ArrayList<UpPhotoBean> mUpPhotoList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mReviewPlanTaskAddForSubmit(reviewPlanTaskType, reviewPlanTaskState, describe, mUpPhotoList);
    }

    /**
     * reviewPlanId first, then reviewPlanTaskId.
     */
    public void passReviewPlanTaskRelevanceForSubmit(Integer reviewPlanId, Integer reviewPlanTaskId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mReviewPlanTaskRelevanceForSubmit(reviewPlanId, reviewPlanTaskId);
    }

    ///////////问题汇报相关/////////////
    public void passSolveAddForSubmit(Integer relevanceId, Integer relevanceType, Integer sortId, Integer solveTypeId,
                                      Integer receivePersonId, String receiveDepartmentValue, Integer planTypeId,
                                      Integer checkId, String codeValue, Date mExpectDate, String describe,
                                      List allSelectListData) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mSolveAddForSubmit(relevanceId, relevanceType, sortId, solveTypeId, receivePersonId,
                receiveDepartmentValue, planTypeId, checkId, codeValue, mExpectDate, describe, allSelectListData);
    }

    /**
     * state is a boxed Integer.
     */
    public void passSolveOperateForSubmit(Integer relevanceId, Integer state) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mSolveOperateForSubmit(relevanceId, state);
    }

    /**
     * id is forwarded unchanged.
     */
    public void passSolveDeleteForSubmit(Integer id) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mSolveDeleteForSubmit(id);
    }

    /**
     * describe and the raw list are not validated.
     */
    public void passResultAddForSubmit(Integer id, String describe, List allSelectListData) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mResultAddForSubmit(id, describe, allSelectListData);
    }

    /**
     * resultId is boxed.
     */
    public void passResultDeleteForSubmit(Integer resultId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mResultDeleteForSubmit(resultId);
    }

    /////////////多人协助///////////////////
    public void passTeamHelperForSubmit(Integer relevanceId, Integer relevanceType, ArrayList<Integer> mPersonIdList,
                                        String describe) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTeamHelperForSubmit(relevanceId, relevanceType, mPersonIdList, describe);
    }

    /**
     * Takes a single personId, where passTeamHelperForSubmit takes a list.
     */
    public void passTeamTransferForSubmit(Integer relevanceId, Integer relevanceType, Integer personId, String describe) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTeamTransferForSubmit(relevanceId, relevanceType, personId, describe);
    }

    /**
     * Five Integers in a row, so any swap compiles.
     */
    public void passTeamOperateForSubmit(Integer id, Integer relevanceId, Integer relevanceType, Integer userType,
                                         Integer state) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTeamOperateForSubmit(id, relevanceId, relevanceType, userType, state);
    }

    ////////个性化跟踪//////////////
    public void passOtherAddForSubmit(Integer relevanceId, Integer relevanceType, Integer processType, Integer personId,
                                      String describe, List allSelectListData) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mOtherAddForSubmit(relevanceId, relevanceType, processType, personId, describe, allSelectListData);
    }

    /**
     * describe and message are separate Strings before the raw list.
     */
    public void passProcessAddForSubmit(Integer relevanceId, Integer relevanceType, Integer processType,
                                        Integer personId, String describe, String message, List allSelectListData) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mProcessAddForSubmit(relevanceId, relevanceType, processType, personId, describe, message,
                allSelectListData);
    }

    /**
     * id then state.
     */
    public void passProcessOperateForSubmit(Integer id, Integer state) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mProcessOperateForSubmit(id, state);
    }

    /**
     * id is forwarded unchanged.
     */
    public void passProcessDeleteForSubmit(Integer id) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mProcessDeleteForSubmit(id);
    }

    ////改善计划时间///////////
    public void passPlanTimeAddForSubmit(Integer planTime, Integer relevanceId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mPlanTimeAddForSubmit(planTime, relevanceId);
    }

    /**
     * id first, then planTime and relevanceId.
     */
    public void passPlanTimeUpdateForSubmit(Integer id, Integer planTime, Integer relevanceId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mPlanTimeUpdateForSubmit(id, planTime, relevanceId);
    }

    /**
     * kpi is a boxed Float with no range check.
     */
    public void passKpiAddForSubmit(Integer goodType, Integer kpiType, Float kpi, String reason, List allSelectListData) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mKpiAddForSubmit(goodType, kpiType, kpi, reason, allSelectListData);
    }

    /**
     * id is boxed.
     */
    public void passKpiDeleteForSubmit(Integer id) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mKpiDeleteForSubmit(id);
    }

    /**
     * name then unit, both Strings.
     */
    public void passCustomizeTableAddForSubmit(String name, String unit) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mCustomizeTableAddForSubmit(name, unit);
    }

    /**
     * customizeTableId first, then the add fields.
     */
    public void passCustomizeTableUpdateForSubmit(Integer customizeTableId, String name, String unit) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mCustomizeTableUpdateForSubmit(customizeTableId, name, unit);
    }

    /**
     * customizeTableId is forwarded unchanged.
     */
    public void passCustomizeTableDeleteForSubmit(Integer customizeTableId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mCustomizeTableDeleteForSubmit(customizeTableId);
    }

    /**
     * target and actual are boxed Floats; no difference or ratio is computed here.
     */
    public void passCustomizeTableRecordAddForSubmit(Integer customizeTableRecordId, Date mDate, Float target,
                                                     Float actual) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mCustomizeTableRecordAddForSubmit(customizeTableRecordId, mDate, target, actual);
    }

    /**
     * customizeTableRecordId is boxed.
     */
    public void passCustomizeTableRecordDeleteForSubmit(Integer customizeTableRecordId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mCustomizeTableRecordDeleteForSubmit(customizeTableRecordId);
    }

    ///故障代码相关
    public void passFaultCodeAddForSubmit(int typeId, String code, String codeName) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFaultCodeAddForSubmit(typeId, code, codeName);
    }

    /**
     * codeName comes before codeValue here, while the add call passes code before codeName.
     */
    public void passFaultCodeUpdateForSubmit(int codeId, String codeName, String codeValue) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFaultCodeUpdateForSubmit(codeId, codeName, codeValue);
    }

    /**
     * codeId is a primitive int.
     */
    public void passFaultCodeDeleteForSubmit(int codeId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mFaultCodeDeleteForSubmit(codeId);
    }

    ////报警管理相关
    public void passAlarmAddForSubmit(Integer relevanceId, Integer relevanceType, ArrayList<Integer> mPersonIdList,
                                      String deviceName, String stationName) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mAlarmAddForSubmit(relevanceId, relevanceType, mPersonIdList, deviceName, stationName);
    }

    ////权限管理相关
    public void passAuthorityAddForSubmit(String name) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mAuthorityAddForSubmit(name);
    }

    /**
     * authorityId first, then name.
     */
    public void passAuthorityUpdateForSubmit(Integer authorityId, String name) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mAuthorityUpdateForSubmit(authorityId, name);
    }

    /**
     * authorityId is boxed.
     */
    public void passAuthorityDeleteForSubmit(Integer authorityId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mAuthorityDeleteForSubmit(authorityId);
    }

    /**
     * The module id list is forwarded by reference.
     */
    public void passAuthorityModuleForSubmit(Integer authorityId, ArrayList<Integer> mModuleIdList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mAuthorityModuleForSubmit(authorityId, mModuleIdList);
    }

    /**
     * Same shape as the module call; a mix-up compiles.
     */
    public void passAuthorityPersonForSubmit(Integer authorityId, ArrayList<Integer> mPersonIdList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mAuthorityPersonForSubmit(authorityId, mPersonIdList);
    }

    ////二维码扫码相关
    public void passScanForSubmit(String timeCode, Integer type) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mScanForSubmit(timeCode, type);
    }

    /**
     * webSocketKey is forwarded as the same String.
     */
    public void passScanWebForSubmit(String webSocketKey, Integer type) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mScanWebForSubmit(webSocketKey, type);
    }

    /**
     * signId is boxed.
     */
    public void passScanSignForSubmit(Integer signId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mScanSignForSubmit(signId);
    }

    public void passPersonConfirmForSubmit(Integer fileInfoId, String timeCode) {
        // Uses 请稍等 again, unlike the neighbouring 请等待 calls.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mPersonConfirmForSubmit(fileInfoId, timeCode);
    }

    public void passCommonTemplateForSubmit(List<CommonTemplateBean> list) {
        // The template list is forwarded uncopied.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mCommonTemplateForSubmit(list);
    }

    public void passTrainBindForSubmit(Integer trainId, String timeCode) {
        // Forwards to the model method mTranBindForSubmit.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mTranBindForSubmit(trainId, timeCode);
    }

    public void passTranUnBindAllForSubmit() {
        // Takes no arguments.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mTranUnBindAllForSubmit();
    }

    public void passUpdatePickingForSubmit(Integer status, ArrayList<Integer> mIdList) {
        // status comes before the id list.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mUpdatePickingForSubmit(status, mIdList);
    }

    public void passTranHelperForSubmit(ArrayList<Integer> mIdList, Integer helperUserId) {
        // The id list comes first and helperUserId second.
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mTranHelperForSubmit(mIdList, helperUserId);
    }

    public void passReceiveProductForSubmit(List<SubAwaitDelivery> deliveryList) {
        // Forwards the SubAwaitDelivery list to mReceiveForSubmit.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mReceiveForSubmit(deliveryList);
    }

    public void passTimeoutReasonForSubmit(List<Integer> callIds, String reason) {
        // One reason String goes with every id in callIds.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTimeoutReasonForSubmit(callIds, reason);
    }

    //////////////送货///////////////
    public void passOrderProductForSubmit(Integer systemType, Integer clientOrderId, Integer feedbackId,
                                          String deliverAddress, String deliveryTime, String describe,
                                          ArrayList<UpPhotoBean> mUpPhotoList, String licensePlate) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mOrderProductForSubmit(systemType, clientOrderId, feedbackId, deliverAddress, deliveryTime,
                describe, mUpPhotoList, licensePlate);
    }

    public void passDeliverFinishForSubmit(Integer deliverId, String describe, ArrayList<UpPhotoBean> mUpPhotoList,
                                           String licensePlate, String carLeaveReason) {
        // carLeaveReason follows licensePlate.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mDeliverFinishForSubmit(deliverId, describe, mUpPhotoList, licensePlate, carLeaveReason);
    }

    public void passDeliverUpdateForSubmit(Integer deliverId, String stockStartTime, String stockTime,
                                           String carArriveTime, String stockReason, String carArriveReason,
                                           String carLeaveReason, String carPlanArea) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mDeliverUpdateForSubmit(deliverId, stockStartTime, stockTime, carArriveTime, stockReason,
                carArriveReason, carLeaveReason, carPlanArea);
    }

    public void passDeliverArriveForSubmit(Integer deliverId) {
        vBaseSubmit.showProgress("请等待");
        // deliverId is forwarded unchanged.
        mModelSubmit.mDeliverArriveForSubmit(deliverId);
    }

    public void passOrderDeliverAddForSubmit(Integer clientId, String deliverAddress, String deliverTime,
                                             List<HashMap<String, String>> productList) {
        // productList holds String-to-String maps whose keys are not checked.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mOrderDeliverAddForSubmit(clientId, deliverAddress, deliverTime, productList);
    }

    public void passOrderSerialAddForSubmit(Integer orderProductId, String productSn, Integer relevanceType,
                                            String deliverBoxCode, String quantity, String describe) {
        // quantity is a String; relevanceType sits between productSn and deliverBoxCode.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mOrderSerialAddForSubmit(orderProductId, productSn, relevanceType, deliverBoxCode, quantity,
                describe);
    }

    /**
     * List form of passOrderSerialAddForSubmit; relevanceType comes last here.
     */
    public void passOrderSerialAddListForSubmit(Integer orderProductId, List<DeliverProductSnBean> productSnList,
                                                Integer relevanceType) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mOrderSerialAddListForSubmit(orderProductId, productSnList, relevanceType);
    }

    public void passOrderSerialDeleteForSubmit(Integer id) {
        vBaseSubmit.showProgress("请等待");
        // id is boxed.
        mModelSubmit.mOrderSerialDeleteForSubmit(id);
    }

    /**
     * Same leading four values as passOrderDeliverAddForSubmit, but the list holds
     * DeliverProductSnBean objects.
     */
    public void passOrderDeliverSnAddForSubmit(Integer clientId, String deliverAddress, String deliverTime,
                                               List<DeliverProductSnBean> productList, String describe,
                                               ArrayList<UpPhotoBean> mUpPhotoList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mOrderDeliverSnAddForSubmit(clientId, deliverAddress, deliverTime, productList, describe,
                mUpPhotoList);
    }

    /**
     * Seven arguments; packageAmount and productId are the last two boxed Integers.
     */
    public void passOrderDeliverBoxAddForSubmit(String code, String deliverAddress, String deliverTime, Integer orderId,
                                                Integer systemType, Integer packageAmount, Integer productId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mOrderDeliverBoxAddForSubmit(code, deliverAddress, deliverTime, orderId, systemType, packageAmount,
                productId);
    }

    public void passOrderDeliverBoxDelForSubmit(String code) {
        vBaseSubmit.showProgress("请等待");
        // code is forwarded as the same String.
        mModelSubmit.mOrderDeliverBoxDelForSubmit(code);
    }

    public void passOrderReceiveConfirmForSubmit(Integer id, Integer orderProductId, String confirmQuantity,
                                                 String reasonValue, ArrayList<DeliverProductSnBean> productSnList) {
        // confirmQuantity is a String, and productSnList is forwarded uncopied.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mOrderReceiveConfirmForSubmit(id, orderProductId, confirmQuantity, reasonValue, productSnList);
    }

    public void passOrderReceiveBoxConfirmForSubmit(Integer id, String reasonValue) {
        vBaseSubmit.showProgress("请等待");
        // Takes only id and reasonValue.
        mModelSubmit.mOrderReceiveBoxConfirmForSubmit(id, reasonValue);
    }

    public void passReceiveGoodsForSubmit(Integer feedbackId, String deliverAddress, String deliveryTime,
                                          String licensePlate) {
        vBaseSubmit.showProgress("请等待");
        // deliveryTime is a String; licensePlate comes last.
        mModelSubmit.mReceiveGoodsForSubmit(feedbackId, deliverAddress, deliveryTime, licensePlate);
    }

    /**
     * Same signature as passOrderDeliverSnAddForSubmit, routed to the receive model method.
     */
    public void passOrderReceiveSnAddForSubmit(Integer clientId, String deliverAddress, String deliverTime,
                                               List<DeliverProductSnBean> productList, String describe,
                                               ArrayList<UpPhotoBean> mUpPhotoList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mOrderReceiveSnAddForSubmit(clientId, deliverAddress, deliverTime, productList, describe,
                mUpPhotoList);
    }

    public void passUpdateGoodsForSubmit(Integer receiveId, Integer queryCompanyType, Integer status,
                                         String unloadStartTime, String unloadEndTime) {
        // unloadStartTime and unloadEndTime are Strings that are not ordered here.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mUpdateGoodsForSubmit(receiveId, queryCompanyType, status, unloadStartTime, unloadEndTime);
    }

    /**
     * qualifiNumber and unqualifiedNumber are not summed or compared here.
     */
    public void passIncomingUpdateForSubmit(Integer id, Integer qualifiNumber, Integer unqualifiedNumber,
                                            Integer status, String describe, ArrayList<UpPhotoBean> mUpPhotoList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mIncomingUpdateForSubmit(id, qualifiNumber, unqualifiedNumber, status, describe, mUpPhotoList);
    }

    /**
     * extId follows id; reasonList is forwarded by reference.
     */
    public void passIncomingInspectForSubmit(Integer id, Integer extId, Integer qualifiNumber,
                                             Integer unqualifiedNumber, String describe,
                                             ArrayList<UpPhotoBean> mUpPhotoList, String codeValue,
                                             ArrayList<UnqualifiedReasonBean> reasonList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mIncomingInspectForSubmit(id, extId, qualifiNumber, unqualifiedNumber, describe, mUpPhotoList,
                codeValue, reasonList);
    }

    /**
     * status sits between the counts and describe; reasonList comes last.
     */
    public void passIncomingFinishForSubmit(Integer id, Integer qualifiNumber, Integer unqualifiedNumber,
                                            Integer status, String describe,
                                            ArrayList<UpPhotoBean> mUpPhotoList, String codeValue,
                                            ArrayList<UnqualifiedReasonBean> reasonList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mIncomingFinishForSubmit(id, qualifiNumber, unqualifiedNumber, status, describe, mUpPhotoList,
                codeValue, reasonList);
    }

    /**
     * checkNumber is a String; extList is forwarded uncopied.
     */
    public void passIncomingAddSubmit(String deliverBoxCode, Integer productId, String checkNumber, String orderNo,
                                      Integer supplierId, List<IncomingProductSnBean> extList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mIncomingAddSubmit(deliverBoxCode, productId, checkNumber, orderNo, supplierId, extList);
    }

    public void passMaintainAuditAddForSubmit(Integer assignId, Integer auditId, Integer auditResult, Date mDate,
                                              Integer auditUid, String auditUserBranch, String describe,
                                              ArrayList<UpPhotoBean> mUpPhotoList) {
        // Forwards to mMaintainAuditAddSubmit; auditResult is a boxed Integer.
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mMaintainAuditAddSubmit(assignId, auditId, auditResult, mDate, auditUid, auditUserBranch, describe,
                mUpPhotoList);
    }

    /**
     * isInventory is a boxed Integer.
     */
    public void passStorageFullForSubmit(Integer locationId, Integer isInventory) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mStorageFullForSubmit(locationId, isInventory);
    }

    /**
     * Same signature as passStorageFullForSubmit, routed to the empty model method.
     */
    public void passStorageEmptyForSubmit(Integer locationId, Integer isInventory) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mStorageEmptyForSubmit(locationId, isInventory);
    }

    /**
     * enterNumber is a String while packId and productId are Integers.
     */
    public void passStorageEntryForSubmit(Integer id, Integer packId, Integer productId, Integer relevanceType,
                                          String enterNumber, String barcode, Integer isInventory) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mStorageEntryForSubmit(id, packId, productId, relevanceType, enterNumber, barcode, isInventory);
    }

    /**
     * deliverNumber and enterNumber are Integers here, unlike the String enterNumber of the entry
     * call.
     */
    public void passStorageEntryUpdateForSubmit(Integer id, Integer deliverNumber, Integer enterNumber) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mStorageEntryUpdateForSubmit(id, deliverNumber, enterNumber);
    }

    /**
     * The order is locationId, productId, deliverNumber, id, codeList.
     */
    public void passStorageDeliveryForSubmit(Integer locationId, Integer productId, String deliverNumber, Integer id,
                                             List<String> codeList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mStorageDeliveryForSubmit(locationId, productId, deliverNumber, id, codeList);
    }

    /**
     * id is a String here, unlike the Integer ids of the other inventory calls.
     */
    public void passStorageInventoryAddForSubmit(String id) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mStorageInventoryAddForSubmit(id);
    }

    /**
     * id is forwarded unchanged.
     */
    public void passStorageInventoryActivateForSubmit(Integer id) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mStorageInventoryActivateForSubmit(id);
    }

    /**
     * Same shape as the activate call above.
     */
    public void passStorageInventoryDoneForSubmit(Integer id) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mStorageInventoryDoneForSubmit(id);
    }

    /**
     * isReturn is a boxed Boolean and may be null.
     */
    public void passStorageLocationDoneForSubmit(Integer id, Boolean isReturn) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mStorageLocationDoneForSubmit(id, isReturn);
    }

    /**
     * id is boxed.
     */
    public void passStorageStockDoneForSubmit(Integer id) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mStorageStockDoneForSubmit(id);
    }

    /**
     * The list holds String-to-Integer maps whose keys are not checked.
     */
    public void passStorageSortForSubmit(List<HashMap<String, Integer>> list) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mStorageSortForSubmit(list);
    }

    /**
     * deliverNumber and enterNumber are Integers; neither is compared with the other.
     */
    public void passStorageVerbForSubmit(Integer id, Integer deliverNumber, Integer enterNumber) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mStorageVerbForSubmit(id, deliverNumber, enterNumber);
    }

    /**
     * No relevanceType here, unlike passStorageEntryForSubmit.
     */
    public void passStorageReturnForSubmit(Integer id, Integer packId, Integer productId, String enterNumber,
                                           String barcode, Integer isInventory) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mStorageReturnForSubmit(id, packId, productId, enterNumber, barcode, isInventory);
    }

    /**
     * The order is locationId, id, productId, which differs from passStorageDeliveryForSubmit; all
     * three are Integer, so a slip compiles.
     */
    public void passStorageReturnDeliveryForSubmit(Integer locationId, Integer id, Integer productId,
                                                   String deliverNumber, List<String> codeList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mStorageReturnDeliveryForSubmit(locationId, id, productId, deliverNumber, codeList);
    }

    /**
     * relevanceCompanyId is boxed between two String pairs.
     */
    public void passClientAddForSubmit(String clientCode, String clientName, Integer relevanceCompanyId,
                                       String relevanceCompanyName) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mClientAddForSubmit(clientCode, clientName, relevanceCompanyId, relevanceCompanyName);
    }

    /**
     * id first, then the add fields.
     */
    public void passClientUpdateForSubmit(Integer id, String clientCode, String clientName, Integer relevanceCompanyId,
                                          String relevanceCompanyName) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mClientUpdateForSubmit(id, clientCode, clientName, relevanceCompanyId, relevanceCompanyName);
    }

    /**
     * id is forwarded unchanged.
     */
    public void passClientDelForSubmit(Integer id) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mClientDelForSubmit(id);
    }

    /**
     * The id sets arrive as Strings (productIds, productLineIds, stationIds, clientIds,
     * projectIds), not lists. They are not split or checked here.
     */
    public void passDeviationForSubmit(Integer deviationSource, Integer deviationType, Integer securityFeature,
                                       String productIds, String productLineIds, String stationIds, String clientIds,
                                       String projectIds, String describe, ArrayList<UpPhotoBean> mUpPhotoList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mDeviationForSubmit(deviationSource, deviationType, securityFeature, productIds, productLineIds,
                stationIds, clientIds, projectIds, describe, mUpPhotoList);
    }

    /**
     * Overload taking three Strings after id. A call like (5, "a", "b", "c") resolves here and
     * reaches mDeviationUpdateForSubmit.
     */
    public void passDeviationUpdateForSubmit(Integer id, String conformity, String provisional, String acceptable) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mDeviationUpdateForSubmit(id, conformity, provisional, acceptable);
    }

    /**
     * Overload taking an Integer then a String. A call like (5, 12, "dept") resolves here and
     * reaches mDeviationHelpForSubmit.
     */
    public void passDeviationUpdateForSubmit(Integer id, Integer helpUid, String helpUserBranch) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mDeviationHelpForSubmit(id, helpUid, helpUserBranch);
    }

    /**
     * id is boxed.
     */
    public void passDeviationDeleteForSubmit(Integer id) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mDeviationDeleteForSubmit(id);
    }

    /**
     * params is forwarded uncopied.
     */
    public void passDeviationPartAddForSubmit(List<DeviationPartAddBean> params) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mDeviationPartAddForSubmit(params);
    }

    /**
     * id is forwarded unchanged.
     */
    public void passDeviationPartDeleteForSubmit(Integer id) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mDeviationPartDeleteForSubmit(id);
    }

    /**
     * taskEntityList is forwarded by reference; templateId comes last.
     */
    public void passExamineAddForSubmit(Integer relevanceId, Integer relevanceType,
                                        List<CommonExamineAuditBean> taskEntityList, Integer templateId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mExamineAddForSubmit(relevanceId, relevanceType, taskEntityList, templateId);
    }

    /**
     * id is boxed.
     */
    public void passExamineCancelForSubmit(Integer id) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mExamineCancelForSubmit(id);
    }

    /**
     * status is not range-checked.
     */
    public void passExamineTaskForSubmit(Integer id, Integer status) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mExamineTaskForSubmit(id, status);
    }

    /**
     * Thirteen arguments; materialWeight and planTime are Strings, so nothing is parsed here.
     */
    public void passMatBalanceTaskAddForSubmit(Integer taskType, Integer containerId, Integer materialId,
                                               String materialWeight, Integer relevanceId, Integer relevanceType,
                                               Integer productId, Integer projectId, Integer executorUid,
                                               String executorUserBranch, String planTime, String remark,
                                               ArrayList<UpPhotoBean> mUpPhotoList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mMatBalanceTaskAddForSubmit(taskType, containerId, materialId, materialWeight, relevanceId,
                relevanceType, productId, projectId, executorUid, executorUserBranch, planTime, remark, mUpPhotoList);
    }

    /**
     * id is forwarded unchanged.
     */
    public void passMatBalanceTaskDeleteForSubmit(Integer id) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mMatBalanceTaskDeleteForSubmit(id);
    }

    /**
     * confirmUid then confirmUserBranch.
     */
    public void passMatBalanceTaskUpdateForSubmit(Integer id, Integer confirmUid, String confirmUserBranch) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mMatBalanceTaskUpdateForSubmit(id, confirmUid, confirmUserBranch);
    }

    /**
     * realMaterialWeight is a String.
     */
    public void passMatBalanceTaskWeighForSubmit(Integer id, String realMaterialWeight) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mMatBalanceTaskWeighForSubmit(id, realMaterialWeight);
    }

    /**
     * Weight, temperature and batch are Strings; state comes last.
     */
    public void passMatBalanceTaskFinishForSubmit(Integer id, String realMaterialWeight, String actualTemperature,
                                                  String materialBatch, String remark,
                                                  ArrayList<UpPhotoBean> mUpPhotoList, Integer state) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mMatBalanceTaskFinishForSubmit(id, realMaterialWeight, actualTemperature, materialBatch, remark,
                mUpPhotoList, state);
    }

    /**
     * id is boxed.
     */
    public void passMatBalanceTaskConfirmForSubmit(Integer id) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mMatBalanceTaskConfirmForSubmit(id);
    }

    /**
     * id first, then the relevance pair.
     */
    public void passMatContainerRelevanceForSubmit(Integer id, Integer relevanceId, Integer relevanceType) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mMatContainerRelevanceForSubmit(id, relevanceId, relevanceType);
    }

    /**
     * Same signature as the relevance call above, routed to delete.
     */
    public void passMatContainerRelevanceDelForSubmit(Integer id, Integer relevanceId, Integer relevanceType) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mMatContainerRelevanceDelForSubmit(id, relevanceId, relevanceType);
    }

    /**
     * Three Integers in a row; a swap compiles.
     */
    public void passToolMoldLocationLogForSubmit(Integer locationId, Integer toolingMoldId, Integer logType) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mToolMoldLocationLogForSubmit(locationId, toolingMoldId, logType);
    }

    /**
     * productList is forwarded uncopied.
     */
    public void passProductPackAddForSubmit(String code, String remark, ArrayList<UpPhotoBean> mUpPhotoList,
                                            List<ProductPackSnBean> productList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mProductPackAddForSubmit(code, remark, mUpPhotoList, productList);
    }

    /**
     * packType comes after deviceId.
     */
    public void passPackAddBoxForSubmit(Integer productId, String code, String remark,
                                        ArrayList<UpPhotoBean> mUpPhotoList, Integer deviceId, Integer packType) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mPackAddBoxForSubmit(productId, code, remark, mUpPhotoList, deviceId, packType);
    }

    /**
     * workList is a List of Object; its contents are not examined here.
     */
    public void passProductPackUpdateForSubmit(Integer id, String code, String remark, ArrayList<UpPhotoBean> mUpPhotoList,
                                               List<ProductPackSnBean> productList, List<Object> workList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mProductPackUpdateForSubmit(id, code, remark, mUpPhotoList, productList, workList);
    }

    /**
     * checkSnDuplicate, checkRetrospect and isSync are boxed Booleans and may be null.
     */
    public void passPackAddProductForSubmit(Integer boxId, Integer productId, String code, Integer quantity,
                                            Boolean checkSnDuplicate, Boolean checkRetrospect, Boolean isSync,
                                            Integer listType, Integer materialType, Integer deviceId) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mPackAddProductForSubmit(boxId, productId, code, quantity, checkSnDuplicate, checkRetrospect,
                isSync, listType, materialType, deviceId);
    }

    /**
     * listType sits between boxId and the product list.
     */
    public void passPackAddBatchProductForSubmit(Integer boxId, Integer listType, List<ProductPackSnBean> productList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mPackAddBatchProductForSubmit(boxId, listType, productList);
    }

    /**
     * isSync is a boxed Boolean; type and listType follow.
     */
    public void passPackDelProductForSubmit(Integer id, Boolean isSync, Integer type, Integer listType) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mPackDelProductForSubmit(id, isSync, type, listType);
    }

    ///异常管理
    public void passExceptionAddForSubmit(Integer firstTypeId, Integer secondTypeId, Integer relevanceId,
                                          Integer relevanceType, String relevanceValue, List<Integer> recipientUidList,
                                          String describe, ArrayList<UpPhotoBean> mUpPhotoList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mExceptionAddForSubmit(firstTypeId, secondTypeId, relevanceId, relevanceType, relevanceValue,
                recipientUidList, describe, mUpPhotoList);
    }

    /**
     * id is boxed.
     */
    public void passExceptionCancelForSubmit(Integer id) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mExceptionCancelForSubmit(id);
    }

    /**
     * Same single-Integer shape as the cancel call above.
     */
    public void pasExceptionFinishForSubmit(Integer id) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mExceptionFinishForSubmit(id);
    }

    /**
     * date is not checked here.
     */
    public void passExceptionUpdateForSubmit(Integer id, Date date) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mExceptionUpdateForSubmit(id, date);
    }

    /**
     * id is forwarded unchanged.
     */
    public void passAlarmSendForSubmit(Integer id) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mAlarmSendForSubmit(id);
    }

    ///LOTO让步
    public void passLockConcessionAddForSubmit(List<Integer> cardIds, Integer lockId, String startTime, String endTime,
                                               Integer assessUserId, List<Integer> affirmUserIds, String descCause,
                                               List descImgList, String measure, List measureImgList) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mLockConcessionAddForSubmit(cardIds, lockId, startTime, endTime, assessUserId, affirmUserIds,
                descCause, descImgList, measure, measureImgList);
    }

    /**
     * checkStatus is not range-checked.
     */
    public void passLockConcessionAffirmForSubmit(Integer id, Integer checkStatus) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mLockConcessionAffirmForSubmit(id, checkStatus);
    }

    /**
     * assessDesc and photos are forwarded as is.
     */
    public void passLockConcessionAssessForSubmit(Integer id, String assessDesc, ArrayList<UpPhotoBean> mUpPhotoList) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mLockConcessionAssessForSubmit(id, assessDesc, mUpPhotoList);
    }

    /**
     * id is boxed.
     */
    public void passLockConcessionDelForSubmit(Integer id) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mLockConcessionDelForSubmit(id);
    }

    /**
     * Same single-Integer shape as the delete call above.
     */
    public void passLockConcessionForSubmit(Integer id) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mLockConcessionForSubmit(id);
    }

    ///品质确认
    public void passHelpSureAddForSubmit(Integer relevanceId, Integer eventType, ArrayList<Integer> mPersonIdList,
                                         ArrayList<UpPhotoBean> mUpPhotoList, String remark) {
        vBaseSubmit.showProgress("请稍等");
        mModelSubmit.mHelpSureAddForSubmit(relevanceId, eventType, mPersonIdList, mUpPhotoList, remark);
    }

    /**
     * terminalId then type.
     */
    public void passTraceBindingForSubmit(Integer terminalId, Integer type) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTraceBindingForSubmit(terminalId, type);
    }

    /**
     * stepProducts is forwarded by reference; productNo and productName are Strings.
     */
    public void passTracePutForSubmit(Integer terminalId, String qrCodeNumber, String deviceName, String stationName,
                                      Integer productId, String productNo, String productName,
                                      List<TraceStepBean> stepProducts) {
        vBaseSubmit.showProgress("请等待");
        mModelSubmit.mTracePutForSubmit(terminalId, qrCodeNumber, deviceName, stationName, productId, productNo,
                productName, stepProducts);
    }

    /**
     * Passes jsonStr and type to the view untouched. These two values are all the view receives,
     * so they are its only way to tell one request's result from another's.
     */
    public void returnSubmitForResult(String jsonStr, String type) {
        // hideProgress also runs for requests that opened no progress, such as
        // passEmailDocumentForSubmit.
        vBaseSubmit.hideProgress();
        vBaseSubmit.vSubmitForResult(jsonStr, type);
    }
    /**
     * Failure path: hides progress the same way, then passes errorMsg and the type string to
     * showErrorToast. No retry or logging happens here.
     */
    public void returnServiceForFail(String errorMsg, String type) {
        vBaseSubmit.hideProgress();
        vBaseSubmit.showErrorToast(errorMsg, type);
    }
}
