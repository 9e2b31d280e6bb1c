/*
 * Records every listener and loading-dialog call as a text line, printed and appended to lines;
 * await lets the test thread block until a given line appears.
 */
package com.kr.android.channel.uc.openapi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kr.android.base.view.dialog.common.LoadingDialogCallback;
import com.kr.android.core.manager.KRListener;
import com.kr.android.core.model.main.KRUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's listeners: each thing heard is kept as a line and printed.
 */
class Heard implements KRListener, LoadingDialogCallback {
    /**
     * GameExample reads this list and clears it as well; the lines stay in the order they arrived.
     */
    final List<String> lines = new ArrayList<>();

    private void add(String line) {
        System.out.println("heard: " + line);
        lines.add(line);
    }

    public void onInitSuccess() { add("init"); }
    public void onLoginSuccess(KRUserInfo user) { add("login " + user.data.cuid); }
    public void onLoginFailed(String msg) { add("login failed " + msg); }
    public void onLogoutSuccess() { add("logout"); }
    public void onExitSuccess() { add("exit"); }
    public void onPaySuccess(String ordNum, String cpOrderId, String ext) { add("paid " + ordNum + " " + cpOrderId); }
    public void onPayCancel(String msg) { add("pay cancelled " + msg); }
    /**
     * Only the order number is kept, and GameExample cuts it out after the "pay failed " prefix.
     */
    public void onPayFailed(String msg, String ordNum) { add("pay failed " + ordNum); }
    public void onShow() { add("loading shown"); }
    public void dismiss() { add("loading dismissed"); }

    /** Runs the main looper until a line starting with prefix is heard, and gives that line. */
    String await(String prefix) {
        // At most 500 rounds with a 10 ms sleep each, about 5 seconds of sleeping, before it gives
        // up.
        for (int i = 0; i < 500; i++) {
            // Idling first runs the callbacks posted to the main looper, such as HttpService's
            // answers, so their lines exist before the scan.
            shadowOf(Looper.getMainLooper()).idle();
            // Lines are scanned from the oldest, so an earlier line with the same prefix wins.
            for (String line : lines) {
                if (line.startsWith(prefix)) {
                    return line;
                }
            }
            try {
                // The pause lets requests on the background thread progress before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("never heard " + prefix + ", heard " + lines);
    }

    @Override
    public String toString() {
        return lines.toString();
    }
}
