/*
 * Parsed from the same login answer; getAge reads age and getKrPayInfo reads cuid.
 */
package com.kr.android.core.model.main;

/**
 * The logged-in user, as the game's server gave it.
 */
public class KRUserInfo {
    public Data data;

    public static class Data {
        public String cuid;
        public int age;
    }
}
