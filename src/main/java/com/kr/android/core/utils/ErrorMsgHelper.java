/*
 * Example: an exception whose message is "HTTP 500" shows that text, while a null or empty message
 * shows the fixed network text.
 */
package com.kr.android.core.utils;

import android.content.Context;

import com.kr.android.base.tool.text.TextUtils;

public class ErrorMsgHelper {
    /**
     * The error's message for the player, or a plain network error when it has none.
     */
    public static String getMsgForShow(Context context, Exception e) {
        return TextUtils.isEmpty(e.getMessage()) ? "网络异常，请重试" : e.getMessage();
    }
}
