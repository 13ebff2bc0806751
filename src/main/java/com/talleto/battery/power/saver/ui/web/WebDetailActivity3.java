/*
 * Same setup as the screen that sends back to the page: JavaScript on, WebViewClientImpl set.
 * Here, though, tv_back gets the inner FinishClick, which closes the activity, and initData runs
 * the home load runnable with this activity.
 */
package com.talleto.battery.power.saver.ui.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import app.ui.web.actions.HomeAlipayLoadRunnable;
import app.web.fragment.WebViewClientImpl;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Pay page screen opened from home: loads the pay page on the main thread; its back view closes it.
 */
public final class WebDetailActivity3 extends BaseActivity {
    public Map<Integer, View> viewCache;

    public WebDetailActivity3() {
        super();
        this.viewCache = new LinkedHashMap<Integer, View>();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_web_detail;
    }

    @Override
    public void initView(final Bundle bundle) {
        final WebView webView = (WebView)this._$_findCachedViewById(R.id.webView);
        // JavaScript is on before any page loads, because the load only starts from initData,
        // which runs after initView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClientImpl());
        this._$_findCachedViewById(R.id.tv_back).setOnClickListener(new FinishClick());
    }

    @Override
    public void initData() {
        // This is called from onCreate on the main thread, so runOnUiThread runs the runnable
        // immediately instead of queuing it.
        this.runOnUiThread(new HomeAlipayLoadRunnable(this));
    }

    public View _$_findCachedViewById(final int n) {
        final Map<Integer, View> viewCache = this.viewCache;
        View viewById;
        if ((viewById = viewCache.get(n)) == null) {
            // Found views are stored by id; a missing id is looked up again on the next call.
            viewById = this.findViewById(n);
            if (viewById != null) {
                viewCache.put(n, viewById);
            }
        }
        return viewById;
    }

    /**
     * Closes the screen.
     */
    public final class FinishClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // An inner, non-static class, so it reaches the enclosing activity through
            // WebDetailActivity3.this.
            WebDetailActivity3.this.finish();
        }
    }
}
