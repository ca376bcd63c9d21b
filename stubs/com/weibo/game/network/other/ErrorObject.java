package com.weibo.game.network.other;

/** Stand-in for the game SDK framework (not the real one): the error a server request answers with. */
public class ErrorObject {
    private final String error;

    public ErrorObject(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }

    @Override
    public String toString() {
        return "ErrorObject{error=" + error + "}";
    }
}
