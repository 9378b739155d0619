/*
 * Clears static state in onCreate, which runs for the new application each test gets. reset writes
 * null, or an empty string for the user id, into a private static field by reflection, so the next
 * getInstance builds a new object bound to this application. FileProvider's cache map is cleared
 * in place rather than replaced. A missing field or failed access throws IllegalStateException, so
 * a renamed field stops every test at startup instead of letting state carry over.
 */
package mx.dalnetix.mobile.customer;

import android.app.Application;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

import mx.dalnetix.mobile.customer.util.AppForegroundMonitor;
import mx.dalnetix.mobile.customer.util.DatabaseHelper;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.maps.dao.UbicacionesDAO;
import session.SessionManager;

/**
 * The application of every Robolectric test (robolectric.properties). Each test gets a new application with new
 * files; the app's process-wide singletons (the local store and its database, the session, the foreground monitor,
 * the view models' factory, Material's snackbar queue, FileProvider's folders) start anew with it, as they do when the app's process starts, so no test reads what another one left.
 */
public class TestProcessApplication extends Application {
    @Override
    public void onCreate() {
        // The resets follow super.onCreate and run before any activity can ask for one of these
        // singletons.
        super.onCreate();
        try {
            reset(JsonDocumentDao.class, "instance", null);
            // Reset to the empty string rather than null, the value it is given before any user is
            // set.
            reset(JsonDocumentDao.class, "userid", "");
            reset(DatabaseHelper.class, "instance", null);
            reset(UbicacionesDAO.class, "instance", null);
            reset(SessionManager.class, "instance", null);
            reset(AppForegroundMonitor.class, "instance", null);
            // The view models' factory keeps the application it was first asked with: the view models take theirs from it.
            reset(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
            // Material's snackbar queue: a snackbar of the previous test, never dismissed, would hold back every new one.
            reset(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
            // FileProvider keeps the folders it resolved per authority: those of the previous application are gone.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            // sCache is cast to Map and cleared, so the field keeps its map object while dropping
            // every cached entry.
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Works only on static fields: set with a null target fails for an instance field.
     */
    private static void reset(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
