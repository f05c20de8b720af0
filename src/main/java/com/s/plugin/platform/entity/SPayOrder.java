/*
 * Carries only the order id that SBasePlatform.pay hands to doPay.
 */
package com.s.plugin.platform.entity;

public class SPayOrder {
    public final String orderId;

    public SPayOrder(String orderId) { this.orderId = orderId; }
}
