package com.solteno.model;

import android.util.ArrayMap;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds request parameters for device, personnel, product, mould, goods and
 * quality wall queries and sends them through the HTTP helpers of HttpModel.
 */
public class GetDataModel extends HttpModel {

    private GetDataPresenter pGetData;

    public GetDataModel(GetDataPresenter mPresenter) {
        pGetData = mPresenter;
    }

    public void mUpLoadForData(int version) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("appType", 0);
        arrayMap.put("version", version);
        String mUrl = "https://www.api-host.example/renren-fast/app/appversion/queryVersion";
        // This is the only request here that goes through httpCodePost instead of httpTokenPost.
        httpCodePost(mUrl, arrayMap, "queryVersion");
    }

    //获取账号列表
    public void mAccountSwitchForList() {
        String mUrl = "https://www.api-host.example/renren-fast/app/userManger/queryLoginUserList";
        httpTokenPost(mUrl, new ArrayMap(), "queryLoginUserList");
    }

    //获取企业用户列表
    public void mCompanySwitchUserForList(List<Integer> mStateList) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfcompanystaffrelations/queryList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryStatusList", mStateList);
        httpTokenPost(mUrl, arrayMap, "queryList");
    }

    //获取企业下的设备列表
    public void mDeviceForList() {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevice/selectDeviceListByCompanyId";
        httpTokenPost(mUrl, new ArrayMap(), "selectDeviceListByCompanyId");
    }

    //获取企业下的设备列表 - 设备简单查询
    public void mDeviceQueryForList(String name) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevice/selectDeviceListByCompanyId";
        ArrayMap arrayMap = new ArrayMap();
        // A null name gives exactly the same request as mDeviceForList: same endpoint, empty map
        // and same tag.
        if (name != null) {
            arrayMap.put("deviceName", name);
        }
        httpTokenPost(mUrl, arrayMap, "selectDeviceListByCompanyId");
    }

    //获取企业下的设备列表 - 高级搜索
    public void mDeviceQueryForList(int page, int limit, String name, Integer queryAreaId, String useBranch) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevice/queryList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        if (name != null) {
            arrayMap.put("deviceName", name);
        }
        if (queryAreaId != null) {
            arrayMap.put("queryAreaId", queryAreaId);
        }
        if (useBranch != null) {
            arrayMap.put("useBranch", useBranch);
        }
        // This call posts to queryList but reports under the tag "selectDeviceListByCompanyId",
        // the same tag as the two simpler device list calls.
        httpTokenPost(mUrl, arrayMap, "selectDeviceListByCompanyId");
    }

    //获取企业的设备列表
    public void mDeviceSortForList() {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevice/selectDeviceList";
        ArrayMap arrayMap = new ArrayMap();
        // The company id comes from the stored "cid" value, not from a parameter.
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        httpTokenPost(mUrl, arrayMap, "selectDeviceList");
    }

    //查看设备数据
    public void mDeviceForData(int did) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevice/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("did", did);
        httpTokenPost(mUrl, arrayMap, "info");
    }


    //获取用户负责的设备列表
    public void mDevicePersonForList() {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevice/selectDeviceListByClassID";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("uid", SpUtil.getSP("uid", 0));
        httpTokenPost(mUrl, arrayMap, "selectDeviceListByClassID");
    }

    //查看设备设置的班长
    public void mPersonChoiceForList(int did) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdeviceclass/selectByDid";
        ArrayMap arrayMap = new ArrayMap();
        // This call and mDeviceTimeForList both report under the tag "selectByDid". This one sends
        // the device as "did", the other as "deviceId".
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        arrayMap.put("did", did);
        httpTokenPost(mUrl, arrayMap, "selectByDid");
    }

    //查看设备配置
    public void mDeviceTimeForList(Integer did) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdeviceconfig/selectByDid";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("deviceId", did);
        httpTokenPost(mUrl, arrayMap, "selectByDid");
    }

    //获取设备阈值
    public void mDeviceAlarmForData(int did) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevicealarm/selectByDId";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("did", did);
        httpTokenPost(mUrl, arrayMap, "selectByDId");
    }

    //获取设备的子设备
    public void mDeviceChildForList(int did) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevicefacility/list";
        ArrayMap arrayMap = new ArrayMap();
        // The child-device and station lists both report under the tag "list" and both send the
        // device as "deviceId".
        arrayMap.put("deviceId", did);
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //获取设备的工位
    public void mDeviceStationForList(int did) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevicestation/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("deviceId", did);
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //获取子设备详情
    public void mDeviceChildForData(Integer id) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevicefacility/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id);
        httpTokenPost(mUrl, arrayMap, "info");
    }

    //获取同事列表
    public void mPersonForList(Integer page, Integer limit, String userName, String position, String branch, Integer queryQualification) {
        String mUrl = "https://www.api-host.example/renren-fast/app/userManger/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        if (userName != null) {
            arrayMap.put("userName", userName);
        }
        if (position != null) {
            arrayMap.put("position", position);
        }
        if (branch != null) {
            arrayMap.put("branch", branch);
        }
        // Any non-null queryQualification sends the fixed value 1; the value passed in is not
        // forwarded.
        if (queryQualification != null) {
            arrayMap.put("queryQualification", 1);
        }
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //查询其它企业
    public void mPersonOtherForList() {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfusercompany/queryList";
        httpTokenPost(mUrl, new ArrayMap(), "queryList");
    }

    //获取企业管理人员的列表
    public void mPersonAdminForList(Integer page, Integer limit, Integer privilege, Integer cid) {
        String mUrl = "https://www.api-host.example/renren-fast/app/userManger/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        // Unlike mPersonForList, which posts to the same endpoint, cid comes from the caller
        // rather than from the stored value, and privilege is always sent, even when null.
        arrayMap.put("cid", cid);
        arrayMap.put("privilege", privilege);
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //获取邀请列表
    public void mInviteForList(List<Integer> statusList) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfinviteuser/list";
        ArrayMap map = new ArrayMap();
        map.put("queryStatusList", statusList);
        httpTokenPost(mUrl, map, "list");
    }

    //获取邀请他人的列表
    public void mInviteUserForList(List<Integer> statusList) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfinviteuser/queryListByUid";
        ArrayMap map = new ArrayMap();
        map.put("queryStatusList", statusList);
        httpTokenPost(mUrl, map, "queryListByUid");
    }

    //获取同事数据
    public void mPersonForData(int uid) {
        String mUrl = "https://www.api-host.example/renren-fast/app/userManger/queryUserInfoByUid";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("uid", uid);
        httpTokenPost(mUrl, arrayMap, "queryUserInfoByUid");
    }

    //获取认证列表
    public void mPersonApproveForList() {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfcompanystaffrelations/list";
        ArrayMap arrayMap = new ArrayMap();
        // The map is sent empty; the query has no filter parameters.
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //产品列表
    public void mProductForList(int page, int limit, Integer did, Float workersNumber, ArrayList<Integer> ids, String productNo, Integer productType, ArrayList<Integer> projectIds) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfproduct/queryList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        // A device id of 0 is treated the same as null, and the deviceId filter is left out.
        if (did != null && did != 0) {
            arrayMap.put("deviceId", did);
        }
        // Empty id lists are omitted, not sent as empty arrays, so an empty list means "no filter"
        // rather than "match nothing".
        if (ids != null && !ids.isEmpty()) {
            arrayMap.put("ids", ids);
        }
        // A workersNumber of -1 is treated like null and leaves the filter out, so callers can use
        // -1 to mean "any".
        if (workersNumber != null && workersNumber != -1) {
            arrayMap.put("workersNumber", workersNumber);
        }
        if (productNo != null) {
            arrayMap.put("productNo", productNo);
        }
        if (productType != null) {
            arrayMap.put("productType", productType);
        }
        if (projectIds != null && !projectIds.isEmpty()) {
            arrayMap.put("queryProjectIdList", projectIds);
        }
        httpTokenPost(mUrl, arrayMap, "queryList");
    }

    //产品列表
    public void mSummaryProductForList(Float workersNumber, String productName) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfproduct/selectProductByDidORCIdTianNaKe";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        // Here workersNumber has no -1 check, unlike mProductForList; any non-null value is sent.
        if (workersNumber != null) {
            arrayMap.put("workersNumber", workersNumber);
        }
        if (productName != null) {
            arrayMap.put("productName", productName);
        }
        // The tag drops the endpoint's trailing suffix, so the response arrives as
        // "selectProductByDidORCId".
        httpTokenPost(mUrl, arrayMap, "selectProductByDidORCId");
    }

    //查看单个产品
    public void mProductForData(int id) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfproduct/selectProductById";
        ArrayMap map = new ArrayMap();
        map.put("id", id);
        httpTokenPost(mUrl, map, "selectProductById");
    }

    //查询产品的CT记录
    public void mProductCtForData(int id) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfproduct/queryProductCT";
        ArrayMap map = new ArrayMap();
        map.put("productId", id);
        httpTokenPost(mUrl, map, "queryProductCT");
    }

    //验证二维码
    public void mProductCodeForData(String code) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfproduct/identifyCode";
        ArrayMap map = new ArrayMap();
        map.put("code", code);
        httpTokenPost(mUrl, map, "identifyCode");
    }

    //验证二维码
    public void mProductCodeForData(String code, Integer relevanceType) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfproduct/identifyCode";
        ArrayMap map = new ArrayMap();
        map.put("code", code);
        // A null relevanceType gives the same request as the one-argument overload.
        if (relevanceType != null) {
            map.put("relevanceType", relevanceType);
        }
        httpTokenPost(mUrl, map, "identifyCode");
    }

    //获取产品对应设备列表
    public void mDeviceChoiceForList(int pid) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevice/selectDeviceListByPID";
        ArrayMap map = new ArrayMap();
        map.put("pid", pid);
        httpTokenPost(mUrl, map, "selectDeviceListByPID");
    }

    //辅机列表
    public void mAuxiliaryForList(String queryFacilityName, Integer facilityType) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfnonproductionfacility/list";
        ArrayMap arrayMap = new ArrayMap();
        if (queryFacilityName != null) {
            arrayMap.put("queryFacilityName", queryFacilityName);
        }
        if (facilityType != null) {
            arrayMap.put("facilityType", facilityType);
        }
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //查看辅机
    public void mAuxiliaryForData(Integer id) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfnonproductionfacility/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id);
        httpTokenPost(mUrl, arrayMap, "info");
    }

    //获取模具列表
    public void mMouldForList(String queryMoldName) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sftoolingmold/list";
        ArrayMap arrayMap = new ArrayMap();
        if (queryMoldName != null) {
            arrayMap.put("queryMoldName", queryMoldName);
        }
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //获取模具列表
    public void mMouldForList(int page, int limit, String queryMoldName, ArrayList<Integer> queryRelevanceIdList, String moldType) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sftoolingmold/queryList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        if (moldType != null) {
            arrayMap.put("moldType", moldType);
        }
        if (queryMoldName != null) {
            arrayMap.put("queryMoldName", queryMoldName);
        }
        if (queryRelevanceIdList != null && !queryRelevanceIdList.isEmpty()) {
            arrayMap.put("queryRelevanceIdList", queryRelevanceIdList);
        }
        // The paged mould query always adds this fixed status filter; callers cannot override it
        // through the parameters.
        ArrayList<Integer> mStateList = new ArrayList<>();
        mStateList.add(0);
        mStateList.add(2);
        mStateList.add(3);
        mStateList.add(4);
        arrayMap.put("queryStatusList", mStateList);
        // The response tag here is "list", not "queryList", so this overload reports under the
        // same tag as the name-only overload.
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //获取模具数据
    public void mMouldForData(Integer id, String signCode) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sftoolingmold/info";
        ArrayMap arrayMap = new ArrayMap();
        // An id of 0 counts as absent. The record can then be looked up by signCode alone, and
        // both keys are sent when both are given.
        if (id != null && id != 0) {
            arrayMap.put("id", id);
        }
        if (signCode != null) {
            arrayMap.put("signCode", signCode);
        }
        httpTokenPost(mUrl, arrayMap, "info");
    }

    //模具的使用记录
    public void mMouldLogForList(int page, int limit, Integer id) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sftoolingmoldlog/queryList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        arrayMap.put("toolingMoldId", id);
        httpTokenPost(mUrl, arrayMap, "queryList");
    }

    //查询模具匹配的产品列表
    public void mMouldProductForList(Integer id, Integer productId) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfproducttoolingmold/list";
        ArrayMap arrayMap = new ArrayMap();
        // Each id is optional. With both null, the request goes out with an empty parameter map.
        if (id != null) {
            arrayMap.put("toolingMoldId", id);
        }
        if (productId != null) {
            arrayMap.put("productId", productId);
        }
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //验证模具和辅机是否匹配
    public void mMouldFacilityForData(Integer toolingMoldId, Integer facilityId, Integer isDeviceFacility) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sftoolingmoldfacility/isToolingMoldAndFacilityMatch";
        ArrayMap arrayMap = new ArrayMap();
        // Each key is sent only when its value is non-null, so a partial check sends only the ids
        // that were given.
        if (toolingMoldId != null) {
            arrayMap.put("toolingMoldId", toolingMoldId);
        }
        if (facilityId != null) {
            arrayMap.put("facilityId", facilityId);
        }
        if (isDeviceFacility != null) {
            arrayMap.put("isDeviceFacility", isDeviceFacility);
        }
        // The tag "Match" is shorter than the endpoint name isToolingMoldAndFacilityMatch.
        httpTokenPost(mUrl, arrayMap, "Match");
    }

    //获取模具流转列表
    public void mMouldOperateForList(int page, int limit, List<Integer> mStateIdList, Integer toolingMoldId, Integer queryUid, Integer relevanceType, Integer relevanceId, List<Integer> queryRelevanceList, Date mDateBegin, Date mDateFinish) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sftoolingmoldoperate/queryList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        // mStateIdList is only checked for null, so an empty list is still sent.
        // queryRelevanceList is omitted when it is empty.
        if (mStateIdList != null) {
            arrayMap.put("queryStatusList", mStateIdList);
        }
        if (toolingMoldId != null) {
            arrayMap.put("toolingMoldId", toolingMoldId);
        }
        if (queryUid != null) {
            arrayMap.put("queryUid", queryUid);
        }
        if (relevanceType != null) {
            arrayMap.put("relevanceType", relevanceType);
        }
        if (relevanceId != null) {
            arrayMap.put("relevanceId", relevanceId);
        }
        if (queryRelevanceList != null && !queryRelevanceList.isEmpty()) {
            arrayMap.put("relevanceList", queryRelevanceList);
        }
        // Dates are sent as the strings produced by TimeFormatUtil.change, not as Date objects;
        // either bound may be given alone.
        if (mDateBegin != null) {
            arrayMap.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            arrayMap.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        httpTokenPost(mUrl, arrayMap, "queryList");
    }

    //获取模具流转数据
    public void mMouldOperateForData(Integer id) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sftoolingmoldoperate/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id);
        httpTokenPost(mUrl, arrayMap, "info");
    }

    //备件列表
    public void mGoodsForList(Integer page, Integer limit, String queryFuzzy, Integer queryDeviceIdList, Integer queryDeviceType, String sparePartType, Integer queryLevel, Integer queryInventory, Integer isDrawing) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfsparepart/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        if (queryFuzzy != null) {
            arrayMap.put("queryFuzzy", queryFuzzy);
        }
        // The list is built before the null check, but it is only put into the map when
        // queryDeviceIdList is non-null, so the server always receives a list holding exactly that
        // one id.
        ArrayList<Integer> queryDeviceIds = new ArrayList<>();
        queryDeviceIds.add(queryDeviceIdList);
        if (queryDeviceIdList != null) {
            arrayMap.put("queryDeviceIdList", queryDeviceIds);
        }
        if (queryDeviceType != null) {
            arrayMap.put("queryDeviceType", queryDeviceType);
        }
        if (sparePartType != null) {
            arrayMap.put("sparePartType", sparePartType);
        }
        if (queryLevel != null) {
            arrayMap.put("queryLevel", queryLevel);
        }
        if (queryInventory != null) {
            arrayMap.put("queryInventory", queryInventory);
        }
        if (isDrawing != null) {
            arrayMap.put("isDrawing", isDrawing);
        }
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //备件详情
    public void mGoodsForData(Integer id) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfsparepart/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id);
        // This call and mGoodsOutForData use their own tags instead of "info", unlike the other
        // detail lookups.
        httpTokenPost(mUrl, arrayMap, "goodsInfo");
    }

    //获取备件的入库批次
    public void mGoodsDetailForList(Integer page, Integer limit, Integer sparePartId, List<Integer> queryStatusList) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfsparepartdetail/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        // sparePartId and queryStatusList are put even when they are null; there is no check here.
        arrayMap.put("sparePartId", sparePartId);
        arrayMap.put("queryStatusList", queryStatusList);
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //出库时可提供的批次
    public void mGoodsOutBatchForList(Integer page, Integer limit, String relevanceIdStr) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfsparepartdetail/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        // This call posts to the same endpoint as mGoodsDetailForList but reports under
        // "batchList" and filters by relevanceIdStr instead of sparePartId.
        arrayMap.put("relevanceIdStr", relevanceIdStr);
        httpTokenPost(mUrl, arrayMap, "batchList");
    }

    //备件流转的列表
    public void mGoodsOperateForList(Integer sparePartId, List<Integer> queryStatusList, List<Integer> queryLogTypeList) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfsparepartlog/list";
        ArrayMap arrayMap = new ArrayMap();
        // All three values are put without null checks.
        arrayMap.put("sparePartId", sparePartId);
        arrayMap.put("queryStatusList", queryStatusList);
        arrayMap.put("queryLogTypeList", queryLogTypeList);
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //查询当前用户的出入库
    public void mGoodsOutUserForList(List<Integer> queryStatusList, List<Integer> queryLogTypeList) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfsparepartlog/queryListByUid";
        ArrayMap arrayMap = new ArrayMap();
        // Both lists are put as given, including null.
        arrayMap.put("queryStatusList", queryStatusList);
        arrayMap.put("queryLogTypeList", queryLogTypeList);
        httpTokenPost(mUrl, arrayMap, "queryListByUid");
    }

    //查询出入库（高级搜索）
    public void mGoodsOutForList(Integer page, Integer limit, List<Integer> queryStatusList, List<Integer> queryLogTypeList, Integer queryDeviceIdList, Integer queryDeviceType, Integer sparePartId, Integer createUid, Date mDateBegin, Date mDateFinish) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfsparepartlog/queryList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        if (queryStatusList != null) {
            arrayMap.put("queryStatusList", queryStatusList);
        }
        // Unlike queryStatusList just above, queryLogTypeList is put even when it is null.
        arrayMap.put("queryLogTypeList", queryLogTypeList);
        // As in mGoodsForList, the single device id is wrapped in a one-element list and is sent
        // only when it is non-null.
        ArrayList<Integer> queryDeviceIds = new ArrayList<>();
        queryDeviceIds.add(queryDeviceIdList);
        if (queryDeviceIdList != null) {
            arrayMap.put("queryDeviceIdList", queryDeviceIds);
        }
        if (queryDeviceType != null) {
            arrayMap.put("queryDeviceType", queryDeviceType);
        }
        if (sparePartId != null) {
            arrayMap.put("sparePartId", sparePartId);
        }
        if (createUid != null) {
            arrayMap.put("createUid", createUid);
        }
        // Both bounds are optional and are converted the same way as in mMouldOperateForList.
        if (mDateBegin != null) {
            arrayMap.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            arrayMap.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        httpTokenPost(mUrl, arrayMap, "queryList");
    }

    //获取出入库数据
    public void mGoodsOutForData(Integer id) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfsparepartlog/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id);
        httpTokenPost(mUrl, arrayMap, "goodsOutInfo");
    }

    //供应商列表
    public void mSupplierForList(String queryFuzzy) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfsupplier/list";
        ArrayMap arrayMap = new ArrayMap();
        if (queryFuzzy != null) {
            arrayMap.put("queryFuzzy", queryFuzzy);
        }
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //产品供应商列表
    public void mProductSupplierForList(Integer productId) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfproductsupplier/list";
        ArrayMap arrayMap = new ArrayMap();
        // productId is put even when it is null.
        arrayMap.put("productId", productId);
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //获取自己的任务列表
    public void mQualityWallUserForList(List<Integer> statusList) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfqualitywall/queryListByUid";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("statusList", statusList);
        httpTokenPost(mUrl, arrayMap, "queryListByUid");
    }

    //获取质量墙列表
    public void mQualityWallForList(List<Integer> statusList, String queryName, ArrayList<Integer> queryCreateUidList, ArrayList<Integer> queryStatusList, Date queryStartTime, Date queryEndTime, String relevanceIdListStr) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfqualitywall/list";
        ArrayMap arrayMap = new ArrayMap();
        // statusList is always put first as the default value for the "statusList" key, even when
        // it is null.
        arrayMap.put("statusList", statusList);
        if (queryName != null) {
            arrayMap.put("queryName", queryName);
        }
        // queryCreateUidList and queryStatusList must not be null, since isEmpty is called on them
        // directly; pass an empty list to leave a filter out.
        if (!queryCreateUidList.isEmpty()) {
            arrayMap.put("queryCreateUidList", queryCreateUidList);
        }
        // A non-empty queryStatusList replaces the statusList value put above, because both use
        // the key "statusList"; an empty one keeps the caller's statusList.
        if (!queryStatusList.isEmpty()) {
            arrayMap.put("statusList", queryStatusList);
        }
        if (queryStartTime != null) {
            arrayMap.put("queryStartTime", TimeFormatUtil.change(queryStartTime));
        }
        if (queryEndTime != null) {
            arrayMap.put("queryEndTime", TimeFormatUtil.change(queryEndTime));
        }
        if (relevanceIdListStr != null) {
            arrayMap.put("relevanceIdListStr", relevanceIdListStr);
        }
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //获取任务指派人员
    public void mQualityWallPersonForList(Integer id, Integer userType) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfqualitywall/queryUserList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id);
        arrayMap.put("userType", userType);
        httpTokenPost(mUrl, arrayMap, "queryUserList");
    }

    //获取质量墙详情
    public void mQualityWallForData(Integer id) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfqualitywall/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id);
        httpTokenPost(mUrl, arrayMap, "info");
    }
}
