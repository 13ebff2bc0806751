/*
 * Robolectric tests for the web detail screens. WebDetailActivity loads its url extra under its
 * title extra, while WebDetailActivity2 and WebDetailActivity3 load the same pay page with no
 * extras; screen two's back button sends a goBack script into the page.
 */
package com.talleto.battery.power.saver.ui.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.talleto.battery.power.saver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebDetailActivityTest {

    @Test
    public void detailPageLoadsItsUrlUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebDetailActivity.class)
                .putExtra("url", "https://app.example/privacy").putExtra("title", "隐私政策");
        WebDetailActivity activity = Robolectric.buildActivity(WebDetailActivity.class, intent).setup().get();

        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The WebView shadow records the last loadUrl argument, so the extra must reach the
        // WebView unchanged.
        assertEquals("https://app.example/privacy", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void payScreensLoadThePayPageAndScreenTwoBackSendsTheGoBackScript() {
        WebDetailActivity3 third = Robolectric.buildActivity(WebDetailActivity3.class).setup().get();
        assertEquals("https://app.example/pay/alipay", shadowOf((WebView) third.findViewById(R.id.webView)).getLastLoadedUrl());

        WebDetailActivity2 second = Robolectric.buildActivity(WebDetailActivity2.class).setup().get();
        WebView webView = second.findViewById(R.id.webView);
        assertEquals("https://app.example/pay/alipay", shadowOf(webView).getLastLoadedUrl());
        second.findViewById(R.id.tv_back).performClick();
        // The back button calls loadUrl with a javascript: URL, so the same shadow method records
        // the script.
        assertEquals("javascript:window.goBack()", shadowOf(webView).getLastLoadedUrl());
    }
}
