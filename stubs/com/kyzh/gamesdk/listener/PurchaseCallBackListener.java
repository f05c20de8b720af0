// Stand-in for the game SDK's purchase listener.
package com.kyzh.gamesdk.listener;

public interface PurchaseCallBackListener {
    void onSuccess();
    void onFailure(int code, String msg);
    void onCancel();
    void onComplete();
    void onOrderId(String orderId);
}
