/*
 * Reports an asynchronous result: the value on success, otherwise a message.
 */
package com.kr.android.common.route.callback;

public interface KRCallback<T> {
    void onSuccess(T t);

    void onError(String msg);
}
