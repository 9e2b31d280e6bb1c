/*
 * KRManager makes each of these calls: init, logout, exit and pay results through its notify
 * methods, login success from loginChannel after the user is stored, and pay failure from
 * failOrderReported.
 */
package com.kr.android.core.manager;

import com.kr.android.core.model.main.KRUserInfo;

/**
 * What the game hears of init, login, logout, exit and pay, registered with
 * KRManager.setListener.
 */
public interface KRListener {
    void onInitSuccess();

    void onLoginSuccess(KRUserInfo userInfo);

    void onLoginFailed(String msg);

    void onLogoutSuccess();

    void onExitSuccess();

    void onPaySuccess(String ordNum, String cpOrderId, String ext);

    void onPayCancel(String msg);

    /**
     * The game's server's order ordNum was not paid.
     */
    void onPayFailed(String msg, String ordNum);
}
