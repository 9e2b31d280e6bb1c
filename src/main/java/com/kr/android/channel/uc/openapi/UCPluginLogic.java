/*
 * Connects the app's channel layer to UCGameSdk. At application start it reads a game id from an
 * asset config, and onCreate registers an annotated event receiver with the SDK. init, login,
 * logout, pay and exitGame pass their work to the SDK on the UI thread. SDK results come back
 * through the receiver's @Subscribe handlers, which tell KRManager's listeners and KRTracker. A
 * login sid is then checked by the backend in doInLogin, and pay gets a backend-created order
 * before calling the SDK. onCreate must run before the other calls, because all of them use
 * mActivity.
 */
package com.kr.android.channel.uc.openapi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.kr.android.base.tool.FileUtils;
import com.kr.android.base.tool.text.TextUtils;
import com.kr.android.base.tool.thread.ThreadManager;
import com.kr.android.base.view.dialog.common.LoadingDialog;
import com.kr.android.channel.uc.model.JYConfig;
import com.kr.android.channel.uc.tools.MD5Util;
import com.kr.android.common.route.KRLogger;
import com.kr.android.common.route.callback.KRCallback;
import com.kr.android.common.route.service.net.exception.base.KrDefaultException;
import com.kr.android.core.constant.KRConstants;
import com.kr.android.core.feature.customerservice.QiYuSdkManager;
import com.kr.android.core.manager.KRManager;
import com.kr.android.core.model.KROrderInfo;
import com.kr.android.core.model.main.KRLoginInfo;
import com.kr.android.core.model.main.KRUserInfo;
import com.kr.android.core.model.user.RoleInfo;
import com.kr.android.core.route.KRTracker;
import com.kr.android.core.route.base.AbstractChannelLogic;
import com.kr.android.core.service.KrHttpCommonCallback;
import com.kr.android.core.utils.ErrorMsgHelper;
import com.kr.android.core.utils.ToastTipUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UCPluginLogic extends AbstractChannelLogic {

    /**
     * Stays null when the asset is missing or empty.
     */
    private JYConfig jyConfig;
    /**
     * Assigned only in onCreate and used by every SDK call, including the handler for event 15.
     */
    private Activity mActivity;
    private final String configFileName = "kr_jy_config.json";
    /**
     * Created on the UI thread by the first showLoading and reused after that.
     */
    private LoadingDialog mLoadingDialog;

    SDKEventReceiver mJyReceiver = new SDKEventReceiver() {
        // SDK 初始化成功回调
        @Subscribe(event = 1)
        private void onInitSucc() throws AliLackActivityException, AliNotInitException {
            KRLogger.getInstance().d("UCPluginLogic", "九游sdk 初始化成功");
            // Init listeners hear only of success; the event 2 handler just logs and tracks, so no
            // listener learns of a failure.
            KRManager.getInstance().notifyInitListenerSuccess();
            KRTracker.getInstance().track("csdk_init_succ");
        }

        @Subscribe(event = 2)
        private void onInitFailed(String reason) {
            KRLogger.getInstance().d("UCPluginLogic", "九游sdk 初始化失败");
            KRTracker.getInstance().track("csdk_init_fail", "-1", reason);
        }

        // 登录成功回调，sid 交由后台校验
        @Subscribe(event = 4)
        private void onLoginSucc(String sid) {
            KRLogger.getInstance().d("UCPluginLogic", "九游sdk 登录成功  sid: " + sid);
            KRTracker.getInstance().track("channellogin_succ");
            // The sid goes to the backend with isSwitch false; the loading dialog shown by login
            // stays up until the backend answers.
            doInLogin(sid,false);

        }

        @Subscribe(event = 5)
        private void onLoginFailed(String reason) {
            // The dialog is closed first, since login() showed it before calling the SDK.
            dismissLoading();
            KRLogger.getInstance().d("UCPluginLogic", "九游sdk 登录失败 ： " + reason);
            // The listener gets an empty message; the SDK's reason goes only into the tracking
            // payload.
            KRManager.getInstance().notifyLoginListenerFailed("");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("code","-1");
                jsonObject.put("msg",reason);
                jsonObject.put("account_type", KRConstants.KRChannelType.UNION_UC);
                jsonObject.put("login_way", KRConstants.KRLoginType.UC);
            } catch (JSONException e) {
            }
            // If a put throws, the JSONException is ignored and the event is tracked with the
            // fields added before it.
            KRTracker.getInstance().track("channellogin_fail",jsonObject);
        }

        // 切换账号回调
        @Subscribe(event = 23)
        private void onAccountSwitchRequest(String oldSid) {
            KRLogger.getInstance().d("UCPluginLogic", "九游sdk 切换账号 new sid: " + oldSid);
            // A switch request is handled by logging out the current account through the SDK.
            logout(mActivity);
        }

        @Subscribe(event = 13)
        private void onLogoutSucc() {
            KRLogger.getInstance().d("UCPluginLogic", "九游sdk 注销成功");
            KRManager.getInstance().notifyLogoutListenerSuccess();
        }

        @Subscribe(event = 14)
        private void onLogoutFailed() {
            KRLogger.getInstance().d("UCPluginLogic", "九游sdk 注销失败");
        }

        // 退出游戏回调
        @Subscribe(event = 15)
        private void onExit(String msg) {
            KRLogger.getInstance().d("UCPluginLogic", "九游sdk 退出程序成功");
            KRManager.getInstance().notifyExitListenerSuccess();
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // After the exit listeners are told, the user is sent to the home screen and this
            // process is killed; nothing after killProcess runs.
            mActivity.startActivity(home);
            Process.killProcess(Process.myPid());
        }

        @Subscribe(event = 16)
        private void onExitCanceled(String msg) {
            KRLogger.getInstance().d("UCPluginLogic", "九游sdk 退出程序失败： " + msg);
        }
        @Subscribe(event = 7)
        private void onCreateOrderSucc(OrderInfo result) {
            KRLogger.getInstance().d("UCPluginLogic", "下单成功" + result.toString());
            // Success is reported with the order number from KRManager's KR order and the CP order
            // id. Both must be set when this event arrives, or the calls here throw.
            com.kr.android.core.model.pay.OrderInfo orderInfo = KRManager.getInstance().getCpOrderInfo();
            KRManager.getInstance().notifyPayListenerSuccess(KRManager.getInstance().getKrOrderInfo().data.ordNum, orderInfo.getCpOrderId(),"");
        }

        @Subscribe(event = 8)
        private void onPayUserExit(OrderInfo orderInfo) {
            KRLogger.getInstance().d("UCPluginLogic", "支付页面关闭" + orderInfo.toString());
            // Closing the payment page is reported as a failed order, keyed by the current KR
            // order number.
            KRManager.getInstance().failOrderReported(null, KRManager.getInstance().getKrOrderInfo().data.ordNum);
        }
    };

    /**
     * Stays -1 unless the config gives an id; initSDK passes it as it is.
     */
    private int gameId = -1;

    @Override
    public void onApplicationCreate(Application app) {
        String content = FileUtils.readAssetsFile2String(app, configFileName);
        if(!TextUtils.isEmpty(content)){
            // fastjson fills the public JY_GAME_ID field, so {"JY_GAME_ID":"123"} gives gameId
            // 123. A value that is not a number makes parseInt throw out of onApplicationCreate.
            jyConfig = com.alibaba.fastjson.JSONObject.parseObject(content,JYConfig.class);
            if(jyConfig == null)
                jyConfig = new JYConfig();
            if(!TextUtils.isEmpty(jyConfig.JY_GAME_ID)){
                gameId = Integer.parseInt(jyConfig.JY_GAME_ID);
            }
        }
    }

    @Override
    public void onCreate(Context activity, Bundle saveIns) {
        mActivity = (Activity) activity;
        // Registration is posted to the activity's UI thread.
        mActivity.runOnUiThread(()-> UCGameSdk.defaultSdk().registerSDKEventReceiver(mJyReceiver));
    }

    @Override
    public void onDestroy(Context activity) {
        UCGameSdk.defaultSdk().unregisterSDKEventReceiver(mJyReceiver);
    }

    @Override
    public void init(Context activity) {
        super.init(activity);
        // super.init runs first; initSDK then runs on the UI thread and needs mActivity from
        // onCreate.
        mActivity.runOnUiThread(this::initSDK);
    }

    @Override
    public void login(Context context) {
        // The dialog is closed by the login-failure handler, by either backend callback, or by the
        // catch below.
        showLoading();
        ThreadManager.getInstance().runOnUiThread(()-> {
            try {
                UCGameSdk.defaultSdk().login(mActivity, null);
            }catch (Exception e){
                e.printStackTrace();
                dismissLoading();
                // Only exceptions thrown at once by the SDK are caught here; they reach the
                // listener with the exception's message.
                KRManager.getInstance().notifyLoginListenerFailed(e.getMessage());
            }
        });
    }

    @Override
    public void logout(Context context) {
        try {
            // Logout exceptions are only printed and no listener is told; a success arrives
            // through event 13.
            UCGameSdk.defaultSdk().logout(mActivity, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void pay(Context activity, com.kr.android.core.model.pay.OrderInfo orderInfo, RoleInfo userExtraData) {
        // The order is created on the backend first. On success, doInPay runs on the UI thread
        // with the returned fields; on error, the pay listener gets a cancel and the user sees a
        // retry toast.
        KRManager.getInstance().getKrPayInfo("/sdk/trade/v1/order/create/uc", new KRCallback<KROrderInfo>() {
            @Override
            public void onSuccess(KROrderInfo info) {
                ThreadManager.getInstance().runOnUiThread(()-> doInPay(info));
            }

            @Override
            public void onError(String msg) {
                KRManager.getInstance().notifyPayListenerCancel(msg);
                ToastTipUtils.showTips("网络异常，请重试");
            }
        },null);
    }

    @Override
    public void exitGame() {
        ThreadManager.getInstance().runOnUiThread(()-> {
            try {
                // The outcome comes back as event 15 or 16; an exception here is only printed.
                UCGameSdk.defaultSdk().exit(mActivity, null);
            }catch (Exception e){
                e.printStackTrace();
            }
        });
    }


    private static String sign(Map<String, String> params, String apiKey) {
        TreeMap<String, String> sortedParams = new TreeMap<>(params);
        StringBuilder signBuilder = new StringBuilder(1024);
        for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
            if (!"sign".equals(entry.getKey()) && !"signType".equals(entry.getKey())) {
                if (entry.getValue() != null) {
                    signBuilder.append(entry.getKey());
                    signBuilder.append("=");
                    signBuilder.append(entry.getValue());
                }
            }
        }
        signBuilder.append(apiKey);
        String src = signBuilder.toString().replaceAll("&", "");
        return MD5Util.md5(src).toLowerCase();
    }

    private void initSDK() {
        ParamInfo gameParamInfo = new ParamInfo();
        // Uses the configured game id, a fixed landscape orientation, and a flag telling the SDK
        // the game has not requested permissions.
        gameParamInfo.setGameId(gameId);
        gameParamInfo.setOrientation(UCOrientation.LANDSCAPE);
        SDKParams sdkParams = new SDKParams();
        sdkParams.put("gameParams", gameParamInfo);
        sdkParams.put("game_had_request_permission", false);
        try {
            UCGameSdk.defaultSdk().initSdk(mActivity, sdkParams);
        } catch (AliLackActivityException e) {
            // Only AliLackActivityException is caught; any other exception from initSdk reaches
            // the caller.
            e.printStackTrace();
        }
    }

    private void doInLogin(String sid,final boolean isSwitch){
        // The backend request carries the SDK sid and the age held by KRManager.
        HashMap<String,Object> params  = new HashMap<>();
        params.put("sid",sid);
        params.put("age",KRManager.getInstance().getAge());
        KRManager.getInstance().loginChannel("/sdkcom/v2/union/login/uc.lg", new KrHttpCommonCallback<KRLoginInfo>() {
            @Override
            public void onSuccess(KRLoginInfo info) {
                dismissLoading();
                // Only a non-null response with code 0 counts as success; all the work below
                // happens only in that case.
                if(info != null && info.code == 0){
                    KRLogger.getInstance().d("UCPluginLogic","后端登录接口：" + info);
                    // For a switch, the SDK is told it succeeded, with the sid and, when known,
                    // the user's cuid as account_id.
                    if(isSwitch){
                        try {
                            SDKParams sdkParams = new SDKParams();
                            sdkParams.put("success", true);
                            sdkParams.put("sid", sid);
                            KRUserInfo userInfo = KRManager.getInstance().getKrUserInfo();
                            if(userInfo != null && userInfo.data != null)
                                sdkParams.put("account_id",userInfo.data.cuid);
                            UCGameSdk.defaultSdk().switchAccountCallback(mActivity, sdkParams);
                        } catch (Exception e) {
                            KRLogger.getInstance().d("UCPluginLogic","UC登录切换账号异常：" + e);
                        }
                    }
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("account_type",KRConstants.KRChannelType.UNION_UC);
                        jsonObject.put("login_way", KRConstants.KRLoginType.UC);
                        if(info.data != null){
                            // puid comes from the backend user id and isregister from firstLgn;
                            // both are left out when info.data is null.
                            jsonObject.put("puid",info.data.id +"");
                            jsonObject.put("isregister",info.data.firstLgn);
                        }
                    } catch (JSONException e) {
                    }
                    KRTracker.getInstance().track("login_succ",jsonObject);

                    //设置用户信息
                    QiYuSdkManager.setUserInfo();
                    QiYuSdkManager.addUnreadCountChangeListener(true);
                }
            }

            @Override
            public void onError(int code, KrDefaultException e) {
                dismissLoading();
                String msg = e.getMessage();
                KRLogger.getInstance().d("UCPluginLogic:","后端登录接口" + msg);
                // The listener gets the display message from ErrorMsgHelper, while tracking
                // records the raw code and message.
                KRManager.getInstance().notifyLoginListenerFailed(ErrorMsgHelper.getMsgForShow(mActivity,e));
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("code",code);
                    jsonObject.put("msg",msg);
                    jsonObject.put("account_type", KRConstants.KRChannelType.UNION_UC);
                    jsonObject.put("login_way", KRConstants.KRLoginType.UC);
                } catch (JSONException jsonException) {
                }
                KRTracker.getInstance().track("login_fail",jsonObject);
            }
        },params,false);
    }

    private void doInPay(KROrderInfo info){
        // Copies the backend order fields one for one into the SDK request; amount is turned into
        // a string, and the backend's sign is sent with signType MD5. info.data must not be null.
        SDKParams sdkParams = new SDKParams();
        sdkParams.put("callbackInfo", info.data.callbackInfo);
        sdkParams.put("notifyUrl", info.data.notifyUrl);
        sdkParams.put("amount", info.data.amount + "");
        sdkParams.put("cpOrderId", info.data.cpOrderId);
        sdkParams.put("accountId",info.data.accountId);
        sdkParams.put("signType", "MD5");
        sdkParams.put("sign", info.data.sign);
        KRLogger.getInstance().d("notifyUrl", info.data.notifyUrl);
        KRLogger.getInstance().d("amount",info.data.amount + "");
        KRLogger.getInstance().d("cpOrderId", info.data.cpOrderId);
        KRLogger.getInstance().d("accountId",info.data.accountId);
        KRLogger.getInstance().d("sign",info.data.sign);
        try {
            UCGameSdk.defaultSdk().pay(mActivity,sdkParams);
        }catch (Exception e){
            // Any exception from the SDK pay call is reported as a failed order using the current
            // KR order number.
            KRManager.getInstance().failOrderReported(null, KRManager.getInstance().getKrOrderInfo().data.ordNum);
        }
    }

    private void showLoading(){
        ThreadManager.getInstance().runOnUiThread(()->{
            if(mLoadingDialog == null){
                // The dialog is built on the game activity from KRManager, not on mActivity.
                Activity activity = KRManager.getInstance().getGameActivity();
                mLoadingDialog = new LoadingDialog(activity);
            }
            // This guard stops a second show when login is called again while the dialog is
            // already up.
            if(mLoadingDialog.isShowing())
                return;
            mLoadingDialog.show();
        });
    }


    private void dismissLoading(){
        ThreadManager.getInstance().runOnUiThread(()->{
            // Before the first showLoading there is no dialog, so there is nothing to dismiss.
            if(mLoadingDialog == null)
                return;
            mLoadingDialog.dismiss();
        });
    }

}
