/*
 * Drives the UC channel plug-in through KRManager against the SDK stub and a fresh loopback
 * GameServer for each test, and compares the callbacks that Heard collects as the listener and
 * loading-dialog callback. Each test first calls start, which runs the application, activity and
 * init steps in order, then logs in, logs out, pays or exits as the game would. KRManager and
 * UCGameSdk are process-wide singletons, so setUp points the manager at each new server and
 * tearDown undoes what a test leaves behind. Tracking events are read back from Robolectric's log
 * under the tag DataTracker.
 */
package com.kr.android.channel.uc.openapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;
import android.os.Process;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.uc.gamesdk.UCGameSdk;

import com.kr.android.base.view.dialog.common.LoadingDialogCallbackHelper;
import com.kr.android.core.manager.KRManager;
import com.kr.android.core.model.KROrderInfo;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The plug-in's jobs as the game reaches them: KRManager, the router, UCPluginLogic, the channel
 * SDK's stand-in and the game server's stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class UCPluginLogicTest {
    /**
     * Both singletons outlive a test, so their listener, server URL, SDK receivers and paid flag
     * carry into the next test unless setUp or tearDown resets them.
     */
    private final KRManager manager = KRManager.getInstance();
    private final UCGameSdk sdk = UCGameSdk.defaultSdk();
    private final Heard heard = new Heard();
    /**
     * Created in setUp on a free port, so its URL differs per test and its account ids restart at
     * 10001.
     */
    private GameServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = GameServer.start();
        // The port is known only once the server has started; login and pay post to this URL.
        manager.setServerUrl(server.url());
        // Set before start so that the init callback is heard.
        manager.setListener(heard);
        LoadingDialogCallbackHelper.setLoadingDialogCallback(heard);
    }

    @After
    public void tearDown() {
        // Unregisters the plug-in from the shared SDK, as the last test shows, so its receiver
        // does not hear the next test's events.
        manager.onDestroy(activity);
        // The pay test switches billing to paid, so it is reset here.
        sdk.setPaid(false);
        server.stop();
    }

    /**
     * The order matters: application step, then an activity, then init, because the stub's initSdk
     * throws without an activity.
     */
    private void start(Application app) {
        manager.onApplicationCreate(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.onCreate(activity, null);
        manager.init(activity);
    }

    private void login() {
        manager.login(activity);
        heard.await("login ");
    }

    /**
     * Keeps the first word of each DataTracker message, the event name; for example "login_succ a
     * b" gives "login_succ". Logs from the whole test count.
     */
    private List<String> tracked() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DataTracker")) {
            events.add(item.msg.split(" ")[0]);
        }
        return events;
    }

    @Test
    public void initTakesTheGameIdFromTheConfigAndFailsWithoutOne() {
        start(RuntimeEnvironment.getApplication());
        assertEquals("[init]", heard.toString());
        assertTrue(tracked().contains("csdk_init_succ"));

        // Clears the heard lines so the second start stands alone; logs are not cleared, so only a
        // contains check fits.
        manager.onDestroy(activity);
        heard.lines.clear();
        // System assets lack the app's config, so no valid game id reaches initSdk, the stub
        // raises failure event 2, and the listener hears nothing.
        start(new Application() {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        });
        assertTrue(heard.lines.isEmpty());
        assertTrue(tracked().contains("csdk_init_fail"));
    }

    @Test
    public void loginShowsLoadingAndHandsOnTheServersUser() {
        start(RuntimeEnvironment.getApplication());
        login();
        heard.await("loading dismissed");
        // The user comes from the server: a new server's first sid gets account 10001, so the line
        // reads "login cuid10001".
        assertEquals("[init, loading shown, login " + manager.getKrUserInfo().data.cuid + ", loading dismissed]", heard.toString());
        assertTrue(tracked().contains("channellogin_succ"));
        assertTrue(tracked().contains("login_succ"));
    }

    @Test
    public void loginFailsWhenTheServerRefusesOrIsGoneOrTheChannelFails() {
        start(RuntimeEnvironment.getApplication());
        // Event 4 is the channel's login success; the empty sid passes the channel but not the
        // server, which answers 1001, so login_fail is tracked.
        sdk.raise(4, "");
        assertEquals("login failed sid is missing", heard.await("login failed"));
        assertTrue(tracked().contains("login_fail"));

        heard.lines.clear();
        // Event 5 is the channel's own failure; its message is not passed on, so the line ends
        // after the space.
        sdk.raise(5, "cancelled");
        assertEquals("login failed ", heard.await("login failed"));
        assertTrue(tracked().contains("channellogin_fail"));

        heard.lines.clear();
        // With the server gone, the connection error's message reaches the listener.
        server.stop();
        manager.login(activity);
        assertTrue(heard.await("login failed").contains("Connection refused"));
    }

    @Test
    public void logoutAndTheChannelsAccountSwitchReachTheLogoutListener() {
        start(RuntimeEnvironment.getApplication());
        login();
        manager.logout(activity);
        heard.await("logout");

        heard.lines.clear();
        // Logs in again so that event 23, the account switch, arrives during a session; it too
        // ends in the logout callback.
        login();
        sdk.raise(23, "old sid");
        heard.await("logout");
    }

    @Test
    public void payHandsTheServersSignedOrderToTheChannelAndReportsItsOutcome() {
        List<OrderInfo> billed = new ArrayList<>();
        // Registered before start, this receiver captures the order that the stub builds from the
        // plug-in's parameters on event 8, the unpaid answer; private works because raise makes
        // methods accessible.
        SDKEventReceiver billing = new SDKEventReceiver() {
            @Subscribe(event = 8)
            private void onPayUserExit(OrderInfo order) {
                billed.add(order);
            }
        };
        sdk.registerSDKEventReceiver(billing);
        start(RuntimeEnvironment.getApplication());
        login();
        com.kr.android.core.model.pay.OrderInfo order = new com.kr.android.core.model.pay.OrderInfo();
        order.cpOrderId = "cp-1";
        order.amount = "6.00";

        // Unpaid by default, so the stub raises 8 and the listener hears "pay failed" with the
        // server's order number.
        manager.pay(activity, order, null);
        heard.await("pay failed");
        sdk.unregisterSDKEventReceiver(billing);
        KROrderInfo.Data serverOrder = manager.getKrOrderInfo().data;
        assertTrue(heard.lines.contains("pay failed " + serverOrder.ordNum));
        assertEquals("cp-1", billed.get(0).cpOrderId);
        assertEquals(serverOrder.sign, billed.get(0).sign);

        sdk.setPaid(true);
        // Each pay creates a new server order, so the order number is read again.
        manager.pay(activity, order, null);
        String paid = heard.await("paid");
        assertEquals("paid " + manager.getKrOrderInfo().data.ordNum + " cp-1", paid);

        // Without the server no order is made: the pay is reported cancelled and the asserted
        // toast is shown.
        server.stop();
        manager.pay(activity, order, null);
        heard.await("pay cancelled");
        assertEquals("网络异常，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitReachesTheListenerGoesHomeAndEndsTheProcessUnlessCancelled() {
        start(RuntimeEnvironment.getApplication());
        // Event 16 cancels an exit, but raised before exitGame it changes nothing: the later event
        // 15 still reaches the listener, goes home and kills the process.
        sdk.raise(16, "stay");
        manager.exitGame();
        heard.await("exit");
        assertEquals("[init, exit]", heard.toString());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void afterOnDestroyTheChannelsEventsNoLongerReachThePlugin() {
        start(RuntimeEnvironment.getApplication());
        manager.onDestroy(activity);
        // Event 15 would reach the exit listener if the receiver were still registered; idling the
        // main looper runs anything it posted, so the unchanged list shows it is gone.
        sdk.raise(15, "exit");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[init]", heard.toString());
    }
}
