/*
 * One static slot shared by the whole process: the last callback set wins, and the getter gives
 * null until one is set.
 */
package com.kr.android.base.view.dialog.common;

/**
 * Holds the game's LoadingDialogCallback.
 */
public class LoadingDialogCallbackHelper {
    private static LoadingDialogCallback loadingDialogCallback;

    public static LoadingDialogCallback getLoadingDialogCallback() {
        return loadingDialogCallback;
    }

    public static void setLoadingDialogCallback(LoadingDialogCallback callback) {
        loadingDialogCallback = callback;
    }
}
