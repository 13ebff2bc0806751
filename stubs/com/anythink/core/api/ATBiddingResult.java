/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): a client-side bidding result. */
package com.anythink.core.api;

public final class ATBiddingResult {
    public final boolean isSuccess;
    public final String errorMsg;
    public final double price;
    public final ATAdConst.CURRENCY currency;

    private ATBiddingResult(boolean isSuccess, String errorMsg, double price, ATAdConst.CURRENCY currency) {
        this.isSuccess = isSuccess;
        this.errorMsg = errorMsg;
        this.price = price;
        this.currency = currency;
    }

    /** A bid at price in currency; the token names the bid and the notice (may be null) hears its outcome. */
    public static ATBiddingResult success(double price, String token, Object biddingNotice, ATAdConst.CURRENCY currency) {
        return new ATBiddingResult(true, null, price, currency);
    }

    public static ATBiddingResult fail(String errorMsg) {
        return new ATBiddingResult(false, errorMsg, 0, null);
    }
}
