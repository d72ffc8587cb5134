/** Stand-in for vivo's union SDK (billing and sign-in), not the real library: payment request. */
package com.vivo.unionsdk.open;

/**
 * The details of one payment request; made with {@link Builder}. The stand-in keeps only the order
 * number and amount, which it reads.
 */
public class VivoPayInfo {

    private String cpOrderNo;
    private String orderAmount;

    private VivoPayInfo() {
    }

    /** Returns the game's order number. */
    public String getCpOrderNo() {
        return cpOrderNo;
    }

    /** Returns the order amount. */
    public String getOrderAmount() {
        return orderAmount;
    }

    /** Builds a {@link VivoPayInfo}. */
    public static class Builder {

        private final VivoPayInfo info = new VivoPayInfo();

        /** Takes the vivo app id; not kept. */
        public Builder setAppId(String appId) {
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

        /** Takes the product description; not kept. */
        public Builder setProductDesc(String productDesc) {
            return this;
        }

        /** Takes the product name; not kept. */
        public Builder setProductName(String productName) {
            return this;
        }

        /** Takes the signature of the order; not kept. */
        public Builder setVivoSignature(String vivoSignature) {
            return this;
        }

        /** Takes the user information; not kept. */
        public Builder setExtUid(String extUid) {
            return this;
        }

        /** Takes the server notification URL; not kept. */
        public Builder setNotifyUrl(String notifyUrl) {
            return this;
        }

        /** Returns the pay info. */
        public VivoPayInfo build() {
            return info;
        }
    }
}
