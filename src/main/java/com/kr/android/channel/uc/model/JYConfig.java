/*
 * Holds the game id string read from the JSON asset config.
 */
package com.kr.android.channel.uc.model;

public class JYConfig {
    public String JY_GAME_ID = "";
}
