/*
 * Builds fixed, one-element provider iterators for kotlinx.coroutines, one yielding an Android
 * main dispatcher factory and one an Android exception pre-handler.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * Supplies fixed service provider iterators for kotlinx.coroutines.
 */

public final class ServiceProviders {
    public static Iterator loadMainDispatcherFactories(){
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            // Any failure while constructing the provider, including an Error, is rethrown as
            // ServiceConfigurationError, the type ServiceLoader raises.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator loadCoroutineExceptionHandlers(){
        try {
            // Each call constructs a new handler instance.
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
