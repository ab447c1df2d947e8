/*
 * Holds the detail of one rescue event: the device and facility involved, its timing, status and
 * fault data, plus nested lists of responders, text entries with images, and event logs. The
 * nested types only carry values and have no behaviour. Every field has a default except
 * TextInfoList.imgList, so all other types can be built with no arguments.
 */
package com.solteno.bean

/**
 * desc   :救援事件详情返回实体类
 */
data class HelpTimeDataBean(
        var id: Int = 0,
        var deviceId: Int = 0,
        var deviceName: String? = null,
        var facilityId: Int? = null,
        var facilityName: String? = null,
        var createTime: String? = null,
        var endTime: String? = null,
        var useTime: Int? = null,
        var status: Int = 0,
        var faultType: Int? = null,
        var faultTypeName: String? = null,
        var faultTypeCode: String? = null,
        var levelAlarm: Int = 0,
        var type: Int = 0,
        var remark: String? = null,
        var userName: String? = null,
        var createUid: Int = 0,
        var responseQuickChangeToolingMold: ResponseQuickChangeToolingMold? = null,
        var answerUserList: List<AnswerUserList>? = null,
        var textInfoList: List<TextInfoList>? = null,
        var eventLogList: List<EventLogList>? = null

) {
    data class ResponseQuickChangeToolingMold(
            var principalUserName: String? = null,//主要负责人
            var principalUserBranch: String? = null,
            var toProductName: String? = null,//变换后产品名称
            var fromProductName: String? = null,//变换前产品名称
    )

    /**
     * One responder in answerUserList; uid defaults to 0, and the name, mobile and portrait
     * default to null.
     */
    data class AnswerUserList(
            var uid: Int = 0,
            var userName: String? = null,
            var mobile: String? = null,
            var portrait: String? = null
    )

    /**
     * imgList has no default and is non-null, so every instance must be given a list; it is
     * mutable, so images can be added afterwards.
     */
    data class TextInfoList(
            var type: Int = 0,
            var info: String? = null,
            var createUid: Int = 0,
            var createTime: String? = null,
            var imgList: MutableList<ImgList>
    ) {
        /**
         * EventLogList reuses this type for its own imgList.
         */
        data class ImgList(
                var url: String? = null
        )
    }

    /**
     * A plain class rather than a data class, so it has no generated equals, hashCode, toString or
     * copy, and two logs compare by identity.
     */
    class EventLogList(
            var createUid: Int = 0,
            var eventState: String? = null,
            var createUserName: String? = null,
            var fixName: String? = null,
            var createTime: String? = null,
            var status: Int = 0,
            var logText: String? = null,
            var type: Int = 0,
            var info: String? = null,
            var faultType: String? = null,
            var imgList: List<TextInfoList.ImgList>? = null
    )
}
