/*
 * Set by the game; getKrPayInfo reads its cpOrderId and amount.
 */
package com.kr.android.core.model.pay;

/**
 * The game's own order.
 */
public class OrderInfo {
    public String cpOrderId;
    public String amount;

    public String getCpOrderId() {
        return cpOrderId;
    }
}
