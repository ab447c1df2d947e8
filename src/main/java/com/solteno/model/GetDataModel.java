/*
 * Turns query arguments from the app's screens into request bodies for a large set of back-end
 * list, detail, report and lookup endpoints, and posts each one through the HTTP helpers inherited
 * from HttpModel. Each public method builds a fresh ArrayMap. It puts its required keys
 * unconditionally and its optional keys only when they pass a null, empty or sentinel check, then
 * calls httpTokenPost with an endpoint and a label string; the version check alone uses
 * httpCodePost. Some bodies also read the stored 'cid' or 'uid' through SpUtil.getSP, and most
 * Date arguments are converted with TimeFormatUtil.change before they are put. Nothing is returned
 * to the caller: responses and failures arrive later through the two overridden hooks at the end,
 * which forward the text and its type to the GetDataPresenter stored at construction.
 */
package com.solteno.model;

import android.util.ArrayMap;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.solteno.base.api.ApiUrl;

/**
 * Builds request parameters for device, personnel, product, mould, goods and
 * quality wall queries and sends them through the HTTP helpers of HttpModel.
 */
public class GetDataModel extends HttpModel {

    /**
     * Receiver for every response and failure. It is assigned once in the constructor and read
     * only by the two overridden hooks at the end, so it has to be non-null before any request
     * made through this model completes.
     */
    private GetDataPresenter pGetData;

    /**
     * Stores the presenter and does nothing else; no request is sent until one of the query
     * methods is called.
     */
    public GetDataModel(GetDataPresenter mPresenter) {
        pGetData = mPresenter;
    }

