/*
 * Holds one summary record as mutable getter/setter pairs with no logic. It carries device, shift
 * and running-total fields at the top level, a list of per-product productYields rows, one nested
 * workPeriodJSONEntity of Integer durations, and a list of responseClassEventList rows. The nested
 * classes are static, so each can be built on its own and then attached through the outer setters.
 * Nothing is computed or checked here, and every value is whatever the caller last set. Boxed
 * fields read null until set, while responseClassEventList uses primitives that read 0, so the two
 * mark an absent value differently.
 */
package com.solteno.bean;

import java.util.List;

public class SummaryBean {
    /**
     * Every top-level field is boxed, so an unset value reads null, and each setter also accepts
     * null.
     */
    private Integer deviceId;//设备id
    private String deviceName;//设备名称
    /**
     * classEndSummarizeId and id are separate fields with their own accessors, and setting one
     * never changes the other.
     */
    private Integer classEndSummarizeId;//班次总结id
    private Integer id;//日总结id
    /**
     * The shift start and end are kept as raw strings; nothing here parses them or checks that the
     * end comes after the start.
     */
    private String classStartTime;//班次开始时间
    private String classEndTime;//班次结束时间
    private Integer classType;//班次类型
    private Integer createUid;//创建人id
    private String userName;//创建人名称
    /**
     * Float rather than Integer, so a fractional headcount such as 2.5 can be stored.
     */
    private Float workersNumber;//当前人员
    /**
     * The sum fields are stored exactly as set and are not added up from the productYields rows.
     * If the caller does not keep them in step, they can differ from that list.
     */
    private Integer sumYieldNum; //累计总产量
    private Integer sumAvailableNum; //累计一次良品
    private Integer sumTwiceAvailableNum; //累计二次良品
    private Integer sumUnusableNum; //累计废次品
    /**
     * sumPercentPass and sumGoodProducts are Float while the counts are Integer, and neither is
     * derived from the counts in this class.
     */
    private Float sumPercentPass;//累计良品率
    private Float sumGoodProducts; //累计良品数
    /**
     * The field and the nested type share the name productYields, and the accessors below spell
     * the type as SummaryBean.productYields. The list is null until setProductYields is called.
     */
    private List<productYields> productYields;


    //投产记录
    public static class productYields {
        /**
         * Each productYields row carries one product's counts, rates and per-piece times, plus
         * tooling mold, process and product identity. All of its fields are boxed and read null
         * until set.
         */
        private Integer productId;//产品id
        private Integer yieldNum;//总产量
        private Integer availableNum;//一次良品
        private Integer twiceAvailableNum;//二次良品
        private Integer unusableNum;//废次品
        private Float percentPass; //良品率
        private Float goodProducts;//良品数
        /**
         * productCT, manHour and productNeededTime are Float, while estimatedOutput and productNum
         * are Integer. None of them is computed from another here.
         */
        private Float productCT;//单件ct
        private Float manHour; //单件工时 单位/小时
        private Integer estimatedOutput; //理论产量
        private Float productNeededTime;//额定工时
        private Integer productNum;//生产数量
        /**
         * The three tooling mold fields are independent; setting the id does not fill in the name
         * or the count flag.
         */
        private Integer toolingMoldId;
        private String toolingMoldName;
        private Integer toolingMoldIsCount;
        private String productName;
        private String productNo;
        /**
         * productYield is a separate field from yieldNum, each with its own accessor pair, and
         * neither updates the other.
         */
        private Integer productYield;
        /**
         * workNumber is a String, so leading zeros or letters are kept exactly as given.
         */
        private String workNumber;
        private Integer productPrickleTime;
        private String productPrickleName;
        /**
         * The process id and process name are set separately, and no lookup links one to the
         * other.
         */
        private Integer partsProcessId;//部件工序id
        private String partsProcessName;//部件工序Name

        public String getPartsProcessName() {
            return partsProcessName;
        }

        public void setPartsProcessName(String partsProcessName) {
            this.partsProcessName = partsProcessName;
        }

