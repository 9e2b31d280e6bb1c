/*
 * Filled by fastjson from the server's answer in getKrPayInfo; code 0 means the order was made,
 * and data holds its fields as strings.
 */
package com.kr.android.core.model;

/**
 * The order that the game's server made for a payment.
 */
public class KROrderInfo {
    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public String ordNum;
        public String callbackInfo;
        public String notifyUrl;
        public String amount;
        public String cpOrderId;
        public String accountId;
        public String sign;
    }
}
