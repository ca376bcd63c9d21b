/*
 * One shared instance whose answers reset on applicationAttach. Every callback is posted to the
 * main looper and reaches all registered actions, so tests must idle the looper. A login answer
 * applies once, while pay and quit answers persist. The uid is stored in preferences, so repeated
 * logins in one install share it.
 */
package com.netease.yofun.external;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.netease.yofun.external.data.PayInfo;
import com.netease.yofun.external.data.UserInfo;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Stand-in for the channel's SDK (not the real one): splash, sign-in, billing, quit and role data.
 * Each answer reaches every registered HubAction on the main looper. Billing answers unpaid unless
 * a test sets another answer.
 */
public class Api {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_CANCEL = 9002;
    public static final int CODE_UNPAID = 9001;
    private static final Api INSTANCE = new Api();

    private final List<HubAction> actions = new CopyOnWriteArrayList<>();
    private Application app;
    private int nextLoginCode;
    private boolean nextLoginWithToken;
    private int payCode;
    private boolean quitAnswer;
    private GameEventInfo lastGameEventInfo;

    public static Api getInstance() {
        return INSTANCE;
    }

    /** The channel attaches to a new application process and keeps nothing of an earlier one. */
    public void applicationAttach(Application app) {
        this.app = app;
        actions.clear();
        nextLoginCode = CODE_SUCCESS;
        nextLoginWithToken = true;
        payCode = CODE_UNPAID;
        quitAnswer = true;
        lastGameEventInfo = null;
    }

    public void applicationCreate(Application app) {}

    public void register(HubAction action) {
        actions.add(action);
    }

    public void unregister(HubAction action) {
        actions.remove(action);
    }

    public void splashCreate(Activity activity) {
        deliver(a -> a.onInit(CODE_SUCCESS, "init success"));
        deliver(HubAction::onSplash);
    }

    public void login(Activity activity) {
        final int code = nextLoginCode;
        final UserInfo userInfo = code != CODE_SUCCESS ? null
                : new UserInfo(installUid(), nextLoginWithToken ? UUID.randomUUID().toString() : null);
        nextLoginCode = CODE_SUCCESS;
        nextLoginWithToken = true;
        final String msg = code == CODE_SUCCESS ? "login success" : code == CODE_CANCEL ? "login cancelled" : "login failed";
        deliver(a -> {
            a.onIsShowingSdkUi(true);
            a.onLogin(code, msg, userInfo);
            a.onIsShowingSdkUi(false);
        });
    }

    public void logout(Activity activity) {
        deliver(HubAction::onLogout);
    }

    public void pay(Activity activity, final PayInfo payInfo) {
        final int code = payCode;
        final String msg = code == CODE_SUCCESS ? "支付成功" : code == CODE_CANCEL ? "支付取消" : "未支付";
        deliver(a -> a.onPay(code, msg, payInfo));
    }

    public void quit(Activity activity) {
        final boolean realQuit = quitAnswer;
        deliver(a -> a.onQuit(realQuit));
    }

    public void uploadGameEventInfo(Activity activity, GameEventInfo info) {
        lastGameEventInfo = info;
    }

    public GameEventInfo getLastGameEventInfo() {
        return lastGameEventInfo;
    }

    /** For tests: the next login answers this code, and with code 0 an account with or without token. */
    public void setNextLogin(int code, boolean withToken) {
        nextLoginCode = code;
        nextLoginWithToken = withToken;
    }

    /** For tests: billing answers this code from now on. */
    public void setPayAnswer(int code) {
        payCode = code;
    }

    /** For tests: whether the user confirms quitting. */
    public void setQuitAnswer(boolean realQuit) {
        quitAnswer = realQuit;
    }

    private String installUid() {
        SharedPreferences prefs = app.getSharedPreferences("yofun_channel", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    private void deliver(final Consumer<HubAction> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (HubAction action : actions) {
                callback.accept(action);
            }
        });
    }
}
