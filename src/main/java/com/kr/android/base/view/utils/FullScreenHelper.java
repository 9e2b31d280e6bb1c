/*
 * Sets the decor view's system UI flags to these three, replacing any flags set before, so it must
 * be called again if something else resets them.
 */
package com.kr.android.base.view.utils;

import android.view.View;
import android.view.Window;

public class FullScreenHelper {
    /**
     * Hides the status and navigation bars; a swipe shows them for a while.
     */
    public static void setFullScreen(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
