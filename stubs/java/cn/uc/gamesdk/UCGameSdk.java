/*
 * Stand-in for the channel's game SDK (a sign-in and billing service that is not part of this
 * project): just what the plug-in calls, enough for it to run.
 */
package cn.uc.gamesdk;

import android.app.Activity;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Answers each call at once with the event that the SDK would raise. Billing answers unpaid
 * unless a test has called setPaid(true).
 */
public class UCGameSdk {
    private static final UCGameSdk INSTANCE = new UCGameSdk();

    private final Set<SDKEventReceiver> receivers = new LinkedHashSet<>();
    private boolean initialized;
    private boolean loggedIn;
    private boolean paid;

    public static UCGameSdk defaultSdk() {
        return INSTANCE;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.add(receiver);
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.remove(receiver);
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException("no activity");
        }
        ParamInfo gameParams = (ParamInfo) params.get("gameParams");
        initialized = gameParams != null && gameParams.getGameId() > 0;
        if (initialized) {
            raise(1, null);
        } else {
            raise(2, "invalid game id");
        }
    }

    public void login(Activity activity, SDKParams params) throws AliNotInitException {
        if (!initialized) {
            throw new AliNotInitException("initSdk has not succeeded");
        }
        loggedIn = true;
        raise(4, UUID.randomUUID().toString());
    }

    public void logout(Activity activity, SDKParams params) {
        if (loggedIn) {
            loggedIn = false;
            raise(13, null);
        } else {
            raise(14, null);
        }
    }

    public void exit(Activity activity, SDKParams params) {
        raise(15, "exit");
    }

    public void pay(Activity activity, SDKParams params) {
        OrderInfo order = new OrderInfo(UUID.randomUUID().toString(), (String) params.get("cpOrderId"),
                (String) params.get("amount"), (String) params.get("sign"));
        raise(paid ? 7 : 8, order);
    }

    public void switchAccountCallback(Activity activity, SDKParams params) {
        loggedIn = true;
    }

    /**
     * For tests only: whether billing answers paid.
     */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /**
     * Raises an event as the SDK's own screens would (5 login failed, 16 exit cancelled, 23 switch
     * account): each registered receiver's methods marked with it are called with the argument.
     */
    public void raise(int event, Object argument) {
        for (SDKEventReceiver receiver : new ArrayList<>(receivers)) {
            for (Method method : receiver.getClass().getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || subscribe.event() != event) {
                    continue;
                }
                method.setAccessible(true);
                try {
                    if (method.getParameterTypes().length == 0) {
                        method.invoke(receiver);
                    } else {
                        method.invoke(receiver, argument);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(e.getCause());
                }
            }
        }
    }
}
