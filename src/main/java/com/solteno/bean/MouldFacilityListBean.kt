/*
 * Carries one facility record's codes, names, type, importance level, branches, manufacturer and
 * status.
 */
package com.solteno.bean

/**
 * Being a plain class rather than a data class, it gets no generated equals, copy or toString; its
 * Any-typed fields need casting before use.
 */
class MouldFacilityListBean(
    val attributionArea: Any,
    val companyId: Int,
    val deviceId: Int,
    val deviceName: String,
    val facilityCode: String,
    val facilityLabelCode: String,
    val facilityModel: Any,
    val facilityName: String,
    val facilityType: Int,
    val facilityTypeName: String,
    val fileFormList: Any,
    val id: Int,
    val importantLevel: Int,
    val importantLevelName: String,
    val isDeviceFacility: Int,
    val manageBranch: String,
    val manageBranchValue: String,
    val manufacturer: String,
    val manufacturerTime: String,
    val status: Int,
    val uid: Int,
    val useBranch: String,
    val useBranchValue: String,
    val userName: String
)
