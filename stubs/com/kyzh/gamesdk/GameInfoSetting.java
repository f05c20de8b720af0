// Stand-in for the game SDK's game settings.
package com.kyzh.gamesdk;

public class GameInfoSetting {
    public final String appId, loginKey;

    public GameInfoSetting(String appId, String loginKey, String payKey) {
        this.appId = appId;
        this.loginKey = loginKey;
    }
}
