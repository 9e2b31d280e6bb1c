/*
 * Takes an event name with JSON params for tracking; KRTracker routes calls here.
 */
package com.kr.android.common.route.service;

import org.json.JSONObject;

public interface IDataTracker {
    void track(String event, JSONObject params);
}
