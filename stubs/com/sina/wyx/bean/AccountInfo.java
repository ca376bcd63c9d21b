package com.sina.wyx.bean;

/** Stand-in for the login SDK (not the real one): a signed-in account. */
public class AccountInfo {
    private final String uid;
    private final String token;
    private final int isRealname;

    public AccountInfo(String uid, String token, int isRealname) {
        this.uid = uid;
        this.token = token;
        this.isRealname = isRealname;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public int getIsRealname() {
        return isRealname;
    }
}
