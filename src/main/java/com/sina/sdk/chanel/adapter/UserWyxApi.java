/*
 * Adapts the base user implementation to the channel SDK reached through Api. realLogin keeps the
 * caller's pass-through data and starts the channel login. The game's create-role, level-up and
 * enter-game reports become GameEventInfo uploads. When a channel account comes back,
 * LoginCallBack registers logout and close-account callbacks, runs real-name verification if the
 * account needs it, and then asks the server to check uid and token. VerifyListener ends that
 * chain by setting isLogin and telling the inherited listener, so callbackData travels unchanged
 * from the login call to the final success or failure callback.
 */
package com.sina.sdk.chanel.adapter;

import android.app.Activity;
import android.content.Context;

import com.netease.yofun.external.Api;
import com.netease.yofun.external.GameEventInfo;
import com.netease.yofun.external.GameEventType;
import com.sina.sdk.base.utils.WyxLog;
import com.sina.wyx.WyxGameSDK;
import com.sina.wyx.bean.AccountInfo;
import com.sina.wyx.listeners.WyxCallBack;
import com.weibo.game.eversdk.core.EverUser;
import com.weibo.game.eversdk.core.GameUser;
import com.weibo.game.eversdk.impl.DefaultEverUserImpl;
import com.weibo.game.eversdk.impl.SinaGameUIHttpListener;
import com.weibo.game.eversdk.interfaces.IEverUser;
import com.weibo.game.network.other.ErrorObject;

/**
 * listener, isLogin, loginHit and getRequest used below are inherited from DefaultEverUserImpl;
 * this class supplies only the channel-specific steps.
 */
public class UserWyxApi extends DefaultEverUserImpl implements IEverUser {

    @Override
    public void realLogin(final Activity activity, final Object callbackData) {
        WyxLog.debug("[Ever] 开始渠道登录");
        // Kept in the field so the pass-through object can be handed back when the login finishes
        // later; each new login call overwrites it.
        mCallbackData = callbackData;
        // Only the activity goes to the channel, and the call returns nothing, so the login
        // outcome has to come back through a callback rather than here.
        Api.getInstance().login(activity);
    }

    @Override
    public void logout(Activity activity, Object callbackData) {
        // The inherited logout runs before the channel session is ended; callbackData is passed
        // only to the base class.
        super.logout(activity, callbackData);
        WyxLog.debug("[Ever] [Call Back] 游戏登出");
        Api.getInstance().logout(activity);
    }

    @Override
    public void reportCreateRole(Activity activity, GameUser gameUser) {
        // The three reports differ only in the event type they pass; a null gameUser makes each of
        // them send nothing at all.
        reportChannelUserData(activity, gameUser, GameEventType.CREATE_ROLE);
    }

    @Override
    public void reportLevelUp(Activity activity, GameUser gameUser) {
        reportChannelUserData(activity, gameUser, GameEventType.LEVEL_UP);
    }

    @Override
    public void reportEnterGame(Activity activity, GameUser gameUser) {
        // Entering the game is reported to the channel as LOGIN_SUCCESS, not as a separate enter
        // event.
        reportChannelUserData(activity, gameUser, GameEventType.LOGIN_SUCCESS);
    }

