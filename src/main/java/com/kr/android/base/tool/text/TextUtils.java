/*
 * True for a null or zero-length text, false for anything else.
 */
package com.kr.android.base.tool.text;

public class TextUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
