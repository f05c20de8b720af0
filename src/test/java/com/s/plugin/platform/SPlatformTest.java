/*
 * Robolectric tests drive the adapter end to end. Each check inits SPlatform on a fresh activity
 * with a listener that logs every callback, lets the game act, runs the main looper, and matches a
 * regex against the whole log. Nothing clears ShadowLog, so later checks in a test see everything
 * logged since that test began.
 */
package com.s.plugin.platform;

import static org.junit.Assert.*;

import android.app.*;
import android.util.Log;

import com.kyzh.gamesdk.api.SDKAPI;
import com.s.plugin.platform.base.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class SPlatformTest {
    /**
     * Logs the method name plus the first argument, if any; an SErrorPlatform prints through
     * toString, giving lines such as "onPayFailure 4 pay failed".
     */
    static final SPlatformListener GAME = (SPlatformListener) Proxy.newProxyInstance(SPlatformTest.class.getClassLoader(),
            new Class<?>[]{SPlatformListener.class}, (proxy, m, args) -> Log.i("game", m.getName() + (args == null ? "" : " " + args[0])));
    final JSONObject params = new JSONObject(Map.of("appid", "1", "login_key", "k", "callback_url", "cb"));

    // The game inits and plays; then the log must match.
    SBasePlatform check(String expected, Consumer<SBasePlatform> game) throws Exception {
        SBasePlatform platform = SPlatform.init(Robolectric.buildActivity(Activity.class).setup().get(), params, GAME);
        game.accept(platform);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String log = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) log += item.msg + "\n";
        // (?s) lets . span lines, and the outer .* lets the match sit anywhere in the log.
        assertTrue(log, log.matches("(?s).*" + expected + ".*"));
        return platform;
    }

    @Test
    public void appStartRunsSdkSetup() throws Exception {
        check("application setup", p -> {});
    }

    @Test
    public void initShowsSpeedViewOrFailsUntilLoginInitsAgain() throws Exception {
        // Expects init success, then the floating view text with max speed 50 and step 0.5,
        // followed by the notice text.
        check("onInitSDKSuccess\n.*floating view shown: speed 1-50x, step 0.5\n部分游戏", p -> {});
        // With an empty appid SDKAPI.init reports failure, and doExit is expected to end in
        // onGameExit.
        params.put("appid", "");
        SBasePlatform platform = check("onInitSDKFailure 1 appid is empty\n.*onGameExit", SBasePlatform::doExit);
        params.put("appid", "1");
        // Login on the instance whose init failed is expected to init again and then log in, both
        // after the earlier onGameExit.
        platform.doLogin();
        check("onGameExit\n.*onInitSDKSuccess\n.*onLoginVerify", p -> {});
    }

    @Test
    public void identity() throws Exception {
        check("", p -> assertEquals("quman 5.0", p.getPlatformKey() + " " + p.getPlatformSDKVersion()));
    }

    @Test
    public void loginHandsOnPlayerOrFails() throws Exception {
        // \1 ties playerId to the number in the guest name, and 36 is the length of the UUID
        // string PlayerInfo uses as its token.
        check("onLoginVerify \\{idcard=, name=guest(\\d+), pi=, playerId=\\1, token=.{36}}", ExampleGame::play);
        params.put("login_key", "");
        // An empty login_key makes SDKAPI.login report no player, so login is expected to fail
        // with code 2 and the later account switch with code 3.
        check("onLoginFailure 2 login failed\n.*onAccountSwitchFailure 3 account switch failed", ExampleGame::play);
    }

    @Test
    public void roleReportsNewOrExistingRoleAndLevelUp() throws Exception {
        check("reportId=1, roleId=r1, .*roleLevel=1, power=100, .*reportId=5, .*roleLevel=2, ", ExampleGame::play);
        // Together the checks expect report id 1 for a new role, 5 after a level-up, and 4 for an
        // existing role, since a missing isNewRole parses as false.
        check("reportId=4, ", p -> p.setRoleInfo(Map.of("roleLevel", "1")));
    }

    @Test
    public void accountSwitchLogsOutAndLogsInAgain() throws Exception {
        // The lookahead requires the login after logout to differ from the first, which holds
        // because SDKAPI.login gives a new guest id and token each time.
        check("(onLoginVerify .*?)\nonAccountSwitchLogoutSuccess\n(?!\\1)onLoginVerify", ExampleGame::play);
    }

    @Test
    public void payFillsParamsAndHandsOnEachAnswer() throws Exception {
        check("money=6, roleID=r1, .*roleLevel=1, .*notifyUrl=cb, extension=o1, gorder=o1}]\nonPayFailure 4 pay failed", ExampleGame::play);
        // payAnswer is set inside the lambda because SDKAPI.init, which check runs first, resets
        // it to 0.
        check("onPaySuccess", p -> { SDKAPI.getInstance().payAnswer = 1; ExampleGame.play(p); });
        check("onPayFailure 5 pay cancelled", p -> { SDKAPI.getInstance().payAnswer = 2; ExampleGame.play(p); });
    }

    @Test
    public void exitConfirmedOrCancelled() throws Exception {
        check("^(?!.*onPlatformExit)", p -> { p.doExit(); ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); });
        check("onPlatformExit", ExampleGame::play);
    }

    @Test
    public void lifecycleReachesSdkAndDestroyRemovesView() throws Exception {
        // $ makes the floating view removal the last log line, after SDKAPI's onDestroy entry.
        check("onStart.*onResume.*onPause.*onStop.*onRestart.*onNewIntent.*onActivityResult.*onRequestPermissionsResult.*onDestroy]\n"
                + "floating view removed\n$", ExampleGame::play);
    }

    // The game's part: mvn -q test -Dtest='SPlatformTest$ExampleGame'
    @RunWith(RobolectricTestRunner.class)
    public static class ExampleGame {
        static void play(SBasePlatform platform) {
            platform.doLogin();
            Map<String, String> info = Map.of("roleId", "r1", "roleLevel", "1", "isNewRole", "true", "orderId", "o1", "productPrice", "6");
            platform.setRoleInfo(info);
            platform.onRoleLevelUpgrade(2);
            platform.pay(info);
            platform.doAccountSwitch();
            platform.doExit();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Lets the delayed floating view appear before onDestroy, so its removal is logged
            // last.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            SPlatform.onStart();
            SPlatform.onResume();
            SPlatform.onPause();
            SPlatform.onStop();
            SPlatform.onRestart();
            SPlatform.onNewIntent(null);
            SPlatform.onActivityResult(1, 2, null);
            SPlatform.onRequestPermissionsResult(3, null, null);
            SPlatform.onDestroy();
        }

        @Test
        public void play() throws Exception {
            ShadowLog.stream = System.out;
            play(SPlatform.init(Robolectric.buildActivity(Activity.class).setup().get(), new JSONObject(Map.of("appid", "1",
                    "login_key", "k", "callback_url", "https://game.example/pay")), GAME));
        }
    }
}
