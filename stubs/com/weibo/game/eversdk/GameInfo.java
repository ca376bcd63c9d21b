package com.weibo.game.eversdk;

import com.sina.sdk.base.ContextProvider;
import com.weibo.game.eversdk.core.EverUser;

/** Stand-in for the game SDK framework (not the real one): the game's state, the verified user among it. */
public class GameInfo {
    private static EverUser currentEverUser;

    public static int getOrientation() {
        return ContextProvider.getContext().getResources().getConfiguration().orientation;
    }

    public static EverUser getCurrentEverUser() {
        return currentEverUser;
    }

    public static void setCurrentEverUser(EverUser user) {
        currentEverUser = user;
    }
}
