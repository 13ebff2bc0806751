/* Stand-in for the CSJ ad network SDK (com.bytedance.sdk.openadsdk.*, not served): mediation slot settings. */
package com.bytedance.sdk.openadsdk.mediation.ad

class MediationAdSlot(val muted: Boolean) {
    class Builder {
        private var muted = false
        fun setMuted(muted: Boolean) = apply { this.muted = muted }
        fun build() = MediationAdSlot(muted)
    }
}
