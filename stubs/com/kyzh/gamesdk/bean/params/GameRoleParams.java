// Stand-in for the game SDK's role report; it keeps what it is given.
package com.kyzh.gamesdk.bean.params;

import java.util.LinkedHashMap;

public class GameRoleParams extends LinkedHashMap<String, Object> {
    public void setReportId(int v) { put("reportId", v); }
    public void setRoleId(String v) { put("roleId", v); }
    public void setRoleName(String v) { put("roleName", v); }
    public void setRoleLevel(String v) { put("roleLevel", v); }
    public void setPower(String v) { put("power", v); }
    public void setServerId(String v) { put("serverId", v); }
    public void setServerName(String v) { put("serverName", v); }
}
