package com.weibo.game.eversdk.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.sina.sdk.base.config.GlobalData;
import com.weibo.game.eversdk.Config;
import com.weibo.game.eversdk.GameInfo;
import com.weibo.game.eversdk.config.ChannelConfig;
import com.weibo.game.eversdk.impl.DefaultEverSystem;
import com.weibo.game.eversdk.interfaces.EverUpdateListener;
import com.weibo.game.eversdk.interfaces.IEverActivityPlugin;
import com.weibo.game.eversdk.interfaces.IEverPay;
import com.weibo.game.eversdk.interfaces.IEverUser;
import com.weibo.game.eversdk.interfaces.listener.IEverNewPluginListener;
import com.weibo.game.eversdk.interfaces.listener.IEverPaymentListener;
import com.weibo.game.eversdk.interfaces.listener.IEverSystemListener;
import com.weibo.game.eversdk.interfaces.listener.IEverUserListener;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Stand-in for the game SDK framework (not the real one): the facade that loads the channel
 * plug-ins named in the settings and hands each call to the plug-in that implements it.
 */
public class EverSDK {
    private static final String EVENT_TAG = "EverSDK-Event";
    private static final EverSDK INSTANCE = new EverSDK();

    private DefaultEverSystem system;
    private IEverUser user;
    private IEverPay pay;
    private IEverActivityPlugin activityPlugin;
    private IEverNewPluginListener newPluginListener;
    private EverUpdateListener updateListener;

    public static EverSDK getInstance() {
        return INSTANCE;
    }

    /** Called once at application start: a new process has no verified user. */
    public void onApplicationInit(Application app) {
        GameInfo.setCurrentEverUser(null);
        ChannelConfig config = ChannelConfig.getInstance();
        system = (DefaultEverSystem) createPlugin(config.get("plugin_system"));
        user = (IEverUser) createPlugin(config.get("plugin_user"));
        pay = (IEverPay) createPlugin(config.get("plugin_pay"));
        activityPlugin = (IEverActivityPlugin) createPlugin(config.get("plugin_activity"));
        activityPlugin.onApplicationInit(app);
    }

    private static Object createPlugin(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create plug-in " + className, e);
        }
    }

    public void setDebug(boolean debug, int level) {
        GlobalData.getInstance().logDebug = debug;
        GlobalData.getInstance().logLevel = level;
    }

    public void setUserListener(IEverUserListener listener) {
        user.setUserListener(listener);
    }

    public void setSystemListener(IEverSystemListener listener) {
        system.setSystemListener(listener);
    }

    public void setPayListener(IEverPaymentListener listener) {
        pay.setPayListener(listener);
    }

    public void setNewPluginListener(IEverNewPluginListener listener) {
        newPluginListener = listener;
    }

    public void setUpdateListener(EverUpdateListener listener) {
        updateListener = listener;
    }

    public void initSDK(Activity activity) {
        ChannelConfig config = ChannelConfig.getInstance();
        int newest = Integer.parseInt(config.get("newest_version"));
        try {
            int current = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            if (current < newest && updateListener != null) {
                updateListener.onNeedUpdate(newest, config.get("newest_version_url"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("EverSDK", "update check skipped", e);
        }
        system.initSDK(activity);
    }

    public void exit(Activity activity) {
        system.exit(activity);
    }

    public void login(Activity activity, Object callbackData) {
        user.login(activity, callbackData);
    }

    public void logout(Activity activity, Object callbackData) {
        user.logout(activity, callbackData);
    }

    public boolean isLogin(Activity activity) {
        return user.isLogin(activity);
    }

    public void reportCreateRole(Activity activity, GameUser gameUser) {
        user.reportCreateRole(activity, gameUser);
    }

    public void reportEnterGame(Activity activity, GameUser gameUser) {
        user.reportEnterGame(activity, gameUser);
    }

    public void reportLevelUp(Activity activity, GameUser gameUser) {
        user.reportLevelUp(activity, gameUser);
    }

    public void pay(Activity activity, GameUser gameUser, GameProduct product) {
        pay.pay(activity, gameUser, product);
    }

    /** Shows the logged-in account. */
    public void openSome(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("uid：" + GameInfo.getCurrentEverUser().getUid())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void verify(Activity activity) {
        if (isLogin(activity)) {
            newPluginListener.onVerifySuc();
        } else {
            newPluginListener.onVerifyFailed("未登录，无法实名认证");
        }
    }

    public void reportEvent(String event) {
        report(event);
    }

    public void reportEvent(String event, String value) {
        report(event, value);
    }

    public void reportEvent(String event, String value, String message) {
        report(event, value, message);
    }

    public void reportEvent(String event, JSONObject values) {
        report(event, values);
    }

    private void report(String event, Object... values) {
        Log.i(EVENT_TAG, "channel=" + Config.CURRENT_CHANEL + " event=" + event + " values=" + Arrays.toString(values));
    }

    public void onCreate(Activity activity) {
        activityPlugin.onCreate(activity);
    }

    public void onStart(Activity activity) {
        activityPlugin.onStart(activity);
    }

    public void onResume(Activity activity) {
        activityPlugin.onResume(activity);
    }

    public void onPause(Activity activity) {
        activityPlugin.onPause(activity);
    }

    public void onStop(Activity activity) {
        activityPlugin.onStop(activity);
    }

    public void onRestart(Activity activity) {
        activityPlugin.onRestart(activity);
    }

    public void onNewIntent(Intent intent) {
        activityPlugin.onNewIntent(intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        activityPlugin.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onDestroy(Activity activity) {
        activityPlugin.onDestroy(activity);
    }
}
