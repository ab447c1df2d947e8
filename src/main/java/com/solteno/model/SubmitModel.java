/*
 * Builds the request bodies for the app's write operations and sends each one over HTTP, with one
 * public method per server action. Each method copies its arguments into a fresh map under the
 * field names the server expects, leaves out optional fields by its own test (null, empty, zero or
 * -1), then passes the map, a URL and a short tag string to httpTokenPost, httpCodePost or
 * httpUpLoadPost inherited from HttpModel. No request state survives between calls, and the only
 * field is the SubmitPresenter given to the constructor. Responses come back through the two
 * overridden callbacks at the end, which forward the result and its param string to that
 * presenter. Most URLs are full literals; only the trace methods build on ApiUrl.URL_HTTP2.
 */
package com.solteno.model;

import android.text.TextUtils;
import android.util.ArrayMap;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import com.solteno.bean.GoodsRelevanceBean;
import com.solteno.bean.UpPhotoBean;
import java.util.Map;
import com.solteno.bean.PartBean;
import java.io.File;
import com.solteno.bean.PlanNodesListBean;
import com.solteno.bean.SpotAuditStandardBean;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.bean.TrainBean;
import com.solteno.bean.CommonTemplateBean;
import com.solteno.bean.DeliverProductSnBean;
import com.solteno.bean.SubAwaitDelivery;
import com.solteno.bean.UnqualifiedReasonBean;
import com.solteno.base.api.ApiUrl;
import com.solteno.bean.CommonExamineAuditBean;
import com.solteno.bean.DeviationPartAddBean;
import com.solteno.bean.IncomingProductSnBean;
import com.solteno.bean.ProductPackSnBean;
import com.solteno.bean.TraceStepBean;

/**
 * Nothing in this class caches, queues or orders requests. Each call builds its own map and posts
 * it, so calling the same method twice posts twice, and the caller alone decides the order of
 * dependent steps such as creating a record before linking to it.
 */
public class SubmitModel extends HttpModel {
    /**
     * Receives every success and failure; it is set once in the constructor and read only by the
     * two callbacks at the bottom, so any response arriving after construction is routed to this
     * one presenter.
     */
    private SubmitPresenter pSubmit;

    /**
     * The presenter is stored without a null check. A null presenter would only surface later,
     * when a response or failure arrives and one of the callbacks dereferences it.
     */
    public SubmitModel(SubmitPresenter pSubmit) {
        this.pSubmit = pSubmit;
    }

