/*
 * Role fields parsed from a string map. Missing keys become null, roleLevel must parse as an int,
 * and isNewRole is true only for "true" in any case.
 */
package com.s.plugin.platform.entity;

import java.util.Map;

public class SRoleInfo {
    public String roleId, roleName, zoneId, zoneName;
    public int roleLevel;
    public boolean isNewRole;

    public SRoleInfo(Map<String, String> info) {
        roleId = info.get("roleId");
        roleName = info.get("roleName");
        roleLevel = Integer.parseInt(info.get("roleLevel"));
        zoneId = info.get("zoneId");
        zoneName = info.get("zoneName");
        isNewRole = Boolean.parseBoolean(info.get("isNewRole"));
    }
}
