/* Stand-in for the vivo ads SDK (com.vivo.mobilead.*, not served): an ad error. */
package com.vivo.mobilead.unified.base;

public final class VivoAdError {
    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
