/*
 * Static entry point for the game. init reflectively builds the platform implementation, wires the
 * activity, params, listener and callback URL into it, and starts its SDK init. The lifecycle
 * statics forward to that instance. Only the latest instance is held, and any forwarder called
 * before init throws NullPointerException.
 */
package com.s.plugin.platform.base;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

// The game's entry.
public final class SPlatform {
    private static SBasePlatform platform;

    public static SBasePlatform init(Activity activity, JSONObject params, SPlatformListener listener)
            throws ReflectiveOperationException {
        // Any reflective failure surfaces as ReflectiveOperationException. The field is assigned
        // only after construction succeeds, so a failed init keeps the previous instance.
        platform = (SBasePlatform) Class.forName("com.s.plugin.platform.SPlatformWrapper").getDeclaredConstructor().newInstance();
        platform.activity = activity;
        platform.platformSDKParams = params;
        platform.listener = listener;
        // optString gives an empty string for a missing key, so callbackURL is never null; the
        // test's "cb" reaches the pay params as notifyUrl.
        platform.callbackURL = params.optString("callback_url");
        // Runs last, so initSDK finds every field in place.
        platform.initSDK();
        return platform;
    }

    public static void onStart() { platform.onStart(); }
    public static void onResume() { platform.onResume(); }
    public static void onPause() { platform.onPause(); }
    public static void onStop() { platform.onStop(); }
    public static void onRestart() { platform.onRestart(); }
    public static void onDestroy() { platform.onDestroy(); }
    public static void onNewIntent(Intent intent) { platform.onNewIntent(intent); }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        platform.onActivityResult(requestCode, resultCode, data);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        platform.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
