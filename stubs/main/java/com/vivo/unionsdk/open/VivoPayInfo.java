/** Stand-in for vivo's union SDK (billing and sign-in), not the real library: payment request. */
package com.vivo.unionsdk.open;

/** The details of one payment request; made with {@link Builder}. */
public class VivoPayInfo {

    private String appId;
    private String cpOrderNo;
    private String orderAmount;
    private String productDesc;
    private String productName;
    private String vivoSignature;
    private String extUid;
    private String notifyUrl;

    private VivoPayInfo() {
    }

    /** Returns the vivo app id. */
    public String getAppId() {
        return appId;
    }

    /** Returns the game's order number. */
    public String getCpOrderNo() {
        return cpOrderNo;
    }

    /** Returns the order amount. */
    public String getOrderAmount() {
        return orderAmount;
    }

    /** Returns the product description. */
    public String getProductDesc() {
        return productDesc;
    }

    /** Returns the product name. */
    public String getProductName() {
        return productName;
    }

    /** Returns the signature of the order. */
    public String getVivoSignature() {
        return vivoSignature;
    }

    /** Returns the user information. */
    public String getExtUid() {
        return extUid;
    }

    /** Returns the server notification URL. */
    public String getNotifyUrl() {
        return notifyUrl;
    }

    /** Builds a {@link VivoPayInfo}. */
    public static class Builder {

        private final VivoPayInfo info = new VivoPayInfo();

        /** Sets the vivo app id. */
        public Builder setAppId(String appId) {
            info.appId = appId;
            return this;
        }

        /** Sets the game's order number. */
        public Builder setCpOrderNo(String cpOrderNo) {
            info.cpOrderNo = cpOrderNo;
            return this;
        }

        /** Sets the order amount. */
        public Builder setOrderAmount(String orderAmount) {
            info.orderAmount = orderAmount;
            return this;
        }

        /** Sets the product description. */
        public Builder setProductDesc(String productDesc) {
            info.productDesc = productDesc;
            return this;
        }

        /** Sets the product name. */
        public Builder setProductName(String productName) {
            info.productName = productName;
            return this;
        }

        /** Sets the signature of the order. */
        public Builder setVivoSignature(String vivoSignature) {
            info.vivoSignature = vivoSignature;
            return this;
        }

        /** Sets the user information. */
        public Builder setExtUid(String extUid) {
            info.extUid = extUid;
            return this;
        }

        /** Sets the server notification URL. */
        public Builder setNotifyUrl(String notifyUrl) {
            info.notifyUrl = notifyUrl;
            return this;
        }

        /** Returns the pay info. */
        public VivoPayInfo build() {
            return info;
        }
    }
}
