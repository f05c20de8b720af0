// Stand-in for the speed library's online config source.
package com.lqua.speedlib.api;

import java.util.Map;

public interface InitConfigCallback {
    Map<String, String> getParams();
    String getConfigUrl();
}
