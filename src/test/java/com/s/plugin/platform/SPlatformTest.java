package com.s.plugin.platform;

import static org.junit.Assert.*;

import android.app.*;
import android.util.Log;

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
    // The game's listener logs what it hears.
    static final SPlatformListener GAME = (SPlatformListener) Proxy.newProxyInstance(SPlatformTest.class.getClassLoader(),
            new Class<?>[]{SPlatformListener.class}, (proxy, method, args) -> Log.i("game", method.getName() + (args == null ? "" : " " + args[0])));
    final JSONObject params = new JSONObject(Map.of("appid", "1", "login_key", "k", "callback_url", "cb"));

    // The game inits and plays; then the log matches.
    void check(String expected, Consumer<SBasePlatform> game) throws Exception {
        game.accept(SPlatform.init(Robolectric.buildActivity(Activity.class).setup().get(), params, GAME));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        StringBuilder log = new StringBuilder();
        ShadowLog.getLogs().forEach(item -> log.append(item.msg).append('\n'));
        assertTrue(log.toString(), log.toString().matches("(?s).*" + expected + ".*"));
    }

    @Test
    public void appStartRunsSdkSetup() throws Exception {
        check("application setup", p -> {});
    }

    @Test
    public void initShowsSpeedView() throws Exception {
        check("onInitSDKSuccess\n.*floating view shown: speed 1-50x, step 0.5\n部分游戏", p -> {});
    }

    @Test
    public void identity() throws Exception {
        check("", p -> assertEquals("quman 5.0", p.getPlatformKey() + " " + p.getPlatformSDKVersion()));
    }

    @Test
    public void loginHandsOnPlayer() throws Exception {
        check("onLoginVerify \\{idcard=, name=guest(\\d+), pi=, playerId=\\1, token=.{36}}", ExampleGame::play);
    }

    @Test
    public void roleReportsNewRoleAndLevelUp() throws Exception {
        check("reportId=1, roleId=r1, roleName=null, roleLevel=1, power=100, .*reportId=5, roleId=r1, roleName=null, roleLevel=2, ",
                ExampleGame::play);
    }

    @Test
    public void accountSwitchLogsOutAndLogsInAgain() throws Exception {
        check("(onLoginVerify .*?)\nonAccountSwitchLogoutSuccess\n(?!\\1)onLoginVerify", ExampleGame::play);
    }

    @Test
    public void payFillsParamsAndUnpaidFails() throws Exception {
        check("money=6, roleID=r1, .*roleLevel=1, .*notifyUrl=cb, extension=o1, gorder=o1}]\nonPayFailure 4 pay failed", ExampleGame::play);
    }

    @Test
    public void exitConfirmedIsPlatformExit() throws Exception {
        check("onPlatformExit", ExampleGame::play);
    }

    @Test
    public void lifecycleReachesSdkAndDestroyRemovesView() throws Exception {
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
