package com.weibo.game.eversdk.core;

/** Stand-in for the game SDK framework (not the real one): the user the game's server verified. */
public class EverUser {
    private final String uid;
    private final String token;

    public EverUser(String uid, String token) {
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
        return "EverUser{uid=" + uid + "}";
    }
}
