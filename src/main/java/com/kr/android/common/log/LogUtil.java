/*
 * The ILogger that passes each debug line straight to Android's Log.d.
 */
package com.kr.android.common.log;

import android.util.Log;

import com.kr.android.common.route.service.ILogger;

public class LogUtil implements ILogger {
    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
