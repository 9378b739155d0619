/*
 * Builds the navigation action from the providers detail screen to the providers list screen,
 * carrying a showControls flag and a name. Callers go through the static Companion factory, which
 * returns a NavDirections whose action id is fixed and whose arguments Bundle is built anew on
 * each getArguments call.
 */
package mx.dalnetix.mobile.view.fragment.providers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import mx.dalnetix.mobile.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// Clase que implementa navegación segura con argumentos
public abstract class ProvidersFragmentDirections {

    /**
     * One shared factory instance; the marker passed is null and only selects the constructor.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            // Ignores the marker and runs the private constructor.
            this();
        }

        // Fábrica para crear la acción de navegación
        public final NavDirections actionProvidersDetailFragmentToProvidersListFragment(boolean showControls, String name) {
            // The name may be null; it is stored as given and written unchanged into the Bundle.
            return new ProvidersDetailToListAction(showControls, name);
        }

        private Companion() {
            // No-op
        }
    }

    // Clase interna que representa la acción y sus argumentos
    private static final class ProvidersDetailToListAction implements NavDirections {

        private final boolean showControls;
        private final String name;
        /**
         * The id is the same for every instance, so equality only has to compare the two
         * arguments.
         */
        private final int actionId = R.id.action_providersDetailFragment_to_providersListFragment;

        public ProvidersDetailToListAction(boolean showControls, String name) {
            this.showControls = showControls;
            this.name = name;
        }

        // Genera el Bundle con los argumentos de la acción
        @Override
        public Bundle getArguments() {
            // Returns a new Bundle on each call, with the keys showControls and name; the
            // destination has to read them under these exact keys.
            Bundle bundle = new Bundle();
            bundle.putBoolean("showControls", showControls);
            bundle.putString("name", name);
            return bundle;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        // Para comparar y depurar
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ProvidersDetailToListAction)) return false;

            ProvidersDetailToListAction that = (ProvidersDetailToListAction) o;
            // Names are compared with null-safe equality, so two null names match.
            return this.showControls == that.showControls &&
                    Intrinsics.areEqual(this.name, that.name);
        }

        @Override
        public int hashCode() {
            // Example: showControls true with a null name gives 31*1+0 = 31, and false with name
            // "a" gives 0*31+97 = 97.
            int result = showControls ? 1 : 0;
            result = 31 * result + (name == null ? 0 : name.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Shows both arguments, which helps when debugging navigation calls.
            return "ActionProvidersDetailFragmentToProvidersListFragment(" +
                    "showControls=" + showControls + ", name=" + name + ")";
        }
    }
}
