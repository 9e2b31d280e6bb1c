/*
 * KRouter makes the subclass by reflection through its no-argument constructor, and KRManager
 * passes its activity as the Context of each hook.
 */
package com.kr.android.core.route.base;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.kr.android.core.model.pay.OrderInfo;
import com.kr.android.core.model.user.RoleInfo;

/**
 * A channel's plug-in, which KRManager finds through the router and hands the game's calls on to.
 * The lifecycle hooks do nothing unless the channel needs them.
 */
public abstract class AbstractChannelLogic {
    public void onApplicationCreate(Application app) {
    }

    public void onCreate(Context activity, Bundle saveIns) {
    }

    public void onDestroy(Context activity) {
    }

    public void init(Context activity) {
    }

    /**
     * login, logout, pay and exitGame have no default, so every channel must implement them; pay
     * receives the order that KRManager has already kept for getKrPayInfo.
     */
    public abstract void login(Context context);

    public abstract void logout(Context context);

    public abstract void pay(Context activity, OrderInfo orderInfo, RoleInfo userExtraData);

    public abstract void exitGame();
}
