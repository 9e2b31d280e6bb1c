/*
 * A router service type without methods; InterceptorServiceImpl implements it.
 */
package com.kr.android.krouter.facade.service;

public interface InterceptorService {
}
