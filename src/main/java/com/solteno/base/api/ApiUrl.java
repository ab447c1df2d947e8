/*
 * Holds, as public static strings, the absolute base addresses the app contacts and the relative
 * endpoint paths that are joined onto them. Values ending in a slash can take another segment
 * appended directly. Action names carry no leading slash, so a full address is built by plain
 * string concatenation: a base, then a prefix, then an action. The class has no behaviour and no
 * instance state, and every member except URL_HTTP2 is a final compile-time constant.
 */
package com.solteno.base.api;

/**
 * Declares no constructor or methods, so members are read statically. For example, ApiUrl.URL_HTTP
 * + ApiUrl.LOGIN gives URL_HTTP followed by app/login with exactly one slash between them, because
 * the base ends in a slash and the path does not start with one.
 */
public class ApiUrl {

    /*----------------------------总地址----------------------------*/
    //http请求头地址
    public static final String URL_HTTP = "https://www.vendor.example/renren-fast/";
    /**
     * Unlike every other member this field is not final, so any code may reassign it at run time
     * and later reads see the new value. Being non-final, it is also not a compile-time constant,
     * so users read it from this class at run time rather than holding a copied value. It ends in
     * a slash, so relative paths join onto it without an extra separator.
     */
    public static String URL_HTTP2 = "http://www.vendor.example:8003/api_retrospect/";

    //帮助文档地址
    public static final String URL_DOCUMENT = "https://www.vendor.example/publicity/app-help.html";
    //隐私协议地址
    public static final String URL_PRIVACY = "http://www.vendor.example/user-privacy-agreement.html";
    //隐私协议地址 new
    public static final String URL_PRIVACY_NEW = "https://img.vendor.example/privacy-policy.pdf";
    //用户协议地址
    public static final String URL_USER = "http://www.vendor.example/user-agreement.html";
    /**
     * Has no trailing slash, unlike URL_HTTP, so a relative path joined onto it needs a leading
     * slash. For example, URL_AD + "/x" keeps the segment separate, while URL_AD + "x" would run
     * the segment straight into the port number.
     */
    public static final String URL_AD = "http://www.vendor.example:8002";
    //分享地址
    public static final String URL_SHARE = "http://www.vendor.example/share.html?";
    //推广页面
    public static final String URL_PTS = "https://www.vendor.example/renren-fast/app/salespromotion/show/";
    //商城地址
    public static final String URL_SHOP = "http://10.10.1.14:8080/";


    /*----------------------------登录和注册----------------------------*/
    //登录
    public static final String LOGIN = "app/login";
    //登录 切换角色
    public static final String LOGIN_CHANGE = "app/changeLogin";
    //获取验证码
    public static final String SEND_CODE = "app/sendCode";
    //注册
    public static final String REGISTER = "app/register";
    //修改密码
    public static final String FORGET_PASSWORD = "forgetPassword";
    //用户批准公司人员
    public static final String USERAPPROVE = "app/sfcompanystaffrelations/";
    //用户删除重复申请信息
    public static final String COMPANY_REPEAT = "app/sfcompanystaffrelations/";
    //app升级版本
    public static final String UPLOAD = "queryVersion";
    /**
     * Bare action name with no slash of its own. It forms a complete path only after a base or
     * resource prefix that ends in a slash.
     */
    public static final String DUTY = "changeStaff";
    //app 更新密码
    public static final String UPDATE_PASSWORD = "updatePassword";
    //app 扫码直接登录
    public static final String SCAN_LOGIN = "app/quickmarkcode/";
    //app 查询Ip地址
    public static final String TRACE_IP = "app/sfcompanyaddress/";
    //人脸特征
    public static final String FACE_FEATURE = "app/face/getFaceFeature";
    //发送帮助文档邮件
    public static final String DOCUMENT_EMAIL = "sendAppHelpEmail";