    /**
     * 企业服务码异步请求
     */
    public void mServerCodeForSubmit(String serverCode) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // This check is the only request here sent with httpCodePost; every other map-based
        // request goes through httpTokenPost, and the two file uploads use httpUpLoadPost. The
        // service code is sent unchanged, with no trimming or validation.
        map.put("serviceCode", serverCode);
        //请求
        httpCodePost("https://www.server.example/renren-fast/app/appdatabaseservice/isExist", map, "isExist");
    }

    /**
     * 企业增加异步请求
     */
    public void mCompanyAddForSubmit(String province, String city, String area, String name, String address, String industryCategoriesValue
            , String industrySubdivisionValue, String positionValue, String info) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // All nine fields are sent as given, nulls included, because this method applies no
        // optional-field filtering. The three arguments ending in Value are stored under keys
        // without that suffix, so industryCategoriesValue becomes industryCategories and
        // positionValue becomes position.
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("name", name);
        map.put("address", address);
        map.put("industryCategories", industryCategoriesValue);
        map.put("industrySubdivision", industrySubdivisionValue);
        map.put("position", positionValue);
        map.put("info", info);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompany/createcompany", map, "createcompany");
    }

    /**
     * 企业修改异步请求
     */
    public void mCompanyReviseForSubmit(String province, String city, String area, String name, String address, String industryCategoriesValue
            , String industrySubdivisionValue, String info) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The company id is not a parameter: it is whatever SpUtil.getSP returns for "cid" with
        // default 0, so the stored company context decides which company is updated, and with
        // nothing stored the value 0 is sent.
        map.put("cid", SpUtil.getSP("cid", 0));
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("name", name);
        map.put("address", address);
        map.put("industryCategories", industryCategoriesValue);
        map.put("industrySubdivision", industrySubdivisionValue);
        map.put("info", info);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompany/updateCompany", map, "updateCompany");
    }

    /**
     * 企业撤回异步请求
     */
    public void mCompanyRevokeForSubmit(int revoke_id) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The same revocation endpoint and tag are used by mCompanySwitchRevokeForSubmit; the two
        // methods differ only in taking an int versus an Integer, so this one cannot be called
        // with null.
        map.put("id", revoke_id);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompanystaffrelations/revocation", map, "revocation");
    }

    /**
     * 企业里退出请求
     */
    public void mCompanyQuitForSubmit() {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/userManger/quitCompany", map, "quitCompany");
    }

    /**
     * 企业踢出请求
     */
    public void mCompanyKickOutForSubmit(Integer uid) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // uid is put without a null check, so a null Integer still produces the key with a null
        // value.
        map.put("uid", uid);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/userManger/kickOutCompany", map, "kickOutCompany");
    }

    /**
     * 其他企业踢出请求
     */
    public void mOtherCompanyKickOutForSubmit(Integer id) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Shares the tag "delete" with many other methods in this class that post to different
        // endpoints, so the tag alone does not identify which request a response belongs to.
        map.put("id", id);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfusercompany/delete", map, "delete");
    }

    /**
     * 修改默认企业
     */
    public void mChangeCompanyForSubmit(Integer id) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The tag here is the path-like text "app/setDefaultCompany" rather than a single word, so
        // anything that matches on the tag must use that exact string.
        map.put("defaultCompanyId", id);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/setDefaultCompany", map, "app/setDefaultCompany");
    }

    /**
     * 删除企业
     */
    public void mDeleteCompanyForSubmit() {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // As with the company update, the company to cancel comes from the stored "cid" value with
        // default 0, not from the caller.
        map.put("cid", SpUtil.getSP("cid", 0));
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompany/cancelCompany", map, "cancelCompany");
    }

    /**
     * 企业切换删除
     */
    public void mCompanySwitchDeleteForSubmit(Integer id) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Posts to the staff-relations delete endpoint with the id given; the body is identical in
        // shape to mOtherCompanyKickOutForSubmit, only the endpoint differs.
        map.put("id", id);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompanystaffrelations/delete", map, "delete");
    }

    /**
     * 企业切换撤回
     */
    public void mCompanySwitchRevokeForSubmit(Integer id) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompanystaffrelations/revocation", map, "revocation");
    }

    /**
     * 企业切换--申请
     */
    public void mInviteAddForSubmit(Integer companyId, String remark) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // type is fixed at 1 for every call from this method; the caller supplies only the target
        // company and a remark.
        map.put("type", 1);
        map.put("companyId", companyId);
        map.put("remark", remark);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfinviteuser/add", map, "add");
    }

    /**
     * 员工增加异步请求
     */
    public void mInviteUserAddForSubmit(String name, String phone, String password, Integer isSms) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The endpoint expects a list of users, so even a single new employee is wrapped as a
        // one-element list of string-to-string maps.
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("userName", name);
        hashMap.put("mobile", phone);
        hashMap.put("password", password);
        // isSms is converted with toString, so a null isSms throws a NullPointerException before
        // anything is posted; an isSms of 1 is sent as the text "1".
        hashMap.put("isSMS", isSms.toString());
        arrayList.add(hashMap);
        map.put("userList", arrayList);
        // The same isSMS text is sent a second time at the top level, in addition to the copy
        // inside the user entry.
        map.put("isSMS", isSms.toString());
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/userManger/addUserList", map, "addUserList");
    }

    /**
     * 邀请审批异步请求
     */
    public void mInviteApproveForSubmit(Integer id, Integer acceptUid, Integer companyId, Integer state) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        // id and status are always sent; acceptUid and companyId are added below only when
        // non-null, so callers leave them null when they do not apply.
        map.put("status", state);
        if (acceptUid != null) {
            map.put("acceptUid", acceptUid);
        }
        if (companyId != null) {
            map.put("companyId", companyId);

        }

        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfinviteuser/done", map, "done");
    }

    /**
     * 设置管理员
     */
    public void mInviteAdminForSubmit(Integer privilege, Integer uid) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("privilege", privilege);
        map.put("uid", uid);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/userManger/setAdmin", map, "setAdmin");
    }

    /**
     * 员工用户信息更改异步请求
     */
    public void mRealMessageForSubmit(Integer cid, String url, String userName, String email, String no, String branchValue, String positionValue, Date mDate, byte[] feature) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // cid is compared with 0 by unboxing, so a null cid throws a NullPointerException; a cid
        // of 0 omits the key entirely.
        if (cid != 0)
            map.put("cid", cid);
        if (url != null)
            map.put("portrait", url);
        // userName and email are sent even when null, while every other field in this method is
        // omitted when absent.
        map.put("userName", userName);
        map.put("email", email);
        // An empty employee number is treated the same as null and omitted, so "" never reaches
        // the server under no.
        if (no != null && !no.isEmpty())
            map.put("no", no);
        if (branchValue != null)
            map.put("branch", branchValue);
        if (positionValue != null)
            map.put("position", positionValue);
        if (mDate != null) {
            // The entry date is turned into a string by TimeFormatUtil.change before it is put,
            // and is omitted when null.
            map.put("entryTime", TimeFormatUtil.change(mDate));
        }
        if (feature != null) {
            // The face feature is put as a raw byte array; how those bytes are encoded in the
            // request is decided by the HTTP layer, not here.
            map.put("faceFeature", feature);
        }
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/userManger/updateUserInfo", map, "updateUserInfo");
    }


    /**
     * 删除自己异步请求
     */
    public void mRealMessageDelForSubmit(Integer status) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("status", status);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/userManger/cancelUser", map, "updateUserInfo");
    }


    /**
     * 选择上级异步请求
     */
    public void mChooseLeaderForSubmit(int leader_uid) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The key is spelled leadersUId with that exact casing; the int argument means a value is
        // always sent.
        map.put("leadersUId", leader_uid);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/userManger/changeLeaders", map, "changeLeaders");
    }


    /**
     * 员工用户状态更改异步请求
     */
    public void mDutyForSubmit(int isRest) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // isRest is a primitive int, so some value is always sent; there is no optional case for
        // this request.
        map.put("isRest", isRest);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/userManger/changeStaff", map, "changeStaff");
    }


    /**
     * 设备增加异步请求
     */
    public void mDeviceMessageForSubmit(int deviceId, String deviceName, int isOee, Integer isSingle, int deviceStatus, String branchValue) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // A deviceId of 0 omits did, and any other value is sent as did; the same
        // addORUpdateDevice endpoint serves both cases, so 0 is the only thing separating a new
        // device from an existing one. Example: deviceId 12 sends did 12.
        if (deviceId != 0) {
            map.put("did", deviceId);
        }
        // The company id again comes from SpUtil under "cid" with default 0 rather than from the
        // caller.
        map.put("cid", SpUtil.getSP("cid", 0));
        map.put("deviceName", deviceName);
        map.put("isOee", isOee);
        // isSingle is sent under the key isAloneDevice, and only when non-null; isOee and
        // deviceStatus are ints and always present.
        if (isSingle != null) {
            map.put("isAloneDevice", isSingle);
        }
        map.put("deviceStatus", deviceStatus);
        if (branchValue != null) {
            map.put("useBranch", branchValue);
        }
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfdevice/addORUpdateDevice", map, "addORUpdateDevice");
    }

    /**
     * 设备删除异步请求
     */
    public void mDeviceDeleteForSubmit(int did) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("did", did);
        // deviceStatus is fixed at -4 alongside the device id; the caller supplies only did.
        map.put("deviceStatus", -4);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfdevice/deleteDevice", map, "deleteDevice");
    }

    /**
     * 人员异步请求
     */
    public void mPersonChoiceForSubmit(int deviceId, List<Integer> mPersonChoiceUidList) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("did", deviceId);
        // The uid list is put as is; an empty list is not filtered out and is sent as empty ids.
        map.put("ids", mPersonChoiceUidList);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfdeviceclass/addORUpdateDeviceClass", map, "addORUpdateDeviceClass");
    }

    /**
     * 产品异步请求
     */
    public void mProductChoiceForSubmit(int deviceId, List<Integer> mProductChoiceUidList) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("did", deviceId);
        // insertType 0 marks this as the device-side call to addORUpdateDeviceProduct;
        // mDeviceChoiceForSubmit posts to the same endpoint with insertType 1 and sends pid
        // instead of did.
        map.put("insertType", 0);
        map.put("ids", mProductChoiceUidList);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfproduct/addORUpdateDeviceProduct", map, "addORUpdateDeviceProduct");
    }

    /**
     * 设备时间异步请求
     */
    public void mDeviceTimeForSubmit(Integer deviceId, Integer deviceTimeId, ArrayList mDeviceTimeList) {
        //请求参数
        ArrayMap<String, Object> deviceTimeMap = new ArrayMap<>();
        deviceTimeMap.put("did", deviceId);
        // deviceTimeId is put even when null, so the key is present with a null value;
        // mDeviceTimeList is a raw ArrayList passed through as workPeriodJsonList without
        // inspection.
        deviceTimeMap.put("id", deviceTimeId);
        deviceTimeMap.put("workPeriodJsonList", mDeviceTimeList);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfdeviceconfig/addORUpdateDeviceConfig", deviceTimeMap, "addORUpdateDeviceConfig");
    }

    /**
     * 设备报警异步请求
     */
    public void mDeviceAlarmForSubmit(int deviceRuleId, int deviceId, float threeAlarmTime, float secondAlarmTime, float firstAlarmTime, List<Integer> mPersonChoiceUidList_three, List<Integer> mPersonChoiceUidList_two, List<Integer> mPersonChoiceUidList_one) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // deviceRuleId 0 omits id; any other value is sent as id. The same addOrUpdate endpoint
        // handles both, so 0 is the caller's way of asking for a new rule.
        if (deviceRuleId != 0) {
            map.put("id", deviceRuleId);
        }
        map.put("did", deviceId);
        // Parameter order runs three, second, first and maps to finalAlarmTime, secondAlarmTime
        // and firstAlarmTime; the float times are sent unrounded, so 1.5f stays 1.5, and each tier
        // gets its own uid list below.
        map.put("finalAlarmTime", threeAlarmTime);
        map.put("secondAlarmTime", secondAlarmTime);
        map.put("firstAlarmTime", firstAlarmTime);
        map.put("finalUIds", mPersonChoiceUidList_three);
        map.put("secondUIds", mPersonChoiceUidList_two);
        map.put("firstUIds", mPersonChoiceUidList_one);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicealarm/addOrUpdate", map, "addOrUpdate");
    }


    /**
     * 设备监产物添加请求
     */
    public void mDeviceChildAddForSubmit(Integer deviceId, Integer deviceChildPersonId, String deviceChildName, String departmentAdminValue,
                                         String departmentUseValue, String factory, Date mDate, String model, Integer importantId) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // deviceId and facilityName are always sent; every other field below is optional and
        // dropped when absent.
        map.put("deviceId", deviceId);
        map.put("facilityName", deviceChildName);
        if (deviceChildPersonId != null) {
            map.put("uid", deviceChildPersonId);
        }
        if (departmentAdminValue != null) {
            map.put("manageBranch", departmentAdminValue);
        }
        if (departmentUseValue != null) {
            map.put("useBranch", departmentUseValue);
        }
        // factory and model are tested with isEmpty, not for null, so both must be non-null
        // strings; an empty string omits its key.
        if (!factory.isEmpty()) {
            map.put("manufacturer", factory);
        }
        if (mDate != null) {
            // The manufacture date is formatted by TimeFormatUtil.change and omitted when null.
            map.put("manufacturerTime", TimeFormatUtil.change(mDate));
        }
        if (!model.isEmpty()) {
            map.put("facilityModel", model);
        }
        if (importantId != null) {
            map.put("importantLevel", importantId);
        }
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicefacility/add", map, "add");
    }

    /**
     * 设备监产物更改请求
     */
    public void mDeviceChildUpdateForSubmit(int deviceChildId, int deviceChildPersonId, String deviceChildName, String departmentAdminValue,
                                            String departmentUseValue, String factory, Date mDate, String model, Integer importantId) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Unlike the add method, deviceChildPersonId is a primitive int here and 0 stands for no
        // person, so uid is omitted for 0; id replaces deviceId as the record key.
        map.put("id", deviceChildId);
        map.put("facilityName", deviceChildName);
        if (deviceChildPersonId != 0) {
            map.put("uid", deviceChildPersonId);
        }
        if (departmentAdminValue != null) {
            map.put("manageBranch", departmentAdminValue);
        }
        if (departmentUseValue != null) {
            map.put("useBranch", departmentUseValue);
        }
        // Same precondition as the add method: factory and model must be non-null because isEmpty
        // is called on them directly.
        if (!factory.isEmpty()) {
            map.put("manufacturer", factory);
        }
        if (mDate != null) {
            map.put("manufacturerTime", TimeFormatUtil.change(mDate));
        }
        if (!model.isEmpty()) {
            map.put("facilityModel", model);
        }
        if (importantId != null) {
            map.put("importantLevel", importantId);
        }
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicefacility/update", map, "update");
    }

    /**
     * 设备监产物删除请求
     */
    public void mDeviceChildDeleteForSubmit(int deviceChildId) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", deviceChildId);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicefacility/delete", map, "delete");
    }

    /**
     * 工位添加异步请求
     */
    public void mStationAddForSubmit(int deviceId, String no, String name, int isSr, int isCheck, int isFinal) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // All six values are sent as given; the int flags isSr and isCheck keep their names, while
        // isFinal is sent as isFinalCheck.
        map.put("deviceId", deviceId);
        map.put("stationNo", no);
        map.put("stationName", name);
        map.put("isSr", isSr);
        map.put("isCheck", isCheck);
        map.put("isFinalCheck", isFinal);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicestation/add", map, "add");
    }

    /**
     * 工位更改异步请求
     */
    public void mStationUpdateForSubmit(int deviceId, int id, String no, String name, int isSr, int isCheck, int isFinal) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Same body as mStationAddForSubmit with the station id added, posted to the update
        // endpoint instead of add.
        map.put("deviceId", deviceId);
        map.put("id", id);
        map.put("stationNo", no);
        map.put("stationName", name);
        map.put("isSr", isSr);
        map.put("isCheck", isCheck);
        map.put("isFinalCheck", isFinal);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicestation/update", map, "update");
    }


    /**
     * 工位删除异步请求
     */
    public void mStationDeleteForSubmit(int id) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicestation/delete", map, "delete");
    }

    /**
     * 产品增加请求
     */
    public void mProductAddForSubmit(int productId, String productName, String productNo, String identifier, String productTime,
                                     Integer timeUnit, String productType, String reason, List allSelectListData) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // productId 0 omits id and any other value sends it; the addORUpdateProduct endpoint
        // serves both, so 0 is the caller's signal for a new product.
        if (productId != 0) {
            map.put("id", productId);
        }
        // cid comes from SpUtil under "cid" with default 0, for both new and existing products.
        map.put("cid", SpUtil.getSP("cid", 0));
        map.put("productName", productName);
        map.put("productNo", productNo);
        map.put("identificationCode", identifier);
        map.put("manHour", productTime);
        map.put("productPrickleTime", timeUnit);
        map.put("productPrickleName", productType);
        // productYield and status are fixed at 1 and 0 on every call, updates included, so editing
        // a product always resends these two values.
        map.put("productYield", 1);
        map.put("status", 0);
        map.put("remark", reason);
        // allSelectListData is a raw List passed through unchanged as imgList; its elements are
        // whatever the caller collected.
        map.put("imgList", allSelectListData);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfproduct/addORUpdateProduct", map, "addORUpdateProduct");
    }


    /**
     * 产品工时增加请求
     */
    public void mProductCtForSubmit(int productId, float workersNumber, float productNeededTime) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // workersNumber and productNeededTime are floats sent as given; nothing is derived from
        // them here.
        map.put("productId", productId);
        map.put("workersNumber", workersNumber);
        map.put("productNeededTime", productNeededTime);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfproduct/addProductCT", map, "addProductCT");
    }

    /**
     * 产品工时更改请求
     */
    public void mProductCtUpdateForSubmit(int productId, int ctId, float workersNumber, float productNeededTime) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Same fields as mProductCtForSubmit plus the record id ctId, posted to updateProductCT.
        map.put("productId", productId);
        map.put("id", ctId);
        map.put("workersNumber", workersNumber);
        map.put("productNeededTime", productNeededTime);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfproduct/updateProductCT", map, "updateProductCT");
    }


    /**
     * 产品工时删除请求
     */
    public void mProductCtDeleteForSubmit(int ctId) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", ctId);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfproduct/delProductCT", map, "delProductCT");
    }


    /**
     * 设备异步请求
     */
    public void mDeviceChoiceForSubmit(int productId, List<Integer> mDeviceChoiceUidList) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The product's side of the device-product link: pid and insertType 1 here versus did and
        // insertType 0 in mProductChoiceForSubmit, both on addORUpdateDeviceProduct; this side
        // also sends cid from storage.
        map.put("pid", productId);
        map.put("cid", SpUtil.getSP("cid", 0));
        map.put("ids", mDeviceChoiceUidList);
        map.put("insertType", 1);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfproduct/addORUpdateDeviceProduct", map, "addORUpdateDeviceProduct");
    }

    /**
     * 产品删除异步请求
     */
    public void mProductDeleteForSubmit(int pid) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // status is fixed at 2 for every product deletion, and cid comes from storage rather than
        // the caller.
        map.put("cid", SpUtil.getSP("cid", 0));
        map.put("id", pid);
        map.put("status", 2);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfproduct/delProduct", map, "delProduct");
    }

    /**
     * 辅助设备增加异步请求
     */
    public void mAuxiliaryAddForSubmit(String auxiliaryName, Integer auxiliaryTypeId, Integer auxiliaryPersonId, String departmentAdminValue,
                                       String departmentUseValue, String factory, Date mDate, String model, Integer importantId) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // facilityName and facilityType are always sent, even when auxiliaryTypeId is null; the
        // remaining fields are optional.
        map.put("facilityName", auxiliaryName);
        map.put("facilityType", auxiliaryTypeId);
        if (auxiliaryPersonId != null) {
            map.put("uid", auxiliaryPersonId);
        }
        if (departmentAdminValue != null) {
            map.put("manageBranch", departmentAdminValue);
        }
        if (departmentUseValue != null) {
            map.put("useBranch", departmentUseValue);
        }
        // factory and model must be non-null because isEmpty is called on them; an empty value
        // omits the key.
        if (!factory.isEmpty()) {
            map.put("manufacturer", factory);
        }
        if (mDate != null) {
            map.put("manufacturerTime", TimeFormatUtil.change(mDate));
        }
        if (!model.isEmpty()) {
            map.put("facilityModel", model);
        }
        if (importantId != null) {
            map.put("importantLevel", importantId);
        }
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfnonproductionfacility/add", map, "add");
    }

    /**
     * 辅助设备更改异步请求
     */
    public void mAuxiliaryUpdateForSubmit(int auxiliaryId, String auxiliaryName, int auxiliaryTypeId, Integer auxiliaryPersonId,
                                          String departmentAdminValue, String departmentUseValue, String factory,
                                          Date mDate, String model, Integer importantId) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // auxiliaryTypeId is an int in this method, so facilityType always has a value; otherwise
        // the body mirrors mAuxiliaryAddForSubmit plus id.
        map.put("id", auxiliaryId);
        map.put("facilityName", auxiliaryName);
        map.put("facilityType", auxiliaryTypeId);
        if (auxiliaryPersonId != null) {
            map.put("uid", auxiliaryPersonId);
        }
        if (departmentAdminValue != null) {
            map.put("manageBranch", departmentAdminValue);
        }
        if (departmentUseValue != null) {
            map.put("useBranch", departmentUseValue);
        }
        if (!factory.isEmpty()) {
            map.put("manufacturer", factory);
        }
        if (mDate != null) {
            map.put("manufacturerTime", TimeFormatUtil.change(mDate));
        }
        if (!model.isEmpty()) {
            map.put("facilityModel", model);
        }
        if (importantId != null) {
            map.put("importantLevel", importantId);
        }
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfnonproductionfacility/update", map, "update");
    }

    /**
     * 辅助设备删除异步请求
     */
    public void mAuxiliaryDeleteForSubmit(int auxiliaryId) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", auxiliaryId);
        //请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfnonproductionfacility/delete", map, "delete");
    }

    // Builds and posts the form payloads for the tooling mould, spare parts, quality wall,
    // emergency contact, device area, class and class-child submissions.

    public void mMouldAddForSubmit(String mouldName, Integer auxiliaryPersonId, String departmentAdminValue, String departmentUseValue, String factory, Date mDate, String model, Integer importantId, Date mStartDate, String assetsTag, String lifeFrequency, Integer productId, String productNum,Integer status) {
        // productId and productNum are accepted but never put into params; the product link is
        // created separately through mMouldProductAddForSubmit.
        Map<String, Object> params = new ArrayMap<>();
        params.put("moldName", mouldName);
        // principalUid is optional here, while mMouldUpdateForSubmit sends it unconditionally, so
        // a null person on update still produces the key with a null value.
        if (auxiliaryPersonId != null)params.put("principalUid", auxiliaryPersonId);
        if (departmentAdminValue != null)params.put("manageBranch", departmentAdminValue);
        if (departmentUseValue != null)params.put("useBranch", departmentUseValue);
        // factory and model must be non-null: isEmpty is called directly, and an empty value omits
        // the key.
        if(!factory.isEmpty())params.put("manufacturer", factory);
        if (mDate != null)params.put("manufacturerTime", TimeFormatUtil.change(mDate));
        if(!model.isEmpty())params.put("facilityModel", model);
        if (importantId != null)params.put("importantLevel", importantId);
        // Two dates are formatted independently: mDate becomes manufacturerTime and mStartDate
        // becomes startTime, each only when non-null.
        if (mStartDate != null)params.put("startTime", TimeFormatUtil.change(mStartDate));
        if (assetsTag != null)params.put("assetsTag", assetsTag);
        // lifeFrequency is null-checked here, while the update method calls isEmpty on it, so
        // update needs a non-null string and treats empty as absent.
        if (lifeFrequency != null)params.put("lifeFrequency", lifeFrequency);
        if (status != null)params.put("status", status);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sftoolingmold/add", params, "add");
    }

    /**
     * Sends the full mould record by id; compared with add, only principalUid and lifeFrequency
     * follow different inclusion rules.
     */
    public void mMouldUpdateForSubmit(Integer mouldId, String mouldName, Integer auxiliaryPersonId, String departmentAdminValue, String departmentUseValue, String factory, Date mDate, String model, Integer importantId, Date mStartDate, String assetsTag, String lifeFrequency, Integer productId, String productNum,Integer status) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", mouldId);
        params.put("moldName", mouldName);
        params.put("principalUid", auxiliaryPersonId);
        if (departmentAdminValue != null)params.put("manageBranch", departmentAdminValue);
        if (departmentUseValue != null)params.put("useBranch", departmentUseValue);
        if(!factory.isEmpty())params.put("manufacturer", factory);
        if (mDate != null)params.put("manufacturerTime", TimeFormatUtil.change(mDate));
        if(!model.isEmpty())params.put("facilityModel", model);
        if (importantId != null)params.put("importantLevel", importantId);
        if (mStartDate != null)params.put("startTime", TimeFormatUtil.change(mStartDate));
        if (assetsTag != null)params.put("assetsTag", assetsTag);
        // lifeFrequency must be non-null here because isEmpty is called on it; an empty string
        // omits the key.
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
        // Links a product to a mould with a count; num stays a String and is sent as text under
        // productNum.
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

    public void mMouldProductDeleteForSubmit(Integer id, Integer mouldId, Integer productId) {
        Map<String, Object> params = new ArrayMap<>();
        // Deletion sends the link id together with the mould and product ids, not the link id
        // alone.
        params.put("id", id);
        params.put("toolingMoldId", mouldId);
        params.put("productId", productId);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfproducttoolingmold/delete", params, "delete");
    }

    public void mMouldProductIsCountForSubmit(Integer id, Integer mouldId, Integer isCount) {
        Map<String, Object> params = new ArrayMap<>();
        // Only isCount changes; id and toolingMoldId identify which product-mould link it applies
        // to.
        params.put("id", id);
        params.put("toolingMoldId", mouldId);
        params.put("isCount", isCount);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfproducttoolingmold/setIsCount", params, "setIsCount");
    }

    public void mMouldLogAddForSubmit(Integer mouldId,Integer lifeFrequency,Integer logType,Integer relevanceId){
        Map<String, Object> params = new ArrayMap<>();
        // relevanceId ties the log to another record; all four values are sent as given, nulls
        // included.
        params.put("toolingMoldId", mouldId);
        params.put("lifeFrequency", lifeFrequency);
        params.put("logType", logType);
        params.put("relevanceId", relevanceId);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sftoolingmoldlog/add", params, "add");
    }

    public void mMouldLogAddBatchForSubmit(List<Integer> ids, Integer lifeFrequency, Integer logType){
        Map<String, Object> params = new ArrayMap<>();
        // One lifeFrequency and logType apply to every mould id in the list; this request uses the
        // tag "add", the same as the single-log method.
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

    public void mMouldOperateAddForSubmit(Integer mouldId, Integer facilityId, Integer isDeviceFacility, Integer isExcepitonCreate, String describe, ArrayList<UpPhotoBean> mUpPhotoList) {
        Map<String, Object> params = new ArrayMap<>();
        // Every field is optional and dropped when null, so a call with all nulls posts an empty
        // map.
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

    public void mGoodsAddForSubmit(String name, String modelTypeName, String codeValue, String min, String max, String unit, String location, Integer damage, String cycle, Integer influence, String price, String drawing, String remark, List<GoodsRelevanceBean> mGoodsRelevanceBeanList, List allSelectListData) {
        Map<String, Object> params = new ArrayMap<>();
        // name and modelTypeName are always sent on add; the update method instead drops them when
        // empty.
        params.put("sparePartName", name);
        params.put("modelType", modelTypeName);
        if (codeValue != null)params.put("sparePartType", codeValue);
        // min and max are parsed with Integer.parseInt, so non-numeric text throws a
        // NumberFormatException before posting; empty text falls back to 1 for min and 2 for max.
        // Example: min "" and max "10" send 1 and 10.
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
        // Every string from here on must be non-null since isEmpty is called on it; an empty value
        // omits its key.
        if (!unit.isEmpty()) params.put("unit", unit);
        if (!location.isEmpty()) params.put("warehousing", location);
        if (damage != null)params.put("rapidWear", damage);
        if (!cycle.isEmpty()) params.put("procurementCycle", cycle);
        if (influence != null)params.put("productionEffect", influence);
        if (!price.isEmpty()) params.put("price", price);
        if (!drawing.isEmpty()) params.put("drawingPath", drawing);
        if (!remark.isEmpty()) params.put("remark", remark);
        // Each GoodsRelevanceBean is reduced to a two-key map of its relevance id and type; an
        // empty bean list omits relevanceList entirely rather than sending an empty array.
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
        // allSelectListData must be non-null; an empty list omits imgList.
        if (!allSelectListData.isEmpty()) {
            params.put("imgList", allSelectListData);
        }
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfsparepart/add", params, "add");
    }

    public void mGoodsUpdateForSubmit(Integer goodsId, String name, String modelTypeName, String codeValue, String min, String max, String unit, String location, Integer damage, String cycle, Integer influence, String price, String drawing, String remark, List<GoodsRelevanceBean> mGoodsRelevanceBeanList, List allSelectListData) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", goodsId);
        // name and modelTypeName are dropped when empty on update, and both must be non-null
        // because isEmpty is called on them.
        if(!name.isEmpty()) params.put("sparePartName", name);
        if(!modelTypeName.isEmpty()) params.put("modelType", modelTypeName);
        if (codeValue != null)params.put("sparePartType", codeValue);
        // Same defaults as add: an empty min sends 1 and an empty max sends 2, so blanking these
        // fields on edit sends those numbers rather than omitting the keys.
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
        // Relevance and image lists follow the add rules: the beans are reduced to id and type,
        // and empty lists are left out.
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
        // Uses the tag "goodsDelete" rather than the plain "delete" shared by many other methods.
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfsparepart/delete", params, "goodsDelete");
    }

    public void mGoodsPutForSubmit(Integer goodsId, String supplierName, String num, Date mDate, String price, Integer typeId, Integer state) {
        Map<String, Object> params = new ArrayMap<>();
        // num is sent as text under putStorageNumber, while price below is converted to a number.
        params.put("sparePartId", goodsId);
        if (supplierName != null)params.put("supplierName", supplierName);
        params.put("putStorageNumber", num);
        if(mDate != null) params.put("expirationDate", TimeFormatUtil.change(mDate));
        // price is parsed with Float.parseFloat, so a null price throws a NullPointerException and
        // non-numeric text throws a NumberFormatException; "12.5" is sent as the float 12.5.
        params.put("price", Float.parseFloat(price));
        params.put("useType", typeId);
        params.put("status", state);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfsparepartdetail/putStorage", params, "putStorage");
    }

    public void mGoodsOutForSubmit(Integer goodsId, Integer typeId, ArrayList<Integer> mGoodsDetailIdList, Float money, Integer approvePersonId, String approveDepartmentValue, String describe, List allSelectListData,Integer state,Integer relevanceDeviceId,Integer relevanceDeviceType) {
        Map<String, Object> params = new ArrayMap<>();
        // money is a Float sent as given, not recomputed from the selected detail ids; the id list
        // is sent whole as idList.
        params.put("sparePartId", goodsId);
        params.put("useType", typeId);
        params.put("idList", mGoodsDetailIdList);
        params.put("price", money);
        // Approver, department, remark, images and the related device fields are each optional;
        // status is always sent.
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
        // goodsOutId is sent as auditLogId and resultId as auditResult; the key names are what the
        // server sees.
        params.put("auditLogId", goodsOutId);
        params.put("auditResult", resultId);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfsparepartdetail/audit", params, "audit");
    }

    public void mQualityWallAddForSubmit(String title, Integer deviceId, ArrayList<Integer> mProjectIdList, String reasonCode, Integer frequency, Date mDate, Integer  relevanceId, Integer relevanceType) {
        Map<String, Object> params = new ArrayMap<>();
        // Every field is sent even when null, and mDate is formatted unconditionally; relevanceId
        // and relevanceType exist only on add, not on the update method.
        params.put("qualityWallName", title);
        params.put("deviceId", deviceId);
        params.put("projectIdList", mProjectIdList);
        params.put("createCause", reasonCode);
        params.put("checkFrequency", frequency);
        params.put("deadlineTime", TimeFormatUtil.change(mDate));
        params.put("relevanceId", relevanceId);
        params.put("relevanceType", relevanceType);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfqualitywall/add", params, "add");
    }

    public void mQualityWallInspectorForSubmit(Integer qualityWallId, ArrayList<HashMap<String, Integer>> mInspectorList, Integer userType) {
        Map<String, Object> params = new ArrayMap<>();
        // mInspectorList is sent as is, so each map in it must already hold the integer keys the
        // server expects; userType is optional.
        params.put("id", qualityWallId);
        params.put("userList", mInspectorList);
        if (userType != null) params.put("userType", userType);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfqualitywall/addUser", params, "addUser");
    }

    public void mQualityWallImageForSubmit(Integer qualityWallId, List imageList,Integer imageType) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", qualityWallId);
        // The caller's image list and image type are sent under imgList and imgType, with the tag
        // "image".
        params.put("imgList", imageList);
        params.put("imgType", imageType);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfqualitywall/relevance", params, "image");
    }

    public void mQualityWallUpdateForSubmit(Integer qualityWallId, String title, Integer deviceId, ArrayList<Integer> mProjectIdList, String reasonCode, Integer frequency, Date mDate) {
        Map<String, Object> params = new ArrayMap<>();
        // Same fields as add minus the two relevance values, plus the wall id.
        params.put("id", qualityWallId);
        params.put("qualityWallName", title);
        params.put("deviceId", deviceId);
        params.put("projectIdList", mProjectIdList);
        params.put("createCause", reasonCode);
        params.put("checkFrequency", frequency);
        params.put("deadlineTime", TimeFormatUtil.change(mDate));
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfqualitywall/update", params, "update");
    }

    public void mQualityWallProcessForSubmit(Integer qualityWallId, Integer processType, Date mDate, String remark) {
        Map<String, Object> params = new ArrayMap<>();
        // approveType carries the chosen process type; postponeTime and logRemark are added only
        // when non-null.
        params.put("id", qualityWallId);
        params.put("approveType", processType);
        if(mDate != null) params.put("postponeTime",TimeFormatUtil.change(mDate) );
        if(remark != null) params.put("logRemark", remark);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfqualitywall/audit", params, "audit");
    }

    public void mQualityWallPassForSubmit(Integer qualityWallId, Integer processPassType) {
        Map<String, Object> params = new ArrayMap<>();
        // Pass and refuse differ only in endpoint; each sends the wall id and the approveType
        // value the caller supplies.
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
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfqualitywall/delete", params, "deleteQualityWall");
    }

    public void mContactsAddForSubmit(String url, Integer personId, String remark, String phone) {
        Map<String, Object> params = new ArrayMap<>();
        // All four values are sent as given, including a null portrait url.
        params.put("portrait", url);
        params.put("relevanceUid", personId);
        params.put("remark", remark);
        params.put("mobile", phone);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfemergencycontact/add", params, "add");
    }

    public void mContactsUpdateForSubmit(Integer contactsId,String url, Integer personId, String remark, String phone) {
        Map<String, Object> params = new ArrayMap<>();
        // Same fields as add with the contact id in front.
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
        // The region name is sent under the key area and the responsible person as principalUid.
        params.put("area", name);
        params.put("principalUid", personId);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfdevicearea/add", params, "add");
    }

    public void mRegionRelationForSubmit(Integer regionId, ArrayList<Integer> mDeviceIdList) {
        Map<String, Object> params = new ArrayMap<>();
        // The device id list is sent whole under deviceIdList for the region given by id.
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
        // The department value is sent as classBranch.
        params.put("className", name);
        params.put("classBranch", departmentValue);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfcompanyclass/add", params, "add");
    }

    public void mClassChildAddForSubmit(Integer monitorId, Integer classType) {
        Map<String, Object> params = new ArrayMap<>();
        // monitorId is sent as squadLeaderUid; the tag is "classChildAdd" rather than a plain
        // "add".
        params.put("squadLeaderUid", monitorId);
        params.put("classType", classType);
        httpTokenPost("https://www.tooling-app.example/renren-fast/app/sfclassinfo/add", params, "classChildAdd");
    }



    //每日班会 班会关联

    public void mClassChildRelevanceForSubmit(Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Only the class record id is sent; the server decides what to relate it to.
        map.put("id", id);
        httpTokenPost("https://www.server.example/renren-fast/app/sfclassinfo/relevance", map, "relevance");
    }


    public void mClassUpdateForSubmit(Integer id, String className, String dic_value) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        // className is always sent; dic_value is optional and becomes classBranch.
        map.put("className", className);
        if (dic_value != null) {
            map.put("classBranch", dic_value);
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompanyclass/update", map, "update");

    }

    public void mClassDeleteForSubmit(Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompanyclass/delete", map, "delete");

    }

    //每日班会 班会本次 班会是否关联

    public void mClassRelationForSubmit(Integer id, Integer relevanceType, ArrayList<Integer> mRelevanceIdList) {

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        // relevanceType tells the server what the ids in mRelevanceIdList refer to; both are sent
        // as given.
        map.put("relevanceType", relevanceType);
        map.put("relevanceIdList", mRelevanceIdList);
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompanyclass/addRelevanceUser", map, "addRelevanceUser");

    }

    //每日班会 班会本次 班会支持人员是否选中
    public void mClassSupportForSubmit(Integer id, Integer userType, ArrayList<Integer> mUidList) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        // userType qualifies the uid list; all three values are sent unchanged.
        map.put("userType", userType);
        map.put("uidList", mUidList);
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompanyclass/addSupportUser", map, "addSupportUser");

    }

    //项目添加

    public void mProjectAddForSubmit(String ed_no, String ed_name, String dic_value) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // projectCode is always sent; ed_name must be non-null because isEmpty is called on it,
        // and an empty name omits projectName.
        map.put("projectCode", ed_no);
        if (!ed_name.isEmpty()) {
            map.put("projectName", ed_name);
        }

        if (dic_value != null) {
            map.put("client", dic_value);
        }

        httpTokenPost("https://www.server.example/renren-fast/app/sfproject/add", map, "add");
    }

    //项目列表 产品列表 项目关联产品关联
    public void mProjectRelationForSubmit(int id, ArrayList<Integer> mArrayList_pid) {

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        // The product id list is sent whole as productIdList for the project id given.
        map.put("productIdList", mArrayList_pid);
        httpTokenPost("https://www.server.example/renren-fast/app/sfproject/relevance", map, "relevance");
    }

    //项目更新
    public void mProjectUpdateForSubmit(int id, String ed_no, String ed_name, String dic_value) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        // Same rules as project add: code always, name only when non-empty, client only when
        // non-null.
        map.put("projectCode", ed_no);

        if (!ed_name.isEmpty()) {
            map.put("projectName", ed_name);
        }

        if (dic_value != null) {
            map.put("client", dic_value);
        }

        httpTokenPost("https://www.server.example/renren-fast/app/sfproject/update", map, "update");
    }

    //项目删除

    public void mProjectDeleteForSubmit(int id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        httpTokenPost("https://www.server.example/renren-fast/app/sfproject/delete", map, "delete");
    }

    //日常公告
    public void mReportAddForSubmit(String title, String describe, ArrayList<String> mDicValueList, ArrayList<UpPhotoBean> mUpPhotoList) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // cid comes from SpUtil under "cid" with default 0; the department values go under the key
        // branchs, spelled that way.
        map.put("cid", SpUtil.getSP("cid", 0));
        map.put("title", title);
        map.put("content", describe);
        map.put("branchs", mDicValueList);

        ArrayList<Object> list = new ArrayList<>();


        // Only the id of each uploaded photo is kept: every UpPhotoBean becomes a one-key map, so
        // beans with ids 4 and 9 are sent as [{id:4},{id:9}]. A null list throws a
        // NullPointerException here.
        for (int i = 0; i < mUpPhotoList.size(); i++) {
            HashMap<String, Object> modelHashMap = new HashMap<>();
            modelHashMap.put("id", mUpPhotoList.get(i).getId());
            list.add(modelHashMap);
        }
        map.put("imgList", list);

        httpTokenPost("https://www.server.example/renren-fast/app/sfannouncement/addOrUpdate", map, "addOrUpdate");


    }

    //日常公告接收
    public void mReportUserAddForSubmit(Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The announcement id is sent as announcementId; no user id is included in the body.
        map.put("announcementId", id);
        httpTokenPost("https://www.server.example/renren-fast/app/sfannouncementuser/add", map, "add");

    }

    //日常公告删除
    public void mReportDeleteForSubmit(int id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        httpTokenPost("https://www.server.example/renren-fast/app/sfannouncement/deleteById", map, "deleteById");

    }

    //请求帮助
    public void mHelpAddForSubmit(ArrayList<Integer> mArrayList_did, Integer id, Integer helpType, List allSelectListData, String describe, ArrayList<Integer> mArrayList_uid) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The company id comes from storage; the device id list is sent whole as dids.
        map.put("cid", SpUtil.getSP("cid", 0));
        map.put("dids", mArrayList_did);
        // facilityId is sent only when id is non-null and not 0.
        if (id != null && !id.equals("") && id != 0) {
            map.put("facilityId", id);

        }

        map.put("type", helpType);
        // imgList is put even when null; describe must be non-null because isEmpty is called on
        // it, and an empty description omits remark.
        map.put("imgList", allSelectListData);


        if (!describe.isEmpty()) {
            map.put("remark", describe);
        }

        map.put("ids", mArrayList_uid);
        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicehelp/addHelp", map, "addHelp");
    }

    //请求或取消支持

    public void mCallAddForSubmit(List mPersonIdList, Integer relevanceId, Integer relevanceType, Integer type) {

        ArrayMap<String, Object> map = new ArrayMap<>();
        // All four values are sent as given; the uid list is a raw List and type is passed through
        // without checking.
        map.put("uidList", mPersonIdList);
        map.put("relevanceId", relevanceId);
        map.put("relevanceType", relevanceType);
        map.put("type", type);
        httpTokenPost("https://www.server.example/renren-fast/app/sfcalluser/add", map, "add");
    }


    //快速换模



    public void mTimeAddForSubmit(ArrayList<Integer> mArrayList_did, Integer timeType, Integer productFromId, Integer productToId, Integer personId, String department, List allSelectListData, String describe) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // cid comes from storage and the device id list is sent whole as dids.
        map.put("cid", SpUtil.getSP("cid", 0));
        map.put("dids", mArrayList_did);
        map.put("type", timeType);


        // The change-over details are nested: from and to products, principal uid and branch go
        // into a separate map under quickChangeToolingMoldForm rather than at the top level.
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("fromProductId", productFromId);
        map1.put("toProductId", productToId);
        map1.put("principalUid", personId);
        map1.put("principalUserBranch", department);
        map.put("quickChangeToolingMoldForm", map1);
        map.put("imgList", allSelectListData);


        // describe must be non-null because isEmpty is called on it; an empty description omits
        // remark.
        if (!describe.isEmpty()) {
            map.put("remark", describe);
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sftimer/addTimer", map, "addTimer");

    }


    //关闭时间
    public void mHelpCompleteForSubmit(int relevanceId, int eventType, Date date, Integer deviceId, Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("relevanceId", relevanceId);
        // The event type travels here as changeEventType and status is fixed at 7, unlike the
        // cancel variant, which posts to the same finishHelp endpoint with eventType and a
        // caller-chosen status.
        map.put("changeEventType", eventType);
        // deviceId and id are each omitted when null or 0; both conditions are checked before
        // unboxing, so null is safe here.
        if (deviceId != null && deviceId != 0) {

            map.put("deviceId", deviceId);
        }
        if (id != null && id != 0) {

            map.put("facilityId", id);
        }

        map.put("status", 7);
        // The end time is formatted with TimeFormatUtil.change.
        map.put("endTime", TimeFormatUtil.change(date));

        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicehelp/finishHelp", map, "finishHelp");
    }

    //关闭求助时间
    public void mHelpCancelForSubmit(int relevanceId, int eventType, int status, Date date) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Same endpoint as mHelpCompleteForSubmit, but with eventType, a caller-given status and
        // the tag "cancel_help" so the two responses can be told apart.
        map.put("relevanceId", relevanceId);
        map.put("eventType", eventType);
        map.put("status", status);
        map.put("endTime", TimeFormatUtil.change(date));

        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicehelp/finishHelp", map, "cancel_help");
    }

    //到达
    public void mHelpArriveForSubmit(int relevanceId, int eventType) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Arrive and answer send identical bodies of relevanceId and eventType; only the endpoint
        // differs.
        map.put("relevanceId", relevanceId);
        map.put("eventType", eventType);

        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicehelp/arriveHelp", map, "arriveHelp");
    }

    public void mHelpAnswerForSubmit(int relevanceId, int eventType) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("relevanceId", relevanceId);
        map.put("eventType", eventType);

        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicehelp/answerHelp", map, "answerHelp");
    }


    //求助转交接口
    public void mHelpTransferForSubmit(int id, int relevanceId, int eventType, ArrayList<Integer> mArrayList_uid, List allSelectListData, String ed_post) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // id is sent as did; the remark and image list are sent even when null or empty.
        map.put("did", id);
        map.put("relevanceId", relevanceId);
        map.put("eventType", eventType);
        map.put("ids", mArrayList_uid);
        map.put("imgList", allSelectListData);
        map.put("remark", ed_post);

        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicehelp/addHelpUser", map, "addHelpUser");
    }


    //故障程度提报接口
    public void mHelpReportForSubmit(int relevanceId, int eventType, String dic_value, List allSelectListData, String content) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // faultType is added only when dic_value is non-null; the image list and remark are always
        // put.
        map.put("relevanceId", relevanceId);
        map.put("eventType", eventType);
        if (dic_value != null) {

            map.put("faultType", dic_value);
        }


        map.put("imgList", allSelectListData);
        map.put("remark", content);

        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicehelp/reportHelp", map, "reportHelp");
    }

    public void mHelpReportDoneForSubmit(int relevanceId, String ed) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("relevanceId", relevanceId);
        // remark is sent only when ed is non-null and non-empty.
        if (ed != null && !ed.isEmpty()) {
            map.put("remark", ed);
        }

        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicehelp/repairDone", map, "repairDone");
    }

    //关闭时间
    public void mTimeFinishForSubmit(int relevanceId, int eventType, Date date) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The end time is formatted with TimeFormatUtil.change before sending.
        map.put("relevanceId", relevanceId);
        map.put("eventType", eventType);
        map.put("endTime", TimeFormatUtil.change(date));

        httpTokenPost("https://www.server.example/renren-fast/app/sftimer/finishTimer", map, "finishTimer");
    }

    //关闭时间
    public void mTimeCancelForSubmit(int relevanceId, int eventType, int status, Date date) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Same finishTimer endpoint as mTimeFinishForSubmit with an added status; the tag
        // "cancelTimer" separates it from "finishTimer".
        map.put("relevanceId", relevanceId);
        map.put("eventType", eventType);
        map.put("status", status);
        map.put("endTime", TimeFormatUtil.change(date));

        httpTokenPost("https://www.server.example/renren-fast/app/sftimer/finishTimer", map, "cancelTimer");
    }


    //停机故障提报
    public void mFaultAddForSubmit(HashMap mDeviceMap, HashMap mAuxiliaryMap, HashMap mRegionMap, HashMap mDeviceChildMap, HashMap mStationMap, String type, Integer receivePersonId, String department, String reason, String content, List allSelectListData, Integer relevanceId, Integer relevanceType) {
        ArrayMap<String, Object> map = new ArrayMap<>();

        // relevanceList collects whichever of the five target maps are non-null, in the fixed
        // order device, auxiliary, region, device child, station; with all five null an empty list
        // is sent. The maps are used as the caller built them.
        ArrayList<Object> list = new ArrayList<>();

        if (mDeviceMap != null) {

            list.add(mDeviceMap);
        }
        if (mAuxiliaryMap != null) {
            list.add(mAuxiliaryMap);

        }
        if (mRegionMap != null) {
            list.add(mRegionMap);
        }
        if (mDeviceChildMap != null) {

            list.add(mDeviceChildMap);
        }
        if (mStationMap != null) {

            list.add(mStationMap);
        }

        map.put("relevanceList", list);

        // type goes under faultType, receivePersonId under recipientUid and reason under why; none
        // of these values is null-checked.
        map.put("faultType", type);
        map.put("recipientUid", receivePersonId);
        map.put("recipientUserBranch", department);
        map.put("why", reason);
        map.put("remark", content);

        map.put("imgList", allSelectListData);

        map.put("relevanceId", relevanceId);
        map.put("relevanceType", relevanceType);
        httpTokenPost("https://www.server.example/renren-fast/app/sfdeviceexception/add", map, "add");
    }


    public void mFaultCancelForSubmit(Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();

        map.put("id", id);
        // Withdraws the report by its id alone.
        httpTokenPost("https://www.server.example/renren-fast/app/sfdeviceexception/delete", map, "delete");
    }

    public void mFaultCloseForSubmit(Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        httpTokenPost("https://www.server.example/renren-fast/app/sfdeviceexception/done", map, "done");

    }

    public void mFaultUpdateForSubmit(Integer id, Date mFirstDate) {
        ArrayMap<String, Object> map = new ArrayMap<>();

        map.put("id", id);

        // Only the deadline changes; mFirstDate is formatted before sending.
        map.put("deadline", TimeFormatUtil.change(mFirstDate));


        httpTokenPost("https://www.server.example/renren-fast/app/sfdeviceexception/update", map, "update");

    }

    //安全隐患提报
    public void mSafetyAddForSubmit(HashMap mDeviceMap, HashMap mAuxiliaryMap, HashMap mRegionMap, HashMap mDeviceChildMap, HashMap mStationMap, String type, Integer receivePersonId, String department, String reason, String content, List allSelectListData, Integer relevanceId, Integer relevanceType) {
        ArrayMap<String, Object> map = new ArrayMap<>();

        // Same body as mFaultAddForSubmit, including the relevance ordering and key names, but
        // posted to the security-risk add endpoint.
        ArrayList<Object> list = new ArrayList<>();

        if (mDeviceMap != null) {

            list.add(mDeviceMap);
        }
        if (mAuxiliaryMap != null) {
            list.add(mAuxiliaryMap);

        }
        if (mRegionMap != null) {
            list.add(mRegionMap);
        }
        if (mDeviceChildMap != null) {

            list.add(mDeviceChildMap);
        }
        if (mStationMap != null) {

            list.add(mStationMap);
        }

        map.put("relevanceList", list);
        map.put("faultType", type);
        map.put("recipientUid", receivePersonId);
        map.put("recipientUserBranch", department);
        map.put("why", reason);
        map.put("remark", content);

        map.put("imgList", allSelectListData);

        map.put("relevanceId", relevanceId);
        map.put("relevanceType", relevanceType);
        httpTokenPost("https://www.server.example/renren-fast/app/sfsecurityrisk/add", map, "add");
    }

    public void mSafetyCancelForSubmit(Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();

        map.put("id", id);
        httpTokenPost("https://www.server.example/renren-fast/app/sfsecurityrisk/delete", map, "delete");
    }

    public void mSafetyCloseForSubmit(Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        httpTokenPost("https://www.server.example/renren-fast/app/sfsecurityrisk/done", map, "done");

    }

    public void mSafetyUpdateForSubmit(Integer id, Date mFirstDate) {
        ArrayMap<String, Object> map = new ArrayMap<>();

        map.put("id", id);

        // Mirrors mFaultUpdateForSubmit on the security-risk endpoint: id plus a formatted
        // deadline.
        map.put("deadline", TimeFormatUtil.change(mFirstDate));


        httpTokenPost("https://www.server.example/renren-fast/app/sfsecurityrisk/update", map, "update");

    }

    //预防性保养规则添加
    public void mPreventAddForSubmit(Integer deviceTypeId, Integer deviceId, Integer levelId, Integer frequencyType, String type, Date mFirstDate, Integer receivePersonId, String department, String describe, String many, String num, List allSelectListData, Integer relevanceId, Integer relevanceType) {
        ArrayMap<String, Object> map = new ArrayMap<>();

        // Every field is sent as given; mFirstDate becomes startTime through
        // TimeFormatUtil.change, and the strings many and num become periodInterval and periodNum.
        map.put("deviceType", deviceTypeId);
        map.put("deviceId", deviceId);
        map.put("maintenanceLevel", levelId);
        map.put("periodType", frequencyType);
        map.put("source", type);
        map.put("startTime", TimeFormatUtil.change(mFirstDate));
        map.put("principalUid", receivePersonId);
        map.put("principalUserBranch", department);
        map.put("remark", describe);
        map.put("periodInterval", many);

        map.put("periodNum", num);

        map.put("imgList", allSelectListData);

        map.put("relevanceId", relevanceId);
        map.put("relevanceType", relevanceType);

        httpTokenPost("https://www.server.example/renren-fast/app/sfpreventabilitymaintenance/add", map, "add");

    }

    //预防性保养规则更新
    public void mPreventUpdateForSubmit(Integer id, Integer levelId, Integer frequencyType, String type, Integer receivePersonId, String department, String describe, String many, String num, ArrayList<UpPhotoBean> mUpPhotoList) {

        ArrayMap<String, Object> map = new ArrayMap<>();

        // Unlike add, update sends no device type, device or start time; those are changed through
        // mPreventUpdateRuleForSubmit.
        map.put("id", id);
        map.put("maintenanceLevel", levelId);
        map.put("periodType", frequencyType);
        map.put("source", type);
        map.put("principalUid", receivePersonId);
        map.put("principalUserBranch", department);
        map.put("remark", describe);
        map.put("periodInterval", many);

        map.put("periodNum", num);

        ArrayList<Object> list = new ArrayList<>();


        // The images arrive as UpPhotoBean objects and are reduced to id-only maps; a null list
        // throws a NullPointerException.
        for (int i = 0; i < mUpPhotoList.size(); i++) {
            HashMap<String, Object> modelHashMap = new HashMap<>();
            modelHashMap.put("id", mUpPhotoList.get(i).getId());
            list.add(modelHashMap);
        }
        map.put("imgList", list);
        httpTokenPost("https://www.server.example/renren-fast/app/sfpreventabilitymaintenance/updateRule", map, "updateRule");

    }


    //预防性保养规则关闭
    public void mPreventCancelForSubmit(Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();

        // Shares the deleteOrStop endpoint with mPreventDeleteForSubmit; this variant adds status
        // 3, the other sends the id only.
        map.put("id", id);

        map.put("status", 3);


        httpTokenPost("https://www.server.example/renren-fast/app/sfpreventabilitymaintenance/deleteOrStop", map, "deleteOrStop");

    }

    //预防性保养单提报
    public void mPreventSolveAddForSubmit(Integer id, Integer dic_value, Integer receivePersonId, String department, String describe, List allSelectListData) {

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("preventabilityMaintenanceId", id);
        // dic_value is an Integer sent as logType; describe must be non-null and an empty one
        // omits remark.
        map.put("logType", dic_value);
        map.put("auditorUid", receivePersonId);
        map.put("auditorUserBranch", department);
        if (!describe.isEmpty()) {

            map.put("remark", describe);
        }
        map.put("imgList", allSelectListData);
        httpTokenPost("https://www.server.example/renren-fast/app/sfpreventabilitymaintenance/submitReview", map, "submitReview");
    }


    //预防性保养单训话
    public void mPreventBookAddForSubmit(Integer id, String ed_content, List allSelectListData) {

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("preventabilityMaintenanceId", id);
        // logType is fixed at 2 for every call; ed_content must be non-null and an empty one omits
        // remark.
        map.put("logType", 2);
        if (!ed_content.isEmpty()) {

            map.put("remark", ed_content);
        }

        map.put("imgList", allSelectListData);
        httpTokenPost("https://www.server.example/renren-fast/app/sfpreventabilitymaintenance/addInstructor", map, "addInstructor");
    }

    //预防性保养单 通过或拒绝
    public void mPreventProcessOperateForSubmit(Integer id, Integer Position, Integer typeFrom, Integer status) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("preventabilityMaintenanceId", id);
        // The Position argument is sent as id, with the maintenance record under
        // preventabilityMaintenanceId.
        map.put("id", Position);
        map.put("logType", typeFrom);
        map.put("status", status);

        httpTokenPost("https://www.server.example/renren-fast/app/sfpreventabilitymaintenance/audit", map, "audit");

    }

    //预防性保养单 删除

    public void mPreventProcessDeleteForSubmit(Integer id, Integer position, Integer typeFrom) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The maintenance id and log type are optional; only the record id is always sent.
        if (id != null) {

            map.put("preventabilityMaintenanceId", id);
        }
        map.put("id", position);
        if (typeFrom != null) {
            map.put("logType", typeFrom);

        }

        httpTokenPost("https://www.server.example/renren-fast/app/sfpreventabilitymaintenance/deleteLog", map, "deleteLog");


    }


    //预防性保养 更改规则时间

    public void mPreventUpdateRuleForSubmit(Integer id, Integer mResponsibleId, Date date, Integer dic_position, Integer dic_frequencyPosition, Integer dic_unitPosition) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Posts to updateRule like mPreventUpdateForSubmit but sends only the schedule: principal,
        // formatted start time and the three period values, which here are Integers rather than
        // strings.
        map.put("id", id);
        map.put("principalUid", mResponsibleId);

        map.put("startTime", TimeFormatUtil.change(date));
        map.put("periodType", dic_position);
        map.put("periodInterval", dic_frequencyPosition);
        map.put("periodNum", dic_unitPosition);


        httpTokenPost("https://www.server.example/renren-fast/app/sfpreventabilitymaintenance/updateRule", map, "updateRule");
    }


    public void mPreventDeleteForSubmit(Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);


        httpTokenPost("https://www.server.example/renren-fast/app/sfpreventabilitymaintenance/deleteOrStop", map, "deleteOrStop");
    }



    //修改指派的任务处理延期
    public void mTaskDelayForSubmit(Integer id, Date mExecuteDate) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        // Only the execution time changes; the date is formatted before sending.
        params.put("id", id);
        params.put("executionTime", TimeFormatUtil.change(mExecuteDate));
        httpTokenPost("https://www.service.example/renren-fast/app/sfmaintainassign/extension",params,"extension");
    }
    //关闭完成

    public void mTaskCloseForSubmit(Integer id) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        // Close and complete send identical bodies to the same done endpoint with the same tag.
        params.put("id", id);
        httpTokenPost("https://www.service.example/renren-fast/app/sfmaintainassign/done",params,"done");
    }
    //重新指派
    public void mTaskUpdateForSubmit (Integer id, Integer principalUid) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        // Reassignment sends the task id and the new principal uid.
        params.put("id",id);
        params.put("principalUid",principalUid);
        httpTokenPost("https://www.service.example/renren-fast/app/sfmaintainassign/update",params,"update");
    }

    //点检不通过
    public void mTaskUnCompleteForSubmit (Integer id,List imgList,String info) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        // The image list and info text are each optional and dropped when null.
        params.put("id",id);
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
        httpTokenPost("https://www.service.example/renren-fast/app/sfmaintainassign/done",params,"done");
    }
    //汇报任务
    public void mTaskReportForSubmit (Integer id,List imgList,String info) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        // info is always sent, even when null; images are optional.
        params.put("id",id);
        params.put("info",info);
        if(imgList!=null){
            params.put("imgList",imgList);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfmaintainassign/report",params,"report");
    }

    //关注添加
    public void mAttentionAddForSubmit(Integer equipment_id, Integer station_id, Integer method_id,Date mFinishDate, Integer source, String describe, ArrayList<UpPhotoBean> mUpPhotoList, Integer relevanceId, Integer relevanceType) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        // deviceType is fixed at 0 for every call.
        params.put("deviceType",0);
        params.put("deviceId",equipment_id);
        params.put("stationId",station_id);
        params.put("type",method_id);
        //关注来源
        params.put("source",source);
        // method_id is unboxed for this comparison, so it must not be null; only type 1 carries a
        // deadline, so method_id 2 sends no deadline even when mFinishDate is set.
        if(method_id==1){
            params.put("deadline",TimeFormatUtil.change(mFinishDate));
        }
        params.put("remark",describe);
        // Photos are reduced to id-only maps using raw types; a null list throws.
        ArrayList list = new ArrayList();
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
        // status and approver fields are always sent; type and auditDeadline only when given.
        params.put("id",id);
        params.put("status",status);
        params.put("approverUid",approverUid);
        params.put("approverUserBranch",approverUserBranch);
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
        // The follow-up id is sent as relevanceId for the log.
        params.put("relevanceId",id);
        params.put("logType",logType);
        httpTokenPost("https://www.service.example/renren-fast/app/sfqualityfollowlog/add",params,"add");
    }
    //关注审核
    public void mAttentionCheckForSubmit(Integer id, Integer departpass,Integer methodType ) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        params.put("id",id);
        // departpass is sent as auditResults, with a trailing s; type is optional.
        params.put("auditResults",departpass);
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
        // what and how are nested maps built by the caller and passed through unchanged; relevance
        // fields are sent as given.
        params.put("findWay",findWay);
        params.put("faultType",faultType);
        params.put("recipientUid",recipientUid);
        params.put("recipientUserBranch",recipientUserBranch);
        params.put("title",title);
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
        // Photos are reduced to id-only maps; a null photo list throws before posting.
        params.put("relevanceId",relevanceId);
        params.put("relevanceType",relevanceType);
        params.put("content",content);
        ArrayList list = new ArrayList();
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
        // Same photo reduction as the comment method, but the body carries no text.
        params.put("relevanceId",relevanceId);
        params.put("relevanceType",relevanceType);
        ArrayList list = new ArrayList();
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
        // classProgramList is included only when isRest is 0; programTimeList is always sent.
        if(isRest==0){
            params.put("classProgramList",classProgramList);
        }
        params.put("programTimeList",programTimeList);
        httpTokenPost("https://www.service.example/renren-fast/app/sfclassendsummarize/addClassRest",params,"addClassRest");
    }
    //呼叫维修工助力时间修改
    public void mSummaryHelpMessageForSubmit(int deviceId, int finishState, Date mDate_begin, Date mDate_finish) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        // deviceId is sent as relevanceId and the two dates are put as Date objects rather than
        // formatted strings, so their wire form is left to the HTTP layer.
        params.put("relevanceId",deviceId);
        params.put("eventType",finishState);
        params.put("eventCreateTime",mDate_begin);
        params.put("eventEndTime",mDate_finish);
        httpTokenPost("https://www.service.example/renren-fast/app/sfdevicehelp/updateHelpEndTime",params,"updateHelpEndTime");
    }
    //呼叫制造工程师助力时间修改
    public void mSummaryTimeMessageForSubmit(int deviceId, int finishState, Date mDate_begin, Date mDate_finish) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        // Same body as mSummaryHelpMessageForSubmit, with unformatted dates, on the timer
        // endpoint.
        params.put("relevanceId",deviceId);
        params.put("eventType",finishState);
        params.put("eventCreateTime",mDate_begin);
        params.put("eventEndTime",mDate_finish);
        httpTokenPost("https://www.service.example/renren-fast/app/sftimer/updateTimerEndTime",params,"updateTimerEndTime");
    }
    //添加总结
    public void mSummaryAddForSubmit(Integer device_id, Float realNum, Integer summaryType, Map mClassPlanTimeMap,Date beginDate,Date finishDate) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        // mClassPlanTimeMap is nested whole under workPeriodJSONEntity; the begin and finish dates
        // are formatted.
        params.put("deviceId",device_id);
        params.put("workersNumber",realNum);
        params.put("classType",summaryType);
        params.put("workPeriodJSONEntity",mClassPlanTimeMap);
        params.put("workStartTime",TimeFormatUtil.change(beginDate));
        params.put("workEndTime",TimeFormatUtil.change(finishDate));
        httpTokenPost("https://www.service.example/renren-fast/app/sfclassendsummarize/addClassEndSummarize",params,"addClassEndSummarize");
    }
    //添加产率
    public void mSummaryProductYieldForSubmit(Integer deviceId,Integer classEndSummarizeId, List productYields ) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        // The product yield list is sent whole under productYields.
        params.put("deviceId",deviceId);
        params.put("classEndSummarizeId",classEndSummarizeId);
        params.put("productYields",productYields);
        httpTokenPost("https://www.service.example/renren-fast/app/sfclassendsummarize/addProductYield",params,"addProductYield");
    }
    //删除总结
    public void mSummaryDeleteForSubmit(int summarizeId ) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        // The summary id is sent as classEndSummarizeId rather than id.
        params.put("classEndSummarizeId",summarizeId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfclassendsummarize/deleteClassEndSummarizeList",params,"deleteClassEndSummarizeList");
    }
    //不合格添加
    public void mUnqualifiedAddForSubmit(Integer unqualified_display_id, Integer prepare_user, Integer equipment_id, Integer station_id, Integer product_id, String findWay,  ArrayList methodList ,String describe, List imgList, Integer scrap_id, String work_sn,Integer isQualityWall,Integer relevanceId,Integer relevanceType) {
        Map<String,Object> params=new ArrayMap<String,Object>();
        // qualityWallId is sent only when unqualified_display_id is non-null; the defect details
        // are nested under unqualifiedInfo.
        if(unqualified_display_id!=null){
            params.put("qualityWallId",unqualified_display_id);
        }
        params.put("leaderUid",prepare_user);
        params.put("deviceId",equipment_id);
        params.put("stationId",station_id);
        params.put("productId",product_id);
        // describe must be non-null because isEmpty is called on it; the image list, scrap flag
        // and work number go into the nested map even when null.
        HashMap map1=new HashMap();
        map1.put("findWay",findWay);
        map1.put("defectType",methodList);
        if(!describe.isEmpty()){
            map1.put("remark",describe);
        }
        map1.put("imgList",imgList);
        map1.put("isScrap",scrap_id);
        map1.put("number",work_sn);
        params.put("unqualifiedInfo",map1);
        // type is sent only when isQualityWall is non-null.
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
        // The outer id is the unqualified record and the inner id the disposal entry; both use the
        // key id at different levels of the body.
        params.put("id",unqualified_display_id);
        HashMap map2=new HashMap();
        map2.put("id",id);
        map2.put("isBatch",handle_way);
        map2.put("number",partNum);
        // handle_way is unboxed by the switch, so null throws. 1 lists parts by bar code, 0 sends
        // five counts, and any other value sends only id, isBatch and number.
        switch (handle_way) {
            case 1:
                //按条码逐件处置
                if(mPartItemBeanList.size()!=0){
                    // This branch runs only for a non-empty part list, so an empty one leaves
                    // codeList out; each PartBean contributes its bar code and disposal method.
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
                // handle_number becomes qualifiedNum, and the four disposal_num values map in
                // order to the scrap, rework, repair and recycle counts.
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
        // The unqualified record id is sent as relevanceId; the remark and images are sent
        // unchanged.
        params.put("relevanceId",unqualified_display_id);
        params.put("remark",describe);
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
        // cause_deficiency_code is sent as causeDeficiency along with the remark and images.
        params.put("id",unqualified_display_id);
        params.put("causeDeficiency",cause_deficiency_code);
        params.put("remark",describe);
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
        // Sends the files through httpUpLoadPost rather than as a JSON map; the tag is the
        // path-like "app/face/getFaceFeature".
        httpUpLoadPost("https://www.service.example/renren-fast/app/face/getFaceFeature",imgList,"app/face/getFaceFeature");
    }
    /*上传照片*/
    public void mPhotoForSubmit(List<File> imgList){
        // Uses the same file-upload helper as the face upload, with the tag "upload".
        httpUpLoadPost("https://www.service.example/renren-fast/app/sfimgManageController/upload",imgList,"upload");
    }
    /*删除照片*/
    public void mDeletePhotoForSubmit(List formsList){
        Map<String,Object> params=new ArrayMap<String,Object>();
        // The forms list is sent whole under forms.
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
        // isDefault is fixed at 0, so this method never marks a new invoice as the default.
        params.put("type",invoiceType);
        params.put("invoiceName",invoiceName);
        params.put("invoiceNo",invoiceNo);
        params.put("invoiceBankDeposit",invoiceBankDeposit);
        params.put("invoiceBankAccount",invoiceBankAccount);
        params.put("invoicePhone",invoicePhone);
        params.put("invoiceAddress",invoiceAddress);
        params.put("isDefault",0);
        httpTokenPost("https://www.service.example/renren-fast/app/sfinvoice/addInvoiceInfo",params,"addInvoiceInfo");
    }
    /*修改发票*/
    public void mInvoiceUpdateForSubmit(int id_invoice, int invoiceType, String invoiceName, String invoiceNo, String invoiceBankDeposit, String invoiceBankAccount, String invoicePhone, String invoiceAddress) {
        Map<String, Object> params = new ArrayMap<String, Object>();
        // Same fields as add plus the invoice id; isDefault is again fixed at 0.
        params.put("id", id_invoice);
        params.put("type", invoiceType);
        params.put("invoiceName", invoiceName);
        params.put("invoiceNo", invoiceNo);
        params.put("invoiceBankDeposit", invoiceBankDeposit);
        params.put("invoiceBankAccount", invoiceBankAccount);
        params.put("invoicePhone", invoicePhone);
        params.put("invoiceAddress", invoiceAddress);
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
        // walletConfigId, days and both amounts are always sent; invoice and address ids of 0 mean
        // none and are omitted. Example: id_invoice 0 and id_invoicePerson 5 send only
        // userInvoiceAddressId 5.
        params.put("walletConfigId", id_money);
        if(id_invoice!=0){
            params.put("invoiceId", id_invoice);
        }
        if(id_invoicePerson!=0){
            params.put("userInvoiceAddressId", id_invoicePerson);
        }
        params.put("days", day);
        // defaultMoney and actualMoney are doubles sent separately; no discount is computed here.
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
        // Attaches an invoice to an existing order by sending both ids.
        params.put("id", id_order);
        params.put("invoiceId", id_invoice);
        httpTokenPost("https://www.service.example/renren-fast/app/sfpay/updateOrderPayInvoiceId", params, "updateOrderPayInvoiceId");
    }

    /**
     * Submit methods for the upgrade, 4M change point, quality inspection, 5S field management
     * and tooling mold trouble features, each of which posts its parameters through httpTokenPost.
     */


    //触发管理-升级-提交
    public void mUpgradeAddForSubmit(Integer type, String title, Float threeLevelTime, Float twoLevelTime, Float oneLevelTime, String threeLevel_no, String twoLevel_no, String oneLevel_no){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The level times run final, second, first in the parameter list; each level's number
        // string is optional and dropped when null.
        map.put("alarmType", type);
        map.put("remark", title);
        map.put("finalAlarmTime", threeLevelTime);
        map.put("secondAlarmTime", twoLevelTime);
        map.put("firstAlarmTime", oneLevelTime);
        if (threeLevel_no != null){
            map.put("finalNum", threeLevel_no);
        }
        if (twoLevel_no != null){
            map.put("secondNum", twoLevel_no);
        }
        if (oneLevel_no != null){
            map.put("firstNum", oneLevel_no);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfalarm/add", map,"add");
    }
    //触发管理-升级-编辑
    public void mUpgradeUpdateForSubmit(Integer upgradeId, Integer type, String title, Float threeLevelTime, Float twoLevelTime, Float oneLevelTime, String threeLevel_no, String twoLevel_no, String oneLevel_no){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Same body as mUpgradeAddForSubmit with the rule id added.
        map.put("id", upgradeId);
        map.put("alarmType", type);
        map.put("remark", title);
        map.put("finalAlarmTime", threeLevelTime);
        map.put("secondAlarmTime", twoLevelTime);
        map.put("firstAlarmTime", oneLevelTime);
        if (threeLevel_no != null){
            map.put("finalNum", threeLevel_no);
        }
        if (twoLevel_no != null){
            map.put("secondNum", twoLevel_no);
        }
        if (oneLevel_no != null){
            map.put("firstNum", oneLevel_no);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfalarm/update", map,"update");
    }
    //触发管理-升级-删除
    public void mUpgradeDeleteForSubmit(Integer upgradeId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", upgradeId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfalarm/delete", map,"delete");
    }
    //触发管理-升级-绑定人
    public void mUpgradeUidForSubmit(int upgradeId, int type, Integer level, ArrayList<Integer> mArrayList_uid){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", upgradeId);
        map.put("alarmType", type);//升级类型
        // level is sent as levelAlarm together with the uid list, which is put as is.
        map.put("levelAlarm", level);
        map.put("uidList", mArrayList_uid);
        httpTokenPost("https://www.service.example/renren-fast/app/sfalarm/relevanceUid", map,"relevanceUid");
    }
    //触发管理-升级-关联任务
    public void mUpgradeRelevanceForSubmit(ArrayList<Integer> mArrayList_id, int upgradeId, Integer relevanceType, Integer unRelevance){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // unRelevance is passed through next to the id list and relevance type.
        map.put("relevanceIdList", mArrayList_id);//关联ID集合
        map.put("id", upgradeId);
        map.put("relevanceType", relevanceType);//关联类型
        map.put("unRelevance", unRelevance);
        httpTokenPost("https://www.service.example/renren-fast/app/sfalarm/relevance", map,"relevance");
    }
    //触发管理-升级-关联任务-新增
    public void mUpgradeRelevanceNewForSubmit(int relevanceId, int upgradeId, Integer relevanceType){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // upgradeId is sent as alarmRulesId; the tag "relevance" matches
        // mUpgradeRelevanceForSubmit although the endpoint differs.
        map.put("alarmRulesId", upgradeId);
        map.put("relevanceId", relevanceId);//关联id
        map.put("relevanceType", relevanceType);//关联类型
        httpTokenPost("https://www.service.example/renren-fast/app/sfalarmrulesrelevance/add", map,"relevance");
    }
    //触发管理-升级-关联任务-删除
    public void passUpgradeRelevanceDelForSubmit(int alarmRulesId, int relevanceId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // relevanceId here is the id of the link record itself and is sent as id.
        map.put("alarmRulesId", alarmRulesId);
        map.put("id", relevanceId);//关联关系id
        httpTokenPost("https://www.service.example/renren-fast/app/sfalarmrulesrelevance/delete", map,"delete");
    }
    //触发管理-4M-新增问题变化点
    public void mFourMAddForSubmit(Integer deviceId, HashMap mStationMap, Integer codeType, String describe, String describeWhy, List allSelectListData, Integer relevanceId, Integer relevanceType){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("deviceId", deviceId);
        // relevanceList holds at most the station map; a null station sends an empty list.
        ArrayList<Object> list = new ArrayList<>();
        if (mStationMap != null){
            list.add(mStationMap);
        }
        map.put("relevanceList", list);
        map.put("changeElement", codeType);
        map.put("remark", describe);
        map.put("why", describeWhy);
        map.put("imgList", allSelectListData);
        map.put("relevanceId", relevanceId);
        map.put("relevanceType", relevanceType);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/add", map, "add");
    }
    //触发管理-4M-新建-完善检查人员
    public void mFourMInspectorForSubmit(Integer fourMId, ArrayList<Integer> mPersonIdList){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", fourMId);
        ArrayList<Object> list = new ArrayList<>();
        // Each person id becomes a map with uid and userType 0, so ids 8 and 11 post two entries,
        // both with userType 0; a null list throws.
        for (int i = 0; i < mPersonIdList.size(); i++) {
            HashMap<Object, Object> map1 = new HashMap<>();
            map1.put("uid", mPersonIdList.get(i));
            map1.put("userType", 0);
            list.add(map1);
        }
        map.put("userList", list);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/updateUser", map, "updateUser");
    }
    //触发管理-4M-新建-完善计划
    public void mFourMPlanForSubmit(Integer fourMId, String message, Integer levelId, ArrayList<Integer> mPersonIdList){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", fourMId);
        map.put("changeProof", message);
        map.put("riskLevel", levelId);
        // Same user conversion as the inspector method, with the proof text and risk level added.
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < mPersonIdList.size(); i++) {
            HashMap<Object, Object> map1 = new HashMap<>();
            map1.put("uid", mPersonIdList.get(i));
            map1.put("userType", 0);
            list.add(map1);
        }
        map.put("userList", list);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/fillPlan", map, "fillPlan");
    }
    //触发管理-4M-新建-完善变化点和验证方法
    public void mFourMPlanAddForSubmit(Integer fourMId, String pointName, String planName, ArrayList<PlanNodesListBean> pointList, Integer levelId, Integer stationId, ArrayList<Integer> mPersonIdList){
        // Shares its name with the four-argument mFourMPlanAddForSubmit below, which posts to a
        // different endpoint; Java picks between them by argument list.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", fourMId);
        map.put("changePoint", pointName);
        // changeProof is sent only when planName is non-null and non-empty.
        if (planName != null && !planName.isEmpty()){
            map.put("changeProof", planName);
        }
        map.put("riskLevel", levelId);
        map.put("stationType", stationId);
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < mPersonIdList.size(); i++) {
            HashMap<Object, Object> map1 = new HashMap<>();
            map1.put("uid", mPersonIdList.get(i));
            map1.put("userType", 0);
            list.add(map1);
        }
        map.put("userList", list);
        ArrayList<Object> list1 = new ArrayList<>();
        // Each PlanNodesListBean yields its branch id and proof text; an empty pointList omits
        // changeProofs. Both pointList and mPersonIdList must be non-null.
        for (int i = 0; i < pointList.size(); i++) {
            HashMap<Object, Object> map1 = new HashMap<>();
            map1.put("branch", pointList.get(i).getBranchId());
            map1.put("changeProof", pointList.get(i).getChangeProof());
            list1.add(map1);
        }
        if (!list1.isEmpty()){
            map.put("changeProofs", list1);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/fillPlan", map, "fillPlan");
    }
    //触发管理-4M-执行-新增验证记录
    public void mFourMPlanCheckAddForSubmit(Integer fourMId, Integer type, String message, List allSelectListData){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The 4M record id is sent as changePointId with the log type, remark and images.
        map.put("changePointId", fourMId);
        map.put("logType", type);
        map.put("remark", message);
        map.put("imgList", allSelectListData);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/addVerification", map, "addVerification");
    }
    //触发管理-4M-执行-删除验证记录
    public void mFourMPlanCheckDeleteForSubmit(Integer id){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        // Uses the distinct tag "fourMPlanCheckDelete".
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepointlog/delete", map, "fourMPlanCheckDelete");
    }
    //触发管理-4M-执行-完结验证
    public void mFourMPlanCheckResultForSubmit(Integer fourMId, Integer type, String describe){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", fourMId);
        // The type argument is sent as closeLogType.
        map.put("closeLogType", type);
        map.put("remark", describe);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/closeVerification", map, "closeVerification");

    }
    //触发管理-4M-执行-验证记录（手动发起确认）
    public void mFourMPlanCheckConfirmForSubmit(Integer fourMId, Integer personId, String message, List allSelectListData){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // A single confirming user is attached with userType 3, even when personId is null.
        map.put("changePointId", fourMId);
        map.put("remark", message);
        map.put("imgList", allSelectListData);
        ArrayList<Object> list = new ArrayList<>();
        HashMap<Object, Object> map1 = new HashMap<>();
        map1.put("uid", personId);
        map1.put("userType", 3);
        list.add(map1);
        map.put("userList", list);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/addCheckConfirm", map, "addCheckConfirm");
    }
    //触发管理-4M-执行-断点恢复记录
    public void mFourMRecordAddForSubmit(Integer fourMId, Integer logType, String message, List allSelectListData){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Same shape as the verification record but posted to addBreakpoint.
        map.put("changePointId", fourMId);
        map.put("logType", logType);
        map.put("remark", message);
        map.put("imgList", allSelectListData);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/addBreakpoint", map, "addBreakpoint");

    }
    //触发管理-4M-执行-验证记录（处理人确认）
    public void mFourMPlanCheckConfirmResultForSubmit(Integer fourMId){
        ArrayMap<String , Object> map = new ArrayMap<>();
        map.put("id", fourMId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/normalizationPrincipalVerify", map, "normalizationPrincipalVerify");
    }
    //触发管理-4M-执行-完结 提交
    public void mFourMPlanFinishForSubmit(Integer fourMId, Integer type, Integer closeType, Integer personId, String message, List allSelectListData){
        ArrayMap<String , Object> map = new ArrayMap<>();
        // The type argument is sent as closeType and closeType as closeLogType; the closing user
        // is attached with userType 4.
        map.put("id", fourMId);
        map.put("remark", message);
        map.put("imgList", allSelectListData);
        map.put("closeType", type);
        map.put("closeLogType", closeType);
        ArrayList<Object> list = new ArrayList<>();
        HashMap<Object, Object> map1 = new HashMap<>();
        map1.put("uid", personId);
        map1.put("userType", 4);
        list.add(map1);
        map.put("userList", list);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/closeChangePoint", map, "closeChangePoint");
    }
    //触发管理-4M-完结-确认
    public void mFourMPlanFinishConfirmForSubmit(Integer fourMId){
        ArrayMap<String , Object> map = new ArrayMap<>();
        map.put("id", fourMId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/closePrincipalVerify", map, "closePrincipalVerify");
    }
    //触发管理-4M-取消问题变化点
    public void mFourMCancelForSubmit(Integer fourMId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", fourMId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/delete", map, "delete");
    }
    //触发管理-4M-新建-code 新建
    public void mFourMCodeAddForSubmit(Integer changeElement){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Adds a config for one change element; its value is the whole body.
        map.put("changeElement", changeElement);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepointplan/addConfig", map, "addConfig");
    }
    //触发管理-4M-新建-code 删除
    public void mFourMCodeDeleteForSubmit(Integer changeElement){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Removes the config for that change element.
        map.put("changeElement", changeElement);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepointplan/delConfig", map, "delConfig");
    }
    //触发管理-4M-新建-变化点 新建
    public void mFourMPointAddForSubmit(Integer codeType, String pointName){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Posts to the same sfchangepointplan add endpoint as the four-argument
        // mFourMPlanAddForSubmit; this body carries changeElement and changePoint, that one
        // changePointPlanId and changeProof.
        map.put("changeElement", codeType);
        map.put("changePoint", pointName);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepointplan/add", map, "add");
    }
    //触发管理-4M-新建-变化点 编辑
    public void mFourMPointUpdateForSubmit(Integer id, String pointName){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Renames a change point by id.
        map.put("id", id);
        map.put("changePoint", pointName);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepointplan/update", map, "update");
    }
    //触发管理-4M-新建-变化点 删除
    public void mFourMPointDeleteForSubmit(Integer pointId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", pointId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepointplan/delete", map, "delete");
    }
    //触发管理-4M-新建-验证方法 新建
    public void mFourMPlanAddForSubmit(Integer pointId, String planName, Integer stationId, Integer levelId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The four-argument overload: pointId is sent as changePointPlanId, with proof text,
        // station type and risk level.
        map.put("changePointPlanId", pointId);
        map.put("changeProof", planName);
        map.put("stationType", stationId);
        map.put("riskLevel", levelId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepointplan/add", map, "add");
    }
    //触发管理-4M-新建-验证方法 编辑
    public void mFourMPlanUpdateForSubmit(Integer id, Integer pointId, String planName, Integer stationId, Integer levelId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Same fields as the four-argument add plus the plan id.
        map.put("id", id);
        map.put("changePointPlanId", pointId);
        map.put("changeProof", planName);
        map.put("stationType", stationId);
        map.put("riskLevel", levelId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepointplan/update", map, "update");
    }
    //触发管理-4M-新建-验证方法 删除
    public void mFourMPlanDeleteForSubmit(Integer planId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", planId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepointplan/delete", map, "delete");
    }
    //触发-品质提交
    public void mInspectAddForSubmit(HashMap mDeviceMap, HashMap mStationMap, Integer inspectTypeId, Integer productId, ArrayList<Integer> mProjectIdList, Integer receivePersonId, String receiveDepartmentValue, String describe, String describeWhy, String way, String num, List allSelectListData, Integer relevanceId, Integer relevanceType){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // relevanceList is built in a fixed order: device and station maps when present, then the
        // product, then one entry per project.
        ArrayList<Object> list = new ArrayList<>();
        if (mDeviceMap != null){
            list.add(mDeviceMap);
        }
        if (mStationMap != null){
            list.add(mStationMap);
        }
        // 产品信息
        HashMap<Object, Object> map1 = new HashMap<>();
        // The product entry is always added, even with a null productId, with relevanceType 5.
        map1.put("relevanceId", productId);
        map1.put("relevanceType", 5);
        list.add(map1);
        //项目信息
        if (!mProjectIdList.isEmpty()){
            // Each project id gets relevanceType 6; mProjectIdList must be non-null. Example:
            // product 3 with projects 7 and 9 appends {3,5}, {7,6}, {9,6}.
            for (int i = 0; i < mProjectIdList.size(); i++) {
                HashMap<Object, Object> map2 = new HashMap<>();
                map2.put("relevanceId", mProjectIdList.get(i));
                map2.put("relevanceType", 6);
                list.add(map2);
            }
        }
        map.put("relevanceList", list);

        map.put("faultType", inspectTypeId);
        map.put("recipientUid", receivePersonId);
        map.put("recipientUserBranch", receiveDepartmentValue);
        map.put("remark", describe);
        map.put("why", describeWhy);
        // way is sent as how and num as amount.
        map.put("how", way);
        map.put("amount", num);
        map.put("imgList", allSelectListData);
        map.put("relevanceId", relevanceId);//关联id
        map.put("relevanceType", relevanceType);//关联类型
        httpTokenPost("https://www.service.example/renren-fast/app/sfqualityinspection/add", map, "add");
    }
    //触发-品质延期
    public void mInspectUpdateForSubmit(Integer inspectId, Date date){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", inspectId);
        // Only the deadline changes; it is formatted before sending.
        map.put("deadline", TimeFormatUtil.change(date));
        httpTokenPost("https://www.service.example/renren-fast/app/sfqualityinspection/update", map, "update");
    }
    //触发-品质取消
    public void mInspectCancelForSubmit(Integer inspectId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", inspectId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfqualityinspection/delete", map, "delete");
    }
    //触发-品质结案
    public void mInspectCloseForSubmit(Integer inspectId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", inspectId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfqualityinspection/done", map, "done");
    }
    //触发-品质跟进记录
    public void mInspectPlanCheckForSubmit(Integer InspectId, Integer type, String message, List allSelectListData){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The inspection id is sent as id with log type, remark and images.
        map.put("id", InspectId);
        map.put("logType", type);
        map.put("remark", message);
        map.put("imgList", allSelectListData);
        httpTokenPost("https://www.service.example/renren-fast/app/sfqualityinspection/verification", map, "verification");
    }

    //触发-5s提交
    public void mFiveSAddForSubmit(HashMap mDeviceMap, HashMap mAuxiliaryMap, HashMap mRegionMap, HashMap mStationMap, String describeValue, Integer receivePersonId, String receiveDepartmentValue, String describeWhy, String describe, List allSelectListData, Integer relevanceId, Integer relevanceType){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Up to four optional target maps, without the device-child slot the fault report has,
        // added in the order device, auxiliary, region, station.
        ArrayList<Object> list = new ArrayList<>();
        if (mDeviceMap != null){
            list.add(mDeviceMap);
        }
        if (mAuxiliaryMap != null){
            list.add(mAuxiliaryMap);
        }
        if (mRegionMap != null){
            list.add(mRegionMap);
        }
        if (mStationMap != null){
            list.add(mStationMap);
        }
        map.put("relevanceList", list);
        map.put("faultType", describeValue);
        map.put("recipientUid", receivePersonId);
        map.put("recipientUserBranch", receiveDepartmentValue);
        map.put("why", describeWhy);
        map.put("remark", describe);
        map.put("imgList", allSelectListData);
        map.put("relevanceId", relevanceId);//关联id
        map.put("relevanceType", relevanceType);//关联类型
        httpTokenPost("https://www.service.example/renren-fast/app/sffieldmanage/add", map, "add");
    }
    //触发-5s延期
    public void mFiveSUpdateForSubmit(Integer fiveSId, Date date){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", fiveSId);
        // Only the deadline changes; it is formatted first.
        map.put("deadline", TimeFormatUtil.change(date));
        httpTokenPost("https://www.service.example/renren-fast/app/sffieldmanage/update", map, "update");
    }
    //触发-5s取消
    public void mFiveSCancelForSubmit(Integer fiveSId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", fiveSId);
        httpTokenPost("https://www.service.example/renren-fast/app/sffieldmanage/delete", map, "delete");
    }
    //触发-5s结案
    public void mFiveSCloseForSubmit(Integer fiveSId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", fiveSId);
        httpTokenPost("https://www.service.example/renren-fast/app/sffieldmanage/done", map, "done");
    }
    //触发-工装提交
    public void mToolMoldAddForSubmit(HashMap mMouldMap, String describeValue, Integer receivePersonId, String receiveDepartmentValue, String describeWhy, String describe, List allSelectListData, Integer relevanceId, Integer relevanceType){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Only one target map, the mould, is possible, and an empty list is sent when it is null.
        ArrayList<Object> list = new ArrayList<>();
        if (mMouldMap != null){
            list.add(mMouldMap);
        }
        map.put("relevanceList", list);
        map.put("faultType", describeValue);
        map.put("recipientUid", receivePersonId);
        map.put("recipientUserBranch", receiveDepartmentValue);
        map.put("why", describeWhy);
        map.put("remark", describe);
        map.put("imgList", allSelectListData);
        map.put("relevanceId", relevanceId);//关联id
        map.put("relevanceType", relevanceType);//关联类型
        httpTokenPost("https://www.service.example/renren-fast/app/sftoolingmoldtrouble/add", map, "add");
    }
    //触发-工装延期
    public void mToolMoldUpdateForSubmit(Integer toolsMoldId, Date date){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", toolsMoldId);
        // Only the deadline changes; it is formatted first.
        map.put("deadline", TimeFormatUtil.change(date));
        httpTokenPost("https://www.service.example/renren-fast/app/sftoolingmoldtrouble/update", map, "update");
    }
    //触发-工装取消
    public void mToolMoldCancelForSubmit(Integer toolsMoldId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", toolsMoldId);
        httpTokenPost("https://www.service.example/renren-fast/app/sftoolingmoldtrouble/delete", map, "delete");
    }
    //触发-工装结案
    public void mToolMoldCloseForSubmit(Integer toolsMoldId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", toolsMoldId);
        httpTokenPost("https://www.service.example/renren-fast/app/sftoolingmoldtrouble/done", map, "done");
    }



    /**
     * 浪费新增
     */
    public void mWasteAddForSubmit(HashMap mDeviceMap, HashMap mAuxiliaryMap, HashMap mRegionMap, HashMap mStationMap, String describeValue,
                                   Integer receivePersonId, String receiveDepartmentValue, String describeWhy, String describe,
                                   List allSelectListData, Integer relevanceId, Integer relevanceType) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // Same body as mFiveSAddForSubmit, on the waste endpoint.
        List<HashMap> relevanceList = new ArrayList<>();
        if (mDeviceMap != null) {
            relevanceList.add(mDeviceMap);
        }
        if (mAuxiliaryMap != null) {
            relevanceList.add(mAuxiliaryMap);
        }
        if (mRegionMap != null) {
            relevanceList.add(mRegionMap);
        }
        if (mStationMap != null) {
            relevanceList.add(mStationMap);
        }
        mSubmitData.put("relevanceList", relevanceList);
        mSubmitData.put("faultType", describeValue);
        mSubmitData.put("recipientUid", receivePersonId);
        mSubmitData.put("recipientUserBranch", receiveDepartmentValue);
        mSubmitData.put("why", describeWhy);
        mSubmitData.put("remark", describe);
        mSubmitData.put("imgList", allSelectListData);
        mSubmitData.put("relevanceId", relevanceId);
        mSubmitData.put("relevanceType", relevanceType);
        httpTokenPost("https://www.service.example/renren-fast/app/sfeventwaste/add", mSubmitData, "add");
    }

    /**
     * 浪费修改
     */
    public void mWasteUpdateForSubmit(Integer taskId, Date time) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", taskId);
        // Only the deadline changes; it is formatted first.
        mSubmitData.put("deadline", TimeFormatUtil.change(time));
        httpTokenPost("https://www.service.example/renren-fast/app/sfeventwaste/update", mSubmitData, "update");
    }

    /**
     * 浪费取消
     */
    public void mWasteCancelForSubmit(Integer taskId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", taskId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfeventwaste/delete", mSubmitData, "delete");
    }

    /**
     * 浪费关闭
     */
    public void mWasteCloseForSubmit(Integer taskId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", taskId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfeventwaste/done", mSubmitData, "done");
    }

    /**
     * 客户品质新增
     */
    public void mCustomerAddForSubmit(String findPerson, Date mFindDate, String device, ArrayList<Integer> mProductIdList,
                                      String customerValue, ArrayList<Integer> mProjectIdList, String describeValue, String findWayValue,
                                      Integer receivePersonId, String receiveDepartmentValue, String describeWhy, String describe,
                                      List allSelectListData, String num, Integer relevanceId, Integer relevanceType, Integer identity,
                                      Integer isSendCompany) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        List<HashMap> relevanceList = new ArrayList<>();
        mSubmitData.put("who", findPerson);
        mSubmitData.put("discoveryTime", TimeFormatUtil.change(mFindDate));
        mSubmitData.put("siteDescription", device);
        // Relevance entries are appended in order: products with type 5, then the customer, then
        // projects with type 6; both id lists must be non-null.
        if (!mProductIdList.isEmpty()) {
            for (int i = 0; i < mProductIdList.size(); i++) {
                HashMap<String, Object> mRelevanceMap = new HashMap<>();
                mRelevanceMap.put("relevanceId", mProductIdList.get(i));
                mRelevanceMap.put("relevanceType", 5);
                relevanceList.add(mRelevanceMap);
            }
        }
        HashMap<String, Object> mRelevanceMap = new HashMap<>();
        // customerValue is parsed with Integer.parseInt, so it must hold digits; identity is
        // unboxed, 1 sets the customer's type to 16 and any other value to 7. Example: identity 1
        // and customerValue "42" add {42, 16}.
        mRelevanceMap.put("relevanceId", Integer.parseInt(customerValue));
        if (identity == 1) {
            mRelevanceMap.put("relevanceType", 16);
        } else {
            mRelevanceMap.put("relevanceType", 7);
        }
        relevanceList.add(mRelevanceMap);
        if (!mProjectIdList.isEmpty()) {
            for (int i = 0; i < mProjectIdList.size(); i++) {
                HashMap<String, Object> mRelevanceMap2 = new HashMap<>();
                mRelevanceMap2.put("relevanceId", mProjectIdList.get(i));
                mRelevanceMap2.put("relevanceType", 6);
                relevanceList.add(mRelevanceMap2);
            }
        }
        mSubmitData.put("relevanceList", relevanceList);
        mSubmitData.put("faultType", describeValue);
        mSubmitData.put("findWay", findWayValue);
        mSubmitData.put("recipientUid", receivePersonId);
        mSubmitData.put("recipientUserBranch", receiveDepartmentValue);
        mSubmitData.put("why", describeWhy);
        // describe must be non-null because isEmpty is called on it; an empty one omits remark.
        if (!describe.isEmpty()) {
            mSubmitData.put("remark", describe);
        }
        mSubmitData.put("imgList", allSelectListData);
        mSubmitData.put("amount", num);
        mSubmitData.put("relevanceId", relevanceId);
        mSubmitData.put("relevanceType", relevanceType);
        // isSendCompany is sent only when non-null.
        if (isSendCompany != null) {
            mSubmitData.put("isSendCompany", isSendCompany);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfclientquality/add", mSubmitData, "add");
    }

    /**
     * 客户品质修改
     */
    public void mCustomerUpdateForSubmit(Integer taskId, Date time) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", taskId);
        // Only the deadline changes; it is formatted first.
        mSubmitData.put("deadline", TimeFormatUtil.change(time));
        httpTokenPost("https://www.service.example/renren-fast/app/sfclientquality/update", mSubmitData, "update");
    }

    /**
     * 客户品质取消
     */
    public void mCustomerCancelForSubmit(Integer taskId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", taskId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfclientquality/delete", mSubmitData, "delete");
    }

    /**
     * 客户品质关闭
     */
    public void mCustomerCloseForSubmit(Integer taskId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", taskId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfclientquality/done", mSubmitData, "done");
    }

    /**
     * 疾病健康日常记录新增
     */
    public void mDiseaseDailyAddForSubmit(Integer diseaseType, String bodyDescribe, Float temperature, String location, String describe,
                                          List allSelectListData) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // temperature is a Float sent as animalHeat; all values are sent even when null.
        mSubmitData.put("type", diseaseType);
        mSubmitData.put("symptom", bodyDescribe);
        mSubmitData.put("animalHeat", temperature);
        mSubmitData.put("address", location);
        mSubmitData.put("remark", describe);
        mSubmitData.put("imgList", allSelectListData);
        httpTokenPost("https://www.service.example/renren-fast/app/sfdiseasesdaily/add", mSubmitData, "add");
    }

    /**
     * 疾病健康异常记录新增
     */
    public void mDiseaseRiskAddForSubmit(Integer createPersonId, String createDepartmentValue, Integer type) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // The tag is "riskAdd" rather than the plain "add".
        mSubmitData.put("riskUid", createPersonId);
        mSubmitData.put("riskUserBranch", createDepartmentValue);
        mSubmitData.put("type", type);
        httpTokenPost("https://www.service.example/renren-fast/app/sfquarantine/add", mSubmitData, "riskAdd");
    }

    /**
     * 疾病健康正常上班
     */
    public void mDiseaseWorkForSubmit(Integer riskId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // Only the record id is sent.
        mSubmitData.put("id", riskId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfquarantine/isNormal", mSubmitData, "isNormal");
    }

    /**
     * 疾病健康返岗
     */
    public void mDiseaseReturnForSubmit(Integer riskId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", riskId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfquarantine/returnWork", mSubmitData, "returnWork");
    }

    /**
     * 疾病健康隔离
     */
    public void mDiseaseIsolationForSubmit(Integer riskId, Date time) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", riskId);
        // The quarantine time is formatted before sending.
        mSubmitData.put("quarantineTime", TimeFormatUtil.change(time));
        httpTokenPost("https://www.service.example/renren-fast/app/sfquarantine/quarantine", mSubmitData, "quarantine");
    }

    /**
     * 平衡新增
     */
    public void mBalanceAddForSubmit(Integer mProductId, Integer mStationId, Integer beat) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // mStationId is sent as deviceId and beat as workNum.
        mSubmitData.put("productId", mProductId);
        mSubmitData.put("deviceId", mStationId);
        mSubmitData.put("workNum", beat);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperation/add", mSubmitData, "add");
    }

    /**
     * 平衡操作者新增
     */
    public void mBalanceOperateAddForSubmit(Integer mBalanceId, ArrayList<Integer> selectPersonIdList) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // The selected uids are sent whole as uidList.
        mSubmitData.put("id", mBalanceId);
        mSubmitData.put("uidList", selectPersonIdList);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperation/addUser", mSubmitData, "addUser");
    }

    /**
     * 平衡操作者删除
     */
    public void mBalanceOperateDeleteForSubmit(Integer standardizedOperationId, ArrayList<Integer> uidList) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // The standardized operation id is sent under its full key name, not as id.
        mSubmitData.put("standardizedOperationId", standardizedOperationId);
        mSubmitData.put("uidList", uidList);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperation/deleteUserByUid", mSubmitData,
                "deleteUserByUid");
    }

    /**
     * 平衡审核者新增
     */
    public void mBalancePersonAddForSubmit(Integer standardizedOperationId, Integer auditUid) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // Assigning the auditor goes through the commitAudit endpoint.
        mSubmitData.put("id", standardizedOperationId);
        mSubmitData.put("auditUid", auditUid);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperation/commitAudit", mSubmitData, "commitAudit");
    }

    /**
     * 平衡操作时间新增
     */
    public void mBalanceTimeAddForSubmit(Integer standardizedOperationId, Integer relevanceId, Integer appreciationOperationTime,
                                         Integer carryTime, Integer detectionTime, Integer recordTime, Integer walkTime, Integer waitTime,
                                         Integer reworkTime) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // The seven durations are nested under operationTime rather than sent at the top level.
        mSubmitData.put("standardizedOperationId", standardizedOperationId);
        mSubmitData.put("relevanceId", relevanceId);
        HashMap<String, Object> mAddMap = new HashMap<>();
        // Each duration is divided by 60.0F, so an Integer of 90 is sent as 1.5 and 45 as 0.75; a
        // null argument throws when unboxed.
        mAddMap.put("appreciationOperationTime", appreciationOperationTime / 60.0F);
        mAddMap.put("carryTime", carryTime / 60.0F);
        mAddMap.put("detectionTime", detectionTime / 60.0F);
        mAddMap.put("recordTime", recordTime / 60.0F);
        mAddMap.put("walkTime", walkTime / 60.0F);
        mAddMap.put("waitTime", waitTime / 60.0F);
        mAddMap.put("reworkTime", reworkTime / 60.0F);
        mSubmitData.put("operationTime", mAddMap);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperationtime/add", mSubmitData, "add");
    }

    /**
     * 平衡同意
     */
    public void mBalanceAgreeForSubmit(Integer standardizedOperationId, Float stationTime) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", standardizedOperationId);
        // Agree and refuse share the audit endpoint: status 2 here with stationTime, status 3
        // there without it; the tags "agree" and "refuse" separate the responses.
        mSubmitData.put("status", 2);
        mSubmitData.put("stationTime", stationTime);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperation/audit", mSubmitData, "agree");
    }

    /**
     * 平衡拒绝
     */
    public void mBalanceRefuseForSubmit(Integer standardizedOperationId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", standardizedOperationId);
        mSubmitData.put("status", 3);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperation/audit", mSubmitData, "refuse");
    }

    /**
     * 平衡操作时间启用
     */
    public void mBalanceTimeSetForSubmit(Integer standardizedOperationId, Integer relevanceId, Integer id) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // Enabling and deleting an operation time send the same three ids to different endpoints.
        mSubmitData.put("standardizedOperationId", standardizedOperationId);
        mSubmitData.put("relevanceId", relevanceId);
        mSubmitData.put("id", id);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperationtime/use", mSubmitData, "use");
    }

    /**
     * 平衡操作时间删除
     */
    public void mBalanceTimeDeleteForSubmit(Integer standardizedOperationId, Integer relevanceId, Integer id) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("standardizedOperationId", standardizedOperationId);
        mSubmitData.put("relevanceId", relevanceId);
        mSubmitData.put("id", id);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperationtime/delete", mSubmitData, "delete");
    }

    /**
     * 平衡操作名称修改
     */
    public void mBalanceTimeNameUpdateForSubmit(Integer id, String name) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // Renames the relevance entry by id.
        mSubmitData.put("id", id);
        mSubmitData.put("name", name);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperationrelevance/update", mSubmitData, "update");
    }

    /**
     * 平衡修改
     */
    public void mBalanceUpdateForSubmit(Integer standardizedOperationId, Float taktTime) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", standardizedOperationId);
        // taktTime is a Float sent as given.
        mSubmitData.put("taktTime", taktTime);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperation/update", mSubmitData, "update");
    }

    /**
     * 平衡取消
     */
    public void mBalanceCancelForSubmit(Integer standardizedOperationId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", standardizedOperationId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperation/delete", mSubmitData, "delete");
    }

    /**
     * 平衡关闭
     */
    public void mBalanceCloseForSubmit(Integer standardizedOperationId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", standardizedOperationId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperation/done", mSubmitData, "done");
    }

    /**
     * 换班新增
     */
    public void mExchangeAddForSubmit(Integer companyScheduleId, Integer classType, Date change,
                                      Date changeTo) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // companyScheduleId is sent as companyClassId; both class times are formatted.
        mSubmitData.put("companyClassId", companyScheduleId);
        mSubmitData.put("classType", classType);
        mSubmitData.put("classStartTime", TimeFormatUtil.change(change));
        mSubmitData.put("classEndTime", TimeFormatUtil.change(changeTo));
        httpTokenPost("https://www.service.example/renren-fast/app/sfshiftingduty/add", mSubmitData, "add");
    }

    /**
     * 换班取消
     */
    public void mExchangeCancelForSubmit(Integer shiftingDutyId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", shiftingDutyId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfshiftingduty/delete", mSubmitData, "delete");
    }

    /**
     * 换班修改
     */
    public void mExchangeUpdateForSubmit(Integer shiftingDutyId, Integer status, Integer codeId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", shiftingDutyId);
        mSubmitData.put("status", status);
        // incidentsLevelId is sent only when codeId is non-null.
        if (codeId != null) {
            mSubmitData.put("incidentsLevelId", codeId);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfshiftingduty/update", mSubmitData, "update");
    }

    /**
     * 换班确认
     */
    public void mExchangeConfirmForSubmit(Integer shiftingDutyId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", shiftingDutyId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfshiftingduty/done", mSubmitData, "done");
    }

    /**
     * 换班日志新增
     */
    public void mExchangeOtherAddForSubmit(Integer shiftingDutyId, Integer titleId, String remark, List imgList) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // titleId is sent as titleType along with the remark and images.
        mSubmitData.put("shiftingDutyId", shiftingDutyId);
        mSubmitData.put("titleType", titleId);
        mSubmitData.put("remark", remark);
        mSubmitData.put("imgList", imgList);
        httpTokenPost("https://www.service.example/renren-fast/app/sfshiftingdutylog/add", mSubmitData, "add");
    }

    /**
     * 换班日志删除
     */
    public void mExchangeOtherDeleteForSubmit(Integer id) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", id);
        // Uses the distinct tag "otherDelete".
        httpTokenPost("https://www.service.example/renren-fast/app/sfshiftingdutylog/delete", mSubmitData, "otherDelete");
    }

    /**
     * 换班安全事件等级新增
     */
    public void mExchangeCodeAddForSubmit(String codeNo, String codeName) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // codeNo becomes incidentsNo and codeName becomes incidentsLevel.
        mSubmitData.put("incidentsNo", codeNo);
        mSubmitData.put("incidentsLevel", codeName);
        httpTokenPost("https://www.service.example/renren-fast/app/sfsecurityincidentslevel/add", mSubmitData, "add");
    }

    /**
     * 换班安全事件等级修改
     */
    public void mExchangeCodeUpdateForSubmit(Integer id, String codeNo, String codeName) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", id);
        mSubmitData.put("incidentsNo", codeNo);
        mSubmitData.put("incidentsLevel", codeName);
        httpTokenPost("https://www.service.example/renren-fast/app/sfsecurityincidentslevel/update", mSubmitData, "update");
    }

    /**
     * 换班安全事件等级删除
     */
    public void mExchangeCodeDeleteForSubmit(Integer id) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", id);
        httpTokenPost("https://www.service.example/renren-fast/app/sfsecurityincidentslevel/delete", mSubmitData, "delete");
    }

    /**
     * 抽查任务修改
     */
    public void mSpotUpdateForSubmit(Integer id, Integer helpUid, String explain, String nameString) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // Only id is required; the helper, reason and product id string are each sent only when
        // non-null.
        mSubmitData.put("id", id);
        if (helpUid != null) {
            mSubmitData.put("helpUid", helpUid);
        }
        if (explain != null) {
            mSubmitData.put("spotCheckReason", explain);
        }
        if (nameString != null) {
            mSubmitData.put("productIdString", nameString);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfspotcheckassign/update", mSubmitData, "update");
    }

    /**
     * 抽查任务完成
     */
    public void mSpotFinishForSubmit(Integer id, Integer endType, Integer status, String remark) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", id);
        mSubmitData.put("endType", endType);
        mSubmitData.put("status", status);
        // endType is unboxed for the comparison; a remark is sent only for endType 0, and the tag
        // is "done".
        if (endType == 0) {
            mSubmitData.put("remark", remark);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfspotcheckassign/auditDone", mSubmitData, "done");
    }

    /**
     * 抽查计划新增
     */
    public void mSpotPlanAddForSubmit(Integer listId, Integer planId, String planTime, Integer type,
                                      Integer executorUid, String executorUserBranch, String spotCheckReason) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // All seven values are sent as given; planTime is already a string.
        mSubmitData.put("listId", listId);
        mSubmitData.put("planId", planId);
        mSubmitData.put("planTime", planTime);
        mSubmitData.put("type", type);
        mSubmitData.put("executorUid", executorUid);
        mSubmitData.put("executorUserBranch", executorUserBranch);
        mSubmitData.put("spotCheckReason", spotCheckReason);
        httpTokenPost("https://www.service.example/renren-fast/app/sfspotcheckassign/add", mSubmitData, "spotAdd");
    }

    /**
     * 抽查标准审核
     */
    public void mSpotTaskAddForSubmit(Integer assignId, Integer spotCheckId, Integer id, Integer recipientUid,
                                      String recipientUserBranch, Integer auditResult, Float auditValue, String remark, Integer relevanceType, ArrayList<UpPhotoBean> upPhotoList) {
        // The first of two mSpotTaskAddForSubmit overloads: this one records a single result with
        // optional fields, the other submits a standards list; both post to the same audit-log add
        // endpoint.
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("assignId", assignId);
        mSubmitData.put("spotCheckId", spotCheckId);
        if (recipientUid != null) {
            mSubmitData.put("recipientUid", recipientUid);
        }
        if (recipientUserBranch != null) {
            mSubmitData.put("recipientUserBranch", recipientUserBranch);
        }
        if (id != null) {
            mSubmitData.put("auditId", id);
        }
        if (auditResult != null) {
            mSubmitData.put("auditResult", auditResult);
        }
        if (auditValue != null) {
            mSubmitData.put("auditValue", auditValue);
        }
        if (remark != null) {
            mSubmitData.put("remark", remark);
        }
        if (relevanceType != null) {
            mSubmitData.put("relevanceType", relevanceType);
        }
        // Photos are reduced to id-only maps; a null photo list throws.
        List<HashMap> imgList = new ArrayList<>();
        for (int i = 0; i < upPhotoList.size(); i++) {
            HashMap<String, Object> mImagesMap = new HashMap<>();
            mImagesMap.put("id", upPhotoList.get(i).getId());
            imgList.add(mImagesMap);
        }
        mSubmitData.put("imgList", imgList);
        httpTokenPost("https://www.service.example/renren-fast/app/sfspotcheckauditlog/add", mSubmitData, "add");
    }

    /**
     * 抽查标准审核子项
     */
    public void mSpotTaskAddForSubmit(Integer assignId, Integer spotCheckId, Integer id, ArrayList<SpotAuditStandardBean> standardLogs) {
        // The second overload sends the whole standards bean list under standardLogs.
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("assignId", assignId);
        mSubmitData.put("spotCheckId", spotCheckId);
        if (id != null) {
            mSubmitData.put("auditId", id);
        }
        mSubmitData.put("standardLogs", standardLogs);
        httpTokenPost("https://www.service.example/renren-fast/app/sfspotcheckauditlog/add", mSubmitData, "add");
    }

    /**
     * 抽查整改任务新增
     */
    public void mSpotTaskNoAddForSubmit(Integer versionId, ArrayList<Integer> auditLogIds, Integer recipientUid,
                                        String recipientUserBranch, Integer relevanceId, Integer relevanceType,
                                        Integer spotCheckId, String why, String remark, ArrayList<UpPhotoBean> list) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // A non-null versionId makes this a single-record task carrying recipient, reason, remark
        // and image ids, with versionId sent as auditLogId; a null versionId sends only the
        // auditLogIds list.
        if (versionId != null) {
            mSubmitData.put("auditLogId", versionId);
            mSubmitData.put("recipientUid", recipientUid);
            if (recipientUserBranch != null) {
                mSubmitData.put("recipientUserBranch", recipientUserBranch);
            }
            mSubmitData.put("why", why);
            mSubmitData.put("remark", remark);
            List<HashMap> imgList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                HashMap<String, Object> mImagesMap = new HashMap<>();
                mImagesMap.put("id", list.get(i).getId());
                imgList.add(mImagesMap);
            }
            mSubmitData.put("imgList", imgList);
        } else {
            mSubmitData.put("auditLogIds", auditLogIds);
        }
        // Exactly one relevance entry is always sent, even when both its values are null.
        List<HashMap> relevanceList = new ArrayList<>();
        HashMap<String, Object> mRelevanceMap = new HashMap<>();
        mRelevanceMap.put("relevanceId", relevanceId);
        mRelevanceMap.put("relevanceType", relevanceType);
        relevanceList.add(mRelevanceMap);
        mSubmitData.put("relevanceList", relevanceList);
        if (spotCheckId != null) {
            mSubmitData.put("spotCheckId", spotCheckId);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfspotchecktask/add", mSubmitData, "taskAdd");
    }

    /**
     * 抽查任务关闭
     */
    public void mSpotTaskFinishForSubmit(Integer taskId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // Closes the task by id.
        mSubmitData.put("id", taskId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfspotchecktask/done", mSubmitData, "done");
    }

    //【HTTP】【提交】【抽查】任务工单撤销
    public void mSpotTaskCancelForSubmit(Integer spotTaskId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", spotTaskId);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sfspotchecktask/delete", params, "delete");
    }

    //【HTTP】【提交】【抽查】任务工单修改
    public void mSpotTaskUpdateForSubmit(Integer spotTaskId, Date time) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Only the deadline changes; it is formatted first.
        params.put("id", spotTaskId);
        params.put("deadline", TimeFormatUtil.change(time));
        httpTokenPost("https://www.app-server.example/renren-fast/app/sfspotchecktask/update", params, "update");
    }

