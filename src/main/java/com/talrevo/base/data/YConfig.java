/*
 * A single shared instance whose decode forwards to the decode function in the ext package and
 * returns its result.
 */
package com.talrevo.base.data;

/**
 * The SDK layer's hidden values. No decoder is written (see README): decode hands its argument
 * back as it is.
 */
public final class YConfig {
    private static final YConfig INSTANCE = new YConfig();

    public static YConfig getInstance() {
        return INSTANCE;
    }

    public String decode(String encoded) {
        return com.talrevo.base.ext.DecodeKt.decode(encoded);
    }
}