    /*----------------------------公司用户管理----------------------------*/
    //公司信息查询
    public static final String COMPANY_MESSAGE = "companyInfoByUid";
    //公司信息查询
    public static final String COMPANY_ID_MESSAGE = "companyInfoByCId";
    //公司信息更新
    public static final String UPDATE_COMPANY = "updateCompany";
    //公司邀请成员列表查询
    public static final String COMPANY_INVITE = "queryShareList";
    //创建公司信息
    public static final String CREATE_COMPANY = "createcompany";
    /**
     * The value is cancelCompany even though the constant is named for deletion. Callers receive
     * the string, so renaming the constant changes nothing sent, but editing the value changes
     * which endpoint is reached.
     */
    public static final String DELETE_COMPANY = "cancelCompany";
    //公司模糊查找
    public static final String SEARCH_COMPANY = "companyInfoByName";
    //公司code精准查询
    public static final String SEARCH_CODE_COMPANY = "queryByInviteCode";
    //公司状态变更
    public static final String COMPANY_SWITCH = "app/sfusercompany/";
    //设置默认公司
    public static final String DEFAULT_COMPANY = "app/setDefaultCompany";
    //查询用户公司信息
    public static final String USER_OTHER = "app/sfusercompany/";
    //查询邀请信息
    public static final String SFSHARE = "app/sfShare/";
    //查询用户邀请信息
    public static final String USER_INVITE = "app/sfinviteuser/";
    //查询用户信息
    public static final String PERSON_MESSAGE = "queryUserInfoByUid";
    //修改人员信息
    public static final String PERSON_UPDATE = "update";
    //申请信息查询
    public static final String COMMON_SIGN = "app/sfcommonsign/";
    //分页查询钱包交易记录
    public static final String SFWALLET = "app/sfWalletLog/";
    //修改用户信息
    public static final String UPDATE_USER_INFO = "updateUserInfo";
    //关闭屏蔽弹窗
    public static final String AUTO = "app/auto";
    //搜索公司成员
    public static final String QUERY_LIST_PERSON = "queryUserList";
    //按用户查询列表
    public static final String QUERY_LIST = "queryListByUid";
    //升级管理员
    public static final String PERSON_PRIVILEGE = "setAdmin";
    //更换负责人
    public static final String CHOOSE_LEADER = "changeLeaders";
    //退出公司
    public static final String QUIT_COMPANY = "quitCompany";
    //解雇踢出公司
    public static final String KICK_OUT_COMPANY = "kickOutCompany";
    //VIP功能列表
    public static final String VIP_FUNCTION = "queryList";
    //VIP次数列表
    public static final String VIP_TIME = "queryDeadline";
    //VIP交易记录
    public static final String VIP_RECORD = "queryWalletLog";
    //切换公司
    public static final String SWITCH_COMPANY = "switchCompany";
    //角色权限
    public static final String AUTHORITY = "app/sfrole/";
    //权限模块
    public static final String AUTHORITY_MODULE = "app/sfmodule/";

    /*----------------------------公司钱包模块----------------------------*/
    public static final String FILE_USER_CONTROL = "app/sffcntluser/";
    // 搜索钱包交易记录(分页)
    public static final String COMPANY_ORDER_LIST = "queryOrderPayList";
    //新增差评评价
    public static final String SFCOMMENT = "app/sfcomment/";
    // 关闭未支付的发票订单
    public static final String COMPANY_ORDER_CLOSE = "orderPayInvoiceClose";
    /**
     * Plain action segment with the same shape as the neighbouring order and invoice actions. It
     * has no leading slash, so it can follow any prefix that ends in one.
     */
    public static final String COMPANY_ORDER_INVOICE = "updateOrderPayInvoiceId";
    // 查看发票信息
    public static final String COMPANY_INVOICE = "queryInvoiceInfoList";
    // 添加公司发票信息
    public static final String INVOICE_ADD = "addInvoiceInfo";
    // 查询单个发票信息
    public static final String COMPANY_INVOICE_ID = "queryInvoiceInfoById";
    // 优先查询默认公司
    public static final String COMPANY_INVOICE_DEFAULT = "queryInvoiceInfoByDefault";
    // 修改公司收票信息
    public static final String INVOICE_UPDATE = "updateInvoiceInfo";
    // 创建支付订单
    public static final String COMPANY_ORDER_ADD = "createPaymentOrder";
    // 查询支付配置
    public static final String COMPANY_PAY = "queryPayConfig";
    // 添加公司钱包
    public static final String SFCOMPANY_WALLET = "app/sfcompanywallet/";
    // 查询支付订单信息
    public static final String COMPANY_ORDER_MESSAGE = "queryOrderPayInfo";
    // 个人发票地址管理页
    public static final String INVOICE_PERSON = "queryUserInvoiceAddress";
    /**
     * This and the next two action names share the UserInvoiceAddress stem with INVOICE_PERSON
     * above, differing only in the leading verb: query by id, add or update.
     */
    public static final String INVOICE_PERSON_ID = "queryUserInvoiceAddressById";
    /**
     * Add form of the UserInvoiceAddress stem; a bare segment joined after a prefix.
     */
    public static final String INVOICE_PERSON_ADD = "addUserInvoiceAddress";
    /**
     * Update form of the same stem, again with no slash on either side.
     */
    public static final String INVOICE_PERSON_UPDATE = "updateUserInvoiceAddress";
    /**
     * Resource prefix ending in a slash, so an action segment can be concatenated straight after
     * it.
     */
    public static final String SFPAY = "app/sfpay/";
    /**
     * Unlike the surrounding resource prefixes this value has no trailing slash, so appending an
     * action needs an explicit separator. SFMESSAGE + "/" + LIST yields app/sfmessage/list,
     * whereas SFMESSAGE + LIST would yield app/sfmessagelist.
     */
    public static final String SFMESSAGE = "app/sfmessage";

    /*----------------------------首页检查工作检查----------------------------*/
    //任务列表
    public static final String MAINTAIN_AUDIT = "app/sfmaintainaudit/";
    //保养指派
    public static final String MAINTAIN_ASSIGN = "app/sfmaintainassign/";
    //任务列表
    public static final String SPOT = "app/sfspotcheckassign/";
    //点检审核
    public static final String SPOT_AUDIT = "app/sfspotcheckaudit/";
    //规则变更
    public static final String BALANCE = "app/sfstandardizedoperation/";
    //KPI变更
    public static final String KPI = "app/sfkpiconfig/";
    //工序变更
    public static final String PROCESS = "app/sfbonusroutines/";
    //产品品质
    public static final String CUSTOMER = "app/sfclientquality/";
    //员工技能
    public static final String SKILL = "app/sfjobqualificationpackage/";
    //品质墙
    public static final String SFQUALITY_WALL = "app/sfqualitywall/";
    //物料平衡
    public static final String MATERIAL_BALANCE_TASK = "app/sfcontainertaskdetail/";
    //物料平衡
    public static final String MATERIAL_BALANCE_OPERATE = "app/sfcontainertask/";


