/*
 * Adapts the base platform plugin to the kyzh game SDK and the lqua speed library. initSDK reads
 * the app id and keys from the platform parameters and starts the SDK with an account listener and
 * an init listener. It then starts the speed library and its floating view. Account events feed
 * the base class's login-verify, login-failure and account-switch hooks. Login, payment, role
 * reports and exit are passed to SDKAPI, whose results come back through listeners, and each
 * activity lifecycle event goes to the base class first and then to the SDK.
 */
package com.s.plugin.platform;

import android.content.Intent;

import com.kyzh.gamesdk.GameInfoSetting;
import com.kyzh.gamesdk.api.SDKAPI;
import com.kyzh.gamesdk.bean.info.AccountEventResultInfo;
import com.kyzh.gamesdk.bean.info.PlayerInfo;
import com.kyzh.gamesdk.bean.params.GameRoleParams;
import com.kyzh.gamesdk.bean.params.PayParams;
import com.kyzh.gamesdk.listener.AccountCallBackLister;
import com.kyzh.gamesdk.listener.ExitCallBackLister;
import com.kyzh.gamesdk.listener.InitCallBackLister;
import com.kyzh.gamesdk.listener.PurchaseCallBackListener;
import com.lqua.speedlib.api.AiShouYou;
import com.s.plugin.platform.base.SBasePlatform;
import com.s.plugin.platform.entity.SErrorPlatform;
import com.s.plugin.platform.entity.SPayOrder;

import java.util.HashMap;
import java.util.Map;

public final class SPlatformWrapper extends SBasePlatform {

    @Override
    public String getPlatformKey() {
        return "quman";
    }

    @Override
    public String getPlatformSDKVersion() {
        return "5.0";
    }

    @Override
    protected void initSDK() {
        // Skips only when init was both requested and reported successful, so a call after a
        // failed or not yet confirmed init starts the SDK again.
        if (isDidCallInitSDK && isInitSucceed) {
            return;
        }
        // Records that init was requested, whatever its outcome.
        isDidCallInitSDK = true;
        // Missing keys fall back to empty strings, which are passed to the SDK unchanged.
        String appId = getPlatformSDKParams().optString("appid", "");
        String loginKey = getPlatformSDKParams().optString("login_key", "");
        String payKey = getPlatformSDKParams().optString("pay_key", "");
        GameInfoSetting gameInfoSetting = new GameInfoSetting(appId, loginKey, payKey);
        SDKAPI.getInstance().init(getActivity(), gameInfoSetting,
                new AccountCallBackLister() {
                    @Override
                    public void onAccountEventCallBack(AccountEventResultInfo accountEventResultInfo) {
                        // event types are the SDK's account event codes
                        switch (accountEventResultInfo.getEventType()) {
                            // Builds the login parameters from the player info and hands them to
                            // the base class for verification under the keys playerId, token,
                            // name, idcard and pi.
                            case 1000:
                                PlayerInfo playerInfo = accountEventResultInfo.getPlayerInfo();
                                Map<String, String> loginParams = new HashMap<>();
                                loginParams.put("playerId", playerInfo.getPlayerId());
                                loginParams.put("token", playerInfo.getToken());
                                loginParams.put("name", playerInfo.getName());
                                loginParams.put("idcard", playerInfo.getIdcard());
                                loginParams.put("pi", playerInfo.getPi());
                                doLoginVerify(loginParams);
                                break;
                            // This code and the next both end the login attempt with the same
                            // generic login failure.
                            case 1001:
                                doLoginFailure(SErrorPlatform.getLoginFailure());
                                break;
                            case 1002:
                                doLoginFailure(SErrorPlatform.getLoginFailure());
                                break;
                            // Reports the old account as logged out and immediately starts a new
                            // login; the last listed code does the same, and codes not listed are
                            // ignored.
                            case 1003:
                                doAccountSwitchLogoutSuccess();
                                doLogin();
                                break;
                            // This code and the next both report a failed account switch.
                            case 1004:
                                doAccountSwitchFailure(SErrorPlatform.getAccountSwitchFailure());
                                break;
                            case 1005:
                                doAccountSwitchFailure(SErrorPlatform.getAccountSwitchFailure());
                                break;
                            case 1006:
                                doAccountSwitchLogoutSuccess();
                                doLogin();
                                break;
                        }
                    }
                },
                new InitCallBackLister() {
                    @Override
                    public void onSuccess() {
                        doInitSDKSuccess();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The SDK message is carried into the init failure; the numeric code is
                        // dropped.
                        doInitSDKFailure(SErrorPlatform.getInitFailure(msg));
                    }
                });
        // The speed library starts right after the SDK init call, regardless of whether that init
        // succeeds.
        AiShouYou.init(getActivity(), new OnlineConfig());
        // Speed limits and the notice text come from SpeedConfig; the floating view is shown
        // afterward on the same activity.
        AiShouYou.setCustomSpeedInterface(new SpeedConfig());
        AiShouYou.showFloatingViewDelay(getActivity());

    }

