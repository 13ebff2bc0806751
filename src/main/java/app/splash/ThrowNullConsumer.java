/*
 * Rx Action1 for ActionEvent items. Each item is first cast to ActionEvent, so an item of another
 * type throws ClassCastException before it reaches the throw below.
 */
package app.splash;

import rx.functions.Action1;

import app.feature.core.base.module.event.ActionEvent;

public final class ThrowNullConsumer implements Action1 {
    public static final ThrowNullConsumer INSTANCE = new ThrowNullConsumer();

    @Override
    public final void call(Object obj) {
        ActionEvent actionEvent = (ActionEvent) obj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