    /*----------------------------运行维护管理----------------------------*/
    //保养计划计时
    public static final String RECORD_LIST = "queryList";
    //点检记录
    public static final String MAINTAIN_AUDIT_LOG = "app/sfmaintainauditlog/";


    /*----------------------------品质管理----------------------------*/
    //巡检管理
    public static final String QUALITY_AUDIT = "app/sfqualitycheckaudit/";
    //巡检记录
    public static final String QUALITY_LOG = "app/sfqualitycheckauditlog/";
    //质量跟踪
    public static final String ATTENTION = "app/sfqualityfollow/";
    //质量跟踪 审核结果
    public static final String ATTENTION_CHECK = "app/sfqualityfollowauditresult/";
    //质量跟踪 配置
    public static final String ATTENTION_CONFIG = "app/sfqualityfollowconfig/";
    //质量跟踪 记录
    public static final String ATTENTION_LOG = "app/sfqualityfollowlog/";


    /*----------------------------工作流程----------------------------*/
    //飞行表
    public static final String SFTABLE = "app/sfReport/";
    //上班飞行表
    public static final String TABLE_STATION = "queryReport";
    //排序飞行表
    public static final String TABLE_SORT = "queryReportOrderByDevice";
    //交接班饼状图
    public static final String TABLE_TYPE = "queryReportByType";
    //设备分析
    public static final String TABLE_REASON = "queryReport";
    //MTTR
    public static final String TABLE_MTTR = "queryReportFaultAvgTime";
    //MTBF
    public static final String TABLE_MTBF = "queryReportFaultIntervalAvgTime";
    //设备OEE
    public static final String TABLE_OEE = "queryReportOeeTime";
    //OEE帕累托
    public static final String TABLE_OEE_PARETO = "queryReportOeeParetoTime";
    //设备可用率
    public static final String TABLE_TRS = "queryReportTRSTime";
    //可用率帕累托
    public static final String TABLE_TRS_PARETO = "queryReportTRSParetoTime";
    //员工效率
    public static final String TABLE_ARTIFICIAL = "queryReportDirectEmployeeEfficiency";
    //产品成品率
    public static final String TABLE_SUMMARY = "queryReportProductYield";
    //培训统计
    public static final String TABLE_TRAIN = "queryReportTrainTime";
    //故障原因
    public static final String TABLE_ANALYSIS_REASON = "queryReportOrderByFaultCause";


    /*----------------------------维修中心----------------------------*/
    //维修事件
    public static final String SFEVENT = "app/sfevent/";
    //事件导出
    public static final String EVENT_DOWNLOAD = "eventExcel";
    //单号校验
    public static final String SERVER_CODE = "isExist";
    //计时暂停
    public static final String TASK_STOP = "stop";
    /**
     * Holds the same string, done, as FINISH further down. They are separate constants, so
     * changing one value leaves the other untouched and the two then diverge.
     */
    public static final String TASK_COMPLETE = "done";
    //任务未完成
    public static final String TASK_UN_COMPLETE = "doneNotOK";
    //任务延期
    public static final String TASK_DELAY = "extension";
    //任务上报
    public static final String TASK_REPORT = "report";
    //任务修改
    public static final String TASK_UPDATE = "update";
    //完成
    public static final String FINISH = "done";
    //审核
    public static final String AUDIT = "audit";
    //通过
    public static final String PASS = "approve";
    //取消
    public static final String CANCEL = "cancel";
    //关闭
    public static final String CLOSE = "close";
    //缺陷上报
    public static final String SFALARM = "app/sfmanualalarm/";
    /**
     * Action segment sitting beside the event verbs transfer, repulse and revocation. It adds no
     * slash, so it has to follow a prefix that ends in one.
     */
    public static final String DISPOSAL = "disposal";
    //事件转派
    public static final String TRANSFER = "transfer";
    //事件拒绝
    public static final String REFUSE = "repulse";
    //事件驳回
    public static final String REVOKE = "revocation";
    //事件报修
    public static final String REPORT = "report";
    //添加辅助
    public static final String ADD_HELP = "addHelp";
    //添加人员
    public static final String ADD_USER = "addUser";
    //事件拒绝答复
    public static final String ANSWER_HELP = "answerHelp";
    //事件工单查询
    public static final String DELIVER_LIST = "queryDeliverList";
    //事件工单查询
    public static final String DELIVER_ALL_LIST = "queryAllDeliverList";
    /**
     * Shares the SFUPGRADE name stem with SFUPGRADE and SFUPGRADE_NEW further down, but the three
     * hold different resource prefixes and are not interchangeable.
     */
    public static final String SFUPGRADE_RELEVANCE = "app/sfalarmrulesrelevance/";
    /**
     * Action name only; it takes effect by concatenation after a resource prefix.
     */
    public static final String PROCESS_DELETE = "processDelete";

