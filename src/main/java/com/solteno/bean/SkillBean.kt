/*
 * Holds one skill record as a mutable value holder, with an optional list of qualification id and
 * name pairs.
 */
package com.solteno.bean

import java.util.ArrayList

/**
 * Every property defaults to null except qualificationLevel, which defaults to 0 and can't hold
 * null, so SkillBean() builds an empty instance; the generated equals, hashCode and copy cover all
 * of these constructor properties.
 */
data class SkillBean (
        var isPerson: Boolean? = null,

        var id: Int? = null,
        var no: String? = null,
        var name: String? = null,
        var currentLevel: Int? = null,
        var targetLevel: Int? = null,
        var targetTime: String? = null,
        var qualificationId: Int? = null,
        var qualificationName: String? = null,
        var qualificationLevel: Int = 0,
        var qualificationIconType: Int? = null,
        var relevanceUid: Int? = null,
        var relevanceUserName: String? = null,
        var relevanceUserPortrait: String? = null,
        var relevanceUserBranch: String? = null,
        var relevanceUserBranchValue: String? = null,
        var relevanceUserPosition: String? = null,
        var createUserName: String? = null,
        var createUserBranch: String? = null,
        var createTime: String? = null,
        var deadline: String? = null,
        var firstLevel: Int? = null,
        var secondLevel: Int? = null,
        var threeLevel: Int? = null,
        var fourLevel: Int? = null,

        var degradationReasons: Int? = null,
        var logType: Int? = null,
        var qualificationList: ArrayList<QualificationList>? = null

) {
    /**
     * Unlike the outer class, both properties have no default and can't be null, so each entry
     * needs an id and a name when it is created.
     */
    data class QualificationList(
            var id: Int,
            var qualificationName: String
    )
}
