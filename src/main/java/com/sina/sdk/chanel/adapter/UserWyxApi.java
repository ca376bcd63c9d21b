package com.sina.sdk.chanel.adapter;

import android.app.Activity;

import com.netease.yofun.external.Api;
import com.netease.yofun.external.GameEventInfo;
import com.netease.yofun.external.GameEventType;
import com.sina.sdk.base.utils.WyxLog;
import com.sina.wyx.bean.AccountInfo;
import com.weibo.game.eversdk.core.GameUser;
import com.weibo.game.eversdk.impl.DefaultEverUserImpl;
import com.weibo.game.eversdk.interfaces.IEverUser;

public class UserWyxApi extends DefaultEverUserImpl implements IEverUser {

    @Override
    public void realLogin(final Activity activity, final Object callbackData) {
        WyxLog.debug("[Ever] 开始渠道登录");
        mCallbackData = callbackData;
        Api.getInstance().login(activity);
    }

    @Override
    public void logout(Activity activity, Object callbackData) {
        super.logout(activity, callbackData);
        WyxLog.debug("[Ever] [Call Back] 游戏登出");
        Api.getInstance().logout(activity);
    }

    @Override
    public void reportCreateRole(Activity activity, GameUser gameUser) {
        reportChannelUserData(activity, gameUser, GameEventType.CREATE_ROLE);
    }

    @Override
    public void reportLevelUp(Activity activity, GameUser gameUser) {
        reportChannelUserData(activity, gameUser, GameEventType.LEVEL_UP);
    }

    @Override
    public void reportEnterGame(Activity activity, GameUser gameUser) {
        reportChannelUserData(activity, gameUser, GameEventType.LOGIN_SUCCESS);
    }

    private void reportChannelUserData(Activity activity, GameUser gameUser, GameEventType eventType) {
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
            String rolePower = gameUser.getRolePower();
            String balance = gameUser.getBalance();
            long roleLevel = gameUser.getRolLevel();
            long gameVipLevel = gameUser.getVipLevel();
            long powerNum = 0L;
            long gameMoney = 0L;
            try {
                powerNum = Long.parseLong(rolePower);
            } catch (Exception e) {
               // DO NOTHING
            }
            try {
                gameMoney = Long.parseLong(balance);
            } catch (Exception e) {
               // DO NOTHING
            }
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
            Api.getInstance().uploadGameEventInfo(activity, gameEventInfo);

        }
    }

    /** 服务端校验渠道账号的uid与token，结果由UserWyxApi$2回调 */
    void reportChannelUserDetail(Activity activity, Object callbackData, AccountInfo account) {
        WyxLog.debug("[Ever] [distsvc/1/user/verify] Request，uid：" + account.getUid());
        getRequest().verify(account.getUid(), account.getToken(), new UserWyxApi$2(this, activity, callbackData));
    }

    @Override
    public void closeAccount(Activity activity, GameUser gameUser) {

    }

    public static UserWyxApi instance;
    public Object mCallbackData;
    public UserWyxApi() {
        super();
        instance = this;
    }
}
