package com.weibo.game.eversdk;

/** Stand-in for the game SDK framework (not the real one): the SDK's global settings. */
public class Config {
    public static String CURRENT_CHANEL;
}
