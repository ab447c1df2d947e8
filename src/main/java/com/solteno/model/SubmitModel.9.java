package com.solteno.model;

import android.util.ArrayMap;
import com.solteno.bean.CommonTemplateBean;
import com.solteno.bean.DeliverProductSnBean;
import com.solteno.bean.SubAwaitDelivery;
import com.solteno.bean.UnqualifiedReasonBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each method builds a new request map and posts it with a token through httpTokenPost. The third
 * argument is a tag string that several methods share, such as "add", "update" or "done". ArrayMap
 * accepts null values, so keys put without a null check are sent even when the argument is null.
 */
public class SubmitModel extends HttpModel {

    //自定义表格 记录新增 上传
    public void mCustomizeTableRecordAddForSubmit(Integer mId, Date mDate, Float mTarget, Float mActual) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("customReportId", mId);//自定义报表Id
        // The Date is converted through TimeFormatUtil before sending rather than put as a raw
        // Date.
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
        // A null code or reason leaves its key out. An empty string is still sent.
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
        // uidList is sent as given, so a null list goes out as a null value.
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
        // The module id list is sent as given. An empty list is sent as an empty array.
        mRequestMap.put("moduleIdList", mModuleIdList);//模块id表
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfrole/addRelevanceModule", mRequestMap, "addRelevanceModule");
    }

    //权限-人员分配
    public void mAuthorityPersonForSubmit(Integer id, ArrayList<Integer> mPersonIdList) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("id", id);//权限id
        // The person id list goes under relevanceUidList as given, without wrapping.
        mRequestMap.put("relevanceUidList", mPersonIdList);//人员id数组
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfrole/addRelevanceUser", mRequestMap, "addRelevanceUser");
    }

    //桌面端扫码
    public void mScanForSubmit(String content, Integer WebType) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // This method and mScanWebForSubmit post to the same endpoint with the same tag. This one
        // identifies the code by createMilliseconds, the other by webSocketKey.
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
        httpTokenPost("https://www.server.example/renren-fast/app/sfmeetingclock//add", mRequestMap, "add");
    }

    //信息确认
    public void mPersonConfirmForSubmit(Integer id, String content) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("fcntlId", id);//文件id
        // The scanned content goes out unchanged as a String under createMilliseconds and is not
        // parsed as a number.
        mRequestMap.put("createMilliseconds", content);//二维码毫秒级时间戳
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sffcntluser/add", mRequestMap, "add");
    }

    //批量新增点检数据（PDA使用）
    public void mCommonTemplateForSubmit(List<CommonTemplateBean> mSave) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        List<Map<String, Object>> addList = new ArrayList<>();
        // mSave must not be null. Each CommonTemplateBean becomes its own map, and an empty list
        // sends an empty addList.
        for (int i = 0; i < mSave.size(); i++) {
            Map<String, Object> mMap = new HashMap<>();
            Integer dataId = mSave.get(i).getDataId();
            // The local named dataList holds the bean's common template id and is sent as
            // commonTemplateId.
            Integer dataList = mSave.get(i).getCommonTemplateId();
            Integer id = mSave.get(i).getId();
            String columnContent = mSave.get(i).getColumnContent();
            mMap.put("dataId", dataId);//数据id
            mMap.put("commonTemplateId", dataList);//填报类型id
            // The id key appears only for beans that already have an id, so entries with a null id
            // carry no id key at all.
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
        List<Map<String, Object>> addList = new ArrayList<>();
        // mIdList must not be null. Each id is wrapped in its own map, so [3, 7] becomes
        // [{"id":3},{"id":7}] under callMaterialsEntities.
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
        // Here the ids are sent as a plain list, unlike the wrapped maps that updatePicking
        // builds.
        mRequestMap.put("callIds", mIdList);//取料内容id表
        mRequestMap.put("helperUserId", userId);//协助用户id（用户表id）
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfchoochoo/lookingForHelp", mRequestMap, "addUser");
    }

    //入库验收-验收
    public void mReceiveForSubmit(List<SubAwaitDelivery> mSubmit) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // The SubAwaitDelivery beans are put as they are, not converted into maps first.
        mRequestMap.put("list", mSubmit);//工单产品验收信息
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfworkorder/affirmReceiveProduct", mRequestMap, "receiveProduct");
    }

    //内部物流-超时原因
    public void mTimeoutReasonForSubmit(List<Integer> ids, String reason) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // The ids are sent as a plain list. A null or empty list is passed through unchanged.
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
        // Only these four keys are optional. A null argument leaves its key out of the request.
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
        if (mTimeText != null) {
            mRequestMap.put("systemType", serverId);//1,司机APP；0，管理员PC端
        }
        // licensePlate, remark and imgList are always put, so they are sent with null values when
        // the arguments are null.
        mRequestMap.put("licensePlate", mPlate);//车牌号
        mRequestMap.put("remark", mRemarkText);//备注
        // The whole UpPhotoBean list is sent as it is, not reduced to ids. It is sent even when
        // null.
        mRequestMap.put("imgList", mUpPhotoList);//运本图片
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sforderdelivertask/add", mRequestMap, "delivery");
    }

    //送货服务-状态完成
    public void mDeliverFinishForSubmit(Integer id, String mRemarkText, ArrayList<UpPhotoBean> mUpPhotoList, String mPlate, String mReason) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        // The id is always sent. Every other field is sent only when its argument is not null.
        mRequestMap.put("id", id);//服务信息id
        if (mPlate != null) {
            mRequestMap.put("licensePlate", mPlate);//车牌号
        }
        if (mRemarkText != null) {
            mRequestMap.put("remark", mRemarkText);//备注
        }
        if (mUpPhotoList != null) {
            // Here the photo beans are sent whole and only when the list is not null. The
            // scan-based methods send ids only.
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
        // Every field after id is optional, so a call can send just the values that changed. Time
        // strings are passed as given and are not formatted here.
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
        mRequestMap.put("clientId", id);//业务联系人Id
        mRequestMap.put("deliverAddress", mAddressText);//送货地址
        mRequestMap.put("deliveryTime", mTimeText);//送货时间
        // The caller's maps are sent directly, so their keys must already match what the endpoint
        // reads.
        mRequestMap.put("productList", mSubmit);//产品id和产品sn
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sforderdelivertask/addWithOrder", mRequestMap, "add");
    }

    //送货服务-三级新增
    public void mOrderSerialAddForSubmit(Integer id, String code, Integer type, String box, String nums, String remark) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        mRequestMap.put("orderProductId", id);//关联订单产品id
        mRequestMap.put("productSn", code);//产品sn
        mRequestMap.put("relevanceType", type);//送货单使用0，收货反馈清单使用1
        // The box code is optional. quantity and remark are always sent, and quantity is passed as
        // the caller's String without parsing.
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
        // The whole serial bean list is sent in one request instead of one request per serial.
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
        mRequestMap.put("clientId", id);//业务联系人Id
        mRequestMap.put("deliverAddress", mAddressText);//送货地址
        mRequestMap.put("deliveryTime", mTimeText);//送货时间
        // The DeliverProductSnBean list is sent whole under extList. Photos are reduced to ids
        // below.
        mRequestMap.put("extList", mSubmit);//产品id和产品sn
        mRequestMap.put("remark", mRemarkText);//备注
        //图片
        List<Map<String, Object>> mImgList = new ArrayList<>();
        // mUpPhotoList must not be null. Only photo ids are sent here, while the service-add and
        // finish methods put the whole UpPhotoBean list under imgList.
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
        // All seven keys are always sent, including nulls. packageAmount is an Integer here, not a
        // String.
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
        // The serial list is sent under both endpoints. Only the identifying key changes between
        // them.
        mRequestMap.put("productSnList", mSubmit);//序号列表
        // mCode is the last path segment of the endpoint: "confirm" when a serial-info id is
        // given, "addConfirmList" when it is null or -1. The response tag stays "confirm" for
        // both. The null test comes first so that comparing id with -1 never unboxes a null
        // Integer.
        String mCode = "confirm";
        //无序号信息id时按订单产品新增确认
        if (id == null || id == -1) {
            // Without a serial-info id, the confirmation is keyed by the order product (sumId),
            // and no "id" key is sent.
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
        mRequestMap.put("deliverBoxId", id);//箱单id
        mRequestMap.put("shortageReason", reason);//短缺原因
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfclientorderproductext/confirmBox", mRequestMap, "confirmBox");
    }

    //收货服务-服务新增
    public void mReceiveGoodsForSubmit(Integer id, String mAddress, String mTimeText, String mPlate) {
        //请求参数
        Map<String, Object> mRequestMap = new ArrayMap<>();
        if (id != null) {
            mRequestMap.put("relevanceId", id);//关联信息Id
        }
        // relevanceType is fixed at 0 for this call. relevanceId is sent only when id is not null.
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
        mRequestMap.put("supplyId", id);//业务联系人Id
        mRequestMap.put("deliverAddress", mAddressText);//送货地址
        mRequestMap.put("deliveryTime", mTimeText);//送货时间
        // The scanned product list goes under productList here, while the delivery counterpart
        // uses extList.
        mRequestMap.put("productList", mSubmit);//产品id和产品sn
        mRequestMap.put("remark", mRemarkText);//备注
        List<Map<String, Object>> mFileList = new ArrayList<>();
        // mUpPhotoList must not be null. Only the ids are sent, for example two photos with ids 5
        // and 9 become [{"id":5},{"id":9}].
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
        // The id key is left out when id is null. The argument named status fills queryCompanyType
        // and the argument named type fills status, so callers must pass them in that order.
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
        mRequestMap.put("id", id);//验收信息Id
        mRequestMap.put("qualifiNumber", pass);//合格数量
        mRequestMap.put("unqualifiedNumber", noPass);//不合格数量
        mRequestMap.put("status", type);//状态
        // remark is optional. The quantities and status are always sent, nulls included.
        if (mRemarkText != null) {
            mRequestMap.put("remark", mRemarkText);//备注
        }
        List<Map<String, Object>> mFileList = new ArrayList<>();
        // mUpPhotoList must not be null. Each photo becomes {"id": x}, and an empty list sends an
        // empty imgList.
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
        mRequestMap.put("id", id);//验收信息Id
        mRequestMap.put("extId", extId);//关联产品信息id
        // pass, noPass, remark and reason are optional. id and extId are always sent, even when
        // null.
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
        // mSubmit must not be null. An empty list leaves unqualifiedList out of the request
        // entirely instead of sending an empty array.
        if (mSubmit.size() > 0) {
            mRequestMap.put("unqualifiedList", mSubmit);//不合格原因列表
        }
        List<Map<String, Object>> mFileList = new ArrayList<>();
        // mUpPhotoList must not be null. Only each photo's id is sent, wrapped as {"id": x}. An
        // empty list still sends an empty imgList.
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
        // Only id and status are put in the request.
        mRequestMap.put("id", id);//验收信息Id
        mRequestMap.put("status", type);//状态
        //网络请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfincominginspection/done", mRequestMap, "done");
    }
}
