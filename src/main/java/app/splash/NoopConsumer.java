package app.splash;

import com.talleto.battery.power.saver.ui.splash.SplashActivity;

import ua898.ua976.ua9fe;

import app.feature.core.base.module.event.SplashEvent;

/**
 * Casts and then ignores the event, so a wrong type still throws ClassCastException.
 */
public final class NoopConsumer implements ua9fe {
    public static final NoopConsumer INSTANCE = new NoopConsumer();

    @Override
    public final void ꬴ(Object obj) {
        SplashEvent splashEvent = (SplashEvent) obj;
        int i = SplashActivity.DEFAULT_INDEX;
    }
}
