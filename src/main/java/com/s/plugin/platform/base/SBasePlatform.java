/*
 * Base for a platform adapter. SPlatform.init builds a subclass, fills in its activity, params and
 * listener, then calls initSDK. The subclass implements init, pay and anti-addiction, and reports
 * each outcome through the protected do* methods, which forward to the game's SPlatformListener.
 * Role and pay details arrive as string maps and are parsed into SRoleInfo and SPayInfo, which
 * stay in fields for the subclass to read.
 */
package com.s.plugin.platform.base;

import android.app.Activity;
import android.content.Intent;

import com.s.plugin.platform.entity.SErrorPlatform;
import com.s.plugin.platform.entity.SPayInfo;
import com.s.plugin.platform.entity.SPayOrder;
import com.s.plugin.platform.entity.SRoleInfo;

import org.json.JSONObject;

import java.util.Map;

public abstract class SBasePlatform {
    protected boolean isDidCallInitSDK, isInitSucceed, isDidCallLogin;
    protected SRoleInfo roleInfo;
    protected SPayInfo payInfo;
    protected String callbackURL;
    /**
     * These are package-private and assigned only by SPlatform.init. A subclass in another package
     * reads activity and params through the getters, and reaches the listener only through the do*
     * methods.
     */
    Activity activity;
    JSONObject platformSDKParams;
    SPlatformListener listener;

    public Activity getActivity() { return activity; }
    public JSONObject getPlatformSDKParams() { return platformSDKParams; }

    public abstract String getPlatformKey();
    public abstract String getPlatformSDKVersion();
    protected abstract void initSDK();
    protected abstract void doPlatformAntiAddiction();
    protected abstract void doPay(SPayOrder order);

    public void doLogin() {}
    public void setRoleInfo(Map<String, String> info) { roleInfo = new SRoleInfo(info); }
    /**
     * Writes into the stored roleInfo, so setRoleInfo must run first or this throws
     * NullPointerException.
     */
    public void onRoleLevelUpgrade(int level) { roleInfo.roleLevel = level; }
    public void doAccountSwitch() {}
    public void doExit() {}

    /**
     * One map holds both the role keys and the product keys, and roleLevel and productPrice must
     * parse as ints. ExampleGame's map gives orderId o1, so doPay gets an order holding just o1
     * while payInfo keeps the rest.
     */
    public void pay(Map<String, String> info) {
        payInfo = new SPayInfo(info);
        doPay(new SPayOrder(payInfo.orderId));
    }

    protected void onStart() {}
    protected void onResume() {}
    protected void onPause() {}
    protected void onStop() {}
    protected void onRestart() {}
    protected void onDestroy() {}
    protected void onNewIntent(Intent intent) {}
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {}
    protected void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}

    // A login asked for before init goes on now.
    protected void doInitSDKSuccess() {
        isInitSucceed = true;
        listener.onInitSDKSuccess();
        // Runs after the listener call, so the game sees onInitSDKSuccess before any login result.
        if (isDidCallLogin) {
            doLogin();
        }
    }

    protected void doInitSDKFailure(SErrorPlatform error) { listener.onInitSDKFailure(error); }

    protected void doLoginVerify(Map<String, String> params) {
        listener.onLoginVerify(params);
        doPlatformAntiAddiction();
    }

    protected void doLoginFailure(SErrorPlatform error) { listener.onLoginFailure(error); }
    protected void doAccountSwitchLogoutSuccess() { listener.onAccountSwitchLogoutSuccess(); }
    protected void doAccountSwitchFailure(SErrorPlatform error) { listener.onAccountSwitchFailure(error); }
    protected void doPaySuccess() { listener.onPaySuccess(); }
    protected void doPayFailure(SErrorPlatform error) { listener.onPayFailure(error); }
    protected void doPlatformExit() { listener.onPlatformExit(); }
    protected void doGameExit() { listener.onGameExit(); }
}