    @Override
    protected void doPlatformAntiAddiction() {
    }

    @Override
    public void doLogin() {
        super.doLogin();
        // Set even when the SDK is not ready yet, so the login request is recorded.
        isDidCallLogin = true;
        // Without a successful init, this path only starts init and returns; no SDK login call is
        // made here.
        if (!isInitSucceed) {
            initSDK();
            return;
        }
        SDKAPI.getInstance().login(getActivity());
    }

    @Override
    public void setRoleInfo(Map<String, String> info) {
        super.setRoleInfo(info);
        // New roles are reported with id 1 and existing ones with 4; level-ups use 5.
        if (roleInfo.isNewRole) {
            uploadRoleData(1);
        } else {
            uploadRoleData(4);
        }
    }

    @Override
    public void onRoleLevelUpgrade(int level) {
        super.onRoleLevelUpgrade(level);
        uploadRoleData(5);
    }

    @Override
    public void doAccountSwitch() {
        super.doAccountSwitch();
        // Switching is done by an SDK logout only; no login is called from here.
        SDKAPI.getInstance().logout(getActivity());
    }

    @Override
    protected void doPay(SPayOrder order) {
        // Product and role fields come from the base class's payInfo rather than from order; only
        // the order id is taken from order.
        PayParams payParams = new PayParams();
        payParams.setProductName(payInfo.productName);
        payParams.setProductDesc(payInfo.productDesc);
        payParams.setProductId(payInfo.productId);
        // Price and level are turned into text with + "", so the string follows Java's default
        // conversion for their types.
        payParams.setMoney(payInfo.productPrice + "");
        payParams.setRoleID(payInfo.roleId);
        payParams.setRoleName(payInfo.roleName);
        payParams.setRoleLevel(payInfo.roleLevel + "");
        payParams.setServerID(payInfo.zoneId);
        payParams.setServerName(payInfo.zoneName);
        // The payment notify URL is the base class's callbackURL.
        payParams.setNotifyUrl(callbackURL);
        // The game order id is sent in both the extension and gorder fields.
        payParams.setExtension(order.orderId);
        payParams.setGorder(order.orderId);
        SDKAPI.getInstance().pay(getActivity(), payParams, new PurchaseCallBackListener() {
            @Override
            public void onSuccess() {
                doPaySuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                // The SDK code and message are dropped; failure and cancel map to different base
                // errors.
                doPayFailure(SErrorPlatform.getPayFailure());
            }

            @Override
            public void onCancel() {
                doPayFailure(SErrorPlatform.getPayCancel());
            }

            // Complete and SDK order id callbacks are ignored; only success, failure and cancel
            // reach the base class.
            @Override
            public void onComplete() {

            }

            @Override
            public void onOrderId(String orderId) {

            }
        });
    }

    @Override
    public void doExit() {
        super.doExit();
        // The SDK decides whether to show its own exit dialog: confirming it ends in
        // doPlatformExit, having no dialog hands exit to the game through doGameExit, and
        // cancelling leaves the game running.
        SDKAPI.getInstance().exit(getActivity(), new ExitCallBackLister() {
            @Override
            public void onExitDialogSuccess() {
                doPlatformExit();
            }

            @Override
            public void onNotExitDialog() {
                doGameExit();
            }

            @Override
            public void onExitDialogCancel() {

            }
        });
    }

    /**
     * Each lifecycle hook calls the base class first, then forwards the same event to the SDK with
     * the current activity.
     */
    @Override
    protected void onStart(){
        super.onStart();
        SDKAPI.getInstance().onStart(getActivity());
    }

    @Override
    protected void onResume(){
        super.onResume();
        SDKAPI.getInstance().onResume(getActivity());
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKAPI.getInstance().onPause(getActivity());
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKAPI.getInstance().onStop(getActivity());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKAPI.getInstance().onRestart(getActivity());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKAPI.getInstance().onDestroy(getActivity());
        // The speed library's floating view is removed along with the activity.
        AiShouYou.destroyFloatingView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKAPI.getInstance().onNewIntent(getActivity(),intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKAPI.getInstance().onActivityResult(getActivity(), requestCode, resultCode, data);
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SDKAPI.getInstance().onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }

    /**
     * Builds an SDK role report from the base class's roleInfo, tagged with the given report id,
     * and submits it with a fixed power value of "100".
     */
    private void uploadRoleData(int reportId) {
        GameRoleParams gameRoleParams = new GameRoleParams();
        gameRoleParams.setReportId(reportId);
        gameRoleParams.setRoleId(roleInfo.roleId);
        gameRoleParams.setRoleName(roleInfo.roleName);
        gameRoleParams.setRoleLevel(roleInfo.roleLevel + "");
        gameRoleParams.setPower("100");
        gameRoleParams.setServerId(roleInfo.zoneId);
        gameRoleParams.setServerName(roleInfo.zoneName);
        SDKAPI.getInstance().submitRoleInfo(getActivity(), gameRoleParams);
    }

}
