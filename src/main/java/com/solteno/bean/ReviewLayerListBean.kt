/*
 * Holds one review layer record with every field nullable, plus a nested Colour type for the
 * entries in colourList. Only queryReportType and each Colour's colourNum can be reassigned after
 * construction.
 */
package com.solteno.bean

data class ReviewLayerListBean(
    val id: Int?,
    val companyId: Int?,
    val createUid: Int?,
    val createUserBranch: String?,
    val createTime: String?,
    val name: String?,
    val layerValue: String?,
    val imgRelevance: Any?,
    val remark: String?,
    val status: Int?,
    val createUserName: String?,
    var queryReportType: String?,
    val colourMap: Map<String, Int?>?,
    val colourList: List<Colour>?
) {
    /**
     * colourNum defaults to null, so it is the only Colour argument a caller may leave out. As a
     * data class property, it also counts toward equals and hashCode.
     */
    data class Colour(
        val id: Int?,
        val companyId: Int?,
        val createUid: Int?,
        val createUserBranch: String?,
        val createTime: String?,
        val name: String?,
        val colourValue: String?,
        var colourNum: Int? = null,
        val percent: Int?,
        val imgRelevance: Any?,
        val remark: Any?,
        val status: Int?,
        val createUserName: String?
    )
}
