/*
 * Application class whose startup defers entirely to the SDK's application setup.
 */
package com.s.plugin.platform;

import com.kyzh.gamesdk.SDKApplication;

public class SPlatformApplication extends SDKApplication {
    @Override
    public void onCreate() {
        super.onCreate();

    }
}