    /*----------------------------工单-辅助功能----------------------------*/
    public static final String AUXILIARY_DATA = "info";
    /**
     * The value add is identical to ADD, DEVICE_CHILD_ADD, PREVENT_ADD and CONTACTS_ADD. Which
     * resource it acts on is decided entirely by the prefix placed before it.
     */
    public static final String AUXILIARY_ADD = "add";
    //辅助设备
    public static final String AUXILIARY_UPDATE = "update";
    //辅助设备
    public static final String AUXILIARY_DELETE = "delete";


    /*----------------------------辅助功能检查----------------------------*/
    //评论
    public static final String COMMENT_LIST = "commentList";
    /**
     * Query action with the same no-slash shape as COMMENT_LIST above it.
     */
    public static final String AUDIT_LIST = "queryAuditList";
    //添加设备
    public static final String ADD = "add";
    //批量添加
    public static final String ADD_LIST = "addList";
    //修改设备信息
    public static final String UPDATE = "update";
    //删除设备
    public static final String DELETE = "delete";
    //列表
    public static final String LIST = "list";
    //过程文件
    public static final String LAYER_LIST = "queryLayeredProcessLayerList";
    //责任班组
    public static final String QUERY_LIST_TEAM = "queryTeamwork";
    //飞行线 成员
    public static final String APP_SUPPORT = "app/appsupport/";
    //飞行线 模板数据
    public static final String APP_COMMON_DATA = "app/sfcommontemplatedata/";
    //成品检查
    public static final String OTHER_PROCESS_LIST = "OtherProcessList";
    //成品解决
    public static final String SOLVE_PROCESS_LIST = "SolveProcessList";
    //工序检查
    public static final String TEAM_PROCESS_LIST = "TeamProcessList";
    /**
     * Starts with a capital letter, like OtherProcessList, SolveProcessList and TeamProcessList.
     * The capital is part of the string sent in the path, so these values are not equivalent to
     * lower-case spellings.
     */
    public static final String RESULT_LIST = "ResultList";
    //关联进度
    public static final String RESULT = "app/sfrelevanceprogress/";


    /*----------------------------L5改善提案----------------------------*/
    //L5提案列表查询
    public static final String SUGGEST = "app/sfrationalizationproposal/";
    //提案导出
    public static final String SUGGEST_DOWNLOAD = "listExcel";
    /**
     * The value, addFeedback, does not follow the constant name. Callers get the value, so the
     * name is only a handle.
     */
    public static final String ADD_OPINION = "addFeedback";
    //告警数据
    public static final String SFDEVICEALARM = "app/sfdevicealarm/";
    //维修建议
    public static final String SOLVE = "app/sfrelevanceprocedure/";


    /*----------------------------L4生产计划----------------------------*/
    public static final String TEAM = "app/sfrelevanceuser/";
    /**
     * This and the next constant differ only by a log suffix on the same stem; both end in a
     * slash.
     */
    public static final String TOOL_MOLD_STORAGE = "app/sftoolingmoldstorehouselocation/";
    /**
     * Log variant of TOOL_MOLD_STORAGE's stem, ready for an appended action.
     */
    public static final String TOOL_MOLD_STORAGE_LOG = "app/sftoolingmoldstorehouselocationlog/";
    //工装模具故障
    public static final String TOOL_MOLD = "app/sftoolingmoldtrouble/";
    //备件信息
    public static final String GOODS = "app/sfsparepart/";
    //工单数据
    public static final String SF_WORK_ORDER = "app/sfworkorder/";
    //设备辅助
    public static final String SFDEVICE_CHILD = "app/sfdevicefacility/";
    //汇总计划
    public static final String SUMMARY_PLAN = "app/sfexpectedcapacity/";
    //汇总计划记录
    public static final String SUMMARY_RECORD = "queryClassEndSummarizeList";
    //添加班末总结
    public static final String SUMMARY_ADD = "addClassEndSummarize";
    //班末总结日历
    public static final String SUMMARY_CALENDAR = "queryClassEndSummarizeCalendar";
    //删除班末总结
    public static final String SUMMARY_DELETE = "deleteClassEndSummarizeList";
    //班末总结导出
    public static final String SUMMARY_DOWNLOAD = "classEndSummarizeExcel";
    //更新辅助结束时间
    public static final String SUMMARY_HELP_INFO = "updateHelpEndTime";
    //更新计时结束时间
    public static final String SUMMARY_TIME_INFO = "updateTimerEndTime";
    //添加班次休息
    public static final String SUMMARY_SCHEDULE = "addClassRest";
    //报告模板用户页面
    public static final String REPORT_USER = "app/sfannouncementuser/";
    //公告
    public static final String SFREPORT = "app/sfannouncement/";
    //保养计划&点检查询
    public static final String PREVENT_TASK = "app/sfmaintainassign/";
    /**
     * The value info is shared with DEVICE_DATA, HELP_TIME_INFO, PREVENT_INFO, AUXILIARY_DATA and
     * DEVICE_CHILD_DATA. Each is a separate constant, and the resource addressed is set by the
     * prefix placed before it.
     */
    public static final String DATA = "info";
    //冲压数据
    public static final String SF_CHOOCHOO = "app/sfchoochoo/";
    //点检计划配置
    public static final String SFDEVICE_STATION = "app/sfdevicestation/";
    //汇总计划记录
    public static final String SUMMARY_EVENT = "queryClassEndSummarize";


