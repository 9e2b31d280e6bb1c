/*
 * Drives the SDK as a game would: set-up, login, a pay that comes back unpaid, an account switch,
 * a second login, a cancelled exit then a real one, and destroy. Each step waits on Heard, which
 * runs the main looper until the expected line arrives, so the background server calls finish in
 * order.
 */
package com.kr.android.channel.uc.openapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import cn.uc.gamesdk.UCGameSdk;

import com.kr.android.base.view.dialog.common.LoadingDialogCallbackHelper;
import com.kr.android.core.manager.KRManager;
import com.kr.android.core.model.pay.OrderInfo;

import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/**
 * The start: plays the game's part, on Robolectric, against the game-server stand-in, and prints
 * what the game hears ("heard: ...") and Android's log, tracked events included (tag DataTracker).
 * Run with: mvn -B test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void playTheGame() throws Exception {
        // Robolectric's log goes to standard output, so the debug lines appear between the heard
        // lines.
        ShadowLog.stream = System.out;
        GameServer server = GameServer.start();
        KRManager manager = KRManager.getInstance();
        // Set before any request, since KRManager puts it in front of every path.
        manager.setServerUrl(server.url());
        Heard heard = new Heard();
        manager.setListener(heard);
        // The same Heard object takes both roles, so loading lines and listener lines land in one
        // list.
        LoadingDialogCallbackHelper.setLoadingDialogCallback(heard);

        step("onApplicationCreate, onCreate, init");
        manager.onApplicationCreate(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.onCreate(activity, null);
        manager.init(activity);
        heard.await("init");

        step("login");
        manager.login(activity);
        // Login is taken as done when the loading dialog is dismissed, not when the login line is
        // heard.
        heard.await("loading dismissed");

        step("pay for the game's order cp-1001, 6.00 (billing answers unpaid)");
        OrderInfo order = new OrderInfo();
        order.cpOrderId = "cp-1001";
        order.amount = "6.00";
        manager.pay(activity, order, null);
        // "pay failed " is 11 characters long, so the substring leaves only the order number: "pay
        // failed o-7" prints "o-7".
        System.out.println("order number from the server: " + heard.await("pay failed").substring("pay failed ".length()));

        step("the channel SDK's account switch (23)");
        UCGameSdk.defaultSdk().raise(23, "old sid");
        heard.await("logout");

        step("login again");
        // Clearing is needed because await returns the first matching line, and the first login's
        // "loading dismissed" would match at once.
        heard.lines.clear();
        manager.login(activity);
        heard.await("loading dismissed");

        step("exit cancelled on the channel's screen (16)");
        UCGameSdk.defaultSdk().raise(16, "player stayed");
        // Nothing is awaited here; idling the main looper runs whatever the event posted before
        // exitGame starts.
        shadowOf(Looper.getMainLooper()).idle();

        step("exitGame");
        manager.exitGame();
        heard.await("exit");
        // Robolectric records the started activity and the process kill instead of carrying them
        // out, so the test can print both.
        Intent home = shadowOf(activity).getNextStartedActivity();
        System.out.println("started: " + home.getAction() + " " + home.getCategories());
        System.out.println("process killed: " + ShadowProcess.wasKilled(Process.myPid()));

        step("onDestroy");
        manager.onDestroy(activity);
        server.stop();
    }

    private static void step(String what) {
        System.out.println();
        System.out.println("== " + what);
    }
}
