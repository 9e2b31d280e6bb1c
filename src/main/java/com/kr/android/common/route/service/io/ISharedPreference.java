/*
 * A service type, by value type, with no methods; the three SharedPreference handlers implement
 * it.
 */
package com.kr.android.common.route.service.io;

public interface ISharedPreference<T> {
}