//---------------------

    //【HTTP】【提交】【抽查】任务工单记录修改
    public void mSpotTaskLogUpdateForSubmit(Integer logId, Integer relevanceId, Integer relevanceType) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Re-points an audit log at a different relevance id and type.
        params.put("id", logId);
        params.put("relevanceId", relevanceId);
        params.put("relevanceType", relevanceType);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sfspotcheckauditlog/update", params, "update");
    }

//================================ 【管理】评审管理 =============================================

    //【HTTP】【提交】【抽查】评审工单修改
    public void mQualityUpdateForSubmit(Integer mTaskId, Integer mRecheckPersonId, String mTaskRecheckReason, String mProductIdString) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Parallel to mSpotUpdateForSubmit, except the reason key is checkReason.
        params.put("id", mTaskId);
        if (null != mRecheckPersonId) params.put("helpUid", mRecheckPersonId);
        if (null != mTaskRecheckReason) params.put("checkReason", mTaskRecheckReason);
        if (null != mProductIdString) params.put("productIdString", mProductIdString);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sfqualitycheckassign/update", params, "update");
    }

    //【HTTP】【提交】【抽查】评审工单完成
    public void mQualityFinishForSubmit(Integer mTaskId, Integer mTaskFinishType, Integer mTaskFinishState, String mTaskFinishReason) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", mTaskId);
        params.put("endType", mTaskFinishType);
        params.put("status", mTaskFinishState);
        // mTaskFinishType is unboxed for the comparison; only type 0 carries a remark.
        if (0 == mTaskFinishType) {
            params.put("remark", mTaskFinishReason);
        }
        httpTokenPost("https://www.app-server.example/renren-fast/app/sfqualitycheckassign/auditDone", params, "done");
    }

    //【HTTP】【提交】【抽查】评审计划添加
    public void mQualityPlanAddForSubmit(Integer mPlanId, String mPlanTime, Integer mType, Integer mExecutorId, String mExecutorBranch, String mCheckReason) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Same as the spot plan add without listId, and with checkReason instead of
        // spotCheckReason.
        params.put("planId", mPlanId);
        params.put("planTime", mPlanTime);
        params.put("type", mType);
        params.put("executorUid", mExecutorId);
        params.put("executorUserBranch", mExecutorBranch);
        params.put("checkReason", mCheckReason);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sfqualitycheckassign/add", params, "qualityAdd");
    }