        public Integer getProductId(){
            return productId;
        }

        public void setProductId(Integer productId){
            this.productId = productId;
        }

        public String getProductName(){
            return productName;
        }

        public void setProductName(String productName){
            this.productName = productName;
        }

        public String getProductNo(){
            return productNo;
        }

        public void setProductNo(String productNo){
            this.productNo = productNo;
        }

        public Integer getProductPrickleTime(){
            return productPrickleTime;
        }

        public void setProductPrickleTime(Integer productPrickleTime){
            this.productPrickleTime = productPrickleTime;
        }

        public Integer getProductYield(){
            return productYield;
        }

        public void setProductYield(Integer productYield){
            this.productYield = productYield;
        }

        public String getProductPrickleName(){
            return productPrickleName;
        }

        public void setProductPrickleName(String productPrickleName){
            this.productPrickleName = productPrickleName;
        }

        public Float getProductNeededTime(){
            return productNeededTime;
        }

        public void setProductNeededTime(Float productNeededTime){
            this.productNeededTime = productNeededTime;
        }

        public Integer getAvailableNum(){
            return availableNum;
        }

        public void setAvailableNum(Integer availableNum){
            this.availableNum = availableNum;
        }

        public Integer getTwiceAvailableNum(){
            return twiceAvailableNum;
        }

        public void setTwiceAvailableNum(Integer twiceAvailableNum){
            this.twiceAvailableNum = twiceAvailableNum;
        }

        public Integer getUnusableNum() {
            return unusableNum;
        }

        public void setUnusableNum(Integer unusableNum){
            this.unusableNum = unusableNum;
        }

        public Integer getYieldNum(){
            return yieldNum;
        }

        public void setYieldNum(Integer yieldNum){
            this.yieldNum = yieldNum;
        }

        public Integer getEstimatedOutput(){
            return estimatedOutput;
        }

        public void setEstimatedOutput(Integer estimatedOutput){
            this.estimatedOutput = estimatedOutput;
        }

        public Float getPercentPass(){
            return percentPass;
        }

        public void setPercentPass(Float percentPass) {
            this.percentPass = percentPass;
        }

        public Float getGoodProducts(){
            return goodProducts;
        }

        public void setGoodProducts(Float goodProducts){
            this.goodProducts = goodProducts;
        }

        public Float getProductCT(){
            return productCT;
        }

        public void setProductCT(Float productCT){
            this.productCT = productCT;
        }

        public Float getManHour(){
            return manHour;
        }

        public void setManHour(Float manHour){
            this.manHour = manHour;
        }

        public Integer getProductNum(){
            return productNum;
        }

        public void setProductNum(Integer productNum){
            this.productNum = productNum;
        }

        public Integer getToolingMoldId() {
            return toolingMoldId;
        }

        public void setToolingMoldId(Integer toolingMoldId) {
            this.toolingMoldId = toolingMoldId;
        }

        public String getToolingMoldName() {
            return toolingMoldName;
        }

        public void setToolingMoldName(String toolingMoldName) {
            this.toolingMoldName = toolingMoldName;
        }

        /**
         * Reads toolingMoldIsCount. Because the accessor pair is named IsCount, JavaBeans-style
         * introspection finds a property called isCount, not toolingMoldIsCount.
         */
        public Integer getIsCount() {
            return toolingMoldIsCount;
        }

        /**
         * Writes toolingMoldIsCount; a null argument is stored as null.
         */
        public void setIsCount(Integer toolingMoldIsCount) {
            this.toolingMoldIsCount = toolingMoldIsCount;
        }

        public String getWorkNumber() {
            return workNumber;
        }

        public void setWorkNumber(String workNumber) {
            this.workNumber = workNumber;
        }

        public Integer getPartsProcessId() {
            return partsProcessId;
        }

        public void setPartsProcessId(Integer partsProcessId) {
            this.partsProcessId = partsProcessId;
        }
    }

