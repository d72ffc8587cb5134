/*
 * Carries one snapshot of a game role to a channel user plugin, which receives it through
 * SJUserAdapter.submitExtraData. Each getter and setter stores and returns its value with no check
 * or conversion, and toString prints all eleven fields for logging.
 */
package com.mirorix.sj.bean;

/**
 * Role data the game submits. The two times are in milliseconds.
 */
public class SJUserExtraData {

    /**
     * Kind of submission, kept as a plain int; no code is checked in this class, and an unset
     * value reads as 0.
     */
    private int dataType;
    private int serverID;
    private int moneyNum;
    /**
     * String fields stay null until set, and roleLevel and vip are kept as text rather than
     * numbers.
     */
    private String serverName;
    private String roleID;
    private String roleName;
    private String roleLevel;
    private String partyName;
    private String vip;
    /**
     * A value in seconds must be multiplied by 1000 before it is stored, e.g. 90 s is stored as
     * 90000; the value is 0 when never set.
     */
    private long roleCreateTime;
    private long roleLevelUpTime;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public int getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(int moneyNum) {
        this.moneyNum = moneyNum;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public long getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(long roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public long getRoleLevelUpTime() {
        return roleLevelUpTime;
    }

    public void setRoleLevelUpTime(long roleLevelUpTime) {
        this.roleLevelUpTime = roleLevelUpTime;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so an unset String shows as null and an unset number
        // as 0, e.g. a fresh object prints dataType=0, serverID=0 and roleID=null.
        return "SJUserExtraData{dataType=" + dataType + ", serverID=" + serverID + ", moneyNum=" + moneyNum
                + ", serverName=" + serverName + ", roleID=" + roleID + ", roleName=" + roleName
                + ", roleLevel=" + roleLevel + ", partyName=" + partyName + ", vip=" + vip
                + ", roleCreateTime=" + roleCreateTime + ", roleLevelUpTime=" + roleLevelUpTime + "}";
    }
}
