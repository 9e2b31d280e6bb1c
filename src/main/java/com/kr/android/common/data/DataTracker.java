/*
 * Sends each event to KRLogger as one debug line: the event name, a space, then the params' JSON
 * text, such as login {"code":"0"}.
 */
package com.kr.android.common.data;

import com.kr.android.common.route.KRLogger;
import com.kr.android.common.route.service.IDataTracker;

import org.json.JSONObject;

/**
 * Writes each tracked event and its params to the log, under the tag "DataTracker".
 */
public class DataTracker implements IDataTracker {
    @Override
    public void track(String event, JSONObject params) {
        KRLogger.getInstance().d("DataTracker", event + " " + params);
    }
}
