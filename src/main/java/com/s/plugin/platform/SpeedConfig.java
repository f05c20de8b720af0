/*
 * Fixed tuning for the speed library: a top speed of 50, steps of 0.5, and the notice text shown
 * to players.
 */
package com.s.plugin.platform;

import com.lqua.speedlib.style.CustomSpeedInterface;

public class SpeedConfig implements CustomSpeedInterface {
    @Override
    public int maxSpeed() {
        return 50;
    }

    @Override
    public float stepping() {
        return 0.5f;
    }

    @Override
    public String notice() {
        return "部分游戏使用加速器会封号卡顿闪退没有加速效果，请酌情使用";
    }
}
