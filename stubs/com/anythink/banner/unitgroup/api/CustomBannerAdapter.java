/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): base of a custom network's banner adapter. */
package com.anythink.banner.unitgroup.api;

import android.view.View;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomBannerAdapter extends ATBaseAdAdapter {
    public abstract View getBannerView();
}
