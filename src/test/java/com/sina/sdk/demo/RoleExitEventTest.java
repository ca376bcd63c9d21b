/*
 * Presses WyxActivity's role, event and exit buttons and checks what reached the channel Api. It
 * reads the last GameEventInfo the Api kept, the EverSDK-Event log lines, the callback toasts, and
 * whether the activity finished after quit was answered.
 */
package com.sina.sdk.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.netease.yofun.external.Api;
import com.netease.yofun.external.GameEventInfo;
import com.netease.yofun.external.GameEventType;
import com.wyx.ysr.yofun.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Role data, event reports and exit from WyxActivity. */
public class RoleExitEventTest extends AppTestBase {

    @Test
    public void enterGameReportsRoleData() {
        start();
        // uploadGameEventInfo keeps only the latest info, so it is read right after the click; the
        // values below are what the activity sends for entering the game.
        click(R.id.mumu_sdk_edittext_layout_3);
        GameEventInfo info = Api.getInstance().getLastGameEventInfo();
        assertEquals(GameEventType.LOGIN_SUCCESS, info.eventType);
        assertEquals("110110", info.roleId);
        assertEquals("石头", info.roleName);
        assertEquals(8, info.roleLevel);
        assertEquals("1", info.serverId);
        assertEquals("服务器1", info.serverName);
        assertEquals("法师", info.roleType);
        assertEquals("联盟", info.partyName);
        assertEquals(100, info.powerNum);
        assertEquals(3, info.gameVipLevel);
        assertEquals(0, info.gameMoney);
        assertEquals("进入游戏：测试成功", toast());
    }

    @Test
    public void emptyRoleReportsDefaults() {
        start();
        // A role report with no role data fills every string field with default and sets powerNum
        // to 0.
        click(R.id.mumu_sdk_edittext_layout_1);
        GameEventInfo info = Api.getInstance().getLastGameEventInfo();
        assertEquals(GameEventType.CREATE_ROLE, info.eventType);
        assertEquals("default", info.roleId);
        assertEquals("default", info.roleName);
        assertEquals("default", info.serverId);
        assertEquals("default", info.serverName);
        assertEquals("default", info.roleType);
        assertEquals("default", info.partyName);
        assertEquals(0, info.powerNum);
        assertEquals("创建角色：测试成功", toast());
        // A second button then reports LEVEL_UP; this test checks only the event type and toast.
        click(R.id.mumu_sdk_exit_img);
        assertEquals(GameEventType.LEVEL_UP, Api.getInstance().getLastGameEventInfo().eventType);
        assertEquals("角色升级：测试成功", toast());
    }

    @Test
    public void eventReportLogsFourEvents() {
        start();
        // One click logs four events in this order. values=[] is an event with no extra values,
        // and the last one carries an empty JSON object.
        click(R.id.mumu_sdk_floating_check_box_view);
        assertEquals("[channel=yofun event=game-test-1 values=[], "
                        + "channel=yofun event=game-test-2 values=[-1], "
                        + "channel=yofun event=game-test-3 values=[-2, msg：game-test-2], "
                        + "channel=yofun event=game-test values=[{}]]",
                ShadowLog.getLogsForTag("EverSDK-Event").stream().map(l -> l.msg).toList().toString());
        assertEquals("埋点上报：测试成功", toast());
    }

    @Test
    public void exitButtonAndBackExit() {
        start();
        // Exit calls the channel's quit, which answers true by default, so onExitSuccess shows and
        // the activity finishes.
        click(R.id.mumu_sdk_exit_cancel);
        assertEquals("执行onExitSuccess", toast());
        assertTrue(activity.isFinishing());

        // A second start gives a fresh activity. Resetting the toast record means the next
        // assertion sees only the back-press toast.
        start();
        ShadowToast.reset();
        // Back press goes down the same quit path as the exit button.
        activity.onBackPressed();
        idle();
        assertEquals("执行onExitSuccess", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quitAnsweredFalseStays() {
        start();
        // When quit is answered false, no exit toast appears and the activity stays open.
        Api.getInstance().setQuitAnswer(false);
        click(R.id.mumu_sdk_exit_cancel);
        assertFalse(ShadowToast.showedToast("执行onExitSuccess"));
        assertFalse(activity.isFinishing());
    }
}
