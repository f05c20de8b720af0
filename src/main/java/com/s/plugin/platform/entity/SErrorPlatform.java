/*
 * Error value passed to the failure callbacks. The factories fix the codes: 1 init, 2 login, 3
 * account switch, 4 pay failure and 5 pay cancel, with only init keeping the caller's message.
 * toString prints the code then the message, as in "1 appid is empty".
 */
package com.s.plugin.platform.entity;

public class SErrorPlatform {
    public final int code;
    public final String message;

    public SErrorPlatform(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static SErrorPlatform getInitFailure(String message) { return new SErrorPlatform(1, message); }
    public static SErrorPlatform getLoginFailure() { return new SErrorPlatform(2, "login failed"); }
    public static SErrorPlatform getAccountSwitchFailure() { return new SErrorPlatform(3, "account switch failed"); }
    public static SErrorPlatform getPayFailure() { return new SErrorPlatform(4, "pay failed"); }
    public static SErrorPlatform getPayCancel() { return new SErrorPlatform(5, "pay cancelled"); }

    @Override
    public String toString() { return code + " " + message; }
}