//================================ 【工单】评审工单 =============================================

    //【HTTP】【提交】【抽查】评审工单工单添加
    public void mQualityTaskAddForSubmit(Integer mTaskId, Integer mTaskVersionId, Integer mCheckTaskId, Integer mRecheckPersonId, String mRecheckPersonBranch,
                                         Integer mIsPass, Float mCheckResultNum, String mCheckResultValue, Integer mCheckPhotoType, ArrayList<UpPhotoBean> mCheckPhotoList) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The single-result overload: assignId and versionId are always sent, and the remaining
        // result fields are optional.
        params.put("assignId", mTaskId);
        params.put("versionId", mTaskVersionId);
        if (null != mRecheckPersonId) params.put("recipientUid", mRecheckPersonId);
        if (null != mRecheckPersonBranch) params.put("recipientUserBranch", mRecheckPersonBranch);
        if (null != mCheckTaskId) params.put("auditId", mCheckTaskId);
        if (null != mIsPass) params.put("auditResult", mIsPass);
        if (null != mCheckResultNum) params.put("auditValue", mCheckResultNum);
        if (null != mCheckResultValue) params.put("remark", mCheckResultValue);
        if (null != mCheckPhotoType) params.put("relevanceType", mCheckPhotoType);
        // Photos are reduced to id-only maps; a null list throws.
        ArrayList<HashMap<String, Object>> photo_list = new ArrayList<>();
        for (int i = 0; i < mCheckPhotoList.size(); i++) {
            HashMap<String, Object> photo_map = new HashMap<>();
            photo_map.put("id", mCheckPhotoList.get(i).getId());
            photo_list.add(photo_map);
        }
        params.put("imgList", photo_list);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sfqualitycheckauditlog/add", params, "add");
    }

    //【HTTP】【提交】【抽查】评审工单工单添加（按标准）
    public void mQualityTaskAddForSubmit(Integer mTaskId, Integer mTaskVersionId, Integer mCheckTaskId, ArrayList<SpotAuditStandardBean> standardList) {
        // The standards overload sends the whole bean list as standardLogs.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("assignId", mTaskId);
        params.put("versionId", mTaskVersionId);
        if (null != mCheckTaskId) params.put("auditId", mCheckTaskId);
        params.put("standardLogs", standardList);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sfqualitycheckauditlog/add", params, "add");
    }

