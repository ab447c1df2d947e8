/*
 * Holds the full details of one preventive maintenance item: device, level, period settings,
 * times, the principal and creator, and four nested lists for images, instructor entries, logs and
 * planned executions. The top-level class has getters only; the flags createPerson,
 * titleVisibility and receivePerson in the nested entries have setters so callers can change them.
 * Of the nested types only instructor and its own imgList implement Parcelable, so one instructor
 * entry can pass through an Android Parcel while PreventBean as a whole cannot. Three different
 * nested classes share the name imgList, and which one a use means depends on the enclosing class.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 预防保养详情
 */
public class PreventBean {
    private Integer id;
    private Integer status;
    /**
     * isTimeout and isSuccessful are boxed flags; check them for null before comparing to an int,
     * since unboxing null throws NullPointerException.
     */
    private Integer isTimeout;
    private Integer isSuccessful;
    private String deviceName;
    private Integer maintenanceLevel;
    private String source;
    private String remark;
    /**
     * periodType, periodInterval, periodNum and frequencyInterval are stored as given; no schedule
     * is computed here, so any next date must be worked out by the caller from these values.
     */
    private Integer periodType;
    private Integer periodInterval;
    private Integer periodNum;
    private Integer frequencyInterval;
    /**
     * startTime, executionTime and endTime are raw strings with no parsing or ordering check.
     */
    private String startTime;
    private String executionTime;
    private String endTime;
    private Integer principalUid;
    private String principalUserName;
    private String principalUserBranch;
    private String principalUserBranchValue;
    private Integer createUid;
    private String createUserName;
    private String createUserBranch;
    private String createTime;
    /**
     * Top-level images use PreventBean.imgList, which carries an id as well as a url, unlike the
     * url-only imgList classes inside instructor and logList.
     */
    private List<imgList> imgList;
    /**
     * Entries are the Parcelable instructor class below, so each entry can be put into a Parcel on
     * its own, while this outer class cannot.
     */
    private List<instructor> instructor;
    private List<logList> logList;
    /**
     * Planned executions hold only id, status, execution time and principal name and branch, with
     * no Parcelable support.
     */
    private List<plannedList> plannedList;

    public Integer getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getIsTimeout() {
        return isTimeout;
    }

