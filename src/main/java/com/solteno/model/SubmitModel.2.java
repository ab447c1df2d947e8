package com.solteno.model;

import android.util.ArrayMap;
import com.solteno.bean.GoodsRelevanceBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Builds and posts the form payloads for the tooling mould, spare parts, quality wall,
// emergency contact, device area, class and class-child submissions.
public class SubmitModel extends HttpModel {
    /**
     * factory and model must be non-null, since isEmpty is called on them: an empty string leaves
     * the key out. The other optional values are left out only when they are null.
     */
    public void mMouldAddForSubmit(String mouldName, Integer auxiliaryPersonId, String departmentAdminValue, String departmentUseValue, String factory, Date mDate, String model, Integer importantId, Date mStartDate, String assetsTag, String lifeFrequency, Integer productId, String productNum,Integer status) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("moldName", mouldName);
        if (auxiliaryPersonId != null)params.put("principalUid", auxiliaryPersonId);
        if (departmentAdminValue != null)params.put("manageBranch", departmentAdminValue);
        if (departmentUseValue != null)params.put("useBranch", departmentUseValue);
        if(!factory.isEmpty())params.put("manufacturer", factory);
        if (mDate != null)params.put("manufacturerTime", TimeFormatUtil.change(mDate));
        if(!model.isEmpty())params.put("facilityModel", model);
        if (importantId != null)params.put("importantLevel", importantId);
        if (mStartDate != null)params.put("startTime", TimeFormatUtil.change(mStartDate));
        if (assetsTag != null)params.put("assetsTag", assetsTag);
        if (lifeFrequency != null)params.put("lifeFrequency", lifeFrequency);
        if (status != null)params.put("status", status);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sftoolingmold/add", params, "add");
    }

    public void mMouldUpdateForSubmit(Integer mouldId, String mouldName, Integer auxiliaryPersonId, String departmentAdminValue, String departmentUseValue, String factory, Date mDate, String model, Integer importantId, Date mStartDate, String assetsTag, String lifeFrequency, Integer productId, String productNum,Integer status) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", mouldId);
        params.put("moldName", mouldName);
        // Unlike the add call, the principal is put without a null check, so a null id stays in
        // the map as a null value.
        params.put("principalUid", auxiliaryPersonId);
        if (departmentAdminValue != null)params.put("manageBranch", departmentAdminValue);
        if (departmentUseValue != null)params.put("useBranch", departmentUseValue);
        if(!factory.isEmpty())params.put("manufacturer", factory);
        if (mDate != null)params.put("manufacturerTime", TimeFormatUtil.change(mDate));
        if(!model.isEmpty())params.put("facilityModel", model);
        if (importantId != null)params.put("importantLevel", importantId);
        if (mStartDate != null)params.put("startTime", TimeFormatUtil.change(mStartDate));
        if (assetsTag != null)params.put("assetsTag", assetsTag);
        // Here lifeFrequency must be non-null because isEmpty is called on it. The add call checks
        // it for null instead, so a caller that passes null to both methods fails only on update.
        if(!lifeFrequency.isEmpty())params.put("lifeFrequency", lifeFrequency);
        if (status != null)params.put("status", status);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sftoolingmold/update", params, "update");
    }

    public void mMouldDeleteForSubmit(Integer mouldId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", mouldId);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sftoolingmold/delete", params, "delete");
    }

    public void mMouldProductAddForSubmit(Integer mouldId, Integer productId, String num) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("toolingMoldId", mouldId);
        params.put("productId", productId);
        params.put("productNum", num);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfproducttoolingmold/add", params, "add");
    }

    public void mMouldProductUpdateForSubmit(Integer id, Integer mouldId, Integer productId, String num) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        params.put("toolingMoldId", mouldId);
        params.put("productId", productId);
        params.put("productNum", num);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfproducttoolingmold/update", params, "update");
    }

    /**
     * Besides the link id, the mould id and product id are sent as well.
     */
    public void mMouldProductDeleteForSubmit(Integer id, Integer mouldId, Integer productId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        params.put("toolingMoldId", mouldId);
        params.put("productId", productId);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfproducttoolingmold/delete", params, "delete");
    }

    /**
     * The count flag is addressed by the link id together with its mould id.
     */
    public void mMouldProductIsCountForSubmit(Integer id, Integer mouldId, Integer isCount) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        params.put("toolingMoldId", mouldId);
        params.put("isCount", isCount);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfproducttoolingmold/setIsCount", params, "setIsCount");
    }

    /**
     * All four values are always put, including relevanceId, even when null.
     */
    public void mMouldLogAddForSubmit(Integer mouldId,Integer lifeFrequency,Integer logType,Integer relevanceId){
        Map<String, Object> params = new ArrayMap<>();
        params.put("toolingMoldId", mouldId);
        params.put("lifeFrequency", lifeFrequency);
        params.put("logType", logType);
        params.put("relevanceId", relevanceId);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sftoolingmoldlog/add", params, "add");
    }

    /**
     * One request carries every mould id in the list and shares a single lifeFrequency and logType
     * across all of them. It is posted with the same "add" tag as the single log add.
     */
    public void mMouldLogAddBatchForSubmit(List<Integer> ids, Integer lifeFrequency, Integer logType){
        Map<String, Object> params = new ArrayMap<>();
        params.put("toolingMoldIdList",ids);
        params.put("lifeFrequency", lifeFrequency);
        params.put("logType", logType);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sftoolingmoldlog/addBatch", params, "add");
    }

    public void mMouldLogDeleteForSubmit(Integer id){
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sftoolingmoldlog/delete", params, "delete");
    }

    /**
     * Every field is optional and left out when null. If all arguments are null, an empty map is
     * posted.
     */
    public void mMouldOperateAddForSubmit(Integer mouldId, Integer facilityId, Integer isDeviceFacility, Integer isExcepitonCreate, String describe, ArrayList<UpPhotoBean> mUpPhotoList) {
        Map<String, Object> params = new ArrayMap<>();
        if (mouldId != null)params.put("toolingMoldId", mouldId);
        if (facilityId != null)params.put("facilityId", facilityId);
        if (isDeviceFacility != null)params.put("isDeviceFacility", isDeviceFacility);
        if (isExcepitonCreate != null)params.put("isExcepitonCreate", isExcepitonCreate);
        if (describe != null)params.put("remark", describe);
        if (mUpPhotoList != null)params.put("imgList", mUpPhotoList);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sftoolingmoldoperate/add", params, "add");
    }

    public void mMouldOperateUpdateForSubmit(Integer id) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sftoolingmoldoperate/update", params, "update");
    }

    /**
     * Every String argument except codeValue, plus both lists, must be non-null, because isEmpty
     * is called on them. An empty string or empty list just leaves its key out of the payload.
     */
    public void mGoodsAddForSubmit(String name, String modelTypeName, String codeValue, String min, String max, String unit, String location, Integer damage, String cycle, Integer influence, String price, String drawing, String remark, List<GoodsRelevanceBean> mGoodsRelevanceBeanList, List allSelectListData) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("sparePartName", name);
        params.put("modelType", modelTypeName);
        if (codeValue != null)params.put("sparePartType", codeValue);
        // An empty minimum falls back to 1 and an empty maximum falls back to 2, so both inventory
        // keys are always sent. A non-numeric entry such as "5a" throws NumberFormatException
        // here, before anything is posted.
        if (!min.isEmpty()) {
            params.put("minInventoryNumber", Integer.parseInt(min));
        } else {
            params.put("minInventoryNumber", 1);
        }
        if (!max.isEmpty()) {
            params.put("maxInventoryNumber", Integer.parseInt(max));
        } else {
            params.put("maxInventoryNumber", 2);
        }
        if (!unit.isEmpty()) params.put("unit", unit);
        if (!location.isEmpty()) params.put("warehousing", location);
        if (damage != null)params.put("rapidWear", damage);
        if (!cycle.isEmpty()) params.put("procurementCycle", cycle);
        if (influence != null)params.put("productionEffect", influence);
        if (!price.isEmpty()) params.put("price", price);
        if (!drawing.isEmpty()) params.put("drawingPath", drawing);
        if (!remark.isEmpty()) params.put("remark", remark);
        // Each relevance bean is reduced to a plain map holding just its id and type, in list
        // order. For example, two beans give two entries under "relevanceList".
        if (!mGoodsRelevanceBeanList.isEmpty()) {
            List<Map<String, Object>> mUpDeviceMapList = new ArrayList<>();
            for (int i = 0; i < mGoodsRelevanceBeanList.size(); i++) {
                Map<String, Object> mDeviceMap = new HashMap<>();
                mDeviceMap.put("relevanceId", mGoodsRelevanceBeanList.get(i).getRelevanceId());
                mDeviceMap.put("relevanceType", mGoodsRelevanceBeanList.get(i).getRelevanceType());
                mUpDeviceMapList.add(mDeviceMap);
            }
            params.put("relevanceList", mUpDeviceMapList);
        }
        // The image list is passed through unchanged and without a null check, so callers must
        // pass an empty list rather than null when there are no images.
        if (!allSelectListData.isEmpty()) {
            params.put("imgList", allSelectListData);
        }
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfsparepart/add", params, "add");
    }

    /**
     * This follows the same rules as the add call above. The difference is that an empty name or
     * model type is left out here instead of being sent, so only the id is guaranteed.
     */
    public void mGoodsUpdateForSubmit(Integer goodsId, String name, String modelTypeName, String codeValue, String min, String max, String unit, String location, Integer damage, String cycle, Integer influence, String price, String drawing, String remark, List<GoodsRelevanceBean> mGoodsRelevanceBeanList, List allSelectListData) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", goodsId);
        if(!name.isEmpty()) params.put("sparePartName", name);
        if(!modelTypeName.isEmpty()) params.put("modelType", modelTypeName);
        if (codeValue != null)params.put("sparePartType", codeValue);
        if (!min.isEmpty()) {
            params.put("minInventoryNumber", Integer.parseInt(min));
        } else {
            params.put("minInventoryNumber", 1);
        }
        if (!max.isEmpty()) {
            params.put("maxInventoryNumber", Integer.parseInt(max));
        } else {
            params.put("maxInventoryNumber", 2);
        }
        if (!unit.isEmpty()) params.put("unit", unit);
        if (!location.isEmpty()) params.put("warehousing", location);
        if (damage != null)params.put("rapidWear", damage);
        if (!cycle.isEmpty()) params.put("procurementCycle", cycle);
        if (influence != null)params.put("productionEffect", influence);
        if (!price.isEmpty()) params.put("price", price);
        if (!drawing.isEmpty()) params.put("drawingPath", drawing);
        if (!remark.isEmpty()) params.put("remark", remark);
        if (!mGoodsRelevanceBeanList.isEmpty()) {
            List<Map<String, Object>> mUpDeviceMapList = new ArrayList<>();
            for (int i = 0; i < mGoodsRelevanceBeanList.size(); i++) {
                Map<String, Object> mDeviceMap = new HashMap<>();
                mDeviceMap.put("relevanceId", mGoodsRelevanceBeanList.get(i).getRelevanceId());
                mDeviceMap.put("relevanceType", mGoodsRelevanceBeanList.get(i).getRelevanceType());
                mUpDeviceMapList.add(mDeviceMap);
            }
            params.put("relevanceList", mUpDeviceMapList);
        }
        if (!allSelectListData.isEmpty()) {
            params.put("imgList", allSelectListData);
        }
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfsparepart/update", params, "update");
    }

    public void mGoodsDeleteForSubmit(Integer goodsId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", goodsId);
        // This call posts under the "goodsDelete" tag instead of the plain "delete" tag used by
        // the other deletes.
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfsparepart/delete", params, "goodsDelete");
    }

    /**
     * supplierName and mDate are optional. The quantity is sent as the caller's string, but the
     * price string is converted to a float below.
     */
    public void mGoodsPutForSubmit(Integer goodsId, String supplierName, String num, Date mDate, String price, Integer typeId, Integer state) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("sparePartId", goodsId);
        if (supplierName != null)params.put("supplierName", supplierName);
        params.put("putStorageNumber", num);
        if(mDate != null) params.put("expirationDate", TimeFormatUtil.change(mDate));
        // The price is parsed rather than sent as typed. An empty string throws
        // NumberFormatException and null throws NullPointerException, so nothing is posted in
        // either case. For example, "12.5" goes out as the float 12.5.
        params.put("price", Float.parseFloat(price));
        params.put("useType", typeId);
        params.put("status", state);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfsparepartdetail/putStorage", params, "putStorage");
    }

    /**
     * The approver, remark, images and relevance device are optional. The spare-part id, use type,
     * detail ids, amount and status are always put, even when null.
     */
    public void mGoodsOutForSubmit(Integer goodsId, Integer typeId, ArrayList<Integer> mGoodsDetailIdList, Float money, Integer approvePersonId, String approveDepartmentValue, String describe, List allSelectListData,Integer state,Integer relevanceDeviceId,Integer relevanceDeviceType) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("sparePartId", goodsId);
        params.put("useType", typeId);
        params.put("idList", mGoodsDetailIdList);
        // The amount arrives as a Float and is put as is, so a null is kept as a null value. The
        // stock-in call instead parses its price from a string.
        params.put("price", money);
        if (approvePersonId != null)params.put("approverUid", approvePersonId);
        if (approveDepartmentValue != null)params.put("approverUserBranch", approveDepartmentValue);
        if(describe != null) params.put("remark", describe);
        if (allSelectListData != null)params.put("imgList", allSelectListData);
        params.put("status", state);
        if(relevanceDeviceId != null)  params.put("relevanceDeviceId", relevanceDeviceId);
        if(relevanceDeviceType != null) params.put("relevanceDeviceType", relevanceDeviceType);

        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfsparepartdetail/deliveryStorage", params, "deliveryStorage");
    }

    public void mGoodsOutResultForSubmit(Integer goodsOutId, Integer resultId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("auditLogId", goodsOutId);
        params.put("auditResult", resultId);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfsparepartdetail/audit", params, "audit");
    }

    public void mQualityWallAddForSubmit(String title, Integer deviceId, ArrayList<Integer> mProjectIdList, String reasonCode, Integer frequency, Date mDate, Integer  relevanceId, Integer relevanceType) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("qualityWallName", title);
        params.put("deviceId", deviceId);
        params.put("projectIdList", mProjectIdList);
        params.put("createCause", reasonCode);
        params.put("checkFrequency", frequency);
        // The deadline is converted without a null check, unlike the optional dates in the mould
        // and process calls. Callers are expected to always supply it.
        params.put("deadlineTime", TimeFormatUtil.change(mDate));
        params.put("relevanceId", relevanceId);
        params.put("relevanceType", relevanceType);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfqualitywall/add", params, "add");
    }

    /**
     * Each inspector entry is a map of String to Integer and is sent unchanged. userType is left
     * out when null.
     */
    public void mQualityWallInspectorForSubmit(Integer qualityWallId, ArrayList<HashMap<String, Integer>> mInspectorList, Integer userType) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", qualityWallId);
        params.put("userList", mInspectorList);
        if (userType != null) params.put("userType", userType);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfqualitywall/addUser", params, "addUser");
    }

    /**
     * The image list and image type are put without null checks.
     */
    public void mQualityWallImageForSubmit(Integer qualityWallId, List imageList,Integer imageType) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", qualityWallId);
        params.put("imgList", imageList);
        params.put("imgType", imageType);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfqualitywall/relevance", params, "image");
    }

    public void mQualityWallUpdateForSubmit(Integer qualityWallId, String title, Integer deviceId, ArrayList<Integer> mProjectIdList, String reasonCode, Integer frequency, Date mDate) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", qualityWallId);
        params.put("qualityWallName", title);
        params.put("deviceId", deviceId);
        params.put("projectIdList", mProjectIdList);
        params.put("createCause", reasonCode);
        params.put("checkFrequency", frequency);
        // As in the add call, the deadline is converted without a null check.
        params.put("deadlineTime", TimeFormatUtil.change(mDate));
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfqualitywall/update", params, "update");
    }

    public void mQualityWallProcessForSubmit(Integer qualityWallId, Integer processType, Date mDate, String remark) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", qualityWallId);
        params.put("approveType", processType);
        // The postpone time and the remark are both optional; each one is sent only when non-null.
        if(mDate != null) params.put("postponeTime",TimeFormatUtil.change(mDate) );
        if(remark != null) params.put("logRemark", remark);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfqualitywall/audit", params, "audit");
    }

    public void mQualityWallPassForSubmit(Integer qualityWallId, Integer processPassType) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", qualityWallId);
        params.put("approveType", processPassType);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfqualitywall/approve", params, "approve");
    }

    public void mQualityWallRefuseForSubmit(Integer qualityWallId, Integer processRefuseType) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", qualityWallId);
        params.put("approveType", processRefuseType);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfqualitywall/repulse", params, "repulse");
    }

    public void mQualityWallDeleteForSubmit(Integer qualityWallId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", qualityWallId);
        // This call posts under "deleteQualityWall" instead of the plain "delete" tag.
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfqualitywall/delete", params, "deleteQualityWall");
    }

    /**
     * All four values are put unconditionally, so any null argument is kept as a null value in the
     * map.
     */
    public void mContactsAddForSubmit(String url, Integer personId, String remark, String phone) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("portrait", url);
        params.put("relevanceUid", personId);
        params.put("remark", remark);
        params.put("mobile", phone);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfemergencycontact/add", params, "add");
    }

    /**
     * As in the add call, every value including the id is put unconditionally.
     */
    public void mContactsUpdateForSubmit(Integer contactsId,String url, Integer personId, String remark, String phone) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", contactsId);
        params.put("portrait", url);
        params.put("relevanceUid", personId);
        params.put("remark", remark);
        params.put("mobile", phone);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfemergencycontact/update", params, "update");
    }

    public void mContactsDeleteForSubmit(Integer contactsId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", contactsId);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfemergencycontact/delete", params, "delete");
    }

    public void mRegionAddForSubmit(String name, Integer personId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("area", name);
        params.put("principalUid", personId);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfdevicearea/add", params, "add");
    }

    /**
     * The full device id list is sent in one request under "deviceIdList".
     */
    public void mRegionRelationForSubmit(Integer regionId, ArrayList<Integer> mDeviceIdList) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", regionId);
        params.put("deviceIdList", mDeviceIdList);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfdevicearea/relevance", params, "relevance");
    }

    public void mRegionUpdateForSubmit(Integer regionId, String name,Integer personId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", regionId);
        params.put("area", name);
        params.put("principalUid", personId);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfdevicearea/update", params, "update");
    }

    public void mRegionDeleteForSubmit(Integer regionId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", regionId);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfdevicearea/delete", params, "delete");
    }

    public void mClassAddForSubmit(String name, String departmentValue) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("className", name);
        params.put("classBranch", departmentValue);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfcompanyclass/add", params, "add");
    }

    public void mClassChildAddForSubmit(Integer monitorId, Integer classType) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("squadLeaderUid", monitorId);
        params.put("classType", classType);
        // This call posts under "classChildAdd" instead of the plain "add" tag used by the class
        // add.
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfclassinfo/add", params, "classChildAdd");
    }
}
