/*
 * The activity is read when the posted task runs, not when showTips is called, so
 * KRManager.onCreate must have stored it by then.
 */
package com.kr.android.core.utils;

import android.widget.Toast;

import com.kr.android.base.tool.thread.ThreadManager;
import com.kr.android.core.manager.KRManager;

public class ToastTipUtils {
    /**
     * Shows the message in a short Toast over the game's activity, on the UI thread.
     */
    public static void showTips(String msg) {
        ThreadManager.getInstance().runOnUiThread(() ->
                Toast.makeText(KRManager.getInstance().getGameActivity(), msg, Toast.LENGTH_SHORT).show());
    }
}
