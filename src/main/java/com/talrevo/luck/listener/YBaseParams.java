/*
 * Holds one ad request's settings in public fields, which chained setters fill and subclasses read
 * in onLoad, onShow and their SDK callbacks. The setters must therefore run before onLoad. Each
 * setter returns YBaseParams, so a chain keeps the base type and ends in a base-class call such as
 * onLoad.
 */
package com.talrevo.luck.listener;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.talrevo.base.mode.YBean;

/** Base of the ad wrappers: the request's settings (set in a chain), then onLoad / onShow / onRecycle. */
public abstract class YBaseParams {
    public Activity activity;
    public ViewGroup viewGroup;
    public YBean yBean;
    public String luckId;
    public int luckTypeId;
    public YPostListener yPostListener;
    public int type;
    public int status;
    /**
     * isLoadOnly and isPreload have no setters; callers assign them directly before onLoad.
     */
    public boolean isLoadOnly;
    public boolean isPreload;
    /** The latest TopOn info seen for this request. */
    public ATAdInfo yatAdInfo;

    public YBaseParams setActivity(Activity activity) { this.activity = activity; return this; }
    public YBaseParams setViewGroup(ViewGroup viewGroup) { this.viewGroup = viewGroup; return this; }
    public YBaseParams setYBean(YBean yBean) { this.yBean = yBean; return this; }
    public YBaseParams setLuckId(String luckId) { this.luckId = luckId; return this; }
    public YBaseParams setLuckTypeId(int luckTypeId) { this.luckTypeId = luckTypeId; return this; }
    public YBaseParams setYPostListener(YPostListener listener) { this.yPostListener = listener; return this; }
    public YBaseParams setType(int type) { this.type = type; return this; }
    public YBaseParams setStatus(int status) { this.status = status; return this; }

    public abstract void onLoad();

    public abstract void onShow();

    /** Takes the ad's views out of the container. */
    public void onRecycle() {
        if (viewGroup != null) {
            // Removes every child of the container, including views the ad did not add.
            viewGroup.removeAllViews();
        }
    }
}
