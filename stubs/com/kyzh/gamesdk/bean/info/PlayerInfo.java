// Stand-in for the game SDK's signed-in player: a guest.
package com.kyzh.gamesdk.bean.info;

import java.util.UUID;

public class PlayerInfo {
    private final int id;
    private final String token = UUID.randomUUID().toString();

    public PlayerInfo(int id) { this.id = id; }
    public String getPlayerId() { return "" + id; }
    public String getToken() { return token; }
    public String getName() { return "guest" + id; }
    public String getIdcard() { return ""; }
    public String getPi() { return ""; }
}
