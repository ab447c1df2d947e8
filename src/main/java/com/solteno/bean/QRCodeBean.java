/*
 * Models the parsed content of a scanned QR code as a top-level qr string, a numeric type and a
 * nested body object. Only the top-level fields and the body's cid and id have setters; the other
 * body values are read-only here. Both levels carry a field called type, and the two are unrelated
 * values.
 */
package com.solteno.bean;

/**
 * 二维码内容bean：{qr, type, body}，type区分二维码种类
 */
public class QRCodeBean {
    private String qr;
    private Integer type;
    /**
     * The field and its type share the name body; the type is the static nested class declared
     * below.
     */
    private body body;

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public body getBody() {
        return body;
    }

    public void setBody(body body) {
        this.body = body;
    }

    public static class body {
        private Integer cid;//公司id
        private Integer id;
        /**
         * Unlike its siblings, tId is public. Its getter is spelled gettId because it follows the
         * get-plus-field-name pattern for a field called tId.
         */
        public Integer tId;//培训id
        private Integer listId;
        private Integer planId;
        /**
         * Separate from the outer QRCodeBean type field. The body class has no setter for it.
         */
        private Integer type;
        private String code;
        private String name;
        private String typeName;
        private String time;
        /**
         * Kept as a plain string; nothing in this class parses or checks it.
         */
        private String webSocketKey;

        public Integer getCid() {
            return cid;
        }

        public void setCid(Integer cid) {
            this.cid = cid;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer gettId() {
            return tId;
        }

        public Integer getListId() {
            return listId;
        }

        public Integer getPlanId() {
            return planId;
        }

        public Integer getType() {
            return type;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getTime() {
            return time;
        }

        public String getWebSocketKey() {
            return webSocketKey;
        }
    }
}
