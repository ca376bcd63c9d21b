/*
 * Only these three kinds exist here.
 */
package com.netease.yofun.external;

/** Stand-in for the channel's SDK (not the real one): the kinds of role data event. */
public enum GameEventType {
    LOGIN_SUCCESS,
    CREATE_ROLE,
    LEVEL_UP
}
