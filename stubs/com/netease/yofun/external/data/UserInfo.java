/*
 * toString shows the uid but never the token.
 */
package com.netease.yofun.external.data;

/** Stand-in for the channel's SDK (not the real one): the signed-in account. */
public class UserInfo {
    private final String uid;
    private final String token;

    public UserInfo(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "UserInfo{uid=" + uid + "}";
    }
}
