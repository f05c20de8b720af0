/*
 * Supplies the speed library's init configuration: request parameters built once in the
 * constructor and a fixed config URL, with the same mutable map returned on each call.
 */
package com.s.plugin.platform;

import com.lqua.speedlib.api.InitConfigCallback;

import java.util.HashMap;
import java.util.Map;

public class OnlineConfig implements InitConfigCallback {

    Map<String, String> map;

    public OnlineConfig(){
        map = new HashMap<String, String>();
        map.put("gameid", "100");
        map.put("channel", "huawei");
    }
    @Override
    public Map<String, String> getParams() {
        return map;
    }

    @Override
    public String getConfigUrl() {
        return "https://config.example/";
    }
}