    /*----------------------------L3生产计划----------------------------*/
    public static final String PRODUCT_DATA = "selectProductById";
    //计时排序
    public static final String DEVICE_TIME = "selectByDid";
    /**
     * Ends in a slash like SFUPGRADE below but holds the sfalarmrules stem rather than sfalarm.
     * UPDATE_RULE and the CONFIG_ actions that follow are bare segments.
     */
    public static final String SFUPGRADE_NEW = "app/sfalarmrules/";
    //更新规则
    public static final String UPDATE_RULE = "updateRule";
    //添加配置
    public static final String CONFIG_ADD = "addConfig";
    //删除配置
    public static final String CONFIG_DELETE = "delConfig";
    //查询配置
    public static final String CONFIG_LIST = "queryConfig";
    //回顾计时
    public static final String SFDEVICETIME = "app/sftimer/";
    /**
     * Differs from SFUPGRADE_NEW only by the missing rules part of the stem. Choose by value,
     * since the names alone do not show which resource each reaches.
     */
    public static final String SFUPGRADE = "app/sfalarm/";
    /**
     * This and the five following prefixes share the app/sfstorage stem and each ends in a slash,
     * so each accepts an action segment directly.
     */
    public static final String STORAGE_WAREHOUSE = "app/sfstoragewarehouse/";
    public static final String STORAGE_LOCATION = "app/sfstoragelocation/";
    public static final String STORAGE_INVENTORY = "app/sfstorageinventorytask/";
    public static final String STORAGE_RETURN = "app/sfstoragereturn/";
    public static final String STORAGE_PACK = "app/sfstoragepack/";
    public static final String STORAGE_REPERTORY = "app/sfstoragerepertory/";
    /**
     * Distinct from TABLE_SUMMARY (queryReportProductYield) and SUMMARY_PRODUCT (addProductYield),
     * though all three carry the ProductYield stem.
     */
    public static final String SUMMARY_PRODUCT_RECORD = "queryProductYield";
    //记录详情
    public static final String SUMMARY_RECORD_MESSAGE = "queryClassEndSummarize";

    /*----------------------------L2点检管理----------------------------*/
    //设备列表
    public static final String DEVICE_LIST = "selectDeviceListByCompanyId";
    //个人设备列表
    public static final String DEVICE_PERSON_LIST = "selectDeviceListByClassID";
    //设备任务开启计时
    public static final String DEVICE_ALARM = "addOrUpdate";
    //设备数据
    public static final String DEVICE_DATA = "info";
    //计时报告
    public static final String REPORT_ADD = "addOrUpdate";
    /**
     * Bare action segment with no slash on either side.
     */
    public static final String DEVICE_DELETE = "deleteDevice";
    //计时权限
    public static final String REPORT_LIST = "selectByBranch";
    //计时辅助增加
    public static final String HELPER_ADD = "addUser";
    //计时辅助查询
    public static final String HELPER = "addHelpUser";
    //计时辅助推出
    public static final String CANCEL_HELP = "finishHelp";
    //辅助人员信息
    public static final String HELP_TIME_INFO = "info";
    /**
     * Sits between CANCEL_HELP and COMPLETE_HELP, which both hold finishHelp, while this one holds
     * a value of its own.
     */
    public static final String ARRIVE_HELP = "arriveHelp";
    //辅助人员
    public static final String COMPLETE_HELP = "finishHelp";
    //报告删除
    public static final String REPORT_DELETE = "deleteById";
    //报告辅助
    public static final String REPORT_HELP = "reportHelp";
    //分层审核
    public static final String REVIEW = "app/sflayeredprocess/";
    /**
     * This and the following five constants extend REVIEW's stem with the suffixes list, assign,
     * audit, auditlog, plan and task. Each of them ends in a slash.
     */
    public static final String REVIEW_CHECK = "app/sflayeredprocesslist/";
    public static final String REVIEW_EXAMINE = "app/sflayeredprocessassign/";
    public static final String REVIEW_LIST = "app/sflayeredprocessaudit/";
    /**
     * Differs from REVIEW_LIST only by the trailing log in the stem. A slip between the two
     * selects the other resource without any error in this class.
     */
    public static final String REVIEW_LOG = "app/sflayeredprocessauditlog/";
    public static final String REVIEW_PLAN = "app/sflayeredprocessplan/";
    public static final String REVIEW_TASK = "app/sflayeredprocesstask/";


