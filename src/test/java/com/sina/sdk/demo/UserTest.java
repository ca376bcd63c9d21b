/*
 * Exercises account actions from WyxActivity's buttons against the channel Api, whose next login
 * answer a test picks with setNextLogin. Results are read from callback toasts, GameInfo's current
 * EverUser, alert dialogs and the EverSDK-Event log.
 */
package com.sina.sdk.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.netease.yofun.external.Api;
import com.weibo.game.eversdk.GameInfo;
import com.weibo.game.eversdk.core.EverUser;
import com.wyx.ysr.yofun.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Login, logout, show-account and real-name verification from WyxActivity's buttons. */
public class UserTest extends AppTestBase {
    /**
     * This is the pass-through text the login flow carries; every login callback toast in these
     * tests ends with it.
     */
    private static final String PT = "登入透传参数:pt";

    private static boolean eventLogged(String line) {
        return ShadowLog.getLogsForTag("EverSDK-Event").stream().anyMatch(l -> l.msg.equals(line));
    }

    @Test
    public void loginEndsInLoginSuccessWithPt() {
        start();
        click(R.id.mumu_sdk_fail_text);
        EverUser user = GameInfo.getCurrentEverUser();
        // The channel's successful login hands over a random token, which ends up on the current
        // EverUser.
        assertNotNull(user.getToken());
        assertEquals("[Call Back] onLoginSuccess，user:" + user + "，透传参数:" + PT, toast());
        assertTrue(eventLogged("channel=yofun event=activate values=[auth_success]"));
    }

    @Test
    public void logoutEndsInOnLogout() {
        start();
        click(R.id.mumu_sdk_fail_text);
        click(R.id.mumu_sdk_feedback_title_bar_view);
        // Logout clears the current user, so GameInfo returns null afterwards.
        assertEquals("[Call Back] onLogout，data:用户登出", toast());
        assertNull(GameInfo.getCurrentEverUser());
    }

    @Test
    public void showAccountShowsUidOnlyWhenLoggedIn() {
        start();
        // Before login, the first click only prompts and opens no dialog. No login button is
        // pressed before the second click, yet a user exists by then.
        click(R.id.mumu_sdk_drop_down_login_account_list);
        assertTrue(ShadowToast.showedToast("请先登入"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(R.id.mumu_sdk_drop_down_login_account_list);
        assertEquals("uid：" + GameInfo.getCurrentEverUser().getUid(),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void realNameVerifyAnswersByLoginState() {
        start();
        // Verification fails with a message until a login has happened, and succeeds afterwards.
        click(R.id.mumu_sdk_floating_hide_btn);
        assertEquals("[Call Back] onVerifyFailed，message：未登录，无法实名认证", toast());
        click(R.id.mumu_sdk_fail_text);
        click(R.id.mumu_sdk_floating_hide_btn);
        assertEquals("[Call Back] onVerifySuc", toast());
    }

    @Test
    public void loginBranches() {
        start();
        // setNextLogin covers one login only; the channel resets to success with a token
        // afterwards, so each branch sets it again.
        Api.getInstance().setNextLogin(Api.CODE_CANCEL, true);
        click(R.id.mumu_sdk_fail_text);
        assertEquals("[Call Back] onLoginCancel，pt:" + PT, toast());

        // Any code other than 0 or 9002 is a failure, and the channel's code and message appear in
        // the auth_failed event.
        Api.getInstance().setNextLogin(1001, true);
        click(R.id.mumu_sdk_fail_text);
        assertEquals("[Call Back] onLoginFailed，error:Login failed，透传参数:" + PT, toast());
        assertTrue(eventLogged("channel=yofun event=activate values=[auth_failed, 渠道登录失败，code：1001，msg：login failed]"));

        // Code 0 without a token passes the channel but fails the uid and token check, so no user
        // is kept.
        Api.getInstance().setNextLogin(Api.CODE_SUCCESS, false);
        click(R.id.mumu_sdk_fail_text);
        assertEquals("[Call Back] onLoginFailed，error:verify failed: uid or token is empty，透传参数:" + PT, toast());
        assertNull(GameInfo.getCurrentEverUser());
    }
}