    /**
     * Builds one GameEventInfo from gameUser and uploads it; every missing text field becomes the
     * literal default, so the builder never receives a null string.
     */
    private void reportChannelUserData(Activity activity, GameUser gameUser, GameEventType eventType) {
        // A null user skips the upload entirely rather than sending an event made only of
        // defaults.
        if (gameUser != null) {
            String roleId = "default";
            if (gameUser.getRoleId() != null) {
                roleId = gameUser.getRoleId();
            }
            String roleName = "default";
            if (gameUser.getRoleName() != null) {
               roleName = gameUser.getRoleName();
            }
            String serverName = "default";
            if (gameUser.getServerName() != null) {
                serverName = gameUser.getServerName();
            }
            String serverId = "default";
            if (gameUser.getServerId() != null) {
                serverId = gameUser.getServerId();
            }
            String partyName = "default";
            if (gameUser.getPartyName() != null) {
                partyName = gameUser.getPartyName();
            }
            String professionName = "default";
            if (gameUser.getProfession() != null) {
                professionName = gameUser.getProfession();
            }
            // rolePower and balance arrive as text while the event needs longs, so they are parsed
            // below; roleLevel and vipLevel are passed through unchanged.
            String rolePower = gameUser.getRolePower();
            String balance = gameUser.getBalance();
            long roleLevel = gameUser.getRolLevel();
            long gameVipLevel = gameUser.getVipLevel();
            long powerNum = 0L;
            long gameMoney = 0L;
            // Any parse failure leaves powerNum at 0, whether the text is null, non-numeric or
            // beyond the long range; for example "100" gives 100 and "abc" gives 0.
            try {
                powerNum = Long.parseLong(rolePower);
            } catch (Exception e) {
               // DO NOTHING
            }
            // The same rule holds for balance: an unset or unparseable balance is uploaded as
            // gameMoney 0.
            try {
                gameMoney = Long.parseLong(balance);
            } catch (Exception e) {
               // DO NOTHING
            }
            // Only identity fields are logged; power, money and VIP level do not appear in this
            // line.
            WyxLog.debug("[Ever] 开始上报渠道，角色数据，roleId："
                    + roleId
                    + "，roleName："
                    + roleName
                    + "，roleLevel："
                    + roleLevel
                    + "，serverName："
                    + serverName
                    + "，serverId："
                    + serverId);
            // The profession name is sent as roleType, and professionId on GameUser is never read
            // here.
            GameEventInfo gameEventInfo = new GameEventInfo.GameEventInfoBuilder()
                    .eventType(eventType)
                    .roleId(roleId)
                    .roleName(roleName)
                    .roleLevel(roleLevel)
                    .serverId(serverId)
                    .serverName(serverName)
                    .roleType(professionName)
                    .partyName(partyName)
                    .powerNum(powerNum)
                    .gameVipLevel(gameVipLevel)
                    .gameMoney(gameMoney)
                    .build();
            // Nothing here waits for or checks the result of the upload.
            Api.getInstance().uploadGameEventInfo(activity, gameEventInfo);

        }
    }

    /** 服务端校验渠道账号的uid与token，结果由VerifyListener回调 */
    void reportChannelUserDetail(Activity activity, Object callbackData, AccountInfo account) {
        // account must be non-null, since getUid is called on it before the request is made.
        WyxLog.debug("[Ever] [distsvc/1/user/verify] Request，uid：" + account.getUid());
        // The same callbackData reaches VerifyListener, so the game gets back the object it passed
        // to login whatever the server answers.
        getRequest().verify(account.getUid(), account.getToken(), new VerifyListener(this, activity, callbackData));
    }

    @Override
    public void closeAccount(Activity activity, GameUser gameUser) {

    }

    /**
     * The constructor assigns each new object here, so if several are created only the last one is
     * held.
     */
    public static UserWyxApi instance;
    /**
     * Holds the pass-through data of the latest realLogin call; it is public and is replaced on
     * every login.
     */
    public Object mCallbackData;
    public UserWyxApi() {
        super();
        instance = this;
    }

    /**
     * 登录回调
     */
    static class LoginCallBack implements WyxCallBack {
        /**
         * owner supplies the shared listener and login flags. activity and callbackData are
         * captured once so the nested callbacks registered below can reuse them after this call
         * has returned.
         */
        final UserWyxApi owner;
        final Activity activity;
        final Object callbackData;

        LoginCallBack(final UserWyxApi owner, final Activity activity, final Object callbackData) {
            this.owner = owner;
            this.activity = activity;
            this.callbackData = callbackData;
        }

