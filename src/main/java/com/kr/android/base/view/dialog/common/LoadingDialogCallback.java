/*
 * Implemented by the game and kept by LoadingDialogCallbackHelper for the loading dialog to call.
 */
package com.kr.android.base.view.dialog.common;

/**
 * Told when the loading dialog shows and when it is dismissed.
 */
public interface LoadingDialogCallback {
    void onShow();

    void dismiss();
}
