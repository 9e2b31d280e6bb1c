/*
 * Stand-in for the channel's game SDK (a sign-in and billing service that is not part of this
 * project): just what the plug-in calls, enough for it to run.
 */
package cn.gundam.sdk.shell.open;

/**
 * What the SDK tells of a payment: its own order id and the order it was asked to bill.
 */
public class OrderInfo {
    public final String orderId;
    public final String cpOrderId;
    public final String amount;
    public final String sign;

    public OrderInfo(String orderId, String cpOrderId, String amount, String sign) {
        this.orderId = orderId;
        this.cpOrderId = cpOrderId;
        this.amount = amount;
        this.sign = sign;
    }

    @Override
    public String toString() {
        return "OrderInfo{orderId=" + orderId + ", cpOrderId=" + cpOrderId + ", amount=" + amount + "}";
    }
}