    /**
     * Declared after the nested class, these are still ordinary instance fields of SummaryBean.
     * Both are Float and read null until set.
     */
    private Float percentOeeTime;//开机率
    private Float dleTime;//设备运转率
    /**
     * The field and the nested type share the name workPeriodJSONEntity, and the accessors write
     * the type as SummaryBean.workPeriodJSONEntity. It is null until set, so a caller reading its
     * durations must check for null first.
     */
    private workPeriodJSONEntity workPeriodJSONEntity;

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getClassEndSummarizeId() {
        return classEndSummarizeId;
    }

    public void setClassEndSummarizeId(Integer classEndSummarizeId) {
        this.classEndSummarizeId = classEndSummarizeId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getClassStartTime() {
        return classStartTime;
    }

    public void setClassStartTime(String classStartTime) {
        this.classStartTime = classStartTime;
    }

    public String getClassEndTime() {
        return classEndTime;
    }

    public void setClassEndTime(String classEndTime) {
        this.classEndTime = classEndTime;
    }

    public Integer getClassType() {
        return classType;
    }

    public void setClassType(Integer classType) {
        this.classType = classType;
    }

    public Integer getCreateUid() {
        return createUid;
    }

    public void setCreateUid(Integer createUid) {
        this.createUid = createUid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Float getWorkersNumber() {
        return workersNumber;
    }

    public void setWorkersNumber(Float workersNumber) {
        this.workersNumber = workersNumber;
    }

    public Integer getSumYieldNum() {
        return sumYieldNum;
    }

    public void setSumYieldNum(Integer sumYieldNum) {
        this.sumYieldNum = sumYieldNum;
    }

    public Integer getSumAvailableNum() {
        return sumAvailableNum;
    }

    public void setSumAvailableNum(Integer sumAvailableNum) {
        this.sumAvailableNum = sumAvailableNum;
    }

    public Integer getSumTwiceAvailableNum() {
        return sumTwiceAvailableNum;
    }

    public void setSumTwiceAvailableNum(Integer sumTwiceAvailableNum) {
        this.sumTwiceAvailableNum = sumTwiceAvailableNum;
    }

    public Integer getSumUnusableNum() {
        return sumUnusableNum;
    }

    public void setSumUnusableNum(Integer sumUnusableNum) {
        this.sumUnusableNum = sumUnusableNum;
    }

    public Float getSumPercentPass() {
        return sumPercentPass;
    }

    public void setSumPercentPass(Float sumPercentPass) {
        this.sumPercentPass = sumPercentPass;
    }

    public Float getSumGoodProducts() {
        return sumGoodProducts;
    }

    public void setSumGoodProducts(Float sumGoodProducts) {
        this.sumGoodProducts = sumGoodProducts;
    }

    public Float getPercentOeeTime() {
        return percentOeeTime;
    }

    public void setPercentOeeTime(Float percentOeeTime) {
        this.percentOeeTime = percentOeeTime;
    }

    public Float getDleTime() {
        return dleTime;
    }

    public void setDleTime(Float dleTime) {
        this.dleTime = dleTime;
    }

    public SummaryBean.workPeriodJSONEntity getWorkPeriodJSONEntity() {
        return workPeriodJSONEntity;
    }

    public void setWorkPeriodJSONEntity(SummaryBean.workPeriodJSONEntity workPeriodJSONEntity) {
        this.workPeriodJSONEntity = workPeriodJSONEntity;
    }


    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this bean's list.
     */
    public List<SummaryBean.productYields> getProductYields() {
        return productYields;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list also show up
     * here; passing null clears it.
     */
    public void setProductYields(List<SummaryBean.productYields> productYields) {
        this.productYields = productYields;
    }

    /**
     * Holds five Integer durations, each null until set. No unit is fixed here and no total across
     * them is computed.
     */
    public static class workPeriodJSONEntity{
        private Integer morningMeeting;//早会
        /**
         * fiveS is an ordinary Integer field; only its accessor names, getFiveS and setFiveS, are
         * built from it.
         */
        private Integer fiveS;//5S
        private Integer tpmTime;//tpm
        private Integer littleRest;//小休
        private Integer mealtime;//用餐

        public Integer getMorningMeeting() {
            return morningMeeting;
        }

        public void setMorningMeeting(Integer morningMeeting) {
            this.morningMeeting = morningMeeting;
        }

        public Integer getFiveS() {
            return fiveS;
        }

        public void setFiveS(Integer fiveS) {
            this.fiveS = fiveS;
        }

        public Integer getTpmTime() {
            return tpmTime;
        }

        public void setTpmTime(Integer tpmTime) {
            this.tpmTime = tpmTime;
        }

        public Integer getLittleRest() {
            return littleRest;
        }

        public void setLittleRest(Integer littleRest) {
            this.littleRest = littleRest;
        }

        public Integer getMealtime() {
            return mealtime;
        }

        public void setMealtime(Integer mealtime) {
            this.mealtime = mealtime;
        }
    }


    /**
     * Declared after the nested types, this is still an ordinary instance field. It is null until
     * set and is held by reference, like productYields.
     */
    private List<responseClassEventList> responseClassEventList;


    /**
     * These fields are package-private primitives. An unset int reads as 0, so a missing eventType
     * or levelAlarm looks the same as a real 0. Other classes in com.solteno.bean can write the
     * fields directly without going through the setters.
     */
    public static class responseClassEventList {
        int id;
        int eventType;
        int eventStatus;
        /**
         * eventUseTime is stored independently of eventStartTime and eventEndTime; setting the
         * times does not update it, and setting it does not move them.
         */
        int eventUseTime;
        String deviceName;
        /**
         * The event start and end are raw strings that are not parsed or compared here.
         */
        String eventStartTime;
        String eventEndTime;
        String facilityName;
        int levelAlarm;
        /**
         * relevanceId, like id, is a plain int. For example, a fresh row given only setId(5) still
         * reports relevanceId 0, eventType 0 and levelAlarm 0.
         */
        int relevanceId;
        String createUserName;
        String createUserBranch;

        public int getId() {
            return id;
        }

        /**
         * Any int is accepted, including 0 and negative values; no range is checked.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getEventType() {
            return eventType;
        }

        public void setEventType(int eventType) {
            this.eventType = eventType;
        }

        public int getEventStatus() {
            return eventStatus;
        }

        public void setEventStatus(int eventStatus) {
            this.eventStatus = eventStatus;
        }

        public int getEventUseTime() {
            return eventUseTime;
        }

        public void setEventUseTime(int eventUseTime) {
            this.eventUseTime = eventUseTime;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getEventStartTime() {
            return eventStartTime;
        }

        public void setEventStartTime(String eventStartTime) {
            this.eventStartTime = eventStartTime;
        }

        public String getEventEndTime() {
            return eventEndTime;
        }

        public void setEventEndTime(String eventEndTime) {
            this.eventEndTime = eventEndTime;
        }

        public String getFacilityName() {
            return facilityName;
        }

        public void setFacilityName(String facilityName) {
            this.facilityName = facilityName;
        }

        public int getLevelAlarm() {
            return levelAlarm;
        }

        public void setLevelAlarm(int levelAlarm) {
            this.levelAlarm = levelAlarm;
        }

        public int getRelevanceId() {
            return relevanceId;
        }

        public void setRelevanceId(int relevanceId) {
            this.relevanceId = relevanceId;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getCreateUserBranch() {
            return createUserBranch;
        }

        public void setCreateUserBranch(String createUserBranch) {
            this.createUserBranch = createUserBranch;
        }
    }

    /**
     * Returns the held list reference, which is null until setResponseClassEventList has been
     * called.
     */
    public List<SummaryBean.responseClassEventList> getResponseClassEventList() {
        return responseClassEventList;
    }

    /**
     * Stores the caller's list as is, so later edits to it show here; null clears the field.
     */
    public void setResponseClassEventList(List<SummaryBean.responseClassEventList> responseClassEventList) {
        this.responseClassEventList = responseClassEventList;
    }
}
