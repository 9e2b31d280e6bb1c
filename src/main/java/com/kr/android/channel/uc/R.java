package com.kr.android.channel.uc;

public final class R {
    private R(){}
}
