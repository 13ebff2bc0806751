/*
 * A lazily created process-wide holder: get builds the single instance on its first call under the
 * class lock, and coolingComponent returns a new FingerGuidePaperCallback from each create.
 */
package app.component;

import android.content.Context;

import app.ad.ui.guide.GuideCallback;

import com.talrevo.base.ywall.FingerGuidePaperCallback;

/** The app's components; coolingComponent makes the finger guide shown after the cooling screen. */
public final class ComponentHolder {
    private static ComponentHolder instance;

    public final GuideComponent coolingComponent = new GuideComponent();

    private ComponentHolder() {
    }

    public static synchronized ComponentHolder get(Context context) {
        if (instance == null) {
            instance = new ComponentHolder();
        }
        return instance;
    }

    public static final class GuideComponent {
        public GuideCallback create(Context context) {
            // Each call returns a separate guide bound to the given context.
            return new FingerGuidePaperCallback(context);
        }
    }
}
