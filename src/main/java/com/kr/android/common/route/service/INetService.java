/*
 * The network service that KRManager finds through the router; HttpService implements it on a
 * background thread.
 */
package com.kr.android.common.route.service;

import com.kr.android.common.route.callback.KRCallback;

import java.util.Map;

public interface INetService {
    /**
     * POSTs the params as a JSON body; the callback hears the answer's body, or why there is none.
     */
    void post(String url, Map<String, Object> params, KRCallback<String> callback);
}
