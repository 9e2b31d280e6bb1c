/*
 * Parsed by fastjson in loginChannel; only code 0 counts as a successful login.
 */
package com.kr.android.core.model.main;

/**
 * The game's server's answer to a channel login.
 */
public class KRLoginInfo {
    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public long id;
        public boolean firstLgn;
    }
}
