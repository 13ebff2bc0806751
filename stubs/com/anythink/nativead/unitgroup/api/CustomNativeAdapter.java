/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): base of a custom network's native adapter. */
package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomNativeAdapter extends ATBaseAdAdapter {
    /** How many ads the placement asks for per request. */
    public int mRequestNum = 1;
}
