/*
 * Connects the channel SDK's HubAction callbacks to EverSDK's listeners. initSDK shows the channel
 * splash and registers a HubActionAdapter, kept in mAction so LifecycleWyxApi can unregister it.
 * The adapter turns login, pay, logout, quit and splash events into calls on UserWyxApi's
 * listener, PayWyxApi's listener and this class's static listener, each posted through
 * ContextProvider's global handler. A successful channel login is first checked by the server
 * through UserWyxApi's request, and a successful channel payment is checked with queryOrder before
 * onPaySuccess. The callbacks assume that UserWyxApi.instance and PayWyxApi.instance already
 * exist.
 */
package com.sina.sdk.chanel.adapter;

import android.app.Activity;

import com.netease.yofun.external.Api;
import com.netease.yofun.external.HubAction;
import com.netease.yofun.external.data.PayInfo;
import com.netease.yofun.external.data.UserInfo;
import com.sina.sdk.base.ContextProvider;
import com.sina.sdk.base.utils.WyxLog;
import com.sina.sdk.chanel.adapter.channel.HubActionAdapter;
import com.weibo.game.eversdk.GameInfo;
import com.weibo.game.eversdk.core.EverOrderStatus;
import com.weibo.game.eversdk.core.EverSDK;
import com.weibo.game.eversdk.core.EverUser;
import com.weibo.game.eversdk.impl.DefaultEverSystem;
import com.weibo.game.eversdk.impl.DefaultEverSystemListener;
import com.weibo.game.eversdk.impl.SinaGameUIHttpListener;
import com.weibo.game.eversdk.interfaces.listener.IEverSystemListener;
import com.weibo.game.network.other.ErrorObject;

/** 渠道系统接口实现，处理渠道的登录、支付、登出、退出回调 */
public class SystemWyxApi extends DefaultEverSystem {

    /**
     * The last constructed object; LifecycleWyxApi reads mAction through it on destroy.
     */
    public static SystemWyxApi instance = null;
    /**
     * Static so that the anonymous callbacks and any instance share one listener. It stays the
     * default until setSystemListener replaces it.
     */
    public static IEverSystemListener listener = new DefaultEverSystemListener();

    /**
     * Public so LifecycleWyxApi.onDestroy can unregister it; it is null until initSDK runs.
     */
    public HubAction mAction;

    public SystemWyxApi() {
        instance = this;
    }

    /** 初始化渠道，渠道闪屏回调后通过onInitSuccess返回 */
    @Override
    public void initSDK(Activity activity) {
        WyxLog.log("[Ever] 渠道，开始初始化，orientation：" + GameInfo.getOrientation());
        // Init success is not reported here; it comes later from the adapter's onSplash.
        registerChannelGlobal(activity);
    }

    @Override
    public void exit(Activity activity) {
        WyxLog.debug("[Ever] [Call Back] 退出游戏");
        // The outcome of quitting arrives in onQuit, and it reaches the listener only when
        // realQuit is true.
        Api.getInstance().quit(activity);
    }

    @Override
    public void setSystemListener(IEverSystemListener listener) {
        SystemWyxApi.listener = listener;
    }

