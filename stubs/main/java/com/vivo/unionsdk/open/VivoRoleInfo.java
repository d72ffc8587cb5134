/** Stand-in for vivo's union SDK (billing and sign-in), not the real library: game role report. */
package com.vivo.unionsdk.open;

/** The player's role in the game, as reported to vivo. */
public class VivoRoleInfo {

    private final String roleId;
    private final String roleLevel;
    private final String roleName;
    private final String serviceAreaId;
    private final String serviceAreaName;

    /** Creates a role info. */
    public VivoRoleInfo(String roleId, String roleLevel, String roleName, String serviceAreaId,
            String serviceAreaName) {
        this.roleId = roleId;
        this.roleLevel = roleLevel;
        this.roleName = roleName;
        this.serviceAreaId = serviceAreaId;
        this.serviceAreaName = serviceAreaName;
    }

    /** Returns the role id. */
    public String getRoleId() {
        return roleId;
    }

    /** Returns the role level. */
    public String getRoleLevel() {
        return roleLevel;
    }

    /** Returns the role name. */
    public String getRoleName() {
        return roleName;
    }

    /** Returns the server id. */
    public String getServiceAreaId() {
        return serviceAreaId;
    }

    /** Returns the server name. */
    public String getServiceAreaName() {
        return serviceAreaName;
    }
}
