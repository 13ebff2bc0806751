/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): a client-side bidding result. */
package com.anythink.core.api;

public final class ATBiddingResult {
    public final boolean isSuccess;
    public final String errorMsg;

    private ATBiddingResult(boolean isSuccess, String errorMsg) {
        this.isSuccess = isSuccess;
        this.errorMsg = errorMsg;
    }

    public static ATBiddingResult fail(String errorMsg) {
        return new ATBiddingResult(false, errorMsg);
    }
}