    /*----------------------------L1 5S----------------------------*/
    public static final String FIVE_S = "app/sffieldmanage/";
    //异常管理
    public static final String FAULT = "app/sfdeviceexception/";
    //个人信息
    public static final String USER = "app/userManger/";
    //服务管理
    public static final String SERVER = "app/appdatabaseservice/";
    //安全EHS
    public static final String SAFETY = "app/sfsecurityrisk/";
    /**
     * Resource prefix ending in a slash. DELIVERY on the next line is a bare action of the kind
     * appended after such a prefix.
     */
    public static final String WASTE = "app/sfeventwaste/";
    public static final String DELIVERY = "delivery";
    //点检项目
    public static final String SPOT_PLAN = "app/sfspotcheckplan/";
    //点检任务
    public static final String SPOT_TASK = "app/sfspotchecktask/";
    //4M变更
    public static final String FOUR_M = "app/sfchangepoint/";
    //4M变更计划
    public static final String FOUR_M_CODE = "app/sfchangepointplan/";
    //4M变更记录
    public static final String FOUR_M_LOG = "app/sfchangepointlog/";
    //QC报表
    public static final String CUSTOMIZE_TABLE = "app/sfcustomreport/";
    //5S日常点检数据
    public static final String SPOT_LOG = "app/sfspotcheckauditlog/";
    /**
     * Adds a relevance suffix to BALANCE's stem, and BALANCE_TIME on the next line adds a time
     * suffix. All three end in a slash.
     */
    public static final String BALANCE_RELEVANCE = "app/sfstandardizedoperationrelevance/";
    public static final String BALANCE_TIME = "app/sfstandardizedoperationtime/";
    //交接班
    public static final String EXCHANGE = "app/sfshiftingduty/";
    /**
     * Grouped among the EXCHANGE_ names, but its value holds a stem unrelated to EXCHANGE and
     * EXCHANGE_LOG. The value, not the name prefix, decides the endpoint.
     */
    public static final String EXCHANGE_CODE = "app/sfsecurityincidentslevel/";
    /**
     * Same stem as EXCHANGE with a log suffix.
     */
    public static final String EXCHANGE_LOG = "app/sfshiftingdutylog/";
    /**
     * Resource prefix with a trailing slash, unrelated in value to the neighbouring shift
     * constants.
     */
    public static final String DISEASE_DAILY = "app/sfdiseasesdaily/";
    //备件条形码
    public static final String GOODS_DETAIL = "app/sfsparepartdetail/";


    /*----------------------------L0定制----------------------------*/
    public static final String PLAN_TIME = "app/sftaskdeadlineconfig/";
    /**
     * Adds a data suffix to CUSTOMIZE_TABLE's stem, giving a separate resource prefix.
     */
    public static final String CUSTOMIZE_TABLE_DATA = "app/sfcustomreportdata/";
    /**
     * Relative prefix ending in a slash, distinct from the absolute URL_SHOP base at the top.
     * SHOP_TOKEN below ends in token=, so a token string is appended to it directly, with no
     * encoding done here.
     */
    public static final String SHOP = "app/shop/";
    //商城首页 token参数
    public static final String SHOP_TOKEN = "pages/home/index?token=";
    /**
     * Resource prefix ready for an appended action segment.
     */
    public static final String DISEASE_RISK = "app/sfquarantine/";
    //创建班次
    public static final String CLASS = "app/sfcompanyclass/";
    /**
     * Resource prefix, separate from the bare action UPLOAD (queryVersion) even though both
     * concern versions.
     */
    public static final String VERSION = "app/appversion/";
    //维修辅助设备
    public static final String SFAUXILIARY = "app/sfnonproductionfacility/";
    //容器
    public static final String CONTAINER = "app/sfcontainer/";
    //容器关联
    public static final String CONTAINER_RELEVANCE = "app/sfcontainerrelevance/";
    /**
     * Holds a different value from PACKING_BOX further down (sftransportpackingbox), though both
     * names point at packing boxes.
     */
    public static final String PRODUCT_PACKING = "app/sfpackingbox/";
    //生产工艺
    public static final String PRODUCT_CT = "queryProductCT";
    //生产工艺
    public static final String PRODUCT_ADD_CT = "addProductCT";
    //生产工艺
    public static final String PRODUCT_DELETE_CT = "delProductCT";
    //生产工艺
    public static final String PRODUCT_UPDATE_CT = "updateProductCT";
    /**
     * Add action sharing the ProductYield stem with SUMMARY_PRODUCT_RECORD.
     */
    public static final String SUMMARY_PRODUCT = "addProductYield";
    //产品识别码
    public static final String PRODUCT_CODE = "identifyCode";
    //偏差管理
    public static final String DEVIATION_MANAGE = "app/sfdeviationmanage/";
    //偏差零件
    public static final String DEVIATION_PART = "app/sfdeviationpart/";


