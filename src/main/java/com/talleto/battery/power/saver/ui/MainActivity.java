/*
 * Hosts the tab bar over the fragment container. BaseActivity.onCreate sets the layout, then
 * initView gives each tab view its click listener and clicks ll_two so a tab is chosen at start.
 * Every view lookup goes through _$_findCachedViewById, which keeps found views in viewCache so
 * repeat lookups skip findViewById.
 */
package com.talleto.battery.power.saver.ui;

import android.os.Bundle;
import android.view.View;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.home.shortcut.HomeFragment;
import welvatra.main.listeners.MainDummyClickListener;
import welvatra.main.listeners.MainEmptyClickListener;
import welvatra.main.listeners.MainTabClickListener;
import welvatra.main.listeners.MainToProtectClickListener;

/**
 * The main screen: a tab bar over the fragment container. It opens on the home tab; the mine tab
 * opens the protect screen.
 */
public final class MainActivity extends BaseActivity {
    public HomeFragment homeFragment;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_home_main;
    }

    @Override
    public void initView(Bundle bundle) {
        _$_findCachedViewById(R.id.ll_one).setOnClickListener(MainDummyClickListener.instance);
        _$_findCachedViewById(R.id.ll_two).setOnClickListener(new MainTabClickListener(this));
        _$_findCachedViewById(R.id.ll_three).setOnClickListener(new MainToProtectClickListener(this));
        _$_findCachedViewById(R.id.fl_main_container).setOnClickListener(MainEmptyClickListener.instance);
        // This runs after every listener is set, so the ll_two listener handles this synthetic
        // click the same way as a tap. Moved above the setOnClickListener calls, it would click a
        // view with no listener.
        _$_findCachedViewById(R.id.ll_two).performClick();
    }

    @Override
    public void initData() {
    }

    /** Views are cached by id on first lookup; a missing id is not cached. */
    public View _$_findCachedViewById(int id) {
        View view = viewCache.get(id);
        // A null here means either not looked up yet or not in the layout. Because absent ids are
        // never stored, each call for one repeats findViewById.
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
