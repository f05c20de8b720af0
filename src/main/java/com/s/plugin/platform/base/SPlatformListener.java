/*
 * Callbacks the game implements, one per outcome. SBasePlatform's do* methods are their only
 * callers, and failures carry an SErrorPlatform.
 */
package com.s.plugin.platform.base;

import com.s.plugin.platform.entity.SErrorPlatform;

import java.util.Map;

public interface SPlatformListener {
    void onInitSDKSuccess();
    void onInitSDKFailure(SErrorPlatform error);
    void onLoginVerify(Map<String, String> params);
    void onLoginFailure(SErrorPlatform error);
    void onAccountSwitchLogoutSuccess();
    void onAccountSwitchFailure(SErrorPlatform error);
    void onPaySuccess();
    void onPayFailure(SErrorPlatform error);
    void onPlatformExit();
    void onGameExit();
}
