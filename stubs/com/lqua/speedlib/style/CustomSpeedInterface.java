// Stand-in for the speed library's speed settings.
package com.lqua.speedlib.style;

public interface CustomSpeedInterface {
    int maxSpeed();
    float stepping();
    String notice();
}
