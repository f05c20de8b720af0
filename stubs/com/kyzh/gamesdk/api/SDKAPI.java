// Stand-in for the game SDK (sign-in and billing): guests sign in, payments go unpaid.
package com.kyzh.gamesdk.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.kyzh.gamesdk.GameInfoSetting;
import com.kyzh.gamesdk.bean.info.*;
import com.kyzh.gamesdk.bean.params.*;
import com.kyzh.gamesdk.listener.*;

import java.util.Arrays;

public class SDKAPI {
    private static final SDKAPI INSTANCE = new SDKAPI();
    private GameInfoSetting setting;
    private AccountCallBackLister accountListener;
    private boolean initialised;
    private PlayerInfo player;
    private int lastPlayerId;
    // 0 unpaid, 1 paid, 2 cancelled; only tests set it.
    public int payAnswer;

    public static SDKAPI getInstance() { return INSTANCE; }
    private static void log(Object... what) { Log.i("SDKAPI", Arrays.deepToString(what)); }

    public void init(Activity a, GameInfoSetting setting, AccountCallBackLister accountListener, InitCallBackLister l) {
        this.setting = setting;
        this.accountListener = accountListener;
        player = null;
        payAnswer = 0;
        initialised = !setting.appId.isEmpty();
        if (initialised) l.onSuccess(); else l.onFailure(-1, "appid is empty");
    }

    public void login(Activity a) {
        player = initialised && !setting.loginKey.isEmpty() ? new PlayerInfo(++lastPlayerId) : null;
        accountListener.onAccountEventCallBack(new AccountEventResultInfo(player == null ? 1001 : 1000, player));
    }

    public void logout(Activity a) {
        int event = player == null ? 1004 : 1003;
        player = null;
        accountListener.onAccountEventCallBack(new AccountEventResultInfo(event, null));
    }

    public void pay(Activity a, PayParams params, PurchaseCallBackListener l) {
        log("pay", params);
        if (payAnswer == 1) l.onSuccess(); else if (payAnswer == 2) l.onCancel(); else l.onFailure(-2, "unpaid");
    }

    public void exit(Activity a, ExitCallBackLister l) {
        if (!initialised) {
            l.onNotExitDialog();
            return;
        }
        new AlertDialog.Builder(a).setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> l.onExitDialogSuccess())
                .setNegativeButton("Cancel", (dialog, which) -> l.onExitDialogCancel()).show();
    }

    public void submitRoleInfo(Activity a, GameRoleParams params) { log("submitRoleInfo", params); }
    public void onStart(Activity a) { log("onStart"); }
    public void onResume(Activity a) { log("onResume"); }
    public void onPause(Activity a) { log("onPause"); }
    public void onStop(Activity a) { log("onStop"); }
    public void onRestart(Activity a) { log("onRestart"); }
    public void onDestroy(Activity a) { log("onDestroy"); }
    public void onNewIntent(Activity a, Intent intent) { log("onNewIntent", intent); }
    public void onActivityResult(Activity a, int request, int result, Intent data) { log("onActivityResult", request, result, data); }

    public void onRequestPermissionsResult(Activity a, int request, String[] permissions, int[] results) {
        log("onRequestPermissionsResult", request, permissions, results);
    }
}
