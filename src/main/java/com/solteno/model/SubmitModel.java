package com.solteno.model;

import android.util.ArrayMap;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Each method builds one parameter map and hands it to HttpModel with a fixed endpoint and a tag.
 * Nothing in this class reads a response.
 */
public class SubmitModel extends HttpModel {
    private SubmitPresenter pSubmit;

    public SubmitModel(SubmitPresenter pSubmit) {
        this.pSubmit = pSubmit;
    }

    /**
     * 企业服务码异步请求
     */
    public void mServerCodeForSubmit(String serverCode) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Only this request uses httpCodePost; every other request here goes through
        // httpTokenPost.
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
        // cid comes from SpUtil with a default of 0, so with none stored the request carries cid
        // 0. Unlike the add request, position is not sent.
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
        // This uses the same endpoint, key and tag as mCompanySwitchRevokeForSubmit. Only the
        // parameter type differs, and an int here cannot be null.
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
        // A null uid is still put into the map, since ArrayMap accepts null values.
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
        // This tag keeps the "app/" prefix, unlike the other tags, so anything matching on it must
        // use the full string.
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
        // cid comes from SpUtil and falls back to 0 when none is stored.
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
        // This shares the "delete" tag with four other delete requests that go to different
        // endpoints.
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
        // type is always 1 for this request.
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
        // The server takes a list of users, but this method always sends exactly one entry.
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("userName", name);
        hashMap.put("mobile", phone);
        hashMap.put("password", password);
        // isSms must not be null, because toString() on null throws NullPointerException before
        // any request is sent. The same string goes both inside the user entry and at the top
        // level.
        hashMap.put("isSMS", isSms.toString());
        arrayList.add(hashMap);
        map.put("userList", arrayList);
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
        // id and status are always sent. acceptUid and companyId are sent only when not null, so
        // the key is absent rather than null.
        map.put("id", id);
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
        // cid is unboxed for this comparison, so a null cid throws NullPointerException. A value
        // of 0 leaves cid out of the request.
        if (cid != 0)
            map.put("cid", cid);
        if (url != null)
            map.put("portrait", url);
        // userName and email are always put, even when null.
        map.put("userName", userName);
        map.put("email", email);
        // Unlike branch and position, an empty number is also left out, so "" is never sent as
        // "no".
        if (no != null && !no.isEmpty())
            map.put("no", no);
        if (branchValue != null)
            map.put("branch", branchValue);
        if (positionValue != null)
            map.put("position", positionValue);
        if (mDate != null) {
            // The date is formatted by TimeFormatUtil.change, the same helper used for
            // manufacturerTime.
            map.put("entryTime", TimeFormatUtil.change(mDate));
        }
        if (feature != null) {
            // The face feature is put as a raw byte array, and its wire form is whatever HttpModel
            // makes of a byte[].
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
        // 0 leaves did out and any other value is sent, so this one method serves both adding and
        // updating a device.
        if (deviceId != 0) {
            map.put("did", deviceId);
        }
        // cid is read from SpUtil on every call, with 0 when none is stored.
        map.put("cid", SpUtil.getSP("cid", 0));
        map.put("deviceName", deviceName);
        map.put("isOee", isOee);
        if (isSingle != null) {
            // isAloneDevice is sent only when isSingle is not null.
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
        // deviceStatus is always -4 for this request, and callers cannot choose another value.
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
        // This is the same endpoint as mDeviceChoiceForSubmit. This call sends did with insertType
        // 0, and that one sends pid and cid with insertType 1.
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
        // deviceTimeId is sent even when null, and the period list is passed through as given.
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
        // 0 leaves the rule id out; any other value is sent to the same addOrUpdate endpoint.
        if (deviceRuleId != 0) {
            map.put("id", deviceRuleId);
        }
        map.put("did", deviceId);
        // The parameters run from the third level down to the first. threeAlarmTime and the _three
        // list go to the final keys, _two to second and _one to first. Swapping arguments at a
        // call site silently swaps the alarm levels.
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
        // factory and model must not be null, because isEmpty() on null throws
        // NullPointerException. An empty string leaves the field out, while the other optional
        // fields use null for that.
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
        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicefacility/add", map, "add");
    }

    /**
     * 设备监产物更改请求
     */
    public void mDeviceChildUpdateForSubmit(int deviceChildId, int deviceChildPersonId, String deviceChildName, String departmentAdminValue,
                                            String departmentUseValue, String factory, Date mDate, String model, Integer importantId) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", deviceChildId);
        map.put("facilityName", deviceChildName);
        // Here 0 means no person and leaves uid out. The add request uses a null Integer for the
        // same meaning.
        if (deviceChildPersonId != 0) {
            map.put("uid", deviceChildPersonId);
        }
        if (departmentAdminValue != null) {
            map.put("manageBranch", departmentAdminValue);
        }
        if (departmentUseValue != null) {
            map.put("useBranch", departmentUseValue);
        }
        // Same rule as in the add request: factory and model must be non-null, and empty means
        // omitted.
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
        // 0 leaves the product id out; any other value is sent to the same addORUpdateProduct
        // endpoint.
        if (productId != 0) {
            map.put("id", productId);
        }
        // cid is read from SpUtil, with 0 when none is stored.
        map.put("cid", SpUtil.getSP("cid", 0));
        map.put("productName", productName);
        map.put("productNo", productNo);
        map.put("identificationCode", identifier);
        // manHour is passed on as the caller's string without parsing.
        map.put("manHour", productTime);
        map.put("productPrickleTime", timeUnit);
        map.put("productPrickleName", productType);
        // productYield and status are sent as 1 and 0 on every call, updates included.
        map.put("productYield", 1);
        map.put("status", 0);
        map.put("remark", reason);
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
        map.put("pid", productId);
        // cid is read from SpUtil, with 0 when none is stored.
        map.put("cid", SpUtil.getSP("cid", 0));
        map.put("ids", mDeviceChoiceUidList);
        // insertType 1 with pid is the counterpart of the device-side call, which sends did with
        // insertType 0 to the same endpoint.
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
        // cid is read from SpUtil, with 0 when none is stored.
        map.put("cid", SpUtil.getSP("cid", 0));
        map.put("id", pid);
        // status is always 2 here, while the add and update request always sends 0.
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
        map.put("facilityName", auxiliaryName);
        // facilityType is put even when null. In the update request it is an int and always has a
        // value.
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
        // factory and model must be non-null here too; an empty string leaves the key out.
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
    public void mAuxiliaryUpdateForSubmit(int auxiliaryId, String auxiliaryName, int auxiliaryTypeId, int auxiliaryPersonId,
                                          String departmentAdminValue, String departmentUseValue, String factory,
                                          Date mDate, String model, int importantId) {
        //请求参数
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", auxiliaryId);
        map.put("facilityName", auxiliaryName);
        map.put("facilityType", auxiliaryTypeId);
        // 0 means no responsible person, and uid is then left out.
        if (auxiliaryPersonId != 0) {
            map.put("uid", auxiliaryPersonId);
        }
        if (departmentAdminValue != null) {
            map.put("manageBranch", departmentAdminValue);
        }
        if (departmentUseValue != null) {
            map.put("useBranch", departmentUseValue);
        }
        // Same rule again: factory and model must be non-null, and empty means omitted.
        if (!factory.isEmpty()) {
            map.put("manufacturer", factory);
        }
        if (mDate != null) {
            map.put("manufacturerTime", TimeFormatUtil.change(mDate));
        }
        if (!model.isEmpty()) {
            map.put("facilityModel", model);
        }
        // -1 means no importance level and leaves the key out, while the add request uses null. So
        // a level of 0 is still sent.
        if (importantId != -1) {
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

}
