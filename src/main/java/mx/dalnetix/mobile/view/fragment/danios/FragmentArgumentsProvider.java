/*
 * Hands a fragment's arguments Bundle to NavArgsLazy as a function with no parameters, so the args
 * class is built from it on first access; invoke throws IllegalStateException as soon as the
 * fragment has no arguments.
 */
package mx.dalnetix.mobile.view.fragment.danios;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    final Fragment $this_navArgs;

    /**
     * Devuelve los argumentos del fragmento; falla si no tiene argumentos
     */
    @Override
    public final Bundle invoke() {
        Bundle arguments = $this_navArgs.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + String.valueOf($this_navArgs) + " has null arguments");
        }
        return arguments;
    }

    public FragmentArgumentsProvider(Fragment fragment) {
        // An arity of 0 matches Function0.
        super(0);
        this.$this_navArgs = fragment;
    }
}
