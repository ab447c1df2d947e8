/*
 * Holds a training record as mutable data: the top-level bean carries scalar fields plus optional
 * lists of images, time slots and participants, and each participant holds an optional list of
 * audit entries. Time slots, participants and audit entries implement Parcelable through
 * Parcelize, so they can travel in a Bundle on their own, while the top-level bean and image
 * entries cannot.
 */
package com.solteno.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

/**
 * Most fields default to null or zero, so an empty instance needs no arguments; the three score
 * fields default to 0F instead of null.
 */
data class TrainBean(
    var id: Int? = null,
    var qualificationId: Int = 0,
    var createUid: Int? = null,
    var createUserName: String? = null,
    var createUserBranch: String? = null,
    var createTime: String? = null,
    var targetLevel: Int? = null,
    var isInterior: Int = 0,
    var trainName: String? = null,
    var trainAddress: String? = null,
    var remark: String? = null,
    var typeValue: Int? = null,
    var type: String? = null,
    var source: String? = null,
    var userLecturerName: String? = null,
    var status: Int? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var is_course_score:Int? = null,
    var  is_lecturer_score:Int? = null,
    var  score:Float = 0F,
    var  course_score:Float = 0F,
    var  lecturer_score:Float = 0F,
    var  score_num:Int? = null,
    var logType: Int? = null,
    var imgList: ArrayList<ImgList>? = null,
    var timeList: ArrayList<TimeList>? = null,
    var userList: ArrayList<UserList>? = null
) {
    data class ImgList(
        var id: Int,
        var url: String
    )

    /**
     * Parcelize generates the Parcelable code from primary-constructor properties only, so only
     * those are written to a Parcel.
     */
    @Parcelize
    data class TimeList(
        var isCreatePerson: Boolean? = null,
        var isTeacher: Boolean? = null,
        var id: Int,
        var startTime: String,
        var endTime: String
    ) : Parcelable

    @Parcelize
    data class UserList(
        var id: Int,
        var type: Int,
        var relevanceUid: Int,
        var relevanceUserName: String,
        var relevanceUserPosition: String,
        var relevanceUserBranch: String,
        var relevanceUserPortrait: String,
        var present: Int? = null,
        var status: Int,
        var targetLevel: Int,
        var presentNum: Int? = null,
        var auditList: ArrayList<AuditList>? = null
    ) : Parcelable {

        /**
         * AuditList must be Parcelable itself so that the enclosing UserList can write its
         * auditList property to a Parcel.
         */
        @Parcelize
        data class AuditList(
            var id: Int,
            var status: Int,
            var type: Int,
            var auditorUid: Int,
            var auditorUserName: String,
            var createUserName: String,
            var createUserBranch: String,
            var createTime: String,
            var isCreatePerson: Boolean,
            var isTeacher: Boolean
        ) : Parcelable
    }
}
