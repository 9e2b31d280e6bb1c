/*
 * Implements InterceptorService for the router; it adds no members of its own.
 */
package com.kr.android.krouter.core;

import com.kr.android.krouter.facade.service.InterceptorService;

public class InterceptorServiceImpl implements InterceptorService {
}
