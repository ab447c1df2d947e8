package com.solteno.model;

import android.util.ArrayMap;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.bean.SpotAuditStandardBean;
import com.solteno.bean.TrainBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.tool.util.SpUtil;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SubmitModel extends HttpModel {

    //【HTTP】【提交】【抽查】任务工单撤销
    public void mSpotTaskCancelForSubmit(Integer spotTaskId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", spotTaskId);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sfspotchecktask/delete", params, "delete");
    }

    //【HTTP】【提交】【抽查】任务工单修改
    public void mSpotTaskUpdateForSubmit(Integer spotTaskId, Date time) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", spotTaskId);
        params.put("deadline", TimeFormatUtil.change(time));
        httpTokenPost("https://www.app-server.example/renren-fast/app/sfspotchecktask/update", params, "update");
    }

//---------------------

    //【HTTP】【提交】【抽查】任务工单记录修改
    public void mSpotTaskLogUpdateForSubmit(Integer logId, Integer relevanceId, Integer relevanceType) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", logId);
        params.put("relevanceId", relevanceId);
        params.put("relevanceType", relevanceType);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sfspotcheckauditlog/update", params, "update");
    }

//================================ 【管理】评审管理 =============================================

    //【HTTP】【提交】【抽查】评审工单修改
    public void mQualityUpdateForSubmit(Integer mTaskId, Integer mRecheckPersonId, String mTaskRecheckReason, String mProductIdString) {
        ArrayMap<String, Object> params = new ArrayMap<>();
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
        if (0 == mTaskFinishType) {
            params.put("remark", mTaskFinishReason);
        }
        httpTokenPost("https://www.app-server.example/renren-fast/app/sfqualitycheckassign/auditDone", params, "done");
    }

    //【HTTP】【提交】【抽查】评审计划添加
    public void mQualityPlanAddForSubmit(Integer mPlanId, String mPlanTime, Integer mType, Integer mExecutorId, String mExecutorBranch, String mCheckReason) {
        ArrayMap<String, Object> params = new ArrayMap<>();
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
        params.put("assignId", mTaskId);
        params.put("versionId", mTaskVersionId);
        if (null != mRecheckPersonId) params.put("recipientUid", mRecheckPersonId);
        if (null != mRecheckPersonBranch) params.put("recipientUserBranch", mRecheckPersonBranch);
        if (null != mCheckTaskId) params.put("auditId", mCheckTaskId);
        if (null != mIsPass) params.put("auditResult", mIsPass);
        if (null != mCheckResultNum) params.put("auditValue", mCheckResultNum);
        if (null != mCheckResultValue) params.put("remark", mCheckResultValue);
        if (null != mCheckPhotoType) params.put("relevanceType", mCheckPhotoType);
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
        params.put("cid", SpUtil.getSP("cid", 0));
        params.put("type", trainWay);
        params.put("source", trainSource);
        params.put("name", trainTitle);
        params.put("remark", trainNote);
        params.put("isInterior", trainTeacherType);// 是否为内部人员（0：内部， 1：外聘）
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
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrain/add", params, "add");
    }

    //【HTTP】【提交】【训】培训修改
    public void mTrainPersonUpdateForSubmit(Integer trainId, Integer trainWay, String trainSource, String trainTitle, String trainNote, String trainPlace, Integer trainState, Date targetTime) {
        ArrayMap<String, Object> params = new ArrayMap<>();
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
        params.put("type", -1);
        params.put("source", trainSource);
        params.put("qualificationId", trainSkillMode);
        params.put("remark", trainNote);
        params.put("isInterior", trainTeacherType);// 是否为内部人员（0：内部， 1：外聘）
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
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftraintime/delete", params, "timeDelete");
    }

//---------------------

//================================= 【工单】培训记录明细 ===========================================

    //【HTTP】【提交】【训】扫码签到
    public void mTrainScanSignForSubmit(Integer trainId, Integer trainTimeId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("trainId", trainId);
        params.put("trainTimeId", trainTimeId);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrainuserclock/add", params, "add");
    }

//--------------------- 培训记录明细-培训基础

    //【HTTP】【提交】【训】培训取消
    public void mTrainCancelForSubmit(Integer trainId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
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
        params.put("cid", SpUtil.getSP("cid", 0));
        params.put("id", trainId);
        params.put("isInterior", trainTeacherType);// 是否为内部人员（0：内部， 1：外聘）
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
        params.put("id", trainId);
        params.put("status", trainTeacherState);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrainuser/auditTrainLecturer", params, "auditTrainLecturer");
    }

//---------------------

    //【HTTP】【提交】【训】培训记录子对象添加
    public void mTrainUserCheckAddForSubmit(Integer trainChildAuditTrainId, Integer trainChildAuditUserId, ArrayList<PersonChoiceItemBean> trainChildAuditList) {
        ArrayMap<String, Object> params = new ArrayMap<>();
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
        params.put("id", trainChildId);
        params.put("status", trainChildAuditState);
        httpTokenPost("https://www.app-server.example/renren-fast/app/sftrainaudit/audit", params, "audit");
    }

//================================= 【工单】培训记录评价 =========================================

    //【HTTP】【提交】【训】培训评价添加
    public void mTrainEvaluationAddForSubmit(Integer trainId, Float classGrade, Float teacherGrade) {
        ArrayMap<String, Object> params = new ArrayMap<>();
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
}
