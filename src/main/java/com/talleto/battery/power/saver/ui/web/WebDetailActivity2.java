/*
 * Reuses activity_web_detail. initView enables JavaScript on the WebView, sets WebViewClientImpl
 * and gives tv_back a WebGoBackClick. initData then hands the load runnable, built with this
 * activity, to runOnUiThread.
 */
package com.talleto.battery.power.saver.ui.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import app.ui.web.actions.AlipayLoadRunnable;
import app.ui.web.actions.WebGoBackClick;
import app.web.fragment.WebViewClientImpl;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Pay page screen: loads the pay page on the main thread; its back view asks the page to go back.
 */
public final class WebDetailActivity2 extends BaseActivity {
    /**
     * Filled lazily by _$_findCachedViewById. It is created in the constructor so it exists before
     * onCreate looks anything up.
     */
    public Map<Integer, View> viewCache;

    public WebDetailActivity2() {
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
        // The go-back script needs JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClientImpl());
        this._$_findCachedViewById(R.id.tv_back).setOnClickListener(new WebGoBackClick(this));
    }

    @Override
    public void initData() {
        // runOnUiThread runs the runnable at once when called on the main thread, as it is from
        // onCreate, so the load starts before onCreate returns.
        this.runOnUiThread(new AlipayLoadRunnable(this));
    }

    public View _$_findCachedViewById(final int n) {
        final Map<Integer, View> viewCache = this.viewCache;
        View viewById;
        // Each id is looked up once and later calls return the stored view. Ids missing from the
        // layout are never stored.
        if ((viewById = viewCache.get(n)) == null) {
            viewById = this.findViewById(n);
            if (viewById != null) {
                viewCache.put(n, viewById);
            }
        }
        return viewById;
    }
}
