/*
 * Hands every game call to the channel that onApplicationCreate looked up, so that call must come
 * before onCreate, init, login, logout, pay or exitGame. The notify methods and failOrderReported
 * only forward to the listener. loginChannel and getKrPayInfo post to the game's server through
 * the router's net service and keep the user and the order that come back. All of this state sits
 * in the one shared instance.
 */
package com.kr.android.core.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.kr.android.common.route.callback.KRCallback;
import com.kr.android.common.route.service.INetService;
import com.kr.android.common.route.service.net.exception.base.KrDefaultException;
import com.kr.android.core.model.KROrderInfo;
import com.kr.android.core.model.main.KRLoginInfo;
import com.kr.android.core.model.main.KRUserInfo;
import com.kr.android.core.model.pay.OrderInfo;
import com.kr.android.core.model.user.RoleInfo;
import com.kr.android.core.route.base.AbstractChannelLogic;
import com.kr.android.core.service.KrHttpCommonCallback;
import com.kr.android.krouter.launcher.KRouter;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's entry to the SDK: hands the game's calls on to the channel that the router serves,
 * talks to the game's server, and tells the game's listener what came of each call.
 */
public class KRManager {
    private static final KRManager INSTANCE = new KRManager();

    private String serverUrl = "";
    /**
     * Must be set before any notify method or a successful loginChannel, as each of them calls it
     * directly.
     */
    private KRListener listener;
    /**
     * Null until onApplicationCreate; a second onApplicationCreate gives a new instance, since
     * KRouter.init drops the cached providers.
     */
    private AbstractChannelLogic channel;
    /**
     * Set by onCreate and not cleared by onDestroy; ToastTipUtils shows its toasts over it.
     */
    private Activity gameActivity;
    private OrderInfo cpOrderInfo;
    /**
     * Replaced only by a getKrPayInfo answer with code 0; a failed request keeps the earlier
     * order.
     */
    private KROrderInfo krOrderInfo;
    /**
     * Replaced only by a loginChannel answer with code 0; getAge and getKrPayInfo read it.
     */
    private KRUserInfo krUserInfo;

    public static KRManager getInstance() {
        return INSTANCE;
    }

    /**
     * The game's server, such as "https://host:port"; request paths are appended to it.
     */
    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setListener(KRListener listener) {
        this.listener = listener;
    }

    public void onApplicationCreate(Application app) {
        // The route tables must be loaded before the channel lookup below can find anything.
        KRouter.init();
        channel = KRouter.getInstance().navigation(AbstractChannelLogic.class);
        channel.onApplicationCreate(app);
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        // Stored before the channel's onCreate runs, so the channel can already use
        // getGameActivity.
        gameActivity = activity;
        channel.onCreate(activity, savedInstanceState);
    }

    public void onDestroy(Activity activity) {
        channel.onDestroy(activity);
    }

    public void init(Activity activity) {
        channel.init(activity);
    }

    public void login(Activity activity) {
        channel.login(activity);
    }

    public void logout(Activity activity) {
        channel.logout(activity);
    }

    public void pay(Activity activity, OrderInfo orderInfo, RoleInfo roleInfo) {
        // Stored before the hand-off, so a later getKrPayInfo has the order's id and amount.
        cpOrderInfo = orderInfo;
        channel.pay(activity, orderInfo, roleInfo);
    }

    public void exitGame() {
        channel.exitGame();
    }

    public void notifyInitListenerSuccess() {
        listener.onInitSuccess();
    }

    public void notifyLoginListenerFailed(String msg) {
        listener.onLoginFailed(msg);
    }

    public void notifyLogoutListenerSuccess() {
        listener.onLogoutSuccess();
    }

    public void notifyExitListenerSuccess() {
        listener.onExitSuccess();
    }

    public void notifyPayListenerSuccess(String ordNum, String cpOrderId, String ext) {
        listener.onPaySuccess(ordNum, cpOrderId, ext);
    }

    public void notifyPayListenerCancel(String msg) {
        listener.onPayCancel(msg);
    }

    public void failOrderReported(String msg, String ordNum) {
        listener.onPayFailed(msg, ordNum);
    }

    public OrderInfo getCpOrderInfo() {
        return cpOrderInfo;
    }

    public KROrderInfo getKrOrderInfo() {
        return krOrderInfo;
    }

    public KRUserInfo getKrUserInfo() {
        return krUserInfo;
    }

    public Activity getGameActivity() {
        return gameActivity;
    }

    /**
     * The age that the server's user data last gave, 0 before any.
     */
    public int getAge() {
        // Example: before any login it gives 0; after an answer with data {"age":17} it gives 17.
        return krUserInfo == null || krUserInfo.data == null ? 0 : krUserInfo.data.age;
    }

    /**
     * Logs the channel's user in with the game's server. On code 0 the answer is kept as the user,
     * the callback hears it, then the listener; otherwise the callback hears the code and the
     * server's message, or -1 when the server did not answer. isSwitch is not sent.
     */
    public void loginChannel(String path, KrHttpCommonCallback<KRLoginInfo> callback, HashMap<String, Object> params, boolean isSwitch) {
        post(path, params, new KRCallback<String>() {
            @Override
            public void onSuccess(String body) {
                // The body is parsed twice, here for code, msg, id and firstLgn and below for cuid
                // and age: {"code":0,"data":{"id":7,"cuid":"c7","age":20}} yields id 7, then cuid
                // "c7".
                KRLoginInfo info = JSON.parseObject(body, KRLoginInfo.class);
                if (info.code != 0) {
                    callback.onError(info.code, new KrDefaultException(info.msg));
                    return;
                }
                // Stored before either callback runs, so both can read getKrUserInfo and getAge.
                krUserInfo = JSON.parseObject(body, KRUserInfo.class);
                callback.onSuccess(info);
                // On a non-zero code, say 3, only the callback hears of it, as onError(3, msg),
                // and the listener hears nothing.
                listener.onLoginSuccess(krUserInfo);
            }

            @Override
            public void onError(String msg) {
                // -1 covers every failure that has no parsed answer, and the net service's
                // message, such as "HTTP 500", becomes the exception's message.
                callback.onError(-1, new KrDefaultException(msg));
            }
        });
    }

    /**
     * Asks the game's server for an order for the game's order that pay kept, for the logged-in
     * user; on code 0 it is kept as getKrOrderInfo.
     */
    public void getKrPayInfo(String path, KRCallback<KROrderInfo> callback, Map<String, Object> extra) {
        Map<String, Object> params = new HashMap<>();
        if (extra != null) {
            params.putAll(extra);
        }
        // These keys are put after extra, so they win: an extra of {"amount":"1"} is sent with the
        // order's "6.00". pay and a successful login must come first, as cpOrderInfo and
        // krUserInfo are null until then.
        params.put("cpOrderId", cpOrderInfo.cpOrderId);
        params.put("amount", cpOrderInfo.amount);
        params.put("cuid", krUserInfo.data.cuid);
        post(path, params, new KRCallback<String>() {
            @Override
            public void onSuccess(String body) {
                KROrderInfo info = JSON.parseObject(body, KROrderInfo.class);
                // For a non-zero code the callback hears msg alone; the code itself is not passed
                // on.
                if (info.code != 0) {
                    callback.onError(info.msg);
                    return;
                }
                krOrderInfo = info;
                callback.onSuccess(info);
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }

    private void post(String path, Map<String, Object> params, KRCallback<String> callback) {
        // Base and path are joined with nothing between them, so one of the two must carry the
        // slash.
        KRouter.getInstance().navigation(INetService.class).post(serverUrl + path, params, callback);
    }
}
