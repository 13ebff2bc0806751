/*
 * Gives the pixel width from the context's display metrics, which follow the current orientation.
 */
package com.talrevo.luck.utils;

import android.content.Context;

public final class SizeUtil {
    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
