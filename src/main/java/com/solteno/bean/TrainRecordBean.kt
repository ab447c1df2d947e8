package com.solteno.bean

/**
 * The nested List class shadows the standard List here, so the list field spells out
 * kotlin.collections.List; its element type is the record below.
 */
data class TrainRecordBean(
    var totalPage:Int,//总页数

    var parameter:Parameter? = null, // 参数

    var list:kotlin.collections.List<List>,

) {
    /**
     * Summary figures; parameter defaults to null, so callers must handle it missing.
     */
    data class Parameter(
        var courseNum:Int,  // 课程数量
        var countNum:Int,    //  培训次数
        var trainTime:Float,    // 培训时长
        var presentTime:Float,    //  到场时长
        var avgPresentRate:Float,    // 平均到场率
        var avgAchievingRate:Float,    // 平均达成率
        var avgCourseScore:Float,    //平均课程评分
        var avgLecturerScore:Float,    // 平均讲师评分
    )
    /**
     * One training record; only lecturer name and start and end times may be null.
     */
    data class List(
        var id:Int, // 编号
        var createUserName:String, // 创建用户名称
        var createUserBranch:String, // 创建用户所在网点
        var createTime:String, // 创建时间
        var studentUserName:String, // 学生用户名称
        var studentUserBranch:String, // 学生用户所在网点
        var studentCreateTime:String, // 新员工加入时间
        var trainId:Int, // 培训课程编号
        var trainName:String, // 培训课程名称
        var trainAddress:String, // 培训课程地点
        var type:String, // 培训类型
        var typeValue:Int, // 类型id
        var trainLecturer:String, // 培训讲师
        var userLecturerName:String?=null, // 培训讲师名称
        var status:Int, // 状态
        var startTime:String?=null, // 培训开始时间
        var endTime:String?=null, // 培训结束时间
    )
}
