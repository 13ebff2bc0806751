/* Stand-in for the vivo ads SDK (com.vivo.mobilead.*, not served): an ad request's parameters. */
package com.vivo.mobilead.unified.base;

public final class AdParams {
    public final String positionId;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public static final class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
