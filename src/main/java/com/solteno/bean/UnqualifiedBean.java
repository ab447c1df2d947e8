/*
 * Detail record for a nonconforming product. Scalar fields cover status, alarm level, device,
 * station, product, defect, people and times, plus a nested info object and two lists. The nested
 * unqualifiedInfo holds disposal data: counts per outcome, images, bar codes with a disposal
 * method each, and processing entries that carry their own images. Almost everything is read-only;
 * the only setter is on processingList's createPerson flag. Each imgList class is a separate type
 * even though all of them hold only a url, so an image from one level cannot go into a list at
 * another level.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 不合格品详情
 */
public class UnqualifiedBean {
    private Integer id;
    /**
     * status, isTimeout, type, levelAlarm and alarmLogNumber are nullable Integer codes; unbox
     * them only after a null check.
     */
    private Integer status;
    private Integer isTimeout;
    private Integer type;
    private Integer levelAlarm;
    private Integer alarmLogNumber;
    private String deviceName;
    private String stationName;
    private String productName;
    private String defectType;
    /**
     * Kept as a String, returned as stored and never parsed here.
     */
    private String number;
    /**
     * isScrap also appears inside unqualifiedInfo. The two are separate fields, and nothing here
     * keeps them in step.
     */
    private Integer isScrap;
    private String causeDeficiency;
    private String remark;
    /**
     * Leader, creator and closing user each have their own name and branch strings; only the
     * leader and creator also carry a uid.
     */
    private Integer leaderUid;
    private String leaderUserName;
    private String leaderUserBranch;
    private Integer createUid;
    private String createUserName;
    private String createUserBranch;
    private String createTime;
    private String endTime;
    private String endUserName;
    private String endUserBranch;
    /**
     * A single nested object, not a list. It is null if absent, so check it before calling its
     * getters.
     */
    private unqualifiedInfo unqualifiedInfo;
    private List<imgList> imgList;
    /**
     * Each log entry pairs a text with its own alarm level and time.
     */
    private List<logList> logList;

    public Integer getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getIsTimeout() {
        return isTimeout;
    }

    public Integer getType() {
        return type;
    }

    public Integer getLevelAlarm() {
        return levelAlarm;
    }

    public Integer getAlarmLogNumber() {
        return alarmLogNumber;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getStationName() {
        return stationName;
    }

    public String getProductName() {
        return productName;
    }

    public String getDefectType() {
        return defectType;
    }

    public String getNumber() {
        return number;
    }

    public Integer getIsScrap() {
        return isScrap;
    }

    public String getCauseDeficiency() {
        return causeDeficiency;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getLeaderUid() {
        return leaderUid;
    }

    public String getLeaderUserName() {
        return leaderUserName;
    }

    public String getLeaderUserBranch() {
        return leaderUserBranch;
    }

    public Integer getCreateUid() {
        return createUid;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCreateUserBranch() {
        return createUserBranch;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndUserName() {
        return endUserName;
    }

    public String getEndUserBranch() {
        return endUserBranch;
    }

    public unqualifiedInfo getUnqualifiedInfo() {
        return unqualifiedInfo;
    }

    public List<imgList> getImgList() {
        return imgList;
    }

    public List<logList> getLogList() {
        return logList;
    }

    public static class imgList {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * Log line whose levelAlarm is independent of the bean's top-level levelAlarm.
     */
    public static class logList {
        private Integer levelAlarm;
        private String text;
        private String createTime;

        public Integer getLevelAlarm() {
            return levelAlarm;
        }

        public String getText() {
            return text;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    /**
     * Disposal details: who disposed and when, batch and scrap codes, counts per outcome, and
     * three lists.
     */
    public static class unqualifiedInfo {
        private Integer id;
        private String remark;
        private String findWay;
        private Integer isScrap;
        private Integer isBatch;
        private String disposeTime;
        private String disposeUserName;
        private String disposeUserBranch;
        /**
         * The five counts are separate nullable Integers; nothing here sums them or checks them
         * against a total.
         */
        private Integer qualifiedNum;
        private Integer scrapNum;
        private Integer reworkNum;
        private Integer repairNum;
        private Integer recycleNum;
        private List<imgList> imgList;
        /**
         * Each bar code entry carries its own disposalMethod code.
         */
        private List<codeList> codeList;
        /**
         * Processing entries keep the order they were received in, and each has its own images.
         */
        private List<processingList> processingList;

        public Integer getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public String getFindWay() {
            return findWay;
        }

        public Integer getIsScrap() {
            return isScrap;
        }

        public Integer getIsBatch() {
            return isBatch;
        }

        public String getDisposeTime() {
            return disposeTime;
        }

        public String getDisposeUserName() {
            return disposeUserName;
        }

        public String getDisposeUserBranch() {
            return disposeUserBranch;
        }

        public Integer getQualifiedNum() {
            return qualifiedNum;
        }

        public Integer getScrapNum() {
            return scrapNum;
        }

        public Integer getReworkNum() {
            return reworkNum;
        }

        public Integer getRepairNum() {
            return repairNum;
        }

        public Integer getRecycleNum() {
            return recycleNum;
        }

        public List<imgList> getImgList() {
            return imgList;
        }

        public List<codeList> getCodeList() {
            return codeList;
        }

        public List<processingList> getProcessingList() {
            return processingList;
        }

        public static class imgList {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * One bar code and its disposal method; all three fields are nullable.
         */
        public static class codeList {
            private Integer id;
            private String barCode;
            private Integer disposalMethod;

            public Integer getId() {
                return id;
            }

            public String getBarCode() {
                return barCode;
            }

            public Integer getDisposalMethod() {
                return disposalMethod;
            }
        }

        public static class processingList {
            private Integer id;
            private String remark;
            private Integer createUid;
            private String createUserName;
            private String createUserBranch;
            private String createTime;
            /**
             * A primitive boolean, false by default, and the only field in this file with a
             * setter, so code can mark entries after they are loaded.
             */
            private boolean createPerson;
            private List<imgList> imgList;

            public Integer getId() {
                return id;
            }

            public String getRemark() {
                return remark;
            }

            public Integer getCreateUid() {
                return createUid;
            }

            public String getCreateUserName() {
                return createUserName;
            }

            public String getCreateUserBranch() {
                return createUserBranch;
            }

            public String getCreateTime() {
                return createTime;
            }

            public boolean isCreatePerson() {
                return createPerson;
            }

            public void setCreatePerson(boolean createPerson) {
                this.createPerson = createPerson;
            }

            public List<imgList> getImgList() {
                return imgList;
            }

            /**
             * Innermost image type, referenced as unqualifiedInfo.processingList.imgList.
             */
            public static class imgList {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
