/*
 * Holds one maintenance assignment record as an immutable value: its plan and version references,
 * the creator, executor, helpers and closer with their branches and names, timing and frequency
 * fields, status, and the nested version as a PreventBean.
 */
package com.solteno.bean

/**
 * As a data class, equals, hashCode, toString and copy come from all 36 constructor properties, so
 * records match only when every field matches, with version compared by PreventBean's own equals.
 * Every property accepts null except isTimeout, which must always be given as an Int; times stay
 * raw strings.
 */
data class MaintainAssignBean(val id:Int?,
                              val companyId:Int?,
                              val createTime:String?,
                              val createUid:Int?,
                              val createUserBranch:String?,
                              val remark:String?,
                              val imgRelevance:String?,
                              val planId:Int?,
                              val versionId:Int?,
                              val type:Int?,
                              val triggerType:Int?,
                              val planTime:String?,
                              val frequencyInterval:Int?,
                              val frequencyTime:String?,
                              val executorUid:Int?,
                              val executorUserBranch:String?,
                              val helpUid:String?,
                              val helpUserBranch:String?,
                              val endTime:String?,
                              val endUid:String?,
                              val endUserBranch:String?,
                              val endType:String?,
                              val status:Int?,
                              val createUserName:String?,
                              val executorUserName:String?,
                              val helpUserName:String?,
                              val endUserName:String?,
                              val relevanceId:String?,
                              val relevanceName:String?,
                              val relevanceType:Int?,
                              val importantLevel:String?,
                              val planName:String?,
                              val isTimeout:Int,
                              val maintainLevel:Int?,
                              val versionNo:Int?,
                              val version:PreventBean?
)
