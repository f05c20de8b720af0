// Stand-in for the game SDK's pay params; it keeps what it is given.
package com.kyzh.gamesdk.bean.params;

import java.util.LinkedHashMap;

public class PayParams extends LinkedHashMap<String, String> {
    public void setProductName(String v) { put("productName", v); }
    public void setProductDesc(String v) { put("productDesc", v); }
    public void setProductId(String v) { put("productId", v); }
    public void setMoney(String v) { put("money", v); }
    public void setRoleID(String v) { put("roleID", v); }
    public void setRoleName(String v) { put("roleName", v); }
    public void setRoleLevel(String v) { put("roleLevel", v); }
    public void setServerID(String v) { put("serverID", v); }
    public void setServerName(String v) { put("serverName", v); }
    public void setNotifyUrl(String v) { put("notifyUrl", v); }
    public void setExtension(String v) { put("extension", v); }
    public void setGorder(String v) { put("gorder", v); }
}
