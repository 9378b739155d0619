/*
 * Provides an RxJava Scheduler that runs work on the Android main looper, routed through
 * RxAndroidPlugins hooks. The default scheduler sits in a holder class, which is only loaded when
 * the init Callable runs. Each mainThread call applies any registered hook to the stored
 * scheduler.
 */
package schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;

/**
 * Android-specific Schedulers.
 */
public abstract class AndroidSchedulers {

    private static final Scheduler MAIN_THREAD =
            RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
                @Override public Scheduler call() throws Exception {
                    return MainThreadHolder.scheduler;
                }
            });

    /**
     * A {@link Scheduler} which executes actions on the Android UI thread.
     */
    public static Scheduler mainThread() {
        // The hook is applied on every call, so a hook set after class loading still takes effect.
        return RxAndroidPlugins.onMainThreadScheduler(MAIN_THREAD);
    }

    private static abstract class MainThreadHolder {
        /**
         * Backed by RxAndroid's own looper-based scheduler for the main looper.
         */
        static final Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper());
    }
}
