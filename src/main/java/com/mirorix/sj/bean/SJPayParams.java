/*
 * Plain holder for one order: GameActivity fills it and hands it to Wan37SDK.pay, and each field
 * has a getter and a setter with no checks. Unset strings stay null and unset numbers stay 0.
 */
package com.mirorix.sj.bean;

/**
 * Order details the game passes to pay.
 */
public class SJPayParams {

    /**
     * Free text chosen by the game; GameActivity builds it from the current milliseconds.
     */
    private String orderID;
    private String productDesc;
    private String productName;
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    /**
     * An int here, while role data carries its level as a string.
     */
    private int roleLevel;
    /**
     * Stored as given; GameActivity passes 10, and nothing here relates it to price.
     */
    private int ratio;
    /**
     * A float, so a price of 6 is held and printed as 6.0.
     */
    private float price;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * Lists every field; shown as the message of the pay dialog.
     */
    @Override
    public String toString() {
        // Null strings print as the text null, so a half-filled order stays readable, e.g.
        // orderID=null.
        return "SJPayParams{orderID=" + orderID + ", productDesc=" + productDesc + ", productName=" + productName
                + ", serverId=" + serverId + ", serverName=" + serverName + ", roleId=" + roleId
                + ", roleName=" + roleName + ", roleLevel=" + roleLevel + ", ratio=" + ratio
                + ", price=" + price + "}";
    }
}
