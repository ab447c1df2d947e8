package com.solteno.model;

import android.util.ArrayMap;

import com.solteno.base.api.ApiUrl;
import com.solteno.bean.CommonExamineAuditBean;
import com.solteno.bean.DeviationPartAddBean;
import com.solteno.bean.IncomingProductSnBean;
import com.solteno.bean.ProductPackSnBean;
import com.solteno.bean.TraceStepBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitModel extends HttpModel {

    //提交
    private SubmitPresenter pSubmit;

    //入库添加
    public void mStorageEntryForSubmit(Integer id, Integer packId, Integer productId, Integer relevanceType,
                                       String enterNumber, String barcode, Integer isInventory) {
        // The top-level keys identify the location, pack and product. The quantity, barcode and
        // inventory flag travel inside the nested storageRepertoryForm.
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
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        param.put("deliverNumber", deliverNumber);
        param.put("enterNumber", enterNumber);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstoragerepertory/updateQuantity ", param, "update");
    }

    //出库添加
    public void mStorageDeliveryForSubmit(Integer locationId, Integer productId, String desc,
                                          Integer enterId, List<String> codeList) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", locationId);
        param.put("productId", productId);
        ArrayMap<String, Object> in = new ArrayMap<>();
        in.put("id", enterId);
        in.put("deliverNumber", desc);
        // subCodeList is sent only when it has at least one code. A null or empty list leaves the
        // key out.
        if (codeList != null && codeList.size() > 0) {
            in.put("subCodeList", codeList);
        }
        param.put("storageRepertoryForm", in);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstoragelocation/deliveryStorage", param, "delivery");
    }

    //库位满仓
    public void mStorageFullForSubmit(Integer id, Integer inventory) {
        ArrayMap<String, Object> param = new ArrayMap<>();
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
        // Each map in the list is sent as given under "list". An empty list still posts an empty
        // array.
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("list", list);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstoragerepertory/sort", param, "sort");
    }

    //库存校核
    public void mStorageVerbForSubmit(Integer id, Integer deliverNumber, Integer enterNumber) {
        ArrayMap<String, Object> param = new ArrayMap<>();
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
        // returnId repeats the outer id, so the same value is sent both at the top level and
        // inside the nested form.
        in.put("returnId", id);
        in.put("enterNumber", enterNumber);
        in.put("relevanceBarcode", barcode);
        param.put("storageRepertoryForm", in);
        // The nested form is already attached to param by reference, so adding isInventory after
        // that still puts it inside storageRepertoryForm in the posted body.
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
        // The nested form's id is taken from the parameter named enterNumber.
        in.put("id", enterNumber);
        in.put("deliverNumber", desc);
        // Unlike a normal delivery, subCodeList is always put here. A null or empty list is sent
        // as given.
        in.put("subCodeList", codeList);
        param.put("storageRepertoryForm", in);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstoragereturn/deliveryStorage", param, "delivery");
    }

    //库存盘点
    public void mStorageInventoryAddForSubmit(String desc) {
        ArrayMap<String, Object> param = new ArrayMap<>();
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
        // isReturn is unboxed, so a null Boolean throws a NullPointerException. Exactly one of
        // returnId or locationId is sent, never both.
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
        param.put("repertoryId", id);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfstorageinventorytask/doneRepertory", param, "doneRepertory");
    }

    //客户
    //客户录入
    public void mClientAddForSubmit(String code, String name, Integer companyId, String companyName) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("clientCode", code);
        param.put("clientName", name);
        // -1 means no related company, and the key is left out. companyId is unboxed for the
        // comparison, so null throws. companyName must not be null, because isEmpty is called on
        // it.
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
        // Same rules as when adding a client: -1 leaves out relevanceCompanyId, an empty name
        // leaves out relevanceCompanyName, and null for either throws.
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
        param.put("assignId", assignId);
        param.put("auditId", auditId);
        param.put("auditResult", result);
        param.put("auditTime", TimeFormatUtil.change(date));
        param.put("auditUid", auditUid);
        // auditUserBranch and remark are left out when null. An empty string is still sent.
        if (auditUserBranch != null) {
            param.put("auditUserBranch", auditUserBranch);
        }
        if (desc != null) {
            param.put("remark", desc);
        }
        // Only each photo's id is sent, one map per photo. For example, photos with ids 5 and 9
        // give imgList [{"id":5},{"id":9}]. An empty list still sends an empty imgList, and a null
        // list throws.
        List<HashMap<String, Object>> imgList = new ArrayList<>();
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
        // product is left out when it is null or empty.
        if (product != null && !product.isEmpty()) {
            param.put("productIds", product);
        }
        // "-1" means no selection for product line and station, and the key is left out. These two
        // strings are compared with equals, so null throws. The product, client and project
        // strings are instead left out when they are null or empty.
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

        // Same image mapping as for the audit: one {"id": ...} entry per uploaded photo, an empty
        // imgList when there are no photos.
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
        // helpUserBranch is left out when it is null or empty. helpUid is always sent.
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
        // The list itself is the request body, not a map wrapping it.
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfdeviationpart/add", list, "add");
    }

    //偏差删除关联零件
    public void mDeviationPartDeleteForSubmit(Integer id) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfdeviationpart/delete", param, "partDelete");
    }

    //提交点检
    public void mExamineAddForSubmit(Integer relevanceId, Integer relevanceType,
                                     List<CommonExamineAuditBean> list, Integer templateId) {
        ArrayMap<String, Object> param = new ArrayMap<>();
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
        param.put("status", status);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfcommonexaminetask/audit", param, "audit");
    }

    //物料平衡任务录入
    public void mMatBalanceTaskAddForSubmit(Integer type, Integer mat, Integer id, String weight, Integer taskId,
                                            Integer taskType, Integer productId, Integer projectId, Integer uid,
                                            String user, String plan, String desc, ArrayList<UpPhotoBean> photoBeanArrayList) {
        ArrayMap<String, Object> param = new ArrayMap<>();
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
        // The time of day is appended to the plan date string, so the plan time falls on the last
        // second of that day. For example, a date string d becomes "d 23:59:59".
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
        param.put("confirmUid", uid);
        param.put("confirmUserBranch", user);
        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfcontainertaskdetail/update", param, "update");
    }

    //称量
    public void mMatBalanceTaskWeighForSubmit(Integer id, String weight) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", id);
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

        // Same image mapping as above. The list must not be null.
        List<HashMap<String, Object>> imgList = new ArrayList<>();
        for (int i = 0; i < photoBeanArrayList.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", photoBeanArrayList.get(i).getId());
            imgList.add(map);
        }
        param.put("imgList", imgList);
        // status is left out when null, so the server receives no status key rather than a null
        // one.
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
        // remark is left out when null. An empty string is still sent.
        if (remark != null) {
            param.put("remark", remark);
        }
        // Same image mapping as above. productList is sent as given next to it.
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

    //来料检验添加
    public void mIncomingAddSubmit(String code, Integer id, String desc,
                                   String orderNo, Integer supplierId,
                                   List<IncomingProductSnBean> list) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // The batch endpoint receives a list that always holds exactly one inspection record built
        // from the arguments.
        List<Map<String, Object>> list2 = new ArrayList<>();

        Map<String, Object> prams = new HashMap<>();
        prams.put("deliverBoxCode", code);
        prams.put("productId", id);
        prams.put("checkNumber", desc);
        // An empty order number leaves orderNo out. orderNo must not be null, because isEmpty is
        // called on it.
        if (!orderNo.isEmpty()) {
            prams.put("orderNo", orderNo);
        }
        // supplierId is left out when null.
        if (supplierId != null) {
            prams.put("supplierId", supplierId);
        }
        // extList is sent as given, even when it is null or empty.
        prams.put("extList", list);
        list2.add(prams);
        param.put("list", list2);

        httpTokenPost("https://www.mes-server.example/renren-fast/app/sfincominginspection/addBatch", param, "add");
    }

    //绑定终端
    public void mTraceBindingForSubmit(Integer terId, Integer type) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // 0 is the fallback passed to SpUtil.getSP for both uid and cid.
        Integer defaultId = 0;
        param.put("uid", SpUtil.getSP("uid", defaultId));
        param.put("companyId", SpUtil.getSP("cid", defaultId));
        param.put("terminalId", terId);
        param.put("type", type);
        // This call and the product submit below use the ApiUrl.URL_HTTP2 base, not the fixed host
        // used by the storage and task calls.
        httpTokenPost(ApiUrl.URL_HTTP2 + "retrospect/equipmentRelevance/binding", param, "binding");
    }

    //提交产品
    public void mTracePutForSubmit(Integer id, String code, String desc, String state, Integer proId,
                                   String no, String name, List<TraceStepBean> list) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        Integer defaultId = 0;
        param.put("createBy", SpUtil.getSP("uid", defaultId));
        // The user name is read with a null fallback, unlike the 0 used for uid and cid.
        param.put("createUserName", SpUtil.getSP("user_name", null));
        param.put("companyId", SpUtil.getSP("cid", defaultId));
        param.put("handHeldTerminalId", id);
        param.put("qrCodeNumber", code);
        param.put("deviceName", desc);
        param.put("stationName", state);
        param.put("productId", proId);
        param.put("productNumber", no);
        param.put("productName", name);
        param.put("requestStepProducts", list);
        httpTokenPost(ApiUrl.URL_HTTP2 + "retrospect/handHeldTerminal/putProduct", param, "put");
    }

    /**
     * Every successful response goes to the presenter with the tag given to httpTokenPost. Tags
     * such as "add", "update", "delete", "done", "entry" and "delivery" are shared by several
     * endpoints, so the tag alone does not say which call finished.
     */
    @Override
    protected void mHttpForResult(String result, String param) {
        pSubmit.returnSubmitForResult(result, param);
    }

    /**
     * Failures go to the presenter with the same tag as a success, so both paths must be handled
     * for each tag.
     */
    @Override
    protected void mServiceFailForResult(String result, String param) {
        pSubmit.returnServiceForFail(result, param);
    }
}
