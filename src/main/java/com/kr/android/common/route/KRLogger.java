/*
 * Looks up the ILogger through KRouter on every call, so KRouter.init must have run first; the
 * router keeps one instance, so each lookup gives the same logger.
 */
package com.kr.android.common.route;

import com.kr.android.common.route.service.ILogger;
import com.kr.android.krouter.launcher.KRouter;

/**
 * Logs through the ILogger that the router serves.
 */
public class KRLogger {
    private static final KRLogger INSTANCE = new KRLogger();

    public static KRLogger getInstance() {
        return INSTANCE;
    }

    public void d(String tag, String msg) {
        KRouter.getInstance().navigation(ILogger.class).d(tag, msg);
    }
}
