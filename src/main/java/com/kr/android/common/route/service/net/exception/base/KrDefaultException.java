/*
 * A checked exception that carries only a message, used in KrHttpCommonCallback errors.
 */
package com.kr.android.common.route.service.net.exception.base;

public class KrDefaultException extends Exception {
    public KrDefaultException(String message) {
        super(message);
    }
}