//---------------------

    //【HTTP】【提交】【抽查】评审工单工单重检
    public void mQualityTaskNoAddForSubmit(Integer mTaskNoCheckId, ArrayList<Integer> mTaskCheckId, Integer mRecheckPersonId, String mRecheckPersonBranch, Integer relevanceId, Integer relevanceType, Integer mTaskVersionId, String mTaskRecheckReason, String mTaskRecheckInstructions, ArrayList<UpPhotoBean> mTaskRecheckPhotoList) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Same split as mSpotTaskNoAddForSubmit: a non-null mTaskNoCheckId sends one record with
        // details, a null one sends the mTaskCheckId list; versionId is optional here.
        if (null != mTaskNoCheckId) {
            params.put("auditLogId", mTaskNoCheckId);
            params.put("recipientUid", mRecheckPersonId);
            if (null != mRecheckPersonBranch) params.put("recipientUserBranch", mRecheckPersonBranch);
            params.put("why", mTaskRecheckReason);
            params.put("remark", mTaskRecheckInstructions);
            ArrayList<HashMap<String, Object>> photo_list = new ArrayList<>();
            for (int i = 0; i < mTaskRecheckPhotoList.size(); i++) {
                HashMap<String, Object> photo_map = new HashMap<>();
                photo_map.put("id", mTaskRecheckPhotoList.get(i).getId());
                photo_list.add(photo_map);
            }
            params.put("imgList", photo_list);
        } else {
            params.put("auditLogIds", mTaskCheckId);
        }
        ArrayList<HashMap<String, Object>> relevance_list = new ArrayList<>();
        HashMap<String, Object> relevance_map = new HashMap<>();
        relevance_map.put("relevanceId", relevanceId);
        relevance_map.put("relevanceType", relevanceType);
        relevance_list.add(relevance_map);
        params.put("relevanceList", relevance_list);
        if (null != mTaskVersionId) {
            params.put("versionId", mTaskVersionId);
        }
        httpTokenPost("https://www.app-server.example/renren-fast/app/sfqualitychecktask/add", params, "taskAdd");
    }

    //【HTTP】【提交】【抽查】评审工单完成
    public void mQualityTaskFinishForSubmit(Integer taskId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Completes the task by id.
        params.put("id", taskId);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sfqualitychecktask/done", params, "done");
    }

    //【HTTP】【提交】【抽查】评审工单撤销
    public void mQualityTaskCancelForSubmit(Integer taskId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", taskId);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sfqualitychecktask/delete", params, "delete");
    }

    //【HTTP】【提交】【抽查】评审工单修改
    public void mQualityTaskUpdateForSubmit(Integer taskId, Date time) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", taskId);
        // Only the deadline changes; it is formatted first.
        params.put("deadline", TimeFormatUtil.change(time));
        httpTokenPost("https://www.app-server.example/renren-fast/app/sfqualitychecktask/update", params, "update");
    }

    //---------------------

    //【HTTP】【提交】【抽查】评审工单记录修改
    public void mQualityTaskLogUpdateForSubmit(Integer logId, Integer relevanceId, Integer relevanceType) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", logId);
        params.put("relevanceId", relevanceId);
        params.put("relevanceType", relevanceType);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sfqualitycheckauditlog/update", params, "update");
    }

//================================ 【工单】工单管理 =============================================

    //【HTTP】【提交】【训】培训添加
    public void mTrainPersonAddForSubmit(Integer trainWay, String trainSource, String trainTitle, String trainNote, Integer trainTeacherType, ArrayList<PersonChoiceItemBean> trainTeacherInList, String trainTeacherExt, String trainPlace, Date targetTime, Integer relevanceId, Integer relevanceType) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // cid comes from storage; trainWay is sent as type and trainTitle as name.
        params.put("cid", SpUtil.getSP("cid", 0));
        params.put("type", trainWay);
        params.put("source", trainSource);
        params.put("name", trainTitle);
        params.put("remark", trainNote);
        params.put("isInterior", trainTeacherType);// 是否为内部人员（0：内部， 1：外聘）
        // trainTeacherType is unboxed; 0 sends internal lecturers as userList entries with uid,
        // branch, mobile and type 0, 1 sends the external name, and other values send neither.
        switch (trainTeacherType) {
            case 0:
                ArrayList<HashMap<String, Object>> map_in_list = new ArrayList<>();
                for (int i = 0; i < trainTeacherInList.size(); i++) {
                    HashMap<String, Object> map_in = new HashMap<>();
                    map_in.put("uid", trainTeacherInList.get(i).getUid());
                    map_in.put("branchValue", trainTeacherInList.get(i).getBranchValue());
                    map_in.put("mobile", trainTeacherInList.get(i).getMobile());
                    map_in.put("type", 0);
                    map_in_list.add(map_in);
                }
                params.put("userList", map_in_list);
                break;

            case 1:
                params.put("userLecturerName", trainTeacherExt);
                break;
        }
        params.put("trainAddress", trainPlace);
        // targetTime is formatted and sent only when non-null.
        if (null != targetTime) {
            params.put("targetTime", TimeFormatUtil.change(targetTime));
        }
        params.put("relevanceId", relevanceId);
        params.put("relevanceType", relevanceType);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrain/add", params, "add");
    }

    //【HTTP】【提交】【训】培训修改
    public void mTrainPersonUpdateForSubmit(Integer trainId, Integer trainWay, String trainSource, String trainTitle, String trainNote, String trainPlace, Integer trainState, Date targetTime) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Only id is required; each other field, including status, is sent only when non-null.
        params.put("id", trainId);
        if (null != trainWay) {
            params.put("type", trainWay);
        }
        if (null != trainSource) {
            params.put("source", trainSource);
        }
        if (null != trainTitle) {
            params.put("name", trainTitle);
        }
        if (null != trainNote) {
            params.put("remark", trainNote);
        }
        if (null != trainPlace) {
            params.put("trainAddress", trainPlace);
        }
        if (null != targetTime) {
            params.put("targetTime", TimeFormatUtil.change(targetTime));
        }
        if (null != trainState) {
            params.put("status", trainState);
        }
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrain/update", params, "update");
    }

//---------------------

    //【HTTP】【提交】【资】资质培训添加
    public void mTrainSkillAddForSubmit(String trainSource, Integer trainSkillMode, String trainNote, Integer trainTeacherType, ArrayList<PersonChoiceItemBean> trainTeacherInList, String trainTeacherExt, String trainPlace, Date targetTime, Integer relevanceId, Integer relevanceType) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("cid", SpUtil.getSP("cid", 0));
        // type is fixed at -1 for qualification training, both here and in
        // mTrainSkillUpdateForSubmit, and the request goes to jobQualificationTrain rather than
        // the plain add endpoint.
        params.put("type", -1);
        params.put("source", trainSource);
        params.put("qualificationId", trainSkillMode);
        params.put("remark", trainNote);
        params.put("isInterior", trainTeacherType);// 是否为内部人员（0：内部， 1：外聘）
        // Same lecturer switch as mTrainPersonAddForSubmit.
        switch (trainTeacherType) {
            case 0:
                ArrayList<HashMap<String, Object>> map_in_list = new ArrayList<>();
                for (int i = 0; i < trainTeacherInList.size(); i++) {
                    HashMap<String, Object> map_in = new HashMap<>();
                    map_in.put("uid", trainTeacherInList.get(i).getUid());
                    map_in.put("branchValue", trainTeacherInList.get(i).getBranchValue());
                    map_in.put("mobile", trainTeacherInList.get(i).getMobile());
                    map_in.put("type", 0);
                    map_in_list.add(map_in);
                }
                params.put("userList", map_in_list);
                break;

            case 1:
                params.put("userLecturerName", trainTeacherExt);
                break;
        }
        params.put("trainAddress", trainPlace);
        if (null != targetTime) {
            params.put("targetTime", TimeFormatUtil.change(targetTime));
        }
        params.put("relevanceId", relevanceId);
        params.put("relevanceType", relevanceType);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrain/jobQualificationTrain", params, "add");
    }

    //【HTTP】【提交】【资】资质培训修改
    public void mTrainSkillUpdateForSubmit(Integer trainId, String trainSource, Integer trainSkillMode, String trainNote, String trainPlace, Date targetTime) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Every field is sent without null checks and targetTime is formatted unconditionally,
        // unlike mTrainPersonUpdateForSubmit.
        params.put("id", trainId);
        params.put("type", -1);
        params.put("source", trainSource);
        params.put("qualificationId", trainSkillMode);
        params.put("remark", trainNote);
        params.put("trainAddress", trainPlace);
        params.put("targetTime", TimeFormatUtil.change(targetTime));
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrain/update", params, "update");
    }

//================================= 【工单】课程表管理 ===========================================

    //【HTTP】【提交】【训】课程表批量添加
    public void mTrainTimeAllAddForSubmit(Integer trainId, ArrayList<TrainBean> trainList) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        ArrayList<HashMap<String, Object>> train_list = new ArrayList<>();
        // trainId is repeated in every entry rather than sent once; each TrainBean contributes its
        // stored start and end time.
        for (int i = 0; i < trainList.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("trainId", trainId);
            map.put("startTime", trainList.get(i).getStartTime());
            map.put("endTime", trainList.get(i).getEndTime());
            train_list.add(map);
        }
        params.put("trainTimeList", train_list);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftraintime/addList", params, "addList");
    }

    //【HTTP】【提交】【训】课程表添加
    public void mTrainTimeAddForSubmit(Integer trainId, String trainBeginTime, String trainEndTime) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Start and end times are strings and are sent without formatting.
        params.put("trainId", trainId);
        params.put("startTime", trainBeginTime);
        params.put("endTime", trainEndTime);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftraintime/add", params, "add");
    }

