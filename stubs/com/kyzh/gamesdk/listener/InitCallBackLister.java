// Stand-in for the game SDK's init listener.
package com.kyzh.gamesdk.listener;

public interface InitCallBackLister {
    void onSuccess();
    void onFailure(int code, String msg);
}