        @Override
        public void onResult(int code, Object data) {
            WyxLog.debug("[Ever] 渠道登录 [onResult] arg0：" + code + "，arg1：" + data);
            // Code 1 carries a channel account, 2 is a failure and 3 a cancel; any other code is
            // logged above and otherwise ignored.
            switch (code) {
                case 1: {
                    // Code 1 must carry an AccountInfo or null; any other payload type throws
                    // ClassCastException here.
                    AccountInfo account = (AccountInfo) data;
                    if (account == null) {
                        WyxLog.debug("[Ever] 渠道登录 account NULL");
                        // The failure is reported before any logout or close-account callback is
                        // registered, so nothing is left listening for this attempt.
                        owner.listener.onLoginFailed("登录失败,无用户信息", "");
                        return;
                    }
                    // The logout callback ignores its result code, always clears isLogin, and then
                    // tells the game the channel signed out.
                    WyxGameSDK.registLogoutCallBack(new WyxCallBack() {

                        @Override
                        public void onResult(int resultCode, Object resultData) {
                            owner.isLogin = false;
                            owner.listener.onLogout("sdk_logout");
                        }
                    });

                    // Closing the account is reported as a logout, and a fresh login then starts
                    // at once with the original activity and callbackData, with loginHit set to
                    // true first.
                    WyxGameSDK.registerCloseAccountCallBack(new WyxCallBack() {
                        @Override
                        public void onResult(int resultCode, Object resultData) {
                           owner.listener.onLogout("sdk_logout");
                           owner.loginHit = true;
                           owner.login(activity, callbackData);
                        }
                    });
                    WyxLog.debug("[Ever] 渠道登录 检测实名认证，isRealName："
                            + account.getIsRealname());
                    //  1：实名认证  0:未认证实名
                    if (account.getIsRealname() == 0) {
                        //开始验证
                        owner.loginHit = false;
                        WyxLog.debug("[Ever] 渠道登录 开始实名认证");
                        // Only a resultCode of 1 moves on to the server check; any other code ends
                        // the attempt as a failure, so an unverified account never reaches the uid
                        // and token request.
                        WyxGameSDK.verify(activity, new WyxCallBack() {
                            @Override
                            public void onResult(int resultCode, Object resultData) {
                                // continue the login only once verification succeeds
                                if (resultCode == 1) {
                                    owner.reportChannelUserDetail(activity, callbackData, account);
                                } else {
                                    owner.listener.onLoginFailed("实名认证失败", callbackData);
                                }
                            }
                        });
                    } else {
                        // Any isRealname value other than 0 counts as verified and goes straight
                        // to the server check.
                        owner.reportChannelUserDetail(activity, callbackData, account);
                    }
                    break;
                }
                case 2:
                    WyxLog.debug("[Ever] 渠道登录失败");
                    // "" + data turns the payload into text, so a null payload is reported as the
                    // string null.
                    owner.listener.onLoginFailed("" + data, callbackData);
                    break;
                case 3: {
                    WyxLog.debug("[Ever] 渠道登录取消");
                    // Cancellation passes only the text of data; callbackData is not handed back
                    // on this path.
                    owner.listener.onLoginCancel("" + data);
                    break;
                }
            }
        }
    }

    /**
     * Receives the server's answer to the uid and token check and ends the login that realLogin
     * started.
     */
    static class VerifyListener extends SinaGameUIHttpListener<EverUser> {
        final UserWyxApi owner;
        final Object callbackData;

        VerifyListener(final UserWyxApi owner, Context ctx, final Object callbackData) {
            super(ctx);
            this.owner = owner;
            this.callbackData = callbackData;
        }

        @Override
        public void onFailure(ErrorObject error) {
            WyxLog.debug("[Ever] [distsvc/1/user/verify] onFailure：" + error.toString());
            // super.onFailure runs before the game's listener is called, and isLogin is left as it
            // was.
            super.onFailure(error);
            //登录失败
            owner.listener.onLoginFailed(error.getError(), callbackData);
        }

        @Override
        public void onSuccess(EverUser user) {
            WyxLog.debug("[Ever] [distsvc/1/user/verify] onSuccess：" + user.toString());
            super.onSuccess(user);
            // isLogin is set before the listener runs, so code reacting to onLoginSuccess already
            // finds the logged-in flag set.
            owner.isLogin = true;
            //上报登录成功
            owner.listener.onLoginSuccess(user, callbackData);
        }
    }
}