//---------------------

    //【HTTP】【提交】【训】课程表修改
    public void mTrainTimeUpdateForSubmit(Integer trainTimeId, String trainBeginTime, String trainEndTime) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", trainTimeId);
        params.put("startTime", trainBeginTime);
        params.put("endTime", trainEndTime);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftraintime/update", params, "update");
    }

//---------------------

    //【HTTP】【提交】【训】课程表删除
    public void mTrainTimeDeleteForSubmit(Integer trainTimeId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", trainTimeId);
        // Uses the distinct tag "timeDelete".
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftraintime/delete", params, "timeDelete");
    }

//---------------------

//================================= 【工单】培训记录明细 ===========================================

    //【HTTP】【提交】【训】扫码签到
    public void mTrainScanSignForSubmit(Integer trainId, Integer trainTimeId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Signs in with the train id and the session id.
        params.put("trainId", trainId);
        params.put("trainTimeId", trainTimeId);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrainuserclock/add", params, "add");
    }

//--------------------- 培训记录明细-培训基础

    //【HTTP】【提交】【训】培训取消
    public void mTrainCancelForSubmit(Integer trainId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Cancels the training by id.
        params.put("id", trainId);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrain/delete", params, "delete");
    }

    //【HTTP】【提交】【训】结束培训
    public void mTrainCloseFForSubmit(Integer trainId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", trainId);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrain/done", params, "done");
    }

    //【HTTP】【提交】【训】人员添加
    public void mTrainUserAddForSubmit(Integer trainId, Integer targetLevel, Integer qualificationId, ArrayList<PersonChoiceItemBean> trainUserList) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("trainId", trainId);
        // type is fixed at 1 and qualificationId is optional; each chosen person becomes a uid and
        // branch pair, with branch taken from getBranchValue. The tag is "addPersonList".
        params.put("type", 1);
        params.put("targetLevel", targetLevel);
        if (null != qualificationId) {
            params.put("qualificationId", qualificationId);
        }
        ArrayList<HashMap<String, Object>> sign_list = new ArrayList<>();
        for (int i = 0; i < trainUserList.size(); i++) {
            HashMap<String, Object> sign_map = new HashMap<>();
            sign_map.put("uid", trainUserList.get(i).getUid());
            sign_map.put("branch", trainUserList.get(i).getBranchValue());
            sign_list.add(sign_map);
        }
        params.put("userList", sign_list);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrainuser/addList", params, "addPersonList");
    }

    //【HTTP】【提交】【训】人员修改
    public void mTrainUserUpdateForSubmit(Integer trainUserId, Integer trainUserState, Integer targetLevel, Integer finishVerdict) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // trainUserState is sent as present and finishVerdict as status, each only when non-null.
        params.put("id", trainUserId);
        if (null != trainUserState) {
            params.put("present", trainUserState);
        }
        if (null != targetLevel) {
            params.put("targetLevel", targetLevel);
        }
        if (null != finishVerdict) {
            params.put("status", finishVerdict);
        }
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrainuser/update", params, "update");
    }

//---------------------

    //【HTTP】【提交】【训】人员删除
    public void mTrainUserDeleteForSubmit(Integer trainUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", trainUserId);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrainuser/delete", params, "delete");
    }

//================================= 【工单】培训记录 ===========================================

    //【HTTP】【提交】【训】讲师修改
    public void mTrainTeacherUpdateForSubmit(Integer trainId, Integer trainTeacherType, ArrayList<PersonChoiceItemBean> trainTeacherInList, String trainTeacherExt) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // cid comes from storage as in the add method.
        params.put("cid", SpUtil.getSP("cid", 0));
        params.put("id", trainId);
        params.put("isInterior", trainTeacherType);// 是否为内部人员（0：内部， 1：外聘）
        // Same lecturer switch as training add: 0 lists internal lecturers, 1 sends the external
        // name, anything else sends neither.
        switch (trainTeacherType) {
            case 0:
                ArrayList<HashMap<String, Object>> map_in_list = new ArrayList<>();
                for (int i = 0; i < trainTeacherInList.size(); i++) {
                    HashMap<String, Object> map_in = new HashMap<>();
                    map_in.put("uid", trainTeacherInList.get(i).getUid());
                    map_in.put("branchValue", trainTeacherInList.get(i).getBranchValue());
                    map_in.put("mobile", trainTeacherInList.get(i).getMobile());
                    map_in.put("type", 0);
                    map_in_list.add(map_in);
                }
                params.put("userList", map_in_list);
                break;

            case 1:
                params.put("userLecturerName", trainTeacherExt);
                break;
        }
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrain/updateTrainLecturer", params, "updateTrainLecturer");
    }

    //【HTTP】【提交】【训】讲师审核
    public void mTrainTeacherCheckForSubmit(Integer trainId, Integer trainTeacherState) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // trainTeacherState is sent as status for the lecturer audit.
        params.put("id", trainId);
        params.put("status", trainTeacherState);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrainuser/auditTrainLecturer", params, "auditTrainLecturer");
    }

//---------------------

    //【HTTP】【提交】【训】培训记录子对象添加
    public void mTrainUserCheckAddForSubmit(Integer trainChildAuditTrainId, Integer trainChildAuditUserId, ArrayList<PersonChoiceItemBean> trainChildAuditList) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Builds one audit entry per chosen auditor, each repeating trainId and the audited user's
        // uid as relevanceUid, plus that auditor's uid, branch and type.
        ArrayList<HashMap<String, Object>> audit_list = new ArrayList<>();
        for (int i = 0; i < trainChildAuditList.size(); i++) {
            HashMap<String, Object> audit_map = new HashMap<>();
            audit_map.put("trainId", trainChildAuditTrainId);
            audit_map.put("relevanceUid", trainChildAuditUserId);
            audit_map.put("auditorUid", trainChildAuditList.get(i).getUid());
            audit_map.put("auditorUserBranch", trainChildAuditList.get(i).getBranchValue());
            audit_map.put("type", trainChildAuditList.get(i).getType());
            audit_list.add(audit_map);
        }
        params.put("auditList", audit_list);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrainaudit/addList", params, "addList");
    }

    //【HTTP】【提交】【训】培训记录子对象审核修改
    public void mTrainUserCheckUpdateForSubmit(Integer trainChildId, Integer trainChildAuditPersonId, String trainChildAuditPersonBranch, Integer trainChildAuditPersonType) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Replaces the auditor of one audit entry; all four values are sent as given.
        params.put("id", trainChildId);
        params.put("auditorUid", trainChildAuditPersonId);
        params.put("auditorUserBranch", trainChildAuditPersonBranch);
        params.put("type", trainChildAuditPersonType);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrainaudit/update", params, "update");
    }

//---------------------

    //【HTTP】【提交】【训】培训记录子对象审核
    public void mTrainUserCheckAuditForSubmit(Integer trainChildId, Integer trainChildAuditState) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The audit decision is sent as status.
        params.put("id", trainChildId);
        params.put("status", trainChildAuditState);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrainaudit/audit", params, "audit");
    }

//================================= 【工单】培训记录评价 =========================================

    //【HTTP】【提交】【训】培训评价添加
    public void mTrainEvaluationAddForSubmit(Integer trainId, Float classGrade, Float teacherGrade) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Two log entries are always sent together: logType 1 carries the class score and logType
        // 2 the teacher score, each stamped with the value SpUtil.getSP returns for "uid" with
        // default 0.
        ArrayList<HashMap<String, Object>> log_list = new ArrayList<>();
        HashMap<String, Object> log_map = new HashMap<>();
        log_map.put("trainId", trainId);
        log_map.put("score", classGrade);
        log_map.put("logType", 1);
        log_map.put("createUid", SpUtil.getSP("uid", 0));
        HashMap<String, Object> log_map_teacher = new HashMap<>();
        log_map_teacher.put("trainId", trainId);
        log_map_teacher.put("score", teacherGrade);
        log_map_teacher.put("logType", 2);
        log_map_teacher.put("createUid", SpUtil.getSP("uid", 0));
        log_list.add(log_map);
        log_list.add(log_map_teacher);
        params.put("logList", log_list);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrainlog/addList", params, "addList");
    }

//================================== 【工单】培训记录补充 =========================================

    //【HTTP】【提交】【训】培训记录补充添加
    public void mTrainSupplementAddForSubmit(Integer trainId, String trainNote, List trainImgList) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("trainId", trainId);
        // logType is fixed at 0 for supplements.
        params.put("logType", 0);
        params.put("remark", trainNote);
        params.put("imgList", trainImgList);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrainlog/add", params, "add");
    }

