// Stand-in for the game SDK's exit listener.
package com.kyzh.gamesdk.listener;

public interface ExitCallBackLister {
    void onExitDialogSuccess();
    void onNotExitDialog();
    void onExitDialogCancel();
}
