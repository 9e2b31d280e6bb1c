/*
 * Names the channel type and the login type as fixed string constants.
 */
package com.kr.android.core.constant;

public interface KRConstants {
    interface KRChannelType {
        String UNION_UC = "union_uc";
    }

    interface KRLoginType {
        String UC = "uc";
    }
}