    /**
     * The version check is the only request in this class that goes through httpCodePost instead
     * of httpTokenPost. Its body is the fixed appType 0 plus the version number the caller passes
     * in.
     */
    public void mUpLoadForData(int version) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("appType", 0);
        arrayMap.put("version", version);
        String mUrl = "https://www.api-host.example/renren-fast/app/appversion/queryVersion";
        httpCodePost(mUrl, arrayMap, "queryVersion");
    }

    //获取账号列表
    public void mAccountSwitchForList() {
        // Posts an empty body. The label 'queryLoginUserList' repeats the endpoint's last path
        // segment, as many labels in this class do, but that is not a rule the code enforces.
        String mUrl = "https://www.api-host.example/renren-fast/app/userManger/queryLoginUserList";
        httpTokenPost(mUrl, new ArrayMap(), "queryLoginUserList");
    }

    //获取企业用户列表
    public void mCompanySwitchUserForList(List<Integer> mStateList) {
        // The status list is put without a null check, so whatever list object the caller passes,
        // including null, becomes the 'queryStatusList' value. ArrayMap accepts null values.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfcompanystaffrelations/queryList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryStatusList", mStateList);
        httpTokenPost(mUrl, arrayMap, "queryList");
    }

    //获取企业下的设备列表
    public void mDeviceForList() {
        // Same endpoint and label as the one-argument mDeviceQueryForList below. This variant
        // always sends an empty body, so it never applies a name filter.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevice/selectDeviceListByCompanyId";
        httpTokenPost(mUrl, new ArrayMap(), "selectDeviceListByCompanyId");
    }

    //获取企业下的设备列表 - 设备简单查询
    public void mDeviceQueryForList(String name) {
        // A null name leaves 'deviceName' out, which makes the request identical to
        // mDeviceForList. An empty string is not treated as null and is still sent.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevice/selectDeviceListByCompanyId";
        ArrayMap arrayMap = new ArrayMap();
        if (name != null) {
            arrayMap.put("deviceName", name);
        }
        httpTokenPost(mUrl, arrayMap, "selectDeviceListByCompanyId");
    }

    //获取企业下的设备列表 - 高级搜索
    public void mDeviceQueryForList(int page, int limit, String name, Integer queryAreaId, String useBranch) {
        // The advanced search posts to a different endpoint but reuses the
        // 'selectDeviceListByCompanyId' label of the simple search, so both kinds of result carry
        // the same label. Paging keys are always present, and each of the three filters is added
        // only when it is non-null.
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
        httpTokenPost(mUrl, arrayMap, "selectDeviceListByCompanyId");
    }

    //获取企业的设备列表
    public void mDeviceSortForList() {
        // Unlike the company device list above, this request puts the stored 'cid' value in the
        // body, read through SpUtil.getSP with 0 as the default argument.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevice/selectDeviceList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        httpTokenPost(mUrl, arrayMap, "selectDeviceList");
    }

    //查看设备数据
    public void mDeviceForData(int did) {
        // Fetches one device by the caller's number under the key 'did'. The parameter is a
        // primitive int, so a value is always sent and can never be null.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevice/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("did", did);
        httpTokenPost(mUrl, arrayMap, "info");
    }


    //获取用户负责的设备列表
    public void mDevicePersonForList() {
        // Filters by the stored 'uid' value rather than 'cid'; both are read through SpUtil.getSP
        // with 0 as the default argument.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevice/selectDeviceListByClassID";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("uid", SpUtil.getSP("uid", 0));
        httpTokenPost(mUrl, arrayMap, "selectDeviceListByClassID");
    }

    //查看设备设置的班长
    public void mPersonChoiceForList(int did) {
        // Sends both the stored 'cid' and the given device number. The label 'selectByDid' is also
        // used by mDeviceTimeForList, which posts to a different endpoint, so the label alone does
        // not say which request answered.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdeviceclass/selectByDid";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        arrayMap.put("did", did);
        httpTokenPost(mUrl, arrayMap, "selectByDid");
    }

    //查看设备配置
    public void mDeviceTimeForList(Integer did) {
        // The Integer parameter goes out under 'deviceId', not 'did', and without a null check, so
        // a null argument is posted as a null value.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdeviceconfig/selectByDid";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("deviceId", did);
        httpTokenPost(mUrl, arrayMap, "selectByDid");
    }

    //获取设备阈值
    public void mDeviceAlarmForData(int did) {
        // The label here is 'selectByDId', with a capital I. It is a different string from the
        // 'selectByDid' label of the two methods above.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevicealarm/selectByDId";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("did", did);
        httpTokenPost(mUrl, arrayMap, "selectByDId");
    }

    //获取设备的子设备
    public void mDeviceChildForList(int did) {
        // Child devices here and stations in the next method are both keyed by 'deviceId' and both
        // labelled 'list'. Only the endpoint tells the two requests apart.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevicefacility/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("deviceId", did);
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //获取设备的工位
    public void mDeviceStationForList(int did) {
        // Same body shape and label as the child-device query above; only the endpoint differs.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevicestation/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("deviceId", did);
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //获取子设备详情
    public void mDeviceChildForData(Integer id) {
        // A child device is fetched by its own 'id', not by the parent device number that the two
        // list queries above send.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevicefacility/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id);
        httpTokenPost(mUrl, arrayMap, "info");
    }

    //获取同事列表
    public void mPersonForList(Integer page, Integer limit, String userName, String position, String branch, Integer queryQualification) {
        // Page, limit and the stored 'cid' are always sent. The three text filters are sent only
        // when non-null, so an empty string still goes out as a filter value.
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
        if (queryQualification != null) {
            // Only presence matters for this flag. Any non-null queryQualification, whatever its
            // value, puts the constant 1; for example 0 and 5 both send 1.
            arrayMap.put("queryQualification", 1);
        }
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //查询其它企业
    public void mPersonOtherForList() {
        // Posts an empty body and shares the 'queryList' label with mCompanySwitchUserForList,
        // although the two endpoints differ.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfusercompany/queryList";
        httpTokenPost(mUrl, new ArrayMap(), "queryList");
    }

    //获取企业管理人员的列表
    public void mPersonAdminForList(Integer page, Integer limit, Integer privilege, Integer cid) {
        // Same endpoint and label as mPersonForList, but every argument is put unconditionally and
        // 'cid' comes from the caller instead of SpUtil. A null page, limit, cid or privilege is
        // therefore posted as a null value.
        String mUrl = "https://www.api-host.example/renren-fast/app/userManger/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        arrayMap.put("cid", cid);
        arrayMap.put("privilege", privilege);
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //获取邀请列表
    public void mInviteForList(List<Integer> statusList) {
        // Statuses go under 'queryStatusList' without a check. The next method sends the same body
        // shape to the per-user endpoint.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfinviteuser/list";
        ArrayMap map = new ArrayMap();
        map.put("queryStatusList", statusList);
        httpTokenPost(mUrl, map, "list");
    }

    //获取邀请他人的列表
    public void mInviteUserForList(List<Integer> statusList) {
        // Identical body to mInviteForList; only the endpoint and the label differ. No user id is
        // put in the body by this method.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfinviteuser/queryListByUid";
        ArrayMap map = new ArrayMap();
        map.put("queryStatusList", statusList);
        httpTokenPost(mUrl, map, "queryListByUid");
    }

    //获取同事数据
    public void mPersonForData(int uid) {
        // Looks up one person by the uid the caller passes, not by the stored 'uid' that other
        // methods read through SpUtil.
        String mUrl = "https://www.api-host.example/renren-fast/app/userManger/queryUserInfoByUid";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("uid", uid);
        httpTokenPost(mUrl, arrayMap, "queryUserInfoByUid");
    }

    //获取认证列表
    public void mPersonApproveForList() {
        // Posts an empty body, so no filter at all is sent from this side.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfcompanystaffrelations/list";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //产品列表
    public void mProductForList(int page, int limit, Integer did, Float workersNumber, ArrayList<Integer> ids, String productNo, Integer productType, ArrayList<Integer> projectIds) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfproduct/queryList";
        ArrayMap arrayMap = new ArrayMap();
        // The stored 'cid' and the paging keys are always present. Every other filter below is
        // optional and has its own skip rule.
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        // A device id of 0 is treated like null and leaves 'deviceId' out. For example, did = 0
        // sends no device filter, while did = 5 sends deviceId 5.
        if (did != null && did != 0) {
            arrayMap.put("deviceId", did);
        }
        // An empty id list is skipped exactly like a null one, so an empty selection never reaches
        // the body.
        if (ids != null && !ids.isEmpty()) {
            arrayMap.put("ids", ids);
        }
        // -1 marks the worker count as unset. The Float is unboxed and compared numerically, so
        // -1.0f leaves the key out while 2.5f sends it.
        if (workersNumber != null && workersNumber != -1) {
            arrayMap.put("workersNumber", workersNumber);
        }
        if (productNo != null) {
            arrayMap.put("productNo", productNo);
        }
        if (productType != null) {
            arrayMap.put("productType", productType);
        }
        // Project ids travel under 'queryProjectIdList', not under the parameter's own name, and
        // only when the list is non-null and non-empty.
        if (projectIds != null && !projectIds.isEmpty()) {
            arrayMap.put("queryProjectIdList", projectIds);
        }
        httpTokenPost(mUrl, arrayMap, "queryList");
    }

    //产品列表
    public void mSummaryProductForList(Float workersNumber, String productName) {
        // The label passed is 'selectProductByDidORCId', while the endpoint path carries a longer
        // suffix, so label and path differ here. The stored 'cid' is always sent; worker count and
        // product name are optional and have no sentinel values.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfproduct/selectProductByDidORCIdTianNaKe";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        if (workersNumber != null) {
            arrayMap.put("workersNumber", workersNumber);
        }
        if (productName != null) {
            arrayMap.put("productName", productName);
        }
        httpTokenPost(mUrl, arrayMap, "selectProductByDidORCId");
    }

    //查看单个产品
    public void mProductForData(int id) {
        // Single product lookup by 'id'. Compare mProductCtForData, which sends the same kind of
        // number under 'productId'.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfproduct/selectProductById";
        ArrayMap map = new ArrayMap();
        map.put("id", id);
        httpTokenPost(mUrl, map, "selectProductById");
    }

    //查询产品的CT记录
    public void mProductCtForData(int id) {
        // Same integer as mProductForData but keyed 'productId'. mSummaryClassProductCtForList
        // posts to this same endpoint with a worker count and a list of product ids instead of one
        // id.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfproduct/queryProductCT";
        ArrayMap map = new ArrayMap();
        map.put("productId", id);
        httpTokenPost(mUrl, map, "queryProductCT");
    }

    //验证二维码
    public void mProductCodeForData(String code) {
        // Only the code is sent. The two-argument overload below adds an optional relevanceType on
        // the same endpoint and label.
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
        // A null relevanceType makes this overload send exactly what the one-argument form sends.
        if (relevanceType != null) {
            map.put("relevanceType", relevanceType);
        }
        httpTokenPost(mUrl, map, "identifyCode");
    }

    //获取产品对应设备列表
    public void mDeviceChoiceForList(int pid) {
        // Product-to-device lookup keyed 'pid'. The int parameter means a value is always present.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfdevice/selectDeviceListByPID";
        ArrayMap map = new ArrayMap();
        map.put("pid", pid);
        httpTokenPost(mUrl, map, "selectDeviceListByPID");
    }

    //辅机列表
    public void mAuxiliaryForList(String queryFacilityName, Integer facilityType) {
        // Both filters are optional. With both null the body is empty and no filtering is
        // requested from this side.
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
        // Detail by 'id' with the label 'info', a label many other detail lookups in this class
        // share.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfnonproductionfacility/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id);
        httpTokenPost(mUrl, arrayMap, "info");
    }

    //获取模具列表
    public void mMouldForList(String queryMoldName) {
        // The simple form sends only an optional name. The paged overload below posts to a
        // different endpoint.
        String mUrl = "https://www.api-host.example/renren-fast/app/sftoolingmold/list";
        ArrayMap arrayMap = new ArrayMap();
        if (queryMoldName != null) {
            arrayMap.put("queryMoldName", queryMoldName);
        }
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //获取模具列表
    public void mMouldForList(int page, int limit, String queryMoldName, ArrayList<Integer> queryRelevanceIdList, String moldType) {
        // The paged overload posts to the 'queryList' endpoint but labels the result 'list', the
        // same label the simple overload above uses.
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
        // The status filter is fixed here. The values 0, 2, 3 and 4 are always sent and the caller
        // cannot change them; this list is the place to edit to change which statuses are
        // requested.
        ArrayList<Integer> mStateList = new ArrayList<>();
        mStateList.add(0);
        mStateList.add(2);
        mStateList.add(3);
        mStateList.add(4);
        arrayMap.put("queryStatusList", mStateList);
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //获取模具数据
    public void mMouldForData(Integer id, String signCode) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sftoolingmold/info";
        ArrayMap arrayMap = new ArrayMap();
        // Either lookup key may be used. An id of 0 is treated like null, so a caller holding only
        // a sign code can pass 0 or null and just 'signCode' is sent; passing both sends both
        // keys.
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
        // Paging plus 'toolingMoldId', all put unconditionally, so a null id is posted as a null
        // value.
        String mUrl = "https://www.api-host.example/renren-fast/app/sftoolingmoldlog/queryList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        arrayMap.put("toolingMoldId", id);
        httpTokenPost(mUrl, arrayMap, "queryList");
    }

    //查询模具匹配的产品列表
    public void mMouldProductForList(Integer id, Integer productId) {
        // Either side of the mould-to-product link can filter: pass a mould id, a product id, or
        // both. A null argument leaves its key out, and both null sends an empty body.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfproducttoolingmold/list";
        ArrayMap arrayMap = new ArrayMap();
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
        // All three keys are optional. The label 'Match' is used by no other method in this class.
        String mUrl = "https://www.api-host.example/renren-fast/app/sftoolingmoldfacility/isToolingMoldAndFacilityMatch";
        ArrayMap arrayMap = new ArrayMap();
        if (toolingMoldId != null) {
            arrayMap.put("toolingMoldId", toolingMoldId);
        }
        if (facilityId != null) {
            arrayMap.put("facilityId", facilityId);
        }
        if (isDeviceFacility != null) {
            arrayMap.put("isDeviceFacility", isDeviceFacility);
        }
        httpTokenPost(mUrl, arrayMap, "Match");
    }

    //获取模具流转列表
    public void mMouldOperateForList(int page, int limit, List<Integer> mStateIdList, Integer toolingMoldId, Integer queryUid, Integer relevanceType, Integer relevanceId, List<Integer> queryRelevanceList, Date mDateBegin, Date mDateFinish) {
        // Paging is always sent and each scalar filter only when non-null. The status list is
        // checked for null alone, while the relevance list is also skipped when empty and goes out
        // under 'relevanceList' rather than its parameter name.
        String mUrl = "https://www.api-host.example/renren-fast/app/sftoolingmoldoperate/queryList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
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
        if (mDateBegin != null) {
            // The date bounds are sent only when set, each converted through
            // TimeFormatUtil.change. Either bound may be given alone, for example a start date
            // with no end.
            arrayMap.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            arrayMap.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        httpTokenPost(mUrl, arrayMap, "queryList");
    }

    //获取模具流转数据
    public void mMouldOperateForData(Integer id) {
        // Detail lookup of one entry by 'id', sharing the 'info' label.
        String mUrl = "https://www.api-host.example/renren-fast/app/sftoolingmoldoperate/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id);
        httpTokenPost(mUrl, arrayMap, "info");
    }

    //备件列表
    public void mGoodsForList(Integer page, Integer limit, String queryFuzzy, Integer queryDeviceIdList, Integer queryDeviceType, String sparePartType, Integer queryLevel, Integer queryInventory, Integer isDrawing) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfsparepart/list";
        ArrayMap arrayMap = new ArrayMap();
        // Paging is always sent. Each remaining filter is added only when non-null, and none of
        // them has a sentinel value.
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        if (queryFuzzy != null) {
            arrayMap.put("queryFuzzy", queryFuzzy);
        }
        // The single device id is wrapped in a one-element list because 'queryDeviceIdList'
        // carries a list; for example 9 becomes [9]. The list is built first but only put in the
        // map when the id is non-null.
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
        // Uses the label 'goodsInfo' rather than the shared 'info', although the body is just the
        // one 'id' key.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfsparepart/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id);
        httpTokenPost(mUrl, arrayMap, "goodsInfo");
    }

    //获取备件的入库批次
    public void mGoodsDetailForList(Integer page, Integer limit, Integer sparePartId, List<Integer> queryStatusList) {
        // All four keys are put unconditionally, so null arguments are posted as null values.
        // mGoodsOutBatchForList reuses this endpoint with a different body.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfsparepartdetail/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        arrayMap.put("sparePartId", sparePartId);
        arrayMap.put("queryStatusList", queryStatusList);
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //出库时可提供的批次
    public void mGoodsOutBatchForList(Integer page, Integer limit, String relevanceIdStr) {
        // Same endpoint as mGoodsDetailForList, but filtered by a relevance id string and labelled
        // 'batchList', so the two results carry different labels.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfsparepartdetail/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        arrayMap.put("relevanceIdStr", relevanceIdStr);
        httpTokenPost(mUrl, arrayMap, "batchList");
    }

    //备件流转的列表
    public void mGoodsOperateForList(Integer sparePartId, List<Integer> queryStatusList, List<Integer> queryLogTypeList) {
        // The part id and both type lists are always put, even when null.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfsparepartlog/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("sparePartId", sparePartId);
        arrayMap.put("queryStatusList", queryStatusList);
        arrayMap.put("queryLogTypeList", queryLogTypeList);
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //查询当前用户的出入库
    public void mGoodsOutUserForList(List<Integer> queryStatusList, List<Integer> queryLogTypeList) {
        // Same two lists as mGoodsOperateForList without a part id, posted to the per-user
        // endpoint.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfsparepartlog/queryListByUid";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryStatusList", queryStatusList);
        arrayMap.put("queryLogTypeList", queryLogTypeList);
        httpTokenPost(mUrl, arrayMap, "queryListByUid");
    }

    //查询出入库（高级搜索）
    public void mGoodsOutForList(Integer page, Integer limit, List<Integer> queryStatusList, List<Integer> queryLogTypeList, Integer queryDeviceIdList, Integer queryDeviceType, Integer sparePartId, Integer createUid, Date mDateBegin, Date mDateFinish) {
        // Paging is always sent; most filters are optional and added only when non-null.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfsparepartlog/queryList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        if (queryStatusList != null) {
            arrayMap.put("queryStatusList", queryStatusList);
        }
        // Unlike the status list just above it, the log type list is put without a null check.
        arrayMap.put("queryLogTypeList", queryLogTypeList);
        // Same one-element wrapping as in mGoodsForList: a device id of 4 is sent as [4], and
        // nothing is sent for null.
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
        // The label 'goodsOutInfo' separates this detail from mGoodsForData's 'goodsInfo', though
        // both send only 'id'.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfsparepartlog/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id);
        httpTokenPost(mUrl, arrayMap, "goodsOutInfo");
    }

    //供应商列表
    public void mSupplierForList(String queryFuzzy) {
        // The fuzzy text is optional; null sends an empty body.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfsupplier/list";
        ArrayMap arrayMap = new ArrayMap();
        if (queryFuzzy != null) {
            arrayMap.put("queryFuzzy", queryFuzzy);
        }
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //产品供应商列表
    public void mProductSupplierForList(Integer productId) {
        // The product id is always put, even when it is null.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfproductsupplier/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("productId", productId);
        httpTokenPost(mUrl, arrayMap, "list");
    }

    //获取自己的任务列表
    public void mQualityWallUserForList(List<Integer> statusList) {
        // The status list goes under 'statusList' here, not the 'queryStatusList' key that many
        // status filters in this class use.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfqualitywall/queryListByUid";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("statusList", statusList);
        httpTokenPost(mUrl, arrayMap, "queryListByUid");
    }

    //获取质量墙列表
    public void mQualityWallForList(List<Integer> statusList, String queryName, ArrayList<Integer> queryCreateUidList, ArrayList<Integer> queryStatusList, Date queryStartTime, Date queryEndTime, String relevanceIdListStr) {
        String mUrl = "https://www.api-host.example/renren-fast/app/sfqualitywall/list";
        ArrayMap arrayMap = new ArrayMap();
        // 'statusList' is first set from the first argument. A non-empty queryStatusList further
        // down replaces it under the same key; for example statusList [0, 1] with queryStatusList
        // [2] sends [2].
        arrayMap.put("statusList", statusList);
        if (queryName != null) {
            arrayMap.put("queryName", queryName);
        }
        // Both ArrayList filters are dereferenced with isEmpty, so they must be non-null. An empty
        // list leaves its key out.
        if (!queryCreateUidList.isEmpty()) {
            arrayMap.put("queryCreateUidList", queryCreateUidList);
        }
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
        // Both 'id' and 'userType' are put even when null.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfqualitywall/queryUserList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id);
        arrayMap.put("userType", userType);
        httpTokenPost(mUrl, arrayMap, "queryUserList");
    }

    //获取质量墙详情
    public void mQualityWallForData(Integer id) {
        // Detail lookup by 'id', labelled 'info'.
        String mUrl = "https://www.api-host.example/renren-fast/app/sfqualitywall/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id);
        httpTokenPost(mUrl, arrayMap, "info");
    }


    //获取质量巡检数据
    //质量巡检记录
    public void mInspectRecordForList(int page,
                                      int limit,
                                      List<Integer> mStateList,
                                      Integer isOverTimeId,
                                      Integer isExpectTimeId,
                                      Integer deviceTypeId,
                                      String productName,
                                      List mDeviceIdList,
                                      Integer typeId,
                                      List mCreatePersonIdList,
                                      List mReceivePersonIdList,
                                      Date mDateBegin,
                                      Date mDateFinish) {
        // Builds the paged, filterable inspection query: paging and statuses always, every other
        // filter only when set.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfqualityinspection/queryList";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("page", page);
        bodyData.put("limit", limit);
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (isOverTimeId != null) {
            bodyData.put("isTimeout", isOverTimeId);
        }
        if (isExpectTimeId != null) {
            bodyData.put("isExistDeadline", isExpectTimeId);
        }
        if (deviceTypeId != null) {
            bodyData.put("queryDeviceType", deviceTypeId);
        }
        if (productName != null) {//产品名称
            bodyData.put("queryProductName", productName);
        }
        // The three raw List filters are dereferenced without a null check, so they must be
        // non-null. An empty list simply omits its key.
        if (!mDeviceIdList.isEmpty()) {
            bodyData.put("queryDeviceIdList", mDeviceIdList);
        }
        if (typeId != null) {
            // The type filter goes out as a single value under 'faultType', whereas the 5S, waste
            // and fault record queries send a list under 'faultTypeList'.
            bodyData.put("faultType", typeId);
        }
        if (!mCreatePersonIdList.isEmpty()) {
            bodyData.put("queryUidList", mCreatePersonIdList);
        }
        if (!mReceivePersonIdList.isEmpty()) {
            bodyData.put("queryRecipientUidList", mReceivePersonIdList);
        }
        if (mDateBegin != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryList");
    }

    //各页面列表内容
    public void mInspectForList(List<Integer> mStateList,
                                String relevanceIdStr) {
        // Relevance ids arrive as one pre-joined string and are sent under 'relevanceIdListStr'.
        // Null omits the key, leaving only the status filter.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfqualityinspection/list";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有需求
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (relevanceIdStr != null) {
            bodyData.put("relevanceIdListStr", relevanceIdStr);
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "list");
    }

    //质量巡检待处理
    public void mInspectUserForList(List<Integer> mStateList) {
        // Only the status list is sent; this method puts no uid in the body for the per-user
        // endpoint.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfqualityinspection/queryListByUid";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("queryStatusList", mStateList);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryListByUid");
    }

    //查询数据
    public void mInspectForData(Integer inspectId) {
        // Detail lookup by 'id'.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfqualityinspection/info";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("id", inspectId);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "info");
    }

    //获取5S数据
    //5S记录 renren-fast/app/sffieldmanage/queryList
    public void mFiveSRecordForList(int page,
                                    int limit,
                                    List<Integer> mStateList,
                                    Integer isOverTimeId,
                                    Integer isExpectTimeId,
                                    Integer deviceTypeId,
                                    List mDeviceIdList,
                                    List mAuxiliaryIdList,
                                    List mRegionIdList,
                                    List mReasonCodeValueList,
                                    List mCreatePersonIdList,
                                    List mReceivePersonIdList,
                                    Date startDate,
                                    Date endDate) {
        // Same structure as the inspection record query, but every one of the six raw List filters
        // must be non-null because each is checked only with isEmpty.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sffieldmanage/queryList";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("page", page);
        bodyData.put("limit", limit);
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (isOverTimeId != null) {
            bodyData.put("isTimeout", isOverTimeId);
        }
        if (isExpectTimeId != null) {
            bodyData.put("isExistDeadline", isExpectTimeId);
        }
        //设备类型
        if (deviceTypeId != null) {
            bodyData.put("queryDeviceType", deviceTypeId);
        }
        //设备名称
        if (!mDeviceIdList.isEmpty()) {
            // The device, auxiliary and region lists all write the same 'queryDeviceIdList' key,
            // in that order, and ArrayMap.put replaces an earlier value. When several are
            // non-empty the region list is sent, then auxiliary, then device.
            bodyData.put("queryDeviceIdList", mDeviceIdList);
        }
        //辅助设备
        if (!mAuxiliaryIdList.isEmpty()) {
            bodyData.put("queryDeviceIdList", mAuxiliaryIdList);
        }
        //地区
        if (!mRegionIdList.isEmpty()) {
            bodyData.put("queryDeviceIdList", mRegionIdList);
        }
        //隐患原因
        if (!mReasonCodeValueList.isEmpty()) {
            // Reasons go out as a list under 'faultTypeList', skipped when empty.
            bodyData.put("faultTypeList", mReasonCodeValueList);
        }
        //上报人
        if (!mCreatePersonIdList.isEmpty()) {
            bodyData.put("queryUidList", mCreatePersonIdList);
        }
        //接收人
        if (!mReceivePersonIdList.isEmpty()) {
            bodyData.put("queryRecipientUidList", mReceivePersonIdList);
        }
        if (startDate != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(endDate));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryList");
    }

    //各页面列表内容
    public void mFiveSForList(List<Integer> mStateList,
                              String relevanceIdStr) {
        // Relevance ids come as one joined string; null leaves only the status filter in the body.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sffieldmanage/list";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有需求
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (relevanceIdStr != null) {
            bodyData.put("relevanceIdListStr", relevanceIdStr);
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "list");
    }

    //5S待处理
    public void mFiveSUserForList(List<Integer> mStateList) {
        // Statuses only; no uid is added to the body here.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sffieldmanage/queryListByUid";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("queryStatusList", mStateList);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryListByUid");
    }

    //查询数据
    public void mFiveSForData(Integer fiveSId) {
        // Detail lookup by 'id'.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sffieldmanage/info";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("id", fiveSId);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "info");
    }

    //获取模具维修数据
    //模具维修记录
    public void mToolMoldRecordForList(int page,
                                       int limit,
                                       List<Integer> mStateList,
                                       Integer isOverTimeId,
                                       Integer isExpectTimeId,
                                       Integer deviceTypeId,
                                       List<Integer> mMouldIdList,
                                       List<String> mReasonCodeValueList,
                                       List<Integer> mCreatePersonIdList,
                                       List<Integer> mReceivePersonIdList,
                                       Date startDate,
                                       Date endDate,
                                       String moldType) {
        // Unlike the 5S and waste record queries, every list here is null-checked as well as
        // empty-checked, so null and an empty list behave the same and no argument has to be
        // non-null apart from paging.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sftoolingmoldtrouble/queryList";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("page", page);
        bodyData.put("limit", limit);
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (isOverTimeId != null) {
            bodyData.put("isTimeout", isOverTimeId);
        }
        if (isExpectTimeId != null) {
            bodyData.put("isExistDeadline", isExpectTimeId);
        }
        //关联类型
        if (deviceTypeId != null) {
            // The type argument maps to 'queryRelevanceType' here, not to 'queryDeviceType' as in
            // the sibling record queries, and the mould list below goes under
            // 'queryRelevanceIdList'.
            bodyData.put("queryRelevanceType", deviceTypeId);
        }
        //模具
        if (mMouldIdList != null && !mMouldIdList.isEmpty()) {
            bodyData.put("queryRelevanceIdList", mMouldIdList);
        }
        //维修类别
        if (mReasonCodeValueList != null && !mReasonCodeValueList.isEmpty()) {
            bodyData.put("faultTypeList", mReasonCodeValueList);
        }
        //上报人
        if (mCreatePersonIdList != null && !mCreatePersonIdList.isEmpty()) {
            bodyData.put("queryUidList", mCreatePersonIdList);
        }
        //接收人
        if (mReceivePersonIdList != null && !mReceivePersonIdList.isEmpty()) {
            bodyData.put("queryRecipientUidList", mReceivePersonIdList);
        }
        //起止时间
        if (startDate != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(endDate));
        }

        if (moldType != null) {
            // A null moldType leaves the key out, like the other optional filters.
            bodyData.put("moldType", moldType);
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryList");
    }

    //各页面列表内容
    public void mToolMoldForList(List<Integer> mStateList,
                                 String relevanceIdStr) {
        // Joined relevance id string is optional; statuses are always sent.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sftoolingmoldtrouble/list";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有需求
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (relevanceIdStr != null) {
            bodyData.put("relevanceIdListStr", relevanceIdStr);
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "list");
    }

    //模具待处理
    public void mToolMoldUserForList(List<Integer> mStateList) {
        // Statuses only, labelled 'queryListByUid'.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sftoolingmoldtrouble/queryListByUid";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("queryStatusList", mStateList);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryListByUid");
    }

    //查询数据
    public void mToolMoldForData(Integer toolMoldId) {
        // Detail lookup by 'id'.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sftoolingmoldtrouble/info";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("id", toolMoldId);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "info");
    }

    //获取浪费事件数据
    //浪费事件记录 renren-fast/app/sfeventwaste/queryList
    public void mWasteRecordForList(int page,
                                    int limit,
                                    List<Integer> mStateList,
                                    Integer isOverTimeId,
                                    Integer isExpectTimeId,
                                    Integer deviceTypeId,
                                    List mDeviceIdList,
                                    List mAuxiliaryIdList,
                                    List mRegionIdList,
                                    List mReasonCodeValueList,
                                    List mCreatePersonIdList,
                                    List mReceivePersonIdList,
                                    Date startDate,
                                    Date endDate) {
        // Same key layout as mFiveSRecordForList, including the shared 'queryDeviceIdList' key for
        // the device, auxiliary and region lists, where the last non-empty one put is the one
        // sent. All six lists must be non-null.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfeventwaste/queryList";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("page", page);
        bodyData.put("limit", limit);
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (isOverTimeId != null) {
            bodyData.put("isTimeout", isOverTimeId);
        }
        if (isExpectTimeId != null) {
            bodyData.put("isExistDeadline", isExpectTimeId);
        }
        //设备类型
        if (deviceTypeId != null) {
            bodyData.put("queryDeviceType", deviceTypeId);
        }
        //设备名称
        if (!mDeviceIdList.isEmpty()) {
            bodyData.put("queryDeviceIdList", mDeviceIdList);
        }
        //辅助设备
        if (!mAuxiliaryIdList.isEmpty()) {
            bodyData.put("queryDeviceIdList", mAuxiliaryIdList);
        }
        //地区
        if (!mRegionIdList.isEmpty()) {
            bodyData.put("queryDeviceIdList", mRegionIdList);
        }
        //原因
        if (!mReasonCodeValueList.isEmpty()) {
            bodyData.put("faultTypeList", mReasonCodeValueList);
        }
        //上报人
        if (!mCreatePersonIdList.isEmpty()) {
            bodyData.put("queryUidList", mCreatePersonIdList);
        }
        //接收人
        if (!mReceivePersonIdList.isEmpty()) {
            bodyData.put("queryRecipientUidList", mReceivePersonIdList);
        }
        if (startDate != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(endDate));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryList");
    }

    //各页面列表内容
    public void mWasteForList(List<Integer> mStateList,
                              String relevanceIdStr) {
        // Joined relevance id string is optional; statuses are always sent.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfeventwaste/list";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有需求
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (relevanceIdStr != null) {
            bodyData.put("relevanceIdListStr", relevanceIdStr);
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "list");
    }

    //浪费事件待处理
    public void mWasteUserForList(List<Integer> mStateList) {
        // Statuses only, labelled 'queryListByUid'.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfeventwaste/queryListByUid";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryListByUid");
    }

    //查询数据
    public void mWasteForData(Integer wasteId) {
        // Detail lookup by 'id'.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfeventwaste/info";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("id", wasteId);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "info");
    }

    //获取客户品质
    //客户品质记录
    public void mCustomerRecordForList(int page,
                                       int limit,
                                       List<Integer> mStateList,
                                       Integer isOverTimeId,
                                       Integer isExpectTimeId,
                                       Integer deviceTypeId,
                                       List mCustomerCodeValueList,
                                       List mReasonCodeValueList,
                                       List mCreatePersonIdList,
                                       List mReceivePersonIdList,
                                       Date startDate,
                                       Date endDate,
                                       Integer isIdentity) {
        // Paged client-quality query. All four raw List filters are dereferenced with isEmpty and
        // must be non-null.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfclientquality/queryList";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("page", page);
        bodyData.put("limit", limit);
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (isOverTimeId != null) {
            bodyData.put("isTimeout", isOverTimeId);
        }
        if (isExpectTimeId != null) {
            bodyData.put("isExistDeadline", isExpectTimeId);
        }

        if (deviceTypeId != null) {
            bodyData.put("queryDeviceType", deviceTypeId);
        }
        //客户
        if (!mCustomerCodeValueList.isEmpty()) {
            // Customer codes are sent under 'queryDeviceIdList', the key the other record queries
            // use for devices.
            bodyData.put("queryDeviceIdList", mCustomerCodeValueList);
        }
        //原因
        if (!mReasonCodeValueList.isEmpty()) {
            bodyData.put("faultTypeList", mReasonCodeValueList);
        }
        //上报人
        if (!mCreatePersonIdList.isEmpty()) {
            bodyData.put("queryUidList", mCreatePersonIdList);
        }
        //接收人
        if (!mReceivePersonIdList.isEmpty()) {
            bodyData.put("queryRecipientUidList", mReceivePersonIdList);
        }
        //起止时间
        if (startDate != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(endDate));
        }
        // isIdentity is an Integer compared with ==, so it is unboxed and must be non-null. Only
        // the value 1 adds the stored 'cid' as 'relevanceCompanyId'; for example 0 or 2 add
        // nothing.
        if (isIdentity == 1) {
            bodyData.put("relevanceCompanyId", SpUtil.getSP("cid", 0));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryList");
    }

    //各页面列表内容
    public void mCustomerForList(List<Integer> mStateList,
                                 String relevanceIdStr) {
        // Joined relevance id string is optional; statuses are always sent.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfclientquality/list";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有需求
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (relevanceIdStr != null) {
            bodyData.put("relevanceIdListStr", relevanceIdStr);
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "list");
    }

    //客户品质待处理
    public void mCustomerUserForList(List<Integer> mStateList, Integer isIdentity) {
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfclientquality/queryListByUid";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        // Same rule as in mCustomerRecordForList: isIdentity must be non-null, and only 1 adds the
        // stored 'cid' as 'relevanceCompanyId'.
        if (isIdentity == 1) {
            bodyData.put("relevanceCompanyId", SpUtil.getSP("cid", 0));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryListByUid");
    }


    //每日疫病申报记录 renren-fast/app/sfdiseasesdaily/queryList
    public void mDiseaseDailyRecordForList(List<Integer> mStateList,
                                           Integer loginId,
                                           Integer personId,
                                           String departmentValue,
                                           Integer diseaseType,
                                           Integer abnormalType,
                                           Integer reportType,
                                           Double temperatureBegin,
                                           Double temperatureFinish,
                                           Date mDateBegin,
                                           Date mDateFinish) {
        // Statuses are always sent and every other filter is optional; there is no paging in this
        // record query.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfdiseasesdaily/queryList";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (loginId != null) {
            // loginId is sent as 'querySubordinate'. The list variant mDiseaseDailyForList has no
            // such argument.
            bodyData.put("querySubordinate", loginId);
        }
        if (personId != null) {
            bodyData.put("createUid", personId);
        }
        if (departmentValue != null) {
            bodyData.put("createUserBranch", departmentValue);
        }
        if (diseaseType != null) {
            bodyData.put("type", diseaseType);
        }
        if (abnormalType != null) {
            bodyData.put("querySymptom", abnormalType);
        }
        if (reportType != null) {
            bodyData.put("queryIsFill", reportType);
        }
        // The temperature bounds are independent. Either Double may be given alone; for example
        // only 37.3 as the lower bound sends just 'startAnimalHeat'.
        if (temperatureBegin != null) {
            bodyData.put("startAnimalHeat", temperatureBegin);
        }
        if (temperatureFinish != null) {
            bodyData.put("endAnimalHeat", temperatureFinish);
        }
        if (mDateBegin != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryList");
    }

    //各页面列表内容
    public void mDiseaseDailyForList(List<Integer> mStateList,
                                     Integer personId,
                                     String departmentValue,
                                     Integer diseaseType,
                                     Integer abnormalType,
                                     Integer reportType,
                                     Double temperatureBegin,
                                     Double temperatureFinish,
                                     Date mDateBegin,
                                     Date mDateFinish) {
        // Same optional filters as the record query, minus loginId, posted to the plain list
        // endpoint.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfdiseasesdaily/list";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有需求
        bodyData.put("queryStatusList", mStateList);
        if (personId != null) {
            bodyData.put("createUid", personId);
        }
        if (departmentValue != null) {
            bodyData.put("createUserBranch", departmentValue);
        }
        if (diseaseType != null) {
            bodyData.put("type", diseaseType);
        }
        if (abnormalType != null) {
            bodyData.put("querySymptom", abnormalType);
        }
        if (reportType != null) {
            bodyData.put("queryIsFill", reportType);
        }
        if (temperatureBegin != null) {
            bodyData.put("startAnimalHeat", temperatureBegin);
        }
        if (temperatureFinish != null) {
            bodyData.put("endAnimalHeat", temperatureFinish);
        }
        if (mDateBegin != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "list");
    }

    //每日疫病申报待处理
    public void mDiseaseDailyUserForList(List<Integer> mStateList) {
        // Statuses only, labelled 'queryListByUid'.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfdiseasesdaily/queryListByUid";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryListByUid");
    }

    //查询数据
    //每日疫病申报数据
    public void mDiseaseDailyForData(Integer createPersonId, Date startDate, Date endDate) {
        // 'createUid' is always put, even when null. The date bounds are optional and converted
        // with TimeFormatUtil.change.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfdiseasesdaily/info";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("createUid", createPersonId);
        if (startDate != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(endDate));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "info");
    }

    //疫病隔离记录
    public void mDiseaseRiskRecordForList(List<Integer> mStateList,
                                          Integer loginId,
                                          Integer personId,
                                          String departmentValue,
                                          Integer diseaseType,
                                          Integer abnormalType,
                                          Integer reportType,
                                          Double temperatureBegin,
                                          Double temperatureFinish,
                                          Date mDateBegin,
                                          Date mDateFinish) {
        // Same filters as mDiseaseDailyRecordForList, but posted to the isolation endpoint with
        // different person keys.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfquarantine/queryList";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有都需要
        bodyData.put("queryStatusList", mStateList);

        if (loginId != null) {
            bodyData.put("querySubordinate", loginId);
        }
        if (personId != null) {
            // In the isolation queries the person and department go under 'riskUid' and
            // 'riskUserBranch' instead of the 'createUid' and 'createUserBranch' keys of the daily
            // declarations.
            bodyData.put("riskUid", personId);
        }
        if (departmentValue != null) {
            bodyData.put("riskUserBranch", departmentValue);
        }
        if (diseaseType != null) {
            bodyData.put("type", diseaseType);
        }
        if (abnormalType != null) {
            bodyData.put("querySymptom", abnormalType);
        }
        if (reportType != null) {
            bodyData.put("queryIsFill", reportType);
        }
        if (temperatureBegin != null) {
            bodyData.put("startAnimalHeat", temperatureBegin);
        }
        if (temperatureFinish != null) {
            bodyData.put("endAnimalHeat", temperatureFinish);
        }
        if (mDateBegin != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryList");
    }

    //各页面列表内容
    public void mDiseaseRiskForList(List<Integer> mStateList,
                                    Integer personId,
                                    String departmentValue,
                                    Integer diseaseType,
                                    Integer abnormalType,
                                    Integer reportType,
                                    Double temperatureBegin,
                                    Double temperatureFinish,
                                    Date mDateBegin,
                                    Date mDateFinish) {
        // Same keys as the isolation record query without loginId, on the plain list endpoint.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfquarantine/list";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有需求
        bodyData.put("queryStatusList", mStateList);
        if (personId != null) {
            bodyData.put("riskUid", personId);
        }
        if (departmentValue != null) {
            bodyData.put("riskUserBranch", departmentValue);
        }
        if (diseaseType != null) {
            bodyData.put("type", diseaseType);
        }
        if (abnormalType != null) {
            bodyData.put("querySymptom", abnormalType);
        }
        if (reportType != null) {
            bodyData.put("queryIsFill", reportType);
        }
        if (temperatureBegin != null) {
            bodyData.put("startAnimalHeat", temperatureBegin);
        }
        if (temperatureFinish != null) {
            bodyData.put("endAnimalHeat", temperatureFinish);
        }
        if (mDateBegin != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "list");
    }

    //疫病隔离待处理
    public void mDiseaseRiskUserForList(List<Integer> mStateList) {
        // Statuses only, labelled 'queryListByUid'.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfquarantine/queryListByUid";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryListByUid");
    }

    //查询数据
    //疫病隔离数据
    public void mDiseaseRiskForData(Integer diseaseRiskId) {
        // Detail lookup by 'id'.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfquarantine/info";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("id", diseaseRiskId);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "info");
    }

    /**
     * 培训记录列表
     */
    public void mTrainRecordForList(int page, int limit, String queryName, Integer isQualification, List<Integer> mStateList,
                                    ArrayList<String> mReasonCodeValueList, ArrayList<String> mSourceCodeNameList, String branchValue, Integer trainTimeType, Date mBeginDate, Date mEndDate) {
        String httpUrl = "https://www.api-host.example/renren-fast/app/sftrain/list";
        ArrayMap bodyData = new ArrayMap();
        bodyData.put("page", page);
        bodyData.put("limit", limit);
        // queryName is checked only with isEmpty, so it must be non-null; an empty string omits
        // 'queryFuzzy'. The two ArrayList filters follow the same rule.
        if (!queryName.isEmpty()) {
            bodyData.put("queryFuzzy", queryName);
        }
        // isQualification and the status list are put even when null; nothing else here is sent
        // unconditionally apart from paging.
        bodyData.put("isQualification", isQualification);
        bodyData.put("queryStatusList", mStateList);
        if (!mReasonCodeValueList.isEmpty()) {
            bodyData.put("queryTypeList", mReasonCodeValueList);
        }
        if (!mSourceCodeNameList.isEmpty()) {
            bodyData.put("querySourceList", mSourceCodeNameList);
        }
        if (branchValue != null) {
            bodyData.put("createUserBranch", branchValue);
        }
        // trainTimeType is sent as 'isQueryStartTime'.
        if (trainTimeType != null) {
            bodyData.put("isQueryStartTime", trainTimeType);
        }
        if (mBeginDate != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        }
        if (mEndDate != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "trainRecordList");
    }


    /*获取训练查询*/
    public void mTrainClockRecordForList(int page, int limit, String queryName, Integer isQualification, List<Integer> mStateList, ArrayList<String> mReasonCodeValueList, ArrayList<String> mSourceCodeNameList, String branchValue, Integer trainTimeType, Date mBeginDate, Date mEndDate) {//获取签到记录
        // Takes the same arguments and builds the same keys as mTrainRecordForList, with the same
        // non-null requirements, but posts to the clock-in query endpoint under its own label. A
        // change to one filter set is not picked up by the other.
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        if (!queryName.isEmpty()) {
            param.put("queryFuzzy", queryName);
        }
        param.put("isQualification",isQualification);
        param.put("queryStatusList", mStateList);
        if(!mReasonCodeValueList.isEmpty()){
            param.put("queryTypeList", mReasonCodeValueList);
        }
        if(!mSourceCodeNameList.isEmpty()){
            param.put("querySourceList", mSourceCodeNameList);
        }
        if(branchValue != null){
            param.put("createUserBranch", branchValue);
        }
        if(trainTimeType != null){
            param.put("isQueryStartTime", trainTimeType);
        }
        if(mBeginDate != null){
            param.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        }
        if(mEndDate != null){
            param.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrainuserclock/queryList", param, "trainClockRecordList");
    }//获取签到记录

    /**
     * The status list and the type flag are always sent, the flag as 'isQualification'. Person and
     * skill ids are optional and go under 'studentUid' and 'qualificationId'.
     */
    public void mTrainUserForList(List<Integer> mStateList, Integer type, Integer personId, Integer skillId) {//获取学习人员列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        param.put("isQualification", type);
        if (personId != null) {
            param.put("studentUid", personId);
        }
        if (skillId != null) {
            param.put("qualificationId", skillId);
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrain/queryListByUid", param, "queryListByUid");
    }//获取学习人员列表

    /**
     * Clock-in list for one training time. It shares its endpoint with mTrainClockRecordForList
     * and mTraineeClockForList but uses the generic 'queryList' label.
     */
    public void mTrainClockForList(Integer page, Integer limit, Integer trainTimeId) {//获取签到列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("trainTimeId", trainTimeId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrainuserclock/queryList", param, "queryList");
    }//获取签到列表

    /**
     * Same endpoint, filtered by training and by person under 'createUid'. All four values are put
     * even when null.
     */
    public void mTraineeClockForList(Integer page, Integer limit, Integer trainId, Integer personId) {//获取被培训人签到列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("trainId", trainId);
        param.put("createUid", personId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrainuserclock/queryList", param, "queryList");
    }//获取被培训人签到列表

    /**
     * Training detail by 'id', labelled 'info'.
     */
    public void mTrainForData(Integer trainId) {//获取一条训练计划
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", trainId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrain/info", param, "info");
    }//获取一条训练计划

    /**
     * Looks up a trainee record by 'id' on a different module from mTrainForData, though both use
     * the label 'info'.
     */
    public void mTrainPersonForData(Integer trainUserId) {//获取一条被训练人数据
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", trainUserId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrainuser/info", param, "info");
    }//获取一条被训练人数据

    /**
     * Fixes 'logType' at 3. The supplement list uses 0 and the evaluation list 1 and 2 on the same
     * endpoint, so that constant is the main difference between these bodies.
     */
    public void mTrainLogForList(Integer trainUserId) {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("trainUserId", trainUserId);
        param.put("logType", 3);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrainlog/list", param, "list");
    }//获取记录列表

    /**
     * Score summary for one training; only trainId is sent.
     */
    public void mTrainEvaluationForData(Integer trainId) {//获取评价数据
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("trainId", trainId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrainlog/queryScore", param, "queryScore");
    }//获取评价数据

    /**
     * Adds the stored 'uid' as 'createUid' and a fixed type list of 1 and 2, so the request is
     * narrowed to that uid and those two log types.
     */
    public void mTrainEvaluationForList(Integer trainId) {//获取评价列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("trainId", trainId);
        param.put("createUid", SpUtil.getSP("uid", 0));
        List<Integer> typeList = new ArrayList<>();
        typeList.add(1);
        typeList.add(2);
        param.put("queryLogTypeList", typeList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrainlog/list", param, "list");
    }//获取评价列表

    /**
     * logType 0 with only the training id; unlike the evaluation list, no uid filter is added.
     */
    public void mTrainSupplementForList(Integer trainId) {//获取补充列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("trainId", trainId);
        param.put("logType", 0);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrainlog/list", param, "list");
    }//获取补充列表

    /*获取标平查询*/
    public void mBalanceRecordForList(int page, int limit, List<Integer> mStatusList, Integer deviceId, Integer productId, Integer createPersonId, Date mDateBegin, Date mDateFinish) {
        // Paging and statuses are always sent; device, product, creator and the two date bounds
        // are optional.
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("queryStatusList", mStatusList);
        if (deviceId != null) {
            param.put("deviceId", deviceId);
        }
        if (productId != null) {
            param.put("productId", productId);
        }
        if (createPersonId != null) {
            param.put("createUid", createPersonId);
        }
        if (mDateBegin != null) {
            param.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            param.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfstandardizedoperation/queryList", param, "queryList");
    }//获取记录列表

    /**
     * Statuses only, labelled 'queryListByUid'.
     */
    public void mBalanceUserForList(List<Integer> mStateList) {//获取执行列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfstandardizedoperation/queryListByUid", param, "queryListByUid");
    }//获取执行列表

    /**
     * Detail lookup by 'id'.
     */
    public void mBalanceForData(Integer balanceId) {//获取一条标平操作
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", balanceId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfstandardizedoperation/info", param, "info");
    }//获取一条标平操作

    /**
     * The two ids go under 'standardizedOperationId' and 'relevanceId'; both are put even when
     * null.
     */
    public void mBalanceTimeForData(Integer balanceId, Integer timeId) {//获取一条标平时间数据
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("standardizedOperationId", balanceId);
        param.put("relevanceId", timeId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfstandardizedoperationtime/list", param, "list");
    }//获取一条标平时间数据

    /*获取复查查询*/
    public void mReviewCheckForList(List<Integer> mStateList) {//获取复查列表
        // Statuses only, labelled 'list'.
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocesslist/list", param, "list");
    }//获取复查列表

    /**
     * Adds a fixed 'type' of 0 next to the caller's statuses.
     */
    public void mReviewPlanForList(List<Integer> mStateList) {//获取复查计划列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        param.put("type", 0);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocessplan/list", param, "list");
    }//获取复查计划列表

    /**
     * Detail lookup by 'id'.
     */
    public void mReviewPlanForData(Integer reviewPlanId) {//获取一条复查计划
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", reviewPlanId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocessplan/info", param, "info");
    }//获取一条复查计划

    /**
     * Task ids arrive pre-joined as one string under 'auditIdString'; both keys are put even when
     * null.
     */
    public void mReviewPlanTaskForList(Integer reviewPlanTaskType, String reviewPlanTaskIdSt) {//获取复查计划任务列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("relevanceType", reviewPlanTaskType);
        param.put("auditIdString", reviewPlanTaskIdSt);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocessaudit/list", param, "list");
    }//获取复查计划任务列表

    /**
     * The date bounds here go under 'queryPlanStartTime' and 'queryPlanEndTime', not
     * 'queryStartTime' and 'queryEndTime' as in mReviewTaskRecordForList. The person filter is
     * 'executorUid'.
     */
    public void mReviewExamineRecordForList(int page, int limit, List<Integer> mStatusList, Integer personId, Date mBeginDate, Date mEndDate, Integer areaId, String branchCode) {//获取复查执行记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("queryStatusList", mStatusList);
        if (personId != null) {
            param.put("executorUid", personId);
        }
        if (mBeginDate != null) {
            param.put("queryPlanStartTime", TimeFormatUtil.change(mBeginDate));
        }
        if(mEndDate != null){
            param.put("queryPlanEndTime", TimeFormatUtil.change(mEndDate));
        }
        if (areaId != null) {
            param.put("queryAreaId", areaId);
        }
        if (branchCode != null) {
            param.put("executorUserBranch", branchCode);
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocessassign/queryList", param, "queryList");
    }//获取复查执行记录列表

    public void mReviewExamineForList(List<Integer> mStateList, Integer reviewPlanId, Integer reviewPersonId, Date mBeginDate, Date mEndDate) {//获取复查执行记录表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        if (reviewPlanId != null) {
            param.put("planId", reviewPlanId);
        }
        if (reviewPersonId != null) {
            param.put("executorUid", reviewPersonId);
        }
        if (mBeginDate != null) {
            param.put("queryPlanStartTime", TimeFormatUtil.change(mBeginDate));
        }
        if(mEndDate != null){
            param.put("queryPlanEndTime", TimeFormatUtil.change(mEndDate));
        }
        // 'orderAsc' is sent as the string "1", not as a number, after the optional filters.
        param.put("orderAsc", "1");
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocessassign/list", param, "list");
    }//获取复查执行记录表

    /**
     * The date bounds arrive as already formatted strings and are sent untouched; each of the
     * three values is optional.
     */
    public void mReviewStateLayerForList(String mBeginDate, String mEndDate, String queryReportType) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        if(mBeginDate != null){
            param.put("queryStartTime",mBeginDate);
        }
        if (mEndDate != null) {
            param.put("queryEndTime", mEndDate);
        }
        if (queryReportType != null) {
            param.put("queryReportType", queryReportType);
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocessassign/queryLayeredProcessLayerList", param, "queryLayeredProcessLayerList");
    }

    /**
     * Statuses only, labelled 'queryListByUid'.
     */
    public void mReviewExamineUserForList(List<Integer> mStateList) {//获取复查执行记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocessassign/queryListByUid", param, "queryListByUid");
    }//获取复查执行记录列表

    /**
     * Detail lookup by 'id'.
     */
    public void mReviewExamineForData(Integer reviewExamineId) {//获取一条复查执行记录
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", reviewExamineId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocessassign/info", param, "info");
    }//获取一条复查执行记录

    /**
     * Sends both 'assignId' and 'id'; neither is null-checked.
     */
    public void mReviewListForData(Integer reviewExamineId, Integer reviewListId) {//获取一条复查执行列表数据
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("assignId", reviewExamineId);
        param.put("id", reviewListId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocessaudit/info", param, "info");
    }//获取一条复查执行列表数据

    /**
     * The person filter is 'recipientUid' and the department 'recipientUserBranch'. The label
     * 'taskRecordList' is shared with the spot, quality and maintenance task record queries.
     */
    public void mReviewTaskRecordForList(int page, int limit, List<Integer> mStatusList, Integer personId, Date mDateBegin, Date mDateFinish, Integer areaId, String branchCode) {//获取复查查询记录
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("queryStatusList", mStatusList);
        if (personId != null) {
            param.put("recipientUid", personId);
        }
        if (mDateBegin != null) {
            param.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if(mDateFinish != null){
            param.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        if (areaId != null) {
            param.put("queryAreaId", areaId);
        }
        if (branchCode != null) {
            param.put("recipientUserBranch", branchCode);
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocesstask/queryList", param, "taskRecordList");
    }//获取复查查询记录

    /**
     * Statuses only, labelled 'queryListByUid'.
     */
    public void mReviewTaskUserForList(List<Integer> mStateList) {//获取复查查询记录
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocesstask/queryListByUid", param, "queryListByUid");
    }//获取复查查询记录

    /**
     * The string "1" under 'orderAsc' plus statuses, labelled 'reviewTaskList'.
     */
    public void mReviewTaskForList(List<Integer> mStateList) {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        param.put("orderAsc", "1");
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocesstask/list", param, "reviewTaskList");
    }//获取记录列表

    /**
     * Detail lookup by 'id'.
     */
    public void mReviewTaskForData(Integer reviewTaskId) {//获取一条复查查询记录
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", reviewTaskId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocesstask/info", param, "info");
    }//获取一条复查查询记录

    /*获取换岗查询*/
    public void mExchangeRecordForList(int page, int limit, List<Integer> mStatusList, String queryName, Integer classId, Integer createPersonId, Integer receivePersonId, List<Integer> mClassTypeList, Date mDateBegin, Date mDateFinish) {//获取记录列表
        // Paging and statuses are always sent.
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("queryStatusList", mStatusList);
        // queryName and mClassTypeList are dereferenced directly, so both must be non-null. Empty
        // values omit 'queryFuzzy' and 'classType'.
        if (!queryName.isEmpty()) {
            param.put("queryFuzzy", queryName);
        }
        if (classId != null) {
            param.put("companyClassId", classId);
        }
        if (createPersonId != null) {
            param.put("createUid", createPersonId);
        }
        if (receivePersonId != null) {
            param.put("recipientUid", receivePersonId);
        }
        if(!mClassTypeList.isEmpty()){
            // The class type list goes under the singular key 'classType'.
            param.put("classType", mClassTypeList);
        }
        if (mDateBegin != null) {
            param.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if(mDateFinish != null){
            param.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfshiftingduty/queryList", param, "queryList");
    }//获取记录列表

    /**
     * Statuses only, labelled 'queryListByUid'.
     */
    public void mExchangeUserForList(List<Integer> mStateList) {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfshiftingduty/queryListByUid", param, "queryListByUid");
    }//获取记录列表

    /**
     * Sends the given number as 'id'.
     */
    public void mExchangeForData(Integer diseaseRiskId) {//获取一个
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", diseaseRiskId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfshiftingduty/info", param, "info");
    }//获取一个

    /**
     * Empty-body request labelled 'list'.
     */
    public void mExchangeCodeForList() {//换岗类型
        ArrayMap<String, Object> param = new ArrayMap<>();
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfsecurityincidentslevel/list", param, "list");
    }//换岗类型

    /*获取点检查询*/
    public void mSpotRecordForList(int page, int limit, List<Integer> mStateList, Integer executorUid, Integer createUid, Integer relevanceType, List<Integer> deviceIdList, Date mBeginDate, Date mEndDate, Integer querySignType, Integer checkType, List<Integer> executorSelectTypeList) {//获取记录列表
        // Paging and statuses are always sent; each other scalar filter is added only when
        // non-null.
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("queryStatusList", mStateList);
        if (checkType != null) {
            param.put("checkType", checkType);
        }
        if (createUid != null) {
            param.put("createUid", createUid);
        }
        if (executorUid != null) {
            param.put("executorUid", executorUid);
        }
        if (relevanceType != null) {
            param.put("relevanceType", relevanceType);
        }
        // deviceIdList must be non-null because it is checked only with isEmpty.
        // executorSelectTypeList below may be null or empty and is then left out.
        if (!deviceIdList.isEmpty()) {
            param.put("queryDeviceIdList", deviceIdList);
        }
        if (mBeginDate != null) {
            param.put("queryPlanStartTime", TimeFormatUtil.change(mBeginDate));
        }
        if(mEndDate != null){
            param.put("queryPlanEndTime", TimeFormatUtil.change(mEndDate));
        }
        if (querySignType != null) {
            param.put("querySignType", querySignType);
            // querySignType is always sent when set, and for the values 0 and 1 the stored 'uid'
            // is added as 'signUid'. For example, 2 sends only querySignType while 1 sends both
            // keys.
            if (querySignType == 0 || querySignType == 1) {
                param.put("signUid", SpUtil.getSP("uid", 0));
            }
        }
        if (executorSelectTypeList != null) {
            if (!executorSelectTypeList.isEmpty()) {
                param.put("executorSelectTypeList", executorSelectTypeList);
            }
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckassign/queryList", param, "queryList");
    }//获取记录列表

    /**
     * Paging and statuses always; recipient and date bounds optional, labelled 'taskRecordList'.
     */
    public void mSpotTaskRecordForList(int page, int limit, List<Integer> mStatusList, Integer personId, Date mDateBegin, Date mDateFinish) {//获取查询记录
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("queryStatusList", mStatusList);
        if (personId != null) {
            param.put("recipientUid", personId);
        }
        if (mDateBegin != null) {
            param.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if(mDateFinish != null){
            param.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotchecktask/queryList", param, "taskRecordList");
    }//获取查询记录

    /**
     * Statuses only, labelled 'queryListByUid'.
     */
    public void mSpotUserForList(List<Integer> mStateList) {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckassign/queryListByUid", param, "queryListByUid");
    }//获取记录列表

    /**
     * Report request with an empty body, labelled 'queryListByUid' like the per-user lists even
     * though the endpoint is a report.
     */
    public void mSpotReportForList() {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckassign/querySpotCheckAssignReport", param, "queryListByUid");
    }//获取记录列表

    /**
     * Statuses only, labelled 'queryListByUid'.
     */
    public void mSpotTaskUserForList(List<Integer> mStateList) {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotchecktask/queryListByUid", param, "queryListByUid");
    }//获取记录列表

    /**
     * Sends statuses and version statuses, both unconditionally, and labels the result 'info'
     * although the endpoint is a list.
     */
    public void mSpotPlanForList(List<Integer> mStateList, List<Integer> mVersionStateList) {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        param.put("queryVersionStatusList", mVersionStateList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckplan/list", param, "info");
    }//获取记录列表

    /**
     * The id and the version status list are both put without checks.
     */
    public void mSpotPlanForData(Integer spotPlanId, List<Integer> mStateList) {//获取一条数据
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", spotPlanId);
        param.put("queryVersionStatusList", mStateList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckplan/info", param, "info");
    }//获取一条数据

    public void mSpotForData(Integer spotId, Integer queryInWork) {//获取一条数据
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", spotId);
        // -1 means unset just like null, so 'queryInWork' is only sent for other values, for
        // example 0 or 1.
        if (queryInWork != null && queryInWork != -1) {
            param.put("queryInWork", queryInWork);
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckassign/info", param, "info");
    }//获取一条数据

    /**
     * relevanceType uses -1 as its unset marker, and the type list is skipped when null or empty.
     * assignId is always sent.
     */
    public void mSpotLogForList(Integer spotId, Integer relevanceType, List<Integer> mTypeList) {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("assignId", spotId);
        if (relevanceType != null && relevanceType != -1) {
            param.put("relevanceType", relevanceType);
        }
        if (mTypeList != null) {
            if (!mTypeList.isEmpty()) {
                param.put("queryRelevanceTypeList", mTypeList);
            }
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckauditlog/list", param, "list");
    }//获取记录列表

    /**
     * All three ids are put unconditionally, so null values are posted as nulls.
     */
    public void mSpotTaskForData(Integer spotTaskId, Integer assignId, Integer spotCheckId) {//获取一条数据
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", spotTaskId);
        param.put("assignId", assignId);
        param.put("spotCheckId", spotCheckId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckaudit/info", param, "info");
    }//获取一条数据

    /**
     * Reads the task itself by 'id', on a different module from mSpotTaskForData.
     */
    public void mSpotTaskForInfo(Integer spotTaskId) {//获取一条数据
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", spotTaskId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotchecktask/info", param, "info");
    }//获取一条数据

    /**
     * isMoreLog is put even when null; the date bounds only when set.
     */
    public void mSpotTaskLogForList(Integer spotTaskId, List<Integer> mStateList, Date mBeginDate, Date mEndDate, Integer isMoreLog) {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("auditId", spotTaskId);
        param.put("queryStatusList", mStateList);
        param.put("isMoreLog", isMoreLog);
        if (mBeginDate != null) {
            param.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        }
        if (mEndDate != null) {
            param.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckauditlog/list", param, "list");
    }//获取记录列表

    /**
     * Paged variant on the month list endpoint, labelled 'queryList'; it has no isMoreLog key.
     */
    public void mSpotTaskPageLogForList(int page, int limit, Integer spotTaskId, List<Integer> mStateList, Date mBeginDate, Date mEndDate) {//获取分页日志
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("auditId", spotTaskId);
        param.put("queryStatusList", mStateList);
        if (mBeginDate != null) {
            param.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        }
        if(mEndDate != null){
            param.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckauditlog/monthList", param, "queryList");
    }//获取分页日志

    /**
     * The label 'logInfo' separates this log detail from the many 'info' lookups.
     */
    public void mSpotTaskLogForInfo(Integer spotTaskId, Integer assignId, Integer spotCheckId) {//获取一条数据
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("auditId", spotTaskId);
        param.put("assignId", assignId);
        param.put("spotCheckId", spotCheckId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckauditlog/info", param, "logInfo");
    }//获取一条数据



    /**
     * 获取数据的接口合集
     * 获取数据全部用post提交
     */


    /**
     * 质量--规划记录--点击查询
     *
     * @param mStateList 状态数据
     */
    public void mQualityPlanForList(
            List<Integer> mStateList,
            List<Integer> mVersionStateList
    ) {
        // Mirrors mSpotPlanForList on the quality-check plan endpoint, including the 'info' label
        // for a list result.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryStatusList", mStateList);
        arrayMap.put("queryVersionStatusList", mVersionStateList);
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckplan/list", arrayMap, "info");
    }

    /**
     * 质量--规划--规划详情
     *
     * @param spotPlanId 规划id
     */
    public void mQualityPlanForData(
            Integer spotPlanId,
            List<Integer> mStateList
    ) {
        // Mirrors mSpotPlanForData: id and version statuses, both unconditional.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", spotPlanId);
        arrayMap.put("queryVersionStatusList", mStateList);
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckplan/info", arrayMap, "info");
    }

    /**
     * 质量--分配记录--点击查询
     *
     * @param mStateList 状态数据
     */
    public void mQualityRecordForList(int page, int limit,
                                      List<Integer> mStateList,
                                      Integer executorUid,
                                      Integer createUid,
                                      Integer relevanceType,
                                      List<Integer> deviceIdList,
                                      Date mBeginDate,
                                      Date mEndDate,
                                      Integer querySignType,
                                      Integer checkType
    ) {
        // Same filters as mSpotRecordForList except executorSelectTypeList.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        arrayMap.put("queryStatusList", mStateList);
        if (checkType != null)
            arrayMap.put("checkType", checkType);
        if (createUid != null)
            arrayMap.put("createUid", createUid);
        if (executorUid != null)
            arrayMap.put("executorUid", executorUid);
        if (relevanceType != null)
            arrayMap.put("relevanceType", relevanceType);
        // deviceIdList must be non-null because it is checked only with isEmpty.
        if (!deviceIdList.isEmpty())
            arrayMap.put("queryDeviceIdList", deviceIdList);
        if (mBeginDate != null)
            arrayMap.put("queryPlanStartTime", TimeFormatUtil.change(mBeginDate));
        if (mEndDate != null)
            arrayMap.put("queryPlanEndTime", TimeFormatUtil.change(mEndDate));
        if (querySignType != null) {
            arrayMap.put("querySignType", querySignType);
            // As in the spot query, querySignType 0 or 1 also adds the stored 'uid' as 'signUid';
            // other values send only querySignType.
            if(querySignType == 0 || querySignType == 1){
                arrayMap.put("signUid", SpUtil.getSP("uid", 0));
            }
        }
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckassign/queryList", arrayMap, "queryList");
    }

    /**
     * 质量--任务记录--点击查询
     *
     * @param mStatusList 状态数据
     */
    public void mQualityTaskRecordForList(int page, int limit,
                                     List<Integer> mStatusList,
                                     Integer personId,
                                     Date mDateBegin,
                                     Date mDateFinish
    ) {
        // Mirrors mSpotTaskRecordForList and shares its 'taskRecordList' label.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        arrayMap.put("queryStatusList", mStatusList);
        if (personId != null)
            arrayMap.put("recipientUid", personId);
        if (mDateBegin != null)
            arrayMap.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        if (mDateFinish != null)
            arrayMap.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        httpTokenPost("https://api.example/renren-fast/app/sfqualitychecktask/queryList", arrayMap, "taskRecordList");
    }

    /**
     * 质量--规划规划分配任务人员选择
     *
     * @param mStateList 状态数据
     */
    public void mQualityUserForList(List<Integer> mStateList) {
        // Statuses only, labelled 'queryListByUid'.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryStatusList", mStateList);
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckassign/queryListByUid", arrayMap, "queryListByUid");
    }

    /**
     * 质量--任务--分配报告
     *
     */
    public void mQualityReportForList() {
        // Empty-body report request, labelled 'queryListByUid' like its spot counterpart.
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckassign/querySpotCheckAssignReport", arrayMap, "queryListByUid");
    }

    /**
     * 质量--任务--派发列表任务人员选择
     *
     * @param mStateList 状态数据列表
     */
    public void mQualityTaskUserForList(List<Integer> mStateList) {
        // Statuses only, labelled 'queryListByUid'.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryStatusList", mStateList);
        httpTokenPost("https://api.example/renren-fast/app/sfqualitychecktask/queryListByUid", arrayMap, "queryListByUid");
    }

    /**
     * 质量--任务--分配记录--分配单详情（质量、安全）
     *
     * @param spotId 单据id
     */
    public void mQualityForData(Integer spotId, Integer queryInWork) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", spotId);
        // -1 counts as unset, like null, so 'queryInWork' is sent only for other values.
        if (queryInWork != null && queryInWork != -1)
            arrayMap.put("queryInWork", queryInWork);
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckassign/info", arrayMap, "info");
    }

    /**
     * 质量--任务--派发列表--完成情况查询
     *
     * @param spotId       单据id
     * @param relevanceType 日志类型
     */
    public void mQualityLogForList(Integer spotId, Integer relevanceType, List<Integer> mTypeList) {
        // Same rules as mSpotLogForList: -1 leaves out relevanceType, and a null or empty type
        // list is skipped.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("assignId", spotId);
        if (relevanceType != null && relevanceType != -1)
            arrayMap.put("relevanceType", relevanceType);
        if (mTypeList != null && !mTypeList.isEmpty())
            arrayMap.put("queryRelevanceTypeList", mTypeList);

        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckauditlog/list", arrayMap, "list");
    }

    /**
     * 质量--任务--派发列表任务详情
     *
     * @param spotTaskId 列表传过来的任务id
     */
    public void mQualityTaskForData(Integer spotTaskId, Integer assignId, Integer versionId) {
        // The third key here is 'versionId', where the spot counterpart sends 'spotCheckId'.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", spotTaskId);
        arrayMap.put("assignId", assignId);
        arrayMap.put("versionId", versionId);
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckaudit/info", arrayMap, "info");
    }

    /**
     * 质量--任务--分配列表-任务详情
     *
     * @param spotTaskId 列表传过来的任务id
     */
    public void mQualityTaskForInfo(Integer spotTaskId) {
        // Reads the task itself by 'id'.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", spotTaskId);
        httpTokenPost("https://api.example/renren-fast/app/sfqualitychecktask/info", arrayMap, "info");
    }

    /**
     * 质量--任务--派发列表--完成情况查询
     *
     * @param spotTaskId 列表传过来的任务id
     * @param mStateList 任务状态数据
     * @param mBeginDate 开始时间
     * @param mEndDate   结束时间
     */
    public void mQualityTaskLogForList(Integer spotTaskId,
                                       List<Integer> mStateList,
                                       Date mBeginDate,
                                       Date mEndDate,
                                       Integer isMoreLog
    ) {
        // isMoreLog is put even when null; the date bounds only when set.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("auditId", spotTaskId);
        arrayMap.put("queryStatusList", mStateList);
        arrayMap.put("isMoreLog", isMoreLog);
        if (mBeginDate != null)
            arrayMap.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        if (mEndDate != null)
            arrayMap.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckauditlog/list", arrayMap, "list");
    }

    /**
     * 质量--任务--派发列表--完成情况查询--翻页
     *
     * @param spotTaskId 列表传过来的任务id
     * @param mStateList 任务状态数据
     * @param mBeginDate 开始时间
     * @param mEndDate   结束时间
     */
    public void mQualityTaskPageLogForList(int page, int limit,
                                       Integer spotTaskId,
                                       List<Integer> mStateList,
                                       Date mBeginDate,
                                       Date mEndDate
    ) {
        // Paged month-list variant labelled 'queryList', without isMoreLog.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        arrayMap.put("auditId", spotTaskId);
        arrayMap.put("queryStatusList", mStateList);
        if (mBeginDate != null)
            arrayMap.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        if (mEndDate != null)
            arrayMap.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckauditlog/monthList", arrayMap, "queryList");
    }

    /**
     * 质量--任务--派发列表--完成情况查询
     * 质量日志-详情
     *
     * @param spotTaskId   任务id
     * @param assignId  指派id
     * @param versionId 版本id
     */
    public void mQualityTaskLogForInfo(Integer spotTaskId, Integer assignId, Integer versionId) {
        // Same three-key shape as mQualityTaskForData but sent as 'auditId', and labelled
        // 'logInfo'.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("auditId", spotTaskId);
        arrayMap.put("assignId", assignId);
        arrayMap.put("versionId", versionId);
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckauditlog/info", arrayMap, "logInfo");
    }

    /**
     * 质量项目-- 客户 详情
     *
     * @param customerId 客户id
     */
    public void mCustomerForData(Integer customerId) {
        // Detail counterpart of the client-quality lists above, keyed 'id'.
        ArrayMap arrayMap1 = new ArrayMap();
        arrayMap1.put("id", customerId);
        httpTokenPost("https://api.example/renren-fast/app/sfclientquality/info", arrayMap1, "info");
    }

    /**
     * 质量--问题--各个流程
     *
     * @param relevanceId 问题id
     * @param Type        问题类型
     */
    public void mSolveProcessForList(Integer relevanceId, Integer Type) {
        // Both keys are put even when null; label 'SolveProcessList'.
        ArrayMap arrayMap2 = new ArrayMap();
        arrayMap2.put("relevanceId", relevanceId);
        arrayMap2.put("relevanceType", Type);
        httpTokenPost("https://api.example/renren-fast/app/sfrelevanceprocedure/list", arrayMap2, "SolveProcessList");
    }

    /**
     * 质量--问题--解决过程
     *
     * @param id 解决过程id
     */
    public void mResultForList(Integer id) {
        // Progress entries for one procedure; the id goes out as 'procedureId'.
        ArrayMap arrayMap3 = new ArrayMap();
        arrayMap3.put("procedureId", id);
        httpTokenPost("https://api.example/renren-fast/app/sfrelevanceprogress/list", arrayMap3, "ResultList");
    }

    /**
     * 质量--问题--团队流程分工
     *
     * @param relevanceId 问题id
     * @param Type        问题类型
     */
    public void mTeamProcessForList(Integer relevanceId, Integer Type) {
        // Same two-key body as mSolveProcessForList, on a different endpoint with label
        // 'TeamProcessList'.
        ArrayMap arrayMap4 = new ArrayMap();
        arrayMap4.put("relevanceId", relevanceId);
        arrayMap4.put("relevanceType", Type);
        httpTokenPost("https://api.example/renren-fast/app/sfrelevanceuser/queryTeamwork", arrayMap4, "TeamProcessList");
    }

    /**
     * 质量--问题--红星流程
     *
     * @param relevanceId 问题id
     * @param Type        问题类型
     */
    public void mOtherProcessForList(Integer relevanceId, Integer Type) {
        // Same two-key body again, labelled 'OtherProcessList'.
        ArrayMap arrayMap5 = new ArrayMap();
        arrayMap5.put("relevanceId", relevanceId);
        arrayMap5.put("relevanceType", Type);
        httpTokenPost("https://api.example/renren-fast/app/sfbonusroutines/list", arrayMap5, "OtherProcessList");
    }

    /**
     * 获取联系人号码
     */
    public void mContactsForList() {
        // Empty-body request labelled 'contacts_list'.
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost("https://api.example/renren-fast/app/sfemergencycontact/list", arrayMap, "contacts_list");
    }

    /**
     * 获取区域
     */
    public void mRegionForList() {
        // Empty-body request labelled 'regionList'.
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost("https://api.example/renren-fast/app/sfdevicearea/list", arrayMap, "regionList");
    }

    /**
     * 区域详情
     *
     * @param regionId 区域id
     */
    public void mRegionForData(Integer regionId) {
        // Detail lookup by 'id'.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", regionId);
        httpTokenPost("https://api.example/renren-fast/app/sfdevicearea/info", arrayMap, "info");
    }

    /**
     * 班组列表
     *
     * @param queryName       班组名
     * @param departmentValue 部门id
     * @param deviceId 设备id
     */
    public void mClassForList(
            String queryName,
            String departmentValue,
            Integer deviceId
    ) {
        // Each of the three filters is optional, and their keys 'className', 'classBranch' and
        // 'queryDeviceId' differ from the parameter names.
        ArrayMap arrayMap = new ArrayMap();
        if (queryName != null)
            arrayMap.put("className", queryName);
        if (departmentValue != null)
            arrayMap.put("classBranch", departmentValue);
        if (deviceId != null)
            arrayMap.put("queryDeviceId", deviceId);
        httpTokenPost("https://api.example/renren-fast/app/sfcompanyclass/list", arrayMap, "list");
    }

    /**
     * 获取个人所属班组列表
     */
    public void mPersonClassForData() {
        // No-argument overload. The Integer overload further down posts to a different module with
        // the label 'personClass'.
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost("https://api.example/renren-fast/app/sfcompanyclass/queryListByUid", arrayMap, "queryListByUid");
    }

    /**
     * 班组详情
     *
     * @param classId 班组id
     */
    public void mClassForData(Integer classId) {
        // Detail lookup by 'id'.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", classId);
        httpTokenPost("https://api.example/renren-fast/app/sfcompanyclass/info", arrayMap, "info");
    }

    /**
     * 获取相关人员列表
     *
     * @param userType 用户类型 7查询组长，为空或传-1则不传类型
     */
    public void mClassSupportForData(
            Integer userType
    ) {
        ArrayMap arrayMap = new ArrayMap();
        // 7 is handled specially: it sends 'querySquadLeader' = 1 and no 'userType'. Null and -1
        // send nothing, and any other value, for example 3, is sent as 'userType'.
        if (userType != null && userType == 7) {
            arrayMap.put("querySquadLeader", 1);
        } else if (userType != null && userType != -1) {
            arrayMap.put("userType", userType);
        }
        httpTokenPost("https://api.example/renren-fast/app/sfcompanyclass/querySupportUser", arrayMap, "support");
    }

    /**
     * 获取组长所有班组信息
     */
    public void mPersonClassForData(Integer personId) {
        // The person id goes out as 'squadLeaderUid', even when null.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("squadLeaderUid", personId);
        httpTokenPost("https://api.example/renren-fast/app/sfclassinfo/info", arrayMap, "personClass");
    }

    /**
     * 获取项目
     * @param productId 产品id
     * @param clientId 客户id
     */
    public void mProjectForList(
            Integer productId,
            Integer clientId
    ) {
        ArrayMap arrayMap = new ArrayMap();
        // 0 is treated like null for both ids, so (0, 0) sends an empty body and (4, 0) sends only
        // 'queryProductId'.
        if (productId != null && productId!=0)
            arrayMap.put("queryProductId", productId);
        if (clientId != null && clientId!=0)
            arrayMap.put("client", clientId);
        httpTokenPost("https://api.example/renren-fast/app/sfproject/list", arrayMap, "list");
    }


    /**
     * 项目详情
     *
     * @param projectId 项目id
     */
    public void mProjectForData(Integer projectId) {
        // Detail lookup by 'id'.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", projectId);
        httpTokenPost("https://api.example/renren-fast/app/sfproject/info", arrayMap, "info");
    }

    /**
     * 协助工时--列表查询
     *
     * @param isUser         是否带入用户
     * @param Paging         页面
     * @param mStateList     状态
     * @param mTypeIdList    公共类型
     * @param personId       创建人员
     * @param branchValue    部门
     * @param regionId       区域
     * @param mDeviceIdList  设备
     * @param startDate      开始时间
     * @param endDate        结束时间
     * @param mDeviceChildIdList  设备下子项
     */
    public void mHelpTimeForList(
            boolean isUser,
            int Paging,
            int limit,
            List mStateList,
            List mDeviceIdList,
            List mDeviceChildIdList,
            Integer regionId,
            List mTypeIdList,
            Integer personId,
            Date startDate,
            Date endDate,
            String branchValue
    ) {
        ArrayMap arrayMap = new ArrayMap();
        // When isUser is true the stored 'uid' is added. The three raw List filters are checked
        // with size(), so they must be non-null, and the date bounds go under 'eventCreateTime'
        // and 'eventEndTime'.
        if (isUser)
            arrayMap.put("uid", SpUtil.getSP("uid", 0));
        arrayMap.put("page", Paging);
        arrayMap.put("limit", limit);
        // statusList is put unconditionally, under 'statusList' rather than 'queryStatusList'.
        arrayMap.put("statusList", mStateList);
        if (mDeviceIdList.size() != 0)
            arrayMap.put("dids", mDeviceIdList);
        if (mDeviceChildIdList.size() != 0)
            arrayMap.put("facilityIdList", mDeviceChildIdList);
        if (regionId != null)
            arrayMap.put("queryAreaId", regionId);
        if (mTypeIdList.size() != 0)
            arrayMap.put("eventTypeList", mTypeIdList);
        if (personId != null)
            arrayMap.put("createUid", personId);
        if (startDate != null)
            arrayMap.put("eventCreateTime", TimeFormatUtil.change(startDate));
        if (endDate != null)
            arrayMap.put("eventEndTime", TimeFormatUtil.change(endDate));
        if (branchValue != null)
            arrayMap.put("createUserBranch", branchValue);//部门id
        httpTokenPost("https://api.example/renren-fast/app/sfevent/list", arrayMap, "eventRecordList");
    }

    /**
     * 关联id得到协助信息
     *
     * @param relevanceId 协助id
     */
    public void mHelpMessageForData(int relevanceId) {
        // Looks up by 'relevanceId'; the int parameter always carries a value.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("relevanceId", relevanceId);
        httpTokenPost("https://api.example/renren-fast/app/sfdevicehelp/info", arrayMap, "info");
    }

    /**
     * 关联id得到工时信息
     *
     * @param relevanceId 工时单id
     */
    public void mTimeMessageForData(int relevanceId) {
        // Same 'relevanceId' body as mHelpMessageForData, on another endpoint.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("relevanceId", relevanceId);
        httpTokenPost("https://api.example/renren-fast/app/sftimer/info", arrayMap, "info");
    }

    /**
     * 获取评论
     *
     * @param relevanceId   关联id
     * @param relevanceType 关联的公共类型
     */
    public void mCommentForList(Integer relevanceId, Integer relevanceType) {
        // Both keys are put even when null; label 'commentList'.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("relevanceId", relevanceId);
        arrayMap.put("relevanceType", relevanceType);
        httpTokenPost("https://api.example/renren-fast/app/sfcomment/list", arrayMap, "commentList");
    }

    /**
     * 公共的签字和图文
     *
     * @param relevanceId   关联id
     * @param relevanceType 关联的公共类型
     */
    public void mCommonSignForList(int relevanceId,
                                   int relevanceType) {
        // The int parameters mean both keys always carry a value.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("relevanceId", relevanceId);
        arrayMap.put("relevanceType", relevanceType);
        httpTokenPost("https://api.example/renren-fast/app/sfcommonsign/list", arrayMap, "list");
    }

    /**
     * 公共模板详情
     *
     * @param relevanceId   关联id
     * @param relevanceType 关联的公共类型
     */
    public void mCommonTemplateForData(Integer relevanceType,
                                       Integer relevanceId) {
        // Parameter order is (type, id) and the id travels as 'dataId', unlike the (id, type)
        // order of the comment and sign methods above.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("relevanceType", relevanceType);
        arrayMap.put("dataId", relevanceId);
        httpTokenPost("https://api.example/renren-fast/app/sfcommontemplatedata/list", arrayMap, "list");
    }

    /**
     * 故障列表
     *
     * @param mStatusList    状态数据
     * @param relevanceIdStr 关联id串
     */
    public void mFaultForList(List<Integer> mStatusList, String relevanceIdStr) {
        // The joined relevance id string is optional; statuses are always sent.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryStatusList", mStatusList);
        if (relevanceIdStr != null)
            arrayMap.put("relevanceIdListStr", relevanceIdStr);
        httpTokenPost("https://api.example/renren-fast/app/sfdeviceexception/list", arrayMap, "list");
    }

    /**
     * 故障--当前用户相关列表
     *
     * @param mStateList 状态数据
     */
    public void mFaultUserForList(List<Integer> mStateList) {
        // Statuses only, labelled 'queryListByUid'.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryStatusList", mStateList);
        httpTokenPost("https://api.example/renren-fast/app/sfdeviceexception/queryListByUid", arrayMap, "queryListByUid");
    }

    /**
     * 故障记录--点击查询
     *
     * @param mStateList 状态数据
     * @param mDateBegin 开始时间
     * @param mDateFinish 结束时间
     */
    public void mFaultRecordForList(int page, int limit,
                                    List<Integer> mStateList,
                                    Integer isOverTimeId,
                                    Integer isExpectTimeId,
                                    Integer deviceTypeId,
                                    List mDeviceIdList,
                                    List mAuxiliaryIdList,
                                    List mRegionIdList,
                                    List mReasonCodeValueList,
                                    List mCreatePersonIdList,
                                    List mReceivePersonIdList,
                                    Date mDateBegin,
                                    Date mDateFinish
    ) {
        // Paging and statuses are always sent, labelled 'faultRecordList'.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        arrayMap.put("queryStatusList", mStateList);
        if (isOverTimeId != null)
            arrayMap.put("isTimeout", isOverTimeId);
        if (isExpectTimeId != null)
            arrayMap.put("isExistDeadline", isExpectTimeId);
        if (deviceTypeId != null)
            arrayMap.put("queryDeviceType", deviceTypeId);
        // All six raw lists must be non-null. The device, auxiliary and region lists share the
        // 'queryDeviceIdList' key, so the last non-empty one put is sent.
        if (!mDeviceIdList.isEmpty())
            arrayMap.put("queryDeviceIdList", mDeviceIdList);
        if (!mAuxiliaryIdList.isEmpty())
            arrayMap.put("queryDeviceIdList", mAuxiliaryIdList);
        if (!mRegionIdList.isEmpty())
            arrayMap.put("queryDeviceIdList", mRegionIdList);
        if (!mReasonCodeValueList.isEmpty())
            arrayMap.put("faultTypeList", mReasonCodeValueList);
        if (!mCreatePersonIdList.isEmpty())
            arrayMap.put("queryUidList", mCreatePersonIdList);
        if (!mReceivePersonIdList.isEmpty())
            arrayMap.put("queryRecipientUidList", mReceivePersonIdList);
        if (mDateBegin != null)
            arrayMap.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        if (mDateFinish != null)
            arrayMap.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        httpTokenPost("https://api.example/renren-fast/app/sfdeviceexception/queryList", arrayMap, "faultRecordList");
    }

    /**
     * 故障详情
     *
     * @param faultId 故障id
     */
    public void mFaultForData(Integer faultId) {
        // Detail lookup by 'id'.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", faultId);
        httpTokenPost("https://api.example/renren-fast/app/sfdeviceexception/info", arrayMap, "info");
    }

    /**
     * 安全隐患列表
     *
     * @param mStatusList    状态数据
     * @param relevanceIdStr 关联id串
     */
    public void mSafetyForList(List<Integer> mStatusList, String relevanceIdStr) {
        // Same shape as mFaultForList but labelled 'safetyList'.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryStatusList", mStatusList);
        if (relevanceIdStr != null)
            arrayMap.put("relevanceIdListStr", relevanceIdStr);
        httpTokenPost("https://api.example/renren-fast/app/sfsecurityrisk/list", arrayMap, "safetyList");
    }

    /**
     * 安全隐患--当前用户相关列表
     *
     * @param mStateList 状态数据
     */
    public void mSafetyUserForList(List<Integer> mStateList) {
        // Statuses only, labelled 'queryListByUid'.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryStatusList", mStateList);
        httpTokenPost("https://api.example/renren-fast/app/sfsecurityrisk/queryListByUid", arrayMap, "queryListByUid");
    }

    /**
     * 安全隐患记录--点击查询
     *
     * @param mStateList 状态数据
     * @param startDate  开始时间
     * @param endDate    结束时间
     */
    public void mSafetyRecordForList(int page, int limit,
                                     List<Integer> mStateList,
                                     Integer isOverTimeId,
                                     Integer isExpectTimeId,
                                     Integer deviceTypeId,
                                     List mDeviceIdList,
                                     List mAuxiliaryIdList,
                                     List mRegionIdList,
                                     List mReasonCodeValueList,
                                     List mCreatePersonIdList,
                                     List mReceivePersonIdList,
                                     Date startDate,
                                     Date endDate
    ) {
        // Same keys and rules as mFaultRecordForList, labelled 'safetyRecordList'.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        arrayMap.put("queryStatusList", mStateList);
        if (isOverTimeId != null)
            arrayMap.put("isTimeout", isOverTimeId);
        if (isExpectTimeId != null)
            arrayMap.put("isExistDeadline", isExpectTimeId);
        if (deviceTypeId != null)
            arrayMap.put("queryDeviceType", deviceTypeId);
        // All six lists must be non-null, and the three device-like lists write the same key in
        // order, so the last non-empty one is sent.
        if (!mDeviceIdList.isEmpty())
            arrayMap.put("queryDeviceIdList", mDeviceIdList);
        if (!mAuxiliaryIdList.isEmpty())
            arrayMap.put("queryDeviceIdList", mAuxiliaryIdList);
        if (!mRegionIdList.isEmpty())
            arrayMap.put("queryDeviceIdList", mRegionIdList);
        if (!mReasonCodeValueList.isEmpty())
            arrayMap.put("faultTypeList", mReasonCodeValueList);
        if (!mCreatePersonIdList.isEmpty())
            arrayMap.put("queryUidList", mCreatePersonIdList);
        if (!mReceivePersonIdList.isEmpty())
            arrayMap.put("queryRecipientUidList", mReceivePersonIdList);
        if (startDate != null)
            arrayMap.put("queryStartTime", TimeFormatUtil.change(startDate));
        if (endDate != null)
            arrayMap.put("queryEndTime", TimeFormatUtil.change(endDate));
        httpTokenPost("https://api.example/renren-fast/app/sfsecurityrisk/queryList", arrayMap, "safetyRecordList");
    }

    /**
     * 安全隐患详情
     *
     * @param safetyId 安全隐患id
     */
    public void mSafetyForData(Integer safetyId) {
        // Detail lookup by 'id'.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", safetyId);
        httpTokenPost("https://api.example/renren-fast/app/sfsecurityrisk/info", arrayMap, "info");
    }

    /**
     * 预防性维护列表
     *
     * @param mStateList     状态数据
     * @param mLevelIdList   维护等级
     * @param relevanceIdStr 关联id串
     */
    public void mPreventForList(List<Integer> mStateList,
                                Integer createPersonId,
                                Integer receivePersonId,
                                Integer approvePersonId,
                                Integer deviceTypeId,
                                Integer deviceId,
                                ArrayList<Integer> mLevelIdList,
                                String relevanceIdStr
    ) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryStatusList", mStateList);
        // The person filters go under 'createUid', 'principalUid' and 'queryAuditorUid'; each is
        // optional.
        if (createPersonId != null)
            arrayMap.put("createUid", createPersonId);
        if (receivePersonId != null)
            arrayMap.put("principalUid", receivePersonId);
        if (approvePersonId != null)
            arrayMap.put("queryAuditorUid", approvePersonId);
        if (deviceTypeId != null)
            arrayMap.put("deviceType", deviceTypeId);
        if (deviceId != null)
            arrayMap.put("deviceId", deviceId);
        // mLevelIdList is checked only with isEmpty, so it must be non-null.
        if (!mLevelIdList.isEmpty())
            arrayMap.put("maintenanceLevelList", mLevelIdList);
        if (relevanceIdStr != null)
            arrayMap.put("relevanceIdListStr", relevanceIdStr);
        httpTokenPost("https://api.example/renren-fast/app/sfpreventabilitymaintenance/list", arrayMap, "list");
    }

    /**
     * 预防性维护详情
     *
     * @param preventId 维护id
     */
    public void mPreventForData(Integer preventId) {
        // Detail lookup by 'id'.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", preventId);
        httpTokenPost("https://api.example/renren-fast/app/sfpreventabilitymaintenance/info", arrayMap, "info");
    }

    /**
     * 维护任务记录--点击查询
     *
     * @param Paging      页面
     * @param mStateList  状态数据
     * @param mDateBegin  开始时间
     * @param mDateFinish 结束时间
     */
    public void mTaskRecordForList(int Paging, int limit,
                                   List<Integer> mStateList,
                                   Integer receivePersonId,
                                   Integer deviceTypeId,
                                   Integer deviceId,
                                   Integer isOverTimeId,
                                   Integer isSuccessfulId,
                                   Date mDateBegin,
                                   Date mDateFinish
    ) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", Paging);
        arrayMap.put("limit", limit);
        arrayMap.put("queryStatusList", mStateList);
        // The receiver goes under 'principalUid', matching mPreventForList, while
        // mMaintainRecordForList sends a receiver as 'executorUid'.
        if (receivePersonId != null)
            arrayMap.put("principalUid", receivePersonId);
        if (deviceTypeId != null)
            arrayMap.put("deviceType", deviceTypeId);
        if (deviceId != null)
            arrayMap.put("deviceId", deviceId);
        if (isOverTimeId != null)
            arrayMap.put("isTimeout", isOverTimeId);
        if (isSuccessfulId != null)
            arrayMap.put("isSuccessful", isSuccessfulId);
        if (mDateBegin != null)
            arrayMap.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        if (mDateFinish != null)
            arrayMap.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        httpTokenPost("https://api.example/renren-fast/app/sfmaintainassign/queryPage", arrayMap, "taskRecordList");
    }



    /**
     * Home-screen list: statuses only, labelled 'homeList'.
     */
    public void mTaskForList(List<Integer> mStateList) {
        //ArrayMap键值对传输，参数
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("queryStatusList", mStateList);
        //执行请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfmaintainassign/homeList", mArrayMapParm, "homeList");
    }

    /**
     * Same body as mTaskForList, posted to the plain list endpoint.
     */
    public void mTaskUserForList(List<Integer> mStateList) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("queryStatusList", mStateList);
        httpTokenPost("https://www.server.example/renren-fast/app/sfmaintainassign/list", mArrayMapParm, "list");
    }

    /**
     * queryType is optional; without it the body holds only statuses.
     */
    public void mMaintainAssignForList(List<Integer> mStateList, Integer queryType) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("queryStatusList", mStateList);
        if (queryType != null) {
            mArrayMapParm.put("queryType", queryType);
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfmaintainassign/queryListByUid", mArrayMapParm, "queryListByUid");
    }

    /**
     * Same body as mMaintainAssignForList but on the 'queryList' endpoint that
     * mMaintainRecordForList also uses with paging.
     */
    public void mMaintainForList(List<Integer> mStateList, Integer queryType) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("queryStatusList", mStateList);
        if (queryType != null) {
            mArrayMapParm.put("queryType", queryType);
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfmaintainassign/queryList", mArrayMapParm, "queryList");
    }

    /**
     * Plan date bounds go under 'queryPlanStartTime' and 'queryPlanEndTime', and the relevance
     * list is skipped when null or empty.
     */
    public void mMaintainRecordForList(int Paging, int limit, List<Integer> mStateList,
                                       Integer receivePersonId, Integer queryRelevanceType, List<Integer> queryRelevanceList,
                                       Integer isOverTimeId, Integer isSuccessfulId, Date mDateBegin, Date mDateFinish) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("page", Paging);
        mArrayMapParm.put("limit", limit);
        mArrayMapParm.put("queryStatusList", mStateList);
        if (receivePersonId != null) {
            mArrayMapParm.put("executorUid", receivePersonId);
        }
        if (queryRelevanceType != null) {
            mArrayMapParm.put("queryRelevanceType", queryRelevanceType);
        }
        if (queryRelevanceList != null && !queryRelevanceList.isEmpty()) {
            mArrayMapParm.put("queryRelevanceList", queryRelevanceList);
        }
        if (isOverTimeId != null) {
            mArrayMapParm.put("isTimeout", isOverTimeId);
        }
        if (isSuccessfulId != null) {
            mArrayMapParm.put("isSuccessful", isSuccessfulId);
        }
        if (mDateBegin != null) {
            mArrayMapParm.put("queryPlanStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            mArrayMapParm.put("queryPlanEndTime", TimeFormatUtil.change(mDateFinish));
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfmaintainassign/queryList", mArrayMapParm, "queryList");
    }

    /**
     * Detail lookup by 'id'.
     */
    public void mTaskForData(Integer taskId) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("id", taskId);
        httpTokenPost("https://www.server.example/renren-fast/app/sfmaintainassign/info", mArrayMapParm, "info");
    }

    /**
     * Eight optional filters, each renamed on the way: for example sourceId becomes 'source',
     * frequencyId 'periodType' and methodId 'type'.
     */
    public void mAttentionForList(List<Integer> mStateList, Integer createPersonId,
                                  Integer approvePersonId, Integer deviceId, Integer stationId, Integer sourceId, Integer frequencyId,
                                  Integer methodId, String relevanceIdStr) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("queryStatusList", mStateList);
        if (createPersonId != null) {
            mArrayMapParm.put("createUid", createPersonId);
        }
        if (approvePersonId != null) {
            mArrayMapParm.put("queryApproverUid", approvePersonId);
        }
        if (deviceId != null) {
            mArrayMapParm.put("deviceId", deviceId);
        }
        if (stationId != null) {
            mArrayMapParm.put("stationId", stationId);
        }
        if (sourceId != null) {
            mArrayMapParm.put("source", sourceId);
        }
        if (frequencyId != null) {
            mArrayMapParm.put("periodType", frequencyId);
        }
        if (methodId != null) {
            mArrayMapParm.put("type", methodId);
        }
        if (relevanceIdStr != null) {
            mArrayMapParm.put("relevanceIdListStr", relevanceIdStr);
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfqualityfollow/list", mArrayMapParm, "list");
    }

    /**
     * Empty-body config request labelled 'info'.
     */
    public void mAttentionConfigForData() {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        httpTokenPost("https://www.server.example/renren-fast/app/sfqualityfollowconfig/info", mArrayMapParm, "info");
    }

    /**
     * Sends 'assignId' and 'id', both unconditionally.
     */
    public void mAttentionForData(Integer reviewExamineId, Integer attentionId) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("assignId", reviewExamineId);
        mArrayMapParm.put("id", attentionId);
        httpTokenPost("https://www.server.example/renren-fast/app/sfqualityfollow/info", mArrayMapParm, "info");
    }

    /**
     * resultId goes under 'isAdopt' and overTimeId under 'isTimeout'. Creator and recipient each
     * have a person and a department filter, all optional.
     */
    public void mSuggestRecordForList(int page, int limit, List<Integer> mStateList, Integer createPersonId,
                                      String createDepartmentValue, Integer receivePersonId, String receiveDepartmentValue,
                                      Integer overTimeId, Integer resultId, Date startDate, Date endDate) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("page", page);
        mArrayMapParm.put("limit", limit);
        mArrayMapParm.put("queryStatusList", mStateList);
        if (createPersonId != null) {
            mArrayMapParm.put("createUid", createPersonId);
        }
        if (createDepartmentValue != null) {
            mArrayMapParm.put("createUserBranch", createDepartmentValue);
        }
        if (receivePersonId != null) {
            mArrayMapParm.put("recipientUid", receivePersonId);
        }
        if (receiveDepartmentValue != null) {
            mArrayMapParm.put("recipientUserBranch", receiveDepartmentValue);
        }
        if (overTimeId != null) {
            mArrayMapParm.put("isTimeout", overTimeId);
        }
        if (resultId != null) {
            mArrayMapParm.put("isAdopt", resultId);
        }
        if (startDate != null) {
            mArrayMapParm.put("queryStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            mArrayMapParm.put("queryEndTime", TimeFormatUtil.change(endDate));
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfrationalizationproposal/queryList", mArrayMapParm, "queryList");
    }

    /**
     * Optional joined relevance id string; labelled 'suggestList'.
     */
    public void mSuggestForList(List<Integer> mStateList, String relevanceIdStr) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("queryStatusList", mStateList);
        if (relevanceIdStr != null) {
            mArrayMapParm.put("relevanceIdListStr", relevanceIdStr);
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfrationalizationproposal/list", mArrayMapParm, "suggestList");
    }

    /**
     * Statuses only, labelled 'queryListByUid'.
     */
    public void mSuggestUserForList(List<Integer> mStateList) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("queryStatusList", mStateList);
        httpTokenPost("https://www.server.example/renren-fast/app/sfrationalizationproposal/queryListByUid", mArrayMapParm, "queryListByUid");
    }

    /**
     * Detail lookup by 'id'.
     */
    public void mSuggestForData(Integer suggestId) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("id", suggestId);
        httpTokenPost("https://www.server.example/renren-fast/app/sfrationalizationproposal/info", mArrayMapParm, "info");
    }

    /**
     * Sends the date as the caller's string under 'classDate', without any conversion.
     */
    public void mSummaryCalendarForList(int did, String date) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("deviceId", did);
        mArrayMapParm.put("classDate", date);
        httpTokenPost("https://www.server.example/renren-fast/app/sfclassendsummarize/tianNaKeQueryClassEndSummarizeCalendar", mArrayMapParm, "queryClassEndSummarizeCalendar");
    }

    /**
     * Every key is put unconditionally, so both Date arguments are always passed through
     * TimeFormatUtil.change; there is no optional form of this request.
     */
    public void mSummaryClassTimeForList(Integer deviceId, Integer classType, Integer queryType,
                                         Date mDate_begin, Date mDate_finish) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("deviceId", deviceId);
        mArrayMapParm.put("classType", classType);
        mArrayMapParm.put("queryType", queryType);
        mArrayMapParm.put("queryStartTime", TimeFormatUtil.change(mDate_begin));
        mArrayMapParm.put("queryEndTime", TimeFormatUtil.change(mDate_finish));
        httpTokenPost("https://www.server.example/renren-fast/app/sfexpectedcapacity/list", mArrayMapParm, "classTime");
    }

    /**
     * Same as mSummaryClassTimeForList except that queryType is optional and the endpoint and
     * label differ.
     */
    public void mSummaryClassProductForList(Integer deviceId, Integer classType, Integer queryType,
                                            Date mDate_begin, Date mDate_finish) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("deviceId", deviceId);
        mArrayMapParm.put("classType", classType);
        if (queryType != null) {
            mArrayMapParm.put("queryType", queryType);
        }
        mArrayMapParm.put("queryStartTime", TimeFormatUtil.change(mDate_begin));
        mArrayMapParm.put("queryEndTime", TimeFormatUtil.change(mDate_finish));
        httpTokenPost("https://www.server.example/renren-fast/app/sfexpectedcapacity/getProductionPlanList", mArrayMapParm, "classProduct");
    }

    /**
     * The worker count and the product id list go in unchanged; same endpoint as
     * mProductCtForData.
     */
    public void mSummaryClassProductCtForList(Float workerNum, ArrayList mProductIdList) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("workersNumber", workerNum);
        mArrayMapParm.put("queryProductIdList", mProductIdList);
        httpTokenPost("https://www.server.example/renren-fast/app/sfproduct/queryProductCT", mArrayMapParm, "classProductCt");
    }

    /**
     * Fixed paging of page 1 and limit 100, and a fixed status list of 0 to 5, 7 and 8, with 6 not
     * included. The single device id is wrapped in a list under 'dids', and the shift bounds are
     * passed as strings.
     */
    public void mSummaryClassEventForList(Integer deviceId, String classBeginTime, String classEndTime) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("page", 1);
        mArrayMapParm.put("limit", 100);
        List<Integer> mLIst = new ArrayList<>();
        mLIst.add(0);
        mLIst.add(1);
        mLIst.add(2);
        mLIst.add(3);
        mLIst.add(4);
        mLIst.add(5);
        mLIst.add(7);
        mLIst.add(8);
        mArrayMapParm.put("statusList", mLIst);
        List<Integer> mIntegerList = new ArrayList<>();
        mIntegerList.add(deviceId);
        mArrayMapParm.put("dids", mIntegerList);
        mArrayMapParm.put("eventCreateTime", classBeginTime);
        mArrayMapParm.put("eventEndTime", classEndTime);
        httpTokenPost("https://www.server.example/renren-fast/app/sfevent/list", mArrayMapParm, "classEvent");
    }


    /**
     * The two Date objects are put as they are rather than through TimeFormatUtil.change, so their
     * form in the request depends on how HttpModel serialises a Date.
     */
    public void mSummaryEventForList(int did, int classType, Date mDate_begin, Date mDate_finish) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        mArrayMapParm.put("deviceId", did);
        mArrayMapParm.put("classType", classType);
        mArrayMapParm.put("workStartTime", mDate_begin);
        mArrayMapParm.put("workEndTime", mDate_finish);
        httpTokenPost("https://www.server.example/renren-fast/app/sfclassendsummarize/queryClassEndSummarize", mArrayMapParm, "queryClassEndSummarize");
    }

    public void mUnqualifiedRecordForList(int page, int limit, List<Integer> mStateList, Integer type,
                                          String queryName, Integer mQualityWallId, ArrayList<Integer> mArrayList_did, Integer stationId,
                                          Integer regionId, Date mDateBegin, Date mDateFinish) {
        // Paging and statuses are always sent; the other filters are optional.
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("page", page);
        mArrayMapParm.put("limit", limit);
        mArrayMapParm.put("statusList", mStateList);
        if (type != null) {
            mArrayMapParm.put("type", type);
        }
        // queryName must be non-null because only isEmpty is checked. Device ids are skipped when
        // null or empty and go under 'deviceIds', and regionId becomes 'areaId'.
        if (!queryName.isEmpty()) {
            mArrayMapParm.put("queryProductName", queryName);
        }
        if (mQualityWallId != null) {
            mArrayMapParm.put("qualityWallId", mQualityWallId);
        }
        if (mArrayList_did != null && mArrayList_did.size() > 0) {
            mArrayMapParm.put("deviceIds", mArrayList_did);
        }
        if (stationId != null) {
            mArrayMapParm.put("stationId", stationId);
        }
        if (regionId != null) {
            mArrayMapParm.put("areaId", regionId);
        }
        if (mDateBegin != null) {
            mArrayMapParm.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            mArrayMapParm.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfunqualifiedproducts/queryList", mArrayMapParm, "queryList");
    }

    public void mUnqualifiedForList(List<Integer> mStateList, List<Integer> mLevelList, Integer type,
                                    String relevanceIdStr) {
        // The level list is sent unconditionally as 'queryLevelAlarmList'; type and the joined
        // relevance id string are optional.
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("statusList", mStateList);
        mArrayMapParm.put("queryLevelAlarmList", mLevelList);
        if (type != null) {
            mArrayMapParm.put("type", type);
        }
        if (relevanceIdStr != null) {
            mArrayMapParm.put("relevanceIdListStr", relevanceIdStr);
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfunqualifiedproducts/list", mArrayMapParm, "unqualifiedList");
    }

    /**
     * statusList always, type only when non-null.
     */
    public void mUnqualifiedUserForList(List<Integer> mStateList, Integer type) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("statusList", mStateList);
        if (type != null) {
            mArrayMapParm.put("type", type);
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfunqualifiedproducts/queryListByUid", mArrayMapParm, "queryListByUid");
    }

    /**
     * Detail lookup by 'id'.
     */
    public void mUnqualifiedForData(int unqualifiedId) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("id", unqualifiedId);
        httpTokenPost("https://www.server.example/renren-fast/app/sfunqualifiedproducts/info", mArrayMapParm, "info");
    }

    /**
     * Empty-body request labelled 'companyInfoByUid'.
     */
    public void mCompanyForData() {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompany/companyInfoByUid", mArrayMapParm, "companyInfoByUid");
    }

    /**
     * Sends the given number under 'cid'; it does not read the stored value.
     */
    public void mCompanyIdForData(int cid) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", cid);
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompany/companyInfoByCId", mArrayMapParm, "companyInfoByCId");
    }

    /**
     * The name goes out under 'name', even when null.
     */
    public void mCompanyNameSearchForData(String companyName) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("name", companyName);
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompany/companyInfoByName", mArrayMapParm, "companyInfoByName");
    }

    public void mCompanyCodeSearchForData(String code) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        // A null code omits 'inviteCode' and posts an empty body.
        if (code != null) {
            mArrayMapParm.put("inviteCode", code);
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompany/queryByInviteCode", mArrayMapParm, "queryByInviteCode");
    }

    /**
     * The stored 'cid' plus statuses and paging, all unconditional.
     */
    public void mReportForList(List<Integer> mStateList, Integer page, Integer limit) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        mArrayMapParm.put("queryStatusList", mStateList);
        mArrayMapParm.put("page", page);
        mArrayMapParm.put("limit", limit);
        httpTokenPost("https://www.server.example/renren-fast/app/sfannouncement/queryListByUid", mArrayMapParm, "queryListByUid");
    }

    /**
     * Detail lookup by 'id'.
     */
    public void mReportMessageForData(int reportId) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("id", reportId);
        httpTokenPost("https://www.server.example/renren-fast/app/sfannouncement/info", mArrayMapParm, "info");
    }

    /**
     * The label 'app/sfmessage' is also used by mNewsUserCacheForList, so both results carry the
     * same label.
     */
    public void mNewsForList(int page, int limit) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("page", page);
        mArrayMapParm.put("limit", limit);
        httpTokenPost("https://www.server.example/renren-fast/app/sfmessage", mArrayMapParm, "app/sfmessage");
    }

    /**
     * Empty body; shares the 'app/sfmessage' label with mNewsForList.
     */
    public void mNewsUserCacheForList() {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        httpTokenPost("https://www.server.example/renren-fast/app/sfmessage/queryUserCache", mArrayMapParm, "app/sfmessage");
    }

    /**
     * Empty body; label 'clear'.
     */
    public void mClearNewsForList() {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        httpTokenPost("https://www.server.example/renren-fast/app/sfmessage/clearUserCache", mArrayMapParm, "clear");
    }

    /**
     * The type list goes under 'typeList', even when null.
     */
    public void mNewsUserTypeForList(List<Integer> mList) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("typeList", mList);
        httpTokenPost("https://www.server.example/renren-fast/app/sfmessage/queryUserTypeData", mArrayMapParm, "UserType");
    }

    public void mTableTypeForList(List mListDeviceId, int cycle, int queryType, int queryYear) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        // mListDeviceId must be non-null because size() is called; an empty list omits 'dids'.
        if (mListDeviceId.size() != 0) {
            mArrayMapParm.put("dids", mListDeviceId);
        }
        mArrayMapParm.put("queryDateType", cycle);
        // queryType -1 means no type filter; for example -1 leaves the key out and 2 sends it.
        if (queryType != -1) {
            mArrayMapParm.put("queryType", queryType);
        }
        mArrayMapParm.put("queryYear", queryYear);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReportByType", mArrayMapParm, "queryReportByType");
    }

    /**
     * Stored 'cid', an optional device list, and all period fields exactly as given.
     */
    public void mTableReasonForList(List mListDeviceId, int cycle, int queryYear, int queryMonth, int startMonth, int endMonth) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        if (mListDeviceId.size() != 0) {
            mArrayMapParm.put("dids", mListDeviceId);
        }
        mArrayMapParm.put("queryDateType", cycle);
        mArrayMapParm.put("queryYear", queryYear);
        mArrayMapParm.put("queryMonth", queryMonth);
        mArrayMapParm.put("startMonth", startMonth);
        mArrayMapParm.put("endMonth", endMonth);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReport", mArrayMapParm, "queryReport");
    }

    public void mTableSortForList(int cycle, int queryType, int queryYear, int queryMonth, int startMonth, int endMonth) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        mArrayMapParm.put("queryDateType", cycle);
        // This report has no device filter; queryType again uses -1 as its unset marker.
        if (queryType != -1) {
            mArrayMapParm.put("queryType", queryType);
        }
        mArrayMapParm.put("queryYear", queryYear);
        mArrayMapParm.put("queryMonth", queryMonth);
        mArrayMapParm.put("startMonth", startMonth);
        mArrayMapParm.put("endMonth", endMonth);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReportOrderByDevice", mArrayMapParm, "queryReportOrderByDevice");
    }

    /**
     * startMonth and endMonth are fixed at 0 and 11 instead of coming from the caller, as in the
     * MTBF, OEE and TRS reports below.
     */
    public void mMTTRTableForList(List mListDeviceId, int cycle, int queryYear, int queryMonth) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        if (mListDeviceId.size() != 0) {
            mArrayMapParm.put("dids", mListDeviceId);
        }
        mArrayMapParm.put("queryYear", queryYear);
        mArrayMapParm.put("queryMonth", queryMonth);
        mArrayMapParm.put("startMonth", 0);
        mArrayMapParm.put("endMonth", 11);
        mArrayMapParm.put("queryDateType", cycle);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReportFaultAvgTime", mArrayMapParm, "queryReportFaultAvgTime");
    }

    /**
     * Same body as mMTTRTableForList, including the fixed 0 and 11, on the interval endpoint.
     */
    public void mMTBFTableForList(List mListDeviceId, int cycle, int queryYear, int queryMonth) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        if (mListDeviceId.size() != 0) {
            mArrayMapParm.put("dids", mListDeviceId);
        }
        mArrayMapParm.put("queryYear", queryYear);
        mArrayMapParm.put("queryMonth", queryMonth);
        mArrayMapParm.put("startMonth", 0);
        mArrayMapParm.put("endMonth", 11);
        mArrayMapParm.put("queryDateType", cycle);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReportFaultIntervalAvgTime", mArrayMapParm, "queryReportFaultIntervalAvgTime");
    }

    /**
     * Unlike the MTTR and MTBF reports, the month range comes from the caller here.
     */
    public void mAnalysisReasonTableForList(List mListDeviceId, int cycle, int queryYear, int queryMonth, int startMonth, int endMonth) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        if (mListDeviceId.size() != 0) {
            mArrayMapParm.put("dids", mListDeviceId);
        }
        mArrayMapParm.put("queryYear", queryYear);
        mArrayMapParm.put("queryMonth", queryMonth);
        mArrayMapParm.put("startMonth", startMonth);
        mArrayMapParm.put("endMonth", endMonth);
        mArrayMapParm.put("queryDateType", cycle);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReportOrderByFaultCause", mArrayMapParm, "queryReportOrderByFaultCause");
    }

    /**
     * Fixed 0 and 11 month range again; the device list must be non-null.
     */
    public void mOeeTableForList(List mListDeviceId, int cycle, int queryYear, int queryMonth) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        if (mListDeviceId.size() != 0) {
            mArrayMapParm.put("dids", mListDeviceId);
        }
        mArrayMapParm.put("queryYear", queryYear);
        mArrayMapParm.put("queryMonth", queryMonth);
        mArrayMapParm.put("startMonth", 0);
        mArrayMapParm.put("endMonth", 11);
        mArrayMapParm.put("queryDateType", cycle);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReportOeeTime", mArrayMapParm, "queryReportOeeTime");
    }

    /**
     * Same body as mOeeTableForList on the TRS endpoint.
     */
    public void mTrsTableForList(List mListDeviceId, int cycle, int queryYear, int queryMonth) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        if (mListDeviceId.size() != 0) {
            mArrayMapParm.put("dids", mListDeviceId);
        }
        mArrayMapParm.put("queryYear", queryYear);
        mArrayMapParm.put("queryMonth", queryMonth);
        mArrayMapParm.put("startMonth", 0);
        mArrayMapParm.put("endMonth", 11);
        mArrayMapParm.put("queryDateType", cycle);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReportTRSTime", mArrayMapParm, "queryReportTRSTime");
    }

    /**
     * Adds 'queryDay' to a caller-supplied month range. mOeeParetoTableForList further down builds
     * the same keys.
     */
    public void mTrsParetoTableForList(List mListDeviceId, int cycle, int queryYear, int queryMonth, int queryDay, int startMonth, int endMonth) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        if (mListDeviceId.size() != 0) {
            mArrayMapParm.put("dids", mListDeviceId);
        }
        mArrayMapParm.put("queryYear", queryYear);
        mArrayMapParm.put("queryMonth", queryMonth);
        mArrayMapParm.put("queryDay", queryDay);
        mArrayMapParm.put("startMonth", startMonth);
        mArrayMapParm.put("endMonth", endMonth);
        mArrayMapParm.put("queryDateType", cycle);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReportTRSParetoTime", mArrayMapParm, "queryReportTRSParetoTime");
    }

    /**
     * Every key is put unconditionally, so null region, device or product ids are sent as nulls;
     * the month range is fixed at 0 and 11.
     */
    public void mSummaryTableForList(Integer regionId, Integer deviceId, Integer productId, Integer timeCycleId, Integer queryYear, Integer queryMonth) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        mArrayMapParm.put("queryAreaId", regionId);
        mArrayMapParm.put("queryDeviceId", deviceId);
        mArrayMapParm.put("queryProductId", productId);
        mArrayMapParm.put("queryDateType", timeCycleId);
        mArrayMapParm.put("queryYear", queryYear);
        mArrayMapParm.put("queryMonth", queryMonth);
        mArrayMapParm.put("startMonth", 0);
        mArrayMapParm.put("endMonth", 11);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReportProductYield", mArrayMapParm, "queryReportProductYield");
    }



    //报表 可视化质量墙-产品综述
    public void mStationTableForList(List<Integer> statusList, Integer type, Integer timeChoice,
                                     Integer qualityWallId, List<Integer> mArrayList_did, Integer stationId, Date mDayDateBegin,
                                     Date mDayDateFinish, Date mMonthDateBegin, Date mMonthDatFinish) {
        // statusList and 'queryReportType' are always sent; type, wall id, device ids and station
        // are optional.
        String url = "https://www.mes-backend.example/renren-fast/app/sfunqualifiedproducts/queryReport";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("statusList", statusList);
        if (type != null) {
            arrayMap.put("type", type);
        }
        arrayMap.put("queryReportType", timeChoice);
        if (qualityWallId != null) {
            arrayMap.put("qualityWallId", qualityWallId);
        }
        if (mArrayList_did != null && mArrayList_did.size() != 0) {
            arrayMap.put("deviceIds", mArrayList_did);
        }
        if (stationId != null) {
            arrayMap.put("stationId", stationId);
        }
        // timeChoice is unboxed by the switch, so it must be non-null. 0 sends the day bounds, 1
        // the month bounds, and any other value sends no time keys; for example 1 uses
        // mMonthDateBegin and mMonthDatFinish.
        switch (timeChoice) {
            case 0:
                arrayMap.put("queryStartTime", TimeFormatUtil.change(mDayDateBegin));
                arrayMap.put("queryEndTime", TimeFormatUtil.change(mDayDateFinish));
                break;
            case 1:
                arrayMap.put("queryStartTime", TimeFormatUtil.change(mMonthDateBegin));
                arrayMap.put("queryEndTime", TimeFormatUtil.change(mMonthDatFinish));
                break;
        }
        httpTokenPost(url, arrayMap, "queryReport");
    }

    //质量看板OEE柏拉图接口
    public void mOeeParetoTableForList(List mListDeviceId, int cycle, int queryYear, int queryMonth, int queryDay, int startMonth, int endMonth) {
        // Same keys as mTrsParetoTableForList, posted to the OEE Pareto endpoint.
        String url = "https://www.mes-backend.example/renren-fast/app/sfReport/queryReportOeeParetoTime";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        if (mListDeviceId.size() != 0) {//设备id
            arrayMap.put("dids", mListDeviceId);
        }
        arrayMap.put("queryYear", queryYear);
        arrayMap.put("queryMonth", queryMonth);
        arrayMap.put("queryDay", queryDay);
        arrayMap.put("startMonth", startMonth);
        arrayMap.put("endMonth", endMonth);
        arrayMap.put("queryDateType", cycle);//按周期查
        httpTokenPost(url, arrayMap, "queryReportOeeParetoTime");
    }

    //获取直接人员工作效率报表
    public void mArtificialTableForList(Integer regionId, Integer deviceId,
                                        Integer timeCycleId, Integer queryYear, Integer queryMonth) {
        // Region and device are optional here, unlike mSummaryTableForList, which always puts
        // them; the month range is fixed at 0 and 11.
        String url = "https://www.mes-backend.example/renren-fast/app/sfReport/queryReportDirectEmployeeEfficiency";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        if (regionId != null) {
            arrayMap.put("queryAreaId", regionId);
        }
        if (deviceId != null) {
            arrayMap.put("queryDeviceId", deviceId);
        }
        arrayMap.put("queryDateType", timeCycleId);
        arrayMap.put("queryYear", queryYear);
        arrayMap.put("queryMonth", queryMonth);
        arrayMap.put("startMonth", 0);
        arrayMap.put("endMonth", 11);
        httpTokenPost(url, arrayMap, "queryReportDirectEmployeeEfficiency");
    }

    //获取换型耗时报表列表
    public void mChangeModelTableForList(Integer regionId, List mDeviceIdList, Integer personId,
                                         Integer productFromId, Integer productToId, Date mBeginDate, Date mEndDate) {
        // Only the dates are null-checked. Region, device list, person and both product ids are
        // put as given, even when null.
        String url = "https://www.mes-backend.example/renren-fast/app/sftimer/queryList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        arrayMap.put("queryAreaId", regionId);
        arrayMap.put("queryDeviceIdList", mDeviceIdList);
        arrayMap.put("principalUid", personId);
        arrayMap.put("fromProductId", productFromId);
        arrayMap.put("toProductId", productToId);
        if (mBeginDate != null) {
            arrayMap.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        }
        if (mEndDate != null) {
            arrayMap.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        }
        httpTokenPost(url, arrayMap, "queryList");
    }

    //获取人员培训详情表格
    public void mTrainTableForList(Integer isQualification, ArrayList<String> mReasonCodeValueList,
                                   String branchValueFrom, String branchValueTo, Integer timeCycle, Integer queryYear, Integer queryMonth) {
        // No argument is null-checked. The two branch values go under 'queryCreateUserBranch' and
        // 'queryRelevanceUserBranch'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfReport/queryReportTrainTime";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        arrayMap.put("isQualification", isQualification);
        arrayMap.put("queryTypeList", mReasonCodeValueList);
        arrayMap.put("queryCreateUserBranch", branchValueFrom);
        arrayMap.put("queryRelevanceUserBranch", branchValueTo);
        arrayMap.put("queryDateType", timeCycle);
        arrayMap.put("queryYear", queryYear);
        arrayMap.put("queryMonth", queryMonth);
        httpTokenPost(url, arrayMap, "queryReportTrainTime");
    }

    //获取班后汇总记录列表
    public void mSummaryRecordForList(int Paging, int limit,Integer regionId, ArrayList<Integer> mDeviceIdList
            , List<Integer> mClassIdList, Integer personId, Date startDate, Date endDate) {
        // mDeviceIdList is checked with isEmpty, so it must be non-null. The class type list is
        // put even when null or empty.
        String url = "https://www.mes-backend.example/renren-fast/app/sfclassendsummarize/queryClassEndSummarizeList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", Paging);
        arrayMap.put("limit", limit);
        if (regionId != null) {
            arrayMap.put("areaId", regionId);
        }
        if (!mDeviceIdList.isEmpty()) {
            arrayMap.put("deviceIdList", mDeviceIdList);
        }
        if (personId != null) {
            arrayMap.put("queryCreateUid", personId);
        }
        //班次类型
        arrayMap.put("classTypeList", mClassIdList);
        if (startDate != null) {
            arrayMap.put("workStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            arrayMap.put("workEndTime", TimeFormatUtil.change(endDate));
        }
        httpTokenPost(url, arrayMap, "queryClassEndSummarizeList");
    }

    //生产计划表
    public void mSummaryPlanForList(ArrayList<Integer> mDeviceIdList, List<Integer> mClassIdList, Date startDate, Date endDate) {


        // Both lists must be non-null, and empty lists leave their keys out, so with no dates the
        // body can be empty.
        String url = "https://www.mes-backend.example/renren-fast/app/sfexpectedcapacity/queryEstimatedProductionList";
        ArrayMap arrayMap = new ArrayMap();

        if (!mDeviceIdList.isEmpty()) {
            arrayMap.put("queryDeviceIdList", mDeviceIdList);
        }

        if (!mClassIdList.isEmpty()) {
            arrayMap.put("queryClassTypeList", mClassIdList);
        }
        if (startDate != null) {
            arrayMap.put("queryStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            arrayMap.put("queryEndTime", TimeFormatUtil.change(endDate));
        }
        httpTokenPost(url, arrayMap, "queryEstimatedProductionList");
    }

    //获取产量报表
    public void mSummaryProductRecordForList(Integer regionId, ArrayList<Integer> mDeviceIdList
            , List<Integer> mClassIdList, Integer personId, Date startDate, Date endDate) {
        // Same filters as mSummaryRecordForList without paging, plus the stored 'cid'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfclassendsummarize/queryProductYield";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        if (regionId != null) {
            arrayMap.put("areaId", regionId);
        }
        if (!mDeviceIdList.isEmpty()) {
            arrayMap.put("deviceIdList", mDeviceIdList);
        }
        if (personId != null) {
            arrayMap.put("queryCreateUid", personId);
        }
        //班次类型
        arrayMap.put("classTypeList", mClassIdList);
        if (startDate != null) {
            arrayMap.put("workStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            arrayMap.put("workEndTime", TimeFormatUtil.change(endDate));
        }
        httpTokenPost(url, arrayMap, "queryProductYield");
    }

    //根据id获取日汇总信息
    public void mSummaryRecordDataForList(Integer deviceId, Integer summaryId, Date startDate, Date endDate) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfclassendsummarize/queryClassEndSummarize";
        ArrayMap arrayMap = new ArrayMap();
        // deviceId is an Integer compared with 0, so it is unboxed and must be non-null; 0 omits
        // the key. The summary id is always sent.
        if (deviceId != 0) {
            arrayMap.put("deviceId", deviceId);
        }
        arrayMap.put("classEndSummarizeId", summaryId);
        if (startDate != null) {
            arrayMap.put("workStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            arrayMap.put("workEndTime", TimeFormatUtil.change(endDate));
        }
        httpTokenPost(url, arrayMap, "queryClassEndSummarize");
    }

    //获取当前日信息
    public void mSummaryDataForList(Integer did, Integer classType, String choiceTime) {
        // Same endpoint and label as mSummaryRecordDataForList, but queried by device, shift type
        // and a preformatted day string.
        String url = "https://www.mes-backend.example/renren-fast/app/sfclassendsummarize/queryClassEndSummarize";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("deviceId", did);
        arrayMap.put("classType", classType);
        //日期
        arrayMap.put("queryClassEndSummarizeTime", choiceTime);
        httpTokenPost(url, arrayMap, "queryClassEndSummarize");
    }

    //权限管理 角色列表
    public void mAuthorityForList() {
        // Empty-body request labelled 'list'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfrole/list";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "list");
    }

    //权限管理 模块列表
    public void mAuthorityModuleForList() {
        // Empty-body request labelled 'list'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfmodule/list";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "list");
    }

    //权限管理 角色信息
    public void mAuthorityForData(Integer authorityId) {
        // Detail lookup by 'id'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfrole/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", authorityId);
        httpTokenPost(url, arrayMap, "info");
    }

    //权限管理 用户权限列表
    public void mAuthorityUserForData(Integer uid) {
        // The user id goes out as 'queryUid'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfmodule/queryListByUid";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryUid", uid);
        httpTokenPost(url, arrayMap, "queryListByUid");
    }

    //会员功能价格列表
    public void mVipFunctionForList() {
        // Empty-body request labelled 'queryList'.
        String url = "https://www.mes-backend.example/renren-fast/appmange/appmoduleprice/queryList";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "queryList");
    }

    //服务记录信息
    public void mVipRecordForList() {
        // Both wallet queries send the stored 'cid' under 'companyId' rather than 'cid'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfWalletLog/queryWalletLog";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("companyId", SpUtil.getSP("cid", 0));
        httpTokenPost(url, arrayMap, "queryWalletLog");
    }

    //查询服务时长
    public void mVipTimeForList() {
        // Stored 'cid' as 'companyId', labelled 'queryDeadline'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfcompanywallet/queryDeadline";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("companyId", SpUtil.getSP("cid", 0));
        httpTokenPost(url, arrayMap, "queryDeadline");
    }

    //销售管理邀请记录
    public void mCompanyInviteForList() {
        // Stored 'cid' under 'cid', labelled 'queryShareList'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfShare/queryShareList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        httpTokenPost(url, arrayMap, "queryShareList");
    }

    //销售管理支付配置
    public void mCompanyPayForList() {
        // Empty-body request labelled 'queryPayConfig'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfpay/queryPayConfig";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "queryPayConfig");
    }

    //销售管理发票抬头
    public void mCompanyInvoiceForList() {
        // Empty-body request labelled 'queryInvoiceInfoList'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfinvoice/queryInvoiceInfoList";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "queryInvoiceInfoList");
    }

    //销售管理默认发票抬头
    public void mCompanyInvoiceForData() {
        // Empty-body request labelled 'queryInvoiceInfoByDefault'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfinvoice/queryInvoiceInfoByDefault";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "queryInvoiceInfoByDefault");
    }

    //销售管理发票抬头
    public void mCompanyInvoiceIdForData(int id_invoice) {
        // The int id always carries a value.
        String url = "https://www.mes-backend.example/renren-fast/app/sfinvoice/queryInvoiceInfoById";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id_invoice);
        httpTokenPost(url, arrayMap, "queryInvoiceInfoById");
    }

    //销售管理获取发票收件人地址信息
    public void mInvoicePersonForData() {
        // Empty-body request labelled 'queryUserInvoiceAddress'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfuserinvoiceaddress/queryUserInvoiceAddress";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "queryUserInvoiceAddress");
    }

    //销售管理获取发票收件人地址信息
    public void mInvoicePersonIdForData(int id_invoicePerson) {
        // The int id always carries a value.
        String url = "https://www.mes-backend.example/renren-fast/app/sfuserinvoiceaddress/queryUserInvoiceAddressById";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id_invoicePerson);
        httpTokenPost(url, arrayMap, "queryUserInvoiceAddressById");
    }

    //销售管理订单列表
    public void mCompanyOrderForList() {
        // Empty-body request labelled 'queryOrderPayList'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfpay/queryOrderPayList";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "queryOrderPayList");
    }

    //查询订单详情
    public void mCompanyOrderMessageForData(int id_order) {
        // The int id always carries a value.
        String url = "https://www.mes-backend.example/renren-fast/app/sfpay/queryOrderPayInfo";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id_order);
        httpTokenPost(url, arrayMap, "queryOrderPayInfo");
    }

    //获取任务期限配置
    public void mPlanTimeForList() {
        // Empty-body request labelled 'list'.
        String url = "https://www.mes-backend.example/renren-fast/app/sftaskdeadlineconfig/list";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "list");
    }

    //获取企业字典数据列表
    public void mFaultCodeForList(int typeId, Integer state) {
        // typeId is always sent and state is optional as 'status'. The next method sends the same
        // body to the 'queryList' endpoint.
        String url = "https://www.mes-backend.example/renren-fast/app/sfcompanydicdata/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("typeId", typeId);
        if (state != null) {
            arrayMap.put("status", state);
        }
        httpTokenPost(url, arrayMap, "list");
    }

    //获取企业字典数据
    public void mFaultNoCodeForList(int typeId, Integer state) {
        // Same body as mFaultCodeForList, on the 'queryList' endpoint with a 'queryList' label.
        String url = "https://www.mes-backend.example/renren-fast/app/sfcompanydicdata/queryList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("typeId", typeId);
        if (state != null) {
            arrayMap.put("status", state);
        }
        httpTokenPost(url, arrayMap, "queryList");
    }

    //获取升级报警规则列表
    public void mUpgradeForList(int type) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfalarmrules/list";
        ArrayMap arrayMap = new ArrayMap();
        // 'status' is fixed at 0, next to the caller's trigger type.
        arrayMap.put("status", 0);
        //触发类型
        arrayMap.put("triggerType", type);
        httpTokenPost(url, arrayMap, "list");
    }

    //获取升级信息接口
    public void mUpgradeForData(int upGradeId, int type) {
        // Both ints always carry a value; the type goes out as 'alarmType'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfalarm/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", upGradeId);
        arrayMap.put("alarmType", type);
        httpTokenPost(url, arrayMap, "info");
    }

    //根据关联id获取升级信息
    public void mUpgradeRelevanceForData(int id) {
        // The id goes out as 'queryRelevanceId'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfalarm/queryByRelevanceId";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryRelevanceId", id);
        httpTokenPost(url, arrayMap, "queryByRelevanceId");
    }

    //KPI表格数据接口
    public void mKpiTableForList(Integer isNew, Integer kpiType, Date mBeginDate, Date mEndDate, Integer productId) {
        // Both dates are converted unconditionally; only productId is optional, as 'relevanceId'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfkpiconfig/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("isQueryNew", isNew);
        arrayMap.put("type", kpiType);
        arrayMap.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        arrayMap.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        if (productId != null) {
            arrayMap.put("relevanceId", productId);
        }
        httpTokenPost(url, arrayMap, "kpiTableList");
    }

    //KPI数据接口
    public void mKpiForList(Integer isNew, Integer kpiType, Integer productId) {
        // Same endpoint as mKpiTableForList without dates, labelled 'kpiList'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfkpiconfig/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("isQueryNew", isNew);
        arrayMap.put("type", kpiType);
        if (productId != null) {
            arrayMap.put("relevanceId", productId);
        }
        httpTokenPost(url, arrayMap, "kpiList");
    }

    //按时间获取KPI数据
    public void passKpiRecentForList(Integer kpiType, Date mDate) {
        // One Date is used for both bounds, so start and end are the same converted value.
        String url = "https://www.mes-backend.example/renren-fast/app/sfkpiconfig/queryKpiByTime";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("type", kpiType);
        arrayMap.put("queryStartTime", TimeFormatUtil.change(mDate));
        arrayMap.put("queryEndTime", TimeFormatUtil.change(mDate));
        httpTokenPost(url, arrayMap, "queryKpiByTime");
    }

    //质量墙趋势概况接口
    public void passKpiSummaryForList(List typeList, Date mBeginDate, Date mEndDate) {
        // The type list and both converted dates are all put unconditionally.
        String url = "https://www.mes-backend.example/renren-fast/app/sfkpiconfig/queryKpiByTypeList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryTypeList", typeList);
        arrayMap.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        arrayMap.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        httpTokenPost(url, arrayMap, "queryKpiByTypeList");
    }

    //KPI通用接口
    public void passKpiAllTimeForList(List kpiTypeList, Integer timeCycleId, Date mBeginDate, Date mEndDate) {
        // timeCycleId goes out as 'queryTimeType'; nothing is optional.
        String url = "https://www.mes-backend.example/renren-fast/app/sfkpiconfig/queryKpiByTypeALL";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryTypeList", kpiTypeList);
        arrayMap.put("queryTimeType", timeCycleId);
        arrayMap.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        arrayMap.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        httpTokenPost(url, arrayMap, "queryKpiByTypeALL");
    }

    //4M记录查询
    public void mFourMRecordForList(int page, int limit, List<Integer> statusList, List mDeviceIdList
            , Integer codeType, Integer personId, List mStateIdList, Date startDate, Date endDate, Integer regionId, String branchValue) {
        // Paging and statusList are always sent.
        String url = "https://www.mes-backend.example/renren-fast/app/sfchangepoint/queryList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        arrayMap.put("statusList", statusList);
        if (mDeviceIdList.size() != 0) {
            arrayMap.put("deviceIdList", mDeviceIdList);
        }
        if (codeType != null) {
            arrayMap.put("changeElement", codeType);
        }
        if (personId != null) {
            arrayMap.put("createUid", personId);
        }
        // A non-empty mStateIdList replaces the earlier statusList under the same key. Both raw
        // Lists use size(), so they must be non-null.
        if (mStateIdList.size() != 0) {
            arrayMap.put("statusList", mStateIdList);
        }
        if (startDate != null) {
            arrayMap.put("queryStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            arrayMap.put("queryEndTime", TimeFormatUtil.change(endDate));
        }
        if (regionId != null) {
            arrayMap.put("queryAreaId", regionId);
        }
        if (branchValue != null) {
            arrayMap.put("createUserBranch", branchValue);
        }
        httpTokenPost(url, arrayMap, "queryList");
    }

    //获取4M数据
    public void mFourMForList(List<Integer> mStateList, String relevanceIdStr) {
        // Optional joined relevance id string; labelled 'fourMList'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfchangepoint/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("statusList", mStateList);
        if (relevanceIdStr != null) {
            arrayMap.put("relevanceIdListStr", relevanceIdStr);
        }
        httpTokenPost(url, arrayMap, "fourMList");
    }

    //获取关于用户有关的4M数据
    public void mFourMUserForList(List<Integer> mStateList) {
        // Statuses only, labelled 'queryListByUid'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfchangepoint/queryListByUid";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("statusList", mStateList);
        httpTokenPost(url, arrayMap, "queryListByUid");
    }

    //获取4M信息
    public void mFourMForData(Integer fourMId) {
        // Detail lookup by 'id'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfchangepoint/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", fourMId);
        httpTokenPost(url, arrayMap, "info");
    }

    //获取变化类型code
    public void mFourMCodeForList() {
        // Empty-body request labelled 'queryConfig'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfchangepointplan/queryConfig";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "queryConfig");
    }

    //根据变化类型获取变化点列表
    public void mFourMPointForList(Integer codeType) {
        // Three methods share this endpoint and the 'list' label and differ only in their keys:
        // 'changeElement', 'changePointPlanId', or 'changeElement' with 'changePoint'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfchangepointplan/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("changeElement", codeType);
        httpTokenPost(url, arrayMap, "list");
    }

    //获取4M计划列表
    public void mFourMPlanForList(Integer pointId) {
        // Plan list for one point, keyed 'changePointPlanId'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfchangepointplan/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("changePointPlanId", pointId);
        httpTokenPost(url, arrayMap, "list");
    }

    //根据条件获取4M计划列表
    public void mFourMPlanForData(Integer codeType, String pointName) {
        // Both keys are put even when null.
        String url = "https://www.mes-backend.example/renren-fast/app/sfchangepointplan/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("changeElement", codeType);
        arrayMap.put("changePoint", pointName);
        httpTokenPost(url, arrayMap, "list");
    }

    //获取技能包列表
    public void mSkillForList() {
        String url = "https://www.mes-backend.example/renren-fast/app/sfjobqualificationpackage/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("status", 0);//只获取有效数据
        httpTokenPost(url, arrayMap, "list");
    }

    //获取技能包详细信息
    public void mSkillForData(Integer id) {
        // Detail lookup by 'id'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfjobqualificationpackage/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id);
        httpTokenPost(url, arrayMap, "info");
    }

    //获取人员技能信息
    public void mSkillPersonForData(Integer personId, Integer skillId) {
        // Person and skill ids go under 'relevanceUid' and 'qualificationId'; labelled
        // 'skillPersonData'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfjobqualificationuser/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("relevanceUid", personId);
        arrayMap.put("qualificationId", skillId);
        httpTokenPost(url, arrayMap, "skillPersonData");
    }

    //获取人员技能列表
    public void mSkillPersonForList(Integer personId, Integer skillId) {
        // Same two keys as mSkillPersonForData, on the list endpoint.
        String url = "https://www.mes-backend.example/renren-fast/app/sfjobqualificationuser/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("relevanceUid", personId);
        arrayMap.put("qualificationId", skillId);
        httpTokenPost(url, arrayMap, "list");
    }

    //获取岗位技能列表
    public void mSkillJobForList() {
        String url = "https://www.mes-backend.example/renren-fast/app/sfjobqualification/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("status", 0);//只获取有效数据
        httpTokenPost(url, arrayMap, "skillList");
    }

    //获取技能Icon
    public void mSkillPicForList() {
        String url = "https://www.mes-backend.example/renren-fast/app/sfjobqualificationconfig/list";
        ArrayMap arrayMap = new ArrayMap();
        //获取当前企业ID
        arrayMap.put("companyId", SpUtil.getSP("cid", 0));
        httpTokenPost(url, arrayMap, "skillIcon");
    }

    //获取人员技能日志
    public void mSkillLogForList(Integer skillId, Integer personId) {
        // The arguments come in (skill, person) order, the reverse of the two methods above.
        String url = "https://www.mes-backend.example/renren-fast/app/sfjobqualificationlog/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("qualificationId", skillId);
        arrayMap.put("relevanceUid", personId);
        httpTokenPost(url, arrayMap, "list");
    }

    //获取自定义报表列表
    public void mCustomizeTableForList() {
        // Empty-body request labelled 'list'.
        String url = "https://www.mes-backend.example/renren-fast/app/sfcustomreport/list";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "list");
    }

    //获取自定义报表数据
    public void mCustomizeTableRecordForList(Integer customizeTableId, Date mBeginDate, Date mEndDate) {
        // Both dates are converted unconditionally; there is no optional form.
        String url = "https://www.mes-backend.example/renren-fast/app/sfcustomreportdata/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("customReportId", customizeTableId);
        arrayMap.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        arrayMap.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        httpTokenPost(url, arrayMap, "list");
    }

    //获取对应字典数据
    public void mDictionaryForList(int typeId) {
        // The int typeId always carries a value.
        String url = "https://www.mes-backend.example/renren-fast/app/sfdicdata/queryDicDataByType";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("typeId", typeId);
        httpTokenPost(url, arrayMap, "queryDicDataByType");
    }



    /**
     * 获取关联的uid_list（设备）
     * @param inRelevanceId
     * @param inRelevanceType
     */
    public void mRelevanceOutForList(Integer inRelevanceId, Integer inRelevanceType){
        // Sends the 'in' id and type; mRelevanceInForData below sends the 'out' pair to the info
        // endpoint.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("inRelevanceId",inRelevanceId);
        map.put("inRelevanceType",inRelevanceType);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfrelevancemodule/list", map,"relevanceOutList");
    }

    /**
     * 获取关联的uid_data（设备）
     * @param outRelevanceId
     * @param outRelevanceType
     */
    public void mRelevanceInForData(Integer outRelevanceId, Integer outRelevanceType){
        // Both 'out' keys are put even when null.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("outRelevanceId",outRelevanceId);
        map.put("outRelevanceType",outRelevanceType);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfrelevancemodule/info", map,"relevanceInData");
    }

    /**
     * 获取客户列表
     * @param queryName
     */
    public void mClientForList(String queryName){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Null and the empty string both leave 'queryFuzzy' out.
        if(queryName!=null && !queryName.equals("")){
            map.put("queryFuzzy",queryName);
        }
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfclient/list", map,"list");
    }

    /**
     * 获取车间列表
     */
    public void mChoochooForList(){
        // Empty-body request labelled 'list'.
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
        // -1 marks selectType and pickingType as unset, like null, and pickingType goes out as
        // 'isPicking'. An empty work number is skipped.
        if(selectType!=null && selectType != -1){
            map.put("selectType",selectType);
        }
        if(workNumber!=null && !workNumber.equals("")){
            map.put("workNumber",workNumber);
        }
        if(pickingType!=null && pickingType != -1){
            map.put("isPicking",pickingType);
        }
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfchoochoo/getTrainProductList", map,"list");
    }

    /**
     * 获取我的班组
     */
    public void mMyTrainsForList(){
        // Empty-body request labelled 'TrainsList'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfchoochoo/getMyTrains", map,"TrainsList");
    }

    /**
     * 获取出货的产品列表
     * @param queryStatusList
     * @param queryType
     */
    public void mOrderProductForList(List<Integer> queryStatusList, Integer queryType){
        // Both values are put even when null.
        ArrayMap<String, Object> map = new ArrayMap<>();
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
        // Sends paging and the status list as 'queryStatusList'.
        ArrayMap<String, Object> map = new ArrayMap<>();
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
        // The int number goes out as 'id'.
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
        // systemType selects both a key and the endpoint: 1 sends feedbackId to the
        // feedback-product module, anything else sends clientOrderId to the order-product module.
        // systemType is unboxed for the comparison, so it must be non-null.
        if (systemType==1){
            map.put("feedbackId",feedbackId);
            path = "app/sfclientorderfeedbackproduct/";
        }else {
            map.put("clientOrderId",clientOrderId);
        }
        // Address and time are put in both branches; for example systemType 2 with clientOrderId 8
        // sends clientOrderId 8 plus these two values to the order-product module.
        map.put("deliverAddress",deliverAddress);
        map.put("deliveryTime",deliveryTime);
        // The endpoint is assembled from the base prefix, the path chosen above and 'info'.
        httpTokenPost("https://www.shopfloor.example/renren-fast/"+path+"info", map,"info");
    }

    /**
     * 获取送货的产品列表
     * @param queryStatusList
     * @param queryType
     */
    public void mOrderDeliverForList(List<Integer> queryStatusList, Integer queryType){
        // Both values are put even when null; labelled 'queryDeliverList'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("queryStatusList",queryStatusList);
        map.put("queryType",queryType);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfclientorderfeedbackproduct/queryDeliverList", map,"queryDeliverList");
    }

    /**
     * 获取序列号列表
     * @param orderProductId
     */
    public void mOrderSerialForList(Integer orderProductId, Integer relevanceType){
        // Both keys are put even when null.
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
        // All six values are put unconditionally. systemType here is only a body key, not the path
        // switch used in mOrderProductForData.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("deliverAddress",deliverAddress);
        map.put("deliveryTime",deliveryTime);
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
        // Paging, company type and statuses are all put even when null.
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
        // The feedback id is sent as 'id', with address and time alongside.
        ArrayMap<String, Object> map = new ArrayMap<>();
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
        // One key, 'orderProductId'.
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
        // Paging and statuses, all unconditional.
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
        // The int number goes out as 'id'.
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
        // The status goes out as 'boxStatus'.
        map.put("boxStatus",status);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfincominginspection/listWithBox", map,"list");
    }

    /**
     * 获取品检点检的子项
     * @param id
     * @param code
     */
    public void mIncomingBoxForData(Integer id, String code){
        // The id and code go out as 'deliverBoxId' and 'deliverBoxCode'.
        ArrayMap<String, Object> map = new ArrayMap<>();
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
        // 'assignId' and 'versionId', both unconditional.
        ArrayMap<String, Object> map = new ArrayMap<>();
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
        // The id goes out as 'auditId'.
        map.put("auditId",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfmaintainauditlog/list", map,"list");
    }

    /**
     * 获取入库仓位
     * @param id
     */
    public void mStorageLocationPutForList(Integer id){
        // The three location recommendations below share their body and label and differ only by
        // endpoint.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("productId",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfstoragelocation/queryEntryRecommend", map,"list");
    }

    /**
     * 获取出库仓位
     * @param id
     */
    public void mStorageLocationOutForList(Integer id){
        // Same 'productId' body, outbound endpoint.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("productId",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfstoragelocation/queryDeliveryRecommend", map,"list");
    }

    /**
     * 获取退货仓位
     * @param id
     */
    public void mStorageLocationReturnForList(Integer id){
        // Same 'productId' body, return endpoint.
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
        // Rack, storey and column are all put even when null.
        ArrayMap<String, Object> map = new ArrayMap<>();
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
        // The type argument is sent as 'inventoryTaskId', and the Boolean isReturn is put as it
        // is, possibly null.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id",id);
        map.put("isReturn",isReturn);
        map.put("isInventory",isInventory);
        map.put("inventoryTaskId",type);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfstoragelocation/info", map,"info");
    }

    /**
     * 获取原材料的信息
     * @param id
     */
    public void mStoragePackForList(Integer id){
        // Labelled 'packList'.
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
        // Either the product id or the bar code, sent as 'productNo', may identify the pack; null
        // leaves each out.
        if(id!=null){
            map.put("productId",id);
        }
        if (barCode!=null){
            map.put("productNo",barCode);
        }
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfstoragepack/info", map,"packInfo");
    }

    /**
     * Empty-body request labelled 'list'.
     */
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
        // Paging and statuses, all unconditional.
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
        // Detail lookup by 'id'.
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
        // An empty status list omits the key, and the list must be non-null because size() is
        // called.
        if(mStateList.size()>0){
            map.put("queryStatusList",mStateList);
        }
        map.put("page",mCurPage);
        map.put("limit",mPagerSize);
        if (mName!=null){
            map.put("queryFuzzy",mName);
        }
        // A device id of 0 counts as unset, and a real one goes under 'productLineIds'.
        if(mDeviceId!=null && mDeviceId!=0){
            map.put("productLineIds",mDeviceId);
        }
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
        // An empty status list omits the key; the list must be non-null.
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
        // Detail lookup by 'id'.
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
        // Status values here are Strings, unlike the Integer status lists elsewhere.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("relevanceId",relevanceId);
        map.put("queryStatusList",status);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfcommonexamine/list", map,"list");
    }

    /**
     * 获取审核的模板列表
     * @param moduleType
     */
    public void mExamineTemplateForList(Integer moduleType){
        // One key, 'moduleType'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("moduleType",moduleType);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfcommonexaminetemplate/list", map,"list");
    }

    /**
     * 根据模板id获取审核人员
     * @param id
     */
    public void mExamineConfigForList(Integer id){
        // Single-template form; the two-argument overload further down can add a templateIdList.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("templateId",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfcommonexaminetemplateconfig/queryAuditList", map,"queryAuditList");
    }

    /**
     * 获取容器列表
     */
    public void mContainerForForList(){
        // Empty-body request labelled 'list'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfcontainer/list", map,"list");
    }

    /**
     * 获取容器详情
     * @param id
     */
    public void mContainerForForData(Integer id){
        // Detail lookup by 'id'.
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
        // Sends statuses as 'queryStatusList' and types as 'queryTaskTypeList'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("queryStatusList",mStateList);
        map.put("queryTaskTypeList",mTypeList);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfcontainertaskdetail/queryListByUid", map,"queryListByUid");
    }

    /**
     * 获取物料平衡任务详情
     * @param id
     */
    public void mMaterialBalanceForForData(Integer id){
        // Detail lookup by 'id'.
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
        // Empty lists leave their keys out, and both lists must be non-null because size() is
        // called.
        if(mStateList.size()>0){
            map.put("queryStatusList",mStateList);
        }
        map.put("page",mCurPage);
        map.put("limit",mPagerSize);
        if(mTypeList.size()>0){
            map.put("queryTaskTypeList",mTypeList);
        }
        // The user id goes under 'executorUid'.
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
        // Empty-body request labelled 'Token'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/shop/generateToken", map,"Token");
    }

    /**
     * 获取打包
     * @param mCurPage
     * @param mPagerSize
     */
    public void mProductPackingForList(Integer mCurPage,Integer mPagerSize){
        // Two overloads share this endpoint and label; the five-argument one adds optional status,
        // code and packType.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",mCurPage);
        map.put("limit",mPagerSize);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfpackingbox/queryList", map,"queryList");
    }

    /**
     * 获取打包
     */
    public void mProductPackingForInfo(Integer id){
        // Detail by 'id'; the two-argument overload below can look up by code instead.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfpackingbox/info", map,"info");
    }

    /**
     * 获取打包-按状态、箱码、装箱方式筛选
     */
    public void mProductPackingForList(Integer mCurPage,Integer mPagerSize,Integer status,String code,Integer packType){
        // Paging always; status, code and packType only when non-null.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",mCurPage);
        map.put("limit",mPagerSize);
        if (status!=null) map.put("status",status);
        if (code!=null) map.put("code",code);
        if (packType!=null) map.put("packType",packType);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfpackingbox/queryList", map,"queryList");
    }

    /**
     * 获取打包-按id或箱序列号
     */
    public void mProductPackingForInfo(Integer id,String code){
        // Either key may be null, so a caller can look up a box by code alone.
        ArrayMap<String, Object> map = new ArrayMap<>();
        if (id!=null) map.put("id",id);
        if (code!=null) map.put("code",code);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfpackingbox/info", map,"info");
    }

    /**
     * 生成包装箱序列号
     */
    public void mPackGenerateSnForData(Integer productId){
        // One key, 'productId', labelled 'generateSn'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("productId",productId);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfpackingbox/generateSn", map,"generateSn");
    }

    /**
     * 根据多个模板id获取审核人员
     */
    public void mExamineConfigForList(Integer id,List<Integer> templateIds){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // templateId is optional, but templateIdList is always put, even when null.
        if (id!=null) map.put("templateId",id);
        map.put("templateIdList",templateIds);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfcommonexaminetemplateconfig/queryAuditList", map,"queryAuditList");
    }

    //异常管理-记录
    public void mExceptionManageForList(int page,int limit,List<Integer> mStateList){
        // Paging and statuses, all unconditional.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",page);
        map.put("limit",limit);
        map.put("queryStatusList",mStateList);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfexceptionmanage/queryList", map,"queryList");
    }

    //异常管理-我的(分页)
    public void mExceptionManageUserForList(int page,int limit,Integer status){
        // A single status value under 'status', not a list.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",page);
        map.put("limit",limit);
        map.put("status",status);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfexceptionmanage/queryListByUid", map,"queryListByUid");
    }

    //异常管理-详情
    public void mExceptionManageForData(Integer id){
        // Detail lookup by 'id'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfexceptionmanage/info", map,"info");
    }

    //异常类型-按父级id
    public void mExceptionTypeForList(Integer parentId){
        // The parent id is put even when null.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("parentId",parentId);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfexceptiontype/list", map,"list");
    }

    //异常类型-问题定位与接收人
    public void mExceptionTypeForData(Integer id){
        // Detail lookup by 'id'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfexceptiontype/info", map,"info");
    }

    //手动触发预警记录
    public void mAlarmRecorderForData(Integer relevanceId,Integer relevanceType){
        // Both keys are put unconditionally; labelled 'AlarmList'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("relevanceId",relevanceId);
        map.put("relevanceType",relevanceType);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfalarmrecorder/info", map,"AlarmList");
    }

    //LOTO-关联锁
    public void mLockForList(){
        // Empty body built inline; labelled 'lockList'.
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sflock/list", new ArrayMap<String, Object>(),"lockList");
    }

    //LOTO-锁状态(分页)
    public void mLockStatusForList(int page,int limit){
        // Paging only.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",page);
        map.put("limit",limit);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sflock/queryList", map,"queryList");
    }

    //LOTO-执行人卡
    public void mLockCardForList(){
        // Empty body built inline; labelled 'cardList'.
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sflockcard/list", new ArrayMap<String, Object>(),"cardList");
    }

    //LOTO让步-我的
    public void mLockConcessionForUserForList(List<Integer> mStateList){
        // Statuses only, labelled 'queryListByUid'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("queryStatusList",mStateList);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sflockconcession/queryListByUid", map,"queryListByUid");
    }

    //LOTO让步-详情
    public void mLockConcessionForData(Integer id){
        // Detail lookup by 'id'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sflockconcession/info", map,"info");
    }

    //LOTO让步-审批列表
    public void mLockConcessionCheckForList(Integer id){
        // The id goes out as 'concessionId'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("concessionId",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sflockconcessioncheck/list", map,"checkList");
    }

    //LOTO让步-评估详情
    public void mLockAssessForData(Integer id){
        // Detail lookup by 'id', labelled 'assessInfo'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sflockconcessionassess/info", map,"assessInfo");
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
        // Text filters are skipped when null or empty, and the date is sent as a preformatted
        // string under 'requestClassesDate'.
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
        // Paging always; the work number only when non-empty.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",mCurPage);
        map.put("limit",mPagerSize);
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
        // The mould id goes out as 'toolingMoldId'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("toolingMoldId",mMoldId);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sftoolingmoldstorehouselocation/getRecommendLocaltion", map,"list");
    }

    /**
     * 获取模具仓位信息
     * @param id
     */
    public void mToolMoldStorageForData(Integer id){
        // Detail by 'id', labelled 'storageInfo'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sftoolingmoldstorehouselocation/info", map,"storageInfo");
    }

    /**
     * 获取模具出库推荐
     * @param mMoldId
     */
    public void mToolMoldStorageOutForList(Integer mMoldId){
        // The mould id goes out as 'toolingMoldId'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("toolingMoldId",mMoldId);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sftoolingmoldstorehouselocationlog/queryListInStorehouse", map,"list");
    }

    /**
     * 模具未归还仓库记录
     */
    public void mToolMoldStorageForList(Integer mCurPage,Integer mPageSize,String mSearchName,Integer mUid,Integer mStorageId,
                                        Integer mStatus, Date mDateBegin, Date mDateFinish){
        // The search text goes under 'moldType', mStorageId under 'toolingMoldId' and mStatus
        // under 'logType'; each is optional.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",mCurPage);
        map.put("limit",mPageSize);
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
        // Same filters as mToolMoldStorageForList minus the status, on the out-of-storehouse
        // endpoint.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",mCurPage);
        map.put("limit",mPageSize);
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
        // The id goes out as 'moduleId', labelled 'config'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("moduleId",id);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfpdcaconfig/info", map,"config");
    }

    /**
     * 获取装车方案
     * @param mCurPage
     * @param mPageSize
     */
    public void mPackingBoxForList(Integer mCurPage, Integer mPageSize){
        // Paging only.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page",mCurPage);
        map.put("limit",mPageSize);
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sftransportpackingbox/list", map,"list");

    }

    /**
     * 查询公司发货地址
     */
    public void mTraceIpForData(){
        // The stored 'cid' goes out as 'companyId'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("companyId", SpUtil.getSP("cid", 0));
        httpTokenPost("https://www.shopfloor.example/renren-fast/app/sfcompanyaddress/queryByCompanyId", map,"traceIp");
    }

    /**
     * 根据轨迹节点获取绑定信息
     * @param id
     */
    public void mTraceDeviceForList(Integer id){
        // These retrospect requests build their endpoints from ApiUrl.URL_HTTP2 and send the
        // stored 'cid' as 'companyId'; this one also sends the stored 'uid'.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("uid", SpUtil.getSP("uid", 0));
        map.put("companyId", SpUtil.getSP("cid", 0));
        map.put("deviceId",id);
        httpTokenPost(ApiUrl.URL_HTTP2+"retrospect/equipmentRelevance/list", map,"list");
    }

    /**
     * 获取设备配置表的列表
     * @param mCurPage
     * @param mPagerSize
     */
    public void mTraceDeviceConfigForList(int mCurPage,int mPagerSize){
        // Paging plus the stored 'cid' as 'companyId'.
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
        // Stored 'uid' and stored 'cid', both unconditional.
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
        // number must be non-null because isEmpty is called; an empty string omits
        // 'productNumber'.
        if(!number.isEmpty()){
            map.put("productNumber",number);
        }
        // mDeviceId is unboxed for the -1 check, so it must be non-null; -1 omits 'productId'.
        // handHeldTerminalId is always sent.
        if(mDeviceId!=-1){
            map.put("productId",mDeviceId);
        }
        map.put("handHeldTerminalId",mDeviceTypeId);
        httpTokenPost(ApiUrl.URL_HTTP2+"retrospect/handHeldTerminal/getProductStep", map,"info");
    }

    /**
     * Override of HttpModel's result hook; forwards the JSON text and its type unchanged to the
     * presenter.
     */
    @Override
    protected void mHttpForResult(String jsonStr, String type) {
        pGetData.returnDataForResult(jsonStr,type);
    }

    /**
     * Override of HttpModel's failure hook; forwards the error message and its type unchanged to
     * the presenter.
     */
    @Override
    protected void mServiceFailForResult(String errorMsg, String type) {
        pGetData.returnServiceForFail(errorMsg,type);
    }
}
