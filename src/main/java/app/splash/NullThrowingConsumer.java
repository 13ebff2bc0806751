/*
 * Rx Action1 for ErrorEvent items: it calls PreferenceStore.report() and then requires the event
 * to be non-null, so a null item fails at that check before reaching the final throw.
 */
package app.splash;

import java.util.Objects;

import rx.functions.Action1;

import app.common.base.util.PreferenceStore;
import app.model.ErrorEvent;

public final class NullThrowingConsumer implements Action1 {
    public static final NullThrowingConsumer INSTANCE = new NullThrowingConsumer();

    @Override
    public final void call(Object obj) {
        ErrorEvent errorEvent = (ErrorEvent) obj;
        PreferenceStore.report();
        Objects.requireNonNull(errorEvent);
        // Always fails with a NullPointerException.
        throw null;
    }
}
