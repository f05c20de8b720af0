// Stand-in for the game SDK's account event.
package com.kyzh.gamesdk.bean.info;

public class AccountEventResultInfo {
    private final int eventType;
    private final PlayerInfo playerInfo;

    public AccountEventResultInfo(int eventType, PlayerInfo playerInfo) {
        this.eventType = eventType;
        this.playerInfo = playerInfo;
    }

    public int getEventType() { return eventType; }
    public PlayerInfo getPlayerInfo() { return playerInfo; }
}
