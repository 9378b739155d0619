/*
 * Counts started activities through the Application's lifecycle callbacks and notifies listeners
 * when the count moves between zero and one. The count goes up in onActivityStarted and down in
 * onActivityStopped. A switch between two activities, where the next starts before the previous
 * stops, therefore never reaches zero and sends no events.
 */
package mx.dalnetix.mobile.customer.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the app as a whole comes to the foreground (its first activity starts)
 * and goes to the background (its last started activity stops). One instance per process,
 * registered on the Application the first time init() or get() is called.
 */
public class AppForegroundMonitor implements Application.ActivityLifecycleCallbacks {

    public interface ForegroundListener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static AppForegroundMonitor instance;

    /**
     * Copy-on-write lets a listener remove itself while being notified without breaking the loop.
     */
    private final List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();
    private int startedActivities;

    /**
     * The context argument is not used. The first Application passed wins, and later calls return
     * the same instance; synchronized keeps two simultaneous first calls from registering twice.
     */
    public static synchronized AppForegroundMonitor init(Application application, Context context) {
        if (instance == null) {
            instance = new AppForegroundMonitor();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static AppForegroundMonitor get(Application application) {
        return init(application, application);
    }

    /**
     * Falls back to the activity's Application when getApplicationContext is not one; any other
     * context throws.
     */
    public static AppForegroundMonitor get(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext instanceof Application) {
            return init((Application) appContext, context);
        }
        if (context instanceof Activity) {
            return init(((Activity) context).getApplication(), context);
        }
        throw new IllegalStateException("AppForegroundMonitor needs the Application");
    }

    public boolean isForeground() {
        return startedActivities > 0;
    }

    /** A null listener is ignored. */
    public void addListener(ForegroundListener listener) {
        // Duplicates are skipped, so each listener is notified once per transition.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ForegroundListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities == 1) {
            for (ForegroundListener listener : listeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going below zero on a stop without a matching start, e.g.
        // for an activity started before registration.
        if (startedActivities > 0) {
            startedActivities--;
            if (startedActivities == 0) {
                for (ForegroundListener listener : listeners) {
                    listener.onBecameBackground();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
