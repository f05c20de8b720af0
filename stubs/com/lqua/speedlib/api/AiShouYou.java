// Stand-in for the speed library: it logs its config request and shows a plain floating view.
package com.lqua.speedlib.api;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lqua.speedlib.style.CustomSpeedInterface;

public class AiShouYou {
    private static CustomSpeedInterface speed;
    private static TextView floatingView;

    public static void init(Activity activity, InitConfigCallback config) {
        Log.i("AiShouYou", "config request " + config.getConfigUrl() + " " + config.getParams());
    }

    public static void setCustomSpeedInterface(CustomSpeedInterface speedInterface) { speed = speedInterface; }

    public static void showFloatingViewDelay(Activity activity) {
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        window.postDelayed(() -> {
            destroyFloatingView();
            floatingView = new TextView(activity);
            floatingView.setBackgroundColor(0xFF303F9F);
            floatingView.setTextColor(0xFFFFFFFF);
            floatingView.setText("speed 1-" + speed.maxSpeed() + "x, step " + speed.stepping() + "\n" + speed.notice());
            window.addView(floatingView);
            Log.i("AiShouYou", "floating view shown: " + floatingView.getText());
        }, 500);
    }

    public static void destroyFloatingView() {
        if (floatingView != null) {
            ((ViewGroup) floatingView.getParent()).removeView(floatingView);
            Log.i("AiShouYou", "floating view removed");
        }
        floatingView = null;
    }
}
