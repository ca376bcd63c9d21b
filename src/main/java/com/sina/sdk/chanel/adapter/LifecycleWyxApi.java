/*
 * Hooks this channel's SDK (Api) into the app and activity lifecycle through EverSDK's activity
 * plugin. At application init it sets EverSDK's debug mode, copies the channel id into Config and
 * attaches Api. On activity create it hands the Application to Api. On destroy it unregisters the
 * HubAction that SystemWyxApi registered. Each override calls the superclass first.
 */
package com.sina.sdk.chanel.adapter;

import android.app.Activity;
import android.app.Application;

import com.netease.yofun.external.Api;
import com.sina.sdk.base.utils.WyxLog;
import com.weibo.game.eversdk.Config;
import com.weibo.game.eversdk.config.ChannelConfig;
import com.weibo.game.eversdk.core.EverSDK;
import com.weibo.game.eversdk.impl.DefaultEverActivityPlugin;
import com.weibo.game.eversdk.interfaces.IEverActivityPlugin;

/** 渠道生命周期 */
public class LifecycleWyxApi extends DefaultEverActivityPlugin implements IEverActivityPlugin {

    @Override
    public void onApplicationInit(Application app) {
        super.onApplicationInit(app);
        // Debug output is switched off here, while the level passed is the test level.
        EverSDK.getInstance().setDebug(false, WyxLog.LOG_LEVEL_TEST);
        // The channel id is stored in Config before Api is attached.
        Config.CURRENT_CHANEL = ChannelConfig.getInstance().getChannelId();
        Api.getInstance().applicationAttach(app);
    }

    @Override
    public void onCreate(Activity act) {
        super.onCreate(act);
        Api.getInstance().applicationCreate(act.getApplication());
    }

    @Override
    public void onDestroy(Activity act) {
        super.onDestroy(act);
        // Both checks are needed because SystemWyxApi may never have been built, or initSDK may
        // not have run to create mAction.
        if (SystemWyxApi.instance != null && SystemWyxApi.instance.mAction != null) {
            Api.getInstance().unregister(SystemWyxApi.instance.mAction);
        }
    }
}
