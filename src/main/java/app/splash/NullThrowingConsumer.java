package app.splash;

import com.talleto.battery.power.saver.ui.splash.SplashActivity;

import java.util.Objects;

import ua898.ua976.ua9fe;

import app.common.core.log.Analytics;
import app.feature.core.base.module.event.ErrorEvent;

public final class NullThrowingConsumer implements ua9fe {
    public static final NullThrowingConsumer INSTANCE = new NullThrowingConsumer();

    @Override
    public final void ꬴ(Object obj) {
        ErrorEvent errorEvent = (ErrorEvent) obj;
        int i = SplashActivity.DEFAULT_INDEX;
        // The report runs before the null check, so it happens for every event, even though both
        // paths then throw NullPointerException.
        Analytics.report();
        Objects.requireNonNull(errorEvent);
        // Always fails with a NullPointerException.
        throw null;
    }
}
