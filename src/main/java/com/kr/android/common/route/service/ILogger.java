/*
 * A service type for writing debug lines by tag, served by the router.
 */
package com.kr.android.common.route.service;

public interface ILogger {
    void d(String tag, String msg);
}
