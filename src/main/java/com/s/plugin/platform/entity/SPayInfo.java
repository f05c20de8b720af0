/*
 * Pay request parsed from the game's string map. It inherits the role fields, so one map carries
 * both; productPrice, like roleLevel, must parse as an int or NumberFormatException is thrown.
 */
package com.s.plugin.platform.entity;

import java.util.Map;

public class SPayInfo extends SRoleInfo {
    public String orderId, productId, productName, productDesc;
    public int productPrice;

    public SPayInfo(Map<String, String> info) {
        super(info);
        orderId = info.get("orderId");
        productId = info.get("productId");
        productName = info.get("productName");
        productDesc = info.get("productDesc");
        productPrice = Integer.parseInt(info.get("productPrice"));
    }
}
