/*
 * Builds the params for an event and hands them to the router's IDataTracker, which is looked up
 * on every call.
 */
package com.kr.android.core.route;

import com.kr.android.common.route.service.IDataTracker;
import com.kr.android.krouter.launcher.KRouter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks events through the IDataTracker that the router serves.
 */
public class KRTracker {
    private static final KRTracker INSTANCE = new KRTracker();

    public static KRTracker getInstance() {
        return INSTANCE;
    }

    public void track(String event) {
        // An event without params is sent with an empty object, never with null.
        track(event, new JSONObject());
    }

    public void track(String event, String code, String msg) {
        JSONObject params = new JSONObject();
        try {
            // Both values are put as strings, so track("e", "-1", "timeout") sends
            // {"code":"-1","msg":"timeout"}; org.json drops a key whose value is null.
            params.put("code", code);
            params.put("msg", msg);
        } catch (JSONException e) {
            // only a non-finite number is refused, and these are strings
        }
        track(event, params);
    }

    public void track(String event, JSONObject params) {
        KRouter.getInstance().navigation(IDataTracker.class).track(event, params);
    }
}
