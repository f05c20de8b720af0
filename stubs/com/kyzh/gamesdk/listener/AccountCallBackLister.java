// Stand-in for the game SDK's account listener.
package com.kyzh.gamesdk.listener;

import com.kyzh.gamesdk.bean.info.AccountEventResultInfo;

public interface AccountCallBackLister {
    void onAccountEventCallBack(AccountEventResultInfo info);
}
