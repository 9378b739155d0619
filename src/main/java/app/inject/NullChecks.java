/*
 * Returns the instance unchanged, throwing NullPointerException when a non-@Nullable @Provides
 * method produced null.
 */
package app.inject;

public abstract class NullChecks {
    public static <T> T checkNotNullFromProvides(T instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return instance;
        }
    }
}