//---------------------

    //【HTTP】【提交】【训】培训记录补充删除
    public void mTrainSupplementDeleteForSubmit(Integer supplementId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", supplementId);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrainlog/delete", params, "delete");
    }


    //提交-我的复核-添加复核计划
    public void mReviewPlanAddForSubmit(String customizeName, Integer timeType, Integer timeInterval, Date mDate){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("name",customizeName);
        // type is fixed at 0; the next run time is formatted with TimeFormatUtil.change.
        params.put("type",0);
        params.put("periodType",timeType);
        params.put("periodInterval",timeInterval);
        params.put("nextTime", TimeFormatUtil.change(mDate));
        String url = "https://www.server.example/renren-fast/app/sflayeredprocessplan/add";
        httpTokenPost(url,params,"add");
    }
    //提交-我的复核-更新复核人
    public void mReviewExamineUpdateForSubmit(Integer reviewExamineId,Integer helpPersonId){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",reviewExamineId);
        // helpPersonId is sent as helpUid.
        params.put("helpUid",helpPersonId);
        String url = "https://www.server.example/renren-fast/app/sflayeredprocessassign/update";
        httpTokenPost(url,params,"update");
    }
    //提交-我的复核-结束复核任务
    public void mReviewExamineFinishForSubmit(Integer reviewExamineId,Integer doneType,Integer doneState,String reviewExamineNotPassReason){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",reviewExamineId);
        params.put("endType",doneType);
        params.put("status",doneState);
        // doneType is unboxed for the comparison; only type 0 carries a remark.
        if (doneType==0){
            params.put("remark",reviewExamineNotPassReason);
        }
        String url = "https://www.server.example/renren-fast/app/sflayeredprocessassign/auditDone";
        httpTokenPost(url,params,"done");
    }
    //提交-复核任务列表-复核任务完成
    public void mReviewTaskFinishForSubmit(Integer reviewTaskId){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        // Completes the review task by id.
        params.put("id",reviewTaskId);
        String url = "https://www.server.example/renren-fast/app/sflayeredprocesstask/done";
        httpTokenPost(url,params,"done");
    }
    //提交-复核任务列表-取消复核任务
    public void mReviewTaskCancelForSubmit(Integer reviewTaskId){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",reviewTaskId);
        String url = "https://www.server.example/renren-fast/app/sflayeredprocesstask/delete";
        httpTokenPost(url,params,"delete");
    }
    //提交-复核任务列表-编辑复核任务
    public void mReviewTaskUpdateForSubmit(Integer reviewTaskId,Date mDate){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",reviewTaskId);
        // The deadline is formatted into a local first, the same conversion other methods do
        // inline.
        String deadline = TimeFormatUtil.change(mDate);
        params.put("deadline",deadline);
        String url = "https://www.server.example/renren-fast/app/sflayeredprocesstask/update";
        httpTokenPost(url,params,"update");
    }
    //提交-我的复核-检查提交
    public void mReviewListCheckForSubmit(Integer reviewExamineId,Integer reviewListId,Integer reviewPersonId,String reviewDepartment,Integer reviewState,Integer reviewExamineState,Integer areaId,Integer deviceId,Integer procedureId,Integer tableId,Integer relevanceType,Integer reportType,String reviewExamineDescribe,ArrayList<UpPhotoBean> mUpPhotoList){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("assignId",reviewExamineId);
        params.put("auditId",reviewListId);
        params.put("auditResult",reviewState);
        // null and -1 both mean no selection for every optional id in this method.
        if (reviewPersonId!=null&&reviewPersonId!=-1){
            params.put("recipientUid",reviewPersonId);
        }
        if (reviewDepartment!=null){
            params.put("recipientUserBranch",reviewDepartment);
        }
        // A device id is sent twice: as the top-level relevanceId with type 0, and again as an
        // entry in commonRelevanceList.
        if (deviceId!=null&&deviceId!=-1){
            params.put("relevanceId",deviceId);
            params.put("relevanceType",0);
        }
        // commonRelevanceList gets one entry per id that is neither null nor -1, in the order area
        // 9, device 0, procedure 4, table 5, relevanceType 27, reportType 28; area 2 and table 6
        // alone give [{2,9},{6,5}].
        ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if (areaId!=null&&areaId!=-1){
            Map<String,Object> map1 = new HashMap<String, Object>();
            map1.put("relevanceId",areaId);
            map1.put("relevanceType",9);
            list.add(map1);
        }
        if (deviceId!=null&&deviceId!=-1){
            Map<String,Object> map2 = new HashMap<String, Object>();
            map2.put("relevanceId",deviceId);
            map2.put("relevanceType",0);
            list.add(map2);
        }
        if (procedureId!=null&&procedureId!=-1){
            Map<String,Object> map3 = new HashMap<String, Object>();
            map3.put("relevanceId",procedureId);
            map3.put("relevanceType",4);
            list.add(map3);
        }
        if (tableId!=null&&tableId!=-1){
            Map<String,Object> map4 = new HashMap<String, Object>();
            map4.put("relevanceId",tableId);
            map4.put("relevanceType",5);
            list.add(map4);
        }
        // The relevanceType argument is sent as a relevanceId, with type 27.
        if (relevanceType!=null&&relevanceType!=-1){
            Map<String,Object> map5 = new HashMap<String, Object>();
            map5.put("relevanceId",relevanceType);
            map5.put("relevanceType",27);
            list.add(map5);
        }
        if (reportType!=null&&reportType!=-1){
            Map<String,Object> map6 = new HashMap<String, Object>();
            map6.put("relevanceId",reportType);
            map6.put("relevanceType",28);
            list.add(map6);
        }
        params.put("commonRelevanceList",list);
        params.put("remark",reviewExamineDescribe);
        ArrayList<Map<String, Object>> list1 = new ArrayList<Map<String, Object>>();
        // Photos are reduced to id-only maps; a null list throws.
        for (int i=0; i < mUpPhotoList.size(); i++){
            Map<String,Object> map1 = new HashMap<String, Object>();
            map1.put("id",mUpPhotoList.get(i).getId());
            list1.add(map1);
        }
        params.put("imgList",list1);
        String url = "https://www.server.example/renren-fast/app/sflayeredprocessauditlog/add";
        httpTokenPost(url,params,"add");
    }
    //提交-关注页查检查提交
    public void mAttentionListCheckForSubmit(Integer reviewExamineId,Integer reviewListId,Integer helpPersonId,Integer reviewPersonId,String reviewDepartment,Integer reviewState,Integer reviewExamineState,Integer areaId,Integer deviceId,Integer procedureId,String reviewExamineDescribe,ArrayList<UpPhotoBean> mUpPhotoList){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("assignId",reviewExamineId);
        // reviewListId is sent as qualityFollowId and helpPersonId as layeredProcessId; only area,
        // device and procedure entries are built, using the same -1 convention.
        params.put("qualityFollowId",reviewListId);
        params.put("layeredProcessId",helpPersonId);
        params.put("auditResult",reviewState);
        if (reviewPersonId!=null&&reviewPersonId!=-1){
            params.put("recipientUid",reviewPersonId);
        }
        if (reviewDepartment!=null){
            params.put("recipientUserBranch",reviewDepartment);
        }
        ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if (areaId!=null&&areaId!=-1){
            Map<String,Object> map1 = new HashMap<String, Object>();
            map1.put("relevanceId",areaId);
            map1.put("relevanceType",9);
            list.add(map1);
        }
        if (deviceId!=null&&deviceId!=-1){
            Map<String,Object> map2 = new HashMap<String, Object>();
            map2.put("relevanceId",deviceId);
            map2.put("relevanceType",0);
            list.add(map2);
        }
        if (procedureId!=null&&procedureId!=-1){
            Map<String,Object> map3 = new HashMap<String, Object>();
            map3.put("relevanceId",procedureId);
            map3.put("relevanceType",4);
            list.add(map3);
        }
        params.put("commonRelevanceList",list);

        params.put("remark",reviewExamineDescribe);
        ArrayList<Map<String, Object>> list1 = new ArrayList<Map<String, Object>>();
        for (int i=0; i < mUpPhotoList.size(); i++){
            Map<String,Object> map1 = new HashMap<String, Object>();
            map1.put("id",mUpPhotoList.get(i).getId());
            list1.add(map1);
        }
        params.put("imgList",list1);
        String url = "https://www.server.example/renren-fast/app/sfqualityfollowauditresult/add";
        httpTokenPost(url,params,"add");
    }
    //提交-我的复核-添加任务
    public void mReviewListTaskAddForSubmit(Integer reviewLogId,
                                            Integer reviewTaskType,
                                            Integer reviewTaskReceive,
                                            String reviewTaskReceiveDepartment,
                                            Integer mTaskAreaId,
                                            Integer mTaskDeviceId,
                                            Integer mTaskProcedureId,
                                            Integer mTaskTableId,
                                            Integer mTaskRelevanceType,
                                            Integer mTaskReportType,
                                            String mTaskWhy,
                                            String reviewTaskDescribe,
                                            ArrayList<UpPhotoBean> mUpPhotoList){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        // auditLogId ties the task to the check record; recipientUid is always sent, and the
        // branch only when non-null.
        params.put("auditLogId",reviewLogId);
        params.put("auditType",reviewTaskType);
        params.put("recipientUid",reviewTaskReceive);
        if (reviewTaskReceiveDepartment!=null){
            params.put("recipientUserBranch",reviewTaskReceiveDepartment);
        }
        // Same ordering and type numbers as the check submission, but the key is relevanceList
        // instead of commonRelevanceList.
        ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if (mTaskAreaId!=null&&mTaskAreaId!=-1){
            Map<String,Object> map9 = new HashMap<String, Object>();
            map9.put("relevanceId",mTaskAreaId);
            map9.put("relevanceType",9);
            list.add(map9);
        }
        if (mTaskDeviceId!=null&&mTaskDeviceId!=-1){
            Map<String,Object> map0 = new HashMap<String, Object>();
            map0.put("relevanceId",mTaskDeviceId);
            map0.put("relevanceType",0);
            list.add(map0);
        }
        if (mTaskProcedureId!=null&&mTaskProcedureId!=-1){
            Map<String,Object> map4 = new HashMap<String, Object>();
            map4.put("relevanceId",mTaskProcedureId);
            map4.put("relevanceType",4);
            list.add(map4);
        }
        if (mTaskTableId!=null&&mTaskTableId!=-1){
            Map<String,Object> map5 = new HashMap<String, Object>();
            map5.put("relevanceId",mTaskTableId);
            map5.put("relevanceType",5);
            list.add(map5);
        }
        if (mTaskRelevanceType!=null&&mTaskRelevanceType!=-1){
            Map<String,Object> map27 = new HashMap<String, Object>();
            map27.put("relevanceId",mTaskRelevanceType);
            map27.put("relevanceType",27);
            list.add(map27);
        }
        if (mTaskReportType!=null&&mTaskReportType!=-1){
            Map<String,Object> map28 = new HashMap<String, Object>();
            map28.put("relevanceId",mTaskReportType);
            map28.put("relevanceType",28);
            list.add(map28);
        }
        params.put("relevanceList",list);
        params.put("why",mTaskWhy);
        params.put("remark",reviewTaskDescribe);
        ArrayList<Map<String, Object>> list2 = new ArrayList<Map<String, Object>>();
        // Photos are reduced to id-only maps; a null list throws. The tag is "taskAdd".
        for (int i=0; i < mUpPhotoList.size(); i++){
            Map<String,Object> map2 = new HashMap<String, Object>();
            map2.put("id",mUpPhotoList.get(i).getId());
            list2.add(map2);
        }
        params.put("imgList",list2);
        String url = "https://www.server.example/renren-fast/app/sflayeredprocesstask/add";
        httpTokenPost(url,params,"taskAdd");
    }
    //提交-我的复核-新增任务
    public void mReviewPlanTaskAddForSubmit(Integer reviewPlanTaskType,Integer reviewPlanTaskState,String reviewPlanTaskDescribe,ArrayList<UpPhotoBean> mUpPhotoList){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        // The UpPhotoBean list is passed whole as imgList rather than reduced to ids as in the
        // neighbouring methods.
        params.put("relevanceType",reviewPlanTaskType);
        params.put("auditType",reviewPlanTaskState);
        params.put("remark",reviewPlanTaskDescribe);
        params.put("imgList",mUpPhotoList);
        String url = "https://www.server.example/renren-fast/app/sflayeredprocessaudit/add";
        httpTokenPost(url,params,"add");
    }
    //提交-我的复核-执行复核计划
    public void mReviewPlanTaskRelevanceForSubmit(Integer mTaskPlanId,Integer mTaskPlanTaskId){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        // Links the plan to an audit through layeredProcessAuditId.
        params.put("id",mTaskPlanId);
        params.put("layeredProcessAuditId",mTaskPlanTaskId);
        String url = "https://www.server.example/renren-fast/app/sflayeredprocessplan/relevanceAudit";
        httpTokenPost(url,params,"relevanceAudit");
    }
    //提交-闭环处置
    public void mSolveAddForSubmit(Integer relevanceId,Integer relevanceType,Integer procedureRank,Integer type,Integer recipientUid,String recipientUserBranch,Integer measureType,Integer procedureStatus,String procedureReason,Date mExpectTime,String remark,List mUpPhotoList){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        // procedureRank is sent as sort; status and deadline are optional.
        params.put("relevanceId",relevanceId);
        params.put("relevanceType",relevanceType);
        params.put("sort",procedureRank);
        params.put("type",type);
        params.put("recipientUid",recipientUid);
        params.put("recipientUserBranch",recipientUserBranch);
        params.put("measureType",measureType);
        if (procedureStatus!=null){
            params.put("status",procedureStatus);
        }
        params.put("causeType",procedureReason);
        if (mExpectTime!=null){
            params.put("deadline", TimeFormatUtil.change(mExpectTime));
        }
        params.put("remark",remark);
        params.put("imgList",mUpPhotoList);
        String type_url = null;
        // relevanceType is unboxed by this switch, so it must not be null. Only types 5, 8, 13 to
        // 18, 23, 37, 40, 46 and 47 set type_url. The URL is built as base + type_url +
        // "addRelevanceProcedure", so 15 gives
        // ".../renren-fast/app/sfdeviceexception/addRelevanceProcedure".
        switch (relevanceType) {
            case 5:
                //合理化建议
                type_url = "app/sfrationalizationproposal/";
                break;
            case 8:
                //质量检验
                type_url = "app/sfqualityinspection/";
                break;
            case 13:
                //现场管理
                type_url = "app/sffieldmanage/";
                break;
            case 14:
                //工检模异常
                type_url = "app/sftoolingmoldtrouble/";
                break;
            case 15:
                //设备异常
                type_url = "app/sfdeviceexception/";
                break;
            case 16:
                //安全隐患
                type_url = "app/sfsecurityrisk/";
                break;
            case 17:
                type_url = "app/sfeventwaste/";
                break;
            case 18:
                //客户质量:
                type_url = "app/sfclientquality/";
                break;
            case 23:
                //复核:
                type_url = "app/sflayeredprocesstask/";
                break;
            case 37:
                //定检
                type_url = "app/sfspotchecktask/";
                break;
            case 40:
                type_url = "app/sfmaintainassign/";
                break;
            case 46:
                //质量点检
                type_url = "app/sfqualitychecktask/";
                break;
            case 47:
                //异常管理
                type_url = "app/sfexceptionmanage/";
                break;
        }
        String url = "https://www.server.example/renren-fast/"+ type_url+ "addRelevanceProcedure";
        httpTokenPost(url,params,"add");
    }
    //提交-接收或拒绝某条处置任务
    public void mSolveOperateForSubmit(Integer id,Integer status){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        // Accepting or refusing is expressed only by the status value.
        params.put("id",id);
        params.put("status",status);
        String url = "https://www.server.example/renren-fast/app/sfrelevanceprocedure/receiveResponse";
        httpTokenPost(url,params,"receiveResponse");
    }
    //提交-删除处置任务
    public void mSolveDeleteForSubmit(Integer id){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        // Uses the tag "processDelete", shared with mProcessDeleteForSubmit.
        params.put("id",id);
        String url = "https://www.server.example/renren-fast/app/sfrelevanceprocedure/delete";
        httpTokenPost(url,params,"processDelete");
    }
    //提交-添加处置进度
    public void mResultAddForSubmit(Integer id,String remark,List imgList){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        // The procedure id is sent as procedureId.
        params.put("procedureId",id);
        params.put("remark",remark);
        params.put("imgList",imgList);
        String url = "https://www.server.example/renren-fast/app/sfrelevanceprogress/add";
        httpTokenPost(url,params,"add");
    }
    //提交-删除进度
    public void mResultDeleteForSubmit(Integer id){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",id);
        String url = "https://www.server.example/renren-fast/app/sfrelevanceprogress/delete";
        httpTokenPost(url,params,"delete");
    }
    //提交-团队帮手
    public void mTeamHelperForSubmit(Integer mRelevanceId, Integer mRelevanceType, ArrayList<Integer> mPersonIdList, String message){
        ArrayMap<String,Object> params = new ArrayMap<String,Object>();
        // Each person id becomes a map with uid and type 0.
        params.put("relevanceId",mRelevanceId);
        params.put("relevanceType",mRelevanceType);
        params.put("remark",message);
        ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (int i=0; i < mPersonIdList.size(); i++){
            Map<String,Object> map = new HashMap<String, Object>();
            map.put("uid",mPersonIdList.get(i));
            map.put("type",0);
            list.add(map);
        }
        params.put("userList",list);
        String url = "https://www.server.example/renren-fast/app/sfrelevanceuser/addUser";
        httpTokenPost(url,params,"addUser");
    }
    //转让负责人
    public void mTeamTransferForSubmit(Integer id, Integer relevanceType, Integer uid, String remark){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        // id is sent as relevanceId and uid as recipientUid.
        params.put("relevanceId",id);
        params.put("relevanceType",relevanceType);
        params.put("recipientUid",uid);
        params.put("remark",remark);
        String url = "https://www.server.example/renren-fast/app/sfrelevanceuser/transfer";
        httpTokenPost(url,params,"transfer");
    }
    //接收或拒绝某条团队帮手
    public void mTeamOperateForSubmit(Integer pushId, Integer id, Integer relevanceType,Integer type, Integer status){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        // pushId is sent as id and id as relevanceId; relevanceType only picks the URL and is not
        // put into the body.
        params.put("id",pushId);
        params.put("relevanceId",id);
        params.put("status",status);
        params.put("type",type);
        String type_url = "";
        // relevanceType is unboxed, so null throws. Known types pick a module path and anything
        // else falls back to app/sfrelevanceuser/; 6 posts to app/sfunqualifiedproducts/updateUser
        // and 99 to app/sfrelevanceuser/updateUser.
        switch (relevanceType) {
            case 5:
                type_url = "app/sfrationalizationproposal/";
                break;
            case 6:
                type_url = "app/sfunqualifiedproducts/";
                break;
            case 7:
                type_url = "app/sfchangepoint/";
                break;
            case 8:
                type_url = "app/sfqualityinspection/";
                break;
            case 13:
                type_url = "app/sffieldmanage/";
                break;
            case 14:
                type_url = "app/sftoolingmoldtrouble/";
                break;
            case 15:
                type_url = "app/sfdeviceexception/";
                break;
            case 16:
                type_url = "app/sfsecurityrisk/";
                break;
            case 17:
                type_url = "app/sfeventwaste/";
                break;
            case 18:
                type_url = "app/sfclientquality/";
                break;
            case 23:
                type_url = "app/sflayeredprocesstask/";
                break;
            case 37:
                type_url = "app/sfspotchecktask/";
                break;
            case 40:
                type_url = "app/sfmaintainassign/";
                break;
            case 46:
                type_url = "app/sfqualitychecktask/";
                break;
            default:
                type_url = "app/sfrelevanceuser/";
                break;
        }
        String url = "https://www.server.example/renren-fast/"+ type_url+ "updateUser";
        httpTokenPost(url,params,"updateUser");
    }
    //提交-其它
    public void mOtherAddForSubmit(Integer relevanceId, Integer relevanceType, Integer processType, Integer uid, String remark, List imgList){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        // Same endpoint and tag as mProcessAddForSubmit, which additionally sends a title.
        params.put("relevanceId",relevanceId);
        params.put("relevanceType",relevanceType);
        params.put("type",processType);
        params.put("uid",uid);
        params.put("remark",remark);
        params.put("imgList",imgList);
        String url = "https://www.server.example/renren-fast/app/sfbonusroutines/add";
        httpTokenPost(url,params,"add");
    }
    //提交-处理提交
    public void mProcessAddForSubmit(Integer relevanceId, Integer relevanceType, Integer processType,Integer uid, String processTitle, String remark, List imgList){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        // The process title is the only field this body adds over mOtherAddForSubmit.
        params.put("relevanceId",relevanceId);
        params.put("relevanceType",relevanceType);
        params.put("type",processType);
        params.put("uid",uid);
        params.put("title",processTitle);
        params.put("remark",remark);
        params.put("imgList",imgList);
        String url = "https://www.server.example/renren-fast/app/sfbonusroutines/add";
        httpTokenPost(url,params,"add");
    }
    //提交-接收或拒绝某条处理
    public void mProcessOperateForSubmit(Integer id,Integer status){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",id);
        params.put("status",status);
        String url = "https://www.server.example/renren-fast/app/sfbonusroutines/receiveResponse";
        httpTokenPost(url,params,"receiveResponse");
    }
    //提交-删除处理
    public void mProcessDeleteForSubmit(Integer id){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",id);
        String url = "https://www.server.example/renren-fast/app/sfbonusroutines/delete";
        httpTokenPost(url,params,"processDelete");
    }
    //提交-规定任务时间新增
    public void mPlanTimeAddForSubmit(Integer deadlineHour,Integer relevanceType){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        // deadlineHour is an hour count sent as given.
        params.put("deadlineHour",deadlineHour);
        params.put("relevanceType",relevanceType);
        String url = "https://www.server.example/renren-fast/app/sftaskdeadlineconfig/add";
        httpTokenPost(url,params,"add");
    }
    //提交-规定任务时间编辑
    public void mPlanTimeUpdateForSubmit(Integer id,Integer deadlineHour,Integer relevanceType){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",id);
        params.put("deadlineHour",deadlineHour);
        params.put("relevanceType",relevanceType);
        String url = "https://www.server.example/renren-fast/app/sftaskdeadlineconfig/update";
        httpTokenPost(url,params,"update");
    }
    //提交-kpi录入
    public void mKpiAddForSubmit(Integer goodType,Integer kpiType,Float kpi,String remark,List imgList){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        // kpi is a Float sent as kpiValue.
        params.put("goodType",goodType);
        params.put("type",kpiType);
        params.put("kpiValue",kpi);
        params.put("remark",remark);
        params.put("imgList",imgList);
        String url = "https://www.server.example/renren-fast/app/sfkpiconfig/add";
        httpTokenPost(url,params,"add");
    }
    //提交-kpi删除
    public void mKpiDeleteForSubmit(Integer id){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",id);
        String url = "https://www.server.example/renren-fast/app/sfkpiconfig/delete";
        httpTokenPost(url,params,"delete");
    }
    //提交-自定义表格新增
    public void mCustomizeTableAddForSubmit(String mName,String mUnit){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        // Name and unit are sent as given.
        params.put("name",mName);
        params.put("unit",mUnit);
        String url = "https://www.server.example/renren-fast/app/sfcustomreport/add";
        httpTokenPost(url,params,"add");
    }
    //提交-自定义表格修改
    public void mCustomizeTableUpdateForSubmit(Integer customizeTableId,String mName,String mUnit){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",customizeTableId);
        params.put("name",mName);
        params.put("unit",mUnit);
        String url = "https://www.server.example/renren-fast/app/sfcustomreport/update";
        httpTokenPost(url,params,"update");
    }
    //提交-自定义表格删除
    public void mCustomizeTableDeleteForSubmit(Integer customizeTableId){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",customizeTableId);
        String url = "https://www.server.example/renren-fast/app/sfcustomreport/delete";
        httpTokenPost(url,params,"delete");
    }



    //自定义表格 记录新增 上传
    public void mCustomizeTableRecordAddForSubmit(Integer mId, Date mDate, Float mTarget, Float mActual) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("customReportId", mId);//自定义报表Id
        mRequestMap.put("reportTime", TimeFormatUtil.change(mDate));//记录时间
        mRequestMap.put("reportKpi", mTarget);//目标值
        mRequestMap.put("reportValue", mActual);//实际值
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfcustomreportdata/add", mRequestMap, "add");
    }

    //自定义表格 记录删除
    public void mCustomizeTableRecordDeleteForSubmit(Integer mId) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("id", mId);//记录id
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfcustomreportdata/delete", mRequestMap, "rerecordDelete");
    }

    //故障代码-新增
    public void mFaultCodeAddForSubmit(int type, String code, String reason) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("typeId", type);//所属id（0为故障类型，1为故障代码）
        mRequestMap.put("dataCode", code);//编号
        mRequestMap.put("dicName", reason);//描述
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompanydicdata/add", mRequestMap, "add");
    }

    //故障代码-修改
    public void mFaultCodeUpdateForSubmit(int id, String code, String reason) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("id", id);//id
        // The code argument is sent as dicName and reason as dicValue, each only when non-null.
        if (code != null) {
            mRequestMap.put("dicName", code);//名称
        }
        if (reason != null) {
            mRequestMap.put("dicValue", reason);//值
        }
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompanydicdata/update", mRequestMap, "update");
    }

    //故障代码-删除
    public void mFaultCodeDeleteForSubmit(int id) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("id", id);//id
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompanydicdata/delete", mRequestMap, "delete");
    }

    //一键报警-新增 上传
    public void mAlarmAddForSubmit(Integer mId, Integer type, ArrayList<Integer> mPersonIdList, String deviceName, String stationName) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("relevanceId", mId);//流程步数Id/设备Id/班次id
        mRequestMap.put("relevanceType", type);//0,流程步数，1=设备，2=班次
        mRequestMap.put("uidList", mPersonIdList);//告警用户ID列表
        mRequestMap.put("deviceName", deviceName);//步数名/设备名称/班次名
        mRequestMap.put("stationName", stationName);//工序名称
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfmanualalarm/add", mRequestMap, "add");
    }

    //权限-新增
    public void mAuthorityAddForSubmit(String name) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("roleName", name);//权限名
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfrole/add", mRequestMap, "add");
    }

    //权限-编辑
    public void mAuthorityUpdateForSubmit(Integer id, String name) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("id", id);//权限id
        mRequestMap.put("roleName", name);//权限名
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfrole/update", mRequestMap, "update");
    }

    //权限-删除
    public void mAuthorityDeleteForSubmit(Integer id) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("id", id);//权限id
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfrole/delete", mRequestMap, "delete");
    }

    //权限-模块分配
    public void mAuthorityModuleForSubmit(Integer id, ArrayList<Integer> mModuleIdList) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("id", id);//权限id
        mRequestMap.put("moduleIdList", mModuleIdList);//模块id表
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfrole/addRelevanceModule", mRequestMap, "addRelevanceModule");
    }

    //权限-人员分配
    public void mAuthorityPersonForSubmit(Integer id, ArrayList<Integer> mPersonIdList) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("id", id);//权限id
        mRequestMap.put("relevanceUidList", mPersonIdList);//人员id数组
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfrole/addRelevanceUser", mRequestMap, "addRelevanceUser");
    }

    //桌面端扫码
    public void mScanForSubmit(String content, Integer WebType) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // Shares scanQRCodeLogin with mScanWebForSubmit; this variant sends the scanned content as
        // createMilliseconds, the other sends webSocketKey.
        mRequestMap.put("type", WebType);//桌面类型（1系统后台，2测量标签）
        mRequestMap.put("createMilliseconds", content);//二维码毫秒级时间戳
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/quickmarkcode/scanQRCodeLogin", mRequestMap, "scanQRCodeLogin");
    }

    //桌面端扫码
    public void mScanWebForSubmit(String webSocketKey, Integer WebType) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("type", WebType);//桌面类型（1系统后台，2测量标签）
        mRequestMap.put("webSocketKey", webSocketKey);//二维码内容
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/quickmarkcode/scanQRCodeLogin", mRequestMap, "scanQRCodeLogin");
    }

    //扫码签到
    public void mScanSignForSubmit(Integer id) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("meetingId", id);//会议id
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfmeetingclock/add", mRequestMap, "add");
    }

    //信息确认
    public void mPersonConfirmForSubmit(Integer id, String content) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("fcntlId", id);//文件id
        mRequestMap.put("createMilliseconds", content);//二维码毫秒级时间戳
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sffcntluser/add", mRequestMap, "add");
    }

    //批量新增点检数据（PDA使用）
    public void mCommonTemplateForSubmit(List<CommonTemplateBean> mSave) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // One entry per CommonTemplateBean with its data id, template id and content; id is added
        // only when the bean has one, so those entries go out without an id key.
        List<Map<String, Object>> addList = new ArrayList<>();
        for (int i = 0; i < mSave.size(); i++) {
            Map<String, Object> mMap = new HashMap<>();
            Integer dataId = mSave.get(i).getDataId();
            Integer dataList = mSave.get(i).getCommonTemplateId();
            Integer id = mSave.get(i).getId();
            String columnContent = mSave.get(i).getColumnContent();
            mMap.put("dataId", dataId);//数据id
            mMap.put("commonTemplateId", dataList);//填报类型id
            if (id != null) {
                mMap.put("id", id);
            }
            mMap.put("columnContent", columnContent);//填报内容
            addList.add(mMap);
        }
        mRequestMap.put("addList", addList);
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfcommontemplatedata/addList", mRequestMap, "add");
    }

    //内部物流-绑定/解绑
    public void mTranBindForSubmit(Integer id, String content) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("trainId", id);//扫码小车二维码
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfchoochoo/bindingOrUnbind", mRequestMap, "binding");
    }

    //内部物流-全部解绑
    public void mTranUnBindAllForSubmit() {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfchoochoo/unbindAll", mRequestMap, "unbindAll");
    }

    //内部物流-齐料通知(修改状态)
    public void mUpdatePickingForSubmit(Integer status, ArrayList<Integer> mIdList) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("status", status);//状态(0初始，1齐料，2生产，3超时)
        // Each id becomes a one-key map under callMaterialsEntities.
        List<Map<String, Object>> addList = new ArrayList<>();
        for (int i = 0; i < mIdList.size(); i++) {
            Map<String, Object> mMap = new HashMap<>();
            mMap.put("id", mIdList.get(i));
            addList.add(mMap);
        }
        mRequestMap.put("callMaterialsEntities", addList);//小车id表
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfchoochoo/updatePicking", mRequestMap, "update");
    }

    //内部物流-请求协助
    public void mTranHelperForSubmit(ArrayList<Integer> mIdList, Integer userId) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("callIds", mIdList);//取料内容id表
        mRequestMap.put("helperUserId", userId);//协助用户id（用户表id）
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfchoochoo/lookingForHelp", mRequestMap, "addUser");
    }

    //入库验收-验收
    public void mReceiveForSubmit(List<SubAwaitDelivery> mSubmit) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // The acceptance beans are sent whole under list.
        mRequestMap.put("list", mSubmit);//工单产品验收信息
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfworkorder/affirmReceiveProduct", mRequestMap, "receiveProduct");
    }

    //内部物流-超时原因
    public void mTimeoutReasonForSubmit(List<Integer> ids, String reason) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("callIds", ids);//取料内容id表
        mRequestMap.put("reason", reason);//超时原因
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfchoochoo/updateTimeoutReason", mRequestMap, "TimeoutReason");
    }

    //送货服务-服务新增
    public void mOrderProductForSubmit(Integer serverId, Integer orderId, Integer feedbackId,
                                       String mBeginText, String mTimeText, String mRemarkText, ArrayList<UpPhotoBean> mUpPhotoList,
                                       String mPlate) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // Every field except plate, remark and images is optional; the UpPhotoBean list is sent
        // whole, not reduced to ids.
        if (orderId != null) {
            mRequestMap.put("clientOrderId", orderId);//客户订单id（关联0服务的订单时用）
        }
        if (feedbackId != null) {
            mRequestMap.put("feedbackId", feedbackId);//反馈清单id（关联1售后的反馈时用）
        }
        if (mBeginText != null) {
            mRequestMap.put("deliverAddress", mBeginText);//出发地
        }
        if (mTimeText != null) {
            mRequestMap.put("deliveryTime", mTimeText);//发货时间
        }
        if (serverId != null) {
            mRequestMap.put("systemType", serverId);//1,司机APP；0，管理员PC端
        }
        mRequestMap.put("licensePlate", mPlate);//车牌号
        mRequestMap.put("remark", mRemarkText);//备注
        mRequestMap.put("imgList", mUpPhotoList);//运本图片
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sforderdelivertask/add", mRequestMap, "delivery");
    }

    //送货服务-状态完成
    public void mDeliverFinishForSubmit(Integer id, String mRemarkText, ArrayList<UpPhotoBean> mUpPhotoList, String mPlate, String mReason) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // Only id is required; plate, remark, images and reason are each dropped when null.
        mRequestMap.put("id", id);//服务信息id
        if (mPlate != null) {
            mRequestMap.put("licensePlate", mPlate);//车牌号
        }
        if (mRemarkText != null) {
            mRequestMap.put("remark", mRemarkText);//备注
        }
        if (mUpPhotoList != null) {
            mRequestMap.put("imgList", mUpPhotoList);//图片
        }
        if (mReason != null) {
            mRequestMap.put("carLeaveReason", mReason);//离开原因
        }
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sforderdelivertask/done", mRequestMap, "done");
    }

    //送货服务-状态更新
    public void mDeliverUpdateForSubmit(Integer id, String mStartText, String mTimeText,
                                        String mPArrText, String mReason, String mAreaReason, String mLeaveReason, String mArea) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // Each time string is optional and passed as text; no formatting happens here.
        mRequestMap.put("id", id);//服务信息id
        if (mStartText != null) {
            mRequestMap.put("stockStartTime", mStartText);//备料开始时间（yyyy-MM-dd HH:mm:ss）
        }
        if (mTimeText != null) {
            mRequestMap.put("stockTime", mTimeText);//备货时间（yyyy-MM-dd HH:mm:ss）
        }
        if (mPArrText != null) {
            mRequestMap.put("carArriveTime", mPArrText);//实际到达时间（yyyy-MM-dd HH:mm:ss）
        }
        if (mReason != null) {
            mRequestMap.put("stockReason", mReason);//未备货原因
        }
        if (mAreaReason != null) {
            mRequestMap.put("carArriveReason", mAreaReason);//未按计划到达原因
        }
        if (mLeaveReason != null) {
            mRequestMap.put("carLeaveReason", mLeaveReason);//离开现场的原因
        }
        if (mArea != null) {
            mRequestMap.put("carPlanArea", mArea);//实际到达区域
        }
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sforderdelivertask/update", mRequestMap, "update");
    }

    //送货服务-状态到达
    public void mDeliverArriveForSubmit(Integer id) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("id", id);//服务信息id
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sforderdelivertask/arrive", mRequestMap, "arrive");
    }

    //送货服务-关联订单
    public void mOrderDeliverAddForSubmit(Integer id, String mAddressText, String mTimeText, List<HashMap<String, String>> mSubmit) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // The product list maps are sent whole as productList.
        mRequestMap.put("clientId", id);//业务联系人Id
        mRequestMap.put("deliverAddress", mAddressText);//送货地址
        mRequestMap.put("deliveryTime", mTimeText);//送货时间
        mRequestMap.put("productList", mSubmit);//产品id和产品sn
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sforderdelivertask/addWithOrder", mRequestMap, "add");
    }

    //送货服务-三级新增
    public void mOrderSerialAddForSubmit(Integer id, String code, Integer type, String box, String nums, String remark) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // The box code is optional; nums stays a string under quantity.
        mRequestMap.put("orderProductId", id);//关联订单产品id
        mRequestMap.put("productSn", code);//产品sn
        mRequestMap.put("relevanceType", type);//送货单使用0，收货反馈清单使用1
        if (box != null) {
            mRequestMap.put("deliverBoxCode", box);//送货箱编码
        }
        mRequestMap.put("quantity", nums);//输入数量
        mRequestMap.put("remark", remark);//备注
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfclientorderproductext/add", mRequestMap, "add");
    }

    //送货服务-三级新增（扫描）
    public void mOrderSerialAddListForSubmit(Integer id, List<DeliverProductSnBean> mSerialList, Integer type) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("orderProductId", id);//关联订单产品id
        mRequestMap.put("productSnList", mSerialList);//产品sn列表
        mRequestMap.put("relevanceType", type);//送货单使用0，收货反馈清单使用1
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfclientorderproductext/addList", mRequestMap, "addList");
    }

    //送货服务-三级删除
    public void mOrderSerialDeleteForSubmit(Integer id) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("id", id);//序号信息id
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfclientorderproductext/delete", mRequestMap, "delete");
    }

    //送货服务-关联订单产品（扫码）
    public void mOrderDeliverSnAddForSubmit(Integer id, String mAddressText, String mTimeText, List<DeliverProductSnBean> mSubmit,
                                            String mRemarkText, ArrayList<UpPhotoBean> mUpPhotoList) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // The sn beans are sent whole as extList.
        mRequestMap.put("clientId", id);//业务联系人Id
        mRequestMap.put("deliverAddress", mAddressText);//送货地址
        mRequestMap.put("deliveryTime", mTimeText);//送货时间
        mRequestMap.put("extList", mSubmit);//产品id和产品sn
        mRequestMap.put("remark", mRemarkText);//备注
        //图片
        List<Map<String, Object>> mImgList = new ArrayList<>();
        // Photos are reduced to id-only maps; a null list throws.
        for (int i = 0; i < mUpPhotoList.size(); i++) {
            Map<String, Object> mMap = new HashMap<>();
            mMap.put("id", mUpPhotoList.get(i).getId());//图片id
            mImgList.add(mMap);
        }
        mRequestMap.put("imgList", mImgList);//图片
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sforderdelivertask/addExtListWithOrderProduct", mRequestMap, "add");
    }

    //送货服务-箱单新增
    public void mOrderDeliverBoxAddForSubmit(String code, String mAddressText, String mTimeText,
                                             Integer orderId, Integer serverId, Integer mAmount, Integer productId) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // All seven values are sent as given, nulls included.
        mRequestMap.put("code", code);//送货箱编码
        mRequestMap.put("deliverAddress", mAddressText);//送货地址
        mRequestMap.put("deliveryTime", mTimeText);//送货时间
        mRequestMap.put("orderId", orderId);//客户订单id
        mRequestMap.put("systemType", serverId);//1,司机APP；0，管理员PC端
        mRequestMap.put("packageAmount", mAmount);//数量
        mRequestMap.put("productId", productId);//产品id
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfclientorderproductext/addBox", mRequestMap, "addBox");
    }

    //送货服务-箱单删除
    public void mOrderDeliverBoxDelForSubmit(String code) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("deliverBoxCode", code);//送货箱编号
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfclientorderproductext/deleteBox", mRequestMap, "deleteBox");
    }

    //收货服务-三级确认
    public void mOrderReceiveConfirmForSubmit(Integer id, Integer sumId, String mQuantity, String mReason,
                                              ArrayList<DeliverProductSnBean> mSubmit) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("confirmQuantity", mQuantity);//确认数量
        mRequestMap.put("shortageReason", mReason);//短缺原因
        mRequestMap.put("productSnList", mSubmit);//序号列表
        // mCode picks the endpoint suffix: it switches to addConfirmList when id is null or -1,
        // and then sumId is sent as orderProductId instead of id; the tag stays "confirm".
        // Example: id -1 and sumId 15 post to addConfirmList.
        String mCode = "confirm";
        //无序号信息id时按订单产品新增确认
        if (id == null || id == -1) {
            mRequestMap.put("orderProductId", sumId);//关联订单产品id
            mCode = "addConfirmList";
        } else {
            mRequestMap.put("id", id);//序号信息id
        }
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfclientorderproductext/" + mCode, mRequestMap, "confirm");
    }

    //收货服务-箱确认
    public void mOrderReceiveBoxConfirmForSubmit(Integer id, String reason) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // The box id is sent as deliverBoxId.
        mRequestMap.put("deliverBoxId", id);//箱单id
        mRequestMap.put("shortageReason", reason);//短缺原因
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfclientorderproductext/confirmBox", mRequestMap, "confirmBox");
    }

    //收货服务-服务新增
    public void mReceiveGoodsForSubmit(Integer id, String mAddress, String mTimeText, String mPlate) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // relevanceId is optional; relevanceType is fixed at 0.
        if (id != null) {
            mRequestMap.put("relevanceId", id);//关联信息Id
        }
        mRequestMap.put("relevanceType", 0);//关联类型
        mRequestMap.put("deliverAddress", mAddress);//送货地址
        mRequestMap.put("deliveryTime", mTimeText);//收货时间
        mRequestMap.put("licensePlate", mPlate);//车牌号

        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfreceivegoods/add", mRequestMap, "add");
    }

    //收货服务-关联订单产品（扫码）
    public void mOrderReceiveSnAddForSubmit(Integer id, String mAddressText, String mTimeText, List<DeliverProductSnBean> mSubmit,
                                            String mRemarkText, ArrayList<UpPhotoBean> mUpPhotoList) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // id is sent as supplyId; photos are reduced to id-only maps below.
        mRequestMap.put("supplyId", id);//业务联系人Id
        mRequestMap.put("deliverAddress", mAddressText);//送货地址
        mRequestMap.put("deliveryTime", mTimeText);//送货时间
        mRequestMap.put("productList", mSubmit);//产品id和产品sn
        mRequestMap.put("remark", mRemarkText);//备注
        List<Map<String, Object>> mFileList = new ArrayList<>();
        for (int i = 0; i < mUpPhotoList.size(); i++) {
            Map<String, Object> mMap = new HashMap<>();
            mMap.put("id", mUpPhotoList.get(i).getId());//文件id
            mFileList.add(mMap);
        }
        mRequestMap.put("imgList", mFileList);
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfreceivegoods/addWithOrder", mRequestMap, "add");
    }

    //收货服务-状态更新
    public void mUpdateGoodsForSubmit(Integer id, Integer status, Integer type, String mUnloadStartText, String mUnloadEndText) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // status is sent as queryCompanyType and type as status; only the id and unload times are
        // optional.
        if (id != null) {
            mRequestMap.put("id", id);//收货信息Id
        }
        mRequestMap.put("queryCompanyType", status);//查询单位类型
        mRequestMap.put("status", type);//状态
        if (mUnloadStartText != null) {
            mRequestMap.put("unloadStartTime", mUnloadStartText);//开始卸货时间
        }
        if (mUnloadEndText != null) {
            mRequestMap.put("unloadEndTime", mUnloadEndText);//结束卸货时间
        }

        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfreceivegoods/update", mRequestMap, "update");
    }

    //来料-状态更新
    public void mIncomingUpdateForSubmit(Integer id, Integer pass, Integer noPass, Integer type, String mRemarkText, ArrayList<UpPhotoBean> mUpPhotoList) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // Both counts and the status are always sent; remark is optional and the photo list must
        // be non-null.
        mRequestMap.put("id", id);//验收信息Id
        mRequestMap.put("qualifiNumber", pass);//合格数量
        mRequestMap.put("unqualifiedNumber", noPass);//不合格数量
        mRequestMap.put("status", type);//状态
        if (mRemarkText != null) {
            mRequestMap.put("remark", mRemarkText);//备注
        }
        List<Map<String, Object>> mFileList = new ArrayList<>();
        for (int i = 0; i < mUpPhotoList.size(); i++) {
            Map<String, Object> mMap = new HashMap<>();
            mMap.put("id", mUpPhotoList.get(i).getId());//文件id
            mFileList.add(mMap);
        }
        mRequestMap.put("imgList", mFileList);
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfincominginspection/update", mRequestMap, "update");
    }

    //来料-按关联产品验收
    public void mIncomingInspectForSubmit(Integer id, Integer extId, Integer pass, Integer noPass, String mRemarkText,
                                          ArrayList<UpPhotoBean> mUpPhotoList, String reason,
                                          ArrayList<UnqualifiedReasonBean> mSubmit) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // extId selects the related product entry; the counts, remark and reason are optional.
        mRequestMap.put("id", id);//验收信息Id
        mRequestMap.put("extId", extId);//关联产品信息id
        if (pass != null) {
            mRequestMap.put("qualifiNumber", pass);//合格数量
        }
        if (noPass != null) {
            mRequestMap.put("unqualifiedNumber", noPass);//不合格数量
        }
        if (mRemarkText != null) {
            mRequestMap.put("remark", mRemarkText);//备注
        }
        if (reason != null) {
            mRequestMap.put("unqualifiedReason", reason);//不合格原因
        }
        // mSubmit must be non-null; an empty list omits unqualifiedList.
        if (mSubmit.size() > 0) {
            mRequestMap.put("unqualifiedList", mSubmit);//不合格原因列表
        }
        List<Map<String, Object>> mFileList = new ArrayList<>();
        for (int i = 0; i < mUpPhotoList.size(); i++) {
            Map<String, Object> mMap = new HashMap<>();
            mMap.put("id", mUpPhotoList.get(i).getId());//文件id
            mFileList.add(mMap);
        }
        mRequestMap.put("imgList", mFileList);
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfincominginspection/inspectByExt", mRequestMap, "done");
    }

    //来料-基础验收
    public void mIncomingFinishForSubmit(Integer id, Integer pass, Integer noPass, Integer type, String mRemarkText,
                                         ArrayList<UpPhotoBean> mUpPhotoList, String reason,
                                         ArrayList<UnqualifiedReasonBean> mSubmit) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // Only id and status are sent to the done endpoint.
        mRequestMap.put("id", id);//验收信息Id
        mRequestMap.put("status", type);//状态
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfincominginspection/done", mRequestMap, "done");
    }

    //入库添加
    public void mStorageEntryForSubmit(Integer id, Integer packId, Integer productId, Integer relevanceType,
                                       String enterNumber, String barcode, Integer isInventory) {
        // Quantity details go into a nested map under storageRepertoryForm; enterNumber stays a
        // string.
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        param.put("packId", packId);
        param.put("productId", productId);
        ArrayMap<String, Object> in = new ArrayMap<>();
        in.put("enterNumber", enterNumber);
        in.put("relevanceBarcode", barcode);
        in.put("relevanceType", relevanceType);
        in.put("isInventory", isInventory);
        param.put("storageRepertoryForm", in);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstoragelocation/entryStorage", param, "entry");
    }

    //库存修改
    public void mStorageEntryUpdateForSubmit(Integer id, Integer deliverNumber, Integer enterNumber) {
        // Both numbers are sent as given for the quantity update.
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        param.put("deliverNumber", deliverNumber);
        param.put("enterNumber", enterNumber);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstoragerepertory/updateQuantity ", param, "update");
    }

    //出库添加
    public void mStorageDeliveryForSubmit(Integer locationId, Integer productId, String desc,
                                          Integer enterId, List<String> codeList) {
        // The enterId argument becomes the nested id and desc the nested deliverNumber.
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", locationId);
        param.put("productId", productId);
        ArrayMap<String, Object> in = new ArrayMap<>();
        in.put("id", enterId);
        in.put("deliverNumber", desc);
        // subCodeList is included only when codeList is non-null and non-empty.
        if (codeList != null && codeList.size() > 0) {
            in.put("subCodeList", codeList);
        }
        param.put("storageRepertoryForm", in);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstoragelocation/deliveryStorage", param, "delivery");
    }

    //库位满仓
    public void mStorageFullForSubmit(Integer id, Integer inventory) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // Full and empty send the same body to different endpoints.
        param.put("id", id);
        param.put("isInventory", inventory);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstoragelocation/fullStorage", param, "full");
    }

    //库位清空
    public void mStorageEmptyForSubmit(Integer id, Integer inventory) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        param.put("isInventory", inventory);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstoragelocation/emptyStorage", param, "empty");
    }

    //库存分拣
    public void mStorageSortForSubmit(List<HashMap<String, Integer>> list) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // The sort entries are sent whole under list.
        param.put("list", list);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstoragerepertory/sort", param, "sort");
    }

    //库存校核
    public void mStorageVerbForSubmit(Integer id, Integer deliverNumber, Integer enterNumber) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // Same body as mStorageEntryUpdateForSubmit, on the inventory endpoint.
        param.put("id", id);
        param.put("deliverNumber", deliverNumber);
        param.put("enterNumber", enterNumber);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstoragerepertory/inventory", param, "inventory");
    }

    //退货入库
    public void mStorageReturnForSubmit(Integer id, Integer packId, Integer productId, String enterNumber,
                                        String barcode, Integer isInventory) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        param.put("packId", packId);
        param.put("productId", productId);
        ArrayMap<String, Object> in = new ArrayMap<>();
        // id is sent twice: at the top level and as returnId inside the nested form.
        in.put("returnId", id);
        in.put("enterNumber", enterNumber);
        in.put("relevanceBarcode", barcode);
        param.put("storageRepertoryForm", in);
        // isInventory is added after the nested map was put into param; param holds a reference to
        // the same ArrayMap, so the key still reaches the request.
        in.put("isInventory", isInventory);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstoragereturn/entryStorage", param, "entry");
    }

    //退货出库
    public void mStorageReturnDeliveryForSubmit(Integer locationId, Integer enterNumber, Integer productId,
                                                String desc, List<String> codeList) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", locationId);
        param.put("productId", productId);
        ArrayMap<String, Object> in = new ArrayMap<>();
        // Unlike mStorageDeliveryForSubmit, codeList is always sent, null or empty included, and
        // the enterNumber argument becomes the nested id.
        in.put("id", enterNumber);
        in.put("deliverNumber", desc);
        in.put("subCodeList", codeList);
        param.put("storageRepertoryForm", in);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstoragereturn/deliveryStorage", param, "delivery");
    }

    //库存盘点
    public void mStorageInventoryAddForSubmit(String desc) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // desc is sent as warehouseId.
        param.put("warehouseId", desc);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstorageinventorytask/add", param, "add");
    }

    //盘点激活
    public void mStorageInventoryActivateForSubmit(Integer id) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstorageinventorytask/activate", param, "activate");
    }

    //盘点完成
    public void mStorageInventoryDoneForSubmit(Integer id) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstorageinventorytask/done", param, "done");
    }

    //按物料盘点位置完成
    public void mStorageLocationDoneForSubmit(Integer locationId, Boolean isReturn) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // isReturn is unboxed, so null throws; true sends the id as returnId and false as
        // locationId, to the same doneLocation endpoint.
        if (isReturn){
            param.put("returnId", locationId);
        }else{
            param.put("locationId", locationId);
        }

        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstorageinventorytask/doneLocation", param, "done");
    }

    //按库存盘点完成
    public void mStorageStockDoneForSubmit(Integer id) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // The id is sent as repertoryId.
        param.put("repertoryId", id);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstorageinventorytask/doneRepertory", param, "doneRepertory");
    }

    //客户
    //客户录入
    public void mClientAddForSubmit(String code, String name, Integer companyId, String companyName) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("clientCode", code);
        param.put("clientName", name);
        // companyId is unboxed against -1, so null throws, and -1 means no linked company;
        // companyName must be non-null, and an empty one omits relevanceCompanyName.
        if (companyId != -1) {
            param.put("relevanceCompanyId", companyId);
        }
        if (!companyName.isEmpty()) {
            param.put("relevanceCompanyName", companyName);
        }
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfclient/add", param, "add");
    }

    //客户修改
    public void mClientUpdateForSubmit(Integer id, String code, String name, Integer companyId, String companyName) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        param.put("clientCode", code);
        param.put("clientName", name);
        // Same company rules as add, applied to the record given by id.
        if (companyId != -1) {
            param.put("relevanceCompanyId", companyId);
        }
        if (!companyName.isEmpty()) {
            param.put("relevanceCompanyName", companyName);

        }
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfclient/update", param, "update");
    }

    //客户删除
    public void mClientDelForSubmit(Integer id) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfclient/delete", param, "delete");
    }

    //维修任务审核
    public void mMaintainAuditAddSubmit(Integer assignId, Integer auditId, Integer result, Date date,
                                        Integer auditUid, String auditUserBranch, String desc,
                                        ArrayList<UpPhotoBean> list) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // auditTime is formatted from date; branch and remark are optional.
        param.put("assignId", assignId);
        param.put("auditId", auditId);
        param.put("auditResult", result);
        param.put("auditTime", TimeFormatUtil.change(date));
        param.put("auditUid", auditUid);
        if (auditUserBranch != null) {
            param.put("auditUserBranch", auditUserBranch);
        }
        if (desc != null) {
            param.put("remark", desc);
        }
        List<HashMap<String, Object>> imgList = new ArrayList<>();
        // Photos are reduced to id-only maps; a null list throws.
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", list.get(i).getId());
            imgList.add(map);
        }
        param.put("imgList", imgList);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfmaintainauditlog/add", param, "add");
    }

    //偏差录入
    public void mDeviationForSubmit(Integer resource, Integer deviationType, Integer feature, String product,
                                    String productLine, String station, String client, String project,
                                    String remark, ArrayList<UpPhotoBean> photoBeanArrayList) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("deviationSource", resource);
        param.put("deviationType", deviationType);
        param.put("securityFeature", feature);
        // product, client and project are dropped when null or empty.
        if (product != null && !product.isEmpty()) {
            param.put("productIds", product);
        }
        // productLine and station use the text "-1" for none and must be non-null, because equals
        // is called on them.
        if (!productLine.equals("-1")) {
            param.put("productLineIds", productLine);
        }
        if (!station.equals("-1")) {
            param.put("stationIds", station);
        }
        if (client != null && !client.isEmpty()) {
            param.put("clientIds", client);
        }
        if (project != null && !project.isEmpty()) {
            param.put("projectIds", project);
        }
        if (remark != null) {
            param.put("remark", remark);
        }

        // Photos are reduced to id-only maps; a null list throws.
        List<HashMap<String, Object>> imgList = new ArrayList<>();
        for (int i = 0; i < photoBeanArrayList.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", photoBeanArrayList.get(i).getId());
            imgList.add(map);
        }
        param.put("imgList", imgList);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfdeviationmanage/add", param, "add");
    }

    //偏差修改
    public void mDeviationUpdateForSubmit(Integer id, String content, String measures, String because) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        // All three text fields are sent as given.
        param.put("inconformityContent", content);
        param.put("provisionalMeasures", measures);
        param.put("acceptableCause", because);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfdeviationmanage/update", param, "update");
    }

    //邀请协助
    public void mDeviationHelpForSubmit(Integer id, Integer uid, String user) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        param.put("helpUid", uid);
        // The helper branch is sent only when user is non-null and non-empty.
        if (user != null && !user.equals("")) {
            param.put("helpUserBranch", user);
        }
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfdeviationmanage/addHelp", param, "addHelp");
    }

    //偏差删除
    public void mDeviationDeleteForSubmit(Integer id) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfdeviationmanage/delete", param, "delete");
    }

    //偏差关联零件
    public void mDeviationPartAddForSubmit(List<DeviationPartAddBean> list) {
        // The bean list itself is the request body rather than being wrapped in a map, so
        // httpTokenPost receives a List here.
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfdeviationpart/add", list, "add");
    }

    //偏差删除关联零件
    public void mDeviationPartDeleteForSubmit(Integer id) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        // Uses the distinct tag "partDelete".
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfdeviationpart/delete", param, "partDelete");
    }

    //提交点检
    public void mExamineAddForSubmit(Integer relevanceId, Integer relevanceType,
                                     List<CommonExamineAuditBean> list, Integer templateId) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // The task bean list is sent whole as taskEntityList.
        param.put("relevanceId", relevanceId);
        param.put("relevanceType", relevanceType);
        param.put("taskEntityList", list);
        param.put("templateId", templateId);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfcommonexamine/add", param, "add");
    }

    //取消点检
    public void mExamineCancelForSubmit(Integer id) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfcommonexamine/cancel", param, "cancel");
    }

    //点检任务审核
    public void mExamineTaskForSubmit(Integer id, Integer status) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        // The audit decision is sent as status.
        param.put("status", status);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfcommonexaminetask/audit", param, "audit");
    }

    //物料平衡任务录入
    public void mMatBalanceTaskAddForSubmit(Integer type, Integer mat, Integer id, String weight, Integer taskId,
                                            Integer taskType, Integer productId, Integer projectId, Integer uid,
                                            String user, String plan, String desc, ArrayList<UpPhotoBean> photoBeanArrayList) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // type is sent as taskType, mat as containerId and id as materialId.
        param.put("taskType", type);
        param.put("containerId", mat);
        param.put("materialId", id);
        param.put("materialWeight", weight);
        param.put("relevanceId", taskId);
        param.put("relevanceType", taskType);
        param.put("productId", productId);
        param.put("projectId", projectId);
        param.put("executorUid", uid);
        param.put("executorUserBranch", user);
        // A fixed time of day, " 23:59:59", is appended to plan; a null plan yields the text "null
        // 23:59:59".
        param.put("planTime", plan + " 23:59:59");
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfcontainertaskdetail/add", param, "add");
    }


    //物料平衡任务删除
    public void mMatBalanceTaskDeleteForSubmit(Integer id) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfcontainertaskdetail/delete", param, "delete");
    }

    //物料平衡任务修改
    public void mMatBalanceTaskUpdateForSubmit(Integer id, Integer uid, String user) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        // uid and user become the confirming uid and branch.
        param.put("confirmUid", uid);
        param.put("confirmUserBranch", user);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfcontainertaskdetail/update", param, "update");
    }

    //称量
    public void mMatBalanceTaskWeighForSubmit(Integer id, String weight) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        // weight stays a string under realMaterialWeight.
        param.put("realMaterialWeight", weight);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfcontainertaskdetail/weigh", param, "weigh");
    }

    //任务完成
    public void mMatBalanceTaskFinishForSubmit(Integer id, String weight, String tempo, String batch, String desc,
                                               ArrayList<UpPhotoBean> photoBeanArrayList, Integer status) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        param.put("realMaterialWeight", weight);
        param.put("actualTemperature", tempo);
        param.put("materialBatch", batch);
        param.put("remark", desc);

        // Photos are reduced to id-only maps; status is optional.
        List<HashMap<String, Object>> imgList = new ArrayList<>();
        for (int i = 0; i < photoBeanArrayList.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", photoBeanArrayList.get(i).getId());
            imgList.add(map);
        }
        param.put("imgList", imgList);
        if (status != null) {
            param.put("status", status);
        }
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfcontainertaskdetail/done", param, "done");
    }

    //物料平衡任务确认
    public void mMatBalanceTaskConfirmForSubmit(Integer id) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfcontainertaskdetail/confirm", param, "confirm");
    }

    //物料平衡实体关联
    public void mMatContainerRelevanceForSubmit(Integer id, Integer taskId, Integer relevanceType) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // Linking and unlinking send the same body to different endpoints.
        param.put("containerId", id);
        param.put("relevanceId", taskId);
        param.put("relevanceType", relevanceType);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfcontainerrelevance/add", param, "add");
    }

    //物料平衡实体取消关联
    public void mMatContainerRelevanceDelForSubmit(Integer id, Integer taskId, Integer relevanceType) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("containerId", id);
        param.put("relevanceId", taskId);
        param.put("relevanceType", relevanceType);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfcontainerrelevance/delete", param, "delete");
    }

    //刀具模具库位操作记录
    public void mToolMoldLocationLogForSubmit(Integer id, Integer taskId, Integer type) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // id is sent as locationId and taskId as toolingMoldId.
        param.put("locationId", id);
        param.put("toolingMoldId", taskId);
        param.put("logType", type);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sftoolingmoldstorehouselocationlog/add", param, "add");
    }

    //添加包装箱
    public void mProductPackAddForSubmit(String code, String remark, ArrayList<UpPhotoBean> list,
                                         List<ProductPackSnBean> beans) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("code", code);
        // remark is optional; photos are reduced to ids and the sn beans are sent whole.
        if (remark != null) {
            param.put("remark", remark);
        }
        List<HashMap<String, Object>> imgList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", list.get(i).getId());
            imgList.add(map);
        }
        param.put("imgList", imgList);
        param.put("productList", beans);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfpackingbox/add", param, "add");
    }

    //装箱-新建包装箱
    public void mPackAddBoxForSubmit(Integer productId, String code, String remark, ArrayList<UpPhotoBean> list,
                                     Integer deviceId, Integer packType) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // The UpPhotoBean list is passed whole as imgList here, unlike mProductPackAddForSubmit.
        param.put("productId", productId);
        param.put("code", code);
        param.put("remark", remark);
        param.put("imgList", list);
        param.put("deviceId", deviceId);
        param.put("packType", packType);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfpackingbox/addBox", param, "addBox");
    }

    //装箱-修改
    public void mProductPackUpdateForSubmit(Integer id, String code, String remark, ArrayList<UpPhotoBean> list,
                                            List<ProductPackSnBean> beans, List<Object> workList) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // remark is optional; images, products and work list are sent whole.
        param.put("id", id);
        param.put("code", code);
        if (remark != null) param.put("remark", remark);
        param.put("imgList", list);
        param.put("productList", beans);
        param.put("workList", workList);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfpackingbox/update", param, "update");
    }

    //装箱-录入产品/工单/物料
    public void mPackAddProductForSubmit(Integer boxId, Integer productId, String code, Integer quantity,
                                         Boolean checkSnDuplicate, Boolean checkRetrospect, Boolean isSync,
                                         Integer listType, Integer materialType, Integer deviceId) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // All ten values are sent as given, Booleans included, with no optional-field filtering.
        param.put("boxId", boxId);
        param.put("productId", productId);
        param.put("code", code);
        param.put("quantity", quantity);
        param.put("checkSnDuplicate", checkSnDuplicate);
        param.put("checkRetrospect", checkRetrospect);
        param.put("isSync", isSync);
        param.put("listType", listType);
        param.put("materialType", materialType);
        param.put("deviceId", deviceId);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfpackingbox/addProduct", param, "addProduct");
    }

    //装箱-批量录入
    public void mPackAddBatchProductForSubmit(Integer boxId, Integer listType, List<ProductPackSnBean> beans) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // The product beans are sent whole with the box and list type.
        param.put("boxId", boxId);
        param.put("listType", listType);
        param.put("productList", beans);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfpackingbox/addBatchProduct", param, "addBatchProduct");
    }

    //装箱-删除产品/工单/物料
    public void mPackDelProductForSubmit(Integer id, Boolean isSync, Integer type, Integer listType) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // All four values are sent as given.
        param.put("id", id);
        param.put("isSync", isSync);
        param.put("type", type);
        param.put("listType", listType);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfpackingbox/delProduct", param, "delProduct");
    }

    //异常管理-新增
    public void mExceptionAddForSubmit(Integer firstTypeId, Integer secondTypeId, Integer relevanceId,
                                       Integer relevanceType, String relevanceValue, List<Integer> recipientUidList,
                                       String describe, ArrayList<UpPhotoBean> list) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // The recipient uid list and image list are sent whole.
        param.put("firstExceptionTypeId", firstTypeId);
        param.put("secondExceptionTypeId", secondTypeId);
        param.put("relevanceId", relevanceId);
        param.put("relevanceType", relevanceType);
        param.put("relevanceValue", relevanceValue);
        param.put("recipientUidList", recipientUidList);
        param.put("remark", describe);
        param.put("imgList", list);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfexceptionmanage/add", param, "add");
    }

    //异常管理-撤销
    public void mExceptionCancelForSubmit(Integer id) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfexceptionmanage/delete", param, "delete");
    }

    //异常管理-关闭
    public void mExceptionFinishForSubmit(Integer id) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfexceptionmanage/done", param, "done");
    }

    //异常管理-期望时间
    public void mExceptionUpdateForSubmit(Integer id, Date date) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        // Only the deadline changes; it is formatted first.
        param.put("deadline", TimeFormatUtil.change(date));
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfexceptionmanage/update", param, "update");
    }

    //手动触发预警
    public void mAlarmSendForSubmit(Integer id) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // Triggers the alarm record given by id.
        param.put("id", id);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfalarmrecorderlevel/aheadSend", param, "aheadSend");
    }

    //LOTO让步-申请
    public void mLockConcessionAddForSubmit(List<Integer> cardIds, Integer lockId, String startTime, String endTime,
                                            Integer assessUserId, List<Integer> affirmUserIds, String descCause,
                                            List descImgList, String measure, List measureImgList) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // 执行人、审批人以逗号分隔
        param.put("cardIds", TextUtils.join(",", cardIds));
        param.put("lockId", lockId);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("assessUserId", assessUserId);
        // Joined the same way as cardIds: TextUtils.join turns [3, 7] into "3,7", and an empty
        // list gives an empty string.
        param.put("affirmUserIds", TextUtils.join(",", affirmUserIds));
        param.put("descCause", descCause);
        param.put("descImgList", descImgList);
        param.put("preventiveMeasure", measure);
        param.put("preventiveMeasureImgList", measureImgList);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sflockconcession/add", param, "add");
    }

    //LOTO让步-审批
    public void mLockConcessionAffirmForSubmit(Integer id, Integer checkStatus) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // id is sent as concessionId.
        param.put("concessionId", id);
        param.put("checkStatus", checkStatus);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sflockconcessioncheck/affirmCheck", param, "affirmCheck");
    }

    //LOTO让步-评估
    public void mLockConcessionAssessForSubmit(Integer id, String assessDesc, ArrayList<UpPhotoBean> list) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // The image list is passed whole.
        param.put("id", id);
        param.put("assessDesc", assessDesc);
        param.put("imgList", list);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sflockconcessionassess/submitAssess", param, "submitAssess");
    }

    //LOTO让步-撤销
    public void mLockConcessionDelForSubmit(Integer id) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sflockconcession/close", param, "close");
    }

    //LOTO让步-提前终止
    public void mLockConcessionForSubmit(Integer id) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sflockconcession/done", param, "done");
    }

    //品质确认
    public void mHelpSureAddForSubmit(Integer relevanceId, Integer eventType, ArrayList<Integer> mArrayList_uid,
                                      ArrayList<UpPhotoBean> list, String remark) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // The uid list is sent as ids together with images and remark.
        param.put("relevanceId", relevanceId);
        param.put("eventType", eventType);
        param.put("ids", mArrayList_uid);
        param.put("imgList", list);
        param.put("remark", remark);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfdevicehelpsure/add", param, "add");
    }

    //来料检验添加
    public void mIncomingAddSubmit(String code, Integer id, String desc,
                                   String orderNo, Integer supplierId,
                                   List<IncomingProductSnBean> list) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // The body is a one-element list under list; orderNo must be non-null, and an empty one is
        // omitted.
        List<Map<String, Object>> list2 = new ArrayList<>();

        Map<String, Object> prams = new HashMap<>();
        prams.put("deliverBoxCode", code);
        prams.put("productId", id);
        prams.put("checkNumber", desc);
        if (!orderNo.isEmpty()) {
            prams.put("orderNo", orderNo);
        }
        // supplierId is optional.
        if (supplierId != null) {
            prams.put("supplierId", supplierId);
        }
        prams.put("extList", list);
        list2.add(prams);
        param.put("list", list2);

        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfincominginspection/addBatch", param, "add");
    }

    //绑定终端
    public void mTraceBindingForSubmit(Integer terId, Integer type) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // defaultId 0 is the fallback passed to SpUtil.getSP for both uid and cid.
        Integer defaultId = 0;
        param.put("uid", SpUtil.getSP("uid", defaultId));
        param.put("companyId", SpUtil.getSP("cid", defaultId));
        param.put("terminalId", terId);
        param.put("type", type);
        // The URL is ApiUrl.URL_HTTP2 plus a relative path, so this request follows that constant
        // rather than a literal host.
        httpTokenPost(ApiUrl.URL_HTTP2 + "retrospect/equipmentRelevance/binding", param, "binding");
    }

    //提交产品
    public void mTracePutForSubmit(Integer id, String code, String desc, String state, Integer proId,
                                   String no, String name, List<TraceStepBean> list) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        Integer defaultId = 0;
        // The creator uid, name and company come from SpUtil; the name falls back to null.
        param.put("createBy", SpUtil.getSP("uid", defaultId));
        param.put("createUserName", SpUtil.getSP("user_name", null));
        param.put("companyId", SpUtil.getSP("cid", defaultId));
        param.put("handHeldTerminalId", id);
        param.put("qrCodeNumber", code);
        param.put("deviceName", desc);
        param.put("stationName", state);
        param.put("productId", proId);
        param.put("productNumber", no);
        param.put("productName", name);
        // The step beans are sent whole as requestStepProducts.
        param.put("requestStepProducts", list);
        httpTokenPost(ApiUrl.URL_HTTP2 + "retrospect/handHeldTerminal/putProduct", param, "put");
    }

    /**
     * Forwards every successful response to the presenter unchanged; param is whatever HttpModel
     * passes with the result.
     */
    @Override
    protected void mHttpForResult(String result, String param) {
        pSubmit.returnSubmitForResult(result, param);
    }

    /**
     * Forwards failures the same way, using the presenter's separate failure entry point.
     */
    @Override
    protected void mServiceFailForResult(String result, String param) {
        pSubmit.returnServiceForFail(result, param);
    }
}
