/*
 * Immutable record of a container, its creator and its status, with several loosely typed Any
 * fields and a nested list of relevance entries.
 */
package com.solteno.bean

data class ContainerBean(
    val id: Int,
    val companyId: Int,
    val containerName: String,
    val containerNo: Any,
    val createTime: String,
    val createUid: Int,
    val createUserBranch: String,
    val remark: Any,
    val imgRelevance: Any,
    val status: Int,
    val createUserName: String,
    val relevanceList: List<RelevanceBean>
) {
    /**
     * An entry of relevanceList, in which every property is read-only and non-null.
     */
    data class RelevanceBean(
        val id: Int,
        val containerId: Int,
        val relevanceId: Int,
        val relevanceType: Int,
        val createUserName: String,
        val commonRelevanceName: String,
        val commonRelevanceNo: String
    )
}
