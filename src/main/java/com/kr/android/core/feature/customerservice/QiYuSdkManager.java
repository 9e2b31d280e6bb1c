/*
 * Two static fields, each written by one of the setters and shared by the whole process.
 */
package com.kr.android.core.feature.customerservice;

import com.kr.android.core.manager.KRManager;
import com.kr.android.core.model.main.KRUserInfo;

/**
 * The customer-service SDK is not part of this code: the manager keeps the user it is to serve
 * and whether the unread-count listener is on, for that SDK to take up.
 */
public class QiYuSdkManager {
    private static KRUserInfo userInfo;
    private static boolean unreadCountListening;

    /**
     * Hands the logged-in user to customer service.
     */
    public static void setUserInfo() {
        // Copies the reference at the time of the call: it is null before any login, and it does
        // not follow a later login until this is called again.
        userInfo = KRManager.getInstance().getKrUserInfo();
    }

    public static void addUnreadCountChangeListener(boolean add) {
        unreadCountListening = add;
    }
}
