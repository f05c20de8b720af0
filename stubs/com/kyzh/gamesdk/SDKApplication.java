// Stand-in for the game SDK's application.
package com.kyzh.gamesdk;

import android.app.Application;
import android.util.Log;

public class SDKApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("SDKAPI", "application setup");
    }
}
