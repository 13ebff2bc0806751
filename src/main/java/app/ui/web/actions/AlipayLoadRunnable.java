/*
 * When run, loads a fixed payment page address into the webView of the held WebDetailActivity2.
 * The view is looked up through the activity's cached finder on each run.
 */
package app.ui.web.actions;

import android.webkit.WebView;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.web.WebDetailActivity2;

public final class AlipayLoadRunnable implements Runnable {
    public final WebDetailActivity2 activity;

    @Override
    public final void run() {
        ((WebView) activity._$_findCachedViewById(R.id.webView)).loadUrl("https://app.example/pay/alipay");
    }

    public AlipayLoadRunnable(WebDetailActivity2 webDetailActivity2) {
        this.activity = webDetailActivity2;
    }
}
