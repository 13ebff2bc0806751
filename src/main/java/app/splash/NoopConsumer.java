/*
 * Rx Action1 that casts each item to SplashEvent and ignores it; an item of any other type throws
 * ClassCastException.
 */
package app.splash;

import rx.functions.Action1;

import app.feature.core.base.module.event.SplashEvent;

public final class NoopConsumer implements Action1 {
    public static final NoopConsumer INSTANCE = new NoopConsumer();

    @Override
    public final void call(Object obj) {
        SplashEvent splashEvent = (SplashEvent) obj;
    }
}
