/*
 * Click handler that asks the page shown in WebDetailActivity2's webView to go back by running its
 * window.goBack() script.
 */
package app.ui.web.actions;

import android.view.View;
import android.webkit.WebView;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.web.WebDetailActivity2;

public final class WebGoBackClick implements View.OnClickListener {
    public final WebDetailActivity2 activity;

    /**
     * Navigating back is left to the page's own script, so the web view does not go back unless
     * the loaded page defines goBack.
     */
    @Override
    public final void onClick(View view) {
        ((WebView) activity._$_findCachedViewById(R.id.webView)).loadUrl("javascript:window.goBack()");
    }

    public WebGoBackClick(WebDetailActivity2 webDetailActivity2) {
        this.activity = webDetailActivity2;
    }
}
