/*
 * Numeric result codes the client checks; HttpManager clears the token and opens login on
 * INVALID_TOKENN.
 */
package com.cynelio.waterer.operator.http;

public class ErrorCode {

    public static final int INVALID_TOKENN = 3004;
    public static final int PARTNER_SETTLEMENT_BALANCE_LESS = 11604;
    public static final int CARD_EXITED = 13001;
    public static final int DEVICE_PROMOTE_EXIT = 12500;
    public static final int MERCHANT_EXIT = 5101;
}
