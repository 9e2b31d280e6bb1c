/*
 * Like KRCallback, but each error carries an int code along with the exception.
 */
package com.kr.android.core.service;

import com.kr.android.common.route.service.net.exception.base.KrDefaultException;

public interface KrHttpCommonCallback<T> {
    void onSuccess(T t);

    void onError(int code, KrDefaultException e);
}