    /** 注册渠道登录、支付、登出、初始化监听 */
    private void registerChannelGlobal(final Activity activity) {
        // The channel splash is created before the listener is registered; the splash callback
        // later drives onInitSuccess.
        Api.getInstance().splashCreate(activity);
        WyxLog.debug("[Ever] 注册全局事件监听");
        // Each call builds a new adapter and stores it in mAction, replacing the earlier
        // reference.
        mAction =
                new HubActionAdapter() {

                    @Override
                    public void onLogin(final int code, final String msg, UserInfo userInfo) {
                        WyxLog.debug("[Ever] 渠道登录，code：" + code + "，msg：" + msg + "，UserInfo：" + userInfo);
                        // The channel codes used here and in onPay are 0 for success and 9002 for
                        // cancel; any other code is treated as failure.
                        if (code == 0) {
                            WyxLog.debug("[Ever] 渠道登录 [成功]");
                            // The activation event is reported as soon as the channel login
                            // succeeds, before server verification.
                            EverSDK.getInstance()
                                    .reportEvent("activate", "auth_success");
                            WyxLog.debug("[Ever] UserWyxApi.instance：" + UserWyxApi.instance);
                            // On code 0, userInfo is dereferenced without a null check; its uid
                            // and token are what the server verifies.
                            final String cpUid = userInfo.getUid();
                            final String cpToken = userInfo.getToken();
                            WyxLog.debug(
                                    "[Ever] [distsvc/1/user/verify] Request，cpUid："
                                            + cpUid);
                            // The channel uid and token are exchanged for an EverUser; the game's
                            // listener hears only the result of this verification.
                            UserWyxApi.instance
                                    .getRequest()
                                    .verify(
                                            cpUid,
                                            cpToken,
                                            new SinaGameUIHttpListener<EverUser>(activity) {
                                                @Override
                                                public void onFailure(final ErrorObject errorObj) {
                                                    super.onFailure(errorObj);
                                                    WyxLog.debug(
                                                            "[Ever] [distsvc/1/user/verify] onFailure："
                                                                    + errorObj.toString());
                                                    // The server error text and the caller's
                                                    // mCallbackData are delivered on the global handler.
                                                    ContextProvider.getGlobalHandler()
                                                            .post(
                                                                    new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            UserWyxApi.instance
                                                                                    .listener
                                                                                    .onLoginFailed(
                                                                                            errorObj.getError(),
                                                                                            UserWyxApi.instance
                                                                                                    .mCallbackData);
                                                                        }
                                                                    });
                                                }

                                                @Override
                                                public void onSuccess(final EverUser t) {
                                                    super.onSuccess(t);
                                                    WyxLog.debug(
                                                            "[Ever] [distsvc/1/user/verify] onSuccess：" + t.toString());
                                                    ContextProvider.getGlobalHandler()
                                                            .post(
                                                                    new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            // The verified EverUser from the server is passed
                                                                            // on, not the channel's UserInfo.
                                                                            UserWyxApi.instance
                                                                                    .listener
                                                                                    .onLoginSuccess(
                                                                                            t,
                                                                                            UserWyxApi.instance.mCallbackData);
                                                                        }
                                                                    });
                                                }
                                            });
                        } else if (code == 9002) {
                            // A cancel reports no activation event and passes only the callback
                            // data.
                            WyxLog.debug("[Ever] [Call Back] 登录取消");
                            ContextProvider.getGlobalHandler()
                                    .post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    UserWyxApi.instance
                                                            .listener
                                                            .onLoginCancel(UserWyxApi.instance.mCallbackData);
                                                }
                                            });
                        } else {
                            WyxLog.debug("[Ever] 渠道登录 [失败]");
                            // The detailed code and message go into the analytics event only; the
                            // listener receives the fixed text "Login failed".
                            String wyxLoginFailedErrMsg =
                                    "渠道登录失败，code：" + code + "，msg：" + msg;
                            EverSDK.getInstance()
                                    .reportEvent("activate", "auth_failed", wyxLoginFailedErrMsg);
                            ContextProvider.getGlobalHandler()
                                    .post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    UserWyxApi.instance
                                                            .listener
                                                            .onLoginFailed(
                                                                    "Login failed", UserWyxApi.instance.mCallbackData);
                                                }
                                            });
                        }
                    }

                    @Override
                    public void onPay(final int code, final String msg, final PayInfo payInfo) {
                        WyxLog.debug(
                                "[Ever] 渠道支付回调，code："
                                        + code
                                        + "，msg："
                                        + msg
                                        + "，PayInfo："
                                        + payInfo);
                        // Success is not trusted directly; the server is queried for the stored
                        // mWyxOrderId, and payInfo from this callback is ignored.
                        if (code == 0) { // 支付成功
                            WyxLog.debug("[Ever] 渠道支付成功");
                            ContextProvider.getGlobalHandler()
                                    .post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    // SystemWyxApi.this is needed because this code runs
                                                    // inside the anonymous adapter and runnable.
                                                    SystemWyxApi.this.queryOrder(
                                                            activity, PayWyxApi.instance.mWyxOrderId);
                                                }
                                            });
                        } else if (code == 9002) { // 支付取消
                            WyxLog.debug("[Ever] 渠道支付取消");
                            ContextProvider.getGlobalHandler()
                                    .post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Cancel and failure report the server order id
                                                    // saved by PayWyxApi.pay.
                                                    PayWyxApi.instance
                                                            .listener
                                                            .onPayCancel(PayWyxApi.instance.mWyxOrderId);
                                                }
                                            });
                        } else {
                            WyxLog.debug("[Ever] 渠道支付失败");
                            ContextProvider.getGlobalHandler()
                                    .post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The channel's msg is passed as the failure reason.
                                                    PayWyxApi.instance
                                                            .listener
                                                            .onPayFailed(PayWyxApi.instance.mWyxOrderId, msg);
                                                }
                                            });
                        }
                    }

                    @Override
                    public void onLogout() {
                        WyxLog.debug("[Ever] 渠道登出 onLogout");
                        ContextProvider.getGlobalHandler()
                                .post(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                // The logout reason is always the fixed text "用户登出".
                                                UserWyxApi.instance.listener.onLogout("用户登出");
                                            }
                                        });
                    }

                    @Override
                    public void onQuit(final boolean realQuit) {
                        WyxLog.debug("[Ever] 渠道退出 onQuit，realQuit：" + realQuit);
                        // When realQuit is false, the listener is not notified and only the log
                        // line is written.
                        if (realQuit) {
                            ContextProvider.getGlobalHandler()
                                    .post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    SystemWyxApi.listener.onExitSuccess();
                                                }
                                            });
                        }
                    }

                    @Override
                    public void onIsShowingSdkUi(boolean isShowing) {
                        // Only logs whether the channel UI is showing; no listener is called.
                        if (isShowing) {
                            WyxLog.debug("[Ever] 渠道 onIsShowingSdkUi sdk UI 正在展示");
                        } else {
                            WyxLog.debug("[Ever] 渠道onIsShowingSdkUi sdk UI 已经隐藏");
                        }
                    }

                    @Override
                    public void onInit(int code, String msg) {
                        // onInit only logs; EverSDK is told of init success only through onSplash.
                        super.onInit(code, msg);
                        WyxLog.debug("[Ever] 渠道初始化 onInit，code：" + code + "，msg：" + msg);
                    }

                    @Override
                    public void onSplash() {
                        super.onSplash();
                        WyxLog.debug("[Ever] 渠道，初始化成功");
                        ContextProvider.getGlobalHandler()
                                .post(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                // This is where initSDK's result reaches the EverSDK
                                                // system listener.
                                                SystemWyxApi.listener.onInitSuccess();
                                            }
                                        });
                    }
                };
        // Registration happens after the adapter is fully built, so every callback is in place
        // before Api can call it.
        Api.getInstance().register(mAction);
    }

    /**
     * 查询订单状态并回调支付结果
     *
     * @param activity 当前Activity
     * @param orderId 订单Id {@link PayWyxApi#mWyxOrderId}
     */
    public void queryOrder(final Activity activity, final String orderId) {
        // Assumes a logged-in EverUser; with no current user, getToken would be called on null.
        EverUser user = GameInfo.getCurrentEverUser();
        String token = user.getToken();
        WyxLog.debug(
                "[Ever] [Request] [distsvc/1/pay/query] orderId：" + orderId);
        // Uses PayWyxApi's lazily created query request, so PayWyxApi.instance must exist.
        PayWyxApi.instance
                .getQueryOrderRequest()
                .queryOrder(
                        token,
                        orderId,
                        new SinaGameUIHttpListener<EverOrderStatus>(activity) {
                            @Override
                            public void onFailure(final ErrorObject errorObj) {
                                super.onFailure(errorObj);
                                WyxLog.debug(
                                        "[Ever] [Response] [distsvc/1/pay/query] [onFailure] errorObj：" + errorObj);
                                ContextProvider.getGlobalHandler()
                                        .post(
                                                new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The orderId given by the caller is reported back
                                                        // with the server error text.
                                                        PayWyxApi.instance
                                                                .listener
                                                                .onPayFailed(orderId, errorObj.getError());
                                                    }
                                                });
                            }

                            @Override
                            public void onSuccess(final EverOrderStatus t) {
                                super.onSuccess(t);
                                WyxLog.debug("[Ever] [Response] [distsvc/1/pay/query] [onSuccess] t："
                                                + t);
                                ContextProvider.getGlobalHandler()
                                        .post(
                                                new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Any successful query response counts as paid; the
                                                        // returned EverOrderStatus is only logged.
                                                        PayWyxApi.instance.listener.onPaySuccess(orderId);
                                                    }
                                                });
                            }
                        });
    }
}
