/*
 * Checks what starting WyxActivity does: the button labels, the single init toast from the
 * channel's splash answers, and the channel name. It also covers the update prompt shown when the
 * installed version is old, and the silence after the activity is destroyed.
 */
package com.sina.sdk.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.Button;

import com.netease.yofun.external.Api;
import com.weibo.game.eversdk.Config;
import com.wyx.ysr.yofun.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTestBase {

    @Test
    public void startShowsButtonsAndInitSuccess() {
        start();
        assertEquals("登录", ((Button) activity.findViewById(R.id.mumu_sdk_fail_text)).getText().toString());
        assertEquals("埋点上报", ((Button) activity.findViewById(R.id.mumu_sdk_floating_check_box_view)).getText().toString());
        assertEquals("执行onInitSuccess", toast());
        assertEquals("yofun", Config.CURRENT_CHANEL);
        // Only the init toast is shown while starting.
        assertEquals(1, ShadowToast.shownToastCount());
        System.out.println("WyxActivity started, toast: " + toast());
    }

    @Test
    public void olderAppIsToldToUpdate() {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the installed versionCode to 0 before start makes the onNeedUpdate callback fire
        // with its url.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        start();
        assertTrue(ShadowToast.showedToast(
                "[Call Back] onNeedUpdate，update：1，url：http://127.0.0.1:8080/download/yofun-demo.apk"));
    }

    @Test
    public void destroyedActivityGetsNoMoreChannelCallbacks() {
        start();
        controller.pause().stop().destroy();
        ShadowToast.reset();
        // A logout answer after destroy must give no toast, so destroy has to stop WyxActivity
        // from reacting to channel callbacks.
        Api.getInstance().logout(activity);
        idle();
        assertEquals(null, toast());
    }
}