    /*----------------------------蓝牙设备----------------------------*/
    //设备报警
    public static final String DEVICE_ALARM_DATA = "selectByDId";
    /**
     * This and the next four hold the generic verbs list, add, update, delete and info, identical
     * to other verb constants in the class. The resource is chosen by whatever prefix precedes
     * them.
     */
    public static final String DEVICE_CHILD_LIST = "list";
    public static final String DEVICE_CHILD_ADD = "add";
    public static final String DEVICE_CHILD_UPDATE = "update";
    public static final String DEVICE_CHILD_DELETE = "delete";
    public static final String DEVICE_CHILD_DATA = "info";
    //设备添加和更新
    public static final String DEVICE_ADD_UPDATE = "addORUpdateDevice";
    //设备人员
    public static final String PERSON_CHOICE = "addORUpdateDeviceClass";
    //设备人员列表
    public static final String PERSON_CHOICE_LIST = "selectByDid";
    //产品和设备
    public static final String PRODUCT_CHOICE = "addORUpdateDeviceProduct";
    //产品下拉列表
    public static final String PRODUCT_LIST = "selectProductByDidORCId";
    //产品删除
    public static final String PRODUCT_DELETE = "delProduct";
    //设备有用信息
    public static final String DEVICE_CONFIG = "app/sfdeviceconfig/";
    //设备下拉列表
    public static final String DEVICE_SELECT_LIST = "selectDeviceListByPID";
    //设备下拉列表
    public static final String DEVICE_SORT_LIST = "selectDeviceList";
    /**
     * Bare action whose casing, ORUpdate, matches DEVICE_ADD_UPDATE and PRODUCT_CHOICE but not
     * DEVICE_ALARM's addOrUpdate, so the two spellings are different strings.
     */
    public static final String DEVICE_TIME_CONFIG = "addORUpdateDeviceConfig";
    //设备班组
    public static final String SFDEVICECLASS = "app/sfdeviceclass/";
    //设备区域
    public static final String SFSTATION = "app/sfdevicearea/";
    //呼叫人员
    public static final String CALL = "app/sfcalluser/";
    //产品添加和更新
    public static final String PRODUCT_ADD_UPDATE = "addORUpdateProduct";
    /**
     * Bare action, one of a set with RELATION_ID_QUERY and RELEVANCE_OUT_LIST around the RELEVANCE
     * prefix.
     */
    public static final String RELEVANCE_IN_DATA = "relevanceInData";
    //产品添加关联
    public static final String RELEVANCE = "app/sfrelevancemodule/";
    /**
     * Query action with no slash, joined after a prefix.
     */
    public static final String RELATION_ID_QUERY = "queryByRelevanceId";
    /**
     * Out-direction counterpart by name to RELEVANCE_IN_DATA; a bare segment.
     */
    public static final String RELEVANCE_OUT_LIST = "relevanceOutList";

    /**
     * This and RELATION_UID differ only by the Uid suffix, and both are bare actions.
     */
    public static final String RELATION = "relevance";
    public static final String RELATION_UID = "relevanceUid";
    //防呆
    public static final String PREVENT = "app/sfpreventabilitymaintenance/";
    // 添加
    public static final String PREVENT_ADD = "add";
    // 修改
    public static final String PREVENT_UPDATE = "update";
    // 信息
    public static final String PREVENT_INFO = "info";
    // 删除或停用
    public static final String PREVENT_DELETE = "deleteOrStop";
    // 首页列表
    public static final String PREVENT_LIST = "homeList";
    /**
     * Unlike the app/ prefixes elsewhere, this and the next two values start with retrospect/,
     * forming a separate path family. Each of them ends in a slash.
     */
    public static final String RETROSPECT_CONFIG = "retrospect/retrospectConfig/";
    public static final String RETROSPECT_CONTENT = "retrospect/handHeldTerminal/";
    public static final String RETROSPECT_DEVICE = "retrospect/equipmentRelevance/";


    /*----------------------------人员技能----------------------------*/
    //员工技能
    public static final String SKILL_PERSON = "app/sfjobqualificationuser/";
    //公司技能
    public static final String SKILL_COMPANY = "app/sfjobqualificationconfig/";
    //技能人员
    public static final String SKILL_JOB = "app/sfjobqualification/";
    /**
     * Log suffix on the stem of SKILL_JOB, ending in a slash.
     */
    public static final String SKILL_LOG = "app/sfjobqualificationlog/";


    /*----------------------------公司模块----------------------------*/
    //陪训
    public static final String TRAIN = "app/sftrain/";
    //陪训 评级
    public static final String TRAIN_CHECK = "app/sftrainaudit/";
    //陪训 权限
    public static final String TRAIN_USER = "app/sftrainuser/";
    //陪训 总结
    public static final String TRAIN_TIME = "app/sftraintime/";
    /**
     * Log suffix on the sftrain stem shared by the TRAIN group.
     */
    public static final String TRAIN_LOG = "app/sftrainlog/";
    /**
     * Extends TRAIN_USER's stem with clock; ends in a slash.
     */
    public static final String TRAIN_CLOCK = "app/sftrainuserclock/";


    /**
     * 模块点检
     */
    //点检内容
    public static final String EXAMINE = "app/sfcommonexamine/";
    //点检内容计划
    public static final String EXAMINE_TASK = "app/sfcommonexaminetask/";
    //点检计划
    public static final String EXAMINE_CONFIG = "app/sfcommonexaminetemplateconfig/";
    //点检模块
    public static final String EXAMINE_TEMPLATE = "app/sfcommonexaminetemplate/";


    /**
     * 刀模具
     */
    public static final String SFMOULD = "app/sftoolingmold/";
    //机床
    public static final String SFMOULD_FACILITY = "app/sftoolingmoldfacility/";
    /**
     * Shares SFMOULD's stem with a log suffix.
     */
    public static final String SFMOULD_LOG = "app/sftoolingmoldlog/";
    /**
     * Same stem as SFMOULD with an operate suffix, giving a separate prefix.
     */
    public static final String SFMOULD_OPERATE = "app/sftoolingmoldoperate/";
    /**
     * The stem is sfproducttoolingmold, with product placed before toolingmold, so it does not
     * extend SFMOULD's stem.
     */
    public static final String SFMOULD_PRODUCT = "app/sfproducttoolingmold/";