    public Integer getIsSuccessful() {
        return isSuccessful;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Integer getMaintenanceLevel() {
        return maintenanceLevel;
    }

    public String getSource() {
        return source;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getPeriodType() {
        return periodType;
    }

    public Integer getPeriodInterval() {
        return periodInterval;
    }

    public Integer getPeriodNum() {
        return periodNum;
    }

    public Integer getFrequencyInterval() {
        return frequencyInterval;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getExecutionTime() {
        return executionTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getPrincipalUid() {
        return principalUid;
    }

    public String getPrincipalUserName() {
        return principalUserName;
    }

    public String getPrincipalUserBranch() {
        return principalUserBranch;
    }

    public String getPrincipalUserBranchValue() {
        return principalUserBranchValue;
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

    public List<imgList> getImgList() {
        return imgList;
    }

    public List<instructor> getInstructor() {
        return instructor;
    }

    public List<logList> getLogList() {
        return logList;
    }

    public List<plannedList> getPlannedList() {
        return plannedList;
    }

    public static class imgList {
        private Integer id;
        private String url;

        public Integer getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Implements Parcelable, so its fields are written and read in one fixed order; its nested
     * imgList must also be Parcelable for writeList to handle the image elements.
     */
    public static class instructor implements Parcelable {
        private Integer id;
        private String remark;
        private Integer createUid;
        private String createUserName;
        private String createUserBranch;
        private String createTime;
        /**
         * Primitive flag with a setter, false by default; it is written to the Parcel as a byte,
         * so a value set by the caller survives the round trip.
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Boxed Integer fields go through writeValue so null stays null after reading.
            dest.writeValue(this.id);
            dest.writeString(this.remark);
            dest.writeValue(this.createUid);
            dest.writeString(this.createUserName);
            dest.writeString(this.createUserBranch);
            dest.writeString(this.createTime);
            dest.writeByte(this.createPerson ? (byte) 1 : (byte) 0);
            // writeList writes each element with writeValue, which works here because
            // instructor.imgList is Parcelable; a null list is written as a length of -1 and read
            // back as null.
            dest.writeList(this.imgList);
        }

        public instructor() {
        }

        /**
         * Reads in the same order writeToParcel writes: id, remark, createUid, the three strings,
         * the flag byte, then the image list; changing one side without the other misaligns every
         * later field.
         */
        protected instructor(Parcel in) {
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.remark = in.readString();
            this.createUid = (Integer) in.readValue(Integer.class.getClassLoader());
            this.createUserName = in.readString();
            this.createUserBranch = in.readString();
            this.createTime = in.readString();
            this.createPerson = in.readByte() != 0;
            // Inside instructor, imgList.class names the nested instructor.imgList, so its class
            // loader can find the CREATOR needed to rebuild each image element.
            this.imgList = in.readArrayList(imgList.class.getClassLoader());
        }

        /**
         * Android finds this CREATOR by name to rebuild instructor objects and arrays from a
         * Parcel.
         */
        public static final Creator<instructor> CREATOR = new Creator<instructor>() {
            @Override
            public instructor createFromParcel(Parcel source) {
                return new instructor(source);
            }

            @Override
            public instructor[] newArray(int size) {
                return new instructor[size];
            }
        };

        /**
         * Its only field is url, written as one string; it has no id, unlike PreventBean.imgList.
         */
        public static class imgList implements Parcelable {
            private String url;

            public String getUrl() {
                return url;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.url);
            }

            public imgList() {
            }

            /**
             * Reads back the single url string that writeToParcel wrote.
             */
            protected imgList(Parcel in) {
                this.url = in.readString();
            }

            public static final Creator<imgList> CREATOR = new Creator<imgList>() {
                @Override
                public imgList createFromParcel(Parcel source) {
                    return new imgList(source);
                }

                @Override
                public imgList[] newArray(int size) {
                    return new imgList[size];
                }
            };
        }
    }

    /**
     * Log entries are plain data, not Parcelable; logType and status are boxed codes whose values
     * are not defined in this class.
     */
    public static class logList {
        private Integer id;
        private Integer logType;
        private Integer status;
        private String remark;
        private Integer createUid;
        private String createUserName;
        private String createUserBranch;
        private String createTime;
        private String endTime;
        private Integer auditorUid;
        private String auditorUserName;
        /**
         * These three primitive flags start as false and are the only logList fields with setters,
         * so callers can change them without touching the other fields.
         */
        private boolean titleVisibility;
        private boolean receivePerson;
        private boolean createPerson;
        private List<imgList> imgList;

        public Integer getId() {
            return id;
        }

        public Integer getLogType() {
            return logType;
        }

        public Integer getStatus() {
            return status;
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

        public String getEndTime() {
            return endTime;
        }

        public Integer getAuditorUid() {
            return auditorUid;
        }

        public String getAuditorUserName() {
            return auditorUserName;
        }

        public boolean isTitleVisibility() {
            return titleVisibility;
        }

        public void setTitleVisibility(boolean titleVisibility) {
            this.titleVisibility = titleVisibility;
        }

        public boolean isReceivePerson() {
            return receivePerson;
        }

        public void setReceivePerson(boolean receivePerson) {
            this.receivePerson = receivePerson;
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
         * Another url-only imgList, distinct from instructor.imgList and not Parcelable, so it
         * cannot go into a Parcel.
         */
        public static class imgList {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }

    /**
     * Planned execution row with read-only fields; status is boxed and may be null.
     */
    public static class plannedList {
        private Integer id;
        private Integer status;
        private String executionTime;
        private String principalUserName;
        private String principalUserBranch;

        public Integer getId() {
            return id;
        }

        public Integer getStatus() {
            return status;
        }

        public String getExecutionTime() {
            return executionTime;
        }

        public String getPrincipalUserName() {
            return principalUserName;
        }

        public String getPrincipalUserBranch() {
            return principalUserBranch;
        }
    }
}
