/*
 * Makes RxJava 1 hand out the immediate scheduler for computation, IO and new-thread work, so
 * scheduled actions run on the calling thread.
 */
package testing;

import rx.Scheduler;
import rx.plugins.RxJavaSchedulersHook;
import rx.schedulers.Schedulers;

/**
 * Host setup for every run under Robolectric, named by surefire's argLine
 * (rxjava.plugin.RxJavaSchedulersHook.implementation): RxJava 1 sizes its default schedulers from
 * android.os.Build read through the system class loader, whose copy can't initialise there. The
 * app's throttles only read the scheduler's clock, so the immediate scheduler serves.
 */
public final class ImmediateSchedulersHook extends RxJavaSchedulersHook {
    @Override
    public Scheduler getComputationScheduler() {
        // A delayed action is waited out on the calling thread before it runs, so a delay blocks
        // the test rather than deferring the work.
        return Schedulers.immediate();
    }

    @Override
    public Scheduler getIOScheduler() {
        return Schedulers.immediate();
    }

    @Override
    public Scheduler getNewThreadScheduler() {
        return Schedulers.immediate();
    }
}