    /**
     * Resource prefix ending in a slash.
     */
    public static final String SIGN = "app/sfmeetingclock/";


    /*----------------------------5 不合格----------------------------*/
    //3 品质检查
    public static final String INSPECT = "app/sfqualityinspection/";
    //3 入料检查
    public static final String INCOMING = "app/sfincominginspection/";
    //5 不合格
    public static final String UNQUALIFIED = "app/sfunqualifiedproducts/";
    /**
     * Extends ORDER_PRODUCT's stem with an ext suffix.
     */
    public static final String ORDER_PRODUCT_SERIAL = "app/sfclientorderproductext/";
    /**
     * Resource prefix, distinct in value from SUPPLIER below.
     */
    public static final String PRODUCT_SUPPLIER = "app/sfproductsupplier/";
    //4 反馈
    public static final String ORDER_FEEDBACK = "app/sfclientorderfeedbackproduct/";
    /**
     * Resource prefix ending in a slash.
     */
    public static final String SUPPLIER = "app/sfsupplier/";
    /**
     * Base stem that ORDER_PRODUCT_SERIAL above extends.
     */
    public static final String ORDER_PRODUCT = "app/sfclientorderproduct/";
    //5 出货
    public static final String ORDER_DELIVER = "app/sforderdelivertask/";
    /**
     * Different stem from PRODUCT_PACKING (sfpackingbox).
     */
    public static final String PACKING_BOX = "app/sftransportpackingbox/";


    /*----------------------------7 套----------------------------*/
    //7 收货
    public static final String RECEIVE_GOODS = "app/sfreceivegoods/";
    //7 往来
    public static final String GOODS_LOG = "app/sfsparepartlog/";


    /**
     * Holds a different stem from CLASS (sfcompanyclass); both end in a slash.
     */
    public static final String CLASS_CHILD = "app/sfclassinfo/";


    /*----------------------------记录 重定义----------------------------*/
    public static final String PDCA_CONFIG = "app/sfpdcaconfig/";
    //品质计划确定
    public static final String QUALITY_PLAN = "app/sfqualitycheckplan/";
    //品质任务临时委派
    public static final String QUALITY_TASK = "app/sfqualitychecktask/";
    //品质任务临时委派
    public static final String QUALITY = "app/sfqualitycheckassign/";
    /**
     * Resource prefix ending in a slash.
     */
    public static final String SFPRODUCT = "app/sfproduct/";
    /**
     * Prefix followed in the file by the CONTACTS_ verbs.
     */
    public static final String SFCONTACTS = "app/sfemergencycontact/";
    //紧急联系人
    public static final String CONTACTS_ADD = "add";
    /**
     * Together with CONTACTS_ADD and the next two, this forms the add, delete, list and update set
     * named for SFCONTACTS. Their values equal the generic verb constants, so only the caller ties
     * them to that prefix.
     */
    public static final String CONTACTS_DELETE = "delete";
    public static final String CONTACTS_LIST = "list";
    public static final String CONTACTS_UPDATE = "update";
    /**
     * Resource prefix ending in a slash.
     */
    public static final String CLIENT = "app/sfclient/";
    /**
     * Resource prefix ending in a slash.
     */
    public static final String SFOPINION = "app/sffeedback/";
    /**
     * Resource prefix ending in a slash.
     */
    public static final String SFDEVICE = "app/sfdevice/";
    /**
     * The stem sfcompanydicdata differs from SFDICTIONARY's sfdicdata on the next line only by the
     * company part.
     */
    public static final String SFFAULT_CODE = "app/sfcompanydicdata/";
    /**
     * DICTIONARY below is a bare query action that can be appended to a prefix such as this one.
     */
    public static final String SFDICTIONARY = "app/sfdicdata/";
    //按类型查询字典
    public static final String DICTIONARY = "queryDicDataByType";
    /**
     * Resource prefix ending in a slash.
     */
    public static final String SFPROJECT = "app/sfproject/";
    /**
     * This, ADD_TIME and CANCEL_TIME share the Timer stem with the finish, add and cancel verbs,
     * and all three are bare segments.
     */
    public static final String COMPLETE_TIME = "finishTimer";
    //发票
    public static final String SFINVOICE = "app/sfinvoice/";
    //发票
    public static final String SFINVOICE_PERSON = "app/sfuserinvoiceaddress/";
    /**
     * Add form of the Timer actions.
     */
    public static final String ADD_TIME = "addTimer";
    /**
     * Cancel form of the Timer actions.
     */
    public static final String CANCEL_TIME = "cancelTimer";
    //图片
    public static final String SFIMAGE = "app/sfimgManageController/";
    //图片上传
    public static final String UPDATE_IMAGE = "upload";
    //图片删除
    public static final String DELETE_IMAGE = "delete";
    //基础模块
    public static final String SFFUNCTION = "appmange/appmoduleprice/";
    //汇总计划
    public static final String SUMMARY = "app/sfclassendsummarize/";

    /*--------------------------新上传任务--------------------------*/
    public static final String SFDEVICEHELP = "app/sfdevicehelp/";
    //任务记录
    public static final String TASK_RECORD = "queryPage";

    /*--------------------------调用不同人员--------------------------*/
    public static final String SFCOMPANY = "app/sfcompany/";


}
