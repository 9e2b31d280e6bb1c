/*
 * A service type with no methods, served by the router; KRZxingHandler implements it.
 */
package com.kr.android.common.route.service;

public interface IScanner {
}
