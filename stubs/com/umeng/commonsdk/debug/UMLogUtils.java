/* Stand-in for Umeng analytics' debug log helper (com.umeng.*, not served): makeUrl logs and hands back the address. */
package com.umeng.commonsdk.debug;

import android.util.Log;

public final class UMLogUtils {
    public static String makeUrl(String url) {
        Log.d("UMLog", url);
        return url;
    }
}
