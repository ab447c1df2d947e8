/*
 * Holds one page of tool mold operation records with its paging counts, plus an optional summary
 * of finished, unfinished and running-time figures; all fields are read-only.
 */
package com.solteno.bean

data class ToolMoldOperateBean(
    val totalCount: Int,
    val pageSize: Int,
    val totalPage: Int,
    val currPage: Int,
    val list: List<ToolMoldOperateList>,
    val parameter: Parameter?
) {
    /**
     * Each summary figure may be null, so callers must handle absent counts.
     */
    data class Parameter(val finishCount: Int?,
                         val unFinishCount: Int?,
                         val runningTime: Int?)

    /**
     * Only remark is non-null among the text fields; imgList defaults to null when no photos are
     * given.
     */
    data class ToolMoldOperateList(
        val id: Int?,
        val toolingMoldId: Int?,  //模具编号
        val isDeviceFacility: Int?,
        val facilityId: Int?,   //设施编号
        val createUid: Int?,
        val createTime: String?,
        val finishUid: String?,
        val finishTime: String?,
        val status: Int?,
        val createUserName: String?,
        val finishUserName: String?,
        val moldName: String?,
        val facilityName: String?,
        val runningTime: Int?,       //运行时间
        val deviceName: String?,     //设备名称
        val isExcepitonCreate: Int?,
        val remark: String, //备注
        val imgList: List<UpPhotoBean>? = null
    )
}
